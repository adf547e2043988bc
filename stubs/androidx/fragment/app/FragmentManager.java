// Stand-in for AndroidX Fragment's FragmentManager (the abstract type; FragmentManagerImpl does the work).
package androidx.fragment.app;

public abstract class FragmentManager {

    // beginTransaction
    public abstract FragmentTransaction a();

    // popBackStack
    public abstract void d();
}

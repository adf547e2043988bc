// Stand-in for AndroidX Fragment's FragmentTransaction (abstract; BackStackRecord is the concrete one).
package androidx.fragment.app;

public abstract class FragmentTransaction {

    static final int OP_ADD = 1;
    static final int OP_REPLACE = 2;
    static final int OP_HIDE = 4;
    static final int OP_SHOW = 5;

    // allowAddToBackStack
    public boolean i = true;
    // addToBackStack
    public boolean h;
    // back stack entry name
    public String j;

    // doAddOp(containerViewId, fragment, tag, opcmd)
    public abstract void a(int containerViewId, Fragment fragment, String tag, int opcmd);

    // replace(containerViewId, fragment)
    public abstract FragmentTransaction a(int containerViewId, Fragment fragment);

    // hide
    public abstract FragmentTransaction c(Fragment fragment);

    // show
    public abstract FragmentTransaction e(Fragment fragment);

    // commit
    public abstract int a();

    // commitAllowingStateLoss
    public abstract int b();
}

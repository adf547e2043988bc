// Stand-in for the transition library's int property accessor.
package b.u.a;

public abstract class b_2 {

    /** Sets the value on the object. */
    public abstract void a(Object object, int value);

    public abstract Integer get(Object object);
}

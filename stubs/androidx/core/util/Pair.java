// Stand-in for AndroidX Core's Pair: two values held together.
package androidx.core.util;

public class Pair<F, S> {

    // first
    public final F a_4;
    // second
    public final S b_4;

    public Pair(F first, S second) {
        this.a_4 = first;
        this.b_4 = second;
    }
}

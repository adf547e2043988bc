// Stand-in for glide-transformations' BlurTransformation.
package p.a.a.a;

public class b_2 {

    private final int radius;
    private final int sampling;

    public b_2(int radius, int sampling) {
        this.radius = radius;
        this.sampling = sampling;
    }
}

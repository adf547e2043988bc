// Stand-in for Glide's RequestOptions.
package b.d.a.s;

public class f_2 {

    private final Object transformation;

    private f_2(Object transformation) {
        this.transformation = transformation;
    }

    /** Options that apply the bitmap transformation. */
    public static f_2 a(Object transformation) {
        return new f_2(transformation);
    }
}

// Stand-in for Glide's RequestOptions (the one option the code asks for: a bitmap transformation, its blur).
package b.d.a.s;

import p.a.a.a.b_2;

public class f_2 {

    public final b_2 transformation;

    private f_2(b_2 transformation) {
        this.transformation = transformation;
    }

    /** Options that apply the bitmap transformation. */
    public static f_2 a(b_2 transformation) {
        return new f_2(transformation);
    }
}

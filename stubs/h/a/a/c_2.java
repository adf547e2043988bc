// Stand-in for the loading dialog library's progress dialog (shows the builder's first drawable).
package h.a.a;

import android.app.Dialog;
import android.content.Context;
import android.widget.ImageView;

import java.util.ArrayList;
import java.util.List;

public class c_2 extends Dialog {

    /** Builder of the dialog. */
    public static class b_2 {
        public final Context a;
        /** Drawable ids shown by the dialog. */
        public List<Integer> c = new ArrayList<>();
        public int e;

        public b_2(Context context) {
            a = context;
        }
    }

    public c_2(b_2 builder, Object unused) {
        super(builder.a);
        ImageView imageView = new ImageView(builder.a);
        if (!builder.c.isEmpty()) {
            imageView.setImageResource(builder.c.get(0));
        }
        setContentView(imageView);
    }
}

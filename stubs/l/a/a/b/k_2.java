// Stand-in for supernova emoji library's EmojiconsPopup (the emoji keyboard popup; shows an empty panel).
package l.a.a.b;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.PopupWindow;

import l.a.a.a.b_2;
import l.a.a.a.c_2;
import l.a.a.a.d_2;

public class k_2 extends PopupWindow {

    /** Root view the popup sits over. */
    public View m;
    /** Emoji-clicked listener. */
    public b_2 l_3;
    /** Backspace-clicked listener. */
    public c_2 j;
    /** Soft-keyboard open/close listener. */
    public d_2 k;

    public k_2(View rootView, Context context) {
        super(context);
        m = rootView;
        setContentView(new FrameLayout(context));
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
    }
}

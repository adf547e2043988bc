// Stand-in for supernova emoji library's EmojiconsPopup layout listener (measures the soft keyboard; nothing to do here).
package l.a.a.b;

import android.view.ViewTreeObserver;

public class h_2 implements ViewTreeObserver.OnGlobalLayoutListener {

    public h_2(k_2 popup) {
    }

    @Override
    public void onGlobalLayout() {
    }
}

// Stand-in for supernova emoji library's EmojIconActions popup-dismiss listener.
package l.a.a.a;

import android.widget.PopupWindow;

import hani.momanii.supernova_emoji_library.Actions.EmojIconActions;

public class a implements PopupWindow.OnDismissListener {

    public a(EmojIconActions actions) {
    }

    @Override
    public void onDismiss() {
    }
}

// Stand-in for supernova emoji library's EmojIconActions emoji-button listener: opens or closes the emoji popup.
package l.a.a.a;

import android.view.Gravity;
import android.view.View;

import hani.momanii.supernova_emoji_library.Actions.EmojIconActions;

public class e_2 implements View.OnClickListener {

    private final EmojIconActions actions;

    public e_2(EmojIconActions actions) {
        this.actions = actions;
    }

    @Override
    public void onClick(View view) {
        if (actions.d.isShowing()) {
            actions.d.dismiss();
        } else {
            actions.d.showAtLocation(actions.d.m, Gravity.BOTTOM, 0, 0);
        }
    }
}

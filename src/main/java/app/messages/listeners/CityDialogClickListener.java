/*
 * Click listener that calls b() on the d_2 dialog passed to its constructor every time the view is
 * tapped; the fragment argument is not kept.
 */
package app.messages.listeners;

import android.view.View;

import com.cysalor.fragment.RegisterLastStepFragment;

import m.a.a.d_2;

public class CityDialogClickListener implements View.OnClickListener {

    public final d_2 dialog;

    public CityDialogClickListener(RegisterLastStepFragment fragment, d_2 dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.b();
    }
}

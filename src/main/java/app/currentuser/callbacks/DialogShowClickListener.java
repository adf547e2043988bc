/*
 * Click handler that calls b() on the d_2 given to its constructor; the fragment argument is
 * neither stored nor used, nor is the clicked view.
 */
package app.currentuser.callbacks;

import android.view.View;

import com.cysalor.fragment.currentuserprofile.ProfileSettingsFragment;

import m.a.a.d_2;

public class DialogShowClickListener implements View.OnClickListener {

    public final d_2 dialog;

    public DialogShowClickListener(ProfileSettingsFragment fragment, d_2 dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.b();
    }
}

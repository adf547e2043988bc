/*
 * Click handler that calls b() on the d_2 given to its constructor and ignores the fragment
 * argument; CityListCallback attaches one to the state text view.
 */
package app.currentuser.callbacks;

import android.view.View;

import com.cysalor.fragment.currentuserprofile.ProfileSettingsFragment;

import m.a.a.d_2;

public class DialogOpenClickListener implements View.OnClickListener {

    public final d_2 dialog;

    public DialogOpenClickListener(ProfileSettingsFragment fragment, d_2 dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.b();
    }
}

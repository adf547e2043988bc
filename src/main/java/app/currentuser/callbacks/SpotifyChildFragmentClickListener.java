/*
 * On click, casts the fragment's listener to ProfileMainFragment and calls d() on that fragment's
 * child FragmentManager; a listener of another type throws ClassCastException.
 */
package app.currentuser.callbacks;

import android.view.View;

import com.cysalor.fragment.currentuserprofile.CurrentUserSpotifyArtistsFragment;

public class SpotifyChildFragmentClickListener implements View.OnClickListener {

    public final CurrentUserSpotifyArtistsFragment fragment ;

    public SpotifyChildFragmentClickListener(CurrentUserSpotifyArtistsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        ((ProfileMainFragment)(fragment.listener)).getChildFragmentManager().d();
    }
}

/*
 * On click, casts the fragment's listener to ProfileMainFragment and calls popChildFragment, so
 * the request is not repeated; a listener of another type throws ClassCastException.
 */
package app.currentuser.callbacks;

import android.view.View;

import com.cysalor.fragment.currentuserprofile.CurrentUserLastFmArtistsFragment;

public class LastFmRetryClickListener implements View.OnClickListener {

    public final CurrentUserLastFmArtistsFragment fragment;

    public LastFmRetryClickListener(CurrentUserLastFmArtistsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        ((ProfileMainFragment) (fragment.listener)).popChildFragment();
    }
}

package app.currentuser.callbacks;

import app.util.AppHelper;

import com.cysalor.R;
import com.cysalor.fragment.currentuserprofile.CurrentUserLastFmArtistsFragment;
import com.cysalor.object.topartists.TopArtistsMaster;

import u.b_2;
import u.d_2;
import u.n_2;

public class LastFmArtistsCallback implements d_2<TopArtistsMaster> {

    public final CurrentUserLastFmArtistsFragment fragment;

    public LastFmArtistsCallback(CurrentUserLastFmArtistsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void a(b_2<TopArtistsMaster> call, n_2<TopArtistsMaster> response) {
        // The dialog is closed before any outcome is handled, including the early return.
        AppHelper.dismissDialog();
        // A body without top artists counts as an unknown user: the child fragment is popped and a
        // warning is shown.
        if (response.b == null ||
                response.b.getTopartists() == null) {
            ((ProfileMainFragment)(fragment.listener)).popChildFragment();
            AppHelper.showWarningSnackbar(fragment.relativeLayoutCurrentUserLastFmArtistsContainer,
                    R.string.user_not_found, fragment.getContext());
            return;
        }

        CurrentUserLastFmArtistsFragment.addArtistsTo(fragment, response.b.getTopartists().getArtist());
    }

    @Override
    public void a(b_2<TopArtistsMaster> call, Throwable throwable) {
        AppHelper.dismissDialog();
    }
}

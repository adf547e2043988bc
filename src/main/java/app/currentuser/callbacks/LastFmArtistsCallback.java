/*
 * Handles the top-artists reply for CurrentUserLastFmArtistsFragment, dismissing the progress
 * dialog first on each path. A missing body or top-artists section pops the child fragment through
 * the fragment's listener, cast to ProfileMainFragment, and shows the user_not_found warning.
 * Otherwise the artist list goes to CurrentUserLastFmArtistsFragment.addArtists.
 */
package app.currentuser.callbacks;

import app.util.AppHelper;

import com.cysalor.R;
import com.cysalor.fragment.currentuserprofile.CurrentUserLastFmArtistsFragment;
import com.cysalor.object.topartists.TopArtistsMaster;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class LastFmArtistsCallback implements Callback<TopArtistsMaster> {

    public final CurrentUserLastFmArtistsFragment fragment;

    public LastFmArtistsCallback(CurrentUserLastFmArtistsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResponse(Call<TopArtistsMaster> call, Response<TopArtistsMaster> response) {
        AppHelper.dismissDialog();
        // Retrofit leaves body() null for non-2xx responses, so an error status also lands here
        // and is reported as user_not_found.
        if (response.body() == null ||
                response.body().getTopartists() == null) {
            ((ProfileMainFragment)(fragment.listener)).popChildFragment();
            AppHelper.showWarningSnackbar(fragment.relativeLayoutCurrentUserLastFmArtistsContainer,
                    R.string.user_not_found, fragment.getContext());
            return;
        }

        CurrentUserLastFmArtistsFragment.addArtists(fragment, response.body().getTopartists().getArtist());
    }

    @Override
    public void onFailure(Call<TopArtistsMaster> call, Throwable throwable) {
        AppHelper.dismissDialog();
        // getContext() is null once the fragment is detached, and then no snackbar is attempted.
        if (fragment.getContext() != null) {
            AppHelper.showErrorSnackbar(fragment.relativeLayoutCurrentUserLastFmArtistsContainer,
                    R.string.error_occured_try_again, fragment.getContext());
        }
    }
}

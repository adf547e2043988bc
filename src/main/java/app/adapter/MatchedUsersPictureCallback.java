/*
 * Hides a matched user's thumbnail spinner when Picasso calls a(); onError leaves the spinner
 * showing.
 */
package app.adapter;

import com.cysalor.adapter.MatchedUsersThumbnailAdapter;

import com.squareup.picasso.Callback;

public class MatchedUsersPictureCallback implements Callback {
    public final MatchedUsersThumbnailAdapter.ViewHolder viewHolder;

    /**
     * The adapter argument is not stored; only the holder is kept.
     */
    public MatchedUsersPictureCallback(final MatchedUsersThumbnailAdapter adapter, final MatchedUsersThumbnailAdapter.ViewHolder viewHolder) {
        this.viewHolder = viewHolder;
    }

    @Override
    public void a() {
        // Holders without a progress bar are skipped; 8 is View.GONE.
        if (this.viewHolder.progressBarPicturesLoading != null) {
            this.viewHolder.progressBarPicturesLoading.setVisibility(8);
        }
    }

    @Override
    public void onError(final Exception ex) {
    }
}

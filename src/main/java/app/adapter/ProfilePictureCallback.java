/*
 * Hides a profile picture's loading spinner when Picasso calls a(); onError is empty, so the
 * spinner stays after a failed load.
 */
package app.adapter;

import com.cysalor.adapter.ProfilePicturesEditFragmentAdapter;

import com.squareup.picasso.Callback;

public class ProfilePictureCallback implements Callback {
    public final ProfilePicturesEditFragmentAdapter.ItemViewHolder viewHolder;

    /**
     * The adapter parameter is not kept; only the item holder is stored.
     */
    public ProfilePictureCallback(final ProfilePicturesEditFragmentAdapter adapter, final ProfilePicturesEditFragmentAdapter.ItemViewHolder viewHolder) {
        this.viewHolder = viewHolder;
    }

    @Override
    public void a() {
        // Items without a progress bar are skipped; 8 is View.GONE.
        if (this.viewHolder.progressBarPicturesLoading != null) {
            this.viewHolder.progressBarPicturesLoading.setVisibility(8);
        }
    }

    @Override
    public void onError(final Exception ex) {
    }
}

/*
 * Hides a messaging row's loading spinner when Picasso calls a(); onError leaves the spinner on
 * screen.
 */
package app.adapter;

import com.cysalor.adapter.MessagingUsersRecyclerViewAdapter;

import com.squareup.picasso.Callback;

public class MessagingUserPictureListener implements Callback {
    public final MessagingUsersRecyclerViewAdapter.ViewHolder viewHolder;

    /**
     * The adapter argument is dropped; the callback needs only the holder.
     */
    public MessagingUserPictureListener(final MessagingUsersRecyclerViewAdapter adapter, final MessagingUsersRecyclerViewAdapter.ViewHolder viewHolder) {
        this.viewHolder = viewHolder;
    }

    @Override
    public void a() {
        // The progress bar may be null, so it is checked first; 8 is View.GONE.
        if (this.viewHolder.progressBarPicturesLoading != null) {
            this.viewHolder.progressBarPicturesLoading.setVisibility(8);
        }
    }

    @Override
    public void onError(final Exception ex) {
    }
}

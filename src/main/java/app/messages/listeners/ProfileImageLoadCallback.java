package app.messages.listeners;

import android.view.View;

import com.squareup.picasso.Callback;

import com.cysalor.fragment.MessagesLikedByFragment;

/**
 * Callback after successfully loading profile picture to
 * hide the loading bar.
 */
public class ProfileImageLoadCallback implements Callback {

    public final MessagesLikedByFragment.ItemViewHolder holder;

    /**
     * Constructor
     *
     * @param holder View holder
     */
    public ProfileImageLoadCallback(MessagesLikedByFragment.ItemViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void a() {
        // A null progress bar is skipped rather than dereferenced.
        if (holder.progressBarPicturesLoading != null) {
            holder.progressBarPicturesLoading.setVisibility(View.GONE);
        }
    }

    /**
     * If loading fails, the progress bar is left as it is.
     */
    @Override
    public void onError(Exception e) {
    }
}

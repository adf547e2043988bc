package app.adapter;

import android.view.View;

import com.cysalor.adapter.ProfilePicturesEditFragmentAdapter;

/**
 * Reports a tap on the picture at the holder's current position, together with its path.
 */
public class ProfilePictureClickListener implements View.OnClickListener
{
    public final ProfilePicturesEditFragmentAdapter adapter;
    public final ProfilePicturesEditFragmentAdapter.ItemViewHolder holder;
    
    public ProfilePictureClickListener(final ProfilePicturesEditFragmentAdapter adapter, final ProfilePicturesEditFragmentAdapter.ItemViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }
    
    @Override
    public void onClick(final View view) {
        // The position is read at tap time, so a picture dragged to another slot since it was
        // bound is still the one removed.
        final int position = this.holder.k();
        this.adapter.listener.onPictureClick(position, this.adapter.picturePaths.get(position));
    }
}

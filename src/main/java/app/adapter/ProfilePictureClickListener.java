package app.adapter;

import android.view.View;

import com.cysalor.adapter.ProfilePicturesEditFragmentAdapter;

/**
 * Reports a tap on the picture at a fixed position, together with its path.
 */
public class ProfilePictureClickListener implements View.OnClickListener
{
    public final ProfilePicturesEditFragmentAdapter adapter;
    public final int position;
    
    public ProfilePictureClickListener(final ProfilePicturesEditFragmentAdapter adapter, final int position) {
        this.adapter = adapter;
        this.position = position;
    }
    
    @Override
    public void onClick(final View view) {
        // The position is captured at bind time and must still be inside picturePaths, or get
        // throws IndexOutOfBoundsException.
        this.adapter.listener.onPictureClick(this.position, this.adapter.picturePaths.get(this.position));
    }
}

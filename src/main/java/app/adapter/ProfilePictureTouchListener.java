/*
 * Hands a picture's holder to the adapter's picture helper through onItemClear on the first touch
 * of a gesture, then lets the event carry on.
 */
package app.adapter;

import android.view.MotionEvent;
import android.view.View;

import com.cysalor.adapter.ProfilePicturesEditFragmentAdapter;

public class ProfilePictureTouchListener implements View.OnTouchListener
{
    public final ProfilePicturesEditFragmentAdapter adapter;
    public final ProfilePicturesEditFragmentAdapter.ItemViewHolder holder;
    
    public ProfilePictureTouchListener(final ProfilePicturesEditFragmentAdapter adapter, final ProfilePicturesEditFragmentAdapter.ItemViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }
    
    @Override
    public boolean onTouch(final View view, final MotionEvent motionEvent) {
        // Action down hands the holder to the picture helper
        if (motionEvent.getActionMasked() == 0) {
            this.adapter.pictureHelper.onItemClear(this.holder);
        }
        // Returning false leaves the event unconsumed, so the view's own click and long-press
        // handling still receives it.
        return false;
    }
}

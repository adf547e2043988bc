/*
 * Forwards a tap on the add-picture slot to the adapter's listener; no position is passed, only
 * the adapter is held.
 */
package app.adapter;

import android.view.View;

import com.cysalor.adapter.ProfilePicturesEditFragmentAdapter;

public class ProfilePictureAddClickListener implements View.OnClickListener
{
    public final ProfilePicturesEditFragmentAdapter adapter;
    
    public ProfilePictureAddClickListener(final ProfilePicturesEditFragmentAdapter adapter) {
        this.adapter = adapter;
    }
    
    @Override
    public void onClick(final View view) {
        this.adapter.listener.onAddPictureClick();
    }
}

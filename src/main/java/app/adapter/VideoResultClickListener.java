/*
 * Hands the tapped video result to the adapter's listener as the selected song.
 */
package app.adapter;

import android.view.View;

import com.cysalor.adapter.SendASongActivityAdapter;
import com.cysalor.object.VideoResult;

public class VideoResultClickListener implements View.OnClickListener
{
    public final SendASongActivityAdapter adapter;
    public final VideoResult videoResult;
    
    public VideoResultClickListener(final SendASongActivityAdapter adapter, final VideoResult videoResult) {
        this.adapter = adapter;
        this.videoResult = videoResult;
    }
    
    @Override
    public void onClick(final View view) {
        // The result sent is the one captured at construction, not one read from the row at tap
        // time.
        this.adapter.listener.onSongSelected(this.videoResult);
    }
}

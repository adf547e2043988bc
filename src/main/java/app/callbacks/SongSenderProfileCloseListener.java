/*
 * Dialog callback for the song sender's profile screen: it calls a(false) on the dialog it
 * receives and then finishes that activity.
 */
package app.callbacks;

import com.cysalor.activity.SongSenderProfileDetailActivity;

import i.a.a.i_2;

public class SongSenderProfileCloseListener implements i_2.c_2 {
    private final SongSenderProfileDetailActivity activity;

    public SongSenderProfileCloseListener(SongSenderProfileDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(i_2 dialog) {
        dialog.a(false);
        activity.finish();
    }
}

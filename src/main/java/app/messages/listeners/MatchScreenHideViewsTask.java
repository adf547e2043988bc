/*
 * Runnable that MatchScreenRealmListener posts when candidates exist and the empty layout is still
 * visible. It hides the empty-state layout, both profile pictures, the discovery settings button
 * and the no-user text, and stops waveDrawable. It sets the send-song, like and dislike buttons to
 * the red, green and grey circle drawables. It differs from MatchScreenResetViewsTask only in also
 * hiding circleImageViewCurrentUserProfilePic.
 */
package app.messages.listeners;

import android.view.View;

import com.cysalor.R;

public class MatchScreenHideViewsTask implements Runnable {

    public final MatchScreenRealmListener holder;

    public MatchScreenHideViewsTask(MatchScreenRealmListener holder) {
        this.holder = holder;
    }

    @Override
    public void run() {
        holder.fragment.relativeLayoutMatchScreenEmpty.setVisibility(View.GONE);
        holder.fragment.circleImageViewCurrentUserProfilePic.setVisibility(View.GONE);
        holder.fragment.waveDrawable.stopAnimation();
        holder.fragment.circleImageViewBorderedCurrentUserProfilePic.setVisibility(View.GONE);
        holder.fragment.buttonDiscoverySettings.setVisibility(View.GONE);
        holder.fragment.textViewNewUserDoesntExist.setVisibility(View.GONE);

        holder.fragment.imageButtonSendASongToCandidateUser.setImageResource(R.drawable.ic_music_circle_with_red_background);
        holder.fragment.imageButtonLikeCandidateUser.setImageResource(R.drawable.ic_smile_circle_with_green_background);
        holder.fragment.imageButtonDislikeCandidateUser.setImageResource(R.drawable.ic_dislike_circle_with_grey_background);

    }
}

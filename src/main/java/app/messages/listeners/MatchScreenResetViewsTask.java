/*
 * Runnable that MatchScreenRealmListener posts whenever candidateUsers is non-empty. It hides the
 * empty-state layout, the discovery settings button, the bordered profile picture and the no-user
 * text, and stops waveDrawable. It sets the three action buttons to the red, green and grey circle
 * drawables, and leaves circleImageViewCurrentUserProfilePic unchanged.
 */
package app.messages.listeners;

import android.view.View;

import com.cysalor.R;

public class MatchScreenResetViewsTask implements Runnable {
    public final MatchScreenRealmListener holder;

    public MatchScreenResetViewsTask(MatchScreenRealmListener holder) {
        this.holder = holder;
    }

    @Override
    public void run() {
        holder.fragment.relativeLayoutMatchScreenEmpty.setVisibility(View.GONE);
        holder.fragment.buttonDiscoverySettings.setVisibility(View.GONE);
        holder.fragment.circleImageViewBorderedCurrentUserProfilePic.setVisibility(View.GONE);
        holder.fragment.waveDrawable.stopAnimation();
        holder.fragment.textViewNewUserDoesntExist.setVisibility(View.GONE);
        holder.fragment.imageButtonSendASongToCandidateUser.setImageResource(R.drawable.ic_music_circle_with_red_background);
        holder.fragment.imageButtonLikeCandidateUser.setImageResource(R.drawable.ic_smile_circle_with_green_background);
        holder.fragment.imageButtonDislikeCandidateUser.setImageResource(R.drawable.ic_dislike_circle_with_grey_background);
    }
}

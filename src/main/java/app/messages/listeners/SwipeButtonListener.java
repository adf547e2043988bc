/*
 * Turns taps on the fling view's cards into actions. It either pages the profile-picture view
 * pager held by candidateAdapter.holder, or starts the candidate detail transition. The pager that
 * is paged is always the one the adapter's holder keeps, whichever itemPosition was tapped.
 */
package app.messages.listeners;

import android.widget.LinearLayout;

import com.lorentzos.flingswipe.SwipeFlingAdapterView;
import com.cysalor.adapter.MatchScreenFragmentAdapter;
import com.cysalor.fragment.MatchScreenFragment;
import com.cysalor.object.CandidateUserInfo;

import androidx.core.util.Pair;

public class SwipeButtonListener implements SwipeFlingAdapterView.b_2 {
    public final MatchScreenFragment fragment;

    public SwipeButtonListener(MatchScreenFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * tapZone selects the action, not a list index: 1 steps back a picture, 0 steps forward and 2
     * opens the candidate detail. Other values do nothing.
     */
    public void a(final int itemPosition, final Object dataObject, final int tapZone) {
        switch (tapZone) {
            case 1:
                final MatchScreenFragmentAdapter leftAdapter = fragment.candidateAdapter;
                int currentLeftPageItem = leftAdapter.holder.viewPagerMatchCandidateUserProfilePictures.getCurrentItem();

                // Page 0 has no earlier picture, so the tap is ignored there; page 2 moves to page
                // 1.
                if (currentLeftPageItem != 0) {
                    // Passing false jumps to the page without smooth scrolling.
                    leftAdapter.holder.viewPagerMatchCandidateUserProfilePictures.setCurrentItem(--currentLeftPageItem, false);
                }
                break;

            case 0:
                final MatchScreenFragmentAdapter rightAdapter = fragment.candidateAdapter;
                int currentRightPageItem = rightAdapter.holder.viewPagerMatchCandidateUserProfilePictures.getCurrentItem();

                // Moves forward one page, for example from 1 to 2, only while the current page is
                // below the pager adapter's getCount().
                if (currentRightPageItem < rightAdapter.holder.viewPagerMatchCandidateUserProfilePictures.getAdapter().getCount()) {
                    rightAdapter.holder.viewPagerMatchCandidateUserProfilePictures.setCurrentItem(++currentRightPageItem, false);
                }
                break;

            case 2:
                // Here dataObject holds the candidate's index in candidateUsers and is cast to int.
                final CandidateUserInfo candidateUserInfo = fragment.candidateUsers.get((int) dataObject);
                LinearLayout linearLayoutUserChoicesView = fragment.linearLayoutUserChoicesContainer;

                // The choices container is paired with the string "linearLayoutUserChoices" and
                // passed with the candidate to startDetailTransition.
                Pair linearLayoutUserChoices = new Pair<>(
                        linearLayoutUserChoicesView, "linearLayoutUserChoices");

                fragment.candidateAdapter.startDetailTransition(candidateUserInfo, linearLayoutUserChoices);
                break;
        }
    }
}

/*
 * ButterKnife Unbinder that fills eleven view fields of MatchScreenFragment from the root view,
 * each paired with its layout id, a quoted field name and the expected view class. The fields
 * cover the match container, the swipe card stack, the choice controls, the current-user pictures
 * and the empty-state layout with its text and settings button. unbind has an empty body, so the
 * fields keep their views after it.
 */
package com.cysalor.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.lorentzos.flingswipe.SwipeFlingAdapterView;
import com.cysalor.R;

import de.hdodenhof.circleimageview.CircleImageView;

import butterknife.internal.Utils;

public class MatchScreenFragment_ViewBinding implements Unbinder {
  public MatchScreenFragment_ViewBinding(MatchScreenFragment target, View source) {
    target.relativeLayoutMatchScreenContainer = Utils.a(source, R.id.relativeLayoutMatchScreenContainer, "field 'relativeLayoutMatchScreenContainer'", RelativeLayout.class);
    // flingContainer is bound to the id swipteFlingAdapterViewFrame, spelled as in the layout;
    // field and id names differ, so trace this view by its id.
    target.flingContainer = Utils.a(source, R.id.swipteFlingAdapterViewFrame, "field 'flingContainer'", SwipeFlingAdapterView.class);
    target.linearLayoutUserChoicesContainer = Utils.a(source, R.id.linearLayoutUserChoicesContainer, "field 'linearLayoutUserChoicesContainer'", LinearLayout.class);
    // The like, dislike and send-song controls are CircleImageView instances, so their target
    // fields must accept that type rather than a button class.
    target.imageButtonLikeCandidateUser = Utils.a(source, R.id.imageButtonLikeCandidateUser, "field 'imageButtonLikeCandidateUser'", CircleImageView.class);
    target.imageButtonDislikeCandidateUser = Utils.a(source, R.id.imageButtonDislikeCandidateUser, "field 'imageButtonDislikeCandidateUser'", CircleImageView.class);
    target.imageButtonSendASongToCandidateUser = Utils.a(source, R.id.imageButtonSendASongToCandidateUser, "field 'imageButtonSendASongToCandidateUser'", CircleImageView.class);
    target.circleImageViewCurrentUserProfilePic = Utils.a(source, R.id.circleImageViewCurrentUserProfilePic, "field 'circleImageViewCurrentUserProfilePic'", CircleImageView.class);
    target.circleImageViewBorderedCurrentUserProfilePic = Utils.a(source, R.id.circleImageViewBorderedCurrentUserProfilePic, "field 'circleImageViewBorderedCurrentUserProfilePic'", CircleImageView.class);
    target.relativeLayoutMatchScreenEmpty = Utils.a(source, R.id.relativeLayoutMatchScreenEmpty, "field 'relativeLayoutMatchScreenEmpty'", RelativeLayout.class);
    target.textViewNewUserDoesntExist = Utils.a(source, R.id.textViewNewUserDoesntExist, "field 'textViewNewUserDoesntExist'", TextView.class);
    target.buttonDiscoverySettings = Utils.a(source, R.id.buttonDiscoverySettings, "field 'buttonDiscoverySettings'", Button.class);
  }

  @Override
  public void unbind() {
  }
}

/*
 * Fills the view fields of ClickedUserDetailActivity from a source view. The constructor assigns
 * each field the result of Utils.a, called with the field's resource id, a description naming the
 * field and, for most fields, the expected class. unbind does nothing, so the fields keep their
 * views after it is called.
 */
package com.cysalor.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;

import com.ecloud.pulltozoomview.PullToZoomScrollViewEx;
import com.cysalor.R;

import de.hdodenhof.circleimageview.CircleImageView;

import butterknife.internal.Utils;

public class ClickedUserDetailActivity_ViewBinding implements Unbinder {
	
	public ClickedUserDetailActivity_ViewBinding(ClickedUserDetailActivity target, View source) {
		target.pullToZoomViewClickedUserDetails = Utils.a(source, R.id.pullToZoomViewClickedUserDetails, "field 'pullToZoomViewClickedUserDetails'", PullToZoomScrollViewEx.class);
		target.imageButtonLikeCandidateUser = Utils.a(source, R.id.imageButtonLikeCandidateUser, "field 'imageButtonLikeCandidateUser'", CircleImageView.class);
		target.imageButtonDislikeCandidateUser = Utils.a(source, R.id.imageButtonDislikeCandidateUser, "field 'imageButtonDislikeCandidateUser'", CircleImageView.class);
		target.imageButtonSendASongToCandidateUser = Utils.a(source, R.id.imageButtonSendASongToCandidateUser, "field 'imageButtonSendASongToCandidateUser'", CircleImageView.class);
		target.linearLayoutUserChoicesContainer = Utils.a(source, R.id.linearLayoutUserChoicesContainer, "field 'linearLayoutUserChoicesContainer'", LinearLayout.class);
		// viewBottomFooter is declared as a plain View, so no class is passed for it.
		target.viewBottomFooter = Utils.a(source, R.id.viewBottomFooter, "field 'viewBottomFooter'");
		target.relativeLayoutClickedUserDetailContainer = Utils.a(source, R.id.relativeLayoutClickedUserDetailContainer, "field 'relativeLayoutClickedUserDetailContainer'", RelativeLayout.class);
		
	}

	@Override
	public void unbind() {
	}
}

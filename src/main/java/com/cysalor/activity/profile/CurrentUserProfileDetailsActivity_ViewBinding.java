/*
 * Sets the two view fields of CurrentUserProfileDetailsActivity that its onCreate reads without
 * assigning them: the pull-to-zoom container and the edit-profile button.
 */
package com.cysalor.activity.profile;

import android.view.View;

import butterknife.Unbinder;

import com.ecloud.pulltozoomview.PullToZoomScrollViewEx;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.cysalor.R;

import butterknife.internal.Utils;

public class CurrentUserProfileDetailsActivity_ViewBinding implements Unbinder {
    public CurrentUserProfileDetailsActivity_ViewBinding(CurrentUserProfileDetailsActivity activity, View view) {
        // Each call passes the root view, a resource id, a description naming the target field and
        // the expected class, and the result is stored straight into the activity's public field.
        activity.pullToZoomViewCurrentUserDetails = Utils.a(view,
                R.id.pullToZoomViewCurrentUserDetails, "field 'pullToZoomViewCurrentUserDetails'",
                PullToZoomScrollViewEx.class);
        activity.fabButtonEditProfile = Utils.a(view,
                R.id.fabButtonEditProfile, "field 'fabButtonEditProfile'",
                FloatingActionButton.class);
    }

    /**
     * Leaves both activity fields assigned.
     */
    @Override
    public void unbind() {
    }
}

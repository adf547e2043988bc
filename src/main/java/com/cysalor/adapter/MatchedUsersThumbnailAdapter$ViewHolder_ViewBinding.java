/*
 * Assigns the name, unread badge, circular picture and progress bar fields of
 * MatchedUsersThumbnailAdapter.ViewHolder from a thumbnail row by resource id, with the field name
 * as a label. The constructor sets all four fields, and unbind clears none of them.
 */
package com.cysalor.adapter;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;

import com.cysalor.R;

import de.hdodenhof.circleimageview.CircleImageView;

import butterknife.internal.Utils;

public class MatchedUsersThumbnailAdapter$ViewHolder_ViewBinding implements Unbinder {

    public MatchedUsersThumbnailAdapter$ViewHolder_ViewBinding(MatchedUsersThumbnailAdapter.ViewHolder holder,
                                                               View view) {
        holder.textViewMatchedUserName = Utils.a(
                view, R.id.textViewMatchedUserName, "field 'textViewMatchedUserName'",
                TextView.class);
        holder.textViewUnreadMatchBadge = Utils.a(
                view, R.id.textViewUnreadMatchBadge, "field 'textViewUnreadMatchBadge'", TextView.class);
        holder.imageViewMatchedUserProfilePic = Utils.a(
                view, R.id.imageViewMatchedUserProfilePic, "field 'imageViewMatchedUserProfilePic'",
                CircleImageView.class);
        holder.progressBarPicturesLoading = Utils.a(
                view, R.id.progressBarPicturesLoading, "field 'progressBarPicturesLoading'",
                ProgressBar.class);
    }

    /**
     * Leaves all four fields pointing at the row's views.
     */
    @Override
    public void unbind() {
    }
}

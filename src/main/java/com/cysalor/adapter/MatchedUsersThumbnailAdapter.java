/*
 * Lists matched users as thumbnails backed by Realm results. Each row shows the first profile
 * picture or a placeholder, the name, and an unread badge when the match is not marked read.
 * Picasso loads report to a MatchedUsersPictureCallback and clicks on the picture go to a
 * MatchedUserClickListener. Both helpers are built with this adapter, whose public callback field
 * holds the ThumbnailCallback.
 */
package com.cysalor.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.adapter.MatchedUserClickListener;
import app.adapter.MatchedUsersPictureCallback;
import com.squareup.picasso.Picasso;

import butterknife.ButterKnife;

import com.cysalor.R;
import com.cysalor.object.MatchedUserInfo;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

import io.realm.RealmResults;

public class MatchedUsersThumbnailAdapter extends RecyclerView.Adapter {

    public RealmResults<MatchedUserInfo> users;
    /**
     * Holds the listener whose single method receives a matched user's id as a string.
     */
    public ThumbnailCallback callback;


    public MatchedUsersThumbnailAdapter(RealmResults<MatchedUserInfo> users, Context context, ThumbnailCallback callback) {
        this.users = users;
        this.callback = callback;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(
                R.layout.matched_users_thumbnail_adapter_item, viewGroup,
                false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {

        ViewHolder viewHolder1 = (ViewHolder) viewHolder;
        final MatchedUserInfo matchedUserInfo = users.get(i);

        // get user image url
        final List<String> userProfilePicturePath = matchedUserInfo.getUserProfilePicturePath();

        // Only the first picture is used; an empty picture list throws IndexOutOfBoundsException,
        // and a null first entry throws on isEmpty.
        String url = userProfilePicturePath.get(0);
        // An empty first entry or one equal to "default" shows the local placeholder without
        // making a Picasso request.
        if (url.isEmpty() || matchedUserInfo.getUserProfilePicturePath().get(0).equals("default")) {
            viewHolder1.imageViewMatchedUserProfilePic.setImageResource(R.drawable.ic_unknown_profile);
        } else {
            Picasso.a().a(matchedUserInfo.getUserProfilePicturePath().get(0))
                    .a(R.drawable.ic_unknown_profile)
                    .a(viewHolder1.imageViewMatchedUserProfilePic, new MatchedUsersPictureCallback(this,
                            viewHolder1));
        }

        // get user name
        String userName = matchedUserInfo.getUserProfileName();

        // get is read status
        boolean matchRead = matchedUserInfo.isMatchRead();
        // set visibility to unread match textview
        viewHolder1.textViewUnreadMatchBadge.setVisibility(matchRead ? View.GONE : View.VISIBLE);
        // set user name
        viewHolder1.textViewMatchedUserName.setText(userName);
        // A new listener is set on every bind, so a recycled row never keeps the previous user as
        // its click target.
        viewHolder1.imageViewMatchedUserProfilePic.setOnClickListener(
                new MatchedUserClickListener(this, matchedUserInfo));
    }

    @Override
    public int getItemCount() {
        // A null result set gives zero rows.
        return users == null ? 0 : users.size();
    }

    public interface ThumbnailCallback {
        void onMatchedUserClick(String userId);
    }

    /**
     * Static holder; ButterKnife binds its four fields once per inflated row, in the constructor.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {

        public TextView textViewMatchedUserName;
        public TextView textViewUnreadMatchBadge;
        public CircleImageView imageViewMatchedUserProfilePic;
        public ProgressBar progressBarPicturesLoading;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}

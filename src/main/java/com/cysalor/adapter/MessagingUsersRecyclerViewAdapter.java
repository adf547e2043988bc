/*
 * Lists the users the current user has conversations with, one RecyclerView row per
 * MessagingUserInfo in a Realm result set. onBindViewHolder fills each row with the user's
 * picture, name, last message and its time, an unread badge and a reply icon, then attaches an
 * app.adapter.MessagingUserClickListener built from this adapter and the row's info. The stored
 * currentUserId decides the reply icon, and the picture path decides both the image source and
 * which Picasso callback is used.
 */
package com.cysalor.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.MessagingUserPictureCallback;
import app.adapter.MessagingUserPictureListener;
import app.util.AppHelper;

import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import butterknife.ButterKnife;

import com.cysalor.R;
import com.cysalor.object.MessagingUserInfo;

import de.hdodenhof.circleimageview.CircleImageView;

import io.realm.RealmResults;

public class MessagingUsersRecyclerViewAdapter extends RecyclerView.Adapter<MessagingUsersRecyclerViewAdapter.ViewHolder> {
    public RealmResults<MessagingUserInfo> users;
    public MessagingUserClickListener listener;
    /**
     * Compared with each row's last message sender id; a null value here makes that comparison
     * false and hides the reply icon.
     */
    public String currentUserId;

    public MessagingUsersRecyclerViewAdapter(RealmResults<MessagingUserInfo> users, String currentUserId, Context context, MessagingUserClickListener mListener) {
        this.users = users;
        this.listener = mListener;
        this.currentUserId = currentUserId;
    }

    public interface MessagingUserClickListener {
        void onMessagingUserClick(String userId);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public RelativeLayout relativeLayoutMessagingUserItem;
        public TextView textViewMessagingUserName;
        public CircleImageView circleImageViewMessagingUserProfilePicture;
        public TextView textViewLastMessage;
        public TextView textViewLastMessageTime;
        public ImageView imageViewReply;
        public ProgressBar progressBarPicturesLoading;
        public TextView textViewUnreadMessageBadge;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    @Override
    public int getItemCount() {
        // A null result set gives zero rows.
        return users == null ? 0 : users.size();
    }

    @NonNull
    @Override
    public MessagingUsersRecyclerViewAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.messaing_users_recyclerview_adapter_item, parent, false);
        return new MessagingUsersRecyclerViewAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final MessagingUsersRecyclerViewAdapter.ViewHolder holder, int position) {
        MessagingUserInfo info = users.get(position);
        String lastMessage = info.getLastMessage();
        // An unread last message shows the badge; a read one removes it from the layout with GONE.
        holder.textViewUnreadMessageBadge.setVisibility(info.isLastMessageRead() ? View.GONE : View.VISIBLE);
        RequestCreator userImageCreator= (info.getUserProfilePicturePath().equals("default")) ?
                Picasso.a().
                        a(R.drawable.ic_unknown_profile) :
                Picasso.a().
                        a(info.getUserProfilePicturePath());
        userImageCreator.a(R.drawable.ic_unknown_profile);
        // Chosen by the same "default" test as the image source: MessagingUserPictureCallback goes
        // with the placeholder drawable and MessagingUserPictureListener with a real path, and
        // both receive this adapter and the holder.
        Callback callback = (info.getUserProfilePicturePath().equals("default")) ?
                new MessagingUserPictureCallback(this, holder) :
                new MessagingUserPictureListener(this, holder);

        userImageCreator.a(holder.circleImageViewMessagingUserProfilePicture, callback);
        holder.textViewMessagingUserName.setText(info.getUserProfileName());
        holder.textViewLastMessage.setText(lastMessage);
        holder.textViewLastMessageTime.setText(AppHelper.formatTime(info.getLastMessageTimeAsLong()));
        // the reply icon is shown only when the current user sent the last message
        holder.imageViewReply.setVisibility(info.getLastMessageSenderId().equals(currentUserId) ?
                View.VISIBLE : View.GONE);

        // Fully qualified because this class's nested MessagingUserClickListener interface shadows
        // the simple name; this is the app.adapter class, built from the adapter and the row's
        // info and set anew on each bind so recycled rows act on their current user.
        holder.relativeLayoutMessagingUserItem.setOnClickListener(new app.adapter.MessagingUserClickListener(this, info));

    }
}

/*
 * Shows received songs from a Realm result set as RecyclerView notification rows.
 * onCreateViewHolder inflates a row whose ViewHolder binds its widgets through ButterKnife, and
 * onBindViewHolder fills it from the ReceivedSong at that position: sender picture, unread badge,
 * message text and formatted send time. A tap on the row goes to a ReceivedSongClickListener built
 * from this adapter and the song.
 */
package com.cysalor.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.ReceivedSongClickListener;
import app.util.AppHelper;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import butterknife.ButterKnife;

import com.cysalor.R;
import com.cysalor.object.ReceivedSong;

import de.hdodenhof.circleimageview.CircleImageView;

import io.realm.RealmResults;

public class MessagesNotificationFragmentAdapter extends RecyclerView.Adapter<MessagesNotificationFragmentAdapter.ViewHolder> {
    /**
     * Read by position in onBindViewHolder; the adapter keeps the caller's result set rather than
     * a copy.
     */
    public RealmResults<ReceivedSong> songs;
    public Context context;
    public ItemClickListener listener;
    public MessagesNotificationFragmentAdapter(RealmResults<ReceivedSong> songs, Context context, ItemClickListener listener) {
        this.songs = songs;
        this.context = context;
        this.listener = listener;
    }

    public interface ItemClickListener
    {
        void openChat(String userId);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public RelativeLayout relativeLayoutNotificationItem;
        public CircleImageView imageViewSongSenderProfilePic;
        public TextView textViewSongNotification;
        public TextView textViewNotificationReceivedTime;
        public TextView textViewUnreadSongBadge;
        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    @Override
    public int getItemCount() {
        // A null result set gives zero rows rather than failing.
        return songs == null ? 0 : songs.size();
    }

    @NonNull
    @Override
    public MessagesNotificationFragmentAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.messages_notification_fragment_adapter_item, parent, false);
        return new MessagesNotificationFragmentAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MessagesNotificationFragmentAdapter.ViewHolder holder, int position) {
        ReceivedSong song = songs.get(position);
        // Only the first sender picture path is used, and the value "default" builds the request
        // from the ic_unknown_profile drawable instead, so a list ["default", "a.jpg"] shows the
        // drawable even though a second path exists.
        RequestCreator creator = (song.getSongSenderProfilePicturesPaths().get(0).equals("default") ?
                Picasso.a().
                        a(R.drawable.ic_unknown_profile) :
                Picasso.a().
                        a(song.getSongSenderProfilePicturesPaths().get(0)));
        creator.a(R.drawable.ic_unknown_profile);
        creator.a(holder.imageViewSongSenderProfilePic, null);
        // A read song removes the badge with GONE, which also frees its layout space; an unread
        // one shows it.
        holder.textViewUnreadSongBadge.setVisibility((song.isRead() ? View.GONE : View.VISIBLE));
        // The resource text and the name are joined with no separator, so any spacing must live in
        // the resource: "Song from " plus "Guest" gives "Song from Guest!".
        holder.textViewSongNotification.setText(context.getString(R.string.song_received_from)+song.getSongSenderName()+"!");
        holder.textViewNotificationReceivedTime.setText(AppHelper.formatTime(song.getSongSendTimeAsLong()));
        // A new listener is set on every bind so a recycled row points at its current song, not
        // the one it showed before.
        holder.relativeLayoutNotificationItem.setOnClickListener(new ReceivedSongClickListener(this, song));

    }


}

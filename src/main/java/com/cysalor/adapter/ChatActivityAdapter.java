/*
 * Chat list adapter. Messages whose sender id equals currentUserId, ignoring case, use the sent
 * layout, and all others use the received layout with the matched user's picture. The constructor
 * looks up the matched user's MatchedUserInfo once and caches the first profile picture path, and
 * binding reuses it for every received message. Both kinds of message get web links made clickable
 * and a time formatted by AppHelper.formatTime.
 */
package com.cysalor.adapter;

import android.content.Context;
import android.text.util.Linkify;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.util.AppHelper;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import butterknife.ButterKnife;

import com.cysalor.R;
import com.cysalor.object.ChatMessage;
import com.cysalor.object.MatchedUserInfo;

import de.hdodenhof.circleimageview.CircleImageView;

import hani.momanii.supernova_emoji_library.Helper.EmojiconTextView;

import io.realm.RealmQuery;

import java.util.List;

import io.realm.Realm;

public class ChatActivityAdapter extends RecyclerView.Adapter {

    public List<ChatMessage> messages;
    public String matchedUserId, currentUserId, matchedUserPicturePath;
    public Realm realm;

    public ChatActivityAdapter(List<ChatMessage> messages, Context context, String currentUserId, String matchedUserId) {
        this.messages = messages;
        this.currentUserId = currentUserId;
        this.matchedUserId = matchedUserId;
        this.realm = Realm.s();
        realm.b();
        RealmQuery<MatchedUserInfo> matchedUserInfoRealmQuery = new RealmQuery<>(realm, MatchedUserInfo.class);
        matchedUserInfoRealmQuery.a("userId", matchedUserId);
        MatchedUserInfo matchedUserInfo = matchedUserInfoRealmQuery.b();
        // With no record, matchedUserPicturePath stays null and received messages fall back to
        // ic_unknown_profile. When a record exists, its picture list must have at least one entry,
        // because get(0) is read.
        if (matchedUserInfo != null) {
            matchedUserPicturePath = (String) matchedUserInfo.getUserProfilePicturePath().get(0);
        }
    }

    @Override
    public int a() {
        // A null message list counts as zero items.
        return messages == null ? 0 : messages.size();
    }

    /**
     * Returns 1 for the user's own messages and 2 for everything else; for example, sender "ABC"
     * against currentUserId "abc" returns 1. getSenderId must not return null.
     */
    @Override
    public int b(int position) {
        ChatMessage message = messages.get(position);
        if (message.getSenderId().equalsIgnoreCase(currentUserId)) {
            return 1;
        } else return 2;

    }

    @Override
    public RecyclerView.ViewHolder b(ViewGroup parent, int viewType) {
        View view;
        // Code 1 maps to SentMessageHolder and code 2 to ReceivedMessageHolder. Any other code
        // returns null, but b(int) only ever returns 1 or 2.
        if (viewType == 1) {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_message_sent, parent, false);
            return new SentMessageHolder(view);
        } else if (viewType == 2) {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_message_received, parent, false);
            return new ReceivedMessageHolder(view);
        }
        return null;
    }

    @Override
    public void b(RecyclerView.ViewHolder holder, int position) {
        ChatMessage message = messages.get(position);
        // Case 2 casts to ReceivedMessageHolder and case 1 to SentMessageHolder, the same codes
        // that b(int) produces and b(ViewGroup, int) maps to those classes.
        switch (holder.h) {
            case 2:
                ReceivedMessageHolder receivedMessageHolder = (ReceivedMessageHolder) holder;
                RequestCreator picasso;
                String userProfilePicturePath = matchedUserPicturePath;
                receivedMessageHolder.textViewMessage.setText(message.getMessage());
                // addLinks runs after setText so that web URLs in the message become clickable
                // links.
                Linkify.addLinks(receivedMessageHolder.textViewMessage, Linkify.WEB_URLS);
                receivedMessageHolder.textViewMessageTime.setText(AppHelper.formatTime(message.getTimeStamp()));
                // A null path, from a missing MatchedUserInfo, or the string "default" loads the
                // bundled unknown-profile drawable; any other path is loaded as given.
                if (userProfilePicturePath == null || userProfilePicturePath.equals("default")) {
                    picasso = Picasso.a().a(R.drawable.ic_unknown_profile);
                } else {
                    picasso = Picasso.a().a(userProfilePicturePath);
                }
                // The same drawable is set as the fallback in both branches.
                picasso.a(R.drawable.ic_unknown_profile);
                picasso.a(receivedMessageHolder.circleImageViewSenderProfilePic, null);
                break;
            case 1:
                // Sent messages show only text and time, with no sender picture.
                SentMessageHolder sentMessageHolder = (SentMessageHolder) holder;
                sentMessageHolder.textViewMessage.setText(message.getMessage());
                Linkify.addLinks(sentMessageHolder.textViewMessage, Linkify.WEB_URLS);
                sentMessageHolder.textViewMessageTime.setText(AppHelper.formatTime(message.getTimeStamp()));
                break;
            default:
                break;
        }
    }

    public static class SentMessageHolder extends RecyclerView.ViewHolder {
        public EmojiconTextView textViewMessage;
        public TextView textViewMessageTime;

        public SentMessageHolder(View itemView) {
            super(itemView);
            ButterKnife.a(this, itemView);
        }
    }

    public static class ReceivedMessageHolder extends RecyclerView.ViewHolder {
        public EmojiconTextView textViewMessage;
        public TextView textViewMessageTime;
        public CircleImageView circleImageViewSenderProfilePic;

        public ReceivedMessageHolder(View itemView) {
            super(itemView);
            ButterKnife.a(this, itemView);
        }
    }

}

/*
 * Assigns the message-text, timestamp and sender-picture fields of
 * ChatActivityAdapter.ReceivedMessageHolder from its item view, with the message text typed as an
 * EmojiconTextView.
 */
package com.cysalor.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.cysalor.R;

import de.hdodenhof.circleimageview.CircleImageView;

import butterknife.internal.Utils;

import hani.momanii.supernova_emoji_library.Helper.EmojiconTextView;

public class ChatActivityAdapter$ReceivedMessageHolder_ViewBinding implements Unbinder {

    public ChatActivityAdapter$ReceivedMessageHolder_ViewBinding(ChatActivityAdapter.ReceivedMessageHolder holder, View view) {
        // Each call passes the item view, an id, a description naming the holder field and the
        // expected class. The result lands directly in that field, which ChatActivityAdapter fills
        // when binding received messages.
        holder.textViewMessage = Utils.a(view, R.id.textViewMessage,
                "field 'textViewMessage'", EmojiconTextView.class);
        holder.textViewMessageTime = Utils.a(view, R.id.textViewMessageTime,
                "field 'textViewMessageTime'", TextView.class);
        holder.circleImageViewSenderProfilePic = Utils.a(view, R.id.circleImageViewSenderProfilePic,
                "field 'circleImageViewSenderProfilePic'", CircleImageView.class);
    }

    /**
     * Leaves the holder's fields assigned.
     */
    @Override
    public void unbind() {
    }
}

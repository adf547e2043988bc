/*
 * Assigns the message-text and timestamp fields of ChatActivityAdapter.SentMessageHolder from its
 * item view; the sent holder has no picture field, unlike the received one.
 */
package com.cysalor.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.cysalor.R;

import butterknife.internal.Utils;

import hani.momanii.supernova_emoji_library.Helper.EmojiconTextView;

public class ChatActivityAdapter$SentMessageHolder_ViewBinding implements Unbinder {

    public ChatActivityAdapter$SentMessageHolder_ViewBinding(ChatActivityAdapter.SentMessageHolder holder, View view) {
        holder.textViewMessage = Utils.a(view, R.id.textViewMessage,
                "field 'textViewMessage'", EmojiconTextView.class);
        holder.textViewMessageTime = Utils.a(view, R.id.textViewMessageTime,
                "field 'textViewMessageTime'", TextView.class);
    }

    /**
     * Leaves both holder fields assigned.
     */
    @Override
    public void unbind() {
    }
}

/*
 * Fills every view field of a ChatActivity from a given source view. The constructor makes one
 * Utils.a call per field, passing the source, a layout id from R.id, a text naming the target
 * field and the class that field should hold, and assigns the result straight into the activity.
 * The activity must expose these fields with non-private access for the assignments to compile.
 * All the work happens in the constructor, and unbind has an empty body.
 */
package com.cysalor.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;

import com.cysalor.R;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

import de.hdodenhof.circleimageview.CircleImageView;

import butterknife.internal.Utils;

import hani.momanii.supernova_emoji_library.Helper.EmojiconEditText;

/**
 * Implements Unbinder so the binding can be held and released through that interface; the binding
 * object itself stores no state.
 */
public class ChatActivity_ViewBinding implements Unbinder {
  /**
   * Each call receives only source, its own id, a label and a class, so the order of the calls
   * does not matter. Adding a view means adding a field to ChatActivity, an id to the layout and
   * one matching call here.
   */
  public ChatActivity_ViewBinding(ChatActivity target, View source) {
    target.toolBarChatActivity = Utils.a(source
        , R.id.toolBarChatActivity, "field 'toolBarChatActivity'", Toolbar.class
    );
    target.recyclerViewChat = Utils.a(source
        , R.id.recyclerViewChat, "field 'recyclerViewChat'", RecyclerView.class
    );
    // The class passed is the emoji library's EmojiconEditText, not a platform EditText, so the
    // field's declared type must accept it.
    target.emojiEditTextMessage = Utils.a(source
        , R.id.emojiEditTextMessage, "field 'emojiEditTextMessage'"
        , EmojiconEditText.class
    );
    target.buttonSendMessage = Utils.a(source
        , R.id.buttonSendMessage, "field 'buttonSendMessage'", Button.class
    );
    target.swipeChat = Utils.a(source
        , R.id.swipeChat, "field 'swipeChat'", SwipeRefreshLayout.class
    );
    target.relativeLayoutMessages = Utils.a(source
        , R.id.relativeLayoutMessages, "field 'relativeLayoutMessages'"
        , RelativeLayout.class
    );
    // The matched-user views come in two groups, this one from the AtStart ids and a second from
    // the AtToolbar ids. Each group has its own RelativeLayout, CircleImageView and TextView.
    target.relativeLayoutMatchedUserInfoAtStart = Utils.a(source
        , R.id.relativeLayoutMatchedUserInfoAtStart, "field 'relativeLayoutMatchedUserInfoAtStart'"
        , RelativeLayout.class
    );
    target.circleImageViewMatchedUserProfilePic = Utils.a(source
        , R.id.circleImageViewMatchedUserProfilePic, "field 'circleImageViewMatchedUserProfilePic'"
        , CircleImageView.class
    );
    target.textViewMatchedUserName = Utils.a(source
        , R.id.textViewMatchedUserName, "field 'textViewMatchedUserName'", TextView.class
    );
    target.relativeLayoutMatchedUserInfoAtToolbar = Utils.a(source
        , R.id.relativeLayoutMatchedUserInfoAtToolbar, "field 'relativeLayoutMatchedUserInfoAtToolbar'"
        , RelativeLayout.class
    );
    target.circleImageViewToolbarMatchedUserProfilePic = Utils.a(source
        , R.id.circleImageViewToolbarMatchedUserProfilePic, "field 'circleImageViewToolbarMatchedUserProfilePic'"
        , CircleImageView.class
    );
    target.textViewToolbarMatcherUserName = Utils.a(source
        , R.id.textViewToolbarMatcherUserName, "field 'textViewToolbarMatcherUserName'"
        , TextView.class
    );
    target.textViewSayHelloToMatchedUser = Utils.a(source
        , R.id.textViewSayHelloToMatchedUser, "field 'textViewSayHelloToMatchedUser'"
        , TextView.class
    );
    target.relativeLayoutReceivedSongYoutubeContainer = Utils.a(source
        , R.id.relativeLayoutReceivedSongYoutubeContainer, "field 'relativeLayoutReceivedSongYoutubeContainer'"
        , RelativeLayout.class
    );
    // YouTubePlayerView comes from the androidyoutubeplayer library and is bound among the
    // received-song views around it.
    target.youtubePlayerView = Utils.a(source
        , R.id.youtubePlayerView, "field 'youtubePlayerView'", YouTubePlayerView.class
    );
    // Although the field name starts with imageView, the class passed here is CircleImageView,
    // like the other profile pictures.
    target.imageViewSongSenderProfilePic = Utils.a(source
        , R.id.imageViewSongSenderProfilePic, "field 'imageViewSongSenderProfilePic'"
        , CircleImageView.class
    );
    target.textViewSongSenderMessage = Utils.a(source
        , R.id.textViewSongSenderMessage, "field 'textViewSongSenderMessage'"
        , TextView.class
    );
    target.cardViewSongSenderInfo = Utils.a(source
        , R.id.cardViewSongSenderInfo, "field 'cardViewSongSenderInfo'"
        , CardView.class
    );
    // The like and dislike controls are both requested as CircleImageView rather than Button.
    target.circleImageViewLikeCandidateUser = Utils.a(source
        , R.id.circleImageViewLikeCandidateUser, "field 'circleImageViewLikeCandidateUser'"
        , CircleImageView.class
    );
    target.circleImageViewDislikeCandidateUser = Utils.a(source
        , R.id.circleImageViewDislikeCandidateUser, "field 'circleImageViewDislikeCandidateUser'"
        , CircleImageView.class
    );
    target.scrollViewReceivedSongYoutubeContainer = Utils.a(source
        , R.id.scrollViewReceivedSongYoutubeContainer, "field 'scrollViewReceivedSongYoutubeContainer'"
        , ScrollView.class
    );
    target.imageViewButtonEmojiView = Utils.a(source
        , R.id.imageViewButtonEmojiView, "field 'imageViewButtonEmojiView'"
        , ImageView.class
    );
    target.relativeLayoutChatRootView = Utils.a(source
        , R.id.relativeLayoutChatRootView, "field 'relativeLayoutChatRootView'"
        , RelativeLayout.class
    );
  }

  /**
   * Nothing is released here, so the fields assigned in the constructor stay set on the activity.
   */
  @Override
  public void unbind() {
  }
}

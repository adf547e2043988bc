/*
 * Runs the chat screen for one other user, whose id arrives in the "userId" extra, in one of two
 * modes chosen by the "isOpenedFromSongReceive" extra. In chat mode it reads the matched user from
 * Realm, listens to this pair's "chat messages" node in Firebase Realtime Database and fills the
 * shared chatMessages list shown by ChatActivityAdapter. In song mode it shows the song sender's
 * comment, picture and a YouTube player with like and dislike buttons instead of the messages.
 * Sending a message writes one copy for each side, updates both "last messages" entries and adds a
 * "Notifications" entry for the recipient. Lifecycle callbacks record in Realm whether this chat
 * is on screen and watch connectivity, while removal, like and dislike write flags under
 * "connections" and usually end by finishing the activity.
 */
package com.cysalor.activity;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.callbacks.ChatCloseListener;
import app.callbacks.ChatConfirmListener;
import app.callbacks.ChatDismissListener;
import app.callbacks.ChatHelloFadeInTask;
import app.callbacks.ChatCallbackListener;
import app.callbacks.ChatLayoutChangeListener;
import app.callbacks.ChatLikeListener;
import app.callbacks.ChatLikeSenderListener;
import app.callbacks.ChatLoadOlderMessagesListener;
import app.callbacks.ChatMatchRemovedListener;
import app.callbacks.ChatNoOpCallback;
import app.callbacks.ChatReportClickListener;
import app.callbacks.ChatSendMessageTask;
import app.callbacks.ChatVideoSeeker;
import app.callbacks.MongoResponseCallback;
import app.network.ApiService;
import app.util.AppHelper;

import com.google.firebase.database.core.utilities.PriorityUtilities;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.database.ChildEventListener;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.Query;
import com.google.firebase.database.ServerValue;
import com.google.firebase.database.ValueEventListener;
import com.cysalor.R;
import com.cysalor.adapter.ChatActivityAdapter;
import com.cysalor.object.CandidateUserInfo;
import com.cysalor.object.ChatMessage;
import com.cysalor.object.MatchedUserInfo;
import com.cysalor.object.ReceivedSong;
import com.cysalor.object.UserInfo;
import com.cysalor.object.mongo.MongoCandidateUserPreferences;
import com.cysalor.object.notificationstates.CurrentMessagingState;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import de.hdodenhof.circleimageview.CircleImageView;

import hani.momanii.supernova_emoji_library.Helper.EmojiconEditText;

import i.a.a.i_2;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import com.github.pwittchen.reactivenetwork.library.rx2.ReactiveNetwork;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import io.realm.Realm;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import l.a.a.a.d_2;
import hani.momanii.supernova_emoji_library.Actions.EmojIconActions;
import l.a.a.b.h_2;
import l.a.a.b.k_2;

import uk.co.chrisjenx.calligraphy.CalligraphyContextWrapper;

public class ChatActivity extends AppCompatActivity implements View.OnClickListener {

    /**
     * Both start as "" in onCreate and are filled from the Realm MatchedUserInfo row in
     * loadMatchedUserInfo. A picture path equal to "default" selects the local placeholder
     * drawable instead of a remote image.
     */
    public String matchedUserPicturePath;
    public String matchedUserName;

    /**
     * currentUserId comes from the signed-in Firebase user and matchedUserId from the "userId"
     * extra. In song mode matchedUserId is also the sender id used to find the ReceivedSong row.
     */
    public String currentUserId, matchedUserId;
    /**
     * Decides the mode in onCreate and whether menuGroupMore is visible in onPrepareOptionsMenu.
     */
    public boolean openedFromSongReceive = false;

    public Realm realm;
    public int refreshCount;
    public UserInfo currentUserInfo;
    /**
     * Set only in song mode. The sender card click and dislikeCandidateUser read the sender id
     * from it.
     */
    public ReceivedSong receivedSong;

    /**
     * Created on each onResume and disposed in onPause, so there is one connectivity subscription
     * per visible period.
     */
    public Disposable subscription;

    /**
     * Each current/matched pair exists because sending a message, liking or removing a match
     * writes to both users' nodes. Each pair is built from the "Messages" or "connections" root
     * with each user id.
     */
    public DatabaseReference  connectionsRef,
            currentUserMessagesRef, matchedUserMessagesRef,
            currentChatMessagesRef, currentLastMessagesRef, notificationsRef,
            matchedChatMessagesRef, matchedLastMessagesRef,
            currentUserConnectionsRef, matchedConnectionsRef;

    @Bind(R.id.swipeChat)
    public SwipeRefreshLayout swipeChat;

    @Bind(R.id.toolBarChatActivity)
    public Toolbar toolBarChatActivity;

    @Bind(R.id.relativeLayoutMatchedUserInfoAtToolbar)
    public RelativeLayout relativeLayoutMatchedUserInfoAtToolbar;
    @Bind(R.id.circleImageViewToolbarMatchedUserProfilePic)
    public CircleImageView circleImageViewToolbarMatchedUserProfilePic;
    @Bind(R.id.textViewToolbarMatcherUserName)
    public TextView textViewToolbarMatcherUserName;

    @Bind(R.id.buttonSendMessage)
    public Button buttonSendMessage;

    @Bind(R.id.relativeLayoutChatRootView)
    public RelativeLayout relativeLayoutChatRootView;

    @Bind(R.id.relativeLayoutMatchedUserInfoAtStart)
    public RelativeLayout relativeLayoutMatchedUserInfoAtStart;
    @Bind(R.id.circleImageViewMatchedUserProfilePic)
    public CircleImageView circleImageViewMatchedUserProfilePic;
    @Bind(R.id.textViewMatchedUserName)
    public TextView textViewMatchedUserName;
    @Bind(R.id.textViewSayHelloToMatchedUser)
    public TextView textViewSayHelloToMatchedUser;

    @Bind(R.id.recyclerViewChat)
    public RecyclerView recyclerViewChat;
    /**
     * The same list instance goes to chatAdapter, so items added by the message listener appear
     * once the adapter is notified. An empty list in loadMatchedUserInfo means the intro card is
     * shown.
     */
    public List<ChatMessage> chatMessages;
    public ChatActivityAdapter chatAdapter;

    @Bind(R.id.scrollViewReceivedSongYoutubeContainer)
    public ScrollView scrollViewReceivedSongYoutubeContainer;

    @Bind(R.id.relativeLayoutMessages)
    public RelativeLayout relativeLayoutMessages;

    @Bind(R.id.cardViewSongSenderInfo)
    public CardView cardViewSongSenderInfo;
    @Bind(R.id.circleImageViewDislikeCandidateUser)
    public CircleImageView circleImageViewDislikeCandidateUser;
    @Bind(R.id.circleImageViewLikeCandidateUser)
    public CircleImageView circleImageViewLikeCandidateUser;
    @Bind(R.id.relativeLayoutReceivedSongYoutubeContainer)
    public RelativeLayout relativeLayoutReceivedSongYoutubeContainer;

    @Bind(R.id.imageViewSongSenderProfilePic)
    public CircleImageView imageViewSongSenderProfilePic;
    @Bind(R.id.textViewSongSenderMessage)
    public TextView textViewSongSenderMessage;
    @Bind(R.id.youtubePlayerViewSongContainer)
    public YouTubePlayerView youtubePlayerView;
    @Bind(R.id.emojiEditTextMessage)
    public EmojiconEditText emojiEditTextMessage;
    @Bind(R.id.imageViewButtonEmojiView)
    public ImageView imageViewButtonEmojiView;

    public EmojIconActions emojiActions;
    /**
     * Stays null until listenToMessages runs, which happens only in chat mode. onResume uses a
     * non-null value to record the chat as open, and onDestroy and listenToMessages hand it back
     * to the conversation reference.
     */
    public ChildEventListener messageListener;
    /**
     * Kept so a second offline emission can see that a dialog is already showing and so a later
     * online emission can close it.
     */
    public i_2 errorDialog;

    /**
     * Replaced with a new instance from AppHelper.createMongoApi before each like or dislike
     * request.
     */
    public ApiService preferencesApi;



    //=============================================================================
    //////////////////////////////////////lifecycle events///////////////////////////
    //=============================================================================

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The layout must be set before ButterKnife binds the annotated fields. The toolbar can
        // only become the action bar after binding has filled toolBarChatActivity.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chat);
        ButterKnife.a(this);
        setSupportActionBar(toolBarChatActivity);
        getSupportActionBar().c(true);

        Intent intent = getIntent();
        // Read before any reference is built, because every per-user reference below uses this id.
        matchedUserId = intent.getStringExtra("userId");
        openedFromSongReceive = intent.getBooleanExtra("isOpenedFromSongReceive", false);

        AppHelper.setPrimaryStatusBar(this);

        emojiActions = new EmojIconActions(this, relativeLayoutChatRootView, emojiEditTextMessage, imageViewButtonEmojiView);
        // Shows the emoji popup and wires its listeners
        EmojIconActions actions = emojiActions;
        if (actions.k == null) {
            actions.k = actions.j.get(0);
        }
        k_2 popup = actions.d;
        popup.m.getViewTreeObserver().addOnGlobalLayoutListener(new h_2(popup));
        actions.d.setOnDismissListener(new l.a.a.a.a(actions));
        actions.d.l_3 = new l.a.a.a.b_2(actions);
        actions.d.j = new l.a.a.a.c_2(actions);
        actions.d.k = new d_2(actions);
        actions.f.setOnClickListener(new l.a.a.a.e_2(actions));
        // The emoji actions also get a ChatCallbackListener tied to this activity.
        emojiActions.i = new ChatCallbackListener(this);

        // Non-null defaults so the equals("default") check in loadMatchedUserInfo has a value when
        // no MatchedUserInfo row exists.
        matchedUserPicturePath = "";
        matchedUserName = "";

        realm = Realm.s();

        FirebaseDatabase.c().b().a("Users");
        connectionsRef = FirebaseDatabase.c().b().a("connections");

        // Must be set before the Realm lookup and the reference setup below, which all use it.
        currentUserId = FirebaseAuth.getInstance().a().l();

        // The profile name of this row becomes the "name" field of each message notification sent
        // from onClick.
        currentUserInfo = realm.where(UserInfo.class).a("userId", currentUserId).b();

        // Each user has a separate "Messages" subtree, and a sent message is copied into both.
        currentUserMessagesRef = FirebaseDatabase.c().b().a("Messages").a(currentUserId);
        matchedUserMessagesRef = FirebaseDatabase.c().b().a("Messages").a(matchedUserId);

        currentChatMessagesRef = currentUserMessagesRef.a("chat messages");
        currentLastMessagesRef = currentUserMessagesRef.a("last messages");
        notificationsRef = FirebaseDatabase.c().b().a("Notifications");

        matchedChatMessagesRef = matchedUserMessagesRef.a("chat messages");
        matchedLastMessagesRef = matchedUserMessagesRef.a("last messages");

        currentUserConnectionsRef = connectionsRef.a(currentUserId);
        matchedConnectionsRef = connectionsRef.a(matchedUserId);

        // Pulling down delegates loading of older messages to ChatLoadOlderMessagesListener.
        swipeChat.setOnRefreshListener(new ChatLoadOlderMessagesListener(this));
        swipeChat.setColorSchemeResources(R.color.colorPrimaryDark);


        // Layout changes of the list, for example when the keyboard resizes it, go to
        // ChatLayoutChangeListener.
        recyclerViewChat.addOnLayoutChangeListener(new ChatLayoutChangeListener(this));

        recyclerViewChat.setHasFixedSize(false);
        // Vertical and not reversed, so new messages appended at the end show at the bottom.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        linearLayoutManager.b(false);
        recyclerViewChat.setLayoutManager(linearLayoutManager);
        recyclerViewChat.setNestedScrollingEnabled(false);

        chatMessages = new ArrayList<>();
        chatAdapter = new ChatActivityAdapter(chatMessages, this, currentUserId, matchedUserId);
        recyclerViewChat.setAdapter(chatAdapter);




        // The activity is the single click listener for all six views, and onClick dispatches on
        // the view id.
        buttonSendMessage.setOnClickListener(this);
        relativeLayoutMatchedUserInfoAtStart.setOnClickListener(this);
        relativeLayoutMatchedUserInfoAtToolbar.setOnClickListener(this);
        cardViewSongSenderInfo.setOnClickListener(this);
        circleImageViewLikeCandidateUser.setOnClickListener(this);
        circleImageViewDislikeCandidateUser.setOnClickListener(this);

        if (!openedFromSongReceive) {

            // Chat mode expects a MatchedUserInfo row for matchedUserId, and
            // ChatMatchRemovedListener watches that row for changes.
            MatchedUserInfo matchedUserInfo = realm.where(MatchedUserInfo.class).a("userId", matchedUserId).b();

            matchedUserInfo.addChangeListener(new ChatMatchRemovedListener(this));

            // Listening starts first, so messageListener is set and the open state is stored
            // before the header data is loaded.
            listenToMessages();
            loadMatchedUserInfo();

        } else {
            // Re-runs onPrepareOptionsMenu so the match-related menu group is hidden for a song
            // that is not yet a match.
            invalidateOptionsMenu();
            //Mark received song notif as read
            connectionsRef.a(currentUserId).a("received song by").a(matchedUserId).a("isRead").a(true);
            // The received song is found by its sender, which is the user id passed in the intent.
            receivedSong = realm.where(ReceivedSong.class).a("songSenderId", matchedUserId).b();

            textViewSongSenderMessage.setText(receivedSong.getSenderComment());
            // The first path in the sender's picture list is used. For example, "default" loads
            // ic_unknown_profile, and any other string is loaded as the image path.
            String profilePicPath = receivedSong.getSongSenderProfilePicturesPaths().get(0);
            RequestCreator requestCreator = profilePicPath.equals("default") ?
                    Picasso.a().a(R.drawable.ic_unknown_profile) : Picasso.a().a(receivedSong.getSongSenderProfilePicturesPaths().get(0));
            requestCreator.a(R.drawable.ic_unknown_profile);
            requestCreator.a(imageViewSongSenderProfilePic, null);

            // The player view is handed to the activity's lifecycle and given a ChatVideoSeeker
            // bound to this activity.
            getLifecycle().a(youtubePlayerView);
            youtubePlayerView.a(new ChatVideoSeeker(this));

            // Hides the message area and shows both song containers.
            showReceivedSongView(true);

        }

    }

    @Override
    public void onResume() {
        super.onResume();
        // Back on screen, a chat that listens to its messages is open again.
        if (messageListener != null)
            updateMessagingState(true);

        // Connectivity is checked on the io scheduler and delivered on the main thread, so the
        // subscriber can build and show dialogs directly.
        Observable<Boolean> uiThreadHotObservable =
                ReactiveNetwork.observeInternetConnectivity()
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread());
        subscription = uiThreadHotObservable.subscribe(connection -> {
            // A false emission builds and shows a new dialog unless one is showing. A later true
            // closes it.
            if (!connection) {
                // 1 is the error dialog type
                if (errorDialog != null && errorDialog.isShowing()) {
                    return;
                }
                // A new dialog of type 1 is created with the "Oops..." title, the connection error
                // text and a ChatCloseListener.
                errorDialog = new i_2(this, 1);
                errorDialog.m = "Oops...";
                if (errorDialog.k != null && errorDialog.m != null)
                    errorDialog.k.setText(errorDialog.m);
                errorDialog.b(getString(R.string.error_internet_connection));
                errorDialog.H = new ChatCloseListener(this);
                errorDialog.show();
            } else if (errorDialog != null && errorDialog.isShowing()) {
                errorDialog.a(true);
            }

        });

    }

    @Override
    public void onPause() {
        super.onPause();

        // Records that this chat is off screen. listenToMessages and onResume record it as open.
        updateMessagingState(false);

        // A subscription that was never created or is already disposed is skipped.
        Disposable[] disposables = {subscription};
        for (final Disposable disposable : disposables) {
            if (disposable != null && !disposable.isDisposed()) {
                disposable.dispose();
            }
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // In song mode no listener was made, so nothing is handed back.
        if (messageListener != null)
            currentChatMessagesRef.a(matchedUserId).a(messageListener);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();

        // Stores the off-screen state before finishing, in addition to the write made by onPause.
        updateMessagingState(false);
        finish();
    }


    //=============================================================================
    //////////////////////////////////////Options Menu///////////////////////////
    //=============================================================================

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_chat_screen, menu);
        return true;
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        // Remove-match and report apply to an existing match, so their group is hidden when the
        // screen shows a received song.
        menu.setGroupVisible(R.id.menuGroupMore, !openedFromSongReceive);
        return super.onPrepareOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        int menuItemId = item.getItemId();

        switch (menuItemId) {

            // Asks for confirmation first. The positive button runs ChatConfirmListener and the
            // negative button runs ChatDismissListener.
            case R.id.menuItemRemoveMatch:
                MaterialAlertDialogBuilder dialogBuilder = new MaterialAlertDialogBuilder(this);
                dialogBuilder.a.f = getString(R.string.remove_match_label);
                dialogBuilder.a.h = getString(R.string.remove_match_desc);
                dialogBuilder.b_5(getString(R.string.remove), new ChatConfirmListener(this));
                dialogBuilder.a_5(getString(R.string.cancel), new ChatDismissListener(this));
                dialogBuilder.a.r = true;
                dialogBuilder.b();
                return true;

            // Same dialog shape as removal, but the positive button runs ChatReportClickListener.
            case R.id.menuItemReport:
                MaterialAlertDialogBuilder reportDialogBuilder = new MaterialAlertDialogBuilder(this);
                reportDialogBuilder.a.f = getString(R.string.report_user_label);
                reportDialogBuilder.a.h = getString(R.string.report_user_desc);
                reportDialogBuilder.b_5(getString(R.string.report), new ChatReportClickListener(this));
                reportDialogBuilder.a_5(getString(R.string.cancel), new ChatDismissListener(this));
                reportDialogBuilder.a.r = true;
                reportDialogBuilder.b();
                return true;

            // Up navigation only finishes, and the off-screen state is still written by onPause.
            case android.R.id.home:
                finish();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    /**
     * Static entry point that lets code holding only an activity reference trigger removeMatch.
     */
    public static void removeMatchOf(ChatActivity activity) {
        activity.removeMatch();
    }

    //=============================================================================
    //////////////////////////////////////Listeners///////////////////////////
    //=============================================================================

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Request code 500 is used by both detail screens started from onClick, and -1 is
        // Activity.RESULT_OK. For example, likeCase 1 removes the match, 2 dislikes the song
        // sender, and the default 0 for a missing extra does nothing.
        if (requestCode == 500 && resultCode == -1) {

            int likeCase = data.getIntExtra("likeCase", 0);

            if (likeCase == 1) removeMatch();
            else if (likeCase == 2) dislikeCandidateUser();
        }
    }

    @Override
    public void onClick(View v) {
        // Boxed values are used for the flag fields in the maps and for the direct writes below.
        Boolean trueBoolean = true;
        Boolean falseBoolean = false;

        switch (v.getId()) {

            // Both info areas open the same detail screen, and its answer comes back through
            // onActivityResult.
            case R.id.relativeLayoutMatchedUserInfoAtStart:
            case R.id.relativeLayoutMatchedUserInfoAtToolbar:
                Intent infoIntent = new Intent(this, MatchedUserDetailActivity.class);
                infoIntent.putExtra("matchedUserId", matchedUserId);
                startActivityForResult(infoIntent, 500);
                break;

            case R.id.buttonSendMessage:
                // Trimming means input such as "   " becomes empty, and nothing is written.
                String message = emojiEditTextMessage.getText().toString().trim();
                String senderId = currentUserId;
                if (!message.isEmpty()) {

                    // One map serves both copies of the message, and its timeStamp holds
                    // ServerValue.a rather than a device time.
                    Map<String, Object> chatMessage = new HashMap<>();
                    chatMessage.put("message", message);
                    chatMessage.put("senderId", senderId);
                    chatMessage.put("timeStamp", ServerValue.a);
                    chatMessage.put("removed", falseBoolean);
                    // The first copy goes under the current user's conversation with the matched
                    // user, and the second under the matched user's conversation with the current
                    // user, so each side reads its own tree.
                    DatabaseReference reference = currentChatMessagesRef.a(matchedUserId).c();
                    reference.a(chatMessage, PriorityUtilities.parsePriority(reference.b_4, (Object) null), null);
                    reference = matchedChatMessagesRef.a(currentUserId).c();
                    reference.a(chatMessage, PriorityUtilities.parsePriority(reference.b_4, (Object) null), null);

                    // The field is cleared right after the writes are issued, without waiting for
                    // them to complete.
                    emojiEditTextMessage.setText("");


                    // The two last-message maps differ only in "read", which is true for the
                    // sender's own copy and false for the recipient's.
                    DatabaseReference lastMessageRef = currentLastMessagesRef.a(matchedUserId);
                    Map<String, Object> lastMessage = new HashMap<>();
                    lastMessage.put("message", message);
                    lastMessage.put("senderId", senderId);
                    lastMessage.put("timeStamp", ServerValue.a);
                    lastMessage.put("removed", falseBoolean);
                    lastMessage.put("read", trueBoolean);

                    lastMessageRef.a(lastMessage, null);

                    DatabaseReference matchedUserLastMessageRef = matchedLastMessagesRef.a(currentUserId);
                    Map<String, Object> matchedUserLastMessage = new HashMap<>();
                    matchedUserLastMessage.put("message", message);
                    matchedUserLastMessage.put("senderId", senderId);
                    matchedUserLastMessage.put("timeStamp", ServerValue.a);
                    matchedUserLastMessage.put("removed", falseBoolean);
                    matchedUserLastMessage.put("read", falseBoolean);

                    matchedUserLastMessageRef.a(matchedUserLastMessage, null);

                    // The notification carries the sender's name, sender id and type "message"
                    // under the recipient's "Notifications" node, and its success listener does
                    // nothing.
                    Map<String, String> notifications = new HashMap<>();
                    notifications.put("name", currentUserInfo.getUserProfileName());
                    notifications.put("from", currentUserId);
                    notifications.put("type", "message");

                    DatabaseReference pushRef = notificationsRef.a(matchedUserId).c();
                    pushRef.a(notifications, PriorityUtilities.parsePriority(pushRef.b_4, (Object) null), null).a((com.google.android.gms.tasks.OnSuccessListener<Void>) aVoid -> {
                    });

                }
                break;

            // The song sender's profile opens with request code 500, so a like or dislike chosen
            // there comes back through onActivityResult.
            case R.id.cardViewSongSenderInfo:
                Intent intent = new Intent(this, SongSenderProfileDetailActivity.class);
                intent.putExtra("songSenderId", receivedSong.getSongSenderId());
                startActivityForResult(intent, 500);
                break;

            // Hides the song view first, then writes true to "liked by"/currentUserId under the
            // matched user's connections. Only when that write succeeds do the later steps run.
            case R.id.circleImageViewLikeCandidateUser:
                showReceivedSongView(false);
                preferencesApi = AppHelper.createMongoApi();

                matchedConnectionsRef
                        .a("liked by").a(currentUserId)
                        .a(trueBoolean, (databaseError, databaseReference) -> {
                            if (databaseError != null) {
                                AppHelper.showErrorSnackbar(relativeLayoutChatRootView, R.string.data_not_saved_error, ChatActivity.this);
                            } else {
                                // Reports the like to the preferences API, with the current user
                                // as sender and the matched user as target, and handles the
                                // response in MongoResponseCallback.
                                MongoCandidateUserPreferences preferences = new MongoCandidateUserPreferences();
                                preferences.setSenderId(currentUserId);
                                preferences.setUserFirebaseId(matchedUserId);
                                preferencesApi.addConnection(preferences).enqueue(new MongoResponseCallback(ChatActivity.this));

                                // One map, with match true, server time "t" and read false, is
                                // written as the match entry for both users.
                                Map<String, Object> singleConnection = new HashMap<>();
                                singleConnection.put("match", true);
                                singleConnection.put("t", ServerValue.a);
                                singleConnection.put("read", false);

                                matchedConnectionsRef.a("liked by").a(currentUserId).d();
                                // ChatLikeListener is attached to the current user's "liked by"
                                // entry for the matched user.
                                currentUserConnectionsRef.a("liked by").a(matchedUserId).a(new ChatLikeListener(ChatActivity.this));

                                matchedConnectionsRef
                                        .a("matches").a(currentUserId)
                                        .a(singleConnection, null);

                                // Only this second match write has a completion callback, and its
                                // result decides between the error snackbar and the next step.
                                currentUserConnectionsRef
                                        .a("matches").a(matchedUserId)
                                        .a(singleConnection, (adError, adRef) -> {
                                            if (adError != null) {
                                                AppHelper.showErrorSnackbar(relativeLayoutChatRootView, R.string.data_not_saved_error, ChatActivity.this);
                                            } else {
                                                getString(R.string.wait);
                                                AppHelper.showProgressDialog(ChatActivity.this);
                                                // After a progress dialog, ChatSendMessageTask runs
                                                // 2000 ms later on the main thread.
                                                new Handler().postDelayed(new ChatSendMessageTask(ChatActivity.this), 2000);

                                            }
                                        });
                            }
                        });
                break;

            case R.id.circleImageViewDislikeCandidateUser:
                dislikeCandidateUser();
                break;

        }
    }



    //=============================================================================
    //////////////////////////////////////UI///////////////////////////
    //=============================================================================
    public final void listenToMessages() {
        // The open state is stored before listening begins, matching the call made in onResume.
        updateMessagingState(true);
        // An earlier listener is handed back to the conversation reference and the list is emptied
        // before a new listener is built, so a repeated call starts from an empty list.
        if (messageListener != null)
            currentChatMessagesRef.a(matchedUserId).a(messageListener);
        chatMessages.clear();
        Query query = currentChatMessagesRef.a(matchedUserId).b(5);

        // Only the c callback has a body. Each snapshot it receives becomes one appended
        // ChatMessage.
        messageListener = new ChildEventListener() {
            @Override
            public void a(DataSnapshot dataSnapshot) {

            }

            @Override
            public void a(DataSnapshot dataSnapshot, String previousChildKey) {

            }

            @Override
            public void c(DataSnapshot dataSnapshot, String previousChildKey) {
                // The snapshot's raw value is mapped onto a ChatMessage through CustomClassMapper.
                ChatMessage chatMessage = com.google.firebase.database.core.utilities.encoding.CustomClassMapper.a(dataSnapshot.a_4.c.getValue(), ChatMessage.class);

                // The first message to arrive hides the intro card and shows the toolbar info.
                // Later calls change nothing, because switchToToolbarMatchInfo checks visibility.
                switchToolbarInfoOf(ChatActivity.this);

                chatMessages.add(chatMessage);
                chatAdapter.c_4.b();
                // Scrolls to the position the adapter returns, so the newest item comes into view.
                recyclerViewChat.smoothScrollToPosition(recyclerViewChat.getAdapter().a());

            }

            @Override
            public void b(DataSnapshot dataSnapshot, String previousChildKey) {

            }

            @Override
            public void a(DatabaseError databaseError) {

            }
        };

        // Registers the listener on the limited query through a ChildEventRegistration.
        query.a(new com.google.firebase.database.core.ChildEventRegistration(query.a_4, messageListener, query.a()));
    }

    /**
     * Stores which conversation is open and whether its screen is showing. It is called with true
     * when listening starts or a listening chat resumes, and with false on pause and back.
     */
    public final void updateMessagingState(boolean isChatScreenOpen) {
        // Each call builds a new CurrentMessagingState with the flag and matchedUserId and passes
        // it to realm between realm.a() and realm.c(). realm.a() is skipped when realm.q() is
        // true.
        if (!realm.q()) realm.a();
        CurrentMessagingState currentMessagingState = new CurrentMessagingState();
        currentMessagingState.setChatScreenOpen(isChatScreenOpen);
        currentMessagingState.setMessagingWithUserId(matchedUserId);
        realm.a(currentMessagingState);
        realm.c();

    }

    @Override
    public void attachBaseContext(Context newBase) {
        // Wraps the base context with Calligraphy so that library's font handling applies to this
        // activity's views.
        super.attachBaseContext(CalligraphyContextWrapper.wrap(newBase));
    }

    /**
     * true shows the song containers and hides the messages, and false does the reverse. The like
     * button calls it with false.
     */
    public final void showReceivedSongView(boolean shouldBeShown) {
        if (shouldBeShown) {
            relativeLayoutMessages.setVisibility(View.GONE);
            relativeLayoutReceivedSongYoutubeContainer.setVisibility(View.VISIBLE);
            scrollViewReceivedSongYoutubeContainer.setVisibility(View.VISIBLE);
        } else {
            relativeLayoutMessages.setVisibility(View.VISIBLE);
            relativeLayoutReceivedSongYoutubeContainer.setVisibility(View.GONE);
            scrollViewReceivedSongYoutubeContainer.setVisibility(View.GONE);
        }
    }

    public final void loadMatchedUserInfo() {

        // Reads once from a limited query on the conversation with the matched user, and the
        // callback updates the header and intro card.
        Query query = currentChatMessagesRef.a(matchedUserId).b(1);
        ValueEventListener valueEventListener = new ValueEventListener() {
            @Override
            public void a(DataSnapshot dataSnapshot) {

                MatchedUserInfo matchedUserInfo;
                // The Realm row is read again on each callback. If it is missing, the name and
                // picture stay as they were, "" after onCreate.
                matchedUserInfo = realm.where(MatchedUserInfo.class).a("userId", matchedUserId).b();
                if (matchedUserInfo != null) {
                    matchedUserPicturePath = matchedUserInfo.getUserProfilePicturePath().get(0);
                    matchedUserName = matchedUserInfo.getUserProfileName();

                }
                // A path of "default" gives the placeholder drawable, and any other path is loaded
                // from that location.
                RequestCreator requestCreator = matchedUserPicturePath.equals("default") ?
                        Picasso.a().a(R.drawable.ic_unknown_profile)
                        : Picasso.a().a(matchedUserPicturePath);
                requestCreator.a(R.drawable.ic_unknown_profile);
                requestCreator.a(circleImageViewToolbarMatchedUserProfilePic, null);
                textViewToolbarMatcherUserName.setText(matchedUserName);

                // An empty list means no messages have arrived yet, so the large intro card is
                // shown instead of the toolbar info.
                if(chatMessages.size() == 0) {
                    RequestCreator profileRequestCreator =
                            Picasso.a().a(matchedUserPicturePath);
                            profileRequestCreator.a(R.drawable.ic_unknown_profile);
                    profileRequestCreator.a(circleImageViewMatchedUserProfilePic, null);

                    textViewMatchedUserName.setText(matchedUserName);
                    relativeLayoutMatchedUserInfoAtStart.setVisibility(View.VISIBLE);
                    // While the intro card is visible the window does not resize for the keyboard.
                    // switchToToolbarMatchInfo sets ADJUST_RESIZE back when it hides the card.
                    getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);

                    // A 300 ms fade-in is followed by a 600 ms slide up of 150 px from the card's
                    // current Y, 900 ms in all. The hello text task posted for 1000 ms therefore
                    // starts just after the slide ends.
                    ObjectAnimator fadeIn = ObjectAnimator.ofFloat(relativeLayoutMatchedUserInfoAtStart, View.ALPHA, 0.0f, 1.0f).setDuration(300);
                    ObjectAnimator slideUp = ObjectAnimator.ofFloat(relativeLayoutMatchedUserInfoAtStart, "translationY",
                                    relativeLayoutMatchedUserInfoAtStart.getY(), relativeLayoutMatchedUserInfoAtStart.getY() - 150.0f).setDuration(600);
                    AnimatorSet animatorSet = new AnimatorSet();
                    animatorSet.play(fadeIn).before(slideUp);
                    animatorSet.start();

                    textViewSayHelloToMatchedUser.postDelayed(new ChatHelloFadeInTask(ChatActivity.this), 1000);
                }
                else {
                    // Existing messages mean the toolbar info is used, and the conversation's last
                    // message is flagged as read.
                    switchToolbarInfoOf(ChatActivity.this);
                    currentLastMessagesRef.a(matchedUserId).a("read").a(true);
                }
                // Runs in both branches, so opening the chat flags the match entry as read.
                markMatchRead();
            }

            @Override
            public void a(DatabaseError databaseError) {

            }

        };

        query.a(valueEventListener);

    }

    /**
     * Static entry point used by the message listener to switch the header from the intro card to
     * the toolbar.
     */
    public static void switchToolbarInfoOf(ChatActivity activity) {
        activity.switchToToolbarMatchInfo();
    }

    public final void switchToToolbarMatchInfo() {
        // Both checks make the switch idempotent, so the soft input mode changes only when the
        // intro card was actually visible.
        if (relativeLayoutMatchedUserInfoAtStart.getVisibility() == View.VISIBLE) {
            relativeLayoutMatchedUserInfoAtStart.setVisibility(View.GONE);
            getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        }
        if (relativeLayoutMatchedUserInfoAtToolbar.getVisibility() == View.GONE)
            relativeLayoutMatchedUserInfoAtToolbar.setVisibility(View.VISIBLE);
    }

    //=============================================================================
    //////////////////////////////////////F-Base operations///////////////////////////
    //=============================================================================
    public final void removeMatch() {
        Boolean trueBoolean = true;
        Boolean falseBoolean = false;

            // Flags the match entry as not matched and read on both sides instead of deleting it.
            connectionsRef
                    .a(currentUserId).a("matches").a(matchedUserId).a("match").a(falseBoolean);

        connectionsRef
                    .a(currentUserId).a("matches").a(matchedUserId).a("read").a(trueBoolean);

        matchedConnectionsRef
                .a("matches").a(currentUserId).a("match").a(falseBoolean);
        matchedConnectionsRef
                .a("matches").a(currentUserId).a("read").a(trueBoolean);

        // Also records the current user under the matched user's "disliked by" node.
        matchedConnectionsRef
                .a("disliked by").a(currentUserId).a(trueBoolean);
        // Both users' last-message entries are flagged removed and read, for both directions of
        // the conversation.
        currentLastMessagesRef
                .a(matchedUserId).a("removed").a(trueBoolean);
        currentLastMessagesRef
                .a(matchedUserId).a("read").a(trueBoolean);

        matchedLastMessagesRef
                .a(currentUserId).a("removed").a(trueBoolean);
        matchedLastMessagesRef
                .a(currentUserId).a("read").a(trueBoolean);

        // The writes are issued without completion callbacks, so the snackbar and finish happen
        // without waiting for them.
        AppHelper.showSuccessSnackbar(relativeLayoutChatRootView, R.string.report_success, ChatActivity.this);
        finish();
    }

    public final void markMatchRead() {
        Boolean trueBoolean = true;
        // Only the current user's copy of the match entry is flagged, not the matched user's.
        currentUserConnectionsRef
                .a("matches").a(matchedUserId).a("read").a(trueBoolean);
    }

    public final void dislikeCandidateUser() {
        Boolean trueBoolean = true;
        // The progress dialog shown here is dismissed either on a failed write or in the delayed
        // task after success.
        preferencesApi = AppHelper.createMongoApi();
        getString(R.string.wait);
        AppHelper.showProgressDialog(ChatActivity.this);
        // Records the current user under the song sender's "disliked by" node, and everything else
        // waits for this write to complete.
        connectionsRef
                .a(receivedSong.getSongSenderId()).a("disliked by").a(currentUserId).a(trueBoolean, (error, ref) -> {
            if (error != null) {
                AppHelper.showErrorSnackbar(relativeLayoutChatRootView, R.string.data_not_saved_error, ChatActivity.this);
                AppHelper.dismissDialog();
            } else {
                MongoCandidateUserPreferences preferences = new MongoCandidateUserPreferences();
                preferences.setSenderId(currentUserId);
                preferences.setUserFirebaseId(matchedUserId);
                // The preferences request uses the current user as sender and matchedUserId as
                // target, and its response goes to ChatNoOpCallback.
                preferencesApi.addConnection(preferences).enqueue(new ChatNoOpCallback(ChatActivity.this));
                connectionsRef
                        .a(currentUserId).a("liked by").a(receivedSong.getSongSenderId()).a(new ChatLikeSenderListener(ChatActivity.this));
                // The local candidate row for the sender is marked swiped if it exists. The
                // realm.a() and realm.c() calls around it run even when the row is missing.
                CandidateUserInfo candidateUserInfo = realm.where(CandidateUserInfo.class).a("userId", receivedSong.getSongSenderId()).b();

                if (!realm.q()) realm.a();
                if (candidateUserInfo != null) {
                    candidateUserInfo.setSwiped(true);

                }
                realm.c();
                // After 1000 ms, "1" is written as the received song's "isReplied" value, then the
                // dialog is dismissed and the screen finishes.
                new Handler().postDelayed(() -> {
                    DatabaseReference databaseReference =
                            connectionsRef.a(currentUserId).a("received song by").a(matchedUserId).a("isReplied");
                    databaseReference.a("1", PriorityUtilities.parsePriority(databaseReference.b_4, (Object) null), null);
                    AppHelper.dismissDialog();
                    finish();

                }, 1000);
            }
        });


    }
}

/*
 * Lets the user search YouTube and send a chosen video to another user. onCreate loads the
 * recipient's CandidateUserInfo from Realm, wires a Gson-backed Retrofit ApiService and the search
 * layout, and shares one videoResults list with the adapter, which searchYoutube refills. When the
 * adapter reports a song through onSongSelected, a dialog collects an optional message. Its Send
 * action runs three Firebase writes in a chain, each started only after the previous one
 * succeeded, then returns RESULT_OK with hasSongSent. onResume and onPause start and stop the
 * connectivity watch, and onDestroy closes the Realm.
 */
package com.cysalor.activity;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.generated.outline.support.LogBuilders;
import app.callbacks.EmptySearchViewListener;
import app.callbacks.SendASongDismissListener;
import app.callbacks.SendASongFailureListener;
import app.callbacks.SongSearchListener;
import app.messages.listeners.DummyFragment;
import app.network.ApiService;
import app.util.AppHelper;

import b.l.a.a.c_2;
import com.google.firebase.database.core.utilities.PriorityUtilities;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ServerValue;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import butterknife.ButterKnife;

import com.google.firebase.auth.FirebaseAuth;
import com.cysalor.MainApp;
import com.cysalor.R;
import com.cysalor.adapter.SendASongActivityAdapter;
import com.cysalor.object.CandidateUserInfo;
import com.cysalor.object.VideoResult;
import com.cysalor.object.youtuberesults.Item;
import com.cysalor.object.youtuberesults.YoutubeResult;

import androidx.appcompat.app.AppCompatActivity;
import d.y.v_2;

import i.a.a.i_2;

import io.realm.RealmQuery;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import io.reactivex.disposables.Disposable;
import io.realm.Realm;

import retrofit2.Call;
import retrofit2.Retrofit;
import retrofit2.Callback;
import retrofit2.Response;
import java.util.Objects;

import xyz.sahildave.widget.SearchViewLayout;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;
import com.github.pwittchen.reactivenetwork.library.rx2.ReactiveNetwork;

public class SendASongActivity extends AppCompatActivity implements SendASongActivityAdapter.OnSongSelectedListener{

    public ApiService youtubeService;

    /**
     * This is the same list instance handed to the adapter in onCreate. searchYoutube clears and
     * refills it in place rather than replacing it, so the reference the adapter holds stays the
     * one being updated.
     */
    public List<VideoResult> videoResults;
    public SendASongActivityAdapter adapter;

    public String currentUserId;
    public String candidateUserId;
    /**
     * The key under which the send time is recorded in the current user's "last song send time"
     * node. It comes from the intent extra and is null if the caller gave none.
     */
    public String lastSendSongKey;

    public CandidateUserInfo candidateUserInfo;

    public DatabaseReference connectionsReference;
    public DatabaseReference notificationsReference;

    public Disposable internetSubscription;
    public i_2 errorDialog;

    /**
     * Shows the progress dialog, then runs the request asynchronously with the key from
     * MainApp.instance.getYoutubeAPI(), 15, the query, "video" and "snippet". On Android, Retrofit
     * delivers both callbacks on the main thread, and each callback dismisses the dialog.
     */
    public final void searchYoutube(String query) {
        AppHelper.showProgressDialog(this);
        youtubeService.searchYoutube(MainApp.instance.getYoutubeAPI(), 15, query, "video", "snippet").enqueue(new Callback<YoutubeResult>() {
            @Override
            public void onResponse(Call<YoutubeResult> call, Response<YoutubeResult> response) {
                YoutubeResult youtubeResult = (YoutubeResult) response.body();
                // The list is cleared only when response.body() is non-null. Otherwise the earlier
                // results stay on screen and the response is only logged.
                if (youtubeResult != null) {
                    List items = youtubeResult.getItems();
                    SendASongActivity.this.videoResults.clear();
                    Iterator it = items.iterator();
                    while (it.hasNext()) {
                        Item item = (Item) it.next();
                        VideoResult videoResult = new VideoResult();
                        videoResult.setVideoId("https://www.youtube.com/watch?v=" + item.getId().getVideoId());
                        videoResult.setVideoTitle(item.getSnippet().getTitle());
                        // The chain expects every item to have an id, a snippet and a default
                        // thumbnail. A null at any step throws before the dialog is dismissed
                        // below.
                        videoResult.setVideoThumbnailUrl(item.getSnippet().getThumbnails().getDefault().getUrl());
                        SendASongActivity.this.videoResults.add(videoResult);
                    }
                    SendASongActivity.this.adapter.c_4.b();
                } else {
                    Log.d("asdasdresp", response.toString());
                }
                AppHelper.dismissDialog();
            }

            @Override
            public void onFailure(Call<YoutubeResult> call, Throwable th) {
                AppHelper.dismissDialog();
            }
        });
    }



    public Realm realm;

    public RelativeLayout relativeLayoutSendASongContainer;

    public Toolbar toolbarSendASongActivity;
    public SearchViewLayout searchViewLayout;
    public RecyclerView recyclerViewYoutubeResults;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_send_asong);
        // The view fields used below must be set by this point. SendASongActivity_ViewBinding
        // assigns the toolbar, search layout, recycler view and container, and any left null makes
        // the calls below throw.
        ButterKnife.a(this);

        // Both extras are null when absent. candidateUserId keys the Realm query, the "received
        // song by" write and the notification node.
        candidateUserId = getIntent().getStringExtra("candidateUserId");
        lastSendSongKey = getIntent().getStringExtra("lastSendSongKey");

        AppHelper.setPrimaryStatusBar(this);

        currentUserId = FirebaseAuth.getInstance().a().l();

        DatabaseReference currentUserReference = FirebaseDatabase.c().b().a("Users");
        connectionsReference = FirebaseDatabase.c().b().a("connections");
        notificationsReference = FirebaseDatabase.c().b().a("Notifications");


        realm = Realm.s();
        // candidateUserInfo comes from a query built with "userId" and candidateUserId. The title
        // line dereferences it, so it must be non-null there.
        RealmQuery realmQuery = LogBuilders.where(realm, realm, CandidateUserInfo.class);
        realmQuery.a("userId", candidateUserId);
        candidateUserInfo = (CandidateUserInfo) realmQuery.b();

        toolbarSendASongActivity.setTitle("Send a Song to "+candidateUserInfo.getUserProfileName());


        videoResults = new ArrayList<>();
        adapter = new SendASongActivityAdapter(this, videoResults,this);
        // A vertical, non-reversed list. setHasFixedSize tells RecyclerView that content changes
        // do not alter its own size.
        recyclerViewYoutubeResults.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        recyclerViewYoutubeResults.setHasFixedSize(true);
        recyclerViewYoutubeResults.setAdapter(adapter);

        Retrofit.Builder builder = new Retrofit.Builder();
        String baseUrl = "https://www.googleapis.com/";
        builder.baseUrl(baseUrl);
        retrofit2.converter.gson.GsonConverterFactory factory = retrofit2.converter.gson.GsonConverterFactory.create();
        List<retrofit2.Converter.Factory> list = builder.converterFactories();
        Objects.requireNonNull(factory, "factory == null");
        list.add(factory);
        youtubeService = builder.build().create(ApiService.class);

        searchViewLayout.a(this, new DummyFragment());
        searchViewLayout.a(toolbarSendASongActivity);
        searchViewLayout.setCollapsedHint("Search keyword");
        searchViewLayout.setExpandedHint("Search keyword");
        ColorDrawable colorDrawable = new ColorDrawable(androidx.core.content.ContextCompat.a(this, R.color.colorPrimary));
        ColorDrawable expandedColorDrawable = new ColorDrawable(androidx.core.content.ContextCompat.a(this, R.color.default_color_expanded));
        searchViewLayout.a(colorDrawable, expandedColorDrawable);
        searchViewLayout.setSearchListener(new SongSearchListener(this));

        searchViewLayout.setOnToggleAnimationListener(new EmptySearchViewListener(this));
    }


    @Override
    public void onPause() {
        super.onPause();

        // Same teardown as RootActivity.onPause: it stops the subscription that onResume
        // recreates.
        Disposable[] disposables = new Disposable[]{internetSubscription};
        for (Disposable subscription : disposables) {
            if (subscription != null && !subscription.isDisposed()) {
                subscription.dispose();
            }
        }
    }

    /**
     * Called by the adapter with the tapped result. It builds and shows a dialog that previews the
     * thumbnail and title and holds a message box; only its Send action writes anything.
     */
    @Override
    public void onSongSelected(final VideoResult videoResult) {

        LayoutInflater layoutInflater = getLayoutInflater();

        // Inflated without a parent because it is not attached here; it is assigned to the
        // builder's r field below.
        View sendASongView = layoutInflater.inflate(R.layout.dialog_send_a_song, null);

        ImageView imageViewVideoResultThumbnail = sendASongView.findViewById(R.id.imageViewVideoResultThumbnail);
        TextView textViewVideoTitle = sendASongView.findViewById(R.id.textViewVideoTitle);
        final EditText editTextSendASongMessageInput = sendASongView.findViewById(R.id.editTextSendASongMessageInput);

        RequestCreator requestCreator = Picasso.a().a(videoResult.getVideoThumbnailUrl());
        requestCreator.a(R.mipmap.ic_launcher);
        requestCreator.a(imageViewVideoResultThumbnail, null);

        textViewVideoTitle.setText(videoResult.getVideoTitle());

        c_2.a songFeedbackDialogBuilder = new c_2.a(this);
        songFeedbackDialogBuilder.m = androidx.core.content.res.ResourcesCompat.a(songFeedbackDialogBuilder.a_4.getResources(), R.mipmap.ic_launcher_round, null);
        songFeedbackDialogBuilder.f = true;
        songFeedbackDialogBuilder.q = getString(R.string.why_did_you_choose_this_song);
        songFeedbackDialogBuilder.n = androidx.core.content.ContextCompat.a(songFeedbackDialogBuilder.a_4, R.color.colorPrimary);
        songFeedbackDialogBuilder.r = sendASongView;

        songFeedbackDialogBuilder.s = v_2.a(songFeedbackDialogBuilder.a_4, 20);
        songFeedbackDialogBuilder.u = v_2.a(songFeedbackDialogBuilder.a_4, 20);
        songFeedbackDialogBuilder.t = v_2.a(songFeedbackDialogBuilder.a_4, 10);
        songFeedbackDialogBuilder.v = v_2.a(songFeedbackDialogBuilder.a_4, 10);

        songFeedbackDialogBuilder.x = getString(R.string.send);
        songFeedbackDialogBuilder.A = (dialog, which) -> {


            String senderComment;

            // The text counts as empty when it holds only spaces and newlines: "  \n\n " trims to
            // "", so the here_is_a_song text is used. Otherwise the raw, untrimmed text becomes
            // the comment. The collapsing replaceAll calls never change the outcome of the empty
            // test.
            if (!editTextSendASongMessageInput.getText().toString().trim().replaceAll("[ ]{2,}", " ").replaceAll("[\n]{2,}", "\n").equals("")) {
                senderComment = editTextSendASongMessageInput.getText().toString();
            } else {
                senderComment = getString(R.string.here_is_a_song);
            }

            videoResult.setSenderComment(senderComment);

            final String waitText = getString(R.string.wait);

            // The lambda dismisses this dialog when offline, when the first or second write fails,
            // and in the delayed runnable after the notification write succeeds. A failed
            // notification write goes to SendASongFailureListener.
            AppHelper.showProgressDialog(this);

            // Checked once through the active network. Any exception while checking leaves the
            // flag false, and the send is then reported as offline.
            boolean isNetworkConnected = false;
            try {
                ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
                NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
                if (activeNetworkInfo != null && activeNetworkInfo.isConnected()) {
                    isNetworkConnected = true;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            if (isNetworkConnected) {
                // First write, at connections/<candidateUserId>/received song by/<currentUserId>.
                // Each sender has one such path, so a later send from the same user targets the
                // same node.
                DatabaseReference receivedSongByReference = connectionsReference.a(candidateUserId).a("received song by").a(currentUserId);

                Map sendASongMap = new HashMap();

                sendASongMap.put("sender comment", videoResult.getSenderComment());
                sendASongMap.put("video id", videoResult.getVideoId());
                sendASongMap.put("video thumbnail url", videoResult.getVideoThumbnailUrl());
                sendASongMap.put("video title", videoResult.getVideoTitle());
                sendASongMap.put("timeStamp", ServerValue.a);
                // isReplied is stored as the string "0" while isRead is a boolean false. Code that
                // reads these nodes must expect those types.
                sendASongMap.put("isReplied", "0");
                sendASongMap.put("isRead",false);


                receivedSongByReference.a(sendASongMap,(databaseError, databaseReference) -> {
                    if (databaseError != null) {
                        AppHelper.dismissDialog();
                        AppHelper.showErrorSnackbarText(relativeLayoutSendASongContainer, getString(R.string.data_not_saved_error) + " " + databaseError.b_4, this);
                    } else {
                            // The success snackbar appears as soon as the first write succeeds,
                            // while the progress dialog stays up for the two remaining writes.
                            AppHelper.showSuccessSnackbar(relativeLayoutSendASongContainer, R.string.song_has_been_sent, this);

                            Map lastSendSongTime = new HashMap();
                            // Second write: a one-entry map from lastSendSongKey to ServerValue.a,
                            // passed to the current user's "last song send time" node.
                            lastSendSongTime.put(lastSendSongKey, ServerValue.a);

                            connectionsReference.a(currentUserId).a("last song send time").a(lastSendSongTime, (databaseError1, databaseReference1) -> {
                                if (databaseError1 != null) {
                                    AppHelper.dismissDialog();
                                    AppHelper.showErrorSnackbar(relativeLayoutSendASongContainer, R.string.error_occured, this);
                                } else {
                                    HashMap songNotificationMap = new HashMap();
                                    songNotificationMap.put("from", currentUserId);
                                    songNotificationMap.put("type", "song");

                                    // Third write: the recipient's notification, placed on a child
                                    // obtained with c() under Notifications/<candidateUserId>. It
                                    // carries the sender id and type "song".
                                    DatabaseReference newSongNotificationReference = notificationsReference.a(candidateUserId).c();

                                    // On success the screen waits 2000 ms, then dismisses the
                                    // progress dialog and finishes with RESULT_OK and hasSongSent
                                    // = 1 for the caller.
                                    newSongNotificationReference.a(songNotificationMap, PriorityUtilities.parsePriority(newSongNotificationReference.b_4, (Object) null), null).a((OnSuccessListener<Void>) aVoid -> new Handler().postDelayed(() -> {
                                        AppHelper.dismissDialog();
                                        Intent returnIntent = new Intent();
                                        returnIntent.putExtra("hasSongSent", 1);
                                        setResult(RESULT_OK, returnIntent);
                                        finish();
                                    }, 2000)).a(new SendASongFailureListener(this));
                                }
                            });
                    }
                });

            } else {
                AppHelper.dismissDialog();
                AppHelper.showErrorSnackbar(relativeLayoutSendASongContainer, R.string.data_not_saved_check_internet_error, this);
            }
        };

        songFeedbackDialogBuilder.y = getString(R.string.cancel);
        // Cancel gets only a label, in y; no handler is set for it here.
        new c_2(songFeedbackDialogBuilder).show();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the Realm opened in onCreate. The null check covers an onCreate that stopped
        // before assigning it.
        if (realm != null) {
            realm.close();
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // Same connectivity watch as the root screen. Here the error dialog gets
        // SendASongDismissListener; no second one is built while it shows, and it is dismissed when
        // the connection returns.
        internetSubscription = ReactiveNetwork.observeInternetConnectivity().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(isConnectedToInternet -> {
                    if (!isConnectedToInternet) {
                        if (errorDialog != null && errorDialog.isShowing()) {
                            return;
                        }
                        errorDialog = new i_2(SendASongActivity.this, 1);
                        errorDialog.m = "Oops...";
                        TextView titleTextView = errorDialog.k;
                        if (titleTextView != null && errorDialog.m != null) {
                            titleTextView.setText(errorDialog.m);
                        }
                        errorDialog.b(getString(R.string.error_internet_connection));
                        errorDialog.H = new SendASongDismissListener(this);
                        errorDialog.show();
                    } else {
                        if (errorDialog != null && errorDialog.isShowing()) {
                            errorDialog.a(true);
                        }
                    }
                });
    }
}

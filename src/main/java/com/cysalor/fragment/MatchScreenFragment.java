/*
 * Runs the card-swiping match screen. onCreateView reads the signed-in user's pictures, last
 * song-send details and unswiped candidates from Realm, and feeds the candidates to a
 * SwipeFlingAdapterView. The screen then moves between a searching state and a no-candidates
 * state. The like, dislike and send-a-song buttons, and the results that come back under request
 * codes 500 and 2922, all act on the top card through the container's top-card listener.
 * sendSongMessage and sendSongMessageSaved copy a received song's comment and video id into both
 * users' chat and last-message nodes in Firebase, then mark the candidate swiped in Realm.
 * onCreateView must run before anything else, since it sets up realm, currentUser, the database
 * references and candidateUsers that every other method reads; onDestroyView removes the Realm
 * listeners and closes realm.
 */
package com.cysalor.fragment;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.messages.listeners.BaseFragment;
import app.messages.listeners.MatchScreenLastSongListener;
import app.messages.listeners.MatchScreenRealmListener;
import app.messages.listeners.MatchScreenSwipeCallback;
import app.messages.listeners.MatchScreenTimeCallback;
import app.messages.listeners.SwipeButtonListener;
import app.messages.listeners.SwipeFlingListener;
import app.network.ApiService;
import app.util.AppHelper;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.firebase.database.core.utilities.PriorityUtilities;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ServerValue;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import butterknife.ButterKnife;

import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.firebase.auth.FirebaseAuth;
import com.lorentzos.flingswipe.SwipeFlingAdapterView;
import com.cysalor.MainApp;
import com.cysalor.R;
import com.cysalor.activity.ChatActivity;
import com.cysalor.activity.MatchedUserDetailActivity;
import com.cysalor.activity.SendASongActivity;
import com.cysalor.adapter.MatchScreenFragmentAdapter;
import com.cysalor.eventbus.BusStation;
import com.cysalor.eventbus.eventobject.CandidateStatusEvent;
import com.cysalor.object.CandidateUserInfo;
import com.cysalor.object.LastSongSendDetail;
import com.cysalor.object.ReceivedSong;
import com.cysalor.object.UserImagePath;
import com.cysalor.object.UserImages;
import com.cysalor.object.UserLastSongSendInfo;

import de.hdodenhof.circleimageview.CircleImageView;

import io.realm.RealmQuery;

import java.util.HashMap;
import java.util.Map;

import me.alexrs.wavedrawable.WaveDrawable;

import io.realm.Realm;
import io.realm.RealmResults;
import io.realm.Sort;

/**
 * Implements the adapter's MatchCallback and listens for clicks and touches on its own buttons.
 * The instance is a bus subscriber only between onResume and onPause.
 */
public class MatchScreenFragment extends BaseFragment
        implements View.OnClickListener, View.OnTouchListener,
        MatchScreenFragmentAdapter.MatchCallback {

    /**
     * Shown only in the no-candidates state; tapping it hands off to
     * actionListener.openDiscoverySettings.
     */
    public Button buttonDiscoverySettings;

    /**
     * Replaces the animated picture in the no-candidates state; tapping it puts the screen back
     * into the searching state.
     */
    public CircleImageView circleImageViewBorderedCurrentUserProfilePic;

    /**
     * The current user's picture shown over the wave animation while candidates are being searched
     * for.
     */
    public CircleImageView circleImageViewCurrentUserProfilePic;

    /**
     * Card stack; its top-card listener is what the like, dislike and song-sent paths act on.
     */
    public SwipeFlingAdapterView flingContainer;

    public CircleImageView imageButtonDislikeCandidateUser;

    public CircleImageView imageButtonLikeCandidateUser;

    public CircleImageView imageButtonSendASongToCandidateUser;

    /**
     * Its height is recomputed from the screen height in onCreateView rather than taken from the
     * layout.
     */
    public LinearLayout linearLayoutUserChoicesContainer;

    public RelativeLayout relativeLayoutMatchScreenContainer;

    /**
     * Empty-screen panel whose background is waveDrawable; it is visible in both the searching and
     * the no-candidates states.
     */
    public RelativeLayout relativeLayoutMatchScreenEmpty;

    public TextView textViewNewUserDoesntExist;

    /**
     * Not assigned in this class. It must be set before showEmptyState, onClick on the settings or
     * bordered-picture buttons, or a likeCase 99 result runs, since each of these dereferences it.
     */
    public ActionListener actionListener;
    /**
     * Keeps the candidate results it was built with, so onDestroyView can unhook them even after
     * candidateUsers has been replaced.
     */
    public MatchScreenFragmentAdapter candidateAdapter;
    /**
     * Unswiped candidates ordered by distance; index 0 is taken as the top card by the send-a-song
     * paths. receivedNoUserAround and setCandidateUsers can replace it with a new query.
     */
    public RealmResults<CandidateUserInfo> candidateUsers;
    public DatabaseReference connectionsRef;

    public FirebaseUser currentUser;

    /**
     * Database node "Time"; the send-a-song click writes here first and only then attaches
     * MatchScreenTimeCallback to it.
     */
    public DatabaseReference timeRef;
    /**
     * Built and first loaded in onCreateView; reloadInterstitialAd lets other classes ask for a
     * fresh load.
     */
    public InterstitialAd interstitialAd;
    /**
     * Passed to the adapter when it is built and not changed anywhere in this class.
     */
    public boolean isSwipeEnabled = false;
    /**
     * Data key of the send detail chosen in onCreateView. It stays null when the user has no
     * UserLastSongSendInfo row and is forwarded to SendASongActivity unchanged.
     */
    public String lastSendSongKey;
    public long lastSongSendTime;
    public RealmResults<UserLastSongSendInfo> lastSongSendInfos;
    public ApiService loadingHelper;
    /**
     * Read from the USER_PREFS preference IS_PERSONALIZED, which defaults to true when the key is
     * absent.
     */
    public boolean personalizedAds;
    public DatabaseReference notificationsRef;
    /**
     * Opened in onCreateView and closed in onDestroyView; every query and write in this class uses
     * it.
     */
    public Realm realm;
    /**
     * The current user's image paths ordered by "order". It stays null when there is no UserImages
     * row or image list, and both picture loaders treat null the same as an empty list.
     */
    public RealmResults<UserImagePath> userImagePaths;
    public WaveDrawable waveDrawable;

    /**
     * Switches to the no-candidates state only when candidateUsers is empty, then asks
     * actionListener for a fresh candidate list; if any candidate is left it does nothing. Unlike
     * the empty branch in onCreateView, it stops the wave and shows the bordered picture, the
     * settings button and the message.
     */
    public static void showEmptyState(MatchScreenFragment matchScreenFragment) {

        if (matchScreenFragment.candidateUsers.size() == 0) {

            matchScreenFragment.relativeLayoutMatchScreenEmpty
                    .setVisibility(View.VISIBLE);
            matchScreenFragment.circleImageViewCurrentUserProfilePic
                    .setVisibility(View.GONE);
            matchScreenFragment.waveDrawable.stopAnimation();
            matchScreenFragment.buttonDiscoverySettings.setVisibility(View.VISIBLE);
            matchScreenFragment.circleImageViewBorderedCurrentUserProfilePic
                    .setVisibility(View.VISIBLE);
            matchScreenFragment.textViewNewUserDoesntExist.setVisibility(View.VISIBLE);
            matchScreenFragment.imageButtonSendASongToCandidateUser.setImageResource(R.drawable.ic_send_a_song_matches_empty_state);
            matchScreenFragment.imageButtonLikeCandidateUser.setImageResource(R.drawable.ic_like_button_no_profile);
            matchScreenFragment.imageButtonDislikeCandidateUser.setImageResource(R.drawable.ic_dislike_button_no_profile);

            // The refresh is requested after the no-candidates views are already shown, so the
            // user sees that state until new candidates arrive.
            matchScreenFragment.actionListener.refreshCandidates();
        }
    }

    /**
     * Builds a match dialog with a transparent background that shows both users' pictures. It has
     * three exits, and each one dismisses it.
     */
    public final void showMatchDialog(CandidateUserInfo candidateUserInfo) {

        Dialog buildUp = new Dialog(getContext());

        // Window features have to be requested before setContentView, which is why this call comes
        // first.
        buildUp.getWindow().requestFeature(1);

        buildUp.getWindow().setBackgroundDrawable(new ColorDrawable(
                Color.TRANSPARENT));

        buildUp.setContentView(getLayoutInflater().inflate(R.layout.dialog_its_match, null));

        CircleImageView circleImageViewCurrentUser =
                (CircleImageView) buildUp.findViewById(R.id.circleImageViewCurrentUser);

        CircleImageView circleImageViewMatchedUser =
                (CircleImageView) buildUp.findViewById(R.id.circleImageViewMatchedUser);

        Button buttonSendMessageToYourMatch = (Button) buildUp.findViewById(R.id.buttonSendMessageToYourMatch);

        Button buttonContinueSwipe = (Button) buildUp.findViewById(R.id.buttonContinueSwipe);

        // Uses the placeholder drawable when the user has no image paths, an empty list, or a
        // first path equal to "default". For example, a first path of "default" is never handed to
        // Picasso as a path.
        RequestCreator currentUserPictureRequest =
                userImagePaths == null || userImagePaths.size() == 0 || "default".equals(userImagePaths.get(0).getImagePath()) ?


                        Picasso.a().a(R.drawable.ic_unknown_profile) :


                        Picasso.a().a(userImagePaths.get(0).getImagePath());

        currentUserPictureRequest.a(R.drawable.ic_unknown_profile);

        currentUserPictureRequest.a(circleImageViewCurrentUser, null);

        // Same fallback for the candidate, using its first profile picture path. This list is
        // dereferenced directly, so it must not be null.
        RequestCreator matchedUserPictureRequest =
                candidateUserInfo.getUserProfilePicturePath().size() == 0
                        || candidateUserInfo.getUserProfilePicturePath().get(0).equals("default") ?


                        Picasso.a().a(R.drawable.ic_unknown_profile) :


                        Picasso.a().a(candidateUserInfo.getUserProfilePicturePath().get(0));

        matchedUserPictureRequest.a(R.drawable.ic_unknown_profile);

        matchedUserPictureRequest.a(circleImageViewMatchedUser, null);

        // Tapping the matched user's picture starts MatchedUserDetailActivity with matchedUserId,
        // then dismisses the dialog.
        circleImageViewMatchedUser.setOnClickListener(view -> {

            Intent intent = new Intent(getContext(), MatchedUserDetailActivity.class);

            intent.putExtra("matchedUserId", candidateUserInfo.getUserId());

            startActivity(intent);

            buildUp.dismiss();

        });

        buttonContinueSwipe.setOnClickListener(view -> buildUp.dismiss());

        // Starts ChatActivity with isOpenedFromSongReceive set to false and the candidate's id as
        // userId, then closes the dialog.
        buttonSendMessageToYourMatch.setOnClickListener(view -> {

            Intent intent = new Intent(getContext(), ChatActivity.class);

            intent.putExtra("isOpenedFromSongReceive", false);

            intent.putExtra("userId", candidateUserInfo.getUserId());

            startActivity(intent);

            buildUp.dismiss();

        });

        buildUp.show();

    }

    /**
     * Builds an AdRequest that follows personalizedAds and loads it into interstitialAd.
     * onCreateView calls it once; reloadInterstitialAd is the static entry point for later
     * reloads.
     */
    public final void loadInterstitialAd() {

        AdRequest addRequest;

        if (this.personalizedAds) {

            addRequest = new AdRequest.Builder().a();

        } else {

            // With personalization off, the extra "npa" = "1" is attached through AdMobAdapter,
            // which is how AdMob is asked for non-personalized ads.
            Bundle bundle = new Bundle();

            bundle.putString("npa", "1");

            AdRequest.Builder builder = new AdRequest.Builder();

            builder.a(AdMobAdapter.class, bundle);

            addRequest = builder.a();

        }

        this.interstitialAd.a.a(addRequest.a);

    }

    /**
     * Handles two request codes. For 500, a likeCase extra says how to act on the top card; 2922
     * is the SendASongActivity result started by openSendSongScreen. Results other than RESULT_OK
     * are ignored, and a RESULT_OK with a null intent would fail at getIntExtra.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {

        if (requestCode == 500) {

            if (resultCode == Activity.RESULT_OK) {

                // A missing extra defaults to 0, so the picture-position branch runs.
                int likeCase = intent.getIntExtra("likeCase", 0);

                if (likeCase == 0) {

                    // Moves the adapter holder's picture pager to the returned position, or to
                    // position 0 when the extra is absent.
                    int profilePicturePosition = intent.getIntExtra("profilePicturePosition", 0);

                    this.candidateAdapter.holder
                            .viewPagerMatchCandidateUserProfilePictures
                            .a(profilePicturePosition, true);


                } else if (likeCase == 1) {

                    // Like the current candidate

                    this.flingContainer.getTopCardListener().n();


                } else if (likeCase == 2) {

                    // Dislike the current candidate

                    b.n.a.b_2 topCardListener =
                            this.flingContainer.getTopCardListener();

                    // The same guarded call the dislike button makes in onClick, with the same
                    // 200L argument.
                    if (!topCardListener.u)
                        topCardListener.a(true, topCardListener.d, 200L);


                } else if (likeCase == 99) {

                    // likeCase 99 hands the card stack back to actionListener; any other value
                    // reaches no branch and does nothing.
                    this.actionListener.resetCards();

                }

            }

        }

        // Checked separately from 500, so a single result can only match one of the two blocks.
        if (requestCode == 2922) {

            if (resultCode == Activity.RESULT_OK) {

                // Only a hasSongSent value of 1 acts. Any other value, including a missing extra,
                // leaves the top card where it is.
                if (intent.getIntExtra("hasSongSent", 0) == 1) {

                    androidx.fragment.app.FragmentActivity activity = getActivity();

                    getString(R.string.wait);

                    AppHelper.showProgressDialog(activity);

                    // Keeps the progress dialog up for 1000 ms, then closes it and makes the same
                    // top-card call that the like button uses.
                    new Handler().postDelayed(new Runnable() {

                        @Override
                        public void run() {

                            AppHelper.dismissDialog();

                            flingContainer.getTopCardListener().n();

                        }

                    }, 1000);

                }

            }

        }

    }

    /**
     * Dispatches the five buttons registered in onCreateView. Every case returns, so at most one
     * action runs per click.
     */
    @Override
    public void onClick(View view) {

        switch (view.getId()) {

            case R.id.buttonDiscoverySettings:

                actionListener.openDiscoverySettings();

                return;

            // Takes the no-candidates state back to searching: the animated picture and the wave
            // return, the bordered picture, settings button and message hide, and a candidate
            // refresh is requested.
            case R.id.circleImageViewBorderedCurrentUserProfilePic:

                relativeLayoutMatchScreenEmpty.setVisibility(View.VISIBLE);

                circleImageViewCurrentUserProfilePic.setVisibility(View.VISIBLE);

                waveDrawable.startAnimation();

                circleImageViewBorderedCurrentUserProfilePic.setVisibility(View.GONE);

                buttonDiscoverySettings.setVisibility(View.GONE);

                textViewNewUserDoesntExist.setVisibility(View.GONE);

                actionListener.refreshCandidates();

                return;

            case R.id.imageButtonDislikeCandidateUser:

                // Each card action is skipped when there are no candidates, because the stack then
                // has no top card to act on.
                if (candidateUsers.size() != 0) {

                    b.n.a.b_2 topCardListener =
                            flingContainer.getTopCardListener();

                    if (!topCardListener.u)
                        topCardListener.a(true, topCardListener.d, 200L);

                }

                return;

            case R.id.imageButtonLikeCandidateUser:

                if (candidateUsers.size() != 0)
                    flingContainer.getTopCardListener().n();

                return;

            case R.id.imageButtonSendASongToCandidateUser:

                if (candidateUsers.size() != 0) {

                    // Index 0 of the distance-ordered results is taken as the card on top.
                    CandidateUserInfo candidateUserInfo = candidateUsers.get(0);

                    realm.b();

                    // Looks for a song this candidate has already sent the current user. If one
                    // exists, sending is refused with a warning snackbar.
                    RealmQuery<ReceivedSong> receivedSongRealmQuery =
                            new RealmQuery<>(realm, ReceivedSong.class);

                    receivedSongRealmQuery.a(
                            "songSenderId",
                            candidateUserInfo.getUserId()
                    );

                    ReceivedSong receivedSong = receivedSongRealmQuery.b();

                    if (receivedSong != null) {

                        AppHelper.showWarningSnackbar(
                                this.relativeLayoutMatchScreenContainer,
                                R.string.user_already_sent_you_a_song_warning,
                                getContext());

                        return;

                    }

                    // The time write must succeed before MatchScreenTimeCallback is attached to
                    // read the node back. If the write fails, nothing further happens and no
                    // message is shown.
                    Map<String, Object> obj = new HashMap<>();

                    obj.put("current time", ServerValue.a);

                    this.timeRef.a(
                            obj,
                            (databaseError, databaseReference) -> {

                                if (databaseError == null) {

                                    timeRef.a(new MatchScreenTimeCallback(this));

                                }

                            }
                    );

                }

                return;

            default:

                break;

        }

    }

    /**
     * Sets up everything the other methods read: the views, the ad, the Firebase references, realm
     * and the three Realm result sets. A call to onClick, onActivityResult or either send method
     * before this has run would meet null fields.
     */
    @Override
    public View onCreateView(
            LayoutInflater layoutInflater,
            ViewGroup viewGroup, Bundle bundle) {

        View fragmentView =
                layoutInflater.inflate(
                        R.layout.fragment_match_screen, viewGroup, false);

        // Every view field is read after this call and none is assigned in this class, so this
        // call has to stay ahead of them.
        ButterKnife.a(this, fragmentView);

        DisplayMetrics displayMetrics = new DisplayMetrics();

        getActivity().getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);

        int heightPixels = displayMetrics.heightPixels;

        int widthPixels = displayMetrics.widthPixels;

        // The button row's height is two sixteenths of the screen height, that is one eighth. On a
        // 1920-pixel-tall display that gives (1920 / 16) * 2 = 240. The float division keeps the
        // fraction until the int cast, so a height of 1010 gives 63.125 * 2 = 126.25, which
        // becomes 126.
        RelativeLayout.LayoutParams layoutParams =
                new RelativeLayout.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        (int) (((float) heightPixels / 16) * 2)
                );

        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);

        layoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL);

        // The margin is in raw pixels, not dp, so how large it looks changes with screen density.
        layoutParams.bottomMargin = 15;

        this.linearLayoutUserChoicesContainer.setLayoutParams(layoutParams);

        this.interstitialAd = new InterstitialAd(getContext());

        // The ad unit id comes from MainApp.instance, so the application instance has to be set
        // before this view is created.
        this.interstitialAd.a(MainApp.instance.getInterstitialKey());

        this.personalizedAds =
                getActivity()
                        .getApplicationContext()
                        .getSharedPreferences(
                                "USER_PREFS",
                                Context.MODE_PRIVATE)
                        .getBoolean(
                                "IS_PERSONALIZED",
                                true);

        loadInterstitialAd();

        interstitialAd.a(new MatchScreenSwipeCallback(this));

        // currentUser is dereferenced below with no null check, so a signed-in user is required
        // before this screen is created.
        this.currentUser = FirebaseAuth.getInstance().a();

        this.connectionsRef = FirebaseDatabase.c().b().a("connections");

        this.timeRef = FirebaseDatabase.c().b().a("Time");

        this.notificationsRef = FirebaseDatabase.c().b().a("Notifications");

        this.circleImageViewBorderedCurrentUserProfilePic.setOnClickListener(this);

        this.buttonDiscoverySettings.setOnClickListener(this);

        this.imageButtonLikeCandidateUser.setOnClickListener(this);

        // Each action button gets both listeners. onTouch only plays the press animation and
        // returns false, so the click still reaches onClick.
        this.imageButtonLikeCandidateUser.setOnTouchListener(this);

        this.imageButtonDislikeCandidateUser.setOnClickListener(this);

        this.imageButtonDislikeCandidateUser.setOnTouchListener(this);

        this.imageButtonSendASongToCandidateUser.setOnClickListener(this);

        this.imageButtonSendASongToCandidateUser.setOnTouchListener(this);

        this.realm = Realm.s();

        this.loadingHelper = AppHelper.createMongoApi();

        realm.b();

        RealmQuery<UserImages> userImagesRealmQuery =
                new RealmQuery<>(realm, UserImages.class);

        // Only the UserImages row whose userId matches the signed-in user is used.
        userImagesRealmQuery.a(
                "userId",
                currentUser.l());

        UserImages userImages =
                userImagesRealmQuery.b();

        // Both conditions must hold; otherwise userImagePaths keeps its current value, which is
        // null the first time the view is created.
        if (userImages != null && userImages.getUserProfileImages() != null)
            userImagePaths =
                    userImages.getUserProfileImages().a(
                            "order",
                            Sort.ASCENDING);

        // Two separate requests are built from the same source, one for the animated searching
        // picture and one for the bordered no-candidates picture. Each falls back to the
        // placeholder drawable.
        RequestCreator imagesResponseCreator;

        if (userImagePaths == null
                || userImagePaths.size() == 0
                || "default".equals(userImagePaths.get(0).getImagePath())) {

            RequestCreator imgResponseCreator =
                    Picasso.a().a(R.drawable.ic_unknown_profile);

            imgResponseCreator.a(R.drawable.ic_unknown_profile);

            imgResponseCreator.a(circleImageViewCurrentUserProfilePic, null);

            imagesResponseCreator =
                    Picasso.a().a(R.drawable.ic_unknown_profile);

        } else {

            RequestCreator imgResponseCreator =
                    Picasso.a().a(userImagePaths.get(0).getImagePath());

            imgResponseCreator.a(R.drawable.ic_unknown_profile);

            imgResponseCreator.a(circleImageViewCurrentUserProfilePic, null);

            imagesResponseCreator =
                    Picasso.a().a(userImagePaths.get(0).getImagePath());

        }

        imagesResponseCreator.a(R.drawable.ic_unknown_profile);

        imagesResponseCreator.a(circleImageViewBorderedCurrentUserProfilePic, null);

        // Coloured with colorPrimary and used as the empty panel's background; its animation runs
        // only while the screen is searching.
        this.waveDrawable =
                new WaveDrawable(
                        getResources().getColor(R.color.colorPrimary),
                        300);

        this.relativeLayoutMatchScreenEmpty.setBackground(waveDrawable);

        this.waveDrawable.setWaveInterpolator(new LinearInterpolator());

        this.realm.b();

        RealmQuery<UserLastSongSendInfo> lastSongSendInfoRealmQuery =
                new RealmQuery<>(this.realm, UserLastSongSendInfo.class);

        lastSongSendInfoRealmQuery.a(
                "userId",
                this.currentUser.l());

        this.lastSongSendInfos = lastSongSendInfoRealmQuery.a();

        // Only the first UserLastSongSendInfo row is read. When there is none, lastSongSendTime
        // and lastSendSongKey keep their current values, which are 0 and null on first creation.
        if (this.lastSongSendInfos != null && this.lastSongSendInfos.size() > 0) {

            // The row's send list is ordered on "lastSongSendTime" with Sort.ASCENDING before one
            // detail is taken from it for the time and key fields.
            LastSongSendDetail lastSongSendDetail =
                    this.lastSongSendInfos
                            .get(0)
                            .getLastSongSendTimeList()
                            .a(
                                    "lastSongSendTime",
                                    Sort.ASCENDING)
                            .e();

            this.lastSongSendTime = lastSongSendDetail.getLastSongSendTime();

            this.lastSendSongKey = lastSongSendDetail.getDataKey();

        }

        this.realm.b();

        RealmQuery<CandidateUserInfo> candidateUserInfoRealmQuery =
                new RealmQuery<>(this.realm, CandidateUserInfo.class);

        // Cards come only from candidates not yet marked swiped, so setSwiped(true) in the send
        // methods takes a candidate out of this query's matches.
        candidateUserInfoRealmQuery.a(
                "isSwiped",
                false
        );

        this.candidateUsers =
                candidateUserInfoRealmQuery.a().a(
                        "distance",
                        Sort.ASCENDING);

        // With nothing stored, the screen starts in the searching state: the wave animates over
        // the plain picture and the buttons switch to their no-profile images, while the bordered
        // picture stays hidden.
        if (this.candidateUsers.size() == 0) {

            this.relativeLayoutMatchScreenEmpty.setVisibility(View.VISIBLE);
            this.circleImageViewCurrentUserProfilePic.setVisibility(View.VISIBLE);
            this.waveDrawable.startAnimation();
            this.circleImageViewBorderedCurrentUserProfilePic.setVisibility(View.GONE);
            this.imageButtonSendASongToCandidateUser.setImageResource(R.drawable.ic_send_a_song_matches_empty_state);
            this.imageButtonLikeCandidateUser.setImageResource(R.drawable.ic_like_button_no_profile);
            this.imageButtonDislikeCandidateUser.setImageResource(R.drawable.ic_dislike_button_no_profile);

        }

        // The adapter holds the same result object as candidateUsers at this point, which is what
        // onDestroyView relies on later.
        this.candidateAdapter =
                new MatchScreenFragmentAdapter(
                        this.candidateUsers,
                        getContext(),
                        this,
                        getActivity(),
                        this.isSwipeEnabled);

        // The listeners are attached to these exact result objects; onDestroyView removes them
        // through the adapter's reference and through lastSongSendInfos.
        RealmResults<CandidateUserInfo> candidateResults = this.candidateUsers;

        MatchScreenRealmListener realmListener = new MatchScreenRealmListener(this);

        candidateResults.a(realmListener);

        candidateResults.f.a(candidateResults, realmListener);

        // MatchScreenLastSongListener is attached to the send-info results in the same two steps.
        RealmResults<UserLastSongSendInfo> lastSongResults = this.lastSongSendInfos;

        MatchScreenLastSongListener lastSongListener = new MatchScreenLastSongListener(this);

        lastSongResults.a(lastSongListener);

        lastSongResults.f.a(lastSongResults, lastSongListener);

        // The adapter, fling listener and item-click listener all go on the same container before
        // the view is returned.
        this.flingContainer.setAdapter(this.candidateAdapter);

        this.flingContainer.setFlingListener(new SwipeFlingListener(this));

        this.flingContainer.setOnItemClickListener(new SwipeButtonListener(this));

        return fragmentView;

    }

    /**
     * Replaces candidateUsers and returns the same results, so a caller can assign and use them in
     * one expression. The adapter and the attached listeners keep the old results.
     */
    public static RealmResults setCandidateUsers(MatchScreenFragment matchScreenFragment, RealmResults candidateUsers) {

        matchScreenFragment.candidateUsers = candidateUsers;

        return candidateUsers;

    }

    /**
     * Forwards to openSendSongScreen, which needs at least one candidate.
     */
    public static void launchSendSongScreen(MatchScreenFragment matchScreenFragment) {

        matchScreenFragment.openSendSongScreen();

    }

    /**
     * Static entry point to showMatchDialog for callers that only hold the fragment.
     */
    public static void showMatchDialogFor(MatchScreenFragment matchScreenFragment, CandidateUserInfo candidateUserInfo) {

        matchScreenFragment.showMatchDialog(candidateUserInfo);

    }

    /**
     * Static entry point used to request another interstitial load.
     */
    public static void reloadInterstitialAd(MatchScreenFragment matchScreenFragment) {

        matchScreenFragment.loadInterstitialAd();

    }

    /**
     * Replies to a received song on the current user's behalf. After a 2000 ms pause under a
     * progress dialog, it writes the sender's comment and then the song's video id into both
     * users' chat messages and last messages, and marks the sender's candidate row swiped. About
     * 1000 ms later it sets isReplied under the current user's received song by entry for
     * otherUserId.
     */
    public final void sendSongMessage(ReceivedSong receivedSong, String otherUserId) {

        // Four references: each user's "chat messages" and "last messages" under Messages. The
        // entries under them are keyed by the other user's id.
        DatabaseReference myChatMessagesReference =
                FirebaseDatabase.c().b()
                        .a("Messages")
                        .a(this.currentUser.l())
                        .a("chat messages");

        DatabaseReference myLastMessagesReference =
                FirebaseDatabase.c().b()
                        .a("Messages")
                        .a(this.currentUser.l())
                        .a("last messages");

        DatabaseReference matchedUserReference =
                FirebaseDatabase.c().b()
                        .a("Messages")
                        .a(otherUserId)
                        .a("chat messages");

        DatabaseReference matchedUserUserId =
                FirebaseDatabase.c().b()
                        .a("Messages")
                        .a(otherUserId)
                        .a("last messages");

        androidx.fragment.app.FragmentActivity activity = getActivity();

        getString(R.string.wait);

        AppHelper.showProgressDialog(activity);

        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {


                // save comment to current user chat child

                Map<String, Object> commentMap = new HashMap<>();

                commentMap.put("message", receivedSong.getSenderComment());

                commentMap.put("removed", false);

                commentMap.put("senderId", receivedSong.getSongSenderId());

                commentMap.put("timeStamp", ServerValue.a);

                // each value is written with no priority
                DatabaseReference myCommentReference = myChatMessagesReference
                        .a(otherUserId)
                        .c();

                // The chat writes have no completion listener, so their failures are not reported.
                // Only the last-messages write further down decides whether the song follows.
                myCommentReference.a(commentMap, PriorityUtilities.parsePriority(myCommentReference.b_4, (Object) null), null);

                // save comment to matched user chat child

                DatabaseReference matchedCommentReference = matchedUserReference
                        .a(currentUser.l())
                        .c();

                matchedCommentReference.a(commentMap, PriorityUtilities.parsePriority(matchedCommentReference.b_4, (Object) null), null);

                // update comment in last messages

                Map<String, Object> lastCommentMap = new HashMap<>();

                // Same fields as the chat entry plus read set to true; this map goes to both
                // users' last-message node for their partner.
                lastCommentMap.put("message", receivedSong.getSenderComment());

                lastCommentMap.put("read", true);

                lastCommentMap.put("removed", false);

                lastCommentMap.put("senderId", receivedSong.getSongSenderId());

                lastCommentMap.put("timeStamp", ServerValue.a);

                DatabaseReference myLastMessageReference = myLastMessagesReference.a(otherUserId);

                // Written without a listener; the matched user's copy below is the write whose
                // completion is checked.
                myLastMessageReference.a(lastCommentMap, null);

                // update comment in matched user last messages

                DatabaseReference matchedLastMessageReference = matchedUserUserId.a(currentUser.l());

                // On failure the dialog closes and an error snackbar shows, with the comment
                // already written but no song. On success the song maps are written to the same
                // chat and last-message places after the comment ones.
                matchedLastMessageReference
                        .a(lastCommentMap,
                                (databaseError, databaseReference) -> {

                                    if (databaseError != null) {

                                        AppHelper.dismissDialog();

                                        AppHelper.showErrorSnackbar(
                                                relativeLayoutMatchScreenContainer,
                                                R.string.data_not_saved_error,
                                                getContext());


                                    } else {


                                        // save song as comment to current user chat child

                                        Map<String, Object> songVideoIdMap = new HashMap<>();

                                        songVideoIdMap.put("message", receivedSong.getVideoId());

                                        songVideoIdMap.put("removed", false);

                                        songVideoIdMap.put("senderId", receivedSong.getSongSenderId());

                                        songVideoIdMap.put("timeStamp", ServerValue.a);

                                        DatabaseReference mySongReference = myChatMessagesReference
                                                .a(otherUserId)
                                                .c();

                                        mySongReference.a(songVideoIdMap, PriorityUtilities.parsePriority(mySongReference.b_4, (Object) null), null);

                                        // save song as comment to matched user chat child

                                        DatabaseReference matchedSongReference = matchedUserReference
                                                .a(currentUser.l())
                                                .c();

                                        matchedSongReference.a(songVideoIdMap, PriorityUtilities.parsePriority(matchedSongReference.b_4, (Object) null), null);

                                        // update song as comment in last messgages

                                        Map<String, Object> songVideoIdLastMap = new HashMap<>();

                                        songVideoIdLastMap.put("message", receivedSong.getVideoId());

                                        songVideoIdLastMap.put("read", true);

                                        songVideoIdLastMap.put("removed", false);

                                        songVideoIdLastMap.put("senderId", receivedSong.getSongSenderId());

                                        songVideoIdLastMap.put("timeStamp", ServerValue.a);

                                        myLastMessageReference.a(songVideoIdLastMap, null);

                                        matchedLastMessageReference.a(songVideoIdLastMap, null);

                                        realm.b();

                                        RealmQuery<CandidateUserInfo> candidateUserInfoRealmQuery =
                                                new RealmQuery<>(realm, CandidateUserInfo.class);

                                        candidateUserInfoRealmQuery.a(
                                                "userId",
                                                receivedSong.getSongSenderId());

                                        // The candidate is looked up by the song sender's id. If
                                        // no row is found the setSwiped step is skipped, but the
                                        // realm calls around it still run.
                                        CandidateUserInfo candidateUserInfo =
                                                candidateUserInfoRealmQuery.b();

                                        if (!realm.q())
                                            realm.a();

                                        if (candidateUserInfo != null)
                                            candidateUserInfo.setSwiped(true);

                                        realm.c();

                                        new Handler().postDelayed(() -> {


                                            // isReplied is written as the string "1" under
                                            // connections, then the current user, received song by
                                            // and otherUserId. The progress dialog closes only
                                            // after this, at least about 3000 ms after the method
                                            // was called.
                                            DatabaseReference sentSongResponseRef =
                                                    connectionsRef
                                                            .a(currentUser.l())
                                                            .a("received song by")
                                                            .a(otherUserId)
                                                            .a("isReplied");

                                            sentSongResponseRef.a("1", PriorityUtilities.parsePriority(sentSongResponseRef.b_4, (Object) null), null);

                                            AppHelper.dismissDialog();


                                        }, 1000);

                                    }

                                });

            }

        }, 2000);

    }

    /**
     * Runs the same write sequence as sendSongMessage, with candidateUserId as the partner. Two
     * things differ: the Realm row marked swiped is looked up by candidateUserId instead of the
     * song sender, and isReplied is written along the reverse path, under the candidate's
     * connections entry keyed by the current user.
     */
    public final void sendSongMessageSaved(ReceivedSong receivedSong, String candidateUserId) {

        DatabaseReference myChatMessagesReference =
                FirebaseDatabase.c().b()
                        .a("Messages")
                        .a(this.currentUser.l())
                        .a("chat messages");

        DatabaseReference myLastMessagesReference =
                FirebaseDatabase.c().b()
                        .a("Messages")
                        .a(this.currentUser.l())
                        .a("last messages");

        DatabaseReference matchedUserReference =
                FirebaseDatabase.c().b()
                        .a("Messages")
                        .a(candidateUserId)
                        .a("chat messages");

        DatabaseReference matchedUserUserId =
                FirebaseDatabase.c().b()
                        .a("Messages")
                        .a(candidateUserId)
                        .a("last messages");

        androidx.fragment.app.FragmentActivity activity = getActivity();

        getString(R.string.wait);

        AppHelper.showProgressDialog(activity);

        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {

                // save comment to current user chat child

                Map<String, Object> commentMap = new HashMap<>();

                commentMap.put("message", receivedSong.getSenderComment());

                commentMap.put("removed", false);

                commentMap.put("senderId", receivedSong.getSongSenderId());

                commentMap.put("timeStamp", ServerValue.a);

                // each value is written with no priority
                DatabaseReference myCommentReference = myChatMessagesReference
                        .a(candidateUserId)
                        .c();

                myCommentReference.a(commentMap, PriorityUtilities.parsePriority(myCommentReference.b_4, (Object) null), null);

                // save comment to matched user chat child

                DatabaseReference matchedCommentReference = matchedUserReference
                        .a(currentUser.l())
                        .c();

                matchedCommentReference.a(commentMap, PriorityUtilities.parsePriority(matchedCommentReference.b_4, (Object) null), null);

                // update comment in last messages

                Map<String, Object> lastCommentMap = new HashMap<>();

                lastCommentMap.put("message", receivedSong.getSenderComment());

                lastCommentMap.put("read", true);

                lastCommentMap.put("removed", false);

                lastCommentMap.put("senderId", receivedSong.getSongSenderId());

                lastCommentMap.put("timeStamp", ServerValue.a);

                DatabaseReference myLastMessageReference = myLastMessagesReference.a(candidateUserId);

                myLastMessageReference.a(lastCommentMap, null);

                // update comment in matched user last messages

                DatabaseReference matchedLastMessageReference = matchedUserUserId.a(currentUser.l());

                matchedLastMessageReference
                        .a(lastCommentMap,
                                (databaseError, databaseReference) -> {

                                    // A failed last-message write stops here too, leaving the
                                    // comment entries written and the song entries unwritten.
                                    if (databaseError != null) {

                                        AppHelper.dismissDialog();

                                        AppHelper.showErrorSnackbar(
                                                relativeLayoutMatchScreenContainer,
                                                R.string.data_not_saved_error,
                                                getContext());


                                    } else {


                                        // save song as comment to current user chat child

                                        Map<String, Object> songVideoIdMap = new HashMap<>();

                                        songVideoIdMap.put("message", receivedSong.getVideoId());

                                        songVideoIdMap.put("removed", false);

                                        songVideoIdMap.put("senderId", receivedSong.getSongSenderId());

                                        songVideoIdMap.put("timeStamp", ServerValue.a);

                                        DatabaseReference mySongReference = myChatMessagesReference
                                                .a(candidateUserId)
                                                .c();

                                        mySongReference.a(songVideoIdMap, PriorityUtilities.parsePriority(mySongReference.b_4, (Object) null), null);

                                        // save song as comment to matched user chat child

                                        DatabaseReference matchedSongReference = matchedUserReference
                                                .a(currentUser.l())
                                                .c();

                                        matchedSongReference.a(songVideoIdMap, PriorityUtilities.parsePriority(matchedSongReference.b_4, (Object) null), null);

                                        // update song as comment in last messgages

                                        Map<String, Object> songVideoIdLastMap = new HashMap<>();

                                        songVideoIdLastMap.put("message", receivedSong.getVideoId());

                                        songVideoIdLastMap.put("read", true);

                                        songVideoIdLastMap.put("removed", false);

                                        songVideoIdLastMap.put("senderId", receivedSong.getSongSenderId());

                                        songVideoIdLastMap.put("timeStamp", ServerValue.a);

                                        myLastMessageReference.a(songVideoIdLastMap, null);

                                        matchedLastMessageReference.a(songVideoIdLastMap, null);

                                        realm.b();

                                        RealmQuery<CandidateUserInfo> candidateUserInfoRealmQuery =
                                                new RealmQuery<>(realm, CandidateUserInfo.class);

                                        candidateUserInfoRealmQuery.a(
                                                "userId",
                                                candidateUserId);

                                        // Looked up by candidateUserId, so the card marked swiped
                                        // is the one the song was sent to.
                                        CandidateUserInfo candidateUserInfo =
                                                candidateUserInfoRealmQuery.b();

                                        if (!realm.q())
                                            realm.a();

                                        if (candidateUserInfo != null)
                                            candidateUserInfo.setSwiped(true);

                                        realm.c();

                                        new Handler().postDelayed(() -> {


                                            // The path here is connections, then the candidate,
                                            // received song by and the current user, which is the
                                            // mirror of sendSongMessage's path.
                                            DatabaseReference sentSongResponseRef =
                                                    connectionsRef
                                                            .a(candidateUserId)
                                                            .a("received song by")
                                                            .a(currentUser.l())
                                                            .a("isReplied");

                                            sentSongResponseRef.a("1", PriorityUtilities.parsePriority(sentSongResponseRef.b_4, (Object) null), null);

                                            AppHelper.dismissDialog();


                                        }, 1000);


                                    }

                                });

            }

        }, 2000);

    }

    /**
     * Requires a non-empty candidateUsers, since it reads index 0. The result comes back to
     * onActivityResult under 2922, and lastSendSongKey may be null.
     */
    public final void openSendSongScreen() {

        Intent intent = new Intent(getActivity(), SendASongActivity.class);

        intent.putExtra("candidateUserId", this.candidateUsers.get(0).getUserId());

        intent.putExtra("lastSendSongKey", this.lastSendSongKey);

        startActivityForResult(intent, 2922);

    }

    @Override
    public void onDestroyView() {

        super.onDestroyView();

        // The adapter keeps the results the candidate listener was registered on; candidateUsers
        // may hold a later query by now.
        candidateAdapter.candidateUsers.removeAllChangeListeners();

        // Listener removal has to happen before realm.close(), while the realm that owns these
        // results is still open.
        lastSongSendInfos.removeAllChangeListeners();

        // Guarded so that an already closed realm is not closed a second time.
        if (realm != null && !realm.isClosed())
            realm.close();

    }

    @Override
    public void onPause() {

        super.onPause();

        // Paired with the registration in onResume, so receivedNoUserAround is only delivered
        // while the fragment is resumed.
        BusStation.getBus().unregister(this);

    }

    @Override
    public void onResume() {

        super.onResume();

        // Registering here rather than in onCreateView keeps each register matched by exactly one
        // unregister in onPause.
        BusStation.getBus().register(this);

    }

    /**
     * Plays a press animation on down and a return animation on up; other actions such as cancel
     * leave the view as the last animation left it. Returning false leaves the event unconsumed,
     * so onClick still fires.
     */
    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {

        switch (motionEvent.getAction()) {

            case MotionEvent.ACTION_DOWN:

                view.clearAnimation();

                view.startAnimation(
                        AnimationUtils.loadAnimation(
                                getContext(), R.anim.image_click_animation));

                break;

            case MotionEvent.ACTION_UP:

                view.clearAnimation();
                view.startAnimation(
                        AnimationUtils.loadAnimation(
                                getContext(), R.anim.image_click_return_animation));

                break;

        }

        return false;

    }

    /**
     * Bus handler: after 1000 ms it queries the unswiped candidates again and picks the
     * no-candidates state or the card state from the result. The new results replace
     * candidateUsers but are not given to the adapter and have no listener.
     */
    @com.squareup.otto.Subscribe
    public void receivedNoUserAround(CandidateStatusEvent candidateStatusEvent) {

        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {

                // The panel is shown and the animated picture is hidden before the query, and the
                // picture stays hidden in both outcomes.
                relativeLayoutMatchScreenEmpty.setVisibility(View.VISIBLE);

                circleImageViewCurrentUserProfilePic.setVisibility(View.GONE);

                realm.b();

                RealmQuery<CandidateUserInfo> candidateUserInfoRealmQuery =
                        new RealmQuery<>(realm, CandidateUserInfo.class);

                candidateUserInfoRealmQuery.a(
                        "isSwiped",
                        false
                );

                candidateUsers =
                        candidateUserInfoRealmQuery.a().a(
                                "distance",
                                Sort.ASCENDING);

                if (candidateUsers.size() == 0) {

                    // Nothing found: the wave stops and the bordered picture, settings button,
                    // message and no-profile button images take over.
                    waveDrawable.stopAnimation();
                    buttonDiscoverySettings.setVisibility(View.VISIBLE);
                    circleImageViewBorderedCurrentUserProfilePic.setVisibility(View.VISIBLE);
                    textViewNewUserDoesntExist.setVisibility(View.VISIBLE);
                    imageButtonSendASongToCandidateUser.setImageResource(R.drawable.ic_send_a_song_matches_empty_state);
                    imageButtonLikeCandidateUser.setImageResource(R.drawable.ic_like_button_no_profile);
                    imageButtonDislikeCandidateUser.setImageResource(R.drawable.ic_dislike_button_no_profile);

                } else {

                    // With candidates present, the empty panel and its controls hide and the
                    // buttons get their normal images back.
                    relativeLayoutMatchScreenEmpty.setVisibility(View.GONE);
                    buttonDiscoverySettings.setVisibility(View.GONE);
                    circleImageViewBorderedCurrentUserProfilePic.setVisibility(View.GONE);
                    textViewNewUserDoesntExist.setVisibility(View.GONE);
                    imageButtonSendASongToCandidateUser.setImageResource(R.drawable.ic_send_a_song_matches);
                    imageButtonLikeCandidateUser.setImageResource(R.drawable.ic_like_button);
                    imageButtonDislikeCandidateUser.setImageResource(R.drawable.ic_dislike_button);

                }

            }

        }, 1000);

    }

    /**
     * Implemented outside this class. resetCards runs for likeCase 99, openDiscoverySettings from
     * the settings button, and refreshCandidates from showEmptyState and from the bordered-picture
     * click.
     */
    public interface ActionListener {

        void resetCards();

        void openDiscoverySettings();

        void refreshCandidates();

    }

}

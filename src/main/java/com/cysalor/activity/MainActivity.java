/*
 * Shows the app's main three-tab screen and fills Realm with the signed-in user's data from the
 * Firebase Realtime Database. onCreate opens Realm, reads any notification extras, builds the tabs
 * without attaching the pager adapter, then loadUserData registers nine database listeners and a
 * gate on nine load tasks. When every task is complete, the gate hands the loaded values to the
 * fragments, attaches the adapter, opens the notification's screen and fetches match candidates
 * from the backend. Conversations, received songs and candidates are each read from Users/<id> and
 * written to Realm through insertOrUpdate. Database and Realm listeners are detached in onDestroy
 * before Realm closes.
 */
package com.cysalor.activity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import app.adapter.FragmentListPagerAdapter;
import app.auth.spotify.AuthResponse;
import app.callbacks.ArtistSyncCallback;
import app.callbacks.BillingUpdateListener;
import app.callbacks.ConsentUpdateListener;
import app.callbacks.LastSongSendListener;
import app.callbacks.MainActivityResultCallback;
import app.callbacks.MainCloseListener;
import app.callbacks.MainConfigCallback;
import app.callbacks.MainEventListener;
import app.callbacks.MainNavigationTask;
import app.callbacks.MainPurchasesListener;
import app.callbacks.MainResetFlagTask;
import app.callbacks.MainSendTimeListener;
import app.callbacks.MainStartupTask;
import app.callbacks.MainSubscriptionListener;
import app.callbacks.MainTabSelectedListener;
import app.callbacks.MatchChildListener;
import app.callbacks.MatchStatusListener;
import app.callbacks.MatchedUserRealmListener;
import app.callbacks.MessagingUserRealmListener;
import app.callbacks.ReceivedSongChildListener;
import app.callbacks.ReceivedSongRealmListener;
import app.callbacks.UserImagesLoadListener;
import app.callbacks.UserInfoLoadListener;
import app.currentuser.callbacks.ProfileMainFragment;
import app.messages.listeners.BaseFragment;
import app.util.AppHelper;
import app.network.SpotifyArtistImporter;

import butterknife.ButterKnife;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.SkuDetailsParams;
import com.cysalor.MainApp;
import com.cysalor.R;
import com.cysalor.activity.profile.CurrentUserProfileDetailsActivity;
import com.cysalor.eventbus.BusStation;
import com.cysalor.eventbus.eventobject.CandidateStatusEvent;
import com.cysalor.fragment.MatchScreenFragment;
import com.cysalor.fragment.MessagesMainFragment;
import com.cysalor.object.CandidateUserInfo;
import com.cysalor.object.MatchedUserInfo;
import com.cysalor.object.MessagingUserInfo;
import com.cysalor.object.ReceivedSong;
import com.cysalor.object.UserInfo;
import com.cysalor.object.UserPurchaseMain;
import com.cysalor.object.mongo.MongoCandidateUserPreferences;
import com.cysalor.object.mongo.MongoResponseList;
import com.cysalor.object.mongo.Result;
import com.cysalor.object.topartists.Artist;
import com.cysalor.object.topartists.CandidateUserArtist;
import com.cysalor.view.NotPageableViewPager;
import com.facebook.login.LoginManager;
import com.github.pwittchen.reactivenetwork.library.rx2.ReactiveNetwork;
import com.google.ads.consent.ConsentForm;
import com.google.ads.consent.ConsentFormListener;
import com.google.ads.consent.ConsentInformation;
import com.google.ads.consent.ConsentStatus;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.material.tabs.TabLayout;
import com.google.firebase.auth.EmailAuthProvider;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.database.ChildEventListener;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;

import i.a.a.i_2;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import io.realm.Realm;
import io.realm.RealmList;
import io.realm.RealmResults;

import java.net.MalformedURLException;
import java.net.URL;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import uk.co.chrisjenx.calligraphy.CalligraphyContextWrapper;

/**
 * The main screen. It loads the signed-in user's data from the database into Realm through nine loads,
 * each completing its task source; when all are done MainNavigationTask dismisses the progress dialog and
 * opens what a notification asked for. It holds three tabs: the match screen, messages and the profile.
 */
public class MainActivity extends AppCompatActivity implements MatchScreenFragment.ActionListener,
        ProfileMainFragment.ProfileMainCallbacks, ProfileMainFragment.ProfileNavigator, ProfileMainFragment.UserService,
        MessagesMainFragment.OnTabLockedListener {

    /**
     * Request code for the subscription offer; an OK result starts a query for the monthly
     * subscription's SKU details.
     */
    public static final int SUBSCRIPTION_REQUEST = 600;
    /**
     * Request code for the profile details screen; an OK result opens the picture edit page of the
     * profile tab.
     */
    public static final int PROFILE_DETAILS_REQUEST = 700;

    public TabLayout tabLayoutMain;
    public NotPageableViewPager viewPagerMain;
    public RelativeLayout relativeLayoutMainContainer;

    public Realm realm;
    public String userId;
    public DatabaseReference usersReference;
    public DatabaseReference lastSongSendTimeReference;
    public String notificationType = "";
    public String senderId = "";

    /**
     * Each source is paired with the task of the same ordinal below, and the gate in loadUserData
     * watches those tasks.
     */
    public TaskCompletionSource<Boolean> firstLoadSource = new TaskCompletionSource<>();
    public TaskCompletionSource<Boolean> secondLoadSource = new TaskCompletionSource<>();
    public TaskCompletionSource<Boolean> thirdLoadSource = new TaskCompletionSource<>();
    public TaskCompletionSource<Boolean> fourthLoadSource = new TaskCompletionSource<>();
    public TaskCompletionSource<Boolean> fifthLoadSource = new TaskCompletionSource<>();
    public TaskCompletionSource<Boolean> sixthLoadSource = new TaskCompletionSource<>();
    public TaskCompletionSource<Boolean> seventhLoadSource = new TaskCompletionSource<>();
    public TaskCompletionSource<Boolean> eighthLoadSource = new TaskCompletionSource<>();
    public TaskCompletionSource<Boolean> ninthLoadSource = new TaskCompletionSource<>();
    /**
     * Field initializers run in declaration order, so every source already exists when its task is
     * taken here.
     */
    public Task<Boolean> firstLoadTask = firstLoadSource.getTask();
    public Task<Boolean> secondLoadTask = secondLoadSource.getTask();
    public Task<Boolean> thirdLoadTask = thirdLoadSource.getTask();
    public Task<Boolean> fourthLoadTask = fourthLoadSource.getTask();
    public Task<Boolean> fifthLoadTask = fifthLoadSource.getTask();
    public Task<Boolean> sixthLoadTask = sixthLoadSource.getTask();
    public Task<Boolean> seventhLoadTask = seventhLoadSource.getTask();
    public Task<Boolean> eighthLoadTask = eighthLoadSource.getTask();
    public Task<Boolean> ninthLoadTask = ninthLoadSource.getTask();

    public int messagesCount;
    public boolean exitPressed = false;
    /**
     * Set by the first listener that finds all nine tasks complete, so the gate's body runs only
     * once; onNewIntent also reads it to tell whether the pager is ready.
     */
    public boolean loadsDone = false;
    /**
     * Compared position by position with a candidate's answers in storeCandidate, so it needs at
     * least nine entries.
     */
    public List<String> answerKeys;
    public List<String> favoriteGenres;
    public int pendingCount;
    /**
     * Scales each common genre's score in storeCandidate; the product with 11 is truncated to an
     * int at every step.
     */
    public double matchWeight;
    public String unusedText;
    public String userSex;
    public String unusedTextB;
    public String unusedTextC;
    public BillingClient billingClient;
    /**
     * True while the user's subscription is active.
     */
    public boolean subscriptionLimitReached = false;

    public MatchScreenFragment matchScreenFragment;
    public MessagesMainFragment messagesFragment;
    public ProfileMainFragment profileMainFragment;
    public SpotifyArtistImporter spotifyArtistImporter;
    public FragmentListPagerAdapter pagerAdapter;
    /**
     * One custom title view per tab, in page order; index 1 is the messages title that
     * updateTabBadges rewrites.
     */
    public TextView[] tabTexts;
    public boolean hasUnreadMatches;
    public boolean hasUnreadMessages;
    public boolean hasUnreadSongs;
    /**
     * Kept as fields so their change listeners stay attached and can be removed in onDestroy
     * before Realm closes.
     */
    public RealmResults<MatchedUserInfo> matchedUsers;
    public RealmResults<MessagingUserInfo> messagingUsers;
    public RealmResults<ReceivedSong> receivedSongs;
    public Disposable internetSubscription;
    /**
     * Kept so that a second loss of connectivity does not stack a new dialog on one already
     * showing.
     */
    public i_2 errorDialog;
    /**
     * Each entry removes one listener added through keepChildListener or keepValueListener;
     * onDestroy runs and clears them.
     */
    private final List<Runnable> databaseListenerRemovals = new ArrayList<>();

    @Override
    public void attachBaseContext(Context newBase) {
        // The base context is wrapped before super is called so everything the activity inflates
        // goes through the Calligraphy wrapper.
        super.attachBaseContext(CalligraphyContextWrapper.wrap(newBase));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        ButterKnife.bind(this);
        AppHelper.setPrimaryStatusBar(this);

        // This one instance serves every Realm query and write in the class and is closed in
        // onDestroy.
        realm = Realm.getDefaultInstance();
        // The signed-in user's id keys the Users, connections and Messages paths read below.
        userId = FirebaseAuth.getInstance().getUid();
        // The notification is read before the loads start so the gate can open its screen once
        // they finish.
        readNotification(getIntent());
        new MainStartupTask(this).run();

        // Tabs come first: the gate in loadUserData writes to messagesFragment and
        // matchScreenFragment and attaches pagerAdapter, all created here.
        setUpTabs();
        loadUserData();

        // Each result set covers every row of its type, so its listener hears about any insert,
        // update or delete of that type.
        matchedUsers = realm.where(MatchedUserInfo.class).findAll();
        matchedUsers.addChangeListener(new MatchedUserRealmListener(this));
        messagingUsers = realm.where(MessagingUserInfo.class).findAll();
        messagingUsers.addChangeListener(new MessagingUserRealmListener(this));
        receivedSongs = realm.where(ReceivedSong.class).findAll();
        receivedSongs.addChangeListener(new ReceivedSongRealmListener(this));

        // startConnection returns at once; MainEventListener receives the outcome of the
        // connection.
        billingClient = BillingClient.newBuilder(this).setListener(new MainPurchasesListener(this)).enablePendingPurchases().build();
        billingClient.startConnection(new MainEventListener(this));

        String[] publisherIds = {"pub-0000000000000000"};
        // The consent request is asynchronous and reports to ConsentUpdateListener.
        ConsentInformation.getInstance(this).requestConsentInfoUpdate(publisherIds, new ConsentUpdateListener(this));
    }

    public final void setUpTabs() {
        matchScreenFragment = new MatchScreenFragment();
        matchScreenFragment.actionListener = this;
        messagesFragment = new MessagesMainFragment();
        messagesFragment.listener = this;
        profileMainFragment = new ProfileMainFragment();
        profileMainFragment.callbacks = this;
        profileMainFragment.navigator = this;
        profileMainFragment.userService = this;
        spotifyArtistImporter = new SpotifyArtistImporter(this);
        profileMainFragment.spotifyImporter = spotifyArtistImporter;

        // The adapter gets its three pages here, but the pager receives it only in the gate of
        // loadUserData.
        pagerAdapter = new FragmentListPagerAdapter(getSupportFragmentManager());
        pagerAdapter.fragments.addAll(Arrays.asList(matchScreenFragment, messagesFragment, profileMainFragment));
        // With three pages, a limit of 2 keeps all of them alive whichever page is current.
        viewPagerMain.setOffscreenPageLimit(2);

        // Titles follow the order of the fragments in the adapter, so tab i belongs to page i;
        // index 1 must stay the messages tab for updateTabBadges and openNotification.
        int[] titles = {R.string.discover, R.string.messages, R.string.profile};
        tabTexts = new TextView[titles.length];
        tabLayoutMain.f();
        for (int i = 0; i < titles.length; i++) {
            tabTexts[i] = (TextView) LayoutInflater.from(this).inflate(R.layout.customtab_main, tabLayoutMain, false);
            tabTexts[i].setText(titles[i]);
            TabLayout.Tab tab = tabLayoutMain.d();
            tab.e = tabTexts[i];
            tabLayoutMain.a(tab);
        }
        tabLayoutMain.a(new MainTabSelectedListener(this));
    }

    /**
     * Starts the nine loads. Each listener completes its task source; once all nine are complete the
     * tabs' fragments, which read the loaded rows, are created and MainNavigationTask runs.
     */
    public final void loadUserData() {
        // Users/<userId> holds the profile, connections/<userId> the social data; usersReference
        // is also used later to read other users by id.
        DatabaseReference root = FirebaseDatabase.getInstance().getReference();
        usersReference = root.child("Users");
        DatabaseReference user = usersReference.child(userId);
        DatabaseReference connections = root.child("connections").child(userId);
        lastSongSendTimeReference = connections.child("last song send time");

        // Every task gets the same listener; it returns until each of the nine reports isComplete,
        // which holds for failed tasks too, so a failed load does not hold the screen back.
        Task<?>[] loads = {firstLoadTask, secondLoadTask, thirdLoadTask, fourthLoadTask, fifthLoadTask,
                sixthLoadTask, seventhLoadTask, eighthLoadTask, ninthLoadTask};
        for (Task<?> load : loads) {
            load.addOnCompleteListener(task -> {
                for (Task<?> other : loads) {
                    if (!other.isComplete()) {
                        return;
                    }
                }
                if (!loadsDone) {
                    loadsDone = true;
                    // These values are copied before the adapter is set so each fragment has them
                    // when its page is first created.
                    messagesFragment.likedByCount = messagesCount;
                    messagesFragment.isLoggedIn = subscriptionLimitReached;
                    matchScreenFragment.isSwipeEnabled = subscriptionLimitReached;
                    // Attaching the adapter only now keeps the pages from reading Realm before the
                    // loads have written it.
                    viewPagerMain.setAdapter(pagerAdapter);
                    openNotification();
                    // Needs the user's UserInfo row in Realm, which refreshCandidates reads first.
                    refreshCandidates();
                }
            });
        }

        // The first two reads fire once and are not tracked; the other seven stay registered and
        // are recorded for removal in onDestroy.
        user.child("sub").addListenerForSingleValueEvent(new MainActivityResultCallback(this));
        connections.child("liked by").addListenerForSingleValueEvent(new MainConfigCallback(this));
        keepChildListener(user.child("favorite artists"), new ArtistSyncCallback(this));
        keepValueListener(user.child("user info"), new UserInfoLoadListener(this));
        keepValueListener(user.child("images"), new UserImagesLoadListener(this));
        keepValueListener(lastSongSendTimeReference, new LastSongSendListener(this));
        keepChildListener(connections.child("matches"), new MatchStatusListener(this));
        keepChildListener(root.child("Messages").child(userId).child("last messages"), new MatchChildListener(this));
        keepChildListener(connections.child("received song by"), new ReceivedSongChildListener(this));
    }

    /**
     * Values are overwritten only when a notificationType extra is present; an intent without one
     * leaves the previous type and sender, and a missing senderId becomes "".
     */
    public final void readNotification(Intent intent) {
        Bundle extras = intent.getExtras();
        if (extras != null && extras.getString("notificationType") != null) {
            notificationType = extras.getString("notificationType");
            senderId = extras.getString("senderId", "");
        }
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes later getIntent calls return this intent rather than the one that
        // started the activity.
        setIntent(intent);
        readNotification(intent);
        // Before the loads finish the pager has no adapter; the gate in loadUserData opens the
        // notification later instead.
        if (loadsDone) {
            openNotification();
        }
    }

    /**
     * A notification's screen: the messages tab, and there the chat or the sub-tab MainNavigationTask
     * opens for its type.
     */
    public final void openNotification() {
        // An empty type means no notification, so the current tab stays; otherwise the messages
        // page at index 1 is selected first.
        if (!notificationType.isEmpty()) {
            selectTabOf(this, 1);
        }
        // MainNavigationTask runs whether or not a type is set.
        new MainNavigationTask(this).run();
    }

    /**
     * The subscription has ended or never was: only the three free song slots stay.
     */
    public void checkUserStatus() {
        // A one-time read of the last song send time; MainSendTimeListener handles the result.
        lastSongSendTimeReference.addListenerForSingleValueEvent(new MainSendTimeListener(this));
    }

    /**
     * Posts the user id, the subscription type and the monthly SKU to the backend check;
     * PurchaseCallback handles the reply.
     */
    public static void verifyPurchaseOf(MainActivity activity, String subscriptionType) {
        Map<String, String> purchase = new HashMap<>();
        purchase.put("userId", activity.userId);
        purchase.put("subscription", subscriptionType);
        purchase.put("sku", MainApp.instance.getSkuStringMonthlySub());
        AppHelper.createMongoApi().checkSubscription(MainApp.instance.getCheckSubMethodName(), purchase)
                .enqueue(new PurchaseCallback(activity));
    }

    /**
     * The purchase check's answer: a verified purchase is compared with the server time by
     * MainSubscriptionListener; a refused one leaves the user free.
     */
    public static class PurchaseCallback implements Callback<UserPurchaseMain> {
        public final MainActivity mainActivity;

        public PurchaseCallback(MainActivity mainActivity) {
            this.mainActivity = mainActivity;
        }

        @Override
        public void onResponse(Call<UserPurchaseMain> call, Response<UserPurchaseMain> response) {
            // Success needs a 2xx status, a body and non-null data; anything else goes through
            // onFailure so both paths share one fallback.
            if (response.isSuccessful() && response.body() != null && response.body().getData() != null) {
                // The Time node is read once and passed with the verified purchase to
                // MainSubscriptionListener.
                FirebaseDatabase.getInstance().getReference().child("Time")
                        .addListenerForSingleValueEvent(new MainSubscriptionListener(this, response.body()));
            } else {
                onFailure(call, new IllegalStateException("purchase not verified: " + response.code()));
            }
        }

        @Override
        public void onFailure(Call<UserPurchaseMain> call, Throwable t) {
            // The user is marked as not subscribed before the send-time check runs, so that check
            // sees the free state.
            mainActivity.subscriptionLimitReached = false;
            mainActivity.checkUserStatus();
        }
    }

    public void hideTabs() {
        tabLayoutMain.setVisibility(View.GONE);
    }

    public void showTabs() {
        tabLayoutMain.setVisibility(View.VISIBLE);
    }

    public static void selectTabOf(MainActivity activity, int position) {
        // Passing false switches pages without the scroll animation.
        activity.viewPagerMain.setCurrentItem(position, false);
    }

    /**
     * These static setters only store the flags; updateTabBadges must be called for the title to
     * change.
     */
    public static void setHasUnreadMatches(MainActivity activity, boolean unread) {
        activity.hasUnreadMatches = unread;
    }

    public static void setHasUnreadMessages(MainActivity activity, boolean unread) {
        activity.hasUnreadMessages = unread;
    }

    public static void setHasUnreadSongs(MainActivity activity, boolean unread) {
        activity.hasUnreadSongs = unread;
    }

    /**
     * The messages tab shows a dot while a match, a message or a song is unread.
     */
    public void updateTabBadges() {
        // Any one flag is enough: with only hasUnreadSongs true the messages title gets a trailing
        // bullet; with all false the plain title comes back.
        boolean unread = hasUnreadMatches || hasUnreadMessages || hasUnreadSongs;
        tabTexts[1].setText(getString(R.string.messages) + (unread ? " \u2022" : ""));
    }

    public static void setPersonalizedAds(MainActivity activity, boolean personalized) {
        // apply writes USER_PREFS asynchronously; IS_PERSONALIZED records the consent outcome.
        SharedPreferences.Editor editor = activity.getSharedPreferences("USER_PREFS", Context.MODE_PRIVATE).edit();
        editor.putBoolean("IS_PERSONALIZED", personalized);
        editor.apply();
    }

    public static void showConsentFormFor(MainActivity activity) {
        // privacyUrl stays null when the string resource is not a valid URL.
        URL privacyUrl = null;
        try {
            privacyUrl = new URL(activity.getString(R.string.privacy_policy_url));
        } catch (MalformedURLException ignored) {
        }
        // A one-element array lets the anonymous listener reach the form, which is not yet
        // assigned while the builder runs.
        ConsentForm[] form = new ConsentForm[1];
        form[0] = new ConsentForm.Builder(activity, privacyUrl).withListener(new ConsentFormListener() {
            @Override
            public void onConsentFormClosed(ConsentStatus status, Boolean userPrefersAdFree) {
                // Only ConsentStatus.PERSONALIZED stores true; any other status stores false.
                setPersonalizedAds(activity, status.equals(ConsentStatus.PERSONALIZED));
            }

            @Override
            public void a() {
                form[0].b();
            }

            @Override
            public void onConsentFormError(String errorDescription) {
                // A form error falls back to non-personalized ads.
                setPersonalizedAds(activity, false);
            }
        }).c().b().a();
        form[0].a();
    }

    /**
     * A new conversation: the partner's name and first picture come from Users/<partner>.
     */
    public void syncMessagingUser(DataSnapshot lastMessage) {
        // The last message's key is the partner's user id, so it names their Users entry.
        usersReference.child(lastMessage.getKey()).addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot user) {
                if (user.exists()) {
                    // Only the first picture slot is read; without it the stored picture is
                    // "default".
                    Object picture = user.child("images").child("profile image url_0").getValue();
                    storeMessagingUser(lastMessage, user.child("user info").child("name").getValue().toString(),
                            picture == null ? "default" : picture.toString());
                }
                if (!eighthLoadTask.d()) {
                    eighthLoadSource.a.a(true);
                }
            }

            @Override
            public void onCancelled(DatabaseError error) {
                if (!eighthLoadTask.d())
                    eighthLoadSource.a.a(error.a());
            }
        });
    }

    /**
     * The last message of a conversation whose partner is already stored as a match.
     */
    public void updateLastMessage(DataSnapshot lastMessage) {
        // findFirst returns null when no match has this id, so callers must pass only
        // conversations whose partner is a stored match with at least one picture.
        MatchedUserInfo match = realm.where(MatchedUserInfo.class).equalTo("userId", lastMessage.getKey()).findFirst();
        storeMessagingUser(lastMessage, match.getUserProfileName(), match.getUserProfilePicturePath().get(0));
    }

    public final void storeMessagingUser(DataSnapshot lastMessage, String name, String picture) {
        // Only a Long timestamp is used; any other value or a missing one counts as 0 ms, the
        // epoch.
        Object timeStamp = lastMessage.child("timeStamp").getValue();
        long time = timeStamp instanceof Long ? (Long) timeStamp : 0L;
        Object senderId = lastMessage.child("senderId").getValue();
        // The time is shown as HH:mm in the device's zone; in a UTC zone 3600000 ms gives 01:00.
        MessagingUserInfo messagingUser = new MessagingUserInfo(lastMessage.getKey(), name, picture,
                String.valueOf(lastMessage.child("message").getValue()),
                new SimpleDateFormat("HH:mm", Locale.getDefault()).format(new Date(time)), new Date(time),
                senderId == null ? null : senderId.toString(), time);
        // Only a Boolean true marks the message read; a missing value or a string "true" gives
        // false.
        messagingUser.setLastMessageRead(Boolean.TRUE.equals(lastMessage.child("read").getValue()));
        if (!realm.q()) {
            realm.a();
        }
        // The partner's match row, if any, is flagged as messaging in the same write as the
        // conversation row.
        MatchedUserInfo match = realm.where(MatchedUserInfo.class).equalTo("userId", lastMessage.getKey()).findFirst();
        if (match != null) {
            match.setMessaging(true);
        }
        // insertOrUpdate replaces an existing row with the same primary key, so a newer last
        // message overwrites the older one.
        realm.insertOrUpdate(messagingUser);
        realm.c();
    }

    /**
     * A song that is not replied yet: the sender's profile comes from Users/<sender>, and the artists
     * the user likes too are marked common.
     */
    public void syncReceivedSong(DataSnapshot song) {
        // The song's key is the sender's user id; a sender with no Users entry is skipped.
        usersReference.child(song.getKey()).addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot user) {
                if (!user.exists()) {
                    return;
                }
                DataSnapshot info = user.child("user info");
                RealmList<String> pictures = pictures(user);
                Object timeStamp = song.child("timeStamp").getValue();
                long time = timeStamp instanceof Long ? (Long) timeStamp : 0L;
                ReceivedSong receivedSong = new ReceivedSong(song.getKey(), text(song, "sender comment"), text(song, "video id"),
                        text(song, "video thumbnail url"), text(song, "video title"), new Date(time), text(info, "name"), pictures);
                receivedSong.setSongSendTimeAsLong(time);
                receivedSong.setSongSenderAge(text(info, "age"));
                receivedSong.setSongSenderCity(text(info, "city"));
                receivedSong.setSongSenderCountry(text(info, "country"));
                receivedSong.setSongSenderSex(text(info, "sex"));
                receivedSong.setSongSenderBirthDate(text(info, "birth date"));
                receivedSong.setAboutSongSender(text(info, "about me"));
                receivedSong.setRead(Boolean.TRUE.equals(song.child("isRead").getValue()));
                // Genres are stored as one dot-separated string: "Rock.Pop" becomes [Rock, Pop];
                // the dot is escaped because split takes a regex.
                RealmList<String> genres = new RealmList<>();
                if (info.hasChild("genres")) {
                    genres.addAll(Arrays.asList(text(info, "genres").split("\\.")));
                }
                receivedSong.setSongSenderGenresList(genres);
                RealmList<CandidateUserArtist> artists = new RealmList<>();
                RealmList<CandidateUserArtist> commonArtists = new RealmList<>();
                // Fills both lists; an artist marked common sits in both.
                readArtists(user, artists, commonArtists);
                receivedSong.setSongSenderFavoriteArtistsList(artists);
                receivedSong.setSongSenderCommonArtistsList(commonArtists);
                if (!realm.q()) {
                    realm.a();
                }
                realm.insertOrUpdate(receivedSong);
                realm.c();
            }

            // A cancelled read stores nothing for this song.
            @Override
            public void onCancelled(DatabaseError error) {
            }
        });
    }

    /**
     * Returns null for a missing child and the toString form otherwise, so a numeric age of 25
     * becomes "25".
     */
    private static String text(DataSnapshot snapshot, String key) {
        Object value = snapshot.child(key).getValue();
        return value == null ? null : value.toString();
    }

    /** The user's picture paths, or "default" when there is none. */
    private static RealmList<String> pictures(DataSnapshot user) {
        // Slots holding "default" are skipped; if none remain the list is just ["default"], so
        // readers can take index 0.
        RealmList<String> pictures = new RealmList<>();
        for (DataSnapshot picture : user.child("images").getChildren()) {
            if (!"default".equals(picture.getValue())) {
                pictures.add(picture.getValue().toString());
            }
        }
        if (pictures.isEmpty()) {
            pictures.add("default");
        }
        return pictures;
    }

    /** The user's favourite artists; those that this user likes too are marked common and added to commonArtists. */
    private void readArtists(DataSnapshot user, RealmList<CandidateUserArtist> artists, RealmList<CandidateUserArtist> commonArtists) {
        // Keys are artist names, with a TOP_10 marker for top-ten favourites, and values are image
        // URLs; "default" values mean no artist.
        for (DataSnapshot favorite : user.child("favorite artists").getChildren()) {
            if ("default".equals(favorite.getValue())) {
                continue;
            }
            CandidateUserArtist artist = new CandidateUserArtist();
            // A key "ArtistXTOP_10" gives the name "ArtistX" with the top-ten flag set.
            artist.setArtistInTop10Favorites(favorite.getKey().contains("TOP_10"));
            artist.setName(favorite.getKey().replaceAll("TOP_10", ""));
            artist.setArtistImageUrl(favorite.getValue().toString());
            artists.add(artist);
            // The user's own Artist rows may keep the marker in the name, so both spellings are
            // looked up.
            if (realm.where(Artist.class).equalTo("name", artist.getName()).findFirst() != null
                    || realm.where(Artist.class).equalTo("name", artist.getName() + "TOP_10").findFirst() != null) {
                artist.setCommonArtist(true);
                commonArtists.add(artist);
            }
        }
    }

    /**
     * The song limit is reached: the subscription offer opens.
     */
    @Override
    public void resetCards() {
        // Delegates to onTabLocked, which opens the subscription offer.
        onTabLocked();
    }

    @Override
    public void openDiscoverySettings() {
        // The profile page is index 2; the settings page is then shown inside it.
        selectTabOf(this, 2);
        profileMainFragment.showFragment(profileMainFragment.settingsFragment);
    }

    @Override
    public void showProfilePicture() {
        Intent intent = new Intent(this, CurrentUserProfileDetailsActivity.class);
        intent.putExtra("currentUserId", userId);
        // An OK result under PROFILE_DETAILS_REQUEST opens the picture edit page in
        // onActivityResult.
        startActivityForResult(intent, PROFILE_DETAILS_REQUEST);
    }

    /**
     * Asks the backend for the users that fit the user's preferences and stores each one, read from
     * Users/<id>, as a candidate card in place of the cards not yet swiped; once the last is handled
     * the match screen shows the cards or, with none, its empty state.
     */
    @Override
    public void refreshCandidates() {
        // findFirst returns null without the user's row, so this must run after the user info has
        // been stored.
        UserInfo userInfo = realm.where(UserInfo.class).equalTo("userId", userId).findFirst();
        MongoCandidateUserPreferences preferences = new MongoCandidateUserPreferences();
        preferences.setUserFirebaseId(userId);
        preferences.setCountry(userInfo.getCurrentUserCountry());
        preferences.setCity(userInfo.getCurrentUserCity());
        preferences.setSexPreference(userInfo.getCurrentUserPreferredSex());
        preferences.setMinAge(userInfo.getCurrentUserMinPreferredAge());
        preferences.setMaxAge(userInfo.getCurrentUserMaxPreferredAge());
        AppHelper.createMongoApi().getCandidateUsers(preferences).enqueue(new Callback<MongoResponseList>() {
            @Override
            public void onResponse(Call<MongoResponseList> call, Response<MongoResponseList> response) {
                // A missing body is treated like an empty result list.
                List<Result> candidates = response.body() == null ? null : response.body().getResult();
                if (!realm.q()) {
                    realm.a();
                }
                // Unswiped candidates are cleared before new ones arrive; swiped ones stay so
                // storeCandidate can skip them.
                realm.where(CandidateUserInfo.class).equalTo("isSwiped", false).findAll().deleteAllFromRealm();
                realm.c();
                if (candidates == null || candidates.isEmpty()) {
                    BusStation.getBus().post(new CandidateStatusEvent(false));
                    return;
                }
                // A one-element array is a counter the anonymous listeners can change; every
                // reply, stored, skipped or cancelled, counts, so with three candidates the third
                // reply posts the event.
                int[] handled = {0};
                for (int i = 0; i < candidates.size(); i++) {
                    // The copy is effectively final for the listener; the candidate's position in
                    // the reply becomes its stored distance, 0 for the first.
                    int distance = i;
                    usersReference.child(candidates.get(i).getUserFirebaseId()).addListenerForSingleValueEvent(new ValueEventListener() {
                        @Override
                        public void onDataChange(DataSnapshot user) {
                            storeCandidate(user, distance);
                            if (++handled[0] == candidates.size()) {
                                BusStation.getBus().post(new CandidateStatusEvent(false));
                            }
                        }

                        @Override
                        public void onCancelled(DatabaseError error) {
                            if (++handled[0] == candidates.size()) {
                                BusStation.getBus().post(new CandidateStatusEvent(false));
                            }
                        }
                    });
                }
            }

            @Override
            public void onFailure(Call<MongoResponseList> call, Throwable t) {
                BusStation.getBus().post(new CandidateStatusEvent(false));
            }
        });
    }

    /**
     * The match rate: 5 per answer equal to the user's (of nine), the multiplier times 11 per common
     * genre, 4 per common artist, at most 100. A candidate already swiped here stays swiped.
     */
    public final void storeCandidate(DataSnapshot user, int distance) {
        DataSnapshot info = user.child("user info");
        // Users missing any of these children are skipped, though the caller still counts them as
        // handled.
        if (!user.exists() || !info.hasChild("sex") || !info.hasChild("answers") || !user.hasChild("images")
                || !info.hasChild("genres")) {
            return;
        }
        CandidateUserInfo known = realm.where(CandidateUserInfo.class).equalTo("userId", user.getKey()).findFirst();
        if (known != null && known.isSwiped()) {
            return;
        }
        int matchRate = 0;
        // Requires at least nine dot-separated answers; only the first nine are compared.
        List<String> answers = Arrays.asList(text(info, "answers").split("\\.")).subList(0, 9);
        // Each equal answer adds 5, so six matches give 30.
        for (int answer = 0; answer < 9; answer++) {
            if (answerKeys.get(answer).equals(answers.get(answer))) {
                matchRate += 5;
            }
        }
        RealmList<String> genres = new RealmList<>();
        genres.addAll(Arrays.asList(text(info, "genres").split("\\.")));
        // retainAll keeps the candidate's genres found in favoriteGenres, and a genre repeated in
        // the candidate's list counts each time.
        List<String> commonGenres = new ArrayList<>(genres);
        commonGenres.retainAll(favoriteGenres);
        for (int genre = 0; genre < commonGenres.size(); genre++) {
            // With matchWeight 0.5 and a rate of 10, two common genres give (int)15.5 = 15, then
            // (int)20.5 = 20.
            matchRate = (int) (matchRate + (matchWeight * 11));
        }
        RealmList<String> pictures = pictures(user);
        RealmList<CandidateUserArtist> artists = new RealmList<>();
        RealmList<CandidateUserArtist> commonArtists = new RealmList<>();
        readArtists(user, artists, commonArtists);
        // Each common artist adds 4: 30 from answers, 22 from two genres at weight 1 and 3 artists
        // give 64.
        matchRate += commonArtists.size() * 4;
        CandidateUserInfo candidate = new CandidateUserInfo(user.getKey(), text(info, "name"), pictures);
        candidate.setDistance(distance);
        candidate.setUserAge(text(info, "age"));
        candidate.setUserBirthDate(text(info, "birth date"));
        candidate.setUserSex(text(info, "sex"));
        candidate.setUserCountry(text(info, "country"));
        candidate.setUserCity(text(info, "city"));
        candidate.setAboutMe(text(info, "about me"));
        candidate.setUserGenresList(genres);
        candidate.setUserFavoriteArtistsList(artists);
        candidate.setCommonArtistsList(commonArtists);
        // The sum is capped, so 120 is stored as 100.
        candidate.setMatchRate(Math.min(matchRate, 100));
        if (!realm.q()) {
            realm.a();
        }
        realm.insertOrUpdate(candidate);
        realm.c();
    }

    @Override
    public void onTabLocked() {
        // Returns under SUBSCRIPTION_REQUEST, where an OK result starts the SKU query.
        startActivityForResult(new Intent(this, BuySubscriptionDialogActivity.class), SUBSCRIPTION_REQUEST);
    }

    @Override
    public void onRefresh() {
        refreshCandidates();
    }

    @Override
    public void onPicked(String aboutMeText, String startupPath) {
    }

    /**
     * Log out: the device token is cleared, both sign-ins end and the choice screen opens, which empties
     * Realm.
     */
    @Override
    public void onDone() {
        // The stored device token becomes "empty" before sign-out, while the write is still made
        // as this user.
        usersReference.child(userId).child("device token").setValue("empty");
        FirebaseAuth.getInstance().signOut();
        LoginManager.getInstance().logOut();
        Intent intent = new Intent(this, ChooseLoginOrRegisterActivity.class);
        // Clearing the task removes this activity from the back stack, so Back cannot return to
        // it.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }

    /**
     * The old password signs in again before the new one replaces it; the settings screen shows the
     * outcome.
     */
    @Override
    public void changePassword(String oldPassword, String newPassword) {
        FirebaseUser user = FirebaseAuth.getInstance().getCurrentUser();
        View container = profileMainFragment.settingsFragment.linearLayoutProfileSettingsContainer;
        // The email credential is rebuilt from the current account and the old password; the new
        // password is set only after that sign-in succeeds.
        user.reauthenticate(EmailAuthProvider.getCredential(user.getEmail(), oldPassword)).addOnCompleteListener(signIn -> {
            if (!signIn.isSuccessful()) {
                AppHelper.showErrorSnackbarText(container, signIn.getException().getMessage(), this);
                return;
            }
            user.updatePassword(newPassword).addOnCompleteListener(update -> {
                if (update.isSuccessful()) {
                    AppHelper.showSuccessSnackbar(container, R.string.user_information_updated, this);
                } else {
                    AppHelper.showErrorSnackbarText(container, update.getException().getMessage(), this);
                }
            });
        });
    }

    @Override
    public void onCancel() {
    }

    @Override
    public void onClose() {
        // Showing the tabs again and refetching candidates picks up any settings changed on the
        // closed page.
        showTabs();
        refreshCandidates();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request 500 is forwarded to the match screen fragment as is.
        if (requestCode == 500) {
            matchScreenFragment.onActivityResult(requestCode, resultCode, data);
        } else if (requestCode == SUBSCRIPTION_REQUEST && resultCode == RESULT_OK) {
            // Asks the billing client for details of the monthly subscription SKU;
            // BillingUpdateListener takes the reply.
            SkuDetailsParams params = SkuDetailsParams.newBuilder()
                    .setSkusList(Arrays.asList(MainApp.instance.getSkuStringMonthlySub()))
                    .setType("subs").build();
            billingClient.querySkuDetailsAsync(params, new BillingUpdateListener(this));
        } else if (requestCode == PROFILE_DETAILS_REQUEST && resultCode == RESULT_OK) {
            profileMainFragment.showFragment(profileMainFragment.pictureEditFragment);
        } else if (requestCode == 1138) {
            // A null result intent still goes through, as AuthResponse.fromUri(null).
            spotifyArtistImporter.authFlowManager.finishWith(AuthResponse.fromUri(data == null ? null : data.getData()));
        }
    }

    /**
     * The tab's fragment handles Back first; when it has nothing to undo, a second press within two
     * seconds exits.
     */
    @Override
    public void onBackPressed() {
        // The exit logic runs when there is no current fragment or when consumesBackPress returns
        // true; otherwise nothing happens here.
        BaseFragment current = pagerAdapter.currentFragment;
        if (current == null || current.consumesBackPress()) {
            if (exitPressed) {
                finish();
            } else {
                exitPressed = true;
                AppHelper.showWarningSnackbar(relativeLayoutMainContainer, R.string.double_press_to_exit, this);
                // MainResetFlagTask is posted to run 2000 ms later on this thread's looper.
                new Handler().postDelayed(new MainResetFlagTask(this), 2000);
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Connectivity is watched only while the activity is in the foreground; onResume
        // subscribes anew.
        if (internetSubscription != null && !internetSubscription.isDisposed()) {
            internetSubscription.dispose();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Checks run on the io scheduler and results arrive on the main thread, where the dialog
        // can touch views.
        internetSubscription = ReactiveNetwork.observeInternetConnectivity().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(connected -> {
                    if (!connected) {
                        // An offline report while the dialog is already showing is ignored.
                        if (errorDialog != null && errorDialog.isShowing()) {
                            return;
                        }
                        errorDialog = new i_2(this, 1);
                        errorDialog.m = "Oops...";
                        if (errorDialog.k != null) {
                            errorDialog.k.setText(errorDialog.m);
                        }
                        errorDialog.b(getString(R.string.error_internet_connection));
                        errorDialog.H = new MainCloseListener(this);
                        errorDialog.show();
                    } else if (errorDialog != null && errorDialog.isShowing()) {
                        errorDialog.a(true);
                    }
                });
    }

    @Override
    public void onDestroy() {
        // Only the persistent listeners are recorded, so the two single-value reads are not
        // removed here.
        for (Runnable removal : databaseListenerRemovals) {
            removal.run();
        }
        databaseListenerRemovals.clear();
        // Realm listeners are removed before close, since the result sets cannot be used once
        // Realm is closed.
        matchedUsers.removeAllChangeListeners();
        messagingUsers.removeAllChangeListeners();
        receivedSongs.removeAllChangeListeners();
        realm.close();
        super.onDestroy();
    }

    private void keepChildListener(DatabaseReference reference, ChildEventListener listener) {
        reference.addChildEventListener(listener);
        // The closure captures this exact reference and listener, the pair removeEventListener
        // needs to detach it.
        databaseListenerRemovals.add(() -> reference.removeEventListener(listener));
    }

    private void keepValueListener(DatabaseReference reference, ValueEventListener listener) {
        reference.addValueEventListener(listener);
        // Same pairing as keepChildListener, for value listeners.
        databaseListenerRemovals.add(() -> reference.removeEventListener(listener));
    }
}

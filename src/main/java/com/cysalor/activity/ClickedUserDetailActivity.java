/*
 * Shows a candidate user's profile as a pull-to-zoom screen, built from the CandidateUserInfo row
 * in Realm whose userId matches the launching intent's clickedUserId. The screen holds a picture
 * pager, details, genres and favourite artists, and hands the user's decision back to the caller
 * as a likeCase extra: 0 for back, 1 for like or a sent song, and 2 for dislike. onCreate must run
 * first, because it sizes the layout from the screen height, starts the interstitial ad, obtains
 * the Realm and reads the current user's last song send record. The send-song button writes to the
 * Time database reference before ClickedUserTimeLimitListener is attached, and SendASongActivity's
 * result returns through onActivityResult under request code 2922. onResume and onPause pair a
 * connectivity subscription, and onDestroy releases the Realm listeners and then the Realm.
 */
package com.cysalor.activity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.generated.outline.support.LogBuilders;
import com.google.android.gms.ads.AdRequest;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import app.callbacks.ClickedUserAdListener;
import app.callbacks.ClickedUserCloseListener;
import app.callbacks.ClickedUserFavoritesClickListener;
import app.callbacks.ClickedUserRealmChangeListener;
import app.callbacks.ClickedUserReportClickListener;
import app.callbacks.ClickedUserTimeLimitListener;
import app.callbacks.UserDetailDismissListener;
import app.network.ApiService;
import app.util.AppHelper;
import app.util.UserSource;
import io.realm.Realm;
import io.realm.RealmResults;
import io.realm.Sort;

import butterknife.ButterKnife;

import com.ecloud.pulltozoomview.PullToZoomScrollViewEx;
import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.firebase.auth.FirebaseAuth;
import com.cysalor.MainApp;
import com.cysalor.R;
import com.cysalor.adapter.CandidateUserFavoriteArtistsRecyclerViewAdapter;
import com.cysalor.adapter.ClickedUserImagesAdapter;
import com.cysalor.object.CandidateUserInfo;
import com.cysalor.object.LastSongSendDetail;
import com.cysalor.object.ReceivedSong;
import com.cysalor.object.UserLastSongSendInfo;
import com.cysalor.object.topartists.CandidateUserArtist;
import com.cysalor.view.NotPageableViewPager;
import com.viewpagerindicator.UnderlinePageIndicator;

import androidx.appcompat.app.AppCompatActivity;

import de.hdodenhof.circleimageview.CircleImageView;

import i.a.a.i_2;

import io.realm.RealmQuery;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import uk.co.chrisjenx.calligraphy.CalligraphyContextWrapper;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;
import com.github.pwittchen.reactivenetwork.library.rx2.ReactiveNetwork;

/**
 * Implements both the click and the touch listener, so the three action buttons share one handler
 * for their action and one for their press animation.
 */
public class ClickedUserDetailActivity extends AppCompatActivity implements View.OnClickListener, View.OnTouchListener {
	
	/**
	 * Created in each onResume and disposed in onPause, so connectivity events only arrive while
	 * the activity is in the foreground.
	 */
	public Disposable checkConnectionDisposable;
	/**
	 * Read from the launching intent's clickedUserId extra; it selects the CandidateUserInfo row
	 * and is forwarded to SendASongActivity as candidateUserId.
	 */
	public String clickedUserId;
	public RelativeLayout relativeLayoutClickedUserDetailContainer;
	public View headView;
	public View zoomView;
	public View contentView;
	public PullToZoomScrollViewEx pullToZoomViewClickedUserDetails;
	public NotPageableViewPager profilePictureViewPager;
	public UnderlinePageIndicator profilePictureIndicator;
	public View navigateRightView;
	public View navigateLeftView;
	public CircleImageView imageButtonLikeCandidateUser;
	public CircleImageView imageButtonDislikeCandidateUser;
	public CircleImageView imageButtonSendASongToCandidateUser;
	public LinearLayout linearLayoutUserChoicesContainer;
	public View viewBottomFooter;
	/**
	 * Kept across connectivity events, so a second offline event does not stack another dialog and
	 * an online event can close the one showing.
	 */
	public i_2 dialogInfo;
	public FirebaseUser currentUser;
	public TextView cityText, countryText;
	public TextView genresTitleText, genresText;
	public TextView nameText;
	public TextView ageText;
	public TextView aboutMeTitleText;
	public TextView artistsTitleText;
	public TextView aboutMeText;
	public Button reportButton;
	public com.google.android.gms.ads.InterstitialAd mInterstitialAd;
	public boolean isAdShown;
	
	/**
	 * Read from USER_PREFS key IS_PERSONALIZED, defaulting to true; when false, loadInterstitialAd
	 * adds the npa extra to the ad request.
	 */
	public boolean isPersonalized;
	
	public ApiService apiService;
	
	public Realm realm;
	/**
	 * Points at the Time node; the send-song button writes to it and then attaches
	 * ClickedUserTimeLimitListener to it.
	 */
	public DatabaseReference databaseReferenceTime;
	public CandidateUserInfo candidateUserInfo;
	public List<String> profilePicturePaths;
	/**
	 * Kept as a field so onDestroy can remove the change listeners that onCreate registers on
	 * these results.
	 */
	public RealmResults<UserLastSongSendInfo> lastSongSendInfos;
	/**
	 * Stays 0 when the current user has no send record; otherwise it is taken from the record's
	 * detail list ordered ascending by lastSongSendTime.
	 */
	public long lastSongSendTime;
	/**
	 * Forwarded to SendASongActivity as lastSendSongKey, so it reaches that screen as null when no
	 * send record exists.
	 */
	public String lastSendSongKey;
	/**
	 * Given to the artists adapter; it is set to an empty list when the query finds no artists, so
	 * the adapter never receives null from these branches.
	 */
	public List<CandidateUserArtist> favoriteArtists;
	
	public CandidateUserFavoriteArtistsRecyclerViewAdapter favoriteArtistsRecyclerViewAdapter;
	public RecyclerView recyclerViewCandidateUserFavoriteArtists;
	public LinearLayout linearLayoutCandidateUserMyArtists;
	public RelativeLayout relativeLayoutCandidateUserMyArtistsContainer;
	
	public LinearLayout linearLayoutAboutMeContainer;
	/**
	 * Taken from the isUserSubscribed extra, and false when the extra is absent.
	 */
	public boolean isUserSubscribed = false;
	
	@Override
	public void onClick(View view) {
		// The likeCase extra tells the caller what happened here: 1 after a like and 2 after a
		// dislike, while onBackPressed sends 0 and a sent song also sends 1.
		switch (view.getId()) {
			case R.id.imageButtonLikeCandidateUser:
				supportFinishAfterTransition();
				
				Intent resultLikeCandidateUserIntent = new Intent();
				resultLikeCandidateUserIntent.putExtra("likeCase", 1);
				setResult(RESULT_OK, resultLikeCandidateUserIntent);
				
				break;
			case R.id.imageButtonDislikeCandidateUser:
				
				Intent resultDislikeCandidateUserIntent = new Intent();
				resultDislikeCandidateUserIntent.putExtra("likeCase", 2);
				setResult(RESULT_OK, resultDislikeCandidateUserIntent);
				supportFinishAfterTransition();
				
				break;
			case R.id.imageButtonSendASongToCandidateUser:
				
				// A non-null ReceivedSong found for the candidate's id under songSenderId blocks
				// sending and shows the already-sent warning snackbar.
				RealmQuery<ReceivedSong> userFinder2 = LogBuilders.where(realm, realm, ReceivedSong.class);
				userFinder2.a("songSenderId", candidateUserInfo.getUserId());
				ReceivedSong userInfo = userFinder2.b();
				
				if (userInfo != null) {
					AppHelper.showWarningSnackbar(relativeLayoutClickedUserDetailContainer, R.string.user_already_sent_you_a_song_warning, this);
				} else {
					
					// Otherwise the map is written to the Time reference first, and
					// ClickedUserTimeLimitListener is attached only when that write completes
					// without a database error; a failed write leads to no further step.
					Map<String, Object> hashMap = new HashMap<>();
					hashMap.put("current time", com.google.firebase.database.ServerValue.a);
					
					databaseReferenceTime.a(hashMap, (databaseError, databaseReference) -> {
						if (databaseError == null) {
							databaseReferenceTime.a(new ClickedUserTimeLimitListener(this));
						}
					});
					
				}
				
				
				break;
			case R.id.viewNavigateLeft:
				showPreviousPicture();
				break;
			case R.id.viewNavigateRight:
				showNextPicture();
				break;
		}
	}
	
	/**
	 * Shows next picture
	 */
	public void showNextPicture() {
		// Moves one page forward only while the current index is below the value of the adapter's
		// a(); together with showPreviousPicture, it answers taps on the right and left navigation
		// views.
		int currentItem = profilePictureViewPager.getCurrentItem();
		if (currentItem < profilePictureViewPager.getAdapter().a()) {
			profilePictureViewPager.a(currentItem + 1, false);
		}
	}
	
	/**
	 * Shows previous picture
	 */
	public void showPreviousPicture() {
		int currentItem = profilePictureViewPager.getCurrentItem();
		// Index 0 is the first picture, so a left tap there is ignored rather than wrapping
		// around.
		if (currentItem != 0) {
			profilePictureViewPager.a(currentItem - 1, false);
		}
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_clicked_user_detail);
		// pullToZoomViewClickedUserDetails, the three action buttons,
		// linearLayoutUserChoicesContainer, viewBottomFooter and
		// relativeLayoutClickedUserDetailContainer are assigned in
		// ClickedUserDetailActivity_ViewBinding, not in this class, yet the code below
		// dereferences them.
		ButterKnife.a(this);
		
		AppHelper.setWhiteStatusBar(this);
		
		// Holds the activity's enter transition until startPostponedEnterTransition is called.
		postponeEnterTransition();
		
		// The head, zoom and content views are inflated without a parent and handed to the
		// pull-to-zoom view, so their children are looked up on each inflated view rather than
		// through the activity.
		headView = LayoutInflater.from(this).inflate(R.layout.layout_clicked_user_detail_head_view, null, false);
		zoomView = LayoutInflater.from(this).inflate(R.layout.layout_clicked_user_detail_zoom_view, null, false);
		contentView = LayoutInflater.from(this).inflate(R.layout.layout_clicked_user_detail_content_view, null, false);
		
		profilePictureViewPager = zoomView.findViewById(R.id.viewPagerClickedUserProfilePictures);
		profilePictureIndicator = zoomView.findViewById(R.id.viewPagerIndicatorUnderline);
		navigateLeftView = zoomView.findViewById(R.id.viewNavigateLeft);
		navigateRightView = zoomView.findViewById(R.id.viewNavigateRight);
		
		nameText = contentView.findViewById(R.id.textViewClickedUserInformation);
		ageText = contentView.findViewById(R.id.textViewClickedUserAge);
		countryText = contentView.findViewById(R.id.textViewUserCountry);
		cityText = contentView.findViewById(R.id.textViewUserCity);
		genresTitleText = contentView.findViewById(R.id.textViewCandidateUserGenresTitle);
		genresText = contentView.findViewById(R.id.textViewCandidateUserGenres);
		artistsTitleText = contentView.findViewById(R.id.textViewCandidateUserArtistsTitle);
		linearLayoutAboutMeContainer = contentView.findViewById(R.id.linearLayoutAboutMeContainer);
		aboutMeTitleText = contentView.findViewById(R.id.textViewUserAboutMeTitle);
		aboutMeText = contentView.findViewById(R.id.textViewUserAboutMe);
		reportButton = contentView.findViewById(R.id.buttonReportUser);
		
		linearLayoutCandidateUserMyArtists = contentView.findViewById(R.id.linearLayoutCandidateUserMyArtists);
		relativeLayoutCandidateUserMyArtistsContainer = contentView.findViewById(R.id.relativeLayoutCandidateUserMyArtistsContainer);
		recyclerViewCandidateUserFavoriteArtists = contentView.findViewById(R.id.recyclerViewCandidateUserFavoriteArtists);
		
		pullToZoomViewClickedUserDetails.setHeaderView(headView);
		pullToZoomViewClickedUserDetails.setZoomView(zoomView);
		pullToZoomViewClickedUserDetails.setScrollContentView(contentView);
		pullToZoomViewClickedUserDetails.setZoomEnabled(true);
		pullToZoomViewClickedUserDetails.setParallax(false);
		
		DisplayMetrics dm = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(dm);
		int height = dm.heightPixels;
		int width = dm.widthPixels;
		// Sizes are counted in sixteenths of the screen height: on a screen 1920 px tall,
		// screenRatio is 120, so the header gets 1452 px (12.1 units), the choices bar 240 px (2
		// units) and the footer 252 px (2.1 units).
		float screenRatio = (height / 16f);
		
		LinearLayout.LayoutParams localObject = new LinearLayout.LayoutParams(width, (int) (12.1f * screenRatio));
		pullToZoomViewClickedUserDetails.setHeaderLayoutParams(localObject);
		
		RelativeLayout.LayoutParams layoutParams1 = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, (int) (2f * screenRatio));
		layoutParams1.addRule(RelativeLayout.CENTER_HORIZONTAL);
		layoutParams1.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
		// The bottom margin of 15 is in raw pixels and is not scaled for density.
		layoutParams1.setMargins(0, 0, 0, 15);
		linearLayoutUserChoicesContainer.setLayoutParams(layoutParams1);
		
		RelativeLayout.LayoutParams footerLayoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, (int) (2.1f * screenRatio));
		footerLayoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
		footerLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
		viewBottomFooter.setLayoutParams(footerLayoutParams);
		
		// The extras must be present, because clickedUserId drives the Realm lookups below.
		Bundle bundle = getIntent().getExtras();
		clickedUserId = bundle.getString("clickedUserId");
		isUserSubscribed = bundle.getBoolean("isUserSubscribed", false);
		
		apiService = AppHelper.createMongoApi();
		mInterstitialAd = new com.google.android.gms.ads.InterstitialAd(this);
		mInterstitialAd.a(MainApp.instance.getInterstitialKey());
		
		// isPersonalized has to be read before loadInterstitialAd is called, since that method
		// branches on it.
		SharedPreferences sharedPreferences = getApplicationContext().getSharedPreferences("USER_PREFS", Context.MODE_PRIVATE);
		isPersonalized = sharedPreferences.getBoolean("IS_PERSONALIZED", true);
		
		loadInterstitialAd();
		
		mInterstitialAd.a(new ClickedUserAdListener(this));
		
		navigateRightView.setOnClickListener(this);
		navigateLeftView.setOnClickListener(this);
		imageButtonLikeCandidateUser.setOnClickListener(this);
		imageButtonLikeCandidateUser.setOnTouchListener(this);
		imageButtonDislikeCandidateUser.setOnClickListener(this);
		imageButtonDislikeCandidateUser.setOnTouchListener(this);
		imageButtonSendASongToCandidateUser.setOnClickListener(this);
		imageButtonSendASongToCandidateUser.setOnTouchListener(this);
		
		databaseReferenceTime = FirebaseDatabase.c().b().a("Time");
		
		currentUser = FirebaseAuth.getInstance().a();
		
		realm = Realm.s();
		RealmQuery<CandidateUserInfo> userFinder1 = LogBuilders.where(realm, realm, CandidateUserInfo.class);
		userFinder1.a("userId", clickedUserId);
		// The rest of onCreate dereferences candidateUserInfo, so a row for clickedUserId must
		// already exist in this Realm.
		candidateUserInfo = userFinder1.b();
		
		profilePicturePaths = new ArrayList<>();
		profilePicturePaths = candidateUserInfo.getUserProfilePicturePath();
		
		// The trailing ", " sits in the first of each pair of TextViews, so the name and age, and
		// the city and country, read as one line.
		nameText.setText(candidateUserInfo.getUserProfileName() + ", ");
		ageText.setText(candidateUserInfo.getUserAge());
		cityText.setText(candidateUserInfo.getUserCity() + ", ");
		countryText.setText(candidateUserInfo.getUserCountry());
		
		artistsTitleText.setText(candidateUserInfo.getUserProfileName() + "'s Artists");
		genresTitleText.setText(candidateUserInfo.getUserProfileName() + "'s Music Genres");
		reportButton.setText(LogBuilders.newBuilder("Report ").append(candidateUserInfo.getUserProfileName()).toString());
		
		// The about section is made visible only when getAboutMe is non-null; otherwise it keeps
		// the visibility set in the layout.
		if (candidateUserInfo.getAboutMe() != null) {
			linearLayoutAboutMeContainer.setVisibility(View.VISIBLE);
			
			aboutMeTitleText.setText(LogBuilders.newBuilder("About ").append(candidateUserInfo.getUserProfileName()).toString());
			aboutMeText.setText(candidateUserInfo.getAboutMe());
		}
		
		// Genres are joined with ", ", so [rock, jazz] gives "rock, jazz"; with a null or empty
		// list, genresText keeps its layout text.
		if (candidateUserInfo.getUserGenresList() != null && candidateUserInfo.getUserGenresList().size() != 0) {
			com.google.common.base.Joiner joiner = com.google.common.base.Joiner.on(", ");
			String genresStr = joiner.join(candidateUserInfo.getUserGenresList());
			genresText.setText(genresStr);
		}
		
		// The report dialog sends its positive button to ClickedUserReportClickListener and its
		// negative button to UserDetailDismissListener.
		reportButton.setOnClickListener(v -> {
			com.google.android.material.dialog.MaterialAlertDialogBuilder alertDialogBuilder = new com.google.android.material.dialog.MaterialAlertDialogBuilder(ClickedUserDetailActivity.this);
			alertDialogBuilder.a.f = getString(R.string.report_user_label);
			alertDialogBuilder.a.h = getString(R.string.report_user_desc);
			alertDialogBuilder.b_5(getString(R.string.report), new ClickedUserReportClickListener(this));
			alertDialogBuilder.a_5(getString(R.string.cancel), new UserDetailDismissListener(this));
			alertDialogBuilder.a.r = true;
			alertDialogBuilder.b();
		});
		
		// The pager is set up only for a valid Realm object, and imagesAdapter stays null
		// otherwise. Swiping is turned off, so pages change through the tap views; up to three
		// offscreen pages are kept, and the pager starts at the stored picture position.
		if (candidateUserInfo.isValid()) {
			
			imagesAdapter = new ClickedUserImagesAdapter(this, profilePicturePaths);
			profilePictureViewPager.setPagingEnabled(false);
			profilePictureViewPager.setOffscreenPageLimit(3);
			profilePictureViewPager.setAdapter(imagesAdapter);
			profilePictureIndicator.setViewPager(profilePictureViewPager);
			profilePictureViewPager.setCurrentItem(candidateUserInfo.getCurrentProfilePicturePosition());
			
		}
		
		// The candidate is looked up again to query their favourite artists list: "name" and
		// "default" are passed to the query's b, and the results go through isCommonArtist and
		// then isArtistInTop10Favorites, both with Sort.DESCENDING.
		RealmQuery<CandidateUserInfo> userFinder = LogBuilders.where(realm, realm, CandidateUserInfo.class);
		userFinder.a("userId", clickedUserId);
		RealmQuery<CandidateUserArtist> realmQuery = userFinder.b().getUserFavoriteArtistsList().f();
		realmQuery.b("name", "default");
		RealmResults<CandidateUserArtist> result = realmQuery.a().a("isCommonArtist", Sort.DESCENDING).a("isArtistInTop10Favorites", Sort.DESCENDING);
		
		// Ten or more results are cut to the first ten items of realm.a(result), so 14 results
		// give 10. No results give an empty list and hide both artist containers, while 1 to 9
		// results keep everything and show the containers.
		if (result.size() >= 10){
			favoriteArtists = realm.a(result).subList(0, 10);
			
			linearLayoutCandidateUserMyArtists.setVisibility(View.VISIBLE);
			relativeLayoutCandidateUserMyArtistsContainer.setVisibility(View.VISIBLE);
			
		} else if (result.size() == 0){
			favoriteArtists = new ArrayList<>();
			linearLayoutCandidateUserMyArtists.setVisibility(View.GONE);
			relativeLayoutCandidateUserMyArtistsContainer.setVisibility(View.GONE);
			
		} else {
			favoriteArtists = realm.a(result);
			
			linearLayoutCandidateUserMyArtists.setVisibility(View.VISIBLE);
			relativeLayoutCandidateUserMyArtistsContainer.setVisibility(View.VISIBLE);
			
		}
		
		favoriteArtistsRecyclerViewAdapter = new CandidateUserFavoriteArtistsRecyclerViewAdapter(UserSource.FROM_CLICKED_USER, favoriteArtists, null, null, this);
		// A horizontal grid with one span lays the artists out in a single scrolling row.
		recyclerViewCandidateUserFavoriteArtists.setLayoutManager(new GridLayoutManager(this, 1, RecyclerView.HORIZONTAL, false));
		recyclerViewCandidateUserFavoriteArtists.setAdapter(favoriteArtistsRecyclerViewAdapter);
		linearLayoutCandidateUserMyArtists.setOnClickListener(new ClickedUserFavoritesClickListener(this));
		
		// Send records are looked up by a userId taken from currentUser; when any exist, the first
		// record's details, ordered ascending by lastSongSendTime, supply the time and data key
		// later passed to SendASongActivity.
		RealmQuery<UserLastSongSendInfo> realmQuery1 = LogBuilders.where(realm, realm, UserLastSongSendInfo.class);
		realmQuery1.a("userId", currentUser.l());
		lastSongSendInfos = realmQuery1.a();
		
		if (lastSongSendInfos != null && lastSongSendInfos.size() > 0) {
			
			LastSongSendDetail lastSongSendDetail = lastSongSendInfos.get(0).getLastSongSendTimeList().a("lastSongSendTime", Sort.ASCENDING).e();
			
			lastSongSendTime = lastSongSendDetail.getLastSongSendTime();
			lastSendSongKey = lastSongSendDetail.getDataKey();
			
		}
		
		// Register the same listener on the results and on their underlying collection
		ClickedUserRealmChangeListener realmChangeListener = new ClickedUserRealmChangeListener(this);
		lastSongSendInfos.a(realmChangeListener);
		lastSongSendInfos.f.a(lastSongSendInfos, realmChangeListener);
		
	}
	
	@Override
	public void onPause() {
		super.onPause();
		// Disposing here stops connectivity events, and the offline dialog they open, while the
		// activity is paused; onResume subscribes again.
		Disposable[] disposables = new Disposable[1];
		disposables[0] = checkConnectionDisposable;
		for (Disposable disposable : disposables) {
			if (disposable != null && !disposable.isDisposed()) {
				disposable.dispose();
			}
		}
	}
	
	@Override
	public void onDestroy() {
		super.onDestroy();
		// Listeners are removed while the Realm is still open, and only then is the Realm closed;
		// the null and isClosed checks let this run even when onCreate did not set these fields.
		if (lastSongSendInfos != null) {
			lastSongSendInfos.removeAllChangeListeners();
		}
		if (realm != null && !realm.isClosed()) {
			realm.close();
		}
	}
	
	/**
	 * Assigned only when candidateUserInfo is valid, so it stays null otherwise.
	 */
	public ClickedUserImagesAdapter imagesAdapter;
	
	/**
	 * Builds a plain request when isPersonalized is true, and otherwise attaches the npa extra set
	 * to "1" for AdMobAdapter. Each call builds a new request and hands it to mInterstitialAd, so
	 * reloadInterstitialAd can ask for another ad.
	 */
	public final void loadInterstitialAd() {
		AdRequest adRequest;
		if (isPersonalized) {
			adRequest = new AdRequest.Builder().a();
		} else {
			// Request non-personalized ads
			Bundle extras = LogBuilders.singleStringBundle("npa", "1");
			AdRequest.Builder adRequestBuilder = new AdRequest.Builder();
			adRequestBuilder.a(AdMobAdapter.class, extras);
			adRequest = adRequestBuilder.a();
		}
		mInterstitialAd.a.a(adRequest.a);
	}
	
	/**
	 * These static methods forward to the instance methods, for callers that hold only a reference
	 * to the activity.
	 */
	public static void openSendSongActivity(ClickedUserDetailActivity activity) {
		activity.startSendSongActivity();
	}
	
	public static void reloadInterstitialAd(ClickedUserDetailActivity activity) {
		activity.loadInterstitialAd();
	}
	
	@Override
	public void attachBaseContext(Context newBase) {
		super.attachBaseContext(CalligraphyContextWrapper.wrap(newBase));
	}
	
	@Override
	public void onActivityResult(int requestCode, int resultCode, final Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// 2922 is the request code that startSendSongActivity uses, so only an OK result from
		// SendASongActivity is handled here.
		if (requestCode == 2922 && resultCode == RESULT_OK) {
			
			String wait = getString(R.string.wait);
			AppHelper.showProgressDialog(this);
			Handler handler = new Handler();
			// A progress dialog stays up for 2000 ms before the extra is read. hasSongSent
			// defaults to 0, and only the value 1 reports likeCase 1 and closes this screen; any
			// other value leaves the user on the profile.
			handler.postDelayed(new Runnable() {
				@Override
				public void run() {
					
					AppHelper.dismissDialog();
					
					int hasSongSent = data.getIntExtra("hasSongSent", 0);
					if (hasSongSent == 1) {
						Intent resultSongSentToCandidateUserIntent = new Intent();
						resultSongSentToCandidateUserIntent.putExtra("likeCase", 1);
						setResult(RESULT_OK, resultSongSentToCandidateUserIntent);
						supportFinishAfterTransition();
					}
				}
			}, 2000);
			
		}
	}
	
	@Override
	public void onBackPressed() {
		super.onBackPressed();
		supportFinishAfterTransition();
		Intent resultBackPressedIntent = new Intent();
		// Returns the index of the picture currently shown, together with likeCase 0 for no
		// decision.
		resultBackPressedIntent.putExtra("profilePicturePosition", profilePictureViewPager.getCurrentItem());
		resultBackPressedIntent.putExtra("likeCase", 0);
		setResult(RESULT_OK, resultBackPressedIntent);
	}
	
	@Override
	public void onResume() {
		// The connectivity check runs on the io scheduler and its results arrive on the main
		// thread, where the dialog is touched; the Disposable is kept so that onPause can dispose
		// it.
		super.onResume();
		// Each offline event builds a new dialog unless one is already showing, and closing it goes
		// to ClickedUserCloseListener.
		// Coming back online dismisses the dialog if it is showing.
		checkConnectionDisposable = ReactiveNetwork.observeInternetConnectivity().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(hasInternetConnection -> {
			if (!hasInternetConnection) {
				if (dialogInfo != null && dialogInfo.isShowing()) {
					return;
				}
				dialogInfo = new i_2(this, 1);
				dialogInfo.m = "Oops...";
				if (dialogInfo.k != null && dialogInfo.m != null) {
					dialogInfo.k.setText(dialogInfo.m);
				}
				dialogInfo.b(getString(R.string.error_internet_connection));
				dialogInfo.H = new ClickedUserCloseListener(this);
				dialogInfo.show();
			} else {
				if (dialogInfo != null && dialogInfo.isShowing()) {
					dialogInfo.a(true);
				}
			}
		});
	}
	
	@Override
	public boolean onTouch(View v, MotionEvent event) {
		// Returning false leaves the event unconsumed, so the click listener still fires. Each
		// press clears any running animation before starting the press animation or its return.
		switch (event.getAction()) {
			case MotionEvent.ACTION_DOWN:
				v.clearAnimation();
				Animation aniScale = AnimationUtils.loadAnimation(this, R.anim.image_click_animation);
				v.startAnimation(aniScale);
				break;
			case MotionEvent.ACTION_UP:
				v.clearAnimation();
				aniScale = AnimationUtils.loadAnimation(this, R.anim.image_click_return_animation);
				v.startAnimation(aniScale);
				break;
		}
		return false;
	}
	
	public final void startSendSongActivity() {
		// Passes the candidate id and lastSendSongKey, which is null when no send record was
		// found; the request code 2922 matches the check in onActivityResult.
		Intent intent = new Intent(ClickedUserDetailActivity.this, SendASongActivity.class);
		intent.putExtra("candidateUserId", clickedUserId);
		intent.putExtra("lastSendSongKey", lastSendSongKey);
		
		startActivityForResult(intent, 2922);
	}
	
	
}

package com.cysalor.activity;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;

import app.callbacks.GenreSearchBoxListener;
import app.callbacks.GenreSearchListener;
import app.callbacks.AddMusicGenreDismissListener;
import app.callbacks.GenreSearchViewListener;
import app.util.AppHelper;
import app.util.ProfileEntryPoint;

import com.google.firebase.database.DatabaseReference;

import butterknife.ButterKnife;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.firebase.auth.FirebaseAuth;
import com.cysalor.R;
import com.cysalor.fragment.GenreSearchResultsFragment;
import com.cysalor.object.Genre;
import com.cysalor.object.UserInfo;

import androidx.appcompat.app.AppCompatActivity;

import i.a.a.i_2;

import io.realm.RealmQuery;
import io.realm.internal.OsResults;
import io.realm.internal.Table;
import io.realm.internal.TableQuery;
import io.realm.internal.core.DescriptorOrdering;

import java.util.ArrayList;
import java.util.List;

import io.realm.Realm;
import io.realm.RealmList;
import io.realm.RealmResults;
import io.realm.internal.SubscriptionAwareOsResults;

import xyz.sahildave.widget.SearchViewLayout;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;
import com.github.pwittchen.reactivenetwork.library.rx2.ReactiveNetwork;
import app.generated.outline.support.LogBuilders;

/**
 *  Song genre editor screen activity where user can edit own account music genre/s
 *
 *  Stored genres are cleared from the Realm database and the saved genres list is loaded into it.
 *  Selected genres are saved to the user's entry in Firebase.
 *
 *  Implements {@link GenreSearchResultsFragment.GenreSelectionListener} ,  {@link View.OnClickListener}
 *
 *  <p>check if internet connection exist, load list of saved genres , transaction for saving selected
 *  genres</p>
 * <p>update user genre list for selected genre [save selected genre]</p>
 * <p>delete selected genre from user genre list [remove saved genre]</p>
 */
public class AddMusicGenreActivity extends AppCompatActivity
        implements GenreSearchResultsFragment.GenreSelectionListener,
        View.OnClickListener {

    //  ============================
    //  SUBSCRIPTION
    //  ============================
    public Disposable disposable;

    //  ============================
    //  FIREBASE
    //  ============================
    public FirebaseAuth mAuth;
    public DatabaseReference userDBReference;
    public String uID;

    //  ============================
    //  REALM
    //  ============================
    public Realm realm;

    //  ============================
    //  DIALOG
    //  ============================
    public i_2 mErrorDialog;

    //  ============================
    //  VIEW
    //  ============================
    public SearchViewLayout searchViewLayout;
    public FloatingActionButton fabButtonGenreEditDone;
    public RelativeLayout relativeLayoutAddMusicGenreContainer;

    //  ===========================================================
    //  Activity methods
    //  ===========================================================
    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_music_genre);

        //ButterKnife
        ButterKnife.bind(this);

        AppHelper.setPrimaryStatusBar(this);

        //OnClickListener
        fabButtonGenreEditDone.setOnClickListener(this);

        //Realm init
        realm = Realm.s();

        //FirebaseInit
        mAuth = FirebaseAuth.getInstance();
        uID = mAuth.b();
        // Writes go to the node Users, then this user's id, then "user info".
        userDBReference = LogBuilders.reference("Users").a(uID).a("user info");
        if (!realm.q()) {
            realm.a();
        }

        //Clear stored genres
        DescriptorOrdering ordering = LogBuilders.newDescriptorOrdering(realm);
        // When the check fails, tableQuery stays null and the results below are built without a
        // table query.
        boolean skipTableQuery = !RealmQuery.a(Genre.class);
        TableQuery tableQuery = null;
        if (!skipTableQuery) {
            Table table = realm.k.a(Genre.class).b;
            long nativeWhere = table.nativeWhere(table.c);
            tableQuery = new TableQuery(table.d, table, nativeWhere);
        }
        realm.b();
        io.realm.internal.sync.SubscriptionAction queryArgs = io.realm.internal.sync.SubscriptionAction.b;
        OsResults osResults = queryArgs.a != null
                ? SubscriptionAwareOsResults.a(realm.f, tableQuery, ordering, queryArgs.a)
                : OsResults.a(realm.f, tableQuery, ordering);
        RealmResults genreRealmResults = new RealmResults<>(realm, osResults, Genre.class);
        genreRealmResults.f();
        genreRealmResults.d();
        realm.c();
        //Load saved genres List to DB
        List<String> genreList = AppHelper.loadGenreList(this);
        // Inside the lambda, realm is the lambda's own parameter, not the activity field.
        realm.a(realm -> {
            for (String genre : genreList) {
                realm.a(new Genre(genre));
            }
        });

        //Initialize search bar fragment
        final GenreSearchResultsFragment genreSearchResultsFragment = GenreSearchResultsFragment.newInstance(this,ProfileEntryPoint.FROM_EDIT_PROFILE);
        searchViewLayout.a(this,genreSearchResultsFragment);

        searchViewLayout.setCollapsedHint(getString(R.string.search_genre));
        searchViewLayout.setExpandedHint(getString(R.string.search_genre));
        searchViewLayout.a(true);

        //SearchBar Layout setup
        ColorDrawable initDrawable = new ColorDrawable(androidx.core.content.ContextCompat.a(this,R.color.colorExtraLightWhite));
        // Both drawables use the same colour, so switching between them shows no colour change.
        ColorDrawable finalDrawable = new ColorDrawable(androidx.core.content.ContextCompat.a(this,R.color.colorExtraLightWhite));
        searchViewLayout.a(initDrawable,finalDrawable);

        //SearchView
        searchViewLayout.setSearchListener(new GenreSearchListener(this));
        searchViewLayout.setOnToggleAnimationListener(new GenreSearchViewListener(this));
        searchViewLayout.setSearchBoxListener(new GenreSearchBoxListener(genreSearchResultsFragment));
    }

    @Override
    public void onPause() {
        super.onPause();
        //Dispose subscription
        for (Disposable d : new Disposable[]{disposable}) {
            if (d != null && !d.isDisposed()) {
                d.dispose();
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        //Release Realm instance
        if (realm != null) {
            realm.close();
        }
    }

    /**
     * Rebuilds the user's whole genre string and overwrites the "genres" child. disableGenre true
     * removes the genre; false appends it.
     */
    public final void updateUserGenres(String genre, boolean disableGenre) {
        //Save selected genre to users genre's
        // get current users genre List and join selected one for save to user liked music list
        realm.b();
        String currentUserGenre;
        // The copy is edited instead of the stored list. This method changes only the Firebase
        // value, not the Realm record.
        RealmList<String> stringRealmList = new RealmQuery<>(realm,UserInfo.class).b().getUserGenresList();
        final List<String> strings = new ArrayList<>(stringRealmList);
        if (!disableGenre) {
            strings.add(genre);
        } else {
            strings.remove(genre);
        }

        // Example: ["Rock", "Jazz"] plus "Pop" gives "Rock.Jazz.Pop". Adding never checks for
        // duplicates. Removing drops only the first match and leaves the list unchanged if the
        // genre is absent.
        currentUserGenre = TextUtils.join(".", strings);

        // completion result is ignored
        userDBReference.a("genres").a(currentUserGenre, (databaseError, databaseReference) -> {
        });
    }

    // save/update user genre implement
    @Override
    public void onGenreClicked(String genre) {
        // A plain click removes the genre from the user's list.
        updateUserGenres(genre, true);
    }

    @Override
    public void onGenreLongClicked(String genre) {
        // A long click adds the genre to the user's list.
        updateUserGenres(genre, false);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    //  ===========================================================
    //  Click methods
    //  ===========================================================
    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.fabButtonGenreEditDone:
                finish();
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        //Check for internet connection
        disposable = ReactiveNetwork.observeInternetConnectivity().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(isConnected -> {
                    // A fresh dialog is built for every disconnected emission and replaces the
                    // reference used later for closing, unless one is already showing.
                    if (!isConnected && mErrorDialog != null && mErrorDialog.isShowing()) return;
                    if(!isConnected){
                        mErrorDialog = new i_2(this, 1);
                        mErrorDialog.m = "Oops...";
                        // m was just set, so only k can be null here. In that case setText is
                        // skipped.
                        if (mErrorDialog.k != null && mErrorDialog.m != null) {
                            mErrorDialog.k.setText(mErrorDialog.m);
                        }
                        mErrorDialog.b(getString(R.string.error_internet_connection));

                        mErrorDialog.H = new AddMusicGenreDismissListener(this);
                        mErrorDialog.show();
                    }

                    //If internet connection available close internet connection dialog
                    else{
                        // Closes only a dialog that exists and is currently showing.
                        if(mErrorDialog != null &&  mErrorDialog.isShowing()){
                            mErrorDialog.a(true);
                        }
                    }
                });
    }
}

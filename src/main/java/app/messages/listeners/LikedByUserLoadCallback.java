/*
 * Fills one liked-by list row from the database record of the user who liked the current user.
 * When the record passes its checks, it computes a match rate from answers, genres and artists,
 * and builds a UserWhoLikedInfo with picture URLs and favourite artists, which it hands to the
 * fragment's realm. It then sets the row's text and wires LikeClickListener and
 * DislikeClickListener with any existing match or received song for that user. Last, it loads the
 * first picture, with ProfileImageLoadCallback hiding the progress bar, or loads a placeholder
 * when no picture URL is usable.
 */
package app.messages.listeners;

import android.view.View;

import app.generated.outline.support.LogBuilders;
import com.google.common.base.Splitter;
import com.google.common.collect.Lists;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import com.cysalor.R;
import com.cysalor.fragment.MessagesLikedByFragment;
import com.cysalor.fragment.MessagesLikedByFragment.LikedByAdapter;
import com.cysalor.object.MatchedUserInfo;
import com.cysalor.object.ReceivedSong;
import com.cysalor.object.UserWhoLikedInfo;
import com.cysalor.object.topartists.Artist;
import com.cysalor.object.topartists.UserWhoLikedArtist;

import io.realm.RealmQuery;

import java.util.ArrayList;
import java.util.List;

import io.realm.RealmList;

/**
 * Callback for loading information of a user who
 * liked current user
 */
public class LikedByUserLoadCallback implements ValueEventListener {

    /**
     * The row being filled; its realm is used for the match and song lookups, while the fragment's
     * realm receives the built user info.
     */
    public final MessagesLikedByFragment.ItemViewHolder holder;
    /**
     * Gives access to the fragment's answers, genres, multiplier and realm, which the match rate
     * is compared against.
     */
    public final LikedByAdapter adapter;

    /**
     * Constructor
     *
     * @param adapter Calling adapter
     * @param holder List item that the callback is called for
     */
    public LikedByUserLoadCallback(LikedByAdapter adapter,
                                   MessagesLikedByFragment.ItemViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    /**
     * Callback
     *
     * @param dataSnapshot Snapshot returned from the database
     */
    @Override
    public void a(DataSnapshot dataSnapshot) {
        // If any of these five checks fails, the row's text, buttons and picture are left
        // untouched.
        if (dataSnapshot.a()
                && dataSnapshot.a("user info").b("sex")
                && dataSnapshot.a("user info").b("answers")
                && dataSnapshot.b("images")
                && dataSnapshot.a("user info").b("genres")) {
            // Variables to calculate user match rate
            int userMatchRate = 0;
            List<String> userAnswers;
            ArrayList<String> userGenres;

            // Calculate user match rate
            userAnswers = Lists.newArrayList(Splitter.on(".")
                    .split(dataSnapshot.a("user info").a("answers").e().toString()))
                    .subList(0, 9);
            // Answers arrive as one dot-separated string, and only the first nine parts are kept,
            // so at least nine are needed. Each part equal to the current user's answer at the
            // same position adds 5, so answers give at most 45.
            for (int answer = 0; answer < 9; answer++) {
                if (adapter.fragment.normalAnswers.get(answer).equals(userAnswers.get(answer))) {
                    userMatchRate += 5;
                }
            }
            // Genres are split on dots with no limit, and Guava keeps every part, including an
            // empty one produced by a trailing dot.
            userGenres = Lists.newArrayList(Splitter.on(".")
                    .split(dataSnapshot.a("user info").a("genres").e().toString()));

            // Users common genres & genres added to database
            RealmList<String> userGenresList = new RealmList<>();
            userGenresList.addAll(userGenres);
            // The copy is taken before retainAll, so userGenres and the stored list keep every
            // genre; a genre repeated in the user's list counts once per repeat if the current
            // user also has it.
            List<String> userCommonGenresList = new ArrayList<>(userGenres);
            userCommonGenresList.retainAll(adapter.fragment.genres);
            // Each common genre adds matchMultiplier * 11, truncated to int at every step. For
            // example, with a multiplier of 0.5 and three common genres, the rate grows 5, 10, 15.
            for (int genre = 0; genre < userCommonGenresList.size(); genre++) {
                userMatchRate = (int) (userMatchRate + (adapter.fragment.matchMultiplier * 11));
            }

            // User pictures
            RealmList<String> userPicUrlList = new RealmList<>();
            // The loop builds keys "profile image url_<index>" up to the count returned for
            // images, and skips entries equal to "default".
            if (dataSnapshot.a("images").c() > 0L) {
                for (int urlIndex = 0;
                     urlIndex < dataSnapshot.a("images").c();
                     urlIndex++) {
                    if (!dataSnapshot.a("images")
                            .a("profile image url_" + urlIndex)
                            .e()
                            .equals("default")) {
                        userPicUrlList.add(dataSnapshot.a("images")
                                .a("profile image url_" + urlIndex)
                                .e()
                                .toString());
                    }
                }
            }
            // With no usable picture, a single "default" entry is added, so index 0 exists for the
            // photo step at the end.
            if (userPicUrlList.size() == 0) {
                userPicUrlList.add("default");
            }

            // User object & info
            RealmList<UserWhoLikedArtist> favoriteArtists = new RealmList<>();
            // commonArtists holds the same objects as favoriteArtists, limited to those found
            // among the current user's Realm artists.
            RealmList<UserWhoLikedArtist> commonArtists = new RealmList<>();
            UserWhoLikedInfo userWhoLikedInfo = new UserWhoLikedInfo(dataSnapshot.d(),
                    dataSnapshot.a("user info").a("name").e().toString(),
                    userPicUrlList);
            userWhoLikedInfo.setUserGenresList(userGenresList);

            // Handle favorites
            if (dataSnapshot.a("favorite artists").a()
                    && dataSnapshot.a("favorite artists").c() > 1L) {
                for (DataSnapshot favoriteArtist :
                        dataSnapshot.a("favorite artists").b()) {
                    if (!favoriteArtist.e().equals("default")) {
                        UserWhoLikedArtist currentFavorite = new UserWhoLikedArtist();
                        currentFavorite.setName(favoriteArtist.d());
                        currentFavorite.setArtistImageUrl(favoriteArtist.e().toString());
                        // A "TOP_10" marker in the key sets the top-ten flag. The object is added
                        // to favoriteArtists before the marker is stripped, so the stored entry
                        // also ends up with the stripped name, as in "ArtistTOP_10" becoming
                        // "Artist".
                        if (currentFavorite.getName().contains("TOP_10")) {
                            currentFavorite.setArtistInTop10Favorites(true);
                        }
                        favoriteArtists.add(currentFavorite);
                        if (currentFavorite.getName().contains("TOP_10")) {
                            // Used for querying below
                            currentFavorite.setName(currentFavorite.getName().replaceAll("TOP_10", ""));
                        }
                        // The Artist query is tried with the stripped name, and when its result is
                        // null, tried again with TOP_10 appended, so an artist in either form
                        // counts as common.
                        RealmQuery<Artist> query = LogBuilders.where(adapter.fragment.realm,
                                adapter.fragment.realm, Artist.class);
                        query.a("name", currentFavorite.getName());
                        if (query.b() != null) {
                            commonArtists.add(currentFavorite);
                            currentFavorite.setCommonArtist(true);
                        } else {
                            // Possibly it is in top 10 favorites
                            RealmQuery<Artist> query2 = LogBuilders.where(adapter.fragment.realm,
                                    adapter.fragment.realm, Artist.class);
                            query2.a("name", currentFavorite.getName() + "TOP_10");
                            if (query2.b() != null) {
                                commonArtists.add(currentFavorite);
                                currentFavorite.setCommonArtist(true);
                            }
                        }
                    }
                }
            }

            // Update current user match rate
            if (commonArtists.size() > 0) {
                // Each common artist adds 4, and the total is then capped at 100. Example: six
                // matching answers (30), two common genres at multiplier 1 (22) and three common
                // artists (12) give 64.
                userMatchRate += (commonArtists.size() * 4);
            }
            userMatchRate = userMatchRate > 100 ? 100 : userMatchRate;

            // Last bits of required info
            if (dataSnapshot.a("user info").b("about me")) {
                userWhoLikedInfo.setAboutMe(dataSnapshot.a("user info").a("about me").e().toString()); }
            userWhoLikedInfo.setUserCountry(dataSnapshot.a("user info").a("country").e().toString());
            userWhoLikedInfo.setUserCity(dataSnapshot.a("user info").a("city").e().toString());
            userWhoLikedInfo.setUserAge(dataSnapshot.a("user info").a("age").e().toString());
            userWhoLikedInfo.setUserFavoriteArtistsList(favoriteArtists);
            userWhoLikedInfo.setCommonArtistsList(commonArtists);
            userWhoLikedInfo.setMatchRate(userMatchRate);
            userWhoLikedInfo.setSwiped(false);
            if (!adapter.fragment.realm.q()) {
                adapter.fragment.realm.a();
            }
            adapter.fragment.realm.a(userWhoLikedInfo);
            adapter.fragment.realm.c();

            // Put values into fields
            holder.textViewClickedUserInformation.setText(userWhoLikedInfo.getUserProfileName() + ", ");
            // The name line above and the city line below end with ", " because age and country
            // are shown in separate views beside them.
            holder.textViewClickedUserAge.setText(userWhoLikedInfo.getUserAge());
            holder.textViewUserCity.setText(userWhoLikedInfo.getUserCity() + ", ");
            holder.textViewUserCountry.setText(userWhoLikedInfo.getUserCountry());

            // Implement matching functionality
            RealmQuery<ReceivedSong> query2 = LogBuilders.where(holder.realm, holder.realm, ReceivedSong.class);
            // A received song and an existing match are looked up by this user's id in the row's
            // realm; either may be null, and the like and dislike listeners check the match first,
            // then the song.
            query2.a("songSenderId", userWhoLikedInfo.getUserId());
            ReceivedSong receivedSong = query2.b();
            RealmQuery<MatchedUserInfo> query3 = LogBuilders.where(holder.realm, holder.realm, MatchedUserInfo.class);
            query3.a("userId", userWhoLikedInfo.getUserId());
            MatchedUserInfo matchedUserInfo = query3.b();
            // Each load creates new listeners for both buttons, so a reload replaces the earlier
            // ones with listeners holding the latest lookups.
            holder.imageButtonLikeCandidateUser.setOnClickListener(new LikeClickListener(holder,
                    matchedUserInfo,
                    receivedSong,
                    userWhoLikedInfo));
            holder.imageButtonDislikeCandidateUser.setOnClickListener(new DislikeClickListener(holder,
                    matchedUserInfo,
                    receivedSong,
                    userWhoLikedInfo));

            // Load photo
            if (!userWhoLikedInfo.getUserProfilePicturePath().get(0).equals("default")) {
                // Only a real URL goes through ProfileImageLoadCallback, which hides the progress
                // bar; the default branch hides the bar directly because it passes no callback.
                RequestCreator requestCreator =
                        (Picasso.a()
                                .a(userWhoLikedInfo.getUserProfilePicturePath().get(0)));
                requestCreator.a(R.drawable.ic_unknown_profile);
                requestCreator.a(holder.imageViewUserPicture,
                        new ProfileImageLoadCallback(holder));
            } else {
                // Hide loading bar
                holder.progressBarPicturesLoading.setVisibility(View.GONE);
                // Load placeholder image
                RequestCreator requestCreator = Picasso.a()
                        .a(R.drawable.ic_unknown_profile);
                requestCreator.a(R.drawable.ic_unknown_profile);
                requestCreator.a(holder.imageViewUserPicture,
                        null);
            }
        }
    }

    /**
     * Callback
     *
     * @param databaseError Database error
     */
    @Override
    public void a(DatabaseError databaseError) {

    }
}

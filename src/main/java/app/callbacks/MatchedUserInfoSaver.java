package app.callbacks;

import app.generated.outline.support.LogBuilders;
import com.google.common.base.Splitter;
import com.google.common.collect.Lists;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;

import com.cysalor.activity.MainActivity;
import com.cysalor.object.MatchedUserInfo;
import com.cysalor.object.topartists.Artist;
import com.cysalor.object.topartists.MatchedUserArtist;

import io.realm.RealmQuery;

import java.util.ArrayList;

import io.realm.RealmList;

/**
 * Builds a MatchedUserInfo from the matched user's record, marks artists shared with local
 * favorites, and saves it.
 */
public class MatchedUserInfoSaver implements ValueEventListener
{
    public final MainActivity activity;
    public final boolean matchRead;
    public final String matchTime;

    public MatchedUserInfoSaver(MainActivity activity, boolean matchRead, String matchTime)
    {
        this.activity = activity;
        this.matchRead = matchRead;
        this.matchTime = matchTime;
    }

    /**
     * Errors are ignored, so nothing is saved when the load fails.
     */
    @Override
    public void a(DatabaseError error) {}

    @Override
    public void a(DataSnapshot snapshot)
    {
        //Retrieving matched user details from firebase database
        if (snapshot.a())
        {
            //Saving current matched user profile image in Realm List
            RealmList<String> matchedUserImages = new RealmList<>();

            if (snapshot.a("images").c() > 0)
            {
                // Slots are read as url_0 up to child count minus one. A gap in numbering makes
                // e() on a missing slot throw.
                for (int i = 0; i < snapshot.a("images").c(); i++)
                {
                    if (!snapshot.a("images").a("profile image url_" + i).e().equals("default"))
                    {
                        matchedUserImages.add(snapshot.a("images").a("profile image url_" + i).e().toString());
                    }
                }
            }

            //Checking if user have no images we add a default value to him
            if (matchedUserImages.size() == 0)
            {
                // When every slot is "default", the list becomes the single entry "default", so it
                // is never empty.
                matchedUserImages.add("default");
            }

            RealmList<MatchedUserArtist> matchedUserArtists = new RealmList<>();

            //Common artists between this user and matched one
            RealmList<MatchedUserArtist> commonArtists = new RealmList<>();

            //Getting user genre list from current user genre list string
            String genresListString = snapshot.a("user info").a("genres").e().toString();

            //Creating the genres ArrayList
            ArrayList<String> genresArrayList = Lists.newArrayList(Splitter.on(".").split(genresListString));

            /*
            Casting genre ArrayList to Realm List
            to be saved in local database.
             */
            final RealmList<String> genresRealmList = new RealmList<>();
            genresRealmList.addAll(genresArrayList);

            //Saving matched user basic details to local database
            MatchedUserInfo matchedUserInfo = new MatchedUserInfo
                    (snapshot.d(), snapshot.a("user info").
                            a("name").e().toString(), matchedUserImages);

            matchedUserInfo.setMatchRead(matchRead);
            matchedUserInfo.setUserGenresList(genresRealmList);

            // More than one child is required. The lone registration "default" child skips the
            // loop.
            if (snapshot.a("favorite artists").a() && snapshot.a("favorite artists").c() > 1)
            {
                for (DataSnapshot dsp : snapshot.a("favorite artists").b())
                {
                    if (!dsp.e().equals("default"))
                    {
                        MatchedUserArtist userArtist = new MatchedUserArtist();

                        userArtist.setName(dsp.d());
                        userArtist.setArtistImageUrl(dsp.e().toString());

                        //If this is a top 10 favorite artist for current user
                        if (userArtist.getName().contains("TOP_10"))
                        {
                            userArtist.setArtistInTop10Favorites(true);
                        }

                        // Added before the name is cleaned. The same object is changed afterwards,
                        // so the stored name has no marker.
                        matchedUserArtists.add(userArtist);

                        //Convert top 10 artist name to the normal state
                        if (userArtist.getName().contains("TOP_10"))
                        {
                            userArtist.setName(userArtist.getName().replaceAll("TOP_10", ""));
                        }

                        //Checking if this artist is in current user favorite artists
                        RealmQuery artistQuery = LogBuilders.where(activity.realm, activity.realm, Artist.class);
                        artistQuery.a("name", userArtist.getName());

                        if (artistQuery.b() == null)
                        {
                            RealmQuery topArtistQuery = LogBuilders.where(activity.realm, activity.realm, Artist.class);
                            topArtistQuery.a("name", userArtist.getName() + "TOP_10");

                            if (topArtistQuery.b() == null)
                            {
                                // A non-common artist stays in matchedUserArtists but is left out
                                // of commonArtists.
                                continue;
                            }
                        }

                        // Both lists share this object, so the flag set next shows in each.
                        commonArtists.add(userArtist);

                        //Marking as common artist
                        userArtist.setCommonArtist(true);
                    }
                }
            }

            //Saving about me if not null
            if (snapshot.a("user info").b("about me"))
            {
                matchedUserInfo.setAboutMe(snapshot.a("user info").
                        a("about me").e().toString());
            }

            //Saving matched user country and city
            matchedUserInfo.setUserCountry(snapshot.a("user info").
                    a("country").e().toString());
            // Genres, name, country, city and age are read with toString, so a missing field
            // throws NullPointerException.
            matchedUserInfo.setUserCity(snapshot.a("user info").
                    a("city").e().toString());

            //Saving matched user age
            matchedUserInfo.setUserAge(snapshot.a("user info").
                    a("age").e().toString());

            //Saving matched user favorite artists
            matchedUserInfo.setUserFavoriteArtistsList(matchedUserArtists);

            //Saving common between this user and matched user artists
            matchedUserInfo.setCommonArtistsList(commonArtists);

            //Saving match time
            matchedUserInfo.setMatchTimeAsLong(Long.parseLong(matchTime));

            //Saving match status
            matchedUserInfo.setMatchRemoved(false);
            // matchTime must be numeric text. Long.parseLong above throws NumberFormatException
            // otherwise.
            matchedUserInfo.setDummy(false);

            //Opening database in case if it is not opened
            if (!activity.realm.q())
            {
                activity.realm.a();
            }

            activity.realm.a(matchedUserInfo);
            activity.realm.c();
        }
    }
}

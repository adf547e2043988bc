/*
 * Retrofit interface that declares HTTP calls to several public services and a user backend:
 * Spotify top artists, GeoNames countries and child places, Deezer artist search, YouTube search,
 * Last.fm top artists, and user records. Each method returns a Call, which sends nothing until it
 * is executed or enqueued. Annotations set each path, query name, form field and request body.
 */
package app.network;

import com.cysalor.object.Deezer.DeezerResultRoot;
import com.cysalor.object.geonamesresult.GeoNamesCity;
import com.cysalor.object.geonamesresult.GeoNamesCountry;
import com.cysalor.object.mongo.MongoCandidateUserPreferences;
import com.cysalor.object.mongo.MongoResponse;
import com.cysalor.object.mongo.MongoResponseList;
import com.cysalor.object.mongo.MongoUser;
import com.cysalor.object.spotify.SpotifyResponse;
import com.cysalor.object.UserPurchaseMain;
import com.cysalor.object.topartists.TopArtistsMaster;
import com.cysalor.object.youtuberesults.YoutubeResult;

import java.util.Map;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Url;
import retrofit2.http.Query;

public interface ApiService
{
    /**
     * This path has no leading slash, so Retrofit resolves it against the base URL's path; the
     * other paths start with a slash and replace that path from the host root.
     */
    @GET("me/top/artists")
    Call<SpotifyResponse> getTopArtists();

    @GET("/countryInfoJSON?")
    Call<GeoNamesCountry> getCountryInfo(
            @Query("username") String userName);

    /**
     * geonameId is sent as a decimal query value, next to the username that identifies the caller
     * to GeoNames.
     */
    @GET("/childrenJSON?")
    Call<GeoNamesCity> getChildCities(
            @Query("geonameId") int geonameId,
            @Query("username") String userName);

    @GET("/search/artist?")
    Call<DeezerResultRoot> searchArtist(
            @Query("q") String query);

    /**
     * All five arguments go into the query string; numEntries is sent under the name maxResults.
     */
    @GET("/youtube/v3/search?")
    Call<YoutubeResult> searchYoutube(
            @Query("key") String key,
            @Query("maxResults") int numEntries,
            @Query("q") String query,
            @Query("type") String type,
            @Query("part") String part
    );

    @FormUrlEncoded
    @POST("?method=user.gettopartists")
    Call<TopArtistsMaster> getLastfmTopArtists(
            @Field("user") String user,
            @Field("limit") String limit,
            @Field("api_key") String api_key,
            @Field("format") String format
    );

    /**
     * The four user endpoints send their argument as the whole request body.
     */
    @POST("/api/user/addConnection")
    Call<MongoResponse> addConnection(@Body MongoCandidateUserPreferences candidateUser);

    @POST("/api/user/create")
    Call<MongoResponse> createUser(@Body MongoUser mongoUser);

    @POST("/api/user/getCandidateUsers")
    Call<MongoResponseList> getCandidateUsers(@Body MongoCandidateUserPreferences mongoPreferencesUser);

    @POST("/api/user/report")
    Call<MongoResponse> submitReport(@Body MongoCandidateUserPreferences reportedUser);

    /**
     * The purchase check: the backend's method named by MainApp.getCheckSubMethodName.
     */
    @POST
    Call<UserPurchaseMain> checkSubscription(@Url String methodName, @Body Map<String, String> purchase);
}

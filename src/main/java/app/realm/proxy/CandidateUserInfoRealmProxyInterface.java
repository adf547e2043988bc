/*
 * Declares paired realmGet$ and realmSet$ accessors for each stored field of a candidate user
 * record: text fields, two boolean flags, two ints, a double distance, and three list fields. The
 * list fields hold either strings or CandidateUserArtist elements, and both the favorite and the
 * common artists lists share that element type.
 */
package app.realm.proxy;

import com.cysalor.object.topartists.CandidateUserArtist;
import io.realm.RealmList;

public interface CandidateUserInfoRealmProxyInterface {

    public String realmGet$userId();
    public void realmSet$userId(String value);
    public String realmGet$userProfileName();
    public void realmSet$userProfileName(String value);
    /**
     * The age and birth date accessors both use String rather than a numeric or date type, so any
     * parsing happens outside this interface.
     */
    public String realmGet$userAge();
    public void realmSet$userAge(String value);
    public String realmGet$userBirthDate();
    public void realmSet$userBirthDate(String value);

    public String realmGet$userSex();
    public void realmSet$userSex(String value);
    /**
     * List-valued fields use RealmList containers typed by element, either String or CandidateUserArtist.
     */
    public RealmList<String> realmGet$userProfilePicturesPaths();
    public void realmSet$userProfilePicturesPaths(RealmList<String> value);
    public RealmList<CandidateUserArtist> realmGet$userFavoriteArtistsList();
    public void realmSet$userFavoriteArtistsList(RealmList<CandidateUserArtist> value);
    public RealmList<String> realmGet$userGenresList();
    public void realmSet$userGenresList(RealmList<String> value);
    public String realmGet$userCity();
    public void realmSet$userCity(String value);
    public String realmGet$userCountry();
    public void realmSet$userCountry(String value);
    public RealmList<CandidateUserArtist> realmGet$commonArtistsList();
    public void realmSet$commonArtistsList(RealmList<CandidateUserArtist> value);
    public String realmGet$lastMessage();
    public void realmSet$lastMessage(String value);
    public String realmGet$lastMessageTime();
    public void realmSet$lastMessageTime(String value);
    /**
     * Only the boolean, int and double accessors use primitive types, so those fields cannot hold
     * null, unlike the String and RealmList fields.
     */
    public boolean realmGet$isSwiped();
    public void realmSet$isSwiped(boolean value);
    public boolean realmGet$isUserLiked();
    public void realmSet$isUserLiked(boolean value);
    public int realmGet$currentProfilePicturePosition();
    public void realmSet$currentProfilePicturePosition(int value);
    public int realmGet$matchRate();
    public void realmSet$matchRate(int value);
    public double realmGet$distance();
    public void realmSet$distance(double value);
    public String realmGet$aboutMe();
    public void realmSet$aboutMe(String value);
}

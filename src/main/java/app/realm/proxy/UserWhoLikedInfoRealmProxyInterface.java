/*
 * Declares getter and setter pairs for a liked user's record. The fields are text fields such as
 * id, profile name, city, country and last message, an int match rate, a double distance, two
 * boolean flags and four lists. Every property listed has both a getter and a setter, and list
 * properties take and return RealmList values.
 */
package app.realm.proxy;

import com.cysalor.object.topartists.UserWhoLikedArtist;
import io.realm.Realm;
import io.realm.RealmList;

public interface UserWhoLikedInfoRealmProxyInterface {
    /**
     * Its setter is declared further down, after realmSet$isUserLiked, so the pairs do not all sit
     * together.
     */
    public String realmGet$aboutMe();
    public int realmGet$matchRate();
    public void realmSet$matchRate(int value);
    public String realmGet$userId();
    public void realmSet$userId(String value);
    public String realmGet$userProfileName();
    public void realmSet$userProfileName(String value);
    public String realmGet$userSex();
    public void realmSet$userSex(String value);
    /**
     * A list of plain strings, like userGenresList. The two artist lists below hold
     * UserWhoLikedArtist objects instead.
     */
    public RealmList<String> realmGet$userProfilePicturesPaths();
    public void realmSet$userProfilePicturesPaths(RealmList<String> value);
    /**
     * Boolean properties keep their "is" prefix inside the accessor name, as isSwiped and
     * isUserLiked show.
     */
    public boolean realmGet$isSwiped();
    public void realmSet$isSwiped(boolean value);
    public int realmGet$currentProfilePicturePosition();
    public void realmSet$currentProfilePicturePosition(int value);
    public String realmGet$userBirthDate();
    public void realmSet$userBirthDate(String value);
    public RealmList<String> realmGet$userGenresList();
    public void realmSet$userGenresList(RealmList<String> value);
    public RealmList<UserWhoLikedArtist> realmGet$commonArtistsList();
    public void realmSet$commonArtistsList(RealmList<UserWhoLikedArtist> value);
    public RealmList<UserWhoLikedArtist> realmGet$userFavoriteArtistsList();
    public void realmSet$userFavoriteArtistsList(RealmList<UserWhoLikedArtist> value);
    public boolean realmGet$isUserLiked();
    public void realmSet$isUserLiked(boolean value);
    public void realmSet$aboutMe(String value);
    /**
     * Age and birth date are both held as strings, not as numbers or dates.
     */
    public String realmGet$userAge();
    public void realmSet$userAge(String value);
    public double realmGet$distance();
    public void realmSet$distance(double value);
    public String realmGet$userCity();
    public void realmSet$userCity(String value);
    public String realmGet$userCountry();
    public void realmSet$userCountry(String value);
    public String realmGet$lastMessage();
    public void realmSet$lastMessage(String value);
    public String realmGet$lastMessageTime();
    public void realmSet$lastMessageTime(String value);
}

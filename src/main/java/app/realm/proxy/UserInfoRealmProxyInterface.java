/*
 * Declares get/set pairs whose types mix plain Strings, primitive ints, a double and a boolean
 * with RealmList collections of strings and of Artist links. An implementing proxy must therefore
 * handle both single row values and managed lists behind one uniform accessor naming scheme.
 */
package app.realm.proxy;

import com.cysalor.object.topartists.Artist;
import io.realm.RealmList;

/**
 * Declares one realmGet$/realmSet$ pair for each persisted field of UserInfo.
 */
public interface UserInfoRealmProxyInterface {
    public String realmGet$userId();
    public void realmSet$userId(String value);
    public String realmGet$userProfileName();
    public void realmSet$userProfileName(String value);
    public RealmList<String> realmGet$userProfilePicturesPaths();
    public void realmSet$userProfilePicturesPaths(RealmList<String> value);
    public RealmList<String> realmGet$userGenresList();
    public void realmSet$userGenresList(RealmList<String> value);
    /**
     * This is the only pair typed with model objects; the other list pairs hold plain strings.
     */
    public RealmList<Artist> realmGet$userFavoriteArtistsList();
    public void realmSet$userFavoriteArtistsList(RealmList<Artist> value);
    public String realmGet$userAge();
    public void realmSet$userAge(String value);
    public String realmGet$userBirthDate();
    public void realmSet$userBirthDate(String value);
    public String realmGet$userSex();
    public void realmSet$userSex(String value);
    public String realmGet$aboutMe();
    public void realmSet$aboutMe(String value);
    public RealmList<String> realmGet$userNormalAnswersList();
    public void realmSet$userNormalAnswersList(RealmList<String> value);
    public String realmGet$currentUserCity();
    public void realmSet$currentUserCity(String value);
    public String realmGet$currentUserState();
    public void realmSet$currentUserState(String value);
    public String realmGet$currentUserCountry();
    public void realmSet$currentUserCountry(String value);
    /**
     * The preferred ages and the picture position are primitive ints, so unlike the String fields
     * these getters can never return null.
     */
    public int realmGet$currentUserMaxPreferredAge();
    public void realmSet$currentUserMaxPreferredAge(int value);
    public int realmGet$currentUserMinPreferredAge();
    public void realmSet$currentUserMinPreferredAge(int value);
    public String realmGet$currentUserPreferredSex();
    public void realmSet$currentUserPreferredSex(String value);
    public int realmGet$currentProfilePicturePosition();
    public void realmSet$currentProfilePicturePosition(int value);
    public String realmGet$lastMessage();
    public void realmSet$lastMessage(String value);
    public String realmGet$lastMessageTime();
    public void realmSet$lastMessageTime(String value);
    /**
     * This pair uses a primitive double and the next pair a boolean; like the ints, neither can
     * pass or return null.
     */
    public double realmGet$matchMultiplier();
    public void realmSet$matchMultiplier(double value);
    public boolean realmGet$isUserLiked();
    public void realmSet$isUserLiked(boolean value);
}

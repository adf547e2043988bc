/*
 * Declares how a Realm proxy for MatchedUserInfo reads and writes each field, working against a
 * database row the way SpotifyArtistImageRealmProxy does for "url". The String and RealmList
 * values can be null, while the boolean, int, long and double pairs always hold a value.
 */
package app.realm.proxy;

import com.cysalor.object.topartists.MatchedUserArtist;
import io.realm.RealmList;

/**
 * Declares one realmGet$/realmSet$ pair for each persisted field of MatchedUserInfo.
 */
public interface MatchedUserInfoRealmProxyInterface {
    public String realmGet$userId();
    public void realmSet$userId(String value);
    public String realmGet$userProfileName();
    public void realmSet$userProfileName(String value);
    public String realmGet$userBirthDate();
    public void realmSet$userBirthDate(String value);
    public String realmGet$userAge();
    public void realmSet$userAge(String value);
    public String realmGet$userSex();
    public void realmSet$userSex(String value);
    /**
     * Picture paths are kept as a RealmList<String>, a list of plain values rather than links to
     * model objects.
     */
    public RealmList<String> realmGet$userProfilePicturesPaths();
    public void realmSet$userProfilePicturesPaths(RealmList<String> value);
    public String realmGet$lastMessageTime();
    public void realmSet$lastMessageTime(String value);
    public String realmGet$lastMessage();
    public void realmSet$lastMessage(String value);
    /**
     * Match time is stored twice, once as this String and once as the long below. Each has its own
     * setter and nothing here keeps them in step, so a caller that changes one must also set the
     * other.
     */
    public String realmGet$matchTime();
    public void realmSet$matchTime(String value);
    public long realmGet$matchTimeAsLong();
    public void realmSet$matchTimeAsLong(long value);
    /**
     * This list and commonArtistsList both hold MatchedUserArtist, the type whose accessors are
     * declared in MatchedUserArtistRealmProxyInterface.
     */
    public RealmList<MatchedUserArtist> realmGet$userFavoriteArtistsList();
    public void realmSet$userFavoriteArtistsList(RealmList<MatchedUserArtist> value);
    public boolean realmGet$isUserLiked();
    public void realmSet$isUserLiked(boolean value);
    /**
     * Nothing in this interface limits this int to the range of valid indices into
     * userProfilePicturesPaths.
     */
    public int realmGet$currentProfilePicturePosition();
    public void realmSet$currentProfilePicturePosition(int value);
    public RealmList<MatchedUserArtist> realmGet$commonArtistsList();
    public void realmSet$commonArtistsList(RealmList<MatchedUserArtist> value);
    public double realmGet$distance();
    public void realmSet$distance(double value);
    public boolean realmGet$isMessaging();
    public void realmSet$isMessaging(boolean value);
    public boolean realmGet$isMatchRemoved();
    public void realmSet$isMatchRemoved(boolean value);
    public String realmGet$aboutMe();
    public void realmSet$aboutMe(String value);
    public String realmGet$userCity();
    public void realmSet$userCity(String value);
    public String realmGet$userCountry();
    public void realmSet$userCountry(String value);
    public boolean realmGet$isLastMessageRead();
    public void realmSet$isLastMessageRead(boolean value);
    public boolean realmGet$isDummy();
    public void realmSet$isDummy(boolean value);
    public boolean realmGet$isMatchRead();
    public void realmSet$isMatchRead(boolean value);
    /**
     * Like the picture paths, genres are a RealmList of plain String values.
     */
    public RealmList<String> realmGet$userGenresList();
    public void realmSet$userGenresList(RealmList<String> value);
}

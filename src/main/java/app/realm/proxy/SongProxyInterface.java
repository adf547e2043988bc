/*
 * Declares how a Realm proxy for a received song reads and writes each field, working against a
 * row the way SpotifyArtistImageRealmProxy does for "url". The sender's details sit directly on
 * the song next to the video fields, with no link to a separate user object. This covers the
 * sender's name, age, city, pictures, genres and artist lists.
 */
package app.realm.proxy;

import com.cysalor.object.topartists.CandidateUserArtist;
import io.realm.RealmList;
import java.util.Date;

/**
 * Declares one realmGet$/realmSet$ pair for each persisted field of ReceivedSong.
 */
public interface SongProxyInterface {
    public String realmGet$aboutSongSender();
    public void realmSet$aboutSongSender(String value);
    public boolean realmGet$isDummy();
    public void realmSet$isDummy(boolean value);
    public boolean realmGet$isRead();
    public void realmSet$isRead(boolean value);
    public boolean realmGet$isReplied();
    public void realmSet$isReplied(boolean value);
    public String realmGet$senderComment();
    public void realmSet$senderComment(String value);
    /**
     * The received Date can be null, but the send time below is a primitive long. They are
     * separate fields with separate setters.
     */
    public Date realmGet$songReceivedDate();
    public void realmSet$songReceivedDate(Date value);
    public long realmGet$songSendTimeAsLong();
    public void realmSet$songSendTimeAsLong(long value);
    public String realmGet$songSenderAge();
    public void realmSet$songSenderAge(String value);
    public String realmGet$songSenderBirthDate();
    public void realmSet$songSenderBirthDate(String value);
    public String realmGet$songSenderCity();
    public void realmSet$songSenderCity(String value);
    /**
     * Both sender artist lists hold CandidateUserArtist, not the MatchedUserArtist used in
     * MatchedUserInfoRealmProxyInterface, so one type cannot be stored in the other's lists.
     */
    public RealmList<CandidateUserArtist> realmGet$songSenderCommonArtistsList();
    public void realmSet$songSenderCommonArtistsList(RealmList<CandidateUserArtist> value);
    public String realmGet$songSenderCountry();
    public void realmSet$songSenderCountry(String value);
    public RealmList<CandidateUserArtist> realmGet$songSenderFavoriteArtistsList();
    public void realmSet$songSenderFavoriteArtistsList(RealmList<CandidateUserArtist> value);
    public RealmList<String> realmGet$songSenderGenresList();
    public void realmSet$songSenderGenresList(RealmList<String> value);
    public String realmGet$songSenderId();
    public void realmSet$songSenderId(String value);
    public String realmGet$songSenderName();
    public void realmSet$songSenderName(String value);
    public RealmList<String> realmGet$songSenderProfilePicturesPaths();
    public void realmSet$songSenderProfilePicturesPaths(RealmList<String> value);
    public String realmGet$songSenderSex();
    public void realmSet$songSenderSex(String value);
    /**
     * The three video pairs are plain Strings that can each be null, and none of them depends on
     * another.
     */
    public String realmGet$videoId();
    public void realmSet$videoId(String value);
    public String realmGet$videoThumbnailUrl();
    public void realmSet$videoThumbnailUrl(String value);
    public String realmGet$videoTitle();
    public void realmSet$videoTitle(String value);
}

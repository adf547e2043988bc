/*
 * Holds one received song and a snapshot of its sender's profile as a Realm-storable record. Each
 * public getter and setter forwards to a matching realmGet$ or realmSet$ method, and only those
 * methods touch the fields, so every read and write of a field passes through one overridable
 * pair. The two constructors fill in only some fields. Everything else keeps its Java default
 * until a setter runs: null for strings, dates and lists, 0 for songSendTimeAsLong and false for
 * the three flags. Nothing is validated on the way in, so any value, null included, is stored as
 * given.
 */
package com.cysalor.object;

import com.cysalor.object.topartists.CandidateUserArtist;

import java.util.Date;

import io.realm.RealmList;
import io.realm.RealmObject;
import app.realm.proxy.SongProxyInterface;

/**
 * This object is used to save received song in local database realm.
 */
public class ReceivedSong extends RealmObject implements SongProxyInterface {


    /**
     * Identifier of the user who sent the song; set by the eight-argument constructor or
     * setSongSenderId and stored as given, null included.
     */
    public String songSenderId;

    public String senderComment; // Comment sender put along with song.
    /**
     * Identifies the song's video; the eight-argument constructor fills it together with
     * videoThumbnailUrl and videoTitle.
     */
    public String videoId;

    public String videoThumbnailUrl;
    public String videoTitle;
    /**
     * songReceivedDate and songSendTimeAsLong are independent fields. The constructor sets the
     * date but leaves the long at 0, and nothing here derives one from the other, so callers that
     * need both must set both.
     */
    public Date songReceivedDate;
    public long songSendTimeAsLong;
    public String songSenderName;
    /**
     * Each list field holds the RealmList reference it was given. Of the four lists, only the
     * profile picture paths are set by a constructor, so the genres list and both artist lists
     * stay null until their setters run.
     */
    public RealmList<String> songSenderProfilePicturesPaths;
    public RealmList<String> songSenderGenresList;
    public RealmList<CandidateUserArtist> songSenderCommonArtistsList;
    public RealmList<CandidateUserArtist> songSenderFavoriteArtistsList;
    /**
     * Age is kept as a String, and so is songSenderBirthDate; neither is parsed or checked against
     * the other here.
     */
    public String songSenderAge;
    public String songSenderCity;
    public String songSenderCountry;
    public String songSenderSex;
    public String songSenderBirthDate;
    public String aboutSongSender;
    public boolean isRead = false; // Default read is set false.
    public boolean isDummy = false; // Flag set to true when received song is dummy.
    /**
     * Unlike isRead and isDummy, this flag has no explicit initializer, but Java still starts it
     * at false, so all three flags begin false on a new instance.
     */
    public boolean isReplied;


    /**
     * Realm needs a public no-argument constructor to build instances; this one leaves every field
     * at its default.
     */
    public ReceivedSong() {


    }


    /**
     * Sets the eight fields a song arrives with through the realmSet$ methods rather than by
     * direct assignment, so an override of those methods also sees these writes.
     * songSendTimeAsLong, the sender details other than name and pictures, and the flags keep
     * their defaults.
     */
    public ReceivedSong(String songSenderId, String senderComment, String videoId, String videoThumbnailUrl, String videoTitle,
                        Date songReceivedDate, String songSenderName,
                        RealmList<String> songSenderProfilePicturesPaths) {

        realmSet$songSenderId(songSenderId);
        realmSet$senderComment(senderComment);
        realmSet$videoId(videoId);
        realmSet$videoThumbnailUrl(videoThumbnailUrl);
        realmSet$videoTitle(videoTitle);
        // realmSet$songReceivedDate keeps the Date by reference, so later mutation of the caller's
        // Date object also changes this record's date.
        realmSet$songReceivedDate(songReceivedDate);
        realmSet$songSenderName(songSenderName);
        // The passed RealmList itself is stored, so later changes the caller makes to that list
        // show up here.
        realmSet$songSenderProfilePicturesPaths(songSenderProfilePicturesPaths);

    }


    /**
     * The public accessors from here on hold no logic of their own. Each forwards to its realmGet$
     * or realmSet$ counterpart, so a subclass overriding that pair controls every access.
     */
    public String getSongSenderId() {
        return realmGet$songSenderId();
    }

    public void setSongSenderId(String songSenderId) {
        realmSet$songSenderId(songSenderId);
    }

    public String getSenderComment() {
        return realmGet$senderComment();
    }

    public void setSenderComment(String senderComment) {
        realmSet$senderComment(senderComment);
    }

    public String getVideoId() {
        return realmGet$videoId();
    }

    public void setVideoId(String videoId) {
        realmSet$videoId(videoId);
    }

    public String getVideoThumbnailUrl() {
        return realmGet$videoThumbnailUrl();
    }

    public void setVideoThumbnailUrl(String videoThumbnailUrl) {
        realmSet$videoThumbnailUrl(videoThumbnailUrl);
    }

    public String getVideoTitle() {
        return realmGet$videoTitle();
    }

    public void setVideoTitle(String videoTitle) {
        realmSet$videoTitle(videoTitle);
    }

    public Date getSongReceivedDate() {
        return realmGet$songReceivedDate();
    }

    public void setSongReceivedDate(Date songReceivedDate) {
        realmSet$songReceivedDate(songReceivedDate);
    }

    /**
     * Returns 0 when the time was never set, since neither constructor assigns it.
     */
    public long getSongSendTimeAsLong() {
        return realmGet$songSendTimeAsLong();
    }

    public void setSongSendTimeAsLong(long songSendTimeAsLong) {
        realmSet$songSendTimeAsLong(songSendTimeAsLong);
    }

    public String getSongSenderName() {
        return realmGet$songSenderName();
    }

    public void setSongSenderName(String songSenderName) {
        realmSet$songSenderName(songSenderName);
    }

    /**
     * Returns the stored list itself, so adding or removing entries through it changes this
     * record. The result is null if no list was ever set.
     */
    public RealmList<String> getSongSenderProfilePicturesPaths() {
        return realmGet$songSenderProfilePicturesPaths();
    }

    public void setSongSenderProfilePicturesPaths(RealmList<String> songSenderProfilePicturesPaths) {
        realmSet$songSenderProfilePicturesPaths(songSenderProfilePicturesPaths);
    }

    /**
     * Null until setSongSenderGenresList is called, because no constructor creates this list.
     */
    public RealmList<String> getSongSenderGenresList() {
        return realmGet$songSenderGenresList();
    }

    public void setSongSenderGenresList(RealmList<String> songSenderGenresList) {
        realmSet$songSenderGenresList(songSenderGenresList);
    }

    /**
     * The common and favorite artist lists hold CandidateUserArtist entries and, like the genres
     * list, start null.
     */
    public RealmList<CandidateUserArtist> getSongSenderCommonArtistsList() {
        return realmGet$songSenderCommonArtistsList();
    }

    public void setSongSenderCommonArtistsList(RealmList<CandidateUserArtist> songSenderCommonArtistsList) {
        realmSet$songSenderCommonArtistsList(songSenderCommonArtistsList);
    }

    public RealmList<CandidateUserArtist> getSongSenderFavoriteArtistsList() {
        return realmGet$songSenderFavoriteArtistsList();
    }

    public void setSongSenderFavoriteArtistsList(RealmList<CandidateUserArtist> songSenderFavoriteArtistsList) {
        realmSet$songSenderFavoriteArtistsList(songSenderFavoriteArtistsList);
    }

    public String getSongSenderAge() {
        return realmGet$songSenderAge();
    }

    public void setSongSenderAge(String songSenderAge) {
        realmSet$songSenderAge(songSenderAge);
    }

    public String getSongSenderCity() {
        return realmGet$songSenderCity();
    }

    public void setSongSenderCity(String songSenderCity) {
        realmSet$songSenderCity(songSenderCity);
    }

    public String getSongSenderCountry() {
        return realmGet$songSenderCountry();
    }

    public void setSongSenderCountry(String songSenderCountry) {
        realmSet$songSenderCountry(songSenderCountry);
    }

    public String getSongSenderSex() {
        return realmGet$songSenderSex();
    }

    public void setSongSenderSex(String songSenderSex) {
        realmSet$songSenderSex(songSenderSex);
    }

    public String getSongSenderBirthDate() {
        return realmGet$songSenderBirthDate();
    }

    public void setSongSenderBirthDate(String songSenderBirthDate) {
        realmSet$songSenderBirthDate(songSenderBirthDate);
    }

    public String getAboutSongSender() {
        return realmGet$aboutSongSender();
    }

    public void setAboutSongSender(String aboutSongSender) {
        realmSet$aboutSongSender(aboutSongSender);
    }

    /**
     * Reads the flag through realmGet$isRead; a new record returns false because of the field
     * initializer.
     */
    public boolean isRead() {
        return realmGet$isRead();
    }

    /**
     * The parameter name drops the "is" prefix but the method still writes the isRead field.
     */
    public void setRead(boolean read) {
        realmSet$isRead(read);
    }

    public boolean isReplied() {
        return realmGet$isReplied();
    }

    public void setReplied(boolean replied) {
        realmSet$isReplied(replied);
    }

    /**
     * True only after setDummy(true) has been called; new records start false.
     */
    public boolean isDummy() {
        return realmGet$isDummy();
    }

    public void setDummy(boolean dummy) {
        realmSet$isDummy(dummy);
    }

    /**
     * The realmGet$ and realmSet$ methods below implement the interface and are the only code that
     * reads or writes the fields directly. Each is a plain field access with no checks, so
     * changing how a field is stored means changing its pair here.
     */
    @Override
    public String realmGet$aboutSongSender() {
        return aboutSongSender;
    }

    @Override
    public void realmSet$aboutSongSender(String value) {
        this.aboutSongSender = value;
    }

    @Override
    public boolean realmGet$isDummy() {
        return isDummy;
    }

    @Override
    public void realmSet$isDummy(boolean value) {
        this.isDummy = value;
    }

    @Override
    public boolean realmGet$isRead() {
        return isRead;
    }

    @Override
    public void realmSet$isRead(boolean value) {
        this.isRead = value;
    }

    @Override
    public boolean realmGet$isReplied() {
        return isReplied;
    }

    @Override
    public void realmSet$isReplied(boolean value) {
        this.isReplied = value;
    }

    @Override
    public String realmGet$senderComment() {
        return senderComment;
    }

    @Override
    public void realmSet$senderComment(String value) {
        this.senderComment = value;
    }

    @Override
    public Date realmGet$songReceivedDate() {
        return songReceivedDate;
    }

    @Override
    public void realmSet$songReceivedDate(Date value) {
        this.songReceivedDate = value;
    }

    /**
     * A long defaults to 0, so a record built by either constructor reports 0 here until
     * realmSet$songSendTimeAsLong is called.
     */
    @Override
    public long realmGet$songSendTimeAsLong() {
        return songSendTimeAsLong;
    }

    @Override
    public void realmSet$songSendTimeAsLong(long value) {
        this.songSendTimeAsLong = value;
    }

    @Override
    public String realmGet$songSenderAge() {
        return songSenderAge;
    }

    @Override
    public void realmSet$songSenderAge(String value) {
        this.songSenderAge = value;
    }

    @Override
    public String realmGet$songSenderBirthDate() {
        return songSenderBirthDate;
    }

    @Override
    public void realmSet$songSenderBirthDate(String value) {
        this.songSenderBirthDate = value;
    }

    @Override
    public String realmGet$songSenderCity() {
        return songSenderCity;
    }

    @Override
    public void realmSet$songSenderCity(String value) {
        this.songSenderCity = value;
    }

    /**
     * Returns the field reference directly, so the caller and this object share one list.
     */
    @Override
    public RealmList<CandidateUserArtist> realmGet$songSenderCommonArtistsList() {
        return songSenderCommonArtistsList;
    }

    @Override
    public void realmSet$songSenderCommonArtistsList(RealmList<CandidateUserArtist> value) {
        this.songSenderCommonArtistsList = value;
    }

    @Override
    public String realmGet$songSenderCountry() {
        return songSenderCountry;
    }

    @Override
    public void realmSet$songSenderCountry(String value) {
        this.songSenderCountry = value;
    }

    @Override
    public RealmList<CandidateUserArtist> realmGet$songSenderFavoriteArtistsList() {
        return songSenderFavoriteArtistsList;
    }

    @Override
    public void realmSet$songSenderFavoriteArtistsList(RealmList<CandidateUserArtist> value) {
        this.songSenderFavoriteArtistsList = value;
    }

    @Override
    public RealmList<String> realmGet$songSenderGenresList() {
        return songSenderGenresList;
    }

    @Override
    public void realmSet$songSenderGenresList(RealmList<String> value) {
        this.songSenderGenresList = value;
    }

    @Override
    public String realmGet$songSenderId() {
        return songSenderId;
    }

    @Override
    public void realmSet$songSenderId(String value) {
        this.songSenderId = value;
    }

    @Override
    public String realmGet$songSenderName() {
        return songSenderName;
    }

    @Override
    public void realmSet$songSenderName(String value) {
        this.songSenderName = value;
    }

    @Override
    public RealmList<String> realmGet$songSenderProfilePicturesPaths() {
        return songSenderProfilePicturesPaths;
    }

    /**
     * Replaces the reference; the previous list is not cleared or merged, only dropped from this
     * object.
     */
    @Override
    public void realmSet$songSenderProfilePicturesPaths(RealmList<String> value) {
        this.songSenderProfilePicturesPaths = value;
    }

    @Override
    public String realmGet$songSenderSex() {
        return songSenderSex;
    }

    @Override
    public void realmSet$songSenderSex(String value) {
        this.songSenderSex = value;
    }

    @Override
    public String realmGet$videoId() {
        return videoId;
    }

    @Override
    public void realmSet$videoId(String value) {
        this.videoId = value;
    }

    @Override
    public String realmGet$videoThumbnailUrl() {
        return videoThumbnailUrl;
    }

    @Override
    public void realmSet$videoThumbnailUrl(String value) {
        this.videoThumbnailUrl = value;
    }

    @Override
    public String realmGet$videoTitle() {
        return videoTitle;
    }

    @Override
    public void realmSet$videoTitle(String value) {
        this.videoTitle = value;
    }
}

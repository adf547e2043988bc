package com.cysalor.object;

import com.cysalor.object.topartists.CandidateUserArtist;

import java.util.Date;

import io.realm.RealmList;
import io.realm.RealmObject;

/**
 * This object is used to save received song in local database realm.
 */
public class ReceivedSong extends RealmObject {


    /**
     * Every field starts as null, 0 or false until it is set, so readers must handle unset values.
     */
    public String songSenderId;

    public String senderComment; // Comment sender put along with song.
    public String videoId;

    public String videoThumbnailUrl;
    public String videoTitle;
    /**
     * The received date and the send time are stored separately. The constructor sets only the
     * date, so songSendTimeAsLong stays 0 until setSongSendTimeAsLong is called.
     */
    public Date songReceivedDate;
    public long songSendTimeAsLong;
    public String songSenderName;
    /**
     * List fields stay null unless assigned. Only the profile picture list can be passed through
     * the constructor; genres and artist lists need their setters.
     */
    public RealmList<String> songSenderProfilePicturesPaths;
    public RealmList<String> songSenderGenresList;
    public RealmList<CandidateUserArtist> songSenderCommonArtistsList;
    public RealmList<CandidateUserArtist> songSenderFavoriteArtistsList;
    /**
     * Age and birth date are kept as text. No number or date check happens here, and nothing keeps
     * the two consistent.
     */
    public String songSenderAge;
    public String songSenderCity;
    public String songSenderCountry;
    public String songSenderSex;
    public String songSenderBirthDate;
    public String aboutSongSender;
    /**
     * isRead and isDummy start false explicitly. isReplied also starts false, because that is the
     * Java default for boolean.
     */
    public boolean isRead = false; // Default read is set false.
    public boolean isDummy = false; // Flag set to true when received song is dummy.
    public boolean isReplied;


    /**
     * Realm needs a public no-argument constructor to build instances from stored rows.
     */
    public ReceivedSong() {


    }


    /**
     * Only the id, comment, video fields, date, name and pictures are set. Send time, city,
     * country, sex, about text and all flags keep their defaults.
     */
    public ReceivedSong(String songSenderId, String senderComment, String videoId, String videoThumbnailUrl, String videoTitle,
                        Date songReceivedDate, String songSenderName,
                        RealmList<String> songSenderProfilePicturesPaths) {

        this.songSenderId = songSenderId;
        this.senderComment = senderComment;
        this.videoId = videoId;
        this.videoThumbnailUrl = videoThumbnailUrl;
        this.videoTitle = videoTitle;
        this.songReceivedDate = songReceivedDate;
        this.songSenderName = songSenderName;
        // The caller's list is stored itself, not a copy, so later changes to it show up here.
        this.songSenderProfilePicturesPaths = songSenderProfilePicturesPaths;

    }


    public String getSongSenderId() {
        return songSenderId;
    }

    public void setSongSenderId(String songSenderId) {
        this.songSenderId = songSenderId;
    }

    public String getSenderComment() {
        return senderComment;
    }

    public void setSenderComment(String senderComment) {
        this.senderComment = senderComment;
    }

    public String getVideoId() {
        return videoId;
    }

    public void setVideoId(String videoId) {
        this.videoId = videoId;
    }

    public String getVideoThumbnailUrl() {
        return videoThumbnailUrl;
    }

    public void setVideoThumbnailUrl(String videoThumbnailUrl) {
        this.videoThumbnailUrl = videoThumbnailUrl;
    }

    public String getVideoTitle() {
        return videoTitle;
    }

    public void setVideoTitle(String videoTitle) {
        this.videoTitle = videoTitle;
    }

    public Date getSongReceivedDate() {
        return songReceivedDate;
    }

    public void setSongReceivedDate(Date songReceivedDate) {
        this.songReceivedDate = songReceivedDate;
    }

    public long getSongSendTimeAsLong() {
        return songSendTimeAsLong;
    }

    public void setSongSendTimeAsLong(long songSendTimeAsLong) {
        this.songSendTimeAsLong = songSendTimeAsLong;
    }

    public String getSongSenderName() {
        return songSenderName;
    }

    public void setSongSenderName(String songSenderName) {
        this.songSenderName = songSenderName;
    }

    public RealmList<String> getSongSenderProfilePicturesPaths() {
        return songSenderProfilePicturesPaths;
    }

    public void setSongSenderProfilePicturesPaths(RealmList<String> songSenderProfilePicturesPaths) {
        this.songSenderProfilePicturesPaths = songSenderProfilePicturesPaths;
    }

    public RealmList<String> getSongSenderGenresList() {
        return songSenderGenresList;
    }

    public void setSongSenderGenresList(RealmList<String> songSenderGenresList) {
        this.songSenderGenresList = songSenderGenresList;
    }

    public RealmList<CandidateUserArtist> getSongSenderCommonArtistsList() {
        return songSenderCommonArtistsList;
    }

    public void setSongSenderCommonArtistsList(RealmList<CandidateUserArtist> songSenderCommonArtistsList) {
        this.songSenderCommonArtistsList = songSenderCommonArtistsList;
    }

    public RealmList<CandidateUserArtist> getSongSenderFavoriteArtistsList() {
        return songSenderFavoriteArtistsList;
    }

    public void setSongSenderFavoriteArtistsList(RealmList<CandidateUserArtist> songSenderFavoriteArtistsList) {
        this.songSenderFavoriteArtistsList = songSenderFavoriteArtistsList;
    }

    public String getSongSenderAge() {
        return songSenderAge;
    }

    public void setSongSenderAge(String songSenderAge) {
        this.songSenderAge = songSenderAge;
    }

    public String getSongSenderCity() {
        return songSenderCity;
    }

    public void setSongSenderCity(String songSenderCity) {
        this.songSenderCity = songSenderCity;
    }

    public String getSongSenderCountry() {
        return songSenderCountry;
    }

    public void setSongSenderCountry(String songSenderCountry) {
        this.songSenderCountry = songSenderCountry;
    }

    public String getSongSenderSex() {
        return songSenderSex;
    }

    public void setSongSenderSex(String songSenderSex) {
        this.songSenderSex = songSenderSex;
    }

    public String getSongSenderBirthDate() {
        return songSenderBirthDate;
    }

    public void setSongSenderBirthDate(String songSenderBirthDate) {
        this.songSenderBirthDate = songSenderBirthDate;
    }

    public String getAboutSongSender() {
        return aboutSongSender;
    }

    public void setAboutSongSender(String aboutSongSender) {
        this.aboutSongSender = aboutSongSender;
    }

    public boolean isRead() {
        return isRead;
    }

    /**
     * The setter names drop the "is" prefix: setRead writes isRead, setReplied writes isReplied.
     */
    public void setRead(boolean read) {
        isRead = read;
    }

    public boolean isReplied() {
        return isReplied;
    }

    public void setReplied(boolean replied) {
        isReplied = replied;
    }

    public boolean isDummy() {
        return isDummy;
    }

    public void setDummy(boolean dummy) {
        isDummy = dummy;
    }
}

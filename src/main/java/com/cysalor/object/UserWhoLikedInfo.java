package com.cysalor.object;

import com.cysalor.object.topartists.UserWhoLikedArtist;

import java.util.List;

import io.realm.RealmList;
import io.realm.RealmObject;
import lombok.Getter;
import lombok.Setter;

/**
 * A RealmObject for user who liked.
 */

public class UserWhoLikedInfo extends RealmObject {
    @Getter
    @Setter
    public String userId;

    @Getter
    @Setter
    public String userProfileName;

    @Getter
    @Setter
    public String userBirthDate;

    @Getter
    @Setter
    public String userAge;

    @Getter
    @Setter
    public String userSex;

    @Getter
    @Setter
    public String userCity;

    @Getter
    @Setter
    public String userCountry;

    @Getter
    @Setter
    public double distance;

    @Getter
    @Setter
    public String aboutMe;

    /**
     * This list has no Lombok accessors. It is read through getUserProfilePicturePath, which
     * returns the same RealmList typed as List.
     */
    public RealmList<String> userProfilePicturesPaths;

    @Getter
    @Setter
    public int currentProfilePicturePosition;

    /**
     * This field has hand-written getIsUserLiked and setIsUserLiked instead of Lombok accessors,
     * so callers use those names.
     */
    public boolean isUserLiked;

    @Getter
    @Setter
    public boolean isSwiped;

    @Getter
    @Setter
    public int matchRate;

    @Getter
    @Setter
    public RealmList<UserWhoLikedArtist> userFavoriteArtistsList;

    @Getter
    @Setter
    public RealmList<UserWhoLikedArtist> commonArtistsList;

    @Getter
    @Setter
    public RealmList<String> userGenresList;

    @Getter
    @Setter
    public String lastMessage;

    @Getter
    @Setter
    public String lastMessageTime;

    public UserWhoLikedInfo() {
    }

    /**
     * The list is stored as passed, not copied. Every other field keeps its default: null, 0 or
     * false.
     */
    public UserWhoLikedInfo(String userId, String userProfileName,
                            RealmList<String> userProfilePicturesPaths) {
        this.userId = userId;
        this.userProfileName = userProfileName;
        this.userProfilePicturesPaths = userProfilePicturesPaths;
    }

    public List<String> getUserProfilePicturePath() {
        return userProfilePicturesPaths;
    }

    public boolean getIsUserLiked() {
        return isUserLiked;
    }

    public void setIsUserLiked(boolean isUserLiked) {
        this.isUserLiked = isUserLiked;
    }

}

/*
 * Eight plain constants labeling which kind of artist list is wanted, with no fields or methods.
 */
package app.util;

public enum ArtistListType {

    USER_LASTFM_ARTISTS,
    USER_ALL_FAVORITE_ARTISTS,
    CURRENT_USER_ALL_FAVORITE_ARTISTS,
    CURRENT_USER_ALL_FAVORITE_ARTISTS_NONEDITABLE,
    CURRENT_USER_ADD_FAVORITE_ARTIST,
    PROFILE_FRAGMENT,
    CLICKED_USER_DETAIL_ACTIVITY,
    USER_WHO_LIKED_ARTISTS
}

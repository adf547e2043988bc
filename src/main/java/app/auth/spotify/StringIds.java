/*
 * Holds integer ids of string resources as constants, for code that looks up strings by id.
 */
package app.auth.spotify;

public final class StringIds {
    public static final int com_spotify_sdk_login_progress = 2131820641;
    public static final int com_spotify_sdk_redirect_host = 2131820642;
    public static final int com_spotify_sdk_redirect_scheme = 2131820643;
    public static final int status_bar_notification_info_overflow = 2131820845;
}

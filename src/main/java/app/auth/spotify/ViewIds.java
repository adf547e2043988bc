/*
 * Holds integer resource ids as named constants, for code that finds views or other resources by
 * id. These are compile-time constants, so code that uses them has the values inlined and must be
 * recompiled if a value changes.
 */
package app.auth.spotify;

public final class ViewIds {
    public static final int async = 2131296341;
    public static final int blocking = 2131296347;
    /**
     * Ids for the login web view and the container that holds it.
     */
    public static final int com_spotify_sdk_login_webview = 2131296446;
    public static final int com_spotify_sdk_login_webview_container = 2131296447;
    public static final int forever = 2131296549;
    public static final int normal = 2131296737;
    
    /**
     * This group names parts of a notification layout: actions, icons, text lines, time and title.
     */
    public static final int action_container = 2131296317;
    public static final int action_divider = 2131296319;
    public static final int action_image = 2131296320;
    public static final int action_text = 2131296326;
    public static final int actions = 2131296327;
    public static final int chronometer = 2131296401;
    /**
     * Each value is a plain int, so passing one where a string id from StringIds is expected still
     * compiles.
     */
    public static final int icon = 2131296563;
    public static final int icon_group = 2131296564;
    public static final int info = 2131296611;
    public static final int italic = 2131296614;
    public static final int line1 = 2131296622;
    public static final int line3 = 2131296623;
    public static final int notification_background = 2131296738;
    public static final int notification_main_column = 2131296739;
    public static final int notification_main_column_container = 2131296740;
    public static final int right_icon = 2131296860;
    public static final int right_side = 2131296861;
    public static final int tag_transition_group = 2131296940;
    public static final int text = 2131296943;
    public static final int text2 = 2131296945;
    public static final int time = 2131297033;
    public static final int title = 2131297034;
}

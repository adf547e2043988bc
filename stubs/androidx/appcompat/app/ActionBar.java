// Stand-in for AndroidX AppCompat's ActionBar, as set up from a Toolbar: holds the display flags and rebuilds the
// activity's options menu on request.
package androidx.appcompat.app;

import android.app.Activity;

import androidx.appcompat.widget.Toolbar;

public class ActionBar {

    private final Activity activity;
    private final Toolbar toolbar;
    private boolean homeAsUp;
    private boolean showTitle = true;

    ActionBar(Activity activity, Toolbar toolbar) {
        this.activity = activity;
        this.toolbar = toolbar;
    }

    // setDisplayHomeAsUpEnabled
    public void c(boolean homeAsUp) {
        this.homeAsUp = homeAsUp;
    }

    // setDisplayShowTitleEnabled
    public void d(boolean showTitle) {
        this.showTitle = showTitle;
    }

    // invalidateOptionsMenu
    public boolean e() {
        activity.invalidateOptionsMenu();
        return true;
    }
}

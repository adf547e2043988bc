// Stand-in for AndroidX AppCompat's ActionBar, as set up from a Toolbar: puts an overflow button on the bar that lists
// the activity's options menu (as the activity and its fragments make and prepare it) and hands the chosen item to
// the activity; with home-as-up, the bar's navigation button shows the theme's up arrow and selects "home".
package androidx.appcompat.app;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.res.TypedArray;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.PopupMenu;

import androidx.appcompat.widget.Toolbar;

import java.util.ArrayList;
import java.util.List;

public class ActionBar {

    private final Activity activity;
    private final Toolbar toolbar;
    private boolean homeAsUp;
    private boolean showTitle = true;

    ActionBar(Activity activity, Toolbar toolbar) {
        this.activity = activity;
        this.toolbar = toolbar;
        // the platform's overflow button style: three dots, "More options"
        ImageButton overflow = new ImageButton(activity, null, android.R.attr.actionOverflowButtonStyle);
        overflow.setOnClickListener(this::showMenu);
        toolbar.addView(overflow, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.MATCH_PARENT, Gravity.END));
    }

    private void showMenu(View overflow) {
        Menu menu = new PopupMenu(activity, overflow).getMenu();
        activity.onCreatePanelMenu(Window.FEATURE_OPTIONS_PANEL, menu);
        activity.onPreparePanel(Window.FEATURE_OPTIONS_PANEL, null, menu);
        List<MenuItem> shown = new ArrayList<>();
        List<CharSequence> titles = new ArrayList<>();
        for (int i = 0; i < menu.size(); i++) {
            if (menu.getItem(i).isVisible()) {
                shown.add(menu.getItem(i));
                titles.add(menu.getItem(i).getTitle());
            }
        }
        new AlertDialog.Builder(activity).setItems(titles.toArray(new CharSequence[0]),
                (dialog, which) -> activity.onMenuItemSelected(Window.FEATURE_OPTIONS_PANEL, shown.get(which))).show();
    }

    // setDisplayHomeAsUpEnabled
    public void c(boolean homeAsUp) {
        this.homeAsUp = homeAsUp;
        if (homeAsUp) {
            TypedArray values = activity.obtainStyledAttributes(new int[] {android.R.attr.homeAsUpIndicator});
            toolbar.setNavigationIcon(values.getDrawable(0));
            values.recycle();
            toolbar.setNavigationOnClickListener(view -> activity.onMenuItemSelected(Window.FEATURE_OPTIONS_PANEL,
                    new PopupMenu(activity, view).getMenu().add(Menu.NONE, android.R.id.home, Menu.NONE, "")));
        }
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

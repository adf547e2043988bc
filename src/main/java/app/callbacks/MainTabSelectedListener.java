/*
 * Tab listener for the main screen: a and c both pass the tab's d_4 value to selectTabOf, so both
 * callbacks run the same handling, while b does nothing.
 */
package app.callbacks;

import com.google.android.material.tabs.TabLayout;
import com.cysalor.activity.MainActivity;

public class MainTabSelectedListener implements TabLayout.OnTabSelectedListener {

    public final MainActivity activity;

    public MainTabSelectedListener (MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a (TabLayout.Tab tab) {
        MainActivity.selectTabOf(activity, tab.d_4);
    }

    @Override
    public void b (TabLayout.Tab tab) {

    }

    @Override
    public void c (TabLayout.Tab tab) {
        MainActivity.selectTabOf(activity, tab.d_4);
    }

}

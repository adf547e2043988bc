package app.callbacks;

import com.google.android.material.tabs.TabLayout;
import com.cysalor.activity.MainActivity;

public class MainTabSelectedListener implements TabLayout.e_2 {

    public final MainActivity activity;

    public MainTabSelectedListener (MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a (TabLayout.h_2 tab) {
        // Methods a and c both call selectTabOf with tab.d_4; b does nothing.
        MainActivity.selectTabOf(activity, tab.d_4);
    }

    @Override
    public void b (TabLayout.h_2 tab) {

    }

    @Override
    public void c (TabLayout.h_2 tab) {
        MainActivity.selectTabOf(activity, tab.d_4);
    }

}

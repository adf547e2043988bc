package app.messages.listeners;

import com.google.android.material.tabs.TabLayout;
import com.cysalor.fragment.MessagesMainFragment;

/**
 * Listener to obtain selected tab
 */
@SuppressWarnings({"FieldCanBeLocal", "unused"})
public class MessagesTabSelectedListener implements TabLayout.OnTabSelectedListener {

    public final MessagesMainFragment fragment;

    /**
     * Constructor
     *
     * @param fragment Fragment that holds the tab layout
     */
    public MessagesTabSelectedListener(MessagesMainFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Callback to set the page of the given tab
     *
     * @param tab Tab
     */
    @Override
    public void a(TabLayout.Tab tab) {
        fragment.selectTab(tab.d_4);
    }

    @Override
    public void b(TabLayout.Tab tab) {

    }

    /**
     * Callback to set the page of the given tab
     *
     * @param tab Tab
     */
    @Override
    public void c(TabLayout.Tab tab) {
        // This callback and the one above both pass the same tab value to selectTab, so either tab
        // event leads to the same page. The remaining tab callback does nothing.
        fragment.selectTab(tab.d_4);
    }
}

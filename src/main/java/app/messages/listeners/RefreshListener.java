package app.messages.listeners;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.cysalor.fragment.MessagesLikedByFragment;

/**
 * Listener to refresh liked by list when
 * user pulls to refresh
 */
@SuppressWarnings({"FieldCanBeLocal", "unused"})
public class RefreshListener implements SwipeRefreshLayout.OnRefreshListener {

    public final MessagesLikedByFragment fragment;

    /**
     * Constructor
     *
     * @param fragment Calling fragment
     */
    public RefreshListener(MessagesLikedByFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void a() {
        // This runs on every pull-to-refresh gesture. All reloading is left to the list adapter.
        fragment.adapter.j();
    }
}

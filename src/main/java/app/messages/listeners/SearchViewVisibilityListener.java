package app.messages.listeners;

import android.view.View;

import com.cysalor.fragment.QuestionsFragment;

import xyz.sahildave.widget.SearchViewLayout;

/**
 * Listener to handle showing/hiding "search artist" input field
 */
@SuppressWarnings({"FieldCanBeLocal", "unused"})
public class SearchViewVisibilityListener implements SearchViewLayout.k_2 {

    public final QuestionsFragment fragment;

    /**
     * Constructor
     *
     * @param fragment Calling fragment
     */
    public SearchViewVisibilityListener(QuestionsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void a(boolean expanding) {
        // The bottom container is hidden while expanding is true and shown again when it is false.
        // The done button gets the matching call in each branch.
        if (expanding) {
            fragment.fabButtonGenreEditDone.f();
            fragment.relativeLayoutQuestionBottomContainer.setVisibility(View.GONE);
        } else {
            fragment.fabButtonGenreEditDone.b();
            fragment.relativeLayoutQuestionBottomContainer.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void b(boolean expanded) {

    }
}

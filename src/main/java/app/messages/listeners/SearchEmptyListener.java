/*
 * Shows a warning snackbar asking for an artist name when the search view passes in an empty
 * string, and ignores any other text.
 */
package app.messages.listeners;

import app.util.AppHelper;

import com.cysalor.R;
import com.cysalor.fragment.QuestionsFragment;

import xyz.sahildave.widget.SearchViewLayout;

/**
 * Listener to handle empty search
 */
@SuppressWarnings({"FieldCanBeLocal", "unused"})
public class SearchEmptyListener implements SearchViewLayout.m_2 {

    public final QuestionsFragment fragment;

    /**
     * Constructor
     *
     * @param fragment Calling fragment
     */
    public SearchEmptyListener(QuestionsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void a(String s) {
        // Only the empty string triggers the warning; whitespace-only text is not empty, so it
        // passes without a warning.
        if (s.isEmpty()) {
            AppHelper.showWarningSnackbar(
                    fragment.relativeLayoutQuestionsFragmentContainer,
                    R.string.artist_name_please,
                    fragment.getContext()
            );
        }
    }
}

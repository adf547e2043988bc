/*
 * Search-view listener for the send-a-song screen whose two callbacks are empty, so search view
 * state changes there trigger no action.
 */
package app.callbacks;

import com.cysalor.activity.SendASongActivity;

import xyz.sahildave.widget.SearchViewLayout;

public class EmptySearchViewListener implements SearchViewLayout.k_2 {

    public EmptySearchViewListener (SendASongActivity activity) {

    }

    @Override
    public void a (boolean changingText) {

    }

    @Override
    public void b (boolean changingText) {

    }

}

/*
 * Handles a submitted song search: calls a() on the search view, sets its collapsed hint to quote
 * the query, then runs a YouTube search for that text.
 */
package app.callbacks;

import com.cysalor.activity.SendASongActivity;

import xyz.sahildave.widget.SearchViewLayout;

public class SongSearchListener implements SearchViewLayout.m_2 {

    public final SendASongActivity activity;

    public SongSearchListener (SendASongActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a (String search) {
        activity.searchViewLayout.a();

        // An empty query is not filtered here; it is shown in the hint and passed to searchYoutube
        // as is.
        activity.searchViewLayout.setCollapsedHint("Search results for : \"" + search + "\"");

        activity.searchYoutube(search);
    }

}

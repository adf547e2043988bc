/*
 * Marks a genre as a favorite when its add button is tapped, with a cap of five, and swaps the
 * row's add controls for its remove controls. The adapter's origin picks the path. From the
 * questions flow, the choice is written to the Genre objects in the adapter's Realm. From profile
 * editing, it is counted against the user's own genre list and handed to the results fragment's
 * selection listener. Whenever a path refuses the tap, the maximum-five warning snackbar is shown.
 */
package app.adapter;

import android.view.View;

import com.cysalor.R;
import com.cysalor.adapter.MusicGenreSearchAdapter;
import com.cysalor.fragment.GenreSearchResultsFragment;
import com.cysalor.object.Genre;

import app.util.AppHelper;
import app.util.ProfileEntryPoint;
import io.realm.RealmQuery;

import io.realm.Realm;
import app.generated.outline.support.LogBuilders;

public class GenreAddToFavoriteListener implements View.OnClickListener
{
    public final MusicGenreSearchAdapter adapter;
    public final Genre genre;
    public final MusicGenreSearchAdapter.ViewHolder holder;
    
    public GenreAddToFavoriteListener(final MusicGenreSearchAdapter adapter, final Genre genre, final MusicGenreSearchAdapter.ViewHolder holder) {
        this.adapter = adapter;
        this.genre = genre;
        this.holder = holder;
    }
    
    @Override
    public void onClick(final View view) {
        if (this.adapter.origin.equals(ProfileEntryPoint.FROM_QUESTIONS)) {
            if (this.genre.isValid()) {
                final Realm realm = this.adapter.realm;
                // The query over Genre with "isSelected" and true sets the count checked below: a
                // size of 4 lets a fifth choice through, while 5 stops it.
                final RealmQuery query = LogBuilders.where(realm, realm, Genre.class);
                query.a("isSelected", true);
                if (query.a().size() < 5) {
                    this.adapter.realm.a(new Realm.Transaction() {
                        @Override
                        public void a(final Realm realm) {
                            // Inside the transaction body the genre is looked up again by its name
                            // through the realm handed to a(Realm), rather than written through
                            // the captured object.
                            final RealmQuery query = LogBuilders.where(realm, realm, Genre.class);
                            query.a("genre", GenreAddToFavoriteListener.this.genre.getGenre());
                            final Genre genre = (Genre)query.b();
                            genre.setSelected(true);
                            realm.a(genre);
                            // The row's controls are switched inside the transaction body, so they
                            // change only when that body runs.
                            GenreAddToFavoriteListener.this.holder.linearLayoutAddToFavoriteGenre.setVisibility(View.GONE);
                            GenreAddToFavoriteListener.this.holder.circleImageViewAddToFavoriteGenre.setVisibility(View.GONE);
                            GenreAddToFavoriteListener.this.holder.linearLayoutRemoveFavoriteGenre.setVisibility(View.VISIBLE);
                            GenreAddToFavoriteListener.this.holder.circleImageViewRemoveFavoriteGenre.setVisibility(View.VISIBLE);
                            // Tell the adapter its data changed
                            GenreAddToFavoriteListener.this.adapter.c_4.b();
                        }
                    });
                }
                else {
                    AppHelper.showWarningSnackbar(this.holder.relativeLayoutGenreAdapterContainer, R.string.maximum_choose_five_genre, this.adapter.context);
                }
            }
            else {
                AppHelper.showWarningSnackbar(this.holder.relativeLayoutGenreAdapterContainer, R.string.maximum_choose_five_genre, this.adapter.context);
            }
        }
        // Each origin check is a separate if, so an origin matching neither value leaves the tap
        // without effect.
        if (this.adapter.origin.equals(ProfileEntryPoint.FROM_EDIT_PROFILE)) {
            // This cap counts the user's own genre list rather than the Realm flags: with 4 genres
            // the tap goes through, with 5 it is refused. The adapter's listener must be a
            // GenreSearchResultsFragment, or the cast below throws ClassCastException.
            if (this.genre.isValid() && this.adapter.userInfo.getUserGenresList().size() < 5) {
                ((GenreSearchResultsFragment) this.adapter.listener).genreSelectionListener.onGenreLongClicked(this.genre.getGenre());
                this.holder.linearLayoutAddToFavoriteGenre.setVisibility(View.GONE);
                this.holder.circleImageViewAddToFavoriteGenre.setVisibility(View.GONE);
                this.holder.linearLayoutRemoveFavoriteGenre.setVisibility(View.VISIBLE);
                this.holder.circleImageViewRemoveFavoriteGenre.setVisibility(View.VISIBLE);
            }
            else {
                AppHelper.showWarningSnackbar(this.holder.relativeLayoutGenreAdapterContainer, R.string.maximum_choose_five_genre, this.adapter.context);
            }
        }
    }
}

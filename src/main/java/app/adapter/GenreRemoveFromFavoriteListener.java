/*
 * Clears a genre from the favorites when its remove button is tapped and brings back the row's add
 * controls. From the questions flow, the Genre's isSelected flag is reset in the adapter's Realm
 * with no lower limit. From profile editing, the removal goes to the results fragment's selection
 * listener only if at least one genre is left. An origin matching neither value does nothing.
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

public class GenreRemoveFromFavoriteListener implements View.OnClickListener
{
    public final MusicGenreSearchAdapter adapter;
    public final Genre genre;
    public final MusicGenreSearchAdapter.ViewHolder holder;
    
    public GenreRemoveFromFavoriteListener(final MusicGenreSearchAdapter adapter, final Genre genre, final MusicGenreSearchAdapter.ViewHolder holder) {
        this.adapter = adapter;
        this.genre = genre;
        this.holder = holder;
    }
    
    @Override
    public void onClick(final View view) {
        // On this path an invalid genre is skipped without any snackbar.
        if (this.adapter.origin.equals(ProfileEntryPoint.FROM_QUESTIONS) && this.genre.isValid()) {
            this.adapter.realm.a(new Realm.Transaction() {
                @Override
                public void a(final Realm realm) {
                    // The genre is found again by its name through the realm handed to a(Realm)
                    // before its flag is set to false.
                    final RealmQuery query = LogBuilders.where(realm, realm, Genre.class);
                    query.a("genre", GenreRemoveFromFavoriteListener.this.genre.getGenre());
                    final Genre genre = (Genre)query.b();
                    genre.setSelected(false);
                    realm.a(genre);
                    GenreRemoveFromFavoriteListener.this.holder.linearLayoutAddToFavoriteGenre.setVisibility(View.VISIBLE);
                    GenreRemoveFromFavoriteListener.this.holder.circleImageViewAddToFavoriteGenre.setVisibility(View.VISIBLE);
                    GenreRemoveFromFavoriteListener.this.holder.linearLayoutRemoveFavoriteGenre.setVisibility(View.GONE);
                    GenreRemoveFromFavoriteListener.this.holder.circleImageViewRemoveFavoriteGenre.setVisibility(View.GONE);
                    // Tell the adapter its data changed
                    GenreRemoveFromFavoriteListener.this.adapter.c_4.b();
                }
            });
        }
        if (this.adapter.origin.equals(ProfileEntryPoint.FROM_EDIT_PROFILE)) {
            // The user must keep one genre: a list of 2 allows the removal, while a list of 1
            // shows the add-at-least-one warning. The adapter's listener must be a
            // GenreSearchResultsFragment, or the cast below throws ClassCastException.
            if (this.genre.isValid() && this.adapter.userInfo.getUserGenresList().size() > 1) {
                ((GenreSearchResultsFragment) this.adapter.listener).genreSelectionListener.onGenreClicked(this.genre.getGenre());
                this.holder.linearLayoutAddToFavoriteGenre.setVisibility(View.VISIBLE);
                this.holder.circleImageViewAddToFavoriteGenre.setVisibility(View.VISIBLE);
                this.holder.linearLayoutRemoveFavoriteGenre.setVisibility(View.GONE);
                this.holder.circleImageViewRemoveFavoriteGenre.setVisibility(View.GONE);
            }
            else {
                AppHelper.showWarningSnackbar(this.holder.relativeLayoutGenreAdapterContainer, R.string.add_at_least_one_music_genre, this.adapter.context);
            }
        }
    }
}

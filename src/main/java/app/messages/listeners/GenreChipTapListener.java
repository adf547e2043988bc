/*
 * Clears the selected flag of the Genre that matches a tapped chip, inside a Realm.Transaction
 * given to fragment.realm.a. The chip text is read when the transaction runs, not when the
 * listener is built, so a relabelled chip is looked up by its current label.
 */
package app.messages.listeners;

import android.view.View;

import app.generated.outline.support.LogBuilders;

import com.google.android.material.chip.Chip;
import com.cysalor.fragment.QuestionsFragment;
import com.cysalor.object.Genre;

import io.realm.RealmQuery;

public class GenreChipTapListener implements View.OnClickListener {

    public final QuestionsFragment fragment;
    public final Chip chip;

    public GenreChipTapListener(QuestionsFragment fragment, Chip chip) {
        this.fragment = fragment;
        this.chip = chip;
    }

    @Override
    public void onClick(View v) {

        fragment.realm.a(new io.realm.Realm.Transaction() {
            @Override
            public void a(io.realm.Realm realm) {
                final RealmQuery<Genre> genreRealmQuery
                        = LogBuilders.where(realm, realm, Genre.class);

                genreRealmQuery.a("genre", chip.getText().toString());

                final Genre genre = genreRealmQuery.b();

                genre.setSelected(false);

                realm.a(genre);
            }
        });

    }
}

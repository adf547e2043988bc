/*
 * Handles a tap on a genre chip by passing a Realm.Transaction to fragment.realm.a. Inside it, a
 * Genre query is built on that realm and given the field "genre" with the chip's text. The Genre
 * that b() returns has its selected flag set to false and is handed to realm.a.
 */
package app.messages.listeners;

import android.view.View;

import app.generated.outline.support.LogBuilders;

import com.google.android.material.chip.Chip;
import com.cysalor.fragment.QuestionsFragment;
import com.cysalor.object.Genre;

import io.realm.RealmQuery;

public class GenreChipClickListener implements View.OnClickListener {
    public final QuestionsFragment fragment;
    public final Chip chip;

    public GenreChipClickListener(QuestionsFragment fragment, Chip chip) {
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

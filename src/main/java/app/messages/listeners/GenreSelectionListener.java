/*
 * Keeps the questions screen's genre chips and answer list in step with a Realm result set. On
 * each change it stores the new results on the fragment, clears every filled chip and removes its
 * answer, then fills one chip per result and adds a matching answer. Finally it switches between
 * the finish view and the add-genre header, and sets progress to 100 when there are at least ten
 * answers, otherwise 90.
 */
package app.messages.listeners;

import android.view.View;

import com.google.android.material.chip.Chip;
import com.cysalor.fragment.QuestionsFragment;
import com.cysalor.object.Answer;

import io.realm.RealmResults;
import io.realm.OrderedCollectionChangeSet;
import io.realm.OrderedRealmCollectionChangeListener;

/**
 * Listener to show genre selection
 */
@SuppressWarnings({"FieldCanBeLocal", "unused"})
public class GenreSelectionListener implements OrderedRealmCollectionChangeListener {

    public final QuestionsFragment fragment;

    /**
     * Constructor
     *
     * @param fragment Calling fragment
     */
    public GenreSelectionListener(QuestionsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void a(Object element, OrderedCollectionChangeSet changes) {
        fragment.genreResults = (RealmResults) element;
        for (int view = 0; view < fragment.chipGroupSelectedGenres.getChildCount(); view++) {
            Chip genreChip = (Chip) fragment.chipGroupSelectedGenres.getChildAt(view);
            // An empty text marks an unused chip, so only filled chips have an answer to remove;
            // the Answer is rebuilt from the chip's tag and text to find its position in the list.
            if (!genreChip.getText().toString().equals("")) {
                fragment.answers.remove(fragment.answers.indexOf(new Answer(
                        genreChip.getTag().toString(),
                        genreChip.getText().toString()
                )));
                genreChip.setText("");
                genreChip.setVisibility(View.GONE);
            }
        }
        // Chips are reused by position, so the chip group must have at least as many children as
        // there are results; the first results.size() chips are filled, in result order.
        for (int view = 0; view < fragment.genreResults.size(); view++) {
            Chip genreChip = (Chip) fragment.chipGroupSelectedGenres.getChildAt(view);
            genreChip.setText(fragment.genreResults.get(view)
                    .getGenre());
            genreChip.setVisibility(View.VISIBLE);
            fragment.answers.add(new Answer(genreChip.getTag().toString()
                    , genreChip.getText().toString()));
        }

        // Update progress bar and views
        int newProgressValue;
        // Example: with nine entries in answers, progress is 90 and the add-genre header stays
        // visible; a tenth entry switches to the finish view and sets progress to 100.
        if (fragment.answers.size() >= 10) {
            fragment.circleImageViewFinishQuestions.setVisibility(View.VISIBLE);
            fragment.circleImageViewQuestionsNotFinished.setVisibility(View.GONE);
            fragment.relativeLayoutAddGenreHeader.setVisibility(View.GONE);
            fragment.textViewFavoriteMusicGenresTitle.setVisibility(View.VISIBLE);
            newProgressValue = 100;
        } else {
            fragment.circleImageViewFinishQuestions.setVisibility(View.GONE);
            fragment.circleImageViewQuestionsNotFinished.setVisibility(View.VISIBLE);
            fragment.relativeLayoutAddGenreHeader.setVisibility(View.VISIBLE);
            fragment.textViewFavoriteMusicGenresTitle.setVisibility(View.GONE);
            fragment.showFadeArrow();
            newProgressValue = 90;
        }
        fragment.setProgress(newProgressValue);
    }
}

/*
 * Walks the registration questionnaire for a signed-in user whose answers field is "default",
 * which routes them to the questions screen. They answer nine multiple-choice questions by
 * tapping, then pick genres on the tenth step through a search box. The helpers wrap each UI step:
 * tapping a choice, opening the search and typing, tapping a result row's add or remove button,
 * and reading which genre chips are visible. One test checks that answers and genres are saved as
 * dot-joined strings. The other checks the case-insensitive filter, the five-genre limit, removal,
 * and that back must be pressed twice to leave.
 */
package com.cysalor.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cysalor.AppHost;
import com.cysalor.AppTest;
import com.cysalor.R;

import org.junit.Test;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

public class QuestionsActivityTest extends AppTest {

    /** A signed-in user whose answers are "default" starts at the questions. */
    private Activity atQuestions(String email) {
        String uid = account(email, "secret12");
        put("Users/" + uid + "/user info/name", "Ann");
        put("Users/" + uid + "/user info/answers", "default");
        Activity shown = host.start();
        // If start landed anywhere else, the later findViewById calls would look up ids on the
        // wrong screen.
        assertEquals(QuestionsActivity.class, shown.getClass());
        return shown;
    }

    /** Answers the nine questions with a, b, c, d, a, ...; each answer moves on by itself after 500 ms. */
    private void answerNineQuestions(Activity shown) {
        int[] choices = {R.id.textViewChoiceOne, R.id.textViewChoiceTwo, R.id.textViewChoiceThree, R.id.textViewChoiceFour};
        for (int i = 0; i < 9; i++) {
            // The counter reads (i + 1)/10, so the loop sees "1/10" through "9/10"; the tenth step
            // is the genre picker.
            assertEquals((i + 1) + "/10", ((TextView) shown.findViewById(R.id.textViewQuestionNumber)).getText().toString());
            // choices[i % 4] cycles through the four buttons. With i = 4 the index is back to 0,
            // giving a, b, c, d, a, b, c, d, a, which is the prefix the first test expects in the
            // saved answers.
            shown.findViewById(choices[i % 4]).performClick();
            // Idling one second passes the 500 ms auto-advance, so the next question number is on
            // screen before the next loop check.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        }
    }

    private void search(Activity shown, String text) {
        // The collapsed box has to be tapped before the expanded edit text can take input; settle
        // then lets the filtered results be laid out.
        shown.findViewById(R.id.search_box_collapsed).performClick();
        ((TextView) shown.findViewById(R.id.search_expanded_edit_text)).setText(text);
        host.settle();
    }

    private static RecyclerView results(Activity shown) {
        return shown.findViewById(R.id.recyclerViewGenreSearchResults);
    }

    /** Taps the add (or remove) button of a shown result row. */
    private void tapRow(Activity shown, int row, int button) {
        // getChildAt indexes views that are currently attached. So row matches the adapter
        // position only while the list has not scrolled.
        results(shown).getChildAt(row).findViewById(button).performClick();
        host.settle();
    }

    /** The texts of the chips that are not hidden (the open search covers them). */
    private static List<String> chips(Activity shown) {
        ViewGroup group = shown.findViewById(R.id.chipGroupSelectedGenres);
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < group.getChildCount(); i++) {
            if (group.getChildAt(i).getVisibility() == View.VISIBLE) {
                texts.add(((TextView) group.getChildAt(i)).getText().toString());
            }
        }
        return texts;
    }

    @Test
    public void answersQuestionsAndPicksGenres() {
        Activity shown = atQuestions("j7@x.com");
        String uid = com.google.firebase.auth.FirebaseAuth.getInstance().getUid();
        answerNineQuestions(shown);
        search(shown, "rock");
        // Done stays at the bottom, off the first result's button.
        assertTrue(shown.findViewById(R.id.fabButtonGenreEditDone).getTop() > results(shown).getChildAt(0).getBottom());
        // Tapping rows 0 and 1 adds the first two "rock" matches, and the chips appear in tapping
        // order.
        tapRow(shown, 0, R.id.linearLayoutAddToFavoriteGenre);
        tapRow(shown, 1, R.id.linearLayoutAddToFavoriteGenre);
        assertEquals(List.of("Alternative Rock", "Blues Rock"), chips(shown));

        shown.findViewById(R.id.fabButtonGenreEditDone).performClick();
        shown.findViewById(R.id.circleImageViewFinishQuestions).performClick();
        host.settle();

        // The saved answers are the nine letters followed by g1 and g2, all joined by dots. The
        // chosen genre names are stored under their own key, also dot-joined.
        assertEquals("a.b.c.d.a.b.c.d.a.g1.g2", get("Users/" + uid + "/user info/answers"));
        assertEquals("Alternative Rock.Blues Rock", get("Users/" + uid + "/user info/genres"));
        // Finishing the questions reveals the button for the second registration step.
        assertTrue(shown.findViewById(R.id.buttonFinishRegistrationSecondStep).isShown());
    }

    @Test
    public void genreSearchLimitAndDoubleBackPress() {
        Activity shown = atQuestions("j7rules@x.com");
        answerNineQuestions(shown);
        // The query is upper case, yet every one of the 11 results contains "rock" once
        // lowercased, so matching ignores case.
        search(shown, "ROCK");
        List<String> found = new ArrayList<>();
        for (int i = 0; i < results(shown).getAdapter().getItemCount(); i++) {
            // Names are read from the adapter's list rather than from rows, because only laid-out
            // rows exist as views.
            found.add(((com.cysalor.adapter.MusicGenreSearchAdapter) results(shown).getAdapter()).genres.get(i).getGenre());
        }
        assertEquals(11, found.size());
        assertTrue(found.toString(), found.stream().allMatch(name -> name.toLowerCase().contains("rock")));

        // Six taps against a limit of five: the sixth genre, found.get(5), is refused and the
        // maximum-genre warning is shown.
        for (int row = 0; row < 6; row++) {
            tapRow(shown, row, R.id.linearLayoutAddToFavoriteGenre);
        }
        assertEquals(5, chips(shown).size());
        assertFalse(chips(shown).contains(found.get(5)));
        assertTrue(AppHost.visibleTexts(shown.getWindow().getDecorView()).contains(shown.getString(R.string.maximum_choose_five_genre)));

        // Removing row 0 drops the first chip and leaves found[1..4] in their original order, so
        // chips keep the order they were added in.
        tapRow(shown, 0, R.id.linearLayoutRemoveFavoriteGenre);
        assertEquals(found.subList(1, 5), chips(shown));

        // The first back press only shows the double-press hint and keeps the activity; the second
        // finishes it, leaving no current activity.
        host.back();
        assertTrue(AppHost.visibleTexts(shown.getWindow().getDecorView()).contains(shown.getString(R.string.double_press_to_exit)));
        assertEquals(shown, host.current());
        host.back();
        assertNull(host.current());
    }
}

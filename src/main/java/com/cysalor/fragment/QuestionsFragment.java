/*
 * Runs a ten-step music-taste questionnaire, then a genre-picking step, and saves the results for
 * the signed-in user. onCreateView builds the question list, wires the choice, navigation and
 * finish clicks to onClick, and opens a Realm query on selected genres. currentIndex and answers
 * are the shared state. showQuestion redraws the screen from them, and selectAnswer records a
 * choice and may advance after a delay. The finish button joins the answer codes and the texts of
 * the answers at index 9 and after, writes them to "answers" and then "genres", and calls
 * finishListener once both writes succeed.
 */
package com.cysalor.fragment;

import android.animation.ObjectAnimator;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;

import antonkozyriatskyi.circularprogressindicator.CircularProgressIndicator;

import com.google.firebase.database.core.utilities.PriorityUtilities;
import com.google.firebase.database.DatabaseReference;
import app.messages.listeners.BaseFragment;
import app.messages.listeners.GenreChipClickListener;
import app.messages.listeners.GenreChipTapListener;
import app.messages.listeners.QuestionsFadeOutListener;
import app.messages.listeners.AnswerCodeComparator;
import app.messages.listeners.SearchEmptyListener;
import app.messages.listeners.SearchViewVisibilityListener;
import app.callbacks.GenreSearchBoxListener;
import app.messages.listeners.GenreSelectionListener;
import app.util.AppHelper;
import app.util.ProfileEntryPoint;
import app.ui.recycler.ProgressBarTransition;

import butterknife.ButterKnife;

import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.firebase.auth.FirebaseAuth;
import com.cysalor.R;
import com.cysalor.object.Answer;
import com.cysalor.object.Genre;
import com.cysalor.object.Question;
import com.cysalor.view.SecretTextView;

import androidx.transition.TransitionManager;

import de.hdodenhof.circleimageview.CircleImageView;

import io.realm.RealmQuery;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import io.realm.Realm;
import io.realm.RealmResults;

import xyz.sahildave.widget.SearchViewLayout;
import app.generated.outline.support.LogBuilders;

/**
 * Acts as its own click listener for every choice and navigation view, and as the genre-selection
 * listener handed to GenreSearchResultsFragment.
 */
public class QuestionsFragment extends BaseFragment implements View.OnClickListener, GenreSearchResultsFragment.GenreSelectionListener {

    /**
     * The host must set this before the finish button is used, because it is called without a null
     * check once both database writes succeed.
     */
    public OnFinishListener finishListener;
    /**
     * Live results of genres whose isSelected is true. They stay observed until onDestroyView
     * removes all change listeners.
     */
    public RealmResults<Genre> genreResults;
    /**
     * Opened in onCreateView and closed in onDestroyView, which nulls it so the close runs only
     * once.
     */
    public Realm realm;

    /**
     * Position in questions and answers, from 0 to 9. Index 9 switches the screen to the
     * genre-picking layout instead of a question card.
     */
    public int currentIndex = 0;
    public List<Question> questions;
    /**
     * One Answer per answered question, appended in order. This is why answers.size() >=
     * currentIndex + 1 means the current question already has an answer.
     */
    public List<Answer> answers;

    public String userId;
    /**
     * Parent reference for the "answers" and "genres" writes in onClick.
     */
    public DatabaseReference userDatabase;

    public RelativeLayout relativeLayoutQuestionsFragmentContainer;

    public TextView textViewQuestionNumber;

    public TextView textViewQuestion;

    public TextView textViewChoiceOne;

    public TextView textViewChoiceTwo;

    public TextView textViewChoiceThree;

    public TextView textViewChoiceFour;

    public CircularProgressIndicator progressBarLineQuestions;

    public ImageButton imageButtonShowPreviousQuestion;

    public ImageButton imageButtonShowNextQuestion;

    public LinearLayout linearLayoutQuestionContainer;

    public LinearLayout linearLayoutBackground;

    public LinearLayout linearLayoutChoicesContainer;

    public RelativeLayout relativeLayoutQuestionBottomContainer;

    public CircleImageView circleImageViewFinishQuestions;

    public CircleImageView circleImageViewQuestionsNotFinished;

    public LinearLayout linearLayoutLastQuestionContainer;

    public CardView cardViewQuestionContent;

    public RelativeLayout relativeLayoutAddGenreHeader;

    public TextView textViewFavoriteMusicGenresTitle;

    public SearchViewLayout searchViewLayout;

    public Toolbar toolbarSearchGenre;

    public SecretTextView fadingTextViewGenres;

    public ImageView imageViewCurvedArrow;

    public ChipGroup chipGroupSelectedGenres;

    public FloatingActionButton fabButtonGenreEditDone;

    @Override
    public void onGenreClicked(String genre) {
    }

    @Override
    public void onGenreLongClicked(String genre) {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_questions, container, false);
        ButterKnife.bind(this, view);

        // SRC_ATOP tints the image's visible pixels grey, so the not-finished indicator looks
        // inactive next to the green finish button.
        PorterDuffColorFilter greyColorFilter = new PorterDuffColorFilter(getResources().getColor(R.color.colorGray), PorterDuff.Mode.SRC_ATOP);
        circleImageViewQuestionsNotFinished.setColorFilter(greyColorFilter);

        PorterDuffColorFilter greenColorFilter = new PorterDuffColorFilter(getResources().getColor(R.color.colorGreen), PorterDuff.Mode.SRC_ATOP);
        circleImageViewFinishQuestions.setColorFilter(greenColorFilter);

        // Collapse the search view, hide the button and show the bottom container again
        fabButtonGenreEditDone.setOnClickListener(v -> {
            searchViewLayout.a();
            fabButtonGenreEditDone.b();
            relativeLayoutQuestionBottomContainer.setVisibility(View.VISIBLE);
        });

        // userId is fetched once per view creation and is used only to build userDatabase.
        userId = FirebaseAuth.getInstance().a().l();
        userDatabase = LogBuilders.reference("Users").a(userId).a("user info");

        // Initialise list of questions

        questions = new ArrayList<>();
        // Ten questions are added, each with four choices and a trailing number from 1 to 10. At
        // index 9 showQuestion hides the card and choices, so the tenth entry's text is set only
        // into hidden views.
        questions.add(new Question("How do you feel about lyrics?",
                "I enjoy lyrics that that are deep and metaphorical.",
                "I prefer instrumental or melodic music.",
                "I don't care about lyrics.As long as the song/tune is catchy i'm happy",
                "I like lyrics that are straightforward and where the meaning of the song is obvious.", 1));

        questions.add(new Question("Which of these adjectives best describe your music playlist?",
                "Peaceful, Calm, Chill, Deep",
                "Loud, Raw energy, Intense",
                "Smooth, Rhythmic, Flowing",
                "Simple, Sentimental, Happy", 2));

        questions.add(new Question("What's your opinion on using electronic sounds in music?",
                "I love electronic music!",
                "I prefer a beat with rhyming lyrics.",
                "Maybe a small bit but it shouldn't be the main part of the song.",
                "I prefer acoustic sounds such as those in Folk/Country/Blues.", 3));

        questions.add(new Question("When/Where do you listen to music?",
                "When I workout, do cardio or any physical activity.",
                "In a club or at a party & outdoors.",
                "While relaxing,reading,meditating etc & in the background.",
                "I have a wide range of tastes so I listen to music in many places.", 4));

        questions.add(new Question("Which era is the music you enjoy from?",
                "Modern (2010-)",
                "90's - 00's",
                "70's - 80's",
                "60's - before 60's", 5));

        questions.add(new Question("Is music best enjoyed:",
                "In a huge crowd",
                "On your own",
                "With friends",
                "With a partner", 6));

        questions.add(new Question("What's the biggest cliche that annoys you about your favourite music?",
                "That it's too violent",
                "That it's too loud",
                "That it's too intellectual",
                "That it's too snobbish", 7));

        questions.add(new Question("Which of these personality types do you consider you fit?",
                "Creative",
                "Introvert",
                "Relaxed",
                "Extrovert", 8));

        questions.add(new Question("Which of these adjectives best describes you?",
                "Happy, social, outgoing",
                "Well educated, intelligent, complex",
                "Aggressive, masculine, alpha",
                "Sensitive, emotional, deep.", 9));

        questions.add(new Question("Which of these do you experience the most when you listen to music?",
                "Beat drops/tunes or beats",
                "Guitar riffs and solos/Drums",
                "Acoustics e.g acoustic guitar or piano",
                "Harmonic symphonies,violins", 10));

        answers = new ArrayList<>();
        List<String> temp_genre_list = new ArrayList<>();
        // Set listeners

        imageButtonShowPreviousQuestion.setOnClickListener(this);
        // Clicks on all seven views go to onClick, which branches on the view id.
        imageButtonShowNextQuestion.setOnClickListener(this);
        circleImageViewFinishQuestions.setOnClickListener(this);
        textViewChoiceOne.setOnClickListener(this);
        textViewChoiceTwo.setOnClickListener(this);
        textViewChoiceThree.setOnClickListener(this);
        textViewChoiceFour.setOnClickListener(this);

        // Only chips present at inflation time get the close and tap listeners; this loop does not
        // reach chips added later.
        ChipGroup chipGroup = chipGroupSelectedGenres;
        int count = chipGroup.getChildCount();

        for (int i = 0; i < count; i++) {
            Chip chip = ((Chip) chipGroup.getChildAt(i));
            chip.setOnCloseIconClickListener(new GenreChipClickListener(this, chip));
            chip.setOnClickListener(new GenreChipTapListener(this, chip));
        }

        // Show first set of questions
        imageButtonShowPreviousQuestion.setVisibility(View.GONE);
        // With index 0 and no answers, this shows "1/10" with progress 10 and hides both
        // navigation buttons.
        showQuestion();

        // Set up genre input

        fadingTextViewGenres.setText(getString(R.string.add_at_least_one_fav_genre));

        // Fragment shown by the search view
        GenreSearchResultsFragment genreSearchResultsFragment = GenreSearchResultsFragment.newInstance(this, ProfileEntryPoint.FROM_QUESTIONS);

        // Search view

        searchViewLayout.a(getActivity(), genreSearchResultsFragment);
        searchViewLayout.a(toolbarSearchGenre);
        searchViewLayout.setCollapsedHint(getString(R.string.search_genre));
        searchViewLayout.setExpandedHint(getString(R.string.search_genre));

        int colorStart = androidx.core.content.ContextCompat.a(getContext(), R.color.colorPrimaryDark);
        int colorEnd = androidx.core.content.ContextCompat.a(getContext(), R.color.colorExtraLightWhite);

        ColorDrawable colorStartDrawable = new ColorDrawable(colorStart);
        ColorDrawable colorEndDrawable = new ColorDrawable(colorEnd);

        searchViewLayout.a(colorStartDrawable, colorEndDrawable);

        // Listeners

        // When search is empty/not empty
        searchViewLayout.setSearchListener(new SearchEmptyListener(this));

        // When search view expands/collapses
        searchViewLayout.setOnToggleAnimationListener(new SearchViewVisibilityListener(this));

        // When user types
        searchViewLayout.setSearchBoxListener(new GenreSearchBoxListener(genreSearchResultsFragment));

        // Must stay open as long as genreResults is observed; onDestroyView removes the listeners
        // before closing it.
        realm = Realm.s();

        RealmQuery<Genre> query1 = LogBuilders.where(realm, realm, Genre.class);

        // Only genres flagged isSelected are observed, and GenreSelectionListener is
        // registered on those results.
        query1.a("isSelected", true);

        genreResults = query1.a();

        // Registered on genreResults, so it reacts whenever the set of genres with isSelected true
        // changes.
        GenreSelectionListener selectedGenresChangeListener = new GenreSelectionListener(this);
        genreResults.a((Object) selectedGenresChangeListener);
        genreResults.f.a(genreResults, selectedGenresChangeListener);

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (realm != null) {
            // Listeners are removed before the close, so none can fire against a closed Realm.
            genreResults.removeAllChangeListeners();
            realm.close();
            realm = null;
        }
    }

    // Go to next index or go back if user wants to change answer
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.circleImageViewFinishQuestions:
                AppHelper.showProgressDialog(getContext());
                // Needs at least nine answers, or subList throws. The sublist is a view of
                // answers, so sorting it with AnswerCodeComparator reorders answers from index 9
                // onward.
                List<Answer> genreAnswers = answers.subList(9, answers.size());
                Collections.sort(genreAnswers, new AnswerCodeComparator(this));
                for (int i = 0; i < genreAnswers.size(); i++) {
                    answers.set(i + 9, genreAnswers.get(i));
                }
                // The code list covers every answer, while the text list covers only entries from
                // index 9 on. For example, codes "1", "3" and "2" join to "1.3.2".
                List<String> temp_answer_code_list = new ArrayList<>();
                List<String> temp_answer_text_list = new ArrayList<>();
                for (Answer answer : answers) {
                    temp_answer_code_list.add(answer.getAnswerCode());
                }
                for (Answer answer : genreAnswers) {
                    temp_answer_text_list.add(answer.getAnswerText());
                }
                String final_answer_code_string = TextUtils.join(".", temp_answer_code_list);
                String final_answer_text_string = TextUtils.join(".", temp_answer_text_list);

                // The writes are chained: "genres" is written only after "answers" succeeds. The
                // dialog is dismissed on the first error or when the second write completes.
                userDatabase
                        .a("answers")
                        .a(final_answer_code_string, (dbError, dbReference) -> {
                            if (dbError != null) {
                                AppHelper.dismissDialog();
                                AppHelper.showErrorSnackbarText(
                                        relativeLayoutQuestionsFragmentContainer,
                                        LogBuilders.newBuilder("Error : ").append(dbError.b_4).toString(),
                                        getContext());
                            } else {

                                DatabaseReference genres = userDatabase.a("genres");

                                genres.a(final_answer_text_string, PriorityUtilities.parsePriority(genres.b_4, (Object) null), (dbError2, dbReference2) -> {
                                    AppHelper.dismissDialog();

                                    if (dbError2 != null) {
                                        AppHelper.showErrorSnackbarText(
                                                relativeLayoutQuestionsFragmentContainer,
                                                LogBuilders.newBuilder("Error : ").append(dbError2.b_4).toString(),
                                                getContext());
                                    } else {
                                        // Reached only when both writes succeed.
                                        finishListener.onFinished();
                                    }
                                });
                            }
                        });

                break;
            case R.id.imageButtonShowNextQuestion:
                // The next button is visible only once the current question has an answer, so this
                // never moves past unanswered questions.
                currentIndex++;
                showQuestion();
                break;
            case R.id.imageButtonShowPreviousQuestion:
                currentIndex--;
                showQuestion();
                break;
            case R.id.textViewChoiceOne:
                selectAnswer(textViewChoiceOne);

                break;
            case R.id.textViewChoiceTwo:
                selectAnswer(textViewChoiceTwo);
                break;
            case R.id.textViewChoiceThree:
                selectAnswer(textViewChoiceThree);
                break;
            case R.id.textViewChoiceFour:
                selectAnswer(textViewChoiceFour);
                break;
        }
    }

    /**
     * Highlights the tapped choice and stores its tag as the code and its text as the answer.
     * Replacing an existing answer leaves the position unchanged. A new answer moves to the next
     * question after 500 ms unless ten answers already exist.
     */
    public final void selectAnswer(TextView textView) {
        // Clearing all four choices first ensures that only the tapped one stays highlighted.
        resetChoiceColors();
        textView.setBackgroundColor(getContext().getResources().getColor(R.color.colorPrimary));
        textView.setTextColor(Color.WHITE);
        setChoicesClickable(false);

        //If user wants to change answer for an already answered question
        if (answers.size() > currentIndex && answers.get(currentIndex) != null) {
            answers.set(currentIndex, new Answer(textView.getTag().toString(), textView.getText().toString()));
            setChoicesClickable(true);
        } else {

            // The first answer to this question is appended. This assumes currentIndex ==
            // answers.size(), which holds because the next button only appears for answered
            // questions.
            answers.add(new Answer(textView.getTag().toString(), textView.getText().toString()));
        }

        //If user wants to go back to an already answered question, don't auto move to next one
        new Handler().postDelayed(() -> {
            // No advance happens when ten answers exist or when later answers already exist. For
            // example, with index 3 and a fresh answer, the size becomes 4; 4 > 4 is false, so the
            // index moves to 4.
            if (answers.size() >= 10 || answers.size() > currentIndex + 1) {
                setChoicesClickable(true);
                return;
            }

            currentIndex++;

            // Fades the choices and the question text to 0.1 alpha over 200 ms. The matching
            // fade-ins are passed to the listener on the choices fade-out, which decides when they
            // run.
            ObjectAnimator fade_out_linear = ObjectAnimator.ofFloat(linearLayoutChoicesContainer, "alpha", 1f, 0.1F).setDuration(200);
            ObjectAnimator fade_in_linear = ObjectAnimator.ofFloat(linearLayoutChoicesContainer, "alpha", 0.1F, 1F).setDuration(200);

            ObjectAnimator fade_out_textview = ObjectAnimator.ofFloat(textViewQuestion, "alpha", 1f, 0.1F).setDuration(200);
            ObjectAnimator fade_in_textview = ObjectAnimator.ofFloat(textViewQuestion, "alpha", 0.1F, 1f).setDuration(200);

            fade_out_linear.addListener(
                    new QuestionsFadeOutListener(this, fade_in_linear, fade_in_textview)
            );

            fade_out_linear.start();
            fade_out_textview.start();

        }, 500);

        // Until the delayed step runs, don't allow users to tap
        setChoicesClickable(false);
    }

    // Call when no more questions to show
    public final void showFadeArrow() {

        // Called from showQuestion whenever index 9 is shown, so the reveal and arrow animation
        // repeat on each return to that step.
        fadingTextViewGenres.startReveal();

        // Visual que for button
        Animation animation = AnimationUtils.loadAnimation(getContext(), R.anim.fadein);
        imageViewCurvedArrow.startAnimation(animation);
    }

    /**
     * Rebuilds the whole screen from currentIndex and answers, so it must run after either one
     * changes.
     */
    public final void showQuestion() {
        // Zero or one answer shows 10; otherwise it shows size × 10. For example, four answers
        // give 40, and setProgress clamps anything above 100.
        int progress = 10;
        if (answers.size() > 1)
            progress = answers.size() * 10; /* Because there are 10 questions to be answered, each question answered will be x10 progress value*/
        setProgress(progress);
        // The next button needs an answer at currentIndex and is hidden on the final step. For
        // example, index 2 with three answers shows it, and index 2 with two answers hides it.
        imageButtonShowNextQuestion.setVisibility(currentIndex != 9 && answers.size() >= currentIndex + 1 ? View.VISIBLE : View.GONE);

        cardViewQuestionContent.setVisibility(currentIndex != 9 ? View.VISIBLE : View.GONE);

        textViewChoiceOne.setVisibility(currentIndex != 9 ? View.VISIBLE : View.GONE);
        textViewChoiceTwo.setVisibility(currentIndex != 9 ? View.VISIBLE : View.GONE);
        textViewChoiceThree.setVisibility(currentIndex != 9 ? View.VISIBLE : View.GONE);
        textViewChoiceFour.setVisibility(currentIndex != 9 ? View.VISIBLE : View.GONE);
        linearLayoutQuestionContainer.setVisibility(currentIndex != 9 ? View.VISIBLE : View.GONE);
        linearLayoutBackground.setVisibility(currentIndex != 9 ? View.VISIBLE : View.GONE);

        linearLayoutLastQuestionContainer.setVisibility(currentIndex == 9 ? View.VISIBLE : View.GONE);

        imageButtonShowPreviousQuestion.setVisibility(currentIndex == 0 ? View.GONE : View.VISIBLE);

        if (currentIndex == 9) {
            showFadeArrow();
        }

        resetChoiceColors();

        // The int addition runs before the string join, so index 0 shows "1/10", not "01/10".
        textViewQuestionNumber.setText(currentIndex + 1 + "/10");
        textViewQuestion.setText(questions.get(currentIndex).getQuestionText());
        textViewChoiceOne.setText(questions.get(currentIndex).getFirstAnswer());
        textViewChoiceTwo.setText(questions.get(currentIndex).getSecondAnswer());
        textViewChoiceThree.setText(questions.get(currentIndex).getThirdAnswer());
        textViewChoiceFour.setText(questions.get(currentIndex).getFourthAnswer());

        //If user wants to change answer for previously answered question, select option user chose before
        if (answers != null && answers.size() >= currentIndex + 1) {
            Answer temp = answers.get(currentIndex);
            if (textViewChoiceOne.getText().equals(temp.getAnswerText())) {
                textViewChoiceOne.setBackgroundColor(getContext().getResources().getColor(R.color.colorPrimary));
                textViewChoiceOne.setTextColor(Color.WHITE);
            } else if (textViewChoiceTwo.getText().equals(temp.getAnswerText())) {
                textViewChoiceTwo.setBackgroundColor(getContext().getResources().getColor(R.color.colorPrimary));
                textViewChoiceTwo.setTextColor(Color.WHITE);
            } else if (textViewChoiceThree.getText().equals(temp.getAnswerText())) {
                textViewChoiceThree.setBackgroundColor(getContext().getResources().getColor(R.color.colorPrimary));
                textViewChoiceThree.setTextColor(Color.WHITE);
            } else if (textViewChoiceFour.getText().equals(temp.getAnswerText())) {
                textViewChoiceFour.setBackgroundColor(getContext().getResources().getColor(R.color.colorPrimary));
                textViewChoiceFour.setTextColor(Color.WHITE);
            }
        }
    }

    /**
     * The previous and next buttons are toggled along with the choices, so navigation is also
     * blocked while an auto-advance is pending.
     */
    public final void setChoicesClickable(boolean state) {
        textViewChoiceOne.setClickable(state);
        textViewChoiceTwo.setClickable(state);
        textViewChoiceThree.setClickable(state);
        textViewChoiceFour.setClickable(state);
        imageButtonShowPreviousQuestion.setClickable(state);
        imageButtonShowNextQuestion.setClickable(state);
    }

    public final void setProgress(int progress) {
        // Animates the bottom container and sets the progress, clamped to 0..100
        TransitionManager.a(relativeLayoutQuestionBottomContainer, new ProgressBarTransition());
        // For example, twelve stored answers give 120, which is shown as 100. Negative values
        // become 0.
        progress = Math.max(0, Math.min(100, progress));
        progressBarLineQuestions.setCurrentProgress(progress);
    }

    /**
     * Returns all four choices to the unselected style: half_black text on white.
     */
    public final void resetChoiceColors() {
        //Changes unselected options of question to this style
        textViewChoiceOne.setTextColor(getContext().getResources().getColor(R.color.half_black));
        textViewChoiceTwo.setTextColor(getContext().getResources().getColor(R.color.half_black));
        textViewChoiceThree.setTextColor(getContext().getResources().getColor(R.color.half_black));
        textViewChoiceFour.setTextColor(getContext().getResources().getColor(R.color.half_black));
        textViewChoiceOne.setBackgroundColor(Color.WHITE);
        textViewChoiceTwo.setBackgroundColor(Color.WHITE);
        textViewChoiceThree.setBackgroundColor(Color.WHITE);
        textViewChoiceFour.setBackgroundColor(Color.WHITE);
    }

    /**
     * Implemented by the host, which learns through it that the answers and genres were saved.
     */
    public interface OnFinishListener {
        void onFinished();
    }

}

/*
 * Runs when a fade-out animation ends. It calls fragment.showQuestion, makes the choices clickable
 * again and starts the two fade-in animators it was given.
 */
package app.messages.listeners;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;

import com.cysalor.fragment.QuestionsFragment;

public class QuestionsFadeOutListener extends AnimatorListenerAdapter {

    public final QuestionsFragment fragment;
    public final ObjectAnimator choicesFadeIn;
    public final ObjectAnimator questionFadeIn;

    public QuestionsFadeOutListener(QuestionsFragment fragment, ObjectAnimator choicesFadeIn, ObjectAnimator questionFadeIn) {
        this.fragment = fragment;
        this.choicesFadeIn = choicesFadeIn;
        this.questionFadeIn = questionFadeIn;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);

        // showQuestion runs before either fade-in starts, so the content is replaced while still
        // faded out. Choices become clickable at that same moment, not when the fade-in finishes.
        fragment.showQuestion();

        fragment.setChoicesClickable(true);

        choicesFadeIn.start();
        questionFadeIn.start();

    }
}

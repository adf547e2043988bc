package app.messages.listeners;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;

import com.cysalor.fragment.QuestionsFragment;

public class QuestionsFadeOutListener extends AnimatorListenerAdapter {

    public final QuestionsFragment fragment;
    public final ObjectAnimator fadeInAnimator;
    public final ObjectAnimator fadeOutAnimator;

    public QuestionsFadeOutListener(QuestionsFragment fragment, ObjectAnimator fadeInAnimator, ObjectAnimator fadeOutAnimator) {
        this.fragment = fragment;
        this.fadeInAnimator = fadeInAnimator;
        this.fadeOutAnimator = fadeOutAnimator;
    }

    /**
     * Order matters: the next question is loaded while faded out, and choices are re-enabled
     * before the animators start, so taps work as soon as it shows.
     */
    @Override
    public void onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);

        fragment.showQuestion();

        fragment.setChoicesClickable(true);

        fadeInAnimator.start();
        fadeOutAnimator.start();

    }
}

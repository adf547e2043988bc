/*
 * Fills each of QuestionsFragment's view fields from an inflated layout, using one resource id per
 * field. ButterKnife.bind(this, view) in QuestionsFragment.onCreateView leads here, so every field
 * is set before the rest of onCreateView uses it. Each assignment passes the source view, the id,
 * a field description and the expected view class. unbind has no body, so the fragment keeps its
 * view references after unbinding.
 */
package com.cysalor.fragment;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;

import antonkozyriatskyi.circularprogressindicator.CircularProgressIndicator;

import butterknife.Unbinder;

import com.google.android.material.chip.ChipGroup;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.cysalor.R;
import com.cysalor.view.SecretTextView;

import de.hdodenhof.circleimageview.CircleImageView;

import butterknife.internal.Utils;

import xyz.sahildave.widget.SearchViewLayout;

public class QuestionsFragment_ViewBinding implements Unbinder {
  /**
   * target must be the fragment being bound, and source must be the view inflated from
   * R.layout.fragment_questions, since every id below is resolved against source. The assignments
   * do not depend on each other, so their order does not matter.
   */
  public QuestionsFragment_ViewBinding(QuestionsFragment target, View source) {
    target.relativeLayoutQuestionsFragmentContainer = Utils.a(source, R.id.relativeLayoutQuestionsFragmentContainer, "field 'relativeLayoutQuestionsFragmentContainer'", RelativeLayout.class);
    target.textViewQuestionNumber = Utils.a(source, R.id.textViewQuestionNumber, "field 'textViewQuestionNumber'", TextView.class);
    target.textViewQuestion = Utils.a(source, R.id.textViewQuestion, "field 'textViewQuestion'", TextView.class);
    target.textViewChoiceOne = Utils.a(source, R.id.textViewChoiceOne, "field 'textViewChoiceOne'", TextView.class);
    target.textViewChoiceTwo = Utils.a(source, R.id.textViewChoiceTwo, "field 'textViewChoiceTwo'", TextView.class);
    target.textViewChoiceThree = Utils.a(source, R.id.textViewChoiceThree, "field 'textViewChoiceThree'", TextView.class);
    target.textViewChoiceFour = Utils.a(source, R.id.textViewChoiceFour, "field 'textViewChoiceFour'", TextView.class);
    target.progressBarLineQuestions = Utils.a(source, R.id.progressBarLineQuestions, "field 'progressBarLineQuestions'", CircularProgressIndicator.class);
    target.imageButtonShowPreviousQuestion = Utils.a(source, R.id.imageButtonShowPreviousQuestion, "field 'imageButtonShowPreviousQuestion'", ImageButton.class);
    target.imageButtonShowNextQuestion = Utils.a(source, R.id.imageButtonShowNextQuestion, "field 'imageButtonShowNextQuestion'", ImageButton.class);
    target.linearLayoutQuestionContainer = Utils.a(source, R.id.linearLayoutQuestionContainer, "field 'linearLayoutQuestionContainer'", LinearLayout.class);
    target.linearLayoutBackground = Utils.a(source, R.id.linearLayoutBackground, "field 'linearLayoutBackground'", LinearLayout.class);
    target.linearLayoutChoicesContainer = Utils.a(source, R.id.linearLayoutChoicesContainer, "field 'linearLayoutChoicesContainer'", LinearLayout.class);
    target.relativeLayoutQuestionBottomContainer = Utils.a(source, R.id.relativeLayoutQuestionBottomContainer, "field 'relativeLayoutQuestionBottomContainer'", RelativeLayout.class);
    target.circleImageViewFinishQuestions = Utils.a(source, R.id.circleImageViewFinishQuestions, "field 'circleImageViewFinishQuestions'", CircleImageView.class);
    target.circleImageViewQuestionsNotFinished = Utils.a(source, R.id.circleImageViewQuestionsNotFinished, "field 'circleImageViewQuestionsNotFinished'", CircleImageView.class);
    target.linearLayoutLastQuestionContainer = Utils.a(source, R.id.linearLayoutLastQuestionContainer, "field 'linearLayoutLastQuestionContainer'", LinearLayout.class);
    target.cardViewQuestionContent = Utils.a(source, R.id.cardViewQuestionContent, "field 'cardViewQuestionContent'", CardView.class);
    target.relativeLayoutAddGenreHeader = Utils.a(source, R.id.relativeLayoutAddGenreHeader, "field 'relativeLayoutAddGenreHeader'", RelativeLayout.class);
    target.textViewFavoriteMusicGenresTitle = Utils.a(source, R.id.textViewFavoriteMusicGenresTitle, "field 'textViewFavoriteMusicGenresTitle'", TextView.class);
    // Unlike the other fields, whose ids match their names, searchViewLayout is bound to the view
    // with id search_view_container.
    target.searchViewLayout = Utils.a(source, R.id.search_view_container, "field 'searchViewLayout'", SearchViewLayout.class);
    target.toolbarSearchGenre = Utils.a(source, R.id.toolbarSearchGenre, "field 'toolbarSearchGenre'", Toolbar.class);
    target.fadingTextViewGenres = Utils.a(source, R.id.fadingTextViewGenres, "field 'fadingTextViewGenres'", SecretTextView.class);
    target.imageViewCurvedArrow = Utils.a(source, R.id.imageViewCurvedArrow, "field 'imageViewCurvedArrow'", ImageView.class);
    target.chipGroupSelectedGenres = Utils.a(source, R.id.chipGroupSelectedGenres, "field 'chipGroupSelectedGenres'", ChipGroup.class);
    target.fabButtonGenreEditDone = Utils.a(source, R.id.fabButtonGenreEditDone, "field 'fabButtonGenreEditDone'", FloatingActionButton.class);
  }

  /**
   * Performs no work: the fragment's fields are neither cleared nor released here.
   */
  @Override
  public void unbind() {
  }
}

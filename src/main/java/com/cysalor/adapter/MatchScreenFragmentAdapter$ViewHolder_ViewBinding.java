package com.cysalor.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;

import com.github.mikephil.charting.charts.PieChart;
import com.cysalor.R;
import com.cysalor.view.NotPageableViewPager;
import com.viewpagerindicator.UnderlinePageIndicator;

import g.b.a;

/**
 * Assigns each card holder field from the card layout by resource id; each quoted label names the
 * field it fills.
 */
public class MatchScreenFragmentAdapter$ViewHolder_ViewBinding implements Unbinder {

    public MatchScreenFragmentAdapter$ViewHolder_ViewBinding(MatchScreenFragmentAdapter.ViewHolder holder,
                                                             View view) {
        // The pager is bound as NotPageableViewPager because getView turns paging off through that
        // type.
        holder.viewPagerMatchCandidateUserProfilePictures = a.a(
                view, R.id.viewPagerMatchCandidateUserProfilePictures, "field 'viewPagerMatchCandidateUserProfilePictures'",
                NotPageableViewPager.class);
        holder.viewPagerIndicatorUnderline = a.a(
                view, R.id.viewPagerIndicatorUnderline, "field 'viewPagerIndicatorUnderline'",
                UnderlinePageIndicator.class);
        holder.textViewCandidateUserProfileName = a.a(
                view, R.id.textViewCandidateUserProfileName, "field 'textViewCandidateUserProfileName'",
                TextView.class);
        holder.textViewCandidateUserAge = a.a(
                view, R.id.textViewCandidateUserAge, "field 'textViewCandidateUserAge'",
                TextView.class);
        holder.textViewCommonArtistsCount = a.a(
                view, R.id.textViewCommonArtistsCount, "field 'textViewCommonArtistsCount'",
                TextView.class);
        holder.textViewMatchRate = a.a(
                view, R.id.textViewMatchRate, "field 'textViewMatchRate'",
                TextView.class);
        holder.relativeLayoutPagerViewContainer = a.a(
                view, R.id.relativeLayoutPagerViewContainer
                , "field 'relativeLayoutPagerViewContainer'",
                RelativeLayout.class);
        // Bound as PieChart so getView can configure the match-rate chart directly.
        holder.pieChartRichestPercentage = a.a(
                view, R.id.pieChartRichestPercentage, "field 'pieChartRichestPercentage'",
                PieChart.class);
        // This call and the viewWhiteFooter one pass no class argument, because both fields are
        // typed as plain View.
        holder.viewHalfCircle = a.a(
                view, R.id.viewHalfCircle, "field 'viewHalfCircle'");
        holder.cardViewCandidateUserInfo = a.a(
                view, R.id.cardViewCandidateUserInfo, "field 'cardViewCandidateUserInfo'",
                CardView.class);
        holder.viewWhiteFooter = a.a(
                view, R.id.viewWhiteFooter, "field 'viewWhiteFooter'");
        holder.textViewLikeAlphaText = a.a(
                view, R.id.textViewLikeAlphaText, "field 'textViewLikeAlphaText'", TextView.class);
        holder.textViewDislikeAlphaText = a.a(
                view, R.id.textViewDislikeAlphaText, "field 'textViewDislikeAlphaText'", TextView.class);
    }

}

/*
 * Assigns all thirteen view fields of MatchScreenFragmentAdapter.ViewHolder from one inflated card
 * view, each looked up by its resource id with a label naming the field. Typed views also pass
 * their class as the last argument. The two fields declared as plain View, the half circle and the
 * white footer, pass no class. The constructor is the only place these fields are set, and unbind
 * leaves them as they are.
 */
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

import butterknife.internal.Utils;

public class MatchScreenFragmentAdapter$ViewHolder_ViewBinding implements Unbinder {

    public MatchScreenFragmentAdapter$ViewHolder_ViewBinding(MatchScreenFragmentAdapter.ViewHolder holder,
                                                             View view) {
        holder.viewPagerMatchCandidateUserProfilePictures = Utils.a(
                view, R.id.viewPagerMatchCandidateUserProfilePictures, "field 'viewPagerMatchCandidateUserProfilePictures'",
                NotPageableViewPager.class);
        holder.viewPagerIndicatorUnderline = Utils.a(
                view, R.id.viewPagerIndicatorUnderline, "field 'viewPagerIndicatorUnderline'",
                UnderlinePageIndicator.class);
        holder.textViewCandidateUserProfileName = Utils.a(
                view, R.id.textViewCandidateUserProfileName, "field 'textViewCandidateUserProfileName'",
                TextView.class);
        holder.textViewCandidateUserAge = Utils.a(
                view, R.id.textViewCandidateUserAge, "field 'textViewCandidateUserAge'",
                TextView.class);
        holder.textViewCommonArtistsCount = Utils.a(
                view, R.id.textViewCommonArtistsCount, "field 'textViewCommonArtistsCount'",
                TextView.class);
        holder.textViewMatchRate = Utils.a(
                view, R.id.textViewMatchRate, "field 'textViewMatchRate'",
                TextView.class);
        // The adapter later replaces this container's layout params, sizing it to the full screen
        // width and eleven sixteenths of the screen height.
        holder.relativeLayoutPagerViewContainer = Utils.a(
                view, R.id.relativeLayoutPagerViewContainer
                , "field 'relativeLayoutPagerViewContainer'",
                RelativeLayout.class);
        holder.pieChartRichestPercentage = Utils.a(
                view, R.id.pieChartRichestPercentage, "field 'pieChartRichestPercentage'",
                PieChart.class);
        // Has no class argument because the field is a plain View; the adapter only reads its
        // background and sets that background's level to 5000.
        holder.viewHalfCircle = Utils.a(
                view, R.id.viewHalfCircle, "field 'viewHalfCircle'");
        holder.cardViewCandidateUserInfo = Utils.a(
                view, R.id.cardViewCandidateUserInfo, "field 'cardViewCandidateUserInfo'",
                CardView.class);
        // Also bound as a plain View; it is used only as a shared element named "viewWhiteFooter"
        // in the detail transition.
        holder.viewWhiteFooter = Utils.a(
                view, R.id.viewWhiteFooter, "field 'viewWhiteFooter'");
        holder.textViewLikeAlphaText = Utils.a(
                view, R.id.textViewLikeAlphaText, "field 'textViewLikeAlphaText'", TextView.class);
        holder.textViewDislikeAlphaText = Utils.a(
                view, R.id.textViewDislikeAlphaText, "field 'textViewDislikeAlphaText'", TextView.class);
    }

    /**
     * Leaves every field set; the adapter keeps the holder as the card's tag and reuses it for
     * recycled cards.
     */
    @Override
    public void unbind() {
    }
}

/*
 * Drives a list of candidate match cards backed by Realm query results. getView inflates a card or
 * reuses a recycled one, then fills in the name, age, joined genres, match rate text, a picture
 * pager sized from the screen, and a two-slice pie chart of the match rate. The holder bound for
 * position 0 is kept in a shared field. startDetailTransition uses that holder to record the
 * pager's current picture on the candidate and to supply the shared elements for the animated
 * launch of ClickedUserDetailActivity. getView must run for position 0 before
 * startDetailTransition, and the context must be an Activity.
 */
package com.cysalor.adapter;

import android.app.Activity;
import android.app.ActivityOptions;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.util.DisplayMetrics;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.interfaces.datasets.IPieDataSet;
import com.google.common.base.Joiner;

import butterknife.ButterKnife;

import com.github.mikephil.charting.charts.PieChart;
import com.cysalor.R;
import com.cysalor.activity.ClickedUserDetailActivity;
import com.cysalor.object.CandidateUserInfo;
import com.cysalor.view.NotPageableViewPager;
import com.viewpagerindicator.UnderlinePageIndicator;

import java.util.ArrayList;

import io.realm.Realm;
import io.realm.RealmResults;

public class MatchScreenFragmentAdapter extends BaseAdapter {

    public RealmResults<CandidateUserInfo> candidateUsers;
    public Context context;
    public Activity activity;
    /**
     * Set only when position 0 is bound, so it holds whichever card view most recently showed
     * position 0; startDetailTransition reads all its views from it.
     */
    public ViewHolder holder;

    /**
     * Passed through unchanged to the detail activity as the "isUserSubscribed" extra.
     */
    public boolean userSubscribed = false;

    /**
     * Replaced on every getView call, so it refers to the picture adapter of the most recently
     * bound card, not necessarily the visible one.
     */
    public ProfileDetailFragmentAdapter profilePicturesAdapter;

    public MatchScreenFragmentAdapter(RealmResults<CandidateUserInfo> candidateUsers,
                                      Context context, MatchCallback callback,
                                      Activity activity, boolean userSubscribed) {
        this.candidateUsers = candidateUsers;
        this.context = context;
        this.activity = activity;
        this.userSubscribed = userSubscribed;
    }

    @Override
    public int getCount() {
        // Tracks the live result size; a null result set throws here.
        return candidateUsers.size();
    }

    @Override
    public Object getItem(int i) {
        // Returns the position itself, not the candidate, so code that wants the data must index
        // candidateUsers with it.
        return i;
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {

        ViewHolder viewHolder;

        // A recycled card arrives with its holder in the tag, so every view state set below is
        // reapplied on each call, not only on inflate.
        if (view == null) {
            view = LayoutInflater.from(context).inflate(R.layout.match_screen_adapter_item, viewGroup,
                    false);
            // init ViewHolder
            viewHolder = new ViewHolder(view);
            view.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) view.getTag();
        }

        // keep the first card's holder for the detail transition
        if (i == 0) {
            holder = viewHolder;
        }

        // get candidate user
        final CandidateUserInfo candidateUserInfo = candidateUsers.get(i);
        // set top title textview
        viewHolder.textViewCandidateUserProfileName.setText(candidateUserInfo.getUserProfileName() + ", ");
        final String age = candidateUserInfo.getUserAge();
        viewHolder.textViewCandidateUserAge.setText(age);

        // get screen height and width
        DisplayMetrics displayMetrics = new DisplayMetrics();
        // Reads display metrics through activity, not context; heightPixels and widthPixels are in
        // pixels.
        activity.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        int screenHeight = displayMetrics.heightPixels;
        int screenWidth = displayMetrics.widthPixels;
        // get viewpager height
        float viewPagerHeight = screenHeight / 16F * 11;
        // assign the height and width to viewpager
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(screenWidth, (int) viewPagerHeight);
        // A 1920 by 1080 screen gives 1920 / 16 * 11 = 1320, so the container becomes 1080 wide
        // and 1320 tall; the float cast truncates any fraction.
        viewHolder.relativeLayoutPagerViewContainer.setLayoutParams(layoutParams);
        // get profile picture adapter
        profilePicturesAdapter = new ProfileDetailFragmentAdapter(context,
                candidateUserInfo.getUserProfilePicturePath());
        // disable paging
        viewHolder.viewPagerMatchCandidateUserProfilePictures.setPagingEnabled(false);
        // set offscreen page limit
        viewHolder.viewPagerMatchCandidateUserProfilePictures.setOffscreenPageLimit(3);
        // A new ProfileDetailFragmentAdapter is built on every bind, so a recycled card shows only
        // the current candidate's pictures.
        viewHolder.viewPagerMatchCandidateUserProfilePictures.setAdapter(profilePicturesAdapter);
        // assign underline indicator
        viewHolder.viewPagerIndicatorUnderline
                .setViewPager(viewHolder.viewPagerMatchCandidateUserProfilePictures);
        // set viewHalfCircle custom drawable level
        Drawable background = viewHolder.viewHalfCircle.getBackground();
        // Drawable levels run from 0 to 10000, so 5000 is the midpoint; what that shows depends on
        // the drawable set as viewHalfCircle's background.
        background.setLevel(5000);
        // join the user's genres
        String names = Joiner.on(", ").join(candidateUserInfo.getUserGenresList());
        // show them in the common artists textview
        viewHolder.textViewCommonArtistsCount.setText(names);
        // get match rate
        int matchRate = candidateUserInfo.getMatchRate();
        // set matchRate text
        viewHolder.textViewMatchRate.setText(matchRate + " match");

        // config the pie chart
        viewHolder.pieChartRichestPercentage.setUsePercentValues(false);
        viewHolder.pieChartRichestPercentage.getDescription().a_4 = false;
        viewHolder.pieChartRichestPercentage.a(0f, 0f, 0f, 0f);
        // set center text
        viewHolder.pieChartRichestPercentage.setCenterText(candidateUserInfo.getMatchRate() + "%");
        viewHolder.pieChartRichestPercentage.setCenterTextColor(Color.WHITE);
        viewHolder.pieChartRichestPercentage.setCenterTextSize(12f);
        viewHolder.pieChartRichestPercentage.setDrawHoleEnabled(true);
        // Uses the colorTransparent resource for the hole, so the white center text draws over
        // whatever lies behind the chart.
        viewHolder.pieChartRichestPercentage.setHoleColor(context.getResources()
                .getColor(R.color.colorTransparent));
        viewHolder.pieChartRichestPercentage.setTransparentCircleColor(Color.WHITE);
        viewHolder.pieChartRichestPercentage.setTransparentCircleAlpha(110);
        viewHolder.pieChartRichestPercentage.setHoleRadius(70f);
        viewHolder.pieChartRichestPercentage.setTransparentCircleRadius(73f);
        viewHolder.pieChartRichestPercentage.setDrawCenterText(true);
        // With rotation fixed at 270 and user rotation disabled, the first slice, the match rate,
        // always starts from the same angle.
        viewHolder.pieChartRichestPercentage.setRotationAngle(270);
        viewHolder.pieChartRichestPercentage.setRotationEnabled(false);
        viewHolder.pieChartRichestPercentage.setHighlightPerTapEnabled(false);
        // match rate share of the pie
        float height = candidateUserInfo.getMatchRate();
        // remaining share of the pie
        float width = 100 - height;
        // create match rate pie entry
        PieEntry heightPieEntry = new PieEntry(height, 0);
        // create remaining pie entry
        PieEntry widthPieEntry = new PieEntry(width, 1);
        // create entries list
        ArrayList<PieEntry> dataEntries = new ArrayList<>();
        // Order matters: the first entry takes the first color added below (red) and the second
        // entry takes the gray.
        dataEntries.add(heightPieEntry);
        // A match rate of 72 gives slices of 72 and 28, which sum to 100; a rate above 100 would
        // make the second slice negative.
        dataEntries.add(widthPieEntry);
        // create data set
        PieDataSet pieDataSet = new PieDataSet(dataEntries, "");
        pieDataSet.m = false;
        // create color arraylist
        ArrayList<Integer> colors = new ArrayList<>();
        colors.add(Color.rgb(227, 25, 28));
        colors.add(Color.rgb(201, 193, 193));
        // set pieDataSet colors
        pieDataSet.a_4 = colors;
        pieDataSet.l = false;
        // create pie data
        ChartData<IPieDataSet> pieData =
                new com.github.mikephil.charting.data.PieData(pieDataSet);
        // With percent values turned off above, the raw slice values are formatted directly;
        // because the two slices sum to 100, they already read as percentages.
        pieData.a(new com.github.mikephil.charting.formatter.PercentFormatter());

        // Data is set before invalidate so that the redraw and the animations that follow use the
        // new entries.
        viewHolder.pieChartRichestPercentage.setData(pieData);
        // highlight nothing
        viewHolder.pieChartRichestPercentage.a((com.github.mikephil.charting.highlight.Highlight[]) null);
        viewHolder.pieChartRichestPercentage.invalidate();
        // animate the chart
        viewHolder.pieChartRichestPercentage.a(1400, com.github.mikephil.charting.animation.Easing.a);
        viewHolder.pieChartRichestPercentage.a(2000, 0f, 270f, com.github.mikephil.charting.animation.Easing.a);

        // hide legend
        viewHolder.pieChartRichestPercentage.getLegend().a_4 = false;

        return view;
    }

    /**
     * Always uses the views of the position 0 holder, even when candidateUserInfo belongs to
     * another candidate. A null holder throws NullPointerException. The caller's pair is appended
     * as the seventh shared element.
     */
    public void startDetailTransition(CandidateUserInfo candidateUserInfo,
                                      androidx.core.util.Pair<View, String> callback) {

        Intent intent = new Intent(context, ClickedUserDetailActivity.class);

        Realm realm = Realm.s();
        if (!realm.q()) {
            realm.a();
        }
        // Saves which picture the position 0 card's pager currently shows on the candidate before
        // it is passed to realm, so the detail screen can open at that picture.
        candidateUserInfo.setCurrentProfilePicturePosition(holder.viewPagerMatchCandidateUserProfilePictures.getCurrentItem());
        realm.a(candidateUserInfo);
        realm.c();
        realm.close();
        // Only the user id and the subscription flag travel in the intent; the picture position is
        // stored on the candidate object above instead.
        intent.putExtra("clickedUserId", candidateUserInfo.getUserId());
        intent.putExtra("isUserSubscribed", userSubscribed);

        // Each pair's string is a transition name; the detail activity's views need the same names
        // for the scene transition to match them.
        androidx.core.util.Pair<NotPageableViewPager, String> picturesPair =
                new androidx.core.util.Pair<>(holder.viewPagerMatchCandidateUserProfilePictures,
                        "viewPager");

        androidx.core.util.Pair<TextView, String> userNamePair =
                new androidx.core.util.Pair<>(holder.textViewCandidateUserProfileName,
                        "userNameTransition");

        androidx.core.util.Pair<UnderlinePageIndicator, String> pageIndicatorPair = new androidx.core.util.Pair<>
                (holder.viewPagerIndicatorUnderline, "viewPagerIndicator");

        androidx.core.util.Pair<TextView, String> userAgePair = new androidx.core.util.Pair<>(holder.textViewCandidateUserAge,
                "userAgeTransition");

        androidx.core.util.Pair<CardView, String> userCardPair = new androidx.core.util.Pair<>(holder.cardViewCandidateUserInfo,
                "userCardTransition");

        androidx.core.util.Pair<View, String> whiteFooterPair = new androidx.core.util.Pair<>(
                holder.viewWhiteFooter,
                "viewWhiteFooter");

        // convert the shared elements to framework pairs
        androidx.core.util.Pair[] sharedElements = new androidx.core.util.Pair[] {picturesPair, userNamePair, pageIndicatorPair, userAgePair, userCardPair, whiteFooterPair, callback};
        // ActivityOptions takes android.util.Pair, so each androidx pair's view and name are
        // copied into one in the same order.
        Pair[] pairs = new Pair[sharedElements.length];
        for (int i = 0; i < sharedElements.length; i++) {
            pairs[i] = Pair.create(sharedElements[i].a_4, sharedElements[i].b_4);
        }
        // Casts context, so an adapter created with a non-Activity context throws
        // ClassCastException here.
        ActivityOptions options = ActivityOptions.makeSceneTransitionAnimation((Activity) context, pairs);

        ((Activity) context).startActivityForResult(intent, 500,
                options.toBundle());
    }

    public interface MatchCallback {
    }

    /**
     * Static, unlike the picture adapter's holder; it is stored as each card's tag so recycled
     * cards skip the view lookups.
     */
    public static class ViewHolder {

        public NotPageableViewPager viewPagerMatchCandidateUserProfilePictures;
        public UnderlinePageIndicator viewPagerIndicatorUnderline;
        public TextView textViewCandidateUserProfileName;
        public TextView textViewCandidateUserAge;
        public TextView textViewCommonArtistsCount;
        public TextView textViewMatchRate;
        public RelativeLayout relativeLayoutPagerViewContainer;
        public PieChart pieChartRichestPercentage;
        public View viewHalfCircle;
        public CardView cardViewCandidateUserInfo;
        public View viewWhiteFooter;
        public TextView textViewLikeAlphaText;
        public TextView textViewDislikeAlphaText;

        public ViewHolder(View itemView) {
            // Fills every field through MatchScreenFragmentAdapter$ViewHolder_ViewBinding.
            ButterKnife.bind(this, itemView);
        }
    }


}

/*
 * Supplies the pages of a profile picture pager, one page per entry in a list of picture URLs. The
 * method taking a container and a position inflates an item layout, loads that entry's image
 * through Picasso into the holder's image view, adds the view to the container and returns the
 * view itself. The matching three-argument method removes that same object again, and the
 * two-argument check compares a view with it by equals. Every load, whether it succeeds or fails,
 * starts the postponed enter transition, so the context must be an Activity.
 */
package com.cysalor.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;

import butterknife.ButterKnife;

import com.cysalor.R;

import androidx.viewpager.widget.PagerAdapter;

import java.util.List;

public class ClickedUserImagesAdapter extends PagerAdapter {

    /**
     * Must be an Activity, because both load callbacks cast it to one; any other Context throws
     * ClassCastException when a load finishes.
     */
    public Context context;
    /**
     * Holds one entry per page; a null entry throws NullPointerException when it is compared with
     * "default".
     */
    public List<String> profilePictureUrls;

    public ClickedUserImagesAdapter(Context context, List<String> profilePictureUrls) {
        this.context = context;
        this.profilePictureUrls = profilePictureUrls;
    }

    @Override
    public int a() {
        // Returns the list size, so a list holding three URLs gives three pages and a null list
        // throws.
        return profilePictureUrls.size();
    }

    @Override
    public boolean a(View view, Object object) {
        // True only for the page view this adapter returned as the object, since the creating
        // method below returns the view itself.
        return view.equals(object);
    }

    @Override
    public Object a(ViewGroup container, int position) {

        // Inflated with attachToRoot false so that the view can be added to the container
        // explicitly further down and returned as the page object.
        View view = LayoutInflater.from(context)
                .inflate(R.layout.profile_detail_fragment_adapter_item, container, false);
        ViewHolder viewHolder = new ViewHolder(view);
        // "default" means the user has no picture, show the placeholder drawable
        // the postponed enter transition is resumed whether the image loads or fails
        if (profilePictureUrls.get(position).equals("default")) {
            Picasso.a().a(R.drawable.ic_unknown_profile).a(R.drawable.ic_unknown_profile)
                    .a(viewHolder.imageViewUserProfilePictureInViewPager, new Callback() {
                        @Override
                        public void a() {
                            ((Activity) context).startPostponedEnterTransition();
                        }

                        @Override
                        public void onError(Exception e) {
                            ((Activity) context).startPostponedEnterTransition();
                        }
                    });
        } else {
            Picasso.a().a(profilePictureUrls.get(position)).a(R.drawable.ic_unknown_profile)
                    .a(viewHolder.imageViewUserProfilePictureInViewPager, new Callback() {
                        @Override
                        public void a() {
                            ((Activity) context).startPostponedEnterTransition();
                        }

                        @Override
                        public void onError(Exception e) {
                            ((Activity) context).startPostponedEnterTransition();
                        }
                    });
        }

        // Without this the page never appears; the three-argument method undoes it with removeView
        // on the same object.
        container.addView(view);
        return view;
    }

    @Override
    public void a(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    /**
     * Not static, so each holder keeps a reference to its adapter; ButterKnife.bind fills its
     * image view field through ClickedUserImagesAdapter$ViewHolder_ViewBinding.
     */
    public class ViewHolder {

        public ImageView imageViewUserProfilePictureInViewPager;

        public ViewHolder(View itemView) {
            // bind views with ButterKnife
            ButterKnife.bind(this, itemView);
        }
    }

}

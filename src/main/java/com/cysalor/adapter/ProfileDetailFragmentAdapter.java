/*
 * Pages through a user's profile pictures in a ViewPager, one page per path. Each page is
 * inflated, its ImageView bound through a short-lived ViewHolder and loaded with Picasso, with
 * "default" mapped to the ic_unknown_profile drawable. The page view itself is the key object the
 * pager hands back for matching and for removal.
 */
package com.cysalor.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import butterknife.ButterKnife;

import com.cysalor.R;

import androidx.viewpager.widget.PagerAdapter;

import java.util.List;

public class ProfileDetailFragmentAdapter extends PagerAdapter {
    public List<String> picturePaths;
    public Context context;

    public class ViewHolder {
        public ImageView imageViewUserProfilePictureInViewPager;
        public ViewHolder(View itemView) {
            ButterKnife.bind(this, itemView);
        }
    }

    public ProfileDetailFragmentAdapter(Context context, List<String> picturePaths) {
        this.context = context;
        this.picturePaths = picturePaths;
    }
    @Override
    public int a() {
        return picturePaths == null ? 0 : picturePaths.size();
    }

    @Override
    public boolean a(View view, Object object) {
        // Pages are keyed by their own view, so a view matches an object only when it is that same
        // page.
        return view.equals(object);
    }

    @Override
    public Object a(ViewGroup container, int position) {
        // Inflated without attaching so the explicit addView below adds the page exactly once.
        View view = LayoutInflater.from(context).inflate(R.layout.profile_detail_fragment_adapter_item, container, false);

        ViewHolder holder = new ViewHolder(view);
        RequestCreator creator = (picturePaths.get(position).equals("default") ?
                Picasso.a().
                        a(R.drawable.ic_unknown_profile) :
                Picasso.a().
                        a(picturePaths.get(position)));
        creator.a(R.drawable.ic_unknown_profile);
        creator.a(holder.imageViewUserProfilePictureInViewPager, null);
        container.addView(view);
        return view;
    }

    @Override
    public void a(ViewGroup container, int position, Object object) {
        // The cast holds because the page-creating method returns the page view as its key.
        container.removeView((View) object);
    }
}

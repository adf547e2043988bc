/*
 * Shows a matched user's artists in a RecyclerView. Each row gets a circular artist image, loaded
 * with Picasso or set to a gray placeholder when the URL is empty. It also shows a marker that is
 * visible only for artists in common and the artist name with every "TOP_10" marker removed. The
 * list passed to the constructor is read directly on every bind.
 */
package com.cysalor.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Picasso;

import butterknife.ButterKnife;

import com.cysalor.R;
import com.cysalor.object.topartists.MatchedUserArtist;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class MatchedUserTopArtistsAdapter extends RecyclerView.Adapter {

    public List<MatchedUserArtist> artists;

    public MatchedUserTopArtistsAdapter(List<MatchedUserArtist> artists, Context context) {
        this.artists = artists;

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Inflates from the parent's context with attachToRoot false, because RecyclerView
        // attaches rows itself.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.user_top_artists_adapter_item,
                viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {

        ViewHolder viewHolder1 = (ViewHolder) viewHolder;
        MatchedUserArtist matchedUserArtist = artists.get(i);

        String artistImageUrl = matchedUserArtist.getArtistImageUrl();

        // A null URL throws here. An empty URL skips Picasso and sets the placeholder directly,
        // replacing any image left on a recycled row.
        if (artistImageUrl.isEmpty()) {
            // set placeholder image
            viewHolder1.circleImageViewArtist.setImageResource(R.drawable.ic_light_gray_bg);
        } else {
            // load from url
            Picasso.a().a(matchedUserArtist.getArtistImageUrl())
                    .a(R.drawable.ic_light_gray_bg).a(viewHolder1.circleImageViewArtist, null);
        }

        // set image view to visible if common artist
        viewHolder1.imageViewCommonArtistIcon.setVisibility(matchedUserArtist.isCommonArtist()
                ? View.VISIBLE : View.INVISIBLE);

        // remove "TOP_10" if exist
        String artistName = matchedUserArtist.getName();
        // replaceAll treats "TOP_10" as a regex, which has no special characters, so it removes
        // each literal occurrence; "TOP_10Artist" becomes "Artist".
        boolean contains = artistName.contains("TOP_10");
        if (contains) {
            artistName = artistName.replaceAll("TOP_10", "");
        }
        viewHolder1.textViewArtistName.setText(artistName);
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows, so onBindViewHolder is never reached with it.
        return artists == null ? 0 : artists.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        public TextView textViewArtistName;
        public CircleImageView circleImageViewArtist;
        public CircleImageView circleImageViewAddToFavoriteArtists;
        public ImageView imageViewCommonArtistIcon;

        public ViewHolder(View itemView) {
            super(itemView);
            // init butterknife
            ButterKnife.bind(this, itemView);
        }
    }

}

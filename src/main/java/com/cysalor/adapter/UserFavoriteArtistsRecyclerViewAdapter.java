/*
 * Shows a user's favorite artists as rows, each with a round picture and a name. Each row is
 * inflated and its views are bound through ButterKnife. The row is then filled from the artists
 * list by position, and getItemCount reports that list's size.
 */
package com.cysalor.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cysalor.R;
import com.cysalor.object.topartists.Artist;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class UserFavoriteArtistsRecyclerViewAdapter extends RecyclerView.Adapter<UserFavoriteArtistsRecyclerViewAdapter.ViewHolder> {
    public List<Artist> artists = null;

    public UserFavoriteArtistsRecyclerViewAdapter(List<Artist> artists, Context context) {
        super();
        this.artists = artists;
    }

    @Override
    public UserFavoriteArtistsRecyclerViewAdapter.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.user_favorite_artists_recyclerview_adapter_item, viewGroup, false); // Create a new view.

        return new UserFavoriteArtistsRecyclerViewAdapter.ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(final UserFavoriteArtistsRecyclerViewAdapter.ViewHolder holder, int position) {
        final Artist currentArtist = artists.get(position);

        // An empty URL shows the launcher icon directly and builds no Picasso request. The URL
        // must not be null, since isEmpty is called on it.
        if (currentArtist.getArtistImageUrl().isEmpty())
            holder.circleImageViewFavoriteArtistPic.setImageResource(R.mipmap.ic_launcher);
        else {
            RequestCreator rc = Picasso.a().a(currentArtist.getArtistImageUrl());
            rc.a(R.mipmap.ic_launcher);
            rc.a(holder.circleImageViewFavoriteArtistPic, null);
        }

        // Every "TOP_10" substring is removed from the shown name, so "TOP_10Adele" becomes
        // "Adele". Names without it are shown unchanged.
        String correctedArtistName = currentArtist.getName().contains("TOP_10") ? currentArtist.getName().replaceAll("TOP_10", "") : currentArtist.getName();

        holder.textViewFavoriteArtistName.setText(correctedArtistName);

    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return (artists == null) ? 0 : artists.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.textViewFavoriteArtistName)
        public TextView textViewFavoriteArtistName = null;

        @BindView(R.id.circleImageViewFavoriteArtistPic)
        public CircleImageView circleImageViewFavoriteArtistPic;

        public ViewHolder(View v) {
            super(v);

            ButterKnife.bind(this, v);
        }
    }
}

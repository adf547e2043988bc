/*
 * Adapter that shows one of three artist lists, for a clicked user, a matched user or a user who
 * liked, chosen by the source value given to the constructor. The count method and the bind method
 * both branch on source, so a position indexes the same list that was counted. Each item gets a
 * picture (the launcher icon when the URL is empty), a common-artist icon that is shown or made
 * invisible, and the name with "TOP_10" removed. The context argument is not stored.
 */
package com.cysalor.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.util.UserSource;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import butterknife.ButterKnife;

import com.cysalor.R;
import com.cysalor.object.topartists.CandidateUserArtist;
import com.cysalor.object.topartists.MatchedUserArtist;
import com.cysalor.object.topartists.UserWhoLikedArtist;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class CandidateUserFavoriteArtistsRecyclerViewAdapter extends RecyclerView.Adapter {

    /**
     * Fixed at construction. equals is called on it with no null check, so it must not be null.
     */
    public UserSource source;

    /**
     * position indexes whichever list source selects, and a() counts that same list. A source
     * matching none of the three branches binds nothing.
     */
    @Override
    public void b(RecyclerView.ViewHolder viewHolder, int position) {
        ViewHolder holder = (ViewHolder) viewHolder;
        if (source.equals(UserSource.FROM_CLICKED_USER)) {
            CandidateUserArtist artist = clickedUserArtists.get(position);
            // An empty URL skips the network request and sets the launcher icon directly; the URL
            // must not be null, since isEmpty is called on it.
            if (artist.getArtistImageUrl().isEmpty()) {
                holder.circleImageViewFavoriteArtistPic.setImageResource(R.mipmap.ic_launcher);
            } else {
                RequestCreator picasso = Picasso.a().a(artist.getArtistImageUrl());
                picasso.a(R.mipmap.ic_launcher);
                picasso.a(holder.circleImageViewFavoriteArtistPic, null);
            }
            // INVISIBLE rather than GONE keeps the icon's layout space whether or not the artist
            // is shared.
            holder.imageViewCommonArtistIcon.setVisibility(artist.isCommonArtist() ? View.VISIBLE : View.INVISIBLE);
            String artistName = artist.getName();
            // replaceAll treats "TOP_10" as a regular expression, but it has no special
            // characters, so it matches literally. For example, "TOP_10Artist Name" becomes
            // "Artist Name".
            if (artistName.contains("TOP_10")) {
                artistName = artistName.replaceAll("TOP_10", "");
            }
            holder.textViewFavoriteArtistName.setText(artistName);
        } else if (source.equals(UserSource.FROM_mATCHED_USER)) {
            MatchedUserArtist artist = matchedUserArtists.get(position);
            if (artist.getArtistImageUrl().isEmpty()) {
                holder.circleImageViewFavoriteArtistPic.setImageResource(R.mipmap.ic_launcher);
            } else {
                RequestCreator picasso = Picasso.a().a(artist.getArtistImageUrl());
                picasso.a(R.mipmap.ic_launcher);
                picasso.a(holder.circleImageViewFavoriteArtistPic, null);
            }
            holder.imageViewCommonArtistIcon.setVisibility(artist.isCommonArtist() ? View.VISIBLE : View.INVISIBLE);
            String artistName = artist.getName();
            if (artistName.contains("TOP_10")) {
                artistName = artistName.replaceAll("TOP_10", "");
            }
            holder.textViewFavoriteArtistName.setText(artistName);
        } else if (source.equals(UserSource.FROM_USER_WHO_LIKED)) {
            UserWhoLikedArtist artist = userWhoLikedArtists.get(position);
            if (artist.getArtistImageUrl().isEmpty()) {
                holder.circleImageViewFavoriteArtistPic.setImageResource(R.mipmap.ic_launcher);
            } else {
                RequestCreator picasso = Picasso.a().a(artist.getArtistImageUrl());
                picasso.a(R.mipmap.ic_launcher);
                picasso.a(holder.circleImageViewFavoriteArtistPic, null);
            }
            holder.imageViewCommonArtistIcon.setVisibility(artist.isCommonArtist() ? View.VISIBLE : View.INVISIBLE);
            String artistName = artist.getName();
            if (artistName.contains("TOP_10")) {
                artistName = artistName.replaceAll("TOP_10", "");
            }
            holder.textViewFavoriteArtistName.setText(artistName);
        }
    }

    /**
     * Every viewType gets the same item layout. It is inflated against the parent without
     * attaching, which leaves attaching the view to the RecyclerView.
     */
    @Override
    public RecyclerView.ViewHolder b(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.user_favorite_artists_recyclerview_adapter_item, parent, false);
        return new ViewHolder(view);
    }

    /**
     * Only the list that matches source is read; the other two may be null.
     */
    public List<CandidateUserArtist> clickedUserArtists;
    public List<MatchedUserArtist> matchedUserArtists;
    public List<UserWhoLikedArtist> userWhoLikedArtists;

    public CandidateUserFavoriteArtistsRecyclerViewAdapter(UserSource source, List<CandidateUserArtist> clickedUserArtists, List<MatchedUserArtist> matchedUserArtists,
                                                           List<UserWhoLikedArtist> userWhoLikedArtists, Context context) {
        this.source = source;
        this.clickedUserArtists = clickedUserArtists;
        this.matchedUserArtists = matchedUserArtists;
        this.userWhoLikedArtists = userWhoLikedArtists;
    }

    /**
     * A null list counts as zero items. Any source other than FROM_CLICKED_USER or
     * FROM_USER_WHO_LIKED counts matchedUserArtists.
     */
    @Override
    public int a() {
        if (source.equals(UserSource.FROM_CLICKED_USER)) {
            if (clickedUserArtists != null) {
                return clickedUserArtists.size();
            } else return 0;
        } else if (source.equals(UserSource.FROM_USER_WHO_LIKED)) {
            if (userWhoLikedArtists != null) {
                return userWhoLikedArtists.size();
            } else return 0;

        } else {
            if (matchedUserArtists != null) {
                return matchedUserArtists.size();
            } else return 0;

        }
    }

    /**
     * Its three view fields are assigned by
     * CandidateUserFavoriteArtistsRecyclerViewAdapter$ViewHolder_ViewBinding and written to in the
     * adapter's bind method.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        public TextView textViewFavoriteArtistName;
        public CircleImageView circleImageViewFavoriteArtistPic;
        public ImageView imageViewCommonArtistIcon;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.a(this, view);
        }
    }
}

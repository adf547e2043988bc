/*
 * Binds the four views of MatchedUserTopArtistsAdapter.ViewHolder from an artist row by resource
 * id, and keeps the holder so that unbind can release them. unbind must follow a bind: it reads
 * the stored holder, clears the binding's own reference, then sets each of the four fields to
 * null.
 */
package com.cysalor.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.cysalor.R;

import de.hdodenhof.circleimageview.CircleImageView;

import butterknife.internal.Utils;

public class MatchedUserTopArtistsAdapter$ViewHolder_ViewBinding implements Unbinder {

    /**
     * Null after unbind, so a second unbind throws NullPointerException when it reads the holder's
     * fields.
     */
    private MatchedUserTopArtistsAdapter.ViewHolder target;

    public MatchedUserTopArtistsAdapter$ViewHolder_ViewBinding(MatchedUserTopArtistsAdapter.ViewHolder holder, View view) {
        this.target = holder;
        holder.textViewArtistName = Utils.a(
                view, R.id.textViewArtistName, "field 'textViewArtistName'", TextView.class);
        holder.circleImageViewArtist = Utils.a(
                view, R.id.circleImageViewArtist, "field 'circleImageViewArtist'",
                CircleImageView.class);
        holder.circleImageViewAddToFavoriteArtists = Utils.a(
                view, R.id.circleImageViewAddToFavoriteArtists, "field 'circleImageViewAddToFavoriteArtists'",
                CircleImageView.class);
        holder.imageViewCommonArtistIcon = Utils.a(
                view, R.id.imageViewCommonArtistIcon, "field 'imageViewCommonArtistIcon'",
                ImageView.class);
    }

    @Override
    public void unbind() {
        MatchedUserTopArtistsAdapter.ViewHolder holder = this.target;
        // Cleared before the fields so this binding no longer keeps the holder reachable.
        this.target = null;
        holder.textViewArtistName = null;
        holder.circleImageViewArtist = null;
        holder.circleImageViewAddToFavoriteArtists = null;
        holder.imageViewCommonArtistIcon = null;
    }

}

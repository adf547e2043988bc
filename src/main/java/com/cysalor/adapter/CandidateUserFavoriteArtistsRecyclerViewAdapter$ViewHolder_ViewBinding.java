/*
 * Assigns the three public view fields of
 * CandidateUserFavoriteArtistsRecyclerViewAdapter.ViewHolder from an item view: the artist-name
 * text, the circular artist picture and the common-artist icon.
 */
package com.cysalor.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.cysalor.R;

import de.hdodenhof.circleimageview.CircleImageView;

import butterknife.internal.Utils;

public class CandidateUserFavoriteArtistsRecyclerViewAdapter$ViewHolder_ViewBinding implements Unbinder {

    public CandidateUserFavoriteArtistsRecyclerViewAdapter$ViewHolder_ViewBinding(CandidateUserFavoriteArtistsRecyclerViewAdapter.ViewHolder viewHolder, View view) {
        // Each call passes the item view, an id, a description naming the holder field and the
        // expected class; the result goes directly into that field, which the adapter's bind
        // method then writes to.
        viewHolder.textViewFavoriteArtistName = Utils.a(view, R.id.textViewFavoriteArtistName,
                "field 'textViewFavoriteArtistName'", TextView.class);
        viewHolder.circleImageViewFavoriteArtistPic = Utils.a(view,R.id.circleImageViewFavoriteArtistPic,
                "field 'circleImageViewFavoriteArtistPic'", CircleImageView.class);
        viewHolder.imageViewCommonArtistIcon = Utils.a(view, R.id.imageViewCommonArtistIcon,
                "field 'imageViewCommonArtistIcon'", ImageView.class);
    }

    /**
     * Leaves the holder's fields assigned.
     */
    @Override
    public void unbind() {
    }
}

/*
 * Fills a RecyclerView of artist rows from one of three lists, chosen by the listType field. The
 * lists are users who liked artists, candidate users' artists, and plain artists for every other
 * type. getItemCount and onBindViewHolder pick the list with the same test, so each bound position
 * falls within the list whose size was reported. For the plain list some types also show edit,
 * highlight or add controls and attach click listeners that receive this adapter and the row's
 * artist.
 */
package com.cysalor.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.adapter.TopArtistAddToFavoriteListener;
import app.adapter.TopArtistClickListener;
import app.adapter.TopArtistFavoriteToggleListener;
import app.util.ArtistListType;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cysalor.R;
import com.cysalor.object.topartists.Artist;
import com.cysalor.object.topartists.CandidateUserArtist;
import com.cysalor.object.topartists.UserWhoLikedArtist;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

import io.realm.Realm;

/**
 * Depending on the list type, this adapter shows a list of
 * Artist, CandidateUserArtist or UserWhoLikedArtist items.
 */

public class UserTopArtistsAdapter extends RecyclerView.Adapter<UserTopArtistsAdapter.ViewHolder> {

    /**
     * Holds the rows for every list type other than the two below; a null list counts as empty.
     */
    public List<Artist> artists = null;

    /**
     * This list is read only when listType is USER_ALL_FAVORITE_ARTISTS.
     */
    public List<CandidateUserArtist> candidateArtists = null;

    /**
     * This list is read only when listType is USER_WHO_LIKED_ARTISTS.
     */
    public List<UserWhoLikedArtist> userWhoLikedArtists = null;

    public Context context = null;

    public OnArtistActionListener listener = null;

    /**
     * Must be non-null before the first bind or count, since equals is called on it. It decides
     * which list and which controls each row uses.
     */
    public ArtistListType listType;

    /**
     * Read only at bind time, so a change affects only rows bound afterwards. When true, the
     * remove icon replaces the highlight control.
     */
    public boolean isEditMode = false;

    public Realm realm;

    public UserTopArtistsAdapter(List<Artist> artists,
                                 List<CandidateUserArtist> candidateArtists,
                                 List<UserWhoLikedArtist> userWhoLikedArtists,
                                 Context context,
                                 OnArtistActionListener listener,
                                 ArtistListType listType) {
        super();

        this.artists = artists;

        this.candidateArtists = candidateArtists;

        this.userWhoLikedArtists = userWhoLikedArtists;

        this.context = context;

        this.listener = listener;

        this.listType = listType;

        realm = Realm.s();
    }

    @Override
    public UserTopArtistsAdapter.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.user_top_artists_adapter_item, viewGroup, false); // Create a new view.

        return new UserTopArtistsAdapter.ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(final UserTopArtistsAdapter.ViewHolder holder, int position) {
        String correctedArtistName = "";

        // Populate the GUI for USER_WHO_LIKED_ARTISTS.
        if (listType.equals(ArtistListType.USER_WHO_LIKED_ARTISTS)) {
            // The position indexes userWhoLikedArtists here, matching the count getItemCount
            // reports for this type.
            UserWhoLikedArtist artist = userWhoLikedArtists.get(position);

            // An empty URL shows the launcher icon and builds no request, and the URL must be
            // non-null. Otherwise a RequestCreator is obtained for the URL, given the launcher
            // icon id, then handed the row's image view.
            if (artist.getArtistImageUrl().isEmpty())
                holder.circleImageViewArtist.setImageResource(R.mipmap.ic_launcher);
            else {
                RequestCreator rc = Picasso.a().a(artist.getArtistImageUrl());

                rc.a(R.mipmap.ic_launcher);

                rc.a(holder.circleImageViewArtist, null);
            }

            // INVISIBLE rather than GONE keeps the mark's space, so the other views keep their
            // places whether or not the mark shows.
            holder.imageViewCommonArtistIcon.setVisibility( artist.isCommonArtist() ? View.VISIBLE : View.INVISIBLE );

            // Removes every "TOP_10" substring, so "TOP_10Muse" gives "Muse".
            correctedArtistName = artist.getName().contains("TOP_10") ? artist.getName().replaceAll("TOP_10", "") : artist.getName();
            holder.textViewArtistName.setText(correctedArtistName);

            // Returning here leaves the highlight, remove and add controls as the layout or an
            // earlier bind left them.
            return;
        }
        else if (listType.equals(ArtistListType.USER_ALL_FAVORITE_ARTISTS)) {
            // Populate the GUI for USER_ALL_FAVORITE_ARTISTS.
            CandidateUserArtist artist = candidateArtists.get(position);

            if (artist.getArtistImageUrl().isEmpty())
                holder.circleImageViewArtist.setImageResource(R.mipmap.ic_launcher);
            else {
                RequestCreator rc = Picasso.a().a(artist.getArtistImageUrl());

                rc.a(R.mipmap.ic_launcher);

                rc.a(holder.circleImageViewArtist, null);
            }

            holder.imageViewCommonArtistIcon.setVisibility( artist.isCommonArtist() ? View.VISIBLE : View.INVISIBLE );

            correctedArtistName = artist.getName().contains("TOP_10") ? artist.getName().replaceAll("TOP_10", "") : artist.getName();
            holder.textViewArtistName.setText(correctedArtistName);

            return;
        } else {
            // Populate the GUI for all other list types.
            final Artist artist = artists.get(position);

            if (artist.getArtistImageUrl().isEmpty())
                holder.circleImageViewArtist.setImageResource(R.mipmap.ic_launcher);
            else {
                RequestCreator rc = Picasso.a().a(artist.getArtistImageUrl());

                rc.a(R.mipmap.ic_launcher);

                rc.a(holder.circleImageViewArtist, null);
            }

            correctedArtistName = artist.getName().contains("TOP_10") ? artist.getName().replaceAll("TOP_10", "") : artist.getName();
            holder.textViewArtistName.setText(correctedArtistName);

            // Editable favorites show either the remove icon or the highlight control, never both.
            // With isEditMode true, highlight is GONE and remove is VISIBLE; with false, the
            // reverse.
            if (listType.equals(ArtistListType.CURRENT_USER_ALL_FAVORITE_ARTISTS)) {
                holder.buttonAddToHighlightArtist.setVisibility( isEditMode ? View.GONE : View.VISIBLE );

                holder.circleImageViewRemoveFavoriteArtist.setVisibility( isEditMode ? View.VISIBLE : View.GONE );

                // The remove listener is attached even while the icon is GONE, so a later bind in
                // edit mode only has to show it.
                holder.circleImageViewRemoveFavoriteArtist.setOnClickListener(new TopArtistClickListener(this, artist));

                // The text color marks whether the artist is already in the top-10 favorites: one
                // color when it is, another when not.
                holder.buttonAddToHighlightArtist.setTextColor( artist.isArtistInTop10Favorites() ? Color.parseColor("#FFFF66") : Color.parseColor("#C9C1C1") );

                // Unlike the remove listener, the toggle listener also receives the holder, which
                // gives it this row's views.
                holder.buttonAddToHighlightArtist.setOnClickListener(new TopArtistFavoriteToggleListener(this, artist, holder));
            }

            if (listType.equals(ArtistListType.CURRENT_USER_ALL_FAVORITE_ARTISTS_NONEDITABLE)) {
                // do nothing;
            }

            // Lists for adding favorites show either the add icon or the already-added icon,
            // chosen by isArtistAlreadyAddedToFavorite. The whole row, not an icon, takes the
            // click, and its listener gets this adapter, the holder and the artist.
            if (listType.equals(ArtistListType.CURRENT_USER_ADD_FAVORITE_ARTIST) || listType.equals(ArtistListType.USER_LASTFM_ARTISTS)) {
                holder.circleImageViewAddToFavoriteArtists.setVisibility( artist.isArtistAlreadyAddedToFavorite() ? View.GONE : View.VISIBLE );

                holder.circleImageViewArtistAlreadyAdded.setVisibility( artist.isArtistAlreadyAddedToFavorite() ? View.VISIBLE : View.GONE );

                holder.relativeLayoutTopArtistItem.setOnClickListener(new TopArtistAddToFavoriteListener(this, holder, artist));

                return;
            }
        }
    }

    @Override
    public int getItemCount() {
        // Mirrors the list choice in onBindViewHolder, and a null list gives 0 rows rather than
        // failing.
        if (listType.equals(ArtistListType.USER_WHO_LIKED_ARTISTS)) {
            return (userWhoLikedArtists == null) ? 0 : userWhoLikedArtists.size();
        } else if (listType.equals(ArtistListType.USER_ALL_FAVORITE_ARTISTS)) {
            return (candidateArtists == null) ? 0 : candidateArtists.size();
        } else {
            return (artists == null) ? 0 : artists.size();
        }
    }

    /**
     * Actions a row can report: a selected artist, a highlight toggle and a removal. An
     * implementation is kept in the listener field.
     */
    public interface OnArtistActionListener {
        public void onArtistClicked(Artist selectedArtist);

        public void onHighlightArtistClicked(Artist selectedArtist);

        public void onRemoveArtistClicked(Artist selectedArtist);
    }

    /**
     * Holds all eight row views, bound whatever the list type, so any branch of the bind can reach
     * them.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.relativeLayoutTopArtistItem)
        public RelativeLayout relativeLayoutTopArtistItem;

        @BindView(R.id.textViewArtistName)
        public TextView textViewArtistName = null;

        @BindView(R.id.circleImageViewArtist)
        public CircleImageView circleImageViewArtist;

        @BindView(R.id.buttonAddToHighlightArtist)
        public TextView buttonAddToHighlightArtist;

        @BindView(R.id.circleImageViewRemoveFavoriteArtist)
        public CircleImageView circleImageViewRemoveFavoriteArtist;

        @BindView(R.id.circleImageViewAddToFavoriteArtists)
        public CircleImageView circleImageViewAddToFavoriteArtists;

        @BindView(R.id.circleImageViewArtistAlreadyAdded)
        public CircleImageView circleImageViewArtistAlreadyAdded;

        @BindView(R.id.imageViewCommonArtistIcon)
        public ImageView imageViewCommonArtistIcon;

        public ViewHolder(View v) {
            super(v);

            // ButterKnife.bind fills the fields above through the matching ViewBinding class
            // before the holder is used.
            ButterKnife.bind(this, v);
        }
    }
}

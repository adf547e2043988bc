/*
 * Lists music genres in a RecyclerView, each row showing the genre name and either an
 * add-to-favorite or a remove-favorite control. Which control shows depends on the entry point:
 * from profile editing it follows the stored UserInfo's genre list, otherwise each Genre's own
 * selected flag. The constructor reads that UserInfo once through the shared Realm, and every bind
 * attaches add and remove listeners built from this adapter, the genre and the holder.
 */
package com.cysalor.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.GenreAddToFavoriteListener;
import app.adapter.GenreRemoveFromFavoriteListener;
import app.util.ProfileEntryPoint;

import butterknife.ButterKnife;

import com.cysalor.R;
import com.cysalor.object.Genre;
import com.cysalor.object.UserInfo;

import de.hdodenhof.circleimageview.CircleImageView;

import io.realm.RealmQuery;

import java.util.List;

import io.realm.Realm;

public class MusicGenreSearchAdapter extends RecyclerView.Adapter<MusicGenreSearchAdapter.ViewHolder> {
    public List<Genre> genres;
    public Context context;
    /**
     * Fixed at construction; FROM_EDIT_PROFILE selects the saved-favorites mode in
     * onBindViewHolder.
     */
    public ProfileEntryPoint origin;
    public Realm realm;
    public GenreSelectionListener listener;
    public UserInfo userInfo;

    public MusicGenreSearchAdapter(Context context, List<Genre> genres, Realm realm, ProfileEntryPoint origin, GenreSelectionListener listener) {
        this.context = context;
        this.genres = genres;
        this.realm = realm;
        this.origin = origin;
        // load the stored user's profile to know the favorite genres
        this.realm.b();
        // Kept in a field and reused by every bind in edit-profile mode instead of being queried
        // per row.
        this.userInfo = (UserInfo) new RealmQuery<>(this.realm, UserInfo.class).b();
        this.listener = listener;
    }

    public interface GenreSelectionListener {
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public TextView textViewGenre;
        public LinearLayout linearLayoutAddToFavoriteGenre;
        public LinearLayout linearLayoutRemoveFavoriteGenre;
        public CircleImageView circleImageViewAddToFavoriteGenre;
        public CircleImageView circleImageViewRemoveFavoriteGenre;
        public RelativeLayout relativeLayoutGenreAdapterContainer;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.music_genre_list_adapter_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        Genre genre = genres.get(position);

        holder.textViewGenre.setText(genre.getGenre());

        if (origin.equals(ProfileEntryPoint.FROM_EDIT_PROFILE)) {
            boolean isFavorite = false;

            // Case-sensitive name match that keeps scanning after a hit; with a saved list
            // ["Rock", "Jazz"], genre "Jazz" sets isFavorite while "jazz" would not.
            for (int i = 0; i < userInfo.getUserGenresList().size(); i++) {
                if (userInfo.getUserGenresList().get(i).equals(genre.getGenre())) {
                    isFavorite = true;
                }
            }

            // The add and remove controls switch as pairs on the same flag, so one pair is visible
            // and the other is GONE.
            holder.linearLayoutAddToFavoriteGenre.setVisibility(isFavorite ? View.GONE : View.VISIBLE);
            holder.circleImageViewAddToFavoriteGenre.setVisibility(isFavorite ? View.GONE : View.VISIBLE);

            holder.linearLayoutRemoveFavoriteGenre.setVisibility(isFavorite ? View.VISIBLE : View.GONE);
            holder.circleImageViewRemoveFavoriteGenre.setVisibility(isFavorite ? View.VISIBLE : View.GONE);
        } else {
            // Outside edit mode the Genre's own selected flag takes the role of isFavorite, with
            // the same pairing of controls.
            holder.circleImageViewAddToFavoriteGenre.setVisibility(genre.isSelected() ? View.GONE : View.VISIBLE);
            holder.linearLayoutAddToFavoriteGenre.setVisibility(genre.isSelected() ? View.GONE : View.VISIBLE);
            holder.circleImageViewRemoveFavoriteGenre.setVisibility(genre.isSelected() ? View.VISIBLE : View.GONE);
            holder.linearLayoutRemoveFavoriteGenre.setVisibility(genre.isSelected() ? View.VISIBLE : View.GONE);
        }

        // Set on every bind so a recycled row acts on its current genre and holder.
        holder.linearLayoutAddToFavoriteGenre.setOnClickListener(new GenreAddToFavoriteListener(this, genre, holder));
        holder.linearLayoutRemoveFavoriteGenre.setOnClickListener(new GenreRemoveFromFavoriteListener(this, genre, holder));
    }

    @Override
    public int getItemCount() {
        // A null genre list gives zero rows.
        return genres == null ? 0 : genres.size();
    }

}

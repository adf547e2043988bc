/*
 * Backs the profile-picture editing grid: one RecyclerView row per path, where "default" marks an
 * empty slot. onBindViewHolder shows a loaded picture with a remove icon or an empty background
 * with an add icon, and wires click and touch listeners that take this adapter and, where needed,
 * the holder. The adapter implements ItemTouchAdapter and its holder DraggableViewHolder, while
 * PicturesEditListener carries move, add and picture-click events out to the caller.
 */
package com.cysalor.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.ProfilePictureAddClickListener;
import app.adapter.ProfilePictureCallback;
import app.adapter.ProfilePictureClickListener;
import app.adapter.ProfilePictureTouchListener;
import app.ui.recycler.DraggableViewHolder;
import app.ui.recycler.ItemClearListener;
import app.ui.recycler.ItemTouchAdapter;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import butterknife.ButterKnife;

import com.cysalor.R;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

public class ProfilePicturesEditFragmentAdapter extends RecyclerView.Adapter<ProfilePicturesEditFragmentAdapter.ItemViewHolder> implements ItemTouchAdapter {
    public final ItemClearListener pictureHelper;
    /**
     * The empty list is replaced by the constructor's argument, so the adapter and the caller
     * share one list object and edits through either are seen by both.
     */
    public List<String> picturePaths = new ArrayList<>();
    public PicturesEditListener listener;

    public ProfilePicturesEditFragmentAdapter(Context context, ItemClearListener pictureHelper, List<String> picturePaths, PicturesEditListener listener) {
        this.pictureHelper = pictureHelper;
        this.picturePaths = picturePaths;
        this.listener = listener;
    }

    public interface PicturesEditListener {
        void onItemMoved();
        void onAddPictureClick();
        void onPictureClick(int position, String path);
    }

    public static class ItemViewHolder extends RecyclerView.ViewHolder implements DraggableViewHolder {
        public ImageView imageViewUserPicture;
        public CircleImageView circleImageViewAddPicture;
        public CircleImageView circleImageViewRemovePicture;
        public ProgressBar progressBarPicturesLoading;
        public ItemViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    @Override
    public int getItemCount() {
        // A null path list gives zero rows.
        return picturePaths == null ? 0 : picturePaths.size();
    }

    @NonNull
    @Override
    public ItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.profile_pictures_edit_adapter_item, parent, false);
        return new ItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final ProfilePicturesEditFragmentAdapter.ItemViewHolder holder, final int position) {
        // "default" marks an empty picture slot
        if (!picturePaths.get(position).equals("default")) {
            RequestCreator creator = Picasso.a().
                    a(picturePaths.get(position));
            // The picture branch passes the holder to ProfilePictureCallback and leaves the
            // loading spinner untouched here.
            creator.a(holder.imageViewUserPicture, new ProfilePictureCallback(this, holder));

            // Exactly one of the add and remove icons shows per slot: remove for a picture, add
            // for an empty slot.
            holder.circleImageViewRemovePicture.setVisibility(View.VISIBLE);
            holder.circleImageViewAddPicture.setVisibility(View.GONE);
        } else {
            // The empty-slot branch hides the spinner itself, since its load passes no callback.
            holder.progressBarPicturesLoading.setVisibility(View.GONE);
            RequestCreator creator = Picasso.a().a(R.drawable.ic_empty_background);
            creator.a(holder.imageViewUserPicture, null);
            holder.circleImageViewAddPicture.setVisibility(View.VISIBLE);
            holder.circleImageViewRemovePicture.setVisibility(View.GONE);
        }

        // The remove listener reads the holder's position when tapped, so the index still matches
        // the slot after items move.
        holder.circleImageViewRemovePicture.setOnClickListener(new ProfilePictureClickListener(this, holder));
        // The add listener gets only the adapter, not the holder or a position.
        holder.circleImageViewAddPicture.setOnClickListener(new ProfilePictureAddClickListener(this));
        // Touches on the picture go to ProfilePictureTouchListener with the holder, a
        // DraggableViewHolder, alongside this ItemTouchAdapter.
        holder.imageViewUserPicture.setOnTouchListener(new ProfilePictureTouchListener(this, holder));
    }
}

/*
 * Lists video results in a RecyclerView, one row per item, each showing a thumbnail, a title and a
 * clickable container. RecyclerView calls onCreateViewHolder to inflate a row, whose views
 * ButterKnife binds, then onBindViewHolder to fill that row from the videos list by position. The
 * list and the selection listener sit in public fields, so each row shows whatever list is in the
 * field when it is bound.
 */
package com.cysalor.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.adapter.VideoResultClickListener;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cysalor.R;
import com.cysalor.object.VideoResult;

import java.util.List;

public class SendASongActivityAdapter extends RecyclerView.Adapter<SendASongActivityAdapter.ViewHolder> {

    public interface OnSongSelectedListener {
        void onSongSelected(VideoResult selectedSong);
    }

    public List<VideoResult> videos = null;
    public OnSongSelectedListener listener = null;

    public SendASongActivityAdapter(Context context, List<VideoResult> videos, OnSongSelectedListener listener) {
        super();
        this.videos = videos;
        this.listener = listener;
    }

    @Override
    public SendASongActivityAdapter.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.send_a_song_activity_adapter_item, viewGroup, false); // Create a new view.

        return new SendASongActivityAdapter.ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(final SendASongActivityAdapter.ViewHolder holder, int position) {
        // The position must lie within videos, which holds because getItemCount reports that
        // list's size.
        VideoResult videoResult = videos.get(position);
        RequestCreator rc = Picasso.a().a(videoResult.getVideoThumbnailUrl());
        rc.a(R.mipmap.ic_launcher);
        rc.a(holder.imageViewVideoResultThumbnail, null);
        holder.textViewVideoTitle.setText(videoResult.getVideoTitle());
        // A new listener is built on each bind and captures this adapter and the item now shown,
        // so a recycled row never reports the video it showed before.
        holder.relativeLayoutSendASongAdapterItemContainer.setOnClickListener(new VideoResultClickListener(this, videoResult));
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the view shows no rows instead of failing.
        return (videos == null) ? 0 : videos.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.relativeLayoutSendASongAdapterItemContainer)
        public RelativeLayout relativeLayoutSendASongAdapterItemContainer;

        @BindView(R.id.imageViewVideoResultThumbnail)
        public ImageView imageViewVideoResultThumbnail;

        @BindView(R.id.textViewVideoTitle)
        public TextView textViewVideoTitle;

        public ViewHolder(View v) {
            super(v);
            ButterKnife.bind(this, v);

        }
    }
}

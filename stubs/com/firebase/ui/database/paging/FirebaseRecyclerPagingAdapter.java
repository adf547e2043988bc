// Stand-in for FirebaseUI's FirebaseRecyclerPagingAdapter: pages through a query's children in key order.
package com.firebase.ui.database.paging;

import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.ValueEventListener;

import java.util.ArrayList;
import java.util.List;

public abstract class FirebaseRecyclerPagingAdapter<T, VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {
    private final DatabasePagingOptions<T> options;
    private final List<DataSnapshot> items = new ArrayList<>();
    private boolean loading;
    private boolean finished;
    /** Counts refreshes, so a page asked for before one is dropped. */
    private int generation;

    public FirebaseRecyclerPagingAdapter(DatabasePagingOptions<T> options) {
        this.options = options;
        // The library adapter instead starts loading when its lifecycle owner starts.
        load(options.config.initialLoadSizeHint, LoadingState.LOADING_INITIAL);
    }

    protected abstract void onBindViewHolder(VH holder, int position, T model);

    public void onBindViewHolder(VH holder, int position) {
        if (position >= items.size() - 1 - options.config.prefetchDistance) {
            load(options.config.pageSize, LoadingState.LOADING_MORE);
        }
        onBindViewHolder(holder, position, options.parser.parseSnapshot(items.get(position)));
    }

    public int getItemCount() { return items.size(); }

    protected void onLoadingStateChanged(LoadingState state) {}

    protected void onError(DatabaseError error) {}

    public DatabaseReference getRef(int position) { return items.get(position).getRef(); }
    public DatabaseReference f(int position) { return getRef(position); }

    /** Drops the loaded items and loads the first page again. */
    public void refresh() {
        items.clear();
        notifyDataSetChanged();
        finished = false;
        loading = false;
        generation++;
        load(options.config.initialLoadSizeHint, LoadingState.LOADING_INITIAL);
    }
    public void j() { refresh(); }

    /** Loads up to count more children, those whose keys come after the last loaded one. */
    private void load(int count, LoadingState state) {
        if (loading || finished) return;
        loading = true;
        onLoadingStateChanged(state);
        int asked = generation;
        // Each page reads the whole query and skips past the last loaded key, whereas the library
        // asks the database for only one page at a time.
        options.query.addListenerForSingleValueEvent(new ValueEventListener() {
            public void onDataChange(DataSnapshot snapshot) {
                if (asked != generation) return;
                loading = false;
                String lastKey = items.isEmpty() ? null : items.get(items.size() - 1).getKey();
                boolean after = lastKey == null;
                int added = 0;
                for (DataSnapshot child : snapshot.getChildren()) {
                    if (after && added < count) {
                        items.add(child);
                        added++;
                    } else if (child.getKey().equals(lastKey)) {
                        after = true;
                    }
                }
                finished = added < count;
                notifyDataSetChanged();
                onLoadingStateChanged(finished ? LoadingState.FINISHED : LoadingState.LOADED);
            }

            public void onCancelled(DatabaseError error) {
                if (asked != generation) return;
                loading = false;
                onLoadingStateChanged(LoadingState.ERROR);
                onError(error);
            }
        });
    }
}

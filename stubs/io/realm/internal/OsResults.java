// Stand-in for Realm's OsResults (a live, re-evaluated row set of a query, with its change listeners).
package io.realm.internal;

import io.realm.OrderedCollectionChangeSet;
import io.realm.OrderedRealmCollectionChangeListener;
import io.realm.RealmChangeListener;
import io.realm.RealmResults;
import io.realm.internal.core.DescriptorOrdering;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Reruns the query whenever the store's modification count has moved, not on a background refresh,
 * and delivers changes from OsSharedRealm commit callbacks. The first listener snapshots the
 * current rows and subscribes once. Each commit that touched this table's rows, or changed the row
 * list, sends listeners a change set holding only deletion and insertion ranges, with no ranges
 * for modified rows.
 */
public class OsResults {

    private final OsSharedRealm sharedRealm;
    private final TableQuery query;
    private final DescriptorOrdering ordering;
    private List<Long> rows;
    private long evaluatedAt = -1;
    // Each entry: {observer, listener}; the listener is a RealmChangeListener or an
    // OrderedRealmCollectionChangeListener.
    private final List<Object[]> listeners = new CopyOnWriteArrayList<>();
    private List<Long> deliveredRows;

    public OsResults(OsSharedRealm sharedRealm, TableQuery query, DescriptorOrdering ordering) {
        this.sharedRealm = sharedRealm;
        this.query = query;
        this.ordering = ordering != null ? ordering : new DescriptorOrdering();
    }

    public static OsResults a(OsSharedRealm sharedRealm, TableQuery query, DescriptorOrdering ordering) {
        return createFromQuery(sharedRealm, query, ordering);
    }

    public static OsResults createFromQuery(OsSharedRealm sharedRealm, TableQuery query, DescriptorOrdering ordering) {
        return new OsResults(sharedRealm, query, ordering);
    }

    public Table getTable() {
        return query.getTable();
    }

    /** The current rows; the query runs again whenever the store was written since the last run. */
    public synchronized List<Long> getRows() {
        long modificationCount = sharedRealm.getModificationCount();
        if (rows == null || evaluatedAt != modificationCount) {
            List<Long> found = query.find();
            ordering.apply(query.getTable(), found);
            rows = found;
            evaluatedAt = modificationCount;
        }
        return rows;
    }

    public long size() {
        return getRows().size();
    }

    public long getRow(int index) {
        return getRows().get(index);
    }

    public OsResults sort(long columnIndex, boolean ascending) {
        return new OsResults(sharedRealm, query, ordering.appendSort(columnIndex, ascending));
    }

    public void clear() {
        Table table = getTable();
        for (Long row : new ArrayList<>(getRows())) {
            table.moveLastOver(row);
        }
    }

    public <T> void a(T observer, RealmChangeListener<T> listener) {
        addListener(observer, listener);
    }

    public <T> void a(T observer, OrderedRealmCollectionChangeListener<T> listener) {
        addListener(observer, listener);
    }

    private void addListener(Object observer, Object listener) {
        if (listener == null) {
            throw new IllegalArgumentException("Listener should not be null");
        }
        if (deliveredRows == null) {
            deliveredRows = new ArrayList<>(getRows());
            sharedRealm.addChangeObserver(this::onCommit);
        }
        listeners.add(new Object[]{observer, listener});
    }

    public void removeAllListeners() {
        // Only empties the list here; the commit observer added by addListener stays subscribed,
        // and a later listener does not resubscribe, since deliveredRows is already set.
        listeners.clear();
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private void onCommit(Map<Table, Set<Long>> changes) {
        List<Long> oldRows = deliveredRows;
        List<Long> newRows = new ArrayList<>(getRows());
        boolean modified = false;
        Set<Long> changedRows = changes.get(getTable());
        if (changedRows != null) {
            for (Long row : changedRows) {
                if (oldRows.contains(row) || newRows.contains(row)) {
                    modified = true;
                    break;
                }
            }
        }
        if (!modified && oldRows.equals(newRows)) {
            return;
        }
        deliveredRows = newRows;
        OrderedCollectionChangeSet changeSet = changeSet(oldRows, newRows);
        for (Object[] entry : listeners) {
            if (entry[0] instanceof RealmResults && !((RealmResults) entry[0]).isValid()) {
                // The Realm of these results was closed, which ends their listeners.
                listeners.remove(entry);
            } else if (entry[1] instanceof RealmChangeListener) {
                ((RealmChangeListener) entry[1]).a(entry[0]);
            } else {
                ((OrderedRealmCollectionChangeListener) entry[1]).a(entry[0], changeSet);
            }
        }
    }

    /**
     * Example: old rows [4,7,9] and new rows [4,9,2] keep 4 and 9 in the same order, so the result
     * is deletion range (1,1) and insertion range (2,1).
     */
    private static OrderedCollectionChangeSet changeSet(List<Long> oldRows, List<Long> newRows) {
        Set<Long> oldSet = new HashSet<>(oldRows);
        Set<Long> newSet = new HashSet<>(newRows);
        List<Integer> deletions = new ArrayList<>();
        List<Integer> insertions = new ArrayList<>();
        List<Long> kept = new ArrayList<>();
        for (int i = 0; i < oldRows.size(); i++) {
            if (newSet.contains(oldRows.get(i))) {
                kept.add(oldRows.get(i));
            } else {
                deletions.add(i);
            }
        }
        List<Long> keptInNewOrder = new ArrayList<>();
        for (int i = 0; i < newRows.size(); i++) {
            if (oldSet.contains(newRows.get(i))) {
                keptInNewOrder.add(newRows.get(i));
            } else {
                insertions.add(i);
            }
        }
        if (!kept.equals(keptInNewOrder)) {
            // The order of the remaining rows changed: report everything as removed and inserted.
            deletions.clear();
            insertions.clear();
            for (int i = 0; i < oldRows.size(); i++) {
                deletions.add(i);
            }
            for (int i = 0; i < newRows.size(); i++) {
                insertions.add(i);
            }
        }
        OrderedCollectionChangeSet.Range[] deletionRanges = ranges(deletions);
        OrderedCollectionChangeSet.Range[] insertionRanges = ranges(insertions);
        return new OrderedCollectionChangeSet() {
            @Override
            public Range[] a() {
                return deletionRanges;
            }

            @Override
            public Range[] b() {
                return insertionRanges;
            }
        };
    }

    private static OrderedCollectionChangeSet.Range[] ranges(List<Integer> indices) {
        List<OrderedCollectionChangeSet.Range> ranges = new ArrayList<>();
        int i = 0;
        while (i < indices.size()) {
            int start = indices.get(i);
            int length = 1;
            while (i + length < indices.size() && indices.get(i + length) == start + length) {
                length++;
            }
            ranges.add(new OrderedCollectionChangeSet.Range(start, length));
            i += length;
        }
        return ranges.toArray(new OrderedCollectionChangeSet.Range[0]);
    }
}

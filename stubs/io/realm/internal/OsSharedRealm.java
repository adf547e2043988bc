// Stand-in for Realm's OsSharedRealm (the in-memory store of one Realm file: its tables, write transaction and change notifications).
package io.realm.internal;

import android.os.Handler;
import android.os.Looper;

import io.realm.RealmFieldType;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.locks.ReentrantLock;
import java.util.function.Consumer;

/**
 * Keeps one process-wide store per path in memory, with no file behind it. Its tables come from
 * the expected schema of the first open only, and later opens of the same path reuse them. A write
 * transaction is a ReentrantLock held by the writing thread, with copied rows saved for rollback.
 * Commits notify observers only when rows were written.
 */
public final class OsSharedRealm {

    private static final Map<String, OsSharedRealm> stores = new HashMap<>();

    private final String path;
    private final LinkedHashMap<String, Table> tables = new LinkedHashMap<>();
    private final ReentrantLock writeLock = new ReentrantLock();
    private final List<Object[]> changeObservers = new CopyOnWriteArrayList<>();
    // Rows written in the current transaction, by table.
    private Map<Table, Set<Long>> changes = new HashMap<>();
    private Map<Table, ArrayList<Object[]>> snapshot;
    private volatile long modificationCount;

    private OsSharedRealm(String path) {
        this.path = path;
    }

    /** The store of a Realm file; its tables are created from the expected schema on first open. */
    public static synchronized OsSharedRealm getInstance(String path, Collection<OsObjectSchemaInfo> expectedSchema) {
        OsSharedRealm sharedRealm = stores.get(path);
        if (sharedRealm == null) {
            sharedRealm = new OsSharedRealm(path);
            for (OsObjectSchemaInfo objectSchemaInfo : expectedSchema) {
                List<Property> columns = objectSchemaInfo.getProperties();
                for (int i = 0; i < columns.size(); i++) {
                    columns.get(i).setColumnIndex(i);
                }
                String tableName = Table.getTableNameForClass(objectSchemaInfo.getClassName());
                sharedRealm.tables.put(tableName, new Table(sharedRealm, tableName, columns));
            }
            stores.put(path, sharedRealm);
        }
        return sharedRealm;
    }

    public String getPath() {
        return path;
    }

    public boolean isPartial() {
        // Fixed to false in this stub.
        return false;
    }

    public long size() {
        return tables.size();
    }

    public String getTableName(int index) {
        return new ArrayList<>(tables.keySet()).get(index);
    }

    public boolean hasTable(String name) {
        return tables.containsKey(name);
    }

    public Table getTable(String name) {
        Table table = tables.get(name);
        if (table == null) {
            throw new IllegalArgumentException("The class '" + Table.getClassNameForTable(name) + "' doesn't exist in this Realm.");
        }
        return table;
    }

    public long getModificationCount() {
        return modificationCount;
    }

    // ---- write transaction

    public boolean isInTransaction() {
        return writeLock.isHeldByCurrentThread();
    }

    public void beginTransaction() {
        if (isInTransaction()) {
            throw new IllegalStateException("The Realm is already in a write transaction in " + path);
        }
        writeLock.lock();
        changes = new HashMap<>();
        // Deep-copies every row, list cells included, so cancelTransaction can restore the tables
        // wholesale.
        snapshot = new HashMap<>();
        for (Table table : tables.values()) {
            ArrayList<Object[]> rows = new ArrayList<>(table.rows.size());
            for (Object[] cells : table.rows) {
                rows.add(copyCells(cells));
            }
            snapshot.put(table, rows);
        }
    }

    public void commitTransaction() {
        checkInTransaction();
        Map<Table, Set<Long>> committed = changes;
        changes = new HashMap<>();
        snapshot = null;
        writeLock.unlock();
        if (!committed.isEmpty()) {
            notifyObservers(committed);
        }
    }

    public void cancelTransaction() {
        checkInTransaction();
        for (Map.Entry<Table, ArrayList<Object[]>> entry : snapshot.entrySet()) {
            entry.getKey().rows = entry.getValue();
        }
        // Raised so any OsResults reruns its query against the restored rows, although no change
        // notification is sent.
        modificationCount++;
        changes = new HashMap<>();
        snapshot = null;
        writeLock.unlock();
    }

    public void checkInTransaction() {
        if (!isInTransaction()) {
            throw new IllegalStateException("Cannot modify managed objects outside of a write transaction.");
        }
    }

    void rowChanged(Table table, long rowIndex) {
        modificationCount++;
        changes.computeIfAbsent(table, t -> new HashSet<>()).add(rowIndex);
    }

    void removeLinksTo(Table target, long rowIndex) {
        // Stub-only clean-up: drops links to a deleted row from every LIST column that targets its
        // class and marks each touched row as changed.
        String targetClass = Table.getClassNameForTable(target.getName());
        for (Table table : tables.values()) {
            for (int col = 0; col < table.getColumnCount(); col++) {
                if (table.getColumnType(col) != RealmFieldType.LIST) {
                    continue;
                }
                if (!targetClass.equals(Table.getClassNameForTable(table.getLinkTarget(col).getName()))) {
                    continue;
                }
                for (int row = 0; row < table.rows.size(); row++) {
                    Object[] cells = table.rows.get(row);
                    if (cells != null && ((List<?>) cells[col]).contains(rowIndex)) {
                        @SuppressWarnings("unchecked")
                        List<Object> links = (List<Object>) cells[col];
                        OsList.removeTarget(links, rowIndex);
                        rowChanged(table, row);
                    }
                }
            }
        }
    }

    private static Object[] copyCells(Object[] cells) {
        if (cells == null) {
            return null;
        }
        Object[] copy = cells.clone();
        for (int i = 0; i < copy.length; i++) {
            if (copy[i] instanceof List) {
                copy[i] = new ArrayList<Object>((List<?>) copy[i]);
            }
        }
        return copy;
    }

    // ---- change notifications

    /**
     * Registers an observer that receives, after each commit that wrote anything, the written rows
     * by table. It runs on the Looper of the registering thread (directly when that is the
     * committing thread or the registering thread has no Looper).
     */
    public void addChangeObserver(Consumer<Map<Table, Set<Long>>> observer) {
        changeObservers.add(new Object[]{observer, Looper.myLooper()});
    }

    @SuppressWarnings("unchecked")
    private void notifyObservers(Map<Table, Set<Long>> committed) {
        Looper current = Looper.myLooper();
        for (Object[] entry : changeObservers) {
            Consumer<Map<Table, Set<Long>>> observer = (Consumer<Map<Table, Set<Long>>>) entry[0];
            Looper looper = (Looper) entry[1];
            if (looper == null || looper == current) {
                observer.accept(committed);
            } else {
                new Handler(looper).post(() -> observer.accept(committed));
            }
        }
    }
}

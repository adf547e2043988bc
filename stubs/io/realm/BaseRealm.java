// Stand-in for Realm's BaseRealm (one thread's handle on a Realm file: transactions, validity, object context).
package io.realm;

import android.content.Context;

import io.realm.internal.ColumnInfo;
import io.realm.internal.ColumnIndices;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.OsSharedRealm;
import io.realm.internal.RealmProxyMediator;
import io.realm.internal.Row;
import io.realm.internal.Table;

import java.io.Closeable;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public abstract class BaseRealm implements Closeable {

    public static Context i;

    public static final ThreadLocalRealmObjectContext j = new ThreadLocalRealmObjectContext();
    public static final ThreadLocalRealmObjectContext objectContext = j;
    public static final ThreadLocalRealmObjectContext objectContextThreadLocal = j;
    public static final ThreadLocalRealmObjectContext threadLocalContext = j;

    private static RealmProxyMediator mediator;

    public final long c;
    public final long threadId;
    public final RealmConfiguration d;
    public final RealmConfiguration configuration;
    public final OsSharedRealm f;
    public final OsSharedRealm sharedRealm;
    final ColumnIndices columnIndices;
    private boolean closed;
    int references = 1;

    BaseRealm(RealmConfiguration configuration) {
        this.threadId = Thread.currentThread().getId();
        this.c = threadId;
        this.configuration = configuration;
        this.d = configuration;
        RealmProxyMediator mediator = getMediator();
        Map<Class<? extends RealmModel>, io.realm.internal.OsObjectSchemaInfo> expected = mediator.getExpectedObjectSchemaInfoMap();
        this.sharedRealm = OsSharedRealm.getInstance(configuration.path, expected.values());
        this.f = sharedRealm;
        OsSchemaInfo schemaInfo = new OsSchemaInfo(expected.values());
        Map<Class<? extends RealmModel>, ColumnInfo> columnInfos = new HashMap<>();
        for (Class<? extends RealmModel> clazz : expected.keySet()) {
            columnInfos.put(clazz, mediator.createColumnInfo(clazz, schemaInfo));
        }
        this.columnIndices = new ColumnIndices(columnInfos);
    }

    /** The generated module of the app, found by name as Realm does. */
    static synchronized RealmProxyMediator getMediator() {
        if (mediator == null) {
            try {
                mediator = (RealmProxyMediator) Class.forName("io.realm.DefaultRealmModuleMediator").getDeclaredConstructor().newInstance();
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("Could not find io.realm.DefaultRealmModuleMediator", e);
            }
        }
        return mediator;
    }

    public void b() {
        checkIfValid();
    }

    public void checkIfValid() {
        if (closed) {
            throw new IllegalStateException("This Realm instance has already been closed, making it unusable.");
        }
        if (threadId != Thread.currentThread().getId()) {
            throw new IllegalStateException("Realm access from incorrect thread. Realm objects can only be accessed on the thread they were created.");
        }
    }

    public boolean isClosed() {
        return closed;
    }

    public boolean q() {
        return isInTransaction();
    }

    public boolean isInTransaction() {
        checkIfValid();
        return sharedRealm.isInTransaction();
    }

    public void a() {
        beginTransaction();
    }

    public void beginTransaction() {
        checkIfValid();
        sharedRealm.beginTransaction();
    }

    public void c() {
        commitTransaction();
    }

    public void commitTransaction() {
        checkIfValid();
        sharedRealm.commitTransaction();
    }

    public void cancelTransaction() {
        checkIfValid();
        sharedRealm.cancelTransaction();
    }

    void checkIfInTransaction() {
        if (!sharedRealm.isInTransaction()) {
            throw new IllegalStateException("Changing Realm data can only be done from inside a transaction.");
        }
    }

    public abstract RealmSchema o();

    public abstract RealmSchema getSchema();

    /** The managed proxy of a row. */
    <E extends RealmModel> E get(Class<E> clazz, Table table, long rowIndex) {
        return getMediator().newInstance(clazz, this, table.getUncheckedRow(rowIndex), columnIndices.getColumnInfo(clazz), false,
                Collections.<String>emptyList());
    }

    /** Releases one reference; the last one closes the instance, which ends its results' and objects' listeners. */
    @Override
    public void close() {
        // Unlike Realm, which throws when an instance is closed from a thread other than the one
        // that opened it, this stub closes from any thread.
        if (closed || --references > 0) {
            return;
        }
        if (sharedRealm.isInTransaction()) {
            sharedRealm.cancelTransaction();
        }
        // Only this flag is set; Realm also closes the underlying shared realm once the last
        // reference is released.
        closed = true;
    }

    public static final class RealmObjectContext {
        public BaseRealm realm;
        public Row row;
        public ColumnInfo columnInfo;
        public boolean acceptDefaultValue;
        public List<String> excludeFields;

        public void set(BaseRealm realm, Row row, ColumnInfo columnInfo, boolean acceptDefaultValue, List<String> excludeFields) {
            this.realm = realm;
            this.row = row;
            this.columnInfo = columnInfo;
            this.acceptDefaultValue = acceptDefaultValue;
            this.excludeFields = excludeFields;
        }

        public void a() {
            clear();
        }

        public void clear() {
            realm = null;
            row = null;
            columnInfo = null;
            acceptDefaultValue = false;
            excludeFields = null;
        }
    }

    public static final class ThreadLocalRealmObjectContext extends ThreadLocal<RealmObjectContext> {
        @Override
        protected RealmObjectContext initialValue() {
            return new RealmObjectContext();
        }
    }
}

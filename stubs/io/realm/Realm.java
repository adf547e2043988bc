// Stand-in for Realm's Realm (typed Realm over the in-memory store: transactions, copy/insert, queries).
package io.realm;

import android.content.Context;

import io.realm.internal.RealmObjectProxy;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class Realm extends BaseRealm {

    private static RealmConfiguration defaultConfiguration;
    private static final ThreadLocal<Map<String, Realm>> threadInstances = ThreadLocal.withInitial(HashMap::new);

    public final RealmSchema k;
    public final RealmSchema schema;

    private Realm(RealmConfiguration configuration) {
        super(configuration);
        this.schema = new RealmSchema(this, columnIndices) {
        };
        this.k = schema;
    }

    public interface Transaction {
        void a(Realm realm);
    }

    /**
     * This stub only records the context, while Realm's init also loads its native library and
     * sets a default configuration, so here c(RealmConfiguration) must run before
     * getDefaultInstance.
     */
    public static synchronized void a(Context context) {
        if (context == null) {
            throw new IllegalArgumentException("Non-null context required.");
        }
        if (BaseRealm.i == null) {
            Context applicationContext = context.getApplicationContext();
            BaseRealm.i = applicationContext != null ? applicationContext : context;
        }
    }

    public static void c(RealmConfiguration configuration) {
        if (configuration == null) {
            throw new IllegalArgumentException("A non-null RealmConfiguration must be provided");
        }
        defaultConfiguration = configuration;
    }

    public static Realm s() {
        return getDefaultInstance();
    }

    /** One open instance per thread and file, as Realm caches them; each call counts one more reference to close. */
    public static Realm getDefaultInstance() {
        RealmConfiguration configuration = defaultConfiguration;
        if (configuration == null) {
            if (BaseRealm.i == null) {
                throw new IllegalStateException("Call `Realm.init(Context)` before calling this method.");
            }
            throw new IllegalStateException("Set default configuration by using `Realm.setDefaultConfiguration(RealmConfiguration)`.");
        }
        Map<String, Realm> instances = threadInstances.get();
        Realm realm = instances.get(configuration.path);
        if (realm == null || realm.isClosed()) {
            realm = new Realm(configuration);
            instances.put(configuration.path, realm);
        } else {
            realm.references++;
        }
        return realm;
    }

    @Override
    public RealmSchema o() {
        return getSchema();
    }

    @Override
    public RealmSchema getSchema() {
        return schema;
    }

    public void a(Transaction transaction) {
        executeTransaction(transaction);
    }

    public void executeTransaction(Transaction transaction) {
        if (transaction == null) {
            throw new IllegalArgumentException("Transaction should not be null");
        }
        beginTransaction();
        try {
            transaction.a(this);
        } catch (Throwable e) {
            if (isInTransaction()) {
                cancelTransaction();
            }
            throw e;
        }
        commitTransaction();
    }

    public void a(RealmModel object) {
        insertOrUpdate(object);
    }

    public void insertOrUpdate(RealmModel object) {
        checkIfValid();
        checkIfInTransaction();
        if (object == null) {
            throw new IllegalArgumentException("Null objects cannot be inserted into Realm.");
        }
        getMediator().insertOrUpdate(this, object, new HashMap<RealmModel, Long>());
    }

    public <E extends RealmModel> E a(E object, ImportFlag... flags) {
        return copyToRealm(object, flags);
    }

    public <E extends RealmModel> E copyToRealm(E object, ImportFlag... flags) {
        checkIfValid();
        checkIfInTransaction();
        if (object == null) {
            throw new IllegalArgumentException("Null objects cannot be copied into Realm.");
        }
        Set<ImportFlag> flagSet = flags.length == 0 ? EnumSet.noneOf(ImportFlag.class) : EnumSet.copyOf(Arrays.asList(flags));
        return getMediator().copyOrUpdate(this, object, false, new HashMap<RealmModel, RealmObjectProxy>(), flagSet);
    }

    /** Copies in an unmanaged object, updating the stored one of the same primary key if there is one. */
    <E extends RealmModel> E copyToRealmOrUpdate(E object) {
        checkIfValid();
        checkIfInTransaction();
        // Unlike Realm, whose copyToRealmOrUpdate throws for a null object or for a class without
        // a primary key, this stub copies such a class in as a new object.
        boolean hasPrimaryKey = schema.getTable(object.getClass()).getPrimaryKeyColumnIndex() != io.realm.internal.Table.NO_MATCH;
        return getMediator().copyOrUpdate(this, object, hasPrimaryKey, new HashMap<RealmModel, RealmObjectProxy>(),
                EnumSet.noneOf(ImportFlag.class));
    }

    public <E extends RealmModel> List<E> a(Iterable<E> realmObjects) {
        return copyFromRealm(realmObjects);
    }

    public <E extends RealmModel> List<E> copyFromRealm(Iterable<E> realmObjects) {
        if (realmObjects == null) {
            return new ArrayList<>(0);
        }
        checkIfValid();
        List<E> unmanagedObjects = new ArrayList<>();
        Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> listCache = new HashMap<>();
        for (E object : realmObjects) {
            if (!RealmObject.isManaged(object) || !RealmObject.isValid(object)) {
                throw new IllegalArgumentException("Only valid managed objects can be copied from Realm.");
            }
            unmanagedObjects.add(getMediator().createDetachedCopy(object, Integer.MAX_VALUE, listCache));
        }
        return unmanagedObjects;
    }

    public <E extends RealmModel> RealmQuery<E> where(Class<E> clazz) {
        checkIfValid();
        return new RealmQuery<>(this, clazz);
    }
}

/* Stand-in for Realm (io.realm, realm-java 3.x; its native library runs on Android only): the app's object database, kept in memory. */
package io.realm;

import android.content.Context;

import io.realm.exceptions.RealmException;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;

/**
 * A Realm instance of one thread over the store of its configuration. Objects returned by
 * copyToRealm*, createObject, results and lists are the stored objects themselves; findFirst
 * returns a new handle on the stored object each time (see {@link ManagedClasses}).
 */
public class Realm extends BaseRealm {
    private static Context applicationContext;
    private static RealmConfiguration defaultConfiguration;
    private static final ThreadLocal<Map<String, Realm>> LOCAL = new ThreadLocal<Map<String, Realm>>() {
        @Override
        protected Map<String, Realm> initialValue() {
            return new HashMap<>();
        }
    };

    private Realm(RealmConfiguration configuration, Store store, Map<String, Realm> local) {
        super(configuration, store, local);
    }

    /** Keeps the context whose files folder default configurations use. */
    public static synchronized void init(Context context) {
        Context app = context.getApplicationContext();
        applicationContext = app != null ? app : context;
    }

    static synchronized Context applicationContext() {
        return applicationContext;
    }

    public static synchronized void setDefaultConfiguration(RealmConfiguration configuration) {
        if (configuration == null) {
            throw new IllegalArgumentException("A non-null RealmConfiguration must be provided");
        }
        defaultConfiguration = configuration;
    }

    public static Realm getDefaultInstance() {
        RealmConfiguration configuration;
        synchronized (Realm.class) {
            configuration = defaultConfiguration;
        }
        // Realm's init also installs a default configuration, but this stub's init only stores the
        // context. Here getDefaultInstance therefore throws until setDefaultConfiguration has been
        // called, even after init.
        if (configuration == null) {
            throw new IllegalStateException("Call `Realm.init(Context)` before calling this method.");
        }
        return getInstance(configuration);
    }

    public static Realm getInstance(RealmConfiguration configuration) {
        Map<String, Realm> local = LOCAL.get();
        Realm realm = local.get(configuration.path);
        if (realm != null) {
            realm.references++;
            return realm;
        }
        realm = new Realm(configuration, Store.open(configuration), local);
        local.put(configuration.path, realm);
        return realm;
    }

    /** The Realm this thread has open on a store, if any. */
    static BaseRealm openOnThisThread(Store store) {
        return LOCAL.get().get(store.path);
    }

    public <E extends RealmModel> RealmQuery<E> where(Class<E> clazz) {
        return new RealmQuery<>(this, clazz);
    }

    // ---- writing ----

    @SuppressWarnings("unchecked")
    public <E extends RealmModel> E copyToRealm(E object) {
        store.checkWrite();
        return (E) store.copyIn((RealmObject) object, false, new IdentityHashMap<RealmObject, RealmObject>());
    }

    @SuppressWarnings("unchecked")
    public <E extends RealmModel> List<E> copyToRealm(Iterable<E> objects) {
        store.checkWrite();
        Map<RealmObject, RealmObject> done = new IdentityHashMap<>();
        List<E> stored = new ArrayList<>();
        for (E object : objects) stored.add((E) store.copyIn((RealmObject) object, false, done));
        return stored;
    }

    @SuppressWarnings("unchecked")
    public <E extends RealmModel> E copyToRealmOrUpdate(E object) {
        store.checkWrite();
        checkHasPrimaryKey(object);
        return (E) store.copyIn((RealmObject) object, true, new IdentityHashMap<RealmObject, RealmObject>());
    }

    @SuppressWarnings("unchecked")
    public <E extends RealmModel> List<E> copyToRealmOrUpdate(Iterable<E> objects) {
        store.checkWrite();
        Map<RealmObject, RealmObject> done = new IdentityHashMap<>();
        List<E> stored = new ArrayList<>();
        for (E object : objects) {
            checkHasPrimaryKey(object);
            stored.add((E) store.copyIn((RealmObject) object, true, done));
        }
        return stored;
    }

    private static void checkHasPrimaryKey(RealmModel object) {
        if (ModelInfo.of(object.getClass()).pk < 0) {
            throw new IllegalArgumentException("A RealmObject with no @PrimaryKey cannot be updated: " + object.getClass());
        }
    }

    @SuppressWarnings("unchecked")
    public <E extends RealmModel> E createObject(Class<E> clazz, Object primaryKeyValue) {
        store.checkWrite();
        return (E) store.create(clazz, primaryKeyValue);
    }

    // ---- reading out ----

    public <E extends RealmModel> E copyFromRealm(E realmObject) {
        return copyFromRealm(realmObject, Integer.MAX_VALUE);
    }

    /** An unmanaged copy; links deeper than maxDepth are null and lists at maxDepth are null. */
    @SuppressWarnings("unchecked")
    public <E extends RealmModel> E copyFromRealm(E realmObject, int maxDepth) {
        RealmObject object = checkCopyable(realmObject);
        store.lock.lock();
        try {
            return (E) store.detach(object.row, 0, maxDepth, new IdentityHashMap<RealmObject, Object[]>());
        } finally {
            store.lock.unlock();
        }
    }

    @SuppressWarnings("unchecked")
    public <E extends RealmModel> List<E> copyFromRealm(Iterable<E> realmObjects) {
        List<E> copies = new ArrayList<>();
        Map<RealmObject, Object[]> cache = new IdentityHashMap<>();
        store.lock.lock();
        try {
            for (E e : realmObjects) {
                copies.add((E) store.detach(checkCopyable(e).row, 0, Integer.MAX_VALUE, cache));
            }
        } finally {
            store.lock.unlock();
        }
        return copies;
    }

    private static RealmObject checkCopyable(RealmModel object) {
        RealmObject o = (RealmObject) object;
        if (!o.isManaged() || !o.isValid()) {
            throw new IllegalArgumentException("Only valid managed objects can be copied from Realm.");
        }
        return o;
    }

    // ---- transactions ----

    public RealmAsyncTask executeTransactionAsync(Transaction transaction) {
        return executeTransactionAsync(transaction, null, null);
    }

    public RealmAsyncTask executeTransactionAsync(Transaction transaction, Transaction.OnSuccess onSuccess) {
        return executeTransactionAsync(transaction, onSuccess, null);
    }

    /**
     * Runs the transaction now, on this thread, and delivers its outcome through this thread's
     * Looper afterwards, as Realm delivers the outcome of its background transaction.
     */
    public RealmAsyncTask executeTransactionAsync(Transaction transaction, final Transaction.OnSuccess onSuccess,
                                                  final Transaction.OnError onError) {
        Throwable failure = null;
        beginTransaction();
        try {
            transaction.execute(this);
            commitTransaction();
        } catch (Throwable e) {
            failure = e;
            if (isInTransaction()) cancelTransaction();
        }
        final Throwable error = failure;
        if (error != null || onSuccess != null) {
            Store.later(new Runnable() {
                @Override
                public void run() {
                    if (error == null) {
                        onSuccess.onSuccess();
                    } else if (onError != null) {
                        onError.onError(error);
                    } else {
                        throw new RealmException("Async transaction failed", error);
                    }
                }
            });
        }
        return new RealmAsyncTask() {
        };
    }

    public interface Transaction {
        void execute(Realm realm);

        interface OnSuccess {
            void onSuccess();
        }

        interface OnError {
            void onError(Throwable error);
        }
    }
}

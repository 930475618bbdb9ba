/* Stand-in for Realm (io.realm, realm-java 3.x; its native library runs on Android only): what every Realm instance has, transactions and closing. */
package io.realm;

import android.os.Handler;
import android.os.Looper;

import io.realm.log.RealmLog;

import java.io.Closeable;
import java.util.Map;

/**
 * One instance per thread and configuration, counted: getInstance on a thread that has it open
 * returns it again, and only the last close closes it (ending the listeners registered through it).
 */
abstract class BaseRealm implements Closeable {
    final RealmConfiguration configuration;
    final Store store;
    int references = 1;
    private final Map<String, Realm> local;
    private boolean closed;
    private boolean inTransaction;
    /** On a Looper thread: the store version this thread shows, moved on when a commit's notice arrives. */
    final Handler handler;
    volatile long seen;

    BaseRealm(RealmConfiguration configuration, Store store, Map<String, Realm> local) {
        this.configuration = configuration;
        this.store = store;
        this.local = local;
        Looper looper = Looper.myLooper();
        this.handler = looper != null ? new Handler(looper) : null;
        store.open(this);
    }

    /** The version this thread sees: the latest for the writer and threads without a Looper. */
    long version() {
        return handler == null || store.isWriter() ? store.version : seen;
    }

    public void beginTransaction() {
        if (inTransaction) {
            throw new IllegalStateException("The Realm is already in a write transaction in " + configuration.path);
        }
        store.begin();
        inTransaction = true;
    }

    public void commitTransaction() {
        checkInTransaction();
        inTransaction = false;
        store.commit();
    }

    public void cancelTransaction() {
        checkInTransaction();
        inTransaction = false;
        store.rollback();
    }

    public boolean isInTransaction() {
        return inTransaction;
    }

    private void checkInTransaction() {
        if (!inTransaction) {
            throw new IllegalStateException("Changing Realm data can only be done from inside a transaction.");
        }
    }

    @Override
    public void close() {
        if (closed) {
            RealmLog.warn("%s has been closed already.", configuration.path);
            return;
        }
        if (--references > 0) return;
        if (inTransaction) cancelTransaction();
        closed = true;
        if (local.get(configuration.path) == this) local.remove(configuration.path);
        store.removeListeners(this);
        store.close(this);
    }

    public boolean isClosed() {
        return closed;
    }
}

/* Stand-in for Realm (io.realm, realm-java 3.x; its native library runs on Android only): base class of the app's model classes. */
package io.realm;

/**
 * An instance is unmanaged (plain Java object, {@code store == null}), a stored object of a store
 * ({@code row == this}), or a handle standing for a stored object ({@code row} is that object;
 * null while an async findFirst has not loaded, or found nothing).
 */
public abstract class RealmObject implements RealmModel {
    transient Store store;
    transient RealmObject row;
    /** For stored objects: still in the store. */
    transient boolean stored;
    transient boolean loaded = true;
    /** The Realm a handle was obtained through; its listeners end when that Realm closes. */
    transient BaseRealm owner;

    public final boolean isManaged() {
        return store != null;
    }

    public final boolean isValid() {
        if (store == null) return true;
        store.awaitWriter();
        return row != null && row.stored && (owner == null || !owner.isClosed());
    }

    public final boolean isLoaded() {
        return loaded;
    }

    public final void deleteFromRealm() {
        if (store == null) {
            throw new IllegalArgumentException("Object not managed by Realm, so it cannot be removed.");
        }
        if (!isValid()) {
            throw new IllegalStateException("Object is no longer valid to operate on. Was it deleted by another thread?");
        }
        store.checkWrite();
        store.delete(row);
    }

    public final <E extends RealmModel> void addChangeListener(RealmChangeListener<E> listener) {
        if (store == null) {
            throw new IllegalArgumentException("Cannot add change listener on an unmanaged RealmObject.");
        }
        store.addListener(this, listener, owner != null ? owner : Realm.openOnThisThread(store));
    }

    public final void removeAllChangeListeners() {
        if (store != null) store.removeListeners(this);
    }

    /** Called first by every method of a managed subclass ({@link ManagedClasses}): reads wait for another thread's write. */
    public static void realm$awaitCommitted(RealmObject object) {
        if (object.store != null) object.store.awaitWriter();
    }

    /** Managed objects are equal when they stand for the same stored object, as Realm's proxies. */
    @Override
    public boolean equals(Object o) {
        if (row == null) return this == o;
        return o instanceof RealmObject && ((RealmObject) o).row == row;
    }

    @Override
    public int hashCode() {
        return System.identityHashCode(row == null ? this : row);
    }
}

/* Stand-in for Realm (io.realm, realm-java 3.x; its native library runs on Android only): list field of a model class, a plain list until it belongs to a stored object. */
package io.realm;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.IdentityHashMap;
import java.util.Iterator;
import java.util.List;

/**
 * Unmanaged, it is a plain list. Managed (the list field of a stored object), it holds stored
 * objects: an unmanaged object added to it is copied into the store first (updating the stored
 * object with its primary key, if it has one), changes need a write transaction, and an object
 * deleted from the store disappears from it.
 */
public class RealmList<E extends RealmModel> extends AbstractList<E> {
    final List<E> data = new ArrayList<>();
    transient Store store;
    transient Class<?> elementClass;

    public RealmList() {
    }

    @Override
    public E get(int location) {
        if (store != null) store.awaitWriter();
        return data.get(location);
    }

    @Override
    public int size() {
        if (store != null) store.awaitWriter();
        return data.size();
    }

    /** Goes over a copy, so a change made meanwhile (by this thread or a writer thread) does not break it. */
    @Override
    public Iterator<E> iterator() {
        if (store != null) store.awaitWriter();
        return new ArrayList<>(data).iterator();
    }

    @Override
    public void add(int location, E object) {
        if (store != null) {
            store.checkWrite();
            object = stored(object);
            store.version++;
        }
        data.add(location, object);
        modCount++;
    }

    @Override
    public E set(int location, E object) {
        if (store != null) {
            store.checkWrite();
            object = stored(object);
            store.version++;
        }
        return data.set(location, object);
    }

    @Override
    public E remove(int location) {
        if (store != null) {
            store.checkWrite();
            store.version++;
        }
        modCount++;
        return data.remove(location);
    }

    @SuppressWarnings("unchecked")
    private E stored(E object) {
        return (E) store.adopt((RealmObject) object, new IdentityHashMap<RealmObject, RealmObject>());
    }

    public RealmQuery<E> where() {
        checkManaged();
        return new RealmQuery<>(this);
    }

    public RealmResults<E> sort(String fieldName) {
        return where().findAllSorted(fieldName);
    }

    public Number max(String fieldName) {
        return where().max(fieldName);
    }

    private void checkManaged() {
        if (store == null) {
            throw new UnsupportedOperationException("This method is only available in managed mode");
        }
    }

    @SuppressWarnings("unchecked")
    Class<E> elementClass() {
        if (elementClass == null && !data.isEmpty()) {
            elementClass = ModelInfo.modelOf(data.get(0).getClass());
        }
        return (Class<E>) elementClass;
    }
}

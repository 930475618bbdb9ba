/* Stand-in for Realm (io.realm, realm-java 3.x; its native library runs on Android only): live result of a query. */
package io.realm;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

/**
 * Runs its query again whenever the version its thread sees has changed since the last run: at
 * once for the thread's own commits, and on a Looper thread when another thread's commit is
 * announced there, as Realm does. Iteration goes over a copy taken when the iterator is made, so deleting
 * objects while iterating is safe. A result of an async query is empty until it has loaded.
 */
public class RealmResults<E extends RealmModel> extends AbstractList<E> {
    final RealmQuery<E> query;
    final BaseRealm owner;
    private final String[] sortFields;
    private final Sort[] sortOrders;
    volatile boolean loaded;
    private List<E> rows = Collections.emptyList();
    private long evaluated = -1;

    RealmResults(RealmQuery<E> query, String[] sortFields, Sort[] sortOrders, boolean loaded) {
        this.query = query;
        this.owner = query.owner;
        this.sortFields = sortFields;
        this.sortOrders = sortOrders;
        this.loaded = loaded;
    }

    List<E> evaluate() {
        return query.evaluate(sortFields, sortOrders);
    }

    private List<E> rows() {
        if (!loaded) return Collections.emptyList();
        long version = owner != null ? owner.version() : query.store.version;
        if (version != evaluated) {
            rows = evaluate();
            evaluated = version;
        }
        return rows;
    }

    @Override
    public E get(int location) {
        return rows().get(location);
    }

    @Override
    public int size() {
        return rows().size();
    }

    @Override
    public Iterator<E> iterator() {
        return new ArrayList<>(rows()).iterator();
    }

    public E first() {
        List<E> all = rows();
        if (all.isEmpty()) throw new IndexOutOfBoundsException("No results were found.");
        return all.get(0);
    }

    public RealmQuery<E> where() {
        return new RealmQuery<>(this);
    }

    public RealmResults<E> sort(String fieldName) {
        return sort(fieldName, Sort.ASCENDING);
    }

    public RealmResults<E> sort(String fieldName, Sort sortOrder) {
        return new RealmResults<>(query, new String[]{fieldName}, new Sort[]{sortOrder}, true);
    }

    public boolean isLoaded() {
        return loaded;
    }

    public boolean isValid() {
        return owner == null || !owner.isClosed();
    }

    public void addChangeListener(RealmChangeListener<RealmResults<E>> listener) {
        query.store.addListener(this, listener, owner);
    }

    public void removeAllChangeListeners() {
        query.store.removeListeners(this);
    }

}

/* Stand-in for Realm (io.realm, realm-java 3.x; its native library runs on Android only): the in-memory store behind every Realm opened with one configuration path. */
package io.realm;

import android.os.Handler;
import android.os.Looper;

import io.realm.exceptions.RealmException;
import io.realm.exceptions.RealmMigrationNeededException;
import io.realm.exceptions.RealmPrimaryKeyConstraintException;

import java.lang.reflect.Constructor;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.ReentrantLock;

/**
 * Objects are kept per model class, in insertion order, with an index by primary key. The stored
 * objects are instances of the managed subclass of their model ({@link ManagedClasses}); their
 * fields hold the data, links point to other stored objects and list fields hold managed
 * {@link RealmList}s, so setters called on them inside a transaction change the store.
 * <p>
 * One lock per store: a write transaction holds it from begin to commit or cancel, so there is one
 * writer at a time across threads, and queries take it too, so they read committed data; so do
 * the getters of stored objects and lists on other threads, which wait for the writer to end. A
 * transaction starts by taking a snapshot of every stored value; cancel restores it, and commit
 * compares against it to find the objects the transaction touched, whose listeners are then
 * called on the Looper of the thread that registered them.
 */
final class Store {
    /** Depth of links followed when deciding whether a change touches an object or a result. */
    private static final int DEPTH = 4;
    private static final Map<String, Store> STORES = new HashMap<>();

    final String path;
    final ReentrantLock lock = new ReentrantLock();
    /** Raised by every change, so live results know when to run their query again. */
    volatile long version;
    private long schemaVersion;
    private final Map<Class<?>, List<RealmObject>> tables = new LinkedHashMap<>();
    private final Map<Class<?>, Map<Object, RealmObject>> keys = new HashMap<>();
    private final List<Listener> listeners = new ArrayList<>();
    private final List<BaseRealm> realms = new ArrayList<>();
    private volatile Thread writer;
    private Snapshot snapshot;

    private Store(String path, long schemaVersion) {
        this.path = path;
        this.schemaVersion = schemaVersion;
    }

    /** The store of a configuration's path, made on first use at the configured schema version. */
    static Store open(RealmConfiguration config) {
        synchronized (STORES) {
            Store store = STORES.get(config.path);
            if (store == null) {
                store = new Store(config.path, config.schemaVersion);
                STORES.put(config.path, store);
            } else if (store.schemaVersion < config.schemaVersion) {
                store.migrate(config);
            }
            return store;
        }
    }

    // ---- transactions ----

    void begin() {
        lock.lock();
        writer = Thread.currentThread();
        snapshot = snapshot();
    }

    synchronized void open(BaseRealm realm) {
        realm.seen = version;
        realms.add(realm);
    }

    synchronized void close(BaseRealm realm) {
        realms.remove(realm);
    }

    boolean isWriter() {
        return writer == Thread.currentThread();
    }

    void commit() {
        List<Runnable> calls = new ArrayList<>();
        try {
            Set<RealmObject> touched = changedRows();
            version++;
            announce(calls);
            if (!touched.isEmpty()) notifications(touched, calls);
        } finally {
            snapshot = null;
            writer = null;
            lock.unlock();
        }
        for (Runnable call : calls) call.run();
    }

    void rollback() {
        try {
            for (List<RealmObject> table : tables.values()) {
                for (RealmObject r : table) {
                    if (!snapshot.rows.containsKey(r)) r.stored = false;
                }
            }
            tables.clear();
            tables.putAll(snapshot.tables);
            keys.clear();
            keys.putAll(snapshot.keys);
            for (Map.Entry<RealmObject, Object[]> e : snapshot.rows.entrySet()) {
                restore(e.getKey(), e.getValue());
            }
            version++;
        } finally {
            snapshot = null;
            writer = null;
            lock.unlock();
        }
    }

    /**
     * A reader on another thread than the writer's waits for the open write transaction to end, so
     * it reads committed data, as a Realm reader sees its last snapshot and never a half-made change.
     */
    void awaitWriter() {
        Thread w = writer;
        if (w != null && w != Thread.currentThread()) {
            try {
                // bounded, so a transaction a thread left open does not stop its readers for good
                if (lock.tryLock(5, TimeUnit.SECONDS)) lock.unlock();
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
    }

    void checkWrite() {
        if (writer != Thread.currentThread()) {
            throw new IllegalStateException("Changing Realm data can only be done from inside a transaction.");
        }
    }

    // ---- reading ----

    /** The stored objects of a model class (the live list; callers hold the lock). */
    List<RealmObject> table(Class<?> model) {
        List<RealmObject> table = tables.get(model);
        if (table == null) {
            table = new ArrayList<>();
            tables.put(model, table);
        }
        return table;
    }

    private Map<Object, RealmObject> keys(Class<?> model) {
        Map<Object, RealmObject> map = keys.get(model);
        if (map == null) {
            map = new HashMap<>();
            keys.put(model, map);
        }
        return map;
    }

    /** The stored object a value stands for: handles give their stored object. */
    Object canon(Object v) {
        if (v instanceof RealmObject && ((RealmObject) v).store == this && ((RealmObject) v).row != null) {
            return ((RealmObject) v).row;
        }
        return v;
    }

    /** A new handle on a stored object, as findFirst returns. */
    RealmObject handle(RealmObject row, BaseRealm owner) {
        RealmObject h = ManagedClasses.newInstance(ModelInfo.modelOf(row.getClass()));
        h.store = this;
        h.owner = owner;
        h.row = row;
        ManagedClasses.setTarget(h, row);
        return h;
    }

    /** A handle that an async findFirst fills later. */
    RealmObject placeholder(Class<?> model, BaseRealm owner) {
        RealmObject h = ManagedClasses.newInstance(model);
        h.store = this;
        h.owner = owner;
        h.loaded = false;
        return h;
    }

    // ---- writing ----

    /**
     * Copies an object graph into the store and returns the stored object. Objects of this store
     * are returned as they are. With update, an object whose primary key is stored overwrites the
     * stored one; without, it is an error. Objects without a primary key are always added.
     */
    RealmObject copyIn(RealmObject src, boolean update, Map<RealmObject, RealmObject> done) {
        if (src.store == this) {
            if (src.row == null || !src.row.stored) {
                throw new IllegalArgumentException("Only valid managed objects can be copied into Realm.");
            }
            return src.row;
        }
        RealmObject row = done.get(src);
        if (row != null) return row;
        ModelInfo info = ModelInfo.of(src.getClass());
        if (info.pk >= 0) {
            Object key = info.key(src);
            row = keys(info.model).get(key);
            if (row != null && !update) {
                throw new RealmPrimaryKeyConstraintException("Value already exists: " + key);
            }
        }
        // Every source value is read before the row is written: the source may share a list
        // with the row it updates.
        Object[] values = new Object[info.fields.length];
        for (int i = 0; i < values.length; i++) {
            Object v = info.get(src, i);
            values[i] = info.kinds[i] == ModelInfo.LIST && v != null ? new ArrayList<Object>((List<?>) v) : v;
        }
        if (row == null) {
            row = newRow(info.model);
            if (info.pk >= 0) info.set(row, info.pk, ModelInfo.copyValue(values[info.pk]));
            insert(info, row);
        }
        done.put(src, row);
        for (int i = 0; i < values.length; i++) {
            Object v = values[i];
            if (info.kinds[i] == ModelInfo.LINK) {
                info.set(row, i, v == null ? null : copyIn((RealmObject) v, update, done));
            } else if (info.kinds[i] == ModelInfo.LIST) {
                RealmList<RealmObject> list = managedList(info, row, i);
                list.data.clear();
                if (v != null) {
                    for (Object e : (List<?>) v) list.data.add(copyIn((RealmObject) e, update, done));
                }
            } else {
                info.set(row, i, ModelInfo.copyValue(v));
            }
        }
        version++;
        return row;
    }

    /** What a managed list or link holds for an object added to it: the stored object. */
    RealmObject adopt(RealmObject v, Map<RealmObject, RealmObject> done) {
        if (v.store == this) return v.row != null && v.row.stored ? v.row : null;
        return copyIn(v, ModelInfo.of(v.getClass()).pk >= 0, done);
    }

    RealmObject create(Class<?> model, Object primaryKey) {
        ModelInfo info = ModelInfo.of(model);
        if (info.pk < 0) {
            throw new IllegalArgumentException(model.getSimpleName() + " has no primary key.");
        }
        if (keys(model).containsKey(ModelInfo.keyOf(primaryKey))) {
            throw new RealmPrimaryKeyConstraintException("Value already exists: " + primaryKey);
        }
        RealmObject row = newRow(model);
        info.set(row, info.pk, info.convert(info.pk, primaryKey));
        insert(info, row);
        normalize(row, new IdentityHashMap<RealmObject, RealmObject>());
        version++;
        return row;
    }

    private RealmObject newRow(Class<?> model) {
        RealmObject row = ManagedClasses.newInstance(model);
        row.store = this;
        row.row = row;
        row.stored = true;
        return row;
    }

    private void insert(ModelInfo info, RealmObject row) {
        table(info.model).add(row);
        if (info.pk >= 0) keys(info.model).put(info.key(row), row);
    }

    @SuppressWarnings("unchecked")
    private RealmList<RealmObject> managedList(ModelInfo info, RealmObject row, int i) {
        Object cur = info.get(row, i);
        if (cur instanceof RealmList && ((RealmList<?>) cur).store == this) {
            return (RealmList<RealmObject>) cur;
        }
        RealmList<RealmObject> list = new RealmList<>();
        list.store = this;
        list.elementClass = info.targets[i];
        info.set(row, i, list);
        return list;
    }

    /**
     * Makes the links and lists of a stored object refer to stored objects: handles become their
     * stored object, unmanaged objects are copied in, and a list field set to null or to an
     * unmanaged list gets a managed list with the same elements.
     */
    private void normalize(RealmObject row, Map<RealmObject, RealmObject> done) {
        ModelInfo info = ModelInfo.of(row.getClass());
        for (int i = 0; i < info.fields.length; i++) {
            Object v = info.get(row, i);
            if (info.kinds[i] == ModelInfo.LINK && v != null) {
                RealmObject c = adopt((RealmObject) v, done);
                if (c != v) info.set(row, i, c);
            } else if (info.kinds[i] == ModelInfo.LIST && (v == null || ((RealmList<?>) v).store != this)) {
                List<?> items = v == null ? Collections.emptyList() : new ArrayList<Object>((List<?>) v);
                RealmList<RealmObject> list = managedList(info, row, i);
                for (Object e : items) {
                    RealmObject c = adopt((RealmObject) e, done);
                    if (c != null) list.data.add(c);
                }
            }
        }
    }

    /** Removes a stored object, and every link and list entry pointing to it. */
    void delete(RealmObject row) {
        ModelInfo info = ModelInfo.of(row.getClass());
        removeSame(table(info.model), row);
        if (info.pk >= 0) {
            Map<Object, RealmObject> map = keys(info.model);
            Object key = info.key(row);
            if (map.get(key) == row) map.remove(key);
        }
        row.stored = false;
        for (Map.Entry<Class<?>, List<RealmObject>> t : tables.entrySet()) {
            ModelInfo other = ModelInfo.of(t.getKey());
            for (int i = 0; i < other.fields.length; i++) {
                if (other.kinds[i] == ModelInfo.VALUE
                        || (other.targets[i] != null && !other.targets[i].isAssignableFrom(info.model))) {
                    continue;
                }
                for (RealmObject r : t.getValue()) {
                    Object v = other.get(r, i);
                    if (other.kinds[i] == ModelInfo.LINK) {
                        if (v != null && canon(v) == row) other.set(r, i, null);
                    } else if (v != null) {
                        removeSame(((RealmList<?>) v).data, row);
                    }
                }
            }
        }
        version++;
    }

    private void removeSame(List<?> list, RealmObject row) {
        for (int i = list.size() - 1; i >= 0; i--) {
            if (canon(list.get(i)) == row) list.remove(i);
        }
    }

    /**
     * An unmanaged copy of a stored object, as copyFromRealm makes it: links past maxDepth are
     * null, lists at maxDepth are null; an object met again at the same or a lower depth is
     * the same copy.
     */
    RealmObject detach(RealmObject row, int depth, int maxDepth, Map<RealmObject, Object[]> cache) {
        Object[] cached = cache.get(row);
        if (cached != null && (Integer) cached[1] <= depth) return (RealmObject) cached[0];
        ModelInfo info = ModelInfo.of(row.getClass());
        RealmObject copy = cached != null ? (RealmObject) cached[0] : newModel(info.model);
        cache.put(row, new Object[]{copy, depth});
        for (int i = 0; i < info.fields.length; i++) {
            Object v = info.get(row, i);
            if (info.kinds[i] == ModelInfo.LINK) {
                info.set(copy, i, v == null || depth >= maxDepth
                        ? null : detach((RealmObject) canon(v), depth + 1, maxDepth, cache));
            } else if (info.kinds[i] == ModelInfo.LIST) {
                RealmList<RealmObject> list = null;
                if (v != null && depth < maxDepth) {
                    list = new RealmList<>();
                    for (Object e : (List<?>) v) list.data.add(detach((RealmObject) canon(e), depth + 1, maxDepth, cache));
                }
                info.set(copy, i, list);
            } else {
                info.set(copy, i, ModelInfo.copyValue(v));
            }
        }
        return copy;
    }

    private static RealmObject newModel(Class<?> model) {
        try {
            Constructor<?> constructor = model.getDeclaredConstructor();
            constructor.setAccessible(true);
            return (RealmObject) constructor.newInstance();
        } catch (ReflectiveOperationException e) {
            throw new RealmException("Cannot create " + model.getName(), e);
        }
    }

    // ---- snapshots ----

    private static final class Snapshot {
        final Map<RealmObject, Object[]> rows = new IdentityHashMap<>();
        final Map<Class<?>, List<RealmObject>> tables = new LinkedHashMap<>();
        final Map<Class<?>, Map<Object, RealmObject>> keys = new HashMap<>();
    }

    private Snapshot snapshot() {
        Snapshot s = new Snapshot();
        for (Map.Entry<Class<?>, List<RealmObject>> t : tables.entrySet()) {
            s.tables.put(t.getKey(), new ArrayList<>(t.getValue()));
            ModelInfo info = ModelInfo.of(t.getKey());
            for (RealmObject r : t.getValue()) s.rows.put(r, capture(info, r));
        }
        for (Map.Entry<Class<?>, Map<Object, RealmObject>> k : keys.entrySet()) {
            s.keys.put(k.getKey(), new HashMap<>(k.getValue()));
        }
        return s;
    }

    /** Stored values of an object; a list is kept as {list, its elements}. */
    private Object[] capture(ModelInfo info, RealmObject r) {
        Object[] vals = new Object[info.fields.length];
        for (int i = 0; i < vals.length; i++) {
            Object v = info.get(r, i);
            if (info.kinds[i] == ModelInfo.LINK) {
                vals[i] = canon(v);
            } else if (info.kinds[i] == ModelInfo.LIST) {
                vals[i] = v == null ? null : new Object[]{v, new ArrayList<Object>(((RealmList<?>) v).data)};
            } else {
                vals[i] = ModelInfo.copyValue(v);
            }
        }
        return vals;
    }

    private boolean same(ModelInfo info, RealmObject r, Object[] vals) {
        for (int i = 0; i < vals.length; i++) {
            Object v = info.get(r, i);
            if (info.kinds[i] == ModelInfo.LINK) {
                if (canon(v) != vals[i]) return false;
            } else if (info.kinds[i] == ModelInfo.LIST) {
                Object[] was = (Object[]) vals[i];
                if (was == null ? v != null : v != was[0] || !sameItems(((RealmList<?>) v).data, (List<?>) was[1])) {
                    return false;
                }
            } else if (v instanceof byte[] ? !Arrays.equals((byte[]) v, (byte[]) vals[i]) : !Objects.equals(v, vals[i])) {
                return false;
            }
        }
        return true;
    }

    private boolean sameItems(List<?> a, List<?> b) {
        if (b == null || a.size() != b.size()) return false;
        for (int i = 0; i < a.size(); i++) {
            if (canon(a.get(i)) != canon(b.get(i))) return false;
        }
        return true;
    }

    private void restore(RealmObject r, Object[] vals) {
        ModelInfo info = ModelInfo.of(r.getClass());
        r.stored = true;
        for (int i = 0; i < vals.length; i++) {
            if (info.kinds[i] == ModelInfo.LIST && vals[i] != null) {
                Object[] was = (Object[]) vals[i];
                @SuppressWarnings("unchecked")
                RealmList<RealmObject> list = (RealmList<RealmObject>) was[0];
                list.data.clear();
                list.data.addAll((List<RealmObject>) was[1]);
                info.set(r, i, list);
            } else {
                info.set(r, i, vals[i]);
            }
        }
    }

    /** Objects deleted, changed or added since the snapshot; links and lists made to hold stored objects. */
    private Set<RealmObject> changedRows() {
        Set<RealmObject> touched = Collections.newSetFromMap(new IdentityHashMap<RealmObject, Boolean>());
        for (Map.Entry<RealmObject, Object[]> e : snapshot.rows.entrySet()) {
            RealmObject r = e.getKey();
            if (!r.stored || !same(ModelInfo.of(r.getClass()), r, e.getValue())) touched.add(r);
        }
        for (List<RealmObject> table : tables.values()) {
            for (RealmObject r : table) {
                if (!snapshot.rows.containsKey(r)) touched.add(r);
            }
        }
        Map<RealmObject, RealmObject> done = new IdentityHashMap<>();
        for (RealmObject r : new ArrayList<>(touched)) {
            if (r.stored) normalize(r, done);
        }
        // objects copied in while normalizing are new too
        for (RealmObject r : done.values()) touched.add(r);
        return touched;
    }

    // ---- listeners ----

    private static final class Listener {
        final Object target;
        final RealmChangeListener<Object> callback;
        final Handler handler;
        final BaseRealm owner;
        List<?> last;

        Listener(Object target, RealmChangeListener<Object> callback, Handler handler, BaseRealm owner) {
            this.target = target;
            this.callback = callback;
            this.handler = handler;
            this.owner = owner;
        }
    }

    @SuppressWarnings("unchecked")
    void addListener(Object target, RealmChangeListener<?> callback, BaseRealm owner) {
        Looper looper = Looper.myLooper();
        Listener reg = new Listener(target, (RealmChangeListener<Object>) callback,
                looper != null ? new Handler(looper) : null, owner);
        if (target instanceof RealmResults && ((RealmResults<?>) target).loaded) {
            reg.last = ((RealmResults<?>) target).evaluate();
        }
        synchronized (listeners) {
            listeners.add(reg);
        }
    }

    void removeListeners(Object target) {
        synchronized (listeners) {
            for (int i = listeners.size() - 1; i >= 0; i--) {
                if (listeners.get(i).target == target) listeners.remove(i);
            }
        }
    }

    void removeListeners(BaseRealm owner) {
        synchronized (listeners) {
            for (int i = listeners.size() - 1; i >= 0; i--) {
                if (listeners.get(i).owner == owner) listeners.remove(i);
            }
        }
    }

    private List<Listener> listenersOf(Object target) {
        List<Listener> found = new ArrayList<>();
        synchronized (listeners) {
            for (Listener reg : listeners) {
                if (target == null || reg.target == target) found.add(reg);
            }
        }
        return found;
    }

    private boolean registered(Listener reg) {
        synchronized (listeners) {
            return listeners.contains(reg);
        }
    }

    /** Runs r later on this thread's Looper, or now on a thread without one. */
    static void later(Runnable r) {
        Looper looper = Looper.myLooper();
        if (looper != null) {
            new Handler(looper).post(r);
        } else {
            r.run();
        }
    }

    /** An async result or object has loaded: its listeners hear of it (on its own thread). */
    void loaded(Object target) {
        for (Listener reg : listenersOf(target)) {
            if (target instanceof RealmResults) reg.last = ((RealmResults<?>) target).evaluate();
            reg.callback.onChange(target);
        }
    }

    /** Picks the listeners whose object or result the commit touched (called holding the lock). */
    /** Each open Realm moves on to the new version: at once on this thread, through its Looper elsewhere. */
    private synchronized void announce(List<Runnable> calls) {
        final long now = version;
        for (final BaseRealm realm : realms) {
            if (realm.handler == null || realm.handler.getLooper().getThread() == Thread.currentThread()) {
                realm.seen = now;
            } else {
                calls.add(new Runnable() {
                    @Override
                    public void run() {
                        realm.handler.post(new Runnable() {
                            @Override
                            public void run() {
                                realm.seen = Math.max(realm.seen, now);
                            }
                        });
                    }
                });
            }
        }
    }

    private void notifications(Set<RealmObject> touched, List<Runnable> calls) {
        Set<Class<?>> classes = new HashSet<>();
        for (RealmObject r : touched) classes.add(ModelInfo.modelOf(r.getClass()));
        Map<RealmObject, Integer> memo = new IdentityHashMap<>();
        for (final Listener reg : listenersOf(null)) {
            boolean fire = false;
            if (reg.target instanceof RealmResults) {
                RealmResults<?> results = (RealmResults<?>) reg.target;
                if (results.loaded && results.query.mayChange(classes)) {
                    List<?> now = results.evaluate();
                    fire = !sameItems(now, reg.last) || reachesAny(now, touched, memo);
                    if (fire) reg.last = now;
                }
            } else {
                RealmObject row = ((RealmObject) reg.target).row;
                fire = row != null && (touched.contains(row) || (row.stored && reaches(row, touched, DEPTH, memo)));
            }
            if (fire) {
                final Runnable call = new Runnable() {
                    @Override
                    public void run() {
                        if (registered(reg)) reg.callback.onChange(reg.target);
                    }
                };
                calls.add(new Runnable() {
                    @Override
                    public void run() {
                        if (reg.handler != null) {
                            reg.handler.post(call);
                        } else {
                            call.run();
                        }
                    }
                });
            }
        }
    }

    private boolean reachesAny(List<?> rows, Set<RealmObject> touched, Map<RealmObject, Integer> memo) {
        for (Object r : rows) {
            if (reaches((RealmObject) r, touched, DEPTH, memo)) return true;
        }
        return false;
    }

    /** Whether a touched object is the given one or is reached from it through links and lists. */
    private boolean reaches(RealmObject row, Set<RealmObject> touched, int depth, Map<RealmObject, Integer> memo) {
        if (touched.contains(row)) return true;
        if (depth == 0) return false;
        Integer seen = memo.get(row);
        if (seen != null && (seen < 0 || seen >= depth)) return seen < 0;
        ModelInfo info = ModelInfo.of(row.getClass());
        for (int i = 0; i < info.fields.length; i++) {
            if (info.kinds[i] == ModelInfo.VALUE) continue;
            Object v = info.get(row, i);
            if (v == null) continue;
            List<?> next = info.kinds[i] == ModelInfo.LINK ? Collections.singletonList(v) : ((RealmList<?>) v).data;
            for (Object e : next) {
                Object c = canon(e);
                if (c instanceof RealmObject && reaches((RealmObject) c, touched, depth - 1, memo)) {
                    memo.put(row, -1);
                    return true;
                }
            }
        }
        memo.put(row, depth);
        return false;
    }

    // ---- migration ----

    /**
     * Runs the configuration's migration over a schema of the stored classes whose rows hold the
     * stored values, then writes back the values of the fields the model classes have.
     */
    private void migrate(RealmConfiguration config) {
        if (config.migration == null) {
            throw new RealmMigrationNeededException(path, "Migration is required due to version change from "
                    + schemaVersion + " to " + config.schemaVersion);
        }
        lock.lock();
        try {
            RealmSchema schema = new RealmSchema();
            for (Map.Entry<Class<?>, List<RealmObject>> t : tables.entrySet()) {
                ModelInfo info = ModelInfo.of(t.getKey());
                RealmObjectSchema objectSchema = schema.createFromModel(info.model);
                for (RealmObject r : t.getValue()) {
                    DynamicRealmObject d = new DynamicRealmObject(objectSchema);
                    for (int i = 0; i < info.fields.length; i++) d.values.put(info.fields[i].getName(), info.get(r, i));
                    objectSchema.rows.add(d);
                }
            }
            config.migration.migrate(new DynamicRealm(schema), schemaVersion, config.schemaVersion);
            for (Map.Entry<Class<?>, List<RealmObject>> t : tables.entrySet()) {
                ModelInfo info = ModelInfo.of(t.getKey());
                RealmObjectSchema objectSchema = schema.get(info.model.getSimpleName());
                if (objectSchema == null) continue;
                for (int j = 0; j < t.getValue().size(); j++) {
                    Map<String, Object> vals = objectSchema.rows.get(j).values;
                    for (int i = 0; i < info.fields.length; i++) {
                        String name = info.fields[i].getName();
                        if (!vals.containsKey(name)) continue;
                        try {
                            info.set(t.getValue().get(j), i, info.convert(i, vals.get(name)));
                        } catch (IllegalArgumentException typeNoLongerFits) {
                            // the field's stored type changed: the model's value stays
                        }
                    }
                }
            }
            schemaVersion = config.schemaVersion;
            version++;
        } finally {
            lock.unlock();
        }
    }
}

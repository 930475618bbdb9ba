/* Stand-in for Realm (io.realm, realm-java 3.x; its native library runs on Android only): query over the stored objects of a class, a managed list or a result. */
package io.realm;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.Set;

/**
 * Conditions are joined by AND unless {@link #or()} stands between them; {@link #not()} negates
 * the next condition or group. A field name may be a path through links and lists ("a.b"); over
 * a list a condition holds when it holds for any element.
 */
public class RealmQuery<E extends RealmModel> {
    final Store store;
    final BaseRealm owner;
    final Class<E> clazz;
    private final RealmList<E> list;
    private final RealmResults<E> results;
    private final Group root = new Group(null, false);
    private Group current = root;
    private boolean not;

    RealmQuery(BaseRealm realm, Class<E> clazz) {
        this.store = realm.store;
        this.owner = realm;
        this.clazz = clazz;
        this.list = null;
        this.results = null;
    }

    RealmQuery(RealmList<E> list) {
        this.store = list.store;
        this.owner = Realm.openOnThisThread(list.store);
        this.clazz = list.elementClass();
        this.list = list;
        this.results = null;
    }

    RealmQuery(RealmResults<E> results) {
        this.store = results.query.store;
        this.owner = results.owner;
        this.clazz = results.query.clazz;
        this.list = null;
        this.results = results;
    }

    // ---- conditions ----

    public RealmQuery<E> equalTo(String fieldName, String value) {
        return add(fieldName, v -> Objects.equals(v, value));
    }

    public RealmQuery<E> equalTo(String fieldName, String value, Case casing) {
        if (casing != Case.INSENSITIVE) return equalTo(fieldName, value);
        return add(fieldName, v -> v == null || value == null ? v == value : ((String) v).equalsIgnoreCase(value));
    }

    public RealmQuery<E> equalTo(String fieldName, Integer value) {
        return add(fieldName, v -> same(v, value));
    }

    public RealmQuery<E> equalTo(String fieldName, Boolean value) {
        return add(fieldName, v -> Objects.equals(v, value));
    }

    public RealmQuery<E> notEqualTo(String fieldName, Integer value) {
        return add(fieldName, v -> !same(v, value));
    }

    public RealmQuery<E> notEqualTo(String fieldName, String value) {
        return add(fieldName, v -> !Objects.equals(v, value));
    }

    public RealmQuery<E> in(String fieldName, Integer[] values) {
        checkValues(values);
        return add(fieldName, v -> {
            for (Integer value : values) {
                if (same(v, value)) return true;
            }
            return false;
        });
    }

    public RealmQuery<E> in(String fieldName, String[] values) {
        checkValues(values);
        return add(fieldName, v -> {
            for (String value : values) {
                if (Objects.equals(v, value)) return true;
            }
            return false;
        });
    }

    public RealmQuery<E> contains(String fieldName, String value, Case casing) {
        if (casing != Case.INSENSITIVE) return add(fieldName, v -> v != null && ((String) v).contains(value));
        return add(fieldName, v -> v != null
                && ((String) v).toLowerCase(Locale.ROOT).contains(value.toLowerCase(Locale.ROOT)));
    }

    public RealmQuery<E> greaterThan(String fieldName, long value) {
        return add(fieldName, v -> v instanceof Number && compare((Number) v, value) > 0);
    }

    public RealmQuery<E> lessThan(String fieldName, long value) {
        return add(fieldName, v -> v instanceof Number && compare((Number) v, value) < 0);
    }

    public RealmQuery<E> greaterThanOrEqualTo(String fieldName, Date value) {
        return add(fieldName, v -> v instanceof Date && ((Date) v).getTime() >= value.getTime());
    }

    public RealmQuery<E> lessThanOrEqualTo(String fieldName, Date value) {
        return add(fieldName, v -> v instanceof Date && ((Date) v).getTime() <= value.getTime());
    }

    public RealmQuery<E> beginGroup() {
        current = new Group(current, not);
        not = false;
        return this;
    }

    public RealmQuery<E> endGroup() {
        Group group = current;
        current = group.parent;
        current.last().add(group.negated ? negate(group) : group);
        return this;
    }

    public RealmQuery<E> or() {
        current.any.add(new ArrayList<Cond>());
        return this;
    }

    public RealmQuery<E> not() {
        not = true;
        return this;
    }

    // ---- results ----

    public RealmResults<E> findAll() {
        return new RealmResults<>(this, null, null, true);
    }

    public RealmResults<E> findAllAsync() {
        return loadLater(new RealmResults<>(this, null, null, false));
    }

    public RealmResults<E> findAllSorted(String fieldName) {
        return findAllSorted(fieldName, Sort.ASCENDING);
    }

    public RealmResults<E> findAllSorted(String fieldName, Sort sortOrder) {
        return findAllSorted(new String[]{fieldName}, new Sort[]{sortOrder});
    }

    public RealmResults<E> findAllSorted(String[] fieldNames, Sort[] sortOrders) {
        // In this stub the lengths of fieldNames and sortOrders are not compared. Realm throws
        // IllegalArgumentException when they differ.
        return new RealmResults<>(this, fieldNames, sortOrders, true);
    }

    public RealmResults<E> findAllSortedAsync(String fieldName, Sort sortOrder) {
        return findAllSortedAsync(new String[]{fieldName}, new Sort[]{sortOrder});
    }

    public RealmResults<E> findAllSortedAsync(String[] fieldNames, Sort[] sortOrders) {
        return loadLater(new RealmResults<>(this, fieldNames, sortOrders, false));
    }

    /** A new handle on the first matching object, or null. */
    @SuppressWarnings("unchecked")
    public E findFirst() {
        RealmObject row = firstRow();
        return row == null ? null : (E) store.handle(row, owner);
    }

    /**
     * A handle that is empty and not loaded; on this thread's Looper the query runs, the handle
     * points at the first match (or stays invalid when there is none) and its listeners are called.
     */
    @SuppressWarnings("unchecked")
    public E findFirstAsync() {
        final RealmObject handle = store.placeholder(ModelInfo.of(clazz).model, owner);
        Store.later(() -> {
            RealmObject row = firstRow();
            if (row != null) {
                handle.row = row;
                ManagedClasses.setTarget(handle, row);
            }
            handle.loaded = true;
            store.loaded(handle);
        });
        return (E) handle;
    }

    public long count() {
        return evaluate(null, null).size();
    }

    /** Long for integer fields, Double for floating point fields. */
    public Number sum(String fieldName) {
        Path path = new Path(store, clazz, fieldName);
        long whole = 0;
        double real = 0;
        for (Object v : values(path)) {
            if (v instanceof Number) {
                whole += ((Number) v).longValue();
                real += ((Number) v).doubleValue();
            }
        }
        // A field that holds no numbers sums to 0 in this stub (0L unless the field is floating
        // point). Realm throws IllegalArgumentException when asked to sum a field that is not
        // numeric.
        return path.floating() ? (Number) real : (Number) whole;
    }

    /** Largest value (Long or Double), or null when no object has one. */
    public Number max(String fieldName) {
        return extreme(fieldName, 1);
    }

    private Number extreme(String fieldName, int sign) {
        Path path = new Path(store, clazz, fieldName);
        Number best = null;
        for (Object v : values(path)) {
            if (v instanceof Number && (best == null || sign * compare((Number) v, best) > 0)) best = (Number) v;
        }
        // A field that is not numeric gives null in this stub. Realm's max throws
        // IllegalArgumentException for such a field and returns null only when no object has a
        // value.
        if (best == null) return null;
        return path.floating() ? (Number) best.doubleValue() : (Number) best.longValue();
    }

    // ---- evaluation ----

    private RealmResults<E> loadLater(final RealmResults<E> results) {
        Store.later(() -> {
            results.loaded = true;
            store.loaded(results);
        });
        return results;
    }

    /** The matching stored objects, sorted when fields are given. */
    @SuppressWarnings("unchecked")
    List<E> evaluate(String[] sortFields, Sort[] sortOrders) {
        List<E> out = new ArrayList<>();
        store.lock.lock();
        try {
            for (Object o : source()) {
                RealmObject row = (RealmObject) store.canon(o);
                if (root.test(row)) out.add((E) row);
            }
            if (sortFields != null) Collections.sort(out, comparator(sortFields, sortOrders));
        } finally {
            store.lock.unlock();
        }
        return out;
    }

    private RealmObject firstRow() {
        store.lock.lock();
        try {
            for (Object o : source()) {
                RealmObject row = (RealmObject) store.canon(o);
                if (root.test(row)) return row;
            }
            return null;
        } finally {
            store.lock.unlock();
        }
    }

    private List<?> source() {
        if (list != null) return list.data;
        if (results != null) return results.evaluate();
        return store.table(ModelInfo.of(clazz).model);
    }

    private List<Object> values(Path path) {
        List<Object> out = new ArrayList<>();
        for (E row : evaluate(null, null)) path.collect(row, 0, out);
        return out;
    }

    /** Whether a commit that touched objects of these classes can change this query's result. */
    boolean mayChange(Set<Class<?>> touched) {
        if (list != null || results != null) return true;
        return !Collections.disjoint(ModelInfo.of(clazz).reach(), touched);
    }

    private Comparator<E> comparator(String[] fields, final Sort[] orders) {
        final Path[] paths = new Path[fields.length];
        for (int i = 0; i < fields.length; i++) paths[i] = new Path(store, clazz, fields[i]);
        return (a, b) -> {
            for (int i = 0; i < paths.length; i++) {
                int c = compareValues(paths[i].first(a), paths[i].first(b));
                if (c != 0) return orders[i] == Sort.DESCENDING ? -c : c;
            }
            return 0;
        };
    }

    /** Null first, then numbers, strings (case-insensitive, upper case first), booleans, dates. */
    @SuppressWarnings("unchecked")
    private static int compareValues(Object a, Object b) {
        if (a == null || b == null) return a == null ? (b == null ? 0 : -1) : 1;
        if (a instanceof Number) return compare((Number) a, (Number) b);
        if (a instanceof String) {
            String x = (String) a;
            String y = (String) b;
            int c = x.compareToIgnoreCase(y);
            for (int i = 0; c == 0 && i < x.length(); i++) {
                if (x.charAt(i) != y.charAt(i)) c = Character.isUpperCase(x.charAt(i)) ? -1 : 1;
            }
            return c;
        }
        if (a instanceof Comparable) return ((Comparable<Object>) a).compareTo(b);
        return 0;
    }

    private static int compare(Number a, Number b) {
        if (a instanceof Double || a instanceof Float || b instanceof Double || b instanceof Float) {
            return Double.compare(a.doubleValue(), b.doubleValue());
        }
        return Long.compare(a.longValue(), b.longValue());
    }

    private static boolean same(Object v, Integer value) {
        if (v == null || value == null) return v == value;
        return v instanceof Number && compare((Number) v, value) == 0;
    }

    private static void checkValues(Object[] values) {
        if (values == null || values.length == 0) {
            throw new IllegalArgumentException("Non-empty 'values' must be provided.");
        }
    }

    // ---- condition tree ----

    private interface Cond {
        boolean test(RealmObject row);
    }

    private interface Test {
        boolean test(Object value);
    }

    /** Conditions in OR-ed runs of AND-ed conditions. */
    private static final class Group implements Cond {
        final Group parent;
        final boolean negated;
        final List<List<Cond>> any = new ArrayList<>();

        Group(Group parent, boolean negated) {
            this.parent = parent;
            this.negated = negated;
            any.add(new ArrayList<Cond>());
        }

        List<Cond> last() {
            return any.get(any.size() - 1);
        }

        @Override
        public boolean test(RealmObject row) {
            for (List<Cond> all : any) {
                boolean holds = true;
                for (Cond c : all) {
                    if (!c.test(row)) {
                        holds = false;
                        break;
                    }
                }
                if (holds) return true;
            }
            return false;
        }
    }

    private static Cond negate(final Cond c) {
        return row -> !c.test(row);
    }

    private RealmQuery<E> add(String fieldName, final Test test) {
        final Path path = new Path(store, clazz, fieldName);
        Cond c = row -> {
            List<Object> vals = new ArrayList<>(1);
            path.collect(row, 0, vals);
            for (Object v : vals) {
                if (test.test(v)) return true;
            }
            return false;
        };
        current.last().add(not ? negate(c) : c);
        not = false;
        return this;
    }

    /** A field name resolved through the model classes, checked when the query is built. */
    private static final class Path {
        final Store store;
        final ModelInfo[] infos;
        final int[] index;

        Path(Store store, Class<?> clazz, String fieldName) {
            this.store = store;
            String[] parts = fieldName.split("\\.");
            infos = new ModelInfo[parts.length];
            index = new int[parts.length];
            ModelInfo info = ModelInfo.of(clazz);
            for (int k = 0; k < parts.length; k++) {
                infos[k] = info;
                index[k] = info.index(parts[k]);
                if (k < parts.length - 1) {
                    Class<?> target = info.targets[index[k]];
                    if (target == null) {
                        throw new IllegalArgumentException("Invalid query: field '" + parts[k] + "' in class '"
                                + info.model.getSimpleName() + "' is not a link.");
                    }
                    info = ModelInfo.of(target);
                }
            }
        }

        void collect(Object obj, int k, List<Object> out) {
            Object v = infos[k].get(store.canon(obj), index[k]);
            if (k == infos.length - 1) {
                out.add(v);
            } else if (v instanceof RealmList) {
                for (Object e : ((RealmList<?>) v).data) collect(e, k + 1, out);
            } else if (v != null) {
                collect(v, k + 1, out);
            }
        }

        Object first(Object row) {
            List<Object> out = new ArrayList<>(1);
            collect(row, 0, out);
            return out.isEmpty() ? null : out.get(0);
        }

        boolean floating() {
            Class<?> t = infos[infos.length - 1].fields[index[infos.length - 1]].getType();
            return t == double.class || t == Double.class || t == float.class || t == Float.class;
        }
    }
}

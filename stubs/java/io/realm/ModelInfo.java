/* Stand-in for Realm (io.realm, realm-java 3.x; its native library runs on Android only): what the store knows of a model class, read by reflection. */
package io.realm;

import io.realm.annotations.Ignore;
import io.realm.annotations.PrimaryKey;
import io.realm.exceptions.RealmException;
import io.realm.internal.RealmObjectProxy;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The stored fields of one model class: every declared field that is not static, transient or
 * {@link Ignore}. A field is a plain value, a link to another model object, or a RealmList.
 */
final class ModelInfo {
    static final int VALUE = 0;
    static final int LINK = 1;
    static final int LIST = 2;

    private static final Map<Class<?>, ModelInfo> INFOS = new HashMap<>();

    final Class<?> model;
    final Field[] fields;
    final int[] kinds;
    /** Model class of a link, or element class of a list (null for a raw RealmList). */
    final Class<?>[] targets;
    final int pk;
    private final Map<String, Integer> byName = new HashMap<>();
    private Set<Class<?>> reach;

    private ModelInfo(Class<?> model) {
        this.model = model;
        List<Field> stored = new ArrayList<>();
        for (Field f : model.getDeclaredFields()) {
            int mod = f.getModifiers();
            if (Modifier.isStatic(mod) || Modifier.isTransient(mod) || f.isSynthetic()
                    || f.isAnnotationPresent(Ignore.class)) {
                continue;
            }
            f.setAccessible(true);
            stored.add(f);
        }
        fields = stored.toArray(new Field[stored.size()]);
        kinds = new int[fields.length];
        targets = new Class<?>[fields.length];
        int key = -1;
        for (int i = 0; i < fields.length; i++) {
            Field f = fields[i];
            byName.put(f.getName(), i);
            if (f.isAnnotationPresent(PrimaryKey.class)) {
                key = i;
            }
            if (RealmModel.class.isAssignableFrom(f.getType())) {
                kinds[i] = LINK;
                targets[i] = f.getType();
            } else if (RealmList.class.isAssignableFrom(f.getType())) {
                kinds[i] = LIST;
                Type t = f.getGenericType();
                if (t instanceof ParameterizedType
                        && ((ParameterizedType) t).getActualTypeArguments()[0] instanceof Class) {
                    targets[i] = (Class<?>) ((ParameterizedType) t).getActualTypeArguments()[0];
                }
            }
        }
        pk = key;
    }

    /** The model class of an instance's class: the runtime subclasses stand for their parent. */
    static Class<?> modelOf(Class<?> c) {
        return RealmObjectProxy.class.isAssignableFrom(c) ? c.getSuperclass() : c;
    }

    static synchronized ModelInfo of(Class<?> c) {
        Class<?> model = modelOf(c);
        ModelInfo info = INFOS.get(model);
        if (info == null) {
            info = new ModelInfo(model);
            INFOS.put(model, info);
        }
        return info;
    }

    int index(String name) {
        Integer i = byName.get(name);
        if (i == null) {
            throw new IllegalArgumentException("Invalid field name: '" + name + "' in " + model.getSimpleName());
        }
        return i;
    }

    Object get(Object obj, int i) {
        try {
            return fields[i].get(obj);
        } catch (IllegalAccessException e) {
            throw new RealmException("Cannot read " + fields[i], e);
        }
    }

    void set(Object obj, int i, Object value) {
        try {
            fields[i].set(obj, value);
        } catch (IllegalAccessException e) {
            throw new RealmException("Cannot write " + fields[i], e);
        }
    }

    /** Primary key of an object, numbers widened to Long so int and Integer keys meet. */
    Object key(Object obj) {
        return keyOf(get(obj, pk));
    }

    static Object keyOf(Object value) {
        return value instanceof Number ? (Object) ((Number) value).longValue() : value;
    }

    /** Value converted to the type of field i (createObject's key, migrated values). */
    Object convert(int i, Object value) {
        Class<?> type = fields[i].getType();
        if (value instanceof Number) {
            Number n = (Number) value;
            if (type == int.class || type == Integer.class) return n.intValue();
            if (type == long.class || type == Long.class) return n.longValue();
            if (type == short.class || type == Short.class) return n.shortValue();
            if (type == byte.class || type == Byte.class) return n.byteValue();
            if (type == double.class || type == Double.class) return n.doubleValue();
            if (type == float.class || type == Float.class) return n.floatValue();
        }
        return value;
    }

    /** A stored value the caller can't change behind the store's back. */
    static Object copyValue(Object v) {
        if (v instanceof Date) return new Date(((Date) v).getTime());
        if (v instanceof byte[]) return ((byte[]) v).clone();
        return v;
    }

    /** This class and every class reachable from it through links and lists. */
    synchronized Set<Class<?>> reach() {
        if (reach == null) {
            Set<Class<?>> found = new HashSet<>();
            collect(this, found);
            reach = found;
        }
        return reach;
    }

    private static void collect(ModelInfo info, Set<Class<?>> found) {
        if (!found.add(info.model)) return;
        for (Class<?> t : info.targets) {
            if (t != null) collect(of(t), found);
        }
    }
}

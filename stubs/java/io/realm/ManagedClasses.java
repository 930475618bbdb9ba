/* Stand-in for Realm (io.realm, realm-java 3.x; its native library runs on Android only): makes the managed subclass of each model class, the part Realm's code generator would write. */
package io.realm;

import io.realm.exceptions.RealmException;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Stored objects are instances of a subclass of their model class, as with Realm, so
 * {@code getClass().getSuperclass()} is the model class and a stored object never equals an
 * unmanaged one by class. The subclass, for model M:
 * <pre>
 * public class M$RealmManaged extends M implements RealmObjectProxy {
 *     public transient M$RealmManaged $t;
 *     public void realm$injectObjectContext() { }
 *     // each public or protected method m of M:
 *     public R m(args) {
 *         RealmObject.realm$awaitCommitted(this);
 *         M$RealmManaged t = $t; if (t != null) return t.m(args); return super.m(args);
 *     }
 * }
 * </pre>
 * The stored object has {@code $t == null} and runs M's own code on its own fields. A handle
 * (what findFirst returns) points {@code $t} at the stored object, so its getters and setters
 * read and write the stored object, while its listeners stay its own.
 */
final class ManagedClasses {
    private static final Map<Class<?>, Class<?>> MADE = new HashMap<>();
    private static final Map<ClassLoader, Loader> LOADERS = new HashMap<>();

    private ManagedClasses() {
    }

    static synchronized Class<?> of(Class<?> model) {
        Class<?> made = MADE.get(model);
        if (made == null) {
            ClassLoader parent = model.getClassLoader();
            Loader loader = LOADERS.get(parent);
            if (loader == null) {
                loader = new Loader(parent);
                LOADERS.put(parent, loader);
            }
            String name = model.getName() + "$RealmManaged";
            try {
                made = loader.define(name, classBytes(name.replace('.', '/'), model));
            } catch (IOException e) {
                throw new RealmException("Cannot make the managed class of " + model.getName(), e);
            }
            MADE.put(model, made);
        }
        return made;
    }

    /** A new instance of the managed subclass (the model's constructor runs). */
    static RealmObject newInstance(Class<?> model) {
        try {
            return (RealmObject) of(model).newInstance();
        } catch (ReflectiveOperationException e) {
            throw new RealmException("Cannot create " + model.getName(), e);
        }
    }

    /** Points a handle at its stored object. */
    static void setTarget(RealmObject handle, RealmObject row) {
        try {
            Field t = handle.getClass().getField("$t");
            t.set(handle, row);
        } catch (ReflectiveOperationException e) {
            throw new RealmException("Cannot attach " + handle.getClass().getName(), e);
        }
    }

    private static final class Loader extends ClassLoader {
        Loader(ClassLoader parent) {
            super(parent);
        }

        Class<?> define(String name, byte[] b) {
            return defineClass(name, b, 0, b.length);
        }
    }

    // ---- class file writing (version 49, which needs no stack map frames) ----

    private static byte[] classBytes(String self, Class<?> model) throws IOException {
        Pool cp = new Pool();
        String sup = model.getName().replace('.', '/');
        String selfDesc = "L" + self + ";";
        int code = cp.utf("Code");
        int targetRef = cp.member(9, self, "$t", selfDesc);
        int awaitRef = cp.member(10, "io/realm/RealmObject", "realm$awaitCommitted", "(Lio/realm/RealmObject;)V");

        ByteArrayOutputStream methodBytes = new ByteArrayOutputStream();
        DataOutputStream m = new DataOutputStream(methodBytes);
        int count = 0;
        int superInit = cp.member(10, sup, "<init>", "()V");
        method(m, cp.utf("<init>"), cp.utf("()V"), code, 1, 1,
                new byte[]{0x2a, (byte) 0xb7, (byte) (superInit >> 8), (byte) superInit, (byte) 0xb1});
        count++;
        method(m, cp.utf("realm$injectObjectContext"), cp.utf("()V"), code, 0, 1, new byte[]{(byte) 0xb1});
        count++;
        for (Method method : forwardable(model)) {
            String desc = descriptor(method);
            int superRef = cp.member(10, sup, method.getName(), desc);
            int selfRef = cp.member(10, self, method.getName(), desc);
            ByteArrayOutputStream loads = new ByteArrayOutputStream();
            int slot = 1;
            for (Class<?> p : method.getParameterTypes()) {
                loads.write(loadOp(p));
                loads.write(slot);
                slot += (p == long.class || p == double.class) ? 2 : 1;
            }
            byte[] l = loads.toByteArray();
            int tmp = slot;
            int ret = returnOp(method.getReturnType());
            ByteArrayOutputStream c = new ByteArrayOutputStream();
            c.write(0x2a);                                  // aload_0
            c.write(0xb8); c.write(awaitRef >> 8); c.write(awaitRef);     // invokestatic realm$awaitCommitted
            c.write(0x2a);                                  // aload_0
            c.write(0xb4); c.write(targetRef >> 8); c.write(targetRef);   // getfield $t
            c.write(0x3a); c.write(tmp);                    // astore tmp
            c.write(0x19); c.write(tmp);                    // aload tmp
            int jump = 8 + l.length;
            c.write(0xc7); c.write(jump >> 8); c.write(jump);  // ifnonnull forward
            c.write(0x2a);                                  // aload_0
            c.write(l);
            c.write(0xb7); c.write(superRef >> 8); c.write(superRef);     // invokespecial super.m
            c.write(ret);
            c.write(0x19); c.write(tmp);                    // forward: aload tmp
            c.write(l);
            c.write(0xb6); c.write(selfRef >> 8); c.write(selfRef);       // invokevirtual t.m
            c.write(ret);
            method(m, cp.utf(method.getName()), cp.utf(desc), code, Math.max(slot, 2), tmp + 1, c.toByteArray());
            count++;
        }

        int thisIdx = cp.cls(self);
        int superIdx = cp.cls(sup);
        int iface = cp.cls("io/realm/internal/RealmObjectProxy");
        int fieldName = cp.utf("$t");
        int fieldDesc = cp.utf(selfDesc);

        ByteArrayOutputStream out = new ByteArrayOutputStream();
        DataOutputStream d = new DataOutputStream(out);
        d.writeInt(0xCAFEBABE);
        d.writeShort(0);
        d.writeShort(49);
        cp.write(d);
        d.writeShort(0x0021);       // public, super
        d.writeShort(thisIdx);
        d.writeShort(superIdx);
        d.writeShort(1);
        d.writeShort(iface);
        d.writeShort(1);            // the field $t: public transient
        d.writeShort(0x0081);
        d.writeShort(fieldName);
        d.writeShort(fieldDesc);
        d.writeShort(0);
        d.writeShort(count);
        d.write(methodBytes.toByteArray());
        d.writeShort(0);
        return out.toByteArray();
    }

    /** Public or protected instance methods of the model that a subclass can override. */
    private static List<Method> forwardable(Class<?> model) {
        Map<String, Method> found = new LinkedHashMap<>();
        for (Class<?> c = model; c != RealmObject.class && c != Object.class; c = c.getSuperclass()) {
            for (Method method : c.getDeclaredMethods()) {
                int mod = method.getModifiers();
                if (Modifier.isStatic(mod) || Modifier.isFinal(mod) || method.isSynthetic()
                        || !(Modifier.isPublic(mod) || Modifier.isProtected(mod))) {
                    continue;
                }
                String key = method.getName() + descriptor(method);
                if (!found.containsKey(key)) found.put(key, method);
            }
        }
        return new ArrayList<>(found.values());
    }

    private static void method(DataOutputStream m, int name, int desc, int code, int maxStack, int maxLocals,
                               byte[] body) throws IOException {
        m.writeShort(0x0001);   // public
        m.writeShort(name);
        m.writeShort(desc);
        m.writeShort(1);
        m.writeShort(code);
        m.writeInt(12 + body.length);
        m.writeShort(maxStack);
        m.writeShort(maxLocals);
        m.writeInt(body.length);
        m.write(body);
        m.writeShort(0);        // exception table
        m.writeShort(0);        // attributes
    }

    private static String descriptor(Method method) {
        StringBuilder b = new StringBuilder("(");
        for (Class<?> p : method.getParameterTypes()) b.append(descriptor(p));
        return b.append(')').append(descriptor(method.getReturnType())).toString();
    }

    private static String descriptor(Class<?> c) {
        if (c == void.class) return "V";
        if (c == boolean.class) return "Z";
        if (c == byte.class) return "B";
        if (c == char.class) return "C";
        if (c == short.class) return "S";
        if (c == int.class) return "I";
        if (c == long.class) return "J";
        if (c == float.class) return "F";
        if (c == double.class) return "D";
        if (c.isArray()) return c.getName().replace('.', '/');
        return "L" + c.getName().replace('.', '/') + ";";
    }

    private static int loadOp(Class<?> c) {
        if (c == long.class) return 0x16;
        if (c == float.class) return 0x17;
        if (c == double.class) return 0x18;
        return c.isPrimitive() ? 0x15 : 0x19;
    }

    private static int returnOp(Class<?> c) {
        if (c == void.class) return 0xb1;
        if (c == long.class) return 0xad;
        if (c == float.class) return 0xae;
        if (c == double.class) return 0xaf;
        return c.isPrimitive() ? 0xac : 0xb0;
    }

    /** Constant pool: Utf8 (1), Class (7), Fieldref (9), Methodref (10), NameAndType (12). */
    private static final class Pool {
        private final Map<String, Integer> index = new HashMap<>();
        private final ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        private final DataOutputStream out = new DataOutputStream(bytes);
        private int next = 1;

        int utf(String s) throws IOException {
            Integer i = index.get("1:" + s);
            if (i != null) return i;
            out.writeByte(1);
            out.writeUTF(s);
            return add("1:" + s);
        }

        int cls(String internalName) throws IOException {
            Integer i = index.get("7:" + internalName);
            if (i != null) return i;
            int name = utf(internalName);
            out.writeByte(7);
            out.writeShort(name);
            return add("7:" + internalName);
        }

        int member(int tag, String owner, String name, String desc) throws IOException {
            String key = tag + ":" + owner + "." + name + desc;
            Integer i = index.get(key);
            if (i != null) return i;
            int c = cls(owner);
            int n = utf(name);
            int t = utf(desc);
            Integer nt = index.get("12:" + name + desc);
            if (nt == null) {
                out.writeByte(12);
                out.writeShort(n);
                out.writeShort(t);
                nt = add("12:" + name + desc);
            }
            out.writeByte(tag);
            out.writeShort(c);
            out.writeShort(nt);
            return add(key);
        }

        private int add(String key) {
            index.put(key, next);
            return next++;
        }

        void write(DataOutputStream d) throws IOException {
            d.writeShort(next);
            d.write(bytes.toByteArray());
        }
    }
}

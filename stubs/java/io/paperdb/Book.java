/* Stand-in for Paper's Book (io.paperdb, not served here): one folder per book, one file per key written with Java
   serialization, so a later start reads the values back. Like Paper, it also keeps objects that are not
   Serializable (the app's beans): each is stored as its class name and its fields in JSON. */
package io.paperdb;

import com.google.gson.Gson;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InvalidObjectException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.OutputStream;
import java.io.Serializable;

public class Book {

    private static final Object LOCK = new Object();
    private static final Gson GSON = new Gson();

    private final File mDir;

    Book(File dir) {
        mDir = dir;
    }

    private File file(String key) {
        return new File(mDir, key + ".pt");
    }

    public <T> Book write(String key, T value) {
        synchronized (LOCK) {
            mDir.mkdirs();
            File tmp = new File(mDir, key + ".tmp");
            try (ObjectOutputStream out = new BeanOutputStream(new FileOutputStream(tmp))) {
                out.writeObject(value);
            } catch (IOException e) {
                throw new RuntimeException("Couldn't write key " + key, e);
            }
            if (!tmp.renameTo(file(key))) {
                throw new RuntimeException("Couldn't write key " + key);
            }
        }
        return this;
    }

    public <T> T read(String key) {
        return read(key, null);
    }

    @SuppressWarnings("unchecked")
    public <T> T read(String key, T defaultValue) {
        synchronized (LOCK) {
            File f = file(key);
            if (!f.exists()) {
                return defaultValue;
            }
            try (ObjectInputStream in = new ObjectInputStream(new FileInputStream(f))) {
                return (T) in.readObject();
            } catch (IOException | ClassNotFoundException e) {
                throw new RuntimeException("Couldn't read key " + key, e);
            }
        }
    }

    public boolean exist(String key) {
        synchronized (LOCK) {
            return file(key).exists();
        }
    }

    public void delete(String key) {
        synchronized (LOCK) {
            file(key).delete();
        }
    }

    /**
     * Writes every object that is not Serializable, also inside lists, as a JsonBean.
     */
    private static class BeanOutputStream extends ObjectOutputStream {
        BeanOutputStream(OutputStream out) throws IOException {
            super(out);
            enableReplaceObject(true);
        }

        @Override
        protected Object replaceObject(Object obj) {
            return obj instanceof Serializable ? obj : new JsonBean(obj);
        }
    }

    private static class JsonBean implements Serializable {
        private final String mType;
        private final String mJson;

        JsonBean(Object bean) {
            mType = bean.getClass().getName();
            mJson = GSON.toJson(bean);
        }

        private Object readResolve() throws InvalidObjectException {
            try {
                return GSON.fromJson(mJson, Class.forName(mType));
            } catch (ClassNotFoundException e) {
                throw new InvalidObjectException(mType);
            }
        }
    }
}

/*
 * Builds one Gson instance when the class is loaded and hands that same instance to every caller
 * through getGson and convertObjToString. Fields without @Expose are skipped in both directions,
 * and dates are written and parsed with the pattern set here. RealmListTypeAdapterFactory handles
 * any RealmList by asking the same Gson for the element adapter, so a RealmList<RealmInt> or
 * RealmList<RealmString> becomes a plain array of ints or strings through the two adapters
 * registered below.
 */
package it.caldetec.easypos.data;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import io.realm.RealmList;

import it.caldetec.easypos.data.db.base.RealmInt;
import it.caldetec.easypos.data.db.base.RealmString;

import java.io.IOException;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * The one Gson configuration of the app: only @Expose fields travel, dates use the server's
 * format, RealmList fields are JSON arrays, and RealmInt / RealmString elements are plain ints
 * and strings.
 */
public class GsonBuilderFactory {

    private static final Gson GSON = new GsonBuilder()
            .excludeFieldsWithoutExposeAnnotation()
            .setDateFormat("yyyy-MM-dd'T'HH:mm:ss")
            .registerTypeAdapterFactory(new RealmListTypeAdapterFactory())
            .registerTypeAdapter(RealmInt.class, new TypeAdapter<RealmInt>() {
                // A null RealmInt is written as JSON null; otherwise only the number from getVal
                // is written, with no object around it.
                @Override
                public void write(JsonWriter out, RealmInt value) throws IOException {
                    if (value == null) out.nullValue(); else out.value(value.getVal());
                }

                @Override
                public RealmInt read(JsonReader in) throws IOException {
                    // A JSON null must be consumed with nextNull before returning null, or the
                    // reader would stay on that token and the next read would fail.
                    if (in.peek() == JsonToken.NULL) { in.nextNull(); return null; }
                    // JsonReader.nextInt also accepts a quoted number such as "7"; any other text
                    // throws NumberFormatException.
                    return new RealmInt(in.nextInt());
                }
            })
            .registerTypeAdapter(RealmString.class, new TypeAdapter<RealmString>() {
                @Override
                public void write(JsonWriter out, RealmString value) throws IOException {
                    if (value == null) out.nullValue(); else out.value(value.getVal());
                }

                @Override
                public RealmString read(JsonReader in) throws IOException {
                    if (in.peek() == JsonToken.NULL) { in.nextNull(); return null; }
                    // nextString also accepts a bare number and returns its text, so 12 is read as
                    // "12".
                    return new RealmString(in.nextString());
                }
            })
            .create();

    public static Gson getGson() {
        return GSON;
    }

    public static String convertObjToString(Object obj) {
        return GSON.toJson(obj);
    }

    /**
     * RealmList fields are (de)serialised as JSON arrays; each element goes through the adapter
     * Gson has for the element type.
     */
    private static class RealmListTypeAdapterFactory implements TypeAdapterFactory {
        @Override
        @SuppressWarnings({"unchecked", "rawtypes"})
        public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
            // Returning null tells Gson this factory does not handle the type, so Gson goes on to
            // its other adapters.
            if (!RealmList.class.isAssignableFrom(type.getRawType())) {
                return null;
            }
            // For RealmList<CdpItem> the element type is CdpItem; a raw RealmList has no type
            // argument and falls back to Gson's adapter for Object.
            Type elementType = type.getType() instanceof ParameterizedType
                    ? ((ParameterizedType) type.getType()).getActualTypeArguments()[0] : Object.class;
            // The element adapter is looked up once per list type, here, and reused for every
            // element written or read.
            final TypeAdapter<Object> elementAdapter = (TypeAdapter<Object>) gson.getAdapter(TypeToken.get(elementType));
            return (TypeAdapter<T>) new TypeAdapter<RealmList>() {
                @Override
                public void write(JsonWriter out, RealmList list) throws IOException {
                    if (list == null) { out.nullValue(); return; }
                    out.beginArray();
                    for (Object element : list) {
                        elementAdapter.write(out, element);
                    }
                    out.endArray();
                }

                @Override
                public RealmList read(JsonReader in) throws IOException {
                    if (in.peek() == JsonToken.NULL) { in.nextNull(); return null; }
                    RealmList list = new RealmList();
                    in.beginArray();
                    while (in.hasNext()) {
                        // Each element goes through the element adapter, so a JSON null inside the
                        // array is added to the list as null by the RealmInt and RealmString
                        // adapters.
                        list.add(elementAdapter.read(in));
                    }
                    in.endArray();
                    return list;
                }
            };
        }
    }
}

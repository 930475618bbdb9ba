/* Stand-in for Realm (io.realm, realm-java 3.x; its native library runs on Android only): a stored object read and written by field name during a migration. */
package io.realm;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;

public class DynamicRealmObject {
    private final RealmObjectSchema schema;
    final Map<String, Object> values = new HashMap<>();

    DynamicRealmObject(RealmObjectSchema schema) {
        this.schema = schema;
    }

    public int getInt(String fieldName) {
        schema.checkField(fieldName);
        return ((Number) values.get(fieldName)).intValue();
    }

    public void setInt(String fieldName, int value) {
        set(fieldName, value);
    }

    public void setLong(String fieldName, long value) {
        set(fieldName, value);
    }

    public void setString(String fieldName, String value) {
        set(fieldName, value);
    }

    public void setBoolean(String fieldName, boolean value) {
        set(fieldName, value);
    }

    public void setDate(String fieldName, Date value) {
        set(fieldName, value);
    }

    private void set(String fieldName, Object value) {
        schema.checkField(fieldName);
        values.put(fieldName, value);
    }
}

/* Stand-in for Realm (io.realm, realm-java 3.x; its native library runs on Android only): one class of a schema, changed by a migration. */
package io.realm;

import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Fields with their type, nullability, index and primary key, and the stored objects of the class
 * as {@link DynamicRealmObject}s: adding, removing or renaming a field does the same to every
 * object, and {@link #transform} runs over them.
 */
public class RealmObjectSchema {
    private final String className;
    private final Map<String, Property> properties = new LinkedHashMap<>();
    private String primaryKey;
    final List<DynamicRealmObject> rows = new ArrayList<>();

    RealmObjectSchema(String className) {
        this.className = className;
    }

    public interface Function {
        void apply(DynamicRealmObject obj);
    }

    private static final class Property {
        final Class<?> type;
        final boolean list;
        boolean nullable;
        boolean indexed;

        Property(Class<?> type, boolean list, boolean nullable) {
            this.type = type;
            this.list = list;
            this.nullable = nullable;
        }

        /** Value of the field in objects that had none: null when nullable, else the type's zero. */
        Object defaultValue() {
            if (list) return new ArrayList<Object>();
            if (nullable || type == null) return null;
            if (type == boolean.class || type == Boolean.class) return false;
            if (type == String.class) return "";
            if (type == Date.class) return new Date(0);
            if (type == byte[].class) return new byte[0];
            if (type == double.class || type == Double.class) return 0d;
            if (type == float.class || type == Float.class) return 0f;
            return 0L;
        }
    }

    public RealmObjectSchema addField(String fieldName, Class<?> fieldType, FieldAttribute... attributes) {
        add(fieldName, new Property(fieldType, false, !fieldType.isPrimitive()));
        for (FieldAttribute attribute : attributes) {
            if (attribute == FieldAttribute.PRIMARY_KEY) {
                addPrimaryKey(fieldName);
            } else {
                // Every attribute other than PRIMARY_KEY only adds an index in this stub, so
                // REQUIRED leaves the field nullable. Realm instead makes a field given REQUIRED
                // non-nullable.
                addIndex(fieldName);
            }
        }
        return this;
    }

    /**
     * In this stub the objectSchema argument is ignored, here and in addRealmListField, so the
     * field records no target class. Realm links such a field to the objects of that class.
     */
    public RealmObjectSchema addRealmObjectField(String fieldName, RealmObjectSchema objectSchema) {
        return add(fieldName, new Property(null, false, true));
    }

    public RealmObjectSchema addRealmListField(String fieldName, RealmObjectSchema objectSchema) {
        return add(fieldName, new Property(null, true, false));
    }

    private RealmObjectSchema add(String fieldName, Property property) {
        if (properties.containsKey(fieldName)) {
            throw new IllegalArgumentException("Field already exists in '" + className + "': " + fieldName);
        }
        properties.put(fieldName, property);
        for (DynamicRealmObject row : rows) row.values.put(fieldName, property.defaultValue());
        return this;
    }

    public RealmObjectSchema addIndex(String fieldName) {
        property(fieldName).indexed = true;
        return this;
    }

    public RealmObjectSchema addPrimaryKey(String fieldName) {
        Property property = property(fieldName);
        if (primaryKey != null) {
            throw new IllegalStateException("A primary key is already defined");
        }
        primaryKey = fieldName;
        property.indexed = true;
        return this;
    }

    public RealmObjectSchema removePrimaryKey() {
        if (primaryKey == null) {
            throw new IllegalStateException(className + " doesn't have a primary key.");
        }
        property(primaryKey).indexed = false;
        primaryKey = null;
        return this;
    }

    public RealmObjectSchema removeField(String fieldName) {
        property(fieldName);
        properties.remove(fieldName);
        if (fieldName.equals(primaryKey)) primaryKey = null;
        for (DynamicRealmObject row : rows) row.values.remove(fieldName);
        return this;
    }

    public RealmObjectSchema renameField(String currentFieldName, String newFieldName) {
        Property property = property(currentFieldName);
        if (properties.containsKey(newFieldName)) {
            throw new IllegalArgumentException("Field already exists in '" + className + "': " + newFieldName);
        }
        properties.remove(currentFieldName);
        properties.put(newFieldName, property);
        if (currentFieldName.equals(primaryKey)) primaryKey = newFieldName;
        for (DynamicRealmObject row : rows) row.values.put(newFieldName, row.values.remove(currentFieldName));
        return this;
    }

    /** Making a field required gives the objects that hold null the type's zero. */
    public RealmObjectSchema setNullable(String fieldName, boolean nullable) {
        Property property = property(fieldName);
        property.nullable = nullable;
        if (!nullable) {
            for (DynamicRealmObject row : rows) {
                if (row.values.get(fieldName) == null) row.values.put(fieldName, property.defaultValue());
            }
        }
        return this;
    }

    public RealmObjectSchema transform(Function function) {
        for (DynamicRealmObject row : rows) function.apply(row);
        return this;
    }

    /** Throws for a field the class doesn't have. */
    void checkField(String fieldName) {
        property(fieldName);
    }

    private Property property(String fieldName) {
        Property property = properties.get(fieldName);
        if (property == null) {
            throw new IllegalArgumentException("Field name doesn't exist on object '" + className + "': " + fieldName);
        }
        return property;
    }
}

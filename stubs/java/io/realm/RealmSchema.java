/* Stand-in for Realm (io.realm, realm-java 3.x; its native library runs on Android only): the classes of a Realm as a migration sees and changes them. */
package io.realm;

import io.realm.annotations.Index;
import io.realm.annotations.PrimaryKey;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RealmSchema {
    private final Map<String, RealmObjectSchema> classes = new HashMap<>();

    RealmSchema() {
    }

    /** The class of that name, or null. */
    public RealmObjectSchema get(String className) {
        return classes.get(className);
    }

    /**
     * The class of a model, as the generated createRealmObjectSchema adds it: returned as it is
     * when the schema has it, otherwise added with the model's stored fields, and the classes it
     * links to added first.
     */
    RealmObjectSchema createFromModel(Class<?> model) {
        String name = model.getSimpleName();
        RealmObjectSchema schema = classes.get(name);
        if (schema != null) return schema;
        schema = new RealmObjectSchema(name);
        classes.put(name, schema);
        ModelInfo info = ModelInfo.of(model);
        for (int i = 0; i < info.fields.length; i++) {
            Field f = info.fields[i];
            if (info.kinds[i] == ModelInfo.LINK) {
                schema.addRealmObjectField(f.getName(), createFromModel(info.targets[i]));
            } else if (info.kinds[i] == ModelInfo.LIST) {
                schema.addRealmListField(f.getName(), createFromModel(info.targets[i]));
            } else {
                List<FieldAttribute> attributes = new ArrayList<>();
                if (f.isAnnotationPresent(PrimaryKey.class)) attributes.add(FieldAttribute.PRIMARY_KEY);
                if (f.isAnnotationPresent(Index.class)) attributes.add(FieldAttribute.INDEXED);
                schema.addField(f.getName(), f.getType(), attributes.toArray(new FieldAttribute[attributes.size()]));
            }
        }
        return schema;
    }
}

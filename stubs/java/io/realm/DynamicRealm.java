/* Stand-in for Realm (io.realm, realm-java 3.x; its native library runs on Android only): the schema-level view of a Realm handed to a migration. */
package io.realm;

public final class DynamicRealm {
    private final RealmSchema schema;

    DynamicRealm(RealmSchema schema) {
        this.schema = schema;
    }

    public RealmSchema getSchema() {
        return schema;
    }
}

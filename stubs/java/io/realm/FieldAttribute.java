/* Stand-in for Realm (io.realm, realm-java 3.x; its native library runs on Android only): extra properties of a schema field. */
package io.realm;

public enum FieldAttribute {
    INDEXED,
    PRIMARY_KEY
}

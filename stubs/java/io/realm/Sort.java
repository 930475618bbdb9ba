/* Stand-in for Realm (io.realm, realm-java 3.x; its native library runs on Android only): sort order of a query. */
package io.realm;

public enum Sort {
    ASCENDING,
    DESCENDING
}

/* Stand-in for Realm (io.realm, realm-java 3.x; its native library runs on Android only): brings a stored schema from an older version to the configured one. */
package io.realm;

public interface RealmMigration {
    void migrate(DynamicRealm realm, long oldVersion, long newVersion);
}

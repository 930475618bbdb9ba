/* Stand-in for Realm (io.realm.exceptions, realm-java 3.x; its native library runs on Android only): a store of an older schema version was opened without a migration. */
package io.realm.exceptions;

public class RealmMigrationNeededException extends RuntimeException {
    public RealmMigrationNeededException(String canonicalRealmPath, String detailMessage) {
        super(detailMessage + " (" + canonicalRealmPath + ")");
    }
}

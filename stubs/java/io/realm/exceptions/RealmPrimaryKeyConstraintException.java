/* Stand-in for Realm (io.realm.exceptions, realm-java 3.x; its native library runs on Android only): a new object would repeat a stored primary key. */
package io.realm.exceptions;

public class RealmPrimaryKeyConstraintException extends RuntimeException {
    public RealmPrimaryKeyConstraintException(String detailMessage) {
        super(detailMessage);
    }
}

/* Stand-in for Realm (io.realm.exceptions, realm-java 3.x; its native library runs on Android only): general Realm failure. */
package io.realm.exceptions;

public class RealmException extends RuntimeException {
    public RealmException(String detailMessage, Throwable exception) {
        super(detailMessage, exception);
    }
}

/* Stand-in for Realm (io.realm, realm-java 3.x; its native library runs on Android only): handle of an asynchronous transaction; the app only keeps the type. */
package io.realm;

public interface RealmAsyncTask {
}

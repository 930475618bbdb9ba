/* Stand-in for Realm (io.realm, realm-java 3.x; its native library runs on Android only): marker of the classes kept in a Realm. */
package io.realm;

/**
 * Implemented by every class whose instances a Realm stores.
 */
public interface RealmModel {
}

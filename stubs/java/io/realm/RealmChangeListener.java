/* Stand-in for Realm (io.realm, realm-java 3.x; its native library runs on Android only): callback run after a commit that changed the observed data. */
package io.realm;

/**
 * Called on the thread that registered it, through that thread's Looper.
 */
public interface RealmChangeListener<T> {
    void onChange(T element);
}

/* Stand-in for Realm (io.realm.internal, realm-java 3.x; its native library runs on Android only): implemented by the classes of the objects a Realm holds. */
package io.realm.internal;

/**
 * The stand-in makes, at run time, one subclass per model class that implements this interface;
 * the instances of those subclasses are the stored objects and the handles returned by queries.
 */
public interface RealmObjectProxy {
    /**
     * Called by model constructors. The stored state lives in the Realm's store, so a new
     * instance has nothing to attach here.
     */
    void realm$injectObjectContext();
}

/*
 * Declares Realm accessor pairs for a group record with a String primaryKey, an int id and a
 * description.
 */
package io.realm;

public interface ComandaGruppiItemRealmProxyInterface {
    public String realmGet$primaryKey();
    public void realmSet$primaryKey(String value);
    public int realmGet$id();
    public void realmSet$id(int value);
    public String realmGet$descrizione();
    public void realmSet$descrizione(String value);
}

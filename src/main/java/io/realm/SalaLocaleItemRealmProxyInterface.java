/*
 * Accessor pairs for a SalaLocale record that keeps both a String primaryKey and a separate int
 * id, plus a descrizione.
 */
package io.realm;

public interface SalaLocaleItemRealmProxyInterface {
    public String realmGet$primaryKey();
    public void realmSet$primaryKey(String value);
    public int realmGet$id();
    public void realmSet$id(int value);
    public String realmGet$descrizione();
    public void realmSet$descrizione(String value);
}

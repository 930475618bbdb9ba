/*
 * Declares matching get and set accessors for the int fields id and idSala and the String
 * descrizione.
 */
package io.realm;

public interface TavoloLocaleItemRealmProxyInterface {
    public int realmGet$id();
    public void realmSet$id(int value);
    public int realmGet$idSala();
    public void realmSet$idSala(int value);
    public String realmGet$descrizione();
    public void realmSet$descrizione(String value);
}

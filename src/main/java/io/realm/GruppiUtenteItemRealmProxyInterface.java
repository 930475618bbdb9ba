/*
 * Accessor pairs for a GruppiUtente record that holds only an int id and a descrizione string.
 */
package io.realm;

public interface GruppiUtenteItemRealmProxyInterface {
    public int realmGet$id();
    public void realmSet$id(int value);
    public String realmGet$descrizione();
    public void realmSet$descrizione(String value);
}

/*
 * Declares Realm accessor pairs for a composition record. Apart from the two Strings, every field
 * is a primitive int or boolean, so numeroSpicchi, id and attivo can never be null.
 */
package io.realm;

public interface ComposizioniPietanzaItemRealmProxyInterface {
    public int realmGet$id();
    public void realmSet$id(int value);
    public String realmGet$descrizione();
    public void realmSet$descrizione(String value);
    public int realmGet$numeroSpicchi();
    public void realmSet$numeroSpicchi(int value);
    public boolean realmGet$attivo();
    public void realmSet$attivo(boolean value);
    public String realmGet$percorsoImmagine();
    public void realmSet$percorsoImmagine(String value);
}

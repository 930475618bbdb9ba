/*
 * Accessor pairs for a PietanzaTipoDatoExtra record: an int id, a descrizione and an isAttivo
 * flag.
 */
package io.realm;

public interface PietanzaTipoDatoExtraItemRealmProxyInterface {
    public int realmGet$id();
    public void realmSet$id(int value);
    public String realmGet$descrizione();
    public void realmSet$descrizione(String value);
    public boolean realmGet$isAttivo();
    public void realmSet$isAttivo(boolean value);
}

/*
 * Accessor pairs for a PietanzaDatoExtra record: an int idTipoDatoExtra, a descrizione and a
 * String primaryKey.
 */
package io.realm;

public interface PietanzaDatoExtraItemRealmProxyInterface {
    public int realmGet$idTipoDatoExtra();
    public void realmSet$idTipoDatoExtra(int value);
    public String realmGet$descrizione();
    public void realmSet$descrizione(String value);
    public String realmGet$primaryKey();
    public void realmSet$primaryKey(String value);
}

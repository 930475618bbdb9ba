/*
 * Accessor pairs for a StatoTavolo record: an int id, a descrizione, an int gradoDiImportanza, and
 * a backColor held as a single int.
 */
package io.realm;

public interface StatoTavoloItemRealmProxyInterface {
    public int realmGet$id();
    public void realmSet$id(int value);
    public String realmGet$descrizione();
    public void realmSet$descrizione(String value);
    public int realmGet$gradoDiImportanza();
    public void realmSet$gradoDiImportanza(int value);
    public int realmGet$backColor();
    public void realmSet$backColor(int value);
}

/*
 * Accessor pairs for a FormatiPietanze record: an int id, a descrizione, an isAttivo flag, and the
 * prefisso and testoDaSostituire strings.
 */
package io.realm;

public interface FormatiPietanzeItemRealmProxyInterface {
    public int realmGet$id();
    public void realmSet$id(int value);
    public String realmGet$descrizione();
    public void realmSet$descrizione(String value);
    public String realmGet$prefisso();
    public void realmSet$prefisso(String value);
    public boolean realmGet$isAttivo();
    public void realmSet$isAttivo(boolean value);
    public String realmGet$testoDaSostituire();
    public void realmSet$testoDaSostituire(String value);
}

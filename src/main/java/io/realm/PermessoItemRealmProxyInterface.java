/*
 * Accessor pairs for a Permesso row keyed by a String id: int iDGruppo and operazione values, an
 * isAbilitato flag, and dataAgg, which is stored as a String rather than a Date.
 */
package io.realm;

public interface PermessoItemRealmProxyInterface {
    public String realmGet$id();
    public void realmSet$id(String value);
    public int realmGet$iDGruppo();
    public void realmSet$iDGruppo(int value);
    public int realmGet$operazione();
    public void realmSet$operazione(int value);
    public boolean realmGet$isAbilitato();
    public void realmSet$isAbilitato(boolean value);
    public String realmGet$dataAgg();
    public void realmSet$dataAgg(String value);
}

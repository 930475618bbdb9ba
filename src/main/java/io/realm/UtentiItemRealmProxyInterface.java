/*
 * Declares the realmGet$/realmSet$ accessor pair for each stored user field, for Realm's proxy of
 * the user record to implement.
 */
package io.realm;

public interface UtentiItemRealmProxyInterface {
    public int realmGet$id();
    public void realmSet$id(int value);
    public String realmGet$username();
    public void realmSet$username(String value);
    public String realmGet$password();
    public void realmSet$password(String value);
    public int realmGet$idGruppo();
    public void realmSet$idGruppo(int value);
    /**
     * dataAgg is a String, not a Date, so any date handling lies with the callers.
     */
    public String realmGet$dataAgg();
    public void realmSet$dataAgg(String value);
    public String realmGet$codiceIButton1();
    public void realmSet$codiceIButton1(String value);
    public String realmGet$codiceIButton2();
    public void realmSet$codiceIButton2(String value);
}

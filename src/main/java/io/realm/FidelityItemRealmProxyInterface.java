/*
 * Declares realmGet$/realmSet$ accessor pairs for a small stored record: String and int fields, a
 * boolean flag and two Date values, where the Dates can be null and the primitives cannot.
 */
package io.realm;

import java.util.Date;

public interface FidelityItemRealmProxyInterface {
    public String realmGet$primaryKey();
    public void realmSet$primaryKey(String value);
    public int realmGet$id();
    public void realmSet$id(int value);
    public String realmGet$codiceTessera();
    public void realmSet$codiceTessera(String value);
    public int realmGet$idModelloTessera();
    public void realmSet$idModelloTessera(int value);
    public boolean realmGet$isAttiva();
    public void realmSet$isAttiva(boolean value);
    public Date realmGet$attivaDal();
    public void realmSet$attivaDal(Date value);
    public Date realmGet$disattivaDal();
    public void realmSet$disattivaDal(Date value);
}

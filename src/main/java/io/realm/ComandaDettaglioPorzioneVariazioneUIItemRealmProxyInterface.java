/*
 * Declares Realm getter and setter pairs for a variation UI record: a String primaryKey, four
 * numbered description variants and three promotion values.
 */
package io.realm;

public interface ComandaDettaglioPorzioneVariazioneUIItemRealmProxyInterface {
    public String realmGet$primaryKey();
    public void realmSet$primaryKey(String value);
    public String realmGet$descrizionePreModifica();
    public void realmSet$descrizionePreModifica(String value);
    public String realmGet$descrizionePreModificaLingua1();
    public void realmSet$descrizionePreModificaLingua1(String value);
    public String realmGet$descrizionePreModificaLingua2();
    public void realmSet$descrizionePreModificaLingua2(String value);
    public String realmGet$descrizionePreModificaLingua3();
    public void realmSet$descrizionePreModificaLingua3(String value);
    public String realmGet$descrizionePreModificaLingua4();
    public void realmSet$descrizionePreModificaLingua4(String value);
    /**
     * In this interface idChiavePromo, prezzoExPromo and rifRigaPromo are primitive, so an unset
     * value reads as 0 or 0.0 and null cannot be stored. Code that handles both UI item types
     * cannot rely on null here.
     */
    public int realmGet$idChiavePromo();
    public void realmSet$idChiavePromo(int value);
    public double realmGet$prezzoExPromo();
    public void realmSet$prezzoExPromo(double value);
    public int realmGet$rifRigaPromo();
    public void realmSet$rifRigaPromo(int value);
}

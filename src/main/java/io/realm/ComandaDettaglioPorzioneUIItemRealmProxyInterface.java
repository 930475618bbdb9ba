/*
 * Declares Realm accessor pairs for a porzione UI record: a String key, numbered description
 * variants and promotion values. Every value field here is a boxed Double or Integer, or a String,
 * so each one can be null, and a reader can tell a never-set value from 0.
 */
package io.realm;

public interface ComandaDettaglioPorzioneUIItemRealmProxyInterface {
    public String realmGet$primaryKey();
    public void realmSet$primaryKey(String value);
    public Double realmGet$qtaPreModifica();
    public void realmSet$qtaPreModifica(Double value);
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
     * idChiavePromo, prezzoExPromo and rifRigaPromo are nullable here. The same names in
     * ComandaDettaglioPorzioneVariazioneUIItemRealmProxyInterface are primitive int and double.
     */
    public Integer realmGet$idChiavePromo();
    public void realmSet$idChiavePromo(Integer value);
    public Double realmGet$prezzoExPromo();
    public void realmSet$prezzoExPromo(Double value);
    public Integer realmGet$rifRigaPromo();
    public void realmSet$rifRigaPromo(Integer value);
}

/*
 * Declares Realm accessor pairs for a porzione line: identity, code, price, print time and state
 * flags, plus links to its variation records and to one UI record. Every numeric field is boxed
 * and therefore nullable. The five booleans, isLocal, isCompositionWaitingMeal, isEliminato,
 * isStampato and isModificato, are primitive and read false when unset.
 */
package io.realm;

import it.caldetec.easypos.data.db.beans.ComandaDettaglioPorzioneUIItem;
import it.caldetec.easypos.data.db.beans.ComandaDettaglioPorzioneVariazioniItem;

import java.util.Date;

public interface ComandaDettaglioPorzioniItemRealmProxyInterface {
    public String realmGet$primaryKey();
    public void realmSet$primaryKey(String value);
    public Integer realmGet$id();
    public void realmSet$id(Integer value);
    public Integer realmGet$idPietanza();
    public void realmSet$idPietanza(Integer value);
    public String realmGet$descrizione();
    public void realmSet$descrizione(String value);
    public Double realmGet$prezzo();
    public void realmSet$prezzo(Double value);
    public boolean realmGet$isLocal();
    public void realmSet$isLocal(boolean value);
    public boolean realmGet$isCompositionWaitingMeal();
    public void realmSet$isCompositionWaitingMeal(boolean value);
    /**
     * oraStampa is a java.util.Date, unlike the String dates in the category records, so Realm can
     * compare and sort it as a time value.
     */
    public Date realmGet$oraStampa();
    public void realmSet$oraStampa(Date value);
    public RealmList<ComandaDettaglioPorzioneVariazioniItem> realmGet$comandaDettaglioPorzioneVariazioni();
    public void realmSet$comandaDettaglioPorzioneVariazioni(RealmList<ComandaDettaglioPorzioneVariazioniItem> value);
    public Integer realmGet$numeroRiga();
    public void realmSet$numeroRiga(Integer value);
    /**
     * ordinamento is a Long while numeroRiga is an Integer, so the sort value can exceed the int
     * maximum of 2147483647.
     */
    public Long realmGet$ordinamento();
    public void realmSet$ordinamento(Long value);
    /**
     * comandaDettaglioPorzioneUI is a to-one link; setting it to null removes the link but does
     * not delete the linked record.
     */
    public ComandaDettaglioPorzioneUIItem realmGet$comandaDettaglioPorzioneUI();
    public void realmSet$comandaDettaglioPorzioneUI(ComandaDettaglioPorzioneUIItem value);
    /**
     * codice is a String here, while both category interfaces store a field with the same name as
     * int.
     */
    public String realmGet$codice();
    public void realmSet$codice(String value);
    public String realmGet$barcode();
    public void realmSet$barcode(String value);
    public boolean realmGet$isEliminato();
    public void realmSet$isEliminato(boolean value);
    public boolean realmGet$isStampato();
    public void realmSet$isStampato(boolean value);
    public boolean realmGet$isModificato();
    public void realmSet$isModificato(boolean value);
}

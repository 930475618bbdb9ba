/*
 * Declares realmGet$/realmSet$ accessor pairs for a stored record with flags, a Date, numeric
 * values, a description and one link to a ComandaDettaglioPorzioneVariazioneUIItem. The flags are
 * primitive booleans, while every number uses a boxed Integer or Double and can therefore be null.
 */
package io.realm;

import it.caldetec.easypos.data.db.beans.ComandaDettaglioPorzioneVariazioneUIItem;

import java.util.Date;

public interface ComandaDettaglioPorzioneVariazioniItemRealmProxyInterface {
    public String realmGet$primaryKey();
    public void realmSet$primaryKey(String value);
    public boolean realmGet$isStampato();
    public void realmSet$isStampato(boolean value);
    /**
     * oraStampa is a Date kept apart from the isStampato flag, so nothing here forces the two to
     * agree; a caller that sets one must set the other itself.
     */
    public Date realmGet$oraStampa();
    public void realmSet$oraStampa(Date value);
    public Integer realmGet$idVariazione();
    public void realmSet$idVariazione(Integer value);
    public Integer realmGet$tipoVariazione();
    public void realmSet$tipoVariazione(Integer value);
    public Double realmGet$prezzo();
    public void realmSet$prezzo(Double value);
    public Integer realmGet$ordinamento();
    public void realmSet$ordinamento(Integer value);
    public Integer realmGet$numeroRiga();
    public void realmSet$numeroRiga(Integer value);
    public String realmGet$descrizione();
    public void realmSet$descrizione(String value);
    public boolean realmGet$isModificato();
    public void realmSet$isModificato(boolean value);
    public boolean realmGet$isEliminato();
    public void realmSet$isEliminato(boolean value);
    /**
     * tipoVariazioneOriginale sits beside tipoVariazione so that both values can be stored at
     * once; neither setter copies its value into the other field.
     */
    public Integer realmGet$tipoVariazioneOriginale();
    public void realmSet$tipoVariazioneOriginale(Integer value);
    public Integer realmGet$id();
    public void realmSet$id(Integer value);
    public boolean realmGet$isLocal();
    public void realmSet$isLocal(boolean value);
    public ComandaDettaglioPorzioneVariazioneUIItem realmGet$comandaDettaglioPorzioneVariazioneUI();
    public void realmSet$comandaDettaglioPorzioneVariazioneUI(ComandaDettaglioPorzioneVariazioneUIItem value);
    public Integer realmGet$idDettaglioPromoExt();
    public void realmSet$idDettaglioPromoExt(Integer value);
}

/*
 * Declares paired realmGet$/realmSet$ accessors for a stored row that mixes scalar values, a Date,
 * two single-object links and one RealmList of child items. Most numeric and flag fields use boxed
 * types, so callers must be ready for null, while a few flags stay primitive. The link and list
 * accessors let one record reach its ComandaGruppiItem, its ComandaDettaglioUIItem and its
 * ComandaDettaglioPorzioniItem entries.
 */
package io.realm;

import it.caldetec.easypos.data.db.beans.ComandaDettaglioPorzioniItem;
import it.caldetec.easypos.data.db.beans.ComandaDettaglioUIItem;
import it.caldetec.easypos.data.db.beans.ComandaGruppiItem;

import java.util.Date;

public interface ComandaDettagliItemRealmProxyInterface {
    public String realmGet$primaryKey();
    public void realmSet$primaryKey(String value);
    /**
     * isNonStampareInComanda is a Boolean and can return null, while isOmaggio, isBloccata,
     * isNonFiscale and isLocal are primitive boolean and cannot; unboxing this value directly
     * throws NullPointerException when it is null.
     */
    public Boolean realmGet$isNonStampareInComanda();
    public void realmSet$isNonStampareInComanda(Boolean value);
    public Date realmGet$dataAgg();
    public void realmSet$dataAgg(Date value);
    public Double realmGet$totale();
    public void realmSet$totale(Double value);
    public Integer realmGet$tipoComposizione();
    public void realmSet$tipoComposizione(Integer value);
    public Double realmGet$quantitaOriginale();
    public void realmSet$quantitaOriginale(Double value);
    public Double realmGet$prezzoComplessivo();
    public void realmSet$prezzoComplessivo(Double value);
    /**
     * ordinamento is a Long rather than an Integer like the id fields, and comparing it still
     * needs a null check before unboxing.
     */
    public Long realmGet$ordinamento();
    public void realmSet$ordinamento(Long value);
    public boolean realmGet$isOmaggio();
    public void realmSet$isOmaggio(boolean value);
    public Double realmGet$prezzoManualeUnitario();
    public void realmSet$prezzoManualeUnitario(Double value);
    public Double realmGet$aliquotaIva();
    public void realmSet$aliquotaIva(Double value);
    public boolean realmGet$isBloccata();
    public void realmSet$isBloccata(boolean value);
    public Double realmGet$quantita();
    public void realmSet$quantita(Double value);
    public Boolean realmGet$isPietanzaInnescoMenuGuidato();
    public void realmSet$isPietanzaInnescoMenuGuidato(Boolean value);
    public Integer realmGet$chiaveMenuGuidato();
    public void realmSet$chiaveMenuGuidato(Integer value);
    public Integer realmGet$idListino();
    public void realmSet$idListino(Integer value);
    public Integer realmGet$idMenuDelGiorno();
    public void realmSet$idMenuDelGiorno(Integer value);
    public Integer realmGet$tipoFormato();
    public void realmSet$tipoFormato(Integer value);
    public boolean realmGet$isNonFiscale();
    public void realmSet$isNonFiscale(boolean value);
    public Integer realmGet$tipoRiga();
    public void realmSet$tipoRiga(Integer value);
    public Integer realmGet$tipoTurno();
    public void realmSet$tipoTurno(Integer value);
    public Integer realmGet$id();
    public void realmSet$id(Integer value);
    public Integer realmGet$idCameriere();
    public void realmSet$idCameriere(Integer value);
    /**
     * A single-object link: the getter returns the linked object, or null when no link is set.
     */
    public ComandaGruppiItem realmGet$gruppoComanda();
    public void realmSet$gruppoComanda(ComandaGruppiItem value);
    public ComandaDettaglioUIItem realmGet$comandaDettaglioUI();
    public void realmSet$comandaDettaglioUI(ComandaDettaglioUIItem value);
    public boolean realmGet$isLocal();
    public void realmSet$isLocal(boolean value);
    public Integer realmGet$idDettaglioPromoExt();
    public void realmSet$idDettaglioPromoExt(Integer value);
    /**
     * On a managed object the getter returns a list backed by the database, so adding or removing
     * entries also needs a write transaction.
     */
    public RealmList<ComandaDettaglioPorzioniItem> realmGet$dTOComandaDettaglioPorzioni();
    public void realmSet$dTOComandaDettaglioPorzioni(RealmList<ComandaDettaglioPorzioniItem> value);
}

/*
 * Declares the accessor pairs for one stored table record: a realmGet$ and a realmSet$ method for
 * each persisted field, with the field name after the $. Realm's generated proxy for the model
 * implements such interfaces, so reads and writes of the model's fields go to the stored row
 * rather than to plain Java fields. Scalar fields use primitive, String or Date types. The
 * TavoloItem, SaleItem and AvanzaomentoMarceItem types are links to other stored objects. Adding,
 * removing or renaming a model field means changing its pair here as well.
 */
package io.realm;

import it.caldetec.easypos.data.db.beans.AvanzaomentoMarceItem;
import it.caldetec.easypos.data.db.beans.SaleItem;
import it.caldetec.easypos.data.db.beans.TavoloItem;

import java.util.Date;

public interface TavoloItemRealmProxyInterface {
    public int realmGet$id();
    public void realmSet$id(int value);
    public String realmGet$descrizione();
    public void realmSet$descrizione(String value);
    public double realmGet$totaleComanda();
    public void realmSet$totaleComanda(double value);
    public double realmGet$totalePagamenti();
    public void realmSet$totalePagamenti(double value);
    public boolean realmGet$richestoContoAlTavolo();
    public void realmSet$richestoContoAlTavolo(boolean value);
    public boolean realmGet$portatoContoAlTavolo();
    public void realmSet$portatoContoAlTavolo(boolean value);
    public boolean realmGet$portatoPrecontoAlTavolo();
    public void realmSet$portatoPrecontoAlTavolo(boolean value);
    public int realmGet$ordineDiVisualizzazioneSuMobile();
    public void realmSet$ordineDiVisualizzazioneSuMobile(int value);
    public int realmGet$idListino();
    public void realmSet$idListino(int value);
    public boolean realmGet$nessunaPietanzaAlTavolo();
    public void realmSet$nessunaPietanzaAlTavolo(boolean value);
    public int realmGet$idSala();
    public void realmSet$idSala(int value);
    public boolean realmGet$conPreordine();
    public void realmSet$conPreordine(boolean value);
    public Date realmGet$inizioServizio();
    public void realmSet$inizioServizio(Date value);
    public boolean realmGet$unitoAdAltro();
    public void realmSet$unitoAdAltro(boolean value);
    public int realmGet$copertiOccupati();
    public void realmSet$copertiOccupati(int value);
    public int realmGet$copertiDisponibili();
    public void realmSet$copertiDisponibili(int value);
    public boolean realmGet$tavoloPerComandeAlBanco();
    public void realmSet$tavoloPerComandeAlBanco(boolean value);
    public boolean realmGet$isSottotavolo();
    public void realmSet$isSottotavolo(boolean value);
    /**
     * tavoloPadre links to another record of this same type, and sottoTavoli below holds a list of
     * them, so one table can point at a parent and at children within the same schema.
     */
    public TavoloItem realmGet$tavoloPadre();
    public void realmSet$tavoloPadre(TavoloItem value);
    public RealmList<TavoloItem> realmGet$sottoTavoli();
    public void realmSet$sottoTavoli(RealmList<TavoloItem> value);
    /**
     * salaItem is an object link held separately from the plain int idSala above, each with its
     * own setter.
     */
    public SaleItem realmGet$salaItem();
    public void realmSet$salaItem(SaleItem value);
    public double realmGet$aliquotaIva();
    public void realmSet$aliquotaIva(double value);
    public boolean realmGet$proponiInserimentoCoperti();
    public void realmSet$proponiInserimentoCoperti(boolean value);
    public boolean realmGet$inserimentoCopertiObbligatorio();
    public void realmSet$inserimentoCopertiObbligatorio(boolean value);
    /**
     * marcia is a to-many link, returned as a RealmList of AvanzaomentoMarceItem records.
     */
    public RealmList<AvanzaomentoMarceItem> realmGet$marcia();
    public void realmSet$marcia(RealmList<AvanzaomentoMarceItem> value);
    public int realmGet$ultimoTurnoStampato();
    public void realmSet$ultimoTurnoStampato(int value);
    public boolean realmGet$consegnatoCaffeAlTavolo();
    public void realmSet$consegnatoCaffeAlTavolo(boolean value);
    public String realmGet$descrizioneTavoliUniti();
    public void realmSet$descrizioneTavoliUniti(String value);
    public boolean realmGet$sottotavoliAttivi();
    public void realmSet$sottotavoliAttivi(boolean value);
    public boolean realmGet$hasSedieTop();
    public void realmSet$hasSedieTop(boolean value);
    public boolean realmGet$hasSedieBottom();
    public void realmSet$hasSedieBottom(boolean value);
    public boolean realmGet$hasSedieLeft();
    public void realmSet$hasSedieLeft(boolean value);
    public boolean realmGet$hasSedieRight();
    public void realmSet$hasSedieRight(boolean value);

    /**
     * Chair counts come as two ints, nrSedieTopBottom and nrSedieLeftRight, next to the four
     * per-side hasSedie flags above.
     */
    public int realmGet$nrSedieTopBottom();
    public void realmSet$nrSedieTopBottom(int value);
    public int realmGet$nrSedieLeftRight();
    public void realmSet$nrSedieLeftRight(int value);

    public String realmGet$chairHash();
    public void realmSet$chairHash(String value);
}

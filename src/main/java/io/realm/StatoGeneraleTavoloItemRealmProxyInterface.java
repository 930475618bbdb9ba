/*
 * Declares realmGet$/realmSet$ accessors for a stored record holding int fields, a start Date, a
 * double total, links to PrenotazioneItem and StatoTavoloItem, and three RealmLists. The integer
 * lists are kept as RealmList<RealmInt> wrapper objects rather than as lists of plain int.
 */
package io.realm;

import it.caldetec.easypos.data.db.base.RealmInt;
import it.caldetec.easypos.data.db.beans.AvanzaomentoMarceItem;
import it.caldetec.easypos.data.db.beans.PrenotazioneItem;
import it.caldetec.easypos.data.db.beans.StatoTavoloItem;

import java.util.Date;

public interface StatoGeneraleTavoloItemRealmProxyInterface {
    public int realmGet$idTavolo();
    public void realmSet$idTavolo(int value);
    public int realmGet$numeroCopertiServiti();
    public void realmSet$numeroCopertiServiti(int value);
    public Date realmGet$inizioServizio();
    public void realmSet$inizioServizio(Date value);
    public PrenotazioneItem realmGet$prenotazione();
    public void realmSet$prenotazione(PrenotazioneItem value);
    public StatoTavoloItem realmGet$statoTavolo();
    public void realmSet$statoTavolo(StatoTavoloItem value);
    public double realmGet$totaleOrdinazioni();
    public void realmSet$totaleOrdinazioni(double value);
    /**
     * statoTavoloId is a nullable Integer stored separately from the statoTavolo link, so updating
     * one does not change the other.
     */
    public Integer realmGet$statoTavoloId();
    public void realmSet$statoTavoloId(Integer value);
    public boolean realmGet$sottotavoliAttivi();
    public void realmSet$sottotavoliAttivi(boolean value);
    public RealmList<AvanzaomentoMarceItem> realmGet$marcia();
    public void realmSet$marcia(RealmList<AvanzaomentoMarceItem> value);
    public RealmList<RealmInt> realmGet$turniServiti();
    public void realmSet$turniServiti(RealmList<RealmInt> value);
    public RealmList<RealmInt> realmGet$turniDisponibili();
    public void realmSet$turniDisponibili(RealmList<RealmInt> value);
    /**
     * turnoServito is a single int beside the turniServiti list, and these accessors do not keep
     * the two in step.
     */
    public int realmGet$turnoServito();
    public void realmSet$turnoServito(int value);
}

/*
 * Declares realmGet$/realmSet$ accessors for a stored record with an int, a String and two
 * RealmLists, one of StampanteItem and one of ModalitaPagamentoItem. On a managed object those
 * lists are backed by the database, so editing them needs a write transaction.
 */
package io.realm;

import it.caldetec.easypos.data.db.beans.ModalitaPagamentoItem;
import it.caldetec.easypos.data.db.beans.StampanteItem;

public interface ModalitaChiusuraContoItemRealmProxyInterface {
    public int realmGet$formaDiChiusuraConto();
    public void realmSet$formaDiChiusuraConto(int value);
    public String realmGet$descrizione();
    public void realmSet$descrizione(String value);
    public RealmList<StampanteItem> realmGet$stampanti();
    public void realmSet$stampanti(RealmList<StampanteItem> value);
    public RealmList<ModalitaPagamentoItem> realmGet$pagamentiPermessi();
    public void realmSet$pagamentiPermessi(RealmList<ModalitaPagamentoItem> value);
}

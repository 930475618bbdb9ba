/*
 * Declares realmGet$/realmSet$ accessors for a stored record that links to other stored types: a
 * RealmList of ComandaDettagliItem plus single links to SalaLocaleItem, TavoloLocaleItem,
 * ClienteItem and FidelityItem. The scalar fields are primitive int, apart from three Integer
 * fields and three Strings.
 */
package io.realm;

import it.caldetec.easypos.data.db.beans.ClienteItem;
import it.caldetec.easypos.data.db.beans.ComandaDettagliItem;
import it.caldetec.easypos.data.db.beans.FidelityItem;
import it.caldetec.easypos.data.db.beans.SalaLocaleItem;
import it.caldetec.easypos.data.db.beans.TavoloLocaleItem;

public interface ComandaItemRealmProxyInterface {
    public String realmGet$primaryKey();
    public void realmSet$primaryKey(String value);
    public int realmGet$id();
    public void realmSet$id(int value);
    public String realmGet$keySession();
    public void realmSet$keySession(String value);
    public String realmGet$guidSessione();
    public void realmSet$guidSessione(String value);
    public int realmGet$numero();
    public void realmSet$numero(int value);
    /**
     * On a managed object this getter returns a live list backed by the database, so changing its
     * entries needs a write transaction.
     */
    public RealmList<ComandaDettagliItem> realmGet$comandaDettagli();
    public void realmSet$comandaDettagli(RealmList<ComandaDettagliItem> value);
    public int realmGet$tipoComanda();
    public void realmSet$tipoComanda(int value);
    public SalaLocaleItem realmGet$sala();
    public void realmSet$sala(SalaLocaleItem value);
    public TavoloLocaleItem realmGet$tavolo();
    public void realmSet$tavolo(TavoloLocaleItem value);
    public ClienteItem realmGet$cliente();
    public void realmSet$cliente(ClienteItem value);
    public FidelityItem realmGet$fidelityCard();
    public void realmSet$fidelityCard(FidelityItem value);
    public Integer realmGet$idListino();
    public void realmSet$idListino(Integer value);
    /**
     * originalClienteId and originalFidelityId are plain Integer values separate from the cliente
     * and fidelityCard links, so setting a link does not update them.
     */
    public Integer realmGet$originalClienteId();
    public void realmSet$originalClienteId(Integer value);
    public Integer realmGet$originalFidelityId();
    public void realmSet$originalFidelityId(Integer value);
}

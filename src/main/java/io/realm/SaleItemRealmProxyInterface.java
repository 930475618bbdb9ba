/*
 * Accessor pairs for a Sale record: an int id, the int idListino and idMagazzino, a double
 * percentualeServizio, an isCopertiObbligatori flag, a descrizione, a pathImmagine, and its
 * tables.
 */
package io.realm;

import it.caldetec.easypos.data.db.beans.TavoloItem;

public interface SaleItemRealmProxyInterface {
    public int realmGet$id();
    public void realmSet$id(int value);
    public double realmGet$percentualeServizio();
    public void realmSet$percentualeServizio(double value);
    public boolean realmGet$isCopertiObbligatori();
    public void realmSet$isCopertiObbligatori(boolean value);
    public int realmGet$idListino();
    public void realmSet$idListino(int value);
    public int realmGet$idMagazzino();
    public void realmSet$idMagazzino(int value);
    public String realmGet$descrizione();
    public void realmSet$descrizione(String value);
    public String realmGet$pathImmagine();
    public void realmSet$pathImmagine(String value);
    /**
     * The tables are a RealmList of TavoloItem objects, a to-many link, so this getter returns the
     * related objects rather than their ids.
     */
    public RealmList<TavoloItem> realmGet$tavoli();
    public void realmSet$tavoli(RealmList<TavoloItem> value);
}

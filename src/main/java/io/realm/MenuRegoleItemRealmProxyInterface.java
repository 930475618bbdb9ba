/*
 * Accessor pairs for a MenuRegole record that ties an int menu id to a category group and a double
 * quantita.
 */
package io.realm;

import it.caldetec.easypos.data.db.beans.GruppiCategorieItem;

public interface MenuRegoleItemRealmProxyInterface {
    public int realmGet$idMenu();
    public void realmSet$idMenu(int value);
    /**
     * The group is stored as a link to a GruppiCategorieItem object rather than as an id, so this
     * getter returns the related object itself.
     */
    public GruppiCategorieItem realmGet$gruppoCategoria();
    public void realmSet$gruppoCategoria(GruppiCategorieItem value);
    public double realmGet$quantita();
    public void realmSet$quantita(double value);
}

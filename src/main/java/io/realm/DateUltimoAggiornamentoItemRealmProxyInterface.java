/*
 * Declares the getter and setter pairs that Realm uses to read and write one record of last-update
 * timestamps. The record holds one java.util.Date for each kind of synced data, such as
 * ingredients, dishes, menus, categories, rooms, tables and permissions. Each field has its own
 * realmGet$ and realmSet$ method, and nothing in the interface links one field to another.
 */
package io.realm;

import java.util.Date;

public interface DateUltimoAggiornamentoItemRealmProxyInterface {
    /**
     * The identifier is a String here, while most other records in this package use an int id.
     */
    public String realmGet$id();
    public void realmSet$id(String value);
    public Date realmGet$dataUltimoAggGiacenzeLight();
    public void realmSet$dataUltimoAggGiacenzeLight(Date value);
    public Date realmGet$dataUltimoAggIngredienti();
    public void realmSet$dataUltimoAggIngredienti(Date value);
    public Date realmGet$dataUltimoAggPietanze();
    public void realmSet$dataUltimoAggPietanze(Date value);
    public Date realmGet$dataUltimoAggMenu();
    public void realmSet$dataUltimoAggMenu(Date value);
    public Date realmGet$dataUltimoAggCategorieVariazioni();
    public void realmSet$dataUltimoAggCategorieVariazioni(Date value);
    public Date realmGet$dataUltimoAggVariazioni();
    public void realmSet$dataUltimoAggVariazioni(Date value);
    public Date realmGet$dataUltimoAggCategoriePietanze();
    public void realmSet$dataUltimoAggCategoriePietanze(Date value);
    public Date realmGet$dataUltimoAggSale();
    public void realmSet$dataUltimoAggSale(Date value);
    public Date realmGet$dataUltimoAggDTOConfigurazione();
    public void realmSet$dataUltimoAggDTOConfigurazione(Date value);
    public Date realmGet$dataUltimoAggGruppiCategoria();
    public void realmSet$dataUltimoAggGruppiCategoria(Date value);
    public Date realmGet$dataUltimoAggTavoli();
    public void realmSet$dataUltimoAggTavoli(Date value);
    public Date realmGet$dataUltimoAggPermessi();
    public void realmSet$dataUltimoAggPermessi(Date value);
}

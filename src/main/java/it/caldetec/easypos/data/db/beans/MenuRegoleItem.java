/*
 * Stores one menu rule as a Realm record: a quantity tied to a category group and to a menu id,
 * filled from or written to JSON under the names Quantita, GruppoCategoria and IdMenu. The group
 * is itself a Realm object, so Gson maps it as a nested JSON object.
 */
package it.caldetec.easypos.data.db.beans;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;

public class MenuRegoleItem extends RealmObject {

    /**
     * Holds the exact name of the gruppoCategoria field, so this string must change if that field
     * is renamed.
     */
    public final static String COLUMN_GRUPPI_CATEGORIE = "gruppoCategoria";

    @SuppressWarnings("unused")
    @Expose
    @SerializedName("Quantita")
    private double quantita;

    @Expose
    @SerializedName("GruppoCategoria")
    private GruppiCategorieItem gruppoCategoria;

    @SuppressWarnings("unused")
    @Expose
    @SerializedName("IdMenu")
    private int idMenu;

    /**
     * No primary key is set here, because this class declares none.
     */
    public MenuRegoleItem(){}

    @SuppressWarnings("unused")
    public void setQuantita(double quantita){
        this.quantita = quantita;
    }

    @SuppressWarnings("unused")
    public double getQuantita(){
        return quantita;
    }

    public void setGruppoCategoria(GruppiCategorieItem gruppoCategoria){
        this.gruppoCategoria = gruppoCategoria;
    }

    public GruppiCategorieItem getGruppoCategoria(){
        return gruppoCategoria;
    }

    public void setIdMenu(int idMenu){
        this.idMenu = idMenu;
    }

    public int getIdMenu(){
        return idMenu;
    }
}

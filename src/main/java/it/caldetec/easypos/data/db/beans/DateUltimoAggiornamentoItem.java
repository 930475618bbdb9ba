/*
 * Realm record that stores, for each synchronised data category, the last update timestamp carried
 * under a matching JSON key. There are twelve categories, including menu, ingredients, tables,
 * permissions and rooms. The id is fixed to APP_STATE by the constructor, so the data is meant to
 * sit in one row under that primary key. The id has no @Expose or @SerializedName, so a Gson
 * limited to exposed fields never reads it from JSON. It keeps the value the constructor assigned.
 */
package it.caldetec.easypos.data.db.beans;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import java.util.Date;

import lombok.Getter;
import lombok.Setter;

public class DateUltimoAggiornamentoItem extends RealmObject{
    public static final String APP_STATE_ID= "APP_STATE";
    /**
     * Written as a literal rather than derived from the class, so it must be edited by hand if the
     * class is renamed.
     */
    public static final String TABLE_NAME= "DateUltimoAggiornamentoItem";

    @PrimaryKey
    @Getter @Setter
    private String id;
    @SerializedName("DataUltimoAggMenu")
    @Expose
    @Getter @Setter
    private Date dataUltimoAggMenu;
    @SerializedName("DataUltimoAggIngredienti")
    @Expose
    @Getter @Setter
    private Date dataUltimoAggIngredienti;
    @SerializedName("DataUltimoAggVariazioni")
    @Expose
    @Getter @Setter
    private Date dataUltimoAggVariazioni;
    @SerializedName("DataUltimoAggPietanze")
    @Expose
    @Getter @Setter
    private Date dataUltimoAggPietanze;
    @SerializedName("DataUltimoAggTavoli")
    @Expose
    @Getter @Setter
    private Date dataUltimoAggTavoli;
    @SerializedName("DataUltimoAggDTOConfigurazione")
    @Expose
    @Getter @Setter
    private Date dataUltimoAggDTOConfigurazione;
    @SerializedName("DataUltimoAggPermessi")
    @Expose
    @Getter @Setter
    private Date dataUltimoAggPermessi;
    @SerializedName("DataUltimoAggGiacenzeLight")
    @Expose
    @Getter @Setter
    private Date dataUltimoAggGiacenzeLight;
    @SerializedName("DataUltimoAggGruppiCategoria")
    @Expose
    @Getter @Setter
    private Date dataUltimoAggGruppiCategoria;
    @SerializedName("DataUltimoAggCategorieVariazioni")
    @Expose
    @Getter @Setter
    private Date dataUltimoAggCategorieVariazioni;
    @SerializedName("DataUltimoAggCategoriePietanze")
    @Expose
    @Getter @Setter
    private Date dataUltimoAggCategoriePietanze;

    @SerializedName("DataUltimoAggSale")
    @Expose
    @Getter @Setter
    private Date dataUltimoAggSale;

    /**
     * Gson calls this no-argument constructor when one exists, so categories absent from the JSON
     * keep these defaults. Each date starts at new Date(Long.MIN_VALUE), the earliest instant a
     * Date can hold, so any real timestamp compares as later. The twelve assignments must stay in
     * step with the twelve date fields, or a category added later would default to null.
     */
    public DateUltimoAggiornamentoItem(){
        id= APP_STATE_ID;
        dataUltimoAggDTOConfigurazione=new Date(Long.MIN_VALUE);
        dataUltimoAggMenu=new Date(Long.MIN_VALUE);
        dataUltimoAggPietanze=new Date(Long.MIN_VALUE);
        dataUltimoAggGiacenzeLight=new Date(Long.MIN_VALUE);
        dataUltimoAggGruppiCategoria=new Date(Long.MIN_VALUE);
        dataUltimoAggTavoli=new Date(Long.MIN_VALUE);
        dataUltimoAggCategorieVariazioni=new Date(Long.MIN_VALUE);
        dataUltimoAggCategoriePietanze=new Date(Long.MIN_VALUE);
        dataUltimoAggSale=new Date(Long.MIN_VALUE);
        dataUltimoAggVariazioni =new Date(Long.MIN_VALUE);
        dataUltimoAggPermessi =new Date(Long.MIN_VALUE);
        dataUltimoAggIngredienti =new Date(Long.MIN_VALUE);
    }
}

/*
 * Persists a table status received as JSON: Gson fills the four exposed fields from their
 * capitalised keys, and Realm stores them with id as primary key. The back colour is stored raw
 * and is converted through VB6Color only when getBackColorRgb is called. Equality and hashing both
 * cover all four fields.
 */
package it.caldetec.easypos.data.db.beans;

import android.support.annotation.ColorInt;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import it.caldetec.easypos.utils.VB6Color;

public class StatoTavoloItem extends RealmObject {
    public static final String COLUMN_ID = "id";

    @SerializedName("GradoDiImportanza")
    @Expose
    private int gradoDiImportanza;

    @SerializedName("BackColor")
    @Expose
    private int backColor;

    @SerializedName("Descrizione")
    @Expose
    private String descrizione;

    /**
     * Primary key, so Realm keeps at most one stored row per id value.
     */
    @SerializedName("Id")
    @Expose
    @PrimaryKey
    private int id;

    public void setGradoDiImportanza(int gradoDiImportanza) {
        this.gradoDiImportanza = gradoDiImportanza;
    }

    public int getGradoDiImportanza() {
        return gradoDiImportanza;
    }

    public void setBackColor(int backColor) {
        this.backColor = backColor;
    }

    @Deprecated
    public int getBackColor() {
        return backColor;
    }

    @ColorInt
    public int getBackColorRgb() {
        return VB6Color.rgb(getBackColor());
    }

    public void setDescrizione(String descrizione) {
        this.descrizione = descrizione;
    }

    public String getDescrizione() {
        return descrizione;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getId() {
        return id;
    }

    @Override
    public String toString() {
        return
                "StatiTavoloItem{" +
                        "gradoDiImportanza = '" + gradoDiImportanza + '\'' +
                        ",backColor = '" + backColor + '\'' +
                        ",descrizione = '" + descrizione + '\'' +
                        ",id = '" + id + '\'' +
                        "}";
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Requires the exact same class, so an instance of a subclass is never equal to a
        // StatoTavoloItem.
        if (o == null || getClass() != o.getClass()) return false;
        StatoTavoloItem that = (StatoTavoloItem) o;
        // descrizione may be null, and two null descriptions count as equal.
        return gradoDiImportanza == that.gradoDiImportanza &&
                backColor == that.backColor &&
                id == that.id &&
                (descrizione != null ? descrizione.equals(that.descrizione) : that.descrizione == null);
    }

    @Override
    public int hashCode() {
        // Folds the same fields as equals with factor 31; for example, grado 1, backColor 2, null
        // descrizione and id 3 give 1, 33, 1023 and then 31716.
        int result = gradoDiImportanza;
        result = 31 * result + backColor;
        result = 31 * result + (descrizione != null ? descrizione.hashCode() : 0);
        result = 31 * result + id;
        return result;
    }
}

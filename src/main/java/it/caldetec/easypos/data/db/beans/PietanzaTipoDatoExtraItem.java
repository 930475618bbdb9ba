/*
 * Realm row read from JSON with getters only; its key is the JSON Id itself, so two objects with
 * the same Id cannot be stored as separate rows.
 */
package it.caldetec.easypos.data.db.beans;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class PietanzaTipoDatoExtraItem extends RealmObject {

    /**
     * Matches the field name isAttivo, which Realm queries use.
     */
    public static final String COLUMN_IS_ATTIVO = "isAttivo";
    public static final String TABLE_NAME = "PietanzaTipoDatoExtraItem";

    @SerializedName("Id")
    @Expose
    @PrimaryKey
    private int id;

    @Expose
    @SerializedName("Attivo")
    private boolean isAttivo;

    @SerializedName("TipoDatoExtra")
    @Expose
    private String descrizione;

    public PietanzaTipoDatoExtraItem() {
    }

    public int getId() {
        return id;
    }

    public boolean isAttivo() {
        return isAttivo;
    }

    public String getDescrizione() {
        return descrizione;
    }
}

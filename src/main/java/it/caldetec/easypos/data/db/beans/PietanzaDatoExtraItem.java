/*
 * Realm row read from JSON by Gson, pairing a numeric id with an indexed description, with getters
 * only. Each instance gets a random UUID key, so idTipoDatoExtra may repeat across stored rows.
 */
package it.caldetec.easypos.data.db.beans;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.annotations.Index;
import io.realm.annotations.PrimaryKey;

import java.util.UUID;

public class PietanzaDatoExtraItem extends RealmObject {

    public static final String TABLE_NAME = "PietanzaDatoExtraItem";
    /**
     * Names the indexed descrizione field for Realm queries and must track its name.
     */
    public static final String COLUMN_DESCRIZIONE = "descrizione";

    @PrimaryKey
    private String primaryKey;

    /**
     * The JSON Id lands here, not in the key.
     */
    @SerializedName("Id")
    @Expose
    private int idTipoDatoExtra;

    @SerializedName("Descrizione")
    @Expose
    @Index
    private String descrizione;

    public PietanzaDatoExtraItem() {
        primaryKey = UUID.randomUUID().toString();
    }

    public String getPrimaryKey() {
        return primaryKey;
    }

    public int getIdTipoDatoExtra() {
        return idTipoDatoExtra;
    }

    public String getDescrizione() {
        return descrizione;
    }
}

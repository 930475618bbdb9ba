/*
 * Realm row keyed by the JSON Id, holding a name, two timestamps, a count and free text, with
 * getters only. The Date fields depend on the Gson date format to parse incoming values.
 */
package it.caldetec.easypos.data.db.beans;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import java.util.Date;

public class PrenotazioneItem extends RealmObject {

    /**
     * Taken from the class itself, so it follows any rename of the class.
     */
    public static final String TABLE_NAME = PrenotazioneItem.class.getSimpleName();

    @SerializedName("Id")
    @Expose
    @PrimaryKey
    private int id;

    @SerializedName("Nominativo")
    @Expose
    private String nominativo;

    @SerializedName("DataOraPrenotazione")
    @Expose
    private Date dataOraPrenotazione;

    @SerializedName("DataOraNotifica")
    @Expose
    private Date dataOraNotifica;

    /**
     * Boxed Integer, so a missing or null JSON value stays null instead of becoming 0; callers
     * must check before unboxing.
     */
    @SerializedName("NumeroPersone")
    @Expose
    private Integer numeroPersone;

    @SerializedName("Note")
    @Expose
    private String note;

    public PrenotazioneItem() {
    }

    public int getId() {
        return id;
    }

    public String getNominativo() {
        return nominativo;
    }

    public Date getDataOraPrenotazione() {
        return dataOraPrenotazione;
    }

    public Date getDataOraNotifica() {
        return dataOraNotifica;
    }

    public Integer getNumeroPersone() {
        return numeroPersone;
    }

    public String getNote() {
        return note;
    }


}

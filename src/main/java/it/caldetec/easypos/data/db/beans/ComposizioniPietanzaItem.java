/*
 * Gson and Realm bean for a dish composition entry: an active flag, an image path, a description,
 * an id and a segment count. Each field is bound to a capitalised JSON key through @SerializedName
 * and marked @Expose, so a Gson instance limited to exposed fields still reads and writes all
 * five.
 */
package it.caldetec.easypos.data.db.beans;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class ComposizioniPietanzaItem extends RealmObject{
    /**
     * These hold the Realm field names, so queries such as equalTo(COLUMN_ATTIVO, true) can refer
     * to fields without repeating string literals.
     */
    public static final String COLUMN_ATTIVO = "attivo";
    public static final String COLUMN_SPICCHI = "numeroSpicchi";
    @SerializedName("Attivo")
    @Expose
    private boolean attivo;
    @SerializedName("PercorsoImmagine")
    @Expose
    private String percorsoImmagine;
    @SerializedName("Descrizione")
    @Expose
    private String descrizione;
    /**
     * Realm primary key, so at most one stored composition can have a given id.
     */
    @PrimaryKey
    @SerializedName("Id")
    @Expose
    private int id;
    @SerializedName("NumeroSpicchi")
    @Expose
    private int numeroSpicchi;

    public boolean isAttivo() {
        return attivo;
    }

    public void setAttivo(boolean attivo) {
        this.attivo = attivo;
    }

    public String getPercorsoImmagine() {
        return percorsoImmagine;
    }

    public void setPercorsoImmagine(String percorsoImmagine) {
        this.percorsoImmagine = percorsoImmagine;
    }

    public String getDescrizione() {
        return descrizione;
    }

    public void setDescrizione(String descrizione) {
        this.descrizione = descrizione;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getNumeroSpicchi() {
        return numeroSpicchi;
    }

    public void setNumeroSpicchi(int numeroSpicchi) {
        this.numeroSpicchi = numeroSpicchi;
    }

    @Override
    public String toString() {
        return "ComposizioniItem{attivo = '" + attivo + "',percorsoImmagine = '"
                + percorsoImmagine + "',descrizione = '" + descrizione + "',id = '"
                + id + "',numeroSpicchi = '" + numeroSpicchi + "'}";
    }
}

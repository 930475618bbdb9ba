/*
 * Holds a local copy of a table's id, room id and description, stored by Realm under id as primary
 * key and read from JSON by Gson through the exposed keys.
 */
package it.caldetec.easypos.data.db.beans;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class TavoloLocaleItem extends RealmObject {
    @SerializedName("Id")
    @Expose
    @PrimaryKey
    private int id;

    @SerializedName("IdSala")
    @Expose
    private int idSala;

    @SerializedName("Descrizione")
    @Expose
    private String descrizione;

    /**
     * Copies the three values once, so later changes to otherTavolo do not reach this object.
     */
    public TavoloLocaleItem(TavoloItem otherTavolo){
        setId(otherTavolo.getId());
        setIdSala(otherTavolo.getIdSala());
        setDescrizione(otherTavolo.getDescrizione());
    }

    /**
     * Realm needs a public no-argument constructor; the fields start at zero and null.
     */
    @Deprecated
    public TavoloLocaleItem(){
    }

    public String getDescrizione() {
        return descrizione;
    }

    public void setDescrizione(String descrizione) {
        this.descrizione = descrizione;
    }

    public int getIdSala() {
        return idSala;
    }

    public void setIdSala(int idSala) {
        this.idSala = idSala;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

}

/*
 * Stores a group, made of a numeric id and a description, as a Realm object keyed by a locally
 * generated UUID string. Only id and descrizione carry @Expose for Gson. Each constructor draws a
 * fresh random key, which stays separate from the id that arrives in JSON.
 */
package it.caldetec.easypos.data.db.beans;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import java.util.UUID;

public class ComandaGruppiItem extends RealmObject {
    /**
     * Derived from the class name, so a class rename changes this string too.
     */
    public static final String TABLE_NAME = ComandaGruppiItem.class.getSimpleName();
    public static final String COLUMN_PK = "primaryKey"; //id locale record

    @PrimaryKey
    private String primaryKey; // chiave primaria per app.
    @Expose
    @SerializedName("Id")
    private int id;
    @Expose
    @SerializedName("Descrizione")
    private String descrizione;

    /**
     * Gson and Realm both call this no-argument constructor, so every parsed or created instance
     * has a unique key before any other field is filled.
     */
    public ComandaGruppiItem() {
        this.primaryKey = UUID.randomUUID().toString();
    }

    public ComandaGruppiItem(int id, String descrizione) {
        this.primaryKey = UUID.randomUUID().toString();
        this.id = id;
        this.descrizione = descrizione;
    }

    /**
     * Copies only id and descrizione and gets a new key, so saving the copy adds a second row
     * instead of overwriting the source. A null argument throws NullPointerException.
     */
    public ComandaGruppiItem(ComandaGruppiItem otherGruppo){
        this.primaryKey = UUID.randomUUID().toString();
        setId(otherGruppo.getId());
        setDescrizione(otherGruppo.getDescrizione());
    }

    public String getPrimaryKey() {
        return primaryKey;
    }

    /**
     * Realm rejects a change to the primary key of an object it already stores, so call this only
     * on unmanaged instances.
     */
    public void setPrimaryKey(String primaryKey) {
        this.primaryKey = primaryKey;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getDescrizione() {
        return descrizione;
    }

    public void setDescrizione(String descrizione) {
        this.descrizione = descrizione;
    }

}

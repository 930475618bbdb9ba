/*
 * Holds one ingredient as a Realm record that Gson can also fill from or write to JSON under the
 * names Id, Descrizione and IsAllergene. Its Realm primary key is a random UUID set when the
 * object is built and is kept apart from the JSON Id, so records that share an Id can still be
 * stored.
 */
package it.caldetec.easypos.data.db.beans;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import java.util.UUID;

public class IngredienteItem extends RealmObject {

    /**
     * Evaluates to "IngredienteItem", the simple class name.
     */
    public final static String TABLE_NAME = IngredienteItem.class.getSimpleName();

    @Expose
    @SerializedName("Id")
    private int id;

    @Expose
    @SerializedName("Descrizione")
    private String descrizione;

    @Expose
    @SerializedName("IsAllergene")
    private boolean isAllergene;

    @PrimaryKey
    private String primaryKey;

    public IngredienteItem(){
        setPrimaryKey(UUID.randomUUID().toString());
    }

    public String getPrimaryKey() {
        return primaryKey;
    }

    public void setPrimaryKey(String primaryKey) {
        this.primaryKey = primaryKey;
    }

    public int getId() {
        return id;
    }

    public void setId(int id){
        this.id = id;
    }

    public String getDescrizione(){
        return descrizione;
    }

    public void setDescrizione(String descrizione){
        this.descrizione = descrizione;
    }

    public boolean isAllergene(){
        return isAllergene;
    }

    public void setAllergene(boolean allergene){
        this.isAllergene = allergene;
    }
}

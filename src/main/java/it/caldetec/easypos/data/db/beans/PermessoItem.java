/*
 * Realm row filled from JSON by Gson, holding a group id, an operation code, an update string and
 * an enabled flag. The constructor gives each new object a random UUID key, so rows have no
 * natural key and every object Gson builds is stored as a separate row.
 */
package it.caldetec.easypos.data.db.beans;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import java.util.UUID;

public class PermessoItem extends RealmObject {

    /**
     * Must equal the field name iDGruppo, because Realm queries refer to fields by name, so
     * renaming the field without this string breaks those queries.
     */
    public static final String COLUMN_IDGRUPPO = "iDGruppo";

    @PrimaryKey
    private String id;

    @SerializedName("IdGruppo")
    @Expose
    private int iDGruppo;

    @SerializedName("Operazione")
    @Expose
    private int operazione;

    @SerializedName("DataAgg")
    @Expose
    private String dataAgg;

    @SerializedName("IsAbilitato")
    @Expose
    private boolean isAbilitato;

    public PermessoItem() {
        id = UUID.randomUUID().toString();
    }

    public void setIDGruppo(int iDGruppo) {
        this.iDGruppo = iDGruppo;
    }

    public int getIDGruppo() {
        return iDGruppo;
    }

    public void setOperazione(int operazione) {
        this.operazione = operazione;
    }

    public int getOperazione() {
        return operazione;
    }

    public void setDataAgg(String dataAgg) {
        this.dataAgg = dataAgg;
    }

    public String getDataAgg() {
        return dataAgg;
    }

    public void setIsAbilitato(boolean isAbilitato) {
        this.isAbilitato = isAbilitato;
    }

    public boolean isIsAbilitato() {
        return isAbilitato;
    }

    @Override
    public String toString() {
        return
                "PermessiAccessoItem{" +
                        "iDGruppo = '" + iDGruppo + '\'' +
                        ",operazione = '" + operazione + '\'' +
                        ",dataAgg = '" + dataAgg + '\'' +
                        ",isAbilitato = '" + isAbilitato + '\'' +
                        "}";
    }

}

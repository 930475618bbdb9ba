/*
 * Holds one user record both as a Gson-mapped JSON object and as a Realm row. Every field carries
 * @Expose and a capitalized @SerializedName key, and Id is the Realm primary key. Plain getters
 * and setters move values in and out, and toString prints every field.
 */
package it.caldetec.easypos.data.db.beans;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class UtentiItem extends RealmObject {

    /**
     * Name the Realm fields used for lookups by username, password or either iButton code;
     * idGruppo, dataAgg and id have no constant here.
     */
    public static final String
            COLUMN_USERNAME = "username",
            COLUMN_PASSWORD = "password",
            COLUMN_CODICEIBUTTON1 = "codiceIButton1",
            COLUMN_CODICEIBUTTON2 = "codiceIButton2";
    public static final String TABLE_NAME = UtentiItem.class.getSimpleName();
    @Expose
    @SerializedName("Username")
    private String username;
    @Expose
    @SerializedName("IdGruppo")
    private int idGruppo;
    /**
     * Kept as the raw JSON string; no date parsing happens in this class.
     */
    @Expose
    @SerializedName("DataAgg")
    private String dataAgg;
    /**
     * JSON key Id becomes the primary key, so Realm holds one row per user Id.
     */
    @Expose
    @SerializedName("Id")
    @PrimaryKey
    private int id;
    @Expose
    @SerializedName("Password")
    private String password;
    @Expose
    @SerializedName("CodiceIButton1")
    private String codiceIButton1;
    @Expose
    @SerializedName("CodiceIButton2")
    private String codiceIButton2;

    /**
     * Public no-argument constructor, which Realm requires for its objects.
     */
    public UtentiItem() {
    }


    public void setUsername(String username) {
        this.username = username;
    }

    public String getUsername() {
        return username;
    }

    public void setIdGruppo(int idGruppo) {
        this.idGruppo = idGruppo;
    }

    public int getIdGruppo() {
        return idGruppo;
    }

    public void setDataAgg(String dataAgg) {
        this.dataAgg = dataAgg;
    }

    public String getDataAgg() {
        return dataAgg;
    }

    /**
     * Named setID and getID while the field is id and the JSON key is Id.
     */
    public void setID(int iD) {
        this.id = iD;
    }

    public int getID() {
        return id;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getPassword() {
        return password;
    }

    public String getCodiceIButton1() {
        return codiceIButton1;
    }

    public void setCodiceIButton1(String codiceIButton1) {
        this.codiceIButton1 = codiceIButton1;
    }

    public String getCodiceIButton2() {
        return codiceIButton2;
    }

    public void setCodiceIButton2(String codiceIButton2) {
        this.codiceIButton2 = codiceIButton2;
    }

    @Override
    public String toString() {
        // Lists all seven fields in declaration order, quoting the string ones; a null string
        // prints as null.
        return "UtentiItem{" +
                "username='" + username + '\'' +
                ", idGruppo=" + idGruppo +
                ", dataAgg='" + dataAgg + '\'' +
                ", id=" + id +
                ", password='" + password + '\'' +
                ", codiceIButton1='" + codiceIButton1 + '\'' +
                ", codiceIButton2='" + codiceIButton2 + '\'' +
                '}';
    }
}

/*
 * Holds one menu entry, both as a Realm row and as parsed from JSON. Each persisted field is bound
 * by @SerializedName to a capitalised JSON key. The row points to a menu through idMenu and to a
 * dish through idPietanza. It also carries an in-memory PietanzeItem that callers attach with
 * setPietanza after loading. The COLUMN_ constants give the field names to use in Realm queries.
 */
package it.caldetec.easypos.data.db.beans;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.annotations.Ignore;
import io.realm.annotations.PrimaryKey;

public class DettagliMenuItem extends RealmObject {
    /**
     * This is the Realm primary key, so each Id may appear only once in this table.
     */
    @Expose
    @PrimaryKey
    @SerializedName("Id")
    private int id;

    @Expose
    @SerializedName("DescrizionePerStampaMenuLingua4")
    private String descrizionePerStampaMenuLingua4;

    @Expose
    @SerializedName("DescrizionePerStampaMenuLingua3")
    private String descrizionePerStampaMenuLingua3;

    @Expose
    @SerializedName("IdPietanza")
    private int idPietanza;

    @Expose
    @SerializedName("DescrizionePerStampaMenuLingua2")
    private String descrizionePerStampaMenuLingua2;

    @Expose
    @SerializedName("DescrizionePerStampaMenuLingua1")
    private String descrizionePerStampaMenuLingua1;

    @Expose
    @SerializedName("PosizionePulsante")
    private int posizionePulsante;

    @Expose
    @SerializedName("DescrizionePerStampaMenu")
    private String descrizionePerStampaMenu;

    @Expose
    @SerializedName("IdMenu")
    private int idMenu;

    @Expose
    @SerializedName("IdFormatoInserimentoPietanza")
    private int idFormatoInserimentoPietanza;

    /**
     * These strings must equal the Java field names, not the JSON keys, because Realm queries
     * address fields by their Java name. If posizionePulsante, descrizionePerStampaMenu or
     * idPietanza is renamed without updating its constant, the queries using it fail at run time.
     */
    public static final String COLUMN_POSIZIONE_PULSANTE = "posizionePulsante";
    public static final String COLUMN_DSCRZ_STAMPA_MENU = "descrizionePerStampaMenu";
    public static final String COLUMN_ID_PIETANZA = "idPietanza";

    public void setIdFormatoInserimentoPietanza(int idFormatoInserimentoPietanza) {
        this.idFormatoInserimentoPietanza = idFormatoInserimentoPietanza;
    }

    public int getIdFormatoInserimentoPietanza() {
        return idFormatoInserimentoPietanza;
    }



    public void setIdPietanza(int idPietanza) {
        this.idPietanza = idPietanza;
    }

    public int getIdPietanza() {
        return idPietanza;
    }



    public void setDescrizionePerStampaMenuLingua4(String descrizionePerStampaMenuLingua4) {
        this.descrizionePerStampaMenuLingua4 = descrizionePerStampaMenuLingua4;
    }

    public String getDescrizionePerStampaMenuLingua4() {
        return descrizionePerStampaMenuLingua4;
    }

    public void setDescrizionePerStampaMenuLingua3(String descrizionePerStampaMenuLingua3) {
        this.descrizionePerStampaMenuLingua3 = descrizionePerStampaMenuLingua3;
    }

    public String getDescrizionePerStampaMenuLingua3() {
        return descrizionePerStampaMenuLingua3;
    }



    public void setDescrizionePerStampaMenuLingua2(String descrizionePerStampaMenuLingua2) {
        this.descrizionePerStampaMenuLingua2 = descrizionePerStampaMenuLingua2;
    }

    public String getDescrizionePerStampaMenuLingua2() {
        return descrizionePerStampaMenuLingua2;
    }

    /**
     * Writes the primary key. Realm refuses to change the primary key of an object it already
     * manages, so set it only before the object is stored.
     */
    public void setID(int ID) {
        this.id = ID;
    }

    public int getID() {
        return id;
    }

    public void setDescrizionePerStampaMenuLingua1(String descrizionePerStampaMenuLingua1) {
        this.descrizionePerStampaMenuLingua1 = descrizionePerStampaMenuLingua1;
    }

    public String getDescrizionePerStampaMenuLingua1() {
        return descrizionePerStampaMenuLingua1;
    }



    public void setPosizionePulsante(int posizionePulsante) {
        this.posizionePulsante = posizionePulsante;
    }

    public int getPosizionePulsante() {
        return posizionePulsante;
    }

    public void setDescrizionePerStampaMenu(String descrizionePerStampaMenu) {
        this.descrizionePerStampaMenu = descrizionePerStampaMenu;
    }

    public String getDescrizionePerStampaMenu() {
        return descrizionePerStampaMenu;
    }

    public void setIdMenu(int idMenu) {
        this.idMenu = idMenu;
    }

    public int getIdMenu() {
        return idMenu;
    }


    @Ignore
    private PietanzeItem mPietanza;

    public void setPietanza(PietanzeItem pietanza) {
        mPietanza = pietanza;
    }

    /**
     * Returns null unless setPietanza was called on this same instance.
     */
    public PietanzeItem getPietanza() {
        return mPietanza;
    }
}

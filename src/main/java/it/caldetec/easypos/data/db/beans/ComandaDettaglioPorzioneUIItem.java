/*
 * Stores five description strings and four numeric values as a Realm-persisted object that Gson
 * can read from or write to JSON under capitalised keys. A random UUID primary key is set in the
 * constructor and kept out of exposed JSON. Public getters and setters only call the
 * realmGet$/realmSet$ accessors, which on a plain instance read and write the fields directly and
 * which a RealmObjectProxy subclass can override. The numbers are boxed types, so each may be
 * null.
 */
package it.caldetec.easypos.data.db.beans;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.ComandaDettaglioPorzioneUIItemRealmProxyInterface;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.internal.RealmObjectProxy;

import java.util.UUID;

public class ComandaDettaglioPorzioneUIItem extends RealmObject
        implements ComandaDettaglioPorzioneUIItemRealmProxyInterface {

    @SerializedName("DescrizionePreModifica")
    @Expose
    private String descrizionePreModifica;

    @SerializedName("DescrizionePreModificaLingua1")
    @Expose
    private String descrizionePreModificaLingua1;

    @SerializedName("DescrizionePreModificaLingua2")
    @Expose
    private String descrizionePreModificaLingua2;

    @SerializedName("DescrizionePreModificaLingua3")
    @Expose
    private String descrizionePreModificaLingua3;

    @SerializedName("DescrizionePreModificaLingua4")
    @Expose
    private String descrizionePreModificaLingua4;

    @PrimaryKey
    private String primaryKey;

    /**
     * Boxed Integer, so a missing key or a JSON null leaves it null; unboxing the getter's result
     * into an int then throws a NullPointerException.
     */
    @SerializedName("IdChiavePromo")
    @Expose
    private Integer idChiavePromo;

    /**
     * Like idChiavePromo, this and the other two boxed numbers stay null until set, which keeps
     * "no value" distinct from 0.
     */
    @SerializedName("PrezzoExPromo")
    @Expose
    private Double prezzoExPromo;

    @SerializedName("QtaPreModifica")
    @Expose
    private Double qtaPreModifica;

    @SerializedName("RifRigaPromo")
    @Expose
    private Integer rifRigaPromo;

    /**
     * Gson uses this no-argument constructor when it builds an instance from JSON, so those
     * instances also get a fresh key.
     */
    public ComandaDettaglioPorzioneUIItem() {
        super();
        // For a plain instance this check is false and nothing is injected; for a proxy the
        // context is injected before the overridable realmSet$primaryKey call below.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        // Each construction draws a new random UUID string, so separately created items get
        // distinct keys for all practical purposes.
        realmSet$primaryKey(UUID.randomUUID().toString());
    }

    /**
     *
     * @param descrizionePreModificaLingua4
     * The DescrizionePreModificaLingua4
     */
    public void setDescrizionePreModificaLingua4(String descrizionePreModificaLingua4) {
        // Setters and getters do no checking or conversion; each forwards to its realmSet$ or
        // realmGet$ accessor, so a proxy's override decides where the value is stored.
        realmSet$descrizionePreModificaLingua4(descrizionePreModificaLingua4);
    }

    /**
     *
     * @return
     * The DescrizionePreModificaLingua4
     */
    public String getDescrizionePreModificaLingua4() {
        return realmGet$descrizionePreModificaLingua4();
    }

    /**
     *
     * @param descrizionePreModifica
     * The DescrizionePreModifica
     */
    public void setDescrizionePreModifica(String descrizionePreModifica) {
        realmSet$descrizionePreModifica(descrizionePreModifica);
    }

    /**
     *
     * @return
     * The DescrizionePreModifica
     */
    public String getDescrizionePreModifica() {
        return realmGet$descrizionePreModifica();
    }

    /**
     *
     * @param descrizionePreModificaLingua3
     * The DescrizionePreModificaLingua3
     */
    public void setDescrizionePreModificaLingua3(String descrizionePreModificaLingua3) {
        realmSet$descrizionePreModificaLingua3(descrizionePreModificaLingua3);
    }

    /**
     *
     * @return
     * The DescrizionePreModificaLingua3
     */
    public String getDescrizionePreModificaLingua3() {
        return realmGet$descrizionePreModificaLingua3();
    }

    /**
     *
     * @param descrizionePreModificaLingua2
     * The DescrizionePreModificaLingua2
     */
    public void setDescrizionePreModificaLingua2(String descrizionePreModificaLingua2) {
        realmSet$descrizionePreModificaLingua2(descrizionePreModificaLingua2);
    }

    /**
     *
     * @return
     * The DescrizionePreModificaLingua2
     */
    public String getDescrizionePreModificaLingua2() {
        return realmGet$descrizionePreModificaLingua2();
    }

    /**
     *
     * @param idChiavePromo
     * The IdChiavePromo
     */
    public void setIdChiavePromo(Integer idChiavePromo) {
        realmSet$idChiavePromo(idChiavePromo);
    }

    /**
     *
     * @return
     * The IdChiavePromo
     */
    public Integer getIdChiavePromo() {
        return realmGet$idChiavePromo();
    }

    /**
     *
     * @param descrizionePreModificaLingua1
     * The DescrizionePreModificaLingua1
     */
    public void setDescrizionePreModificaLingua1(String descrizionePreModificaLingua1) {
        realmSet$descrizionePreModificaLingua1(descrizionePreModificaLingua1);
    }

    /**
     *
     * @return
     * The DescrizionePreModificaLingua1
     */
    public String getDescrizionePreModificaLingua1() {
        return realmGet$descrizionePreModificaLingua1();
    }

    /**
     *
     * @param prezzoExPromo
     * The PrezzoExPromo
     */
    public void setPrezzoExPromo(Double prezzoExPromo) {
        realmSet$prezzoExPromo(prezzoExPromo);
    }

    /**
     *
     * @return
     * The PrezzoExPromo
     */
    public Double getPrezzoExPromo() {
        return realmGet$prezzoExPromo();
    }

    /**
     *
     * @param qtaPreModifica
     * The QtaPreModifica
     */
    public void setQtaPreModifica(Double qtaPreModifica) {
        realmSet$qtaPreModifica(qtaPreModifica);
    }

    /**
     *
     * @return
     * The QtaPreModifica
     */
    public Double getQtaPreModifica() {
        return realmGet$qtaPreModifica();
    }

    /**
     *
     * @param rifRigaPromo
     * The RifRigaPromo
     */
    public void setRifRigaPromo(Integer rifRigaPromo) {
        realmSet$rifRigaPromo(rifRigaPromo);
    }

    /**
     *
     * @return
     * The RifRigaPromo
     */
    public Integer getRifRigaPromo() {
        return realmGet$rifRigaPromo();
    }

    /**
     * On a plain instance each realmGet$ returns the stored field, with no default substituted for
     * null.
     */
    @Override
    public String realmGet$descrizionePreModifica() {
        return descrizionePreModifica;
    }

    @Override
    public String realmGet$descrizionePreModificaLingua1() {
        return descrizionePreModificaLingua1;
    }

    @Override
    public String realmGet$descrizionePreModificaLingua2() {
        return descrizionePreModificaLingua2;
    }

    @Override
    public String realmGet$descrizionePreModificaLingua3() {
        return descrizionePreModificaLingua3;
    }

    @Override
    public String realmGet$descrizionePreModificaLingua4() {
        return descrizionePreModificaLingua4;
    }

    @Override
    public Integer realmGet$idChiavePromo() {
        return idChiavePromo;
    }

    @Override
    public Double realmGet$prezzoExPromo() {
        return prezzoExPromo;
    }

    /**
     * Only reader of the key, since the class has no public getter for it.
     */
    @Override
    public String realmGet$primaryKey() {
        return primaryKey;
    }

    @Override
    public Double realmGet$qtaPreModifica() {
        return qtaPreModifica;
    }

    @Override
    public Integer realmGet$rifRigaPromo() {
        return rifRigaPromo;
    }

    @Override
    public void realmSet$descrizionePreModifica(String descrizionePreModifica) {
        this.descrizionePreModifica = descrizionePreModifica;
    }

    @Override
    public void realmSet$descrizionePreModificaLingua1(String descrizionePreModificaLingua1) {
        this.descrizionePreModificaLingua1 = descrizionePreModificaLingua1;
    }

    @Override
    public void realmSet$descrizionePreModificaLingua2(String descrizionePreModificaLingua2) {
        this.descrizionePreModificaLingua2 = descrizionePreModificaLingua2;
    }

    @Override
    public void realmSet$descrizionePreModificaLingua3(String descrizionePreModificaLingua3) {
        this.descrizionePreModificaLingua3 = descrizionePreModificaLingua3;
    }

    @Override
    public void realmSet$descrizionePreModificaLingua4(String descrizionePreModificaLingua4) {
        this.descrizionePreModificaLingua4 = descrizionePreModificaLingua4;
    }

    @Override
    public void realmSet$idChiavePromo(Integer idChiavePromo) {
        this.idChiavePromo = idChiavePromo;
    }

    @Override
    public void realmSet$prezzoExPromo(Double prezzoExPromo) {
        this.prezzoExPromo = prezzoExPromo;
    }

    /**
     * The constructor calls this to assign the UUID; the class has no public setter for the key.
     */
    @Override
    public void realmSet$primaryKey(String primaryKey) {
        this.primaryKey = primaryKey;
    }

    @Override
    public void realmSet$qtaPreModifica(Double qtaPreModifica) {
        this.qtaPreModifica = qtaPreModifica;
    }

    @Override
    public void realmSet$rifRigaPromo(Integer rifRigaPromo) {
        this.rifRigaPromo = rifRigaPromo;
    }
}

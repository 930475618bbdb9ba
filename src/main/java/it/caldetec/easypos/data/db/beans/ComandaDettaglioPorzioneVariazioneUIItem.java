/*
 * Stores five description strings, two int references and a double price as a Realm-persisted
 * object that Gson can read from or write to JSON under capitalised keys. A random UUID primary
 * key is set in the constructor and kept out of exposed JSON. Public accessors only call the
 * realmGet$/realmSet$ methods, which on a plain instance use the fields directly and which a
 * RealmObjectProxy subclass can override. Unlike ComandaDettaglioPorzioneUIItem, it has no
 * quantity field and its numbers are primitives, so they cannot be null.
 */
package it.caldetec.easypos.data.db.beans;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.ComandaDettaglioPorzioneVariazioneUIItemRealmProxyInterface;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.internal.RealmObjectProxy;

import java.util.UUID;

public class ComandaDettaglioPorzioneVariazioneUIItem extends RealmObject
        implements ComandaDettaglioPorzioneVariazioneUIItemRealmProxyInterface {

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
     * Primitive int: if the JSON lacks this key or gives null, the field keeps its default 0, so
     * an absent reference and an explicit 0 read the same.
     */
    @SerializedName("IdChiavePromo")
    @Expose
    private int idChiavePromo;

    /**
     * Under the same rule a missing or null price stays 0.0, indistinguishable from a real zero
     * price.
     */
    @SerializedName("PrezzoExPromo")
    @Expose
    private double prezzoExPromo;

    /**
     * Defaults to 0 in the same way as idChiavePromo.
     */
    @SerializedName("RifRigaPromo")
    @Expose
    private int rifRigaPromo;

    /**
     * Gson calls this no-argument constructor when building an instance from JSON, so those
     * instances also receive a fresh key.
     */
    public ComandaDettaglioPorzioneVariazioneUIItem() {
        super();
        // Skipped for plain instances; a proxy has its context injected before the overridable
        // realmSet$primaryKey call below runs.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        // A new random UUID string for each instance gives separately created items distinct keys
        // for all practical purposes.
        realmSet$primaryKey(UUID.randomUUID().toString());
    }

    /**
     * @param descrizionePreModificaLingua4 The DescrizionePreModificaLingua4
     */
    public void setDescrizionePreModificaLingua4(String descrizionePreModificaLingua4) {
        // Public getters and setters forward to the realmGet$/realmSet$ accessors without any
        // checks.
        realmSet$descrizionePreModificaLingua4(descrizionePreModificaLingua4);
    }

    /**
     * @return The DescrizionePreModificaLingua4
     */
    public String getDescrizionePreModificaLingua4() {
        return realmGet$descrizionePreModificaLingua4();
    }

    /**
     * @param descrizionePreModifica The DescrizionePreModifica
     */
    public void setDescrizionePreModifica(String descrizionePreModifica) {
        realmSet$descrizionePreModifica(descrizionePreModifica);
    }

    /**
     * @return The DescrizionePreModifica
     */
    public String getDescrizionePreModifica() {
        return realmGet$descrizionePreModifica();
    }

    /**
     * @param descrizionePreModificaLingua3 The DescrizionePreModificaLingua3
     */
    public void setDescrizionePreModificaLingua3(String descrizionePreModificaLingua3) {
        realmSet$descrizionePreModificaLingua3(descrizionePreModificaLingua3);
    }

    /**
     * @return The DescrizionePreModificaLingua3
     */
    public String getDescrizionePreModificaLingua3() {
        return realmGet$descrizionePreModificaLingua3();
    }

    /**
     * @param descrizionePreModificaLingua2 The DescrizionePreModificaLingua2
     */
    public void setDescrizionePreModificaLingua2(String descrizionePreModificaLingua2) {
        realmSet$descrizionePreModificaLingua2(descrizionePreModificaLingua2);
    }

    /**
     * @return The DescrizionePreModificaLingua2
     */
    public String getDescrizionePreModificaLingua2() {
        return realmGet$descrizionePreModificaLingua2();
    }

    /**
     * @param idChiavePromo The IdChiavePromo
     */
    public void setIdChiavePromo(int idChiavePromo) {
        // Takes a primitive, so a caller passing an Integer has it unboxed at the call, and a null
        // Integer throws a NullPointerException there.
        realmSet$idChiavePromo(idChiavePromo);
    }

    /**
     * @return The IdChiavePromo
     */
    public int getIdChiavePromo() {
        return realmGet$idChiavePromo();
    }

    /**
     * @param descrizionePreModificaLingua1 The DescrizionePreModificaLingua1
     */
    public void setDescrizionePreModificaLingua1(String descrizionePreModificaLingua1) {
        realmSet$descrizionePreModificaLingua1(descrizionePreModificaLingua1);
    }

    /**
     * @return The DescrizionePreModificaLingua1
     */
    public String getDescrizionePreModificaLingua1() {
        return realmGet$descrizionePreModificaLingua1();
    }

    /**
     * @param prezzoExPromo The PrezzoExPromo
     */
    public void setPrezzoExPromo(double prezzoExPromo) {
        // No range check is made: negative values and NaN are stored as given.
        realmSet$prezzoExPromo(prezzoExPromo);
    }

    /**
     * @return The PrezzoExPromo
     */
    public double getPrezzoExPromo() {
        return realmGet$prezzoExPromo();
    }

    /**
     * @param rifRigaPromo The RifRigaPromo
     */
    public void setRifRigaPromo(int rifRigaPromo) {
        realmSet$rifRigaPromo(rifRigaPromo);
    }

    /**
     * @return The RifRigaPromo
     */
    public int getRifRigaPromo() {
        return realmGet$rifRigaPromo();
    }

    /**
     * On a plain instance each realmGet$ returns its field directly, and the numeric ones return 0
     * or 0.0 when never set.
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
    public int realmGet$idChiavePromo() {
        return idChiavePromo;
    }

    @Override
    public double realmGet$prezzoExPromo() {
        return prezzoExPromo;
    }

    /**
     * Only reader of the key, since there is no public getter for it.
     */
    @Override
    public String realmGet$primaryKey() {
        return primaryKey;
    }

    @Override
    public int realmGet$rifRigaPromo() {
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
    public void realmSet$idChiavePromo(int idChiavePromo) {
        this.idChiavePromo = idChiavePromo;
    }

    @Override
    public void realmSet$prezzoExPromo(double prezzoExPromo) {
        this.prezzoExPromo = prezzoExPromo;
    }

    /**
     * The constructor calls this with the UUID; the class offers no public setter for the key.
     */
    @Override
    public void realmSet$primaryKey(String primaryKey) {
        this.primaryKey = primaryKey;
    }

    @Override
    public void realmSet$rifRigaPromo(int rifRigaPromo) {
        this.rifRigaPromo = rifRigaPromo;
    }
}

/*
 * Holds a fidelity card as a Realm record that Gson maps to JSON through the @SerializedName keys.
 * Public accessors delegate to realmGet$/realmSet$ methods, which read and write the fields on an
 * unmanaged instance. fromTesseraItem turns a network response bean into a new unmanaged record,
 * and the constructor it calls gives that record a fresh UUID primary key.
 */
package it.caldetec.easypos.data.db.beans;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.FidelityItemRealmProxyInterface;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.internal.RealmObjectProxy;

import it.caldetec.easypos.data.network.response.TesseraBean;

import java.util.Date;
import java.util.UUID;

public class FidelityItem extends RealmObject implements FidelityItemRealmProxyInterface {

    @PrimaryKey
    private String primaryKey;

    @Expose
    @SerializedName("Id")
    private int id;

    @Expose
    @SerializedName("CodiceTessera")
    private String codiceTessera;

    @Expose
    @SerializedName("IdModelloTessera")
    private int idModelloTessera;

    @Expose
    @SerializedName("DisattivaDal")
    private Date disattivaDal;

    @Expose
    @SerializedName("AttivaDal")
    private Date attivaDal;

    @Expose
    @SerializedName("IsAttiva")
    private boolean isAttiva;

    /**
     * The proxy's object context is injected before the realmSet$ call below, which a Realm proxy
     * overrides.
     */
    public FidelityItem() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$primaryKey(UUID.randomUUID().toString());
    }

    public String getPrimaryKey() {
        return this.realmGet$primaryKey();
    }

    public void setCodiceTessera(String codiceTessera) {
        this.realmSet$codiceTessera(codiceTessera);
    }

    public String getCodiceTessera() {
        return this.realmGet$codiceTessera();
    }

    public void setDisattivaDal(Date disattivaDal) {
        this.realmSet$disattivaDal(disattivaDal);
    }

    public Date getDisattivaDal() {
        return this.realmGet$disattivaDal();
    }

    public void setAttivaDal(Date attivaDal) {
        this.realmSet$attivaDal(attivaDal);
    }

    public Date getAttivaDal() {
        return this.realmGet$attivaDal();
    }

    public void setId(int id) {
        this.realmSet$id(id);
    }

    public int getId() {
        return this.realmGet$id();
    }

    public void setIsAttiva(boolean isAttiva) {
        this.realmSet$isAttiva(isAttiva);
    }

    /**
     * Returns the stored flag only. It is not derived from attivaDal or disattivaDal, which are
     * kept as separate fields.
     */
    public boolean isIsAttiva() {
        return this.realmGet$isAttiva();
    }

    public void setIdModelloTessera(int idModelloTessera) {
        this.realmSet$idModelloTessera(idModelloTessera);
    }

    public int getIdModelloTessera() {
        return this.realmGet$idModelloTessera();
    }

    /**
     * Copies every card field from the bean, so tesseraBean must be non-null. The result is
     * unmanaged and gets a new primary key, so converting the same card twice gives two records
     * with different keys.
     */
    public static FidelityItem fromTesseraItem(final TesseraBean tesseraBean) {
        FidelityItem fidelityItem = new FidelityItem();
        // Calls the realmSet$ accessors directly; on this fresh unmanaged object they have the
        // same effect as the public setters.
        fidelityItem.realmSet$id( tesseraBean.getId() );
        fidelityItem.realmSet$codiceTessera( tesseraBean.getCodiceTessera() );
        fidelityItem.realmSet$disattivaDal( tesseraBean.getDisattivaDal() );
        fidelityItem.realmSet$attivaDal( tesseraBean.getAttivaDal() );
        fidelityItem.realmSet$isAttiva( tesseraBean.isIsAttiva() );
        fidelityItem.realmSet$idModelloTessera( tesseraBean.getIdModelloTessera() );
        return fidelityItem;
    }

    @Override
    public String realmGet$primaryKey() {
        return primaryKey;
    }

    @Override
    public int realmGet$idModelloTessera() {
        return idModelloTessera;
    }

    @Override
    public String realmGet$codiceTessera() {
        return codiceTessera;
    }

    @Override
    public Date realmGet$disattivaDal() {
        return disattivaDal;
    }

    @Override
    public Date realmGet$attivaDal() {
        return attivaDal;
    }

    @Override
    public int realmGet$id() {
        return id;
    }

    @Override
    public boolean realmGet$isAttiva() {
        return isAttiva;
    }

    @Override
    public void realmSet$primaryKey(String primaryKey) {
        this.primaryKey = primaryKey;
    }

    @Override
    public void realmSet$idModelloTessera(int idModelloTessera) {
        this.idModelloTessera = idModelloTessera;
    }

    @Override
    public void realmSet$codiceTessera(String codiceTessera) {
        this.codiceTessera = codiceTessera;
    }

    @Override
    public void realmSet$disattivaDal(Date disattivaDal) {
        this.disattivaDal = disattivaDal;
    }

    @Override
    public void realmSet$attivaDal(Date attivaDal) {
        this.attivaDal = attivaDal;
    }

    @Override
    public void realmSet$id(int id) {
        this.id = id;
    }

    @Override
    public void realmSet$isAttiva(boolean isAttiva) {
        this.isAttiva = isAttiva;
    }

    /**
     * COLUMN_PK must stay equal to the primaryKey field name, and TABLE_NAME follows the class's
     * simple name.
     */
    public static final String
            TABLE_NAME = FidelityItem.class.getSimpleName(),
            COLUMN_PK = "primaryKey";
}

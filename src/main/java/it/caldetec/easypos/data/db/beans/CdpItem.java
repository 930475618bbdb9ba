/*
 * Holds one CdpItem, an integer id and a name that Gson reads from the JSON keys IdCdp and
 * NomeCdp, as a Realm model object. The public accessors forward to realmGet$/realmSet$ methods
 * that touch the fields directly. The constructor injects the Realm object context only when the
 * instance is a generated proxy.
 */
package it.caldetec.easypos.data.db.beans;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.CdpItemRealmProxyInterface;
import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;

public class CdpItem extends RealmObject implements CdpItemRealmProxyInterface {

    /**
     * The field and its accessors are spelled idCpd while the JSON key is IdCdp, so only the key
     * string links the two; it reads 0 when the key is absent.
     */
    @SerializedName("IdCdp")
    @Expose
    private int idCpd;

    @SerializedName("NomeCdp")
    @Expose
    private String nomeCdp;

    public CdpItem() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public int getIdCpd() {
        return realmGet$idCpd();
    }

    public void setIdCpd(int idCdp) {
        realmSet$idCpd(idCdp);
    }

    public String getNomeCdp() {
        return realmGet$nomeCdp();
    }

    public void setNomeCdp(String nomeCdp) {
        realmSet$nomeCdp(nomeCdp);
    }

    @Override
    public int realmGet$idCpd() {
        return idCpd;
    }

    @Override
    public String realmGet$nomeCdp() {
        return nomeCdp;
    }

    @Override
    public void realmSet$idCpd(int idCpd) {
        this.idCpd = idCpd;
    }

    @Override
    public void realmSet$nomeCdp(String nomeCdp) {
        this.nomeCdp = nomeCdp;
    }

}

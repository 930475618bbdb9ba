/*
 * Holds one record made of a turno number, a stampato flag and a list of CdpItem entries. Gson
 * fills it from JSON under the keys Turno, Stampato and DTOListaCdp, and Realm stores it as a
 * model object. Each public accessor forwards to its realmGet$/realmSet$ method, which reads or
 * writes the field directly, so a Realm-generated proxy subclass can override those methods and
 * route the same calls to the stored object.
 */
package it.caldetec.easypos.data.db.beans;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.AvanzaomentoMarceItemRealmProxyInterface;
import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;

import java.util.List;

public class AvanzaomentoMarceItem extends RealmObject implements AvanzaomentoMarceItemRealmProxyInterface {
    @SerializedName("Turno")
    @Expose
    private int turno;

    @SerializedName("Stampato")
    @Expose
    private boolean stampato;

    @SerializedName("DTOListaCdp")
    @Expose
    private RealmList<CdpItem> listaCdp;

    public AvanzaomentoMarceItem() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public void setTurno(int turno) {
        realmSet$turno(turno);
    }

    public int getTurno() {
        return realmGet$turno();
    }

    public void setStampato(boolean stampato) {
        realmSet$stampato(stampato);
    }

    public boolean isStampato() {
        return realmGet$stampato();
    }

    /**
     * There is no setter and the field is never initialised here, so this returns null until Gson
     * or realmSet$listaCdp supplies a list.
     */
    public List<CdpItem> getListaCdp() {
        return realmGet$listaCdp();
    }

    @Override
    public RealmList realmGet$listaCdp() {
        return listaCdp;
    }

    @Override
    public boolean realmGet$stampato() {
        return stampato;
    }

    @Override
    public int realmGet$turno() {
        return turno;
    }

    @Override
    public void realmSet$listaCdp(RealmList listaCdp) {
        this.listaCdp = listaCdp;
    }

    @Override
    public void realmSet$stampato(boolean stampato) {
        this.stampato = stampato;
    }

    @Override
    public void realmSet$turno(int turno) {
        this.turno = turno;
    }
}

/*
 * Declares the realmGet$ and realmSet$ accessor pairs for three fields: turno (int), stampato
 * (boolean) and listaCdp, a RealmList of CdpItem.
 */
package io.realm;

import it.caldetec.easypos.data.db.beans.CdpItem;

public interface AvanzaomentoMarceItemRealmProxyInterface {
    public int realmGet$turno();
    public void realmSet$turno(int value);
    public boolean realmGet$stampato();
    public void realmSet$stampato(boolean value);
    public RealmList<CdpItem> realmGet$listaCdp();
    public void realmSet$listaCdp(RealmList<CdpItem> value);
}

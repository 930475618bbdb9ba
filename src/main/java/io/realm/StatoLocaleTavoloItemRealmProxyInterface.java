/*
 * Declares realmGet$/realmSet$ accessors for a stored record that ties a ComandaItem and a current
 * ComandaGruppiItem to an int idTavolo, along with long timestamps, int ids and boolean flags.
 * Every field except addedChairs and the two links is primitive, so those fields read 0 or false
 * when never set rather than null.
 */
package io.realm;

import it.caldetec.easypos.data.db.beans.ComandaGruppiItem;
import it.caldetec.easypos.data.db.beans.ComandaItem;

public interface StatoLocaleTavoloItemRealmProxyInterface {
    public ComandaItem realmGet$comanda();
    public void realmSet$comanda(ComandaItem value);
    /**
     * The long timestamp fields are plain numbers: this interface fixes no unit or epoch for them
     * and imposes no order among sendRequestTimestamp, nextSendTimestamp, firtLockTimestamp and
     * stopAutoSendTimestamp.
     */
    public long realmGet$sendRequestTimestamp();
    public void realmSet$sendRequestTimestamp(long value);
    public long realmGet$nextSendTimestamp();
    public void realmSet$nextSendTimestamp(long value);
    public boolean realmGet$shouldBeSentToServer();
    public void realmSet$shouldBeSentToServer(boolean value);
    public boolean realmGet$menuCompositionOngoing();
    public void realmSet$menuCompositionOngoing(boolean value);
    public int realmGet$idTavolo();
    public void realmSet$idTavolo(int value);
    public boolean realmGet$hadComandaOnline();
    public void realmSet$hadComandaOnline(boolean value);
    public long realmGet$firtLockTimestamp();
    public void realmSet$firtLockTimestamp(long value);
    public long realmGet$stopAutoSendTimestamp();
    public void realmSet$stopAutoSendTimestamp(long value);
    /**
     * menuCompositionId, menuCompositionCurCatId and menuCompositionNextCatId are stored beside
     * the menuCompositionOngoing flag, but no accessor clears them when that flag is set to false.
     */
    public int realmGet$menuCompositionId();
    public void realmSet$menuCompositionId(int value);
    public int realmGet$menuCompositionCurCatId();
    public void realmSet$menuCompositionCurCatId(int value);
    public int realmGet$menuCompositionNextCatId();
    public void realmSet$menuCompositionNextCatId(int value);
    public boolean realmGet$isLockedOnline();
    public void realmSet$isLockedOnline(boolean value);
    public boolean realmGet$isWorkingOn();
    public void realmSet$isWorkingOn(boolean value);
    public ComandaGruppiItem realmGet$gruppoCorrente();
    public void realmSet$gruppoCorrente(ComandaGruppiItem value);
    public boolean realmGet$hasProposedChairs();
    public void realmSet$hasProposedChairs(boolean value);
    /**
     * addedChairs is the only boxed field, a Double that can be null, while hasProposedChairs and
     * the two cover flags are primitive.
     */
    public Double realmGet$addedChairs();
    public void realmSet$addedChairs(Double value);
    public boolean realmGet$hasAddedCovers();
    public void realmSet$hasAddedCovers(boolean value);
    public boolean realmGet$hasProposedCovers();
    public void realmSet$hasProposedCovers(boolean value);
}

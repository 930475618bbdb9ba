/*
 * Stores, one row per table id, a table's local working state in Realm. That state covers whether
 * it is being worked on or locked online, its attached comanda, cover and chair flags, send
 * timestamps, the current group and an ongoing menu composition. The class holds no logic: callers
 * read and write each field through its getter and setter. The COLUMN_ constants name fields so
 * queries can refer to them by string.
 */
package it.caldetec.easypos.data.db.beans;

import android.support.annotation.Nullable;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import it.caldetec.easypos.data.db.RealmCascade;

public class StatoLocaleTavoloItem extends RealmObject {

    /**
     * Each string equals a field name below, spelling included, so Realm queries built from these
     * constants resolve; renaming a field without updating its constant breaks those queries.
     * isLockedOnline, hadComandaOnline, sendRequestTimestamp and the group and menu fields have no
     * constant here.
     */
    public static final String
            COLUMN_ID = "idTavolo",
            COLUMN_IS_WORKING_ON = "isWorkingOn",
            COLUMN_SHOULD_BE_SENT = "shouldBeSentToServer",
            COLUMN_HAS_ADDED_COVERS = "hasAddedCovers",
            COLUMN_HAS_PROPOSED_COVERS = "hasProposedCovers",
            COLUMN_HAS_PROPOSED_CHAIRS = "hasProposedChairs",
            COLUMN_ADDED_CHAIRS = "addedChairs",
            COLUMN_FIRST_LOCK_TS = "firtLockTimestamp",
            COLUMN_NEXT_SEND_TS = "nextSendTimestamp",
            COLUMN_STOP_SEND_TS = "stopAutoSendTimestamp";
    /**
     * Derived from the class's simple name when the class loads, so renaming the class changes
     * this value.
     */
    public static final String TABLE_NAME = StatoLocaleTavoloItem.class.getSimpleName();
    /**
     * Primary key, so Realm keeps at most one state row per table id.
     */
    @PrimaryKey
    private int idTavolo;
    /**
     * Three flags on one declaration; like every primitive field here, they start false or zero on
     * a new object.
     */
    private boolean isWorkingOn, isLockedOnline, hadComandaOnline;
    private ComandaItem comanda;
    private boolean shouldBeSentToServer;

    private boolean hasProposedCovers;
    private boolean hasProposedChairs;
    /**
     * Nullable, so "no value" (null) stays distinct from 0.0.
     */
    private @Nullable Double addedChairs;
    private boolean hasAddedCovers;

    private long firtLockTimestamp;
    private long nextSendTimestamp;
    private long stopAutoSendTimestamp;
    private long sendRequestTimestamp;

    /**
     * Read and written through getFamigliaCorrente and setFamigliaCorrente, whose names differ
     * from this field's.
     */
    private ComandaGruppiItem gruppoCorrente;
    private boolean menuCompositionOngoing;
    /**
     * These three ids are plain ints that default to 0 and have no null state, unlike addedChairs.
     */
    private int menuCompositionId;
    private int menuCompositionCurCatId;
    private int menuCompositionNextCatId;

    /**
     * Realm needs a public no-argument constructor to build managed instances.
     */
    public StatoLocaleTavoloItem() {
    }


    public int getIdTavolo() {
        return idTavolo;
    }

    public void setIdTavolo(int idTavolo) {
        this.idTavolo = idTavolo;
    }

    public boolean isWorkingOn() {
        return isWorkingOn;
    }

    public void setWorkingOn(boolean workingOn) {
        isWorkingOn = workingOn;
    }

    public boolean isLockedOnline() {
        return isLockedOnline;
    }

    public void setLockedOnline(boolean lockedOnline) {
        isLockedOnline = lockedOnline;
    }

    public boolean isHadComandaOnline() {
        return hadComandaOnline;
    }

    public void setHadComandaOnline(boolean hadComandaOnline) {
        this.hadComandaOnline = hadComandaOnline;
    }

    /**
     * The only getter in this class that carries the project's RealmCascade annotation.
     */
    @RealmCascade
    public ComandaItem getComanda() {
        return comanda;
    }

    public void setComanda(ComandaItem comanda) {
        this.comanda = comanda;
    }

    public boolean isShouldBeSentToServer() {
        return shouldBeSentToServer;
    }

    public void setShouldBeSentToServer(boolean shouldBeSentToServer) {
        this.shouldBeSentToServer = shouldBeSentToServer;
    }

    public boolean hasProposedCovers() {
        return hasProposedCovers;
    }

    public void setHasProposedCovers(boolean hasProposedCovers) {
        this.hasProposedCovers = hasProposedCovers;
    }

    public boolean isHasProposedChairs() {
        return hasProposedChairs;
    }

    public void setHasProposedChairs(boolean hasProposedChairs) {
        this.hasProposedChairs = hasProposedChairs;
    }

    /**
     * Returns null when nothing was set, so callers must check before unboxing to a double.
     */
    public @Nullable Double getAddedChairs() {
        return addedChairs;
    }

    public void setAddedChairs(@Nullable Double addedChairs) {
        this.addedChairs = addedChairs;
    }

    public boolean hasAddedCovers() {
        return hasAddedCovers;
    }

    public void setHasAddedCovers(boolean hasAddedCovers) {
        this.hasAddedCovers = hasAddedCovers;
    }

    public long getFirtLockTimestamp() {
        return firtLockTimestamp;
    }

    public void setFirtLockTimestamp(long firtLockTimestamp) {
        this.firtLockTimestamp = firtLockTimestamp;
    }

    public long getNextSendTimestamp() {
        return nextSendTimestamp;
    }

    public void setNextSendTimestamp(long nextSendTimestamp) {
        this.nextSendTimestamp = nextSendTimestamp;
    }


    public long getStopAutoSendTimestamp() {
        return stopAutoSendTimestamp;
    }

    public void setStopAutoSendTimestamp(long stopAutoSendTimestamp) {
        this.stopAutoSendTimestamp = stopAutoSendTimestamp;
    }

    public long getSendRequestTimestamp() {
        return sendRequestTimestamp;
    }

    public void setSendRequestTimestamp(long sendRequestTimestamp) {
        this.sendRequestTimestamp = sendRequestTimestamp;
    }

    /**
     * Returns the gruppoCorrente field despite the different name.
     */
    public ComandaGruppiItem getFamigliaCorrente() {
        return gruppoCorrente;
    }

    public void setFamigliaCorrente(ComandaGruppiItem gruppoCorrente) {
        this.gruppoCorrente = gruppoCorrente;
    }

    public boolean isMenuCompositionOngoing() {
        return menuCompositionOngoing;
    }

    public void setMenuCompositionOngoing(boolean menuCompositionOngoing) {
        this.menuCompositionOngoing = menuCompositionOngoing;
    }

    public int getMenuCompositionId() {
        return menuCompositionId;
    }

    public void setMenuCompositionId(int menuCompositionId) {
        this.menuCompositionId = menuCompositionId;
    }

    public int getMenuCompositionCurCatId() {
        return menuCompositionCurCatId;
    }

    public void setMenuCompositionCurCatId(int menuCompositionCurCatId) {
        this.menuCompositionCurCatId = menuCompositionCurCatId;
    }

    public int getMenuCompositionNextCatId() {
        return menuCompositionNextCatId;
    }

    public void setMenuCompositionNextCatId(int menuCompositionNextCatId) {
        this.menuCompositionNextCatId = menuCompositionNextCatId;
    }
}

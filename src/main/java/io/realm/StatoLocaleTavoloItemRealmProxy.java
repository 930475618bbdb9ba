/*
 * Connects the StatoLocaleTavoloItem model to a Realm table of sixteen columns: a managed instance
 * reads and writes every field straight from its row, and static helpers build the schema, check
 * an existing file against it, and move data in from JSON, unmanaged objects and batch inserts, or
 * out as detached copies. Column positions come from a holder of indices fetched from the schema,
 * and a per-thread object context hands each new proxy its Realm, row and construction options.
 * Creating a proxy for a row follows a fixed order: set the context, construct the proxy so
 * realm$injectObjectContext picks the values up, then clear the context. Links to ComandaItem and
 * ComandaGruppiItem are followed through those classes' own proxies, with an identity cache
 * keeping shared or cyclic objects mapped to one row or one copy.
 */
package io.realm;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

import io.realm.exceptions.RealmException;
import io.realm.exceptions.RealmMigrationNeededException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.SharedRealm;
import io.realm.internal.Table;
import io.realm.log.RealmLog;

import it.caldetec.easypos.data.db.beans.ComandaGruppiItem;
import it.caldetec.easypos.data.db.beans.ComandaItem;
import it.caldetec.easypos.data.db.beans.StatoLocaleTavoloItem;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class StatoLocaleTavoloItemRealmProxy extends StatoLocaleTavoloItem
    implements RealmObjectProxy, StatoLocaleTavoloItemRealmProxyInterface {

    /**
     * Holds the position of each of the sixteen columns in the backing table, looked up by column
     * name, so the code does not depend on the order in which the file stores its columns. Every
     * getter, setter and native write in the outer class goes through these indices rather than
     * fixed numbers. Adding or removing a model field means changing the name constructor, the
     * copy method, FIELD_NAMES, createRealmObjectSchema and validateTable together, and every
     * count of 16 in them.
     */
    static final class StatoLocaleTavoloItemColumnInfo extends ColumnInfo {
        long idTavoloIndex;
        long isWorkingOnIndex;
        long isLockedOnlineIndex;
        long hadComandaOnlineIndex;
        long shouldBeSentToServerIndex;
        long hasProposedCoversIndex;
        long hasAddedCoversIndex;
        long nextSendTimestampIndex;
        long stopAutoSendTimestampIndex;
        long sendRequestTimestampIndex;
        /**
         * comandaIndex and gruppoCorrenteIndex name link columns: the row stores the index of the
         * target row, which the link getters turn back into a ComandaItem or ComandaGruppiItem
         * object.
         */
        long comandaIndex;
        long gruppoCorrenteIndex;
        long menuCompositionOngoingIndex;
        long menuCompositionIdIndex;
        long menuCompositionCurCatIdIndex;
        long menuCompositionNextCatIdIndex;

        /**
         * Reads each column's index from the live table and records its name and expected type
         * through addColumnDetails; super(16) sizes the holder for exactly the sixteen columns
         * registered below, so that number has to change along with the list.
         */
        StatoLocaleTavoloItemColumnInfo(SharedRealm sharedRealm, Table table) {
            super(16);
            this.idTavoloIndex = addColumnDetails(table, "idTavolo", RealmFieldType.INTEGER);
            this.isWorkingOnIndex = addColumnDetails(table, "isWorkingOn", RealmFieldType.BOOLEAN);
            this.isLockedOnlineIndex = addColumnDetails(table, "isLockedOnline", RealmFieldType.BOOLEAN);
            this.hadComandaOnlineIndex = addColumnDetails(table, "hadComandaOnline", RealmFieldType.BOOLEAN);
            this.shouldBeSentToServerIndex = addColumnDetails(table, "shouldBeSentToServer", RealmFieldType.BOOLEAN);
            this.hasProposedCoversIndex = addColumnDetails(table, "hasProposedCovers", RealmFieldType.BOOLEAN);
            this.hasAddedCoversIndex = addColumnDetails(table, "hasAddedCovers", RealmFieldType.BOOLEAN);
            this.nextSendTimestampIndex = addColumnDetails(table, "nextSendTimestamp", RealmFieldType.INTEGER);
            this.stopAutoSendTimestampIndex = addColumnDetails(table, "stopAutoSendTimestamp", RealmFieldType.INTEGER);
            this.sendRequestTimestampIndex = addColumnDetails(table, "sendRequestTimestamp", RealmFieldType.INTEGER);
            this.comandaIndex = addColumnDetails(table, "comanda", RealmFieldType.OBJECT);
            this.gruppoCorrenteIndex = addColumnDetails(table, "gruppoCorrente", RealmFieldType.OBJECT);
            this.menuCompositionOngoingIndex = addColumnDetails(table, "menuCompositionOngoing", RealmFieldType.BOOLEAN);
            this.menuCompositionIdIndex = addColumnDetails(table, "menuCompositionId", RealmFieldType.INTEGER);
            this.menuCompositionCurCatIdIndex = addColumnDetails(table, "menuCompositionCurCatId", RealmFieldType.INTEGER);
            this.menuCompositionNextCatIdIndex = addColumnDetails(table, "menuCompositionNextCatId", RealmFieldType.INTEGER);
        }

        /**
         * Copy constructor reached through copy(boolean): the base class receives the source and
         * the mutable flag, then copy(src, this) transfers the sixteen indices declared in this
         * subclass.
         */
        StatoLocaleTavoloItemColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new StatoLocaleTavoloItemColumnInfo(this, mutable);
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final StatoLocaleTavoloItemColumnInfo src = (StatoLocaleTavoloItemColumnInfo) rawSrc;
            final StatoLocaleTavoloItemColumnInfo dst = (StatoLocaleTavoloItemColumnInfo) rawDst;
            dst.idTavoloIndex = src.idTavoloIndex;
            dst.isWorkingOnIndex = src.isWorkingOnIndex;
            dst.isLockedOnlineIndex = src.isLockedOnlineIndex;
            dst.hadComandaOnlineIndex = src.hadComandaOnlineIndex;
            dst.shouldBeSentToServerIndex = src.shouldBeSentToServerIndex;
            dst.hasProposedCoversIndex = src.hasProposedCoversIndex;
            dst.hasAddedCoversIndex = src.hasAddedCoversIndex;
            dst.nextSendTimestampIndex = src.nextSendTimestampIndex;
            dst.stopAutoSendTimestampIndex = src.stopAutoSendTimestampIndex;
            dst.sendRequestTimestampIndex = src.sendRequestTimestampIndex;
            dst.comandaIndex = src.comandaIndex;
            dst.gruppoCorrenteIndex = src.gruppoCorrenteIndex;
            dst.menuCompositionOngoingIndex = src.menuCompositionOngoingIndex;
            dst.menuCompositionIdIndex = src.menuCompositionIdIndex;
            dst.menuCompositionCurCatIdIndex = src.menuCompositionCurCatIdIndex;
            dst.menuCompositionNextCatIdIndex = src.menuCompositionNextCatIdIndex;
        }
    }

    /**
     * Both fields are assigned only in realm$injectObjectContext and stay null on an object that
     * never received a context; every accessor below dereferences them without a null check.
     */
    private StatoLocaleTavoloItemColumnInfo columnInfo;
    private ProxyState<StatoLocaleTavoloItem> proxyState;
    /**
     * Field names in the same order as the columns and the schema, built once in the static block
     * and wrapped unmodifiable so callers of getFieldNames cannot change the shared list.
     */
    private static final List<String> FIELD_NAMES;
    static {
        List<String> fieldNames = new ArrayList<String>();
        fieldNames.add("idTavolo");
        fieldNames.add("isWorkingOn");
        fieldNames.add("isLockedOnline");
        fieldNames.add("hadComandaOnline");
        fieldNames.add("shouldBeSentToServer");
        fieldNames.add("hasProposedCovers");
        fieldNames.add("hasAddedCovers");
        fieldNames.add("nextSendTimestamp");
        fieldNames.add("stopAutoSendTimestamp");
        fieldNames.add("sendRequestTimestamp");
        fieldNames.add("comanda");
        fieldNames.add("gruppoCorrente");
        fieldNames.add("menuCompositionOngoing");
        fieldNames.add("menuCompositionId");
        fieldNames.add("menuCompositionCurCatId");
        fieldNames.add("menuCompositionNextCatId");
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    /**
     * The superclass constructor runs before this body, so proxyState must already have been
     * assigned by then through realm$injectObjectContext, otherwise this line throws
     * NullPointerException. The field has no initializer, and one would reset it to null after the
     * superclass constructor returns. Marking construction finished switches every setter from the
     * default-value path to the direct row write.
     */
    StatoLocaleTavoloItemRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Pulls the Realm, row, column indices and construction options from the per-thread context
     * that the caller prepared just before constructing this proxy. The early return makes any
     * later call a no-op, so a proxy stays bound to its first row even if the thread's context
     * changes afterwards.
     */
    @SuppressWarnings("cast")
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }

        // BaseRealm.objectContext is per thread, so the values read here are the ones set by the
        // code constructing this proxy on the same thread, as in createOrUpdateUsingJsonObject and
        // copyOrUpdate.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (StatoLocaleTavoloItemColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<StatoLocaleTavoloItem>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // acceptDefaultValue and excludeFields only matter while the proxy is under construction;
        // the setters consult them to decide whether the model's initial field values reach the
        // row.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * checkIfValid rejects access once the Realm is closed or when called from another thread. The
     * column holds a 64-bit integer narrowed to int, so only values in int range read back
     * unchanged; a stored 4294967301 (2^32 + 5) would read back as 5.
     */
    @SuppressWarnings("cast")
    public int realmGet$idTavolo() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.idTavoloIndex);
    }

    /**
     * value is ignored on both paths: during construction the key was already given when the row
     * was created, and afterwards any call throws, even one passing the current key. checkIfValid
     * runs before the throw, so a closed or wrong-thread Realm reports its own error instead of
     * the RealmException.
     */
    public void realmSet$idTavolo(int value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the primary key is always ignored.
            return;
        }

        // Primary key fields cannot be changed after the object was created.
        proxyState.getRealm$realm().checkIfValid();
        throw new RealmException("Primary key field 'idTavolo' cannot be changed after object was created.");
    }

    /**
     * Reads from the row on every call, so the result follows the row's current content as seen by
     * this Realm instance rather than a value held in the proxy.
     */
    @SuppressWarnings("cast")
    public boolean realmGet$isWorkingOn() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isWorkingOnIndex);
    }

    /**
     * During construction the incoming value is the model's initial field value: it is dropped
     * unless the context allows defaults, and otherwise written through the Table with the
     * trailing true marking it as a default. After construction the Realm is validated and the row
     * is written directly, which Realm only accepts inside a write transaction.
     */
    public void realmSet$isWorkingOn(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.isWorkingOnIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.isWorkingOnIndex, value);
    }

    @SuppressWarnings("cast")
    public boolean realmGet$isLockedOnline() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isLockedOnlineIndex);
    }

    /**
     * Same construction and post-construction split as realmSet$isWorkingOn; only the column index
     * differs, so a new boolean field would follow this shape with its own index.
     */
    public void realmSet$isLockedOnline(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.isLockedOnlineIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.isLockedOnlineIndex, value);
    }

    @SuppressWarnings("cast")
    public boolean realmGet$hadComandaOnline() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.hadComandaOnlineIndex);
    }

    /**
     * Like the other boolean setters, a false initial value during construction is still written
     * when defaults are accepted, so the column ends up holding the model's value rather than the
     * table's own default.
     */
    public void realmSet$hadComandaOnline(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.hadComandaOnlineIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.hadComandaOnlineIndex, value);
    }

    @SuppressWarnings("cast")
    public boolean realmGet$shouldBeSentToServer() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.shouldBeSentToServerIndex);
    }

    /**
     * The flag is only stored in the row here; reading it and acting on it happens elsewhere,
     * through realmGet$shouldBeSentToServer.
     */
    public void realmSet$shouldBeSentToServer(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.shouldBeSentToServerIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.shouldBeSentToServerIndex, value);
    }

    @SuppressWarnings("cast")
    public boolean realmGet$hasProposedCovers() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.hasProposedCoversIndex);
    }

    /**
     * Post-construction writes go through Row.setBoolean, which works on the bound row only; a
     * proxy whose row was deleted fails there even though checkIfValid looks at the Realm and not
     * at the row.
     */
    public void realmSet$hasProposedCovers(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.hasProposedCoversIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.hasProposedCoversIndex, value);
    }

    @SuppressWarnings("cast")
    public boolean realmGet$hasAddedCovers() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.hasAddedCoversIndex);
    }

    /**
     * Follows the same two paths as realmSet$isWorkingOn, with hasAddedCoversIndex selecting the
     * column.
     */
    public void realmSet$hasAddedCovers(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.hasAddedCoversIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.hasAddedCoversIndex, value);
    }

    /**
     * Long columns are returned without narrowing, so the full 64-bit range round-trips, unlike
     * the int fields of this model.
     */
    @SuppressWarnings("cast")
    public long realmGet$nextSendTimestamp() {
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.nextSendTimestampIndex);
    }

    /**
     * Stored as a plain 64-bit integer in a column that validateTable requires to be non-nullable,
     * so the row always holds some number and cannot represent a missing timestamp as null.
     */
    public void realmSet$nextSendTimestamp(long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.nextSendTimestampIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.nextSendTimestampIndex, value);
    }

    @SuppressWarnings("cast")
    public long realmGet$stopAutoSendTimestamp() {
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.stopAutoSendTimestampIndex);
    }

    /**
     * Same pattern as realmSet$nextSendTimestamp; setLong takes the value as is, with no range or
     * ordering check against the other timestamp fields.
     */
    public void realmSet$stopAutoSendTimestamp(long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.stopAutoSendTimestampIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.stopAutoSendTimestampIndex, value);
    }

    @SuppressWarnings("cast")
    public long realmGet$sendRequestTimestamp() {
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.sendRequestTimestampIndex);
    }

    public void realmSet$sendRequestTimestamp(long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.sendRequestTimestampIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.sendRequestTimestampIndex, value);
    }

    /**
     * The null-link check comes first so an empty link returns null rather than asking getLink for
     * a target. Otherwise the target row index is handed to the Realm, which returns a ComandaItem
     * bound to that row, with defaults refused and no excluded fields because the row already
     * exists.
     */
    @SuppressWarnings("cast")
    public ComandaItem realmGet$comanda() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.comandaIndex)) {
            return null;
        }
        return (ComandaItem) proxyState.getRealm$realm().get(ComandaItem.class, proxyState.getRow$realm().getLink(columnInfo.comandaIndex), false, Collections.<String>emptyList());
    }

    /**
     * Two paths with different rules. During construction, unless defaults are refused or comanda
     * is listed as excluded, an unmanaged value is first copied into this Realm so the link can
     * point at a real row; a managed value is linked as it is. After construction an unmanaged
     * value is rejected instead of copied. On both paths null clears the link, and a value whose
     * Realm instance differs from this one throws IllegalArgumentException.
     */
    public void realmSet$comanda(ComandaItem value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // createOrUpdateUsingJsonObject puts comanda in this list when its input carries that
            // key, so the model's initial link is skipped here and the JSON value, applied after
            // construction, is the only one written.
            if (proxyState.getExcludeFields$realm().contains("comanda")) {
                return;
            }
            // copyToRealm stores value together with the objects it links to and returns the
            // managed copy; reassigning value lets the checks below run on that managed copy.
            if (value != null && !RealmObject.isManaged(value)) {
                value = ((Realm) proxyState.getRealm$realm()).copyToRealm(value);
            }

            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.comandaIndex);
            } else {
                if (!RealmObject.isValid(value)) {
                    throw new IllegalArgumentException("'value' is not a valid managed object.");
                }
                // Realm instances are compared by reference, so a value from another instance of
                // the same file, for example one opened on a different thread, is still refused.
                if (((RealmObjectProxy)value).realmGet$proxyState().getRealm$realm() != proxyState.getRealm$realm()) {
                    throw new IllegalArgumentException("'value' belongs to a different Realm.");
                }
                // The link stores the target's row index, which only identifies the right object
                // when the target lives in this Realm's own tables, as the two checks above
                // ensure.
                row.getTable().setLink(columnInfo.comandaIndex, row.getIndex(), ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getIndex(), true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.comandaIndex);
        } else {
            // isManaged is tested here because, unlike during construction, nothing copies an
            // unmanaged object in; callers must pass a ComandaItem already managed by this same
            // Realm instance.
            if (!RealmObject.isManaged(value) || !RealmObject.isValid(value)) {
                throw new IllegalArgumentException("'value' is not a valid managed object.");
            }
            if (((RealmObjectProxy) value).realmGet$proxyState().getRealm$realm() != proxyState.getRealm$realm()) {
                throw new IllegalArgumentException("'value' belongs to a different Realm.");
            }
            proxyState.getRow$realm().setLink(columnInfo.comandaIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex());
        }
    }

    /**
     * Mirrors realmGet$comanda for the gruppoCorrente link, resolving the stored row index to a
     * ComandaGruppiItem.
     */
    @SuppressWarnings("cast")
    public ComandaGruppiItem realmGet$gruppoCorrente() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.gruppoCorrenteIndex)) {
            return null;
        }
        return (ComandaGruppiItem) proxyState.getRealm$realm().get(ComandaGruppiItem.class, proxyState.getRow$realm().getLink(columnInfo.gruppoCorrenteIndex), false, Collections.<String>emptyList());
    }

    /**
     * Same rules as realmSet$comanda, keyed on the name gruppoCorrente in the excluded list; on
     * the construction path an unmanaged value makes copyToRealm insert a new ComandaGruppiItem as
     * a side effect.
     */
    public void realmSet$gruppoCorrente(ComandaGruppiItem value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("gruppoCorrente")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = ((Realm) proxyState.getRealm$realm()).copyToRealm(value);
            }

            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.gruppoCorrenteIndex);
            } else {
                if (!RealmObject.isValid(value)) {
                    throw new IllegalArgumentException("'value' is not a valid managed object.");
                }
                if (((RealmObjectProxy)value).realmGet$proxyState().getRealm$realm() != proxyState.getRealm$realm()) {
                    throw new IllegalArgumentException("'value' belongs to a different Realm.");
                }
                // The trailing true marks this link as a default written during construction,
                // matching the scalar setters' construction path.
                row.getTable().setLink(columnInfo.gruppoCorrenteIndex, row.getIndex(), ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getIndex(), true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.gruppoCorrenteIndex);
        } else {
            if (!RealmObject.isManaged(value) || !RealmObject.isValid(value)) {
                throw new IllegalArgumentException("'value' is not a valid managed object.");
            }
            if (((RealmObjectProxy) value).realmGet$proxyState().getRealm$realm() != proxyState.getRealm$realm()) {
                throw new IllegalArgumentException("'value' belongs to a different Realm.");
            }
            // Post-construction link writes go through the row itself, again storing the target's
            // row index.
            proxyState.getRow$realm().setLink(columnInfo.gruppoCorrenteIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex());
        }
    }

    /**
     * Same direct row read as the other boolean getters, after the same Realm validity check.
     */
    @SuppressWarnings("cast")
    public boolean realmGet$menuCompositionOngoing() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.menuCompositionOngoingIndex);
    }

    public void realmSet$menuCompositionOngoing(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.menuCompositionOngoingIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.menuCompositionOngoingIndex, value);
    }

    /**
     * Narrowed from the stored long like idTavolo, so only values within int range read back
     * unchanged.
     */
    @SuppressWarnings("cast")
    public int realmGet$menuCompositionId() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.menuCompositionIdIndex);
    }

    /**
     * The int widens to long without loss on write; only the read in realmGet$menuCompositionId
     * narrows.
     */
    public void realmSet$menuCompositionId(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.menuCompositionIdIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.menuCompositionIdIndex, value);
    }

    @SuppressWarnings("cast")
    public int realmGet$menuCompositionCurCatId() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.menuCompositionCurCatIdIndex);
    }

    /**
     * Same two-path pattern as realmSet$menuCompositionId; no check ties the stored value to any
     * row of another table.
     */
    public void realmSet$menuCompositionCurCatId(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.menuCompositionCurCatIdIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.menuCompositionCurCatIdIndex, value);
    }

    @SuppressWarnings("cast")
    public int realmGet$menuCompositionNextCatId() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.menuCompositionNextCatIdIndex);
    }

    /**
     * Same two-path pattern as the other int setters, writing to menuCompositionNextCatIdIndex.
     */
    public void realmSet$menuCompositionNextCatId(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.menuCompositionNextCatIdIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.menuCompositionNextCatIdIndex, value);
    }

    /**
     * Builds the schema entry only once: if a class with this name already exists it is returned
     * unchanged, even if its fields differ from the ones listed here. The linked classes are
     * created before their link fields are added, because realmSchema.get must find ComandaItem
     * and ComandaGruppiItem to use as link targets.
     */
    public static RealmObjectSchema createRealmObjectSchema(RealmSchema realmSchema) {
        if (!realmSchema.contains("StatoLocaleTavoloItem")) {
            RealmObjectSchema realmObjectSchema = realmSchema.create("StatoLocaleTavoloItem");
            // idTavolo is the only field added with all three flags set, matching the primary key
            // and search index that validateTable demands; every other scalar field sets only the
            // last flag, in line with validateTable rejecting nullable columns for them.
            realmObjectSchema.add("idTavolo", RealmFieldType.INTEGER, true, true, true);
            realmObjectSchema.add("isWorkingOn", RealmFieldType.BOOLEAN, false, false, true);
            realmObjectSchema.add("isLockedOnline", RealmFieldType.BOOLEAN, false, false, true);
            realmObjectSchema.add("hadComandaOnline", RealmFieldType.BOOLEAN, false, false, true);
            realmObjectSchema.add("shouldBeSentToServer", RealmFieldType.BOOLEAN, false, false, true);
            realmObjectSchema.add("hasProposedCovers", RealmFieldType.BOOLEAN, false, false, true);
            realmObjectSchema.add("hasAddedCovers", RealmFieldType.BOOLEAN, false, false, true);
            realmObjectSchema.add("nextSendTimestamp", RealmFieldType.INTEGER, false, false, true);
            realmObjectSchema.add("stopAutoSendTimestamp", RealmFieldType.INTEGER, false, false, true);
            realmObjectSchema.add("sendRequestTimestamp", RealmFieldType.INTEGER, false, false, true);
            if (!realmSchema.contains("ComandaItem")) {
                ComandaItemRealmProxy.createRealmObjectSchema(realmSchema);
            }
            // Link fields take the target class schema instead of flags; the setters accept null
            // for them, and validateTable checks no nullability for these two columns.
            realmObjectSchema.add("comanda", RealmFieldType.OBJECT, realmSchema.get("ComandaItem"));
            if (!realmSchema.contains("ComandaGruppiItem")) {
                ComandaGruppiItemRealmProxy.createRealmObjectSchema(realmSchema);
            }
            realmObjectSchema.add("gruppoCorrente", RealmFieldType.OBJECT, realmSchema.get("ComandaGruppiItem"));
            realmObjectSchema.add("menuCompositionOngoing", RealmFieldType.BOOLEAN, false, false, true);
            realmObjectSchema.add("menuCompositionId", RealmFieldType.INTEGER, false, false, true);
            realmObjectSchema.add("menuCompositionCurCatId", RealmFieldType.INTEGER, false, false, true);
            realmObjectSchema.add("menuCompositionNextCatId", RealmFieldType.INTEGER, false, false, true);
            return realmObjectSchema;
        }
        return realmSchema.get("StatoLocaleTavoloItem");
    }

    /**
     * Checks an existing file's table against this model and returns a column-index holder for it.
     * Any mismatch throws RealmMigrationNeededException carrying the Realm path, except a nullable
     * key column that holds a null, which throws IllegalStateException. The checks run in a fixed
     * order: table present, column count, primary key, then each field's presence, type and
     * nullability, and for links the target table, so the first problem met is the one reported.
     */
    public static StatoLocaleTavoloItemColumnInfo validateTable(SharedRealm sharedRealm, boolean allowExtraColumns) {
        if (!sharedRealm.hasTable("class_StatoLocaleTavoloItem")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "The 'StatoLocaleTavoloItem' class is missing from the schema for this Realm.");
        }
        Table table = sharedRealm.getTable("class_StatoLocaleTavoloItem");
        final long columnCount = table.getColumnCount();
        // Exactly 16 columns pass silently. With 15 the file lacks a field and this always throws;
        // with 17, allowExtraColumns decides between a debug log and a throw, so extra columns are
        // accepted only when the caller allows them.
        if (columnCount != 16) {
            if (columnCount < 16) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field count is less than expected - expected 16 but was " + columnCount);
            }
            if (allowExtraColumns) {
                RealmLog.debug("Field count is more than expected - expected 16 but was %1$d", columnCount);
            } else {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field count is more than expected - expected 16 but was " + columnCount);
            }
        }
        // Name-to-type map of every column in the file, extras included, so the per-field checks
        // below can test presence and type by name whatever the column order.
        Map<String, RealmFieldType> columnTypes = new HashMap<String, RealmFieldType>();
        for (long i = 0; i < columnCount; i++) {
            columnTypes.put(table.getColumnName(i), table.getColumnType(i));
        }

        // Built here, before the per-field checks, because the primary-key and nullability tests
        // below look columns up through its indices.
        final StatoLocaleTavoloItemColumnInfo columnInfo = new StatoLocaleTavoloItemColumnInfo(sharedRealm, table);

        // The key must exist and sit on idTavolo's column: a table keyed on another column gets an
        // error naming that column, and a table with no key at all is reported as needing
        // migration.
        if (!table.hasPrimaryKey()) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Primary key not defined for field 'idTavolo' in existing Realm file. @PrimaryKey was added.");
        } else {
            if (table.getPrimaryKey() != columnInfo.idTavoloIndex) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Primary Key annotation definition was changed, from field " + table.getColumnName(table.getPrimaryKey()) + " to field idTavolo");
            }
        }

        if (!columnTypes.containsKey("idTavolo")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'idTavolo' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("idTavolo") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'int' for field 'idTavolo' in existing Realm file.");
        }
        // A nullable key column passes only while no row holds null in it: findFirstNull returning
        // NO_MATCH means no such row. One null row makes this throw, since that row could not keep
        // a required int key.
        if (table.isColumnNullable(columnInfo.idTavoloIndex) && table.findFirstNull(columnInfo.idTavoloIndex) != io.realm.internal.Table.NO_MATCH) {
            throw new IllegalStateException("Cannot migrate an object with null value in field 'idTavolo'. Either maintain the same type for primary key field 'idTavolo', or remove the object with null value before migration.");
        }
        // The key column must also carry a search index; its index is looked up by name here
        // rather than taken from columnInfo.
        if (!table.hasSearchIndex(table.getColumnIndex("idTavolo"))) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Index not defined for field 'idTavolo' in existing Realm file. Either set @Index or migrate using io.realm.internal.Table.removeSearchIndex().");
        }
        if (!columnTypes.containsKey("isWorkingOn")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'isWorkingOn' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("isWorkingOn") != RealmFieldType.BOOLEAN) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'boolean' for field 'isWorkingOn' in existing Realm file.");
        }
        // Primitive model fields map to non-nullable columns, so a nullable column here means the
        // file was written for a boxed type and must be migrated before this model can use it.
        if (table.isColumnNullable(columnInfo.isWorkingOnIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'isWorkingOn' does support null values in the existing Realm file. Use corresponding boxed type for field 'isWorkingOn' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("isLockedOnline")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'isLockedOnline' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("isLockedOnline") != RealmFieldType.BOOLEAN) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'boolean' for field 'isLockedOnline' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.isLockedOnlineIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'isLockedOnline' does support null values in the existing Realm file. Use corresponding boxed type for field 'isLockedOnline' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("hadComandaOnline")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'hadComandaOnline' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("hadComandaOnline") != RealmFieldType.BOOLEAN) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'boolean' for field 'hadComandaOnline' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.hadComandaOnlineIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'hadComandaOnline' does support null values in the existing Realm file. Use corresponding boxed type for field 'hadComandaOnline' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("shouldBeSentToServer")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'shouldBeSentToServer' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("shouldBeSentToServer") != RealmFieldType.BOOLEAN) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'boolean' for field 'shouldBeSentToServer' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.shouldBeSentToServerIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'shouldBeSentToServer' does support null values in the existing Realm file. Use corresponding boxed type for field 'shouldBeSentToServer' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("hasProposedCovers")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'hasProposedCovers' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("hasProposedCovers") != RealmFieldType.BOOLEAN) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'boolean' for field 'hasProposedCovers' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.hasProposedCoversIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'hasProposedCovers' does support null values in the existing Realm file. Use corresponding boxed type for field 'hasProposedCovers' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("hasAddedCovers")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'hasAddedCovers' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("hasAddedCovers") != RealmFieldType.BOOLEAN) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'boolean' for field 'hasAddedCovers' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.hasAddedCoversIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'hasAddedCovers' does support null values in the existing Realm file. Use corresponding boxed type for field 'hasAddedCovers' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("nextSendTimestamp")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'nextSendTimestamp' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        // The long timestamp fields are stored as INTEGER columns, the same column type as the int
        // fields; only the message text distinguishes long from int.
        if (columnTypes.get("nextSendTimestamp") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'long' for field 'nextSendTimestamp' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.nextSendTimestampIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'nextSendTimestamp' does support null values in the existing Realm file. Use corresponding boxed type for field 'nextSendTimestamp' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("stopAutoSendTimestamp")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'stopAutoSendTimestamp' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("stopAutoSendTimestamp") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'long' for field 'stopAutoSendTimestamp' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.stopAutoSendTimestampIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'stopAutoSendTimestamp' does support null values in the existing Realm file. Use corresponding boxed type for field 'stopAutoSendTimestamp' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("sendRequestTimestamp")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'sendRequestTimestamp' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("sendRequestTimestamp") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'long' for field 'sendRequestTimestamp' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.sendRequestTimestampIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'sendRequestTimestamp' does support null values in the existing Realm file. Use corresponding boxed type for field 'sendRequestTimestamp' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("comanda")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'comanda' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("comanda") != RealmFieldType.OBJECT) {
            // A link column has to be of OBJECT type before its target table can be checked below.
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'ComandaItem' for field 'comanda'");
        }
        // The target table must exist under its class_ name before the link column's target can be
        // compared with it.
        if (!sharedRealm.hasTable("class_ComandaItem")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing class 'class_ComandaItem' for field 'comanda'");
        }
        Table table_2 = sharedRealm.getTable("class_ComandaItem");
        // Compares the link column's actual target table with class_ComandaItem through
        // hasSameSchema, so a link aimed at a table with different columns is rejected even when
        // the column type is right.
        if (!table.getLinkTarget(columnInfo.comandaIndex).hasSameSchema(table_2)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid RealmObject for field 'comanda': '" + table.getLinkTarget(columnInfo.comandaIndex).getName() + "' expected - was '" + table_2.getName() + "'");
        }
        if (!columnTypes.containsKey("gruppoCorrente")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'gruppoCorrente' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("gruppoCorrente") != RealmFieldType.OBJECT) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'ComandaGruppiItem' for field 'gruppoCorrente'");
        }
        if (!sharedRealm.hasTable("class_ComandaGruppiItem")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing class 'class_ComandaGruppiItem' for field 'gruppoCorrente'");
        }
        Table table_3 = sharedRealm.getTable("class_ComandaGruppiItem");
        // Same target-table check as for comanda, against class_ComandaGruppiItem.
        if (!table.getLinkTarget(columnInfo.gruppoCorrenteIndex).hasSameSchema(table_3)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid RealmObject for field 'gruppoCorrente': '" + table.getLinkTarget(columnInfo.gruppoCorrenteIndex).getName() + "' expected - was '" + table_3.getName() + "'");
        }
        if (!columnTypes.containsKey("menuCompositionOngoing")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'menuCompositionOngoing' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("menuCompositionOngoing") != RealmFieldType.BOOLEAN) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'boolean' for field 'menuCompositionOngoing' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.menuCompositionOngoingIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'menuCompositionOngoing' does support null values in the existing Realm file. Use corresponding boxed type for field 'menuCompositionOngoing' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("menuCompositionId")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'menuCompositionId' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("menuCompositionId") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'int' for field 'menuCompositionId' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.menuCompositionIdIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'menuCompositionId' does support null values in the existing Realm file. Use corresponding boxed type for field 'menuCompositionId' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("menuCompositionCurCatId")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'menuCompositionCurCatId' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("menuCompositionCurCatId") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'int' for field 'menuCompositionCurCatId' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.menuCompositionCurCatIdIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'menuCompositionCurCatId' does support null values in the existing Realm file. Use corresponding boxed type for field 'menuCompositionCurCatId' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("menuCompositionNextCatId")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'menuCompositionNextCatId' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("menuCompositionNextCatId") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'int' for field 'menuCompositionNextCatId' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.menuCompositionNextCatIdIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'menuCompositionNextCatId' does support null values in the existing Realm file. Use corresponding boxed type for field 'menuCompositionNextCatId' or migrate using RealmObjectSchema.setNullable().");
        }
        // Returned only after all sixteen fields have passed; extra columns, when allowed, get no
        // index in the holder and are ignored by every accessor.
        return columnInfo;
    }

    /**
     * Internal table name, the model name behind the class_ prefix; validateTable uses the same
     * literal, so the two must be changed together.
     */
    public static String getTableName() {
        return "class_StatoLocaleTavoloItem";
    }

    /**
     * Returns the shared unmodifiable list itself, so callers must copy it before making any
     * change.
     */
    public static List<String> getFieldNames() {
        return FIELD_NAMES;
    }

    /**
     * Builds or updates a managed object from a JSONObject. With update true it first looks for an
     * existing row by idTavolo and wraps it in a proxy; if none is found, or update is false, it
     * creates a new row with that key. Fields absent from the JSON keep their current or initial
     * values, present values overwrite them, and null throws for every scalar field, while for the
     * two links null clears the link.
     */
    @SuppressWarnings("cast")
    public static StatoLocaleTavoloItem createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Capacity 2 fits the only names that can be added, comanda and gruppoCorrente.
        final List<String> excludeFields = new ArrayList<String>(2);
        StatoLocaleTavoloItem obj = null;
        if (update) {
            Table table = realm.getTable(StatoLocaleTavoloItem.class);
            long pkColumnIndex = table.getPrimaryKey();
            long rowIndex = Table.NO_MATCH;
            // JSONObject.isNull is true both for a missing key and an explicit null, so either
            // case skips the lookup, leaves rowIndex at NO_MATCH and falls through to the creation
            // branch.
            if (!json.isNull("idTavolo")) {
                rowIndex = table.findFirstLong(pkColumnIndex, json.getLong("idTavolo"));
            }
            if (rowIndex != Table.NO_MATCH) {
                // The context is set, the proxy constructed so realm$injectObjectContext reads it,
                // and the context cleared in finally, so an exception in the constructor cannot
                // leave this thread's context pointing at the row. Passing false for defaults
                // keeps the model's initial values from overwriting the stored values of the
                // existing row.
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.schema.getColumnInfo(StatoLocaleTavoloItem.class), false, Collections.<String> emptyList());
                    obj = new io.realm.StatoLocaleTavoloItemRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        if (obj == null) {
            // Links present in the JSON are excluded from default handling during creation, so the
            // model's initial link objects are not copied into the Realm only to be replaced
            // below.
            if (json.has("comanda")) {
                excludeFields.add("comanda");
            }
            if (json.has("gruppoCorrente")) {
                excludeFields.add("gruppoCorrente");
            }
            // An explicit null key is handed to createObjectInternal as null, while a missing key
            // throws; json.getInt throws JSONException for a value that is not a number but
            // coerces a numeric string, so "12" becomes 12.
            if (json.has("idTavolo")) {
                if (json.isNull("idTavolo")) {
                    obj = (io.realm.StatoLocaleTavoloItemRealmProxy) realm.createObjectInternal(StatoLocaleTavoloItem.class, null, true, excludeFields);
                } else {
                    obj = (io.realm.StatoLocaleTavoloItemRealmProxy) realm.createObjectInternal(StatoLocaleTavoloItem.class, json.getInt("idTavolo"), true, excludeFields);
                }
            } else {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'idTavolo'.");
            }
        }
        // From here obj is a managed proxy with construction finished, so each setter writes the
        // row directly; a present but null scalar throws before its value is written, leaving the
        // fields handled earlier already changed.
        if (json.has("isWorkingOn")) {
            if (json.isNull("isWorkingOn")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isWorkingOn' to null.");
            } else {
                ((StatoLocaleTavoloItemRealmProxyInterface) obj).realmSet$isWorkingOn((boolean) json.getBoolean("isWorkingOn"));
            }
        }
        if (json.has("isLockedOnline")) {
            if (json.isNull("isLockedOnline")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isLockedOnline' to null.");
            } else {
                ((StatoLocaleTavoloItemRealmProxyInterface) obj).realmSet$isLockedOnline((boolean) json.getBoolean("isLockedOnline"));
            }
        }
        if (json.has("hadComandaOnline")) {
            if (json.isNull("hadComandaOnline")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'hadComandaOnline' to null.");
            } else {
                ((StatoLocaleTavoloItemRealmProxyInterface) obj).realmSet$hadComandaOnline((boolean) json.getBoolean("hadComandaOnline"));
            }
        }
        if (json.has("shouldBeSentToServer")) {
            if (json.isNull("shouldBeSentToServer")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'shouldBeSentToServer' to null.");
            } else {
                ((StatoLocaleTavoloItemRealmProxyInterface) obj).realmSet$shouldBeSentToServer((boolean) json.getBoolean("shouldBeSentToServer"));
            }
        }
        if (json.has("hasProposedCovers")) {
            if (json.isNull("hasProposedCovers")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'hasProposedCovers' to null.");
            } else {
                ((StatoLocaleTavoloItemRealmProxyInterface) obj).realmSet$hasProposedCovers((boolean) json.getBoolean("hasProposedCovers"));
            }
        }
        if (json.has("hasAddedCovers")) {
            if (json.isNull("hasAddedCovers")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'hasAddedCovers' to null.");
            } else {
                ((StatoLocaleTavoloItemRealmProxyInterface) obj).realmSet$hasAddedCovers((boolean) json.getBoolean("hasAddedCovers"));
            }
        }
        if (json.has("nextSendTimestamp")) {
            if (json.isNull("nextSendTimestamp")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'nextSendTimestamp' to null.");
            } else {
                ((StatoLocaleTavoloItemRealmProxyInterface) obj).realmSet$nextSendTimestamp((long) json.getLong("nextSendTimestamp"));
            }
        }
        if (json.has("stopAutoSendTimestamp")) {
            if (json.isNull("stopAutoSendTimestamp")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'stopAutoSendTimestamp' to null.");
            } else {
                ((StatoLocaleTavoloItemRealmProxyInterface) obj).realmSet$stopAutoSendTimestamp((long) json.getLong("stopAutoSendTimestamp"));
            }
        }
        if (json.has("sendRequestTimestamp")) {
            if (json.isNull("sendRequestTimestamp")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'sendRequestTimestamp' to null.");
            } else {
                ((StatoLocaleTavoloItemRealmProxyInterface) obj).realmSet$sendRequestTimestamp((long) json.getLong("sendRequestTimestamp"));
            }
        }
        // A present comanda value is applied after construction, so it replaces whatever the row
        // held; a null here clears an existing link when updating.
        if (json.has("comanda")) {
            if (json.isNull("comanda")) {
                ((StatoLocaleTavoloItemRealmProxyInterface) obj).realmSet$comanda(null);
            } else {
                // The nested object is built recursively from its own JSONObject with the same
                // update flag; getJSONObject throws JSONException when the value is not an object.
                ComandaItem comandaObj = ComandaItemRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("comanda"), update);
                ((StatoLocaleTavoloItemRealmProxyInterface) obj).realmSet$comanda(comandaObj);
            }
        }
        if (json.has("gruppoCorrente")) {
            if (json.isNull("gruppoCorrente")) {
                ((StatoLocaleTavoloItemRealmProxyInterface) obj).realmSet$gruppoCorrente(null);
            } else {
                // Same recursion as for comanda, into ComandaGruppiItemRealmProxy with the same
                // update flag.
                ComandaGruppiItem gruppoCorrenteObj = ComandaGruppiItemRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("gruppoCorrente"), update);
                ((StatoLocaleTavoloItemRealmProxyInterface) obj).realmSet$gruppoCorrente(gruppoCorrenteObj);
            }
        }
        if (json.has("menuCompositionOngoing")) {
            if (json.isNull("menuCompositionOngoing")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'menuCompositionOngoing' to null.");
            } else {
                ((StatoLocaleTavoloItemRealmProxyInterface) obj).realmSet$menuCompositionOngoing((boolean) json.getBoolean("menuCompositionOngoing"));
            }
        }
        if (json.has("menuCompositionId")) {
            if (json.isNull("menuCompositionId")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'menuCompositionId' to null.");
            } else {
                ((StatoLocaleTavoloItemRealmProxyInterface) obj).realmSet$menuCompositionId((int) json.getInt("menuCompositionId"));
            }
        }
        if (json.has("menuCompositionCurCatId")) {
            if (json.isNull("menuCompositionCurCatId")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'menuCompositionCurCatId' to null.");
            } else {
                ((StatoLocaleTavoloItemRealmProxyInterface) obj).realmSet$menuCompositionCurCatId((int) json.getInt("menuCompositionCurCatId"));
            }
        }
        if (json.has("menuCompositionNextCatId")) {
            if (json.isNull("menuCompositionNextCatId")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'menuCompositionNextCatId' to null.");
            } else {
                ((StatoLocaleTavoloItemRealmProxyInterface) obj).realmSet$menuCompositionNextCatId((int) json.getInt("menuCompositionNextCatId"));
            }
        }
        // obj is the proxy of either the found row or the new one; both branches above leave it
        // managed in this Realm.
        return obj;
    }

    /**
     * Streams one JSON object into an unmanaged StatoLocaleTavoloItem and then copies it into the
     * Realm, so unlike the JSONObject path it never looks up an existing row. Unknown names are
     * skipped, a null for any scalar field throws, and the key check happens only after the whole
     * object has been read.
     */
    @SuppressWarnings("cast")
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static StatoLocaleTavoloItem createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // Unmanaged instance: values are collected on it while reading, and this object itself is
        // stored only by copyToRealm at the end.
        StatoLocaleTavoloItem obj = new StatoLocaleTavoloItem();
        boolean jsonHasPrimaryKey = false;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("idTavolo")) {
                // skipValue consumes the null token before the throw, leaving the reader past that
                // value.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'idTavolo' to null.");
                } else {
                    ((StatoLocaleTavoloItemRealmProxyInterface) obj).realmSet$idTavolo((int) reader.nextInt());
                }
                // Recorded so that a stream without idTavolo can be rejected once the object is
                // fully read.
                jsonHasPrimaryKey = true;
            } else if (name.equals("isWorkingOn")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'isWorkingOn' to null.");
                } else {
                    ((StatoLocaleTavoloItemRealmProxyInterface) obj).realmSet$isWorkingOn((boolean) reader.nextBoolean());
                }
            } else if (name.equals("isLockedOnline")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'isLockedOnline' to null.");
                } else {
                    ((StatoLocaleTavoloItemRealmProxyInterface) obj).realmSet$isLockedOnline((boolean) reader.nextBoolean());
                }
            } else if (name.equals("hadComandaOnline")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'hadComandaOnline' to null.");
                } else {
                    ((StatoLocaleTavoloItemRealmProxyInterface) obj).realmSet$hadComandaOnline((boolean) reader.nextBoolean());
                }
            } else if (name.equals("shouldBeSentToServer")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'shouldBeSentToServer' to null.");
                } else {
                    ((StatoLocaleTavoloItemRealmProxyInterface) obj).realmSet$shouldBeSentToServer((boolean) reader.nextBoolean());
                }
            } else if (name.equals("hasProposedCovers")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'hasProposedCovers' to null.");
                } else {
                    ((StatoLocaleTavoloItemRealmProxyInterface) obj).realmSet$hasProposedCovers((boolean) reader.nextBoolean());
                }
            } else if (name.equals("hasAddedCovers")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'hasAddedCovers' to null.");
                } else {
                    ((StatoLocaleTavoloItemRealmProxyInterface) obj).realmSet$hasAddedCovers((boolean) reader.nextBoolean());
                }
            } else if (name.equals("nextSendTimestamp")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'nextSendTimestamp' to null.");
                } else {
                    ((StatoLocaleTavoloItemRealmProxyInterface) obj).realmSet$nextSendTimestamp((long) reader.nextLong());
                }
            } else if (name.equals("stopAutoSendTimestamp")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'stopAutoSendTimestamp' to null.");
                } else {
                    ((StatoLocaleTavoloItemRealmProxyInterface) obj).realmSet$stopAutoSendTimestamp((long) reader.nextLong());
                }
            } else if (name.equals("sendRequestTimestamp")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'sendRequestTimestamp' to null.");
                } else {
                    ((StatoLocaleTavoloItemRealmProxyInterface) obj).realmSet$sendRequestTimestamp((long) reader.nextLong());
                }
            } else if (name.equals("comanda")) {
                // A null link is consumed and stored as null; any other value must be a nested
                // object.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((StatoLocaleTavoloItemRealmProxyInterface) obj).realmSet$comanda(null);
                } else {
                    // The nested call reads the whole nested object from the same reader, so the
                    // outer loop resumes at the next name.
                    ComandaItem comandaObj = ComandaItemRealmProxy.createUsingJsonStream(realm, reader);
                    ((StatoLocaleTavoloItemRealmProxyInterface) obj).realmSet$comanda(comandaObj);
                }
            } else if (name.equals("gruppoCorrente")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((StatoLocaleTavoloItemRealmProxyInterface) obj).realmSet$gruppoCorrente(null);
                } else {
                    ComandaGruppiItem gruppoCorrenteObj = ComandaGruppiItemRealmProxy.createUsingJsonStream(realm, reader);
                    ((StatoLocaleTavoloItemRealmProxyInterface) obj).realmSet$gruppoCorrente(gruppoCorrenteObj);
                }
            } else if (name.equals("menuCompositionOngoing")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'menuCompositionOngoing' to null.");
                } else {
                    ((StatoLocaleTavoloItemRealmProxyInterface) obj).realmSet$menuCompositionOngoing((boolean) reader.nextBoolean());
                }
            } else if (name.equals("menuCompositionId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'menuCompositionId' to null.");
                } else {
                    ((StatoLocaleTavoloItemRealmProxyInterface) obj).realmSet$menuCompositionId((int) reader.nextInt());
                }
            } else if (name.equals("menuCompositionCurCatId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'menuCompositionCurCatId' to null.");
                } else {
                    ((StatoLocaleTavoloItemRealmProxyInterface) obj).realmSet$menuCompositionCurCatId((int) reader.nextInt());
                }
            } else if (name.equals("menuCompositionNextCatId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'menuCompositionNextCatId' to null.");
                } else {
                    ((StatoLocaleTavoloItemRealmProxyInterface) obj).realmSet$menuCompositionNextCatId((int) reader.nextInt());
                }
            } else {
                // Unknown names are skipped together with their whole value, nested objects and
                // arrays included, so extra keys in the stream do not stop parsing.
                reader.skipValue();
            }
        }
        reader.endObject();
        // The primary key is required; without it the unmanaged object is dropped and nothing for
        // this object is stored.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'idTavolo'.");
        }
        // copyToRealm stores the object with the values read above and returns the managed copy;
        // the unmanaged instance built here is not used afterwards.
        obj = realm.copyToRealm(obj);
        return obj;
    }

    /**
     * Entry point for copying an object into this Realm. Objects owned by a Realm on another
     * thread are refused, objects already managed by a Realm at the same path come back unchanged,
     * and objects already handled in this operation come from the cache. Otherwise, with update
     * true and an existing row for the same idTavolo, that row is overwritten through update; in
     * every other case copy creates a new row.
     */
    public static StatoLocaleTavoloItem copyOrUpdate(Realm realm, StatoLocaleTavoloItem object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        // Realm instances are tied to the thread that opened them, so an object from another
        // thread's instance can neither be read here nor linked into this Realm.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().threadId != realm.threadId) {
            throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        // A matching path means the object already lives in this file, so it is returned as it is,
        // with no copy and no update applied.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return object;
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects to their managed results for the whole operation, so an
        // object reached twice, for example through two links, is copied once and both links point
        // at the same row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (StatoLocaleTavoloItem) cachedRealmObject;
        } else {
            StatoLocaleTavoloItem realmObject = null;
            // canUpdate starts as the caller's flag and drops to false when no row has this key,
            // turning an update request into a plain copy; the original update flag is still
            // passed to copy so linked objects keep update behaviour.
            boolean canUpdate = update;
            if (canUpdate) {
                Table table = realm.getTable(StatoLocaleTavoloItem.class);
                long pkColumnIndex = table.getPrimaryKey();
                long rowIndex = table.findFirstLong(pkColumnIndex, ((StatoLocaleTavoloItemRealmProxyInterface) object).realmGet$idTavolo());
                if (rowIndex != Table.NO_MATCH) {
                    try {
                        objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.schema.getColumnInfo(StatoLocaleTavoloItem.class), false, Collections.<String> emptyList());
                        realmObject = new io.realm.StatoLocaleTavoloItemRealmProxy();
                        // The proxy is put in the cache before update runs, so a link cycle
                        // leading back to this source object during update reuses this row instead
                        // of looping.
                        cache.put(object, (RealmObjectProxy) realmObject);
                    } finally {
                        objectContext.clear();
                    }
                } else {
                    canUpdate = false;
                }
            }

            if (canUpdate) {
                return update(realm, realmObject, object, cache);
            } else {
                return copy(realm, object, update, cache);
            }
        }
    }

    /**
     * Creates a new row keyed on newObject's idTavolo and copies every other field in through the
     * managed setters. The new proxy is cached before the links are followed, so a cycle back to
     * newObject resolves to this row. Each link target comes from the cache when present,
     * otherwise from the target class's copyOrUpdate with the same update flag; a null link clears
     * the field.
     */
    public static StatoLocaleTavoloItem copy(Realm realm, StatoLocaleTavoloItem newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (StatoLocaleTavoloItem) cachedRealmObject;
        } else {
            // false for defaults means the model's initial values are not written while the row is
            // created; every field is then set explicitly below.
            StatoLocaleTavoloItem realmObject = realm.createObjectInternal(StatoLocaleTavoloItem.class, ((StatoLocaleTavoloItemRealmProxyInterface) newObject).realmGet$idTavolo(), false, Collections.<String>emptyList());
            cache.put(newObject, (RealmObjectProxy) realmObject);
            ((StatoLocaleTavoloItemRealmProxyInterface) realmObject).realmSet$isWorkingOn(((StatoLocaleTavoloItemRealmProxyInterface) newObject).realmGet$isWorkingOn());
            ((StatoLocaleTavoloItemRealmProxyInterface) realmObject).realmSet$isLockedOnline(((StatoLocaleTavoloItemRealmProxyInterface) newObject).realmGet$isLockedOnline());
            ((StatoLocaleTavoloItemRealmProxyInterface) realmObject).realmSet$hadComandaOnline(((StatoLocaleTavoloItemRealmProxyInterface) newObject).realmGet$hadComandaOnline());
            ((StatoLocaleTavoloItemRealmProxyInterface) realmObject).realmSet$shouldBeSentToServer(((StatoLocaleTavoloItemRealmProxyInterface) newObject).realmGet$shouldBeSentToServer());
            ((StatoLocaleTavoloItemRealmProxyInterface) realmObject).realmSet$hasProposedCovers(((StatoLocaleTavoloItemRealmProxyInterface) newObject).realmGet$hasProposedCovers());
            ((StatoLocaleTavoloItemRealmProxyInterface) realmObject).realmSet$hasAddedCovers(((StatoLocaleTavoloItemRealmProxyInterface) newObject).realmGet$hasAddedCovers());
            ((StatoLocaleTavoloItemRealmProxyInterface) realmObject).realmSet$nextSendTimestamp(((StatoLocaleTavoloItemRealmProxyInterface) newObject).realmGet$nextSendTimestamp());
            ((StatoLocaleTavoloItemRealmProxyInterface) realmObject).realmSet$stopAutoSendTimestamp(((StatoLocaleTavoloItemRealmProxyInterface) newObject).realmGet$stopAutoSendTimestamp());
            ((StatoLocaleTavoloItemRealmProxyInterface) realmObject).realmSet$sendRequestTimestamp(((StatoLocaleTavoloItemRealmProxyInterface) newObject).realmGet$sendRequestTimestamp());

            ComandaItem comandaObj = ((StatoLocaleTavoloItemRealmProxyInterface) newObject).realmGet$comanda();
            if (comandaObj != null) {
                // A cached ComandaItem is the managed result of an earlier step in this operation
                // and can be linked directly.
                ComandaItem cachecomanda = (ComandaItem) cache.get(comandaObj);
                if (cachecomanda != null) {
                    ((StatoLocaleTavoloItemRealmProxyInterface) realmObject).realmSet$comanda(cachecomanda);
                } else {
                    ((StatoLocaleTavoloItemRealmProxyInterface) realmObject).realmSet$comanda(ComandaItemRealmProxy.copyOrUpdate(realm, comandaObj, update, cache));
                }
            } else {
                ((StatoLocaleTavoloItemRealmProxyInterface) realmObject).realmSet$comanda(null);
            }

            ComandaGruppiItem gruppoCorrenteObj = ((StatoLocaleTavoloItemRealmProxyInterface) newObject).realmGet$gruppoCorrente();
            if (gruppoCorrenteObj != null) {
                ComandaGruppiItem cachegruppoCorrente = (ComandaGruppiItem) cache.get(gruppoCorrenteObj);
                if (cachegruppoCorrente != null) {
                    ((StatoLocaleTavoloItemRealmProxyInterface) realmObject).realmSet$gruppoCorrente(cachegruppoCorrente);
                } else {
                    ((StatoLocaleTavoloItemRealmProxyInterface) realmObject).realmSet$gruppoCorrente(ComandaGruppiItemRealmProxy.copyOrUpdate(realm, gruppoCorrenteObj, update, cache));
                }
            } else {
                ((StatoLocaleTavoloItemRealmProxyInterface) realmObject).realmSet$gruppoCorrente(null);
            }
            ((StatoLocaleTavoloItemRealmProxyInterface) realmObject).realmSet$menuCompositionOngoing(((StatoLocaleTavoloItemRealmProxyInterface) newObject).realmGet$menuCompositionOngoing());
            ((StatoLocaleTavoloItemRealmProxyInterface) realmObject).realmSet$menuCompositionId(((StatoLocaleTavoloItemRealmProxyInterface) newObject).realmGet$menuCompositionId());
            ((StatoLocaleTavoloItemRealmProxyInterface) realmObject).realmSet$menuCompositionCurCatId(((StatoLocaleTavoloItemRealmProxyInterface) newObject).realmGet$menuCompositionCurCatId());
            ((StatoLocaleTavoloItemRealmProxyInterface) realmObject).realmSet$menuCompositionNextCatId(((StatoLocaleTavoloItemRealmProxyInterface) newObject).realmGet$menuCompositionNextCatId());
            return realmObject;
        }
    }

    /**
     * Writes one object straight into the table through native setters and returns its row index.
     * An object already managed by a Realm at the same path only returns its current row.
     * Otherwise a new row is created for the key; if a row with that idTavolo already exists,
     * throwDuplicatePrimaryKeyException raises an error and nothing is overwritten.
     */
    public static long insert(Realm realm, StatoLocaleTavoloItem object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        // Table, native pointer, column info and key column are fetched once, and the writes below
        // go through the raw table pointer rather than through a Row object.
        Table table = realm.getTable(StatoLocaleTavoloItem.class);
        long tableNativePtr = table.getNativePtr();
        StatoLocaleTavoloItemColumnInfo columnInfo = (StatoLocaleTavoloItemColumnInfo) realm.schema.getColumnInfo(StatoLocaleTavoloItem.class);
        long pkColumnIndex = table.getPrimaryKey();
        long rowIndex = Table.NO_MATCH;
        // The key boxed as an Object; this same value is what throwDuplicatePrimaryKeyException
        // receives when the key is taken.
        Object value = ((StatoLocaleTavoloItemRealmProxyInterface) object).realmGet$idTavolo();
        if (value != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((StatoLocaleTavoloItemRealmProxyInterface) object).realmGet$idTavolo());
        }
        if (rowIndex == Table.NO_MATCH) {
            // createRowWithPrimaryKey makes the row with its key already set, so the key column is
            // never written separately.
            rowIndex = OsObject.createRowWithPrimaryKey(realm.sharedRealm, table, ((StatoLocaleTavoloItemRealmProxyInterface) object).realmGet$idTavolo());
        } else {
            Table.throwDuplicatePrimaryKeyException(value);
        }
        // Registered before the links are written, so nested inserts that reach this object again
        // find this row in the cache.
        cache.put(object, rowIndex);
        // The trailing false on native writes stores each value as an ordinary value, not as a
        // default.
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isWorkingOnIndex, rowIndex, ((StatoLocaleTavoloItemRealmProxyInterface) object).realmGet$isWorkingOn(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isLockedOnlineIndex, rowIndex, ((StatoLocaleTavoloItemRealmProxyInterface) object).realmGet$isLockedOnline(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.hadComandaOnlineIndex, rowIndex, ((StatoLocaleTavoloItemRealmProxyInterface) object).realmGet$hadComandaOnline(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.shouldBeSentToServerIndex, rowIndex, ((StatoLocaleTavoloItemRealmProxyInterface) object).realmGet$shouldBeSentToServer(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.hasProposedCoversIndex, rowIndex, ((StatoLocaleTavoloItemRealmProxyInterface) object).realmGet$hasProposedCovers(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.hasAddedCoversIndex, rowIndex, ((StatoLocaleTavoloItemRealmProxyInterface) object).realmGet$hasAddedCovers(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.nextSendTimestampIndex, rowIndex, ((StatoLocaleTavoloItemRealmProxyInterface) object).realmGet$nextSendTimestamp(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.stopAutoSendTimestampIndex, rowIndex, ((StatoLocaleTavoloItemRealmProxyInterface) object).realmGet$stopAutoSendTimestamp(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.sendRequestTimestampIndex, rowIndex, ((StatoLocaleTavoloItemRealmProxyInterface) object).realmGet$sendRequestTimestamp(), false);

        ComandaItem comandaObj = ((StatoLocaleTavoloItemRealmProxyInterface) object).realmGet$comanda();
        // Only non-null links are written, since this row was just created and has no link to
        // clear. The target row comes from the cache when that object was already inserted in this
        // run, otherwise from a recursive insert of the target.
        if (comandaObj != null) {
            Long cachecomanda = cache.get(comandaObj);
            if (cachecomanda == null) {
                cachecomanda = ComandaItemRealmProxy.insert(realm, comandaObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.comandaIndex, rowIndex, cachecomanda, false);
        }

        ComandaGruppiItem gruppoCorrenteObj = ((StatoLocaleTavoloItemRealmProxyInterface) object).realmGet$gruppoCorrente();
        if (gruppoCorrenteObj != null) {
            Long cachegruppoCorrente = cache.get(gruppoCorrenteObj);
            if (cachegruppoCorrente == null) {
                cachegruppoCorrente = ComandaGruppiItemRealmProxy.insert(realm, gruppoCorrenteObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.gruppoCorrenteIndex, rowIndex, cachegruppoCorrente, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.menuCompositionOngoingIndex, rowIndex, ((StatoLocaleTavoloItemRealmProxyInterface) object).realmGet$menuCompositionOngoing(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.menuCompositionIdIndex, rowIndex, ((StatoLocaleTavoloItemRealmProxyInterface) object).realmGet$menuCompositionId(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.menuCompositionCurCatIdIndex, rowIndex, ((StatoLocaleTavoloItemRealmProxyInterface) object).realmGet$menuCompositionCurCatId(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.menuCompositionNextCatIdIndex, rowIndex, ((StatoLocaleTavoloItemRealmProxyInterface) object).realmGet$menuCompositionNextCatId(), false);
        return rowIndex;
    }

    /**
     * Inserts many objects with a single table lookup and column-info fetch for the whole run.
     * Objects already in the cache are skipped, and objects already managed in this Realm only
     * record their row; the rest follow the steps of the single insert, including the
     * duplicate-key error, which is thrown after earlier objects' rows have already been written.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(StatoLocaleTavoloItem.class);
        long tableNativePtr = table.getNativePtr();
        StatoLocaleTavoloItemColumnInfo columnInfo = (StatoLocaleTavoloItemColumnInfo) realm.schema.getColumnInfo(StatoLocaleTavoloItem.class);
        long pkColumnIndex = table.getPrimaryKey();
        StatoLocaleTavoloItem object = null;
        while (objects.hasNext()) {
            object = (StatoLocaleTavoloItem) objects.next();
            // Skips objects handled earlier in this run, including those inserted as link targets
            // of an earlier object, so each object is written once.
            if(cache.containsKey(object)) {
                continue;
            }
            // An object already stored in this file is not written again; its existing row index
            // is cached so later links to it resolve without a new insert.
            if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                continue;
            }
            long rowIndex = Table.NO_MATCH;
            Object value = ((StatoLocaleTavoloItemRealmProxyInterface) object).realmGet$idTavolo();
            if (value != null) {
                rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((StatoLocaleTavoloItemRealmProxyInterface) object).realmGet$idTavolo());
            }
            if (rowIndex == Table.NO_MATCH) {
                // The row is created with its key in place, as in the single insert; a taken key
                // raises the duplicate error instead.
                rowIndex = OsObject.createRowWithPrimaryKey(realm.sharedRealm, table, ((StatoLocaleTavoloItemRealmProxyInterface) object).realmGet$idTavolo());
            } else {
                Table.throwDuplicatePrimaryKeyException(value);
            }
            cache.put(object, rowIndex);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isWorkingOnIndex, rowIndex, ((StatoLocaleTavoloItemRealmProxyInterface) object).realmGet$isWorkingOn(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isLockedOnlineIndex, rowIndex, ((StatoLocaleTavoloItemRealmProxyInterface) object).realmGet$isLockedOnline(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.hadComandaOnlineIndex, rowIndex, ((StatoLocaleTavoloItemRealmProxyInterface) object).realmGet$hadComandaOnline(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.shouldBeSentToServerIndex, rowIndex, ((StatoLocaleTavoloItemRealmProxyInterface) object).realmGet$shouldBeSentToServer(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.hasProposedCoversIndex, rowIndex, ((StatoLocaleTavoloItemRealmProxyInterface) object).realmGet$hasProposedCovers(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.hasAddedCoversIndex, rowIndex, ((StatoLocaleTavoloItemRealmProxyInterface) object).realmGet$hasAddedCovers(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.nextSendTimestampIndex, rowIndex, ((StatoLocaleTavoloItemRealmProxyInterface) object).realmGet$nextSendTimestamp(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.stopAutoSendTimestampIndex, rowIndex, ((StatoLocaleTavoloItemRealmProxyInterface) object).realmGet$stopAutoSendTimestamp(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.sendRequestTimestampIndex, rowIndex, ((StatoLocaleTavoloItemRealmProxyInterface) object).realmGet$sendRequestTimestamp(), false);

            ComandaItem comandaObj = ((StatoLocaleTavoloItemRealmProxyInterface) object).realmGet$comanda();
            if (comandaObj != null) {
                Long cachecomanda = cache.get(comandaObj);
                if (cachecomanda == null) {
                    cachecomanda = ComandaItemRealmProxy.insert(realm, comandaObj, cache);
                }
                // Writes the link through the Table object here, storing the target row index as
                // the single insert does.
                table.setLink(columnInfo.comandaIndex, rowIndex, cachecomanda, false);
            }

            ComandaGruppiItem gruppoCorrenteObj = ((StatoLocaleTavoloItemRealmProxyInterface) object).realmGet$gruppoCorrente();
            if (gruppoCorrenteObj != null) {
                Long cachegruppoCorrente = cache.get(gruppoCorrenteObj);
                if (cachegruppoCorrente == null) {
                    cachegruppoCorrente = ComandaGruppiItemRealmProxy.insert(realm, gruppoCorrenteObj, cache);
                }
                table.setLink(columnInfo.gruppoCorrenteIndex, rowIndex, cachegruppoCorrente, false);
            }
            Table.nativeSetBoolean(tableNativePtr, columnInfo.menuCompositionOngoingIndex, rowIndex, ((StatoLocaleTavoloItemRealmProxyInterface) object).realmGet$menuCompositionOngoing(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.menuCompositionIdIndex, rowIndex, ((StatoLocaleTavoloItemRealmProxyInterface) object).realmGet$menuCompositionId(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.menuCompositionCurCatIdIndex, rowIndex, ((StatoLocaleTavoloItemRealmProxyInterface) object).realmGet$menuCompositionCurCatId(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.menuCompositionNextCatIdIndex, rowIndex, ((StatoLocaleTavoloItemRealmProxyInterface) object).realmGet$menuCompositionNextCatId(), false);
        }
    }

    /**
     * Same flow as insert, but an existing row with the same idTavolo is reused and overwritten
     * instead of raising an error, so calling it twice with equal keys leaves one row holding the
     * later values.
     */
    public static long insertOrUpdate(Realm realm, StatoLocaleTavoloItem object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(StatoLocaleTavoloItem.class);
        long tableNativePtr = table.getNativePtr();
        StatoLocaleTavoloItemColumnInfo columnInfo = (StatoLocaleTavoloItemColumnInfo) realm.schema.getColumnInfo(StatoLocaleTavoloItem.class);
        long pkColumnIndex = table.getPrimaryKey();
        long rowIndex = Table.NO_MATCH;
        Object value = ((StatoLocaleTavoloItemRealmProxyInterface) object).realmGet$idTavolo();
        if (value != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((StatoLocaleTavoloItemRealmProxyInterface) object).realmGet$idTavolo());
        }
        if (rowIndex == Table.NO_MATCH) {
            // Reached only when no row has this key; otherwise rowIndex already points at the
            // existing row, which every write below overwrites.
            rowIndex = OsObject.createRowWithPrimaryKey(realm.sharedRealm, table, ((StatoLocaleTavoloItemRealmProxyInterface) object).realmGet$idTavolo());
        }
        cache.put(object, rowIndex);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isWorkingOnIndex, rowIndex, ((StatoLocaleTavoloItemRealmProxyInterface) object).realmGet$isWorkingOn(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isLockedOnlineIndex, rowIndex, ((StatoLocaleTavoloItemRealmProxyInterface) object).realmGet$isLockedOnline(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.hadComandaOnlineIndex, rowIndex, ((StatoLocaleTavoloItemRealmProxyInterface) object).realmGet$hadComandaOnline(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.shouldBeSentToServerIndex, rowIndex, ((StatoLocaleTavoloItemRealmProxyInterface) object).realmGet$shouldBeSentToServer(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.hasProposedCoversIndex, rowIndex, ((StatoLocaleTavoloItemRealmProxyInterface) object).realmGet$hasProposedCovers(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.hasAddedCoversIndex, rowIndex, ((StatoLocaleTavoloItemRealmProxyInterface) object).realmGet$hasAddedCovers(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.nextSendTimestampIndex, rowIndex, ((StatoLocaleTavoloItemRealmProxyInterface) object).realmGet$nextSendTimestamp(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.stopAutoSendTimestampIndex, rowIndex, ((StatoLocaleTavoloItemRealmProxyInterface) object).realmGet$stopAutoSendTimestamp(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.sendRequestTimestampIndex, rowIndex, ((StatoLocaleTavoloItemRealmProxyInterface) object).realmGet$sendRequestTimestamp(), false);

        ComandaItem comandaObj = ((StatoLocaleTavoloItemRealmProxyInterface) object).realmGet$comanda();
        if (comandaObj != null) {
            Long cachecomanda = cache.get(comandaObj);
            if (cachecomanda == null) {
                // Nested targets go through insertOrUpdate too, so an existing ComandaItem row is
                // updated rather than rejected as a duplicate.
                cachecomanda = ComandaItemRealmProxy.insertOrUpdate(realm, comandaObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.comandaIndex, rowIndex, cachecomanda, false);
        } else {
            // A null link is cleared explicitly because the row may be an existing one whose old
            // link would otherwise survive the update.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.comandaIndex, rowIndex);
        }

        ComandaGruppiItem gruppoCorrenteObj = ((StatoLocaleTavoloItemRealmProxyInterface) object).realmGet$gruppoCorrente();
        if (gruppoCorrenteObj != null) {
            Long cachegruppoCorrente = cache.get(gruppoCorrenteObj);
            if (cachegruppoCorrente == null) {
                cachegruppoCorrente = ComandaGruppiItemRealmProxy.insertOrUpdate(realm, gruppoCorrenteObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.gruppoCorrenteIndex, rowIndex, cachegruppoCorrente, false);
        } else {
            // Same explicit clearing for gruppoCorrente, so an update with a null value removes
            // the stored link.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.gruppoCorrenteIndex, rowIndex);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.menuCompositionOngoingIndex, rowIndex, ((StatoLocaleTavoloItemRealmProxyInterface) object).realmGet$menuCompositionOngoing(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.menuCompositionIdIndex, rowIndex, ((StatoLocaleTavoloItemRealmProxyInterface) object).realmGet$menuCompositionId(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.menuCompositionCurCatIdIndex, rowIndex, ((StatoLocaleTavoloItemRealmProxyInterface) object).realmGet$menuCompositionCurCatId(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.menuCompositionNextCatIdIndex, rowIndex, ((StatoLocaleTavoloItemRealmProxyInterface) object).realmGet$menuCompositionNextCatId(), false);
        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate: cached objects are skipped, managed ones only record their row
     * index, and every other object creates or overwrites the row for its idTavolo. Two distinct
     * objects with the same key in one run leave the row with the later object's values, and both
     * map to that row in the cache.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(StatoLocaleTavoloItem.class);
        long tableNativePtr = table.getNativePtr();
        StatoLocaleTavoloItemColumnInfo columnInfo = (StatoLocaleTavoloItemColumnInfo) realm.schema.getColumnInfo(StatoLocaleTavoloItem.class);
        long pkColumnIndex = table.getPrimaryKey();
        StatoLocaleTavoloItem object = null;
        while (objects.hasNext()) {
            object = (StatoLocaleTavoloItem) objects.next();
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                continue;
            }
            long rowIndex = Table.NO_MATCH;
            Object value = ((StatoLocaleTavoloItemRealmProxyInterface) object).realmGet$idTavolo();
            if (value != null) {
                rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((StatoLocaleTavoloItemRealmProxyInterface) object).realmGet$idTavolo());
            }
            if (rowIndex == Table.NO_MATCH) {
                rowIndex = OsObject.createRowWithPrimaryKey(realm.sharedRealm, table, ((StatoLocaleTavoloItemRealmProxyInterface) object).realmGet$idTavolo());
            }
            cache.put(object, rowIndex);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isWorkingOnIndex, rowIndex, ((StatoLocaleTavoloItemRealmProxyInterface) object).realmGet$isWorkingOn(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isLockedOnlineIndex, rowIndex, ((StatoLocaleTavoloItemRealmProxyInterface) object).realmGet$isLockedOnline(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.hadComandaOnlineIndex, rowIndex, ((StatoLocaleTavoloItemRealmProxyInterface) object).realmGet$hadComandaOnline(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.shouldBeSentToServerIndex, rowIndex, ((StatoLocaleTavoloItemRealmProxyInterface) object).realmGet$shouldBeSentToServer(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.hasProposedCoversIndex, rowIndex, ((StatoLocaleTavoloItemRealmProxyInterface) object).realmGet$hasProposedCovers(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.hasAddedCoversIndex, rowIndex, ((StatoLocaleTavoloItemRealmProxyInterface) object).realmGet$hasAddedCovers(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.nextSendTimestampIndex, rowIndex, ((StatoLocaleTavoloItemRealmProxyInterface) object).realmGet$nextSendTimestamp(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.stopAutoSendTimestampIndex, rowIndex, ((StatoLocaleTavoloItemRealmProxyInterface) object).realmGet$stopAutoSendTimestamp(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.sendRequestTimestampIndex, rowIndex, ((StatoLocaleTavoloItemRealmProxyInterface) object).realmGet$sendRequestTimestamp(), false);

            ComandaItem comandaObj = ((StatoLocaleTavoloItemRealmProxyInterface) object).realmGet$comanda();
            if (comandaObj != null) {
                Long cachecomanda = cache.get(comandaObj);
                if (cachecomanda == null) {
                    cachecomanda = ComandaItemRealmProxy.insertOrUpdate(realm, comandaObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.comandaIndex, rowIndex, cachecomanda, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.comandaIndex, rowIndex);
            }

            ComandaGruppiItem gruppoCorrenteObj = ((StatoLocaleTavoloItemRealmProxyInterface) object).realmGet$gruppoCorrente();
            if (gruppoCorrenteObj != null) {
                Long cachegruppoCorrente = cache.get(gruppoCorrenteObj);
                if (cachegruppoCorrente == null) {
                    cachegruppoCorrente = ComandaGruppiItemRealmProxy.insertOrUpdate(realm, gruppoCorrenteObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.gruppoCorrenteIndex, rowIndex, cachegruppoCorrente, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.gruppoCorrenteIndex, rowIndex);
            }
            Table.nativeSetBoolean(tableNativePtr, columnInfo.menuCompositionOngoingIndex, rowIndex, ((StatoLocaleTavoloItemRealmProxyInterface) object).realmGet$menuCompositionOngoing(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.menuCompositionIdIndex, rowIndex, ((StatoLocaleTavoloItemRealmProxyInterface) object).realmGet$menuCompositionId(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.menuCompositionCurCatIdIndex, rowIndex, ((StatoLocaleTavoloItemRealmProxyInterface) object).realmGet$menuCompositionCurCatId(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.menuCompositionNextCatIdIndex, rowIndex, ((StatoLocaleTavoloItemRealmProxyInterface) object).realmGet$menuCompositionNextCatId(), false);
        }
    }

    /**
     * Produces an unmanaged copy whose links are copied recursively, each one level deeper, until
     * maxDepth. Each source object maps to a single copy in the cache, so shared targets stay
     * shared and cycles end. A call already past the limit returns null: with maxDepth 2 a call at
     * depth 3 returns null at once, which is how links beyond the limit end up null.
     */
    public static StatoLocaleTavoloItem createDetachedCopy(StatoLocaleTavoloItem realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        StatoLocaleTavoloItem unmanagedObject;
        if (cachedObject != null) {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                // A copy made at the same or a shallower depth already has at least as many levels
                // filled, so it is reused; a copy cached at depth 1 and reached again at depth 2
                // is returned at once.
                return (StatoLocaleTavoloItem)cachedObject.object;
            }
            // Reached now at a shallower depth than before, for example depth 1 after a first
            // visit at depth 3, the same instance is refilled so its links can reach two more
            // levels, and every holder of that instance sees the deeper result.
            unmanagedObject = (StatoLocaleTavoloItem)cachedObject.object;
            cachedObject.minDepth = currentDepth;
        } else {
            unmanagedObject = new StatoLocaleTavoloItem();
            // Cached before the fields are filled, so a cycle leading back to realmObject finds
            // this instance instead of recursing without end.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        }
        ((StatoLocaleTavoloItemRealmProxyInterface) unmanagedObject).realmSet$idTavolo(((StatoLocaleTavoloItemRealmProxyInterface) realmObject).realmGet$idTavolo());
        ((StatoLocaleTavoloItemRealmProxyInterface) unmanagedObject).realmSet$isWorkingOn(((StatoLocaleTavoloItemRealmProxyInterface) realmObject).realmGet$isWorkingOn());
        ((StatoLocaleTavoloItemRealmProxyInterface) unmanagedObject).realmSet$isLockedOnline(((StatoLocaleTavoloItemRealmProxyInterface) realmObject).realmGet$isLockedOnline());
        ((StatoLocaleTavoloItemRealmProxyInterface) unmanagedObject).realmSet$hadComandaOnline(((StatoLocaleTavoloItemRealmProxyInterface) realmObject).realmGet$hadComandaOnline());
        ((StatoLocaleTavoloItemRealmProxyInterface) unmanagedObject).realmSet$shouldBeSentToServer(((StatoLocaleTavoloItemRealmProxyInterface) realmObject).realmGet$shouldBeSentToServer());
        ((StatoLocaleTavoloItemRealmProxyInterface) unmanagedObject).realmSet$hasProposedCovers(((StatoLocaleTavoloItemRealmProxyInterface) realmObject).realmGet$hasProposedCovers());
        ((StatoLocaleTavoloItemRealmProxyInterface) unmanagedObject).realmSet$hasAddedCovers(((StatoLocaleTavoloItemRealmProxyInterface) realmObject).realmGet$hasAddedCovers());
        ((StatoLocaleTavoloItemRealmProxyInterface) unmanagedObject).realmSet$nextSendTimestamp(((StatoLocaleTavoloItemRealmProxyInterface) realmObject).realmGet$nextSendTimestamp());
        ((StatoLocaleTavoloItemRealmProxyInterface) unmanagedObject).realmSet$stopAutoSendTimestamp(((StatoLocaleTavoloItemRealmProxyInterface) realmObject).realmGet$stopAutoSendTimestamp());
        ((StatoLocaleTavoloItemRealmProxyInterface) unmanagedObject).realmSet$sendRequestTimestamp(((StatoLocaleTavoloItemRealmProxyInterface) realmObject).realmGet$sendRequestTimestamp());

        // Deep copy of comanda
        ((StatoLocaleTavoloItemRealmProxyInterface) unmanagedObject).realmSet$comanda(ComandaItemRealmProxy.createDetachedCopy(((StatoLocaleTavoloItemRealmProxyInterface) realmObject).realmGet$comanda(), currentDepth + 1, maxDepth, cache));

        // Deep copy of gruppoCorrente
        ((StatoLocaleTavoloItemRealmProxyInterface) unmanagedObject).realmSet$gruppoCorrente(ComandaGruppiItemRealmProxy.createDetachedCopy(((StatoLocaleTavoloItemRealmProxyInterface) realmObject).realmGet$gruppoCorrente(), currentDepth + 1, maxDepth, cache));
        ((StatoLocaleTavoloItemRealmProxyInterface) unmanagedObject).realmSet$menuCompositionOngoing(((StatoLocaleTavoloItemRealmProxyInterface) realmObject).realmGet$menuCompositionOngoing());
        ((StatoLocaleTavoloItemRealmProxyInterface) unmanagedObject).realmSet$menuCompositionId(((StatoLocaleTavoloItemRealmProxyInterface) realmObject).realmGet$menuCompositionId());
        ((StatoLocaleTavoloItemRealmProxyInterface) unmanagedObject).realmSet$menuCompositionCurCatId(((StatoLocaleTavoloItemRealmProxyInterface) realmObject).realmGet$menuCompositionCurCatId());
        ((StatoLocaleTavoloItemRealmProxyInterface) unmanagedObject).realmSet$menuCompositionNextCatId(((StatoLocaleTavoloItemRealmProxyInterface) realmObject).realmGet$menuCompositionNextCatId());
        // The result is unmanaged, so later changes to it do not touch the Realm until it is
        // copied back with copyOrUpdate or insertOrUpdate.
        return unmanagedObject;
    }

    /**
     * Overwrites every field of the managed realmObject with newObject's values, leaving the key
     * alone because the row was found by that key. Links follow the same cache-or-copy rule as
     * copy, but always pass true, so nested objects are also copied with update enabled; a null
     * link in newObject clears the stored link.
     */
    static StatoLocaleTavoloItem update(Realm realm, StatoLocaleTavoloItem realmObject, StatoLocaleTavoloItem newObject, Map<RealmModel, RealmObjectProxy> cache) {
        ((StatoLocaleTavoloItemRealmProxyInterface) realmObject).realmSet$isWorkingOn(((StatoLocaleTavoloItemRealmProxyInterface) newObject).realmGet$isWorkingOn());
        ((StatoLocaleTavoloItemRealmProxyInterface) realmObject).realmSet$isLockedOnline(((StatoLocaleTavoloItemRealmProxyInterface) newObject).realmGet$isLockedOnline());
        ((StatoLocaleTavoloItemRealmProxyInterface) realmObject).realmSet$hadComandaOnline(((StatoLocaleTavoloItemRealmProxyInterface) newObject).realmGet$hadComandaOnline());
        ((StatoLocaleTavoloItemRealmProxyInterface) realmObject).realmSet$shouldBeSentToServer(((StatoLocaleTavoloItemRealmProxyInterface) newObject).realmGet$shouldBeSentToServer());
        ((StatoLocaleTavoloItemRealmProxyInterface) realmObject).realmSet$hasProposedCovers(((StatoLocaleTavoloItemRealmProxyInterface) newObject).realmGet$hasProposedCovers());
        ((StatoLocaleTavoloItemRealmProxyInterface) realmObject).realmSet$hasAddedCovers(((StatoLocaleTavoloItemRealmProxyInterface) newObject).realmGet$hasAddedCovers());
        ((StatoLocaleTavoloItemRealmProxyInterface) realmObject).realmSet$nextSendTimestamp(((StatoLocaleTavoloItemRealmProxyInterface) newObject).realmGet$nextSendTimestamp());
        ((StatoLocaleTavoloItemRealmProxyInterface) realmObject).realmSet$stopAutoSendTimestamp(((StatoLocaleTavoloItemRealmProxyInterface) newObject).realmGet$stopAutoSendTimestamp());
        ((StatoLocaleTavoloItemRealmProxyInterface) realmObject).realmSet$sendRequestTimestamp(((StatoLocaleTavoloItemRealmProxyInterface) newObject).realmGet$sendRequestTimestamp());
        ComandaItem comandaObj = ((StatoLocaleTavoloItemRealmProxyInterface) newObject).realmGet$comanda();
        if (comandaObj != null) {
            // Cache hits are managed results of earlier steps in this operation and are linked as
            // they are.
            ComandaItem cachecomanda = (ComandaItem) cache.get(comandaObj);
            if (cachecomanda != null) {
                ((StatoLocaleTavoloItemRealmProxyInterface) realmObject).realmSet$comanda(cachecomanda);
            } else {
                ((StatoLocaleTavoloItemRealmProxyInterface) realmObject).realmSet$comanda(ComandaItemRealmProxy.copyOrUpdate(realm, comandaObj, true, cache));
            }
        } else {
            ((StatoLocaleTavoloItemRealmProxyInterface) realmObject).realmSet$comanda(null);
        }
        ComandaGruppiItem gruppoCorrenteObj = ((StatoLocaleTavoloItemRealmProxyInterface) newObject).realmGet$gruppoCorrente();
        if (gruppoCorrenteObj != null) {
            ComandaGruppiItem cachegruppoCorrente = (ComandaGruppiItem) cache.get(gruppoCorrenteObj);
            if (cachegruppoCorrente != null) {
                ((StatoLocaleTavoloItemRealmProxyInterface) realmObject).realmSet$gruppoCorrente(cachegruppoCorrente);
            } else {
                ((StatoLocaleTavoloItemRealmProxyInterface) realmObject).realmSet$gruppoCorrente(ComandaGruppiItemRealmProxy.copyOrUpdate(realm, gruppoCorrenteObj, true, cache));
            }
        } else {
            ((StatoLocaleTavoloItemRealmProxyInterface) realmObject).realmSet$gruppoCorrente(null);
        }
        ((StatoLocaleTavoloItemRealmProxyInterface) realmObject).realmSet$menuCompositionOngoing(((StatoLocaleTavoloItemRealmProxyInterface) newObject).realmGet$menuCompositionOngoing());
        ((StatoLocaleTavoloItemRealmProxyInterface) realmObject).realmSet$menuCompositionId(((StatoLocaleTavoloItemRealmProxyInterface) newObject).realmGet$menuCompositionId());
        ((StatoLocaleTavoloItemRealmProxyInterface) realmObject).realmSet$menuCompositionCurCatId(((StatoLocaleTavoloItemRealmProxyInterface) newObject).realmGet$menuCompositionCurCatId());
        ((StatoLocaleTavoloItemRealmProxyInterface) realmObject).realmSet$menuCompositionNextCatId(((StatoLocaleTavoloItemRealmProxyInterface) newObject).realmGet$menuCompositionNextCatId());
        // Returns the same managed proxy it received, now holding newObject's values.
        return realmObject;
    }

    /**
     * Returns "Invalid object" for a deleted object or a closed Realm instead of throwing from the
     * getters. Links are shown only as their class name or null, so printing never walks into
     * linked objects or cycles; a row with idTavolo 4 starts as "StatoLocaleTavoloItem =
     * proxy[{idTavolo:4},{isWorkingOn:false},...".
     */
    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("StatoLocaleTavoloItem = proxy[");
        stringBuilder.append("{idTavolo:");
        stringBuilder.append(realmGet$idTavolo());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isWorkingOn:");
        stringBuilder.append(realmGet$isWorkingOn());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isLockedOnline:");
        stringBuilder.append(realmGet$isLockedOnline());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{hadComandaOnline:");
        stringBuilder.append(realmGet$hadComandaOnline());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{shouldBeSentToServer:");
        stringBuilder.append(realmGet$shouldBeSentToServer());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{hasProposedCovers:");
        stringBuilder.append(realmGet$hasProposedCovers());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{hasAddedCovers:");
        stringBuilder.append(realmGet$hasAddedCovers());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{nextSendTimestamp:");
        stringBuilder.append(realmGet$nextSendTimestamp());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{stopAutoSendTimestamp:");
        stringBuilder.append(realmGet$stopAutoSendTimestamp());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{sendRequestTimestamp:");
        stringBuilder.append(realmGet$sendRequestTimestamp());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{comanda:");
        // Only presence is shown for the link, which still resolves it through realmGet$comanda to
        // test for null.
        stringBuilder.append(realmGet$comanda() != null ? "ComandaItem" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{gruppoCorrente:");
        stringBuilder.append(realmGet$gruppoCorrente() != null ? "ComandaGruppiItem" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{menuCompositionOngoing:");
        stringBuilder.append(realmGet$menuCompositionOngoing());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{menuCompositionId:");
        stringBuilder.append(realmGet$menuCompositionId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{menuCompositionCurCatId:");
        stringBuilder.append(realmGet$menuCompositionCurCatId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{menuCompositionNextCatId:");
        stringBuilder.append(realmGet$menuCompositionNextCatId());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Gives Realm code access to the Realm and row behind this object; null on a proxy that never
     * received a context.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Hashes the Realm path, table name and row index, the same three values equals compares, so
     * equal proxies hash alike. With a null path and table name and row 5: 17 becomes 527, then
     * 16337, then 31 * 16337 + 5 = 506452. The hash changes if the row's index changes.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal when they point at the same row of the same table in a Realm file at
     * the same path; field values are not compared. Separately fetched proxies of one row are
     * therefore equal, while an unmanaged object with identical values is not, because getClass
     * differs.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        if (getClass() != obj.getClass()) {
            return false;
        }
        StatoLocaleTavoloItemRealmProxy aStatoLocaleTavoloItem = (StatoLocaleTavoloItemRealmProxy)obj;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aStatoLocaleTavoloItem.proxyState.getRealm$realm().getPath();
        // Null-safe path comparison: equal when both paths are null or both are equal strings.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aStatoLocaleTavoloItem.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Compared last; with path and table already equal, the row index alone decides whether
        // both proxies refer to the same object.
        if (proxyState.getRow$realm().getIndex() != aStatoLocaleTavoloItem.proxyState.getRow$realm().getIndex()) return false;

        return true;
    }
}

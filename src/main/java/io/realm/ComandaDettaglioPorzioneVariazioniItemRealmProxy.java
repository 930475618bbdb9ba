/*
 * Maps the ComandaDettaglioPorzioneVariazioniItem model onto a Realm table of 15 columns. These
 * are a nullable string primary key, nullable integer, double, string and date columns, four
 * non-nullable booleans and one link to ComandaDettaglioPorzioneVariazioneUIItem. The nested
 * column-info class finds each column's index by name, and the accessors read and write the bound
 * row through proxyState using those indices. Static helpers create or check the schema, turn JSON
 * or unmanaged objects into rows, and turn rows back into unmanaged objects, each calling the
 * linked class's matching helper for the link. The copy and insert helpers share a per-call cache
 * so an object reached twice maps to one row.
 */
package io.realm;

import android.annotation.TargetApi;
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
import io.realm.internal.android.JsonUtils;
import io.realm.log.RealmLog;

import it.caldetec.easypos.data.db.beans.ComandaDettaglioPorzioneVariazioneUIItem;
import it.caldetec.easypos.data.db.beans.ComandaDettaglioPorzioneVariazioniItem;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Managed form of the model: an instance is bound to one table row, and every getter and setter
 * below goes to that row through proxyState. In this file it is only created while an object
 * context has been set, as in createOrUpdateUsingJsonObject and copyOrUpdate. Unmanaged instances
 * are the base model class itself, which createUsingJsonStream and createDetachedCopy build.
 */
public class ComandaDettaglioPorzioneVariazioniItemRealmProxy extends ComandaDettaglioPorzioneVariazioniItem
    implements RealmObjectProxy, ComandaDettaglioPorzioneVariazioniItemRealmProxyInterface {

    /**
     * Holds the column index of each model field for one table, so accessors address columns by
     * number rather than by name. Adding a field means adding an index here, a line in the first
     * constructor and in copy(src, dst), raising the count of 15 here and in validateTable, and
     * adding the name to FIELD_NAMES and createRealmObjectSchema.
     */
    static final class ComandaDettaglioPorzioneVariazioniItemColumnInfo extends ColumnInfo {

        /**
         * Each ...Index field holds the position of the same-named column as resolved by name in
         * the first constructor. The numbers follow the table's actual layout, so they can differ
         * between files and do not follow the order of declaration here.
         */
        long primaryKeyIndex;
        long numeroRigaIndex;
        long prezzoIndex;
        long ordinamentoIndex;
        long idVariazioneIndex;
        long descrizioneIndex;
        long idIndex;
        long tipoVariazioneOriginaleIndex;
        long tipoVariazioneIndex;
        long isStampatoIndex;
        long oraStampaIndex;
        long isModificatoIndex;
        long isEliminatoIndex;
        long isLocalIndex;
        /**
         * Index of the link column; its cell holds the row index of a
         * ComandaDettaglioPorzioneVariazioneUIItem row or a null link, and it is read with getLink
         * and isNullLink rather than as a plain value.
         */
        long comandaDettaglioPorzioneVariazioneUIIndex;

        /**
         * Resolves each index from the live table: addColumnDetails looks the column up by name
         * with the expected type and returns its index. validateTable builds one of these after
         * checking the column count and before checking each field's type and nullability.
         */
        ComandaDettaglioPorzioneVariazioniItemColumnInfo(SharedRealm realm, Table table) {
            // Sized for the 15 columns registered below; this count has to stay equal to the
            // number of addColumnDetails calls and to the 15 checked in validateTable.
            super(15);
            this.primaryKeyIndex = addColumnDetails(table, "primaryKey", RealmFieldType.STRING);
            this.numeroRigaIndex = addColumnDetails(table, "numeroRiga", RealmFieldType.INTEGER);
            this.prezzoIndex = addColumnDetails(table, "prezzo", RealmFieldType.DOUBLE);
            this.ordinamentoIndex = addColumnDetails(table, "ordinamento", RealmFieldType.INTEGER);
            this.idVariazioneIndex = addColumnDetails(table, "idVariazione", RealmFieldType.INTEGER);
            this.descrizioneIndex = addColumnDetails(table, "descrizione", RealmFieldType.STRING);
            this.idIndex = addColumnDetails(table, "id", RealmFieldType.INTEGER);
            this.tipoVariazioneOriginaleIndex = addColumnDetails(table, "tipoVariazioneOriginale", RealmFieldType.INTEGER);
            this.tipoVariazioneIndex = addColumnDetails(table, "tipoVariazione", RealmFieldType.INTEGER);
            this.isStampatoIndex = addColumnDetails(table, "isStampato", RealmFieldType.BOOLEAN);
            this.oraStampaIndex = addColumnDetails(table, "oraStampa", RealmFieldType.DATE);
            this.isModificatoIndex = addColumnDetails(table, "isModificato", RealmFieldType.BOOLEAN);
            this.isEliminatoIndex = addColumnDetails(table, "isEliminato", RealmFieldType.BOOLEAN);
            this.isLocalIndex = addColumnDetails(table, "isLocal", RealmFieldType.BOOLEAN);
            this.comandaDettaglioPorzioneVariazioneUIIndex = addColumnDetails(table, "comandaDettaglioPorzioneVariazioneUI", RealmFieldType.OBJECT);
        }

        /**
         * Copy constructor used by copy(boolean): the superclass takes the mutability flag, then
         * copy(src, this) fills in all 15 indices so the new object starts with the same column
         * numbers as src.
         */
        ComandaDettaglioPorzioneVariazioniItemColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new ComandaDettaglioPorzioneVariazioniItemColumnInfo(this, mutable);
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final ComandaDettaglioPorzioneVariazioniItemColumnInfo src = (ComandaDettaglioPorzioneVariazioniItemColumnInfo) rawSrc;
            final ComandaDettaglioPorzioneVariazioniItemColumnInfo dst = (ComandaDettaglioPorzioneVariazioniItemColumnInfo) rawDst;
            dst.primaryKeyIndex = src.primaryKeyIndex;
            dst.numeroRigaIndex = src.numeroRigaIndex;
            dst.prezzoIndex = src.prezzoIndex;
            dst.ordinamentoIndex = src.ordinamentoIndex;
            dst.idVariazioneIndex = src.idVariazioneIndex;
            dst.descrizioneIndex = src.descrizioneIndex;
            dst.idIndex = src.idIndex;
            dst.tipoVariazioneOriginaleIndex = src.tipoVariazioneOriginaleIndex;
            dst.tipoVariazioneIndex = src.tipoVariazioneIndex;
            dst.isStampatoIndex = src.isStampatoIndex;
            dst.oraStampaIndex = src.oraStampaIndex;
            dst.isModificatoIndex = src.isModificatoIndex;
            dst.isEliminatoIndex = src.isEliminatoIndex;
            dst.isLocalIndex = src.isLocalIndex;
            dst.comandaDettaglioPorzioneVariazioneUIIndex = src.comandaDettaglioPorzioneVariazioneUIIndex;
        }
    }

    /**
     * Column indices for this proxy's table, taken from the object context in
     * realm$injectObjectContext; null until then, so no accessor can run on a proxy that has not
     * been injected.
     */
    private ComandaDettaglioPorzioneVariazioniItemColumnInfo columnInfo;
    /**
     * Per-proxy binding state: the owning Realm, the row, whether defaults are accepted during
     * construction and which fields to skip. It is also null until realm$injectObjectContext runs,
     * and the constructor body needs it already set.
     */
    private ProxyState<ComandaDettaglioPorzioneVariazioniItem> proxyState;
    /**
     * Field names in the same order as the column-info constructor and createRealmObjectSchema;
     * filled once in the static block and handed out read-only by getFieldNames.
     */
    private static final List<String> FIELD_NAMES;
    static {
        List<String> fieldNames = new ArrayList<String>();
        fieldNames.add("primaryKey");
        fieldNames.add("numeroRiga");
        fieldNames.add("prezzo");
        fieldNames.add("ordinamento");
        fieldNames.add("idVariazione");
        fieldNames.add("descrizione");
        fieldNames.add("id");
        fieldNames.add("tipoVariazioneOriginale");
        fieldNames.add("tipoVariazione");
        fieldNames.add("isStampato");
        fieldNames.add("oraStampa");
        fieldNames.add("isModificato");
        fieldNames.add("isEliminato");
        fieldNames.add("isLocal");
        fieldNames.add("comandaDettaglioPorzioneVariazioneUI");
        // Wrapped unmodifiable so callers of getFieldNames cannot change the shared list; add,
        // remove or set on it throws UnsupportedOperationException.
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    /**
     * proxyState has no initializer, so realm$injectObjectContext must already have run before
     * this body, or this line throws NullPointerException. Before this line the setters take their
     * under-construction branch, which may skip writes or write defaults; after it they check the
     * Realm and write straight to the row.
     */
    ComandaDettaglioPorzioneVariazioniItemRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Binds the proxy to the row described by the current object context. The early return makes
     * repeated calls harmless: the first call wins and later ones keep the existing binding even
     * if the context has changed since.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }

        // The context must have been filled by the caller through objectContext.set before the
        // proxy is created; createOrUpdateUsingJsonObject and copyOrUpdate set it just before new
        // and clear it in a finally block right after.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (ComandaDettaglioPorzioneVariazioniItemColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<ComandaDettaglioPorzioneVariazioniItem>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // Copies the accept-default flag and the excluded field names; the setters consult these
        // two only while the object is still under construction.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Reads the key string straight from the row after checking the owning Realm is still usable;
     * validateTable requires this column to be nullable, so null is a legal result.
     */
    @SuppressWarnings("cast")
    public String realmGet$primaryKey() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.primaryKeyIndex);
    }

    /**
     * The key can only be given while the row is created, because createObjectInternal and
     * createRowWithPrimaryKey take it up front, so a construction-time assignment has nothing left
     * to do. After construction, a call first runs the Realm validity check and then always throws
     * RealmException, whatever the value.
     */
    public void realmSet$primaryKey(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the primary key is always ignored.
            return;
        }

        // Primary key fields are not allowed to be changed after they have been set.
        proxyState.getRealm$realm().checkIfValid();
        throw new RealmException("Primary key field 'primaryKey' cannot be changed after object was created.");
    }

    /**
     * Nullable integer column read as a boxed Integer: the isNull test returns null before getLong
     * is called, so a null cell and a stored 0 stay distinct. The long read back is narrowed with
     * (int).
     */
    @SuppressWarnings("cast")
    public Integer realmGet$numeroRiga() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.numeroRigaIndex)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.numeroRigaIndex);
    }

    /**
     * Two paths. While the proxy is under construction the call is either ignored, when the
     * context's accept-default flag is false, or written through the table with a trailing true,
     * and no validity check is made. After construction the Realm is checked and the value is
     * written or nulled on the row.
     */
    public void realmSet$numeroRiga(Integer value) {
        if (proxyState.isUnderConstruction()) {
            // With the flag off, any assignment made while the proxy is being built leaves the
            // row's cell as it already is; copyOrUpdate relies on this when it wraps an existing
            // row.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            // A boxed null is stored with setNull, so it reads back as null and not as 0.
            if (value == null) {
                row.getTable().setNull(columnInfo.numeroRigaIndex, row.getIndex(), true);
            } else {
                row.getTable().setLong(columnInfo.numeroRigaIndex, row.getIndex(), value, true);
            }
            return;
        }

        // Outside construction the owning Realm must pass checkIfValid before the row-level
        // setters write anything.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.numeroRigaIndex);
        } else {
            proxyState.getRow$realm().setLong(columnInfo.numeroRigaIndex, value);
        }
    }

    /**
     * Double column read like numeroRiga: the isNull test comes first, so a null cell reads as
     * null rather than 0.0.
     */
    @SuppressWarnings("cast")
    public Double realmGet$prezzo() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.prezzoIndex)) {
            return null;
        }
        return (double) proxyState.getRow$realm().getDouble(columnInfo.prezzoIndex);
    }

    /**
     * Same two-path pattern as realmSet$numeroRiga, writing with setDouble; a null Double becomes
     * a null cell on both paths.
     */
    public void realmSet$prezzo(Double value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.prezzoIndex, row.getIndex(), true);
            } else {
                row.getTable().setDouble(columnInfo.prezzoIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.prezzoIndex);
        } else {
            proxyState.getRow$realm().setDouble(columnInfo.prezzoIndex, value);
        }
    }

    /**
     * Nullable integer, read with the same null-first test as numeroRiga so that null and 0 remain
     * different results.
     */
    @SuppressWarnings("cast")
    public Integer realmGet$ordinamento() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.ordinamentoIndex)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.ordinamentoIndex);
    }

    /**
     * Mirrors realmSet$numeroRiga for the ordinamento column: skipped or defaulted during
     * construction, checked and written afterwards, null mapped to setNull.
     */
    public void realmSet$ordinamento(Integer value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.ordinamentoIndex, row.getIndex(), true);
            } else {
                row.getTable().setLong(columnInfo.ordinamentoIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.ordinamentoIndex);
        } else {
            proxyState.getRow$realm().setLong(columnInfo.ordinamentoIndex, value);
        }
    }

    /**
     * Nullable integer read with the null-first test; returns null for a null cell, otherwise the
     * stored long narrowed to int.
     */
    @SuppressWarnings("cast")
    public Integer realmGet$idVariazione() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.idVariazioneIndex)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.idVariazioneIndex);
    }

    /**
     * Same construction and post-construction paths as the other boxed integer setters, applied to
     * idVariazione.
     */
    public void realmSet$idVariazione(Integer value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.idVariazioneIndex, row.getIndex(), true);
            } else {
                row.getTable().setLong(columnInfo.idVariazioneIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.idVariazioneIndex);
        } else {
            proxyState.getRow$realm().setLong(columnInfo.idVariazioneIndex, value);
        }
    }

    /**
     * Unlike the numeric getters there is no separate isNull test; the string from getString is
     * returned as it comes.
     */
    @SuppressWarnings("cast")
    public String realmGet$descrizione() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.descrizioneIndex);
    }

    /**
     * Strings follow the same two paths: null is stored with setNull and any other value with
     * setString, so an empty string and null remain different stored values.
     */
    public void realmSet$descrizione(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.descrizioneIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.descrizioneIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.descrizioneIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.descrizioneIndex, value);
        }
    }

    /**
     * Nullable integer read for the id column; null and 0 stay distinct because isNull is tested
     * before getLong.
     */
    @SuppressWarnings("cast")
    public Integer realmGet$id() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.idIndex)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.idIndex);
    }

    /**
     * Same two-path pattern as realmSet$numeroRiga for the id column; this is an ordinary field,
     * not the table's primary key, so it can be changed at any time.
     */
    public void realmSet$id(Integer value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.idIndex, row.getIndex(), true);
            } else {
                row.getTable().setLong(columnInfo.idIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.idIndex);
        } else {
            proxyState.getRow$realm().setLong(columnInfo.idIndex, value);
        }
    }

    /**
     * Nullable integer read for tipoVariazioneOriginale with the same null-first test.
     */
    @SuppressWarnings("cast")
    public Integer realmGet$tipoVariazioneOriginale() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.tipoVariazioneOriginaleIndex)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.tipoVariazioneOriginaleIndex);
    }

    /**
     * Same two-path pattern as the other boxed integer setters; null clears the cell on both
     * paths.
     */
    public void realmSet$tipoVariazioneOriginale(Integer value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.tipoVariazioneOriginaleIndex, row.getIndex(), true);
            } else {
                row.getTable().setLong(columnInfo.tipoVariazioneOriginaleIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.tipoVariazioneOriginaleIndex);
        } else {
            proxyState.getRow$realm().setLong(columnInfo.tipoVariazioneOriginaleIndex, value);
        }
    }

    /**
     * Nullable integer read for tipoVariazione with the same null-first test.
     */
    @SuppressWarnings("cast")
    public Integer realmGet$tipoVariazione() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.tipoVariazioneIndex)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.tipoVariazioneIndex);
    }

    /**
     * Same two-path pattern as the other boxed integer setters, applied to tipoVariazione.
     */
    public void realmSet$tipoVariazione(Integer value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.tipoVariazioneIndex, row.getIndex(), true);
            } else {
                row.getTable().setLong(columnInfo.tipoVariazioneIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.tipoVariazioneIndex);
        } else {
            proxyState.getRow$realm().setLong(columnInfo.tipoVariazioneIndex, value);
        }
    }

    /**
     * Backed by a non-nullable column, since validateTable rejects a nullable one, so the
     * primitive boolean is read with no null test.
     */
    @SuppressWarnings("cast")
    public boolean realmGet$isStampato() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isStampatoIndex);
    }

    /**
     * Primitive argument, so there is no null branch; during construction the value is written
     * through the table only when defaults are accepted.
     */
    public void realmSet$isStampato(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.isStampatoIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.isStampatoIndex, value);
    }

    /**
     * Nullable date: null is tested first, otherwise the stored timestamp comes back as a
     * java.util.Date.
     */
    @SuppressWarnings("cast")
    public Date realmGet$oraStampa() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.oraStampaIndex)) {
            return null;
        }
        return (java.util.Date) proxyState.getRow$realm().getDate(columnInfo.oraStampaIndex);
    }

    /**
     * Dates go through setDate on both paths, and a null Date clears the cell.
     */
    public void realmSet$oraStampa(Date value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.oraStampaIndex, row.getIndex(), true);
            } else {
                row.getTable().setDate(columnInfo.oraStampaIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.oraStampaIndex);
        } else {
            proxyState.getRow$realm().setDate(columnInfo.oraStampaIndex, value);
        }
    }

    /**
     * Non-nullable boolean column, read without a null test like isStampato.
     */
    @SuppressWarnings("cast")
    public boolean realmGet$isModificato() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isModificatoIndex);
    }

    /**
     * Same pattern as realmSet$isStampato: no null case, construction-time write only when
     * defaults are accepted.
     */
    public void realmSet$isModificato(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.isModificatoIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.isModificatoIndex, value);
    }

    /**
     * Non-nullable and indexed boolean column (see validateTable), read without a null test.
     */
    @SuppressWarnings("cast")
    public boolean realmGet$isEliminato() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isEliminatoIndex);
    }

    /**
     * Same pattern as realmSet$isStampato for the isEliminato column.
     */
    public void realmSet$isEliminato(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.isEliminatoIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.isEliminatoIndex, value);
    }

    /**
     * Non-nullable boolean column, read without a null test.
     */
    @SuppressWarnings("cast")
    public boolean realmGet$isLocal() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isLocalIndex);
    }

    /**
     * Same pattern as realmSet$isStampato for the isLocal column.
     */
    public void realmSet$isLocal(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.isLocalIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.isLocalIndex, value);
    }

    /**
     * Returns null for an empty link; otherwise asks the owning Realm for a
     * ComandaDettaglioPorzioneVariazioneUIItem bound to the linked row index, so the result is
     * addressed by row and is not a copy of the target.
     */
    @SuppressWarnings("cast")
    public ComandaDettaglioPorzioneVariazioneUIItem realmGet$comandaDettaglioPorzioneVariazioneUI() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.comandaDettaglioPorzioneVariazioneUIIndex)) {
            return null;
        }
        return proxyState.getRealm$realm().get(ComandaDettaglioPorzioneVariazioneUIItem.class, proxyState.getRow$realm().getLink(columnInfo.comandaDettaglioPorzioneVariazioneUIIndex), false, Collections.<String>emptyList());
    }

    /**
     * Sets or clears the link. During construction an unmanaged value is first copied into this
     * Realm; after construction unmanaged values are refused. In both cases the target must be
     * valid and belong to the very same Realm instance, and only its row index is stored.
     */
    public void realmSet$comandaDettaglioPorzioneVariazioneUI(ComandaDettaglioPorzioneVariazioneUIItem value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // Skipped when the field is excluded; createOrUpdateUsingJsonObject excludes this link
            // when the JSON carries it, so nothing is written here while the object is built and
            // the JSON value set afterwards decides the link.
            if (proxyState.getExcludeFields$realm().contains("comandaDettaglioPorzioneVariazioneUI")) {
                return;
            }
            // copyToRealm turns an unmanaged target into a managed one first; the cast means this
            // branch needs the owning instance to be a Realm.
            if (value != null && !RealmObject.isManaged(value)) {
                value = ((Realm) proxyState.getRealm$realm()).copyToRealm(value);
            }

            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.comandaDettaglioPorzioneVariazioneUIIndex);
            } else {
                // Runs after the copy, so a freshly copied value passes; a managed target that is
                // no longer valid fails here with IllegalArgumentException.
                if (!RealmObject.isValid(value)) {
                    throw new IllegalArgumentException("'value' is not a valid managed object.");
                }
                // Compares Realm instances by identity, so a target from another instance is
                // refused even if it is open on the same file.
                if (((RealmObjectProxy)value).realmGet$proxyState().getRealm$realm() != proxyState.getRealm$realm()) {
                    throw new IllegalArgumentException("'value' belongs to a different Realm.");
                }
                // Stores the target's row index in the link cell, with the same trailing true as
                // the other construction-time writes.
                row.getTable().setLink(columnInfo.comandaDettaglioPorzioneVariazioneUIIndex, row.getIndex(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex(), true);
            }
            return;
        }

        // After construction nothing is copied: an unmanaged target throws
        // IllegalArgumentException instead of being added to the Realm.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.comandaDettaglioPorzioneVariazioneUIIndex);
        } else {
            if (!RealmObject.isManaged(value) || !RealmObject.isValid(value)) {
                throw new IllegalArgumentException("'value' is not a valid managed object.");
            }
            if (((RealmObjectProxy) value).realmGet$proxyState().getRealm$realm() != proxyState.getRealm$realm()) {
                throw new IllegalArgumentException("'value' belongs to a different Realm.");
            }
            // Same instance check as above, then the link cell on this row is set to the target's
            // row index.
            proxyState.getRow$realm().setLink(columnInfo.comandaDettaglioPorzioneVariazioneUIIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex());
        }
    }

    /**
     * Returns the schema entry for this class, creating it on first call. The three flags after
     * each type line up with what validateTable later demands: primaryKey is primary, indexed and
     * nullable, isEliminato is indexed, and the four booleans are required; every other field is
     * optional.
     */
    public static RealmObjectSchema createRealmObjectSchema(RealmSchema realmSchema) {
        RealmObjectSchema realmObjectSchema;
        // Guard makes repeated calls return the existing entry unchanged instead of creating it
        // twice.
        if (!realmSchema.contains("ComandaDettaglioPorzioneVariazioniItem")) {
            realmObjectSchema = realmSchema.create("ComandaDettaglioPorzioneVariazioniItem");
            // primaryKey is added as the primary key and indexed but not required, so a null key
            // is allowed, matching the nullable key column validateTable expects.
            realmObjectSchema.add("primaryKey", RealmFieldType.STRING, true, true, false);
            realmObjectSchema.add("numeroRiga", RealmFieldType.INTEGER, false, false, false);
            realmObjectSchema.add("prezzo", RealmFieldType.DOUBLE, false, false, false);
            realmObjectSchema.add("ordinamento", RealmFieldType.INTEGER, false, false, false);
            realmObjectSchema.add("idVariazione", RealmFieldType.INTEGER, false, false, false);
            realmObjectSchema.add("descrizione", RealmFieldType.STRING, false, false, false);
            realmObjectSchema.add("id", RealmFieldType.INTEGER, false, false, false);
            realmObjectSchema.add("tipoVariazioneOriginale", RealmFieldType.INTEGER, false, false, false);
            realmObjectSchema.add("tipoVariazione", RealmFieldType.INTEGER, false, false, false);
            realmObjectSchema.add("isStampato", RealmFieldType.BOOLEAN, false, false, true);
            realmObjectSchema.add("oraStampa", RealmFieldType.DATE, false, false, false);
            realmObjectSchema.add("isModificato", RealmFieldType.BOOLEAN, false, false, true);
            // isEliminato is the only non-key field created with an index; validateTable checks
            // for that index on existing files.
            realmObjectSchema.add("isEliminato", RealmFieldType.BOOLEAN, false, true, true);
            realmObjectSchema.add("isLocal", RealmFieldType.BOOLEAN, false, false, true);
            // The target's entry must exist before the link column is added, because add takes the
            // target schema from realmSchema.get; it is created on demand here.
            if (!realmSchema.contains("ComandaDettaglioPorzioneVariazioneUIItem")) {
                io.realm.ComandaDettaglioPorzioneVariazioneUIItemRealmProxy.createRealmObjectSchema(realmSchema);
            }
            realmObjectSchema.add("comandaDettaglioPorzioneVariazioneUI", RealmFieldType.OBJECT, realmSchema.get("ComandaDettaglioPorzioneVariazioneUIItem"));
            return realmObjectSchema;
        }
        // An existing entry is returned as it is, without checking its fields.
        return realmSchema.get("ComandaDettaglioPorzioneVariazioniItem");
    }

    /**
     * Checks that an existing file's table matches this model and returns the resolved column
     * indices. Any mismatch throws RealmMigrationNeededException with the file path; the checks
     * run field by field and stop at the first failure. allowExtraColumns only relaxes the column
     * count, not the type, nullability, index or link checks.
     */
    public static ComandaDettaglioPorzioneVariazioniItemColumnInfo validateTable(SharedRealm sharedRealm, boolean allowExtraColumns) {
        // Tables are stored under the class name prefixed with class_, the same name getTableName
        // returns.
        if (!sharedRealm.hasTable("class_ComandaDettaglioPorzioneVariazioniItem")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "The 'ComandaDettaglioPorzioneVariazioniItem' class is missing from the schema for this Realm.");
        }
        Table table = sharedRealm.getTable("class_ComandaDettaglioPorzioneVariazioniItem");
        final long columnCount = table.getColumnCount();
        // Example: 14 columns always fails; 16 columns fails unless allowExtraColumns is true, in
        // which case it is only logged and checking goes on over the 15 known names.
        if (columnCount != 15) {
            if (columnCount < 15) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field count is less than expected - expected 15 but was " + columnCount);
            }
            if (allowExtraColumns) {
                RealmLog.debug("Field count is more than expected - expected 15 but was %1$d", columnCount);
            } else {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field count is more than expected - expected 15 but was " + columnCount);
            }
        }
        // Name-to-type map over all columns, extras included, so each field below is found by name
        // regardless of its position.
        Map<String, RealmFieldType> columnTypes = new HashMap<String, RealmFieldType>();
        for (long i = 0; i < columnCount; i++) {
            columnTypes.put(table.getColumnName(i), table.getColumnType(i));
        }

        // Built before the per-field checks, which use its indices for the primary-key and
        // nullability tests.
        final ComandaDettaglioPorzioneVariazioniItemColumnInfo columnInfo = new ComandaDettaglioPorzioneVariazioniItemColumnInfo(sharedRealm, table);

        // The table must have a primary key, and it must sit on the primaryKey column; a key on
        // any other column is reported with that column's name.
        if (!table.hasPrimaryKey()) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Primary key not defined for field 'primaryKey' in existing Realm file. @PrimaryKey was added.");
        } else {
            if (table.getPrimaryKey() != columnInfo.primaryKeyIndex) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Primary Key annotation definition was changed, from field " + table.getColumnName(table.getPrimaryKey()) + " to field primaryKey");
            }
        }

        if (!columnTypes.containsKey("primaryKey")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'primaryKey' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        // Each field gets the same three steps: present, right type, right nullability. Boxed
        // fields (Integer, Double, String, Date) must be nullable here.
        if (columnTypes.get("primaryKey") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'primaryKey' in existing Realm file.");
        }
        // The key column must allow null because the model's key is a String that may be null; the
        // JSON paths accept an explicit null key.
        if (!table.isColumnNullable(columnInfo.primaryKeyIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "@PrimaryKey field 'primaryKey' does not support null values in the existing Realm file. Migrate using RealmObjectSchema.setNullable(), or mark the field as @Required.");
        }
        // primaryKey must also carry a search index, matching the indexed flag set in
        // createRealmObjectSchema.
        if (!table.hasSearchIndex(table.getColumnIndex("primaryKey"))) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Index not defined for field 'primaryKey' in existing Realm file. Either set @Index or migrate using io.realm.internal.Table.removeSearchIndex().");
        }
        if (!columnTypes.containsKey("numeroRiga")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'numeroRiga' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("numeroRiga") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'Integer' for field 'numeroRiga' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.numeroRigaIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'numeroRiga' does not support null values in the existing Realm file. Either set @Required, use the primitive type for field 'numeroRiga' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("prezzo")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'prezzo' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("prezzo") != RealmFieldType.DOUBLE) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'Double' for field 'prezzo' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.prezzoIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'prezzo' does not support null values in the existing Realm file. Either set @Required, use the primitive type for field 'prezzo' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("ordinamento")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'ordinamento' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("ordinamento") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'Integer' for field 'ordinamento' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.ordinamentoIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'ordinamento' does not support null values in the existing Realm file. Either set @Required, use the primitive type for field 'ordinamento' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("idVariazione")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'idVariazione' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("idVariazione") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'Integer' for field 'idVariazione' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.idVariazioneIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'idVariazione' does not support null values in the existing Realm file. Either set @Required, use the primitive type for field 'idVariazione' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("descrizione")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'descrizione' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("descrizione") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'descrizione' in existing Realm file.");
        }
        // For String and Date fields a non-nullable column also fails, with a message worded as a
        // required-field problem.
        if (!table.isColumnNullable(columnInfo.descrizioneIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'descrizione' is required. Either set @Required to field 'descrizione' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("id")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'id' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("id") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'Integer' for field 'id' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.idIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'id' does not support null values in the existing Realm file. Either set @Required, use the primitive type for field 'id' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("tipoVariazioneOriginale")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'tipoVariazioneOriginale' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("tipoVariazioneOriginale") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'Integer' for field 'tipoVariazioneOriginale' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.tipoVariazioneOriginaleIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'tipoVariazioneOriginale' does not support null values in the existing Realm file. Either set @Required, use the primitive type for field 'tipoVariazioneOriginale' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("tipoVariazione")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'tipoVariazione' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("tipoVariazione") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'Integer' for field 'tipoVariazione' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.tipoVariazioneIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'tipoVariazione' does not support null values in the existing Realm file. Either set @Required, use the primitive type for field 'tipoVariazione' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("isStampato")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'isStampato' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("isStampato") != RealmFieldType.BOOLEAN) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'boolean' for field 'isStampato' in existing Realm file.");
        }
        // The test is reversed for primitive booleans: a nullable column fails, since a null could
        // not be read into a boolean.
        if (table.isColumnNullable(columnInfo.isStampatoIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'isStampato' does support null values in the existing Realm file. Use corresponding boxed type for field 'isStampato' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("oraStampa")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'oraStampa' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("oraStampa") != RealmFieldType.DATE) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'Date' for field 'oraStampa' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.oraStampaIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'oraStampa' is required. Either set @Required to field 'oraStampa' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("isModificato")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'isModificato' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("isModificato") != RealmFieldType.BOOLEAN) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'boolean' for field 'isModificato' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.isModificatoIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'isModificato' does support null values in the existing Realm file. Use corresponding boxed type for field 'isModificato' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("isEliminato")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'isEliminato' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("isEliminato") != RealmFieldType.BOOLEAN) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'boolean' for field 'isEliminato' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.isEliminatoIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'isEliminato' does support null values in the existing Realm file. Use corresponding boxed type for field 'isEliminato' or migrate using RealmObjectSchema.setNullable().");
        }
        // The only index required apart from the key; a file created through
        // createRealmObjectSchema has it.
        if (!table.hasSearchIndex(table.getColumnIndex("isEliminato"))) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Index not defined for field 'isEliminato' in existing Realm file. Either set @Index or migrate using io.realm.internal.Table.removeSearchIndex().");
        }
        if (!columnTypes.containsKey("isLocal")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'isLocal' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("isLocal") != RealmFieldType.BOOLEAN) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'boolean' for field 'isLocal' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.isLocalIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'isLocal' does support null values in the existing Realm file. Use corresponding boxed type for field 'isLocal' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("comandaDettaglioPorzioneVariazioneUI")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'comandaDettaglioPorzioneVariazioneUI' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        // For the link only the column type is checked here; the target table is checked next.
        if (columnTypes.get("comandaDettaglioPorzioneVariazioneUI") != RealmFieldType.OBJECT) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'ComandaDettaglioPorzioneVariazioneUIItem' for field 'comandaDettaglioPorzioneVariazioneUI'");
        }
        // The linked class's table must exist, and the link column must point at a table with the
        // same schema.
        if (!sharedRealm.hasTable("class_ComandaDettaglioPorzioneVariazioneUIItem")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing class 'class_ComandaDettaglioPorzioneVariazioneUIItem' for field 'comandaDettaglioPorzioneVariazioneUI'");
        }
        Table table_4 = sharedRealm.getTable("class_ComandaDettaglioPorzioneVariazioneUIItem");
        if (!table.getLinkTarget(columnInfo.comandaDettaglioPorzioneVariazioneUIIndex).hasSameSchema(table_4)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid RealmObject for field 'comandaDettaglioPorzioneVariazioneUI': '" + table.getLinkTarget(columnInfo.comandaDettaglioPorzioneVariazioneUIIndex).getName() + "' expected - was '" + table_4.getName() + "'");
        }

        // Reached only when every field passed; the caller gets indices resolved against this
        // file's own layout.
        return columnInfo;
    }

    /**
     * Name of the backing table; the same class_ name validateTable looks for.
     */
    public static String getTableName() {
        return "class_ComandaDettaglioPorzioneVariazioniItem";
    }

    /**
     * Returns the shared read-only list, ordered like the column-info constructor.
     */
    public static List<String> getFieldNames() {
        return FIELD_NAMES;
    }

    /**
     * Writes one JSON object into the Realm and returns the managed object. With update true, a
     * row whose key equals the JSON primaryKey is reused; otherwise a new row is created with that
     * key. Only keys present in the JSON are written, so absent fields keep the reused row's
     * values or whatever the new row got while it was built. JSON nulls clear nullable fields and
     * throw for the four booleans.
     */
    @SuppressWarnings("cast")
    public static ComandaDettaglioPorzioneVariazioniItem createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Names of fields whose construction-time assignment is skipped; only the link is ever
        // added.
        final List<String> excludeFields = new ArrayList<String>(1);
        ComandaDettaglioPorzioneVariazioniItem obj = null;
        // In update mode the key is looked up first; json.isNull is also true when the key is
        // absent, so a JSON without primaryKey looks for the row whose key is null.
        if (update) {
            Table table = realm.getTable(ComandaDettaglioPorzioneVariazioniItem.class);
            long pkColumnIndex = table.getPrimaryKey();
            long rowIndex = Table.NO_MATCH;
            if (json.isNull("primaryKey")) {
                rowIndex = table.findFirstNull(pkColumnIndex);
            } else {
                rowIndex = table.findFirstString(pkColumnIndex, json.getString("primaryKey"));
            }
            // A found row is wrapped by setting the object context, creating the proxy, which
            // injects itself from that context, and clearing the context in finally even if
            // construction throws. The accept-default argument is false here, so nothing assigned
            // during construction overwrites the stored values.
            if (rowIndex != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.schema.getColumnInfo(ComandaDettaglioPorzioneVariazioniItem.class), false, Collections.<String> emptyList());
                    obj = new io.realm.ComandaDettaglioPorzioneVariazioniItemRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        // Reached when update is false or no row matched. Here the JSON must contain the
        // primaryKey key, even if its value is null, or IllegalArgumentException is thrown and no
        // row is created.
        if (obj == null) {
            // Listing the link as excluded means no link value is written while the object is
            // built; the JSON link is handled at the end of this method.
            if (json.has("comandaDettaglioPorzioneVariazioneUI")) {
                excludeFields.add("comandaDettaglioPorzioneVariazioneUI");
            }
            // An explicit null key creates a row whose key is null; any other value is read with
            // getString, so a number in the JSON becomes its string form.
            if (json.has("primaryKey")) {
                if (json.isNull("primaryKey")) {
                    obj = (io.realm.ComandaDettaglioPorzioneVariazioniItemRealmProxy) realm.createObjectInternal(ComandaDettaglioPorzioneVariazioniItem.class, null, true, excludeFields);
                } else {
                    obj = (io.realm.ComandaDettaglioPorzioneVariazioniItemRealmProxy) realm.createObjectInternal(ComandaDettaglioPorzioneVariazioniItem.class, json.getString("primaryKey"), true, excludeFields);
                }
            } else {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'primaryKey'.");
            }
        }
        // Each optional field is written only when its key is present, and a present null stores
        // null. getInt on a value that cannot be read as an int throws JSONException, and the
        // fields set before it stay set on the row.
        if (json.has("numeroRiga")) {
            if (json.isNull("numeroRiga")) {
                ((ComandaDettaglioPorzioneVariazioniItemRealmProxyInterface) obj).realmSet$numeroRiga(null);
            } else {
                ((ComandaDettaglioPorzioneVariazioniItemRealmProxyInterface) obj).realmSet$numeroRiga((int) json.getInt("numeroRiga"));
            }
        }
        if (json.has("prezzo")) {
            if (json.isNull("prezzo")) {
                ((ComandaDettaglioPorzioneVariazioniItemRealmProxyInterface) obj).realmSet$prezzo(null);
            } else {
                ((ComandaDettaglioPorzioneVariazioniItemRealmProxyInterface) obj).realmSet$prezzo((double) json.getDouble("prezzo"));
            }
        }
        if (json.has("ordinamento")) {
            if (json.isNull("ordinamento")) {
                ((ComandaDettaglioPorzioneVariazioniItemRealmProxyInterface) obj).realmSet$ordinamento(null);
            } else {
                ((ComandaDettaglioPorzioneVariazioniItemRealmProxyInterface) obj).realmSet$ordinamento((int)json.getInt("ordinamento"));
            }
        }
        if (json.has("idVariazione")) {
            if (json.isNull("idVariazione")) {
                ((ComandaDettaglioPorzioneVariazioniItemRealmProxyInterface) obj).realmSet$idVariazione(null);
            } else {
                ((ComandaDettaglioPorzioneVariazioniItemRealmProxyInterface) obj).realmSet$idVariazione((int)json.getInt("idVariazione"));
            }
        }
        if (json.has("descrizione")) {
            if (json.isNull("descrizione")) {
                ((ComandaDettaglioPorzioneVariazioniItemRealmProxyInterface) obj).realmSet$descrizione(null);
            } else {
                ((ComandaDettaglioPorzioneVariazioniItemRealmProxyInterface) obj).realmSet$descrizione((String)json.getString("descrizione"));
            }
        }
        if (json.has("id")) {
            if (json.isNull("id")) {
                ((ComandaDettaglioPorzioneVariazioniItemRealmProxyInterface) obj).realmSet$id(null);
            } else {
                ((ComandaDettaglioPorzioneVariazioniItemRealmProxyInterface) obj).realmSet$id((int)json.getInt("id"));
            }
        }
        if (json.has("tipoVariazioneOriginale")) {
            if (json.isNull("tipoVariazioneOriginale")) {
                ((ComandaDettaglioPorzioneVariazioniItemRealmProxyInterface) obj).realmSet$tipoVariazioneOriginale(null);
            } else {
                ((ComandaDettaglioPorzioneVariazioniItemRealmProxyInterface) obj).realmSet$tipoVariazioneOriginale((int)json.getInt("tipoVariazioneOriginale"));
            }
        }
        if (json.has("tipoVariazione")) {
            if (json.isNull("tipoVariazione")) {
                ((ComandaDettaglioPorzioneVariazioniItemRealmProxyInterface) obj).realmSet$tipoVariazione(null);
            } else {
                ((ComandaDettaglioPorzioneVariazioniItemRealmProxyInterface) obj).realmSet$tipoVariazione((int)json.getInt("tipoVariazione"));
            }
        }
        // The booleans are non-nullable, so an explicit JSON null throws IllegalArgumentException;
        // an absent key leaves the current value.
        if (json.has("isStampato")) {
            if (json.isNull("isStampato")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isStampato' to null.");
            } else {
                ((ComandaDettaglioPorzioneVariazioniItemRealmProxyInterface) obj).realmSet$isStampato((boolean) json.getBoolean("isStampato"));
            }
        }
        // oraStampa accepts either a string, parsed by JsonUtils.stringToDate, or a number taken
        // as milliseconds, so 1000 becomes new Date(1000); a JSON null clears it.
        if (json.has("oraStampa")) {
            if (json.isNull("oraStampa")) {
                ((ComandaDettaglioPorzioneVariazioniItemRealmProxyInterface) obj).realmSet$oraStampa(null);
            } else {
                // The raw value is inspected first because getLong would not accept the string
                // form.
                Object timestamp = json.get("oraStampa");
                if (timestamp instanceof String) {
                    ((ComandaDettaglioPorzioneVariazioniItemRealmProxyInterface) obj).realmSet$oraStampa(JsonUtils.stringToDate((String) timestamp));
                } else {
                    ((ComandaDettaglioPorzioneVariazioniItemRealmProxyInterface) obj).realmSet$oraStampa(new Date(json.getLong("oraStampa")));
                }
            }
        }
        if (json.has("isModificato")) {
            if (json.isNull("isModificato")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isModificato' to null.");
            } else {
                ((ComandaDettaglioPorzioneVariazioniItemRealmProxyInterface) obj).realmSet$isModificato((boolean) json.getBoolean("isModificato"));
            }
        }
        if (json.has("isEliminato")) {
            if (json.isNull("isEliminato")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isEliminato' to null.");
            } else {
                ((ComandaDettaglioPorzioneVariazioniItemRealmProxyInterface) obj).realmSet$isEliminato((boolean) json.getBoolean("isEliminato"));
            }
        }
        if (json.has("isLocal")) {
            if (json.isNull("isLocal")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isLocal' to null.");
            } else {
                ((ComandaDettaglioPorzioneVariazioniItemRealmProxyInterface) obj).realmSet$isLocal((boolean) json.getBoolean("isLocal"));
            }
        }
        // A nested object is itself created or updated with the same update flag and then linked;
        // a JSON null clears the link.
        if (json.has("comandaDettaglioPorzioneVariazioneUI")) {
            if (json.isNull("comandaDettaglioPorzioneVariazioneUI")) {
                ((ComandaDettaglioPorzioneVariazioniItemRealmProxyInterface) obj).realmSet$comandaDettaglioPorzioneVariazioneUI(null);
            } else {
                // The nested call may reuse an existing target row when update is true, so the
                // link can point at a row that already existed.
                ComandaDettaglioPorzioneVariazioneUIItem comandaDettaglioPorzioneVariazioneUIObj = ComandaDettaglioPorzioneVariazioneUIItemRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("comandaDettaglioPorzioneVariazioneUI"), update);
                ((ComandaDettaglioPorzioneVariazioniItemRealmProxyInterface) obj).realmSet$comandaDettaglioPorzioneVariazioneUI(comandaDettaglioPorzioneVariazioneUIObj);
            }
        }
        // Returns the proxy created or reused above; the object is managed by realm.
        return obj;
    }

    /**
     * Streams one JSON object into an unmanaged model instance, then copies it into the Realm with
     * a single copyToRealm call. There is no update flag here. Unknown keys are skipped, and the
     * primaryKey key is required but checked only after the whole object has been read.
     */
    @TargetApi(11)
    public static ComandaDettaglioPorzioneVariazioniItem createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // A plain model object, not a proxy, so nothing reaches the Realm until copyToRealm at the
        // end.
        ComandaDettaglioPorzioneVariazioniItem obj = new ComandaDettaglioPorzioneVariazioniItem();
        boolean jsonHasPrimaryKey = false;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            // Key order in the stream does not matter; each name is compared with the model's
            // field names in turn.
            if (name.equals("primaryKey")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((ComandaDettaglioPorzioneVariazioniItemRealmProxyInterface) obj).realmSet$primaryKey(null);
                } else {
                    ((ComandaDettaglioPorzioneVariazioniItemRealmProxyInterface) obj).realmSet$primaryKey((String) reader.nextString());
                }
                // Set even for an explicit null key, so a null primary key is accepted and only a
                // missing key is rejected.
                jsonHasPrimaryKey = true;
            } else if (name.equals("numeroRiga")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((ComandaDettaglioPorzioneVariazioniItemRealmProxyInterface) obj).realmSet$numeroRiga(null);
                } else {
                    ((ComandaDettaglioPorzioneVariazioniItemRealmProxyInterface) obj).realmSet$numeroRiga((int) reader.nextInt());
                }
            } else if (name.equals("prezzo")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((ComandaDettaglioPorzioneVariazioniItemRealmProxyInterface) obj).realmSet$prezzo(null);
                } else {
                    ((ComandaDettaglioPorzioneVariazioniItemRealmProxyInterface) obj).realmSet$prezzo((double) reader.nextDouble());
                }
            } else if (name.equals("ordinamento")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((ComandaDettaglioPorzioneVariazioniItemRealmProxyInterface) obj).realmSet$ordinamento(null);
                } else {
                    ((ComandaDettaglioPorzioneVariazioniItemRealmProxyInterface) obj).realmSet$ordinamento((int) reader.nextInt());
                }
            } else if (name.equals("idVariazione")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((ComandaDettaglioPorzioneVariazioniItemRealmProxyInterface) obj).realmSet$idVariazione(null);
                } else {
                    ((ComandaDettaglioPorzioneVariazioniItemRealmProxyInterface) obj).realmSet$idVariazione((int) reader.nextInt());
                }
            } else if (name.equals("descrizione")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((ComandaDettaglioPorzioneVariazioniItemRealmProxyInterface) obj).realmSet$descrizione(null);
                } else {
                    ((ComandaDettaglioPorzioneVariazioniItemRealmProxyInterface) obj).realmSet$descrizione((String) reader.nextString());
                }
            } else if (name.equals("id")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((ComandaDettaglioPorzioneVariazioniItemRealmProxyInterface) obj).realmSet$id(null);
                } else {
                    ((ComandaDettaglioPorzioneVariazioniItemRealmProxyInterface) obj).realmSet$id((int) reader.nextInt());
                }
            } else if (name.equals("tipoVariazioneOriginale")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((ComandaDettaglioPorzioneVariazioniItemRealmProxyInterface) obj).realmSet$tipoVariazioneOriginale(null);
                } else {
                    ((ComandaDettaglioPorzioneVariazioniItemRealmProxyInterface) obj).realmSet$tipoVariazioneOriginale((int) reader.nextInt());
                }
            } else if (name.equals("tipoVariazione")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((ComandaDettaglioPorzioneVariazioniItemRealmProxyInterface) obj).realmSet$tipoVariazione(null);
                } else {
                    ((ComandaDettaglioPorzioneVariazioniItemRealmProxyInterface) obj).realmSet$tipoVariazione((int) reader.nextInt());
                }
            } else if (name.equals("isStampato")) {
                // The null token is consumed before throwing, so the reader has already moved past
                // the value when the exception leaves.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'isStampato' to null.");
                } else {
                    ((ComandaDettaglioPorzioneVariazioniItemRealmProxyInterface) obj).realmSet$isStampato((boolean) reader.nextBoolean());
                }
            } else if (name.equals("oraStampa")) {
                // Three token kinds: null clears the date, a number is taken as milliseconds, and
                // anything else is read as a string for JsonUtils.stringToDate.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((ComandaDettaglioPorzioneVariazioniItemRealmProxyInterface) obj).realmSet$oraStampa(null);
                } else if (reader.peek() == JsonToken.NUMBER) {
                    long timestamp = reader.nextLong();
                    // Only non-negative numbers are stored: -1 is read and dropped, leaving
                    // oraStampa as the object had it, while 0 becomes new Date(0).
                    if (timestamp > -1) {
                        ((ComandaDettaglioPorzioneVariazioniItemRealmProxyInterface) obj).realmSet$oraStampa(new Date(timestamp));
                    }
                } else {
                    ((ComandaDettaglioPorzioneVariazioniItemRealmProxyInterface) obj).realmSet$oraStampa(JsonUtils.stringToDate(reader.nextString()));
                }
            } else if (name.equals("isModificato")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'isModificato' to null.");
                } else {
                    ((ComandaDettaglioPorzioneVariazioniItemRealmProxyInterface) obj).realmSet$isModificato((boolean) reader.nextBoolean());
                }
            } else if (name.equals("isEliminato")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'isEliminato' to null.");
                } else {
                    ((ComandaDettaglioPorzioneVariazioniItemRealmProxyInterface) obj).realmSet$isEliminato((boolean) reader.nextBoolean());
                }
            } else if (name.equals("isLocal")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'isLocal' to null.");
                } else {
                    ((ComandaDettaglioPorzioneVariazioniItemRealmProxyInterface) obj).realmSet$isLocal((boolean) reader.nextBoolean());
                }
            } else if (name.equals("comandaDettaglioPorzioneVariazioneUI")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((ComandaDettaglioPorzioneVariazioniItemRealmProxyInterface) obj).realmSet$comandaDettaglioPorzioneVariazioneUI(null);
                } else {
                    // The nested object is parsed from the same reader, consuming its whole value,
                    // and then attached to the unmanaged parent.
                    ComandaDettaglioPorzioneVariazioneUIItem comandaDettaglioPorzioneVariazioneUIObj = ComandaDettaglioPorzioneVariazioneUIItemRealmProxy.createUsingJsonStream(realm, reader);
                    ((ComandaDettaglioPorzioneVariazioniItemRealmProxyInterface) obj).realmSet$comandaDettaglioPorzioneVariazioneUI(comandaDettaglioPorzioneVariazioneUIObj);
                }
            } else {
                // Keys that are not model fields are skipped together with their whole value,
                // nested or not.
                reader.skipValue();
            }
        }
        reader.endObject();
        // Checked after endObject, so a stream missing the key is read to its end before this
        // throws, and nothing has been copied to the Realm.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'primaryKey'.");
        }
        // The only write to the Realm in this method: the unmanaged object, link included, is
        // copied in and the managed result returned.
        obj = realm.copyToRealm(obj);
        return obj;
    }

    /**
     * Returns a managed object for the given one. Objects already managed by a Realm on the same
     * path come back as they are, and objects from a Realm on another thread are refused. With
     * update true and a row holding the same key, that row is overwritten through update;
     * otherwise copy creates a new row.
     */
    public static ComandaDettaglioPorzioneVariazioniItem copyOrUpdate(Realm realm, ComandaDettaglioPorzioneVariazioniItem object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        // Checked first: a managed object whose Realm has a different threadId throws
        // IllegalArgumentException, even if the path is the same.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
            && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().threadId != realm.threadId) {
            throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        // Same file: nothing is copied, the object itself is returned and nothing is put in the
        // cache.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
            && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return object;
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects to their managed results for the whole operation; a hit
        // means the object was already handled, for example when reached again through a link.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (ComandaDettaglioPorzioneVariazioniItem) cachedRealmObject;
        }
        ComandaDettaglioPorzioneVariazioniItem realmObject = null;
        // canUpdate starts as update and drops to false when no row has the key, so an update of
        // an unknown key falls back to copy.
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(ComandaDettaglioPorzioneVariazioniItem.class);
            long pkColumnIndex = table.getPrimaryKey();
            String value = ((ComandaDettaglioPorzioneVariazioniItemRealmProxyInterface) object).realmGet$primaryKey();
            long rowIndex = Table.NO_MATCH;
            if (value == null) {
                rowIndex = table.findFirstNull(pkColumnIndex);
            } else {
                rowIndex = table.findFirstString(pkColumnIndex, value);
            }
            // An existing row is wrapped with defaults refused, so building the proxy does not
            // change any stored value before update writes the new ones.
            if (rowIndex != Table.NO_MATCH) {
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.schema.getColumnInfo(ComandaDettaglioPorzioneVariazioniItem.class), false, Collections.<String> emptyList());
                    realmObject = new io.realm.ComandaDettaglioPorzioneVariazioniItemRealmProxy();
                    // Cached before update runs, so if the linked graph leads back to this object
                    // the cache returns this proxy instead of recursing without end.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            } else {
                canUpdate = false;
            }
        }

        // update keeps the found row and its key, while copy makes a new row. Example: update true
        // and key found leads to update; update true and key missing leads to copy with update
        // still true, which copy passes on for the link.
        if (canUpdate) {
            return update(realm, realmObject, object, cache);
        } else {
            return copy(realm, object, update, cache);
        }
    }

    /**
     * Creates a new row keyed by the object's primaryKey and copies every other field onto it.
     * Defaults are refused while the row is built, so only the values copied below end up in it.
     */
    public static ComandaDettaglioPorzioneVariazioniItem copy(Realm realm, ComandaDettaglioPorzioneVariazioniItem newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (ComandaDettaglioPorzioneVariazioniItem) cachedRealmObject;
        } else {
            // The key goes in at creation; the proxy's own key setter would throw if called
            // afterwards.
            ComandaDettaglioPorzioneVariazioniItem realmObject = realm.createObjectInternal(ComandaDettaglioPorzioneVariazioniItem.class, ((ComandaDettaglioPorzioneVariazioniItemRealmProxyInterface) newObject).realmGet$primaryKey(), false, Collections.<String>emptyList());
            // Registered before the link is copied, so a cycle back to this object resolves to the
            // new row.
            cache.put(newObject, (RealmObjectProxy) realmObject);
            ((ComandaDettaglioPorzioneVariazioniItemRealmProxyInterface) realmObject).realmSet$numeroRiga(((ComandaDettaglioPorzioneVariazioniItemRealmProxyInterface) newObject).realmGet$numeroRiga());
            ((ComandaDettaglioPorzioneVariazioniItemRealmProxyInterface) realmObject).realmSet$prezzo(((ComandaDettaglioPorzioneVariazioniItemRealmProxyInterface) newObject).realmGet$prezzo());
            ((ComandaDettaglioPorzioneVariazioniItemRealmProxyInterface) realmObject).realmSet$ordinamento(((ComandaDettaglioPorzioneVariazioniItemRealmProxyInterface) newObject).realmGet$ordinamento());
            ((ComandaDettaglioPorzioneVariazioniItemRealmProxyInterface) realmObject).realmSet$idVariazione(((ComandaDettaglioPorzioneVariazioniItemRealmProxyInterface) newObject).realmGet$idVariazione());
            ((ComandaDettaglioPorzioneVariazioniItemRealmProxyInterface) realmObject).realmSet$descrizione(((ComandaDettaglioPorzioneVariazioniItemRealmProxyInterface) newObject).realmGet$descrizione());
            ((ComandaDettaglioPorzioneVariazioniItemRealmProxyInterface) realmObject).realmSet$id(((ComandaDettaglioPorzioneVariazioniItemRealmProxyInterface) newObject).realmGet$id());
            ((ComandaDettaglioPorzioneVariazioniItemRealmProxyInterface) realmObject).realmSet$tipoVariazioneOriginale(((ComandaDettaglioPorzioneVariazioniItemRealmProxyInterface) newObject).realmGet$tipoVariazioneOriginale());
            ((ComandaDettaglioPorzioneVariazioniItemRealmProxyInterface) realmObject).realmSet$tipoVariazione(((ComandaDettaglioPorzioneVariazioniItemRealmProxyInterface) newObject).realmGet$tipoVariazione());
            ((ComandaDettaglioPorzioneVariazioniItemRealmProxyInterface) realmObject).realmSet$isStampato(((ComandaDettaglioPorzioneVariazioniItemRealmProxyInterface) newObject).realmGet$isStampato());
            ((ComandaDettaglioPorzioneVariazioniItemRealmProxyInterface) realmObject).realmSet$oraStampa(((ComandaDettaglioPorzioneVariazioniItemRealmProxyInterface) newObject).realmGet$oraStampa());
            ((ComandaDettaglioPorzioneVariazioniItemRealmProxyInterface) realmObject).realmSet$isModificato(((ComandaDettaglioPorzioneVariazioniItemRealmProxyInterface) newObject).realmGet$isModificato());
            ((ComandaDettaglioPorzioneVariazioniItemRealmProxyInterface) realmObject).realmSet$isEliminato(((ComandaDettaglioPorzioneVariazioniItemRealmProxyInterface) newObject).realmGet$isEliminato());
            ((ComandaDettaglioPorzioneVariazioniItemRealmProxyInterface) realmObject).realmSet$isLocal(((ComandaDettaglioPorzioneVariazioniItemRealmProxyInterface) newObject).realmGet$isLocal());

            // The link target is taken from the cache when already handled; otherwise copyOrUpdate
            // copies or updates it with the same update flag. A null link is written as null
            // explicitly.
            ComandaDettaglioPorzioneVariazioneUIItem comandaDettaglioPorzioneVariazioneUIObj = ((ComandaDettaglioPorzioneVariazioniItemRealmProxyInterface) newObject).realmGet$comandaDettaglioPorzioneVariazioneUI();
            if (comandaDettaglioPorzioneVariazioneUIObj != null) {
                ComandaDettaglioPorzioneVariazioneUIItem cachecomandaDettaglioPorzioneVariazioneUI = (ComandaDettaglioPorzioneVariazioneUIItem) cache.get(comandaDettaglioPorzioneVariazioneUIObj);
                if (cachecomandaDettaglioPorzioneVariazioneUI != null) {
                    ((ComandaDettaglioPorzioneVariazioniItemRealmProxyInterface) realmObject).realmSet$comandaDettaglioPorzioneVariazioneUI(cachecomandaDettaglioPorzioneVariazioneUI);
                } else {
                    ((ComandaDettaglioPorzioneVariazioniItemRealmProxyInterface) realmObject).realmSet$comandaDettaglioPorzioneVariazioneUI(ComandaDettaglioPorzioneVariazioneUIItemRealmProxy.copyOrUpdate(realm, comandaDettaglioPorzioneVariazioneUIObj, update, cache));
                }
            } else {
                ((ComandaDettaglioPorzioneVariazioniItemRealmProxyInterface) realmObject).realmSet$comandaDettaglioPorzioneVariazioneUI(null);
            }
            // Returns the new managed object, which is also in the cache under newObject.
            return realmObject;
        }
    }

    /**
     * Adds one object as a new row through native table calls, without building proxies, and
     * returns its row index. A key that is already in the table is never reused: the lookup finds
     * it and Table.throwDuplicatePrimaryKeyException is called. Null boxed fields are not written.
     */
    public static long insert(Realm realm, ComandaDettaglioPorzioneVariazioniItem object, Map<RealmModel, Long> cache) {
        // An object already managed by a Realm on the same path is not inserted again; its own row
        // index is returned and nothing is cached.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
            && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(ComandaDettaglioPorzioneVariazioniItem.class);
        long tableNativePtr = table.getNativePtr();
        // Column indices come from the schema's cached column info, not from a new validateTable
        // run.
        ComandaDettaglioPorzioneVariazioniItemColumnInfo columnInfo = (ComandaDettaglioPorzioneVariazioniItemColumnInfo) realm.schema.getColumnInfo(ComandaDettaglioPorzioneVariazioniItem.class);
        long pkColumnIndex = table.getPrimaryKey();
        String primaryKeyValue = ((ComandaDettaglioPorzioneVariazioniItemRealmProxyInterface) object).realmGet$primaryKey();
        long rowIndex = Table.NO_MATCH;
        // A null key is searched with findFirstNull, so a second null key clashes with the first
        // like any repeated value.
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(realm.sharedRealm, table, primaryKeyValue);
        } else {
            // Existing key: the duplicate is reported through
            // Table.throwDuplicatePrimaryKeyException, and insert never updates that row.
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // Cached before the link is written, so the linked object's own insert can find this row
        // if the graph leads back here.
        cache.put(object, rowIndex);
        // Boxed numbers are written through Number.longValue(); null values are skipped instead of
        // being written as null.
        Number realmGet$numeroRiga = ((ComandaDettaglioPorzioneVariazioniItemRealmProxyInterface) object).realmGet$numeroRiga();
        if (realmGet$numeroRiga != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.numeroRigaIndex, rowIndex, realmGet$numeroRiga.longValue(), false);
        }
        Double realmGet$prezzo = ((ComandaDettaglioPorzioneVariazioniItemRealmProxyInterface) object).realmGet$prezzo();
        if (realmGet$prezzo != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.prezzoIndex, rowIndex, realmGet$prezzo, false);
        }
        Number realmGet$ordinamento = ((ComandaDettaglioPorzioneVariazioniItemRealmProxyInterface) object).realmGet$ordinamento();
        if (realmGet$ordinamento != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.ordinamentoIndex, rowIndex, realmGet$ordinamento.longValue(), false);
        }
        Number realmGet$idVariazione = ((ComandaDettaglioPorzioneVariazioniItemRealmProxyInterface) object).realmGet$idVariazione();
        if (realmGet$idVariazione != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.idVariazioneIndex, rowIndex, realmGet$idVariazione.longValue(), false);
        }
        String realmGet$descrizione = ((ComandaDettaglioPorzioneVariazioniItemRealmProxyInterface) object).realmGet$descrizione();
        if (realmGet$descrizione != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.descrizioneIndex, rowIndex, realmGet$descrizione, false);
        }
        Number realmGet$id = ((ComandaDettaglioPorzioneVariazioniItemRealmProxyInterface) object).realmGet$id();
        if (realmGet$id != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.idIndex, rowIndex, realmGet$id.longValue(), false);
        }
        Number realmGet$tipoVariazioneOriginale = ((ComandaDettaglioPorzioneVariazioniItemRealmProxyInterface) object).realmGet$tipoVariazioneOriginale();
        if (realmGet$tipoVariazioneOriginale != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.tipoVariazioneOriginaleIndex, rowIndex, realmGet$tipoVariazioneOriginale.longValue(), false);
        }
        Number realmGet$tipoVariazione = ((ComandaDettaglioPorzioneVariazioniItemRealmProxyInterface) object).realmGet$tipoVariazione();
        if (realmGet$tipoVariazione != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.tipoVariazioneIndex, rowIndex, realmGet$tipoVariazione.longValue(), false);
        }
        // Booleans are primitive and always written, false included.
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isStampatoIndex, rowIndex, ((ComandaDettaglioPorzioneVariazioniItemRealmProxyInterface) object).realmGet$isStampato(), false);
        Date realmGet$oraStampa = ((ComandaDettaglioPorzioneVariazioniItemRealmProxyInterface) object).realmGet$oraStampa();
        if (realmGet$oraStampa != null) {
            // Dates are stored from getTime(), their millisecond value.
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.oraStampaIndex, rowIndex, realmGet$oraStampa.getTime(), false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isModificatoIndex, rowIndex, ((ComandaDettaglioPorzioneVariazioniItemRealmProxyInterface) object).realmGet$isModificato(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isEliminatoIndex, rowIndex, ((ComandaDettaglioPorzioneVariazioniItemRealmProxyInterface) object).realmGet$isEliminato(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isLocalIndex, rowIndex, ((ComandaDettaglioPorzioneVariazioniItemRealmProxyInterface) object).realmGet$isLocal(), false);

        ComandaDettaglioPorzioneVariazioneUIItem comandaDettaglioPorzioneVariazioneUIObj = ((ComandaDettaglioPorzioneVariazioniItemRealmProxyInterface) object).realmGet$comandaDettaglioPorzioneVariazioneUI();
        // The linked object is inserted first unless the cache already holds its row index; then
        // the link cell is set to that index. A null link is not written at all.
        if (comandaDettaglioPorzioneVariazioneUIObj != null) {
            Long cachecomandaDettaglioPorzioneVariazioneUI = cache.get(comandaDettaglioPorzioneVariazioneUIObj);
            if (cachecomandaDettaglioPorzioneVariazioneUI == null) {
                cachecomandaDettaglioPorzioneVariazioneUI = ComandaDettaglioPorzioneVariazioneUIItemRealmProxy.insert(realm, comandaDettaglioPorzioneVariazioneUIObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.comandaDettaglioPorzioneVariazioneUIIndex, rowIndex, cachecomandaDettaglioPorzioneVariazioneUI, false);
        }
        // Returns the index of the new row, the same value stored in the cache for object.
        return rowIndex;
    }

    /**
     * Bulk form of insert for objects of this class: table, column info and key column are looked
     * up once for the whole loop. An object already in the cache is skipped, so an instance listed
     * twice is inserted once, while two distinct instances with the same key still reach the
     * duplicate-key call.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(ComandaDettaglioPorzioneVariazioniItem.class);
        long tableNativePtr = table.getNativePtr();
        ComandaDettaglioPorzioneVariazioniItemColumnInfo columnInfo = (ComandaDettaglioPorzioneVariazioniItemColumnInfo) realm.schema.getColumnInfo(ComandaDettaglioPorzioneVariazioniItem.class);
        long pkColumnIndex = table.getPrimaryKey();
        ComandaDettaglioPorzioneVariazioniItem object = null;
        while (objects.hasNext()) {
            object = (ComandaDettaglioPorzioneVariazioniItem) objects.next();
            if(!cache.containsKey(object)) {
                // Managed objects of the same Realm file are recorded with their own row index and
                // not inserted again.
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                String primaryKeyValue = ((ComandaDettaglioPorzioneVariazioniItemRealmProxyInterface) object).realmGet$primaryKey();
                long rowIndex = Table.NO_MATCH;
                if (primaryKeyValue == null) {
                    rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
                } else {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(realm.sharedRealm, table, primaryKeyValue);
                } else {
                    // Same duplicate rule as the single insert; objects handled earlier in the
                    // loop have already been written.
                    Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                }
                cache.put(object, rowIndex);
                Number realmGet$numeroRiga = ((ComandaDettaglioPorzioneVariazioniItemRealmProxyInterface) object).realmGet$numeroRiga();
                if (realmGet$numeroRiga != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.numeroRigaIndex, rowIndex, realmGet$numeroRiga.longValue(), false);
                }
                Double realmGet$prezzo = ((ComandaDettaglioPorzioneVariazioniItemRealmProxyInterface) object).realmGet$prezzo();
                if (realmGet$prezzo != null) {
                    Table.nativeSetDouble(tableNativePtr, columnInfo.prezzoIndex, rowIndex, realmGet$prezzo, false);
                }
                Number realmGet$ordinamento = ((ComandaDettaglioPorzioneVariazioniItemRealmProxyInterface) object).realmGet$ordinamento();
                if (realmGet$ordinamento != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.ordinamentoIndex, rowIndex, realmGet$ordinamento.longValue(), false);
                }
                Number realmGet$idVariazione = ((ComandaDettaglioPorzioneVariazioniItemRealmProxyInterface) object).realmGet$idVariazione();
                if (realmGet$idVariazione != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.idVariazioneIndex, rowIndex, realmGet$idVariazione.longValue(), false);
                }
                String realmGet$descrizione = ((ComandaDettaglioPorzioneVariazioniItemRealmProxyInterface) object).realmGet$descrizione();
                if (realmGet$descrizione != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.descrizioneIndex, rowIndex, realmGet$descrizione, false);
                }
                Number realmGet$id = ((ComandaDettaglioPorzioneVariazioniItemRealmProxyInterface) object).realmGet$id();
                if (realmGet$id != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.idIndex, rowIndex, realmGet$id.longValue(), false);
                }
                Number realmGet$tipoVariazioneOriginale = ((ComandaDettaglioPorzioneVariazioniItemRealmProxyInterface) object).realmGet$tipoVariazioneOriginale();
                if (realmGet$tipoVariazioneOriginale != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.tipoVariazioneOriginaleIndex, rowIndex, realmGet$tipoVariazioneOriginale.longValue(), false);
                }
                Number realmGet$tipoVariazione = ((ComandaDettaglioPorzioneVariazioniItemRealmProxyInterface) object).realmGet$tipoVariazione();
                if (realmGet$tipoVariazione != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.tipoVariazioneIndex, rowIndex, realmGet$tipoVariazione.longValue(), false);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isStampatoIndex, rowIndex, ((ComandaDettaglioPorzioneVariazioniItemRealmProxyInterface) object).realmGet$isStampato(), false);
                Date realmGet$oraStampa = ((ComandaDettaglioPorzioneVariazioniItemRealmProxyInterface) object).realmGet$oraStampa();
                if (realmGet$oraStampa != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.oraStampaIndex, rowIndex, realmGet$oraStampa.getTime(), false);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isModificatoIndex, rowIndex, ((ComandaDettaglioPorzioneVariazioniItemRealmProxyInterface) object).realmGet$isModificato(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isEliminatoIndex, rowIndex, ((ComandaDettaglioPorzioneVariazioniItemRealmProxyInterface) object).realmGet$isEliminato(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isLocalIndex, rowIndex, ((ComandaDettaglioPorzioneVariazioniItemRealmProxyInterface) object).realmGet$isLocal(), false);

                ComandaDettaglioPorzioneVariazioneUIItem comandaDettaglioPorzioneVariazioneUIObj = ((ComandaDettaglioPorzioneVariazioniItemRealmProxyInterface) object).realmGet$comandaDettaglioPorzioneVariazioneUI();
                if (comandaDettaglioPorzioneVariazioneUIObj != null) {
                    Long cachecomandaDettaglioPorzioneVariazioneUI = cache.get(comandaDettaglioPorzioneVariazioneUIObj);
                    if (cachecomandaDettaglioPorzioneVariazioneUI == null) {
                        cachecomandaDettaglioPorzioneVariazioneUI = ComandaDettaglioPorzioneVariazioneUIItemRealmProxy.insert(realm, comandaDettaglioPorzioneVariazioneUIObj, cache);
                    }
                    // Here the link is set through table.setLink with false as the last argument,
                    // on the row index taken from the cache or from the linked insert.
                    table.setLink(columnInfo.comandaDettaglioPorzioneVariazioneUIIndex, rowIndex, cachecomandaDettaglioPorzioneVariazioneUI, false);
                }
            }
        }
    }

    /**
     * Like insert, but an existing row with the same key is reused and overwritten. Every field is
     * written, nulls as null and a null link as a cleared link, so the row ends up matching the
     * object instead of keeping old values.
     */
    public static long insertOrUpdate(Realm realm, ComandaDettaglioPorzioneVariazioniItem object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
            && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(ComandaDettaglioPorzioneVariazioniItem.class);
        long tableNativePtr = table.getNativePtr();
        ComandaDettaglioPorzioneVariazioniItemColumnInfo columnInfo = (ComandaDettaglioPorzioneVariazioniItemColumnInfo) realm.schema.getColumnInfo(ComandaDettaglioPorzioneVariazioniItem.class);
        long pkColumnIndex = table.getPrimaryKey();
        String primaryKeyValue = ((ComandaDettaglioPorzioneVariazioniItemRealmProxyInterface) object).realmGet$primaryKey();
        long rowIndex = Table.NO_MATCH;
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        // No duplicate check: a found row is kept and every column below is rewritten.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(realm.sharedRealm, table, primaryKeyValue);
        }
        // Cached before the link is handled, so a cycle back to this object resolves to this row.
        cache.put(object, rowIndex);
        Number realmGet$numeroRiga = ((ComandaDettaglioPorzioneVariazioniItemRealmProxyInterface) object).realmGet$numeroRiga();
        if (realmGet$numeroRiga != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.numeroRigaIndex, rowIndex, realmGet$numeroRiga.longValue(), false);
        } else {
            // Unlike insert, null is written explicitly so an old value on a reused row is
            // cleared.
            Table.nativeSetNull(tableNativePtr, columnInfo.numeroRigaIndex, rowIndex, false);
        }
        Double realmGet$prezzo = ((ComandaDettaglioPorzioneVariazioniItemRealmProxyInterface) object).realmGet$prezzo();
        if (realmGet$prezzo != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.prezzoIndex, rowIndex, realmGet$prezzo, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.prezzoIndex, rowIndex, false);
        }
        Number realmGet$ordinamento = ((ComandaDettaglioPorzioneVariazioniItemRealmProxyInterface) object).realmGet$ordinamento();
        if (realmGet$ordinamento != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.ordinamentoIndex, rowIndex, realmGet$ordinamento.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.ordinamentoIndex, rowIndex, false);
        }
        Number realmGet$idVariazione = ((ComandaDettaglioPorzioneVariazioniItemRealmProxyInterface) object).realmGet$idVariazione();
        if (realmGet$idVariazione != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.idVariazioneIndex, rowIndex, realmGet$idVariazione.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.idVariazioneIndex, rowIndex, false);
        }
        String realmGet$descrizione = ((ComandaDettaglioPorzioneVariazioniItemRealmProxyInterface) object).realmGet$descrizione();
        if (realmGet$descrizione != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.descrizioneIndex, rowIndex, realmGet$descrizione, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.descrizioneIndex, rowIndex, false);
        }
        Number realmGet$id = ((ComandaDettaglioPorzioneVariazioniItemRealmProxyInterface) object).realmGet$id();
        if (realmGet$id != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.idIndex, rowIndex, realmGet$id.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.idIndex, rowIndex, false);
        }
        Number realmGet$tipoVariazioneOriginale = ((ComandaDettaglioPorzioneVariazioniItemRealmProxyInterface) object).realmGet$tipoVariazioneOriginale();
        if (realmGet$tipoVariazioneOriginale != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.tipoVariazioneOriginaleIndex, rowIndex, realmGet$tipoVariazioneOriginale.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.tipoVariazioneOriginaleIndex, rowIndex, false);
        }
        Number realmGet$tipoVariazione = ((ComandaDettaglioPorzioneVariazioniItemRealmProxyInterface) object).realmGet$tipoVariazione();
        if (realmGet$tipoVariazione != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.tipoVariazioneIndex, rowIndex, realmGet$tipoVariazione.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.tipoVariazioneIndex, rowIndex, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isStampatoIndex, rowIndex, ((ComandaDettaglioPorzioneVariazioniItemRealmProxyInterface) object).realmGet$isStampato(), false);
        Date realmGet$oraStampa = ((ComandaDettaglioPorzioneVariazioniItemRealmProxyInterface) object).realmGet$oraStampa();
        if (realmGet$oraStampa != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.oraStampaIndex, rowIndex, realmGet$oraStampa.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.oraStampaIndex, rowIndex, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isModificatoIndex, rowIndex, ((ComandaDettaglioPorzioneVariazioniItemRealmProxyInterface) object).realmGet$isModificato(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isEliminatoIndex, rowIndex, ((ComandaDettaglioPorzioneVariazioniItemRealmProxyInterface) object).realmGet$isEliminato(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isLocalIndex, rowIndex, ((ComandaDettaglioPorzioneVariazioniItemRealmProxyInterface) object).realmGet$isLocal(), false);

        ComandaDettaglioPorzioneVariazioneUIItem comandaDettaglioPorzioneVariazioneUIObj = ((ComandaDettaglioPorzioneVariazioniItemRealmProxyInterface) object).realmGet$comandaDettaglioPorzioneVariazioneUI();
        if (comandaDettaglioPorzioneVariazioneUIObj != null) {
            Long cachecomandaDettaglioPorzioneVariazioneUI = cache.get(comandaDettaglioPorzioneVariazioneUIObj);
            if (cachecomandaDettaglioPorzioneVariazioneUI == null) {
                // The linked object goes through insertOrUpdate as well, so a target row with the
                // same key is updated too.
                cachecomandaDettaglioPorzioneVariazioneUI = ComandaDettaglioPorzioneVariazioneUIItemRealmProxy.insertOrUpdate(realm, comandaDettaglioPorzioneVariazioneUIObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.comandaDettaglioPorzioneVariazioneUIIndex, rowIndex, cachecomandaDettaglioPorzioneVariazioneUI, false);
        } else {
            // A null link clears any link the reused row had.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.comandaDettaglioPorzioneVariazioneUIIndex, rowIndex);
        }
        // Returns the row index, whether reused or new.
        return rowIndex;
    }

    /**
     * Bulk insertOrUpdate with the same per-object steps as the single form; objects already in
     * the cache are skipped and managed same-file objects are only recorded.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(ComandaDettaglioPorzioneVariazioniItem.class);
        long tableNativePtr = table.getNativePtr();
        ComandaDettaglioPorzioneVariazioniItemColumnInfo columnInfo = (ComandaDettaglioPorzioneVariazioniItemColumnInfo) realm.schema.getColumnInfo(ComandaDettaglioPorzioneVariazioniItem.class);
        long pkColumnIndex = table.getPrimaryKey();
        ComandaDettaglioPorzioneVariazioniItem object = null;
        while (objects.hasNext()) {
            object = (ComandaDettaglioPorzioneVariazioniItem) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                String primaryKeyValue = ((ComandaDettaglioPorzioneVariazioniItemRealmProxyInterface) object).realmGet$primaryKey();
                long rowIndex = Table.NO_MATCH;
                if (primaryKeyValue == null) {
                    rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
                } else {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
                }
                // A key not yet in the table gets a new row; an existing key's row is overwritten
                // by the steps that follow.
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(realm.sharedRealm, table, primaryKeyValue);
                }
                cache.put(object, rowIndex);
                Number realmGet$numeroRiga = ((ComandaDettaglioPorzioneVariazioniItemRealmProxyInterface) object).realmGet$numeroRiga();
                if (realmGet$numeroRiga != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.numeroRigaIndex, rowIndex, realmGet$numeroRiga.longValue(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.numeroRigaIndex, rowIndex, false);
                }
                Double realmGet$prezzo = ((ComandaDettaglioPorzioneVariazioniItemRealmProxyInterface) object).realmGet$prezzo();
                if (realmGet$prezzo != null) {
                    Table.nativeSetDouble(tableNativePtr, columnInfo.prezzoIndex, rowIndex, realmGet$prezzo, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.prezzoIndex, rowIndex, false);
                }
                Number realmGet$ordinamento = ((ComandaDettaglioPorzioneVariazioniItemRealmProxyInterface) object).realmGet$ordinamento();
                if (realmGet$ordinamento != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.ordinamentoIndex, rowIndex, realmGet$ordinamento.longValue(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.ordinamentoIndex, rowIndex, false);
                }
                Number realmGet$idVariazione = ((ComandaDettaglioPorzioneVariazioniItemRealmProxyInterface) object).realmGet$idVariazione();
                if (realmGet$idVariazione != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.idVariazioneIndex, rowIndex, realmGet$idVariazione.longValue(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.idVariazioneIndex, rowIndex, false);
                }
                String realmGet$descrizione = ((ComandaDettaglioPorzioneVariazioniItemRealmProxyInterface) object).realmGet$descrizione();
                if (realmGet$descrizione != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.descrizioneIndex, rowIndex, realmGet$descrizione, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.descrizioneIndex, rowIndex, false);
                }
                Number realmGet$id = ((ComandaDettaglioPorzioneVariazioniItemRealmProxyInterface) object).realmGet$id();
                if (realmGet$id != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.idIndex, rowIndex, realmGet$id.longValue(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.idIndex, rowIndex, false);
                }
                Number realmGet$tipoVariazioneOriginale = ((ComandaDettaglioPorzioneVariazioniItemRealmProxyInterface) object).realmGet$tipoVariazioneOriginale();
                if (realmGet$tipoVariazioneOriginale != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.tipoVariazioneOriginaleIndex, rowIndex, realmGet$tipoVariazioneOriginale.longValue(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.tipoVariazioneOriginaleIndex, rowIndex, false);
                }
                Number realmGet$tipoVariazione = ((ComandaDettaglioPorzioneVariazioniItemRealmProxyInterface) object).realmGet$tipoVariazione();
                if (realmGet$tipoVariazione != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.tipoVariazioneIndex, rowIndex, realmGet$tipoVariazione.longValue(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.tipoVariazioneIndex, rowIndex, false);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isStampatoIndex, rowIndex, ((ComandaDettaglioPorzioneVariazioniItemRealmProxyInterface) object).realmGet$isStampato(), false);
                Date realmGet$oraStampa = ((ComandaDettaglioPorzioneVariazioniItemRealmProxyInterface) object).realmGet$oraStampa();
                if (realmGet$oraStampa != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.oraStampaIndex, rowIndex, realmGet$oraStampa.getTime(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.oraStampaIndex, rowIndex, false);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isModificatoIndex, rowIndex, ((ComandaDettaglioPorzioneVariazioniItemRealmProxyInterface) object).realmGet$isModificato(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isEliminatoIndex, rowIndex, ((ComandaDettaglioPorzioneVariazioniItemRealmProxyInterface) object).realmGet$isEliminato(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isLocalIndex, rowIndex, ((ComandaDettaglioPorzioneVariazioniItemRealmProxyInterface) object).realmGet$isLocal(), false);

                ComandaDettaglioPorzioneVariazioneUIItem comandaDettaglioPorzioneVariazioneUIObj = ((ComandaDettaglioPorzioneVariazioniItemRealmProxyInterface) object).realmGet$comandaDettaglioPorzioneVariazioneUI();
                if (comandaDettaglioPorzioneVariazioneUIObj != null) {
                    Long cachecomandaDettaglioPorzioneVariazioneUI = cache.get(comandaDettaglioPorzioneVariazioneUIObj);
                    if (cachecomandaDettaglioPorzioneVariazioneUI == null) {
                        cachecomandaDettaglioPorzioneVariazioneUI = ComandaDettaglioPorzioneVariazioneUIItemRealmProxy.insertOrUpdate(realm, comandaDettaglioPorzioneVariazioneUIObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.comandaDettaglioPorzioneVariazioneUIIndex, rowIndex, cachecomandaDettaglioPorzioneVariazioneUI, false);
                } else {
                    // Clearing the link keeps a reused row from pointing at its old target.
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.comandaDettaglioPorzioneVariazioneUIIndex, rowIndex);
                }
            }
        }
    }

    /**
     * Builds an unmanaged copy of a managed object, following the link to at most maxDepth levels.
     * Example with maxDepth 1: this object is copied at depth 0, its linked object at depth 1, and
     * that object's own links at depth 2 come back null. The cache keeps one unmanaged copy per
     * source object together with the shallowest depth it was built at.
     */
    public static ComandaDettaglioPorzioneVariazioniItem createDetachedCopy(ComandaDettaglioPorzioneVariazioniItem realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // Beyond maxDepth, or for a null link, null is returned and the field in the parent copy
        // stays null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        ComandaDettaglioPorzioneVariazioniItem unmanagedObject;
        // On a cache hit the decision is between reusing the copy and filling it again deeper.
        if (cachedObject != null) {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (ComandaDettaglioPorzioneVariazioniItem)cachedObject.object;
            } else {
                // Reached at a shallower depth than before: the same instance is filled again so
                // its links are followed further, and minDepth is lowered to the current depth.
                unmanagedObject = (ComandaDettaglioPorzioneVariazioniItem)cachedObject.object;
                cachedObject.minDepth = currentDepth;
            }
        } else {
            unmanagedObject = new ComandaDettaglioPorzioneVariazioniItem();
            // Cached before the fields are copied, so a link leading back to this object returns
            // this instance instead of recursing forever.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        }
        ((ComandaDettaglioPorzioneVariazioniItemRealmProxyInterface) unmanagedObject).realmSet$primaryKey(((ComandaDettaglioPorzioneVariazioniItemRealmProxyInterface) realmObject).realmGet$primaryKey());
        ((ComandaDettaglioPorzioneVariazioniItemRealmProxyInterface) unmanagedObject).realmSet$numeroRiga(((ComandaDettaglioPorzioneVariazioniItemRealmProxyInterface) realmObject).realmGet$numeroRiga());
        ((ComandaDettaglioPorzioneVariazioniItemRealmProxyInterface) unmanagedObject).realmSet$prezzo(((ComandaDettaglioPorzioneVariazioniItemRealmProxyInterface) realmObject).realmGet$prezzo());
        ((ComandaDettaglioPorzioneVariazioniItemRealmProxyInterface) unmanagedObject).realmSet$ordinamento(((ComandaDettaglioPorzioneVariazioniItemRealmProxyInterface) realmObject).realmGet$ordinamento());
        ((ComandaDettaglioPorzioneVariazioniItemRealmProxyInterface) unmanagedObject).realmSet$idVariazione(((ComandaDettaglioPorzioneVariazioniItemRealmProxyInterface) realmObject).realmGet$idVariazione());
        ((ComandaDettaglioPorzioneVariazioniItemRealmProxyInterface) unmanagedObject).realmSet$descrizione(((ComandaDettaglioPorzioneVariazioniItemRealmProxyInterface) realmObject).realmGet$descrizione());
        ((ComandaDettaglioPorzioneVariazioniItemRealmProxyInterface) unmanagedObject).realmSet$id(((ComandaDettaglioPorzioneVariazioniItemRealmProxyInterface) realmObject).realmGet$id());
        ((ComandaDettaglioPorzioneVariazioniItemRealmProxyInterface) unmanagedObject).realmSet$tipoVariazioneOriginale(((ComandaDettaglioPorzioneVariazioniItemRealmProxyInterface) realmObject).realmGet$tipoVariazioneOriginale());
        ((ComandaDettaglioPorzioneVariazioniItemRealmProxyInterface) unmanagedObject).realmSet$tipoVariazione(((ComandaDettaglioPorzioneVariazioniItemRealmProxyInterface) realmObject).realmGet$tipoVariazione());
        ((ComandaDettaglioPorzioneVariazioniItemRealmProxyInterface) unmanagedObject).realmSet$isStampato(((ComandaDettaglioPorzioneVariazioniItemRealmProxyInterface) realmObject).realmGet$isStampato());
        ((ComandaDettaglioPorzioneVariazioniItemRealmProxyInterface) unmanagedObject).realmSet$oraStampa(((ComandaDettaglioPorzioneVariazioniItemRealmProxyInterface) realmObject).realmGet$oraStampa());
        ((ComandaDettaglioPorzioneVariazioniItemRealmProxyInterface) unmanagedObject).realmSet$isModificato(((ComandaDettaglioPorzioneVariazioniItemRealmProxyInterface) realmObject).realmGet$isModificato());
        ((ComandaDettaglioPorzioneVariazioniItemRealmProxyInterface) unmanagedObject).realmSet$isEliminato(((ComandaDettaglioPorzioneVariazioniItemRealmProxyInterface) realmObject).realmGet$isEliminato());
        ((ComandaDettaglioPorzioneVariazioniItemRealmProxyInterface) unmanagedObject).realmSet$isLocal(((ComandaDettaglioPorzioneVariazioniItemRealmProxyInterface) realmObject).realmGet$isLocal());
        ((ComandaDettaglioPorzioneVariazioniItemRealmProxyInterface) unmanagedObject).realmSet$comandaDettaglioPorzioneVariazioneUI(ComandaDettaglioPorzioneVariazioneUIItemRealmProxy.createDetachedCopy(((ComandaDettaglioPorzioneVariazioniItemRealmProxyInterface) realmObject).realmGet$comandaDettaglioPorzioneVariazioneUI(), currentDepth + 1, maxDepth, cache));

        return unmanagedObject;
    }

    /**
     * Copies every field except the primary key from newObject onto the managed realmObject,
     * writing through its row. The link is resolved from the cache or by copyOrUpdate with update
     * true, and a null link clears the stored one.
     */
    static ComandaDettaglioPorzioneVariazioniItem update(Realm realm, ComandaDettaglioPorzioneVariazioniItem realmObject, ComandaDettaglioPorzioneVariazioniItem newObject, Map<RealmModel, RealmObjectProxy> cache) {
        ((ComandaDettaglioPorzioneVariazioniItemRealmProxyInterface) realmObject).realmSet$numeroRiga(((ComandaDettaglioPorzioneVariazioniItemRealmProxyInterface) newObject).realmGet$numeroRiga());
        ((ComandaDettaglioPorzioneVariazioniItemRealmProxyInterface) realmObject).realmSet$prezzo(((ComandaDettaglioPorzioneVariazioniItemRealmProxyInterface) newObject).realmGet$prezzo());
        ((ComandaDettaglioPorzioneVariazioniItemRealmProxyInterface) realmObject).realmSet$ordinamento(((ComandaDettaglioPorzioneVariazioniItemRealmProxyInterface) newObject).realmGet$ordinamento());
        ((ComandaDettaglioPorzioneVariazioniItemRealmProxyInterface) realmObject).realmSet$idVariazione(((ComandaDettaglioPorzioneVariazioniItemRealmProxyInterface) newObject).realmGet$idVariazione());
        ((ComandaDettaglioPorzioneVariazioniItemRealmProxyInterface) realmObject).realmSet$descrizione(((ComandaDettaglioPorzioneVariazioniItemRealmProxyInterface) newObject).realmGet$descrizione());
        ((ComandaDettaglioPorzioneVariazioniItemRealmProxyInterface) realmObject).realmSet$id(((ComandaDettaglioPorzioneVariazioniItemRealmProxyInterface) newObject).realmGet$id());
        ((ComandaDettaglioPorzioneVariazioniItemRealmProxyInterface) realmObject).realmSet$tipoVariazioneOriginale(((ComandaDettaglioPorzioneVariazioniItemRealmProxyInterface) newObject).realmGet$tipoVariazioneOriginale());
        ((ComandaDettaglioPorzioneVariazioniItemRealmProxyInterface) realmObject).realmSet$tipoVariazione(((ComandaDettaglioPorzioneVariazioniItemRealmProxyInterface) newObject).realmGet$tipoVariazione());
        ((ComandaDettaglioPorzioneVariazioniItemRealmProxyInterface) realmObject).realmSet$isStampato(((ComandaDettaglioPorzioneVariazioniItemRealmProxyInterface) newObject).realmGet$isStampato());
        ((ComandaDettaglioPorzioneVariazioniItemRealmProxyInterface) realmObject).realmSet$oraStampa(((ComandaDettaglioPorzioneVariazioniItemRealmProxyInterface) newObject).realmGet$oraStampa());
        ((ComandaDettaglioPorzioneVariazioniItemRealmProxyInterface) realmObject).realmSet$isModificato(((ComandaDettaglioPorzioneVariazioniItemRealmProxyInterface) newObject).realmGet$isModificato());
        ((ComandaDettaglioPorzioneVariazioniItemRealmProxyInterface) realmObject).realmSet$isEliminato(((ComandaDettaglioPorzioneVariazioniItemRealmProxyInterface) newObject).realmGet$isEliminato());
        ((ComandaDettaglioPorzioneVariazioniItemRealmProxyInterface) realmObject).realmSet$isLocal(((ComandaDettaglioPorzioneVariazioniItemRealmProxyInterface) newObject).realmGet$isLocal());
        ComandaDettaglioPorzioneVariazioneUIItem comandaDettaglioPorzioneVariazioneUIObj = ((ComandaDettaglioPorzioneVariazioniItemRealmProxyInterface) newObject).realmGet$comandaDettaglioPorzioneVariazioneUI();
        if (comandaDettaglioPorzioneVariazioneUIObj != null) {
            ComandaDettaglioPorzioneVariazioneUIItem cachecomandaDettaglioPorzioneVariazioneUI = (ComandaDettaglioPorzioneVariazioneUIItem) cache.get(comandaDettaglioPorzioneVariazioneUIObj);
            // A cached target has already been made managed during this operation, so it is linked
            // as it is.
            if (cachecomandaDettaglioPorzioneVariazioneUI != null) {
                ((ComandaDettaglioPorzioneVariazioniItemRealmProxyInterface) realmObject).realmSet$comandaDettaglioPorzioneVariazioneUI(cachecomandaDettaglioPorzioneVariazioneUI);
            } else {
                ((ComandaDettaglioPorzioneVariazioniItemRealmProxyInterface) realmObject).realmSet$comandaDettaglioPorzioneVariazioneUI(ComandaDettaglioPorzioneVariazioneUIItemRealmProxy.copyOrUpdate(realm, comandaDettaglioPorzioneVariazioneUIObj, true, cache));
            }
        } else {
            ((ComandaDettaglioPorzioneVariazioniItemRealmProxyInterface) realmObject).realmSet$comandaDettaglioPorzioneVariazioneUI(null);
        }
        // Returns the same managed object it was given, now holding newObject's values.
        return realmObject;
    }

    /**
     * Renders all fields for debugging as {name:value} pairs inside proxy[...]. The link is shown
     * only as its class name or null, so the linked object's fields are not read into the text.
     */
    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // A deleted or closed object yields a fixed string instead of letting the getters throw.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("ComandaDettaglioPorzioneVariazioniItem = proxy[");
        stringBuilder.append("{primaryKey:");
        stringBuilder.append(realmGet$primaryKey() != null ? realmGet$primaryKey() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{numeroRiga:");
        stringBuilder.append(realmGet$numeroRiga() != null ? realmGet$numeroRiga() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{prezzo:");
        stringBuilder.append(realmGet$prezzo() != null ? realmGet$prezzo() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{ordinamento:");
        stringBuilder.append(realmGet$ordinamento() != null ? realmGet$ordinamento() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{idVariazione:");
        stringBuilder.append(realmGet$idVariazione() != null ? realmGet$idVariazione() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{descrizione:");
        stringBuilder.append(realmGet$descrizione() != null ? realmGet$descrizione() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{id:");
        stringBuilder.append(realmGet$id() != null ? realmGet$id() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{tipoVariazioneOriginale:");
        stringBuilder.append(realmGet$tipoVariazioneOriginale() != null ? realmGet$tipoVariazioneOriginale() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{tipoVariazione:");
        stringBuilder.append(realmGet$tipoVariazione() != null ? realmGet$tipoVariazione() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isStampato:");
        stringBuilder.append(realmGet$isStampato());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{oraStampa:");
        stringBuilder.append(realmGet$oraStampa() != null ? realmGet$oraStampa() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isModificato:");
        stringBuilder.append(realmGet$isModificato());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isEliminato:");
        stringBuilder.append(realmGet$isEliminato());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isLocal:");
        stringBuilder.append(realmGet$isLocal());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{comandaDettaglioPorzioneVariazioneUI:");
        stringBuilder.append(realmGet$comandaDettaglioPorzioneVariazioneUI() != null ? "ComandaDettaglioPorzioneVariazioneUIItem" : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Exposes the binding state so other code can read this object's Realm and row, as the link
     * setter and the copy and insert paths do.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Hash built from the Realm path, table name and row index with the usual 17 and 31 scheme, so
     * two proxies for the same row give the same value, consistent with equals.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit row index into an int by XOR of its halves: row 5 gives 5, and row 1L
        // << 32 gives 1.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal when they are the same class and point at the same row index of the
     * same table in a Realm at the same path; field values are not compared.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // The getClass comparison means an unmanaged model instance never equals a proxy, even
        // with identical values.
        if (o == null || getClass() != o.getClass()) return false;

        ComandaDettaglioPorzioneVariazioniItemRealmProxy aComandaDettaglioPorzioneVariazioniItem = (ComandaDettaglioPorzioneVariazioniItemRealmProxy)o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aComandaDettaglioPorzioneVariazioniItem.proxyState.getRealm$realm().getPath();
        // Paths are compared null-safely, so two null paths count as equal here.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aComandaDettaglioPorzioneVariazioniItem.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Last test: the row index, after path and table name have matched.
        if (proxyState.getRow$realm().getIndex() != aComandaDettaglioPorzioneVariazioniItem.proxyState.getRow$realm().getIndex()) return false;

        return true;
    }

}

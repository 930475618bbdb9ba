/*
 * Binds the ComandaDettaglioPorzioneUIItem entity to a Realm table. The table is keyed by a
 * nullable String primary key and has nine more nullable columns: five strings, two integers and
 * two doubles. A proxy instance reads and writes one table row through its ProxyState, using
 * column indexes that ComandaDettaglioPorzioneUIItemColumnInfo resolves by name for that table.
 * The static methods declare the schema, check an existing file against it, import JSON, copy or
 * upsert plain objects into the Realm, bulk-write through native table calls and make unmanaged
 * copies back out. A proxy works only after realm$injectObjectContext has copied the realm, row
 * and column info from the thread-local BaseRealm.objectContext, so callers fill that context
 * before constructing a proxy and clear it in a finally block.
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

import it.caldetec.easypos.data.db.beans.ComandaDettaglioPorzioneUIItem;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Managed form of ComandaDettaglioPorzioneUIItem: each realmGet$/realmSet$ accessor goes to the
 * bound row, so reads return the stored value and writes change the database. Apart from the
 * construction-time setter path and the key setter's construction branch, every accessor first
 * calls checkIfValid on the owning Realm, so use on an invalid Realm fails there before the row is
 * touched. Nothing is cached on the Java object itself.
 */
@SuppressWarnings("all")
public class ComandaDettaglioPorzioneUIItemRealmProxy extends ComandaDettaglioPorzioneUIItem
    implements RealmObjectProxy, ComandaDettaglioPorzioneUIItemRealmProxyInterface {

    /**
     * Caches the native column index of each of the ten persisted fields for one table. Indexes
     * are resolved by column name, not by position, so the order of columns in the file does not
     * matter. Every accessor and every native insert passes these longs straight to Row or Table
     * calls.
     */
    static final class ComandaDettaglioPorzioneUIItemColumnInfo extends ColumnInfo {
        /**
         * validateTable compares this index with the table's declared primary-key column, and the
         * two must match or validation fails.
         */
        long primaryKeyIndex;
        long descrizionePreModificaLingua4Index;
        long descrizionePreModificaIndex;
        long descrizionePreModificaLingua3Index;
        long descrizionePreModificaLingua2Index;
        long idChiavePromoIndex;
        long descrizionePreModificaLingua1Index;
        long prezzoExPromoIndex;
        long qtaPreModificaIndex;
        long rifRigaPromoIndex;

        /**
         * super(10) sizes the base for the ten fields. Each addColumnDetails call looks the name
         * up in the given table, records it with its expected RealmFieldType and returns the index
         * stored in the matching field.
         */
        ComandaDettaglioPorzioneUIItemColumnInfo(SharedRealm realm, Table table) {
            super(10);
            this.primaryKeyIndex = addColumnDetails(table, "primaryKey", RealmFieldType.STRING);
            this.descrizionePreModificaLingua4Index = addColumnDetails(table, "descrizionePreModificaLingua4", RealmFieldType.STRING);
            this.descrizionePreModificaIndex = addColumnDetails(table, "descrizionePreModifica", RealmFieldType.STRING);
            this.descrizionePreModificaLingua3Index = addColumnDetails(table, "descrizionePreModificaLingua3", RealmFieldType.STRING);
            this.descrizionePreModificaLingua2Index = addColumnDetails(table, "descrizionePreModificaLingua2", RealmFieldType.STRING);
            this.idChiavePromoIndex = addColumnDetails(table, "idChiavePromo", RealmFieldType.INTEGER);
            this.descrizionePreModificaLingua1Index = addColumnDetails(table, "descrizionePreModificaLingua1", RealmFieldType.STRING);
            this.prezzoExPromoIndex = addColumnDetails(table, "prezzoExPromo", RealmFieldType.DOUBLE);
            this.qtaPreModificaIndex = addColumnDetails(table, "qtaPreModifica", RealmFieldType.DOUBLE);
            this.rifRigaPromoIndex = addColumnDetails(table, "rifRigaPromo", RealmFieldType.INTEGER);
        }

        /**
         * Copy constructor used by copy(boolean): the base constructor takes over src's shared
         * details and the mutable flag. copy(src, this) then transfers the ten index fields, which
         * the base ColumnInfo type cannot know about.
         */
        ComandaDettaglioPorzioneUIItemColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        /**
         * Returns a new instance holding the same indexes, passing the mutable flag through to the
         * base constructor.
         */
        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new ComandaDettaglioPorzioneUIItemColumnInfo(this, mutable);
        }

        /**
         * Both arguments must be ComandaDettaglioPorzioneUIItemColumnInfo or the casts throw
         * ClassCastException. A newly added persisted field needs its index copied here too, or
         * copies made through copy(boolean) would hold the long default 0 for it.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final ComandaDettaglioPorzioneUIItemColumnInfo src = (ComandaDettaglioPorzioneUIItemColumnInfo) rawSrc;
            final ComandaDettaglioPorzioneUIItemColumnInfo dst = (ComandaDettaglioPorzioneUIItemColumnInfo) rawDst;
            dst.primaryKeyIndex = src.primaryKeyIndex;
            dst.descrizionePreModificaLingua4Index = src.descrizionePreModificaLingua4Index;
            dst.descrizionePreModificaIndex = src.descrizionePreModificaIndex;
            dst.descrizionePreModificaLingua3Index = src.descrizionePreModificaLingua3Index;
            dst.descrizionePreModificaLingua2Index = src.descrizionePreModificaLingua2Index;
            dst.idChiavePromoIndex = src.idChiavePromoIndex;
            dst.descrizionePreModificaLingua1Index = src.descrizionePreModificaLingua1Index;
            dst.prezzoExPromoIndex = src.prezzoExPromoIndex;
            dst.qtaPreModificaIndex = src.qtaPreModificaIndex;
            dst.rifRigaPromoIndex = src.rifRigaPromoIndex;
        }
    }

    /**
     * Holds the ten persisted field names in the same order as the column info and the schema
     * declaration. It is wrapped unmodifiable so getFieldNames can hand out this one shared list
     * without callers changing it.
     */
    private static final List<String> FIELD_NAMES;
    static {
        List<String> fieldNames = new ArrayList<String>();
        fieldNames.add("primaryKey");
        fieldNames.add("descrizionePreModificaLingua4");
        fieldNames.add("descrizionePreModifica");
        fieldNames.add("descrizionePreModificaLingua3");
        fieldNames.add("descrizionePreModificaLingua2");
        fieldNames.add("idChiavePromo");
        fieldNames.add("descrizionePreModificaLingua1");
        fieldNames.add("prezzoExPromo");
        fieldNames.add("qtaPreModifica");
        fieldNames.add("rifRigaPromo");
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    /**
     * Assigned only in realm$injectObjectContext, from the thread's object context. Every accessor
     * dereferences it without a null check.
     */
    private ComandaDettaglioPorzioneUIItemColumnInfo columnInfo;
    /**
     * Holds the owning Realm, the bound Row, the accept-default-value flag and the excluded field
     * list. It stays null until realm$injectObjectContext runs, so the constructor body and all
     * accessors depend on that call having happened first.
     */
    private ProxyState<ComandaDettaglioPorzioneUIItem> proxyState;

    /**
     * Marks construction as finished, so later setter calls take the normal Row path instead of
     * the construction path. proxyState must already be non-null here, so the instance has to be
     * created while BaseRealm.objectContext is populated, as in createOrUpdateUsingJsonObject and
     * copyOrUpdate.
     */
    ComandaDettaglioPorzioneUIItemRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Binds this proxy to the row described by the current thread's object context. Because of the
     * early return, repeated calls keep the first binding instead of rebinding to whatever the
     * context holds later. The caller must fill the context beforehand, since every value assigned
     * here is read from it.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        // The cast assumes the context was filled with this class's column info, as the callers in
        // this file do through realm.schema.getColumnInfo.
        this.columnInfo = (ComandaDettaglioPorzioneUIItemColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<ComandaDettaglioPorzioneUIItem>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // Copied so the setters can tell, while still under construction, whether
        // construction-time values are to be stored or dropped.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Checks the Realm is still valid, then reads the string straight from the row at the resolved
     * index. Each call reflects the current stored value.
     */
    @SuppressWarnings("cast")
    public String realmGet$primaryKey() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.primaryKeyIndex);
    }

    /**
     * During construction the call is dropped, so a default assigned to primaryKey never reaches
     * the row, whose key was set when the row was created. Any later call, even one that passes
     * the current value, throws RealmException after the validity check. A key can therefore only
     * be chosen at creation, through createObjectInternal or OsObject.createRowWithPrimaryKey.
     */
    public void realmSet$primaryKey(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the primary key is always ignored.
            return;
        }

        // Primary key fields are not allowed to change.
        proxyState.getRealm$realm().checkIfValid();
        throw new RealmException("Primary key field 'primaryKey' cannot be changed after object was created.");
    }

    /**
     * Same read path as the key getter: validity check, then a direct string read from the row.
     */
    @SuppressWarnings("cast")
    public String realmGet$descrizionePreModificaLingua4() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.descrizionePreModificaLingua4Index);
    }

    /**
     * Every non-key setter follows this pattern. While the proxy is under construction, a value is
     * written only if the context allowed default values. It is then written through the Table
     * with the final argument true, which marks it as a default write. Otherwise the value is
     * dropped and the row keeps what it was created with.
     */
    public void realmSet$descrizionePreModificaLingua4(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // The Row is fetched from proxyState and its table and index are used, because the
            // construction-time write goes through Table rather than Row.
            final Row row = proxyState.getRow$realm();
            // A null value is stored with setNull rather than setString. This relies on the column
            // being nullable, which validateTable checks for this field.
            if (value == null) {
                row.getTable().setNull(columnInfo.descrizionePreModificaLingua4Index, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.descrizionePreModificaLingua4Index, row.getIndex(), value, true);
            }
            return;
        }

        // Outside construction the Realm must pass its validity check. The Row setters then write
        // the value, which needs an open write transaction on that Realm.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.descrizionePreModificaLingua4Index);
        } else {
            proxyState.getRow$realm().setString(columnInfo.descrizionePreModificaLingua4Index, value);
        }
    }

    @SuppressWarnings("cast")
    public String realmGet$descrizionePreModifica() {
        // Direct read at the index resolved for descrizionePreModifica; a stored null comes back
        // as Java null through the same getString call.
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.descrizionePreModificaIndex);
    }

    /**
     * Same two-path setter: construction-time writes obey the accept-default-value flag, and later
     * writes go through the Row after the validity check.
     */
    public void realmSet$descrizionePreModifica(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.descrizionePreModificaIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.descrizionePreModificaIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.descrizionePreModificaIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.descrizionePreModificaIndex, value);
        }
    }

    @SuppressWarnings("cast")
    public String realmGet$descrizionePreModificaLingua3() {
        // Reads the third-language description column the same way as the other string getters.
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.descrizionePreModificaLingua3Index);
    }

    /**
     * Mirrors the other string setters; null becomes a database null, any other string is stored
     * as given, empty strings included.
     */
    public void realmSet$descrizionePreModificaLingua3(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.descrizionePreModificaLingua3Index, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.descrizionePreModificaLingua3Index, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.descrizionePreModificaLingua3Index);
        } else {
            proxyState.getRow$realm().setString(columnInfo.descrizionePreModificaLingua3Index, value);
        }
    }

    @SuppressWarnings("cast")
    public String realmGet$descrizionePreModificaLingua2() {
        // Validity check, then a direct read of the second-language description column.
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.descrizionePreModificaLingua2Index);
    }

    /**
     * Two-path string setter for the second-language description, with the same construction and
     * null rules as the others.
     */
    public void realmSet$descrizionePreModificaLingua2(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.descrizionePreModificaLingua2Index, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.descrizionePreModificaLingua2Index, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.descrizionePreModificaLingua2Index);
        } else {
            proxyState.getRow$realm().setString(columnInfo.descrizionePreModificaLingua2Index, value);
        }
    }

    @SuppressWarnings("cast")
    public Integer realmGet$idChiavePromo() {
        // Nullable Integer read: isNull is tested first, so an unset column returns null rather
        // than whatever getLong would give.
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.idChiavePromoIndex)) {
            return null;
        }
        // The stored long is narrowed to int by the cast. Values written through
        // realmSet$idChiavePromo start as Integer, so they fit.
        return (int) proxyState.getRow$realm().getLong(columnInfo.idChiavePromoIndex);
    }

    /**
     * The boxed Integer widens to long for setLong, and null maps to setNull. For example, 42 is
     * stored as 42L and the getter reads it back as Integer 42.
     */
    public void realmSet$idChiavePromo(Integer value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.idChiavePromoIndex, row.getIndex(), true);
            } else {
                row.getTable().setLong(columnInfo.idChiavePromoIndex, row.getIndex(), (long) value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.idChiavePromoIndex);
        } else {
            proxyState.getRow$realm().setLong(columnInfo.idChiavePromoIndex, (long) value);
        }
    }

    @SuppressWarnings("cast")
    public String realmGet$descrizionePreModificaLingua1() {
        // Validity check, then a direct read of the first-language description column.
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.descrizionePreModificaLingua1Index);
    }

    /**
     * String setter for the first-language description, following the same construction-time and
     * runtime paths as the other string fields.
     */
    public void realmSet$descrizionePreModificaLingua1(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.descrizionePreModificaLingua1Index, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.descrizionePreModificaLingua1Index, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.descrizionePreModificaLingua1Index);
        } else {
            proxyState.getRow$realm().setString(columnInfo.descrizionePreModificaLingua1Index, value);
        }
    }

    @SuppressWarnings("cast")
    public Double realmGet$prezzoExPromo() {
        // Nullable Double read with the same isNull guard as the integer fields, so an unset
        // column returns null rather than a number.
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.prezzoExPromoIndex)) {
            return null;
        }
        return (double) proxyState.getRow$realm().getDouble(columnInfo.prezzoExPromoIndex);
    }

    /**
     * Unboxes the Double for setDouble after the null branch, so a null never reaches the
     * unboxing. Null is stored as a database null, which the getter turns back into Java null.
     */
    public void realmSet$prezzoExPromo(Double value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.prezzoExPromoIndex, row.getIndex(), true);
            } else {
                row.getTable().setDouble(columnInfo.prezzoExPromoIndex, row.getIndex(), (double) value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.prezzoExPromoIndex);
        } else {
            proxyState.getRow$realm().setDouble(columnInfo.prezzoExPromoIndex, (double) value);
        }
    }

    @SuppressWarnings("cast")
    public Double realmGet$qtaPreModifica() {
        // Same null-guarded double read as prezzoExPromo, applied to the qtaPreModifica column.
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.qtaPreModificaIndex)) {
            return null;
        }
        return (double) proxyState.getRow$realm().getDouble(columnInfo.qtaPreModificaIndex);
    }

    /**
     * Double setter with the same null handling. For example, 2.5 is stored as the double 2.5, and
     * null clears the column.
     */
    public void realmSet$qtaPreModifica(Double value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.qtaPreModificaIndex, row.getIndex(), true);
            } else {
                row.getTable().setDouble(columnInfo.qtaPreModificaIndex, row.getIndex(), (double) value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.qtaPreModificaIndex);
        } else {
            proxyState.getRow$realm().setDouble(columnInfo.qtaPreModificaIndex, (double) value);
        }
    }

    @SuppressWarnings("cast")
    public Integer realmGet$rifRigaPromo() {
        // Null-guarded integer read, narrowed to int as for idChiavePromo.
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.rifRigaPromoIndex)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.rifRigaPromoIndex);
    }

    /**
     * Integer setter mirroring realmSet$idChiavePromo: widen to long for storage, or setNull for
     * null.
     */
    public void realmSet$rifRigaPromo(Integer value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.rifRigaPromoIndex, row.getIndex(), true);
            } else {
                row.getTable().setLong(columnInfo.rifRigaPromoIndex, row.getIndex(), (long) value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.rifRigaPromoIndex);
        } else {
            proxyState.getRow$realm().setLong(columnInfo.rifRigaPromoIndex, (long) value);
        }
    }

    /**
     * Declares the table in the given schema only if it is not there yet, and otherwise returns
     * the existing object schema, so repeated calls never redefine it. For primaryKey the three
     * flags are true, true, false, which are the properties validateTable later checks for:
     * primary key, search index and nullable. Every other field gets false for all three.
     */
    public static RealmObjectSchema createRealmObjectSchema(RealmSchema realmSchema) {
        RealmObjectSchema realmObjectSchema;
        if (!realmSchema.contains("ComandaDettaglioPorzioneUIItem")) {
            realmObjectSchema = realmSchema.create("ComandaDettaglioPorzioneUIItem");
            realmObjectSchema.add("primaryKey", RealmFieldType.STRING, true, true, false);
            realmObjectSchema.add("descrizionePreModificaLingua4", RealmFieldType.STRING, false, false, false);
            realmObjectSchema.add("descrizionePreModifica", RealmFieldType.STRING, false, false, false);
            realmObjectSchema.add("descrizionePreModificaLingua3", RealmFieldType.STRING, false, false, false);
            realmObjectSchema.add("descrizionePreModificaLingua2", RealmFieldType.STRING, false, false, false);
            realmObjectSchema.add("idChiavePromo", RealmFieldType.INTEGER, false, false, false);
            realmObjectSchema.add("descrizionePreModificaLingua1", RealmFieldType.STRING, false, false, false);
            realmObjectSchema.add("prezzoExPromo", RealmFieldType.DOUBLE, false, false, false);
            realmObjectSchema.add("qtaPreModifica", RealmFieldType.DOUBLE, false, false, false);
            realmObjectSchema.add("rifRigaPromo", RealmFieldType.INTEGER, false, false, false);
        } else {
            realmObjectSchema = realmSchema.get("ComandaDettaglioPorzioneUIItem");
        }
        return realmObjectSchema;
    }

    /**
     * Checks an existing Realm file against this class and returns the column info resolved from
     * it. Each mismatch throws RealmMigrationNeededException with the file path. The cases are a
     * missing table, too few columns, extra columns unless allowExtraColumns, a different primary
     * key, and for any field a missing column, wrong type or non-nullable column.
     */
    public static ComandaDettaglioPorzioneUIItemColumnInfo validateTable(SharedRealm sharedRealm, boolean allowExtraColumns) {
        if (!sharedRealm.hasTable("class_ComandaDettaglioPorzioneUIItem")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "The 'ComandaDettaglioPorzioneUIItem' class is missing from the schema for this Realm.");
        }
        Table table = sharedRealm.getTable("class_ComandaDettaglioPorzioneUIItem");
        final long columnCount = table.getColumnCount();
        // With 12 columns and allowExtraColumns true, only a debug line is logged and checking
        // continues. With 12 columns and the flag false it throws, and with 9 it throws whatever
        // the flag is.
        if (columnCount != 10) {
            if (columnCount < 10) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field count is less than expected - expected 10 but was " + columnCount);
            }
            if (allowExtraColumns) {
                RealmLog.debug("Field count is more than expected - expected 10 but was %1$d", columnCount);
            } else {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field count is more than expected - expected 10 but was " + columnCount);
            }
        }
        // Name-to-type map over every column, extras included, so the per-field checks below find
        // fields whatever their position.
        Map<String, RealmFieldType> columnTypes = new HashMap<String, RealmFieldType>();
        for (long i = 0; i < columnCount; i++) {
            columnTypes.put(table.getColumnName(i), table.getColumnType(i));
        }

        // Resolved before the primary-key check, because that check compares the table's key
        // column with primaryKeyIndex.
        final ComandaDettaglioPorzioneUIItemColumnInfo columnInfo = new ComandaDettaglioPorzioneUIItemColumnInfo(sharedRealm, table);

        // The table must declare a primary key, and it must be the primaryKey column; otherwise
        // the message names the column the file uses now.
        if (!table.hasPrimaryKey()) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Primary key not defined for field 'primaryKey' in existing Realm file. @PrimaryKey was added.");
        } else {
            if (table.getPrimaryKey() != columnInfo.primaryKeyIndex) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Primary Key annotation definition was changed, from field " + table.getColumnName(table.getPrimaryKey()) + " to field primaryKey");
            }
        }

        // From here each field gets three checks in the same order: present, expected type,
        // nullable. The first failure ends validation.
        if (!columnTypes.containsKey("primaryKey")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'primaryKey' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("primaryKey") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'primaryKey' in existing Realm file.");
        }
        // The key column must accept null, matching the nullable String key that the JSON and copy
        // paths look up with findFirstNull.
        if (!table.isColumnNullable(columnInfo.primaryKeyIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "@PrimaryKey field 'primaryKey' does not support null values in the existing Realm file. Migrate using RealmObjectSchema.setNullable(), or mark the field as @Required.");
        }
        // The key column also needs a search index. This check finds the column by name with
        // getColumnIndex, while the nullable check above uses the resolved index.
        if (!table.hasSearchIndex(table.getColumnIndex("primaryKey"))) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Index not defined for field 'primaryKey' in existing Realm file. Either set @Index or migrate using io.realm.internal.Table.removeSearchIndex().");
        }
        if (!columnTypes.containsKey("descrizionePreModificaLingua4")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'descrizionePreModificaLingua4' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        // The type is compared with the RealmFieldType declared in createRealmObjectSchema, STRING
        // for this field.
        if (columnTypes.get("descrizionePreModificaLingua4") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'descrizionePreModificaLingua4' in existing Realm file.");
        }
        // String fields must be nullable, because the setters and native writes store Java null as
        // a database null.
        if (!table.isColumnNullable(columnInfo.descrizionePreModificaLingua4Index)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'descrizionePreModificaLingua4' is required. Either set @Required to field 'descrizionePreModificaLingua4' or migrate using RealmObjectSchema.setNullable().");
        }
        // Same three checks for the base description column.
        if (!columnTypes.containsKey("descrizionePreModifica")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'descrizionePreModifica' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("descrizionePreModifica") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'descrizionePreModifica' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.descrizionePreModificaIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'descrizionePreModifica' is required. Either set @Required to field 'descrizionePreModifica' or migrate using RealmObjectSchema.setNullable().");
        }
        // Same three checks for the third-language description column.
        if (!columnTypes.containsKey("descrizionePreModificaLingua3")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'descrizionePreModificaLingua3' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("descrizionePreModificaLingua3") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'descrizionePreModificaLingua3' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.descrizionePreModificaLingua3Index)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'descrizionePreModificaLingua3' is required. Either set @Required to field 'descrizionePreModificaLingua3' or migrate using RealmObjectSchema.setNullable().");
        }
        // Same three checks for the second-language description column.
        if (!columnTypes.containsKey("descrizionePreModificaLingua2")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'descrizionePreModificaLingua2' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("descrizionePreModificaLingua2") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'descrizionePreModificaLingua2' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.descrizionePreModificaLingua2Index)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'descrizionePreModificaLingua2' is required. Either set @Required to field 'descrizionePreModificaLingua2' or migrate using RealmObjectSchema.setNullable().");
        }
        // Integer fields are INTEGER columns and must be nullable, so that a boxed Integer null
        // can be stored and read back.
        if (!columnTypes.containsKey("idChiavePromo")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'idChiavePromo' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("idChiavePromo") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'Integer' for field 'idChiavePromo' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.idChiavePromoIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'idChiavePromo' does not support null values in the existing Realm file. Either set @Required, use the primitive type for field 'idChiavePromo' or migrate using RealmObjectSchema.setNullable().");
        }
        // Same string checks for the first-language description column.
        if (!columnTypes.containsKey("descrizionePreModificaLingua1")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'descrizionePreModificaLingua1' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("descrizionePreModificaLingua1") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'descrizionePreModificaLingua1' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.descrizionePreModificaLingua1Index)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'descrizionePreModificaLingua1' is required. Either set @Required to field 'descrizionePreModificaLingua1' or migrate using RealmObjectSchema.setNullable().");
        }
        // Double fields are DOUBLE columns and must be nullable, matching the Double accessors and
        // their null branches.
        if (!columnTypes.containsKey("prezzoExPromo")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'prezzoExPromo' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("prezzoExPromo") != RealmFieldType.DOUBLE) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'Double' for field 'prezzoExPromo' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.prezzoExPromoIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'prezzoExPromo' does not support null values in the existing Realm file. Either set @Required, use the primitive type for field 'prezzoExPromo' or migrate using RealmObjectSchema.setNullable().");
        }
        // Same double checks for qtaPreModifica.
        if (!columnTypes.containsKey("qtaPreModifica")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'qtaPreModifica' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("qtaPreModifica") != RealmFieldType.DOUBLE) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'Double' for field 'qtaPreModifica' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.qtaPreModificaIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'qtaPreModifica' does not support null values in the existing Realm file. Either set @Required, use the primitive type for field 'qtaPreModifica' or migrate using RealmObjectSchema.setNullable().");
        }
        // Same integer checks for rifRigaPromo, the last of the ten fields.
        if (!columnTypes.containsKey("rifRigaPromo")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'rifRigaPromo' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("rifRigaPromo") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'Integer' for field 'rifRigaPromo' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.rifRigaPromoIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'rifRigaPromo' does not support null values in the existing Realm file. Either set @Required, use the primitive type for field 'rifRigaPromo' or migrate using RealmObjectSchema.setNullable().");
        }
        // Reached only when every check has passed; these are the indexes all accessors for this
        // table then use.
        return columnInfo;
    }

    /**
     * Internal table name: the class name with the class_ prefix, the same string validateTable
     * looks up.
     */
    public static String getTableName() {
        return "class_ComandaDettaglioPorzioneUIItem";
    }

    /**
     * Returns the single unmodifiable list built in the static block.
     */
    public static List<String> getFieldNames() {
        return FIELD_NAMES;
    }

    /**
     * Imports one JSONObject inside the caller's write transaction. With update true, the row
     * whose key equals json's primaryKey is reused if it exists; otherwise a new row is created,
     * which requires the primaryKey name to be present. Every other field is written only if its
     * name appears in json, so absent names leave existing values alone, while an explicit JSON
     * null stores null.
     */
    @SuppressWarnings("cast")
    public static ComandaDettaglioPorzioneUIItem createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // No fields are excluded when the new object is created below.
        final List<String> excludeFields = Collections.<String> emptyList();
        ComandaDettaglioPorzioneUIItem obj = null;
        if (update) {
            Table table = realm.getTable(ComandaDettaglioPorzioneUIItem.class);
            long pkColumnIndex = table.getPrimaryKey();
            long rowIndex = Table.NO_MATCH;
            // org.json's isNull is true both for an explicit null and for a missing name, so an
            // object without primaryKey searches for the null-keyed row. For example,
            // {"primaryKey":null} and {} both call findFirstNull. If no such row exists, {} then
            // fails the has check below, while the explicit null creates a row keyed by null.
            if (json.isNull("primaryKey")) {
                rowIndex = table.findFirstNull(pkColumnIndex);
            } else {
                rowIndex = table.findFirstString(pkColumnIndex, json.getString("primaryKey"));
            }
            // A matching row is wrapped in a new proxy by putting the realm, row and column info
            // into the thread's object context just for the constructor. acceptDefaultValue is
            // false, so construction cannot overwrite stored values.
            if (rowIndex != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.schema.getColumnInfo(ComandaDettaglioPorzioneUIItem.class), false, Collections.<String> emptyList());
                    obj = new io.realm.ComandaDettaglioPorzioneUIItemRealmProxy();
                } finally {
                    // Clearing in finally keeps this row from leaking into the next proxy built on
                    // the thread, even if construction throws.
                    objectContext.clear();
                }
            }
        }
        // Reached when update is false or no row matched the key.
        if (obj == null) {
            if (!json.has("primaryKey")) {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'primaryKey'.");
            }
            if (json.isNull("primaryKey")) {
                // acceptDefaultValue is true here, so setter calls made while the new proxy is
                // under construction are stored as defaults instead of dropped.
                obj = (io.realm.ComandaDettaglioPorzioneUIItemRealmProxy) realm.createObjectInternal(ComandaDettaglioPorzioneUIItem.class, null, true, excludeFields);
            } else {
                obj = (io.realm.ComandaDettaglioPorzioneUIItemRealmProxy) realm.createObjectInternal(ComandaDettaglioPorzioneUIItem.class, json.getString("primaryKey"), true, excludeFields);
            }
        }
        // Pattern repeated for each non-key field: has decides whether the field is touched at
        // all, and isNull chooses between null and a typed read.
        if (json.has("descrizionePreModificaLingua4")) {
            if (json.isNull("descrizionePreModificaLingua4")) {
                ((ComandaDettaglioPorzioneUIItemRealmProxyInterface) obj).realmSet$descrizionePreModificaLingua4(null);
            } else {
                ((ComandaDettaglioPorzioneUIItemRealmProxyInterface) obj).realmSet$descrizionePreModificaLingua4((String) json.getString("descrizionePreModificaLingua4"));
            }
        }
        if (json.has("descrizionePreModifica")) {
            if (json.isNull("descrizionePreModifica")) {
                ((ComandaDettaglioPorzioneUIItemRealmProxyInterface) obj).realmSet$descrizionePreModifica(null);
            } else {
                ((ComandaDettaglioPorzioneUIItemRealmProxyInterface) obj).realmSet$descrizionePreModifica((String) json.getString("descrizionePreModifica"));
            }
        }
        if (json.has("descrizionePreModificaLingua3")) {
            if (json.isNull("descrizionePreModificaLingua3")) {
                ((ComandaDettaglioPorzioneUIItemRealmProxyInterface) obj).realmSet$descrizionePreModificaLingua3(null);
            } else {
                ((ComandaDettaglioPorzioneUIItemRealmProxyInterface) obj).realmSet$descrizionePreModificaLingua3((String) json.getString("descrizionePreModificaLingua3"));
            }
        }
        if (json.has("descrizionePreModificaLingua2")) {
            if (json.isNull("descrizionePreModificaLingua2")) {
                ((ComandaDettaglioPorzioneUIItemRealmProxyInterface) obj).realmSet$descrizionePreModificaLingua2(null);
            } else {
                ((ComandaDettaglioPorzioneUIItemRealmProxyInterface) obj).realmSet$descrizionePreModificaLingua2((String) json.getString("descrizionePreModificaLingua2"));
            }
        }
        // getInt converts the JSON value to int and throws JSONException if it cannot; the result
        // is boxed for the Integer setter.
        if (json.has("idChiavePromo")) {
            if (json.isNull("idChiavePromo")) {
                ((ComandaDettaglioPorzioneUIItemRealmProxyInterface) obj).realmSet$idChiavePromo(null);
            } else {
                ((ComandaDettaglioPorzioneUIItemRealmProxyInterface) obj).realmSet$idChiavePromo((int) json.getInt("idChiavePromo"));
            }
        }
        if (json.has("descrizionePreModificaLingua1")) {
            if (json.isNull("descrizionePreModificaLingua1")) {
                ((ComandaDettaglioPorzioneUIItemRealmProxyInterface) obj).realmSet$descrizionePreModificaLingua1(null);
            } else {
                ((ComandaDettaglioPorzioneUIItemRealmProxyInterface) obj).realmSet$descrizionePreModificaLingua1((String) json.getString("descrizionePreModificaLingua1"));
            }
        }
        // getDouble likewise throws JSONException for a value it cannot turn into a number.
        if (json.has("prezzoExPromo")) {
            if (json.isNull("prezzoExPromo")) {
                ((ComandaDettaglioPorzioneUIItemRealmProxyInterface) obj).realmSet$prezzoExPromo(null);
            } else {
                ((ComandaDettaglioPorzioneUIItemRealmProxyInterface) obj).realmSet$prezzoExPromo((double) json.getDouble("prezzoExPromo"));
            }
        }
        if (json.has("qtaPreModifica")) {
            if (json.isNull("qtaPreModifica")) {
                ((ComandaDettaglioPorzioneUIItemRealmProxyInterface) obj).realmSet$qtaPreModifica(null);
            } else {
                ((ComandaDettaglioPorzioneUIItemRealmProxyInterface) obj).realmSet$qtaPreModifica((double) json.getDouble("qtaPreModifica"));
            }
        }
        if (json.has("rifRigaPromo")) {
            if (json.isNull("rifRigaPromo")) {
                ((ComandaDettaglioPorzioneUIItemRealmProxyInterface) obj).realmSet$rifRigaPromo(null);
            } else {
                ((ComandaDettaglioPorzioneUIItemRealmProxyInterface) obj).realmSet$rifRigaPromo((int) json.getInt("rifRigaPromo"));
            }
        }
        // The managed proxy is returned whether it was found or created.
        return obj;
    }

    /**
     * Streams one JSON object into a new unmanaged instance, then hands it to realm.copyToRealm.
     * The reader must be positioned at the start of an object. Unknown names are skipped.
     * primaryKey must appear, even as null, or IllegalArgumentException is thrown once the whole
     * object has been read.
     */
    @SuppressWarnings("cast")
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static ComandaDettaglioPorzioneUIItem createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        boolean jsonHasPrimaryKey = false;
        // A plain instance, not a proxy, so these realmSet$ calls do not go to a row and none
        // exists yet. That is why primaryKey can be assigned here although the proxy setter
        // refuses it.
        ComandaDettaglioPorzioneUIItem obj = new ComandaDettaglioPorzioneUIItem();
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("primaryKey")) {
                // A JSON null must still be consumed with skipValue before the setter runs.
                // Otherwise the reader stays on the null token and the next nextName fails.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((ComandaDettaglioPorzioneUIItemRealmProxyInterface) obj).realmSet$primaryKey(null);
                } else {
                    ((ComandaDettaglioPorzioneUIItemRealmProxyInterface) obj).realmSet$primaryKey((String) reader.nextString());
                }
                // Set for a null key too, since only the presence of the name is required.
                jsonHasPrimaryKey = true;
            } else if (name.equals("descrizionePreModificaLingua4")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((ComandaDettaglioPorzioneUIItemRealmProxyInterface) obj).realmSet$descrizionePreModificaLingua4(null);
                } else {
                    ((ComandaDettaglioPorzioneUIItemRealmProxyInterface) obj).realmSet$descrizionePreModificaLingua4((String) reader.nextString());
                }
            } else if (name.equals("descrizionePreModifica")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((ComandaDettaglioPorzioneUIItemRealmProxyInterface) obj).realmSet$descrizionePreModifica(null);
                } else {
                    ((ComandaDettaglioPorzioneUIItemRealmProxyInterface) obj).realmSet$descrizionePreModifica((String) reader.nextString());
                }
            } else if (name.equals("descrizionePreModificaLingua3")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((ComandaDettaglioPorzioneUIItemRealmProxyInterface) obj).realmSet$descrizionePreModificaLingua3(null);
                } else {
                    ((ComandaDettaglioPorzioneUIItemRealmProxyInterface) obj).realmSet$descrizionePreModificaLingua3((String) reader.nextString());
                }
            } else if (name.equals("descrizionePreModificaLingua2")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((ComandaDettaglioPorzioneUIItemRealmProxyInterface) obj).realmSet$descrizionePreModificaLingua2(null);
                } else {
                    ((ComandaDettaglioPorzioneUIItemRealmProxyInterface) obj).realmSet$descrizionePreModificaLingua2((String) reader.nextString());
                }
            } else if (name.equals("idChiavePromo")) {
                // nextInt throws if the token is not a number that fits an int.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((ComandaDettaglioPorzioneUIItemRealmProxyInterface) obj).realmSet$idChiavePromo(null);
                } else {
                    ((ComandaDettaglioPorzioneUIItemRealmProxyInterface) obj).realmSet$idChiavePromo((int) reader.nextInt());
                }
            } else if (name.equals("descrizionePreModificaLingua1")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((ComandaDettaglioPorzioneUIItemRealmProxyInterface) obj).realmSet$descrizionePreModificaLingua1(null);
                } else {
                    ((ComandaDettaglioPorzioneUIItemRealmProxyInterface) obj).realmSet$descrizionePreModificaLingua1((String) reader.nextString());
                }
            } else if (name.equals("prezzoExPromo")) {
                // nextDouble also accepts a string token that parses as a double, as JsonReader
                // does; anything else throws.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((ComandaDettaglioPorzioneUIItemRealmProxyInterface) obj).realmSet$prezzoExPromo(null);
                } else {
                    ((ComandaDettaglioPorzioneUIItemRealmProxyInterface) obj).realmSet$prezzoExPromo((double) reader.nextDouble());
                }
            } else if (name.equals("qtaPreModifica")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((ComandaDettaglioPorzioneUIItemRealmProxyInterface) obj).realmSet$qtaPreModifica(null);
                } else {
                    ((ComandaDettaglioPorzioneUIItemRealmProxyInterface) obj).realmSet$qtaPreModifica((double) reader.nextDouble());
                }
            } else if (name.equals("rifRigaPromo")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((ComandaDettaglioPorzioneUIItemRealmProxyInterface) obj).realmSet$rifRigaPromo(null);
                } else {
                    ((ComandaDettaglioPorzioneUIItemRealmProxyInterface) obj).realmSet$rifRigaPromo((int) reader.nextInt());
                }
            } else {
                // Names that are not persisted fields are consumed and ignored, nested values
                // included.
                reader.skipValue();
            }
        }
        reader.endObject();
        // Checked after endObject, so a missing key is reported only once the object has been
        // fully read.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'primaryKey'.");
        }
        // The unmanaged object is replaced by the managed copy, which is what the caller gets
        // back.
        obj = realm.copyToRealm(obj);
        return obj;
    }

    /**
     * Copies a possibly unmanaged object into realm. A managed object from another thread is
     * refused. One already managed by a Realm at the same path is returned unchanged, and an
     * object already copied in this operation comes from cache. With update true and an existing
     * row for the key, update overwrites that row's non-key fields; every other case goes to copy,
     * which creates a row.
     */
    public static ComandaDettaglioPorzioneUIItem copyOrUpdate(Realm realm, ComandaDettaglioPorzioneUIItem object, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        // threadId differs when the source object's Realm was opened on another thread, and such
        // an object is rejected before any lookup.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().threadId != realm.threadId) {
            throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        // The same file path means the object already lives in this Realm, so no copy is made.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return object;
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // cache maps source objects to the proxies already made for them, so an object reached
        // twice yields one row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (ComandaDettaglioPorzioneUIItem) cachedRealmObject;
        } else {
            ComandaDettaglioPorzioneUIItem realmObject = null;
            // Turned off when no row has the key, so the call falls through to copy and a row is
            // created.
            boolean canUpdate = update;
            if (canUpdate) {
                Table table = realm.getTable(ComandaDettaglioPorzioneUIItem.class);
                long pkColumnIndex = table.getPrimaryKey();
                String value = ((ComandaDettaglioPorzioneUIItemRealmProxyInterface) object).realmGet$primaryKey();
                long rowIndex = Table.NO_MATCH;
                // A null key is a valid key here and is looked up with findFirstNull.
                if (value == null) {
                    rowIndex = table.findFirstNull(pkColumnIndex);
                } else {
                    rowIndex = table.findFirstString(pkColumnIndex, value);
                }
                if (rowIndex != Table.NO_MATCH) {
                    try {
                        // As on the JSON path, the row is shown to the proxy constructor through
                        // the thread-local context, with acceptDefaultValue false so construction
                        // cannot overwrite stored values.
                        objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.schema.getColumnInfo(ComandaDettaglioPorzioneUIItem.class), false, Collections.<String> emptyList());
                        realmObject = new io.realm.ComandaDettaglioPorzioneUIItemRealmProxy();
                        // Cached before update runs, so a later encounter of the same source
                        // reuses this proxy.
                        cache.put(object, (RealmObjectProxy) realmObject);
                    } finally {
                        objectContext.clear();
                    }
                } else {
                    canUpdate = false;
                }
            }
            if (canUpdate) {
                // update copies all nine non-key fields from object onto the existing row.
                return update(realm, realmObject, object, cache);
            } else {
                // No matching row, or update was false: a new row is created.
                return copy(realm, object, update, cache);
            }
        }
    }

    /**
     * Creates a new row keyed by newObject's primaryKey and copies the nine other fields through
     * the proxy setters. acceptDefaultValue is false. The proxy finishes construction before the
     * setters run, so each value is written through the Row as a normal change. The cache entry is
     * made before any field is copied, so the mapping exists as soon as the row does.
     */
    public static ComandaDettaglioPorzioneUIItem copy(Realm realm, ComandaDettaglioPorzioneUIItem newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        // A source already copied in this operation returns its existing proxy instead of creating
        // a second row with the same key.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (ComandaDettaglioPorzioneUIItem) cachedRealmObject;
        } else {
            ComandaDettaglioPorzioneUIItem realmObject = realm.createObjectInternal(ComandaDettaglioPorzioneUIItem.class, ((ComandaDettaglioPorzioneUIItemRealmProxyInterface) newObject).realmGet$primaryKey(), false, Collections.<String>emptyList());
            cache.put(newObject, (RealmObjectProxy) realmObject);
            ((ComandaDettaglioPorzioneUIItemRealmProxyInterface) realmObject).realmSet$descrizionePreModificaLingua4(((ComandaDettaglioPorzioneUIItemRealmProxyInterface) newObject).realmGet$descrizionePreModificaLingua4());
            ((ComandaDettaglioPorzioneUIItemRealmProxyInterface) realmObject).realmSet$descrizionePreModifica(((ComandaDettaglioPorzioneUIItemRealmProxyInterface) newObject).realmGet$descrizionePreModifica());
            ((ComandaDettaglioPorzioneUIItemRealmProxyInterface) realmObject).realmSet$descrizionePreModificaLingua3(((ComandaDettaglioPorzioneUIItemRealmProxyInterface) newObject).realmGet$descrizionePreModificaLingua3());
            ((ComandaDettaglioPorzioneUIItemRealmProxyInterface) realmObject).realmSet$descrizionePreModificaLingua2(((ComandaDettaglioPorzioneUIItemRealmProxyInterface) newObject).realmGet$descrizionePreModificaLingua2());
            ((ComandaDettaglioPorzioneUIItemRealmProxyInterface) realmObject).realmSet$idChiavePromo(((ComandaDettaglioPorzioneUIItemRealmProxyInterface) newObject).realmGet$idChiavePromo());
            ((ComandaDettaglioPorzioneUIItemRealmProxyInterface) realmObject).realmSet$descrizionePreModificaLingua1(((ComandaDettaglioPorzioneUIItemRealmProxyInterface) newObject).realmGet$descrizionePreModificaLingua1());
            ((ComandaDettaglioPorzioneUIItemRealmProxyInterface) realmObject).realmSet$prezzoExPromo(((ComandaDettaglioPorzioneUIItemRealmProxyInterface) newObject).realmGet$prezzoExPromo());
            ((ComandaDettaglioPorzioneUIItemRealmProxyInterface) realmObject).realmSet$qtaPreModifica(((ComandaDettaglioPorzioneUIItemRealmProxyInterface) newObject).realmGet$qtaPreModifica());
            ((ComandaDettaglioPorzioneUIItemRealmProxyInterface) realmObject).realmSet$rifRigaPromo(((ComandaDettaglioPorzioneUIItemRealmProxyInterface) newObject).realmGet$rifRigaPromo());
            // Returns the managed proxy, not newObject.
            return realmObject;
        }
    }

    /**
     * Writes one object straight to the native table without building a proxy, and returns the row
     * index. An object already managed by a Realm at the same path just returns its current index.
     * Otherwise a row with the key is created; if the key already exists,
     * Table.throwDuplicatePrimaryKeyException is called instead of reusing that row. Null fields
     * are skipped.
     */
    public static long insert(Realm realm, ComandaDettaglioPorzioneUIItem object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(ComandaDettaglioPorzioneUIItem.class);
        // The raw native pointer lets each field write use the static Table.native* calls
        // directly.
        long tableNativePtr = table.getNativePtr();
        ComandaDettaglioPorzioneUIItemColumnInfo columnInfo = (ComandaDettaglioPorzioneUIItemColumnInfo) realm.schema.getColumnInfo(ComandaDettaglioPorzioneUIItem.class);
        long pkColumnIndex = table.getPrimaryKey();
        String primaryKeyValue = ((ComandaDettaglioPorzioneUIItemRealmProxyInterface) object).realmGet$primaryKey();
        long rowIndex = Table.NO_MATCH;
        if (primaryKeyValue == null) {
            // A null key is searched with nativeFindFirstNull, matching the nullable key column.
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        if (rowIndex == Table.NO_MATCH) {
            // The key is set as the row is created, which the key setter cannot do afterwards.
            rowIndex = OsObject.createRowWithPrimaryKey(realm.sharedRealm, table, primaryKeyValue);
        } else {
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // Records the source-to-row mapping; the bulk insert checks cache to skip objects already
        // handled.
        cache.put(object, rowIndex);
        String realmGet$descrizionePreModificaLingua4 = ((ComandaDettaglioPorzioneUIItemRealmProxyInterface)object).realmGet$descrizionePreModificaLingua4();
        // A null value is not written at all, so that column of the just-created row keeps the
        // value it was created with.
        if (realmGet$descrizionePreModificaLingua4 != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.descrizionePreModificaLingua4Index, rowIndex, realmGet$descrizionePreModificaLingua4, false);
        }
        String realmGet$descrizionePreModifica = ((ComandaDettaglioPorzioneUIItemRealmProxyInterface)object).realmGet$descrizionePreModifica();
        if (realmGet$descrizionePreModifica != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.descrizionePreModificaIndex, rowIndex, realmGet$descrizionePreModifica, false);
        }
        String realmGet$descrizionePreModificaLingua3 = ((ComandaDettaglioPorzioneUIItemRealmProxyInterface)object).realmGet$descrizionePreModificaLingua3();
        if (realmGet$descrizionePreModificaLingua3 != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.descrizionePreModificaLingua3Index, rowIndex, realmGet$descrizionePreModificaLingua3, false);
        }
        String realmGet$descrizionePreModificaLingua2 = ((ComandaDettaglioPorzioneUIItemRealmProxyInterface)object).realmGet$descrizionePreModificaLingua2();
        if (realmGet$descrizionePreModificaLingua2 != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.descrizionePreModificaLingua2Index, rowIndex, realmGet$descrizionePreModificaLingua2, false);
        }
        // Held as Number so longValue widens it for nativeSetLong; for example, 7 is written as
        // 7L.
        Number realmGet$idChiavePromo = ((ComandaDettaglioPorzioneUIItemRealmProxyInterface)object).realmGet$idChiavePromo();
        if (realmGet$idChiavePromo != null) {
            // The final false marks this as an ordinary write, not a default one.
            Table.nativeSetLong(tableNativePtr, columnInfo.idChiavePromoIndex, rowIndex, realmGet$idChiavePromo.longValue(), false);
        }
        String realmGet$descrizionePreModificaLingua1 = ((ComandaDettaglioPorzioneUIItemRealmProxyInterface)object).realmGet$descrizionePreModificaLingua1();
        if (realmGet$descrizionePreModificaLingua1 != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.descrizionePreModificaLingua1Index, rowIndex, realmGet$descrizionePreModificaLingua1, false);
        }
        // The Double auto-unboxes for nativeSetDouble, and the null check above keeps that
        // unboxing from throwing NullPointerException.
        Double realmGet$prezzoExPromo = ((ComandaDettaglioPorzioneUIItemRealmProxyInterface)object).realmGet$prezzoExPromo();
        if (realmGet$prezzoExPromo != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.prezzoExPromoIndex, rowIndex, realmGet$prezzoExPromo, false);
        }
        Double realmGet$qtaPreModifica = ((ComandaDettaglioPorzioneUIItemRealmProxyInterface)object).realmGet$qtaPreModifica();
        if (realmGet$qtaPreModifica != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.qtaPreModificaIndex, rowIndex, realmGet$qtaPreModifica, false);
        }
        Number realmGet$rifRigaPromo = ((ComandaDettaglioPorzioneUIItemRealmProxyInterface)object).realmGet$rifRigaPromo();
        if (realmGet$rifRigaPromo != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.rifRigaPromoIndex, rowIndex, realmGet$rifRigaPromo.longValue(), false);
        }
        // The row index is also what cache now holds for object.
        return rowIndex;
    }

    /**
     * Bulk form of insert: the table pointer, column info and key column are fetched once for the
     * whole iterator. Each element must be a ComandaDettaglioPorzioneUIItem or the cast throws.
     * Elements already in cache are skipped, so a repeated element is written once, and those
     * managed by a Realm at the same path are only recorded with their row index. The rest follow
     * the single insert, including its duplicate-key rule and skipped nulls.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(ComandaDettaglioPorzioneUIItem.class);
        long tableNativePtr = table.getNativePtr();
        ComandaDettaglioPorzioneUIItemColumnInfo columnInfo = (ComandaDettaglioPorzioneUIItemColumnInfo) realm.schema.getColumnInfo(ComandaDettaglioPorzioneUIItem.class);
        long pkColumnIndex = table.getPrimaryKey();
        ComandaDettaglioPorzioneUIItem object = null;
        while (objects.hasNext()) {
            object = (ComandaDettaglioPorzioneUIItem) objects.next();
            // Skipping cached elements avoids a second create attempt that would land on the
            // duplicate-key branch.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    // Records the existing row, and continue skips the field writes for an object
                    // already stored in this Realm.
                    cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                String primaryKeyValue = ((ComandaDettaglioPorzioneUIItemRealmProxyInterface) object).realmGet$primaryKey();
                long rowIndex = Table.NO_MATCH;
                if (primaryKeyValue == null) {
                    rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
                } else {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(realm.sharedRealm, table, primaryKeyValue);
                } else {
                    // An existing key is not overwritten here, unlike in insertOrUpdate.
                    Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                }
                // Recorded before the field writes, as in the single insert.
                cache.put(object, rowIndex);
                String realmGet$descrizionePreModificaLingua4 = ((ComandaDettaglioPorzioneUIItemRealmProxyInterface)object).realmGet$descrizionePreModificaLingua4();
                if (realmGet$descrizionePreModificaLingua4 != null) {
                    // Null strings are skipped in the bulk path as in the single one, so the fresh
                    // row keeps its initial value for them.
                    Table.nativeSetString(tableNativePtr, columnInfo.descrizionePreModificaLingua4Index, rowIndex, realmGet$descrizionePreModificaLingua4, false);
                }
                String realmGet$descrizionePreModifica = ((ComandaDettaglioPorzioneUIItemRealmProxyInterface)object).realmGet$descrizionePreModifica();
                if (realmGet$descrizionePreModifica != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.descrizionePreModificaIndex, rowIndex, realmGet$descrizionePreModifica, false);
                }
                String realmGet$descrizionePreModificaLingua3 = ((ComandaDettaglioPorzioneUIItemRealmProxyInterface)object).realmGet$descrizionePreModificaLingua3();
                if (realmGet$descrizionePreModificaLingua3 != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.descrizionePreModificaLingua3Index, rowIndex, realmGet$descrizionePreModificaLingua3, false);
                }
                String realmGet$descrizionePreModificaLingua2 = ((ComandaDettaglioPorzioneUIItemRealmProxyInterface)object).realmGet$descrizionePreModificaLingua2();
                if (realmGet$descrizionePreModificaLingua2 != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.descrizionePreModificaLingua2Index, rowIndex, realmGet$descrizionePreModificaLingua2, false);
                }
                // Widened through Number.longValue as in the single insert.
                Number realmGet$idChiavePromo = ((ComandaDettaglioPorzioneUIItemRealmProxyInterface)object).realmGet$idChiavePromo();
                if (realmGet$idChiavePromo != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.idChiavePromoIndex, rowIndex, realmGet$idChiavePromo.longValue(), false);
                }
                String realmGet$descrizionePreModificaLingua1 = ((ComandaDettaglioPorzioneUIItemRealmProxyInterface)object).realmGet$descrizionePreModificaLingua1();
                if (realmGet$descrizionePreModificaLingua1 != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.descrizionePreModificaLingua1Index, rowIndex, realmGet$descrizionePreModificaLingua1, false);
                }
                Double realmGet$prezzoExPromo = ((ComandaDettaglioPorzioneUIItemRealmProxyInterface)object).realmGet$prezzoExPromo();
                if (realmGet$prezzoExPromo != null) {
                    Table.nativeSetDouble(tableNativePtr, columnInfo.prezzoExPromoIndex, rowIndex, realmGet$prezzoExPromo, false);
                }
                Double realmGet$qtaPreModifica = ((ComandaDettaglioPorzioneUIItemRealmProxyInterface)object).realmGet$qtaPreModifica();
                if (realmGet$qtaPreModifica != null) {
                    Table.nativeSetDouble(tableNativePtr, columnInfo.qtaPreModificaIndex, rowIndex, realmGet$qtaPreModifica, false);
                }
                Number realmGet$rifRigaPromo = ((ComandaDettaglioPorzioneUIItemRealmProxyInterface)object).realmGet$rifRigaPromo();
                if (realmGet$rifRigaPromo != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.rifRigaPromoIndex, rowIndex, realmGet$rifRigaPromo.longValue(), false);
                }
            }
        }
    }

    /**
     * Upserts one object: an existing row with the key is reused, and every non-key field is
     * overwritten, with nulls written explicitly. For example, a row holding prezzoExPromo 4.5
     * ends with null after an upsert from an object whose prezzoExPromo is null, whereas insert
     * would have refused the existing key.
     */
    public static long insertOrUpdate(Realm realm, ComandaDettaglioPorzioneUIItem object, Map<RealmModel,Long> cache) {
        // An object already in this Realm is not rewritten; its current row index is returned.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(ComandaDettaglioPorzioneUIItem.class);
        long tableNativePtr = table.getNativePtr();
        ComandaDettaglioPorzioneUIItemColumnInfo columnInfo = (ComandaDettaglioPorzioneUIItemColumnInfo) realm.schema.getColumnInfo(ComandaDettaglioPorzioneUIItem.class);
        long pkColumnIndex = table.getPrimaryKey();
        String primaryKeyValue = ((ComandaDettaglioPorzioneUIItemRealmProxyInterface) object).realmGet$primaryKey();
        long rowIndex = Table.NO_MATCH;
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        // Only a missing key creates a row; a row that was found is written in place.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(realm.sharedRealm, table, primaryKeyValue);
        }
        // Recorded so the bulk form can skip this object if it appears again.
        cache.put(object, rowIndex);
        String realmGet$descrizionePreModificaLingua4 = ((ComandaDettaglioPorzioneUIItemRealmProxyInterface)object).realmGet$descrizionePreModificaLingua4();
        if (realmGet$descrizionePreModificaLingua4 != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.descrizionePreModificaLingua4Index, rowIndex, realmGet$descrizionePreModificaLingua4, false);
        } else {
            // The explicit null write clears the stored value on a reused row; without it the old
            // value would survive the upsert.
            Table.nativeSetNull(tableNativePtr, columnInfo.descrizionePreModificaLingua4Index, rowIndex, false);
        }
        String realmGet$descrizionePreModifica = ((ComandaDettaglioPorzioneUIItemRealmProxyInterface)object).realmGet$descrizionePreModifica();
        if (realmGet$descrizionePreModifica != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.descrizionePreModificaIndex, rowIndex, realmGet$descrizionePreModifica, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.descrizionePreModificaIndex, rowIndex, false);
        }
        String realmGet$descrizionePreModificaLingua3 = ((ComandaDettaglioPorzioneUIItemRealmProxyInterface)object).realmGet$descrizionePreModificaLingua3();
        if (realmGet$descrizionePreModificaLingua3 != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.descrizionePreModificaLingua3Index, rowIndex, realmGet$descrizionePreModificaLingua3, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.descrizionePreModificaLingua3Index, rowIndex, false);
        }
        String realmGet$descrizionePreModificaLingua2 = ((ComandaDettaglioPorzioneUIItemRealmProxyInterface)object).realmGet$descrizionePreModificaLingua2();
        if (realmGet$descrizionePreModificaLingua2 != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.descrizionePreModificaLingua2Index, rowIndex, realmGet$descrizionePreModificaLingua2, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.descrizionePreModificaLingua2Index, rowIndex, false);
        }
        Number realmGet$idChiavePromo = ((ComandaDettaglioPorzioneUIItemRealmProxyInterface)object).realmGet$idChiavePromo();
        if (realmGet$idChiavePromo != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.idChiavePromoIndex, rowIndex, realmGet$idChiavePromo.longValue(), false);
        } else {
            // Nullable integer columns are cleared the same way when the source value is null.
            Table.nativeSetNull(tableNativePtr, columnInfo.idChiavePromoIndex, rowIndex, false);
        }
        String realmGet$descrizionePreModificaLingua1 = ((ComandaDettaglioPorzioneUIItemRealmProxyInterface)object).realmGet$descrizionePreModificaLingua1();
        if (realmGet$descrizionePreModificaLingua1 != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.descrizionePreModificaLingua1Index, rowIndex, realmGet$descrizionePreModificaLingua1, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.descrizionePreModificaLingua1Index, rowIndex, false);
        }
        Double realmGet$prezzoExPromo = ((ComandaDettaglioPorzioneUIItemRealmProxyInterface)object).realmGet$prezzoExPromo();
        if (realmGet$prezzoExPromo != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.prezzoExPromoIndex, rowIndex, realmGet$prezzoExPromo, false);
        } else {
            // Double columns are also set to null explicitly rather than left as they were.
            Table.nativeSetNull(tableNativePtr, columnInfo.prezzoExPromoIndex, rowIndex, false);
        }
        Double realmGet$qtaPreModifica = ((ComandaDettaglioPorzioneUIItemRealmProxyInterface)object).realmGet$qtaPreModifica();
        if (realmGet$qtaPreModifica != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.qtaPreModificaIndex, rowIndex, realmGet$qtaPreModifica, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.qtaPreModificaIndex, rowIndex, false);
        }
        Number realmGet$rifRigaPromo = ((ComandaDettaglioPorzioneUIItemRealmProxyInterface)object).realmGet$rifRigaPromo();
        if (realmGet$rifRigaPromo != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.rifRigaPromoIndex, rowIndex, realmGet$rifRigaPromo.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.rifRigaPromoIndex, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Bulk form of insertOrUpdate with the same once-per-call setup and cache skipping as the bulk
     * insert. Existing keys are reused instead of rejected, and every field, null or not, is
     * written.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(ComandaDettaglioPorzioneUIItem.class);
        long tableNativePtr = table.getNativePtr();
        ComandaDettaglioPorzioneUIItemColumnInfo columnInfo = (ComandaDettaglioPorzioneUIItemColumnInfo) realm.schema.getColumnInfo(ComandaDettaglioPorzioneUIItem.class);
        long pkColumnIndex = table.getPrimaryKey();
        ComandaDettaglioPorzioneUIItem object = null;
        while (objects.hasNext()) {
            object = (ComandaDettaglioPorzioneUIItem) objects.next();
            // Elements already in cache are skipped, so a repeated element is upserted only once
            // per cache.
            if(!cache.containsKey(object)) {
                // Elements already stored in this Realm are only recorded, never rewritten.
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                String primaryKeyValue = ((ComandaDettaglioPorzioneUIItemRealmProxyInterface) object).realmGet$primaryKey();
                long rowIndex = Table.NO_MATCH;
                if (primaryKeyValue == null) {
                    rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
                } else {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
                }
                // A new row is created only when the key is absent.
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(realm.sharedRealm, table, primaryKeyValue);
                }
                cache.put(object, rowIndex);
                String realmGet$descrizionePreModificaLingua4 = ((ComandaDettaglioPorzioneUIItemRealmProxyInterface)object).realmGet$descrizionePreModificaLingua4();
                if (realmGet$descrizionePreModificaLingua4 != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.descrizionePreModificaLingua4Index, rowIndex, realmGet$descrizionePreModificaLingua4, false);
                } else {
                    // Explicit null clears any value left on a reused row.
                    Table.nativeSetNull(tableNativePtr, columnInfo.descrizionePreModificaLingua4Index, rowIndex, false);
                }
                String realmGet$descrizionePreModifica = ((ComandaDettaglioPorzioneUIItemRealmProxyInterface)object).realmGet$descrizionePreModifica();
                if (realmGet$descrizionePreModifica != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.descrizionePreModificaIndex, rowIndex, realmGet$descrizionePreModifica, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.descrizionePreModificaIndex, rowIndex, false);
                }
                String realmGet$descrizionePreModificaLingua3 = ((ComandaDettaglioPorzioneUIItemRealmProxyInterface)object).realmGet$descrizionePreModificaLingua3();
                if (realmGet$descrizionePreModificaLingua3 != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.descrizionePreModificaLingua3Index, rowIndex, realmGet$descrizionePreModificaLingua3, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.descrizionePreModificaLingua3Index, rowIndex, false);
                }
                String realmGet$descrizionePreModificaLingua2 = ((ComandaDettaglioPorzioneUIItemRealmProxyInterface)object).realmGet$descrizionePreModificaLingua2();
                if (realmGet$descrizionePreModificaLingua2 != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.descrizionePreModificaLingua2Index, rowIndex, realmGet$descrizionePreModificaLingua2, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.descrizionePreModificaLingua2Index, rowIndex, false);
                }
                Number realmGet$idChiavePromo = ((ComandaDettaglioPorzioneUIItemRealmProxyInterface)object).realmGet$idChiavePromo();
                if (realmGet$idChiavePromo != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.idChiavePromoIndex, rowIndex, realmGet$idChiavePromo.longValue(), false);
                } else {
                    // The integer column is cleared when the source holds null.
                    Table.nativeSetNull(tableNativePtr, columnInfo.idChiavePromoIndex, rowIndex, false);
                }
                String realmGet$descrizionePreModificaLingua1 = ((ComandaDettaglioPorzioneUIItemRealmProxyInterface)object).realmGet$descrizionePreModificaLingua1();
                if (realmGet$descrizionePreModificaLingua1 != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.descrizionePreModificaLingua1Index, rowIndex, realmGet$descrizionePreModificaLingua1, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.descrizionePreModificaLingua1Index, rowIndex, false);
                }
                Double realmGet$prezzoExPromo = ((ComandaDettaglioPorzioneUIItemRealmProxyInterface)object).realmGet$prezzoExPromo();
                if (realmGet$prezzoExPromo != null) {
                    Table.nativeSetDouble(tableNativePtr, columnInfo.prezzoExPromoIndex, rowIndex, realmGet$prezzoExPromo, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.prezzoExPromoIndex, rowIndex, false);
                }
                Double realmGet$qtaPreModifica = ((ComandaDettaglioPorzioneUIItemRealmProxyInterface)object).realmGet$qtaPreModifica();
                if (realmGet$qtaPreModifica != null) {
                    Table.nativeSetDouble(tableNativePtr, columnInfo.qtaPreModificaIndex, rowIndex, realmGet$qtaPreModifica, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.qtaPreModificaIndex, rowIndex, false);
                }
                Number realmGet$rifRigaPromo = ((ComandaDettaglioPorzioneUIItemRealmProxyInterface)object).realmGet$rifRigaPromo();
                if (realmGet$rifRigaPromo != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.rifRigaPromoIndex, rowIndex, realmGet$rifRigaPromo.longValue(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.rifRigaPromoIndex, rowIndex, false);
                }
            }
        }
    }

    /**
     * Builds an unmanaged copy of a managed object for use outside the Realm. currentDepth and
     * maxDepth bound the walk. cache, keyed by source object, keeps each copy with the smallest
     * depth at which it was reached. For example, maxDepth 0 with currentDepth 0 copies the
     * object, while currentDepth 1 returns null; null input also returns null.
     */
    public static ComandaDettaglioPorzioneUIItem createDetachedCopy(ComandaDettaglioPorzioneUIItem realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        ComandaDettaglioPorzioneUIItem unmanagedObject;
        if (cachedObject != null) {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                // For example, a copy cached with minDepth 1 is returned as is when reached again
                // at depth 2, but a visit at depth 0 falls through and refills it.
                return (ComandaDettaglioPorzioneUIItem) cachedObject.object;
            }
            // The existing copy object is reused, so references to it stay valid, and it is
            // refilled below.
            unmanagedObject = (ComandaDettaglioPorzioneUIItem) cachedObject.object;
            // Lowering minDepth records the shallowest depth at which this object has been
            // reached.
            cachedObject.minDepth = currentDepth;
        } else {
            unmanagedObject = new ComandaDettaglioPorzioneUIItem();
            // Cached before the fields are filled, so the depth bookkeeping exists as soon as the
            // copy does.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        }
        ((ComandaDettaglioPorzioneUIItemRealmProxyInterface) unmanagedObject).realmSet$primaryKey(((ComandaDettaglioPorzioneUIItemRealmProxyInterface) realmObject).realmGet$primaryKey());
        ((ComandaDettaglioPorzioneUIItemRealmProxyInterface) unmanagedObject).realmSet$descrizionePreModificaLingua4(((ComandaDettaglioPorzioneUIItemRealmProxyInterface) realmObject).realmGet$descrizionePreModificaLingua4());
        ((ComandaDettaglioPorzioneUIItemRealmProxyInterface) unmanagedObject).realmSet$descrizionePreModifica(((ComandaDettaglioPorzioneUIItemRealmProxyInterface) realmObject).realmGet$descrizionePreModifica());
        ((ComandaDettaglioPorzioneUIItemRealmProxyInterface) unmanagedObject).realmSet$descrizionePreModificaLingua3(((ComandaDettaglioPorzioneUIItemRealmProxyInterface) realmObject).realmGet$descrizionePreModificaLingua3());
        ((ComandaDettaglioPorzioneUIItemRealmProxyInterface) unmanagedObject).realmSet$descrizionePreModificaLingua2(((ComandaDettaglioPorzioneUIItemRealmProxyInterface) realmObject).realmGet$descrizionePreModificaLingua2());
        ((ComandaDettaglioPorzioneUIItemRealmProxyInterface) unmanagedObject).realmSet$idChiavePromo(((ComandaDettaglioPorzioneUIItemRealmProxyInterface) realmObject).realmGet$idChiavePromo());
        ((ComandaDettaglioPorzioneUIItemRealmProxyInterface) unmanagedObject).realmSet$descrizionePreModificaLingua1(((ComandaDettaglioPorzioneUIItemRealmProxyInterface) realmObject).realmGet$descrizionePreModificaLingua1());
        ((ComandaDettaglioPorzioneUIItemRealmProxyInterface) unmanagedObject).realmSet$prezzoExPromo(((ComandaDettaglioPorzioneUIItemRealmProxyInterface) realmObject).realmGet$prezzoExPromo());
        ((ComandaDettaglioPorzioneUIItemRealmProxyInterface) unmanagedObject).realmSet$qtaPreModifica(((ComandaDettaglioPorzioneUIItemRealmProxyInterface) realmObject).realmGet$qtaPreModifica());
        ((ComandaDettaglioPorzioneUIItemRealmProxyInterface) unmanagedObject).realmSet$rifRigaPromo(((ComandaDettaglioPorzioneUIItemRealmProxyInterface) realmObject).realmGet$rifRigaPromo());
        // The key is copied too, through the plain object's setter rather than the proxy one that
        // refuses changes.
        return unmanagedObject;
    }

    /**
     * Overwrites the nine non-key fields of a managed realmObject with newObject's values through
     * the proxy setters, so null values clear stored ones. The key is left as it is: realmObject
     * was found by that key, and its setter throws on change. A write transaction must be open.
     */
    static ComandaDettaglioPorzioneUIItem update(Realm realm, ComandaDettaglioPorzioneUIItem realmObject, ComandaDettaglioPorzioneUIItem newObject, Map<RealmModel, RealmObjectProxy> cache) {
        ((ComandaDettaglioPorzioneUIItemRealmProxyInterface) realmObject).realmSet$descrizionePreModificaLingua4(((ComandaDettaglioPorzioneUIItemRealmProxyInterface) newObject).realmGet$descrizionePreModificaLingua4());
        ((ComandaDettaglioPorzioneUIItemRealmProxyInterface) realmObject).realmSet$descrizionePreModifica(((ComandaDettaglioPorzioneUIItemRealmProxyInterface) newObject).realmGet$descrizionePreModifica());
        ((ComandaDettaglioPorzioneUIItemRealmProxyInterface) realmObject).realmSet$descrizionePreModificaLingua3(((ComandaDettaglioPorzioneUIItemRealmProxyInterface) newObject).realmGet$descrizionePreModificaLingua3());
        ((ComandaDettaglioPorzioneUIItemRealmProxyInterface) realmObject).realmSet$descrizionePreModificaLingua2(((ComandaDettaglioPorzioneUIItemRealmProxyInterface) newObject).realmGet$descrizionePreModificaLingua2());
        ((ComandaDettaglioPorzioneUIItemRealmProxyInterface) realmObject).realmSet$idChiavePromo(((ComandaDettaglioPorzioneUIItemRealmProxyInterface) newObject).realmGet$idChiavePromo());
        ((ComandaDettaglioPorzioneUIItemRealmProxyInterface) realmObject).realmSet$descrizionePreModificaLingua1(((ComandaDettaglioPorzioneUIItemRealmProxyInterface) newObject).realmGet$descrizionePreModificaLingua1());
        ((ComandaDettaglioPorzioneUIItemRealmProxyInterface) realmObject).realmSet$prezzoExPromo(((ComandaDettaglioPorzioneUIItemRealmProxyInterface) newObject).realmGet$prezzoExPromo());
        ((ComandaDettaglioPorzioneUIItemRealmProxyInterface) realmObject).realmSet$qtaPreModifica(((ComandaDettaglioPorzioneUIItemRealmProxyInterface) newObject).realmGet$qtaPreModifica());
        ((ComandaDettaglioPorzioneUIItemRealmProxyInterface) realmObject).realmSet$rifRigaPromo(((ComandaDettaglioPorzioneUIItemRealmProxyInterface) newObject).realmGet$rifRigaPromo());
        // Returns the same managed object it was given, now holding newObject's values.
        return realmObject;
    }

    /**
     * Formats every field in declaration order as {name:value} pieces inside proxy[...]. For
     * example, key A1 with every other field null gives ComandaDettaglioPorzioneUIItem =
     * proxy[{primaryKey:A1},{descrizionePreModificaLingua4:null},...].
     */
    @Override
    public String toString() {
        // Checked first, because the getters would otherwise run against an invalid object.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("ComandaDettaglioPorzioneUIItem = proxy[");
        stringBuilder.append("{primaryKey:");
        // Each getter is called twice, once for the null test and once to append, so each field is
        // read from the row twice.
        stringBuilder.append(realmGet$primaryKey() != null ? realmGet$primaryKey() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{descrizionePreModificaLingua4:");
        stringBuilder.append(realmGet$descrizionePreModificaLingua4() != null ? realmGet$descrizionePreModificaLingua4() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{descrizionePreModifica:");
        stringBuilder.append(realmGet$descrizionePreModifica() != null ? realmGet$descrizionePreModifica() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{descrizionePreModificaLingua3:");
        stringBuilder.append(realmGet$descrizionePreModificaLingua3() != null ? realmGet$descrizionePreModificaLingua3() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{descrizionePreModificaLingua2:");
        stringBuilder.append(realmGet$descrizionePreModificaLingua2() != null ? realmGet$descrizionePreModificaLingua2() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{idChiavePromo:");
        // A boxed Integer is appended through its string form; null becomes the literal text null.
        stringBuilder.append(realmGet$idChiavePromo() != null ? realmGet$idChiavePromo() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{descrizionePreModificaLingua1:");
        stringBuilder.append(realmGet$descrizionePreModificaLingua1() != null ? realmGet$descrizionePreModificaLingua1() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{prezzoExPromo:");
        stringBuilder.append(realmGet$prezzoExPromo() != null ? realmGet$prezzoExPromo() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{qtaPreModifica:");
        stringBuilder.append(realmGet$qtaPreModifica() != null ? realmGet$qtaPreModifica() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{rifRigaPromo:");
        stringBuilder.append(realmGet$rifRigaPromo() != null ? realmGet$rifRigaPromo() : "null");
        stringBuilder.append("}");
        // Closes the bracket opened with proxy[ at the start of the text.
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Exposes this proxy's realm and row; the static methods above read it from other objects to
     * learn which Realm and row they belong to.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Hashes the realm path, table name and row index, the three things equals compares, so equal
     * proxies hash alike. For example, rowIndex 5 contributes (int)(5 ^ 0) = 5; folding the high
     * half in matters only for indexes beyond 32 bits.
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
     * Equal only to another instance of exactly this class bound to the same row: the same Realm
     * path, table name and row index. Field values are never compared, so two different rows with
     * identical data are unequal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // getClass is used rather than instanceof, so a plain ComandaDettaglioPorzioneUIItem never
        // equals a proxy.
        if (o == null || getClass() != o.getClass()) return false;

        ComandaDettaglioPorzioneUIItemRealmProxy aComandaDettaglioPorzioneUIItem = (ComandaDettaglioPorzioneUIItemRealmProxy)o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aComandaDettaglioPorzioneUIItem.proxyState.getRealm$realm().getPath();
        // Null-tolerant comparison: two null paths count as equal, and one null against one
        // non-null does not.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aComandaDettaglioPorzioneUIItem.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Row index is compared last, after path and table name have matched.
        if (proxyState.getRow$realm().getIndex() != aComandaDettaglioPorzioneUIItem.proxyState.getRow$realm().getIndex()) return false;

        return true;
    }

}

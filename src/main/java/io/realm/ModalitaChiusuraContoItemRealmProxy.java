/*
 * Binds the ModalitaChiusuraContoItem model to a Realm table that has an int primary key column, a
 * nullable string column and two link-list columns pointing at ModalitaPagamentoItem and
 * StampanteItem rows. Each proxy wraps one table row through a ProxyState, which
 * realm$injectObjectContext fills from the thread-local object context. Every accessor then reads
 * or writes that row directly. Static helpers build and check the schema, create or update rows
 * from JSON, copy unmanaged object graphs in, bulk-insert through native table calls, and copy
 * rows back out as detached objects. Each graph walk shares an identity cache, so an object
 * reached twice maps to a single row or copy.
 */
package io.realm;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

import io.realm.exceptions.RealmException;
import io.realm.exceptions.RealmMigrationNeededException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.LinkView;
import io.realm.internal.OsObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.SharedRealm;
import io.realm.internal.Table;
import io.realm.log.RealmLog;

import it.caldetec.easypos.data.db.beans.ModalitaChiusuraContoItem;
import it.caldetec.easypos.data.db.beans.ModalitaPagamentoItem;
import it.caldetec.easypos.data.db.beans.StampanteItem;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Each instance is a live view of one row. It holds no field values of its own, only its row and
 * Realm (inside proxyState), the column indexes and the cached list wrappers.
 */
public class ModalitaChiusuraContoItemRealmProxy extends ModalitaChiusuraContoItem
    implements RealmObjectProxy, ModalitaChiusuraContoItemRealmProxyInterface {

    /**
     * Holds the column index of each of the four fields, looked up by name in the table. Accessors
     * therefore never depend on the order of columns in the file.
     */
    static final class ModalitaChiusuraContoItemColumnInfo extends ColumnInfo {
        /**
         * Column of the int primary key; validateTable requires the table's primary key to be
         * exactly this index.
         */
        long formaDiChiusuraContoIndex;
        long pagamentiPermessiIndex;
        long descrizioneIndex;
        long stampantiIndex;

        ModalitaChiusuraContoItemColumnInfo(SharedRealm realm, Table table) {
            // super(4) sizes the base for the four columns registered below. Adding a field means
            // raising this count and the column count checked in validateTable.
            super(4);
            this.formaDiChiusuraContoIndex = addColumnDetails(table, "formaDiChiusuraConto", RealmFieldType.INTEGER);
            this.pagamentiPermessiIndex = addColumnDetails(table, "pagamentiPermessi", RealmFieldType.LIST);
            this.descrizioneIndex = addColumnDetails(table, "descrizione", RealmFieldType.STRING);
            this.stampantiIndex = addColumnDetails(table, "stampanti", RealmFieldType.LIST);
        }

        /**
         * Copy constructor used by copy(boolean). The base copies its shared details, and the four
         * index fields are then taken from src via copy(src, this).
         */
        ModalitaChiusuraContoItemColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new ModalitaChiusuraContoItemColumnInfo(this, mutable);
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            // Both casts assume ColumnInfo objects for this model; any other ColumnInfo subclass
            // throws ClassCastException here.
            final ModalitaChiusuraContoItemColumnInfo src = (ModalitaChiusuraContoItemColumnInfo) rawSrc;
            final ModalitaChiusuraContoItemColumnInfo dst = (ModalitaChiusuraContoItemColumnInfo) rawDst;
            dst.formaDiChiusuraContoIndex = src.formaDiChiusuraContoIndex;
            dst.pagamentiPermessiIndex = src.pagamentiPermessiIndex;
            dst.descrizioneIndex = src.descrizioneIndex;
            dst.stampantiIndex = src.stampantiIndex;
        }
    }

    /**
     * Resolved from the object context at injection time and used by every accessor to find its
     * column in the row.
     */
    private ModalitaChiusuraContoItemColumnInfo columnInfo;
    private ProxyState<ModalitaChiusuraContoItem> proxyState;
    /**
     * List wrappers built on first access by the getters and reused afterwards, so all callers of
     * one proxy share one RealmList per field.
     */
    private RealmList<ModalitaPagamentoItem> pagamentiPermessiRealmList;
    private RealmList<StampanteItem> stampantiRealmList;

    /**
     * Field names in declaration order, published through getFieldNames as an unmodifiable list so
     * callers cannot change it.
     */
    private static final List<String> FIELD_NAMES;
    static {
        List<String> fieldNames = new ArrayList<String>();
        fieldNames.add("formaDiChiusuraConto");
        fieldNames.add("pagamentiPermessi");
        fieldNames.add("descrizione");
        fieldNames.add("stampanti");
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    /**
     * Package-private. Callers set BaseRealm.objectContext before constructing and clear it
     * afterwards. proxyState is dereferenced here, so realm$injectObjectContext must already have
     * set it, or a NullPointerException follows. Marking construction finished switches the
     * setters from default-value handling to live writes and makes the primary key immutable.
     */
    ModalitaChiusuraContoItemRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // A second call returns early, so a proxy is bound to its row only once and later context
        // changes do not rebind it.
        if (this.proxyState != null) {
            return;
        }
        // The context is thread-local. createOrUpdateUsingJsonObject and copyOrUpdate fill it just
        // before constructing a proxy and clear it in a finally block, so the values read here
        // belong to that one construction.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (ModalitaChiusuraContoItemColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<ModalitaChiusuraContoItem>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @SuppressWarnings("cast")
    public int realmGet$formaDiChiusuraConto() {
        proxyState.getRealm$realm().checkIfValid();
        // The INTEGER column is stored as a long and narrowed to int with a cast when read.
        return (int) proxyState.getRow$realm().getLong(columnInfo.formaDiChiusuraContoIndex);
    }

    public void realmSet$formaDiChiusuraConto(int value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the primary key is always ignored.
            return;
        }

        // This is the primary key - it can only be changed once.
        proxyState.getRealm$realm().checkIfValid();
        // After construction, any call throws, even when the new value equals the current key. The
        // checkIfValid call before it lets a Realm that is no longer valid fail with its own error
        // first.
        throw new RealmException("Primary key field 'formaDiChiusuraConto' cannot be changed after object was created.");
    }

    /**
     * Two calls return the same RealmList instance, backed by the row's link list. Items added
     * through the first are therefore visible through the second.
     */
    public RealmList<ModalitaPagamentoItem> realmGet$pagamentiPermessi() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (pagamentiPermessiRealmList != null) {
            return pagamentiPermessiRealmList;
        } else {
            LinkView linkView = proxyState.getRow$realm().getLinkList(columnInfo.pagamentiPermessiIndex);
            pagamentiPermessiRealmList = new RealmList<ModalitaPagamentoItem>(ModalitaPagamentoItem.class, linkView, proxyState.getRealm$realm());
            return pagamentiPermessiRealmList;
        }
    }

    /**
     * During construction the value is applied only when default values are accepted and the field
     * is not in the exclude list. The JSON import excludes list fields it is about to fill itself.
     */
    public void realmSet$pagamentiPermessi(RealmList<ModalitaPagamentoItem> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("pagamentiPermessi")) {
                return;
            }
            // An unmanaged list is rebuilt so that every unmanaged element is first copied into
            // this Realm with copyToRealm, while null and already managed elements pass through
            // unchanged. Example: [managed A, unmanaged B] becomes [A, managed copy of B].
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<ModalitaPagamentoItem> original = value;
                value = new RealmList<ModalitaPagamentoItem>();
                for (ModalitaPagamentoItem item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        // From here the code runs both for live sets after construction and for accepted defaults
        // during it, replacing the stored links.
        proxyState.getRealm$realm().checkIfValid();
        LinkView links = proxyState.getRow$realm().getLinkList(columnInfo.pagamentiPermessiIndex);
        // Clearing happens before the null check, so passing null empties the list instead of
        // keeping the old links.
        links.clear();
        if (value == null) {
            return;
        }
        for (RealmModel linkedObject : (RealmList<? extends RealmModel>) value) {
            // Every element must be managed and valid. After construction no copy step runs, so an
            // unmanaged element reaching this point makes the call throw.
            if (!(RealmObject.isManaged(linkedObject) && RealmObject.isValid(linkedObject))){
                throw new IllegalArgumentException("Each element of 'value' must be a valid managed object.");
            }
            // Links are stored as row indexes, so an element from another Realm instance would
            // point at an unrelated row. The list was already cleared above, so a throw partway
            // through leaves only the links added so far.
            if (((RealmObjectProxy)linkedObject).realmGet$proxyState().getRealm$realm() != proxyState.getRealm$realm()) {
                throw new IllegalArgumentException("Each element of 'value' must belong to the same Realm.");
            }
            // Only the target row's index is written into the link list; the element object itself
            // is not kept.
            links.add(((RealmObjectProxy)linkedObject).realmGet$proxyState().getRow$realm().getIndex());
        }
    }

    public String realmGet$descrizione() {
        proxyState.getRealm$realm().checkIfValid();
        // Reads straight from the row on each call; the proxy caches no string value.
        return proxyState.getRow$realm().getString(columnInfo.descrizioneIndex);
    }

    public void realmSet$descrizione(String value) {
        // Unlike the list setters, this setter ignores the exclude list and writes during
        // construction whenever defaults are accepted.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = this.proxyState.getRow$realm();
            if (value == null) {
                // Written through the table using the row's index. The final true flag marks the
                // write as a default value made while the object is still being built.
                row.getTable().setNull(columnInfo.descrizioneIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.descrizioneIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            // Null is stored as a real null. validateTable requires this column to be nullable, so
            // this write cannot hit a required column.
            proxyState.getRow$realm().setNull(columnInfo.descrizioneIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.descrizioneIndex, value);
        }
    }

    /**
     * Same lazy caching as the pagamentiPermessi getter, applied to the stampanti link column.
     */
    public RealmList<StampanteItem> realmGet$stampanti() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (stampantiRealmList != null) {
            return stampantiRealmList;
        } else {
            LinkView linkView = proxyState.getRow$realm().getLinkList(columnInfo.stampantiIndex);
            stampantiRealmList = new RealmList<StampanteItem>(StampanteItem.class, linkView, proxyState.getRealm$realm());
            return stampantiRealmList;
        }
    }

    /**
     * Mirrors realmSet$pagamentiPermessi for the stampanti column: the same filtering during
     * construction, the same copying of unmanaged elements, and the same checks on every link
     * target.
     */
    public void realmSet$stampanti(RealmList<StampanteItem> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("stampanti")) {
                return;
            }
            // Example: [null, managed S1, unmanaged S2] becomes [null, S1, managed copy of S2]
            // before the links are written.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<StampanteItem> original = value;
                value = new RealmList<StampanteItem>();
                for (StampanteItem item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        LinkView links = proxyState.getRow$realm().getLinkList(columnInfo.stampantiIndex);
        // The clear runs before the null check, so null leaves the stampanti list empty.
        links.clear();
        if (value == null) {
            return;
        }
        for (RealmModel linkedObject : (RealmList<? extends RealmModel>) value) {
            if (!(RealmObject.isManaged(linkedObject) && RealmObject.isValid(linkedObject))){
                throw new IllegalArgumentException("Each element of 'value' must be a valid managed object.");
            }
            // Rejects elements whose Realm instance differs from this proxy's, because the stored
            // row index would refer to the wrong file.
            if (((RealmObjectProxy)linkedObject).realmGet$proxyState().getRealm$realm() != proxyState.getRealm$realm()) {
                throw new IllegalArgumentException("Each element of 'value' must belong to the same Realm.");
            }
            links.add(((RealmObjectProxy)linkedObject).realmGet$proxyState().getRow$realm().getIndex());
        }
    }

    /**
     * Builds the schema entry only if it is absent; otherwise the existing entry is returned
     * unchanged. A missing linked class is created first, because a LIST field needs the target
     * schema object from realmSchema.get.
     */
    public static RealmObjectSchema createRealmObjectSchema(RealmSchema realmSchema) {
        RealmObjectSchema realmObjectSchema;
        if (!realmSchema.contains("ModalitaChiusuraContoItem")) {
            realmObjectSchema = realmSchema.create("ModalitaChiusuraContoItem");
            // The key column is added as INTEGER with all three flags set, while descrizione below
            // is added with all three flags cleared.
            realmObjectSchema.add("formaDiChiusuraConto", RealmFieldType.INTEGER, true, true, true);
            if (!realmSchema.contains("ModalitaPagamentoItem")) {
                ModalitaPagamentoItemRealmProxy.createRealmObjectSchema(realmSchema);
            }
            realmObjectSchema.add("pagamentiPermessi", RealmFieldType.LIST, realmSchema.get("ModalitaPagamentoItem"));
            realmObjectSchema.add("descrizione", RealmFieldType.STRING, false, false, false);
            if (!realmSchema.contains("StampanteItem")) {
                StampanteItemRealmProxy.createRealmObjectSchema(realmSchema);
            }
            realmObjectSchema.add("stampanti", RealmFieldType.LIST, realmSchema.get("StampanteItem"));
        } else {
            realmObjectSchema = realmSchema.get("ModalitaChiusuraContoItem");
        }
        return realmObjectSchema;
    }

    /**
     * Checks an opened file against this model and returns the column indexes to use with it. It
     * throws RealmMigrationNeededException at the first mismatch, in a fixed order: table
     * presence, column count, primary key, then each field's presence, type, and nullability or
     * link target.
     */
    public static ModalitaChiusuraContoItemColumnInfo validateTable(SharedRealm sharedRealm, boolean allowExtraColumns) {
        if (!sharedRealm.hasTable("class_ModalitaChiusuraContoItem")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "The 'ModalitaChiusuraContoItem' class is missing from the schema for this Realm.");
        }
        Table table = sharedRealm.getTable("class_ModalitaChiusuraContoItem");
        final long columnCount = table.getColumnCount();
        // Example: a table with 5 columns passes only when allowExtraColumns is true, and is then
        // logged at debug level. A table with 3 columns always fails.
        if (columnCount != 4) {
            if (columnCount < 4) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field count is less than expected - expected 4 but was " + columnCount);
            }
            if (allowExtraColumns) {
                RealmLog.debug("Field count is more than expected - expected 4 but was %1$d", columnCount);
            } else {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field count is more than expected - expected 4 but was " + columnCount);
            }
        }
        // Maps column names to their types so the later checks look fields up by name, whatever
        // their position.
        Map<String, RealmFieldType> columnTypes = new HashMap<String, RealmFieldType>();
        for (long i = 0; i < columnCount; i++) {
            columnTypes.put(table.getColumnName(i), table.getColumnType(i));
        }

        // Indexes are resolved before the per-field checks, so they are computed even if a field
        // later turns out to be missing.
        final ModalitaChiusuraContoItemColumnInfo columnInfo = new ModalitaChiusuraContoItemColumnInfo(sharedRealm, table);

        // The primary key must be exactly the formaDiChiusuraConto column. A key on any other
        // column is reported using that column's name.
        if (!table.hasPrimaryKey()) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Primary key not defined for field 'formaDiChiusuraConto' in existing Realm file. @PrimaryKey was added.");
        } else if (table.getPrimaryKey() != columnInfo.formaDiChiusuraContoIndex) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Primary Key annotation definition was changed, from field " + table.getColumnName(table.getPrimaryKey()) + " to field formaDiChiusuraConto");
        }

        if (!columnTypes.containsKey("formaDiChiusuraConto")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'formaDiChiusuraConto' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("formaDiChiusuraConto") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'int' for field 'formaDiChiusuraConto' in existing Realm file.");
        }
        // A nullable key column is accepted only if it holds no null. Otherwise this throws
        // IllegalStateException instead of asking for a migration.
        if (table.isColumnNullable(columnInfo.formaDiChiusuraContoIndex) && table.findFirstNull(columnInfo.formaDiChiusuraContoIndex) != Table.NO_MATCH) {
            throw new IllegalStateException("Cannot migrate an object with null value in field 'formaDiChiusuraConto'. Either maintain the same type for primary key field 'formaDiChiusuraConto', or remove the object with null value before migration.");
        }
        // The key column must also carry a search index; a file without one is rejected.
        if (!table.hasSearchIndex(table.getColumnIndex("formaDiChiusuraConto"))) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Index not defined for field 'formaDiChiusuraConto' in existing Realm file. Either set @Index or migrate using io.realm.internal.Table.removeSearchIndex().");
        }
        if (!columnTypes.containsKey("pagamentiPermessi")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'pagamentiPermessi'");
        }
        if (columnTypes.get("pagamentiPermessi") != RealmFieldType.LIST) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'ModalitaPagamentoItem' for field 'pagamentiPermessi'");
        }
        if (!sharedRealm.hasTable("class_ModalitaPagamentoItem")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing class 'class_ModalitaPagamentoItem' for field 'pagamentiPermessi'");
        }
        Table table_5 = sharedRealm.getTable("class_ModalitaPagamentoItem");
        // hasSameSchema compares the link column's target table with the expected class table, so
        // a list that points at another class fails.
        if (!table.getLinkTarget(columnInfo.pagamentiPermessiIndex).hasSameSchema(table_5)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid RealmList type for field 'pagamentiPermessi': '" + table.getLinkTarget(columnInfo.pagamentiPermessiIndex).getName() + "' expected - was '" + table_5.getName() + "'");
        }
        if (!columnTypes.containsKey("descrizione")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'descrizione' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("descrizione") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'descrizione' in existing Realm file.");
        }
        // descrizione must be nullable in the file, matching the setter that stores null. A
        // required column there is rejected.
        if (!table.isColumnNullable(columnInfo.descrizioneIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'descrizione' is required. Either set @Required to field 'descrizione' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("stampanti")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'stampanti'");
        }
        if (columnTypes.get("stampanti") != RealmFieldType.LIST) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'StampanteItem' for field 'stampanti'");
        }
        if (!sharedRealm.hasTable("class_StampanteItem")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing class 'class_StampanteItem' for field 'stampanti'");
        }
        Table table_9 = sharedRealm.getTable("class_StampanteItem");
        // Same target-table check for stampanti against the StampanteItem table.
        if (!table.getLinkTarget(columnInfo.stampantiIndex).hasSameSchema(table_9)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid RealmList type for field 'stampanti': '" + table.getLinkTarget(columnInfo.stampantiIndex).getName() + "' expected - was '" + table_9.getName() + "'");
        }

        return columnInfo;
    }

    public static String getTableName() {
        // The table name is the class prefix plus the model name, the same string validateTable
        // looks up.
        return "class_ModalitaChiusuraContoItem";
    }

    public static List<String> getFieldNames() {
        return FIELD_NAMES;
    }

    /**
     * Turns a JSONObject into a managed object. With update true it reuses the row whose key
     * matches; otherwise, or when no row matches, it creates a new row with the JSON key. Fields
     * absent from the JSON keep their current values, while present ones overwrite them, explicit
     * nulls included.
     */
    @SuppressWarnings("cast")
    public static ModalitaChiusuraContoItem createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // A capacity of 2 fits the two list fields that may be excluded.
        final List<String> excludeFields = new ArrayList<String>(2);
        ModalitaChiusuraContoItem obj = null;
        if (update) {
            Table table = realm.getTable(ModalitaChiusuraContoItem.class);
            long pkColumnIndex = table.getPrimaryKey();
            long rowIndex = Table.NO_MATCH;
            // org.json's isNull is true both for an explicit null and for a missing key. Either
            // case skips the lookup and leaves rowIndex at NO_MATCH.
            if (!json.isNull("formaDiChiusuraConto")) {
                rowIndex = table.findFirstLong(pkColumnIndex, json.getLong("formaDiChiusuraConto"));
            }
            if (rowIndex != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // Binds the found row through the thread-local context. The false flag and the
                    // empty list mean no default values and no excluded fields, so constructing
                    // the proxy writes no columns.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.schema.getColumnInfo(ModalitaChiusuraContoItem.class), false, Collections.<String> emptyList());
                    obj = new io.realm.ModalitaChiusuraContoItemRealmProxy();
                } finally {
                    // Cleared in finally so that a failure does not leave the context set for the
                    // next proxy built on this thread.
                    objectContext.clear();
                }
            }
        }
        if (obj == null) {
            // List fields present in the JSON are excluded from defaults, so construction does not
            // fill them before the JSON contents are applied below.
            if (json.has("pagamentiPermessi")) {
                excludeFields.add("pagamentiPermessi");
            }
            if (json.has("stampanti")) {
                excludeFields.add("stampanti");
            }
            // A key that is present but null goes to createObjectInternal as null. A present value
            // is read with getInt, which narrows the JSON number to int.
            if (json.has("formaDiChiusuraConto")) {
                if (json.isNull("formaDiChiusuraConto")) {
                    obj = (io.realm.ModalitaChiusuraContoItemRealmProxy) realm.createObjectInternal(ModalitaChiusuraContoItem.class, null, true, excludeFields);
                } else {
                    obj = (io.realm.ModalitaChiusuraContoItemRealmProxy) realm.createObjectInternal(ModalitaChiusuraContoItem.class, json.getInt("formaDiChiusuraConto"), true, excludeFields);
                }
            } else {
                // Without the key no row can be created, so a missing key fails here before any
                // row is written.
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'formaDiChiusuraConto'.");
            }
        }
        // An explicit null clears the list. An array replaces the contents, and each element is
        // created or updated recursively with the same update flag. Example: an array of two
        // objects leaves exactly two links.
        if (json.has("pagamentiPermessi")) {
            if (json.isNull("pagamentiPermessi")) {
                ((ModalitaChiusuraContoItemRealmProxyInterface) obj).realmSet$pagamentiPermessi(null);
            } else {
                ((ModalitaChiusuraContoItemRealmProxyInterface) obj).realmGet$pagamentiPermessi().clear();
                JSONArray array = json.getJSONArray("pagamentiPermessi");
                for (int i = 0; i < array.length(); i++) {
                    ModalitaPagamentoItem item = ModalitaPagamentoItemRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    ((ModalitaChiusuraContoItemRealmProxyInterface) obj).realmGet$pagamentiPermessi().add(item);
                }
            }
        }
        // descrizione is written only if the key is present; JSON null stores null and any other
        // value is read with getString.
        if (json.has("descrizione")) {
            if (json.isNull("descrizione")) {
                ((ModalitaChiusuraContoItemRealmProxyInterface) obj).realmSet$descrizione(null);
            } else {
                ((ModalitaChiusuraContoItemRealmProxyInterface) obj).realmSet$descrizione((String) json.getString("descrizione"));
            }
        }
        // Same replace-or-clear handling as pagamentiPermessi, for the stampanti array.
        if (json.has("stampanti")) {
            if (json.isNull("stampanti")) {
                ((ModalitaChiusuraContoItemRealmProxyInterface) obj).realmSet$stampanti(null);
            } else {
                ((ModalitaChiusuraContoItemRealmProxyInterface) obj).realmGet$stampanti().clear();
                JSONArray array = json.getJSONArray("stampanti");
                for (int i = 0; i < array.length(); i++) {
                    StampanteItem item = StampanteItemRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    ((ModalitaChiusuraContoItemRealmProxyInterface) obj).realmGet$stampanti().add(item);
                }
            }
        }
        return obj;
    }

    /**
     * Streams one JSON object into a plain unmanaged instance, then copies it into the Realm with
     * a single copyToRealm call. The key may appear anywhere in the object, but its absence is
     * detected only after the whole object has been read.
     */
    @SuppressWarnings("cast")
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static ModalitaChiusuraContoItem createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        boolean jsonHasPrimaryKey = false;
        // An unmanaged model instance, not a proxy, collects the values. This is why the primary
        // key can be set here without the proxy's guard.
        ModalitaChiusuraContoItem obj = new ModalitaChiusuraContoItem();
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("formaDiChiusuraConto")) {
                if (reader.peek() == JsonToken.NULL) {
                    // The null token is consumed before throwing, so the reader is positioned past
                    // the value.
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'formaDiChiusuraConto' to null.");
                } else {
                    ((ModalitaChiusuraContoItemRealmProxyInterface) obj).realmSet$formaDiChiusuraConto((int) reader.nextInt());
                }
                // Records that a key was seen; the flag is checked only after the closing brace.
                jsonHasPrimaryKey = true;
            } else if (name.equals("pagamentiPermessi")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((ModalitaChiusuraContoItemRealmProxyInterface) obj).realmSet$pagamentiPermessi(null);
                } else {
                    ((ModalitaChiusuraContoItemRealmProxyInterface) obj).realmSet$pagamentiPermessi(new RealmList<ModalitaPagamentoItem>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        // Each array element is read by the linked class's own stream parser and
                        // appended in order.
                        ModalitaPagamentoItem item = ModalitaPagamentoItemRealmProxy.createUsingJsonStream(realm, reader);
                        ((ModalitaChiusuraContoItemRealmProxyInterface) obj).realmGet$pagamentiPermessi().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("descrizione")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((ModalitaChiusuraContoItemRealmProxyInterface) obj).realmSet$descrizione(null);
                } else {
                    ((ModalitaChiusuraContoItemRealmProxyInterface) obj).realmSet$descrizione((String) reader.nextString());
                }
            } else if (name.equals("stampanti")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((ModalitaChiusuraContoItemRealmProxyInterface) obj).realmSet$stampanti(null);
                } else {
                    ((ModalitaChiusuraContoItemRealmProxyInterface) obj).realmSet$stampanti(new RealmList<StampanteItem>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        StampanteItem item = StampanteItemRealmProxy.createUsingJsonStream(realm, reader);
                        ((ModalitaChiusuraContoItemRealmProxyInterface) obj).realmGet$stampanti().add(item);
                    }
                    reader.endArray();
                }
            } else {
                // Unknown names are skipped together with their values, including nested objects
                // and arrays.
                reader.skipValue();
            }
        }
        reader.endObject();
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'formaDiChiusuraConto'.");
        }
        // Only the managed copy is returned; the unmanaged obj used for parsing is not kept.
        ModalitaChiusuraContoItem realmCopy = realm.copyToRealm(obj);
        return realmCopy;
    }

    /**
     * Entry point for copying an object graph in. Objects from a Realm on another thread are
     * rejected, and objects already in a Realm with this path are returned as they are. Otherwise
     * the cache is consulted; with update true an existing row with the same key is updated, and
     * any other case creates a new row.
     */
    public static ModalitaChiusuraContoItem copyOrUpdate(Realm realm, ModalitaChiusuraContoItem object, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().threadId != realm.threadId) {
            throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        // The comparison is by file path, so an object from another Realm instance on the same
        // file counts as already managed and is returned untouched.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return object;
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps each source object to its managed counterpart. It stops cycles and keeps
        // shared objects from being copied twice.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (ModalitaChiusuraContoItem) cachedRealmObject;
        } else {
            ModalitaChiusuraContoItem realmObject = null;
            boolean canUpdate = update;
            if (canUpdate) {
                Table table = realm.getTable(ModalitaChiusuraContoItem.class);
                long pkColumnIndex = table.getPrimaryKey();
                // Example: key 3 with an existing row 3 updates that row, while key 4 with no
                // matching row falls through to copy.
                long rowIndex = table.findFirstLong(pkColumnIndex, ((ModalitaChiusuraContoItemRealmProxyInterface) object).realmGet$formaDiChiusuraConto());
                if (rowIndex != Table.NO_MATCH) {
                    try {
                        objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.schema.getColumnInfo(ModalitaChiusuraContoItem.class), false, Collections.<String> emptyList());
                        realmObject = new io.realm.ModalitaChiusuraContoItemRealmProxy();
                        // Cached before update runs, so links that lead back to this object during
                        // the update resolve to this proxy.
                        cache.put(object, (RealmObjectProxy) realmObject);
                    } finally {
                        objectContext.clear();
                    }
                } else {
                    // No matching row was found, so the object is created fresh even though update
                    // was requested.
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
     * Creates a new row with the source key, caches it, then fills the lists and descrizione.
     * Nested items already in the cache are linked directly; others go through their own
     * copyOrUpdate with the same update flag.
     */
    public static ModalitaChiusuraContoItem copy(Realm realm, ModalitaChiusuraContoItem newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (ModalitaChiusuraContoItem) cachedRealmObject;
        } else {
            // The false flag means defaults are not accepted, so the new proxy's setters skip
            // their construction-time writes and the fields are filled only from newObject below.
            ModalitaChiusuraContoItem realmObject = realm.createObjectInternal(ModalitaChiusuraContoItem.class, ((ModalitaChiusuraContoItemRealmProxyInterface) newObject).realmGet$formaDiChiusuraConto(), false, Collections.<String>emptyList());
            // Cached right away, so a cycle that leads back to newObject links to this row instead
            // of creating a second row with the same key.
            cache.put(newObject, (RealmObjectProxy) realmObject);
            RealmList<ModalitaPagamentoItem> pagamentiPermessiList = ((ModalitaChiusuraContoItemRealmProxyInterface) newObject).realmGet$pagamentiPermessi();
            // A null source list leaves the new row's list empty.
            if (pagamentiPermessiList != null) {
                RealmList<ModalitaPagamentoItem> pagamentiPermessiRealmList = ((ModalitaChiusuraContoItemRealmProxyInterface) realmObject).realmGet$pagamentiPermessi();
                for (int i = 0; i < pagamentiPermessiList.size(); i++) {
                    ModalitaPagamentoItem pagamentiPermessiItem = pagamentiPermessiList.get(i);
                    ModalitaPagamentoItem cachepagamentiPermessi = (ModalitaPagamentoItem) cache.get(pagamentiPermessiItem);
                    if (cachepagamentiPermessi != null) {
                        pagamentiPermessiRealmList.add(cachepagamentiPermessi);
                    } else {
                        pagamentiPermessiRealmList.add(ModalitaPagamentoItemRealmProxy.copyOrUpdate(realm, pagamentiPermessiList.get(i), update, cache));
                    }
                }
            }
            ((ModalitaChiusuraContoItemRealmProxyInterface) realmObject).realmSet$descrizione(((ModalitaChiusuraContoItemRealmProxyInterface) newObject).realmGet$descrizione());
            // Same per-item handling as pagamentiPermessi: cached items are reused, and the rest
            // are copied or updated recursively.
            RealmList<StampanteItem> stampantiList = ((ModalitaChiusuraContoItemRealmProxyInterface) newObject).realmGet$stampanti();
            if (stampantiList != null) {
                RealmList<StampanteItem> stampantiRealmList = ((ModalitaChiusuraContoItemRealmProxyInterface) realmObject).realmGet$stampanti();
                for (int i = 0; i < stampantiList.size(); i++) {
                    StampanteItem stampantiItem = stampantiList.get(i);
                    StampanteItem cachestampanti = (StampanteItem) cache.get(stampantiItem);
                    if (cachestampanti != null) {
                        stampantiRealmList.add(cachestampanti);
                    } else {
                        stampantiRealmList.add(StampanteItemRealmProxy.copyOrUpdate(realm, stampantiList.get(i), update, cache));
                    }
                }
            }
            return realmObject;
        }
    }

    /**
     * Writes an object straight through native table calls, without creating proxies, and returns
     * its row index. A duplicate key throws. An object already managed in this file only has its
     * row index returned.
     */
    public static long insert(Realm realm, ModalitaChiusuraContoItem object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(ModalitaChiusuraContoItem.class);
        // The native table pointer is fetched once and reused for every native call below.
        long tableNativePtr = table.getNativePtr();
        ModalitaChiusuraContoItemColumnInfo columnInfo = (ModalitaChiusuraContoItemColumnInfo) realm.schema.getColumnInfo(ModalitaChiusuraContoItem.class);
        long pkColumnIndex = table.getPrimaryKey();
        long rowIndex = Table.NO_MATCH;
        Integer primaryKeyValue = ((ModalitaChiusuraContoItemRealmProxyInterface)object).realmGet$formaDiChiusuraConto();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((ModalitaChiusuraContoItemRealmProxyInterface)object).realmGet$formaDiChiusuraConto());
        }
        // A missing key creates a new row. A match means the key already exists, and insert
        // refuses to overwrite it.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(realm.sharedRealm, table, ((ModalitaChiusuraContoItemRealmProxyInterface)object).realmGet$formaDiChiusuraConto());
        } else {
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // Cached before linked items are inserted, so a link back to this object reuses this row.
        cache.put(object, rowIndex);
        RealmList<ModalitaPagamentoItem> pagamentiPermessiList = ((ModalitaChiusuraContoItemRealmProxyInterface)object).realmGet$pagamentiPermessi();
        if (pagamentiPermessiList != null) {
            long pagamentiPermessiNativeLinkViewPtr = Table.nativeGetLinkView(tableNativePtr, columnInfo.pagamentiPermessiIndex, rowIndex);
            for (ModalitaPagamentoItem pagamentiPermessiItem : pagamentiPermessiList) {
                Long cacheItemIndexpagamentiPermessi = cache.get(pagamentiPermessiItem);
                // Items not yet cached are inserted recursively, which returns their row index,
                // and are then linked. Example: an item shared by two parents is inserted once and
                // linked twice.
                if (cacheItemIndexpagamentiPermessi == null) {
                    cacheItemIndexpagamentiPermessi = ModalitaPagamentoItemRealmProxy.insert(realm, pagamentiPermessiItem, cache);
                }
                LinkView.nativeAdd(pagamentiPermessiNativeLinkViewPtr, cacheItemIndexpagamentiPermessi);
            }
        }
        String realmGet$descrizione = ((ModalitaChiusuraContoItemRealmProxyInterface)object).realmGet$descrizione();
        // A null descrizione writes nothing, leaving the column as the new row has it.
        if (realmGet$descrizione != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.descrizioneIndex, rowIndex, realmGet$descrizione, false);
        }
        RealmList<StampanteItem> stampantiList = ((ModalitaChiusuraContoItemRealmProxyInterface)object).realmGet$stampanti();
        if (stampantiList != null) {
            long stampantiNativeLinkViewPtr = Table.nativeGetLinkView(tableNativePtr, columnInfo.stampantiIndex, rowIndex);
            for (StampanteItem stampantiItem : stampantiList) {
                Long cacheItemIndexstampanti = cache.get(stampantiItem);
                if (cacheItemIndexstampanti == null) {
                    cacheItemIndexstampanti = StampanteItemRealmProxy.insert(realm, stampantiItem, cache);
                }
                LinkView.nativeAdd(stampantiNativeLinkViewPtr, cacheItemIndexstampanti);
            }
        }
        return rowIndex;
    }

    /**
     * Runs the same per-object steps as the single insert, with one table lookup shared by the
     * whole batch. Objects already in the cache are skipped, and objects managed in this file are
     * only recorded in the cache.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(ModalitaChiusuraContoItem.class);
        long tableNativePtr = table.getNativePtr();
        ModalitaChiusuraContoItemColumnInfo columnInfo = (ModalitaChiusuraContoItemColumnInfo) realm.schema.getColumnInfo(ModalitaChiusuraContoItem.class);
        long pkColumnIndex = table.getPrimaryKey();
        ModalitaChiusuraContoItem object = null;
        while (objects.hasNext()) {
            object = (ModalitaChiusuraContoItem) objects.next();
            if (!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    // Records the existing row index so later links to this object resolve without
                    // a native lookup.
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                long rowIndex = Table.NO_MATCH;
                Integer primaryKeyValue = ((ModalitaChiusuraContoItemRealmProxyInterface)object).realmGet$formaDiChiusuraConto();
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((ModalitaChiusuraContoItemRealmProxyInterface)object).realmGet$formaDiChiusuraConto());
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(realm.sharedRealm, table, ((ModalitaChiusuraContoItemRealmProxyInterface)object).realmGet$formaDiChiusuraConto());
                } else {
                    // A duplicate key stops the whole batch; rows written for earlier objects in
                    // the iterator stay as they were written.
                    Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                }
                cache.put(object, rowIndex);
                RealmList<ModalitaPagamentoItem> pagamentiPermessiList = ((ModalitaChiusuraContoItemRealmProxyInterface)object).realmGet$pagamentiPermessi();
                if (pagamentiPermessiList != null) {
                    long pagamentiPermessiNativeLinkViewPtr = Table.nativeGetLinkView(tableNativePtr, columnInfo.pagamentiPermessiIndex, rowIndex);
                    for (ModalitaPagamentoItem pagamentiPermessiItem : pagamentiPermessiList) {
                        Long cacheItemIndexpagamentiPermessi = cache.get(pagamentiPermessiItem);
                        if (cacheItemIndexpagamentiPermessi == null) {
                            cacheItemIndexpagamentiPermessi = ModalitaPagamentoItemRealmProxy.insert(realm, pagamentiPermessiItem, cache);
                        }
                        LinkView.nativeAdd(pagamentiPermessiNativeLinkViewPtr, cacheItemIndexpagamentiPermessi);
                    }
                }
                String realmGet$descrizione = ((ModalitaChiusuraContoItemRealmProxyInterface)object).realmGet$descrizione();
                if (realmGet$descrizione != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.descrizioneIndex, rowIndex, realmGet$descrizione, false);
                }
                RealmList<StampanteItem> stampantiList = ((ModalitaChiusuraContoItemRealmProxyInterface)object).realmGet$stampanti();
                if (stampantiList != null) {
                    long stampantiNativeLinkViewPtr = Table.nativeGetLinkView(tableNativePtr, columnInfo.stampantiIndex, rowIndex);
                    for (StampanteItem stampantiItem : stampantiList) {
                        Long cacheItemIndexstampanti = cache.get(stampantiItem);
                        if (cacheItemIndexstampanti == null) {
                            cacheItemIndexstampanti = StampanteItemRealmProxy.insert(realm, stampantiItem, cache);
                        }
                        LinkView.nativeAdd(stampantiNativeLinkViewPtr, cacheItemIndexstampanti);
                    }
                }
            }
        }
    }

    /**
     * Like insert, but an existing row with the same key is reused and overwritten instead of
     * being rejected.
     */
    public static long insertOrUpdate(Realm realm, ModalitaChiusuraContoItem object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(ModalitaChiusuraContoItem.class);
        long tableNativePtr = table.getNativePtr();
        ModalitaChiusuraContoItemColumnInfo columnInfo = (ModalitaChiusuraContoItemColumnInfo) realm.schema.getColumnInfo(ModalitaChiusuraContoItem.class);
        long pkColumnIndex = table.getPrimaryKey();
        long rowIndex = Table.NO_MATCH;
        Integer primaryKeyValue = ((ModalitaChiusuraContoItemRealmProxyInterface)object).realmGet$formaDiChiusuraConto();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((ModalitaChiusuraContoItemRealmProxyInterface)object).realmGet$formaDiChiusuraConto());
        }
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(realm.sharedRealm, table, ((ModalitaChiusuraContoItemRealmProxyInterface)object).realmGet$formaDiChiusuraConto());
        }
        cache.put(object, rowIndex);
        long pagamentiPermessiNativeLinkViewPtr = Table.nativeGetLinkView(tableNativePtr, columnInfo.pagamentiPermessiIndex, rowIndex);
        // The list is cleared unconditionally, so the stored links end up equal to the source
        // list, and a null source list leaves it empty.
        LinkView.nativeClear(pagamentiPermessiNativeLinkViewPtr);
        RealmList<ModalitaPagamentoItem> pagamentiPermessiList = ((ModalitaChiusuraContoItemRealmProxyInterface)object).realmGet$pagamentiPermessi();
        if (pagamentiPermessiList != null) {
            for (ModalitaPagamentoItem pagamentiPermessiItem : pagamentiPermessiList) {
                Long cacheItemIndexpagamentiPermessi = cache.get(pagamentiPermessiItem);
                if (cacheItemIndexpagamentiPermessi == null) {
                    // Linked items are upserted too, so existing linked rows with matching keys
                    // are overwritten rather than rejected.
                    cacheItemIndexpagamentiPermessi = ModalitaPagamentoItemRealmProxy.insertOrUpdate(realm, pagamentiPermessiItem, cache);
                }
                LinkView.nativeAdd(pagamentiPermessiNativeLinkViewPtr, cacheItemIndexpagamentiPermessi);
            }
        }
        String realmGet$descrizione = ((ModalitaChiusuraContoItemRealmProxyInterface)object).realmGet$descrizione();
        if (realmGet$descrizione != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.descrizioneIndex, rowIndex, realmGet$descrizione, false);
        } else {
            // Unlike insert, a null descrizione is written explicitly, so an updated row loses its
            // old text.
            Table.nativeSetNull(tableNativePtr, columnInfo.descrizioneIndex, rowIndex, false);
        }
        long stampantiNativeLinkViewPtr = Table.nativeGetLinkView(tableNativePtr, columnInfo.stampantiIndex, rowIndex);
        // Same clear-then-refill step for stampanti, making the stored list match the source
        // exactly.
        LinkView.nativeClear(stampantiNativeLinkViewPtr);
        RealmList<StampanteItem> stampantiList = ((ModalitaChiusuraContoItemRealmProxyInterface)object).realmGet$stampanti();
        if (stampantiList != null) {
            for (StampanteItem stampantiItem : stampantiList) {
                Long cacheItemIndexstampanti = cache.get(stampantiItem);
                if (cacheItemIndexstampanti == null) {
                    cacheItemIndexstampanti = StampanteItemRealmProxy.insertOrUpdate(realm, stampantiItem, cache);
                }
                LinkView.nativeAdd(stampantiNativeLinkViewPtr, cacheItemIndexstampanti);
            }
        }
        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate. Objects already cached are skipped, and objects managed in
     * this file are only recorded in the cache.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(ModalitaChiusuraContoItem.class);
        long tableNativePtr = table.getNativePtr();
        ModalitaChiusuraContoItemColumnInfo columnInfo = (ModalitaChiusuraContoItemColumnInfo) realm.schema.getColumnInfo(ModalitaChiusuraContoItem.class);
        long pkColumnIndex = table.getPrimaryKey();
        ModalitaChiusuraContoItem object = null;
        while (objects.hasNext()) {
            object = (ModalitaChiusuraContoItem) objects.next();
            if (!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                long rowIndex = Table.NO_MATCH;
                Integer primaryKeyValue = ((ModalitaChiusuraContoItemRealmProxyInterface)object).realmGet$formaDiChiusuraConto();
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((ModalitaChiusuraContoItemRealmProxyInterface)object).realmGet$formaDiChiusuraConto());
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(realm.sharedRealm, table, ((ModalitaChiusuraContoItemRealmProxyInterface)object).realmGet$formaDiChiusuraConto());
                }
                cache.put(object, rowIndex);
                long pagamentiPermessiNativeLinkViewPtr = Table.nativeGetLinkView(tableNativePtr, columnInfo.pagamentiPermessiIndex, rowIndex);
                // Clearing per object makes each row's list reflect only its own source list, even
                // when the row already existed.
                LinkView.nativeClear(pagamentiPermessiNativeLinkViewPtr);
                RealmList<ModalitaPagamentoItem> pagamentiPermessiList = ((ModalitaChiusuraContoItemRealmProxyInterface)object).realmGet$pagamentiPermessi();
                if (pagamentiPermessiList != null) {
                    for (ModalitaPagamentoItem pagamentiPermessiItem : pagamentiPermessiList) {
                        Long cacheItemIndexpagamentiPermessi = cache.get(pagamentiPermessiItem);
                        if (cacheItemIndexpagamentiPermessi == null) {
                            cacheItemIndexpagamentiPermessi = ModalitaPagamentoItemRealmProxy.insertOrUpdate(realm, pagamentiPermessiItem, cache);
                        }
                        LinkView.nativeAdd(pagamentiPermessiNativeLinkViewPtr, cacheItemIndexpagamentiPermessi);
                    }
                }
                String realmGet$descrizione = ((ModalitaChiusuraContoItemRealmProxyInterface)object).realmGet$descrizione();
                if (realmGet$descrizione != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.descrizioneIndex, rowIndex, realmGet$descrizione, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.descrizioneIndex, rowIndex, false);
                }
                long stampantiNativeLinkViewPtr = Table.nativeGetLinkView(tableNativePtr, columnInfo.stampantiIndex, rowIndex);
                LinkView.nativeClear(stampantiNativeLinkViewPtr);
                RealmList<StampanteItem> stampantiList = ((ModalitaChiusuraContoItemRealmProxyInterface)object).realmGet$stampanti();
                if (stampantiList != null) {
                    for (StampanteItem stampantiItem : stampantiList) {
                        Long cacheItemIndexstampanti = cache.get(stampantiItem);
                        if (cacheItemIndexstampanti == null) {
                            cacheItemIndexstampanti = StampanteItemRealmProxy.insertOrUpdate(realm, stampantiItem, cache);
                        }
                        LinkView.nativeAdd(stampantiNativeLinkViewPtr, cacheItemIndexstampanti);
                    }
                }
            }
        }
    }

    /**
     * Builds an unmanaged copy, following links down to maxDepth. At currentDepth == maxDepth the
     * list fields are set to null, and beyond it null is returned. Example with maxDepth 1: the
     * root's lists hold copies made at depth 1, whose own lists are null.
     */
    public static ModalitaChiusuraContoItem createDetachedCopy(ModalitaChiusuraContoItem realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        ModalitaChiusuraContoItem unmanagedObject;
        if (cachedObject != null) {
            // A cached copy made at the same or a shallower depth already holds at least as much,
            // so it is returned as is. A copy made deeper is refilled from this shallower depth,
            // and its minDepth is lowered.
            if (currentDepth >= cachedObject.minDepth) {
                return (ModalitaChiusuraContoItem)cachedObject.object;
            } else {
                unmanagedObject = (ModalitaChiusuraContoItem)cachedObject.object;
                cachedObject.minDepth = currentDepth;
            }
        } else {
            unmanagedObject = new ModalitaChiusuraContoItem();
            // Cached with its depth before recursing, so cycles return this copy instead of
            // looping.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        }
        ((ModalitaChiusuraContoItemRealmProxyInterface) unmanagedObject).realmSet$formaDiChiusuraConto(((ModalitaChiusuraContoItemRealmProxyInterface) realmObject).realmGet$formaDiChiusuraConto());
        if (currentDepth == maxDepth) {
            ((ModalitaChiusuraContoItemRealmProxyInterface) unmanagedObject).realmSet$pagamentiPermessi(null);
        } else {
            RealmList<ModalitaPagamentoItem> managedpagamentiPermessiList = ((ModalitaChiusuraContoItemRealmProxyInterface) realmObject).realmGet$pagamentiPermessi();
            RealmList<ModalitaPagamentoItem> unmanagedpagamentiPermessiList = new RealmList<ModalitaPagamentoItem>();
            ((ModalitaChiusuraContoItemRealmProxyInterface) unmanagedObject).realmSet$pagamentiPermessi(unmanagedpagamentiPermessiList);
            int nextDepth = currentDepth + 1;
            int size = managedpagamentiPermessiList.size();
            for (int i = 0; i < size; i++) {
                // Items are copied one level deeper, and their own lists become null once
                // nextDepth reaches maxDepth.
                ModalitaPagamentoItem item = ModalitaPagamentoItemRealmProxy.createDetachedCopy(managedpagamentiPermessiList.get(i), nextDepth, maxDepth, cache);
                unmanagedpagamentiPermessiList.add(item);
            }
        }
        ((ModalitaChiusuraContoItemRealmProxyInterface) unmanagedObject).realmSet$descrizione(((ModalitaChiusuraContoItemRealmProxyInterface) realmObject).realmGet$descrizione());
        // Same depth rule for stampanti: null at the limit, otherwise a freshly filled unmanaged
        // list.
        if (currentDepth == maxDepth) {
            ((ModalitaChiusuraContoItemRealmProxyInterface) unmanagedObject).realmSet$stampanti(null);
        } else {
            RealmList<StampanteItem> managedstampantiList = ((ModalitaChiusuraContoItemRealmProxyInterface) realmObject).realmGet$stampanti();
            RealmList<StampanteItem> unmanagedstampantiList = new RealmList<StampanteItem>();
            ((ModalitaChiusuraContoItemRealmProxyInterface) unmanagedObject).realmSet$stampanti(unmanagedstampantiList);
            int nextDepth = currentDepth + 1;
            int size = managedstampantiList.size();
            for (int i = 0; i < size; i++) {
                StampanteItem item = StampanteItemRealmProxy.createDetachedCopy(managedstampantiList.get(i), nextDepth, maxDepth, cache);
                unmanagedstampantiList.add(item);
            }
        }
        return unmanagedObject;
    }

    /**
     * Overwrites every non-key field of a managed row from newObject. Each list is cleared and
     * refilled, with nested items passed to copyOrUpdate with update true. A null source list
     * leaves the managed list empty, and descrizione is copied even when it is null.
     */
    static ModalitaChiusuraContoItem update(Realm realm, ModalitaChiusuraContoItem realmObject, ModalitaChiusuraContoItem newObject, Map<RealmModel, RealmObjectProxy> cache) {
        RealmList<ModalitaPagamentoItem> pagamentiPermessiList = ((ModalitaChiusuraContoItemRealmProxyInterface) newObject).realmGet$pagamentiPermessi();
        RealmList<ModalitaPagamentoItem> pagamentiPermessiRealmList = ((ModalitaChiusuraContoItemRealmProxyInterface) realmObject).realmGet$pagamentiPermessi();
        pagamentiPermessiRealmList.clear();
        if (pagamentiPermessiList != null) {
            for (int i = 0; i < pagamentiPermessiList.size(); i++) {
                ModalitaPagamentoItem pagamentiPermessiItem = pagamentiPermessiList.get(i);
                ModalitaPagamentoItem cachepagamentiPermessi = (ModalitaPagamentoItem) cache.get(pagamentiPermessiItem);
                if (cachepagamentiPermessi != null) {
                    pagamentiPermessiRealmList.add(cachepagamentiPermessi);
                } else {
                    pagamentiPermessiRealmList.add(ModalitaPagamentoItemRealmProxy.copyOrUpdate(realm, pagamentiPermessiList.get(i), true, cache));
                }
            }
        }
        ((ModalitaChiusuraContoItemRealmProxyInterface) realmObject).realmSet$descrizione(((ModalitaChiusuraContoItemRealmProxyInterface) newObject).realmGet$descrizione());
        RealmList<StampanteItem> stampantiList = ((ModalitaChiusuraContoItemRealmProxyInterface) newObject).realmGet$stampanti();
        RealmList<StampanteItem> stampantiRealmList = ((ModalitaChiusuraContoItemRealmProxyInterface) realmObject).realmGet$stampanti();
        // Cleared before refilling, so links no longer present in newObject are dropped.
        stampantiRealmList.clear();
        if (stampantiList != null) {
            for (int i = 0; i < stampantiList.size(); i++) {
                StampanteItem stampantiItem = stampantiList.get(i);
                StampanteItem cachestampanti = (StampanteItem) cache.get(stampantiItem);
                if (cachestampanti != null) {
                    stampantiRealmList.add(cachestampanti);
                } else {
                    stampantiRealmList.add(StampanteItemRealmProxy.copyOrUpdate(realm, stampantiList.get(i), true, cache));
                }
            }
        }
        return realmObject;
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // Invalid proxies return a fixed string instead of reading from their row.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("ModalitaChiusuraContoItem = proxy[");
        stringBuilder.append("{formaDiChiusuraConto:");
        stringBuilder.append(realmGet$formaDiChiusuraConto());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{pagamentiPermessi:");
        // Lists are shown only by size, e.g. RealmList<StampanteItem>[2], never by their contents.
        stringBuilder.append("RealmList<ModalitaPagamentoItem>[").append(realmGet$pagamentiPermessi().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{descrizione:");
        // A null description is printed as the text null.
        stringBuilder.append(realmGet$descrizione() != null ? realmGet$descrizione() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{stampanti:");
        stringBuilder.append("RealmList<StampanteItem>[").append(realmGet$stampanti().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    @Override
    public int hashCode() {
        // Identity comes from the Realm path, the table name and the row index, the same three
        // values equals compares, so equal proxies hash alike. Example: path P, table T, row 5
        // gives 31*(31*(31*17+h(P))+h(T))+5.
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit row index into an int by XOR-ing its high and low halves.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Requires the exact proxy class, so a plain unmanaged model object never equals a proxy.
        if (o == null || getClass() != o.getClass()) return false;

        io.realm.ModalitaChiusuraContoItemRealmProxy aModalitaChiusuraContoItem = (io.realm.ModalitaChiusuraContoItemRealmProxy)o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aModalitaChiusuraContoItem.proxyState.getRealm$realm().getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aModalitaChiusuraContoItem.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Same path and table but a different row index means a different object.
        if (proxyState.getRow$realm().getIndex() != aModalitaChiusuraContoItem.proxyState.getRow$realm().getIndex()) return false;

        return true;
    }

}

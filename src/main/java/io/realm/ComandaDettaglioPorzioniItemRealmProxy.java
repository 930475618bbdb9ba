/*
 * Maps the ComandaDettaglioPorzioniItem model onto the Realm table
 * class_ComandaDettaglioPorzioniItem. Its 17 columns include a nullable, indexed string primary
 * key, one link list to ComandaDettaglioPorzioneVariazioniItem rows and one single link to a
 * ComandaDettaglioPorzioneUIItem row. Static methods create or validate that schema and resolve
 * column indices into a ComandaDettaglioPorzioniItemColumnInfo, which proxy instances use to read
 * and write their bound row. A proxy takes its Realm, row, column info, default-value flag and
 * excluded fields from the thread-local BaseRealm.objectContext through realm$injectObjectContext,
 * so callers must set the context, construct the proxy and then clear the context, in that order.
 * The remaining static methods move data in and out: JSON import, copying or updating unmanaged
 * objects, native bulk inserts and upserts, and depth-limited detached copies, each of which
 * recurses into the two linked classes through a shared cache.
 */
package io.realm;

import android.annotation.TargetApi;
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
import io.realm.internal.android.JsonUtils;
import io.realm.log.RealmLog;

import it.caldetec.easypos.data.db.beans.ComandaDettaglioPorzioneUIItem;
import it.caldetec.easypos.data.db.beans.ComandaDettaglioPorzioneVariazioniItem;
import it.caldetec.easypos.data.db.beans.ComandaDettaglioPorzioniItem;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Managed form of ComandaDettaglioPorzioniItem. Every realmGet$/realmSet$ override reads or writes
 * the bound row through proxyState instead of Java fields, and the static helpers create, import,
 * copy and validate rows of this class. Within this class, instances are constructed with new only
 * right after BaseRealm.objectContext has been filled, as in createOrUpdateUsingJsonObject and
 * copyOrUpdate.
 */
public class ComandaDettaglioPorzioniItemRealmProxy extends ComandaDettaglioPorzioniItem
        implements RealmObjectProxy, ComandaDettaglioPorzioniItemRealmProxyInterface {

    /**
     * Holds the native column index of each persisted field. The table constructor looks up each
     * index by column name, so the values follow the actual file layout rather than the order of
     * declaration. The copy constructor and copy(ColumnInfo, ColumnInfo) clone them. Adding a
     * field needs a member here, an addColumnDetails call, a line in copy, a larger count passed
     * to super and a matching change to the expected count in validateTable.
     */
    static final class ComandaDettaglioPorzioniItemColumnInfo extends ColumnInfo {
        /**
         * Column index of the string primary key. validateTable compares it with
         * table.getPrimaryKey() to detect a key that now sits on another column.
         */
        long primaryKeyIndex;
        long numeroRigaIndex;
        long idPietanzaIndex;
        long prezzoIndex;
        long barcodeIndex;
        long ordinamentoIndex;
        long descrizioneIndex;
        long idIndex;
        long codiceIndex;
        /**
         * Index of the link-list column. Reads and writes go through a LinkView of row indices in
         * the ComandaDettaglioPorzioneVariazioniItem table, not through a value.
         */
        long comandaDettaglioPorzioneVariazioniIndex;
        long isStampatoIndex;
        long oraStampaIndex;
        long isModificatoIndex;
        long isEliminatoIndex;
        /**
         * Index of the single-link column that points at a ComandaDettaglioPorzioneUIItem row. A
         * missing link is tested with isNullLink rather than isNull.
         */
        long comandaDettaglioPorzioneUIIndex;
        long isLocalIndex;
        long isCompositionWaitingMealIndex;

        /**
         * Resolves every column by name and expected type in the given table. The 17 passed to
         * super is the number of entries registered below and equals the column count that
         * validateTable requires. Changing one without the other leaves the info and the schema
         * out of step.
         */
        ComandaDettaglioPorzioniItemColumnInfo(SharedRealm realm, Table table) {
            super(17);
            this.primaryKeyIndex = addColumnDetails(table, "primaryKey", RealmFieldType.STRING);
            this.numeroRigaIndex = addColumnDetails(table, "numeroRiga", RealmFieldType.INTEGER);
            this.idPietanzaIndex = addColumnDetails(table, "idPietanza", RealmFieldType.INTEGER);
            this.prezzoIndex = addColumnDetails(table, "prezzo", RealmFieldType.DOUBLE);
            this.barcodeIndex = addColumnDetails(table, "barcode", RealmFieldType.STRING);
            this.ordinamentoIndex = addColumnDetails(table, "ordinamento", RealmFieldType.INTEGER);
            this.descrizioneIndex = addColumnDetails(table, "descrizione", RealmFieldType.STRING);
            this.idIndex = addColumnDetails(table, "id", RealmFieldType.INTEGER);
            this.codiceIndex = addColumnDetails(table, "codice", RealmFieldType.STRING);
            // LIST registers a column of links to many rows of another table rather than a value
            // column.
            this.comandaDettaglioPorzioneVariazioniIndex = addColumnDetails(table, "comandaDettaglioPorzioneVariazioni", RealmFieldType.LIST);
            this.isStampatoIndex = addColumnDetails(table, "isStampato", RealmFieldType.BOOLEAN);
            this.oraStampaIndex = addColumnDetails(table, "oraStampa", RealmFieldType.DATE);
            this.isModificatoIndex = addColumnDetails(table, "isModificato", RealmFieldType.BOOLEAN);
            this.isEliminatoIndex = addColumnDetails(table, "isEliminato", RealmFieldType.BOOLEAN);
            // OBJECT registers a single link to one row of another table.
            this.comandaDettaglioPorzioneUIIndex = addColumnDetails(table, "comandaDettaglioPorzioneUI", RealmFieldType.OBJECT);
            this.isLocalIndex = addColumnDetails(table, "isLocal", RealmFieldType.BOOLEAN);
            this.isCompositionWaitingMealIndex = addColumnDetails(table, "isCompositionWaitingMeal", RealmFieldType.BOOLEAN);
        }

        /**
         * Builds a snapshot of src with the requested mutability. The base constructor handles the
         * flag, and copy(src, this) then transfers the seventeen indices, which would otherwise
         * stay at the Java default of 0.
         */
        ComandaDettaglioPorzioniItemColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new ComandaDettaglioPorzioniItemColumnInfo(this, mutable);
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final ComandaDettaglioPorzioniItemColumnInfo src = (ComandaDettaglioPorzioniItemColumnInfo) rawSrc;
            final ComandaDettaglioPorzioniItemColumnInfo dst = (ComandaDettaglioPorzioniItemColumnInfo) rawDst;
            dst.primaryKeyIndex = src.primaryKeyIndex;
            dst.numeroRigaIndex = src.numeroRigaIndex;
            dst.idPietanzaIndex = src.idPietanzaIndex;
            dst.prezzoIndex = src.prezzoIndex;
            dst.barcodeIndex = src.barcodeIndex;
            dst.ordinamentoIndex = src.ordinamentoIndex;
            dst.descrizioneIndex = src.descrizioneIndex;
            dst.idIndex = src.idIndex;
            dst.codiceIndex = src.codiceIndex;
            dst.comandaDettaglioPorzioneVariazioniIndex = src.comandaDettaglioPorzioneVariazioniIndex;
            dst.isStampatoIndex = src.isStampatoIndex;
            dst.oraStampaIndex = src.oraStampaIndex;
            dst.isModificatoIndex = src.isModificatoIndex;
            dst.isEliminatoIndex = src.isEliminatoIndex;
            dst.comandaDettaglioPorzioneUIIndex = src.comandaDettaglioPorzioneUIIndex;
            dst.isLocalIndex = src.isLocalIndex;
            dst.isCompositionWaitingMealIndex = src.isCompositionWaitingMealIndex;
        }
    }

    /**
     * Persisted field names in schema order, returned by getFieldNames. The list is wrapped as
     * unmodifiable, so callers cannot alter the one shared instance. It holds the same 17 names
     * that the column info and createRealmObjectSchema register.
     */
    private static final List<String> FIELD_NAMES;
    static {
        List<String> fieldNames = new ArrayList<String>();
        fieldNames.add("primaryKey");
        fieldNames.add("numeroRiga");
        fieldNames.add("idPietanza");
        fieldNames.add("prezzo");
        fieldNames.add("barcode");
        fieldNames.add("ordinamento");
        fieldNames.add("descrizione");
        fieldNames.add("id");
        fieldNames.add("codice");
        fieldNames.add("comandaDettaglioPorzioneVariazioni");
        fieldNames.add("isStampato");
        fieldNames.add("oraStampa");
        fieldNames.add("isModificato");
        fieldNames.add("isEliminato");
        fieldNames.add("comandaDettaglioPorzioneUI");
        fieldNames.add("isLocal");
        fieldNames.add("isCompositionWaitingMeal");
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    /**
     * Column indices for this proxy's table, taken from the object context on injection. Every
     * accessor reads its column index from here.
     */
    private ComandaDettaglioPorzioniItemColumnInfo columnInfo;
    /**
     * Null until realm$injectObjectContext runs. It carries the Realm, the bound row and the
     * construction-time flags that every setter consults.
     */
    private ProxyState<ComandaDettaglioPorzioniItem> proxyState;
    /**
     * Lazily built RealmList wrapper around the link list. It is reused on later reads, so all
     * callers of the getter share one live list.
     */
    private RealmList<ComandaDettaglioPorzioneVariazioniItem> comandaDettaglioPorzioneVariazioniRealmList;

    /**
     * Ends the construction phase. From here on, setters write straight to the row and
     * realmSet$primaryKey throws. proxyState must already be filled by realm$injectObjectContext,
     * which reads the context that callers set just before calling new.
     */
    ComandaDettaglioPorzioniItemRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Copies the thread-local object context into this proxy. The early return makes repeated
     * calls harmless, so a proxy keeps the row it was first bound to even if the context changes
     * later. Callers in this class set the context with objectContext.set and clear it in a
     * finally block right after construction.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }

        // The context is a per-thread value, so binding only works on the thread that set it and
        // only before it is cleared.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (ComandaDettaglioPorzioniItemColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<ComandaDettaglioPorzioniItem>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // When false, setters called during construction discard their values. This keeps
        // construction-time assignments from overwriting an existing row that is only being
        // wrapped.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        // Names of link fields whose construction-time values must be skipped because the caller
        // fills those fields itself afterwards.
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Every getter first calls checkIfValid on the owning Realm, so a read through a Realm
     * instance that fails that check throws instead of touching the row. The primary key column is
     * nullable, so the result may be null.
     */
    @Override
    public String realmGet$primaryKey() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.primaryKeyIndex);
    }

    /**
     * The key is fixed when the row is created by createObjectInternal or
     * OsObject.createRowWithPrimaryKey. During construction the call is ignored, so assigning
     * primaryKey at construction does no harm. After construction every call throws.
     */
    @Override
    public void realmSet$primaryKey(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the primary key is always ignored.
            return;
        }

        // checkIfValid runs before the throw, so on an unusable Realm its own exception is
        // reported instead of the primary-key message.
        proxyState.getRealm$realm().checkIfValid();
        throw new RealmException("Primary key field 'primaryKey' cannot be changed after object was created.");
    }

    /**
     * Nullable integer column. isNull is tested first because getLong alone cannot report a
     * missing value. Otherwise the stored long is narrowed to int.
     */
    @Override
    public Integer realmGet$numeroRiga() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.numeroRigaIndex)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.numeroRigaIndex);
    }

    /**
     * All boxed setters share this pattern. During construction the value is written only when
     * acceptDefaultValue is true, through the table with a trailing true that marks it as a
     * default-value write, and the method returns. Afterwards the Realm is checked and the value
     * goes through the row. A null Integer maps to setNull: realmSet$numeroRiga(null) leaves the
     * column null, and realmGet$numeroRiga() then returns null.
     */
    @Override
    public void realmSet$numeroRiga(Integer value) {
        if (proxyState.isUnderConstruction()) {
            // While an existing row is being wrapped, acceptDefaultValue is false, so
            // construction-time values must not replace stored data.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // The table-level write takes the row index explicitly and carries the default-value
            // flag, which the row-level setters used after construction do not take.
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.numeroRigaIndex, row.getIndex(), true);
            } else {
                row.getTable().setLong(columnInfo.numeroRigaIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.numeroRigaIndex);
        } else {
            // The cast unboxes the Integer and widens it for the long-based column. It is reached
            // only after the null test, so it cannot unbox null.
            proxyState.getRow$realm().setLong(columnInfo.numeroRigaIndex, (long) value);
        }
    }

    @Override
    public Integer realmGet$idPietanza() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.idPietanzaIndex)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.idPietanzaIndex);
    }

    @Override
    public void realmSet$idPietanza(Integer value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.idPietanzaIndex, row.getIndex(), true);
            } else {
                row.getTable().setLong(columnInfo.idPietanzaIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.idPietanzaIndex);
        } else {
            proxyState.getRow$realm().setLong(columnInfo.idPietanzaIndex, (long) value);
        }
    }

    /**
     * Nullable double column. The result is null when the column holds null; otherwise it is the
     * stored value boxed as Double.
     */
    @Override
    public Double realmGet$prezzo() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.prezzoIndex)) {
            return null;
        }
        return (java.lang.Double) proxyState.getRow$realm().getDouble(columnInfo.prezzoIndex);
    }

    /**
     * Follows the integer setter pattern with setDouble. The unboxing cast in the write-through
     * branch is reached only after the null test.
     */
    @Override
    public void realmSet$prezzo(Double value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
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
            proxyState.getRow$realm().setDouble(columnInfo.prezzoIndex, (double) value);
        }
    }

    /**
     * String columns get no isNull test here. The value from getString is returned as is, and
     * validateTable requires the column to be nullable.
     */
    @Override
    public String realmGet$barcode() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.barcodeIndex);
    }

    /**
     * A null string goes through setNull and a non-null one through setString. Both branches
     * respect the construction-phase flags first.
     */
    @Override
    public void realmSet$barcode(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.barcodeIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.barcodeIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.barcodeIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.barcodeIndex, (String) value);
        }
    }

    /**
     * Long column, stored and returned as long with no narrowing, unlike the Integer fields.
     */
    @Override
    public Long realmGet$ordinamento() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.ordinamentoIndex)) {
            return null;
        }
        return (java.lang.Long) proxyState.getRow$realm().getLong(columnInfo.ordinamentoIndex);
    }

    @Override
    public void realmSet$ordinamento(Long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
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
            proxyState.getRow$realm().setLong(columnInfo.ordinamentoIndex, (long) value);
        }
    }

    @Override
    public String realmGet$descrizione() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.descrizioneIndex);
    }

    @Override
    public void realmSet$descrizione(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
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
            proxyState.getRow$realm().setString(columnInfo.descrizioneIndex, (String) value);
        }
    }

    /**
     * id is an ordinary nullable integer column, not the primary key. The duplicate checks in
     * insert look only at primaryKey.
     */
    @Override
    public Integer realmGet$id() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.idIndex)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.idIndex);
    }

    @Override
    public void realmSet$id(Integer value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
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
            proxyState.getRow$realm().setLong(columnInfo.idIndex, (long) value);
        }
    }

    @Override
    public String realmGet$codice() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.codiceIndex);
    }

    @Override
    public void realmSet$codice(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.codiceIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.codiceIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.codiceIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.codiceIndex, (String) value);
        }
    }

    /**
     * Builds the RealmList over the row's LinkView once and caches it. The list is live, so later
     * reads and writes through it act on the stored links.
     * realmSet$comandaDettaglioPorzioneVariazioni changes the same column that the cached list
     * wraps.
     */
    @Override
    public RealmList<ComandaDettaglioPorzioneVariazioniItem> realmGet$comandaDettaglioPorzioneVariazioni() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (comandaDettaglioPorzioneVariazioniRealmList != null) {
            return comandaDettaglioPorzioneVariazioniRealmList;
        } else {
            // getLinkList returns the LinkView for this row and column. It is wrapped together
            // with the element class and the owning Realm.
            LinkView linkView = proxyState.getRow$realm().getLinkList(columnInfo.comandaDettaglioPorzioneVariazioniIndex);
            comandaDettaglioPorzioneVariazioniRealmList = new RealmList<ComandaDettaglioPorzioneVariazioniItem>(ComandaDettaglioPorzioneVariazioniItem.class, linkView, proxyState.getRealm$realm());
            return comandaDettaglioPorzioneVariazioniRealmList;
        }
    }

    /**
     * Replaces the whole link list. During construction the value is dropped when defaults are not
     * accepted or when the caller listed this field as excluded. Otherwise an unmanaged list is
     * rebuilt: each unmanaged element is copied into the Realm by copyToRealm, and managed or null
     * elements are kept. Unlike the other setters, the construction branch does not return, so
     * both phases end in the same clear-and-relink code.
     */
    @Override
    public void realmSet$comandaDettaglioPorzioneVariazioni(RealmList<ComandaDettaglioPorzioneVariazioniItem> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("comandaDettaglioPorzioneVariazioni")) {
                return;
            }
            // An unmanaged RealmList holds plain objects without rows, and those objects need rows
            // before their indices can be stored as links.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<ComandaDettaglioPorzioneVariazioniItem> original = value;
                // A new list receives the managed versions, so the caller's list object is left as
                // it was.
                value = new RealmList<ComandaDettaglioPorzioneVariazioniItem>();
                for (ComandaDettaglioPorzioneVariazioniItem item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        // Shared tail for both phases. The list is emptied first, so null leaves an empty list and
        // a non-null value fully replaces the previous links.
        proxyState.getRealm$realm().checkIfValid();
        LinkView links = proxyState.getRow$realm().getLinkList(columnInfo.comandaDettaglioPorzioneVariazioniIndex);
        links.clear();
        if (value == null) {
            return;
        }
        for (RealmModel linkedObject : (RealmList<? extends RealmModel>) value) {
            // Each element must be managed and valid. After construction no copying is done, so an
            // unmanaged element is rejected here with IllegalArgumentException.
            if (!(RealmObject.isManaged(linkedObject) && RealmObject.isValid(linkedObject))) {
                throw new IllegalArgumentException("Each element of 'value' must be a valid managed object.");
            }
            // Links can only hold rows of the same Realm instance, compared by reference, so an
            // object from a different instance fails even if it uses the same file.
            if (((RealmObjectProxy)linkedObject).realmGet$proxyState().getRealm$realm() != proxyState.getRealm$realm()) {
                throw new IllegalArgumentException("Each element of 'value' must belong to the same Realm.");
            }
            // Appends by row index, so the stored links follow the order of value. No
            // de-duplication is done here.
            links.add(((RealmObjectProxy)linkedObject).realmGet$proxyState().getRow$realm().getIndex());
        }
    }

    /**
     * Boolean columns are not nullable, so the value is read without an isNull test.
     */
    @Override
    public boolean realmGet$isStampato() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isStampatoIndex);
    }

    /**
     * Primitive boolean setter. It has no null branch but otherwise handles the construction phase
     * like the boxed setters.
     */
    @Override
    public void realmSet$isStampato(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // Written with the trailing default-value flag set to true, as in the other
            // construction-phase writes.
            row.getTable().setBoolean(columnInfo.isStampatoIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.isStampatoIndex, (boolean) value);
    }

    /**
     * Nullable date column. The result is null when unset; otherwise it is the stored timestamp as
     * java.util.Date.
     */
    @Override
    public Date realmGet$oraStampa() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.oraStampaIndex)) {
            return null;
        }
        return (java.util.Date) proxyState.getRow$realm().getDate(columnInfo.oraStampaIndex);
    }

    @Override
    public void realmSet$oraStampa(Date value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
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
            proxyState.getRow$realm().setDate(columnInfo.oraStampaIndex, (java.util.Date) value);
        }
    }

    @Override
    public boolean realmGet$isModificato() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isModificatoIndex);
    }

    @Override
    public void realmSet$isModificato(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.isModificatoIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.isModificatoIndex, (boolean) value);
    }

    @Override
    public boolean realmGet$isEliminato() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isEliminatoIndex);
    }

    @Override
    public void realmSet$isEliminato(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.isEliminatoIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.isEliminatoIndex, (boolean) value);
    }

    /**
     * A null link gives null. Otherwise realm.get builds a proxy of ComandaDettaglioPorzioneUIItem
     * for the target row, with acceptDefaultValue false and no excluded fields.
     */
    @Override
    public ComandaDettaglioPorzioneUIItem realmGet$comandaDettaglioPorzioneUI() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.comandaDettaglioPorzioneUIIndex)) {
            return null;
        }
        return proxyState.getRealm$realm().get(ComandaDettaglioPorzioneUIItem.class, proxyState.getRow$realm().getLink(columnInfo.comandaDettaglioPorzioneUIIndex), false, Collections.<String>emptyList());
    }

    /**
     * Sets or clears the single link. In the construction phase an unmanaged value is first copied
     * into the Realm so that it has a row, and the link is written with the default-value flag.
     * After construction the value must already be managed and valid. Both phases reject an object
     * from a different Realm instance.
     */
    @Override
    public void realmSet$comandaDettaglioPorzioneUI(ComandaDettaglioPorzioneUIItem value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // The JSON importer lists this field as excluded when the JSON carries it. That way a
            // construction-time value is not copied into the Realm only to be replaced by the
            // import.
            if (proxyState.getExcludeFields$realm().contains("comandaDettaglioPorzioneUI")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                // The copy replaces value for the rest of the method, so the checks below see the
                // managed object.
                value = realm.copyToRealm(value);
            }

            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.comandaDettaglioPorzioneUIIndex);
            } else {
                // Even a managed object passed in must still be valid before its row index is
                // used.
                if (!RealmObject.isValid(value)) {
                    throw new IllegalArgumentException("'value' is not a valid managed object.");
                }
                if (((RealmObjectProxy)value).realmGet$proxyState().getRealm$realm() != proxyState.getRealm$realm()) {
                    throw new IllegalArgumentException("'value' belongs to a different Realm.");
                }
                // setLink stores the target's row index in this row's link column. The trailing
                // true marks it as a default-value write, like the scalar construction writes.
                row.getTable().setLink(columnInfo.comandaDettaglioPorzioneUIIndex, row.getIndex(), ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getIndex(), true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.comandaDettaglioPorzioneUIIndex);
            return;
        }
        // After construction nothing is copied, so an unmanaged object here is an error rather
        // than being persisted.
        if (!(RealmObject.isManaged(value) && RealmObject.isValid(value))) {
            throw new IllegalArgumentException("'value' is not a valid managed object.");
        }
        if (((RealmObjectProxy)value).realmGet$proxyState().getRealm$realm() != proxyState.getRealm$realm()) {
            throw new IllegalArgumentException("'value' belongs to a different Realm.");
        }
        // Stores the target's row index in this row's link column, replacing any previous link.
        proxyState.getRow$realm().setLink(columnInfo.comandaDettaglioPorzioneUIIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex());
    }

    @Override
    public boolean realmGet$isLocal() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isLocalIndex);
    }

    @Override
    public void realmSet$isLocal(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.isLocalIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.isLocalIndex, (boolean) value);
    }

    @Override
    public boolean realmGet$isCompositionWaitingMeal() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isCompositionWaitingMealIndex);
    }

    @Override
    public void realmSet$isCompositionWaitingMeal(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.isCompositionWaitingMealIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.isCompositionWaitingMealIndex, (boolean) value);
    }

    /**
     * Registers this class in the schema if it is absent, and returns its schema either way. The
     * three booleans passed to add are the primary-key, indexed and required flags. primaryKey is
     * primary and indexed but nullable; the boxed numbers, strings and the date are optional; the
     * five booleans are required. Linked classes are created first when missing, because the link
     * columns need their RealmObjectSchema to exist.
     */
    public static RealmObjectSchema createRealmObjectSchema(RealmSchema realmSchema) {
        RealmObjectSchema realmObjectSchema;
        if (!realmSchema.contains("ComandaDettaglioPorzioniItem")) {
            // create returns a new, empty class schema that the adds below fill in field order.
            realmObjectSchema = realmSchema.create("ComandaDettaglioPorzioniItem");
            realmObjectSchema.add("primaryKey", RealmFieldType.STRING, true, true, false);
            realmObjectSchema.add("numeroRiga", RealmFieldType.INTEGER, false, false, false);
            realmObjectSchema.add("idPietanza", RealmFieldType.INTEGER, false, false, false);
            realmObjectSchema.add("prezzo", RealmFieldType.DOUBLE, false, false, false);
            realmObjectSchema.add("barcode", RealmFieldType.STRING, false, false, false);
            realmObjectSchema.add("ordinamento", RealmFieldType.INTEGER, false, false, false);
            realmObjectSchema.add("descrizione", RealmFieldType.STRING, false, false, false);
            realmObjectSchema.add("id", RealmFieldType.INTEGER, false, false, false);
            realmObjectSchema.add("codice", RealmFieldType.STRING, false, false, false);
            // Builds the schema of the linked class on demand so that realmSchema.get below finds
            // it.
            if (!realmSchema.contains("ComandaDettaglioPorzioneVariazioniItem")) {
                ComandaDettaglioPorzioneVariazioniItemRealmProxy.createRealmObjectSchema(realmSchema);
            }
            realmObjectSchema.add("comandaDettaglioPorzioneVariazioni", RealmFieldType.LIST, realmSchema.get("ComandaDettaglioPorzioneVariazioniItem"));
            // required true gives primitive booleans non-nullable columns, which is the rule
            // validateTable checks.
            realmObjectSchema.add("isStampato", RealmFieldType.BOOLEAN, false, false, true);
            realmObjectSchema.add("oraStampa", RealmFieldType.DATE, false, false, false);
            realmObjectSchema.add("isModificato", RealmFieldType.BOOLEAN, false, false, true);
            realmObjectSchema.add("isEliminato", RealmFieldType.BOOLEAN, false, false, true);
            if (!realmSchema.contains("ComandaDettaglioPorzioneUIItem")) {
                ComandaDettaglioPorzioneUIItemRealmProxy.createRealmObjectSchema(realmSchema);
            }
            realmObjectSchema.add("comandaDettaglioPorzioneUI", RealmFieldType.OBJECT, realmSchema.get("ComandaDettaglioPorzioneUIItem"));
            realmObjectSchema.add("isLocal", RealmFieldType.BOOLEAN, false, false, true);
            realmObjectSchema.add("isCompositionWaitingMeal", RealmFieldType.BOOLEAN, false, false, true);
            // Returns the newly built schema. An existing schema is returned unchanged by the last
            // line, without its fields being checked.
            return realmObjectSchema;
        }
        return realmSchema.get("ComandaDettaglioPorzioniItem");
    }

    /**
     * Checks that the table in the file matches this class and returns the resolved column info.
     * Failures throw RealmMigrationNeededException carrying the file path. The checks run in this
     * order: the table exists, the column count, the primary key, then for each field its
     * existence, type and nullability, plus the target tables of both links.
     */
    public static ComandaDettaglioPorzioniItemColumnInfo validateTable(SharedRealm sharedRealm, boolean allowExtraColumns) {
        // The class_ prefix follows the same table naming as getTableName.
        if (!sharedRealm.hasTable("class_ComandaDettaglioPorzioniItem")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "The 'ComandaDettaglioPorzioniItem' class is missing from the schema for this Realm.");
        }
        Table table = sharedRealm.getTable("class_ComandaDettaglioPorzioniItem");
        final long columnCount = table.getColumnCount();
        // Fewer than 17 columns always fails. More than 17 passes only with allowExtraColumns and
        // is then logged at debug level. For example, 18 columns with allowExtraColumns false
        // throws, and with true the check continues.
        if (columnCount != 17) {
            if (columnCount < 17) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field count is less than expected - expected 17 but was " + columnCount);
            }
            if (allowExtraColumns) {
                // Only named columns are resolved afterwards, so extra columns are simply not used
                // by this class.
                RealmLog.debug("Field count is more than expected - expected 17 but was %1$d", columnCount);
            } else {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field count is more than expected - expected 17 but was " + columnCount);
            }
        }
        // Types are keyed by column name, so the checks below do not depend on column positions.
        Map<String, RealmFieldType> columnTypes = new HashMap<String, RealmFieldType>();
        for (long i = 0; i < columnCount; i++) {
            columnTypes.put(table.getColumnName(i), table.getColumnType(i));
        }

        // Built before the checks so that the primary-key and nullability tests can use the
        // resolved indices.
        final ComandaDettaglioPorzioniItemColumnInfo columnInfo = new ComandaDettaglioPorzioniItemColumnInfo(sharedRealm, table);

        // The file must have a primary key, and it must sit on the primaryKey column. A key on
        // another column is reported with that column's name.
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
        if (columnTypes.get("primaryKey") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'primaryKey' in existing Realm file.");
        }
        // The key column must accept null, matching required false in createRealmObjectSchema.
        if (!table.isColumnNullable(columnInfo.primaryKeyIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "@PrimaryKey field 'primaryKey' does not support null values in the existing Realm file. Migrate using RealmObjectSchema.setNullable(), or mark the field as @Required.");
        }
        // The key column must also carry a search index, as createRealmObjectSchema requests with
        // its indexed flag.
        if (!table.hasSearchIndex(table.getColumnIndex("primaryKey"))) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Index not defined for field 'primaryKey' in existing Realm file. Either set @Index or migrate using io.realm.internal.Table.removeSearchIndex().");
        }
        // For each boxed Integer, Long and Double field, the column must exist, have the matching
        // numeric type and be nullable, because the setters may write null.
        if (!columnTypes.containsKey("numeroRiga")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'numeroRiga' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        // The messages name the Java field type, while the comparison is against the stored
        // RealmFieldType.
        if (columnTypes.get("numeroRiga") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'Integer' for field 'numeroRiga' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.numeroRigaIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'numeroRiga' does not support null values in the existing Realm file. Either set @Required, use the primitive type for field 'numeroRiga' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("idPietanza")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'idPietanza' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("idPietanza") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'Integer' for field 'idPietanza' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.idPietanzaIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'idPietanza' does not support null values in the existing Realm file. Either set @Required, use the primitive type for field 'idPietanza' or migrate using RealmObjectSchema.setNullable().");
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
        if (!columnTypes.containsKey("barcode")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'barcode' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("barcode") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'barcode' in existing Realm file.");
        }
        // String fields follow the same rule: present, STRING and nullable.
        if (!table.isColumnNullable(columnInfo.barcodeIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'barcode' is required. Either set @Required to field 'barcode' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("ordinamento")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'ordinamento' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("ordinamento") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'Long' for field 'ordinamento' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.ordinamentoIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'ordinamento' does not support null values in the existing Realm file. Either set @Required, use the primitive type for field 'ordinamento' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("descrizione")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'descrizione' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("descrizione") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'descrizione' in existing Realm file.");
        }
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
        if (!columnTypes.containsKey("codice")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'codice' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("codice") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'codice' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.codiceIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'codice' is required. Either set @Required to field 'codice' or migrate using RealmObjectSchema.setNullable().");
        }
        // The link list must exist as a LIST column. It must point at a table with the same schema
        // as class_ComandaDettaglioPorzioneVariazioniItem, and that table must itself exist.
        if (!columnTypes.containsKey("comandaDettaglioPorzioneVariazioni")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'comandaDettaglioPorzioneVariazioni'");
        }
        if (columnTypes.get("comandaDettaglioPorzioneVariazioni") != RealmFieldType.LIST) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'ComandaDettaglioPorzioneVariazioniItem' for field 'comandaDettaglioPorzioneVariazioni'");
        }
        if (!sharedRealm.hasTable("class_ComandaDettaglioPorzioneVariazioniItem")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing class 'class_ComandaDettaglioPorzioneVariazioniItem' for field 'comandaDettaglioPorzioneVariazioni'");
        }
        Table variazioniTable = sharedRealm.getTable("class_ComandaDettaglioPorzioneVariazioniItem");
        // hasSameSchema compares table structure, so a target table with a different layout fails
        // even when the column type is LIST.
        if (!table.getLinkTarget(columnInfo.comandaDettaglioPorzioneVariazioniIndex).hasSameSchema(variazioniTable)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid RealmList type for field 'comandaDettaglioPorzioneVariazioni': '" + table.getLinkTarget(columnInfo.comandaDettaglioPorzioneVariazioniIndex).getName() + "' expected - was '" + variazioniTable.getName() + "'");
        }
        if (!columnTypes.containsKey("isStampato")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'isStampato' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("isStampato") != RealmFieldType.BOOLEAN) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'boolean' for field 'isStampato' in existing Realm file.");
        }
        // Primitive boolean fields must not be nullable, the reverse of the boxed fields, so a
        // nullable column throws.
        if (table.isColumnNullable(columnInfo.isStampatoIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'isStampato' does support null values in the existing Realm file. Use corresponding boxed type for field 'isStampato' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("oraStampa")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'oraStampa' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("oraStampa") != RealmFieldType.DATE) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'Date' for field 'oraStampa' in existing Realm file.");
        }
        // Date column: present, DATE and nullable.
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
        // The single link is checked like the list: OBJECT type and a target table matching
        // class_ComandaDettaglioPorzioneUIItem.
        if (!columnTypes.containsKey("comandaDettaglioPorzioneUI")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'comandaDettaglioPorzioneUI' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("comandaDettaglioPorzioneUI") != RealmFieldType.OBJECT) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'ComandaDettaglioPorzioneUIItem' for field 'comandaDettaglioPorzioneUI'");
        }
        if (!sharedRealm.hasTable("class_ComandaDettaglioPorzioneUIItem")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing class 'class_ComandaDettaglioPorzioneUIItem' for field 'comandaDettaglioPorzioneUI'");
        }
        Table porzioneUITable = sharedRealm.getTable("class_ComandaDettaglioPorzioneUIItem");
        if (!table.getLinkTarget(columnInfo.comandaDettaglioPorzioneUIIndex).hasSameSchema(porzioneUITable)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid RealmObject for field 'comandaDettaglioPorzioneUI': '" + table.getLinkTarget(columnInfo.comandaDettaglioPorzioneUIIndex).getName() + "' expected - was '" + porzioneUITable.getName() + "'");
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
        if (!columnTypes.containsKey("isCompositionWaitingMeal")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'isCompositionWaitingMeal' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("isCompositionWaitingMeal") != RealmFieldType.BOOLEAN) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'boolean' for field 'isCompositionWaitingMeal' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.isCompositionWaitingMealIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'isCompositionWaitingMeal' does support null values in the existing Realm file. Use corresponding boxed type for field 'isCompositionWaitingMeal' or migrate using RealmObjectSchema.setNullable().");
        }
        // Reached only when every check has passed. The returned info carries the indices resolved
        // from this file.
        return columnInfo;
    }

    /**
     * Table name is the model name with the class_ prefix, the same name that validateTable looks
     * up.
     */
    public static String getTableName() {
        return "class_ComandaDettaglioPorzioniItem";
    }

    /**
     * Returns the shared unmodifiable list built in the static initializer.
     */
    public static List<String> getFieldNames() {
        return FIELD_NAMES;
    }

    /**
     * Imports one JSON object. With update true it first looks for a row whose primaryKey equals
     * the JSON key and, if found, wraps it without applying defaults; otherwise it creates a new
     * row. Only keys present in the JSON are written, so absent keys keep their stored or
     * construction values. Example: update true, JSON with primaryKey 'A' and prezzo 2.5, and a
     * stored row A: only prezzo changes.
     */
    @SuppressWarnings("cast")
    public static ComandaDettaglioPorzioniItem createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
            throws JSONException {
        // Capacity 2, because at most the two link fields are ever added.
        final List<String> excludeFields = new ArrayList<String>(2);
        ComandaDettaglioPorzioniItem obj = null;
        if (update) {
            // The table is resolved from the model class, and getPrimaryKey gives the key column
            // used by the lookups below.
            Table table = realm.getTable(ComandaDettaglioPorzioniItem.class);
            long pkColumnIndex = table.getPrimaryKey();
            long rowIndex = Table.NO_MATCH;
            // org.json isNull is true both for a JSON null and for a missing key. So an object
            // without primaryKey looks up the row whose key is null. If such a row exists it is
            // updated; if not, the has check below throws.
            if (json.isNull("primaryKey")) {
                rowIndex = table.findFirstNull(pkColumnIndex);
            } else {
                rowIndex = table.findFirstString(pkColumnIndex, json.getString("primaryKey"));
            }
            // NO_MATCH means no row has that key. obj then stays null and the creation branch
            // below runs.
            if (rowIndex != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // Binds the found row with acceptDefaultValue false and no excluded fields.
                    // The finally block clears the thread-local context even if construction
                    // throws, so the context cannot leak into the next object created on this
                    // thread.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.schema.getColumnInfo(ComandaDettaglioPorzioniItem.class), false, Collections.<String> emptyList());
                    obj = new io.realm.ComandaDettaglioPorzioniItemRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        // New-object path. Links present in the JSON are excluded from construction-time values
        // because the code below sets them.
        if (obj == null) {
            if (json.has("comandaDettaglioPorzioneVariazioni")) {
                excludeFields.add("comandaDettaglioPorzioneVariazioni");
            }
            if (json.has("comandaDettaglioPorzioneUI")) {
                excludeFields.add("comandaDettaglioPorzioneUI");
            }
            // A new row needs a key, so a missing primaryKey is rejected. An explicit JSON null
            // creates a row with a null key.
            if (!json.has("primaryKey")) {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'primaryKey'.");
            }
            if (json.isNull("primaryKey")) {
                // acceptDefaultValue true here, so values assigned during construction are stored
                // on the new row before the JSON values overwrite them.
                obj = (io.realm.ComandaDettaglioPorzioniItemRealmProxy) realm.createObjectInternal(ComandaDettaglioPorzioniItem.class, null, true, excludeFields);
            } else {
                obj = (io.realm.ComandaDettaglioPorzioniItemRealmProxy) realm.createObjectInternal(ComandaDettaglioPorzioniItem.class, json.getString("primaryKey"), true, excludeFields);
            }
        }
        // Each scalar follows the same shape: skip if the key is absent, write null on JSON null,
        // otherwise convert with the matching org.json getter. A value that the getter cannot
        // convert makes it throw JSONException out of this method, after the earlier fields have
        // been written.
        if (json.has("numeroRiga")) {
            if (json.isNull("numeroRiga")) {
                ((ComandaDettaglioPorzioniItemRealmProxyInterface) obj).realmSet$numeroRiga(null);
            } else {
                ((ComandaDettaglioPorzioniItemRealmProxyInterface) obj).realmSet$numeroRiga((int) json.getInt("numeroRiga"));
            }
        }
        if (json.has("idPietanza")) {
            if (json.isNull("idPietanza")) {
                ((ComandaDettaglioPorzioniItemRealmProxyInterface) obj).realmSet$idPietanza(null);
            } else {
                ((ComandaDettaglioPorzioniItemRealmProxyInterface) obj).realmSet$idPietanza((int) json.getInt("idPietanza"));
            }
        }
        if (json.has("prezzo")) {
            if (json.isNull("prezzo")) {
                ((ComandaDettaglioPorzioniItemRealmProxyInterface) obj).realmSet$prezzo(null);
            } else {
                ((ComandaDettaglioPorzioniItemRealmProxyInterface) obj).realmSet$prezzo((double) json.getDouble("prezzo"));
            }
        }
        if (json.has("barcode")) {
            if (json.isNull("barcode")) {
                ((ComandaDettaglioPorzioniItemRealmProxyInterface) obj).realmSet$barcode(null);
            } else {
                ((ComandaDettaglioPorzioniItemRealmProxyInterface) obj).realmSet$barcode((String) json.getString("barcode"));
            }
        }
        if (json.has("ordinamento")) {
            if (json.isNull("ordinamento")) {
                ((ComandaDettaglioPorzioniItemRealmProxyInterface) obj).realmSet$ordinamento(null);
            } else {
                ((ComandaDettaglioPorzioniItemRealmProxyInterface) obj).realmSet$ordinamento((long) json.getLong("ordinamento"));
            }
        }
        if (json.has("descrizione")) {
            if (json.isNull("descrizione")) {
                ((ComandaDettaglioPorzioniItemRealmProxyInterface) obj).realmSet$descrizione(null);
            } else {
                ((ComandaDettaglioPorzioniItemRealmProxyInterface) obj).realmSet$descrizione((String) json.getString("descrizione"));
            }
        }
        if (json.has("id")) {
            if (json.isNull("id")) {
                ((ComandaDettaglioPorzioniItemRealmProxyInterface) obj).realmSet$id(null);
            } else {
                ((ComandaDettaglioPorzioniItemRealmProxyInterface) obj).realmSet$id((int) json.getInt("id"));
            }
        }
        if (json.has("codice")) {
            if (json.isNull("codice")) {
                ((ComandaDettaglioPorzioniItemRealmProxyInterface) obj).realmSet$codice(null);
            } else {
                ((ComandaDettaglioPorzioniItemRealmProxyInterface) obj).realmSet$codice((String) json.getString("codice"));
            }
        }
        // A JSON null empties the list through the setter. An array replaces the list: existing
        // links are cleared, then each element is created or updated recursively with the same
        // update flag and appended in array order. An empty array leaves an empty list.
        if (json.has("comandaDettaglioPorzioneVariazioni")) {
            if (json.isNull("comandaDettaglioPorzioneVariazioni")) {
                ((ComandaDettaglioPorzioniItemRealmProxyInterface) obj).realmSet$comandaDettaglioPorzioneVariazioni(null);
            } else {
                ((ComandaDettaglioPorzioniItemRealmProxyInterface) obj).realmGet$comandaDettaglioPorzioneVariazioni().clear();
                // getJSONArray throws JSONException when the value is not an array.
                JSONArray array = json.getJSONArray("comandaDettaglioPorzioneVariazioni");
                for (int i = 0; i < array.length(); i++) {
                    // Each element must be a JSON object; getJSONObject throws otherwise.
                    ComandaDettaglioPorzioneVariazioniItem item = ComandaDettaglioPorzioneVariazioniItemRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    ((ComandaDettaglioPorzioniItemRealmProxyInterface) obj).realmGet$comandaDettaglioPorzioneVariazioni().add(item);
                }
            }
        }
        // Primitive booleans cannot hold null, so a JSON null is an IllegalArgumentException
        // rather than a stored false.
        if (json.has("isStampato")) {
            if (json.isNull("isStampato")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isStampato' to null.");
            } else {
                ((ComandaDettaglioPorzioniItemRealmProxyInterface) obj).realmSet$isStampato((boolean) json.getBoolean("isStampato"));
            }
        }
        if (json.has("oraStampa")) {
            if (json.isNull("oraStampa")) {
                ((ComandaDettaglioPorzioniItemRealmProxyInterface) obj).realmSet$oraStampa(null);
            } else {
                // A string is parsed by JsonUtils.stringToDate. Any other value is read as a long
                // of milliseconds; for example, 0 gives the Unix epoch.
                Object timestamp = json.get("oraStampa");
                if (timestamp instanceof String) {
                    ((ComandaDettaglioPorzioniItemRealmProxyInterface) obj).realmSet$oraStampa(JsonUtils.stringToDate((String) timestamp));
                } else {
                    ((ComandaDettaglioPorzioniItemRealmProxyInterface) obj).realmSet$oraStampa(new Date(json.getLong("oraStampa")));
                }
            }
        }
        if (json.has("isModificato")) {
            if (json.isNull("isModificato")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isModificato' to null.");
            } else {
                ((ComandaDettaglioPorzioniItemRealmProxyInterface) obj).realmSet$isModificato((boolean) json.getBoolean("isModificato"));
            }
        }
        if (json.has("isEliminato")) {
            if (json.isNull("isEliminato")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isEliminato' to null.");
            } else {
                ((ComandaDettaglioPorzioniItemRealmProxyInterface) obj).realmSet$isEliminato((boolean) json.getBoolean("isEliminato"));
            }
        }
        if (json.has("comandaDettaglioPorzioneUI")) {
            if (json.isNull("comandaDettaglioPorzioneUI")) {
                ((ComandaDettaglioPorzioniItemRealmProxyInterface) obj).realmSet$comandaDettaglioPorzioneUI(null);
            } else {
                // The nested object is created or updated through its own proxy with the same
                // update flag and then linked. A JSON null clears the link instead.
                ComandaDettaglioPorzioneUIItem comandaDettaglioPorzioneUIObj = ComandaDettaglioPorzioneUIItemRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("comandaDettaglioPorzioneUI"), update);
                ((ComandaDettaglioPorzioniItemRealmProxyInterface) obj).realmSet$comandaDettaglioPorzioneUI(comandaDettaglioPorzioneUIObj);
            }
        }
        if (json.has("isLocal")) {
            if (json.isNull("isLocal")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isLocal' to null.");
            } else {
                ((ComandaDettaglioPorzioniItemRealmProxyInterface) obj).realmSet$isLocal((boolean) json.getBoolean("isLocal"));
            }
        }
        if (json.has("isCompositionWaitingMeal")) {
            if (json.isNull("isCompositionWaitingMeal")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isCompositionWaitingMeal' to null.");
            } else {
                ((ComandaDettaglioPorzioniItemRealmProxyInterface) obj).realmSet$isCompositionWaitingMeal((boolean) json.getBoolean("isCompositionWaitingMeal"));
            }
        }
        // Returns the managed object. With update true and a matching key, it is a proxy over the
        // existing row.
        return obj;
    }

    /**
     * Streams one JSON object into an unmanaged instance and copies it into the Realm at the end,
     * so no row is written for this object until the whole object has been read. This variant
     * takes no update flag and ends in copyToRealm.
     */
    @TargetApi(11)
    public static ComandaDettaglioPorzioniItem createUsingJsonStream(Realm realm, JsonReader reader)
            throws IOException {
        // An unmanaged instance, so the setters below change no row until the final copy.
        ComandaDettaglioPorzioniItem obj = new ComandaDettaglioPorzioniItem();
        boolean jsonHasPrimaryKey = false;
        reader.beginObject();
        // Fields may arrive in any order, and each name selects one branch.
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("primaryKey")) {
                // peek detects a JSON null. The null token must be consumed with skipValue before
                // the loop continues, or the next nextName would find a value instead of a name.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((ComandaDettaglioPorzioniItemRealmProxyInterface) obj).realmSet$primaryKey(null);
                } else {
                    ((ComandaDettaglioPorzioniItemRealmProxyInterface) obj).realmSet$primaryKey((String) reader.nextString());
                }
                // Set for null and non-null keys alike, so an explicit null key passes the check
                // after the loop.
                jsonHasPrimaryKey = true;
            } else if (name.equals("numeroRiga")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((ComandaDettaglioPorzioniItemRealmProxyInterface) obj).realmSet$numeroRiga(null);
                } else {
                    ((ComandaDettaglioPorzioniItemRealmProxyInterface) obj).realmSet$numeroRiga((int) reader.nextInt());
                }
            } else if (name.equals("idPietanza")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((ComandaDettaglioPorzioniItemRealmProxyInterface) obj).realmSet$idPietanza(null);
                } else {
                    ((ComandaDettaglioPorzioniItemRealmProxyInterface) obj).realmSet$idPietanza((int) reader.nextInt());
                }
            } else if (name.equals("prezzo")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((ComandaDettaglioPorzioniItemRealmProxyInterface) obj).realmSet$prezzo(null);
                } else {
                    ((ComandaDettaglioPorzioniItemRealmProxyInterface) obj).realmSet$prezzo((double) reader.nextDouble());
                }
            } else if (name.equals("barcode")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((ComandaDettaglioPorzioniItemRealmProxyInterface) obj).realmSet$barcode(null);
                } else {
                    ((ComandaDettaglioPorzioniItemRealmProxyInterface) obj).realmSet$barcode((String) reader.nextString());
                }
            } else if (name.equals("ordinamento")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((ComandaDettaglioPorzioniItemRealmProxyInterface) obj).realmSet$ordinamento(null);
                } else {
                    ((ComandaDettaglioPorzioniItemRealmProxyInterface) obj).realmSet$ordinamento((long) reader.nextLong());
                }
            } else if (name.equals("descrizione")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((ComandaDettaglioPorzioniItemRealmProxyInterface) obj).realmSet$descrizione(null);
                } else {
                    ((ComandaDettaglioPorzioniItemRealmProxyInterface) obj).realmSet$descrizione((String) reader.nextString());
                }
            } else if (name.equals("id")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((ComandaDettaglioPorzioniItemRealmProxyInterface) obj).realmSet$id(null);
                } else {
                    ((ComandaDettaglioPorzioniItemRealmProxyInterface) obj).realmSet$id((int) reader.nextInt());
                }
            } else if (name.equals("codice")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((ComandaDettaglioPorzioniItemRealmProxyInterface) obj).realmSet$codice(null);
                } else {
                    ((ComandaDettaglioPorzioniItemRealmProxyInterface) obj).realmSet$codice((String) reader.nextString());
                }
            } else if (name.equals("comandaDettaglioPorzioneVariazioni")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((ComandaDettaglioPorzioniItemRealmProxyInterface) obj).realmSet$comandaDettaglioPorzioneVariazioni(null);
                } else {
                    ((ComandaDettaglioPorzioniItemRealmProxyInterface) obj).realmSet$comandaDettaglioPorzioneVariazioni(new RealmList<ComandaDettaglioPorzioneVariazioniItem>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        ComandaDettaglioPorzioneVariazioniItem item = ComandaDettaglioPorzioneVariazioniItemRealmProxy.createUsingJsonStream(realm, reader);
                        ((ComandaDettaglioPorzioniItemRealmProxyInterface) obj).realmGet$comandaDettaglioPorzioneVariazioni().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("isStampato")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    // A null for a primitive boolean aborts the import with
                    // IllegalArgumentException.
                    throw new IllegalArgumentException("Trying to set non-nullable field 'isStampato' to null.");
                } else {
                    ((ComandaDettaglioPorzioniItemRealmProxyInterface) obj).realmSet$isStampato((boolean) reader.nextBoolean());
                }
            } else if (name.equals("oraStampa")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((ComandaDettaglioPorzioniItemRealmProxyInterface) obj).realmSet$oraStampa(null);
                } else if (reader.peek() == JsonToken.NUMBER) {
                    // Numeric tokens are milliseconds. Only values above -1 are stored, so -1 or
                    // any other negative number leaves oraStampa untouched, while 0 stores the
                    // epoch. Other non-null tokens are read as strings and parsed by
                    // JsonUtils.stringToDate.
                    long timestamp = reader.nextLong();
                    if (timestamp > -1) {
                        ((ComandaDettaglioPorzioniItemRealmProxyInterface) obj).realmSet$oraStampa(new Date(timestamp));
                    }
                } else {
                    ((ComandaDettaglioPorzioniItemRealmProxyInterface) obj).realmSet$oraStampa(JsonUtils.stringToDate(reader.nextString()));
                }
            } else if (name.equals("isModificato")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'isModificato' to null.");
                } else {
                    ((ComandaDettaglioPorzioniItemRealmProxyInterface) obj).realmSet$isModificato((boolean) reader.nextBoolean());
                }
            } else if (name.equals("isEliminato")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'isEliminato' to null.");
                } else {
                    ((ComandaDettaglioPorzioniItemRealmProxyInterface) obj).realmSet$isEliminato((boolean) reader.nextBoolean());
                }
            } else if (name.equals("comandaDettaglioPorzioneUI")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((ComandaDettaglioPorzioniItemRealmProxyInterface) obj).realmSet$comandaDettaglioPorzioneUI(null);
                } else {
                    // The nested object is parsed from the same reader by the child proxy's
                    // createUsingJsonStream before it is linked.
                    ComandaDettaglioPorzioneUIItem comandaDettaglioPorzioneUIObj = ComandaDettaglioPorzioneUIItemRealmProxy.createUsingJsonStream(realm, reader);
                    ((ComandaDettaglioPorzioniItemRealmProxyInterface) obj).realmSet$comandaDettaglioPorzioneUI(comandaDettaglioPorzioneUIObj);
                }
            } else if (name.equals("isLocal")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'isLocal' to null.");
                } else {
                    ((ComandaDettaglioPorzioniItemRealmProxyInterface) obj).realmSet$isLocal((boolean) reader.nextBoolean());
                }
            } else if (name.equals("isCompositionWaitingMeal")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'isCompositionWaitingMeal' to null.");
                } else {
                    ((ComandaDettaglioPorzioniItemRealmProxyInterface) obj).realmSet$isCompositionWaitingMeal((boolean) reader.nextBoolean());
                }
            } else {
                // Unknown names are skipped along with their values, including nested objects or
                // arrays, so extra JSON keys are tolerated.
                reader.skipValue();
            }
        }
        // endObject consumes the closing brace, so the reader is positioned after this object when
        // the method returns.
        reader.endObject();
        // Checked after reading the whole object because keys can arrive in any order.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'primaryKey'.");
        }
        // copyToRealm persists the assembled object and returns its managed counterpart.
        return realm.copyToRealm(obj);
    }

    /**
     * Entry point for copying an object, possibly unmanaged, into realm. Objects bound to a Realm
     * on another thread are rejected, and objects already in a Realm with the same path are
     * returned as they are. With update true and a row holding the same primaryKey, that row is
     * wrapped and overwritten by update. Otherwise copy creates a new row. Example: update true
     * and key 'X' absent from the table sets canUpdate to false and produces a fresh row.
     */
    public static ComandaDettaglioPorzioniItem copyOrUpdate(Realm realm, ComandaDettaglioPorzioniItem object, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        // threadId is compared, so an object whose Realm belongs to a different thread cannot be
        // used here.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().threadId != realm.threadId) {
            throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        // The same path means the object already lives in this Realm file, so there is nothing to
        // copy.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return object;
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects to their managed proxies across the whole recursive copy.
        // An object reached twice, or through a cycle, therefore gets one row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (ComandaDettaglioPorzioniItem) cachedRealmObject;
        } else {
            ComandaDettaglioPorzioniItem realmObject = null;
            boolean canUpdate = update;
            // canUpdate starts as the caller's flag and is turned off when no matching row exists.
            if (canUpdate) {
                Table table = realm.getTable(ComandaDettaglioPorzioniItem.class);
                long pkColumnIndex = table.getPrimaryKey();
                // The source key picks the row. A null key matches the row whose key is null, if
                // there is one.
                String value = ((ComandaDettaglioPorzioniItemRealmProxyInterface) object).realmGet$primaryKey();
                long rowIndex = Table.NO_MATCH;
                if (value == null) {
                    rowIndex = table.findFirstNull(pkColumnIndex);
                } else {
                    rowIndex = table.findFirstString(pkColumnIndex, value);
                }
                if (rowIndex != Table.NO_MATCH) {
                    try {
                        // Wraps the existing row without defaults and registers it in the cache
                        // before update runs, so links back to this object inside the graph
                        // resolve to the same proxy.
                        objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.schema.getColumnInfo(ComandaDettaglioPorzioniItem.class), false, Collections.<String> emptyList());
                        realmObject = new io.realm.ComandaDettaglioPorzioniItemRealmProxy();
                        cache.put(object, (RealmObjectProxy) realmObject);
                    } finally {
                        objectContext.clear();
                    }
                } else {
                    // No row has that key, so the method falls back to creating one.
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
     * Creates a new row for newObject and fills it field by field through the proxy setters. The
     * row is created with its key and with acceptDefaultValue false, so construction-time values
     * are discarded and only the copied ones remain. update is passed on to the children, so
     * nested objects are merged or inserted in the same way.
     */
    public static ComandaDettaglioPorzioniItem copy(Realm realm, ComandaDettaglioPorzioniItem newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (ComandaDettaglioPorzioniItem) cachedRealmObject;
        } else {
            // Creating the row with its key up front means the key is never set through
            // realmSet$primaryKey, which throws on a finished proxy.
            ComandaDettaglioPorzioniItem realmObject = realm.createObjectInternal(ComandaDettaglioPorzioniItem.class, ((ComandaDettaglioPorzioniItemRealmProxyInterface) newObject).realmGet$primaryKey(), false, Collections.<String>emptyList());
            // Cached before any child is visited, so a child that links back to newObject gets
            // this proxy instead of a second copy.
            cache.put(newObject, (RealmObjectProxy) realmObject);
            ((ComandaDettaglioPorzioniItemRealmProxyInterface) realmObject).realmSet$numeroRiga(((ComandaDettaglioPorzioniItemRealmProxyInterface) newObject).realmGet$numeroRiga());
            ((ComandaDettaglioPorzioniItemRealmProxyInterface) realmObject).realmSet$idPietanza(((ComandaDettaglioPorzioniItemRealmProxyInterface) newObject).realmGet$idPietanza());
            ((ComandaDettaglioPorzioniItemRealmProxyInterface) realmObject).realmSet$prezzo(((ComandaDettaglioPorzioniItemRealmProxyInterface) newObject).realmGet$prezzo());
            ((ComandaDettaglioPorzioniItemRealmProxyInterface) realmObject).realmSet$barcode(((ComandaDettaglioPorzioniItemRealmProxyInterface) newObject).realmGet$barcode());
            ((ComandaDettaglioPorzioniItemRealmProxyInterface) realmObject).realmSet$ordinamento(((ComandaDettaglioPorzioniItemRealmProxyInterface) newObject).realmGet$ordinamento());
            ((ComandaDettaglioPorzioniItemRealmProxyInterface) realmObject).realmSet$descrizione(((ComandaDettaglioPorzioniItemRealmProxyInterface) newObject).realmGet$descrizione());
            ((ComandaDettaglioPorzioniItemRealmProxyInterface) realmObject).realmSet$id(((ComandaDettaglioPorzioniItemRealmProxyInterface) newObject).realmGet$id());
            ((ComandaDettaglioPorzioniItemRealmProxyInterface) realmObject).realmSet$codice(((ComandaDettaglioPorzioniItemRealmProxyInterface) newObject).realmGet$codice());

            // List elements are appended in source order, each resolved from the cache or copied
            // through the child proxy. A null source list leaves the new row's list empty.
            RealmList<ComandaDettaglioPorzioneVariazioniItem> comandaDettaglioPorzioneVariazioniList = ((ComandaDettaglioPorzioniItemRealmProxyInterface) newObject).realmGet$comandaDettaglioPorzioneVariazioni();
            if (comandaDettaglioPorzioneVariazioniList != null) {
                RealmList<ComandaDettaglioPorzioneVariazioniItem> comandaDettaglioPorzioneVariazioniRealmList = ((ComandaDettaglioPorzioniItemRealmProxyInterface) realmObject).realmGet$comandaDettaglioPorzioneVariazioni();
                for (int i = 0; i < comandaDettaglioPorzioneVariazioniList.size(); i++) {
                    ComandaDettaglioPorzioneVariazioniItem comandaDettaglioPorzioneVariazioniItem = comandaDettaglioPorzioneVariazioniList.get(i);
                    // A cache hit means the element was already copied during this operation,
                    // perhaps as the child of another object.
                    ComandaDettaglioPorzioneVariazioniItem cachecomandaDettaglioPorzioneVariazioni = (ComandaDettaglioPorzioneVariazioniItem) cache.get(comandaDettaglioPorzioneVariazioniItem);
                    if (cachecomandaDettaglioPorzioneVariazioni != null) {
                        comandaDettaglioPorzioneVariazioniRealmList.add(cachecomandaDettaglioPorzioneVariazioni);
                    } else {
                        comandaDettaglioPorzioneVariazioniRealmList.add(ComandaDettaglioPorzioneVariazioniItemRealmProxy.copyOrUpdate(realm, comandaDettaglioPorzioneVariazioniList.get(i), update, cache));
                    }
                }
            }

            ((ComandaDettaglioPorzioniItemRealmProxyInterface) realmObject).realmSet$isStampato(((ComandaDettaglioPorzioniItemRealmProxyInterface) newObject).realmGet$isStampato());
            ((ComandaDettaglioPorzioniItemRealmProxyInterface) realmObject).realmSet$oraStampa(((ComandaDettaglioPorzioniItemRealmProxyInterface) newObject).realmGet$oraStampa());
            ((ComandaDettaglioPorzioniItemRealmProxyInterface) realmObject).realmSet$isModificato(((ComandaDettaglioPorzioniItemRealmProxyInterface) newObject).realmGet$isModificato());
            ((ComandaDettaglioPorzioniItemRealmProxyInterface) realmObject).realmSet$isEliminato(((ComandaDettaglioPorzioniItemRealmProxyInterface) newObject).realmGet$isEliminato());
            // The single link is resolved the same way. A null source link explicitly clears it.
            ComandaDettaglioPorzioneUIItem comandaDettaglioPorzioneUIObj = ((ComandaDettaglioPorzioniItemRealmProxyInterface) newObject).realmGet$comandaDettaglioPorzioneUI();
            if (comandaDettaglioPorzioneUIObj != null) {
                ComandaDettaglioPorzioneUIItem cachecomandaDettaglioPorzioneUI = (ComandaDettaglioPorzioneUIItem) cache.get(comandaDettaglioPorzioneUIObj);
                if (cachecomandaDettaglioPorzioneUI != null) {
                    ((ComandaDettaglioPorzioniItemRealmProxyInterface) realmObject).realmSet$comandaDettaglioPorzioneUI(cachecomandaDettaglioPorzioneUI);
                } else {
                    ((ComandaDettaglioPorzioniItemRealmProxyInterface) realmObject).realmSet$comandaDettaglioPorzioneUI(ComandaDettaglioPorzioneUIItemRealmProxy.copyOrUpdate(realm, comandaDettaglioPorzioneUIObj, update, cache));
                }
            } else {
                ((ComandaDettaglioPorzioniItemRealmProxyInterface) realmObject).realmSet$comandaDettaglioPorzioneUI(null);
            }
            ((ComandaDettaglioPorzioniItemRealmProxyInterface) realmObject).realmSet$isLocal(((ComandaDettaglioPorzioniItemRealmProxyInterface) newObject).realmGet$isLocal());
            ((ComandaDettaglioPorzioniItemRealmProxyInterface) realmObject).realmSet$isCompositionWaitingMeal(((ComandaDettaglioPorzioniItemRealmProxyInterface) newObject).realmGet$isCompositionWaitingMeal());
            return realmObject;
        }
    }

    /**
     * Writes one object directly through native table calls, without proxy setters, and returns
     * its row index. It refuses duplicates: an existing row with the same primary key, null
     * included, triggers throwDuplicatePrimaryKeyException. The cache maps objects to row indices,
     * so linked objects that were seen earlier are linked rather than inserted again.
     */
    public static long insert(Realm realm, ComandaDettaglioPorzioniItem object, Map<RealmModel,Long> cache) {
        // An object already in this Realm file is not inserted again; its current row index is
        // returned.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(ComandaDettaglioPorzioniItem.class);
        // The native pointer is reused for every static Table call below.
        long tableNativePtr = table.getNativePtr();
        ComandaDettaglioPorzioniItemColumnInfo columnInfo = (ComandaDettaglioPorzioniItemColumnInfo) realm.schema.getColumnInfo(ComandaDettaglioPorzioniItem.class);
        long pkColumnIndex = table.getPrimaryKey();
        long rowIndex = Table.NO_MATCH;
        String primaryKeyValue = ((ComandaDettaglioPorzioniItemRealmProxyInterface) object).realmGet$primaryKey();
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        if (rowIndex == Table.NO_MATCH) {
            // createRowWithPrimaryKey adds the row with its key set in one step.
            rowIndex = OsObject.createRowWithPrimaryKey(realm.sharedRealm, table, primaryKeyValue);
        } else {
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // Registered before the links are processed, so a child that refers back to this object
        // reuses this row index.
        cache.put(object, rowIndex);
        Number realmGet$numeroRiga = ((ComandaDettaglioPorzioniItemRealmProxyInterface)object).realmGet$numeroRiga();
        // Only non-null values are written; a null field is simply not written on this freshly
        // created row.
        if (realmGet$numeroRiga != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.numeroRigaIndex, rowIndex, realmGet$numeroRiga.longValue(), false);
        }
        Number realmGet$idPietanza = ((ComandaDettaglioPorzioniItemRealmProxyInterface)object).realmGet$idPietanza();
        if (realmGet$idPietanza != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.idPietanzaIndex, rowIndex, realmGet$idPietanza.longValue(), false);
        }
        Double realmGet$prezzo = ((ComandaDettaglioPorzioniItemRealmProxyInterface)object).realmGet$prezzo();
        if (realmGet$prezzo != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.prezzoIndex, rowIndex, realmGet$prezzo, false);
        }
        String realmGet$barcode = ((ComandaDettaglioPorzioniItemRealmProxyInterface)object).realmGet$barcode();
        if (realmGet$barcode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.barcodeIndex, rowIndex, realmGet$barcode, false);
        }
        Number realmGet$ordinamento = ((ComandaDettaglioPorzioniItemRealmProxyInterface)object).realmGet$ordinamento();
        if (realmGet$ordinamento != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.ordinamentoIndex, rowIndex, realmGet$ordinamento.longValue(), false);
        }
        String realmGet$descrizione = ((ComandaDettaglioPorzioniItemRealmProxyInterface)object).realmGet$descrizione();
        if (realmGet$descrizione != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.descrizioneIndex, rowIndex, realmGet$descrizione, false);
        }
        Number realmGet$id = ((ComandaDettaglioPorzioniItemRealmProxyInterface)object).realmGet$id();
        if (realmGet$id != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.idIndex, rowIndex, realmGet$id.longValue(), false);
        }
        String realmGet$codice = ((ComandaDettaglioPorzioniItemRealmProxyInterface)object).realmGet$codice();
        if (realmGet$codice != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.codiceIndex, rowIndex, realmGet$codice, false);
        }

        RealmList<ComandaDettaglioPorzioneVariazioniItem> comandaDettaglioPorzioneVariazioniList = ((ComandaDettaglioPorzioniItemRealmProxyInterface)object).realmGet$comandaDettaglioPorzioneVariazioni();
        if (comandaDettaglioPorzioneVariazioniList != null) {
            // Gets a native pointer to the row's link list and appends each element's row index.
            // Elements not yet in the cache are first inserted through the child proxy's insert.
            long comandaDettaglioPorzioneVariazioniNativeLinkViewPtr = Table.nativeGetLinkView(tableNativePtr, columnInfo.comandaDettaglioPorzioneVariazioniIndex, rowIndex);
            for (ComandaDettaglioPorzioneVariazioniItem comandaDettaglioPorzioneVariazioniItem : comandaDettaglioPorzioneVariazioniList) {
                Long cacheItemIndexcomandaDettaglioPorzioneVariazioni = cache.get(comandaDettaglioPorzioneVariazioniItem);
                if (cacheItemIndexcomandaDettaglioPorzioneVariazioni == null) {
                    cacheItemIndexcomandaDettaglioPorzioneVariazioni = ComandaDettaglioPorzioneVariazioniItemRealmProxy.insert(realm, comandaDettaglioPorzioneVariazioniItem, cache);
                }
                LinkView.nativeAdd(comandaDettaglioPorzioneVariazioniNativeLinkViewPtr, cacheItemIndexcomandaDettaglioPorzioneVariazioni);
            }
        }

        // Primitive booleans have no null case and are written unconditionally.
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isStampatoIndex, rowIndex, ((ComandaDettaglioPorzioniItemRealmProxyInterface)object).realmGet$isStampato(), false);
        Date realmGet$oraStampa = ((ComandaDettaglioPorzioniItemRealmProxyInterface)object).realmGet$oraStampa();
        if (realmGet$oraStampa != null) {
            // Dates are stored as the milliseconds from getTime.
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.oraStampaIndex, rowIndex, realmGet$oraStampa.getTime(), false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isModificatoIndex, rowIndex, ((ComandaDettaglioPorzioniItemRealmProxyInterface)object).realmGet$isModificato(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isEliminatoIndex, rowIndex, ((ComandaDettaglioPorzioniItemRealmProxyInterface)object).realmGet$isEliminato(), false);

        ComandaDettaglioPorzioneUIItem comandaDettaglioPorzioneUIObj = ((ComandaDettaglioPorzioniItemRealmProxyInterface)object).realmGet$comandaDettaglioPorzioneUI();
        if (comandaDettaglioPorzioneUIObj != null) {
            Long cachecomandaDettaglioPorzioneUI = cache.get(comandaDettaglioPorzioneUIObj);
            if (cachecomandaDettaglioPorzioneUI == null) {
                cachecomandaDettaglioPorzioneUI = ComandaDettaglioPorzioneUIItemRealmProxy.insert(realm, comandaDettaglioPorzioneUIObj, cache);
            }
            // The link is written only when the source has one.
            Table.nativeSetLink(tableNativePtr, columnInfo.comandaDettaglioPorzioneUIIndex, rowIndex, cachecomandaDettaglioPorzioneUI, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isLocalIndex, rowIndex, ((ComandaDettaglioPorzioniItemRealmProxyInterface)object).realmGet$isLocal(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isCompositionWaitingMealIndex, rowIndex, ((ComandaDettaglioPorzioniItemRealmProxyInterface)object).realmGet$isCompositionWaitingMeal(), false);
        return rowIndex;
    }

    /**
     * Batch form of insert. The table, column info and key column are looked up once for the whole
     * iterator. Objects already in the cache are skipped, and objects managed by this Realm file
     * are only recorded with their row index. Every other object goes through the same duplicate
     * check and null-skipping writes as the single-object insert.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(ComandaDettaglioPorzioniItem.class);
        long tableNativePtr = table.getNativePtr();
        ComandaDettaglioPorzioniItemColumnInfo columnInfo = (ComandaDettaglioPorzioniItemColumnInfo) realm.schema.getColumnInfo(ComandaDettaglioPorzioniItem.class);
        long pkColumnIndex = table.getPrimaryKey();
        ComandaDettaglioPorzioniItem object = null;
        while (objects.hasNext()) {
            object = (ComandaDettaglioPorzioniItem) objects.next();
            // Skipping cached objects keeps a repeated entry in the iterator from being inserted
            // again, which would otherwise find its own row and hit the duplicate-key exception.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                long rowIndex = Table.NO_MATCH;
                String primaryKeyValue = ((ComandaDettaglioPorzioniItemRealmProxyInterface) object).realmGet$primaryKey();
                if (primaryKeyValue == null) {
                    rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
                } else {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(realm.sharedRealm, table, primaryKeyValue);
                } else {
                    // A key already in the table, including one inserted earlier in this batch by
                    // a different object, raises the duplicate exception.
                    Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                }
                cache.put(object, rowIndex);
                Number realmGet$numeroRiga = ((ComandaDettaglioPorzioniItemRealmProxyInterface)object).realmGet$numeroRiga();
                if (realmGet$numeroRiga != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.numeroRigaIndex, rowIndex, realmGet$numeroRiga.longValue(), false);
                }
                Number realmGet$idPietanza = ((ComandaDettaglioPorzioniItemRealmProxyInterface)object).realmGet$idPietanza();
                if (realmGet$idPietanza != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.idPietanzaIndex, rowIndex, realmGet$idPietanza.longValue(), false);
                }
                Double realmGet$prezzo = ((ComandaDettaglioPorzioniItemRealmProxyInterface)object).realmGet$prezzo();
                if (realmGet$prezzo != null) {
                    Table.nativeSetDouble(tableNativePtr, columnInfo.prezzoIndex, rowIndex, realmGet$prezzo, false);
                }
                String realmGet$barcode = ((ComandaDettaglioPorzioniItemRealmProxyInterface)object).realmGet$barcode();
                if (realmGet$barcode != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.barcodeIndex, rowIndex, realmGet$barcode, false);
                }
                Number realmGet$ordinamento = ((ComandaDettaglioPorzioniItemRealmProxyInterface)object).realmGet$ordinamento();
                if (realmGet$ordinamento != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.ordinamentoIndex, rowIndex, realmGet$ordinamento.longValue(), false);
                }
                String realmGet$descrizione = ((ComandaDettaglioPorzioniItemRealmProxyInterface)object).realmGet$descrizione();
                if (realmGet$descrizione != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.descrizioneIndex, rowIndex, realmGet$descrizione, false);
                }
                Number realmGet$id = ((ComandaDettaglioPorzioniItemRealmProxyInterface)object).realmGet$id();
                if (realmGet$id != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.idIndex, rowIndex, realmGet$id.longValue(), false);
                }
                String realmGet$codice = ((ComandaDettaglioPorzioniItemRealmProxyInterface)object).realmGet$codice();
                if (realmGet$codice != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.codiceIndex, rowIndex, realmGet$codice, false);
                }

                RealmList<ComandaDettaglioPorzioneVariazioniItem> comandaDettaglioPorzioneVariazioniList = ((ComandaDettaglioPorzioniItemRealmProxyInterface)object).realmGet$comandaDettaglioPorzioneVariazioni();
                if (comandaDettaglioPorzioneVariazioniList != null) {
                    long comandaDettaglioPorzioneVariazioniNativeLinkViewPtr = Table.nativeGetLinkView(tableNativePtr, columnInfo.comandaDettaglioPorzioneVariazioniIndex, rowIndex);
                    for (ComandaDettaglioPorzioneVariazioniItem comandaDettaglioPorzioneVariazioniItem : comandaDettaglioPorzioneVariazioniList) {
                        Long cacheItemIndexcomandaDettaglioPorzioneVariazioni = cache.get(comandaDettaglioPorzioneVariazioniItem);
                        if (cacheItemIndexcomandaDettaglioPorzioneVariazioni == null) {
                            cacheItemIndexcomandaDettaglioPorzioneVariazioni = ComandaDettaglioPorzioneVariazioniItemRealmProxy.insert(realm, comandaDettaglioPorzioneVariazioniItem, cache);
                        }
                        LinkView.nativeAdd(comandaDettaglioPorzioneVariazioniNativeLinkViewPtr, cacheItemIndexcomandaDettaglioPorzioneVariazioni);
                    }
                }

                Table.nativeSetBoolean(tableNativePtr, columnInfo.isStampatoIndex, rowIndex, ((ComandaDettaglioPorzioniItemRealmProxyInterface)object).realmGet$isStampato(), false);
                Date realmGet$oraStampa = ((ComandaDettaglioPorzioniItemRealmProxyInterface)object).realmGet$oraStampa();
                if (realmGet$oraStampa != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.oraStampaIndex, rowIndex, realmGet$oraStampa.getTime(), false);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isModificatoIndex, rowIndex, ((ComandaDettaglioPorzioniItemRealmProxyInterface)object).realmGet$isModificato(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isEliminatoIndex, rowIndex, ((ComandaDettaglioPorzioniItemRealmProxyInterface)object).realmGet$isEliminato(), false);

                ComandaDettaglioPorzioneUIItem comandaDettaglioPorzioneUIObj = ((ComandaDettaglioPorzioniItemRealmProxyInterface)object).realmGet$comandaDettaglioPorzioneUI();
                if (comandaDettaglioPorzioneUIObj != null) {
                    Long cachecomandaDettaglioPorzioneUI = cache.get(comandaDettaglioPorzioneUIObj);
                    if (cachecomandaDettaglioPorzioneUI == null) {
                        cachecomandaDettaglioPorzioneUI = ComandaDettaglioPorzioneUIItemRealmProxy.insert(realm, comandaDettaglioPorzioneUIObj, cache);
                    }
                    table.setLink(columnInfo.comandaDettaglioPorzioneUIIndex, rowIndex, cachecomandaDettaglioPorzioneUI, false);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isLocalIndex, rowIndex, ((ComandaDettaglioPorzioniItemRealmProxyInterface)object).realmGet$isLocal(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isCompositionWaitingMealIndex, rowIndex, ((ComandaDettaglioPorzioniItemRealmProxyInterface)object).realmGet$isCompositionWaitingMeal(), false);
            }
        }
    }

    /**
     * Upsert counterpart of insert: a row with the same primary key is reused instead of raising
     * an error. Because that row may hold older data, every field is written with nulls written
     * explicitly, the link list is cleared before refilling, and a missing link is nullified.
     * Example: a stored row 'A' with barcode 'X' and an object 'A' with barcode null end with
     * barcode null.
     */
    public static long insertOrUpdate(Realm realm, ComandaDettaglioPorzioniItem object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(ComandaDettaglioPorzioniItem.class);
        long tableNativePtr = table.getNativePtr();
        ComandaDettaglioPorzioniItemColumnInfo columnInfo = (ComandaDettaglioPorzioniItemColumnInfo) realm.schema.getColumnInfo(ComandaDettaglioPorzioniItem.class);
        long pkColumnIndex = table.getPrimaryKey();
        long rowIndex = Table.NO_MATCH;
        String primaryKeyValue = ((ComandaDettaglioPorzioniItemRealmProxyInterface) object).realmGet$primaryKey();
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        // Only a missing key creates a row; there is no duplicate exception here.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(realm.sharedRealm, table, primaryKeyValue);
        }
        cache.put(object, rowIndex);
        Number realmGet$numeroRiga = ((ComandaDettaglioPorzioniItemRealmProxyInterface)object).realmGet$numeroRiga();
        if (realmGet$numeroRiga != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.numeroRigaIndex, rowIndex, realmGet$numeroRiga.longValue(), false);
        } else {
            // The explicit null overwrite is needed because a reused row may hold an old value.
            Table.nativeSetNull(tableNativePtr, columnInfo.numeroRigaIndex, rowIndex, false);
        }
        Number realmGet$idPietanza = ((ComandaDettaglioPorzioniItemRealmProxyInterface)object).realmGet$idPietanza();
        if (realmGet$idPietanza != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.idPietanzaIndex, rowIndex, realmGet$idPietanza.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.idPietanzaIndex, rowIndex, false);
        }
        Double realmGet$prezzo = ((ComandaDettaglioPorzioniItemRealmProxyInterface)object).realmGet$prezzo();
        if (realmGet$prezzo != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.prezzoIndex, rowIndex, realmGet$prezzo, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.prezzoIndex, rowIndex, false);
        }
        String realmGet$barcode = ((ComandaDettaglioPorzioniItemRealmProxyInterface)object).realmGet$barcode();
        if (realmGet$barcode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.barcodeIndex, rowIndex, realmGet$barcode, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.barcodeIndex, rowIndex, false);
        }
        Number realmGet$ordinamento = ((ComandaDettaglioPorzioniItemRealmProxyInterface)object).realmGet$ordinamento();
        if (realmGet$ordinamento != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.ordinamentoIndex, rowIndex, realmGet$ordinamento.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.ordinamentoIndex, rowIndex, false);
        }
        String realmGet$descrizione = ((ComandaDettaglioPorzioniItemRealmProxyInterface)object).realmGet$descrizione();
        if (realmGet$descrizione != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.descrizioneIndex, rowIndex, realmGet$descrizione, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.descrizioneIndex, rowIndex, false);
        }
        Number realmGet$id = ((ComandaDettaglioPorzioniItemRealmProxyInterface)object).realmGet$id();
        if (realmGet$id != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.idIndex, rowIndex, realmGet$id.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.idIndex, rowIndex, false);
        }
        String realmGet$codice = ((ComandaDettaglioPorzioniItemRealmProxyInterface)object).realmGet$codice();
        if (realmGet$codice != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.codiceIndex, rowIndex, realmGet$codice, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.codiceIndex, rowIndex, false);
        }

        // Cleared unconditionally, so a null source list also leaves the stored list empty.
        // Elements are then appended in order, each resolved from the cache or passed to the child
        // proxy's insertOrUpdate.
        long comandaDettaglioPorzioneVariazioniNativeLinkViewPtr = Table.nativeGetLinkView(tableNativePtr, columnInfo.comandaDettaglioPorzioneVariazioniIndex, rowIndex);
        LinkView.nativeClear(comandaDettaglioPorzioneVariazioniNativeLinkViewPtr);
        RealmList<ComandaDettaglioPorzioneVariazioniItem> comandaDettaglioPorzioneVariazioniList = ((ComandaDettaglioPorzioniItemRealmProxyInterface)object).realmGet$comandaDettaglioPorzioneVariazioni();
        if (comandaDettaglioPorzioneVariazioniList != null) {
            for (ComandaDettaglioPorzioneVariazioniItem comandaDettaglioPorzioneVariazioniItem : comandaDettaglioPorzioneVariazioniList) {
                Long cacheItemIndexcomandaDettaglioPorzioneVariazioni = cache.get(comandaDettaglioPorzioneVariazioniItem);
                if (cacheItemIndexcomandaDettaglioPorzioneVariazioni == null) {
                    cacheItemIndexcomandaDettaglioPorzioneVariazioni = ComandaDettaglioPorzioneVariazioniItemRealmProxy.insertOrUpdate(realm, comandaDettaglioPorzioneVariazioniItem, cache);
                }
                LinkView.nativeAdd(comandaDettaglioPorzioneVariazioniNativeLinkViewPtr, cacheItemIndexcomandaDettaglioPorzioneVariazioni);
            }
        }

        Table.nativeSetBoolean(tableNativePtr, columnInfo.isStampatoIndex, rowIndex, ((ComandaDettaglioPorzioniItemRealmProxyInterface)object).realmGet$isStampato(), false);
        Date realmGet$oraStampa = ((ComandaDettaglioPorzioniItemRealmProxyInterface)object).realmGet$oraStampa();
        if (realmGet$oraStampa != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.oraStampaIndex, rowIndex, realmGet$oraStampa.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.oraStampaIndex, rowIndex, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isModificatoIndex, rowIndex, ((ComandaDettaglioPorzioniItemRealmProxyInterface)object).realmGet$isModificato(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isEliminatoIndex, rowIndex, ((ComandaDettaglioPorzioniItemRealmProxyInterface)object).realmGet$isEliminato(), false);

        ComandaDettaglioPorzioneUIItem comandaDettaglioPorzioneUIObj = ((ComandaDettaglioPorzioniItemRealmProxyInterface)object).realmGet$comandaDettaglioPorzioneUI();
        if (comandaDettaglioPorzioneUIObj != null) {
            Long cachecomandaDettaglioPorzioneUI = cache.get(comandaDettaglioPorzioneUIObj);
            if (cachecomandaDettaglioPorzioneUI == null) {
                cachecomandaDettaglioPorzioneUI = ComandaDettaglioPorzioneUIItemRealmProxy.insertOrUpdate(realm, comandaDettaglioPorzioneUIObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.comandaDettaglioPorzioneUIIndex, rowIndex, cachecomandaDettaglioPorzioneUI, false);
        } else {
            // Clears a link that may remain from the row's earlier contents.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.comandaDettaglioPorzioneUIIndex, rowIndex);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isLocalIndex, rowIndex, ((ComandaDettaglioPorzioniItemRealmProxyInterface)object).realmGet$isLocal(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isCompositionWaitingMealIndex, rowIndex, ((ComandaDettaglioPorzioniItemRealmProxyInterface)object).realmGet$isCompositionWaitingMeal(), false);
        return rowIndex;
    }

    /**
     * Batch upsert with the same per-object steps as the single-object insertOrUpdate. The table
     * and column info are fetched once, cached objects are skipped, and objects already in this
     * Realm file are only recorded.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(ComandaDettaglioPorzioniItem.class);
        long tableNativePtr = table.getNativePtr();
        ComandaDettaglioPorzioniItemColumnInfo columnInfo = (ComandaDettaglioPorzioniItemColumnInfo) realm.schema.getColumnInfo(ComandaDettaglioPorzioniItem.class);
        long pkColumnIndex = table.getPrimaryKey();
        ComandaDettaglioPorzioniItem object = null;
        while (objects.hasNext()) {
            object = (ComandaDettaglioPorzioniItem) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                long rowIndex = Table.NO_MATCH;
                String primaryKeyValue = ((ComandaDettaglioPorzioniItemRealmProxyInterface) object).realmGet$primaryKey();
                if (primaryKeyValue == null) {
                    rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
                } else {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(realm.sharedRealm, table, primaryKeyValue);
                }
                cache.put(object, rowIndex);
                Number realmGet$numeroRiga = ((ComandaDettaglioPorzioniItemRealmProxyInterface)object).realmGet$numeroRiga();
                if (realmGet$numeroRiga != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.numeroRigaIndex, rowIndex, realmGet$numeroRiga.longValue(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.numeroRigaIndex, rowIndex, false);
                }
                Number realmGet$idPietanza = ((ComandaDettaglioPorzioniItemRealmProxyInterface)object).realmGet$idPietanza();
                if (realmGet$idPietanza != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.idPietanzaIndex, rowIndex, realmGet$idPietanza.longValue(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.idPietanzaIndex, rowIndex, false);
                }
                Double realmGet$prezzo = ((ComandaDettaglioPorzioniItemRealmProxyInterface)object).realmGet$prezzo();
                if (realmGet$prezzo != null) {
                    Table.nativeSetDouble(tableNativePtr, columnInfo.prezzoIndex, rowIndex, realmGet$prezzo, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.prezzoIndex, rowIndex, false);
                }
                String realmGet$barcode = ((ComandaDettaglioPorzioniItemRealmProxyInterface)object).realmGet$barcode();
                if (realmGet$barcode != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.barcodeIndex, rowIndex, realmGet$barcode, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.barcodeIndex, rowIndex, false);
                }
                Number realmGet$ordinamento = ((ComandaDettaglioPorzioniItemRealmProxyInterface)object).realmGet$ordinamento();
                if (realmGet$ordinamento != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.ordinamentoIndex, rowIndex, realmGet$ordinamento.longValue(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.ordinamentoIndex, rowIndex, false);
                }
                String realmGet$descrizione = ((ComandaDettaglioPorzioniItemRealmProxyInterface)object).realmGet$descrizione();
                if (realmGet$descrizione != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.descrizioneIndex, rowIndex, realmGet$descrizione, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.descrizioneIndex, rowIndex, false);
                }
                Number realmGet$id = ((ComandaDettaglioPorzioniItemRealmProxyInterface)object).realmGet$id();
                if (realmGet$id != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.idIndex, rowIndex, realmGet$id.longValue(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.idIndex, rowIndex, false);
                }
                String realmGet$codice = ((ComandaDettaglioPorzioniItemRealmProxyInterface)object).realmGet$codice();
                if (realmGet$codice != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.codiceIndex, rowIndex, realmGet$codice, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.codiceIndex, rowIndex, false);
                }

                long comandaDettaglioPorzioneVariazioniNativeLinkViewPtr = Table.nativeGetLinkView(tableNativePtr, columnInfo.comandaDettaglioPorzioneVariazioniIndex, rowIndex);
                LinkView.nativeClear(comandaDettaglioPorzioneVariazioniNativeLinkViewPtr);
                RealmList<ComandaDettaglioPorzioneVariazioniItem> comandaDettaglioPorzioneVariazioniList = ((ComandaDettaglioPorzioniItemRealmProxyInterface)object).realmGet$comandaDettaglioPorzioneVariazioni();
                if (comandaDettaglioPorzioneVariazioniList != null) {
                    for (ComandaDettaglioPorzioneVariazioniItem comandaDettaglioPorzioneVariazioniItem : comandaDettaglioPorzioneVariazioniList) {
                        Long cacheItemIndexcomandaDettaglioPorzioneVariazioni = cache.get(comandaDettaglioPorzioneVariazioniItem);
                        if (cacheItemIndexcomandaDettaglioPorzioneVariazioni == null) {
                            cacheItemIndexcomandaDettaglioPorzioneVariazioni = ComandaDettaglioPorzioneVariazioniItemRealmProxy.insertOrUpdate(realm, comandaDettaglioPorzioneVariazioniItem, cache);
                        }
                        LinkView.nativeAdd(comandaDettaglioPorzioneVariazioniNativeLinkViewPtr, cacheItemIndexcomandaDettaglioPorzioneVariazioni);
                    }
                }

                Table.nativeSetBoolean(tableNativePtr, columnInfo.isStampatoIndex, rowIndex, ((ComandaDettaglioPorzioniItemRealmProxyInterface)object).realmGet$isStampato(), false);
                Date realmGet$oraStampa = ((ComandaDettaglioPorzioniItemRealmProxyInterface)object).realmGet$oraStampa();
                if (realmGet$oraStampa != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.oraStampaIndex, rowIndex, realmGet$oraStampa.getTime(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.oraStampaIndex, rowIndex, false);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isModificatoIndex, rowIndex, ((ComandaDettaglioPorzioniItemRealmProxyInterface)object).realmGet$isModificato(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isEliminatoIndex, rowIndex, ((ComandaDettaglioPorzioniItemRealmProxyInterface)object).realmGet$isEliminato(), false);

                ComandaDettaglioPorzioneUIItem comandaDettaglioPorzioneUIObj = ((ComandaDettaglioPorzioniItemRealmProxyInterface)object).realmGet$comandaDettaglioPorzioneUI();
                if (comandaDettaglioPorzioneUIObj != null) {
                    Long cachecomandaDettaglioPorzioneUI = cache.get(comandaDettaglioPorzioneUIObj);
                    if (cachecomandaDettaglioPorzioneUI == null) {
                        cachecomandaDettaglioPorzioneUI = ComandaDettaglioPorzioneUIItemRealmProxy.insertOrUpdate(realm, comandaDettaglioPorzioneUIObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.comandaDettaglioPorzioneUIIndex, rowIndex, cachecomandaDettaglioPorzioneUI, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.comandaDettaglioPorzioneUIIndex, rowIndex);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isLocalIndex, rowIndex, ((ComandaDettaglioPorzioniItemRealmProxyInterface)object).realmGet$isLocal(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isCompositionWaitingMealIndex, rowIndex, ((ComandaDettaglioPorzioniItemRealmProxyInterface)object).realmGet$isCompositionWaitingMeal(), false);
            }
        }
    }

    /**
     * Builds an unmanaged copy of a managed object graph down to maxDepth. Depth grows by one per
     * link hop: at exactly maxDepth the list is set to null, and beyond it a link becomes null.
     * The cache remembers each copy with the shallowest depth at which it was reached. Example:
     * maxDepth 0 copies only the scalar fields, leaving the list null and the UI link null,
     * because the UI copy is requested at depth 1.
     */
    public static ComandaDettaglioPorzioniItem createDetachedCopy(ComandaDettaglioPorzioniItem realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // Null input and depths past the limit both yield null, which is how links beyond maxDepth
        // end up empty.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        ComandaDettaglioPorzioniItem unmanagedObject;
        if (cachedObject != null) {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (ComandaDettaglioPorzioniItem)cachedObject.object;
            }
            // The object is now reached at a shallower depth than before. The same unmanaged
            // instance is refilled and its minDepth lowered, so links cut off earlier can be
            // copied further. Example: an object first seen at depth 2 with maxDepth 2 and later
            // seen at depth 1 has its children copied at depth 2 on the refill.
            unmanagedObject = (ComandaDettaglioPorzioniItem)cachedObject.object;
            cachedObject.minDepth = currentDepth;
        } else {
            // On the first visit the new copy is cached before its fields are filled, so a cycle
            // back to this object returns the same instance.
            unmanagedObject = new ComandaDettaglioPorzioniItem();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        }
        ((ComandaDettaglioPorzioniItemRealmProxyInterface) unmanagedObject).realmSet$primaryKey(((ComandaDettaglioPorzioniItemRealmProxyInterface) realmObject).realmGet$primaryKey());
        ((ComandaDettaglioPorzioniItemRealmProxyInterface) unmanagedObject).realmSet$numeroRiga(((ComandaDettaglioPorzioniItemRealmProxyInterface) realmObject).realmGet$numeroRiga());
        ((ComandaDettaglioPorzioniItemRealmProxyInterface) unmanagedObject).realmSet$idPietanza(((ComandaDettaglioPorzioniItemRealmProxyInterface) realmObject).realmGet$idPietanza());
        ((ComandaDettaglioPorzioniItemRealmProxyInterface) unmanagedObject).realmSet$prezzo(((ComandaDettaglioPorzioniItemRealmProxyInterface) realmObject).realmGet$prezzo());
        ((ComandaDettaglioPorzioniItemRealmProxyInterface) unmanagedObject).realmSet$barcode(((ComandaDettaglioPorzioniItemRealmProxyInterface) realmObject).realmGet$barcode());
        ((ComandaDettaglioPorzioniItemRealmProxyInterface) unmanagedObject).realmSet$ordinamento(((ComandaDettaglioPorzioniItemRealmProxyInterface) realmObject).realmGet$ordinamento());
        ((ComandaDettaglioPorzioniItemRealmProxyInterface) unmanagedObject).realmSet$descrizione(((ComandaDettaglioPorzioniItemRealmProxyInterface) realmObject).realmGet$descrizione());
        ((ComandaDettaglioPorzioniItemRealmProxyInterface) unmanagedObject).realmSet$id(((ComandaDettaglioPorzioniItemRealmProxyInterface) realmObject).realmGet$id());
        ((ComandaDettaglioPorzioniItemRealmProxyInterface) unmanagedObject).realmSet$codice(((ComandaDettaglioPorzioniItemRealmProxyInterface) realmObject).realmGet$codice());

        // Deep copy of comandaDettaglioPorzioneVariazioni
        if (currentDepth == maxDepth) {
            ((ComandaDettaglioPorzioniItemRealmProxyInterface) unmanagedObject).realmSet$comandaDettaglioPorzioneVariazioni(null);
        } else {
            // The managed list is walked by index, and each element is copied one level deeper
            // with the shared cache.
            RealmList<ComandaDettaglioPorzioneVariazioniItem> managedcomandaDettaglioPorzioneVariazioniList = ((ComandaDettaglioPorzioniItemRealmProxyInterface) realmObject).realmGet$comandaDettaglioPorzioneVariazioni();
            RealmList<ComandaDettaglioPorzioneVariazioniItem> unmanagedcomandaDettaglioPorzioneVariazioniList = new RealmList<ComandaDettaglioPorzioneVariazioniItem>();
            ((ComandaDettaglioPorzioniItemRealmProxyInterface) unmanagedObject).realmSet$comandaDettaglioPorzioneVariazioni(unmanagedcomandaDettaglioPorzioneVariazioniList);
            // This branch runs only when currentDepth is below maxDepth, so nextDepth never
            // exceeds maxDepth.
            int nextDepth = currentDepth + 1;
            int size = managedcomandaDettaglioPorzioneVariazioniList.size();
            for (int i = 0; i < size; i++) {
                ComandaDettaglioPorzioneVariazioniItem item = ComandaDettaglioPorzioneVariazioniItemRealmProxy.createDetachedCopy(managedcomandaDettaglioPorzioneVariazioniList.get(i), nextDepth, maxDepth, cache);
                unmanagedcomandaDettaglioPorzioneVariazioniList.add(item);
            }
        }

        ((ComandaDettaglioPorzioniItemRealmProxyInterface) unmanagedObject).realmSet$isStampato(((ComandaDettaglioPorzioniItemRealmProxyInterface) realmObject).realmGet$isStampato());
        ((ComandaDettaglioPorzioniItemRealmProxyInterface) unmanagedObject).realmSet$oraStampa(((ComandaDettaglioPorzioniItemRealmProxyInterface) realmObject).realmGet$oraStampa());
        ((ComandaDettaglioPorzioniItemRealmProxyInterface) unmanagedObject).realmSet$isModificato(((ComandaDettaglioPorzioniItemRealmProxyInterface) realmObject).realmGet$isModificato());
        ((ComandaDettaglioPorzioniItemRealmProxyInterface) unmanagedObject).realmSet$isEliminato(((ComandaDettaglioPorzioniItemRealmProxyInterface) realmObject).realmGet$isEliminato());

        // Deep copy of comandaDettaglioPorzioneUI
        ((ComandaDettaglioPorzioniItemRealmProxyInterface) unmanagedObject).realmSet$comandaDettaglioPorzioneUI(ComandaDettaglioPorzioneUIItemRealmProxy.createDetachedCopy(((ComandaDettaglioPorzioniItemRealmProxyInterface) realmObject).realmGet$comandaDettaglioPorzioneUI(), currentDepth + 1, maxDepth, cache));
        ((ComandaDettaglioPorzioniItemRealmProxyInterface) unmanagedObject).realmSet$isLocal(((ComandaDettaglioPorzioniItemRealmProxyInterface) realmObject).realmGet$isLocal());
        ((ComandaDettaglioPorzioniItemRealmProxyInterface) unmanagedObject).realmSet$isCompositionWaitingMeal(((ComandaDettaglioPorzioniItemRealmProxyInterface) realmObject).realmGet$isCompositionWaitingMeal());
        // Returns the copy, which may be a cached instance refilled at a shallower depth.
        return unmanagedObject;
    }

    /**
     * Overwrites every field of the managed realmObject except the primary key with newObject's
     * values, through the proxy setters. The link list is rebuilt in order from the cache or by
     * copyOrUpdate. A null link in newObject clears the stored link. Returns realmObject itself.
     */
    static ComandaDettaglioPorzioniItem update(Realm realm, ComandaDettaglioPorzioniItem realmObject, ComandaDettaglioPorzioniItem newObject, Map<RealmModel, RealmObjectProxy> cache) {
        ((ComandaDettaglioPorzioniItemRealmProxyInterface) realmObject).realmSet$numeroRiga(((ComandaDettaglioPorzioniItemRealmProxyInterface) newObject).realmGet$numeroRiga());
        ((ComandaDettaglioPorzioniItemRealmProxyInterface) realmObject).realmSet$idPietanza(((ComandaDettaglioPorzioniItemRealmProxyInterface) newObject).realmGet$idPietanza());
        ((ComandaDettaglioPorzioniItemRealmProxyInterface) realmObject).realmSet$prezzo(((ComandaDettaglioPorzioniItemRealmProxyInterface) newObject).realmGet$prezzo());
        ((ComandaDettaglioPorzioniItemRealmProxyInterface) realmObject).realmSet$barcode(((ComandaDettaglioPorzioniItemRealmProxyInterface) newObject).realmGet$barcode());
        ((ComandaDettaglioPorzioniItemRealmProxyInterface) realmObject).realmSet$ordinamento(((ComandaDettaglioPorzioniItemRealmProxyInterface) newObject).realmGet$ordinamento());
        ((ComandaDettaglioPorzioniItemRealmProxyInterface) realmObject).realmSet$descrizione(((ComandaDettaglioPorzioniItemRealmProxyInterface) newObject).realmGet$descrizione());
        ((ComandaDettaglioPorzioniItemRealmProxyInterface) realmObject).realmSet$id(((ComandaDettaglioPorzioniItemRealmProxyInterface) newObject).realmGet$id());
        ((ComandaDettaglioPorzioniItemRealmProxyInterface) realmObject).realmSet$codice(((ComandaDettaglioPorzioniItemRealmProxyInterface) newObject).realmGet$codice());
        RealmList<ComandaDettaglioPorzioneVariazioniItem> comandaDettaglioPorzioneVariazioniList = ((ComandaDettaglioPorzioniItemRealmProxyInterface) newObject).realmGet$comandaDettaglioPorzioneVariazioni();
        RealmList<ComandaDettaglioPorzioneVariazioniItem> comandaDettaglioPorzioneVariazioniRealmList = ((ComandaDettaglioPorzioniItemRealmProxyInterface) realmObject).realmGet$comandaDettaglioPorzioneVariazioni();
        // Cleared before refilling, so a null list in newObject leaves the stored list empty
        // rather than unchanged.
        comandaDettaglioPorzioneVariazioniRealmList.clear();
        if (comandaDettaglioPorzioneVariazioniList != null) {
            for (int i = 0; i < comandaDettaglioPorzioneVariazioniList.size(); i++) {
                ComandaDettaglioPorzioneVariazioniItem comandaDettaglioPorzioneVariazioniItem = comandaDettaglioPorzioneVariazioniList.get(i);
                ComandaDettaglioPorzioneVariazioniItem cachecomandaDettaglioPorzioneVariazioni = (ComandaDettaglioPorzioneVariazioniItem) cache.get(comandaDettaglioPorzioneVariazioniItem);
                if (cachecomandaDettaglioPorzioneVariazioni != null) {
                    comandaDettaglioPorzioneVariazioniRealmList.add(cachecomandaDettaglioPorzioneVariazioni);
                } else {
                    // Children are passed with update true whatever the caller's flag was, so
                    // existing child rows with matching keys are merged.
                    comandaDettaglioPorzioneVariazioniRealmList.add(ComandaDettaglioPorzioneVariazioniItemRealmProxy.copyOrUpdate(realm, comandaDettaglioPorzioneVariazioniList.get(i), true, cache));
                }
            }
        }
        ((ComandaDettaglioPorzioniItemRealmProxyInterface) realmObject).realmSet$isStampato(((ComandaDettaglioPorzioniItemRealmProxyInterface) newObject).realmGet$isStampato());
        ((ComandaDettaglioPorzioniItemRealmProxyInterface) realmObject).realmSet$oraStampa(((ComandaDettaglioPorzioniItemRealmProxyInterface) newObject).realmGet$oraStampa());
        ((ComandaDettaglioPorzioniItemRealmProxyInterface) realmObject).realmSet$isModificato(((ComandaDettaglioPorzioniItemRealmProxyInterface) newObject).realmGet$isModificato());
        ((ComandaDettaglioPorzioniItemRealmProxyInterface) realmObject).realmSet$isEliminato(((ComandaDettaglioPorzioniItemRealmProxyInterface) newObject).realmGet$isEliminato());
        ComandaDettaglioPorzioneUIItem comandaDettaglioPorzioneUIObj = ((ComandaDettaglioPorzioniItemRealmProxyInterface) newObject).realmGet$comandaDettaglioPorzioneUI();
        if (comandaDettaglioPorzioneUIObj != null) {
            ComandaDettaglioPorzioneUIItem cachecomandaDettaglioPorzioneUI = (ComandaDettaglioPorzioneUIItem) cache.get(comandaDettaglioPorzioneUIObj);
            if (cachecomandaDettaglioPorzioneUI != null) {
                ((ComandaDettaglioPorzioniItemRealmProxyInterface) realmObject).realmSet$comandaDettaglioPorzioneUI(cachecomandaDettaglioPorzioneUI);
            } else {
                ((ComandaDettaglioPorzioniItemRealmProxyInterface) realmObject).realmSet$comandaDettaglioPorzioneUI(ComandaDettaglioPorzioneUIItemRealmProxy.copyOrUpdate(realm, comandaDettaglioPorzioneUIObj, true, cache));
            }
        } else {
            ((ComandaDettaglioPorzioniItemRealmProxyInterface) realmObject).realmSet$comandaDettaglioPorzioneUI(null);
        }
        ((ComandaDettaglioPorzioniItemRealmProxyInterface) realmObject).realmSet$isLocal(((ComandaDettaglioPorzioniItemRealmProxyInterface) newObject).realmGet$isLocal());
        ((ComandaDettaglioPorzioniItemRealmProxyInterface) realmObject).realmSet$isCompositionWaitingMeal(((ComandaDettaglioPorzioniItemRealmProxyInterface) newObject).realmGet$isCompositionWaitingMeal());
        return realmObject;
    }

    /**
     * When RealmObject.isValid is false, returns 'Invalid object' without touching the row.
     * Otherwise each field appears as {name:value} in schema order, the list shows only its size,
     * and the link shows only its class name or null. Example start: ComandaDettaglioPorzioniItem
     * = proxy[{primaryKey:A},{numeroRiga:null},...
     */
    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("ComandaDettaglioPorzioniItem = proxy[");
        stringBuilder.append("{primaryKey:");
        stringBuilder.append(realmGet$primaryKey() != null ? realmGet$primaryKey() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{numeroRiga:");
        stringBuilder.append(realmGet$numeroRiga() != null ? realmGet$numeroRiga() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{idPietanza:");
        stringBuilder.append(realmGet$idPietanza() != null ? realmGet$idPietanza() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{prezzo:");
        stringBuilder.append(realmGet$prezzo() != null ? realmGet$prezzo() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{barcode:");
        stringBuilder.append(realmGet$barcode() != null ? realmGet$barcode() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{ordinamento:");
        stringBuilder.append(realmGet$ordinamento() != null ? realmGet$ordinamento() : "null");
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
        stringBuilder.append("{codice:");
        stringBuilder.append(realmGet$codice() != null ? realmGet$codice() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{comandaDettaglioPorzioneVariazioni:");
        // Only the size is printed, so the dump never walks into linked rows.
        stringBuilder.append("RealmList<ComandaDettaglioPorzioneVariazioniItem>[").append(realmGet$comandaDettaglioPorzioneVariazioni().size()).append("]");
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
        stringBuilder.append("{comandaDettaglioPorzioneUI:");
        // The contents of the link are not printed, which also keeps a link cycle from recursing.
        stringBuilder.append(realmGet$comandaDettaglioPorzioneUI() != null ? "ComandaDettaglioPorzioneUIItem" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isLocal:");
        stringBuilder.append(realmGet$isLocal());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isCompositionWaitingMeal:");
        stringBuilder.append(realmGet$isCompositionWaitingMeal());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Exposes the binding state to static helpers that need the row index or the owning Realm of
     * another proxy.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Builds the hash from the Realm path, table name and row index, the same three values that
     * equals compares. It starts at 17 and multiplies by 31 per part. The row index is folded to
     * int by XORing its high and low 32 bits, so row 5 contributes 5.
     */
    @Override
    public int hashCode() {
        // Path and table name are each checked for null below, and a null value contributes 0.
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
     * Two proxies are equal when they are of the same class and bind the same row index of the
     * same table in a Realm with the same path. Field values are not compared, so two proxy
     * instances for one row are equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // The getClass comparison means an unmanaged ComandaDettaglioPorzioniItem never equals a
        // proxy, even when its values are identical.
        if (o == null || getClass() != o.getClass()) return false;

        ComandaDettaglioPorzioniItemRealmProxy aComandaDettaglioPorzioniItem = (ComandaDettaglioPorzioniItemRealmProxy)o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aComandaDettaglioPorzioniItem.proxyState.getRealm$realm().getPath();
        // Comparison order is path, then table name, then row index, and the first difference
        // returns false.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aComandaDettaglioPorzioniItem.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.getRow$realm().getIndex() != aComandaDettaglioPorzioniItem.proxyState.getRow$realm().getIndex()) return false;

        return true;
    }

}

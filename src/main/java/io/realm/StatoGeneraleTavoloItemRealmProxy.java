/*
 * Maps the StatoGeneraleTavoloItem model onto the Realm table class_StatoGeneraleTavoloItem. The
 * table has ten columns keyed by idTavolo: numbers and a date, two lists of RealmInt, and links to
 * a StatoTavoloItem and a PrenotazioneItem. The nested ColumnInfo resolves the column indices once
 * per schema. Each proxy instance takes those indices, its row and its Realm from the thread-local
 * object context in realm$injectObjectContext, so its getters and setters read and write the row
 * directly. Static helpers build or check the schema, turn JSON objects or streams into managed
 * rows, copy unmanaged object graphs into the Realm, bulk-insert through native table calls, and
 * make detached copies down to a depth limit. The copy, insert and detach helpers pass one
 * identity map through their recursion, so an object met twice maps to one row or copy and cycles
 * end.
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
import io.realm.internal.android.JsonUtils;
import io.realm.log.RealmLog;

import it.caldetec.easypos.data.db.base.RealmInt;
import it.caldetec.easypos.data.db.beans.PrenotazioneItem;
import it.caldetec.easypos.data.db.beans.StatoGeneraleTavoloItem;
import it.caldetec.easypos.data.db.beans.StatoTavoloItem;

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
 * Managed view of a StatoGeneraleTavoloItem: it extends the model so it can stand wherever the
 * model is expected, but its field accessors go to the bound row instead of Java fields. A
 * prepared object context is needed before an instance is constructed, because the constructor
 * dereferences proxyState, which realm$injectObjectContext fills from that context.
 */
public class StatoGeneraleTavoloItemRealmProxy extends StatoGeneraleTavoloItem
    implements RealmObjectProxy, StatoGeneraleTavoloItemRealmProxyInterface {

    /**
     * Holds the column index of each of the ten persisted fields, resolved by name against the
     * real table so the proxy does not depend on where the columns sit in the file. The two copy
     * methods let the base class make further instances of the same mapping, mutable or not.
     */
    static final class StatoGeneraleTavoloItemColumnInfo extends ColumnInfo {
        /**
         * These are native column numbers in the table they were read from; a value is only
         * meaningful for that table.
         */
        long turnoServitoIndex;
        long turniDisponibiliIndex;
        long turniServitiIndex;
        long totaleOrdinazioniIndex;
        long statoTavoloIndex;
        long inizioServizioIndex;
        long numeroCopertiServitiIndex;
        long idTavoloIndex;
        long statoTavoloIdIndex;
        long prenotazioneIndex;

        /**
         * Fills the indices by name through addColumnDetails, passing the expected type along with
         * each name. validateTable calls this right after its column-count check, so the per-field
         * checks that follow can address columns by these indices.
         */
        StatoGeneraleTavoloItemColumnInfo(SharedRealm realm, Table table) {
            // The 10 matches the ten addColumnDetails calls below and the count validateTable
            // expects; adding a field means changing all three places together.
            super(10);
            this.turnoServitoIndex = addColumnDetails(table, "turnoServito", RealmFieldType.INTEGER);
            // The two RealmInt lists are registered as LIST columns and the two links as OBJECT
            // columns; validateTable checks their target tables separately.
            this.turniDisponibiliIndex = addColumnDetails(table, "turniDisponibili", RealmFieldType.LIST);
            this.turniServitiIndex = addColumnDetails(table, "turniServiti", RealmFieldType.LIST);
            this.totaleOrdinazioniIndex = addColumnDetails(table, "totaleOrdinazioni", RealmFieldType.DOUBLE);
            this.statoTavoloIndex = addColumnDetails(table, "statoTavolo", RealmFieldType.OBJECT);
            this.inizioServizioIndex = addColumnDetails(table, "inizioServizio", RealmFieldType.DATE);
            this.numeroCopertiServitiIndex = addColumnDetails(table, "numeroCopertiServiti", RealmFieldType.INTEGER);
            this.idTavoloIndex = addColumnDetails(table, "idTavolo", RealmFieldType.INTEGER);
            this.statoTavoloIdIndex = addColumnDetails(table, "statoTavoloId", RealmFieldType.INTEGER);
            this.prenotazioneIndex = addColumnDetails(table, "prenotazione", RealmFieldType.OBJECT);
        }

        /**
         * Used by copy(boolean): the base class records the mutable flag, then copy(src, this)
         * transfers the ten indices.
         */
        StatoGeneraleTavoloItemColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new StatoGeneraleTavoloItemColumnInfo(this, mutable);
        }

        /**
         * Overwrites every index in dst from src; both arguments must be of this class or the
         * casts throw ClassCastException. A field added without its line here would keep its
         * default index of 0 in copies and so point at the wrong column.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final StatoGeneraleTavoloItemColumnInfo src = (StatoGeneraleTavoloItemColumnInfo) rawSrc;
            final StatoGeneraleTavoloItemColumnInfo dst = (StatoGeneraleTavoloItemColumnInfo) rawDst;
            dst.turnoServitoIndex = src.turnoServitoIndex;
            dst.turniDisponibiliIndex = src.turniDisponibiliIndex;
            dst.turniServitiIndex = src.turniServitiIndex;
            dst.totaleOrdinazioniIndex = src.totaleOrdinazioniIndex;
            dst.statoTavoloIndex = src.statoTavoloIndex;
            dst.inizioServizioIndex = src.inizioServizioIndex;
            dst.numeroCopertiServitiIndex = src.numeroCopertiServitiIndex;
            dst.idTavoloIndex = src.idTavoloIndex;
            dst.statoTavoloIdIndex = src.statoTavoloIdIndex;
            dst.prenotazioneIndex = src.prenotazioneIndex;
        }
    }

    /**
     * Column indices for this proxy's table, taken from the object context; null until
     * realm$injectObjectContext runs.
     */
    private StatoGeneraleTavoloItemColumnInfo columnInfo;
    /**
     * Binds this proxy to its Realm and row, and carries the construction-phase flags (accept
     * default value, excluded fields) that change how every setter behaves while the object is
     * being created.
     */
    private ProxyState<StatoGeneraleTavoloItem> proxyState;
    /**
     * Lazily built wrapper around the row's link list, kept so repeated getter calls return the
     * same RealmList object; turniServitiRealmList below plays the same role for its column.
     */
    private RealmList<RealmInt> turniDisponibiliRealmList;
    private RealmList<RealmInt> turniServitiRealmList;
    /**
     * Names of the ten persisted fields in declaration order, handed out by getFieldNames; the
     * unmodifiable wrapper makes add or remove on it throw UnsupportedOperationException.
     */
    private static final List<String> FIELD_NAMES;
    static {
        List<String> fieldNames = new ArrayList<String>();
        fieldNames.add("turnoServito");
        fieldNames.add("turniDisponibili");
        fieldNames.add("turniServiti");
        fieldNames.add("totaleOrdinazioni");
        fieldNames.add("statoTavolo");
        fieldNames.add("inizioServizio");
        fieldNames.add("numeroCopertiServiti");
        fieldNames.add("idTavolo");
        fieldNames.add("statoTavoloId");
        fieldNames.add("prenotazione");
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    /**
     * Relies on proxyState having been set by realm$injectObjectContext before this body runs;
     * otherwise this line throws NullPointerException. Once construction is marked finished,
     * setters stop taking their default-value path and write through the normal row accessors.
     */
    StatoGeneraleTavoloItemRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Copies the thread-local context prepared by the caller (Realm, row, column info,
     * default-value flag and excluded fields) into this proxy. Callers here such as
     * createOrUpdateUsingJsonObject and copyOrUpdate set that context right before new and clear
     * it in a finally block, so it only holds for that one construction.
     */
    @Override
    public void realm$injectObjectContext() {
        // A second call is ignored, so once bound a proxy keeps its first row and Realm.
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        // The cast assumes the context carries this class's column info; a context prepared for
        // another model fails here with ClassCastException.
        this.columnInfo = (StatoGeneraleTavoloItemColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<StatoGeneraleTavoloItem>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @SuppressWarnings("cast")
    public int realmGet$turnoServito() {
        // Each getter first validates the owning Realm, so a read on a closed Realm or from
        // another thread fails before the row is touched.
        proxyState.getRealm$realm().checkIfValid();
        // Rows store integers as long; the narrowing cast keeps the low 32 bits, so a stored
        // 4294967297 would read back as 1.
        return (int) proxyState.getRow$realm().getLong(columnInfo.turnoServitoIndex);
    }

    /**
     * While the object is being created, a set is treated as a default value: it is written only
     * if the context accepts defaults, and then with the default flag set on the table call. After
     * construction the Realm is validated and the row written directly.
     */
    public void realmSet$turnoServito(int value) {
        if (proxyState.isUnderConstruction()) {
            // With defaults refused, writes made while the object is still being constructed are
            // dropped, so the row keeps the values it was created with.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // Writes through the Table with the row index, and the final true marks it as a
            // default value rather than an ordinary row write.
            row.getTable().setLong(columnInfo.turnoServitoIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.turnoServitoIndex, value);
    }

    /**
     * Returns a live view of the row's link list, built once from the LinkView and then reused
     * from the cached field.
     */
    public RealmList<RealmInt> realmGet$turniDisponibili() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (turniDisponibiliRealmList != null) {
            return turniDisponibiliRealmList;
        } else {
            LinkView linkView = proxyState.getRow$realm().getLinkList(columnInfo.turniDisponibiliIndex);
            turniDisponibiliRealmList = new RealmList<RealmInt>(RealmInt.class, linkView, proxyState.getRealm$realm());
            return turniDisponibiliRealmList;
        }
    }

    /**
     * Replaces the whole list: the stored links are cleared and the row indices of the new
     * elements appended in order. During construction the call is skipped when defaults are
     * refused or the field is excluded, and unmanaged elements are copied into the Realm first.
     */
    public void realmSet$turniDisponibili(RealmList<RealmInt> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // Excluded fields are filled later by the caller; createOrUpdateUsingJsonObject, for
            // instance, excludes turniDisponibili when its JSON has that key and then appends the
            // elements itself.
            if (proxyState.getExcludeFields$realm().contains("turniDisponibili")) {
                return;
            }
            // An unmanaged list is rebuilt: null or managed items are kept as they are and
            // unmanaged ones are replaced by the managed copy copyToRealm returns, so [managed a,
            // unmanaged b] becomes [a, managed copy of b].
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<RealmInt> original = value;
                value = new RealmList<RealmInt>();
                for (RealmInt item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        LinkView links = proxyState.getRow$realm().getLinkList(columnInfo.turniDisponibiliIndex);
        // Clearing first makes this a full replacement; an element that appears twice in value is
        // linked twice.
        links.clear();
        // A null argument leaves the stored list empty.
        if (value == null) {
            return;
        }
        for (RealmModel linkedObject : value) {
            // Each element must be managed, still valid and owned by this very Realm instance;
            // checking happens inside the loop after the clear, so elements linked before a
            // rejected one remain in the list.
            if (!(RealmObject.isManaged(linkedObject) && RealmObject.isValid(linkedObject))) {
                throw new IllegalArgumentException("Each element of 'value' must be a valid managed object.");
            }
            // Realm instances are compared by identity, so an element from another instance of the
            // same file is rejected too.
            if (((RealmObjectProxy)linkedObject).realmGet$proxyState().getRealm$realm() != proxyState.getRealm$realm()) {
                throw new IllegalArgumentException("Each element of 'value' must belong to the same Realm.");
            }
            // The link list stores the target's row index, not the Java object.
            links.add(((RealmObjectProxy)linkedObject).realmGet$proxyState().getRow$realm().getIndex());
        }
    }

    /**
     * Same caching as realmGet$turniDisponibili, for the turniServiti column.
     */
    public RealmList<RealmInt> realmGet$turniServiti() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (turniServitiRealmList != null) {
            return turniServitiRealmList;
        } else {
            LinkView linkView = proxyState.getRow$realm().getLinkList(columnInfo.turniServitiIndex);
            turniServitiRealmList = new RealmList<RealmInt>(RealmInt.class, linkView, proxyState.getRealm$realm());
            return turniServitiRealmList;
        }
    }

    /**
     * Same construction and replacement rules as realmSet$turniDisponibili, for the turniServiti
     * column.
     */
    public void realmSet$turniServiti(RealmList<RealmInt> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("turniServiti")) {
                return;
            }
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<RealmInt> original = value;
                value = new RealmList<RealmInt>();
                for (RealmInt item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        LinkView links = proxyState.getRow$realm().getLinkList(columnInfo.turniServitiIndex);
        links.clear();
        if (value == null) {
            return;
        }
        for (RealmModel linkedObject : value) {
            if (!(RealmObject.isManaged(linkedObject) && RealmObject.isValid(linkedObject))) {
                throw new IllegalArgumentException("Each element of 'value' must be a valid managed object.");
            }
            if (((RealmObjectProxy)linkedObject).realmGet$proxyState().getRealm$realm() != proxyState.getRealm$realm()) {
                throw new IllegalArgumentException("Each element of 'value' must belong to the same Realm.");
            }
            links.add(((RealmObjectProxy)linkedObject).realmGet$proxyState().getRow$realm().getIndex());
        }
    }

    public double realmGet$totaleOrdinazioni() {
        proxyState.getRealm$realm().checkIfValid();
        return (double) proxyState.getRow$realm().getDouble(columnInfo.totaleOrdinazioniIndex);
    }

    /**
     * Same default-value handling as realmSet$turnoServito, writing a double column.
     */
    public void realmSet$totaleOrdinazioni(double value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setDouble(columnInfo.totaleOrdinazioniIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setDouble(columnInfo.totaleOrdinazioniIndex, value);
    }

    /**
     * Returns null for an empty link; otherwise the Realm builds a managed StatoTavoloItem for the
     * linked row index, a new object on each call since nothing is cached here.
     */
    public StatoTavoloItem realmGet$statoTavolo() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.statoTavoloIndex)) {
            return null;
        }
        return proxyState.getRealm$realm().get(StatoTavoloItem.class, proxyState.getRow$realm().getLink(columnInfo.statoTavoloIndex), false, Collections.<String>emptyList());
    }

    /**
     * Sets or clears the link. During construction an unmanaged value is first copied into the
     * Realm and the write is flagged as a default; after construction only managed, valid objects
     * of this same Realm are accepted, so callers must copy unmanaged objects in themselves.
     */
    public void realmSet$statoTavolo(StatoTavoloItem value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("statoTavolo")) {
                return;
            }
            // copyToRealm returns the managed copy, and that copy is what gets linked; the
            // caller's unmanaged object stays detached.
            if (value != null && !RealmObject.isManaged(value)) {
                value = ((Realm) proxyState.getRealm$realm()).copyToRealm(value);
            }

            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.statoTavoloIndex);
            } else {
                // The value is managed at this point, having been copied above if it was not, so
                // only validity and Realm ownership remain to check.
                if (!RealmObject.isValid(value)) {
                    throw new IllegalArgumentException("'value' is not a valid managed object.");
                }
                if (((RealmObjectProxy)value).realmGet$proxyState().getRealm$realm() != proxyState.getRealm$realm()) {
                    throw new IllegalArgumentException("'value' belongs to a different Realm.");
                }
                row.getTable().setLink(columnInfo.statoTavoloIndex, row.getIndex(), ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getIndex(), true);
            }
            return;
        }

        // Outside construction a null clears the link through nullifyLink instead of failing the
        // checks below.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.statoTavoloIndex);
        } else {
            // Unlike the construction path, no copy is attempted here, so an unmanaged value
            // throws IllegalArgumentException.
            if (!(RealmObject.isManaged(value) && RealmObject.isValid(value))) {
                throw new IllegalArgumentException("'value' is not a valid managed object.");
            }
            if (((RealmObjectProxy)value).realmGet$proxyState().getRealm$realm() != proxyState.getRealm$realm()) {
                throw new IllegalArgumentException("'value' belongs to a different Realm.");
            }
            proxyState.getRow$realm().setLink(columnInfo.statoTavoloIndex, ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getIndex());
        }
    }

    /**
     * A null column reads as null; otherwise the stored timestamp comes back as a Date.
     */
    @SuppressWarnings("cast")
    public Date realmGet$inizioServizio() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.inizioServizioIndex)) {
            return null;
        }
        return (java.util.Date) proxyState.getRow$realm().getDate(columnInfo.inizioServizioIndex);
    }

    /**
     * Null is allowed because validateTable requires this column to be nullable; it is stored
     * through setNull, during construction as a default.
     */
    public void realmSet$inizioServizio(Date value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.inizioServizioIndex, row.getIndex(), true);
            } else {
                row.getTable().setDate(columnInfo.inizioServizioIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.inizioServizioIndex);
        } else {
            proxyState.getRow$realm().setDate(columnInfo.inizioServizioIndex, value);
        }
    }

    @SuppressWarnings("cast")
    public int realmGet$numeroCopertiServiti() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.numeroCopertiServitiIndex);
    }

    public void realmSet$numeroCopertiServiti(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.numeroCopertiServitiIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.numeroCopertiServitiIndex, value);
    }

    @SuppressWarnings("cast")
    public int realmGet$idTavolo() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.idTavoloIndex);
    }

    /**
     * idTavolo is the primary key and is fixed when the row is created, by createObjectInternal or
     * createRowWithPrimaryKey, so a write during construction is ignored and any later write
     * throws after the Realm check.
     */
    public void realmSet$idTavolo(int value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the primary key is always ignored.
            return;
        }

        // the primary key of a RealmObject is not allowed to changed after its creation.
        proxyState.getRealm$realm().checkIfValid();
        throw new RealmException("Primary key field 'idTavolo' cannot be changed after object was created.");
    }

    /**
     * Nullable Integer column: null when unset, otherwise the stored long narrowed to int.
     */
    @SuppressWarnings("cast")
    public Integer realmGet$statoTavoloId() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.statoTavoloIdIndex)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.statoTavoloIdIndex);
    }

    /**
     * Null goes to setNull and a number to setLong; during construction both are written as
     * defaults.
     */
    public void realmSet$statoTavoloId(Integer value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.statoTavoloIdIndex, row.getIndex(), true);
            } else {
                row.getTable().setLong(columnInfo.statoTavoloIdIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.statoTavoloIdIndex);
        } else {
            proxyState.getRow$realm().setLong(columnInfo.statoTavoloIdIndex, value);
        }
    }

    /**
     * Same behaviour as realmGet$statoTavolo, for the PrenotazioneItem link.
     */
    public PrenotazioneItem realmGet$prenotazione() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.prenotazioneIndex)) {
            return null;
        }
        return proxyState.getRealm$realm().get(PrenotazioneItem.class, proxyState.getRow$realm().getLink(columnInfo.prenotazioneIndex), false, Collections.<String>emptyList());
    }

    /**
     * Same rules as realmSet$statoTavolo: copy-in of unmanaged values only during construction,
     * strict managed and same-Realm checks afterwards.
     */
    public void realmSet$prenotazione(PrenotazioneItem value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("prenotazione")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = ((Realm) proxyState.getRealm$realm()).copyToRealm(value);
            }

            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.prenotazioneIndex);
            } else {
                if (!RealmObject.isValid(value)) {
                    throw new IllegalArgumentException("'value' is not a valid managed object.");
                }
                if (((RealmObjectProxy)value).realmGet$proxyState().getRealm$realm() != proxyState.getRealm$realm()) {
                    throw new IllegalArgumentException("'value' belongs to a different Realm.");
                }
                row.getTable().setLink(columnInfo.prenotazioneIndex, row.getIndex(), ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getIndex(), true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.prenotazioneIndex);
        } else {
            if (!(RealmObject.isManaged(value) && RealmObject.isValid(value))) {
                throw new IllegalArgumentException("'value' is not a valid managed object.");
            }
            if (((RealmObjectProxy)value).realmGet$proxyState().getRealm$realm() != proxyState.getRealm$realm()) {
                throw new IllegalArgumentException("'value' belongs to a different Realm.");
            }
            proxyState.getRow$realm().setLink(columnInfo.prenotazioneIndex, ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getIndex());
        }
    }

    /**
     * Adds the StatoGeneraleTavoloItem class to the schema if absent, or returns the existing one
     * unchanged. A linked class is created first when missing, because a LIST or OBJECT field is
     * added with its target schema object.
     */
    public static RealmObjectSchema createRealmObjectSchema(RealmSchema realmSchema) {
        RealmObjectSchema realmObjectSchema;
        if (!realmSchema.contains("StatoGeneraleTavoloItem")) {
            realmObjectSchema = realmSchema.create("StatoGeneraleTavoloItem");
            // The three flags read as primary key, indexed and required: idTavolo is the only
            // field setting all three, and the nullable inizioServizio and statoTavoloId clear
            // required, matching what validateTable checks.
            realmObjectSchema.add("turnoServito", RealmFieldType.INTEGER, false, false, true);
            // RealmIntRealmProxy adds the RealmInt class when missing, so realmSchema.get on the
            // next line finds the list target.
            if (!realmSchema.contains("RealmInt")) {
                RealmIntRealmProxy.createRealmObjectSchema(realmSchema);
            }
            realmObjectSchema.add("turniDisponibili", RealmFieldType.LIST, realmSchema.get("RealmInt"));
            if (!realmSchema.contains("RealmInt")) {
                RealmIntRealmProxy.createRealmObjectSchema(realmSchema);
            }
            realmObjectSchema.add("turniServiti", RealmFieldType.LIST, realmSchema.get("RealmInt"));
            realmObjectSchema.add("totaleOrdinazioni", RealmFieldType.DOUBLE, false, false, true);
            if (!realmSchema.contains("StatoTavoloItem")) {
                StatoTavoloItemRealmProxy.createRealmObjectSchema(realmSchema);
            }
            realmObjectSchema.add("statoTavolo", RealmFieldType.OBJECT, realmSchema.get("StatoTavoloItem"));
            realmObjectSchema.add("inizioServizio", RealmFieldType.DATE, false, false, false);
            realmObjectSchema.add("numeroCopertiServiti", RealmFieldType.INTEGER, false, false, true);
            realmObjectSchema.add("idTavolo", RealmFieldType.INTEGER, true, true, true);
            realmObjectSchema.add("statoTavoloId", RealmFieldType.INTEGER, false, false, false);
            if (!realmSchema.contains("PrenotazioneItem")) {
                PrenotazioneItemRealmProxy.createRealmObjectSchema(realmSchema);
            }
            realmObjectSchema.add("prenotazione", RealmFieldType.OBJECT, realmSchema.get("PrenotazioneItem"));
            return realmObjectSchema;
        }
        // An existing class is returned without comparing its fields; validateTable is where the
        // file is compared with this model.
        return realmSchema.get("StatoGeneraleTavoloItem");
    }

    /**
     * Checks that the table in an open file matches this model and returns its column indices. A
     * mismatch throws RealmMigrationNeededException carrying the file path, except a nullable
     * primary key column holding nulls, which throws IllegalStateException. The checks run in a
     * fixed order and stop at the first failure.
     */
    public static StatoGeneraleTavoloItemColumnInfo validateTable(SharedRealm sharedRealm, boolean allowExtraColumns) {
        if (!sharedRealm.hasTable("class_StatoGeneraleTavoloItem")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "The 'StatoGeneraleTavoloItem' class is missing from the schema for this Realm.");
        }
        Table table = sharedRealm.getTable("class_StatoGeneraleTavoloItem");
        final long columnCount = table.getColumnCount();
        // Fewer than ten columns always fails; more than ten only passes when allowExtraColumns is
        // set. With 12 columns, true logs at debug level and continues while false throws; with 9
        // columns both throw.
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
        // Name-to-type map of the file's actual columns, so the field checks below do not depend
        // on column positions.
        Map<String, RealmFieldType> columnTypes = new HashMap<String, RealmFieldType>();
        for (long i = 0; i < columnCount; i++) {
            columnTypes.put(table.getColumnName(i), table.getColumnType(i));
        }

        // Built now so the later checks can ask about the primary key, nullability and link
        // targets by index.
        final StatoGeneraleTavoloItemColumnInfo columnInfo = new StatoGeneraleTavoloItemColumnInfo(sharedRealm, table);

        // The primary key must exist and sit on idTavolo's column; a key on another column throws
        // with that column's name in the message.
        if (!table.hasPrimaryKey()) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Primary key not defined for field 'idTavolo' in existing Realm file. @PrimaryKey was added.");
        } else {
            if (table.getPrimaryKey() != columnInfo.idTavoloIndex) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Primary Key annotation definition was changed, from field " + table.getColumnName(table.getPrimaryKey()) + " to field idTavolo");
            }
        }

        // Each field is checked for presence, then type, then nullability or link target; the int
        // and double fields must be non-nullable in the file.
        if (!columnTypes.containsKey("turnoServito")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'turnoServito' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("turnoServito") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'int' for field 'turnoServito' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.turnoServitoIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'turnoServito' does support null values in the existing Realm file. Use corresponding boxed type for field 'turnoServito' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("turniDisponibili")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'turniDisponibili'");
        }
        if (columnTypes.get("turniDisponibili") != RealmFieldType.LIST) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'RealmInt' for field 'turniDisponibili'");
        }
        // List and object fields also need their target class table, and the table the column
        // links to must have the same schema as that class table.
        if (!sharedRealm.hasTable("class_RealmInt")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing class 'class_RealmInt' for field 'turniDisponibili'");
        }
        Table table_1 = sharedRealm.getTable("class_RealmInt");
        if (!table.getLinkTarget(columnInfo.turniDisponibiliIndex).hasSameSchema(table_1)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid RealmList type for field 'turniDisponibili': '" + table.getLinkTarget(columnInfo.turniDisponibiliIndex).getName() + "' expected - was '" + table_1.getName() + "'");
        }
        if (!columnTypes.containsKey("turniServiti")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'turniServiti'");
        }
        if (columnTypes.get("turniServiti") != RealmFieldType.LIST) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'RealmInt' for field 'turniServiti'");
        }
        if (!sharedRealm.hasTable("class_RealmInt")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing class 'class_RealmInt' for field 'turniServiti'");
        }
        Table table_2 = sharedRealm.getTable("class_RealmInt");
        if (!table.getLinkTarget(columnInfo.turniServitiIndex).hasSameSchema(table_2)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid RealmList type for field 'turniServiti': '" + table.getLinkTarget(columnInfo.turniServitiIndex).getName() + "' expected - was '" + table_2.getName() + "'");
        }
        if (!columnTypes.containsKey("totaleOrdinazioni")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'totaleOrdinazioni' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("totaleOrdinazioni") != RealmFieldType.DOUBLE) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'double' for field 'totaleOrdinazioni' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.totaleOrdinazioniIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'totaleOrdinazioni' does support null values in the existing Realm file. Use corresponding boxed type for field 'totaleOrdinazioni' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("statoTavolo")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'statoTavolo' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        // The link fields statoTavolo and prenotazione follow the same pattern against
        // class_StatoTavoloItem and class_PrenotazioneItem.
        if (columnTypes.get("statoTavolo") != RealmFieldType.OBJECT) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'StatoTavoloItem' for field 'statoTavolo'");
        }
        if (!sharedRealm.hasTable("class_StatoTavoloItem")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing class 'class_StatoTavoloItem' for field 'statoTavolo'");
        }
        Table table_3 = sharedRealm.getTable("class_StatoTavoloItem");
        if (!table.getLinkTarget(columnInfo.statoTavoloIndex).hasSameSchema(table_3)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid RealmObject for field 'statoTavolo': '" + table.getLinkTarget(columnInfo.statoTavoloIndex).getName() + "' expected - was '" + table_3.getName() + "'");
        }
        if (!columnTypes.containsKey("inizioServizio")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'inizioServizio' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("inizioServizio") != RealmFieldType.DATE) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'Date' for field 'inizioServizio' in existing Realm file.");
        }
        // inizioServizio is a Date, so its file column must be nullable; a required column fails
        // here.
        if (!table.isColumnNullable(columnInfo.inizioServizioIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'inizioServizio' is required. Either set @Required to field 'inizioServizio' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("numeroCopertiServiti")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'numeroCopertiServiti' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("numeroCopertiServiti") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'int' for field 'numeroCopertiServiti' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.numeroCopertiServitiIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'numeroCopertiServiti' does support null values in the existing Realm file. Use corresponding boxed type for field 'numeroCopertiServiti' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("idTavolo")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'idTavolo' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("idTavolo") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'int' for field 'idTavolo' in existing Realm file.");
        }
        // A nullable primary key column is tolerated only while it holds no null; findFirstNull
        // returning NO_MATCH means none was found.
        if (table.isColumnNullable(columnInfo.idTavoloIndex) && table.findFirstNull(columnInfo.idTavoloIndex) != io.realm.internal.Table.NO_MATCH) {
            throw new IllegalStateException("Cannot migrate an object with null value in field 'idTavolo'. Either maintain the same type for primary key field 'idTavolo', or remove the object with null value before migration.");
        }
        // The primary key column must also carry a search index.
        if (!table.hasSearchIndex(table.getColumnIndex("idTavolo"))) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Index not defined for field 'idTavolo' in existing Realm file. Either set @Index or migrate using io.realm.internal.Table.removeSearchIndex().");
        }
        if (!columnTypes.containsKey("statoTavoloId")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'statoTavoloId' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("statoTavoloId") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'Integer' for field 'statoTavoloId' in existing Realm file.");
        }
        // statoTavoloId is an Integer, so it too must be nullable in the file.
        if (!table.isColumnNullable(columnInfo.statoTavoloIdIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'statoTavoloId' does not support null values in the existing Realm file. Either set @Required, use the primitive type for field 'statoTavoloId' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("prenotazione")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'prenotazione' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("prenotazione") != RealmFieldType.OBJECT) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'PrenotazioneItem' for field 'prenotazione'");
        }
        if (!sharedRealm.hasTable("class_PrenotazioneItem")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing class 'class_PrenotazioneItem' for field 'prenotazione'");
        }
        Table table_4 = sharedRealm.getTable("class_PrenotazioneItem");
        if (!table.getLinkTarget(columnInfo.prenotazioneIndex).hasSameSchema(table_4)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid RealmObject for field 'prenotazione': '" + table.getLinkTarget(columnInfo.prenotazioneIndex).getName() + "' expected - was '" + table_4.getName() + "'");
        }

        // Reached only when every check above passed.
        return columnInfo;
    }

    /**
     * The table name is the class name with the class_ prefix, the same name validateTable and
     * createRealmObjectSchema use.
     */
    public static String getTableName() {
        return "class_StatoGeneraleTavoloItem";
    }

    public static List<String> getFieldNames() {
        return FIELD_NAMES;
    }

    /**
     * Builds or updates a managed object from a JSONObject, inside a write transaction. With
     * update true and a row already holding the JSON's idTavolo, that row is reused; otherwise a
     * new row is created with that key. Absent keys leave fields as they are, JSON null clears
     * nullable fields and throws for int and double, and nested objects and list elements go
     * through their own proxies with the same update flag.
     */
    @SuppressWarnings("cast")
    public static StatoGeneraleTavoloItem createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Collects the relation fields the JSON supplies so that creation skips them; the capacity
        // of 4 matches the four relation fields.
        final List<String> excludeFields = new ArrayList<String>(4);
        StatoGeneraleTavoloItem obj = null;
        if (update) {
            Table table = realm.getTable(StatoGeneraleTavoloItem.class);
            long pkColumnIndex = table.getPrimaryKey();
            long rowIndex = Table.NO_MATCH;
            // org.json's isNull is true for a missing key as well as for a JSON null, so both skip
            // the lookup and fall through to creating a row.
            if (!json.isNull("idTavolo")) {
                rowIndex = table.findFirstLong(pkColumnIndex, json.getLong("idTavolo"));
            }
            if (rowIndex != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // The context holds only for the proxy constructor and is cleared in finally
                    // even if construction throws; false turns defaults off, so construction
                    // leaves the stored row alone.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.schema.getColumnInfo(StatoGeneraleTavoloItem.class), false, Collections.<String> emptyList());
                    obj = new io.realm.StatoGeneraleTavoloItemRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        // Reached when update is false or no row has this key.
        if (obj == null) {
            // Excluding a relation field keeps creation from writing its default, since the code
            // below sets it from the JSON.
            if (json.has("turniDisponibili")) {
                excludeFields.add("turniDisponibili");
            }
            if (json.has("turniServiti")) {
                excludeFields.add("turniServiti");
            }
            if (json.has("statoTavolo")) {
                excludeFields.add("statoTavolo");
            }
            if (json.has("prenotazione")) {
                excludeFields.add("prenotazione");
            }
            // The key is passed to createObjectInternal so the new row is created with it; a JSON
            // object without idTavolo is rejected.
            if (json.has("idTavolo")) {
                if (json.isNull("idTavolo")) {
                    obj = (io.realm.StatoGeneraleTavoloItemRealmProxy) realm.createObjectInternal(StatoGeneraleTavoloItem.class, null, true, excludeFields);
                } else {
                    obj = (io.realm.StatoGeneraleTavoloItemRealmProxy) realm.createObjectInternal(StatoGeneraleTavoloItem.class, json.getInt("idTavolo"), true, excludeFields);
                }
            } else {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'idTavolo'.");
            }
        }
        // A field is touched only when its key is present, so updating existing row 3 with
        // {"idTavolo":3,"totaleOrdinazioni":12.5} changes the total and nothing else.
        if (json.has("turnoServito")) {
            if (json.isNull("turnoServito")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'turnoServito' to null.");
            } else {
                ((StatoGeneraleTavoloItemRealmProxyInterface) obj).realmSet$turnoServito((int) json.getInt("turnoServito"));
            }
        }
        // JSON null empties the list through the setter; an array replaces the contents: the list
        // is cleared, then each element is created or updated by RealmIntRealmProxy and appended
        // in array order.
        if (json.has("turniDisponibili")) {
            if (json.isNull("turniDisponibili")) {
                ((StatoGeneraleTavoloItemRealmProxyInterface) obj).realmSet$turniDisponibili(null);
            } else {
                ((StatoGeneraleTavoloItemRealmProxyInterface) obj).realmGet$turniDisponibili().clear();
                JSONArray array = json.getJSONArray("turniDisponibili");
                for (int i = 0; i < array.length(); i++) {
                    RealmInt item = RealmIntRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    ((StatoGeneraleTavoloItemRealmProxyInterface) obj).realmGet$turniDisponibili().add(item);
                }
            }
        }
        // Same list handling as turniDisponibili.
        if (json.has("turniServiti")) {
            if (json.isNull("turniServiti")) {
                ((StatoGeneraleTavoloItemRealmProxyInterface) obj).realmSet$turniServiti(null);
            } else {
                ((StatoGeneraleTavoloItemRealmProxyInterface) obj).realmGet$turniServiti().clear();
                JSONArray array = json.getJSONArray("turniServiti");
                for (int i = 0; i < array.length(); i++) {
                    RealmInt item = RealmIntRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    ((StatoGeneraleTavoloItemRealmProxyInterface) obj).realmGet$turniServiti().add(item);
                }
            }
        }
        if (json.has("totaleOrdinazioni")) {
            if (json.isNull("totaleOrdinazioni")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'totaleOrdinazioni' to null.");
            } else {
                ((StatoGeneraleTavoloItemRealmProxyInterface) obj).realmSet$totaleOrdinazioni((double) json.getDouble("totaleOrdinazioni"));
            }
        }
        // The nested object is created or updated first and then linked; JSON null clears the
        // link.
        if (json.has("statoTavolo")) {
            if (json.isNull("statoTavolo")) {
                ((StatoGeneraleTavoloItemRealmProxyInterface) obj).realmSet$statoTavolo(null);
            } else {
                StatoTavoloItem statoTavoloObj = StatoTavoloItemRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("statoTavolo"), update);
                ((StatoGeneraleTavoloItemRealmProxyInterface) obj).realmSet$statoTavolo(statoTavoloObj);
            }
        }
        if (json.has("inizioServizio")) {
            if (json.isNull("inizioServizio")) {
                ((StatoGeneraleTavoloItemRealmProxyInterface) obj).realmSet$inizioServizio(null);
            } else {
                // A string is parsed by JsonUtils.stringToDate; any other value is read as a long
                // of milliseconds since the epoch, so 0 gives the epoch itself.
                Object timestamp = json.get("inizioServizio");
                if (timestamp instanceof String) {
                    ((StatoGeneraleTavoloItemRealmProxyInterface) obj).realmSet$inizioServizio(JsonUtils.stringToDate((String) timestamp));
                } else {
                    ((StatoGeneraleTavoloItemRealmProxyInterface) obj).realmSet$inizioServizio(new Date(json.getLong("inizioServizio")));
                }
            }
        }
        if (json.has("numeroCopertiServiti")) {
            if (json.isNull("numeroCopertiServiti")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'numeroCopertiServiti' to null.");
            } else {
                ((StatoGeneraleTavoloItemRealmProxyInterface) obj).realmSet$numeroCopertiServiti((int) json.getInt("numeroCopertiServiti"));
            }
        }
        // Unlike the int fields, statoTavoloId accepts JSON null and stores it as null.
        if (json.has("statoTavoloId")) {
            if (json.isNull("statoTavoloId")) {
                ((StatoGeneraleTavoloItemRealmProxyInterface) obj).realmSet$statoTavoloId(null);
            } else {
                ((StatoGeneraleTavoloItemRealmProxyInterface) obj).realmSet$statoTavoloId((int) json.getInt("statoTavoloId"));
            }
        }
        if (json.has("prenotazione")) {
            if (json.isNull("prenotazione")) {
                ((StatoGeneraleTavoloItemRealmProxyInterface) obj).realmSet$prenotazione(null);
            } else {
                PrenotazioneItem prenotazioneObj = PrenotazioneItemRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("prenotazione"), update);
                ((StatoGeneraleTavoloItemRealmProxyInterface) obj).realmSet$prenotazione(prenotazioneObj);
            }
        }
        return obj;
    }

    /**
     * Reads one JSON object from a stream into an unmanaged instance, then copies it in with
     * copyToRealm; there is no update mode here. Keys may come in any order, unknown keys are
     * skipped, and idTavolo must appear.
     */
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static StatoGeneraleTavoloItem createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        boolean jsonHasPrimaryKey = false;
        // obj is unmanaged; nested items come back from their own proxies' createUsingJsonStream
        // and are added to its lists or links.
        StatoGeneraleTavoloItem obj = new StatoGeneraleTavoloItem();
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("turnoServito")) {
                // A null value for a primitive is consumed before the throw, leaving the reader
                // positioned after it.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'turnoServito' to null.");
                } else {
                    ((StatoGeneraleTavoloItemRealmProxyInterface) obj).realmSet$turnoServito((int) reader.nextInt());
                }
            } else if (name.equals("turniDisponibili")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((StatoGeneraleTavoloItemRealmProxyInterface) obj).realmSet$turniDisponibili(null);
                } else {
                    ((StatoGeneraleTavoloItemRealmProxyInterface) obj).realmSet$turniDisponibili(new RealmList<RealmInt>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        RealmInt item = RealmIntRealmProxy.createUsingJsonStream(realm, reader);
                        ((StatoGeneraleTavoloItemRealmProxyInterface) obj).realmGet$turniDisponibili().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("turniServiti")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((StatoGeneraleTavoloItemRealmProxyInterface) obj).realmSet$turniServiti(null);
                } else {
                    ((StatoGeneraleTavoloItemRealmProxyInterface) obj).realmSet$turniServiti(new RealmList<RealmInt>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        RealmInt item = RealmIntRealmProxy.createUsingJsonStream(realm, reader);
                        ((StatoGeneraleTavoloItemRealmProxyInterface) obj).realmGet$turniServiti().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("totaleOrdinazioni")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'totaleOrdinazioni' to null.");
                } else {
                    ((StatoGeneraleTavoloItemRealmProxyInterface) obj).realmSet$totaleOrdinazioni((double) reader.nextDouble());
                }
            } else if (name.equals("statoTavolo")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((StatoGeneraleTavoloItemRealmProxyInterface) obj).realmSet$statoTavolo(null);
                } else {
                    StatoTavoloItem statoTavoloObj = StatoTavoloItemRealmProxy.createUsingJsonStream(realm, reader);
                    ((StatoGeneraleTavoloItemRealmProxyInterface) obj).realmSet$statoTavolo(statoTavoloObj);
                }
            } else if (name.equals("inizioServizio")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((StatoGeneraleTavoloItemRealmProxyInterface) obj).realmSet$inizioServizio(null);
                } else if (reader.peek() == JsonToken.NUMBER) {
                    long timestamp = reader.nextLong();
                    // Negative numeric timestamps are ignored and leave the field as it was: -1 or
                    // -5 is skipped, 0 gives the epoch and 1500 gives 1.5 seconds after it.
                    if (timestamp > -1) {
                        ((StatoGeneraleTavoloItemRealmProxyInterface) obj).realmSet$inizioServizio(new Date(timestamp));
                    }
                } else {
                    ((StatoGeneraleTavoloItemRealmProxyInterface) obj).realmSet$inizioServizio(JsonUtils.stringToDate(reader.nextString()));
                }
            } else if (name.equals("numeroCopertiServiti")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'numeroCopertiServiti' to null.");
                } else {
                    ((StatoGeneraleTavoloItemRealmProxyInterface) obj).realmSet$numeroCopertiServiti((int) reader.nextInt());
                }
            } else if (name.equals("idTavolo")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'idTavolo' to null.");
                } else {
                    ((StatoGeneraleTavoloItemRealmProxyInterface) obj).realmSet$idTavolo((int) reader.nextInt());
                }
                // Records that the key was seen; the check waits until the whole object is read,
                // since idTavolo may come last.
                jsonHasPrimaryKey = true;
            } else if (name.equals("statoTavoloId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((StatoGeneraleTavoloItemRealmProxyInterface) obj).realmSet$statoTavoloId(null);
                } else {
                    ((StatoGeneraleTavoloItemRealmProxyInterface) obj).realmSet$statoTavoloId((int) reader.nextInt());
                }
            } else if (name.equals("prenotazione")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((StatoGeneraleTavoloItemRealmProxyInterface) obj).realmSet$prenotazione(null);
                } else {
                    PrenotazioneItem prenotazioneObj = PrenotazioneItemRealmProxy.createUsingJsonStream(realm, reader);
                    ((StatoGeneraleTavoloItemRealmProxyInterface) obj).realmSet$prenotazione(prenotazioneObj);
                }
            } else {
                // Unknown keys are skipped whole, including nested objects or arrays.
                reader.skipValue();
            }
        }
        reader.endObject();
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'idTavolo'.");
        }
        // The returned object is the managed copy, not obj.
        StatoGeneraleTavoloItem copiedObj = realm.copyToRealm(obj);
        return copiedObj;
    }

    /**
     * Returns a managed object for object. A managed object on another thread throws, and one
     * already managed in a Realm at the same path comes back as is. Otherwise the cache is
     * consulted; with update true and an existing idTavolo row, that row is overwritten by update;
     * failing that, copy creates a new row.
     */
    public static StatoGeneraleTavoloItem copyOrUpdate(Realm realm, StatoGeneraleTavoloItem object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy cachedRealmObject = (RealmObjectProxy)object;
            if (cachedRealmObject.realmGet$proxyState().getRealm$realm() != null) {
                // Managed objects are tied to their Realm's thread, so the thread check comes
                // before the path comparison.
                if (cachedRealmObject.realmGet$proxyState().getRealm$realm().threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Same path means the same file, so no copy is needed; a managed object from a
                // different file falls through and is copied like an unmanaged one.
                if (cachedRealmObject.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // cache maps source objects to their managed results for one copy operation; a hit means
        // this object was already handled earlier in the graph.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (StatoGeneraleTavoloItem) cachedRealmObject;
        } else {
            StatoGeneraleTavoloItem realmObject = null;
            boolean canUpdate = update;
            if (canUpdate) {
                Table table = realm.getTable(StatoGeneraleTavoloItem.class);
                long pkColumnIndex = table.getPrimaryKey();
                // Looks up the row by the object's idTavolo in the primary key column.
                long rowIndex = table.findFirstLong(pkColumnIndex, ((StatoGeneraleTavoloItemRealmProxyInterface) object).realmGet$idTavolo());
                if (rowIndex != Table.NO_MATCH) {
                    try {
                        // Wraps the found row in a new proxy through the object context, with
                        // defaults turned off so construction does not touch the row's values.
                        objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.schema.getColumnInfo(StatoGeneraleTavoloItem.class), false, Collections.<String> emptyList());
                        realmObject = new io.realm.StatoGeneraleTavoloItemRealmProxy();
                        // Cached before update runs, so a link back to this object met during the
                        // update resolves to this proxy instead of recursing again.
                        cache.put(object, (RealmObjectProxy) realmObject);
                    } finally {
                        objectContext.clear();
                    }
                } else {
                    // No row has this key, so a new one is created instead.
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
     * Creates a row keyed by newObject's idTavolo and copies every other field into it, recursing
     * into lists and links through the linked proxies' copyOrUpdate. The update flag matters here
     * only for those nested calls.
     */
    public static StatoGeneraleTavoloItem copy(Realm realm, StatoGeneraleTavoloItem newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (StatoGeneraleTavoloItem) cachedRealmObject;
        } else {
            // false turns defaults off, so construction-time values of the model are not written;
            // every field is then set from newObject below.
            StatoGeneraleTavoloItem realmObject = realm.createObjectInternal(StatoGeneraleTavoloItem.class, ((StatoGeneraleTavoloItemRealmProxyInterface) newObject).realmGet$idTavolo(), false, Collections.<String>emptyList());
            // Cached right after creation, so a cycle that leads back to newObject links to this
            // row.
            cache.put(newObject, (RealmObjectProxy) realmObject);

            ((StatoGeneraleTavoloItemRealmProxyInterface) realmObject).realmSet$turnoServito(((StatoGeneraleTavoloItemRealmProxyInterface) newObject).realmGet$turnoServito());

            // A null source list leaves the new row's list empty.
            RealmList<RealmInt> turniDisponibiliList = ((StatoGeneraleTavoloItemRealmProxyInterface) newObject).realmGet$turniDisponibili();
            if (turniDisponibiliList != null) {
                RealmList<RealmInt> turniDisponibiliRealmList = ((StatoGeneraleTavoloItemRealmProxyInterface) realmObject).realmGet$turniDisponibili();
                for (int i = 0; i < turniDisponibiliList.size(); i++) {
                    RealmInt turniDisponibiliItem = turniDisponibiliList.get(i);
                    // An item already handled in this operation is linked again from the cache;
                    // otherwise RealmIntRealmProxy copies or updates it.
                    RealmInt cacheturniDisponibili = (RealmInt) cache.get(turniDisponibiliItem);
                    if (cacheturniDisponibili != null) {
                        turniDisponibiliRealmList.add(cacheturniDisponibili);
                    } else {
                        turniDisponibiliRealmList.add(RealmIntRealmProxy.copyOrUpdate(realm, turniDisponibiliList.get(i), update, cache));
                    }
                }
            }

            RealmList<RealmInt> turniServitiList = ((StatoGeneraleTavoloItemRealmProxyInterface) newObject).realmGet$turniServiti();
            if (turniServitiList != null) {
                RealmList<RealmInt> turniServitiRealmList = ((StatoGeneraleTavoloItemRealmProxyInterface) realmObject).realmGet$turniServiti();
                for (int i = 0; i < turniServitiList.size(); i++) {
                    RealmInt turniServitiItem = turniServitiList.get(i);
                    RealmInt cacheturniServiti = (RealmInt) cache.get(turniServitiItem);
                    if (cacheturniServiti != null) {
                        turniServitiRealmList.add(cacheturniServiti);
                    } else {
                        turniServitiRealmList.add(RealmIntRealmProxy.copyOrUpdate(realm, turniServitiList.get(i), update, cache));
                    }
                }
            }

            ((StatoGeneraleTavoloItemRealmProxyInterface) realmObject).realmSet$totaleOrdinazioni(((StatoGeneraleTavoloItemRealmProxyInterface) newObject).realmGet$totaleOrdinazioni());

            // A null source link clears the link; otherwise the cache is checked before copying or
            // updating the linked object.
            StatoTavoloItem statoTavoloObj = ((StatoGeneraleTavoloItemRealmProxyInterface) newObject).realmGet$statoTavolo();
            if (statoTavoloObj != null) {
                StatoTavoloItem cachestatoTavolo = (StatoTavoloItem) cache.get(statoTavoloObj);
                if (cachestatoTavolo != null) {
                    ((StatoGeneraleTavoloItemRealmProxyInterface) realmObject).realmSet$statoTavolo(cachestatoTavolo);
                } else {
                    ((StatoGeneraleTavoloItemRealmProxyInterface) realmObject).realmSet$statoTavolo(StatoTavoloItemRealmProxy.copyOrUpdate(realm, statoTavoloObj, update, cache));
                }
            } else {
                ((StatoGeneraleTavoloItemRealmProxyInterface) realmObject).realmSet$statoTavolo(null);
            }

            ((StatoGeneraleTavoloItemRealmProxyInterface) realmObject).realmSet$inizioServizio(((StatoGeneraleTavoloItemRealmProxyInterface) newObject).realmGet$inizioServizio());

            ((StatoGeneraleTavoloItemRealmProxyInterface) realmObject).realmSet$numeroCopertiServiti(((StatoGeneraleTavoloItemRealmProxyInterface) newObject).realmGet$numeroCopertiServiti());

            ((StatoGeneraleTavoloItemRealmProxyInterface) realmObject).realmSet$statoTavoloId(((StatoGeneraleTavoloItemRealmProxyInterface) newObject).realmGet$statoTavoloId());

            PrenotazioneItem prenotazioneObj = ((StatoGeneraleTavoloItemRealmProxyInterface) newObject).realmGet$prenotazione();
            if (prenotazioneObj != null) {
                PrenotazioneItem cacheprenotazione = (PrenotazioneItem) cache.get(prenotazioneObj);
                if (cacheprenotazione != null) {
                    ((StatoGeneraleTavoloItemRealmProxyInterface) realmObject).realmSet$prenotazione(cacheprenotazione);
                } else {
                    ((StatoGeneraleTavoloItemRealmProxyInterface) realmObject).realmSet$prenotazione(PrenotazioneItemRealmProxy.copyOrUpdate(realm, prenotazioneObj, update, cache));
                }
            } else {
                ((StatoGeneraleTavoloItemRealmProxyInterface) realmObject).realmSet$prenotazione(null);
            }
            return realmObject;
        }
    }

    /**
     * Writes object as a new row straight through native table calls, without creating proxies,
     * and returns its row index. A managed object of the same file just returns its existing
     * index, and a row already holding the same idTavolo goes to
     * throwDuplicatePrimaryKeyException. Linked objects and list items are inserted recursively,
     * reusing row indices already in cache.
     */
    public static long insert(Realm realm, StatoGeneraleTavoloItem object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(StatoGeneraleTavoloItem.class);
        // The writes below address the table through this native pointer and the column indices
        // from the schema.
        long tableNativePtr = table.getNativePtr();
        StatoGeneraleTavoloItemColumnInfo columnInfo = (StatoGeneraleTavoloItemColumnInfo) realm.schema.getColumnInfo(StatoGeneraleTavoloItem.class);
        long pkColumnIndex = table.getPrimaryKey();
        long rowIndex = Table.NO_MATCH;
        Integer primaryKeyValue = ((StatoGeneraleTavoloItemRealmProxyInterface) object).realmGet$idTavolo();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((StatoGeneraleTavoloItemRealmProxyInterface) object).realmGet$idTavolo());
        }
        // Insert never overwrites: a row is created only when no row has the key.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(realm.sharedRealm, table, ((StatoGeneraleTavoloItemRealmProxyInterface)object).realmGet$idTavolo());
        } else {
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // Recorded before children are inserted, so references back to object reuse this row
        // index.
        cache.put(object, rowIndex);
        // The final false marks these as ordinary writes rather than defaults.
        Table.nativeSetLong(tableNativePtr, columnInfo.turnoServitoIndex, rowIndex, ((StatoGeneraleTavoloItemRealmProxyInterface)object).realmGet$turnoServito(), false);
        RealmList<RealmInt> turniDisponibiliList = ((StatoGeneraleTavoloItemRealmProxyInterface) object).realmGet$turniDisponibili();
        if (turniDisponibiliList != null) {
            // Elements are appended to the row's link list by row index; items already in cache
            // are linked without being inserted a second time.
            long turniDisponibiliNativeLinkViewPtr = Table.nativeGetLinkView(tableNativePtr, columnInfo.turniDisponibiliIndex, rowIndex);
            for (RealmInt turniDisponibiliItem : turniDisponibiliList) {
                Long cacheItemIndexturniDisponibili = cache.get(turniDisponibiliItem);
                if (cacheItemIndexturniDisponibili == null) {
                    cacheItemIndexturniDisponibili = RealmIntRealmProxy.insert(realm, turniDisponibiliItem, cache);
                }
                LinkView.nativeAdd(turniDisponibiliNativeLinkViewPtr, cacheItemIndexturniDisponibili.longValue());
            }
        }
        RealmList<RealmInt> turniServitiList = ((StatoGeneraleTavoloItemRealmProxyInterface) object).realmGet$turniServiti();
        if (turniServitiList != null) {
            long turniServitiNativeLinkViewPtr = Table.nativeGetLinkView(tableNativePtr, columnInfo.turniServitiIndex, rowIndex);
            for (RealmInt turniServitiItem : turniServitiList) {
                Long cacheItemIndexturniServiti = cache.get(turniServitiItem);
                if (cacheItemIndexturniServiti == null) {
                    cacheItemIndexturniServiti = RealmIntRealmProxy.insert(realm, turniServitiItem, cache);
                }
                LinkView.nativeAdd(turniServitiNativeLinkViewPtr, cacheItemIndexturniServiti.longValue());
            }
        }
        Table.nativeSetDouble(tableNativePtr, columnInfo.totaleOrdinazioniIndex, rowIndex, ((StatoGeneraleTavoloItemRealmProxyInterface)object).realmGet$totaleOrdinazioni(), false);
        StatoTavoloItem statoTavoloObj = ((StatoGeneraleTavoloItemRealmProxyInterface) object).realmGet$statoTavolo();
        if (statoTavoloObj != null) {
            Long cachestatoTavolo = cache.get(statoTavoloObj);
            if (cachestatoTavolo == null) {
                cachestatoTavolo = StatoTavoloItemRealmProxy.insert(realm, statoTavoloObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.statoTavoloIndex, rowIndex, cachestatoTavolo, false);
        }
        // A null date, statoTavoloId or link is not written at all, leaving whatever the new row
        // started with.
        java.util.Date inizioServizio = ((StatoGeneraleTavoloItemRealmProxyInterface)object).realmGet$inizioServizio();
        if (inizioServizio != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.inizioServizioIndex, rowIndex, inizioServizio.getTime(), false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.numeroCopertiServitiIndex, rowIndex, ((StatoGeneraleTavoloItemRealmProxyInterface)object).realmGet$numeroCopertiServiti(), false);
        Number statoTavoloIdValue = ((StatoGeneraleTavoloItemRealmProxyInterface)object).realmGet$statoTavoloId();
        if (statoTavoloIdValue != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.statoTavoloIdIndex, rowIndex, statoTavoloIdValue.longValue(), false);
        }
        PrenotazioneItem prenotazioneObj = ((StatoGeneraleTavoloItemRealmProxyInterface) object).realmGet$prenotazione();
        if (prenotazioneObj != null) {
            Long cacheprenotazione = cache.get(prenotazioneObj);
            if (cacheprenotazione == null) {
                cacheprenotazione = PrenotazioneItemRealmProxy.insert(realm, prenotazioneObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.prenotazioneIndex, rowIndex, cacheprenotazione, false);
        }
        return rowIndex;
    }

    /**
     * Bulk form of insert: table, column info and key column are resolved once, then each object
     * goes through the same steps. Objects already in cache are skipped, and managed objects of
     * the same file only record their row index.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(StatoGeneraleTavoloItem.class);
        long tableNativePtr = table.getNativePtr();
        StatoGeneraleTavoloItemColumnInfo columnInfo = (StatoGeneraleTavoloItemColumnInfo) realm.schema.getColumnInfo(StatoGeneraleTavoloItem.class);
        long pkColumnIndex = table.getPrimaryKey();
        StatoGeneraleTavoloItem object = null;
        while (objects.hasNext()) {
            object = (StatoGeneraleTavoloItem) objects.next();
            // Skips an object the iterator yields twice, or one inserted earlier as another
            // object's child.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                long rowIndex = Table.NO_MATCH;
                Integer primaryKeyValue = ((StatoGeneraleTavoloItemRealmProxyInterface) object).realmGet$idTavolo();
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((StatoGeneraleTavoloItemRealmProxyInterface) object).realmGet$idTavolo());
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(realm.sharedRealm, table, ((StatoGeneraleTavoloItemRealmProxyInterface)object).realmGet$idTavolo());
                } else {
                    Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                }
                cache.put(object, rowIndex);
                Table.nativeSetLong(tableNativePtr, columnInfo.turnoServitoIndex, rowIndex, ((StatoGeneraleTavoloItemRealmProxyInterface)object).realmGet$turnoServito(), false);
                RealmList<RealmInt> turniDisponibiliList = ((StatoGeneraleTavoloItemRealmProxyInterface) object).realmGet$turniDisponibili();
                if (turniDisponibiliList != null) {
                    long turniDisponibiliNativeLinkViewPtr = Table.nativeGetLinkView(tableNativePtr, columnInfo.turniDisponibiliIndex, rowIndex);
                    for (RealmInt turniDisponibiliItem : turniDisponibiliList) {
                        Long cacheItemIndexturniDisponibili = cache.get(turniDisponibiliItem);
                        if (cacheItemIndexturniDisponibili == null) {
                            cacheItemIndexturniDisponibili = RealmIntRealmProxy.insert(realm, turniDisponibiliItem, cache);
                        }
                        LinkView.nativeAdd(turniDisponibiliNativeLinkViewPtr, cacheItemIndexturniDisponibili.longValue());
                    }
                }
                RealmList<RealmInt> turniServitiList = ((StatoGeneraleTavoloItemRealmProxyInterface) object).realmGet$turniServiti();
                if (turniServitiList != null) {
                    long turniServitiNativeLinkViewPtr = Table.nativeGetLinkView(tableNativePtr, columnInfo.turniServitiIndex, rowIndex);
                    for (RealmInt turniServitiItem : turniServitiList) {
                        Long cacheItemIndexturniServiti = cache.get(turniServitiItem);
                        if (cacheItemIndexturniServiti == null) {
                            cacheItemIndexturniServiti = RealmIntRealmProxy.insert(realm, turniServitiItem, cache);
                        }
                        LinkView.nativeAdd(turniServitiNativeLinkViewPtr, cacheItemIndexturniServiti.longValue());
                    }
                }
                Table.nativeSetDouble(tableNativePtr, columnInfo.totaleOrdinazioniIndex, rowIndex, ((StatoGeneraleTavoloItemRealmProxyInterface)object).realmGet$totaleOrdinazioni(), false);
                StatoTavoloItem statoTavoloObj = ((StatoGeneraleTavoloItemRealmProxyInterface) object).realmGet$statoTavolo();
                if (statoTavoloObj != null) {
                    Long cachestatoTavolo = cache.get(statoTavoloObj);
                    if (cachestatoTavolo == null) {
                        cachestatoTavolo = StatoTavoloItemRealmProxy.insert(realm, statoTavoloObj, cache);
                    }
                    table.setLink(columnInfo.statoTavoloIndex, rowIndex, cachestatoTavolo, false);
                }
                java.util.Date inizioServizio = ((StatoGeneraleTavoloItemRealmProxyInterface)object).realmGet$inizioServizio();
                if (inizioServizio != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.inizioServizioIndex, rowIndex, inizioServizio.getTime(), false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.numeroCopertiServitiIndex, rowIndex, ((StatoGeneraleTavoloItemRealmProxyInterface)object).realmGet$numeroCopertiServiti(), false);
                Number statoTavoloIdValue = ((StatoGeneraleTavoloItemRealmProxyInterface)object).realmGet$statoTavoloId();
                if (statoTavoloIdValue != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.statoTavoloIdIndex, rowIndex, statoTavoloIdValue.longValue(), false);
                }
                PrenotazioneItem prenotazioneObj = ((StatoGeneraleTavoloItemRealmProxyInterface) object).realmGet$prenotazione();
                if (prenotazioneObj != null) {
                    Long cacheprenotazione = cache.get(prenotazioneObj);
                    if (cacheprenotazione == null) {
                        cacheprenotazione = PrenotazioneItemRealmProxy.insert(realm, prenotazioneObj, cache);
                    }
                    table.setLink(columnInfo.prenotazioneIndex, rowIndex, cacheprenotazione, false);
                }
            }
        }
    }

    /**
     * Like insert, but a row with the same idTavolo is reused and overwritten instead of rejected.
     * Every other field is rewritten: lists are cleared and refilled, and a null link, date or
     * statoTavoloId is written as null, so the row ends up matching object.
     */
    public static long insertOrUpdate(Realm realm, StatoGeneraleTavoloItem object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(StatoGeneraleTavoloItem.class);
        long tableNativePtr = table.getNativePtr();
        StatoGeneraleTavoloItemColumnInfo columnInfo = (StatoGeneraleTavoloItemColumnInfo) realm.schema.getColumnInfo(StatoGeneraleTavoloItem.class);
        long pkColumnIndex = table.getPrimaryKey();
        long rowIndex = Table.NO_MATCH;
        Integer primaryKeyValue = ((StatoGeneraleTavoloItemRealmProxyInterface) object).realmGet$idTavolo();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((StatoGeneraleTavoloItemRealmProxyInterface) object).realmGet$idTavolo());
        }
        // A row is created only when none has this key; otherwise the found row is overwritten.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(realm.sharedRealm, table, ((StatoGeneraleTavoloItemRealmProxyInterface)object).realmGet$idTavolo());
        }
        cache.put(object, rowIndex);
        Table.nativeSetLong(tableNativePtr, columnInfo.turnoServitoIndex, rowIndex, ((StatoGeneraleTavoloItemRealmProxyInterface)object).realmGet$turnoServito(), false);
        long turniDisponibiliNativeLinkViewPtr = Table.nativeGetLinkView(tableNativePtr, columnInfo.turniDisponibiliIndex, rowIndex);
        // Cleared even when the source list is null, so a null list leaves the stored one empty.
        LinkView.nativeClear(turniDisponibiliNativeLinkViewPtr);
        RealmList<RealmInt> turniDisponibiliList = ((StatoGeneraleTavoloItemRealmProxyInterface) object).realmGet$turniDisponibili();
        if (turniDisponibiliList != null) {
            for (RealmInt turniDisponibiliItem : turniDisponibiliList) {
                Long cacheItemIndexturniDisponibili = cache.get(turniDisponibiliItem);
                if (cacheItemIndexturniDisponibili == null) {
                    cacheItemIndexturniDisponibili = RealmIntRealmProxy.insertOrUpdate(realm, turniDisponibiliItem, cache);
                }
                LinkView.nativeAdd(turniDisponibiliNativeLinkViewPtr, cacheItemIndexturniDisponibili.longValue());
            }
        }
        long turniServitiNativeLinkViewPtr = Table.nativeGetLinkView(tableNativePtr, columnInfo.turniServitiIndex, rowIndex);
        LinkView.nativeClear(turniServitiNativeLinkViewPtr);
        RealmList<RealmInt> turniServitiList = ((StatoGeneraleTavoloItemRealmProxyInterface) object).realmGet$turniServiti();
        if (turniServitiList != null) {
            for (RealmInt turniServitiItem : turniServitiList) {
                Long cacheItemIndexturniServiti = cache.get(turniServitiItem);
                if (cacheItemIndexturniServiti == null) {
                    cacheItemIndexturniServiti = RealmIntRealmProxy.insertOrUpdate(realm, turniServitiItem, cache);
                }
                LinkView.nativeAdd(turniServitiNativeLinkViewPtr, cacheItemIndexturniServiti.longValue());
            }
        }
        Table.nativeSetDouble(tableNativePtr, columnInfo.totaleOrdinazioniIndex, rowIndex, ((StatoGeneraleTavoloItemRealmProxyInterface)object).realmGet$totaleOrdinazioni(), false);
        StatoTavoloItem statoTavoloObj = ((StatoGeneraleTavoloItemRealmProxyInterface) object).realmGet$statoTavolo();
        if (statoTavoloObj != null) {
            Long cachestatoTavolo = cache.get(statoTavoloObj);
            if (cachestatoTavolo == null) {
                cachestatoTavolo = StatoTavoloItemRealmProxy.insertOrUpdate(realm, statoTavoloObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.statoTavoloIndex, rowIndex, cachestatoTavolo, false);
        } else {
            // Unlike insert, a missing link is actively cleared, since the reused row may still
            // hold an old one.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.statoTavoloIndex, rowIndex);
        }
        java.util.Date inizioServizio = ((StatoGeneraleTavoloItemRealmProxyInterface)object).realmGet$inizioServizio();
        if (inizioServizio != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.inizioServizioIndex, rowIndex, inizioServizio.getTime(), false);
        } else {
            // Likewise a null date is stored as null instead of being skipped.
            Table.nativeSetNull(tableNativePtr, columnInfo.inizioServizioIndex, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.numeroCopertiServitiIndex, rowIndex, ((StatoGeneraleTavoloItemRealmProxyInterface)object).realmGet$numeroCopertiServiti(), false);
        Number statoTavoloIdValue = ((StatoGeneraleTavoloItemRealmProxyInterface)object).realmGet$statoTavoloId();
        if (statoTavoloIdValue != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.statoTavoloIdIndex, rowIndex, statoTavoloIdValue.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.statoTavoloIdIndex, rowIndex, false);
        }
        PrenotazioneItem prenotazioneObj = ((StatoGeneraleTavoloItemRealmProxyInterface) object).realmGet$prenotazione();
        if (prenotazioneObj != null) {
            Long cacheprenotazione = cache.get(prenotazioneObj);
            if (cacheprenotazione == null) {
                cacheprenotazione = PrenotazioneItemRealmProxy.insertOrUpdate(realm, prenotazioneObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.prenotazioneIndex, rowIndex, cacheprenotazione, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.prenotazioneIndex, rowIndex);
        }
        return rowIndex;
    }

    /**
     * Bulk form of insertOrUpdate, with the same skip rules for cached and same-file managed
     * objects as the bulk insert.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(StatoGeneraleTavoloItem.class);
        long tableNativePtr = table.getNativePtr();
        StatoGeneraleTavoloItemColumnInfo columnInfo = (StatoGeneraleTavoloItemColumnInfo) realm.schema.getColumnInfo(StatoGeneraleTavoloItem.class);
        long pkColumnIndex = table.getPrimaryKey();
        StatoGeneraleTavoloItem object = null;
        while (objects.hasNext()) {
            object = (StatoGeneraleTavoloItem) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                long rowIndex = Table.NO_MATCH;
                Integer primaryKeyValue = ((StatoGeneraleTavoloItemRealmProxyInterface) object).realmGet$idTavolo();
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((StatoGeneraleTavoloItemRealmProxyInterface) object).realmGet$idTavolo());
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(realm.sharedRealm, table, ((StatoGeneraleTavoloItemRealmProxyInterface)object).realmGet$idTavolo());
                }
                cache.put(object, rowIndex);
                Table.nativeSetLong(tableNativePtr, columnInfo.turnoServitoIndex, rowIndex, ((StatoGeneraleTavoloItemRealmProxyInterface)object).realmGet$turnoServito(), false);
                long turniDisponibiliNativeLinkViewPtr = Table.nativeGetLinkView(tableNativePtr, columnInfo.turniDisponibiliIndex, rowIndex);
                LinkView.nativeClear(turniDisponibiliNativeLinkViewPtr);
                RealmList<RealmInt> turniDisponibiliList = ((StatoGeneraleTavoloItemRealmProxyInterface) object).realmGet$turniDisponibili();
                if (turniDisponibiliList != null) {
                    for (RealmInt turniDisponibiliItem : turniDisponibiliList) {
                        Long cacheItemIndexturniDisponibili = cache.get(turniDisponibiliItem);
                        if (cacheItemIndexturniDisponibili == null) {
                            cacheItemIndexturniDisponibili = RealmIntRealmProxy.insertOrUpdate(realm, turniDisponibiliItem, cache);
                        }
                        LinkView.nativeAdd(turniDisponibiliNativeLinkViewPtr, cacheItemIndexturniDisponibili.longValue());
                    }
                }
                long turniServitiNativeLinkViewPtr = Table.nativeGetLinkView(tableNativePtr, columnInfo.turniServitiIndex, rowIndex);
                LinkView.nativeClear(turniServitiNativeLinkViewPtr);
                RealmList<RealmInt> turniServitiList = ((StatoGeneraleTavoloItemRealmProxyInterface) object).realmGet$turniServiti();
                if (turniServitiList != null) {
                    for (RealmInt turniServitiItem : turniServitiList) {
                        Long cacheItemIndexturniServiti = cache.get(turniServitiItem);
                        if (cacheItemIndexturniServiti == null) {
                            cacheItemIndexturniServiti = RealmIntRealmProxy.insertOrUpdate(realm, turniServitiItem, cache);
                        }
                        LinkView.nativeAdd(turniServitiNativeLinkViewPtr, cacheItemIndexturniServiti.longValue());
                    }
                }
                Table.nativeSetDouble(tableNativePtr, columnInfo.totaleOrdinazioniIndex, rowIndex, ((StatoGeneraleTavoloItemRealmProxyInterface)object).realmGet$totaleOrdinazioni(), false);
                StatoTavoloItem statoTavoloObj = ((StatoGeneraleTavoloItemRealmProxyInterface) object).realmGet$statoTavolo();
                if (statoTavoloObj != null) {
                    Long cachestatoTavolo = cache.get(statoTavoloObj);
                    if (cachestatoTavolo == null) {
                        cachestatoTavolo = StatoTavoloItemRealmProxy.insertOrUpdate(realm, statoTavoloObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.statoTavoloIndex, rowIndex, cachestatoTavolo, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.statoTavoloIndex, rowIndex);
                }
                java.util.Date inizioServizio = ((StatoGeneraleTavoloItemRealmProxyInterface)object).realmGet$inizioServizio();
                if (inizioServizio != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.inizioServizioIndex, rowIndex, inizioServizio.getTime(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.inizioServizioIndex, rowIndex, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.numeroCopertiServitiIndex, rowIndex, ((StatoGeneraleTavoloItemRealmProxyInterface)object).realmGet$numeroCopertiServiti(), false);
                Number statoTavoloIdValue = ((StatoGeneraleTavoloItemRealmProxyInterface)object).realmGet$statoTavoloId();
                if (statoTavoloIdValue != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.statoTavoloIdIndex, rowIndex, statoTavoloIdValue.longValue(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.statoTavoloIdIndex, rowIndex, false);
                }
                PrenotazioneItem prenotazioneObj = ((StatoGeneraleTavoloItemRealmProxyInterface) object).realmGet$prenotazione();
                if (prenotazioneObj != null) {
                    Long cacheprenotazione = cache.get(prenotazioneObj);
                    if (cacheprenotazione == null) {
                        cacheprenotazione = PrenotazioneItemRealmProxy.insertOrUpdate(realm, prenotazioneObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.prenotazioneIndex, rowIndex, cacheprenotazione, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.prenotazioneIndex, rowIndex);
                }
            }
        }
    }

    /**
     * Builds an unmanaged copy of realmObject, following links and lists down to maxDepth. The
     * cache maps each managed object to its copy and the shallowest depth at which it was copied,
     * so an object reached twice becomes one copy and cycles end.
     */
    public static StatoGeneraleTavoloItem createDetachedCopy(StatoGeneraleTavoloItem realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        StatoGeneraleTavoloItem unmanagedObject;
        // Beyond the depth limit, or for a null link, the result is null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        if (cachedObject != null) {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (StatoGeneraleTavoloItem) cachedObject.object;
            }
            // Seen before only at a greater depth: the same copy is reused but refilled from this
            // shallower depth. First reached at depth 2 with maxDepth 2, its lists were set to
            // null; reached again at depth 1, they are rebuilt with copies.
            unmanagedObject = (StatoGeneraleTavoloItem) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        } else {
            unmanagedObject = new StatoGeneraleTavoloItem();
            // Cached before its fields are filled, so a cycle back to this object returns the copy
            // in progress.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        }
        ((StatoGeneraleTavoloItemRealmProxyInterface) unmanagedObject).realmSet$turnoServito(((StatoGeneraleTavoloItemRealmProxyInterface) realmObject).realmGet$turnoServito());
        // At the limit the lists are set to null rather than empty: an object copied at depth 1
        // with maxDepth 1 gets null lists, while one at depth 0 gets its lists filled with items
        // copied at depth 1.
        if (currentDepth == maxDepth) {
            ((StatoGeneraleTavoloItemRealmProxyInterface) unmanagedObject).realmSet$turniDisponibili(null);
        } else {
            RealmList<RealmInt> managedturniDisponibiliList = ((StatoGeneraleTavoloItemRealmProxyInterface) realmObject).realmGet$turniDisponibili();
            RealmList<RealmInt> unmanagedturniDisponibiliList = new RealmList<RealmInt>();
            ((StatoGeneraleTavoloItemRealmProxyInterface) unmanagedObject).realmSet$turniDisponibili(unmanagedturniDisponibiliList);
            // List items and linked objects are copied one level deeper; the linked proxies apply
            // their own depth check.
            int nextDepth = currentDepth + 1;
            int size = managedturniDisponibiliList.size();
            for (int i = 0; i < size; i++) {
                RealmInt item = RealmIntRealmProxy.createDetachedCopy(managedturniDisponibiliList.get(i), nextDepth, maxDepth, cache);
                unmanagedturniDisponibiliList.add(item);
            }
        }
        if (currentDepth == maxDepth) {
            ((StatoGeneraleTavoloItemRealmProxyInterface) unmanagedObject).realmSet$turniServiti(null);
        } else {
            RealmList<RealmInt> managedturniServitiList = ((StatoGeneraleTavoloItemRealmProxyInterface) realmObject).realmGet$turniServiti();
            RealmList<RealmInt> unmanagedturniServitiList = new RealmList<RealmInt>();
            ((StatoGeneraleTavoloItemRealmProxyInterface) unmanagedObject).realmSet$turniServiti(unmanagedturniServitiList);
            int nextDepth = currentDepth + 1;
            int size = managedturniServitiList.size();
            for (int i = 0; i < size; i++) {
                RealmInt item = RealmIntRealmProxy.createDetachedCopy(managedturniServitiList.get(i), nextDepth, maxDepth, cache);
                unmanagedturniServitiList.add(item);
            }
        }
        ((StatoGeneraleTavoloItemRealmProxyInterface) unmanagedObject).realmSet$totaleOrdinazioni(((StatoGeneraleTavoloItemRealmProxyInterface) realmObject).realmGet$totaleOrdinazioni());

        // Deep copy of statoTavolo
        ((StatoGeneraleTavoloItemRealmProxyInterface) unmanagedObject).realmSet$statoTavolo(StatoTavoloItemRealmProxy.createDetachedCopy(((StatoGeneraleTavoloItemRealmProxyInterface) realmObject).realmGet$statoTavolo(), currentDepth + 1, maxDepth, cache));
        ((StatoGeneraleTavoloItemRealmProxyInterface) unmanagedObject).realmSet$inizioServizio(((StatoGeneraleTavoloItemRealmProxyInterface) realmObject).realmGet$inizioServizio());
        ((StatoGeneraleTavoloItemRealmProxyInterface) unmanagedObject).realmSet$numeroCopertiServiti(((StatoGeneraleTavoloItemRealmProxyInterface) realmObject).realmGet$numeroCopertiServiti());
        ((StatoGeneraleTavoloItemRealmProxyInterface) unmanagedObject).realmSet$idTavolo(((StatoGeneraleTavoloItemRealmProxyInterface) realmObject).realmGet$idTavolo());
        ((StatoGeneraleTavoloItemRealmProxyInterface) unmanagedObject).realmSet$statoTavoloId(((StatoGeneraleTavoloItemRealmProxyInterface) realmObject).realmGet$statoTavoloId());

        // Deep copy of prenotazione
        ((StatoGeneraleTavoloItemRealmProxyInterface) unmanagedObject).realmSet$prenotazione(PrenotazioneItemRealmProxy.createDetachedCopy(((StatoGeneraleTavoloItemRealmProxyInterface) realmObject).realmGet$prenotazione(), currentDepth + 1, maxDepth, cache));

        return unmanagedObject;
    }

    /**
     * Overwrites an existing managed row from newObject: plain fields are set directly, lists are
     * cleared and refilled, and links are set or cleared. Nested objects go through copyOrUpdate
     * with update true, so matching rows of linked classes are updated too; idTavolo is left alone
     * because it selected this row.
     */
    static StatoGeneraleTavoloItem update(Realm realm, StatoGeneraleTavoloItem realmObject, StatoGeneraleTavoloItem newObject, Map<RealmModel, RealmObjectProxy> cache) {
        ((StatoGeneraleTavoloItemRealmProxyInterface) realmObject).realmSet$turnoServito(((StatoGeneraleTavoloItemRealmProxyInterface) newObject).realmGet$turnoServito());
        RealmList<RealmInt> turniDisponibiliList = ((StatoGeneraleTavoloItemRealmProxyInterface) newObject).realmGet$turniDisponibili();
        RealmList<RealmInt> turniDisponibiliRealmList = ((StatoGeneraleTavoloItemRealmProxyInterface) realmObject).realmGet$turniDisponibili();
        // Cleared before refilling, so a null source list leaves the stored list empty.
        turniDisponibiliRealmList.clear();
        if (turniDisponibiliList != null) {
            for (int i = 0; i < turniDisponibiliList.size(); i++) {
                RealmInt turniDisponibiliItem = turniDisponibiliList.get(i);
                RealmInt cacheturniDisponibili = (RealmInt) cache.get(turniDisponibiliItem);
                if (cacheturniDisponibili != null) {
                    turniDisponibiliRealmList.add(cacheturniDisponibili);
                } else {
                    turniDisponibiliRealmList.add(RealmIntRealmProxy.copyOrUpdate(realm, turniDisponibiliList.get(i), true, cache));
                }
            }
        }
        RealmList<RealmInt> turniServitiList = ((StatoGeneraleTavoloItemRealmProxyInterface) newObject).realmGet$turniServiti();
        RealmList<RealmInt> turniServitiRealmList = ((StatoGeneraleTavoloItemRealmProxyInterface) realmObject).realmGet$turniServiti();
        turniServitiRealmList.clear();
        if (turniServitiList != null) {
            for (int i = 0; i < turniServitiList.size(); i++) {
                RealmInt turniServitiItem = turniServitiList.get(i);
                RealmInt cacheturniServiti = (RealmInt) cache.get(turniServitiItem);
                if (cacheturniServiti != null) {
                    turniServitiRealmList.add(cacheturniServiti);
                } else {
                    turniServitiRealmList.add(RealmIntRealmProxy.copyOrUpdate(realm, turniServitiList.get(i), true, cache));
                }
            }
        }
        ((StatoGeneraleTavoloItemRealmProxyInterface) realmObject).realmSet$totaleOrdinazioni(((StatoGeneraleTavoloItemRealmProxyInterface) newObject).realmGet$totaleOrdinazioni());
        StatoTavoloItem statoTavoloObj = ((StatoGeneraleTavoloItemRealmProxyInterface) newObject).realmGet$statoTavolo();
        if (statoTavoloObj != null) {
            StatoTavoloItem cachestatoTavolo = (StatoTavoloItem) cache.get(statoTavoloObj);
            if (cachestatoTavolo != null) {
                ((StatoGeneraleTavoloItemRealmProxyInterface) realmObject).realmSet$statoTavolo(cachestatoTavolo);
            } else {
                ((StatoGeneraleTavoloItemRealmProxyInterface) realmObject).realmSet$statoTavolo(StatoTavoloItemRealmProxy.copyOrUpdate(realm, statoTavoloObj, true, cache));
            }
        } else {
            ((StatoGeneraleTavoloItemRealmProxyInterface) realmObject).realmSet$statoTavolo(null);
        }
        ((StatoGeneraleTavoloItemRealmProxyInterface) realmObject).realmSet$inizioServizio(((StatoGeneraleTavoloItemRealmProxyInterface) newObject).realmGet$inizioServizio());
        ((StatoGeneraleTavoloItemRealmProxyInterface) realmObject).realmSet$numeroCopertiServiti(((StatoGeneraleTavoloItemRealmProxyInterface) newObject).realmGet$numeroCopertiServiti());
        ((StatoGeneraleTavoloItemRealmProxyInterface) realmObject).realmSet$statoTavoloId(((StatoGeneraleTavoloItemRealmProxyInterface) newObject).realmGet$statoTavoloId());
        PrenotazioneItem prenotazioneObj = ((StatoGeneraleTavoloItemRealmProxyInterface) newObject).realmGet$prenotazione();
        if (prenotazioneObj != null) {
            PrenotazioneItem cacheprenotazione = (PrenotazioneItem) cache.get(prenotazioneObj);
            if (cacheprenotazione != null) {
                ((StatoGeneraleTavoloItemRealmProxyInterface) realmObject).realmSet$prenotazione(cacheprenotazione);
            } else {
                ((StatoGeneraleTavoloItemRealmProxyInterface) realmObject).realmSet$prenotazione(PrenotazioneItemRealmProxy.copyOrUpdate(realm, prenotazioneObj, true, cache));
            }
        } else {
            ((StatoGeneraleTavoloItemRealmProxyInterface) realmObject).realmSet$prenotazione(null);
        }
        return realmObject;
    }

    /**
     * Describes the row for logging: plain values are printed as is, lists as their size and links
     * only as the class name or null, e.g. StatoGeneraleTavoloItem =
     * proxy[{turnoServito:2},{turniDisponibili:RealmList<RealmInt>[3]},...].
     */
    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // An object whose row was deleted or whose Realm was closed prints as Invalid object
        // instead of failing in the getters.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("StatoGeneraleTavoloItem = proxy[");
        stringBuilder.append("{turnoServito:");
        stringBuilder.append(realmGet$turnoServito());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{turniDisponibili:");
        stringBuilder.append("RealmList<RealmInt>[").append(realmGet$turniDisponibili().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{turniServiti:");
        stringBuilder.append("RealmList<RealmInt>[").append(realmGet$turniServiti().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{totaleOrdinazioni:");
        stringBuilder.append(realmGet$totaleOrdinazioni());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{statoTavolo:");
        stringBuilder.append(realmGet$statoTavolo() != null ? "StatoTavoloItem" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{inizioServizio:");
        stringBuilder.append(realmGet$inizioServizio() != null ? realmGet$inizioServizio() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{numeroCopertiServiti:");
        stringBuilder.append(realmGet$numeroCopertiServiti());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{idTavolo:");
        stringBuilder.append(realmGet$idTavolo());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{statoTavoloId:");
        stringBuilder.append(realmGet$statoTavoloId() != null ? realmGet$statoTavoloId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{prenotazione:");
        stringBuilder.append(realmGet$prenotazione() != null ? "PrenotazioneItem" : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Exposes the binding so the setters and copy helpers can check which Realm owns an object and
     * read its row index, as they do throughout this class.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

}

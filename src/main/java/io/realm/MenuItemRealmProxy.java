/*
 * Binds the MenuItem model to one row of the class_MenuItem table. Each realmGet$ and realmSet$
 * accessor reads or writes a column of that row through the ProxyState's Row, using column
 * positions held in MenuItemColumnInfo. Static helpers cover the rest of an object's life:
 * building and checking the table schema, creating or updating objects from a JSONObject or a
 * streaming JsonReader, copying unmanaged objects in, bulk inserts through native table calls, and
 * detached copies down to a chosen depth. The two link lists, dettagliMenu and regoleMenu, are
 * passed on to DettagliMenuItemRealmProxy and MenuRegoleItemRealmProxy, with one identity cache
 * per operation so that an object reached twice is handled once. Setters run in two modes chosen
 * by ProxyState.isUnderConstruction(), and the primary key iD is fixed once its row exists.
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
 * Instances are made with the package-private no-argument constructor, after the caller has filled
 * the object context with the target row (see createOrUpdateUsingJsonObject and copyOrUpdate).
 * From then on, every accessor goes to the database row instead of to the bean's own fields.
 */
public class MenuItemRealmProxy extends it.caldetec.easypos.data.db.beans.MenuItem
    implements RealmObjectProxy, MenuItemRealmProxyInterface {

    /**
     * Maps each model field to its column position in class_MenuItem. Positions are looked up by
     * column name, so they stay correct even if the file orders its columns differently from
     * FIELD_NAMES. Every accessor and every native write in this class indexes rows through these
     * values.
     */
    static final class MenuItemColumnInfo extends ColumnInfo {
        /**
         * One long per model field, 17 in all, each holding the column position of the field named
         * in its prefix. The table constructor fills them, and copy(src, dst) copies them.
         */
        long backColorIndex;
        long modoGestioneIndex;
        long descrizioneIndex;
        long isAttivoIndex;
        long isMenuControllatoIndex;
        long isUtilizzaComposizioniIndex;
        long tipoIndex;
        long isApplicaPrezzoVariazioneDiminuzioneIndex;
        long iDIndex;
        long foreColorIndex;
        long isApplicaPrezzoVariazioneAggiuntaIndex;
        /**
         * LIST column holding links to DettagliMenuItem rows. It is read as a LinkView, not as a
         * scalar value.
         */
        long dettagliMenuIndex;
        long isUtilizzaFormatiIndex;
        /**
         * LIST column holding links to MenuRegoleItem rows, handled the same way as
         * dettagliMenuIndex.
         */
        long regoleMenuIndex;
        long isVisibileSoftwareIndex;
        /**
         * The two DATE columns are both nullable, which matches the null handling in their getters
         * and setters.
         */
        long dataOraIniVisSoftwareIndex;
        long dataOraFinVisSoftwareIndex;

        /**
         * Resolves every column position once from a live table. Only the table is used for the
         * name lookups; the realm argument is not read here.
         */
        MenuItemColumnInfo(SharedRealm realm, Table table) {
            // 17 is the number of addColumnDetails calls below, and also the exact column count
            // validateTable accepts when extra columns are not allowed.
            super(17);
            // addColumnDetails takes the column name and its expected RealmFieldType and returns
            // the position stored in the field. Each type passed here matches the type
            // validateTable checks for the same name.
            this.backColorIndex = addColumnDetails(table, "backColor", RealmFieldType.INTEGER);
            this.modoGestioneIndex = addColumnDetails(table, "modoGestione", RealmFieldType.INTEGER);
            this.descrizioneIndex = addColumnDetails(table, "descrizione", RealmFieldType.STRING);
            this.isAttivoIndex = addColumnDetails(table, "isAttivo", RealmFieldType.BOOLEAN);
            this.isMenuControllatoIndex = addColumnDetails(table, "isMenuControllato", RealmFieldType.BOOLEAN);
            this.isUtilizzaComposizioniIndex = addColumnDetails(table, "isUtilizzaComposizioni", RealmFieldType.BOOLEAN);
            this.tipoIndex = addColumnDetails(table, "tipo", RealmFieldType.INTEGER);
            this.isApplicaPrezzoVariazioneDiminuzioneIndex = addColumnDetails(table, "isApplicaPrezzoVariazioneDiminuzione", RealmFieldType.BOOLEAN);
            // iD is the primary-key column. validateTable compares this position with
            // table.getPrimaryKey().
            this.iDIndex = addColumnDetails(table, "iD", RealmFieldType.INTEGER);
            this.foreColorIndex = addColumnDetails(table, "foreColor", RealmFieldType.INTEGER);
            this.isApplicaPrezzoVariazioneAggiuntaIndex = addColumnDetails(table, "isApplicaPrezzoVariazioneAggiunta", RealmFieldType.BOOLEAN);
            this.dettagliMenuIndex = addColumnDetails(table, "dettagliMenu", RealmFieldType.LIST);
            this.isUtilizzaFormatiIndex = addColumnDetails(table, "isUtilizzaFormati", RealmFieldType.BOOLEAN);
            this.regoleMenuIndex = addColumnDetails(table, "regoleMenu", RealmFieldType.LIST);
            this.isVisibileSoftwareIndex = addColumnDetails(table, "isVisibileSoftware", RealmFieldType.BOOLEAN);
            this.dataOraIniVisSoftwareIndex = addColumnDetails(table, "dataOraIniVisSoftware", RealmFieldType.DATE);
            this.dataOraFinVisSoftwareIndex = addColumnDetails(table, "dataOraFinVisSoftware", RealmFieldType.DATE);
        }

        /**
         * Copy constructor used by copy(boolean). The base class takes the mutability flag, then
         * copy(src, this) fills in the 17 positions from src.
         */
        MenuItemColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        /**
         * Returns a new MenuItemColumnInfo holding the same positions, mutable or not as
         * requested.
         */
        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new MenuItemColumnInfo(this, mutable);
        }

        /**
         * Copies the 17 positions field by field. A position field added to this class also has to
         * be listed here, or copies would keep the default 0 for it.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            // Both arguments must be MenuItemColumnInfo instances; anything else fails with
            // ClassCastException on these casts.
            final MenuItemColumnInfo src = (MenuItemColumnInfo) rawSrc;
            final MenuItemColumnInfo dst = (MenuItemColumnInfo) rawDst;
            dst.backColorIndex = src.backColorIndex;
            dst.modoGestioneIndex = src.modoGestioneIndex;
            dst.descrizioneIndex = src.descrizioneIndex;
            dst.isAttivoIndex = src.isAttivoIndex;
            dst.isMenuControllatoIndex = src.isMenuControllatoIndex;
            dst.isUtilizzaComposizioniIndex = src.isUtilizzaComposizioniIndex;
            dst.tipoIndex = src.tipoIndex;
            dst.isApplicaPrezzoVariazioneDiminuzioneIndex = src.isApplicaPrezzoVariazioneDiminuzioneIndex;
            dst.iDIndex = src.iDIndex;
            dst.foreColorIndex = src.foreColorIndex;
            dst.isApplicaPrezzoVariazioneAggiuntaIndex = src.isApplicaPrezzoVariazioneAggiuntaIndex;
            dst.dettagliMenuIndex = src.dettagliMenuIndex;
            dst.isUtilizzaFormatiIndex = src.isUtilizzaFormatiIndex;
            dst.regoleMenuIndex = src.regoleMenuIndex;
            dst.isVisibileSoftwareIndex = src.isVisibileSoftwareIndex;
            dst.dataOraIniVisSoftwareIndex = src.dataOraIniVisSoftwareIndex;
            dst.dataOraFinVisSoftwareIndex = src.dataOraFinVisSoftwareIndex;
        }
    }

    /**
     * Column positions for this object's table, taken from the object context in
     * realm$injectObjectContext. Every getter and setter depends on it being set.
     */
    private MenuItemColumnInfo columnInfo;
    /**
     * Holds the Realm, the Row and the construction-time flags for this object. It stays null
     * until realm$injectObjectContext runs, and that method treats null as "not yet injected".
     */
    private ProxyState<it.caldetec.easypos.data.db.beans.MenuItem> proxyState;
    /**
     * Lazily built wrapper around the dettagliMenu link list. realmGet$dettagliMenu reuses it, so
     * repeated calls on one proxy return the same RealmList instance.
     */
    private RealmList<it.caldetec.easypos.data.db.beans.DettagliMenuItem> dettagliMenuRealmList;
    /**
     * Lazily built wrapper around the regoleMenu link list, cached the same way as
     * dettagliMenuRealmList.
     */
    private RealmList<it.caldetec.easypos.data.db.beans.MenuRegoleItem> regoleMenuRealmList;
    /**
     * Names of the 17 persisted fields, in the same order as MenuItemColumnInfo's fields and the
     * schema built by createRealmObjectSchema. getFieldNames returns this list.
     */
    private static final List<String> FIELD_NAMES;
    static {
        List<String> fieldNames = new ArrayList<String>();
        fieldNames.add("backColor");
        fieldNames.add("modoGestione");
        fieldNames.add("descrizione");
        fieldNames.add("isAttivo");
        fieldNames.add("isMenuControllato");
        fieldNames.add("isUtilizzaComposizioni");
        fieldNames.add("tipo");
        fieldNames.add("isApplicaPrezzoVariazioneDiminuzione");
        fieldNames.add("iD");
        fieldNames.add("foreColor");
        fieldNames.add("isApplicaPrezzoVariazioneAggiunta");
        fieldNames.add("dettagliMenu");
        fieldNames.add("isUtilizzaFormati");
        fieldNames.add("regoleMenu");
        fieldNames.add("isVisibileSoftware");
        fieldNames.add("dataOraIniVisSoftware");
        fieldNames.add("dataOraFinVisSoftware");
        // The list is wrapped read-only, so callers of getFieldNames cannot change the shared
        // static list.
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    /**
     * Requires proxyState to be set already, which realm$injectObjectContext does from the object
     * context. Marking construction finished moves the setters off their under-construction
     * branch, which writes defaults or ignores them, and onto the normal path that checks the
     * Realm and writes the row.
     */
    MenuItemRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Takes the Realm, Row, column info and construction flags for this new proxy from the object
     * context. Callers here fill that context with objectContext.set just before new
     * MenuItemRealmProxy() and clear it in a finally block, so the context holds the right row
     * while this runs.
     */
    @Override
    @SuppressWarnings("cast")
    public void realm$injectObjectContext() {
        // Runs once per instance. A second call finds proxyState already set and keeps the first
        // row binding.
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        // The cast expects the context to hold MenuItem's column info, which the callers here
        // supply with realm.schema.getColumnInfo(MenuItem.class). Column info of another class
        // would throw ClassCastException.
        this.columnInfo = (MenuItemColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<it.caldetec.easypos.data.db.beans.MenuItem>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // acceptDefaultValue decides whether setter calls made while the object is still under
        // construction write to the row. Callers that wrap an existing row pass false, so those
        // calls cannot overwrite stored data.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        // Names of fields whose construction-time assignment must be skipped. The list setters
        // check it; for example, createOrUpdateUsingJsonObject excludes lists that its JSON fills
        // itself.
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Getter pattern used by the scalar fields: checkIfValid runs first, so an invalid Realm fails
     * before the row is touched. The INTEGER column is then read as a long and narrowed to int.
     */
    @Override
    @SuppressWarnings("cast")
    public int realmGet$backColor() {
        proxyState.getRealm$realm().checkIfValid();
        // Values written through realmSet$backColor come from an int, so the narrowing cast
        // returns them unchanged. A wider stored value would keep only its low 32 bits; for
        // example, 4294967297 (2^32 + 1) reads back as 1.
        return (int) proxyState.getRow$realm().getLong(columnInfo.backColorIndex);
    }

    /**
     * Setters work in two modes. While the proxy is under construction, the value counts as a
     * field default: it is dropped if the context said not to accept defaults, and otherwise
     * written straight to the table with the default flag set. After construction, the Realm is
     * checked and the row is written normally.
     */
    @Override
    public void realmSet$backColor(int value) {
        if (proxyState.isUnderConstruction()) {
            // acceptDefaultValue is false when an existing row is being wrapped (the update
            // paths), so setter calls made during construction cannot overwrite stored values.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // Writes through the Table, using the row index and a final true flag that marks the
            // value as a default. The Realm validity check does not run on this branch.
            row.getTable().setLong(columnInfo.backColorIndex, row.getIndex(), value, true);
            return;
        }

        // Normal path: the Realm must still be valid before the row is written.
        proxyState.getRealm$realm().checkIfValid();
        // The int is widened to long because INTEGER columns are accessed as long values.
        proxyState.getRow$realm().setLong(columnInfo.backColorIndex, (long) value);
    }

    /**
     * Same read as realmGet$backColor, for the modoGestione INTEGER column.
     */
    @Override
    @SuppressWarnings("cast")
    public int realmGet$modoGestione() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.modoGestioneIndex);
    }

    /**
     * Same two-mode write as realmSet$backColor, for modoGestione.
     */
    @Override
    public void realmSet$modoGestione(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.modoGestioneIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.modoGestioneIndex, (long) value);
    }

    /**
     * descrizione is a nullable STRING column, so this getter may return null.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$descrizione() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.descrizioneIndex);
    }

    /**
     * Unlike the primitive setters, this one accepts null and stores it as a null cell in both
     * modes.
     */
    @Override
    public void realmSet$descrizione(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // Null is written with setNull, not setString, on both the Table path (default value)
            // and the Row path (normal write).
            if (value == null) {
                row.getTable().setNull(columnInfo.descrizioneIndex, row.getIndex(), true);
                return;
            } else {
                row.getTable().setString(columnInfo.descrizioneIndex, row.getIndex(), value, true);
                return;
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        // Normal-path mirror of the branch above: null clears the cell, and any other value
        // replaces the stored text.
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.descrizioneIndex);
            return;
        } else {
            proxyState.getRow$realm().setString(columnInfo.descrizioneIndex, value);
            return;
        }
    }

    /**
     * BOOLEAN getter: the same validity check, then a direct boolean read. The column is
     * non-nullable, so there is no null case.
     */
    @Override
    @SuppressWarnings("cast")
    public boolean realmGet$isAttivo() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isAttivoIndex);
    }

    /**
     * isAttivo is one of only two indexed columns, the other being iD (see
     * createRealmObjectSchema). Writes to it use the same two-mode path as the other booleans.
     */
    @Override
    public void realmSet$isAttivo(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.isAttivoIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.isAttivoIndex, value);
    }

    /**
     * Boolean read for isMenuControllato, following the realmGet$isAttivo pattern.
     */
    @Override
    @SuppressWarnings("cast")
    public boolean realmGet$isMenuControllato() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isMenuControllatoIndex);
    }

    /**
     * Two-mode write for isMenuControllato. A construction-time call is ignored when
     * acceptDefaultValue is false.
     */
    @Override
    public void realmSet$isMenuControllato(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.isMenuControllatoIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.isMenuControllatoIndex, value);
    }

    /**
     * Boolean read for isUtilizzaComposizioni, checked against a valid Realm first.
     */
    @Override
    @SuppressWarnings("cast")
    public boolean realmGet$isUtilizzaComposizioni() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isUtilizzaComposizioniIndex);
    }

    /**
     * Two-mode write for isUtilizzaComposizioni, the same as the other boolean setters.
     */
    @Override
    public void realmSet$isUtilizzaComposizioni(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.isUtilizzaComposizioniIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.isUtilizzaComposizioniIndex, value);
    }

    /**
     * INTEGER read for tipo, narrowed to int as for backColor.
     */
    @Override
    @SuppressWarnings("cast")
    public int realmGet$tipo() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.tipoIndex);
    }

    /**
     * Two-mode write for tipo. The int is stored widened to a long.
     */
    @Override
    public void realmSet$tipo(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.tipoIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.tipoIndex, (long) value);
    }

    /**
     * Boolean read for isApplicaPrezzoVariazioneDiminuzione.
     */
    @Override
    @SuppressWarnings("cast")
    public boolean realmGet$isApplicaPrezzoVariazioneDiminuzione() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isApplicaPrezzoVariazioneDiminuzioneIndex);
    }

    /**
     * Two-mode write for isApplicaPrezzoVariazioneDiminuzione.
     */
    @Override
    public void realmSet$isApplicaPrezzoVariazioneDiminuzione(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.isApplicaPrezzoVariazioneDiminuzioneIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.isApplicaPrezzoVariazioneDiminuzioneIndex, value);
    }

    /**
     * Reads the primary key. Its value is fixed when the row is created: copy and
     * createOrUpdateUsingJsonObject pass it to createObjectInternal.
     */
    @Override
    @SuppressWarnings("cast")
    public int realmGet$iD() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.iDIndex);
    }

    /**
     * The primary key is never written through this setter. During construction the call is
     * ignored whatever acceptDefaultValue says, because the key was already supplied when the row
     * was created. On a constructed proxy it throws RealmException.
     */
    @Override
    public void realmSet$iD(int value) {
        if (proxyState.isUnderConstruction()) {
            // This is the primary key
            return;
        }

        // The validity check runs first, so on an invalid Realm the caller sees that failure
        // instead of the primary-key message.
        proxyState.getRealm$realm().checkIfValid();
        throw new RealmException("Primary key field 'iD' cannot be changed after object was created.");
    }

    /**
     * INTEGER read for foreColor, narrowed to int.
     */
    @Override
    @SuppressWarnings("cast")
    public int realmGet$foreColor() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.foreColorIndex);
    }

    /**
     * Two-mode write for foreColor, the same as realmSet$backColor.
     */
    @Override
    public void realmSet$foreColor(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.foreColorIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.foreColorIndex, (long) value);
    }

    /**
     * Boolean read for isApplicaPrezzoVariazioneAggiunta.
     */
    @Override
    @SuppressWarnings("cast")
    public boolean realmGet$isApplicaPrezzoVariazioneAggiunta() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isApplicaPrezzoVariazioneAggiuntaIndex);
    }

    /**
     * Two-mode write for isApplicaPrezzoVariazioneAggiunta.
     */
    @Override
    public void realmSet$isApplicaPrezzoVariazioneAggiunta(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.isApplicaPrezzoVariazioneAggiuntaIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.isApplicaPrezzoVariazioneAggiuntaIndex, value);
    }

    /**
     * Returns the live list of linked DettagliMenuItem objects. The first call wraps the row's
     * LinkView in a RealmList and caches it in dettagliMenuRealmList. Later calls run the validity
     * check, then return that same instance.
     */
    @Override
    @SuppressWarnings("cast")
    public RealmList<it.caldetec.easypos.data.db.beans.DettagliMenuItem> realmGet$dettagliMenu() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (dettagliMenuRealmList != null) {
            return dettagliMenuRealmList;
        } else {
            // getLinkList gives the native link list of this row's dettagliMenu column. The
            // RealmList built on it reads and writes that column directly.
            LinkView linkView = proxyState.getRow$realm().getLinkList(columnInfo.dettagliMenuIndex);
            dettagliMenuRealmList = new RealmList<it.caldetec.easypos.data.db.beans.DettagliMenuItem>(it.caldetec.easypos.data.db.beans.DettagliMenuItem.class, linkView, proxyState.getRealm$realm());
            return dettagliMenuRealmList;
        }
    }

    /**
     * Replaces the whole dettagliMenu link list. Every element must end up as a managed, valid
     * object of this very Realm instance. An unmanaged list given during construction is first
     * turned into managed objects.
     */
    @Override
    public void realmSet$dettagliMenu(RealmList<it.caldetec.easypos.data.db.beans.DettagliMenuItem> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // createOrUpdateUsingJsonObject puts dettagliMenu in excludeFields when its JSON has
            // that key. A default list assigned during construction is then ignored, and the JSON
            // value is used instead.
            if (proxyState.getExcludeFields$realm().contains("dettagliMenu")) {
                return;
            }
            // An unmanaged list given as a default is rebuilt: null items and already-managed
            // items are kept, and unmanaged items are copied in with copyToRealm. Control then
            // falls through to the write below, using the rebuilt list.
            if (value != null && !value.isManaged()) {
                // The BaseRealm is cast to Realm because copyToRealm is called on it. Any other
                // BaseRealm subtype would fail the cast.
                final Realm realm = (Realm) this.proxyState.getRealm$realm();
                final RealmList<it.caldetec.easypos.data.db.beans.DettagliMenuItem> original = value;
                value = new RealmList<it.caldetec.easypos.data.db.beans.DettagliMenuItem>();
                for (it.caldetec.easypos.data.db.beans.DettagliMenuItem item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        // The write replaces the list: the link list is emptied first, then refilled in the order
        // of value. For example, setting [a, b] on a row that linked [c] leaves exactly [a, b].
        proxyState.getRealm$realm().checkIfValid();
        LinkView links = proxyState.getRow$realm().getLinkList(columnInfo.dettagliMenuIndex);
        links.clear();
        // A null value leaves the list empty, since it was cleared just above.
        if (value == null) {
            return;
        }
        for (RealmModel linkedObject : (RealmList<? extends RealmModel>) value) {
            // Unmanaged or invalid elements are rejected with IllegalArgumentException. The list
            // was already cleared, so an exception partway through leaves it holding only the
            // elements before the rejected one.
            if (!(RealmObject.isManaged(linkedObject) && RealmObject.isValid(linkedObject))) {
                throw new IllegalArgumentException("Each element of 'value' must be a valid managed object.");
            }
            // Realm instances are compared by identity, so an object from another instance of the
            // same file is also rejected.
            if (((RealmObjectProxy)linkedObject).realmGet$proxyState().getRealm$realm() != proxyState.getRealm$realm()) {
                throw new IllegalArgumentException("Each element of 'value' must belong to the same Realm.");
            }
            // Each link is stored as the target's row index in its own table.
            links.add(((RealmObjectProxy)linkedObject).realmGet$proxyState().getRow$realm().getIndex());
        }
    }

    /**
     * Boolean read for isUtilizzaFormati.
     */
    @Override
    @SuppressWarnings("cast")
    public boolean realmGet$isUtilizzaFormati() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isUtilizzaFormatiIndex);
    }

    /**
     * Two-mode write for isUtilizzaFormati.
     */
    @Override
    public void realmSet$isUtilizzaFormati(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.isUtilizzaFormatiIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.isUtilizzaFormatiIndex, value);
    }

    /**
     * Same lazy, cached wrapper as realmGet$dettagliMenu, over the regoleMenu link column and the
     * MenuRegoleItem class.
     */
    @Override
    @SuppressWarnings("cast")
    public RealmList<it.caldetec.easypos.data.db.beans.MenuRegoleItem> realmGet$regoleMenu() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (regoleMenuRealmList != null) {
            return regoleMenuRealmList;
        } else {
            LinkView linkView = proxyState.getRow$realm().getLinkList(columnInfo.regoleMenuIndex);
            regoleMenuRealmList = new RealmList<it.caldetec.easypos.data.db.beans.MenuRegoleItem>(it.caldetec.easypos.data.db.beans.MenuRegoleItem.class, linkView, proxyState.getRealm$realm());
            return regoleMenuRealmList;
        }
    }

    /**
     * Same replace-all write as realmSet$dettagliMenu, for MenuRegoleItem links; the excludeFields
     * key checked here is regoleMenu.
     */
    @Override
    public void realmSet$regoleMenu(RealmList<it.caldetec.easypos.data.db.beans.MenuRegoleItem> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("regoleMenu")) {
                return;
            }
            // Unmanaged defaults are rebuilt with managed copies before control falls through to
            // the write.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) this.proxyState.getRealm$realm();
                final RealmList<it.caldetec.easypos.data.db.beans.MenuRegoleItem> original = value;
                value = new RealmList<it.caldetec.easypos.data.db.beans.MenuRegoleItem>();
                for (it.caldetec.easypos.data.db.beans.MenuRegoleItem item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        // Clears the list, then relinks each element by row index after checking that it is
        // managed, valid and from this Realm instance.
        proxyState.getRealm$realm().checkIfValid();
        LinkView links = proxyState.getRow$realm().getLinkList(columnInfo.regoleMenuIndex);
        links.clear();
        if (value == null) {
            return;
        }
        for (RealmModel linkedObject : (RealmList<? extends RealmModel>) value) {
            if (!(RealmObject.isManaged(linkedObject) && RealmObject.isValid(linkedObject))) {
                throw new IllegalArgumentException("Each element of 'value' must be a valid managed object.");
            }
            if (((RealmObjectProxy)linkedObject).realmGet$proxyState().getRealm$realm() != proxyState.getRealm$realm()) {
                throw new IllegalArgumentException("Each element of 'value' must belong to the same Realm.");
            }
            links.add(((RealmObjectProxy)linkedObject).realmGet$proxyState().getRow$realm().getIndex());
        }
    }

    /**
     * Boolean read for isVisibileSoftware.
     */
    @Override
    @SuppressWarnings("cast")
    public boolean realmGet$isVisibileSoftware() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isVisibileSoftwareIndex);
    }

    /**
     * Two-mode write for isVisibileSoftware.
     */
    @Override
    public void realmSet$isVisibileSoftware(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.isVisibileSoftwareIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.isVisibileSoftwareIndex, value);
    }

    /**
     * Nullable DATE read: isNull is checked first, so an empty cell returns null instead of being
     * passed to getDate.
     */
    @Override
    @SuppressWarnings("cast")
    public Date realmGet$dataOraIniVisSoftware() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().isNull(columnInfo.dataOraIniVisSoftwareIndex) ? null : (java.util.Date) proxyState.getRow$realm().getDate(columnInfo.dataOraIniVisSoftwareIndex);
    }

    /**
     * Mirrors realmSet$descrizione: null becomes setNull, and any other Date is stored with
     * setDate, in both modes.
     */
    @Override
    public void realmSet$dataOraIniVisSoftware(Date value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.dataOraIniVisSoftwareIndex, row.getIndex(), true);
                return;
            } else {
                row.getTable().setDate(columnInfo.dataOraIniVisSoftwareIndex, row.getIndex(), value, true);
                return;
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.dataOraIniVisSoftwareIndex);
            return;
        } else {
            proxyState.getRow$realm().setDate(columnInfo.dataOraIniVisSoftwareIndex, value);
            return;
        }
    }

    /**
     * Same nullable date read as realmGet$dataOraIniVisSoftware, for dataOraFinVisSoftware.
     */
    @Override
    @SuppressWarnings("cast")
    public Date realmGet$dataOraFinVisSoftware() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().isNull(columnInfo.dataOraFinVisSoftwareIndex) ? null : (java.util.Date) proxyState.getRow$realm().getDate(columnInfo.dataOraFinVisSoftwareIndex);
    }

    /**
     * Same null-or-setDate write as realmSet$dataOraIniVisSoftware, for dataOraFinVisSoftware.
     */
    @Override
    public void realmSet$dataOraFinVisSoftware(Date value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.dataOraFinVisSoftwareIndex, row.getIndex(), true);
                return;
            } else {
                row.getTable().setDate(columnInfo.dataOraFinVisSoftwareIndex, row.getIndex(), value, true);
                return;
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.dataOraFinVisSoftwareIndex);
            return;
        } else {
            proxyState.getRow$realm().setDate(columnInfo.dataOraFinVisSoftwareIndex, value);
            return;
        }
    }

    /**
     * Adds the MenuItem class to realmSchema if it is absent, then returns it. An existing entry
     * is returned as is, without its fields being compared. The linked classes are created first
     * when missing, so that the LIST fields can refer to them.
     */
    @SuppressWarnings("cast")
    public static RealmObjectSchema createRealmObjectSchema(RealmSchema realmSchema) {
        final RealmObjectSchema realmObjectSchema;
        if (!realmSchema.contains("MenuItem")) {
            realmObjectSchema = realmSchema.create("MenuItem");
            // Read against validateTable, the three booleans are primary key, indexed and
            // required. iD is (true, true, true), isAttivo is (false, true, true), and descrizione
            // and the two dates are (false, false, false), which makes them the nullable fields.
            realmObjectSchema.add("backColor", RealmFieldType.INTEGER, false, false, true);
            realmObjectSchema.add("modoGestione", RealmFieldType.INTEGER, false, false, true);
            realmObjectSchema.add("descrizione", RealmFieldType.STRING, false, false, false);
            realmObjectSchema.add("isAttivo", RealmFieldType.BOOLEAN, false, true, true);
            realmObjectSchema.add("isMenuControllato", RealmFieldType.BOOLEAN, false, false, true);
            realmObjectSchema.add("isUtilizzaComposizioni", RealmFieldType.BOOLEAN, false, false, true);
            realmObjectSchema.add("tipo", RealmFieldType.INTEGER, false, false, true);
            realmObjectSchema.add("isApplicaPrezzoVariazioneDiminuzione", RealmFieldType.BOOLEAN, false, false, true);
            realmObjectSchema.add("iD", RealmFieldType.INTEGER, true, true, true);
            realmObjectSchema.add("foreColor", RealmFieldType.INTEGER, false, false, true);
            realmObjectSchema.add("isApplicaPrezzoVariazioneAggiunta", RealmFieldType.BOOLEAN, false, false, true);
            // The link target class must exist in the schema before realmSchema.get can pass it to
            // the LIST field, so it is created here when missing.
            if (!realmSchema.contains("DettagliMenuItem")) {
                DettagliMenuItemRealmProxy.createRealmObjectSchema(realmSchema);
            }
            // LIST fields take the target class's RealmObjectSchema instead of flags.
            realmObjectSchema.add("dettagliMenu", RealmFieldType.LIST, realmSchema.get("DettagliMenuItem"));
            realmObjectSchema.add("isUtilizzaFormati", RealmFieldType.BOOLEAN, false, false, true);
            if (!realmSchema.contains("MenuRegoleItem")) {
                MenuRegoleItemRealmProxy.createRealmObjectSchema(realmSchema);
            }
            realmObjectSchema.add("regoleMenu", RealmFieldType.LIST, realmSchema.get("MenuRegoleItem"));
            realmObjectSchema.add("isVisibileSoftware", RealmFieldType.BOOLEAN, false, false, true);
            realmObjectSchema.add("dataOraIniVisSoftware", RealmFieldType.DATE, false, false, false);
            realmObjectSchema.add("dataOraFinVisSoftware", RealmFieldType.DATE, false, false, false);
        } else {
            realmObjectSchema = realmSchema.get("MenuItem");
        }
        return realmObjectSchema;
    }

    /**
     * Checks that the class_MenuItem table in an opened file matches this model, and returns the
     * column positions for it. A mismatch throws RealmMigrationNeededException with the file path;
     * the one exception is a nullable iD column that already holds nulls, which throws
     * IllegalStateException. Checks run in field order, so only the first problem found is
     * reported.
     */
    public static MenuItemColumnInfo validateTable(SharedRealm sharedRealm, boolean allowExtraColumns) {
        // Table names carry the class_ prefix, the same name getTableName returns.
        if (!sharedRealm.hasTable("class_MenuItem")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "The 'MenuItem' class is missing from the schema for this Realm.");
        }
        Table table = sharedRealm.getTable("class_MenuItem");
        final long columnCount = table.getColumnCount();
        // Column count rule: fewer than 17 always fails, and more than 17 fails unless
        // allowExtraColumns is true, in which case it is only logged. For example, 18 columns with
        // allowExtraColumns true passes this step, and each expected field is then checked by
        // name.
        if (columnCount != 17) {
            if (columnCount < 17) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field count is less than expected - expected 17 but was " + columnCount);
            }
            if (allowExtraColumns) {
                RealmLog.debug("Field count is more than expected - expected 17 but was %1$d", columnCount);
            } else {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field count is more than expected - expected 17 but was " + columnCount);
            }
        }
        // Builds a name-to-type map of the columns the file actually has, so each expected field
        // can be checked by name whatever its position.
        Map<String, RealmFieldType> columnTypes = new HashMap<String, RealmFieldType>();
        for (long i = 0; i < columnCount; i++) {
            columnTypes.put(table.getColumnName(i), table.getColumnType(i));
        }

        // Column positions are resolved before the per-field checks, which need them for the
        // isColumnNullable and getLinkTarget calls.
        final MenuItemColumnInfo columnInfo = new MenuItemColumnInfo(sharedRealm, table);

        // The table must have a primary key, and it must be the iD column. A key on any other
        // column is reported with that column's name.
        if (!table.hasPrimaryKey()) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Primary key not defined for field 'iD' in existing Realm file. @PrimaryKey was added.");
        } else {
            if (table.getPrimaryKey() != columnInfo.iDIndex) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Primary Key annotation definition was changed, from field " + table.getColumnName(table.getPrimaryKey()) + " to field iD");
            }
        }

        // Each scalar field gets up to three checks in turn: the name exists, the stored type is
        // the expected one, and nullability matches the Java type (primitives need non-nullable
        // columns).
        if (!columnTypes.containsKey("backColor")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'backColor' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("backColor") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'int' for field 'backColor' in existing Realm file.");
        }
        // int maps to a non-nullable column; a nullable column would need a boxed type on the
        // model.
        if (table.isColumnNullable(columnInfo.backColorIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'backColor' does support null values in the existing Realm file. Use corresponding boxed type for field 'backColor' or migrate using RealmObjectSchema.setNullable().");
        }

        if (!columnTypes.containsKey("modoGestione")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'modoGestione' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("modoGestione") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'int' for field 'modoGestione' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.modoGestioneIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'modoGestione' does support null values in the existing Realm file. Use corresponding boxed type for field 'modoGestione' or migrate using RealmObjectSchema.setNullable().");
        }

        if (!columnTypes.containsKey("descrizione")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'descrizione' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("descrizione") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'descrizione' in existing Realm file.");
        }
        // descrizione is a String without a required marker, so its column must be nullable; a
        // non-nullable column fails here.
        if (!table.isColumnNullable(columnInfo.descrizioneIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'descrizione' is required. Either set @Required to field 'descrizione' or migrate using RealmObjectSchema.setNullable().");
        }

        if (!columnTypes.containsKey("isAttivo")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'isAttivo' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("isAttivo") != RealmFieldType.BOOLEAN) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'boolean' for field 'isAttivo' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.isAttivoIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'isAttivo' does support null values in the existing Realm file. Use corresponding boxed type for field 'isAttivo' or migrate using RealmObjectSchema.setNullable().");
        }
        // isAttivo must have a search index, matching the indexed flag set for it in
        // createRealmObjectSchema.
        if (!table.hasSearchIndex(table.getColumnIndex("isAttivo"))) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Index not defined for field 'isAttivo' in existing Realm file. Either set @Index or migrate using io.realm.internal.Table.removeSearchIndex().");
        }

        if (!columnTypes.containsKey("isMenuControllato")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'isMenuControllato' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("isMenuControllato") != RealmFieldType.BOOLEAN) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'boolean' for field 'isMenuControllato' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.isMenuControllatoIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'isMenuControllato' does support null values in the existing Realm file. Use corresponding boxed type for field 'isMenuControllato' or migrate using RealmObjectSchema.setNullable().");
        }

        if (!columnTypes.containsKey("isUtilizzaComposizioni")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'isUtilizzaComposizioni' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("isUtilizzaComposizioni") != RealmFieldType.BOOLEAN) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'boolean' for field 'isUtilizzaComposizioni' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.isUtilizzaComposizioniIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'isUtilizzaComposizioni' does support null values in the existing Realm file. Use corresponding boxed type for field 'isUtilizzaComposizioni' or migrate using RealmObjectSchema.setNullable().");
        }

        if (!columnTypes.containsKey("tipo")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'tipo' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("tipo") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'int' for field 'tipo' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.tipoIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'tipo' does support null values in the existing Realm file. Use corresponding boxed type for field 'tipo' or migrate using RealmObjectSchema.setNullable().");
        }

        if (!columnTypes.containsKey("isApplicaPrezzoVariazioneDiminuzione")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'isApplicaPrezzoVariazioneDiminuzione' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("isApplicaPrezzoVariazioneDiminuzione") != RealmFieldType.BOOLEAN) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'boolean' for field 'isApplicaPrezzoVariazioneDiminuzione' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.isApplicaPrezzoVariazioneDiminuzioneIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'isApplicaPrezzoVariazioneDiminuzione' does support null values in the existing Realm file. Use corresponding boxed type for field 'isApplicaPrezzoVariazioneDiminuzione' or migrate using RealmObjectSchema.setNullable().");
        }

        if (!columnTypes.containsKey("iD")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'iD' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("iD") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'int' for field 'iD' in existing Realm file.");
        }
        // A nullable iD column is accepted only while it holds no null. If findFirstNull finds a
        // row, this throws IllegalStateException instead of the migration exception used
        // elsewhere.
        if (table.isColumnNullable(columnInfo.iDIndex) && table.findFirstNull(columnInfo.iDIndex) != io.realm.internal.Table.NO_MATCH) {
            throw new IllegalStateException("Cannot migrate an object with null value in field 'iD'. Either maintain the same type for primary key field 'iD', or remove the object with null value before migration.");
        }
        // The primary-key column must also be indexed.
        if (!table.hasSearchIndex(table.getColumnIndex("iD"))) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Index not defined for field 'iD' in existing Realm file. Either set @Index or migrate using io.realm.internal.Table.removeSearchIndex().");
        }

        if (!columnTypes.containsKey("foreColor")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'foreColor' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("foreColor") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'int' for field 'foreColor' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.foreColorIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'foreColor' does support null values in the existing Realm file. Use corresponding boxed type for field 'foreColor' or migrate using RealmObjectSchema.setNullable().");
        }

        if (!columnTypes.containsKey("isApplicaPrezzoVariazioneAggiunta")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'isApplicaPrezzoVariazioneAggiunta' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("isApplicaPrezzoVariazioneAggiunta") != RealmFieldType.BOOLEAN) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'boolean' for field 'isApplicaPrezzoVariazioneAggiunta' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.isApplicaPrezzoVariazioneAggiuntaIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'isApplicaPrezzoVariazioneAggiunta' does support null values in the existing Realm file. Use corresponding boxed type for field 'isApplicaPrezzoVariazioneAggiunta' or migrate using RealmObjectSchema.setNullable().");
        }

        // Link lists are checked by kind (LIST), by the presence of the target table, and by that
        // table's schema.
        if (!columnTypes.containsKey("dettagliMenu")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'dettagliMenu'");
        }
        if (columnTypes.get("dettagliMenu") != RealmFieldType.LIST) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'DettagliMenuItem' for field 'dettagliMenu'");
        }
        if (!sharedRealm.hasTable("class_DettagliMenuItem")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing class 'class_DettagliMenuItem' for field 'dettagliMenu'");
        }
        Table table_2 = sharedRealm.getTable("class_DettagliMenuItem");
        // getLinkTarget gives the table this column points to. It must have the same schema as
        // class_DettagliMenuItem; otherwise the message names the two tables.
        if (!table.getLinkTarget(columnInfo.dettagliMenuIndex).hasSameSchema(table_2)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid RealmList type for field 'dettagliMenu': '" + table.getLinkTarget(columnInfo.dettagliMenuIndex).getName() + "' expected - was '" + table_2.getName() + "'");
        }

        if (!columnTypes.containsKey("isUtilizzaFormati")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'isUtilizzaFormati' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("isUtilizzaFormati") != RealmFieldType.BOOLEAN) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'boolean' for field 'isUtilizzaFormati' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.isUtilizzaFormatiIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'isUtilizzaFormati' does support null values in the existing Realm file. Use corresponding boxed type for field 'isUtilizzaFormati' or migrate using RealmObjectSchema.setNullable().");
        }

        if (!columnTypes.containsKey("regoleMenu")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'regoleMenu'");
        }
        if (columnTypes.get("regoleMenu") != RealmFieldType.LIST) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'MenuRegoleItem' for field 'regoleMenu'");
        }
        if (!sharedRealm.hasTable("class_MenuRegoleItem")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing class 'class_MenuRegoleItem' for field 'regoleMenu'");
        }
        // Same link check for regoleMenu, against class_MenuRegoleItem.
        Table table_3 = sharedRealm.getTable("class_MenuRegoleItem");
        if (!table.getLinkTarget(columnInfo.regoleMenuIndex).hasSameSchema(table_3)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid RealmList type for field 'regoleMenu': '" + table.getLinkTarget(columnInfo.regoleMenuIndex).getName() + "' expected - was '" + table_3.getName() + "'");
        }

        if (!columnTypes.containsKey("isVisibileSoftware")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'isVisibileSoftware' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("isVisibileSoftware") != RealmFieldType.BOOLEAN) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'boolean' for field 'isVisibileSoftware' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.isVisibileSoftwareIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'isVisibileSoftware' does support null values in the existing Realm file. Use corresponding boxed type for field 'isVisibileSoftware' or migrate using RealmObjectSchema.setNullable().");
        }

        if (!columnTypes.containsKey("dataOraIniVisSoftware")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'dataOraIniVisSoftware' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("dataOraIniVisSoftware") != RealmFieldType.DATE) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'Date' for field 'dataOraIniVisSoftware' in existing Realm file.");
        }
        // Both date fields must be nullable columns, because their getters return null for empty
        // cells.
        if (!table.isColumnNullable(columnInfo.dataOraIniVisSoftwareIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'dataOraIniVisSoftware' is required. Either set @Required to field 'dataOraIniVisSoftware' or migrate using RealmObjectSchema.setNullable().");
        }

        if (!columnTypes.containsKey("dataOraFinVisSoftware")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'dataOraFinVisSoftware' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("dataOraFinVisSoftware") != RealmFieldType.DATE) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'Date' for field 'dataOraFinVisSoftware' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.dataOraFinVisSoftwareIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'dataOraFinVisSoftware' is required. Either set @Required to field 'dataOraFinVisSoftware' or migrate using RealmObjectSchema.setNullable().");
        }

        // Every proxy of this class will index rows with the positions returned here.
        return columnInfo;
    }

    /**
     * Internal table name for MenuItem; validateTable looks up the same name.
     */
    public static String getTableName() {
        return "class_MenuItem";
    }

    /**
     * Returns the shared read-only list built in the static block.
     */
    public static List<String> getFieldNames() {
        return FIELD_NAMES;
    }

    /**
     * Applies one JSONObject to the Realm. If update is true and a non-null iD already exists,
     * that row is wrapped and changed; otherwise a new row is created with the iD from the JSON.
     * Each key present in the JSON is then written through the proxy's setters, and absent keys
     * leave the row as it was or at its creation values.
     */
    @SuppressWarnings("cast")
    public static it.caldetec.easypos.data.db.beans.MenuItem createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Collects the list fields the JSON will set itself; it has two slots, one per link list.
        final List<String> excludeFields = new ArrayList<String>(2);
        it.caldetec.easypos.data.db.beans.MenuItem obj = null;
        if (update) {
            Table table = realm.getTable(it.caldetec.easypos.data.db.beans.MenuItem.class);
            long pkColumnIndex = table.getPrimaryKey();
            long rowIndex = Table.NO_MATCH;
            // A null iD skips the lookup, so the object is created below instead.
            if (!json.isNull("iD")) {
                rowIndex = table.findFirstLong(pkColumnIndex, json.getLong("iD"));
            }
            if (rowIndex != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // Binds the context to the found row with acceptDefaultValue false and no
                    // excluded fields. Setter calls made while the proxy is built therefore cannot
                    // overwrite the stored values.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.schema.getColumnInfo(it.caldetec.easypos.data.db.beans.MenuItem.class), false, Collections.<String> emptyList());
                    obj = new io.realm.MenuItemRealmProxy();
                } finally {
                    // The context must be cleared even if construction throws; otherwise a later
                    // proxy built from it would pick up this row.
                    objectContext.clear();
                }
            }
        }
        // Reached when update is false or when no row has this iD.
        if (obj == null) {
            if (json.has("dettagliMenu")) {
                excludeFields.add("dettagliMenu");
            }
            if (json.has("regoleMenu")) {
                excludeFields.add("regoleMenu");
            }
            // iD is required: a missing key throws IllegalArgumentException before any row is
            // created, while an explicit null passes a null key to createObjectInternal.
            if (json.has("iD")) {
                if (json.isNull("iD")) {
                    obj = (io.realm.MenuItemRealmProxy) realm.createObjectInternal(it.caldetec.easypos.data.db.beans.MenuItem.class, null, true, excludeFields);
                } else {
                    obj = (io.realm.MenuItemRealmProxy) realm.createObjectInternal(it.caldetec.easypos.data.db.beans.MenuItem.class, json.getInt("iD"), true, excludeFields);
                }
            } else {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'iD'.");
            }
        }
        // Each scalar key is optional. A null for a primitive field throws
        // IllegalArgumentException, but the fields before it have already been written, since
        // writes happen in this order.
        if (json.has("backColor")) {
            if (json.isNull("backColor")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'backColor' to null.");
            } else {
                ((MenuItemRealmProxyInterface) obj).realmSet$backColor((int) json.getInt("backColor"));
            }
        }
        if (json.has("modoGestione")) {
            if (json.isNull("modoGestione")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'modoGestione' to null.");
            } else {
                ((MenuItemRealmProxyInterface) obj).realmSet$modoGestione((int) json.getInt("modoGestione"));
            }
        }
        // descrizione is nullable, so a JSON null stores null.
        if (json.has("descrizione")) {
            if (json.isNull("descrizione")) {
                ((MenuItemRealmProxyInterface) obj).realmSet$descrizione(null);
            } else {
                ((MenuItemRealmProxyInterface) obj).realmSet$descrizione((String) json.getString("descrizione"));
            }
        }
        if (json.has("isAttivo")) {
            if (json.isNull("isAttivo")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isAttivo' to null.");
            } else {
                ((MenuItemRealmProxyInterface) obj).realmSet$isAttivo((boolean) json.getBoolean("isAttivo"));
            }
        }
        if (json.has("isMenuControllato")) {
            if (json.isNull("isMenuControllato")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isMenuControllato' to null.");
            } else {
                ((MenuItemRealmProxyInterface) obj).realmSet$isMenuControllato((boolean) json.getBoolean("isMenuControllato"));
            }
        }
        if (json.has("isUtilizzaComposizioni")) {
            if (json.isNull("isUtilizzaComposizioni")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isUtilizzaComposizioni' to null.");
            } else {
                ((MenuItemRealmProxyInterface) obj).realmSet$isUtilizzaComposizioni((boolean) json.getBoolean("isUtilizzaComposizioni"));
            }
        }
        if (json.has("tipo")) {
            if (json.isNull("tipo")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'tipo' to null.");
            } else {
                ((MenuItemRealmProxyInterface) obj).realmSet$tipo((int) json.getInt("tipo"));
            }
        }
        if (json.has("isApplicaPrezzoVariazioneDiminuzione")) {
            if (json.isNull("isApplicaPrezzoVariazioneDiminuzione")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isApplicaPrezzoVariazioneDiminuzione' to null.");
            } else {
                ((MenuItemRealmProxyInterface) obj).realmSet$isApplicaPrezzoVariazioneDiminuzione((boolean) json.getBoolean("isApplicaPrezzoVariazioneDiminuzione"));
            }
        }
        if (json.has("foreColor")) {
            if (json.isNull("foreColor")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'foreColor' to null.");
            } else {
                ((MenuItemRealmProxyInterface) obj).realmSet$foreColor((int) json.getInt("foreColor"));
            }
        }
        if (json.has("isApplicaPrezzoVariazioneAggiunta")) {
            if (json.isNull("isApplicaPrezzoVariazioneAggiunta")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isApplicaPrezzoVariazioneAggiunta' to null.");
            } else {
                ((MenuItemRealmProxyInterface) obj).realmSet$isApplicaPrezzoVariazioneAggiunta((boolean) json.getBoolean("isApplicaPrezzoVariazioneAggiunta"));
            }
        }
        // For dettagliMenu, a JSON null empties the list and an array replaces its contents. Each
        // element goes through DettagliMenuItemRealmProxy.createOrUpdateUsingJsonObject with the
        // same update flag and is appended in array order; for example, [x, y] gives a two-item
        // list, x then y.
        if (json.has("dettagliMenu")) {
            if (json.isNull("dettagliMenu")) {
                ((MenuItemRealmProxyInterface) obj).realmSet$dettagliMenu(null);
            } else {
                ((MenuItemRealmProxyInterface) obj).realmGet$dettagliMenu().clear();
                JSONArray array = json.getJSONArray("dettagliMenu");
                for (int i = 0; i < array.length(); i++) {
                    it.caldetec.easypos.data.db.beans.DettagliMenuItem item = DettagliMenuItemRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    ((MenuItemRealmProxyInterface) obj).realmGet$dettagliMenu().add(item);
                }
            }
        }
        if (json.has("isUtilizzaFormati")) {
            if (json.isNull("isUtilizzaFormati")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isUtilizzaFormati' to null.");
            } else {
                ((MenuItemRealmProxyInterface) obj).realmSet$isUtilizzaFormati((boolean) json.getBoolean("isUtilizzaFormati"));
            }
        }
        // Same replace-or-empty handling for regoleMenu, using
        // MenuRegoleItemRealmProxy.createOrUpdateUsingJsonObject for each element.
        if (json.has("regoleMenu")) {
            if (json.isNull("regoleMenu")) {
                ((MenuItemRealmProxyInterface) obj).realmSet$regoleMenu(null);
            } else {
                ((MenuItemRealmProxyInterface) obj).realmGet$regoleMenu().clear();
                JSONArray array = json.getJSONArray("regoleMenu");
                for (int i = 0; i < array.length(); i++) {
                    it.caldetec.easypos.data.db.beans.MenuRegoleItem item = MenuRegoleItemRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    ((MenuItemRealmProxyInterface) obj).realmGet$regoleMenu().add(item);
                }
            }
        }
        if (json.has("isVisibileSoftware")) {
            if (json.isNull("isVisibileSoftware")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isVisibileSoftware' to null.");
            } else {
                ((MenuItemRealmProxyInterface) obj).realmSet$isVisibileSoftware((boolean) json.getBoolean("isVisibileSoftware"));
            }
        }
        // A date may arrive as a string, parsed by JsonUtils.stringToDate, or as a number read
        // with getLong and taken as milliseconds; for example, 1000 becomes new Date(1000).
        if (json.has("dataOraIniVisSoftware")) {
            if (json.isNull("dataOraIniVisSoftware")) {
                ((MenuItemRealmProxyInterface) obj).realmSet$dataOraIniVisSoftware(null);
            } else {
                // The value is fetched as an Object first, so its JSON type decides which parsing
                // path is used.
                Object timestamp = json.get("dataOraIniVisSoftware");
                if (timestamp instanceof String) {
                    ((MenuItemRealmProxyInterface) obj).realmSet$dataOraIniVisSoftware(JsonUtils.stringToDate((String) timestamp));
                } else {
                    ((MenuItemRealmProxyInterface) obj).realmSet$dataOraIniVisSoftware(new Date(json.getLong("dataOraIniVisSoftware")));
                }
            }
        }
        // Same string-or-number handling for dataOraFinVisSoftware.
        if (json.has("dataOraFinVisSoftware")) {
            if (json.isNull("dataOraFinVisSoftware")) {
                ((MenuItemRealmProxyInterface) obj).realmSet$dataOraFinVisSoftware(null);
            } else {
                Object timestamp = json.get("dataOraFinVisSoftware");
                if (timestamp instanceof String) {
                    ((MenuItemRealmProxyInterface) obj).realmSet$dataOraFinVisSoftware(JsonUtils.stringToDate((String) timestamp));
                } else {
                    ((MenuItemRealmProxyInterface) obj).realmSet$dataOraFinVisSoftware(new Date(json.getLong("dataOraFinVisSoftware")));
                }
            }
        }
        // Returns the managed proxy that was updated or created.
        return obj;
    }

    /**
     * Streams one JSON object into a new unmanaged MenuItem, then copies it into the Realm with
     * copyToRealm. Unlike createOrUpdateUsingJsonObject, it has no update mode. An iD key is
     * required somewhere in the object, but this is checked only after the whole object has been
     * read.
     */
    @SuppressWarnings("cast")
    @TargetApi(11)
    public static it.caldetec.easypos.data.db.beans.MenuItem createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        boolean jsonHasPrimaryKey = false;
        // A plain bean, not a proxy: the values collect on it and reach the database only at the
        // copyToRealm call at the end.
        it.caldetec.easypos.data.db.beans.MenuItem obj = new it.caldetec.easypos.data.db.beans.MenuItem();
        reader.beginObject();
        // Keys are handled in whatever order the stream gives them. Each branch must consume
        // exactly one value so the reader stays in step.
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("backColor")) {
                if (reader.peek() == JsonToken.NULL) {
                    // The null token is consumed before throwing, so the reader is left past the
                    // value.
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'backColor' to null.");
                } else {
                    ((MenuItemRealmProxyInterface) obj).realmSet$backColor((int) reader.nextInt());
                }
            } else if (name.equals("modoGestione")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'modoGestione' to null.");
                } else {
                    ((MenuItemRealmProxyInterface) obj).realmSet$modoGestione((int) reader.nextInt());
                }
            } else if (name.equals("descrizione")) {
                // descrizione is nullable, so a JSON null stores null after the token is consumed.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((MenuItemRealmProxyInterface) obj).realmSet$descrizione(null);
                } else {
                    ((MenuItemRealmProxyInterface) obj).realmSet$descrizione((String) reader.nextString());
                }
            } else if (name.equals("isAttivo")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'isAttivo' to null.");
                } else {
                    ((MenuItemRealmProxyInterface) obj).realmSet$isAttivo((boolean) reader.nextBoolean());
                }
            } else if (name.equals("isMenuControllato")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'isMenuControllato' to null.");
                } else {
                    ((MenuItemRealmProxyInterface) obj).realmSet$isMenuControllato((boolean) reader.nextBoolean());
                }
            } else if (name.equals("isUtilizzaComposizioni")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'isUtilizzaComposizioni' to null.");
                } else {
                    ((MenuItemRealmProxyInterface) obj).realmSet$isUtilizzaComposizioni((boolean) reader.nextBoolean());
                }
            } else if (name.equals("tipo")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'tipo' to null.");
                } else {
                    ((MenuItemRealmProxyInterface) obj).realmSet$tipo((int) reader.nextInt());
                }
            } else if (name.equals("isApplicaPrezzoVariazioneDiminuzione")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'isApplicaPrezzoVariazioneDiminuzione' to null.");
                } else {
                    ((MenuItemRealmProxyInterface) obj).realmSet$isApplicaPrezzoVariazioneDiminuzione((boolean) reader.nextBoolean());
                }
            } else if (name.equals("iD")) {
                // A null iD is rejected here; the primary key cannot be null in this path.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'iD' to null.");
                } else {
                    ((MenuItemRealmProxyInterface) obj).realmSet$iD((int) reader.nextInt());
                }
                // Marks the key as present only after a non-null value has been read.
                jsonHasPrimaryKey = true;
            } else if (name.equals("foreColor")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'foreColor' to null.");
                } else {
                    ((MenuItemRealmProxyInterface) obj).realmSet$foreColor((int) reader.nextInt());
                }
            } else if (name.equals("isApplicaPrezzoVariazioneAggiunta")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'isApplicaPrezzoVariazioneAggiunta' to null.");
                } else {
                    ((MenuItemRealmProxyInterface) obj).realmSet$isApplicaPrezzoVariazioneAggiunta((boolean) reader.nextBoolean());
                }
            } else if (name.equals("dettagliMenu")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((MenuItemRealmProxyInterface) obj).realmSet$dettagliMenu(null);
                } else {
                    ((MenuItemRealmProxyInterface) obj).realmSet$dettagliMenu(new RealmList<it.caldetec.easypos.data.db.beans.DettagliMenuItem>());
                    // The list was just set to a fresh empty RealmList. Elements are now parsed
                    // one by one until the array ends.
                    reader.beginArray();
                    while (reader.hasNext()) {
                        // Each element object is read from the same reader by
                        // DettagliMenuItemRealmProxy.createUsingJsonStream, which moves the reader
                        // past it.
                        it.caldetec.easypos.data.db.beans.DettagliMenuItem item = DettagliMenuItemRealmProxy.createUsingJsonStream(realm, reader);
                        ((MenuItemRealmProxyInterface) obj).realmGet$dettagliMenu().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("isUtilizzaFormati")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'isUtilizzaFormati' to null.");
                } else {
                    ((MenuItemRealmProxyInterface) obj).realmSet$isUtilizzaFormati((boolean) reader.nextBoolean());
                }
            } else if (name.equals("regoleMenu")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((MenuItemRealmProxyInterface) obj).realmSet$regoleMenu(null);
                } else {
                    ((MenuItemRealmProxyInterface) obj).realmSet$regoleMenu(new RealmList<it.caldetec.easypos.data.db.beans.MenuRegoleItem>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        // Same element-by-element parsing for regoleMenu, through
                        // MenuRegoleItemRealmProxy.createUsingJsonStream.
                        it.caldetec.easypos.data.db.beans.MenuRegoleItem item = MenuRegoleItemRealmProxy.createUsingJsonStream(realm, reader);
                        ((MenuItemRealmProxyInterface) obj).realmGet$regoleMenu().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("isVisibileSoftware")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'isVisibileSoftware' to null.");
                } else {
                    ((MenuItemRealmProxyInterface) obj).realmSet$isVisibileSoftware((boolean) reader.nextBoolean());
                }
            } else if (name.equals("dataOraIniVisSoftware")) {
                // Dates in the stream: null stores null, a NUMBER is taken as milliseconds, and
                // anything else is parsed as a date string.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((MenuItemRealmProxyInterface) obj).realmSet$dataOraIniVisSoftware(null);
                } else if (reader.peek() == JsonToken.NUMBER) {
                    long timestamp = reader.nextLong();
                    // Only timestamps of 0 or more are stored. A negative number leaves the field
                    // as it was on the bean; for example, -5 changes nothing.
                    if (timestamp > -1) {
                        ((MenuItemRealmProxyInterface) obj).realmSet$dataOraIniVisSoftware(new Date(timestamp));
                    }
                } else {
                    ((MenuItemRealmProxyInterface) obj).realmSet$dataOraIniVisSoftware(JsonUtils.stringToDate(reader.nextString()));
                }
            } else if (name.equals("dataOraFinVisSoftware")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((MenuItemRealmProxyInterface) obj).realmSet$dataOraFinVisSoftware(null);
                } else if (reader.peek() == JsonToken.NUMBER) {
                    long timestamp = reader.nextLong();
                    if (timestamp > -1) {
                        ((MenuItemRealmProxyInterface) obj).realmSet$dataOraFinVisSoftware(new Date(timestamp));
                    }
                } else {
                    ((MenuItemRealmProxyInterface) obj).realmSet$dataOraFinVisSoftware(JsonUtils.stringToDate(reader.nextString()));
                }
            } else {
                // Unknown keys are skipped along with their whole value, so extra JSON fields are
                // ignored.
                reader.skipValue();
            }
        }
        reader.endObject();
        // The key check waits until endObject, so a missing iD is reported only after the whole
        // object has been consumed.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'iD'.");
        }
        // copyToRealm creates the managed row from the unmanaged bean and returns the managed
        // object.
        return realm.copyToRealm(obj);
    }

    /**
     * Entry point for bringing an object into realm. An object from a Realm on another thread is
     * rejected, an object already managed by a Realm with this file path is returned unchanged,
     * and an object already handled in this operation comes from cache. Otherwise the existing row
     * for its iD is updated when update is true, or a new row is made.
     */
    public static it.caldetec.easypos.data.db.beans.MenuItem copyOrUpdate(Realm realm, it.caldetec.easypos.data.db.beans.MenuItem object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        // A different threadId throws IllegalArgumentException. This check runs before the
        // same-path shortcut below.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().threadId != realm.threadId) {
            throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        // The same file path means the object already lives in this database, so no copy is made.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return object;
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // cache maps source objects to the proxies made for them, so shared or cyclic references
        // are copied only once.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (it.caldetec.easypos.data.db.beans.MenuItem) cachedRealmObject;
        } else {
            it.caldetec.easypos.data.db.beans.MenuItem realmObject = null;
            // canUpdate starts as the caller's flag and drops to false when no row has this iD.
            boolean canUpdate = update;
            if (canUpdate) {
                Table table = realm.getTable(it.caldetec.easypos.data.db.beans.MenuItem.class);
                long pkColumnIndex = table.getPrimaryKey();
                // Looks up the source object's iD in the primary-key column.
                long rowIndex = table.findFirstLong(pkColumnIndex, ((MenuItemRealmProxyInterface) object).realmGet$iD());
                if (rowIndex != Table.NO_MATCH) {
                    try {
                        // acceptDefaultValue false stops setter calls made during construction
                        // from touching the found row.
                        objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.schema.getColumnInfo(it.caldetec.easypos.data.db.beans.MenuItem.class), false, Collections.<String> emptyList());
                        realmObject = new io.realm.MenuItemRealmProxy();
                        // The proxy is cached before update runs, so nested references back to
                        // this object resolve to it instead of recursing.
                        cache.put(object, (RealmObjectProxy) realmObject);
                    } finally {
                        objectContext.clear();
                    }
                } else {
                    canUpdate = false;
                }
            }

            if (canUpdate) {
                // update overwrites the found row from object; copy creates a new row.
                return update(realm, realmObject, object, cache);
            } else {
                return copy(realm, object, update, cache);
            }
        }
    }

    /**
     * Creates a new row keyed by newObject's iD and copies every other field into it through the
     * proxy's setters, recursing into both link lists. If newObject was already copied in this
     * operation, the cached result is returned instead.
     */
    public static it.caldetec.easypos.data.db.beans.MenuItem copy(Realm realm, it.caldetec.easypos.data.db.beans.MenuItem newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (it.caldetec.easypos.data.db.beans.MenuItem) cachedRealmObject;
        } else {
            // createObjectInternal gets acceptDefaultValue false and no excluded fields, so only
            // the explicit setter calls below fill the row.
            it.caldetec.easypos.data.db.beans.MenuItem realmObject = realm.createObjectInternal(it.caldetec.easypos.data.db.beans.MenuItem.class, ((MenuItemRealmProxyInterface) newObject).realmGet$iD(), false, Collections.<String>emptyList());
            // Registered before the fields and lists are copied, so a child that links back to
            // newObject reuses this proxy.
            cache.put(newObject, (RealmObjectProxy) realmObject);
            ((MenuItemRealmProxyInterface) realmObject).realmSet$backColor(((MenuItemRealmProxyInterface) newObject).realmGet$backColor());
            ((MenuItemRealmProxyInterface) realmObject).realmSet$modoGestione(((MenuItemRealmProxyInterface) newObject).realmGet$modoGestione());
            ((MenuItemRealmProxyInterface) realmObject).realmSet$descrizione(((MenuItemRealmProxyInterface) newObject).realmGet$descrizione());
            ((MenuItemRealmProxyInterface) realmObject).realmSet$isAttivo(((MenuItemRealmProxyInterface) newObject).realmGet$isAttivo());
            ((MenuItemRealmProxyInterface) realmObject).realmSet$isMenuControllato(((MenuItemRealmProxyInterface) newObject).realmGet$isMenuControllato());
            ((MenuItemRealmProxyInterface) realmObject).realmSet$isUtilizzaComposizioni(((MenuItemRealmProxyInterface) newObject).realmGet$isUtilizzaComposizioni());
            ((MenuItemRealmProxyInterface) realmObject).realmSet$tipo(((MenuItemRealmProxyInterface) newObject).realmGet$tipo());
            ((MenuItemRealmProxyInterface) realmObject).realmSet$isApplicaPrezzoVariazioneDiminuzione(((MenuItemRealmProxyInterface) newObject).realmGet$isApplicaPrezzoVariazioneDiminuzione());
            ((MenuItemRealmProxyInterface) realmObject).realmSet$foreColor(((MenuItemRealmProxyInterface) newObject).realmGet$foreColor());
            ((MenuItemRealmProxyInterface) realmObject).realmSet$isApplicaPrezzoVariazioneAggiunta(((MenuItemRealmProxyInterface) newObject).realmGet$isApplicaPrezzoVariazioneAggiunta());
            // For each source element, a proxy already in cache is reused; otherwise copyOrUpdate
            // copies or updates it with the same update flag. The results are appended to the new
            // row's list in source order.
            RealmList<it.caldetec.easypos.data.db.beans.DettagliMenuItem> dettagliMenuList = ((MenuItemRealmProxyInterface) newObject).realmGet$dettagliMenu();
            if (dettagliMenuList != null) {
                RealmList<it.caldetec.easypos.data.db.beans.DettagliMenuItem> dettagliMenuRealmList = ((MenuItemRealmProxyInterface) realmObject).realmGet$dettagliMenu();
                for (int i = 0; i < dettagliMenuList.size(); i++) {
                    it.caldetec.easypos.data.db.beans.DettagliMenuItem dettagliMenuItem = dettagliMenuList.get(i);
                    it.caldetec.easypos.data.db.beans.DettagliMenuItem cachedettagliMenu = (it.caldetec.easypos.data.db.beans.DettagliMenuItem) cache.get(dettagliMenuItem);
                    if (cachedettagliMenu != null) {
                        dettagliMenuRealmList.add(cachedettagliMenu);
                    } else {
                        dettagliMenuRealmList.add(DettagliMenuItemRealmProxy.copyOrUpdate(realm, dettagliMenuList.get(i), update, cache));
                    }
                }
            }
            ((MenuItemRealmProxyInterface) realmObject).realmSet$isUtilizzaFormati(((MenuItemRealmProxyInterface) newObject).realmGet$isUtilizzaFormati());
            // Same element handling for regoleMenu, through MenuRegoleItemRealmProxy.copyOrUpdate.
            RealmList<it.caldetec.easypos.data.db.beans.MenuRegoleItem> regoleMenuList = ((MenuItemRealmProxyInterface) newObject).realmGet$regoleMenu();
            if (regoleMenuList != null) {
                RealmList<it.caldetec.easypos.data.db.beans.MenuRegoleItem> regoleMenuRealmList = ((MenuItemRealmProxyInterface) realmObject).realmGet$regoleMenu();
                for (int i = 0; i < regoleMenuList.size(); i++) {
                    it.caldetec.easypos.data.db.beans.MenuRegoleItem regoleMenuItem = regoleMenuList.get(i);
                    it.caldetec.easypos.data.db.beans.MenuRegoleItem cacheregoleMenu = (it.caldetec.easypos.data.db.beans.MenuRegoleItem) cache.get(regoleMenuItem);
                    if (cacheregoleMenu != null) {
                        regoleMenuRealmList.add(cacheregoleMenu);
                    } else {
                        regoleMenuRealmList.add(MenuRegoleItemRealmProxy.copyOrUpdate(realm, regoleMenuList.get(i), update, cache));
                    }
                }
            }
            ((MenuItemRealmProxyInterface) realmObject).realmSet$isVisibileSoftware(((MenuItemRealmProxyInterface) newObject).realmGet$isVisibileSoftware());
            ((MenuItemRealmProxyInterface) realmObject).realmSet$dataOraIniVisSoftware(((MenuItemRealmProxyInterface) newObject).realmGet$dataOraIniVisSoftware());
            ((MenuItemRealmProxyInterface) realmObject).realmSet$dataOraFinVisSoftware(((MenuItemRealmProxyInterface) newObject).realmGet$dataOraFinVisSoftware());
            return realmObject;
        }
    }

    /**
     * Writes one object with direct native table calls, without building proxy objects, and
     * returns its row index. A new row is created for the iD; if a row with that key already
     * exists, throwDuplicatePrimaryKeyException is called. cache maps each written model object to
     * its row index, so objects shared between lists are inserted once.
     */
    public static long insert(Realm realm, it.caldetec.easypos.data.db.beans.MenuItem object, Map<RealmModel, Long> cache) {
        // An object already managed in a Realm with the same path is not written again; its
        // existing row index is returned.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(it.caldetec.easypos.data.db.beans.MenuItem.class);
        // The native pointer is fetched once and used by every nativeSet call below.
        long tableNativePtr = table.getNativePtr();
        MenuItemColumnInfo columnInfo = (MenuItemColumnInfo) realm.schema.getColumnInfo(it.caldetec.easypos.data.db.beans.MenuItem.class);
        long pkColumnIndex = table.getPrimaryKey();
        long rowIndex = Table.NO_MATCH;
        Object primaryKeyValue = ((MenuItemRealmProxyInterface) object).realmGet$iD();
        if (primaryKeyValue != null) {
            // Looks the key up in the primary-key column to detect a duplicate.
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((MenuItemRealmProxyInterface) object).realmGet$iD());
        }
        if (rowIndex == Table.NO_MATCH) {
            // createRowWithPrimaryKey creates the row with iD already set, so no separate key
            // write follows.
            rowIndex = OsObject.createRowWithPrimaryKey(realm.sharedRealm, table, ((MenuItemRealmProxyInterface) object).realmGet$iD());
        } else {
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // Recorded before the lists are written, so a child that refers back to this object finds
        // its row index.
        cache.put(object, rowIndex);
        // The last argument false marks these as ordinary writes, unlike the true used by
        // construction-time defaults in the setters.
        Table.nativeSetLong(tableNativePtr, columnInfo.backColorIndex, rowIndex, ((MenuItemRealmProxyInterface) object).realmGet$backColor(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.modoGestioneIndex, rowIndex, ((MenuItemRealmProxyInterface) object).realmGet$modoGestione(), false);
        String realmGet$descrizione = ((MenuItemRealmProxyInterface) object).realmGet$descrizione();
        // A null descrizione is skipped, and the new row keeps the value it was created with.
        if (realmGet$descrizione != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.descrizioneIndex, rowIndex, realmGet$descrizione, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isAttivoIndex, rowIndex, ((MenuItemRealmProxyInterface) object).realmGet$isAttivo(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isMenuControllatoIndex, rowIndex, ((MenuItemRealmProxyInterface) object).realmGet$isMenuControllato(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isUtilizzaComposizioniIndex, rowIndex, ((MenuItemRealmProxyInterface) object).realmGet$isUtilizzaComposizioni(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.tipoIndex, rowIndex, ((MenuItemRealmProxyInterface) object).realmGet$tipo(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isApplicaPrezzoVariazioneDiminuzioneIndex, rowIndex, ((MenuItemRealmProxyInterface) object).realmGet$isApplicaPrezzoVariazioneDiminuzione(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.foreColorIndex, rowIndex, ((MenuItemRealmProxyInterface) object).realmGet$foreColor(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isApplicaPrezzoVariazioneAggiuntaIndex, rowIndex, ((MenuItemRealmProxyInterface) object).realmGet$isApplicaPrezzoVariazioneAggiunta(), false);

        RealmList<it.caldetec.easypos.data.db.beans.DettagliMenuItem> dettagliMenuList = ((MenuItemRealmProxyInterface) object).realmGet$dettagliMenu();
        if (dettagliMenuList != null) {
            // Each element is looked up in cache first and inserted through
            // DettagliMenuItemRealmProxy.insert only when new. Its row index is then appended to
            // this row's link list.
            long dettagliMenuNativeLinkViewPtr = Table.nativeGetLinkView(tableNativePtr, columnInfo.dettagliMenuIndex, rowIndex);
            for (it.caldetec.easypos.data.db.beans.DettagliMenuItem dettagliMenuItem : dettagliMenuList) {
                Long cacheItemIndexdettagliMenu = cache.get(dettagliMenuItem);
                if (cacheItemIndexdettagliMenu == null) {
                    cacheItemIndexdettagliMenu = DettagliMenuItemRealmProxy.insert(realm, dettagliMenuItem, cache);
                }
                LinkView.nativeAdd(dettagliMenuNativeLinkViewPtr, cacheItemIndexdettagliMenu);
            }
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isUtilizzaFormatiIndex, rowIndex, ((MenuItemRealmProxyInterface) object).realmGet$isUtilizzaFormati(), false);

        RealmList<it.caldetec.easypos.data.db.beans.MenuRegoleItem> regoleMenuList = ((MenuItemRealmProxyInterface) object).realmGet$regoleMenu();
        if (regoleMenuList != null) {
            // Same lookup-or-insert and append for regoleMenu, through
            // MenuRegoleItemRealmProxy.insert.
            long regoleMenuNativeLinkViewPtr = Table.nativeGetLinkView(tableNativePtr, columnInfo.regoleMenuIndex, rowIndex);
            for (it.caldetec.easypos.data.db.beans.MenuRegoleItem regoleMenuItem : regoleMenuList) {
                Long cacheItemIndexregoleMenu = cache.get(regoleMenuItem);
                if (cacheItemIndexregoleMenu == null) {
                    cacheItemIndexregoleMenu = MenuRegoleItemRealmProxy.insert(realm, regoleMenuItem, cache);
                }
                LinkView.nativeAdd(regoleMenuNativeLinkViewPtr, cacheItemIndexregoleMenu);
            }
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isVisibileSoftwareIndex, rowIndex, ((MenuItemRealmProxyInterface) object).realmGet$isVisibileSoftware(), false);
        java.util.Date realmGet$dataOraIniVisSoftware = ((MenuItemRealmProxyInterface) object).realmGet$dataOraIniVisSoftware();
        if (realmGet$dataOraIniVisSoftware != null) {
            // Dates are stored as timestamps from Date.getTime(), in milliseconds; a null date is
            // skipped like descrizione.
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.dataOraIniVisSoftwareIndex, rowIndex, realmGet$dataOraIniVisSoftware.getTime(), false);
        }
        java.util.Date realmGet$dataOraFinVisSoftware = ((MenuItemRealmProxyInterface) object).realmGet$dataOraFinVisSoftware();
        if (realmGet$dataOraFinVisSoftware != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.dataOraFinVisSoftwareIndex, rowIndex, realmGet$dataOraFinVisSoftware.getTime(), false);
        }
        return rowIndex;
    }

    /**
     * Batch form of insert. The table pointer, column info and key column are fetched once for all
     * objects, and each object is cast to MenuItem, so any other model type throws
     * ClassCastException.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(it.caldetec.easypos.data.db.beans.MenuItem.class);
        long tableNativePtr = table.getNativePtr();
        MenuItemColumnInfo columnInfo = (MenuItemColumnInfo) realm.schema.getColumnInfo(it.caldetec.easypos.data.db.beans.MenuItem.class);
        long pkColumnIndex = table.getPrimaryKey();
        it.caldetec.easypos.data.db.beans.MenuItem object = null;
        while (objects.hasNext()) {
            object = (it.caldetec.easypos.data.db.beans.MenuItem) objects.next();
            // An object already in cache was written earlier in this operation, for example as a
            // list element, and is skipped. The same instance listed twice is therefore written
            // once.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    // A managed object of the same file is only recorded with its existing row
                    // index.
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                long rowIndex = Table.NO_MATCH;
                Object primaryKeyValue = ((MenuItemRealmProxyInterface) object).realmGet$iD();
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((MenuItemRealmProxyInterface) object).realmGet$iD());
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(realm.sharedRealm, table, ((MenuItemRealmProxyInterface) object).realmGet$iD());
                } else {
                    // A key already present in the table is passed to
                    // throwDuplicatePrimaryKeyException; objects before it in the iterator have
                    // already been written.
                    Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                }
                cache.put(object, rowIndex);
                Table.nativeSetLong(tableNativePtr, columnInfo.backColorIndex, rowIndex, ((MenuItemRealmProxyInterface) object).realmGet$backColor(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.modoGestioneIndex, rowIndex, ((MenuItemRealmProxyInterface) object).realmGet$modoGestione(), false);
                String realmGet$descrizione = ((MenuItemRealmProxyInterface) object).realmGet$descrizione();
                if (realmGet$descrizione != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.descrizioneIndex, rowIndex, realmGet$descrizione, false);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isAttivoIndex, rowIndex, ((MenuItemRealmProxyInterface) object).realmGet$isAttivo(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isMenuControllatoIndex, rowIndex, ((MenuItemRealmProxyInterface) object).realmGet$isMenuControllato(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isUtilizzaComposizioniIndex, rowIndex, ((MenuItemRealmProxyInterface) object).realmGet$isUtilizzaComposizioni(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.tipoIndex, rowIndex, ((MenuItemRealmProxyInterface) object).realmGet$tipo(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isApplicaPrezzoVariazioneDiminuzioneIndex, rowIndex, ((MenuItemRealmProxyInterface) object).realmGet$isApplicaPrezzoVariazioneDiminuzione(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.foreColorIndex, rowIndex, ((MenuItemRealmProxyInterface) object).realmGet$foreColor(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isApplicaPrezzoVariazioneAggiuntaIndex, rowIndex, ((MenuItemRealmProxyInterface) object).realmGet$isApplicaPrezzoVariazioneAggiunta(), false);

                RealmList<it.caldetec.easypos.data.db.beans.DettagliMenuItem> dettagliMenuList = ((MenuItemRealmProxyInterface) object).realmGet$dettagliMenu();
                if (dettagliMenuList != null) {
                    long dettagliMenuNativeLinkViewPtr = Table.nativeGetLinkView(tableNativePtr, columnInfo.dettagliMenuIndex, rowIndex);
                    for (it.caldetec.easypos.data.db.beans.DettagliMenuItem dettagliMenuItem : dettagliMenuList) {
                        Long cacheItemIndexdettagliMenu = cache.get(dettagliMenuItem);
                        if (cacheItemIndexdettagliMenu == null) {
                            cacheItemIndexdettagliMenu = DettagliMenuItemRealmProxy.insert(realm, dettagliMenuItem, cache);
                        }
                        LinkView.nativeAdd(dettagliMenuNativeLinkViewPtr, cacheItemIndexdettagliMenu);
                    }
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isUtilizzaFormatiIndex, rowIndex, ((MenuItemRealmProxyInterface) object).realmGet$isUtilizzaFormati(), false);

                RealmList<it.caldetec.easypos.data.db.beans.MenuRegoleItem> regoleMenuList = ((MenuItemRealmProxyInterface) object).realmGet$regoleMenu();
                if (regoleMenuList != null) {
                    long regoleMenuNativeLinkViewPtr = Table.nativeGetLinkView(tableNativePtr, columnInfo.regoleMenuIndex, rowIndex);
                    for (it.caldetec.easypos.data.db.beans.MenuRegoleItem regoleMenuItem : regoleMenuList) {
                        Long cacheItemIndexregoleMenu = cache.get(regoleMenuItem);
                        if (cacheItemIndexregoleMenu == null) {
                            cacheItemIndexregoleMenu = MenuRegoleItemRealmProxy.insert(realm, regoleMenuItem, cache);
                        }
                        LinkView.nativeAdd(regoleMenuNativeLinkViewPtr, cacheItemIndexregoleMenu);
                    }
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isVisibileSoftwareIndex, rowIndex, ((MenuItemRealmProxyInterface) object).realmGet$isVisibileSoftware(), false);
                java.util.Date realmGet$dataOraIniVisSoftware = ((MenuItemRealmProxyInterface) object).realmGet$dataOraIniVisSoftware();
                if (realmGet$dataOraIniVisSoftware != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.dataOraIniVisSoftwareIndex, rowIndex, realmGet$dataOraIniVisSoftware.getTime(), false);
                }
                java.util.Date realmGet$dataOraFinVisSoftware = ((MenuItemRealmProxyInterface) object).realmGet$dataOraFinVisSoftware();
                if (realmGet$dataOraFinVisSoftware != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.dataOraFinVisSoftwareIndex, rowIndex, realmGet$dataOraFinVisSoftware.getTime(), false);
                }
            }
        }
    }

    /**
     * Like insert, but an existing row with the same iD is reused and overwritten instead of being
     * an error. Because that row may hold old data, null strings and dates are written as explicit
     * nulls, and both link lists are cleared before being refilled.
     */
    public static long insertOrUpdate(Realm realm, it.caldetec.easypos.data.db.beans.MenuItem object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(it.caldetec.easypos.data.db.beans.MenuItem.class);
        long tableNativePtr = table.getNativePtr();
        MenuItemColumnInfo columnInfo = (MenuItemColumnInfo) realm.schema.getColumnInfo(it.caldetec.easypos.data.db.beans.MenuItem.class);
        long pkColumnIndex = table.getPrimaryKey();
        long rowIndex = Table.NO_MATCH;
        Object primaryKeyValue = ((MenuItemRealmProxyInterface) object).realmGet$iD();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((MenuItemRealmProxyInterface) object).realmGet$iD());
        }
        // Only a missing key creates a row; a found key leaves rowIndex pointing at the existing
        // row.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(realm.sharedRealm, table, ((MenuItemRealmProxyInterface) object).realmGet$iD());
        }
        cache.put(object, rowIndex);
        Table.nativeSetLong(tableNativePtr, columnInfo.backColorIndex, rowIndex, ((MenuItemRealmProxyInterface) object).realmGet$backColor(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.modoGestioneIndex, rowIndex, ((MenuItemRealmProxyInterface) object).realmGet$modoGestione(), false);
        String realmGet$descrizione = ((MenuItemRealmProxyInterface) object).realmGet$descrizione();
        if (realmGet$descrizione != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.descrizioneIndex, rowIndex, realmGet$descrizione, false);
        } else {
            // setNull is needed here, unlike in insert, because skipping would leave the previous
            // text in an existing row.
            Table.nativeSetNull(tableNativePtr, columnInfo.descrizioneIndex, rowIndex, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isAttivoIndex, rowIndex, ((MenuItemRealmProxyInterface) object).realmGet$isAttivo(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isMenuControllatoIndex, rowIndex, ((MenuItemRealmProxyInterface) object).realmGet$isMenuControllato(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isUtilizzaComposizioniIndex, rowIndex, ((MenuItemRealmProxyInterface) object).realmGet$isUtilizzaComposizioni(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.tipoIndex, rowIndex, ((MenuItemRealmProxyInterface) object).realmGet$tipo(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isApplicaPrezzoVariazioneDiminuzioneIndex, rowIndex, ((MenuItemRealmProxyInterface) object).realmGet$isApplicaPrezzoVariazioneDiminuzione(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.foreColorIndex, rowIndex, ((MenuItemRealmProxyInterface) object).realmGet$foreColor(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isApplicaPrezzoVariazioneAggiuntaIndex, rowIndex, ((MenuItemRealmProxyInterface) object).realmGet$isApplicaPrezzoVariazioneAggiunta(), false);

        long dettagliMenuNativeLinkViewPtr = Table.nativeGetLinkView(tableNativePtr, columnInfo.dettagliMenuIndex, rowIndex);
        // The link list is emptied first, so the result matches the object's list exactly. For
        // example, a row linking [a, b], updated from a list [b], ends up linking only [b]; a null
        // list leaves it empty.
        LinkView.nativeClear(dettagliMenuNativeLinkViewPtr);
        RealmList<it.caldetec.easypos.data.db.beans.DettagliMenuItem> dettagliMenuList = ((MenuItemRealmProxyInterface) object).realmGet$dettagliMenu();
        if (dettagliMenuList != null) {
            for (it.caldetec.easypos.data.db.beans.DettagliMenuItem dettagliMenuItem : dettagliMenuList) {
                Long cacheItemIndexdettagliMenu = cache.get(dettagliMenuItem);
                if (cacheItemIndexdettagliMenu == null) {
                    // Children also go through insertOrUpdate, so nested objects with existing
                    // keys are overwritten rather than rejected.
                    cacheItemIndexdettagliMenu = DettagliMenuItemRealmProxy.insertOrUpdate(realm, dettagliMenuItem, cache);
                }
                LinkView.nativeAdd(dettagliMenuNativeLinkViewPtr, cacheItemIndexdettagliMenu);
            }
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isUtilizzaFormatiIndex, rowIndex, ((MenuItemRealmProxyInterface) object).realmGet$isUtilizzaFormati(), false);

        // Same clear-and-refill for regoleMenu, with children through
        // MenuRegoleItemRealmProxy.insertOrUpdate.
        long regoleMenuNativeLinkViewPtr = Table.nativeGetLinkView(tableNativePtr, columnInfo.regoleMenuIndex, rowIndex);
        LinkView.nativeClear(regoleMenuNativeLinkViewPtr);
        RealmList<it.caldetec.easypos.data.db.beans.MenuRegoleItem> regoleMenuList = ((MenuItemRealmProxyInterface) object).realmGet$regoleMenu();
        if (regoleMenuList != null) {
            for (it.caldetec.easypos.data.db.beans.MenuRegoleItem regoleMenuItem : regoleMenuList) {
                Long cacheItemIndexregoleMenu = cache.get(regoleMenuItem);
                if (cacheItemIndexregoleMenu == null) {
                    cacheItemIndexregoleMenu = MenuRegoleItemRealmProxy.insertOrUpdate(realm, regoleMenuItem, cache);
                }
                LinkView.nativeAdd(regoleMenuNativeLinkViewPtr, cacheItemIndexregoleMenu);
            }
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isVisibileSoftwareIndex, rowIndex, ((MenuItemRealmProxyInterface) object).realmGet$isVisibileSoftware(), false);
        java.util.Date realmGet$dataOraIniVisSoftware = ((MenuItemRealmProxyInterface) object).realmGet$dataOraIniVisSoftware();
        if (realmGet$dataOraIniVisSoftware != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.dataOraIniVisSoftwareIndex, rowIndex, realmGet$dataOraIniVisSoftware.getTime(), false);
        } else {
            // Null dates clear the cell, for the same reason as descrizione.
            Table.nativeSetNull(tableNativePtr, columnInfo.dataOraIniVisSoftwareIndex, rowIndex, false);
        }
        java.util.Date realmGet$dataOraFinVisSoftware = ((MenuItemRealmProxyInterface) object).realmGet$dataOraFinVisSoftware();
        if (realmGet$dataOraFinVisSoftware != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.dataOraFinVisSoftwareIndex, rowIndex, realmGet$dataOraFinVisSoftware.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.dataOraFinVisSoftwareIndex, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate, with the same per-object steps. Objects already in cache are
     * skipped, and managed objects of the same file are only recorded.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(it.caldetec.easypos.data.db.beans.MenuItem.class);
        long tableNativePtr = table.getNativePtr();
        MenuItemColumnInfo columnInfo = (MenuItemColumnInfo) realm.schema.getColumnInfo(it.caldetec.easypos.data.db.beans.MenuItem.class);
        long pkColumnIndex = table.getPrimaryKey();
        it.caldetec.easypos.data.db.beans.MenuItem object = null;
        while (objects.hasNext()) {
            object = (it.caldetec.easypos.data.db.beans.MenuItem) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                long rowIndex = Table.NO_MATCH;
                Object primaryKeyValue = ((MenuItemRealmProxyInterface) object).realmGet$iD();
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((MenuItemRealmProxyInterface) object).realmGet$iD());
                }
                if (rowIndex == Table.NO_MATCH) {
                    // Existing keys are reused, so a repeated key overwrites instead of failing.
                    // For example, two different objects with iD 7 leave the row holding the
                    // fields of whichever came second.
                    rowIndex = OsObject.createRowWithPrimaryKey(realm.sharedRealm, table, ((MenuItemRealmProxyInterface) object).realmGet$iD());
                }
                cache.put(object, rowIndex);
                Table.nativeSetLong(tableNativePtr, columnInfo.backColorIndex, rowIndex, ((MenuItemRealmProxyInterface) object).realmGet$backColor(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.modoGestioneIndex, rowIndex, ((MenuItemRealmProxyInterface) object).realmGet$modoGestione(), false);
                String realmGet$descrizione = ((MenuItemRealmProxyInterface) object).realmGet$descrizione();
                if (realmGet$descrizione != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.descrizioneIndex, rowIndex, realmGet$descrizione, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.descrizioneIndex, rowIndex, false);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isAttivoIndex, rowIndex, ((MenuItemRealmProxyInterface) object).realmGet$isAttivo(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isMenuControllatoIndex, rowIndex, ((MenuItemRealmProxyInterface) object).realmGet$isMenuControllato(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isUtilizzaComposizioniIndex, rowIndex, ((MenuItemRealmProxyInterface) object).realmGet$isUtilizzaComposizioni(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.tipoIndex, rowIndex, ((MenuItemRealmProxyInterface) object).realmGet$tipo(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isApplicaPrezzoVariazioneDiminuzioneIndex, rowIndex, ((MenuItemRealmProxyInterface) object).realmGet$isApplicaPrezzoVariazioneDiminuzione(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.foreColorIndex, rowIndex, ((MenuItemRealmProxyInterface) object).realmGet$foreColor(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isApplicaPrezzoVariazioneAggiuntaIndex, rowIndex, ((MenuItemRealmProxyInterface) object).realmGet$isApplicaPrezzoVariazioneAggiunta(), false);

                long dettagliMenuNativeLinkViewPtr = Table.nativeGetLinkView(tableNativePtr, columnInfo.dettagliMenuIndex, rowIndex);
                // The link list is cleared before refilling, as in the single-object form.
                LinkView.nativeClear(dettagliMenuNativeLinkViewPtr);
                RealmList<it.caldetec.easypos.data.db.beans.DettagliMenuItem> dettagliMenuList = ((MenuItemRealmProxyInterface) object).realmGet$dettagliMenu();
                if (dettagliMenuList != null) {
                    for (it.caldetec.easypos.data.db.beans.DettagliMenuItem dettagliMenuItem : dettagliMenuList) {
                        Long cacheItemIndexdettagliMenu = cache.get(dettagliMenuItem);
                        if (cacheItemIndexdettagliMenu == null) {
                            cacheItemIndexdettagliMenu = DettagliMenuItemRealmProxy.insertOrUpdate(realm, dettagliMenuItem, cache);
                        }
                        LinkView.nativeAdd(dettagliMenuNativeLinkViewPtr, cacheItemIndexdettagliMenu);
                    }
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isUtilizzaFormatiIndex, rowIndex, ((MenuItemRealmProxyInterface) object).realmGet$isUtilizzaFormati(), false);

                long regoleMenuNativeLinkViewPtr = Table.nativeGetLinkView(tableNativePtr, columnInfo.regoleMenuIndex, rowIndex);
                LinkView.nativeClear(regoleMenuNativeLinkViewPtr);
                RealmList<it.caldetec.easypos.data.db.beans.MenuRegoleItem> regoleMenuList = ((MenuItemRealmProxyInterface) object).realmGet$regoleMenu();
                if (regoleMenuList != null) {
                    for (it.caldetec.easypos.data.db.beans.MenuRegoleItem regoleMenuItem : regoleMenuList) {
                        Long cacheItemIndexregoleMenu = cache.get(regoleMenuItem);
                        if (cacheItemIndexregoleMenu == null) {
                            cacheItemIndexregoleMenu = MenuRegoleItemRealmProxy.insertOrUpdate(realm, regoleMenuItem, cache);
                        }
                        LinkView.nativeAdd(regoleMenuNativeLinkViewPtr, cacheItemIndexregoleMenu);
                    }
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isVisibileSoftwareIndex, rowIndex, ((MenuItemRealmProxyInterface) object).realmGet$isVisibileSoftware(), false);
                java.util.Date realmGet$dataOraIniVisSoftware = ((MenuItemRealmProxyInterface) object).realmGet$dataOraIniVisSoftware();
                if (realmGet$dataOraIniVisSoftware != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.dataOraIniVisSoftwareIndex, rowIndex, realmGet$dataOraIniVisSoftware.getTime(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.dataOraIniVisSoftwareIndex, rowIndex, false);
                }
                java.util.Date realmGet$dataOraFinVisSoftware = ((MenuItemRealmProxyInterface) object).realmGet$dataOraFinVisSoftware();
                if (realmGet$dataOraFinVisSoftware != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.dataOraFinVisSoftwareIndex, rowIndex, realmGet$dataOraFinVisSoftware.getTime(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.dataOraFinVisSoftwareIndex, rowIndex, false);
                }
            }
        }
    }

    /**
     * Builds an unmanaged copy of a managed MenuItem, following links down to maxDepth. Scalars
     * are copied whenever a copy is made; at currentDepth == maxDepth both lists are set to null
     * instead of being followed. For example, with maxDepth 0 the copy has every scalar field and
     * null lists, and with maxDepth 1 its lists hold child copies made at depth 1.
     */
    public static it.caldetec.easypos.data.db.beans.MenuItem createDetachedCopy(it.caldetec.easypos.data.db.beans.MenuItem realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // Beyond maxDepth, or for a null input, no copy is made and null is returned.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        it.caldetec.easypos.data.db.beans.MenuItem unmanagedObject;
        // cache is keyed by managed objects; each entry keeps the unmanaged copy and the smallest
        // depth at which it was reached.
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        if (cachedObject != null) {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                // A copy made at the same or a shallower depth already went at least as deep, so
                // it is returned unchanged.
                return (it.caldetec.easypos.data.db.beans.MenuItem) cachedObject.object;
            }
            // The object is now reached at a shallower depth, so the same unmanaged instance is
            // refilled with the smaller depth and gains more levels of links. For example, an
            // object first copied at depth 2 with maxDepth 2 has null lists; meeting it again at
            // depth 1 fills them.
            unmanagedObject = (it.caldetec.easypos.data.db.beans.MenuItem) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        } else {
            unmanagedObject = new it.caldetec.easypos.data.db.beans.MenuItem();
            // Cached before the lists are followed, so a link cycle back to this object stops at
            // the cache check above.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        }
        ((MenuItemRealmProxyInterface) unmanagedObject).realmSet$backColor(((MenuItemRealmProxyInterface) realmObject).realmGet$backColor());
        ((MenuItemRealmProxyInterface) unmanagedObject).realmSet$modoGestione(((MenuItemRealmProxyInterface) realmObject).realmGet$modoGestione());
        ((MenuItemRealmProxyInterface) unmanagedObject).realmSet$descrizione(((MenuItemRealmProxyInterface) realmObject).realmGet$descrizione());
        ((MenuItemRealmProxyInterface) unmanagedObject).realmSet$isAttivo(((MenuItemRealmProxyInterface) realmObject).realmGet$isAttivo());
        ((MenuItemRealmProxyInterface) unmanagedObject).realmSet$isMenuControllato(((MenuItemRealmProxyInterface) realmObject).realmGet$isMenuControllato());
        ((MenuItemRealmProxyInterface) unmanagedObject).realmSet$isUtilizzaComposizioni(((MenuItemRealmProxyInterface) realmObject).realmGet$isUtilizzaComposizioni());
        ((MenuItemRealmProxyInterface) unmanagedObject).realmSet$tipo(((MenuItemRealmProxyInterface) realmObject).realmGet$tipo());
        ((MenuItemRealmProxyInterface) unmanagedObject).realmSet$isApplicaPrezzoVariazioneDiminuzione(((MenuItemRealmProxyInterface) realmObject).realmGet$isApplicaPrezzoVariazioneDiminuzione());
        ((MenuItemRealmProxyInterface) unmanagedObject).realmSet$iD(((MenuItemRealmProxyInterface) realmObject).realmGet$iD());
        ((MenuItemRealmProxyInterface) unmanagedObject).realmSet$foreColor(((MenuItemRealmProxyInterface) realmObject).realmGet$foreColor());
        ((MenuItemRealmProxyInterface) unmanagedObject).realmSet$isApplicaPrezzoVariazioneAggiunta(((MenuItemRealmProxyInterface) realmObject).realmGet$isApplicaPrezzoVariazioneAggiunta());

        // Deep copy of dettagliMenu
        if (currentDepth == maxDepth) {
            ((MenuItemRealmProxyInterface) unmanagedObject).realmSet$dettagliMenu(null);
        } else {
            // The new unmanaged list is attached to the copy before it is filled. Each element is
            // detached at nextDepth and appended in the managed list's order.
            RealmList<it.caldetec.easypos.data.db.beans.DettagliMenuItem> manageddettagliMenuList = ((MenuItemRealmProxyInterface) realmObject).realmGet$dettagliMenu();
            RealmList<it.caldetec.easypos.data.db.beans.DettagliMenuItem> unmanageddettagliMenuList = new RealmList<it.caldetec.easypos.data.db.beans.DettagliMenuItem>();
            ((MenuItemRealmProxyInterface) unmanagedObject).realmSet$dettagliMenu(unmanageddettagliMenuList);
            // Children sit one level deeper than this object.
            int nextDepth = currentDepth + 1;
            int size = manageddettagliMenuList.size();
            for (int i = 0; i < size; i++) {
                it.caldetec.easypos.data.db.beans.DettagliMenuItem item = DettagliMenuItemRealmProxy.createDetachedCopy(manageddettagliMenuList.get(i), nextDepth, maxDepth, cache);
                unmanageddettagliMenuList.add(item);
            }
        }
        ((MenuItemRealmProxyInterface) unmanagedObject).realmSet$isUtilizzaFormati(((MenuItemRealmProxyInterface) realmObject).realmGet$isUtilizzaFormati());

        // Deep copy of regoleMenu
        if (currentDepth == maxDepth) {
            ((MenuItemRealmProxyInterface) unmanagedObject).realmSet$regoleMenu(null);
        } else {
            // Same depth-limited copy for regoleMenu, through
            // MenuRegoleItemRealmProxy.createDetachedCopy.
            RealmList<it.caldetec.easypos.data.db.beans.MenuRegoleItem> managedregoleMenuList = ((MenuItemRealmProxyInterface) realmObject).realmGet$regoleMenu();
            RealmList<it.caldetec.easypos.data.db.beans.MenuRegoleItem> unmanagedregoleMenuList = new RealmList<it.caldetec.easypos.data.db.beans.MenuRegoleItem>();
            ((MenuItemRealmProxyInterface) unmanagedObject).realmSet$regoleMenu(unmanagedregoleMenuList);
            int nextDepth = currentDepth + 1;
            int size = managedregoleMenuList.size();
            for (int i = 0; i < size; i++) {
                it.caldetec.easypos.data.db.beans.MenuRegoleItem item = MenuRegoleItemRealmProxy.createDetachedCopy(managedregoleMenuList.get(i), nextDepth, maxDepth, cache);
                unmanagedregoleMenuList.add(item);
            }
        }
        ((MenuItemRealmProxyInterface) unmanagedObject).realmSet$isVisibileSoftware(((MenuItemRealmProxyInterface) realmObject).realmGet$isVisibileSoftware());
        ((MenuItemRealmProxyInterface) unmanagedObject).realmSet$dataOraIniVisSoftware(((MenuItemRealmProxyInterface) realmObject).realmGet$dataOraIniVisSoftware());
        ((MenuItemRealmProxyInterface) unmanagedObject).realmSet$dataOraFinVisSoftware(((MenuItemRealmProxyInterface) realmObject).realmGet$dataOraFinVisSoftware());

        return unmanagedObject;
    }

    /**
     * Overwrites every field of the managed realmObject except iD with the values from newObject,
     * then returns realmObject. Both link lists are replaced: cleared, then refilled with cached
     * proxies or with copyOrUpdate results.
     */
    static it.caldetec.easypos.data.db.beans.MenuItem update(Realm realm, it.caldetec.easypos.data.db.beans.MenuItem realmObject, it.caldetec.easypos.data.db.beans.MenuItem newObject, Map<RealmModel, RealmObjectProxy> cache) {
        ((MenuItemRealmProxyInterface) realmObject).realmSet$backColor(((MenuItemRealmProxyInterface) newObject).realmGet$backColor());
        ((MenuItemRealmProxyInterface) realmObject).realmSet$modoGestione(((MenuItemRealmProxyInterface) newObject).realmGet$modoGestione());
        ((MenuItemRealmProxyInterface) realmObject).realmSet$descrizione(((MenuItemRealmProxyInterface) newObject).realmGet$descrizione());
        ((MenuItemRealmProxyInterface) realmObject).realmSet$isAttivo(((MenuItemRealmProxyInterface) newObject).realmGet$isAttivo());
        ((MenuItemRealmProxyInterface) realmObject).realmSet$isMenuControllato(((MenuItemRealmProxyInterface) newObject).realmGet$isMenuControllato());
        ((MenuItemRealmProxyInterface) realmObject).realmSet$isUtilizzaComposizioni(((MenuItemRealmProxyInterface) newObject).realmGet$isUtilizzaComposizioni());
        ((MenuItemRealmProxyInterface) realmObject).realmSet$tipo(((MenuItemRealmProxyInterface) newObject).realmGet$tipo());
        ((MenuItemRealmProxyInterface) realmObject).realmSet$isApplicaPrezzoVariazioneDiminuzione(((MenuItemRealmProxyInterface) newObject).realmGet$isApplicaPrezzoVariazioneDiminuzione());
        ((MenuItemRealmProxyInterface) realmObject).realmSet$foreColor(((MenuItemRealmProxyInterface) newObject).realmGet$foreColor());
        ((MenuItemRealmProxyInterface) realmObject).realmSet$isApplicaPrezzoVariazioneAggiunta(((MenuItemRealmProxyInterface) newObject).realmGet$isApplicaPrezzoVariazioneAggiunta());
        RealmList<it.caldetec.easypos.data.db.beans.DettagliMenuItem> dettagliMenuList = ((MenuItemRealmProxyInterface) newObject).realmGet$dettagliMenu();
        RealmList<it.caldetec.easypos.data.db.beans.DettagliMenuItem> dettagliMenuRealmList = ((MenuItemRealmProxyInterface) realmObject).realmGet$dettagliMenu();
        // Clearing first makes the list match newObject's; a null list in newObject leaves it
        // empty.
        dettagliMenuRealmList.clear();
        if (dettagliMenuList != null) {
            for (int i = 0; i < dettagliMenuList.size(); i++) {
                it.caldetec.easypos.data.db.beans.DettagliMenuItem dettagliMenuItem = dettagliMenuList.get(i);
                it.caldetec.easypos.data.db.beans.DettagliMenuItem cachedettagliMenu = (it.caldetec.easypos.data.db.beans.DettagliMenuItem) cache.get(dettagliMenuItem);
                if (cachedettagliMenu != null) {
                    dettagliMenuRealmList.add(cachedettagliMenu);
                } else {
                    // update is passed as true here, so a child with an existing key is updated
                    // rather than rejected as a duplicate.
                    dettagliMenuRealmList.add(DettagliMenuItemRealmProxy.copyOrUpdate(realm, dettagliMenuList.get(i), true, cache));
                }
            }
        }
        ((MenuItemRealmProxyInterface) realmObject).realmSet$isUtilizzaFormati(((MenuItemRealmProxyInterface) newObject).realmGet$isUtilizzaFormati());
        RealmList<it.caldetec.easypos.data.db.beans.MenuRegoleItem> regoleMenuList = ((MenuItemRealmProxyInterface) newObject).realmGet$regoleMenu();
        RealmList<it.caldetec.easypos.data.db.beans.MenuRegoleItem> regoleMenuRealmList = ((MenuItemRealmProxyInterface) realmObject).realmGet$regoleMenu();
        regoleMenuRealmList.clear();
        if (regoleMenuList != null) {
            for (int i = 0; i < regoleMenuList.size(); i++) {
                it.caldetec.easypos.data.db.beans.MenuRegoleItem regoleMenuItem = regoleMenuList.get(i);
                it.caldetec.easypos.data.db.beans.MenuRegoleItem cacheregoleMenu = (it.caldetec.easypos.data.db.beans.MenuRegoleItem) cache.get(regoleMenuItem);
                if (cacheregoleMenu != null) {
                    regoleMenuRealmList.add(cacheregoleMenu);
                } else {
                    // Same cache-or-copyOrUpdate refill for regoleMenu, also with update true.
                    regoleMenuRealmList.add(MenuRegoleItemRealmProxy.copyOrUpdate(realm, regoleMenuList.get(i), true, cache));
                }
            }
        }
        ((MenuItemRealmProxyInterface) realmObject).realmSet$isVisibileSoftware(((MenuItemRealmProxyInterface) newObject).realmGet$isVisibileSoftware());
        ((MenuItemRealmProxyInterface) realmObject).realmSet$dataOraIniVisSoftware(((MenuItemRealmProxyInterface) newObject).realmGet$dataOraIniVisSoftware());
        ((MenuItemRealmProxyInterface) realmObject).realmSet$dataOraFinVisSoftware(((MenuItemRealmProxyInterface) newObject).realmGet$dataOraFinVisSoftware());
        return realmObject;
    }

    /**
     * Debug text listing every field in declaration order, for example "MenuItem =
     * proxy[{backColor:0},{modoGestione:1},...]". An object that is not valid prints "Invalid
     * object" instead of calling the getters, which would fail their validity check.
     */
    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("MenuItem = proxy[");
        stringBuilder.append("{backColor:");
        stringBuilder.append(realmGet$backColor());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{modoGestione:");
        stringBuilder.append(realmGet$modoGestione());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{descrizione:");
        // Nullable fields print the word null when empty.
        stringBuilder.append(realmGet$descrizione() != null ? realmGet$descrizione() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isAttivo:");
        stringBuilder.append(realmGet$isAttivo());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isMenuControllato:");
        stringBuilder.append(realmGet$isMenuControllato());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isUtilizzaComposizioni:");
        stringBuilder.append(realmGet$isUtilizzaComposizioni());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{tipo:");
        stringBuilder.append(realmGet$tipo());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isApplicaPrezzoVariazioneDiminuzione:");
        stringBuilder.append(realmGet$isApplicaPrezzoVariazioneDiminuzione());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{iD:");
        stringBuilder.append(realmGet$iD());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{foreColor:");
        stringBuilder.append(realmGet$foreColor());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isApplicaPrezzoVariazioneAggiunta:");
        stringBuilder.append(realmGet$isApplicaPrezzoVariazioneAggiunta());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{dettagliMenu:");
        // Link lists show only their element type and size, for example
        // RealmList<DettagliMenuItem>[3], not the items themselves.
        stringBuilder.append("RealmList<DettagliMenuItem>[").append(realmGet$dettagliMenu().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isUtilizzaFormati:");
        stringBuilder.append(realmGet$isUtilizzaFormati());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{regoleMenu:");
        stringBuilder.append("RealmList<MenuRegoleItem>[").append(realmGet$regoleMenu().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isVisibileSoftware:");
        stringBuilder.append(realmGet$isVisibileSoftware());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{dataOraIniVisSoftware:");
        stringBuilder.append(realmGet$dataOraIniVisSoftware() != null ? realmGet$dataOraIniVisSoftware() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{dataOraFinVisSoftware:");
        stringBuilder.append(realmGet$dataOraFinVisSoftware() != null ? realmGet$dataOraFinVisSoftware() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Exposes the row binding; the static helpers and the list setters read its Realm and Row
     * through this method.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * The hash comes from the Realm path, the table name and the row index, consistent with
     * equals; field values are not used. The long row index is folded to an int by xor-ing its two
     * halves, so 5 gives 5 and 2^32 gives 1.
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
     * Two proxies are equal when both are exactly this class and point at the same row: same Realm
     * path, same table name and same row index. Field contents are not compared, so separate proxy
     * instances for one row are equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // getClass() must match exactly, so a plain MenuItem bean is never equal to a proxy.
        if (o == null || getClass() != o.getClass()) return false;
        MenuItemRealmProxy aMenuItem = (MenuItemRealmProxy)o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aMenuItem.proxyState.getRealm$realm().getPath();
        // The path comparison handles null on either side; a null path equals only a null path.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aMenuItem.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // The row index decides last: two different rows of the same table are not equal.
        if (proxyState.getRow$realm().getIndex() != aMenuItem.proxyState.getRow$realm().getIndex()) return false;

        return true;
    }

}

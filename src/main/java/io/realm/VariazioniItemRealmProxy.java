/*
 * Binds the VariazioniItem model to one row of the Realm table "class_VariazioniItem", so a
 * managed object reads and writes columns instead of Java fields. Every realmGet$/realmSet$ pair
 * resolves its column position through VariazioniItemColumnInfo and reaches the row through
 * proxyState. Both are filled by realm$injectObjectContext from the thread-local
 * BaseRealm.objectContext, which callers set before constructing a proxy and clear afterwards. The
 * static helpers cover the rest of the class's life cycle: creating or checking the schema,
 * building objects from JSON, copying unmanaged objects in, bulk inserting rows, and making
 * detached copies. The helpers call one another, for example copyOrUpdate to copy or update, and
 * they pass identity caches through so each source object is handled once.
 */
package io.realm;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;

import it.caldetec.easypos.data.db.beans.FontItem;
import it.caldetec.easypos.data.db.beans.VariazioniItem;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;
import io.realm.exceptions.RealmException;
import io.realm.exceptions.RealmMigrationNeededException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObject;
import io.realm.internal.SharedRealm;
import io.realm.internal.Table;
import io.realm.log.RealmLog;
import java.io.IOException;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Extends the model class so a managed VariazioniItem can be used wherever the model type is
 * expected. Each field access is redirected to the bound row through the realmGet$/realmSet$
 * overrides. The static methods below are the per-class entry points for schema setup, validation,
 * JSON import, copying, bulk insert and detaching.
 */
@SuppressWarnings("all")
public  class VariazioniItemRealmProxy extends VariazioniItem
    implements RealmObjectProxy, VariazioniItemRealmProxyInterface {

    /**
     * Holds the 46 persisted field names in a fixed order, and getFieldNames hands out this same
     * list. Its size matches the 46 columns validateTable insists on and the capacity given to
     * VariazioniItemColumnInfo, so the three must change together when a field is added or
     * removed.
     */
    private static final List<String> FIELD_NAMES;
    static {
        List<String> fieldNames = new ArrayList<String>();
        fieldNames.add("isVariazionePerDescrizioneLibera");
        fieldNames.add("descrizione");
        fieldNames.add("isSostituisciIconaAddDimConPrefisso");
        fieldNames.add("descrizioneTastoPc");
        fieldNames.add("isVariazionePerSconto");
        fieldNames.add("aliquotaIva");
        fieldNames.add("isVisibileSuMobile");
        fieldNames.add("font");
        fieldNames.add("isNonStampareInConto");
        fieldNames.add("isAggiuntaAttiva");
        fieldNames.add("isVariazionePerMaggiorazione");
        fieldNames.add("idCategoriaVariazione");
        fieldNames.add("dataCreaz");
        fieldNames.add("descrizioneInAggiunta");
        fieldNames.add("descrizioneTastoPcLingua2");
        fieldNames.add("descrizioneAggiuntaLingua4");
        fieldNames.add("descrizioneTastoPcLingua1");
        fieldNames.add("descrizioneAggiuntaLingua3");
        fieldNames.add("backColor");
        fieldNames.add("descrizioneTastoPcLingua4");
        fieldNames.add("descrizioneAggiuntaLingua2");
        fieldNames.add("descrizioneTastoPcLingua3");
        fieldNames.add("descrizioneAggiuntaLingua1");
        fieldNames.add("isVariazioneVeloce");
        fieldNames.add("dataAgg");
        fieldNames.add("descrizioneDiminuzioneLingua1");
        fieldNames.add("codice");
        fieldNames.add("isDiminuzioneAttiva");
        fieldNames.add("ordineTastoPc");
        fieldNames.add("descrizioneDiminuzioneLingua2");
        fieldNames.add("isNonStampareInComanda");
        fieldNames.add("descrizioneInDiminuzione");
        fieldNames.add("descrizioneDiminuzioneLingua3");
        fieldNames.add("descrizioneDiminuzioneLingua4");
        fieldNames.add("um");
        fieldNames.add("descrizioneLingua1");
        fieldNames.add("descrizioneLingua2");
        fieldNames.add("ordineInStampaComanda");
        fieldNames.add("descrizioneLingua3");
        fieldNames.add("id");
        fieldNames.add("foreColor");
        fieldNames.add("descrizioneLingua4");
        fieldNames.add("isUsaTestoAddDimVariazione");
        fieldNames.add("idIngrediente");
        fieldNames.add("isUsaGiacenzaLight");
        fieldNames.add("isAttivaGiacenzaCivetta");
        // Wrapped as unmodifiable so callers of getFieldNames cannot add or remove names; any
        // attempt to change the list throws UnsupportedOperationException.
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    /**
     * Column positions for this object's table, taken from the object context when the proxy is
     * bound. Every accessor reads its column index from here, so it must be set before the first
     * realmGet$ or realmSet$ call.
     */
    private VariazioniItemColumnInfo columnInfo;
    /**
     * Binding state for this object: the owning Realm, the row, whether default values are
     * accepted during construction, and the fields to skip. It stays null until
     * realm$injectObjectContext runs, and that method uses the null check as its "already bound"
     * test.
     */
    private ProxyState<VariazioniItem> proxyState;

    /**
     * Package-private. The callers shown here (createOrUpdateUsingJsonObject and copyOrUpdate)
     * fill the thread-local object context first, then call this constructor, then clear the
     * context in a finally block, so the proxy binds to exactly the row they staged.
     */
    VariazioniItemRealmProxy() {
        // After this call isUnderConstruction is false, so every setter checks the Realm and
        // writes straight to the row. Before it, setters write only when the context accepted
        // default values.
        proxyState.setConstructionFinished();
    }

    /**
     * Binds this proxy to the Realm, row and column info staged in BaseRealm.objectContext for the
     * current thread. The null check makes repeated calls harmless: the first binding is kept and
     * later calls return at once.
     */
    @Override
    @SuppressWarnings("cast")
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }

        // The context is thread-local, so the values read here are the ones this same thread
        // passed to objectContext.set just before constructing the proxy, for example (realm, row,
        // column info, false, empty list) in copyOrUpdate.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        // The cast assumes the context was set with the column info for VariazioniItem; any other
        // ColumnInfo subtype fails here with ClassCastException.
        this.columnInfo = (VariazioniItemColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<VariazioniItem>(this);

        // Realm and row are copied into the proxy state, so later accessors no longer depend on
        // the thread-local context, which the caller clears right after construction.
        this.proxyState.setRealm$realm(context.getRealm());
        this.proxyState.setRow$realm(context.getRow());
        // The default-value flag and the exclude list only matter while the object is under
        // construction; once the constructor has finished, setters ignore both.
        this.proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        this.proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Pattern shared by every getter: checkIfValid runs first, so a closed Realm or use from
     * another thread fails before the row is touched, then a typed read happens at this field's
     * column index. This column is a required boolean, and validateTable rejects a file where it
     * allows null.
     */
    @Override
    public boolean realmGet$isVariazionePerDescrizioneLibera() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isVariazionePerDescrizioneLiberaIndex);
    }

    /**
     * Pattern shared by every setter. While under construction, the value is written only if the
     * context accepted default values, and it goes through the Table with a trailing true that
     * marks it as a default. Once construction has finished, the Realm is checked and the value
     * goes straight to the row.
     */
    @Override
    public void realmSet$isVariazionePerDescrizioneLibera(boolean value) {
        // isUnderConstruction stays true until this proxy's constructor calls
        // setConstructionFinished, so any setter call that arrives before that point takes this
        // branch.
        if (proxyState.isUnderConstruction()) {
            // When the context was set with acceptDefaultValue false, as in copyOrUpdate and in
            // the update branch of createOrUpdateUsingJsonObject, the value is dropped and the row
            // keeps what it already holds.
            if (proxyState.getAcceptDefaultValue$realm()) {
                Row row = proxyState.getRow$realm();
                // Writes through Table rather than Row so the last argument can flag the value as
                // a default.
                row.getTable().setBoolean(columnInfo.isVariazionePerDescrizioneLiberaIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.isVariazionePerDescrizioneLiberaIndex, value);
    }

    /**
     * descrizione is a nullable string column. validateTable rejects a file where this column is
     * required, and the getter passes a stored null straight back to the caller.
     */
    @Override
    public String realmGet$descrizione() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.descrizioneIndex);
    }

    /**
     * String setters branch on null because setString takes a value and a null needs setNull. The
     * construction path and the finished-object path both keep that split.
     */
    @Override
    public void realmSet$descrizione(String value) {
        if (proxyState.isUnderConstruction()) {
            if (proxyState.getAcceptDefaultValue$realm()) {
                Row row = proxyState.getRow$realm();
                if (value == null) {
                    row.getTable().setNull(columnInfo.descrizioneIndex, row.getIndex(), true);
                } else {
                    row.getTable().setString(columnInfo.descrizioneIndex, row.getIndex(), value, true);
                }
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
     * isSostituisciIconaAddDimConPrefisso is a required boolean. Both JSON importers reject an
     * explicit null for it, so only true or false ever reach this column through them.
     */
    @Override
    public boolean realmGet$isSostituisciIconaAddDimConPrefisso() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isSostituisciIconaAddDimConPrefissoIndex);
    }

    /**
     * No null branch is needed because the parameter is a primitive; the same
     * construction/finished split as the other setters applies.
     */
    @Override
    public void realmSet$isSostituisciIconaAddDimConPrefisso(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (proxyState.getAcceptDefaultValue$realm()) {
                Row row = proxyState.getRow$realm();
                row.getTable().setBoolean(columnInfo.isSostituisciIconaAddDimConPrefissoIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.isSostituisciIconaAddDimConPrefissoIndex, value);
    }

    /**
     * Reads a nullable string; toString prints the text null in its place when this returns null.
     */
    @Override
    public String realmGet$descrizioneTastoPc() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.descrizioneTastoPcIndex);
    }

    /**
     * On a finished object a null clears the cell with setNull. insertOrUpdate mirrors this with
     * nativeSetNull, while insert skips null strings altogether.
     */
    @Override
    public void realmSet$descrizioneTastoPc(String value) {
        if (proxyState.isUnderConstruction()) {
            if (proxyState.getAcceptDefaultValue$realm()) {
                Row row = proxyState.getRow$realm();
                if (value == null) {
                    row.getTable().setNull(columnInfo.descrizioneTastoPcIndex, row.getIndex(), true);
                } else {
                    row.getTable().setString(columnInfo.descrizioneTastoPcIndex, row.getIndex(), value, true);
                }
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.descrizioneTastoPcIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.descrizioneTastoPcIndex, value);
        }
    }

    /**
     * Required boolean read from isVariazionePerScontoIndex. The position comes from the column
     * info, which resolves it by name, so the order of FIELD_NAMES has no effect on which column
     * is read.
     */
    @Override
    public boolean realmGet$isVariazionePerSconto() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isVariazionePerScontoIndex);
    }

    /**
     * Writes isVariazionePerSconto. createUsingJsonStream reaches this only through the model's
     * own setter on an unmanaged object, and the value enters the Realm later via copyToRealm.
     */
    @Override
    public void realmSet$isVariazionePerSconto(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (proxyState.getAcceptDefaultValue$realm()) {
                Row row = proxyState.getRow$realm();
                row.getTable().setBoolean(columnInfo.isVariazionePerScontoIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.isVariazionePerScontoIndex, value);
    }

    /**
     * aliquotaIva is the only double column; getDouble returns the stored value and the cast
     * changes nothing.
     */
    @Override
    public double realmGet$aliquotaIva() {
        proxyState.getRealm$realm().checkIfValid();
        return (double) proxyState.getRow$realm().getDouble(columnInfo.aliquotaIvaIndex);
    }

    /**
     * The construction path uses Table.setDouble with the default flag. insert and insertOrUpdate
     * write the same column through nativeSetDouble with the flag false.
     */
    @Override
    public void realmSet$aliquotaIva(double value) {
        if (proxyState.isUnderConstruction()) {
            if (proxyState.getAcceptDefaultValue$realm()) {
                Row row = proxyState.getRow$realm();
                row.getTable().setDouble(columnInfo.aliquotaIvaIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setDouble(columnInfo.aliquotaIvaIndex, value);
    }

    /**
     * isVisibileSuMobile is one of two indexed columns, the other being id.
     * createRealmObjectSchema adds it with the index flag, and validateTable requires a search
     * index on it.
     */
    @Override
    public boolean realmGet$isVisibileSuMobile() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isVisibileSuMobileIndex);
    }

    /**
     * Indexing does not change how the value is written; the setter follows the same boolean
     * pattern as the unindexed columns.
     */
    @Override
    public void realmSet$isVisibileSuMobile(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (proxyState.getAcceptDefaultValue$realm()) {
                Row row = proxyState.getRow$realm();
                row.getTable().setBoolean(columnInfo.isVisibileSuMobileIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.isVisibileSuMobileIndex, value);
    }

    /**
     * Link getter: an empty link returns null. Otherwise the stored row index is turned into a
     * FontItem through the Realm, with default values disabled and no excluded fields.
     */
    @Override
    public FontItem realmGet$font() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.fontIndex)) {
            return null;
        }
        return proxyState.getRealm$realm().get(FontItem.class, proxyState.getRow$realm().getLink(columnInfo.fontIndex), false, Collections.<String>emptyList());
    }

    /**
     * Link setter with two different rules. During construction, an unmanaged FontItem is first
     * copied into the Realm and the link is then written as a default. On a finished object, only
     * valid managed FontItems of this same Realm instance are accepted, and nothing is copied.
     */
    @Override
    public void realmSet$font(FontItem value) {
        if (proxyState.isUnderConstruction()) {
            if (proxyState.getAcceptDefaultValue$realm()) {
                // createOrUpdateUsingJsonObject puts "font" into the exclude list when its JSON
                // has that key. A font set during construction is therefore skipped here, and the
                // JSON value is linked afterwards.
                if (proxyState.getExcludeFields$realm().contains("font")) {
                    return;
                }
                // Only the construction path copies an unmanaged value in. copyToRealm belongs to
                // Realm, hence the cast of the bound base Realm.
                if (value != null && !RealmObject.isManaged(value)) {
                    value = ((Realm) proxyState.getRealm$realm()).copyToRealm(value);
                }
                Row row = proxyState.getRow$realm();
                if (value == null) {
                    // A null value removes the link, leaving the row without a font.
                    row.nullifyLink(columnInfo.fontIndex);
                } else {
                    // Even after copying, the value must be a valid managed object, so a FontItem
                    // whose row was deleted is rejected here.
                    if (!RealmObject.isValid(value)) {
                        throw new IllegalArgumentException("'value' is not a valid managed object.");
                    }
                    // Compares Realm instances by identity, so a FontItem from another Realm
                    // instance is rejected even if that instance opened the same file.
                    if (((RealmObjectProxy)value).realmGet$proxyState().getRealm$realm() != proxyState.getRealm$realm()) {
                        throw new IllegalArgumentException("'value' belongs to a different Realm.");
                    }
                    // Stores the FontItem's row index in this row's font column, flagged as a
                    // default value.
                    row.getTable().setLink(columnInfo.fontIndex, row.getIndex(), ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getIndex(), true);
                }
            }
            return;
        }

        // A finished object never copies. An unmanaged FontItem throws instead, which is why copy
        // and update pass the result of FontItemRealmProxy.copyOrUpdate rather than the source
        // object.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.fontIndex);
        } else {
            if (!RealmObject.isManaged(value) || !RealmObject.isValid(value)) {
                throw new IllegalArgumentException("'value' is not a valid managed object.");
            }
            if (((RealmObjectProxy) value).realmGet$proxyState().getRealm$realm() != proxyState.getRealm$realm()) {
                throw new IllegalArgumentException("'value' belongs to a different Realm.");
            }
            // The link target is the row index of the FontItem's own proxy, so the stored link
            // follows that row, not the Java object.
            proxyState.getRow$realm().setLink(columnInfo.fontIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex());
        }
    }

    /**
     * Required boolean. insert writes it unconditionally with nativeSetBoolean, because a
     * primitive has no null case to skip.
     */
    @Override
    public boolean realmGet$isNonStampareInConto() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isNonStampareInContoIndex);
    }

    /**
     * Both branches write the same value. They differ only in whether the write is marked as a
     * default (during construction) or made as a normal change after the Realm validity check.
     */
    @Override
    public void realmSet$isNonStampareInConto(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (proxyState.getAcceptDefaultValue$realm()) {
                Row row = proxyState.getRow$realm();
                row.getTable().setBoolean(columnInfo.isNonStampareInContoIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.isNonStampareInContoIndex, value);
    }

    /**
     * Read from isAggiuntaAttivaIndex, which the column info resolves by name, so the value comes
     * from whatever position the column holds in the file.
     */
    @Override
    public boolean realmGet$isAggiuntaAttiva() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isAggiuntaAttivaIndex);
    }

    /**
     * A JSON null for this field never reaches here: createOrUpdateUsingJsonObject and
     * createUsingJsonStream both throw IllegalArgumentException first.
     */
    @Override
    public void realmSet$isAggiuntaAttiva(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (proxyState.getAcceptDefaultValue$realm()) {
                Row row = proxyState.getRow$realm();
                row.getTable().setBoolean(columnInfo.isAggiuntaAttivaIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.isAggiuntaAttivaIndex, value);
    }

    /**
     * Required boolean. validateTable fails with a migration exception if the file's column allows
     * null, and the message suggests a boxed type or a migration.
     */
    @Override
    public boolean realmGet$isVariazionePerMaggiorazione() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isVariazionePerMaggiorazioneIndex);
    }

    /**
     * Under construction without default values, the call returns at once, so binding a proxy to
     * an existing row cannot overwrite that row's value through this setter.
     */
    @Override
    public void realmSet$isVariazionePerMaggiorazione(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (proxyState.getAcceptDefaultValue$realm()) {
                Row row = proxyState.getRow$realm();
                row.getTable().setBoolean(columnInfo.isVariazionePerMaggiorazioneIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.isVariazionePerMaggiorazioneIndex, value);
    }

    /**
     * Stored as a 64-bit integer and narrowed to int on read. A stored value outside int range
     * would wrap: 4294967297 reads back as 1. Values written through the int setter always fit.
     */
    @Override
    public int realmGet$idCategoriaVariazione() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.idCategoriaVariazioneIndex);
    }

    /**
     * The int is widened to long for setLong, so every int, negative ones such as -1 included, is
     * stored exactly.
     */
    @Override
    public void realmSet$idCategoriaVariazione(int value) {
        if (proxyState.isUnderConstruction()) {
            if (proxyState.getAcceptDefaultValue$realm()) {
                Row row = proxyState.getRow$realm();
                row.getTable().setLong(columnInfo.idCategoriaVariazioneIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.idCategoriaVariazioneIndex, value);
    }

    /**
     * dataCreaz is kept as plain text; this class neither parses nor checks its format.
     */
    @Override
    public String realmGet$dataCreaz() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.dataCreazIndex);
    }

    /**
     * Same nullable-string handling as descrizione. JSON null, an explicit null from copy or
     * update, and a null from a detached object all end up in setNull.
     */
    @Override
    public void realmSet$dataCreaz(String value) {
        if (proxyState.isUnderConstruction()) {
            if (proxyState.getAcceptDefaultValue$realm()) {
                Row row = proxyState.getRow$realm();
                if (value == null) {
                    row.getTable().setNull(columnInfo.dataCreazIndex, row.getIndex(), true);
                } else {
                    row.getTable().setString(columnInfo.dataCreazIndex, row.getIndex(), value, true);
                }
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.dataCreazIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.dataCreazIndex, value);
        }
    }

    /**
     * Nullable string. validateTable requires this column to be nullable, so a file where it is
     * required fails with a migration exception.
     */
    @Override
    public String realmGet$descrizioneInAggiunta() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.descrizioneInAggiuntaIndex);
    }

    /**
     * During construction the write is skipped entirely when defaults are not accepted, including
     * a null, so the existing cell is kept.
     */
    @Override
    public void realmSet$descrizioneInAggiunta(String value) {
        if (proxyState.isUnderConstruction()) {
            if (proxyState.getAcceptDefaultValue$realm()) {
                Row row = proxyState.getRow$realm();
                if (value == null) {
                    row.getTable().setNull(columnInfo.descrizioneInAggiuntaIndex, row.getIndex(), true);
                } else {
                    row.getTable().setString(columnInfo.descrizioneInAggiuntaIndex, row.getIndex(), value, true);
                }
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.descrizioneInAggiuntaIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.descrizioneInAggiuntaIndex, value);
        }
    }

    /**
     * One of the four numbered descrizioneTastoPcLingua columns (1 to 4). All four are handled
     * identically, and only the column index differs.
     */
    @Override
    public String realmGet$descrizioneTastoPcLingua2() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.descrizioneTastoPcLingua2Index);
    }

    /**
     * Writes descrizioneTastoPcLingua2. Nothing ties the numbered columns together; each can be
     * null on its own.
     */
    @Override
    public void realmSet$descrizioneTastoPcLingua2(String value) {
        if (proxyState.isUnderConstruction()) {
            if (proxyState.getAcceptDefaultValue$realm()) {
                Row row = proxyState.getRow$realm();
                if (value == null) {
                    row.getTable().setNull(columnInfo.descrizioneTastoPcLingua2Index, row.getIndex(), true);
                } else {
                    row.getTable().setString(columnInfo.descrizioneTastoPcLingua2Index, row.getIndex(), value, true);
                }
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.descrizioneTastoPcLingua2Index);
        } else {
            proxyState.getRow$realm().setString(columnInfo.descrizioneTastoPcLingua2Index, value);
        }
    }

    /**
     * One of the four numbered descrizioneAggiuntaLingua columns; reads a nullable string from its
     * own index.
     */
    @Override
    public String realmGet$descrizioneAggiuntaLingua4() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.descrizioneAggiuntaLingua4Index);
    }

    /**
     * Writes descrizioneAggiuntaLingua4 using the nested if/else form; the behaviour is the same
     * as the early-return form used further down.
     */
    @Override
    public void realmSet$descrizioneAggiuntaLingua4(String value) {
        if (proxyState.isUnderConstruction()) {
            if (proxyState.getAcceptDefaultValue$realm()) {
                Row row = proxyState.getRow$realm();
                if (value == null) {
                    row.getTable().setNull(columnInfo.descrizioneAggiuntaLingua4Index, row.getIndex(), true);
                } else {
                    row.getTable().setString(columnInfo.descrizioneAggiuntaLingua4Index, row.getIndex(), value, true);
                }
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.descrizioneAggiuntaLingua4Index);
        } else {
            proxyState.getRow$realm().setString(columnInfo.descrizioneAggiuntaLingua4Index, value);
        }
    }

    /**
     * Reads descrizioneTastoPcLingua1, a nullable string resolved by name like every other column.
     */
    @Override
    public String realmGet$descrizioneTastoPcLingua1() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.descrizioneTastoPcLingua1Index);
    }

    /**
     * Writes descrizioneTastoPcLingua1; a null goes to setNull on both the construction path and
     * the finished-object path.
     */
    @Override
    public void realmSet$descrizioneTastoPcLingua1(String value) {
        if (proxyState.isUnderConstruction()) {
            if (proxyState.getAcceptDefaultValue$realm()) {
                Row row = proxyState.getRow$realm();
                if (value == null) {
                    row.getTable().setNull(columnInfo.descrizioneTastoPcLingua1Index, row.getIndex(), true);
                } else {
                    row.getTable().setString(columnInfo.descrizioneTastoPcLingua1Index, row.getIndex(), value, true);
                }
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.descrizioneTastoPcLingua1Index);
        } else {
            proxyState.getRow$realm().setString(columnInfo.descrizioneTastoPcLingua1Index, value);
        }
    }

    /**
     * Reads descrizioneAggiuntaLingua3, a nullable string column.
     */
    @Override
    public String realmGet$descrizioneAggiuntaLingua3() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.descrizioneAggiuntaLingua3Index);
    }



    /**
     * Same behaviour as the other string setters, written with an early return: when default
     * values are not accepted during construction, the call does nothing.
     */
    @Override
    public void realmSet$descrizioneAggiuntaLingua3(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.descrizioneAggiuntaLingua3Index, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.descrizioneAggiuntaLingua3Index, row.getIndex(),
                    value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.descrizioneAggiuntaLingua3Index);
        } else {
            proxyState.getRow$realm().setString(columnInfo.descrizioneAggiuntaLingua3Index, value);
        }
    }

    /**
     * backColor is a required int. Like the other int columns, it is stored as a long and narrowed
     * on read.
     */
    @Override
    public int realmGet$backColor() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.backColorIndex);
    }

    /**
     * backColor and foreColor share the same int handling; during construction the int goes
     * through Table.setLong with the default flag.
     */
    @Override
    public void realmSet$backColor(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.backColorIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.backColorIndex, value);
    }

    /**
     * Returns the string without a cast; the result is the same as from the casting getters above.
     */
    @Override
    public String realmGet$descrizioneTastoPcLingua4() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.descrizioneTastoPcLingua4Index);
    }

    /**
     * Writes descrizioneTastoPcLingua4. A null from JSON or from a source object clears the cell
     * instead of storing an empty string.
     */
    @Override
    public void realmSet$descrizioneTastoPcLingua4(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.descrizioneTastoPcLingua4Index, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.descrizioneTastoPcLingua4Index, row.getIndex(),
                    value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.descrizioneTastoPcLingua4Index);
        } else {
            proxyState.getRow$realm().setString(columnInfo.descrizioneTastoPcLingua4Index, value);
        }
    }

    /**
     * Reads descrizioneAggiuntaLingua2, a nullable string column.
     */
    @Override
    public String realmGet$descrizioneAggiuntaLingua2() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.descrizioneAggiuntaLingua2Index);
    }

    /**
     * Writes descrizioneAggiuntaLingua2 with the usual null split between setNull and setString.
     */
    @Override
    public void realmSet$descrizioneAggiuntaLingua2(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.descrizioneAggiuntaLingua2Index, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.descrizioneAggiuntaLingua2Index, row.getIndex(),
                    value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.descrizioneAggiuntaLingua2Index);
        } else {
            proxyState.getRow$realm().setString(columnInfo.descrizioneAggiuntaLingua2Index, value);
        }
    }

    /**
     * Reads descrizioneTastoPcLingua3, a nullable string column.
     */
    @Override
    public String realmGet$descrizioneTastoPcLingua3() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.descrizioneTastoPcLingua3Index);
    }

    /**
     * Writes descrizioneTastoPcLingua3; like all setters, it is silently ignored during
     * construction when default values are off.
     */
    @Override
    public void realmSet$descrizioneTastoPcLingua3(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.descrizioneTastoPcLingua3Index, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.descrizioneTastoPcLingua3Index, row.getIndex(),
                    value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.descrizioneTastoPcLingua3Index);
        } else {
            proxyState.getRow$realm().setString(columnInfo.descrizioneTastoPcLingua3Index, value);
        }
    }

    /**
     * Reads descrizioneAggiuntaLingua1, a nullable string column.
     */
    @Override
    public String realmGet$descrizioneAggiuntaLingua1() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.descrizioneAggiuntaLingua1Index);
    }

    /**
     * Writes descrizioneAggiuntaLingua1; insertOrUpdate reaches the same column directly through
     * nativeSetString or nativeSetNull, not through this setter.
     */
    @Override
    public void realmSet$descrizioneAggiuntaLingua1(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.descrizioneAggiuntaLingua1Index, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.descrizioneAggiuntaLingua1Index, row.getIndex(),
                    value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.descrizioneAggiuntaLingua1Index);
        } else {
            proxyState.getRow$realm().setString(columnInfo.descrizioneAggiuntaLingua1Index, value);
        }
    }

    /**
     * Required boolean isVariazioneVeloce; the getter returns the stored value with no cast.
     */
    @Override
    public boolean realmGet$isVariazioneVeloce() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getBoolean(columnInfo.isVariazioneVeloceIndex);
    }

    /**
     * Writes isVariazioneVeloce; the JSON importers reject a null for it before this is called.
     */
    @Override
    public void realmSet$isVariazioneVeloce(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.isVariazioneVeloceIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.isVariazioneVeloceIndex, value);
    }

    /**
     * Reads dataAgg as plain text; this class neither parses nor checks it.
     */
    @Override
    public String realmGet$dataAgg() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.dataAggIndex);
    }

    /**
     * Writes dataAgg; update copies it from the source object on every call, so a null source
     * value clears it.
     */
    @Override
    public void realmSet$dataAgg(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.dataAggIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.dataAggIndex, row.getIndex(),
                    value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.dataAggIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.dataAggIndex, value);
        }
    }

    /**
     * One of the four numbered descrizioneDiminuzioneLingua columns; reads a nullable string.
     */
    @Override
    public String realmGet$descrizioneDiminuzioneLingua1() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.descrizioneDiminuzioneLingua1Index);
    }

    /**
     * Writes descrizioneDiminuzioneLingua1 with the usual null split.
     */
    @Override
    public void realmSet$descrizioneDiminuzioneLingua1(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.descrizioneDiminuzioneLingua1Index, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.descrizioneDiminuzioneLingua1Index, row.getIndex(),
                    value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.descrizioneDiminuzioneLingua1Index);
        } else {
            proxyState.getRow$realm().setString(columnInfo.descrizioneDiminuzioneLingua1Index, value);
        }
    }

    /**
     * codice is an ordinary nullable string. The schema gives it neither a primary key nor an
     * index, so nothing in this class stops two rows from sharing a codice; only id is checked for
     * duplicates.
     */
    @Override
    public String realmGet$codice() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.codiceIndex);
    }

    /**
     * Writes codice; it has no uniqueness check and does not affect how rows are found, since
     * lookups here use id alone.
     */
    @Override
    public void realmSet$codice(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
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
            proxyState.getRow$realm().setString(columnInfo.codiceIndex, value);
        }
    }

    /**
     * Required boolean isDiminuzioneAttiva, read directly from its column.
     */
    @Override
    public boolean realmGet$isDiminuzioneAttiva() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getBoolean(columnInfo.isDiminuzioneAttivaIndex);
    }

    /**
     * Writes isDiminuzioneAttiva; it is independent of isAggiuntaAttiva, and nothing here checks
     * the two against each other.
     */
    @Override
    public void realmSet$isDiminuzioneAttiva(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.isDiminuzioneAttivaIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.isDiminuzioneAttivaIndex, value);
    }

    /**
     * Required int ordineTastoPc, stored as a long and narrowed on read.
     */
    @Override
    public int realmGet$ordineTastoPc() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.ordineTastoPcIndex);
    }

    /**
     * Writes ordineTastoPc; the int is widened to long, so any int value is stored exactly.
     */
    @Override
    public void realmSet$ordineTastoPc(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.ordineTastoPcIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.ordineTastoPcIndex, value);
    }

    /**
     * Reads descrizioneDiminuzioneLingua2, a nullable string column.
     */
    @Override
    public String realmGet$descrizioneDiminuzioneLingua2() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.descrizioneDiminuzioneLingua2Index);
    }

    /**
     * Writes descrizioneDiminuzioneLingua2; a null clears the cell.
     */
    @Override
    public void realmSet$descrizioneDiminuzioneLingua2(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.descrizioneDiminuzioneLingua2Index, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.descrizioneDiminuzioneLingua2Index, row.getIndex(),
                    value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.descrizioneDiminuzioneLingua2Index);
        } else {
            proxyState.getRow$realm().setString(columnInfo.descrizioneDiminuzioneLingua2Index, value);
        }
    }

    /**
     * Required boolean isNonStampareInComanda.
     */
    @Override
    public boolean realmGet$isNonStampareInComanda() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getBoolean(columnInfo.isNonStampareInComandaIndex);
    }

    /**
     * Writes isNonStampareInComanda; during construction it is written only if default values are
     * accepted.
     */
    @Override
    public void realmSet$isNonStampareInComanda(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.isNonStampareInComandaIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.isNonStampareInComandaIndex, value);
    }

    /**
     * Reads descrizioneInDiminuzione, a nullable string column.
     */
    @Override
    public String realmGet$descrizioneInDiminuzione() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.descrizioneInDiminuzioneIndex);
    }

    /**
     * Writes descrizioneInDiminuzione with the usual null split.
     */
    @Override
    public void realmSet$descrizioneInDiminuzione(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.descrizioneInDiminuzioneIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.descrizioneInDiminuzioneIndex, row.getIndex(),
                    value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.descrizioneInDiminuzioneIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.descrizioneInDiminuzioneIndex, value);
        }
    }

    /**
     * Reads descrizioneDiminuzioneLingua3, a nullable string column.
     */
    @Override
    public String realmGet$descrizioneDiminuzioneLingua3() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.descrizioneDiminuzioneLingua3Index);
    }

    /**
     * Writes descrizioneDiminuzioneLingua3.
     */
    @Override
    public void realmSet$descrizioneDiminuzioneLingua3(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.descrizioneDiminuzioneLingua3Index, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.descrizioneDiminuzioneLingua3Index, row.getIndex(),
                    value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.descrizioneDiminuzioneLingua3Index);
        } else {
            proxyState.getRow$realm().setString(columnInfo.descrizioneDiminuzioneLingua3Index, value);
        }
    }

    /**
     * Reads descrizioneDiminuzioneLingua4, the last of its four-column family.
     */
    @Override
    public String realmGet$descrizioneDiminuzioneLingua4() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.descrizioneDiminuzioneLingua4Index);
    }

    /**
     * Writes descrizioneDiminuzioneLingua4; a null clears the cell.
     */
    @Override
    public void realmSet$descrizioneDiminuzioneLingua4(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.descrizioneDiminuzioneLingua4Index, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.descrizioneDiminuzioneLingua4Index, row.getIndex(),
                    value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.descrizioneDiminuzioneLingua4Index);
        } else {
            proxyState.getRow$realm().setString(columnInfo.descrizioneDiminuzioneLingua4Index, value);
        }
    }

    /**
     * um is a nullable string read as stored; this class does not check it against any list of
     * values.
     */
    @Override
    public String realmGet$um() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.umIndex);
    }

    /**
     * Writes um; null and non-null values take the same two paths as the other string columns.
     */
    @Override
    public void realmSet$um(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.umIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.umIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.umIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.umIndex, value);
        }
    }

    /**
     * One of the four numbered descrizioneLingua columns, which are separate from the unnumbered
     * descrizione column.
     */
    @Override
    public String realmGet$descrizioneLingua1() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.descrizioneLingua1Index);
    }

    /**
     * Writes descrizioneLingua1; setting it leaves descrizione untouched.
     */
    @Override
    public void realmSet$descrizioneLingua1(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.descrizioneLingua1Index, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.descrizioneLingua1Index, row.getIndex(),
                    value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.descrizioneLingua1Index);
        } else {
            proxyState.getRow$realm().setString(columnInfo.descrizioneLingua1Index, value);
        }
    }

    /**
     * Reads descrizioneLingua2, a nullable string column.
     */
    @Override
    public String realmGet$descrizioneLingua2() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.descrizioneLingua2Index);
    }

    /**
     * Writes descrizioneLingua2 with the usual null split.
     */
    @Override
    public void realmSet$descrizioneLingua2(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.descrizioneLingua2Index, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.descrizioneLingua2Index, row.getIndex(),
                    value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.descrizioneLingua2Index);
        } else {
            proxyState.getRow$realm().setString(columnInfo.descrizioneLingua2Index, value);
        }
    }

    /**
     * Required int ordineInStampaComanda, stored as a long and narrowed to int on read.
     */
    @Override
    public int realmGet$ordineInStampaComanda() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.ordineInStampaComandaIndex);
    }

    /**
     * Writes ordineInStampaComanda; a JSON null for it is rejected before this is reached.
     */
    @Override
    public void realmSet$ordineInStampaComanda(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.ordineInStampaComandaIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.ordineInStampaComandaIndex, value);
    }

    /**
     * Reads descrizioneLingua3, a nullable string column.
     */
    @Override
    public String realmGet$descrizioneLingua3() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.descrizioneLingua3Index);
    }

    /**
     * Writes descrizioneLingua3.
     */
    @Override
    public void realmSet$descrizioneLingua3(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.descrizioneLingua3Index, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.descrizioneLingua3Index, row.getIndex(),
                    value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.descrizioneLingua3Index);
        } else {
            proxyState.getRow$realm().setString(columnInfo.descrizioneLingua3Index, value);
        }
    }



    /**
     * id is the primary key column: an int stored as a long, required, and indexed, as
     * createRealmObjectSchema and validateTable both demand.
     */
    @Override
    public int realmGet$id() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.idIndex);
    }

    /**
     * The primary key can only be given when a row is created; this setter never writes it.
     */
    @Override
    public void realmSet$id(int value) {
        // During construction the id is ignored because the row already received its primary key
        // when it was created; createObjectInternal and createRowWithPrimaryKey are both given the
        // id up front.
        if (proxyState.isUnderConstruction()) {
            // default value of the primary key is always ignored.
            return;
        }

        // Primary key fields are not allowed to be changed after they have been set.
        proxyState.getRealm$realm().checkIfValid();
        // Every call on a finished object ends in this exception after the validity check, which
        // is why update and copy never call realmSet$id on the managed object.
        throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
    }

    /**
     * Required int foreColor, read the same way as backColor.
     */
    @Override
    public int realmGet$foreColor() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.foreColorIndex);
    }

    /**
     * Writes foreColor; the int is widened to long for storage.
     */
    @Override
    public void realmSet$foreColor(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.foreColorIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.foreColorIndex, value);
    }

    /**
     * Reads descrizioneLingua4, the last of the descrizioneLingua family.
     */
    @Override
    public String realmGet$descrizioneLingua4() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.descrizioneLingua4Index);
    }

    /**
     * Same string handling as the others, written with early returns; after the null write the
     * method returns so setString is never reached.
     */
    @Override
    public void realmSet$descrizioneLingua4(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.descrizioneLingua4Index, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.descrizioneLingua4Index, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.descrizioneLingua4Index);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.descrizioneLingua4Index, value);
    }

    /**
     * Required boolean isUsaTestoAddDimVariazione.
     */
    @Override
    public boolean realmGet$isUsaTestoAddDimVariazione() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getBoolean(columnInfo.isUsaTestoAddDimVariazioneIndex);
    }

    /**
     * Writes isUsaTestoAddDimVariazione; during construction it is written only when default
     * values are accepted.
     */
    @Override
    public void realmSet$isUsaTestoAddDimVariazione(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.isUsaTestoAddDimVariazioneIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.isUsaTestoAddDimVariazioneIndex, value);
    }

    /**
     * idIngrediente is the only nullable integer column. The null check comes first so an empty
     * cell returns null; a stored value is narrowed to int and boxed.
     */
    @Override
    public Integer realmGet$idIngrediente() {
        proxyState.getRealm$realm().checkIfValid();
        return (proxyState.getRow$realm().isNull(columnInfo.idIngredienteIndex) ? null : (int) proxyState.getRow$realm().getLong(columnInfo.idIngredienteIndex));
    }

    /**
     * A null writes setNull on both paths; a non-null Integer is unboxed and widened to long by
     * setLong.
     */
    @Override
    public void realmSet$idIngrediente(Integer value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.idIngredienteIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setLong(columnInfo.idIngredienteIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.idIngredienteIndex);
            return;
        }
        proxyState.getRow$realm().setLong(columnInfo.idIngredienteIndex, value);
    }

    /**
     * Required boolean isUsaGiacenzaLight.
     */
    @Override
    public boolean realmGet$isUsaGiacenzaLight() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getBoolean(columnInfo.isUsaGiacenzaLightIndex);
    }

    /**
     * Writes isUsaGiacenzaLight.
     */
    @Override
    public void realmSet$isUsaGiacenzaLight(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.isUsaGiacenzaLightIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.isUsaGiacenzaLightIndex, value);
    }

    /**
     * isAttivaGiacenzaCivetta is the last entry in FIELD_NAMES; like the other booleans it is
     * required.
     */
    @Override
    public boolean realmGet$isAttivaGiacenzaCivetta() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getBoolean(columnInfo.isAttivaGiacenzaCivettaIndex);
    }

    /**
     * Writes isAttivaGiacenzaCivetta; it is the last setter that copy, update and
     * createDetachedCopy call for each object.
     */
    @Override
    public void realmSet$isAttivaGiacenzaCivetta(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.isAttivaGiacenzaCivettaIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.isAttivaGiacenzaCivettaIndex, value);
    }

    /**
     * Registers the VariazioniItem class in the given schema if it is missing, and returns it. An
     * existing entry is returned unchanged, so calling this twice is harmless and does not repair
     * a differing schema.
     */
    public static RealmObjectSchema createRealmObjectSchema(RealmSchema realmSchema) {
        RealmObjectSchema realmObjectSchema;
        if (!realmSchema.contains("VariazioniItem")) {
            realmObjectSchema = realmSchema.create("VariazioniItem");
            // The three flags on each add mean primary key, indexed and required, as the id and
            // isVisibileSuMobile lines and the checks in validateTable show. Booleans, ints and
            // the double are required; strings and idIngrediente are not.
            realmObjectSchema.add("isVariazionePerDescrizioneLibera", RealmFieldType.BOOLEAN, false, false, true);
            realmObjectSchema.add("descrizione", RealmFieldType.STRING, false, false, false);
            realmObjectSchema.add("isSostituisciIconaAddDimConPrefisso", RealmFieldType.BOOLEAN, false, false, true);
            realmObjectSchema.add("descrizioneTastoPc", RealmFieldType.STRING, false, false, false);
            realmObjectSchema.add("isVariazionePerSconto", RealmFieldType.BOOLEAN, false, false, true);
            realmObjectSchema.add("aliquotaIva", RealmFieldType.DOUBLE, false, false, true);
            // The second flag is true here, giving isVisibileSuMobile a search index;
            // validateTable later checks that this index exists.
            realmObjectSchema.add("isVisibileSuMobile", RealmFieldType.BOOLEAN, false, true, true);
            // The FontItem class must exist before the link column is added, because the link
            // needs the target schema from realmSchema.get.
            if (!realmSchema.contains("FontItem")) {
                FontItemRealmProxy.createRealmObjectSchema(realmSchema);
            }
            // The font field is an object link to FontItem and takes no nullability flags; an
            // empty link is simply no font.
            realmObjectSchema.add("font", RealmFieldType.OBJECT, realmSchema.get("FontItem"));
            realmObjectSchema.add("isNonStampareInConto", RealmFieldType.BOOLEAN, false, false, true);
            realmObjectSchema.add("isAggiuntaAttiva", RealmFieldType.BOOLEAN, false, false, true);
            realmObjectSchema.add("isVariazionePerMaggiorazione", RealmFieldType.BOOLEAN, false, false, true);
            realmObjectSchema.add("idCategoriaVariazione", RealmFieldType.INTEGER, false, false, true);
            realmObjectSchema.add("dataCreaz", RealmFieldType.STRING, false, false, false);
            realmObjectSchema.add("descrizioneInAggiunta", RealmFieldType.STRING, false, false, false);
            realmObjectSchema.add("descrizioneTastoPcLingua2", RealmFieldType.STRING, false, false, false);
            realmObjectSchema.add("descrizioneAggiuntaLingua4", RealmFieldType.STRING, false, false, false);
            realmObjectSchema.add("descrizioneTastoPcLingua1", RealmFieldType.STRING, false, false, false);
            realmObjectSchema.add("descrizioneAggiuntaLingua3", RealmFieldType.STRING, false, false, false);
            realmObjectSchema.add("backColor", RealmFieldType.INTEGER, false, false, true);
            realmObjectSchema.add("descrizioneTastoPcLingua4", RealmFieldType.STRING, false, false, false);
            realmObjectSchema.add("descrizioneAggiuntaLingua2", RealmFieldType.STRING, false, false, false);
            realmObjectSchema.add("descrizioneTastoPcLingua3", RealmFieldType.STRING, false, false, false);
            realmObjectSchema.add("descrizioneAggiuntaLingua1", RealmFieldType.STRING, false, false, false);
            realmObjectSchema.add("isVariazioneVeloce", RealmFieldType.BOOLEAN, false, false, true);
            realmObjectSchema.add("dataAgg", RealmFieldType.STRING, false, false, false);
            realmObjectSchema.add("descrizioneDiminuzioneLingua1", RealmFieldType.STRING, false, false, false);
            realmObjectSchema.add("codice", RealmFieldType.STRING, false, false, false);
            realmObjectSchema.add("isDiminuzioneAttiva", RealmFieldType.BOOLEAN, false, false, true);
            realmObjectSchema.add("ordineTastoPc", RealmFieldType.INTEGER, false, false, true);
            realmObjectSchema.add("descrizioneDiminuzioneLingua2", RealmFieldType.STRING, false, false, false);
            realmObjectSchema.add("isNonStampareInComanda", RealmFieldType.BOOLEAN, false, false, true);
            realmObjectSchema.add("descrizioneInDiminuzione", RealmFieldType.STRING, false, false, false);
            realmObjectSchema.add("descrizioneDiminuzioneLingua3", RealmFieldType.STRING, false, false, false);
            realmObjectSchema.add("descrizioneDiminuzioneLingua4", RealmFieldType.STRING, false, false, false);
            realmObjectSchema.add("um", RealmFieldType.STRING, false, false, false);
            realmObjectSchema.add("descrizioneLingua1", RealmFieldType.STRING, false, false, false);
            realmObjectSchema.add("descrizioneLingua2", RealmFieldType.STRING, false, false, false);
            realmObjectSchema.add("ordineInStampaComanda", RealmFieldType.INTEGER, false, false, true);
            realmObjectSchema.add("descrizioneLingua3", RealmFieldType.STRING, false, false, false);
            // Only id sets all three flags: primary key, indexed and required.
            realmObjectSchema.add("id", RealmFieldType.INTEGER, true, true, true);
            realmObjectSchema.add("foreColor", RealmFieldType.INTEGER, false, false, true);
            realmObjectSchema.add("descrizioneLingua4", RealmFieldType.STRING, false, false, false);
            realmObjectSchema.add("isUsaTestoAddDimVariazione", RealmFieldType.BOOLEAN, false, false, true);
            // Required is false here, the one integer field that may hold null, matching the
            // Integer type of its accessors.
            realmObjectSchema.add("idIngrediente", RealmFieldType.INTEGER, false, false, false);
            realmObjectSchema.add("isUsaGiacenzaLight", RealmFieldType.BOOLEAN, false, false, true);
            realmObjectSchema.add("isAttivaGiacenzaCivetta", RealmFieldType.BOOLEAN, false, false, true);
        } else {
            // The class already exists, so its current definition is returned as is, without
            // comparing fields.
            realmObjectSchema = realmSchema.get("VariazioniItem");
        }
        return realmObjectSchema;
    }


  /**
   * Checks that an existing table matches this class and returns its column indices. A mismatch
   * ends in RealmMigrationNeededException carrying the file path, except a null primary key value,
   * which raises IllegalStateException. Checks run in a fixed order and stop at the first failure.
   */
  public static VariazioniItemColumnInfo validateTable(SharedRealm sharedRealm, boolean allowExtraColumns) {
    // Table names carry the "class_" prefix, matching getTableName.
    if (!sharedRealm.hasTable("class_VariazioniItem")) {
      throw new RealmMigrationNeededException(sharedRealm.getPath(), "The 'VariazioniItem' class is missing from the schema for this Realm.");
    }
    Table table = sharedRealm.getTable("class_VariazioniItem");
    final long columnCount = table.getColumnCount();
    // Exactly 46 columns passes. With 45, the check always fails. With 47, the check fails unless
    // allowExtraColumns is true, in which case the count is only logged and validation continues
    // with the named columns.
    if (columnCount != 46) {
      if(columnCount < 46){
        throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field count is less than expected - expected 46 but was " + columnCount);
      }
      if (allowExtraColumns) {
        // %1$d is filled with columnCount in the log line.
        RealmLog.debug("Field count is more than expected - expected 46 but was %1$d", columnCount);
      } else {
        throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field count is more than expected - expected 46 but was " + columnCount);
      }
    }
    // Maps each existing column name to its type so every field can be checked by name, whatever
    // its position in the file.
    Map<String, RealmFieldType> columnTypes = new HashMap<String, RealmFieldType>();
    for (long i = 0; i < columnCount; i++) {
      columnTypes.put(table.getColumnName(i), table.getColumnType(i));
    }

    // The column info is built before the field checks so the nullability and primary-key checks
    // can use its resolved indices.
    final VariazioniItemColumnInfo columnInfo = new VariazioniItemColumnInfo(sharedRealm, table);

    // A table without a primary key fails even if an id column exists.
    if (!table.hasPrimaryKey()) {
      throw new RealmMigrationNeededException(sharedRealm.getPath(), "Primary key not defined for field 'id' in existing Realm file. @PrimaryKey was added.");
    } else {
      // The primary key must be the id column. If the file used codice instead, the message would
      // name codice as the old key field.
      if (table.getPrimaryKey() != columnInfo.idIndex) {
        throw new RealmMigrationNeededException(sharedRealm.getPath(), "Primary Key annotation definition was changed, from field " + table.getColumnName(table.getPrimaryKey()) + " to field id");
      }
    }

    // Each field gets the same three checks in turn: present, of the right type, and with the
    // right nullability.
    if (!columnTypes.containsKey("isVariazionePerDescrizioneLibera")) {
      throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'isVariazionePerDescrizioneLibera' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
    }
    if (columnTypes.get("isVariazionePerDescrizioneLibera") != RealmFieldType.BOOLEAN) {
      throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'boolean' for field 'isVariazionePerDescrizioneLibera' in existing Realm file.");
    }
    // For primitive fields the column must not allow null, so a nullable boolean column here
    // fails.
    if (table.isColumnNullable(columnInfo.isVariazionePerDescrizioneLiberaIndex)) {
      throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'isVariazionePerDescrizioneLibera' does support null values in the existing Realm file. Use corresponding boxed type for field 'isVariazionePerDescrizioneLibera' or migrate using RealmObjectSchema.setNullable().");
    }

    if (!columnTypes.containsKey("descrizione")) {
      throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'descrizione' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
    }
    if (columnTypes.get("descrizione") != RealmFieldType.STRING) {
      throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'descrizione' in existing Realm file.");
    }
    // For string fields the check is reversed: the column must allow null, and a required column
    // fails with the "is required" message.
    if (!table.isColumnNullable(columnInfo.descrizioneIndex)) {
      throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'descrizione' is required. Either set @Required to field 'descrizione' or migrate using RealmObjectSchema.setNullable().");
    }

    if (!columnTypes.containsKey("isSostituisciIconaAddDimConPrefisso")) {
      throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'isSostituisciIconaAddDimConPrefisso' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
    }
    if (columnTypes.get("isSostituisciIconaAddDimConPrefisso") != RealmFieldType.BOOLEAN) {
      throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'boolean' for field 'isSostituisciIconaAddDimConPrefisso' in existing Realm file.");
    }
    if (table.isColumnNullable(columnInfo.isSostituisciIconaAddDimConPrefissoIndex)) {
      throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'isSostituisciIconaAddDimConPrefisso' does support null values in the existing Realm file. Use corresponding boxed type for field 'isSostituisciIconaAddDimConPrefisso' or migrate using RealmObjectSchema.setNullable().");
    }

    if (!columnTypes.containsKey("descrizioneTastoPc")) {
      throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'descrizioneTastoPc' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
    }
    if (columnTypes.get("descrizioneTastoPc") != RealmFieldType.STRING) {
      throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'descrizioneTastoPc' in existing Realm file.");
    }
    if (!table.isColumnNullable(columnInfo.descrizioneTastoPcIndex)) {
      throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'descrizioneTastoPc' is required. Either set @Required to field 'descrizioneTastoPc' or migrate using RealmObjectSchema.setNullable().");
    }

    if (!columnTypes.containsKey("isVariazionePerSconto")) {
      throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'isVariazionePerSconto' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
    }
    if (columnTypes.get("isVariazionePerSconto") != RealmFieldType.BOOLEAN) {
      throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'boolean' for field 'isVariazionePerSconto' in existing Realm file.");
    }
    if (table.isColumnNullable(columnInfo.isVariazionePerScontoIndex)) {
      throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'isVariazionePerSconto' does support null values in the existing Realm file. Use corresponding boxed type for field 'isVariazionePerSconto' or migrate using RealmObjectSchema.setNullable().");
    }

    if (!columnTypes.containsKey("aliquotaIva")) {
      throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'aliquotaIva' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
    }
    if (columnTypes.get("aliquotaIva") != RealmFieldType.DOUBLE) {
      throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'double' for field 'aliquotaIva' in existing Realm file.");
    }
    // aliquotaIva must be a non-nullable double column.
    if (table.isColumnNullable(columnInfo.aliquotaIvaIndex)) {
      throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'aliquotaIva' does support null values in the existing Realm file. Use corresponding boxed type for field 'aliquotaIva' or migrate using RealmObjectSchema.setNullable().");
    }

    if (!columnTypes.containsKey("isVisibileSuMobile")) {
      throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'isVisibileSuMobile' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
    }
    if (columnTypes.get("isVisibileSuMobile") != RealmFieldType.BOOLEAN) {
      throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'boolean' for field 'isVisibileSuMobile' in existing Realm file.");
    }
    if (table.isColumnNullable(columnInfo.isVisibileSuMobileIndex)) {
      throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'isVisibileSuMobile' does support null values in the existing Realm file. Use corresponding boxed type for field 'isVisibileSuMobile' or migrate using RealmObjectSchema.setNullable().");
    }
    // Besides the usual three checks, isVisibileSuMobile must carry a search index.
    if (!table.hasSearchIndex(table.getColumnIndex("isVisibileSuMobile"))) {
      throw new RealmMigrationNeededException(sharedRealm.getPath(), "Index not defined for field 'isVisibileSuMobile' in existing Realm file. Either set @Index or migrate using io.realm.internal.Table.removeSearchIndex().");
    }

    // For the font link the checks are: present, of OBJECT type, the FontItem table exists, and
    // the link points at a table with the same schema.
    if (!columnTypes.containsKey("font")) {
      throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'font' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
    }
    if (columnTypes.get("font") != RealmFieldType.OBJECT) {
      throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'FontItem' for field 'font'");
    }
    if (!sharedRealm.hasTable("class_FontItem")) {
      throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing class 'class_FontItem' for field 'font'");
    }
    Table table_7 = sharedRealm.getTable("class_FontItem");
    // Compares the table the link actually targets with class_FontItem; a link to any other class
    // fails.
    if (!table.getLinkTarget(columnInfo.fontIndex).hasSameSchema(table_7)) {
      throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid RealmObject for field 'font': '" + table.getLinkTarget(columnInfo.fontIndex).getName() + "' expected - was '" + table_7.getName() + "'");
    }

    if (!columnTypes.containsKey("isNonStampareInConto")) {
      throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'isNonStampareInConto' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
    }
    if (columnTypes.get("isNonStampareInConto") != RealmFieldType.BOOLEAN) {
      throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'boolean' for field 'isNonStampareInConto' in existing Realm file.");
    }
    if (table.isColumnNullable(columnInfo.isNonStampareInContoIndex)) {
      throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'isNonStampareInConto' does support null values in the existing Realm file. Use corresponding boxed type for field 'isNonStampareInConto' or migrate using RealmObjectSchema.setNullable().");
    }

    if (!columnTypes.containsKey("isAggiuntaAttiva")) {
      throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'isAggiuntaAttiva' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
    }
    if (columnTypes.get("isAggiuntaAttiva") != RealmFieldType.BOOLEAN) {
      throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'boolean' for field 'isAggiuntaAttiva' in existing Realm file.");
    }
    if (table.isColumnNullable(columnInfo.isAggiuntaAttivaIndex)) {
      throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'isAggiuntaAttiva' does support null values in the existing Realm file. Use corresponding boxed type for field 'isAggiuntaAttiva' or migrate using RealmObjectSchema.setNullable().");
    }

    if (!columnTypes.containsKey("isVariazionePerMaggiorazione")) {
      throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'isVariazionePerMaggiorazione' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
    }
    if (columnTypes.get("isVariazionePerMaggiorazione") != RealmFieldType.BOOLEAN) {
      throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'boolean' for field 'isVariazionePerMaggiorazione' in existing Realm file.");
    }
    if (table.isColumnNullable(columnInfo.isVariazionePerMaggiorazioneIndex)) {
      throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'isVariazionePerMaggiorazione' does support null values in the existing Realm file. Use corresponding boxed type for field 'isVariazionePerMaggiorazione' or migrate using RealmObjectSchema.setNullable().");
    }

    if (!columnTypes.containsKey("idCategoriaVariazione")) {
      throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'idCategoriaVariazione' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
    }
    if (columnTypes.get("idCategoriaVariazione") != RealmFieldType.INTEGER) {
      throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'int' for field 'idCategoriaVariazione' in existing Realm file.");
    }
    if (table.isColumnNullable(columnInfo.idCategoriaVariazioneIndex)) {
      throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'idCategoriaVariazione' does support null values in the existing Realm file. Use corresponding boxed type for field 'idCategoriaVariazione' or migrate using RealmObjectSchema.setNullable().");
    }

    // dataCreaz is checked as a nullable string like the other text columns.
    if (!columnTypes.containsKey("dataCreaz")) {
      throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'dataCreaz' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
    }
    if (columnTypes.get("dataCreaz") != RealmFieldType.STRING) {
      throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'dataCreaz' in existing Realm file.");
    }
    if (!table.isColumnNullable(columnInfo.dataCreazIndex)) {
      throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'dataCreaz' is required. Either set @Required to field 'dataCreaz' or migrate using RealmObjectSchema.setNullable().");
    }

    if (!columnTypes.containsKey("descrizioneInAggiunta")) {
      throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'descrizioneInAggiunta' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
    }
    if (columnTypes.get("descrizioneInAggiunta") != RealmFieldType.STRING) {
      throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'descrizioneInAggiunta' in existing Realm file.");
    }
    if (!table.isColumnNullable(columnInfo.descrizioneInAggiuntaIndex)) {
      throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'descrizioneInAggiunta' is required. Either set @Required to field 'descrizioneInAggiunta' or migrate using RealmObjectSchema.setNullable().");
    }

    if (!columnTypes.containsKey("descrizioneTastoPcLingua2")) {
      throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'descrizioneTastoPcLingua2' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
    }
    if (columnTypes.get("descrizioneTastoPcLingua2") != RealmFieldType.STRING) {
      throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'descrizioneTastoPcLingua2' in existing Realm file.");
    }
    if (!table.isColumnNullable(columnInfo.descrizioneTastoPcLingua2Index)) {
      throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'descrizioneTastoPcLingua2' is required. Either set @Required to field 'descrizioneTastoPcLingua2' or migrate using RealmObjectSchema.setNullable().");
    }

    if (!columnTypes.containsKey("descrizioneAggiuntaLingua4")) {
      throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'descrizioneAggiuntaLingua4' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
    }
    if (columnTypes.get("descrizioneAggiuntaLingua4") != RealmFieldType.STRING) {
      throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'descrizioneAggiuntaLingua4' in existing Realm file.");
    }
    if (!table.isColumnNullable(columnInfo.descrizioneAggiuntaLingua4Index)) {
      throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'descrizioneAggiuntaLingua4' is required. Either set @Required to field 'descrizioneAggiuntaLingua4' or migrate using RealmObjectSchema.setNullable().");
    }

    if (!columnTypes.containsKey("descrizioneTastoPcLingua1")) {
      throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'descrizioneTastoPcLingua1' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
    }
    if (columnTypes.get("descrizioneTastoPcLingua1") != RealmFieldType.STRING) {
      throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'descrizioneTastoPcLingua1' in existing Realm file.");
    }
    if (!table.isColumnNullable(columnInfo.descrizioneTastoPcLingua1Index)) {
      throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'descrizioneTastoPcLingua1' is required. Either set @Required to field 'descrizioneTastoPcLingua1' or migrate using RealmObjectSchema.setNullable().");
    }

    if (!columnTypes.containsKey("descrizioneAggiuntaLingua3")) {
      throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'descrizioneAggiuntaLingua3' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
    }
    if (columnTypes.get("descrizioneAggiuntaLingua3") != RealmFieldType.STRING) {
      throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'descrizioneAggiuntaLingua3' in existing Realm file.");
    }
    if (!table.isColumnNullable(columnInfo.descrizioneAggiuntaLingua3Index)) {
      throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'descrizioneAggiuntaLingua3' is required. Either set @Required to field 'descrizioneAggiuntaLingua3' or migrate using RealmObjectSchema.setNullable().");
    }

    if (!columnTypes.containsKey("backColor")) {
      throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'backColor' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
    }
    if (columnTypes.get("backColor") != RealmFieldType.INTEGER) {
      throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'int' for field 'backColor' in existing Realm file.");
    }
    if (table.isColumnNullable(columnInfo.backColorIndex)) {
      throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'backColor' does support null values in the existing Realm file. Use corresponding boxed type for field 'backColor' or migrate using RealmObjectSchema.setNullable().");
    }

    if (!columnTypes.containsKey("descrizioneTastoPcLingua4")) {
      throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'descrizioneTastoPcLingua4' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
    }
    if (columnTypes.get("descrizioneTastoPcLingua4") != RealmFieldType.STRING) {
      throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'descrizioneTastoPcLingua4' in existing Realm file.");
    }
    if (!table.isColumnNullable(columnInfo.descrizioneTastoPcLingua4Index)) {
      throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'descrizioneTastoPcLingua4' is required. Either set @Required to field 'descrizioneTastoPcLingua4' or migrate using RealmObjectSchema.setNullable().");
    }

    if (!columnTypes.containsKey("descrizioneAggiuntaLingua2")) {
      throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'descrizioneAggiuntaLingua2' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
    }
    if (columnTypes.get("descrizioneAggiuntaLingua2") != RealmFieldType.STRING) {
      throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'descrizioneAggiuntaLingua2' in existing Realm file.");
    }
    if (!table.isColumnNullable(columnInfo.descrizioneAggiuntaLingua2Index)) {
      throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'descrizioneAggiuntaLingua2' is required. Either set @Required to field 'descrizioneAggiuntaLingua2' or migrate using RealmObjectSchema.setNullable().");
    }

    if (!columnTypes.containsKey("descrizioneTastoPcLingua3")) {
      throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'descrizioneTastoPcLingua3' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
    }
    if (columnTypes.get("descrizioneTastoPcLingua3") != RealmFieldType.STRING) {
      throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'descrizioneTastoPcLingua3' in existing Realm file.");
    }
    if (!table.isColumnNullable(columnInfo.descrizioneTastoPcLingua3Index)) {
      throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'descrizioneTastoPcLingua3' is required. Either set @Required to field 'descrizioneTastoPcLingua3' or migrate using RealmObjectSchema.setNullable().");
    }

    if (!columnTypes.containsKey("descrizioneAggiuntaLingua1")) {
      throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'descrizioneAggiuntaLingua1' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
    }
    if (columnTypes.get("descrizioneAggiuntaLingua1") != RealmFieldType.STRING) {
      throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'descrizioneAggiuntaLingua1' in existing Realm file.");
    }
    if (!table.isColumnNullable(columnInfo.descrizioneAggiuntaLingua1Index)) {
      throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'descrizioneAggiuntaLingua1' is required. Either set @Required to field 'descrizioneAggiuntaLingua1' or migrate using RealmObjectSchema.setNullable().");
    }

    if (!columnTypes.containsKey("isVariazioneVeloce")) {
      throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'isVariazioneVeloce' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
    }
    if (columnTypes.get("isVariazioneVeloce") != RealmFieldType.BOOLEAN) {
      throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'boolean' for field 'isVariazioneVeloce' in existing Realm file.");
    }
    if (table.isColumnNullable(columnInfo.isVariazioneVeloceIndex)) {
      throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'isVariazioneVeloce' does support null values in the existing Realm file. Use corresponding boxed type for field 'isVariazioneVeloce' or migrate using RealmObjectSchema.setNullable().");
    }

    if (!columnTypes.containsKey("dataAgg")) {
      throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'dataAgg' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
    }
    if (columnTypes.get("dataAgg") != RealmFieldType.STRING) {
      throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'dataAgg' in existing Realm file.");
    }
    if (!table.isColumnNullable(columnInfo.dataAggIndex)) {
      throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'dataAgg' is required. Either set @Required to field 'dataAgg' or migrate using RealmObjectSchema.setNullable().");
    }

    if (!columnTypes.containsKey("descrizioneDiminuzioneLingua1")) {
      throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'descrizioneDiminuzioneLingua1' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
    }
    if (columnTypes.get("descrizioneDiminuzioneLingua1") != RealmFieldType.STRING) {
      throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'descrizioneDiminuzioneLingua1' in existing Realm file.");
    }
    if (!table.isColumnNullable(columnInfo.descrizioneDiminuzioneLingua1Index)) {
      throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'descrizioneDiminuzioneLingua1' is required. Either set @Required to field 'descrizioneDiminuzioneLingua1' or migrate using RealmObjectSchema.setNullable().");
    }

    // codice gets no index check, unlike id and isVisibileSuMobile.
    if (!columnTypes.containsKey("codice")) {
      throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'codice' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
    }
    if (columnTypes.get("codice") != RealmFieldType.STRING) {
      throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'codice' in existing Realm file.");
    }
    if (!table.isColumnNullable(columnInfo.codiceIndex)) {
      throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'codice' is required. Either set @Required to field 'codice' or migrate using RealmObjectSchema.setNullable().");
    }

    if (!columnTypes.containsKey("isDiminuzioneAttiva")) {
      throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'isDiminuzioneAttiva' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
    }
    if (columnTypes.get("isDiminuzioneAttiva") != RealmFieldType.BOOLEAN) {
      throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'boolean' for field 'isDiminuzioneAttiva' in existing Realm file.");
    }
    if (table.isColumnNullable(columnInfo.isDiminuzioneAttivaIndex)) {
      throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'isDiminuzioneAttiva' does support null values in the existing Realm file. Use corresponding boxed type for field 'isDiminuzioneAttiva' or migrate using RealmObjectSchema.setNullable().");
    }

    if (!columnTypes.containsKey("ordineTastoPc")) {
      throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'ordineTastoPc' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
    }
    if (columnTypes.get("ordineTastoPc") != RealmFieldType.INTEGER) {
      throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'int' for field 'ordineTastoPc' in existing Realm file.");
    }
    if (table.isColumnNullable(columnInfo.ordineTastoPcIndex)) {
      throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'ordineTastoPc' does support null values in the existing Realm file. Use corresponding boxed type for field 'ordineTastoPc' or migrate using RealmObjectSchema.setNullable().");
    }

    if (!columnTypes.containsKey("descrizioneDiminuzioneLingua2")) {
      throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'descrizioneDiminuzioneLingua2' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
    }
    if (columnTypes.get("descrizioneDiminuzioneLingua2") != RealmFieldType.STRING) {
      throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'descrizioneDiminuzioneLingua2' in existing Realm file.");
    }
    if (!table.isColumnNullable(columnInfo.descrizioneDiminuzioneLingua2Index)) {
      throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'descrizioneDiminuzioneLingua2' is required. Either set @Required to field 'descrizioneDiminuzioneLingua2' or migrate using RealmObjectSchema.setNullable().");
    }

    if (!columnTypes.containsKey("isNonStampareInComanda")) {
      throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'isNonStampareInComanda' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
    }
    if (columnTypes.get("isNonStampareInComanda") != RealmFieldType.BOOLEAN) {
      throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'boolean' for field 'isNonStampareInComanda' in existing Realm file.");
    }
    if (table.isColumnNullable(columnInfo.isNonStampareInComandaIndex)) {
      throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'isNonStampareInComanda' does support null values in the existing Realm file. Use corresponding boxed type for field 'isNonStampareInComanda' or migrate using RealmObjectSchema.setNullable().");
    }

    if (!columnTypes.containsKey("descrizioneInDiminuzione")) {
      throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'descrizioneInDiminuzione' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
    }
    if (columnTypes.get("descrizioneInDiminuzione") != RealmFieldType.STRING) {
      throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'descrizioneInDiminuzione' in existing Realm file.");
    }
    if (!table.isColumnNullable(columnInfo.descrizioneInDiminuzioneIndex)) {
      throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'descrizioneInDiminuzione' is required. Either set @Required to field 'descrizioneInDiminuzione' or migrate using RealmObjectSchema.setNullable().");
    }

    if (!columnTypes.containsKey("descrizioneDiminuzioneLingua3")) {
      throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'descrizioneDiminuzioneLingua3' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
    }
    if (columnTypes.get("descrizioneDiminuzioneLingua3") != RealmFieldType.STRING) {
      throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'descrizioneDiminuzioneLingua3' in existing Realm file.");
    }
    if (!table.isColumnNullable(columnInfo.descrizioneDiminuzioneLingua3Index)) {
      throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'descrizioneDiminuzioneLingua3' is required. Either set @Required to field 'descrizioneDiminuzioneLingua3' or migrate using RealmObjectSchema.setNullable().");
    }

    if (!columnTypes.containsKey("descrizioneDiminuzioneLingua4")) {
      throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'descrizioneDiminuzioneLingua4' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
    }
    if (columnTypes.get("descrizioneDiminuzioneLingua4") != RealmFieldType.STRING) {
      throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'descrizioneDiminuzioneLingua4' in existing Realm file.");
    }
    if (!table.isColumnNullable(columnInfo.descrizioneDiminuzioneLingua4Index)) {
      throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'descrizioneDiminuzioneLingua4' is required. Either set @Required to field 'descrizioneDiminuzioneLingua4' or migrate using RealmObjectSchema.setNullable().");
    }

    if (!columnTypes.containsKey("um")) {
      throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'um' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
    }
    if (columnTypes.get("um") != RealmFieldType.STRING) {
      throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'um' in existing Realm file.");
    }
    if (!table.isColumnNullable(columnInfo.umIndex)) {
      throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'um' is required. Either set @Required to field 'um' or migrate using RealmObjectSchema.setNullable().");
    }

    if (!columnTypes.containsKey("descrizioneLingua1")) {
      throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'descrizioneLingua1' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
    }
    if (columnTypes.get("descrizioneLingua1") != RealmFieldType.STRING) {
      throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'descrizioneLingua1' in existing Realm file.");
    }
    if (!table.isColumnNullable(columnInfo.descrizioneLingua1Index)) {
      throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'descrizioneLingua1' is required. Either set @Required to field 'descrizioneLingua1' or migrate using RealmObjectSchema.setNullable().");
    }

    if (!columnTypes.containsKey("descrizioneLingua2")) {
      throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'descrizioneLingua2' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
    }
    if (columnTypes.get("descrizioneLingua2") != RealmFieldType.STRING) {
      throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'descrizioneLingua2' in existing Realm file.");
    }
    if (!table.isColumnNullable(columnInfo.descrizioneLingua2Index)) {
      throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'descrizioneLingua2' is required. Either set @Required to field 'descrizioneLingua2' or migrate using RealmObjectSchema.setNullable().");
    }

    if (!columnTypes.containsKey("ordineInStampaComanda")) {
      throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'ordineInStampaComanda' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
    }
    if (columnTypes.get("ordineInStampaComanda") != RealmFieldType.INTEGER) {
      throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'int' for field 'ordineInStampaComanda' in existing Realm file.");
    }
    if (table.isColumnNullable(columnInfo.ordineInStampaComandaIndex)) {
      throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'ordineInStampaComanda' does support null values in the existing Realm file. Use corresponding boxed type for field 'ordineInStampaComanda' or migrate using RealmObjectSchema.setNullable().");
    }

    if (!columnTypes.containsKey("descrizioneLingua3")) {
      throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'descrizioneLingua3' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
    }
    if (columnTypes.get("descrizioneLingua3") != RealmFieldType.STRING) {
      throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'descrizioneLingua3' in existing Realm file.");
    }
    if (!table.isColumnNullable(columnInfo.descrizioneLingua3Index)) {
      throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'descrizioneLingua3' is required. Either set @Required to field 'descrizioneLingua3' or migrate using RealmObjectSchema.setNullable().");
    }

    // id is checked like an int field, plus a null scan and an index check instead of a
    // nullability rule.
    if (!columnTypes.containsKey("id")) {
      throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'id' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
    }
    if (columnTypes.get("id") != RealmFieldType.INTEGER) {
      throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'int' for field 'id' in existing Realm file.");
    }
    // A nullable id column is accepted only if no row holds null; findFirstNull returns -1 when
    // none does. Otherwise this is an IllegalStateException, not a migration exception.
    if (table.isColumnNullable(columnInfo.idIndex) && table.findFirstNull(columnInfo.idIndex) != -1L) {
      throw new IllegalStateException("Cannot migrate an object with null value in field 'id'. Either maintain the same type for primary key field 'id', or remove the object with null value before migration.");
    }
    // The primary key column must also be indexed.
    if (!table.hasSearchIndex(table.getColumnIndex("id"))) {
      throw new RealmMigrationNeededException(sharedRealm.getPath(), "Index not defined for field 'id' in existing Realm file. Either set @Index or migrate using io.realm.internal.Table.removeSearchIndex().");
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

    if (!columnTypes.containsKey("descrizioneLingua4")) {
      throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'descrizioneLingua4' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
    }
    if (columnTypes.get("descrizioneLingua4") != RealmFieldType.STRING) {
      throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'descrizioneLingua4' in existing Realm file.");
    }
    if (!table.isColumnNullable(columnInfo.descrizioneLingua4Index)) {
      throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'descrizioneLingua4' is required. Either set @Required to field 'descrizioneLingua4' or migrate using RealmObjectSchema.setNullable().");
    }

    if (!columnTypes.containsKey("isUsaTestoAddDimVariazione")) {
      throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'isUsaTestoAddDimVariazione' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
    }
    if (columnTypes.get("isUsaTestoAddDimVariazione") != RealmFieldType.BOOLEAN) {
      throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'boolean' for field 'isUsaTestoAddDimVariazione' in existing Realm file.");
    }
    if (table.isColumnNullable(columnInfo.isUsaTestoAddDimVariazioneIndex)) {
      throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'isUsaTestoAddDimVariazione' does support null values in the existing Realm file. Use corresponding boxed type for field 'isUsaTestoAddDimVariazione' or migrate using RealmObjectSchema.setNullable().");
    }

    // idIngrediente is an INTEGER column checked as a boxed Integer.
    if (!columnTypes.containsKey("idIngrediente")) {
      throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'idIngrediente' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
    }
    if (columnTypes.get("idIngrediente") != RealmFieldType.INTEGER) {
      throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'Integer' for field 'idIngrediente' in existing Realm file.");
    }
    // The reverse of the other int checks: idIngrediente must allow null, matching its Integer
    // accessors.
    if (!table.isColumnNullable(columnInfo.idIngredienteIndex)) {
      throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'idIngrediente' does not support null values in the existing Realm file. Either set @Required, use the primitive type for field 'idIngrediente' or migrate using RealmObjectSchema.setNullable().");
    }

    if (!columnTypes.containsKey("isUsaGiacenzaLight")) {
      throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'isUsaGiacenzaLight' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
    }
    if (columnTypes.get("isUsaGiacenzaLight") != RealmFieldType.BOOLEAN) {
      throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'boolean' for field 'isUsaGiacenzaLight' in existing Realm file.");
    }
    if (table.isColumnNullable(columnInfo.isUsaGiacenzaLightIndex)) {
      throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'isUsaGiacenzaLight' does support null values in the existing Realm file. Use corresponding boxed type for field 'isUsaGiacenzaLight' or migrate using RealmObjectSchema.setNullable().");
    }

    if (!columnTypes.containsKey("isAttivaGiacenzaCivetta")) {
      throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'isAttivaGiacenzaCivetta' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
    }
    if (columnTypes.get("isAttivaGiacenzaCivetta") != RealmFieldType.BOOLEAN) {
      throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'boolean' for field 'isAttivaGiacenzaCivetta' in existing Realm file.");
    }
    if (table.isColumnNullable(columnInfo.isAttivaGiacenzaCivettaIndex)) {
      throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'isAttivaGiacenzaCivetta' does support null values in the existing Realm file. Use corresponding boxed type for field 'isAttivaGiacenzaCivetta' or migrate using RealmObjectSchema.setNullable().");
    }

    // Reached only if every check passed; the returned indices are the ones the proxies read
    // through columnInfo.
    return columnInfo;
  }


    /**
     * The "class_" prefix matches the names validateTable passes to hasTable and getTable.
     */
    public static String getTableName() {
        return "class_VariazioniItem";
    }

    /**
     * Returns the shared unmodifiable list, not a copy.
     */
    public static List<String> getFieldNames() {
        return FIELD_NAMES;
    }

    // Builds or updates a VariazioniItem from a JSON object, copying each JSON field onto the object through its setter.
    public static VariazioniItem createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Starts empty and gains at most one name, "font", when a new object must be created and
        // the JSON carries a font. The list is passed to createObjectInternal.
        final List<String> excludeFields = new ArrayList<String>(1);
        VariazioniItem obj = null;
        // With update true the JSON id is looked up first, and a match binds a proxy to the
        // existing row instead of creating one.
        if (update) {
            Table table = realm.getTable(VariazioniItem.class);
            long pkColumnIndex = table.getPrimaryKey();
            long rowIndex = -1L;
            // org.json's isNull is true both for a missing key and for an explicit null, so either
            // case skips the lookup and leaves rowIndex at -1.
            if (!json.isNull("id")) {
                // findFirstLong on the primary key column returns -1 when no row has this id.
                rowIndex = table.findFirstLong(pkColumnIndex, json.getLong("id"));
            }
            if (rowIndex != -1L) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // The context is filled with acceptDefaultValue false and no excluded fields,
                    // so building the proxy cannot change the existing row.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.schema.getColumnInfo(VariazioniItem.class), false, Collections.<String> emptyList());
                    obj = new VariazioniItemRealmProxy();
                } finally {
                    // Clearing in finally stops a failed constructor from leaving this row in the
                    // thread-local context for the next proxy built on this thread.
                    objectContext.clear();
                }
            }
        }
        // Reached when update is false, when no row matched the id, or when the id was missing or
        // null.
        if (obj == null) {
            // Excluding font makes realmSet$font skip during construction; the JSON font is linked
            // later, once the object is finished.
            if (json.has("font")) {
                excludeFields.add("font");
            }
            // The id decides how the row is created. A missing key throws, an explicit null passes
            // a null primary key, and any other value goes through getInt. For example, {"id": 7}
            // with update true and no row 7 creates a row with id 7.
            if (json.has("id")) {
                if (json.isNull("id")) {
                    obj = (VariazioniItemRealmProxy) realm.createObjectInternal(VariazioniItem.class, null, true, excludeFields);
                } else {
                    obj = (VariazioniItemRealmProxy) realm.createObjectInternal(VariazioniItem.class, json.getInt("id"), true, excludeFields);
                }
            } else {
                // Also reached when update is true but the key is absent, since the lookup is
                // skipped and no row is bound.
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
            }
        }
        // Pattern for required fields: an absent key leaves the column as it is, an explicit null
        // throws IllegalArgumentException, and anything else is set through the proxy setter.
        // Fields set before a throw remain set on the object.
        if (json.has("isVariazionePerDescrizioneLibera")) {
            if (json.isNull("isVariazionePerDescrizioneLibera")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isVariazionePerDescrizioneLibera' to null.");
            } else {
                ((VariazioniItemRealmProxyInterface) obj).realmSet$isVariazionePerDescrizioneLibera((boolean) json.getBoolean("isVariazionePerDescrizioneLibera"));
            }
        }
        // Pattern for nullable strings: an explicit null clears the column, and a value is read
        // with getString.
        if (json.has("descrizione")) {
            if (json.isNull("descrizione")) {
                ((VariazioniItemRealmProxyInterface) obj).realmSet$descrizione(null);
            } else {
                ((VariazioniItemRealmProxyInterface) obj).realmSet$descrizione((String) json.getString("descrizione"));
            }
        }
        if (json.has("isSostituisciIconaAddDimConPrefisso")) {
            if (json.isNull("isSostituisciIconaAddDimConPrefisso")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isSostituisciIconaAddDimConPrefisso' to null.");
            } else {
                ((VariazioniItemRealmProxyInterface) obj).realmSet$isSostituisciIconaAddDimConPrefisso((boolean) json.getBoolean("isSostituisciIconaAddDimConPrefisso"));
            }
        }
        if (json.has("descrizioneTastoPc")) {
            if (json.isNull("descrizioneTastoPc")) {
                ((VariazioniItemRealmProxyInterface) obj).realmSet$descrizioneTastoPc(null);
            } else {
                ((VariazioniItemRealmProxyInterface) obj).realmSet$descrizioneTastoPc((String) json.getString("descrizioneTastoPc"));
            }
        }
        if (json.has("isVariazionePerSconto")) {
            if (json.isNull("isVariazionePerSconto")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isVariazionePerSconto' to null.");
            } else {
                ((VariazioniItemRealmProxyInterface) obj).realmSet$isVariazionePerSconto((boolean) json.getBoolean("isVariazionePerSconto"));
            }
        }
        // aliquotaIva is read with getDouble, so a JSON integer such as 22 is stored as 22.0.
        if (json.has("aliquotaIva")) {
            if (json.isNull("aliquotaIva")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'aliquotaIva' to null.");
            } else {
                ((VariazioniItemRealmProxyInterface) obj).realmSet$aliquotaIva((double) json.getDouble("aliquotaIva"));
            }
        }
        if (json.has("isVisibileSuMobile")) {
            if (json.isNull("isVisibileSuMobile")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isVisibileSuMobile' to null.");
            } else {
                ((VariazioniItemRealmProxyInterface) obj).realmSet$isVisibileSuMobile((boolean) json.getBoolean("isVisibileSuMobile"));
            }
        }
        // A nested font object is created or updated with the same update flag, then linked. On
        // the finished object realmSet$font needs a managed FontItem from this Realm, which the
        // nested call supplies.
        if (json.has("font")) {
            if (json.isNull("font")) {
                ((VariazioniItemRealmProxyInterface) obj).realmSet$font(null);
            } else {
                FontItem fontObj = FontItemRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("font"), update);
                ((VariazioniItemRealmProxyInterface) obj).realmSet$font(fontObj);
            }
        }
        if (json.has("isNonStampareInConto")) {
            if (json.isNull("isNonStampareInConto")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isNonStampareInConto' to null.");
            } else {
                ((VariazioniItemRealmProxyInterface) obj).realmSet$isNonStampareInConto((boolean) json.getBoolean("isNonStampareInConto"));
            }
        }
        if (json.has("isAggiuntaAttiva")) {
            if (json.isNull("isAggiuntaAttiva")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isAggiuntaAttiva' to null.");
            } else {
                ((VariazioniItemRealmProxyInterface) obj).realmSet$isAggiuntaAttiva((boolean) json.getBoolean("isAggiuntaAttiva"));
            }
        }
        if (json.has("isVariazionePerMaggiorazione")) {
            if (json.isNull("isVariazionePerMaggiorazione")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isVariazionePerMaggiorazione' to null.");
            } else {
                ((VariazioniItemRealmProxyInterface) obj).realmSet$isVariazionePerMaggiorazione((boolean) json.getBoolean("isVariazionePerMaggiorazione"));
            }
        }
        // Int fields are read with getInt before the setter widens them to long.
        if (json.has("idCategoriaVariazione")) {
            if (json.isNull("idCategoriaVariazione")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'idCategoriaVariazione' to null.");
            } else {
                ((VariazioniItemRealmProxyInterface) obj).realmSet$idCategoriaVariazione((int) json.getInt("idCategoriaVariazione"));
            }
        }
        if (json.has("dataCreaz")) {
            if (json.isNull("dataCreaz")) {
                ((VariazioniItemRealmProxyInterface) obj).realmSet$dataCreaz(null);
            } else {
                ((VariazioniItemRealmProxyInterface) obj).realmSet$dataCreaz((String) json.getString("dataCreaz"));
            }
        }
        if (json.has("descrizioneInAggiunta")) {
            if (json.isNull("descrizioneInAggiunta")) {
                ((VariazioniItemRealmProxyInterface) obj).realmSet$descrizioneInAggiunta(null);
            } else {
                ((VariazioniItemRealmProxyInterface) obj).realmSet$descrizioneInAggiunta((String) json.getString("descrizioneInAggiunta"));
            }
        }
        if (json.has("descrizioneTastoPcLingua2")) {
            if (json.isNull("descrizioneTastoPcLingua2")) {
                ((VariazioniItemRealmProxyInterface) obj).realmSet$descrizioneTastoPcLingua2(null);
            } else {
                ((VariazioniItemRealmProxyInterface) obj).realmSet$descrizioneTastoPcLingua2((String) json.getString("descrizioneTastoPcLingua2"));
            }
        }
        if (json.has("descrizioneAggiuntaLingua4")) {
            if (json.isNull("descrizioneAggiuntaLingua4")) {
                ((VariazioniItemRealmProxyInterface) obj).realmSet$descrizioneAggiuntaLingua4(null);
            } else {
                ((VariazioniItemRealmProxyInterface) obj).realmSet$descrizioneAggiuntaLingua4((String) json.getString("descrizioneAggiuntaLingua4"));
            }
        }
        if (json.has("descrizioneTastoPcLingua1")) {
            if (json.isNull("descrizioneTastoPcLingua1")) {
                ((VariazioniItemRealmProxyInterface) obj).realmSet$descrizioneTastoPcLingua1(null);
            } else {
                ((VariazioniItemRealmProxyInterface) obj).realmSet$descrizioneTastoPcLingua1((String) json.getString("descrizioneTastoPcLingua1"));
            }
        }
        if (json.has("descrizioneAggiuntaLingua3")) {
            if (json.isNull("descrizioneAggiuntaLingua3")) {
                ((VariazioniItemRealmProxyInterface) obj).realmSet$descrizioneAggiuntaLingua3(null);
            } else {
                ((VariazioniItemRealmProxyInterface) obj).realmSet$descrizioneAggiuntaLingua3((String) json.getString("descrizioneAggiuntaLingua3"));
            }
        }
        // A JSON null for backColor is rejected like every other required field.
        if (json.has("backColor")) {
            if (json.isNull("backColor")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'backColor' to null.");
            } else {
                ((VariazioniItemRealmProxyInterface) obj).realmSet$backColor((int) json.getInt("backColor"));
            }
        }
        if (json.has("descrizioneTastoPcLingua4")) {
            if (json.isNull("descrizioneTastoPcLingua4")) {
                ((VariazioniItemRealmProxyInterface) obj).realmSet$descrizioneTastoPcLingua4(null);
            } else {
                ((VariazioniItemRealmProxyInterface) obj).realmSet$descrizioneTastoPcLingua4((String) json.getString("descrizioneTastoPcLingua4"));
            }
        }
        if (json.has("descrizioneAggiuntaLingua2")) {
            if (json.isNull("descrizioneAggiuntaLingua2")) {
                ((VariazioniItemRealmProxyInterface) obj).realmSet$descrizioneAggiuntaLingua2(null);
            } else {
                ((VariazioniItemRealmProxyInterface) obj).realmSet$descrizioneAggiuntaLingua2((String) json.getString("descrizioneAggiuntaLingua2"));
            }
        }
        if (json.has("descrizioneTastoPcLingua3")) {
            if (json.isNull("descrizioneTastoPcLingua3")) {
                ((VariazioniItemRealmProxyInterface) obj).realmSet$descrizioneTastoPcLingua3(null);
            } else {
                ((VariazioniItemRealmProxyInterface) obj).realmSet$descrizioneTastoPcLingua3((String) json.getString("descrizioneTastoPcLingua3"));
            }
        }
        if (json.has("descrizioneAggiuntaLingua1")) {
            if (json.isNull("descrizioneAggiuntaLingua1")) {
                ((VariazioniItemRealmProxyInterface) obj).realmSet$descrizioneAggiuntaLingua1(null);
            } else {
                ((VariazioniItemRealmProxyInterface) obj).realmSet$descrizioneAggiuntaLingua1((String) json.getString("descrizioneAggiuntaLingua1"));
            }
        }
        if (json.has("isVariazioneVeloce")) {
            if (json.isNull("isVariazioneVeloce")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isVariazioneVeloce' to null.");
            } else {
                ((VariazioniItemRealmProxyInterface) obj).realmSet$isVariazioneVeloce((boolean) json.getBoolean("isVariazioneVeloce"));
            }
        }
        if (json.has("dataAgg")) {
            if (json.isNull("dataAgg")) {
                ((VariazioniItemRealmProxyInterface) obj).realmSet$dataAgg(null);
            } else {
                ((VariazioniItemRealmProxyInterface) obj).realmSet$dataAgg((String) json.getString("dataAgg"));
            }
        }
        if (json.has("descrizioneDiminuzioneLingua1")) {
            if (json.isNull("descrizioneDiminuzioneLingua1")) {
                ((VariazioniItemRealmProxyInterface) obj).realmSet$descrizioneDiminuzioneLingua1(null);
            } else {
                ((VariazioniItemRealmProxyInterface) obj).realmSet$descrizioneDiminuzioneLingua1((String) json.getString("descrizioneDiminuzioneLingua1"));
            }
        }
        if (json.has("codice")) {
            if (json.isNull("codice")) {
                ((VariazioniItemRealmProxyInterface) obj).realmSet$codice(null);
            } else {
                ((VariazioniItemRealmProxyInterface) obj).realmSet$codice((String) json.getString("codice"));
            }
        }
        if (json.has("isDiminuzioneAttiva")) {
            if (json.isNull("isDiminuzioneAttiva")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isDiminuzioneAttiva' to null.");
            } else {
                ((VariazioniItemRealmProxyInterface) obj).realmSet$isDiminuzioneAttiva((boolean) json.getBoolean("isDiminuzioneAttiva"));
            }
        }
        if (json.has("ordineTastoPc")) {
            if (json.isNull("ordineTastoPc")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'ordineTastoPc' to null.");
            } else {
                ((VariazioniItemRealmProxyInterface) obj).realmSet$ordineTastoPc((int) json.getInt("ordineTastoPc"));
            }
        }
        if (json.has("descrizioneDiminuzioneLingua2")) {
            if (json.isNull("descrizioneDiminuzioneLingua2")) {
                ((VariazioniItemRealmProxyInterface) obj).realmSet$descrizioneDiminuzioneLingua2(null);
            } else {
                ((VariazioniItemRealmProxyInterface) obj).realmSet$descrizioneDiminuzioneLingua2((String) json.getString("descrizioneDiminuzioneLingua2"));
            }
        }
        if (json.has("isNonStampareInComanda")) {
            if (json.isNull("isNonStampareInComanda")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isNonStampareInComanda' to null.");
            } else {
                ((VariazioniItemRealmProxyInterface) obj).realmSet$isNonStampareInComanda((boolean) json.getBoolean("isNonStampareInComanda"));
            }
        }
        if (json.has("descrizioneInDiminuzione")) {
            if (json.isNull("descrizioneInDiminuzione")) {
                ((VariazioniItemRealmProxyInterface) obj).realmSet$descrizioneInDiminuzione(null);
            } else {
                ((VariazioniItemRealmProxyInterface) obj).realmSet$descrizioneInDiminuzione((String) json.getString("descrizioneInDiminuzione"));
            }
        }
        if (json.has("descrizioneDiminuzioneLingua3")) {
            if (json.isNull("descrizioneDiminuzioneLingua3")) {
                ((VariazioniItemRealmProxyInterface) obj).realmSet$descrizioneDiminuzioneLingua3(null);
            } else {
                ((VariazioniItemRealmProxyInterface) obj).realmSet$descrizioneDiminuzioneLingua3((String) json.getString("descrizioneDiminuzioneLingua3"));
            }
        }
        if (json.has("descrizioneDiminuzioneLingua4")) {
            if (json.isNull("descrizioneDiminuzioneLingua4")) {
                ((VariazioniItemRealmProxyInterface) obj).realmSet$descrizioneDiminuzioneLingua4(null);
            } else {
                ((VariazioniItemRealmProxyInterface) obj).realmSet$descrizioneDiminuzioneLingua4((String) json.getString("descrizioneDiminuzioneLingua4"));
            }
        }
        if (json.has("um")) {
            if (json.isNull("um")) {
                ((VariazioniItemRealmProxyInterface) obj).realmSet$um(null);
            } else {
                ((VariazioniItemRealmProxyInterface) obj).realmSet$um((String) json.getString("um"));
            }
        }
        if (json.has("descrizioneLingua1")) {
            if (json.isNull("descrizioneLingua1")) {
                ((VariazioniItemRealmProxyInterface) obj).realmSet$descrizioneLingua1(null);
            } else {
                ((VariazioniItemRealmProxyInterface) obj).realmSet$descrizioneLingua1((String) json.getString("descrizioneLingua1"));
            }
        }
        if (json.has("descrizioneLingua2")) {
            if (json.isNull("descrizioneLingua2")) {
                ((VariazioniItemRealmProxyInterface) obj).realmSet$descrizioneLingua2(null);
            } else {
                ((VariazioniItemRealmProxyInterface) obj).realmSet$descrizioneLingua2((String) json.getString("descrizioneLingua2"));
            }
        }
        if (json.has("ordineInStampaComanda")) {
            if (json.isNull("ordineInStampaComanda")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'ordineInStampaComanda' to null.");
            } else {
                ((VariazioniItemRealmProxyInterface) obj).realmSet$ordineInStampaComanda((int) json.getInt("ordineInStampaComanda"));
            }
        }
        if (json.has("descrizioneLingua3")) {
            if (json.isNull("descrizioneLingua3")) {
                ((VariazioniItemRealmProxyInterface) obj).realmSet$descrizioneLingua3(null);
            } else {
                ((VariazioniItemRealmProxyInterface) obj).realmSet$descrizioneLingua3((String) json.getString("descrizioneLingua3"));
            }
        }
        if (json.has("foreColor")) {
            if (json.isNull("foreColor")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'foreColor' to null.");
            } else {
                ((VariazioniItemRealmProxyInterface) obj).realmSet$foreColor((int) json.getInt("foreColor"));
            }
        }
        if (json.has("descrizioneLingua4")) {
            if (json.isNull("descrizioneLingua4")) {
                ((VariazioniItemRealmProxyInterface) obj).realmSet$descrizioneLingua4(null);
            } else {
                ((VariazioniItemRealmProxyInterface) obj).realmSet$descrizioneLingua4((String) json.getString("descrizioneLingua4"));
            }
        }
        if (json.has("isUsaTestoAddDimVariazione")) {
            if (json.isNull("isUsaTestoAddDimVariazione")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isUsaTestoAddDimVariazione' to null.");
            } else {
                ((VariazioniItemRealmProxyInterface) obj).realmSet$isUsaTestoAddDimVariazione((boolean) json.getBoolean("isUsaTestoAddDimVariazione"));
            }
        }
        // idIngrediente accepts an explicit null and clears the column; otherwise getInt supplies
        // the value.
        if (json.has("idIngrediente")) {
            if (json.isNull("idIngrediente")) {
                ((VariazioniItemRealmProxyInterface) obj).realmSet$idIngrediente(null);
            } else {
                ((VariazioniItemRealmProxyInterface) obj).realmSet$idIngrediente((int) json.getInt("idIngrediente"));
            }
        }
        if (json.has("isUsaGiacenzaLight")) {
            if (json.isNull("isUsaGiacenzaLight")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isUsaGiacenzaLight' to null.");
            } else {
                ((VariazioniItemRealmProxyInterface) obj).realmSet$isUsaGiacenzaLight((boolean) json.getBoolean("isUsaGiacenzaLight"));
            }
        }
        if (json.has("isAttivaGiacenzaCivetta")) {
            if (json.isNull("isAttivaGiacenzaCivetta")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isAttivaGiacenzaCivetta' to null.");
            } else {
                ((VariazioniItemRealmProxyInterface) obj).realmSet$isAttivaGiacenzaCivetta((boolean) json.getBoolean("isAttivaGiacenzaCivetta"));
            }
        }
        // id is never written here: the row got it at creation, or already had it when found by
        // the update lookup.
        return obj;
    }


    /**
     * Builds a VariazioniItem from a JsonReader, mapping each JSON field to its Realm setter,
     * and copies the result into the Realm. The primary key field 'id' is required.
     */
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static VariazioniItem createUsingJsonStream(Realm realm, JsonReader reader) throws IOException {
        // Records whether an "id" name appeared; it is checked only after the whole object has
        // been read.
        boolean jsonHasPrimaryKey = false;
        // A plain unmanaged model object collects the values, which reach the Realm only through
        // copyToRealm at the end.
        VariazioniItem obj = new VariazioniItem();
        reader.beginObject();
        // Names may come in any order. A repeated name calls the setter again, so the last value
        // wins: {"codice":"A","codice":"B"} stores B.
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("isVariazionePerDescrizioneLibera")) {
                // The null token is consumed with skipValue before throwing, but the exception
                // still aborts the whole read.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'isVariazionePerDescrizioneLibera' to null.");
                } else {
                    ((VariazioniItemRealmProxyInterface) obj).realmSet$isVariazionePerDescrizioneLibera((boolean)reader.nextBoolean());
                }
            }
            else if (name.equals("descrizione")) {
                // Nullable fields consume the null token and store null; other values are read
                // with nextString.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((VariazioniItemRealmProxyInterface) obj).realmSet$descrizione(null);
                } else {
                    ((VariazioniItemRealmProxyInterface) obj).realmSet$descrizione((String)reader.nextString());
                }
            }
            else if (name.equals("isSostituisciIconaAddDimConPrefisso")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'isSostituisciIconaAddDimConPrefisso' to null.");
                } else {
                    ((VariazioniItemRealmProxyInterface) obj).realmSet$isSostituisciIconaAddDimConPrefisso((boolean)reader.nextBoolean());
                }
            }
            else if (name.equals("descrizioneTastoPc")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((VariazioniItemRealmProxyInterface) obj).realmSet$descrizioneTastoPc(null);
                } else {
                    ((VariazioniItemRealmProxyInterface) obj).realmSet$descrizioneTastoPc((String)reader.nextString());
                }
            }
            else if (name.equals("isVariazionePerSconto")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'isVariazionePerSconto' to null.");
                } else {
                    ((VariazioniItemRealmProxyInterface) obj).realmSet$isVariazionePerSconto((boolean)reader.nextBoolean());
                }
            }
            else if (name.equals("aliquotaIva")) {
                // aliquotaIva is read with nextDouble.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'aliquotaIva' to null.");
                } else {
                    ((VariazioniItemRealmProxyInterface) obj).realmSet$aliquotaIva((double)reader.nextDouble());
                }
            }
            else if (name.equals("isVisibileSuMobile")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'isVisibileSuMobile' to null.");
                } else {
                    ((VariazioniItemRealmProxyInterface) obj).realmSet$isVisibileSuMobile((boolean)reader.nextBoolean());
                }
            }
            else if (name.equals("font")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((VariazioniItemRealmProxyInterface) obj).realmSet$font(null);
                } else {
                    // The nested font object is read from the same reader, so this call consumes
                    // that whole object before the loop continues.
                    FontItem fontObj = FontItemRealmProxy.createUsingJsonStream(realm, reader);
                    ((VariazioniItemRealmProxyInterface) obj).realmSet$font(fontObj);
                }
            }
            else if (name.equals("isNonStampareInConto")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'isNonStampareInConto' to null.");
                } else {
                    ((VariazioniItemRealmProxyInterface) obj).realmSet$isNonStampareInConto((boolean)reader.nextBoolean());
                }
            }
            else if (name.equals("isAggiuntaAttiva")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'isAggiuntaAttiva' to null.");
                } else {
                    ((VariazioniItemRealmProxyInterface) obj).realmSet$isAggiuntaAttiva((boolean)reader.nextBoolean());
                }
            }
            else if (name.equals("isVariazionePerMaggiorazione")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'isVariazionePerMaggiorazione' to null.");
                } else {
                    ((VariazioniItemRealmProxyInterface) obj).realmSet$isVariazionePerMaggiorazione((boolean)reader.nextBoolean());
                }
            }
            else if (name.equals("idCategoriaVariazione")) {
                // Int fields are read with nextInt.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'idCategoriaVariazione' to null.");
                } else {
                    ((VariazioniItemRealmProxyInterface) obj).realmSet$idCategoriaVariazione((int)reader.nextInt());
                }
            }
            else if (name.equals("dataCreaz")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((VariazioniItemRealmProxyInterface) obj).realmSet$dataCreaz(null);
                } else {
                    ((VariazioniItemRealmProxyInterface) obj).realmSet$dataCreaz((String)reader.nextString());
                }
            }
            else if (name.equals("descrizioneInAggiunta")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((VariazioniItemRealmProxyInterface) obj).realmSet$descrizioneInAggiunta(null);
                } else {
                    ((VariazioniItemRealmProxyInterface) obj).realmSet$descrizioneInAggiunta((String)reader.nextString());
                }
            }
            else if (name.equals("descrizioneTastoPcLingua2")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((VariazioniItemRealmProxyInterface) obj).realmSet$descrizioneTastoPcLingua2(null);
                } else {
                    ((VariazioniItemRealmProxyInterface) obj).realmSet$descrizioneTastoPcLingua2((String)reader.nextString());
                }
            }
            else if (name.equals("descrizioneAggiuntaLingua4")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((VariazioniItemRealmProxyInterface) obj).realmSet$descrizioneAggiuntaLingua4(null);
                } else {
                    ((VariazioniItemRealmProxyInterface) obj).realmSet$descrizioneAggiuntaLingua4((String)reader.nextString());
                }
            }
            else if (name.equals("descrizioneTastoPcLingua1")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((VariazioniItemRealmProxyInterface) obj).realmSet$descrizioneTastoPcLingua1(null);
                } else {
                    ((VariazioniItemRealmProxyInterface) obj).realmSet$descrizioneTastoPcLingua1((String)reader.nextString());
                }
            }
            else if (name.equals("descrizioneAggiuntaLingua3")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((VariazioniItemRealmProxyInterface) obj).realmSet$descrizioneAggiuntaLingua3(null);
                } else {
                    ((VariazioniItemRealmProxyInterface) obj).realmSet$descrizioneAggiuntaLingua3((String)reader.nextString());
                }
            }
            else if (name.equals("backColor")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'backColor' to null.");
                } else {
                    ((VariazioniItemRealmProxyInterface) obj).realmSet$backColor((int)reader.nextInt());
                }
            }
            else if (name.equals("descrizioneTastoPcLingua4")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((VariazioniItemRealmProxyInterface) obj).realmSet$descrizioneTastoPcLingua4(null);
                } else {
                    ((VariazioniItemRealmProxyInterface) obj).realmSet$descrizioneTastoPcLingua4((String)reader.nextString());
                }
            }
            else if (name.equals("descrizioneAggiuntaLingua2")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((VariazioniItemRealmProxyInterface) obj).realmSet$descrizioneAggiuntaLingua2(null);
                } else {
                    ((VariazioniItemRealmProxyInterface) obj).realmSet$descrizioneAggiuntaLingua2((String)reader.nextString());
                }
            }
            else if (name.equals("descrizioneTastoPcLingua3")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((VariazioniItemRealmProxyInterface) obj).realmSet$descrizioneTastoPcLingua3(null);
                } else {
                    ((VariazioniItemRealmProxyInterface) obj).realmSet$descrizioneTastoPcLingua3((String)reader.nextString());
                }
            }
            else if (name.equals("descrizioneAggiuntaLingua1")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((VariazioniItemRealmProxyInterface) obj).realmSet$descrizioneAggiuntaLingua1(null);
                } else {
                    ((VariazioniItemRealmProxyInterface) obj).realmSet$descrizioneAggiuntaLingua1((String)reader.nextString());
                }
            }
            else if (name.equals("isVariazioneVeloce")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'isVariazioneVeloce' to null.");
                } else {
                    ((VariazioniItemRealmProxyInterface) obj).realmSet$isVariazioneVeloce((boolean)reader.nextBoolean());
                }
            }
            else if (name.equals("dataAgg")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((VariazioniItemRealmProxyInterface) obj).realmSet$dataAgg(null);
                } else {
                    ((VariazioniItemRealmProxyInterface) obj).realmSet$dataAgg((String)reader.nextString());
                }
            }
            else if (name.equals("descrizioneDiminuzioneLingua1")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((VariazioniItemRealmProxyInterface) obj).realmSet$descrizioneDiminuzioneLingua1(null);
                } else {
                    ((VariazioniItemRealmProxyInterface) obj).realmSet$descrizioneDiminuzioneLingua1((String)reader.nextString());
                }
            }
            else if (name.equals("codice")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((VariazioniItemRealmProxyInterface) obj).realmSet$codice(null);
                } else {
                    ((VariazioniItemRealmProxyInterface) obj).realmSet$codice((String)reader.nextString());
                }
            }
            else if (name.equals("isDiminuzioneAttiva")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'isDiminuzioneAttiva' to null.");
                } else {
                    ((VariazioniItemRealmProxyInterface) obj).realmSet$isDiminuzioneAttiva((boolean)reader.nextBoolean());
                }
            }
            else if (name.equals("ordineTastoPc")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'ordineTastoPc' to null.");
                } else {
                    ((VariazioniItemRealmProxyInterface) obj).realmSet$ordineTastoPc((int)reader.nextInt());
                }
            }
            else if (name.equals("descrizioneDiminuzioneLingua2")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((VariazioniItemRealmProxyInterface) obj).realmSet$descrizioneDiminuzioneLingua2(null);
                } else {
                    ((VariazioniItemRealmProxyInterface) obj).realmSet$descrizioneDiminuzioneLingua2((String)reader.nextString());
                }
            }
            else if (name.equals("isNonStampareInComanda")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'isNonStampareInComanda' to null.");
                } else {
                    ((VariazioniItemRealmProxyInterface) obj).realmSet$isNonStampareInComanda((boolean)reader.nextBoolean());
                }
            }
            else if (name.equals("descrizioneInDiminuzione")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((VariazioniItemRealmProxyInterface) obj).realmSet$descrizioneInDiminuzione(null);
                } else {
                    ((VariazioniItemRealmProxyInterface) obj).realmSet$descrizioneInDiminuzione((String)reader.nextString());
                }
            }
            else if (name.equals("descrizioneDiminuzioneLingua3")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((VariazioniItemRealmProxyInterface) obj).realmSet$descrizioneDiminuzioneLingua3(null);
                } else {
                    ((VariazioniItemRealmProxyInterface) obj).realmSet$descrizioneDiminuzioneLingua3((String)reader.nextString());
                }
            }
            else if (name.equals("descrizioneDiminuzioneLingua4")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((VariazioniItemRealmProxyInterface) obj).realmSet$descrizioneDiminuzioneLingua4(null);
                } else {
                    ((VariazioniItemRealmProxyInterface) obj).realmSet$descrizioneDiminuzioneLingua4((String)reader.nextString());
                }
            }
            else if (name.equals("um")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((VariazioniItemRealmProxyInterface) obj).realmSet$um(null);
                } else {
                    ((VariazioniItemRealmProxyInterface) obj).realmSet$um((String)reader.nextString());
                }
            }
            else if (name.equals("descrizioneLingua1")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((VariazioniItemRealmProxyInterface) obj).realmSet$descrizioneLingua1(null);
                } else {
                    ((VariazioniItemRealmProxyInterface) obj).realmSet$descrizioneLingua1((String)reader.nextString());
                }
            }
            else if (name.equals("descrizioneLingua2")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((VariazioniItemRealmProxyInterface) obj).realmSet$descrizioneLingua2(null);
                } else {
                    ((VariazioniItemRealmProxyInterface) obj).realmSet$descrizioneLingua2((String)reader.nextString());
                }
            }
            else if (name.equals("ordineInStampaComanda")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'ordineInStampaComanda' to null.");
                } else {
                    ((VariazioniItemRealmProxyInterface) obj).realmSet$ordineInStampaComanda((int)reader.nextInt());
                }
            }
            else if (name.equals("descrizioneLingua3")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((VariazioniItemRealmProxyInterface) obj).realmSet$descrizioneLingua3(null);
                } else {
                    ((VariazioniItemRealmProxyInterface) obj).realmSet$descrizioneLingua3((String)reader.nextString());
                }
            }
            else if (name.equals("id")) {
                // A null id throws at once, so the flag below is set only when an id value was
                // actually read.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'id' to null.");
                } else {
                    ((VariazioniItemRealmProxyInterface) obj).realmSet$id((int)reader.nextInt());
                }
                // Set after the id is handled; a later missing-id check relies on it.
                jsonHasPrimaryKey = true;
            }
            else if (name.equals("foreColor")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'foreColor' to null.");
                } else {
                    ((VariazioniItemRealmProxyInterface) obj).realmSet$foreColor((int)reader.nextInt());
                }
            }
            else if (name.equals("descrizioneLingua4")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((VariazioniItemRealmProxyInterface) obj).realmSet$descrizioneLingua4(null);
                } else {
                    ((VariazioniItemRealmProxyInterface) obj).realmSet$descrizioneLingua4((String)reader.nextString());
                }
            }
            else if (name.equals("isUsaTestoAddDimVariazione")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'isUsaTestoAddDimVariazione' to null.");
                } else {
                    ((VariazioniItemRealmProxyInterface) obj).realmSet$isUsaTestoAddDimVariazione((boolean)reader.nextBoolean());
                }
            }
            else if (name.equals("idIngrediente")) {
                // idIngrediente takes a null token as null rather than throwing.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((VariazioniItemRealmProxyInterface) obj).realmSet$idIngrediente(null);
                } else {
                    ((VariazioniItemRealmProxyInterface) obj).realmSet$idIngrediente((int)reader.nextInt());
                }
            }
            else if (name.equals("isUsaGiacenzaLight")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'isUsaGiacenzaLight' to null.");
                } else {
                    ((VariazioniItemRealmProxyInterface) obj).realmSet$isUsaGiacenzaLight((boolean)reader.nextBoolean());
                }
            }
            else if (name.equals("isAttivaGiacenzaCivetta")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'isAttivaGiacenzaCivetta' to null.");
                } else {
                    ((VariazioniItemRealmProxyInterface) obj).realmSet$isAttivaGiacenzaCivetta((boolean)reader.nextBoolean());
                }
            }
            else {
                // Unknown names are skipped with skipValue, which also consumes nested objects or
                // arrays under them.
                reader.skipValue();
            }
        }
        // Consumes the closing brace of this object, leaving the reader positioned after it.
        reader.endObject();
        // An object without "id" is rejected only after it has been fully read.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
        }
        // copyToRealm makes the managed copy; the unmanaged obj is not returned.
        VariazioniItem realmObj = realm.copyToRealm(obj);
        return realmObj;
    }


  /**
   * Returns a managed VariazioniItem for the given object: the object itself if it already belongs
   * to this Realm's file, a cached copy, an updated existing row, or a new copy. The cache maps
   * source objects to their managed results across the whole object graph.
   */
  public static VariazioniItem copyOrUpdate(Realm realm, VariazioniItem object, boolean update,
      Map<RealmModel, RealmObjectProxy> cache) {
    // Managed objects from a Realm on another thread are rejected before anything is read from
    // them.
    if (object instanceof RealmObjectProxy
        && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
        && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().threadId != realm.threadId) {
      throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
    }
    // An object already managed by a Realm on the same path is returned as is, with no copy and no
    // update.
    if (object instanceof RealmObjectProxy
        && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null
        && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
      return object;
    }
    final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
    // A source object already handled in this call graph returns its earlier result, which also
    // stops link cycles from looping.
    RealmObjectProxy cachedRealmObject = cache.get(object);
    if (cachedRealmObject != null) {
      return (VariazioniItem) cachedRealmObject;
    }
    VariazioniItem realmObject = null;
    boolean canUpdate = update;
    if (canUpdate) {
      // reuse the row that already holds this primary key
      final Table table = realm.getTable(VariazioniItem.class);
      long pkColumnIndex = table.getPrimaryKey();
      // Looks up the existing row by the source object's id; -1 means no row has it.
      long rowIndex = table.findFirstLong(pkColumnIndex, ((VariazioniItemRealmProxyInterface) object).realmGet$id());
      if (rowIndex != -1L) {
        try {
          // Binds a proxy to the found row with default values off, so construction leaves the row
          // untouched.
          objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.schema.getColumnInfo(VariazioniItem.class), false, Collections.<String> emptyList());
          realmObject = new VariazioniItemRealmProxy();
          // Cached before update runs, so a link cycle leading back to this object reuses this
          // proxy.
          cache.put(object, (RealmObjectProxy) realmObject);
        } finally {
          objectContext.clear();
        }
      } else {
        // No row matched, so the object is copied in as new even though update was requested.
        canUpdate = false;
      }
    }
    if (canUpdate) {
      // Overwrites every non-key field of the existing row from the source object.
      return update(realm, realmObject, object, cache);
    } else {
      // Creates a new row; update is passed on so nested objects are copied or updated the same
      // way.
      return copy(realm, object, update, cache);
    }
  }

  /**
   * Creates a new row keyed by the source object's id and copies every other field into it through
   * the managed setters.
   */
  public static VariazioniItem copy(Realm realm, VariazioniItem newObject, boolean update,
      Map<RealmModel, RealmObjectProxy> cache) {
    // A source object already copied in this call graph returns its earlier copy.
    RealmObjectProxy realmObject = cache.get(newObject);
    if (realmObject != null) {
      return (VariazioniItem) realmObject;
    }

    // The primary key is supplied here with default values off, so construction adds nothing else
    // to the row.
    VariazioniItem realmObjectCopy = realm.createObjectInternal(VariazioniItem.class, ((VariazioniItemRealmProxyInterface) newObject).realmGet$id(), false, Collections.<String>emptyList());
    // Cached before the fields are copied, so a link cycle that reaches newObject again returns
    // this same copy.
    cache.put(newObject, (RealmObjectProxy) realmObjectCopy);
    ((VariazioniItemRealmProxyInterface) realmObjectCopy).realmSet$isVariazionePerDescrizioneLibera(((VariazioniItemRealmProxyInterface) newObject).realmGet$isVariazionePerDescrizioneLibera());
    ((VariazioniItemRealmProxyInterface) realmObjectCopy).realmSet$descrizione(((VariazioniItemRealmProxyInterface) newObject).realmGet$descrizione());
    ((VariazioniItemRealmProxyInterface) realmObjectCopy).realmSet$isSostituisciIconaAddDimConPrefisso(((VariazioniItemRealmProxyInterface) newObject).realmGet$isSostituisciIconaAddDimConPrefisso());
    ((VariazioniItemRealmProxyInterface) realmObjectCopy).realmSet$descrizioneTastoPc(((VariazioniItemRealmProxyInterface) newObject).realmGet$descrizioneTastoPc());
    ((VariazioniItemRealmProxyInterface) realmObjectCopy).realmSet$isVariazionePerSconto(((VariazioniItemRealmProxyInterface) newObject).realmGet$isVariazionePerSconto());
    ((VariazioniItemRealmProxyInterface) realmObjectCopy).realmSet$aliquotaIva(((VariazioniItemRealmProxyInterface) newObject).realmGet$aliquotaIva());
    ((VariazioniItemRealmProxyInterface) realmObjectCopy).realmSet$isVisibileSuMobile(((VariazioniItemRealmProxyInterface) newObject).realmGet$isVisibileSuMobile());

    // The font link is copied by reusing a cached managed FontItem or by copying the source font
    // with the same update flag; a null font leaves the link empty.
    FontItem fontObj = ((VariazioniItemRealmProxyInterface) newObject).realmGet$font();
    if (fontObj != null) {
      FontItem cachefont = (FontItem) cache.get(fontObj);
      if (cachefont != null) {
        ((VariazioniItemRealmProxyInterface) realmObjectCopy).realmSet$font(cachefont);
      } else {
        ((VariazioniItemRealmProxyInterface) realmObjectCopy).realmSet$font(FontItemRealmProxy.copyOrUpdate(realm, fontObj, update, cache));
      }
    } else {
      ((VariazioniItemRealmProxyInterface) realmObjectCopy).realmSet$font(null);
    }
    ((VariazioniItemRealmProxyInterface) realmObjectCopy).realmSet$isNonStampareInConto(((VariazioniItemRealmProxyInterface) newObject).realmGet$isNonStampareInConto());
    ((VariazioniItemRealmProxyInterface) realmObjectCopy).realmSet$isAggiuntaAttiva(((VariazioniItemRealmProxyInterface) newObject).realmGet$isAggiuntaAttiva());
    ((VariazioniItemRealmProxyInterface) realmObjectCopy).realmSet$isVariazionePerMaggiorazione(((VariazioniItemRealmProxyInterface) newObject).realmGet$isVariazionePerMaggiorazione());
    ((VariazioniItemRealmProxyInterface) realmObjectCopy).realmSet$idCategoriaVariazione(((VariazioniItemRealmProxyInterface) newObject).realmGet$idCategoriaVariazione());
    ((VariazioniItemRealmProxyInterface) realmObjectCopy).realmSet$dataCreaz(((VariazioniItemRealmProxyInterface) newObject).realmGet$dataCreaz());
    ((VariazioniItemRealmProxyInterface) realmObjectCopy).realmSet$descrizioneInAggiunta(((VariazioniItemRealmProxyInterface) newObject).realmGet$descrizioneInAggiunta());
    ((VariazioniItemRealmProxyInterface) realmObjectCopy).realmSet$descrizioneTastoPcLingua2(((VariazioniItemRealmProxyInterface) newObject).realmGet$descrizioneTastoPcLingua2());
    ((VariazioniItemRealmProxyInterface) realmObjectCopy).realmSet$descrizioneAggiuntaLingua4(((VariazioniItemRealmProxyInterface) newObject).realmGet$descrizioneAggiuntaLingua4());
    ((VariazioniItemRealmProxyInterface) realmObjectCopy).realmSet$descrizioneTastoPcLingua1(((VariazioniItemRealmProxyInterface) newObject).realmGet$descrizioneTastoPcLingua1());
    ((VariazioniItemRealmProxyInterface) realmObjectCopy).realmSet$descrizioneAggiuntaLingua3(((VariazioniItemRealmProxyInterface) newObject).realmGet$descrizioneAggiuntaLingua3());
    ((VariazioniItemRealmProxyInterface) realmObjectCopy).realmSet$backColor(((VariazioniItemRealmProxyInterface) newObject).realmGet$backColor());
    ((VariazioniItemRealmProxyInterface) realmObjectCopy).realmSet$descrizioneTastoPcLingua4(((VariazioniItemRealmProxyInterface) newObject).realmGet$descrizioneTastoPcLingua4());
    ((VariazioniItemRealmProxyInterface) realmObjectCopy).realmSet$descrizioneAggiuntaLingua2(((VariazioniItemRealmProxyInterface) newObject).realmGet$descrizioneAggiuntaLingua2());
    ((VariazioniItemRealmProxyInterface) realmObjectCopy).realmSet$descrizioneTastoPcLingua3(((VariazioniItemRealmProxyInterface) newObject).realmGet$descrizioneTastoPcLingua3());
    ((VariazioniItemRealmProxyInterface) realmObjectCopy).realmSet$descrizioneAggiuntaLingua1(((VariazioniItemRealmProxyInterface) newObject).realmGet$descrizioneAggiuntaLingua1());
    ((VariazioniItemRealmProxyInterface) realmObjectCopy).realmSet$isVariazioneVeloce(((VariazioniItemRealmProxyInterface) newObject).realmGet$isVariazioneVeloce());
    ((VariazioniItemRealmProxyInterface) realmObjectCopy).realmSet$dataAgg(((VariazioniItemRealmProxyInterface) newObject).realmGet$dataAgg());
    ((VariazioniItemRealmProxyInterface) realmObjectCopy).realmSet$descrizioneDiminuzioneLingua1(((VariazioniItemRealmProxyInterface) newObject).realmGet$descrizioneDiminuzioneLingua1());
    ((VariazioniItemRealmProxyInterface) realmObjectCopy).realmSet$codice(((VariazioniItemRealmProxyInterface) newObject).realmGet$codice());
    ((VariazioniItemRealmProxyInterface) realmObjectCopy).realmSet$isDiminuzioneAttiva(((VariazioniItemRealmProxyInterface) newObject).realmGet$isDiminuzioneAttiva());
    ((VariazioniItemRealmProxyInterface) realmObjectCopy).realmSet$ordineTastoPc(((VariazioniItemRealmProxyInterface) newObject).realmGet$ordineTastoPc());
    ((VariazioniItemRealmProxyInterface) realmObjectCopy).realmSet$descrizioneDiminuzioneLingua2(((VariazioniItemRealmProxyInterface) newObject).realmGet$descrizioneDiminuzioneLingua2());
    ((VariazioniItemRealmProxyInterface) realmObjectCopy).realmSet$isNonStampareInComanda(((VariazioniItemRealmProxyInterface) newObject).realmGet$isNonStampareInComanda());
    ((VariazioniItemRealmProxyInterface) realmObjectCopy).realmSet$descrizioneInDiminuzione(((VariazioniItemRealmProxyInterface) newObject).realmGet$descrizioneInDiminuzione());
    ((VariazioniItemRealmProxyInterface) realmObjectCopy).realmSet$descrizioneDiminuzioneLingua3(((VariazioniItemRealmProxyInterface) newObject).realmGet$descrizioneDiminuzioneLingua3());
    ((VariazioniItemRealmProxyInterface) realmObjectCopy).realmSet$descrizioneDiminuzioneLingua4(((VariazioniItemRealmProxyInterface) newObject).realmGet$descrizioneDiminuzioneLingua4());
    ((VariazioniItemRealmProxyInterface) realmObjectCopy).realmSet$um(((VariazioniItemRealmProxyInterface) newObject).realmGet$um());
    ((VariazioniItemRealmProxyInterface) realmObjectCopy).realmSet$descrizioneLingua1(((VariazioniItemRealmProxyInterface) newObject).realmGet$descrizioneLingua1());
    ((VariazioniItemRealmProxyInterface) realmObjectCopy).realmSet$descrizioneLingua2(((VariazioniItemRealmProxyInterface) newObject).realmGet$descrizioneLingua2());
    ((VariazioniItemRealmProxyInterface) realmObjectCopy).realmSet$ordineInStampaComanda(((VariazioniItemRealmProxyInterface) newObject).realmGet$ordineInStampaComanda());
    ((VariazioniItemRealmProxyInterface) realmObjectCopy).realmSet$descrizioneLingua3(((VariazioniItemRealmProxyInterface) newObject).realmGet$descrizioneLingua3());
    ((VariazioniItemRealmProxyInterface) realmObjectCopy).realmSet$foreColor(((VariazioniItemRealmProxyInterface) newObject).realmGet$foreColor());
    ((VariazioniItemRealmProxyInterface) realmObjectCopy).realmSet$descrizioneLingua4(((VariazioniItemRealmProxyInterface) newObject).realmGet$descrizioneLingua4());
    ((VariazioniItemRealmProxyInterface) realmObjectCopy).realmSet$isUsaTestoAddDimVariazione(((VariazioniItemRealmProxyInterface) newObject).realmGet$isUsaTestoAddDimVariazione());
    ((VariazioniItemRealmProxyInterface) realmObjectCopy).realmSet$idIngrediente(((VariazioniItemRealmProxyInterface) newObject).realmGet$idIngrediente());
    ((VariazioniItemRealmProxyInterface) realmObjectCopy).realmSet$isUsaGiacenzaLight(((VariazioniItemRealmProxyInterface) newObject).realmGet$isUsaGiacenzaLight());
    ((VariazioniItemRealmProxyInterface) realmObjectCopy).realmSet$isAttivaGiacenzaCivetta(((VariazioniItemRealmProxyInterface) newObject).realmGet$isAttivaGiacenzaCivetta());
    // id is not copied by a setter; it came from createObjectInternal above.
    return realmObjectCopy;
  }


    /**
     * Writes one object straight into the table with native calls and returns its row index. An
     * object already managed by this Realm's file returns its existing row. A new row is made for
     * the id, and an id already present raises a duplicate primary key error.
     */
    public static long insert(Realm realm, VariazioniItem object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            // The existing row index is returned, and nothing is written or cached.
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex();
        }

        Table table = realm.getTable(VariazioniItem.class);
        // The native table pointer is taken once and reused for every column write below.
        long tableNativePtr = table.getNativePtr();
        VariazioniItemColumnInfo columnInfo = (VariazioniItemColumnInfo) realm.schema.getColumnInfo(VariazioniItem.class);
        long pkColumnIndex = table.getPrimaryKey();
        long rowIndex = -1;
        // id is an int, so the boxed value here always has a row lookup.
        Integer primaryKeyValue = ((VariazioniItemRealmProxyInterface) object).realmGet$id();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((VariazioniItemRealmProxyInterface) object).realmGet$id());
        }
        // -1 means no row has this id, so a new row is created with it.
        if (rowIndex == -1) {
            rowIndex = OsObject.createRowWithPrimaryKey(realm.sharedRealm, table, ((VariazioniItemRealmProxyInterface) object).realmGet$id());
        } else {
            // A row with the same id already exists, and insert treats that as an error rather
            // than updating it.
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // Cached before the font is handled, so a link back to this object resolves to this row.
        cache.put(object, rowIndex);
        // All writes here pass false as the last argument, so none is marked as a default value.
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isVariazionePerDescrizioneLiberaIndex, rowIndex, ((VariazioniItemRealmProxyInterface) object).realmGet$isVariazionePerDescrizioneLibera(), false);
        // Null strings are skipped, leaving the new row's cell as created.
        String realmGet$descrizione = ((VariazioniItemRealmProxyInterface) object).realmGet$descrizione();
        if (realmGet$descrizione != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.descrizioneIndex, rowIndex, realmGet$descrizione, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isSostituisciIconaAddDimConPrefissoIndex, rowIndex, ((VariazioniItemRealmProxyInterface) object).realmGet$isSostituisciIconaAddDimConPrefisso(), false);
        String realmGet$descrizioneTastoPc = ((VariazioniItemRealmProxyInterface) object).realmGet$descrizioneTastoPc();
        if (realmGet$descrizioneTastoPc != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.descrizioneTastoPcIndex, rowIndex, realmGet$descrizioneTastoPc, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isVariazionePerScontoIndex, rowIndex, ((VariazioniItemRealmProxyInterface) object).realmGet$isVariazionePerSconto(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.aliquotaIvaIndex, rowIndex, ((VariazioniItemRealmProxyInterface) object).realmGet$aliquotaIva(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isVisibileSuMobileIndex, rowIndex, ((VariazioniItemRealmProxyInterface) object).realmGet$isVisibileSuMobile(), false);

        // The font link uses the cached row index, or inserts the font first; a null font leaves
        // the link empty.
        FontItem fontObj = ((VariazioniItemRealmProxyInterface) object).realmGet$font();
        if (fontObj != null) {
            Long cachefont = cache.get(fontObj);
            if (cachefont == null) {
                cachefont = FontItemRealmProxy.insert(realm, fontObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.fontIndex, rowIndex, cachefont, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isNonStampareInContoIndex, rowIndex, ((VariazioniItemRealmProxyInterface) object).realmGet$isNonStampareInConto(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isAggiuntaAttivaIndex, rowIndex, ((VariazioniItemRealmProxyInterface) object).realmGet$isAggiuntaAttiva(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isVariazionePerMaggiorazioneIndex, rowIndex, ((VariazioniItemRealmProxyInterface) object).realmGet$isVariazionePerMaggiorazione(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.idCategoriaVariazioneIndex, rowIndex, ((VariazioniItemRealmProxyInterface) object).realmGet$idCategoriaVariazione(), false);
        String realmGet$dataCreaz = ((VariazioniItemRealmProxyInterface) object).realmGet$dataCreaz();
        if (realmGet$dataCreaz != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.dataCreazIndex, rowIndex, realmGet$dataCreaz, false);
        }
        String realmGet$descrizioneInAggiunta = ((VariazioniItemRealmProxyInterface) object).realmGet$descrizioneInAggiunta();
        if (realmGet$descrizioneInAggiunta != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.descrizioneInAggiuntaIndex, rowIndex, realmGet$descrizioneInAggiunta, false);
        }
        String realmGet$descrizioneTastoPcLingua2 = ((VariazioniItemRealmProxyInterface) object).realmGet$descrizioneTastoPcLingua2();
        if (realmGet$descrizioneTastoPcLingua2 != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.descrizioneTastoPcLingua2Index, rowIndex, realmGet$descrizioneTastoPcLingua2, false);
        }
        String realmGet$descrizioneAggiuntaLingua4 = ((VariazioniItemRealmProxyInterface) object).realmGet$descrizioneAggiuntaLingua4();
        if (realmGet$descrizioneAggiuntaLingua4 != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.descrizioneAggiuntaLingua4Index, rowIndex, realmGet$descrizioneAggiuntaLingua4, false);
        }
        String realmGet$descrizioneTastoPcLingua1 = ((VariazioniItemRealmProxyInterface) object).realmGet$descrizioneTastoPcLingua1();
        if (realmGet$descrizioneTastoPcLingua1 != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.descrizioneTastoPcLingua1Index, rowIndex, realmGet$descrizioneTastoPcLingua1, false);
        }
        String realmGet$descrizioneAggiuntaLingua3 = ((VariazioniItemRealmProxyInterface) object).realmGet$descrizioneAggiuntaLingua3();
        if (realmGet$descrizioneAggiuntaLingua3 != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.descrizioneAggiuntaLingua3Index, rowIndex, realmGet$descrizioneAggiuntaLingua3, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.backColorIndex, rowIndex, ((VariazioniItemRealmProxyInterface) object).realmGet$backColor(), false);
        String realmGet$descrizioneTastoPcLingua4 = ((VariazioniItemRealmProxyInterface) object).realmGet$descrizioneTastoPcLingua4();
        if (realmGet$descrizioneTastoPcLingua4 != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.descrizioneTastoPcLingua4Index, rowIndex, realmGet$descrizioneTastoPcLingua4, false);
        }
        String realmGet$descrizioneAggiuntaLingua2 = ((VariazioniItemRealmProxyInterface) object).realmGet$descrizioneAggiuntaLingua2();
        if (realmGet$descrizioneAggiuntaLingua2 != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.descrizioneAggiuntaLingua2Index, rowIndex, realmGet$descrizioneAggiuntaLingua2, false);
        }
        String realmGet$descrizioneTastoPcLingua3 = ((VariazioniItemRealmProxyInterface) object).realmGet$descrizioneTastoPcLingua3();
        if (realmGet$descrizioneTastoPcLingua3 != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.descrizioneTastoPcLingua3Index, rowIndex, realmGet$descrizioneTastoPcLingua3, false);
        }
        String realmGet$descrizioneAggiuntaLingua1 = ((VariazioniItemRealmProxyInterface) object).realmGet$descrizioneAggiuntaLingua1();
        if (realmGet$descrizioneAggiuntaLingua1 != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.descrizioneAggiuntaLingua1Index, rowIndex, realmGet$descrizioneAggiuntaLingua1, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isVariazioneVeloceIndex, rowIndex, ((VariazioniItemRealmProxyInterface) object).realmGet$isVariazioneVeloce(), false);
        String realmGet$dataAgg = ((VariazioniItemRealmProxyInterface) object).realmGet$dataAgg();
        if (realmGet$dataAgg != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.dataAggIndex, rowIndex, realmGet$dataAgg, false);
        }
        String realmGet$descrizioneDiminuzioneLingua1 = ((VariazioniItemRealmProxyInterface) object).realmGet$descrizioneDiminuzioneLingua1();
        if (realmGet$descrizioneDiminuzioneLingua1 != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.descrizioneDiminuzioneLingua1Index, rowIndex, realmGet$descrizioneDiminuzioneLingua1, false);
        }
        String realmGet$codice = ((VariazioniItemRealmProxyInterface) object).realmGet$codice();
        if (realmGet$codice != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.codiceIndex, rowIndex, realmGet$codice, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isDiminuzioneAttivaIndex, rowIndex, ((VariazioniItemRealmProxyInterface) object).realmGet$isDiminuzioneAttiva(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.ordineTastoPcIndex, rowIndex, ((VariazioniItemRealmProxyInterface) object).realmGet$ordineTastoPc(), false);
        String realmGet$descrizioneDiminuzioneLingua2 = ((VariazioniItemRealmProxyInterface) object).realmGet$descrizioneDiminuzioneLingua2();
        if (realmGet$descrizioneDiminuzioneLingua2 != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.descrizioneDiminuzioneLingua2Index, rowIndex, realmGet$descrizioneDiminuzioneLingua2, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isNonStampareInComandaIndex, rowIndex, ((VariazioniItemRealmProxyInterface) object).realmGet$isNonStampareInComanda(), false);
        String realmGet$descrizioneInDiminuzione = ((VariazioniItemRealmProxyInterface) object).realmGet$descrizioneInDiminuzione();
        if (realmGet$descrizioneInDiminuzione != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.descrizioneInDiminuzioneIndex, rowIndex, realmGet$descrizioneInDiminuzione, false);
        }
        String realmGet$descrizioneDiminuzioneLingua3 = ((VariazioniItemRealmProxyInterface) object).realmGet$descrizioneDiminuzioneLingua3();
        if (realmGet$descrizioneDiminuzioneLingua3 != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.descrizioneDiminuzioneLingua3Index, rowIndex, realmGet$descrizioneDiminuzioneLingua3, false);
        }
        String realmGet$descrizioneDiminuzioneLingua4 = ((VariazioniItemRealmProxyInterface) object).realmGet$descrizioneDiminuzioneLingua4();
        if (realmGet$descrizioneDiminuzioneLingua4 != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.descrizioneDiminuzioneLingua4Index, rowIndex, realmGet$descrizioneDiminuzioneLingua4, false);
        }
        String realmGet$um = ((VariazioniItemRealmProxyInterface) object).realmGet$um();
        if (realmGet$um != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.umIndex, rowIndex, realmGet$um, false);
        }
        String realmGet$descrizioneLingua1 = ((VariazioniItemRealmProxyInterface) object).realmGet$descrizioneLingua1();
        if (realmGet$descrizioneLingua1 != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.descrizioneLingua1Index, rowIndex, realmGet$descrizioneLingua1, false);
        }
        String realmGet$descrizioneLingua2 = ((VariazioniItemRealmProxyInterface) object).realmGet$descrizioneLingua2();
        if (realmGet$descrizioneLingua2 != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.descrizioneLingua2Index, rowIndex, realmGet$descrizioneLingua2, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.ordineInStampaComandaIndex, rowIndex, ((VariazioniItemRealmProxyInterface) object).realmGet$ordineInStampaComanda(), false);
        String realmGet$descrizioneLingua3 = ((VariazioniItemRealmProxyInterface) object).realmGet$descrizioneLingua3();
        if (realmGet$descrizioneLingua3 != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.descrizioneLingua3Index, rowIndex, realmGet$descrizioneLingua3, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.foreColorIndex, rowIndex, ((VariazioniItemRealmProxyInterface) object).realmGet$foreColor(), false);
        String realmGet$descrizioneLingua4 = ((VariazioniItemRealmProxyInterface) object).realmGet$descrizioneLingua4();
        if (realmGet$descrizioneLingua4 != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.descrizioneLingua4Index, rowIndex, realmGet$descrizioneLingua4, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isUsaTestoAddDimVariazioneIndex, rowIndex, ((VariazioniItemRealmProxyInterface) object).realmGet$isUsaTestoAddDimVariazione(), false);
        // Read as a Number so longValue can feed nativeSetLong; a null skips the write.
        Number realmGet$idIngrediente = ((VariazioniItemRealmProxyInterface) object).realmGet$idIngrediente();
        if (realmGet$idIngrediente != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.idIngredienteIndex, rowIndex, realmGet$idIngrediente.longValue(), false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isUsaGiacenzaLightIndex, rowIndex, ((VariazioniItemRealmProxyInterface) object).realmGet$isUsaGiacenzaLight(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isAttivaGiacenzaCivettaIndex, rowIndex, ((VariazioniItemRealmProxyInterface) object).realmGet$isAttivaGiacenzaCivetta(), false);
        return rowIndex;
    }


  // Copies VariazioniItem objects into the Realm table column by column.
  public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
    // The table, pointer, column info and key column are fetched once for the whole batch.
    Table table = realm.getTable(VariazioniItem.class);
    long tableNativePtr = table.getNativePtr();
    VariazioniItemColumnInfo columnInfo = (VariazioniItemColumnInfo) realm.schema.getColumnInfo(VariazioniItem.class);
    long pkColumnIndex = table.getPrimaryKey();
    while (objects.hasNext()) {
      VariazioniItem object = null;
      object = (VariazioniItem) objects.next();
      // Objects already in the cache, including fonts or items inserted earlier in this batch, are
      // skipped.
      if(!cache.containsKey(object)) {
        if (object instanceof RealmObjectProxy
            && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null
            && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
          // An object managed by this Realm's file is recorded with its existing row, and nothing
          // is written.
          cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
        } else {
          long rowIndex = -1L;
          Integer primaryKeyValue = ((VariazioniItemRealmProxyInterface) object).realmGet$id();
          if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((VariazioniItemRealmProxyInterface) object).realmGet$id());
          }
          if (rowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(realm.sharedRealm, table, ((VariazioniItemRealmProxyInterface) object).realmGet$id());
          } else {
            // Same duplicate-id rule as the single-object insert: an existing id is an error.
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
          }
          // Cached before the column writes so later objects linking to it reuse this row.
          cache.put(object, rowIndex);
          Table.nativeSetBoolean(tableNativePtr, columnInfo.isVariazionePerDescrizioneLiberaIndex, rowIndex, ((VariazioniItemRealmProxyInterface) object).realmGet$isVariazionePerDescrizioneLibera(), false);
          String realmGet$descrizione = ((VariazioniItemRealmProxyInterface) object).realmGet$descrizione();
          if (realmGet$descrizione != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.descrizioneIndex, rowIndex, realmGet$descrizione, false);
          }
          Table.nativeSetBoolean(tableNativePtr, columnInfo.isSostituisciIconaAddDimConPrefissoIndex, rowIndex, ((VariazioniItemRealmProxyInterface) object).realmGet$isSostituisciIconaAddDimConPrefisso(), false);
          String realmGet$descrizioneTastoPc = ((VariazioniItemRealmProxyInterface) object).realmGet$descrizioneTastoPc();
          if (realmGet$descrizioneTastoPc != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.descrizioneTastoPcIndex, rowIndex, realmGet$descrizioneTastoPc, false);
          }
          Table.nativeSetBoolean(tableNativePtr, columnInfo.isVariazionePerScontoIndex, rowIndex, ((VariazioniItemRealmProxyInterface) object).realmGet$isVariazionePerSconto(), false);
          Table.nativeSetDouble(tableNativePtr, columnInfo.aliquotaIvaIndex, rowIndex, ((VariazioniItemRealmProxyInterface) object).realmGet$aliquotaIva(), false);
          Table.nativeSetBoolean(tableNativePtr, columnInfo.isVisibileSuMobileIndex, rowIndex, ((VariazioniItemRealmProxyInterface) object).realmGet$isVisibileSuMobile(), false);

          FontItem fontObj = ((VariazioniItemRealmProxyInterface) object).realmGet$font();
          if (fontObj != null) {
            Long cachefont = cache.get(fontObj);
            if (cachefont == null) {
              cachefont = FontItemRealmProxy.insert(realm, fontObj, cache);
            }
            // The link is written through the Table wrapper here, with default flag false.
            table.setLink(columnInfo.fontIndex, rowIndex, cachefont, false);
          }
          Table.nativeSetBoolean(tableNativePtr, columnInfo.isNonStampareInContoIndex, rowIndex, ((VariazioniItemRealmProxyInterface) object).realmGet$isNonStampareInConto(), false);
          Table.nativeSetBoolean(tableNativePtr, columnInfo.isAggiuntaAttivaIndex, rowIndex, ((VariazioniItemRealmProxyInterface) object).realmGet$isAggiuntaAttiva(), false);
          Table.nativeSetBoolean(tableNativePtr, columnInfo.isVariazionePerMaggiorazioneIndex, rowIndex, ((VariazioniItemRealmProxyInterface) object).realmGet$isVariazionePerMaggiorazione(), false);
          Table.nativeSetLong(tableNativePtr, columnInfo.idCategoriaVariazioneIndex, rowIndex, ((VariazioniItemRealmProxyInterface) object).realmGet$idCategoriaVariazione(), false);
          String realmGet$dataCreaz = ((VariazioniItemRealmProxyInterface) object).realmGet$dataCreaz();
          if (realmGet$dataCreaz != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.dataCreazIndex, rowIndex, realmGet$dataCreaz, false);
          }
          String realmGet$descrizioneInAggiunta = ((VariazioniItemRealmProxyInterface) object).realmGet$descrizioneInAggiunta();
          if (realmGet$descrizioneInAggiunta != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.descrizioneInAggiuntaIndex, rowIndex, realmGet$descrizioneInAggiunta, false);
          }
          String realmGet$descrizioneTastoPcLingua2 = ((VariazioniItemRealmProxyInterface) object).realmGet$descrizioneTastoPcLingua2();
          if (realmGet$descrizioneTastoPcLingua2 != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.descrizioneTastoPcLingua2Index, rowIndex, realmGet$descrizioneTastoPcLingua2, false);
          }
          String realmGet$descrizioneAggiuntaLingua4 = ((VariazioniItemRealmProxyInterface) object).realmGet$descrizioneAggiuntaLingua4();
          if (realmGet$descrizioneAggiuntaLingua4 != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.descrizioneAggiuntaLingua4Index, rowIndex, realmGet$descrizioneAggiuntaLingua4, false);
          }
          String realmGet$descrizioneTastoPcLingua1 = ((VariazioniItemRealmProxyInterface) object).realmGet$descrizioneTastoPcLingua1();
          if (realmGet$descrizioneTastoPcLingua1 != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.descrizioneTastoPcLingua1Index, rowIndex, realmGet$descrizioneTastoPcLingua1, false);
          }
          String realmGet$descrizioneAggiuntaLingua3 = ((VariazioniItemRealmProxyInterface) object).realmGet$descrizioneAggiuntaLingua3();
          if (realmGet$descrizioneAggiuntaLingua3 != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.descrizioneAggiuntaLingua3Index, rowIndex, realmGet$descrizioneAggiuntaLingua3, false);
          }
          Table.nativeSetLong(tableNativePtr, columnInfo.backColorIndex, rowIndex, ((VariazioniItemRealmProxyInterface) object).realmGet$backColor(), false);
          String realmGet$descrizioneTastoPcLingua4 = ((VariazioniItemRealmProxyInterface) object).realmGet$descrizioneTastoPcLingua4();
          if (realmGet$descrizioneTastoPcLingua4 != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.descrizioneTastoPcLingua4Index, rowIndex, realmGet$descrizioneTastoPcLingua4, false);
          }
          String realmGet$descrizioneAggiuntaLingua2 = ((VariazioniItemRealmProxyInterface) object).realmGet$descrizioneAggiuntaLingua2();
          if (realmGet$descrizioneAggiuntaLingua2 != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.descrizioneAggiuntaLingua2Index, rowIndex, realmGet$descrizioneAggiuntaLingua2, false);
          }
          String realmGet$descrizioneTastoPcLingua3 = ((VariazioniItemRealmProxyInterface) object).realmGet$descrizioneTastoPcLingua3();
          if (realmGet$descrizioneTastoPcLingua3 != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.descrizioneTastoPcLingua3Index, rowIndex, realmGet$descrizioneTastoPcLingua3, false);
          }
          String realmGet$descrizioneAggiuntaLingua1 = ((VariazioniItemRealmProxyInterface) object).realmGet$descrizioneAggiuntaLingua1();
          if (realmGet$descrizioneAggiuntaLingua1 != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.descrizioneAggiuntaLingua1Index, rowIndex, realmGet$descrizioneAggiuntaLingua1, false);
          }
          Table.nativeSetBoolean(tableNativePtr, columnInfo.isVariazioneVeloceIndex, rowIndex, ((VariazioniItemRealmProxyInterface) object).realmGet$isVariazioneVeloce(), false);
          String realmGet$dataAgg = ((VariazioniItemRealmProxyInterface) object).realmGet$dataAgg();
          if (realmGet$dataAgg != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.dataAggIndex, rowIndex, realmGet$dataAgg, false);
          }
          String realmGet$descrizioneDiminuzioneLingua1 = ((VariazioniItemRealmProxyInterface) object).realmGet$descrizioneDiminuzioneLingua1();
          if (realmGet$descrizioneDiminuzioneLingua1 != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.descrizioneDiminuzioneLingua1Index, rowIndex, realmGet$descrizioneDiminuzioneLingua1, false);
          }
          String realmGet$codice = ((VariazioniItemRealmProxyInterface) object).realmGet$codice();
          if (realmGet$codice != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.codiceIndex, rowIndex, realmGet$codice, false);
          }
          Table.nativeSetBoolean(tableNativePtr, columnInfo.isDiminuzioneAttivaIndex, rowIndex, ((VariazioniItemRealmProxyInterface) object).realmGet$isDiminuzioneAttiva(), false);
          Table.nativeSetLong(tableNativePtr, columnInfo.ordineTastoPcIndex, rowIndex, ((VariazioniItemRealmProxyInterface) object).realmGet$ordineTastoPc(), false);
          String realmGet$descrizioneDiminuzioneLingua2 = ((VariazioniItemRealmProxyInterface) object).realmGet$descrizioneDiminuzioneLingua2();
          if (realmGet$descrizioneDiminuzioneLingua2 != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.descrizioneDiminuzioneLingua2Index, rowIndex, realmGet$descrizioneDiminuzioneLingua2, false);
          }
          Table.nativeSetBoolean(tableNativePtr, columnInfo.isNonStampareInComandaIndex, rowIndex, ((VariazioniItemRealmProxyInterface) object).realmGet$isNonStampareInComanda(), false);
          String realmGet$descrizioneInDiminuzione = ((VariazioniItemRealmProxyInterface) object).realmGet$descrizioneInDiminuzione();
          if (realmGet$descrizioneInDiminuzione != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.descrizioneInDiminuzioneIndex, rowIndex, realmGet$descrizioneInDiminuzione, false);
          }
          String realmGet$descrizioneDiminuzioneLingua3 = ((VariazioniItemRealmProxyInterface) object).realmGet$descrizioneDiminuzioneLingua3();
          if (realmGet$descrizioneDiminuzioneLingua3 != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.descrizioneDiminuzioneLingua3Index, rowIndex, realmGet$descrizioneDiminuzioneLingua3, false);
          }
          String realmGet$descrizioneDiminuzioneLingua4 = ((VariazioniItemRealmProxyInterface) object).realmGet$descrizioneDiminuzioneLingua4();
          if (realmGet$descrizioneDiminuzioneLingua4 != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.descrizioneDiminuzioneLingua4Index, rowIndex, realmGet$descrizioneDiminuzioneLingua4, false);
          }
          String realmGet$um = ((VariazioniItemRealmProxyInterface) object).realmGet$um();
          if (realmGet$um != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.umIndex, rowIndex, realmGet$um, false);
          }
          String realmGet$descrizioneLingua1 = ((VariazioniItemRealmProxyInterface) object).realmGet$descrizioneLingua1();
          if (realmGet$descrizioneLingua1 != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.descrizioneLingua1Index, rowIndex, realmGet$descrizioneLingua1, false);
          }
          String realmGet$descrizioneLingua2 = ((VariazioniItemRealmProxyInterface) object).realmGet$descrizioneLingua2();
          if (realmGet$descrizioneLingua2 != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.descrizioneLingua2Index, rowIndex, realmGet$descrizioneLingua2, false);
          }
          Table.nativeSetLong(tableNativePtr, columnInfo.ordineInStampaComandaIndex, rowIndex, ((VariazioniItemRealmProxyInterface) object).realmGet$ordineInStampaComanda(), false);
          String realmGet$descrizioneLingua3 = ((VariazioniItemRealmProxyInterface) object).realmGet$descrizioneLingua3();
          if (realmGet$descrizioneLingua3 != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.descrizioneLingua3Index, rowIndex, realmGet$descrizioneLingua3, false);
          }
          Table.nativeSetLong(tableNativePtr, columnInfo.foreColorIndex, rowIndex, ((VariazioniItemRealmProxyInterface) object).realmGet$foreColor(), false);
          String realmGet$descrizioneLingua4 = ((VariazioniItemRealmProxyInterface) object).realmGet$descrizioneLingua4();
          if (realmGet$descrizioneLingua4 != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.descrizioneLingua4Index, rowIndex, realmGet$descrizioneLingua4, false);
          }
          Table.nativeSetBoolean(tableNativePtr, columnInfo.isUsaTestoAddDimVariazioneIndex, rowIndex, ((VariazioniItemRealmProxyInterface) object).realmGet$isUsaTestoAddDimVariazione(), false);
          Number realmGet$idIngrediente = ((VariazioniItemRealmProxyInterface) object).realmGet$idIngrediente();
          if (realmGet$idIngrediente != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.idIngredienteIndex, rowIndex, realmGet$idIngrediente.longValue(), false);
          }
          Table.nativeSetBoolean(tableNativePtr, columnInfo.isUsaGiacenzaLightIndex, rowIndex, ((VariazioniItemRealmProxyInterface) object).realmGet$isUsaGiacenzaLight(), false);
          Table.nativeSetBoolean(tableNativePtr, columnInfo.isAttivaGiacenzaCivettaIndex, rowIndex, ((VariazioniItemRealmProxyInterface) object).realmGet$isAttivaGiacenzaCivetta(), false);
        }
      }
    }
  }



    /**
     * Like insert, but an existing row with the same id is reused and overwritten instead of
     * raising an error. Every column is written, including nulls, so no value left over from the
     * old row survives.
     */
    public static long insertOrUpdate(Realm realm, VariazioniItem object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            // An object managed by this Realm's file returns its own row, and nothing is
            // overwritten.
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(VariazioniItem.class);
        long tableNativePtr = table.getNativePtr();
        VariazioniItemColumnInfo columnInfo = (VariazioniItemColumnInfo) realm.schema.getColumnInfo(VariazioniItem.class);
        long pkColumnIndex = table.getPrimaryKey();
        long rowIndex = -1;
        Integer primaryKeyValue = ((VariazioniItemRealmProxyInterface) object).realmGet$id();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((VariazioniItemRealmProxyInterface) object).realmGet$id());
        }
        // Only a missing id creates a row; a found row is reused with no duplicate error.
        if (rowIndex == -1) {
            rowIndex = OsObject.createRowWithPrimaryKey(realm.sharedRealm, table, ((VariazioniItemRealmProxyInterface) object).realmGet$id());
        }
        // Cached before the links are written, so cycles resolve to this row.
        cache.put(object, rowIndex);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isVariazionePerDescrizioneLiberaIndex, rowIndex, ((VariazioniItemRealmProxyInterface) object).realmGet$isVariazionePerDescrizioneLibera(), false);
        String realmGet$descrizione = ((VariazioniItemRealmProxyInterface) object).realmGet$descrizione();
        if (realmGet$descrizione != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.descrizioneIndex, rowIndex, realmGet$descrizione, false);
        } else {
            // Unlike insert, a null string is written explicitly. An existing row whose
            // descrizione was "A" ends up null if the object's descrizione is null.
            Table.nativeSetNull(tableNativePtr, columnInfo.descrizioneIndex, rowIndex, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isSostituisciIconaAddDimConPrefissoIndex, rowIndex, ((VariazioniItemRealmProxyInterface) object).realmGet$isSostituisciIconaAddDimConPrefisso(), false);
        String realmGet$descrizioneTastoPc = ((VariazioniItemRealmProxyInterface) object).realmGet$descrizioneTastoPc();
        if (realmGet$descrizioneTastoPc != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.descrizioneTastoPcIndex, rowIndex, realmGet$descrizioneTastoPc, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.descrizioneTastoPcIndex, rowIndex, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isVariazionePerScontoIndex, rowIndex, ((VariazioniItemRealmProxyInterface) object).realmGet$isVariazionePerSconto(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.aliquotaIvaIndex, rowIndex, ((VariazioniItemRealmProxyInterface) object).realmGet$aliquotaIva(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isVisibileSuMobileIndex, rowIndex, ((VariazioniItemRealmProxyInterface) object).realmGet$isVisibileSuMobile(), false);
        FontItem fontObj = ((VariazioniItemRealmProxyInterface) object).realmGet$font();
        if (fontObj != null) {
            Long cachefont = cache.get(fontObj);
            if (cachefont == null) {
                // The font is inserted or updated the same way as this object.
                cachefont = FontItemRealmProxy.insertOrUpdate(realm, fontObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.fontIndex, rowIndex, cachefont, false);
        } else {
            // A null font clears any old link on a reused row.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.fontIndex, rowIndex);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isNonStampareInContoIndex, rowIndex, ((VariazioniItemRealmProxyInterface) object).realmGet$isNonStampareInConto(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isAggiuntaAttivaIndex, rowIndex, ((VariazioniItemRealmProxyInterface) object).realmGet$isAggiuntaAttiva(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isVariazionePerMaggiorazioneIndex, rowIndex, ((VariazioniItemRealmProxyInterface) object).realmGet$isVariazionePerMaggiorazione(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.idCategoriaVariazioneIndex, rowIndex, ((VariazioniItemRealmProxyInterface) object).realmGet$idCategoriaVariazione(), false);
        String realmGet$dataCreaz = ((VariazioniItemRealmProxyInterface) object).realmGet$dataCreaz();
        if (realmGet$dataCreaz != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.dataCreazIndex, rowIndex, realmGet$dataCreaz, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.dataCreazIndex, rowIndex, false);
        }
        String realmGet$descrizioneInAggiunta = ((VariazioniItemRealmProxyInterface) object).realmGet$descrizioneInAggiunta();
        if (realmGet$descrizioneInAggiunta != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.descrizioneInAggiuntaIndex, rowIndex, realmGet$descrizioneInAggiunta, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.descrizioneInAggiuntaIndex, rowIndex, false);
        }
        String realmGet$descrizioneTastoPcLingua2 = ((VariazioniItemRealmProxyInterface) object).realmGet$descrizioneTastoPcLingua2();
        if (realmGet$descrizioneTastoPcLingua2 != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.descrizioneTastoPcLingua2Index, rowIndex, realmGet$descrizioneTastoPcLingua2, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.descrizioneTastoPcLingua2Index, rowIndex, false);
        }
        String realmGet$descrizioneAggiuntaLingua4 = ((VariazioniItemRealmProxyInterface) object).realmGet$descrizioneAggiuntaLingua4();
        if (realmGet$descrizioneAggiuntaLingua4 != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.descrizioneAggiuntaLingua4Index, rowIndex, realmGet$descrizioneAggiuntaLingua4, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.descrizioneAggiuntaLingua4Index, rowIndex, false);
        }
        String realmGet$descrizioneTastoPcLingua1 = ((VariazioniItemRealmProxyInterface) object).realmGet$descrizioneTastoPcLingua1();
        if (realmGet$descrizioneTastoPcLingua1 != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.descrizioneTastoPcLingua1Index, rowIndex, realmGet$descrizioneTastoPcLingua1, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.descrizioneTastoPcLingua1Index, rowIndex, false);
        }
        String realmGet$descrizioneAggiuntaLingua3 = ((VariazioniItemRealmProxyInterface) object).realmGet$descrizioneAggiuntaLingua3();
        if (realmGet$descrizioneAggiuntaLingua3 != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.descrizioneAggiuntaLingua3Index, rowIndex, realmGet$descrizioneAggiuntaLingua3, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.descrizioneAggiuntaLingua3Index, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.backColorIndex, rowIndex, ((VariazioniItemRealmProxyInterface) object).realmGet$backColor(), false);
        String realmGet$descrizioneTastoPcLingua4 = ((VariazioniItemRealmProxyInterface) object).realmGet$descrizioneTastoPcLingua4();
        if (realmGet$descrizioneTastoPcLingua4 != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.descrizioneTastoPcLingua4Index, rowIndex, realmGet$descrizioneTastoPcLingua4, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.descrizioneTastoPcLingua4Index, rowIndex, false);
        }
        String realmGet$descrizioneAggiuntaLingua2 = ((VariazioniItemRealmProxyInterface) object).realmGet$descrizioneAggiuntaLingua2();
        if (realmGet$descrizioneAggiuntaLingua2 != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.descrizioneAggiuntaLingua2Index, rowIndex, realmGet$descrizioneAggiuntaLingua2, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.descrizioneAggiuntaLingua2Index, rowIndex, false);
        }
        String realmGet$descrizioneTastoPcLingua3 = ((VariazioniItemRealmProxyInterface) object).realmGet$descrizioneTastoPcLingua3();
        if (realmGet$descrizioneTastoPcLingua3 != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.descrizioneTastoPcLingua3Index, rowIndex, realmGet$descrizioneTastoPcLingua3, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.descrizioneTastoPcLingua3Index, rowIndex, false);
        }
        String realmGet$descrizioneAggiuntaLingua1 = ((VariazioniItemRealmProxyInterface) object).realmGet$descrizioneAggiuntaLingua1();
        if (realmGet$descrizioneAggiuntaLingua1 != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.descrizioneAggiuntaLingua1Index, rowIndex, realmGet$descrizioneAggiuntaLingua1, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.descrizioneAggiuntaLingua1Index, rowIndex, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isVariazioneVeloceIndex, rowIndex, ((VariazioniItemRealmProxyInterface) object).realmGet$isVariazioneVeloce(), false);
        String realmGet$dataAgg = ((VariazioniItemRealmProxyInterface) object).realmGet$dataAgg();
        if (realmGet$dataAgg != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.dataAggIndex, rowIndex, realmGet$dataAgg, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.dataAggIndex, rowIndex, false);
        }
        String realmGet$descrizioneDiminuzioneLingua1 = ((VariazioniItemRealmProxyInterface) object).realmGet$descrizioneDiminuzioneLingua1();
        if (realmGet$descrizioneDiminuzioneLingua1 != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.descrizioneDiminuzioneLingua1Index, rowIndex, realmGet$descrizioneDiminuzioneLingua1, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.descrizioneDiminuzioneLingua1Index, rowIndex, false);
        }
        String realmGet$codice = ((VariazioniItemRealmProxyInterface) object).realmGet$codice();
        if (realmGet$codice != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.codiceIndex, rowIndex, realmGet$codice, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.codiceIndex, rowIndex, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isDiminuzioneAttivaIndex, rowIndex, ((VariazioniItemRealmProxyInterface) object).realmGet$isDiminuzioneAttiva(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.ordineTastoPcIndex, rowIndex, ((VariazioniItemRealmProxyInterface) object).realmGet$ordineTastoPc(), false);
        String realmGet$descrizioneDiminuzioneLingua2 = ((VariazioniItemRealmProxyInterface) object).realmGet$descrizioneDiminuzioneLingua2();
        if (realmGet$descrizioneDiminuzioneLingua2 != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.descrizioneDiminuzioneLingua2Index, rowIndex, realmGet$descrizioneDiminuzioneLingua2, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.descrizioneDiminuzioneLingua2Index, rowIndex, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isNonStampareInComandaIndex, rowIndex, ((VariazioniItemRealmProxyInterface) object).realmGet$isNonStampareInComanda(), false);
        String realmGet$descrizioneInDiminuzione = ((VariazioniItemRealmProxyInterface) object).realmGet$descrizioneInDiminuzione();
        if (realmGet$descrizioneInDiminuzione != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.descrizioneInDiminuzioneIndex, rowIndex, realmGet$descrizioneInDiminuzione, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.descrizioneInDiminuzioneIndex, rowIndex, false);
        }
        String realmGet$descrizioneDiminuzioneLingua3 = ((VariazioniItemRealmProxyInterface) object).realmGet$descrizioneDiminuzioneLingua3();
        if (realmGet$descrizioneDiminuzioneLingua3 != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.descrizioneDiminuzioneLingua3Index, rowIndex, realmGet$descrizioneDiminuzioneLingua3, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.descrizioneDiminuzioneLingua3Index, rowIndex, false);
        }
        String realmGet$descrizioneDiminuzioneLingua4 = ((VariazioniItemRealmProxyInterface) object).realmGet$descrizioneDiminuzioneLingua4();
        if (realmGet$descrizioneDiminuzioneLingua4 != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.descrizioneDiminuzioneLingua4Index, rowIndex, realmGet$descrizioneDiminuzioneLingua4, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.descrizioneDiminuzioneLingua4Index, rowIndex, false);
        }
        String realmGet$um = ((VariazioniItemRealmProxyInterface) object).realmGet$um();
        if (realmGet$um != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.umIndex, rowIndex, realmGet$um, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.umIndex, rowIndex, false);
        }
        String realmGet$descrizioneLingua1 = ((VariazioniItemRealmProxyInterface) object).realmGet$descrizioneLingua1();
        if (realmGet$descrizioneLingua1 != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.descrizioneLingua1Index, rowIndex, realmGet$descrizioneLingua1, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.descrizioneLingua1Index, rowIndex, false);
        }
        String realmGet$descrizioneLingua2 = ((VariazioniItemRealmProxyInterface) object).realmGet$descrizioneLingua2();
        if (realmGet$descrizioneLingua2 != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.descrizioneLingua2Index, rowIndex, realmGet$descrizioneLingua2, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.descrizioneLingua2Index, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.ordineInStampaComandaIndex, rowIndex, ((VariazioniItemRealmProxyInterface) object).realmGet$ordineInStampaComanda(), false);
        String realmGet$descrizioneLingua3 = ((VariazioniItemRealmProxyInterface) object).realmGet$descrizioneLingua3();
        if (realmGet$descrizioneLingua3 != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.descrizioneLingua3Index, rowIndex, realmGet$descrizioneLingua3, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.descrizioneLingua3Index, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.foreColorIndex, rowIndex, ((VariazioniItemRealmProxyInterface) object).realmGet$foreColor(), false);
        String realmGet$descrizioneLingua4 = ((VariazioniItemRealmProxyInterface) object).realmGet$descrizioneLingua4();
        if (realmGet$descrizioneLingua4 != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.descrizioneLingua4Index, rowIndex, realmGet$descrizioneLingua4, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.descrizioneLingua4Index, rowIndex, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isUsaTestoAddDimVariazioneIndex, rowIndex, ((VariazioniItemRealmProxyInterface) object).realmGet$isUsaTestoAddDimVariazione(), false);
        Number realmGet$idIngrediente = ((VariazioniItemRealmProxyInterface) object).realmGet$idIngrediente();
        if (realmGet$idIngrediente != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.idIngredienteIndex, rowIndex, realmGet$idIngrediente.longValue(), false);
        } else {
            // A null idIngrediente is written as null, overwriting any old value.
            Table.nativeSetNull(tableNativePtr, columnInfo.idIngredienteIndex, rowIndex, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isUsaGiacenzaLightIndex, rowIndex, ((VariazioniItemRealmProxyInterface) object).realmGet$isUsaGiacenzaLight(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isAttivaGiacenzaCivettaIndex, rowIndex, ((VariazioniItemRealmProxyInterface) object).realmGet$isAttivaGiacenzaCivetta(), false);
        // Returns the row index, whether the row was new or reused.
        return rowIndex;
    }


    /**
     * Builds an unmanaged copy of a VariazioniItem, copying each field from the given object
     * and recursing into the linked font item up to maxDepth.
     */
    public static VariazioniItem createDetachedCopy(VariazioniItem realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        final VariazioniItem unmanagedObject;
        // Beyond maxDepth, or for a null object, there is nothing to copy. A linked font at
        // maxDepth + 1 therefore comes back as null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // The cache maps each managed object to its unmanaged copy and the smallest depth at which
        // that copy was filled.
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        if (cachedObject != null) {
            // A copy made at the same or a smaller depth already holds at least as many levels of
            // links, so it is returned as is.
            if (currentDepth >= cachedObject.minDepth) {
                return (VariazioniItem) cachedObject.object;
            }
            // The object was copied before at a greater depth. The same instance is refilled from
            // this shallower depth so deeper links get copied too: with maxDepth 2, an item first
            // reached at depth 2 has no font, and reaching it again at depth 1 fills its font.
            unmanagedObject = (VariazioniItem) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        } else {
            // First visit: the new copy is cached before its fields are filled, so link cycles
            // return it instead of recursing forever.
            unmanagedObject = new VariazioniItem();
            cache.put(realmObject, new CacheData<RealmModel>(currentDepth, unmanagedObject));
        }
        ((VariazioniItemRealmProxyInterface) unmanagedObject).realmSet$isVariazionePerDescrizioneLibera(((VariazioniItemRealmProxyInterface) realmObject).realmGet$isVariazionePerDescrizioneLibera());
        ((VariazioniItemRealmProxyInterface) unmanagedObject).realmSet$descrizione(((VariazioniItemRealmProxyInterface) realmObject).realmGet$descrizione());
        ((VariazioniItemRealmProxyInterface) unmanagedObject).realmSet$isSostituisciIconaAddDimConPrefisso(((VariazioniItemRealmProxyInterface) realmObject).realmGet$isSostituisciIconaAddDimConPrefisso());
        ((VariazioniItemRealmProxyInterface) unmanagedObject).realmSet$descrizioneTastoPc(((VariazioniItemRealmProxyInterface) realmObject).realmGet$descrizioneTastoPc());
        ((VariazioniItemRealmProxyInterface) unmanagedObject).realmSet$isVariazionePerSconto(((VariazioniItemRealmProxyInterface) realmObject).realmGet$isVariazionePerSconto());
        ((VariazioniItemRealmProxyInterface) unmanagedObject).realmSet$aliquotaIva(((VariazioniItemRealmProxyInterface) realmObject).realmGet$aliquotaIva());
        ((VariazioniItemRealmProxyInterface) unmanagedObject).realmSet$isVisibileSuMobile(((VariazioniItemRealmProxyInterface) realmObject).realmGet$isVisibileSuMobile());
        ((VariazioniItemRealmProxyInterface) unmanagedObject).realmSet$font(FontItemRealmProxy.createDetachedCopy(((VariazioniItemRealmProxyInterface) realmObject).realmGet$font(), currentDepth + 1, maxDepth, cache));
        ((VariazioniItemRealmProxyInterface) unmanagedObject).realmSet$isNonStampareInConto(((VariazioniItemRealmProxyInterface) realmObject).realmGet$isNonStampareInConto());
        ((VariazioniItemRealmProxyInterface) unmanagedObject).realmSet$isAggiuntaAttiva(((VariazioniItemRealmProxyInterface) realmObject).realmGet$isAggiuntaAttiva());
        ((VariazioniItemRealmProxyInterface) unmanagedObject).realmSet$isVariazionePerMaggiorazione(((VariazioniItemRealmProxyInterface) realmObject).realmGet$isVariazionePerMaggiorazione());
        ((VariazioniItemRealmProxyInterface) unmanagedObject).realmSet$idCategoriaVariazione(((VariazioniItemRealmProxyInterface) realmObject).realmGet$idCategoriaVariazione());
        ((VariazioniItemRealmProxyInterface) unmanagedObject).realmSet$dataCreaz(((VariazioniItemRealmProxyInterface) realmObject).realmGet$dataCreaz());
        ((VariazioniItemRealmProxyInterface) unmanagedObject).realmSet$descrizioneInAggiunta(((VariazioniItemRealmProxyInterface) realmObject).realmGet$descrizioneInAggiunta());
        ((VariazioniItemRealmProxyInterface) unmanagedObject).realmSet$descrizioneTastoPcLingua2(((VariazioniItemRealmProxyInterface) realmObject).realmGet$descrizioneTastoPcLingua2());
        ((VariazioniItemRealmProxyInterface) unmanagedObject).realmSet$descrizioneAggiuntaLingua4(((VariazioniItemRealmProxyInterface) realmObject).realmGet$descrizioneAggiuntaLingua4());
        ((VariazioniItemRealmProxyInterface) unmanagedObject).realmSet$descrizioneTastoPcLingua1(((VariazioniItemRealmProxyInterface) realmObject).realmGet$descrizioneTastoPcLingua1());
        ((VariazioniItemRealmProxyInterface) unmanagedObject).realmSet$descrizioneAggiuntaLingua3(((VariazioniItemRealmProxyInterface) realmObject).realmGet$descrizioneAggiuntaLingua3());
        ((VariazioniItemRealmProxyInterface) unmanagedObject).realmSet$backColor(((VariazioniItemRealmProxyInterface) realmObject).realmGet$backColor());
        ((VariazioniItemRealmProxyInterface) unmanagedObject).realmSet$descrizioneTastoPcLingua4(((VariazioniItemRealmProxyInterface) realmObject).realmGet$descrizioneTastoPcLingua4());
        ((VariazioniItemRealmProxyInterface) unmanagedObject).realmSet$descrizioneAggiuntaLingua2(((VariazioniItemRealmProxyInterface) realmObject).realmGet$descrizioneAggiuntaLingua2());
        ((VariazioniItemRealmProxyInterface) unmanagedObject).realmSet$descrizioneTastoPcLingua3(((VariazioniItemRealmProxyInterface) realmObject).realmGet$descrizioneTastoPcLingua3());
        ((VariazioniItemRealmProxyInterface) unmanagedObject).realmSet$descrizioneAggiuntaLingua1(((VariazioniItemRealmProxyInterface) realmObject).realmGet$descrizioneAggiuntaLingua1());
        ((VariazioniItemRealmProxyInterface) unmanagedObject).realmSet$isVariazioneVeloce(((VariazioniItemRealmProxyInterface) realmObject).realmGet$isVariazioneVeloce());
        ((VariazioniItemRealmProxyInterface) unmanagedObject).realmSet$dataAgg(((VariazioniItemRealmProxyInterface) realmObject).realmGet$dataAgg());
        ((VariazioniItemRealmProxyInterface) unmanagedObject).realmSet$descrizioneDiminuzioneLingua1(((VariazioniItemRealmProxyInterface) realmObject).realmGet$descrizioneDiminuzioneLingua1());
        ((VariazioniItemRealmProxyInterface) unmanagedObject).realmSet$codice(((VariazioniItemRealmProxyInterface) realmObject).realmGet$codice());
        ((VariazioniItemRealmProxyInterface) unmanagedObject).realmSet$isDiminuzioneAttiva(((VariazioniItemRealmProxyInterface) realmObject).realmGet$isDiminuzioneAttiva());
        ((VariazioniItemRealmProxyInterface) unmanagedObject).realmSet$ordineTastoPc(((VariazioniItemRealmProxyInterface) realmObject).realmGet$ordineTastoPc());
        ((VariazioniItemRealmProxyInterface) unmanagedObject).realmSet$descrizioneDiminuzioneLingua2(((VariazioniItemRealmProxyInterface) realmObject).realmGet$descrizioneDiminuzioneLingua2());
        ((VariazioniItemRealmProxyInterface) unmanagedObject).realmSet$isNonStampareInComanda(((VariazioniItemRealmProxyInterface) realmObject).realmGet$isNonStampareInComanda());
        ((VariazioniItemRealmProxyInterface) unmanagedObject).realmSet$descrizioneInDiminuzione(((VariazioniItemRealmProxyInterface) realmObject).realmGet$descrizioneInDiminuzione());
        ((VariazioniItemRealmProxyInterface) unmanagedObject).realmSet$descrizioneDiminuzioneLingua3(((VariazioniItemRealmProxyInterface) realmObject).realmGet$descrizioneDiminuzioneLingua3());
        ((VariazioniItemRealmProxyInterface) unmanagedObject).realmSet$descrizioneDiminuzioneLingua4(((VariazioniItemRealmProxyInterface) realmObject).realmGet$descrizioneDiminuzioneLingua4());
        ((VariazioniItemRealmProxyInterface) unmanagedObject).realmSet$um(((VariazioniItemRealmProxyInterface) realmObject).realmGet$um());
        ((VariazioniItemRealmProxyInterface) unmanagedObject).realmSet$descrizioneLingua1(((VariazioniItemRealmProxyInterface) realmObject).realmGet$descrizioneLingua1());
        ((VariazioniItemRealmProxyInterface) unmanagedObject).realmSet$descrizioneLingua2(((VariazioniItemRealmProxyInterface) realmObject).realmGet$descrizioneLingua2());
        ((VariazioniItemRealmProxyInterface) unmanagedObject).realmSet$ordineInStampaComanda(((VariazioniItemRealmProxyInterface) realmObject).realmGet$ordineInStampaComanda());
        ((VariazioniItemRealmProxyInterface) unmanagedObject).realmSet$descrizioneLingua3(((VariazioniItemRealmProxyInterface) realmObject).realmGet$descrizioneLingua3());
        ((VariazioniItemRealmProxyInterface) unmanagedObject).realmSet$id(((VariazioniItemRealmProxyInterface) realmObject).realmGet$id());
        ((VariazioniItemRealmProxyInterface) unmanagedObject).realmSet$foreColor(((VariazioniItemRealmProxyInterface) realmObject).realmGet$foreColor());
        ((VariazioniItemRealmProxyInterface) unmanagedObject).realmSet$descrizioneLingua4(((VariazioniItemRealmProxyInterface) realmObject).realmGet$descrizioneLingua4());
        ((VariazioniItemRealmProxyInterface) unmanagedObject).realmSet$isUsaTestoAddDimVariazione(((VariazioniItemRealmProxyInterface) realmObject).realmGet$isUsaTestoAddDimVariazione());
        ((VariazioniItemRealmProxyInterface) unmanagedObject).realmSet$idIngrediente(((VariazioniItemRealmProxyInterface) realmObject).realmGet$idIngrediente());
        ((VariazioniItemRealmProxyInterface) unmanagedObject).realmSet$isUsaGiacenzaLight(((VariazioniItemRealmProxyInterface) realmObject).realmGet$isUsaGiacenzaLight());
        ((VariazioniItemRealmProxyInterface) unmanagedObject).realmSet$isAttivaGiacenzaCivetta(((VariazioniItemRealmProxyInterface) realmObject).realmGet$isAttivaGiacenzaCivetta());
        // The result is a plain VariazioniItem with no Realm binding, including id, which the
        // unmanaged setter accepts.
        return unmanagedObject;
    }


    /**
     * Overwrites every field except id on a managed object from the source and returns that same
     * managed object.
     */
    static VariazioniItem update(Realm realm, VariazioniItem realmObject, VariazioniItem newObject, Map<RealmModel, RealmObjectProxy> cache) {
        VariazioniItemRealmProxyInterface realmObjectCopy = (VariazioniItemRealmProxyInterface) realmObject;
        VariazioniItemRealmProxyInterface realmObjectSource = (VariazioniItemRealmProxyInterface) newObject;
        realmObjectCopy.realmSet$isVariazionePerDescrizioneLibera(realmObjectSource.realmGet$isVariazionePerDescrizioneLibera());
        realmObjectCopy.realmSet$descrizione(realmObjectSource.realmGet$descrizione());
        realmObjectCopy.realmSet$isSostituisciIconaAddDimConPrefisso(realmObjectSource.realmGet$isSostituisciIconaAddDimConPrefisso());
        realmObjectCopy.realmSet$descrizioneTastoPc(realmObjectSource.realmGet$descrizioneTastoPc());
        realmObjectCopy.realmSet$isVariazionePerSconto(realmObjectSource.realmGet$isVariazionePerSconto());
        realmObjectCopy.realmSet$aliquotaIva(realmObjectSource.realmGet$aliquotaIva());
        realmObjectCopy.realmSet$isVisibileSuMobile(realmObjectSource.realmGet$isVisibileSuMobile());
        // The font is reused from the cache if present; otherwise it is copied or updated with
        // update forced to true. A null source font clears the link.
        FontItem fontObj = realmObjectSource.realmGet$font();
        if (fontObj != null) {
            FontItem cachefont = (FontItem) cache.get(fontObj);
            if (cachefont != null) {
                realmObjectCopy.realmSet$font(cachefont);
            } else {
                realmObjectCopy.realmSet$font(FontItemRealmProxy.copyOrUpdate(realm, fontObj, true, cache));
            }
        } else {
            realmObjectCopy.realmSet$font(null);
        }
        realmObjectCopy.realmSet$isNonStampareInConto(realmObjectSource.realmGet$isNonStampareInConto());
        realmObjectCopy.realmSet$isAggiuntaAttiva(realmObjectSource.realmGet$isAggiuntaAttiva());
        realmObjectCopy.realmSet$isVariazionePerMaggiorazione(realmObjectSource.realmGet$isVariazionePerMaggiorazione());
        realmObjectCopy.realmSet$idCategoriaVariazione(realmObjectSource.realmGet$idCategoriaVariazione());
        realmObjectCopy.realmSet$dataCreaz(realmObjectSource.realmGet$dataCreaz());
        realmObjectCopy.realmSet$descrizioneInAggiunta(realmObjectSource.realmGet$descrizioneInAggiunta());
        realmObjectCopy.realmSet$descrizioneTastoPcLingua2(realmObjectSource.realmGet$descrizioneTastoPcLingua2());
        realmObjectCopy.realmSet$descrizioneAggiuntaLingua4(realmObjectSource.realmGet$descrizioneAggiuntaLingua4());
        realmObjectCopy.realmSet$descrizioneTastoPcLingua1(realmObjectSource.realmGet$descrizioneTastoPcLingua1());
        realmObjectCopy.realmSet$descrizioneAggiuntaLingua3(realmObjectSource.realmGet$descrizioneAggiuntaLingua3());
        realmObjectCopy.realmSet$backColor(realmObjectSource.realmGet$backColor());
        realmObjectCopy.realmSet$descrizioneTastoPcLingua4(realmObjectSource.realmGet$descrizioneTastoPcLingua4());
        realmObjectCopy.realmSet$descrizioneAggiuntaLingua2(realmObjectSource.realmGet$descrizioneAggiuntaLingua2());
        realmObjectCopy.realmSet$descrizioneTastoPcLingua3(realmObjectSource.realmGet$descrizioneTastoPcLingua3());
        realmObjectCopy.realmSet$descrizioneAggiuntaLingua1(realmObjectSource.realmGet$descrizioneAggiuntaLingua1());
        realmObjectCopy.realmSet$isVariazioneVeloce(realmObjectSource.realmGet$isVariazioneVeloce());
        realmObjectCopy.realmSet$dataAgg(realmObjectSource.realmGet$dataAgg());
        realmObjectCopy.realmSet$descrizioneDiminuzioneLingua1(realmObjectSource.realmGet$descrizioneDiminuzioneLingua1());
        realmObjectCopy.realmSet$codice(realmObjectSource.realmGet$codice());
        realmObjectCopy.realmSet$isDiminuzioneAttiva(realmObjectSource.realmGet$isDiminuzioneAttiva());
        realmObjectCopy.realmSet$ordineTastoPc(realmObjectSource.realmGet$ordineTastoPc());
        realmObjectCopy.realmSet$descrizioneDiminuzioneLingua2(realmObjectSource.realmGet$descrizioneDiminuzioneLingua2());
        realmObjectCopy.realmSet$isNonStampareInComanda(realmObjectSource.realmGet$isNonStampareInComanda());
        realmObjectCopy.realmSet$descrizioneInDiminuzione(realmObjectSource.realmGet$descrizioneInDiminuzione());
        realmObjectCopy.realmSet$descrizioneDiminuzioneLingua3(realmObjectSource.realmGet$descrizioneDiminuzioneLingua3());
        realmObjectCopy.realmSet$descrizioneDiminuzioneLingua4(realmObjectSource.realmGet$descrizioneDiminuzioneLingua4());
        realmObjectCopy.realmSet$um(realmObjectSource.realmGet$um());
        realmObjectCopy.realmSet$descrizioneLingua1(realmObjectSource.realmGet$descrizioneLingua1());
        realmObjectCopy.realmSet$descrizioneLingua2(realmObjectSource.realmGet$descrizioneLingua2());
        realmObjectCopy.realmSet$ordineInStampaComanda(realmObjectSource.realmGet$ordineInStampaComanda());
        realmObjectCopy.realmSet$descrizioneLingua3(realmObjectSource.realmGet$descrizioneLingua3());
        realmObjectCopy.realmSet$foreColor(realmObjectSource.realmGet$foreColor());
        realmObjectCopy.realmSet$descrizioneLingua4(realmObjectSource.realmGet$descrizioneLingua4());
        realmObjectCopy.realmSet$isUsaTestoAddDimVariazione(realmObjectSource.realmGet$isUsaTestoAddDimVariazione());
        realmObjectCopy.realmSet$idIngrediente(realmObjectSource.realmGet$idIngrediente());
        realmObjectCopy.realmSet$isUsaGiacenzaLight(realmObjectSource.realmGet$isUsaGiacenzaLight());
        realmObjectCopy.realmSet$isAttivaGiacenzaCivetta(realmObjectSource.realmGet$isAttivaGiacenzaCivetta());
        // Returns the managed object passed in, now holding the source's values.
        return realmObject;
    }

    /**
     * Renders every field in FIELD_NAMES order inside "VariazioniItem = proxy[...]", for example
     * starting with {isVariazionePerDescrizioneLibera:false},{descrizione:null}.
     */
    @Override
    public String toString() {
        // Checked first, because the getters below would throw on an invalid object.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("VariazioniItem = proxy[");
        stringBuilder.append("{isVariazionePerDescrizioneLibera:");
        stringBuilder.append(realmGet$isVariazionePerDescrizioneLibera());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{descrizione:");
        // Nullable getters are called twice: once for the null test and once for the value.
        stringBuilder.append(realmGet$descrizione() != null ? realmGet$descrizione() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isSostituisciIconaAddDimConPrefisso:");
        stringBuilder.append(realmGet$isSostituisciIconaAddDimConPrefisso());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{descrizioneTastoPc:");
        stringBuilder.append(realmGet$descrizioneTastoPc() != null ? realmGet$descrizioneTastoPc() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isVariazionePerSconto:");
        stringBuilder.append(realmGet$isVariazionePerSconto());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{aliquotaIva:");
        stringBuilder.append(realmGet$aliquotaIva());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isVisibileSuMobile:");
        stringBuilder.append(realmGet$isVisibileSuMobile());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{font:");
        // The font is printed only as the type name "FontItem" or null, never its contents.
        stringBuilder.append(realmGet$font() != null ? "FontItem" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isNonStampareInConto:");
        stringBuilder.append(realmGet$isNonStampareInConto());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isAggiuntaAttiva:");
        stringBuilder.append(realmGet$isAggiuntaAttiva());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isVariazionePerMaggiorazione:");
        stringBuilder.append(realmGet$isVariazionePerMaggiorazione());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{idCategoriaVariazione:");
        stringBuilder.append(realmGet$idCategoriaVariazione());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{dataCreaz:");
        stringBuilder.append(realmGet$dataCreaz() != null ? realmGet$dataCreaz() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{descrizioneInAggiunta:");
        stringBuilder.append(realmGet$descrizioneInAggiunta() != null ? realmGet$descrizioneInAggiunta() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{descrizioneTastoPcLingua2:");
        stringBuilder.append(realmGet$descrizioneTastoPcLingua2() != null ? realmGet$descrizioneTastoPcLingua2() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{descrizioneAggiuntaLingua4:");
        stringBuilder.append(realmGet$descrizioneAggiuntaLingua4() != null ? realmGet$descrizioneAggiuntaLingua4() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{descrizioneTastoPcLingua1:");
        stringBuilder.append(realmGet$descrizioneTastoPcLingua1() != null ? realmGet$descrizioneTastoPcLingua1() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{descrizioneAggiuntaLingua3:");
        stringBuilder.append(realmGet$descrizioneAggiuntaLingua3() != null ? realmGet$descrizioneAggiuntaLingua3() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{backColor:");
        stringBuilder.append(realmGet$backColor());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{descrizioneTastoPcLingua4:");
        stringBuilder.append(realmGet$descrizioneTastoPcLingua4() != null ? realmGet$descrizioneTastoPcLingua4() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{descrizioneAggiuntaLingua2:");
        stringBuilder.append(realmGet$descrizioneAggiuntaLingua2() != null ? realmGet$descrizioneAggiuntaLingua2() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{descrizioneTastoPcLingua3:");
        stringBuilder.append(realmGet$descrizioneTastoPcLingua3() != null ? realmGet$descrizioneTastoPcLingua3() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{descrizioneAggiuntaLingua1:");
        stringBuilder.append(realmGet$descrizioneAggiuntaLingua1() != null ? realmGet$descrizioneAggiuntaLingua1() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isVariazioneVeloce:");
        stringBuilder.append(realmGet$isVariazioneVeloce());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{dataAgg:");
        stringBuilder.append(realmGet$dataAgg() != null ? realmGet$dataAgg() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{descrizioneDiminuzioneLingua1:");
        stringBuilder.append(realmGet$descrizioneDiminuzioneLingua1() != null ? realmGet$descrizioneDiminuzioneLingua1() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{codice:");
        stringBuilder.append(realmGet$codice() != null ? realmGet$codice() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isDiminuzioneAttiva:");
        stringBuilder.append(realmGet$isDiminuzioneAttiva());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{ordineTastoPc:");
        stringBuilder.append(realmGet$ordineTastoPc());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{descrizioneDiminuzioneLingua2:");
        stringBuilder.append(realmGet$descrizioneDiminuzioneLingua2() != null ? realmGet$descrizioneDiminuzioneLingua2() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isNonStampareInComanda:");
        stringBuilder.append(realmGet$isNonStampareInComanda());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{descrizioneInDiminuzione:");
        stringBuilder.append(realmGet$descrizioneInDiminuzione() != null ? realmGet$descrizioneInDiminuzione() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{descrizioneDiminuzioneLingua3:");
        stringBuilder.append(realmGet$descrizioneDiminuzioneLingua3() != null ? realmGet$descrizioneDiminuzioneLingua3() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{descrizioneDiminuzioneLingua4:");
        stringBuilder.append(realmGet$descrizioneDiminuzioneLingua4() != null ? realmGet$descrizioneDiminuzioneLingua4() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{um:");
        stringBuilder.append(realmGet$um() != null ? realmGet$um() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{descrizioneLingua1:");
        stringBuilder.append(realmGet$descrizioneLingua1() != null ? realmGet$descrizioneLingua1() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{descrizioneLingua2:");
        stringBuilder.append(realmGet$descrizioneLingua2() != null ? realmGet$descrizioneLingua2() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{ordineInStampaComanda:");
        stringBuilder.append(realmGet$ordineInStampaComanda());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{descrizioneLingua3:");
        stringBuilder.append(realmGet$descrizioneLingua3() != null ? realmGet$descrizioneLingua3() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{id:");
        // id is printed like any other int.
        stringBuilder.append(realmGet$id());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{foreColor:");
        stringBuilder.append(realmGet$foreColor());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{descrizioneLingua4:");
        stringBuilder.append(realmGet$descrizioneLingua4() != null ? realmGet$descrizioneLingua4() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isUsaTestoAddDimVariazione:");
        stringBuilder.append(realmGet$isUsaTestoAddDimVariazione());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{idIngrediente:");
        // A null idIngrediente prints as the text null.
        stringBuilder.append(realmGet$idIngrediente() != null ? realmGet$idIngrediente() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isUsaGiacenzaLight:");
        stringBuilder.append(realmGet$isUsaGiacenzaLight());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isAttivaGiacenzaCivetta:");
        stringBuilder.append(realmGet$isAttivaGiacenzaCivetta());
        stringBuilder.append("}");
        // Closes the bracket opened after "proxy"; fields are separated by commas inside it.
        stringBuilder.append("]");
        return stringBuilder.toString();
    }


    /*
     * Maps each field of VariazioniItem to the index of its column in the table.
     */
    static final class VariazioniItemColumnInfo extends ColumnInfo {
        /**
         * One column index per persisted field, 46 in all, filled by looking each name up in the
         * table.
         */
        long idIndex;
        long descrizioneIndex;
        long aliquotaIvaIndex;
        long umIndex;
        long isVariazioneVeloceIndex;
        long isVariazionePerScontoIndex;
        long isVariazionePerMaggiorazioneIndex;
        long isVariazionePerDescrizioneLiberaIndex;
        long isDiminuzioneAttivaIndex;
        long isAggiuntaAttivaIndex;
        long isUsaTestoAddDimVariazioneIndex;
        long isSostituisciIconaAddDimConPrefissoIndex;
        long fontIndex;
        long isNonStampareInComandaIndex;
        long isNonStampareInContoIndex;
        long idCategoriaVariazioneIndex;
        long descrizioneInAggiuntaIndex;
        long descrizioneInDiminuzioneIndex;
        long idIngredienteIndex;
        long isVisibileSuMobileIndex;
        long isUsaGiacenzaLightIndex;
        long ordineInStampaComandaIndex;
        long dataCreazIndex;
        long codiceIndex;
        long dataAggIndex;
        long isAttivaGiacenzaCivettaIndex;
        long descrizioneLingua1Index;
        long descrizioneAggiuntaLingua1Index;
        long descrizioneDiminuzioneLingua1Index;
        long descrizioneLingua2Index;
        long descrizioneAggiuntaLingua2Index;
        long descrizioneDiminuzioneLingua2Index;
        long descrizioneLingua3Index;
        long descrizioneAggiuntaLingua3Index;
        long descrizioneDiminuzioneLingua3Index;
        long descrizioneLingua4Index;
        long descrizioneAggiuntaLingua4Index;
        long descrizioneDiminuzioneLingua4Index;
        long descrizioneTastoPcIndex;
        long ordineTastoPcIndex;
        long foreColorIndex;
        long backColorIndex;
        long descrizioneTastoPcLingua1Index;
        long descrizioneTastoPcLingua2Index;
        long descrizioneTastoPcLingua3Index;
        long descrizioneTastoPcLingua4Index;

        /**
         * Resolves every column by name against the given table, so the indices follow the file's
         * actual layout.
         */
        VariazioniItemColumnInfo(SharedRealm realm, Table table) {
            // The 46 matches the number of addColumnDetails calls below and the field count
            // checked in validateTable.
            super(46);
            // Each call records the name and expected type and returns the index later used by
            // every accessor.
            this.idIndex = addColumnDetails(table, "id", RealmFieldType.INTEGER);
            this.descrizioneIndex = addColumnDetails(table, "descrizione", RealmFieldType.STRING);
            this.aliquotaIvaIndex = addColumnDetails(table, "aliquotaIva", RealmFieldType.DOUBLE);
            this.umIndex = addColumnDetails(table, "um", RealmFieldType.STRING);
            this.isVariazioneVeloceIndex = addColumnDetails(table, "isVariazioneVeloce", RealmFieldType.BOOLEAN);
            this.isVariazionePerScontoIndex = addColumnDetails(table, "isVariazionePerSconto", RealmFieldType.BOOLEAN);
            this.isVariazionePerMaggiorazioneIndex = addColumnDetails(table, "isVariazionePerMaggiorazione", RealmFieldType.BOOLEAN);
            this.isVariazionePerDescrizioneLiberaIndex = addColumnDetails(table, "isVariazionePerDescrizioneLibera", RealmFieldType.BOOLEAN);
            this.isDiminuzioneAttivaIndex = addColumnDetails(table, "isDiminuzioneAttiva", RealmFieldType.BOOLEAN);
            this.isAggiuntaAttivaIndex = addColumnDetails(table, "isAggiuntaAttiva", RealmFieldType.BOOLEAN);
            this.isUsaTestoAddDimVariazioneIndex = addColumnDetails(table, "isUsaTestoAddDimVariazione", RealmFieldType.BOOLEAN);
            this.isSostituisciIconaAddDimConPrefissoIndex = addColumnDetails(table, "isSostituisciIconaAddDimConPrefisso", RealmFieldType.BOOLEAN);
            this.fontIndex = addColumnDetails(table, "font", RealmFieldType.OBJECT);
            this.isNonStampareInComandaIndex = addColumnDetails(table, "isNonStampareInComanda", RealmFieldType.BOOLEAN);
            this.isNonStampareInContoIndex = addColumnDetails(table, "isNonStampareInConto", RealmFieldType.BOOLEAN);
            this.idCategoriaVariazioneIndex = addColumnDetails(table, "idCategoriaVariazione", RealmFieldType.INTEGER);
            this.descrizioneInAggiuntaIndex = addColumnDetails(table, "descrizioneInAggiunta", RealmFieldType.STRING);
            this.descrizioneInDiminuzioneIndex = addColumnDetails(table, "descrizioneInDiminuzione", RealmFieldType.STRING);
            this.idIngredienteIndex = addColumnDetails(table, "idIngrediente", RealmFieldType.INTEGER);
            this.isVisibileSuMobileIndex = addColumnDetails(table, "isVisibileSuMobile", RealmFieldType.BOOLEAN);
            this.isUsaGiacenzaLightIndex = addColumnDetails(table, "isUsaGiacenzaLight", RealmFieldType.BOOLEAN);
            this.ordineInStampaComandaIndex = addColumnDetails(table, "ordineInStampaComanda", RealmFieldType.INTEGER);
            this.dataCreazIndex = addColumnDetails(table, "dataCreaz", RealmFieldType.STRING);
            this.codiceIndex = addColumnDetails(table, "codice", RealmFieldType.STRING);
            this.dataAggIndex = addColumnDetails(table, "dataAgg", RealmFieldType.STRING);
            this.isAttivaGiacenzaCivettaIndex = addColumnDetails(table, "isAttivaGiacenzaCivetta", RealmFieldType.BOOLEAN);
            this.descrizioneLingua1Index = addColumnDetails(table, "descrizioneLingua1", RealmFieldType.STRING);
            this.descrizioneAggiuntaLingua1Index = addColumnDetails(table, "descrizioneAggiuntaLingua1", RealmFieldType.STRING);
            this.descrizioneDiminuzioneLingua1Index = addColumnDetails(table, "descrizioneDiminuzioneLingua1", RealmFieldType.STRING);
            this.descrizioneLingua2Index = addColumnDetails(table, "descrizioneLingua2", RealmFieldType.STRING);
            this.descrizioneAggiuntaLingua2Index = addColumnDetails(table, "descrizioneAggiuntaLingua2", RealmFieldType.STRING);
            this.descrizioneDiminuzioneLingua2Index = addColumnDetails(table, "descrizioneDiminuzioneLingua2", RealmFieldType.STRING);
            this.descrizioneLingua3Index = addColumnDetails(table, "descrizioneLingua3", RealmFieldType.STRING);
            this.descrizioneAggiuntaLingua3Index = addColumnDetails(table, "descrizioneAggiuntaLingua3", RealmFieldType.STRING);
            this.descrizioneDiminuzioneLingua3Index = addColumnDetails(table, "descrizioneDiminuzioneLingua3", RealmFieldType.STRING);
            this.descrizioneLingua4Index = addColumnDetails(table, "descrizioneLingua4", RealmFieldType.STRING);
            this.descrizioneAggiuntaLingua4Index = addColumnDetails(table, "descrizioneAggiuntaLingua4", RealmFieldType.STRING);
            this.descrizioneDiminuzioneLingua4Index = addColumnDetails(table, "descrizioneDiminuzioneLingua4", RealmFieldType.STRING);
            this.descrizioneTastoPcIndex = addColumnDetails(table, "descrizioneTastoPc", RealmFieldType.STRING);
            this.ordineTastoPcIndex = addColumnDetails(table, "ordineTastoPc", RealmFieldType.INTEGER);
            this.foreColorIndex = addColumnDetails(table, "foreColor", RealmFieldType.INTEGER);
            this.backColorIndex = addColumnDetails(table, "backColor", RealmFieldType.INTEGER);
            this.descrizioneTastoPcLingua1Index = addColumnDetails(table, "descrizioneTastoPcLingua1", RealmFieldType.STRING);
            this.descrizioneTastoPcLingua2Index = addColumnDetails(table, "descrizioneTastoPcLingua2", RealmFieldType.STRING);
            this.descrizioneTastoPcLingua3Index = addColumnDetails(table, "descrizioneTastoPcLingua3", RealmFieldType.STRING);
            this.descrizioneTastoPcLingua4Index = addColumnDetails(table, "descrizioneTastoPcLingua4", RealmFieldType.STRING);
        }

        /**
         * Copy constructor: the base class records mutability, then copy fills every index from
         * src.
         */
        VariazioniItemColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        /**
         * Returns a new instance with the same indices and the requested mutability.
         */
        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new VariazioniItemColumnInfo(this, mutable);
        }

        /**
         * Copies all 46 indices field by field, so a field added to the class must also be added
         * here.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            // Both casts require VariazioniItemColumnInfo; any other ColumnInfo subtype throws
            // ClassCastException.
            final VariazioniItemColumnInfo src = (VariazioniItemColumnInfo) rawSrc;
            final VariazioniItemColumnInfo dst = (VariazioniItemColumnInfo) rawDst;
            dst.idIndex = src.idIndex;
            dst.descrizioneIndex = src.descrizioneIndex;
            dst.aliquotaIvaIndex = src.aliquotaIvaIndex;
            dst.umIndex = src.umIndex;
            dst.isVariazioneVeloceIndex = src.isVariazioneVeloceIndex;
            dst.isVariazionePerScontoIndex = src.isVariazionePerScontoIndex;
            dst.isVariazionePerMaggiorazioneIndex = src.isVariazionePerMaggiorazioneIndex;
            dst.isVariazionePerDescrizioneLiberaIndex = src.isVariazionePerDescrizioneLiberaIndex;
            dst.isDiminuzioneAttivaIndex = src.isDiminuzioneAttivaIndex;
            dst.isAggiuntaAttivaIndex = src.isAggiuntaAttivaIndex;
            dst.isUsaTestoAddDimVariazioneIndex = src.isUsaTestoAddDimVariazioneIndex;
            dst.isSostituisciIconaAddDimConPrefissoIndex = src.isSostituisciIconaAddDimConPrefissoIndex;
            dst.fontIndex = src.fontIndex;
            dst.isNonStampareInComandaIndex = src.isNonStampareInComandaIndex;
            dst.isNonStampareInContoIndex = src.isNonStampareInContoIndex;
            dst.idCategoriaVariazioneIndex = src.idCategoriaVariazioneIndex;
            dst.descrizioneInAggiuntaIndex = src.descrizioneInAggiuntaIndex;
            dst.descrizioneInDiminuzioneIndex = src.descrizioneInDiminuzioneIndex;
            dst.idIngredienteIndex = src.idIngredienteIndex;
            dst.isVisibileSuMobileIndex = src.isVisibileSuMobileIndex;
            dst.isUsaGiacenzaLightIndex = src.isUsaGiacenzaLightIndex;
            dst.ordineInStampaComandaIndex = src.ordineInStampaComandaIndex;
            dst.dataCreazIndex = src.dataCreazIndex;
            dst.codiceIndex = src.codiceIndex;
            dst.dataAggIndex = src.dataAggIndex;
            dst.isAttivaGiacenzaCivettaIndex = src.isAttivaGiacenzaCivettaIndex;
            dst.descrizioneLingua1Index = src.descrizioneLingua1Index;
            dst.descrizioneAggiuntaLingua1Index = src.descrizioneAggiuntaLingua1Index;
            dst.descrizioneDiminuzioneLingua1Index = src.descrizioneDiminuzioneLingua1Index;
            dst.descrizioneLingua2Index = src.descrizioneLingua2Index;
            dst.descrizioneAggiuntaLingua2Index = src.descrizioneAggiuntaLingua2Index;
            dst.descrizioneDiminuzioneLingua2Index = src.descrizioneDiminuzioneLingua2Index;
            dst.descrizioneLingua3Index = src.descrizioneLingua3Index;
            dst.descrizioneAggiuntaLingua3Index = src.descrizioneAggiuntaLingua3Index;
            dst.descrizioneDiminuzioneLingua3Index = src.descrizioneDiminuzioneLingua3Index;
            dst.descrizioneLingua4Index = src.descrizioneLingua4Index;
            dst.descrizioneAggiuntaLingua4Index = src.descrizioneAggiuntaLingua4Index;
            dst.descrizioneDiminuzioneLingua4Index = src.descrizioneDiminuzioneLingua4Index;
            dst.descrizioneTastoPcIndex = src.descrizioneTastoPcIndex;
            dst.ordineTastoPcIndex = src.ordineTastoPcIndex;
            dst.foreColorIndex = src.foreColorIndex;
            dst.backColorIndex = src.backColorIndex;
            dst.descrizioneTastoPcLingua1Index = src.descrizioneTastoPcLingua1Index;
            dst.descrizioneTastoPcLingua2Index = src.descrizioneTastoPcLingua2Index;
            dst.descrizioneTastoPcLingua3Index = src.descrizioneTastoPcLingua3Index;
            dst.descrizioneTastoPcLingua4Index = src.descrizioneTastoPcLingua4Index;
        }
    }


    /**
     * Exposes the binding state so other code can reach this object's Realm and row, as
     * copyOrUpdate and the link setters do.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Identity-based: the hash combines Realm path, table name and row index, not field values, so
     * editing a field does not change it.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getIndex();

        // Worked form: ((17*31 + hash(path))*31 + hash(table))*31 + folded row. A row index of 3
        // folds to 3, and 4294967299 folds to (int)(4294967299 ^ 1) = 2.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit row index into an int by XORing its high and low halves.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal when they point at the same row of the same table in the same file,
     * even if they are different Java objects; this matches hashCode.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // The exact proxy class must match, so an unmanaged VariazioniItem is never equal to a
        // proxy.
        if (o == null || getClass() != o.getClass()) return false;

        VariazioniItemRealmProxy aVariazioniItem = (VariazioniItemRealmProxy)o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aVariazioniItem.proxyState.getRealm$realm().getPath();
        // A null path equals only another null path.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aVariazioniItem.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Same file and table but a different row means a different object.
        if (proxyState.getRow$realm().getIndex() != aVariazioniItem.proxyState.getRow$realm().getIndex()) return false;

        return true;
    }
}

package io.realm;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;

import it.caldetec.easypos.data.db.beans.FontItem;
import it.caldetec.easypos.data.db.beans.VariazioniItem;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * This proxy backs a VariazioniItem with a Realm row. Each realmGet$ reads a column by the index
 * held in columnInfo, and each realmSet$ writes one. Setters behave differently while the object
 * is under construction.
 */
@SuppressWarnings("all")
public  class VariazioniItemRealmProxy extends VariazioniItem
    implements RealmObjectProxy, VariazioniItemRealmProxyInterface {

    /**
     * The order of names here is the order in which they are listed, 46 in all. The list is
     * wrapped unmodifiable, so any add or remove on it throws UnsupportedOperationException.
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
        // Only the unmodifiable view is published; the builder list is never exposed.
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    /**
     * columnInfo and proxyState stay null until realm$injectObjectContext runs. Every accessor
     * dereferences both, so none may be called before injection.
     */
    private VariazioniItemColumnInfo columnInfo;
    private ProxyState<VariazioniItem> proxyState;

    /**
     * The constructor is package-private, so instances are made from within io.realm.
     */
    VariazioniItemRealmProxy() {
        // By this point proxyState must already have been assigned by realm$injectObjectContext,
        // the only place here that sets it. Otherwise this line throws NullPointerException. Until
        // this call, every setter takes its under-construction branch instead of writing through
        // checkIfValid.
        proxyState.setConstructionFinished();
    }

    @Override
    @SuppressWarnings("cast")
    public void realm$injectObjectContext() {
        // Injection runs at most once. A second call keeps the first context, and the columnInfo
        // and row bound then stay unchanged.
        if (this.proxyState != null) {
            return;
        }

        // The column info, Realm, row and flags are all taken from the shared object context. That
        // context must therefore be filled before the proxy is created, or these calls see stale
        // or empty state.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (VariazioniItemColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<VariazioniItem>(this);

        this.proxyState.setRealm$realm(context.getRealm());
        this.proxyState.setRow$realm(context.getRow());
        this.proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        this.proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    public boolean realmGet$isVariazionePerDescrizioneLibera() {
        // The Realm is checked before the row is touched, so a read through an unusable Realm
        // fails here instead of returning row data.
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isVariazionePerDescrizioneLiberaIndex);
    }

    @Override
    public void realmSet$isVariazionePerDescrizioneLibera(boolean value) {
        // While the object is under construction, a write reaches the row only if default values
        // are accepted. Otherwise the assignment is silently dropped. The trailing true passed to
        // the table marks the write as a default value, not a user edit.
        if (proxyState.isUnderConstruction()) {
            if (proxyState.getAcceptDefaultValue$realm()) {
                Row row = proxyState.getRow$realm();
                row.getTable().setBoolean(columnInfo.isVariazionePerDescrizioneLiberaIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.isVariazionePerDescrizioneLiberaIndex, value);
    }

    @Override
    public String realmGet$descrizione() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.descrizioneIndex);
    }

    @Override
    public void realmSet$descrizione(String value) {
        if (proxyState.isUnderConstruction()) {
            if (proxyState.getAcceptDefaultValue$realm()) {
                Row row = proxyState.getRow$realm();
                // null is written with setNull because setString is given only non-null values.
                // This split is repeated in every String setter.
                if (value == null) {
                    row.getTable().setNull(columnInfo.descrizioneIndex, row.getIndex(), true);
                } else {
                    row.getTable().setString(columnInfo.descrizioneIndex, row.getIndex(), value, true);
                }
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        // After construction the same null split applies, now through the row directly and after
        // the validity check.
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.descrizioneIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.descrizioneIndex, value);
        }
    }

    @Override
    public boolean realmGet$isSostituisciIconaAddDimConPrefisso() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isSostituisciIconaAddDimConPrefissoIndex);
    }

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

    @Override
    public String realmGet$descrizioneTastoPc() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.descrizioneTastoPcIndex);
    }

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

    @Override
    public boolean realmGet$isVariazionePerSconto() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isVariazionePerScontoIndex);
    }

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

    @Override
    public double realmGet$aliquotaIva() {
        proxyState.getRealm$realm().checkIfValid();
        // The double is returned as stored, with no rounding or scaling.
        return (double) proxyState.getRow$realm().getDouble(columnInfo.aliquotaIvaIndex);
    }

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
        // A committed write goes straight to the row after the validity check. No default-value
        // flag is passed here.
        proxyState.getRow$realm().setDouble(columnInfo.aliquotaIvaIndex, value);
    }

    @Override
    public boolean realmGet$isVisibileSuMobile() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isVisibileSuMobileIndex);
    }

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

    @Override
    public FontItem realmGet$font() {
        proxyState.getRealm$realm().checkIfValid();
        // An empty link reads as null, not as an exception, so callers of realmGet$font must
        // handle null.
        if (proxyState.getRow$realm().isNullLink(columnInfo.fontIndex)) {
            return null;
        }
        // A FontItem is fetched through the Realm for the linked row, using no excluded fields.
        return proxyState.getRealm$realm().get(FontItem.class, proxyState.getRow$realm().getLink(columnInfo.fontIndex), false, Collections.<String>emptyList());
    }

    @Override
    public void realmSet$font(FontItem value) {
        if (proxyState.isUnderConstruction()) {
            if (proxyState.getAcceptDefaultValue$realm()) {
                // A field named in the exclude list is left untouched during construction, even
                // when a value is supplied.
                if (proxyState.getExcludeFields$realm().contains("font")) {
                    return;
                }
                // During construction an unmanaged FontItem is first copied into this Realm, so a
                // plain object passed here becomes a new managed row. The cast assumes proxyState
                // holds a typed Realm; any other BaseRealm would throw ClassCastException here.
                if (value != null && !RealmObject.isManaged(value)) {
                    value = ((Realm) proxyState.getRealm$realm()).copyToRealm(value);
                }
                Row row = proxyState.getRow$realm();
                // Passing null during construction clears the link instead of writing a row index.
                if (value == null) {
                    row.nullifyLink(columnInfo.fontIndex);
                } else {
                    // This check follows the copy above, so a value copied just now is validated
                    // too.
                    if (!RealmObject.isValid(value)) {
                        throw new IllegalArgumentException("'value' is not a valid managed object.");
                    }
                    // This is an identity comparison of Realm instances, so an object from another
                    // Realm instance is refused. The link stores only a row index, which is
                    // meaningful only inside the same Realm.
                    if (((RealmObjectProxy)value).realmGet$proxyState().getRealm$realm() != proxyState.getRealm$realm()) {
                        throw new IllegalArgumentException("'value' belongs to a different Realm.");
                    }
                    // The link is written as the target's row index. The trailing true flags this
                    // as a default-value write, as in the other construction-time setters.
                    row.getTable().setLink(columnInfo.fontIndex, row.getIndex(), ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getIndex(), true);
                }
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        // Passing null clears the font link; no FontItem row is removed.
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.fontIndex);
        } else {
            // After construction an unmanaged FontItem is rejected rather than copied. This
            // differs from the under-construction branch, so callers must pass an object that is
            // already managed.
            if (!RealmObject.isManaged(value) || !RealmObject.isValid(value)) {
                throw new IllegalArgumentException("'value' is not a valid managed object.");
            }
            if (((RealmObjectProxy) value).realmGet$proxyState().getRealm$realm() != proxyState.getRealm$realm()) {
                throw new IllegalArgumentException("'value' belongs to a different Realm.");
            }
            proxyState.getRow$realm().setLink(columnInfo.fontIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex());
        }
    }

    @Override
    public boolean realmGet$isNonStampareInConto() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isNonStampareInContoIndex);
    }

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

    @Override
    public boolean realmGet$isAggiuntaAttiva() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isAggiuntaAttivaIndex);
    }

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

    @Override
    public boolean realmGet$isVariazionePerMaggiorazione() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isVariazionePerMaggiorazioneIndex);
    }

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

    @Override
    public int realmGet$idCategoriaVariazione() {
        proxyState.getRealm$realm().checkIfValid();
        // The column is read as a long and narrowed to int. Values outside the int range wrap: a
        // stored 4294967297 comes back as 1.
        return (int) proxyState.getRow$realm().getLong(columnInfo.idCategoriaVariazioneIndex);
    }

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

    @Override
    public String realmGet$dataCreaz() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.dataCreazIndex);
    }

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

    @Override
    public String realmGet$descrizioneInAggiunta() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.descrizioneInAggiuntaIndex);
    }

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

    @Override
    public String realmGet$descrizioneTastoPcLingua2() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.descrizioneTastoPcLingua2Index);
    }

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

    @Override
    public String realmGet$descrizioneAggiuntaLingua4() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.descrizioneAggiuntaLingua4Index);
    }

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

    @Override
    public String realmGet$descrizioneTastoPcLingua1() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.descrizioneTastoPcLingua1Index);
    }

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

    @Override
    public String realmGet$descrizioneAggiuntaLingua3() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.descrizioneAggiuntaLingua3Index);
    }

}

package io.realm;

import io.realm.exceptions.RealmException;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import it.caldetec.easypos.data.db.beans.VariazioniItem;

/**
 * Proxy that backs a managed VariazioniItem with one database row. Every accessor reads or writes
 * the row through the column indexes in columnInfo, not Java fields.
 */
public class VariazioniItemRealmProxy extends VariazioniItem
    implements RealmObjectProxy, VariazioniItemRealmProxyInterface {

    /**
     * Column indexes for this class, looked up by name. The accessors only hold the index, so they
     * break if it no longer points at the named column.
     */
    private VariazioniItemColumnInfo columnInfo;
    /**
     * Holds the Realm, the row, and whether the object is still being built. Every accessor
     * depends on this state.
     */
    private ProxyState<VariazioniItem> proxyState;

    @Override
    public int realmGet$id() {
        // Fails before any read if the Realm instance can no longer be used.
        proxyState.getRealm$realm().checkIfValid();
        // Stored as a long and narrowed to int. A stored value outside int range would be silently
        // truncated.
        return (int) proxyState.getRow$realm().getLong(columnInfo.idIndex);
    }

    /**
     * Construction may call this setter with a field's initial value. That call is dropped, so the
     * id must be passed in when the object is created.
     */
    @Override
    public void realmSet$id(int value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the primary key is always ignored.
            return;
        }

        // Primary key fields are not allowed to be changed after they have been set.
        proxyState.getRealm$realm().checkIfValid();
        throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
    }

    @Override
    public int realmGet$foreColor() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.foreColorIndex);
    }

    @Override
    public void realmSet$foreColor(int value) {
        // While the object is being built, values from field initializers are written only when
        // default values are accepted. Otherwise the call is dropped and the column keeps its own
        // default.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            // Writes through the table with the trailing true, which marks the value as a default
            // rather than a normal change.
            row.getTable().setLong(columnInfo.foreColorIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.foreColorIndex, value);
    }

    @Override
    public String realmGet$descrizioneLingua4() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.descrizioneLingua4Index);
    }

    @Override
    public void realmSet$descrizioneLingua4(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            // Null gets its own branch because the column is nullable and setString takes no null.
            // Construction and normal updates both keep this rule.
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

    @Override
    public boolean realmGet$isUsaTestoAddDimVariazione() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getBoolean(columnInfo.isUsaTestoAddDimVariazioneIndex);
    }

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

    @Override
    public Integer realmGet$idIngrediente() {
        proxyState.getRealm$realm().checkIfValid();
        // Checks isNull first because getLong cannot tell null from a number. An empty column
        // returns null, not 0.
        return (proxyState.getRow$realm().isNull(columnInfo.idIngredienteIndex) ? null : (int) proxyState.getRow$realm().getLong(columnInfo.idIngredienteIndex));
    }

    @Override
    public void realmSet$idIngrediente(Integer value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            // The null test must come before setLong, because unboxing a null Integer throws
            // NullPointerException.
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

    @Override
    public boolean realmGet$isUsaGiacenzaLight() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getBoolean(columnInfo.isUsaGiacenzaLightIndex);
    }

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

    @Override
    public boolean realmGet$isAttivaGiacenzaCivetta() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getBoolean(columnInfo.isAttivaGiacenzaCivettaIndex);
    }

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
     * Safe to call more than once. An existing VariazioniItem schema is returned unchanged, and
     * none of its fields are added again.
     */
    public static RealmObjectSchema createRealmObjectSchema(RealmSchema realmSchema) {
        RealmObjectSchema realmObjectSchema;
        if (!realmSchema.contains("VariazioniItem")) {
            realmObjectSchema = realmSchema.create("VariazioniItem");
            // Arguments after the type are primary key, indexed and required. Required false makes
            // the column nullable. This matches the null branches in the String and Integer
            // setters, while boolean, int and double columns never hold null.
            realmObjectSchema.add("isVariazionePerDescrizioneLibera", RealmFieldType.BOOLEAN, false, false, true);
            realmObjectSchema.add("descrizione", RealmFieldType.STRING, false, false, false);
            realmObjectSchema.add("isSostituisciIconaAddDimConPrefisso", RealmFieldType.BOOLEAN, false, false, true);
            realmObjectSchema.add("descrizioneTastoPc", RealmFieldType.STRING, false, false, false);
            realmObjectSchema.add("isVariazionePerSconto", RealmFieldType.BOOLEAN, false, false, true);
            realmObjectSchema.add("aliquotaIva", RealmFieldType.DOUBLE, false, false, true);
            // Indexed but not a primary key, unlike every other column here except id.
            realmObjectSchema.add("isVisibileSuMobile", RealmFieldType.BOOLEAN, false, true, true);
            // The link field needs the FontItem schema to exist first, so it is created on demand
            // before the link column is added.
            if (!realmSchema.contains("FontItem")) {
                FontItemRealmProxy.createRealmObjectSchema(realmSchema);
            }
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
            // The only primary key; it is also indexed and required. Its setter rejects any change
            // once the object exists.
            realmObjectSchema.add("id", RealmFieldType.INTEGER, true, true, true);
            realmObjectSchema.add("foreColor", RealmFieldType.INTEGER, false, false, true);
            realmObjectSchema.add("descrizioneLingua4", RealmFieldType.STRING, false, false, false);
            realmObjectSchema.add("isUsaTestoAddDimVariazione", RealmFieldType.BOOLEAN, false, false, true);
            // Not required, so this column can store null. It therefore maps to Integer, not int,
            // in the accessors.
            realmObjectSchema.add("idIngrediente", RealmFieldType.INTEGER, false, false, false);
            realmObjectSchema.add("isUsaGiacenzaLight", RealmFieldType.BOOLEAN, false, false, true);
            realmObjectSchema.add("isAttivaGiacenzaCivetta", RealmFieldType.BOOLEAN, false, false, true);
        } else {
            realmObjectSchema = realmSchema.get("VariazioniItem");
        }
        return realmObjectSchema;
    }

}

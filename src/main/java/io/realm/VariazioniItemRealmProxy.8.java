package io.realm;
import io.realm.internal.OsObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Table;

import it.caldetec.easypos.data.db.beans.FontItem;
import it.caldetec.easypos.data.db.beans.VariazioniItem;
import java.util.Map;

/**
 * Realm proxy for VariazioniItem. The static insert copies the fields of a VariazioniItem straight
 * into a new table row through native setters, without building a managed object.
 */
public class VariazioniItemRealmProxy extends VariazioniItem implements RealmObjectProxy,
        VariazioniItemRealmProxyInterface {
    private VariazioniItemColumnInfo columnInfo;

    /**
     * Returns the row index of the written object. The cache maps objects already written in this
     * batch to their rows. Callers pass the same map to every insert so that shared objects, like
     * a FontItem, are written only once.
     */
    public static long insert(Realm realm, VariazioniItem object, Map<RealmModel, Long> cache) {
        // An object already managed by a Realm at the same file path is not copied. Its existing
        // row index is returned and nothing is added to the cache. Objects from another Realm file
        // fail this check and are copied as new rows.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex();
        }

        // The table, column indexes and primary key column all come from the schema of this Realm.
        // Row indexes from one Realm are meaningless in another.
        Table table = realm.getTable(VariazioniItem.class);
        long tableNativePtr = table.getNativePtr();
        VariazioniItemColumnInfo columnInfo = (VariazioniItemColumnInfo) realm.schema.getColumnInfo(VariazioniItem.class);
        long pkColumnIndex = table.getPrimaryKey();
        long rowIndex = -1;
        // The id is boxed and may be null. A null id skips the lookup, so rowIndex stays -1 and a
        // row is created with that null key.
        Integer primaryKeyValue = ((VariazioniItemRealmProxyInterface) object).realmGet$id();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((VariazioniItemRealmProxyInterface) object).realmGet$id());
        }
        // This is a plain insert with no update path. An existing row with the same id throws
        // instead of being overwritten, and no fields are written.
        if (rowIndex == -1) {
            rowIndex = OsObject.createRowWithPrimaryKey(realm.sharedRealm, table, ((VariazioniItemRealmProxyInterface) object).realmGet$id());
        } else {
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // The row is cached before any link is followed. A font insert that leads back to this
        // object then finds its row instead of inserting it a second time.
        cache.put(object, rowIndex);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isVariazionePerDescrizioneLiberaIndex, rowIndex, ((VariazioniItemRealmProxyInterface) object).realmGet$isVariazionePerDescrizioneLibera(), false);
        String realmGet$descrizione = ((VariazioniItemRealmProxyInterface) object).realmGet$descrizione();
        // Null strings are skipped rather than written. The row is new, so the column keeps the
        // value it was created with. The same rule applies to every nullable field below.
        if (realmGet$descrizione != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.descrizioneIndex, rowIndex, realmGet$descrizione, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isSostituisciIconaAddDimConPrefissoIndex, rowIndex, ((VariazioniItemRealmProxyInterface) object).realmGet$isSostituisciIconaAddDimConPrefisso(), false);
        String realmGet$descrizioneTastoPc = ((VariazioniItemRealmProxyInterface) object).realmGet$descrizioneTastoPc();
        if (realmGet$descrizioneTastoPc != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.descrizioneTastoPcIndex, rowIndex, realmGet$descrizioneTastoPc, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isVariazionePerScontoIndex, rowIndex, ((VariazioniItemRealmProxyInterface) object).realmGet$isVariazionePerSconto(), false);
        // aliquotaIva is stored as a double, so values like 22.0 keep any fractional part.
        Table.nativeSetDouble(tableNativePtr, columnInfo.aliquotaIvaIndex, rowIndex, ((VariazioniItemRealmProxyInterface) object).realmGet$aliquotaIva(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isVisibileSuMobileIndex, rowIndex, ((VariazioniItemRealmProxyInterface) object).realmGet$isVisibileSuMobile(), false);

        // The font is a link to a row in the FontItem table, not an embedded copy. With no font
        // set, the link is left empty.
        FontItem fontObj = ((VariazioniItemRealmProxyInterface) object).realmGet$font();
        if (fontObj != null) {
            // A FontItem already written in this batch reuses its row. Several items sharing one
            // font object therefore point at a single row instead of creating duplicates.
            Long cachefont = cache.get(fontObj);
            if (cachefont == null) {
                // The recursive insert uses the same cache and adds the font to it. An unmanaged
                // font with an id already in its table fails there with a duplicate key error.
                cachefont = FontItemRealmProxy.insert(realm, fontObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.fontIndex, rowIndex, cachefont, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isNonStampareInContoIndex, rowIndex, ((VariazioniItemRealmProxyInterface) object).realmGet$isNonStampareInConto(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isAggiuntaAttivaIndex, rowIndex, ((VariazioniItemRealmProxyInterface) object).realmGet$isAggiuntaAttiva(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isVariazionePerMaggiorazioneIndex, rowIndex, ((VariazioniItemRealmProxyInterface) object).realmGet$isVariazionePerMaggiorazione(), false);
        // Integer fields are widened to long for the native setter. A value of 5 is stored as 5L
        // with no loss.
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
        // idIngrediente is a boxed number and may be null. Only non-null values are written,
        // converted with longValue().
        Number realmGet$idIngrediente = ((VariazioniItemRealmProxyInterface) object).realmGet$idIngrediente();
        if (realmGet$idIngrediente != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.idIngredienteIndex, rowIndex, realmGet$idIngrediente.longValue(), false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isUsaGiacenzaLightIndex, rowIndex, ((VariazioniItemRealmProxyInterface) object).realmGet$isUsaGiacenzaLight(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isAttivaGiacenzaCivettaIndex, rowIndex, ((VariazioniItemRealmProxyInterface) object).realmGet$isAttivaGiacenzaCivetta(), false);
        // The index is valid only for the current state of the table. Callers should use it right
        // away, within the same write, and not keep it.
        return rowIndex;
    }
}

package io.realm;
import io.realm.internal.OsObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Table;

import it.caldetec.easypos.data.db.beans.FontItem;
import it.caldetec.easypos.data.db.beans.VariazioniItem;
import java.util.Map;

/**
 * Proxy subclass of VariazioniItem whose accessors go through the
 * VariazioniItemRealmProxyInterface methods. The static insertOrUpdate below copies a plain or
 * foreign object into a row of the VariazioniItem table.
 */
public class VariazioniItemRealmProxy extends VariazioniItem
    implements RealmObjectProxy, VariazioniItemRealmProxyInterface {

    private VariazioniItemColumnInfo columnInfo;

    /**
     * Upserts object into the VariazioniItem table, keyed by its id, and returns the row index it
     * ends up in. Every column is written on both insert and update, so no value left over from an
     * existing row survives. cache maps objects already written in this pass to their row index.
     * Callers share one map across a batch so a linked object is written only once.
     */
    public static long insertOrUpdate(Realm realm, VariazioniItem object, Map<RealmModel, Long> cache) {
        // An object that already belongs to a Realm at the same path is already stored. Its
        // current row index is returned and nothing is written. Objects from a Realm at another
        // path, or not attached to any Realm, fall through and are copied field by field.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(VariazioniItem.class);
        // The native pointer is taken once and reused for every write below. It is only used
        // within this call.
        long tableNativePtr = table.getNativePtr();
        // Column indexes come from this realm's schema, so they match the layout of the table in
        // this file and not one in another file.
        VariazioniItemColumnInfo columnInfo = (VariazioniItemColumnInfo) realm.schema.getColumnInfo(VariazioniItem.class);
        long pkColumnIndex = table.getPrimaryKey();
        // -1 means "no row found yet".
        long rowIndex = -1;
        Integer primaryKeyValue = ((VariazioniItemRealmProxyInterface) object).realmGet$id();
        // A null id skips the lookup entirely. The next step then always creates a new row with a
        // null key. The check also keeps the auto-unboxing on the following line from throwing.
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((VariazioniItemRealmProxyInterface) object).realmGet$id());
        }
        // No row with this id was found, or the id was null, so a row is created carrying the id
        // as its primary key. Insert and update then share the same field writes below.
        if (rowIndex == -1) {
            rowIndex = OsObject.createRowWithPrimaryKey(realm.sharedRealm, table, ((VariazioniItemRealmProxyInterface) object).realmGet$id());
        }
        // The row is registered before any field or link is written. If the linked font leads back
        // here through the same cache, that path finds this row in the map instead of recursing.
        cache.put(object, rowIndex);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isVariazionePerDescrizioneLiberaIndex, rowIndex, ((VariazioniItemRealmProxyInterface) object).realmGet$isVariazionePerDescrizioneLibera(), false);
        String realmGet$descrizione = ((VariazioniItemRealmProxyInterface) object).realmGet$descrizione();
        // A null string is stored as an explicit null rather than skipped. An update therefore
        // clears a value the row held before. The same pattern repeats for every string column
        // below.
        if (realmGet$descrizione != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.descrizioneIndex, rowIndex, realmGet$descrizione, false);
        } else {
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
        // The font is a link to another object, not a stored value. It is written as the target's
        // row index.
        FontItem fontObj = ((VariazioniItemRealmProxyInterface) object).realmGet$font();
        if (fontObj != null) {
            // A font already written in this batch, for example one shared by several variations,
            // reuses its row instead of being upserted again.
            Long cachefont = cache.get(fontObj);
            if (cachefont == null) {
                // The nested upsert shares the same cache, so objects reached from the font are
                // deduplicated too. It returns the font's row index, which the link below points
                // at.
                cachefont = FontItemRealmProxy.insertOrUpdate(realm, fontObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.fontIndex, rowIndex, cachefont, false);
        } else {
            // A null font clears the link. An update therefore drops a font the row linked before,
            // just as nulls do for the string columns.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.fontIndex, rowIndex);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isNonStampareInContoIndex, rowIndex, ((VariazioniItemRealmProxyInterface) object).realmGet$isNonStampareInConto(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isAggiuntaAttivaIndex, rowIndex, ((VariazioniItemRealmProxyInterface) object).realmGet$isAggiuntaAttiva(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isVariazionePerMaggiorazioneIndex, rowIndex, ((VariazioniItemRealmProxyInterface) object).realmGet$isVariazionePerMaggiorazione(), false);
        // Integer-like values go through nativeSetLong. Whatever the getter returns is widened to
        // a long before it is stored.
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
        // The colour columns store the getter's value unchanged as a long. No range or format is
        // enforced here.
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
        // idIngrediente is read as a nullable Number, so "no ingredient" is kept as null rather
        // than 0. A present value is stored through longValue(). For example, 12 is stored as 12,
        // and a fractional Number such as 12.7 would be stored as 12.
        Number realmGet$idIngrediente = ((VariazioniItemRealmProxyInterface) object).realmGet$idIngrediente();
        if (realmGet$idIngrediente != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.idIngredienteIndex, rowIndex, realmGet$idIngrediente.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.idIngredienteIndex, rowIndex, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isUsaGiacenzaLightIndex, rowIndex, ((VariazioniItemRealmProxyInterface) object).realmGet$isUsaGiacenzaLight(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isAttivaGiacenzaCivettaIndex, rowIndex, ((VariazioniItemRealmProxyInterface) object).realmGet$isAttivaGiacenzaCivetta(), false);
        // The index returned is the row that was found or created above. Callers use it as the
        // link target when this object is referenced from another row.
        return rowIndex;
    }
}

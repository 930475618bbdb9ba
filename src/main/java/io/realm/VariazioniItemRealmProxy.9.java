package io.realm;
import io.realm.internal.OsObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Table;

import it.caldetec.easypos.data.db.beans.FontItem;
import it.caldetec.easypos.data.db.beans.VariazioniItem;
import java.util.Iterator;
import java.util.Map;

public class VariazioniItemRealmProxy extends VariazioniItem
    implements RealmObjectProxy, VariazioniItemRealmProxyInterface {

  // Copies VariazioniItem objects into the Realm table column by column.
  public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
    // Table, native pointer, column indices and primary key column are looked up once and reused
    // for every object in the loop.
    Table table = realm.getTable(VariazioniItem.class);
    long tableNativePtr = table.getNativePtr();
    VariazioniItemColumnInfo columnInfo = (VariazioniItemColumnInfo) realm.schema.getColumnInfo(VariazioniItem.class);
    long pkColumnIndex = table.getPrimaryKey();
    while (objects.hasNext()) {
      VariazioniItem object = null;
      object = (VariazioniItem) objects.next();
      // The cache maps each object to its row index and is shared with nested inserts. An object
      // seen before, whether repeated in the iterator or reached through a link, is skipped, so it
      // never gets a second row.
      if(!cache.containsKey(object)) {
        // An object already managed by a Realm at the same path gets no new row; only its existing
        // row index is recorded. An object managed by a Realm at another path is copied like an
        // unmanaged one.
        if (object instanceof RealmObjectProxy
            && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null
            && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
          cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
        } else {
          long rowIndex = -1L;
          Integer primaryKeyValue = ((VariazioniItemRealmProxyInterface) object).realmGet$id();
          // The id is a nullable Integer. When it is null the lookup is skipped and rowIndex stays
          // -1, so a row is created with a null primary key.
          if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((VariazioniItemRealmProxyInterface) object).realmGet$id());
          }
          if (rowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(realm.sharedRealm, table, ((VariazioniItemRealmProxyInterface) object).realmGet$id());
          } else {
            // An id that already has a row aborts with a duplicate-key exception instead of
            // overwriting that row, so this path only adds rows. Objects earlier in the iterator
            // have already been written by the time it throws.
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
          }
          // The row is entered in the cache before its fields and link are written, so a later
          // reference to the same object inside this call resolves to this row.
          cache.put(object, rowIndex);
          // Primitive fields (booleans, longs, the aliquotaIva double) are written unconditionally
          // because they cannot be null.
          Table.nativeSetBoolean(tableNativePtr, columnInfo.isVariazionePerDescrizioneLiberaIndex, rowIndex, ((VariazioniItemRealmProxyInterface) object).realmGet$isVariazionePerDescrizioneLibera(), false);
          String realmGet$descrizione = ((VariazioniItemRealmProxyInterface) object).realmGet$descrizione();
          // Null strings are skipped rather than written, leaving the column of the freshly
          // created row at its initial value. This pattern repeats for every String field below.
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
          // With a null font the link column of the new row is not set.
          if (fontObj != null) {
            // A FontItem already in the cache reuses its row, so several items pointing at one
            // font instance all link to a single font row. Otherwise the font is inserted first
            // and the returned row index is linked.
            Long cachefont = cache.get(fontObj);
            if (cachefont == null) {
              cachefont = FontItemRealmProxy.insert(realm, fontObj, cache);
            }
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
          // idIngrediente is a boxed Number. Null leaves the column unwritten; otherwise its long
          // value is stored.
          if (realmGet$idIngrediente != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.idIngredienteIndex, rowIndex, realmGet$idIngrediente.longValue(), false);
          }
          Table.nativeSetBoolean(tableNativePtr, columnInfo.isUsaGiacenzaLightIndex, rowIndex, ((VariazioniItemRealmProxyInterface) object).realmGet$isUsaGiacenzaLight(), false);
          Table.nativeSetBoolean(tableNativePtr, columnInfo.isAttivaGiacenzaCivettaIndex, rowIndex, ((VariazioniItemRealmProxyInterface) object).realmGet$isAttivaGiacenzaCivetta(), false);
        }
      }
    }
  }
}

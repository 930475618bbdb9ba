package io.realm;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Table;

import it.caldetec.easypos.data.db.beans.FontItem;
import it.caldetec.easypos.data.db.beans.VariazioniItem;
import java.util.Collections;
import java.util.Map;

/**
 * Managed counterpart of VariazioniItem that copies unmanaged instances into a Realm, either by
 * creating a row or by reusing the row with the same id.
 */
public class VariazioniItemRealmProxy extends VariazioniItem
    implements RealmObjectProxy, VariazioniItemRealmProxyInterface {

  /**
   * Returns a managed VariazioniItem for object; with update true an existing row with the same id
   * is overwritten instead of a new one being created. The cache maps source objects to their
   * managed results and must be shared across one whole copy so each source ends up as one row.
   */
  public static VariazioniItem copyOrUpdate(Realm realm, VariazioniItem object, boolean update,
      Map<RealmModel, RealmObjectProxy> cache) {
    // A managed object may not be used from a thread other than the one that owns its Realm, so
    // copying one from another thread is refused.
    if (object instanceof RealmObjectProxy
        && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
        && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().threadId != realm.threadId) {
      throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
    }
    // An object already managed by a Realm on the same file is returned unchanged, so nothing is
    // copied or written.
    if (object instanceof RealmObjectProxy
        && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null
        && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
      return object;
    }
    // The proxy constructor reads its row and column info from this thread-local context, so the
    // context must be set before construction and cleared afterwards.
    final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
    // A source already copied during this operation returns the same managed object, which keeps
    // shared or cyclic references from creating duplicate rows.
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
      // Returns -1 when no row holds this id.
      long rowIndex = table.findFirstLong(pkColumnIndex, ((VariazioniItemRealmProxyInterface) object).realmGet$id());
      if (rowIndex != -1L) {
        try {
          // Binds the found row to the proxy built on the next line.
          objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.schema.getColumnInfo(VariazioniItem.class), false, Collections.<String> emptyList());
          realmObject = new VariazioniItemRealmProxy();
          // Cached before update runs so references that lead back to this object resolve to this
          // row.
          cache.put(object, (RealmObjectProxy) realmObject);
        } finally {
          // Cleared in finally so a failure here leaves no stale row on the thread for a later
          // proxy.
          objectContext.clear();
        }
      } else {
        // No row with this id exists, so a new one is created; update is still passed on so linked
        // objects can update their own rows.
        canUpdate = false;
      }
    }
    if (canUpdate) {
      return update(realm, realmObject, object, cache);
    } else {
      return copy(realm, object, update, cache);
    }
  }

  /**
   * Creates a new row keyed by the source's id and copies every field into it; id is set only at
   * creation and not assigned again below.
   */
  public static VariazioniItem copy(Realm realm, VariazioniItem newObject, boolean update,
      Map<RealmModel, RealmObjectProxy> cache) {
    RealmObjectProxy realmObject = cache.get(newObject);
    if (realmObject != null) {
      return (VariazioniItem) realmObject;
    }

    VariazioniItem realmObjectCopy = realm.createObjectInternal(VariazioniItem.class, ((VariazioniItemRealmProxyInterface) newObject).realmGet$id(), false, Collections.<String>emptyList());
    // Registered before the fields are copied so a linked object that refers back to this one
    // finds the copy instead of starting a second one.
    cache.put(newObject, (RealmObjectProxy) realmObjectCopy);
    ((VariazioniItemRealmProxyInterface) realmObjectCopy).realmSet$isVariazionePerDescrizioneLibera(((VariazioniItemRealmProxyInterface) newObject).realmGet$isVariazionePerDescrizioneLibera());
    ((VariazioniItemRealmProxyInterface) realmObjectCopy).realmSet$descrizione(((VariazioniItemRealmProxyInterface) newObject).realmGet$descrizione());
    ((VariazioniItemRealmProxyInterface) realmObjectCopy).realmSet$isSostituisciIconaAddDimConPrefisso(((VariazioniItemRealmProxyInterface) newObject).realmGet$isSostituisciIconaAddDimConPrefisso());
    ((VariazioniItemRealmProxyInterface) realmObjectCopy).realmSet$descrizioneTastoPc(((VariazioniItemRealmProxyInterface) newObject).realmGet$descrizioneTastoPc());
    ((VariazioniItemRealmProxyInterface) realmObjectCopy).realmSet$isVariazionePerSconto(((VariazioniItemRealmProxyInterface) newObject).realmGet$isVariazionePerSconto());
    ((VariazioniItemRealmProxyInterface) realmObjectCopy).realmSet$aliquotaIva(((VariazioniItemRealmProxyInterface) newObject).realmGet$aliquotaIva());
    ((VariazioniItemRealmProxyInterface) realmObjectCopy).realmSet$isVisibileSuMobile(((VariazioniItemRealmProxyInterface) newObject).realmGet$isVisibileSuMobile());

    // A null font clears the link. A font already copied in this operation is reused; otherwise it
    // is copied or updated with the same update flag and cache, so a font shared by several items
    // becomes one row.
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
    return realmObjectCopy;
  }

}

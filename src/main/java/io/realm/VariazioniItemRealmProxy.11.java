package io.realm;
import io.realm.internal.RealmObjectProxy;
import it.caldetec.easypos.data.db.beans.VariazioniItem;
import java.util.Map;

/**
 * Realm proxy subtype of VariazioniItem. The copy below reads and writes only through the
 * VariazioniItemRealmProxyInterface accessors.
 */
public class VariazioniItemRealmProxy extends VariazioniItem
        implements RealmObjectProxy, VariazioniItemRealmProxyInterface {

    /**
     * Builds an unmanaged copy of a VariazioniItem, copying each field from the given object
     * and recursing into the linked font item up to maxDepth.
     */
    public static VariazioniItem createDetachedCopy(VariazioniItem realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        final VariazioniItem unmanagedObject;
        // Links past the depth limit come out as null in the copy. With maxDepth 0, the scalar
        // fields are copied and font becomes null, because its call runs at depth 1.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // The cache is keyed by the source object, so a source reached along several paths maps to
        // one shared copy.
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        if (cachedObject != null) {
            // A copy made at this depth or shallower already reaches at least as far down as this
            // call could, so it is returned unchanged.
            if (currentDepth >= cachedObject.minDepth) {
                return (VariazioniItem) cachedObject.object;
            }
            // The cached copy was built deeper, with fewer levels left below it. It is filled
            // again in place from this shallower depth, so every holder of that instance sees the
            // deeper links. For example, a copy first made at depth 2 and reached again at depth 1
            // gets its font copied again at depth 2 instead of 3.
            unmanagedObject = (VariazioniItem) cachedObject.object;
            // Lower minDepth before the fields are copied so that a cycle reaching this object
            // again during the refill reuses it rather than refilling it again.
            cachedObject.minDepth = currentDepth;
        } else {
            unmanagedObject = new VariazioniItem();
            // The entry is cached before any field is copied, so a cycle that leads back to this
            // object through font returns this same copy instead of recursing without end.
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
        // This is the same instance held in the cache, so later lookups for realmObject during
        // this copy return it.
        return unmanagedObject;
    }

}

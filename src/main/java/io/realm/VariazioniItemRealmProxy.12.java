package io.realm;
import io.realm.internal.RealmObjectProxy;

import it.caldetec.easypos.data.db.beans.FontItem;
import it.caldetec.easypos.data.db.beans.VariazioniItem;
import java.util.Map;

/**
 * Proxy subclass of VariazioniItem. Its fields are read and written through the realmGet$ and
 * realmSet$ accessors of VariazioniItemRealmProxyInterface rather than directly.
 */
public class VariazioniItemRealmProxy extends VariazioniItem
    implements RealmObjectProxy, VariazioniItemRealmProxyInterface {

    /**
     * Overwrites every field of realmObject with the value held by newObject, then returns
     * realmObject, never newObject, so callers keep working with the target instance. The id field
     * is not among the copied ones, so the target keeps its own id even when newObject carries a
     * different one. Both arguments must implement VariazioniItemRealmProxyInterface, otherwise
     * the casts below throw ClassCastException.
     */
    static VariazioniItem update(Realm realm, VariazioniItem realmObject, VariazioniItem newObject, Map<RealmModel, RealmObjectProxy> cache) {
        VariazioniItemRealmProxyInterface realmObjectCopy = (VariazioniItemRealmProxyInterface) realmObject;
        VariazioniItemRealmProxyInterface realmObjectSource = (VariazioniItemRealmProxyInterface) newObject;
        // Any field added to VariazioniItem needs a matching line in this list. Otherwise update
        // leaves that field at its old value without raising any error.
        realmObjectCopy.realmSet$isVariazionePerDescrizioneLibera(realmObjectSource.realmGet$isVariazionePerDescrizioneLibera());
        realmObjectCopy.realmSet$descrizione(realmObjectSource.realmGet$descrizione());
        realmObjectCopy.realmSet$isSostituisciIconaAddDimConPrefisso(realmObjectSource.realmGet$isSostituisciIconaAddDimConPrefisso());
        realmObjectCopy.realmSet$descrizioneTastoPc(realmObjectSource.realmGet$descrizioneTastoPc());
        realmObjectCopy.realmSet$isVariazionePerSconto(realmObjectSource.realmGet$isVariazionePerSconto());
        realmObjectCopy.realmSet$aliquotaIva(realmObjectSource.realmGet$aliquotaIva());
        realmObjectCopy.realmSet$isVisibileSuMobile(realmObjectSource.realmGet$isVisibileSuMobile());
        // The font link is the only field here that refers to another object, so it is not
        // assigned directly. It is resolved through the cache so that, within one pass, one source
        // font maps to one target font.
        FontItem fontObj = realmObjectSource.realmGet$font();
        if (fontObj != null) {
            // The cache is keyed by the source object. A hit means this font was already handled
            // earlier in the same pass, and its recorded result is reused instead of being copied
            // again.
            FontItem cachefont = (FontItem) cache.get(fontObj);
            if (cachefont != null) {
                realmObjectCopy.realmSet$font(cachefont);
            } else {
                // On a miss, the font goes to FontItemRealmProxy.copyOrUpdate with the same realm
                // and the same cache map, and whatever it returns becomes the new link.
                realmObjectCopy.realmSet$font(FontItemRealmProxy.copyOrUpdate(realm, fontObj, true, cache));
            }
        } else {
            // A null source font clears the link explicitly. Without this branch the target would
            // keep pointing at its previous font.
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
        return realmObject;
    }

    @Override
    public String toString() {
        // RealmObject.isValid is false once the object has been deleted or its Realm closed.
        // Reading a field in that state throws, so this check must stay ahead of every accessor.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Produces one "{name:value}" entry per field, joined by commas between "VariazioniItem =
        // proxy[" and "]". For example: VariazioniItem =
        // proxy[{isVariazionePerDescrizioneLibera:...},{descrizione:null},...,{isAttivaGiacenzaCivetta:...}].
        // The field order here differs from the copy order in update.
        StringBuilder stringBuilder = new StringBuilder("VariazioniItem = proxy[");
        stringBuilder.append("{isVariazionePerDescrizioneLibera:");
        stringBuilder.append(realmGet$isVariazionePerDescrizioneLibera());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{descrizione:");
        // Fields that may be null go through this test, so a missing value shows up as the text
        // null instead of being left out of the entry.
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
        // Only the presence of the font is shown, as FontItem or null. The linked object's own
        // fields are never printed, so the output stays limited to this record.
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
        // id appears in the output even though update never writes it, so the printed value is
        // always the object's own id.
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
        // No comma follows the last entry, so the closing bracket comes right after it. A field
        // appended after this one needs a comma written before its entry.
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

}

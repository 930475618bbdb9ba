package io.realm;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Table;

import it.caldetec.easypos.data.db.beans.FontItem;
import it.caldetec.easypos.data.db.beans.VariazioniItem;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Proxy subclass of VariazioniItem that implements RealmObjectProxy and
 * VariazioniItemRealmProxyInterface. The JSON import below writes every field through the
 * realmSet$ accessors of that interface.
 */
public class VariazioniItemRealmProxy extends VariazioniItem
    implements RealmObjectProxy, VariazioniItemRealmProxyInterface {
    private static final List<String> FIELD_NAMES;

    public static String getTableName() {
        return "class_VariazioniItem";
    }

    public static List<String> getFieldNames() {
        return FIELD_NAMES;
    }

    // Builds or updates a VariazioniItem from a JSON object, copying each JSON field onto the object through its setter.
    public static VariazioniItem createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        final List<String> excludeFields = new ArrayList<String>(1);
        VariazioniItem obj = null;
        if (update) {
            Table table = realm.getTable(VariazioniItem.class);
            long pkColumnIndex = table.getPrimaryKey();
            long rowIndex = -1L;
            // org.json's isNull is true both for an explicit null and for a missing key. So in
            // update mode an absent or null "id" leaves rowIndex at -1 and falls through to the
            // create path. There, a missing "id" throws at the check below, while a null "id"
            // creates a row with a null key.
            if (!json.isNull("id")) {
                // The key is read as a long here, but the create path below reads it with getInt.
                rowIndex = table.findFirstLong(pkColumnIndex, json.getLong("id"));
            }
            // -1 means no row holds this key, so the object is created below instead of updated.
            if (rowIndex != -1L) {
                // The shared object context holds the row, the Realm and the column info only
                // while the proxy is constructed.
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.schema.getColumnInfo(VariazioniItem.class), false, Collections.<String> emptyList());
                    obj = new VariazioniItemRealmProxy();
                } finally {
                    // Cleared in finally so the row set above never carries over to a later
                    // construction, even when construction throws.
                    objectContext.clear();
                }
            }
        }
        // obj is still null when update is false, when no row matched the key, or when the key was
        // null or absent.
        if (obj == null) {
            // "font" is left out of the initial creation because it is a link. It is resolved
            // further down through FontItemRealmProxy and then assigned, so it is written only
            // once.
            if (json.has("font")) {
                excludeFields.add("font");
            }
            // Creation needs the "id" key, which is the primary key. It may be null but must be
            // present, otherwise the call fails before any field is written.
            if (json.has("id")) {
                if (json.isNull("id")) {
                    obj = (VariazioniItemRealmProxy) realm.createObjectInternal(VariazioniItem.class, null, true, excludeFields);
                } else {
                    obj = (VariazioniItemRealmProxy) realm.createObjectInternal(VariazioniItem.class, json.getInt("id"), true, excludeFields);
                }
            } else {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
            }
        }
        // Every block below follows the same rule. An absent key leaves the field unchanged: the
        // stored value when updating, the default when creating. An explicit null clears String,
        // object and Integer fields, but throws IllegalArgumentException for primitive fields.
        // Fields are written in this order, so a throw part-way leaves the earlier fields already
        // set on obj.
        if (json.has("isVariazionePerDescrizioneLibera")) {
            if (json.isNull("isVariazionePerDescrizioneLibera")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isVariazionePerDescrizioneLibera' to null.");
            } else {
                ((VariazioniItemRealmProxyInterface) obj).realmSet$isVariazionePerDescrizioneLibera((boolean) json.getBoolean("isVariazionePerDescrizioneLibera"));
            }
        }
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
        // A JSON number is read as a double. A value that cannot be converted makes getDouble
        // throw JSONException.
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
        // A null "font" only unlinks the FontItem. It does not delete it.
        if (json.has("font")) {
            if (json.isNull("font")) {
                ((VariazioniItemRealmProxyInterface) obj).realmSet$font(null);
            } else {
                // The same update flag is passed on, so a nested font with a known key updates
                // that FontItem instead of adding a duplicate.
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
        // getInt throws JSONException if the value cannot be converted to a number, so a bad value
        // stops the import here.
        if (json.has("idCategoriaVariazione")) {
            if (json.isNull("idCategoriaVariazione")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'idCategoriaVariazione' to null.");
            } else {
                ((VariazioniItemRealmProxyInterface) obj).realmSet$idCategoriaVariazione((int) json.getInt("idCategoriaVariazione"));
            }
        }
        // Creation and update dates are kept as plain strings; no date parsing happens here.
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
        // The colour values are non-nullable ints. A null throws like the other primitive fields.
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
        // Unlike the other integer fields, idIngrediente accepts null, so its setter takes a
        // nullable value and null is stored instead of rejected.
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
        // The returned object is either the updated proxy bound to the existing row or the newly
        // created one.
        return obj;
    }

}

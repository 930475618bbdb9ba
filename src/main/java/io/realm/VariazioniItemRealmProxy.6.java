package io.realm;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;
import io.realm.internal.RealmObjectProxy;

import it.caldetec.easypos.data.db.beans.FontItem;
import it.caldetec.easypos.data.db.beans.VariazioniItem;

import java.io.IOException;

public class VariazioniItemRealmProxy extends VariazioniItem implements RealmObjectProxy, VariazioniItemRealmProxyInterface {

    /**
     * Builds a VariazioniItem from a JsonReader, mapping each JSON field to its Realm setter,
     * and copies the result into the Realm. The primary key field 'id' is required.
     */
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static VariazioniItem createUsingJsonStream(Realm realm, JsonReader reader) throws IOException {
        // Set only once an 'id' value has been read; the check runs after the whole object is
        // consumed, so "{}" or any object lacking 'id' is fully parsed and then rejected.
        boolean jsonHasPrimaryKey = false;
        // Fields are filled on this unmanaged instance, and nothing reaches the Realm until
        // copyToRealm at the end. Any exception thrown while parsing leaves the Realm untouched.
        VariazioniItem obj = new VariazioniItem();
        // The reader must be positioned at the start of a JSON object, or beginObject throws. An
        // empty object skips the loop and fails the primary key check.
        reader.beginObject();
        while (reader.hasNext()) {
            // Names are matched exactly and case-sensitively. A key repeated in the JSON simply
            // overwrites the earlier value, because each branch only calls a setter.
            String name = reader.nextName();
            if (name.equals("isVariazionePerDescrizioneLibera")) {
                // Primitive fields cannot hold null, so a JSON null is rejected instead of being
                // turned into false or 0. The null token is consumed before throwing.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'isVariazionePerDescrizioneLibera' to null.");
                } else {
                    ((VariazioniItemRealmProxyInterface) obj).realmSet$isVariazionePerDescrizioneLibera((boolean)reader.nextBoolean());
                }
            }
            else if (name.equals("descrizione")) {
                // Nullable String fields store a JSON null as null. skipValue is needed to consume
                // the null token, because nextString does not accept a NULL token.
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
                // nextDouble also accepts a numeric string such as "22" and reads it as 22.0.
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
                    // The nested call must consume the whole font object, so the loop resumes at
                    // the next name; a JSON null instead clears the link.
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
                // nextInt throws NumberFormatException for values an int cannot hold exactly, such
                // as 2.5 or 3000000000. Whole doubles like 2.0 read as 2.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'idCategoriaVariazione' to null.");
                } else {
                    ((VariazioniItemRealmProxyInterface) obj).realmSet$idCategoriaVariazione((int)reader.nextInt());
                }
            }
            else if (name.equals("dataCreaz")) {
                // Date fields are kept as the raw JSON string; no parsing or format check is done
                // here.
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
                // The colour value is taken as a plain int; null is rejected like the other
                // primitives.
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
                // A null id throws here, before the flag below is set, so it never counts as
                // present.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'id' to null.");
                } else {
                    ((VariazioniItemRealmProxyInterface) obj).realmSet$id((int)reader.nextInt());
                }
                // Reached only after a non-null id was read, since the null case has already
                // thrown.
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
                // Unlike the other int fields, idIngrediente accepts null. The cast result is
                // boxed, so a JSON null clears the value instead of failing.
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
                // Unknown names are skipped along with their whole value, including nested objects
                // or arrays, so extra JSON fields are tolerated.
                reader.skipValue();
            }
        }
        // endObject consumes the closing brace, leaving the reader after this object. That matters
        // when the caller reads more values from the same stream.
        reader.endObject();
        // Checked only after the whole object has been read, since 'id' may appear anywhere among
        // the keys.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
        }
        // copyToRealm must run inside an open write transaction. It fails if a row with the same
        // primary key already exists. Callers must use the returned managed object, not the
        // unmanaged obj.
        VariazioniItem realmObj = realm.copyToRealm(obj);
        return realmObj;
    }

}

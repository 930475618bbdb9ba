/*
 * Sets up the Realm database and its upgrade path. init initializes Realm with the given context,
 * builds a configuration at schema version 71 with a migration, and installs it as the default
 * configuration. The migration upgrades a stored file one step at a time. Each block matches one
 * old version, edits the schema through the dynamic API, then increments oldVersion so the next
 * block also matches, so a single call walks from the stored version up to 71. Some blocks fill
 * existing rows with transform, and blocks that add links first create the target class from its
 * generated proxy.
 */
package it.caldetec.easypos.data.db;

import android.content.Context;

import io.realm.AvanzaomentoMarceItemRealmProxy;
import io.realm.CdpItemRealmProxy;
import io.realm.ClienteItemRealmProxy;
import io.realm.DynamicRealm;
import io.realm.DynamicRealmObject;
import io.realm.FidelityItemRealmProxy;
import io.realm.ModalitaPagamentoItemRealmProxy;
import io.realm.PietanzaDatoExtraItemRealmProxy;
import io.realm.PietanzaTipoDatoExtraItemRealmProxy;
import io.realm.PrenotazioneItemRealmProxy;
import io.realm.Realm;
import io.realm.RealmConfiguration;
import io.realm.RealmMigration;
import io.realm.RealmObjectSchema;
import io.realm.RealmSchema;
import io.realm.StampanteItemRealmProxy;

import it.caldetec.easypos.data.db.beans.AvanzaomentoMarceItem;
import it.caldetec.easypos.data.db.beans.CategoriePietanzeItem;
import it.caldetec.easypos.data.db.beans.CategorieVariazioniItem;
import it.caldetec.easypos.data.db.beans.ComandaDettagliItem;
import it.caldetec.easypos.data.db.beans.ComandaDettaglioPorzioneVariazioniItem;
import it.caldetec.easypos.data.db.beans.ComandaItem;
import it.caldetec.easypos.data.db.beans.FormatiPietanzeItem;
import it.caldetec.easypos.data.db.beans.GiacenzeLightItem;
import it.caldetec.easypos.data.db.beans.MenuItem;
import it.caldetec.easypos.data.db.beans.ModalitaChiusuraContoItem;
import it.caldetec.easypos.data.db.beans.PietanzeItem;
import it.caldetec.easypos.data.db.beans.PrenotazioneItem;
import it.caldetec.easypos.data.db.beans.SalaLocaleItem;
import it.caldetec.easypos.data.db.beans.StatoGeneraleTavoloItem;
import it.caldetec.easypos.data.db.beans.StatoLocaleTavoloItem;
import it.caldetec.easypos.data.db.beans.TavoloItem;
import it.caldetec.easypos.data.db.beans.UtentiItem;
import it.caldetec.easypos.data.db.beans.VariazioniItem;

import java.util.Date;
import java.util.UUID;

import timber.log.Timber;

/**
 * Holds no state beyond the schema version constant; its only job is the one-time setup done by
 * init.
 */
public class RealmConfig {
    /**
     * Has to equal the version reached after the last migration block: the final block matches 70
     * and leaves oldVersion at 71. A new schema change needs a block for oldVersion == 71 and this
     * constant raised to 72, so the chain of steps stays unbroken.
     */
    private static final long SCHEMA_VERSION = 71;

    /**
     * Has to run before code asks Realm for a default instance, so that those lookups pick up the
     * configuration and migration built here.
     */
    public static void init(Context context) {
        // Comes first because the configuration builder and the default configuration depend on
        // Realm having been initialized with a context.
        Realm.init(context);
        // Realm calls the migration only when a stored file carries a lower version than
        // SCHEMA_VERSION. When that happens, newVersion is 71 and oldVersion is the file's
        // version.
        RealmConfiguration config = new RealmConfiguration.Builder()
                .schemaVersion(SCHEMA_VERSION)
                .migration(new RealmMigration() {
                    // The blocks are plain ifs rather than else-ifs, so they chain. For example, a
                    // file at 68 runs the 68 block and becomes 69, then the 69 block and becomes
                    // 70, then the 70 block and ends at 71. Only versions from 33 upward match a
                    // block.
                    @Override
                    public void migrate(DynamicRealm realm, long oldVersion, long newVersion) {
                        // DynamicRealm exposes an editable schema
                        Timber.d("Migrating from %1$d to %2$d", oldVersion, newVersion);
                        // Every step below edits this one schema object. Classes are looked up
                        // either by their TABLE_NAME constant, by a literal name, or by
                        // getSimpleName.
                        RealmSchema schema = realm.getSchema();

                        // Boxed types such as Boolean are added as nullable fields, so existing
                        // detail rows start with null here.
                        if (oldVersion == 33) {
                            schema.get(ComandaDettagliItem.TABLE_NAME)
                                    .addField("isNonStampareInComanda", Boolean.class);
                            // This increment is what hands control to the next block. Leaving it
                            // out would stop the upgrade at this version.
                            oldVersion++;
                        }

                        if (oldVersion == 34) {
                            // The reservation class is built from its generated proxy with its
                            // current fields, and it must exist before the next statement links to
                            // it.
                            PrenotazioneItemRealmProxy.createRealmObjectSchema(schema);
                            // Added object links start out null on existing rows.
                            schema.get(StatoGeneraleTavoloItem.TABLE_NAME)
                                    .addRealmObjectField("prenotazione", schema.get(PrenotazioneItem.TABLE_NAME));
                            oldVersion++;
                        }

                        if (oldVersion == 35) {
                            // A primitive long field is required, and existing rows get 0.
                            schema.get(StatoLocaleTavoloItem.TABLE_NAME)
                                    .addField("stopAutoSendTimestamp", long.class);
                            oldVersion++;
                        }
                        if (oldVersion == 36) {
                            schema.get(StatoLocaleTavoloItem.TABLE_NAME)
                                    .addField("sendRequestTimestamp", long.class);
                            oldVersion++;
                        }

                        //aggiungo idListino alla comanda
                        if (oldVersion == 37) {
                            // As a boxed Integer, the price-list id is nullable and stays null on
                            // orders that already exist.
                            schema.get(ComandaItem.TABLE_NAME)
                                    .addField("idListino", Integer.class);
                            oldVersion++;
                        }

                        //aggiungo dataUltimoAggPermessi alla tabella degli ultimi aggiornamenti
                        if (oldVersion == 38) {
                            // The field is added and then transform sets it on every existing row.
                            // Without that step, the rows would keep a null date.
                            schema.get("DateUltimoAggiornamentoItem")
                                    .addField("dataUltimoAggPermessi", Date.class)
                                    .transform(new RealmObjectSchema.Function() {
                                        @Override
                                        public void apply(DynamicRealmObject dynamicRealmObject) {
                                            // Long.MIN_VALUE is the earliest time a Date can hold.
                                            // Existing rows therefore compare as older than any
                                            // real timestamp.
                                            dynamicRealmObject.setDate("dataUltimoAggPermessi", new Date(Long.MIN_VALUE));
                                        }
                                    });
                            oldVersion++;
                        }

                        if (oldVersion == 39) {
                            // A String field is nullable, so existing formats start with null
                            // replacement text.
                            schema.get(FormatiPietanzeItem.TABLE_NAME)
                                    .addField("testoDaSostituire", String.class);
                            oldVersion++;
                        }

                        if (oldVersion == 40) {
                            // Same pattern as the permissions date: the new column is added, then
                            // each existing row is set to the earliest possible Date.
                            schema.get("DateUltimoAggiornamentoItem")
                                    .addField("dataUltimoAggIngredienti", Date.class)
                                    .transform(new RealmObjectSchema.Function() {
                                        @Override
                                        public void apply(DynamicRealmObject dynamicRealmObject) {
                                            dynamicRealmObject.setDate("dataUltimoAggIngredienti", new Date(Long.MIN_VALUE));
                                        }
                                    });
                            oldVersion++;
                        }

                        if(oldVersion == 41){

                            // Existing categories get false here, the default for a primitive
                            // boolean. The new variation field is an Integer and starts null.
                            schema.get(CategorieVariazioniItem.TABLE_NAME).addField("isMostraComunqueAggiunte", boolean.class);
                            schema.get(VariazioniItem.TABLE_NAME).addField("idIngrediente", Integer.class);

                            oldVersion++;
                        }

                        if(oldVersion == 42){

                            //Nuovi dati extra per le pietanze

                            PietanzaTipoDatoExtraItemRealmProxy.createRealmObjectSchema(schema);
                            // Both extra-data classes are created before the list below refers to
                            // PietanzaDatoExtraItem by name. Looking it up any earlier would find
                            // no class.
                            PietanzaDatoExtraItemRealmProxy.createRealmObjectSchema(schema);

                            // The new list field starts empty on every existing dish.
                            schema.get(PietanzeItem.TABLE_NAME).addRealmListField("datiExtra", schema.get("PietanzaDatoExtraItem"));

                            oldVersion++;
                        }

                        if(oldVersion == 43){

                            // addIndex returns the same class schema, which is why two indexes are
                            // chained on categories. Indexed fields speed up equality queries on
                            // these flags.
                            schema.get(CategoriePietanzeItem.TABLE_NAME).addIndex("isVisibileSuMobile").addIndex("isSuperCategoria");
                            schema.get(MenuItem.TABLE_NAME).addIndex("isAttivo");

                            oldVersion++;
                        }

                        if(oldVersion == 44){

                            // This step adds indexes only. Field values stay as they were.
                            schema.get(CategorieVariazioniItem.TABLE_NAME).addIndex("isVisibileSuMobile");
                            schema.get(VariazioniItem.TABLE_NAME).addIndex("isVisibileSuMobile");
                            schema.get(FormatiPietanzeItem.TABLE_NAME).addIndex("isAttivo");
                            schema.get(ComandaDettaglioPorzioneVariazioniItem.TABLE_NAME).addIndex("isEliminato");

                            oldVersion++;
                        }

                        if(oldVersion == 45){

                            // Gives the room id up its key role while keeping its value. The value
                            // is copied into newId, each row gets a random UUID in primaryKey, the
                            // old id is dropped, and newId takes the name id. For example, a room
                            // with id 5 ends with id 5 and a fresh UUID key.
                            schema.get(SalaLocaleItem.TABLE_NAME)
                                    .addField("newId", int.class)
                                    .addField("primaryKey", String.class)
                                    .transform(new RealmObjectSchema.Function() {
                                        @Override
                                        public void apply(DynamicRealmObject obj) {
                                            // transform runs before removeField in the chain, so
                                            // the old id can still be read at this point.
                                            obj.setInt("newId", obj.getInt("id"));
                                            // Every row gets a distinct UUID before addPrimaryKey
                                            // runs, and primary key values have to be unique when
                                            // the key is declared.
                                            obj.setString("primaryKey", UUID.randomUUID().toString());
                                        }
                                    })
                                    .removeField("id")
                                    .renameField("newId", "id")
                                    .addPrimaryKey("primaryKey");

                            oldVersion++;
                        }

                        if(oldVersion == 46){

                            // Adds indexes on four dish fields plus the extra-data description.
                            // This speeds up lookups by code, description and the active and
                            // visible flags.
                            schema.get(PietanzeItem.TABLE_NAME)
                                    .addIndex("descrizioneTastoPc")
                                    .addIndex("codice")
                                    .addIndex("isAttiva")
                                    .addIndex("isVisibileSuMobile");
                            schema.get("PietanzaDatoExtraItem").addIndex("descrizione");

                            oldVersion++;
                        }

                        if(oldVersion == 47){

                            // Each existing order gets its own random session GUID, so no stored
                            // order is left with a null one.
                            schema.get(ComandaItem.TABLE_NAME)
                                    .addField("guidSessione", String.class)
                                    .transform(new RealmObjectSchema.Function() {
                                        @Override
                                        public void apply(DynamicRealmObject obj) {
                                            obj.setString("guidSessione", UUID.randomUUID().toString());
                                        }
                                    });

                            oldVersion++;
                        }

                        if(oldVersion == 48){

                            // The transform sets each existing dish to false, the same value a
                            // newly added primitive boolean already holds.
                            schema.get(PietanzeItem.TABLE_NAME)
                                    .addField("isInMenu", boolean.class)
                                    .transform(new RealmObjectSchema.Function() {

                                        @Override
                                        public void apply(DynamicRealmObject obj) {
                                            obj.setBoolean("isInMenu", false);
                                        }
                                    });
                            oldVersion++;
                        }

                        if(oldVersion == 49) {
                            //segno di resettare gli aggiornamenti delle pietanze in modo da farle ricaricare correttamente da quel momento in poi
                            schema.get("DateUltimoAggiornamentoItem").transform(new RealmObjectSchema.Function() {
                                @Override
                                public void apply(DynamicRealmObject obj) {
                                    // The only change in this step is to data: every row's dish
                                    // update date is pushed back to the earliest possible Date,
                                    // and no field is added.
                                    obj.setDate("dataUltimoAggPietanze", new Date(Long.MIN_VALUE));
                                }
                            });

                            oldVersion++;
                        }

                        if(oldVersion == 50) {
                            //rendo isApplicaServizio nullable
                            schema.get("ComandaDettaglioUIItem").setNullable("isApplicaServizio", true);
                            oldVersion++;
                        }

                        if(oldVersion == 51){

                            // This is a required boolean, so it reads false on existing dishes
                            // until it is set.
                            schema.get(PietanzeItem.TABLE_NAME)
                                    .addField("isAttivaGiacenzaCivetta", boolean.class);

                            oldVersion++;
                        }

                        //Nuova giacenza
                        //Refactoring della giacenza light per supportare le varianti
                        if(oldVersion == 52) {
                            /*
                            id "IDPIETANZA_IDVARIANTE" esempio: pietanza con id 60 senza variante "60_0"
                            */
                            schema.get(GiacenzeLightItem.TABLE_NAME)
                                    .addField("id", String.class)
                                    .addField("idVariazione", Integer.class)
                                    .setNullable("idVariazione", false)
                                    .transform(new RealmObjectSchema.Function() {
                                        @Override
                                        public void apply(DynamicRealmObject obj) {
                                            // Builds the new key from the dish id and a zero
                                            // variation. For example, a row with idPietanza 14
                                            // gets id "14_0". The dish id alone was unique per
                                            // row, so this key stays unique.
                                            obj.setString("id", obj.getInt("idPietanza")+"_0");
                                            // This value matches the "_0" suffix of the key just
                                            // built. The field was made non-nullable just before,
                                            // so each row needs a value.
                                            obj.setInt("idVariazione", 0);
                                        }
                                    })
                                    .removePrimaryKey()
                                    .addPrimaryKey("id");

                            oldVersion++;
                        }

                        if(oldVersion == 53){

                            // Adds two required booleans to variations, both false on existing
                            // rows.
                            schema.get(VariazioniItem.TABLE_NAME)
                                    .addField("isUsaGiacenzaLight", boolean.class)
                                    .addField("isAttivaGiacenzaCivetta", boolean.class);

                            oldVersion++;
                        }

                        //Modifico il modo di salvare i pagamenti e le stampanti possibili per una modalita di chiusura conto
                        //per renderle dei RealmList
                        if(oldVersion == 54) {

                            // The generated proxy builds the payment-method class, and the
                            // RealmObjectSchema it returns is used directly as the list's element
                            // type.
                            RealmObjectSchema modalitaPagamentoItemObjectSchema = ModalitaPagamentoItemRealmProxy.createRealmObjectSchema(schema);
                            // The old id field and its contents are dropped, not converted, so
                            // pagamentiPermessi starts empty on every existing closing mode.
                            schema.get(ModalitaChiusuraContoItem.TABLE_NAME)
                                    .removeField("idPagamentiPermessi")
                                    .addRealmListField("pagamentiPermessi", modalitaPagamentoItemObjectSchema);

                            oldVersion++;
                        }

                        if(oldVersion == 55){

                            // The printer class has to exist before the stampanti list can point
                            // at it. Like the payment list, this list starts empty.
                            RealmObjectSchema stampantiItemObjectSchema = StampanteItemRealmProxy.createRealmObjectSchema(schema);

                            schema.get(ModalitaChiusuraContoItem.TABLE_NAME)
                                    .addRealmListField("stampanti", stampantiItemObjectSchema);

                            oldVersion++;
                        }

                        if (oldVersion == 56) {
                            // Primitive counts and flags start at 0 and false on existing tables.
                            // chairHash, a String, starts null.
                            schema.get(TavoloItem.TABLE_NAME)
                                    .addField("nrSedieTopBottom", int.class)
                                    .addField("nrSedieLeftRight", int.class)
                                    .addField("hasSedieTop", boolean.class)
                                    .addField("hasSedieLeft", boolean.class)
                                    .addField("hasSedieRight", boolean.class)
                                    .addField("hasSedieBottom", boolean.class)
                                    .addField("chairHash", String.class);
                            schema.get(StatoLocaleTavoloItem.TABLE_NAME)
                                    .addField("hasProposedChairs", boolean.class);
                            oldVersion++;
                        }

                        if (oldVersion == 57) {
                            // addedChairs is a boxed Double, so it is nullable and starts null.
                            schema.get(StatoLocaleTavoloItem.TABLE_NAME)
                                    .addField("addedChairs", Double.class);
                            oldVersion++;
                        }

                        if (oldVersion == 58) {
                            // Unlike guidSessione, existing orders get no value here, so
                            // keySession stays null on them.
                            schema.get(ComandaItem.TABLE_NAME)
                                    .addField("keySession", String.class);
                            oldVersion++;
                        }

                        if (oldVersion == 59) {
                            // The field name is kept as spelled, because code reading it must use
                            // the exact same string.
                            schema.get(StatoLocaleTavoloItem.TABLE_NAME)
                                    .addField("firtLockTimestamp", long.class)
                                    .transform(new RealmObjectSchema.Function() {

                                        @Override
                                        public void apply(DynamicRealmObject obj) {
                                            // Every existing row gets the time the migration runs,
                                            // not a time from its own history.
                                            obj.setLong("firtLockTimestamp", System.currentTimeMillis());
                                        }
                                    });
                            oldVersion++;
                        }

                        if (oldVersion == 60) {

                            // The CDP class is created whether or not the march class exists. That
                            // way it is ready for the next step.
                            RealmObjectSchema cdpObjectSchema = CdpItemRealmProxy.createRealmObjectSchema(schema);
                            RealmObjectSchema marceObjectSchema = schema.get(AvanzaomentoMarceItem.class.getSimpleName());
                            // schema.get gives null for a class that is absent, and the guard
                            // keeps that null from being dereferenced when the march class is
                            // missing.
                            if (marceObjectSchema != null) {
                                marceObjectSchema.addRealmListField("listaCdp", cdpObjectSchema);
                            }

                            oldVersion++;
                        }

                        if (oldVersion == 61) {

                            // Created here with its current fields, listaCdp included, since the
                            // class did not yet exist at version 60.
                            RealmObjectSchema avanzamentoMarciaObjectSchema = AvanzaomentoMarceItemRealmProxy.createRealmObjectSchema(schema);
                            // The march class, created just above, is now linked from the general
                            // table state as a list that starts empty on existing rows.
                            schema.get(StatoGeneraleTavoloItem.class.getSimpleName())
                                    .addRealmListField("marcia", avanzamentoMarciaObjectSchema);

                            oldVersion++;
                        }

                        if (oldVersion == 62) {

                            // The customer class is created and linked from orders as a single
                            // object, which stays null on existing orders.
                            RealmObjectSchema cliennteObjectSchema = ClienteItemRealmProxy.createRealmObjectSchema(schema);
                            schema.get(ComandaItem.class.getSimpleName())
                                    .addRealmObjectField("cliente", cliennteObjectSchema);

                            oldVersion++;
                        }

                        if (oldVersion == 63) {

                            // This is a nullable Integer that sits alongside the cliente link
                            // added in the previous step.
                            schema.get(ComandaItem.TABLE_NAME)
                                    .addField("originalClienteId", Integer.class);

                            oldVersion++;
                        }

                        if (oldVersion == 64) {
                            // Creates the fidelity card class, links it from orders and adds its
                            // nullable original id, all in one chain.
                            RealmObjectSchema fidelityObjectSchema = FidelityItemRealmProxy.createRealmObjectSchema(schema);

                            schema.get(ComandaItem.TABLE_NAME)
                                    .addRealmObjectField("fidelityCard", fidelityObjectSchema)
                                    .addField("originalFidelityId", Integer.class);

                            oldVersion++;
                        }

                        if (oldVersion == 65) {
                            // The same nullable Integer goes onto both detail classes, so each one
                            // can carry the external promo detail id.
                            schema.get(ComandaDettagliItem.TABLE_NAME)
                                    .addField("idDettaglioPromoExt", Integer.class);
                            schema.get(ComandaDettaglioPorzioneVariazioniItem.TABLE_NAME)
                                    .addField("idDettaglioPromoExt", Integer.class);
                            oldVersion++;
                        }

                        if (oldVersion == 66) {
                            // Two nullable String codes are added to users. Existing users start
                            // with neither.
                            schema.get(UtentiItem.TABLE_NAME)
                                    .addField("codiceIButton1", String.class)
                                    .addField("codiceIButton2", String.class);
                            oldVersion++;
                        }

                        if (oldVersion == 67) {
                            // A nullable String is added to dishes, and it stays null until it is
                            // written.
                            schema.get(PietanzeItem.TABLE_NAME)
                                    .addField("testoApp", String.class);
                            oldVersion++;
                        }

                        if(oldVersion == 68){

                            // The primary key moves from id to a new UUID field and the id value
                            // is kept. The old key is removed first, primaryKey is filled per row
                            // before it is declared as the key, then id is copied into id_new,
                            // dropped, and renamed back. For example, variation id 12 ends as id
                            // 12 with a random key.
                            schema.get(VariazioniItem.TABLE_NAME).removePrimaryKey()
                                    .addField("primaryKey", String.class)
                                    .transform(new RealmObjectSchema.Function() {
                                        @Override
                                        public void apply(DynamicRealmObject obj) {
                                            // Each row needs a distinct value before
                                            // addPrimaryKey, because key values have to be unique.
                                            obj.setString("primaryKey", UUID.randomUUID().toString());
                                        }
                                    })
                                    .addPrimaryKey("primaryKey")
                                    .addField("id_new", int.class)
                                    .transform(new RealmObjectSchema.Function() {
                                        @Override
                                        public void apply(DynamicRealmObject obj) {
                                            // This transform runs before removeField("id"), so the
                                            // old value can still be read here.
                                            obj.setInt("id_new", obj.getInt("id"));
                                        }
                                    })
                                    .removeField("id")
                                    .renameField("id_new", "id");

                            oldVersion++;
                        }

                        if (oldVersion == 69) {
                            // isVisibileSoftware is a Boolean and starts null. Each date field
                            // gets its own transform, run right after that field is added.
                            schema.get(MenuItem.TABLE_NAME)
                                    .addField("isVisibileSoftware", Boolean.class)
                                    .addField("dataOraIniVisSoftware", Date.class)
                                    .transform(new RealmObjectSchema.Function() {
                                        @Override
                                        public void apply(DynamicRealmObject dynamicRealmObject) {
                                            // With the earliest possible Date as the start of the
                                            // window, existing menus already count as started.
                                            dynamicRealmObject.setDate("dataOraIniVisSoftware", new Date(Long.MIN_VALUE));
                                        }
                                    })
                                    .addField("dataOraFinVisSoftware", Date.class)
                                    .transform(new RealmObjectSchema.Function() {
                                        @Override
                                        public void apply(DynamicRealmObject dynamicRealmObject) {
                                            // With the latest possible Date as the end of the
                                            // window, existing menus never reach the end of their
                                            // visibility window.
                                            dynamicRealmObject.setDate("dataOraFinVisSoftware", new Date(Long.MAX_VALUE));
                                        }
                                    });

                            oldVersion++;
                        }

                        if (oldVersion == 70) {
                            // This is the last step, and it takes the file to 71, the same as
                            // SCHEMA_VERSION. Existing table states are explicitly set to false.
                            schema.get(StatoGeneraleTavoloItem.TABLE_NAME)
                                    .addField("sottotavoliAttivi", boolean.class)
                                    .transform(new RealmObjectSchema.Function() {
                                        @Override
                                        public void apply(DynamicRealmObject dynamicRealmObject) {
                                            dynamicRealmObject.setBoolean("sottotavoliAttivi", false);
                                        }
                                    });
                            oldVersion++;
                        }

                    }
                })
                .build();

        // Only calls that ask for the default configuration get these settings. A Realm opened
        // with some other configuration does not use this migration.
        Realm.setDefaultConfiguration(config);
    }
}

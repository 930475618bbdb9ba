/*
 * Routes per-model operations for the 40 model classes of the default Realm module to the proxy
 * class of each model, by comparing a Class with each model class in turn. The static set of model
 * classes is built once and shared read-only. Every dispatcher repeats the same order of 40
 * equality tests and throws the exception from getMissingProxyClassException for any other class.
 * Schema, validation, name and JSON methods take the model class directly and call checkClass
 * first. Copy, insert and detached-copy methods derive the class from the object, stepping from a
 * RealmObjectProxy instance up to its model class. newInstance alone touches shared state: it
 * loads the BaseRealm object context before building a proxy and clears it in a finally clause.
 */
package io.realm;

import android.util.JsonReader;

import io.realm.annotations.RealmModule;
import io.realm.internal.ColumnInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.RealmProxyMediator;
import io.realm.internal.Row;
import io.realm.internal.SharedRealm;

import it.caldetec.easypos.data.db.base.RealmInt;
import it.caldetec.easypos.data.db.base.RealmString;
import it.caldetec.easypos.data.db.beans.AvanzaomentoMarceItem;
import it.caldetec.easypos.data.db.beans.CategoriePietanzeItem;
import it.caldetec.easypos.data.db.beans.CategorieVariazioniItem;
import it.caldetec.easypos.data.db.beans.ComandaDettagliItem;
import it.caldetec.easypos.data.db.beans.ComandaDettaglioPorzioneUIItem;
import it.caldetec.easypos.data.db.beans.ComandaDettaglioPorzioneVariazioneUIItem;
import it.caldetec.easypos.data.db.beans.ComandaDettaglioPorzioneVariazioniItem;
import it.caldetec.easypos.data.db.beans.ComandaDettaglioPorzioniItem;
import it.caldetec.easypos.data.db.beans.ComandaDettaglioUIItem;
import it.caldetec.easypos.data.db.beans.ComandaGruppiItem;
import it.caldetec.easypos.data.db.beans.ComandaItem;
import it.caldetec.easypos.data.db.beans.ComposizioniPietanzaItem;
import it.caldetec.easypos.data.db.beans.ConfigurazioneItem;
import it.caldetec.easypos.data.db.beans.DateUltimoAggiornamentoItem;
import it.caldetec.easypos.data.db.beans.DettagliMenuItem;
import it.caldetec.easypos.data.db.beans.FontItem;
import it.caldetec.easypos.data.db.beans.FormatiPietanzeItem;
import it.caldetec.easypos.data.db.beans.GiacenzeLightItem;
import it.caldetec.easypos.data.db.beans.GruppiCategorieItem;
import it.caldetec.easypos.data.db.beans.GruppiUtenteItem;
import it.caldetec.easypos.data.db.beans.IngredienteItem;
import it.caldetec.easypos.data.db.beans.MenuItem;
import it.caldetec.easypos.data.db.beans.MenuRegoleItem;
import it.caldetec.easypos.data.db.beans.ModalitaChiusuraContoItem;
import it.caldetec.easypos.data.db.beans.PermessoItem;
import it.caldetec.easypos.data.db.beans.PietanzaDatoExtraItem;
import it.caldetec.easypos.data.db.beans.PietanzaTipoDatoExtraItem;
import it.caldetec.easypos.data.db.beans.PietanzeItem;
import it.caldetec.easypos.data.db.beans.PrenotazioneItem;
import it.caldetec.easypos.data.db.beans.SalaLocaleItem;
import it.caldetec.easypos.data.db.beans.SaleItem;
import it.caldetec.easypos.data.db.beans.StatoGeneraleTavoloItem;
import it.caldetec.easypos.data.db.beans.StatoLocaleTavoloItem;
import it.caldetec.easypos.data.db.beans.StatoTavoloItem;
import it.caldetec.easypos.data.db.beans.TavoloItem;
import it.caldetec.easypos.data.db.beans.TavoloLocaleItem;
import it.caldetec.easypos.data.db.beans.UtentiItem;
import it.caldetec.easypos.data.db.beans.VariazioniItem;

import java.io.IOException;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Schema mediator for default RealmModule (module without any name annotations) and all its dependencies.
 */
@RealmModule
class DefaultRealmModuleMediator extends RealmProxyMediator {

    /**
     * Fixed set of the 40 model classes this mediator serves. It is filled once in the static
     * block below and handed out only through getModelClasses. Because it is wrapped as
     * unmodifiable, no caller can add or remove a class at runtime. When a model class is added or
     * dropped, this set and the 40-branch chain in every dispatcher must be edited together.
     */
    private static final Set<Class<? extends RealmModel>> MODEL_CLASSES;
    static {
        // A plain HashSet is built first so the add calls can fill it. A duplicate add would be
        // silently ignored, so the count stays at 40 only because each class appears once here.
        // HashSet iteration does not follow the add order, so nothing should rely on
        // getModelClasses returning classes in this sequence.
        Set<Class<? extends RealmModel>> modelClasses = new HashSet<Class<? extends RealmModel>>();
        // The add order here matches the branch order of every dispatcher below, with
        // CategoriePietanzeItem first and PietanzeItem fortieth. That makes it easy to check that
        // each class has a branch in each method.
        modelClasses.add(CategoriePietanzeItem.class);
        modelClasses.add(SaleItem.class);
        modelClasses.add(ComandaDettaglioPorzioneVariazioniItem.class);
        modelClasses.add(ConfigurazioneItem.class);
        modelClasses.add(ComandaGruppiItem.class);
        // RealmString and RealmInt come from the base package rather than the beans package. They
        // are registered like the other model classes and have their own branch in every chain,
        // sixth and fifteenth respectively.
        modelClasses.add(RealmString.class);
        modelClasses.add(ComandaItem.class);
        modelClasses.add(MenuRegoleItem.class);
        modelClasses.add(ModalitaChiusuraContoItem.class);
        modelClasses.add(PrenotazioneItem.class);
        modelClasses.add(ComandaDettaglioPorzioneVariazioneUIItem.class);
        modelClasses.add(DettagliMenuItem.class);
        modelClasses.add(MenuItem.class);
        modelClasses.add(ComandaDettaglioPorzioneUIItem.class);
        modelClasses.add(RealmInt.class);
        modelClasses.add(ComandaDettaglioPorzioniItem.class);
        modelClasses.add(TavoloItem.class);
        modelClasses.add(PietanzaDatoExtraItem.class);
        modelClasses.add(UtentiItem.class);
        modelClasses.add(FormatiPietanzeItem.class);
        modelClasses.add(SalaLocaleItem.class);
        modelClasses.add(StatoTavoloItem.class);
        modelClasses.add(AvanzaomentoMarceItem.class);
        modelClasses.add(FontItem.class);
        modelClasses.add(GruppiCategorieItem.class);
        modelClasses.add(TavoloLocaleItem.class);
        modelClasses.add(GiacenzeLightItem.class);
        modelClasses.add(ComandaDettaglioUIItem.class);
        modelClasses.add(VariazioniItem.class);
        modelClasses.add(PermessoItem.class);
        modelClasses.add(DateUltimoAggiornamentoItem.class);
        modelClasses.add(ComposizioniPietanzaItem.class);
        modelClasses.add(CategorieVariazioniItem.class);
        modelClasses.add(StatoLocaleTavoloItem.class);
        modelClasses.add(PietanzaTipoDatoExtraItem.class);
        modelClasses.add(GruppiUtenteItem.class);
        modelClasses.add(StatoGeneraleTavoloItem.class);
        modelClasses.add(IngredienteItem.class);
        modelClasses.add(ComandaDettagliItem.class);
        // Last of the 40 entries. A class added to this set but left out of any dispatcher chain
        // would reach that chain's else branch and throw there.
        modelClasses.add(PietanzeItem.class);
        // Collections.unmodifiableSet returns a read-only view over the HashSet. Only this local
        // variable refers to the HashSet, so the view cannot change after class initialisation. An
        // add or remove on the view throws UnsupportedOperationException.
        MODEL_CLASSES = Collections.unmodifiableSet(modelClasses);
    }

    /**
     * Asks the proxy of the given model class to build that class's object schema inside
     * realmSchema, and returns the result. The argument must be the model class itself, for
     * example SaleItem.class, because matching uses Class.equals rather than instanceof or
     * assignability. A class outside the 40, including a subclass of a model class, matches no
     * branch.
     */
    @Override
    public RealmObjectSchema createRealmObjectSchema(Class<? extends RealmModel> clazz, RealmSchema realmSchema) {
        // Runs before any comparison, so a class that checkClass rejects never reaches the chain.
        // The same call opens validateTable, getFieldNames, getTableName, newInstance and both
        // JSON methods. copyOrUpdate, the insert methods and createDetachedCopy do not call it,
        // because they derive the class from an object.
        checkClass(clazz);

        // First of 40 sequential equality tests, so a lookup costs as many comparisons as the
        // class's position. CategoriePietanzeItem matches on the first test; PietanzeItem matches
        // only on the fortieth.
        if (clazz.equals(CategoriePietanzeItem.class)) {
            return CategoriePietanzeItemRealmProxy.createRealmObjectSchema(realmSchema);
        } else if (clazz.equals(SaleItem.class)) {
            return SaleItemRealmProxy.createRealmObjectSchema(realmSchema);
        } else if (clazz.equals(ComandaDettaglioPorzioneVariazioniItem.class)) {
            // Several model names differ by a word or a letter:
            // ComandaDettaglioPorzioneVariazioniItem is third,
            // ComandaDettaglioPorzioneVariazioneUIItem eleventh, ComandaDettaglioPorzioneUIItem
            // fourteenth, ComandaDettaglioPorzioniItem sixteenth, ComandaDettaglioUIItem
            // twenty-eighth and ComandaDettagliItem thirty-ninth. Exact equality keeps them apart,
            // but only if each branch pairs the tested class with the proxy of the same name.
            return ComandaDettaglioPorzioneVariazioniItemRealmProxy.createRealmObjectSchema(realmSchema);
        } else if (clazz.equals(ConfigurazioneItem.class)) {
            return ConfigurazioneItemRealmProxy.createRealmObjectSchema(realmSchema);
        } else if (clazz.equals(ComandaGruppiItem.class)) {
            return ComandaGruppiItemRealmProxy.createRealmObjectSchema(realmSchema);
        } else if (clazz.equals(RealmString.class)) {
            return RealmStringRealmProxy.createRealmObjectSchema(realmSchema);
        } else if (clazz.equals(ComandaItem.class)) {
            return ComandaItemRealmProxy.createRealmObjectSchema(realmSchema);
        } else if (clazz.equals(MenuRegoleItem.class)) {
            return MenuRegoleItemRealmProxy.createRealmObjectSchema(realmSchema);
        } else if (clazz.equals(ModalitaChiusuraContoItem.class)) {
            return ModalitaChiusuraContoItemRealmProxy.createRealmObjectSchema(realmSchema);
        } else if (clazz.equals(PrenotazioneItem.class)) {
            return PrenotazioneItemRealmProxy.createRealmObjectSchema(realmSchema);
        } else if (clazz.equals(ComandaDettaglioPorzioneVariazioneUIItem.class)) {
            return ComandaDettaglioPorzioneVariazioneUIItemRealmProxy.createRealmObjectSchema(realmSchema);
        } else if (clazz.equals(DettagliMenuItem.class)) {
            return DettagliMenuItemRealmProxy.createRealmObjectSchema(realmSchema);
        } else if (clazz.equals(MenuItem.class)) {
            // MenuItem resolves to the model class from the beans package through the single-type
            // import at the top. It is a different class from DettagliMenuItem, which is tested
            // just before it, and from ComandaDettagliItem, which is tested near the end.
            return MenuItemRealmProxy.createRealmObjectSchema(realmSchema);
        } else if (clazz.equals(ComandaDettaglioPorzioneUIItem.class)) {
            return ComandaDettaglioPorzioneUIItemRealmProxy.createRealmObjectSchema(realmSchema);
        } else if (clazz.equals(RealmInt.class)) {
            return RealmIntRealmProxy.createRealmObjectSchema(realmSchema);
        } else if (clazz.equals(ComandaDettaglioPorzioniItem.class)) {
            return ComandaDettaglioPorzioniItemRealmProxy.createRealmObjectSchema(realmSchema);
        } else if (clazz.equals(TavoloItem.class)) {
            return TavoloItemRealmProxy.createRealmObjectSchema(realmSchema);
        } else if (clazz.equals(PietanzaDatoExtraItem.class)) {
            return PietanzaDatoExtraItemRealmProxy.createRealmObjectSchema(realmSchema);
        } else if (clazz.equals(UtentiItem.class)) {
            return UtentiItemRealmProxy.createRealmObjectSchema(realmSchema);
        } else if (clazz.equals(FormatiPietanzeItem.class)) {
            return FormatiPietanzeItemRealmProxy.createRealmObjectSchema(realmSchema);
        } else if (clazz.equals(SalaLocaleItem.class)) {
            return SalaLocaleItemRealmProxy.createRealmObjectSchema(realmSchema);
        } else if (clazz.equals(StatoTavoloItem.class)) {
            return StatoTavoloItemRealmProxy.createRealmObjectSchema(realmSchema);
        } else if (clazz.equals(AvanzaomentoMarceItem.class)) {
            return AvanzaomentoMarceItemRealmProxy.createRealmObjectSchema(realmSchema);
        } else if (clazz.equals(FontItem.class)) {
            return FontItemRealmProxy.createRealmObjectSchema(realmSchema);
        } else if (clazz.equals(GruppiCategorieItem.class)) {
            return GruppiCategorieItemRealmProxy.createRealmObjectSchema(realmSchema);
        } else if (clazz.equals(TavoloLocaleItem.class)) {
            return TavoloLocaleItemRealmProxy.createRealmObjectSchema(realmSchema);
        } else if (clazz.equals(GiacenzeLightItem.class)) {
            return GiacenzeLightItemRealmProxy.createRealmObjectSchema(realmSchema);
        } else if (clazz.equals(ComandaDettaglioUIItem.class)) {
            return ComandaDettaglioUIItemRealmProxy.createRealmObjectSchema(realmSchema);
        } else if (clazz.equals(VariazioniItem.class)) {
            return VariazioniItemRealmProxy.createRealmObjectSchema(realmSchema);
        } else if (clazz.equals(PermessoItem.class)) {
            return PermessoItemRealmProxy.createRealmObjectSchema(realmSchema);
        } else if (clazz.equals(DateUltimoAggiornamentoItem.class)) {
            return DateUltimoAggiornamentoItemRealmProxy.createRealmObjectSchema(realmSchema);
        } else if (clazz.equals(ComposizioniPietanzaItem.class)) {
            return ComposizioniPietanzaItemRealmProxy.createRealmObjectSchema(realmSchema);
        } else if (clazz.equals(CategorieVariazioniItem.class)) {
            return CategorieVariazioniItemRealmProxy.createRealmObjectSchema(realmSchema);
        } else if (clazz.equals(StatoLocaleTavoloItem.class)) {
            return StatoLocaleTavoloItemRealmProxy.createRealmObjectSchema(realmSchema);
        } else if (clazz.equals(PietanzaTipoDatoExtraItem.class)) {
            return PietanzaTipoDatoExtraItemRealmProxy.createRealmObjectSchema(realmSchema);
        } else if (clazz.equals(GruppiUtenteItem.class)) {
            return GruppiUtenteItemRealmProxy.createRealmObjectSchema(realmSchema);
        } else if (clazz.equals(StatoGeneraleTavoloItem.class)) {
            return StatoGeneraleTavoloItemRealmProxy.createRealmObjectSchema(realmSchema);
        } else if (clazz.equals(IngredienteItem.class)) {
            return IngredienteItemRealmProxy.createRealmObjectSchema(realmSchema);
        } else if (clazz.equals(ComandaDettagliItem.class)) {
            return ComandaDettagliItemRealmProxy.createRealmObjectSchema(realmSchema);
        } else if (clazz.equals(PietanzeItem.class)) {
            // Fortieth and last branch. A PietanzeItem request has already failed 39 equality
            // tests before it reaches this return.
            return PietanzeItemRealmProxy.createRealmObjectSchema(realmSchema);
        } else {
            // Reached for any class not among the 40 tested above. The exception comes from
            // getMissingProxyClassException in the base class and is thrown here, so an unknown
            // class never yields a schema.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Checks the stored table of the given model class against that class's proxy and returns the
     * ColumnInfo the proxy produces. sharedRealm and allowExtraColumns pass through untouched.
     * Whether extra columns are tolerated therefore depends only on the caller's flag and on how
     * the proxy treats it.
     */
    @Override
    public ColumnInfo validateTable(Class<? extends RealmModel> clazz, SharedRealm sharedRealm, boolean allowExtraColumns) {
        // Same guard as in createRealmObjectSchema, placed before the chain so no proxy validation
        // runs for a rejected class.
        checkClass(clazz);

        if (clazz.equals(CategoriePietanzeItem.class)) {
            return CategoriePietanzeItemRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        } else if (clazz.equals(SaleItem.class)) {
            return SaleItemRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        } else if (clazz.equals(ComandaDettaglioPorzioneVariazioniItem.class)) {
            return ComandaDettaglioPorzioneVariazioniItemRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        } else if (clazz.equals(ConfigurazioneItem.class)) {
            return ConfigurazioneItemRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        } else if (clazz.equals(ComandaGruppiItem.class)) {
            return ComandaGruppiItemRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        } else if (clazz.equals(RealmString.class)) {
            return RealmStringRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        } else if (clazz.equals(ComandaItem.class)) {
            return ComandaItemRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        } else if (clazz.equals(MenuRegoleItem.class)) {
            return MenuRegoleItemRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        } else if (clazz.equals(ModalitaChiusuraContoItem.class)) {
            return ModalitaChiusuraContoItemRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        } else if (clazz.equals(PrenotazioneItem.class)) {
            return PrenotazioneItemRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        } else if (clazz.equals(ComandaDettaglioPorzioneVariazioneUIItem.class)) {
            return ComandaDettaglioPorzioneVariazioneUIItemRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        } else if (clazz.equals(DettagliMenuItem.class)) {
            return DettagliMenuItemRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        } else if (clazz.equals(MenuItem.class)) {
            return MenuItemRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        } else if (clazz.equals(ComandaDettaglioPorzioneUIItem.class)) {
            return ComandaDettaglioPorzioneUIItemRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        } else if (clazz.equals(RealmInt.class)) {
            return RealmIntRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        } else if (clazz.equals(ComandaDettaglioPorzioniItem.class)) {
            return ComandaDettaglioPorzioniItemRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        } else if (clazz.equals(TavoloItem.class)) {
            // TavoloItem is the seventeenth test and TavoloLocaleItem the twenty-sixth. Each one
            // returns the ColumnInfo of its own proxy, so swapping the two proxy calls would
            // validate one class's table against the other's expectations.
            return TavoloItemRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        } else if (clazz.equals(PietanzaDatoExtraItem.class)) {
            return PietanzaDatoExtraItemRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        } else if (clazz.equals(UtentiItem.class)) {
            return UtentiItemRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        } else if (clazz.equals(FormatiPietanzeItem.class)) {
            return FormatiPietanzeItemRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        } else if (clazz.equals(SalaLocaleItem.class)) {
            return SalaLocaleItemRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        } else if (clazz.equals(StatoTavoloItem.class)) {
            return StatoTavoloItemRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        } else if (clazz.equals(AvanzaomentoMarceItem.class)) {
            return AvanzaomentoMarceItemRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        } else if (clazz.equals(FontItem.class)) {
            return FontItemRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        } else if (clazz.equals(GruppiCategorieItem.class)) {
            return GruppiCategorieItemRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        } else if (clazz.equals(TavoloLocaleItem.class)) {
            return TavoloLocaleItemRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        } else if (clazz.equals(GiacenzeLightItem.class)) {
            return GiacenzeLightItemRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        } else if (clazz.equals(ComandaDettaglioUIItem.class)) {
            return ComandaDettaglioUIItemRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        } else if (clazz.equals(VariazioniItem.class)) {
            return VariazioniItemRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        } else if (clazz.equals(PermessoItem.class)) {
            return PermessoItemRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        } else if (clazz.equals(DateUltimoAggiornamentoItem.class)) {
            return DateUltimoAggiornamentoItemRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        } else if (clazz.equals(ComposizioniPietanzaItem.class)) {
            return ComposizioniPietanzaItemRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        } else if (clazz.equals(CategorieVariazioniItem.class)) {
            return CategorieVariazioniItemRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        } else if (clazz.equals(StatoLocaleTavoloItem.class)) {
            return StatoLocaleTavoloItemRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        } else if (clazz.equals(PietanzaTipoDatoExtraItem.class)) {
            return PietanzaTipoDatoExtraItemRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        } else if (clazz.equals(GruppiUtenteItem.class)) {
            return GruppiUtenteItemRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        } else if (clazz.equals(StatoGeneraleTavoloItem.class)) {
            return StatoGeneraleTavoloItemRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        } else if (clazz.equals(IngredienteItem.class)) {
            return IngredienteItemRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        } else if (clazz.equals(ComandaDettagliItem.class)) {
            return ComandaDettagliItemRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        } else if (clazz.equals(PietanzeItem.class)) {
            return PietanzeItemRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        } else {
            // A class outside the 40 ends here, and no ColumnInfo is produced for it.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Returns the list of field names that the proxy of the given model class reports. Each branch
     * calls a no-argument static method, so the result depends only on the class and never on a
     * realm or an object.
     */
    @Override
    public List<String> getFieldNames(Class<? extends RealmModel> clazz) {
        // Guard before the lookup, as in the other class-keyed methods.
        checkClass(clazz);

        if (clazz.equals(CategoriePietanzeItem.class)) {
            return CategoriePietanzeItemRealmProxy.getFieldNames();
        } else if (clazz.equals(SaleItem.class)) {
            return SaleItemRealmProxy.getFieldNames();
        } else if (clazz.equals(ComandaDettaglioPorzioneVariazioniItem.class)) {
            return ComandaDettaglioPorzioneVariazioniItemRealmProxy.getFieldNames();
        } else if (clazz.equals(ConfigurazioneItem.class)) {
            return ConfigurazioneItemRealmProxy.getFieldNames();
        } else if (clazz.equals(ComandaGruppiItem.class)) {
            return ComandaGruppiItemRealmProxy.getFieldNames();
        } else if (clazz.equals(RealmString.class)) {
            return RealmStringRealmProxy.getFieldNames();
        } else if (clazz.equals(ComandaItem.class)) {
            return ComandaItemRealmProxy.getFieldNames();
        } else if (clazz.equals(MenuRegoleItem.class)) {
            return MenuRegoleItemRealmProxy.getFieldNames();
        } else if (clazz.equals(ModalitaChiusuraContoItem.class)) {
            return ModalitaChiusuraContoItemRealmProxy.getFieldNames();
        } else if (clazz.equals(PrenotazioneItem.class)) {
            return PrenotazioneItemRealmProxy.getFieldNames();
        } else if (clazz.equals(ComandaDettaglioPorzioneVariazioneUIItem.class)) {
            return ComandaDettaglioPorzioneVariazioneUIItemRealmProxy.getFieldNames();
        } else if (clazz.equals(DettagliMenuItem.class)) {
            return DettagliMenuItemRealmProxy.getFieldNames();
        } else if (clazz.equals(MenuItem.class)) {
            return MenuItemRealmProxy.getFieldNames();
        } else if (clazz.equals(ComandaDettaglioPorzioneUIItem.class)) {
            return ComandaDettaglioPorzioneUIItemRealmProxy.getFieldNames();
        } else if (clazz.equals(RealmInt.class)) {
            return RealmIntRealmProxy.getFieldNames();
        } else if (clazz.equals(ComandaDettaglioPorzioniItem.class)) {
            return ComandaDettaglioPorzioniItemRealmProxy.getFieldNames();
        } else if (clazz.equals(TavoloItem.class)) {
            return TavoloItemRealmProxy.getFieldNames();
        } else if (clazz.equals(PietanzaDatoExtraItem.class)) {
            // PietanzaDatoExtraItem is the eighteenth test and PietanzaTipoDatoExtraItem the
            // thirty-fifth. Their similar names hide two separate proxies with separate field
            // lists.
            return PietanzaDatoExtraItemRealmProxy.getFieldNames();
        } else if (clazz.equals(UtentiItem.class)) {
            return UtentiItemRealmProxy.getFieldNames();
        } else if (clazz.equals(FormatiPietanzeItem.class)) {
            return FormatiPietanzeItemRealmProxy.getFieldNames();
        } else if (clazz.equals(SalaLocaleItem.class)) {
            return SalaLocaleItemRealmProxy.getFieldNames();
        } else if (clazz.equals(StatoTavoloItem.class)) {
            return StatoTavoloItemRealmProxy.getFieldNames();
        } else if (clazz.equals(AvanzaomentoMarceItem.class)) {
            return AvanzaomentoMarceItemRealmProxy.getFieldNames();
        } else if (clazz.equals(FontItem.class)) {
            return FontItemRealmProxy.getFieldNames();
        } else if (clazz.equals(GruppiCategorieItem.class)) {
            return GruppiCategorieItemRealmProxy.getFieldNames();
        } else if (clazz.equals(TavoloLocaleItem.class)) {
            return TavoloLocaleItemRealmProxy.getFieldNames();
        } else if (clazz.equals(GiacenzeLightItem.class)) {
            return GiacenzeLightItemRealmProxy.getFieldNames();
        } else if (clazz.equals(ComandaDettaglioUIItem.class)) {
            return ComandaDettaglioUIItemRealmProxy.getFieldNames();
        } else if (clazz.equals(VariazioniItem.class)) {
            return VariazioniItemRealmProxy.getFieldNames();
        } else if (clazz.equals(PermessoItem.class)) {
            return PermessoItemRealmProxy.getFieldNames();
        } else if (clazz.equals(DateUltimoAggiornamentoItem.class)) {
            return DateUltimoAggiornamentoItemRealmProxy.getFieldNames();
        } else if (clazz.equals(ComposizioniPietanzaItem.class)) {
            return ComposizioniPietanzaItemRealmProxy.getFieldNames();
        } else if (clazz.equals(CategorieVariazioniItem.class)) {
            return CategorieVariazioniItemRealmProxy.getFieldNames();
        } else if (clazz.equals(StatoLocaleTavoloItem.class)) {
            return StatoLocaleTavoloItemRealmProxy.getFieldNames();
        } else if (clazz.equals(PietanzaTipoDatoExtraItem.class)) {
            return PietanzaTipoDatoExtraItemRealmProxy.getFieldNames();
        } else if (clazz.equals(GruppiUtenteItem.class)) {
            return GruppiUtenteItemRealmProxy.getFieldNames();
        } else if (clazz.equals(StatoGeneraleTavoloItem.class)) {
            return StatoGeneraleTavoloItemRealmProxy.getFieldNames();
        } else if (clazz.equals(IngredienteItem.class)) {
            return IngredienteItemRealmProxy.getFieldNames();
        } else if (clazz.equals(ComandaDettagliItem.class)) {
            return ComandaDettagliItemRealmProxy.getFieldNames();
        } else if (clazz.equals(PietanzeItem.class)) {
            return PietanzeItemRealmProxy.getFieldNames();
        } else {
            // A class outside the 40 gets no field list; the chain throws instead.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Returns the table name that the proxy of the given model class reports, again from a static
     * call that needs no realm. Nothing in this method derives the name from the class name; each
     * model class maps to whatever its own proxy returns.
     */
    @Override
    public String getTableName(Class<? extends RealmModel> clazz) {
        // Guard before the lookup, matching the other methods that receive a class rather than an
        // object.
        checkClass(clazz);

        if (clazz.equals(CategoriePietanzeItem.class)) {
            return CategoriePietanzeItemRealmProxy.getTableName();
        } else if (clazz.equals(SaleItem.class)) {
            return SaleItemRealmProxy.getTableName();
        } else if (clazz.equals(ComandaDettaglioPorzioneVariazioniItem.class)) {
            return ComandaDettaglioPorzioneVariazioniItemRealmProxy.getTableName();
        } else if (clazz.equals(ConfigurazioneItem.class)) {
            return ConfigurazioneItemRealmProxy.getTableName();
        } else if (clazz.equals(ComandaGruppiItem.class)) {
            return ComandaGruppiItemRealmProxy.getTableName();
        } else if (clazz.equals(RealmString.class)) {
            return RealmStringRealmProxy.getTableName();
        } else if (clazz.equals(ComandaItem.class)) {
            return ComandaItemRealmProxy.getTableName();
        } else if (clazz.equals(MenuRegoleItem.class)) {
            return MenuRegoleItemRealmProxy.getTableName();
        } else if (clazz.equals(ModalitaChiusuraContoItem.class)) {
            return ModalitaChiusuraContoItemRealmProxy.getTableName();
        } else if (clazz.equals(PrenotazioneItem.class)) {
            return PrenotazioneItemRealmProxy.getTableName();
        } else if (clazz.equals(ComandaDettaglioPorzioneVariazioneUIItem.class)) {
            return ComandaDettaglioPorzioneVariazioneUIItemRealmProxy.getTableName();
        } else if (clazz.equals(DettagliMenuItem.class)) {
            return DettagliMenuItemRealmProxy.getTableName();
        } else if (clazz.equals(MenuItem.class)) {
            return MenuItemRealmProxy.getTableName();
        } else if (clazz.equals(ComandaDettaglioPorzioneUIItem.class)) {
            return ComandaDettaglioPorzioneUIItemRealmProxy.getTableName();
        } else if (clazz.equals(RealmInt.class)) {
            return RealmIntRealmProxy.getTableName();
        } else if (clazz.equals(ComandaDettaglioPorzioniItem.class)) {
            return ComandaDettaglioPorzioniItemRealmProxy.getTableName();
        } else if (clazz.equals(TavoloItem.class)) {
            return TavoloItemRealmProxy.getTableName();
        } else if (clazz.equals(PietanzaDatoExtraItem.class)) {
            return PietanzaDatoExtraItemRealmProxy.getTableName();
        } else if (clazz.equals(UtentiItem.class)) {
            return UtentiItemRealmProxy.getTableName();
        } else if (clazz.equals(FormatiPietanzeItem.class)) {
            return FormatiPietanzeItemRealmProxy.getTableName();
        } else if (clazz.equals(SalaLocaleItem.class)) {
            return SalaLocaleItemRealmProxy.getTableName();
        } else if (clazz.equals(StatoTavoloItem.class)) {
            // StatoTavoloItem is the twenty-second test, StatoLocaleTavoloItem the thirty-fourth
            // and StatoGeneraleTavoloItem the thirty-seventh. The three are distinct classes with
            // distinct proxies and table names.
            return StatoTavoloItemRealmProxy.getTableName();
        } else if (clazz.equals(AvanzaomentoMarceItem.class)) {
            return AvanzaomentoMarceItemRealmProxy.getTableName();
        } else if (clazz.equals(FontItem.class)) {
            return FontItemRealmProxy.getTableName();
        } else if (clazz.equals(GruppiCategorieItem.class)) {
            return GruppiCategorieItemRealmProxy.getTableName();
        } else if (clazz.equals(TavoloLocaleItem.class)) {
            return TavoloLocaleItemRealmProxy.getTableName();
        } else if (clazz.equals(GiacenzeLightItem.class)) {
            return GiacenzeLightItemRealmProxy.getTableName();
        } else if (clazz.equals(ComandaDettaglioUIItem.class)) {
            return ComandaDettaglioUIItemRealmProxy.getTableName();
        } else if (clazz.equals(VariazioniItem.class)) {
            return VariazioniItemRealmProxy.getTableName();
        } else if (clazz.equals(PermessoItem.class)) {
            return PermessoItemRealmProxy.getTableName();
        } else if (clazz.equals(DateUltimoAggiornamentoItem.class)) {
            return DateUltimoAggiornamentoItemRealmProxy.getTableName();
        } else if (clazz.equals(ComposizioniPietanzaItem.class)) {
            return ComposizioniPietanzaItemRealmProxy.getTableName();
        } else if (clazz.equals(CategorieVariazioniItem.class)) {
            return CategorieVariazioniItemRealmProxy.getTableName();
        } else if (clazz.equals(StatoLocaleTavoloItem.class)) {
            return StatoLocaleTavoloItemRealmProxy.getTableName();
        } else if (clazz.equals(PietanzaTipoDatoExtraItem.class)) {
            return PietanzaTipoDatoExtraItemRealmProxy.getTableName();
        } else if (clazz.equals(GruppiUtenteItem.class)) {
            return GruppiUtenteItemRealmProxy.getTableName();
        } else if (clazz.equals(StatoGeneraleTavoloItem.class)) {
            return StatoGeneraleTavoloItemRealmProxy.getTableName();
        } else if (clazz.equals(IngredienteItem.class)) {
            return IngredienteItemRealmProxy.getTableName();
        } else if (clazz.equals(ComandaDettagliItem.class)) {
            return ComandaDettagliItemRealmProxy.getTableName();
        } else if (clazz.equals(PietanzeItem.class)) {
            return PietanzeItemRealmProxy.getTableName();
        } else {
            // An unregistered class has no table name here and produces the missing-proxy
            // exception.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Creates a new proxy of the given model class bound to baseRealm, row and columnInfo. The
     * proxy constructors take no arguments, so this binding data cannot be passed to them
     * directly. Instead it is stored in the shared object context just before the constructor runs
     * and cleared right after. baseRealm is cast to BaseRealm, so the caller must pass one.
     */
    @Override
    public <E extends RealmModel> E newInstance(Class<E> clazz,
                                                Object baseRealm,
                                                Row row,
                                                ColumnInfo columnInfo,
                                                boolean acceptDefaultValue,
                                                List<String> excludeFields) {
        // BaseRealm.objectContext.get() yields the context object that carries construction data
        // to the proxy. It is fetched before the try so the finally clause can refer to it.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        try {
            // Loads the realm, row, column info, default-value flag and excluded field names into
            // the context before checkClass runs and before any proxy is constructed. A baseRealm
            // that is not a BaseRealm throws ClassCastException at this cast. The finally clause
            // still runs in that case.
            objectContext.set((BaseRealm) baseRealm, row, columnInfo, acceptDefaultValue, excludeFields);
            // Checked inside the try and after the context is loaded. A rejected class therefore
            // still has the context cleared by the finally clause, so this call's row and realm
            // are not left behind.
            checkClass(clazz);

            // Once a branch matches, exactly one proxy is constructed while the loaded context is
            // in place. For example, a CategoriePietanzeItem request yields a new
            // CategoriePietanzeItemRealmProxy.
            if (clazz.equals(CategoriePietanzeItem.class)) {
                // Class.cast checks at runtime that the new proxy is an instance of the requested
                // model class. It then returns it as the caller's type E without an unchecked
                // cast.
                return clazz.cast(new CategoriePietanzeItemRealmProxy());
            } else if (clazz.equals(SaleItem.class)) {
                return clazz.cast(new SaleItemRealmProxy());
            } else if (clazz.equals(ComandaDettaglioPorzioneVariazioniItem.class)) {
                return clazz.cast(new ComandaDettaglioPorzioneVariazioniItemRealmProxy());
            } else if (clazz.equals(ConfigurazioneItem.class)) {
                return clazz.cast(new ConfigurazioneItemRealmProxy());
            } else if (clazz.equals(ComandaGruppiItem.class)) {
                return clazz.cast(new ComandaGruppiItemRealmProxy());
            } else if (clazz.equals(RealmString.class)) {
                return clazz.cast(new RealmStringRealmProxy());
            } else if (clazz.equals(ComandaItem.class)) {
                return clazz.cast(new ComandaItemRealmProxy());
            } else if (clazz.equals(MenuRegoleItem.class)) {
                return clazz.cast(new MenuRegoleItemRealmProxy());
            } else if (clazz.equals(ModalitaChiusuraContoItem.class)) {
                return clazz.cast(new ModalitaChiusuraContoItemRealmProxy());
            } else if (clazz.equals(PrenotazioneItem.class)) {
                return clazz.cast(new PrenotazioneItemRealmProxy());
            } else if (clazz.equals(ComandaDettaglioPorzioneVariazioneUIItem.class)) {
                return clazz.cast(new ComandaDettaglioPorzioneVariazioneUIItemRealmProxy());
            } else if (clazz.equals(DettagliMenuItem.class)) {
                return clazz.cast(new DettagliMenuItemRealmProxy());
            } else if (clazz.equals(MenuItem.class)) {
                return clazz.cast(new MenuItemRealmProxy());
            } else if (clazz.equals(ComandaDettaglioPorzioneUIItem.class)) {
                return clazz.cast(new ComandaDettaglioPorzioneUIItemRealmProxy());
            } else if (clazz.equals(RealmInt.class)) {
                return clazz.cast(new RealmIntRealmProxy());
            } else if (clazz.equals(ComandaDettaglioPorzioniItem.class)) {
                return clazz.cast(new ComandaDettaglioPorzioniItemRealmProxy());
            } else if (clazz.equals(TavoloItem.class)) {
                return clazz.cast(new TavoloItemRealmProxy());
            } else if (clazz.equals(PietanzaDatoExtraItem.class)) {
                return clazz.cast(new PietanzaDatoExtraItemRealmProxy());
            } else if (clazz.equals(UtentiItem.class)) {
                return clazz.cast(new UtentiItemRealmProxy());
            } else if (clazz.equals(FormatiPietanzeItem.class)) {
                return clazz.cast(new FormatiPietanzeItemRealmProxy());
            } else if (clazz.equals(SalaLocaleItem.class)) {
                return clazz.cast(new SalaLocaleItemRealmProxy());
            } else if (clazz.equals(StatoTavoloItem.class)) {
                return clazz.cast(new StatoTavoloItemRealmProxy());
            } else if (clazz.equals(AvanzaomentoMarceItem.class)) {
                return clazz.cast(new AvanzaomentoMarceItemRealmProxy());
            } else if (clazz.equals(FontItem.class)) {
                return clazz.cast(new FontItemRealmProxy());
            } else if (clazz.equals(GruppiCategorieItem.class)) {
                return clazz.cast(new GruppiCategorieItemRealmProxy());
            } else if (clazz.equals(TavoloLocaleItem.class)) {
                return clazz.cast(new TavoloLocaleItemRealmProxy());
            } else if (clazz.equals(GiacenzeLightItem.class)) {
                return clazz.cast(new GiacenzeLightItemRealmProxy());
            } else if (clazz.equals(ComandaDettaglioUIItem.class)) {
                return clazz.cast(new ComandaDettaglioUIItemRealmProxy());
            } else if (clazz.equals(VariazioniItem.class)) {
                return clazz.cast(new VariazioniItemRealmProxy());
            } else if (clazz.equals(PermessoItem.class)) {
                return clazz.cast(new PermessoItemRealmProxy());
            } else if (clazz.equals(DateUltimoAggiornamentoItem.class)) {
                return clazz.cast(new DateUltimoAggiornamentoItemRealmProxy());
            } else if (clazz.equals(ComposizioniPietanzaItem.class)) {
                return clazz.cast(new ComposizioniPietanzaItemRealmProxy());
            } else if (clazz.equals(CategorieVariazioniItem.class)) {
                return clazz.cast(new CategorieVariazioniItemRealmProxy());
            } else if (clazz.equals(StatoLocaleTavoloItem.class)) {
                return clazz.cast(new StatoLocaleTavoloItemRealmProxy());
            } else if (clazz.equals(PietanzaTipoDatoExtraItem.class)) {
                return clazz.cast(new PietanzaTipoDatoExtraItemRealmProxy());
            } else if (clazz.equals(GruppiUtenteItem.class)) {
                return clazz.cast(new GruppiUtenteItemRealmProxy());
            } else if (clazz.equals(StatoGeneraleTavoloItem.class)) {
                return clazz.cast(new StatoGeneraleTavoloItemRealmProxy());
            } else if (clazz.equals(IngredienteItem.class)) {
                return clazz.cast(new IngredienteItemRealmProxy());
            } else if (clazz.equals(ComandaDettagliItem.class)) {
                return clazz.cast(new ComandaDettagliItemRealmProxy());
            } else if (clazz.equals(PietanzeItem.class)) {
                return clazz.cast(new PietanzeItemRealmProxy());
            } else {
                // Thrown while still inside the try, so the finally clause clears the context even
                // though no proxy was created.
                throw getMissingProxyClassException(clazz);
            }
        } finally {
            // Clearing in finally stops this call's row, realm and column info from reaching a
            // later proxy construction that does not call set first. It runs on every exit,
            // whether by normal return or by exception.
            objectContext.clear();
        }
    }

    /**
     * Returns the unmodifiable set built in the static block. The same instance comes back on
     * every call, so callers may keep it but cannot change it.
     */
    @Override
    public Set<Class<? extends RealmModel>> getModelClasses() {
        return MODEL_CLASSES;
    }

    /**
     * Delegates to the proxy of obj's model class to copy obj into realm, passing the update flag
     * to choose between a plain copy and an update. The cache is passed through unchanged, so
     * every proxy reached during one call receives the same map. No checkClass call is made,
     * because the class comes from the object itself.
     */
    @Override
    public <E extends RealmModel> E copyOrUpdate(Realm realm, E obj, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        // This cast is correct because obj is either
        // generated by RealmProxy or the original type extending directly from RealmObject
        @SuppressWarnings("unchecked") Class<E> clazz = (Class<E>) ((obj instanceof RealmObjectProxy) ? obj.getClass().getSuperclass() : obj.getClass());

        // A SaleItemRealmProxy instance implements RealmObjectProxy, so its superclass,
        // SaleItem.class, is used for routing. A plain new SaleItem is not a proxy and resolves to
        // SaleItem.class directly. Both therefore take the same branch. A null obj fails the
        // instanceof test and then throws NullPointerException at obj.getClass, before any branch
        // is tested.
        if (clazz.equals(CategoriePietanzeItem.class)) {
            // The cast of obj to CategoriePietanzeItem cannot fail, because clazz equals that
            // class and obj is an instance of it or of its proxy subclass. The proxy's result is
            // narrowed to E with Class.cast, which lets null through unchanged.
            E object = clazz.cast(CategoriePietanzeItemRealmProxy.copyOrUpdate(realm, (CategoriePietanzeItem) obj, update, cache));
            return object;
        } else if (clazz.equals(SaleItem.class)) {
            E object = clazz.cast(SaleItemRealmProxy.copyOrUpdate(realm, (SaleItem) obj, update, cache));
            return object;
        } else if (clazz.equals(ComandaDettaglioPorzioneVariazioniItem.class)) {
            E object = clazz.cast(ComandaDettaglioPorzioneVariazioniItemRealmProxy.copyOrUpdate(realm, (ComandaDettaglioPorzioneVariazioniItem) obj, update, cache));
            return object;
        } else if (clazz.equals(ConfigurazioneItem.class)) {
            E object = clazz.cast(ConfigurazioneItemRealmProxy.copyOrUpdate(realm, (ConfigurazioneItem) obj, update, cache));
            return object;
        } else if (clazz.equals(ComandaGruppiItem.class)) {
            E object = clazz.cast(ComandaGruppiItemRealmProxy.copyOrUpdate(realm, (ComandaGruppiItem) obj, update, cache));
            return object;
        } else if (clazz.equals(RealmString.class)) {
            E object = clazz.cast(RealmStringRealmProxy.copyOrUpdate(realm, (RealmString) obj, update, cache));
            return object;
        } else if (clazz.equals(ComandaItem.class)) {
            // ComandaItem is the seventh test here as in every chain. The cast and the proxy call
            // must name the same class as the test, or the first cast would throw
            // ClassCastException.
            E object = clazz.cast(ComandaItemRealmProxy.copyOrUpdate(realm, (ComandaItem) obj, update, cache));
            return object;
        } else if (clazz.equals(MenuRegoleItem.class)) {
            E object = clazz.cast(MenuRegoleItemRealmProxy.copyOrUpdate(realm, (MenuRegoleItem) obj, update, cache));
            return object;
        } else if (clazz.equals(ModalitaChiusuraContoItem.class)) {
            E object = clazz.cast(ModalitaChiusuraContoItemRealmProxy.copyOrUpdate(realm, (ModalitaChiusuraContoItem) obj, update, cache));
            return object;
        } else if (clazz.equals(PrenotazioneItem.class)) {
            E object = clazz.cast(PrenotazioneItemRealmProxy.copyOrUpdate(realm, (PrenotazioneItem) obj, update, cache));
            return object;
        } else if (clazz.equals(ComandaDettaglioPorzioneVariazioneUIItem.class)) {
            E object = clazz.cast(ComandaDettaglioPorzioneVariazioneUIItemRealmProxy.copyOrUpdate(realm, (ComandaDettaglioPorzioneVariazioneUIItem) obj, update, cache));
            return object;
        } else if (clazz.equals(DettagliMenuItem.class)) {
            E object = clazz.cast(DettagliMenuItemRealmProxy.copyOrUpdate(realm, (DettagliMenuItem) obj, update, cache));
            return object;
        } else if (clazz.equals(MenuItem.class)) {
            E object = clazz.cast(MenuItemRealmProxy.copyOrUpdate(realm, (MenuItem) obj, update, cache));
            return object;
        } else if (clazz.equals(ComandaDettaglioPorzioneUIItem.class)) {
            E object = clazz.cast(ComandaDettaglioPorzioneUIItemRealmProxy.copyOrUpdate(realm, (ComandaDettaglioPorzioneUIItem) obj, update, cache));
            return object;
        } else if (clazz.equals(RealmInt.class)) {
            E object = clazz.cast(RealmIntRealmProxy.copyOrUpdate(realm, (RealmInt) obj, update, cache));
            return object;
        } else if (clazz.equals(ComandaDettaglioPorzioniItem.class)) {
            E object = clazz.cast(ComandaDettaglioPorzioniItemRealmProxy.copyOrUpdate(realm, (ComandaDettaglioPorzioniItem) obj, update, cache));
            return object;
        } else if (clazz.equals(TavoloItem.class)) {
            E object = clazz.cast(TavoloItemRealmProxy.copyOrUpdate(realm, (TavoloItem) obj, update, cache));
            return object;
        } else if (clazz.equals(PietanzaDatoExtraItem.class)) {
            E object = clazz.cast(PietanzaDatoExtraItemRealmProxy.copyOrUpdate(realm, (PietanzaDatoExtraItem) obj, update, cache));
            return object;
        } else if (clazz.equals(UtentiItem.class)) {
            E object = clazz.cast(UtentiItemRealmProxy.copyOrUpdate(realm, (UtentiItem) obj, update, cache));
            return object;
        } else if (clazz.equals(FormatiPietanzeItem.class)) {
            E object = clazz.cast(FormatiPietanzeItemRealmProxy.copyOrUpdate(realm, (FormatiPietanzeItem) obj, update, cache));
            return object;
        } else if (clazz.equals(SalaLocaleItem.class)) {
            E object = clazz.cast(SalaLocaleItemRealmProxy.copyOrUpdate(realm, (SalaLocaleItem) obj, update, cache));
            return object;
        } else if (clazz.equals(StatoTavoloItem.class)) {
            E object = clazz.cast(StatoTavoloItemRealmProxy.copyOrUpdate(realm, (StatoTavoloItem) obj, update, cache));
            return object;
        } else if (clazz.equals(AvanzaomentoMarceItem.class)) {
            E object = clazz.cast(AvanzaomentoMarceItemRealmProxy.copyOrUpdate(realm, (AvanzaomentoMarceItem) obj, update, cache));
            return object;
        } else if (clazz.equals(FontItem.class)) {
            E object = clazz.cast(FontItemRealmProxy.copyOrUpdate(realm, (FontItem) obj, update, cache));
            return object;
        } else if (clazz.equals(GruppiCategorieItem.class)) {
            E object = clazz.cast(GruppiCategorieItemRealmProxy.copyOrUpdate(realm, (GruppiCategorieItem) obj, update, cache));
            return object;
        } else if (clazz.equals(TavoloLocaleItem.class)) {
            E object = clazz.cast(TavoloLocaleItemRealmProxy.copyOrUpdate(realm, (TavoloLocaleItem) obj, update, cache));
            return object;
        } else if (clazz.equals(GiacenzeLightItem.class)) {
            E object = clazz.cast(GiacenzeLightItemRealmProxy.copyOrUpdate(realm, (GiacenzeLightItem) obj, update, cache));
            return object;
        } else if (clazz.equals(ComandaDettaglioUIItem.class)) {
            E object = clazz.cast(ComandaDettaglioUIItemRealmProxy.copyOrUpdate(realm, (ComandaDettaglioUIItem) obj, update, cache));
            return object;
        } else if (clazz.equals(VariazioniItem.class)) {
            E object = clazz.cast(VariazioniItemRealmProxy.copyOrUpdate(realm, (VariazioniItem) obj, update, cache));
            return object;
        } else if (clazz.equals(PermessoItem.class)) {
            E object = clazz.cast(PermessoItemRealmProxy.copyOrUpdate(realm, (PermessoItem) obj, update, cache));
            return object;
        } else if (clazz.equals(DateUltimoAggiornamentoItem.class)) {
            E object = clazz.cast(DateUltimoAggiornamentoItemRealmProxy.copyOrUpdate(realm, (DateUltimoAggiornamentoItem) obj, update, cache));
            return object;
        } else if (clazz.equals(ComposizioniPietanzaItem.class)) {
            E object = clazz.cast(ComposizioniPietanzaItemRealmProxy.copyOrUpdate(realm, (ComposizioniPietanzaItem) obj, update, cache));
            return object;
        } else if (clazz.equals(CategorieVariazioniItem.class)) {
            E object = clazz.cast(CategorieVariazioniItemRealmProxy.copyOrUpdate(realm, (CategorieVariazioniItem) obj, update, cache));
            return object;
        } else if (clazz.equals(StatoLocaleTavoloItem.class)) {
            E object = clazz.cast(StatoLocaleTavoloItemRealmProxy.copyOrUpdate(realm, (StatoLocaleTavoloItem) obj, update, cache));
            return object;
        } else if (clazz.equals(PietanzaTipoDatoExtraItem.class)) {
            E object = clazz.cast(PietanzaTipoDatoExtraItemRealmProxy.copyOrUpdate(realm, (PietanzaTipoDatoExtraItem) obj, update, cache));
            return object;
        } else if (clazz.equals(GruppiUtenteItem.class)) {
            E object = clazz.cast(GruppiUtenteItemRealmProxy.copyOrUpdate(realm, (GruppiUtenteItem) obj, update, cache));
            return object;
        } else if (clazz.equals(StatoGeneraleTavoloItem.class)) {
            E object = clazz.cast(StatoGeneraleTavoloItemRealmProxy.copyOrUpdate(realm, (StatoGeneraleTavoloItem) obj, update, cache));
            return object;
        } else if (clazz.equals(IngredienteItem.class)) {
            E object = clazz.cast(IngredienteItemRealmProxy.copyOrUpdate(realm, (IngredienteItem) obj, update, cache));
            return object;
        } else if (clazz.equals(ComandaDettagliItem.class)) {
            E object = clazz.cast(ComandaDettagliItemRealmProxy.copyOrUpdate(realm, (ComandaDettagliItem) obj, update, cache));
            return object;
        } else if (clazz.equals(PietanzeItem.class)) {
            E object = clazz.cast(PietanzeItemRealmProxy.copyOrUpdate(realm, (PietanzeItem) obj, update, cache));
            return object;
        } else {
            // An object whose resolved class is not one of the 40 throws here. This method has
            // called no proxy at that point, so it has written nothing.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Writes one object through the proxy of its model class using the caller's cache, and returns
     * nothing. This cache maps RealmModel to Long, unlike the RealmObjectProxy-valued cache of
     * copyOrUpdate, so the two kinds of cache cannot be mixed. The Collection overload below
     * creates one cache and shares it across a whole collection.
     */
    @Override
    public void insert(Realm realm, RealmModel object, Map<RealmModel, Long> cache) {
        // This cast is correct because obj is either
        // generated by RealmProxy or the original type extending directly from RealmObject
        @SuppressWarnings("unchecked") Class<RealmModel> clazz = (Class<RealmModel>)((object instanceof RealmObjectProxy) ? object.getClass().getSuperclass() : object.getClass());

        // Uses the same resolution as copyOrUpdate: the superclass for a RealmObjectProxy
        // instance, otherwise the object's own class. Managed and unmanaged instances of one model
        // therefore reach the same branch. A null object throws NullPointerException at getClass.
        if (clazz.equals(CategoriePietanzeItem.class)) {
            CategoriePietanzeItemRealmProxy.insert(realm, (CategoriePietanzeItem) object, cache);
        } else if (clazz.equals(SaleItem.class)) {
            SaleItemRealmProxy.insert(realm, (SaleItem) object, cache);
        } else if (clazz.equals(ComandaDettaglioPorzioneVariazioniItem.class)) {
            ComandaDettaglioPorzioneVariazioniItemRealmProxy.insert(realm, (ComandaDettaglioPorzioneVariazioniItem) object, cache);
        } else if (clazz.equals(ConfigurazioneItem.class)) {
            ConfigurazioneItemRealmProxy.insert(realm, (ConfigurazioneItem) object, cache);
        } else if (clazz.equals(ComandaGruppiItem.class)) {
            ComandaGruppiItemRealmProxy.insert(realm, (ComandaGruppiItem) object, cache);
        } else if (clazz.equals(RealmString.class)) {
            RealmStringRealmProxy.insert(realm, (RealmString) object, cache);
        } else if (clazz.equals(ComandaItem.class)) {
            ComandaItemRealmProxy.insert(realm, (ComandaItem) object, cache);
        } else if (clazz.equals(MenuRegoleItem.class)) {
            MenuRegoleItemRealmProxy.insert(realm, (MenuRegoleItem) object, cache);
        } else if (clazz.equals(ModalitaChiusuraContoItem.class)) {
            ModalitaChiusuraContoItemRealmProxy.insert(realm, (ModalitaChiusuraContoItem) object, cache);
        } else if (clazz.equals(PrenotazioneItem.class)) {
            PrenotazioneItemRealmProxy.insert(realm, (PrenotazioneItem) object, cache);
        } else if (clazz.equals(ComandaDettaglioPorzioneVariazioneUIItem.class)) {
            ComandaDettaglioPorzioneVariazioneUIItemRealmProxy.insert(realm, (ComandaDettaglioPorzioneVariazioneUIItem) object, cache);
        } else if (clazz.equals(DettagliMenuItem.class)) {
            DettagliMenuItemRealmProxy.insert(realm, (DettagliMenuItem) object, cache);
        } else if (clazz.equals(MenuItem.class)) {
            MenuItemRealmProxy.insert(realm, (MenuItem) object, cache);
        } else if (clazz.equals(ComandaDettaglioPorzioneUIItem.class)) {
            ComandaDettaglioPorzioneUIItemRealmProxy.insert(realm, (ComandaDettaglioPorzioneUIItem) object, cache);
        } else if (clazz.equals(RealmInt.class)) {
            RealmIntRealmProxy.insert(realm, (RealmInt) object, cache);
        } else if (clazz.equals(ComandaDettaglioPorzioniItem.class)) {
            ComandaDettaglioPorzioniItemRealmProxy.insert(realm, (ComandaDettaglioPorzioniItem) object, cache);
        } else if (clazz.equals(TavoloItem.class)) {
            TavoloItemRealmProxy.insert(realm, (TavoloItem) object, cache);
        } else if (clazz.equals(PietanzaDatoExtraItem.class)) {
            PietanzaDatoExtraItemRealmProxy.insert(realm, (PietanzaDatoExtraItem) object, cache);
        } else if (clazz.equals(UtentiItem.class)) {
            UtentiItemRealmProxy.insert(realm, (UtentiItem) object, cache);
        } else if (clazz.equals(FormatiPietanzeItem.class)) {
            FormatiPietanzeItemRealmProxy.insert(realm, (FormatiPietanzeItem) object, cache);
        } else if (clazz.equals(SalaLocaleItem.class)) {
            SalaLocaleItemRealmProxy.insert(realm, (SalaLocaleItem) object, cache);
        } else if (clazz.equals(StatoTavoloItem.class)) {
            StatoTavoloItemRealmProxy.insert(realm, (StatoTavoloItem) object, cache);
        } else if (clazz.equals(AvanzaomentoMarceItem.class)) {
            AvanzaomentoMarceItemRealmProxy.insert(realm, (AvanzaomentoMarceItem) object, cache);
        } else if (clazz.equals(FontItem.class)) {
            FontItemRealmProxy.insert(realm, (FontItem) object, cache);
        } else if (clazz.equals(GruppiCategorieItem.class)) {
            GruppiCategorieItemRealmProxy.insert(realm, (GruppiCategorieItem) object, cache);
        } else if (clazz.equals(TavoloLocaleItem.class)) {
            TavoloLocaleItemRealmProxy.insert(realm, (TavoloLocaleItem) object, cache);
        } else if (clazz.equals(GiacenzeLightItem.class)) {
            GiacenzeLightItemRealmProxy.insert(realm, (GiacenzeLightItem) object, cache);
        } else if (clazz.equals(ComandaDettaglioUIItem.class)) {
            ComandaDettaglioUIItemRealmProxy.insert(realm, (ComandaDettaglioUIItem) object, cache);
        } else if (clazz.equals(VariazioniItem.class)) {
            VariazioniItemRealmProxy.insert(realm, (VariazioniItem) object, cache);
        } else if (clazz.equals(PermessoItem.class)) {
            PermessoItemRealmProxy.insert(realm, (PermessoItem) object, cache);
        } else if (clazz.equals(DateUltimoAggiornamentoItem.class)) {
            DateUltimoAggiornamentoItemRealmProxy.insert(realm, (DateUltimoAggiornamentoItem) object, cache);
        } else if (clazz.equals(ComposizioniPietanzaItem.class)) {
            ComposizioniPietanzaItemRealmProxy.insert(realm, (ComposizioniPietanzaItem) object, cache);
        } else if (clazz.equals(CategorieVariazioniItem.class)) {
            CategorieVariazioniItemRealmProxy.insert(realm, (CategorieVariazioniItem) object, cache);
        } else if (clazz.equals(StatoLocaleTavoloItem.class)) {
            StatoLocaleTavoloItemRealmProxy.insert(realm, (StatoLocaleTavoloItem) object, cache);
        } else if (clazz.equals(PietanzaTipoDatoExtraItem.class)) {
            PietanzaTipoDatoExtraItemRealmProxy.insert(realm, (PietanzaTipoDatoExtraItem) object, cache);
        } else if (clazz.equals(GruppiUtenteItem.class)) {
            GruppiUtenteItemRealmProxy.insert(realm, (GruppiUtenteItem) object, cache);
        } else if (clazz.equals(StatoGeneraleTavoloItem.class)) {
            StatoGeneraleTavoloItemRealmProxy.insert(realm, (StatoGeneraleTavoloItem) object, cache);
        } else if (clazz.equals(IngredienteItem.class)) {
            IngredienteItemRealmProxy.insert(realm, (IngredienteItem) object, cache);
        } else if (clazz.equals(ComandaDettagliItem.class)) {
            ComandaDettagliItemRealmProxy.insert(realm, (ComandaDettagliItem) object, cache);
        } else if (clazz.equals(PietanzeItem.class)) {
            PietanzeItemRealmProxy.insert(realm, (PietanzeItem) object, cache);
        } else {
            // Reached before any proxy call, so an unrecognised object causes no write from this
            // method.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Inserts every element of objects, routing all of them by the class of the first element. The
     * first element goes through the single-object proxy insert. The remaining elements go, as the
     * partly consumed iterator, to the same proxy's iterator-based insert, and both calls share
     * one cache. An empty collection does nothing and throws nothing.
     */
    @Override
    public void insert(Realm realm, Collection<? extends RealmModel> objects) {
        // Taken before the cache is created, so a null collection throws NullPointerException
        // here.
        Iterator<? extends RealmModel> iterator = objects.iterator();
        // Declared outside the if so it exists even for an empty collection. In that case it stays
        // null and is never read.
        RealmModel object = null;
        // The cache's requested initial capacity equals the element count, for example 500 for 500
        // elements. It is created even for an empty collection, and its entries are filled by the
        // proxies, not by this method.
        Map<RealmModel, Long> cache = new HashMap<RealmModel, Long>(objects.size());
        // Only a non-empty collection proceeds. The next() call below reads the routing element
        // and also advances the iterator, so the later iterator-based insert starts from the
        // second element.
        if (iterator.hasNext()) {
            //  access the first element to figure out the clazz for the routing below
            object = iterator.next();
            // This cast is correct because obj is either
            // generated by RealmProxy or the original type extending directly from RealmObject
            @SuppressWarnings("unchecked") Class<RealmModel> clazz = (Class<RealmModel>) ((object instanceof RealmObjectProxy) ? object.getClass().getSuperclass() : object.getClass());

            // For a list of three TavoloItem objects t1, t2 and t3, this chain runs
            // TavoloItemRealmProxy.insert(realm, t1, cache). The chain below then passes the
            // iterator, now positioned at t2, to TavoloItemRealmProxy.insert(realm, iterator,
            // cache).
            if (clazz.equals(CategoriePietanzeItem.class)) {
                CategoriePietanzeItemRealmProxy.insert(realm, (CategoriePietanzeItem) object, cache);
            } else if (clazz.equals(SaleItem.class)) {
                SaleItemRealmProxy.insert(realm, (SaleItem) object, cache);
            } else if (clazz.equals(ComandaDettaglioPorzioneVariazioniItem.class)) {
                ComandaDettaglioPorzioneVariazioniItemRealmProxy.insert(realm, (ComandaDettaglioPorzioneVariazioniItem) object, cache);
            } else if (clazz.equals(ConfigurazioneItem.class)) {
                ConfigurazioneItemRealmProxy.insert(realm, (ConfigurazioneItem) object, cache);
            } else if (clazz.equals(ComandaGruppiItem.class)) {
                ComandaGruppiItemRealmProxy.insert(realm, (ComandaGruppiItem) object, cache);
            } else if (clazz.equals(RealmString.class)) {
                RealmStringRealmProxy.insert(realm, (RealmString) object, cache);
            } else if (clazz.equals(ComandaItem.class)) {
                ComandaItemRealmProxy.insert(realm, (ComandaItem) object, cache);
            } else if (clazz.equals(MenuRegoleItem.class)) {
                MenuRegoleItemRealmProxy.insert(realm, (MenuRegoleItem) object, cache);
            } else if (clazz.equals(ModalitaChiusuraContoItem.class)) {
                ModalitaChiusuraContoItemRealmProxy.insert(realm, (ModalitaChiusuraContoItem) object, cache);
            } else if (clazz.equals(PrenotazioneItem.class)) {
                PrenotazioneItemRealmProxy.insert(realm, (PrenotazioneItem) object, cache);
            } else if (clazz.equals(ComandaDettaglioPorzioneVariazioneUIItem.class)) {
                ComandaDettaglioPorzioneVariazioneUIItemRealmProxy.insert(realm, (ComandaDettaglioPorzioneVariazioneUIItem) object, cache);
            } else if (clazz.equals(DettagliMenuItem.class)) {
                DettagliMenuItemRealmProxy.insert(realm, (DettagliMenuItem) object, cache);
            } else if (clazz.equals(MenuItem.class)) {
                MenuItemRealmProxy.insert(realm, (MenuItem) object, cache);
            } else if (clazz.equals(ComandaDettaglioPorzioneUIItem.class)) {
                ComandaDettaglioPorzioneUIItemRealmProxy.insert(realm, (ComandaDettaglioPorzioneUIItem) object, cache);
            } else if (clazz.equals(RealmInt.class)) {
                RealmIntRealmProxy.insert(realm, (RealmInt) object, cache);
            } else if (clazz.equals(ComandaDettaglioPorzioniItem.class)) {
                ComandaDettaglioPorzioniItemRealmProxy.insert(realm, (ComandaDettaglioPorzioniItem) object, cache);
            } else if (clazz.equals(TavoloItem.class)) {
                TavoloItemRealmProxy.insert(realm, (TavoloItem) object, cache);
            } else if (clazz.equals(PietanzaDatoExtraItem.class)) {
                PietanzaDatoExtraItemRealmProxy.insert(realm, (PietanzaDatoExtraItem) object, cache);
            } else if (clazz.equals(UtentiItem.class)) {
                UtentiItemRealmProxy.insert(realm, (UtentiItem) object, cache);
            } else if (clazz.equals(FormatiPietanzeItem.class)) {
                FormatiPietanzeItemRealmProxy.insert(realm, (FormatiPietanzeItem) object, cache);
            } else if (clazz.equals(SalaLocaleItem.class)) {
                SalaLocaleItemRealmProxy.insert(realm, (SalaLocaleItem) object, cache);
            } else if (clazz.equals(StatoTavoloItem.class)) {
                StatoTavoloItemRealmProxy.insert(realm, (StatoTavoloItem) object, cache);
            } else if (clazz.equals(AvanzaomentoMarceItem.class)) {
                AvanzaomentoMarceItemRealmProxy.insert(realm, (AvanzaomentoMarceItem) object, cache);
            } else if (clazz.equals(FontItem.class)) {
                FontItemRealmProxy.insert(realm, (FontItem) object, cache);
            } else if (clazz.equals(GruppiCategorieItem.class)) {
                GruppiCategorieItemRealmProxy.insert(realm, (GruppiCategorieItem) object, cache);
            } else if (clazz.equals(TavoloLocaleItem.class)) {
                TavoloLocaleItemRealmProxy.insert(realm, (TavoloLocaleItem) object, cache);
            } else if (clazz.equals(GiacenzeLightItem.class)) {
                GiacenzeLightItemRealmProxy.insert(realm, (GiacenzeLightItem) object, cache);
            } else if (clazz.equals(ComandaDettaglioUIItem.class)) {
                ComandaDettaglioUIItemRealmProxy.insert(realm, (ComandaDettaglioUIItem) object, cache);
            } else if (clazz.equals(VariazioniItem.class)) {
                VariazioniItemRealmProxy.insert(realm, (VariazioniItem) object, cache);
            } else if (clazz.equals(PermessoItem.class)) {
                PermessoItemRealmProxy.insert(realm, (PermessoItem) object, cache);
            } else if (clazz.equals(DateUltimoAggiornamentoItem.class)) {
                DateUltimoAggiornamentoItemRealmProxy.insert(realm, (DateUltimoAggiornamentoItem) object, cache);
            } else if (clazz.equals(ComposizioniPietanzaItem.class)) {
                ComposizioniPietanzaItemRealmProxy.insert(realm, (ComposizioniPietanzaItem) object, cache);
            } else if (clazz.equals(CategorieVariazioniItem.class)) {
                CategorieVariazioniItemRealmProxy.insert(realm, (CategorieVariazioniItem) object, cache);
            } else if (clazz.equals(StatoLocaleTavoloItem.class)) {
                StatoLocaleTavoloItemRealmProxy.insert(realm, (StatoLocaleTavoloItem) object, cache);
            } else if (clazz.equals(PietanzaTipoDatoExtraItem.class)) {
                PietanzaTipoDatoExtraItemRealmProxy.insert(realm, (PietanzaTipoDatoExtraItem) object, cache);
            } else if (clazz.equals(GruppiUtenteItem.class)) {
                GruppiUtenteItemRealmProxy.insert(realm, (GruppiUtenteItem) object, cache);
            } else if (clazz.equals(StatoGeneraleTavoloItem.class)) {
                StatoGeneraleTavoloItemRealmProxy.insert(realm, (StatoGeneraleTavoloItem) object, cache);
            } else if (clazz.equals(IngredienteItem.class)) {
                IngredienteItemRealmProxy.insert(realm, (IngredienteItem) object, cache);
            } else if (clazz.equals(ComandaDettagliItem.class)) {
                ComandaDettagliItemRealmProxy.insert(realm, (ComandaDettagliItem) object, cache);
            } else if (clazz.equals(PietanzeItem.class)) {
                PietanzeItemRealmProxy.insert(realm, (PietanzeItem) object, cache);
            } else {
                // Only the first element is checked against the 40 classes. An unknown first
                // element throws before anything is inserted.
                throw getMissingProxyClassException(clazz);
            }

            // Skipped for a one-element collection, whose only element has already been inserted
            // above.
            if (iterator.hasNext()) {

                // The class is not resolved again for each element. Every remaining element goes
                // to the proxy chosen by the first element, so all elements are expected to share
                // the first element's model class.
                if (clazz.equals(CategoriePietanzeItem.class)) {
                    // The iterator is passed instead of the collection, so the proxy continues
                    // from the second element and does not insert the first one twice. The cache
                    // is the same map the first insert used.
                    CategoriePietanzeItemRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(SaleItem.class)) {
                    SaleItemRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(ComandaDettaglioPorzioneVariazioniItem.class)) {
                    ComandaDettaglioPorzioneVariazioniItemRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(ConfigurazioneItem.class)) {
                    ConfigurazioneItemRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(ComandaGruppiItem.class)) {
                    ComandaGruppiItemRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(RealmString.class)) {
                    RealmStringRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(ComandaItem.class)) {
                    ComandaItemRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(MenuRegoleItem.class)) {
                    MenuRegoleItemRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(ModalitaChiusuraContoItem.class)) {
                    ModalitaChiusuraContoItemRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(PrenotazioneItem.class)) {
                    PrenotazioneItemRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(ComandaDettaglioPorzioneVariazioneUIItem.class)) {
                    ComandaDettaglioPorzioneVariazioneUIItemRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(DettagliMenuItem.class)) {
                    DettagliMenuItemRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(MenuItem.class)) {
                    MenuItemRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(ComandaDettaglioPorzioneUIItem.class)) {
                    ComandaDettaglioPorzioneUIItemRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(RealmInt.class)) {
                    RealmIntRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(ComandaDettaglioPorzioniItem.class)) {
                    ComandaDettaglioPorzioniItemRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(TavoloItem.class)) {
                    TavoloItemRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(PietanzaDatoExtraItem.class)) {
                    PietanzaDatoExtraItemRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(UtentiItem.class)) {
                    UtentiItemRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(FormatiPietanzeItem.class)) {
                    FormatiPietanzeItemRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(SalaLocaleItem.class)) {
                    SalaLocaleItemRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(StatoTavoloItem.class)) {
                    StatoTavoloItemRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(AvanzaomentoMarceItem.class)) {
                    AvanzaomentoMarceItemRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(FontItem.class)) {
                    FontItemRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(GruppiCategorieItem.class)) {
                    GruppiCategorieItemRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(TavoloLocaleItem.class)) {
                    TavoloLocaleItemRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(GiacenzeLightItem.class)) {
                    GiacenzeLightItemRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(ComandaDettaglioUIItem.class)) {
                    ComandaDettaglioUIItemRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(VariazioniItem.class)) {
                    VariazioniItemRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(PermessoItem.class)) {
                    PermessoItemRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(DateUltimoAggiornamentoItem.class)) {
                    DateUltimoAggiornamentoItemRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(ComposizioniPietanzaItem.class)) {
                    ComposizioniPietanzaItemRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(CategorieVariazioniItem.class)) {
                    CategorieVariazioniItemRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(StatoLocaleTavoloItem.class)) {
                    StatoLocaleTavoloItemRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(PietanzaTipoDatoExtraItem.class)) {
                    PietanzaTipoDatoExtraItemRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(GruppiUtenteItem.class)) {
                    GruppiUtenteItemRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(StatoGeneraleTavoloItem.class)) {
                    StatoGeneraleTavoloItemRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(IngredienteItem.class)) {
                    IngredienteItemRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(ComandaDettagliItem.class)) {
                    ComandaDettagliItemRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(PietanzeItem.class)) {
                    PietanzeItemRealmProxy.insert(realm, iterator, cache);
                } else {
                    throw getMissingProxyClassException(clazz);
                }
            }
        }
    }

    /**
     * Single-object counterpart of insert that calls each proxy's insertOrUpdate with the caller's
     * cache, so an existing stored object may be updated rather than only added. Routing and the
     * behaviour on null are the same as in insert.
     */
    @Override
    public void insertOrUpdate(Realm realm, RealmModel obj, Map<RealmModel, Long> cache) {
        // This cast is correct because obj is either
        // generated by RealmProxy or the original type extending directly from RealmObject
        @SuppressWarnings("unchecked") Class<RealmModel> clazz = (Class<RealmModel>)((obj instanceof RealmObjectProxy) ? obj.getClass().getSuperclass() : obj.getClass());

        // The resolved class picks the branch. A managed PrenotazioneItemRealmProxy and an
        // unmanaged PrenotazioneItem both land on the PrenotazioneItem branch, the tenth test.
        if (clazz.equals(CategoriePietanzeItem.class)) {
            CategoriePietanzeItemRealmProxy.insertOrUpdate(realm, (CategoriePietanzeItem) obj, cache);
        } else if (clazz.equals(SaleItem.class)) {
            SaleItemRealmProxy.insertOrUpdate(realm, (SaleItem) obj, cache);
        } else if (clazz.equals(ComandaDettaglioPorzioneVariazioniItem.class)) {
            ComandaDettaglioPorzioneVariazioniItemRealmProxy.insertOrUpdate(realm, (ComandaDettaglioPorzioneVariazioniItem) obj, cache);
        } else if (clazz.equals(ConfigurazioneItem.class)) {
            ConfigurazioneItemRealmProxy.insertOrUpdate(realm, (ConfigurazioneItem) obj, cache);
        } else if (clazz.equals(ComandaGruppiItem.class)) {
            ComandaGruppiItemRealmProxy.insertOrUpdate(realm, (ComandaGruppiItem) obj, cache);
        } else if (clazz.equals(RealmString.class)) {
            RealmStringRealmProxy.insertOrUpdate(realm, (RealmString) obj, cache);
        } else if (clazz.equals(ComandaItem.class)) {
            ComandaItemRealmProxy.insertOrUpdate(realm, (ComandaItem) obj, cache);
        } else if (clazz.equals(MenuRegoleItem.class)) {
            MenuRegoleItemRealmProxy.insertOrUpdate(realm, (MenuRegoleItem) obj, cache);
        } else if (clazz.equals(ModalitaChiusuraContoItem.class)) {
            ModalitaChiusuraContoItemRealmProxy.insertOrUpdate(realm, (ModalitaChiusuraContoItem) obj, cache);
        } else if (clazz.equals(PrenotazioneItem.class)) {
            PrenotazioneItemRealmProxy.insertOrUpdate(realm, (PrenotazioneItem) obj, cache);
        } else if (clazz.equals(ComandaDettaglioPorzioneVariazioneUIItem.class)) {
            ComandaDettaglioPorzioneVariazioneUIItemRealmProxy.insertOrUpdate(realm, (ComandaDettaglioPorzioneVariazioneUIItem) obj, cache);
        } else if (clazz.equals(DettagliMenuItem.class)) {
            DettagliMenuItemRealmProxy.insertOrUpdate(realm, (DettagliMenuItem) obj, cache);
        } else if (clazz.equals(MenuItem.class)) {
            MenuItemRealmProxy.insertOrUpdate(realm, (MenuItem) obj, cache);
        } else if (clazz.equals(ComandaDettaglioPorzioneUIItem.class)) {
            ComandaDettaglioPorzioneUIItemRealmProxy.insertOrUpdate(realm, (ComandaDettaglioPorzioneUIItem) obj, cache);
        } else if (clazz.equals(RealmInt.class)) {
            RealmIntRealmProxy.insertOrUpdate(realm, (RealmInt) obj, cache);
        } else if (clazz.equals(ComandaDettaglioPorzioniItem.class)) {
            ComandaDettaglioPorzioniItemRealmProxy.insertOrUpdate(realm, (ComandaDettaglioPorzioniItem) obj, cache);
        } else if (clazz.equals(TavoloItem.class)) {
            TavoloItemRealmProxy.insertOrUpdate(realm, (TavoloItem) obj, cache);
        } else if (clazz.equals(PietanzaDatoExtraItem.class)) {
            PietanzaDatoExtraItemRealmProxy.insertOrUpdate(realm, (PietanzaDatoExtraItem) obj, cache);
        } else if (clazz.equals(UtentiItem.class)) {
            UtentiItemRealmProxy.insertOrUpdate(realm, (UtentiItem) obj, cache);
        } else if (clazz.equals(FormatiPietanzeItem.class)) {
            FormatiPietanzeItemRealmProxy.insertOrUpdate(realm, (FormatiPietanzeItem) obj, cache);
        } else if (clazz.equals(SalaLocaleItem.class)) {
            SalaLocaleItemRealmProxy.insertOrUpdate(realm, (SalaLocaleItem) obj, cache);
        } else if (clazz.equals(StatoTavoloItem.class)) {
            StatoTavoloItemRealmProxy.insertOrUpdate(realm, (StatoTavoloItem) obj, cache);
        } else if (clazz.equals(AvanzaomentoMarceItem.class)) {
            AvanzaomentoMarceItemRealmProxy.insertOrUpdate(realm, (AvanzaomentoMarceItem) obj, cache);
        } else if (clazz.equals(FontItem.class)) {
            FontItemRealmProxy.insertOrUpdate(realm, (FontItem) obj, cache);
        } else if (clazz.equals(GruppiCategorieItem.class)) {
            GruppiCategorieItemRealmProxy.insertOrUpdate(realm, (GruppiCategorieItem) obj, cache);
        } else if (clazz.equals(TavoloLocaleItem.class)) {
            TavoloLocaleItemRealmProxy.insertOrUpdate(realm, (TavoloLocaleItem) obj, cache);
        } else if (clazz.equals(GiacenzeLightItem.class)) {
            GiacenzeLightItemRealmProxy.insertOrUpdate(realm, (GiacenzeLightItem) obj, cache);
        } else if (clazz.equals(ComandaDettaglioUIItem.class)) {
            ComandaDettaglioUIItemRealmProxy.insertOrUpdate(realm, (ComandaDettaglioUIItem) obj, cache);
        } else if (clazz.equals(VariazioniItem.class)) {
            VariazioniItemRealmProxy.insertOrUpdate(realm, (VariazioniItem) obj, cache);
        } else if (clazz.equals(PermessoItem.class)) {
            PermessoItemRealmProxy.insertOrUpdate(realm, (PermessoItem) obj, cache);
        } else if (clazz.equals(DateUltimoAggiornamentoItem.class)) {
            DateUltimoAggiornamentoItemRealmProxy.insertOrUpdate(realm, (DateUltimoAggiornamentoItem) obj, cache);
        } else if (clazz.equals(ComposizioniPietanzaItem.class)) {
            ComposizioniPietanzaItemRealmProxy.insertOrUpdate(realm, (ComposizioniPietanzaItem) obj, cache);
        } else if (clazz.equals(CategorieVariazioniItem.class)) {
            CategorieVariazioniItemRealmProxy.insertOrUpdate(realm, (CategorieVariazioniItem) obj, cache);
        } else if (clazz.equals(StatoLocaleTavoloItem.class)) {
            StatoLocaleTavoloItemRealmProxy.insertOrUpdate(realm, (StatoLocaleTavoloItem) obj, cache);
        } else if (clazz.equals(PietanzaTipoDatoExtraItem.class)) {
            PietanzaTipoDatoExtraItemRealmProxy.insertOrUpdate(realm, (PietanzaTipoDatoExtraItem) obj, cache);
        } else if (clazz.equals(GruppiUtenteItem.class)) {
            GruppiUtenteItemRealmProxy.insertOrUpdate(realm, (GruppiUtenteItem) obj, cache);
        } else if (clazz.equals(StatoGeneraleTavoloItem.class)) {
            StatoGeneraleTavoloItemRealmProxy.insertOrUpdate(realm, (StatoGeneraleTavoloItem) obj, cache);
        } else if (clazz.equals(IngredienteItem.class)) {
            IngredienteItemRealmProxy.insertOrUpdate(realm, (IngredienteItem) obj, cache);
        } else if (clazz.equals(ComandaDettagliItem.class)) {
            ComandaDettagliItemRealmProxy.insertOrUpdate(realm, (ComandaDettagliItem) obj, cache);
        } else if (clazz.equals(PietanzeItem.class)) {
            PietanzeItemRealmProxy.insertOrUpdate(realm, (PietanzeItem) obj, cache);
        } else {
            // No proxy has been called when this throws, so an unknown object causes no write from
            // this call.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Collection form of insertOrUpdate, built like the Collection form of insert. It creates one
     * cache for the whole call and routes by the first element's class. The first element is
     * written alone and the rest go through the advanced iterator. An empty collection does
     * nothing.
     */
    @Override
    public void insertOrUpdate(Realm realm, Collection<? extends RealmModel> objects) {
        // A null collection fails here with NullPointerException, before the cache is allocated.
        Iterator<? extends RealmModel> iterator = objects.iterator();
        RealmModel object = null;
        // The size hint equals objects.size(). For a one-element collection the map is still
        // created, though only the single-object call below uses it.
        Map<RealmModel, Long> cache = new HashMap<RealmModel, Long>(objects.size());
        if (iterator.hasNext()) {
            //  access the first element to figure out the clazz for the routing below
            object = iterator.next();
            // This cast is correct because obj is either
            // generated by RealmProxy or the original type extending directly from RealmObject
            @SuppressWarnings("unchecked") Class<RealmModel> clazz = (Class<RealmModel>) ((object instanceof RealmObjectProxy) ? object.getClass().getSuperclass() : object.getClass());

            // For two ConfigurazioneItem objects, the first goes to
            // ConfigurazioneItemRealmProxy.insertOrUpdate with the object itself. The second goes
            // through the iterator call further down.
            if (clazz.equals(CategoriePietanzeItem.class)) {
                CategoriePietanzeItemRealmProxy.insertOrUpdate(realm, (CategoriePietanzeItem) object, cache);
            } else if (clazz.equals(SaleItem.class)) {
                SaleItemRealmProxy.insertOrUpdate(realm, (SaleItem) object, cache);
            } else if (clazz.equals(ComandaDettaglioPorzioneVariazioniItem.class)) {
                ComandaDettaglioPorzioneVariazioniItemRealmProxy.insertOrUpdate(realm, (ComandaDettaglioPorzioneVariazioniItem) object, cache);
            } else if (clazz.equals(ConfigurazioneItem.class)) {
                ConfigurazioneItemRealmProxy.insertOrUpdate(realm, (ConfigurazioneItem) object, cache);
            } else if (clazz.equals(ComandaGruppiItem.class)) {
                ComandaGruppiItemRealmProxy.insertOrUpdate(realm, (ComandaGruppiItem) object, cache);
            } else if (clazz.equals(RealmString.class)) {
                RealmStringRealmProxy.insertOrUpdate(realm, (RealmString) object, cache);
            } else if (clazz.equals(ComandaItem.class)) {
                ComandaItemRealmProxy.insertOrUpdate(realm, (ComandaItem) object, cache);
            } else if (clazz.equals(MenuRegoleItem.class)) {
                MenuRegoleItemRealmProxy.insertOrUpdate(realm, (MenuRegoleItem) object, cache);
            } else if (clazz.equals(ModalitaChiusuraContoItem.class)) {
                ModalitaChiusuraContoItemRealmProxy.insertOrUpdate(realm, (ModalitaChiusuraContoItem) object, cache);
            } else if (clazz.equals(PrenotazioneItem.class)) {
                PrenotazioneItemRealmProxy.insertOrUpdate(realm, (PrenotazioneItem) object, cache);
            } else if (clazz.equals(ComandaDettaglioPorzioneVariazioneUIItem.class)) {
                ComandaDettaglioPorzioneVariazioneUIItemRealmProxy.insertOrUpdate(realm, (ComandaDettaglioPorzioneVariazioneUIItem) object, cache);
            } else if (clazz.equals(DettagliMenuItem.class)) {
                DettagliMenuItemRealmProxy.insertOrUpdate(realm, (DettagliMenuItem) object, cache);
            } else if (clazz.equals(MenuItem.class)) {
                MenuItemRealmProxy.insertOrUpdate(realm, (MenuItem) object, cache);
            } else if (clazz.equals(ComandaDettaglioPorzioneUIItem.class)) {
                ComandaDettaglioPorzioneUIItemRealmProxy.insertOrUpdate(realm, (ComandaDettaglioPorzioneUIItem) object, cache);
            } else if (clazz.equals(RealmInt.class)) {
                RealmIntRealmProxy.insertOrUpdate(realm, (RealmInt) object, cache);
            } else if (clazz.equals(ComandaDettaglioPorzioniItem.class)) {
                ComandaDettaglioPorzioniItemRealmProxy.insertOrUpdate(realm, (ComandaDettaglioPorzioniItem) object, cache);
            } else if (clazz.equals(TavoloItem.class)) {
                TavoloItemRealmProxy.insertOrUpdate(realm, (TavoloItem) object, cache);
            } else if (clazz.equals(PietanzaDatoExtraItem.class)) {
                PietanzaDatoExtraItemRealmProxy.insertOrUpdate(realm, (PietanzaDatoExtraItem) object, cache);
            } else if (clazz.equals(UtentiItem.class)) {
                UtentiItemRealmProxy.insertOrUpdate(realm, (UtentiItem) object, cache);
            } else if (clazz.equals(FormatiPietanzeItem.class)) {
                FormatiPietanzeItemRealmProxy.insertOrUpdate(realm, (FormatiPietanzeItem) object, cache);
            } else if (clazz.equals(SalaLocaleItem.class)) {
                SalaLocaleItemRealmProxy.insertOrUpdate(realm, (SalaLocaleItem) object, cache);
            } else if (clazz.equals(StatoTavoloItem.class)) {
                StatoTavoloItemRealmProxy.insertOrUpdate(realm, (StatoTavoloItem) object, cache);
            } else if (clazz.equals(AvanzaomentoMarceItem.class)) {
                AvanzaomentoMarceItemRealmProxy.insertOrUpdate(realm, (AvanzaomentoMarceItem) object, cache);
            } else if (clazz.equals(FontItem.class)) {
                FontItemRealmProxy.insertOrUpdate(realm, (FontItem) object, cache);
            } else if (clazz.equals(GruppiCategorieItem.class)) {
                GruppiCategorieItemRealmProxy.insertOrUpdate(realm, (GruppiCategorieItem) object, cache);
            } else if (clazz.equals(TavoloLocaleItem.class)) {
                TavoloLocaleItemRealmProxy.insertOrUpdate(realm, (TavoloLocaleItem) object, cache);
            } else if (clazz.equals(GiacenzeLightItem.class)) {
                GiacenzeLightItemRealmProxy.insertOrUpdate(realm, (GiacenzeLightItem) object, cache);
            } else if (clazz.equals(ComandaDettaglioUIItem.class)) {
                ComandaDettaglioUIItemRealmProxy.insertOrUpdate(realm, (ComandaDettaglioUIItem) object, cache);
            } else if (clazz.equals(VariazioniItem.class)) {
                VariazioniItemRealmProxy.insertOrUpdate(realm, (VariazioniItem) object, cache);
            } else if (clazz.equals(PermessoItem.class)) {
                PermessoItemRealmProxy.insertOrUpdate(realm, (PermessoItem) object, cache);
            } else if (clazz.equals(DateUltimoAggiornamentoItem.class)) {
                DateUltimoAggiornamentoItemRealmProxy.insertOrUpdate(realm, (DateUltimoAggiornamentoItem) object, cache);
            } else if (clazz.equals(ComposizioniPietanzaItem.class)) {
                ComposizioniPietanzaItemRealmProxy.insertOrUpdate(realm, (ComposizioniPietanzaItem) object, cache);
            } else if (clazz.equals(CategorieVariazioniItem.class)) {
                CategorieVariazioniItemRealmProxy.insertOrUpdate(realm, (CategorieVariazioniItem) object, cache);
            } else if (clazz.equals(StatoLocaleTavoloItem.class)) {
                StatoLocaleTavoloItemRealmProxy.insertOrUpdate(realm, (StatoLocaleTavoloItem) object, cache);
            } else if (clazz.equals(PietanzaTipoDatoExtraItem.class)) {
                PietanzaTipoDatoExtraItemRealmProxy.insertOrUpdate(realm, (PietanzaTipoDatoExtraItem) object, cache);
            } else if (clazz.equals(GruppiUtenteItem.class)) {
                GruppiUtenteItemRealmProxy.insertOrUpdate(realm, (GruppiUtenteItem) object, cache);
            } else if (clazz.equals(StatoGeneraleTavoloItem.class)) {
                StatoGeneraleTavoloItemRealmProxy.insertOrUpdate(realm, (StatoGeneraleTavoloItem) object, cache);
            } else if (clazz.equals(IngredienteItem.class)) {
                IngredienteItemRealmProxy.insertOrUpdate(realm, (IngredienteItem) object, cache);
            } else if (clazz.equals(ComandaDettagliItem.class)) {
                ComandaDettagliItemRealmProxy.insertOrUpdate(realm, (ComandaDettagliItem) object, cache);
            } else if (clazz.equals(PietanzeItem.class)) {
                PietanzeItemRealmProxy.insertOrUpdate(realm, (PietanzeItem) object, cache);
            } else {
                // An unknown first element stops the whole call before any write.
                throw getMissingProxyClassException(clazz);
            }

            // Guards the iterator hand-off, so a one-element collection makes exactly one proxy
            // call.
            if (iterator.hasNext()) {

                // The class from the first element is reused for the remaining ones; their classes
                // are not inspected here.
                if (clazz.equals(CategoriePietanzeItem.class)) {
                    CategoriePietanzeItemRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(SaleItem.class)) {
                    SaleItemRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(ComandaDettaglioPorzioneVariazioniItem.class)) {
                    ComandaDettaglioPorzioneVariazioniItemRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(ConfigurazioneItem.class)) {
                    ConfigurazioneItemRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(ComandaGruppiItem.class)) {
                    ComandaGruppiItemRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RealmString.class)) {
                    RealmStringRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(ComandaItem.class)) {
                    ComandaItemRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(MenuRegoleItem.class)) {
                    MenuRegoleItemRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(ModalitaChiusuraContoItem.class)) {
                    ModalitaChiusuraContoItemRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(PrenotazioneItem.class)) {
                    PrenotazioneItemRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(ComandaDettaglioPorzioneVariazioneUIItem.class)) {
                    ComandaDettaglioPorzioneVariazioneUIItemRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(DettagliMenuItem.class)) {
                    DettagliMenuItemRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(MenuItem.class)) {
                    MenuItemRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(ComandaDettaglioPorzioneUIItem.class)) {
                    ComandaDettaglioPorzioneUIItemRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RealmInt.class)) {
                    RealmIntRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(ComandaDettaglioPorzioniItem.class)) {
                    ComandaDettaglioPorzioniItemRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(TavoloItem.class)) {
                    TavoloItemRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(PietanzaDatoExtraItem.class)) {
                    PietanzaDatoExtraItemRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(UtentiItem.class)) {
                    UtentiItemRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(FormatiPietanzeItem.class)) {
                    FormatiPietanzeItemRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(SalaLocaleItem.class)) {
                    SalaLocaleItemRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(StatoTavoloItem.class)) {
                    StatoTavoloItemRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(AvanzaomentoMarceItem.class)) {
                    AvanzaomentoMarceItemRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(FontItem.class)) {
                    FontItemRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(GruppiCategorieItem.class)) {
                    GruppiCategorieItemRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(TavoloLocaleItem.class)) {
                    TavoloLocaleItemRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(GiacenzeLightItem.class)) {
                    GiacenzeLightItemRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(ComandaDettaglioUIItem.class)) {
                    ComandaDettaglioUIItemRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(VariazioniItem.class)) {
                    VariazioniItemRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(PermessoItem.class)) {
                    PermessoItemRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(DateUltimoAggiornamentoItem.class)) {
                    DateUltimoAggiornamentoItemRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(ComposizioniPietanzaItem.class)) {
                    ComposizioniPietanzaItemRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(CategorieVariazioniItem.class)) {
                    CategorieVariazioniItemRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(StatoLocaleTavoloItem.class)) {
                    StatoLocaleTavoloItemRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(PietanzaTipoDatoExtraItem.class)) {
                    PietanzaTipoDatoExtraItemRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(GruppiUtenteItem.class)) {
                    GruppiUtenteItemRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(StatoGeneraleTavoloItem.class)) {
                    StatoGeneraleTavoloItemRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(IngredienteItem.class)) {
                    IngredienteItemRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(ComandaDettagliItem.class)) {
                    ComandaDettagliItemRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(PietanzeItem.class)) {
                    PietanzeItemRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else {
                    throw getMissingProxyClassException(clazz);
                }
            }
        }
    }

    /**
     * Creates an object of the given model class from a JSONObject through that class's proxy, or
     * updates one when update is true, and returns it as E. A JSONException thrown by the proxy
     * passes through this method unchanged.
     */
    @Override
    public <E extends RealmModel> E createOrUpdateUsingJsonObject(Class<E> clazz, Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Guard before routing, so json is never handed to a proxy for a class that checkClass
        // rejects.
        checkClass(clazz);

        if (clazz.equals(CategoriePietanzeItem.class)) {
            // The proxy's result is narrowed to E with Class.cast. That throws ClassCastException
            // for an object of another type and passes null through unchanged.
            return clazz.cast(CategoriePietanzeItemRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(SaleItem.class)) {
            return clazz.cast(SaleItemRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(ComandaDettaglioPorzioneVariazioniItem.class)) {
            return clazz.cast(ComandaDettaglioPorzioneVariazioniItemRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(ConfigurazioneItem.class)) {
            return clazz.cast(ConfigurazioneItemRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(ComandaGruppiItem.class)) {
            return clazz.cast(ComandaGruppiItemRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(RealmString.class)) {
            return clazz.cast(RealmStringRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(ComandaItem.class)) {
            return clazz.cast(ComandaItemRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(MenuRegoleItem.class)) {
            return clazz.cast(MenuRegoleItemRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(ModalitaChiusuraContoItem.class)) {
            return clazz.cast(ModalitaChiusuraContoItemRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(PrenotazioneItem.class)) {
            return clazz.cast(PrenotazioneItemRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(ComandaDettaglioPorzioneVariazioneUIItem.class)) {
            return clazz.cast(ComandaDettaglioPorzioneVariazioneUIItemRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(DettagliMenuItem.class)) {
            return clazz.cast(DettagliMenuItemRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(MenuItem.class)) {
            return clazz.cast(MenuItemRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(ComandaDettaglioPorzioneUIItem.class)) {
            return clazz.cast(ComandaDettaglioPorzioneUIItemRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(RealmInt.class)) {
            return clazz.cast(RealmIntRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(ComandaDettaglioPorzioniItem.class)) {
            return clazz.cast(ComandaDettaglioPorzioniItemRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(TavoloItem.class)) {
            return clazz.cast(TavoloItemRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(PietanzaDatoExtraItem.class)) {
            return clazz.cast(PietanzaDatoExtraItemRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(UtentiItem.class)) {
            return clazz.cast(UtentiItemRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(FormatiPietanzeItem.class)) {
            return clazz.cast(FormatiPietanzeItemRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(SalaLocaleItem.class)) {
            return clazz.cast(SalaLocaleItemRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(StatoTavoloItem.class)) {
            return clazz.cast(StatoTavoloItemRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(AvanzaomentoMarceItem.class)) {
            return clazz.cast(AvanzaomentoMarceItemRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(FontItem.class)) {
            return clazz.cast(FontItemRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(GruppiCategorieItem.class)) {
            // GruppiCategorieItem is the twenty-fifth test and GruppiUtenteItem the thirty-sixth.
            // Each reads json through its own proxy, so the JSON given must describe the class
            // that was requested.
            return clazz.cast(GruppiCategorieItemRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(TavoloLocaleItem.class)) {
            return clazz.cast(TavoloLocaleItemRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(GiacenzeLightItem.class)) {
            return clazz.cast(GiacenzeLightItemRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(ComandaDettaglioUIItem.class)) {
            return clazz.cast(ComandaDettaglioUIItemRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(VariazioniItem.class)) {
            return clazz.cast(VariazioniItemRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(PermessoItem.class)) {
            return clazz.cast(PermessoItemRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(DateUltimoAggiornamentoItem.class)) {
            return clazz.cast(DateUltimoAggiornamentoItemRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(ComposizioniPietanzaItem.class)) {
            return clazz.cast(ComposizioniPietanzaItemRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(CategorieVariazioniItem.class)) {
            return clazz.cast(CategorieVariazioniItemRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(StatoLocaleTavoloItem.class)) {
            return clazz.cast(StatoLocaleTavoloItemRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(PietanzaTipoDatoExtraItem.class)) {
            return clazz.cast(PietanzaTipoDatoExtraItemRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(GruppiUtenteItem.class)) {
            return clazz.cast(GruppiUtenteItemRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(StatoGeneraleTavoloItem.class)) {
            return clazz.cast(StatoGeneraleTavoloItemRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(IngredienteItem.class)) {
            return clazz.cast(IngredienteItemRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(ComandaDettagliItem.class)) {
            return clazz.cast(ComandaDettagliItemRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(PietanzeItem.class)) {
            return clazz.cast(PietanzeItemRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else {
            // An unknown class throws here without json being read.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Streaming variant that reads one object of the given model class from an
     * android.util.JsonReader through that class's proxy. It has no update flag, unlike the
     * JSONObject method. Read failures reach the caller as the IOException the proxy throws.
     */
    @Override
    public <E extends RealmModel> E createUsingJsonStream(Class<E> clazz, Realm realm, JsonReader reader)
        throws IOException {
        // Same guard as in the JSONObject variant.
        checkClass(clazz);

        if (clazz.equals(CategoriePietanzeItem.class)) {
            // The reader is passed as it is. This method neither opens nor closes it, so the
            // caller keeps ownership.
            return clazz.cast(CategoriePietanzeItemRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(SaleItem.class)) {
            return clazz.cast(SaleItemRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(ComandaDettaglioPorzioneVariazioniItem.class)) {
            return clazz.cast(ComandaDettaglioPorzioneVariazioniItemRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(ConfigurazioneItem.class)) {
            return clazz.cast(ConfigurazioneItemRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(ComandaGruppiItem.class)) {
            return clazz.cast(ComandaGruppiItemRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(RealmString.class)) {
            return clazz.cast(RealmStringRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(ComandaItem.class)) {
            return clazz.cast(ComandaItemRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(MenuRegoleItem.class)) {
            return clazz.cast(MenuRegoleItemRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(ModalitaChiusuraContoItem.class)) {
            return clazz.cast(ModalitaChiusuraContoItemRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(PrenotazioneItem.class)) {
            return clazz.cast(PrenotazioneItemRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(ComandaDettaglioPorzioneVariazioneUIItem.class)) {
            return clazz.cast(ComandaDettaglioPorzioneVariazioneUIItemRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(DettagliMenuItem.class)) {
            return clazz.cast(DettagliMenuItemRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(MenuItem.class)) {
            return clazz.cast(MenuItemRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(ComandaDettaglioPorzioneUIItem.class)) {
            return clazz.cast(ComandaDettaglioPorzioneUIItemRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(RealmInt.class)) {
            return clazz.cast(RealmIntRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(ComandaDettaglioPorzioniItem.class)) {
            return clazz.cast(ComandaDettaglioPorzioniItemRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(TavoloItem.class)) {
            return clazz.cast(TavoloItemRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(PietanzaDatoExtraItem.class)) {
            return clazz.cast(PietanzaDatoExtraItemRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(UtentiItem.class)) {
            return clazz.cast(UtentiItemRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(FormatiPietanzeItem.class)) {
            return clazz.cast(FormatiPietanzeItemRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(SalaLocaleItem.class)) {
            return clazz.cast(SalaLocaleItemRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(StatoTavoloItem.class)) {
            return clazz.cast(StatoTavoloItemRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(AvanzaomentoMarceItem.class)) {
            return clazz.cast(AvanzaomentoMarceItemRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(FontItem.class)) {
            return clazz.cast(FontItemRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(GruppiCategorieItem.class)) {
            return clazz.cast(GruppiCategorieItemRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(TavoloLocaleItem.class)) {
            return clazz.cast(TavoloLocaleItemRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(GiacenzeLightItem.class)) {
            return clazz.cast(GiacenzeLightItemRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(ComandaDettaglioUIItem.class)) {
            return clazz.cast(ComandaDettaglioUIItemRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(VariazioniItem.class)) {
            return clazz.cast(VariazioniItemRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(PermessoItem.class)) {
            return clazz.cast(PermessoItemRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(DateUltimoAggiornamentoItem.class)) {
            return clazz.cast(DateUltimoAggiornamentoItemRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(ComposizioniPietanzaItem.class)) {
            return clazz.cast(ComposizioniPietanzaItemRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(CategorieVariazioniItem.class)) {
            return clazz.cast(CategorieVariazioniItemRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(StatoLocaleTavoloItem.class)) {
            return clazz.cast(StatoLocaleTavoloItemRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(PietanzaTipoDatoExtraItem.class)) {
            return clazz.cast(PietanzaTipoDatoExtraItemRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(GruppiUtenteItem.class)) {
            return clazz.cast(GruppiUtenteItemRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(StatoGeneraleTavoloItem.class)) {
            return clazz.cast(StatoGeneraleTavoloItemRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(IngredienteItem.class)) {
            return clazz.cast(IngredienteItemRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(ComandaDettagliItem.class)) {
            return clazz.cast(ComandaDettagliItemRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(PietanzeItem.class)) {
            return clazz.cast(PietanzeItemRealmProxy.createUsingJsonStream(realm, reader));
        } else {
            // An unknown class throws before the reader is touched.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Makes a detached copy of realmObject through the proxy of its model class. It passes 0 as
     * the starting depth and maxDepth as the limit. The cache, which maps models to
     * RealmObjectProxy.CacheData entries, is passed on unchanged, so every proxy reached during
     * one copy receives the same map.
     */
    @Override
    public <E extends RealmModel> E createDetachedCopy(E realmObject, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Unlike copyOrUpdate and insert, the class is always taken from the superclass, without a
        // RealmObjectProxy test, so realmObject is expected to be a proxy instance. A
        // ComandaItemRealmProxy resolves to ComandaItem.class. A plain ComandaItem resolves to its
        // own parent class, which ends at the final throw unless that parent is one of the 40. A
        // null realmObject throws NullPointerException here.
        @SuppressWarnings("unchecked") Class<E> clazz = (Class<E>) realmObject.getClass().getSuperclass();

        // Every branch passes 0 as the current depth, so the proxy counts depth from the object
        // handed in here against maxDepth. For example, with maxDepth 2 the top object starts at 0
        // of 2.
        if (clazz.equals(CategoriePietanzeItem.class)) {
            return clazz.cast(CategoriePietanzeItemRealmProxy.createDetachedCopy((CategoriePietanzeItem) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(SaleItem.class)) {
            return clazz.cast(SaleItemRealmProxy.createDetachedCopy((SaleItem) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(ComandaDettaglioPorzioneVariazioniItem.class)) {
            return clazz.cast(ComandaDettaglioPorzioneVariazioniItemRealmProxy.createDetachedCopy((ComandaDettaglioPorzioneVariazioniItem) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(ConfigurazioneItem.class)) {
            return clazz.cast(ConfigurazioneItemRealmProxy.createDetachedCopy((ConfigurazioneItem) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(ComandaGruppiItem.class)) {
            return clazz.cast(ComandaGruppiItemRealmProxy.createDetachedCopy((ComandaGruppiItem) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(RealmString.class)) {
            return clazz.cast(RealmStringRealmProxy.createDetachedCopy((RealmString) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(ComandaItem.class)) {
            return clazz.cast(ComandaItemRealmProxy.createDetachedCopy((ComandaItem) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(MenuRegoleItem.class)) {
            return clazz.cast(MenuRegoleItemRealmProxy.createDetachedCopy((MenuRegoleItem) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(ModalitaChiusuraContoItem.class)) {
            return clazz.cast(ModalitaChiusuraContoItemRealmProxy.createDetachedCopy((ModalitaChiusuraContoItem) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(PrenotazioneItem.class)) {
            return clazz.cast(PrenotazioneItemRealmProxy.createDetachedCopy((PrenotazioneItem) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(ComandaDettaglioPorzioneVariazioneUIItem.class)) {
            return clazz.cast(ComandaDettaglioPorzioneVariazioneUIItemRealmProxy.createDetachedCopy((ComandaDettaglioPorzioneVariazioneUIItem) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(DettagliMenuItem.class)) {
            return clazz.cast(DettagliMenuItemRealmProxy.createDetachedCopy((DettagliMenuItem) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(MenuItem.class)) {
            return clazz.cast(MenuItemRealmProxy.createDetachedCopy((MenuItem) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(ComandaDettaglioPorzioneUIItem.class)) {
            return clazz.cast(ComandaDettaglioPorzioneUIItemRealmProxy.createDetachedCopy((ComandaDettaglioPorzioneUIItem) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(RealmInt.class)) {
            return clazz.cast(RealmIntRealmProxy.createDetachedCopy((RealmInt) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(ComandaDettaglioPorzioniItem.class)) {
            return clazz.cast(ComandaDettaglioPorzioniItemRealmProxy.createDetachedCopy((ComandaDettaglioPorzioniItem) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(TavoloItem.class)) {
            return clazz.cast(TavoloItemRealmProxy.createDetachedCopy((TavoloItem) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(PietanzaDatoExtraItem.class)) {
            // UtentiItem is the nineteenth test. Its branch, like every branch in this chain,
            // casts the object to the tested model class before handing it to the proxy with the
            // depth arguments.
            return clazz.cast(PietanzaDatoExtraItemRealmProxy.createDetachedCopy((PietanzaDatoExtraItem) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(UtentiItem.class)) {
            return clazz.cast(UtentiItemRealmProxy.createDetachedCopy((UtentiItem) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(FormatiPietanzeItem.class)) {
            return clazz.cast(FormatiPietanzeItemRealmProxy.createDetachedCopy((FormatiPietanzeItem) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(SalaLocaleItem.class)) {
            return clazz.cast(SalaLocaleItemRealmProxy.createDetachedCopy((SalaLocaleItem) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(StatoTavoloItem.class)) {
            return clazz.cast(StatoTavoloItemRealmProxy.createDetachedCopy((StatoTavoloItem) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(AvanzaomentoMarceItem.class)) {
            return clazz.cast(AvanzaomentoMarceItemRealmProxy.createDetachedCopy((AvanzaomentoMarceItem) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(FontItem.class)) {
            return clazz.cast(FontItemRealmProxy.createDetachedCopy((FontItem) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(GruppiCategorieItem.class)) {
            return clazz.cast(GruppiCategorieItemRealmProxy.createDetachedCopy((GruppiCategorieItem) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(TavoloLocaleItem.class)) {
            return clazz.cast(TavoloLocaleItemRealmProxy.createDetachedCopy((TavoloLocaleItem) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(GiacenzeLightItem.class)) {
            return clazz.cast(GiacenzeLightItemRealmProxy.createDetachedCopy((GiacenzeLightItem) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(ComandaDettaglioUIItem.class)) {
            return clazz.cast(ComandaDettaglioUIItemRealmProxy.createDetachedCopy((ComandaDettaglioUIItem) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(VariazioniItem.class)) {
            return clazz.cast(VariazioniItemRealmProxy.createDetachedCopy((VariazioniItem) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(PermessoItem.class)) {
            return clazz.cast(PermessoItemRealmProxy.createDetachedCopy((PermessoItem) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(DateUltimoAggiornamentoItem.class)) {
            return clazz.cast(DateUltimoAggiornamentoItemRealmProxy.createDetachedCopy((DateUltimoAggiornamentoItem) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(ComposizioniPietanzaItem.class)) {
            return clazz.cast(ComposizioniPietanzaItemRealmProxy.createDetachedCopy((ComposizioniPietanzaItem) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(CategorieVariazioniItem.class)) {
            return clazz.cast(CategorieVariazioniItemRealmProxy.createDetachedCopy((CategorieVariazioniItem) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(StatoLocaleTavoloItem.class)) {
            return clazz.cast(StatoLocaleTavoloItemRealmProxy.createDetachedCopy((StatoLocaleTavoloItem) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(PietanzaTipoDatoExtraItem.class)) {
            return clazz.cast(PietanzaTipoDatoExtraItemRealmProxy.createDetachedCopy((PietanzaTipoDatoExtraItem) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(GruppiUtenteItem.class)) {
            return clazz.cast(GruppiUtenteItemRealmProxy.createDetachedCopy((GruppiUtenteItem) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(StatoGeneraleTavoloItem.class)) {
            return clazz.cast(StatoGeneraleTavoloItemRealmProxy.createDetachedCopy((StatoGeneraleTavoloItem) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(IngredienteItem.class)) {
            return clazz.cast(IngredienteItemRealmProxy.createDetachedCopy((IngredienteItem) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(ComandaDettagliItem.class)) {
            return clazz.cast(ComandaDettagliItemRealmProxy.createDetachedCopy((ComandaDettagliItem) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(PietanzeItem.class)) {
            return clazz.cast(PietanzeItemRealmProxy.createDetachedCopy((PietanzeItem) realmObject, 0, maxDepth, cache));
        } else {
            // Reached for any resolved class outside the 40. This includes a non-proxy object
            // whose parent class is not a model class.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Reports true unconditionally; the answer does not depend on any state of this mediator or on
     * its model classes.
     */
    @Override
    public boolean transformerApplied() {
        return true;
    }
}

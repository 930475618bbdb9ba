/*
 * Replaces the locally stored records of one Realm model class inside a single write transaction
 * on the Realm instance it wraps. An update first deletes existing rows, except
 * StatoGeneraleTavoloItem, following getters annotated with RealmCascade through reflection. It
 * then adds derived flags and links to the incoming records, such as category nesting, dish menu
 * flags and hall/table links. Next it upserts them while reporting progress, optionally advances
 * the matching last-update dates, commits, and runs post-commit hooks. Checked reflection errors
 * roll back and return false, while runtime errors roll back and are rethrown; table enrichment
 * and async table-status observation are also exposed.
 */
package it.caldetec.easypos.data.db;

import android.support.annotation.Nullable;
import android.support.v4.util.SparseArrayCompat;
import android.util.SparseIntArray;

import io.realm.Realm;
import io.realm.RealmChangeListener;
import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.RealmResults;

import it.caldetec.easypos.data.db.beans.CategoriePietanzeItem;
import it.caldetec.easypos.data.db.beans.ConfigurazioneItem;
import it.caldetec.easypos.data.db.beans.DateUltimoAggiornamentoItem;
import it.caldetec.easypos.data.db.beans.DettagliMenuItem;
import it.caldetec.easypos.data.db.beans.GiacenzeLightItem;
import it.caldetec.easypos.data.db.beans.GruppiCategorieItem;
import it.caldetec.easypos.data.db.beans.MenuItem;
import it.caldetec.easypos.data.db.beans.PermessoItem;
import it.caldetec.easypos.data.db.beans.PietanzeItem;
import it.caldetec.easypos.data.db.beans.SaleItem;
import it.caldetec.easypos.data.db.beans.StatoGeneraleTavoloItem;
import it.caldetec.easypos.data.db.beans.TavoloItem;
import it.caldetec.easypos.ui.plugins.ConfigurationsHelper;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import timber.log.Timber;

@SuppressWarnings("WeakerAccess")
public class DbHelper {
    /**
     * Every query and transaction in this class goes through this instance; nothing here closes
     * it, so the caller keeps ownership.
     */
    private Realm mRealm;

    public DbHelper(Realm realm) {
        this.mRealm = realm;
    }

    public Realm getRealm() {
        return mRealm;
    }

    /**
     * Delegates with no date and no progress listener.
     */
    public <T extends RealmObject> boolean updateRecords(Class<T> clazz, List<T> newRecords) {
        return updateRecords(clazz, newRecords, null);
    }

    /**
     * Delegates without a progress listener.
     */
    public <T extends RealmObject, O extends RealmObject> boolean updateRecords(
            Class<T> clazz, List<T> newRecords, @Nullable DateUltimoAggiornamentoItem newDate
    ) {
        return updateRecords(clazz, newRecords, newDate, null);
    }

    public <T extends RealmObject, O extends RealmObject> boolean updateRecords(
            Class<T> clazz, List<T> newRecords, @Nullable DateUltimoAggiornamentoItem newDate, @Nullable WriteProcessListener writeProcessListener
    ) {
        boolean result = true;
        // Deletion, enrichment, writes and the date update all share this transaction, so a
        // failure leaves the previously stored data untouched.
        mRealm.beginTransaction();

        try {
            // For most classes this removes every stored row, so even a null or empty list clears
            // the table; SaleItem uses the selective deletion in deleteSaleRecords instead.
            if (shouldBeDeletedOnUpdate(clazz))
                this.deleteRecords(clazz, newRecords);

            // With null or empty input, nothing is written, but the deletion above and the date
            // update below still apply.
            if (newRecords != null && newRecords.size() != 0) {
                // The returned list can differ from the input: for categories, subcategories are
                // moved inside their super category, so the list can be shorter and the progress
                // total uses its size.
                List<T> enrichedRecords = enrichRecords(clazz, newRecords);
                int i = 1;
                // Progress is 1-based: with 3 records the listener receives (3,1), (3,2), (3,3).
                for (T record : enrichedRecords) {
                    // Upserts by primary key, so any rows left by the deletion step are
                    // overwritten instead of duplicated.
                    mRealm.copyToRealmOrUpdate(record);
                    if (writeProcessListener != null)
                        writeProcessListener.onUpdate(enrichedRecords.size(), i++);
                }

                // Runs inside the open transaction, because it modifies already-managed
                // PietanzeItem rows.
                enrichOtherRecordsAfterWrite(clazz, enrichedRecords);
            }
            if (newDate != null)
                updateDate(clazz, mRealm.where(DateUltimoAggiornamentoItem.class).findFirst(), newDate);

            mRealm.commitTransaction();

            // Called only after a successful commit, so the hook never reacts to data that was
            // rolled back.
            doAfterUpdateRecordsSuccess(clazz);
        }
        catch (IllegalAccessException e) {
            // Reflection failures can only come from deleteCascade; they are logged, the
            // transaction is cancelled and false is returned.
            Timber.e(e, "Update records failed for class %1$s", clazz.getSimpleName());
            mRealm.cancelTransaction();
            result = false;
        }
        catch (InvocationTargetException e) {
            Timber.e(e, "Update records failed for class %1$s", clazz.getSimpleName());
            mRealm.cancelTransaction();
            result = false;
        }
        catch (RuntimeException e) {
            // The exception may arise after the commit, in doAfterUpdateRecordsSuccess; cancelling
            // when no transaction is open would throw and hide the original error.
            if (mRealm.isInTransaction())
                mRealm.cancelTransaction();
            throw e;
        }

        return result;
    }

    /**
     * Same flow as updateRecords for one record, without a date update. Deletion targets only the
     * stored row with the same id and supports only CategoriePietanzeItem; any other deletable
     * class makes getSingleRecordToDelete throw, which rolls back and propagates.
     */
    public <T extends RealmObject, O extends RealmObject> boolean updateSingleRecord(
            Class<T> clazz, T newRecord, @Nullable WriteProcessListener writeProcessListener
    ) {
        boolean result = true;
        mRealm.beginTransaction();

        try {
            if (shouldBeDeletedOnUpdate(clazz))
                this.deleteSingleRecord(clazz, newRecord);

            if (newRecord != null) {
                List<T> enrichedRecords = enrichRecords(clazz, Collections.singletonList(newRecord));
                int i = 1;
                for (T record : enrichedRecords) {
                    mRealm.copyToRealmOrUpdate(record);
                    if (writeProcessListener != null)
                        writeProcessListener.onUpdate(enrichedRecords.size(), i++);
                }

                enrichOtherRecordsAfterWrite(clazz, enrichedRecords);
            }

            mRealm.commitTransaction();

            doAfterUpdateRecordsSuccess(clazz);
        }
        catch (IllegalAccessException e) {
            Timber.e(e, "Update single record failed for class %1$s", clazz.getSimpleName());
            mRealm.cancelTransaction();
            result = false;
        }
        catch (InvocationTargetException e) {
            Timber.e(e, "Update single record failed for class %1$s", clazz.getSimpleName());
            mRealm.cancelTransaction();
            result = false;
        }
        catch (RuntimeException e) {
            if (mRealm.isInTransaction())
                mRealm.cancelTransaction();
            throw e;
        }

        return result;
    }

    /**
     * StatoGeneraleTavoloItem rows are only upserted, so stored rows absent from the new data
     * remain.
     */
    private boolean shouldBeDeletedOnUpdate(Class clazz) {
        return !StatoGeneraleTavoloItem.class.isAssignableFrom(clazz);
    }

    private <T extends RealmObject> void deleteRecords(Class<T> clazz, List<T> newRecords)
            throws InvocationTargetException, IllegalAccessException
    {
        if (SaleItem.class.isAssignableFrom(clazz)) {
            deleteSaleRecords((List<SaleItem>) newRecords);
        }
        else {
            List<T> recordsToDelete = getRecordsToDelete(clazz, newRecords);
            for (RealmObject object : recordsToDelete) {
                deleteCascade(object);
            }
        }
    }

    /**
     * Returns all stored rows of the class, which is what makes a normal update replace the whole
     * table.
     */
    private <T extends RealmObject> List<T> getRecordsToDelete(Class<T> clazz, List<T> newRecords) {
        return mRealm.where(clazz).findAll();
    }

    private <T extends RealmObject> void deleteSingleRecord(Class<T> clazz, T newRecord)
            throws InvocationTargetException, IllegalAccessException
    {
        T object = getSingleRecordToDelete(clazz, newRecord);
        if (object != null)
            deleteCascade(object);
    }

    /**
     * Matches by id and returns null when the category is not stored yet, in which case nothing is
     * deleted.
     */
    @Nullable
    private <T extends RealmObject> T getSingleRecordToDelete(Class<T> clazz, T newRecord) {
        if (CategoriePietanzeItem.class.isAssignableFrom(clazz)) {
            CategoriePietanzeItem categoriePietanzeItem = (CategoriePietanzeItem) newRecord;
            return mRealm.where(clazz)
                    .equalTo("id", categoriePietanzeItem.getId())
                    .findFirst();
        }

        // Only categorie are supported. For any other deletable class, updateSingleRecord throws
        // here after rolling back its transaction.
        throw new RuntimeException("Class " + clazz.getSimpleName() + " not managed by getSingleRecordToDelete()");
    }

    /**
     * Only halls and tables whose ids are missing from the incoming data are deleted; the rest are
     * overwritten later by the upsert. A null list deletes nothing, and deleteCascade returns at
     * once for objects that are no longer valid.
     */
    private void deleteSaleRecords(List<SaleItem> newRecords)
            throws InvocationTargetException, IllegalAccessException
    {
        if (newRecords == null)
            return;
        for (SaleItem sala : getSaleToDelete(newRecords)) {
            deleteCascade(sala);
        }
        for (TavoloItem tavolo : getTavoliToDelete(newRecords)) {
            deleteCascade(tavolo);
        }
    }

    /**
     * Example: stored halls 1, 2 and 3 with incoming ids 1 and 3 yields hall 2. Empty input yields
     * an empty list without querying.
     */
    private List<SaleItem> getSaleToDelete(List<SaleItem> newRecords) {
        List<SaleItem> sale;
        if (newRecords.size() == 0) {
            sale = new ArrayList<>();
        }
        else {
            Integer[] saleIds = new Integer[newRecords.size()];
            int i = 0;
            for (SaleItem sala : newRecords) {
                saleIds[i++] = sala.getId();
            }
            sale = mRealm.where(SaleItem.class).not().in("id", saleIds).findAll();
        }
        return sale;
    }

    /**
     * Collects ids of incoming tables and their direct subtables; example: hall with table 10
     * holding subtable 11 keeps 10 and 11, and any other stored table is returned for deletion.
     */
    private List<TavoloItem> getTavoliToDelete(List<SaleItem> newRecords) {
        List<Integer> tavoliIdsList = new ArrayList<>();
        for (SaleItem sala : newRecords) {
            for (TavoloItem tavolo : sala.getTavoli()) {
                tavoliIdsList.add(tavolo.getId());
                for (TavoloItem sottotavolo : tavolo.getSottoTavoli()) {
                    tavoliIdsList.add(sottotavolo.getId());
                }
            }
        }

        List<TavoloItem> tavoli;
        if (tavoliIdsList.size() == 0) {
            tavoli = new ArrayList<>();
        }
        else {
            Integer tavoliIds[] = new Integer[tavoliIdsList.size()];
            tavoli = mRealm.where(TavoloItem.class).not().in("id", tavoliIdsList.toArray(tavoliIds)).findAll();
        }
        return tavoli;
    }

    /**
     * Deletes children before the parent, because the parent's getters can no longer be read once
     * it is deleted. Methods are taken from the superclass so that annotations on the model
     * class's getters are visible from the managed subclass; null or already-invalid objects are
     * ignored.
     */
    public void deleteCascade(RealmObject object) throws InvocationTargetException, IllegalAccessException {
        if (object == null || !object.isValid())
            return;

        Class<? extends RealmObject> objectClass = object.getClass();
        Method[] publicMethods = objectClass.getSuperclass().getMethods();
        for (Method method : publicMethods) {
            // Skips methods whose names contain these markers, so only the model's own public
            // getters are examined.
            if (method.getName().contains("realmGet$") || method.getName().contains("access$super"))
                continue;

            Class<?> resultType = method.getReturnType();

            // Only non-primitive getters carrying RealmCascade are followed, and only when they
            // return a RealmObject or a RealmList; other annotated types are ignored.
            if (!resultType.isPrimitive() && method.isAnnotationPresent(RealmCascade.class)) {

                if (RealmObject.class.isAssignableFrom(resultType)) {

                    // A null child is absorbed by the guard at the top of the recursive call.
                    RealmObject childObject = (RealmObject) method.invoke(object);
                    deleteCascade(childObject);

                }
                else if (RealmList.class.isAssignableFrom(resultType)) {

                    RealmList<RealmObject> childList = (RealmList<RealmObject>) method.invoke(object);
                    deleteCascade(childList);

                }
            }
        }
        object.deleteFromRealm();
    }

    /**
     * Always takes the first element again, because deleting a managed object also removes it from
     * the list; the loop ends when the list is empty, whereas stepping by index would skip
     * elements.
     */
    private void deleteCascade(RealmList<RealmObject> objectList)
            throws InvocationTargetException, IllegalAccessException
    {
        while (objectList.iterator().hasNext())
            deleteCascade(objectList.iterator().next());
    }

    /**
     * Copies only the date fields tied to the given class; categories also carry dish, variation
     * and ingredient dates, and halls carry table dates. Any other class changes nothing, and for
     * matching classes onlineDatesItem must be non-null.
     */
    public <T extends RealmObject> void updateDate(
            Class<T> clazz,
            DateUltimoAggiornamentoItem onlineDatesItem, DateUltimoAggiornamentoItem newDate
    ) {
        if (MenuItem.class.isAssignableFrom(clazz)) {
            onlineDatesItem.setDataUltimoAggMenu(newDate.getDataUltimoAggMenu());
        }
        else if (GiacenzeLightItem.class.isAssignableFrom(clazz)) {
            onlineDatesItem.setDataUltimoAggGiacenzeLight(newDate.getDataUltimoAggGiacenzeLight());
        }
        else if (GruppiCategorieItem.class.isAssignableFrom(clazz)) {
            onlineDatesItem.setDataUltimoAggGruppiCategoria(newDate.getDataUltimoAggGruppiCategoria());
        }
        else if (CategoriePietanzeItem.class.isAssignableFrom(clazz)) {
            onlineDatesItem.setDataUltimoAggCategoriePietanze(newDate.getDataUltimoAggCategoriePietanze());
            onlineDatesItem.setDataUltimoAggPietanze(newDate.getDataUltimoAggPietanze());
            onlineDatesItem.setDataUltimoAggCategorieVariazioni(newDate.getDataUltimoAggCategorieVariazioni());
            onlineDatesItem.setDataUltimoAggVariazioni(newDate.getDataUltimoAggVariazioni());
            onlineDatesItem.setDataUltimoAggIngredienti(newDate.getDataUltimoAggIngredienti());
        }
        else if (SaleItem.class.isAssignableFrom(clazz)) {
            onlineDatesItem.setDataUltimoAggSale(newDate.getDataUltimoAggSale());
            onlineDatesItem.setDataUltimoAggTavoli(newDate.getDataUltimoAggTavoli());
        }
        else if (PermessoItem.class.isAssignableFrom(clazz)) {
            onlineDatesItem.setDataUltimoAggPermessi(newDate.getDataUltimoAggPermessi());
        }
    }

    /**
     * Categories get a rebuilt list; halls are mutated in place and the same list is returned; any
     * other class passes through unchanged.
     */
    private <T extends RealmObject> List<T> enrichRecords(Class<T> clazz, List<T> newRecords) {
        if (CategoriePietanzeItem.class.isAssignableFrom(clazz)) {
            newRecords = (List<T>) enrichCategoriePietanze((List<CategoriePietanzeItem>) newRecords);
        }
        else if (SaleItem.class.isAssignableFrom(clazz)) {
            newRecords = (List<T>) enrichSale((List<SaleItem>) newRecords);
        }
        return newRecords;
    }

    /**
     * Only MenuItem writes trigger follow-up work on other classes.
     */
    private <I extends RealmObject> void enrichOtherRecordsAfterWrite(Class<I> inputClazz, List<I> newRecords) {
        if (MenuItem.class.isAssignableFrom(inputClazz)) {
            enrichPietanzeAfterMenuItemWrite((List<MenuItem>) newRecords);
        }
    }

    /**
     * Since menus replace their whole table, the written list is the full menu set, and each
     * stored dish's inMenu flag is recomputed against it.
     */
    private void enrichPietanzeAfterMenuItemWrite(List<MenuItem> menuItemList) {
        RealmResults<PietanzeItem> pietanze = mRealm.where(PietanzeItem.class).findAll();
        for (PietanzeItem pietanza : pietanze) {
            enrichPietanza(pietanza, menuItemList);
        }
    }

    /**
     * Aggiunge informazioni derivate a una o più categorie di pietanze prima di scriverle
     * sul DB, per esempio:
     * - se un'altra categoria la riferisce come categoria successiva, la categoria viene
     * segnalata come avente una categoria precedente
     * - le categorie riferite come super categoria vengono segnalate come tali e ricevono
     * le proprie sottocategorie, che vengono tolte dal livello principale
     * - per ogni pietanza, applica le impostazioni della categoria e, se è contenuta in
     * qualche menu, segna il fatto
     * @param categoriePietanzeItemList Lista di categorie pietanze
     * @return La lista modificata
     */
    private List<CategoriePietanzeItem> enrichCategoriePietanze(List<CategoriePietanzeItem> categoriePietanzeItemList) {

        // Order matters: the previous-category flags are computed while all categories are still
        // top-level. Only then does the next step remove super categories and nest subcategories,
        // and enrichPietanze finally recurses into that nested structure.
        List<CategoriePietanzeItem> categorie;
        categorie = enrichCategoriePietanzeFindPreviousCategory(categoriePietanzeItemList);
        categorie = enrichCategoriePietanzeFindSuperCategorie(categorie);
        categorie = enrichPietanze(categorie);

        return categorie;
    }

    /**
     * Quadratic scan: for example, if one category has idCategoriaSuccessiva 5, the category with
     * id 5 is flagged. Flags are only ever set to true here, never reset.
     */
    private List<CategoriePietanzeItem> enrichCategoriePietanzeFindPreviousCategory(List<CategoriePietanzeItem> categoriePietanzeItemList) {
        for (CategoriePietanzeItem categoryToFind : categoriePietanzeItemList) {
            for (CategoriePietanzeItem categoryChecking : categoriePietanzeItemList) {
                if (categoryToFind.getId() == categoryChecking.getIdCategoriaSuccessiva()) {
                    categoryToFind.setHasCategoriaPrecedente(true);
                    break;
                }
            }
        }

        return categoriePietanzeItemList;
    }

    /**
     * Three passes. Example: category 1 (super -1), 2 (super 1), 3 (super 9, not present) and 4
     * (super null). Pass one collects {1}, pass two removes 1 from the input as a super category,
     * and pass three nests 2 under 1 and keeps 3 and 4 top-level. The result is [3, 4, 1], with
     * super categories appended in ascending id order. The input list must be mutable, and only
     * one level of nesting results.
     */
    private List<CategoriePietanzeItem> enrichCategoriePietanzeFindSuperCategorie(List<CategoriePietanzeItem> categoriePietanzeItemList) {
        // Used as a set: values are always 0, and a MIN_VALUE default below signals absence.
        SparseIntArray superCategorieIds = new SparseIntArray();
        SparseArrayCompat<CategoriePietanzeItem> superCategorie = new SparseArrayCompat<>();
        List<CategoriePietanzeItem> sottoCategorieSenzaPadre = new ArrayList<>();

        for (CategoriePietanzeItem categoriePietanzeItem : categoriePietanzeItemList) {
            if (categoriePietanzeItem.getIdSuperCategoria() != null && categoriePietanzeItem.getIdSuperCategoria() != -1)
                superCategorieIds.put(categoriePietanzeItem.getIdSuperCategoria(), 0);
        }

        Iterator<CategoriePietanzeItem> iterator = categoriePietanzeItemList.listIterator();
        while (iterator.hasNext()) {
            CategoriePietanzeItem categoriePietanzeItem = iterator.next();
            if (superCategorieIds.get(categoriePietanzeItem.getId(), Integer.MIN_VALUE) != Integer.MIN_VALUE) {
                categoriePietanzeItem.setSuperCategoria(true);
                superCategorie.put(categoriePietanzeItem.getId(), categoriePietanzeItem);
                iterator.remove();
            }
        }

        for (CategoriePietanzeItem sottoCategoria : categoriePietanzeItemList) {
            CategoriePietanzeItem superCategoria = null;
            if (sottoCategoria.getIdSuperCategoria() != null)
                superCategoria = superCategorie.get(sottoCategoria.getIdSuperCategoria(), null);
            if (superCategoria != null) {
                superCategoria.getSottoCategorie().add(sottoCategoria);
                // The flag ends up true for every top-level entry, including orphans whose parent
                // is not in the input, and false for each nested one.
                sottoCategoria.setSuperCategoria(false);
            }
            else {
                sottoCategorieSenzaPadre.add(sottoCategoria);
                sottoCategoria.setSuperCategoria(true);
            }
        }

        List<CategoriePietanzeItem> categorie = new ArrayList<>();
        categorie.addAll(sottoCategorieSenzaPadre);
        for (int i =0; i<superCategorie.size(); i++) {
            categorie.add(superCategorie.valueAt(i));
        }

        return categorie;
    }

    /**
     * Subcategories are handled first. Menu membership queries the menus already stored in the
     * open transaction, which this category update never deletes.
     */
    private List<CategoriePietanzeItem> enrichPietanze(List<CategoriePietanzeItem> categoriePietanzeItemList) {
        for (CategoriePietanzeItem categoriePietanzeItem : categoriePietanzeItemList) {
            if (categoriePietanzeItem.getSottoCategorie() != null)
                enrichPietanze(categoriePietanzeItem.getSottoCategorie());
            if (categoriePietanzeItem.getPietanze() != null) {
                for (PietanzeItem pietanzeItem : categoriePietanzeItem.getPietanze()) {
                    // Applica impostazioni categoria
                    pietanzeItem.setApplicaComposizioni(categoriePietanzeItem.isApplicaComposizioni());
                    pietanzeItem.setApplicaFormati(categoriePietanzeItem.isApplicaFormati());

                    RealmResults<MenuItem> items = mRealm.where(MenuItem.class)
                            .equalTo("dettagliMenu.idPietanza", pietanzeItem.getId())
                            .findAll();
                    enrichPietanza(pietanzeItem, items);
                }
            }
        }

        return categoriePietanzeItemList;
    }

    /**
     * Resets inMenu to false and sets it true at the first menu detail referencing the dish; a
     * null or empty list leaves it false. The detail check is needed because
     * enrichPietanzeAfterMenuItemWrite passes menus that are not filtered by dish.
     */
    private PietanzeItem enrichPietanza(PietanzeItem pietanzeItem, @Nullable List<MenuItem> menuItems) {
        pietanzeItem.setInMenu(false);
        if (menuItems != null) {
            for (MenuItem menuItem : menuItems) {
                for (DettagliMenuItem dettaglioMenu : menuItem.getDettagliMenu()) {
                    if (dettaglioMenu.getIdPietanza() == pietanzeItem.getId()) {
                        pietanzeItem.setInMenu(true);
                        return pietanzeItem;
                    }
                }
            }
        }
        return pietanzeItem;
    }

    /**
     * Links each unmanaged incoming table to its hall before the upsert writes them.
     */
    private List<SaleItem> enrichSale(List<SaleItem> saleItemList) {
        for (SaleItem sala : saleItemList) {
            for (TavoloItem tavolo : sala.getTavoli()) {
                enrichTavolo(tavolo, sala);
            }
        }
        return saleItemList;
    }

    /**
     * Each table's hall is looked up by idSala in the stored data; when none is found, the table
     * and its subtables get a null hall.
     */
    public List<TavoloItem> enrichTavoli(List<TavoloItem> tavoli) {
        for (TavoloItem tavolo : tavoli) {
            SaleItem sala = mRealm.where(SaleItem.class).equalTo("id", tavolo.getIdSala()).findFirst();
            enrichTavolo(tavolo, sala);
        }
        return tavoli;
    }

    public TavoloItem enrichTavolo(TavoloItem tavolo) {
        SaleItem sala = mRealm.where(SaleItem.class).equalTo("id", tavolo.getIdSala()).findFirst();
        return enrichTavolo(tavolo, sala);
    }

    /**
     * Marks the table as top-level and its direct subtables as children pointing back to it;
     * deeper levels are not visited.
     */
    private TavoloItem enrichTavolo(TavoloItem tavolo, SaleItem sala) {
        tavolo.setSalaItem(sala);
        tavolo.setSottotavolo(false);
        for (TavoloItem sottoTavolo : tavolo.getSottoTavoli()) {
            sottoTavolo.setSalaItem(sala);
            sottoTavolo.setSottotavolo(true);
            sottoTavolo.setTavoloPadre(tavolo);
        }
        return tavolo;
    }

    /**
     * The query runs asynchronously; the listener forwards only the first matching status, and
     * only when the results are valid and non-empty. The returned results are what callers use to
     * remove the listener later.
     */
    public RealmResults<StatoGeneraleTavoloItem> findStatoGeneraleTavoloAsync(int tableId, RealmChangeListener<StatoGeneraleTavoloItem> changeListener) {
        RealmResults<StatoGeneraleTavoloItem> realmResults =  mRealm.where(StatoGeneraleTavoloItem.class).equalTo("idTavolo", tableId).findAllAsync();
        realmResults.addChangeListener(new RealmChangeListener<RealmResults<StatoGeneraleTavoloItem>>() {
            @Override
            public void onChange(RealmResults<StatoGeneraleTavoloItem> element) {
                if (element.isValid() && element.size() > 0)
                    changeListener.onChange(element.get(0));
            }
        });
        return realmResults;
    }

    /**
     * Runs only after a committed ConfigurazioneItem update, so
     * ConfigurationsHelper.clearInstance() follows stored configuration data only.
     */
    private <T extends RealmObject> void doAfterUpdateRecordsSuccess(Class<T> clazz) {
        if (ConfigurazioneItem.class.isAssignableFrom(clazz)) {
            ConfigurationsHelper.clearInstance();
        }
    }

    /**
     * total is the enriched record count and done counts from 1 up to total.
     */
    public interface WriteProcessListener {
        void onUpdate(int total, int done);
    }
}

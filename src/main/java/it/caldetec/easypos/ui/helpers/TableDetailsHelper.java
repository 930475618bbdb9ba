package it.caldetec.easypos.ui.helpers;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.InputType;
import android.widget.EditText;

import io.realm.Realm;
import io.realm.RealmList;
import io.realm.RealmResults;
import io.realm.Sort;

import it.caldetec.easypos.R;
import it.caldetec.easypos.data.constants.Constants;
import it.caldetec.easypos.data.db.DbHelper;
import it.caldetec.easypos.data.db.beans.CategoriePietanzeItem;
import it.caldetec.easypos.data.db.beans.CategorieVariazioniItem;
import it.caldetec.easypos.data.db.beans.ComandaDettagliItem;
import it.caldetec.easypos.data.db.beans.ComandaDettaglioPorzioneVariazioniItem;
import it.caldetec.easypos.data.db.beans.ComandaDettaglioPorzioniItem;
import it.caldetec.easypos.data.db.beans.GiacenzeLightItem;
import it.caldetec.easypos.data.db.beans.MenuItem;
import it.caldetec.easypos.data.db.beans.MenuRegoleItem;
import it.caldetec.easypos.data.db.beans.PietanzeItem;
import it.caldetec.easypos.data.db.beans.StatoLocaleTavoloItem;
import it.caldetec.easypos.data.db.beans.VariazioniItem;
import it.caldetec.easypos.ui.dialogs.BaseDialog;
import it.caldetec.easypos.ui.plugins.ConfigurationsHelper;
import it.caldetec.easypos.utils.UiUtils;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import timber.log.Timber;

/**
 * Helper per la gestione delle righe comanda di un tavolo.
 */
public class TableDetailsHelper {
    private int mTableId;
    private Context mContext;

    public TableDetailsHelper(Context context) {
        this.mContext = context;
    }

    /**
     * Impostare l'id del tavolo corrente. Viene utilizzato per ottenere informazioni locali relative al tavolo.
     * @param tableId
     */
    public void setTableId(int tableId) {
        this.mTableId = tableId;
    }

    public void removeNormalComanda(final Realm realm,
                              final ComandaDettagliItem orderRowBean,
                              final RealmList<ComandaDettagliItem> comandaDettagliItems,
                              final RemoveComandaCallback callback) {
        final ComandaDettaglioPorzioniItem porzioniItem = orderRowBean.getComandaDettaglioPorzioni().get(0);

        if (orderRowBean.isLocal()) {
            // una comanda locale non richiede nessun dialog
            Timber.d("Comanda locale, rimossa senza dialog");
            doRemoveNormalComanda(realm, orderRowBean, comandaDettagliItems, porzioniItem, callback);
        } else {
            // mostro il dialog di conferma
            new BaseDialog.Builder(mContext)
                    .setTitle(R.string.dialog_meal_remove_title)
                    .setMessage(
                            mContext.getString(R.string.dialog_meal_remove_content,
                                    orderRowBean.getQuantita(), porzioniItem.getDescrizione())
                    )
                    .setNegativeText(R.string.all_action_cancel_upper)
                    .setPositiveText(R.string.dialog_meal_remove_positive)
                    .setPositiveCallback(new BaseDialog.SingleButtonCallback() {
                        @Override
                        public void onClick(@NonNull BaseDialog dialog, @NonNull BaseDialog.DialogAction which) {
                            doRemoveNormalComanda(realm, orderRowBean, comandaDettagliItems, porzioniItem, callback);
                            dialog.dismiss();
                        }
                    })
                    .show();
        }
    }

    /**
     * Esegue la rimozione di una comanda qualunque.
     *
     * @param realm
     * @param orderRowBean
     * @param comandaDettagliItems
     * @param porzioniItem
     * @param callback
     */
    private void doRemoveNormalComanda(final Realm realm,
                                       final ComandaDettagliItem orderRowBean,
                                       final RealmList<ComandaDettagliItem> comandaDettagliItems,
                                       final ComandaDettaglioPorzioniItem porzioniItem,
                                       final RemoveComandaCallback callback) {
        // controllo se la rimozione e' bloccata con questa quantita'
        int orderRowQuantityModification = checkOrderRowQuantityModification(realm, comandaDettagliItems, orderRowBean, 0);

        // se e' bloccata non apro la transazione
        if (orderRowQuantityModification != Constants.OrderRowQuantityModifyLocked.NO_LOCK) {
            callback.onOrderRowRemoveLocked(orderRowBean);
        } else {
            // altrimenti apro la transazione (quella cliccata)
            realm.beginTransaction();
            try {
                if (porzioniItem.isLocal()) {
                    // una comanda locale deve essere cancellata a cascata
                    new DbHelper(realm).deleteCascade(orderRowBean);
                } else {
                    // la comanda invece deve solo essere segnata come "eliminata"
                    porzioniItem.setEliminato(true);
                    porzioniItem.setStampato(false);
                }

                realm.commitTransaction();
            } catch (Exception exc) {
                Timber.e(exc, "Unable to delete item: %1$s, porzione %2$s", orderRowBean, porzioniItem);
                // in caso di errore annullo la transazione
                realm.cancelTransaction();
            }
        }
    }

    private void removeAutomaticCoperto(final Realm realm,
                                        final ComandaDettagliItem orderRowBean,
                                        final RealmList<ComandaDettagliItem> comandaDettagliItems,
                                        final ComandaDettaglioPorzioniItem porzioniItem) {
        // eventualmente ricarico dal database
        final ComandaDettagliItem managedOrderRowBean = reloadIfInvalid(realm, orderRowBean);

        // apro la transazione (quella cliccata)
        realm.beginTransaction();
        try {
            if (porzioniItem.isLocal()) {
                // una comanda locale deve essere cancellata a cascata
                new DbHelper(realm).deleteCascade(managedOrderRowBean);
            } else {
                // la comanda remota non puo' essere cancellata (devono andare anche via variazioni e quant)
                Timber.e("Portion is not local");
            }

            realm.commitTransaction();
        } catch (Exception exc) {
            Timber.e(exc, "Unable to delete item: %1$s, porzione %2$s", orderRowBean, porzioniItem);
            // in caso di errore annullo la transazione
            realm.cancelTransaction();
        }
    }

    /**
     * Rimozione di un menu guidato.
     */
    public void removeGuidedMenuComanda(final Realm realm,
                                        final ComandaDettagliItem orderRowBean,
                                        final RealmList<ComandaDettagliItem> comandaDettagliItems) {
        final ComandaDettaglioPorzioniItem porzioniItem = orderRowBean.getComandaDettaglioPorzioni().get(0);

        new BaseDialog.Builder(mContext)
                .setTitle(R.string.dialog_meal_guided_menu_remove_title)
                .setMessage(R.string.dialog_meal_guided_menu_remove_content)
                .setNegativeText(R.string.all_action_cancel_upper)
                .setPositiveText(R.string.dialog_meal_guided_menu_remove_positive)
                .setPositiveCallback(new BaseDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull BaseDialog dialog, @NonNull BaseDialog.DialogAction which) {
                        // qui non ho bisogno di controllare la modifica della
                        // quantita' perche' il menu guidato e' eliminabile

                        // ottengo tutte le altre portate di questo menu guidato
                        RealmResults<ComandaDettagliItem> menuRows =
                                comandaDettagliItems.where()
                                .equalTo("chiaveMenuGuidato", orderRowBean.getChiaveMenuGuidato())
                                .findAll();

                        // apro la transazione
                        realm.beginTransaction();
                        try {

                            for (ComandaDettagliItem row: menuRows) {
                                if (row.isLocal()) {
                                    // una comanda locale deve essere cancellata a cascata
                                    new DbHelper(realm).deleteCascade(row);
                                } else {
                                    // la comanda remota non puo' essere cancellata (devono andare anche via variazioni e quant)
                                    for (ComandaDettaglioPorzioniItem portion: row.getComandaDettaglioPorzioni()) {
                                        portion.setEliminato(true);
                                        portion.setStampato(false);
                                    }
                                }
                            }

                            realm.commitTransaction();
                        } catch (Exception exc) {
                            Timber.e(exc, "Unable to delete item: %1$s, porzione %2$s", orderRowBean, porzioniItem);
                            // in caso di errore annullo la transazione
                            realm.cancelTransaction();
                        }

                        dialog.dismiss();
                    }
                })
                .show();
    }

    /**
     * Rimozione di una composizione.
     */
    public void removeCompositionComanda(final Realm realm,
                                         final ComandaDettagliItem orderRowBean,
                                         final RealmList<ComandaDettagliItem> comandaDettagliItems,
                                         final RemoveComandaCallback callback) {

        if (orderRowBean.isLocal()) {
            // una composizione locale non richiede nessun dialog
            Timber.d("Comanda locale, rimossa senza dialog");
            doRemoveCompositionComanda(realm, orderRowBean, comandaDettagliItems, callback);
        } else {
            int slicesCount = Constants.TipoComposizione.COMPOSITION_SLICES_MAP.get(orderRowBean.getTipoComposizione());

            // mostro il dialog di conferma
            new BaseDialog.Builder(mContext)
                    .setTitle(R.string.dialog_meal_remove_title)
                    .setMessage(
                            mContext.getString(R.string.dialog_meal_remove_content,
                                    orderRowBean.getQuantita(),
                                    mContext.getString(R.string.label_compoition_title_placeholder, slicesCount))
                    )
                    .setNegativeText(R.string.all_action_cancel_upper)
                    .setPositiveText(R.string.dialog_meal_remove_positive)
                    .setPositiveCallback(new BaseDialog.SingleButtonCallback() {
                        @Override
                        public void onClick(@NonNull BaseDialog dialog, @NonNull BaseDialog.DialogAction which) {
                            doRemoveCompositionComanda(realm, orderRowBean, comandaDettagliItems, callback);
                            dialog.dismiss();
                        }
                    })
                    .show();
        }
    }

    /**
     * Esegue la rimozione di una composizione.
     *
     * @param realm
     * @param orderRowBean
     * @param comandaDettagliItems
     * @param callback
     */
    private void doRemoveCompositionComanda(final Realm realm,
                                            final ComandaDettagliItem orderRowBean,
                                            final RealmList<ComandaDettagliItem> comandaDettagliItems,
                                            final RemoveComandaCallback callback) {
        // controllo se la rimozione e' bloccata con questa quantita'
        int orderRowQuantityModification = checkOrderRowQuantityModification(realm, comandaDettagliItems, orderRowBean, 0);

        // se e' bloccata non apro la transazione
        if (orderRowQuantityModification != Constants.OrderRowQuantityModifyLocked.NO_LOCK) {
            callback.onOrderRowRemoveLocked(orderRowBean);
        } else {
            // eventualmente ricarico dal database
            final ComandaDettagliItem managedOrderRowBean = reloadIfInvalid(realm, orderRowBean);

            // altrimenti apro la transazione (quella cliccata)
            realm.beginTransaction();
            try {
                if (managedOrderRowBean.isLocal()) {
                    // una comanda locale deve essere cancellata a cascata
                    new DbHelper(realm).deleteCascade(managedOrderRowBean);
                } else {
                    // la composizione non va cancellata, viene marcata come "eliminato"
                    RealmList<ComandaDettaglioPorzioniItem> porzioni = managedOrderRowBean.getComandaDettaglioPorzioni();
                    for (ComandaDettaglioPorzioniItem porzione: porzioni) {
                        porzione.setEliminato(true);
                        porzione.setStampato(false);
                    }
                }

                realm.commitTransaction();
            } catch (Exception exc) {
                Timber.e(exc, "Unable to delete composition item: %1$s", managedOrderRowBean);
                // in caso di errore annullo la transazione
                realm.cancelTransaction();
            }
        }
    }

    /**
     * Rimozione di una singola fetta di una composizione.
     */
    public void removeCompositionPortion(final Realm realm,
                                         final ComandaDettagliItem comandaDettaglio,
                                         final ComandaDettaglioPorzioniItem porzione) {
        int slicesCount = Constants.TipoComposizione.COMPOSITION_SLICES_MAP.get(comandaDettaglio.getTipoComposizione());
        final String compositionName = mContext.getString(R.string.label_compoition_title_placeholder, slicesCount);

        new BaseDialog.Builder(mContext)
                .setTitle(R.string.dialog_meal_remove_title)
                .setMessage(mContext.getString(R.string.dialog_meal_composition_remove_content,
                        comandaDettaglio.getQuantita(),
                        porzione.getDescrizione(),
                        compositionName)
                )
                .setNegativeText(R.string.all_action_cancel_upper)
                .setPositiveText(R.string.dialog_meal_remove_positive)
                .setPositiveCallback(new BaseDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull BaseDialog dialog, @NonNull BaseDialog.DialogAction which) {
                        realm.beginTransaction();

                        // la composizione non va cancellata (altrimenti viene cancellata tutta la composizione)
                        // ma viene marcata come "in attesa di pietanza"
                        porzione.setCompositionWaitingMeal(true);

                        if (!porzione.isLocal()) {
                            porzione.setModificato(true);
                        }

                        realm.commitTransaction();
                        dialog.dismiss();
                    }
                })
                .show();
    }

    /**
     *
     * @param context
     * @param realm
     * @param orderRowBean
     * @param comandaDettagliItems
     * @param callback
     * @param isAutomaticCoperto - permette di eliminare automaticamente la riga
     *                           alla pressione del pulsante di annullamento
     */
    public void editComandaQuantity(final Context context,
                                    final Realm realm,
                                    final ComandaDettagliItem orderRowBean,
                                    final RealmList<ComandaDettagliItem> comandaDettagliItems,
                                    final EditComandaQuantityCallback callback,
                                    final boolean isAutomaticCoperto) {

        new BaseDialog.Builder(mContext)
                .setTitle(R.string.dialog_meal_quantity_title)
                .setMessage(orderRowBean.getComandaDettaglioPorzioni().get(0).getDescrizione())
                .setInputType(InputType.TYPE_CLASS_NUMBER)                                          // only digits allowed
                .input(mContext.getString(R.string.dialog_meal_quantity_hint), mContext.getString(R.string.number_quantity_placeholder, orderRowBean.getQuantita()))
                .setInputPreselected(true)
                .positiveOnInputAction(true)
                .setCancelable(false)
                .setNegativeText(R.string.all_action_cancel_upper)
                .setNegativeCallback(new BaseDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull BaseDialog dialog, @NonNull BaseDialog.DialogAction which) {
                        // se isAutomaticCoperto, il coperto va eliminato
                        if (isAutomaticCoperto) {
                            // rimozione automatica del coperto
                            final ComandaDettaglioPorzioniItem porzioniItem = orderRowBean.getComandaDettaglioPorzioni().get(0);
                            removeAutomaticCoperto(realm, orderRowBean, comandaDettagliItems, porzioniItem);
                            callback.onCopertoRimosso();

                            dialog.dismiss();
                        } else {
                            // nessuna azione, comportamento di default (chiudi il dialog)
                            dialog.dismiss();
                        }
                    }})
                .setPositiveText(R.string.all_action_change)
                .setPositiveCallback(new BaseDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull BaseDialog dialog, @NonNull BaseDialog.DialogAction which) {
                        EditText quantityEditText = dialog.getInput();

                        if (!quantityEditText.getText().toString().matches("^\\d*\\.?\\,?\\d+$")) {           // consentita la virgola (,) come separatori decimali
                            quantityEditText.setError(dialog.getContext().getString(R.string.dialog_meal_quantity_error));
                        } else {
                            double newQuantity = Double.parseDouble(quantityEditText.getText().toString().replace(",", "."));        // sostituita la virgola con il punto (.)

                            if (newQuantity <= 0) {
                                quantityEditText.setError(dialog.getContext().getString(R.string.dialog_meal_low_quantity_error));
                            } else if (OperationPermissionHelper.isStampato(orderRowBean)
                                    && OperationPermissionHelper.isQuantityDecreased(orderRowBean, newQuantity)
                                    && !OperationPermissionHelper.hasPermesso(Constants.Operazione.DIMINUISCIQTARIGASTAMPATA)) {
                                UiUtils.showErrorDialog(context, R.string.dialog_error_missing_permission_title, R.string.dialog_error_missing_permission_quantity_print_decr_content);
                            } else {
                                int orderRowQuantityModification = checkOrderRowQuantityModification(realm, comandaDettagliItems, orderRowBean, newQuantity);

                                // se quantita' non modificabile -> blocco tutto
                                if (orderRowQuantityModification != Constants.OrderRowQuantityModifyLocked.NO_LOCK) {
                                    // blocco la modifica, mostro il dialog di errore che spieghi perche'
                                    callback.onOrderRowQuantityModifyLocked(orderRowBean, newQuantity, orderRowQuantityModification);
                                } else {
                                    if (orderRowBean.getChiaveMenuGuidato() == null) {
                                        // modalita' normale, la quantita' e' lineare
                                        modifyDefaultOrderRowQuantity(realm, comandaDettagliItems, orderRowBean, newQuantity, callback);
                                    } else {
                                        // modalita' menu guidato, ottengo tutte le righe di questo menu guidato,
                                        // sono tutte collegate con la stessa quantita'
                                        modifyGuidedMenuOrderRowQuantity(realm, comandaDettagliItems, orderRowBean, newQuantity, callback);
                                    }

                                    callback.onSuccess(newQuantity);
                                    dialog.dismiss();
                                }
                            }
                        }
                    }
                })
                .show();
    }

    /**
     * Cambiare la quantità di più righe di menu guidato in una sola volta.
     *
     * @param realm
     * @param orderRowBean
     * @param newQuantity
     * @param callback
     */
    private void modifyGuidedMenuOrderRowQuantity(final Realm realm,
                                                  final RealmList<ComandaDettagliItem> comandaDettagliItems,
                                                  final ComandaDettagliItem orderRowBean,
                                                  final double newQuantity,
                                                  final EditComandaQuantityCallback callback) {

        // ottengo tutte le altre portate di questo menu guidato (la quantita' e' la stessa del piatto che ho cliccato)
        List<ComandaDettagliItem> menuRows = comandaDettagliItems.where().equalTo("chiaveMenuGuidato", orderRowBean.getChiaveMenuGuidato()).findAll();

        realm.beginTransaction();

        for (ComandaDettagliItem menuRow: menuRows) {
            ComandaDettagliItem unmanagedOrderRow;

            // se e' gestita la devo copiare per il controllo della giacenza
            if (orderRowBean.isManaged()) {
                unmanagedOrderRow = realm.copyFromRealm(menuRow);
            } else {
                unmanagedOrderRow = menuRow;
            }

            unmanagedOrderRow.setQuantita(newQuantity);

            // check giacenza
            for (ComandaDettaglioPorzioniItem porzione: unmanagedOrderRow.getComandaDettaglioPorzioni()) {
                PietanzeItem pietanza = realm.where(PietanzeItem.class).equalTo("id", porzione.getIdPietanza()).findFirst();

                int ret = checkMealStock(realm, comandaDettagliItems, pietanza, unmanagedOrderRow);

                if (ret != 0) {
                    // emetto solo un avviso perche' la giacenza e' realtime
                    // quindi per quanto abbia calcolato che la modifica e' OK
                    // potrebbe arrivare in ritardo una comanda che manda sotto soglia
                    callback.onOrderRowQuantityModifyWarning(menuRow, newQuantity, (ret == -1) ? -1 : -2);
                    break;
                }
            }

            menuRow.setQuantita(newQuantity);
        }

        realm.commitTransaction();
    }

    /**
     * Cambiare la quantità di una riga in modo normale (es. pizza con quantità decimale).
     *
     * @param realm
     * @param orderRowBean
     * @param newQuantity
     * @param callback
     */
    private void modifyDefaultOrderRowQuantity(final Realm realm,
                                               final RealmList<ComandaDettagliItem> comandaDettagliItems,
                                               final ComandaDettagliItem orderRowBean,
                                               final double newQuantity,
                                               final EditComandaQuantityCallback callback) {
        ComandaDettagliItem unmanagedOrderRow;

        if (orderRowBean.isManaged()) {
            unmanagedOrderRow = realm.copyFromRealm(orderRowBean);
        } else {
            unmanagedOrderRow = orderRowBean;
        }
        unmanagedOrderRow.setQuantita(newQuantity);

        // check giacenza
        for (ComandaDettaglioPorzioniItem porzione: unmanagedOrderRow.getComandaDettaglioPorzioni()) {
            PietanzeItem pietanza = realm.where(PietanzeItem.class).equalTo("id", porzione.getIdPietanza()).findFirst();

            int ret = checkMealStock(realm, comandaDettagliItems, pietanza, unmanagedOrderRow);

            if (ret != 0) {
                // emetto solo un avviso perche' la giacenza e' realtime
                // quindi per quanto abbia calcolato che la modifica e' OK
                // potrebbe arrivare in ritardo una comanda che manda sotto soglia
                callback.onOrderRowQuantityModifyWarning(orderRowBean, newQuantity, (ret == -1) ? -1 : -2);
                break;
            }
        }

        // eventualmente ricarico dal database
        final ComandaDettagliItem managedOrderRowBean = reloadIfInvalid(realm, orderRowBean);

        // modifico quantita' della comanda
        realm.beginTransaction();
        managedOrderRowBean.setQuantita(newQuantity);
        realm.commitTransaction();
    }

    /**
     * Se l'oggetto non è gestito, aggiorno dalla sorgente dati e restituisco il nuovo oggetto gestito.
     *
     * @param realm
     * @param orderRowBean
     * @return
     */
    public ComandaDettagliItem reloadIfInvalid(final Realm realm,
                                               final ComandaDettagliItem orderRowBean) {
        final ComandaDettagliItem managedOrderRowBean;

        if (!orderRowBean.isManaged()) {
            Timber.d("Reloading ComandaDettagliItem with PK %1$s", orderRowBean.getPrimaryKey());
            managedOrderRowBean = realm.where(ComandaDettagliItem.class).equalTo("primaryKey", orderRowBean.getPrimaryKey()).findFirst();
        } else {
            managedOrderRowBean = orderRowBean;
        }

        return managedOrderRowBean;
    }

    /**
     * Per un determinato piatto è possibile bloccare la rimozione o modifica di quantità
     * in base ad alcuni parametri:
     *  - giacenza
     *  - menu guidato attivo
     *  - promozioni attive in locale
     *
     * @param orderRowBean
     * @return
     */
    public int checkOrderRowQuantityModification(final Realm realm,
                                                 final RealmList<ComandaDettagliItem> comandaDettagliItems,
                                                 final ComandaDettagliItem orderRowBean,
                                                 final double newQuantity) {
        if (!checkOrderRowQuantityModificationForStock(realm, comandaDettagliItems, orderRowBean, newQuantity)) {
            return Constants.OrderRowQuantityModifyLocked.STOCK;
        }

       if (!checkOrderRowQuantityModificationForGuidedMenuActive(realm, comandaDettagliItems, orderRowBean, newQuantity)) {
            return Constants.OrderRowQuantityModifyLocked.GUIDED_MENU_ACTIVE;
        }

        if (!checkOrderRowQuantityModificationForGuidedMenuQuantity(realm, comandaDettagliItems, orderRowBean, newQuantity)) {
            return Constants.OrderRowQuantityModifyLocked.GUIDED_MENU_QUANTITY;
        }

        return Constants.OrderRowQuantityModifyLocked.NO_LOCK;
    }

    private boolean checkOrderRowQuantityModificationForStock(final Realm realm,
                                                              final RealmList<ComandaDettagliItem> comandaDettagliItems,
                                                              final ComandaDettagliItem orderRowBean,
                                                              final double newQuantity) {
        // Controllo riservato al menu del giorno e' da bloccare la modifica effettiva delle pietanze del menu
        // - ottenere la lista delle pietanze del menu (ovvero quelle della comanda che ha lo stesso id del menu del giorno)
        // - sommare le quantità per ogni pietanza
        // - ottenere dal realm la lista delle regole del menu
        // - fare il controllo per ogni regola
        //  - se una regola è stata sforata allora si blocca la modifica

        // se non è un menu del giorno passo liscio
        if (orderRowBean.getIdMenuDelGiorno() == null || orderRowBean.getIdMenuDelGiorno().equals(-1)) {
            return true;
        }

        final MenuItem menuItem = realm.where(MenuItem.class).equalTo("iD", orderRowBean.getIdMenuDelGiorno()).findFirst();

        // il menu del giorno della comanda non esiste piu'
        if (menuItem == null) {
            return true;
        }

        // menu del giorno non e' controllato in quantita' -> passo liscio
        if (!menuItem.isMenuControllato()) {
            return true;
        }

        // sommare le quantità per ogni pietanza, lavorando su una copia non gestita delle comande
        List<ComandaDettagliItem> comandeFromThisMenu = realm.copyFromRealm(
                comandaDettagliItems
                        .where()
                        .equalTo("idMenuDelGiorno", orderRowBean.getIdMenuDelGiorno())
                        .equalTo("dTOComandaDettaglioPorzioni.isEliminato", false)
                        .findAll());


        // forzo il valore in quantita' all'interno del RealmList non gestito
        // queste logiche non devono operare sugli oggetti originali gestiti qualsiasi operazione fatta su
        // questi oggetti ha effetto immediato sul db locale
        for (ComandaDettagliItem comandaDettagliItem: comandeFromThisMenu) {
            if (comandaDettagliItem.getPrimaryKey().equals(orderRowBean.getPrimaryKey())) {
                comandaDettagliItem.setQuantita(newQuantity);
                break;
            }
        }

        // dalle comande di questo menu ottengo l'elenco delle pietanze
        // possibili duplicazioni le elimino impostando in un HashSet
        HashSet<Integer> pietanzeIdFromThisMenuSet = new HashSet<>();
        for (ComandaDettagliItem comandaFromThisMenu: comandeFromThisMenu) {
            if (comandaFromThisMenu.getComandaDettaglioPorzioni().size() > 0) {
                pietanzeIdFromThisMenuSet.add(comandaFromThisMenu.getComandaDettaglioPorzioni().get(0).getIdPietanza());
            }
        }
        Integer[] pietanzeIdFromThisMenu = new Integer[pietanzeIdFromThisMenuSet.size()];
        pietanzeIdFromThisMenu = pietanzeIdFromThisMenuSet.toArray(pietanzeIdFromThisMenu);
        List<PietanzeItem> pietanzeCheckMenu =
                realm.where(PietanzeItem.class)
                        .equalTo("isPietanzaPerMenuDelGiorno", true)
                        .in("id", pietanzeIdFromThisMenu)
                        .findAll();


        double menuCheckCount = 0D;
        // quantita' totale di questo menu controllato
        for (PietanzeItem pietanzaCheck: pietanzeCheckMenu) {
            for (ComandaDettagliItem comandaFromThisMenu: comandeFromThisMenu) {
                if (comandaFromThisMenu.getComandaDettaglioPorzioni().size() > 0 &&
                        comandaFromThisMenu.getComandaDettaglioPorzioni().get(0).getIdPietanza().equals(pietanzaCheck.getId())) {
                    menuCheckCount += comandaFromThisMenu.getQuantita();
                }
            }
        }

        // ora devo controllare per ogni regola del menu:
        // se le pietanze del gruppo categoria della regola superano la quantita' massima
        // la modifica viene bloccata
        for (MenuRegoleItem regola: menuItem.getRegoleMenu()) {
            // quante pietanze di questa regola (in questo menu, devo moltiplicare per la quantita')
            double maxMealsCount = menuCheckCount * regola.getQuantita();
            double currentMealsCount = 0D;

            for (ComandaDettagliItem comandaFromThisMenu: comandeFromThisMenu) {
                if (comandaFromThisMenu.getComandaDettaglioPorzioni().size() == 0) {
                    continue;
                }

                // categoria pietanze della prima porzione della comanda
                CategoriePietanzeItem comandaFromThisMenuCategoriaPietanza =
                        realm.where(CategoriePietanzeItem.class)
                            .equalTo("pietanze.id", comandaFromThisMenu.getComandaDettaglioPorzioni().get(0).getIdPietanza())
                            .findFirst();

                // gruppo categoria pietanza coincide con gruppo categoria voluto da regola
                if (comandaFromThisMenuCategoriaPietanza.getIdGruppoCategoria() == regola.getGruppoCategoria().getID()) {
                    currentMealsCount += comandaFromThisMenu.getQuantita();
                }
            }

            // se sono maggiori di maxMealsCount allora dev'essere bloccata la rimozione
            if (currentMealsCount > maxMealsCount) {
                Timber.d("Modifica quantità pietanza bloccata su %1$s con quantità %2$f", orderRowBean.getComandaDettaglioPorzioni().get(0).getDescrizione(), orderRowBean.getQuantita());
                return false;
            }
        }

        return true;
    }

    private boolean checkOrderRowQuantityModificationForGuidedMenuActive(final Realm realm,
                                                                         final RealmList<ComandaDettagliItem> comandaDettagliItems,
                                                                         final ComandaDettagliItem orderRowBean,
                                                                         final double newQuantity) {
        // se il compositore di piatti e' ancora in corso -> blocco la modifica/rimozione del piatto
        StatoLocaleTavoloItem statoLocaleTavolo = realm.where(StatoLocaleTavoloItem.class).equalTo("idTavolo", mTableId).findFirst();

        //noinspection RedundantIfStatement
        if (statoLocaleTavolo.isMenuCompositionOngoing()) {
            return false;
        }

        return true;
    }

    private boolean checkOrderRowQuantityModificationForGuidedMenuQuantity(final Realm realm,
                                                                           final RealmList<ComandaDettagliItem> comandaDettagliItems,
                                                                           final ComandaDettagliItem orderRowBean,
                                                                           final double newQuantity) {
        // se e' un piatto di un menu guidato e ci sono promo in locale -> blocco la modifica/rimozione del piatto
        if (orderRowBean.getChiaveMenuGuidato() != null) {
            boolean hasPromozioniAttive = ConfigurationsHelper.getInstance(realm).hasPromozioniAttive();

            //noinspection RedundantIfStatement
            if (hasPromozioniAttive) {
                return false;
            }
        }

        return true;
    }

    /**
     * Controlla la giacenza della pietanza.
     * Considera tutte le comande con la stessa pietanza, in caso di comanda singola essa deve
     * avere una pietanza (ovvero posso passargli new ComandaDettagliItem con un solo piatto).
     *
     * @param pietanzeItem
     * @param orderRowBean
     * @return
     */
    public int checkMealStock(final Realm realm,
                              final RealmList<ComandaDettagliItem> comandaDettagliItems,
                              final PietanzeItem pietanzeItem,
                              @Nullable
                              ComandaDettagliItem orderRowBean) {
        // questa pietanza non utilizza la giacenza lite => passo liscio
        if (!pietanzeItem.isIsUsaGiacenzaLight()) {
            return 0;
        }

        // se passata una nuova pietanza, creo un ComandaDettagliItem finto
        if (orderRowBean == null) {
            orderRowBean = new ComandaDettagliItem();
            orderRowBean.setQuantitaOriginale(0D);
            orderRowBean.setQuantita(1D);

            ComandaDettaglioPorzioniItem porzione = new ComandaDettaglioPorzioniItem();
            porzione.setIdPietanza(pietanzeItem.getId());
            RealmList<ComandaDettaglioPorzioniItem> porzioniItems = new RealmList<>();
            porzioniItems.add(porzione);
            orderRowBean.setComandaDettaglioPorzioni(porzioniItems);
        }

        // la nuova quantita' e' inferiore alla quantita' originale
        if (orderRowBean.getQuantita() < orderRowBean.getQuantitaOriginale()) {
            // in questo caso sto sottraendo una quantita' => impossibile andare sotto soglia
            return 0;
        }

        GiacenzeLightItem giacenza = realm.where(GiacenzeLightItem.class).equalTo("idPietanza", pietanzeItem.getId()).findFirst();

        // la pietanza non ha alcun record di giacenza?
        if (giacenza == null) {
            // la pietanza chiede di utilizzare la giacenza
            // ma non esiste alcun record
            return 0;
        }

        // ottengo la differenza originale, se la comanda è nuova
        // la quantita' originale e' zero
        double quantityAdded = orderRowBean.getQuantita() - orderRowBean.getQuantitaOriginale();

        // sommo alla differenza originale tutte le differenze delle altre comande
        for (ComandaDettagliItem comanda : comandaDettagliItems) {
            // salto la comanda che sto aggiornando (già considerata)
            if (comanda.getPrimaryKey().equals(orderRowBean.getPrimaryKey())) {
                continue;
            }

            // considero solo le altre comande con la stessa pietanza che sto aggiornando/aggiungendo
            for (ComandaDettaglioPorzioniItem porzioni: comanda.getComandaDettaglioPorzioni()) {
                if (porzioni != null && !porzioni.isEliminato()
                        && porzioni.getIdPietanza() != null
                        && porzioni.getIdPietanza().equals(pietanzeItem.getId())) {
                    quantityAdded += (comanda.getQuantita() - comanda.getQuantitaOriginale());
                }
            }
        }

        Timber.d("Verified stock for meal %1$s, available %2$f, limit %3$f, quantity added %4$f. Result: %5$s",
                pietanzeItem.getDescrizione(),
                giacenza.getGiacenza(),
                giacenza.getSoglia(),
                quantityAdded,
                (giacenza.getGiacenza() - quantityAdded > giacenza.getSoglia()) ? "OK" : "below limit");

        // 0: giacenza sufficiente, -1: soglia raggiunta, -2: giacenza superata
        return (giacenza.getGiacenza() - quantityAdded > giacenza.getSoglia()) ?
                0 :
                (giacenza.getGiacenza() - quantityAdded < 0) ?
                        -2 :
                        -1;
    }

    /**
     * Controlla la giacenza della variazioni.
     * Considera tutte le comande con la stessa variazione, in caso di comanda singola essa deve
     * avere una variazioni (ovvero posso passargli new ComandaDettagliItem con un solo piatto e solo una variazione).
     * il parametro variazioniItem non può essere null.
     *
     * @param realm
     * @param variazioniItem
     * @param porzioneVariazioniItem
     * @param tipoVariazione
     * @return
     */
    public int checkVariationStock(final Realm realm,
                                   final RealmList<ComandaDettagliItem> comandaDettagliItems,
                                   final VariazioniItem variazioniItem,
                                   @Nullable
                                   ComandaDettaglioPorzioneVariazioniItem porzioneVariazioniItem,
                                   int tipoVariazione) {

        if (!variazioniItem.isUsaGiacenzaLight()) {
            // questa variazione non utilizza la giacenza lite => passo liscio
            return 0;
        }

        // se passata una nuova variazione, creo una riga variazione finta
        if (porzioneVariazioniItem == null) {
            porzioneVariazioniItem = new ComandaDettaglioPorzioneVariazioniItem(true, variazioniItem, tipoVariazione);
        }

        if (tipoVariazione == -1) {
            // se è una rimozione di una variazione allora non può andare sotto soglia
            return 0;
        }

        final GiacenzeLightItem giacenza = realm.where(GiacenzeLightItem.class).equalTo("idVariazione", variazioniItem.getId()).findFirst();

        double quantityAdded = 0;

        if (porzioneVariazioniItem.isLocal()) {
            if (porzioneVariazioniItem.getTipoVariazione() == Constants.TipoVariazione.AGGIUNTA) {
                quantityAdded++;
            }
        } else {
            if (porzioneVariazioniItem.getTipoVariazione() == Constants.TipoVariazione.AGGIUNTA &&
                    !porzioneVariazioniItem.getTipoVariazione().equals(porzioneVariazioniItem.getTipoVariazioneOriginale())) {
                quantityAdded++;
            }
        }

        for (ComandaDettagliItem item : comandaDettagliItems) {
            for (ComandaDettaglioPorzioniItem porzioneItem : item.getComandaDettaglioPorzioni()) {
                for (ComandaDettaglioPorzioneVariazioniItem rigaVariazione : porzioneItem.getComandaDettaglioPorzioneVariazioni()) {
                    // la riga variazione in esame e' gia' stata considerata
                    if (!rigaVariazione.getPrimaryKey().equals(porzioneVariazioniItem.getPrimaryKey())
                            && rigaVariazione.getIdVariazione() != null
                            && rigaVariazione.getIdVariazione().equals(variazioniItem.getId())) {
                        if (rigaVariazione.isLocal()) {
                            if (rigaVariazione.getTipoVariazione() == Constants.TipoVariazione.AGGIUNTA) {
                                quantityAdded++;
                            }
                        } else {
                            if (rigaVariazione.getTipoVariazione() == Constants.TipoVariazione.AGGIUNTA &&
                                    !rigaVariazione.getTipoVariazione().equals(rigaVariazione.getTipoVariazioneOriginale())) {
                                quantityAdded++;
                            }

                        }
                    }
                }
            }
        }

        // la variazione non ha alcun record di giacenza?
        if (giacenza == null) {
            // la variazione chiede di utilizzare la giacenza
            // ma non esiste alcun record
            return 0;
        }

        Timber.d("Verified stock for variation %1$s, available %2$f, limit %3$f, quantity added %4$f. Result: %5$s",
                variazioniItem.getDescrizione(),
                giacenza.getGiacenza(),
                giacenza.getSoglia(),
                quantityAdded,
                (giacenza.getGiacenza() - quantityAdded > giacenza.getSoglia()) ? "OK" : "below limit");


        // 0: giacenza sufficiente, -1: soglia raggiunta, -2: giacenza superata
        return (giacenza.getGiacenza() - quantityAdded > giacenza.getSoglia()) ?
                0 :
                (giacenza.getGiacenza() - quantityAdded < 0) ?
                        -2 :
                        -1;
    }

    /**
     * Controlla se la categoria pietanze è la prima di un menu con compositore.
     *
     * @param categoriaPietanza
     * @return
     */
    public boolean shouldStartMenuComposition(final Realm realm,
                                              final CategoriePietanzeItem categoriaPietanza) {
        boolean hasInnescaCompositoreSoloDaPrincipale = ConfigurationsHelper.getInstance(realm).hasInnescaCompositoreSoloDaPrincipale();

        if (hasInnescaCompositoreSoloDaPrincipale) {
            return !categoriaPietanza.hasCategoriaPrecedente() && categoriaPietanza.hasCategoriaSuccessiva();
        } else {
            return categoriaPietanza.hasCategoriaSuccessiva();
        }
    }

    /**
     * Ottenere la categoria di variazione obbligatoria mancante sull'ultima riga inserita.
     *
     * @return
     */
    public CategorieVariazioniItem getMissingMandatoryVariation(final Realm realm,
                                                                final RealmList<ComandaDettagliItem> comandaDettagliItems) {
        // se non ho nemmeno una comanda salto
        if (comandaDettagliItems.size() == 0) {
            return null;
        }

        // ottengo l'ultima
        ComandaDettagliItem lastRow = comandaDettagliItems.where().findAllSorted("ordinamento", Sort.DESCENDING).first();

        return getMissingMandatoryVariation(realm, lastRow);
    }

    /**
     * Restituisce la prima categoria di variazioni obbligatoria della riga
     * che non contiene ancora nessuna variazione aggiunta, oppure null.
     *
     * @return
     */
    public CategorieVariazioniItem getMissingMandatoryVariation(final Realm realm,
                                                                final ComandaDettagliItem row) {
        ComandaDettaglioPorzioniItem lastRowPortion = row.getComandaDettaglioPorzioni().get(0);

        CategoriePietanzeItem lastRowCatPietanza = realm.where(CategoriePietanzeItem.class)
                .equalTo("pietanze.id", lastRowPortion.getIdPietanza())
                .findFirst();

        RealmResults<CategorieVariazioniItem> mandatoryVarCatList =
                lastRowCatPietanza.getCategorieVariazioni()
                        .where()
                        .equalTo("isObbligatoria", true)
                        .findAll();

        // se esiste almeno una categoria obbligatoria controllo le variazioni della riga
        if (mandatoryVarCatList.size() > 0) {
            // questa pietanza non ha alcuna variazione aggiunta
            if (lastRowPortion.getComandaDettaglioPorzioneVariazioni() == null) {
                return mandatoryVarCatList.get(0);
            }

            List<ComandaDettaglioPorzioneVariazioniItem> notDeletedVariations = new ArrayList<>();

            for (ComandaDettaglioPorzioneVariazioniItem porzioneVariazioniItem: lastRowPortion.getComandaDettaglioPorzioneVariazioni()) {
                if (!porzioneVariazioniItem.isEliminato()) {
                    notDeletedVariations.add(porzioneVariazioniItem);
                }
            }

            // tutte le variazioni sono marcate come "eliminato"
            if (notDeletedVariations.size() == 0) {
                return mandatoryVarCatList.get(0);
            }

            // raccolgo tutti gli id di queste variazioni
            Integer[] addedVariationsIds = new Integer[notDeletedVariations.size()];
            int index = 0;

            for (ComandaDettaglioPorzioneVariazioniItem lastRowPortionVariation: notDeletedVariations) {
                addedVariationsIds[index++] = lastRowPortionVariation.getIdVariazione();
            }

            // ora controllo se queste variazioni aggiunte fanno parte di ogni categoria variazione obbligatoria
            for (CategorieVariazioniItem mandatoryVarCat : mandatoryVarCatList) {
                // questa categoria include almeno una variazione aggiunta -> OK
                if (mandatoryVarCat.getVariazioni().where().in("id", addedVariationsIds).count() != 0) {
                    continue;
                }

                return mandatoryVarCat;
            }
        }

        // in tutti gli altri casi non ho variazioni mancanti
        return null;
    }

    public static abstract class RemoveComandaCallback {
        public void onSuccess() {};
        public abstract void onOrderRowRemoveLocked(final ComandaDettagliItem orderRowBean);
    }

    /**
     * Callback utilizzata una volta cliccato su uno dei pulsanti del dialog
     * di modifica della quantità.
     */
    public static abstract class EditComandaQuantityCallback {
        public void onSuccess(double newQuantity) {};
        public void onCopertoRimosso() {};
        public abstract void onOrderRowQuantityModifyLocked(final ComandaDettagliItem orderRowBean, final double newQuantity, final int orderRowQuantityModificationResult);
        public abstract void onOrderRowQuantityModifyWarning(final ComandaDettagliItem orderRowBean, final double newQuantity, final int giacenzaWarning);
    }
}

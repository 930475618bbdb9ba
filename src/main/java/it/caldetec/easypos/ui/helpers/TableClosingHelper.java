/*
 * Handles leaving a table whose order is held locally in Realm as a StatoLocaleTavoloItem. The
 * caller sets the table id and the local state, then uses the has... checks to choose what to do.
 * inviaComanda sends changes now, inviaComandaESblocca queues the order for background sending,
 * and sbloccaTavolo releases the table and deletes its local data. When a request fails or a local
 * delete throws, the state record is flagged shouldBeSentToServer with a send timestamp and a stop
 * timestamp, and is kept. All Realm writes use the Realm passed in by the caller.
 */
package it.caldetec.easypos.ui.helpers;

import android.content.Context;
import android.widget.Toast;

import io.realm.Realm;

import it.caldetec.easypos.R;
import it.caldetec.easypos.data.db.DbHelper;
import it.caldetec.easypos.data.db.beans.ComandaDettagliItem;
import it.caldetec.easypos.data.db.beans.ComandaDettaglioPorzioniItem;
import it.caldetec.easypos.data.db.beans.ComandaItem;
import it.caldetec.easypos.data.db.beans.StatoLocaleTavoloItem;
import it.caldetec.easypos.data.network.NetworkFramework;
import it.caldetec.easypos.data.network.callback.NetworkCallback;
import it.caldetec.easypos.events.OnPollImmediatelyEvent;
import it.caldetec.easypos.ui.BaseActivity;
import it.caldetec.easypos.ui.plugins.ConfigurationsHelper;

import java.util.UUID;

import org.greenrobot.eventbus.EventBus;

import timber.log.Timber;

public class TableClosingHelper {

    private Context mContext;
    /**
     * Used by the online release and by hasModifiedRows when no valid local state is set; the
     * offline release reads the id from the state object instead.
     */
    private int mTableId;
    /**
     * May be null or a Realm object that is no longer valid; most methods check isValid, but
     * sbloccaTavolo and hasToBeSentRows read it directly, so it must be set before calling them.
     */
    private StatoLocaleTavoloItem mStatoLocaleItem;

    //region Ctor and Init
    public TableClosingHelper(Context context) {

        mContext = context;
    }

    public void setTableId(int tableId) {

        mTableId = tableId;
    }

    public void setStatoLocaleItem(StatoLocaleTavoloItem statoLocaleItem) {

        mStatoLocaleItem = statoLocaleItem;
    }

    public StatoLocaleTavoloItem getStatoLocaleItem() {

        return mStatoLocaleItem;
    }
    //endregion

    public void sbloccaTavolo(final Realm realm, final SbloccaTavoloCallback callback) {

        // A table locked online is released on the server before its local data is removed;
        // otherwise only the local record is deleted and no request is made.
        if (mStatoLocaleItem.isLockedOnline()) {

            Timber.d("No need to send comanda as there are no local updates, will just unlock table %1$d", mTableId);

            NetworkFramework.getInstance(mContext).rilasciaTavolo(mTableId, new NetworkCallback<Void>() {

                @Override
                public void onSuccess(Void result) {

                    // Tavolo rilasciato, cancelli roba locale
                    realm.beginTransaction();

                    int idTavolo = mTableId;
                    // The record is queried again inside the transaction by table id instead of
                    // using mStatoLocaleItem.
                    StatoLocaleTavoloItem statoTavolo = realm.where(StatoLocaleTavoloItem.class)
                            .equalTo("idTavolo", idTavolo)
                            .findFirst();

                    try {
                        // Deletes the state and its dependent records in the open transaction; if
                        // that throws, the same transaction flags the record instead, and commit
                        // runs in both cases.
                        new DbHelper(realm).deleteCascade(statoTavolo);

                        Toast.makeText(mContext, R.string.toast_table_unlock_success, Toast.LENGTH_LONG).show();

                        Timber.d("Table %1$s unlocked", idTavolo);
                    } catch (Exception e) {

                        Timber.e(e, "Exception unlocking table %1$d, will postpone", idTavolo);

                        // Lo stato verra' inviato al server in background

                        statoTavolo.setShouldBeSentToServer(true);
                        statoTavolo.setSendRequestTimestamp(System.currentTimeMillis());
                        // The stop timestamp is the current time plus the configured delay, e.g.
                        // 600000 ms after now for a delay of 600000.
                        statoTavolo.setStopAutoSendTimestamp(System.currentTimeMillis() + ConfigurationsHelper.getInstance(realm).stopAutoSendDelayMillis());

                        Toast.makeText(mContext, R.string.toast_table_unlock_failure, Toast.LENGTH_LONG).show();
                    }

                    realm.commitTransaction();
                }

                @Override
                public void onError(int errorCode, String errorDescription) {

                    // Non sono riuscito a sbloccare il tavolo al server, quindi richiedo di farlo in background.

                    realm.beginTransaction();

                    // On a failed release the record is not deleted, only flagged, with the same
                    // timestamps used when the local delete fails.
                    StatoLocaleTavoloItem statoTavolo = realm.where(StatoLocaleTavoloItem.class)
                            .equalTo("idTavolo", mTableId)
                            .findFirst();

                    statoTavolo.setShouldBeSentToServer(true);
                    statoTavolo.setSendRequestTimestamp(System.currentTimeMillis());
                    statoTavolo.setStopAutoSendTimestamp(System.currentTimeMillis() + ConfigurationsHelper.getInstance(realm).stopAutoSendDelayMillis());

                    realm.commitTransaction();

                    Toast.makeText(mContext, R.string.toast_table_unlock_failure, Toast.LENGTH_LONG).show();

                    Timber.d("Unable to unlock table %1$d, will postpone", mTableId);
                }

                @Override
                public void onFinally() {

                    super.onFinally();

                    // The caller is notified from onFinally, not from each outcome, so it hears
                    // back once per request whether the release worked or not.
                    callback.callback();
                }
            });
        } else {

            // Stato losale locked offline, nulla da inviare, soltanto un delete

            Timber.d("No need to send comanda as there are no local updates, table was locked offline, so won't event unlock table %1$d, just delete from realm", mTableId);

            // Cancelli roba locale
            realm.beginTransaction();

            // This branch takes the id from the state object, not from mTableId.
            int idTavolo = mStatoLocaleItem.getIdTavolo();
            StatoLocaleTavoloItem statoTavolo = realm.where(StatoLocaleTavoloItem.class)
                    .equalTo("idTavolo", idTavolo)
                    .findFirst();

            try {
                new DbHelper(realm).deleteCascade(statoTavolo);

                Toast.makeText(mContext, R.string.toast_table_unlock_success, Toast.LENGTH_LONG).show();

                Timber.d("Table %1$s status deleted", idTavolo);
            } catch (Exception e) {

                Timber.e(e, "Exception deleting table %1$d status, will postpone", idTavolo);

                // Lo stato verra' inviato al server in background

                statoTavolo.setShouldBeSentToServer(true);
                statoTavolo.setSendRequestTimestamp(System.currentTimeMillis());
                statoTavolo.setStopAutoSendTimestamp(System.currentTimeMillis() + ConfigurationsHelper.getInstance(realm).stopAutoSendDelayMillis());

                Toast.makeText(mContext, R.string.toast_table_unlock_failure, Toast.LENGTH_LONG).show();
            }

            // Commit follows either outcome, and the callback runs synchronously here, unlike the
            // online branch.
            realm.commitTransaction();

            callback.callback();
        }
    }

    // Possibili casi d'uso:
    //   1. L'oggetto ha lo stato locale valorizzato;
    //        in questo caso inviamo la comanda online (se locked online con comanda online), altrimenti mostriamo un errore;
    //   2. L'oggetto non ha lo stato locale;
    //        in questo caso andiamo in stop senza alcuna richiesta.
    public void inviaComanda(final BaseActivity baseActivity, final Realm realm, final InviaComandaCallback callback) {

        // A null state and a state whose Realm object was deleted both skip everything.
        if (mStatoLocaleItem != null && mStatoLocaleItem.isValid()) {

            // Esiste lo stato locale, quindi posso controllare gli eventuali updates

            if (mStatoLocaleItem.isLockedOnline() && mStatoLocaleItem.isHadComandaOnline()) {

                // Order of checks matters: a running composition or menu composition blocks
                // sending before any change check, and each shows its own dialog.
                if (hasOngoingComposition()) {
                    baseActivity.showErrorDialog(R.string.dialog_composition_running_error_title, R.string.dialog_composition_running_error_content);
                    callback.onRequestStopped();
                } else if (mStatoLocaleItem.isMenuCompositionOngoing()) {
                    baseActivity.showErrorDialog(R.string.dialog_menu_composition_running_title, R.string.dialog_menu_composition_running_content);
                    callback.onRequestStopped();
                } else if (hasModifiedRows(realm)) {

                    // Setta il modificata a true nei comanda dettagli modificati

                    callback.dropQueueAndStopGiacenzeLightUpdate();

                    // A detached copy, so the modificata flags below are set without a write
                    // transaction and without altering the stored order.
                    ComandaItem unmanagedComanda = realm.copyFromRealm(mStatoLocaleItem.getComanda());

                    for (ComandaDettagliItem comandaDettaglio: unmanagedComanda.getDTOComandaDettagli())
                        if (comandaDettaglio.isModificato())
                            comandaDettaglio.setModificata(true);

                    baseActivity.showLoadingDialog();

                    // The second argument is always true here, since the enclosing check already
                    // required both flags.
                    NetworkFramework.getInstance(mContext).inviaComanda(unmanagedComanda, mStatoLocaleItem.isLockedOnline() && mStatoLocaleItem.isHadComandaOnline(), new NetworkCallback<ComandaItem>() {

                        // Set once success or error has been reported, so onFinally sends
                        // onRequestStopped only when neither was, for example when the Realm
                        // update below throws.
                        private boolean mOutcomeReported = false;

                        @Override
                        public void onSuccess(ComandaItem result) {

                            // Each returned row gets its original quantity set to its current
                            // quantity before it is stored.
                            if (result != null)
                                for (ComandaDettagliItem dettaglio: result.getDTOComandaDettagli())
                                    dettaglio.setQuantitaOriginale(dettaglio.getQuantita());

                            realm.beginTransaction();

                            try {
                                // The old order is deleted, the server's copy stored and linked to
                                // the local state in one transaction; on any exception it is
                                // rolled back and the old order stays.
                                new DbHelper(realm).deleteCascade(mStatoLocaleItem.getComanda());

                                ComandaItem managedResult = realm.copyToRealm(result);

                                // Each successful send gives the stored order a new random session
                                // GUID.
                                managedResult.setGuidSessione(UUID.randomUUID().toString());
                                mStatoLocaleItem.setComanda(managedResult);

                                realm.commitTransaction();

                                mOutcomeReported = true;
                                callback.onSuccess();

                                // The restart happens only when the caller opts in; the default
                                // answer is false.
                                if (callback.shouldRestartLoadingOnSuccess())
                                    callback.restartGiacenzeLightUpdate();
                            } catch (Exception e) {

                                Timber.e(e, "Exception while updating Stato Locale for table %1$d", mTableId);
                                realm.cancelTransaction();
                            }
                        }

                        @Override
                        public void onError(int errorCode, String errorDescription) {

                            baseActivity.showErrorDialog(R.string.dialog_error_send_order_failed_title, R.string.dialog_error_send_order_failed_content);
                            mOutcomeReported = true;
                            callback.onRequestStopped();
                        }

                        @Override
                        public void onFinally() {

                            super.onFinally();

                            baseActivity.dismissLoadingDialog();
                            if (!mOutcomeReported)
                                callback.onRequestStopped();
                        }
                    });
                } else {

                    Timber.d("No need to send comanda as there are no local updates");

                    // No changes: success is reported with no network call, and
                    // dropQueueAndStopGiacenzeLightUpdate is not called.
                    callback.onSuccess();
                }
            } else {

                // Reached when the table was locked offline, or locked online without an order
                // already online.
                baseActivity.showErrorDialog(R.string.dialog_error_request_invia_comanda_offline_title, R.string.dialog_error_request_invia_comanda_offline_content);
                callback.onRequestStopped();
            }
        }

        // Se lo stato locale non e' valido, non ho nulla da inviare
        // Quindi non rispondo a nessuna callback
    }

    public void inviaComandaESblocca(final Realm realm, final InviaComandaESbloccaCallback callback) {

        // La comanda viene marcata per l'invio asincrono al server

        if (mStatoLocaleItem != null && mStatoLocaleItem.isValid()) {

            // Only marks the record for background sending; no network call is made here.
            realm.beginTransaction();

            StatoLocaleTavoloItem statoTavolo = realm.where(StatoLocaleTavoloItem.class)
                    .equalTo("idTavolo", mStatoLocaleItem.getIdTavolo())
                    .findFirst();

            statoTavolo.setShouldBeSentToServer(true);
            statoTavolo.setSendRequestTimestamp(System.currentTimeMillis());
            statoTavolo.setStopAutoSendTimestamp(System.currentTimeMillis() + ConfigurationsHelper.getInstance(realm).stopAutoSendDelayMillis());

            realm.commitTransaction();

            Timber.d("Order for table %1$d will be sent async", mStatoLocaleItem.getIdTavolo());

            // Posted after the commit, so whatever handles OnPollImmediatelyEvent already sees the
            // flagged record.
            EventBus.getDefault().post(new OnPollImmediatelyEvent());

            // Called only when the state is valid; with no state the callback never runs.
            callback.onFinally();
        }
    }

    /**
     * True if hasModifiedRows is, otherwise true at the first row with UI state that was never
     * printed; rows without UI state do not count. The second check reads mStatoLocaleItem
     * directly.
     */
    public boolean hasToBeSentRows(Realm realm) {

        if (hasModifiedRows(realm))
            return true;
        else {

            // Cerca righe non ancora stampate
            for (ComandaDettagliItem comandaDettaglio: mStatoLocaleItem.getComanda().getDTOComandaDettagli())
                if (comandaDettaglio.getComandaDettaglioUI() != null && !comandaDettaglio.getComandaDettaglioUI().isIsStampataAlmenoUnaVolta())
                    return true;

            return false;
        }
    }

    public boolean hasModifiedRows(Realm realm) {

        // Prende l'ultimo comanda, o dall'oggetto, oppure dal DB (realm.where) a seconda di quello che e' disponibile (a seconda se proviene dal flusso visualizzatavoli oppure da visualizzacomanda

        ComandaItem comandaItem = null;

        // With no valid state, the order is looked up by mTableId; if no record exists the method
        // returns false.
        if (mStatoLocaleItem == null || !mStatoLocaleItem.isValid()) {

            StatoLocaleTavoloItem statoTavolo = realm.where(StatoLocaleTavoloItem.class)
                    .equalTo("idTavolo", mTableId)
                    .findFirst();

            if (statoTavolo != null)
                comandaItem = statoTavolo.getComanda();
        } else
            comandaItem = mStatoLocaleItem.getComanda();

        if (comandaItem != null) {

            boolean result = false;

            // Vedi se comanda ha modificato il cliente comanda
            Integer newCustomerId = null;

            if (comandaItem.getCliente() != null)
                newCustomerId = comandaItem.getCliente().getId();

            // A customer change is null against non-null either way, or two non-null ids that
            // differ; two nulls are no change. Example: original 5 and current 7 gives true.
            if (newCustomerId != null || comandaItem.getOriginalClienteId() != null)
                if (newCustomerId == null && comandaItem.getOriginalClienteId() != null)
                    result = true;
                else if (newCustomerId != null &&  comandaItem.getOriginalClienteId() == null)
                    result = true;
                else if (!newCustomerId.equals(comandaItem.getOriginalClienteId()))
                    result = true;

            // Cerco una modifica nei dettagli
            for (ComandaDettagliItem comandaDettaglio: comandaItem.getDTOComandaDettagli()) {

                if (comandaDettaglio.isModificato()) {

                    result = true;

                    break;
                }

                // A deleted portion counts as a modification even when the row's own flag is
                // false.
                for (ComandaDettaglioPorzioniItem porzione: comandaDettaglio.getComandaDettaglioPorzioni())
                    if (porzione.isEliminato()) {

                        result = true;
                        break;
                    }

                // Needed because the break above leaves only the portion loop.
                if (result)
                    break;
            }

            return result;
        }

        return false;
    }

    public boolean hasOngoingComposition(){

        if (mStatoLocaleItem == null || !mStatoLocaleItem.isValid())
            return false;
        else {

            // Counts detail rows matched through their portions by both conditions, not deleted
            // and waiting for a composition meal.
            long count = mStatoLocaleItem.getComanda().getDTOComandaDettagli().where()
                    .equalTo("dTOComandaDettaglioPorzioni.isEliminato", false)
                    .equalTo("dTOComandaDettaglioPorzioni.isCompositionWaitingMeal", true)
                    .count();

            return count > 0;
        }
    }

    public boolean hasLockedRows() {

        if (mStatoLocaleItem == null || !mStatoLocaleItem.isValid())
            return false;
        else {

            // Counts rows flagged blocked that are also matched through a portion not marked
            // deleted.
            long count = mStatoLocaleItem.getComanda().getDTOComandaDettagli().where()
                    .equalTo("isBloccata", true)
                    .equalTo("dTOComandaDettaglioPorzioni.isEliminato", false)
                    .count();

            return count > 0;
        }
    }

    public interface SbloccaTavoloCallback {

        void callback();
    }

    /**
     * dropQueueAndStopGiacenzeLightUpdate runs before a send, and restartGiacenzeLightUpdate only
     * after a successful send when shouldRestartLoadingOnSuccess returns true. onRequestStopped
     * does nothing unless overridden.
     */
    public abstract static class InviaComandaCallback {

        public abstract void dropQueueAndStopGiacenzeLightUpdate();
        public void onRequestStopped() {}
        public abstract void onSuccess();
        public boolean shouldRestartLoadingOnSuccess() {return false;}
        public abstract void restartGiacenzeLightUpdate();
    }

    /**
     * onFinally is called only after the record has been flagged and committed.
     */
    public interface InviaComandaESbloccaCallback {

        void onFinally();
    }
}

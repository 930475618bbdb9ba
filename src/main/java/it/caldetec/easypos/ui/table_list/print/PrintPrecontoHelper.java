/*
 * Prints the document of closing form 4 for one table's order by running a chain of checks and
 * network calls, each continuing in the next step's callback. doPrint checks the table's general
 * state and then its local state. With no local state, it locks the table on the server, downloads
 * the order and stores it as new local state in an async Realm transaction; otherwise it reuses
 * the local state already present. It then stops if TableClosingHelper reports locked rows, sends
 * the order through that helper and, from the send's success, asks the server to print and
 * replaces the local order with the one returned. mShouldUnlockTableOnEnd remembers whether this
 * helper took the lock, and unlockTableIfNeeded releases it only in that case.
 */
package it.caldetec.easypos.ui.table_list.print;

import android.content.Context;
import android.widget.Toast;

import com.afollestad.materialdialogs.MaterialDialog;

import io.realm.Realm;
import io.realm.RealmResults;

import it.caldetec.easypos.R;
import it.caldetec.easypos.data.constants.Constants;
import it.caldetec.easypos.data.db.DbHelper;
import it.caldetec.easypos.data.db.beans.CategoriePietanzeItem;
import it.caldetec.easypos.data.db.beans.ComandaDettagliItem;
import it.caldetec.easypos.data.db.beans.ComandaDettaglioPorzioneVariazioniItem;
import it.caldetec.easypos.data.db.beans.ComandaDettaglioPorzioniItem;
import it.caldetec.easypos.data.db.beans.ComandaItem;
import it.caldetec.easypos.data.db.beans.ModalitaChiusuraContoItem;
import it.caldetec.easypos.data.db.beans.PietanzeItem;
import it.caldetec.easypos.data.db.beans.SalaLocaleItem;
import it.caldetec.easypos.data.db.beans.StampanteItem;
import it.caldetec.easypos.data.db.beans.StatoGeneraleTavoloItem;
import it.caldetec.easypos.data.db.beans.StatoLocaleTavoloItem;
import it.caldetec.easypos.data.db.beans.TavoloItem;
import it.caldetec.easypos.data.db.beans.TavoloLocaleItem;
import it.caldetec.easypos.data.network.NetworkFramework;
import it.caldetec.easypos.data.network.callback.NetworkCallback;
import it.caldetec.easypos.data.preferences.UserDataManager;
import it.caldetec.easypos.events.OnPollImmediatelyEvent;
import it.caldetec.easypos.ui.BaseActivity;
import it.caldetec.easypos.ui.helpers.TableClosingHelper;
import it.caldetec.easypos.utils.PrintUtils;

import java.util.UUID;

import org.greenrobot.eventbus.EventBus;

import timber.log.Timber;

public class PrintPrecontoHelper {

    /**
     * The same activity serves as the Context and supplies the Realm, the loading dialog and the
     * error dialogs used by the steps.
     */
    private BaseActivity mBaseActivity;
    private Context mContext;

    /**
     * Carries the table id and the current local state between steps; setStatoLocaleItem is called
     * again after each point where the local state may have been created or changed.
     */
    private TableClosingHelper mTableClosingHelper;

    private int mTableId;

    /**
     * Set to true only on the path where this helper locks the table itself, and to false when a
     * local state already existed, so a table locked by an ongoing session is not unlocked here.
     */
    private boolean mShouldUnlockTableOnEnd = false;


    /**
     * The constructor only sets up the closing helper; nothing is read or sent until doPrint.
     */
    public PrintPrecontoHelper(BaseActivity baseActivity, int tableId) {
        mBaseActivity = baseActivity;
        mContext = baseActivity;
        mTableId = tableId;
        init();
    }

    /**
     * Every query goes through the activity's Realm rather than a Realm held by this helper.
     */
    private Realm getRealm() {
        return mBaseActivity.getRealm();
    }

    private void init() {
        mTableClosingHelper = new TableClosingHelper(mContext);
        mTableClosingHelper.setTableId(mTableId);
    }

    /**
     * Returns once the first step has shown a dialog or started a network call; later steps run
     * from callbacks and report only through dialogs and a toast.
     */
    public void doPrint() {
        checkStatoGlobaleTavolo();
    }

    private void checkStatoGlobaleTavolo() {
        StatoGeneraleTavoloItem statoGeneraleTavoloItem = getRealm()
                .where(StatoGeneraleTavoloItem.class)
                .equalTo("idTavolo", mTableId)
                .findFirst();

        // A missing or disabled general state ends the flow with an error dialog before any lock
        // or network call, so there is nothing to unlock.
        if (statoGeneraleTavoloItem == null) {
            mBaseActivity.showErrorDialog(R.string.dialog_error_table_state_unavailable_title, R.string.dialog_error_table_state_unavailable_content);
            return;
        }

        if (!statoGeneraleTavoloItem.isEnabled()) {
            mBaseActivity.showErrorDialog(R.string.dialog_error_table_disabled_title, R.string.dialog_error_table_disabled_content);
            return;
        }

        checkStatoLocaleTavolo();
    }

    private void checkStatoLocaleTavolo() {

        StatoLocaleTavoloItem statoLocaleDb = getRealm()
                .where(StatoLocaleTavoloItem.class)
                .equalTo("idTavolo", mTableId)
                .findFirst();

        // Stato non salvato
        if (statoLocaleDb != null && statoLocaleDb.isShouldBeSentToServer()) {
            // A local state still waiting to be sent to the server blocks printing, and no unlock
            // is attempted.
            mBaseActivity.showErrorDialog(R.string.dialog_error_table_locked_sent_title, R.string.dialog_error_table_locked_sent_content);
            return;
        }

        // With no local state, the table is locked here and must be unlocked at the end. An
        // existing local state is handed to the closing helper, and its lock is left to its
        // session.
        if (statoLocaleDb == null) {
            // Blocca tavolo e scarica comanda
            mShouldUnlockTableOnEnd = true;
            lockTableAndLoadComanda();
        } else {
            mShouldUnlockTableOnEnd = false;
            mTableClosingHelper.setStatoLocaleItem(statoLocaleDb);
            checkForLockedRows();
        }
    }

    private void lockTableAndLoadComanda() {

        // On success the loading dialog stays up until the local transaction finishes; each
        // failure callback dismisses it.
        mBaseActivity.showLoadingDialog();

        NetworkFramework.getInstance(mContext).bloccaTavoloAndGetComanda(mTableId, new NetworkCallback<ComandaItem>() {
            @Override
            public void onSuccess(ComandaItem comandaItem) {
                createComandaLocale(getRealm(), comandaItem);
            }

            @Override
            public void onError(int errorCode, String errorDescription) {
                // The lock was not obtained, so the error is shown without calling
                // unlockTableIfNeeded even though the flag is true.
                mBaseActivity.dismissLoadingDialog();
                mBaseActivity.showErrorDialog(R.string.dialog_error_table_locked_title, R.string.dialog_error_table_locked_content);
            }

            @Override
            public void onNetworkUnavailable() {
                mBaseActivity.dismissLoadingDialog();
                mBaseActivity.showErrorDialog(R.string.dialog_error_generic_network_title, R.string.dialog_error_generic_network_content);
            }
        });
    }

    private void createComandaLocale(Realm realm, final ComandaItem comandaItem) {

        // The transaction runs on a background Realm, so comandaItem and the table are read and
        // edited there, and control returns to this thread only through the OnSuccess callback.
        realm.executeTransactionAsync(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                // The local state is created with the table id as its primary key; Realm throws if
                // one already exists for that id, which checkStatoLocaleTavolo found not to be the
                // case.
                StatoLocaleTavoloItem statoLocaleTavoloItem = realm.createObject(StatoLocaleTavoloItem.class, mTableId);
                statoLocaleTavoloItem.setFirtLockTimestamp(System.currentTimeMillis());

                statoLocaleTavoloItem.setWorkingOn(true);
                statoLocaleTavoloItem.setLockedOnline(true);
                statoLocaleTavoloItem.setHadComandaOnline(true);

                TavoloItem tavoloItem = realm.where(TavoloItem.class)
                        .equalTo("id", mTableId)
                        .findFirst();

                SalaLocaleItem salaLocale = new SalaLocaleItem(tavoloItem.getSalaItem());
                TavoloLocaleItem tavoloLocale = new TavoloLocaleItem(tavoloItem);

                comandaItem.setSala(salaLocale);
                comandaItem.setTavolo(tavoloLocale);
                // Each local copy of the order gets a fresh random session GUID; onPrintSuccess
                // does the same for the order the server returns.
                comandaItem.setGuidSessione(UUID.randomUUID().toString());

                // The client id is kept as received, but only when a client is set.
                if (comandaItem.getCliente() != null)
                    comandaItem.setOriginalClienteId(comandaItem.getCliente().getId());

                // Records the received quantity of each detail, and the variation type of each
                // portion variation, as their original values before the order is stored.
                for (ComandaDettagliItem comandaDettagliItem : comandaItem.getDTOComandaDettagli()) {
                    comandaDettagliItem.setQuantitaOriginale(comandaDettagliItem.getQuantita());
                    for (ComandaDettaglioPorzioniItem comandaDettaglioPorzioniItem : comandaDettagliItem.getComandaDettaglioPorzioni()) {
                        for (ComandaDettaglioPorzioneVariazioniItem comandaDettaglioPorzioneVariazioniItem : comandaDettaglioPorzioniItem.getComandaDettaglioPorzioneVariazioni()) {
                            comandaDettaglioPorzioneVariazioniItem.setTipoVariazioneOriginale(comandaDettaglioPorzioneVariazioniItem.getTipoVariazione());
                        }
                    }
                }

                //region Logica Coperti
                if (tavoloItem.isProponiInserimentoCoperti() && comandaItem.getDTOComandaDettagli() != null) {
                    CategoriePietanzeItem categoriePietanzeItem = realm.where(CategoriePietanzeItem.class)
                            .equalTo("isCategoriaCoperti", true)
                            .findFirst();

                    boolean coperti = false;

                    for (ComandaDettagliItem comandaDettagliItem : comandaItem.getDTOComandaDettagli()) {
                        for (ComandaDettaglioPorzioniItem comandaDettaglioPorzioniItem : comandaDettagliItem.getComandaDettaglioPorzioni()) {
                            // Without a covers category, or for deleted portions, no match is
                            // searched.
                            if (categoriePietanzeItem != null && !comandaDettaglioPorzioniItem.isEliminato()) {
                                for (PietanzeItem pietanzeItem : categoriePietanzeItem.getPietanze()) {
                                    if (comandaDettaglioPorzioniItem.getIdPietanza().intValue() == pietanzeItem.getId()) {
                                        statoLocaleTavoloItem.setHasAddedCovers(true);
                                        coperti = true;
                                        Timber.d("ONLINE: Coperti inseriti per il tavolo %1$s, non saranno richiesti", tavoloItem.getCompleteDescrizione());
                                        break;
                                    }
                                }
                            }

                            if (coperti) break;
                        }

                        if (coperti) break;
                    }
                }
                //endregion


                ComandaItem comandaItemLocale = realm.copyToRealmOrUpdate(comandaItem);

                statoLocaleTavoloItem.setComanda(comandaItemLocale);
            }
        }, new Realm.Transaction.OnSuccess() {
            @Override
            public void onSuccess() {
                // Realm objects are bound to the thread that read them, so the local state created
                // in the background transaction is queried again here from the activity's Realm.
                @SuppressWarnings("ConstantConditions") StatoLocaleTavoloItem statoLocaleItem = getRealm()
                        .where(StatoLocaleTavoloItem.class)
                        .equalTo("idTavolo", mTableId)
                        .findFirst();

                mTableClosingHelper.setStatoLocaleItem(statoLocaleItem);

                mBaseActivity.dismissLoadingDialog();

                // The flow continues only after the local state is stored and handed to the
                // closing helper, joining the same step the existing-state path takes.
                checkForLockedRows();
            }
        });
    }

    private void checkForLockedRows() {
        // Locked rows end the flow: an information dialog is shown, and the table is unlocked if
        // this helper locked it, without sending or printing.
        if (mTableClosingHelper.hasLockedRows()) {
            new MaterialDialog.Builder(mContext)
                    .title(R.string.dialog_info_row_locked_title)
                    .content(R.string.dialog_info_row_locked_content)
                    .positiveText(R.string.dialog_info_row_locked_positive)
                    .show();

            unlockTableIfNeeded();

            return;
        }

        shouldProceedToSendComanda();
    }

    private void shouldProceedToSendComanda() {

        // Printing starts only from the send's onSuccess; a stopped request unlocks the table if
        // needed and ends the flow.
        mTableClosingHelper.inviaComanda(mBaseActivity, getRealm(), new TableClosingHelper.InviaComandaCallback() {
            @Override
            public void onSuccess() {
                shouldProceedToPrintComanda();
            }

            @Override
            public void onRequestStopped() {
                super.onRequestStopped();
                unlockTableIfNeeded();
            }

            // Both giacenze update hooks do nothing on this path.
            @Override
            public void dropQueueAndStopGiacenzeLightUpdate() {
                // Nessuna op
            }

            @Override
            public void restartGiacenzeLightUpdate() {
                // Nessuna op
            }
        });

    }

    private void shouldProceedToPrintComanda() {
        // The local state is read again after the send, so the closing helper and the detail list
        // below use the current stored object.
        final StatoLocaleTavoloItem statoLocaleTavoloItem = getRealm()
                .where(StatoLocaleTavoloItem.class)
                .equalTo("idTavolo", mTableId)
                .findFirst();

        mTableClosingHelper.setStatoLocaleItem(statoLocaleTavoloItem);

        mBaseActivity.showLoadingDialog();

        // This flow never asks for a payment type, so if the PRECONTO form needs one, it throws
        // instead of printing.
        if (PrintUtils.isPaymentTypeNeeded(Constants.FormaDiChiusuraConto.PRECONTO)) {
            throw new RuntimeException("Non \u00e8 possibile stampare questo tipo di documento senza chiedere all'utente una forma di pagamento");
        }

        // Come tipo di stampante uso quella di default del documento scelto
        Integer printerIdToUse;

        // Only printers linked to the closing mode with form 4, sorted by name, are candidates;
        // the query expects that closing mode to exist.
        RealmResults<StampanteItem> stampanti = getRealm()
                .where(ModalitaChiusuraContoItem.class)
                .equalTo("formaDiChiusuraConto", 4)
                .findFirst()
                .getStampanti()
                .sort("nomeStampante");

        // The user's default printer for document 4 is used only if it is among those printers;
        // otherwise null is sent. Example: default id 7 with linked printers 3 and 5 sends null,
        // while default id 5 sends 5.
        @SuppressWarnings("ConstantConditions") Integer defPrinterId = UserDataManager.getInstance().getDefaultPrinterForDoc(4);
        StampanteItem defaultPrinter = null;
        if (defPrinterId != null)
            defaultPrinter = stampanti.where()
                    .equalTo("id", defPrinterId)
                    .findFirst();

        printerIdToUse = (defaultPrinter != null) ? defaultPrinter.getId() : null;

        // The order's details are copied out of Realm into plain objects before they are passed to
        // the network call; the other arguments are passed as given.
        NetworkFramework.getInstance(mContext).stampaConto(mTableId,
                getRealm().copyFromRealm(mTableClosingHelper.getStatoLocaleItem().getComanda().getDTOComandaDettagli()),
                4,
                1,
                printerIdToUse,
                null,
                null,
                new NetworkCallback<ComandaItem>() {
                    @Override
                    public void onSuccess(ComandaItem comandaItem) {
                        onPrintSuccess(comandaItem);
                    }


                    @Override
                    public void onError(int errorCode, String errorDescription) {
                        // Both print failures dismiss the loading dialog, show an error and
                        // release a lock taken by this helper; the local order is left unchanged.
                        mBaseActivity.dismissLoadingDialog();
                        mBaseActivity.showErrorDialog(R.string.dialog_document_print_error_title, R.string.dialog_document_print_error_server_content);
                        unlockTableIfNeeded();
                    }

                    @Override
                    public void onNetworkUnavailable() {
                        mBaseActivity.dismissLoadingDialog();
                        mBaseActivity.showErrorDialog(R.string.dialog_document_print_error_title, R.string.dialog_document_print_error_network_content);
                        unlockTableIfNeeded();
                    }
                });


    }

    /**
     * The returned order is reset before it is stored: each detail is marked unmodified and its
     * original quantity set to its current one, so a detail with quantity 3 leaves with original
     * quantity 3.
     */
    private void onPrintSuccess(ComandaItem comandaItem) {

        Toast.makeText(mContext, R.string.toast_document_print_success, Toast.LENGTH_SHORT).show();

        for (ComandaDettagliItem comandaDettagliItem : comandaItem.getDTOComandaDettagli()) {
            // Reimposta a false la modificata su tutti i dettagli e allinea la quantita' originale
            comandaDettagliItem.setModificata(false);
            comandaDettagliItem.setQuantitaOriginale(comandaDettagliItem.getQuantita());
        }

        // A synchronous transaction on the activity's Realm swaps the local order: the old one is
        // deleted through DbHelper, and the returned one is copied in with a fresh session GUID
        // and linked to the local state. Any exception cancels the whole transaction, so the old
        // order stays, and the flow still dismisses the dialog and unlocks.
        getRealm().beginTransaction();

        int idTavolo = mTableId;

        StatoLocaleTavoloItem statoTavolo = getRealm()
                .where(StatoLocaleTavoloItem.class)
                .equalTo("idTavolo", idTavolo)
                .findFirst();

        try {
            new DbHelper(getRealm()).deleteCascade(statoTavolo.getComanda());

            ComandaItem comanda = getRealm().copyToRealm(comandaItem);
            comanda.setGuidSessione(UUID.randomUUID().toString());

            statoTavolo.setComanda(comanda);

            getRealm().commitTransaction();


        } catch (Exception e) {
            Timber.e(e, "Exception while updating Stato Locale for table %1$d", mTableId);
            getRealm().cancelTransaction();
        }

        mBaseActivity.dismissLoadingDialog();
        unlockTableIfNeeded();

        // Posted after each successful print so that subscribers to OnPollImmediatelyEvent can
        // poll without waiting.
        EventBus.getDefault().post(new OnPollImmediatelyEvent());

    }

    /**
     * Does nothing unless this helper took the lock; in that case it shows a loading dialog that
     * the callback of sbloccaTavolo dismisses.
     */
    private void unlockTableIfNeeded() {
        if (mShouldUnlockTableOnEnd) {
            Timber.d("Unlocking table needed");
            mBaseActivity.showLoadingDialog();
            mTableClosingHelper.sbloccaTavolo(getRealm(), new TableClosingHelper.SbloccaTavoloCallback() {
                @Override
                public void callback() {
                    mBaseActivity.dismissLoadingDialog();
                }
            });
        }
    }
}

/*
 * Performs the app's first data synchronisation on an IntentService worker thread as two chained
 * requests. The initial-info response is written into the local Realm table by table through
 * DbHelper. Only after that step succeeds is the general app state requested and its table states
 * stored. One Realm, opened in onHandleIntent, is passed down the chain and shared by both steps.
 * Each outcome is announced as a sticky FirstSyncEvent, and the first-sync-done flag in
 * UserDataManager is set only after both requests succeed.
 */
package it.caldetec.easypos.services;

import android.app.IntentService;
import android.content.Intent;
import android.support.annotation.Nullable;

import io.realm.Realm;

import it.caldetec.easypos.data.db.DbHelper;
import it.caldetec.easypos.data.db.beans.CategoriePietanzeItem;
import it.caldetec.easypos.data.db.beans.ComposizioniPietanzaItem;
import it.caldetec.easypos.data.db.beans.ConfigurazioneItem;
import it.caldetec.easypos.data.db.beans.DateUltimoAggiornamentoItem;
import it.caldetec.easypos.data.db.beans.FormatiPietanzeItem;
import it.caldetec.easypos.data.db.beans.GiacenzeLightItem;
import it.caldetec.easypos.data.db.beans.GruppiCategorieItem;
import it.caldetec.easypos.data.db.beans.GruppiUtenteItem;
import it.caldetec.easypos.data.db.beans.InformazioniInizialiAppItem;
import it.caldetec.easypos.data.db.beans.MenuItem;
import it.caldetec.easypos.data.db.beans.ModalitaChiusuraContoItem;
import it.caldetec.easypos.data.db.beans.PermessoItem;
import it.caldetec.easypos.data.db.beans.PietanzaTipoDatoExtraItem;
import it.caldetec.easypos.data.db.beans.SaleItem;
import it.caldetec.easypos.data.db.beans.StatoGeneraleAppItem;
import it.caldetec.easypos.data.db.beans.StatoGeneraleTavoloItem;
import it.caldetec.easypos.data.db.beans.StatoTavoloItem;
import it.caldetec.easypos.data.db.beans.UtentiItem;
import it.caldetec.easypos.data.network.NetworkFramework;
import it.caldetec.easypos.data.network.callback.NetworkCallback;
import it.caldetec.easypos.data.preferences.UserDataManager;
import it.caldetec.easypos.events.FirstSyncEvent;

import org.greenrobot.eventbus.EventBus;

import timber.log.Timber;

public class FirstSyncService extends IntentService {

    /**
     * IntentService uses the simple class name as the name of its worker thread.
     */
    public FirstSyncService() {
        super(FirstSyncService.class.getSimpleName());
    }

    @Override
    protected void onHandleIntent(@Nullable Intent intent) {
        Timber.d("First sync starting...");
        // The same Realm and DbHelper serve both requests. The instance is closed when the first
        // request fails, otherwise in onFinally of the table-state request.
        final Realm realm = Realm.getDefaultInstance();
        final NetworkFramework networkFramework = NetworkFramework.getInstance(this);
        final DbHelper dbHelper = new DbHelper(realm);
        // On success the callback hands the realm and helper on to the next step; on either
        // failure the sync ends here with an event.
        networkFramework.getInformazioniInizialiAppSync(new NetworkCallback<InformazioniInizialiAppItem>() {
            @Override
            public void onSuccess(InformazioniInizialiAppItem result) {
                onGetInformazioniInizialiAppSuccess(realm, dbHelper, result);
            }

            @Override
            public void onError(int errorCode, String errorDescription) {
                Timber.d("First sync failed with errorcode %1$d", errorCode);
                // Posted as sticky so that a subscriber registering after the service has finished
                // still receives the outcome; the server error code travels with it.
                EventBus.getDefault().postSticky(new FirstSyncEvent(FirstSyncEvent.SERVER_FAILURE, errorCode));
                realm.close();
            }

            @Override
            public void onNetworkUnavailable() {
                Timber.d("First sync failed for network unavailability");
                super.onNetworkUnavailable();
                // Network failures carry no error code, unlike server failures.
                EventBus.getDefault().postSticky(new FirstSyncEvent(FirstSyncEvent.NETWORK_FAILURE));
            }
        });
    }

    /**
     * Stores the initial data and then starts the second request. The realm is still open here,
     * because it is closed only on the first request's error path or when the second request
     * finishes.
     */
    private void onGetInformazioniInizialiAppSuccess(Realm realm, DbHelper dbHelper, InformazioniInizialiAppItem result) {

        DateUltimoAggiornamentoItem newDateState = result.getDateUltimoAggiornamento();
        // The last sync time comes from the server's current date-time in the response, not from
        // the device clock.
        UserDataManager.getInstance().setLastSyncTime(result.getDataOraCorrente());
        // Makes sure a DateUltimoAggiornamentoItem row exists before the tables are updated. On
        // the very first run that table is empty, so an empty default record is inserted in its
        // own transaction.
        DateUltimoAggiornamentoItem onlineSavedState = realm.where(DateUltimoAggiornamentoItem.class).findFirst();
        if (onlineSavedState == null) {
            DateUltimoAggiornamentoItem savedState = new DateUltimoAggiornamentoItem();
            realm.beginTransaction();
            realm.copyToRealm(savedState);
            realm.commitTransaction();
        }

        // These eleven tables are updated together with the new last-update dates from the
        // response; the last three calls use the overload without them.
        dbHelper.updateRecords(CategoriePietanzeItem.class, result.getCategoriePietanze(), newDateState);
        dbHelper.updateRecords(ComposizioniPietanzaItem.class, result.getComposizioni(), newDateState);
        dbHelper.updateRecords(FormatiPietanzeItem.class, result.getFormati(), newDateState);
        dbHelper.updateRecords(GruppiCategorieItem.class, result.getGruppiCategorie(), newDateState);
        dbHelper.updateRecords(SaleItem.class, result.getSale(), newDateState);
        dbHelper.updateRecords(StatoTavoloItem.class, result.getStatiTavolo(), newDateState);
        dbHelper.updateRecords(MenuItem.class, result.getMenu(), newDateState);
        dbHelper.updateRecords(GruppiUtenteItem.class, result.getGruppiUtente(), newDateState);
        dbHelper.updateRecords(UtentiItem.class, result.getUtenti(), newDateState);
        dbHelper.updateRecords(PermessoItem.class, result.getPermessiAccesso(), newDateState);
        dbHelper.updateRecords(GiacenzeLightItem.class, result.getGiacenzeLight(), newDateState);
        dbHelper.updateRecords(ConfigurazioneItem.class, result.getConfigurazione());
        dbHelper.updateRecords(PietanzaTipoDatoExtraItem.class, result.getPietanzeDatiExtra());
        dbHelper.updateRecords(ModalitaChiusuraContoItem.class, result.getModalitaChiusuraConto());

        // Reached only after every table above has been written, so the table states are requested
        // on top of the stored base data.
        onRequestStatoTavoliUpdate(realm, dbHelper);

    }

    /**
     * Second step of the sync; from here its callback owns the realm and closes it in onFinally.
     */
    private void onRequestStatoTavoliUpdate(Realm realm, DbHelper dbHelper) {
        NetworkFramework.getInstance(this).getStatoGeneraleAppSync(new NetworkCallback<StatoGeneraleAppItem>() {
            @Override
            public void onSuccess(StatoGeneraleAppItem result) {
                // The table states are written before the flag is set and the event posted, so
                // listeners reacting to SUCCESS find them in the database.
                dbHelper.updateRecords(StatoGeneraleTavoloItem.class, result.getStatoTavoli());
                // Because the flag is set only here, a failure in either request leaves first sync
                // marked as not done.
                UserDataManager.getInstance().setFirstSyncDone();
                Timber.d("First sync success");
                EventBus.getDefault().postSticky(new FirstSyncEvent(FirstSyncEvent.SUCCESS));
            }

            @Override
            public void onError(int errorCode, String errorDescription) {
                Timber.d("First sync of tables general state failed with errorcode %1$d", errorCode);
                // Data stored by the first step stays in the database even though this step
                // failed.
                EventBus.getDefault().postSticky(new FirstSyncEvent(FirstSyncEvent.SERVER_FAILURE, errorCode));
            }

            @Override
            public void onNetworkUnavailable() {
                Timber.d("First sync of tables general state failed for network unavailability");
                super.onNetworkUnavailable();
                EventBus.getDefault().postSticky(new FirstSyncEvent(FirstSyncEvent.NETWORK_FAILURE));
            }

            @Override
            public void onFinally() {
                super.onFinally();
                realm.close();
            }
        });

    }


}

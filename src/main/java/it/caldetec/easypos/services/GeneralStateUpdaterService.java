/*
 * Keeps a point-of-sale device in step with its server from a started Android service, and drains
 * the local queue of unsent table orders. onStartCommand starts a loop on a main-thread Handler:
 * each tick runs RecordsUpdateRunnable on a new thread, and PostDelayedRunnable schedules the next
 * tick only once that cycle has finished, so the loop's own cycles never overlap. While an
 * activity is bound, a cycle downloads the general state, refreshes the cached sections whose
 * server timestamps moved, then sends queued orders. While unbound, it only sends orders,
 * announces orders whose auto-send window has closed, and applies deferred category updates. The
 * loop stops itself once the user is logged out, or when nothing is bound and neither orders nor
 * category changes are pending. Worker steps synchronize on the service instance, and an
 * OnPollImmediatelyEvent can run an extra cycle alongside the loop.
 */
package it.caldetec.easypos.services;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.BatteryManager;
import android.os.Binder;
import android.os.Handler;
import android.os.IBinder;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import io.realm.Realm;
import io.realm.RealmResults;

import it.caldetec.easypos.data.db.DbHelper;
import it.caldetec.easypos.data.db.beans.CategoriePietanzeItem;
import it.caldetec.easypos.data.db.beans.ComandaDettagliItem;
import it.caldetec.easypos.data.db.beans.ComandaItem;
import it.caldetec.easypos.data.db.beans.DateUltimoAggiornamentoItem;
import it.caldetec.easypos.data.db.beans.GiacenzeLightItem;
import it.caldetec.easypos.data.db.beans.GruppiCategorieItem;
import it.caldetec.easypos.data.db.beans.MenuItem;
import it.caldetec.easypos.data.db.beans.PermessoItem;
import it.caldetec.easypos.data.db.beans.SaleItem;
import it.caldetec.easypos.data.db.beans.StatoGeneraleAppItem;
import it.caldetec.easypos.data.db.beans.StatoGeneraleTavoloItem;
import it.caldetec.easypos.data.db.beans.StatoLocaleTavoloItem;
import it.caldetec.easypos.data.db.beans.TavoloItem;
import it.caldetec.easypos.data.network.GiacenzaConcurrencyManager;
import it.caldetec.easypos.data.network.NetworkFramework;
import it.caldetec.easypos.data.network.NetworkResponse;
import it.caldetec.easypos.data.network.callback.NetworkCallback;
import it.caldetec.easypos.data.preferences.UserDataManager;
import it.caldetec.easypos.events.ActivityResumedEvent;
import it.caldetec.easypos.events.AutoSendLockedOrderAvailableEvent;
import it.caldetec.easypos.events.ListinoUpdateRunningEvent;
import it.caldetec.easypos.events.OnPollImmediatelyEvent;
import it.caldetec.easypos.events.OrdersProcessingEvent;
import it.caldetec.easypos.ui.helpers.TableClosingHelper;
import it.caldetec.easypos.ui.plugins.ConfigurationsHelper;
import it.caldetec.easypos.ui.table.table_details.LocalOrderLock;
import it.caldetec.easypos.utils.OrdermanSDK;

import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import timber.log.Timber;

/**
 * This service polls server periodically asking for new data to be updated.
 *
 * It manages offline orders queue.
 */
public class GeneralStateUpdaterService extends Service {

    /**
     * The binder carries no methods; binding serves only to mark that an activity is attached,
     * which changes what each cycle does.
     */
    @NonNull
    private final IBinder mBinder = new LocalBinder();

    //periodic server polling
    private Handler mHandler;
    /**
     * The same instance is reposted for every tick and also serves as the completion callback of
     * the worker thread, which is how each tick chains to the next.
     */
    private PostDelayedRunnable mPostDelayedRunnable;
    /**
     * True between startLoopingIfNeeded and stopLooping; guarded by mIsLoopingLock so that a
     * repeated start command does not post a second parallel loop.
     */
    private boolean mIsLooping;
    private final Object mIsLoopingLock = new Object();

    //bound activity flag management
    private volatile boolean isActivityBound = false;

    //categorie modificate management
    private boolean hasCategorieModificate = false;
    /**
     * Ids the server reported as changed, merged across polls until
     * processCategorieModificateUpdate consumes them; ids whose fetch failed are put back.
     */
    private Set<Integer> categorieModificate = new HashSet<>();
    /**
     * Server timestamps from the poll that last flagged category changes; written to the stored
     * date row only after a fully successful differential update, then cleared.
     */
    @Nullable
    DateUltimoAggiornamentoItem categorieModificateLastNewDate = null;

    /**
     * Intent used to start or bind this service.
     */
    public static Intent getIntent(@NonNull Context context) {
        return new Intent(context, GeneralStateUpdaterService.class);
    }

    @Override
    public void onCreate() {
        super.onCreate();

        // onCreate runs on the main thread, so this Handler posts to the main looper; ticks start
        // there and hand their work to a new thread.
        mHandler = new Handler();
        mPostDelayedRunnable = new PostDelayedRunnable();

        // Needed for onPollImmediatelyRequest to receive events; onDestroy undoes it.
        EventBus.getDefault().register(this);
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        // RecordsUpdateRunnable reads this flag to choose the full server sync over the queue-only
        // path.
        isActivityBound = true;
        return mBinder;
    }

    @Override
    public void onRebind(Intent intent) {
        isActivityBound = true;
        super.onRebind(intent);
    }

    @Override
    public boolean onUnbind(Intent intent) {
        isActivityBound = false;
        // Returning true makes the system call onRebind instead of onBind on a later bind, which
        // is why onRebind also sets the flag.
        return true;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Repeated start commands are harmless: the loop is posted only if it is not already
        // running.
        startLoopingIfNeeded();
        // START_STICKY asks the system to recreate the service after it is killed; the intent is
        // never read, so a null restart intent does no harm.
        return START_STICKY;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        EventBus.getDefault().unregister(this);
    }

    /**
     * ASYNC mode runs this on an EventBus background thread. The null callback means this extra
     * cycle schedules no tick, so the regular loop keeps its own chain.
     */
    @Subscribe(threadMode = ThreadMode.ASYNC)
    public void onPollImmediatelyRequest(OnPollImmediatelyEvent event) {
        Timber.d("Immediate polling requested");
        if(shouldLoop()) {
            Timber.d("Doing immediate polling");
            updateAppState(null);
        }
    }

    /**
     * Checked before each tick and each reschedule. It can stop the service as a side effect:
     * stopLoopingIfNeeded calls stopLooping, which re-enters the same lock, and Java monitors
     * allow that.
     */
    private boolean shouldLoop() {
        synchronized (mIsLoopingLock) {
            return mIsLooping && !stopLoopingIfNeeded();
        }
    }

    private void startLoopingIfNeeded() {
        synchronized (mIsLoopingLock) {
            if (!mIsLooping) {
                // The first tick runs right away on the main looper; later ticks come from
                // PostDelayedRunnable.postDelayed.
                mHandler.post(mPostDelayedRunnable);
                mIsLooping = true;
            } else {
                Timber.d("Avoid starting poller, already running");
            }
        }
    }

    /**
     * Returns true when the loop was just stopped. A logged-out user always stops it. Otherwise it
     * stops only when no activity is bound and there are neither sendable orders nor pending
     * category changes, so a bound activity keeps it running.
     */
    private boolean stopLoopingIfNeeded() {
        boolean result;
        if(!UserDataManager.getInstance().isLogged()) {
            Timber.d("User is not logged, stop looping");
            stopLooping();
            result = true;
        } else {
            result = false;
            //if the activity is not bound, keep polling only while there are local orders or categorie modificate to process
            if (!isActivityBound) {
                // A short-lived Realm is opened and closed here because this can run on the main
                // thread, and Realm instances are per thread.
                Realm realm = Realm.getDefaultInstance();
                // Orders waiting out a retry delay still count, so a pending retry keeps the
                // service alive while unbound.
                boolean hasOrderToSend = hasStatoLocaleToSend(realm);
                realm.close();
                if (!hasOrderToSend && !hasCategorieModificateToUpdate()) {
                    Timber.d("Activity is not bound, no orders to send, and no categorie modificate to update, stop looping");
                    stopLooping();
                    result = true;
                }
            }
        }
        return result;
    }

    /**
     * Clearing the flag first makes any already-posted tick or reschedule end at its shouldLoop
     * check. stopSelf ends the started state; the system destroys the service only once no client
     * is bound.
     */
    private void stopLooping() {
        synchronized (mIsLoopingLock) {
            mIsLooping = false;
        }

        stopSelf();

        Timber.d("Stopping general state updater service");
    }

    /**
     * Fixed delay in milliseconds, measured from the end of one cycle to the start of the next, so
     * a slow cycle pushes the next one later.
     */
    private long getPollingPeriod() {
        return 5000;
    }

    private void updateAppState(@Nullable final UpdateStateCallback callback) {
        // Each cycle gets its own thread so that network and Realm work stay off the main looper.
        // When a callback is given, it runs after the cycle's work.
        Thread runnable = new Thread(new RecordsUpdateRunnable(this, callback));
        runnable.start();
    }

    /**
     * Synchronized on the service, so it cannot overlap queue processing or category updates from
     * another cycle thread. It opens its own Realm and closes it on both exits.
     */
    private synchronized void checkStatoGeneraleUpdates(@NonNull StatoGeneraleAppItem newState) {

        Realm realm = Realm.getDefaultInstance();
        NetworkFramework networkFramework = NetworkFramework.getInstance(this);
        DbHelper dbHelper = new DbHelper(realm);

        // Table states are stored before everything else. When updateRecords reports a change, the
        // last sync time moves to the server's clock rather than the device's.
        boolean statoTavoliUpdated = dbHelper.updateRecords(StatoGeneraleTavoloItem.class, newState.getStatoTavoli());
        if (statoTavoliUpdated) {
            UserDataManager.getInstance().setLastSyncTime(newState.getDataOraCorrente());
        }

        // One transaction per table copies the sub-table flag onto the stored table; a table that
        // is not cached locally is skipped by cancelling its empty transaction.
        for (StatoGeneraleTavoloItem current : newState.getStatoTavoli()) {
            realm.beginTransaction();
            TavoloItem tavoloItem = realm.where(TavoloItem.class).equalTo("id", current.getIdTavolo()).findFirst();
            if (tavoloItem != null) {
                tavoloItem.setSottotavoliAttivi(current.isSottotavoliAttivi());
                realm.commitTransaction();
            } else {
                realm.cancelTransaction();
            }
        }

        //skip updates if device is orderman and not in cradle
        if (OrdermanSDK.AVAILABLE) {
            // A null receiver returns the sticky battery broadcast without registering anything.
            // The device counts as charging when no broadcast exists or the plug type is AC.
            // Otherwise all section refreshes and category tracking below are skipped, though the
            // table states above are already saved.
            Intent batteryStatus = registerReceiver(null, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
            boolean isCharging = batteryStatus == null || batteryStatus.getIntExtra(BatteryManager.EXTRA_PLUGGED, -1) == BatteryManager.BATTERY_PLUGGED_AC;
            if (!isCharging) {
                Timber.d("Device is orderman and is not in cradle, avoiding records update");
                realm.close();
                return;
            }
        }

        DateUltimoAggiornamentoItem newDateState = newState.getDateUltimoAggiornamento();
        DateUltimoAggiornamentoItem lastSaved = null;
        // Holds the timestamps of the last stored refresh of each section; each is compared with
        // the server's value below.
        DateUltimoAggiornamentoItem onlineSavedState = realm.where(DateUltimoAggiornamentoItem.class).findFirst();

        if (onlineSavedState != null) {
            // A detached copy, so the comparisons below use the values as they were when this call
            // started, whatever gets written to this Realm meanwhile.
            lastSaved = realm.copyFromRealm(onlineSavedState);
        } else {
            // First run: an empty row is stored so that later code reading the first date row
            // finds one. lastSaved stays null, so every section below is downloaded.
            DateUltimoAggiornamentoItem newSavedState = new DateUltimoAggiornamentoItem();
            realm.beginTransaction();
            realm.copyToRealm(newSavedState);
            realm.commitTransaction();
        }

        //Menu update
        if (lastSaved == null || newDateState.getDataUltimoAggMenu().after(lastSaved.getDataUltimoAggMenu())) {
            List<MenuItem> menuItemList = networkFramework.getMenu();
            if (menuItemList != null) {
                dbHelper.updateRecords(MenuItem.class, menuItemList, newDateState);
            }
        }

        //Giacenze light update
        if (lastSaved == null || newDateState.getDataUltimoAggGiacenzeLight().after(lastSaved.getDataUltimoAggGiacenzeLight())) {
            List<GiacenzeLightItem> giacenzeLightItemList = networkFramework.getGiacenzeLight();
            if (giacenzeLightItemList != null) {
                dbHelper.updateRecords(GiacenzeLightItem.class, giacenzeLightItemList, newDateState);
            }
        }

        //Gruppi Categorie update
        if (lastSaved == null || newDateState.getDataUltimoAggGruppiCategoria().after(lastSaved.getDataUltimoAggGruppiCategoria())) {
            List<GruppiCategorieItem> gruppiCategorieItemList = networkFramework.getGruppiCategorie();
            if (gruppiCategorieItemList != null) {
                dbHelper.updateRecords(GruppiCategorieItem.class, gruppiCategorieItemList, newDateState);
            }
        }

        //aggiornamento differenziale categorie pietanze

        if (lastSaved == null || newDateState.getDataUltimoAggCategoriePietanze().after(lastSaved.getDataUltimoAggCategoriePietanze())
                || newDateState.getDataUltimoAggPietanze().after(lastSaved.getDataUltimoAggPietanze())
                || newDateState.getDataUltimoAggCategorieVariazioni().after(lastSaved.getDataUltimoAggCategorieVariazioni())
                || newDateState.getDataUltimoAggVariazioni().after(lastSaved.getDataUltimoAggVariazioni())) {

            // A newer value in any of the four checked timestamps only marks work here. The
            // download itself happens in processCategorieModificateUpdate, reached only from
            // unbound cycles.
            hasCategorieModificate = true;

            // Ids accumulate in a set across polls, so a category reported twice is fetched once;
            // the latest server dates replace earlier ones.
            categorieModificate.addAll(newState.getCategorieModificate());
            categorieModificateLastNewDate = newDateState;

            Timber.v("hasCategorieModificate = %1$s, categorieModificate.size() = %2$d, categorieModificateLastNewDate != null = %3$s", hasCategorieModificate, categorieModificate.size(), categorieModificateLastNewDate != null);

        }

        //Sale/Tavoli update
        if (lastSaved == null || newDateState.getDataUltimoAggSale().after(lastSaved.getDataUltimoAggSale()) || newDateState.getDataUltimoAggTavoli().after(lastSaved.getDataUltimoAggTavoli())) {
            // One download covers both sections, triggered by either timestamp moving.
            List<SaleItem> saleItemList = networkFramework.getSale();
            if (saleItemList != null) {
                dbHelper.updateRecords(SaleItem.class, saleItemList, newDateState);
            }
        }

        //Permessi update
        if (lastSaved == null || newDateState.getDataUltimoAggPermessi().after(lastSaved.getDataUltimoAggPermessi())) {
            List<PermessoItem> permessi = networkFramework.getPermessi();
            if (permessi != null) {
                dbHelper.updateRecords(PermessoItem.class, permessi, newDateState);
            }
        }

        realm.close();

    }

    /**
     * Sends due offline orders one table at a time, earliest retry time first. Synchronized with
     * the other cycle steps, with its own Realm closed on every exit.
     */
    private synchronized void processOrdersQueue() {
        Realm realm = Realm.getDefaultInstance();
        NetworkFramework networkFramework = NetworkFramework.getInstance(this);

        // Checked before any event is posted, so a cycle with nothing to send posts no
        // OrdersProcessingEvent.
        StatoLocaleTavoloItem statolocale = getNextStatoLocaleToSend(realm);
        if (statolocale == null) {
            realm.close();
            return;
        }

        //check if comanda giacenza is running
        GiacenzaConcurrencyManager giacenzaConcurrencyManager = GiacenzaConcurrencyManager.getInstance();
        // While GiacenzaConcurrencyManager reports a comanda giacenza in progress, the whole queue
        // waits for a later cycle.
        if (giacenzaConcurrencyManager.isComandaGiacenzaRunning()) {
            Timber.d("Comanda giacenza is running, will try order send on next cycle");
            realm.close();
            return;
        }

        //orders are being processed
        EventBus.getDefault().post(new OrdersProcessingEvent(true));

        // Each pass leaves the current item deleted or rescheduled into the future, so the query
        // stops returning it. Example: a failed send at time N sets nextSendTimestamp to N +
        // 30000; the query needs a value below the current time, so the item is skipped for 30 s
        // and the loop moves on or ends.
        while (statolocale != null) {
            final int tableId = statolocale.getIdTavolo();
            // Makes this send exclusive with any other holder of the same table's lock. If the
            // lock is busy, the loop stops entirely and the remaining tables wait for the next
            // cycle.
            boolean acquired = LocalOrderLock.acquireLock(tableId);

            //lock currently processed table
            if (acquired) {
                Timber.d("Locked table %1$d", tableId);

                TableClosingHelper tableClosingHelper = new TableClosingHelper(this);
                tableClosingHelper.setStatoLocaleItem(statolocale);

                // With nothing to send, no comanda goes out; only the table's lock state has to be
                // settled.
                if (!tableClosingHelper.hasToBeSentRows(realm)) {
                    //there is no need to send comanda, but the table could have been locked on the server
                    if (statolocale.isLockedOnline()) {
                        Timber.d("No need to send comanda as there are no local updates, will just unlock table %1$d", tableId);

                        // A blocking network call, which runs here on the cycle's worker thread.
                        boolean unlockSuccess = NetworkFramework.getInstance(this).rilasciaTavoloSync(tableId);
                        if (unlockSuccess) {
                            realm.beginTransaction();
                            try {
                                DbHelper dbHelper = new DbHelper(realm);
                                dbHelper.deleteCascade(statolocale);
                                Timber.d("Table %1$s unlocked", tableId);
                            } catch (Exception e) {
                                Timber.e(e, "Exception unlocking table %1$d, will postpone", tableId);

                                statolocale.setShouldBeSentToServer(true);
                                statolocale.setNextSendTimestamp(new Date().getTime() + 30000); //reschedule after 30secs

                            }
                            realm.commitTransaction();
                        } else {
                            realm.beginTransaction();
                            StatoLocaleTavoloItem managedStatoLocaleItem = realm.where(StatoLocaleTavoloItem.class).equalTo("idTavolo", statolocale.getIdTavolo()).findFirst();
                            managedStatoLocaleItem.setShouldBeSentToServer(true);
                            statolocale.setNextSendTimestamp(new Date().getTime() + 30000); //reschedule after 30secs
                            Timber.d("Unable to unlock table %1$d, will postpone", tableId);

                            realm.commitTransaction();
                        }
                    } else {
                        Timber.d("No need to send comanda as there are no local updates, table was locked offline, so won't event unlock table %1$d, just delete from realm", tableId);
                        //the table wasn't locked by the server, so just delete from realm
                        realm.beginTransaction();
                        try {
                            DbHelper dbHelper = new DbHelper(realm);
                            dbHelper.deleteCascade(statolocale);
                            Timber.d("Table %1$s status deleted", tableId);
                        } catch (Exception e) {
                            Timber.e(e, "Exception deleting table %1$d status, will postpone", tableId);

                            statolocale.setShouldBeSentToServer(true);
                            statolocale.setNextSendTimestamp(new Date().getTime() + 30000); //reschedule after 30secs

                        }
                        realm.commitTransaction();
                    }
                } else {
                    //unmanaged object sent to server
                    ComandaItem unmanagedComanda = realm.copyFromRealm(statolocale.getComanda());
                    //mark modified rows having at least one printed portion as modificata
                    for(ComandaDettagliItem comandaDettaglio: unmanagedComanda.getDTOComandaDettagli()){
                        // Example: a row that was edited and has a printed portion goes out
                        // flagged modificata; an edited row with nothing printed, or an unedited
                        // printed row, goes out unchanged.
                        if(comandaDettaglio.isModificato() && comandaDettaglio.hasAtLeastOnePrintedPortion())
                            comandaDettaglio.setModificata(true);
                    }

                    //send the order and unlock the table
                    NetworkResponse<Void> response = networkFramework.inviaComandaESbloccaSync(unmanagedComanda, statolocale.isLockedOnline() && statolocale.isHadComandaOnline());

                    realm.beginTransaction();
                    // A null response is treated as success; any non-null response is a failure
                    // and triggers the 30-second retry.
                    if (response == null) {
                        //order was sent successfully

                        Timber.d("Successfully sent order to server for table %1$d", tableId);

                        try {
                            DbHelper dbHelper = new DbHelper(realm);
                            dbHelper.deleteCascade(statolocale);
                        } catch (Exception e) {
                            Timber.e(e, "Exception updating send order state for table %1$d, will postpone", tableId);
                        }

                    } else {
                        Timber.d("Failed to send order to server for table %1$d, will postpone retry by 30 seconds", tableId);

                        statolocale.setShouldBeSentToServer(true);
                        statolocale.setNextSendTimestamp(new Date().getTime() + 30000); //reschedule after 30secs
                    }
                    realm.commitTransaction();
                }

                // Released after the commit in both branches, so a table's lock is held only for
                // its own pass.
                LocalOrderLock.releaseLock(tableId);
                Timber.d("Released table %1$d", tableId);
            } else {
                Timber.d("Failed to acquire lock for order on table %1$d", tableId);
                break;
            }

            statolocale = getNextStatoLocaleToSend(realm);

        }
        // Posted after the loop, including when it broke on a busy lock, pairing the true event
        // posted above.
        EventBus.getDefault().post(new OrdersProcessingEvent(false));

        realm.close();
    }

    /**
     * Runs only from unbound cycles. Binding, activity resume and pending work are checked both
     * before and after a 5-second wait, so an activity that returns during the wait cancels the
     * catalogue rewrite. The wait holds the service monitor, so other synchronized steps wait as
     * well.
     */
    private synchronized void processCategorieModificateUpdateAfterDelay() {
        if (isActivityBound) {
            Timber.w("Activity bound before processCategorieModificateUpdateAfterDelay delay start, skipping");
            return;
        }

        if (isActivityResumed()) {
            Timber.w("Activity resumed before processCategorieModificateUpdateAfterDelay delay start, skipping");
            return;
        }

        if (!hasCategorieModificate) {
            Timber.w("No categorie modificate to update found before delay, skipping");
            return;
        }

        //sleep for 5 seconds
        Timber.v("Sleeping 5000ms before starting categorie modificate update...");
        try {
            Thread.sleep(5000);
        } catch (InterruptedException e) {
            Timber.e(e, "Interrupted processCategorieModificateUpdateAfterDelay delay");
        }
        Timber.v("...categorie modificate update sleep finished.");

        if (!hasCategorieModificate) {
            Timber.w("No categorie modificate to update found after delay, skipping");
            return;
        }

        if (isActivityBound) {
            Timber.w("Activity bound after processCategorieModificateUpdateAfterDelay delay end, skipping,");
            return;
        }

        if (isActivityResumed()) {
            Timber.w("Activity resumed after processCategorieModificateUpdateAfterDelay delay end, skipping,");
            return;
        }

        processCategorieModificateUpdate();
    }

    private synchronized void processCategorieModificateUpdate() {
        // Sticky events let a screen that subscribes later still see that an update is running and
        // its latest progress; the final false event closes it.
        EventBus.getDefault().postSticky(new ListinoUpdateRunningEvent(true));

        Realm realm = Realm.getDefaultInstance();
        NetworkFramework networkFramework = NetworkFramework.getInstance(this);
        DbHelper dbHelper = new DbHelper(realm);

        ConfigurationsHelper configurationsHelper = ConfigurationsHelper.getInstance(realm);
        // An empty set or more ids than the configured maximum triggers a full download of all
        // active categories; otherwise each id is fetched alone. Example: with a maximum of 10,
        // three changed ids go differential and twelve go full.
        if (categorieModificate.size() == 0 || categorieModificate.size() > configurationsHelper.maxCategorieModificateForDiffSync()) {
            Timber.v("Categorie modificate size is %1$d, proceed with full update", categorieModificate.size());

            EventBus.getDefault().postSticky(new ListinoUpdateRunningEvent(2, 1, 100, 1));
            List<CategoriePietanzeItem> categoriePietanzeItemList = networkFramework.getCategoriePietanzeAttive();
            EventBus.getDefault().postSticky(new ListinoUpdateRunningEvent(2, 1, 100, 100));

            // If the full download fails, the ids, the flag and the saved dates are all kept, so
            // the next unbound cycle tries again.
            if (categoriePietanzeItemList != null) {
                dbHelper.updateRecords(CategoriePietanzeItem.class, categoriePietanzeItemList, categorieModificateLastNewDate, new DbHelper.WriteProcessListener() {
                    @Override
                    public void onUpdate(int totalSteps, int currentStep) {
                        EventBus.getDefault().postSticky(new ListinoUpdateRunningEvent(2, 2, totalSteps, currentStep));
                    }
                });
                // Null stands for no failed ids, so the pending state is fully cleared.
                onProcessCategorieModificateUpdateSuccess(null);
            }
        } else {
            Timber.v("Categorie modificate size is %1$d, proceed with differential update", categorieModificate.size());

            // Ids whose single fetch returned null; they stay pending for the next run.
            Set<Integer> categorieInErrore = new HashSet<Integer>();

            int i = 0;
            for (Integer categoriaId : categorieModificate) {

                EventBus.getDefault().postSticky(new ListinoUpdateRunningEvent(categorieModificate.size(), i + 1, 100, 1));
                CategoriePietanzeItem categoriePietanzeItem = networkFramework.getCategoriaPietanza(categoriaId);
                // Copied into a final local so that the anonymous listener can report this
                // category's position in the progress events.
                final int finalI = i;
                if (categoriePietanzeItem != null) {
                    EventBus.getDefault().postSticky(new ListinoUpdateRunningEvent(categorieModificate.size(), i + 1, 100, 1));
                    dbHelper.updateSingleRecord(CategoriePietanzeItem.class, categoriePietanzeItem, new DbHelper.WriteProcessListener() {
                        @Override
                        public void onUpdate(int totalSteps, int currentStep) {
                            EventBus.getDefault().postSticky(new ListinoUpdateRunningEvent(categorieModificate.size(), finalI + 1, totalSteps, currentStep));
                        }
                    });
                } else {
                    categorieInErrore.add(categoriaId);
                }
                i++;
            }

            // The stored category date moves forward only when every id was fetched and dates from
            // a poll are still held; a partial success keeps the old stored date.
            if (categorieInErrore.isEmpty() && categorieModificateLastNewDate != null) {
                dbHelper.getRealm().beginTransaction();
                // The write happens inside the explicit transaction around this call, using the
                // first stored date row and the server dates saved from the poll.
                dbHelper.updateDate(CategoriePietanzeItem.class, dbHelper.getRealm().where(DateUltimoAggiornamentoItem.class).findFirst(), categorieModificateLastNewDate);
                dbHelper.getRealm().commitTransaction();
            }

            onProcessCategorieModificateUpdateSuccess(categorieInErrore);
        }

        realm.close();

        EventBus.getDefault().postSticky(new ListinoUpdateRunningEvent(false));
    }

    /**
     * Resets the pending state after a run. Example: failures {3, 7} leave the flag true, the set
     * {3, 7} and the saved dates null. The retry then fetches only those two and, unless a later
     * poll supplies dates, does not advance the stored category date.
     */
    private synchronized void onProcessCategorieModificateUpdateSuccess(@Nullable Set<Integer> categorieInErrore) {
        hasCategorieModificate = (categorieInErrore != null && !categorieInErrore.isEmpty()) ? true : false;

        categorieModificate.clear();

        if(categorieInErrore != null && !categorieInErrore.isEmpty()) {
                categorieModificate.addAll(categorieInErrore);
        }

        categorieModificateLastNewDate = null;
    }

    /**
     * Returns the order with the earliest nextSendTimestamp among those flagged for sending, past
     * their retry time and still before stopAutoSendTimestamp, or null when none match. The result
     * is managed by the given Realm.
     */
    @Nullable
    private StatoLocaleTavoloItem getNextStatoLocaleToSend(@NonNull Realm realm) {
        long currentTimestamp = new Date().getTime();
        RealmResults<StatoLocaleTavoloItem> statoLocaleItems = realm.where(StatoLocaleTavoloItem.class)
                .equalTo("shouldBeSentToServer", true)
                .lessThan("nextSendTimestamp", currentTimestamp)
                .greaterThan("stopAutoSendTimestamp", currentTimestamp)
                .findAllSorted("nextSendTimestamp");

        if(statoLocaleItems.size() > 0) {
            return statoLocaleItems.get(0);
        } else {
            return null;
        }
    }

    /**
     * Unlike getNextStatoLocaleToSend, this ignores nextSendTimestamp, so orders waiting out a
     * retry delay still count as pending.
     */
    private boolean hasStatoLocaleToSend(final @NonNull Realm realm) {
        return realm.where(StatoLocaleTavoloItem.class).equalTo("shouldBeSentToServer", true).greaterThan("stopAutoSendTimestamp", new Date().getTime()).count() > 0;
    }

    private boolean hasCategorieModificateToUpdate() {
        return hasCategorieModificate;
    }

    /**
     * Reads the last sticky ActivityResumedEvent; when none has been posted, the activity counts
     * as not resumed.
     */
    private boolean isActivityResumed() {
        boolean result = false;
        ActivityResumedEvent activityResumedEvent = EventBus.getDefault().getStickyEvent(ActivityResumedEvent.class);
        if(activityResumedEvent != null && activityResumedEvent.isResumed) {
            result = true;
        }
        return result;
    }

    /**
     * Orders past their stopAutoSendTimestamp are never picked by the send queue. Instead, one at
     * a time is announced to activities through a sticky event, and the next is posted only once
     * no such sticky event remains.
     */
    private synchronized void processAutoSendLockedOrder() {
        //send locked order to activities if needed
        AutoSendLockedOrderAvailableEvent autoSendLockedOrderAvailableEvent = EventBus.getDefault().getStickyEvent(AutoSendLockedOrderAvailableEvent.class);
        if(autoSendLockedOrderAvailableEvent != null) {
            Timber.d("Skipping auto send locked orders processing, there is already a sticky event");
            return;
        }

        Realm realm = Realm.getDefaultInstance();
        StatoLocaleTavoloItem statoLocaleItem = getNextStatoLocaleWithAutoSendLocked(realm);
        if(statoLocaleItem == null) {
            realm.close();
            Timber.d("No auto send locked order to process");
            return;
        }
        EventBus.getDefault().postSticky(new AutoSendLockedOrderAvailableEvent(statoLocaleItem.getIdTavolo()));
        realm.close();
    }
    /**
     * Counterpart of getNextStatoLocaleToSend for orders whose auto-send window has closed,
     * earliest expiry first.
     */
    @Nullable
    private StatoLocaleTavoloItem getNextStatoLocaleWithAutoSendLocked(@NonNull Realm realm) {
        long currentTimestamp = new Date().getTime();
        RealmResults<StatoLocaleTavoloItem> statoLocaleItems = realm.where(StatoLocaleTavoloItem.class)
                .equalTo("shouldBeSentToServer", true)
                .lessThan("nextSendTimestamp", currentTimestamp)
                .lessThan("stopAutoSendTimestamp", currentTimestamp)
                .findAllSorted("stopAutoSendTimestamp");

        if(statoLocaleItems.size() > 0) {
            return statoLocaleItems.get(0);
        } else {
            return null;
        }
    }

    /**
     * Has no methods: clients use only the binding itself.
     */
    private class LocalBinder extends Binder {

    }

    /**
     * Invoked once a cycle has finished its work; PostDelayedRunnable uses it to schedule the next
     * tick.
     */
    private interface UpdateStateCallback {
        void onFinally();
    }

    /**
     * One poll cycle. Bound: fetch and apply the general state diff, then send queued orders and
     * check auto-send orders inside onFinally; error and network-unavailable callbacks do nothing.
     * Unbound: the server state is not fetched, and the delayed category update runs after the
     * queue steps.
     */
    private class RecordsUpdateRunnable implements Runnable {
        private Context mContext;

        private @Nullable UpdateStateCallback mCallback;
        public RecordsUpdateRunnable(Context context, @Nullable UpdateStateCallback callback) {
            mContext = context;
            mCallback = callback;
        }

        @Override
        public void run() {

            // Read once per cycle, so a bind that arrives mid-cycle takes effect on the next one.
            if (isActivityBound) {
                NetworkFramework.getInstance(mContext).getStatoGeneraleAppDiffSync(new NetworkCallback<StatoGeneraleAppItem>() {
                    @Override
                    public void onSuccess(StatoGeneraleAppItem result) {
                        checkStatoGeneraleUpdates(result);
                    }

                    @Override
                    public void onError(int errorCode, String errorDescription) {
                    }

                    @Override
                    public void onNetworkUnavailable() {
                    }

                    @Override
                    public void onFinally() {
                        super.onFinally();

                        processOrdersQueue(); //sync queues
                        processAutoSendLockedOrder();

                        // Only the loop passes a callback; immediate polls pass null.
                        if (RecordsUpdateRunnable.this.mCallback != null) {
                            RecordsUpdateRunnable.this.mCallback.onFinally();
                        }
                    }
                });
            } else {
                processOrdersQueue(); //sync queues
                processAutoSendLockedOrder();
                processCategorieModificateUpdateAfterDelay();

                if (mCallback != null) {
                    mCallback.onFinally();
                }
            }
        }

    }

    /**
     * The loop's tick. run starts a cycle on a new thread; that cycle calls onFinally, which
     * re-posts run after the polling period. If shouldLoop is false at either point, nothing more
     * is posted and the chain ends.
     */
    private class PostDelayedRunnable implements Runnable, UpdateStateCallback {

        @Override
        public void run() {
            if (shouldLoop()) {
                updateAppState(this);
            }

        }

        private void postDelayed() {
            if (shouldLoop()) {
                long period = getPollingPeriod();
                Timber.d("Using polling period: %1$d ms", period);
                mHandler.postDelayed(this, period);
            }
        }

        @Override
        public void onFinally() {
            // Whatever thread calls this, posting through the main-looper Handler puts the next
            // tick back on the main thread.
            postDelayed();
        }
    }
}

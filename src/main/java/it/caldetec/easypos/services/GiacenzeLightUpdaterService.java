package it.caldetec.easypos.services;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Binder;
import android.os.Handler;
import android.os.IBinder;
import android.support.annotation.Nullable;

import io.realm.Realm;
import io.realm.RealmChangeListener;
import io.realm.RealmQuery;
import io.realm.RealmResults;

import it.caldetec.easypos.data.db.beans.ComandaDettagliItem;
import it.caldetec.easypos.data.db.beans.ComandaItem;
import it.caldetec.easypos.data.db.beans.GiacenzeLightItem;
import it.caldetec.easypos.data.db.beans.StatoLocaleTavoloItem;
import it.caldetec.easypos.data.network.NetworkFramework;
import it.caldetec.easypos.data.network.callback.NetworkCallback;
import it.caldetec.easypos.data.preferences.UserDataManager;
import it.caldetec.easypos.ui.plugins.ConfigurationsHelper;

import java.util.List;

import timber.log.Timber;

/**
 * Giacenze light service updater
 */

public class GiacenzeLightUpdaterService extends Service {

    /**
     * Opened in onCreate and closed in onDestroy, after which it is null; only the comanda request
     * callback checks for null before writing.
     */
    private Realm mRealm;
    private final IBinder mBinder = new LocalBinder();

    /**
     * Makes startLoading run once; stopLoading clears it so a later startLoading can pick a new
     * table.
     */
    private boolean mLoadingDone;

    // local state of the table being watched
    private StatoLocaleTavoloItem mStatoLocaleTavolo;

    /**
     * Replaced on every table-state change; its listeners are removed before a new query is
     * attached, so old queries stop firing.
     */
    private RealmResults<ComandaDettagliItem> mComandaDettagliResults;

    private Handler mHandler;
    private PostDelayedRunnable mPostDelayedRunnable;

    // this flag tells the service to keep running on background
    private boolean mIsLooping;
    private final Object mIsLoopingLock = new Object();

    /**
     * A queue of one slot, guarded by QUEUE_LOCK: a newer comanda replaces one that has not been
     * sent yet, so only the latest state is requested.
     */
    @Nullable
    private ComandaItem mComandaToProcess = null;

    // this flag tells if someone has bound this service
    private volatile boolean isActivityBound = false;

    // used to hold the id of the table the service should load giacenze light for
    private int mTableId;

    /**
     * While true, processQueue leaves the slot alone; it is cleared when the request finishes,
     * which then sends anything queued meanwhile.
     */
    private boolean mDequeueInProgress = false;

    /**
     * The poller waits until this time, so a comanda request pushes the next general poll 5000 ms
     * further out.
     */
    private long mNextPollingTimestamp;

    /**
     * Static, so one lock is shared by every instance of the service.
     */
    private static final Object QUEUE_LOCK = new Object();

    public static Intent getIntent(Context context) {
        return new Intent(context, GiacenzeLightUpdaterService.class);
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        Timber.d("Bind");
        isActivityBound = true;
        return mBinder;
    }

    @Override
    public void onRebind(Intent intent) {
        Timber.d("Rebind");
        isActivityBound = true;
        super.onRebind(intent);
    }

    @Override
    public boolean onUnbind(Intent intent) {
        Timber.d("Unbind");
        // Once unbound, the next poll run stops the loop and the service. Returning true makes a
        // later bind arrive through onRebind.
        isActivityBound = false;
        // return true to call onRebind the next time a client binds to this service
        return true;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        onOpenRealm();
        mHandler = new Handler();
        mPostDelayedRunnable = new PostDelayedRunnable();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Starts the loop only once; START_STICKY asks the system to recreate the service if it is
        // killed.
        startLoopingIfNeeded();
        return START_STICKY;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        onCloseRealm();
    }

    private Realm getRealm() {
        return mRealm;
    }

    private void onOpenRealm() {
        mRealm = Realm.getDefaultInstance();
    }

    /**
     * Listeners are removed before the Realm is closed, so no callback runs on a closed instance.
     */
    private void onCloseRealm() {
        stopListeningRealm();
        mRealm.close();
        mRealm = null;
    }

    private void stopListeningRealm() {
        if (mStatoLocaleTavolo != null) {
            mStatoLocaleTavolo.removeAllChangeListeners();
            if (mComandaDettagliResults != null)
                mComandaDettagliResults.removeAllChangeListeners();
        }
    }

    /**
     * Milliseconds, used both between polls and after each comanda request.
     */
    private long getPollingPeriod() {
        return 5000;
    }

    private void loadData() {
        // Drops the previous listeners first, so restartLoading does not stack a second set.
        stopListeningRealm();
        mStatoLocaleTavolo = getRealm().where(StatoLocaleTavoloItem.class)
                .equalTo("idTavolo", mTableId)
                .findFirstAsync();

        mStatoLocaleTavolo.addChangeListener(new RealmChangeListener<StatoLocaleTavoloItem>() {
            @Override
            public void onChange(StatoLocaleTavoloItem element) {
                // Remove comandaDettagli listener if existing, since we are adding a new one
                if (mComandaDettagliResults != null)
                    mComandaDettagliResults.removeAllChangeListeners();
                // The async object is invalid when no row matches idTavolo or the row was deleted.
                if (mStatoLocaleTavolo.isValid())
                    onStatoLocaleChanged(element);
            }
        });
    }

    private void onStatoLocaleChanged(StatoLocaleTavoloItem statoLocaleTavolo) {
        RealmQuery<ComandaDettagliItem> comandaDettagliRealmQuery = mStatoLocaleTavolo
                .getComanda().getDTOComandaDettagli().where();

        mComandaDettagliResults = comandaDettagliRealmQuery.findAllAsync();

        mComandaDettagliResults.addChangeListener(new RealmChangeListener<RealmResults<ComandaDettagliItem>>() {
            @Override
            public void onChange(RealmResults<ComandaDettagliItem> element) {
                if (element.isValid())
                    onComandaDettagliChanged(element);
            }
        });
    }

    /**
     * Runs on every change to the comanda rows. Only a table locked online that had an online
     * comanda queues a request.
     */
    private void onComandaDettagliChanged(RealmResults<ComandaDettagliItem> element) {
        Timber.d("Comanda dettagli changed!!");

        boolean shouldShowGiacenzeLightSuTastoPietanza = ConfigurationsHelper
                .getInstance(mRealm)
                .shouldShowGiacenzeLightSuTastoPietanza();

        if (!shouldShowGiacenzeLightSuTastoPietanza) {
            Timber.d("shouldShowGiacenzeLightSuTastoPietanza returned false, avoid adding change to queue");
            return;
        }

        // Check if the statoLocaleTavolo is valid
        if (mStatoLocaleTavolo.isValid()) {

            boolean isLockedOnline = mStatoLocaleTavolo.isLockedOnline() &&
                    mStatoLocaleTavolo.isHadComandaOnline();

            if (!isLockedOnline) {
                Timber.d("Table offline, avoid adding change to queue");
                return; // Only online comanda should trigger an update
            }
            
            // The detached copy is not changed by later Realm writes while the request is queued
            // or in flight.
            ComandaItem unmanagedComanda = mRealm.copyFromRealm(mStatoLocaleTavolo.getComanda());
            addToQueue(unmanagedComanda);
            processQueue();
        }
    }

    /**
     * Add a comanda to the queue to generate request,
     * if the queue already contains a comanda, just override it
     * @param comandaItem
     */
    private void addToQueue(ComandaItem comandaItem) {
        synchronized (QUEUE_LOCK) {
            if (mComandaToProcess == null)
                Timber.d("Adding new comanda to be processed");
            else
                Timber.d("Adding new comanda to be processed, removing old one in queue");
            mComandaToProcess = comandaItem;
        }
    }

    /**
     * Process an element in the queue at a time, and remove it
     */
    private void processQueue() {
        synchronized (QUEUE_LOCK) {
            if (mDequeueInProgress) {
                Timber.d("Dequeue is in progress, skipping...");
            } else {
                if (mComandaToProcess != null) {
                    Timber.d("Dequeue item...");
                    ComandaItem comandaItem = mComandaToProcess;
                    mComandaToProcess = null;
                    mDequeueInProgress = true;
                    // Set when the request starts, so the poller also holds back while it is in
                    // flight.
                    mNextPollingTimestamp = System.currentTimeMillis() + getPollingPeriod();
                    NetworkFramework.getInstance(this)
                            .getComandaGiacenzeLight(comandaItem, new NetworkCallback<List<GiacenzeLightItem>>() {
                                @Override
                                public void onSuccess(List<GiacenzeLightItem> result) {
                                    // Skips the write if the service was destroyed and the Realm
                                    // closed before the response arrived.
                                    if (result != null && mRealm != null) {
                                        Timber.d("Writing new giacenze to DB after comanda sent");
                                        mRealm.beginTransaction();
                                        for (GiacenzeLightItem record : result)
                                            mRealm.copyToRealmOrUpdate(record);
                                        mRealm.commitTransaction();
                                    }
                                }

                                @Override
                                public void onError(int errorCode, String errorDescription) {
                                    // no-op
                                }

                                @Override
                                public void onFinally() {
                                    super.onFinally();
                                    mNextPollingTimestamp = System.currentTimeMillis() + getPollingPeriod();
                                    mDequeueInProgress = false;
                                    // Sends any comanda that was queued while this request was
                                    // running.
                                    processQueue();
                                }
                            });
                }
            }
        }
    }

    /**
     * Checks if giacenze automatic updater should loop or not
     * @return true if it's needed to loop, otherwise false
     */
    private boolean shouldLoop() {
        // Calls stopLoopingIfNeeded inside the lock, so this check can stop the service;
        // stopLooping takes the same lock again, which Java allows.
        synchronized (mIsLoopingLock) {
            return mIsLooping && !stopLoopingIfNeeded();
        }
    }

    /**
     * This is the responsible method for starting the looping task in the background,
     * it should never be called by client code or from outside this service.
     */
    private void startLoopingIfNeeded() {
        synchronized (mIsLoopingLock) {
            if (!mIsLooping) {
                // The first run is posted with no delay. The flag is set under the lock, so
                // repeated start commands post it only once.
                mHandler.post(mPostDelayedRunnable);
                mIsLooping = true;
            } else {
                Timber.d("Avoid starting poller, already running");
            }
        }
    }

    /**
     * Stops the looping task based on various checks
     * @return false if the task still has to looping, otherwise true
     */
    private boolean stopLoopingIfNeeded() {
        // Checks login first, then whether a client is still bound. Either failure ends the loop
        // and stops the service.
        boolean stop = false;
        if (!UserDataManager.getInstance().isLogged()) {
            Timber.d("User is not logged, stop looping");
            stopLooping();
            stop = true;
        } else if (!isActivityBound) {
            Timber.d("Activity is not bound, stop looping");
            stopLooping();
            stop = true;
        }
        return stop;
    }

    /**
     * Stop the looping task
     * this call will always result in the service termination
     */
    private void stopLooping() {
        synchronized (mIsLoopingLock) {
            mIsLooping = false;
        }
        stopSelf();
        Timber.d("Stopping general state updater service");
    }

    /**
     * This class will poll the server and write it the giacenze informations
     */
    private class PostDelayedRunnable implements Runnable {
        @Override
        public void run() {

            // Once this is false, nothing is reposted and the loop ends until the next start
            // command.
            if (!shouldLoop())
                return;

            boolean shouldShowGiacenzeLightSuTastoPietanza = ConfigurationsHelper
                    .getInstance(mRealm)
                    .shouldShowGiacenzeLightSuTastoPietanza();

            if (!shouldShowGiacenzeLightSuTastoPietanza) {
                Timber.d("shouldShowGiacenzeLightSuTastoPietanza returned false, avoid requesting giacenza light");
                // Still reschedules, so polling resumes if the setting is turned on later.
                onFinally();
            } else {
                if (System.currentTimeMillis() < mNextPollingTimestamp) {
                    // Math.max guards against the clock passing the target between the two reads.
                    // For example, a target of 10000 at time 7000 gives a delay of 3000.
                    long postDelay = Math.max(0, mNextPollingTimestamp - System.currentTimeMillis());
                    Timber.d("Polling has been postponed to %1$d, post delaying by %2$d ",
                            mNextPollingTimestamp, postDelay);
                    postDelayed(postDelay);
                } else {
                    Timber.d("Giacenze polling running");
                    NetworkFramework.getInstance(GiacenzeLightUpdaterService.this)
                            .getGiacenzeLightAsync(new NetworkCallback<List<GiacenzeLightItem>>() {
                                @Override
                                public void onSuccess(List<GiacenzeLightItem> result) {
                                    Timber.d("Writing new giacenze to DB");
                                    mRealm.beginTransaction();
                                    for (GiacenzeLightItem record : result)
                                        mRealm.copyToRealmOrUpdate(record);
                                    mRealm.commitTransaction();
                                }

                                @Override
                                public void onError(int errorCode, String errorDescription) {
                                    // no-op
                                }

                                @Override
                                public void onFinally() {
                                    super.onFinally();
                                    // post a new update task after the polling period
                                    PostDelayedRunnable.this.onFinally();
                                }
                            });
                }
            }
        }

        /**
         * Post delayed the execution of the looping task
         * @param delay milliseconds of delay
         */
        private void postDelayed(long delay) {
            if (shouldLoop()) {
                // Update next polling at the end of post delayed
                mNextPollingTimestamp = System.currentTimeMillis() + delay;
                mHandler.postDelayed(this, delay);
            }
        }

        public void onFinally() {
            long delayToUse = getPollingPeriod();
            Timber.d("Using polling period: %1$d ms", delayToUse);
            postDelayed(delayToUse);
        }
    }

    /**
     * Handed to bound activities so they can control which table is watched.
     */
    public class LocalBinder extends Binder {
        // Starts loading giacenze light for a specific tableId
        // Multiple calls to this method will have effect only for the first call
        // To start a new loading you need to call stopLoading() before
        public void startLoading(int tableId) {
            if (!mLoadingDone) {
                mLoadingDone = true;
                mTableId = tableId;
                loadData();
            }
        }

        // Force giacenze light loading based on previous loaded information
        public void restartLoading() {
            // Ignores mLoadingDone and queries again for the last table id.
            loadData();
        }

        // Stops giacenze light loading for the current tableId
        // Can be followed by a startLoading call
        public void stopLoading() {
            mLoadingDone = false;
            stopListeningRealm();
        }

        /**
         * A request already in flight still completes and writes its result; only the queued
         * comanda is dropped.
         */
        public void dropQueueAndStop() {
            synchronized (QUEUE_LOCK) {
                Timber.d("Dropping queue and stopping");
                mComandaToProcess = null;
            }
            stopLoading();
        }
    }
}

/*
 * Keeps fetching the ChiamataCameriere list from the network while a client is bound and the user
 * is logged in, and shows one system notification per call. onStartCommand starts a chain on the
 * main-thread Handler: PostDelayedRunnable starts a RecordsUpdateRunnable on a new thread, whose
 * request, once finished, calls back to post the next step after the configured period. Every step
 * first checks shouldLoop, which stops the service on logout or unbind. An EventBus event can add
 * one extra request outside the chain.
 */
package it.caldetec.easypos.services;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Binder;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.support.annotation.Nullable;
import android.support.v4.app.NotificationCompat;

import io.realm.Realm;

import it.caldetec.easypos.R;
import it.caldetec.easypos.data.network.NetworkFramework;
import it.caldetec.easypos.data.network.callback.NetworkCallback;
import it.caldetec.easypos.data.network.response.ChiamataCameriere;
import it.caldetec.easypos.data.preferences.UserDataManager;
import it.caldetec.easypos.events.ActivityResumedEvent;
import it.caldetec.easypos.events.OnPollImmediatelyEvent;
import it.caldetec.easypos.ui.helpers.NotificationHelper;
import it.caldetec.easypos.ui.plugins.ConfigurationsHelper;
import it.caldetec.easypos.ui.table_list.TableListActivity;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import timber.log.Timber;

public class CallCameriereService extends Service {
    public static final String CHANNELID = "ChiamataCameriereChannel";

    public static Intent getIntent(Context context) {
        return new Intent(context, CallCameriereService.class);
    }

    /**
     * Carries no methods; binding matters only because it sets isBound, which keeps the polling
     * alive.
     */
    private final IBinder mBinder = new LocalBinder();
    private final Object mIsLoopingLock = new Object();
    private Handler mHandler;
    private PostDelayedRunnable mPostDelayedRunnable;
    /**
     * True while a polling chain is scheduled or running; startLoopingIfNeeded checks it so
     * repeated start commands never create a second chain.
     */
    private boolean mIsLooping;

    /**
     * Delay in milliseconds; it is read once in onCreate, so a configuration change takes effect
     * only when the service is created again.
     */
    private int mPollingPeriod;

    @Override
    public void onCreate() {
        super.onCreate();
        Realm realm = Realm.getDefaultInstance();
        mPollingPeriod = ConfigurationsHelper.getInstance(realm).getPollingPeriodChiamateCameriere();
        realm.close();
        // onCreate runs on the main thread, so this Handler posts every chain step to the main
        // looper.
        mHandler = new Handler();
        mPostDelayedRunnable = new PostDelayedRunnable();
        EventBus.getDefault().register(this);
        createNotificationChannel();
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        isBound = true;
        return mBinder;
    }

    @Override
    public void onRebind(Intent intent) {
        isBound = true;
        super.onRebind(intent);
    }

    @Override
    public boolean onUnbind(Intent intent) {
        isBound = false;
        return true; // enable to onRebind()
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        startLoopingIfNeeded();
        // START_STICKY makes the system recreate the service after it is killed; the intent may
        // then be null, which does not matter because it is not read.
        return START_STICKY;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.ASYNC)
    public void onPollImmediatelyRequest(OnPollImmediatelyEvent event) {
        Timber.d("Immediate polling requested");
        if (shouldLoop()) {
            Timber.d("Doing immediate polling");
            // The null callback means this request posts no delayed step, so an immediate poll
            // never adds a second chain next to the regular one.
            updateAppState(null);
        }
    }

    /**
     * The lock is held while stopLoopingIfNeeded may call stopLooping, which takes the same lock
     * again; this works because Java monitors are reentrant.
     */
    private boolean shouldLoop() {
        synchronized (mIsLoopingLock) {
            return mIsLooping && !stopLoopingIfNeeded();
        }
    }

    private void startLoopingIfNeeded() {
        synchronized (mIsLoopingLock) {
            if (!mIsLooping) {
                mHandler.post(mPostDelayedRunnable);
                mIsLooping = true;
            } else {
                Timber.d("Avoid starting poller, already running");
            }
        }
    }



    /**
     * Checks the login first, then the binding; if either fails, mIsLooping is cleared and the
     * service stops, and the returned true makes the caller skip its step.
     */
    private boolean stopLoopingIfNeeded() {
        boolean stopLooping = false;
        if (!UserDataManager.getInstance().isLogged()) {
            Timber.d("User is not logged, stop looping");
            stopLooping = true;
        } else if (!isBound) {
            stopLooping = true;
        }
        if (stopLooping) {
            stopLooping();
        }
        return stopLooping;
    }

    private void stopLooping() {
        synchronized (mIsLoopingLock) {
            mIsLooping = false;
        }
        stopSelf();
        Timber.d("Stopping general state updater service");
    }

    private int getPollingPeriod() {
        return mPollingPeriod;
    }

    /**
     * Each update gets a fresh thread, so the work in RecordsUpdateRunnable runs off the main
     * thread where the chain steps run.
     */
    private void updateAppState(@Nullable UpdateStateCallback callback) {
        new Thread(new RecordsUpdateRunnable(this, callback)).start();
    }

    /**
     * A single instance serves the whole chain: run starts a request with itself as the callback,
     * and onFinally posts it again. With a period of 5000 ms, the next request starts 5 s after
     * the previous one finished, not on a fixed clock.
     */
    private class PostDelayedRunnable implements Runnable, UpdateStateCallback {
        @Override
        public void run() {
            if (shouldLoop()) {
                updateAppState(this);
            }
        }

        /**
         * shouldLoop is checked again before posting, so a logout or unbind that happened during
         * the request ends the chain here.
         */
        private void postDelayed() {
            if (shouldLoop()) {
                int pollingPeriod = getPollingPeriod();
                Timber.d("Using polling period: %1$d ms", pollingPeriod);
                mHandler.postDelayed(this, pollingPeriod);
            }
        }

        @Override
        public void onFinally() {
            postDelayed();
        }
    }

    private interface UpdateStateCallback {
        void onFinally();
    }

    private class LocalBinder extends Binder {
    }

    private boolean isActivityResumed() {
        ActivityResumedEvent activityResumed = EventBus.getDefault().getStickyEvent(ActivityResumedEvent.class);
        return activityResumed != null && activityResumed.isResumed;
    }

    /**
     * volatile because onBind and onUnbind write it on the main thread while worker threads read
     * it.
     */
    private volatile boolean isBound = false;

    private class RecordsUpdateRunnable implements Runnable {
        private Context mContext;
        private @Nullable
        UpdateStateCallback mCallback;

        public RecordsUpdateRunnable(Context context, @Nullable UpdateStateCallback callback) {
            mContext = context;
            mCallback = callback;

        }



        @Override
        public void run() {
            // When nothing is bound, the request is skipped but the callback still fires, so the
            // chain reaches postDelayed, where shouldLoop sees isBound false and stops the
            // service.
            if (isBound) {
                NetworkFramework.getInstance(mContext)
                        .getCallCameriere(new NetworkCallback<List<ChiamataCameriere>>() {
                                              @Override
                                              public void onSuccess(List<ChiamataCameriere> responseData) {
                                                  checkInfoCallCameriere(responseData);
                                              }

                                              @Override
                                              public void onError(int error, String errorDescription) {
                                              }

                                              @Override
                                              public void onNetworkUnavailable() {
                                              }

                                              @Override
                                              public void onFinally() {
                                                  // The chain continues only through this method;
                                                  // onError and onNetworkUnavailable do nothing
                                                  // themselves.
                                                  super.onFinally();
                                                  if (mCallback != null) {
                                                      mCallback.onFinally();
                                                  }
                                              }
                                          }
                        );
            } else if (mCallback != null) {
                mCallback.onFinally();
            }
        }

    }

    /**
     * synchronized so that responses from the loop and from an immediate poll are handled one
     * after another, which keeps the existence check and the notify for an id together.
     */
    private synchronized void checkInfoCallCameriere(List<ChiamataCameriere> chiamataCameriereList) {
        if (chiamataCameriereList.size() > 0) {
            for (ChiamataCameriere chiamataCameriere: chiamataCameriereList) {
                // The call id is also the notification id, so existNotification is asked about
                // exactly the notification that notify below posts for this call.
                if (!NotificationHelper.existNotification(getApplicationContext(), chiamataCameriere.getId())) {
                    // The stored counter grows by one for each newly shown call; for example, two
                    // new calls in one response raise it from 3 to 5.
                    UserDataManager.getInstance().setNumberMessages(UserDataManager.getInstance().getNumberMessages() + 1);
                    Intent actionLettaIntent =
                            new Intent(this, NotificationActionService.class).setAction(ACTION_NEWCHIAMATACAMERIERE).putExtra(KEY_CHIAMATACAMERIEREID, chiamataCameriere.getId());
                    // Using the call id as the request code keeps each call's PendingIntent
                    // separate, and FLAG_ONE_SHOT lets the action be sent only once.
                    PendingIntent actionLettaPendingIntent = PendingIntent.getService(this, chiamataCameriere.getId(), actionLettaIntent, PendingIntent.FLAG_ONE_SHOT);

                    // Create an Intent for the activity you want to start
                    Intent notificationIntent = new Intent(this, TableListActivity.class).putExtra("FromChiamataCameriereNotification", true).putExtra(KEY_CHIAMATACAMERIEREID, chiamataCameriere.getId());
                    // Create the PendingIntent
                    PendingIntent pendingIntent = PendingIntent.getActivity(
                            this, chiamataCameriere.getId(), notificationIntent, PendingIntent.FLAG_UPDATE_CURRENT
                    );

                    NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(this, CHANNELID)
                            .setSmallIcon(R.drawable.ic_table_icon_free_36dp)
                            .setContentTitle(chiamataCameriere.getTitoloMessaggio())
                            .setContentText(chiamataCameriere.getSottotitoloMessaggio())
                            .setPriority(NotificationCompat.PRIORITY_DEFAULT)
                            .addAction(new NotificationCompat.Action(R.drawable.ic_button_edit_black_25dp,
                                    "Segna come letta",
                                    actionLettaPendingIntent))
                            .setContentIntent(pendingIntent)
                            .setVibrate(new long[]{1000, 1000});

                    NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

                    notificationManager.notify(chiamataCameriere.getId(), mBuilder.build());
                }
            }

        }
    }
    public static final String ACTION_NEWCHIAMATACAMERIERE ="action_new_chiamata_cameriere";
    public static final String KEY_CHIAMATACAMERIEREID ="ChiamataCameriereId";

    /**
     * Creating a channel with an id that already exists does not add a second one, so calling this
     * in every onCreate leaves the existing channel in place.
     */
    private void createNotificationChannel() {
// Create the NotificationChannel, but only on API 26+ because
// the NotificationChannel class is new and not in the support library
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            CharSequence name = "CallCameriere";
            String description = "CallCameriere";
            int importance = NotificationManager.IMPORTANCE_DEFAULT;
            NotificationChannel channel = new NotificationChannel(CHANNELID, name, importance);
            channel.setDescription(description);
            // Register the channel with the system; you can't change the importance
            // or other notification behaviors after this
            NotificationManager notificationManager = getSystemService(NotificationManager.class);
            notificationManager.createNotificationChannel(channel);
        }
    }
}

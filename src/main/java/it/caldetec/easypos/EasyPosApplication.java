/*
 * Sets up process-wide services when the app starts and tracks open table activities. onCreate
 * starts crash reporting, optional remote logging, the default EventBus with its generated index,
 * fonts, and the storage and helper singletons. It then registers lifecycle callbacks that add
 * table activities to a list when they are created and drop them when they are destroyed. That
 * list is guarded by a static lock; it answers whether any send-handling table activity is still
 * started and lets all of them be finished. A token-expired event logs the user out and restarts
 * the app at the first-sync screen.
 */
package it.caldetec.easypos;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Application;
import android.arch.lifecycle.Lifecycle;
import android.content.Intent;
import android.os.Bundle;
import android.support.multidex.MultiDexApplication;

import com.microsoft.appcenter.AppCenter;
import com.microsoft.appcenter.crashes.Crashes;
import com.tallevio.timber.logentriestree.LogentriesTree;

import io.paperdb.Paper;

import it.caldetec.easypos.data.db.RealmConfig;
import it.caldetec.easypos.data.preferences.UserDataManager;
import it.caldetec.easypos.events.TokenExpiredEvent;
import it.caldetec.easypos.ui.BaseActivity;
import it.caldetec.easypos.ui.first_sync.FirstSyncActivity;
import it.caldetec.easypos.ui.helpers.OperationPermissionHelper;
import it.caldetec.easypos.utils.DateUtils;
import it.caldetec.easypos.utils.OrdermanSDK;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import timber.log.Timber;

import uk.co.chrisjenx.calligraphy.CalligraphyConfig;

/**
 * Base Application class
 */

@SuppressLint("Registered")
public class EasyPosApplication extends MultiDexApplication {

    /**
     * Static lock guarding tableActivities in the lifecycle callbacks and in
     * allTableActivitiesHandlingSendStopped.
     */
    private final static Object TABLE_ACTIVITIES_LOCK = new Object();

    /**
     * Holds only BaseActivity instances whose isTableActivity() was true when they were created;
     * each entry stays until onActivityDestroyed runs for it.
     */
    private List<BaseActivity> tableActivities = new ArrayList<>();

    @Override
    public void onCreate() {
        super.onCreate();

        // Crashes is started first, so failures later in this setup are reported.
        AppCenter.start(this, "APP_CENTER_SECRET_PLACEHOLDER", Crashes.class);

        if (getResources().getBoolean(R.bool.log_on_logentries)) {
            LogentriesTree.Builder logBuilder = new LogentriesTree.Builder(this).setTokenRes(R.string.logentries_key);

            // If the Logentries tree cannot be built, the IOException is only logged and startup
            // continues without remote logging.
            try {
                Timber.plant(new LogentriesTree(logBuilder.build()));
            } catch (IOException e) {
                Timber.d("Unable to plant Logentries Tree on Timber: ", e);
            }
        }

        // installDefaultEventBus must run before any EventBus.getDefault() call, because it cannot
        // replace a default instance that already exists. The register call below then uses
        // MyEventBusIndex to find onTokenExpiredEvent.
        EventBus.builder()
                .addIndex(new MyEventBusIndex())
                .installDefaultEventBus();

        EventBus.getDefault().register(this);

        CalligraphyConfig.initDefault(new CalligraphyConfig.Builder()
                .setDefaultFontPath(getString(R.string.default_font_path))
                .setFontAttrId(R.attr.fontPath)
                .build());

        // These singletons are initialised before any activity is created, so activities can use
        // them directly.
        Paper.init(this);


        RealmConfig.init(this);

        UserDataManager.init();

        DateUtils.init(this);

        OperationPermissionHelper.init();

        if (!OrdermanSDK.AVAILABLE) {
            Timber.v("Orderman SDK is unavailable");
        } else {
            Timber.v("Orderman SDK is available, running on Orderman");
        }

        registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {

            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                Timber.d("Activity created: %1$s", activity.getClass().getSimpleName());
                if (activity instanceof BaseActivity) {
                    synchronized (TABLE_ACTIVITIES_LOCK) {
                        BaseActivity baseActivity = (BaseActivity) activity;

                        if (baseActivity.isTableActivity()) {
                            tableActivities.add(baseActivity);
                        }
                    }
                } else {
                    Timber.w("%1$s is not instance of BaseActivity", activity.getClass().getSimpleName());
                }
            }

            @Override
            public void onActivityStarted(Activity activity) {
                Timber.d("Activity started: %1$s", activity.getClass().getSimpleName());
            }

            @Override
            public void onActivityResumed(Activity activity) {
                Timber.d("Activity resumed: %1$s", activity.getClass().getSimpleName());
            }

            @Override
            public void onActivityPaused(Activity activity) {
                Timber.d("Activity paused: %1$s", activity.getClass().getSimpleName());
            }

            @Override
            public void onActivityStopped(Activity activity) {
                Timber.d("Activity stopped: %1$s", activity.getClass().getSimpleName());

                synchronized (TABLE_ACTIVITIES_LOCK) {
                    // The result is only logged here; it is true when no send-handling table
                    // activity is still started.
                    if (allTableActivitiesHandlingSendStopped()) {
                        Timber.d("All table activities handling stop stopped");
                    }
                }
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                if (activity instanceof BaseActivity) {
                    synchronized (TABLE_ACTIVITIES_LOCK) {
                        BaseActivity baseActivity = (BaseActivity) activity;
                        if (baseActivity.isTableActivity()) {
                            tableActivities.remove(baseActivity);
                        }
                    }
                } else {
                    Timber.w("%1$s is not instance of BaseActivity", activity.getClass().getSimpleName());
                }
            }
        });
    }

    @Override
    public void onTerminate() {
        EventBus.getDefault().unregister(this);

        super.onTerminate();
    }

    @Subscribe
    public void onTokenExpiredEvent(TokenExpiredEvent event) {
        UserDataManager.getInstance().doTokenLogout();

        Intent firstSyncIntent = new FirstSyncActivity.Builder(this)
                .didTokenExpire(true)
                .build();
        // NEW_TASK is required to start an activity from the Application context. CLEAR_TASK
        // clears the existing task, so back does not return to screens from before the logout.
        firstSyncIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP
                | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(firstSyncIntent);
    }

    /**
     * Returns false as soon as one tracked activity both handles sending and is at least STARTED.
     * An empty list, or one holding only stopped or non-sending activities, gives true.
     */
    public boolean allTableActivitiesHandlingSendStopped() {
        synchronized (TABLE_ACTIVITIES_LOCK) {
            for (BaseActivity baseActivity : tableActivities) {
                if (baseActivity.isTableActivityHandlingSend() && baseActivity.getLifecycle().getCurrentState().
                        isAtLeast(Lifecycle.State.STARTED)) {
                    return false;
                }
            }

            return true;
        }
    }

    /**
     * Asks each tracked table activity to finish; the entries leave the list later, when
     * onActivityDestroyed runs for them.
     */
    public void finishAllTableActivities() {
        for (BaseActivity baseActivity : tableActivities) {
            baseActivity.finish();
        }
    }
}

/*
 * Base activity that pins the orientation (landscape on tablets, portrait otherwise), exposes a
 * Realm through a RealmPlugin and manages one loading dialog. The dialog is driven by a show
 * counter, with a delay before it appears and a minimum time it stays visible. Subclasses opt into
 * the general-state and GiacenzeLight updater services through overridable flags: they are bound
 * in onResume, unbound in onPause, and each transition is posted as a sticky ActivityResumedEvent.
 * A static target class lets finishUntil close activities up to a given class. onStop can run
 * handleOnStopSendComanda and finish all table activities unless a flag or lock prevents it.
 */
package it.caldetec.easypos.ui;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.support.annotation.Nullable;
import android.support.annotation.StringRes;

import com.afollestad.materialdialogs.MaterialDialog;
import com.pascalwelsch.compositeandroid.activity.CompositeActivity;

import io.realm.Realm;

import it.caldetec.easypos.EasyPosApplication;
import it.caldetec.easypos.R;
import it.caldetec.easypos.events.ActivityResumedEvent;
import it.caldetec.easypos.services.GeneralStateUpdaterService;
import it.caldetec.easypos.services.GiacenzeLightUpdaterService;
import it.caldetec.easypos.ui.plugins.ConfigurationsHelper;
import it.caldetec.easypos.ui.plugins.RealmPlugin;
import it.caldetec.easypos.utils.HapticFeedbackUtils;
import it.caldetec.easypos.utils.UiUtils;

import java.util.HashSet;
import java.util.Set;

import org.greenrobot.eventbus.EventBus;

import timber.log.Timber;

import uk.co.chrisjenx.calligraphy.CalligraphyContextWrapper;

@SuppressLint("Registered")
public class BaseActivity extends CompositeActivity {

    /**
     * Once the dialog has appeared it stays at least this long, so quick operations do not make it
     * flash.
     */
    private static final int MIN_SHOW_TIME = 200; // ms
    /**
     * The dialog is shown only if loading is still pending after this delay, so work shorter than
     * this never shows it.
     */
    private static final int MIN_DELAY = 300; // ms

    /**
     * Static, so one finish request is shared by every activity instance. finishUntil sets it, and
     * shouldFinish clears it once an activity matching the target starts.
     */
    @Nullable
    private static Class activityToFinishUntil = null;

    private Handler mHandler = new Handler();
    /**
     * Time the dialog became visible, or -1 when it is not shown; dismissLoadingDialog uses it to
     * work out how long the dialog has been up.
     */
    long mStartTime = -1;
    boolean mPostedHide = false;
    boolean mPostedShow = false;

    private MaterialDialog mLoadingDialog;

    @Nullable
    private GiacenzeLightUpdaterService.LocalBinder mGiacenzeLightUpdaterService;

    public BaseActivity() {
        // This works even though mRealmPlugin is declared further down, because all instance field
        // initializers run before the constructor body.
        addPlugin(mRealmPlugin);
    }

    /**
     * Number of showLoadingDialog calls not yet matched by a dismiss; the dialog goes away only
     * when this returns to zero.
     */
    private int mShowCount = 0;

    private boolean mUpdaterServiceBound = false;
    private boolean mGiacenzeLightUpdaterServiceBound = false;

    /**
     * Setting this false skips the automatic on-stop handling; onResume sets it back to true every
     * time.
     */
    public boolean mShouldHandleOnStop = true;
    /**
     * True while on-stop handling is in progress; it blocks another run until
     * handleOnStopComandaDone clears it.
     */
    private boolean mIsHandlingOnStop = false;

    /**
     * Indica quali blocchi di codice devono bloccare mIsHandlingOnStop (quindi anche la definitiva chiusura delle attività)
     */
    private Set <String> mHandleOnStopLocks = new HashSet<>();

    private RealmPlugin mRealmPlugin = new RealmPlugin();

    @Nullable
    private Integer mStartLoadingPendingTableId = null;

    private boolean isStopped = true;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        isStopped = false;
        // The orientation is requested and the dialog built before super.onCreate, so a subclass
        // that calls super first can already use mLoadingDialog.
        if (isTablet()) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        } else {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
        mLoadingDialog = new MaterialDialog.Builder(this)
                .canceledOnTouchOutside(false)
                .cancelable(false)
                .title(R.string.dialog_loading_title)
                .content(R.string.dialog_loading_content)
                .build();
        super.onCreate(savedInstanceState);
    }

    public boolean shouldBindToUpdateService() {
        return false;
    }

    public boolean shouldBindToGiacenzeLightUpdateService() {
        return false;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Completes a pending finishUntil request: an activity that is not the target finishes as
        // soon as it starts again.
        if (shouldFinish()) {
            finish();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Sticky, so a subscriber registering later still learns whether an activity is currently
        // resumed.
        EventBus.getDefault().postSticky(new ActivityResumedEvent(true));
        if (shouldBindToUpdateService()) {
            startGeneralStateUpdate();
        }
        if (shouldBindToGiacenzeLightUpdateService()) {
            startGiacenzeLightUpdate();
        }
        // Re-enables automatic on-stop handling that may have been turned off during the previous
        // visible period.
        mShouldHandleOnStop = true;
    }

    @Override
    public void onPause() {
        super.onPause();
        // Services are unbound on every pause and bound again on the next resume, so no binding
        // outlasts the foreground period.
        if (shouldBindToUpdateService()) {
            unbindFromUpdateService();
        }
        if (shouldBindToGiacenzeLightUpdateService()) {
            unbindFromGiacenzeLightUpdateService();
        }
        EventBus.getDefault().postSticky(new ActivityResumedEvent(false));
    }

    @Override
    public void attachBaseContext(Context newBase) {
        super.attachBaseContext(CalligraphyContextWrapper.wrap(newBase));
    }

    @Override
    public void onStop() {
        super.onStop();

        if (shouldFinishOnStop()) {
            finish();
        }

        // Automatic handling runs only when all of these hold: the application reports
        // allTableActivitiesHandlingSendStopped, no flag or lock blocks it, the configuration
        // enables it, no run is already in progress, and the stop is not caused by a configuration
        // change such as rotation.
        if (getEasyPosApplication().allTableActivitiesHandlingSendStopped()
                && mShouldHandleOnStop
                && mHandleOnStopLocks.isEmpty()
                && ConfigurationsHelper.getInstance(getRealm()).isInvioAutomaticoComandaOnStopEnabled()
                && !mIsHandlingOnStop
                && !isChangingConfigurations()) {
            handleOnStopSendComanda();
            getEasyPosApplication().finishAllTableActivities();
        }

        isStopped = true;
    }

    /**
     * Records the target class for every activity, then finishes this one unless its class is
     * clazz itself or a superclass of clazz.
     */
    public <T extends Activity> void finishUntil(Class<T> clazz) {

        activityToFinishUntil = clazz;

        if (!this.getClass().isAssignableFrom(clazz)) {
            finish();
        }
        // Se questa activity è quella di destinazione non viene chiusa;
        // le altre activity verificano la richiesta in onStart tramite shouldFinish
    }

    /**
     * Returns true while a target is set and this class is not assignable from it. When an
     * activity that matches the target is reached, the static target is cleared, which ends the
     * request for all activities.
     */
    private boolean shouldFinish() {

        boolean result;

        if (activityToFinishUntil != null && !this.getClass().isAssignableFrom(activityToFinishUntil)) {
            result = true;
        } else {
            activityToFinishUntil = null;
            result = false;
        }

        return result;
    }

    public boolean shouldFinishOnStop() {
        return false;
    }

    private void startGeneralStateUpdate() {
        bindToUpdaterService();
    }

    /**
     * Binds to general update service
     */
    private void bindToUpdaterService() {
        Intent intent = GeneralStateUpdaterService.getIntent(this);
        // Records whether binding succeeded, so that unbinding is attempted only after a
        // successful bind.
        mUpdaterServiceBound = bindService(intent, mUpdaterServiceConnection, BIND_AUTO_CREATE);
    }

    /**
     * Unbinds from general update service
     */
    private void unbindFromUpdateService() {
        if (mUpdaterServiceBound) {
            unbindService(mUpdaterServiceConnection);
            mUpdaterServiceBound = false;
        }
    }

    /**
     * If the service is connected, loading starts at once and any pending id is cleared. Otherwise
     * the table id is kept and started from onServiceConnected.
     */
    public void startLoadingGiacenzeLight(int tableId) {
        if (mGiacenzeLightUpdaterService != null) {
            mStartLoadingPendingTableId = null;
            mGiacenzeLightUpdaterService.startLoading(tableId);
        } else {
            mStartLoadingPendingTableId = tableId;
        }
    }

    public void stopLoadingGiacenzeLight() {
        if (mGiacenzeLightUpdaterService != null) {
            mStartLoadingPendingTableId = null;
            mGiacenzeLightUpdaterService.stopLoading();
        }
    }

    private void startGiacenzeLightUpdate() {
        bindToGiacenzeLightUpdaterService();
    }

    /**
     * Binds to giacenze light update service
     */
    private void bindToGiacenzeLightUpdaterService() {
        Intent intent = GiacenzeLightUpdaterService.getIntent(this);
        mGiacenzeLightUpdaterServiceBound = bindService(intent, mGiacenzeLightUpdaterServiceConnection, BIND_AUTO_CREATE);
    }

    /**
     * Needs both a successful bind and a received binder; the binder stays null until
     * onServiceConnected runs.
     */
    public void restartGiacenzeLightUpdate() {
        if (mGiacenzeLightUpdaterServiceBound && mGiacenzeLightUpdaterService != null)
            mGiacenzeLightUpdaterService.restartLoading();
    }

    public void dropQueueAndStopGiacenzeLightUpdate() {
        if (mGiacenzeLightUpdaterServiceBound && mGiacenzeLightUpdaterService != null)
            mGiacenzeLightUpdaterService.dropQueueAndStop();
    }

    /**
     * Unbinds from giacenze light update service
     */
    private void unbindFromGiacenzeLightUpdateService() {
        if (mGiacenzeLightUpdaterServiceBound) {
            unbindService(mGiacenzeLightUpdaterServiceConnection);
            // Dropping the binder makes later startLoadingGiacenzeLight calls queue their table id
            // until the next connection.
            mGiacenzeLightUpdaterService = null;
            mGiacenzeLightUpdaterServiceBound = false;
        }
    }

    private ServiceConnection mUpdaterServiceConnection = new ServiceConnection() {

        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            // Starting the service as well makes it a started service, so it keeps running after
            // onPause unbinds.
            Intent intent = GeneralStateUpdaterService.getIntent(BaseActivity.this);
            startService(intent);
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {

        }

    };

    private ServiceConnection mGiacenzeLightUpdaterServiceConnection = new ServiceConnection() {

        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            Intent intent = GiacenzeLightUpdaterService.getIntent(BaseActivity.this);
            startService(intent);

            // Casting to LocalBinder gives direct access to the service's loading methods.
            mGiacenzeLightUpdaterService = (GiacenzeLightUpdaterService.LocalBinder) service;
            if (mStartLoadingPendingTableId != null) {
                mGiacenzeLightUpdaterService.startLoading(mStartLoadingPendingTableId);
            }
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {

        }

    };

    public Realm getRealm() {
        return mRealmPlugin.getRealm();
    }

    public RealmPlugin getRealmPlugin() {
        return mRealmPlugin;
    }

    protected boolean isTablet() {
        return UiUtils.isTablet(this);
    }

    private void removeCallbacks() {
        mHandler.removeCallbacks(mDelayedHide);
        mHandler.removeCallbacks(mDelayedShow);
    }

    /**
     * Increments the show counter and schedules the dialog after MIN_DELAY, unless a show is
     * already posted or the dialog is visible. Any pending delayed hide is cancelled, because the
     * new request keeps the dialog up.
     */
    public void showLoadingDialog() {

        // Reset so that a dismiss arriving before the delayed show runs closes at once instead of
        // waiting out a minimum time.
        mStartTime = -1;

        // Brings a counter pushed below zero by extra dismiss calls back to zero, so one show
        // still brings it to 1.
        if (mShowCount < 0) {
            mShowCount = 0;
        }

        mHandler.removeCallbacks(mDelayedHide);
        mPostedHide = false;

        mShowCount++;

        Timber.d("showLoadingDialog, show count %1$d", mShowCount);

        if (!mPostedShow && !mLoadingDialog.isShowing()) {
            mHandler.postDelayed(mDelayedShow, MIN_DELAY);
            mPostedShow = true;
        }
    }

    private final Runnable mDelayedShow = new Runnable() {
        @Override public void run() {
            Timber.d("mDelayedShow run");
            mPostedShow = false;
            // Skipped if every request was dismissed in the meantime, or if the activity is
            // finishing or destroyed.
            if (mShowCount > 0 && !isFinishing() && !isDestroyed()) {
                mStartTime = System.currentTimeMillis();
                showLoadingDialogInternal();
            }
        }
    };

    private void showLoadingDialogInternal() {
        Timber.d("showLoadingDialogInternal");
        mLoadingDialog.show();
    }

    /**
     * The dialog is hidden only when the counter reaches zero. Example: shown at mStartTime 1000
     * ms and dismissed at 1150 ms, diff is 150, which is below 200, so the hide is posted 50 ms
     * later and the dialog stays up for the full MIN_SHOW_TIME.
     */
    public synchronized void dismissLoadingDialog() {

        mShowCount--;

        Timber.d("dismissLoadingDialog, show count %1$d", mShowCount);

        if (mShowCount == 0) {

            // Cancels a show still waiting out MIN_DELAY, so short work never shows the dialog.
            mHandler.removeCallbacks(mDelayedShow);

            long diff = System.currentTimeMillis() - mStartTime;
            if (diff < MIN_SHOW_TIME && mStartTime != -1) {
                // The dialog has not been shown long enough
                // so schedule a runnable to close it
                // in MIN_SHOW_TIME - diff ms
                if (!mPostedHide) {
                    mHandler.postDelayed(mDelayedHide, MIN_SHOW_TIME - diff);
                    mPostedHide = true;
                }
            } else {
                // Dismiss now because the dialog was never shown
                // or has already been shown for at least MIN_SHOW_TIME
                dismissLoadingDialogInternal();
            }
        }
    }

    /**
     * Like dismissLoadingDialog but ignores MIN_SHOW_TIME, closing the dialog as soon as the
     * counter reaches zero.
     */
    public synchronized void dismissLoadingDialogImmediately() {

        mShowCount--;

        Timber.d("dismissLoadingDialogImmediately, show count %1$d", mShowCount);

        if (mShowCount == 0) {
            mHandler.removeCallbacks(mDelayedShow);
            dismissLoadingDialogInternal();
        }
    }

    private final Runnable mDelayedHide = new Runnable() {
        @Override public void run() {
            Timber.d("mDelayedHide run");
            mPostedHide = false;
            mStartTime = -1;
            dismissLoadingDialogInternal();
        }
    };

    private void dismissLoadingDialogInternal() {
        Timber.d("dismissLoadingDialogInternal");

        // Clearing the flag lets the next showLoadingDialog post a new delayed show.
        mPostedShow = false;

        if (mLoadingDialog != null && mLoadingDialog.isShowing() && !isDestroyed()) {
            mLoadingDialog.dismiss();
        }
    }

    public void showErrorDialog(@StringRes int titleRes, @StringRes int contentRes) {
        showErrorDialog(titleRes, contentRes, null);
    }

    public void showErrorDialog(@StringRes int titleRes, @StringRes int contentRes, DialogInterface.OnDismissListener listener) {
        showErrorDialog(getString(titleRes), getString(contentRes), listener);
    }

    public void showErrorDialog(String title, String content) {
        showErrorDialog(title, content, null);
    }

    /**
     * All overloads end here; the dialog is skipped once the activity is finishing or destroyed.
     */
    public void showErrorDialog(String title, String content, DialogInterface.OnDismissListener listener) {
        if (!isDestroyed() && !isFinishing()) {
            UiUtils.showErrorDialog(this, title, content, listener);
        }
    }

    public synchronized void dismissErrorDialog() {
        UiUtils.dismissErrorDialog();
    }

    public void makeVibration() {
        HapticFeedbackUtils.provideWarningFeedback(this);
    }

    public boolean isTableActivity() {
        return false;
    }

    public boolean isTableActivityHandlingSend() {
        return false;
    }

    /**
     * The base version only marks handling as in progress; onStop will not start another run until
     * handleOnStopComandaDone clears the flag.
     */
    public void handleOnStopSendComanda() {
        mIsHandlingOnStop = true;
    }

    public void handleOnStopComandaDone() {
        mIsHandlingOnStop = false;
    }

    /**
     * Any key held here blocks automatic on-stop handling. The keys form a set, so adding the same
     * key twice needs only one remove.
     */
    public void putHandleOnStopLock(String key) {
        mHandleOnStopLocks.add(key);
        Timber.d("---> Handle on stop lock %1$s", key);
    }

    public void removeHandleOnStopLock(String key) {
        mHandleOnStopLocks.remove(key);
        Timber.d("<--- Handle on stop lock %1$s", key);
    }

    /**
     * Set false in onCreate and true at the end of onStop.
     */
    public boolean isStopped() {
        return isStopped;
    }

    protected EasyPosApplication getEasyPosApplication() {
        return (EasyPosApplication) getApplication();
    }

}

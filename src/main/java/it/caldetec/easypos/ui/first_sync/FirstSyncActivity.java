/*
 * Runs the first data synchronisation and shows its progress as one of three view groups: loading,
 * error or waiting. When launched with the token-expired flag it waits for the user; otherwise it
 * starts at once. A sync first ensures a user token, requesting one over the network when none is
 * stored. It then starts FirstSyncService, unless first sync is already recorded as done, in which
 * case it goes straight to login. The service's outcome arrives as a sticky FirstSyncEvent on the
 * main thread, received only between onStart and onStop, and either opens login or shows an error.
 */
package it.caldetec.easypos.ui.first_sync;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.StringRes;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.ButterKnife;
import butterknife.OnClick;

import it.caldetec.easypos.R;
import it.caldetec.easypos.data.network.NetworkFramework;
import it.caldetec.easypos.data.network.callback.NetworkCallback;
import it.caldetec.easypos.data.network.response.TokenResponse;
import it.caldetec.easypos.data.preferences.UserDataManager;
import it.caldetec.easypos.events.FirstSyncEvent;
import it.caldetec.easypos.services.FirstSyncService;
import it.caldetec.easypos.ui.BaseActivity;
import it.caldetec.easypos.ui.first_config.FirstConfigActivity;
import it.caldetec.easypos.ui.login.LoginActivity;
import it.caldetec.easypos.utils.ButterknifeUtils;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import timber.log.Timber;

@SuppressLint("SetTextI18n")
public class FirstSyncActivity extends BaseActivity {
    /**
     * Each list is shown or hidden as a unit; the settings button belongs to both the error list
     * and the waiting list.
     */
    @BindViews({R.id.progress_sync_loading, R.id.textview_sync_loading, R.id.textview_sync_log})
    List<View> mLoadingViews;

    @BindViews({R.id.textview_sync_error, R.id.button_sync_error_retry, R.id.button_firstsync_settings})
    List<View> mErrorViews;

    @BindViews({R.id.textview_firstsync_waiting, R.id.button_firstsync_waiting_start, R.id.button_firstsync_settings})
    List<View> mWaitingViews;

    @BindView(R.id.textview_sync_error)
    TextView mErrorMessage;

    @BindView(R.id.textview_sync_log)
    TextView mSyncLog;

    /**
     * True means a previous token expired and the user must start the sync by hand.
     */
    private boolean mDidTokenExpire;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_first_sync);
        ButterKnife.bind(this);

        parseArguments();
        init();
    }

    /**
     * The extra defaults to false, so an intent built without didTokenExpire starts syncing
     * immediately.
     */
    private void parseArguments() {
        mDidTokenExpire = getIntent().getBooleanExtra(Builder.KEY_TOKEN_EXPIRED, false);
    }

    private void init() {
        if (mDidTokenExpire) {
            // The earlier sync's sticky result must not be replayed to onEvent while waiting.
            EventBus.getDefault().removeStickyEvent(FirstSyncEvent.class);
            showWaiting();
        } else {
            doSync();
        }
    }

    /**
     * Registering here makes EventBus deliver any stored sticky FirstSyncEvent at once, so a
     * result posted while the activity was stopped is still handled.
     */
    @Override
    public void onStart() {
        super.onStart();

        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();

        EventBus.getDefault().unregister(this);
    }

    @Override
    public boolean shouldBindToUpdateService() {
        return false;
    }

    /**
     * Every sync attempt starts here, whether from onCreate, the retry button or the start button.
     * It resets the log and drops any stored FirstSyncEvent first, so an earlier attempt's outcome
     * cannot be redelivered as this one's.
     */
    private void doSync() {
        mSyncLog.setText("LOG:");

        FirstSyncEvent firstSyncEvent = EventBus.getDefault().getStickyEvent(FirstSyncEvent.class);
        if (firstSyncEvent != null) {
            EventBus.getDefault().removeStickyEvent(firstSyncEvent);
        }

        showLoading();
        checkToken();
    }

    /**
     * With a stored token it skips the network and goes to startService. Otherwise it requests a
     * token using credentials from string resources and continues only on success. Each step
     * appends a line to the visible log.
     */
    private void checkToken() {
        if (UserDataManager.getInstance().hasUserToken()) {
            mSyncLog.setText(mSyncLog.getText() + "\r\n" + getString(R.string.sync_log_has_token));
            Timber.d("Already have a token, skip token update");
            startService();
        } else {
            mSyncLog.setText(mSyncLog.getText() + "\r\n" + getString(R.string.sync_log_request_token));
            NetworkFramework.getInstance(this).getToken(getString(R.string.username), getString(R.string.password),
                    new NetworkCallback<TokenResponse>() {
                        @Override
                        public void onSuccess(TokenResponse result) {
                            mSyncLog.setText(mSyncLog.getText() + "\r\n" + getString(R.string.sync_log_token_updated));
                            // After a fresh token, a device that already finished first sync goes
                            // to login; startService makes the same check on the stored-token
                            // path.
                            if (UserDataManager.getInstance().hasDoneFirstSync()) {
                                Timber.d("Already done first sync, skip it");
                                startActivity(new Intent(FirstSyncActivity.this, LoginActivity.class));
                                finish();
                            } else {
                                startService();
                            }
                        }

                        @Override
                        public void onError(int errorCode, String errorDescription) {
                            // Codes -1 to -5 map to fixed messages; any other code, such as -7,
                            // shows the server's errorDescription as is.
                            switch (errorCode) {
                                case -1:
                                    showError(R.string.error_token_minus1);
                                    break;
                                case -2:
                                    showError(R.string.error_token_minus2);
                                    break;
                                case -3:
                                    showError(R.string.error_token_minus3);
                                    break;
                                case -4:
                                    showError(R.string.error_token_minus4);
                                    break;
                                case -5:
                                    showError(R.string.error_token_minus5);
                                    break;
                                default:
                                    showError(errorDescription);
                                    break;
                            }
                        }

                        @Override
                        public void onNetworkUnavailable() {
                            showError(R.string.sync_error_network_unavailable);
                        }

                        @Override
                        public void onUnauthorized() {

                        }
                    });
        }
    }

    /**
     * Only this service start leads to an onEvent result; when first sync is already done, no
     * event is awaited and login opens directly.
     */
    private void startService() {
        if (UserDataManager.getInstance().hasDoneFirstSync()) {
            Timber.d("First sync already done, skip sync");
            startActivity(new Intent(FirstSyncActivity.this, LoginActivity.class));
            finish();
        } else {
            mSyncLog.setText(mSyncLog.getText() + "\r\n" + getString(R.string.sync_log_start_data_sync));
            startService(new Intent(this, FirstSyncService.class));
        }
    }

    /**
     * sticky = true delivers the latest FirstSyncEvent on registration even if it was posted
     * earlier; MAIN keeps the view updates on the UI thread.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEvent(FirstSyncEvent event) {
        // Statuses not listed here are ignored and leave the current view group on screen.
        switch (event.status) {
            case FirstSyncEvent.SUCCESS:
                mSyncLog.setText(mSyncLog.getText() + "\r\n" + getString(R.string.sync_log_data_sync_success));
                startActivity(new Intent(FirstSyncActivity.this, LoginActivity.class));
                finish();
                break;
            case FirstSyncEvent.SERVER_FAILURE:
                // The event's error code is formatted into the message string.
                showError(getString(R.string.sync_error_server_failure, event.errorCode));
                break;
            case FirstSyncEvent.NETWORK_FAILURE:
                showError(R.string.sync_error_network_unavailable);
                break;
            case FirstSyncEvent.PARSE_FAILURE:
                showError();
                break;
        }
    }

    /**
     * Order matters because the settings button is in both the error and waiting lists: waiting is
     * applied after error here so that the button stays visible.
     */
    private void showWaiting() {
        ButterKnife.apply(mErrorViews, ButterknifeUtils.GONE);
        ButterKnife.apply(mWaitingViews, ButterknifeUtils.VISIBLE);
        ButterKnife.apply(mLoadingViews, ButterknifeUtils.GONE);
    }

    /**
     * Error is hidden last, so the shared settings button ends up hidden while loading.
     */
    private void showLoading() {
        ButterKnife.apply(mWaitingViews, ButterknifeUtils.GONE);
        ButterKnife.apply(mLoadingViews, ButterknifeUtils.VISIBLE);
        ButterKnife.apply(mErrorViews, ButterknifeUtils.GONE);
    }

    private void showError() {
        showError(R.string.label_first_sync_failed);
    }

    private void showError(@StringRes int errorMessage) {
        showError(getString(errorMessage));
    }

    /**
     * Error views are shown last, so the shared settings button is visible next to the message.
     */
    private void showError(String errorMessage) {
        ButterKnife.apply(mWaitingViews, ButterknifeUtils.GONE);
        ButterKnife.apply(mLoadingViews, ButterknifeUtils.GONE);
        ButterKnife.apply(mErrorViews, ButterknifeUtils.VISIBLE);
        mErrorMessage.setText(errorMessage);
    }

    /**
     * Retry after an error runs a full new sync, including the token check.
     */
    @OnClick({R.id.button_sync_error_retry})
    void onNextClick() {
        doSync();
    }

    /**
     * Opens the configuration screen and finishes this one, so coming back needs a new launch.
     */
    @OnClick({R.id.button_firstsync_settings})
    void onSettingsClick() {
        startActivity(new Intent(FirstSyncActivity.this, FirstConfigActivity.class));
        finish();
    }

    @OnClick({R.id.button_firstsync_waiting_start})
    void onSyncClick() {
        doSync();
    }

    /**
     * Builds the intent that launches this activity, with the token-expired flag as its only
     * option.
     */
    public static class Builder {
        static final String KEY_TOKEN_EXPIRED = "KEY_TOKEN_EXPIRED";

        private Intent mIntent;

        public Builder(Context context) {
            mIntent = new Intent(context, FirstSyncActivity.class);
        }

        public Builder didTokenExpire(boolean didTokenExpire) {
            mIntent.putExtra(KEY_TOKEN_EXPIRED, didTokenExpire);
            return this;
        }

        public Intent build() {
            return mIntent;
        }
    }
}

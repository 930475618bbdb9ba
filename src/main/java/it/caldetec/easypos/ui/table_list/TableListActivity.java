/*
 * Hosts the table list screen: it binds a toolbar, a paged table list, a search keyboard and a
 * lock screen, and acts as the callback for all four, routing room changes, search text and
 * per-table actions between them. On each start it registers with EventBus and queries every
 * SaleItem asynchronously, flattening rooms, tables and active sub-tables into mAllTables for the
 * search and the Go button. Opening a table runs openTable's checks against
 * StatoGeneraleTavoloItem and StatoLocaleTavoloItem. It then either reopens an existing local
 * state or locks the table on the server, writes a new StatoLocaleTavoloItem with its ComandaItem
 * to Realm, and starts TableDetailsActivity for a result. Results from that and other screens can
 * raise the lock screen, and sticky events drive the auto-send prompt and the listino update
 * progress dialog.
 */
package it.caldetec.easypos.ui.table_list;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

import io.realm.Realm;
import io.realm.RealmChangeListener;
import io.realm.RealmResults;

import it.caldetec.easypos.R;
import it.caldetec.easypos.data.constants.Constants;
import it.caldetec.easypos.data.db.DbHelper;
import it.caldetec.easypos.data.db.beans.CategoriePietanzeItem;
import it.caldetec.easypos.data.db.beans.ComandaDettagliItem;
import it.caldetec.easypos.data.db.beans.ComandaDettaglioPorzioneVariazioniItem;
import it.caldetec.easypos.data.db.beans.ComandaDettaglioPorzioniItem;
import it.caldetec.easypos.data.db.beans.ComandaItem;
import it.caldetec.easypos.data.db.beans.PietanzeItem;
import it.caldetec.easypos.data.db.beans.SalaLocaleItem;
import it.caldetec.easypos.data.db.beans.SaleItem;
import it.caldetec.easypos.data.db.beans.StatoGeneraleTavoloItem;
import it.caldetec.easypos.data.db.beans.StatoLocaleTavoloItem;
import it.caldetec.easypos.data.db.beans.TavoloItem;
import it.caldetec.easypos.data.db.beans.TavoloLocaleItem;
import it.caldetec.easypos.data.network.NetworkFramework;
import it.caldetec.easypos.data.network.callback.NetworkCallback;
import it.caldetec.easypos.data.preferences.UserDataManager;
import it.caldetec.easypos.events.AutoSendLockedOrderAvailableEvent;
import it.caldetec.easypos.events.ConnectivityEvent;
import it.caldetec.easypos.events.ListinoUpdateRunningEvent;
import it.caldetec.easypos.events.OnPollImmediatelyEvent;
import it.caldetec.easypos.events.OrdersProcessingEvent;
import it.caldetec.easypos.ui.BaseActivity;
import it.caldetec.easypos.ui.dialogs.BaseDialog;
import it.caldetec.easypos.ui.helpers.OperationPermissionHelper;
import it.caldetec.easypos.ui.helpers.QrCodeHelper;
import it.caldetec.easypos.ui.helpers.TableClosingHelper;
import it.caldetec.easypos.ui.helpers.TableSearchHelper;
import it.caldetec.easypos.ui.login.LoginActivity;
import it.caldetec.easypos.ui.plugins.ConfigurationsHelper;
import it.caldetec.easypos.ui.plugins.OperationPermissionPlugin;
import it.caldetec.easypos.ui.table.table_chairs.TableChairsActivity;
import it.caldetec.easypos.ui.table.table_details.LocalOrderLock;
import it.caldetec.easypos.ui.table.table_details.TableDetailsActivity;
import it.caldetec.easypos.ui.table.table_details.move_rows.MoveRowsActivity;
import it.caldetec.easypos.ui.table_list.dialogs.link.LinkDialog;
import it.caldetec.easypos.ui.table_list.dialogs.move_comanda.MoveComandaDialog;
import it.caldetec.easypos.ui.table_list.dialogs.shift.MoveShiftForwardDialog;
import it.caldetec.easypos.ui.table_list.dialogs.unlink.UnlinkDialog;
import it.caldetec.easypos.ui.table_list.keyboard.TableKeyboardView;
import it.caldetec.easypos.ui.table_list.list.TableListViewPager;
import it.caldetec.easypos.ui.table_list.lock_screen.LockScreenView;
import it.caldetec.easypos.ui.table_list.print.PrintPrecontoHelper;
import it.caldetec.easypos.ui.table_list.toolbar.TableListToolbarView;
import it.caldetec.easypos.utils.DebouncingUtils;
import it.caldetec.easypos.utils.HapticFeedbackUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.UUID;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import timber.log.Timber;

/**
 * Implements the four view callbacks itself, so every user action from the toolbar, pager,
 * keyboard and lock screen arrives as one of the methods below and works on the Realm returned by
 * getRealm().
 */
public class TableListActivity extends BaseActivity implements TableKeyboardView.Callback, TableListToolbarView.Callback,
        TableListViewPager.Callback, LockScreenView.Callback {

    /**
     * Intent extra keys read back in parseArguments; together they carry the screen that led here
     * and the result code that screen produced.
     */
    private static final String KEY_EXTRA_SOURCE = "KEY_EXTRA_SOURCE";
    private static final String KEY_EXTRA_RESULT_CODE = "KEY_EXTRA_RESULT_CODE";

    /**
     * Request code for TableDetailsActivity; a RESULT_CODE_SENT result for it raises the lock
     * screen in onActivityResult.
     */
    private static final int REQ_CODE_TABLE_DETAILS = 1000;
    /**
     * Public so the move dialog flow can share it; its RESULT_OK data carries the moved table id,
     * read through MoveComandaDialog.Result.
     */
    public static final int REQUEST_CODE_MOVE_ORDER = 1001;

    /**
     * Values for the source argument of getIntent; onIntentResult pairs each with the result code
     * that raises the lock screen.
     */
    public static final int SOURCE_TABLE_DETAILS = 1;
    public static final int SOURCE_PRINT_SUMMARY = 2;
    public static final int SOURCE_MOVE_ROWS = 3;

    /**
     * Room id meaning every room, set on both the pager and the toolbar while a search is active
     * so matches from all rooms are visible.
     */
    public static final int ROOMS_ALL_ID = Integer.MIN_VALUE;

    @BindView(R.id.activity_table_list) ViewGroup mMainLayout;

    @BindView(R.id.tabletoolbar_table_list_toolbar) TableListToolbarView mToolbarView;
    @BindView(R.id.tablelist_table_list_view_pager) TableListViewPager mTableListViewPager;
    @BindView(R.id.tablekeyboard_tablelist_keyboard) TableKeyboardView mKeyboardView;
    @BindView(R.id.lock_screen) LockScreenView mLockScreenView;

    /**
     * Kept so onStop can remove the change listener added in loadData; each onStart replaces it
     * with a new async query.
     */
    private RealmResults<SaleItem> mSaleResults;
    /**
     * Rebuilt on each change of mSaleResults: every table of every room, each followed by its
     * sub-tables when isSottotavoliAttivi is set. It is empty until the first async result
     * arrives, so a search typed before then matches nothing.
     */
    private List<TavoloItem> mAllTables = new ArrayList<>();

    /**
     * Built lazily by initListinoUpdateRunningDialog and reused for every
     * ListinoUpdateRunningEvent.
     */
    private MaterialDialog mLoadingListinoDialog;

    /**
     * Last measured height of the root layout; Integer.MIN_VALUE marks that no layout pass has
     * been seen yet.
     */
    private int mMainLayoutLastHeight = Integer.MIN_VALUE;

    /**
     * Added as a plugin in the constructor, before any lifecycle call, and asked for operation
     * permissions by most of the click handlers.
     */
    private OperationPermissionPlugin mOperationPermissionPlugin = new OperationPermissionPlugin();

    public TableListActivity() {
        addPlugin(mOperationPermissionPlugin);
    }

    /**
     * Builds an intent that opens this screen reporting where it came from and that screen's
     * result code; parseArguments replays the pair through onIntentResult. Its three-argument
     * signature keeps it apart from Activity.getIntent(), which parseArguments calls to read the
     * extras.
     */
    public static Intent getIntent(Context context, int source, int resultCode) {
        Intent i = new Intent(context, TableListActivity.class);
        i.putExtra(KEY_EXTRA_SOURCE, source);
        i.putExtra(KEY_EXTRA_RESULT_CODE, resultCode);

        return i;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_table_list);
        // Views must be bound before the Realm lifecycles are registered and before
        // parseArguments, which may reach mLockScreenView through showLockScreenWithCheck.
        ButterKnife.bind(this);

        // The pager and toolbar are registered with the Realm plugin so their Realm work follows
        // this activity's lifecycle.
        getRealmPlugin().addRealmLifecycle(mTableListViewPager);
        getRealmPlugin().addRealmLifecycle(mToolbarView);

        init();
        parseArguments();
        initUi();
    }

    /**
     * Only intents built by getIntent carry the source extra; a missing result code falls back to
     * -1.
     */
    private void parseArguments() {
        if (getIntent().hasExtra(KEY_EXTRA_SOURCE)) {
            onIntentResult(getIntent().getIntExtra(KEY_EXTRA_SOURCE, -1), getIntent().getIntExtra(KEY_EXTRA_RESULT_CODE, -1));
        }
    }

    private void init() {
    }

    private void initUi() {
        // Bind listeners
        mLockScreenView.setCallback(this);
        mToolbarView.addCallback(this);
        mTableListViewPager.addCallback(this);
        // Restores the compact mode saved by onCompactModeChanged, so the choice carries over to
        // the next launch.
        mTableListViewPager.onCompactModeChanged(UserDataManager.getInstance().isTableListCompactModeEnabled());
        mKeyboardView.setCallback(this);

        // Listen for keyboard open/close events
        final ViewTreeObserver observer = mMainLayout.getViewTreeObserver();
        // A change in the root layout height is taken as the soft keyboard opening or closing;
        // this listener is the only source of those two keyboard callbacks.
        observer.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // The first layout pass only records the base height, so its diff is zero and
                // neither keyboard callback fires.
                if (mMainLayoutLastHeight == Integer.MIN_VALUE) {
                    mMainLayoutLastHeight = mMainLayout.getHeight();
                    Timber.d("Setting base height at %1$d", mMainLayoutLastHeight);
                }

                // A positive diff means the layout shrank: going from 1200 to 700 gives 500,
                // reported as the keyboard opening; going from 700 back to 1200 gives -500,
                // reported as closing.
                int heightDiff = mMainLayoutLastHeight - mMainLayout.getHeight();

                if (heightDiff != 0) {
                    Timber.d("New height is %1$d, diff is %2$d -> keyboard %3$s", mMainLayout.getHeight(), heightDiff, heightDiff > 0 ? "OPEN" : "CLOSE");
                } else {
                    Timber.d("New height is %1$d, diff is %2$d", mMainLayout.getHeight(), heightDiff);
                }

                // Saved before dispatching so the next pass compares against this height; equal
                // heights call neither callback.
                mMainLayoutLastHeight = mMainLayout.getHeight();
                if (heightDiff > 0) {
                    // Keyboard has opened
                    mKeyboardView.onKeyboardOpen();
                } else if (heightDiff < 0) {
                    // Keyboard has closed
                    mKeyboardView.onKeyboardClose();
                }
            }
        });
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registered here and unregistered in onStop, so events, including the sticky ones
        // redelivered on register, reach this screen only while it is started.
        EventBus.getDefault().register(this);
        // Starts a fresh async query on every start; onStop removes its listener.
        loadData();
    }

    @Override
    public void onPause() {
        super.onPause();
        // The pager and the keyboard pause and resume together with the activity.
        mTableListViewPager.onPause();
        mKeyboardView.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        mTableListViewPager.onResume();
        mKeyboardView.onResume();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results arrive from TableDetailsActivity, started in doOpenLocalTable and
        // createComandaLocaleAndOpenTable, and from MoveComandaDialog, started in
        // onSpostaComandaClick.
        switch (requestCode) {
            case REQ_CODE_TABLE_DETAILS:
                if (resultCode == TableDetailsActivity.RESULT_CODE_SENT) {
                    showLockScreenWithCheck();
                }
                break;
            case REQUEST_CODE_MOVE_ORDER:
                if (resultCode == Activity.RESULT_OK) {
                    // Runs the post-move steps for the table whose order was moved, taken from the
                    // result data.
                    onOrderMoveSuccess(MoveComandaDialog.Result.getMovedTableId(data));
                }
                break;
        }
    }

    /**
     * Same lock screen rule as onActivityResult, used when a screen starts this activity anew
     * through getIntent instead of returning a result; each source shows the lock screen only for
     * its own result code.
     */
    private void onIntentResult(int source, int resultCode) {
        switch (source) {
            case SOURCE_TABLE_DETAILS:
                if (resultCode == TableDetailsActivity.RESULT_CODE_SENT) {
                    showLockScreenWithCheck();
                }
                break;
            case SOURCE_PRINT_SUMMARY:
                if (resultCode == 2) {
                    showLockScreenWithCheck();
                }
                break;
            case SOURCE_MOVE_ROWS:
                if (resultCode == MoveRowsActivity.RESULT_CODE_ALL_ROWS_MOVED) {
                    showLockScreenWithCheck();
                }
                break;
        }
    }

    @Override
    public boolean shouldBindToUpdateService() {
        return true;
    }

    private void loadData() {
        // findAllAsync returns at once; the results load later, and the listener fires when they
        // arrive and again on each later change.
        mSaleResults = getRealm().where(SaleItem.class).findAllAsync();
        mSaleResults.addChangeListener(new RealmChangeListener<RealmResults<SaleItem>>() {
            @Override
            public void onChange(RealmResults<SaleItem> element) {
                // Cleared first so each change rebuilds the list from scratch instead of appending
                // duplicates.
                mAllTables.clear();
                for (SaleItem sala : element) {
                    for (TavoloItem tavolo : sala.getTavoli()) {
                        mAllTables.add(tavolo);
                        // Sub-tables can be searched only while isSottotavoliAttivi is set on
                        // their parent table.
                        if (tavolo.isSottotavoliAttivi()) {
                            for (TavoloItem sottoTavolo : tavolo.getSottoTavoli()) {
                                mAllTables.add(sottoTavolo);
                            }
                        }
                    }
                }
            }
        });
    }

    @Override
    public void onStop() {
        // Dismissed before super.onStop so no loading dialog is left up once the screen is no
        // longer visible.
        dismissLoadingDialogImmediately();
        super.onStop();
        EventBus.getDefault().unregister(this);
        // Detaches the listener so a stopped activity no longer rebuilds mAllTables; onStart adds
        // a new one.
        mSaleResults.removeAllChangeListeners();
    }

    @Override
    public void onBackPressed() {
        // Asks before leaving; only the positive button runs the default back behaviour, and
        // cancel leaves the screen as it is.
        new BaseDialog.Builder(this)
                .setTitle(R.string.dialog_confirm_app_exit_title)
                .setMessage(R.string.dialog_confirm_app_exit_content)
                .setPositiveText(R.string.dialog_confirm_app_exit_positiove)
                .setNegativeText(R.string.all_action_cancel_upper)
                .setPositiveCallback(new BaseDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull BaseDialog dialog, @NonNull BaseDialog.DialogAction which) {
                        dialog.dismiss();
                        TableListActivity.super.onBackPressed();
                    }
                }).show();
    }

    @Override
    public boolean onSearchTextChanged(String searchText) {
        // The return value tells the keyboard whether to show the Go button: true only for
        // non-empty text with at least one match in mAllTables.
        boolean shouldShowGoButton = false;
        mTableListViewPager.onSearchTextChanged(searchText);
        // Non-empty text switches the pager and toolbar to ROOMS_ALL_ID so matches in any room are
        // visible; clearing the text keeps whatever room is current.
        if (!TextUtils.isEmpty(searchText)) {
            mTableListViewPager.setVisibleRoom(ROOMS_ALL_ID);
            mToolbarView.setVisibleRoom(ROOMS_ALL_ID);

            shouldShowGoButton = TableSearchHelper.findMatchingTables(mAllTables, searchText).size() > 0;
        }

        return shouldShowGoButton;
    }

    private void showLockScreenWithCheck() {
        // The lock screen appears only when the configuration asks for it; otherwise the call does
        // nothing.
        ConfigurationsHelper configurationsHelper = ConfigurationsHelper.getInstance(getRealm());
        if (configurationsHelper.sholdShowLockScreen()) {
            // The view is told it is about to show before it becomes visible.
            mLockScreenView.onShowingLockScreen();
            mLockScreenView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onHideLockScreen() {
        // Called by LockScreenView; hiding it is only a visibility change.
        mLockScreenView.setVisibility(View.GONE);
    }

    @Override
    public void onGoButtonClicked(String searchText) {
        // The action runs only when shouldDebounce returns false, the same guard used by the other
        // table actions, so a burst of taps opens at most one table.
        if (!DebouncingUtils.shouldDebounce(DebouncingUtils.DEBOUNCE_LONG)) {
            // Recomputes the matches with the same TableSearchHelper call as onSearchTextChanged
            // and opens the first one. The Go button is offered only when that search found a
            // match; zero matches here throws.
            List<TavoloItem> filteredTables = TableSearchHelper.findMatchingTables(mAllTables, searchText);
            if (filteredTables.size() == 0) {
                throw new RuntimeException("Trying to open a table's details using the go button but no table found for search: " + searchText);
            } else {
                openTable(filteredTables.get(0).getId());
            }
        }
    }

    @Override
    public void onRoomChangedFromToolbar(SaleItem currentRoom) {
        // Room changes are mirrored both ways: the toolbar updates the pager here, and the pager
        // updates the toolbar in onRoomChangedFromViewPager.
        mTableListViewPager.setVisibleRoom(currentRoom.getId());
    }

    @Override
    public void onFreeTablesFilterChanged(boolean isFiltered) {
        mTableListViewPager.onFreeTablesFilterChanged(isFiltered);
    }

    @Override
    public void onCompactModeChanged(boolean isInCompactMode) {
        // Applied to the pager and saved, so initUi restores it next time.
        mTableListViewPager.onCompactModeChanged(isInCompactMode);
        UserDataManager.getInstance().setTableListCompactModeEnabled(isInCompactMode);
    }

    @Override
    public void onUserLogoutClick() {
        if (!DebouncingUtils.shouldDebounce(DebouncingUtils.DEBOUNCE_LONG)) {
            // Logs out, opens LoginActivity and finishes this screen so back does not return to
            // the table list.
            UserDataManager.getInstance().doUserLogout();
            startActivity(new Intent(this, LoginActivity.class));
            finish();
        }
    }

    @Override
    public void onRoomChangedFromViewPager(SaleItem currentRoom) {
        mToolbarView.setVisibleRoom(currentRoom.getId());
    }

    @Override
    public void onShiftButtonClick(TavoloItem table) {
        if (!DebouncingUtils.shouldDebounce(DebouncingUtils.DEBOUNCE_LONG)) {
            // MoveShiftForwardDialog needs getTurnoServito from the table's
            // StatoGeneraleTavoloItem; without that row an error dialog shows instead.
            StatoGeneraleTavoloItem statoGeneraleTavolo = getRealm().where(StatoGeneraleTavoloItem.class)
                    .equalTo("idTavolo", table.getId()).findFirst();
            if (statoGeneraleTavolo == null) {
                showErrorDialog(R.string.dialog_error_table_state_unavailable_title, R.string.dialog_error_table_state_unavailable_content);
            } else {
                startActivity(MoveShiftForwardDialog.getIntent(this, table.getId(), statoGeneraleTavolo.getTurnoServito()));
            }
        }
    }

    @Override
    public void onTableClick(int tableId) {
        if (!DebouncingUtils.shouldDebounce(DebouncingUtils.DEBOUNCE_LONG)) {
            openTable(tableId);
        }
    }

    @Override
    public void onSpostaComandaClick(final int tableId) {
        if (!DebouncingUtils.shouldDebounce(DebouncingUtils.DEBOUNCE_LONG)) {
            // Checks run in this order: permission, then the table's StatoLocaleTavoloItem. A
            // state waiting to be sent blocks the move, no state opens MoveComandaDialog at once,
            // and any other state is sent with inviaComanda first, with the dialog opening only
            // from its onSuccess.
            if (!mOperationPermissionPlugin.hasPermesso(Constants.Operazione.SPOSTACOMANDA)) {
                showErrorDialog(R.string.dialog_error_missing_permission_title, R.string.dialog_error_missing_permission_content);
            } else {
                StatoLocaleTavoloItem statoLocaleDb = getRealm().where(StatoLocaleTavoloItem.class).equalTo("idTavolo", tableId).findFirst();
                if (statoLocaleDb != null && statoLocaleDb.isShouldBeSentToServer()) {
                    showErrorDialog(R.string.dialog_error_table_locked_sent_title, R.string.dialog_error_table_locked_sent_content);
                } else if (statoLocaleDb == null) {
                    // There's no state, open directly
                    startActivityForResult(new MoveComandaDialog.Builder(TableListActivity.this)
                            .setStartTableId(tableId)
                            .build(), REQUEST_CODE_MOVE_ORDER);
                } else {

                    final TableClosingHelper tableClosingHelper = new TableClosingHelper(TableListActivity.this);
                    tableClosingHelper.setTableId(tableId);
                    tableClosingHelper.setStatoLocaleItem(statoLocaleDb);

                    // When hasToBeSentRows reports pending rows, the user is asked to send them
                    // first and nothing is moved.
                    if (tableClosingHelper.hasToBeSentRows(getRealm())) {
                        showErrorDialog(R.string.dialog_error_should_send_to_prod_center_first_title, R.string.dialog_error_should_send_to_prod_center_first_content);
                    } else {
                        // The MoveComandaDialog result comes back in onActivityResult under
                        // REQUEST_CODE_MOVE_ORDER, which leads to onOrderMoveSuccess.
                        tableClosingHelper.inviaComanda(this, getRealm(), new TableClosingHelper.InviaComandaCallback() {
                            @Override
                            public void onSuccess() {
                                startActivityForResult(new MoveComandaDialog.Builder(TableListActivity.this)
                                        .setStartTableId(tableId)
                                        .build(), REQUEST_CODE_MOVE_ORDER);
                            }

                            // This screen has nothing to stop or restart, so both queue hooks are
                            // left empty.
                            @Override
                            public void dropQueueAndStopGiacenzeLightUpdate() {
                                // Nop
                            }

                            @Override
                            public void restartGiacenzeLightUpdate() {
                                // Nop
                            }
                        });
                    }
                }
            }
        }
    }

    private void onOrderMoveSuccess(int tableId) {
        // After a move, the table's local state, if any, is released with sbloccaTavolo before an
        // immediate poll is requested; with no local state the poll is posted straight away.
        StatoLocaleTavoloItem statoLocaleItem = getRealm().where(StatoLocaleTavoloItem.class).equalTo("idTavolo", tableId).findFirst();

        if (statoLocaleItem == null) {
            EventBus.getDefault().post(new OnPollImmediatelyEvent());
        } else {
            // The loading dialog covers sbloccaTavolo and is dismissed in its callback, after the
            // poll request.
            showLoadingDialog();

            final TableClosingHelper tableClosingHelper = new TableClosingHelper(TableListActivity.this);
            tableClosingHelper.setTableId(tableId);
            tableClosingHelper.setStatoLocaleItem(statoLocaleItem);

            tableClosingHelper.sbloccaTavolo(getRealm(), new TableClosingHelper.SbloccaTavoloCallback() {
                @Override
                public void callback() {
                    EventBus.getDefault().post(new OnPollImmediatelyEvent());
                    dismissLoadingDialog();
                }
            });
        }
    }

    @Override
    public void onSospendiContoClick(int tableId) {
        if (!DebouncingUtils.shouldDebounce(DebouncingUtils.DEBOUNCE_LONG)) {
            // Same guard sequence as onRichiediContoClick: permission, then a local state that is
            // waiting to be sent or being worked on blocks the request. The permission is read
            // through OperationPermissionHelper here rather than through the plugin.
            if (!OperationPermissionHelper.hasPermesso(Constants.Operazione.CREAZIONESOSPESO)) {
                showErrorDialog(R.string.dialog_error_missing_permission_title, R.string.dialog_error_missing_permission_content);
            } else {
                // Check local status
                StatoLocaleTavoloItem statoTavolo = getRealm().where(StatoLocaleTavoloItem.class)
                        .equalTo("idTavolo", tableId).findFirst();

                if (statoTavolo != null && statoTavolo.isShouldBeSentToServer()) {
                    showErrorDialog(R.string.dialog_error_request_suspend_table_pending_send_title, R.string.dialog_error_request_suspend_table_pending_send_content);
                } else if (statoTavolo != null && statoTavolo.isWorkingOn()) {
                    showErrorDialog(R.string.dialog_error_request_suspend_table_locked_title, R.string.dialog_error_request_suspend_table_locked_content);
                } else {
                    showLoadingDialog();
                    // On success a toast and OnPollImmediatelyEvent refresh the list; the loading
                    // dialog shown above is closed in onFinally rather than in each branch.
                    NetworkFramework.getInstance(this).sospendiConto(tableId, new NetworkCallback<Void>() {
                        @Override
                        public void onSuccess(Void result) {
                            Toast.makeText(TableListActivity.this, R.string.toast_suspend_table_success, Toast.LENGTH_SHORT).show();
                            EventBus.getDefault().post(new OnPollImmediatelyEvent());
                        }

                        @Override
                        public void onError(int errorCode, String errorDescription) {
                            showErrorDialog(R.string.dialog_error_request_suspend_table_failed_title, R.string.dialog_error_request_suspend_table_failed_content);
                        }

                        @Override
                        public void onFinally() {
                            super.onFinally();
                            dismissLoadingDialog();
                        }
                    });
                }
            }
        }
    }

    @Override
    public void onRichiediContoClick(int tableId) {
        if (!DebouncingUtils.shouldDebounce(DebouncingUtils.DEBOUNCE_LONG)) {
            // Same flow as onSospendiContoClick, using richiediConto and its own messages.
            if (!mOperationPermissionPlugin.hasPermesso(Constants.Operazione.RICHIESTACONTOTAVOLO)) {
                showErrorDialog(R.string.dialog_error_missing_permission_title, R.string.dialog_error_missing_permission_content);
            } else {
                // Check local status
                StatoLocaleTavoloItem statoTavolo = getRealm().where(StatoLocaleTavoloItem.class)
                        .equalTo("idTavolo", tableId).findFirst();

                if (statoTavolo != null && statoTavolo.isShouldBeSentToServer()) {
                    showErrorDialog(R.string.dialog_error_request_checkout_table_pending_send_title, R.string.dialog_error_request_checkout_table_pending_send_content);
                } else if (statoTavolo != null && statoTavolo.isWorkingOn()) {
                    showErrorDialog(R.string.dialog_error_request_checkout_table_locked_title, R.string.dialog_error_request_checkout_table_locked_content);
                } else {
                    showLoadingDialog();
                    NetworkFramework.getInstance(this).richiediConto(tableId, new NetworkCallback<Void>() {
                        @Override
                        public void onSuccess(Void result) {
                            Toast.makeText(TableListActivity.this, R.string.toast_request_checkout_success, Toast.LENGTH_SHORT).show();
                            EventBus.getDefault().post(new OnPollImmediatelyEvent());
                        }

                        @Override
                        public void onError(int errorCode, String errorDescription) {
                            showErrorDialog(R.string.dialog_error_request_checkout_table_failed_title, R.string.dialog_error_request_checkout_table_failed_content);
                        }

                        @Override
                        public void onFinally() {
                            super.onFinally();
                            dismissLoadingDialog();
                        }
                    });
                }
            }
        }
    }

    @Override
    public void onStampaPrecontoClick(int tableId) {
        // No debounce here. A table with no StatoLocaleTavoloItem prints directly, one waiting to
        // be sent is refused, and one with rows still to send is refused and returns before
        // printing.
        if (!mOperationPermissionPlugin.hasPermesso(Constants.Operazione.CREAPRECONTO)) {
            showErrorDialog(R.string.dialog_error_missing_permission_title, R.string.dialog_error_missing_permission_content);
        } else {
            // Check if it's sent
            StatoLocaleTavoloItem statoLocaleDb = getRealm().where(StatoLocaleTavoloItem.class).equalTo("idTavolo", tableId).findFirst();
            if (statoLocaleDb != null && statoLocaleDb.isShouldBeSentToServer()) {
                // Can't print order
                showErrorDialog(R.string.dialog_error_table_locked_sent_title, R.string.dialog_error_table_locked_sent_content);
            } else {
                if (statoLocaleDb != null) {
                    final TableClosingHelper tableClosingHelper = new TableClosingHelper(TableListActivity.this);
                    tableClosingHelper.setTableId(tableId);
                    tableClosingHelper.setStatoLocaleItem(statoLocaleDb);
                    if (tableClosingHelper.hasToBeSentRows(getRealm())) {
                        showErrorDialog(R.string.dialog_error_should_send_to_prod_center_first_title, R.string.dialog_error_should_send_to_prod_center_first_content);
                        return;
                    }
                }

                // PrintPrecontoHelper takes over the printing for tableId from here.
                PrintPrecontoHelper printer = new PrintPrecontoHelper(TableListActivity.this, tableId);
                printer.doPrint();
            }
        }
    }

    @Override
    public void onUnisciTavoloClick(int tableId) {
        // Linking needs the UNIRETAVOLO permission; the three UnlinkDialog entries below are
        // started without a permission check.
        if (!mOperationPermissionPlugin.hasPermesso(Constants.Operazione.UNIRETAVOLO)) {
            showErrorDialog(R.string.dialog_error_missing_permission_title, R.string.dialog_error_missing_permission_content);
        } else {
            startActivity(new LinkDialog.Builder(this).setStartTableId(tableId).build());
        }
    }

    @Override
    public void onSeparaTavoloClick(int tableId) {
        // UnlinkDialog is started with action 0, 1 or 2 for the separa, abilita and disabilita
        // entries; UnlinkDialog decides what each value does.
        startActivity(new UnlinkDialog.Builder(this).setTableId(tableId).setAction(0).build());
    }

    @Override
    public void onAbilitaSottotavoliClick(int tableId) {
        startActivity(new UnlinkDialog.Builder(this).setTableId(tableId).setAction(1).build());
    }

    @Override
    public void onDisabilitaSottotavoliClick(int tableId) {
        startActivity(new UnlinkDialog.Builder(this).setTableId(tableId).setAction(2).build());
    }

    @Override
    public void onChairSetup(int tableId) {
        // Opens the chair setup for the table with no state checks first.
        startActivity(TableChairsActivity.getIntent(this, tableId));
    }

    @Override
    public void onPrintQrCodeButtonClicked(int tableId) {
        // The loading dialog is shown only once a printer is chosen in onValidPrinterSelected, and
        // each of the three outcome callbacks dismisses it.
        QrCodeHelper.showPrinterDialog(getRealm(), getApplicationContext(), this, tableId, new QrCodeHelper.Callback() {
            @Override
            public void onValidPrinterSelected(int printerId) {
                showLoadingDialog();
            }

            @Override
            public void onNetworkCallError(String errorDescription) {
                dismissLoadingDialog();
                // A non-empty server description is shown as it is; otherwise a generic server
                // error text is used.
                if (!TextUtils.isEmpty(errorDescription)) {
                    showErrorDialog(getString(R.string.dialog_document_print_error_title), errorDescription);
                } else {
                    showErrorDialog(R.string.dialog_document_print_error_title, R.string.dialog_document_print_error_server_content);
                }
            }

            @Override
            public void onNetworkUnavailableError() {
                dismissLoadingDialog();
                showErrorDialog(R.string.dialog_document_print_error_title, R.string.dialog_error_generic_network_content);
            }

            @Override
            public void onPrintSuccess() {
                dismissLoadingDialog();
            }
        });
    }

    @Override
    public void onImportaPreorderSuTavolo(final int tableId) {
        // Imports the preorder for the logged-in user id; on success the table is opened through
        // openTable, so all its checks still apply.
        showLoadingDialog();

        NetworkFramework.getInstance(getApplicationContext()).importaPreorderSuTavolo(tableId, UserDataManager.getInstance().getUserId(), new NetworkCallback<Void>() {
            @Override
            public void onSuccess(Void result) {
                dismissLoadingDialog();
                openTable(tableId);
            }

            @Override
            public void onError(int errorCode, String errorDescription) {
                dismissLoadingDialog();
                // Same rule as the QR code print: a server description is preferred, with a
                // generic description when it is empty.
                if (!TextUtils.isEmpty(errorDescription)) {
                    showErrorDialog(getString(R.string.dialog_error_import_preoder_title), errorDescription);
                } else {
                    showErrorDialog(getString(R.string.dialog_error_import_preoder_title), getString(R.string.dialog_error_import_preoder_description));
                }
            }

            @Override
            public void onNetworkUnavailable() {
                dismissLoadingDialog();
                showErrorDialog(R.string.dialog_error_import_preoder_title, R.string.dialog_error_generic_network_content);
            }
        });
    }

    private void openTable(final int tableId) {
        // Checks run in order and the first match wins: missing StatoGeneraleTavoloItem, disabled
        // table, local state waiting to be sent, local state being worked on, due reservation, and
        // otherwise a fresh lock and open.
        final StatoGeneraleTavoloItem statoGeneraleTavolo = getRealm().where(StatoGeneraleTavoloItem.class)
                .equalTo("idTavolo", tableId).findFirst();

        if (statoGeneraleTavolo == null) {
            showErrorDialog(R.string.dialog_error_table_state_unavailable_title, R.string.dialog_error_table_state_unavailable_content);
        } else if (!statoGeneraleTavolo.isEnabled()) {
            showErrorDialog(R.string.dialog_error_table_disabled_title, R.string.dialog_error_table_disabled_content);
        } else {
            // Check if it's sent to server and waiting to be processed
            StatoLocaleTavoloItem statoLocaleDb = getRealm().where(StatoLocaleTavoloItem.class).equalTo("idTavolo", tableId).findFirst();
            if (statoLocaleDb != null && statoLocaleDb.isShouldBeSentToServer()) {
                showErrorDialog(R.string.dialog_error_table_locked_sent_title, R.string.dialog_error_table_locked_sent_content);
            } else if (statoLocaleDb != null && statoLocaleDb.isWorkingOn()) {
                // A local state already being worked on is reopened without a new server lock,
                // after the checks in performChecksBeforeOpenLocalTable.
                performChecksBeforeOpenLocalTable(tableId, statoLocaleDb);
            } else if (statoGeneraleTavolo.getPrenotazione() != null && statoGeneraleTavolo.getStatoTavoloId().intValue() == 10 && new Date().after(statoGeneraleTavolo.getPrenotazione().getDataOraNotifica())) {
                // Table is reserved and the reservation notification time has passed
                Locale currentLocale;
                // The locale comes from getLocales() from API 24 (N) on and from the older locale
                // field before it; both formatters below use it, so day and month names follow the
                // device language.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    currentLocale = getResources().getConfiguration().getLocales().get(0);
                } else {
                    currentLocale = getResources().getConfiguration().locale;
                }

                // dateFormat gives the full weekday name, a two-digit day, the abbreviated month
                // and the year, while timeFormat gives a 24-hour time such as 20:30.
                SimpleDateFormat dateFormat = new SimpleDateFormat("EEEE dd MMM yyyy", currentLocale);
                SimpleDateFormat timeFormat = new SimpleDateFormat("HH:mm", currentLocale);
                // Placeholders are filled in order: getNominativo, the reservation date, the
                // reservation time and getNote.
                String content = getString(R.string.dialog_table_reserved_content_placeholder,
                        statoGeneraleTavolo.getPrenotazione().getNominativo(),
                        dateFormat.format(statoGeneraleTavolo.getPrenotazione().getDataOraPrenotazione()),
                        timeFormat.format(statoGeneraleTavolo.getPrenotazione().getDataOraPrenotazione()),
                        statoGeneraleTavolo.getPrenotazione().getNote());

                // Dialog "Tavolo prenotato"
                final int idPrenotazione = statoGeneraleTavolo.getPrenotazione().getId();
                // idPrenotazione is copied to a final local above because the positive callback
                // runs after this method returns. Cancel only closes the dialog, the negative
                // button takes the table without using the reservation, and the positive button
                // calls usaPrenotazione first.
                new MaterialDialog.Builder(this)
                        .title(R.string.dialog_table_reserved_title)
                        .content(content)
                        .neutralText(R.string.all_action_cancel_upper)
                        .neutralColorRes(R.color.textGrey)
                        .negativeText(R.string.dialog_table_reserved_use_table)
                        .positiveText(R.string.dialog_table_reserved_confirm_reservation)
                        .onNeutral(new MaterialDialog.SingleButtonCallback() {
                            @Override
                            public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                                dialog.dismiss();
                            }
                        })
                        .onNegative(new MaterialDialog.SingleButtonCallback() {
                            @Override
                            public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                                dialog.dismiss();
                                doLockAndOpenTable(tableId);
                            }
                        })
                        .onPositive(new MaterialDialog.SingleButtonCallback() {
                            @Override
                            public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                                dialog.dismiss();
                                showLoadingDialog();
                                NetworkFramework.getInstance(TableListActivity.this).usaPrenotazione(idPrenotazione, new NetworkCallback<Void>() {
                                    @Override
                                    public void onSuccess(Void result) {

                                    }

                                    @Override
                                    public void onError(int errorCode, String errorDescription) {
                                        Toast.makeText(TableListActivity.this, R.string.tost_error_confirm_reservation_failed, Toast.LENGTH_LONG).show();
                                    }

                                    @Override
                                    public void onFinally() {
                                        super.onFinally();
                                        dismissLoadingDialog();
                                        // onFinally opens the table whether usaPrenotazione
                                        // succeeded or failed; a failure only adds a toast.
                                        doLockAndOpenTable(tableId);
                                    }
                                });
                            }
                        }).show();
            } else {
                doLockAndOpenTable(tableId);
            }
        }
    }

    private void onTableOpening() {
        ConfigurationsHelper configurationsHelper = ConfigurationsHelper.getInstance(getRealm());
        // Clears the search text before the details screen opens, but only when the configuration
        // asks for it.
        if (configurationsHelper.shouldAutoCancelTableFilter()) {
            mKeyboardView.clearSearch();
        }
    }

    private void performChecksBeforeOpenLocalTable(final int tableId, StatoLocaleTavoloItem statoLocaleDb) {
        // LocalOrderLock is also taken around the auto-send prompt writes further down; while it
        // is held for this table, opening is refused.
        if (LocalOrderLock.isLocked(tableId)) {
            Timber.d("Table %1$d is locked by a background process", tableId);
            showErrorDialog(R.string.dialog_error_table_locked_bg_title, R.string.dialog_error_table_locked_bg_content);
        } else if (statoLocaleDb.isLockedOnline()) {
            Timber.d("Table locked online, should check if expired");

            showLoadingDialog();

            long currentTime = System.currentTimeMillis();
            // The lock lasts getOreBloccoComandaSospesa hours from getFirtLockTimestamp, in
            // milliseconds: with 2 hours and a first lock at 1,000,000 ms, expireTime is 1,000,000
            // + 2 × 3,600,000 = 8,200,000. The double result is truncated to long.
            long expireTime = (long) (statoLocaleDb.getFirtLockTimestamp() + ConfigurationsHelper.getInstance(getRealm()).getOreBloccoComandaSospesa() * 60.0d * 60.0d * 1000.0d);
            boolean tableLockNotExpired = currentTime < expireTime;
            Timber.v("Current time %1$d expire time %2$d, not expired: %3$s", currentTime, expireTime, tableLockNotExpired);

            dismissLoadingDialogImmediately();

            // Before expiry the stored order is reopened as it is; after expiry the only way on is
            // the dialog's single button, which discards the local state.
            if (tableLockNotExpired) {
                // Table yet valid, let's open it
                doOpenLocalTable(tableId, statoLocaleDb);
            } else {
                new MaterialDialog.Builder(this)
                        .titleColor(Color.parseColor("#ed1c24"))
                        .backgroundColor(Color.parseColor("#fff200"))
                        .positiveColor(Color.BLACK)
                        .title(R.string.dialog_lock_table_expired_title)
                        .content(R.string.dialog_lock_table_expired_content)
                        .positiveText(R.string.dialog_lock_table_expired_action)
                        .onPositive(new MaterialDialog.SingleButtonCallback() {
                            @Override
                            public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                                // An expired online lock can only be cleared here. The local state
                                // and its order are deleted inside one transaction, which is rolled
                                // back if the delete threw.
                                boolean deleteSuccessfull = false;
                                getRealm().beginTransaction();

                                // Looked up again by tableId inside the transaction rather than
                                // reusing statoLocaleDb.
                                StatoLocaleTavoloItem statoTavolo = getRealm().where(StatoLocaleTavoloItem.class)
                                        .equalTo("idTavolo", tableId)
                                        .findFirst();

                                try {
                                    // The commit and the success toast are reached only if
                                    // deleteCascade returns without throwing.
                                    new DbHelper(getRealm()).deleteCascade(statoTavolo);
                                    getRealm().commitTransaction();
                                    Toast.makeText(TableListActivity.this, R.string.toast_order_delete_success, Toast.LENGTH_LONG).show();
                                    Timber.d("Order for table %1$s delete", tableId);
                                    deleteSuccessfull = true;
                                } catch (Exception e) {
                                    Timber.e(e, "Exception deleting order for table %1$d, ignoring...", tableId);
                                    // The exception may come after the transaction has already
                                    // ended, so the cancel runs only while a transaction is still
                                    // open.
                                    if (getRealm().isInTransaction()) {
                                        getRealm().cancelTransaction();
                                    }
                                }

                                dialog.dismiss();
                                if (deleteSuccessfull) {
                                    // With the local state gone, openTable runs its checks again
                                    // and can reach doLockAndOpenTable for a fresh lock; after a
                                    // failed delete the table stays closed.
                                    openTable(tableId);
                                }
                            }
                        })
                        .cancelable(false)
                        .show();
            }
        } else {
            // An offline lock has no expiry and opens directly.
            Timber.d("Table locked offline, let's open it");
            doOpenLocalTable(tableId, statoLocaleDb);
        }
    }

    private void doOpenLocalTable(int tableId, StatoLocaleTavoloItem statoLocaleDb) {
        // Reopens an existing local order: it clears the search if configured, then clears
        // shouldBeSentToServer in a synchronous transaction on this activity's Realm before
        // starting TableDetailsActivity for REQ_CODE_TABLE_DETAILS.
        onTableOpening();

        showLoadingDialog();

        getRealm().beginTransaction();
        statoLocaleDb.setShouldBeSentToServer(false);
        getRealm().commitTransaction();

        dismissLoadingDialogImmediately();
        startActivityForResult(TableDetailsActivity.getIntent(this, tableId), REQ_CODE_TABLE_DETAILS);
        HapticFeedbackUtils.provideHapticFeedback(this);
    }

    /**
     * Entry point for tables with no active local state; the loading dialog stays up until
     * createComandaLocaleAndOpenTable's callbacks or the error path close it.
     */
    private void doLockAndOpenTable(final int tableId) {
        showLoadingDialog();
        HapticFeedbackUtils.provideHapticFeedback(this);
        loadComandaAndOpenTable(tableId);
    }

    private void loadComandaAndOpenTable(final int tableId) {
        // There are three outcomes. The server locks the table and returns its ComandaItem, which
        // is stored as locked online with an online order. An error leaves the table closed. With
        // no network an empty ComandaItem is stored with both flags false, so the table is edited
        // offline.
        NetworkFramework.getInstance(this).bloccaTavoloAndGetComanda(tableId, new NetworkCallback<ComandaItem>() {
            @Override
            public void onSuccess(ComandaItem result) {
                createComandaLocaleAndOpenTable(getRealm(), result, true, true, tableId);
            }

            @Override
            public void onError(int errorCode, String errorDescription) {
                showErrorDialog(R.string.dialog_error_table_locked_title, R.string.dialog_error_table_locked_content);
                dismissLoadingDialog();
            }

            @Override
            public void onNetworkUnavailable() {
                Toast.makeText(TableListActivity.this, R.string.toast_error_table_enter_offline, Toast.LENGTH_LONG).show();
                createComandaLocaleAndOpenTable(getRealm(), new ComandaItem(), false, false, tableId);
            }
        });
    }

    /**
     * The write runs on Realm's background thread. The realm passed to execute is the
     * transaction's own instance and shadows the parameter, so every query inside uses it; the
     * success and error callbacks come back on this thread.
     */
    private void createComandaLocaleAndOpenTable(final Realm realm, final ComandaItem comandaItem, final boolean isLockedOnline, final boolean hadComandaOnline, final int tableId) {
        realm.executeTransactionAsync(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                Timber.d("Starting activity for table %1$d", tableId);
                // tableId is the primary key, and Realm rejects createObject for a key that
                // already exists, which ends in the OnError callback; openTable routes tables
                // whose existing state is waiting to be sent or being worked on elsewhere before
                // this point.
                StatoLocaleTavoloItem statoLocaleTavolo = realm.createObject(StatoLocaleTavoloItem.class, tableId);
                // This timestamp starts the expiry window checked in
                // performChecksBeforeOpenLocalTable.
                statoLocaleTavolo.setFirtLockTimestamp(System.currentTimeMillis());
                statoLocaleTavolo.setWorkingOn(true);
                statoLocaleTavolo.setLockedOnline(isLockedOnline);
                statoLocaleTavolo.setHadComandaOnline(hadComandaOnline);

                // The room and table are copied into SalaLocaleItem and TavoloLocaleItem and
                // attached to the order before it is saved.
                TavoloItem tavolo = realm.where(TavoloItem.class).equalTo("id", tableId).findFirst();
                SalaLocaleItem salaLocale = new SalaLocaleItem(tavolo.getSalaItem());
                TavoloLocaleItem tavoloLocale = new TavoloLocaleItem(tavolo);

                comandaItem.setSala(salaLocale);
                comandaItem.setTavolo(tavoloLocale);
                // A new random GUID marks each opening of the table.
                comandaItem.setGuidSessione(UUID.randomUUID().toString());

                // We're working on an online order, we should store order details
                if (hadComandaOnline) {
                    // Save the "original*" fields of the online order
                    if (comandaItem.getCliente() != null) {
                        comandaItem.setOriginalClienteId(comandaItem.getCliente().getId());
                    }
                    // Each detail's quantity and each variation's type are copied into the
                    // Originale fields, keeping the values received from the server.
                    for (ComandaDettagliItem comandaDettagli : comandaItem.getDTOComandaDettagli()) {
                        // Save item's base quantity
                        comandaDettagli.setQuantitaOriginale(comandaDettagli.getQuantita());
                        for (ComandaDettaglioPorzioniItem porzioniItem : comandaDettagli.getComandaDettaglioPorzioni()) {
                            for (ComandaDettaglioPorzioneVariazioniItem variazioniItem : porzioniItem.getComandaDettaglioPorzioneVariazioni()) {
                                variazioniItem.setTipoVariazioneOriginale(variazioniItem.getTipoVariazione());
                            }
                        }
                    }

                    // Check whether covers have already been added to the order
                    if (tavolo.isProponiInserimentoCoperti() && comandaItem.getDTOComandaDettagli() != null) {
                        // Only do that if there are items in the comanda
                        // Search for category, if found, there should be cover's info
                        CategoriePietanzeItem categoriaCoperti = realm.where(CategoriePietanzeItem.class).equalTo("isCategoriaCoperti", true).findFirst();
                        // The labelled break ends all three loops at the first non-deleted portion
                        // whose getIdPietanza equals the id of a PietanzeItem in the category
                        // flagged isCategoriaCoperti; without that category nothing matches and
                        // hasAddedCovers is not set.
                        comandaLoop:
                        for (ComandaDettagliItem comandaDetail : comandaItem.getDTOComandaDettagli()) {
                            for (ComandaDettaglioPorzioniItem porzione : comandaDetail.getComandaDettaglioPorzioni()) {
                                if (categoriaCoperti != null && !porzione.isEliminato()) {
                                    for (PietanzeItem pietanza : categoriaCoperti.getPietanze()) {
                                        if (porzione.getIdPietanza().intValue() == pietanza.getId()) {
                                            statoLocaleTavolo.setHasAddedCovers(true);
                                            Timber.d("ONLINE: Coperti inseriti per il tavolo %1$s, non saranno richiesti", tavolo.getCompleteDescrizione());
                                            break comandaLoop;
                                        }
                                    }
                                }
                            }
                        }
                    }
                } else if (tavolo.isProponiInserimentoCoperti()) {
                    // Offline: rely on the served covers count of the general table state
                    StatoGeneraleTavoloItem statoGeneraleTavolo = realm.where(StatoGeneraleTavoloItem.class).equalTo("idTavolo", tableId).findFirst();
                    // For example, a getNumeroCopertiServiti of 0 gives false and 4 gives true.
                    statoLocaleTavolo.setHasAddedCovers(statoGeneraleTavolo.getNumeroCopertiServiti() > 0);
                    Timber.d("OFFLINE: Coperti inseriti per il tavolo %1$s, non saranno richiesti", tavolo.getCompleteDescrizione());
                }

                // copyToRealmOrUpdate stores the unmanaged order, updating any row with the same
                // primary key, and the local state points to the managed copy it returns.
                ComandaItem managedResult = realm.copyToRealmOrUpdate(comandaItem);
                statoLocaleTavolo.setComanda(managedResult);
            }
        }, new Realm.Transaction.OnSuccess() {
            @Override
            public void onSuccess() {
                // Runs after the write is committed, so TableDetailsActivity finds the new state
                // and order in Realm.
                dismissLoadingDialogImmediately();
                onTableOpening();
                Timber.d("Ready to start activity for table %1$d", tableId);
                startActivityForResult(TableDetailsActivity.getIntent(TableListActivity.this, tableId), REQ_CODE_TABLE_DETAILS);
            }
        }, new Realm.Transaction.OnError() {
            @Override
            public void onError(Throwable error) {
                // On failure the table is not opened; the loading dialog closes and the error is
                // logged.
                dismissLoadingDialog();
                Timber.e(error, "Exception opening table %1$d", tableId);
            }
        });
    }

    // ***********************
    // EVENTS
    // ***********************

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onConnectivityEvent(ConnectivityEvent event) {
        // Connectivity and order processing states are forwarded to the toolbar on the main
        // thread.
        mToolbarView.notifyConnectivityState(event.isConnected);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onOrdersProcessingEvent(OrdersProcessingEvent event) {
        mToolbarView.notifyOrderProcessingState(event.isProcessingOrders);
    }

    /**
     * Sticky: an event posted while this screen was stopped is delivered when onStart registers.
     * The dismiss listener removes it, so the prompt is not shown again.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onAutoSendLockedOrderAvailableEvent(final AutoSendLockedOrderAvailableEvent event) {
        Locale currentLocale;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            currentLocale = getResources().getConfiguration().getLocales().get(0);
        } else {
            currentLocale = getResources().getConfiguration().locale;
        }

        SimpleDateFormat dateFormat = new SimpleDateFormat("dd MMMM yyyy HH:mm", currentLocale);

        // Both rows are read now and used later by the dialog text and its callbacks.
        final StatoLocaleTavoloItem statoLocale = getRealm().where(StatoLocaleTavoloItem.class)
                .equalTo("idTavolo", event.tableId)
                .findFirst();

        TavoloItem tavolo = getRealm().where(TavoloItem.class)
                .equalTo("id", event.tableId)
                .findFirst();

        new BaseDialog.Builder(TableListActivity.this)
                .setTitle(R.string.dialog_autosend_locked_order_available_title)
                .setMessage(getString(R.string.dialog_autosend_locked_order_available_content,
                        tavolo.getCompleteDescrizione(),
                        dateFormat.format(statoLocale.getSendRequestTimestamp())
                    )
                )
                .setNegativeText(R.string.dialog_autosend_locked_order_available_negative)
                .setPositiveText(R.string.dialog_autosend_locked_order_available_positive)
                .setNegativeCallback(new BaseDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull BaseDialog dialog, @NonNull BaseDialog.DialogAction which) {
                        // Both buttons write only while holding LocalOrderLock for the table, the
                        // same lock that makes performChecksBeforeOpenLocalTable refuse to open
                        // it; if the lock is not free, the choice is only logged and the dialog
                        // closes.
                        boolean lockAcquired = LocalOrderLock.acquireLock(event.tableId);
                        if (lockAcquired) {
                            Timber.d("Locked table %1$d", event.tableId);
                            getRealm().beginTransaction();
                            try {
                                // The negative choice deletes the local state with deleteCascade;
                                // a failure cancels the transaction and leaves the state in place.
                                new DbHelper(getRealm()).deleteCascade(statoLocale);
                                getRealm().commitTransaction();
                            } catch (Exception e) {
                                Timber.e(e, "Exception updating send order state for table %1$d, will postpone", event.tableId);
                                getRealm().cancelTransaction();
                            }
                            // Released whether the delete was committed or cancelled.
                            LocalOrderLock.releaseLock(event.tableId);
                        } else {
                            Timber.d("Failed to acquire lock for order on table %1$d", event.tableId);
                        }
                        dialog.dismiss();
                    }
                })
                .setPositiveCallback(new BaseDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull BaseDialog dialog, @NonNull BaseDialog.DialogAction which) {
                        boolean lockAcquired = LocalOrderLock.acquireLock(event.tableId);
                        if (lockAcquired) {
                            Timber.d("Locked table %1$d", event.tableId);
                            getRealm().beginTransaction();
                            // The positive choice sets the stop time to now plus
                            // stopAutoSendDelayMillis: with a delay of 60,000 ms at a current time
                            // of 1,000,000 ms, it becomes 1,060,000.
                            statoLocale.setStopAutoSendTimestamp(System.currentTimeMillis() + ConfigurationsHelper.getInstance(getRealm()).stopAutoSendDelayMillis());
                            getRealm().commitTransaction();
                            LocalOrderLock.releaseLock(event.tableId);
                        } else {
                            Timber.d("Failed to acquire lock for order on table %1$d", event.tableId);
                        }
                        dialog.dismiss();
                    }
                })
                .setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialog) {
                        Timber.d("Auto send locked dialog dismissed, let's remove sticky event");
                        // Removing this exact sticky event stops it from being delivered again on
                        // the next register.
                        EventBus.getDefault().removeStickyEvent(event);
                    }
                })
                .show();
    }

    /**
     * Sticky, so a running update is shown again after onStart registers. Progress uses 1000 units
     * per step: with totalStepsCount 3, totalStepCurrent 2, currentStepCurrent 5 and
     * currentStepTotalCount 10, the max is 3000 and the progress is 1000 + 5000 / 10 = 1500.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onListinoUpdateRunningEvent(ListinoUpdateRunningEvent event) {
        // Builds the dialog on first use; later events reuse the same instance.
        initListinoUpdateRunningDialog();
        if (event.isRunning) {
            if (!mLoadingListinoDialog.isShowing()) {
                mLoadingListinoDialog.show();
            }

            // A totalStepsCount of 0 means there is no step breakdown, so progress and max are
            // both set to 0.
            if (event.totalStepsCount != 0) {
                int maxProgress = event.totalStepsCount * 1000;
                // Integer arithmetic: the completed steps give whole thousands, and the current
                // step adds its share of 1000, rounded down.
                int currentProgress = (event.totalStepCurrent - 1) * 1000 + (event.currentStepCurrent * 1000) / event.currentStepTotalCount;

                Timber.d("%1$d/%2$d - %3$d/%4$d ---> %5$d/%6$d", event.totalStepCurrent, event.totalStepsCount, event.currentStepCurrent, event.currentStepTotalCount, currentProgress, maxProgress);

                mLoadingListinoDialog.setMaxProgress(maxProgress);
                mLoadingListinoDialog.setProgress(currentProgress);
            } else {
                mLoadingListinoDialog.setProgress(0);
                mLoadingListinoDialog.setMaxProgress(0);
            }
        } else {
            // An event reporting no running update only hides the dialog if it is showing.
            if (mLoadingListinoDialog.isShowing()) {
                mLoadingListinoDialog.dismiss();
            }
        }
    }

    private void initListinoUpdateRunningDialog() {
        if (mLoadingListinoDialog == null) {
            // The dialog cannot be cancelled or closed by touch, so it stays until an event
            // reports that the update has stopped; it starts as determinate with a max of 1000,
            // which the running events replace.
            mLoadingListinoDialog = new MaterialDialog.Builder(this)
                    .canceledOnTouchOutside(false)
                    .cancelable(false)
                    .title(R.string.dialog_loading_listino_title)
                    .content(R.string.dialog_loading_listino_content)
                    .progress(false, 1000)
                    .progressIndeterminateStyle(true)
                    .build();
        }

    }

}

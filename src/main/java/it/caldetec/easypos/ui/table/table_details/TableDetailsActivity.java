/*
 * Runs the order screen for one table. It loads the table and its local order state from Realm and
 * lets the user add meals, menu items and variations. It also sends or unlocks the order when the
 * user leaves. Child views report clicks through the callback interfaces this class implements,
 * and the activity turns each click into permission checks, Realm transactions and helper calls. A
 * change listener on the table's state object drives the covers lock, the sliding panel height and
 * the summary shown on opening. Listeners are attached in onStart and removed in onStop.
 */
package it.caldetec.easypos.ui.table.table_details;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.os.Vibrator;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.afollestad.materialdialogs.MaterialDialog;
import com.google.common.primitives.Ints;
import com.psoffritti.slidingpanel.PanelState;
import com.psoffritti.slidingpanel.SlidingPanel;

import io.realm.Case;
import io.realm.Realm;
import io.realm.RealmChangeListener;
import io.realm.RealmList;
import io.realm.RealmResults;
import io.realm.Sort;

import it.caldetec.easypos.R;
import it.caldetec.easypos.data.constants.Constants;
import it.caldetec.easypos.data.db.DbHelper;
import it.caldetec.easypos.data.db.beans.CategoriePietanzeItem;
import it.caldetec.easypos.data.db.beans.CategorieVariazioniItem;
import it.caldetec.easypos.data.db.beans.ComandaDettagliItem;
import it.caldetec.easypos.data.db.beans.ComandaDettaglioPorzioneVariazioniItem;
import it.caldetec.easypos.data.db.beans.ComandaDettaglioPorzioniItem;
import it.caldetec.easypos.data.db.beans.ComandaGruppiItem;
import it.caldetec.easypos.data.db.beans.DettagliMenuItem;
import it.caldetec.easypos.data.db.beans.FormatiPietanzeItem;
import it.caldetec.easypos.data.db.beans.IngredienteItem;
import it.caldetec.easypos.data.db.beans.MenuItem;
import it.caldetec.easypos.data.db.beans.MenuRegoleItem;
import it.caldetec.easypos.data.db.beans.PietanzeItem;
import it.caldetec.easypos.data.db.beans.StatoLocaleTavoloItem;
import it.caldetec.easypos.data.db.beans.TavoloItem;
import it.caldetec.easypos.data.db.beans.UtentiItem;
import it.caldetec.easypos.data.db.beans.VariazioniItem;
import it.caldetec.easypos.data.network.NetworkFramework;
import it.caldetec.easypos.data.network.callback.NetworkCallback;
import it.caldetec.easypos.data.preferences.UserDataManager;
import it.caldetec.easypos.services.GeneralStateUpdaterService;
import it.caldetec.easypos.ui.BaseActivity;
import it.caldetec.easypos.ui.dialogs.BaseDialog;
import it.caldetec.easypos.ui.helpers.OperationPermissionHelper;
import it.caldetec.easypos.ui.helpers.QrCodeHelper;
import it.caldetec.easypos.ui.helpers.TableClosingHelper;
import it.caldetec.easypos.ui.helpers.TableDetailsHelper;
import it.caldetec.easypos.ui.plugins.ConfigurationsHelper;
import it.caldetec.easypos.ui.plugins.OperationPermissionPlugin;
import it.caldetec.easypos.ui.table.browser.BrowserHelper;
import it.caldetec.easypos.ui.table.meal_details.MealDetailsActivity;
import it.caldetec.easypos.ui.table.meal_details.dialogs.info.MealInfoDialog;
import it.caldetec.easypos.ui.table.meal_details.dialogs.shift.ChangeMealShiftDialog;
import it.caldetec.easypos.ui.table.meal_details.variations_browser.dialogs.variation.VariationsDialog;
import it.caldetec.easypos.ui.table.table_chairs.TableChairsActivity;
import it.caldetec.easypos.ui.table.table_details.buttons.TableDetailsButtonsView;
import it.caldetec.easypos.ui.table.table_details.buttons.dialogs.composition.CompositionTypeDialog;
import it.caldetec.easypos.ui.table.table_details.buttons.dialogs.groups.GroupsDialog;
import it.caldetec.easypos.ui.table.table_details.categories_browser.MealsBrowserView;
import it.caldetec.easypos.ui.table.table_details.customer_fidelity.CustomerFidelityActivity;
import it.caldetec.easypos.ui.table.table_details.dialog.catalog.ComandaCatalogDialog;
import it.caldetec.easypos.ui.table.table_details.fast_keyboard.TableDetailsFastKeyboardView;
import it.caldetec.easypos.ui.table.table_details.meals_list.MealsListViewPager;
import it.caldetec.easypos.ui.table.table_details.move_rows.MoveRowsActivity;
import it.caldetec.easypos.ui.table.table_details.print.rows_selection.PrintRowsSelectionActivity;
import it.caldetec.easypos.ui.table.table_details.status.TableStatusView;
import it.caldetec.easypos.ui.table.table_details.summary.TableDetailsSummaryActivity;
import it.caldetec.easypos.ui.table.toolbar.TableDetailsToolbarView;
import it.caldetec.easypos.ui.table_list.TableListActivity;
import it.caldetec.easypos.ui.table_list.dialogs.move_comanda.MoveComandaDialog;
import it.caldetec.easypos.utils.BeansUtils;
import it.caldetec.easypos.utils.DebouncingUtils;
import it.caldetec.easypos.utils.HapticFeedbackUtils;
import it.caldetec.easypos.utils.UiUtils;

import java.util.HashSet;
import java.util.List;

import timber.log.Timber;

/**
 * Implements six view callback interfaces, so the toolbar, buttons, browser, meal pager, fast
 * keyboard and status view all report to this single activity. getRealm, the loading and error
 * dialogs, the on-stop lock methods and mShouldHandleOnStop are inherited rather than defined
 * here.
 */
public class TableDetailsActivity extends BaseActivity
        implements
        TableDetailsButtonsView.Callback,
        TableDetailsToolbarView.Callback,
        MealsBrowserView.CategoriesBrowserListener,
        MealsListViewPager.Callback,
        TableDetailsFastKeyboardView.Callback,
        TableStatusView.TableStatusVisibilityCallback {

    ///////////////////////////////////////////////////////////////////////////
    /// Constants
    ///////////////////////////////////////////////////////////////////////////

    private static final String KEY_TABLE_ID = "KEY_TABLE_ID";
    /**
     * Intent extra holding the wall-clock time at which the intent was built. init subtracts it
     * from the current time to choose how long to wait before handing the table id to the meal
     * pager and the browser.
     */
    private static final String KEY_START_TIME = "KEY_START_TIME";

    /**
     * Result set just before finishing once the order has been sent or the table unlocked.
     * handleSendComanda and the callback after a successful order move both set it.
     */
    public static final int RESULT_CODE_SENT = 2;
    /**
     * Result code from the chairs screen that is handled like RESULT_OK. In both cases the
     * selected chair count is read from the result intent and stored on the table state.
     */
    public static final int RESULT_OFFLINE = 3;
    /**
     * Request code for the move-order dialog. onActivityResult handles only RESULT_OK for it, and
     * unlocks and finishes the table.
     */
    public static final int REQUEST_CODE_MOVE_ORDER = 8575;
    /**
     * Request code for the chairs screen opened by onShouldOpenChairsManagement. The result sets
     * hasProposedChairs and addedChairs on the table state.
     */
    public static final int REQUEST_CODE_SELECT_CHAIRS = 8576;

    /**
     * Builds the only intent this activity accepts. The table id is required, because
     * parseArguments throws when the extra is absent.
     */
    public static Intent getIntent(Context context, int tableId) {
        Intent intent = new Intent(context, TableDetailsActivity.class);
        intent.putExtra(KEY_TABLE_ID, tableId);

        //Here we add the start time of the activity to have the milliseconds needed to open it and
        //load its data. The time difference will be used to determine how much to wait before
        //attaching table listeners.
        intent.putExtra(KEY_START_TIME, System.currentTimeMillis());
        return intent;
    }

    ///////////////////////////////////////////////////////////////////////////
    /// Boolean
    ///////////////////////////////////////////////////////////////////////////

    private boolean mStatoLocaleLoadedOnce = false;
    /**
     * True while covers are both proposed and mandatory for the table and no cover has been added
     * yet. onStatoLocaleChanged recomputes it on every state change. See-all, print, send, back
     * and shift-change handling all consult it before acting.
     */
    private boolean mShouldLockWaitingCovers = false;

    ///////////////////////////////////////////////////////////////////////////
    /// Views
    ///////////////////////////////////////////////////////////////////////////

    @BindView(R.id.toolbar_table_details) TableDetailsToolbarView mToolbar;
    /**
     * ButterKnife.bind in onCreate fills these non-null views. They must exist in both layouts
     * chosen there.
     */
    @BindView(R.id.buttons_table_details) TableDetailsButtonsView mButtonsView;
    @BindView(R.id.table_status) TableStatusView mTableStatusView;

    /**
     * Nullable bindings may be absent from the inflated layout, so every use of these three views
     * is null-checked first.
     */
    @Nullable @BindView(R.id.slidingup_panel) SlidingPanel mSlidingPanelLayout;
    @Nullable @BindView(R.id.fastkeyboard_tabledetails_fast_keyboard) TableDetailsFastKeyboardView mFastKeyboard;
    @Nullable @BindView(R.id.drag_anchor) View mDragAnchor;

    @BindView(R.id.categories_browser) MealsBrowserView mCategoriesBrowserView;
    /**
     * The meal pager also supplies the active shift. Meal adds, composition start and the
     * composition checks in beforeMealAddChecks read it.
     */
    @BindView(R.id.mealslistpager_table_details) MealsListViewPager mMealsListViewPager;

    ///////////////////////////////////////////////////////////////////////////
    /// Beans
    ///////////////////////////////////////////////////////////////////////////

    private int mTableId;
    /**
     * Stays 0 when the intent has no start time. init then computes a very large elapsed time and
     * uses the longest delay, 1000 ms.
     */
    private long mStartTimestamp;
    /**
     * Detached copy of the table made with copyFromRealm. It does not follow later database
     * changes, so the covers flags read from it reflect the moment loadData ran.
     */
    private TavoloItem mTableBean;
    /**
     * Managed object returned by findFirstAsync. It is not valid until the async query completes
     * or after the row is deleted, which is why many callers check isValid before reading it.
     */
    private StatoLocaleTavoloItem mStatoLocaleItem;

    ///////////////////////////////////////////////////////////////////////////
    /// Helpers
    ///////////////////////////////////////////////////////////////////////////

    private Vibrator mVibrator;
    private BrowserHelper mBrowserHelper;
    /**
     * Gives the meal stock check, the menu-composition start test, the missing mandatory variation
     * lookups and the row removal and quantity edits. init sets its table id.
     */
    private TableDetailsHelper mTableDetailsHelper;
    /**
     * Knows whether rows still have to be sent, whether a composition is ongoing and whether rows
     * are locked. It performs inviaComanda, sbloccaTavolo and inviaComandaESblocca. It needs the
     * table id from init and the state object from onStatoLocaleChanged.
     */
    private TableClosingHelper mTableClosingHelper;

    ///////////////////////////////////////////////////////////////////////////
    /// Realm results
    ///////////////////////////////////////////////////////////////////////////

    private RealmResults<ComandaDettagliItem> mComandaDettagliResults;

    ///////////////////////////////////////////////////////////////////////////
    /// Plugins
    ///////////////////////////////////////////////////////////////////////////

    private OperationPermissionPlugin mOperationPermissionPlugin = new OperationPermissionPlugin();

    /**
     * Registers the permission plugin in the constructor, so it is already registered when
     * onCreate runs. onOrderMoveButtonClicked and onMoveRowsButtonClicked check permissions
     * through this plugin; the other handlers use OperationPermissionHelper.
     */
    public TableDetailsActivity() {
        addPlugin(mOperationPermissionPlugin);
    }

    ///////////////////////////////////////////////////////////////////////////
    /// Activity LifeCycle
    ///////////////////////////////////////////////////////////////////////////

    @Override public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The configuration flag picks one of two layouts. The nullable sliding panel, fast
        // keyboard and drag anchor bindings depend on which layout was inflated.
        if (ConfigurationsHelper.getInstance(getRealm()).isFastLayoutEnabled()) {
            setContentView(R.layout.activity_table_details_fast);
        } else {
            setContentView(R.layout.activity_table_details);
        }
        // Binding has to come before the addRealmLifecycle calls below, because the view fields
        // are null until ButterKnife fills them.
        ButterKnife.bind(this);
        // Hands the four Realm-backed child views to the base Realm plugin, so their Realm use
        // follows the activity lifecycle.
        getRealmPlugin().addRealmLifecycle(mMealsListViewPager);
        getRealmPlugin().addRealmLifecycle(mCategoriesBrowserView);
        getRealmPlugin().addRealmLifecycle(mToolbar);
        getRealmPlugin().addRealmLifecycle(mTableStatusView);
        // parseArguments has to run before init, because init passes mTableId to the helpers and
        // to the views.
        parseArguments();
        init();
    }

    @Override public void onStart() {
        super.onStart();
        // Runs on every start rather than in onCreate, because onStop removes the state and row
        // listeners. Each start queries the state object again and attaches a new listener.
        loadData();
        // Stock updates for this table run between onStart and onStop. Send flows pause them
        // through dropQueueAndStopGiacenzeLightUpdate.
        startLoadingGiacenzeLight(mTableId);
    }

    /**
     * Returning true asks the base activity to bind to the stock update service that
     * startLoadingGiacenzeLight uses.
     */
    @Override public boolean shouldBindToGiacenzeLightUpdateService() {
        return true;
    }

    ///////////////////////////////////////////////////////////////////////////
    /// Argument parsing
    ///////////////////////////////////////////////////////////////////////////

    private void parseArguments() {
        // Fails fast without a table id, because every query in the class filters on it.
        if (!getIntent().hasExtra(KEY_TABLE_ID)) throw new RuntimeException("You should provide a table id to this activity");
        mTableId = getIntent().getIntExtra(KEY_TABLE_ID, -1);
        // The start time is optional. 0L makes init choose the longest data-load delay.
        mStartTimestamp = getIntent().getLongExtra(KEY_START_TIME, 0L);
    }

    ///////////////////////////////////////////////////////////////////////////
    /// Init
    ///////////////////////////////////////////////////////////////////////////

    private void init() {
        // The browser helper drives the sliding panel and the toolbar's left panel during search
        // and page changes. It receives the panel even when that panel is null in the current
        // layout.
        mBrowserHelper = new BrowserHelper();
        mBrowserHelper.setSlidingUpPanelLayout(mSlidingPanelLayout);
        mBrowserHelper.setToolbar(mToolbar);

        // Both helpers are bound to the same table id that the Realm queries in this class use.
        mTableDetailsHelper = new TableDetailsHelper(this);
        mTableDetailsHelper.setTableId(mTableId);

        mTableClosingHelper = new TableClosingHelper(this);
        mTableClosingHelper.setTableId(mTableId);

        // Each child view calls back into this activity. The matching interface methods are
        // grouped in the sections below.
        mButtonsView.setCallback(this);
        mToolbar.setCallbackListener(this);
        mTableStatusView.setVisibilityCallback(this);

        mCategoriesBrowserView.setListener(this);
        mMealsListViewPager.setCallback(this);

        // The vibrator is kept for makeVibration, called when an on-stop send is refused because a
        // composition is ongoing.
        mVibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);

        if (mSlidingPanelLayout != null) {
            // The initial height of 117 dp equals what onComandaDettagliChanged computes when no
            // composition is waiting, 1 × 50 + 67. The panel therefore does not jump on the first
            // row change.
            mSlidingPanelLayout.setPanelHeightPx((int) UiUtils.dpToPx(this, 117));
            if (mDragAnchor != null) {
                mDragAnchor.setOnClickListener(new View.OnClickListener() {
                    @Override public void onClick(View v) {
                        // The drag anchor toggles the panel between collapsed and expanded.
                        // handleSystemBackPress uses the same toggle to collapse an expanded
                        // panel.
                        mSlidingPanelLayout.toggle();
                    }
                });
            }
        }

        if (mFastKeyboard != null) {
            mFastKeyboard.setCallback(this);
        }

        mTableStatusView.setTableId(mTableId);

        // Picks a delay from how long the activity took to come up. For example, an elapsed time
        // of 180 ms gives 0 ms, 400 ms gives 500 ms, and 900 ms gives 1000 ms.
        long startTime = System.currentTimeMillis() - mStartTimestamp;
        long delayMillis = 0L;
        if (startTime < 250) {
            delayMillis = 0;
        } else if (startTime < 750) {
            delayMillis = 500;
        } else {
            delayMillis = 1000;
        }
        // Posted on the main looper, so the table id reaches the pager and browser on the UI
        // thread after the chosen delay.
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override public void run() {
                // The activity may have been closed during the delay. In that case the views are
                // not given a table id.
                if (isFinishing() || isDestroyed()) return;
                // Setting the table id on the pager and browser starts their own data loading, so
                // until the delay passes they show no rows or categories.
                mMealsListViewPager.setTableId(mTableId);
                mCategoriesBrowserView.setTableId(mTableId);
            }
        }, delayMillis);

        Timber.d("Activity started for table %1$d in %2$dms, will delay data load by %3$dms", mTableId, startTime, delayMillis);
    }

    ///////////////////////////////////////////////////////////////////////////
    /// Data load
    ///////////////////////////////////////////////////////////////////////////

    private void loadData() {
        // Reads the table synchronously on the UI thread. A missing row stops the setup here: no
        // state listener is attached on this start.
        TavoloItem managedTable = getRealm().where(TavoloItem.class)
                .equalTo("id", mTableId)
                .findFirst();
        if (managedTable == null) {
            showErrorDialog(R.string.dialog_error_table_not_found_title,
                    R.string.dialog_error_table_not_found_content);

        } else {
            // Depth 1 copies the table and its directly linked objects into a detached object. The
            // toolbar and buttons view receive this copy rather than a live Realm object.
            mTableBean = getRealm().copyFromRealm(managedTable, 1);

            mToolbar.setTableBean(mTableBean);
            mButtonsView.setTableBean(mTableBean);
            // The buttons view needs the pass-key configuration as well as the table.
            mButtonsView.setHasPassKeyTavolo(ConfigurationsHelper.getInstance(getRealm()).hasPassKeyTavolo());

            // Asynchronous lookup of the table's local state by idTavolo. The returned object
            // becomes valid when the query completes, and the listener below then fires.
            mStatoLocaleItem = getRealm().where(StatoLocaleTavoloItem.class)
                    .equalTo("idTavolo", mTableId)
                    .findFirstAsync();
            mStatoLocaleItem.addChangeListener(new RealmChangeListener<StatoLocaleTavoloItem>() {
                @Override public void onChange(StatoLocaleTavoloItem element) {
                    // The isValid guard skips change notifications delivered after the state row
                    // has been deleted, for example by the cascade delete in
                    // onOrderDeleteButtonClicked.
                    if (mStatoLocaleItem.isValid()) onStatoLocaleChanged(element);
                }
            });
        }
    }

    ///////////////////////////////////////////////////////////////////////////
    /// Realm listeners
    ///////////////////////////////////////////////////////////////////////////

    private void onStatoLocaleChanged(StatoLocaleTavoloItem element) {
        // Runs on every change of the table state. It refreshes the toolbar's order key and gives
        // the closing helper the managed state object before any lock or panel logic.
        mToolbar.setComandaPk(element.getComanda().getPrimaryKey());
        mTableClosingHelper.setStatoLocaleItem(mStatoLocaleItem);

        // The summary is opened automatically only on the first notification after the activity is
        // created, and only when the configuration asks for it and the order already has rows.
        // Later changes never reopen it.
        if (!mStatoLocaleLoadedOnce) {
            mStatoLocaleLoadedOnce = true;
            if (ConfigurationsHelper.getInstance(getRealm()).shouldShowRiepilogoInAperturaTavolo()) {
                if (mStatoLocaleItem.getComanda().getDTOComandaDettagli().size() > 0) {
                    handleSeeAll();
                }
            }
        }

        /*
            mShouldLockWaitingCovers is set to TRUE only when:
            - Covers are proposed and required for the table
            - We don't have covers added already
         */
        if (!mStatoLocaleItem.hasAddedCovers()) {
            // With no covers added, the lock equals proponi AND obbligatorio. A table that
            // proposes covers without requiring them is never locked, and adding a cover clears
            // the lock on the next change.
            mShouldLockWaitingCovers = mTableBean.isProponiInserimentoCoperti() && mTableBean.isInserimentoCopertiObbligatorio();
        } else {
            mShouldLockWaitingCovers = false;
        }

        // Panel sizing only matters when the layout has a sliding panel. Without one, no row query
        // or listener is created.
        if (mSlidingPanelLayout != null) {
            // The state listener fires repeatedly. Removing the previous listener before querying
            // again keeps exactly one row listener alive instead of stacking them.
            if (mComandaDettagliResults != null) mComandaDettagliResults.removeAllChangeListeners();
            // Rows with at least one portion not marked deleted, queried asynchronously. The
            // listener below receives the first results and every later change.
            mComandaDettagliResults = mStatoLocaleItem.getComanda().getDTOComandaDettagli()
                    .where()
                    .equalTo("dTOComandaDettaglioPorzioni.isEliminato", false)
                    .findAllAsync();
            mComandaDettagliResults.addChangeListener(new RealmChangeListener<RealmResults<ComandaDettagliItem>>() {
                @Override public void onChange(RealmResults<ComandaDettagliItem> comandaDettagliItems) {
                    if (comandaDettagliItems.isValid()) onComandaDettagliChanged(comandaDettagliItems);
                }
            });
        }
    }

    private void onComandaDettagliChanged(RealmResults<ComandaDettagliItem> comandaDettagliItems) {
        // maxSize starts at 1 and grows to the largest portion count among rows that are waiting
        // for a composition meal.
        int maxSize = 1;
        for (ComandaDettagliItem comanda : comandaDettagliItems) {
            if (comanda.isCompositionWaitingMeal()) {
                int currentSize = comanda.getComandaDettaglioPorzioni().size();
                if (currentSize > maxSize) {
                    maxSize = currentSize;
                }
            }
        }
        // One extra slot is added only for real compositions. For example, 3 waiting portions give
        // 4 slots and 4 × 50 + 67 = 267 dp, while no composition keeps 1 × 50 + 67 = 117 dp.
        if (maxSize > 1) maxSize++;
        int newPanelHeight = (int) UiUtils.dpToPx(this, maxSize * 50 + 67);
        // The panel height is set only when it differs from the current one, which avoids a
        // relayout on every row change.
        if (mSlidingPanelLayout != null && newPanelHeight != mSlidingPanelLayout.getPanelHeightPx()) {
            mSlidingPanelLayout.setPanelHeightPx(newPanelHeight);
        }
        for (ComandaDettagliItem dettaglio : comandaDettagliItems) {
            // Any row flagged as modified makes the toolbar drop its displayed total.
            // onToolbarPricePressed computes a new total after sending.
            if (dettaglio.isModificato()) {
                mToolbar.onTotalPriceUnavailable();
                break;
            }
        }
    }

    ///////////////////////////////////////////////////////////////////////////
    /// Lifecycle
    ///////////////////////////////////////////////////////////////////////////

    @Override public void onStop() {
        // Listeners are removed before super.onStop. The next onStart attaches new ones via
        // loadData, and no notification reaches the activity while it is stopped.
        if (mStatoLocaleItem != null) mStatoLocaleItem.removeAllChangeListeners();
        if (mComandaDettagliResults != null) mComandaDettagliResults.removeAllChangeListeners();
        stopLoadingGiacenzeLight();
        super.onStop();
    }

    ///////////////////////////////////////////////////////////////////////////
    /// Activity results
    ///////////////////////////////////////////////////////////////////////////

    @Override public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only the two request codes of this activity are handled here. Every other request goes
        // to the base class.
        switch (requestCode) {
            case REQUEST_CODE_MOVE_ORDER:
                if (resultCode == RESULT_OK) {
                    // The moved-to table id is read from the result, and the current table is then
                    // unlocked and closed.
                    onOrderMoveSuccess(MoveComandaDialog.Result.getMovedTableId(data));
                }
                break;
            case REQUEST_CODE_SELECT_CHAIRS:
                // Cancelled results change nothing. OK and offline results both record the chosen
                // chair count.
                if (resultCode != RESULT_CANCELED) {
                    if (resultCode == RESULT_OFFLINE || resultCode == RESULT_OK) {
                        // -1 is stored when the result carries no KEY_SELECTED extra. The value is
                        // later used as a cover row's quantity, and 0 is replaced by 1.0 there.
                        final int selectedChairs = data.getIntExtra("KEY_SELECTED", -1);
                        Timber.i("Selected: %1$d", selectedChairs);

                        // The write runs on a Realm background thread. The table state is looked
                        // up again inside the transaction, because managed objects from the
                        // UI-thread Realm cannot cross threads.
                        getRealm().executeTransactionAsync(new Realm.Transaction() {
                            @Override public void execute(Realm realm) {
                                StatoLocaleTavoloItem statoLocaleTavolo = realm.where(StatoLocaleTavoloItem.class)
                                        .equalTo("idTavolo", mTableId)
                                        .findFirst();
                                // These flags feed onMealClick. When the first cover row is added,
                                // addedChairs becomes its quantity and is then reset to null.
                                statoLocaleTavolo.setHasProposedChairs(true);
                                statoLocaleTavolo.setAddedChairs((double) selectedChairs);
                            }
                        });

                    }
                }
                break;
            default:
                super.onActivityResult(requestCode, resultCode, data);
                break;
        }
    }

    ///////////////////////////////////////////////////////////////////////////
    /// Buttons callback
    ///////////////////////////////////////////////////////////////////////////

    @Override public void onGroupsButtonClicked() {
        // Rapid repeated taps return early. The groups dialog then needs the row-group permission,
        // and the groups feature has to be enabled in the configuration; otherwise a toast says it
        // is disabled.
        if (DebouncingUtils.shouldDebounce(DebouncingUtils.DEBOUNCE_LONG)) return;

        if (!OperationPermissionHelper.hasPermesso(Constants.Operazione.MODIFICAGRUPPORIGA)) {
            showErrorDialog(R.string.dialog_error_missing_permission_title,
                    R.string.dialog_error_missing_permission_content);
        } else if (ConfigurationsHelper.getInstance(getRealm()).hasGestioneFamiglie()) {
            startActivity(new GroupsDialog.Builder(this, mTableId).build());
        } else {
            Toast.makeText(this, R.string.toast_groups_management_feature_disabled, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Opening the summary is refused while the table waits for mandatory covers. handleSeeAll adds
     * its own guided-menu check.
     */
    @Override public void onSeeAllButtonClicked() {
        if (DebouncingUtils.shouldDebounce(DebouncingUtils.DEBOUNCE_LONG)) return;
        if (isLockedWaitingCovers()) {
            showErrorDialog(R.string.dialog_feature_locked_waiting_covers_title,
                    R.string.dialog_feature_locked_waiting_covers_content);
        } else {
            handleSeeAll();
        }
    }

    /**
     * A printed order can be deleted only with the delete-order permission. Any order is refused
     * while it still has rows to send to production. Otherwise a confirmation dialog asks before
     * the server call.
     */
    @Override public void onOrderDeleteButtonClicked() {
        if (OperationPermissionHelper.isStampato(mComandaDettagliResults)
                && !OperationPermissionHelper.hasPermesso(Constants.Operazione.ELIMINACOMANDA)) {
            showErrorDialog(R.string.dialog_error_missing_permission_title,
                    R.string.dialog_error_missing_permission_content);
        } else if (mTableClosingHelper.hasToBeSentRows(getRealm())) {
            showErrorDialog(R.string.dialog_error_should_send_to_prod_center_first_title,
                    R.string.dialog_error_should_send_to_prod_center_first_content);
        } else {
            // The server delete runs first, and the local data is removed only when the server
            // call succeeds. A network error leaves the local order untouched.
            new BaseDialog.Builder(this)
                    .setTitle(R.string.dialog_delete_order_title)
                    .setMessage(R.string.dialog_delete_order_content)
                    .setNegativeText(R.string.all_action_cancel_upper)
                    .setPositiveText(R.string.dialog_delete_order_positive)
                    .setPositiveCallback(new BaseDialog.SingleButtonCallback() {
                        @Override public void onClick(@NonNull BaseDialog dialog, @NonNull BaseDialog.DialogAction which) {
                            // The named lock is removed in both network callbacks, so it brackets
                            // exactly the lifetime of the server call.
                            putHandleOnStopLock("ELIMINA_COMANDA");
                            dialog.dismiss();
                            showLoadingDialog();
                            NetworkFramework.getInstance(TableDetailsActivity.this).eliminaComanda(mTableId, new NetworkCallback<Void>() {
                                @Override public void onSuccess(Void result) {
                                    // The local cascade delete runs in a synchronous transaction
                                    // on the UI thread. An exception is logged and rolls the
                                    // transaction back, and the activity finishes anyway.
                                    getRealm().beginTransaction();
                                    // The table id comes from the state object, and the row is
                                    // queried again inside the open transaction before the cascade
                                    // delete.
                                    int idTavolo = mStatoLocaleItem.getIdTavolo();
                                    StatoLocaleTavoloItem statoTavolo = getRealm().where(StatoLocaleTavoloItem.class)
                                            .equalTo("idTavolo", idTavolo)
                                            .findFirst();
                                    try {
                                        new DbHelper(getRealm()).deleteCascade(statoTavolo);
                                        getRealm().commitTransaction();
                                        Toast.makeText(TableDetailsActivity.this, R.string.toast_order_delete_success, Toast.LENGTH_LONG).show();
                                        Timber.d("Order for table %1$s delete", idTavolo);
                                    } catch (Exception e) {
                                        Timber.e(e, "Exception deleting order for table %1$d, ignoring...", idTavolo);
                                        if (getRealm().isInTransaction()) {
                                            getRealm().cancelTransaction();
                                        }
                                    }
                                    // finish runs whether or not the local delete succeeded.
                                    // mShouldHandleOnStop is cleared first, and the lock is
                                    // released last.
                                    dismissLoadingDialogImmediately();
                                    mShouldHandleOnStop = false;
                                    finish();
                                    removeHandleOnStopLock("ELIMINA_COMANDA");
                                }

                                @Override public void onError(int errorCode, String errorDescription) {
                                    // On failure only the dialog and the lock are handled. The
                                    // activity stays open and the order is unchanged.
                                    dismissLoadingDialog();
                                    showErrorDialog(R.string.dialog_error_generic_network_title, R.string.dialog_document_print_error_network_content);
                                    removeHandleOnStopLock("ELIMINA_COMANDA");
                                }
                            });
                        }
                    })
                    .show();
        }
    }

    /**
     * Moving an order needs the move permission from the plugin and no rows pending for
     * production. The order is then sent, and the move dialog opens only after a successful send.
     */
    @Override public void onOrderMoveButtonClicked() {
        if (DebouncingUtils.shouldDebounce(DebouncingUtils.DEBOUNCE_LONG)) return;
        if (!mOperationPermissionPlugin.hasPermesso(Constants.Operazione.SPOSTACOMANDA)) {
            showErrorDialog(R.string.dialog_error_missing_permission_title,
                    R.string.dialog_error_missing_permission_content);
        } else if (mTableClosingHelper.hasToBeSentRows(getRealm())) {
            showErrorDialog(R.string.dialog_error_should_send_to_prod_center_first_title,
                    R.string.dialog_error_should_send_to_prod_center_first_content);
        } else {
            mTableClosingHelper.inviaComanda(this, getRealm(), new TableClosingHelper.InviaComandaCallback() {
                @Override public void onSuccess() {
                    // The dialog's result comes back through onActivityResult under
                    // REQUEST_CODE_MOVE_ORDER, which unlocks this table on RESULT_OK.
                    startActivityForResult(new MoveComandaDialog.Builder(TableDetailsActivity.this)//
                                    .setStartTableId(mTableId)//
                                    .build(),
                            REQUEST_CODE_MOVE_ORDER);
                }

                // Left empty, so this send does not pause or restart the stock updates, unlike the
                // print, move-rows and price flows.
                @Override public void dropQueueAndStopGiacenzeLightUpdate() {
                }

                @Override public void restartGiacenzeLightUpdate() {
                }
            });
        }
    }

    /**
     * Runs after the order was moved to another table. It unlocks the current table, returns
     * RESULT_CODE_SENT and finishes. The SBLOCCA_TAVOLO lock covers the unlock call.
     */
    private void onOrderMoveSuccess(int tableId) {
        showLoadingDialog();
        putHandleOnStopLock("SBLOCCA_TAVOLO");
        mTableClosingHelper.sbloccaTavolo(getRealm(), new TableClosingHelper.SbloccaTavoloCallback() {
            @Override public void callback() {
                dismissLoadingDialog();
                setResult(RESULT_CODE_SENT);
                mShouldHandleOnStop = false;
                finish();
                removeHandleOnStopLock("SBLOCCA_TAVOLO");
            }
        });
    }

    /**
     * Suspending leaves the screen without the send confirmation. handleBackToPreviousActivity
     * unlocks only when nothing is pending.
     */
    @Override public void onOrderSupendButtonClicked() {
        if (DebouncingUtils.shouldDebounce(DebouncingUtils.DEBOUNCE_LONG)) return;
        handleBackToPreviousActivity();
    }

    @Override public void onOrderPrintButtonClicked() {
        // The covers lock is checked before the debounce. A locked table therefore shows its
        // dialog on every tap, and the debounce applies only to real print attempts.
        if (isLockedWaitingCovers()) {
            showErrorDialog(R.string.dialog_feature_locked_waiting_covers_title,
                    R.string.dialog_feature_locked_waiting_covers_content);
        } else if (DebouncingUtils.shouldDebounce(DebouncingUtils.DEBOUNCE_LONG)) {
            return;
        } else {
            if (mTableClosingHelper.hasLockedRows()) {
                // Locked rows only produce an information dialog. Printing continues when it is
                // dismissed, whichever way it is closed.
                new MaterialDialog.Builder(this)
                        .title(R.string.dialog_info_row_locked_title)
                        .content(R.string.dialog_info_row_locked_content)
                        .positiveText(R.string.dialog_info_row_locked_positive)
                        .dismissListener(new DialogInterface.OnDismissListener() {
                            @Override public void onDismiss(DialogInterface dialog) {
                                shouldProceedToPrintRowsSelectionActivity();
                            }
                        }).show();
            } else {
                shouldProceedToPrintRowsSelectionActivity();
            }
        }
    }

    private void shouldProceedToPrintRowsSelectionActivity() {
        // The order is always sent first. The row-selection screen opens only in onSuccess, with
        // the stock updates paused and restarted through the two callbacks.
        mTableClosingHelper.inviaComanda(this, getRealm(), new TableClosingHelper.InviaComandaCallback() {
            @Override public void onSuccess() {
                mShouldHandleOnStop = false;
                startActivity(PrintRowsSelectionActivity.getIntent(TableDetailsActivity.this, mTableId));
            }

            @Override public void dropQueueAndStopGiacenzeLightUpdate() {
                TableDetailsActivity.this.dropQueueAndStopGiacenzeLightUpdate();
            }

            @Override public void restartGiacenzeLightUpdate() {
                TableDetailsActivity.this.restartGiacenzeLightUpdate();
            }
        });
    }

    private boolean isLockedWaitingCovers() {
        // Read-only access to the covers flag computed in onStatoLocaleChanged.
        return mShouldLockWaitingCovers;
    }

    private boolean hasSelectedShift() {
        // -100 is the active-shift value treated as "no shift". Meal adds without the
        // category-shift override and compositions both require a different value.
        return mMealsListViewPager.getActiveShift() != -100;
    }

    /**
     * Moving rows uses the same gate as moving the order: the move permission and no rows pending.
     * The rows screen opens after a successful send.
     */
    @Override public void onMoveRowsButtonClicked() {
        if (DebouncingUtils.shouldDebounce(DebouncingUtils.DEBOUNCE_LONG)) return;
        if (!mOperationPermissionPlugin.hasPermesso(Constants.Operazione.SPOSTACOMANDA)) {
            showErrorDialog(R.string.dialog_error_missing_permission_title,
                    R.string.dialog_error_missing_permission_content);
        } else if (mTableClosingHelper.hasToBeSentRows(getRealm())) {
            showErrorDialog(R.string.dialog_error_should_send_to_prod_center_first_title,
                    R.string.dialog_error_should_send_to_prod_center_first_content);
        } else {
            mTableClosingHelper.inviaComanda(this, getRealm(), new TableClosingHelper.InviaComandaCallback() {
                @Override public void onSuccess() {
                    mShouldHandleOnStop = false;
                    startActivity(MoveRowsActivity.getIntent(TableDetailsActivity.this, mTableId));
                }

                @Override public void dropQueueAndStopGiacenzeLightUpdate() {
                    TableDetailsActivity.this.dropQueueAndStopGiacenzeLightUpdate();
                }

                @Override public void restartGiacenzeLightUpdate() {
                    TableDetailsActivity.this.restartGiacenzeLightUpdate();
                }
            });
        }
    }

    /**
     * Sending is refused while mandatory covers are missing. Otherwise handleSendComanda decides
     * between the summary, a plain unlock and a send followed by an unlock.
     */
    @Override public void onSendButtonClicked() {
        if (DebouncingUtils.shouldDebounce(DebouncingUtils.DEBOUNCE_LONG)) return;
        if (isLockedWaitingCovers()) {
            showErrorDialog(R.string.dialog_feature_locked_waiting_covers_title,
                    R.string.dialog_feature_locked_waiting_covers_content);
        } else {
            handleSendComanda();
        }
    }

    /**
     * A composition starts only if no other composition or guided menu is running and a shift is
     * selected. The composition dialog receives that active shift.
     */
    @Override public void onCompositionButtonClicked() {
        if (DebouncingUtils.shouldDebounce(DebouncingUtils.DEBOUNCE_LONG)) return;
        if (mTableClosingHelper.hasOngoingComposition()) {
            dismissLoadingDialog();
            showErrorDialog(R.string.dialog_composition_running_error_title,
                    R.string.dialog_composition_running_error_content);
        } else if (mStatoLocaleItem.isMenuCompositionOngoing()) {
            dismissLoadingDialog();
            showErrorDialog(R.string.dialog_menu_composition_running_title,
                    R.string.dialog_menu_composition_running_content);
        } else if (!hasSelectedShift()) {
            dismissLoadingDialog();
            showErrorDialog(R.string.dialog_no_shift_selected_error_title,
                    R.string.dialog_no_shift_selected_error_content);
        } else {
            startActivity(CompositionTypeDialog.getIntent(this, mTableId, mMealsListViewPager.getActiveShift()));
        }
    }

    @Override public void onCustomerFidelityButtonClicked() {
        if (DebouncingUtils.shouldDebounce(DebouncingUtils.DEBOUNCE_LONG)) return;
        mShouldHandleOnStop = false;
        // The customer screen gets the table id and the primary key of the current order.
        // mStatoLocaleItem must therefore already be loaded.
        startActivity(CustomerFidelityActivity.getIntent(this, mTableId, mStatoLocaleItem.getComanda().getPrimaryKey()));
    }

    @Override public void onPrintQrCodeButtonClicked() {
        QrCodeHelper.showPrinterDialog(getRealm(), getApplicationContext(), this, mTableId, new QrCodeHelper.Callback() {
            // The loading dialog appears only once a valid printer has been chosen. Every later
            // outcome callback dismisses it.
            @Override public void onValidPrinterSelected(int printerId) {
                showLoadingDialog();
            }

            @Override public void onNetworkCallError(String errorDescription) {
                dismissLoadingDialog();
                // A server-supplied error text is shown as it is. An empty one falls back to the
                // generic server message.
                if (!TextUtils.isEmpty(errorDescription)) {
                    showErrorDialog(getString(R.string.dialog_document_print_error_title), errorDescription);
                } else {
                    showErrorDialog(R.string.dialog_document_print_error_title, R.string.dialog_document_print_error_server_content);
                }
            }

            @Override public void onNetworkUnavailableError() {
                dismissLoadingDialog();
                showErrorDialog(R.string.dialog_document_print_error_title,//
                        R.string.dialog_error_generic_network_content);
            }

            @Override public void onPrintSuccess() {
                dismissLoadingDialog();
            }
        });
    }

    ///////////////////////////////////////////////////////////////////////////
    /// CategoriesBrowserView callback
    ///////////////////////////////////////////////////////////////////////////

    @Override public void onSearchTextBegin() {
        // Search cannot start during a guided menu composition, which is the same block applied to
        // see-all and send.
        if (mStatoLocaleItem.isMenuCompositionOngoing()) {
            showErrorDialog(R.string.dialog_menu_composition_running_title,
                    R.string.dialog_menu_composition_running_content);
        } else {
            mBrowserHelper.onSearchTextBegin();
        }
    }

    /**
     * The search text goes both to the browser, which filters the meals, and to the browser
     * helper, which updates the panel and toolbar.
     */
    @Override public void onSearchTextChange(String newText, boolean searchGlobally) {
        mCategoriesBrowserView.onSearchTextChange(newText, searchGlobally);
        mBrowserHelper.onSearchTextChange(newText);
    }

    ///////////////////////////////////////////////////////////////////////////
    /// ToolbarView callback
    ///////////////////////////////////////////////////////////////////////////

    @Override public void onToolbarBackPressed() {
        // The toolbar's back arrow goes through the same path as the system back key.
        handleSystemBackPress();
    }

    @Override public void onToolbarCatalogPressed() {
        if (DebouncingUtils.shouldDebounce(DebouncingUtils.DEBOUNCE_LONG)) return;
        if (!OperationPermissionHelper.hasPermesso(Constants.Operazione.CAMBIOLISTINOTAVOLO)) {
            showErrorDialog(R.string.dialog_error_missing_permission_title,
                    R.string.dialog_error_missing_permission_content);
        } else {
            // Changing the price list needs the CAMBIOLISTINOTAVOLO permission. The catalog dialog
            // works on the current order's primary key.
            startActivity(ComandaCatalogDialog.getIntent(this, mStatoLocaleItem.getComanda().getPrimaryKey()));
        }
    }

    @Override public void onToolbarPricePressed() {
        if (DebouncingUtils.shouldDebounce(DebouncingUtils.DEBOUNCE_LONG)) return;

        // The order is sent before the total is computed. The total is the sum of getTotale over
        // rows that have a portion not deleted, read from the order the send has just stored.
        mTableClosingHelper.inviaComanda(this, getRealm(), new TableClosingHelper.InviaComandaCallback() {
            @Override public void onSuccess() {
                // For example, two surviving rows with totals 12.50 and 4.00 give 16.50. Rows
                // whose portions are all deleted are left out by the query.
                double totalComandaPrice = 0;
                for (ComandaDettagliItem comandaDettaglio : mStatoLocaleItem.getComanda().getDTOComandaDettagli()
                        .where().equalTo("dTOComandaDettaglioPorzioni.isEliminato", false).findAll()) {
                    totalComandaPrice += comandaDettaglio.getTotale();
                }
                mToolbar.onTotalPriceAvailable(totalComandaPrice);
            }

            @Override public void dropQueueAndStopGiacenzeLightUpdate() {
                TableDetailsActivity.this.dropQueueAndStopGiacenzeLightUpdate();
            }

            @Override public void restartGiacenzeLightUpdate() {
                TableDetailsActivity.this.restartGiacenzeLightUpdate();
            }

            // Returning true asks the closing helper to restart stock loading after this send
            // succeeds.
            @Override public boolean shouldRestartLoadingOnSuccess() {
                return true;
            }
        });
    }

    @Override public void onChairImgPressed() {
        mShouldHandleOnStop = false;
        // The chairs screen opened from the toolbar is not started for a result. Only
        // onShouldOpenChairsManagement uses REQUEST_CODE_SELECT_CHAIRS.
        startActivity(TableChairsActivity.getIntent(this, mTableBean.getId()));
    }

    ///////////////////////////////////////////////////////////////////////////
    /// MealsListViewPager callback
    ///////////////////////////////////////////////////////////////////////////

    @Override public void onBrowserPageChanged(@Nullable CategoriePietanzeItem mealCategoryBean) {
        // Any page change updates the browser helper. A null category, the root page, resets the
        // toolbar's left panel; a category shows its button text and background colour.
        mBrowserHelper.onBrowserPageChanged();
        if (mealCategoryBean == null) {
            mBrowserHelper.onReinitToolbarLeftPanel();
        } else {
            mBrowserHelper.onUpdateToolbarLeftPanel(mealCategoryBean.getDescrizioneTastoPc(), mealCategoryBean.getBackColorRgb());
        }
    }

    /**
     * Menu pages update the left panel with the menu's description and colour, the same way
     * categories do.
     */
    @Override public void onBrowserPageChangedMenu(MenuItem menuItem) {
        mBrowserHelper.onBrowserPageChanged();
        mBrowserHelper.onUpdateToolbarLeftPanel(menuItem.getDescrizione(), menuItem.getBackColorRgb());
    }

    /**
     * Adds a meal in two phases. The first phase runs on the UI thread: checks, stock warnings and
     * a possible guided-menu start. The second is an async transaction that fills a waiting
     * composition portion or appends a new order row. The transaction also posts follow-up UI
     * work.
     */
    @Override public void onMealClick(final PietanzeItem mealBean) {
        // The short debounce lets fast-keyboard and grid taps add meals in quick succession,
        // unlike the long debounce used for navigation buttons.
        if (DebouncingUtils.shouldDebounce(DebouncingUtils.DEBOUNCE_SHORT)) return;

        // The loading dialog is dismissed by beforeMealAddChecks on refusal, or by the
        // transaction's success or error callback.
        showLoadingDialog();

        if (mStatoLocaleItem != null
                && mStatoLocaleItem.isValid()
                && beforeMealAddChecks()) {

            // Both flags are read on the UI thread and captured by the transaction.
            // shouldCheckMealIsCover is true while covers are proposed and none has been added
            // yet.
            boolean hasTurnoDaCategoria = ConfigurationsHelper.getInstance(getRealm()).hasOverrideTurnoDaCategoria();
            final boolean shouldCheckMealIsCover = mTableBean.isProponiInserimentoCoperti() && !mStatoLocaleItem.hasAddedCovers();

            // Stock result 0 means no message, -1 shows the low-stock warning and -2 the
            // empty-stock warning. In every case the meal is still added.
            int stockState = mTableDetailsHelper.checkMealStock(getRealm(), mStatoLocaleItem.getComanda().getDTOComandaDettagli(), mealBean, null);
            if (stockState != 0) {
                if (stockState == -1) {
                    showErrorDialog(R.string.dialog_table_details_stock_warning_title,
                            R.string.dialog_table_details_stock_warning_content);
                } else if (stockState == -2) {
                    showErrorDialog(R.string.dialog_table_details_stock_empty_title,
                            R.string.dialog_table_details_stock_empty_content);
                }
            }

            // Guided menu checks
            boolean isGuidedMenuIgnitionMeal = false;
            // A guided menu can start only outside the fast layout, with no guided menu running
            // and no row waiting for a composition meal.
            if (!ConfigurationsHelper.getInstance(getRealm()).isFastLayoutEnabled()
                    && !mStatoLocaleItem.isMenuCompositionOngoing()
                    && mStatoLocaleItem.getComanda().getDTOComandaDettagli()
                    .where()
                    .equalTo("dTOComandaDettaglioPorzioni.isCompositionWaitingMeal", true)
                    .count() <= 0
                    ) {
                CategoriePietanzeItem categoriaPietanza = getRealm().where(CategoriePietanzeItem.class)
                        .equalTo("id", mealBean.getIdCategoriaPietanza())
                        .findFirst();
                // The helper decides from the meal's category whether this meal starts a guided
                // menu, which makes it the ignition meal.
                boolean shouldStartMenuComposition = mTableDetailsHelper.shouldStartMenuComposition(getRealm(), categoriaPietanza);
                if (shouldStartMenuComposition) {
                    isGuidedMenuIgnitionMeal = true;

                    // The id counts down from Integer.MAX_VALUE as uptime grows. For example,
                    // 1,000,000 ms of uptime gives 2147483647 - 1000000 = 2146483647.
                    // saturatedCast clamps the uptime to the int range, so the id stays between 0
                    // and Integer.MAX_VALUE.
                    final int idGuidedMenu = Integer.MAX_VALUE - Ints.saturatedCast(SystemClock.elapsedRealtime());
                    // A synchronous transaction is used, so the flags are committed before
                    // isMenuCompositionOngoing and getMenuCompositionId are read below for the
                    // async transaction.
                    getRealm().beginTransaction();

                    mStatoLocaleItem.setMenuCompositionOngoing(true);
                    mStatoLocaleItem.setMenuCompositionId(idGuidedMenu);
                    // The current category becomes the ignition category's successor, and the next
                    // category becomes that successor's successor. For example, with categories
                    // A→B→C, starting from A stores cur=B and next=C.
                    mStatoLocaleItem.setMenuCompositionCurCatId(categoriaPietanza.getIdCategoriaSuccessiva());

                    CategoriePietanzeItem nuovaCategoriaMenuCompCorrente = getRealm().where(CategoriePietanzeItem.class)
                            .equalTo("id", categoriaPietanza.getIdCategoriaSuccessiva())
                            .findFirst();
                    mStatoLocaleItem.setMenuCompositionNextCatId(nuovaCategoriaMenuCompCorrente.getIdCategoriaSuccessiva());

                    Timber.d("Starting menu composition for table %1$s with next cat id %2$d",
                            mStatoLocaleItem.getComanda().getTavolo().getDescrizione(),
                            categoriaPietanza.getIdCategoriaSuccessiva());

                    getRealm().commitTransaction();
                }
            }

            // These values are read after the possible commit above. The ignition meal is
            // therefore added through the guided-menu branch with the newly created menu id.
            final boolean isMenuCompositionOngoing = mStatoLocaleItem.isMenuCompositionOngoing();
            final int idGuidedMenu = mStatoLocaleItem.getMenuCompositionId();
            final PietanzeItem finalMeal = mealBean;
            final boolean finalIsGuidedMenuIgnitionMeal = isGuidedMenuIgnitionMeal;
            final int finalIdGuidedMenu = idGuidedMenu;
            // A one-element array carries the covers flag from the UI runnable to onSuccess, since
            // anonymous classes can capture only effectively final locals.
            final boolean[] shouldGoBack = {false};
            getRealm().executeTransactionAsync(new Realm.Transaction() {
                @Override public void execute(Realm realm) {
                    // The transaction runs on a background Realm, so the state row is queried
                    // again instead of using mStatoLocaleItem.
                    StatoLocaleTavoloItem statoLocaleTavolo = realm.where(StatoLocaleTavoloItem.class)
                            .equalTo("idTavolo", mTableId)
                            .findFirst();
                    ComandaDettagliItem comandaWaitingComposition = statoLocaleTavolo.getComanda()
                            .getDTOComandaDettagli()
                            .where()
                            .equalTo("dTOComandaDettaglioPorzioni.isCompositionWaitingMeal", true)
                            .findFirst();
                    // A row with a portion waiting for its composition meal takes priority. The
                    // meal fills that portion, and no new row is created, so shift, quantity and
                    // group logic are skipped.
                    if (comandaWaitingComposition != null) {
                        ComandaDettaglioPorzioniItem portionWaitingComposition = comandaWaitingComposition.getComandaDettaglioPorzioni()
                                .where()
                                .equalTo("isCompositionWaitingMeal", true)
                                .findFirst();
                        portionWaitingComposition.setCompositionMeal(finalMeal);

                        // The waiting row takes the meal's VAT rate, and the meal's default
                        // ingredient variations are attached to the filled portion.
                        comandaWaitingComposition.setAliquotaIva(finalMeal.getAliquotaIva());

                        addVariationsToPortion(realm, finalMeal, portionWaitingComposition);
                    } else {
                        CategoriePietanzeItem categoriaPietanza = null;
                        // With a guided menu running, the meal's category moves the composition
                        // forward. For the ignition meal these writes repeat the cur and next ids
                        // stored above.
                        if (isMenuCompositionOngoing) {
                            categoriaPietanza = realm.where(CategoriePietanzeItem.class)
                                    .equalTo("id", finalMeal.getIdCategoriaPietanza())
                                    .findFirst();
                            statoLocaleTavolo.setMenuCompositionCurCatId(categoriaPietanza.getIdCategoriaSuccessiva());

                            // A category without a successor ends the guided menu after this meal.
                            // Otherwise the next id moves one category further along the chain.
                            if (!categoriaPietanza.hasCategoriaSuccessiva()) {
                                statoLocaleTavolo.setMenuCompositionOngoing(false);
                                Timber.d("Ending menu composition for table %1$s",
                                        statoLocaleTavolo.getComanda().getTavolo().getDescrizione());
                            } else {   // Passo alla categoria successiva
                                CategoriePietanzeItem nuovaCategoriaMenuCompCorrente = realm.where(CategoriePietanzeItem.class)
                                        .equalTo("id", categoriaPietanza.getIdCategoriaSuccessiva())
                                        .findFirst();
                                statoLocaleTavolo.setMenuCompositionNextCatId(nuovaCategoriaMenuCompCorrente.getIdCategoriaSuccessiva());

                                Timber.d("Menu composition for table %1$s moving to next cat id %2$d",
                                        statoLocaleTavolo.getComanda().getTavolo().getDescrizione(),
                                        categoriaPietanza.getIdCategoriaSuccessiva());
                            }
                        }

                        // Defaults for a new row: shift -1 and quantity 1.0. The category is
                        // loaded only when its shift or its cover flag is needed.
                        int shift = -1;
                        double quantita = 1.0;
                        if (hasTurnoDaCategoria || shouldCheckMealIsCover) {
                            if (categoriaPietanza == null) {
                                categoriaPietanza = realm.where(CategoriePietanzeItem.class)
                                        .equalTo("id", finalMeal.getIdCategoriaPietanza())
                                        .findFirst();
                            }
                            if (hasTurnoDaCategoria) {
                                shift = categoriaPietanza.getTurno();
                                Timber.d("Turno da categoria attivo, la pietanza sarà aggiunta sul turno %1$d", shift);
                            }

                            // Adding a meal from the covers category while covers are awaited sets
                            // hasAddedCovers. The state listener then clears
                            // mShouldLockWaitingCovers.
                            if (shouldCheckMealIsCover && categoriaPietanza.isCategoriaCoperti()) statoLocaleTavolo.setHasAddedCovers(true);
                            // For cover rows the chosen chair count becomes the quantity, and 0
                            // falls back to 1.0. For example, 4 chairs give a quantity of 4.0.
                            // Resetting addedChairs to null means only the first cover row uses
                            // it.
                            if (categoriaPietanza.isCategoriaCoperti() && statoLocaleTavolo.getAddedChairs() != null) {
                                if (statoLocaleTavolo.getAddedChairs() != null && statoLocaleTavolo.getAddedChairs() != 0) {
                                    quantita = statoLocaleTavolo.getAddedChairs();
                                } else {
                                    quantita = 1.0;
                                }
                                statoLocaleTavolo.setAddedChairs(null);
                            }
                        }

                        // Without the per-category shift override, the pager's active shift is
                        // used. beforeMealAddChecks has already rejected the -100 "no shift" value
                        // in that case.
                        if (!hasTurnoDaCategoria) {
                            shift = mMealsListViewPager.getActiveShift();
                        }

                        ComandaGruppiItem famigliaCorrente = null;
                        if (statoLocaleTavolo.getFamigliaCorrente() != null) {
                            // The current group is copied into a new managed object for each row,
                            // so every added row gets its own group instance.
                            ComandaGruppiItem newFamigliaCorrente = new ComandaGruppiItem(statoLocaleTavolo.getFamigliaCorrente());
                            famigliaCorrente = realm.copyToRealm(newFamigliaCorrente);
                            Timber.d("Famiglia corrente presente, sarà usata per la pietanza: %1$d - %2$s",
                                    statoLocaleTavolo.getFamigliaCorrente().getId(),
                                    statoLocaleTavolo.getFamigliaCorrente().getDescrizione());
                        }

                        TavoloItem table = realm.where(TavoloItem.class)
                                .equalTo("id", mTableId)
                                .findFirst();

                        String username = UserDataManager.getInstance().getUsername();
                        UtentiItem user = realm.where(UtentiItem.class).equalTo("username", username).findFirst();

                        int idListino;
                        // A price list set on the order takes precedence over the table's default
                        // price list.
                        if (statoLocaleTavolo.getComanda().getIdListino() != null) {
                            idListino = statoLocaleTavolo.getComanda().getIdListino();
                        } else {
                            idListino = table.getIdListino();
                        }

                        ComandaDettagliItem newComandaDettagliItem;
                        if (isMenuCompositionOngoing) {
                            Timber.d("Add meal %1$s on guided menu with id %2$d",
                                    finalMeal.getDescrizione(),
                                    statoLocaleTavolo.getMenuCompositionId());
                            // Guided-menu rows carry the ignition flag and the guided menu id, and
                            // use the quantity set by the factory method. Only standard rows take
                            // the computed quantita.
                            newComandaDettagliItem = ComandaDettagliItem.addFromGuidedMenu(true,
                                    user.getID(),
                                    Constants.TipoComposizione.NORMALE,
                                    Constants.TipoFormato.NORMALE,
                                    shift,
                                    famigliaCorrente,
                                    finalMeal,
                                    idListino,
                                    finalIsGuidedMenuIgnitionMeal,
                                    finalIdGuidedMenu);
                        } else {
                            Timber.d("Add standard meal %1$s", finalMeal.getDescrizione());
                            newComandaDettagliItem = new ComandaDettagliItem(true,//
                                    user.getID(), Constants.TipoComposizione.NORMALE, Constants.TipoFormato.NORMALE, shift, famigliaCorrente, //
                                    finalMeal, idListino, quantita);
                        }
                        //Inserisco le variazioni di default delle pietanze se necessario
                        addVariationsToPortion(realm, finalMeal, newComandaDettagliItem.getComandaDettaglioPorzioni().get(0));

                        // Appending to the order's row list is what stores the new row. The list
                        // listeners then refresh the pager and the panel height.
                        statoLocaleTavolo.getComanda().getDTOComandaDettagli().add(newComandaDettagliItem);

                        HapticFeedbackUtils.provideHapticFeedback(TableDetailsActivity.this);

                        final int finalShift = shift;
                        final ComandaDettagliItem item = newComandaDettagliItem;
                        // View work is posted to the UI thread from inside the background
                        // transaction, so it uses the UI Realm and only the row's primary keys.
                        runOnUiThread(new Runnable() {
                            @Override public void run() {
                                // With per-category shifts, the pager switches to the shift the
                                // row was added on.
                                if (hasTurnoDaCategoria) mMealsListViewPager.setActiveShift(finalShift);

                                CategoriePietanzeItem categoriaPietanza = getRealm().where(CategoriePietanzeItem.class)
                                        .equalTo("id", finalMeal.getIdCategoriaPietanza())
                                        .findFirst();
                                // A cover row immediately opens the quantity editor with
                                // isAutomatic true. If covers were being awaited, the browser also
                                // steps back once after the transaction succeeds.
                                if (categoriaPietanza.isCategoriaCoperti()) {
                                    //Posso solo cambiare la quantita della riga inserita
                                    onOrderRowQuantityClick(item, true);
                                    if (shouldCheckMealIsCover) {
                                        shouldGoBack[0] = true;
                                    }
                                } else {
                                    //Controllo se la pietanza ha variazioni obbligatorie mancanti
                                    if (mTableDetailsHelper.getMissingMandatoryVariation(getRealm(), item) != null) {
                                        // A meal missing a mandatory variation opens its detail
                                        // screen on the new row's first portion, so the variation
                                        // can be chosen straight away.
                                        mShouldHandleOnStop = false;
                                        startActivity(MealDetailsActivity.getIntent(TableDetailsActivity.this,
                                                mTableId,
                                                item.getPrimaryKey(),
                                                item.getComandaDettaglioPorzioni().get(0).getPrimaryKey()));
                                    }
                                }
                            }
                        });
                    }
                }
            }, new Realm.Transaction.OnSuccess() {
                @Override public void onSuccess() {
                    dismissLoadingDialog();
                    // The 200 ms delay gives the quantity editor time to open before the browser
                    // leaves the covers page.
                    if (shouldGoBack[0]) {
                        new Handler().postDelayed(new Runnable() {
                            @Override public void run() {
                                mCategoriesBrowserView.onBackPressed();
                            }
                        }, 200);
                    }
                }
            }, new Realm.Transaction.OnError() {
                // A failed transaction rolls back all of its writes, including the chair reset and
                // the menu progress. Only the loading dialog is handled here.
                @Override public void onError(Throwable error) {
                    Timber.e(error, "Transaction failed");
                    dismissLoadingDialog();
                }
            });
        }
    }

    /**
     * Adds a meal's ingredients as "added" variations of a portion. It acts only when the
     * configuration enables automatic ingredient insertion and the meal has a recipe. It must run
     * inside an open transaction on the given Realm.
     */
    private void addVariationsToPortion(Realm realm, PietanzeItem meal, ComandaDettaglioPorzioniItem portion) {
        if (ConfigurationsHelper.getInstance(realm).shouldAutoinsertMealIngr()
                && meal.isIsRicettaDisponibile()) {

            RealmList<IngredienteItem> recipe = meal.getRicetta();
            // The recipe's ingredient ids are collected into an array for the Realm in query.
            Integer[] ingredientIds = new Integer[recipe.size()];
            int i = 0;
            for (IngredienteItem ingredient : recipe) {
                ingredientIds[i++] = ingredient.getId();
            }

            // An empty recipe is logged and skipped, so no query runs with an empty id list.
            if (ingredientIds.length == 0) {
                Timber.d("No ingredients for meal %1$s, skipping ingredients insert", meal.getDescrizione());
            } else {
                RealmResults<VariazioniItem> variations = realm.where(VariazioniItem.class).in("idIngrediente", ingredientIds).findAll();
                for (VariazioniItem variation : variations) {
                    // Only variations that allow addition are attached, each with type 1.
                    // Variations that only allow removal are ignored.
                    if (variation.isAggiuntaAttiva()) {
                        RealmList<ComandaDettaglioPorzioneVariazioniItem> variationsPortions = portion.getComandaDettaglioPorzioneVariazioni();
                        // A portion without a variation list gets a new one before the first add.
                        if (variationsPortions == null) {
                            variationsPortions = new RealmList<>();
                            portion.setComandaDettaglioPorzioneVariazioni(variationsPortions);
                        }
                        variationsPortions.add(new ComandaDettaglioPorzioneVariazioniItem(true, variation, 1));
                    }
                }
            }
        }
    }

    @Override public void onMealLongClick(PietanzeItem mealBean) {
        // A long press shows the meal's information dialog without adding anything.
        startActivity(MealInfoDialog.getIntent(this, mealBean.getId()));
    }

    /**
     * Adds a meal chosen from a menu page. It applies the same pre-checks and stock warnings as
     * onMealClick, plus a quantity limit for controlled menus. An async transaction then fills a
     * waiting composition portion or appends a new menu row in the menu's insertion format.
     */
    @Override public void onMenuDetailClick(final DettagliMenuItem menuDetailBean) {
        if (DebouncingUtils.shouldDebounce(DebouncingUtils.DEBOUNCE_SHORT)) return;

        showLoadingDialog();

        // The checks run even if the state object is not yet valid, in which case
        // beforeMealAddChecks returns true.
        if (beforeMealAddChecks()) {
            PietanzeItem pietanza = menuDetailBean.getPietanza();

            // Same stock handling as in onMealClick: warnings only, and the add still goes ahead.
            int stockState = mTableDetailsHelper.checkMealStock(getRealm(), mStatoLocaleItem.getComanda().getDTOComandaDettagli(), pietanza, null);
            if (stockState != 0) {
                if (stockState == -1) {
                    showErrorDialog(R.string.dialog_table_details_stock_warning_title,
                            R.string.dialog_table_details_stock_warning_content);
                } else if (stockState == -2) {
                    showErrorDialog(R.string.dialog_table_details_stock_empty_title,
                            R.string.dialog_table_details_stock_empty_content);
                }
            }

            //Controlli da fare in caso di menu:
            if (!pietanza.isPietanzaPerMenuDelGiorno()) {
                // The limit applies only to ordinary meals. Check meals, those flagged as
                // daily-menu meals, are added without counting.
                MenuItem menuItem = getRealm().where(MenuItem.class)
                        .equalTo("iD", menuDetailBean.getIdMenu()).findFirst();

                //Non abbiamo la pietanza del controllo -> il menu deve essere controllato
                if (menuItem != null && menuItem.isMenuControllato()) {
                    RealmResults<ComandaDettagliItem> comandeFromThisMenu = mStatoLocaleItem.getComanda().getDTOComandaDettagli()
                            .where()
                            .equalTo("idMenuDelGiorno", menuDetailBean.getIdMenu())
                            .equalTo("dTOComandaDettaglioPorzioni.isEliminato", false)
                            .findAll();

                    // Collects the distinct meal ids of the first portion of each surviving row
                    // already ordered from this menu.
                    HashSet<Integer> pietanzeIdFromThisMenuSet = new HashSet<>();
                    for (ComandaDettagliItem comandaFromThisMenu : comandeFromThisMenu) {
                        if (comandaFromThisMenu.getComandaDettaglioPorzioni().size() > 0) {
                            pietanzeIdFromThisMenuSet.add(comandaFromThisMenu.getComandaDettaglioPorzioni().get(0).getIdPietanza());
                        }
                    }

                    //Menu senza pietanze di controllo: mostro un messaggio e interrompo l'inserimento
                    if (pietanzeIdFromThisMenuSet.size() == 0) {
                        // A controlled menu with no rows from it yet refuses the meal, and marks
                        // the MEAL_ADD operation as ended before returning.
                        dismissLoadingDialog();
                        showErrorDialog(R.string.dialog_table_details_menu_check_missing_title,
                                R.string.dialog_table_details_menu_check_missing_content);
                        DebouncingUtils.endedLongOperation(DebouncingUtils.MEAL_ADD);
                        return;
                    }

                    // From those ids, only the meals flagged as daily-menu meals count as check
                    // meals.
                    Integer[] pietanzeIdFromThisMenu = new Integer[pietanzeIdFromThisMenuSet.size()];
                    pietanzeIdFromThisMenu = pietanzeIdFromThisMenuSet.toArray(pietanzeIdFromThisMenu);
                    List<PietanzeItem> pietanzeCheckMenu = getRealm().where(PietanzeItem.class)
                            .equalTo("isPietanzaPerMenuDelGiorno", true)
                            .in("id", pietanzeIdFromThisMenu)
                            .findAll();

                    // Sums the quantities of this menu's rows whose first portion is a check meal.
                    // For example, two check-meal rows of quantity 1 give 2.
                    double menuCheckCount = 0;
                    for (PietanzeItem pietanzaCheck : pietanzeCheckMenu) {
                        for (ComandaDettagliItem comandaFromThisMenu : comandeFromThisMenu) {
                            if (comandaFromThisMenu.getComandaDettaglioPorzioni().size() > 0) {
                                if (comandaFromThisMenu.getComandaDettaglioPorzioni().get(0).getIdPietanza().equals(pietanzaCheck.getId())) {
                                    menuCheckCount += comandaFromThisMenu.getQuantita();
                                }
                            }
                        }
                    }

                    CategoriePietanzeItem categoriaPietanza = getRealm().where(CategoriePietanzeItem.class)
                            .equalTo("id", pietanza.getIdCategoriaPietanza())
                            .findFirst();
                    // The rule for the added meal's category group gives the allowed quantity per
                    // check meal.
                    MenuRegoleItem regola = menuItem.getRegoleMenu()
                            .where()
                            .equalTo("gruppoCategoria.id", categoriaPietanza.getIdGruppoCategoria())
                            .findFirst();

                    // currentMealsCount starts at 1 for the meal being added. For example, 2 check
                    // meals × a rule quantity of 1 allow 2. One same-group row already ordered
                    // gives 2 and passes; two give 3 and are refused.
                    double maxMealsCount = menuCheckCount * regola.getQuantita();
                    double currentMealsCount = 1;
                    for (ComandaDettagliItem comandaFromThisMenu : comandeFromThisMenu) {
                        if (comandaFromThisMenu.getComandaDettaglioPorzioni().size() == 0) continue;
                        CategoriePietanzeItem comandaFromThisMenuCategoriaPietanza = getRealm().where(CategoriePietanzeItem.class)
                                .equalTo("pietanze.id", comandaFromThisMenu.getComandaDettaglioPorzioni().get(0).getIdPietanza())
                                .findFirst();
                        // Only rows whose meal belongs to a category in the same group as the
                        // added meal count toward the limit.
                        if (comandaFromThisMenuCategoriaPietanza.getIdGruppoCategoria() == categoriaPietanza.getIdGruppoCategoria()) {
                            currentMealsCount += comandaFromThisMenu.getQuantita();
                        }
                    }
                    // Exceeding the limit names the rule's category group in the message, marks
                    // MEAL_ADD ended and stops before any transaction.
                    if (currentMealsCount > maxMealsCount) {
                        dismissLoadingDialog();
                        showErrorDialog(getString(R.string.dialog_table_details_menu_check_limit_title),//
                                getString(R.string.dialog_table_details_menu_check_limit_content,//
                                        regola.getGruppoCategoria().getDescrizione()));
                        DebouncingUtils.endedLongOperation(DebouncingUtils.MEAL_ADD);
                        return;
                    }
                }
            }

            // Read on the UI thread and captured, as in onMealClick.
            final boolean hasTurnoDaCategoria = ConfigurationsHelper.getInstance(getRealm()).hasOverrideTurnoDaCategoria();
            getRealm().executeTransactionAsync(new Realm.Transaction() {
                @Override public void execute(Realm realm) {
                    StatoLocaleTavoloItem statoLocaleTavolo = realm.where(StatoLocaleTavoloItem.class)
                            .equalTo("idTavolo", mTableId)
                            .findFirst();
                    // Case 1 fills a portion waiting for its composition meal. Otherwise a new
                    // menu row is created.
                    ComandaDettagliItem comandaWaitingComposition = statoLocaleTavolo.getComanda()
                            .getDTOComandaDettagli()
                            .where()
                            .equalTo("dTOComandaDettaglioPorzioni.isCompositionWaitingMeal", true)
                            .findFirst();

                    //CASO 1: Sto componendo un menu
                    if (comandaWaitingComposition != null) {
                        // The waiting portion gets the meal and the row gets its VAT rate. The
                        // row's format is replaced with the menu detail's insertion format, and
                        // the row is tagged with the menu id, which counts it in later limit
                        // checks.
                        ComandaDettaglioPorzioniItem portionWaitingComposition = comandaWaitingComposition.getComandaDettaglioPorzioni()
                                .where()
                                .equalTo("isCompositionWaitingMeal", true)
                                .findFirst();
                        portionWaitingComposition.setCompositionMeal(pietanza);

                        comandaWaitingComposition.setAliquotaIva(pietanza.getAliquotaIva());

                        //Cambio il formato della portata esistente
                        RealmResults<FormatiPietanzeItem> formatiPietanzeItems = realm.where(FormatiPietanzeItem.class).findAll();
                        FormatiPietanzeItem newFormat = formatiPietanzeItems.where().equalTo("id", menuDetailBean.getIdFormatoInserimentoPietanza()).findFirst();
                        BeansUtils.replaceComandaDettagliFormat(newFormat, formatiPietanzeItems, comandaWaitingComposition);

                        comandaWaitingComposition.setIdMenuDelGiorno(menuDetailBean.getIdMenu());
                    } else {
                        int shift;
                        // The shift is the category's own with the override, otherwise the pager's
                        // active shift.
                        if (hasTurnoDaCategoria) {
                            CategoriePietanzeItem categoriaPietanza = realm.where(CategoriePietanzeItem.class)
                                    .equalTo("id", pietanza.getIdCategoriaPietanza())
                                    .findFirst();
                            shift = categoriaPietanza.getTurno();
                            Timber.d("Turno da categoria attivo, la pietanza sarà aggiunta sul turno %1$d", shift);
                        } else {
                            shift = mMealsListViewPager.getActiveShift();
                        }

                        ComandaGruppiItem famigliaCorrente = null;
                        if (statoLocaleTavolo.getFamigliaCorrente() != null) {
                            ComandaGruppiItem newFamigliaCorrente = new ComandaGruppiItem(statoLocaleTavolo.getFamigliaCorrente());
                            famigliaCorrente = realm.copyToRealm(newFamigliaCorrente);
                            Timber.d("Famiglia corrente presente, sarà usata per la pietanza: %1$d - %2$s",
                                    statoLocaleTavolo.getFamigliaCorrente().getId(),
                                    statoLocaleTavolo.getFamigliaCorrente().getDescrizione());
                        }

                        TavoloItem table = realm.where(TavoloItem.class)
                                .equalTo("id", mTableId)
                                .findFirst();

                        String username = UserDataManager.getInstance().getUsername();
                        UtentiItem user = realm.where(UtentiItem.class).equalTo("username", username).findFirst();

                        int idListino;
                        if (statoLocaleTavolo.getComanda().getIdListino() != null) {
                            idListino = statoLocaleTavolo.getComanda().getIdListino();
                        } else {
                            idListino = table.getIdListino();
                        }
                        // Menu rows are built with -1 for the composition and format arguments.
                        // The format is then set from the menu detail by
                        // replaceComandaDettagliFormat below.
                        ComandaDettagliItem newComandaDettagliItem = ComandaDettagliItem.addFromMenu(true,
                                user.getID(),
                                -1,
                                -1,
                                shift,
                                famigliaCorrente,
                                pietanza,
                                idListino,
                                menuDetailBean.getIdMenu());

                        RealmResults<FormatiPietanzeItem> formatiPietanzeItems = realm.where(FormatiPietanzeItem.class).findAll();
                        FormatiPietanzeItem newFormat = formatiPietanzeItems.where().equalTo("id", menuDetailBean.getIdFormatoInserimentoPietanza()).findFirst();
                        // The format must be replaced before the row is appended to the order.
                        BeansUtils.replaceComandaDettagliFormat(newFormat, formatiPietanzeItems, newComandaDettagliItem);
                        statoLocaleTavolo.getComanda().getDTOComandaDettagli().add(newComandaDettagliItem);

                        HapticFeedbackUtils.provideHapticFeedback(TableDetailsActivity.this);
                        final int finalShift = shift;
                        runOnUiThread(new Runnable() {
                            @Override public void run() {
                                if (hasTurnoDaCategoria) mMealsListViewPager.setActiveShift(finalShift);

                                CategoriePietanzeItem categoriaPietanza = getRealm().where(CategoriePietanzeItem.class)
                                        .equalTo("id", pietanza.getIdCategoriaPietanza())
                                        .findFirst();
                                // Non-cover meals missing a mandatory variation open their detail
                                // screen. Cover meals from menus do not open the quantity editor,
                                // unlike in onMealClick.
                                if (!categoriaPietanza.isCategoriaCoperti()) {
                                    //Controllo se la pietanza ha variazioni obbligatorie mancanti
                                    if (mTableDetailsHelper.getMissingMandatoryVariation(getRealm(), newComandaDettagliItem) != null) {
                                        mShouldHandleOnStop = false;
                                        startActivity(MealDetailsActivity.getIntent(TableDetailsActivity.this,
                                                mTableId,
                                                newComandaDettagliItem.getPrimaryKey(),
                                                newComandaDettagliItem.getComandaDettaglioPorzioni().get(0).getPrimaryKey()));
                                    }
                                }
                            }
                        });
                    }
                }
            }, new Realm.Transaction.OnSuccess() {
                @Override public void onSuccess() {
                    dismissLoadingDialog();
                }
            }, new Realm.Transaction.OnError() {
                @Override public void onError(Throwable error) {
                    Timber.e(error, "Transaction failed");
                    dismissLoadingDialog();
                }
            });
        }
    }

    /**
     * Shared pre-check for adding meals. Each refusal dismisses the loading dialog and shows its
     * own error. If the state object is not valid, no check runs and true is returned.
     */
    private boolean beforeMealAddChecks() {
        boolean canAdd = true;
        if (mStatoLocaleItem.isValid()) {
            boolean hasTurnoDaCategoria = ConfigurationsHelper.getInstance(getRealm()).hasOverrideTurnoDaCategoria();
            // Without per-category shifts a shift must be selected, because the new row is placed
            // on the active shift.
            if (!hasTurnoDaCategoria && !hasSelectedShift()) {
                dismissLoadingDialog();
                showErrorDialog(R.string.dialog_no_shift_selected_error_title,
                        R.string.dialog_no_shift_selected_error_content);
                Timber.d("Inserimento pietanza bloccato per: turno non selezionato durante l'inserimento di un ordine per il tavolo %1$s",
                        mStatoLocaleItem.getComanda().getTavolo().getDescrizione());
                canAdd = false;
            } else {
                // Counts surviving rows on a shift other than the active one that still wait for a
                // composition meal. Any such row blocks adding on this shift.
                boolean hasOngoingCompositionOnOtherShfit = mStatoLocaleItem.getComanda()
                        .getDTOComandaDettagli()
                        .where()
                        .notEqualTo("tipoTurno", mMealsListViewPager.getActiveShift())
                        .equalTo("dTOComandaDettaglioPorzioni.isEliminato", false)
                        .equalTo("dTOComandaDettaglioPorzioni.isCompositionWaitingMeal", true)
                        .count() > 0;
                if (hasOngoingCompositionOnOtherShfit) {
                    dismissLoadingDialog();
                    showErrorDialog(R.string.dialog_composition_running_error_title,
                            R.string.dialog_composition_running_error_content);
                    Timber.d("Inserimento pietanza bloccato per: composizione in corso su diverso per il tavolo %1$s",
                            mStatoLocaleItem.getComanda().getTavolo().getDescrizione());
                    canAdd = false;
                } else if (mStatoLocaleItem.isMenuCompositionOngoing()) {
                    //Controllo se il menu ha variazioni obbligatorie
                    CategorieVariazioniItem missingMandatoryVariation = mTableDetailsHelper.getMissingMandatoryVariation(getRealm(), mStatoLocaleItem.getComanda().getDTOComandaDettagli());
                    // During a guided menu, a mandatory variation missing on any row blocks the
                    // next meal. The message names that variation category.
                    if (missingMandatoryVariation != null) {
                        dismissLoadingDialog();
                        showErrorDialog(getString(R.string.dialog_menu_composition_missing_var_title),
                                getString(R.string.dialog_menu_composition_missing_var_content, missingMandatoryVariation.getDescrizioneTastoPc()));
                        Timber.d("Inserimento pietanza bloccato per: variazione con categoria %1$s mancante durante una composizione del menù sul tavolo %2$s",
                                missingMandatoryVariation.getDescrizioneTastoPc(),
                                mStatoLocaleItem.getComanda().getTavolo().getDescrizione());
                        canAdd = false;
                    }
                }
            }
        }
        return canAdd;
    }

    /**
     * The browser reports that back was refused while mandatory covers are awaited.
     */
    @Override public void onBackLockedWaitingCovers() {
        showErrorDialog(R.string.dialog_back_locked_covers_title,
                R.string.dialog_back_locked_covers_content);
    }

    /**
     * The browser reports that back was refused during a guided menu.
     */
    @Override public void onBackLockedInGuidedMenu() {
        showErrorDialog(R.string.dialog_back_locked_guided_menu_title,
                R.string.dialog_back_locked_guided_menu_content);
    }

    /**
     * The browser reports that back was refused during a menu composition.
     */
    @Override public void onBackLockedWithCompositionInMenu() {
        showErrorDialog(R.string.dialog_back_locked_menu_composition_title,
                R.string.dialog_back_locked_menu_composition_content);
    }

    @Override public void onShouldOpenChairsManagement() {
        mShouldHandleOnStop = false;
        // Opened for a result so the chair count flows back through onActivityResult into
        // addedChairs.
        startActivityForResult(TableChairsActivity.getIntent(this, mTableId), REQUEST_CODE_SELECT_CHAIRS);
    }

    ///////////////////////////////////////////////////////////////////////////
    /// Buttons
    ///////////////////////////////////////////////////////////////////////////

    @Override public void onBackPressed() {
        // System back and the toolbar back share one path.
        handleSystemBackPress();
    }

    /**
     * Back handling in order of priority. First an expanded panel collapses. Then the browser may
     * consume the back. Then pending rows either show the covers lock or ask to confirm sending.
     * With nothing pending, handleSendComanda unlocks the table and finishes.
     */
    private void handleSystemBackPress() {
        //In case the slider is open, first close it
        if (mSlidingPanelLayout != null && mSlidingPanelLayout.getState() == PanelState.EXPANDED) {
            mSlidingPanelLayout.toggle();
        } else {
            // Pending rows are read before the browser handles back. If the browser refuses back
            // because of covers, the same confirmation logic still runs.
            final boolean hasToBeSentRows = mTableClosingHelper.hasToBeSentRows(getRealm());

            //Prima controllo se il browser vuole gestire il back
            if (mCategoriesBrowserView.isShouldLockBackOnCovers() || !mCategoriesBrowserView.onBackPressed()) {
                //Se non lo gestisce, controllo se qualcosa andrebbe persa tornando indietro
                if (hasToBeSentRows) {
                    //Se dobbiamo segnalare l'utente:
                    if (isLockedWaitingCovers()) {
                        //scelgo il messaggio giusto da mostrare
                        showErrorDialog(R.string.dialog_feature_locked_waiting_covers_title,
                                R.string.dialog_feature_locked_waiting_covers_content);
                    } else {
                        //altrimenti chiedo conferma dell'invio
                        new BaseDialog.Builder(this)//
                                .setTitle(R.string.dialog_confirm_order_send_title)//
                                .setMessage(R.string.dialog_confirm_order_send_content)//
                                .setNegativeText(R.string.all_action_cancel_upper)//
                                .setPositiveText(R.string.dialog_confirm_order_send_positive)//
                                .setPositiveCallback(new BaseDialog.SingleButtonCallback() {//
                                    @Override public void onClick(@NonNull BaseDialog dialog,//
                                                                  @NonNull BaseDialog.DialogAction which) {
                                        // The dialog is dismissed before sending, so the loading
                                        // dialog from handleSendComanda is not shown under it.
                                        dialog.dismiss();
                                        handleSendComanda();
                                    }
                                })//
                                .show();
                    }
                } else {
                    handleSendComanda();
                }
            }
        }
    }

    /**
     * Leaves without sending. It unlocks the table only when no rows are pending and no
     * composition is ongoing; otherwise it just finishes, leaving the table's lock state as it
     * was.
     */
    private void handleBackToPreviousActivity() {
        mShouldHandleOnStop = false;
        if (!mTableClosingHelper.hasToBeSentRows(getRealm())
                && !mTableClosingHelper.hasOngoingComposition()) {
            // The SBLOCCA_TAVOLO lock brackets the unlock call and is released after finish.
            showLoadingDialog();
            putHandleOnStopLock("SBLOCCA_TAVOLO");
            mTableClosingHelper.sbloccaTavolo(getRealm(), new TableClosingHelper.SbloccaTavoloCallback() {
                @Override public void callback() {
                    dismissLoadingDialog();
                    finish();
                    removeHandleOnStopLock("SBLOCCA_TAVOLO");
                }
            });
        } else {
            finish();
        }
    }

    /**
     * Opens the order summary unless a guided menu is running. It does not check the covers lock,
     * so onSeeAllButtonClicked applies that check before calling it.
     */
    private void handleSeeAll() {
        if (mStatoLocaleItem.isValid() && mStatoLocaleItem.isMenuCompositionOngoing()) {
            dismissLoadingDialog();
            showErrorDialog(R.string.dialog_menu_composition_running_title,
                    R.string.dialog_menu_composition_running_content);
        } else {
            mShouldHandleOnStop = false;
            startActivity(TableDetailsSummaryActivity.getIntent(this, mTableId));
        }
    }

    /**
     * Sending flow. With the confirm-before-send option and pending rows, the summary opens
     * instead. Otherwise a running composition or guided menu blocks. Then the stock updates stop,
     * and the table is either only unlocked or sent and unlocked, and the activity finishes with
     * RESULT_CODE_SENT.
     */
    private void handleSendComanda() {
        if (ConfigurationsHelper.getInstance(getRealm()).shouldShowConfirmBeforeSend()
                && mTableClosingHelper.hasToBeSentRows(getRealm())) {
            handleSeeAll();
        } else {
            showLoadingDialog();
            if (mTableClosingHelper.hasOngoingComposition()) {
                dismissLoadingDialog();
                showErrorDialog(R.string.dialog_composition_running_error_title,
                        R.string.dialog_composition_running_error_content);
            } else if (mStatoLocaleItem.isMenuCompositionOngoing()) {
                dismissLoadingDialog();
                showErrorDialog(R.string.dialog_menu_composition_running_title,
                        R.string.dialog_menu_composition_running_content);
            } else {
                // Stock updates stop before the unlock or send. They are not restarted here,
                // because the activity finishes in both branches.
                dropQueueAndStopGiacenzeLightUpdate();

                // Nothing pending means only an unlock call, under the SBLOCCA_TAVOLO lock.
                if (!mTableClosingHelper.hasToBeSentRows(getRealm())) {
                    putHandleOnStopLock("SBLOCCA_TAVOLO");
                    mTableClosingHelper.sbloccaTavolo(getRealm(), new TableClosingHelper.SbloccaTavoloCallback() {
                        @Override public void callback() {
                            dismissLoadingDialog();
                            setResult(RESULT_CODE_SENT);
                            mShouldHandleOnStop = false;
                            finish();
                            removeHandleOnStopLock("SBLOCCA_TAVOLO");
                        }
                    });
                } else {
                    // onFinally runs on both success and failure of the send, so the activity
                    // finishes either way.
                    mTableClosingHelper.inviaComandaESblocca(getRealm(), new TableClosingHelper.InviaComandaESbloccaCallback() {
                        @Override public void onFinally() {
                            dismissLoadingDialog();
                            setResult(RESULT_CODE_SENT);
                            mShouldHandleOnStop = false;
                            finish();
                        }
                    });
                }

            }
        }
    }

    ///////////////////////////////////////////////////////////////////////////
    /// Handle onStop send
    ///////////////////////////////////////////////////////////////////////////

    @Override public boolean isTableActivity() {
        // Marks this as a table screen for the base activity.
        return true;
    }

    /**
     * Tells the base activity that this screen provides its own on-stop send through
     * handleOnStopSendComanda.
     */
    @Override public boolean isTableActivityHandlingSend() {
        return true;
    }

    /**
     * On-stop variant of handleSendComanda. It shows no confirmation or summary. A running
     * composition or guided menu only shows an error and vibrates. Otherwise it unlocks or sends
     * and unlocks, then closes every activity up to the table list. Every branch ends with
     * handleOnStopComandaDone.
     */
    @Override public void handleOnStopSendComanda() {
        super.handleOnStopSendComanda();
        Timber.v("handleOnStopSendComanda called");

        // Unlike handleSendComanda, this path checks that the state object is non-null and valid,
        // because it can run before the async state query has completed.
        if (mTableClosingHelper.hasOngoingComposition()) {
            dismissLoadingDialog();
            showErrorDialog(R.string.dialog_composition_running_error_title,
                    R.string.dialog_composition_running_error_content);
            makeVibration();
            handleOnStopComandaDone();
        } else if (mStatoLocaleItem != null && mStatoLocaleItem.isValid() && mStatoLocaleItem.isMenuCompositionOngoing()) {
            dismissLoadingDialog();
            showErrorDialog(R.string.dialog_menu_composition_running_title,
                    R.string.dialog_menu_composition_running_content);
            makeVibration();
            handleOnStopComandaDone();
        } else {
            // Stock updates stop before leaving, as in handleSendComanda.
            dropQueueAndStopGiacenzeLightUpdate();

            if (!mTableClosingHelper.hasToBeSentRows(getRealm())) {
                mTableClosingHelper.sbloccaTavolo(getRealm(), new TableClosingHelper.SbloccaTavoloCallback() {
                    @Override public void callback() {
                        // finishUntil closes every activity down to the table list instead of only
                        // this one.
                        finishUntil(TableListActivity.class);
                        handleOnStopComandaDone();
                    }
                });
            } else {
                mTableClosingHelper.inviaComandaESblocca(getRealm(), new TableClosingHelper.InviaComandaESbloccaCallback() {
                    @Override public void onFinally() {
                        finishUntil(TableListActivity.class);
                        // After a send from the stop path, the general state update service is
                        // started.
                        startService(GeneralStateUpdaterService.getIntent(TableDetailsActivity.this));
                        handleOnStopComandaDone();
                    }
                });
            }
        }
    }

    ///////////////////////////////////////////////////////////////////////////
    /// OrdersListView callback
    ///////////////////////////////////////////////////////////////////////////

    @Override public void onOrderRowClicked(ComandaDettagliItem orderRowBean) {
        if (DebouncingUtils.shouldDebounce(DebouncingUtils.DEBOUNCE_LONG)) return;
        // Only normal rows open their detail screen, on the first portion. Composition header rows
        // do nothing; their portions have their own click handlers.
        if (orderRowBean.getTipoComposizione().intValue() == Constants.TipoComposizione.NORMALE) {
            mShouldHandleOnStop = false;
            startActivity(MealDetailsActivity.getIntent(this, mTableId,//
                    orderRowBean.getPrimaryKey(),//
                    orderRowBean.getComandaDettaglioPorzioni().get(0).getPrimaryKey()));
        } else {
            Timber.d("This item is a composition, no action on composition header click");
        }
    }

    @Override public void onOrderRowLongClick(ComandaDettagliItem orderRowBean) {
        // Printed rows need the delete-row permission. Removal then depends on the row type:
        // guided-menu rows, identified by a non-null key, normal rows and composition rows each
        // use their own helper method.
        if (OperationPermissionHelper.isStampato(orderRowBean) && !OperationPermissionHelper.hasPermesso(Constants.Operazione.ELIMINARIGA)) {
            showErrorDialog(R.string.dialog_error_missing_permission_title,
                    R.string.dialog_error_missing_permission_content);
        } else {
            if (orderRowBean.getChiaveMenuGuidato() != null) {
                mTableDetailsHelper.removeGuidedMenuComanda(getRealm(), orderRowBean, mStatoLocaleItem.getComanda().getDTOComandaDettagli());
            } else if (orderRowBean.getTipoComposizione().intValue() == Constants.TipoComposizione.NORMALE) {
                mTableDetailsHelper.removeNormalComanda(getRealm(), orderRowBean, mStatoLocaleItem.getComanda().getDTOComandaDettagli(), new TableDetailsHelper.RemoveComandaCallback() {
                    @Override public void onOrderRowRemoveLocked(ComandaDettagliItem orderRowBean) {
                        showErrorDialog(R.string.dialog_table_details_menu_check_limit_gen_title,//
                                R.string.dialog_table_details_menu_check_limit_gen_content);
                    }
                });
            } else {
                mTableDetailsHelper.removeCompositionComanda(getRealm(), orderRowBean, mStatoLocaleItem.getComanda().getDTOComandaDettagli(), new TableDetailsHelper.RemoveComandaCallback() {
                    @Override public void onOrderRowRemoveLocked(ComandaDettagliItem orderRowBean) {
                        showErrorDialog(R.string.dialog_table_details_menu_check_limit_gen_title,//
                                R.string.dialog_table_details_menu_check_limit_gen_content);
                    }
                });
            }
            // After any removal the cover rows are checked again, so removing the last cover row
            // can bring back the covers lock.
            checkCopertiToUpdateStatoLocaleTavoloHasAddedCovers();
        }
    }

    @Override public void onOrderRowShiftClick(ComandaDettagliItem orderRowBean, final ComandaDettaglioPorzioniItem porzione) {
        if (DebouncingUtils.shouldDebounce(DebouncingUtils.DEBOUNCE_LONG)) return;
        // Changing a row's shift needs three permissions: modify row, modify printed row when the
        // row is printed, and change row shift.
        if (!OperationPermissionHelper.hasPermesso(Constants.Operazione.MODIFICARIGACOMANDA)) {
            showErrorDialog(R.string.dialog_error_missing_permission_title,
                    R.string.dialog_error_missing_permission_content);
        } else if (OperationPermissionHelper.isStampato(orderRowBean) && !OperationPermissionHelper.hasPermesso(Constants.Operazione.MODIFICARIGASTAMPATA)) {
            showErrorDialog(R.string.dialog_error_missing_permission_title,
                    R.string.dialog_error_missing_permission_content);
        } else if (!OperationPermissionHelper.hasPermesso(Constants.Operazione.MODIFICATURNORIGA)) {
            showErrorDialog(R.string.dialog_error_missing_permission_title,
                    R.string.dialog_error_missing_permission_content);
        } else {
            startActivity(ChangeMealShiftDialog.getIntent(this, orderRowBean.getPrimaryKey(), porzione.getPrimaryKey()));
        }
    }

    @Override public void onCompositionShiftClick(final ComandaDettagliItem comandaDettaglio) {
        if (DebouncingUtils.shouldDebounce(DebouncingUtils.DEBOUNCE_LONG)) return;
        if (!OperationPermissionHelper.hasPermesso(Constants.Operazione.MODIFICARIGACOMANDA)) {
            showErrorDialog(R.string.dialog_error_missing_permission_title,
                    R.string.dialog_error_missing_permission_content);
        } else if (OperationPermissionHelper.isStampato(comandaDettaglio) && !OperationPermissionHelper.hasPermesso(Constants.Operazione.MODIFICARIGASTAMPATA)) {
            showErrorDialog(R.string.dialog_error_missing_permission_title,
                    R.string.dialog_error_missing_permission_content);
        } else if (!OperationPermissionHelper.hasPermesso(Constants.Operazione.MODIFICATURNORIGA)) {
            showErrorDialog(R.string.dialog_error_missing_permission_title,
                    R.string.dialog_error_missing_permission_content);
        } else {
            // A composition row's shift change passes only the row key, so it applies to the whole
            // composition.
            startActivity(ChangeMealShiftDialog.getIntent(this, comandaDettaglio.getPrimaryKey()));
        }
    }

    @Override public void onCompositionPortionClick(ComandaDettagliItem comandaDettaglio, ComandaDettaglioPorzioniItem porzione) {
        if (DebouncingUtils.shouldDebounce(DebouncingUtils.DEBOUNCE_LONG)) return;
        // A portion still waiting for its meal has nothing to show. Filled portions open the meal
        // detail screen for that portion.
        if (porzione.isCompositionWaitingMeal()) {
            Timber.d("This item is a portion of a composition waiting his meal, no action on click");
        } else {
            mShouldHandleOnStop = false;
            startActivity(MealDetailsActivity.getIntent(this, mTableId,//
                    comandaDettaglio.getPrimaryKey(),//
                    porzione.getPrimaryKey()));
        }
    }

    @Override public void onCompositionPortionLongClick(ComandaDettagliItem comandaDettaglio, ComandaDettaglioPorzioniItem porzione) {
        if (DebouncingUtils.shouldDebounce(DebouncingUtils.DEBOUNCE_LONG)) return;
        if (OperationPermissionHelper.isStampato(comandaDettaglio) && !OperationPermissionHelper.hasPermesso(Constants.Operazione.ELIMINARIGA)) {
            showErrorDialog(R.string.dialog_error_missing_permission_title,
                    R.string.dialog_error_missing_permission_content);
        } else {
            // A waiting portion cannot be removed by long press. Filled portions are removed
            // individually through the helper.
            if (porzione.isCompositionWaitingMeal()) {
                Timber.d("This item is a portion of a composition waiting his meal, no action on long click");
            } else {
                mTableDetailsHelper.removeCompositionPortion(getRealm(), comandaDettaglio, porzione);
            }
        }
    }

    @Override public void onOrderRowQuantityModified(ComandaDettagliItem orderRowBean, double newQuantity) {
    }

    /**
     * Maps a refused quantity change to its dialog. The stock lock reuses the generic limit
     * strings, and unknown lock types show nothing.
     */
    @Override public void onOrderRowQuantityModifyLocked(ComandaDettagliItem orderRowBean, double newQuantity, int lockType) {
        switch (lockType) {
            case Constants.OrderRowQuantityModifyLocked.STOCK:
                showErrorDialog(R.string.dialog_table_details_menu_check_limit_gen_title,//
                        R.string.dialog_table_details_menu_check_limit_gen_content);
                break;
            case Constants.OrderRowQuantityModifyLocked.GUIDED_MENU_ACTIVE:
                showErrorDialog(R.string.dialog_menu_composition_running_title,
                        R.string.dialog_menu_composition_running_content);
                break;
            case Constants.OrderRowQuantityModifyLocked.GUIDED_MENU_QUANTITY:
                showErrorDialog(R.string.dialog_guided_menu_quantity_locked_title,
                        R.string.dialog_guided_menu_quantity_locked_content);
                break;
            default:
                break;
        }
    }

    /**
     * Maps a quantity warning to the empty-stock or low-stock dialog. Unknown warning types are
     * ignored.
     */
    @Override public void onOrderRowQuantityModifyWarning(ComandaDettagliItem orderRowBean, double newQuantity, int warningType) {
        switch (warningType) {
            case Constants.OrderRowQuantityModifiedWarning.STOCK_EMPTY:
                showErrorDialog(R.string.dialog_table_details_stock_empty_title,
                        R.string.dialog_table_details_stock_empty_content);
                break;
            case Constants.OrderRowQuantityModifiedWarning.STOCK_THRESHOLD:
                showErrorDialog(R.string.dialog_table_details_stock_warning_title,
                        R.string.dialog_table_details_stock_warning_content);
                break;
            default:
                break;
        }
    }

    /**
     * Opens the helper's quantity editor for a row. isAutomatic is true when onMealClick triggers
     * it for a new cover row. Nothing happens while the state object is missing or not valid.
     */
    @Override public void onOrderRowQuantityClick(ComandaDettagliItem orderRowBean, boolean isAutomatic) {
        if (mStatoLocaleItem != null && mStatoLocaleItem.isValid()) {
            mTableDetailsHelper.editComandaQuantity(this,//
                    getRealm(),//
                    orderRowBean,//
                    mStatoLocaleItem.getComanda().getDTOComandaDettagli(),//
                    new TableDetailsHelper.EditComandaQuantityCallback() {
                        // Removing a cover row through the quantity editor checks the covers
                        // again, as a long-press removal does.
                        @Override public void onCopertoRimosso() {
                            super.onCopertoRimosso();
                            checkCopertiToUpdateStatoLocaleTavoloHasAddedCovers();
                        }

                        // Same lock-to-dialog mapping as the activity's
                        // onOrderRowQuantityModifyLocked.
                        @Override public void onOrderRowQuantityModifyLocked(ComandaDettagliItem orderRowBean, double newQuantity, int lockType) {
                            switch (lockType) {
                                case Constants.OrderRowQuantityModifyLocked.STOCK:
                                    showErrorDialog(R.string.dialog_table_details_menu_check_limit_gen_title,//
                                            R.string.dialog_table_details_menu_check_limit_gen_content);
                                    break;
                                case Constants.OrderRowQuantityModifyLocked.GUIDED_MENU_ACTIVE:
                                    showErrorDialog(R.string.dialog_menu_composition_running_title,
                                            R.string.dialog_menu_composition_running_content);
                                    break;
                                case Constants.OrderRowQuantityModifyLocked.GUIDED_MENU_QUANTITY:
                                    showErrorDialog(R.string.dialog_guided_menu_quantity_locked_title,
                                            R.string.dialog_guided_menu_quantity_locked_content);
                                    break;
                                default:
                                    break;
                            }
                        }

                        @Override public void onOrderRowQuantityModifyWarning(ComandaDettagliItem orderRowBean, double newQuantity, int warningType) {
                            switch (warningType) {
                                case Constants.OrderRowQuantityModifiedWarning.STOCK_EMPTY:
                                    showErrorDialog(R.string.dialog_table_details_stock_empty_title,
                                            R.string.dialog_table_details_stock_empty_content);
                                    break;
                                case Constants.OrderRowQuantityModifiedWarning.STOCK_THRESHOLD:
                                    showErrorDialog(R.string.dialog_table_details_stock_warning_title,
                                            R.string.dialog_table_details_stock_warning_content);
                                    break;
                                default:
                                    break;
                            }
                        }
                    }, isAutomatic);
        }
    }

    /**
     * Resets hasAddedCovers when no surviving portion of the order uses a meal of the covers
     * category. The state listener then sets the covers lock again. It is skipped unless covers
     * are both proposed and mandatory for the table.
     */
    private void checkCopertiToUpdateStatoLocaleTavoloHasAddedCovers() {
        if (!mTableBean.isProponiInserimentoCoperti() || !mTableBean.isInserimentoCopertiObbligatorio()) return;

        //Resets hasAddedCovers when no non-deleted cover row is left in the order,
        //so that mShouldLockWaitingCovers is computed again on the next change

        boolean foundCoperti = false;
        // Only the first category flagged as covers is examined. If none exists, no portion
        // matches, and the flag is reset.
        CategoriePietanzeItem categoriaCoperti = getRealm().where(CategoriePietanzeItem.class)
                .equalTo("isCategoriaCoperti", true)
                .findFirst();
        for (ComandaDettagliItem comandaDettagli : mStatoLocaleItem.getComanda().getDTOComandaDettagli()) {
            for (ComandaDettaglioPorzioniItem porzione : comandaDettagli.getComandaDettaglioPorzioni()) {
                // Deleted portions are skipped, so a cover row removed by marking its portions
                // deleted no longer counts.
                if (categoriaCoperti == null || porzione.isEliminato()) continue;
                for (PietanzeItem pietanza : categoriaCoperti.getPietanze()) {
                    if (porzione == null || pietanza == null || porzione.getIdPietanza() == null) continue;
                    if (porzione.getIdPietanza() == pietanza.getId()) {
                        foundCoperti = true;
                        break;
                    }
                }
                if (foundCoperti) break;
            }
            if (foundCoperti) break;
        }
        // The reset runs as an async transaction that queries the state row again by table id.
        if (!foundCoperti) {
            getRealm().executeTransactionAsync(new Realm.Transaction() {
                @Override public void execute(Realm realm) {
                    StatoLocaleTavoloItem statoLocaleTavolo = realm.where(StatoLocaleTavoloItem.class)
                            .equalTo("idTavolo", mTableId)
                            .findFirst();
                    statoLocaleTavolo.setHasAddedCovers(false);
                }
            });
        }
    }

    ///////////////////////////////////////////////////////////////////////////
    /// Other
    ///////////////////////////////////////////////////////////////////////////

    @Override public void onActiveShiftChanged(int shiftId) {
        // While mandatory covers are awaited the browser stays put. Otherwise, if the
        // configuration asks, back is pressed on the browser until it returns false, which brings
        // it to its first page.
        if (!mShouldLockWaitingCovers) {
            if (ConfigurationsHelper.getInstance(getRealm()).shouldGoBackOnShiftChange()) {
                while (mCategoriesBrowserView.onBackPressed());
            }
        }
    }

    ///////////////////////////////////////////////////////////////////////////
    /// FastKeyboard callback
    ///////////////////////////////////////////////////////////////////////////

    @Override public void onSearchTextChanged(String searchText) {
        mCategoriesBrowserView.onSearchTextChange(searchText, true);
        mBrowserHelper.onSearchTextChange(searchText);
    }

    /**
     * Handles a code typed on the fast keyboard. A matching active, mobile-visible meal is added.
     * Otherwise the code is looked up as a variation of the last row's meal. Returns true when the
     * code was used and false when nothing matched or the action was refused.
     */
    @Override public boolean onGoButtonClicked(final String searchText) {
        showLoadingDialog();

        // Codes are compared case-insensitively. Only the first matching meal is used.
        PietanzeItem matchingPietanza = getRealm().where(PietanzeItem.class)
                .equalTo("isAttiva", true)
                .equalTo("isVisibileSuMobile", true)
                .equalTo("codice", searchText, Case.INSENSITIVE)
                .findFirst();

        // While mandatory covers are missing, only meals from the covers category can be typed in.
        if (matchingPietanza != null) {
            //Caricamento pietanza
            if (mTableBean.isInserimentoCopertiObbligatorio()
                    && !mStatoLocaleItem.hasAddedCovers())
            {
                CategoriePietanzeItem categoriaPietanza = getRealm().where(CategoriePietanzeItem.class)
                        .equalTo("id", matchingPietanza.getIdCategoriaPietanza())
                        .findFirst();
                if (!categoriaPietanza.isCategoriaCoperti()) {
                    showErrorDialog(R.string.dialog_back_locked_covers_title, R.string.dialog_back_locked_covers_content);
                    dismissLoadingDialog();
                    return false;
                }
            }
            // A detached copy is passed, because onMealClick's async transaction reads the meal
            // from a background thread.
            onMealClick(getRealm().copyFromRealm(matchingPietanza));
            dismissLoadingDialog();
            return true;
        } else {
            //Caricamento variazione
            RealmResults<ComandaDettagliItem> comandaDettagliOrdered = mStatoLocaleItem.getComanda()
                    .getDTOComandaDettagli()
                    .where()
                    .findAllSorted("ordinamento", Sort.DESCENDING);
            // Variations attach to the most recent row, taken as the highest ordinamento. An empty
            // order has nothing to vary.
            if (comandaDettagliOrdered.size() == 0) {
                Timber.d("No comanda found for current order, stop searching variations");
                dismissLoadingDialog();
                return false;
            }

            ComandaDettagliItem lastComandaDettaglio = comandaDettagliOrdered.get(0);
            if (lastComandaDettaglio.getComandaDettaglioPorzioni().size() == 0) {
                Timber.d("No portion available for last inserted comanda, stop searching variations");
                dismissLoadingDialog();
                return false;
            }

            //Recupero la pietanza dell'ultima porzione valorizzata
            int lastPietanzaId = Integer.MIN_VALUE;
            String comandaPorzionePk = null;
            // Scans the last row's portions from the end and takes the last one that already has a
            // meal. For example, a composition whose final portion still waits uses the portion
            // before it.
            for (int i = lastComandaDettaglio.getComandaDettaglioPorzioni().size() - 1; i >= 0; i--) {
                if (!lastComandaDettaglio.getComandaDettaglioPorzioni().get(i).isCompositionWaitingMeal()) {
                    lastPietanzaId = lastComandaDettaglio.getComandaDettaglioPorzioni().get(i).getIdPietanza();
                    comandaPorzionePk = lastComandaDettaglio.getComandaDettaglioPorzioni().get(i).getPrimaryKey();
                    break;
                }
            }

            // Integer.MIN_VALUE remains when every portion is still waiting for its meal.
            if (lastPietanzaId == Integer.MIN_VALUE) {
                Timber.d("Meal type not set in composition portion, stop searching variations");
                dismissLoadingDialog();
                return false;
            }

            PietanzeItem lastPietanza = getRealm().where(PietanzeItem.class)
                    .equalTo("id", lastPietanzaId)
                    .findFirst();
            CategoriePietanzeItem categoriaPietanza = getRealm().where(CategoriePietanzeItem.class)
                    .equalTo("id", lastPietanza.getIdCategoriaPietanza())
                    .findFirst();

            VariazioniItem variazione = null;
            // Only variations belonging to the last meal's category are searched. The first
            // case-insensitive code match wins.
            for (CategorieVariazioniItem categoriaVariazione : categoriaPietanza.getCategorieVariazioni()) {
                for (VariazioniItem variazioneItem : categoriaVariazione.getVariazioni()) {
                    if (variazioneItem.getCodice().equalsIgnoreCase(searchText)) {
                        variazione = variazioneItem;
                        break;
                    }
                }
                if (variazione != null) break;
            }
            if (variazione == null) {
                dismissLoadingDialog();
                return false;
            }

            // Adding a variation needs the AGGIUNGIVARIANTIRIGA permission, checked after a match
            // is found.
            if (!OperationPermissionHelper.hasPermesso(Constants.Operazione.AGGIUNGIVARIANTIRIGA)) {
                showErrorDialog(R.string.dialog_error_missing_permission_title,
                        R.string.dialog_error_missing_permission_content);
                dismissLoadingDialog();
                return false;
            }

            // When a variation can be both added and removed, a dialog lets the user choose.
            // Otherwise addVariation applies the single allowed direction directly.
            if (variazione.isAggiuntaAttiva() && variazione.isDiminuzioneAttiva()) {
                dismissLoadingDialog();
                HapticFeedbackUtils.provideHapticFeedback(TableDetailsActivity.this);
                startActivity(VariationsDialog.getIntent(this,
                        mStatoLocaleItem.getComanda().getPrimaryKey(),
                        comandaPorzionePk,
                        variazione.getId()));
                return true;
            } else {
                //Abbiamo trovato la variazione, inseriamola
                addVariation(comandaPorzionePk, variazione);
                HapticFeedbackUtils.provideHapticFeedback(TableDetailsActivity.this);
                dismissLoadingDialog();
                return true;
            }
        }
    }

    /**
     * Adds or updates one variation on a portion in a synchronous UI-thread transaction. An
     * existing entry is re-enabled with the new type and description; a new entry is appended
     * otherwise. Non-local items are flagged as modified.
     */
    private void addVariation(final String comandaPorzionePk, final VariazioniItem variazione) {
        if (DebouncingUtils.shouldDebounce(DebouncingUtils.DEBOUNCE_LONG)) return;

        getRealm().beginTransaction();
        ComandaDettaglioPorzioniItem comandaPorzioneItem = getRealm().where(ComandaDettaglioPorzioniItem.class)
                .equalTo("primaryKey", comandaPorzionePk)
                .findFirst();
        ComandaDettaglioPorzioneVariazioniItem variazioneDb = comandaPorzioneItem.getComandaDettaglioPorzioneVariazioni()
                .where()
                .equalTo("idVariazione", variazione.getId())
                .findFirst();

        // The type is 1 when addition is allowed, otherwise -1 for removal. A variation allowing
        // both never reaches here from onGoButtonClicked, which opens the dialog instead.
        int tipoVariazione = variazione.isAggiuntaAttiva() ? 1 : -1;
        if (variazioneDb != null) {
            variazioneDb.setTipoVariazione(tipoVariazione);
            // The description is the add or remove prefix text followed by the variation's own
            // description.
            variazioneDb.setDescrizione((tipoVariazione == 1 ? //
                    variazione.getDescrizioneInAggiunta() : //
                    variazione.getDescrizioneInDiminuzione())//
                    + variazione.getDescrizione());
            variazioneDb.setEliminato(false);
            // Only rows that already exist outside this device are marked modified. Local rows are
            // new and are sent in full anyway.
            if (!variazioneDb.isLocal()) variazioneDb.setModificato(true);
        } else {
            comandaPorzioneItem.getComandaDettaglioPorzioneVariazioni()
                    .add(new ComandaDettaglioPorzioneVariazioniItem(true, variazione, tipoVariazione));
        }
        // The portion is marked modified as well, so the change is sent even when only a variation
        // changed.
        if (!comandaPorzioneItem.isLocal()) comandaPorzioneItem.setModificato(true);
        getRealm().commitTransaction();
    }

    /**
     * Waits for the next layout pass, so the status view's height reflects its new visibility when
     * passed to the browser.
     */
    @Override public void onTableStatusVisibilityChanged(final boolean visible) {
        mTableStatusView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override public void onGlobalLayout() {
                // The listener removes itself on first call, so each visibility change updates the
                // browser exactly once.
                mTableStatusView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                mCategoriesBrowserView.setStatusViewVisibile(visible, mTableStatusView.getHeight());
            }
        });
    }
}

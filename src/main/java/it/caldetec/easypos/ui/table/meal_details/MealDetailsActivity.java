/*
 * Edits one portion (porzione) of one comanda row at a table, with a details panel, a variations
 * browser and a row of action buttons. The launching intent carries the table id and the two
 * primary keys; onCreate reads them, wires the views and helpers, then loads the table, its live
 * local state and the portion from Realm. Each button handler debounces the tap, checks operation
 * permissions (and, for some, the printed state and guided-menu rules), then opens a dialog
 * activity or writes a variation straight into Realm. Back and save are held while a mandatory
 * variation category is missing. When the base class asks for stop handling,
 * handleOnStopSendComanda either reports a running composition or unlocks the table, sending
 * pending rows first, and returns to the table list.
 */
package it.caldetec.easypos.ui.table.meal_details;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.crashlytics.android.Crashlytics;
import com.psoffritti.slidingpanel.PanelState;
import com.psoffritti.slidingpanel.SlidingPanel;

import io.realm.RealmChangeListener;

import it.caldetec.easypos.R;
import it.caldetec.easypos.data.constants.Constants;
import it.caldetec.easypos.data.db.beans.CategorieVariazioniItem;
import it.caldetec.easypos.data.db.beans.ComandaDettagliItem;
import it.caldetec.easypos.data.db.beans.ComandaDettaglioPorzioneVariazioniItem;
import it.caldetec.easypos.data.db.beans.ComandaDettaglioPorzioniItem;
import it.caldetec.easypos.data.db.beans.StatoLocaleTavoloItem;
import it.caldetec.easypos.data.db.beans.TavoloItem;
import it.caldetec.easypos.data.db.beans.VariazioniItem;
import it.caldetec.easypos.data.preferences.UserDataManager;
import it.caldetec.easypos.services.GeneralStateUpdaterService;
import it.caldetec.easypos.ui.BaseActivity;
import it.caldetec.easypos.ui.helpers.OperationPermissionHelper;
import it.caldetec.easypos.ui.helpers.TableClosingHelper;
import it.caldetec.easypos.ui.helpers.TableDetailsHelper;
import it.caldetec.easypos.ui.plugins.ConfigurationsHelper;
import it.caldetec.easypos.ui.plugins.OperationPermissionPlugin;
import it.caldetec.easypos.ui.table.browser.BrowserHelper;
import it.caldetec.easypos.ui.table.meal_details.buttons.MealDetailsButtonsView;
import it.caldetec.easypos.ui.table.meal_details.buttons.dialogs.change_name.ChangeNameDialog;
import it.caldetec.easypos.ui.table.meal_details.buttons.dialogs.change_price.ChangePriceDialog;
import it.caldetec.easypos.ui.table.meal_details.buttons.dialogs.note.MealNoteDialog;
import it.caldetec.easypos.ui.table.meal_details.details.MealDetailsView;
import it.caldetec.easypos.ui.table.meal_details.details.dialogs.variation_edit.VariationEditDialog;
import it.caldetec.easypos.ui.table.meal_details.dialogs.catalog.MealCatalogDialog;
import it.caldetec.easypos.ui.table.meal_details.dialogs.shift.ChangeMealShiftDialog;
import it.caldetec.easypos.ui.table.meal_details.variations_browser.VariationsBrowserView;
import it.caldetec.easypos.ui.table.meal_details.variations_browser.dialogs.variation.VariationsDialog;
import it.caldetec.easypos.ui.table.table_details.buttons.dialogs.groups.GroupsDialog;
import it.caldetec.easypos.ui.table.toolbar.TableDetailsToolbarView;
import it.caldetec.easypos.ui.table_list.TableListActivity;
import it.caldetec.easypos.utils.DebouncingUtils;
import it.caldetec.easypos.utils.HapticFeedbackUtils;
import it.caldetec.easypos.utils.UiUtils;

import timber.log.Timber;

/**
 * Implements the callbacks of the details view, the toolbar, the variations browser and the button
 * bar, so every child view reports to this activity, which owns the keys, the Realm queries and
 * the helpers.
 */
public class MealDetailsActivity extends BaseActivity implements MealDetailsView.Callback, TableDetailsToolbarView.Callback,
        VariationsBrowserView.MealsBrowserListener, MealDetailsButtonsView.Callback {
    /**
     * Extra keys for the launching intent; parseArguments throws if any of the three is absent.
     */
    private final static String KEY_TABLE_ID = "KEY_TABLE_ID";
    private final static String KEY_COMANDA_ID = "KEY_COMANDA_ID";
    private final static String KEY_PORZIONE_ID = "KEY_PORZIONE_ID";
    /**
     * Both request codes are handled the same way in onActivityResult: a RESULT_OK result closes
     * the screen through closeAfterChange.
     */
    private static final int CODE_REQUEST_GROUP_DIALOG = 1000;
    private static final int CODE_REQUEST_SHIFT_DIALOG = 1001;

    @BindView(R.id.toolbar_table_details)
    TableDetailsToolbarView mToolbar;
    @BindView(R.id.meal_details)
    MealDetailsView mMealDetailsView;
    @BindView(R.id.meals_browser)
    VariationsBrowserView mVariationsBrowserView;
    /**
     * Optional binding: init and handleBackPress check it for null, so a layout without the
     * sliding panel still runs.
     */
    @Nullable
    @BindView(R.id.slidingup_panel)
    SlidingPanel mSlidingPanelLayout;
    /**
     * Also optional; its click listener is only set when both it and the panel are present.
     */
    @Nullable
    @BindView(R.id.drag_anchor)
    View mDragAnchor;
    @BindView(R.id.buttons_meal_details)
    MealDetailsButtonsView mDetailsButtonsView;

    private int mTableId;
    private String mComandaPk;
    private String mComandaPorzionePk;
    /**
     * Unmanaged copy made in loadData and handed to the toolbar.
     */
    private TavoloItem mTableBean;
    /**
     * Result of an async query, so it starts unloaded; its change listener keeps
     * mTableClosingHelper updated.
     */
    private StatoLocaleTavoloItem mStatoLocaleItem;
    private BrowserHelper mBrowserHelper;
    private TableDetailsHelper mTableDetailsHelper;
    private TableClosingHelper mTableClosingHelper;
    /**
     * Created at field initialisation so the constructor can register it before any lifecycle
     * callback runs.
     */
    private OperationPermissionPlugin mOperationPermissionPlugin = new OperationPermissionPlugin();
    /**
     * Filled lazily by getComandaDettagli; stays null while no matching row is found, so each
     * later call queries again.
     */
    @Nullable
    private ComandaDettagliItem mComandaDettagli;

    /**
     * Builds the launch intent; all three extras are needed, since the activity throws on creation
     * without any of them.
     */
    public static Intent getIntent(Context context, int tableId, String comandaPk, String comandaPorzionePk) {
        Intent intent = new Intent(context, MealDetailsActivity.class);
        intent.putExtra(KEY_TABLE_ID, tableId);
        intent.putExtra(KEY_COMANDA_ID, comandaPk);
        intent.putExtra(KEY_PORZIONE_ID, comandaPorzionePk);

        return intent;
    }

    /**
     * The plugin is registered here, before onCreate, so it takes part in the whole lifecycle of
     * the activity.
     */
    public MealDetailsActivity() {
        super();
        addPlugin(mOperationPermissionPlugin);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_meal_details);
        ButterKnife.bind(this);

        // Registers the three Realm-backed views with the Realm plugin so they follow the
        // activity's Realm lifecycle.
        getRealmPlugin().addRealmLifecycle(mMealDetailsView);
        getRealmPlugin().addRealmLifecycle(mVariationsBrowserView);
        getRealmPlugin().addRealmLifecycle(mToolbar);

        // Parse arguments
        parseArguments();

        // Init
        init();

        //Load Data
        loadData();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Restarts the giacenze light load for this table every time the activity becomes visible
        // again, not only on first creation.
        startLoadingGiacenzeLight(mTableId);
    }

    @Override
    public boolean isTableActivity() {
        return true;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Group and shift dialogs report success with RESULT_OK; any other request code goes to
        // the base class.
        switch (requestCode) {
            case CODE_REQUEST_GROUP_DIALOG:
                if (resultCode == RESULT_OK) {
                    closeAfterChange();
                }
                break;
            case CODE_REQUEST_SHIFT_DIALOG:
                if (resultCode == RESULT_OK) {
                    closeAfterChange();
                }
                break;
            default:
                super.onActivityResult(requestCode, resultCode, data);
                break;
        }
    }

    @Override
    public boolean shouldBindToGiacenzeLightUpdateService() {
        return true;
    }

    //<-- Init -->
    private void parseArguments() {
        // Presence is checked before reading, so a launch that skipped getIntent fails at once
        // with a message naming the missing value.
        if (!getIntent().hasExtra(KEY_TABLE_ID)) {
            throw new RuntimeException("You should provide a table id to this activity");
        }
        if (!getIntent().hasExtra(KEY_COMANDA_ID)) {
            throw new RuntimeException("You should provide a comanda id to this activity");
        }
        if (!getIntent().hasExtra(KEY_PORZIONE_ID)) {
            throw new RuntimeException("You should provide a porzione id to this activity");
        }

        // The -1 default is only returned when the extra holds a non-int value, because presence
        // was already checked above.
        mTableId = getIntent().getIntExtra(KEY_TABLE_ID, -1);
        mComandaPk = getIntent().getStringExtra(KEY_COMANDA_ID);
        mComandaPorzionePk = getIntent().getStringExtra(KEY_PORZIONE_ID);
    }

    private void init() {
        // The browser helper gets the panel even when it is null, together with the toolbar whose
        // left panel it updates.
        mBrowserHelper = new BrowserHelper();
        mBrowserHelper.setSlidingUpPanelLayout(mSlidingPanelLayout);
        mBrowserHelper.setToolbar(mToolbar);

        // Both table helpers are bound to the same table id parsed above, so parseArguments must
        // run before init.
        mTableDetailsHelper = new TableDetailsHelper(this);
        mTableDetailsHelper.setTableId(mTableId);

        mTableClosingHelper = new TableClosingHelper(this);
        mTableClosingHelper.setTableId(mTableId);

        mToolbar.setCallbackListener(this);

        mVariationsBrowserView.setListener(this);

        // The details view needs both keys to show this portion of this comanda.
        mMealDetailsView.setData(mComandaPk, mComandaPorzionePk);
        mMealDetailsView.setCallback(this);

        if (mSlidingPanelLayout != null) {
            // Collapsed height of the panel: 157 dp converted to pixels and truncated to int, e.g.
            // 157 dp at density 2.0 gives 314 px.
            mSlidingPanelLayout.setPanelHeightPx((int) UiUtils.dpToPx(this, 157));

            if (mDragAnchor != null) {
                mDragAnchor.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        // The anchor is a second way to open or close the panel, besides dragging
                        // it.
                        mSlidingPanelLayout.toggle();
                    }
                });
            }
        }

        mDetailsButtonsView.setCallback(this);

        // Starts the toolbar with the plain screen title and accent color, the same state as the
        // browser's root page.
        reinitToolbarLeftPanel();
    }

    private void loadData() {
        // Copies the table out of Realm with depth 1, so the toolbar gets a detached object with
        // its direct references copied one level deep.
        mTableBean = getRealm()
                .copyFromRealm(getRealm().where(TavoloItem.class)
                        .equalTo("id", mTableId)
                        .findFirst(), 1);

        mToolbar.setTableBean(mTableBean);

        // findFirstAsync returns a placeholder at once; the listener below fires when the query
        // completes and again whenever the row changes.
        mStatoLocaleItem = getRealm()
                .where(StatoLocaleTavoloItem.class)
                .equalTo("idTavolo", mTableId)
                .findFirstAsync();

        mStatoLocaleItem
                .addChangeListener(new RealmChangeListener<StatoLocaleTavoloItem>() {
                    @Override
                    public void onChange(StatoLocaleTavoloItem realmModel) {
                        // isValid guards the callback, since an async result that found no row, or
                        // a row since deleted, is not valid.
                        if (mStatoLocaleItem.isValid()) {
                            MealDetailsActivity.this.onStatoLocaleChanged(realmModel);
                        }
                    }
                });

        // Synchronous lookup of the portion being edited; its dish id drives the variations
        // browser.
        ComandaDettaglioPorzioniItem porzione = getRealm()
                .where(ComandaDettaglioPorzioniItem.class)
                .equalTo("primaryKey", mComandaPorzionePk)
                .findFirst();

        // A missing portion cannot be edited: the failure is logged to Crashlytics and Timber with
        // the table id and the configured server host and port, and the activity closes.
        if (porzione == null) {
            Crashlytics.logException(new RuntimeException("We were unable to load " +
                    "ComandaDettaglioPorzioniItem with pk " + mComandaPorzionePk + " for table with id " +
                    mTableId + " while connected to server " +
                    getString(R.string.base_url,
                            UserDataManager.getInstance().getConfigServerHost(),
                            UserDataManager.getInstance().getConfigServerPort())));
            Timber.wtf("We were unable to load ComandaDettaglioPorzioniItem with pk %1$s for table with id %2$d while connected to server %3$s",
                    mComandaPorzionePk,
                    mTableId,
                    getString(R.string.base_url,
                            UserDataManager.getInstance().getConfigServerHost(),
                            UserDataManager.getInstance().getConfigServerPort()));

            // As on every exit this class starts itself, the flag is cleared before finishing.
            mShouldHandleOnStop = false;
            finish();
        } else {
            // Gives the browser the dish of this portion so it can list that dish's variation
            // categories.
            mVariationsBrowserView.setPietanzaId(porzione.getIdPietanza());
        }

    }

    /**
     * Called on every load or change of the local state; hands the live field, not the argument,
     * to the closing helper used by handleOnStopSendComanda.
     */
    private void onStatoLocaleChanged(StatoLocaleTavoloItem element) {
        mTableClosingHelper.setStatoLocaleItem(mStatoLocaleItem);
    }

    /**
     * Lazy, synchronized loader of the comanda row; a null result is logged to Timber and
     * Crashlytics each time it occurs and is not cached.
     */
    private synchronized ComandaDettagliItem getComandaDettagli() {
        if (mComandaDettagli == null) {
            mComandaDettagli = getRealm()
                    .where(ComandaDettagliItem.class)
                    .equalTo("primaryKey", mComandaPk)
                    .findFirst();

            if (mComandaDettagli == null) {
                Timber.w("GetComandaDettagli read a null ComandaDettagliItem from DB for PK: %1$s",
                        mComandaPk);
                Crashlytics.logException(new Exception("GetComandaDettagli read a null ComandaDettagliItem" +
                        " from DB for PK: " + mComandaPk));
            }
        }

        return mComandaDettagli;
    }

    //<-- Lifecycle -->

    @Override
    public void onStop() {
        super.onStop();

        // Drops the listener set in loadData; the field is not null here because loadData assigns
        // it in onCreate.
        mStatoLocaleItem
                .removeAllChangeListeners();
    }

    //****** MealDetailsView callbacks ********

    @Override
    public void onGroupsButtonClicked() {
        // Every action handler starts with this debounce, so a second tap inside the long debounce
        // window is ignored.
        if (DebouncingUtils.shouldDebounce(DebouncingUtils.DEBOUNCE_LONG)) {
            return;
        }

        // Changing groups needs its own operation permission; without it an error dialog is shown
        // and nothing opens.
        if (!OperationPermissionHelper.hasPermesso(Constants.Operazione.MODIFICAGRUPPORIGA)) {
            showErrorDialog(R.string.dialog_error_missing_permission_title, R.string
                    .dialog_error_missing_permission_content);
            return;
        }

        // Even with permission, the dialog only opens when family management is enabled in the
        // configuration; otherwise a short toast explains it.
        if (ConfigurationsHelper.getInstance(getRealm()).hasGestioneFamiglie()) {
            startActivityForResult(new GroupsDialog.Builder(this, mTableId)
                    .setComanda(mComandaPk)
                    .build(), CODE_REQUEST_GROUP_DIALOG);
        } else {
            Toast.makeText(this, R.string.toast_groups_management_feature_disabled, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onShiftButtonClicked() {
        if (DebouncingUtils.shouldDebounce(DebouncingUtils.DEBOUNCE_LONG)) {
            return;
        }

        // Three checks in order: general row editing, editing an already printed row, then the
        // shift change itself; the first failing one shows the error and stops.
        if (!OperationPermissionHelper.hasPermesso(Constants.Operazione.MODIFICARIGACOMANDA)) {
            showErrorDialog(R.string.dialog_error_missing_permission_title, R.string
                    .dialog_error_missing_permission_content);
            return;
        }
        if (OperationPermissionHelper.isStampato(getComandaDettagli()) && !OperationPermissionHelper.hasPermesso(Constants.Operazione.MODIFICARIGASTAMPATA)) {
            showErrorDialog(R.string.dialog_error_missing_permission_title, R.string
                    .dialog_error_missing_permission_content);
            return;
        }

        //Check shift management
        if (!OperationPermissionHelper.hasPermesso(Constants.Operazione.MODIFICATURNORIGA)) {
            showErrorDialog(R.string.dialog_error_missing_permission_title, R.string
                    .dialog_error_missing_permission_content);
            return;
        }

        //Open dialog
        startActivityForResult(ChangeMealShiftDialog.getIntent(this, mComandaPk, mComandaPorzionePk), CODE_REQUEST_SHIFT_DIALOG);
    }

    @Override
    public void onVariationEditClick(ComandaDettaglioPorzioneVariazioniItem variation) {
        if (DebouncingUtils.shouldDebounce(DebouncingUtils.DEBOUNCE_LONG)) {
            return;
        }

        // The first variation flagged for free description marks a note; a tapped variation with
        // that id opens the note dialog, any other opens the generic editor.
        VariazioniItem variazioneNota = getRealm()
                .where(VariazioniItem.class)
                .equalTo("isVariazionePerDescrizioneLibera", true)
                .findFirst();
        if (variazioneNota != null && variazioneNota.getId() == variation.getIdVariazione()) {
            startActivity(MealNoteDialog.getIntent(this, mComandaPk, mComandaPorzionePk, variation.getPrimaryKey()));
        } else {
            startActivity(VariationEditDialog.getIntent(this, mComandaPk, mComandaPorzionePk, variation.getPrimaryKey()));
        }
        HapticFeedbackUtils.provideHapticFeedback(this);
    }

    /**
     * A format change and a do-not-print change both close the screen at once, unless a mandatory
     * variation is still missing.
     */
    @Override
    public void onMealFormatChanged() {
        closeAfterChange();
    }

    @Override
    public void onDoNotPrintChanged() {
        closeAfterChange();
    }

    /**
     * Permission query with a side effect: when the permission is missing it also shows the error
     * dialog, so callers only need to act on the returned boolean.
     */
    @Override
    public boolean hasDoNotPrintChangePermission() {
        if (!OperationPermissionHelper.hasPermesso(Constants.Operazione.ASSEGNAFLAGNONSTAMPARE)) {
            showErrorDialog(R.string.dialog_error_missing_permission_title, R.string
                    .dialog_error_missing_permission_content);
            return false;
        }
        return true;
    }

    //****** Search callbacks ********

    @Override
    public void onSearchTextBegin() {
        mBrowserHelper.onSearchTextBegin();
    }

    @Override
    public void onSearchTextChange(String newText, boolean searchGlobally) {
        // The typed text goes both to the browser, which filters its list, and to the browser
        // helper; the global-search flag is not used here.
        mVariationsBrowserView.onSearchTextChange(newText);
        mBrowserHelper.onSearchTextChange(newText);
    }

    //****** Toolbar callbacks ********

    @Override
    public void onToolbarBackPressed() {
        handleBackPress();
    }

    /**
     * Catalog, price and chair toolbar buttons have no action on this screen.
     */
    @Override
    public void onToolbarCatalogPressed() {

    }

    @Override
    public void onToolbarPricePressed() {

    }

    @Override
    public void onChairImgPressed() {

    }

    /**
     * Unlike handleBackPress, this skips the panel, browser and mandatory-variation checks and
     * leaves immediately.
     */
    @Override
    public void onTableDetailsBackClick() {
        mShouldHandleOnStop = false;
        super.onBackPressed();
    }

    //****** Activity override ********

    @Override
    public void onBackPressed() {
        handleBackPress();
    }

    private void handleBackPress() {
        // Back is consumed in layers: an expanded panel collapses first, then the browser may
        // handle it (e.g. leaving a category page), and only then the mandatory-variation check
        // decides if the screen closes.
        if (mSlidingPanelLayout != null && mSlidingPanelLayout.getState() == PanelState.EXPANDED) {
            mSlidingPanelLayout.toggle();
        } else {
            if (!mVariationsBrowserView.onBackPressed()) {
                if (performChecksBeforeExit()) {
                    mShouldHandleOnStop = false;
                    super.onBackPressed();
                }
            }
        }
    }

    /**
     * Returns true only when no mandatory variation category is missing; otherwise it shows a
     * dialog naming the missing category and logs it.
     */
    private boolean performChecksBeforeExit() {
        boolean canExit = false;
        CategorieVariazioniItem missingMandatoryVariation = getMandatoryVariationMissing();
        if (missingMandatoryVariation != null) {
            showErrorDialog(getString(R.string.dialog_menu_composition_missing_var_title),
                    getString(R.string.dialog_menu_composition_missing_var_content, missingMandatoryVariation.getDescrizioneTastoPc()));
            Timber.d("Back dettaglio pietanza bloccato per: variazione con categoria %1$s mancante", missingMandatoryVariation.getDescrizioneTastoPc());
        } else {
            canExit = true;
        }
        return canExit;
    }

    /**
     * Same check as performChecksBeforeExit but silent, used when the screen tries to close by
     * itself.
     */
    private boolean hasMandatoryVariationMissing() {
        return getMandatoryVariationMissing() != null;
    }

    @Nullable
    private CategorieVariazioniItem getMandatoryVariationMissing() {
        // When the comanda row cannot be loaded, no category is reported as missing, so exit is
        // allowed.
        return getComandaDettagli() != null ? mTableDetailsHelper.getMissingMandatoryVariation(getRealm(), getComandaDettagli()) : null;
    }

    //****** BrowserCallbacks ********

    @Override
    public void onBrowserPageChanged(@Nullable CategorieVariazioniItem variationCategoryBean) {
        // A null category means the browser returned to its root page, so the toolbar gets its
        // default title and color back.
        mBrowserHelper.onBrowserPageChanged();
        if (variationCategoryBean == null) {
            reinitToolbarLeftPanel();
        } else {
            // Inside a category the title becomes the screen title, " > " and the category label,
            // e.g. "Details > Sauces", drawn with the category's own color.
            mBrowserHelper.onUpdateToolbarLeftPanel(getString(R.string.meal_details_screen_title) +
                    " > " + variationCategoryBean.getDescrizioneTastoPc(), variationCategoryBean
                    .getBackColorRgb());
        }
    }

    private void reinitToolbarLeftPanel() {
        mBrowserHelper.onUpdateToolbarLeftPanel(getString(R.string.meal_details_screen_title),
                getResources().getColor(R.color.colorAccent));
    }

    @Override
    public void onBrowserVariationClick(VariazioniItem variationBean) {
        if (DebouncingUtils.shouldDebounce(DebouncingUtils.DEBOUNCE_LONG)) {
            return;
        }

        // Adding a variation from the browser needs the add-variations permission.
        if (!OperationPermissionHelper.hasPermesso(Constants.Operazione.AGGIUNGIVARIANTIRIGA)) {
            showErrorDialog(R.string.dialog_error_missing_permission_title, R.string
                    .dialog_error_missing_permission_content);
            return;
        }

        // A variation allowing both addition and removal opens a dialog to choose the direction;
        // one allowing only one direction is written straight away by addVariation.
        if (variationBean.isAggiuntaAttiva() && variationBean.isDiminuzioneAttiva()) {
            startActivity(VariationsDialog.getIntent(this, mComandaPk, mComandaPorzionePk, variationBean.getId()));
        } else {
            addVariation(mComandaPorzionePk, variationBean);
        }
        HapticFeedbackUtils.provideHapticFeedback(this);
    }

    /**
     * All reads and writes happen in one Realm transaction; any RuntimeException cancels it,
     * discarding partial changes, and is rethrown.
     */
    private void addVariation(String comandaPorzionePk, VariazioniItem variazione) {
        getRealm().beginTransaction();
        try {
        ComandaDettaglioPorzioniItem comandaPorzioneItem = getRealm()
                .where(ComandaDettaglioPorzioniItem.class)
                .equalTo("primaryKey", comandaPorzionePk)
                .findFirst();

        // Looks for a row of the same variation already on this portion, matched by variation id.
        ComandaDettaglioPorzioneVariazioniItem variazioneDb = comandaPorzioneItem
                .getComandaDettaglioPorzioneVariazioni()
                .where()
                .equalTo("idVariazione", variazione.getId())
                .findFirst();

        // 1 = addition, -1 = removal
        int tipoVariazione;
        // The sign follows the variation's flags: addition when addition is active, otherwise
        // removal, e.g. a variation with only removal active gets -1.
        if (variazione.isAggiuntaAttiva()) {
            tipoVariazione = 1;
        } else {
            tipoVariazione = -1;
        }

        //Check stock
        int stockState = mTableDetailsHelper
                .checkVariationStock(getRealm(),
                        mStatoLocaleItem.getComanda().getDTOComandaDettagli(),
                        variazione,
                        variazioneDb,
                        tipoVariazione);
        // Result 0 means enough stock, -1 shows a warning and -2 shows an out-of-stock dialog;
        // only a dialog is shown, and the code below runs for every result.
        if (stockState != 0) {
            if (stockState == -1) {
                showErrorDialog(R.string.dialog_meal_details_stock_warning_title, R.string
                        .dialog_meal_details_stock_warning_content);
            } else if (stockState == -2) {
                showErrorDialog(R.string.dialog_meal_details_stock_empty_title, R.string
                        .dialog_meal_details_stock_empty_content);
            }
        }

        // With no row yet, or one of the same sign, a new row is appended; a row of the opposite
        // sign is flipped instead. Example: an existing -1 row tapped as +1 becomes +1 with the
        // addition prefix followed by the variation's description.
        if (variazioneDb == null || variazioneDb.getTipoVariazione() == tipoVariazione) {
            comandaPorzioneItem
                    .getComandaDettaglioPorzioneVariazioni()
                    .add(new ComandaDettaglioPorzioneVariazioniItem(true, variazione, tipoVariazione));
        } else {
            variazioneDb.setTipoVariazione(tipoVariazione);
            variazioneDb.setDescrizione((tipoVariazione == 1 ? variazione
                    .getDescrizioneInAggiunta() : variazione.getDescrizioneInDiminuzione()) + variazione.getDescrizione());
            variazioneDb.setEliminato(false);
            // Rows that exist only on this device stay unmarked; rows already known to the server
            // are flagged as modified.
            if (!variazioneDb.isLocal()) {
                variazioneDb.setModificato(true);
            }
        }

        // The portion gets the same treatment, so a change to any of its variations also marks the
        // portion as modified when it is not local.
        if (!comandaPorzioneItem.isLocal()) {
            comandaPorzioneItem.setModificato(true);
        }

        getRealm().commitTransaction();
        } catch (RuntimeException e) {
            getRealm().cancelTransaction();
            throw e;
        }
    }


    //***** Buttons callbacks ******
    @Override
    public void onChangeCatalogClick() {
        if (DebouncingUtils.shouldDebounce(DebouncingUtils.DEBOUNCE_LONG)) {
            return;
        }

        if (!OperationPermissionHelper.hasPermesso(Constants.Operazione.MODIFICARIGACOMANDA)) {
            showErrorDialog(R.string.dialog_error_missing_permission_title, R.string
                    .dialog_error_missing_permission_content);
            return;
        }

        //Check permission buono stampato
        if (OperationPermissionHelper.isStampato(getComandaDettagli()) && !OperationPermissionHelper.hasPermesso(Constants.Operazione.MODIFICARIGASTAMPATA)) {
            showErrorDialog(R.string.dialog_error_missing_permission_title, R.string
                    .dialog_error_missing_permission_content);
            return;
        }

        //Check change catalog permission
        if (!OperationPermissionHelper.hasPermesso(Constants.Operazione.MODIFICALISTINORIGA)) {
            showErrorDialog(R.string.dialog_error_missing_permission_title, R.string
                    .dialog_error_missing_permission_content);
            //Block if it is a guided menu
        } else if (getComandaDettagli() != null && getComandaDettagli().getChiaveMenuGuidato() != null && ConfigurationsHelper
                .getInstance(getRealm()).hasPromozioniAttive() && !ConfigurationsHelper
                .getInstance(getRealm()).hasModificaPrezzoPerPromozioni()) {
            showErrorDialog(R.string.dialog_guided_menu_catalog_locked_title, R.string
                    .dialog_guided_menu_catalog_locked_content);
        } else {
            startActivity(MealCatalogDialog.getIntent(this, mComandaPk));
        }
    }

    @Override
    public void onChangePriceClick() {
        if (DebouncingUtils.shouldDebounce(DebouncingUtils.DEBOUNCE_LONG)) {
            return;
        }

        // Both the price-change and row-edit operations are passed to one permission check; then
        // come the printed-row and guided-menu locks, as for the catalog.
        if (!OperationPermissionHelper.hasPermesso(Constants.Operazione.MODIFICAPREZZOINRIGA, Constants.Operazione.MODIFICARIGACOMANDA)) {
            showErrorDialog(R.string.dialog_error_missing_permission_title, R.string.dialog_error_missing_permission_content);
            //Block if is printed
        } else if (OperationPermissionHelper.isStampato(getComandaDettagli()) && !OperationPermissionHelper.hasPermesso(Constants.Operazione.MODIFICARIGASTAMPATA)) {
            showErrorDialog(R.string.dialog_error_missing_permission_title, R.string.dialog_error_missing_permission_content);
            //Block if it is a guided menu
        } else if (getComandaDettagli() != null && getComandaDettagli().getChiaveMenuGuidato() != null && ConfigurationsHelper.getInstance(getRealm()).hasPromozioniAttive()
                && !ConfigurationsHelper.getInstance(getRealm()).hasModificaPrezzoPerPromozioni()) {
            showErrorDialog(R.string.dialog_guided_menu_price_locked_title, R.string.dialog_guided_menu_price_locked_content);
        } else {
            startActivity(ChangePriceDialog.getIntent(this, mComandaPk, mComandaPorzionePk));
        }
    }


    @Override
    public void onChangeNameClick() {
        if (DebouncingUtils.shouldDebounce(DebouncingUtils.DEBOUNCE_LONG)) {
            return;
        }

        // Renaming needs row editing, the printed-row permission when the row is printed, and the
        // description-change permission, checked in that order.
        if (!OperationPermissionHelper.hasPermesso(Constants.Operazione.MODIFICARIGACOMANDA)) {
            showErrorDialog(R.string.dialog_error_missing_permission_title, R.string
                    .dialog_error_missing_permission_content);
            //Block if is printed
        } else if (OperationPermissionHelper.isStampato(getComandaDettagli()) && !OperationPermissionHelper.hasPermesso(Constants.Operazione.MODIFICARIGASTAMPATA)) {
            showErrorDialog(R.string.dialog_error_missing_permission_title, R.string
                    .dialog_error_missing_permission_content);
        } else if (!OperationPermissionHelper.hasPermesso(Constants.Operazione.MODIFICADESCRIZIONERIGA)) {
            showErrorDialog(R.string.dialog_error_missing_permission_title, R.string
                    .dialog_error_missing_permission_content);
        } else {
            startActivity(ChangeNameDialog.getIntent(this, mComandaPk, mComandaPorzionePk));
        }
    }

    @Override
    public void onNewNoteClick() {
        if (DebouncingUtils.shouldDebounce(DebouncingUtils.DEBOUNCE_LONG)) {
            return;
        }

        //Check permission
        if (!OperationPermissionHelper.hasPermesso(Constants.Operazione.AGGIUNGIVARIANTIRIGA)) {
            showErrorDialog(R.string.dialog_error_missing_permission_title, R.string
                    .dialog_error_missing_permission_content);
        } else {
            // A note needs the free-description variation to exist in the database; without it a
            // dedicated error dialog is shown.
            VariazioniItem variazioneNota = getRealm()
                    .where(VariazioniItem.class)
                    .equalTo("isVariazionePerDescrizioneLibera", true)
                    .findFirst();

            if (variazioneNota == null) {
                showErrorDialog(R.string.dialog_error_meal_note_unavailable_title, R.string
                        .dialog_error_meal_note_unavailable_content);
            } else {
                startActivity(MealNoteDialog.getIntent(this, mComandaPk, mComandaPorzionePk));
            }
        }
    }

    //***** Save button ******

    @Override
    public void onSaveClick() {
        // Save closes the screen only when no mandatory variation is missing; otherwise the dialog
        // from performChecksBeforeExit stays on screen.
        if (performChecksBeforeExit()) {
            mShouldHandleOnStop = false;
            finish();
        }
    }

    //***** Utils ******

    private void closeAfterChange() {
        // Closes silently after a change; when a mandatory variation is missing the screen just
        // stays open, with no dialog.
        if (!hasMandatoryVariationMissing()) {
            mShouldHandleOnStop = false;
            finish();
        }
    }

    // <-- Comanda sending helpers -->

    @Override
    public boolean isTableActivityHandlingSend() {
        return true;
    }

    // <-- OnStop management -->
    @Override
    public void handleOnStopSendComanda() {
        super.handleOnStopSendComanda();
        Timber.v("handleOnStopSendComanda called");
        // Check composition running
        if (mTableClosingHelper.hasOngoingComposition()) {
            dismissLoadingDialog();
            showErrorDialog(R.string.dialog_composition_running_error_title,
                    R.string.dialog_composition_running_error_content);
            makeVibration();
            handleOnStopComandaDone();
        } else if (mStatoLocaleItem.isMenuCompositionOngoing()) { // Check menu composition running
            dismissLoadingDialog();
            showErrorDialog(R.string.dialog_menu_composition_running_title,
                    R.string.dialog_menu_composition_running_content);
            makeVibration();
            handleOnStopComandaDone();
        } else {
            // 0) stop queue send and update gl immediately
            dropQueueAndStopGiacenzeLightUpdate();
            // 1) check to_be_sent rows -> if yes goto 1.1, otherwise 2.1
            if (!mTableClosingHelper.hasToBeSentRows(getRealm())) {
                // 2.1) sblocca tavolo -> finish until table list
                mTableClosingHelper.sbloccaTavolo(getRealm(), new TableClosingHelper.SbloccaTavoloCallback() {
                    @Override
                    public void callback() {
                        finishUntil(TableListActivity.class);
                        handleOnStopComandaDone();
                    }
                });
            } else {
                // 1.1) invia comanda and sblocca
                mTableClosingHelper.inviaComandaESblocca(getRealm(), new TableClosingHelper.InviaComandaESbloccaCallback() {
                    @Override
                    public void onFinally() {
                        // 1.2) Start update gl and finish until table list
                        finishUntil(TableListActivity.class);
                        startService(GeneralStateUpdaterService.getIntent(MealDetailsActivity.this));
                        handleOnStopComandaDone();
                    }
                });
            }
        }
    }
}

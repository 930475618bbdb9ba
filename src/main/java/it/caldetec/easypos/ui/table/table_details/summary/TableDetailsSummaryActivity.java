/*
 * Shows the order rows of one table, lets the user view them in three orderings, edit, remove or
 * reshift rows, and finally send the order or unlock the table. onCreate reads the table id from
 * the Intent, builds the two helpers and restores the last ordering mode, then starts an async
 * Realm query for the table's local state. That query's listener starts a second async query for
 * the table's order rows, and every change of those rows re-renders the adapter in the current
 * mode. Row events from the adapter pass through permission checks before going to
 * TableDetailsHelper or opening other screens.
 */
package it.caldetec.easypos.ui.table.table_details.summary;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.IntDef;
import android.support.annotation.Nullable;
import android.support.v4.util.SparseArrayCompat;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.RecyclerView;
import android.widget.ToggleButton;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import io.realm.RealmChangeListener;
import io.realm.RealmResults;
import io.realm.Sort;

import it.caldetec.easypos.R;
import it.caldetec.easypos.data.constants.Constants;
import it.caldetec.easypos.data.db.beans.CategoriePietanzeItem;
import it.caldetec.easypos.data.db.beans.ComandaDettagliItem;
import it.caldetec.easypos.data.db.beans.ComandaDettaglioPorzioniItem;
import it.caldetec.easypos.data.db.beans.PietanzeItem;
import it.caldetec.easypos.data.db.beans.StatoLocaleTavoloItem;
import it.caldetec.easypos.data.preferences.UserDataManager;
import it.caldetec.easypos.ui.TabletDialogActivity;
import it.caldetec.easypos.ui.helpers.OperationPermissionHelper;
import it.caldetec.easypos.ui.helpers.TableClosingHelper;
import it.caldetec.easypos.ui.helpers.TableDetailsHelper;
import it.caldetec.easypos.ui.table.meal_details.MealDetailsActivity;
import it.caldetec.easypos.ui.table.meal_details.dialogs.shift.ChangeMealShiftDialog;
import it.caldetec.easypos.ui.table.table_details.TableDetailsActivity;
import it.caldetec.easypos.ui.table_list.TableListActivity;
import it.caldetec.easypos.ui.title_toolbar.TitleToolbarView;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

/**
 * Order preview and closing activity.
 */
public class TableDetailsSummaryActivity extends TabletDialogActivity implements TableDetailsSummaryRVAdapter.Callback,
        TitleToolbarView.Callback {

    /**
     * Extra key that getIntent writes the table id under and parseArguments reads it back from.
     */
    private static final String KEY_TABLE_ID = "KEY_TABLE_ID";
    @BindView(R.id.button_order_chronological)
    ToggleButton mButtonChrono;
    @BindView(R.id.button_order_shifts)
    ToggleButton mButtonShifts;
    @BindView(R.id.button_order_categories)
    ToggleButton mButtonCategories;
    @BindView(R.id.recyclerview_table_details_summary)
    RecyclerView mRecyclerView;
    @BindView(R.id.toolbar)
    TitleToolbarView mTitleToolbarView;

    /**
     * Set once by parseArguments and then handed to both helpers, to MealDetailsActivity and to
     * the state query.
     */
    private int mTableId;
    private TableDetailsSummaryRVAdapter mAdapter;
    /**
     * Comes from findFirstAsync, so it may still be loading or be invalid; the listener and the
     * send click check isValid before relying on it.
     */
    private StatoLocaleTavoloItem mStatoLocaleTavolo;
    /**
     * Null until the first table-state change; replaced on each later one, with the previous
     * query's listeners removed first.
     */
    private RealmResults<ComandaDettagliItem> mComandaDettagliResults;
    /**
     * Holds one of the OrderingMode values; init sets CHRONO, then initUi overwrites it with the
     * saved mode through setOrderingMode.
     */
    private int mCurrentOrderingMode;

    private TableDetailsHelper mTableDetailsHelper;
    private TableClosingHelper mTableClosingHelper;

    /**
     * Builds the Intent to start this activity.
     *
     * @param context the context
     * @param tableId the table id
     * @return the Intent object
     */
    public static Intent getIntent(Context context, int tableId) {
        Intent intent = new Intent(context, TableDetailsSummaryActivity.class);
        intent.putExtra(KEY_TABLE_ID, tableId);
        return intent;
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // The order matters: views must be bound before init uses the toolbar, init must set the
        // current mode before initUi compares against it, and loadData comes last because its
        // listeners use the adapter and helpers.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_table_details_summary);
        ButterKnife.bind(this);

        parseArguments();
        init();
        initUi();
        loadData();
    }

    private void parseArguments() {
        // Without the extra the screen has no table to show, so it fails at once instead of
        // running with a default id.
        if (getIntent().hasExtra(KEY_TABLE_ID)) {
            mTableId = getIntent().getIntExtra(KEY_TABLE_ID, -1);
        } else {
            throw new RuntimeException("You should provide extras");
        }
    }

    private void init() {
        mTableDetailsHelper = new TableDetailsHelper(this);
        mTableDetailsHelper.setTableId(mTableId);

        mTableClosingHelper = new TableClosingHelper(this);
        mTableClosingHelper.setTableId(mTableId);

        // Gives setOrderingMode in initUi a baseline: a saved CHRONO returns false, while any
        // other saved mode is stored again and becomes current.
        mCurrentOrderingMode = OrderingMode.CHRONO;

        mTitleToolbarView.setCallback(this);
    }

    private void initUi() {
        mRecyclerView.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        mAdapter = new TableDetailsSummaryRVAdapter(this);
        mRecyclerView.setAdapter(mAdapter);

        // The return value is ignored because no rows are loaded yet; the first render comes from
        // the row listener once the async queries finish.
        setOrderingMode(UserDataManager.getInstance().getLastSelectedOrderingMode());
    }

    private void loadData() {
        // findFirstAsync returns at once with an unloaded object; the listener below fires when it
        // loads and again on each later change to that table state.
        mStatoLocaleTavolo = getRealm()
                .where(StatoLocaleTavoloItem.class)
                .equalTo("idTavolo", mTableId)
                .findFirstAsync();

        mStatoLocaleTavolo.addChangeListener(new RealmChangeListener<StatoLocaleTavoloItem>() {
            @Override
            public void onChange(StatoLocaleTavoloItem element) {
                // The row query is rebuilt on every state change, so the old one's listeners are
                // dropped first and only the newest query drives the adapter.
                if (mComandaDettagliResults != null) {
                    mComandaDettagliResults.removeAllChangeListeners();
                }

                // If the object is not valid nothing is rebuilt, and the adapter keeps whatever
                // rows it last received.
                if (mStatoLocaleTavolo.isValid()) {
                    mTableClosingHelper.setStatoLocaleItem(mStatoLocaleTavolo);
                    onStatoLocaleChanged(element);
                }
            }
        });
    }

    private void onStatoLocaleChanged(StatoLocaleTavoloItem element) {
        // Through the link query, a row is kept when at least one of its portions is not flagged
        // deleted, so each kept row has a portion at index 0.
        mComandaDettagliResults = mStatoLocaleTavolo.getComanda().getDTOComandaDettagli()
                .where().equalTo("dTOComandaDettaglioPorzioni.isEliminato", false).findAllAsync();

        // Fires when the async query completes and again whenever a matching row changes, which is
        // how quantity edits and removals made on this screen reach the list.
        mComandaDettagliResults.addChangeListener(new RealmChangeListener<RealmResults<ComandaDettagliItem>>() {
            @Override
            public void onChange(RealmResults<ComandaDettagliItem> element) {
                if (element.isValid()) {
                    onComandaDettagliChanged(element);
                }
            }
        });
    }

    private void onComandaDettagliChanged(RealmResults<ComandaDettagliItem> element) {
        loadDataWithCurrentMode();
    }

    /**
     * Unchecks all three toggles and then checks only the one for the new mode. Clicking an
     * already checked ToggleButton unchecks it before the click handler runs, so this step checks
     * it again. Returns true and saves the mode to preferences only when it differs from the
     * current one.
     */
    private boolean setOrderingMode(@OrderingMode.Enum int newOrderingMode) {
        mButtonChrono.setChecked(false);
        mButtonShifts.setChecked(false);
        mButtonCategories.setChecked(false);

        switch (newOrderingMode) {
            case OrderingMode.CHRONO:
                mButtonChrono.setChecked(true);
                break;
            case OrderingMode.SHIFT:
                mButtonShifts.setChecked(true);
                break;
            case OrderingMode.CATEGORY:
                mButtonCategories.setChecked(true);
                break;
            default:
                break;
        }

        // Example: current CHRONO, Categories clicked, so the mode is saved, becomes CATEGORY and
        // true is returned; clicking Chrono while in CHRONO only fixes the toggles and returns
        // false.
        if (newOrderingMode != mCurrentOrderingMode) {
            UserDataManager.getInstance().setLastSelectedOrderingMode(newOrderingMode);
            mCurrentOrderingMode = newOrderingMode;
            return true;
        }

        return false;
    }

    private void changeOrderingMode(@OrderingMode.Enum int newOrderingMode) {
        boolean orderingModeChanged = setOrderingMode(newOrderingMode);
        if (orderingModeChanged) {
            // Re-rendering is skipped when the mode is unchanged, because the adapter already
            // holds rows in that order.
            loadDataWithCurrentMode();
        }
    }

    /**
     * Shared by mode changes and by the row listener, so both paths render through the same
     * per-mode loaders; an unknown mode leaves the adapter as it is.
     */
    private void loadDataWithCurrentMode() {
        switch (mCurrentOrderingMode) {
            case OrderingMode.CHRONO:
                loadDataWithChrono();
                break;
            case OrderingMode.SHIFT:
                loadDataWithShift();
                break;
            case OrderingMode.CATEGORY:
                loadDataWithCategory();
                break;
            default:
                break;
        }
    }

    private void loadDataWithChrono() {
        // sort returns new results ordered by ordinamento ascending; the mode is passed along so
        // the adapter knows which ordering it received.
        mAdapter.setMealsList(mComandaDettagliResults.sort("ordinamento", Sort.ASCENDING), mCurrentOrderingMode);
        mAdapter.notifyDataChanged();
    }

    private void loadDataWithShift() {
        // Same as the chronological view but ordered by tipoTurno ascending, which puts rows of
        // the same shift next to each other.
        mAdapter.setMealsList(mComandaDettagliResults.sort("tipoTurno", Sort.ASCENDING), mCurrentOrderingMode);
        mAdapter.notifyDataChanged();
    }

    /**
     * Only the first portion of each row is read, which the row query guarantees exists. Rows
     * whose first portion is a composition waiting for its meal add no id.
     */
    private void loadDataWithCategory() {
        ArrayList<Integer> mealsIds = new ArrayList<>();

        for (int i = 0; i < mComandaDettagliResults.size(); ++i) {
            ComandaDettagliItem dettagli = mComandaDettagliResults.get(i);
            if (!dettagli.getComandaDettaglioPorzioni().get(0).isCompositionWaitingMeal()) {
                mealsIds.add(dettagli.getComandaDettaglioPorzioni().get(0).getIdPietanza());
            }
        }

        // The category query is skipped when no id qualifies, for example when every row is a
        // composition waiting meal; the adapter then gets an empty row list and an empty map.
        if (mealsIds.size() == 0) {
            // No meals to look up categories for
            mAdapter.setMealsList(new ArrayList<>(), new SparseArrayCompat<String>(), mCurrentOrderingMode);
            mAdapter.notifyDataChanged();
        } else {
            // Runs synchronously and matches each category whose pietanze list contains any of the
            // collected ids.
            RealmResults<CategoriePietanzeItem> categorieResult = getRealm().where(CategoriePietanzeItem.class)
                    .in("pietanze.id", mealsIds.toArray(new Integer[mealsIds.size()])).findAll();

            // Maps each meal id to the name of its category
            SparseArrayCompat<String> mealIdCategoryNameMap = new SparseArrayCompat<>();
            for (CategoriePietanzeItem categoriaPietanze : categorieResult) {
                for (PietanzeItem pietanza : categoriaPietanze.getPietanze()) {
                    // Every meal of a matched category is mapped, not only ordered ones. Example:
                    // category A holds meals 3 and 5 and the order has meal 3, so the map holds
                    // 3→A and 5→A. A meal found in two categories keeps the name of the last
                    // category visited.
                    mealIdCategoryNameMap.put(pietanza.getId(), categoriaPietanze.getDescrizioneTastoPc());
                }
            }

            // Unlike the other modes, the adapter gets a detached copy of the rows instead of live
            // results; it still updates, because the row listener calls this method again on each
            // change.
            mAdapter.setMealsList(getRealm().copyFromRealm(mComandaDettagliResults), mealIdCategoryNameMap, mCurrentOrderingMode);
            mAdapter.notifyDataChanged();
        }
    }

    // ----------------------------------------------------------------------------
    // Click Listeners Section
    // ----------------------------------------------------------------------------
    @OnClick(R.id.button_table_action_bar_cancel)
    void onButtonCancelClick() {
        finish();
    }

    @Override
    public void onToolbarBackPressed() {
        finish();
    }

    @OnClick(R.id.button_table_action_bar_send)
    void onButtonSendClick() {
        // The loading dialog goes up first. The two error branches dismiss it at once, and the
        // other two dismiss it inside the helper callbacks.
        showLoadingDialog();

        // Checks composition then menu composition then table rows
        if (mTableClosingHelper.hasOngoingComposition()) {
            dismissLoadingDialog();

            showErrorDialog(
                    R.string.dialog_composition_running_error_title,
                    R.string.dialog_composition_running_error_content
            );
        } else if (mStatoLocaleTavolo.isValid() && mStatoLocaleTavolo.isMenuCompositionOngoing()) {
            dismissLoadingDialog();

            showErrorDialog(
                    R.string.dialog_menu_composition_running_title,
                    R.string.dialog_menu_composition_running_content
            );
        } else if (!mTableClosingHelper.hasToBeSentRows(getRealm())) {
            // With nothing left to send, the table is only unlocked.
            mTableClosingHelper.sbloccaTavolo(getRealm(), new TableClosingHelper.SbloccaTavoloCallback() {
                @Override
                public void callback() {
                    dismissLoadingDialog();
                    // CLEAR_TOP brings back an existing table list and drops the screens above it,
                    // and passes the sent result code to the list.
                    Intent intent = TableListActivity.getIntent(TableDetailsSummaryActivity.this, TableListActivity.SOURCE_TABLE_DETAILS, TableDetailsActivity.RESULT_CODE_SENT);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(intent);
                    finish();
                }
            });
        } else {
            // Rows still need sending, so the helper sends the order and unlocks the table; the
            // navigation afterwards matches the unlock-only branch.
            mTableClosingHelper.inviaComandaESblocca(getRealm(), new TableClosingHelper.InviaComandaESbloccaCallback() {
                @Override
                public void onFinally() {
                    dismissLoadingDialog();
                    Intent intent = TableListActivity.getIntent(TableDetailsSummaryActivity.this, TableListActivity.SOURCE_TABLE_DETAILS, TableDetailsActivity.RESULT_CODE_SENT);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(intent);
                    finish();
                }
            });
        }
    }

    @OnClick(R.id.button_order_chronological)
    void onButtonChronoClick() {
        changeOrderingMode(OrderingMode.CHRONO);
    }

    @OnClick(R.id.button_order_shifts)
    void onButtonShiftsClick() {
        changeOrderingMode(OrderingMode.SHIFT);
    }

    @OnClick(R.id.button_order_categories)
    void onButtonCategoriesClick() {
        changeOrderingMode(OrderingMode.CATEGORY);
    }

    // Callback Section

    @Override
    public void onOrderRowClicked(ComandaDettagliItem orderRowBean) {
        // Only plain rows open meal details, using the row key and the key of its first portion;
        // composition headers do nothing.
        if (orderRowBean.getTipoComposizione() == Constants.TipoComposizione.NORMALE) {  // -1 means that this item is not a composition item
            startActivity(MealDetailsActivity.getIntent(this, mTableId, orderRowBean.getPrimaryKey(), orderRowBean.getComandaDettaglioPorzioni().get(0).getPrimaryKey()));
        } else {
            Timber.d("This item is a composition, no action on composition header click");
        }
    }

    @Override
    public void onOrderRowLongClick(ComandaDettagliItem orderRowBean) {
        // A printed row can only be removed with the ELIMINARIGA permission; a row that is not
        // printed needs no permission check here.
        if (OperationPermissionHelper.isStampato(orderRowBean) && !OperationPermissionHelper.hasPermesso(Constants.Operazione.ELIMINARIGA)) {
            showErrorDialog(R.string.dialog_error_missing_permission_title, R.string.dialog_error_missing_permission_content);
        } else if (orderRowBean.getTipoComposizione() == Constants.TipoComposizione.NORMALE) {  // -1 means that this item is not a composition item
            // The row goes through reloadIfInvalid before removal, and the helper works against
            // the table's full row list; if it reports the removal as locked, the limit dialog is
            // shown.
            mTableDetailsHelper.removeNormalComanda(
                    getRealm(),
                    mTableDetailsHelper.reloadIfInvalid(getRealm(), orderRowBean),
                    mStatoLocaleTavolo.getComanda().getDTOComandaDettagli(),
                    new TableDetailsHelper.RemoveComandaCallback() {
                        @Override
                        public void onOrderRowRemoveLocked(ComandaDettagliItem orderRowBean) {
                            showErrorDialog(
                                    R.string.dialog_table_details_menu_check_limit_gen_title,
                                    R.string.dialog_table_details_menu_check_limit_gen_content
                            );
                        }
                    }
            );
        } else { // it is a composition item
            // Compositions use a separate removal path in the helper but share the same lock
            // dialog.
            mTableDetailsHelper.removeCompositionComanda(
                    getRealm(),
                    mTableDetailsHelper.reloadIfInvalid(getRealm(), orderRowBean),
                    mStatoLocaleTavolo.getComanda().getDTOComandaDettagli(),
                    new TableDetailsHelper.RemoveComandaCallback() {
                @Override
                public void onOrderRowRemoveLocked(ComandaDettagliItem orderRowBean) {
                    showErrorDialog(
                            R.string.dialog_table_details_menu_check_limit_gen_title,
                            R.string.dialog_table_details_menu_check_limit_gen_content
                    );
                }
            });
        }
    }

    @Override
    public void onOrderRowShiftClick(ComandaDettagliItem orderRowBean, ComandaDettaglioPorzioniItem porzione) {
        // Three checks, in order: edit-row permission, printed-row edit permission when the row is
        // printed, and row-shift permission. The first one that fails shows the generic
        // missing-permission dialog.
        if (!OperationPermissionHelper.hasPermesso(Constants.Operazione.MODIFICARIGACOMANDA)) {
            showErrorDialog(R.string.dialog_error_missing_permission_title, R.string.dialog_error_missing_permission_content);
        } else if (OperationPermissionHelper.isStampato(orderRowBean) && !OperationPermissionHelper.hasPermesso(Constants.Operazione.MODIFICARIGASTAMPATA)) {
            showErrorDialog(R.string.dialog_error_missing_permission_title, R.string.dialog_error_missing_permission_content);
        } else if (!OperationPermissionHelper.hasPermesso(Constants.Operazione.MODIFICATURNORIGA)) {
            showErrorDialog(R.string.dialog_error_missing_permission_title, R.string.dialog_error_missing_permission_content);
        } else {
            // Passes both the row key and the portion key, so the shift dialog targets this one
            // portion.
            startActivity(ChangeMealShiftDialog.getIntent(this, orderRowBean.getPrimaryKey(), porzione.getPrimaryKey()));
        }
    }

    @Override
    public void onCompositionShiftClick(ComandaDettagliItem comandaDettaglio) {
        if (!OperationPermissionHelper.hasPermesso(Constants.Operazione.MODIFICARIGACOMANDA)) {
            showErrorDialog(R.string.dialog_error_missing_permission_title, R.string.dialog_error_missing_permission_content);
        } else if (OperationPermissionHelper.isStampato(comandaDettaglio) && !OperationPermissionHelper.hasPermesso(Constants.Operazione.MODIFICARIGASTAMPATA)) {
            showErrorDialog(R.string.dialog_error_missing_permission_title, R.string.dialog_error_missing_permission_content);
        } else if (!OperationPermissionHelper.hasPermesso(Constants.Operazione.MODIFICATURNORIGA)) {
            showErrorDialog(R.string.dialog_error_missing_permission_title, R.string.dialog_error_missing_permission_content);
        } else {
            // Only the row key is passed here, so the shift dialog targets the composition row
            // rather than one of its portions.
            startActivity(ChangeMealShiftDialog.getIntent(this, comandaDettaglio.getPrimaryKey()));
        }
    }

    @Override
    public void onCompositionPortionClick(ComandaDettagliItem comandaDettaglio, ComandaDettaglioPorzioniItem porzione) {
        // A portion still waiting for its meal has no meal details to open.
        if (porzione.isCompositionWaitingMeal()) {
            Timber.d("This item is a portion of a composition waiting his meal, no action on click");
        } else {
            startActivity(MealDetailsActivity.getIntent(this, mTableId, comandaDettaglio.getPrimaryKey(), porzione.getPrimaryKey()));
        }
    }

    @Override
    public void onOrderRowQuantityModified(ComandaDettagliItem orderRowBean, double newQuantity) {
        // Checks run in order. Example: a printed row at quantity 3 changed to 2 needs edit-row,
        // printed-row edit, printed-quantity edit and, when isQuantityDecreased reports a
        // decrease, the decrease-printed-quantity permission. A row that is not printed needs only
        // the first.
        if (!OperationPermissionHelper.hasPermesso(Constants.Operazione.MODIFICARIGACOMANDA)) {
            showErrorDialog(R.string.dialog_error_missing_permission_title, R.string.dialog_error_missing_permission_content);
        } else if (OperationPermissionHelper.isStampato(orderRowBean) && !OperationPermissionHelper.hasPermesso(Constants.Operazione.MODIFICARIGASTAMPATA)) {
            showErrorDialog(R.string.dialog_error_missing_permission_title, R.string.dialog_error_missing_permission_content);
        } else if (OperationPermissionHelper.isStampato(orderRowBean) && !OperationPermissionHelper.hasPermesso(Constants.Operazione.MODIFICAQTARIGASTAMPATA)) {
            showErrorDialog(R.string.dialog_error_missing_permission_title, R.string.dialog_error_missing_permission_content);
        } else if (OperationPermissionHelper.isStampato(orderRowBean) && OperationPermissionHelper.isQuantityDecreased(orderRowBean, newQuantity)
                && !OperationPermissionHelper.hasPermesso(Constants.Operazione.DIMINUISCIQTARIGASTAMPATA)) {
            showErrorDialog(R.string.dialog_error_missing_permission_title, R.string.dialog_error_missing_permission_content);
        } else {
            // The helper returns a lock code; only NO_LOCK lets the change go ahead, and any other
            // known code maps to its own dialog.
            int orderRowQuantityModificationResult = mTableDetailsHelper.checkOrderRowQuantityModification(
                    getRealm(),
                    mStatoLocaleTavolo.getComanda().getDTOComandaDettagli(),
                    orderRowBean,
                    newQuantity);

            if (orderRowQuantityModificationResult != Constants.OrderRowQuantityModifyLocked.NO_LOCK) {
                switch (orderRowQuantityModificationResult) {
                    case Constants.OrderRowQuantityModifyLocked.STOCK:
                        showErrorDialog(
                                R.string.dialog_table_details_menu_check_limit_gen_title,
                                R.string.dialog_table_details_menu_check_limit_gen_content
                        );
                        break;
                    case Constants.OrderRowQuantityModifyLocked.GUIDED_MENU_ACTIVE:
                        showErrorDialog(
                                R.string.dialog_menu_composition_running_title,
                                R.string.dialog_menu_composition_running_content
                        );
                        break;
                    case Constants.OrderRowQuantityModifyLocked.GUIDED_MENU_QUANTITY:
                        showErrorDialog(
                                R.string.dialog_guided_menu_quantity_locked_title,
                                R.string.dialog_guided_menu_quantity_locked_content
                        );
                        break;
                    default:
                        break;
                }
            } else {
                // A null guided-menu key marks an ordinary row; any other value sends the change
                // through the guided-menu path.
                if (orderRowBean.getChiaveMenuGuidato() == null) {    // not guided
                    modifyDefaultOrderRowQuantity(orderRowBean, newQuantity);
                } else {    // guided menu
                    modifyGuidedMenuOrderRowQuantity(orderRowBean, newQuantity);
                }
            }
        }
    }

    /**
     * Every row that shares this row's menu-of-the-day id gets the same new quantity, all inside a
     * single write transaction opened before the loop and committed after it.
     */
    private void modifyGuidedMenuOrderRowQuantity(ComandaDettagliItem orderRowBean, double newQuantity) {
        List<ComandaDettagliItem> menuRows = mStatoLocaleTavolo.getComanda().getDTOComandaDettagli()
                .where()
                .equalTo("idMenuDelGiorno", orderRowBean.getIdMenuDelGiorno())
                .findAll();

        getRealm().beginTransaction();
        for (ComandaDettagliItem menuRow : menuRows) {
            // Stock is checked against a copy carrying the new quantity
            ComandaDettagliItem unmanagedOrderRow;
            // The stock check needs to see the new quantity without writing it yet, so a detached
            // copy carries it; a row that is already unmanaged is used as it is.
            if (menuRow.isManaged()) {
                unmanagedOrderRow = getRealm().copyFromRealm(menuRow);
            } else {
                unmanagedOrderRow = menuRow;
            }
            unmanagedOrderRow.setQuantita(newQuantity);

            for (ComandaDettaglioPorzioniItem porzione : unmanagedOrderRow.getComandaDettaglioPorzioni()) {
                PietanzeItem pietanza = getRealm().where(PietanzeItem.class).equalTo("id", porzione.getIdPietanza()).findFirst();
                // A result of -1 shows the stock warning dialog and -2 the stock empty dialog; any
                // nonzero result stops the checks on this row's remaining portions.
                int stockState = mTableDetailsHelper.checkMealStock(getRealm(),
                        mStatoLocaleTavolo.getComanda().getDTOComandaDettagli(),
                        pietanza,
                        unmanagedOrderRow);

                if (stockState != 0) {
                    if (stockState == -1) {
                        showErrorDialog(
                                R.string.dialog_table_details_stock_warning_title,
                                R.string.dialog_table_details_stock_warning_content
                        );
                    } else if (stockState == -2) {
                        showErrorDialog(
                                R.string.dialog_table_details_stock_empty_title,
                                R.string.dialog_table_details_stock_empty_content
                        );
                    }
                    break;
                }
            }

            // Runs whatever the stock result was: the dialogs inform the user but do not stop the
            // quantity from being set.
            menuRow.setQuantita(newQuantity);
        }

        getRealm().commitTransaction();
    }

    /**
     * Ordinary-row counterpart of the guided-menu path: only this row is checked and updated, and
     * the write gets its own short transaction after the checks.
     */
    private void modifyDefaultOrderRowQuantity(ComandaDettagliItem orderRowBean, double newQuantity) {
        // Stock is checked against a copy carrying the new quantity
        ComandaDettagliItem unmanagedOrderRow;
        if (orderRowBean.isManaged()) {
            unmanagedOrderRow = getRealm().copyFromRealm(orderRowBean);
        } else {
            unmanagedOrderRow = orderRowBean;
        }
        unmanagedOrderRow.setQuantita(newQuantity);

        for (ComandaDettaglioPorzioniItem porzione : unmanagedOrderRow.getComandaDettaglioPorzioni()) {
            PietanzeItem pietanza = getRealm().where(PietanzeItem.class).equalTo("id", porzione.getIdPietanza()).findFirst();
            int stockState = mTableDetailsHelper.checkMealStock(getRealm(),
                    mStatoLocaleTavolo.getComanda().getDTOComandaDettagli(),
                    pietanza,
                    unmanagedOrderRow);
            if (stockState != 0) {
                if (stockState == -1) {
                    showErrorDialog(
                            R.string.dialog_table_details_stock_warning_title,
                            R.string.dialog_table_details_stock_warning_content
                    );
                } else if (stockState == -2) {
                    showErrorDialog(
                            R.string.dialog_table_details_stock_empty_title,
                            R.string.dialog_table_details_stock_empty_content
                    );
                }
                break;
            }
        }

        // The write goes to the row returned by reloadIfInvalid, not to the copy used for the
        // stock check.
        ComandaDettagliItem item = mTableDetailsHelper.reloadIfInvalid(getRealm(), orderRowBean);
        getRealm().beginTransaction();
        item.setQuantita(newQuantity);
        getRealm().commitTransaction();
    }

    @Override
    public void onOrderRowQuantityClick(ComandaDettagliItem orderRowBean) {
        // Same first three checks as a direct quantity change; the decrease check is left out
        // because no new quantity is known yet.
        if (!OperationPermissionHelper.hasPermesso(Constants.Operazione.MODIFICARIGACOMANDA)) {
            showErrorDialog(R.string.dialog_error_missing_permission_title, R.string.dialog_error_missing_permission_content);
        } else if (OperationPermissionHelper.isStampato(orderRowBean) && !OperationPermissionHelper.hasPermesso(Constants.Operazione.MODIFICARIGASTAMPATA)) {
            showErrorDialog(R.string.dialog_error_missing_permission_title, R.string.dialog_error_missing_permission_content);
        } else if (OperationPermissionHelper.isStampato(orderRowBean) && !OperationPermissionHelper.hasPermesso(Constants.Operazione.MODIFICAQTARIGASTAMPATA)) {
            showErrorDialog(R.string.dialog_error_missing_permission_title, R.string.dialog_error_missing_permission_content);
        } else {
            // The helper gets this activity, the row from reloadIfInvalid, the table's full row
            // list and a callback; it reports locks and stock warnings back through the callback.
            mTableDetailsHelper.editComandaQuantity(
                    this,
                    getRealm(),
                    mTableDetailsHelper.reloadIfInvalid(getRealm(), orderRowBean),
                    mStatoLocaleTavolo.getComanda().getDTOComandaDettagli(),
                    new TableDetailsHelper.EditComandaQuantityCallback() {
                @Override
                public void onOrderRowQuantityModifyLocked(ComandaDettagliItem orderRowBean, double newQuantity, int lockType) {
                    // Lock codes map to the same dialogs as in onOrderRowQuantityModified.
                    switch (lockType) {
                        case Constants.OrderRowQuantityModifyLocked.STOCK:
                            showErrorDialog(
                                    R.string.dialog_table_details_menu_check_limit_gen_title,
                                    R.string.dialog_table_details_menu_check_limit_gen_content
                            );
                            break;
                        case Constants.OrderRowQuantityModifyLocked.GUIDED_MENU_ACTIVE:
                            showErrorDialog(
                                    R.string.dialog_menu_composition_running_title,
                                    R.string.dialog_menu_composition_running_content
                            );
                            break;
                        case Constants.OrderRowQuantityModifyLocked.GUIDED_MENU_QUANTITY:
                            showErrorDialog(
                                    R.string.dialog_guided_menu_quantity_locked_title,
                                    R.string.dialog_guided_menu_quantity_locked_content
                            );
                            break;
                        default:

                            break;
                    }
                }

                @Override
                public void onOrderRowQuantityModifyWarning(ComandaDettagliItem orderRowBean, double newQuantity,
                                                            int warningType) {
                    // Warnings map to the stock empty and stock threshold dialogs, the same pair
                    // the direct quantity path shows for -2 and -1.
                    switch (warningType) {
                        case Constants.OrderRowQuantityModifiedWarning.STOCK_EMPTY:
                            showErrorDialog(
                                    R.string.dialog_table_details_stock_empty_title,
                                    R.string.dialog_table_details_stock_empty_content
                            );
                            break;
                        case Constants.OrderRowQuantityModifiedWarning.STOCK_THRESHOLD:
                            showErrorDialog(
                                    R.string.dialog_table_details_stock_warning_title,
                                    R.string.dialog_table_details_stock_warning_content
                            );
                            break;
                        default:

                    }
                }
            }, false);
        }
    }

    /**
     * Allowed modes of ordering.
     */
    public static class OrderingMode {
        /**
         * These values are saved through UserDataManager as the last selected mode, so changing
         * them would change the meaning of modes already stored.
         */
        public static final int CHRONO = 0;
        public static final int SHIFT = 1;
        public static final int CATEGORY = 2;

        /**
         * With SOURCE retention the IntDef only feeds lint checks on annotated parameters; at
         * runtime any int is accepted, and unknown values fall to the default branches.
         */
        @IntDef({CHRONO, SHIFT, CATEGORY})
        @Retention(RetentionPolicy.SOURCE)
        public @interface Enum {
        }
    }
}

/*
 * Lets the user pick rows of this table's order and move them to another table chosen by name.
 * onMoveClick checks the permission, the selection and the typed table name, then
 * proceedWithRowMoving turns the selected rows into detached copies whose quantity and total match
 * the selected count and sends them with NetworkFramework.spostaRigheComanda. On success,
 * onRowsMoveSuccess replaces the local order with the server's; if no rows are left, the table is
 * released through rilasciaTavolo when it is locked online, and the screen returns to
 * TableListActivity. mShouldHandleOnStop and the named on-stop locks work with the inherited
 * on-stop send logic, which handleOnStopSendComanda implements for this screen.
 */
package it.caldetec.easypos.ui.table.table_details.move_rows;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.AdapterView;
import android.widget.AutoCompleteTextView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnEditorAction;

import com.novoda.notils.meta.AndroidUtils;

import io.realm.RealmChangeListener;
import io.realm.RealmResults;

import it.caldetec.easypos.R;
import it.caldetec.easypos.data.constants.Constants;
import it.caldetec.easypos.data.db.DbHelper;
import it.caldetec.easypos.data.db.beans.ComandaDettagliItem;
import it.caldetec.easypos.data.db.beans.ComandaGruppiItem;
import it.caldetec.easypos.data.db.beans.ComandaItem;
import it.caldetec.easypos.data.db.beans.StatoLocaleTavoloItem;
import it.caldetec.easypos.data.db.beans.TavoloItem;
import it.caldetec.easypos.data.network.NetworkFramework;
import it.caldetec.easypos.data.network.callback.NetworkCallback;
import it.caldetec.easypos.services.GeneralStateUpdaterService;
import it.caldetec.easypos.ui.TabletDialogActivity;
import it.caldetec.easypos.ui.helpers.TableClosingHelper;
import it.caldetec.easypos.ui.plugins.ConfigurationsHelper;
import it.caldetec.easypos.ui.plugins.OperationPermissionPlugin;
import it.caldetec.easypos.ui.plugins.TableListPlugin;
import it.caldetec.easypos.ui.table.selectable_meal_list.SelectableMealButtonsView;
import it.caldetec.easypos.ui.table.selectable_meal_list.SelectableMealListView;
import it.caldetec.easypos.ui.table.table_details.buttons.dialogs.groups.GroupsDialog;
import it.caldetec.easypos.ui.table_list.TableListActivity;
import it.caldetec.easypos.ui.table_list.dialogs.AutocompleteTableAdapter;
import it.caldetec.easypos.ui.title_toolbar.TitleToolbarView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import timber.log.Timber;

public class MoveRowsActivity extends TabletDialogActivity implements SelectableMealButtonsView.Callback, TitleToolbarView.Callback, SelectableMealListView.Callback, TableListPlugin.TableListLoadCallback {

    /**
     * Intent extra holding the source table id; parseArguments refuses to start without it.
     */
    private static final String KEY_TABLE_ID = "KEY_TABLE_ID";
    /**
     * Request code for GroupsDialog, matched again in onActivityResult.
     */
    private static final int SELECT_GROUP_REQUEST_CODE = 0;
    /**
     * Result code handed to TableListActivity when no rows remain on the source table.
     */
    public static final int RESULT_CODE_ALL_ROWS_MOVED = 2;

    private int mTableId;

    /**
     * Receives the table id in init and the loaded table state from the listener in loadData;
     * handleOnStopSendComanda uses it to unlock the table or send and unlock.
     */
    private TableClosingHelper mTableClosingHelper;
    /**
     * The layout may lack a toolbar, so this binding is optional and init checks it for null.
     */
    @Nullable
    @BindView(R.id.toolbar)
    TitleToolbarView mTitleToolbar;
    @BindView(R.id.selectable_meal_buttons)
    SelectableMealButtonsView mSelectableMealButtonsView;
    @BindView(R.id.selectable_meal_list)
    SelectableMealListView mSelectableMealListView;
    @BindView(R.id.textview_error)
    TextView mError;
    @BindView(R.id.textview_table)
    AutoCompleteTextView mTableName;
    private AutocompleteTableAdapter mAdapter;
    private OperationPermissionPlugin mOperationPermissionPlugin;
    /**
     * Filled by an async query, so it is usable only when isValid is true: once loaded and only
     * while a matching row exists.
     */
    private StatoLocaleTavoloItem mStatoLocaleTavolo;

    /**
     * Builds the launch intent; the table id is the only extra and is required.
     */
    public static Intent getIntent(Context context, int tableId) {
        Intent intent = new Intent(context, MoveRowsActivity.class);
        intent.putExtra(KEY_TABLE_ID, tableId);
        return intent;
    }

    /**
     * Plugins are added in the constructor, before onCreate. TableListPlugin reports all tables
     * through onDataLoaded, and the permission plugin is kept to check SPOSTACOMANDA on each move.
     */
    public MoveRowsActivity() {
        addPlugin(new TableListPlugin(this));
        mOperationPermissionPlugin = new OperationPermissionPlugin();
        addPlugin(mOperationPermissionPlugin);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Order matters: views are bound before the list view joins the Realm lifecycle, and
        // parseArguments runs before init and initUi so both see mTableId.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_move_rows_selection);
        ButterKnife.bind(this);
        getRealmPlugin().addRealmLifecycle(mSelectableMealListView);
        parseArguments();
        init();
        initUi();
        loadData();
    }

    @Override
    public boolean isTableActivity() {
        return true;
    }

    private void parseArguments() {
        if (!(getIntent().hasExtra(KEY_TABLE_ID))) {
            throw new RuntimeException("You should provide extras");
        }
        mTableId = getIntent().getIntExtra(KEY_TABLE_ID, -1);
    }

    private void init() {
        mTableClosingHelper = new TableClosingHelper(this);
        mTableClosingHelper.setTableId(mTableId);
        mSelectableMealListView.setCallback(this);
        mSelectableMealButtonsView.setCallback(this);
        mSelectableMealButtonsView.setTableId(mTableId);
        if (mTitleToolbar != null) {
            mTitleToolbar.setCallback(this);
        }
    }

    private void initUi() {
        // The adapter starts empty and gets its table list in onDataLoaded; until then no typed
        // name resolves in checkTable.
        mAdapter = new AutocompleteTableAdapter.Builder(this)
                .build();
        mTableName.setAdapter(mAdapter);
        // Picking a suggestion only hides the keyboard; the move starts from the move button or
        // the editor action.
        mTableName.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                AndroidUtils.requestHideKeyboard(MoveRowsActivity.this, mTableName);
            }
        });
        mSelectableMealListView.setTableId(mTableId);
    }

    private void loadData() {
        // findFirstAsync returns at once; the listener pushes the state to the closing helper each
        // time it loads or changes, skipping when no row matches this table.
        mStatoLocaleTavolo = getRealm()
                .where(StatoLocaleTavoloItem.class)
                .equalTo("idTavolo", mTableId)
                .findFirstAsync();
        mStatoLocaleTavolo.addChangeListener(new RealmChangeListener<StatoLocaleTavoloItem>() {
            @Override
            public void onChange(StatoLocaleTavoloItem element) {
                if (mStatoLocaleTavolo.isValid()) {
                    mTableClosingHelper.setStatoLocaleItem(mStatoLocaleTavolo);
                }
            }
        });
    }

    @Override
    public void onBackPressed() {
        // Back, cancel and toolbar back all clear mShouldHandleOnStop before leaving, so a
        // deliberate exit skips the on-stop send path.
        mShouldHandleOnStop = false;
        super.onBackPressed();
    }

    @Override
    public void onDataLoaded(RealmResults<TavoloItem> allTablesResult) {
        mAdapter.setTableList(allTablesResult);
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A group chosen in GroupsDialog comes back as a primary key under RESULT_GROUP_KEY and is
        // looked up to select its rows; any other code or result goes to the superclass.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case SELECT_GROUP_REQUEST_CODE:
                    String groupPk = data.getStringExtra("RESULT_GROUP_KEY");
                    ComandaGruppiItem group = getRealm().where(ComandaGruppiItem.class).equalTo("primaryKey", groupPk).findFirst();
                    mSelectableMealListView.onSelectGroupChosen(group);
                    return;
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onStop() {
        super.onStop();
        // Listeners on the table state are removed on every stop.
        mStatoLocaleTavolo.removeAllChangeListeners();
    }

    @OnEditorAction(R.id.textview_table)
    boolean onTableNameEditorAction() {
        AndroidUtils.requestHideKeyboard(this, mTableName);
        onMoveClick();
        return true;
    }

    @OnClick(R.id.button_cancel)
    void onCancelClick() {
        mShouldHandleOnStop = false;
        finish();
    }

    @OnClick(R.id.button_move)
    void onMoveClick() {
        // Checks run in order: permission, non-empty selection, then a table name that resolves.
        // Earlier error marks are cleared first so they don't linger after a retry.
        if (!mOperationPermissionPlugin.hasPermesso(Constants.Operazione.SPOSTACOMANDA)) {
            showErrorDialog(R.string.dialog_error_missing_permission_title, R.string.dialog_error_missing_permission_content);
        } else {
            mTableName.setError(null);
            mError.setVisibility(View.GONE);
            if (checkSelection()) {
                TavoloItem tavoloToItem = checkTable();
                if (tavoloToItem != null) {
                    proceedWithRowMoving(tavoloToItem);
                }
            }
        }
    }

    /**
     * Shows the loading dialog, which each outcome dismisses: the error callbacks here, or
     * onRowsMoveSuccess and unlockTableAfterRowsMoved on success.
     */
    private void proceedWithRowMoving(TavoloItem tavoloToItem) {
        showLoadingDialog();
        List<String> selectedPKs = new ArrayList<>();
        for (ComandaDettagliItem selectedRow : mSelectableMealListView.getSelectedItems()) {
            selectedPKs.add(selectedRow.getPrimaryKey());
        }
        Map<String, Integer> rowsPksCountMap = new HashMap<>();
        Integer count;
        // A primary key may appear more than once among the selected items; each occurrence adds
        // one to its count, so [A, A, B] gives {A: 2, B: 1}.
        for (String rowPk : selectedPKs) {
            count = rowsPksCountMap.get(rowPk);
            if (count == null) {
                count = 1;
            } else {
                count++;
            }
            rowsPksCountMap.put(rowPk, count);
        }
        // Each distinct key appears once in the array used for the Realm "in" query.
        final String[] rowsPksArray = new String[rowsPksCountMap.keySet().size()];
        final String[] rowsPksFromMap = rowsPksCountMap.keySet().toArray(rowsPksArray);
        RealmResults<ComandaDettagliItem> selectedColumns = getRealm().where(ComandaDettagliItem.class).in("primaryKey", rowsPksFromMap).findAll();
        // copyFromRealm yields unmanaged copies, so the quantity and total changes below do not
        // touch the stored rows.
        List<ComandaDettagliItem> rowsToPrint = getRealm().copyFromRealm(selectedColumns);
        for (ComandaDettagliItem comanda : rowsToPrint) {
            Double originalQuantity = comanda.getQuantita();
            Double newQuantity = rowsPksCountMap.get(comanda.getPrimaryKey()).doubleValue();
            Double originalTotalPrice = comanda.getTotale();
            // The total is scaled by the share of quantity moved: a row with quantity 4 and total
            // 20.0 selected twice becomes quantity 2.0 and total 20.0 * 2 / 4 = 10.0.
            Double newTotalPrice = originalTotalPrice * newQuantity / originalQuantity;
            comanda.setQuantita(newQuantity);
            comanda.setTotale(newTotalPrice);
        }
        // The lock stays held while the request is pending; the error paths release it, and the
        // success path releases it or hands over to RILASCIA_TAVOLO.
        putHandleOnStopLock("SPOSTA_RIGHE");
        // Sends the adjusted rows from this table to the destination table's id.
        NetworkFramework.getInstance(this).spostaRigheComanda(mTableId, tavoloToItem.getId(), rowsToPrint, new NetworkCallback<ComandaItem>() {
            @Override
            public void onSuccess(ComandaItem result) {
                onRowsMoveSuccess(result);
            }

            @Override
            public void onError(int errorCode, String errorDescription) {
                dismissLoadingDialog();
                showErrorDialog(R.string.dialog_move_rows_error_title, R.string.dialog_move_rows_error_server_content);
                removeHandleOnStopLock("SPOSTA_RIGHE");
            }

            @Override
            public void onNetworkUnavailable() {
                dismissLoadingDialog();
                showErrorDialog(R.string.dialog_move_rows_error_title, R.string.dialog_move_rows_error_network_content);
                removeHandleOnStopLock("SPOSTA_RIGHE");
            }
        });
    }

    private void onRowsMoveSuccess(ComandaItem result) {
        Toast.makeText(this, R.string.toast_move_rows_success, Toast.LENGTH_SHORT).show();
        // The server's rows are marked unmodified and their original quantity set to the current
        // one, so they form the new baseline before being stored.
        for (ComandaDettagliItem dettaglio : result.getDTOComandaDettagli()) {
            dettaglio.setModificata(false);
            dettaglio.setQuantitaOriginale(dettaglio.getQuantita());
        }
        // replace the local order with the one returned by the server
        getRealm().beginTransaction();
        int idTavolo = mTableId;
        final StatoLocaleTavoloItem statoTavolo =
                getRealm()
                        .where(StatoLocaleTavoloItem.class)
                        .equalTo("idTavolo", idTavolo)
                        .findFirst();

        try {
            // The old order is deleted by cascade and the server's one stored with a fresh random
            // session GUID and linked to the table state; any exception is logged and the
            // transaction cancelled, leaving the previous state.
            new DbHelper(getRealm()).deleteCascade(statoTavolo.getComanda());
            ComandaItem managedResult = getRealm().copyToRealm(result);
            managedResult.setGuidSessione(UUID.randomUUID().toString());

            statoTavolo.setComanda(managedResult);
            getRealm().commitTransaction();
        } catch (Exception e) {
            Timber.e(e, "Exception while updating Stato Locale for table %1$d", mTableId);
            getRealm().cancelTransaction();
        }

        // An empty detail list means every row was moved off this table.
        if (result.getDTOComandaDettagli().size() == 0) {
            // no rows left on this table: release it if needed and go back to the table list
            if (statoTavolo.isLockedOnline()) {
                // The release path does its own navigation, dialog dismissal and lock handling.
                unlockTableAfterRowsMoved();
            } else {
                dismissLoadingDialog();
                Intent intent = TableListActivity.getIntent(this, TableListActivity.SOURCE_MOVE_ROWS, RESULT_CODE_ALL_ROWS_MOVED);
                // CLEAR_TOP brings back the table list and removes the activities above it, with
                // RESULT_CODE_ALL_ROWS_MOVED as the passed result.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                mShouldHandleOnStop = false;
                finish();
                removeHandleOnStopLock("SPOSTA_RIGHE");
            }

        } else {
            // Rows remain, so only this screen closes.
            dismissLoadingDialog();
            mShouldHandleOnStop = false;
            finish();
            removeHandleOnStopLock("SPOSTA_RIGHE");
        }

    }

    /**
     * Called after the rows have been moved: releases the table server side and removes the local state
     */
    private void unlockTableAfterRowsMoved() {
        // The release lock is taken before the move lock is dropped, so no moment passes without
        // an on-stop lock.
        putHandleOnStopLock("RILASCIA_TAVOLO");
        removeHandleOnStopLock("SPOSTA_RIGHE");
        NetworkFramework.getInstance(this).rilasciaTavolo(mTableId, new NetworkCallback<Void>() {
            @Override
            public void onSuccess(Void result) {
                // Deletes the local table state; a failed delete is logged and rethrown as a
                // RuntimeException.
                getRealm().beginTransaction();
                final StatoLocaleTavoloItem statoTavolo =
                        getRealm()
                                .where(StatoLocaleTavoloItem.class)
                                .equalTo("idTavolo", mTableId)
                                .findFirst();
                try {
                    new DbHelper(getRealm()).deleteCascade(statoTavolo);
                    Toast.makeText(MoveRowsActivity.this, R.string.toast_table_unlock_success, Toast.LENGTH_LONG).show();
                    Timber.d("Table state for %1$s deleted after move", mTableId);
                } catch (Exception e) {
                    Timber.e(e, "Exception deleting table state for %1$d, let's throw an exception", mTableId);
                    throw new RuntimeException("Exception deleting table state for: " + mTableId, e);
                }
                getRealm().commitTransaction();
            }

            @Override
            public void onError(int errorCode, String errorDescription) {
                Timber.d("Failed to unlock table %1$d after move rows with error code %2$d", mTableId, errorCode);
                // The table state is marked to be sent to the server, stamped with the current
                // time, and given a stop time of now plus the configured delay, so with 60000 ms
                // auto sending stops one minute later.
                getRealm().beginTransaction();
                final StatoLocaleTavoloItem statoTavolo =
                        getRealm()
                                .where(StatoLocaleTavoloItem.class)
                                .equalTo("idTavolo", mTableId)
                                .findFirst();
                statoTavolo.setShouldBeSentToServer(true);
                statoTavolo.setSendRequestTimestamp(System.currentTimeMillis());
                statoTavolo.setStopAutoSendTimestamp(System.currentTimeMillis() + ConfigurationsHelper.getInstance(getRealm()).stopAutoSendDelayMillis());
                getRealm().commitTransaction();
                Toast.makeText(MoveRowsActivity.this, R.string.toast_table_unlock_failure, Toast.LENGTH_LONG).show();
                Timber.d("Unable to unlock table %1$d, will postpone", mTableId);
            }

            @Override
            public void onFinally() {
                // Neither onSuccess nor onError navigates, so this is where the release path
                // dismisses the dialog, returns to the table list and drops its lock.
                super.onFinally();
                dismissLoadingDialog();
                Intent intent = TableListActivity.getIntent(MoveRowsActivity.this, TableListActivity.SOURCE_MOVE_ROWS, RESULT_CODE_ALL_ROWS_MOVED);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                mShouldHandleOnStop = false;
                finish();
                removeHandleOnStopLock("RILASCIA_TAVOLO");
            }
        });
    }

    @Override
    public void onSelectAllButtonClick() {
        mSelectableMealListView.onSelectAllButtonClick();
    }

    @Override
    public void onSelectNoneButtonClick() {
        mSelectableMealListView.onSelectNoneButtonClick();
    }

    @Override
    public void onShowGroupDialogClick() {
        // The group dialog opens in mode 1 only when hasGestioneFamiglie is on; otherwise a toast
        // reports the feature is off.
        if (ConfigurationsHelper.getInstance(getRealm()).hasGestioneFamiglie()) {
            startActivityForResult(new GroupsDialog.Builder(this, mTableId).setMode(1).build(), SELECT_GROUP_REQUEST_CODE);
        } else {
            Toast.makeText(this, R.string.toast_groups_management_feature_disabled, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onGroupSelected(ComandaGruppiItem group) {
        mSelectableMealListView.onSelectGroupChosen(group);
    }

    @Override
    public void onToolbarBackPressed() {
        mShouldHandleOnStop = false;
        finish();
    }

    @Nullable
    private TavoloItem checkTable() {
        TavoloItem tableBean;
        tableBean = mAdapter.getTable(mTableName.getText().toString());
        if (tableBean == null) {
            mTableName.setError(getString(R.string.table_autocomplete_error_table_not_exists));
            tableBean = null;
        }
        return tableBean;
    }

    private boolean checkSelection() {
        boolean hasSelection = false;
        // An empty selection shows the error text and returns false.
        if (mSelectableMealListView.getSelectedItems().size() == 0) {
            mError.setVisibility(View.VISIBLE);
        } else {
            hasSelection = true;
        }
        return hasSelection;
    }

    @Override
    public void onItemSelectionChangedByUser() {
        // Forwards user changes so the buttons view can update its state.
        mSelectableMealButtonsView.onItemSelectionChangedByUser();
    }

    @Override
    public void onItemSelectionMaybeChanged() {

    }

    @Override
    public void onItemPriceClicked(String comandaDettagliPk, String comandaDettagliPorzionePk) {

    }

    /* SEND COMANDA */

    @Override
    public boolean isTableActivityHandlingSend() {
        return true;
    }

    @Override
    public void handleOnStopSendComanda() {
        super.handleOnStopSendComanda();
        Timber.v("handleOnStopSendComanda called");
        if (!mStatoLocaleTavolo.isValid()) {
            handleOnStopComandaDone();
        } else if (mTableClosingHelper.hasOngoingComposition()) {
            dismissLoadingDialog();
            showErrorDialog(R.string.dialog_composition_running_error_title, R.string.dialog_composition_running_error_content);
            makeVibration();
            handleOnStopComandaDone();
        } else if (mStatoLocaleTavolo.isMenuCompositionOngoing()) {
            dismissLoadingDialog();
            showErrorDialog(R.string.dialog_menu_composition_running_title, R.string.dialog_menu_composition_running_content);
            makeVibration();
            handleOnStopComandaDone();
        } else {
            dropQueueAndStopGiacenzeLightUpdate();
            if (!mTableClosingHelper.hasToBeSentRows(getRealm())) {
                mTableClosingHelper.sbloccaTavolo(getRealm(), new TableClosingHelper.SbloccaTavoloCallback() {
                    @Override
                    public void callback() {
                        finishUntil(TableListActivity.class);
                        handleOnStopComandaDone();
                    }
                });
            } else {
                mTableClosingHelper.inviaComandaESblocca(getRealm(), new TableClosingHelper.InviaComandaESbloccaCallback() {
                    @Override
                    public void onFinally() {
                        finishUntil(TableListActivity.class);
                        startService(GeneralStateUpdaterService.getIntent(MoveRowsActivity.this));
                        handleOnStopComandaDone();
                    }
                });
            }
        }
    }
}

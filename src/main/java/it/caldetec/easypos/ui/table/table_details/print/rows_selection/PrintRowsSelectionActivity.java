/*
 * Lets the user pick rows of one table's order and a document kind for them, then opens
 * PrintSummaryActivity with the primary keys of the chosen rows. The row list and its button bar
 * report selection changes back through callbacks, which drive the total-price label and group
 * selection. Before printing, if TableClosingHelper reports modified rows, the whole order is sent
 * over the network and the Realm copy is replaced with the returned order. Rows are then found
 * again by their ordinamento value, not by key. When the base class calls handleOnStopSendComanda,
 * the table is unlocked (sending pending rows first) and the stack returns to TableListActivity.
 */
package it.caldetec.easypos.ui.table.table_details.print.rows_selection;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.ButterKnife;
import butterknife.OnClick;

import it.caldetec.easypos.R;
import it.caldetec.easypos.data.constants.Constants;
import it.caldetec.easypos.data.db.DbHelper;
import it.caldetec.easypos.data.db.beans.ComandaDettagliItem;
import it.caldetec.easypos.data.db.beans.ComandaGruppiItem;
import it.caldetec.easypos.data.db.beans.ComandaItem;
import it.caldetec.easypos.data.db.beans.ModalitaChiusuraContoItem;
import it.caldetec.easypos.data.db.beans.StatoLocaleTavoloItem;
import it.caldetec.easypos.data.network.NetworkFramework;
import it.caldetec.easypos.data.network.callback.NetworkCallback;
import it.caldetec.easypos.services.GeneralStateUpdaterService;
import it.caldetec.easypos.ui.TabletDialogActivity;
import it.caldetec.easypos.ui.helpers.OperationPermissionHelper;
import it.caldetec.easypos.ui.helpers.TableClosingHelper;
import it.caldetec.easypos.ui.plugins.ConfigurationsHelper;
import it.caldetec.easypos.ui.plugins.OperationPermissionPlugin;
import it.caldetec.easypos.ui.table.meal_details.buttons.dialogs.change_price.ChangePriceDialog;
import it.caldetec.easypos.ui.table.selectable_meal_list.SelectableMealButtonsView;
import it.caldetec.easypos.ui.table.selectable_meal_list.SelectableMealListView;
import it.caldetec.easypos.ui.table.table_details.buttons.dialogs.groups.GroupsDialog;
import it.caldetec.easypos.ui.table.table_details.print.summary.PrintSummaryActivity;
import it.caldetec.easypos.ui.table_list.TableListActivity;
import it.caldetec.easypos.ui.title_toolbar.TitleToolbarView;
import it.caldetec.easypos.utils.ButterknifeUtils;
import it.caldetec.easypos.utils.DebouncingUtils;
import it.caldetec.easypos.utils.StringFormatUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import timber.log.Timber;

/**
 * Acts as the callback for the list, the selection buttons and the toolbar, so every selection,
 * group and price event from those views is routed through this activity.
 */
public class PrintRowsSelectionActivity extends TabletDialogActivity implements SelectableMealButtonsView.Callback, TitleToolbarView.Callback, SelectableMealListView.Callback {
    /**
     * Intent extra holding the int table id; parseArguments refuses to start without it.
     */
    private static final String KEY_TABLE_ID = "KEY_TABLE_ID";
    /**
     * Request code for the GroupsDialog started in onShowGroupDialogClick; onActivityResult only
     * intercepts results carrying this code.
     */
    private static final int SELECT_GROUP_REQUEST_CODE = 0;

    /**
     * Created and registered in the constructor, before onCreate, so that printDocument can query
     * permissions through it.
     */
    private OperationPermissionPlugin mOperationPermissionPlugin;
    /**
     * Built in init; its StatoLocaleTavoloItem is refreshed before each print and read again in
     * handleOnStopSendComanda.
     */
    private TableClosingHelper mTableClosingHelper;

    /**
     * The toolbar is optional in the layout: the binding looks it up as optional, so init sets its
     * callback only when the field is non-null.
     */
    @Nullable
    @BindView(R.id.toolbar)
    TitleToolbarView mTitleToolbar;
    @BindView(R.id.selectable_meal_list)
    SelectableMealListView mSelectableMealListView;
    @BindView(R.id.selectable_meal_buttons)
    SelectableMealButtonsView mSelectableMealButtonsView;
    @BindView(R.id.selected_rows_total_price_layout)
    View mSelectedRowsTotalPriceLayout;
    @BindView(R.id.selected_rows_total_price_textview)
    TextView mSelectedRowsTotalPriceTextView;
    /**
     * The five document buttons, bound as one list so init can enable or disable them together.
     */
    @BindViews({R.id.button_scontrino,
        R.id.button_ricevuta,
        R.id.button_fattura,
        R.id.button_preconto,
        R.id.button_preconto_definitivo})
    List<View> mDocumentButtons;

    /**
     * Set only by parseArguments; the -1 fallback is never used, because a missing extra throws
     * first.
     */
    private int mTableId;


    /**
     * The only place that puts KEY_TABLE_ID, so starting this activity through any other intent
     * fails in parseArguments.
     */
    public static Intent getIntent(Context context, int tableId) {
        Intent intent = new Intent(context, PrintRowsSelectionActivity.class);
        intent.putExtra(KEY_TABLE_ID, tableId);
        return intent;
    }

    /**
     * Creates a new {@code PrintRowsSelectionActivity}.
     */
    public PrintRowsSelectionActivity() {
        // The plugin is stored in a field and also added to the base class, so both refer to the
        // same instance.
        mOperationPermissionPlugin = new OperationPermissionPlugin();
        addPlugin(mOperationPermissionPlugin);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Order matters: views must be bound before the list gets its Realm lifecycle, and
        // parseArguments must set mTableId before init and initUi read it.
        super.onCreate(savedInstanceState);

        // Setup.
        setContentView(R.layout.activity_print_rows_selection);

        // Bind view to activity.
        ButterKnife.bind(this);

        // Add Realm Lifecycle to components.
        getRealmPlugin().addRealmLifecycle(mSelectableMealListView);

        // Manual operations.
        parseArguments();
        // init attaches the callbacks before initUi hands the table id to the list, so the list
        // already has its callback when it receives the id.
        init();
        initUi();
    }

    @Override
    public boolean isTableActivity() {
        return true;
    }

    private void parseArguments() {
        // Fails fast with a RuntimeException instead of running with an unknown table.
        if (!getIntent().hasExtra(KEY_TABLE_ID)) {
            throw new RuntimeException("You should provide extras");
        }

        mTableId = getIntent().getIntExtra(KEY_TABLE_ID, -1);
    }

    private void init() {
        mSelectableMealListView.setCallback(this);
        mSelectableMealButtonsView.setCallback(this);
        mSelectableMealButtonsView.setTableId(mTableId);

        if(mTitleToolbar != null) {
            mTitleToolbar.setCallback(this);
        }

        mTableClosingHelper = new TableClosingHelper(this);
        mTableClosingHelper.setTableId(mTableId);

        // Takes the first StatoLocaleTavoloItem whose idTavolo matches; printDocument repeats this
        // lookup later so that it works on fresh state.
        StatoLocaleTavoloItem statoLocaleTavoloItem = getRealm().where(StatoLocaleTavoloItem.class).equalTo("idTavolo", mTableId).findFirst();
        mTableClosingHelper.setStatoLocaleItem(statoLocaleTavoloItem);

        // All five document buttons are disabled when the helper reports locked rows and enabled
        // otherwise; this is decided once, at creation.
        ButterKnife.apply(mDocumentButtons, mTableClosingHelper.hasLockedRows() ? ButterknifeUtils.DISABLED : ButterknifeUtils.ENABLED);
    }

    private void initUi() {
        mSelectableMealListView.setTableId(mTableId);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only an OK result for SELECT_GROUP_REQUEST_CODE is consumed here and returns early;
        // every other result falls through to super.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case SELECT_GROUP_REQUEST_CODE:
                    // The dialog returns the group's primary key under "RESULT_GROUP_KEY"; the
                    // Realm lookup result is handed to the list unchanged, even when no row
                    // matches.
                    String groupPk = data.getStringExtra("RESULT_GROUP_KEY");
                    ComandaGruppiItem group = getRealm().where(ComandaGruppiItem.class).equalTo("primaryKey", groupPk).findFirst();
                    mSelectableMealListView.onSelectGroupChosen(group);
                    return;
            }
        }

        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onBackPressed() {
        // Do not handle onStop when going back through back button.
        mShouldHandleOnStop = false;

        super.onBackPressed();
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
        // Group selection is offered only when the gestioneFamiglie configuration is on; otherwise
        // a toast explains it is disabled.
        if (ConfigurationsHelper.getInstance(getRealm()).hasGestioneFamiglie()) {
            Intent intent = new GroupsDialog.Builder(this, mTableId)
                    .setMode(1)
                    .build();
            startActivityForResult(intent, SELECT_GROUP_REQUEST_CODE);
        } else {
            Toast.makeText(this, R.string.toast_groups_management_feature_disabled, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onGroupSelected(ComandaGruppiItem group) {
        // A group chosen directly in the button view takes the same path as one returned by the
        // dialog.
        mSelectableMealListView.onSelectGroupChosen(group);
    }

    @OnClick(R.id.button_cancel)
    void onCancelClick() {
        // Do not handle onStop when going back through cancel button.
        mShouldHandleOnStop = false;

        finish();
    }

    @OnClick(R.id.button_scontrino)
    void onScontrinoClick() {
        // Each document button passes a closing form and the operation id whose permission
        // printDocument checks.
        printDocument(Constants.FormaDiChiusuraConto.SCONTRINO, Constants.Operazione.CREASCONTRINOFISCALE);
    }

    @OnClick(R.id.button_ricevuta)
    void onRicevutaClick() {
        printDocument(Constants.FormaDiChiusuraConto.RICEVUTA, Constants.Operazione.CREARICEVUTA);
    }

    @OnClick(R.id.button_fattura)
    void onFatturaClick() {
        printDocument(Constants.FormaDiChiusuraConto.FATTURA, Constants.Operazione.CREAFATTURA);
    }

    @OnClick(R.id.button_preconto)
    void onPrecontoClick() {
        printDocument(Constants.FormaDiChiusuraConto.PRECONTO, Constants.Operazione.CREAPRECONTO);
    }

    @OnClick(R.id.button_preconto_definitivo)
    void onPrecontoDefinitivoClick() {
        printDocument(Constants.FormaDiChiusuraConto.PRECONTODEFINITIVO, Constants.Operazione.CREAPRECONTODEFINITIVO);
    }

    /**
     * Handles procedures to print a document by putting items in order.
     *
     * @param documentType Type of document to print
     * @param operationID  Operation whose permission is required
     */
    private void printDocument(final int documentType, final int operationID) {
        // Checks run in this order: debounce, permission, non-empty selection, configured closing
        // mode. Each early exit calls endedLongOperation so the next tap is not blocked. On the
        // network path, onFinally releases it instead.
        if (!DebouncingUtils.shouldDebounceLongOperation(DebouncingUtils.PRINT_DOCUMENT)) {
            if (!mOperationPermissionPlugin.hasPermesso(operationID)) {
                showErrorDialog(R.string.dialog_error_missing_permission_title, R.string.dialog_error_missing_permission_content);
                DebouncingUtils.endedLongOperation(DebouncingUtils.PRINT_DOCUMENT);
            } else if (mSelectableMealListView.getSelectedItems().size() == 0) {
                showErrorDialog(R.string.dialog_rows_selection_non_selected_title, R.string.dialog_rows_selection_non_selected_content);
                DebouncingUtils.endedLongOperation(DebouncingUtils.PRINT_DOCUMENT);
            } else {
                // Check if document selected is actually available in the config.
                ModalitaChiusuraContoItem modalitaChiusuraContoItem = getRealm().where(ModalitaChiusuraContoItem.class).equalTo("formaDiChiusuraConto", documentType).findFirst();
                // No ModalitaChiusuraContoItem with this formaDiChiusuraConto means the document
                // kind is not configured, so printing stops here.
                if (modalitaChiusuraContoItem == null) {
                    showErrorDialog(R.string.print_row_selection_closing_mode_disabled_title, R.string.print_row_selection_closing_mode_disabled_content);
                    DebouncingUtils.endedLongOperation(DebouncingUtils.PRINT_DOCUMENT);
                } else {
                    // Get stato locale.
                    final StatoLocaleTavoloItem statoLocaleTavoloItem = getRealm()
                            .where(StatoLocaleTavoloItem.class)
                            .equalTo("idTavolo", mTableId)
                            .findFirst();

                    // Update table closing helper.
                    mTableClosingHelper.setStatoLocaleItem(statoLocaleTavoloItem);

                    // Extract selected rows.
                    final ArrayList<Integer> selectedRowsPosition = new ArrayList<>();
                    // Ordinamento values are collected rather than objects, because after a send
                    // the rows are matched again against the returned order.
                    for (ComandaDettagliItem selectedRow : mSelectableMealListView.getSelectedItems()) {
                        selectedRowsPosition.add(selectedRow.getOrdinamento().intValue());
                    }

                    /**
                     * Depending on rows' status, it's necessary to send the order or proceed with printing the document.
                     */
                    if (mTableClosingHelper.hasModifiedRows(getRealm())) {
                        // Show dialog to handle ongoing operations.
                        showLoadingDialog();

                        // Copy the order as an unmanaged object.
                        final ComandaItem unmanagedComanda = getRealm().copyFromRealm(statoLocaleTavoloItem.getComanda());
                        // Works on the unmanaged copy from copyFromRealm, so setting modificata on
                        // rows where isModificato is true leaves the managed Realm objects
                        // untouched.
                        for (ComandaDettagliItem comandaDettaglio : unmanagedComanda.getDTOComandaDettagli()) {
                            if (comandaDettaglio.isModificato()) {
                                comandaDettaglio.setModificata(true);
                            }
                        }

                        // Put a lock to handle onStop.
                        putHandleOnStopLock("INVIA_COMANDA");

                        // Send order.
                        NetworkFramework.getInstance(this).inviaComanda(unmanagedComanda, statoLocaleTavoloItem.isLockedOnline() && statoLocaleTavoloItem.isHadComandaOnline(), new NetworkCallback<ComandaItem>() {
                            @Override
                            public void onSuccess(ComandaItem result) {
                                // Set the original quantity of each returned row from its current quantity.
                                for (ComandaDettagliItem dettaglio : result.getDTOComandaDettagli()) {
                                    // Each returned row gets quantitaOriginale equal to its
                                    // current quantita before it is stored.
                                    dettaglio.setQuantitaOriginale(dettaglio.getQuantita());
                                }

                                    // Update Managed Bean.
                                    getRealm().beginTransaction();
                                    // In one transaction the old order is cascade-deleted, the
                                    // result is copied in and gets a new guidSessione, and it is
                                    // linked to the table state. Any exception is logged and the
                                    // transaction is cancelled.
                                    try {
                                        // Cascade Delete old order.
                                        DbHelper dbHelper = new DbHelper(getRealm());
                                        // The old order must be deleted before the result is
                                        // inserted, because statoLocaleTavoloItem still points to
                                        // it at this stage.
                                        dbHelper.deleteCascade(statoLocaleTavoloItem.getComanda());

                                        // Insert new order.
                                        ComandaItem managedResult = getRealm().copyToRealm(result);

                                        // A new random UUID is generated on every successful send.
                                        managedResult.setGuidSessione(UUID.randomUUID().toString());
                                        statoLocaleTavoloItem.setComanda(managedResult);
                                        getRealm().commitTransaction();
                                    } catch (Exception e) {
                                        Timber.e(e, "Exception while updating Stato Locale for table %1$d", mTableId);
                                        getRealm().cancelTransaction();
                                    }

                                    // Open print document activity.
                                    openPrintDocumentActivity(documentType, getSelectedRowsPks(selectedRowsPosition, result.getDTOComandaDettagli()));
                            }

                            @Override
                            public void onError(int errorCode, String errorDescription) {
                                // The error path only shows a dialog; onFinally still dismisses
                                // the loading dialog and releases the debounce and the stop lock.
                                showErrorDialog(R.string.dialog_error_send_order_failed_title, R.string.dialog_error_send_order_failed_content);
                            }

                            @Override
                            public void onFinally() {
                                // Runs after either onSuccess or onError, so the cleanup happens
                                // once per send.
                                dismissLoadingDialog();
                                DebouncingUtils.endedLongOperation(DebouncingUtils.PRINT_DOCUMENT);
                                // The tag must match the one passed to putHandleOnStopLock before
                                // the send.
                                removeHandleOnStopLock("INVIA_COMANDA");
                            }
                        });

                    } else {
                        // With no modified rows there is no network call: keys come straight from
                        // the list's current rows, and the debounce is released right after the
                        // summary screen starts.
                        openPrintDocumentActivity(documentType, getSelectedRowsPks(selectedRowsPosition, mSelectableMealListView.getComandaDettagliResult()));
                        DebouncingUtils.endedLongOperation(DebouncingUtils.PRINT_DOCUMENT);
                    }
                }
            }
        }
    }

    /**
     * Extract ArrayList with selected rows' pk from the list of order rows.
     *
     * @param selectedRowsPosition Selected rows' ordering values.
     * @param comandaDettagliItemList   List of order rows.
     * @return ArrayList of Strings.
     */
    private ArrayList<String> getSelectedRowsPks(ArrayList<Integer> selectedRowsPosition, List<ComandaDettagliItem> comandaDettagliItemList) {
        // For each selected ordinamento, in selection order, it adds the key of every row with
        // that ordinamento. With selection [2, 5] and rows 1→a, 2→b, 5→c, the result is [b, c]. A
        // value with no matching row adds nothing, and duplicate ordinamento values add several
        // keys.
        ArrayList<String> selectedRowsPks = new ArrayList<>();

        for (Integer selectedPosition : selectedRowsPosition) {
            for (ComandaDettagliItem comandaDettagliItem : comandaDettagliItemList) {
                // Compares intValue because == on two Integer objects compares references.
                if (comandaDettagliItem.getOrdinamento().intValue() == selectedPosition.intValue()) {
                    selectedRowsPks.add(comandaDettagliItem.getPrimaryKey());
                }
            }
        }

        return selectedRowsPks;
    }

    /**
     * Handles opening of {@code PrintSummaryActivity}.
     * @param documentType Type of document to print.
     * @param selectedRows List of selected rows {@link ArrayList<String>}
     */
    private void openPrintDocumentActivity(int documentType, ArrayList<String> selectedRows) {
        // Cleared so that leaving for the summary screen does not trigger the stop handling that
        // unlocks the table.
        mShouldHandleOnStop = false;
        startActivity(PrintSummaryActivity.getIntent(this, mTableId, selectedRows, documentType));
    }

    @Override
    public void onToolbarBackPressed() {
        // Do not handle onStop when returning to table details through toolbar button.
        mShouldHandleOnStop = false;

        finish();
    }

    @Override
    public void onItemSelectionChangedByUser() {
        // Forwards user-driven selection changes to the button bar; price updates come separately
        // through onItemSelectionMaybeChanged.
        mSelectableMealButtonsView.onItemSelectionChangedByUser();
    }

    @Override
    public void onItemSelectionMaybeChanged() {
        // Update total price based on selection.
        updateTotalPrice();
    }

    @Override
    public void onItemPriceClicked(String comandaDettagliPk, String comandaDettagliPorzionePk) {
        // Debounce (because showing dialog).
        if(!DebouncingUtils.shouldDebounce(DebouncingUtils.DEBOUNCE_LONG)) {
            // Check if user has permission to open the dialog.
            if(!OperationPermissionHelper.hasPermesso(Constants.Operazione.MODIFICAPREZZOINRIGA, Constants.Operazione.MODIFICARIGACOMANDA)) {
                // Requires the MODIFICAPREZZOINRIGA and MODIFICARIGACOMANDA permissions, both
                // passed to the helper's check.
                showErrorDialog(R.string.dialog_error_missing_permission_title, R.string.dialog_error_missing_permission_content);
            } else {
                // Finds the row by primary key among the list's current rows; the last match wins,
                // and if nothing matches the click does nothing.
                ComandaDettagliItem cd = null;
                for(ComandaDettagliItem comandaDettaglio : mSelectableMealListView.getComandaDettagliResult()) {
                    if(comandaDettaglio.getPrimaryKey().compareTo(comandaDettagliPk) == 0) {
                        cd = comandaDettaglio;
                    }
                }
                if(cd != null) {
                    // A row that is already printed also needs the MODIFICARIGASTAMPATA
                    // permission.
                    if(OperationPermissionHelper.isStampato(cd) && !OperationPermissionHelper.hasPermesso(Constants.Operazione.MODIFICARIGASTAMPATA)) {
                        showErrorDialog(R.string.dialog_error_missing_permission_title, R.string.dialog_error_missing_permission_content);
                    } else if(cd.getChiaveMenuGuidato() != null && ConfigurationsHelper.getInstance(getRealm()).hasPromozioniAttive() && !ConfigurationsHelper.getInstance(getRealm()).hasModificaPrezzoPerPromozioni()) {
                        // The price of a guided-menu row stays locked while promotions are active,
                        // unless price changes for promotions are allowed.
                        showErrorDialog(R.string.dialog_guided_menu_price_locked_title, R.string.dialog_guided_menu_price_locked_content);
                    } else {
                        // Both keys are passed to ChangePriceDialog unchanged; the portion key is
                        // not checked here.
                        startActivity(ChangePriceDialog.getIntent(this, comandaDettagliPk, comandaDettagliPorzionePk));
                    }
                }
            }
        }
    }

    /**
     * Updates total price of selected rows.
     */
    private void updateTotalPrice() {
        // A null or empty selection hides the price layout instead of showing zero.
        if (mSelectableMealListView.getSelectedItems() != null && mSelectableMealListView.getSelectedItems().size() != 0) {
            double totalPrice = 0;
            for (ComandaDettagliItem selectedRow : mSelectableMealListView.getSelectedItems()) {
                // Sums each row's getCurrentTotalPrice as a double; rows of 3.5 and 2.0 give 5.5,
                // which formatCurrency formats into the currency placeholder.
                totalPrice += selectedRow.getCurrentTotalPrice();
            }

            // Show price layout.
            mSelectedRowsTotalPriceLayout.setVisibility(View.VISIBLE);

            // Setup actual text.
            mSelectedRowsTotalPriceTextView.setText(getString(R.string.currency_with_symbol_placeholder,
                    StringFormatUtils.formatCurrency(totalPrice)));
        } else {
            // Hide price layout.
            mSelectedRowsTotalPriceLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public boolean isTableActivityHandlingSend() {
        // Returns true in every case.
        return true;
    }

    @Override
    public void handleOnStopSendComanda() {
        // The base handling runs first, before any check here.
        super.handleOnStopSendComanda();

        Timber.v("handleOnStopSendComanda called");

        // While either kind of composition is ongoing, the user gets an error and a vibration, and
        // the stop is marked done without unlocking the table.
        if (mTableClosingHelper.hasOngoingComposition()) {
            dismissLoadingDialog();
            showErrorDialog(R.string.dialog_composition_running_error_title, R.string.dialog_composition_running_error_content);
            makeVibration();

            handleOnStopComandaDone();
        } else if (mTableClosingHelper.getStatoLocaleItem().isMenuCompositionOngoing()) {
            dismissLoadingDialog();
            showErrorDialog(R.string.dialog_menu_composition_running_title, R.string.dialog_menu_composition_running_content);
            makeVibration();

            handleOnStopComandaDone();
        } else {
            // Runs only on the unlocking path, before the table is unlocked.
            dropQueueAndStopGiacenzeLightUpdate();

            /**
             * Unlock table. Implementation depends on whether the order has rows to be sent.
             */
            if (!mTableClosingHelper.hasToBeSentRows(getRealm())) {
                // With nothing left to send, the table is only unlocked. Returning to the list and
                // signalling completion happen inside the callback, so they wait for the unlock.
                mTableClosingHelper.sbloccaTavolo(getRealm(), new TableClosingHelper.SbloccaTavoloCallback() {
                    @Override
                    public void callback() {
                        // Close this activity and return to table list.
                        finishUntil(TableListActivity.class);

                        handleOnStopComandaDone();
                    }
                });
            } else {
                // With rows still to send, the order is sent and the table unlocked. onFinally
                // returns to the list, starts GeneralStateUpdaterService and signals completion.
                mTableClosingHelper.inviaComandaESblocca(getRealm(), new TableClosingHelper.InviaComandaESbloccaCallback() {
                    @Override
                    public void onFinally() {
                        // Close this activity and return to table list.
                        finishUntil(TableListActivity.class);

                        // Ask GeneralStateUpdaterService to update state now.
                        startService(GeneralStateUpdaterService.getIntent(PrintRowsSelectionActivity.this));

                        // Signal that onStop handling is done.
                        handleOnStopComandaDone();
                    }
                });
            }
        }
    }
}

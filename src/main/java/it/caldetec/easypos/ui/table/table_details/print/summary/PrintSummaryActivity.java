/*
 * Shows the order rows chosen for one document before it is printed, with their total, and lets
 * the user pick a payment mode, a printer and the customer and fidelity card to put on the
 * document. Rows come from an asynchronous Realm query whose quantities are rebuilt from the
 * repeated primary keys in the intent, and every row list shown passes through onRowsChanged,
 * which also keeps mRowsToPrint. Changing the customer calls intestaConto on the server, and
 * leaving after that first calls resetIntestaConto. Printing calls stampaConto, replaces the
 * table's local comanda with the server's reply and then moves to row selection or the table list.
 * The table-state locks and mShouldHandleOnStop, both inherited, are set around every network call
 * and every deliberate exit.
 */
package it.caldetec.easypos.ui.table.table_details.print.summary;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.afollestad.materialdialogs.MaterialDialog;

import io.realm.RealmChangeListener;
import io.realm.RealmResults;

import it.caldetec.easypos.R;
import it.caldetec.easypos.data.constants.Constants;
import it.caldetec.easypos.data.db.DbHelper;
import it.caldetec.easypos.data.db.beans.ClienteItem;
import it.caldetec.easypos.data.db.beans.ComandaDettagliItem;
import it.caldetec.easypos.data.db.beans.ComandaItem;
import it.caldetec.easypos.data.db.beans.FidelityItem;
import it.caldetec.easypos.data.db.beans.ModalitaChiusuraContoItem;
import it.caldetec.easypos.data.db.beans.ModalitaPagamentoItem;
import it.caldetec.easypos.data.db.beans.StampanteItem;
import it.caldetec.easypos.data.db.beans.StatoLocaleTavoloItem;
import it.caldetec.easypos.data.network.NetworkFramework;
import it.caldetec.easypos.data.network.callback.NetworkCallback;
import it.caldetec.easypos.data.network.request.StampaConto;
import it.caldetec.easypos.data.preferences.UserDataManager;
import it.caldetec.easypos.services.GeneralStateUpdaterService;
import it.caldetec.easypos.ui.TabletDialogActivity;
import it.caldetec.easypos.ui.helpers.OperationPermissionHelper;
import it.caldetec.easypos.ui.helpers.TableClosingHelper;
import it.caldetec.easypos.ui.plugins.ConfigurationsHelper;
import it.caldetec.easypos.ui.table.table_details.customer_fidelity.CustomerFidelityActivity;
import it.caldetec.easypos.ui.table.table_details.print.rows_selection.PrintRowsSelectionActivity;
import it.caldetec.easypos.ui.table_list.TableListActivity;
import it.caldetec.easypos.ui.title_toolbar.TitleToolbarView;
import it.caldetec.easypos.utils.PrintUtils;
import it.caldetec.easypos.utils.StringFormatUtils;
import it.caldetec.easypos.utils.UiUtils;

import java.text.DateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import timber.log.Timber;

/**
 * handleOnStopSendComanda, also here, is the on-stop path that sends pending rows and unlocks the
 * table when the screen is left without one of this class's own exits.
 */
public class PrintSummaryActivity extends TabletDialogActivity {

    public static final int RESULT_CODE_PRINTED = RESULT_FIRST_USER + 1;
    /**
     * Request code sent by onEditCustomerFidelityClick and matched in onActivityResult; any other
     * request code goes to the superclass.
     */
    public static final int REQUEST_CODE_EDIT_CUSTOMER_FIDELITY = 1000;

    private static final String KEY_TABLE_ID = "KEY_TABLE_ID";
    /**
     * The list stored under this key holds row primary keys, not positions.
     */
    private static final String KEY_SELECTED_ROWS_POSITION = "KEY_SELECTED_ROWS_POSITION";
    private static final String KEY_DOCUMENT_TYPE = "KEY_DOCUMENT_TYPE";

    /* Intent Extras */
    private int mTableId;
    /**
     * May hold the same key more than once; the number of times a key appears becomes that row's
     * printed quantity in loadData.
     */
    private ArrayList<String> mSelectedRowsPks;
    /**
     * Used to find the closing mode, the default printer, whether a payment type is needed and the
     * toolbar title.
     */
    private int mDocumentType;

    @BindView(R.id.toolbar)
    TitleToolbarView mToolbar;
    @BindView(R.id.recyclerview_print_rows)
    RecyclerView mRecyclerView;

    @BindView(R.id.textview_total)
    TextView mTextViewTotal;
    @BindView(R.id.payment_mode_layout)
    View mPaymentModeLayout;
    @BindView(R.id.payment_mode_textview)
    TextView mPaymentModeTextView;
    @BindView(R.id.printer_layout)
    View mPrinterLayout;
    @BindView(R.id.printer_textview)
    TextView mPrinterTextView;

    @BindView(R.id.customer_name_textview)
    public TextView mCustomerNameTextView;
    @BindView(R.id.customer_address_textview)
    public TextView mCustomerAddressTextView;
    @BindView(R.id.fidelity_name_textview)
    public TextView mFidelityNameTextView;
    @BindView(R.id.fidelity_number_textview)
    public TextView mFidelityAddressTextView;
    @BindView(R.id.edit_customer_fidelity)
    public ImageButton mCustomerFidelityEditButton;

    private PrintSummaryAdapter mAdapter;
    private RealmResults<ModalitaPagamentoItem> mPaymentTypesList;
    private RealmResults<StampanteItem> mPrinterList;
    /**
     * Unmanaged copies made in the change listener, so their quantity and total can be changed
     * without a write transaction and without touching the stored rows.
     */
    private List<ComandaDettagliItem> mSelectedRows;
    /**
     * Kept as a field only so onStop can remove the listener that loadData adds to it.
     */
    private RealmResults<ComandaDettagliItem> mSelectedColumnsResult;

    /**
     * Starts as the table's stored customer and is replaced only after intestaConto succeeds; null
     * means no customer.
     */
    @Nullable
    private ClienteItem currentCustomer;
    /**
     * Same lifecycle as currentCustomer, for the fidelity card.
     */
    @Nullable
    private FidelityItem currentFidelity;
    /**
     * At startup this is the managed default found in afterDataLoaded. Picking from the dialog
     * sets an unmanaged copy, and onPrintClick may set a fresh unsaved item.
     */
    @Nullable
    private ModalitaPagamentoItem mSelectedPaymentType;
    /**
     * Unmanaged copy of the default or chosen printer; null while no printer has been chosen.
     */
    @Nullable
    private StampanteItem mSelectedPrinter;
    /**
     * Only read by handleOnStopSendComanda.
     */
    private TableClosingHelper mTableClosingHelper;

    /**
     * Set after a successful intestaConto; from then on, back and cancel call resetIntestaConto
     * before the screen closes.
     */
    private boolean mIntestaContoRequestedOnce = false;
    /**
     * Last list given to onRowsChanged: either the locally scaled rows or the rows returned by
     * intestaConto. This is the list sent to every server call, and it is null until the async
     * query first delivers.
     */
    private List<ComandaDettagliItem> mRowsToPrint;

    /**
     * selectedRowsPks holds row primary keys. Repeat a key to request more than one unit of
     * that row.
     */
    public static Intent getIntent(Context callingContext, int tableId, ArrayList<String> selectedRowsPks, int documentType) {
        Intent intent = new Intent(callingContext, PrintSummaryActivity.class);
        intent.putExtra(KEY_TABLE_ID, tableId);
        intent.putStringArrayListExtra(KEY_SELECTED_ROWS_POSITION, selectedRowsPks);
        intent.putExtra(KEY_DOCUMENT_TYPE, documentType);
        return intent;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // The order below matters: init needs mTableId from parseArguments. initUi must create
        // mAdapter and set up the views before loadData, whose listener and default-printer code
        // write to them. afterDataLoaded reads mPrinterList, which loadData fills.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_print_rows_summary);
        ButterKnife.bind(this);

        parseArguments();
        init();
        initUi();

        loadData();
        afterDataLoaded();
    }

    @Override
    public boolean isTableActivity() {
        return true;
    }

    @Override
    public void onStop() {
        super.onStop();
        // Nothing re-adds this listener when the activity starts again, so after a stop the rows
        // no longer follow database changes.
        mSelectedColumnsResult.removeAllChangeListeners();
    }

    @Override
    public void onBackPressed() {
        // Back and the cancel button take the same path.
        onActivityCloseRequestedByUser();
    }

    private void onActivityCloseRequestedByUser() {
        // Once the server has put a customer on the bill, leaving must undo that first.
        // resetIntestaConto closes the screen on success, and on failure it closes when the error
        // dialog is dismissed.
        if (mIntestaContoRequestedOnce) {
            resetIntestaConto();
        }
        else {
            performActualActivityCloseAsRequestedByUser();
        }
    }

    private void performActualActivityCloseAsRequestedByUser() {
        // Every deliberate exit in this class clears this inherited flag first, as do the customer
        // editor and the post-print navigation.
        mShouldHandleOnStop = false;
        super.onBackPressed();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == REQUEST_CODE_EDIT_CUSTOMER_FIDELITY) {
            // A cancelled result changes nothing. The chosen customer and card are not adopted
            // here: intestaConto sends them, and only its success callback stores them in
            // currentCustomer and currentFidelity.
            if (resultCode == RESULT_OK) {
                String newCustomerPk = CustomerFidelityActivity.getResultUpdatedCustomerPk(data);
                String newFidelityPk = CustomerFidelityActivity.getResultUpdatedFidelityPk(data);

                ClienteItem newCustomer = getRealm().where(ClienteItem.class).equalTo("primaryKey", newCustomerPk).findFirst();
                FidelityItem newFidelity = getRealm().where(FidelityItem.class).equalTo("primaryKey", newFidelityPk).findFirst();

                newCustomerAndFidelityAvailable(newCustomer, newFidelity); //intestaConto
            }
        }
        else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    private void parseArguments() {
        // Only the table id is checked; a missing document type reads as -1 and a missing row list
        // as null.
        if (!getIntent().hasExtra(KEY_TABLE_ID)) {
            throw new RuntimeException("You should provide extras");
        }

        mTableId = getIntent().getIntExtra(KEY_TABLE_ID, -1);
        mDocumentType = getIntent().getIntExtra(KEY_DOCUMENT_TYPE, -1);
        mSelectedRowsPks = getIntent().getStringArrayListExtra(KEY_SELECTED_ROWS_POSITION);
    }

    private void init() {
        mTableClosingHelper = new TableClosingHelper(this);
        mTableClosingHelper.setTableId(mTableId);
        // The helper gets the table's local state row now, and handleOnStopSendComanda later reads
        // its menu-composition flag.
        StatoLocaleTavoloItem statoLocaleTavoloItem = getRealm().where(StatoLocaleTavoloItem.class).equalTo("idTavolo", mTableId).findFirst();
        mTableClosingHelper.setStatoLocaleItem(statoLocaleTavoloItem);
    }

    private void initUi() {
        mToolbar.setTitle(getString(R.string.print_summary_title_placeholder, getString(UiUtils.getDocumentNameFromType(mDocumentType))));

        mRecyclerView.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        mAdapter = new PrintSummaryAdapter();
        mRecyclerView.setAdapter(mAdapter);

        // Only the payment layout is decided here; the printer layout waits for afterDataLoaded,
        // because the printers are not loaded yet.
        mPaymentModeLayout.setVisibility(isPaymentTypeNeeded() ? View.VISIBLE : View.GONE);
        // The edit button appears when the user may search customers or search cards by code or
        // NFC.
        mCustomerFidelityEditButton.setVisibility(hasCustomerEditPermission() || hasFidelityEditPermission() ? View.VISIBLE : View.GONE);
    }

    private boolean hasCustomerEditPermission() {
        return OperationPermissionHelper.hasPermesso(Constants.Operazione.RICERCA_CLIENTE);
    }

    private boolean hasFidelityEditPermission() {
        return OperationPermissionHelper.hasPermesso(Constants.Operazione.RICERCA_TESSERA_CODICE) || OperationPermissionHelper.hasPermesso(Constants.Operazione.RICERCA_TESSERA_NFC);
    }

    private void loadData() {
        // Counts each primary key. For example, ["A","B","A"] gives A=2 and B=1; the counts become
        // the quantities in the listener.
        final Map<String, Integer> rowsPksCountMap = new HashMap<>();
        for (String rowPk : mSelectedRowsPks) {
            Integer count = rowsPksCountMap.get(rowPk);
            if (count == null) {
                count = 1;
            } else {
                count = count + 1;
            }
            rowsPksCountMap.put(rowPk, count);
        }

        // Only the distinct keys go into the query, so a repeated row is loaded once.
        String[] rowsPksSet = new String[rowsPksCountMap.keySet().size()];
        rowsPksSet = rowsPksCountMap.keySet().toArray(rowsPksSet);
        // findAllAsync returns at once, so the rows arrive only through the change listener below,
        // and onRowsChanged first runs there, not in onCreate.
        mSelectedColumnsResult = getRealm().where(ComandaDettagliItem.class).in("primaryKey", rowsPksSet).findAllAsync();
        mSelectedColumnsResult.addChangeListener(new RealmChangeListener<RealmResults<ComandaDettagliItem>>() {
            @Override
            public void onChange(RealmResults<ComandaDettagliItem> element) {
                mSelectedRows = getRealm().copyFromRealm(element);
                // Riapplico le quantita
                for (ComandaDettagliItem comanda : mSelectedRows) {
                    // Keeps the unit price by scaling the stored total in proportion. A stored row
                    // with quantity 4 and total 20.0, selected twice, becomes quantity 2.0 and
                    // total 20.0 * 2 / 4 = 10.0.
                    Double originalQuantity = comanda.getQuantita();
                    Double newQuantity = rowsPksCountMap.get(comanda.getPrimaryKey()).doubleValue();
                    Double originalTotalPrice = comanda.getTotale();
                    Double newTotalPrice = (originalTotalPrice * newQuantity / originalQuantity);
                    comanda.setQuantita(newQuantity);
                    comanda.setTotale(newTotalPrice);
                }
                // Runs on every change of the query result, not only the first load, so a later
                // database change replaces mRowsToPrint again, even after intestaConto has set it.
                onRowsChanged(mSelectedRows);
            }
        });

        // The closing mode whose formaDiChiusuraConto equals the document type gives both the
        // allowed payment types, sorted by display order, and the printers, sorted by name.
        ModalitaChiusuraContoItem modalitaChiusuraConto = getRealm().where(ModalitaChiusuraContoItem.class)
                .equalTo("formaDiChiusuraConto", mDocumentType).findFirst();
        mPaymentTypesList = modalitaChiusuraConto.getPagamentiPermessi().sort("ordineDiVisualizzazione");
        mPrinterList = modalitaChiusuraConto.getStampanti().sort("nomeStampante");
        // The saved default printer for this document type is used only if it is still one of the
        // closing mode's printers; otherwise no printer is preselected.
        Integer defaultPrinterIdForDoc = UserDataManager.getInstance().getDefaultPrinterForDoc(mDocumentType);
        if (defaultPrinterIdForDoc != null) {
            StampanteItem defaultPrinter = mPrinterList.where().equalTo("id", defaultPrinterIdForDoc).findFirst();
            if (defaultPrinter != null) {
                mSelectedPrinter = getRealm().copyFromRealm(defaultPrinter);
	            mPrinterTextView.setText(mSelectedPrinter.getNomeStampante());
            }
        }

        // Customer and card start as those already on the table's local comanda, if any; these are
        // managed objects.
        StatoLocaleTavoloItem statoLocaleItem = getRealm().where(StatoLocaleTavoloItem.class).equalTo("idTavolo", mTableId).findFirst();
        if (statoLocaleItem != null && statoLocaleItem.getComanda() != null) {
            if (statoLocaleItem.getComanda().getCliente() != null) {
                currentCustomer = statoLocaleItem.getComanda().getCliente();
            }
            if (statoLocaleItem.getComanda().getFidelityCard() != null) {
            	currentFidelity = statoLocaleItem.getComanda().getFidelityCard();
            }
        }
        updateCurrentItemsUi();
    }

    private void afterDataLoaded() {
        // The printer row is hidden when the closing mode lists no printers, and printing then
        // sends no printer id.
        mPrinterLayout.setVisibility(isPrinterNeeded() ? View.VISIBLE : View.GONE);
        if (isPaymentTypeNeeded()) {
            // The default is the allowed payment type whose formaDiPagamento is 1; if none is
            // allowed, it stays null, the field is blank and printing is blocked with a toast.
            mSelectedPaymentType = mPaymentTypesList.where().equalTo("formaDiPagamento", 1).findFirst();
            updateSelectedPaymentModeUi();
        }
    }

    private void updateCurrentItemsUi() {
        // A dash marks a missing customer or card, so the labels never show text from an earlier
        // choice.
        if (currentCustomer == null) {
            mCustomerNameTextView.setText("-");
            mCustomerAddressTextView.setText("-");
        }
        else {
            mCustomerAddressTextView.setText(currentCustomer.getCompleteAddress());
            mCustomerNameTextView.setText(currentCustomer.getRagioneSociale1());
        }

        if (currentFidelity == null) {
            mFidelityNameTextView.setText("-");
            mFidelityAddressTextView.setText("-");
        }
        else {
        	mFidelityNameTextView.setText(currentFidelity.getCodiceTessera());
        	StringBuilder numberSb = new StringBuilder();
        	// An active card shows its activation date and an inactive one its deactivation date,
        	// both in the device's short date format. The result goes in the view bound to the
        	// number field.
        	if (currentFidelity.isIsAttiva()) {
        		numberSb.append("ATTIVA dal ").append(DateFormat.getDateInstance(DateFormat.SHORT).format(currentFidelity.getAttivaDal()));
	        }
        	else {
        		numberSb.append("NON ATTIVA dal ").append(DateFormat.getDateInstance(DateFormat.SHORT).format(currentFidelity.getDisattivaDal()));

	        }
        	mFidelityAddressTextView.setText(numberSb.toString());
        }
    }

    private void newCustomerAndFidelityAvailable(final ClienteItem newCliente, final FidelityItem newFidelity) {
        // Sends the rows currently shown, so the server sees any earlier intestaConto result and
        // not the original selection.
        intestaConto(mRowsToPrint, newCliente, newFidelity);
    }

    /**
     * Sends the current payment type and printer, or null for either if not set, with the new
     * customer id and card code. On success the server's rows replace the display and total, and
     * the new customer and card are adopted. On failure the screen keeps its old state.
     */
    private void intestaConto(List<ComandaDettagliItem> rows, final ClienteItem newCliente, final FidelityItem newFidelity) {
        Integer formaDiPagamento = null;
        if (mSelectedPaymentType != null) {
            formaDiPagamento = mSelectedPaymentType.getFormaDiPagamento();
        }
        Integer selectedPrinterId = null;
        if (mSelectedPrinter != null) {
            selectedPrinterId = mSelectedPrinter.getId();
        }
        Integer customerId = null;
        String fidelityCode = null;
        if (newCliente != null) {
            customerId = newCliente.getId();
        }
        if (newFidelity != null) {
            fidelityCode = newFidelity.getCodiceTessera();
        }

        showLoadingDialog();
        NetworkFramework.getInstance(this).intestaConto(mTableId, rows, mDocumentType, formaDiPagamento, selectedPrinterId, customerId, fidelityCode, new NetworkCallback<StampaConto>() {
            @Override
            public void onSuccess(StampaConto result) {
                dismissLoadingDialog();

                // Set before the UI update, so any later exit first undoes the assignment.
                mIntestaContoRequestedOnce = true;

                // Update UI
                onRowsChanged(result.getComandaDettagli());
                currentCustomer = newCliente;
                currentFidelity = newFidelity;
                updateCurrentItemsUi();
            }

            @Override
            public void onError(int errorCode, String errorDescription) {
                dismissLoadingDialog();
                showErrorDialog(R.string.dialog_document_intestaconto_error_title, R.string.dialog_document_intestaconto_error_server_content);
            }

            @Override
            public void onNetworkUnavailable() {
                dismissLoadingDialog();
                showErrorDialog(R.string.dialog_document_intestaconto_error_title, R.string.dialog_document_intestaconto_error_network_content);
            }
        });
    }

    /**
     * Builds the same request as intestaConto, but from the currently adopted customer and card.
     * Each outcome ends by closing the screen, right away on success and after the dialog on
     * failure.
     */
    private void resetIntestaConto() {
        Integer formaDiPagamento = null;
        if (mSelectedPaymentType != null) {
            formaDiPagamento = mSelectedPaymentType.getFormaDiPagamento();
        }
        Integer selectedPrinterId = null;
        if (mSelectedPrinter != null) {
            selectedPrinterId = mSelectedPrinter.getId();
        }
        Integer customerId = null;
        String fidelityCode = null;
        if (currentCustomer != null) {
            customerId = currentCustomer.getId();
        }
        if (currentFidelity != null) {
            fidelityCode = currentFidelity.getCodiceTessera();
        }

        showLoadingDialog();
        NetworkFramework.getInstance(this).resetIntestaConto(mTableId, mRowsToPrint, mDocumentType, formaDiPagamento, selectedPrinterId, customerId, fidelityCode, new NetworkCallback<Void>() {

            @Override
            public void onSuccess(Void result) {
                dismissLoadingDialogImmediately();
                performActualActivityCloseAsRequestedByUser();
            }

            @Override
            public void onError(int errorCode, String errorDescription) {
                dismissLoadingDialog();
                showErrorDialog(R.string.dialog_document_resetintestaconto_error_title, R.string.dialog_document_resetintestaconto_error_server_content, new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialog) {
                        performActualActivityCloseAsRequestedByUser();
                    }
                });
            }

            @Override
            public void onNetworkUnavailable() {
                dismissLoadingDialog();
                showErrorDialog(R.string.dialog_document_resetintestaconto_error_title, R.string.dialog_document_resetintestaconto_error_network_content, new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialog) {
                        performActualActivityCloseAsRequestedByUser();
                    }
                });
            }
        });
    }

    /**
     * The total is the sum of getTotale over the new rows. For example, rows of 10.0 and 5.5 show
     * 15.5, formatted with the currency symbol.
     */
    private void onRowsChanged(List<ComandaDettagliItem> newRows) {
        mRowsToPrint = newRows;

        double totalComandaPrice = 0;
        for(ComandaDettagliItem comanda : mRowsToPrint) {
            Double originalTotalPrice = comanda.getTotale();
            totalComandaPrice += originalTotalPrice;
        }

        // The adapter receives a whole new list, so the full refresh follows.
        mAdapter.setOrderRows(mRowsToPrint);
        mAdapter.notifyDataSetChanged();

        mTextViewTotal.setText(getString(R.string.currency_with_symbol_placeholder,
                StringFormatUtils.formatCurrency(totalComandaPrice)));
    }

    private boolean isPaymentTypeNeeded() {
        return PrintUtils.isPaymentTypeNeeded(mDocumentType);
    }

    private boolean isPrinterNeeded() {
        // A printer is needed exactly when the closing mode lists at least one printer.
        return mPrinterList != null && mPrinterList.size() > 0;
    }

    private void updateSelectedPaymentModeUi() {
        if (mSelectedPaymentType != null) {
            mPaymentModeTextView.setText(mSelectedPaymentType.getDescrizione());
        }
        else {
            // No selection clears the field instead of leaving an old description.
            mPaymentModeTextView.setText(null);
        }
    }

    @OnClick(R.id.payment_mode_layout)
    void onPaymentModeClick() {
        // Names are added in the order of mPaymentTypesList, so the dialog index which points to
        // the same item in that list.
        List<String> paymentMethodsNames = new ArrayList<>();
        for (ModalitaPagamentoItem modalitaPagamentoItem : mPaymentTypesList) {
            paymentMethodsNames.add(modalitaPagamentoItem.getDescrizione());
        }
        new MaterialDialog.Builder(this)
                .title(R.string.print_summary_payment_mode_dialog_title)
                .items(paymentMethodsNames)
                .alwaysCallSingleChoiceCallback()
                .itemsCallbackSingleChoice(-1, new MaterialDialog.ListCallbackSingleChoice() {
                    @Override
                    public boolean onSelection(MaterialDialog dialog, View itemView, int which, CharSequence text) {
                        // An unmanaged copy, so the selection does not depend on the live result
                        // it came from.
                        mSelectedPaymentType = getRealm().copyFromRealm(mPaymentTypesList.get(which));
                        updateSelectedPaymentModeUi();
                        return true; // allow selection
                    }
                })
                .show();
    }

    @OnClick(R.id.printer_layout)
    void onPrinterClick() {
        List<String> printersNames = new ArrayList<>();
        // Same pattern as the payment dialog: names follow mPrinterList order, so which indexes it
        // directly.
        for (StampanteItem stampanteItem : mPrinterList) {
            printersNames.add(stampanteItem.getNomeStampante());
        }
        new MaterialDialog.Builder(this)
                .title(R.string.print_summary_printer_dialog_title)
                .items(printersNames)
                .alwaysCallSingleChoiceCallback()
                .itemsCallbackSingleChoice(-1, new MaterialDialog.ListCallbackSingleChoice() {
                    @Override
                    public boolean onSelection(MaterialDialog dialog, View itemView, int which, CharSequence text) {
                        mSelectedPrinter = getRealm().copyFromRealm(mPrinterList.get(which));
                        mPrinterTextView.setText(mSelectedPrinter.getNomeStampante());
                        return true; // allow selection
                    }
                })
                .show();
    }

    @OnClick(R.id.edit_customer_fidelity)
    void onEditCustomerFidelityClick() {
        // Opening the editor is a deliberate stop, so the flag is cleared; the current keys go
        // along, or null when there is no customer or card.
        mShouldHandleOnStop = false;
        startActivityForResult(CustomerFidelityActivity.getIntent(this, mTableId, currentCustomer != null ? currentCustomer.getPrimaryKey() : null, currentFidelity != null ? currentFidelity.getPrimaryKey() : null), REQUEST_CODE_EDIT_CUSTOMER_FIDELITY);
    }

    @OnClick(R.id.cancel_button)
    void onCancelClick() {
        onActivityCloseRequestedByUser();
    }

    @OnClick(R.id.done_button)
    void onPrintClick() {
        if (isPaymentTypeNeeded() && mSelectedPaymentType == null) {
            Toast.makeText(this, R.string.print_summary_payment_mode_missing_toast, Toast.LENGTH_LONG).show();
            return;
        }

        // Documents without a payment choice always send payment type 1, through an unsaved
        // placeholder item that also replaces any earlier selection.
        if (!isPaymentTypeNeeded()) {
            mSelectedPaymentType = new ModalitaPagamentoItem();
            mSelectedPaymentType.setFormaDiPagamento(1);
        }

        if (isPrinterNeeded() && mSelectedPrinter == null) {
            Toast.makeText(this, R.string.print_summary_printer_missing_toast, Toast.LENGTH_LONG).show();
            return;
        }

        Integer mSelectedPrinterId = null;
        if (mSelectedPrinter != null) {
            mSelectedPrinterId = mSelectedPrinter.getId();
        }

        // Customer and card are sent only when the table has a local state with a comanda;
        // otherwise both go as null, even if one is shown. Matching ids send the stored item's
        // values, so for the card the stored code wins over currentFidelity's.
        StatoLocaleTavoloItem statoLocaleItem = getRealm().where(StatoLocaleTavoloItem.class).equalTo("idTavolo", mTableId).findFirst();
        Integer updatedCustomerId = null;
        String updatedFidelityCode = null;
        if (statoLocaleItem != null && statoLocaleItem.getComanda() != null) {

            if (currentCustomer != null) {
                if (statoLocaleItem.getComanda().getCliente() != null && statoLocaleItem.getComanda().getCliente().getId() == currentCustomer.getId()) {
                    updatedCustomerId = statoLocaleItem.getComanda().getCliente().getId();
                }
                else {
                    updatedCustomerId = currentCustomer.getId();
                }
            }

            if (currentFidelity != null) {
                if (statoLocaleItem.getComanda().getFidelityCard() != null && statoLocaleItem.getComanda().getFidelityCard().getId() == currentFidelity.getId()) {
                    updatedFidelityCode = statoLocaleItem.getComanda().getFidelityCard().getCodiceTessera();
                }
                else {
                    updatedFidelityCode = currentFidelity.getCodiceTessera();
                }
            }
        }

        showLoadingDialog();
        // The lock stays held until the request ends: each failure path removes it here, and
        // onPrintRowsSuccess removes it or hands it over to RILASCIA_TAVOLO.
        putHandleOnStopLock("STAMPA_CONTO");                    /* Table state lock: STAMPA_CONTO */
        // mSelectedPaymentType is never null here, since it was checked or replaced just above.
        NetworkFramework.getInstance(this).stampaConto(mTableId, mRowsToPrint, mDocumentType, mSelectedPaymentType.getFormaDiPagamento(), mSelectedPrinterId, updatedCustomerId, updatedFidelityCode, new NetworkCallback<ComandaItem>() {
            @Override
            public void onSuccess(ComandaItem result) {
                onPrintRowsSuccess(result);
            }

            @Override
            public void onError(int errorCode, String errorDescription) {
                removeHandleOnStopLock("STAMPA_CONTO");         /* Table state unlock: STAMPA_CONTO */
                dismissLoadingDialog();
                showErrorDialog(R.string.dialog_document_print_error_title, R.string.dialog_document_print_error_server_content);
            }

            @Override
            public void onNetworkUnavailable() {
                removeHandleOnStopLock("STAMPA_CONTO");         /* Table state unlock: STAMPA_CONTO */
                dismissLoadingDialog();
                showErrorDialog(R.string.dialog_document_print_error_title, R.string.dialog_document_print_error_network_content);
            }
        });
    }

    private void onPrintRowsSuccess(ComandaItem result) {
        Toast.makeText(this, R.string.toast_document_print_success, Toast.LENGTH_SHORT).show();

        /* Setto in UserDataManager l'ultima stampante selezionata per quel tipo di documento */
        if (isPrinterNeeded() && mSelectedPrinter != null) {
            UserDataManager.getInstance().setDefaultPrinterForDoc(mSelectedPrinter.getId(), mDocumentType);
        }

        // The returned rows are marked unmodified, and their original quantity is set to the
        // printed one, before they are copied into Realm, so the stored copies carry these values.
        for(ComandaDettagliItem dettaglio : result.getDTOComandaDettagli()) {
            dettaglio.setModificata(false);
            dettaglio.setQuantitaOriginale(dettaglio.getQuantita());
        }

        /* Aggiornamento Stato Locale sul DB */
        getRealm().beginTransaction();                                                                                                          /* Transaction: Aggiornamento Stato Locale post-server-print-response */
        int idTavolo = mTableId;
        StatoLocaleTavoloItem statoTavolo = getRealm().where(StatoLocaleTavoloItem.class).equalTo("idTavolo", idTavolo).findFirst();

        /* Trasformo il DTO result ritornato dal server in una Comanda vera e propria: setto il campo guidSession in modo da poter identificare le righe di questa comanda e differenziarle dalle altre mandate in precedenza */
        try {
            // Old comanda removal, the copy and the link to the table state are one transaction.
            // On any exception it is cancelled, so a half-deleted comanda is not kept; the error
            // is only logged and navigation still goes ahead.
            new DbHelper(getRealm()).deleteCascade(statoTavolo.getComanda());
            ComandaItem managedResult = getRealm().copyToRealm(result);
            managedResult.setGuidSessione(UUID.randomUUID().toString());

            statoTavolo.setComanda(managedResult);
            getRealm().commitTransaction();
        }
        catch (Exception e) {
            Timber.e(e, "Exception while updating Stato Locale for table %1$d", mTableId);
            getRealm().cancelTransaction();
        }

        // No rows left in the reply means the whole table was printed. An online-locked table is
        // then released on the server; otherwise the user goes back to the table list. If rows
        // remain, the user returns to row selection for the rest.
        if (result.getDTOComandaDettagli().size() == 0) {
            if (statoTavolo.isLockedOnline()) {
                unlockTableAfterRowsPrinted();
            }
            else {
                dismissLoadingDialog();
                Intent intent = TableListActivity.getIntent(this, TableListActivity.SOURCE_PRINT_SUMMARY, 2);
                // With CLEAR_TOP, if the target activity is already in the back stack, the
                // activities above it are finished.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                mShouldHandleOnStop = false;
                finish();
                // The lock is removed only after finish, so the stop caused by leaving still sees
                // it held.
                removeHandleOnStopLock("STAMPA_CONTO");         /* Table state unlock: STAMPA_CONTO */
            }
        }
        else {
            dismissLoadingDialog();
            Intent intent = PrintRowsSelectionActivity.getIntent(this, mTableId);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
            mShouldHandleOnStop = false;
            finish();
            removeHandleOnStopLock("STAMPA_CONTO");         /* Table state unlock: STAMPA_CONTO */
        }
    }

    private void unlockTableAfterRowsPrinted() {
        // The release lock is taken before the print lock is dropped, so no moment passes with
        // neither lock held.
        putHandleOnStopLock("RILASCIA_TAVOLO");              /* Table state lock: RILASCIA_TAVOLO */
        removeHandleOnStopLock("STAMPA_CONTO");              /* Table state unlock: STAMPA_CONTO */

        NetworkFramework.getInstance(this).rilasciaTavolo(mTableId, new NetworkCallback<Void>() {
            @Override
            public void onSuccess(Void result) {
                // On success the table's local state and everything deleteCascade removes with it
                // are deleted in one transaction. An exception is logged and rethrown, not
                // swallowed.
                getRealm().beginTransaction();
                /* Elimino lo stato locale precedentemente creato */
                StatoLocaleTavoloItem statoTavolo = getRealm().where(StatoLocaleTavoloItem.class).equalTo("idTavolo", mTableId).findFirst();
                try {
                    new DbHelper(getRealm()).deleteCascade(statoTavolo);
                    Toast.makeText(PrintSummaryActivity.this, R.string.toast_table_unlock_success, Toast.LENGTH_LONG).show();
                    Timber.d("Table state for %1$s deleted after print", mTableId);
                }
                catch (Exception e) {
                    Timber.e(e, "Exception deleting table state for %1$d, let's throw an exception", mTableId);
                    throw new RuntimeException("Exception deleting table state for: " + mTableId, e);
                }
                getRealm().commitTransaction();
            }

            @Override
            public void onError(int errorCode, String errorDescription) {
                Timber.d("Failed to unlock table %1$d after print rows with error code %2$d", mTableId, errorCode);
                // On failure the local state is marked to be sent again later, with a request time
                // of now and a stop time set by the configured delay. If stopAutoSendDelayMillis()
                // returns 60000, automatic sending stops one minute after this failure.
                getRealm().beginTransaction();
                StatoLocaleTavoloItem statoTavolo = getRealm().where(StatoLocaleTavoloItem.class).equalTo("idTavolo", mTableId).findFirst();
                statoTavolo.setShouldBeSentToServer(true);
                statoTavolo.setSendRequestTimestamp(System.currentTimeMillis());
                statoTavolo.setStopAutoSendTimestamp(System.currentTimeMillis() + ConfigurationsHelper.getInstance(getRealm()).stopAutoSendDelayMillis());
                getRealm().commitTransaction();
                Toast.makeText(PrintSummaryActivity.this, R.string.toast_table_unlock_failure, Toast.LENGTH_LONG).show();
                Timber.d("Unable to unlock table %1$d, will postpone", mTableId);
            }

            @Override
            public void onFinally() {
                super.onFinally();
                dismissLoadingDialog();
                mShouldHandleOnStop = false;
                if (isStopped()) {
                    finishUntil(TableListActivity.class);
                }
                else {
                    Intent intent = TableListActivity.getIntent(PrintSummaryActivity.this, TableListActivity.SOURCE_PRINT_SUMMARY, 2);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(intent);
                    finish();
                }
                removeHandleOnStopLock("RILASCIA_TAVOLO");       /* Table state unlock: RILASCIA_TAVOLO */
            }
        });
    }

    @Override
    public boolean isTableActivityHandlingSend() {
        return true;
    }

	@Override
    public void handleOnStopSendComanda() {
        super.handleOnStopSendComanda();
		Timber.v("handleOnStopSendComanda called");

		// An ongoing composition, or a menu composition recorded on the table state, stops the
		// process: the user gets an error and a vibration, the table is neither sent nor unlocked,
		// and the on-stop work is marked done.
		if (mTableClosingHelper.hasOngoingComposition()) {
            dismissLoadingDialog();
            showErrorDialog(R.string.dialog_composition_running_error_title, R.string.dialog_composition_running_error_content);
            makeVibration();
            handleOnStopComandaDone();
        }
        else if (mTableClosingHelper.getStatoLocaleItem().isMenuCompositionOngoing()) {
			dismissLoadingDialog();
			showErrorDialog(R.string.dialog_menu_composition_running_title, R.string.dialog_menu_composition_running_content);
			makeVibration();
			handleOnStopComandaDone();
        }
		else {
			// Otherwise stock updates stop. With no rows to send, the table is just unlocked; if
			// rows are pending, they are sent first and the table unlocked. Both paths end on the
			// table list and mark the work done in their callbacks.
			dropQueueAndStopGiacenzeLightUpdate();
			if (!mTableClosingHelper.hasToBeSentRows(getRealm())) {
				mTableClosingHelper.sbloccaTavolo(getRealm(), new TableClosingHelper.SbloccaTavoloCallback() {
					@Override
					public void callback() {
						finishUntil(TableListActivity.class);
						handleOnStopComandaDone();
					}
				});
			}
			else {
				mTableClosingHelper.inviaComandaESblocca(getRealm(), new TableClosingHelper.InviaComandaESbloccaCallback() {
					@Override
					public void onFinally() {
						finishUntil(TableListActivity.class);
						// After sending, GeneralStateUpdaterService is started, before the on-stop
						// work is marked done.
						startService(GeneralStateUpdaterService.getIntent(PrintSummaryActivity.this));
						handleOnStopComandaDone();
					}
				});
			}
		}
    }

}

/*
 * Runs one card sale through the external Viva Wallet app. It reads the amount and ids from its
 * launch intent, starts a sale intent, and receives the reply through onNewIntent. That reply is
 * returned to the caller as an activity result. The flags onNewIntent and isWaitingForPayment
 * together decide, in parseIntent, whether an intent is a reply, a fresh launch, or a return
 * without a reply. Requests, sale replies and other replies are each logged with the table and
 * user ids held in currentSaleInfo.
 */
package it.caldetec.easypos.ui;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

import it.caldetec.easypos.R;
import it.caldetec.easypos.data.VivaWallet.Beans.BaseResponse;
import it.caldetec.easypos.data.VivaWallet.Beans.SaleRequest;
import it.caldetec.easypos.data.VivaWallet.Beans.SaleResponse;
import it.caldetec.easypos.data.VivaWallet.LogDigitalPaymentsHelper;
import it.caldetec.easypos.data.VivaWallet.VivaWalletHelper;
import it.caldetec.easypos.ui.plugins.ConfigurationsHelper;

public class PaymentActivity extends BaseActivity {

    /**
     * Extra key under which the parsed SaleResponse is put in the result intent, so the caller can
     * read it back from the result data.
     */
    public static final String KEY_SALERESPONSEEXTRA = "KEY_SALERESPONSEEXTRA";
    private static final String KEY_AMOUNT = "KEY_REQUEST_AMOUNT";
    private static final String KEY_TRANSACTIONID = "KEY_TRANSACTIONID";
    private static final String KEY_CLIENTTRANSACTIONID = "KEY_CLIENTTRANSACTIONID";
    private static final String KEY_TABLEID = "KEY_TABLEID";
    private static final String KEY_USERID = "KEY_USERID";


    private VivaWalletHelper vivaWalletHelper = new VivaWalletHelper();

    /**
     * Set when a sale intent is started and cleared only when a sale response arrives. If onResume
     * finds it still set, the user came back without a reply.
     */
    private boolean isWaitingForPayment = false;
    private SaleInfo currentSaleInfo;

    private LogDigitalPaymentsHelper logDigitalPaymentsHelper;
    /**
     * Becomes true on the first intent delivered through onNewIntent and is never reset. From then
     * on onResume stops re-parsing the launch intent.
     */
    private boolean onNewIntent = false;

    /**
     * The amount is an int passed unchanged to the sale request, and it is also the base of the
     * ISV percentage computed in localPaymentRequest.
     */
    public static Intent getIntent(Context context, int value, String transactionId, String clientTransactionId, int idTavolo, int idUtente) {
        Intent intent = new Intent(context, PaymentActivity.class);
        intent.putExtra(KEY_AMOUNT, value);
        intent.putExtra(KEY_TRANSACTIONID, transactionId);
        intent.putExtra(KEY_CLIENTTRANSACTIONID, clientTransactionId);
        intent.putExtra(KEY_TABLEID, idTavolo);
        intent.putExtra(KEY_USERID, idUtente);
        return intent;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_payment);
        logDigitalPaymentsHelper = new LogDigitalPaymentsHelper(getApplicationContext());
    }

    @Override
    public void onNewIntent(Intent intent){
        super.onNewIntent(intent);
        onNewIntent = true;
        parseIntent(intent);
    }
    @Override
    public void onResume(){
        super.onResume();
        // onResume also runs after onNewIntent and after returning from the payment app. Without
        // this guard the launch intent would be parsed again and could start another sale.
        if(!onNewIntent)
            parseIntent(getIntent());
    }

    private void parseIntent(Intent intent) {

        // Any loading dialog shown by localPaymentRequest is closed first, whichever branch
        // follows.
        dismissLoadingDialogImmediately();
        // Risposta ricevuta da Vivawallet
        if(onNewIntent) {
            BaseResponse br = VivaWalletHelper.parseBaseResponse(intent);
            // Only a sale response ends the activity. Other responses are just logged, and the
            // activity keeps waiting.
            if(br.IsSaleResponse()) {
                isWaitingForPayment = false;
                SaleResponse response = VivaWalletHelper.parseSaleResponce(intent);
                logResponse(response);
                Intent resultIntent = new Intent().putExtra(KEY_SALERESPONSEEXTRA, response);
                // The caller gets RESULT_OK only when the response reports success, otherwise
                // RESULT_CANCELED. The response is attached in both cases.
                setResult(response.isSuccessfull()? RESULT_OK : RESULT_CANCELED, resultIntent);
                finish();
            } else {
                logBaseResponse(br);
            }
        }
        else {
            // Controllo se era in corso una transazione su vivawallet (è stata iniziata ma non finita)
            if (isWaitingForPayment) {
                showTransactionInterrupted();
            }
            // Se no ne avvio una nuova
            else {
                // Missing extras fall back to -1 for table and user and 0 for the amount. The two
                // string ids are null when absent.
                currentSaleInfo = new SaleInfo(intent.getIntExtra(KEY_TABLEID, -1), intent.getIntExtra(KEY_USERID, -1),
                        intent.getStringExtra(KEY_TRANSACTIONID),
                        intent.getIntExtra(KEY_AMOUNT, 0),
                        intent.getStringExtra(KEY_CLIENTTRANSACTIONID));
                localPaymentRequest();
            }
        }
    }

    private void localPaymentRequest() {
        showLoadingDialog();
        // Set before the external app is started, so a later onResume without a reply shows the
        // interruption dialog instead of starting a new sale.
        isWaitingForPayment = true;
        int isvAmount = 0;
        if(ConfigurationsHelper.getInstance(getRealm()).getAmountPercentageISVAmount() > 0) {
            // Integer arithmetic truncates toward zero. For example, amount 1250 at 3 percent
            // gives 1250*3 = 3750, then /100 = 37. A percentage of 0 or less leaves the ISV amount
            // at 0.
            isvAmount = currentSaleInfo.getAmount() * ConfigurationsHelper.getInstance(getRealm()).getAmountPercentageISVAmount() / 100;
        }

        final Intent payIntent = VivaWalletHelper.saleRequest(currentSaleInfo.getAmount(), isvAmount,
                currentSaleInfo.getTransactionId(),
                ConfigurationsHelper.getInstance(getRealm()).getVIVAWALLETAPPTOAPP_ISVSourceCode(),
                ConfigurationsHelper.getInstance(getRealm()).getVIVAWALLETAPPTOAPP_ISVClientId(),
                ConfigurationsHelper.getInstance(getRealm()).getVIVAWALLETAPPTOAPP_ISVClientSecret(),
                ConfigurationsHelper.getInstance(getRealm()).getVIVAWALLETAPPTOAPP_ISVMerchantID(),
                ConfigurationsHelper.getInstance(getRealm()).getVIVAWALLETAPPTOAPP_ISVMerchantSourceCode(),
                currentSaleInfo.getISV_clientTransactionId());
        // The request is parsed back out of the built intent, so the log records what is actually
        // sent.
        logRequest(VivaWalletHelper.parseSaleRequest(payIntent));
        startActivity(payIntent);
    }


    /**
     * Returns true when some activity can handle ACTION_VIEW for the given URI, as resolved by the
     * package manager.
     */
    public static boolean isUriAvailable(Context context, String uri){
        Intent test = new Intent(Intent.ACTION_VIEW, Uri.parse(uri));
        return context.getPackageManager().resolveActivity(test,0) != null;
    }

    /**
     * Shown when the user returns before a reply. Retrying sends a new request with the same
     * currentSaleInfo; going back finishes with RESULT_CANCELED and no extras.
     */
    private void showTransactionInterrupted() {

        new MaterialDialog.Builder(this)
                .title("Attenzione")
                .content("Si è tornati nell'app easypos mobile prima che la transazione su Vivawallet sia stata completata. " +
                        "Tornare alla schermata del conto o ritentare la transazione?" )
                .positiveText("RITENTA LA TRANSAZIONE")
                .negativeText("TORNA AL CONTO")
                .onNegative(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        closeActivityNoResponse();
                    }
                })
                .onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        localPaymentRequest();
                    }
                })
                .show();
    }


    /**
     * Holds the values read from the launch intent for the sale in progress. They feed the request
     * and supply table and user ids to every log entry.
     */
    public class SaleInfo {
        private int idTavolo;
        private int idUtente;
        private String transactionId;
        private String ISV_clientTransactionId;
        private int amount;

        public SaleInfo(int idTavolo, int idUtente, String transactionId, int amount, String ISV_clientTransactionId) {
            this.idTavolo = idTavolo;
            this.idUtente = idUtente;
            this.transactionId = transactionId;
            this.amount = amount;
            this.ISV_clientTransactionId = ISV_clientTransactionId;
        }

        public int getIdTavolo() {
            return idTavolo;
        }

        public void setIdTavolo(int idTavolo) {
            this.idTavolo = idTavolo;
        }

        public int getIdUtente() {
            return idUtente;
        }

        public void setIdUtente(int idUtente) {
            this.idUtente = idUtente;
        }

        public String getTransactionId() {
            return transactionId;
        }

        public String getISV_clientTransactionId() {
            return ISV_clientTransactionId;
        }

        public int getAmount() {
            return amount;
        }

        public void setAmount(int amount) {
            this.amount = amount;
        }
    }

    /**
     * Each log helper does nothing when logDigitalPaymentsHelper is null. Otherwise it reads table
     * and user from currentSaleInfo.
     */
    private void logRequest(SaleRequest saleRequest) {

        if(logDigitalPaymentsHelper != null) {
            logDigitalPaymentsHelper.addRequestLog(currentSaleInfo.getIdTavolo(),currentSaleInfo.getIdUtente(), saleRequest);
        }
    }

    private void logResponse(SaleResponse response) {
        if(logDigitalPaymentsHelper != null) {
            logDigitalPaymentsHelper.addResponseLog(currentSaleInfo.getIdTavolo(),currentSaleInfo.getIdUtente(), response);
        }
    }
    private void logBaseResponse(BaseResponse response) {
        if(logDigitalPaymentsHelper != null) {
            logDigitalPaymentsHelper.addLogToSend(currentSaleInfo.getIdTavolo(),currentSaleInfo.getIdUtente(), VivaWalletHelper.getLogFromVivaWalletBaseResponse(response));
        }
    }

    /**
     * Finishes with RESULT_CANCELED and no result intent, so the caller gets no SaleResponse
     * extra.
     */
    private void closeActivityNoResponse() {
        setResult(RESULT_CANCELED);
        finish();
    }
}

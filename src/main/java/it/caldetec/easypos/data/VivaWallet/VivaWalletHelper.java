package it.caldetec.easypos.data.VivaWallet;

import android.content.Intent;
import android.net.Uri;

import it.caldetec.easypos.data.GsonBuilderFactory;
import it.caldetec.easypos.data.VivaWallet.Beans.AbortResponse;
import it.caldetec.easypos.data.VivaWallet.Beans.BaseResponse;
import it.caldetec.easypos.data.VivaWallet.Beans.SaleRequest;
import it.caldetec.easypos.data.VivaWallet.Beans.SaleResponse;

public class VivaWalletHelper {

    /**
     * Values for the action query parameter: ACTION_SALE goes into the sale URI and ACTION_ABORT
     * into the abort URI.
     */
    public static final String ACTION_ABORT = "abort";
    public static final String ACTION_SALE = "sale";

    /**
     * Sent as appId in every request URI.
     */
    static String myappid = "it.caldetec.easypos";
    /**
     * Passed as the callback parameter. The result arrives as an intent whose data is this URI
     * plus query parameters, which is why the receiving activity must declare it in its intent
     * filter.
     */
    static String callbackactivityschemere = "mycallbackscheme://result"; //this MUST be added at intent filter of the respective activity
    private static String ISV_clientIdDebug ="YOUR_CLIENT_ID"; //For development only.
    private static String ISV_clientSecretDebug = "YOUR_CLIENT_SECRET"; //For development only.

    /**
     * Scales to cents with rounding rather than truncation, because a product such as 20.49 × 100
     * can fall just short of 2049 in double arithmetic. Amounts above 21,474,836.47 overflow in
     * the cast to int.
     */
    public static int getVivaWalletAmount(double amount){
        //converts 20.49 to 2049 (cents) as VivaWallet wants
        return (int) Math.round(amount * 100);
    }

    /**
     * amount and ISV_amount must already be in cents, and tipAmount is always 0. Values are
     * concatenated as given, with no encoding, so they must already be valid query text. The three
     * trailing ISV parameters are added only when non-empty. Each must be non-null because isEmpty
     * is called on it.
     */
    public static Intent saleRequest(int amount, int ISV_amount, String transactionId, String ISV_sourceCode, String ISV_clientId, String ISV_clientSecret, String ISV_merchantId, String ISV_merchantSourceCode, String ISV_clientTransactionId) {
        Intent payIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(
                "vivapayclient://pay/v1?appId=" + myappid +
                        "&action=" + ACTION_SALE +
                        "&clientTransactionId=" + transactionId + //transactionId : client's unique transaction identifier
                        "&amount=" + amount + //is always in cents as visa wants
                        "&tipAmount=" + 0 +
                        "&show_receipt=true" +
                        "&show_transaction_result=true" +
                        "&show_rating=true" +
                        "&ISV_amount=" + ISV_amount +
                        "&ISV_clientId=" + ISV_clientId +
                        "&ISV_clientSecret=" + ISV_clientSecret +
                        "&ISV_sourceCode=" + ISV_sourceCode +
                        "&ISV_currencyCode=" + "978" +
                        (!ISV_merchantId.isEmpty() ? "&ISV_merchantId=" + ISV_merchantId : "") +
                        (!ISV_merchantSourceCode.isEmpty() ? "&ISV_merchantSourceCode=" + ISV_merchantSourceCode : "") +
                        (!ISV_clientTransactionId.isEmpty() ? "&ISV_clientTransactionId=" + ISV_clientTransactionId : "") +
                        "&callback=" + callbackactivityschemere
        ));
        // setFlags replaces any existing flags. NEW_TASK allows starting from a non-activity
        // context, and EXCLUDE_FROM_RECENTS keeps the payment screen out of the recents list.
        payIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        payIntent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
        return payIntent;
    }

    /**
     * Asks the payment app to abort, sending an empty merchantKey. The reply comes back on the
     * same callback URI and is read with parseAbortRequest.
     */
    public static Intent abortRequest() {
        Intent payIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(
                "vivapayclient://pay/v1?merchantKey=&appId=" + myappid +
                        "&action=" + ACTION_ABORT +
                        "&callback=" + callbackactivityschemere
        ));
        payIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        payIntent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
        return payIntent;
    }

    /**
     * Each parse method hands the callback intent's data URI to a bean constructor that reads the
     * fields; a null intent throws here.
     */
    public static SaleRequest parseSaleRequest(Intent intent) {
        return new SaleRequest(intent.getData());
    }


    public static SaleResponse parseSaleResponce(Intent intent) {

        return new SaleResponse(intent.getData());
    }

    public static AbortResponse parseAbortRequest(Intent intent) {

        return new AbortResponse(intent.getData());
    }


    public static BaseResponse parseBaseResponse(Intent intent) {
        return new BaseResponse(intent.getData());
    }


    /**
     * Same URI shape as abortRequest but with action foreground. Unlike the static builders, this
     * and sendLogRequest need an instance.
     */
    public Intent foregroundRequest() {
        Intent payIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(
                "vivapayclient://pay/v1?merchantKey=&appId=" + myappid +
                        "&action=" + "foreground" +
                        "&callback=" + callbackactivityschemere
        ));
        payIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        payIntent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
        return payIntent;
    }

    /**
     * Same shape again, requesting the sendLogs action.
     */
    public Intent sendLogRequest() {
        Intent payIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(
                "vivapayclient://pay/v1?merchantKey=&appId=" + myappid +
                        "&action=" + "sendLogs" +
                        "&callback=" + callbackactivityschemere
        ));
        payIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        payIntent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
        return payIntent;
    }

    public void parseLogResponse(Intent intent) {

        Uri result = intent.getData();
        String status = result.getQueryParameter("status");
        String message = result.getQueryParameter("message");
        String action = result.getQueryParameter("action");

    }


    public Intent cancelRequest() {

        Intent payIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(
                "vivapayclient://pay/v1?merchantKey=MY_MERCHANT_KEY" +
                        "&appId=com.example.myapp" +
                        "&action=cancel" +
                        "&referenceNumber=123456" +
                        "&callback=mycallbackscheme://result" +
                        "&orderCode=1020304050607080" +
                        "&shortOrderCode=1234567890" +
                        "&txnDateFrom=2021-03-18T14:42:53.341Z" +
                        "&txnDateTo=2021-03-19T14:42:53.341Z" +
                        "&amount=100" +
                        "&show_receipt=true" +
                        "&show_transaction_result=true" +
                        "&show_rating=true"
        ));
        payIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        payIntent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
        return payIntent;
    }


    public void parseCancelResponse(Intent intent) {

        Uri result = intent.getData();
        String status = result.getQueryParameter("status");
        String message = result.getQueryParameter("message");
        String action = result.getQueryParameter("action");
        String amount = result.getQueryParameter("amount");
        String cardType = result.getQueryParameter("cardType");
        String accountNumber = result.getQueryParameter("accountNumber");
        String tid = result.getQueryParameter("tid");
        String orderCode = result.getQueryParameter("orderCode");
        String shortOrderCode = result.getQueryParameter("shortOrderCode");
        String transactionDate = result.getQueryParameter("transactionDate");
        String transactionId = result.getQueryParameter("transactionId");
        String aid = result.getQueryParameter("aid");
        String vatNumber = result.getQueryParameter("vatNumber");
        String address = result.getQueryParameter("address");
        String businessDescription = result.getQueryParameter("businessDescription");
        String printLogoOnMerchantReceipt = result.getQueryParameter("printLogoOnMerchantReceipt");
        String merchantReceiptPAN = result.getQueryParameter("merchantReceiptPAN");
        String cardholderReceiptPAN = result.getQueryParameter("cardholderReceiptPAN");
        String transactionReceiptAcquirerZone = result.getQueryParameter("transactionReceiptAcquirerZone");
        String cardholderReceiptText = result.getQueryParameter("cardholderReceiptText");
        String merchantReceiptText = result.getQueryParameter("merchantReceiptText");
        String cardholderName = result.getQueryParameter("cardholderName");
        String cardExpirationDate = result.getQueryParameter("cardExpirationDate");
        String cardholderNameExpirationDateFlags = result.getQueryParameter("cardholderNameExpirationDateFlags");
        String needsSignature = result.getQueryParameter("needsSignature");
        String addQRCode = result.getQueryParameter("addQRCode");
        String terminalSerialNumber = result.getQueryParameter("terminalSerialNumber");
        String currency = result.getQueryParameter("currency");
        String errorText = result.getQueryParameter("errorText");
        String applicationVersion = result.getQueryParameter("applicationVersion");
    }

    public static String getAdditionalInfoFromVivaWalletSaleResponse (SaleResponse saleResponse){
        //TODO: implementare meglio.
        return getLogFromVivaWalletSaleResponse(saleResponse);
    }

    /**
     * Serializes the bean to a string through GsonBuilderFactory. LogDigitalPaymentsHelper queues
     * these strings and skips any that are empty.
     */
    public static String getLogFromVivaWalletSaleResponse (SaleResponse saleResponse){
        return GsonBuilderFactory.convertObjToString(saleResponse);
    }

    /**
     * Request counterpart, used by LogDigitalPaymentsHelper.addRequestLog.
     */
    public static String getLogFromVivaWalletSaleRequest (SaleRequest saleRequest){
        return GsonBuilderFactory.convertObjToString(saleRequest);
    }

    public static String getLogFromVivaWalletBaseResponse(BaseResponse baseResponse) {
        return GsonBuilderFactory.convertObjToString(baseResponse);
    }
}

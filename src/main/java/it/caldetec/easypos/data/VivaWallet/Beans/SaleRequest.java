/*
 * Holds the parameters of a sale request taken from the query string of a Uri: the constructor
 * copies each named parameter into a String field of the same name, and the getters and setters
 * read or replace them afterwards. Values stay as raw decoded text, so amounts, flags and currency
 * codes are not parsed or checked here. The @Expose marks choose which fields a Gson instance set
 * to honour them will serialize, and the client id and secret fields are left out of that set.
 */
package it.caldetec.easypos.data.VivaWallet.Beans;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;

public class SaleRequest implements Parcelable {
    @Expose
    private String scheme;
    @Expose
    private String appId;

    @Expose
    private String action;
    @Expose
    private String clientTransactionId;

    /**
     * Amounts are kept as the text from the Uri and are not parsed, so any format or a missing
     * value passes through unchanged.
     */
    @Expose
    private String amount;
    @Expose
    private String tipAmount;

    @Expose
    private String callback;
    /**
     * Display flags are stored as raw strings, and no true/false conversion happens in this class.
     */
    @Expose
    private String show_receipt;
    @Expose
    private String show_transaction_result;
    @Expose
    private String show_rating;

    @Expose
    private String ISV_amount;
    @Expose
    private String ISV_currencyCode;

    private String ISV_clientId;
    private String ISV_clientSecret;


    @Expose
    private String ISV_sourceCode;
    @Expose
    private String ISV_merchantId;
    @Expose
    private String ISV_merchantSourceCode;
    @Expose
    private String ISV_customerTrns;
    @Expose
    private String ISV_clientTransactionId;

    @Expose
    private String protocol;

    /**
     * Each getQueryParameter call returns the decoded first value for its key, or null when the
     * key is absent, so a Uri missing a parameter leaves that field null rather than failing; keys
     * must match exactly, so "isv_amount" would not fill ISV_amount.
     */
    public SaleRequest(Uri result) {
        scheme = result.getQueryParameter("scheme");
        appId = result.getQueryParameter("appId");
        action = result.getQueryParameter("action");
        clientTransactionId = result.getQueryParameter("clientTransactionId");
        amount = result.getQueryParameter("amount");
        tipAmount = result.getQueryParameter("tipAmount");
        callback = result.getQueryParameter("callback");
        show_receipt = result.getQueryParameter("show_receipt");
        show_transaction_result = result.getQueryParameter("show_transaction_result");
        show_rating = result.getQueryParameter("show_rating");
        ISV_amount = result.getQueryParameter("ISV_amount");
        ISV_clientId = result.getQueryParameter("ISV_clientId");
        ISV_clientSecret = result.getQueryParameter("ISV_clientSecret");
        ISV_sourceCode = result.getQueryParameter("ISV_sourceCode");
        ISV_merchantId = result.getQueryParameter("ISV_merchantId");
        ISV_currencyCode = result.getQueryParameter("ISV_currencyCode");
        ISV_merchantSourceCode = result.getQueryParameter("ISV_merchantSourceCode");
        ISV_customerTrns = result.getQueryParameter("ISV_customerTrns");
        ISV_clientTransactionId = result.getQueryParameter("ISV_clientTransactionId");
        protocol = result.getQueryParameter("protocol");
    }

    /**
     * No file descriptors are carried, so the content flags are zero.
     */
    @Override
    public int describeContents() {
        return 0;
    }


    @Override
    public void writeToParcel(Parcel dest, int flags) {

    }

    public static final Creator<SaleRequest> CREATOR = new Creator<SaleRequest>() {
        @Override
        public SaleRequest createFromParcel(Parcel source) {
            return new SaleRequest(source);
        }

        @Override
        public SaleRequest[] newArray(int size) {
            return new SaleRequest[size];
        }
    };

    protected SaleRequest(Parcel in) {

    }

    /**
     * The accessors from here on only read or replace the stored strings, and the setters accept
     * null without any checking.
     */
    public String getClientTransactionId() {
        return clientTransactionId;
    }

    public void setClientTransactionId(String clientTransactionId) {
        this.clientTransactionId = clientTransactionId;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getTipAmount() {
        return tipAmount;
    }

    public void setTipAmount(String tipAmount) {
        this.tipAmount = tipAmount;
    }

    public String getISV_amount() {
        return ISV_amount;
    }

    public void setISV_amount(String ISV_amount) {
        this.ISV_amount = ISV_amount;
    }

    public String getISV_clientId() {
        return ISV_clientId;
    }

    public void setISV_clientId(String ISV_clientId) {
        this.ISV_clientId = ISV_clientId;
    }

    public String getISV_clientSecret() {
        return ISV_clientSecret;
    }

    public void setISV_clientSecret(String ISV_clientSecret) {
        this.ISV_clientSecret = ISV_clientSecret;
    }

    public String getISV_sourceCode() {
        return ISV_sourceCode;
    }

    public void setISV_sourceCode(String ISV_sourceCode) {
        this.ISV_sourceCode = ISV_sourceCode;
    }

    public String getAppId() {
        return appId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public String getCallback() {
        return callback;
    }

    public void setCallback(String callback) {
        this.callback = callback;
    }

    public String getShow_receipt() {
        return show_receipt;
    }

    public void setShow_receipt(String show_receipt) {
        this.show_receipt = show_receipt;
    }

    public String getShow_rating() {
        return show_rating;
    }

    public void setShow_rating(String show_rating) {
        this.show_rating = show_rating;
    }

    public String getShow_transaction_result() {
        return show_transaction_result;
    }

    public void setShow_transaction_result(String show_transaction_result) {
        this.show_transaction_result = show_transaction_result;
    }

    public String getISV_currencyCode() {
        return ISV_currencyCode;
    }

    public void setISV_currencyCode(String ISV_currencyCode) {
        this.ISV_currencyCode = ISV_currencyCode;
    }

    public String getISV_clientTransactionId() {
        return ISV_clientTransactionId;
    }

    public void setISV_clientTransactionId(String ISV_clientTransactionId) {
        this.ISV_clientTransactionId = ISV_clientTransactionId;
    }

    public String getISV_merchantId() {
        return ISV_merchantId;
    }

    public void setISV_merchantId(String ISV_merchantId) {
        this.ISV_merchantId = ISV_merchantId;
    }

    public String getISV_merchantSourceCode() {
        return ISV_merchantSourceCode;
    }

    public void setISV_merchantSourceCode(String ISV_merchantSourceCode) {
        this.ISV_merchantSourceCode = ISV_merchantSourceCode;
    }

    public String getISV_customerTrns() {
        return ISV_customerTrns;
    }

    public void setISV_customerTrns(String ISV_customerTrns) {
        this.ISV_customerTrns = ISV_customerTrns;
    }

    /**
     * Protocol is copied from the query parameter named protocol, not taken from the Uri's own
     * scheme.
     */
    public String getProtocol() {
        return protocol;
    }

    public void setProtocol(String protocol) {
        this.protocol = protocol;
    }

    /**
     * scheme also comes from a query parameter named scheme, so it can differ from Uri.getScheme()
     * on the same Uri.
     */
    public String getScheme() {
        return scheme;
    }

    public void setScheme(String scheme) {
        this.scheme = scheme;
    }

    /**
     * action holds the query parameter text as received, and nothing here limits it to known
     * values.
     */
    public String getAction() {
        return action;
    }

    public void setAction(String action) {
        this.action = action;
    }
}

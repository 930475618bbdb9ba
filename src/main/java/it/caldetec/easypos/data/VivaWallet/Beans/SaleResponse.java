/*
 * Holds the result of a sale that arrives as a URI query string, and lets that result pass between
 * Android components as a Parcelable. The Uri constructor first hands the same URI to the parent
 * constructor. It then copies each named query parameter into the field of the same name, keeping
 * every value as the decoded raw string except two flags, which are read as booleans.
 * writeToParcel and the Parcel constructor write and read the same fields in the same order, after
 * the parent's own data, so CREATOR can rebuild an equal object in another component. Every field
 * has a getter, but setters exist only for the loyalty values, verificationMethod and rrn.
 */
package it.caldetec.easypos.data.VivaWallet.Beans;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;

import java.util.List;

/**
 * Data Class for Sale Response.
 */

public class SaleResponse extends BaseResponse implements Parcelable {
    /**
     * Each field is filled once by one of the two constructors. All fields except the two booleans
     * keep the exact text received, so callers must parse amounts, dates, balances and counts
     * themselves. A parameter missing from the URI leaves its field null.
     */
    @Expose private String clientTransactionId;
    /**
     * No numeric check is made here: a query such as amount=1250 stores the string "1250", and
     * amount=abc would be stored just as readily.
     */
    @Expose private String amount;
    @Expose private String tipAmount;
    @Expose private String cardType;
    @Expose private String accountNumber;
    @Expose private String verificationMethod;
    @Expose private String rrn;
    @Expose private String referenceNumber;
    @Expose private String authorisationCode;
    @Expose private String tid;
    @Expose private String orderCode;
    @Expose private String shortOrderCode;
    @Expose private String installments;
    /**
     * Unlike its neighbours, this value is taken from the list of all values for its key rather
     * than from a single lookup; see the constructor.
     */
    @Expose private String transactionDate;
    @Expose private String transactionId;
    @Expose private String ISV_amount;
    private String ISV_clientId;
    private String ISV_clientSecret;
    @Expose private String ISV_sourceCode;
    @Expose private String aid;
    @Expose private String vatNumber;
    @Expose private String address;
    @Expose private String businessDescription;
    @Expose private String printLogoOnMerchantReceipt;
    @Expose private String merchantReceiptPAN;
    @Expose private String cardholderReceiptPAN;
    @Expose private String transactionReceiptAcquirerZone;
    @Expose private String cardholderReceiptText;
    @Expose private String merchantReceiptText;
    @Expose private String cardholderName;
    @Expose private String cardExpirationDate;
    @Expose private String cardholderNameExpirationDateFlags;
    /**
     * The only non-String fields. They are false when the URI omits them and travel through the
     * Parcel as single bytes.
     */
    @Expose private boolean needsSignature;
    @Expose private boolean addQRCode;
    @Expose private String terminalSerialNumber;
    @Expose private String currency;
    @Expose private String errorText;
    @Expose private String applicationVersion;
    @Expose private String oldBalance;
    @Expose private String newBalance;
    @Expose private String entryMode;
    @Expose private String loyaltyMerchant;
    @Expose private String loyaltyTerminal;
    @Expose private String loyaltyPacketNo;
    @Expose private String loyaltyTransactionNo;
    @Expose private String loyaltyPaymentAmount;
    @Expose private String loyaltyRedemptionAmount;
    @Expose private String loyaltyFinalAmount;
    @Expose private String loyaltyPointsCollected;
    @Expose private String loyaltyPointsRedeemed;
    @Expose private String loyaltyPointsPrevBalance;
    @Expose private String loyaltyPointsNewBalance;
    @Expose private String loyaltyExtraMessage;
    @Expose private String loyaltyProgramId;
    @Expose private String loyaltyLogoUrl;

    /**
     * The URI must be hierarchical, because Uri's query methods throw
     * UnsupportedOperationException on opaque URIs such as a mailto: address. Each value comes
     * back percent-decoded, and when a key repeats, the single-value lookups return only its first
     * occurrence.
     */
    public SaleResponse(Uri result) {
        // Java requires the parent constructor to run first. The same URI goes to the parent
        // before any field here is read.
        super(result);
        clientTransactionId = result.getQueryParameter("clientTransactionId");
        amount = result.getQueryParameter("amount");
        tipAmount = result.getQueryParameter("tipAmount");
        cardType = result.getQueryParameter("cardType");
        accountNumber = result.getQueryParameter("accountNumber");
        verificationMethod = result.getQueryParameter("verificationMethod");
        rrn = result.getQueryParameter("rrn");
        referenceNumber = result.getQueryParameter("referenceNumber");
        authorisationCode = result.getQueryParameter("authorisationCode");
        tid = result.getQueryParameter("tid");
        orderCode = result.getQueryParameter("orderCode");
        shortOrderCode = result.getQueryParameter("shortOrderCode");
        installments = result.getQueryParameter("installments");
        // getQueryParameters returns every value for the key in the order they appear, and returns
        // an empty list rather than null when the key is absent.
        List<String> l = result.getQueryParameters("transactionDate");
        // The size check is what leaves transactionDate null when the key is missing. For
        // transactionDate=a&transactionDate=b only "a" is kept, which matches what a single-value
        // lookup would give.
        if(l != null && l.size() > 0) {
            transactionDate = l.get(0);
        }
        transactionId = result.getQueryParameter("transactionId");
        ISV_amount = result.getQueryParameter("ISV_amount");
        ISV_clientId = result.getQueryParameter("ISV_clientId");
        ISV_clientSecret = result.getQueryParameter("ISV_clientSecret");
        ISV_sourceCode = result.getQueryParameter("ISV_sourceCode");
        aid = result.getQueryParameter("aid");
        vatNumber = result.getQueryParameter("vatNumber");
        address = result.getQueryParameter("address");
        businessDescription = result.getQueryParameter("businessDescription");
        printLogoOnMerchantReceipt = result.getQueryParameter("printLogoOnMerchantReceipt");
        merchantReceiptPAN = result.getQueryParameter("merchantReceiptPAN");
        cardholderReceiptPAN = result.getQueryParameter("cardholderReceiptPAN");
        transactionReceiptAcquirerZone = result.getQueryParameter("transactionReceiptAcquirerZone");
        cardholderReceiptText = result.getQueryParameter("cardholderReceiptText");
        merchantReceiptText = result.getQueryParameter("merchantReceiptText");
        cardholderName = result.getQueryParameter("cardholderName");
        cardExpirationDate = result.getQueryParameter("cardExpirationDate");
        cardholderNameExpirationDateFlags = result.getQueryParameter("cardholderNameExpirationDateFlags");
        // getBooleanQueryParameter returns the default false when the key is absent. It also
        // returns false for the values "false" or "0" in any letter case, and true for any other
        // value, so needsSignature=0 gives false while needsSignature=yes gives true.
        needsSignature = result.getBooleanQueryParameter("needsSignature", false);
        addQRCode = result.getBooleanQueryParameter("addQRCode", false);
        terminalSerialNumber = result.getQueryParameter("terminalSerialNumber");
        currency = result.getQueryParameter("currency");
        errorText = result.getQueryParameter("errorText");
        applicationVersion = result.getQueryParameter("applicationVersion");
        oldBalance = result.getQueryParameter("oldBalance");
        newBalance = result.getQueryParameter("newBalance");
        entryMode = result.getQueryParameter("entryMode");
        loyaltyMerchant = result.getQueryParameter("loyaltyMerchant");
        loyaltyTerminal = result.getQueryParameter("loyaltyTerminal");
        loyaltyPacketNo = result.getQueryParameter("loyaltyPacketNo");
        loyaltyTransactionNo = result.getQueryParameter("loyaltyTransactionNo");
        loyaltyPaymentAmount = result.getQueryParameter("loyaltyPaymentAmount");
        loyaltyRedemptionAmount = result.getQueryParameter("loyaltyRedemptionAmount");
        loyaltyFinalAmount = result.getQueryParameter("loyaltyFinalAmount");
        loyaltyPointsCollected = result.getQueryParameter("loyaltyPointsCollected");
        loyaltyPointsRedeemed = result.getQueryParameter("loyaltyPointsRedeemed");
        loyaltyPointsPrevBalance = result.getQueryParameter("loyaltyPointsPrevBalance");
        loyaltyPointsNewBalance = result.getQueryParameter("loyaltyPointsNewBalance");
        loyaltyExtraMessage = result.getQueryParameter("loyaltyExtraMessage");
        loyaltyProgramId = result.getQueryParameter("loyaltyProgramId");
        loyaltyLogoUrl = result.getQueryParameter("loyaltyLogoUrl");
    }

    /**
     * Each getter returns the stored string unchanged, which is null whenever the URI lacked that
     * parameter; callers should check before parsing or printing.
     */
    public String getClientTransactionId() {
        return clientTransactionId;
    }

    public String getAmount() {
        return amount;
    }

    public String getTipAmount() {
        return tipAmount;
    }

    public String getCardType() {
        return cardType;
    }

    public String getAccountNumber() {
        return accountNumber;
    }

    public String getReferenceNumber() {
        return referenceNumber;
    }

    public String getAuthorisationCode() {
        return authorisationCode;
    }

    public String getTid() {
        return tid;
    }

    public String getOrderCode() {
        return orderCode;
    }

    public String getShortOrderCode() {
        return shortOrderCode;
    }

    public String getInstallments() {
        return installments;
    }

    public String getTransactionDate() {
        return transactionDate;
    }

    public String getTransactionId() {
        return transactionId;
    }

    public String getISV_amount() {
        return ISV_amount;
    }

    public String getISV_clientId() {
        return ISV_clientId;
    }

    public String getISV_clientSecret() {
        return ISV_clientSecret;
    }

    public String getISV_sourceCode() {
        return ISV_sourceCode;
    }

    public String getAid() {
        return aid;
    }

    public String getVatNumber() {
        return vatNumber;
    }

    public String getAddress() {
        return address;
    }

    public String getBusinessDescription() {
        return businessDescription;
    }

    public String getPrintLogoOnMerchantReceipt() {
        return printLogoOnMerchantReceipt;
    }

    public String getMerchantReceiptPAN() {
        return merchantReceiptPAN;
    }

    public String getCardholderReceiptPAN() {
        return cardholderReceiptPAN;
    }

    public String getTransactionReceiptAcquirerZone() {
        return transactionReceiptAcquirerZone;
    }

    public String getCardholderReceiptText() {
        return cardholderReceiptText;
    }

    public String getMerchantReceiptText() {
        return merchantReceiptText;
    }

    public String getCardholderName() {
        return cardholderName;
    }

    public String getCardExpirationDate() {
        return cardExpirationDate;
    }

    public String getCardholderNameExpirationDateFlags() {
        return cardholderNameExpirationDateFlags;
    }

    /**
     * Reports true only if the URI carried needsSignature with a value other than "false" or "0",
     * or if a Parcel written with that flag set was read back.
     */
    public boolean isNeedsSignature() {
        return needsSignature;
    }

    public boolean isAddQRCode() {
        return addQRCode;
    }

    public String getTerminalSerialNumber() {
        return terminalSerialNumber;
    }

    public String getCurrency() {
        return currency;
    }

    public String getErrorText() {
        return errorText;
    }

    public String getApplicationVersion() {
        return applicationVersion;
    }

    public String getOldBalance() {
        return oldBalance;
    }

    public String getNewBalance() {
        return newBalance;
    }

    public String getEntryMode() {
        return entryMode;
    }

    /**
     * The loyalty fields are the only ones, apart from verificationMethod and rrn, that can be
     * changed after construction. Their setters replace the stored string and accept null.
     */
    public String getLoyaltyMerchant() {
        return loyaltyMerchant;
    }

    public void setLoyaltyMerchant(String loyaltyMerchant) {
        this.loyaltyMerchant = loyaltyMerchant;
    }

    public String getLoyaltyTerminal() {
        return loyaltyTerminal;
    }

    public void setLoyaltyTerminal(String loyaltyTerminal) {
        this.loyaltyTerminal = loyaltyTerminal;
    }

    public String getLoyaltyPacketNo() {
        return loyaltyPacketNo;
    }

    public void setLoyaltyPacketNo(String loyaltyPacketNo) {
        this.loyaltyPacketNo = loyaltyPacketNo;
    }

    public String getLoyaltyTransactionNo() {
        return loyaltyTransactionNo;
    }

    public void setLoyaltyTransactionNo(String loyaltyTransactionNo) {
        this.loyaltyTransactionNo = loyaltyTransactionNo;
    }

    public String getLoyaltyPaymentAmount() {
        return loyaltyPaymentAmount;
    }

    public void setLoyaltyPaymentAmount(String loyaltyPaymentAmount) {
        this.loyaltyPaymentAmount = loyaltyPaymentAmount;
    }

    public String getLoyaltyRedemptionAmount() {
        return loyaltyRedemptionAmount;
    }

    public void setLoyaltyRedemptionAmount(String loyaltyRedemptionAmount) {
        this.loyaltyRedemptionAmount = loyaltyRedemptionAmount;
    }

    public String getLoyaltyFinalAmount() {
        return loyaltyFinalAmount;
    }

    public void setLoyaltyFinalAmount(String loyaltyFinalAmount) {
        this.loyaltyFinalAmount = loyaltyFinalAmount;
    }

    public String getLoyaltyPointsCollected() {
        return loyaltyPointsCollected;
    }

    public void setLoyaltyPointsCollected(String loyaltyPointsCollected) {
        this.loyaltyPointsCollected = loyaltyPointsCollected;
    }

    public String getLoyaltyPointsRedeemed() {
        return loyaltyPointsRedeemed;
    }

    public void setLoyaltyPointsRedeemed(String loyaltyPointsRedeemed) {
        this.loyaltyPointsRedeemed = loyaltyPointsRedeemed;
    }

    public String getLoyaltyPointsPrevBalance() {
        return loyaltyPointsPrevBalance;
    }

    public void setLoyaltyPointsPrevBalance(String loyaltyPointsPrevBalance) {
        this.loyaltyPointsPrevBalance = loyaltyPointsPrevBalance;
    }

    public String getLoyaltyPointsNewBalance() {
        return loyaltyPointsNewBalance;
    }

    public void setLoyaltyPointsNewBalance(String loyaltyPointsNewBalance) {
        this.loyaltyPointsNewBalance = loyaltyPointsNewBalance;
    }

    public String getLoyaltyExtraMessage() {
        return loyaltyExtraMessage;
    }

    public void setLoyaltyExtraMessage(String loyaltyExtraMessage) {
        this.loyaltyExtraMessage = loyaltyExtraMessage;
    }

    public String getLoyaltyProgramId() {
        return loyaltyProgramId;
    }

    public void setLoyaltyProgramId(String loyaltyProgramId) {
        this.loyaltyProgramId = loyaltyProgramId;
    }

    public String getLoyaltyLogoUrl() {
        return loyaltyLogoUrl;
    }

    public void setLoyaltyLogoUrl(String loyaltyLogoUrl) {
        this.loyaltyLogoUrl = loyaltyLogoUrl;
    }

    public String getVerificationMethod() {
        return verificationMethod;
    }

    /**
     * Overwrites the value read from the URI; the new value is what writeToParcel will write next.
     */
    public void setVerificationMethod(String verificationMethod) {
        this.verificationMethod = verificationMethod;
    }

    public String getRrn() {
        return rrn;
    }

    /**
     * Like the other setters, it stores the given string as is, with no check of its format.
     */
    public void setRrn(String rrn) {
        this.rrn = rrn;
    }

    /**
     * Returns 0 because no field holds a file descriptor, which is the only content flag
     * Parcelable defines.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The parent writes its data first, then every field here follows in declaration order. The
     * Parcel constructor must read in exactly this sequence, because a Parcel holds no field
     * names; swapping two lines in only one method would silently put each value into the wrong
     * field.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Must stay the first call, mirroring super(in) at the start of the Parcel constructor, so
        // the parent's data sits at the front of the Parcel.
        super.writeToParcel(dest, flags);
        dest.writeString(this.clientTransactionId);
        dest.writeString(this.amount);
        dest.writeString(this.tipAmount);
        dest.writeString(this.cardType);
        dest.writeString(this.accountNumber);
        dest.writeString(this.verificationMethod);
        dest.writeString(this.rrn);
        dest.writeString(this.referenceNumber);
        dest.writeString(this.authorisationCode);
        dest.writeString(this.tid);
        dest.writeString(this.orderCode);
        dest.writeString(this.shortOrderCode);
        dest.writeString(this.installments);
        // writeString accepts null, and readString returns it as null, so fields missing from the
        // original URI survive the round trip as null.
        dest.writeString(this.transactionDate);
        dest.writeString(this.transactionId);
        dest.writeString(this.ISV_amount);
        // ISV_clientId and ISV_clientSecret are written here even though they carry no @Expose, so
        // the Parcel copy holds every field.
        dest.writeString(this.ISV_clientId);
        dest.writeString(this.ISV_clientSecret);
        dest.writeString(this.ISV_sourceCode);
        dest.writeString(this.aid);
        dest.writeString(this.vatNumber);
        dest.writeString(this.address);
        dest.writeString(this.businessDescription);
        dest.writeString(this.printLogoOnMerchantReceipt);
        dest.writeString(this.merchantReceiptPAN);
        dest.writeString(this.cardholderReceiptPAN);
        dest.writeString(this.transactionReceiptAcquirerZone);
        dest.writeString(this.cardholderReceiptText);
        dest.writeString(this.merchantReceiptText);
        dest.writeString(this.cardholderName);
        dest.writeString(this.cardExpirationDate);
        dest.writeString(this.cardholderNameExpirationDateFlags);
        // Each boolean is written as one byte, 1 for true and 0 for false, in the same position as
        // the matching readByte in the Parcel constructor.
        dest.writeByte(this.needsSignature ? (byte) 1 : (byte) 0);
        dest.writeByte(this.addQRCode ? (byte) 1 : (byte) 0);
        dest.writeString(this.terminalSerialNumber);
        dest.writeString(this.currency);
        dest.writeString(this.errorText);
        dest.writeString(this.applicationVersion);
        dest.writeString(this.oldBalance);
        dest.writeString(this.newBalance);
        dest.writeString(this.entryMode);
        dest.writeString(this.loyaltyMerchant);
        dest.writeString(this.loyaltyTerminal);
        dest.writeString(this.loyaltyPacketNo);
        dest.writeString(this.loyaltyTransactionNo);
        dest.writeString(this.loyaltyPaymentAmount);
        dest.writeString(this.loyaltyRedemptionAmount);
        dest.writeString(this.loyaltyFinalAmount);
        dest.writeString(this.loyaltyPointsCollected);
        dest.writeString(this.loyaltyPointsRedeemed);
        dest.writeString(this.loyaltyPointsPrevBalance);
        dest.writeString(this.loyaltyPointsNewBalance);
        dest.writeString(this.loyaltyExtraMessage);
        dest.writeString(this.loyaltyProgramId);
        dest.writeString(this.loyaltyLogoUrl);
    }

    /**
     * Rebuilds the object from a Parcel written by writeToParcel, reading one value per field in
     * the same order. Adding a field means inserting it at the same position in both methods.
     */
    protected SaleResponse(Parcel in) {
        // Lets the parent consume its own leading data before the first string here is read.
        super(in);
        this.clientTransactionId = in.readString();
        this.amount = in.readString();
        this.tipAmount = in.readString();
        this.cardType = in.readString();
        this.accountNumber = in.readString();
        this.verificationMethod = in.readString();
        this.rrn = in.readString();
        this.referenceNumber = in.readString();
        this.authorisationCode = in.readString();
        this.tid = in.readString();
        this.orderCode = in.readString();
        this.shortOrderCode = in.readString();
        this.installments = in.readString();
        this.transactionDate = in.readString();
        this.transactionId = in.readString();
        this.ISV_amount = in.readString();
        this.ISV_clientId = in.readString();
        this.ISV_clientSecret = in.readString();
        this.ISV_sourceCode = in.readString();
        this.aid = in.readString();
        this.vatNumber = in.readString();
        this.address = in.readString();
        this.businessDescription = in.readString();
        this.printLogoOnMerchantReceipt = in.readString();
        this.merchantReceiptPAN = in.readString();
        this.cardholderReceiptPAN = in.readString();
        this.transactionReceiptAcquirerZone = in.readString();
        this.cardholderReceiptText = in.readString();
        this.merchantReceiptText = in.readString();
        this.cardholderName = in.readString();
        this.cardExpirationDate = in.readString();
        this.cardholderNameExpirationDateFlags = in.readString();
        // Any nonzero byte counts as true, so the 1 written by writeToParcel becomes true and the
        // 0 becomes false.
        this.needsSignature = in.readByte() != 0;
        this.addQRCode = in.readByte() != 0;
        this.terminalSerialNumber = in.readString();
        this.currency = in.readString();
        this.errorText = in.readString();
        this.applicationVersion = in.readString();
        this.oldBalance = in.readString();
        this.newBalance = in.readString();
        this.entryMode = in.readString();
        this.loyaltyMerchant = in.readString();
        this.loyaltyTerminal = in.readString();
        this.loyaltyPacketNo = in.readString();
        this.loyaltyTransactionNo = in.readString();
        this.loyaltyPaymentAmount = in.readString();
        this.loyaltyRedemptionAmount = in.readString();
        this.loyaltyFinalAmount = in.readString();
        this.loyaltyPointsCollected = in.readString();
        this.loyaltyPointsRedeemed = in.readString();
        this.loyaltyPointsPrevBalance = in.readString();
        this.loyaltyPointsNewBalance = in.readString();
        this.loyaltyExtraMessage = in.readString();
        this.loyaltyProgramId = in.readString();
        this.loyaltyLogoUrl = in.readString();
    }

    /**
     * Android looks up this public static field by the name CREATOR to rebuild the object, for
     * example from an Intent extra. It only forwards to the protected Parcel constructor.
     */
    public static final Creator<SaleResponse> CREATOR = new Creator<SaleResponse>() {
        @Override
        public SaleResponse createFromParcel(Parcel source) {
            return new SaleResponse(source);
        }

        @Override
        public SaleResponse[] newArray(int size) {
            return new SaleResponse[size];
        }
    };
}

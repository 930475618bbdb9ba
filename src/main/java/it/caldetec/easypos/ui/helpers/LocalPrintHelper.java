/*
 * Prints a courtesy receipt on a paired Bluetooth printer through the Epson ePOS2 SDK. print runs
 * three steps in order: it creates a Printer with this object as its receive listener, queues the
 * receipt layout into the printer's command buffer, then connects and sends. It stops at the first
 * step that returns a non-empty error string. The final outcome arrives later in onPtrReceive,
 * which disconnects on a background thread and reports to the callback stored by the latest print
 * call. The helper is a process-wide singleton, and the static mPrinter is replaced on every
 * print.
 */
package it.caldetec.easypos.ui.helpers;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.Context;

import com.epson.epos2.Epos2CallbackCode;
import com.epson.epos2.Epos2Exception;
import com.epson.epos2.printer.Printer;
import com.epson.epos2.printer.PrinterStatusInfo;
import com.epson.epos2.printer.ReceiveListener;

import it.caldetec.easypos.R;
import it.caldetec.easypos.data.db.beans.ComandaDettagliItem;
import it.caldetec.easypos.data.db.beans.StampanteItem;
import it.caldetec.easypos.ui.plugins.ConfigurationsHelper;
import it.caldetec.easypos.utils.DateUtils;
import it.caldetec.easypos.utils.StringFormatUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Set;

public class LocalPrintHelper implements ReceiveListener {

    /**
     * Number of configurable header lines, queried with indexes 1 to NUM_ROW_HEADER.
     */
    private static final int NUM_ROW_HEADER = 5;
    /**
     * Number of configurable footer lines, queried with indexes 1 to NUM_ROW_BOTTOM.
     */
    private static final int NUM_ROW_BOTTOM = 3;
    /**
     * Characters per line at normal text size; every padded row is built to exactly this width.
     */
    private static final int LINE_LENGTH = 42;
    /**
     * Milliseconds to wait between disconnect retries.
     */
    private static final int DISCONNECT_INTERVAL = 500;
    private Context mContext;
    private ConfigurationsHelper mConfigurationsHelper;
    /**
     * Replaced with a new Printer by every print call; onPtrReceive disconnects the Printer passed
     * to it, not this field.
     */
    public static Printer mPrinter = null;
    /**
     * Overwritten by each print call, so onPtrReceive reports to whichever callback was stored
     * last.
     */
    private PrintCallback mPrintCallback;
    private static LocalPrintHelper instance;

    /**
     * Only the first call's context and ConfigurationsHelper are kept; once the instance exists,
     * later arguments are ignored.
     */
    public static synchronized LocalPrintHelper getInstance(Context context,
                                                            ConfigurationsHelper configurationsHelper) {
        if (instance == null)
            instance = new LocalPrintHelper(context, configurationsHelper);

        return instance;
    }

    private LocalPrintHelper(Context context, ConfigurationsHelper configHelper){
        mContext = context;
        mConfigurationsHelper = configHelper;
    }

    /**
     * bt is the device address, prefixed with "BT:" on connect. Errors from the three synchronous
     * steps reach printCallback.onError at once. When all three succeed, nothing is reported here
     * and the result comes later through onPtrReceive.
     */
    public void print(String bt, PrintObject printObject, PrintCallback printCallback){
        mPrintCallback = printCallback;

        String res = initializeObject();
        if(!res.isEmpty()){
            mPrintCallback.onError(res);
        }else{
            res = createReceiptData(printObject);
            if(!res.isEmpty()){
                mPrintCallback.onError(res);
            }else{
                res = printData(bt);
                if(!res.isEmpty()){
                    mPrintCallback.onError(res);
                }
            }
        }
    }

    /**
     * Creates a fresh Printer on every call and registers this object as its listener, which
     * routes the send result to onPtrReceive. Returns "" on success or an error message.
     */
    private String initializeObject() {

        try {
            mPrinter = new Printer(30,
                    0,
                    mContext);
        }
        catch (Exception e) {
            return "initializeObject - " + e.getMessage();
        }

        mPrinter.setReceiveEventListener(this);
        return "";
    }

    /**
     * Queues the whole receipt without sending anything: header lines, column heading, one row per
     * item, total block, payment details, operator and date, order and table, optional QR code,
     * footer lines and a cut. method holds the last labelled step, so a failure message names
     * roughly where it stopped.
     */
    private String createReceiptData(PrintObject printObject) {
        String method = "";
        String result = "";
        StringBuilder textData = new StringBuilder();

        if (mPrinter == null) {
            return "createReceiptData - mPrinter null ";
        }

        try {
            method = "addTextAlign";
            mPrinter.addTextAlign(1);

            // Empty header lines are skipped, so fewer than five may print; non-empty ones are cut
            // to LINE_LENGTH.
            for(int i = 0; i < NUM_ROW_HEADER; i++) {
                if(!mConfigurationsHelper.getDocumentoCortesiaHeader(i+1).isEmpty()) {
                    textData.append(StringFormatUtils.truncate(mConfigurationsHelper.getDocumentoCortesiaHeader(i + 1), LINE_LENGTH) + "\n");
                }
            }

            method = "addText";
            mPrinter.addText(textData.toString());
            // The builder is cleared after each addText so the same text is never queued twice.
            textData.delete(0, textData.length());

            mPrinter.addFeedLine(1);

            // "Descrizione" is padded to 42 - 7 = 35 characters, so "Importo" ends exactly at
            // column 42.
            String intestazione = StringFormatUtils.rightpad("Descrizione", LINE_LENGTH - "Importo".length());
            textData.append(intestazione + "Importo\n");
            textData.append(StringFormatUtils.pad("", LINE_LENGTH, "-") + "\n");
            method = "addText";
            mPrinter.addText(textData.toString());
            textData.delete(0, textData.length());

            for (ComandaDettagliItem comandaDettagliItem : printObject.mRowsComandaToPrint) {

                String strDescrizione;
                // When quantity goes on its own line, that line shows quantity and unit price and
                // the description row holds only the text; otherwise the quantity is prefixed to
                // the description. Newlines become spaces so each item stays on one row.
                if(mConfigurationsHelper.documentoCortesiaPrintQtaInRigaSeparata()){

                    String strQta = " " + mContext.getString(R.string.number_placeholder, comandaDettagliItem.getQuantita().intValue())
                            + " x " + mContext.getString(R.string.currency_with_symbol_placeholder, StringFormatUtils.formatCurrency(comandaDettagliItem.getCurrentUnitPrice()));

                    strQta = StringFormatUtils.rightpad(strQta, LINE_LENGTH);
                    textData.append(strQta + "\n");
                    strDescrizione = comandaDettagliItem.getDescrizioneCompleta().replace("\n", " ");
                }else{
                    strDescrizione = " " + mContext.getString(R.string.number_placeholder, comandaDettagliItem.getQuantita().intValue()) + " x " + comandaDettagliItem.getDescrizioneCompleta().replace("\n", " ");
                }

                String totaleRiga = mContext.getString(R.string.currency_with_symbol_placeholder, StringFormatUtils.formatCurrency(comandaDettagliItem.getTotale()));
                // Room left for the description beside the right-aligned amount. For example, a
                // 7-character total leaves 35: a longer description is cut to 32 plus "...",
                // padded to 35, and the row totals 42.
                int currentMaxLineLength = LINE_LENGTH - totaleRiga.length();

                if (strDescrizione.length() > (currentMaxLineLength-3)) {
                    strDescrizione = StringFormatUtils.truncate(strDescrizione, currentMaxLineLength-3) + "...";
                }

                String str = StringFormatUtils.rightpad(strDescrizione, currentMaxLineLength) + totaleRiga
                        + "\n";
                textData.append(str);
            }

            textData.append(StringFormatUtils.pad("", LINE_LENGTH, "-") + "\n");
            method = "addText";
            mPrinter.addText(textData.toString());
            textData.delete(0, textData.length());

            method = "addTextSize";
            mPrinter.addTextSize(2, 2);

            String strDescTotale;
            // With a tip, the item sum is labelled SUBTOTALE and a grand total follows; otherwise
            // it is the final TOTALE.
            if(printObject.mTipAmount > 0){
                strDescTotale = "SUBTOTALE";
            }else{
                strDescTotale = "TOTALE";
            }

            String strTotal = mContext.getString(R.string.currency_with_symbol_placeholder, StringFormatUtils.formatCurrency(printObject.getTotale()));
            // 21 is LINE_LENGTH / 2, and these rows are queued after addTextSize(2, 2). Padding
            // the label to 21 minus the amount's length right-aligns the amount within that width.
            mPrinter.addText(StringFormatUtils.rightpad(strDescTotale, 21 - strTotal.length()) + strTotal + "\n");

            method = "addTextSize";
            mPrinter.addTextSize(1, 1);

            String strDescMancia = "MANCIA";
            if(printObject.mTipAmount > 0){
                mPrinter.addFeedLine(1);
                mPrinter.addTextSize(2, 2);

                String strTip = mContext.getString(R.string.currency_with_symbol_placeholder, StringFormatUtils.formatCurrency(printObject.mTipAmount));
                mPrinter.addText(StringFormatUtils.rightpad(strDescMancia, 21 - strTip.length()) + strTip + "\n");

                //TOTALE COMPLESSIVO
                String strDescTotaleComplessivo = "TOTALE";
                // Grand total is the item sum plus the tip; for example, 20.00 + 2.00 prints 22.00
                // through formatCurrency.
                String strTotaleComplessivo = mContext.getString(R.string.currency_with_symbol_placeholder, StringFormatUtils.formatCurrency(printObject.getTotale()+printObject.mTipAmount));
                mPrinter.addText(StringFormatUtils.rightpad(strDescTotaleComplessivo, 21-strTotaleComplessivo.length()) + strTotaleComplessivo + "\n");

                mPrinter.addTextSize(1, 1);
            }
            else if(printObject.mPrintManciaHolder){
                mPrinter.addFeedLine(1);
                mPrinter.addTextSize(2, 2);

                String holder = "_______";
                mPrinter.addText(StringFormatUtils.rightpad(strDescMancia, 21 - holder.length()) + holder + "\n");

                mPrinter.addTextSize(1, 1);
            }


            if(printObject.mDescrizioneModalitaPagamentoItem != null && !printObject.mDescrizioneModalitaPagamentoItem.isEmpty()){
                method = "addFeedLine";
                mPrinter.addFeedLine(1);
                mPrinter.addTextStyle(-2, -2, 1, -2);
                mPrinter.addText("DETTAGLIO FORME DI PAGAMENTO\n");
                mPrinter.addTextStyle(-2, -2, 0, -2);
                mPrinter.addText(printObject.mDescrizioneModalitaPagamentoItem);
            }

            mPrinter.addFeedLine(1);

            // Operator on the left and the current date and time on the right, on one 42-character
            // line.
            String strOperatore = "Op.: " + printObject.mOperatore;
            String strData = DateUtils.getInstance().formatDateTime(new Date());

            mPrinter.addText(StringFormatUtils.rightpad(strOperatore, LINE_LENGTH - strData.length()) + strData + "\n");

            String cmdNr = "";
            // An order number of 0 or less leaves the left part blank, so only the right-aligned
            // table appears.
            if(printObject.mNumeroComanda > 0){
                cmdNr = "Comanda Nr. " + printObject.mNumeroComanda;
            }

            String strTav = "Tav. " + printObject.mDescrizioneTavolo;

            String str = StringFormatUtils.rightpad(cmdNr, LINE_LENGTH-strTav.length()) + strTav + "\n";
            method = "addText";
            mPrinter.addText(str);

            // The QR code is added only for a non-empty URL.
            if(printObject.mUrlToQrCode != null && !printObject.mUrlToQrCode.isEmpty()){
                method = "addFeedLine";
                mPrinter.addFeedLine(1);

                method = "addBarcode";
                mPrinter.addSymbol(printObject.mUrlToQrCode, 3, -2, -1, 3, 3);
            }

            mPrinter.addFeedLine(1);

            for(int i = 0; i < NUM_ROW_BOTTOM; i++) {
                if(!mConfigurationsHelper.getDocumentoCortesiaBottom(i+1).isEmpty()) {
                    textData.append(StringFormatUtils.truncate(mConfigurationsHelper.getDocumentoCortesiaBottom(i + 1), LINE_LENGTH) + "\n");
                }
            }
            method = "addText";
            mPrinter.addText(textData.toString());
            textData.delete(0, textData.length());

            method = "addCut";
            mPrinter.addCut(1);
        }
        catch (Exception e) {
            // Discards whatever was queued before the failure so it is never sent.
            mPrinter.clearCommandBuffer();
            return "createReceiptData - " + method + " " + e.getMessage();
        }

        return result;
    }

    /**
     * Connects and starts sending. Returning "" only means sending started; the outcome arrives in
     * onPtrReceive.
     */
    private String printData(String bt) {
        String result = "";
        if (mPrinter == null) {
            return "printData - mPrinter null";
        }

        String res = connectPrinter(bt);
        if (!res.isEmpty()) {
            // On a failed connect, the queued receipt is discarded.
            mPrinter.clearCommandBuffer();
            return "printData - " + res;
        }

        try {
            mPrinter.sendData(-2);
        }
        catch (Exception e) {
            mPrinter.clearCommandBuffer();
            // The connection is closed if possible; a failure here is ignored so the send error is
            // the one returned.
            try{
                mPrinter.disconnect();
            }
            catch(Exception e2){}
            return "printData - " + e.getMessage();
        }

        return result;
    }

    private String connectPrinter(String bt) {
        String result = "";

        if (mPrinter == null) {
            return "connectPrinter - mPrinter null";
        }

        try {
            mPrinter.connect("BT:" + bt, -2);
        } catch (Exception e) {
            return "connectPrinter - " + e.getMessage();
        }

        return result;
    }


    /**
     * Disconnection runs on its own thread because it may retry and sleep. The result is reported
     * at once and does not wait for it.
     */
    @Override
    public void onPtrReceive(final Printer printerObj, final int code, final PrinterStatusInfo status, final String printJobId) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                disconnectPrinter(printerObj);
            }
        }).start();
        // Any code other than CODE_SUCCESS goes into the error message as its raw number.
        if (code == Epos2CallbackCode.CODE_SUCCESS) {
            mPrintCallback.onSuccess();
        } else {
            mPrintCallback.onError("onPtrReceive - " + code);
        }
    }

    private void disconnectPrinter() {
        disconnectPrinter(mPrinter);
    }

    /**
     * Loops until disconnect succeeds or fails with anything but error status 6, sleeping
     * DISCONNECT_INTERVAL between attempts. An interrupted sleep retries at once.
     */
    private void disconnectPrinter(Printer printer) {
        if (printer == null) {
            return;
        }

        while (true) {
            try {
                printer.disconnect();
                break;
            } catch (final Exception e) {
                // error status 6: wait and retry the disconnection
                if (e instanceof Epos2Exception) {
                    if (((Epos2Exception) e).getErrorStatus() == 6) {
                        try {
                            Thread.sleep(DISCONNECT_INTERVAL);
                        }
                        catch (Exception ex) {
                            continue;
                        }

                        continue;
                    }
                }

                break;
            }
        }

        // Runs whether or not the disconnect succeeded.
        printer.clearCommandBuffer();
    }

    /**
     * Returns every bonded Bluetooth device as a StampanteItem of name and address, without
     * checking device type. The list is empty when there is no adapter or nothing is paired.
     */
    public static List<StampanteItem> getBluetoothPrinters(){
        List<StampanteItem> stampanteItems = new ArrayList<>();

        BluetoothAdapter ba = BluetoothAdapter.getDefaultAdapter();
        if (ba != null) {

            Set<BluetoothDevice> pairedDevices = ba.getBondedDevices();

            if (pairedDevices != null && pairedDevices.size() > 0) {
                for (BluetoothDevice d : pairedDevices) {
                    stampanteItems.add(new StampanteItem(d.getName(), d.getAddress()));
                }
            }
        }

        return stampanteItems;
    }

    /**
     * Data for one receipt: rows supply both the item lines and the total, and the tip amount and
     * holder flag choose the total block's form.
     */
    public static class PrintObject{

        private boolean mPrintManciaHolder;
        private double mTipAmount;
        private int mNumeroComanda;
        private String mDescrizioneTavolo;
        private String mOperatore;
        private List<ComandaDettagliItem> mRowsComandaToPrint;
        private String mUrlToQrCode;
        private String mDescrizioneModalitaPagamentoItem;

        public PrintObject(String urlToQrCode,
                           List<ComandaDettagliItem> rows,
                           String descrizioneModalitaPagamentoItem,
                           int numeroComanda,
                           String descrizioneTavolo,
                           String operatore,
                           double mancia,
                           boolean manciaHolder){

            mUrlToQrCode = urlToQrCode;
            mRowsComandaToPrint = rows;
            mDescrizioneModalitaPagamentoItem = descrizioneModalitaPagamentoItem;
            mNumeroComanda = numeroComanda;
            mDescrizioneTavolo = descrizioneTavolo;
            mOperatore = operatore;
            mTipAmount = mancia;
            mPrintManciaHolder = manciaHolder;
        }

        /**
         * Sum of each row's getTotale; an empty row list gives 0.
         */
        public double getTotale(){
            double totalComandaPrice = 0;
            for(ComandaDettagliItem comanda : mRowsComandaToPrint){
                Double originalTotalPrice = comanda.getTotale();
                totalComandaPrice += originalTotalPrice;
            }

            return totalComandaPrice;
        }
    }

    /**
     * onSuccess comes only from onPtrReceive; onError comes either at once from print or later
     * from onPtrReceive.
     */
    public interface PrintCallback{
        void onSuccess();
        void onError(String msg);
    }


}

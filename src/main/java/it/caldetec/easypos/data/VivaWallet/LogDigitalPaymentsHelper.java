/*
 * Keeps a persistent queue of payment log strings and pushes them to the server. A log serialized
 * from a sale request or response is appended on a background AsyncTask to the list held by
 * UserDataManager. Every queued entry is then sent. Entries leave the list only once a send
 * succeeds, so failed ones stay for the next flush. Additions and removals share one static lock
 * so their read-modify-write of the stored list cannot interleave.
 */
package it.caldetec.easypos.data.VivaWallet;

import android.content.Context;
import android.os.AsyncTask;

import it.caldetec.easypos.data.VivaWallet.Beans.LogPaymentRequestResponse;
import it.caldetec.easypos.data.VivaWallet.Beans.SaleRequest;
import it.caldetec.easypos.data.VivaWallet.Beans.SaleResponse;
import it.caldetec.easypos.data.network.NetworkFramework;
import it.caldetec.easypos.data.network.NetworkResponse;
import it.caldetec.easypos.data.network.callback.NetworkCallback;
import it.caldetec.easypos.data.preferences.UserDataManager;

import java.util.ArrayList;
import java.util.List;

public class LogDigitalPaymentsHelper {

    /**
     * The send methods do nothing while this is null; it is used only to obtain the
     * NetworkFramework.
     */
    private Context mContext;

    public LogDigitalPaymentsHelper(Context context){
        mContext = context;
    }

    public void addRequestLog(int idTavolo, int idUtente, SaleRequest saleRequest){
        addLogToSend(idTavolo, idUtente, VivaWalletHelper.getLogFromVivaWalletSaleRequest(saleRequest));
    }

    public void addResponseLog(int idTavolo, int idUtente, SaleResponse saleResponse){
        addLogToSend(idTavolo, idUtente, VivaWalletHelper.getLogFromVivaWalletSaleResponse(saleResponse));
    }

    public void addLogToSend(int idTavolo, int idUtente, String log){
        // Empty strings are dropped and a null log throws here. Storing before sending keeps the
        // entry queued if the send fails.
        if (!log.isEmpty()){
            LogPaymentRequestResponse l = new LogPaymentRequestResponse(idTavolo, idUtente, log);
            new AsyncTask<Void, Void, Void>() {
                @Override
                protected Void doInBackground(Void... voids) {
                    addLog(l);
                    sendPendingLog();
                    return null;
                }
            }.execute();
        }
    }

    public void sendPendingLog(){
        if (mContext != null) {
            // Each entry is sent asynchronously with its own callback; onError leaves it queued
            // for a later flush.
            List<LogPaymentRequestResponse> logList = UserDataManager.getInstance().getPaymentLogList();
            if (logList != null) {
                for (LogPaymentRequestResponse l : logList) {
                    NetworkFramework.getInstance(mContext).logDigitalPayments(l.getIdUtente(), l.getIdTavolo(), l.getLogString(), new NetworkCallback<Void>() {
                        @Override
                        public void onSuccess(Void object) {
                            removeLog(l);
                        }

                        @Override
                        public void onError(int code, String message) {
                            //Do nothing.
                        }
                    });
                }
            }
        }
    }

    /**
     * Blocking variant of sendPendingLog. An entry is removed only when the call returns null; any
     * non-null response keeps it queued.
     */
    public void sendPendingLogSync(){
        if (mContext != null) {
            List<LogPaymentRequestResponse> logList = UserDataManager.getInstance().getPaymentLogList();
            if (logList != null) {
                for (LogPaymentRequestResponse l : logList) {
                    NetworkResponse<Void> status = NetworkFramework.getInstance(mContext).logDigitalPaymentsSync(l.getIdUtente(), l.getIdTavolo(), l.getLogString());
                    if (status == null){
                        removeLog(l);
                    }
                }
            }
        }
    }


    /**
     * Static, so all helper instances serialize their updates of the one stored list.
     */
    private static final Object LOCK = new Object();
    private void addLog(LogPaymentRequestResponse newLog){
        synchronized (LOCK) {
            List<LogPaymentRequestResponse> logList = UserDataManager.getInstance().getPaymentLogList();
            if (logList == null) logList = new ArrayList<>();
            logList.add(newLog);
            UserDataManager.getInstance().setPaymentLogList(logList);
        }
    }

    /**
     * List.remove drops the first element equal to removedLog, so removal relies on
     * LogPaymentRequestResponse's equals matching the stored copy. An exception leaves the stored
     * list unchanged.
     */
    private void removeLog(LogPaymentRequestResponse removedLog){
        synchronized (LOCK) {
            List<LogPaymentRequestResponse> logList = UserDataManager.getInstance().getPaymentLogList();
            if (logList != null) {
                try {
                    logList.remove(removedLog);
                    UserDataManager.getInstance().setPaymentLogList(logList);
                } catch (Exception e) {}
            }
        }
    }
}

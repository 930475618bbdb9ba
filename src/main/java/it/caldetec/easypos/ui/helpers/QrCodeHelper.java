/*
 * Lets the user pick a printer for a table's QR code and asks the server to print it.
 * showPrinterDialog lists printer names from Realm minus some printer types and preselects the one
 * saved as default in UserDataManager. On confirm it turns the chosen name back into a printer id,
 * saves it as the new default and calls NetworkFramework.generaStampaQrCode. The outcome reaches
 * the caller through Callback; the dialog closes only on cancel or after a successful print.
 */
package it.caldetec.easypos.ui.helpers;

import android.app.Activity;
import android.content.Context;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.Toast;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

import io.realm.Realm;
import io.realm.RealmResults;

import it.caldetec.easypos.R;
import it.caldetec.easypos.data.constants.Constants;
import it.caldetec.easypos.data.db.beans.StampanteItem;
import it.caldetec.easypos.data.network.NetworkFramework;
import it.caldetec.easypos.data.network.callback.NetworkCallback;
import it.caldetec.easypos.data.preferences.UserDataManager;

import java.util.ArrayList;
import java.util.List;

public class QrCodeHelper {

    public static void showPrinterDialog(Realm realm, Context context, Activity activity,
                                         final int tableId, final Callback callback) {

        // The full result list is kept because the chosen item is later turned back into a record
        // by querying this list by name, so names are the link between dialog items and printers.
        final RealmResults<StampanteItem> mPrinterList = realm.where(StampanteItem.class)
                .findAll();
        final List<String> printersNames = new ArrayList<>();

        for(StampanteItem stampanteItem : mPrinterList) {

            // Printer types 2, 995, 1000 and 1001 are not offered for QR code printing
            if(stampanteItem.getTipoStampante() != Constants.TipoStampanti.WINDOWS &&
                    stampanteItem.getTipoStampante() != Constants.TipoStampanti.EPSONWINDOWSDRIVER &&
                    stampanteItem.getTipoStampante() != Constants.TipoStampanti.CRYSTALREPORT &&
                    stampanteItem.getTipoStampante() != Constants.TipoStampanti.RT)
                printersNames.add(stampanteItem.getNomeStampante());
        }

        // -1 means no preselected item; it also stays -1 when the saved default no longer exists
        // or is one of the filtered types, because indexOf then finds no name.
        int printerIndex = -1;

        Integer defaultPrinterIdForQrCode = UserDataManager.getInstance().getDefaultPrinterForQrCode();
        if (defaultPrinterIdForQrCode != null){

            StampanteItem defaultPrinter = mPrinterList
                    .where()
                    .equalTo("id", defaultPrinterIdForQrCode)
                    .findFirst();

            if (defaultPrinter != null) {

                printerIndex = printersNames.indexOf(defaultPrinter.getNomeStampante());
            }
        }

        // Checked before any dialog is built, so when every printer is filtered out only a toast
        // appears and no Callback method is called.
        if (printersNames.size() <= 0) {

            Toast.makeText(context, R.string.dialog_error_missing_qrcodeprinter,
                    Toast.LENGTH_SHORT).show();
            return;
        }

        new MaterialDialog.Builder(activity)
                .title(R.string.print_summary_printer_dialog_title)
                .items(printersNames)
                .autoDismiss(false)
                .positiveText(R.string.action_stampa)
                .negativeText(R.string.all_action_cancel_upper)
                .onNegative(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {

                        dialog.dismiss();
                    }
                })
                .onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull final MaterialDialog dialog, @NonNull DialogAction which) {

                        if (dialog.getSelectedIndex() > -1) {

                            // findFirst on the name means that if two printers share a name, the
                            // first one in the results is used, which matches the item indexOf
                            // would preselect.
                            int printerId = mPrinterList.where()
                                    .equalTo("nomeStampante", printersNames.get(dialog.getSelectedIndex()))
                                    .findFirst()
                                    .getId();

                            if (printerId != -1) {
                                // selected a printer! tell the caller
                                callback.onValidPrinterSelected(printerId);

                                // AND SAVE IN USERDATAMANAGER TO USE AS DEFAULT PRINTER NEXT TIME
                                UserDataManager.getInstance().setDefaultPrinterForQrCode(printerId);

                                // Fire request to API
                                NetworkFramework.getInstance(context)
                                        .generaStampaQrCode(tableId, printerId, new NetworkCallback<Void>() {

                                            @Override
                                            public void onSuccess(Void result) {
                                                // Success is reported before the dialog is
                                                // dismissed; the two failure paths below report but
                                                // leave the dialog open.
                                                callback.onPrintSuccess();
                                                dialog.dismiss();
                                            }

                                            @Override
                                            public void onError(int errorCode, String errorDescription) {
                                                // Server errors and a missing connection go to
                                                // separate Callback methods, so the caller can tell
                                                // them apart.
                                                callback.onNetworkCallError(errorDescription);
                                            }

                                            @Override
                                            public void onNetworkUnavailable() {
                                                callback.onNetworkUnavailableError();
                                            }
                                        });
                            } else {
                                Toast.makeText(context, R.string.print_summary_printer_missing_toast,
                                        Toast.LENGTH_SHORT).show();
                            }
                        } else {
                            // Reached when print is pressed with no item chosen, for example when
                            // no default printer was preselected.
                            Toast.makeText(context, R.string.print_summary_printer_dialog_title,
                                    Toast.LENGTH_SHORT).show();
                        }
                    }
                })
                .itemsCallbackSingleChoice(printerIndex, new MaterialDialog.ListCallbackSingleChoice() {
                    @Override
                    public boolean onSelection(MaterialDialog dialog,
                                               View itemView, int which, CharSequence text) {
                        // The selection is read from getSelectedIndex in the print handler, not
                        // here.
                        return false;
                    }
                })
                .show();
    }

    /**
     * For one print request, onValidPrinterSelected comes first, before the request is sent, then
     * one of onPrintSuccess, onNetworkCallError or onNetworkUnavailableError as the network
     * callback reports.
     */
    public interface Callback {

        void onValidPrinterSelected(int printerId);
        void onNetworkUnavailableError();
        void onNetworkCallError(String errorDescription);
        void onPrintSuccess();
    }
}

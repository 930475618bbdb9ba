/*
 * Lets the user pick one bill from a list dialog before a tip is added. Each InfoConto becomes a
 * one-line label. An empty list produces only a toast. A tap on a bill with a usable id closes the
 * dialog and hands that bill to the caller's Callback. A tap on a bill whose id is -1 leaves the
 * dialog open.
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

import it.caldetec.easypos.R;
import it.caldetec.easypos.data.constants.Constants;
import it.caldetec.easypos.data.network.response.InfoConto;
import it.caldetec.easypos.utils.StringFormatUtils;

import java.util.ArrayList;
import java.util.List;

public class InserisciManciaHelper{

    public static void showContoSelectDialog(Realm realm, Context context, Activity activity, int idTavolo,
                                             final List<InfoConto> infoContoList,
                                             final Callback callback) {

        // Labels are added in the same order as infoContoList, so a dialog position maps straight
        // back to its InfoConto.
        List<String> infoContoStringList = new ArrayList<>();

        for (InfoConto infoConto : infoContoList) {

            String itemString = getStringInfoConto(infoConto);

            infoContoStringList.add(itemString);
        }


        // With nothing to choose, no dialog is shown and the callback is never called.
        if (infoContoList.size() <= 0) {
            Toast.makeText(context, R.string.dialog_error_missing_infoconto, Toast.LENGTH_SHORT).show();
        } else {
            // autoDismiss(false) keeps the dialog open after any tap, so each branch below closes
            // it itself when the interaction should end.
            new MaterialDialog.Builder(activity)
                    .title(R.string.checkout_tip_dialog_title)
                    .items(infoContoStringList)
                    .autoDismiss(false)
                    .itemsCallback(new MaterialDialog.ListCallback() {
                        @Override
                        public void onSelection(MaterialDialog dialog, View view, int position, CharSequence text) {
                            // A negative position means no item was hit, so the tap is ignored.
                            if (position > -1) {
                                final InfoConto selectedConto = infoContoList.get(position);
                                // An id of -1 marks a bill that cannot be chosen; the user sees an
                                // error toast and can pick another.
                                if (selectedConto.getIdConto() != -1) {
                                    dialog.dismiss();
                                    callback.onValidContoSelected(selectedConto);
                                } else {
                                    Toast.makeText(context, R.string.dialog_error_generic_network_content, Toast.LENGTH_SHORT).show();
                                }
                            }
                        }
                    })
                    .positiveText(R.string.all_action_cancel_upper)
                    .onPositive(new MaterialDialog.SingleButtonCallback() {
                        @Override
                        public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                            // The positive button carries the cancel label and only closes the
                            // dialog, without calling back.
                            dialog.dismiss();
                        }
                    })
                    .show();

        }
    }


    private static String getStringInfoConto(InfoConto infoConto) {
        String res = "";
        switch(infoConto.getFormaDiChiusuraConto()){
            case Constants.FormaDiChiusuraConto.FATTURA:
                res += "Fattura";
                break;
            case Constants.FormaDiChiusuraConto.RICEVUTA:
                res += "Ricevuta";
                break;
            case Constants.FormaDiChiusuraConto.PRECONTODEFINITIVO:
                res += "Preconto definitivo";
                break;
            case Constants.FormaDiChiusuraConto.SCONTRINO:
                res += "Scontrino";
                break;
            case Constants.FormaDiChiusuraConto.PRECONTO:
                res += "Preconto";
                break;
            case Constants.FormaDiChiusuraConto.SOSPESO:
                res += "Sospeso";
                break;
        }
        String strDoc = res + " " + infoConto.getNumeroDocumento();

        String strModalita = "Totale: " + StringFormatUtils.formatCurrency(infoConto.getTotaleImporto()) + " " +
                "Mancia: " + StringFormatUtils.formatCurrency(infoConto.getImportoMancia());

        return strDoc + " - " + strModalita;
    }


    /**
     * Receives only bills whose id is not -1.
     */
    public interface Callback {
        void onValidContoSelected(InfoConto infoConto);
    }
}

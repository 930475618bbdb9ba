/*
 * Shows a dialog for editing a tip and the grand total (total plus tip), keeping the two fields in
 * step, and reports the result through a Callback when confirmed. Builder gathers the settings,
 * and its show() runs the constructor, which does all the setup: it picks the amounts, loads the
 * allowed payment types from Realm when executeInserisciMancia is set, fills the spinner and
 * attaches the listeners. The two text watchers and the spinner listener share tipAmount,
 * grandTotalAmount and mSelectedPaymentType, and the confirm button reads them. With the flag set,
 * confirm writes the tip and payment id into the InfoConto; otherwise it passes only the tip.
 */
package it.caldetec.easypos.ui.table.table_details.print.dialogs;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.novoda.notils.meta.AndroidUtils;

import io.realm.Realm;
import io.realm.RealmResults;

import it.caldetec.easypos.R;
import it.caldetec.easypos.data.db.beans.ModalitaChiusuraContoItem;
import it.caldetec.easypos.data.db.beans.ModalitaPagamentoItem;
import it.caldetec.easypos.data.network.response.InfoConto;
import it.caldetec.easypos.utils.StringFormatUtils;
import it.caldetec.easypos.utils.UiUtils;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

public class ChangeTipDialog extends AlertDialog
                             implements AdapterView.OnItemSelectedListener {
    private ChangeTipDialogView mView;
    /**
     * Set by the spinner listener or by the default in getSelectedPaymentPosition; while null,
     * confirm in send mode shows an error instead of sending.
     */
    private ModalitaPagamentoItem mSelectedPaymentType;
    /**
     * Stays null unless send mode is on and the Realm lookup succeeded.
     */
    private RealmResults<ModalitaPagamentoItem> mPaymentTypesList;
    private Realm mRealm;
    /**
     * Starts at zero and changes only in the watchers; the first display computes totalAmount +
     * tipAmount directly.
     */
    private double grandTotalAmount=0.0;
    private boolean executeInserisciMancia = false;
    /**
     * Latest successfully parsed tip; a parse failure keeps the previous value, which confirm then
     * uses.
     */
    private double tipAmount=0.0;
    private double totalAmount=0.0;
    private InfoConto infoConto;
    private Callback callback;

    protected ChangeTipDialog(Builder builder) {
        super(builder.mContext);
        mRealm = builder.mRealm;
        executeInserisciMancia=builder.executeInserisciMancia;
        infoConto = builder.infoConto;
        // In send mode the amounts come from the InfoConto and the builder's tip and total are
        // ignored, so setInfoConto is required there.
        if(executeInserisciMancia){
            tipAmount=builder.infoConto.getImportoMancia();
            totalAmount=builder.infoConto.getTotaleImporto();
        } else{
            tipAmount=builder.tipAmount;
            totalAmount=builder.totalAmount;
        }
        callback = builder.buttonCallback;
        // The view must be inflated and bound before any mView field is touched below.
        mView=new ChangeTipDialogView(builder.mContext);
        setView(mView);

        if(executeInserisciMancia){
            try{
                // If no closing mode matches, findFirst yields null and the chained call throws;
                // the catch turns that into the empty-list case handled below.
                mPaymentTypesList = mRealm
                        .where(ModalitaChiusuraContoItem.class)
                        .equalTo("formaDiChiusuraConto",builder.infoConto.getFormaDiChiusuraConto()).findFirst()
                        .getPagamentiPermessi().sort("ordineDiVisualizzazione");
            }catch(Exception e){
                // no matching closing mode: the payment list stays empty
            }


        }


        setCancelable(builder.mIsCancelable);
        // Example: a total of 20 and a tip of 2.5 show a grand total of 22.5, each formatted as
        // currency.
        mView.mEditTextGrandTotalAmount.setText(StringFormatUtils.formatCurrency(totalAmount+tipAmount));
        mView.mEditTextTipAmount.setText(StringFormatUtils.formatCurrency(tipAmount));
        if(executeInserisciMancia) {
            mView.mPagamentiSpinnerLayout.setVisibility(View.VISIBLE);
            if (mPaymentTypesList != null && mPaymentTypesList.size() > 0) {
                // The spinner entries are built in the same order as mPaymentTypesList, so
                // onItemSelected can map a position straight back to an item.
                mView.mPagamentiSpinner.setOnItemSelectedListener(this);

                List<String> res = new ArrayList<>();
                for (ModalitaPagamentoItem modalitaPagamentoItem : mPaymentTypesList) {
                    res.add(modalitaPagamentoItem.getDescrizione());
                }


                ArrayAdapter adapter = new ArrayAdapter<>(
                        getContext(),
                        android.R.layout.simple_spinner_item, res);
                adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                mView.mPagamentiSpinner.setAdapter(adapter);
                // Pre-selects the chosen payment type, or the default one when none has been
                // chosen yet.
                mView.mPagamentiSpinner.setSelection(getSelectedPaymentPosition());

            }
            else {
                // Only the spinner is hidden here; its layout stays visible in send mode.
                mView.mPagamentiSpinner.setVisibility(View.GONE);
            }
        } else {
            mView.mPagamentiSpinnerLayout.setVisibility(View.GONE);

        }


        mView.mBtnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        mView.mBtnConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mView.mError.setVisibility(View.GONE);
                if(executeInserisciMancia){
                    if(mSelectedPaymentType == null){
                        mView.mError.setText(R.string.dialog_tip_error_tip);
                        mView.mError.setVisibility(View.VISIBLE);
                    } else{
                        // The InfoConto is changed in place before it is handed to the callback.
                        infoConto.setImportoMancia(tipAmount);
                        infoConto.setIdPagamentoMancia(mSelectedPaymentType.getID());
                        callback.onConfirmTipToSend(infoConto);
                        finish();
                    }
                } else{
                    callback.onConfirmTipToAdd(tipAmount);
                    finish();
                }
            }
        });

        // Parsing the tip updates the grand total; that setText fires the grand-total watcher,
        // which parses the same value back and, seeing it equal to grandTotalAmount, does not
        // write the tip again. Example: total 20, typed tip 3 → grandTotalAmount 23.
        mView.mEditTextTipAmount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                try{
                    double newValue = StringFormatUtils.parseCurrency(editable.toString());
                    mView.mError.setVisibility(View.GONE);
                    // A valid tip re-enables confirm after an earlier parse error.
                    mView.mBtnConfirm.setClickable(true);
                    if(newValue != tipAmount){
                        tipAmount=newValue;
                        grandTotalAmount=totalAmount+tipAmount;
                        mView.mEditTextGrandTotalAmount.setText(StringFormatUtils.formatCurrency(grandTotalAmount));
                    }
                }catch(ParseException e){
                    mView.mError.setText(R.string.dialog_tip_error_tip);
                    mView.mError.setVisibility(View.VISIBLE);
                    mView.mBtnConfirm.setClickable(false);
                    Timber.e(e,"Unable to parse %1$s as a valid currency", editable.toString());
                }

                // Dots become commas with the cursor kept in place, since the length is unchanged;
                // setText re-enters this watcher, but the new text has no dot, so it stops after
                // one pass.
                if (editable.toString().contains(".")) {
                    int start = mView.mEditTextTipAmount.getSelectionStart();
                    int end =mView.mEditTextTipAmount.getSelectionEnd();

                    mView.mEditTextTipAmount.setText(editable.toString().replace(".",","));
                    mView.mEditTextTipAmount.setSelection(start, end);

                }
            }
        });


        mView.mEditTextTipAmount.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {


                // Consumes every editor action, so the keyboard's default action (such as moving
                // focus) does not run.
                return true;
            }
        });


        mView.mEditTextGrandTotalAmount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                try{
                    double newValue = StringFormatUtils.parseCurrency(editable.toString());
                    // A grand total below the total would mean a negative tip, so it is rejected.
                    // Example: total 20, typed 18 → error and confirm disabled; typed 25 → tip 5.
                    if(newValue>=totalAmount){
                        mView.mBtnConfirm.setClickable(true);

                        mView.mError.setVisibility(View.GONE);

                        // The change check stops the echo when the tip watcher has just written
                        // this field.
                        if(newValue != grandTotalAmount){
                            grandTotalAmount = newValue;
                            tipAmount = grandTotalAmount-totalAmount;
                            mView.mEditTextTipAmount.setText(StringFormatUtils.formatCurrency(tipAmount));
                        }
                    } else{
                        mView.mError.setText(R.string.dialog_tip_error_grandtotal);
                        mView.mError.setVisibility(View.VISIBLE);
                        mView.mBtnConfirm.setClickable(false);
                    }

                }catch(ParseException e){
                    // On a parse error here the clickable state of confirm is left as it was.
                    mView.mError.setText(R.string.dialog_tip_error_grandtotal);
                    mView.mError.setVisibility(View.VISIBLE);
                    Timber.e(e,"Unable to parse %1$s as a valid currency", editable.toString());
                }

                if (editable.toString().contains(".")) {
                    int start = mView.mEditTextGrandTotalAmount.getSelectionStart();
                    int end =mView.mEditTextGrandTotalAmount.getSelectionEnd();

                    mView.mEditTextGrandTotalAmount.setText(editable.toString().replace(".",","));
                    mView.mEditTextGrandTotalAmount.setSelection(start, end);

                }
            }
        });


        mView.mEditTextGrandTotalAmount.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {


                return true;
            }
        });


        // Selecting the whole text lets the first keystroke replace it. If both focus flags are
        // set, the grand total asks for focus last and keeps it.
        if (builder.focusOnTip) {
            mView.mEditTextTipAmount.setSelection(0, mView.mEditTextTipAmount.getText().length());
            mView.mEditTextTipAmount.requestFocus();
        }

        if (builder.focusOnGrandTotal) {
            mView.mEditTextGrandTotalAmount.setSelection(0, mView.mEditTextGrandTotalAmount.getText().length());
            mView.mEditTextGrandTotalAmount.requestFocus();
        }

        UiUtils.showKeyboard(getContext());
    }

    /**
     * Returns the spinner index of the selected payment type, choosing the first one with
     * formaDiPagamento 1 when none is set; IDs are compared because Realm may return different
     * objects for the same row. Returns -1 when there is no default or no match. Called only after
     * the list is known to be non-empty.
     */
    private int getSelectedPaymentPosition() {
        if (mSelectedPaymentType==null) {
            // default to the payment type with formaDiPagamento 1
            mSelectedPaymentType=mPaymentTypesList
                    .where()
                    .equalTo("formaDiPagamento",1)
                    .findFirst();
        }
        if(mSelectedPaymentType!=null) {
            for (int i = 0; i < mPaymentTypesList.size(); i++) {
                if (mPaymentTypesList.get(i).getID() == mSelectedPaymentType.getID()) {
                    return i;
                }
            }
            return -1;
        } else{
            return -1;
        }
    }

    /**
     * Hides the keyboard from both fields before dismissing; both buttons close the dialog through
     * here.
     */
    public void finish() {
        AndroidUtils.requestHideKeyboard(getContext(), mView.mEditTextTipAmount);
        AndroidUtils.requestHideKeyboard(getContext(), mView.mEditTextGrandTotalAmount);
        dismiss();
    }

    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
        // Position indexes mPaymentTypesList directly because the adapter entries share its order.
        mSelectedPaymentType = mPaymentTypesList.get(position);
    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {
        mSelectedPaymentType = null;
    }

    /**
     * onConfirmTipToAdd gets the tip in plain mode; onConfirmTipToSend gets the updated InfoConto
     * in send mode.
     */
    public interface Callback {
        void onConfirmTipToAdd(double tipAmount);
        void onConfirmTipToSend(InfoConto infoConto);
    }

    /**
     * Defaults are cancelable, send mode off and zero amounts. Send mode also needs setRealm and
     * setInfoConto, and confirm uses the callback in either mode.
     */
    public static class Builder {
        private boolean mIsCancelable = true;
        private Context mContext;
        private Realm mRealm;
        private boolean executeInserisciMancia=false;
        private double tipAmount=0.0;
        private double totalAmount=0.0;
        private InfoConto infoConto;
        private Callback buttonCallback;
        private boolean focusOnTip;
        private boolean focusOnGrandTotal;

        public Builder(Context context) {
            mContext = context;
        }

        public Builder setRealm(Realm realm) {
            mRealm = realm;
            return Builder.this;
        }

        /**
         * Each call builds and shows a new dialog from the current settings.
         */
        public void show() {
            ChangeTipDialog dialog = new ChangeTipDialog(this);
            dialog.show();
        }

        public boolean isExecuteInserisciMancia() {
            return executeInserisciMancia;
        }

        public Builder setExecuteInserisciMancia(boolean executeInserisciMancia) {
            this.executeInserisciMancia = executeInserisciMancia;
            return Builder.this;
        }

        public double getTipAmount() {
            return tipAmount;
        }

        public Builder setTipAmount(double tipAmount) {
            this.tipAmount = tipAmount;
            return Builder.this;
        }

        public double getTotalAmount() {
            return totalAmount;
        }

        public Builder setTotalAmount(double totalAmount) {
            this.totalAmount = totalAmount;
            return Builder.this;
        }

        public InfoConto getInfoConto() {
            return infoConto;
        }

        public Builder setInfoConto(InfoConto infoConto) {
            this.infoConto = infoConto;
            return Builder.this;
        }

        public Callback getButtonCallback() {
            return buttonCallback;
        }

        public Builder setButtonCallback(Callback buttonCallback) {
            this.buttonCallback = buttonCallback;
            return Builder.this;
        }

        public Builder setFocusOnTip(boolean focusOnTip) {
            this.focusOnTip = focusOnTip;
            return Builder.this;
        }

        public Builder setFocusOnGrandTotal(boolean focusOnGrandTotal) {
            this.focusOnGrandTotal = focusOnGrandTotal;
            return Builder.this;
        }
    }

    /**
     * Inflates the dialog layout into itself and binds the annotated fields; the spinner is marked
     * nullable to match its optional binding.
     */
    static class ChangeTipDialogView extends FrameLayout {
        @BindView(R.id.textview_tip_amount)
        EditText mEditTextTipAmount;
        @BindView(R.id.textview_changeprice_error)
        TextView mError;
        @BindView(R.id.textview_grandtotal_amount)
        EditText mEditTextGrandTotalAmount;
        @BindView(R.id.button_changetip_confirm)
        Button mBtnConfirm;
        @BindView(R.id.button_changetip_cancel)
        Button mBtnCancel;
        @BindView(R.id.pagamenti_spinner_layout)
        View mPagamentiSpinnerLayout;
        @Nullable @BindView(R.id.pagamenti_spinner)
        Spinner mPagamentiSpinner;
        /**
         * Stops the layout from being inflated and bound a second time.
         */
        private boolean mBindingDone = false;

        public ChangeTipDialogView(Context context) {
            super(context);
            init(context);
        }

        private void init(Context context) {
            if (!mBindingDone) {
                mBindingDone = true;
                // With attachToRoot true, inflate returns this view, so the binding searches the
                // inflated children under it.
                View root = LayoutInflater.from(context).inflate(R.layout.dialog_change_tipamount, this, true);
                ButterKnife.bind(this, root);
            }
        }
    }
}

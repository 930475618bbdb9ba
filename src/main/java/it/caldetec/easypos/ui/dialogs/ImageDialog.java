/*
 * Shows a dialog with a title, a bitmap and a close button, optionally with a printer spinner and
 * a print button. The Builder collects settings and the constructor applies them to an inflated
 * ImageDialogView. Picking a spinner entry stores the selected printer. Pressing print copies that
 * printer, disables both buttons and sends the builder's print object through LocalPrintHelper on
 * a new thread. The callbacks return to the UI thread to restore the buttons; on success the
 * printer's MAC address is saved as the default and the dialog closes.
 */
package it.caldetec.easypos.ui.dialogs;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.StringRes;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.microsoft.appcenter.utils.HandlerUtils;

import io.realm.Realm;

import it.caldetec.easypos.R;
import it.caldetec.easypos.data.db.beans.StampanteItem;
import it.caldetec.easypos.data.preferences.UserDataManager;
import it.caldetec.easypos.ui.helpers.LocalPrintHelper;
import it.caldetec.easypos.ui.plugins.ConfigurationsHelper;
import it.caldetec.easypos.utils.DebouncingUtils;

import java.util.ArrayList;
import java.util.List;

public class ImageDialog extends AlertDialog implements AdapterView.OnItemSelectedListener{

    /**
     * Taken from the builder and used only to obtain the ConfigurationsHelper passed to
     * LocalPrintHelper.
     */
    private Realm mRealm;
    private ImageDialogView mView;
    private List<StampanteItem> mPrinterList;
    /**
     * Printer currently chosen in the spinner, null until onItemSelected first fires.
     */
    private StampanteItem mSelectedPrinter;
    /**
     * Copy of the selection taken when printing starts. The background job and the success handler
     * use the printer chosen at click time even if the spinner changes meanwhile.
     */
    private StampanteItem mPrintingPrinter;


    /**
     * Collects settings with chained setters; show() constructs a new ImageDialog and shows it in
     * one call.
     */
    public static class Builder{
        private Context mContext;
        private List<StampanteItem> mPrinterList;
        private LocalPrintHelper.PrintObject mPrintObject;
        private Bitmap mImage;
        private Realm mRealm;

        private CharSequence mTitle;
        private CharSequence mMessage;
        private CharSequence mButtonText;
        private SingleButtonCallback mButtonCallback;

        private boolean mHasInput = false;
        private CharSequence mInputHint;
        private CharSequence mInputPrefill;
        private boolean mInputPreselected = false;

        private boolean mPositiveOnInputAction = false;

        // Default to true, but user can use setShowPrintButton(false)
        private boolean mShowPrintButton = true;

        private int mInputType = -1;

        private DialogInterface.OnDismissListener mOnDismissListener = null;

        private boolean mIsCancelable = true;

        public Builder(Context context) {
            mContext = context;
        }

        public Builder setPrinterList(List<StampanteItem> printerList) {
            mPrinterList = printerList;
            return this;
        }
        public Builder setPrintObject(LocalPrintHelper.PrintObject printObject) {
            mPrintObject= printObject;
            return this;
        }
        public Builder setTitle(CharSequence title) {
            this.mTitle = title;
            return this;
        }

        /**
         * Resource overloads resolve the string at once with the builder's context, so the id must
         * be a valid string resource.
         */
        public Builder setTitle(@StringRes int title) {
            this.mTitle = mContext.getString(title);
            return this;
        }

        public Builder setImage(Bitmap image) {
            this.mImage = image;
            return this;
        }

        public Builder setMessage(CharSequence message) {
            this.mMessage = message;
            return this;
        }

        public Builder setMessage(@StringRes int message) {
            this.mMessage = mContext.getString(message);
            return this;
        }

        public Builder setButtonText(CharSequence text) {
            this.mButtonText = text;
            return this;
        }

        public Builder setButtonText(@StringRes int text) {
            this.mButtonText = mContext.getString(text);
            return this;
        }

        public Builder setButtonCallback(SingleButtonCallback callback) {
            this.mButtonCallback = callback;
            return this;
        }


        public Builder setInputType(int inputType) {
            this.mInputType = inputType;
            return this;
        }

        /**
         * Marks the dialog as having an input field; hint and prefill may be null.
         */
        public Builder input(@Nullable CharSequence hint, @Nullable CharSequence prefill) {
            this.mHasInput = true;
            this.mInputHint = hint;
            this.mInputPrefill = prefill;
            return this;
        }

        public Builder input(@StringRes int hint, @StringRes int prefill) {
            return input(mContext.getString(hint), mContext.getString(prefill));
        }

        public Builder setInputPreselected(boolean inputPreselected) {
            this.mInputPreselected = inputPreselected;
            return this;
        }

        public Builder positiveOnInputAction(boolean actionOnInputDone) {
            this.mPositiveOnInputAction = actionOnInputDone;
            return this;
        }

        public Builder setShowPrintButton(boolean showPrintButton) {
            this.mShowPrintButton = showPrintButton;
            return this;
        }

        public Builder setOnDismissListener (DialogInterface.OnDismissListener onDismissListener){
            this.mOnDismissListener = onDismissListener;
            return this;
        }

        public Builder setCancelable (boolean isCancelable){
            this.mIsCancelable = isCancelable;
            return this;
        }
        public Builder setRealm (Realm realm){
            this.mRealm = realm;
            return this;
        }
        /**
         * Each call builds a fresh dialog instance, so a builder can be shown more than once.
         */
        public void show() {
            ImageDialog textDialog = new ImageDialog(this);
            textDialog.show();
        }
    }

    public ImageDialog(Builder builder) {
        super(builder.mContext);

        mRealm = builder.mRealm;
        // The view inflates and binds its children in its own constructor, so its fields are
        // usable on the lines that follow.
        mView = new ImageDialogView(builder.mContext);
        setView(mView);

        mPrinterList = builder.mPrinterList;

        mView.mTitle.setText(builder.mTitle);
        mView.mButtonClose.setText(builder.mButtonText);
        mView.mImageView.setImageBitmap(builder.mImage);

        mView.mButtonClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onButtonClicked(builder);
            }
        });

        // Weight 1 gives the print area a share of the button row. Weight 0 plus GONE on the
        // spacer, spinner area and button removes it from the row.
        if(builder.mShowPrintButton) {
            ((LinearLayout.LayoutParams) mView.mPrintButtonLayout.getLayoutParams()).weight = 1;
            mView.mSpaceButtonLayout.setVisibility(View.VISIBLE);
            mView.mPrinterSpinnerLayout.setVisibility(View.VISIBLE);
            mView.mPrintButton.setVisibility(View.VISIBLE);
        }
        else {
            ((LinearLayout.LayoutParams) mView.mPrintButtonLayout.getLayoutParams()).weight = 0;
            mView.mSpaceButtonLayout.setVisibility(View.GONE);
            mView.mPrinterSpinnerLayout.setVisibility(View.GONE);
            mView.mPrintButton.setVisibility(View.GONE);
        }
        // A null or empty printer list leaves the print button disabled and without a click
        // listener, even when it is visible.
        if(builder.mPrinterList != null && builder.mPrinterList.size() > 0) {
            mView.mPrintButton.setEnabled(true);
            mView.mPrintButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onPrintButtonClicked(builder);
                }
            });
        }
        else {
            mView.mPrintButton.setEnabled(false);
        }

        if (builder.mOnDismissListener != null) {
            setOnDismissListener(builder.mOnDismissListener );
        }

        setCancelable(builder.mIsCancelable);


        // Spinner entries are printer names in the same order as mPrinterList, so a spinner
        // position indexes that list directly.
        if(builder.mPrinterList != null && builder.mPrinterList.size() > 0) {
            mView.mPrinterSpinner.setOnItemSelectedListener(this);
            List<String> res = new ArrayList<>();
            for(StampanteItem stampanteItem : mPrinterList) {
                res.add(stampanteItem.getNomeStampante());
            }

            ArrayAdapter aa = new ArrayAdapter(getContext(), android.R.layout.simple_spinner_item, res);
            aa.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            mView.mPrinterSpinner.setAdapter(aa);
            // Preselects the printer whose MAC address equals the stored default. The position is
            // -1 when there is none.
            mView.mPrinterSpinner.setSelection(getSelectedPrinterPosition());
        }else {
            // With no printers the spinner is hidden, so mSelectedPrinter stays null.
            mView.mPrinterSpinner.setVisibility(View.GONE);
        }
    }

    /**
     * Linear search for the first printer whose MAC address string equals the stored default. For
     * example, a match on the third printer returns 2. Returns -1 when no default is stored or
     * nothing matches.
     */
    private int getSelectedPrinterPosition() {
        final String def = UserDataManager.getInstance().getDefaultPrinterForCortesia();
        if(def != null) {
            for (int i = 0; i< mPrinterList.size(); ++i) {
                if(mPrinterList.get(i).getMacAddress().compareTo(def) == 0)
                    return i;
            }
            return -1;
        }
        return -1;
    }

    private void onButtonClicked(Builder builder) {
        dismiss();
    }

    private void onPrintButtonClicked(final Builder builder) {

        // Taps repeated within the DEBOUNCE_LONG window return here before any state changes.
        if (DebouncingUtils.shouldDebounce(DebouncingUtils.DEBOUNCE_LONG))
            return;
        // The spinner may never have reported a selection, in which case a toast asks for a
        // printer and nothing is printed.
        if(mSelectedPrinter == null) {
            Toast.makeText(getContext(), R.string.print_summary_printer_missing_toast, Toast.LENGTH_LONG).show();
        } else {
            mPrintingPrinter = mSelectedPrinter;
            // Close and print stay disabled, with the label blanked behind the progress bar, until
            // one of the callbacks restores them, so no second print or dismissal can start
            // mid-job.
            mView.mButtonClose.setEnabled(false);
            mView.mPrintButton.setEnabled(false);
            mView.mPrintButton.setText("");
            mView.mProgressBar.setVisibility(View.VISIBLE);



            // The print call runs on a new thread. Each callback posts its handler through
            // HandlerUtils to the UI thread, because the handlers update views.
            new Thread(new Runnable() {
                @Override
                public void run() {
                    LocalPrintHelper.getInstance(getContext(), ConfigurationsHelper.getInstance(mRealm))
                            .print(mPrintingPrinter.getMacAddress(), builder.mPrintObject,
                                    new LocalPrintHelper.PrintCallback() {
                                        @Override
                                        public void onSuccess() {
                                            HandlerUtils.runOnUiThread(new Runnable() {
                                                @Override
                                                public synchronized void run() {
                                                    onPrintCortesiaSuccess();
                                                }
                                            });
                                        }

                                        @Override
                                        public void onError(final String errorStr) {
                                            HandlerUtils.runOnUiThread(new Runnable() {
                                                @Override
                                                public synchronized void run() {
                                                    onPrintCortesiaError(errorStr);
                                                }
                                            });
                                        }
                                    });
                }
            }).start();
        }
    }

    /**
     * Restores the controls and saves this printer's MAC address as the default, so the next
     * dialog preselects it, then closes.
     */
    private void onPrintCortesiaSuccess() {
        mView.mProgressBar.setVisibility(View.GONE);
        mView.mPrintButton.setEnabled(true);
        mView.mButtonClose.setEnabled(true);
        mView.mPrintButton.setText(getContext().getString(R.string.action_stampa_copia_cortesia));

        // Memorizzca la stampante utilizzata (per la prossima volta)
        UserDataManager.getInstance().setDefaultPrinterForCortesia(mPrintingPrinter.getMacAddress());
        dismiss();
    }

    /**
     * Restores the controls so the user can retry or close. The error text is shown as a toast,
     * the dialog stays open, and the stored default printer is left unchanged.
     */
    private void onPrintCortesiaError(String errorStr) {
        mView.mProgressBar.setVisibility(View.GONE);
        mView.mPrintButton.setEnabled(true);
        mView.mButtonClose.setEnabled(true);

        mView.mPrintButton.setText(getContext().getString(R.string.action_stampa_copia_cortesia));

        Toast.makeText(getContext(), errorStr, Toast.LENGTH_LONG).show();
    }
    /**
     * Value and callback types used by the builder's button callback setting.
     */
    public enum DialogAction {
        POSITIVE,
        NEGATIVE
    }

    public interface SingleButtonCallback {
        void onClick(@NonNull ImageDialog dialog, @NonNull DialogAction which);
    }
    @Override
    public void dismiss() {
        super.dismiss();
    }

    /**
     * Content view that inflates dialog_image_view into itself and binds its fields through
     * ButterKnife.
     */
    static class ImageDialogView extends FrameLayout {

        @BindView(R.id.textview_title) TextView mTitle;
        @BindView(R.id.button) Button mButtonClose;
        @BindView(R.id.print_button) Button mPrintButton;
        @BindView(R.id.print_button_layout) View mPrintButtonLayout;
        @BindView(R.id.printer_spinner_layout) View mPrinterSpinnerLayout;
        @BindView(R.id.progress_sync_loading) View mProgressBar;
        @BindView(R.id.space_button_layout) View mSpaceButtonLayout;
        @BindView(R.id.qrCodeDialogImage) ImageView mImageView;
        @Nullable @BindView(R.id.printer_spinner) Spinner mPrinterSpinner;
        private boolean mBindingDone = false;

        public ImageDialogView(Context context) {
            super(context);
            init(context);
        }

        /**
         * Pass the context of the activity that uses the view
         * @param context
         */
        private void init(Context context) {
            // The guard keeps inflation and binding to once per view instance.
            if (!mBindingDone) {
                mBindingDone = true;

                // With attachToRoot true the layout's children are added to this FrameLayout, and
                // the returned root is this view.
                View root = LayoutInflater.from(context).inflate(R.layout.dialog_image_view, this, true);
                ButterKnife.bind(this, root);
            }

        }
    }

    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
        // The position maps straight into mPrinterList because the adapter was filled from it in
        // the same order.
        mSelectedPrinter = mPrinterList.get(position);
    }

    /**
     * The previous selection is kept when the spinner reports nothing selected.
     */
    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {

    }
}

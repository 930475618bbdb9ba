/*
 * Builds and shows a custom alert dialog whose title, message, two buttons and optional text input
 * come from a Builder. The Builder only records settings, and its show method passes itself to the
 * BaseDialog constructor. That constructor inflates a BaseDialogView, copies each setting onto its
 * child views and wires the buttons. A button click goes to the matching SingleButtonCallback, or
 * dismisses the dialog when none is set. The listeners keep the builder reference, so the
 * callbacks are read from it at click time rather than at construction.
 */
package it.caldetec.easypos.ui.dialogs;

import android.content.Context;
import android.content.DialogInterface;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.StringRes;
import android.support.v7.app.AlertDialog;
import android.text.InputType;
import android.text.method.PasswordTransformationMethod;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.novoda.notils.meta.AndroidUtils;

import it.caldetec.easypos.R;
import it.caldetec.easypos.utils.UiUtils;

public class BaseDialog extends AlertDialog {
    private BaseDialogView mView;

    /**
     * Views are configured here once; later builder changes reach only the button callbacks, which
     * are looked up on each click.
     */
    public BaseDialog(final Builder builder) {
        super(builder.mContext);
        mView = new BaseDialogView(builder.mContext);
        setView(mView);

        mView.mTitle.setText(builder.mTitle);
        mView.mContent.setText(builder.mMessage);

        mView.mButtonNegative.setText(builder.mNegativeText);
        mView.mButtonPositive.setText(builder.mPositiveText);
        // Without input() the container is GONE, so the field stays hidden and no keyboard is
        // requested.
        if (builder.mHasInput) {
            mView.mInputContainer.setVisibility(View.VISIBLE);
            // If setInputType was never called, the stored default of -1 is passed here.
            mView.mInput.setInputType(builder.mInputType);
            // Only a value exactly equal to the password variation triggers this explicit masking;
            // a value that combines it with other flags fails the equality test and skips it.
            if (builder.mInputType == InputType.TYPE_TEXT_VARIATION_PASSWORD) {
                mView.mInput.setTransformationMethod(PasswordTransformationMethod.getInstance());
            }
            mView.mInput.setHint(builder.mInputHint);
            mView.mInput.setText(builder.mInputPrefill);
            // Places the cursor after the prefilled text, so for prefill "abc" the selection
            // becomes 3..3, and focus is requested so typing starts here.
            mView.mInput.setSelection(mView.mInput.getText().length());
            mView.mInput.requestFocus();
            // Preselection replaces that cursor with a full-range selection, 0..3 for "abc", so
            // the first keystroke overwrites the prefill.
            if (builder.mInputPreselected) mView.mInput.setSelection(0, mView.mInput.getText().length());
            // The listener ignores actionId and event, so any editor action acts as the positive
            // button and is consumed by returning true.
            if (builder.mPositiveOnInputAction)
                mView.mInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
                    @Override
                    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                        onPositiveClicked(builder);
                        return true;
                    }
                });
            // The keyboard request goes through the builder's context, not through the input view.
            UiUtils.showKeyboard(builder.mContext);
        } else {
            mView.mInputContainer.setVisibility(View.GONE);
        }

        mView.mButtonPositive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onPositiveClicked(builder);
            }
        });
        mView.mButtonNegative.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onNegativeClicked(builder);
            }
        });

        // A null listener is skipped rather than set.
        if (builder.mOnDismissListener != null)
            setOnDismissListener(builder.mOnDismissListener);

        setCancelable(builder.mIsCancelable);
    }

    /**
     * A set callback fully replaces the default dismissal, so it must call dismiss itself if the
     * dialog should close; the negative handler below follows the same rule.
     */
    private void onPositiveClicked(Builder builder) {
        if (builder.mPositiveCallback != null) {
            builder.mPositiveCallback.onClick(this, DialogAction.POSITIVE);
        } else {
            dismiss();
        }
    }

    private void onNegativeClicked(Builder builder) {
        if (builder.mNegativeCallback != null) {
            builder.mNegativeCallback.onClick(this, DialogAction.NEGATIVE);
        } else {
            dismiss();
        }
    }

    /**
     * Asks to hide the soft keyboard for the input field before closing, but only while that field
     * reports VISIBLE; this runs for dismissals from callbacks and from the default handlers
     * alike.
     */
    @Override
    public void dismiss() {
        if (mView.mInput.getVisibility() == View.VISIBLE) {
            AndroidUtils.requestHideKeyboard(mView.mInput.getContext(), mView.mInput);
        }

        super.dismiss();
    }

    /**
     * Lets callbacks read the typed text; the field exists even when input() was not used, inside
     * a hidden container.
     */
    public EditText getInput() {
        return mView.mInput;
    }

    /**
     * Determines the possible types of actions on any single-button click listeners for a alert dialog, one such types
     *
     * @see it.caldetec.easypos.ui.dialogs.BaseDialog.SingleButtonCallback
     */
    public enum DialogAction {
        POSITIVE, NEGATIVE
    }

    /**
     * A callback to be invoked when a negative or positive button in a alert dialog is clicked.
     *
     * @see DialogAction
     */
    public interface SingleButtonCallback {
        /**
         * Performs an action on click. The dialog will be the instance of the dialog that was clicked. The
         * DialogAction will be which button was clicked (POSITIVE or NEGATIVE).
         *
         * @param dialog The dialog that the button is a part of.
         * @param which  The button clicked.
         */
        void onClick(@NonNull BaseDialog dialog, @NonNull DialogAction which);
    }

    public static class Builder {
        private Context mContext;
        private CharSequence mTitle, mMessage, mNegativeText, mPositiveText;
        private boolean mHasInput = false, mInputPreselected = false;
        private boolean mPositiveOnInputAction = false;
        /**
         * -1 marks that no input type was chosen; input() does not change it.
         */
        private int mInputType = -1;
        private CharSequence mInputHint, mInputPrefill;
        private SingleButtonCallback mPositiveCallback, mNegativeCallback;
        private DialogInterface.OnDismissListener mOnDismissListener = null;
        private boolean mIsCancelable = true;

        public Builder(Context context) {
            mContext = context;
        }

        public Builder setTitle(CharSequence value) {
            this.mTitle = value;
            return this;
        }

        public Builder setTitle(@StringRes int value) {
            this.mTitle = mContext.getString(value);
            return this;
        }

        public Builder setMessage(CharSequence value) {
            this.mMessage = value;
            return this;
        }

        public Builder setMessage(@StringRes int value) {
            this.mMessage = mContext.getString(value);
            return this;
        }

        public Builder setPositiveText(CharSequence value) {
            this.mPositiveText = value;
            return this;
        }

        public Builder setPositiveText(@StringRes int value) {
            this.mPositiveText = mContext.getString(value);
            return this;
        }

        public Builder setNegativeText(CharSequence value) {
            this.mNegativeText = value;
            return this;
        }

        public Builder setNegativeText(@StringRes int value) {
            this.mNegativeText = mContext.getString(value);
            return this;
        }

        public Builder setPositiveCallback(SingleButtonCallback value) {
            this.mPositiveCallback = value;
            return this;
        }

        public Builder setNegativeCallback(SingleButtonCallback value) {
            this.mNegativeCallback = value;
            return this;
        }

        public Builder setInputType(int value) {
            this.mInputType = value;
            return this;
        }

        /**
         * Turns on the input field. Hint and prefill may be null, and calling it again overwrites
         * both.
         */
        public Builder input(@Nullable CharSequence hint, @Nullable CharSequence prefill) {
            mHasInput = true;
            this.mInputHint = hint;
            this.mInputPrefill = prefill;
            return this;
        }

        /**
         * Both ids are resolved at once, so this overload needs a real resource for the prefill
         * too; the CharSequence form can leave it null.
         */
        public Builder input(@StringRes int hint, @StringRes int prefill) {
            return input(mContext.getString(hint), mContext.getString(prefill));
        }

        public Builder setInputPreselected(boolean value) {
            this.mInputPreselected = value;
            return this;
        }

        public Builder positiveOnInputAction(boolean value) {
            mPositiveOnInputAction = value;
            return this;
        }

        public Builder setOnDismissListener(DialogInterface.OnDismissListener onDismissListener) {
            mOnDismissListener = onDismissListener;
            return this;
        }

        public Builder setCancelable(boolean isCancelable) {
            mIsCancelable = isCancelable;
            return this;
        }

        /**
         * Each call builds a new dialog from the current settings, so one builder can show several
         * independent dialogs.
         */
        public void show() {
            new BaseDialog(this).show();
        }
    }

    /**
     * Inflates the dialog layout into itself and binds the six annotated fields, which BaseDialog
     * then reads directly.
     */
    static class BaseDialogView extends FrameLayout {
        @BindView(R.id.textview_title)
        TextView mTitle;
        @BindView(R.id.textview_content)
        TextView mContent;
        @BindView(R.id.button_negative)
        Button mButtonNegative;
        @BindView(R.id.button_positive)
        Button mButtonPositive;
        @BindView(R.id.edittext_input_container)
        View mInputContainer;
        @BindView(R.id.edittext_input)
        EditText mInput;

        /**
         * Guards init so the layout is inflated and bound at most once per instance.
         */
        private boolean mBindingDone = false;

        public BaseDialogView(Context context) {
            super(context);
            init(context);
        }

        private void init(Context context) {
            if (!mBindingDone) {
                mBindingDone = true;
                // attachToRoot is true, so the returned root is this FrameLayout itself, and
                // binding searches its new children.
                View root = LayoutInflater.from(context).inflate(R.layout.view_dialog_base, this, true);
                ButterKnife.bind(this, root);
            }
        }
    }
}

/*
 * Copies the dialog view's widgets into the target's fields by looking each one up by id under a
 * source view, and sets those fields back to null on unbind. The one-argument constructor uses the
 * target itself as the source view. Every lookup except the spinner's fails when its id is absent
 * from the source, so the layout must contain them. unbind may run only once per binding.
 */
package it.caldetec.easypos.ui.table.table_details.print.dialogs;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import it.caldetec.easypos.R;

public class ChangeTipDialog$ChangeTipDialogView_ViewBinding implements Unbinder {
  /**
   * Holds the bound view until unbind; null afterwards marks the bindings as cleared.
   */
  private ChangeTipDialog.ChangeTipDialogView target;

  @UiThread
  public ChangeTipDialog$ChangeTipDialogView_ViewBinding(ChangeTipDialog.ChangeTipDialogView target) {
    this(target, target);
  }

  @UiThread
  public ChangeTipDialog$ChangeTipDialogView_ViewBinding(ChangeTipDialog.ChangeTipDialogView target,
      View source) {
    this.target = target;

    target.mEditTextTipAmount = Utils.findRequiredViewAsType(source, R.id.textview_tip_amount, "field 'mEditTextTipAmount'", EditText.class);
    target.mError = Utils.findRequiredViewAsType(source, R.id.textview_changeprice_error, "field 'mError'", TextView.class);
    target.mEditTextGrandTotalAmount = Utils.findRequiredViewAsType(source, R.id.textview_grandtotal_amount, "field 'mEditTextGrandTotalAmount'", EditText.class);
    target.mBtnConfirm = Utils.findRequiredViewAsType(source, R.id.button_changetip_confirm, "field 'mBtnConfirm'", Button.class);
    target.mBtnCancel = Utils.findRequiredViewAsType(source, R.id.button_changetip_cancel, "field 'mBtnCancel'", Button.class);
    // The spinner is looked up as optional, so this field may be left null when the layout lacks
    // it.
    target.mPagamentiSpinner = Utils.findOptionalViewAsType(source, R.id.pagamenti_spinner, "field 'mPagamentiSpinner'", Spinner.class);
    target.mPagamentiSpinnerLayout = Utils.findRequiredView(source, R.id.pagamenti_spinner_layout, "field 'mPagamentiSpinnerLayout'");
  }

  @Override
  @CallSuper
  public void unbind() {
    ChangeTipDialog.ChangeTipDialogView target = this.target;
    // A second unbind throws instead of silently nulling fields that may already belong to a new
    // binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEditTextTipAmount = null;
    target.mError = null;
    target.mEditTextGrandTotalAmount = null;
    target.mBtnConfirm = null;
    target.mBtnCancel = null;
    target.mPagamentiSpinner = null;
    target.mPagamentiSpinnerLayout = null;
  }
}

/*
 * Fills the six view fields of a BaseDialogView from a source view and clears them again on
 * unbind. The one-argument constructor uses the dialog view itself as the search root, because
 * that view inflates its own layout as children. Every lookup is required, so a layout lacking any
 * of these ids fails during binding instead of leaving a field null.
 */
package it.caldetec.easypos.ui.dialogs;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import it.caldetec.easypos.R;

public class BaseDialog$BaseDialogView_ViewBinding implements Unbinder {
  private BaseDialog.BaseDialogView target;

  @UiThread
  public BaseDialog$BaseDialogView_ViewBinding(BaseDialog.BaseDialogView target) {
    this(target, target);
  }

  @UiThread
  public BaseDialog$BaseDialogView_ViewBinding(BaseDialog.BaseDialogView target, View source) {
    this.target = target;

    target.mTitle = Utils.findRequiredViewAsType(source, R.id.textview_title, "field 'mTitle'", TextView.class);
    target.mContent = Utils.findRequiredViewAsType(source, R.id.textview_content, "field 'mContent'", TextView.class);
    target.mButtonNegative = Utils.findRequiredViewAsType(source, R.id.button_negative, "field 'mButtonNegative'", Button.class);
    target.mButtonPositive = Utils.findRequiredViewAsType(source, R.id.button_positive, "field 'mButtonPositive'", Button.class);
    target.mInputContainer = Utils.findRequiredView(source, R.id.edittext_input_container, "field 'mInputContainer'");
    target.mInput = Utils.findRequiredViewAsType(source, R.id.edittext_input, "field 'mInput'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BaseDialog.BaseDialogView target = this.target;
    // Unbind works only once: the first call nulls target, so a second call throws instead of
    // doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitle = null;
    target.mContent = null;
    target.mButtonNegative = null;
    target.mButtonPositive = null;
    target.mInputContainer = null;
    target.mInput = null;
  }
}

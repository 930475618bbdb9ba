/*
 * Wires VariationEditDialog to its layout: the constructor assigns the error label and the
 * variation-name field, then attaches button_cancel to onCancelClick and button_confirm to
 * onConfirmClick. The two button views are kept in fields so that unbind() can detach their
 * listeners after nulling the dialog's fields.
 */
package it.caldetec.easypos.ui.table.meal_details.details.dialogs.variation_edit;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import it.caldetec.easypos.R;

/**
 * Binds VariationEditDialog's text field, error label and the cancel and confirm clicks. unbind() releases
 * them once.
 */
public class VariationEditDialog_ViewBinding implements Unbinder {
  private VariationEditDialog target;

  private View view2131165354;

  private View view2131165407;

  @UiThread
  public VariationEditDialog_ViewBinding(VariationEditDialog target) {
    // Without an explicit root, the dialog window's decor view is searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VariationEditDialog_ViewBinding(final VariationEditDialog target, View source) {
    this.target = target;

    View view;
    target.mError = Utils.findRequiredViewAsType(source, R.id.textview_error, "field 'mError'", TextView.class);
    // Each lookup throws immediately if the id is missing or the view has another type, naming the
    // field in the message.
    target.mVariationName = Utils.findRequiredViewAsType(source, R.id.edittext_variation_name, "field 'mVariationName'", EditText.class);
    view = Utils.findRequiredView(source, R.id.button_cancel, "method 'onCancelClick'");
    view2131165354 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCancelClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.button_confirm, "method 'onConfirmClick'");
    view2131165407 = view;
    // The debouncing listener drops a click that arrives before the previous one has been
    // re-enabled, so a double tap confirms once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onConfirmClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    VariationEditDialog target = this.target;
    // target is read into a local and cleared before the fields are nulled, which is what makes a
    // repeated unbind() fail at this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mError = null;
    target.mVariationName = null;

    view2131165354.setOnClickListener(null);
    view2131165354 = null;
    view2131165407.setOnClickListener(null);
    view2131165407 = null;
  }
}

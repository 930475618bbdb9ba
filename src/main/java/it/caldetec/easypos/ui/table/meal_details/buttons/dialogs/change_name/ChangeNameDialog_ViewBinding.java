/*
 * Finds the meal-name field, the error label and the two buttons under the given root, stores the
 * first two in ChangeNameDialog's fields, and routes button_cancel to onCancelClick and
 * button_confirm to onConfirmClick. unbind() nulls the fields first and then removes both
 * listeners; it clears target at the start, so a second call throws IllegalStateException.
 */
package it.caldetec.easypos.ui.table.meal_details.buttons.dialogs.change_name;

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
 * Binds ChangeNameDialog's text field, error label and the cancel and confirm clicks. unbind() releases
 * them once.
 */
public class ChangeNameDialog_ViewBinding implements Unbinder {
  private ChangeNameDialog target;

  private View view2131165354;

  private View view2131165407;

  @UiThread
  public ChangeNameDialog_ViewBinding(ChangeNameDialog target) {
    // Without an explicit root, the dialog window's decor view is searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChangeNameDialog_ViewBinding(final ChangeNameDialog target, View source) {
    this.target = target;

    View view;
    // A missing or wrongly typed view throws at once, with the field named in the message.
    target.mMealName = Utils.findRequiredViewAsType(source, R.id.edittext_meal_name, "field 'mMealName'", EditText.class);
    target.mError = Utils.findRequiredViewAsType(source, R.id.textview_error, "field 'mError'", TextView.class);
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
    // A DebouncingOnClickListener ignores further clicks until its re-enable step has run on the
    // main thread, so a fast double tap reaches onConfirmClick once.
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
    ChangeNameDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mMealName = null;
    target.mError = null;

    view2131165354.setOnClickListener(null);
    view2131165354 = null;
    view2131165407.setOnClickListener(null);
    view2131165407 = null;
  }
}

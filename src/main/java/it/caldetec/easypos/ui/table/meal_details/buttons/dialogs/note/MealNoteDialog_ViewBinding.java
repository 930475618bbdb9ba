/*
 * Wires MealNoteDialog's bound fields and click handlers to views in its layout, and removes that
 * wiring again. The one-argument constructor uses the activity window's decor view as the root to
 * search. unbind clears the fields, detaches both listeners and may run only once.
 */
package it.caldetec.easypos.ui.table.meal_details.buttons.dialogs.note;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import it.caldetec.easypos.R;

public class MealNoteDialog_ViewBinding implements Unbinder {
  private MealNoteDialog target;

  private View view2131296307;

  private View view2131296317;

  @UiThread
  public MealNoteDialog_ViewBinding(MealNoteDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MealNoteDialog_ViewBinding(final MealNoteDialog target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is absent from the layout or the view has another type, so a
    // layout mismatch fails at bind time.
    target.mMealName = Utils.findRequiredViewAsType(source, R.id.textview_meal_name, "field 'mMealName'", TextView.class);
    target.mError = Utils.findRequiredViewAsType(source, R.id.textview_error, "field 'mError'", TextView.class);
    target.mMealNote = Utils.findRequiredViewAsType(source, R.id.edittext_meal_note, "field 'mMealNote'", EditText.class);
    view = Utils.findRequiredView(source, R.id.button_cancel, "method 'onCancelClick'");
    view2131296307 = view;
    // The debouncing listener drops a repeat tap that arrives before the previous click is
    // processed, guarding against a double confirm.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCancelClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.button_confirm, "method 'onConfirmClick'");
    view2131296317 = view;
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
    MealNoteDialog target = this.target;
    // A second unbind call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mMealName = null;
    target.mError = null;
    target.mMealNote = null;

    // Removing the listeners drops the anonymous classes that capture target, so the views no
    // longer reference the activity.
    view2131296307.setOnClickListener(null);
    view2131296307 = null;
    view2131296317.setOnClickListener(null);
    view2131296317 = null;
  }
}

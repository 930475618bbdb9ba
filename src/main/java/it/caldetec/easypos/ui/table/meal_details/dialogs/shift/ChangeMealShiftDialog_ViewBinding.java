/*
 * Looks up the meal-name label, the shift RecyclerView and button_cancel under the given root,
 * assigns the first two to ChangeMealShiftDialog's fields and sends cancel clicks to
 * onCancelClick. unbind() reverses this once: target is cleared at the start, so any later call
 * stops at the null check with IllegalStateException.
 */
package it.caldetec.easypos.ui.table.meal_details.dialogs.shift;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import it.caldetec.easypos.R;

/**
 * Binds ChangeMealShiftDialog's meal name, shift list and cancel click. unbind() releases them
 * once.
 */
public class ChangeMealShiftDialog_ViewBinding implements Unbinder {
  private ChangeMealShiftDialog target;

  private View view2131165354;

  @UiThread
  public ChangeMealShiftDialog_ViewBinding(ChangeMealShiftDialog target) {
    // Without an explicit root, the dialog window's decor view is searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChangeMealShiftDialog_ViewBinding(final ChangeMealShiftDialog target, View source) {
    this.target = target;

    View view;
    target.mMealName = Utils.findRequiredViewAsType(source, R.id.textview_meal_name, "field 'mMealName'", TextView.class);
    // A missing or wrongly typed view throws at once, with the field named in the message.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'mRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.button_cancel, "method 'onCancelClick'");
    view2131165354 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCancelClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ChangeMealShiftDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mMealName = null;
    target.mRecyclerView = null;

    // The listener is removed from the kept view before the reference to it is dropped.
    view2131165354.setOnClickListener(null);
    view2131165354 = null;
  }
}

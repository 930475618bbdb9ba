/*
 * Binds the shift row's name text and active-state image from the inflated row view into the view
 * holder's fields, and unbind later releases them. The constructor must run on the UI thread
 * before the holder's views are touched, and unbind undoes it exactly once.
 */
package it.caldetec.easypos.ui.table.meal_details.dialogs.shift;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import it.caldetec.easypos.R;

public class ChangeMealShiftRecyclerViewAdapter$ShiftViewHolder_ViewBinding implements Unbinder {
  /**
   * Holds the bound holder until unbind; it being null marks the bindings as already released.
   */
  private ChangeMealShiftRecyclerViewAdapter.ShiftViewHolder target;

  @UiThread
  public ChangeMealShiftRecyclerViewAdapter$ShiftViewHolder_ViewBinding(ChangeMealShiftRecyclerViewAdapter.ShiftViewHolder target,
      View source) {
    this.target = target;

    // Both ids are looked up as required views, so the inflated row layout must contain each of
    // them with a matching widget type.
    target.mShiftName = Utils.findRequiredViewAsType(source, R.id.textview_shift_name, "field 'mShiftName'", TextView.class);
    target.mShiftActive = Utils.findRequiredViewAsType(source, R.id.imageview_shift_active, "field 'mShiftActive'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChangeMealShiftRecyclerViewAdapter.ShiftViewHolder target = this.target;
    // A second unbind call fails here because the previous call already set target to null just
    // below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mShiftName = null;
    target.mShiftActive = null;
  }
}

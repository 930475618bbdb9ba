/*
 * Binds a meal-row view holder to its layout: the constructor finds eight child views of the row
 * by resource id and stores each in a field of the holder, and unbind clears those fields. Unbind
 * may run once per binding; a second call throws.
 */
package it.caldetec.easypos.ui.table.table_details.meals_list.rv_adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import it.caldetec.easypos.R;

public class MealsListRecyclerViewAdapter$MealsViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are filled here; unbind sets this to null to mark the binding as cleared.
   */
  private MealsListRecyclerViewAdapter.MealsViewHolder target;

  @UiThread
  public MealsListRecyclerViewAdapter$MealsViewHolder_ViewBinding(
      MealsListRecyclerViewAdapter.MealsViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent from source or the view is not the given class; the
    // quoted text names the field in that error.
    target.mBackground = Utils.findRequiredViewAsType(source, R.id.framelayout_background, "field 'mBackground'", FrameLayout.class);
    target.mRowIcon = Utils.findRequiredViewAsType(source, R.id.imageview_row_icon, "field 'mRowIcon'", ImageView.class);
    target.mMealName = Utils.findRequiredViewAsType(source, R.id.textview_meal_name, "field 'mMealName'", TextView.class);
    target.mMealVariations = Utils.findRequiredViewAsType(source, R.id.textview_meal_variations, "field 'mMealVariations'", TextView.class);
    target.mMealQuantity = Utils.findRequiredViewAsType(source, R.id.textview_meal_quantity, "field 'mMealQuantity'", TextView.class);
    target.mButtonRemove = Utils.findRequiredViewAsType(source, R.id.button_meal_remove, "field 'mButtonRemove'", Button.class);
    target.mButtonAdd = Utils.findRequiredViewAsType(source, R.id.button_meal_add, "field 'mButtonAdd'", Button.class);
    target.mButtonShift = Utils.findRequiredViewAsType(source, R.id.button_meal_change_shift, "field 'mButtonShift'", ImageButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MealsListRecyclerViewAdapter.MealsViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so the guard above rejects any later call.
    this.target = null;

    target.mBackground = null;
    target.mRowIcon = null;
    target.mMealName = null;
    target.mMealVariations = null;
    target.mMealQuantity = null;
    target.mButtonRemove = null;
    target.mButtonAdd = null;
    // After this the holder keeps no reference to the row's views.
    target.mButtonShift = null;
  }
}

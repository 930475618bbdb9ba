/*
 * Binds the meal row holder's colour view, name TextView and quantity TextView from the inflated
 * layout, and clears all three on unbind. Each lookup is required, so a layout missing meal_color,
 * meal_name or meal_quantity fails when the binding is created.
 */
package it.caldetec.easypos.ui.table.table_details.categories_browser.items;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import it.caldetec.easypos.R;

public class MealItem$CategoryViewHolder_ViewBinding implements Unbinder {
  private MealItem.CategoryViewHolder target;

  @UiThread
  public MealItem$CategoryViewHolder_ViewBinding(MealItem.CategoryViewHolder target, View source) {
    this.target = target;

    target.mBackground = Utils.findRequiredView(source, R.id.meal_color, "field 'mBackground'");
    target.mName = Utils.findRequiredViewAsType(source, R.id.meal_name, "field 'mName'", TextView.class);
    target.mQuantity = Utils.findRequiredViewAsType(source, R.id.meal_quantity, "field 'mQuantity'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MealItem.CategoryViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared first, so a repeated unbind throws instead of nulling the fields
    // again.
    this.target = null;

    target.mBackground = null;
    target.mName = null;
    target.mQuantity = null;
  }
}

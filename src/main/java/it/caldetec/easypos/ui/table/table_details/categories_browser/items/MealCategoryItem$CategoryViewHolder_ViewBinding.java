/*
 * Binds the category row holder's background view and name TextView from the inflated layout, and
 * nulls both on unbind. Each lookup is required, so a layout missing category_background or
 * category_name fails when the binding is created.
 */
package it.caldetec.easypos.ui.table.table_details.categories_browser.items;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import it.caldetec.easypos.R;

public class MealCategoryItem$CategoryViewHolder_ViewBinding implements Unbinder {
  private MealCategoryItem.CategoryViewHolder target;

  @UiThread
  public MealCategoryItem$CategoryViewHolder_ViewBinding(MealCategoryItem.CategoryViewHolder target,
      View source) {
    this.target = target;

    target.mBackground = Utils.findRequiredView(source, R.id.category_background, "field 'mBackground'");
    target.mName = Utils.findRequiredViewAsType(source, R.id.category_name, "field 'mName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MealCategoryItem.CategoryViewHolder target = this.target;
    // The target reference is cleared on the first unbind, so unbinding twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBackground = null;
    target.mName = null;
  }
}

/*
 * Binds the back row holder's name view from its inflated layout and releases it on unbind. The
 * constructor requires a TextView with id category_name and fails if it is missing or of another
 * type.
 */
package it.caldetec.easypos.ui.table.table_details.categories_browser.items;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import it.caldetec.easypos.R;

public class MealCategoryBackItem$CategoryViewHolder_ViewBinding implements Unbinder {
  private MealCategoryBackItem.CategoryViewHolder target;

  @UiThread
  public MealCategoryBackItem$CategoryViewHolder_ViewBinding(
      MealCategoryBackItem.CategoryViewHolder target, View source) {
    this.target = target;

    target.mCategoryName = Utils.findRequiredViewAsType(source, R.id.category_name, "field 'mCategoryName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MealCategoryBackItem.CategoryViewHolder target = this.target;
    // The target reference is cleared on the first unbind, so a second call throws instead of
    // running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCategoryName = null;
  }
}

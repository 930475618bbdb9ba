/*
 * Connects the four text fields of a NormalMealViewHolder to child views of its row by id and
 * type, and sets them back to null on unbind. The constructor binds once, and unbind may be called
 * once.
 */
package it.caldetec.easypos.ui.table.table_details.print.summary;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import it.caldetec.easypos.R;

public class PrintSummaryAdapter$NormalMealViewHolder_ViewBinding implements Unbinder {
  /**
   * This is non-null only between construction and the first unbind.
   */
  private PrintSummaryAdapter.NormalMealViewHolder target;

  @UiThread
  public PrintSummaryAdapter$NormalMealViewHolder_ViewBinding(PrintSummaryAdapter.NormalMealViewHolder target,
      View source) {
    this.target = target;

    // Each lookup fails if the id is missing from the row or is not a TextView, and the quoted
    // field name appears in that error.
    target.mMealQuantity = Utils.findRequiredViewAsType(source, R.id.textview_meal_quantity, "field 'mMealQuantity'", TextView.class);
    target.mMealName = Utils.findRequiredViewAsType(source, R.id.textview_meal_name, "field 'mMealName'", TextView.class);
    target.mMealVariations = Utils.findRequiredViewAsType(source, R.id.textview_meal_variations, "field 'mMealVariations'", TextView.class);
    target.mMealPrice = Utils.findRequiredViewAsType(source, R.id.textview_meal_price, "field 'mMealPrice'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PrintSummaryAdapter.NormalMealViewHolder target = this.target;
    // Calling unbind twice throws, because the first call has already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mMealQuantity = null;
    target.mMealName = null;
    target.mMealVariations = null;
    target.mMealPrice = null;
  }
}

/*
 * Connects the four view fields of a CompositionMealViewHolder to child views of its row, looking
 * each one up by id and expected type. unbind later sets those fields to null again. The
 * constructor binds once, and unbind may be called once.
 */
package it.caldetec.easypos.ui.table.table_details.print.summary;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import it.caldetec.easypos.R;

public class PrintSummaryAdapter$CompositionMealViewHolder_ViewBinding implements Unbinder {
  /**
   * This holds the bound holder until unbind runs, and null after that, which marks the binding as
   * cleared.
   */
  private PrintSummaryAdapter.CompositionMealViewHolder target;

  @UiThread
  public PrintSummaryAdapter$CompositionMealViewHolder_ViewBinding(PrintSummaryAdapter.CompositionMealViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType fails if the id is missing or the view has a different type, and the
    // quoted field name goes into that error message.
    target.mMealQuantity = Utils.findRequiredViewAsType(source, R.id.textview_meal_quantity, "field 'mMealQuantity'", TextView.class);
    target.mCompositionTitle = Utils.findRequiredViewAsType(source, R.id.textview_composition_title, "field 'mCompositionTitle'", TextView.class);
    target.mMealPrice = Utils.findRequiredViewAsType(source, R.id.textview_meal_price, "field 'mMealPrice'", TextView.class);
    target.mLayoutPortions = Utils.findRequiredViewAsType(source, R.id.layout_portions, "field 'mLayoutPortions'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PrintSummaryAdapter.CompositionMealViewHolder target = this.target;
    // A second unbind finds target already null and throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mMealQuantity = null;
    target.mCompositionTitle = null;
    target.mMealPrice = null;
    target.mLayoutPortions = null;
  }
}

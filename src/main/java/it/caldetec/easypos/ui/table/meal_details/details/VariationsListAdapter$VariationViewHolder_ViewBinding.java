/*
 * Fills a VariationsListAdapter.VariationViewHolder's name text view and delete button from the
 * row view by resource id. It runs when ButterKnife.bind is called in the holder's constructor.
 * unbind later nulls those fields and drops the holder, and a repeated unbind throws because the
 * holder reference is already gone.
 */
package it.caldetec.easypos.ui.table.meal_details.details;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import it.caldetec.easypos.R;

public class VariationsListAdapter$VariationViewHolder_ViewBinding implements Unbinder {
  private VariationsListAdapter.VariationViewHolder target;

  @UiThread
  public VariationsListAdapter$VariationViewHolder_ViewBinding(VariationsListAdapter.VariationViewHolder target,
      View source) {
    this.target = target;

    target.mName = Utils.findRequiredViewAsType(source, R.id.textview_variation_name, "field 'mName'", TextView.class);
    // The delete button must be an ImageButton. A view of another type under this id makes the
    // lookup fail instead of returning it.
    target.mDeleteButton = Utils.findRequiredViewAsType(source, R.id.button_delete_variation, "field 'mDeleteButton'", ImageButton.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    VariationsListAdapter.VariationViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The stored target is nulled first, so this unbind succeeds once and any later call is
    // rejected by the check above.
    this.target = null;

    target.mName = null;
    target.mDeleteButton = null;
  }
}

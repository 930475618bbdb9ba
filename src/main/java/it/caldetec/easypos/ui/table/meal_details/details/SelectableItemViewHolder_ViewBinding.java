/*
 * Wires a SelectableItemViewHolder to its row view by copying the name text view and the selection
 * image view into the holder's fields, looked up by resource id. unbind clears both fields and the
 * stored holder, so it works once and throws if called again.
 */
package it.caldetec.easypos.ui.table.meal_details.details;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import it.caldetec.easypos.R;

public class SelectableItemViewHolder_ViewBinding implements Unbinder {
  private SelectableItemViewHolder target;

  @UiThread
  public SelectableItemViewHolder_ViewBinding(SelectableItemViewHolder target, View source) {
    this.target = target;

    // The quoted field name is the label used in the error raised when the id is absent or the
    // view has another type.
    target.mItemName = Utils.findRequiredViewAsType(source, R.id.textview_item_name, "field 'mItemName'", TextView.class);
    target.mItemSelection = Utils.findRequiredViewAsType(source, R.id.imageview_item_selection, "field 'mItemSelection'", ImageView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    SelectableItemViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference before the fields means a second unbind hits the null check above and
    // fails.
    this.target = null;

    target.mItemName = null;
    target.mItemSelection = null;
  }
}

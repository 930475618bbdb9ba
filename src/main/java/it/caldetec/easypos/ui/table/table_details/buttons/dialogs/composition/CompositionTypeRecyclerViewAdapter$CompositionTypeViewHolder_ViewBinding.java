/*
 * Binds the two views of a composition type row, the name text and the active-state image, into
 * the given view holder. On unbind it nulls both fields and its own target, so calling unbind a
 * second time throws.
 */
package it.caldetec.easypos.ui.table.table_details.buttons.dialogs.composition;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import it.caldetec.easypos.R;

public class CompositionTypeRecyclerViewAdapter$CompositionTypeViewHolder_ViewBinding implements Unbinder {
  private CompositionTypeRecyclerViewAdapter.CompositionTypeViewHolder target;

  @UiThread
  public CompositionTypeRecyclerViewAdapter$CompositionTypeViewHolder_ViewBinding(CompositionTypeRecyclerViewAdapter.CompositionTypeViewHolder target,
      View source) {
    this.target = target;

    // Both lookups are required: a missing id or a wrong view class throws, with the field name in
    // the message.
    target.mCompositionName = Utils.findRequiredViewAsType(source, R.id.textview_composition_name, "field 'mCompositionName'", TextView.class);
    target.mCompositionActive = Utils.findRequiredViewAsType(source, R.id.imageview_composition_active, "field 'mCompositionActive'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CompositionTypeRecyclerViewAdapter.CompositionTypeViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCompositionName = null;
    target.mCompositionActive = null;
  }
}

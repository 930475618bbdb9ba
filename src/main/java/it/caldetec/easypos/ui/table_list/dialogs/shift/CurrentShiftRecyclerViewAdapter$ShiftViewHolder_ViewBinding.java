/*
 * Fills the six view fields of a shift row holder from the row's inflated view and clears them on
 * unbind. The adapter's holder constructor starts this through ButterKnife.bind(this, itemView).
 * Every lookup is required, so a layout without one of these ids fails at bind time rather than
 * later in onBindViewHolder.
 */
package it.caldetec.easypos.ui.table_list.dialogs.shift;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import it.caldetec.easypos.R;

public class CurrentShiftRecyclerViewAdapter$ShiftViewHolder_ViewBinding implements Unbinder {
  private CurrentShiftRecyclerViewAdapter.ShiftViewHolder target;

  @UiThread
  public CurrentShiftRecyclerViewAdapter$ShiftViewHolder_ViewBinding(CurrentShiftRecyclerViewAdapter.ShiftViewHolder target,
      View source) {
    this.target = target;

    // mBackground and mSeparatorView are taken as plain View with no type check, while the other
    // four are cast to their declared widget classes.
    target.mBackground = Utils.findRequiredView(source, R.id.background, "field 'mBackground'");
    target.mSeparatorView = Utils.findRequiredView(source, R.id.separator_view, "field 'mSeparatorView'");
    target.mLinearLayoutCdpItems = Utils.findRequiredViewAsType(source, R.id.cdp_list_layout, "field 'mLinearLayoutCdpItems'", LinearLayout.class);
    target.mShiftName = Utils.findRequiredViewAsType(source, R.id.textview_shift_name, "field 'mShiftName'", TextView.class);
    target.mShiftState = Utils.findRequiredViewAsType(source, R.id.textview_shift_status, "field 'mShiftState'", TextView.class);
    target.mShiftActive = Utils.findRequiredViewAsType(source, R.id.imageview_shift_active, "field 'mShiftActive'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CurrentShiftRecyclerViewAdapter.ShiftViewHolder target = this.target;
    // Calling unbind twice throws, since the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBackground = null;
    target.mSeparatorView = null;
    target.mLinearLayoutCdpItems = null;
    target.mShiftName = null;
    target.mShiftState = null;
    target.mShiftActive = null;
  }
}

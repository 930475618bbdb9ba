/*
 * Finds the two child views of a CdpItemView by id, stores them in its fields, and clears them
 * again on unbind. The view itself is the source, so the ids must already be in the layout
 * inflated into it.
 */
package it.caldetec.easypos.ui.table_list.dialogs.shift;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import it.caldetec.easypos.R;

public class CdpItemView_ViewBinding implements Unbinder {
  private CdpItemView target;

  @UiThread
  public CdpItemView_ViewBinding(CdpItemView target) {
    this(target, target);
  }

  @UiThread
  public CdpItemView_ViewBinding(CdpItemView target, View source) {
    this.target = target;

    target.mCdpName = Utils.findRequiredViewAsType(source, R.id.textview_cdp_name, "field 'mCdpName'", TextView.class);
    target.mCdpSelected = Utils.findRequiredViewAsType(source, R.id.imageview_cdp_selected, "field 'mCdpSelected'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CdpItemView target = this.target;
    // A second unbind throws here, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCdpName = null;
    target.mCdpSelected = null;
  }
}

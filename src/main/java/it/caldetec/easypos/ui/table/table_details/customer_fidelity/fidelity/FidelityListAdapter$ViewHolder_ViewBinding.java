/*
 * Binds a fidelity row holder to its two text views. The constructor looks up each view by id
 * under the row view and stores it in the holder, and unbind clears them again.
 */
package it.caldetec.easypos.ui.table.table_details.customer_fidelity.fidelity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import it.caldetec.easypos.R;

public class FidelityListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private FidelityListAdapter.ViewHolder target;

  @UiThread
  public FidelityListAdapter$ViewHolder_ViewBinding(FidelityListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.mNameTextview = Utils.findRequiredViewAsType(source, R.id.fidelity_name_textview, "field 'mNameTextview'", TextView.class);
    target.mNumberTextview = Utils.findRequiredViewAsType(source, R.id.fidelity_number_textview, "field 'mNumberTextview'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FidelityListAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a second unbind call fail at the check above instead of running
    // again.
    this.target = null;

    target.mNameTextview = null;
    target.mNumberTextview = null;
  }
}

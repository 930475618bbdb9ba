/*
 * ButterKnife binding for a customer row holder: the constructor finds the name and address
 * TextViews in the row view and stores them in the holder's fields, and unbind clears them.
 */
package it.caldetec.easypos.ui.table.table_details.customer_fidelity.customer;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import it.caldetec.easypos.R;

public class CustomerListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CustomerListAdapter.ViewHolder target;

  @UiThread
  public CustomerListAdapter$ViewHolder_ViewBinding(CustomerListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view has another type, naming the
    // field in the message.
    target.mNameTextview = Utils.findRequiredViewAsType(source, R.id.customer_name_textview, "field 'mNameTextview'", TextView.class);
    target.mAddressTextview = Utils.findRequiredViewAsType(source, R.id.customer_address_textview, "field 'mAddressTextview'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CustomerListAdapter.ViewHolder target = this.target;
    // Clearing target first makes a second unbind fail fast instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mNameTextview = null;
    target.mAddressTextview = null;
  }
}

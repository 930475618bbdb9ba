/*
 * Connects CustomerFidelityActivity to its layout. It looks up the seven annotated views under a
 * root view, failing if any is absent, and attaches click listeners that call the back, clear,
 * cancel and save handlers. unbind undoes this once by clearing the target's view fields and
 * removing the listeners; a second call throws IllegalStateException.
 */
package it.caldetec.easypos.ui.table.table_details.customer_fidelity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import it.caldetec.easypos.R;

public class CustomerFidelityActivity_ViewBinding implements Unbinder {
  private CustomerFidelityActivity target;

  /**
   * The four clicked views are kept only so unbind can remove their listeners.
   */
  private View view2131296306;

  private View view2131296315;

  private View view2131296307;

  private View view2131296363;

  @UiThread
  public CustomerFidelityActivity_ViewBinding(CustomerFidelityActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CustomerFidelityActivity_ViewBinding(final CustomerFidelityActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has another type; the quoted
    // string names the field in that error.
    target.mCustomerNameTextView = Utils.findRequiredViewAsType(source, R.id.customer_name_textview, "field 'mCustomerNameTextView'", TextView.class);
    target.mCustomerAddressTextView = Utils.findRequiredViewAsType(source, R.id.customer_address_textview, "field 'mCustomerAddressTextView'", TextView.class);
    target.mFidelityNameTextView = Utils.findRequiredViewAsType(source, R.id.fidelity_name_textview, "field 'mFidelityNameTextView'", TextView.class);
    target.mFidelityAddressTextView = Utils.findRequiredViewAsType(source, R.id.fidelity_number_textview, "field 'mFidelityAddressTextView'", TextView.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'mViewPager'", ViewPager.class);
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'mTabLayout'", TabLayout.class);
    target.mNfcEnabledTextView = Utils.findRequiredViewAsType(source, R.id.textview_nfc_enabled, "field 'mNfcEnabledTextView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.button_back, "method 'onBackButtonClicked'");
    view2131296306 = view;
    // ButterKnife's debouncing listener ignores a click that follows too closely on one already
    // being handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackButtonClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.button_clear, "method 'onClearButtonClicked'");
    view2131296315 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClearButtonClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.button_cancel, "method 'onCancelButtonClicked'");
    view2131296307 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCancelButtonClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.button_save, "method 'onSaveButtonClicked'");
    view2131296363 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSaveButtonClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is nulled first, so the check makes any later unbind fail instead of acting on
    // cleared views.
    CustomerFidelityActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCustomerNameTextView = null;
    target.mCustomerAddressTextView = null;
    target.mFidelityNameTextView = null;
    target.mFidelityAddressTextView = null;
    target.mViewPager = null;
    target.mTabLayout = null;
    target.mNfcEnabledTextView = null;

    view2131296306.setOnClickListener(null);
    view2131296306 = null;
    view2131296315.setOnClickListener(null);
    view2131296315 = null;
    view2131296307.setOnClickListener(null);
    view2131296307 = null;
    view2131296363.setOnClickListener(null);
    view2131296363 = null;
  }
}

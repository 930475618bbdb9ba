/*
 * Looks up the print summary screen's views by id and assigns them to fields of
 * PrintSummaryActivity, and routes five clickable views to the activity's handler methods. The
 * constructor finds each view in the source tree and casts it to the field's type; ButterKnife's
 * Utils throws if a required id is absent. The five viewSource fields keep the clickable views so
 * that unbind can detach their listeners later. The binding is meant to be created once and
 * unbound once, since a second unbind throws.
 */
package it.caldetec.easypos.ui.table.table_details.print.summary;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import it.caldetec.easypos.R;
import it.caldetec.easypos.ui.title_toolbar.TitleToolbarView;

public class PrintSummaryActivity_ViewBinding implements Unbinder {
  private PrintSummaryActivity target;

  private View viewSource;

  private View viewSource2;

  private View viewSource3;

  private View viewSource4;

  private View viewSource5;

  @UiThread
  public PrintSummaryActivity_ViewBinding(PrintSummaryActivity target) {
    // The one-argument form searches from the window's decor view, so ids anywhere in the
    // activity's content are found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PrintSummaryActivity_ViewBinding(final PrintSummaryActivity target, View source) {
    this.target = target;

    View view;
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", TitleToolbarView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview_print_rows, "field 'mRecyclerView'", RecyclerView.class);
    target.mTextViewTotal = Utils.findRequiredViewAsType(source, R.id.textview_total, "field 'mTextViewTotal'", TextView.class);
    target.mPaymentModeLayout = Utils.findRequiredView(source, R.id.payment_mode_layout, "field 'mPaymentModeLayout'");
    // The description names both the field and the click method, so an error about a missing view
    // points at both uses of this id.
    view = Utils.findRequiredView(source, R.id.payment_mode_textview, "field 'mPaymentModeTextView' and method 'onPaymentModeClick'");
    target.mPaymentModeTextView = Utils.castView(view, R.id.payment_mode_textview, "field 'mPaymentModeTextView'", TextView.class);
    // Kept only so unbind can remove this listener.
    viewSource = view;
    // The listener forwards to the activity method; the ButterKnife base class debounces rapid
    // repeated clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPaymentModeClick();
      }
    });
    target.mPrinterLayout = Utils.findRequiredView(source, R.id.printer_layout, "field 'mPrinterLayout'");
    // Same pattern as the payment mode view: one lookup feeds both the field and the click
    // binding.
    view = Utils.findRequiredView(source, R.id.printer_textview, "field 'mPrinterTextView' and method 'onPrinterClick'");
    target.mPrinterTextView = Utils.castView(view, R.id.printer_textview, "field 'mPrinterTextView'", TextView.class);
    viewSource2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPrinterClick();
      }
    });
    target.mCustomerNameTextView = Utils.findRequiredViewAsType(source, R.id.customer_name_textview, "field 'mCustomerNameTextView'", TextView.class);
    target.mCustomerAddressTextView = Utils.findRequiredViewAsType(source, R.id.customer_address_textview, "field 'mCustomerAddressTextView'", TextView.class);
    target.mFidelityNameTextView = Utils.findRequiredViewAsType(source, R.id.fidelity_name_textview, "field 'mFidelityNameTextView'", TextView.class);
    target.mFidelityAddressTextView = Utils.findRequiredViewAsType(source, R.id.fidelity_number_textview, "field 'mFidelityAddressTextView'", TextView.class);
    // The edit control is cast to ImageButton rather than TextView, matching the field's declared
    // type.
    view = Utils.findRequiredView(source, R.id.edit_customer_fidelity, "field 'mCustomerFidelityEditButton' and method 'onEditCustomerFidelityClick'");
    target.mCustomerFidelityEditButton = Utils.castView(view, R.id.edit_customer_fidelity, "field 'mCustomerFidelityEditButton'", ImageButton.class);
    viewSource3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onEditCustomerFidelityClick();
      }
    });
    // The cancel and print buttons have no field on the activity, so the listener is the only
    // binding and viewSource4/5 are the only references kept.
    view = Utils.findRequiredView(source, R.id.button_cancel, "method 'onCancelClick'");
    viewSource4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCancelClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.button_print, "method 'onPrintClick'");
    viewSource5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPrintClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PrintSummaryActivity target = this.target;
    // A null target means unbind already ran; the second call fails instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so the guard above trips even if a later step
    // throws.
    this.target = null;

    target.mToolbar = null;
    target.mRecyclerView = null;
    target.mTextViewTotal = null;
    target.mPaymentModeLayout = null;
    target.mPaymentModeTextView = null;
    target.mPrinterLayout = null;
    target.mPrinterTextView = null;
    target.mCustomerNameTextView = null;
    target.mCustomerAddressTextView = null;
    target.mFidelityNameTextView = null;
    target.mFidelityAddressTextView = null;
    target.mCustomerFidelityEditButton = null;

    // The anonymous listeners capture the activity, so removing them stops any view that outlives
    // the activity from keeping it reachable.
    viewSource.setOnClickListener(null);
    viewSource = null;
    viewSource2.setOnClickListener(null);
    viewSource2 = null;
    viewSource3.setOnClickListener(null);
    viewSource3 = null;
    viewSource4.setOnClickListener(null);
    viewSource4 = null;
    viewSource5.setOnClickListener(null);
    viewSource5 = null;
  }
}

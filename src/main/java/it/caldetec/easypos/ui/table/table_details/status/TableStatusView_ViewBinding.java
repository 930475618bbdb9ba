/*
 * Assigns the status text and both action buttons of TableStatusView to its fields and routes the
 * buttons' clicks to onActionClick and onAction2Click. unbind clears those fields and detaches the
 * listeners, and fails if called twice.
 */
package it.caldetec.easypos.ui.table.table_details.status;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import it.caldetec.easypos.R;

public class TableStatusView_ViewBinding implements Unbinder {
  private TableStatusView target;

  private View viewSource;

  private View viewSource2;

  @UiThread
  public TableStatusView_ViewBinding(TableStatusView target) {
    // The view itself is the search root because it inflated its layout into itself.
    this(target, target);
  }

  @UiThread
  public TableStatusView_ViewBinding(final TableStatusView target, View source) {
    this.target = target;

    View view;
    target.mStatus = Utils.findRequiredViewAsType(source, R.id.textview_status, "field 'mStatus'", TextView.class);
    view = Utils.findRequiredView(source, R.id.button_action, "field 'mAction' and method 'onActionClick'");
    target.mAction = Utils.castView(view, R.id.button_action, "field 'mAction'", Button.class);
    viewSource = view;
    // The listener captures the view, so it is kept in viewSource and detached in unbind.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onActionClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.button_action2, "field 'mAction2' and method 'onAction2Click'");
    target.mAction2 = Utils.castView(view, R.id.button_action2, "field 'mAction2'", Button.class);
    viewSource2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAction2Click();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TableStatusView target = this.target;
    // A null target means the bindings were already cleared, so a repeated unbind throws instead
    // of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mStatus = null;
    target.mAction = null;
    target.mAction2 = null;

    viewSource.setOnClickListener(null);
    viewSource = null;
    viewSource2.setOnClickListener(null);
    viewSource2 = null;
  }
}

/*
 * Wires a MoveShiftForwardDialog to views under its window: the constructor fills its recycler
 * view field and sends taps on the positive and negative cards to onConfirmClick and
 * onCancelClick. unbind() nulls the list field and removes both listeners. All three lookups are
 * required, so the dialog's content must be set before construction.
 */
package it.caldetec.easypos.ui.table_list.dialogs.shift;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import it.caldetec.easypos.R;

/**
 * Binds MoveShiftForwardDialog's shift list and its confirm and cancel clicks. unbind() releases
 * them once.
 */
public class MoveShiftForwardDialog_ViewBinding implements Unbinder {
  private MoveShiftForwardDialog target;

  private View view2131165525;

  private View view2131165524;

  @UiThread
  public MoveShiftForwardDialog_ViewBinding(MoveShiftForwardDialog target) {
    // Lookups start at the dialog window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MoveShiftForwardDialog_ViewBinding(final MoveShiftForwardDialog target, View source) {
    this.target = target;

    View view;
    // Fails with an error naming the quoted field when the id is absent.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'mRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.cardview_base_dialog_positive, "method 'onConfirmClick'");
    // Each card is kept in its own field so unbind() can detach its listener.
    view2131165525 = view;
    // Debouncing drops a second tap that follows right away, so one confirm is handed on per tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onConfirmClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.cardview_base_dialog_negative, "method 'onCancelClick'");
    view2131165524 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCancelClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MoveShiftForwardDialog target = this.target;
    // Once cleared, the binding cannot be cleared again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;

    // Both cards lose their listeners, so later taps no longer reach the dialog.
    view2131165525.setOnClickListener(null);
    view2131165525 = null;
    view2131165524.setOnClickListener(null);
    view2131165524 = null;
  }
}

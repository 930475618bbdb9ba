/*
 * Connects a CompositionTypeDialog to views under its window: the constructor fills the dialog's
 * recycler view field and routes cancel taps to onCancelClick, and unbind() clears both. The
 * dialog's content must already be set when this is built, because every lookup is required.
 */
package it.caldetec.easypos.ui.table.table_details.buttons.dialogs.composition;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import it.caldetec.easypos.R;

/**
 * Binds CompositionTypeDialog's list and cancel click. unbind() releases them once.
 */
public class CompositionTypeDialog_ViewBinding implements Unbinder {
  private CompositionTypeDialog target;

  private View view2131165354;

  @UiThread
  public CompositionTypeDialog_ViewBinding(CompositionTypeDialog target) {
    // The one-argument form searches from the window's decor view, which holds the dialog's whole
    // content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CompositionTypeDialog_ViewBinding(final CompositionTypeDialog target, View source) {
    this.target = target;

    View view;
    // A required lookup fails with an error naming the quoted field when the layout has no such
    // id.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'mRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.button_cancel, "method 'onCancelClick'");
    view2131165354 = view;
    // The debouncing listener drops a tap that comes right after another, so a double tap calls
    // onCancelClick once.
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
    CompositionTypeDialog target = this.target;
    // A null target marks a binding already cleared, so a second unbind() throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;

    // The button is kept in a field so its listener can be removed here.
    view2131165354.setOnClickListener(null);
    view2131165354 = null;
  }
}

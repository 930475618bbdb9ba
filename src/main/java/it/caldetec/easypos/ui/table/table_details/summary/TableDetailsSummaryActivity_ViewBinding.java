/*
 * Wires the summary screen's views to fields of TableDetailsSummaryActivity and routes clicks on
 * its five buttons to the activity's handler methods, then undoes all of this in unbind. The
 * two-argument constructor does the lookups and attaches the listeners, keeping each clicked view
 * in a field of its own so that unbind can detach the listener later. unbind may run only once per
 * instance: a second call finds target already null and throws IllegalStateException.
 */
package it.caldetec.easypos.ui.table.table_details.summary;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ToggleButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import it.caldetec.easypos.R;
import it.caldetec.easypos.ui.title_toolbar.TitleToolbarView;

public class TableDetailsSummaryActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which also makes it the marker that the bindings have already been
   * cleared.
   */
  private TableDetailsSummaryActivity target;

  /**
   * Clicked views are held here as well as in the target's fields so unbind can still reach them
   * after nulling those fields; cancel and send have no target field, so these are their only
   * references.
   */
  private View viewButtonChronological;

  private View viewButtonShifts;

  private View viewButtonCategories;

  private View viewButtonCancel;

  private View viewButtonSend;

  @UiThread
  public TableDetailsSummaryActivity_ViewBinding(TableDetailsSummaryActivity target) {
    // The decor view holds the whole window, so every id in the activity's layout can be found
    // below it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TableDetailsSummaryActivity_ViewBinding(final TableDetailsSummaryActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has another type; the quoted
    // text only names the field in that error message.
    target.mTitleToolbarView = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mTitleToolbarView'", TitleToolbarView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview_table_details_summary, "field 'mRecyclerView'", RecyclerView.class);
    // Each of the three ordering toggles is both stored as a ToggleButton field and given a click
    // handler, so the view is looked up once and then cast.
    view = Utils.findRequiredView(source, R.id.button_order_chronological, "field 'mButtonChrono' and method 'onButtonChronoClick'");
    target.mButtonChrono = Utils.castView(view, R.id.button_order_chronological, "field 'mButtonChrono'", ToggleButton.class);
    viewButtonChronological = view;
    // ButterKnife's debouncing listener drops a click that arrives before the previous one has
    // been processed, so a double tap calls the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onButtonChronoClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.button_order_shifts, "field 'mButtonShifts' and method 'onButtonShiftsClick'");
    target.mButtonShifts = Utils.castView(view, R.id.button_order_shifts, "field 'mButtonShifts'", ToggleButton.class);
    viewButtonShifts = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onButtonShiftsClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.button_order_categories, "field 'mButtonCategories' and method 'onButtonCategoriesClick'");
    target.mButtonCategories = Utils.castView(view, R.id.button_order_categories, "field 'mButtonCategories'", ToggleButton.class);
    viewButtonCategories = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onButtonCategoriesClick();
      }
    });
    // Cancel and send need only a handler, so no target field is set for them.
    view = Utils.findRequiredView(source, R.id.button_cancel, "method 'onButtonCancelClick'");
    viewButtonCancel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onButtonCancelClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.button_send, "method 'onButtonSendClick'");
    viewButtonSend = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onButtonSendClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TableDetailsSummaryActivity target = this.target;
    // Guards against a second unbind on the same instance.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the target's fields stops the activity from holding on to views after unbind.
    target.mTitleToolbarView = null;
    target.mRecyclerView = null;
    target.mButtonChrono = null;
    target.mButtonShifts = null;
    target.mButtonCategories = null;

    // The anonymous listeners capture target, so they are removed before the view references are
    // dropped.
    viewButtonChronological.setOnClickListener(null);
    viewButtonChronological = null;
    viewButtonShifts.setOnClickListener(null);
    viewButtonShifts = null;
    viewButtonCategories.setOnClickListener(null);
    viewButtonCategories = null;
    viewButtonCancel.setOnClickListener(null);
    viewButtonCancel = null;
    viewButtonSend.setOnClickListener(null);
    viewButtonSend = null;
  }
}

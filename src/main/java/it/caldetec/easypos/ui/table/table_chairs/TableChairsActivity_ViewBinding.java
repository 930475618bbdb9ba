/*
 * Connects a TableChairsActivity to its layout by finding the back, confirm and sync buttons, the
 * table scheme and the table name label. The found views are stored into the activity's fields,
 * and debounced click listeners are attached that call the activity's handlers. unbind undoes this
 * exactly once by clearing the fields and detaching the three listeners.
 */
package it.caldetec.easypos.ui.table.table_chairs;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import it.caldetec.easypos.R;

public class TableChairsActivity_ViewBinding implements Unbinder {
  private TableChairsActivity target;

  private View view2131296306;

  private View view2131296317;

  private View view2131296373;

  /**
   * Uses the window's decor view as the search root, so the lookups cover the activity's whole
   * content.
   */
  @UiThread
  public TableChairsActivity_ViewBinding(TableChairsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TableChairsActivity_ViewBinding(final TableChairsActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from the source hierarchy, so a layout without
    // this button fails here at bind time.
    view = Utils.findRequiredView(source, R.id.button_back, "field 'mButtonBack' and method 'buttonBackPressed'");
    target.mButtonBack = Utils.castView(view, R.id.button_back, "field 'mButtonBack'", ImageButton.class);
    // The clicked view is kept in a field so that unbind can detach its listener after the
    // activity field is nulled.
    view2131296306 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.buttonBackPressed();
      }
    });
    target.mTableScheme = Utils.findRequiredViewAsType(source, R.id.view_table_scheme, "field 'mTableScheme'", TableChairsView.class);
    target.mTableName = Utils.findRequiredViewAsType(source, R.id.tv_table_number, "field 'mTableName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.button_confirm, "field 'mButtonConfirm' and method 'buttonConfirmPressed'");
    target.mButtonConfirm = Utils.castView(view, R.id.button_confirm, "field 'mButtonConfirm'", Button.class);
    view2131296317 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.buttonConfirmPressed();
      }
    });
    // The sync button has no activity field, only a click handler, so this view field is the only
    // reference kept to it.
    view = Utils.findRequiredView(source, R.id.button_sync, "method 'buttonSyncPressed'");
    view2131296373 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.buttonSyncPressed();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TableChairsActivity target = this.target;
    // A second call finds target already null and throws, so the bindings can be cleared only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mButtonBack = null;
    target.mTableScheme = null;
    target.mTableName = null;
    target.mButtonConfirm = null;

    view2131296306.setOnClickListener(null);
    view2131296306 = null;
    view2131296317.setOnClickListener(null);
    view2131296317 = null;
    view2131296373.setOnClickListener(null);
    view2131296373 = null;
  }
}

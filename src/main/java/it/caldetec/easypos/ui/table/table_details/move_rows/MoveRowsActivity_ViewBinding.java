/*
 * Connects MoveRowsActivity to its layout: looks up each view under the source view, stores it in
 * the activity's fields, and wires the table field's editor action and the cancel and move buttons
 * to their handlers. Each view that gets a listener is also kept here, so unbind can detach the
 * listeners and clear the activity's fields; unbind works once.
 */
package it.caldetec.easypos.ui.table.table_details.move_rows;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import it.caldetec.easypos.R;
import it.caldetec.easypos.ui.table.selectable_meal_list.SelectableMealButtonsView;
import it.caldetec.easypos.ui.table.selectable_meal_list.SelectableMealListView;
import it.caldetec.easypos.ui.title_toolbar.TitleToolbarView;

public class MoveRowsActivity_ViewBinding implements Unbinder {
  private MoveRowsActivity target;

  private View view7f0901c2;

  private View view7f090033;

  private View view7f09005a;

  @UiThread
  public MoveRowsActivity_ViewBinding(MoveRowsActivity target) {
    // Uses the activity's window decor view as the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MoveRowsActivity_ViewBinding(final MoveRowsActivity target, View source) {
    this.target = target;

    View view;
    // Only the toolbar is optional and may end up null; each other lookup is required and fails if
    // the view is missing.
    target.mTitleToolbar = Utils.findOptionalViewAsType(source, R.id.toolbar, "field 'mTitleToolbar'", TitleToolbarView.class);
    target.mSelectableMealButtonsView = Utils.findRequiredViewAsType(source, R.id.selectable_meal_buttons, "field 'mSelectableMealButtonsView'", SelectableMealButtonsView.class);
    target.mSelectableMealListView = Utils.findRequiredViewAsType(source, R.id.selectable_meal_list, "field 'mSelectableMealListView'", SelectableMealListView.class);
    target.mError = Utils.findRequiredViewAsType(source, R.id.textview_error, "field 'mError'", TextView.class);
    view = Utils.findRequiredView(source, R.id.textview_table, "field 'mTableName' and method 'onTableNameEditorAction'");
    target.mTableName = Utils.castView(view, R.id.textview_table, "field 'mTableName'", AutoCompleteTextView.class);
    view7f0901c2 = view;
    ((TextView) view).setOnEditorActionListener(new TextView.OnEditorActionListener() {
      @Override
      public boolean onEditorAction(TextView p0, int p1, KeyEvent p2) {
        return target.onTableNameEditorAction();
      }
    });
    view = Utils.findRequiredView(source, R.id.button_cancel, "method 'onCancelClick'");
    view7f090033 = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so a double tap starts a single cancel
    // or move.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCancelClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.button_move, "method 'onMoveClick'");
    view7f09005a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMoveClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MoveRowsActivity target = this.target;
    // The target is cleared first, so a second unbind throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleToolbar = null;
    target.mSelectableMealButtonsView = null;
    target.mSelectableMealListView = null;
    target.mError = null;
    target.mTableName = null;

    ((TextView) view7f0901c2).setOnEditorActionListener(null);
    view7f0901c2 = null;
    view7f090033.setOnClickListener(null);
    view7f090033 = null;
    view7f09005a.setOnClickListener(null);
    view7f09005a = null;
  }
}

/*
 * Connects a TableListView to its layout: the constructor finds the required RecyclerView by id in
 * the source view and stores it in mTableList, and unbind drops that reference so the view can be
 * released.
 */
package it.caldetec.easypos.ui.table_list.list;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import it.caldetec.easypos.R;

public class TableListView_ViewBinding implements Unbinder {
  private TableListView target;

  @UiThread
  public TableListView_ViewBinding(TableListView target) {
    this(target, target);
  }

  @UiThread
  public TableListView_ViewBinding(TableListView target, View source) {
    this.target = target;

    target.mTableList = Utils.findRequiredViewAsType(source, R.id.recyclerview_table_list, "field 'mTableList'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TableListView target = this.target;
    // A second unbind call fails here, because the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTableList = null;
  }
}

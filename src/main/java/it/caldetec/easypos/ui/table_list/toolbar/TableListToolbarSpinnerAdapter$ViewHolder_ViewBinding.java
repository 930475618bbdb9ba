/*
 * Connects a spinner-row ViewHolder to its layout. The constructor looks up the room-name TextView
 * by id in the given view and stores it in the holder, and it fails if the view is absent.
 * unbind() nulls that field and the target, so a second call throws IllegalStateException.
 */
package it.caldetec.easypos.ui.table_list.toolbar;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import it.caldetec.easypos.R;

public class TableListToolbarSpinnerAdapter$ViewHolder_ViewBinding implements Unbinder {
  private TableListToolbarSpinnerAdapter.ViewHolder target;

  @UiThread
  public TableListToolbarSpinnerAdapter$ViewHolder_ViewBinding(TableListToolbarSpinnerAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.mRoomName = Utils.findRequiredViewAsType(source, R.id.textview_room_name, "field 'mRoomName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TableListToolbarSpinnerAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRoomName = null;
  }
}

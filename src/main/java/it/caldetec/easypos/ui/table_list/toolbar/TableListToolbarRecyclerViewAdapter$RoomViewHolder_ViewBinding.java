/*
 * Connects a RoomViewHolder to its row layout. The constructor finds the selection frame and the
 * room-name TextView in the source view by id and stores them in the holder's fields, and it fails
 * if either view is missing. unbind() clears both fields and the target, so it can run once: a
 * second call finds the target null and throws IllegalStateException.
 */
package it.caldetec.easypos.ui.table_list.toolbar;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import it.caldetec.easypos.R;

public class TableListToolbarRecyclerViewAdapter$RoomViewHolder_ViewBinding implements Unbinder {
  private TableListToolbarRecyclerViewAdapter.RoomViewHolder target;

  @UiThread
  public TableListToolbarRecyclerViewAdapter$RoomViewHolder_ViewBinding(TableListToolbarRecyclerViewAdapter.RoomViewHolder target,
      View source) {
    this.target = target;

    target.mSelected = Utils.findRequiredView(source, R.id.framelayout_room_selected, "field 'mSelected'");
    target.mRoomName = Utils.findRequiredViewAsType(source, R.id.textview_room_name, "field 'mRoomName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TableListToolbarRecyclerViewAdapter.RoomViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSelected = null;
    target.mRoomName = null;
  }
}

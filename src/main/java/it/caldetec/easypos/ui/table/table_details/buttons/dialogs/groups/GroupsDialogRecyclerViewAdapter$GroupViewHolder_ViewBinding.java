/*
 * Connects a group row's name text and active-state image to the view holder's fields by id, and
 * clears them again on unbind.
 */
package it.caldetec.easypos.ui.table.table_details.buttons.dialogs.groups;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import it.caldetec.easypos.R;

public class GroupsDialogRecyclerViewAdapter$GroupViewHolder_ViewBinding implements Unbinder {
  private GroupsDialogRecyclerViewAdapter.GroupViewHolder target;

  @UiThread
  public GroupsDialogRecyclerViewAdapter$GroupViewHolder_ViewBinding(
      GroupsDialogRecyclerViewAdapter.GroupViewHolder target, View source) {
    this.target = target;

    // Each lookup is required, so a row layout without either id fails when the holder is bound.
    target.mGroupName = Utils.findRequiredViewAsType(source, R.id.textview_group_name, "field 'mGroupName'", TextView.class);
    target.mGroupActive = Utils.findRequiredViewAsType(source, R.id.imageview_group_active, "field 'mGroupActive'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GroupsDialogRecyclerViewAdapter.GroupViewHolder target = this.target;
    // A second unbind is an error, because the target reference has already been cleared by the
    // first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mGroupName = null;
    target.mGroupActive = null;
  }
}

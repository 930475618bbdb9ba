/*
 * Connects each view field of the adapter's extended row holder to its child view in a row layout,
 * and later clears them. The constructor looks every field up by id under the row's root view.
 * unbind() may run only once per binding, after the constructor has filled the holder's fields.
 */
package it.caldetec.easypos.ui.table_list.list;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import it.caldetec.easypos.R;

/**
 * Works directly on the holder's package-visible fields, so those fields must stay non-private.
 */
public class TableListRecyclerViewAdapter$ExtendedViewHolder_ViewBinding implements Unbinder {
  /**
   * Kept so that unbind() knows which holder to clear; set to null once the bindings are cleared.
   */
  private TableListRecyclerViewAdapter.ExtendedViewHolder target;

  @UiThread
  public TableListRecyclerViewAdapter$ExtendedViewHolder_ViewBinding(
      TableListRecyclerViewAdapter.ExtendedViewHolder target, View source) {
    this.target = target;

    // Each lookup must find a view of the stated type under source; with ButterKnife a missing
    // view throws, and the quoted field name appears in that error message.
    target.mTableName = Utils.findRequiredViewAsType(source, R.id.textview_tablelist_table_name, "field 'mTableName'", TextView.class);
    target.mTableStatusColor = Utils.findRequiredViewAsType(source, R.id.framelayout_tablelist_status_color, "field 'mTableStatusColor'", FrameLayout.class);
    target.mPersonIcon = Utils.findRequiredViewAsType(source, R.id.imageView_tablelist_person, "field 'mPersonIcon'", ImageView.class);
    target.mPersonCount = Utils.findRequiredViewAsType(source, R.id.textview_tablelist_person_count, "field 'mPersonCount'", TextView.class);
    target.mStatusIcon = Utils.findRequiredViewAsType(source, R.id.imageview_tablelist_status, "field 'mStatusIcon'", ImageView.class);
    target.mStatusDescription = Utils.findRequiredViewAsType(source, R.id.textview_tablelist_status, "field 'mStatusDescription'", TextView.class);
    target.mReservationName = Utils.findRequiredViewAsType(source, R.id.textview_tablelist_reservation, "field 'mReservationName'", TextView.class);
    target.mSendWarning = Utils.findRequiredViewAsType(source, R.id.imageview_tablelist_warning_send, "field 'mSendWarning'", ImageView.class);
    target.mSuspendWarning = Utils.findRequiredViewAsType(source, R.id.imageview_tablelist_warning_suspend, "field 'mSuspendWarning'", ImageView.class);
    target.mShiftButton = Utils.findRequiredViewAsType(source, R.id.button_tablelist_shift, "field 'mShiftButton'", Button.class);
    target.mRoomName = Utils.findRequiredViewAsType(source, R.id.textview_tablelist_room_name, "field 'mRoomName'", TextView.class);
    // The overflow button is looked up as a plain View, so its layout may use any view class.
    target.mOverflowButton = Utils.findRequiredView(source, R.id.button_overflow, "field 'mOverflowButton'");
  }

  @Override
  @CallSuper
  public void unbind() {
    TableListRecyclerViewAdapter.ExtendedViewHolder target = this.target;
    // A second call to unbind() throws here because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing each field stops the holder from holding on to the row's views after unbinding.
    target.mTableName = null;
    target.mTableStatusColor = null;
    target.mPersonIcon = null;
    target.mPersonCount = null;
    target.mStatusIcon = null;
    target.mStatusDescription = null;
    target.mReservationName = null;
    target.mSendWarning = null;
    target.mSuspendWarning = null;
    target.mShiftButton = null;
    target.mRoomName = null;
    target.mOverflowButton = null;
  }
}

/*
 * Binds a compact table-list view holder to its row layout: the constructor finds three child
 * views in the source view and stores them in the holder's fields, and unbind nulls them again,
 * working only once per binding.
 */
package it.caldetec.easypos.ui.table_list.list;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import it.caldetec.easypos.R;

public class TableListRecyclerViewAdapter$CompactViewHolder_ViewBinding implements Unbinder {
    private TableListRecyclerViewAdapter.CompactViewHolder target;

    @UiThread
    public TableListRecyclerViewAdapter$CompactViewHolder_ViewBinding(TableListRecyclerViewAdapter.CompactViewHolder target, View source) {
        this.target = target;

        // Throws if the id is missing or the view is not an ImageView; the quoted field name is
        // used in that error.
        target.mTableIcon = Utils.findRequiredViewAsType(source, R.id.imageview_tablelist_icon, "field 'mTableIcon'", ImageView.class);
        target.mTableName = Utils.findRequiredViewAsType(source, R.id.textview_tablelist_table_name, "field 'mTableName'", TextView.class);
        target.mTableStatusColor = Utils.findRequiredView(source, R.id.framelayout_tablelist_status_color, "field 'mTableStatusColor'");
    }

    @Override
    @CallSuper
    public void unbind() {
        TableListRecyclerViewAdapter.CompactViewHolder target = this.target;
        // Because target is cleared below, a second unbind call ends here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTableIcon = null;
        target.mTableName = null;
        target.mTableStatusColor = null;
    }
}

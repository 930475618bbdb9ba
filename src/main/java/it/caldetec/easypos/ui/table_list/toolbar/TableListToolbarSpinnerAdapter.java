/*
 * Supplies rooms to a Spinner from a plain list, one row per room showing its description. getView
 * inflates a row only when no recycled view is passed in. It keeps the looked-up TextView in a
 * ViewHolder stored as the view's tag, so reused rows skip the lookup.
 */
package it.caldetec.easypos.ui.table_list.toolbar;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import it.caldetec.easypos.R;
import it.caldetec.easypos.data.db.beans.SaleItem;

import java.util.ArrayList;
import java.util.List;

public class TableListToolbarSpinnerAdapter extends BaseAdapter {
	
	
	/**
	 * Stored as passed in, without a copy. setRoomsList does not notify observers, so callers must
	 * call notifyDataSetChanged afterwards.
	 */
	private List<SaleItem> mRoomsList;
	
	public TableListToolbarSpinnerAdapter() {
		mRoomsList = new ArrayList<>();
	}
	
	public TableListToolbarSpinnerAdapter(List<SaleItem> roomsList) {
		mRoomsList = roomsList;
	}
	
	public void setRoomsList(List<SaleItem> roomsList) {
		mRoomsList = roomsList;
	}

	@Override
	public int getCount() {
		return mRoomsList.size();
	}

	@Override
	public Object getItem(int position) {
		return mRoomsList.get(position);
	}

	@Override
	public long getItemId(int position) {
		// The row id is the room's own id widened to long.
		return mRoomsList.get(position).getId();
	}
	
	/**
	 * Returns the first index whose room has this id, or -1 when none does.
	 */
	public int getItemPosition(int newRoomId) {
		for (int i = 0; i < mRoomsList.size(); i++) {
			if (mRoomsList.get(i).getId() == newRoomId) {
				return i;
			}
		}
		
		return -1;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder viewHolder;
		if (convertView == null) {
			convertView = LayoutInflater.from(parent.getContext())
					.inflate(R.layout.adapter_room_list_item, parent, false);
			viewHolder = new ViewHolder(convertView);
			convertView.setTag(viewHolder);
		} else {
			viewHolder = (ViewHolder) convertView.getTag();
		}
		
		SaleItem roomBean = (SaleItem) getItem(position);
		viewHolder.mRoomName.setText(roomBean.getDescrizione());
		
		return convertView;
	}
	
	
	static class ViewHolder {
		@BindView(R.id.textview_room_name)
		TextView mRoomName;
	
		public ViewHolder(View convertView) {
			ButterKnife.bind(this, convertView);
		}
	}
}

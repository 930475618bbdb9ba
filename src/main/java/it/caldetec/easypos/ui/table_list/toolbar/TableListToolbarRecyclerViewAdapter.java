/*
 * Shows rooms as RecyclerView rows and keeps one of them highlighted. The owner supplies rooms
 * with setRoomsList and moves the highlight with setSelectedItem. Both methods build a
 * RoomBeanDiffCallback and dispatch only the row changes DiffUtil finds. A tap on a row reaches
 * onItemClick through the ClickableViewHolder listener, which moves the highlight and then reports
 * the room and its position to the OnRoomSelectedListener given at construction.
 */
package it.caldetec.easypos.ui.table_list.toolbar;

import android.support.v7.util.DiffUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.tallevio.recyclerview.utils.ClickableViewHolder;

import it.caldetec.easypos.R;
import it.caldetec.easypos.data.db.beans.SaleItem;

import java.util.ArrayList;
import java.util.List;

public class TableListToolbarRecyclerViewAdapter extends RecyclerView.Adapter<TableListToolbarRecyclerViewAdapter.RoomViewHolder> implements ClickableViewHolder.SimpleClickViewHolderInterface {
	
	/**
	 * Index in mRoomsList of the highlighted row; it starts at 0, the first entry.
	 */
	private int mSelectedItemPosition = 0;
	private List<SaleItem> mRoomsList = new ArrayList<>();
	private OnRoomSelectedListener mListener;
	
	
	public interface OnRoomSelectedListener {
		void onRoomSelectedOnRecyclerView(SaleItem roomBean, int position);
	}
	
	
	public TableListToolbarRecyclerViewAdapter(OnRoomSelectedListener listener) {
		this.mSelectedItemPosition = 0;
		this.mListener = listener;
	}

	public void setRoomsList(List<SaleItem> newList) {
		// Copy of the held list taken before the swap and diffed against newList. The highlight
		// index is the same on both sides, so only rows whose id, description or highlighted state
		// differ are changed.
		List<SaleItem> oldList = new ArrayList<>(mRoomsList);
		this.mRoomsList = newList;
		RoomBeanDiffCallback diffCallback = new RoomBeanDiffCallback(oldList, mRoomsList, mSelectedItemPosition);
		DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(diffCallback);
		diffResult.dispatchUpdatesTo(this);
	}
	
	public void setSelectedItem(int position) {
		int oldPosition = mSelectedItemPosition;
		mSelectedItemPosition = position;
		// The same list is used on both sides, so only the old and new highlighted rows count as
		// changed: moving from 2 to 5 rebinds rows 2 and 5 and leaves the rest alone.
		RoomBeanDiffCallback diffCallback = new RoomBeanDiffCallback(mRoomsList, oldPosition, mSelectedItemPosition);
		DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(diffCallback);
		diffResult.dispatchUpdatesTo(this);
	}

	public int getSelectedItemPosition() {
		return mSelectedItemPosition;
	}
	
	/**
	 * Linear search by room id; returns -1 when no room has that id.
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
	public RoomViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		View v = LayoutInflater.from(parent.getContext())
				.inflate(R.layout.adapter_room_list_recyclerview_item, parent, false);
		return new RoomViewHolder(v, new ClickableViewHolder.SimpleClickListener(this));
	}
	
	@Override
	public void onBindViewHolder(RoomViewHolder holder, int position) {
		holder.bind(position);
		
		SaleItem roomBean = mRoomsList.get(position);
		holder.mRoomName.setText(roomBean.getDescrizione());
		
		// The else branch clears the background because holders are reused; without it a recycled
		// row could keep an earlier highlight.
		if (position == mSelectedItemPosition) {
			holder.mSelected.setBackgroundResource(R.color.selectedItemBackground);
		} else {
			holder.mSelected.setBackground(null);
		}
	}
	
	@Override
	public int getItemCount() {
		return mRoomsList.size();
	}
	
	
	@Override
	public void onItemClick(int position) {
		// The highlight moves before the listener runs, so getSelectedItemPosition already returns
		// the tapped position inside the callback.
		setSelectedItem(position);
		mListener.onRoomSelectedOnRecyclerView(mRoomsList.get(position), position);
	}
	
	
	class RoomViewHolder extends ClickableViewHolder {
		
		@BindView(R.id.framelayout_room_selected)
		View mSelected;
		@BindView(R.id.textview_room_name)
		TextView mRoomName;
		
		public RoomViewHolder(View itemView, ClickableViewHolder.ClickViewHolderInterface listener) {
			super(itemView, listener);
			ButterKnife.bind(this, itemView);
		}
	}


	/**
	 * Compares rooms for DiffUtil: items match by id, and contents match only when the description
	 * is equal and the row's highlighted state is the same before and after.
	 */
	static class RoomBeanDiffCallback extends DiffUtil.Callback {

		private List<SaleItem> mOldList;
		private List<SaleItem> mNewList;
		private int mOldSelectedItemPosition;
		private int mNewSelectedItemPosition;

		public RoomBeanDiffCallback(List<SaleItem> oldList, List<SaleItem> newList, int selectedItemPosition) {
			this.mOldList = oldList;
			this.mNewList = newList;
			this.mOldSelectedItemPosition = selectedItemPosition;
			this.mNewSelectedItemPosition = selectedItemPosition;
		}

		/**
		 * Used when only the highlight moves: one list serves as both the old and the new list.
		 */
		public RoomBeanDiffCallback(List<SaleItem> list, int oldSelectedItemPosition, int newSelectedItemPosition) {
			this.mOldList = list;
			this.mNewList = list;
			this.mOldSelectedItemPosition = oldSelectedItemPosition;
			this.mNewSelectedItemPosition = newSelectedItemPosition;
		}

		@Override
		public int getOldListSize() {
			return mOldList.size();
		}

		@Override
		public int getNewListSize() {
			return mNewList.size();
		}

		@Override
		public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
			return mOldList.get(oldItemPosition).getId() == mNewList.get(newItemPosition).getId();
		}

		@Override
		public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
			boolean sameContent = mOldList.get(oldItemPosition).getDescrizione().equals(mNewList.get(newItemPosition).getDescrizione());
			// True when both rows are highlighted or neither is. With an old highlight at 2 and a
			// new one at 5, row 2 is highlighted before and not after, so it is reported as
			// changed.
			boolean sameSelection = (oldItemPosition == mOldSelectedItemPosition && newItemPosition == mNewSelectedItemPosition) ||
					(oldItemPosition != mOldSelectedItemPosition && newItemPosition != mNewSelectedItemPosition);
			return sameContent && sameSelection;
		}
	}
}

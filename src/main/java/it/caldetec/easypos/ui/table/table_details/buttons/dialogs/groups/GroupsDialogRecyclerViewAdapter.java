/*
 * Shows the groups in a RecyclerView and tracks one highlighted row by position. A new list is
 * applied through swapFamiglie, and a selection change through setSelectedItem; both compute a
 * DiffUtil diff with GroupDiffCallback, so only changed rows are rebound. A row click first moves
 * the highlight and then reports the group and its position to the Callback, which here is the
 * dialog.
 */
package it.caldetec.easypos.ui.table.table_details.buttons.dialogs.groups;

import android.support.v7.util.DiffUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.tallevio.recyclerview.utils.ClickableViewHolder;

import it.caldetec.easypos.R;
import it.caldetec.easypos.data.db.beans.ComandaGruppiItem;

import java.util.ArrayList;
import java.util.List;

public class GroupsDialogRecyclerViewAdapter extends RecyclerView.Adapter<GroupsDialogRecyclerViewAdapter.GroupViewHolder> implements ClickableViewHolder.SimpleClickViewHolderInterface {

    /* **************** FIELDS **************** */

    private List<ComandaGruppiItem> mFamiglieList = new ArrayList<>();
    /**
     * -1 means no row is highlighted; it is also what setSelectedItem receives for a group that is
     * not in the list.
     */
    private int mActiveGroupPosition = -1;

    /* **************** CALLBACK **************** */

    public interface Callback {

        void onGroupSelected(ComandaGruppiItem group, int position);

    }

    private Callback mCallback;

    /* **************** VIEW HOLDER **************** */

    public class GroupViewHolder extends ClickableViewHolder {

        @BindView(R.id.textview_group_name)
        TextView mGroupName;

        @BindView(R.id.imageview_group_active)
        ImageView mGroupActive;

        /**
         * Binds the row's views before the holder is used; clicks are routed through the listener
         * passed in.
         */
        public GroupViewHolder(View itemView, ClickViewHolderInterface listener) {
            super(itemView, listener);
            ButterKnife.bind(this, itemView);
        }

    }

    public GroupsDialogRecyclerViewAdapter(Callback callback) {
        mCallback = callback;
    }

    /* **************** METHODS **************** */

    public void swapFamiglie(List<ComandaGruppiItem> famiglieList) {
        // The old contents are copied before the field is replaced, so the diff compares the
        // previous items with the new ones while keeping the same highlighted position in both.
        List<ComandaGruppiItem> oldlist = new ArrayList<>(mFamiglieList);

        mFamiglieList = famiglieList;
        GroupDiffCallback groupDiffCallback = new GroupDiffCallback(oldlist, mFamiglieList, mActiveGroupPosition);
        DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(groupDiffCallback);
        diffResult.dispatchUpdatesTo(this);

    }

    @Override
    public GroupViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.adapter_group_dialog_item, parent, false);

        // Clicks on any row are forwarded to this adapter's onItemClick.
        return new GroupViewHolder(v, new ClickableViewHolder.SimpleClickListener(this));
    }

    @Override
    public void onBindViewHolder(GroupViewHolder holder, int position) {
        holder.bind(position);
        ComandaGruppiItem comandaGruppiItem = mFamiglieList.get(position);
        holder.mGroupName.setText(comandaGruppiItem.getDescrizione());
        // A row shows the selected icon only when its position equals the active position.
        holder.mGroupActive.setImageResource(mActiveGroupPosition == position ? R.drawable.ic_selected_46dp:R.drawable.ic_not_selected_46dp);

    }

    @Override
    public int getItemCount() {
        return mFamiglieList.size();
    }

    /* **************** CLICK LISTENER **************** */

    @Override
    public void onItemClick(int i) {
        // The highlight moves before the callback runs, so the row already shows as selected when
        // the dialog reacts.
        setSelectedItem(i);
        mCallback.onGroupSelected(mFamiglieList.get(i), i);
    }

    /**
     * Both lists in the diff are the same, so only the rows whose selected state changes are
     * rebound.
     */
    public void setSelectedItem(int position) {
        int oldPosition = mActiveGroupPosition;
        mActiveGroupPosition = position;
        GroupDiffCallback groupDiffCallback = new GroupDiffCallback(mFamiglieList, oldPosition, position);
        DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(groupDiffCallback);
        diffResult.dispatchUpdatesTo(this);
    }

    public void setSelectedItem(ComandaGruppiItem selectedItem){
        // Selection is matched by id, not by object identity, so a different instance of the same
        // group still highlights its row.
        setSelectedItem(getItemPosition(selectedItem));
    }
    private int getItemPosition(ComandaGruppiItem item){
        for(int i=0;i<mFamiglieList.size();i++){
            if(mFamiglieList.get(i).getId()==item.getId()){
                return i;
            }
        }
        return -1;
    }
    /* **************** UTILS **************** */

    static class GroupDiffCallback extends DiffUtil.Callback {

        private List<ComandaGruppiItem> mOldList, mNewList;
        private int mOldSelectedItemPosition, mNewSelectedItemPosition;

        /**
         * Used when the list changes: the selection index is the same before and after.
         */
        public GroupDiffCallback(List<ComandaGruppiItem> oldList, List<ComandaGruppiItem> newList, int selectedItemPosition) {
            mOldList = oldList;
            mNewList = newList;
            mOldSelectedItemPosition = selectedItemPosition;
            mNewSelectedItemPosition = selectedItemPosition;
        }

        /**
         * Used when only the selection moves within an unchanged list.
         */
        public GroupDiffCallback(List<ComandaGruppiItem> list, int oldSelectedItemPosition, int newSelectedItemPosition) {
            mOldList = list;
            mNewList = list;
            mOldSelectedItemPosition = oldSelectedItemPosition;
            mNewSelectedItemPosition = newSelectedItemPosition;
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
            // Items are the same group when their ids match, so descriptions are not compared.
            return mOldList.get(oldItemPosition).getId() == mNewList.get(newItemPosition).getId();
        }

        @Override
        public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
            // Content counts as unchanged when the row keeps its selected state. Example: moving
            // the selection from 2 to 5 marks rows 2 and 5 as changed, while row 0, unselected
            // before and after, is left alone.
            return (oldItemPosition == mOldSelectedItemPosition && newItemPosition == mNewSelectedItemPosition)
                    || (oldItemPosition != mOldSelectedItemPosition && newItemPosition != mNewSelectedItemPosition);
        }

    }
}

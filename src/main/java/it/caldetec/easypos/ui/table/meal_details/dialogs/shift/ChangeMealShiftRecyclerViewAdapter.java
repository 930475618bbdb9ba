/*
 * Shows a fixed list of shift types, taken from the constants' shown list, as rows with a name and
 * a selected or not-selected icon, with at most one row marked active. Tapping a row moves the
 * selection and then reports the shift type and its position to the Callback. setSelectedItem can
 * also be called from outside to preselect a shift. A selection change is pushed to the
 * RecyclerView through a DiffUtil pass that rebinds only the old and new selected rows, since the
 * list itself never changes.
 */
package it.caldetec.easypos.ui.table.meal_details.dialogs.shift;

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
import it.caldetec.easypos.data.constants.Constants;

public class ChangeMealShiftRecyclerViewAdapter
        extends RecyclerView.Adapter<ChangeMealShiftRecyclerViewAdapter.ShiftViewHolder>
        implements ClickableViewHolder.SimpleClickViewHolderInterface {

    public interface Callback {
        void onShiftSelected(int shiftId, int position);
    }

    private Callback mCallback;
    /**
     * Row index of the selected shift within the shown list; -1 means no row is selected, which is
     * the state after construction and after selecting a type not in the list.
     */
    private int mActiveGroupPosition;

    public ChangeMealShiftRecyclerViewAdapter(Callback callback) {
        mActiveGroupPosition = -1;
        mCallback = callback;
    }



    @Override public ShiftViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_shift_dialog_item,
                                                                  parent,
                                                                  false);
        return new ShiftViewHolder(v, new ClickableViewHolder.SimpleClickListener(this));
    }

    @Override public void onBindViewHolder(ShiftViewHolder holder, int position) {
        holder.bind(position);
        // The row's shift type is translated through the name map into an index into the long
        // shift-name string array.
        String shiftName = holder.getContext().getResources().getStringArray(R.array.shift_name_long)[Constants.TipoTurno.SHIFT_NAME_MAP.get(getItemAt(position))];
        holder.mShiftName.setText(shiftName);

        // The icon is chosen by comparing positions, so with -1 stored every row shows the
        // not-selected icon.
        holder.mShiftActive.setImageResource(mActiveGroupPosition == position ? R.drawable.ic_selected_46dp : R.drawable.ic_not_selected_46dp);
    }

    @Override public int getItemCount() {
        return Constants.TipoTurno.SHOWN_LIST.length;
    }


    private int getItemAt(int position) {
        return Constants.TipoTurno.SHOWN_LIST[position];
    }

    /**
     * Linear search mapping a shift type back to its row index; an unlisted type gives -1, which
     * clears the selection when stored.
     */
    private int getItemPosition(int tipoTurno) {
        for(int i = 0; i < Constants.TipoTurno.SHOWN_LIST.length; i++) {
            if(Constants.TipoTurno.SHOWN_LIST[i] == tipoTurno)

                return i;
        }
        return -1;
    }

    /**
     * The selection is updated before the callback fires, so the callback sees the new row already
     * marked.
     */
    @Override public void onItemClick(int position) {
        setSelectedItem(getItemAt(position));
        mCallback.onShiftSelected(getItemAt(position), position);
    }

    public void setSelectedItem(int tipoTurno) {
        int oldPosition = mActiveGroupPosition;
        mActiveGroupPosition = getItemPosition(tipoTurno);

        // Both the old and the new index are passed so the diff can flag exactly those two rows as
        // changed.
        ShiftDiffCallback groupDiffCallback = new ShiftDiffCallback(oldPosition, mActiveGroupPosition);

        DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(groupDiffCallback);
        diffResult.dispatchUpdatesTo(this);
    }

    public class ShiftViewHolder extends ClickableViewHolder {

        @BindView(R.id.textview_shift_name) TextView mShiftName;
        @BindView(R.id.imageview_shift_active) ImageView mShiftActive;

        public ShiftViewHolder(View itemView, ClickViewHolderInterface listener) {
            super(itemView, listener);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Describes a list whose length and item identity never change, so the only updates DiffUtil
     * can produce are content changes, and no inserts, removals or moves.
     */
    static class ShiftDiffCallback extends DiffUtil.Callback {

        private int mOldSelectedItemPosition;
        private int mNewSelectedItemPosition;

        public ShiftDiffCallback(int oldSelectedItemPosition, int newSelectedItemPosition) {
            mOldSelectedItemPosition = oldSelectedItemPosition;
            mNewSelectedItemPosition = newSelectedItemPosition;
        }

        @Override public int getOldListSize() {
            return getListSize();
        }

        @Override public int getNewListSize() {
            return getListSize();
        }

        private int getListSize() {
            return Constants.TipoTurno.SHOWN_LIST.length;
        }

        /**
         * Every row counts as the same item at the same index, because only the selected flag ever
         * differs.
         */
        @Override public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
            return true;
        }

        /**
         * A row is unchanged when it was and is selected, or was not and is not. Example: old 1,
         * new 3 makes rows 1 and 3 report changed and all others unchanged; old 2, new 2 changes
         * nothing.
         */
        @Override public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
            return (oldItemPosition == mOldSelectedItemPosition && newItemPosition == mNewSelectedItemPosition) //
                    || (oldItemPosition != mOldSelectedItemPosition && newItemPosition != mNewSelectedItemPosition);
        }
    }
}

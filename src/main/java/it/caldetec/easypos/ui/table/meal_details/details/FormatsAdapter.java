/*
 * Shows a list of dish formats as rows with a selected or unselected icon, and tracks which single
 * row is active. A tap, or a call to setSelectedItem with a format id, changes the active
 * position. That change is turned into row updates through DiffUtil, which compares the list with
 * itself under the old and new selection, so only rows whose selection state flipped are rebound.
 * Taps also report the chosen format and its position to the Callback given at construction.
 */
package it.caldetec.easypos.ui.table.meal_details.details;

import android.support.v7.util.DiffUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.tallevio.recyclerview.utils.ClickableViewHolder;

import it.caldetec.easypos.R;
import it.caldetec.easypos.data.db.beans.FormatiPietanzeItem;

import java.util.ArrayList;
import java.util.List;

public class FormatsAdapter extends RecyclerView.Adapter<SelectableItemViewHolder> implements ClickableViewHolder.SimpleClickViewHolderInterface {

    private List<FormatiPietanzeItem> mFormats = new ArrayList<>();
    /**
     * -1 means no format is selected; it is the starting value and the result of selecting an id
     * that is not in the list.
     */
    private int mActiveFormatPosition = -1;
    private Callback mCallback;

    public FormatsAdapter(Callback callback) {
        this.mCallback = callback;
    }

    public void setFormats(List<FormatiPietanzeItem> formats) {
        this.mFormats = formats;
    }

    @Override
    public SelectableItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_meal_details_selectable_item, parent, false);
        return new SelectableItemViewHolder(v, new ClickableViewHolder.SimpleClickListener(this));
    }

    @Override
    public void onBindViewHolder(SelectableItemViewHolder holder, int position) {
        holder.bind(position);
        FormatiPietanzeItem format = mFormats.get(position);
        holder.mItemName.setText(format.getDescrizione());
        // Only the row at the active position gets the selected icon, so at most one row shows as
        // selected.
        holder.mItemSelection.setImageResource(mActiveFormatPosition == position ? R.drawable.ic_selected_46dp : R.drawable.ic_not_selected_46dp);
    }

    @Override
    public int getItemCount() {
        return mFormats.size();
    }

    @Override
    public void onItemClick(int position) {
        // The selection is updated before the callback runs, so the callback sees the adapter
        // already showing the new choice.
        setSelectedItemPosition(position);
        mCallback.onFormatSelected(mFormats.get(position), position);
    }

    /**
     * Linear search that returns the index of the first format whose id matches, or -1 when none
     * does, including on an empty list.
     */
    private int getItemPosition(int tipoFormato) {
        int index = 0;
        for (FormatiPietanzeItem format : mFormats) {
            if (format.getId() == tipoFormato)
                return index;
            index++;
        }
        return -1;
    }

    /**
     * Selects the format with the given id; if no format matches, the selection is cleared.
     */
    public void setSelectedItem(int tipoFormato) {
        setSelectedItemPosition(getItemPosition(tipoFormato));
    }

    private void setSelectedItemPosition(int position) {
        int oldPosition = mActiveFormatPosition;
        mActiveFormatPosition = position;
        // Both sides use the same list instance, so DiffUtil finds no moves, inserts or removals;
        // only the selection positions differ.
        FormatDiffCallback groupDiffCallback = new FormatDiffCallback(mFormats, oldPosition, mActiveFormatPosition);
        DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(groupDiffCallback);
        diffResult.dispatchUpdatesTo(this);
    }

    static class FormatDiffCallback extends DiffUtil.Callback {

        private List<FormatiPietanzeItem> mOldList, mNewList;
        private int mOldSelectedItemPosition, mNewSelectedItemPosition;

        /**
         * Uses one selection position for both sides, so only differences between the two lists
         * themselves are reported.
         */
        public FormatDiffCallback(List<FormatiPietanzeItem> oldList, List<FormatiPietanzeItem> newList, int selectedItemPosition) {
            this.mOldList = oldList;
            this.mNewList = newList;
            this.mOldSelectedItemPosition = selectedItemPosition;
            this.mNewSelectedItemPosition = selectedItemPosition;
        }

        public FormatDiffCallback(List<FormatiPietanzeItem> list, int oldSelectedItemPosition, int newSelectedItemPosition) {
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
            // With a shared list, each item is compared with itself, so every row matches its own
            // position.
            return mOldList.get(oldItemPosition).equals(mNewList.get(newItemPosition));
        }

        @Override
        public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
            boolean result = true;
            boolean sameContent = mOldList.get(oldItemPosition).getId() == mNewList.get(newItemPosition).getId();
            // True when the row is selected both before and after, or in neither state. For
            // example, moving the selection from 1 to 3 makes rows 1 and 3 differ, so only those
            // two are rebound, while moving from -1 to 2 changes only row 2.
            boolean sameSelection = (oldItemPosition == mOldSelectedItemPosition && newItemPosition == mNewSelectedItemPosition) || (oldItemPosition != mOldSelectedItemPosition && newItemPosition != mNewSelectedItemPosition);
            if(!sameContent || !sameSelection)
                return false;
            return result;
        }
    }

    public interface Callback {
        /**
         * Called after a tap, with the tapped format and its adapter position.
         */
        void onFormatSelected(FormatiPietanzeItem format, int position);
    }
}

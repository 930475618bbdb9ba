/*
 * Shows a dish's composition types in a RecyclerView and marks at most one of them as chosen. A
 * tap reaches onItemClick through the clickable holder, which finds the row by id, moves the
 * selection marker and then tells the callback which composition was chosen. Only the selected
 * position is stored, and DiffUtil compares the old and new selection so that only rows whose
 * marker changes are rebound.
 */
package it.caldetec.easypos.ui.table.table_details.buttons.dialogs.composition;

import android.support.v7.util.DiffUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.tallevio.recyclerview.utils.ClickableViewHolderV2;

import it.caldetec.easypos.R;
import it.caldetec.easypos.data.constants.Constants;
import it.caldetec.easypos.data.db.beans.ComposizioniPietanzaItem;

import java.util.List;

public class CompositionTypeRecyclerViewAdapter extends RecyclerView.Adapter<CompositionTypeRecyclerViewAdapter.CompositionTypeViewHolder>
        implements ClickableViewHolderV2.SimpleClickViewHolderInterface<ComposizioniPietanzaItem> {


    public interface Callback {
        void onCompositionTypeSelected(ComposizioniPietanzaItem composition);
    }

    private List<ComposizioniPietanzaItem> mList;

    /**
     * Position of the row that shows the selected icon; -1 means none, so no row matches it.
     */
    private int mActiveGroupPosition = -1;

    private Callback mCallback;

    public CompositionTypeRecyclerViewAdapter(Callback callback, List<ComposizioniPietanzaItem> list) {
        mCallback = callback;
        mList = list;
    }

    public void setSelectedItem(int position) {
        int oldPosition = mActiveGroupPosition;
        mActiveGroupPosition = position;

        // Make sure the data is updated
        CompositionDiffCallback groupDiffCallback =
                new CompositionDiffCallback(getItemCount(), oldPosition, position);
        // Example: moving from 1 to 3 in a list of five reports only rows 1 and 3 as changed.
        // Moving from -1 reports only the new row.
        DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(groupDiffCallback);

        // Animate only the changed items
        diffResult.dispatchUpdatesTo(this);
    }

    @Override
    public CompositionTypeViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(
                R.layout.adapter_composition_type_dialog_item, parent, false);

        return new CompositionTypeViewHolder(v, new ClickableViewHolderV2.SimpleClickListener<>(this));
    }

    @Override
    public void onBindViewHolder(CompositionTypeViewHolder holder, int position) {
        holder.bind(mList.get(position));

        ComposizioniPietanzaItem composition = mList.get(position);

        // Load the string and extras for each item
        String compositionName = holder.getContext().getResources().getStringArray(R.array.composition_name_long)[
                Constants.TipoComposizione.COMPOSITION_NAME_MAP.get(composition.getId())];

        holder.mCompositionName.setText(compositionName);

        // Checked on every bind, which is why DiffUtil only needs to rebind the rows whose
        // selection changed.
        holder.mCompositionActive.setImageResource(mActiveGroupPosition == position ?
                R.drawable.ic_selected_46dp :
                R.drawable.ic_not_selected_46dp);
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    /**
     * Linear search that matches on id rather than object identity, so a copy with the same id
     * still finds its row; no match throws.
     */
    public int getItemPosition(ComposizioniPietanzaItem composizione) {
        for (int i = 0; i < mList.size(); i++) {
            if (mList.get(i).getId() == composizione.getId()) {
                return i;
            }
        }

        throw new RuntimeException("Unavailable portion position requested for: " + composizione.toString());
    }

    @Override
    public void onItemClick(ComposizioniPietanzaItem data) {
        // The marker moves before the callback runs, so the selection is already set when the
        // callback is notified.
        setSelectedItem(getItemPosition(data));

        mCallback.onCompositionTypeSelected(data);
    }

    /**
     * Describes a list whose items never change, only the selected position, so both sizes are the
     * count given at construction.
     */
    static class CompositionDiffCallback extends DiffUtil.Callback {
        private int mListSize;
        private int mOldSelectedItemPosition;
        private int mNewSelectedItemPosition;

        public CompositionDiffCallback(int listSize, int oldSelectedItemPosition, int newSelectedItemPosition) {
            this.mListSize = listSize;
            this.mOldSelectedItemPosition = oldSelectedItemPosition;
            this.mNewSelectedItemPosition = newSelectedItemPosition;
        }

        @Override
        public int getOldListSize() {
            return getListSize();
        }

        @Override
        public int getNewListSize() {
            return getListSize();
        }

        private int getListSize() {
            return mListSize;
        }

        @Override
        public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
            // Every position counts as the same item, so DiffUtil reports no moves, inserts or
            // removals, only content changes.
            return true;
        }

        @Override
        public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
            // A row is unchanged if it was selected in both lists or in neither. With old 1 and
            // new 3, row 1 is selected only before and row 3 only after, so both count as changed,
            // while row 0 does not.
            return (oldItemPosition == mOldSelectedItemPosition && newItemPosition == mNewSelectedItemPosition)
                    || (oldItemPosition != mOldSelectedItemPosition && newItemPosition != mNewSelectedItemPosition);
        }
    }

    public class CompositionTypeViewHolder extends ClickableViewHolderV2<ComposizioniPietanzaItem> {

        @BindView(R.id.textview_composition_name)
        TextView mCompositionName;

        @BindView(R.id.imageview_composition_active)
        ImageView mCompositionActive;

        public CompositionTypeViewHolder(View itemView, ClickableViewHolderV2.ClickViewHolderInterface<ComposizioniPietanzaItem> listener) {
            super(itemView, listener);

            ButterKnife.bind(this, itemView);
        }

    }
}

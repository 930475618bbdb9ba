/*
 * Lists one row per entry of Constants.TipoListino.LIST, named from R.array.catalog_name at the
 * same index, with an icon marking the single active row. A row click passes its catalog id to
 * setSelectedItem and then to the Callback. setSelectedItem turns the id into a position and runs
 * DiffUtil with CatalogDiffCallback, so only rows whose selection changed are rebound.
 */
package it.caldetec.easypos.ui.table.dialogs.catalog;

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

public class CatalogRecyclerViewAdapter extends RecyclerView.Adapter<CatalogRecyclerViewAdapter.CatalogViewHolder>
        implements ClickableViewHolderV2.SimpleClickViewHolderInterface<Integer> {

    /**
     * -1 means no row is selected; it is also what an unknown catalog id maps to.
     */
    private int mActiveGroupPosition = -1;
    private Callback mCallback;

    public CatalogRecyclerViewAdapter(Callback callback) {
        mCallback = callback;
    }

    @Override
    public CatalogViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_catalog_dialog_item, parent, false);

        return new CatalogViewHolder(v, new ClickableViewHolderV2.SimpleClickListener<>(this));
    }

    @Override
    public void onBindViewHolder(CatalogViewHolder holder, int position) {
        // The holder is given the catalog id at this position, the Integer type that onItemClick
        // receives as data.
        holder.bind(Constants.TipoListino.LIST[position]);

        // R.array.catalog_name must be in the same order as LIST and at least as long, or the
        // index fails.
        String catalogName = holder.getContext().getResources().getStringArray(R.array.catalog_name)[position];

        holder.mCatalogName.setText(catalogName);

        holder.mCatalogActive.setImageResource(mActiveGroupPosition == position ? R.drawable.ic_selected_46dp : R.drawable.ic_not_selected_46dp);
    }

    @Override
    public int getItemCount() {
        return Constants.TipoListino.LIST.length;
    }

    /**
     * A linear scan that returns the first index holding catalogId, or -1 if none does.
     */
    public int getItemPosition(int catalogId) {
        for (int i = 0; i < Constants.TipoListino.LIST.length; i++) {
            int shownShiftId = Constants.TipoListino.LIST[i];

            if (shownShiftId == catalogId) {
                return i;
            }
        }

        return -1;
    }

    @Override
    public void onItemClick(Integer data) {
        // The selection icon is updated before the callback hears of the chosen catalog.
        setSelectedItem(data);

        mCallback.onCatalogSelected(data);
    }

    public void setSelectedItem(int catalogId) {
        // The old position is kept so the diff can compare the previous selection with the new
        // one.
        int oldPosition = mActiveGroupPosition;

        mActiveGroupPosition = getItemPosition(catalogId);

        // If the selection moves from position 0 to position 2, only rows 0 and 2 come out as
        // changed and get rebound.
        CatalogDiffCallback groupDiffCallback = new CatalogDiffCallback(oldPosition, mActiveGroupPosition);
        DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(groupDiffCallback);
        diffResult.dispatchUpdatesTo(this);
    }

    public interface Callback {
        void onCatalogSelected(int catalogId);
    }

    static class CatalogDiffCallback extends DiffUtil.Callback {

        private int mOldSelectedItemPosition;
        private int mNewSelectedItemPosition;

        public CatalogDiffCallback(int oldSelectedItemPosition, int newSelectedItemPosition) {
            mOldSelectedItemPosition = oldSelectedItemPosition;
            mNewSelectedItemPosition = newSelectedItemPosition;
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
            return Constants.TipoListino.LIST.length;
        }

        @Override
        public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
            // Both lists are the same fixed list, so each position stands for the same item before
            // and after.
            return true;
        }

        @Override
        public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
            // Contents count as unchanged only when the row's selected state is the same before
            // and after; with old 1 and new 3, rows 1 and 3 differ and the rest match, and if old
            // equals new nothing is rebound.
            return (oldItemPosition == mOldSelectedItemPosition && newItemPosition == mNewSelectedItemPosition)
                    || (oldItemPosition != mOldSelectedItemPosition && newItemPosition != mNewSelectedItemPosition);
        }
    }

    public class CatalogViewHolder extends ClickableViewHolderV2<Integer> {

        @BindView(R.id.textview_catalog_name)
        TextView mCatalogName;
        @BindView(R.id.imageview_catalog_active)
        ImageView mCatalogActive;

        public CatalogViewHolder(View itemView, ClickableViewHolderV2.ClickViewHolderInterface<Integer> listener) {
            super(itemView, listener);

            // ButterKnife fills the annotated fields from itemView through the matching view
            // binding.
            ButterKnife.bind(this, itemView);
        }
    }
}

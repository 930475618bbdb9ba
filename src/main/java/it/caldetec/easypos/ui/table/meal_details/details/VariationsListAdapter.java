/*
 * Shows a meal portion's variations in a RecyclerView, one row each with its description and a
 * delete button. A tap on the row is reported as an edit and a tap on delete as a removal, both to
 * the Callback given at construction. New data arrives only through swapItems, which snapshots the
 * current list, adopts the new one, and has DiffUtil compute and dispatch row-level inserts,
 * removals, moves and changes.
 */
package it.caldetec.easypos.ui.table.meal_details.details;

import android.support.v7.util.DiffUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.tallevio.recyclerview.utils.ClickableViewHolderV2;

import it.caldetec.easypos.R;
import it.caldetec.easypos.data.db.beans.ComandaDettaglioPorzioneVariazioniItem;

import java.util.ArrayList;
import java.util.List;

public class VariationsListAdapter extends RecyclerView.Adapter<VariationsListAdapter.VariationViewHolder>
        implements ClickableViewHolderV2.SimpleClickViewHolderInterface<ComandaDettaglioPorzioneVariazioniItem> {

    /**
     * Row taps arrive as onVariationEditClick through onItemClick, while the delete button calls
     * onVariationDeleteClick.
     */
    public interface Callback {
        void onVariationDeleteClick(ComandaDettaglioPorzioneVariazioniItem variation);

        void onVariationEditClick(ComandaDettaglioPorzioneVariazioniItem variation);
    }

    private Callback mCallback;
    /**
     * Starts empty, so the list shows no rows until the first swapItems.
     */
    private List<ComandaDettaglioPorzioneVariazioniItem> mVariationsList = new ArrayList<>();


    public VariationsListAdapter(Callback callback) {
        this.mCallback = callback;
    }

    @Override
    public VariationViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.adapter_meal_details_variation_item, parent, false);
        // This adapter is passed as the click target, so row clicks from the holder come back to
        // onItemClick with that row's item.
        return new VariationViewHolder(v, new ClickableViewHolderV2.SimpleClickListener<>(this));
    }

    @Override
    public void onBindViewHolder(VariationViewHolder holder, int position) {
        final ComandaDettaglioPorzioneVariazioniItem variation = mVariationsList.get(position);
        holder.bind(variation);
        holder.mName.setText(variation.getDescriptionWithVariationType());
        // A new listener on every bind captures this position's variation, so a recycled row never
        // deletes the item it showed before.
        holder.mDeleteButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mCallback.onVariationDeleteClick(variation);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mVariationsList.size();
    }

    public void swapItems(List<ComandaDettaglioPorzioneVariazioniItem> items) {
        //Needed for diff util callback
        List<ComandaDettaglioPorzioneVariazioniItem> oldList = new ArrayList<>(mVariationsList);

        // The caller's list is kept as given, not copied.
        mVariationsList = items;
        notifyDataSetChanged(oldList);
    }

    private void notifyDataSetChanged(List<ComandaDettaglioPorzioneVariazioniItem> oldList) {
        VariationDiffCallback diffCallback = new VariationDiffCallback(oldList, mVariationsList);
        // The diff is computed synchronously on the calling thread. For example, old [A, B] and
        // new [B, C] dispatch A removed, C inserted and B changed.
        DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(diffCallback);
        diffResult.dispatchUpdatesTo(this);
    }

    @Override
    public void onItemClick(ComandaDettaglioPorzioneVariazioniItem data) {
        mCallback.onVariationEditClick(data);
    }

    public static class VariationViewHolder extends ClickableViewHolderV2<ComandaDettaglioPorzioneVariazioniItem> {


        @BindView(R.id.textview_variation_name)
        TextView mName;

        @BindView(R.id.button_delete_variation)
        ImageButton mDeleteButton;

        public VariationViewHolder(View itemView, ClickViewHolderInterface<ComandaDettaglioPorzioneVariazioniItem> clickViewHolderInterface) {
            super(itemView, clickViewHolderInterface);

            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Matches items by equals, so two equal variations count as the same row even if they are
     * different objects.
     */
    private static class VariationDiffCallback extends DiffUtil.Callback {

        private List<ComandaDettaglioPorzioneVariazioniItem> mOldList;
        private List<ComandaDettaglioPorzioneVariazioniItem> mNewList;

        public VariationDiffCallback(List<ComandaDettaglioPorzioneVariazioniItem> oldList, List<ComandaDettaglioPorzioneVariazioniItem> newList) {
            mOldList = oldList;
            mNewList = newList;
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
            return mOldList.get(oldItemPosition).equals(mNewList.get(newItemPosition));
        }

        @Override
        public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
            // Always false, so every matched row is reported as changed and rebound even when
            // nothing in it differs.
            return false;
        }
    }
}

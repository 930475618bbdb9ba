/*
 * Shows order rows with a selection icon, keeping mItems and a boolean array mSelected of the same
 * length, indexed by adapter position. setItems replaces both and carries the old selection over
 * by primary key, but it does not refresh the view, so callers follow it with notifyDataChanged. A
 * tap on a row flips its entry and calls onItemSelectionChangedByUser; setAllSelected and
 * setGroupSelected change the selection without calling the callback. In a view mode other than 0,
 * a tap on the price goes to onItemPriceClicked instead.
 */
package it.caldetec.easypos.ui.table.selectable_meal_list;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import it.caldetec.easypos.R;
import it.caldetec.easypos.data.constants.Constants;
import it.caldetec.easypos.data.db.beans.ComandaDettagliItem;
import it.caldetec.easypos.data.db.beans.ComandaDettaglioPorzioniItem;
import it.caldetec.easypos.data.db.beans.ComandaGruppiItem;
import it.caldetec.easypos.utils.StringFormatUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Order rows with a selection tick. The same row object may appear at several positions (one per
 * unit of quantity), so the selection is kept per position.
 */
public class SelectableMealListAdapter extends RecyclerView.Adapter<SelectableMealListAdapter.SelectableMealViewHolder> {

    /**
     * Both calls come only from taps in the view holders, never from the adapter's own selection
     * methods.
     */
    public interface Callback {
        void onItemSelectionChangedByUser();
        void onItemPriceClicked(String uuidComanda, String uuidPorzioneComanda);
    }

    private Callback mCallback;
    /**
     * 0: a tap on the price selects the row like any other tap; otherwise it is reported through
     * onItemPriceClicked.
     */
    private int mViewMode;

    /**
     * mSelected[i] tells whether position i is selected; the two are replaced together in the
     * constructor and in setItems, so their lengths match.
     */
    private List<ComandaDettagliItem> mItems;
    private boolean[] mSelected;

    public SelectableMealListAdapter(Callback callback, int viewMode) {
        mCallback = callback;
        mViewMode = viewMode;
        mItems = new ArrayList<>();
        mSelected = new boolean[0];
    }

    /**
     * A reload keeps the selection: a row that had n units selected gets its first n entries
     * selected again (matched by primary key).
     */
    public void setItems(List<ComandaDettagliItem> items) {
        Map<String, Integer> selectedCount = new HashMap<>();
        // The old selection is counted before mItems and mSelected are replaced, since
        // getSelectedItems reads them.
        for (ComandaDettagliItem item : getSelectedItems()) {
            Integer count = selectedCount.get(item.getPrimaryKey());
            selectedCount.put(item.getPrimaryKey(), count == null ? 1 : count + 1);
        }

        mItems = items;
        mSelected = new boolean[items.size()];
        // Example: A was selected at two positions, so its count is 2; for a new list [A, B, A,
        // A], positions 0 and 2 are selected and position 3 is not, because the count is used up.
        for (int i = 0; i < items.size(); i++) {
            Integer count = selectedCount.get(items.get(i).getPrimaryKey());
            if (count != null && count > 0) {
                mSelected[i] = true;
                selectedCount.put(items.get(i).getPrimaryKey(), count - 1);
            }
        }
    }

    /**
     * setItems does not notify, so this must follow it before the list shows the new rows.
     */
    public void notifyDataChanged() {
        notifyDataSetChanged();
    }

    /**
     * One entry per selected position, so a row selected n times is in the list n times.
     */
    public List<ComandaDettagliItem> getSelectedItems() {
        List<ComandaDettagliItem> selectedItems = new ArrayList<>();
        for (int i = 0; i < mItems.size(); i++) {
            if (mSelected[i]) selectedItems.add(mItems.get(i));
        }
        return selectedItems;
    }

    /**
     * Covers every position at once and, unlike a tap, does not call onItemSelectionChangedByUser.
     */
    public void setAllSelected(boolean selected) {
        for (int i = 0; i < mSelected.length; i++) {
            mSelected[i] = selected;
        }
        notifyDataSetChanged();
    }

    /**
     * Selects exactly the rows of the given group (matched by id); all others are deselected.
     */
    public void setGroupSelected(ComandaGruppiItem group) {
        // Rows with no group are always deselected here.
        for (int i = 0; i < mItems.size(); i++) {
            ComandaGruppiItem itemGroup = mItems.get(i).getGruppoComanda();
            mSelected[i] = itemGroup != null && itemGroup.getId() == group.getId();
        }
        notifyDataSetChanged();
    }

    @Override
    public SelectableMealViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_selectable_meal_item, parent, false);
        return new SelectableMealViewHolder(v);
    }

    @Override
    public void onBindViewHolder(SelectableMealViewHolder holder, int position) {
        Context context = holder.itemView.getContext();
        ComandaDettagliItem item = mItems.get(position);

        // Every bound field is set in both branches below, since a recycled holder still shows its
        // previous row.
        holder.mSelectedIcon.setImageResource(mSelected[position] ? R.drawable.ic_selected_46dp : R.drawable.ic_not_selected_46dp);

        if (item.getTipoComposizione() != Constants.TipoComposizione.NORMALE) {
            // A composition shows its title and the meals of its portions.
            int slicesCount = Constants.TipoComposizione.COMPOSITION_SLICES_MAP.get(item.getTipoComposizione());
            // The title shows the number of slices that the composition type maps to.
            holder.mMealName.setText(context.getString(R.string.label_compoition_title_placeholder, slicesCount));
            List<String> portions = new ArrayList<>();
            for (ComandaDettaglioPorzioniItem porzione : item.getComandaDettaglioPorzioni()) {
                // Deleted portions and portions still waiting for a meal are left out of the
                // joined list.
                if (!porzione.isEliminato() && !porzione.isCompositionWaitingMeal()) portions.add(porzione.getDescrizione());
            }
            holder.mMealVariations.setText(TextUtils.join(", ", portions));
        } else {
            // A normal row needs at least one portion; its first one supplies the name and the
            // variations.
            ComandaDettaglioPorzioniItem porzione = item.getComandaDettaglioPorzioni().get(0);
            holder.mMealName.setText(porzione.getDescrizione());
            holder.mMealVariations.setText(porzione.getVariazioniDescription());
        }
        // An empty variation text hides the line, so the row does not keep an empty gap.
        holder.mMealVariations.setVisibility(TextUtils.isEmpty(holder.mMealVariations.getText()) ? View.GONE : View.VISIBLE);

        if (item.getGruppoComanda() != null) {
            holder.mGroupName.setText(item.getGruppoComanda().getDescrizione());
            holder.mGroupName.setVisibility(View.VISIBLE);
        } else {
            holder.mGroupName.setVisibility(View.GONE);
        }

        // The price is the row's current total, formatted and put into the currency placeholder.
        holder.mMealPrice.setText(context.getString(R.string.currency_with_symbol_placeholder,
                StringFormatUtils.formatCurrency(item.getCurrentTotalPrice())));
    }

    @Override
    public int getItemCount() {
        return mItems.size();
    }

    /**
     * Inner rather than static, so its listeners read and change the adapter's mItems, mSelected
     * and mCallback.
     */
    class SelectableMealViewHolder extends RecyclerView.ViewHolder {
        ImageView mSelectedIcon;
        TextView mMealName;
        TextView mMealVariations;
        TextView mGroupName;
        TextView mMealPrice;

        SelectableMealViewHolder(View itemView) {
            super(itemView);
            mSelectedIcon = (ImageView) itemView.findViewById(R.id.imageview_selected);
            mMealName = (TextView) itemView.findViewById(R.id.textview_meal_name);
            mMealVariations = (TextView) itemView.findViewById(R.id.textview_meal_variations);
            mGroupName = (TextView) itemView.findViewById(R.id.textview_group_name);
            mMealPrice = (TextView) itemView.findViewById(R.id.textview_meal_price);

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // NO_POSITION comes back while the holder has no place in the adapter, for
                    // example during a pending data change; such a tap is ignored.
                    int position = getAdapterPosition();
                    if (position == RecyclerView.NO_POSITION) return;
                    // Only this position flips, so when the same row appears at several positions
                    // each unit is selected on its own.
                    mSelected[position] = !mSelected[position];
                    notifyItemChanged(position);
                    mCallback.onItemSelectionChangedByUser();
                }
            });

            // With view mode 0 the price gets no listener, so its taps select the row.
            if (mViewMode != 0) {
                // The choice is made once per holder, when the holder is created.
                mMealPrice.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        int position = getAdapterPosition();
                        if (position == RecyclerView.NO_POSITION) return;
                        ComandaDettagliItem item = mItems.get(position);
                        // The callback gets the row's key and the key of its first portion.
                        mCallback.onItemPriceClicked(item.getPrimaryKey(), item.getComandaDettaglioPorzioni().get(0).getPrimaryKey());
                    }
                });
            }
        }
    }
}

/*
 * Fills a RecyclerView with the order rows of a print summary, using one of two row layouts for
 * each row. getItemViewType maps a row's composition type to a view type. onCreateViewHolder
 * inflates the matching holder, and onBindViewHolder works out the type again so it can cast the
 * holder and fill it. setOrderRows only swaps the list reference, so the caller must refresh the
 * RecyclerView afterwards.
 */
package it.caldetec.easypos.ui.table.table_details.print.summary;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import it.caldetec.easypos.R;
import it.caldetec.easypos.data.constants.Constants;
import it.caldetec.easypos.data.db.beans.ComandaDettagliItem;
import it.caldetec.easypos.data.db.beans.ComandaDettaglioPorzioniItem;
import it.caldetec.easypos.utils.StringFormatUtils;
import it.caldetec.easypos.views.CompositionPortionView;

import java.util.ArrayList;
import java.util.List;

/**
 * Adapter for the print summary list of order rows.
 */
public class PrintSummaryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * onCreateViewHolder and onBindViewHolder both switch on these codes, and any value other than
     * VIEW_TYPE_COMPOSITION falls through to the normal holder.
     */
    private static final int VIEW_TYPE_NORMAL      = 0;
    private static final int VIEW_TYPE_COMPOSITION = 1;

    /**
     * getItemCount and getDettaglioAtPosition read this list, and the constructor starts it empty
     * so the count is 0 before any rows are set.
     */
    List<ComandaDettagliItem> mOrderRows;

    public PrintSummaryAdapter() {
        mOrderRows = new ArrayList<>();
    }

    public void setOrderRows(List<ComandaDettagliItem> orderRows) {
        // The caller's list is kept as is, not copied, so later changes the caller makes to it
        // show up here.
        mOrderRows = orderRows;
    }

    @Override
    public int getItemViewType(int position) {
        ComandaDettagliItem comandaDettaglio = getDettaglioAtPosition(position);
        // Only NORMALE rows get the plain layout, and every other composition type uses the
        // composition layout.
        return (comandaDettaglio.getTipoComposizione() == Constants.TipoComposizione.NORMALE) ? VIEW_TYPE_NORMAL : VIEW_TYPE_COMPOSITION;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder;

        switch (viewType) {
            case VIEW_TYPE_COMPOSITION:
                holder = onCreateCompositionViewHolder(parent);
                break;

            default:
                holder = onCreateNormalViewHolder(parent);
                break;
        }

        return holder;
    }

    private NormalMealViewHolder onCreateNormalViewHolder(ViewGroup parent) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View v = inflater.inflate(R.layout.adapter_print_summary_item, parent, false);
        return new NormalMealViewHolder(v);
    }

    private CompositionMealViewHolder onCreateCompositionViewHolder(ViewGroup parent) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View v = inflater.inflate(R.layout.adapter_print_summary_composition_item, parent, false);
        return new CompositionMealViewHolder(v);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The type comes from the row itself, so the cast matches the holder class built for that
        // type in onCreateViewHolder.
        switch (getItemViewType(position)) {
            case VIEW_TYPE_COMPOSITION:
                onBindCompositionViewHolder((CompositionMealViewHolder) holder, position);
                break;

            default:
                onBindNormalViewHolder((NormalMealViewHolder) holder, position);
                break;
        }
    }

    private void onBindNormalViewHolder(NormalMealViewHolder holder, int position) {
        ComandaDettagliItem orderRowBean = getDettaglioAtPosition(position);
        // A normal row shows only its first portion, so it needs at least one: with an empty
        // portion list, get(0) throws.
        ComandaDettaglioPorzioniItem porzione = orderRowBean.getComandaDettaglioPorzioni().get(0);

        // intValue drops any fractional part of the quantity before it goes into the placeholder
        // string.
        holder.mMealQuantity.setText(holder.getContext().getString(R.string.number_placeholder, orderRowBean.getQuantita().intValue()));
        holder.mMealName.setText(porzione.getDescrizione());
        holder.mMealVariations.setText(porzione.getVariazioniDescription());
        // The price shown is the row total, formatted by StringFormatUtils and placed in the
        // currency placeholder.
        holder.mMealPrice.setText(holder.getContext().getString(
                R.string.currency_with_symbol_placeholder,
                StringFormatUtils.formatCurrency(orderRowBean.getTotale())));
    }

    private void onBindCompositionViewHolder(CompositionMealViewHolder holder, int position) {
        ComandaDettagliItem comandaDettaglio = getDettaglioAtPosition(position);

        holder.mMealQuantity.setText(holder.getContext().getString(R.string.number_placeholder, comandaDettaglio.getQuantita().intValue()));
        // The slice count in the title is looked up from the composition type, and unboxing throws
        // if that type has no entry in the map.
        int slicesCount = Constants.TipoComposizione.COMPOSITION_SLICES_MAP.get(comandaDettaglio.getTipoComposizione());
        holder.mCompositionTitle.setText(holder.getContext().getString(R.string.label_compoition_title_placeholder, slicesCount));
        holder.mMealPrice.setText(holder.getContext().getString(
                R.string.currency_with_symbol_placeholder,
                StringFormatUtils.formatCurrency(comandaDettaglio.getTotale())));

        // A recycled holder still holds the portion views from its previous row, so they are
        // cleared first to keep them from piling up.
        holder.mLayoutPortions.removeAllViews();
        for (int i = 0; i < comandaDettaglio.getComandaDettaglioPorzioni().size(); i++) {
            ComandaDettaglioPorzioniItem porzione = comandaDettaglio.getComandaDettaglioPorzioni().get(i);
            // One portion view is added per portion, in list order, and each one gets the whole
            // row as well as its own portion.
            holder.mLayoutPortions.addView(new CompositionPortionView(holder.getContext(), comandaDettaglio, porzione));
        }
    }

    @Override
    public int getItemCount() {
        return mOrderRows.size();
    }

    private ComandaDettagliItem getDettaglioAtPosition(int position) {
        // This assert only runs when assertions are enabled, and get throws for any position
        // outside the list.
        assert mOrderRows != null;
        return mOrderRows.get(position);
    }

    /**
     * This holder is for NORMALE rows. ButterKnife.bind fills its fields from the views in the
     * inflated item layout.
     */
    public static class NormalMealViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.textview_meal_name)
        TextView mMealName;
        @BindView(R.id.textview_meal_quantity)
        TextView mMealQuantity;
        @BindView(R.id.textview_meal_variations)
        TextView mMealVariations;
        @BindView(R.id.textview_meal_price)
        TextView mMealPrice;

        public NormalMealViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        /**
         * The row view's context is used to resolve the string resources while binding.
         */
        public Context getContext() {
            return itemView.getContext();
        }
    }

    /**
     * As an inner class, each instance keeps a reference to the adapter. Its fields, including the
     * portion container, are filled by ButterKnife.bind.
     */
    class CompositionMealViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.textview_meal_quantity)
        TextView mMealQuantity;
        @BindView(R.id.textview_composition_title)
        TextView mCompositionTitle;
        @BindView(R.id.textview_meal_price)
        TextView mMealPrice;
        @BindView(R.id.layout_portions)
        LinearLayout mLayoutPortions;

        CompositionMealViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        /**
         * Binding uses this context both for strings and to build each CompositionPortionView.
         */
        public Context getContext() {
            return itemView.getContext();
        }
    }
}

package it.caldetec.easypos.ui.table.table_details.summary;

import android.content.Context;
import android.support.v4.util.SparseArrayCompat;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import it.caldetec.easypos.R;
import it.caldetec.easypos.data.constants.Constants;
import it.caldetec.easypos.data.db.beans.ComandaDettagliItem;
import it.caldetec.easypos.data.db.beans.ComandaDettaglioPorzioniItem;
import it.caldetec.easypos.views.CompositionPortionView;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * Order rows of the summary, in one of the TableDetailsSummaryActivity.OrderingMode modes:
 * CHRONO lists the rows as given, SHIFT puts a header before each shift of the (shift-sorted) rows,
 * CATEGORY groups the rows under a header per category of their first portion's meal.
 */
public class TableDetailsSummaryRVAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final int VIEW_TYPE_ROW    = 0;
    private static final int VIEW_TYPE_HEADER = 1;

    /**
     * Header of the rows whose category is unknown (e.g. a composition still waiting for its meal).
     */
    private static final String OTHER_CATEGORY = "Altro";

    private Callback mCallback;

    /**
     * Rows (ComandaDettagliItem), shift headers (Integer tipoTurno) and category headers (String)
     * in display order.
     */
    private List<Object> mItems;

    public TableDetailsSummaryRVAdapter(Callback callback) {
        mCallback = callback;
        mItems = new ArrayList<>();
    }

    /**
     * CHRONO and SHIFT modes. In SHIFT mode the rows must come sorted by tipoTurno; a header is
     * added wherever the shift changes.
     */
    public void setMealsList(List<ComandaDettagliItem> mealsList, @TableDetailsSummaryActivity.OrderingMode.Enum int orderingMode) {
        mItems = new ArrayList<>();
        Integer lastShift = null;
        for (ComandaDettagliItem row : mealsList) {
            if (orderingMode == TableDetailsSummaryActivity.OrderingMode.SHIFT && !row.getTipoTurno().equals(lastShift)) {
                lastShift = row.getTipoTurno();
                mItems.add(lastShift);
            }
            mItems.add(row);
        }
    }

    /**
     * CATEGORY mode: rows grouped by the category of their first portion's meal, categories in
     * alphabetical order.
     */
    public void setMealsList(List<ComandaDettagliItem> mealsList, SparseArrayCompat<String> mealIdCategoryName,
                             @TableDetailsSummaryActivity.OrderingMode.Enum int orderingMode) {
        Map<String, List<ComandaDettagliItem>> categories = new TreeMap<>();
        for (ComandaDettagliItem row : mealsList) {
            Integer idPietanza = row.getComandaDettaglioPorzioni().get(0).getIdPietanza();
            String category = idPietanza == null ? null : mealIdCategoryName.get(idPietanza);
            if (category == null) category = OTHER_CATEGORY;

            if (!categories.containsKey(category)) categories.put(category, new ArrayList<ComandaDettagliItem>());
            categories.get(category).add(row);
        }

        mItems = new ArrayList<>();
        for (Map.Entry<String, List<ComandaDettagliItem>> category : categories.entrySet()) {
            mItems.add(category.getKey());
            mItems.addAll(category.getValue());
        }
    }

    public void notifyDataChanged() {
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        return (mItems.get(position) instanceof ComandaDettagliItem) ? VIEW_TYPE_ROW : VIEW_TYPE_HEADER;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        if (viewType == VIEW_TYPE_HEADER) {
            return new HeaderViewHolder(inflater.inflate(R.layout.adapter_table_details_summary_header, parent, false));
        }
        return new SummaryViewHolder(inflater.inflate(R.layout.adapter_table_details_summary_item, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Object item = mItems.get(position);
        if (item instanceof Integer) {
            Context context = holder.itemView.getContext();
            ((HeaderViewHolder) holder).mHeader.setText(context.getResources().getStringArray(R.array.shift_name_long)
                    [Constants.TipoTurno.SHIFT_NAME_MAP.get((Integer) item)]);
        } else if (item instanceof String) {
            ((HeaderViewHolder) holder).mHeader.setText((String) item);
        } else {
            onBindSummaryViewHolder((SummaryViewHolder) holder, (ComandaDettagliItem) item);
        }
    }

    private void onBindSummaryViewHolder(SummaryViewHolder holder, final ComandaDettagliItem orderRowBean) {
        // A row the send has just deleted stays listed until the results' listener refreshes the list.
        if (!orderRowBean.isValid()) return;
        Context context = holder.itemView.getContext();
        // -1 marks a plain row; any other value is a composition with one view per portion.
        final boolean isComposition = orderRowBean.getTipoComposizione() != -1;
        final ComandaDettaglioPorzioniItem firstPortion = orderRowBean.getComandaDettaglioPorzioni().get(0);

        if (orderRowBean.isModificato()) {
            holder.itemView.setBackgroundColor(context.getResources().getColor(R.color.backgroundModified));
        } else {
            holder.itemView.setBackground(null);
        }

        holder.mMealQuantity.setText(formatQuantity(orderRowBean.getQuantita()));
        holder.mMealShift.setText(context.getResources().getStringArray(R.array.shift_name_short)
                [Constants.TipoTurno.SHIFT_NAME_MAP.get(orderRowBean.getTipoTurno())]);

        // Recycled holders still carry the previous row's portions.
        holder.mLayoutPortions.removeAllViews();
        if (isComposition) {
            int slicesCount = Constants.TipoComposizione.COMPOSITION_SLICES_MAP.get(orderRowBean.getTipoComposizione());
            holder.mMealName.setText(context.getString(R.string.label_compoition_title_placeholder, slicesCount));
            holder.mMealVariations.setVisibility(View.GONE);

            // The summary has no action on a portion's long click.
            CompositionPortionView.Callback portionCallback = new CompositionPortionView.Callback() {
                @Override
                public void onCompositionPortionClick(ComandaDettagliItem comandaDettaglio, ComandaDettaglioPorzioniItem porzione) {
                    mCallback.onCompositionPortionClick(comandaDettaglio, porzione);
                }

                @Override
                public void onCompositionPortionLongClick(ComandaDettagliItem comandaDettaglio, ComandaDettaglioPorzioniItem porzione) {
                }
            };
            // Deleted portions are not shown. Only the first portion waiting for its meal is
            // highlighted.
            boolean waitingFound = false;
            int portionNumber = 0;
            for (ComandaDettaglioPorzioniItem porzione : orderRowBean.getComandaDettaglioPorzioni()) {
                if (porzione.isEliminato()) continue;
                portionNumber++;
                boolean isFirstWaitingMeal = !waitingFound && porzione.isCompositionWaitingMeal();
                waitingFound = waitingFound || isFirstWaitingMeal;
                holder.mLayoutPortions.addView(new CompositionPortionView(context, orderRowBean, porzione,
                        isFirstWaitingMeal, portionNumber, portionCallback));
            }
        } else {
            holder.mMealName.setText(firstPortion.getDescrizione());
            String variations = firstPortion.getVariazioniDescription();
            holder.mMealVariations.setText(variations);
            holder.mMealVariations.setVisibility(TextUtils.isEmpty(variations) ? View.GONE : View.VISIBLE);
        }

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mCallback.onOrderRowClicked(orderRowBean);
            }
        });
        holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                mCallback.onOrderRowLongClick(orderRowBean);
                return true;
            }
        });
        holder.mMealQuantity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mCallback.onOrderRowQuantityClick(orderRowBean);
            }
        });

        // The callback gets the new quantity, not the change. A row never goes below a positive
        // quantity here: removing it is the long click.
        holder.mButtonRemove.setEnabled(orderRowBean.getQuantita() - 1 > 0);
        holder.mButtonRemove.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mCallback.onOrderRowQuantityModified(orderRowBean, orderRowBean.getQuantita() - 1);
            }
        });
        holder.mButtonAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mCallback.onOrderRowQuantityModified(orderRowBean, orderRowBean.getQuantita() + 1);
            }
        });

        holder.mButtonShift.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (isComposition) {
                    mCallback.onCompositionShiftClick(orderRowBean);
                } else {
                    mCallback.onOrderRowShiftClick(orderRowBean, firstPortion);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mItems.size();
    }

    /**
     * 2.0 is shown as "2", 2.5 as "2.5".
     */
    private static String formatQuantity(Double quantity) {
        return quantity % 1 == 0 ? String.valueOf(quantity.intValue()) : String.valueOf(quantity);
    }

    public interface Callback {
        void onOrderRowClicked(ComandaDettagliItem orderRowBean);
        void onOrderRowLongClick(ComandaDettagliItem orderRowBean);
        void onOrderRowShiftClick(ComandaDettagliItem orderRowBean, ComandaDettaglioPorzioniItem porzione);
        void onCompositionShiftClick(ComandaDettagliItem comandaDettaglio);
        void onCompositionPortionClick(ComandaDettagliItem comandaDettaglio, ComandaDettaglioPorzioniItem porzione);
        /**
         * newQuantity is the row's quantity after the change (current quantity + 1 or - 1).
         */
        void onOrderRowQuantityModified(ComandaDettagliItem orderRowBean, double newQuantity);
        void onOrderRowQuantityClick(ComandaDettagliItem orderRowBean);
    }

    static class SummaryViewHolder extends RecyclerView.ViewHolder {
        TextView mMealName;
        TextView mMealVariations;
        TextView mMealQuantity;
        TextView mMealShift;
        Button mButtonRemove;
        Button mButtonAdd;
        ImageButton mButtonShift;
        LinearLayout mLayoutPortions;

        SummaryViewHolder(View itemView) {
            super(itemView);
            mMealName = (TextView) itemView.findViewById(R.id.textview_meal_name);
            mMealVariations = (TextView) itemView.findViewById(R.id.textview_meal_variations);
            mMealQuantity = (TextView) itemView.findViewById(R.id.textview_meal_quantity);
            mMealShift = (TextView) itemView.findViewById(R.id.textview_meal_shift);
            mButtonRemove = (Button) itemView.findViewById(R.id.button_meal_remove);
            mButtonAdd = (Button) itemView.findViewById(R.id.button_meal_add);
            mButtonShift = (ImageButton) itemView.findViewById(R.id.button_meal_change_shift);
            mLayoutPortions = (LinearLayout) itemView.findViewById(R.id.layout_portions);
        }
    }

    static class HeaderViewHolder extends RecyclerView.ViewHolder {
        TextView mHeader;

        HeaderViewHolder(View itemView) {
            super(itemView);
            mHeader = (TextView) itemView.findViewById(R.id.textview_header);
        }
    }
}

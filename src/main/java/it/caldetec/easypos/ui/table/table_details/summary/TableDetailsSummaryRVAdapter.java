package it.caldetec.easypos.ui.table.table_details.summary;

import android.support.v4.util.SparseArrayCompat;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import it.caldetec.easypos.R;
import it.caldetec.easypos.data.constants.Constants;
import it.caldetec.easypos.data.db.beans.ComandaDettagliItem;
import it.caldetec.easypos.data.db.beans.ComandaDettaglioPorzioniItem;
import it.caldetec.easypos.ui.table.table_details.meals_list.rv_adapter.MealsListRecyclerViewAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Order rows of the summary, shown as the all-shifts order list is, in one of the
 * TableDetailsSummaryActivity.OrderingMode modes: CHRONO lists the rows as given, SHIFT puts a
 * header before each shift of the (shift-sorted) rows, CATEGORY groups the rows under a header per
 * category of their first portion's meal.
 */
public class TableDetailsSummaryRVAdapter extends MealsListRecyclerViewAdapter {

    public TableDetailsSummaryRVAdapter(Callback callback) {
        super(callback, Constants.TipoTurno.TUTTI);
    }

    /**
     * CHRONO and SHIFT modes. In SHIFT mode the rows must come sorted by tipoTurno; a header
     * (Integer tipoTurno) is added wherever the shift changes.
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
     * CATEGORY mode.
     */
    public void setMealsList(List<ComandaDettagliItem> mealsList, SparseArrayCompat<String> mealIdCategoryName,
                             @TableDetailsSummaryActivity.OrderingMode.Enum int orderingMode) {
        setMealsList(mealsList, mealIdCategoryName);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Object item = mItems.get(position);
        if (item instanceof Integer) {
            ((TextView) holder.itemView.findViewById(R.id.textview_header)).setText(holder.itemView.getResources()
                    .getStringArray(R.array.shift_name_long)[Constants.TipoTurno.SHIFT_NAME_MAP.get((Integer) item)]);
        } else {
            super.onBindViewHolder(holder, position);
        }
    }

    public interface Callback extends MealsListRecyclerViewAdapter.Callback {
        /**
         * The summary has no action on a portion's long click.
         */
        @Override
        default void onCompositionPortionLongClick(ComandaDettagliItem comandaDettaglio, ComandaDettaglioPorzioniItem porzione) {
        }
    }
}

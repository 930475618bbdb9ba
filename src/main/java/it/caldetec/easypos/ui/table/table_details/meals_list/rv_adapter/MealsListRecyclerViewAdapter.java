package it.caldetec.easypos.ui.table.table_details.meals_list.rv_adapter;

import android.content.Context;
import android.support.v4.util.SparseArrayCompat;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import it.caldetec.easypos.R;
import it.caldetec.easypos.data.constants.Constants;
import it.caldetec.easypos.data.db.beans.ComandaDettagliItem;
import it.caldetec.easypos.data.db.beans.ComandaDettaglioPorzioniItem;
import it.caldetec.easypos.ui.helpers.OperationPermissionHelper;
import it.caldetec.easypos.views.CompositionPortionView;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * Order rows of one table. A single shift is listed as given; the all-shifts list
 * (Constants.TipoTurno.TUTTI) comes with a meal-to-category map and is grouped under a header per
 * category.
 */
public class MealsListRecyclerViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final int VIEW_TYPE_ROW    = 0;
    private static final int VIEW_TYPE_HEADER = 1;

    /**
     * Header of the rows whose category is unknown (e.g. a composition still waiting for its meal).
     */
    private static final String OTHER_CATEGORY = "Altro";

    private Callback mCallback;
    private int mShift;

    /**
     * Rows (ComandaDettagliItem) and category headers (String) in display order.
     */
    protected List<Object> mItems;

    public MealsListRecyclerViewAdapter(Callback callback, int shift) {
        mCallback = callback;
        mShift = shift;
        mItems = new ArrayList<>();
    }

    /**
     * Rows in the given order, without headers.
     */
    public void setMealsList(List<ComandaDettagliItem> mealsList) {
        mItems = new ArrayList<Object>(mealsList);
    }

    /**
     * Rows grouped by the category of their first portion's meal, categories in alphabetical order.
     */
    public void setMealsList(List<ComandaDettagliItem> mealsList, SparseArrayCompat<String> mealIdCategoryName) {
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
        return new MealsViewHolder(inflater.inflate(R.layout.adapter_meals_list_item, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (getItemViewType(position) == VIEW_TYPE_HEADER) {
            ((HeaderViewHolder) holder).mHeader.setText((String) mItems.get(position));
        } else {
            onBindMealsViewHolder((MealsViewHolder) holder, (ComandaDettagliItem) mItems.get(position));
        }
    }

    private void onBindMealsViewHolder(MealsViewHolder holder, final ComandaDettagliItem orderRowBean) {
        // A row the send has just deleted stays listed until the results' listener refreshes the list.
        // Its holder is hidden meanwhile, so it neither shows nor takes taps for a previous row.
        if (!orderRowBean.isValid()) {
            holder.itemView.setVisibility(View.INVISIBLE);
            return;
        }
        holder.itemView.setVisibility(View.VISIBLE);
        Context context = holder.getContext();
        // -1 marks a plain row; any other value is a composition with one view per portion.
        final boolean isComposition = orderRowBean.getTipoComposizione() != Constants.TipoComposizione.NORMALE;
        final ComandaDettaglioPorzioniItem firstPortion = orderRowBean.getComandaDettaglioPorzioni().get(0);

        if (orderRowBean.isModificato()) {
            holder.mBackground.setBackgroundColor(context.getResources().getColor(R.color.backgroundModified));
        } else {
            holder.mBackground.setBackground(null);
        }

        // The icon marks rows already printed at least once.
        holder.mRowIcon.setImageResource(R.drawable.ic_selected_46dp);
        holder.mRowIcon.setVisibility(OperationPermissionHelper.isStampato(orderRowBean) ? View.VISIBLE : View.GONE);

        holder.mMealQuantity.setText(formatQuantity(orderRowBean.getQuantita()));
        // A single-shift list is already named by its tab, so only the all-shifts list shows the
        // row's shift.
        if (mShift == Constants.TipoTurno.TUTTI) {
            holder.mMealShift.setText(context.getResources().getStringArray(R.array.shift_name_short)
                    [Constants.TipoTurno.SHIFT_NAME_MAP.get(orderRowBean.getTipoTurno())]);
            holder.mMealShift.setVisibility(View.VISIBLE);
        } else {
            holder.mMealShift.setVisibility(View.GONE);
        }

        // Recycled holders still carry the previous row's portions.
        holder.mLayoutPortions.removeAllViews();
        if (isComposition) {
            int slicesCount = Constants.TipoComposizione.COMPOSITION_SLICES_MAP.get(orderRowBean.getTipoComposizione());
            holder.mMealName.setText(context.getString(R.string.label_compoition_title_placeholder, slicesCount));
            holder.mMealVariations.setVisibility(View.GONE);

            // Deleted portions are not shown. Only the first portion waiting for its meal is
            // highlighted, because the next meal chosen fills that one.
            boolean waitingFound = false;
            int portionNumber = 0;
            for (ComandaDettaglioPorzioniItem porzione : orderRowBean.getComandaDettaglioPorzioni()) {
                if (porzione.isEliminato()) continue;
                portionNumber++;
                boolean isFirstWaitingMeal = !waitingFound && porzione.isCompositionWaitingMeal();
                waitingFound = waitingFound || isFirstWaitingMeal;
                holder.mLayoutPortions.addView(new CompositionPortionView(context, orderRowBean, porzione,
                        isFirstWaitingMeal, portionNumber, mCallback));
            }
        } else {
            holder.mMealName.setText(firstPortion.getDescrizione());
            String variations = firstPortion.getVariazioniDescription();
            holder.mMealVariations.setText(variations);
            holder.mMealVariations.setVisibility(TextUtils.isEmpty(variations) ? View.GONE : View.VISIBLE);
        }

        holder.mBackground.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mCallback.onOrderRowClicked(orderRowBean);
            }
        });
        holder.mBackground.setOnLongClickListener(new View.OnLongClickListener() {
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

    public interface Callback extends CompositionPortionView.Callback {
        void onOrderRowClicked(ComandaDettagliItem orderRowBean);
        void onOrderRowLongClick(ComandaDettagliItem orderRowBean);
        void onOrderRowShiftClick(ComandaDettagliItem orderRowBean, ComandaDettaglioPorzioniItem portion);
        void onCompositionShiftClick(ComandaDettagliItem comandaDettaglio);
        void onOrderRowQuantityClick(ComandaDettagliItem orderRowBean);
        /**
         * newQuantity is the row's quantity after the change (current quantity + 1 or - 1).
         */
        void onOrderRowQuantityModified(ComandaDettagliItem orderRowBean, double newQuantity);
    }

    /**
     * Fields are filled by the checked-in MealsListRecyclerViewAdapter$MealsViewHolder_ViewBinding
     * from adapter_meals_list_item. The shift label and the portions container are not in that
     * binding and are looked up here.
     */
    public static class MealsViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.framelayout_background)
        FrameLayout mBackground;
        @BindView(R.id.imageview_row_icon)
        ImageView mRowIcon;
        @BindView(R.id.textview_meal_name)
        TextView mMealName;
        @BindView(R.id.textview_meal_variations)
        TextView mMealVariations;
        @BindView(R.id.textview_meal_quantity)
        TextView mMealQuantity;
        @BindView(R.id.button_meal_remove)
        Button mButtonRemove;
        @BindView(R.id.button_meal_add)
        Button mButtonAdd;
        @BindView(R.id.button_meal_change_shift)
        ImageButton mButtonShift;

        TextView mMealShift;
        LinearLayout mLayoutPortions;

        public MealsViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            mMealShift = (TextView) itemView.findViewById(R.id.textview_meal_shift);
            mLayoutPortions = (LinearLayout) itemView.findViewById(R.id.layout_portions);
        }

        public Context getContext() {
            return itemView.getContext();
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

/*
 * Shows a dish's extra data entries as rows, titling each with the description of its type, which
 * is looked up by id. The constructor indexes the given types once into a sparse array, and
 * onBindViewHolder joins each entry to its type through that index. setExtraItems only swaps the
 * list, so the caller must notify the adapter afterwards.
 */
package it.caldetec.easypos.ui.table.meal_details.dialogs.info;

import android.content.Context;
import android.support.v4.util.SparseArrayCompat;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import it.caldetec.easypos.R;
import it.caldetec.easypos.data.db.beans.PietanzaDatoExtraItem;
import it.caldetec.easypos.data.db.beans.PietanzaTipoDatoExtraItem;

import java.util.ArrayList;
import java.util.List;

public class ExtraDataAdapter extends RecyclerView.Adapter<ExtraDataAdapter.ViewHolder> {

    private List<PietanzaDatoExtraItem> mExtraItems;
    /**
     * Keyed by type id; if two types share an id, the later one in the constructor list wins.
     */
    private SparseArrayCompat<PietanzaTipoDatoExtraItem> mExtraItemsTypes;

    public ExtraDataAdapter(List<PietanzaTipoDatoExtraItem> extraItemsTypes) {
        mExtraItemsTypes = new SparseArrayCompat<>();
        mExtraItems = new ArrayList<>();

        for (PietanzaTipoDatoExtraItem extraType : extraItemsTypes) {
            mExtraItemsTypes.put(extraType.getId(), extraType);
        }
    }

    public void setExtraItems(List<PietanzaDatoExtraItem> extraItems) {
        // Keeps the given list itself and does not call any notify method; passing null would make
        // getItemCount throw.
        mExtraItems = extraItems;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.adapter_meal_info_extra_data_item, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        PietanzaDatoExtraItem extraItem = mExtraItems.get(position);
        // An item whose type id is not among the types given to the constructor returns null here,
        // and its row text is cleared.
        PietanzaTipoDatoExtraItem extraType = mExtraItemsTypes.get(extraItem.getIdTipoDatoExtra());

        if (extraType != null) {
            holder.mTitle.setText(extraType.getDescrizione());
            // A null or empty entry description shows the "not available" label instead of a blank
            // line.
            holder.mDescription.setText(
                    TextUtils.isEmpty(extraItem.getDescrizione())
                            ? holder.getContext().getString(R.string.label_extra_data_not_available)
                            : extraItem.getDescrizione());
        } else {
            // Clearing both views matters because holders are recycled and would otherwise keep an
            // earlier row's text.
            holder.mTitle.setText(null);
            holder.mDescription.setText(null);
        }
    }

    @Override
    public int getItemCount() {
        // The list starts empty, so there are zero rows until setExtraItems is called.
        return mExtraItems.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.textview_title)
        TextView mTitle;
        @BindView(R.id.textview_description)
        TextView mDescription;

        public ViewHolder(View itemView) {
            super(itemView);
            // Assigns mTitle and mDescription from itemView by their bound ids.
            ButterKnife.bind(this, itemView);
        }

        public Context getContext() {
            return itemView.getContext();
        }
    }
}

/*
 * Holds the name text and selection icon of one selectable row. ClickableViewHolder receives the
 * row and the click listener, then ButterKnife binds both child views from the row.
 */
package it.caldetec.easypos.ui.table.meal_details.details;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.tallevio.recyclerview.utils.ClickableViewHolder;

import it.caldetec.easypos.R;

public class SelectableItemViewHolder extends ClickableViewHolder {
    @BindView(R.id.textview_item_name)
    TextView mItemName;
    @BindView(R.id.imageview_item_selection)
    ImageView mItemSelection;

    public SelectableItemViewHolder(View itemView, ClickViewHolderInterface listener) {
        super(itemView, listener);
        ButterKnife.bind(this, itemView);
    }
}

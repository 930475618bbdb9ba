/*
 * A list row that stands for the way back to the table details; it carries no data of its own. The
 * static getViewHolder inflates the row's layout and wraps it in a clickable holder that forwards
 * taps to the given callback. The item reports a fixed view type, which the adapter can use to
 * choose that factory and to match this row against other rows.
 */
package it.caldetec.easypos.ui.table.meal_details.variations_browser.items;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.tallevio.recyclerview.utils.ClickableViewHolder;

import it.caldetec.easypos.R;
import it.caldetec.easypos.ui.table.browser.BrowserItem;
import it.caldetec.easypos.ui.table.meal_details.variations_browser.VariationsBrowserAdapter;

public class TableDetailsBackItem extends BrowserItem<TableDetailsBackItem.BackViewHolder> {

    /**
     * Inflates with attachToRoot false, so the parent only supplies layout parameters and the
     * adapter attaches the view itself.
     */
    @SuppressWarnings("unchecked")
    public static BackViewHolder getViewHolder(final Context context, final ViewGroup parent, ClickableViewHolder.ClickViewHolderInterface callback) {
        View v = LayoutInflater.from(context).inflate(R.layout.adapter_variations_browser_table_details_back_item, parent, false);
        return new BackViewHolder(v,callback);
    }

    @Override
    public void onBindViewHolder(BackViewHolder holder, int position) {
    }

    @Override
    public int getItemViewType() {
        return VariationsBrowserAdapter.TYPE_TABLE_DETAILS_BACK;
    }

    @Override
    public boolean isComparableTo(BrowserItem otherItem) {
        return otherItem.getItemViewType() == VariationsBrowserAdapter.TYPE_TABLE_DETAILS_BACK;
    }

    @Override
    public String getItemId() {
        return "UNIQUE_"+getItemViewType();
    }

    public static class BackViewHolder extends ClickableViewHolder {

        public BackViewHolder(View itemView, ClickableViewHolder.ClickViewHolderInterface listener) {
            super(itemView, listener);
        }
    }
}

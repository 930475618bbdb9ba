/*
 * Builds the rows of a variations browser from four kinds of items (variation categories,
 * variations, a category back row and a table details back row) by mapping each view type constant
 * to that item class's view holder factory. A click looks up the item at that position, switches
 * on its view type and calls the matching Callback method. For categories and variations it first
 * casts the item to pass along its bean. Long clicks are never consumed. The back-item hooks treat
 * only a category back row at position 0 as a back item.
 */
package it.caldetec.easypos.ui.table.meal_details.variations_browser;

import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.tallevio.recyclerview.utils.ClickableViewHolder;

import it.caldetec.easypos.data.db.beans.CategorieVariazioniItem;
import it.caldetec.easypos.data.db.beans.VariazioniItem;
import it.caldetec.easypos.ui.table.browser.BrowserAdapter;
import it.caldetec.easypos.ui.table.browser.BrowserItem;
import it.caldetec.easypos.ui.table.meal_details.variations_browser.items.TableDetailsBackItem;
import it.caldetec.easypos.ui.table.meal_details.variations_browser.items.VariationCategoryBackItem;
import it.caldetec.easypos.ui.table.meal_details.variations_browser.items.VariationCategoryItem;
import it.caldetec.easypos.ui.table.meal_details.variations_browser.items.VariationItem;

public class VariationsBrowserAdapter extends BrowserAdapter {
    
    /**
     * onCreateViewHolder and onItemClick both switch on these four values, so an item whose view
     * type is not one of them makes either method throw.
     */
    public static final int TYPE_CATEGORY = 0;
    public static final int TYPE_CATEGORY_BACK = 1;
    public static final int TYPE_VARIATION = 2;
    public static final int TYPE_TABLE_DETAILS_BACK = 3;
    
    private Callback mCallback;
    
    public interface Callback {
        void onCategoryClick(CategorieVariazioniItem categoryBean);

        void onCategoryBackClick();
        
        void onVariationClick(VariazioniItem variationBean);

        void onTableDetailsBackClick();
    }
    
    public VariationsBrowserAdapter(Callback callback) {
        mCallback = callback;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Each case registers this adapter with the new holder, which is how row clicks reach
        // onItemClick.
        ClickableViewHolder viewHolder = null;
        switch (viewType) {
            case TYPE_CATEGORY:
                viewHolder = VariationCategoryItem.getViewHolder(parent.getContext(), parent, this);
                break;
            case TYPE_CATEGORY_BACK:
                viewHolder = VariationCategoryBackItem.getViewHolder(parent.getContext(), parent, this);
                break;
            case TYPE_VARIATION:
                viewHolder = VariationItem.getViewHolder(parent.getContext(), parent, this);
                break;
            case TYPE_TABLE_DETAILS_BACK:
                viewHolder = TableDetailsBackItem.getViewHolder(parent.getContext(), parent, this);
                break;
            default:
                throw new RuntimeException("You should provide a view holder for view of type: " + viewType);
        }
        return viewHolder;
    }

    @Override
    public void onItemClick(int position) {
        // The casts below require that an item reporting a category or variation view type really
        // is of that item class.
        BrowserItem item = getItem(position);
        switch (item.getItemViewType()) {
            case TYPE_CATEGORY:
                mCallback.onCategoryClick(((VariationCategoryItem)item).getCategoryBean());
                break;
                
            case TYPE_CATEGORY_BACK:
                mCallback.onCategoryBackClick();
                break;
    
            case TYPE_VARIATION:
                mCallback.onVariationClick(((VariationItem) item).getVariationBean());
                break;
    
            case TYPE_TABLE_DETAILS_BACK:
                mCallback.onTableDetailsBackClick();
                break;
    
            default:
                throw new RuntimeException("Clicked on an item that has not an onItemClick listener for view type: " + item.getItemViewType());
        }
    }

    @Override
    public boolean onItemLongClick(int position) {
        // Returning false leaves long presses unhandled.
        return false;
    }

    @Override public boolean hasBackItem() {
        // Only position 0 is checked, and only the category back kind counts, so a leading table
        // details back row does not count as a back item.
        return getItemRaw(0).getItemViewType() == TYPE_CATEGORY_BACK;
    }


    @Override public boolean hasUnfilteredBackItem() {
        // Same test as hasBackItem, but on the first item of the unfiltered list.
        return getUnfilteredItemRaw(0).getItemViewType() == TYPE_CATEGORY_BACK;
    }

    @Override public BrowserItem getBackItem() {
        // Returns null when couldPerformBack is false; otherwise position 0 is returned, on the
        // assumption that it holds the back row.
        return couldPerformBack() ? getItemRaw(0) : null;
    }
}

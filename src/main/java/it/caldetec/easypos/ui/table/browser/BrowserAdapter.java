/*
 * Keeps a full item list and a filtered list, and the RecyclerView shows the filtered one.
 * swapItems replaces the full list and shows all of it, filter shows a given list and removeFilter
 * goes back to the full list. Subclasses decide whether a back item sits at the start of the
 * filtered list; when one does, it is left out of the count and positions shift by one. Each item
 * is first marked faded or not against the highlighted item, then does its own binding and reports
 * its own view type.
 */
package it.caldetec.easypos.ui.table.browser;

import android.support.v7.util.DiffUtil;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.tallevio.recyclerview.utils.ClickableViewHolder;

import java.util.ArrayList;
import java.util.List;

public abstract class BrowserAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements ClickableViewHolder.ClickViewHolderInterface {

    private List<BrowserItem> mItems = new ArrayList<>();
    private List<BrowserItem> mFilteredItems = new ArrayList<>();
    private String mSearchText;

    private BrowserItem mHighlightedItem;

    public void setHighlightedItem(BrowserItem highlightedItem) {
    }

    public void removeHighlightedItem() {
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        BrowserItem browserItem = getItem(position);

        // An item is faded only while some item is highlighted and it is not that item, so with no
        // highlight nothing is faded.
        browserItem.setFaded(mHighlightedItem != null && !mHighlightedItem.areItemsTheSame(browserItem));

        browserItem.onBindViewHolder(holder, position);
    }

    @Override
    public abstract RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType);

    @Override
    public int getItemViewType(int position) {
        return getItem(position).getItemViewType();
    }

    @Override
    public int getItemCount() {
        // With a back item, 5 filtered entries give a count of 4; an empty list gives 0 and not
        // -1.
        return mFilteredItems.size() == 0 ? 0 : mFilteredItems.size() - (hasBackItem() ? 1 : 0);
    }

    public BrowserItem getItem(int position) {
        // Adapter position 0 maps to filtered index 1 when a back item occupies index 0.
        return mFilteredItems.get(position + (hasBackItem() ? 1 : 0));
    }

    /**
     * Indexes the filtered list directly, so index 0 can be the back item.
     */
    protected BrowserItem getItemRaw(int position) {
        return mFilteredItems.get(position);
    }

    protected BrowserItem getUnfilteredItemRaw(int position) {
        return mItems.get(position);
    }

    public void swapItems(List<BrowserItem> newItems) {
        // The list is stored as given, and the same reference becomes the filtered list in filter.
        mItems = newItems;
        filter(mItems);
    }

    public List<BrowserItem> getItems() {
        return mItems;
    }

    public void filter(final List<BrowserItem> newItems) {
        // Snapshot of the previous filtered list, taken before the field is replaced.
        List<BrowserItem> oldItems = new ArrayList<>(mFilteredItems);
        mFilteredItems = newItems;
        notifyDataSetChanged(oldItems);
    }

    private void notifyDataSetChanged(List<BrowserItem> oldItems) {
        notifyDataSetChanged();
    }

    public void removeFilter() {
        filter(mItems);
    }

    public abstract boolean hasBackItem();

    abstract public BrowserItem getBackItem();

    public abstract boolean hasUnfilteredBackItem();

    public boolean couldPerformBack() {
        // Back is possible only when the full list has entries and subclasses report a back item
        // in it.
        return mItems.size() > 0 && hasUnfilteredBackItem();
    }

    private static class BrowserDiffCallback extends DiffUtil.Callback {
        private List<BrowserItem> mOldList;
        private List<BrowserItem> mNewList;

        public BrowserDiffCallback(List<BrowserItem> oldList, List<BrowserItem> newList) {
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
            BrowserItem oldItem = mOldList.get(oldItemPosition);
            BrowserItem newItem = mNewList.get(newItemPosition);

            return oldItem.areItemsTheSame(newItem);
        }

        @Override
        public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
            return false;
        }
    }
}

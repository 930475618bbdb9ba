/*
 * Base for browser entries. It holds a fade flag that the adapter sets while binding. It defines
 * identity as the items being comparable and having equal ids, and it leaves view type and binding
 * to subclasses. It also gives a token-prefix text match for search.
 */
package it.caldetec.easypos.ui.table.browser;

import android.support.v7.widget.RecyclerView;

import java.util.Locale;

public abstract class BrowserItem<T extends RecyclerView.ViewHolder> {

    private boolean mIsFaded = false;

    public boolean isFaded() {
        return mIsFaded;
    }

    public void setFaded(boolean faded) {
        mIsFaded = faded;
    }

    public abstract boolean isComparableTo(BrowserItem otherItem);

    public boolean areItemsTheSame(BrowserItem otherItem) {
        boolean comparable = isComparableTo(otherItem);

        // Ids are compared only for comparable items, because the && skips getItemId otherwise.
        return comparable && getItemId().equals(otherItem.getItemId());
    }

    public abstract String getItemId();

    public abstract void onBindViewHolder(T holder, int position);

    public abstract int getItemViewType();

    // Matches when the item starts with the search text or every search token is a prefix of some item token
    public boolean matches(String item, String searchText) {
        // Only the item is uppercased, so searchText must already be uppercase to match.
        item = item.toUpperCase(Locale.ITALIAN);

        if (item.startsWith(searchText)) {
            return true;
        }

        String[] itemTokens = item.split("[^\\p{L}\\p{N}]+");
        String[] searchTokens = searchText.split("[^\\p{L}\\p{N}]+");
        // Each search token can lower misses at most once, because of the break; for "PIZZA
        // MARGHERITA" and "MAR PIZ", both tokens find a prefix, so misses reaches 0 and the item
        // matches.
        int misses = searchTokens.length;

        for (String searchToken : searchTokens) {
            for (String itemToken : itemTokens) {
                if (itemToken.startsWith(searchToken)) {
                    misses--;
                    break;
                }
            }
        }

        return misses == 0;
    }

}

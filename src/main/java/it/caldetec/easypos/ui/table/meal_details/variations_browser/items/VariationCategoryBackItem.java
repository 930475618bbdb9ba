/*
 * A list row that leads back out of a variation category and holds the category it belongs to. The
 * category bean supplies the row's id. The comparability rule groups this row with plain category
 * rows, so a back row and a category row for the same category give the same id and are treated as
 * the same kind.
 */
package it.caldetec.easypos.ui.table.meal_details.variations_browser.items;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.tallevio.recyclerview.utils.ClickableViewHolder;

import it.caldetec.easypos.R;
import it.caldetec.easypos.data.db.beans.CategorieVariazioniItem;
import it.caldetec.easypos.ui.table.browser.BrowserItem;
import it.caldetec.easypos.ui.table.meal_details.variations_browser.VariationsBrowserAdapter;

public class VariationCategoryBackItem extends BrowserItem<VariationCategoryBackItem.CategoryViewHolder> {

    /**
     * Category this row returns from; it is set once in the constructor and never reassigned here.
     */
    private CategorieVariazioniItem mCategoryBean;

    @SuppressWarnings("unchecked")
    public static CategoryViewHolder getViewHolder(final Context context, final ViewGroup parent, ClickableViewHolder.ClickViewHolderInterface callback) {
        // Inflated with attachToRoot false, so the adapter, not the inflater, adds the view to the
        // parent.
        View v = LayoutInflater.from(context).inflate(R.layout.adapter_variations_browser_category_back_item, parent, false);
        return new CategoryViewHolder(v,callback);
    }

    /**
     * categoryBean must not be null, because getItemId dereferences it.
     */
    public VariationCategoryBackItem(CategorieVariazioniItem categoryBean) {
        mCategoryBean = categoryBean;
    }

    public CategorieVariazioniItem getCategoryBean() {
        return mCategoryBean;
    }

    @Override
    public void onBindViewHolder(CategoryViewHolder holder, int position) {

    }

    @Override
    public int getItemViewType() {
        return VariationsBrowserAdapter.TYPE_CATEGORY_BACK;
    }

    @Override
    public boolean isComparableTo(BrowserItem otherItem) {
        return otherItem.getItemViewType() == VariationsBrowserAdapter.TYPE_CATEGORY ||
                otherItem.getItemViewType() == VariationsBrowserAdapter.TYPE_CATEGORY_BACK;
    }

    @Override
    public String getItemId() {
        return String.valueOf(mCategoryBean.getId());
    }

    public static class CategoryViewHolder extends ClickableViewHolder {

        public CategoryViewHolder(View itemView, ClickableViewHolder.ClickViewHolderInterface listener) {
            super(itemView, listener);
        }
    }
}

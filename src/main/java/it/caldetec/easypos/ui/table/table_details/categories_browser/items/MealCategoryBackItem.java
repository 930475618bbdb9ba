/*
 * Represents the row that takes the meal browser back from a category to the level above it. It
 * holds a detached copy of the category bean and the parent level's item list, which
 * MealsBrowserAdapter hands to its callback when the row is tapped or when a composition rules the
 * category out. Its view holder shows only the category's name.
 */
package it.caldetec.easypos.ui.table.table_details.categories_browser.items;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.tallevio.recyclerview.utils.ClickableViewHolder;

import it.caldetec.easypos.R;
import it.caldetec.easypos.data.db.beans.CategoriePietanzeItem;
import it.caldetec.easypos.ui.table.browser.BrowserItem;
import it.caldetec.easypos.ui.table.table_details.categories_browser.MealsBrowserAdapter;

import java.util.List;

public class MealCategoryBackItem extends BrowserItem<MealCategoryBackItem.CategoryViewHolder> {

    private CategoriePietanzeItem mCategoryBean;
    private List<BrowserItem> mParentItems;

    public static CategoryViewHolder getViewHolder(Context context, ViewGroup parent, ClickableViewHolder.ClickViewHolderInterface callback) {
        View v = LayoutInflater.from(context).inflate(R.layout.adapter_meals_browser_category_back_item, parent, false);
        return new CategoryViewHolder(v, callback);
    }

    public MealCategoryBackItem(CategoriePietanzeItem categoryBean, List<BrowserItem> parentItems) {
        // A bean still managed by the database is rejected with a RuntimeException, so the row
        // only ever holds a detached copy.
        if(categoryBean.isManaged()) {
            throw new RuntimeException("You should pass a copy here!");
        }
        this.mCategoryBean = categoryBean;
        // The parent list is stored as given, not copied, and is returned as the same reference by
        // getParentItems.
        this.mParentItems = parentItems;
    }

    public CategoriePietanzeItem getCategoryBean() {
        return mCategoryBean;
    }

    public List<BrowserItem> getParentItems() {
        return mParentItems;
    }

    public static class CategoryViewHolder extends ClickableViewHolder {

        @BindView(R.id.category_name)
        TextView mCategoryName;

        public CategoryViewHolder(View itemView, ClickableViewHolder.ClickViewHolderInterface listener) {
            super(itemView, listener);
            ButterKnife.bind(this, itemView);
        }
    }

    @Override
    public void onBindViewHolder(CategoryViewHolder holder, int position) {
        // Only the name is set. Unlike the category row, this row applies no tint and no fading.
        holder.mCategoryName.setText(mCategoryBean.getDescrizioneTastoPc());
    }

    @Override
    public int getItemViewType() {
        return MealsBrowserAdapter.TYPE_CATEGORY_BACK;
    }

    @Override
    public boolean isComparableTo(BrowserItem otherItem) {
        // True for category and category back rows, and false for meals and every menu row type.
        return  otherItem.getItemViewType() == MealsBrowserAdapter.TYPE_CATEGORY
                || otherItem.getItemViewType() == MealsBrowserAdapter.TYPE_CATEGORY_BACK;
    }

    @Override
    public String getItemId() {
        // The id is the category id as a string, the same id the matching MealCategoryItem
        // reports.
        return String.valueOf(mCategoryBean.getId());
    }
}

/*
 * Wraps a menu as a browser entry that shows the menu's description and carries a list of parent
 * browser items for callers to read back. It reports the TYPE_MENU_CATEGORY_BACK view type and
 * takes its id from the menu id. The static getViewHolder inflates the matching row layout, and
 * onBindViewHolder fills that row's text.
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
import it.caldetec.easypos.data.db.beans.MenuItem;
import it.caldetec.easypos.ui.table.browser.BrowserItem;
import it.caldetec.easypos.ui.table.table_details.categories_browser.MealsBrowserAdapter;

import java.util.List;

public class MenuCategoryBackItem extends BrowserItem<MenuCategoryBackItem.CategoryViewHolder> {
    private MenuItem mMenuBean;
    private List<BrowserItem> mParentItems;

    public MenuCategoryBackItem(MenuItem menuBean, List<BrowserItem> parentItems) {
        // Only beans whose isManaged() is false are accepted, so a managed bean fails when the
        // item is built rather than later.
        if (menuBean.isManaged()) {
            throw new RuntimeException("You should pass a copy here!");
        }
        mMenuBean = menuBean;
        // The list is kept as the same reference the caller passed in, so later changes the caller
        // makes to it show through getParentItems.
        mParentItems = parentItems;
    }

    public MenuItem getMenuBean() { return mMenuBean; }

    public List<BrowserItem> getParentItems() {
        return mParentItems;
    }

    @Override
    public void onBindViewHolder(MenuCategoryBackItem.CategoryViewHolder holder, int position) {
        holder.mMenuName.setText(mMenuBean.getDescrizione());
    }

    @Override
    public int getItemViewType() {
        return MealsBrowserAdapter.TYPE_MENU_CATEGORY_BACK;
    }

    @Override
    public boolean isComparableTo(BrowserItem otherItem) {
        // Category items and back items are comparable with each other, while menu detail items
        // are not.
        return (
                otherItem.getItemViewType() == MealsBrowserAdapter.TYPE_MENU_CATEGORY ||
                otherItem.getItemViewType() == MealsBrowserAdapter.TYPE_MENU_CATEGORY_BACK
        );
    }

    @Override
    public String getItemId() {
        // A menu with id 12 gives "12". A MenuCategoryItem built for the same menu reports the
        // same string.
        return String.valueOf(mMenuBean.getId());
    }

    public static MenuCategoryBackItem.CategoryViewHolder getViewHolder(
            Context context, ViewGroup parent, ClickableViewHolder.ClickViewHolderInterface callback) {
        // attachToRoot is false, so parent only supplies layout parameters and the returned row is
        // not yet attached.
        View v = LayoutInflater.from(context).inflate(R.layout.adapter_meals_browser_menu_back_item, parent, false);
        return new CategoryViewHolder(v, callback);
    }

    public static class CategoryViewHolder extends ClickableViewHolder {
        @BindView(R.id.menu_name) TextView mMenuName;

        public CategoryViewHolder(View itemView, ClickViewHolderInterface listener) {
            super(itemView, listener);
            // Binding in the constructor fills mMenuName before any onBindViewHolder call writes
            // to it.
            ButterKnife.bind(this, itemView);
        }
    }
}

/*
 * Wraps a menu as a category tile in the meals browser. It takes a bean with isManaged() false,
 * and on each bind it writes the menu description. It also builds a background tinted with the
 * menu's back color and dims that background when the item is faded. Its view type is
 * TYPE_MENU_CATEGORY. It is comparable with both category and back items, and its id is the menu
 * id as a string.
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
import com.tallevio.tintedbitmapdrawable.TintedBitmapDrawable;

import it.caldetec.easypos.R;
import it.caldetec.easypos.data.db.beans.MenuItem;
import it.caldetec.easypos.ui.table.browser.BrowserItem;
import it.caldetec.easypos.ui.table.table_details.categories_browser.MealsBrowserAdapter;

public class MenuCategoryItem extends BrowserItem<MenuCategoryItem.MenuCategoryViewHolder> {

    private MenuItem mMenuBean;

    public MenuCategoryItem(MenuItem menuBean) {
        // A bean with isManaged() true is rejected at construction, so every stored bean is one
        // that reports itself as not managed.
        if (menuBean.isManaged()) {
            throw new RuntimeException("You should pass a copy here!");
        }
        mMenuBean = menuBean;
    }

    public MenuItem getMenuBean() {
        return mMenuBean;
    }


    @Override
    public void onBindViewHolder(MenuCategoryViewHolder holder, int position) {
        holder.bind(position);
        holder.mName.setText(mMenuBean.getDescrizione());
        // A new tinted drawable is built on every bind from ic_category_background and
        // getBackColorRgb(), so a recycled holder never keeps the previous menu's color.
        holder.mBackground.setBackground(new TintedBitmapDrawable.Builder(holder.getContext().getResources())
                .setBitmapRes(R.drawable.ic_category_background)
                .setTint(mMenuBean.getBackColorRgb())
                .build());

        // Both branches set alpha because holders are reused. Without the else branch, a tile that
        // was faded once would stay at 0.25 after it is bound to an unfaded item.
        if (isFaded()) {
            holder.mBackground.setAlpha(0.25f);
        } else {
            holder.mBackground.setAlpha(1);
        }
    }

    @Override
    public int getItemViewType() {
        return MealsBrowserAdapter.TYPE_MENU_CATEGORY;
    }

    @Override
    public boolean isComparableTo(BrowserItem otherItem) {
        // This mirrors MenuCategoryBackItem.isComparableTo, so category and back items count as
        // comparable in either direction.
        return (
            otherItem.getItemViewType() == MealsBrowserAdapter.TYPE_MENU_CATEGORY ||
            otherItem.getItemViewType() == MealsBrowserAdapter.TYPE_MENU_CATEGORY_BACK
        );
    }

    @Override
    public String getItemId() {
        // Menu id 7 gives "7", the same id a back item for that menu returns.
        return String.valueOf(mMenuBean.getId());
    }

    public static MenuCategoryViewHolder getViewHolder(Context context,
                                                       ViewGroup parent,
                                                       ClickableViewHolder.ClickViewHolderInterface callback) {
        // The row is inflated unattached, and parent only supplies layout parameters.
        View v = LayoutInflater.from(context).inflate(R.layout.adapter_meals_browser_category_item, parent, false);
        return new MenuCategoryViewHolder(v, callback);
    }

    public static class MenuCategoryViewHolder extends ClickableViewHolder {
        @BindView(R.id.category_background) View mBackground;
        @BindView(R.id.category_name) TextView mName;

        public MenuCategoryViewHolder(View itemView, ClickViewHolderInterface listener) {
            super(itemView, listener);
            ButterKnife.bind(this, itemView);
        }
    }
}

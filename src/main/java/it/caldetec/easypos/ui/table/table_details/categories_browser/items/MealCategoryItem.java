/*
 * Represents a category button in the meal browser. It holds a detached copy of the category bean
 * and draws the bean's description on a background bitmap tinted with the category colour, dimmed
 * when the item is faded. It reports TYPE_CATEGORY so MealsBrowserAdapter creates its holder and
 * sends its taps to onCategoryClick. The row counts as comparable to other category rows and
 * category back rows. Its id is the category id as a string.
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
import it.caldetec.easypos.data.db.beans.CategoriePietanzeItem;
import it.caldetec.easypos.ui.table.browser.BrowserItem;
import it.caldetec.easypos.ui.table.table_details.categories_browser.MealsBrowserAdapter;

public class MealCategoryItem extends BrowserItem<MealCategoryItem.CategoryViewHolder> {

    private CategoriePietanzeItem mCategoryBean;

    public static CategoryViewHolder getViewHolder(Context context, ViewGroup parent, ClickableViewHolder.ClickViewHolderInterface callback) {
        View v = LayoutInflater.from(context).inflate(R.layout.adapter_meals_browser_category_item, parent, false);
        return new CategoryViewHolder(v, callback);
    }

    public MealCategoryItem(CategoriePietanzeItem categoryBean) {
        // Database-managed beans are rejected, so the row keeps a detached copy that stays usable
        // on its own.
        if(categoryBean.isManaged()) {
            throw new RuntimeException("You should pass a copy here!");
        }
        this.mCategoryBean = categoryBean;
    }

    public CategoriePietanzeItem getCategoryBean() {
        return mCategoryBean;
    }

    public static class CategoryViewHolder extends ClickableViewHolder {

        @BindView(R.id.category_background) View mBackground;
        @BindView(R.id.category_name) TextView mName;

        public CategoryViewHolder(View itemView, ClickableViewHolder.ClickViewHolderInterface listener) {
            super(itemView, listener);
            ButterKnife.bind(this, itemView);
        }
    }

    @Override
    public void onBindViewHolder(CategoryViewHolder holder, int position) {
        holder.bind(position);
        holder.mName.setText(mCategoryBean.getDescrizioneTastoPc());
        // A new tinted drawable is built on every bind, using ic_category_background coloured with
        // the bean's back colour.
        holder.mBackground.setBackground(new TintedBitmapDrawable.Builder(holder.getContext().getResources())
                .setBitmapRes(R.drawable.ic_category_background)
                .setTint(mCategoryBean.getBackColorRgb())
                .build());

        // Faded rows are drawn at 25% opacity. The else branch resets the alpha to 1, because a
        // reused holder would otherwise keep the dimmed value from an earlier row.
        if(isFaded()) {
            holder.mBackground.setAlpha(0.25f);
        } else {
            holder.mBackground.setAlpha(1f);
        }
    }

    @Override
    public int getItemViewType() {
        return MealsBrowserAdapter.TYPE_CATEGORY;
    }

    @Override
    public boolean isComparableTo(BrowserItem otherItem) {
        // Comparable only with category and category back rows, never with meal or menu rows.
        return  otherItem.getItemViewType() == MealsBrowserAdapter.TYPE_CATEGORY
                || otherItem.getItemViewType() == MealsBrowserAdapter.TYPE_CATEGORY_BACK;
    }

    @Override
    public String getItemId() {
        return String.valueOf(mCategoryBean.getId());
    }
}

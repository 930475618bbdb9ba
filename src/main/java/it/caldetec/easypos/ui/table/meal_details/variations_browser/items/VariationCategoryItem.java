/*
 * Shows one variation category as a tappable tile in a browser list. The static getViewHolder
 * inflates the tile, and the holder binds its name and background views. onBindViewHolder then
 * fills those views from the category bean: the text comes from the bean, the tint from its
 * background colour, and the opacity from the inherited faded flag. Its id and comparability rule
 * match VariationCategoryBackItem, so a category row and its back row share the same id.
 */
package it.caldetec.easypos.ui.table.meal_details.variations_browser.items;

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
import it.caldetec.easypos.data.db.beans.CategorieVariazioniItem;
import it.caldetec.easypos.ui.table.browser.BrowserItem;
import it.caldetec.easypos.ui.table.meal_details.variations_browser.VariationsBrowserAdapter;

public class VariationCategoryItem extends BrowserItem<VariationCategoryItem.CategoryViewHolder> {

    /**
     * Source of the tile text, tint and id; getItemId dereferences it, so it must be non-null.
     */
    private CategorieVariazioniItem mCategoryBean;

    @SuppressWarnings("unchecked")
    public static CategoryViewHolder getViewHolder(final Context context, final ViewGroup parent, ClickableViewHolder.ClickViewHolderInterface callback) {
        View v = LayoutInflater.from(context).inflate(R.layout.adapter_variations_browser_category_item, parent, false);
        return new CategoryViewHolder(v,callback);
    }

    public VariationCategoryItem(CategorieVariazioniItem categoryBean) {
        mCategoryBean = categoryBean;
    }

    public CategorieVariazioniItem getCategoryBean() {
        return mCategoryBean;
    }

    @Override
    public void onBindViewHolder(CategoryViewHolder holder, int position) {
        holder.bind(position);
        holder.mName.setText(mCategoryBean.getDescrizioneTastoPc());
        // A fresh tinted drawable is built on each bind, so a recycled holder never keeps the
        // colour of the category it showed before.
        holder.mBackground.setBackground(new TintedBitmapDrawable.Builder(holder.getContext().getResources())
                .setBitmapRes(R.drawable.ic_category_background)
                .setTint(mCategoryBean.getBackColorRgb())
                .build());
        // Both branches set alpha explicitly, so a recycled tile that was faded returns to full
        // opacity; faded tiles show at a quarter opacity.
        if(isFaded())
            holder.mBackground.setAlpha(.25f);
        else
            holder.mBackground.setAlpha(1f);
    }

    @Override
    public int getItemViewType() {
        return VariationsBrowserAdapter.TYPE_CATEGORY;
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
        /**
         * Filled by ButterKnife.bind in the constructor, which looks the views up by these ids.
         */
        @BindView(R.id.category_name)
        TextView mName;
        @BindView(R.id.category_background)
        View mBackground;

        public CategoryViewHolder(View itemView, ClickableViewHolder.ClickViewHolderInterface listener) {
            super(itemView, listener);
            // Without this call, mName and mBackground stay null and onBindViewHolder would throw
            // when it writes to them.
            ButterKnife.bind(this,itemView);
        }
    }
}

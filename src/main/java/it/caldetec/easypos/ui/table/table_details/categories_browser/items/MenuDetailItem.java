/*
 * Shows a menu detail as a meal row. It hands the object from getPietanza() to MealItem, keeps the
 * detail bean itself, and reuses MealItem's view holder. It also supplies its own view type, its
 * comparison rule and its id, which comes from getIdPietanza().
 */
package it.caldetec.easypos.ui.table.table_details.categories_browser.items;

import android.content.Context;
import android.view.ViewGroup;

import com.tallevio.recyclerview.utils.ClickableViewHolder;

import it.caldetec.easypos.data.db.beans.DettagliMenuItem;
import it.caldetec.easypos.ui.table.browser.BrowserItem;
import it.caldetec.easypos.ui.table.table_details.categories_browser.MealsBrowserAdapter;

public class MenuDetailItem extends MealItem {
    private DettagliMenuItem mDettagliBean;

    public MenuDetailItem(DettagliMenuItem dettagliBean) {
        // Java requires the super call first, so getPietanza() is read and passed on before the
        // isManaged check below can reject the bean.
        super(dettagliBean.getPietanza());
        if (dettagliBean.isManaged()) {
            throw new RuntimeException("You should pass a copy here!");
        }
        mDettagliBean = dettagliBean;
    }

    public DettagliMenuItem getDettagliBean() {
        return mDettagliBean;
    }

    @Override
    public int getItemViewType() {
        return MealsBrowserAdapter.TYPE_MENU_DETAIL;
    }

    @Override
    public boolean isComparableTo(BrowserItem otherItem) {
        // Only other menu detail items compare, unlike the category items, which accept two view
        // types.
        return otherItem.getItemViewType() == MealsBrowserAdapter.TYPE_MENU_DETAIL;
    }

    @Override
    public String getItemId() {
        // The id comes from getIdPietanza(), so two details pointing at the same value report
        // equal ids.
        return String.valueOf(mDettagliBean.getIdPietanza());
    }

    public static CategoryViewHolder getViewHolder(Context context, ViewGroup parent, ClickableViewHolder.ClickViewHolderInterface callback) {
        // The holder comes from MealItem unchanged, so detail rows use the same layout and click
        // handling as meal rows.
        return MealItem.getViewHolder(context, parent, callback);
    }
}

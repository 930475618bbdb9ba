/*
 * Connects a category holder's fields to views found by id in the inflated row, and later releases
 * them. The constructor must run before the fields are used. unbind may run only once, because it
 * clears the stored target and a second call finds it null and throws.
 */
package it.caldetec.easypos.ui.table.meal_details.variations_browser.items;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import it.caldetec.easypos.R;

public class VariationCategoryItem$CategoryViewHolder_ViewBinding implements Unbinder {
    private VariationCategoryItem.CategoryViewHolder target;

    @UiThread
    public VariationCategoryItem$CategoryViewHolder_ViewBinding(VariationCategoryItem.CategoryViewHolder target, View source) {
        this.target = target;

        // findRequiredView throws when the id is missing from the row, and the error message names
        // the field.
        target.mBackground = Utils.findRequiredView(source, R.id.category_background, "field 'mBackground'");
        target.mName = Utils.findRequiredViewAsType(source, R.id.category_name, "field 'mName'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        VariationCategoryItem.CategoryViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing the target first makes any later unbind call fail instead of touching a
        // released holder.
        this.target = null;

        target.mBackground = null;
        target.mName = null;
    }
}

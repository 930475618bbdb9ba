/*
 * Connects a variation holder's four view fields to views found by id in the inflated row, and
 * clears them again on unbind. Each lookup throws when its id is absent from the row, so the
 * layout must contain all four. unbind works once: it nulls the stored target first, so a second
 * call throws IllegalStateException.
 */
package it.caldetec.easypos.ui.table.meal_details.variations_browser.items;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import it.caldetec.easypos.R;

public class VariationItem$VariationViewHolder_ViewBinding implements Unbinder {
    private VariationItem.VariationViewHolder target;

    @UiThread
    public VariationItem$VariationViewHolder_ViewBinding(VariationItem.VariationViewHolder target, View source) {
        this.target = target;

        // The colour swatch is looked up as a plain View because only its background is set; the
        // other three views are cast to TextView.
        target.mBackground = Utils.findRequiredView(source, R.id.variation_color, "field 'mBackground'");
        target.mName = Utils.findRequiredViewAsType(source, R.id.variation_name, "field 'mName'", TextView.class);
        target.mType = Utils.findRequiredViewAsType(source, R.id.variation_type, "field 'mType'", TextView.class);
        target.mQuantity = Utils.findRequiredViewAsType(source, R.id.variation_quantity, "field 'mQuantity'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        VariationItem.VariationViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Dropping the target first is what makes repeated unbind calls fail fast.
        this.target = null;

        target.mBackground = null;
        target.mName = null;
        target.mType = null;
        target.mQuantity = null;
    }
}

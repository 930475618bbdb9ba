/*
 * Specializes the table details toolbar for the meal details screen by overriding two hooks: the
 * layout resource to inflate and the visibility value GONE for the left panel. The four
 * constructors only forward to the matching superclass constructors.
 */
package it.caldetec.easypos.ui.table.meal_details.toolbar;

import android.annotation.TargetApi;
import android.content.Context;
import android.util.AttributeSet;

import it.caldetec.easypos.R;
import it.caldetec.easypos.ui.table.toolbar.TableDetailsToolbarView;

public class MealDetailsToolbarView extends TableDetailsToolbarView {
    public MealDetailsToolbarView(Context context) {
        super(context);
    }

    public MealDetailsToolbarView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MealDetailsToolbarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * The four-argument constructor is marked for API 21 and later.
     */
    @TargetApi(21) public MealDetailsToolbarView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }


    /**
     * Supplies the meal details toolbar layout in place of the one the base class would otherwise
     * use.
     */
    @Override public int getLayout() {
        return R.layout.view_meal_details_toolbar;
    }

    /**
     * Returns the View constant GONE as this toolbar's left-panel visibility value.
     */
    @Override public int leftPanelVisibilityGone() {
        return GONE;
    }
}

/*
 * Connects MealInfoDialog's annotated fields and click handlers to the views of its layout. The
 * constructor finds each required view by id and assigns it to the matching field. It gives the
 * two buttons click listeners that call onMealDetailsClick and onCloseClick, and keeps those two
 * buttons so the listeners can be detached later. unbind clears the fields and listeners and may
 * run only once.
 */
package it.caldetec.easypos.ui.table.meal_details.dialogs.info;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import it.caldetec.easypos.R;

public class MealInfoDialog_ViewBinding implements Unbinder {
  private MealInfoDialog target;

  private View view2131296342;

  private View view2131296316;

  @UiThread
  public MealInfoDialog_ViewBinding(MealInfoDialog target) {
    // The window's decor view is the root that all lookups search.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MealInfoDialog_ViewBinding(final MealInfoDialog target, View source) {
    this.target = target;

    View view;
    // The quoted field name labels the error raised when a view is missing or of the wrong type.
    target.mMainLayout = Utils.findRequiredViewAsType(source, R.id.main_layout, "field 'mMainLayout'", ViewGroup.class);
    target.mMealImage = Utils.findRequiredViewAsType(source, R.id.imageview_meal_image, "field 'mMealImage'", ImageView.class);
    target.mMealName = Utils.findRequiredViewAsType(source, R.id.textview_meal_name, "field 'mMealName'", TextView.class);
    target.mMealIngredients = Utils.findRequiredViewAsType(source, R.id.textview_meal_ingredients, "field 'mMealIngredients'", TextView.class);
    target.mMealAllergens = Utils.findRequiredViewAsType(source, R.id.textview_meal_allergens, "field 'mMealAllergens'", TextView.class);
    target.mExtraDataRV = Utils.findRequiredViewAsType(source, R.id.recyclerview_extra_data, "field 'mExtraDataRV'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.button_meal_details, "method 'onMealDetailsClick'");
    view2131296342 = view;
    // The debouncing listener drops rapid repeat taps, so one burst of taps opens a single details
    // dialog.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMealDetailsClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.button_close, "method 'onCloseClick'");
    view2131296316 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCloseClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MealInfoDialog target = this.target;
    // A second unbind throws, because the first call has already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mMainLayout = null;
    target.mMealImage = null;
    target.mMealName = null;
    target.mMealIngredients = null;
    target.mMealAllergens = null;
    target.mExtraDataRV = null;

    // Removing the listeners stops the buttons from keeping the dialog reachable after unbind.
    view2131296342.setOnClickListener(null);
    view2131296342 = null;
    view2131296316.setOnClickListener(null);
    view2131296316 = null;
  }
}

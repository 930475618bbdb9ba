/*
 * Fills MealDetailsActivity's view fields by looking up each view by resource id under a root
 * view, and unbind() clears them again. The constructors must run before the activity uses those
 * fields, and unbind() may be called only once per binding.
 */
package it.caldetec.easypos.ui.table.meal_details;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.psoffritti.slidingpanel.SlidingPanel;

import it.caldetec.easypos.R;
import it.caldetec.easypos.ui.table.meal_details.buttons.MealDetailsButtonsView;
import it.caldetec.easypos.ui.table.meal_details.details.MealDetailsView;
import it.caldetec.easypos.ui.table.meal_details.variations_browser.VariationsBrowserView;
import it.caldetec.easypos.ui.table.toolbar.TableDetailsToolbarView;

public class MealDetailsActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound; unbind() sets it to null, which is how a repeated unbind is
   * detected.
   */
  private MealDetailsActivity target;

  @UiThread
  public MealDetailsActivity_ViewBinding(MealDetailsActivity target) {
    // Uses the window's decor view as the root, so the lookups search the activity's whole layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MealDetailsActivity_ViewBinding(MealDetailsActivity target, View source) {
    this.target = target;

    // Required lookups fail if the id is missing or the view has another type; the string names
    // the field in that error.
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar_table_details, "field 'mToolbar'", TableDetailsToolbarView.class);
    // Optional lookup: the field stays null when the layout has no sliding panel.
    target.mSlidingPanelLayout = Utils.findOptionalViewAsType(source, R.id.slidingup_panel, "field 'mSlidingPanelLayout'", SlidingPanel.class);
    // Plain lookup with no type check; it yields null if the view is absent.
    target.mDragAnchor = source.findViewById(R.id.drag_anchor);
    target.mMealDetailsView = Utils.findRequiredViewAsType(source, R.id.meal_details, "field 'mMealDetailsView'", MealDetailsView.class);
    target.mVariationsBrowserView = Utils.findRequiredViewAsType(source, R.id.meals_browser, "field 'mVariationsBrowserView'", VariationsBrowserView.class);
    target.mDetailsButtonsView = Utils.findRequiredViewAsType(source, R.id.buttons_meal_details, "field 'mDetailsButtonsView'", MealDetailsButtonsView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MealDetailsActivity target = this.target;
    // A second unbind stops here instead of repeating the clearing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.mSlidingPanelLayout = null;
    target.mDragAnchor = null;
    target.mMealDetailsView = null;
    target.mVariationsBrowserView = null;
    target.mDetailsButtonsView = null;
  }
}

/*
 * ButterKnife binding that, on construction, finds the three views by id in the source view and
 * assigns them to the target's fields. The bottom grid is looked up optionally and may be set to
 * null, while the other two are required. unbind nulls those fields and works only once; a second
 * call throws IllegalStateException.
 */
package it.caldetec.easypos.ui.table.meal_details.variations_browser;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import it.caldetec.easypos.R;

public class VariationsBrowserView_ViewBinding implements Unbinder {
  private VariationsBrowserView target;

  @UiThread
  public VariationsBrowserView_ViewBinding(VariationsBrowserView target) {
    // The target serves as its own source view, because it inflates its layout into itself.
    this(target, target);
  }

  @UiThread
  public VariationsBrowserView_ViewBinding(VariationsBrowserView target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview_meals_browser, "field 'mRecyclerView'", RecyclerView.class);
    target.mRecyclerViewBottom = Utils.findOptionalViewAsType(source, R.id.recyclerview_bottom_browser, "field 'mRecyclerViewBottom'", RecyclerView.class);
    target.mEmptyVariationsList = Utils.findRequiredView(source, R.id.empty_variations_browser, "field 'mEmptyVariationsList'");
  }

  @Override
  @CallSuper
  public void unbind() {
    VariationsBrowserView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mRecyclerViewBottom = null;
    target.mEmptyVariationsList = null;
  }
}

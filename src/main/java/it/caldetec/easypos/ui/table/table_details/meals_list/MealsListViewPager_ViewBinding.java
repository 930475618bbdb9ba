/*
 * Sets MealsListViewPager's view pager field from its own children when built, and unbind() sets
 * it back to null.
 */
package it.caldetec.easypos.ui.table.table_details.meals_list;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import it.caldetec.easypos.R;

/**
 * Binds MealsListViewPager.mViewPager. The binding can be cleared only once.
 */
public class MealsListViewPager_ViewBinding implements Unbinder {
  private MealsListViewPager target;

  @UiThread
  public MealsListViewPager_ViewBinding(MealsListViewPager target) {
    // The pager view searches inside itself for the view pager.
    this(target, target);
  }

  @UiThread
  public MealsListViewPager_ViewBinding(MealsListViewPager target, View source) {
    this.target = target;

    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'mViewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MealsListViewPager target = this.target;
    // A null target means unbind() already ran, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mViewPager = null;
  }
}

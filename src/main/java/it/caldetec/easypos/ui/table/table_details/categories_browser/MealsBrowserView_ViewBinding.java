/*
 * Fills three fields of a MealsBrowserView from its own child views, and unbind() nulls them
 * again. Two lookups are required; the bottom grid is optional, so the same class serves layouts
 * with or without it.
 */
package it.caldetec.easypos.ui.table.table_details.categories_browser;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import it.caldetec.easypos.R;

/**
 * Binds MealsBrowserView's browser grid, optional bottom grid and progress bar.
 */
public class MealsBrowserView_ViewBinding implements Unbinder {
  private MealsBrowserView target;

  @UiThread
  public MealsBrowserView_ViewBinding(MealsBrowserView target) {
    // The view is both the target and the root of the search, so only its own children are looked
    // up.
    this(target, target);
  }

  @UiThread
  public MealsBrowserView_ViewBinding(MealsBrowserView target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview_meals_browser, "field 'mRecyclerView'", RecyclerView.class);
    // Optional binding: the field stays null when the inflated layout has no bottom grid.
    target.mRecyclerViewBottom = Utils.findOptionalViewAsType(source, R.id.recyclerview_bottom_browser, "field 'mRecyclerViewBottom'", RecyclerView.class);
    // A missing progress bar fails the binding here, before any field is used.
    target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.progressbar, "field 'mProgressBar'", ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MealsBrowserView target = this.target;
    // Clearing the target first makes any later unbind() throw instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mRecyclerViewBottom = null;
    target.mProgressBar = null;
  }
}

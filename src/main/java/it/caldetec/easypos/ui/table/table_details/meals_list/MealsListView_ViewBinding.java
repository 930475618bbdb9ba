/*
 * Binds the RecyclerView with id recyclerview into a MealsListView's mMealsList field, failing if
 * the view is absent, and clears that field again on unbind.
 */
package it.caldetec.easypos.ui.table.table_details.meals_list;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import it.caldetec.easypos.R;

public class MealsListView_ViewBinding implements Unbinder {
  private MealsListView target;

  @UiThread
  public MealsListView_ViewBinding(MealsListView target) {
    this(target, target);
  }

  @UiThread
  public MealsListView_ViewBinding(MealsListView target, View source) {
    this.target = target;

    target.mMealsList = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'mMealsList'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MealsListView target = this.target;
    // Unbinding works once; a second call finds target null and throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mMealsList = null;
  }
}

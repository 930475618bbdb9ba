/*
 * Fills SelectableMealListView's recycler view field with the view whose id is recyclerview_meals
 * under a given root, and sets it back to null on unbind. Dropping the target reference makes a
 * second unbind throw.
 */
package it.caldetec.easypos.ui.table.selectable_meal_list;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import it.caldetec.easypos.R;

public class SelectableMealListView_ViewBinding implements Unbinder {
  private SelectableMealListView target;

  @UiThread
  public SelectableMealListView_ViewBinding(SelectableMealListView target) {
    // The target itself is the root that is searched for the child view.
    this(target, target);
  }

  @UiThread
  public SelectableMealListView_ViewBinding(SelectableMealListView target, View source) {
    this.target = target;

    // Throws if no RecyclerView with this id exists under source, and the description names the
    // field in that error.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview_meals, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectableMealListView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
  }
}

/*
 * Connects a MenuCategoryItem.MenuCategoryViewHolder to its row view. The constructor looks up
 * category_background as a plain View and category_name as a TextView. unbind clears both fields
 * and throws if it is called a second time.
 */
package it.caldetec.easypos.ui.table.table_details.categories_browser.items;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import it.caldetec.easypos.R;

public class MenuCategoryItem$MenuCategoryViewHolder_ViewBinding implements Unbinder {
  private MenuCategoryItem.MenuCategoryViewHolder target;

  @UiThread
  public MenuCategoryItem$MenuCategoryViewHolder_ViewBinding(MenuCategoryItem.MenuCategoryViewHolder target,
      View source) {
    this.target = target;

    // findRequiredView is not cast to a type, because the item only sets a background and an alpha
    // on this view.
    target.mBackground = Utils.findRequiredView(source, R.id.category_background, "field 'mBackground'");
    target.mName = Utils.findRequiredViewAsType(source, R.id.category_name, "field 'mName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MenuCategoryItem.MenuCategoryViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes a repeated unbind throw before any field is touched.
    this.target = null;

    target.mBackground = null;
    target.mName = null;
  }
}

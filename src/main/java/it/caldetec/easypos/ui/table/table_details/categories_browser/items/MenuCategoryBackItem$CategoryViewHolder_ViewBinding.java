/*
 * Connects a MenuCategoryBackItem.CategoryViewHolder to its row view. The constructor finds the
 * menu_name view in the source view and stores it as a TextView in mMenuName. unbind clears that
 * field and can run only once.
 */
package it.caldetec.easypos.ui.table.table_details.categories_browser.items;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import it.caldetec.easypos.R;

public class MenuCategoryBackItem$CategoryViewHolder_ViewBinding implements Unbinder {
  private MenuCategoryBackItem.CategoryViewHolder target;

  @UiThread
  public MenuCategoryBackItem$CategoryViewHolder_ViewBinding(MenuCategoryBackItem.CategoryViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType fails here if the layout has no menu_name view or if that view is not
    // a TextView.
    target.mMenuName = Utils.findRequiredViewAsType(source, R.id.menu_name, "field 'mMenuName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MenuCategoryBackItem.CategoryViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the holder's fields means any later unbind call reaches the exception
    // above.
    this.target = null;

    target.mMenuName = null;
  }
}

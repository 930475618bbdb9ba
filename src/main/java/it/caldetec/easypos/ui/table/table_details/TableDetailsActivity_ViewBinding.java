/*
 * Binds the table details screen's views into fields of a TableDetailsActivity and clears them
 * again. The constructor looks up each view by id under a root view and assigns it to the
 * activity. unbind nulls the same fields and the stored target, so a second unbind fails.
 */
package it.caldetec.easypos.ui.table.table_details;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.psoffritti.slidingpanel.SlidingPanel;

import it.caldetec.easypos.R;
import it.caldetec.easypos.ui.table.table_details.buttons.TableDetailsButtonsView;
import it.caldetec.easypos.ui.table.table_details.categories_browser.MealsBrowserView;
import it.caldetec.easypos.ui.table.table_details.fast_keyboard.TableDetailsFastKeyboardView;
import it.caldetec.easypos.ui.table.table_details.meals_list.MealsListViewPager;
import it.caldetec.easypos.ui.table.table_details.status.TableStatusView;
import it.caldetec.easypos.ui.table.toolbar.TableDetailsToolbarView;

public class TableDetailsActivity_ViewBinding implements Unbinder {
  private TableDetailsActivity target;

  @UiThread
  public TableDetailsActivity_ViewBinding(TableDetailsActivity target) {
    // Uses the window's decor view as the root, so ids are searched across the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TableDetailsActivity_ViewBinding(TableDetailsActivity target, View source) {
    this.target = target;

    // Required lookups throw if the id is missing or the view is not of the given class, and the
    // quoted field name is put in that error message.
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar_table_details, "field 'mToolbar'", TableDetailsToolbarView.class);
    target.mTableStatusView = Utils.findRequiredViewAsType(source, R.id.table_status, "field 'mTableStatusView'", TableStatusView.class);
    target.mMealsListViewPager = Utils.findRequiredViewAsType(source, R.id.mealslistpager_table_details, "field 'mMealsListViewPager'", MealsListViewPager.class);
    target.mButtonsView = Utils.findRequiredViewAsType(source, R.id.buttons_table_details, "field 'mButtonsView'", TableDetailsButtonsView.class);
    target.mCategoriesBrowserView = Utils.findRequiredViewAsType(source, R.id.categories_browser, "field 'mCategoriesBrowserView'", MealsBrowserView.class);
    // Optional lookups leave the field null when the layout has no such id, so the activity must
    // null-check this panel and the fast keyboard.
    target.mSlidingPanelLayout = Utils.findOptionalViewAsType(source, R.id.slidingup_panel, "field 'mSlidingPanelLayout'", SlidingPanel.class);
    // Plain lookup with no type check; the field is null if the id is absent.
    target.mDragAnchor = source.findViewById(R.id.drag_anchor);
    target.mFastKeyboard = Utils.findOptionalViewAsType(source, R.id.fastkeyboard_tabledetails_fast_keyboard, "field 'mFastKeyboard'", TableDetailsFastKeyboardView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TableDetailsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.mTableStatusView = null;
    target.mMealsListViewPager = null;
    target.mButtonsView = null;
    target.mCategoriesBrowserView = null;
    target.mSlidingPanelLayout = null;
    target.mDragAnchor = null;
    target.mFastKeyboard = null;
  }
}

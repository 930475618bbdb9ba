/*
 * Binds the table-list activity's view fields to the views found by id, and clears them again
 * through Butter Knife's Unbinder contract. The constructor looks up each required view under a
 * root view and casts it to the field's type. unbind nulls those fields and the stored target, so
 * each binding can be released only once.
 */
package it.caldetec.easypos.ui.table_list;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.view.ViewGroup;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import it.caldetec.easypos.R;
import it.caldetec.easypos.ui.table_list.keyboard.TableKeyboardView;
import it.caldetec.easypos.ui.table_list.list.TableListViewPager;
import it.caldetec.easypos.ui.table_list.lock_screen.LockScreenView;
import it.caldetec.easypos.ui.table_list.toolbar.TableListToolbarView;

public class TableListActivity_ViewBinding implements Unbinder {
  private TableListActivity target;

  @UiThread
  public TableListActivity_ViewBinding(TableListActivity target) {
    // With no explicit root, the window's decor view is searched, so the activity's layout must
    // already be set or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TableListActivity_ViewBinding(TableListActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view has another type; the quoted field name
    // only labels that error.
    target.mLockScreenView = Utils.findRequiredViewAsType(source, R.id.lock_screen, "field 'mLockScreenView'", LockScreenView.class);
    target.mMainLayout = Utils.findRequiredViewAsType(source, R.id.activity_table_list, "field 'mMainLayout'", ViewGroup.class);
    target.mToolbarView = Utils.findRequiredViewAsType(source, R.id.tabletoolbar_table_list_toolbar, "field 'mToolbarView'", TableListToolbarView.class);
    target.mKeyboardView = Utils.findRequiredViewAsType(source, R.id.tablekeyboard_tablelist_keyboard, "field 'mKeyboardView'", TableKeyboardView.class);
    target.mTableListViewPager = Utils.findRequiredViewAsType(source, R.id.tablelist_table_list_view_pager, "field 'mTableListViewPager'", TableListViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TableListActivity target = this.target;
    // A second call finds target already null and throws instead of silently succeeding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLockScreenView = null;
    target.mMainLayout = null;
    target.mToolbarView = null;
    target.mKeyboardView = null;
    target.mTableListViewPager = null;
  }
}

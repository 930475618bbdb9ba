/*
 * Binds TableListViewPager's view pager from its own children and listens to it for page changes.
 * One lookup fills the field and also receives the listener. Only selections go on to the target;
 * scroll callbacks are ignored. unbind() clears the field, removes the listener and forgets the
 * view.
 */
package it.caldetec.easypos.ui.table_list.list;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import it.caldetec.easypos.R;

/**
 * Binds TableListViewPager.mViewPager and forwards its page selections to onPageSelected.
 * unbind() removes the listener once.
 */
public class TableListViewPager_ViewBinding implements Unbinder {
  private TableListViewPager target;

  private View view2131165353;

  private ViewPager.OnPageChangeListener view2131165353OnPageChangeListener;

  @UiThread
  public TableListViewPager_ViewBinding(TableListViewPager target) {
    // The pager is both target and search root.
    this(target, target);
  }

  @UiThread
  public TableListViewPager_ViewBinding(final TableListViewPager target, View source) {
    this.target = target;

    View view;
    // The quoted text names both the field and the method, so an error on a missing id points to
    // both.
    view = Utils.findRequiredView(source, R.id.viewpager, "field 'mViewPager' and method 'onPageSelected'");
    // castView fails when the found view is not a ViewPager.
    target.mViewPager = Utils.castView(view, R.id.viewpager, "field 'mViewPager'", ViewPager.class);
    // The view and this exact listener instance are kept so unbind() can remove them.
    view2131165353 = view;
    // A full listener is needed here, since the interface has three methods.
    view2131165353OnPageChangeListener = new ViewPager.OnPageChangeListener() {
      @Override
      public void onPageSelected(int p0) {
        target.onPageSelected(p0);
      }

      // Scroll progress and state changes reach nothing.
      @Override
      public void onPageScrolled(int p0, float p1, int p2) {
      }

      @Override
      public void onPageScrollStateChanged(int p0) {
      }
    };
    ((ViewPager) view).addOnPageChangeListener(view2131165353OnPageChangeListener);
  }

  @Override
  @CallSuper
  public void unbind() {
    TableListViewPager target = this.target;
    // A second unbind() throws instead of removing the listener twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mViewPager = null;

    ((ViewPager) view2131165353).removeOnPageChangeListener(view2131165353OnPageChangeListener);
    // Dropping the references lets the pager and listener go once the target releases them.
    view2131165353OnPageChangeListener = null;
    view2131165353 = null;
  }
}

/*
 * Binds TableDetailsToolbarView's fields to views inside the toolbar and connects click and
 * checked-change events to its handler methods, undoing this in unbind. Views looked up with plain
 * findViewById are optional: when the inflated layout lacks them the field stays null and no
 * listener is attached. The findRequired lookups throw when their view is missing. unbind nulls
 * every bound field, detaches only the listeners that were attached, and throws if called a second
 * time.
 */
package it.caldetec.easypos.ui.table.toolbar;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.SearchView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import it.caldetec.easypos.R;

public class TableDetailsToolbarView_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind and checked there to detect a repeated call.
   */
  private TableDetailsToolbarView target;

  /**
   * Each field is set only when its view was found and given a listener, so unbind checks it for
   * null.
   */
  private View viewBackButton;

  private View viewCatalogButton;

  private View viewSearchModeCheckbox;

  private View viewTotalPriceTextView;

  private View viewTotalPriceButton;

  private View viewChair;

  @UiThread
  public TableDetailsToolbarView_ViewBinding(TableDetailsToolbarView target) {
    // The toolbar inflates its layout into itself, so the toolbar is both the target and the root
    // searched.
    this(target, target);
  }

  @UiThread
  public TableDetailsToolbarView_ViewBinding(final TableDetailsToolbarView target, View source) {
    this.target = target;

    View view;
    view = source.findViewById(R.id.button_back);
    // The back button is stored as a plain View and gets a listener only when the layout has one.
    target.mBackButton = view;
    if (view != null) {
      viewBackButton = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onBackButtonClicked();
        }
      });
    }
    view = source.findViewById(R.id.button_catalog);
    target.mCatalogButton = Utils.castView(view, R.id.button_catalog, "field 'mCatalogButton'", Button.class);
    // The listener is attached only when the catalog button exists in the chosen layout.
    if (view != null) {
      viewCatalogButton = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onCatalogButtonClicked();
        }
      });
    }
    // These views are required in both layouts, and a missing one throws at bind time.
    target.mTableNameSmall = Utils.findRequiredViewAsType(source, R.id.textview_details_toolbar_table_number, "field 'mTableNameSmall'", TextView.class);
    target.mTableStatusColorSmall = Utils.findRequiredView(source, R.id.view_details_toolbar_table_status, "field 'mTableStatusColorSmall'");
    target.mTableNumberLayoutSmall = Utils.findRequiredView(source, R.id.layout_details_toolbar_table_number, "field 'mTableNumberLayoutSmall'");
    target.mSearchView = Utils.findRequiredViewAsType(source, R.id.button_search, "field 'mSearchView'", SearchView.class);
    target.mSearchModeLayout = Utils.findRequiredViewAsType(source, R.id.layout_search_mode, "field 'mSearchModeLayout'", ViewGroup.class);
    // The checkbox is required and reports through a checked-change listener, passing the button
    // and its new state on to the handler.
    view = Utils.findRequiredView(source, R.id.checkbox_search_mode, "field 'mSearchModeCheckbox' and method 'onSearchModeCheckedChanged'");
    target.mSearchModeCheckbox = Utils.castView(view, R.id.checkbox_search_mode, "field 'mSearchModeCheckbox'", CheckBox.class);
    viewSearchModeCheckbox = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.onSearchModeCheckedChanged(p0, p1);
      }
    });
    view = source.findViewById(R.id.textview_table_price);
    target.mTotalPriceTextView = Utils.castView(view, R.id.textview_table_price, "field 'mTotalPriceTextView'", TextView.class);
    if (view != null) {
      viewTotalPriceTextView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onPriceTextViewClicked();
        }
      });
    }
    view = source.findViewById(R.id.button_price);
    target.mTotalPriceButton = view;
    if (view != null) {
      viewTotalPriceButton = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onPriceButtonClicked();
        }
      });
    }
    target.mLeftPanelTitle = Utils.findOptionalViewAsType(source, R.id.textview_details_toolbar_left_panel_title, "field 'mLeftPanelTitle'", TextView.class);
    // The left-panel views are optional, and their fields are null when absent.
    target.mLeftPanelStatusColor = source.findViewById(R.id.view_details_toolbar_left_panel_status);
    // tv_chair gets no field of its own, only a click listener and a place in mViewsToHide.
    view = source.findViewById(R.id.tv_chair);
    if (view != null) {
      viewChair = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onChairClicked();
        }
      });
    }
    // Collects the views hidden while search is expanded.
    target.mViewsToHide = Utils.listOf(source.findViewById(R.id.layout_details_toolbar_table_number), source.findViewById(R.id.tv_chair));
  }

  @Override
  @CallSuper
  public void unbind() {
    TableDetailsToolbarView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field drops the toolbar's references to its child views.
    target.mBackButton = null;
    target.mCatalogButton = null;
    target.mTableNameSmall = null;
    target.mTableStatusColorSmall = null;
    target.mTableNumberLayoutSmall = null;
    target.mSearchView = null;
    target.mSearchModeLayout = null;
    target.mSearchModeCheckbox = null;
    target.mTotalPriceTextView = null;
    target.mTotalPriceButton = null;
    target.mLeftPanelTitle = null;
    target.mLeftPanelStatusColor = null;
    target.mViewsToHide = null;

    // Optional views are detached only if a listener was attached at bind time.
    if (viewBackButton != null) {
      viewBackButton.setOnClickListener(null);
      viewBackButton = null;
    }
    if (viewCatalogButton != null) {
      viewCatalogButton.setOnClickListener(null);
      viewCatalogButton = null;
    }
    ((CompoundButton) viewSearchModeCheckbox).setOnCheckedChangeListener(null);
    viewSearchModeCheckbox = null;
    if (viewTotalPriceTextView != null) {
      viewTotalPriceTextView.setOnClickListener(null);
      viewTotalPriceTextView = null;
    }
    if (viewTotalPriceButton != null) {
      viewTotalPriceButton.setOnClickListener(null);
      viewTotalPriceButton = null;
    }
    if (viewChair != null) {
      viewChair.setOnClickListener(null);
      viewChair = null;
    }
  }
}

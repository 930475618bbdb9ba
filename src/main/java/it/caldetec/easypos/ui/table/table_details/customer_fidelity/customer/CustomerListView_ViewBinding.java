/*
 * ButterKnife binding for CustomerListView. The constructor finds the search field, both buttons
 * and the list in the source view and stores them in the target's fields. It also attaches
 * listeners that call the target's annotated handlers. It keeps its own references to the three
 * views that have listeners, so unbind can detach those listeners after clearing the target's
 * fields.
 */
package it.caldetec.easypos.ui.table.table_details.customer_fidelity.customer;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import it.caldetec.easypos.R;

public class CustomerListView_ViewBinding implements Unbinder {
  private CustomerListView target;

  /**
   * Held separately so unbind can still reach these views after nulling the target's fields.
   */
  private View searchEdittextView;
  private View searchClearButtonView;
  private View searchImagebuttonView;

  @UiThread
  public CustomerListView_ViewBinding(CustomerListView target) {
    // Searches the target itself, since the custom view inflated its layout into itself.
    this(target, target);
  }

  @UiThread
  public CustomerListView_ViewBinding(final CustomerListView target, View source) {
    this.target = target;

    View view;
    // One lookup serves both the field and the handler; the description names both for the error
    // raised when the id is missing.
    view = Utils.findRequiredView(source, R.id.search_edittext, "field 'mSearchEdittext' and method 'onSearchDone'");
    target.mSearchEdittext = Utils.castView(view, R.id.search_edittext, "field 'mSearchEdittext'", EditText.class);
    // The editor listener ignores the action id and key event and returns onSearchDone's result,
    // which is true, so every editor action counts as handled.
    searchEdittextView = view;
    ((TextView) view).setOnEditorActionListener(new TextView.OnEditorActionListener() {
      @Override
      public boolean onEditorAction(TextView p0, int p1, KeyEvent p2) {
        return target.onSearchDone();
      }
    });
    view = Utils.findRequiredView(source, R.id.search_clear_button, "field 'mSearchClearButton' and method 'onSearchClearButton'");
    target.mSearchClearButton = Utils.castView(view, R.id.search_clear_button, "field 'mSearchClearButton'", ImageButton.class);
    searchClearButtonView = view;
    // ButterKnife's DebouncingOnClickListener drops a click that follows another too closely, then
    // calls doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSearchClearButton();
      }
    });
    view = Utils.findRequiredView(source, R.id.search_imagebutton, "field 'mSearchImagebutton' and method 'onSearchClicked'");
    target.mSearchImagebutton = Utils.castView(view, R.id.search_imagebutton, "field 'mSearchImagebutton'", ImageButton.class);
    searchImagebuttonView = view;
    // This click debounce is separate from the DebouncingUtils check that search applies
    // afterwards.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSearchClicked();
      }
    });
    target.mList = Utils.findRequiredViewAsType(source, R.id.list, "field 'mList'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CustomerListView target = this.target;
    // Clearing target first makes a second unbind call throw instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Field references are cleared first. The listeners are then removed through the saved view
    // references, which are still set at that point.
    target.mSearchEdittext = null;
    target.mSearchClearButton = null;
    target.mSearchImagebutton = null;
    target.mList = null;

    ((TextView) searchEdittextView).setOnEditorActionListener(null);
    searchEdittextView = null;
    searchClearButtonView.setOnClickListener(null);
    searchClearButtonView = null;
    searchImagebuttonView.setOnClickListener(null);
    searchImagebuttonView = null;
  }
}

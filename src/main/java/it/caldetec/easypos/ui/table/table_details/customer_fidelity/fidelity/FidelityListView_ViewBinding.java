/*
 * Wires FidelityListView to its layout. The constructor finds each required view by id, casts it
 * and stores it in the target's fields, then attaches listeners that call the target's search,
 * clear and done handlers. unbind undoes this by clearing the fields and detaching the listeners.
 */
package it.caldetec.easypos.ui.table.table_details.customer_fidelity.fidelity;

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

public class FidelityListView_ViewBinding implements Unbinder {
  private FidelityListView target;

  /**
   * These three hold the views that were given listeners, so unbind can detach them.
   */
  private View searchDoneView;

  private View searchClearView;

  private View searchButtonView;

  @UiThread
  public FidelityListView_ViewBinding(FidelityListView target) {
    // Uses the target view itself as the root for all lookups.
    this(target, target);
  }

  @UiThread
  public FidelityListView_ViewBinding(final FidelityListView target, View source) {
    this.target = target;

    View view;
    target.mSearchLayout = Utils.findRequiredView(source, R.id.search_layout, "field 'mSearchLayout'");
    // The edit text is both a bound field and the source of editor actions, so its lookup
    // description names both.
    view = Utils.findRequiredView(source, R.id.search_edittext, "field 'mSearchEdittext' and method 'onSearchDone'");
    target.mSearchEdittext = Utils.castView(view, R.id.search_edittext, "field 'mSearchEdittext'", EditText.class);
    searchDoneView = view;
    ((TextView) view).setOnEditorActionListener(new TextView.OnEditorActionListener() {
      @Override
      public boolean onEditorAction(TextView p0, int p1, KeyEvent p2) {
        return target.onSearchDone();
      }
    });
    view = Utils.findRequiredView(source, R.id.search_clear_button, "field 'mSearchClearButton' and method 'onSearchClearButton'");
    target.mSearchClearButton = Utils.castView(view, R.id.search_clear_button, "field 'mSearchClearButton'", ImageButton.class);
    searchClearView = view;
    // Both buttons use ButterKnife's debouncing click listener, which filters out taps that come
    // in quick succession.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSearchClearButton();
      }
    });
    view = Utils.findRequiredView(source, R.id.search_imagebutton, "field 'mSearchImagebutton' and method 'onSearchClicked'");
    target.mSearchImagebutton = Utils.castView(view, R.id.search_imagebutton, "field 'mSearchImagebutton'", ImageButton.class);
    searchButtonView = view;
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
    FidelityListView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a repeated unbind fail at the check above.
    this.target = null;

    target.mSearchLayout = null;
    target.mSearchEdittext = null;
    target.mSearchClearButton = null;
    target.mSearchImagebutton = null;
    target.mList = null;

    ((TextView) searchDoneView).setOnEditorActionListener(null);
    searchDoneView = null;
    searchClearView.setOnClickListener(null);
    searchClearView = null;
    searchButtonView.setOnClickListener(null);
    searchButtonView = null;
  }
}

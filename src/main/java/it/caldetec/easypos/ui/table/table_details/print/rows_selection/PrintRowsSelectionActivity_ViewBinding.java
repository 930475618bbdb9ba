/*
 * Connects PrintRowsSelectionActivity's fields and click handlers to the views of its layout, and
 * undoes this on unbind. The constructor looks up each view by id, keeps the six clickable views
 * in its own fields and gives each a DebouncingOnClickListener that calls the matching activity
 * method. unbind clears the activity's fields and removes those listeners. The toolbar lookup is
 * optional and may give null; all other lookups are required.
 */
package it.caldetec.easypos.ui.table.table_details.print.rows_selection;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import it.caldetec.easypos.R;
import it.caldetec.easypos.ui.table.selectable_meal_list.SelectableMealButtonsView;
import it.caldetec.easypos.ui.table.selectable_meal_list.SelectableMealListView;
import it.caldetec.easypos.ui.title_toolbar.TitleToolbarView;

/**
 * Held until unbind, which nulls it; this is how a second unbind is detected.
 */
public class PrintRowsSelectionActivity_ViewBinding implements Unbinder {
  private PrintRowsSelectionActivity target;

  /**
   * Each of these six fields keeps one button so that unbind can remove its click listener.
   */
  private View view2131296307;

  private View view2131296364;

  private View view2131296362;

  private View view2131296320;

  private View view2131296357;

  private View view2131296358;

  @UiThread
  public PrintRowsSelectionActivity_ViewBinding(PrintRowsSelectionActivity target) {
    // Uses the window's decor view as the root, so setContentView must already have run; onCreate
    // calls it before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PrintRowsSelectionActivity_ViewBinding(final PrintRowsSelectionActivity target, View source) {
    this.target = target;

    View view;
    // An optional lookup, so a layout without R.id.toolbar leaves the field null, matching
    // @Nullable in the activity.
    target.mTitleToolbar = Utils.findOptionalViewAsType(source, R.id.toolbar, "field 'mTitleToolbar'", TitleToolbarView.class);
    target.mSelectableMealButtonsView = Utils.findRequiredViewAsType(source, R.id.selectable_meal_buttons, "field 'mSelectableMealButtonsView'", SelectableMealButtonsView.class);
    target.mSelectableMealListView = Utils.findRequiredViewAsType(source, R.id.selectable_meal_list, "field 'mSelectableMealListView'", SelectableMealListView.class);
    target.mSelectedRowsTotalPriceLayout = Utils.findRequiredView(source, R.id.selected_rows_total_price_layout, "field 'mSelectedRowsTotalPriceLayout'");
    target.mSelectedRowsTotalPriceTextView = Utils.findRequiredViewAsType(source, R.id.selected_rows_total_price_textview, "field 'mSelectedRowsTotalPriceTextView'", TextView.class);
    // Each click goes through a DebouncingOnClickListener, which suppresses rapid repeated clicks
    // before the activity method is called.
    view = Utils.findRequiredView(source, R.id.button_cancel, "method 'onCancelClick'");
    view2131296307 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCancelClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.button_scontrino, "method 'onScontrinoClick'");
    view2131296364 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onScontrinoClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.button_ricevuta, "method 'onRicevutaClick'");
    view2131296362 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRicevutaClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.button_fattura, "method 'onFatturaClick'");
    view2131296320 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFatturaClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.button_preconto, "method 'onPrecontoClick'");
    view2131296357 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPrecontoClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.button_preconto_definitivo, "method 'onPrecontoDefinitivoClick'");
    view2131296358 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPrecontoDefinitivoClick();
      }
    });
    // The same five document buttons are looked up again to build the list, in the order declared
    // by @BindViews.
    target.mDocumentButtons = Utils.listOf(
        Utils.findRequiredView(source, R.id.button_scontrino, "field 'mDocumentButtons'"), 
        Utils.findRequiredView(source, R.id.button_ricevuta, "field 'mDocumentButtons'"), 
        Utils.findRequiredView(source, R.id.button_fattura, "field 'mDocumentButtons'"), 
        Utils.findRequiredView(source, R.id.button_preconto, "field 'mDocumentButtons'"), 
        Utils.findRequiredView(source, R.id.button_preconto_definitivo, "field 'mDocumentButtons'"));
  }

  @Override
  @CallSuper
  public void unbind() {
    PrintRowsSelectionActivity target = this.target;
    // A second unbind throws instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleToolbar = null;
    target.mSelectableMealButtonsView = null;
    target.mSelectableMealListView = null;
    target.mSelectedRowsTotalPriceLayout = null;
    target.mSelectedRowsTotalPriceTextView = null;
    target.mDocumentButtons = null;

    // Removing the listeners stops the buttons from holding references back to the activity
    // through the listener objects.
    view2131296307.setOnClickListener(null);
    view2131296307 = null;
    view2131296364.setOnClickListener(null);
    view2131296364 = null;
    view2131296362.setOnClickListener(null);
    view2131296362 = null;
    view2131296320.setOnClickListener(null);
    view2131296320 = null;
    view2131296357.setOnClickListener(null);
    view2131296357 = null;
    view2131296358.setOnClickListener(null);
    view2131296358 = null;
  }
}

/*
 * Connects the five buttons of MealDetailsButtonsView to its click methods and later disconnects
 * them. The constructor looks up each button in the source view, keeps it in a field and attaches
 * a debouncing listener that calls the matching target method. unbind clears the target, detaches
 * every listener and drops the view references, and may run only once.
 */
package it.caldetec.easypos.ui.table.meal_details.buttons;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import it.caldetec.easypos.R;

public class MealDetailsButtonsView_ViewBinding implements Unbinder {
  private MealDetailsButtonsView target;

  private View view2131296310;

  private View view2131296312;

  private View view2131296311;

  private View view2131296350;

  private View view2131296363;

  @UiThread
  public MealDetailsButtonsView_ViewBinding(MealDetailsButtonsView target) {
    // Uses the view itself as the place to search for its buttons.
    this(target, target);
  }

  @UiThread
  public MealDetailsButtonsView_ViewBinding(final MealDetailsButtonsView target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from the source and names the method in the
    // message, so a layout without one of these buttons fails here rather than on click.
    view = Utils.findRequiredView(source, R.id.button_change_catalog, "method 'onChangeCatalogClick'");
    view2131296310 = view;
    // DebouncingOnClickListener drops clicks that arrive before its posted reset runs on the main
    // thread, so a fast double tap calls the target once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onChangeCatalogClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.button_change_price, "method 'onChangePriceClick'");
    view2131296312 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onChangePriceClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.button_change_name, "method 'onChangeNameClick'");
    view2131296311 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onChangeNameClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.button_note, "method 'onNoteClick'");
    view2131296350 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNoteClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.button_save, "method 'onSaveClick'");
    view2131296363 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSaveClick();
      }
    });
  }

  @CallSuper
  @Override
  public void unbind() {
    // A second unbind throws rather than touching fields that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Removing the listeners means the views no longer reach the target through them.
    view2131296310.setOnClickListener(null);
    view2131296310 = null;
    view2131296312.setOnClickListener(null);
    view2131296312 = null;
    view2131296311.setOnClickListener(null);
    view2131296311 = null;
    view2131296350.setOnClickListener(null);
    view2131296350 = null;
    view2131296363.setOnClickListener(null);
    view2131296363 = null;
  }
}

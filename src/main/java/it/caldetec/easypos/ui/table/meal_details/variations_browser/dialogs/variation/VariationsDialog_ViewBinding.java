/*
 * Wires VariationsDialog's views and click handlers to the layout, and undoes the wiring in
 * unbind. The constructor looks up the name label and both action buttons into the target's
 * fields. It attaches debouncing click listeners that forward to the remove, add and cancel
 * handlers. Each clickable view is also kept here so unbind can detach its listener, and unbind
 * may run only once.
 */
package it.caldetec.easypos.ui.table.meal_details.variations_browser.dialogs.variation;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import it.caldetec.easypos.R;

public class VariationsDialog_ViewBinding implements Unbinder {
  private VariationsDialog target;

  private View view2131296361;
  private View view2131296305;
  private View view2131296307;

  @UiThread
  public VariationsDialog_ViewBinding(VariationsDialog target) {
    // Binds against the window's decor view, so setContentView must already have run;
    // VariationsDialog's onCreate calls it before ButterKnife.bind.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VariationsDialog_ViewBinding(final VariationsDialog target, View source) {
    this.target = target;

    View view;
    // The required lookups throw when the id is not found in the layout or the view has the wrong
    // type.
    target.mVariationName = Utils.findRequiredViewAsType(source, R.id.textview_variation_name, "field 'mVariationName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.button_remove, "field 'mButtonRemove' and method 'onRemoveButtonClick'");
    target.mButtonRemove = Utils.castView(view, R.id.button_remove, "field 'mButtonRemove'", Button.class);
    view2131296361 = view;
    // The debouncing listener suppresses rapid repeated clicks, so one quick double tap does not
    // write the variation twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRemoveButtonClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.button_add, "field 'mButtonAdd' and method 'onAddButtonClick'");
    target.mButtonAdd = Utils.castView(view, R.id.button_add, "field 'mButtonAdd'", Button.class);
    view2131296305 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAddButtonClick();
      }
    });
    // Cancel gets a click handler but no field on the target.
    view = Utils.findRequiredView(source, R.id.button_cancel, "method 'onCancelButtonClick'");
    view2131296307 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCancelButtonClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    VariationsDialog target = this.target;
    // A second call throws, because the first call clears the target reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mVariationName = null;
    target.mButtonRemove = null;
    target.mButtonAdd = null;

    // Listeners are detached and the stored views dropped, so the views no longer reference the
    // dialog.
    view2131296361.setOnClickListener(null);
    view2131296361 = null;
    view2131296305.setOnClickListener(null);
    view2131296305 = null;
    view2131296307.setOnClickListener(null);
    view2131296307 = null;
  }
}

/*
 * Wires MealDetailsView to its inflated layout. The constructor looks up each required child by
 * id, assigns it to the view's fields, and attaches click listeners that call the group and shift
 * handlers. unbind undoes all of this. A missing id makes the lookup fail, and the quoted field or
 * method name appears in the error message.
 */
package it.caldetec.easypos.ui.table.meal_details.details;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import it.caldetec.easypos.R;

public class MealDetailsView_ViewBinding implements Unbinder {
  private MealDetailsView target;

  /**
   * Kept so unbind can detach the group row's click listener.
   */
  private View view2131296474;

  private View view2131296475;

  @UiThread
  public MealDetailsView_ViewBinding(MealDetailsView target) {
    // The view itself is the lookup source, because the layout is inflated into it.
    this(target, target);
  }

  @UiThread
  public MealDetailsView_ViewBinding(final MealDetailsView target, View source) {
    this.target = target;

    View view;
    target.mScrollview = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'mScrollview'", NestedScrollView.class);
    target.mMealName = Utils.findRequiredViewAsType(source, R.id.textview_meal_name, "field 'mMealName'", TextView.class);
    target.mMealVariations = Utils.findRequiredViewAsType(source, R.id.textview_meal_variations, "field 'mMealVariations'", TextView.class);
    target.mMealVariationsList = Utils.findRequiredViewAsType(source, R.id.recyclerview_meal_variations, "field 'mMealVariationsList'", RecyclerView.class);
    target.mMealShift = Utils.findRequiredViewAsType(source, R.id.textview_meal_shift, "field 'mMealShift'", TextView.class);
    target.mMealFormats = Utils.findRequiredViewAsType(source, R.id.recyclerview_meal_formats, "field 'mMealFormats'", RecyclerView.class);
    target.mMealGroup = Utils.findRequiredViewAsType(source, R.id.textview_meal_group, "field 'mMealGroup'", TextView.class);
    target.mDoNotPrintRow = Utils.findRequiredViewAsType(source, R.id.checkbox_do_not_print_row, "field 'mDoNotPrintRow'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.layout_meal_group, "method 'onMealGroupClick'");
    view2131296474 = view;
    // The debouncing listener ignores clicks that arrive just after one it has handled, so a quick
    // double tap calls the handler only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMealGroupClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_meal_shift, "method 'onMealShiftButtonClick'");
    view2131296475 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMealShiftButtonClick();
      }
    });
    // The formats RecyclerView is bound a second time, as a one-item list used for visibility
    // toggling.
    target.mFormatViews = Utils.listOf(
        Utils.findRequiredView(source, R.id.recyclerview_meal_formats, "field 'mFormatViews'"));
  }

  @Override
  @CallSuper
  public void unbind() {
    MealDetailsView target = this.target;
    // A second unbind fails here, because the target reference is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mScrollview = null;
    target.mMealName = null;
    target.mMealVariations = null;
    target.mMealVariationsList = null;
    target.mMealShift = null;
    target.mMealFormats = null;
    target.mMealGroup = null;
    target.mDoNotPrintRow = null;
    target.mFormatViews = null;

    // Click listeners are removed so the views no longer point back into this binding.
    view2131296474.setOnClickListener(null);
    view2131296474 = null;
    view2131296475.setOnClickListener(null);
    view2131296475 = null;
  }
}

/*
 * Connects ChangePriceDialog's annotated fields and handlers to views in its layout. The
 * constructor looks up each view by id and assigns the dialog's fields. It attaches a text watcher
 * that forwards finished edits to afterMealPriceTextChanged, and click listeners that call
 * onCancelClick and onConfirmClick. The views carrying listeners are kept in fields so unbind can
 * detach them and drop every reference.
 */
package it.caldetec.easypos.ui.table.meal_details.buttons.dialogs.change_price;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import it.caldetec.easypos.R;

public class ChangePriceDialog_ViewBinding implements Unbinder {
  private ChangePriceDialog target;

  private View view2131296689;

  private TextWatcher view2131296689TextWatcher;

  private View view2131296313;

  private View view2131296314;

  @UiThread
  public ChangePriceDialog_ViewBinding(ChangePriceDialog target) {
    // Uses the window's decor view as the root for all id lookups.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChangePriceDialog_ViewBinding(final ChangePriceDialog target, View source) {
    this.target = target;

    View view;
    target.mMealName = Utils.findRequiredViewAsType(source, R.id.textview_meal_name, "field 'mMealName'", TextView.class);
    target.mError = Utils.findRequiredViewAsType(source, R.id.textview_changeprice_error, "field 'mError'", TextView.class);
    // findRequiredView throws if the id is absent, and the description string names the field and
    // method in that error.
    view = Utils.findRequiredView(source, R.id.textview_meal_price, "field 'mMealPrice' and method 'afterMealPriceTextChanged'");
    target.mMealPrice = Utils.castView(view, R.id.textview_meal_price, "field 'mMealPrice'", EditText.class);
    view2131296689 = view;
    // Only afterTextChanged forwards to the dialog; the other two callbacks are required by
    // TextWatcher and do nothing.
    view2131296689TextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
        target.afterMealPriceTextChanged(s);
      }
    };
    ((TextView) view).addTextChangedListener(view2131296689TextWatcher);
    view = Utils.findRequiredView(source, R.id.button_changeprice_cancel, "method 'onCancelClick'");
    view2131296313 = view;
    // DebouncingOnClickListener filters clicks repeated in quick succession, so a double tap does
    // not run the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCancelClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.button_changeprice_confirm, "method 'onConfirmClick'");
    view2131296314 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onConfirmClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ChangePriceDialog target = this.target;
    // A second unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mMealName = null;
    target.mError = null;
    target.mMealPrice = null;

    ((TextView) view2131296689).removeTextChangedListener(view2131296689TextWatcher);
    view2131296689TextWatcher = null;
    view2131296689 = null;

    // Removing the listeners stops them from holding the dialog after unbind.
    view2131296313.setOnClickListener(null);
    view2131296313 = null;
    view2131296314.setOnClickListener(null);
    view2131296314 = null;
  }
}

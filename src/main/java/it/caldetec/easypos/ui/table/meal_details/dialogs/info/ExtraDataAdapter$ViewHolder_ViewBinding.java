/*
 * Fills the two text views of an ExtraDataAdapter.ViewHolder from its row view by id, and clears
 * them again in unbind. unbind may run only once after construction.
 */
package it.caldetec.easypos.ui.table.meal_details.dialogs.info;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import it.caldetec.easypos.R;

public class ExtraDataAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ExtraDataAdapter.ViewHolder target;

  @UiThread
  public ExtraDataAdapter$ViewHolder_ViewBinding(ExtraDataAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup is required, so a row layout lacking either id fails at binding time instead of
    // leaving the field null.
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.textview_title, "field 'mTitle'", TextView.class);
    target.mDescription = Utils.findRequiredViewAsType(source, R.id.textview_description, "field 'mDescription'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExtraDataAdapter.ViewHolder target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitle = null;
    target.mDescription = null;
  }
}

/*
 * Looks up the three view fields of a CompositionPortionView by id and sets them, then clears them
 * again on unbind. The one-argument constructor searches the target's own hierarchy, while the
 * two-argument one searches the given source view. findRequiredViewAsType fails when an id is
 * missing or has the wrong type, and its message names the field. unbind can succeed only once.
 */
package it.caldetec.easypos.views;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import it.caldetec.easypos.R;

public class CompositionPortionView_ViewBinding implements Unbinder {
  private CompositionPortionView target;

  @UiThread
  public CompositionPortionView_ViewBinding(CompositionPortionView target) {
    this(target, target);
  }

  @UiThread
  public CompositionPortionView_ViewBinding(CompositionPortionView target, View source) {
    this.target = target;

    target.mBackground = Utils.findRequiredViewAsType(source, R.id.framelayout_background, "field 'mBackground'", ViewGroup.class);
    target.mMealName = Utils.findRequiredViewAsType(source, R.id.textview_meal_name, "field 'mMealName'", TextView.class);
    target.mMealVariations = Utils.findRequiredViewAsType(source, R.id.textview_meal_variations, "field 'mMealVariations'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CompositionPortionView target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are nulled, so any later unbind fails fast.
    this.target = null;

    target.mBackground = null;
    target.mMealName = null;
    target.mMealVariations = null;
  }
}

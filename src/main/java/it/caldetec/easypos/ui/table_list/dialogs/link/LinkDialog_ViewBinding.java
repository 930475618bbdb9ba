/*
 * Wires LinkDialog's annotated fields and click handlers to its layout: the constructor looks up
 * each required view and attaches listeners that call onCancelClick and onLinkClick, and unbind
 * undoes all of it. The one-argument constructor searches the window's decor view, so
 * setContentView must already have run.
 */
package it.caldetec.easypos.ui.table_list.dialogs.link;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import it.caldetec.easypos.R;

public class LinkDialog_ViewBinding implements Unbinder {
  private LinkDialog target;

  /**
   * Keeps the cancel button so unbind can detach its listener.
   */
  private View view2131296335;

  /**
   * Keeps the link button for the same reason.
   */
  private View view2131296336;

  @UiThread
  public LinkDialog_ViewBinding(LinkDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LinkDialog_ViewBinding(final LinkDialog target, View source) {
    this.target = target;

    View view;
    // A lookup fails if the id is missing from the layout or the view has the wrong type, so the
    // layout and the fields must stay in step.
    target.mStartTable = Utils.findRequiredViewAsType(source, R.id.textview_table_start, "field 'mStartTable'", AutoCompleteTextView.class);
    target.mEndTable = Utils.findRequiredViewAsType(source, R.id.textview_table_end, "field 'mEndTable'", AutoCompleteTextView.class);
    target.mErrorMessage = Utils.findRequiredViewAsType(source, R.id.textview_linkdialog_error, "field 'mErrorMessage'", TextView.class);
    view = Utils.findRequiredView(source, R.id.button_linkdialog_cancel, "method 'onCancelClick'");
    view2131296335 = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so a double tap does not start two join
    // requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCancelClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.button_linkdialog_link, "method 'onLinkClick'");
    view2131296336 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLinkClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LinkDialog target = this.target;
    // A second unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mStartTable = null;
    target.mEndTable = null;
    target.mErrorMessage = null;

    // Detaching the listeners drops the references they hold to the activity.
    view2131296335.setOnClickListener(null);
    view2131296335 = null;
    view2131296336.setOnClickListener(null);
    view2131296336 = null;
  }
}

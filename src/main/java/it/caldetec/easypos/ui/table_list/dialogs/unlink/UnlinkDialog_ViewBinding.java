/*
 * Connects an UnlinkDialog to its layout: it fills the dialog's table field and error text field
 * and routes clicks on four buttons to cancel, unlink, create-subtables and delete-subtables
 * handlers. The constructor does all lookups and listener setup in one pass. unbind later clears
 * the fields, removes every click listener it added and releases the dialog, and it may run only
 * once.
 */
package it.caldetec.easypos.ui.table_list.dialogs.unlink;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import it.caldetec.easypos.R;

public class UnlinkDialog_ViewBinding implements Unbinder {
  /**
   * Holds the dialog until unbind; unbind nulls it, so a second unbind call finds it null and
   * throws.
   */
  private UnlinkDialog target;

  /**
   * Each of these four fields keeps one button so unbind can remove the click listener that the
   * constructor set on it.
   */
  private View view7f0a004c;

  private View view7f0a00b7;

  private View view7f0a004d;

  private View view7f0a004e;

  @UiThread
  public UnlinkDialog_ViewBinding(UnlinkDialog target) {
    // With no explicit source, views are searched in the dialog window's decor view, so the
    // dialog's content must already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UnlinkDialog_ViewBinding(final UnlinkDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is missing or the view has another type, so the
    // layout must contain both views with these types.
    target.mTable = Utils.findRequiredViewAsType(source, R.id.textview_table, "field 'mTable'", AutoCompleteTextView.class);
    target.mErrorMessage = Utils.findRequiredViewAsType(source, R.id.textview_unlinkdialog_error, "field 'mErrorMessage'", TextView.class);
    // The local variable is reused for each button; only the copy kept in a field is available to
    // unbind.
    view = Utils.findRequiredView(source, R.id.button_linkdialog_cancel, "method 'onCancelClick'");
    view7f0a004c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCancelClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.button_unlinkdialog_unlink, "method 'onUnlinkClick'");
    view7f0a00b7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onUnlinkClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.button_unlinkdialog_create_subtables, "method 'onCreateSubtablesClick'");
    view7f0a004d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCreateSubtablesClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.button_unlinkdialog_delete_subtables, "method 'onDeleteSubtablesClick'");
    view7f0a004e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDeleteSubtablesClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    UnlinkDialog target = this.target;
    // Guards against a second unbind, which would otherwise dereference the already-cleared view
    // fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTable = null;
    target.mErrorMessage = null;

    // Removing the listeners stops the buttons from calling the dialog's handlers after unbinding
    // and drops the views' references to the dialog.
    view7f0a004c.setOnClickListener(null);
    view7f0a004c = null;
    view7f0a00b7.setOnClickListener(null);
    view7f0a00b7 = null;
    view7f0a004d.setOnClickListener(null);
    view7f0a004d = null;
    view7f0a004e.setOnClickListener(null);
    view7f0a004e = null;
  }
}

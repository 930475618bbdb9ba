/*
 * Wires each annotated field of an ImageDialog.ImageDialogView to the view with the matching
 * resource id in the inflated layout, and unbind sets them all back to null.
 */
package it.caldetec.easypos.ui.dialogs;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import it.caldetec.easypos.R;

public class ImageDialog$ImageDialogView_ViewBinding implements Unbinder {
  private ImageDialog.ImageDialogView target;

  @UiThread
  public ImageDialog$ImageDialogView_ViewBinding(ImageDialog.ImageDialogView target) {
    // The single-argument form searches the target view itself for the child views.
    this(target, target);
  }

  @UiThread
  public ImageDialog$ImageDialogView_ViewBinding(ImageDialog.ImageDialogView target, View source) {
    this.target = target;

    // Required lookups throw if the id is missing or the view has the wrong type. The printer
    // spinner alone is looked up as optional and may be left null.
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.textview_title, "field 'mTitle'", TextView.class);
    target.mButtonClose = Utils.findRequiredViewAsType(source, R.id.button, "field 'mButtonClose'", Button.class);
    target.mPrintButton = Utils.findRequiredViewAsType(source, R.id.print_button, "field 'mPrintButton'", Button.class);
    target.mPrintButtonLayout = Utils.findRequiredView(source, R.id.print_button_layout, "field 'mPrintButtonLayout'");
    target.mPrinterSpinnerLayout = Utils.findRequiredView(source, R.id.printer_spinner_layout, "field 'mPrinterSpinnerLayout'");
    target.mProgressBar = Utils.findRequiredView(source, R.id.progress_sync_loading, "field 'mProgressBar'");
    target.mSpaceButtonLayout = Utils.findRequiredView(source, R.id.space_button_layout, "field 'mSpaceButtonLayout'");
    target.mImageView = Utils.findRequiredViewAsType(source, R.id.qrCodeDialogImage, "field 'mImageView'", ImageView.class);
    target.mPrinterSpinner = Utils.findOptionalViewAsType(source, R.id.printer_spinner, "field 'mPrinterSpinner'", Spinner.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ImageDialog.ImageDialogView target = this.target;
    // unbind works only once: target is cleared here, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitle = null;
    target.mButtonClose = null;
    target.mPrintButton = null;
    target.mPrintButtonLayout = null;
    target.mPrinterSpinnerLayout = null;
    target.mProgressBar = null;
    target.mSpaceButtonLayout = null;
    target.mImageView = null;
    target.mPrinterSpinner = null;
  }
}

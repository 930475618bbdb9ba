/*
 * Connects a FirstConfigActivity to its layout: it fills the host, port and device id fields and
 * routes clicks on the next button to onNextClick. The one-argument constructor searches the
 * window's decor view, so the content view must already be set. unbind clears the fields, detaches
 * the click listener and throws if called a second time.
 */
package it.caldetec.easypos.ui.first_config;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import it.caldetec.easypos.R;

public class FirstConfigActivity_ViewBinding implements Unbinder {
  private FirstConfigActivity target;

  /**
   * Holds the next button only so that unbind can remove the listener attached to it.
   */
  private View view2131296319;

  @UiThread
  public FirstConfigActivity_ViewBinding(FirstConfigActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FirstConfigActivity_ViewBinding(final FirstConfigActivity target, View source) {
    this.target = target;

    View view;
    target.mEditTextHost = Utils.findRequiredViewAsType(source, R.id.edittext_firstconfig_host, "field 'mEditTextHost'", EditText.class);
    target.mEditTextPort = Utils.findRequiredViewAsType(source, R.id.edittext_firstconfig_port, "field 'mEditTextPort'", EditText.class);
    target.mTextViewDeviceId = Utils.findRequiredViewAsType(source, R.id.device_id, "field 'mTextViewDeviceId'", TextView.class);
    view = Utils.findRequiredView(source, R.id.button_firstconfig_next, "method 'onNextClick'");
    view2131296319 = view;
    // The debouncing listener drops a click that arrives while an earlier one is still being
    // handled, so a fast double tap calls onNextClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNextClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FirstConfigActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEditTextHost = null;
    target.mEditTextPort = null;
    target.mTextViewDeviceId = null;

    view2131296319.setOnClickListener(null);
    view2131296319 = null;
  }
}

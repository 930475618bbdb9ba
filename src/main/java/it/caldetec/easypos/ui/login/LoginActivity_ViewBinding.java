/*
 * Connects the login activity to its layout: the constructor finds each view by id, stores it in
 * the activity's fields and attaches click listeners that call its login, settings and sync
 * handlers, and unbind undoes all of it. A required view that is missing throws during lookup,
 * while the spinner, list, password field and login button are optional and may stay null. Binding
 * needs the activity's content view to be set first, and unbind can run only once.
 */
package it.caldetec.easypos.ui.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import it.caldetec.easypos.R;

public class LoginActivity_ViewBinding implements Unbinder {
  private LoginActivity target;

  private View loginButton;

  private View settingsButton;

  private View syncButton;

  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target) {
    // The decor view is the root, so lookups search whatever layout the activity inflated.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    // findOptionalViewAsType gives null for an absent id, which is how only one of the spinner and
    // the list ends up set.
    target.mSelectUserSpinner = Utils.findOptionalViewAsType(source, R.id.textview_login_selectuser_spinner, "field 'mSelectUserSpinner'", Spinner.class);
    target.mSelectUserList = Utils.findOptionalViewAsType(source, R.id.listview_login_userlist, "field 'mSelectUserList'", ListView.class);
    target.mPasswordEditText = Utils.findOptionalViewAsType(source, R.id.edittext_login_password, "field 'mPasswordEditText'", EditText.class);
    target.mLoginErrorTextView = Utils.findRequiredViewAsType(source, R.id.textview_login_error, "field 'mLoginErrorTextView'", TextView.class);
    target.mNfcEnabledTextView = Utils.findRequiredViewAsType(source, R.id.textview_nfc_enabled, "field 'mNfcEnabledTextView'", TextView.class);
    target.mLoginContentLayout = Utils.findRequiredView(source, R.id.layout_login_content, "field 'mLoginContentLayout'");
    target.mApiVersionErrorLayout = Utils.findRequiredView(source, R.id.apiversion_error_layout, "field 'mApiVersionErrorLayout'");
    target.mApiVersionErrorTextview = Utils.findRequiredViewAsType(source, R.id.apiversion_error_message, "field 'mApiVersionErrorTextview'", TextView.class);
    // Plain findViewById because the login button is optional; its listener is attached only when
    // the button exists, and the reference is kept so unbind can detach it.
    view = source.findViewById(R.id.button_login_dologin);
    if (view != null) {
      loginButton = view;
      // DebouncingOnClickListener ignores rapid repeat clicks, so a double tap does not start two
      // login attempts.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onLoginClick();
        }
      });
    }
    // The settings and sync buttons are required, so a layout lacking either fails here instead of
    // silently losing its handler.
    view = Utils.findRequiredView(source, R.id.button_login_settings, "method 'onSettingsClick'");
    settingsButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSettingsClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.button_login_sync, "method 'onSyncClick'");
    syncButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSyncClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LoginActivity target = this.target;
    // Nulling target at once makes a second unbind throw instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSelectUserSpinner = null;
    target.mSelectUserList = null;
    target.mPasswordEditText = null;
    target.mLoginErrorTextView = null;
    target.mNfcEnabledTextView = null;
    target.mLoginContentLayout = null;
    target.mApiVersionErrorLayout = null;
    target.mApiVersionErrorTextview = null;

    // Only the login button needs a null check, because it was optional at bind time, while the
    // settings and sync buttons are always set.
    if (loginButton != null) {
      loginButton.setOnClickListener(null);
      loginButton = null;
    }
    settingsButton.setOnClickListener(null);
    settingsButton = null;
    syncButton.setOnClickListener(null);
    syncButton = null;
  }
}

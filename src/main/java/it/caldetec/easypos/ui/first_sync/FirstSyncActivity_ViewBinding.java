/*
 * Connects a FirstSyncActivity to its layout. It fills the error and log text fields and the three
 * view-group lists, and routes the retry, settings and start buttons to onNextClick,
 * onSettingsClick and onSyncClick. The one-argument constructor searches the window's decor view,
 * so the content view must already be set. unbind clears every field and detaches the three
 * listeners, and a second call throws.
 */
package it.caldetec.easypos.ui.first_sync;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import it.caldetec.easypos.R;

public class FirstSyncActivity_ViewBinding implements Unbinder {
  private FirstSyncActivity target;

  /**
   * These three fields hold the buttons that received listeners, so that unbind can detach them.
   */
  private View view2131296370;

  private View view2131296320;

  private View view2131296321;

  @UiThread
  public FirstSyncActivity_ViewBinding(FirstSyncActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FirstSyncActivity_ViewBinding(final FirstSyncActivity target, View source) {
    this.target = target;

    View view;
    target.mErrorMessage = Utils.findRequiredViewAsType(source, R.id.textview_sync_error, "field 'mErrorMessage'", TextView.class);
    target.mSyncLog = Utils.findRequiredViewAsType(source, R.id.textview_sync_log, "field 'mSyncLog'", TextView.class);
    view = Utils.findRequiredView(source, R.id.button_sync_error_retry, "method 'onNextClick'");
    view2131296370 = view;
    // Debounced listeners ignore a second click that arrives while the first is still being
    // handled, so one fast double tap starts only one sync.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNextClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.button_firstsync_settings, "method 'onSettingsClick'");
    view2131296320 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSettingsClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.button_firstsync_waiting_start, "method 'onSyncClick'");
    view2131296321 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSyncClick();
      }
    });
    // Views can be bound twice: the log view appears both in this list and in mSyncLog, and the
    // error text appears in mErrorViews and mErrorMessage.
    target.mLoadingViews = Utils.listOf(
        Utils.findRequiredView(source, R.id.progress_sync_loading, "field 'mLoadingViews'"), 
        Utils.findRequiredView(source, R.id.textview_sync_loading, "field 'mLoadingViews'"), 
        Utils.findRequiredView(source, R.id.textview_sync_log, "field 'mLoadingViews'"));
    target.mErrorViews = Utils.listOf(
        Utils.findRequiredView(source, R.id.textview_sync_error, "field 'mErrorViews'"), 
        Utils.findRequiredView(source, R.id.button_sync_error_retry, "field 'mErrorViews'"), 
        Utils.findRequiredView(source, R.id.button_firstsync_settings, "field 'mErrorViews'"));
    // The settings button is looked up again for this list, so the same view is shared by
    // mErrorViews and mWaitingViews.
    target.mWaitingViews = Utils.listOf(
        Utils.findRequiredView(source, R.id.textview_firstsync_waiting, "field 'mWaitingViews'"), 
        Utils.findRequiredView(source, R.id.button_firstsync_waiting_start, "field 'mWaitingViews'"), 
        Utils.findRequiredView(source, R.id.button_firstsync_settings, "field 'mWaitingViews'"));
  }

  @Override
  @CallSuper
  public void unbind() {
    FirstSyncActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mErrorMessage = null;
    target.mSyncLog = null;
    target.mLoadingViews = null;
    target.mErrorViews = null;
    target.mWaitingViews = null;

    // Only the listeners are removed from the buttons; the views themselves stay as they are.
    view2131296370.setOnClickListener(null);
    view2131296370 = null;
    view2131296320.setOnClickListener(null);
    view2131296320 = null;
    view2131296321.setOnClickListener(null);
    view2131296321 = null;
  }
}

package it.caldetec.easypos.ui.title_toolbar;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import it.caldetec.easypos.R;

/**
 * Binds the title and the back button of TitleToolbarView and wires the back click. unbind() undoes
 * it once.
 */
public class TitleToolbarView_ViewBinding implements Unbinder {
  private TitleToolbarView target;

  private View view2131165345;

  @UiThread
  public TitleToolbarView_ViewBinding(TitleToolbarView target) {
    this(target, target);
  }

  @UiThread
  public TitleToolbarView_ViewBinding(final TitleToolbarView target, View source) {
    this.target = target;

    View view;
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.textview_title, "field 'mTitle'", TextView.class);
    // The back button is both a field and the click source, so it is looked up once.
    view = Utils.findRequiredView(source, R.id.button_back, "field 'mBackButton' and method 'onBackClick'");
    target.mBackButton = view;
    view2131165345 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TitleToolbarView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitle = null;
    target.mBackButton = null;

    view2131165345.setOnClickListener(null);
    view2131165345 = null;
  }
}

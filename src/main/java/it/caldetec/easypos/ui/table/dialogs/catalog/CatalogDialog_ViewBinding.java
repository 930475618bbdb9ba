/*
 * Connects a CatalogDialog to its layout: the constructor finds the required views under the
 * source view, stores them in the dialog's fields and routes button_cancel clicks to
 * onCancelClick, and unbind() clears those fields and the listener. unbind() may run only once; a
 * second call throws IllegalStateException.
 */
package it.caldetec.easypos.ui.table.dialogs.catalog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import it.caldetec.easypos.R;

/**
 * Binds the catalog list and the cancel click of CatalogDialog. ButterKnife reaches this class
 * from the concrete subclasses, which have no binding of their own.
 */
public class CatalogDialog_ViewBinding implements Unbinder {
  private CatalogDialog target;

  private View view2131165354;

  @UiThread
  public CatalogDialog_ViewBinding(CatalogDialog target) {
    // Without an explicit root, the dialog window's decor view is searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CatalogDialog_ViewBinding(final CatalogDialog target, View source) {
    this.target = target;

    View view;
    // A missing or wrongly typed view throws at once, with the field named in the message.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'mRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.button_cancel, "method 'onCancelClick'");
    // The clicked view is kept so unbind() can remove its listener.
    view2131165354 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCancelClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CatalogDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;

    view2131165354.setOnClickListener(null);
    view2131165354 = null;
  }
}

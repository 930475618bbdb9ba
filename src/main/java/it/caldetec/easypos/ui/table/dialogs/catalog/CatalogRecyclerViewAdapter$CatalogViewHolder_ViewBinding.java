/*
 * Looks up the catalog row's name text and selected-state icon in the row view, stores them on a
 * CatalogViewHolder and clears them again on unbind.
 */
package it.caldetec.easypos.ui.table.dialogs.catalog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import it.caldetec.easypos.R;

public class CatalogRecyclerViewAdapter$CatalogViewHolder_ViewBinding implements Unbinder {
  private CatalogRecyclerViewAdapter.CatalogViewHolder target;

  @UiThread
  public CatalogRecyclerViewAdapter$CatalogViewHolder_ViewBinding(
      CatalogRecyclerViewAdapter.CatalogViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType fails when no view with this id exists or when the view is not of the
    // given type.
    target.mCatalogName = Utils.findRequiredViewAsType(source, R.id.textview_catalog_name, "field 'mCatalogName'", TextView.class);
    target.mCatalogActive = Utils.findRequiredViewAsType(source, R.id.imageview_catalog_active, "field 'mCatalogActive'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CatalogRecyclerViewAdapter.CatalogViewHolder target = this.target;
    // A second unbind throws, because target is cleared on the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCatalogName = null;
    target.mCatalogActive = null;
  }
}

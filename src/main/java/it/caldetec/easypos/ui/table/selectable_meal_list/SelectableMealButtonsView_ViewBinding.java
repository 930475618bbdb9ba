/*
 * Binds SelectableMealButtonsView to its inflated layout with ButterKnife. The constructor looks
 * up the optional group list and attaches debounced click listeners that call the view's handlers,
 * and unbind detaches them. The select-all and select-none buttons are required, while the group
 * button and the list may be absent.
 */
package it.caldetec.easypos.ui.table.selectable_meal_list;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import it.caldetec.easypos.R;

public class SelectableMealButtonsView_ViewBinding implements Unbinder {
  private SelectableMealButtonsView target;

  /**
   * The clicked views are kept so that unbind can remove their listeners.
   */
  private View view2131296367;

  private View view2131296369;

  private View view2131296368;

  @UiThread
  public SelectableMealButtonsView_ViewBinding(SelectableMealButtonsView target) {
    this(target, target);
  }

  @UiThread
  public SelectableMealButtonsView_ViewBinding(final SelectableMealButtonsView target,
      View source) {
    this.target = target;

    View view;
    // The optional lookup leaves mGroupList null when the id is absent, matching its @Nullable
    // declaration.
    target.mGroupList = Utils.findOptionalViewAsType(source, R.id.recyclerview_group_list, "field 'mGroupList'", RecyclerView.class);
    // findRequiredView throws when the id is missing, using the description string in its message.
    view = Utils.findRequiredView(source, R.id.button_select_all, "method 'onSelectAllButtonClick'");
    view2131296367 = view;
    // The debouncing listener collapses rapid repeat clicks into one handler call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSelectAllButtonClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.button_select_none, "method 'onSelectNoneButtonClick'");
    view2131296369 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSelectNoneButtonClick();
      }
    });
    // A plain lookup is used here, so a layout without the group button binds without error.
    view = source.findViewById(R.id.button_select_group);
    if (view != null) {
      view2131296368 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onSelectGroupButtonClick();
        }
      });
    }
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectableMealButtonsView target = this.target;
    // The target is cleared first, so a second unbind throws instead of touching released views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mGroupList = null;

    view2131296367.setOnClickListener(null);
    view2131296367 = null;
    view2131296369.setOnClickListener(null);
    view2131296369 = null;
    // The group button is null-checked because it may never have been bound.
    if (view2131296368 != null) {
      view2131296368.setOnClickListener(null);
      view2131296368 = null;
    }
  }
}

/*
 * Links the dialog's fields to views in its layout by id and attaches its listeners: the editor
 * action on the name field, and clicks on proceed and cancel. The name field and proceed button
 * are looked up more than once, both as single views and inside the two view lists. unbind clears
 * the fields and removes the listeners, using the view references kept for that purpose.
 */
package it.caldetec.easypos.ui.table.table_details.buttons.dialogs.groups;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import it.caldetec.easypos.R;

public class GroupsDialog_ViewBinding implements Unbinder {
  private GroupsDialog target;

  private View view2131296439;

  private View view2131296536;

  private View view2131296378;

  @UiThread
  public GroupsDialog_ViewBinding(GroupsDialog target) {
    // With no explicit root, views are searched from the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GroupsDialog_ViewBinding(final GroupsDialog target, View source) {
    this.target = target;

    View view;
    target.mGroupsList = Utils.findRequiredViewAsType(source, R.id.groups_list, "field 'mGroupsList'", RecyclerView.class);
    target.mGroupEmptyList = Utils.findRequiredViewAsType(source, R.id.textview_create_group_emptylist, "field 'mGroupEmptyList'", TextView.class);
    // The name field carries both a field binding and an editor action listener, so its view is
    // kept for unbind.
    view = Utils.findRequiredView(source, R.id.group_name, "field 'mGroupName' and method 'onGroupNameEditorAction'");
    target.mGroupName = Utils.castView(view, R.id.group_name, "field 'mGroupName'", EditText.class);
    view2131296439 = view;
    ((TextView) view).setOnEditorActionListener(new TextView.OnEditorActionListener() {
      @Override
      public boolean onEditorAction(TextView p0, int p1, KeyEvent p2) {
        return target.onGroupNameEditorAction();
      }
    });
    view = Utils.findRequiredView(source, R.id.proceed_action, "method 'onProceedClick'");
    view2131296536 = view;
    // DebouncingOnClickListener from ButterKnife filters rapid repeat clicks before calling the
    // dialog's handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onProceedClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.cancel_action, "method 'onCancelClick'");
    view2131296378 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCancelClick();
      }
    });
    // The select-mode list and the limit list hold the same three views.
    target.mViewsToHideInSelectMode = Utils.listOf(
        Utils.findRequiredView(source, R.id.textview_create_group_title2, "field 'mViewsToHideInSelectMode'"), 
        Utils.findRequiredView(source, R.id.group_name, "field 'mViewsToHideInSelectMode'"), 
        Utils.findRequiredView(source, R.id.proceed_action, "field 'mViewsToHideInSelectMode'"));
    target.mViewsToHideOnLimitReached = Utils.listOf(
        Utils.findRequiredView(source, R.id.textview_create_group_title2, "field 'mViewsToHideOnLimitReached'"), 
        Utils.findRequiredView(source, R.id.group_name, "field 'mViewsToHideOnLimitReached'"), 
        Utils.findRequiredView(source, R.id.proceed_action, "field 'mViewsToHideOnLimitReached'"));
    target.mViewsToShowOnLimitReached = Utils.listOf(
        Utils.findRequiredView(source, R.id.textview_create_group_limitreached, "field 'mViewsToShowOnLimitReached'"));
  }

  @Override
  @CallSuper
  public void unbind() {
    GroupsDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fields are cleared first and then every listener is detached through the stored views; after
    // this the dialog no longer receives editor actions or clicks from those views.
    target.mGroupsList = null;
    target.mGroupEmptyList = null;
    target.mGroupName = null;
    target.mViewsToHideInSelectMode = null;
    target.mViewsToHideOnLimitReached = null;
    target.mViewsToShowOnLimitReached = null;

    ((TextView) view2131296439).setOnEditorActionListener(null);
    view2131296439 = null;
    view2131296536.setOnClickListener(null);
    view2131296536 = null;
    view2131296378.setOnClickListener(null);
    view2131296378 = null;
  }
}

/*
 * Wires MoveComandaDialog's annotated fields and click handlers to its layout. The constructor
 * looks up each required view, fills mStartTable, goTableStart, mEndTable and mErrorMessage, and
 * attaches listeners that call onGoTableStartClicked, onCancelClick, onMoveComandaClick and
 * onGoTableEndClicked. The one-argument constructor searches the window's decor view, so
 * setContentView must run before binding. unbind clears the four fields and detaches all four
 * listeners, and it may run only once.
 */
package it.caldetec.easypos.ui.table_list.dialogs.move_comanda;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import it.caldetec.easypos.R;

public class MoveComandaDialog_ViewBinding implements Unbinder {
  private MoveComandaDialog target;

  /**
   * Keeps the start dropdown button, which is both a field and a click target.
   */
  private View view2131296453;

  /**
   * Keeps the cancel button so unbind can detach its listener.
   */
  private View view2131296347;

  /**
   * Keeps the move button for the same reason.
   */
  private View view2131296348;

  /**
   * Keeps the end dropdown button, which has a listener but no field in the dialog.
   */
  private View view2131296452;

  @UiThread
  public MoveComandaDialog_ViewBinding(MoveComandaDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MoveComandaDialog_ViewBinding(final MoveComandaDialog target, View source) {
    this.target = target;

    View view;
    target.mStartTable = Utils.findRequiredViewAsType(source, R.id.textview_table_start, "field 'mStartTable'", AutoCompleteTextView.class);
    // One lookup serves both the goTableStart field and its listener; castView then fails if the
    // view is not an ImageButton.
    view = Utils.findRequiredView(source, R.id.go_table_start, "field 'goTableStart' and method 'onGoTableStartClicked'");
    target.goTableStart = Utils.castView(view, R.id.go_table_start, "field 'goTableStart'", ImageButton.class);
    view2131296453 = view;
    // DebouncingOnClickListener drops rapid repeat clicks on each button, including the move
    // button below.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onGoTableStartClicked();
      }
    });
    target.mEndTable = Utils.findRequiredViewAsType(source, R.id.textview_table_end, "field 'mEndTable'", AutoCompleteTextView.class);
    target.mErrorMessage = Utils.findRequiredViewAsType(source, R.id.textview_movecomanda_dialog_error, "field 'mErrorMessage'", TextView.class);
    view = Utils.findRequiredView(source, R.id.button_movecomanda_dialog_cancel, "method 'onCancelClick'");
    view2131296347 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCancelClick();
      }
    });
    // A double tap here reaches onMoveComandaClick only once, so a single spostaComanda request is
    // sent.
    view = Utils.findRequiredView(source, R.id.button_movecomanda_dialog_link, "method 'onMoveComandaClick'");
    view2131296348 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMoveComandaClick();
      }
    });
    // Only a listener is attached here, because the dialog declares no field for this button.
    view = Utils.findRequiredView(source, R.id.go_table_end, "method 'onGoTableEndClicked'");
    view2131296452 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onGoTableEndClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MoveComandaDialog target = this.target;
    // A second unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops the activity's references to its views.
    target.mStartTable = null;
    target.goTableStart = null;
    target.mEndTable = null;
    target.mErrorMessage = null;

    // Each stored button loses its listener, so none of them still calls into the dialog after
    // unbinding.
    view2131296453.setOnClickListener(null);
    view2131296453 = null;
    view2131296347.setOnClickListener(null);
    view2131296347 = null;
    view2131296348.setOnClickListener(null);
    view2131296348 = null;
    view2131296452.setOnClickListener(null);
    view2131296452 = null;
  }
}

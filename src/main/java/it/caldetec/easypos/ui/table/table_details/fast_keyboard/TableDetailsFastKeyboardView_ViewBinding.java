/*
 * ButterKnife binding for TableDetailsFastKeyboardView. The constructor finds each required child
 * view in source, fills the two injected fields and attaches listeners that forward to the view's
 * annotated methods; unbind reverses all of it. Every view that gets a listener is kept in a field
 * so unbind can detach it. target is nulled first, so a second unbind throws. Clicks pass through
 * DebouncingOnClickListener, and text changes pass through a TextWatcher in which only
 * onTextChanged forwards.
 */
package it.caldetec.easypos.ui.table.table_details.fast_keyboard;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import it.caldetec.easypos.R;

public class TableDetailsFastKeyboardView_ViewBinding implements Unbinder {
  private TableDetailsFastKeyboardView target;

  private View currentSearchView;
  /**
   * Kept so unbind can remove the exact watcher instance that was added to the text field.
   */
  private TextWatcher currentSearchTextWatcher;
  private View buttonGoView;
  private View keyView0;
  private View keyView1;
  private View keyView2;
  private View keyView3;
  private View keyView4;
  private View keyView5;
  private View keyView6;
  private View keyView7;
  private View keyView8;
  private View keyView9;
  private View clearKeyView;

  @UiThread
  public TableDetailsFastKeyboardView_ViewBinding(TableDetailsFastKeyboardView target) {
    // This form looks the child views up inside the target view itself.
    this(target, target);
  }

  @UiThread
  public TableDetailsFastKeyboardView_ViewBinding(final TableDetailsFastKeyboardView target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from source and puts the description string in
    // the message; castView likewise fails if the view is not an EditText.
    view = Utils.findRequiredView(source, R.id.textview_current_search, "field 'mCurrentSearchTextView' and method 'onCurrentSearchTextChanged'");
    target.mCurrentSearchTextView = Utils.castView(view, R.id.textview_current_search, "field 'mCurrentSearchTextView'", EditText.class);
    currentSearchView = view;
    // Only onTextChanged forwards, passing text, start, before and count to the view's handler
    // unchanged; the other two callbacks are empty.
    currentSearchTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.onCurrentSearchTextChanged(p0, p1, p2, p3);
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
      }
    };
    ((TextView) view).addTextChangedListener(currentSearchTextWatcher);
    view = Utils.findRequiredView(source, R.id.button_go, "field 'mButtonGo' and method 'setButtonGoClick'");
    target.mButtonGo = Utils.castView(view, R.id.button_go, "field 'mButtonGo'", Button.class);
    buttonGoView = view;
    // DebouncingOnClickListener suppresses rapid repeated clicks before doClick calls the handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setButtonGoClick();
      }
    });
    // Digit keys have a handler but no field in the view, so each one is stored here only for
    // unbind; all ten share onNumberKeyClick.
    view = Utils.findRequiredView(source, R.id.button_key_0, "method 'onNumberKeyClick'");
    keyView0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // castParam converts the clicked View to the Button parameter and fails with the named
        // method and parameter index if it is of another type.
        target.onNumberKeyClick(Utils.<Button>castParam(p0, "doClick", 0, "onNumberKeyClick", 0));
      }
    });
    view = Utils.findRequiredView(source, R.id.button_key_1, "method 'onNumberKeyClick'");
    keyView1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNumberKeyClick(Utils.<Button>castParam(p0, "doClick", 0, "onNumberKeyClick", 0));
      }
    });
    view = Utils.findRequiredView(source, R.id.button_key_2, "method 'onNumberKeyClick'");
    keyView2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNumberKeyClick(Utils.<Button>castParam(p0, "doClick", 0, "onNumberKeyClick", 0));
      }
    });
    view = Utils.findRequiredView(source, R.id.button_key_3, "method 'onNumberKeyClick'");
    keyView3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNumberKeyClick(Utils.<Button>castParam(p0, "doClick", 0, "onNumberKeyClick", 0));
      }
    });
    view = Utils.findRequiredView(source, R.id.button_key_4, "method 'onNumberKeyClick'");
    keyView4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNumberKeyClick(Utils.<Button>castParam(p0, "doClick", 0, "onNumberKeyClick", 0));
      }
    });
    view = Utils.findRequiredView(source, R.id.button_key_5, "method 'onNumberKeyClick'");
    keyView5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNumberKeyClick(Utils.<Button>castParam(p0, "doClick", 0, "onNumberKeyClick", 0));
      }
    });
    view = Utils.findRequiredView(source, R.id.button_key_6, "method 'onNumberKeyClick'");
    keyView6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNumberKeyClick(Utils.<Button>castParam(p0, "doClick", 0, "onNumberKeyClick", 0));
      }
    });
    view = Utils.findRequiredView(source, R.id.button_key_7, "method 'onNumberKeyClick'");
    keyView7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNumberKeyClick(Utils.<Button>castParam(p0, "doClick", 0, "onNumberKeyClick", 0));
      }
    });
    view = Utils.findRequiredView(source, R.id.button_key_8, "method 'onNumberKeyClick'");
    keyView8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNumberKeyClick(Utils.<Button>castParam(p0, "doClick", 0, "onNumberKeyClick", 0));
      }
    });
    // The tenth key, like the others, passes itself so the handler can read its tag.
    view = Utils.findRequiredView(source, R.id.button_key_9, "method 'onNumberKeyClick'");
    keyView9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNumberKeyClick(Utils.<Button>castParam(p0, "doClick", 0, "onNumberKeyClick", 0));
      }
    });
    // The clear key has two handlers, so both its click and long-click listeners are set here and
    // both are cleared in unbind.
    view = Utils.findRequiredView(source, R.id.button_clear, "method 'onClearKeyClick' and method 'onClearKeyLongClick'");
    clearKeyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClearKeyClick();
      }
    });
    view.setOnLongClickListener(new View.OnLongClickListener() {
      @Override
      public boolean onLongClick(View p0) {
        // The handler's boolean is returned as it is; because it returns true, the long press
        // counts as consumed and does not also trigger the single-character clear.
        return target.onClearKeyLongClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TableDetailsFastKeyboardView target = this.target;
    // Nulling target first makes a second unbind throw instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The injected fields are nulled so the view no longer holds its child views.
    target.mCurrentSearchTextView = null;
    target.mButtonGo = null;

    ((TextView) currentSearchView).removeTextChangedListener(currentSearchTextWatcher);
    currentSearchTextWatcher = null;
    currentSearchView = null;
    // Each view with a listener has that listener set to null before its reference is dropped,
    // which detaches handlers that capture target.
    buttonGoView.setOnClickListener(null);
    buttonGoView = null;
    keyView0.setOnClickListener(null);
    keyView0 = null;
    keyView1.setOnClickListener(null);
    keyView1 = null;
    keyView2.setOnClickListener(null);
    keyView2 = null;
    keyView3.setOnClickListener(null);
    keyView3 = null;
    keyView4.setOnClickListener(null);
    keyView4 = null;
    keyView5.setOnClickListener(null);
    keyView5 = null;
    keyView6.setOnClickListener(null);
    keyView6 = null;
    keyView7.setOnClickListener(null);
    keyView7 = null;
    keyView8.setOnClickListener(null);
    keyView8 = null;
    keyView9.setOnClickListener(null);
    keyView9 = null;
    clearKeyView.setOnClickListener(null);
    // The long-click listener is cleared too, matching the one set in the constructor.
    clearKeyView.setOnLongClickListener(null);
    clearKeyView = null;
  }
}

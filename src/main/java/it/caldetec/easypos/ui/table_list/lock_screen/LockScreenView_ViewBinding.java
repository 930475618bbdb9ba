/*
 * Connects a LockScreenView to the views of its layout and routes their events to the view's
 * handlers. The constructor finds each required view under source, stores the input text view, the
 * go button and the wrong-password text view into the target's fields, and attaches a text
 * watcher, debounced click listeners and one long-click listener that call the target's methods.
 * The binding keeps a reference to every view it put a listener on, so that unbind can detach each
 * listener and clear the target's fields. Unbind works only once per binding.
 */
package it.caldetec.easypos.ui.table_list.lock_screen;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import it.caldetec.easypos.R;

public class LockScreenView_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind sets it to null and uses that as the sign that
   * the bindings are already cleared.
   */
  private LockScreenView target;

  private View textviewCurrentInputView;
  /**
   * The same watcher instance is kept because removeTextChangedListener removes a watcher by
   * identity; a new instance created in unbind would leave this one attached.
   */
  private TextWatcher textviewCurrentInputWatcher;
  private View buttonGoView;
  private View mainLayoutView;
  private View buttonKey1View;
  private View buttonKey2View;
  private View buttonKey3View;
  private View buttonKey4View;
  private View buttonKey5View;
  private View buttonKey6View;
  private View buttonKey7View;
  private View buttonKey8View;
  private View buttonKey9View;
  private View buttonKey0View;
  private View buttonClearView;

  /**
   * Uses the target itself as the root for the lookups, so every id below must be inside the
   * LockScreenView's own hierarchy.
   */
  @UiThread
  public LockScreenView_ViewBinding(LockScreenView target) {
    this(target, target);
  }

  /**
   * Each lookup throws if its id is missing under source, and each cast throws if the view has
   * another type, so binding fails at construction rather than at the first event. The quoted
   * descriptions only name the field and method in those error messages.
   */
  @UiThread
  public LockScreenView_ViewBinding(final LockScreenView target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.textview_current_input, "field 'mTextviewCurrentInput' and method 'onCurrentSearchTextChanged'");
    target.mTextviewCurrentInput = Utils.castView(view, R.id.textview_current_input, "field 'mTextviewCurrentInput'", TextView.class);
    textviewCurrentInputView = view;
    // Only onTextChanged is forwarded, with its four arguments unchanged; the before and after
    // callbacks are left empty.
    textviewCurrentInputWatcher = new TextWatcher() {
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
    ((TextView) view).addTextChangedListener(textviewCurrentInputWatcher);
    view = Utils.findRequiredView(source, R.id.button_go, "field 'mButtonGo' and method 'setButtonGoClick'");
    target.mButtonGo = Utils.castView(view, R.id.button_go, "field 'mButtonGo'", Button.class);
    buttonGoView = view;
    // The debouncing listener drops a click that arrives before the reset it posts to the main
    // thread has run, so a quick double tap on go calls setButtonGoClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setButtonGoClick();
      }
    });
    // Bound only as a field: no listener is attached, so no reference to this view is kept for
    // unbind.
    target.mTextviewWrongPassword = Utils.findRequiredViewAsType(source, R.id.textview_wrong_password, "field 'mTextviewWrongPassword'", TextView.class);
    // Bound only for its click handler; the target has no field for the main layout.
    view = Utils.findRequiredView(source, R.id.main_layout, "method 'onMainLayoutClicked'");
    mainLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMainLayoutClicked();
      }
    });
    // All ten digit keys call the same onNumberKeyClick; castParam passes the tapped view as a
    // Button, so the handler receives the key that was pressed and can read it from that button.
    // The cast throws if the clicked view is not a Button.
    view = Utils.findRequiredView(source, R.id.button_key_0, "method 'onNumberKeyClick'");
    buttonKey0View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNumberKeyClick(Utils.<Button>castParam(p0, "doClick", 0, "onNumberKeyClick", 0));
      }
    });
    view = Utils.findRequiredView(source, R.id.button_key_1, "method 'onNumberKeyClick'");
    buttonKey1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNumberKeyClick(Utils.<Button>castParam(p0, "doClick", 0, "onNumberKeyClick", 0));
      }
    });
    view = Utils.findRequiredView(source, R.id.button_key_2, "method 'onNumberKeyClick'");
    buttonKey2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNumberKeyClick(Utils.<Button>castParam(p0, "doClick", 0, "onNumberKeyClick", 0));
      }
    });
    view = Utils.findRequiredView(source, R.id.button_key_3, "method 'onNumberKeyClick'");
    buttonKey3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNumberKeyClick(Utils.<Button>castParam(p0, "doClick", 0, "onNumberKeyClick", 0));
      }
    });
    view = Utils.findRequiredView(source, R.id.button_key_4, "method 'onNumberKeyClick'");
    buttonKey4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNumberKeyClick(Utils.<Button>castParam(p0, "doClick", 0, "onNumberKeyClick", 0));
      }
    });
    view = Utils.findRequiredView(source, R.id.button_key_5, "method 'onNumberKeyClick'");
    buttonKey5View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNumberKeyClick(Utils.<Button>castParam(p0, "doClick", 0, "onNumberKeyClick", 0));
      }
    });
    view = Utils.findRequiredView(source, R.id.button_key_6, "method 'onNumberKeyClick'");
    buttonKey6View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNumberKeyClick(Utils.<Button>castParam(p0, "doClick", 0, "onNumberKeyClick", 0));
      }
    });
    view = Utils.findRequiredView(source, R.id.button_key_7, "method 'onNumberKeyClick'");
    buttonKey7View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNumberKeyClick(Utils.<Button>castParam(p0, "doClick", 0, "onNumberKeyClick", 0));
      }
    });
    view = Utils.findRequiredView(source, R.id.button_key_8, "method 'onNumberKeyClick'");
    buttonKey8View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNumberKeyClick(Utils.<Button>castParam(p0, "doClick", 0, "onNumberKeyClick", 0));
      }
    });
    view = Utils.findRequiredView(source, R.id.button_key_9, "method 'onNumberKeyClick'");
    buttonKey9View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNumberKeyClick(Utils.<Button>castParam(p0, "doClick", 0, "onNumberKeyClick", 0));
      }
    });
    // The clear key is the only view with two listeners, a debounced click and a long click, and
    // unbind removes both.
    view = Utils.findRequiredView(source, R.id.button_clear, "method 'onClearKeyClick' and method 'onClearKeyLongClick'");
    buttonClearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClearKeyClick();
      }
    });
    // The long click is not debounced. Its result is whatever onClearKeyLongClick returns: true
    // tells Android the long press was consumed, so no ordinary click follows it, while false lets
    // the click run as well.
    view.setOnLongClickListener(new View.OnLongClickListener() {
      @Override
      public boolean onLongClick(View p0) {
        return target.onClearKeyLongClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LockScreenView target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target reference is dropped first, so even if a later step throws, a repeated call still
    // reports the bindings as cleared.
    this.target = null;

    // Only the three field-bound views are cleared on the target; the other bound views were never
    // stored there.
    target.mTextviewCurrentInput = null;
    target.mButtonGo = null;
    target.mTextviewWrongPassword = null;

    ((TextView) textviewCurrentInputView).removeTextChangedListener(textviewCurrentInputWatcher);
    // The watcher was removed from the text view just above, before both references are dropped,
    // because that removal needs both of them.
    textviewCurrentInputWatcher = null;
    textviewCurrentInputView = null;
    // Each listener captures the final target, so removing it stops the views from calling or
    // holding the unbound LockScreenView.
    buttonGoView.setOnClickListener(null);
    buttonGoView = null;
    mainLayoutView.setOnClickListener(null);
    mainLayoutView = null;
    buttonKey0View.setOnClickListener(null);
    buttonKey0View = null;
    buttonKey1View.setOnClickListener(null);
    buttonKey1View = null;
    buttonKey2View.setOnClickListener(null);
    buttonKey2View = null;
    buttonKey3View.setOnClickListener(null);
    buttonKey3View = null;
    buttonKey4View.setOnClickListener(null);
    buttonKey4View = null;
    buttonKey5View.setOnClickListener(null);
    buttonKey5View = null;
    buttonKey6View.setOnClickListener(null);
    buttonKey6View = null;
    buttonKey7View.setOnClickListener(null);
    buttonKey7View = null;
    buttonKey8View.setOnClickListener(null);
    buttonKey8View = null;
    buttonKey9View.setOnClickListener(null);
    buttonKey9View = null;
    buttonClearView.setOnClickListener(null);
    // The long-click listener needs its own removal, since clearing the click listener leaves it
    // in place.
    buttonClearView.setOnLongClickListener(null);
    buttonClearView = null;
  }
}

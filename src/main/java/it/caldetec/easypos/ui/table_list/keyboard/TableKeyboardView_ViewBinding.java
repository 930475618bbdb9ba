/*
 * Connects TableKeyboardView to the views inflated inside it. It fills the view's four fields and
 * two view lists, and it routes text changes, clicks, long clicks and toggle changes to the view's
 * handler methods. The single-argument constructor searches for child views inside the view
 * itself, so the layout must already be inflated into it. Each view that gets a listener is kept
 * in a field so unbind can remove exactly those listeners and release the target. unbind may run
 * only once.
 */
package it.caldetec.easypos.ui.table_list.keyboard;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.ToggleButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import it.caldetec.easypos.R;

public class TableKeyboardView_ViewBinding implements Unbinder {
  /**
   * Nulled by unbind; a second unbind call then throws.
   */
  private TableKeyboardView target;

  private View view7f0a026c;

  /**
   * Kept beside the search field because a TextWatcher can be removed only by passing the same
   * instance that was added.
   */
  private TextWatcher view7f0a026cTextWatcher;

  private View view7f0a0144;

  private View view7f0a02a2;

  private View view7f0a0292;

  /**
   * These ten fields hold the digit keys 0 to 9 in order.
   */
  private View view7f0a0233;

  private View view7f0a0234;

  private View view7f0a0235;

  private View view7f0a0236;

  private View view7f0a0237;

  private View view7f0a0238;

  private View view7f0a0239;

  private View view7f0a023a;

  private View view7f0a023b;

  private View view7f0a023c;

  private View view7f0a0112;

  private View view7f0a0186;

  @UiThread
  public TableKeyboardView_ViewBinding(TableKeyboardView target) {
    // The view is both target and source: its children are looked up inside itself.
    this(target, target);
  }

  @UiThread
  public TableKeyboardView_ViewBinding(final TableKeyboardView target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent; castView then checks that the view is an
    // EditText before the field is assigned.
    view = Utils.findRequiredView(source, R.id.textview_current_search, "field 'mCurrentSearchTextView' and method 'onCurrentSearchTextChanged'");
    target.mCurrentSearchTextView = Utils.castView(view, R.id.textview_current_search, "field 'mCurrentSearchTextView'", EditText.class);
    view7f0a026c = view;
    // Only onTextChanged is forwarded, with its arguments unchanged. It fires for setText calls as
    // well as typing, so clearing, Go and onResume in the view all reach
    // onCurrentSearchTextChanged through this watcher.
    view7f0a026cTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.onCurrentSearchTextChanged(p0, p1, p2, p3);
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) view).addTextChangedListener(view7f0a026cTextWatcher);
    // The Go button is both a field, which the view enables and disables, and a click source.
    view = Utils.findRequiredView(source, R.id.button_go, "field 'mButtonGo' and method 'setButtonGoClick'");
    target.mButtonGo = Utils.castView(view, R.id.button_go, "field 'mButtonGo'", Button.class);
    view7f0a0144 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setButtonGoClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.toggle_compact_mode, "field 'mCompactModeToggle' and method 'onComapctModeCheckedChanged'");
    target.mCompactModeToggle = Utils.castView(view, R.id.toggle_compact_mode, "field 'mCompactModeToggle'", ToggleButton.class);
    // The checked listener is registered during binding, so the setChecked call in the view's
    // initUi, which runs after binding, already reaches onComapctModeCheckedChanged.
    view7f0a02a2 = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.onComapctModeCheckedChanged(p0, p1);
      }
    });
    // The free-tables toggle gets only a listener here, not a field; it is looked up again below
    // for both view lists.
    view = Utils.findRequiredView(source, R.id.toggle_free_tables, "method 'onFreeTablesCheckedChanged'");
    view7f0a0292 = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.onFreeTablesCheckedChanged(p0, p1);
      }
    });
    // Each digit key gets its own listener instance. castParam turns the clicked View into the
    // Button parameter of onNumberKeyClick and throws if the key is not a Button.
    view = Utils.findRequiredView(source, R.id.button_key_0, "method 'onNumberKeyClick'");
    view7f0a0233 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNumberKeyClick(Utils.castParam(p0, "doClick", 0, "onNumberKeyClick", 0));
      }
    });
    view = Utils.findRequiredView(source, R.id.button_key_1, "method 'onNumberKeyClick'");
    view7f0a0234 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNumberKeyClick(Utils.castParam(p0, "doClick", 0, "onNumberKeyClick", 0));
      }
    });
    view = Utils.findRequiredView(source, R.id.button_key_2, "method 'onNumberKeyClick'");
    view7f0a0235 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNumberKeyClick(Utils.castParam(p0, "doClick", 0, "onNumberKeyClick", 0));
      }
    });
    view = Utils.findRequiredView(source, R.id.button_key_3, "method 'onNumberKeyClick'");
    view7f0a0236 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNumberKeyClick(Utils.castParam(p0, "doClick", 0, "onNumberKeyClick", 0));
      }
    });
    view = Utils.findRequiredView(source, R.id.button_key_4, "method 'onNumberKeyClick'");
    view7f0a0237 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNumberKeyClick(Utils.castParam(p0, "doClick", 0, "onNumberKeyClick", 0));
      }
    });
    view = Utils.findRequiredView(source, R.id.button_key_5, "method 'onNumberKeyClick'");
    view7f0a0238 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNumberKeyClick(Utils.castParam(p0, "doClick", 0, "onNumberKeyClick", 0));
      }
    });
    view = Utils.findRequiredView(source, R.id.button_key_6, "method 'onNumberKeyClick'");
    view7f0a0239 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNumberKeyClick(Utils.castParam(p0, "doClick", 0, "onNumberKeyClick", 0));
      }
    });
    view = Utils.findRequiredView(source, R.id.button_key_7, "method 'onNumberKeyClick'");
    view7f0a023a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNumberKeyClick(Utils.castParam(p0, "doClick", 0, "onNumberKeyClick", 0));
      }
    });
    view = Utils.findRequiredView(source, R.id.button_key_8, "method 'onNumberKeyClick'");
    view7f0a023b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNumberKeyClick(Utils.castParam(p0, "doClick", 0, "onNumberKeyClick", 0));
      }
    });
    view = Utils.findRequiredView(source, R.id.button_key_9, "method 'onNumberKeyClick'");
    view7f0a023c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNumberKeyClick(Utils.castParam(p0, "doClick", 0, "onNumberKeyClick", 0));
      }
    });
    // The clear key gets two listeners: a debouncing click listener that removes one character and
    // a long-click listener that empties the search.
    view = Utils.findRequiredView(source, R.id.button_clear, "method 'onClearKeyClick' and method 'onClearKeyLongClick'");
    view7f0a0112 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClearKeyClick();
      }
    });
    // Returns the handler's result; TableKeyboardView returns true, which marks the long press as
    // consumed so no click follows it.
    view.setOnLongClickListener(new View.OnLongClickListener() {
      @Override
      public boolean onLongClick(View p0) {
        return target.onClearKeyLongClick();
      }
    });
    // The open-keyboard button has no field; its handler focuses the search field and shows the
    // soft keyboard.
    view = Utils.findRequiredView(source, R.id.button_open_keyboard, "method 'onOpenKeyboardKeyClick'");
    view7f0a0186 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onOpenKeyboardKeyClick();
      }
    });
    // Both lists come from separate lookups of the same ids, so they hold the same view instances
    // as the fields. The open-keyboard list includes the compact toggle, while the compact list
    // includes the search field instead.
    target.mOpenKeyboardHideViews = Utils.listOf(
        Utils.findRequiredView(source, R.id.gridlayout_keys, "field 'mOpenKeyboardHideViews'"), 
        Utils.findRequiredView(source, R.id.toggle_free_tables, "field 'mOpenKeyboardHideViews'"), 
        Utils.findRequiredView(source, R.id.toggle_compact_mode, "field 'mOpenKeyboardHideViews'"), 
        Utils.findRequiredView(source, R.id.button_go, "field 'mOpenKeyboardHideViews'"));
    target.mCompactModedHideViews = Utils.listOf(
        Utils.findRequiredView(source, R.id.gridlayout_keys, "field 'mCompactModedHideViews'"), 
        Utils.findRequiredView(source, R.id.toggle_free_tables, "field 'mCompactModedHideViews'"), 
        Utils.findRequiredView(source, R.id.button_go, "field 'mCompactModedHideViews'"), 
        Utils.findRequiredView(source, R.id.textview_current_search, "field 'mCompactModedHideViews'"));
  }

  @Override
  @CallSuper
  public void unbind() {
    TableKeyboardView target = this.target;
    // target is nulled on the first unbind, so a second call fails here before touching the
    // already-cleared view fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fields and lists are nulled first, so the target's methods that use them must not run after
    // unbind.
    target.mCurrentSearchTextView = null;
    target.mButtonGo = null;
    target.mCompactModeToggle = null;
    target.mOpenKeyboardHideViews = null;
    target.mCompactModedHideViews = null;

    ((TextView) view7f0a026c).removeTextChangedListener(view7f0a026cTextWatcher);
    // The watcher field is cleared only after removeTextChangedListener has used it to detach the
    // same instance.
    view7f0a026cTextWatcher = null;
    view7f0a026c = null;
    view7f0a0144.setOnClickListener(null);
    view7f0a0144 = null;
    ((CompoundButton) view7f0a02a2).setOnCheckedChangeListener(null);
    // The two toggles had checked-change listeners rather than click listeners, so these are
    // cleared with setOnCheckedChangeListener(null).
    view7f0a02a2 = null;
    ((CompoundButton) view7f0a0292).setOnCheckedChangeListener(null);
    view7f0a0292 = null;
    view7f0a0233.setOnClickListener(null);
    view7f0a0233 = null;
    view7f0a0234.setOnClickListener(null);
    view7f0a0234 = null;
    view7f0a0235.setOnClickListener(null);
    view7f0a0235 = null;
    view7f0a0236.setOnClickListener(null);
    view7f0a0236 = null;
    view7f0a0237.setOnClickListener(null);
    view7f0a0237 = null;
    view7f0a0238.setOnClickListener(null);
    view7f0a0238 = null;
    view7f0a0239.setOnClickListener(null);
    view7f0a0239 = null;
    view7f0a023a.setOnClickListener(null);
    view7f0a023a = null;
    view7f0a023b.setOnClickListener(null);
    view7f0a023b = null;
    view7f0a023c.setOnClickListener(null);
    view7f0a023c = null;
    view7f0a0112.setOnClickListener(null);
    // The clear key is the only view that also has a long-click listener, so it needs the extra
    // removal.
    view7f0a0112.setOnLongClickListener(null);
    view7f0a0112 = null;
    view7f0a0186.setOnClickListener(null);
    view7f0a0186 = null;
  }
}

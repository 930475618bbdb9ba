/*
 * Connects the buttons of a TableDetailsButtonsView to its click handlers, then detaches them
 * again in unbind. The constructor looks up each id in the source view, stores the view so unbind
 * can clear it, and installs a DebouncingOnClickListener that calls the target's handler. Unbind
 * may run only once, because a second call throws.
 */
package it.caldetec.easypos.ui.table.table_details.buttons;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import it.caldetec.easypos.R;

public class TableDetailsButtonsView_ViewBinding implements Unbinder {
  private TableDetailsButtonsView target;

  private View moreButton;

  private View printButton;

  private View createCompositionButton;

  private View seeAllButton;

  private View sendButton;

  @UiThread
  public TableDetailsButtonsView_ViewBinding(TableDetailsButtonsView target) {
    // Uses the target as its own source, which matches init binding against root, the view itself.
    this(target, target);
  }

  @UiThread
  public TableDetailsButtonsView_ViewBinding(final TableDetailsButtonsView target, View source) {
    this.target = target;

    View view;
    // A plain findViewById is used here, so a missing button_more leaves moreButton null with no
    // listener, which fits the @Optional handler.
    view = source.findViewById(R.id.button_more);
    if (view != null) {
      moreButton = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onMoreClick(p0);
        }
      });
    }
    // findRequiredView fails with the given description when the id is absent, so the print,
    // composition, see-all and send buttons must all exist in the layout.
    view = Utils.findRequiredView(source, R.id.button_print, "method 'onPrintOrderClick'");
    printButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPrintOrderClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.button_create_composition, "method 'onCreateCompositionClick'");
    createCompositionButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCreateCompositionClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.button_see_all, "method 'onSeeAllButtonClick'");
    seeAllButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSeeAllButtonClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.button_send, "method 'onSendClick'");
    sendButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSendClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // A null target doubles as the already-unbound flag.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // The null check is needed because the more button may never have been found.
    if (moreButton != null) {
      moreButton.setOnClickListener(null);
      moreButton = null;
    }
    printButton.setOnClickListener(null);
    printButton = null;
    createCompositionButton.setOnClickListener(null);
    createCompositionButton = null;
    seeAllButton.setOnClickListener(null);
    seeAllButton = null;
    sendButton.setOnClickListener(null);
    sendButton = null;
  }
}

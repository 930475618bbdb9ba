/*
 * Wires a TableListToolbarView to its layout. The constructor looks up each child view by id and
 * stores it in the target's fields. It also forwards clicks and spinner selections to the target's
 * handler methods, and unbind undoes all of this. The bound views are kept in their own fields so
 * that unbind can still remove listeners after the target's fields are cleared, and unbind may run
 * only once.
 */
package it.caldetec.easypos.ui.table_list.toolbar;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.Spinner;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import it.caldetec.easypos.R;

public class TableListToolbarView_ViewBinding implements Unbinder {

    /**
     * Held until unbind and null afterwards, which is how a second unbind is detected.
     */
    private TableListToolbarView target;

    /**
     * Kept apart from the target's fields so their listeners can be removed in unbind even though
     * those fields are nulled first; the overflow button has no target field at all.
     */
    private View viewButtonSending;
    private View viewButtonMessages;
    private View viewSpinner;
    private View viewButtonOverflow;

    @UiThread
    public TableListToolbarView_ViewBinding(TableListToolbarView target) {
        // Uses the target view itself as the root searched for the children.
        this(target, target);
    }

    @UiThread
    public TableListToolbarView_ViewBinding(final TableListToolbarView target, View source) {
        this.target = target;

        View view;
        // A required lookup, so a missing id fails here with this description rather than later as
        // a null field.
        view = Utils.findRequiredView(source, R.id.button_sending, "field 'mButtonSending' and method 'onSendOrdersButtonClick'");
        target.mButtonSending = Utils.castView(view, R.id.button_sending, "field 'mButtonSending'", ImageButton.class);
        viewButtonSending = view;
        // A debouncing listener, so rapid repeated taps do not each trigger a send.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onSendOrdersButtonClick();
            }
        });
        target.mImageViewSuspended = Utils.findRequiredViewAsType(source, R.id.imageview_suspended, "field 'mImageViewSuspended'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.button_messages, "field 'mButtonMessages' and method 'onMessagesButtonClick'");
        target.mButtonMessages = Utils.castView(view, R.id.button_messages, "field 'mButtonMessages'", ImageButton.class);
        viewButtonMessages = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onMessagesButtonClick();
            }
        });
        // The spinner is optional: a plain findViewById is used, and the selection listener below
        // is attached only when the view exists.
        view = source.findViewById(R.id.spinner);
        target.mSpinner = Utils.castView(view, R.id.spinner, "field 'mSpinner'", Spinner.class);
        if (view != null) {
            viewSpinner = view;
            ((AdapterView<?>) view).setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onNothingSelected(AdapterView<?> p0) {

                }

                @Override
                public void onItemSelected(AdapterView<?> p0, View p1, int p2, long p3) {
                    target.onItemSelected(p0, p1, p2, p3);
                }
            });
        }
        // Also optional; the field stays null when the layout has no recycler view.
        target.mRecyclerView = Utils.findOptionalViewAsType(source, R.id.recyclerview, "field 'mRecyclerView'", RecyclerView.class);
        // Only the click handler is bound here, and it receives the clicked view.
        view = Utils.findRequiredView(source, R.id.button_overflow, "method 'onOverflowButtonClick'");
        viewButtonOverflow = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onOverflowButtonClick(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        TableListToolbarView target = this.target;
        // A second call fails here instead of reaching views that were already set to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared first, so a further unbind is refused even if a later step throws.
        this.target = null;

        target.mButtonSending = null;
        target.mImageViewSuspended = null;
        target.mButtonMessages = null;
        target.mSpinner = null;
        target.mRecyclerView = null;

        viewButtonSending.setOnClickListener(null);
        viewButtonSending = null;
        viewButtonMessages.setOnClickListener(null);
        viewButtonMessages = null;
        // Mirrors the optional spinner lookup in the constructor.
        if (viewSpinner != null) {
            ((AdapterView<?>) viewSpinner).setOnItemSelectedListener(null);
            viewSpinner = null;
        }
        viewButtonOverflow.setOnClickListener(null);
        viewButtonOverflow = null;
    }
}

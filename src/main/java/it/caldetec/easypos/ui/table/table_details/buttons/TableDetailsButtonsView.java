/*
 * Hosts the table-detail action buttons, which are inflated from a layout, and forwards every tap
 * to a single Callback supplied by the owner. The print, composition, see-all and send buttons
 * call their handlers through ButterKnife click bindings. The optional more button opens a popup
 * menu, and each item picked there is routed through onMenuItemClick to its handler. Every handler
 * does nothing until setCallback has supplied a listener, and setHasPassKeyTavolo must be called
 * before the menu opens for the QR-code entry to show.
 */
package it.caldetec.easypos.ui.table.table_details.buttons;

import android.content.Context;
import android.os.Build;
import android.support.annotation.RequiresApi;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.PopupMenu;

import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Optional;

import it.caldetec.easypos.R;
import it.caldetec.easypos.data.db.beans.TavoloItem;

public class TableDetailsButtonsView extends FrameLayout implements PopupMenu.OnMenuItemClickListener {

    /**
     * Guards init so the layout is inflated and bound only once per instance, even though every
     * constructor calls it.
     */
    private boolean mBindingDone = false;
    /**
     * Read each time the more menu is built; it starts false, so the print_qrcode entry stays
     * hidden until the owner sets it.
     */
    private boolean mHasPassKeyTavolo = false;

    /**
     * May stay null; every handler checks it first, so taps that arrive before setCallback are
     * silently dropped.
     */
    private Callback mCallback;

    public TableDetailsButtonsView(Context context) {
        super(context);
        init(context);
    }

    public TableDetailsButtonsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public TableDetailsButtonsView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public TableDetailsButtonsView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context);
    }

    private void init(Context context) {
        if (!mBindingDone) {
            mBindingDone = true;
            // With attachToRoot true, the layout's views become children of this FrameLayout and
            // the returned root is this view, which ButterKnife then scans for the annotated ids.
            View root = LayoutInflater.from(context).inflate(R.layout.view_table_details_buttons, this, true);
            ButterKnife.bind(this, root);
            initUi();
        }
    }

    private void initUi() {

    }

    public void setTableBean(TavoloItem tableBean) {
    }

    public void setCallback(Callback callback) {
        mCallback = callback;
    }

    public void setHasPassKeyTavolo(boolean hasPassKeyTavolo) {
        mHasPassKeyTavolo = hasPassKeyTavolo;
    }

    @Optional
    @OnClick(R.id.button_more)
    void onMoreClick(final View button) {
        // While the menu is open, the button shows the accent color with a white icon, and the
        // dismiss listener below restores the white background and black icon; both ImageButton
        // and a Button with a top compound drawable are handled because either may carry this id.
        button.setBackgroundResource(R.color.colorAccent);
        if (button instanceof ImageButton) {
            ((ImageButton)button).setImageResource(R.drawable.ic_settings_white_29dp);
        } else {
            ((Button)button).setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ic_settings_white_29dp, 0, 0);
        }

        PopupMenu menu = new PopupMenu(button.getContext(), button);
        menu.inflate(R.menu.table_details_more);
        // Visibility is set on every open, so a change to mHasPassKeyTavolo takes effect at the
        // next tap.
        menu.getMenu().findItem(R.id.print_qrcode).setVisible(mHasPassKeyTavolo);
        menu.setOnDismissListener(new PopupMenu.OnDismissListener() {
            @Override
            public void onDismiss(PopupMenu menu) {
                button.setBackgroundResource(R.drawable.all_button_rectangle_white);
                if (button instanceof ImageButton) {
                    ((ImageButton)button).setImageResource(R.drawable.ic_settings_black_29dp);
                } else {
                    ((Button)button).setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ic_settings_black_29dp, 0, 0);
                }
            }
        });
        menu.setOnMenuItemClickListener(this);
        menu.show();
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        // Returns true for the seven handled ids to mark the click as consumed; any other id falls
        // to default and returns false.
        boolean ret = true;
        switch (item.getItemId()) {
            case R.id.suspend:
                onSuspendClick();
                break;
            case R.id.delete_order:
                onDeleteOrderClick();
                break;
            case R.id.manage_groups:
                onGroupsClick();
                break;
            case R.id.move_rows:
                onMoveRowsClick();
                break;
            case R.id.move_order:
                onMoveOrderClick();
                break;
            case R.id.manage_customer_fidelity:
                onCustomerFidelityClick();
                break;
            case R.id.print_qrcode:
                onPrintQrCodeClick();
                break;
            default:
                ret = false;
        }
        return ret;
    }

    /**
     * This handler and the other menu handlers below have no click annotation and are reached only
     * through onMenuItemClick.
     */
    void onPrintQrCodeClick() {
        if (mCallback != null) {
            mCallback.onPrintQrCodeButtonClicked();
        }
    }

    void onCustomerFidelityClick() {
        if (mCallback != null) {
            mCallback.onCustomerFidelityButtonClicked();
        }
    }

    void onDeleteOrderClick() {
        if (mCallback != null) {
            mCallback.onOrderDeleteButtonClicked();
        }
    }

    void onMoveOrderClick() {
        if (mCallback != null) {
            mCallback.onOrderMoveButtonClicked();
        }
    }

    void onSuspendClick() {
        if (mCallback != null) {
            mCallback.onOrderSupendButtonClicked();
        }
    }

    /**
     * Bound directly to button_print, not through the popup menu.
     */
    @OnClick(R.id.button_print)
    void onPrintOrderClick() {
        if (mCallback != null) {
            mCallback.onOrderPrintButtonClicked();
        }
    }

    void onMoveRowsClick() {
        if (mCallback != null) {
            mCallback.onMoveRowsButtonClicked();
        }
    }

    void onGroupsClick() {
        if (mCallback != null) {
            mCallback.onGroupsButtonClicked();
        }
    }

    @OnClick(R.id.button_create_composition)
    void onCreateCompositionClick() {
        if (mCallback != null) {
            mCallback.onCompositionButtonClicked();
        }
    }

    @OnClick(R.id.button_see_all)
    void onSeeAllButtonClick() {
        if (mCallback != null) {
            mCallback.onSeeAllButtonClicked();
        }
    }

    @OnClick(R.id.button_send)
    void onSendClick() {
        if (mCallback != null) {
            mCallback.onSendButtonClicked();
        }
    }

    /**
     * Implemented by the owning screen, with one method per action; each one fires only when a
     * callback has been set.
     */
    public interface Callback {
        void onCompositionButtonClicked();

        void onSeeAllButtonClicked();

        void onPrintQrCodeButtonClicked();

        void onCustomerFidelityButtonClicked();

        void onOrderDeleteButtonClicked();

        void onOrderMoveButtonClicked();

        void onOrderSupendButtonClicked();

        void onOrderPrintButtonClicked();

        void onMoveRowsButtonClicked();

        void onGroupsButtonClicked();

        void onSendButtonClicked();

    }
}

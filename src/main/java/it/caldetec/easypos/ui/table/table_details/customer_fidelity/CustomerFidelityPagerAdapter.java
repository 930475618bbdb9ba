/*
 * Builds a pager adapter with up to two pages: a customer search list and a fidelity card list.
 * Each page appears only when the operator holds a matching permission. The page count and each
 * page's position are recomputed from those permission checks on every call rather than stored, so
 * the customer page, when present, sits at position 0 and the fidelity page follows it. Each page
 * view gets this adapter as its callback and is registered by position. Search and selection
 * events then flow from the pages through here to the single Callback, and NFC tags reach the
 * fidelity page through its registered view.
 */
package it.caldetec.easypos.ui.table.table_details.customer_fidelity;

import android.nfc.Tag;
import android.support.annotation.NonNull;
import android.view.View;
import android.view.ViewGroup;

import it.caldetec.easypos.data.constants.Constants;
import it.caldetec.easypos.data.db.beans.ClienteItem;
import it.caldetec.easypos.data.network.response.TesseraEstesaBean;
import it.caldetec.easypos.ui.helpers.OperationPermissionHelper;
import it.caldetec.easypos.ui.table.table_details.customer_fidelity.customer.CustomerListView;
import it.caldetec.easypos.ui.table.table_details.customer_fidelity.fidelity.FidelityListView;
import it.caldetec.easypos.views.RegisteredPagerAdapter;

public class CustomerFidelityPagerAdapter extends RegisteredPagerAdapter<View> implements CustomerListView.Callback, FidelityListView.Callback {
    /**
     * Receives every event either page raises; it is set once in the constructor and is marked as
     * expected non-null.
     */
    private Callback mCallback;

    public CustomerFidelityPagerAdapter(@NonNull Callback callback) {
        mCallback = callback;
    }

    @Override
    public int getCount() {
        // Example: with RICERCA_CLIENTE and RICERCA_TESSERA_NFC granted, both checks pass and the
        // count is 2; with only the NFC permission, the count is 1 and that single page is
        // fidelity.
        int count = 0;
        if (hasCustomerTab()) {
            count++;
        }
        if (hasFidelityTab()) {
            count++;
        }
        return count;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        String title;
        // Titles are chosen by page kind, not raw position, so without the customer permission
        // position 0 is titled "Fidelity".
        switch (getPageByPosition(position)) {
            case CUSTOMER:
                title = "Cliente";
                break;
            case FIDELITY:
                title = "Fidelity";
                break;
            default:
                title = "";
                break;
        }
        return title;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View view;
        // Position is mapped to a page kind first, so the same position can build a different view
        // depending on the permissions held at that moment.
        switch (getPageByPosition(position)) {
            case CUSTOMER:
                view = instantiateCustomerItem(container, position);
                break;
            case FIDELITY:
                view = instantiateFidelityItem(container, position);
                break;
            default:
                throw new RuntimeException("No item at position: " + position);
        }
        return view;
    }

    /**
     * Adding the view to the container and registering it under its position lets
     * getRegisteredView find it again later.
     */
    private View instantiateCustomerItem(ViewGroup container, int position) {
        CustomerListView view = new CustomerListView(container.getContext());
        view.setCallback(this);
        container.addView(view);
        registerView(view, position);
        return view;
    }

    /**
     * Same steps as the customer page; onTagDiscovered depends on this registration to reach the
     * view.
     */
    private View instantiateFidelityItem(ViewGroup container, int position) {
        FidelityListView view = new FidelityListView(container.getContext());
        view.setCallback(this);
        container.addView(view);
        registerView(view, position);
        return view;
    }

    /**
     * Queried on each call rather than cached here, so getCount, titles and positions all follow
     * the current permission state.
     */
    private boolean hasCustomerTab() {
        return OperationPermissionHelper.hasPermesso(Constants.Operazione.RICERCA_CLIENTE);
    }

    /**
     * Either card search permission, by code or by NFC, is enough to show the fidelity page.
     */
    private boolean hasFidelityTab() {
        return OperationPermissionHelper.hasPermesso(Constants.Operazione.RICERCA_TESSERA_CODICE) || OperationPermissionHelper.hasPermesso(Constants.Operazione.RICERCA_TESSERA_NFC);
    }

    private enum Page {
        CUSTOMER,
        FIDELITY,
    }

    /**
     * Example: with the customer permission, 0 gives CUSTOMER and 1 gives FIDELITY; without it, 0
     * gives FIDELITY.
     */
    private Page getPageByPosition(int position) {
        return position == 0 && hasCustomerTab() ? Page.CUSTOMER : Page.FIDELITY;
    }

    /**
     * Inverse of getPageByPosition: without the customer permission every page is at 0; with it,
     * CUSTOMER is at 0 and FIDELITY at 1.
     */
    private int getPagePosition(Page page) {
        int position = 0;
        if (hasCustomerTab()) {
            switch (page) {
                case CUSTOMER:
                    break;
                case FIDELITY:
                    position = 1;
                    break;
            }
        }
        return position;
    }

    public int getFidelityPagePosition() {
        return getPagePosition(Page.FIDELITY);
    }

    /**
     * These overrides pass the page views' events unchanged to the outer Callback, so both pages
     * share one receiver.
     */
    @Override
    public void onStartSearch() {
        mCallback.onStartSearch();
    }

    @Override
    public void onEndSearch() {
        mCallback.onEndSearch();
    }

    @Override
    public void onClienteSelected(ClienteItem clienteItem) {
        mCallback.onClienteSelected(clienteItem);
    }

    @Override
    public void onFidelitySelected(TesseraEstesaBean fidelityBean) {
        mCallback.onFidelitySelected(fidelityBean);
    }

    /**
     * Finds the fidelity view registered at its current position and hands it the NFC tag; the
     * fidelity page must already have been instantiated.
     */
    public void onTagDiscovered(Tag tag) {
        ((FidelityListView) getRegisteredView(getFidelityPagePosition())).onTagDiscovered(tag);
    }

    /**
     * Combined contract of both pages' callbacks: search progress from either page, plus the
     * customer or card the user picked.
     */
    public interface Callback {
        void onStartSearch();

        void onEndSearch();

        void onClienteSelected(ClienteItem cliente);

        void onFidelitySelected(TesseraEstesaBean fidelityInfo);
    }
}

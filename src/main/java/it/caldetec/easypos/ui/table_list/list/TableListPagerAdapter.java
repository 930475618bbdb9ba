/*
 * Feeds a ViewPager with one TableListView page per SaleItem room and relays every table action
 * from those pages to a single Callback. It keeps the current search text, free-tables filter and
 * compact-mode flag so that pages created later in instantiateItem start with the same settings as
 * the pages already shown. The on...Changed methods update the stored value and then push it to
 * each registered page. onResume and onPause start and stop the pages' Realm queries, and
 * onCloseRealm passes the close on to every registered page.
 */
package it.caldetec.easypos.ui.table_list.list;

import android.support.annotation.NonNull;
import android.view.ViewGroup;

import it.caldetec.easypos.data.db.beans.SaleItem;
import it.caldetec.easypos.data.db.beans.TavoloItem;
import it.caldetec.easypos.ui.plugins.RealmPlugin;
import it.caldetec.easypos.views.RegisteredPagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Adapter per il viewpager che gestisce le sale per la lista dei tavoli.
 */
public class TableListPagerAdapter extends RegisteredPagerAdapter<TableListView> implements TableListView.Callback, RealmPlugin.RealmLifecycle {

    /**
     * Same actions as TableListView.Callback, forwarded unchanged; TableListViewPager is the
     * implementation in this package.
     */
    public interface Callback {

        void onShiftButtonClick(TavoloItem table);

        void onTableClick(int tableId);

        void onSpostaComandaClick(int tableId);

        void onSospendiContoClick(int tableId);

        void onRichiediContoClick(int tableId);

        void onStampaPrecontoClick(int tableId);

        void onUnisciTavoloClick(int tableId);

        void onSeparaTavoloClick(int tableId);

        void onAbilitaSottotavoliClick(int tableId);

        void onDisabilitaSottotavoliClick(int tableId);

        void onChairSetup(int tableId);

        void onImportaPreorderSuTavolo(int tableId);

        void onPrintQrCodeButtonClicked(int tableId);
    }

        private Callback mCallback;

    /**
     * Starts as an empty string rather than null, so a page created before any search still
     * receives a usable value.
     */
    private String mSearchText = "";
    private boolean mIsFilteredOnFreeTables = false;
    private boolean mIsInCompactMode = false;

    /**
     * Starts empty so getCount returns 0 until setRoomsList is called; setRoomsList replaces this
     * reference rather than copying the list.
     */
    private List<SaleItem> mRoomsList = new ArrayList<>();

    public TableListPagerAdapter(@NonNull Callback callback) {
        mCallback = callback;
    }

    /**
     * Each already registered page is rebound to the room at its own position, so page i shows
     * roomsList.get(i); a null slot has no page yet and gets its room later in instantiateItem.
     * The pager learns a new page count only when the caller also calls notifyDataSetChanged.
     */
    public void setRoomsList(List<SaleItem> roomsList) {
        this.mRoomsList = roomsList;
        for (int i = 0; i < getCount(); i++) {
            TableListView view = getRegisteredView(i);
            if (view != null) {
                view.setRoomBean(roomsList.get(i));
            }
        }
    }

    /**
     * Throws IndexOutOfBoundsException when position is outside the current list.
     */
    public SaleItem getItem(int position) {
        return mRoomsList.get(position);
    }

    @Override
    public int getCount() {
        return mRoomsList.size();
    }

    /**
     * The stored filters and mode are applied before the page is added and registered, so a new
     * page matches the pages already visible.
     */
    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        TableListView view = new TableListView(container.getContext(), mRoomsList.get(position));
        view.setCallback(this);
        view.onSearchTextChanged(mSearchText);
        view.onFreeTablesFilterChanged(mIsFilteredOnFreeTables);
        view.setInCompactMode(mIsInCompactMode);
        container.addView(view);

        // Registering the page lets the broadcasts below and setRoomsList reach it.
        registerView(view, position);

        return view;
    }

    /**
     * TableListView.loadData only rebuilds queries that removeChangeListeners has set to null, so
     * calling this while listeners are active changes nothing.
     */
    public void onResume() {
        for (TableListView registeredView : getRegisteredViews()) {
            registeredView.loadData();
        }
    }

    public void onPause() {
        for (TableListView registeredView : getRegisteredViews()) {
            registeredView.removeChangeListeners();
        }
    }

    public void onSearchTextChanged(String searchText) {
        mSearchText = searchText;
        for (TableListView registeredView : getRegisteredViews()) {
            registeredView.onSearchTextChanged(searchText);
        }
    }

    public void onFreeTablesFilterChanged(boolean isFiltered) {
        mIsFilteredOnFreeTables = isFiltered;
        for (TableListView registeredView : getRegisteredViews()) {
            registeredView.onFreeTablesFilterChanged(isFiltered);
        }
    }

    public void onCompactModeChanged(boolean isInCompactMode) {
        mIsInCompactMode = isInCompactMode;
        for (TableListView registeredView : getRegisteredViews()) {
            registeredView.setInCompactMode(isInCompactMode);
        }
    }

    /**
     * Linear search by room id that returns -1 when no room matches; for rooms [ALL
     * (Integer.MIN_VALUE), id 3, id 7], id 7 gives 2. This overload takes an int and is separate
     * from PagerAdapter.getItemPosition(Object).
     */
    public int getItemPosition(int newRoomId) {
        for (int i = 0; i < mRoomsList.size(); i++) {
            if (mRoomsList.get(i).getId() == newRoomId) {
                return i;
            }
        }
        return -1;
    }

    /**
     * The relay methods below pass each action straight on to mCallback.
     */
    @Override
    public void onShiftButtonClick(TavoloItem table) {
        mCallback.onShiftButtonClick(table);
    }

    @Override
    public void onTableClick(int tableId) {
        mCallback.onTableClick(tableId);
    }

    @Override
    public void onSpostaComandaClick(int tableId) {
        mCallback.onSpostaComandaClick(tableId);
    }

    @Override
    public void onSospendiContoClick(int tableId) {
        mCallback.onSospendiContoClick(tableId);
    }

    @Override
    public void onRichiediContoClick(int tableId) {
        mCallback.onRichiediContoClick(tableId);
    }

    @Override
    public void onStampaPrecontoClick(int tableId) {
        mCallback.onStampaPrecontoClick(tableId);
    }

    @Override
    public void onUnisciTavoloClick(int tableId) {
        mCallback.onUnisciTavoloClick(tableId);
    }

    @Override
    public void onSeparaTavoloClick(int tableId) {
        mCallback.onSeparaTavoloClick(tableId);
    }

    @Override
    public void onAbilitaSottotavoliClick(int tableId) {
        mCallback.onAbilitaSottotavoliClick(tableId);
    }

    @Override
    public void onDisabilitaSottotavoliClick(int tableId) {
        mCallback.onDisabilitaSottotavoliClick(tableId);
    }

    @Override
    public void onChairSetup(int tableId) {
        mCallback.onChairSetup(tableId);
    }

    @Override
    public void onImportaPreorderSuTavolo(int tableId) {
        mCallback.onImportaPreorderSuTavolo(tableId);
    }

    @Override
    public void onPrintQrCodeButtonClicked(int tableId) {
        mCallback.onPrintQrCodeButtonClicked(tableId);
    }

    /**
     * Left empty because each TableListView opens its own Realm in its constructor.
     */
    @Override
    public void onOpenRealm() {

    }

    /**
     * Each page removes its listeners and closes its own Realm.
     */
    @Override
    public void onCloseRealm() {
        for (TableListView registeredView : getRegisteredViews()) {
            registeredView.onCloseRealm();
        }
    }
}

/*
 * Hosts the ViewPager of rooms. It opens a Realm, queries all SaleItem rooms asynchronously, and
 * on each result rebuilds a list with a synthetic "all rooms" entry first and the rooms sorted by
 * description after it. That list goes to TableListPagerAdapter. The selected page is stored in
 * UserDataManager as the visible room id and selected again after every reload, and page changes
 * are reported to the added callbacks. Search text, the free-table filter and compact mode are
 * saved with Icepick and pushed back to the adapter on restore. onCloseRealm removes the room
 * listener, closes this Realm and then closes the pages' Realms.
 */
package it.caldetec.easypos.ui.table_list.list;

import android.content.Context;
import android.os.Parcelable;
import android.support.annotation.AttrRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.support.annotation.StyleRes;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnPageChange;

import icepick.Icepick;
import icepick.State;

import io.realm.Realm;
import io.realm.RealmChangeListener;
import io.realm.RealmList;
import io.realm.RealmResults;

import it.caldetec.easypos.R;
import it.caldetec.easypos.data.db.beans.SaleItem;
import it.caldetec.easypos.data.db.beans.TavoloItem;
import it.caldetec.easypos.data.preferences.UserDataManager;
import it.caldetec.easypos.ui.plugins.RealmPlugin;

import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

/**
 * Gestisce i tavoli contenuti all'interno di un view pager.
 */
public class TableListViewPager extends FrameLayout implements TableListPagerAdapter.Callback, RealmPlugin.RealmLifecycle, RealmPlugin.RealmProvided {

    /**
     * Same table actions as the pager adapter, plus onRoomChangedFromViewPager for page selection.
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

        void onRoomChangedFromViewPager(SaleItem room);
    }

    @BindView(R.id.viewpager)
    ViewPager mViewPager;

    /**
     * Makes init run only once, whichever constructor is used.
     */
    private boolean mBindingDone = false;

    /**
     * The same list instance is cleared and refilled on each reload and shared with the adapter
     * through setRoomsList.
     */
    private List<SaleItem> mRoomsList;
    private TableListPagerAdapter mTableListPagerAdapter;
    private RealmResults<SaleItem> mSaleResults;

    /**
     * Null until the first addCallback; duplicates are not filtered, so a callback added twice is
     * called twice.
     */
    private ArrayList<Callback> mCallbacks;

    /**
     * Synthetic room that gathers the tables of every room; it uses the id Integer.MIN_VALUE, so
     * setVisibleRoom and getItemPosition can select it like any other room.
     */
    private SaleItem ALL;
    private Realm mRealm;

    @State String mSearchText;
    @State boolean mIsFilteredOnFreeTables = false;
    @State boolean mIsInCompactMode = false;

    public TableListViewPager(@NonNull Context context) {
        super(context);
        init(context);
    }

    public TableListViewPager(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public TableListViewPager(@NonNull Context context, @Nullable AttributeSet attrs, @AttrRes int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    @RequiresApi(api = 21)
    public TableListViewPager(@NonNull Context context, @Nullable AttributeSet attrs, @AttrRes int defStyleAttr, @StyleRes int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context);
    }

    private void init(Context context) {
        if (!mBindingDone) {
            // The Realm is opened before initUi, because loadData needs getRealm.
            onOpenRealm();
            mBindingDone = true;
            LayoutInflater inflater = LayoutInflater.from(context);
            View view = inflater.inflate(R.layout.view_table_list_pager, this, true);

            ButterKnife.bind(this, view);

            mRoomsList = new ArrayList<>();

            // TODO: utilizzare costanti;
            ALL = new SaleItem();
            ALL.setId(Integer.MIN_VALUE);
            // An unmanaged RealmList that onChange empties and refills on every reload.
            ALL.setTavoli(new RealmList<TavoloItem>());
            ALL.setDescrizione(getResources().getString(R.string.tablelist_spinner_all_rooms));

            initUi();
        }
    }

    private void initUi() {
        mTableListPagerAdapter = new TableListPagerAdapter(this);
        mViewPager.setAdapter(mTableListPagerAdapter);

        loadData();
    }

    /**
     * The listener runs when the async query first completes and again on each change to any
     * SaleItem.
     */
    private void loadData() {
        mSaleResults = getRealm().where(SaleItem.class).findAllAsync();

        mSaleResults.addChangeListener(new RealmChangeListener<RealmResults<SaleItem>>() {
            @Override
            public void onChange(@NonNull RealmResults<SaleItem> element) {
                // sort returns new results in ascending order by "descrizione"; the query itself
                // is left unchanged.
                element = element.sort("descrizione");
                mRoomsList.clear();
                // ALL is added first, so it is always at position 0.
                mRoomsList.add(ALL);
                // Clearing first stops tables from piling up across reloads; rooms A with 2 tables
                // and B with 3 give ALL 5 tables and the list [ALL, A, B].
                ALL.getTavoli().clear();
                for (SaleItem sala : element) {
                    for (TavoloItem tavolo : sala.getTavoli()) {
                        ALL.getTavoli().add(tavolo);
                    }
                }
                mRoomsList.addAll(element);
                // setRoomsList rebinds existing pages, and notifyDataSetChanged lets the pager add
                // or drop pages for the new count.
                mTableListPagerAdapter.setRoomsList(mRoomsList);
                mTableListPagerAdapter.notifyDataSetChanged();

                // An offscreen limit equal to the page count keeps every room page alive instead
                // of letting the pager destroy distant ones.
                mViewPager.setOffscreenPageLimit(mRoomsList.size() > 0 ? mRoomsList.size() : 1);
                // Selects the remembered room again after each reload; an unknown id gives
                // position -1, which ViewPager clamps to the first page, ALL.
                setVisibleRoom(UserDataManager.getInstance().getVisibleRoomId());
            }
        });

    }

    public void onResume() {
        mTableListPagerAdapter.onResume();
    }

    public void onPause() {
        mTableListPagerAdapter.onPause();
    }

    @Override
    public Parcelable onSaveInstanceState() {
        return Icepick.saveInstanceState(this, super.onSaveInstanceState());
    }

    @Override
    public void onRestoreInstanceState(Parcelable state) {
        super.onRestoreInstanceState(Icepick.restoreInstanceState(this, state));

        mTableListPagerAdapter.onSearchTextChanged(mSearchText);
        mTableListPagerAdapter.onFreeTablesFilterChanged(mIsFilteredOnFreeTables);
        mTableListPagerAdapter.onCompactModeChanged(mIsInCompactMode);
    }

    /**
     * Stores the selected room's id so the next reload returns to this page, then notifies each
     * callback.
     */
    @OnPageChange(R.id.viewpager)
    void onPageSelected(int position) {
        SaleItem roomBean = mTableListPagerAdapter.getItem(position);

        UserDataManager.getInstance().setVisibleRoomId(roomBean.getId());

        if (mCallbacks != null) {
            for (Callback callback : mCallbacks) {
                callback.onRoomChangedFromViewPager(roomBean);
            }
        }
    }

    public void addCallback(Callback callback) {
        if (mCallbacks == null) {
            mCallbacks = new ArrayList<>();
        }
        mCallbacks.add(callback);
    }

    /**
     * searchText must be non-null because equals is called on it; since mSearchText starts as
     * null, the first call is always applied.
     */
    public void onSearchTextChanged(String searchText) {
        if (searchText.equals(mSearchText)) {
            Timber.v("Search text not changed, ignoring");
        } else {
            mSearchText = searchText;
            mTableListPagerAdapter.onSearchTextChanged(searchText);
        }
    }

    public void onFreeTablesFilterChanged(boolean isFiltered) {
        mIsFilteredOnFreeTables = isFiltered;
        mTableListPagerAdapter.onFreeTablesFilterChanged(isFiltered);
    }

    public void onCompactModeChanged(boolean isInCompactMode) {
        mIsInCompactMode = isInCompactMode;
        mTableListPagerAdapter.onCompactModeChanged(isInCompactMode);
    }

    /**
     * setCurrentItem fires onPageSelected only when the page actually changes. Storing the id here
     * covers the case where the room is already showing.
     */
    public void setVisibleRoom(int newRoomId) {
        mViewPager.setCurrentItem(mTableListPagerAdapter.getItemPosition(newRoomId));
        UserDataManager.getInstance().setVisibleRoomId(newRoomId);
    }

    /**
     * The relays below forward each action to every added callback in the order they were added,
     * and do nothing when none were added.
     */
    @Override
    public void onShiftButtonClick(TavoloItem table) {
        if (mCallbacks != null) {
            for (Callback callback : mCallbacks) {
                callback.onShiftButtonClick(table);
            }
        }
    }

    @Override
    public void onTableClick(int tableId) {
        if (mCallbacks != null) {
            for (Callback callback : mCallbacks) {
                callback.onTableClick(tableId);
            }
        }
    }

    @Override
    public void onSpostaComandaClick(int tableId) {
        if (mCallbacks != null) {
            for (Callback callback : mCallbacks) {
                callback.onSpostaComandaClick(tableId);
            }
        }
    }

    @Override
    public void onSospendiContoClick(int tableId) {
        if (mCallbacks != null) {
            for (Callback callback : mCallbacks) {
                callback.onSospendiContoClick(tableId);
            }
        }
    }

    @Override
    public void onRichiediContoClick(int tableId) {
        if (mCallbacks != null) {
            for (Callback callback : mCallbacks) {
                callback.onRichiediContoClick(tableId);
            }
        }
    }

    @Override
    public void onStampaPrecontoClick(int tableId) {
        if (mCallbacks != null) {
            for (Callback callback : mCallbacks) {
                callback.onStampaPrecontoClick(tableId);
            }
        }
    }

    @Override
    public void onUnisciTavoloClick(int tableId) {
        if (mCallbacks != null) {
            for (Callback callback : mCallbacks) {
                callback.onUnisciTavoloClick(tableId);
            }
        }
    }

    @Override
    public void onSeparaTavoloClick(int tableId) {
        if (mCallbacks != null) {
            for (Callback callback : mCallbacks) {
                callback.onSeparaTavoloClick(tableId);
            }
        }
    }

    @Override
    public void onAbilitaSottotavoliClick(int tableId) {
        if (mCallbacks != null) {
            for (Callback callback : mCallbacks) {
                callback.onAbilitaSottotavoliClick(tableId);
            }
        }
    }

    @Override
    public void onDisabilitaSottotavoliClick(int tableId) {
        if (mCallbacks != null) {
            for (Callback callback : mCallbacks) {
                callback.onDisabilitaSottotavoliClick(tableId);
            }
        }
    }

    @Override
    public void onChairSetup(int tableId) {
        if (mCallbacks != null) {
            for (Callback callback : mCallbacks) {
                callback.onChairSetup(tableId);
            }
        }
    }

    @Override
    public void onImportaPreorderSuTavolo(int tableId) {
        if (mCallbacks != null) {
            for (Callback callback : mCallbacks) {
                callback.onImportaPreorderSuTavolo(tableId);
            }
        }
    }

    @Override
    public void onPrintQrCodeButtonClicked(int tableId) {
        if (mCallbacks != null) {
            for (Callback callback : mCallbacks) {
                callback.onPrintQrCodeButtonClicked(tableId);
            }
        }
    }

    @Override
    public void onOpenRealm() {
        // Holds this view's own default Realm instance; each room page opens a separate one.
        mRealm = Realm.getDefaultInstance();
    }

    @Override
    public void onCloseRealm() {
        // The listener is removed before the Realm closes, and the pages are closed afterwards
        // through the adapter.
        mSaleResults.removeAllChangeListeners();
        mRealm.close();
        mTableListPagerAdapter.onCloseRealm();
    }

    @Override
    public Realm getRealm() {
        return mRealm;
    }
}

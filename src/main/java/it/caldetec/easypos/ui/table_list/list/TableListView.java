/*
 * Shows the tables of one room as a grid and keeps that grid in step with two asynchronous Realm
 * queries, one on local table state and one on general table state. The constructor opens a Realm
 * and inflates the layout. It then builds two grid layout managers and two decorations, creates
 * the recycler adapter with two configuration flags read from Realm, and starts the queries.
 * setInCompactMode switches between the two layout and decoration pairs, and the search and
 * free-table filters go straight to the adapter. Table actions coming from the adapter go to
 * Callback, or are logged as a warning when no callback is set. removeChangeListeners stops the
 * queries, and onCloseRealm does the same and then closes the Realm.
 */
package it.caldetec.easypos.ui.table_list.list;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.tallevio.recyclerview.utils.decorators.GridDividerDecoration;
import com.tallevio.recyclerview.utils.decorators.GridInsetDecoration;

import io.realm.Realm;
import io.realm.RealmChangeListener;
import io.realm.RealmResults;

import it.caldetec.easypos.R;
import it.caldetec.easypos.data.db.beans.SaleItem;
import it.caldetec.easypos.data.db.beans.StatoGeneraleTavoloItem;
import it.caldetec.easypos.data.db.beans.StatoLocaleTavoloItem;
import it.caldetec.easypos.data.db.beans.TavoloItem;
import it.caldetec.easypos.ui.plugins.ConfigurationsHelper;
import it.caldetec.easypos.ui.plugins.RealmPlugin;

import timber.log.Timber;

/**
 * Vista dei tavoli che rappresenta una singola sala.
 */
public class TableListView extends FrameLayout implements TableListRecyclerViewAdapter.Callback, RealmPlugin.RealmLifecycle, RealmPlugin.RealmProvided {

    /**
     * Same actions as TableListPagerAdapter.Callback; that adapter registers itself here in
     * instantiateItem.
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

    @BindView(R.id.recyclerview_table_list)
    RecyclerView mTableList;

    /**
     * Makes init run only once, so the Realm is opened and the layout inflated a single time.
     */
    private boolean mBindingDone = false;

    private TableListRecyclerViewAdapter mAdapter;
    private SaleItem mRoomBean;

    /**
     * Null means no query is running; loadData creates a query and removeChangeListeners sets the
     * field back to null.
     */
    private RealmResults<StatoLocaleTavoloItem> mStatoLocaleTavoliResult;
    private RealmResults<StatoGeneraleTavoloItem> mStatoTavoliResults;

    /**
     * Both decorations and both layout managers are built once in initUi and reused on every mode
     * switch.
     */
    private RecyclerView.ItemDecoration mExtendedItemDecorator;
    private RecyclerView.ItemDecoration mCompactItemDecorator;
    private RecyclerView.LayoutManager mExtendedLayoutmanager;
    private RecyclerView.LayoutManager mCompactLayoutManager;

    private Callback mCallback;
    /**
     * Opened in init through onOpenRealm and closed only by onCloseRealm; getRealm returns it to
     * every query in this view.
     */
    private Realm mRealm;

    public TableListView(Context context, SaleItem room) {
        super(context);
        // Assigned before init because initUi hands mRoomBean to the recycler adapter.
        mRoomBean = room;
        init(context);
    }

    private void init(Context context) {
        if (!mBindingDone) {
            // Must run first, because initUi and loadData both call getRealm.
            onOpenRealm();

            mBindingDone = true;
            LayoutInflater inflater = LayoutInflater.from(context);
            View view = inflater.inflate(R.layout.view_table_list, this, true);

            // Binding has to come before initUi, which uses mTableList.
            ButterKnife.bind(this, view);

            initUi();
        }
    }

    private void initUi() {
        // Span counts come from integer resources, one for compact mode and one for extended mode.
        mCompactLayoutManager = new GridLayoutManager(getContext(), getResources().getInteger(R.integer.compact_mode_grid_span));
        mExtendedLayoutmanager = new GridLayoutManager(getContext(), getResources().getInteger(R.integer.extended_mode_grid_span));
        mExtendedItemDecorator = new GridDividerDecoration(getContext());
        mCompactItemDecorator = new GridInsetDecoration.Builder(getContext()).setSpacing(R.dimen.compact_mode_grid_spacing).setHasOuterSpacing(true).build();
        // No layout manager is set here, so the grid is not laid out until setInCompactMode runs.
        // TableListPagerAdapter calls it right after construction.
        mTableList.addItemDecoration(mExtendedItemDecorator);

        // Both configuration flags are read once, so a later configuration change does not reach
        // this view.
        mAdapter = new TableListRecyclerViewAdapter(mRoomBean, ConfigurationsHelper.getInstance(getRealm()).hasGestioneMarciaTurni(),
                ConfigurationsHelper.getInstance(getRealm()).hasPassKeyTavolo(), this);
        mTableList.setAdapter(mAdapter);

        loadData();
    }

    /**
     * Each query runs asynchronously; its listener fires when the first result arrives and again
     * on every later change.
     */
    public void loadData() {
        if (mStatoLocaleTavoliResult == null) {
            mStatoLocaleTavoliResult = getRealm().where(StatoLocaleTavoloItem.class).findAllAsync();
            mStatoLocaleTavoliResult.addChangeListener(new RealmChangeListener<RealmResults<StatoLocaleTavoloItem>>() {
                @Override
                public void onChange(@NonNull RealmResults<StatoLocaleTavoloItem> element) {
                    // TODO: prestare attenzione al copy from realm
                    mAdapter.swapStatoLocaleTavoli(getRealm().copyFromRealm(element));
                }
            });
        }

        // General state is passed as the live results themselves, not as a copy, so the adapter
        // reads managed objects.
        if (mStatoTavoliResults == null) {
            mStatoTavoliResults = getRealm().where(StatoGeneraleTavoloItem.class).findAllAsync();
            mStatoTavoliResults.addChangeListener(new RealmChangeListener<RealmResults<StatoGeneraleTavoloItem>>() {
                @Override
                public void onChange(@NonNull RealmResults<StatoGeneraleTavoloItem> element) {
                    mAdapter.swapStatoGeneraleTavoli(mStatoTavoliResults);
                }
            });
        }
    }

    /**
     * Each field is set to null after its listeners are removed, so the next loadData builds a
     * fresh query instead of skipping it.
     */
    public void removeChangeListeners() {
        if (mStatoLocaleTavoliResult != null) {
            mStatoLocaleTavoliResult.removeAllChangeListeners();
            mStatoLocaleTavoliResult = null;
        }
        if (mStatoTavoliResults != null) {
            mStatoTavoliResults.removeAllChangeListeners();
            mStatoTavoliResults = null;
        }
    }

    public void setCallback(Callback callback) {
        mCallback = callback;
    }

    /**
     * Relies on mAdapter, which initUi creates during construction.
     */
    public void setRoomBean(SaleItem roomBean) {
        mRoomBean = roomBean;
        mAdapter.swapItems(roomBean);
    }

    public void onSearchTextChanged(String searchText) {
        mAdapter.onSearchTextChanged(searchText);
    }

    public void onFreeTablesFilterChanged(boolean isFiltered) {
        mAdapter.onFreeTablesFilterChanged(isFiltered);
    }

    /**
     * Both decorations are removed first, so exactly one stays attached whatever the previous mode
     * was, and repeated calls do not stack decorations.
     */
    public void setInCompactMode(boolean inCompactMode) {
        mTableList.removeItemDecoration(mExtendedItemDecorator);
        mTableList.removeItemDecoration(mCompactItemDecorator);

        if (inCompactMode) {
            mTableList.addItemDecoration(mCompactItemDecorator);
            mTableList.setLayoutManager(mCompactLayoutManager);
        } else {
            mTableList.addItemDecoration(mExtendedItemDecorator);
            mTableList.setLayoutManager(mExtendedLayoutmanager);
        }

        mAdapter.setInCompactMode(inCompactMode);
    }

    /**
     * Each relay below forwards to mCallback, or only logs a warning when setCallback has not been
     * called.
     */
    @Override
    public void onShiftButtonClick(TavoloItem table) {
        if (mCallback != null) {
            mCallback.onShiftButtonClick(table);
        } else {
            Timber.w("No callback set for TableListView");
        }
    }

    @Override
    public void onTableClick(int tableId) {
        if (mCallback != null) {
            mCallback.onTableClick(tableId);
        } else {
            Timber.w("No callback set for TableListView");
        }
    }

    @Override
    public void onSpostaComandaClick(int tableId) {
        if (mCallback != null) {
            mCallback.onSpostaComandaClick(tableId);
        } else {
            Timber.w("No callback set for TableListView");
        }
    }

    @Override
    public void onSospendiContoClick(int tableId) {
        if (mCallback != null) {
            mCallback.onSospendiContoClick(tableId);
        } else {
            Timber.w("No callback set for TableListView");
        }
    }

    @Override
    public void onRichiediContoClick(int tableId) {
        if (mCallback != null) {
            mCallback.onRichiediContoClick(tableId);
        } else {
            Timber.w("No callback set for TableListView");
        }
    }

    @Override
    public void onStampaPrecontoClick(int tableId) {
        if (mCallback != null) {
            mCallback.onStampaPrecontoClick(tableId);
        } else {
            Timber.w("No callback set for TableListView");
        }
    }

    @Override
    public void onUnisciTavoloClick(int tableId) {
        if (mCallback != null) {
            mCallback.onUnisciTavoloClick(tableId);
        } else {
            Timber.w("No callback set for TableListView");
        }
    }

    @Override
    public void onSeparaTavoloClick(int tableId) {
        if (mCallback != null) {
            mCallback.onSeparaTavoloClick(tableId);
        } else {
            Timber.w("No callback set for TableListView");
        }
    }

    @Override
    public void onAbilitaSottotavoliClick(int tableId) {
        if (mCallback != null) {
            mCallback.onAbilitaSottotavoliClick(tableId);
        } else {
            Timber.w("No callback set for TableListView");
        }
    }

    @Override
    public void onDisabilitaSottotavoliClick(int tableId) {
        if (mCallback != null) {
            mCallback.onDisabilitaSottotavoliClick(tableId);
        } else {
            Timber.w("No callback set for TableListView");
        }
    }

    @Override
    public void onChairSetup(int tableId) {
        if (mCallback != null) {
            mCallback.onChairSetup(tableId);
        } else {
            Timber.w("No callback set for TableListView");
        }
    }

    @Override
    public void onImportaPreorderSuTavolo(int tableId) {
        if (mCallback != null) {
            mCallback.onImportaPreorderSuTavolo(tableId);
        } else {
            Timber.w("No callback set for TableListView");
        }
    }

    @Override
    public void onPrintQrCodeButtonClicked(int tableId) {
        if (mCallback != null) {
            mCallback.onPrintQrCodeButtonClicked(tableId);
        } else {
            Timber.w("No callback set for TableListView");
        }
    }

    /**
     * Every TableListView holds its own default Realm instance, which must be released through
     * onCloseRealm.
     */
    @Override
    public void onOpenRealm() {
        mRealm = Realm.getDefaultInstance();
    }

    @Override
    public void onCloseRealm() {
        // Listeners are removed before the Realm closes, so no query callback runs against a
        // closed instance.
        removeChangeListeners();
        mRealm.close();
    }

    @Override
    public Realm getRealm() {
        return mRealm;
    }
}

/*
 * Shows one table's order lines as a selectable list that is fed live from Realm. Setting the
 * table id starts an async lookup of the table's state. Each time that state is valid, a new async
 * query for the order's non-deleted lines starts. Each result is copied out of Realm, split into
 * one entry per unit, sorted by group and handed to the adapter. The view opens its own Realm
 * during construction and releases it with its listeners in onCloseRealm, and the XML view mode
 * decides whether the list keeps following changes and whether price taps are passed on.
 */
package it.caldetec.easypos.ui.table.selectable_meal_list;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Build;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import io.realm.Realm;
import io.realm.RealmChangeListener;
import io.realm.RealmResults;

import it.caldetec.easypos.R;
import it.caldetec.easypos.data.db.beans.ComandaDettagliItem;
import it.caldetec.easypos.data.db.beans.ComandaGruppiItem;
import it.caldetec.easypos.data.db.beans.StatoLocaleTavoloItem;
import it.caldetec.easypos.ui.plugins.RealmPlugin;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class SelectableMealListView extends FrameLayout implements SelectableMealListAdapter.Callback, RealmPlugin.RealmLifecycle, RealmPlugin.RealmProvided {
    /**
     * Receives selection changes made by the user, a general signal after any action that may have
     * changed the selection, and taps on a line's price.
     */
    public interface Callback {
        void onItemSelectionChangedByUser();
        void onItemSelectionMaybeChanged();
        void onItemPriceClicked(String uuidComanda, String uuidPorzioneComanda);
    }

    private Callback mCallback;

    private Realm mRealm;
    private int mTableId;
    private SelectableMealListAdapter mMealListAdapter;
    private StatoLocaleTavoloItem mStatoLocaleTavoloItem;
    @BindView(R.id.recyclerview_meals)
    RecyclerView mRecyclerView;
    /**
     * Read from the first styled attribute, or 0 when no attributes are given; in mode 0 the lines
     * are loaded once and price taps are dropped.
     */
    private int mViewMode;
    /**
     * Live Realm results, not the split copies the list shows; getComandaDettagliResult returns
     * them as they are.
     */
    private RealmResults<ComandaDettagliItem> mComandaDettagliResult;

    /**
     * Ensures the Realm is opened and the layout inflated only once for this view.
     */
    private boolean mBindingDone = false;

    public SelectableMealListView(Context context) {
        super(context);
        init(context, null);
    }

    public SelectableMealListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public SelectableMealListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public SelectableMealListView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context, attrs);
    }

    private void init(Context context, @Nullable AttributeSet attrs) {
        if(!mBindingDone) {
            // The Realm must be open before any query runs, and it stays open until onCloseRealm.
            onOpenRealm();
            mBindingDone = true;
            final View root = LayoutInflater.from(context).inflate(R.layout.view_selectable_meal_list, this, true);
            ButterKnife.bind(this, root);

            if (attrs != null) {
                TypedArray a = context.getTheme().obtainStyledAttributes(attrs, R.styleable.SelectableMealListView, 0, 0);

                // Index 0 is the first attribute of the SelectableMealListView styleable, with 0
                // as its default.
                mViewMode = a.getInt(0, 0);
                a.recycle();
            }

            initUi();
        }
    }

    private void initUi() {
        mRecyclerView.addItemDecoration(new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL));
        // The adapter takes the view mode, so it is built only after the attributes have been
        // read.
        mMealListAdapter = new SelectableMealListAdapter(this, mViewMode);
        mRecyclerView.setAdapter(mMealListAdapter);
    }

    private void loadData() {
        // findFirstAsync returns at once with an object that is not yet loaded; the listener below
        // fires when the query completes and again on later changes.
        mStatoLocaleTavoloItem = getRealm().where(StatoLocaleTavoloItem.class)
                .equalTo("idTavolo", mTableId)
                .findFirstAsync();

        mStatoLocaleTavoloItem.addChangeListener(new RealmChangeListener<StatoLocaleTavoloItem>() {
            @Override
            public void onChange(StatoLocaleTavoloItem element) {
                // An invalid element means no matching table state was found, so there is no order
                // to read.
                if (element.isValid()) {
                    updateUi();
                }
            }
        });
    }

    private void updateUi() {
        // Removes the listeners from the previous results so that an earlier query can no longer
        // push lists into the adapter.
        if(mComandaDettagliResult != null) mComandaDettagliResult.removeAllChangeListeners();
        mComandaDettagliResult = mStatoLocaleTavoloItem.getComanda()
                .getDTOComandaDettagli()
                .where()
                .equalTo("dTOComandaDettaglioPorzioni.isEliminato", false)
                .findAllAsync();
        mComandaDettagliResult.addChangeListener(new RealmChangeListener<RealmResults<ComandaDettagliItem>>() {
            @Override
            public void onChange(RealmResults<ComandaDettagliItem> comandaDettagliItems) {
                // In mode 0 the first result is kept as a snapshot and later database changes are
                // ignored.
                if(mViewMode == 0) comandaDettagliItems.removeAllChangeListeners();
                // These are detached copies, so the quantity and total edits in
                // onComandaDettagliChanged do not write to the stored rows.
                final List<ComandaDettagliItem> orderRowBeanList = getRealm().copyFromRealm(comandaDettagliItems);
                onComandaDettagliChanged(orderRowBeanList);
            }
        });
    }

    /**
     * Example: quantity 3 and total 12.0 become three entries, each with quantity 1.0 and total
     * 4.0. All three entries are the same object. A fractional quantity rounds up, so 2.5 gives
     * three entries, each holding a third of the quantity and of the total, so the entries add up
     * to the row. A quantity of 0 gives no entries.
     */
    private void onComandaDettagliChanged(List<ComandaDettagliItem> orderRowBeanList) {
        // One list entry per started unit, each with an equal share of the quantity and total
        final List<ComandaDettagliItem> explodedRowBeanList = new ArrayList<>();
        for(ComandaDettagliItem orderRowBean : orderRowBeanList) {
            final double quantity = orderRowBean.getQuantita();
            final double entries = Math.ceil(quantity);
            orderRowBean.setQuantita(quantity / entries);
            orderRowBean.setTotale(orderRowBean.getTotale() / entries);
            // The loop bound is the original quantity, not the per-entry share, so 2.5 runs for i
            // = 0, 1 and 2.
            for(int i = 0; i < quantity; i++) {
                explodedRowBeanList.add(orderRowBean);
            }
        }

        // Lines with no group come first and the rest are ordered by group description;
        // Collections.sort is stable, so lines in the same group keep their query order.
        Collections.sort(explodedRowBeanList, new Comparator<ComandaDettagliItem>() {
            @Override
            public int compare(ComandaDettagliItem o1, ComandaDettagliItem o2) {
                if(o1.getGruppoComanda() == null) {
                    if(o2.getGruppoComanda() == null) return 0;
                    else return -1;
                } else {
                    if(o2.getGruppoComanda() == null) return 1;
                    else return o1.getGruppoComanda().getDescrizione().compareTo(o2.getGruppoComanda().getDescrizione());
                }
            }
        });
        mMealListAdapter.setItems(explodedRowBeanList);
        mMealListAdapter.notifyDataChanged();
        if(mCallback != null) mCallback.onItemSelectionMaybeChanged();
    }

    /**
     * Starts a new lookup for this table, and its data arrives later through the listeners set in
     * loadData.
     */
    public void setTableId(int tableId) {
        mTableId = tableId;
        loadData();
    }

    public void setCallback(Callback callback) {
        mCallback = callback;
    }

    public List<ComandaDettagliItem> getSelectedItems() {
        return mMealListAdapter.getSelectedItems();
    }

    public List<ComandaDettagliItem> getComandaDettagliResult() {
        return mComandaDettagliResult;
    }

    public void onSelectAllButtonClick() {
        mMealListAdapter.setAllSelected(true);
        if(mCallback != null) mCallback.onItemSelectionMaybeChanged();
    }

    public void onSelectNoneButtonClick() {
        mMealListAdapter.setAllSelected(false);
        if(mCallback != null) mCallback.onItemSelectionMaybeChanged();
    }

    public void onSelectGroupChosen(ComandaGruppiItem group) {
        mMealListAdapter.setGroupSelected(group);
        if(mCallback != null) mCallback.onItemSelectionMaybeChanged();
    }

    /**
     * Sends the user event first and then the general maybe-changed signal, so a listener that
     * only handles the latter still sees every kind of change.
     */
    @Override
    public void onItemSelectionChangedByUser() {
        if(mCallback != null) {
            mCallback.onItemSelectionChangedByUser();
            mCallback.onItemSelectionMaybeChanged();
        }
    }

    @Override
    public void onItemPriceClicked(String uuidComanda, String uuidPorzioneComanda) {
        // Price taps are dropped in view mode 0.
        if(mViewMode != 0 && mCallback != null) {
            mCallback.onItemPriceClicked(uuidComanda, uuidPorzioneComanda);
        }
    }

    @Override
    public void onOpenRealm() {
        mRealm = Realm.getDefaultInstance();
    }

    @Override
    public void onCloseRealm() {
        // Listeners are removed before closing because Realm objects and results cannot be used
        // once their Realm is closed.
        if(mStatoLocaleTavoloItem != null) mStatoLocaleTavoloItem.removeAllChangeListeners();
        if(mComandaDettagliResult != null) mComandaDettagliResult.removeAllChangeListeners();
        mRealm.close();
    }

    @Override
    public Realm getRealm() {
        return mRealm;
    }
}

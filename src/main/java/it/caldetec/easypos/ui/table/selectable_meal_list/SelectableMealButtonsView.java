/*
 * Shows a bar of select-all, select-none and optional group-select buttons. On tablets it also
 * lists the order groups already used at one table. Construction opens a default Realm instance,
 * then inflates and binds the layout once; on tablets it also fills the list, and setTableId
 * reloads it for the chosen table. Loading queries the table's local state asynchronously, and its
 * change listener gathers the distinct groups of the order's detail rows plus the current group,
 * sorts them by id and hands them to the adapter. Clicks and group picks go to the Callback set
 * with setCallback, and clearing a selection resets the adapter's highlighted item to -1.
 */
package it.caldetec.easypos.ui.table.selectable_meal_list;

import android.content.Context;
import android.os.Build;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.support.v4.util.SparseArrayCompat;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Optional;

import io.realm.Realm;
import io.realm.RealmChangeListener;

import it.caldetec.easypos.R;
import it.caldetec.easypos.data.db.beans.ComandaDettagliItem;
import it.caldetec.easypos.data.db.beans.ComandaGruppiItem;
import it.caldetec.easypos.data.db.beans.StatoLocaleTavoloItem;
import it.caldetec.easypos.ui.plugins.ConfigurationsHelper;
import it.caldetec.easypos.ui.plugins.RealmPlugin;
import it.caldetec.easypos.ui.table.table_details.buttons.dialogs.groups.GroupsDialogRecyclerViewAdapter;
import it.caldetec.easypos.utils.UiUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class SelectableMealButtonsView extends FrameLayout implements GroupsDialogRecyclerViewAdapter.Callback, RealmPlugin.RealmLifecycle, RealmPlugin.RealmProvided {

    /**
     * Bound as optional, so it is null when the inflated layout lacks this id; the code touches it
     * only when UiUtils.isTablet is true.
     */
    @Nullable
    @BindView(R.id.recyclerview_group_list)
    RecyclerView mGroupList;

    /**
     * Stays null when the device is not a tablet, which is why every handler checks it before
     * resetting the highlight.
     */
    @Nullable
    private GroupsDialogRecyclerViewAdapter mGroupDialogAdapter;
    /**
     * Opened by onOpenRealm during init and released only by onCloseRealm; every query here goes
     * through getRealm, which returns this instance.
     */
    private Realm mRealm;
    /**
     * Held as a field so the async change listener can test its validity and detach itself.
     */
    private StatoLocaleTavoloItem mStatoLocaleTavolo;
    private List<ComandaGruppiItem> mFamiglieList;
    private Callback mCallback;
    /**
     * Defaults to 0 until setTableId is called, so the first load in initUi queries table 0.
     */
    private int mTableId;
    /**
     * All four constructors call init, and this flag makes inflation and binding run at most once
     * per instance.
     */
    private boolean mBindingDone = false;

    public SelectableMealButtonsView(Context context) {
        super(context);
        init(context);
    }

    public SelectableMealButtonsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public SelectableMealButtonsView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public SelectableMealButtonsView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context);
    }

    /**
     * The Realm must be opened before initUi, because loadGroups reads the configuration and the
     * table state through getRealm.
     */
    private void init(Context context){
        if( !mBindingDone ){
            onOpenRealm();
            mBindingDone = true;
            // With attachToRoot true, the layout's views become children of this frame, and the
            // bind targets are looked up inside that root.
            View root = LayoutInflater.from(context).inflate(R.layout.view_selectable_meal_buttons, this, true);
            ButterKnife.bind(this, root);
            initUi();
        }
    }

    private void initUi(){
        // Only tablets get the divider, the adapter and an initial load; elsewhere groups are
        // reached through the optional group button, which asks the callback to show a dialog.
        if( UiUtils.isTablet(getContext()) ) {
            assert mGroupList != null;
            mGroupList.addItemDecoration(new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL));
            mGroupDialogAdapter = new GroupsDialogRecyclerViewAdapter(this);
            mGroupList.setAdapter(mGroupDialogAdapter);
            loadGroups();
        }
    }

    /**
     * Each call on a tablet starts a new async query for the given table.
     */
    public void setTableId(int tableId){
        this.mTableId = tableId;
        if( UiUtils.isTablet(getContext()) )
            loadGroups();
    }

    private void loadGroups(){
        // When group management is off in the configuration, nothing is queried and the adapter
        // keeps its current content.
        if (ConfigurationsHelper.getInstance(getRealm()).hasGestioneFamiglie()) {
            mStatoLocaleTavolo = getRealm().where(StatoLocaleTavoloItem.class)
                    .equalTo("idTavolo", mTableId)
                    .findFirstAsync();

            // Aggiunto il listener per aggiornare l'adapter una volta che la realm async
            // torna con il dato sulla comanda
            mStatoLocaleTavolo.addChangeListener(new RealmChangeListener<StatoLocaleTavoloItem>() {
                @Override
                public void onChange(StatoLocaleTavoloItem realmModel) {
                    // The async placeholder stays invalid until the query completes, and also when
                    // no row matches the table, so those notifications build nothing.
                    if( mStatoLocaleTavolo.isValid() ) {
                        // Listeners are detached after the first valid result, so later edits to
                        // the table state do not rebuild the list.
                        mStatoLocaleTavolo.removeAllChangeListeners();
                        mFamiglieList = new ArrayList<>();

                        // Keying by group id removes duplicates: three detail rows in group 2, one
                        // in group 5 and current group 2 yield just two entries.
                        SparseArrayCompat<ComandaGruppiItem> famiglieSparseArray = new SparseArrayCompat<>();
                        for (ComandaDettagliItem comanda : mStatoLocaleTavolo.getComanda().getDTOComandaDettagli()) {
                            if (comanda.getGruppoComanda() != null) {
                                famiglieSparseArray.put(comanda.getGruppoComanda().getId(), comanda.getGruppoComanda());
                            }
                        }

                        // The current group is added even when no detail row uses it yet.
                        if (mStatoLocaleTavolo.getFamigliaCorrente() != null)
                            famiglieSparseArray.put(mStatoLocaleTavolo.getFamigliaCorrente().getId(), mStatoLocaleTavolo.getFamigliaCorrente());

                        for (int i = 0; i < famiglieSparseArray.size(); i++) {
                            mFamiglieList.add(famiglieSparseArray.valueAt(i));
                        }

                        // Ordino ora la lista
                        Collections.sort(mFamiglieList, new Comparator<ComandaGruppiItem>() {
                            @Override
                            public int compare(ComandaGruppiItem o1, ComandaGruppiItem o2) {
                                // Orders ascending by id, e.g. ids 5 and 2 become 2 then 5.
                                return o1.getId() - o2.getId();
                            }
                        });
                        assert mGroupDialogAdapter != null;
                        mGroupDialogAdapter.swapFamiglie(mFamiglieList);
                    }
                }
            });
        }
    }

    public void setCallback(Callback callback) {
        this.mCallback = callback;
    }

    /**
     * mCallback is used without a null check, so setCallback must run before any click; the group
     * highlight is cleared after the callback is notified.
     */
    @OnClick(R.id.button_select_all)
    void onSelectAllButtonClick() {
        mCallback.onSelectAllButtonClick();
        if( mGroupDialogAdapter != null ) {
            mGroupDialogAdapter.setSelectedItem(-1);
        }
    }

    @OnClick(R.id.button_select_none)
    void onSelectNoneButtonClick() {
        mCallback.onSelectNoneButtonClick();
        if( mGroupDialogAdapter != null ) {
            mGroupDialogAdapter.setSelectedItem(-1);
        }
    }

    @OnClick(R.id.button_select_group)
    @Optional
    void onSelectGroupButtonClick() {
        mCallback.onShowGroupDialogClick();
    }

    /**
     * The adapter's position is dropped; only the group reaches the callback.
     */
    @Override
    public void onGroupSelected(ComandaGruppiItem group, int position) {
        mCallback.onGroupSelected(group);
    }

    /**
     * Public hook that clears the group highlight when the item selection is changed by hand.
     */
    public void onItemSelectionChangedByUser(){
        if( mGroupDialogAdapter != null ) {
            mGroupDialogAdapter.setSelectedItem(-1);
        }
    }

    @Override
    public void onOpenRealm() {
        mRealm = Realm.getDefaultInstance();
    }

    /**
     * After this call getRealm still returns the closed instance.
     */
    @Override
    public void onCloseRealm() {
        mRealm.close();
    }

    @Override
    public Realm getRealm() {
        return mRealm;
    }

    public interface Callback{
        void onShowGroupDialogClick();
        void onSelectAllButtonClick();
        void onSelectNoneButtonClick();
        void onGroupSelected(ComandaGruppiItem comandaGruppiItem);
    }
}

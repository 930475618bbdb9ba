/*
 * Lets the user pick or create an order group ("famiglia") for one table, and optionally assign it
 * to one order line identified by its primary key. The Builder packs table id, mode and optional
 * line key into an Intent; onCreate reads them back, binds views and starts an asynchronous Realm
 * load of the table state. When that load arrives, the list of groups is rebuilt from the order
 * lines plus the table's current group, the next free id is computed, and the selection and
 * create-limit UI are set. Picking or creating a group either returns its primary key (select
 * mode) or writes it to Realm as the table's current group.
 */
package it.caldetec.easypos.ui.table.table_details.buttons.dialogs.groups;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.util.SparseArrayCompat;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnEditorAction;

import io.realm.RealmChangeListener;

import it.caldetec.easypos.R;
import it.caldetec.easypos.data.db.beans.ComandaDettagliItem;
import it.caldetec.easypos.data.db.beans.ComandaGruppiItem;
import it.caldetec.easypos.data.db.beans.StatoLocaleTavoloItem;
import it.caldetec.easypos.ui.plugins.ConfigurationsHelper;
import it.caldetec.easypos.utils.ButterknifeUtils;
import it.caldetec.easypos.views.SingleChoiceDialog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import timber.log.Timber;

public class GroupsDialog extends SingleChoiceDialog implements GroupsDialogRecyclerViewAdapter.Callback {

    /* **************** RESULTS **************** */

    public static final String RESULT_GROUP_KEY = "RESULT_GROUP_KEY";

    /* **************** BUILDER **************** */

    public static class Builder {

        /* **************** MODES **************** */

        public static final int MODE_CREATE = 0;
        /**
         * Select mode only returns the picked group's primary key; every other mode value is
         * treated as create mode by onGroupSelected.
         */
        public static final int MODE_SELECT = 1;

        /* **************** BUNDLE KEYS **************** */

        static final  String KEY_TABLE_ID = "KEY_TABLE_ID";
        static final  String KEY_MODE = "KEY_MODE";
        static final  String KEY_COMANDA_PK = "KEY_COMANDA_PK";

        /* **************** MEMBERS **************** */

        private int mTableId;
        private int mMode;
        private Context mContext;
        private String mComandaPk;

        /* **************** BUILDER **************** */

        public Builder(Context pContext, int pTableId) {
            // Defaults to create mode with no order line, so a bare builder opens the dialog for
            // creating or picking the table's current group.
            mContext = pContext;
            mMode = MODE_CREATE;
            mComandaPk = null;
            mTableId = pTableId;
        }

        public Builder setMode(int pMode) {
            this.mMode = pMode;
            return this;
        }

        public Builder setComanda(String pComandaPk){
            this.mComandaPk = pComandaPk;
            return this;
        }

        public Intent build() {
            Intent intent = new Intent(mContext, GroupsDialog.class);
            intent.putExtra(KEY_TABLE_ID, mTableId);
            intent.putExtra(KEY_MODE, mMode);
            // The line key is only put when set, which is how parseArguments ends up with a null
            // mComandaPk.
            if(mComandaPk!=null)
                intent.putExtra(KEY_COMANDA_PK, mComandaPk);
            return intent;
        }
    }

    /* **************** FIELDS **************** */

    private int mTableId;
    private int mMode;
    private String mComandaPk;

    /**
     * Id given to a group created through the name field; it stays 1 until loadData has computed
     * the first unused id.
     */
    private int mCurrentNextId=1;
    /**
     * Groups shown in the list, sorted by id; a group id appears once even when several order
     * lines share it.
     */
    private List<ComandaGruppiItem> mFamiglieList;
    /**
     * Async Realm result for the table; it is read only after its change listener has fired, and
     * it is also written in onGroupSelectedInEditMode.
     */
    private StatoLocaleTavoloItem mStatoLocaleTavolo;
    private GroupsDialogRecyclerViewAdapter mAdapter;

    /* **************** BUTTERKNIFE BIND FIELDS **************** */

    @BindView(R.id.groups_list)
    RecyclerView mGroupsList;
    @BindView(R.id.textview_create_group_emptylist)
    TextView mGroupEmptyList;
    @BindView(R.id.group_name)
    EditText mGroupName;
    /**
     * In select mode these creation views are hidden so the user can only pick an existing group.
     */
    @BindViews({R.id.textview_create_group_title2, R.id.group_name, R.id.proceed_action})
    List<View> mViewsToHideInSelectMode;
    /**
     * Same views as the select-mode list; they are hidden when the number of groups reaches the
     * configured maximum.
     */
    @BindViews({R.id.textview_create_group_title2, R.id.group_name, R.id.proceed_action})
    List<View> mViewsToHideOnLimitReached;
    @BindViews({R.id.textview_create_group_limitreached})
    List<View> mViewsToShowOnLimitReached;

    /* **************** ACTIVITY **************** */

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // The layout must be set before ButterKnife.bind, and the extras parsed before initUi,
        // because initUi and loadData read mMode and mTableId.
        super.onCreate(savedInstanceState);

        setContentView(R.layout.dialog_table_details_groups);
        parseArguments();

        ButterKnife.bind(this);
        init();
        initUi();
    }

    /**
     * Fails fast when the table id or mode is missing; the order line key is optional and becomes
     * null when absent.
     */
    private void parseArguments() {
        if(!getIntent().hasExtra(Builder.KEY_TABLE_ID) || !getIntent().hasExtra(Builder.KEY_MODE))
            throw new RuntimeException("You should provide extras");
        mTableId = getIntent().getIntExtra(Builder.KEY_TABLE_ID, -1);
        mMode = getIntent().getIntExtra(Builder.KEY_MODE, Builder.MODE_CREATE);
        if(getIntent().hasExtra(Builder.KEY_COMANDA_PK)){
            mComandaPk = getIntent().getStringExtra(Builder.KEY_COMANDA_PK);
        }else{
            mComandaPk =null;
        }


    }

    /* **************** CUSTOM METHODS **************** */

    private void init() {

    }

    private void initUi() {
        mGroupsList.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        mAdapter = new GroupsDialogRecyclerViewAdapter(this);
        mGroupsList.setAdapter(mAdapter);
        // Only the two known modes are handled here; any other value leaves the creation views as
        // declared in the layout.
        switch (mMode) {
            case Builder.MODE_CREATE:
                ButterKnife.apply(mViewsToHideInSelectMode, ButterknifeUtils.VISIBLE);
                break;
            case Builder.MODE_SELECT:
                ButterKnife.apply(mViewsToHideInSelectMode, ButterknifeUtils.GONE);
                break;
        }

        loadData();
    }

    /**
     * findFirstAsync returns an object that is not loaded yet, so all work on the table state
     * happens inside the change listener, with a loading dialog shown until it fires.
     */
    private void loadData() {
        showLoadingDialog();

        mStatoLocaleTavolo = getRealm()
                .where(StatoLocaleTavoloItem.class)
                .equalTo("idTavolo", mTableId)
                .findFirstAsync();

        mStatoLocaleTavolo.addChangeListener(new RealmChangeListener<StatoLocaleTavoloItem>() {
            @Override
            public void onChange(StatoLocaleTavoloItem realmModel) {
                // Listeners are removed on the first call so that later changes to the table
                // state, such as the writes made when a group is picked, do not rebuild the list
                // again.
                mStatoLocaleTavolo.removeAllChangeListeners();
                dismissLoadingDialog();

                mFamiglieList = new ArrayList<>();
                // Keying by group id collapses duplicates: when several lines share a group, or
                // the current group has the same id as a line's group, the last one put wins.
                SparseArrayCompat<ComandaGruppiItem> famiglieSparseArray = new SparseArrayCompat<>();
                for (ComandaDettagliItem comanda : mStatoLocaleTavolo.getComanda().getDTOComandaDettagli()) {
                    if (comanda.getGruppoComanda() != null) {
                        famiglieSparseArray.put(comanda.getGruppoComanda().getId(), comanda.getGruppoComanda());
                    }
                }
                if (mStatoLocaleTavolo.getFamigliaCorrente() != null) {
                    famiglieSparseArray.put(mStatoLocaleTavolo.getFamigliaCorrente().getId(), mStatoLocaleTavolo.getFamigliaCorrente());
                }
                // the next id is the first gap in the ids, which the sparse array keeps sorted
                mCurrentNextId=1;
                // Example with ids 1, 2 and 4: id 1 and id 2 are not above the counter, so it
                // rises to 3; id 4 is above 3, so gapFound stops it and 3 is used. With ids 2 and
                // 3 the first id is already above 1, so the next id is 1. With no groups it stays
                // 1.
                boolean gapFound = false;
                for (int i = 0; i < famiglieSparseArray.size(); i++) {
                    mFamiglieList.add(famiglieSparseArray.valueAt(i));
                    if(famiglieSparseArray.valueAt(i).getId()>mCurrentNextId){
                        gapFound = true;
                    }
                    if (!gapFound) {
                        mCurrentNextId++;
                    }
                }

                // Ids are subtracted, so the list ends up in ascending id order, matching the
                // order the adapter and the diff expect.
                Collections.sort(mFamiglieList, new Comparator<ComandaGruppiItem>() {
                    @Override
                    public int compare(ComandaGruppiItem o1, ComandaGruppiItem o2) {
                        return o1.getId() - o2.getId();
                    }
                });
                // Must follow the list build so the adapter diffs against the full list before any
                // selection is applied below.
                mAdapter.swapFamiglie(mFamiglieList);

                if(mFamiglieList.size()>0){
                    mGroupEmptyList.setVisibility(View.GONE);
                }else{
                    mGroupEmptyList.setVisibility(View.VISIBLE);
                }
                switch (mMode) {

                    case Builder.MODE_CREATE:
                        // When an order line is given its own group is preselected; otherwise the
                        // table's current group is. The adapter matches the item by id, and a
                        // group not in the list leaves nothing selected.
                        if(mComandaPk!=null){
                            ComandaDettagliItem comanda = getRealm()
                                    .where(ComandaDettagliItem.class)
                                    .equalTo("primaryKey", mComandaPk)
                                    .findFirst();
                            if (comanda.getGruppoComanda() != null) {
                                mAdapter.setSelectedItem(comanda.getGruppoComanda());
                            }

                        }else if (mStatoLocaleTavolo.getFamigliaCorrente() != null) {
                            mAdapter.setSelectedItem(mStatoLocaleTavolo.getFamigliaCorrente());

                        }
                        break;
                    case Builder.MODE_SELECT:
                        break;
                }

                // Only in create mode: once the number of groups reaches the configured maximum,
                // the name field and proceed button are replaced by the limit message. For
                // example, with a limit of 5 and five groups shown, no new group can be created,
                // but an existing one can still be picked.
                if (mMode == Builder.MODE_CREATE) {
                    int limit = ConfigurationsHelper.getInstance(getRealm()).maxFamiglieGestite();
                    if (mFamiglieList.size() >= limit) {
                        ButterKnife.apply(mViewsToHideOnLimitReached, ButterknifeUtils.GONE);
                        ButterKnife.apply(mViewsToShowOnLimitReached, ButterknifeUtils.VISIBLE);
                    }
                }
            }
        });
    }

    /**
     * Ignored once the activity is finishing, so a second tap during the delayed finish does
     * nothing. Select mode returns the group's primary key; otherwise a new ComandaGruppiItem
     * built from the picked group is saved and the result carries no data.
     */
    @Override
    public void onGroupSelected(ComandaGruppiItem group, int position) {
        if (!isFinishing()) {
            switch (mMode) {
                case Builder.MODE_SELECT:
                    Intent intent = new Intent();
                    intent.putExtra(RESULT_GROUP_KEY, group.getPrimaryKey());
                    setResult(RESULT_OK, intent);
                    break;

                default:
                    onGroupSelectedInEditMode(new ComandaGruppiItem(group));
                    setResult(RESULT_OK);
                    break;
            }
            finishAfterDelay();
        }
    }

    /* **************** BUTTERKNIFE ACTION LISTENERS **************** */

    @OnEditorAction(R.id.group_name)
    boolean onGroupNameEditorAction() {
        // Returning true consumes the editor action after the same validation and creation as the
        // proceed button.
        onProceedClick();
        return true;
    }

    /**
     * Rejects an empty name with an error on the field; otherwise creates a group with
     * mCurrentNextId and the typed name, saves it and closes at once, without the delay used for
     * list taps.
     */
    @OnClick(R.id.proceed_action)
    void onProceedClick() {
        mGroupName.setError(null);
        if (TextUtils.isEmpty(mGroupName.getText().toString())) {
            mGroupName.setError(getString(R.string.groups_dialog_new_group_error));
        } else {
            onGroupSelectedInEditMode(new ComandaGruppiItem(new ComandaGruppiItem(mCurrentNextId, mGroupName.getText().toString())));
            setResult(RESULT_OK);
            finish();
        }
    }

    /**
     * Realm needs the open transaction before copyToRealm; the managed copy it returns, not the
     * passed object, is what gets linked to the order line and to the table state. Lines not
     * marked local are flagged as modified. The table's current group is set in every case.
     */
    private void onGroupSelectedInEditMode(ComandaGruppiItem group) {
        getRealm().beginTransaction();
        Timber.d("Created group with id %1$d and description %2$s", group.getId(), group.getDescrizione());
        ComandaGruppiItem managedGroup = getRealm().copyToRealm(group);
        if(mComandaPk!=null){
            ComandaDettagliItem comanda = getRealm()
                    .where(ComandaDettagliItem.class)
                    .equalTo("primaryKey", mComandaPk)
                    .findFirst();
            comanda.setGruppoComanda(managedGroup);
            if (!comanda.isLocal()) {
                comanda.setModificata(true);
            }
        }
        mStatoLocaleTavolo.setFamigliaCorrente(managedGroup);
        getRealm().commitTransaction();
    }

    @OnClick(R.id.cancel_action)
    void onCancelClick() {
        finish();
    }

}

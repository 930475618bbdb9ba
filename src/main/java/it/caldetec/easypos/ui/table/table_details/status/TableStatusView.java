/*
 * Shows a status strip for one table, driven by Realm data: a guided menu in progress, detail rows
 * waiting for a meal, or an active group, each with its own text and buttons. Construction opens a
 * Realm, inflates and binds the layout; setTableId then starts queries whose change listeners set
 * the flag fields and call updateUi. updateUi picks one state by priority and tells the visibility
 * callback whenever the status text appears or disappears. The buttons write to Realm, and those
 * writes come back through the same listeners to refresh the strip. onCloseRealm removes the
 * listeners and closes the Realm opened during construction.
 */
package it.caldetec.easypos.ui.table.table_details.status;

import android.annotation.TargetApi;
import android.content.Context;
import android.support.annotation.LayoutRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import io.realm.Realm;
import io.realm.RealmChangeListener;
import io.realm.RealmModel;
import io.realm.RealmResults;

import it.caldetec.easypos.R;
import it.caldetec.easypos.data.db.DbHelper;
import it.caldetec.easypos.data.db.beans.CategoriePietanzeItem;
import it.caldetec.easypos.data.db.beans.ComandaDettagliItem;
import it.caldetec.easypos.data.db.beans.StatoLocaleTavoloItem;
import it.caldetec.easypos.ui.dialogs.BaseDialog;
import it.caldetec.easypos.ui.plugins.RealmPlugin;

import java.lang.reflect.InvocationTargetException;

import timber.log.Timber;

public class TableStatusView extends LinearLayout implements RealmPlugin.RealmLifecycle, RealmPlugin.RealmProvided {

    @BindView(R.id.textview_status)
    TextView mStatus;
    @BindView(R.id.button_action)
    Button mAction;
    @BindView(R.id.button_action2)
    Button mAction2;

    /**
     * Called directly from updateUi whenever the status visibility changes, so it has to be set
     * before the first data arrives.
     */
    private TableStatusVisibilityCallback mVisibilityCallback;
    private Realm mRealm;
    private StatoLocaleTavoloItem mStatoLocaleTavolo;
    private int mTableId;
    /**
     * Ensures inflation and binding happen only once for this instance.
     */
    private boolean mBindingDone = false;
    private boolean mHasOngoingComposition = false;
    private boolean mHasActiveGroup = false;
    private boolean mHasOngoingMenuComp = false;
    /**
     * Null when there is no next category, which switches the second button between the finish and
     * skip labels.
     */
    private CategoriePietanzeItem mNextMenuCompCat = null;
    private String mActiveGroupName;
    /**
     * Held in a field so onCloseRealm can remove its listener.
     */
    private RealmResults<ComandaDettagliItem> mComandaDettagliResults;

    public TableStatusView(@NonNull Context context) {
        super(context);
        init(context);
    }

    public TableStatusView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public TableStatusView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    @TargetApi(21)
    public TableStatusView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context);
    }

    private void init(Context context) {
        if (!mBindingDone) {
            // The Realm is opened first because loadData and the click handlers all go through
            // getRealm.
            onOpenRealm();
            // Target class already is an instance of View, binding with this as root is fine
            mBindingDone = true;
            // Passing this with attachToRoot true puts the layout's children directly inside this
            // LinearLayout, so the returned root is this view.
            View root = LayoutInflater.from(context).inflate(getLayout(), this, true);
            ButterKnife.bind(this, root);

            initUi();
        }
    }

    public void setVisibilityCallback(TableStatusVisibilityCallback visibilityCallback) {
        mVisibilityCallback = visibilityCallback;
    }

    @LayoutRes
    public int getLayout() {
        return R.layout.view_table_status;
    }

    private void initUi() {
        setBackgroundResource(R.color.colorAccent);

        setOrientation(HORIZONTAL);
    }

    public void setTableId(int tableId) {
        mTableId = tableId;
        // Queries depend on the id, so loading starts here rather than in init.
        loadData();
    }

    private void loadData() {
        // The async query returns an object right away; the listener runs once the query completes
        // and again after each change to the matched row.
        mStatoLocaleTavolo = getRealm().where(StatoLocaleTavoloItem.class)
                .equalTo("idTavolo", mTableId)
                .findFirstAsync();
        mStatoLocaleTavolo.addChangeListener(new RealmChangeListener<RealmModel>() {
            @Override
            public void onChange(RealmModel element) {
                // With no matching row or no comanda, the guided menu and active group flags are
                // cleared and the UI is refreshed.
                if (!mStatoLocaleTavolo.isValid() || mStatoLocaleTavolo.getComanda() == null) {
                    mHasActiveGroup = false;
                    mHasOngoingMenuComp = false;
                    mNextMenuCompCat = null;
                    updateUi();
                    return;
                }
                // The group name is only refreshed when a group exists; a stale name is harmless
                // because updateUi reads it only while mHasActiveGroup is true.
                mHasActiveGroup = mStatoLocaleTavolo.getFamigliaCorrente() != null;
                if (mHasActiveGroup)
                    mActiveGroupName = mStatoLocaleTavolo.getFamigliaCorrente().getDescrizione();
                mHasOngoingMenuComp = mStatoLocaleTavolo.isMenuCompositionOngoing();
                // A next category id of 0 means there is no next category. For example, an ongoing
                // menu with next id 0 leaves mNextMenuCompCat null, and the second button reads
                // finish instead of skip.
                if (mHasOngoingMenuComp && mStatoLocaleTavolo.getMenuCompositionNextCatId() != 0)
                    mNextMenuCompCat = getRealm().where(CategoriePietanzeItem.class).equalTo("id", mStatoLocaleTavolo.getMenuCompositionNextCatId()).findFirst();
                else
                    mNextMenuCompCat = null;
                updateUi();
            }
        });

        // This synchronous lookup only decides whether to watch detail rows; without a comanda at
        // this moment no detail query is attached and mHasOngoingComposition keeps its value.
        StatoLocaleTavoloItem statoTavolo = getRealm().where(StatoLocaleTavoloItem.class)
                .equalTo("idTavolo", mTableId)
                .findFirst();
        if (statoTavolo != null && statoTavolo.getComanda() != null) {
            // Rows are filtered through their dTOComandaDettaglioPorzioni links on both the
            // deleted flag and the waiting-meal flag.
            mComandaDettagliResults = statoTavolo.getComanda().getDTOComandaDettagli()
                    .where()
                    .equalTo("dTOComandaDettaglioPorzioni.isEliminato", false)
                    .equalTo("dTOComandaDettaglioPorzioni.isCompositionWaitingMeal", true)
                    .findAllAsync();
            mComandaDettagliResults.addChangeListener(new RealmChangeListener<RealmResults<ComandaDettagliItem>>() {
                @Override
                public void onChange(RealmResults<ComandaDettagliItem> element) {
                    // A single matching row is enough to report a composition in progress.
                    mHasOngoingComposition = element.size() > 0;
                    Timber.d("HasOngoingComposition: %1$s", element.size() > 0);
                    updateUi();
                }
            });
        }
    }

    private void updateUi() {
        // The old visibility is captured before any change so the callback fires only on a real
        // transition.
        int oldVisibility = mStatus.getVisibility();
        // Both buttons are hidden first and each branch shows only what it needs, so no button is
        // left over from an earlier state.
        mAction.setVisibility(View.GONE);
        mAction2.setVisibility(View.GONE);
        // Priority order is guided menu, then waiting composition, then active group. For example,
        // with both a guided menu and an active group, only the guided menu text and buttons are
        // shown.
        if (mHasOngoingMenuComp) {
            mStatus.setVisibility(View.VISIBLE);
            mStatus.setText(R.string.label_table_status_ongoing_menu_comp);
            mAction.setVisibility(View.VISIBLE);
            mAction.setText(R.string.label_table_status_ongoing_menu_comp_action1);
            mAction2.setVisibility(View.VISIBLE);
            if (mNextMenuCompCat == null) {
                mAction2.setText(R.string.label_table_status_ongoing_menu_comp_action2_finish);
            } else {
                mAction2.setText(R.string.label_table_status_ongoing_menu_comp_action2_skip);
            }
        } else if (mHasOngoingComposition) {
            mStatus.setVisibility(View.VISIBLE);
            mStatus.setText(R.string.label_table_status_ongoing_composition);
        } else if (mHasActiveGroup) {
            mStatus.setVisibility(View.VISIBLE);
            mAction.setVisibility(View.VISIBLE);
            mStatus.setText(getResources().getString(R.string.label_table_status_active_group, mActiveGroupName));
            mAction.setText(R.string.label_table_status_active_group_action);
        } else {
            mStatus.setVisibility(View.GONE);
        }

        // For example, GONE to VISIBLE calls the callback with true, while repeated updates that
        // keep the text visible call nothing.
        if (oldVisibility != mStatus.getVisibility()) {
            mVisibilityCallback.onTableStatusVisibilityChanged(mStatus.getVisibility() == View.VISIBLE);
        }
    }

    @OnClick(R.id.button_action)
    void onActionClick() {
        // The same priority as updateUi, so the button does what its current label says.
        if (mHasOngoingMenuComp) {
            onGuidedMenuStop();
        } else if (mHasActiveGroup) {
            // Deleting the current group object inside a synchronous transaction makes
            // getFamigliaCorrente null, and the table-state listener then clears mHasActiveGroup
            // and refreshes the strip.
            getRealm().beginTransaction();
            mStatoLocaleTavolo.getFamigliaCorrente().deleteFromRealm();
            getRealm().commitTransaction();
        }
    }

    @OnClick(R.id.button_action2)
    void onAction2Click() {
        if (mHasOngoingMenuComp) {
            if (mNextMenuCompCat == null) {
                onGuidedMenuEnd();
            } else {
                onGuidedMenuSkip();
            }
        }
    }

    private void onGuidedMenuStop() {
        new BaseDialog.Builder(getContext())
                .setTitle(R.string.dialog_guided_menu_stop_title)
                .setMessage(R.string.dialog_guided_menu_stop_content)
                .setNegativeText(R.string.all_action_cancel_upper)
                .setPositiveText(R.string.dialog_guided_menu_stop_positive)
                .setPositiveCallback(new BaseDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull BaseDialog dialog, @NonNull BaseDialog.DialogAction which) {
                        // The transaction runs on a background Realm, so the table state is
                        // queried again by mTableId instead of using mStatoLocaleTavolo, which
                        // belongs to this thread's Realm.
                        getRealm().executeTransactionAsync(new Realm.Transaction() {
                            @Override
                            public void execute(Realm realm) {
                                StatoLocaleTavoloItem statoLocaleTavolo = realm.where(StatoLocaleTavoloItem.class).equalTo("idTavolo", mTableId).findFirst();
                                // The guided menu id selects which detail rows belong to the menu;
                                // those rows carry it in chiaveMenuGuidato.
                                int guidedMenuId = statoLocaleTavolo.getMenuCompositionId();
                                statoLocaleTavolo.setMenuCompositionOngoing(false);
                                RealmResults<ComandaDettagliItem> menuRows = statoLocaleTavolo.getComanda().getDTOComandaDettagli().where().equalTo("chiaveMenuGuidato", guidedMenuId).findAll();
                                for (ComandaDettagliItem item : menuRows) {
                                    try {
                                        // Reflection failures are rethrown unchecked, and an
                                        // exception inside the transaction makes Realm cancel it,
                                        // so the flag change is discarded as well.
                                        new DbHelper(realm).deleteCascade(item);
                                    } catch (InvocationTargetException e) {
                                        throw new RuntimeException("Guided menu stop failed", e);
                                    } catch (IllegalAccessException e) {
                                        throw new RuntimeException("Guided menu stop failed", e);
                                    }
                                }
                            }
                        });
                        // The dialog closes right after the transaction is scheduled, without
                        // waiting for it to finish.
                        dialog.dismiss();
                    }
                }).show();
    }

    private void onGuidedMenuEnd() {
        getRealm().executeTransactionAsync(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                StatoLocaleTavoloItem statoLocaleTavolo = realm.where(StatoLocaleTavoloItem.class).equalTo("idTavolo", mTableId).findFirst();
                // Only the ongoing flag is cleared and the menu rows are kept, which separates
                // finishing the menu from stopping it.
                statoLocaleTavolo.setMenuCompositionOngoing(false);
            }
        });
    }

    private void onGuidedMenuSkip() {
        getRealm().executeTransactionAsync(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                StatoLocaleTavoloItem statoLocaleTavolo = realm.where(StatoLocaleTavoloItem.class).equalTo("idTavolo", mTableId).findFirst();
                // Skipping advances one category. For example, a next id of 5 whose successor is 7
                // sets current to 5 and next to 7; a successor of 0 later makes the listener show
                // the finish label.
                CategoriePietanzeItem categoriaProssimaPietanza = realm.where(CategoriePietanzeItem.class).equalTo("id", statoLocaleTavolo.getMenuCompositionNextCatId()).findFirst();
                statoLocaleTavolo.setMenuCompositionCurCatId(categoriaProssimaPietanza.getId());
                statoLocaleTavolo.setMenuCompositionNextCatId(categoriaProssimaPietanza.getIdCategoriaSuccessiva());
            }
        });
    }

    @Override
    public void onOpenRealm() {
        mRealm = Realm.getDefaultInstance();
    }

    @Override
    public void onCloseRealm() {
        // The listeners are removed before the Realm closes, so no callback runs against a closed
        // instance.
        mStatoLocaleTavolo.removeAllChangeListeners();
        if (mComandaDettagliResults != null)
            mComandaDettagliResults.removeAllChangeListeners();
        mRealm.close();
    }

    @Override
    public Realm getRealm() {
        return mRealm;
    }

    /**
     * Lets the host react when the status strip appears or disappears, receiving true when it
     * becomes visible.
     */
    public interface TableStatusVisibilityCallback {

        void onTableStatusVisibilityChanged(boolean statusVisible);
    }
}

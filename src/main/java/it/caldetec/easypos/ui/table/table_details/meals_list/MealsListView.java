/*
 * Shows the rows of one table's order in a RecyclerView, reading them from Realm through
 * asynchronous queries whose change listeners feed the adapter. Data flows from the table's
 * StatoLocaleTavoloItem, to its order rows filtered by shift, and in all-shifts mode on to a
 * meal-id to category-name map. Row gestures from the adapter come back here, get re-fetched as
 * managed objects when they arrive as detached copies, and go on to the Callback. Quantity edits
 * first pass permission checks, a lock check and a stock check, and are then written in a Realm
 * transaction. The Realm instance is opened during construction and must be released through
 * onCloseRealm, which also drops the listeners.
 */
package it.caldetec.easypos.ui.table.table_details.meals_list;

import android.content.Context;
import android.os.Build;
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

import io.realm.Realm;
import io.realm.RealmChangeListener;
import io.realm.RealmQuery;
import io.realm.RealmResults;
import io.realm.Sort;

import it.caldetec.easypos.R;
import it.caldetec.easypos.data.constants.Constants;
import it.caldetec.easypos.data.db.beans.CategoriePietanzeItem;
import it.caldetec.easypos.data.db.beans.ComandaDettagliItem;
import it.caldetec.easypos.data.db.beans.ComandaDettaglioPorzioniItem;
import it.caldetec.easypos.data.db.beans.PietanzeItem;
import it.caldetec.easypos.data.db.beans.StatoLocaleTavoloItem;
import it.caldetec.easypos.ui.helpers.OperationPermissionHelper;
import it.caldetec.easypos.ui.helpers.TableDetailsHelper;
import it.caldetec.easypos.ui.plugins.RealmPlugin;
import it.caldetec.easypos.ui.table.table_details.meals_list.rv_adapter.MealsListRecyclerViewAdapter;
import it.caldetec.easypos.utils.UiUtils;

import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

public class MealsListView extends FrameLayout implements MealsListRecyclerViewAdapter.Callback,
        RealmPlugin.RealmLifecycle, RealmPlugin.RealmProvided {

    /**
     * Set once init has run, so that inflation, binding and the queries happen at most once per
     * instance.
     */
    private boolean mBindingDone = false;

    private MealsListRecyclerViewAdapter mAdapter;

    /**
     * Set through setCallback, which must happen before the first row gesture; most forwarding
     * methods throw a RuntimeException while this is null.
     */
    private Callback mCallback;
    /**
     * Only the (Context, int, int) constructor sets this and mShift; the layout constructors leave
     * both at 0.
     */
    private int mTableId;
    /**
     * Compared with Constants.TipoTurno.TUTTI to choose between a filtered, sorted live list and
     * an unsorted list with category names.
     */
    private int mShift;

    /**
     * Filled by ButterKnife from view_meals_list in init, so it is null until binding completes.
     */
    @BindView(R.id.recyclerview)
    RecyclerView mMealsList;

    private TableDetailsHelper mTableDetailsHelper;

    /**
     * Opened by onOpenRealm; every query and transaction in this view goes through this one
     * instance.
     */
    private Realm mRealm;

    /**
     * Live result of the current order-row query; it is replaced whenever the table state changes.
     */
    private RealmResults<ComandaDettagliItem> mComandaDettagliResults;

    /**
     * Result of findFirstAsync, so it is empty until loaded; the quantity methods dereference
     * getComanda() on it and therefore assume it has loaded.
     */
    private StatoLocaleTavoloItem mStatoLocaleTavolo;

    /**
     * Assigns table and shift before init, because init hands them to the helper and the adapter.
     */
    public MealsListView(Context context, int tableId, int shift) {
        super(context);
        mTableId = tableId;
        mShift = shift;
        init(context);
    }

    public MealsListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public MealsListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * Only available from API 21.
     */
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public MealsListView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context);
    }

    /**
     * Order matters: Realm is opened first because loadData queries it, and binding must precede
     * initUi because initUi uses mMealsList.
     */
    private void init(Context context) {
        if (mBindingDone) { return; }

        onOpenRealm();

        mTableDetailsHelper = new TableDetailsHelper(context);
        mTableDetailsHelper.setTableId(mTableId);

        mBindingDone = true;

        // attachToRoot is true, so the layout becomes a child of this FrameLayout and root is this
        // view.
        View root = LayoutInflater.from(context).inflate(R.layout.view_meals_list, this, true);
        ButterKnife.bind(this, root);
        initUi();
    }

    private void initUi() {
        mMealsList.addItemDecoration(new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL));

        mAdapter = new MealsListRecyclerViewAdapter(this, mShift);
        mMealsList.setAdapter(mAdapter);
        mAdapter.notifyDataSetChanged();

        // Runs last, because the listeners it registers write to mAdapter.
        loadData();
    }

    private void loadData() {
        // findFirstAsync returns at once; the listener below fires when the object loads and again
        // on every later change.
        mStatoLocaleTavolo = getRealm().where(StatoLocaleTavoloItem.class)
                .equalTo("idTavolo", mTableId)
                .findFirstAsync();

        mStatoLocaleTavolo.addChangeListener(new RealmChangeListener<StatoLocaleTavoloItem>() {
            @Override
            public void onChange(StatoLocaleTavoloItem element) {
                // Each table-state change builds a new row query, so listeners on the previous
                // results are dropped to stop them pushing stale lists.
                if (mComandaDettagliResults != null) {
                    mComandaDettagliResults.removeAllChangeListeners();
                }

                // False when no row matches the table or it was deleted; the adapter then keeps
                // whatever it last showed.
                if (mStatoLocaleTavolo.isValid()) {
                    onStatoLocaleChanged(element);
                }
            }
        });
    }

    private void onStatoLocaleChanged(StatoLocaleTavoloItem element) {
        RealmQuery<ComandaDettagliItem> query = mStatoLocaleTavolo.getComanda().getDTOComandaDettagli().where();

        // -100 indica tutti i turni
        if (mShift != Constants.TipoTurno.TUTTI) {
            query.equalTo("tipoTurno", mShift);
        }

        // This is a link query, so a row matches when at least one of its portions has isEliminato
        // false.
        query.equalTo("dTOComandaDettaglioPorzioni.isEliminato", false);

        // A single shift is ordered by ordinamento descending; all shifts come back unsorted and
        // are grouped by category later.
        if (mShift != Constants.TipoTurno.TUTTI) {
            mComandaDettagliResults = query.findAllSortedAsync("ordinamento", Sort.DESCENDING);
        } else {
            mComandaDettagliResults = query.findAllAsync();
        }

        mComandaDettagliResults.addChangeListener(new RealmChangeListener<RealmResults<ComandaDettagliItem>>() {
            @Override
            public void onChange(RealmResults<ComandaDettagliItem> element) {
                if (element.isValid()) onComandaDettagliChanged(element);
            }
        });
    }

    private void onComandaDettagliChanged(RealmResults<ComandaDettagliItem> element) {
        if (mShift != Constants.TipoTurno.TUTTI) {
            // The live managed results go straight to the adapter, so rows stay bound to Realm.
            mAdapter.setMealsList(mComandaDettagliResults);
            mAdapter.notifyDataSetChanged();
        } else {
            ArrayList<Integer> mealsIds = new ArrayList<>();
            // Raccogli gli id delle pietanze (porzione in posizione 0 di ogni riga) da cui
            // ottenere le categorie in cui sono raccolte
            for (int i = 0; i < mComandaDettagliResults.size(); i++) {
                ComandaDettagliItem dettagli = mComandaDettagliResults.get(i);

                // non prendere in considerazione le composizioni che ancora non sono pronte (campo boolean in ComandaDettaglioPorzioniItem)
                if (!dettagli.getComandaDettaglioPorzioni().get(0).isCompositionWaitingMeal()) {
                    mealsIds.add(dettagli.getComandaDettaglioPorzioni().get(0).getIdPietanza());
                }
            }

            // When no ready meal is left, the adapter gets the rows with an empty category map.
            if (mealsIds.size() == 0) {
                // copyFromRealm hands the adapter detached rows, which is why gestures come back
                // unmanaged and go through reloadIfInvalid.
                mAdapter.setMealsList(getRealm().copyFromRealm(mComandaDettagliResults), new SparseArrayCompat<String>());
                mAdapter.notifyDataChanged();
                return;
            }

            // Ottieni la lista delle categorie di pietanze
            RealmResults<CategoriePietanzeItem> categorieResult = getRealm().where(CategoriePietanzeItem.class)
                    .in("pietanze.id", mealsIds.toArray(new Integer[mealsIds.size()])).findAllAsync();

            categorieResult.addChangeListener(new RealmChangeListener<RealmResults<CategoriePietanzeItem>>() {
                @Override
                public void onChange(RealmResults<CategoriePietanzeItem> element) {
                    // The listener is removed on its first run, so the map is built once per row
                    // change; later category edits show only after the next row change.
                    categorieResult.removeAllChangeListeners();

                    // costruisci una mappa che contenga le chiavi ID/Pietanza e il valore Categoria/Pietanza
                    SparseArrayCompat<String> mealIdCategoryNameMap = new SparseArrayCompat<>();

                    // Every meal of a matched category is mapped, not only the ordered ones. If
                    // meal 7 sits in two categories, the one iterated later overwrites the name.
                    for (CategoriePietanzeItem categoriaPietanze : element) {
                        for (PietanzeItem pietanza : categoriaPietanze.getPietanze()) {
                            mealIdCategoryNameMap.put(pietanza.getId(), categoriaPietanze.getDescrizioneTastoPc());
                        }
                    }

                    // Copies the rows as they are when the categories arrive, not as they were
                    // when the query started.
                    mAdapter.setMealsList(getRealm().copyFromRealm(mComandaDettagliResults), mealIdCategoryNameMap);
                    mAdapter.notifyDataChanged();
                }
            });
        }
    }

    public void setCallback(Callback callback) {
        mCallback = callback;
    }

    /**
     * Despite the name, this tests managed state: detached copies are looked up again by
     * primaryKey on this view's Realm, while managed rows are returned unchanged. The lookup
     * yields null if the row was deleted meanwhile.
     */
    private ComandaDettagliItem reloadIfInvalid(ComandaDettagliItem orderRowBean) {
        ComandaDettagliItem res = orderRowBean;
        if (!orderRowBean.isManaged()) {
            Timber.d("Reloading ComandaDettagliItem with PK %1$s", orderRowBean.getPrimaryKey());

            res = getRealm().where(ComandaDettagliItem.class)
                    .equalTo("primaryKey", orderRowBean.getPrimaryKey()).findFirst();
        }

        return res;
    }

    /**
     * Same re-fetch by primaryKey as above, for a single portion.
     */
    private ComandaDettaglioPorzioniItem reloadIfInvalid(ComandaDettaglioPorzioniItem portion) {
        ComandaDettaglioPorzioniItem res = portion;
        if (!portion.isManaged()) {
            res = getRealm().where(ComandaDettaglioPorzioniItem.class)
                    .equalTo("primaryKey", portion.getPrimaryKey()).findFirst();
        }

        return res;
    }

    // <editor-fold desc="RecyclerView adapter Callback implementations">
    @Override
    public void onOrderRowClicked(ComandaDettagliItem orderRowBean) {
        if (mCallback == null) throw new RuntimeException("Callback not set");
        mCallback.onOrderRowClicked(reloadIfInvalid(orderRowBean));
    }

    @Override
    public void onOrderRowLongClick(ComandaDettagliItem orderRowBean) {
        if (mCallback == null) throw new RuntimeException("Callback not set");
        mCallback.onOrderRowLongClick(reloadIfInvalid(orderRowBean));
    }

    @Override
    public void onOrderRowShiftClick(ComandaDettagliItem orderRowBean, ComandaDettaglioPorzioniItem portion) {
        if (mCallback == null) throw new RuntimeException("Callback not set");
        mCallback.onOrderRowShiftClick(reloadIfInvalid(orderRowBean), reloadIfInvalid(portion));
    }

    @Override
    public void onCompositionShiftClick(ComandaDettagliItem comandaDettaglio) {
        if (mCallback == null) throw new RuntimeException("Callback not set");
        mCallback.onCompositionShiftClick(reloadIfInvalid(comandaDettaglio));
    }

    @Override
    public void onCompositionPortionClick(ComandaDettagliItem comandaDettaglio, ComandaDettaglioPorzioniItem portion) {
        if (mCallback == null) throw new RuntimeException("Callback not set");
        mCallback.onCompositionPortionClick(reloadIfInvalid(comandaDettaglio), reloadIfInvalid(portion));
    }

    @Override
    public void onCompositionPortionLongClick(ComandaDettagliItem comandaDettaglio, ComandaDettaglioPorzioniItem portion) {
        if (mCallback == null) throw new RuntimeException("Callback not set");
        mCallback.onCompositionPortionLongClick(reloadIfInvalid(comandaDettaglio), reloadIfInvalid(portion));
    }

    /**
     * The checks run in order, and the first failure shows the missing-permission dialog and
     * stops. Printed rows need two extra permissions, and printed rows whose quantity goes down
     * need a third.
     */
    @Override
    public void onOrderRowQuantityModified(ComandaDettagliItem orderRowBean, double newQuantity) {
        if (!OperationPermissionHelper.hasPermesso(Constants.Operazione.MODIFICARIGACOMANDA)) {
            UiUtils.showErrorDialog(getContext(),
                    R.string.dialog_error_missing_permission_title,
                    R.string.dialog_error_missing_permission_content);
            return;
        }

        if (OperationPermissionHelper.isStampato(orderRowBean) &&
                !OperationPermissionHelper.hasPermesso(Constants.Operazione.MODIFICARIGASTAMPATA))
        {
            UiUtils.showErrorDialog(getContext(),
                    R.string.dialog_error_missing_permission_title,
                    R.string.dialog_error_missing_permission_content);
            return;
        }

        if (OperationPermissionHelper.isStampato(orderRowBean) &&
                !OperationPermissionHelper.hasPermesso(Constants.Operazione.MODIFICAQTARIGASTAMPATA))
        {
            UiUtils.showErrorDialog(getContext(),
                    R.string.dialog_error_missing_permission_title,
                    R.string.dialog_error_missing_permission_content);
            return;
        }

        if (OperationPermissionHelper.isStampato(orderRowBean) &&
                OperationPermissionHelper.isQuantityDecreased(orderRowBean, newQuantity) &&
                !OperationPermissionHelper.hasPermesso(Constants.Operazione.DIMINUISCIQTARIGASTAMPATA))
        {
            UiUtils.showErrorDialog(getContext(),
                    R.string.dialog_error_missing_permission_title,
                    R.string.dialog_error_missing_permission_content);
            return;
        }

        // Any code other than NO_LOCK goes to the callback as the reason, and nothing is written.
        int orderRowQuantityModificationResult = mTableDetailsHelper.checkOrderRowQuantityModification(
                getRealm(),
                mStatoLocaleTavolo.getComanda().getDTOComandaDettagli(),
                orderRowBean,
                newQuantity);

        if (orderRowQuantityModificationResult != Constants.OrderRowQuantityModifyLocked.NO_LOCK) {
            // Non si puo' modificare la quantita' della pietanza
            mCallback.onOrderRowQuantityModifyLocked(orderRowBean, newQuantity, orderRowQuantityModificationResult);
        } else {
            // Rows carrying a chiaveMenuGuidato belong to a guided menu, and every row of that
            // menu takes the new quantity.
            if (orderRowBean.getChiaveMenuGuidato() == null) {
                modifyDefaultOrderRowQuantity(orderRowBean, newQuantity);
            } else {
                modifyGuidedMenuOrderRowQuantity(orderRowBean, newQuantity);
            }

            if (mCallback == null) throw new RuntimeException("Callback not set");
            // Fires after the write, with the bean exactly as the adapter passed it.
            mCallback.onOrderRowQuantityModified(orderRowBean, newQuantity);
        }
    }

    /**
     * The stock checks run inside the open transaction. A warning is only reported: the quantity
     * is written for every menu row either way.
     */
    private void modifyGuidedMenuOrderRowQuantity(ComandaDettagliItem orderRowBean, double newQuantity) {
        List<ComandaDettagliItem> menuRows =
                mStatoLocaleTavolo.getComanda().getDTOComandaDettagli()
                        .where()
                        .equalTo("chiaveMenuGuidato", orderRowBean.getChiaveMenuGuidato())
                        .findAll();

        getRealm().beginTransaction();

        for (ComandaDettagliItem menuRow : menuRows) {
            int stockState;

            // The check runs on a detached copy with the new quantity, so the stored row changes
            // only at the managed write below.
            ComandaDettagliItem unmanagedOrderRow = menuRow.isManaged() ? getRealm().copyFromRealm(menuRow) : menuRow;
            unmanagedOrderRow.setQuantita(newQuantity);

            for (ComandaDettaglioPorzioniItem porzione : unmanagedOrderRow.getComandaDettaglioPorzioni()) {
                PietanzeItem pietanza = getRealm().where(PietanzeItem.class)
                        .equalTo("id", porzione.getIdPietanza()).findFirst();

                stockState = mTableDetailsHelper.checkMealStock(getRealm(),
                        mStatoLocaleTavolo.getComanda().getDTOComandaDettagli(),
                        pietanza,
                        unmanagedOrderRow);

                // The first failing portion ends the check for this row only. A stock state of -1
                // is passed on as -1, and any other non-zero value, such as 3, becomes -2.
                if (stockState != 0) {
                    mCallback.onOrderRowQuantityModifyWarning(
                            menuRow,
                            newQuantity,
                            stockState == -1 ? -1 : -2);
                    break;
                }
            }

            menuRow.setQuantita(newQuantity);
        }

        getRealm().commitTransaction();
    }

    /**
     * Unlike the guided-menu path, the stock check here runs before the transaction opens. A
     * warning still does not block the write.
     */
    private void modifyDefaultOrderRowQuantity(ComandaDettagliItem orderRowBean, double newQuantity) {
        // Controlla lo stock di magazzino delle pietanze associate alla riga
        int stockState;
        ComandaDettagliItem unmanagedOrderRow = orderRowBean.isManaged() ? getRealm().copyFromRealm(orderRowBean) : orderRowBean;
        unmanagedOrderRow.setQuantita(newQuantity);

        for (ComandaDettaglioPorzioniItem porzione : unmanagedOrderRow.getComandaDettaglioPorzioni()) {
            PietanzeItem pietanza = getRealm().where(PietanzeItem.class)
                    .equalTo("id", porzione.getIdPietanza()).findFirst();

            stockState = mTableDetailsHelper.checkMealStock(getRealm(),
                    mStatoLocaleTavolo.getComanda().getDTOComandaDettagli(),
                    pietanza,
                    unmanagedOrderRow);

            if (stockState != 0) {
                mCallback.onOrderRowQuantityModifyWarning(
                        orderRowBean,
                        newQuantity,
                        stockState == -1 ? -1 : -2);
                break;
            }
        }

        // Only a managed object persists setQuantita, and the adapter may have handed over a
        // detached copy.
        orderRowBean = reloadIfInvalid(orderRowBean);

        getRealm().beginTransaction();

        // Aggiorna la quantita' in realm
        orderRowBean.setQuantita(newQuantity);

        getRealm().commitTransaction();
    }

    /**
     * Runs the same first three checks as a quantity edit, but not the decrease check, because no
     * new quantity exists yet.
     */
    @Override
    public void onOrderRowQuantityClick(ComandaDettagliItem orderRowBean) {
        if (!OperationPermissionHelper.hasPermesso(Constants.Operazione.MODIFICARIGACOMANDA)) {
            UiUtils.showErrorDialog(getContext(),
                    R.string.dialog_error_missing_permission_title,
                    R.string.dialog_error_missing_permission_content);
            return;
        }

        if (OperationPermissionHelper.isStampato(orderRowBean) &&
                !OperationPermissionHelper.hasPermesso(Constants.Operazione.MODIFICARIGASTAMPATA))
        {
            UiUtils.showErrorDialog(getContext(),
                    R.string.dialog_error_missing_permission_title,
                    R.string.dialog_error_missing_permission_content);
            return;
        }

        if (OperationPermissionHelper.isStampato(orderRowBean) &&
                !OperationPermissionHelper.hasPermesso(Constants.Operazione.MODIFICAQTARIGASTAMPATA))
        {
            UiUtils.showErrorDialog(getContext(),
                    R.string.dialog_error_missing_permission_title,
                    R.string.dialog_error_missing_permission_content);
            return;
        }

        if (mCallback == null) throw new RuntimeException("Callback not set");
        mCallback.onOrderRowQuantityClick(reloadIfInvalid(orderRowBean));
    }
    // </editor-fold>

    // <editor-fold desc="Realm plugin provider implementations">
    @Override
    public void onOpenRealm() {
        // Called from init; each call takes another reference to the default Realm, which
        // onCloseRealm must release.
        mRealm = Realm.getDefaultInstance();
    }

    @Override
    public void onCloseRealm() {
        // Row results exist only after the table state has loaded, so their listeners are removed
        // inside this check.
        if (mStatoLocaleTavolo != null) {
            mStatoLocaleTavolo.removeAllChangeListeners();
            if (mComandaDettagliResults != null) {
                mComandaDettagliResults.removeAllChangeListeners();
            }
        }
        // After this, getRealm still returns the closed instance, so the view cannot query again.
        mRealm.close();
    }

    @Override
    public Realm getRealm() {
        return mRealm;
    }
    // </editor-fold>

    public interface Callback {
        void onOrderRowClicked(ComandaDettagliItem orderRowBean);
        void onOrderRowLongClick(ComandaDettagliItem orderRowBean);
        void onCompositionShiftClick(ComandaDettagliItem orderRowBean);
        void onCompositionPortionClick(ComandaDettagliItem orderRowBean, ComandaDettaglioPorzioniItem portion);
        void onCompositionPortionLongClick(ComandaDettagliItem orderRowBean, ComandaDettaglioPorzioniItem portion);
        void onOrderRowShiftClick(ComandaDettagliItem orderRowBean, ComandaDettaglioPorzioniItem portion);
        void onOrderRowQuantityClick(ComandaDettagliItem orderRowBean);
        /**
         * reason is the non-NO_LOCK code from
         * TableDetailsHelper.checkOrderRowQuantityModification.
         */
        void onOrderRowQuantityModifyLocked(ComandaDettagliItem orderRowBean, double newQuantity, int reason);
        /**
         * reason is -1 or -2, as mapped from the stock check; the quantity is still written.
         */
        void onOrderRowQuantityModifyWarning(ComandaDettagliItem orderRowBean, double newQuantity, int reason);
        /**
         * Called only after the new quantity has been committed.
         */
        void onOrderRowQuantityModified(ComandaDettagliItem orderRowBean, double newQuantity);
    }
}

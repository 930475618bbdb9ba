/*
 * Shows a table's ordering catalogue as a grid that can be browsed: the visible menus, then the
 * dish categories or supercategories, then each one's subcategories and dishes, all read from
 * Realm. Calling setTableId starts a chain of one-shot async loads (menus, then supercategories,
 * then plain categories if there are none). The chain fills the shared root list and then starts
 * watching the table's local state record. Each change to that record re-checks pending
 * compositions, forced covers and guided menu navigation, and these set the lock flags that click,
 * back and search handlers consult. On tablets the top grid keeps the root list and a bottom grid
 * shows the opened page; on phones one grid swaps pages, and a stack of scroll positions restores
 * the place on going back.
 */
package it.caldetec.easypos.ui.table.table_details.categories_browser;

import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.tallevio.recyclerview.utils.decorators.GridInsetDecoration;

import io.realm.Case;
import io.realm.Realm;
import io.realm.RealmChangeListener;
import io.realm.RealmModel;
import io.realm.RealmResults;
import io.realm.Sort;

import it.caldetec.easypos.R;
import it.caldetec.easypos.data.db.beans.CategoriePietanzeItem;
import it.caldetec.easypos.data.db.beans.ComandaDettagliItem;
import it.caldetec.easypos.data.db.beans.DettagliMenuItem;
import it.caldetec.easypos.data.db.beans.MenuItem;
import it.caldetec.easypos.data.db.beans.PietanzeItem;
import it.caldetec.easypos.data.db.beans.StatoLocaleTavoloItem;
import it.caldetec.easypos.data.db.beans.TavoloItem;
import it.caldetec.easypos.ui.plugins.ConfigurationsHelper;
import it.caldetec.easypos.ui.plugins.RealmPlugin;
import it.caldetec.easypos.ui.table.browser.BrowserItem;
import it.caldetec.easypos.ui.table.table_details.categories_browser.items.MealCategoryBackItem;
import it.caldetec.easypos.ui.table.table_details.categories_browser.items.MealCategoryItem;
import it.caldetec.easypos.ui.table.table_details.categories_browser.items.MealItem;
import it.caldetec.easypos.ui.table.table_details.categories_browser.items.MenuCategoryBackItem;
import it.caldetec.easypos.ui.table.table_details.categories_browser.items.MenuCategoryItem;
import it.caldetec.easypos.ui.table.table_details.categories_browser.items.MenuDetailItem;
import it.caldetec.easypos.utils.DebouncingUtils;
import it.caldetec.easypos.utils.UiUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;

import timber.log.Timber;

/**
 * Receives item clicks from both adapters and hands them to the host through
 * CategoriesBrowserListener. It also owns its own Realm instance, opened when the view is built
 * and released by onCloseRealm.
 */
public class MealsBrowserView extends FrameLayout implements
        MealsBrowserAdapter.Callback,
        RealmPlugin.RealmLifecycle,
        RealmPlugin.RealmProvided {

    @BindView(R.id.recyclerview_meals_browser)
    RecyclerView mRecyclerView;
    /**
     * Bound only when the inflated layout contains it; initUi asserts it is present on tablets,
     * and the tablet branches elsewhere use it and mAdapterBottom without null checks.
     */
    @Nullable
    @BindView(R.id.recyclerview_bottom_browser)
    RecyclerView mRecyclerViewBottom;
    @BindView(R.id.progressbar)
    ProgressBar mProgressBar;

    /**
     * Every query in this view runs on this instance, so all of them run on the thread that built
     * the view; results passed on to adapters and listeners are detached copies made with
     * copyFromRealm.
     */
    private Realm mRealm;
    /**
     * Root page: menus first, then supercategories, or plain categories when no supercategory is
     * visible. It is cleared on each loadData and also serves as the parent list when a guided
     * menu composition forces navigation.
     */
    private List<BrowserItem> mRootBrowserItems;
    /**
     * These query results are kept in fields so that each change listener can detach itself, or be
     * detached before a newer query replaces it.
     */
    private RealmResults<CategoriePietanzeItem> mSuperCategorieResult;
    private RealmResults<CategoriePietanzeItem> mCategorieResult;
    private RealmResults<MenuItem> mMenuResults;
    private RealmResults<PietanzeItem> mSearchMealsResults;
    private RealmResults<ComandaDettagliItem> mPendingCompositionsResults;

    private MealsBrowserAdapter mAdapter;
    private MealsBrowserAdapter mAdapterBottom;

    /**
     * Async first match on idTavolo for the current table, or null until
     * startListeningForLocalStateChanges runs; the null check there means the listener is
     * registered only once per view.
     */
    private StatoLocaleTavoloItem mStatoLocaleTavolo;

    private int mTableId;
    private CategoriesBrowserListener mListener;
    /**
     * Makes init a no-op after its first run, so the Realm is opened and the layout inflated only
     * once.
     */
    private boolean mBindingDone = false;
    /**
     * Set when covers are mandatory and have not been proposed yet, and cleared once the state
     * record reports covers added. While it is set, category, menu, back and search actions report
     * onBackLockedWaitingCovers instead of acting.
     */
    private boolean mShouldLockBackOnCovers = false;
    /**
     * Mirrors whether the pending-composition query has at least one row; the tablet click
     * handlers and onMenuCategoryBackClick read it before allowing navigation.
     */
    private boolean mHasOngoingComposition = false;
    private boolean mIsStatusViewVisibile = false;
    private int mStatusViewHeight = 0;
    /**
     * Stack of the first fully visible position of the main grid, pushed on each forward
     * navigation and popped on each backward one.
     */
    private List<Integer> mRecyclerviewPositions = new LinkedList<>();

    public MealsBrowserView(Context context) {
        super(context);
        init(context);
    }

    public MealsBrowserView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public MealsBrowserView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public MealsBrowserView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context);
    }

    /**
     * The Realm is opened before inflation so that getRealm is ready by the time any query can
     * run.
     */
    private void init(Context context) {
        if (!mBindingDone) {
            onOpenRealm();
            mBindingDone = true;
            // Inflating with attachToRoot true puts the layout inside this FrameLayout, and the
            // returned root is this view itself, which ButterKnife then binds.
            View root = LayoutInflater.from(context).inflate(R.layout.view_categories_browser, this, true);
            ButterKnife.bind(this, root);
            mRootBrowserItems = new ArrayList<BrowserItem>();
            initUi();
        }
    }

    private void initUi() {
        // Both grids share one column count, so a category opened on a tablet lines up with the
        // root grid above it.
        int columnCount = UiUtils.getColumnCount(getContext());

        mRecyclerView.addItemDecoration(new GridInsetDecoration.Builder(getContext())
                .setHorizontalSpacing(R.dimen.categories_browser_horizontal_padding)
                .setVerticalSpacing(R.dimen.categories_browser_vertical_padding)
                .setHasOuterSpacing(true)
                .build());

        //noinspection ConstantConditions
        mRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), columnCount));
        mAdapter = new MealsBrowserAdapter(this);
        mRecyclerView.setAdapter(mAdapter);
        // Only the tablet layout uses the second grid and adapter; on phones mAdapterBottom stays
        // null.
        if (UiUtils.isTablet(getContext())) {
            assert mRecyclerViewBottom != null;
            //noinspection ConstantConditions
            mRecyclerViewBottom.addItemDecoration(new GridInsetDecoration.Builder(getContext())
                    .setHorizontalSpacing(R.dimen.categories_browser_horizontal_padding)
                    .setVerticalSpacing(R.dimen.categories_browser_vertical_padding)
                    .setHasOuterSpacing(true)
                    .build());
            mRecyclerViewBottom.setLayoutManager(new GridLayoutManager(getContext(), columnCount));
            mAdapterBottom = new MealsBrowserAdapter(this);
            mRecyclerViewBottom.setAdapter(mAdapterBottom);
        }
    }

    /**
     * Phones only: the padding is recomputed on every layout pass and posted so that it is set
     * after the current pass finishes rather than during it.
     */
    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (!UiUtils.isTablet(getContext()))
            //noinspection ConstantConditions
            mRecyclerView.getHandler().post(new Runnable() {
                @Override
                public void run() {
                    // The top padding clears the status view plus 2 dp when it is shown. The
                    // bottom padding is 53% of this view's height, so for a 1000 px tall view the
                    // last 530 px stay free under the items.
                    mRecyclerView.setPadding(0, mIsStatusViewVisibile ? (int) (mStatusViewHeight + UiUtils.dpToPx(getContext(), 2)) : 0, 0, (int) ((bottom - top) * 0.53));
                }
            });
    }

    /**
     * requestLayout triggers onLayout, which reapplies the padding from these two values; on
     * tablets the values are stored but unused.
     */
    public void setStatusViewVisibile(boolean statusViewVisibile, int height) {
        this.mIsStatusViewVisibile = statusViewVisibile;
        this.mStatusViewHeight = height;
        requestLayout();
    }

    /**
     * The table id must be set before the local state and covers queries run, because they filter
     * by it; setting it starts the whole load chain.
     */
    public void setTableId(int tableId) {
        mTableId = tableId;
        loadData();
    }

    private void loadData() {
        Timber.d("Request data load");
        // Only the backing list is cleared here; the adapter keeps showing its old items until a
        // later load step swaps in the rebuilt list.
        mRootBrowserItems.clear();
        loadMenu();
    }

    /**
     * A menu qualifies when it is active, visible, and the current time lies between its start and
     * end visibility timestamps, both bounds included.
     */
    private void loadMenu() {
        //noinspection ConstantConditions
        mMenuResults = getRealm().where(MenuItem.class)
                .equalTo("isAttivo", true)
                .equalTo("isVisibileSoftware", true)
                .lessThanOrEqualTo("dataOraIniVisSoftware", new Date())
                .greaterThanOrEqualTo("dataOraFinVisSoftware", new Date())
                .findAllAsync();
        mMenuResults.addChangeListener(new RealmChangeListener<RealmResults<MenuItem>>() {
            @Override
            public void onChange(RealmResults<MenuItem> menuItems) {
                // The listener removes itself on the first callback, so the query acts as a single
                // load and later database writes do not append duplicate menus to the root list.
                mMenuResults.removeAllChangeListeners();
                Timber.d("Loaded %1$d menus", mMenuResults.size());
                for (MenuItem menuItem : menuItems)
                    mRootBrowserItems.add(new MenuCategoryItem(getRealm().copyFromRealm(menuItem, 1)));
                loadSupercategorie();
            }
        });
    }

    /**
     * The next step in the chain; it runs only after the menus have been appended, which keeps
     * menus ahead of categories in the root list.
     */
    private void loadSupercategorie() {
        mSuperCategorieResult = getRealm().where(CategoriePietanzeItem.class)
                .equalTo("isSuperCategoria", true)
                .equalTo("isVisibileSuMobile", true)
                .findAllSortedAsync(
                        new String[]{"ordineTastoPc", "descrizioneTastoPc"},
                        new Sort[]{Sort.ASCENDING, Sort.ASCENDING});
        mSuperCategorieResult.addChangeListener(new RealmChangeListener<RealmResults<CategoriePietanzeItem>>() {
            @Override
            public void onChange(RealmResults<CategoriePietanzeItem> categoriePietanzeItems) {
                mSuperCategorieResult.removeAllChangeListeners();
                Timber.d("Supercat collection size %1$d", mSuperCategorieResult.size());

                // When at least one supercategory is visible, only supercategories join the root
                // list and plain categories are not loaded; with zero, loadCategorie finishes the
                // chain instead.
                if (mSuperCategorieResult.size() > 0) {
                    for (CategoriePietanzeItem categoriaPietanza : mSuperCategorieResult)
                        mRootBrowserItems.add(new MealCategoryItem(getRealm().copyFromRealm(categoriaPietanza, 1)));
                    mAdapter.swapItems(mRootBrowserItems);
                    mProgressBar.setVisibility(GONE);
                    // Posting defers state watching until this callback has returned and the root
                    // list is in the adapter, because a state change can navigate starting from
                    // mRootBrowserItems.
                    new Handler().post(new Runnable() {
                        @Override
                        public void run() {
                            startListeningForLocalStateChanges();
                        }
                    });
                } else {
                    loadCategorie();
                }
            }
        });
    }


    /**
     * Reached only when no visible supercategory exists; it uses the same sort order, then
     * finishes the root page exactly like the supercategory branch.
     */
    private void loadCategorie() {
        Timber.d("Loading categorie");
        //noinspection ConstantConditions
        mCategorieResult = getRealm().where(CategoriePietanzeItem.class)
                .equalTo("isSuperCategoria", false)
                .equalTo("isVisibileSuMobile", true)
                .findAllSortedAsync(
                        new String[]{"ordineTastoPc", "descrizioneTastoPc"},
                        new Sort[]{Sort.ASCENDING, Sort.ASCENDING});
        mCategorieResult.addChangeListener(new RealmChangeListener<RealmResults<CategoriePietanzeItem>>() {
            @Override
            public void onChange(RealmResults<CategoriePietanzeItem> categoriePietanzeItems) {
                mCategorieResult.removeAllChangeListeners();
                Timber.d("Cat collection size %1$d", mCategorieResult.size());
                for (CategoriePietanzeItem categoriaPietanza : mCategorieResult)
                    mRootBrowserItems.add(new MealCategoryItem(getRealm().copyFromRealm(categoriaPietanza, 1)));
                mAdapter.swapItems(mRootBrowserItems);
                mProgressBar.setVisibility(GONE);
                new Handler().post(new Runnable() {
                    @Override
                    public void run() {
                        startListeningForLocalStateChanges();
                    }
                });
            }
        });
    }

    /**
     * findFirstAsync returns an object that only becomes valid once a matching record is loaded.
     * The isValid check skips callbacks while no state record exists for the table.
     */
    private void startListeningForLocalStateChanges() {
        if (mStatoLocaleTavolo == null) {
            //noinspection ConstantConditions
            mStatoLocaleTavolo = getRealm()
                    .where(StatoLocaleTavoloItem.class).equalTo("idTavolo", mTableId)
                    .findFirstAsync();
            mStatoLocaleTavolo.addChangeListener(new RealmChangeListener<RealmModel>() {
                @Override
                public void onChange(RealmModel element) {
                    if (mStatoLocaleTavolo.isValid()) onStatoLocaleChanged();
                }
            });
        }
    }

    /**
     * Runs on every write to the table's state record. The composition query is rebuilt first so
     * that the covers and menu checks that follow see the lock flags kept current by its listener.
     */
    private void onStatoLocaleChanged() {
        listenForCompositionChanges();
        checkCoversChanges();
        checkCompositionMenuChanges();
    }

    /**
     * The query is rebuilt each time because it walks from the state record through its order to
     * the order details. The previous listener is detached first so that only one result set
     * updates the flags.
     */
    private void listenForCompositionChanges() {
        if (mPendingCompositionsResults != null) mPendingCompositionsResults.removeAllChangeListeners();
        //noinspection ConstantConditions
        mPendingCompositionsResults = mStatoLocaleTavolo
                .getComanda()
                .getDTOComandaDettagli()
                .where()
                .equalTo("dTOComandaDettaglioPorzioni.isEliminato", false)
                .equalTo("dTOComandaDettaglioPorzioni.isCompositionWaitingMeal", true)
                .findAllAsync();
        mPendingCompositionsResults.addChangeListener(new RealmChangeListener<RealmResults<ComandaDettagliItem>>() {
            @Override
            public void onChange(RealmResults<ComandaDettagliItem> element) {
                // setHasOngoingComposition returns whether the top adapter's flag changed. Only
                // that result decides whether the host is told the page changed; the bottom
                // adapter is just kept in step.
                mHasOngoingComposition = element.size() > 0;
                boolean hasChanged = mAdapter.setHasOngoingComposition(mHasOngoingComposition);
                if (mAdapterBottom != null)
                    mAdapterBottom.setHasOngoingComposition(mHasOngoingComposition);

                if (hasChanged) {
                    Timber.d("Changed setHasOngoingComposition with value %1$s", element.size() > 0);
                    onBrowserPageChanged(null);
                }
            }
        });
    }

    /**
     * Posted to this thread's looper so the check runs after the current change notification has
     * been delivered.
     */
    private void checkCoversChanges() {
        new Handler(Looper.myLooper()).post(new Runnable() {
            @Override
            public void run() {
                // The branch below runs only while the state record reports no covers added; once
                // covers are added, the else branch lifts the covers lock.
                if (!mStatoLocaleTavolo.hasAddedCovers()) {
                    //noinspection ConstantConditions
                    TavoloItem table = getRealm().where(TavoloItem.class)
                            .equalTo("id", mTableId)
                            .findFirst();

                    // Enters when covers should be proposed and either they were not proposed yet
                    // or they are mandatory. For example, with proposal on, mandatory on and
                    // already proposed, it enters, but only the chairs check below can act, since
                    // the other three steps require not-yet-proposed.
                    if ((table.isProponiInserimentoCoperti() && !mStatoLocaleTavolo.hasProposedCovers()) ||
                            (table.isProponiInserimentoCoperti() && table.isInserimentoCopertiObbligatorio())) {

                        //noinspection ConstantConditions
                        CategoriePietanzeItem categoriaCoperti = getRealm().copyFromRealm(getRealm().where(CategoriePietanzeItem.class)
                                .equalTo("isCategoriaCoperti", true)
                                .findFirst());

                        // Chairs management wins over covers only when all four conditions hold;
                        // in that case the host opens chairs management and the covers category is
                        // not forced open.
                        if (ConfigurationsHelper.getInstance(getRealm()).isChairsManagementEnabled() && //chairs management enabled
                                !mStatoLocaleTavolo.isHasProposedChairs() && //chairs not proposed yet
                                table.hasChairs() && //this table has chairs
                                mStatoLocaleTavolo.isLockedOnline()) { // table locked online
                            mListener.onShouldOpenChairsManagement();
                        } else {

                            //Open the covers category only if covers haven't been proposed yet
                            if (!mStatoLocaleTavolo.hasProposedCovers()) {
                                // Opening happens before the lock flag is set below; with the flag
                                // set first, onCategoryClick would ignore this covers category.
                                onCategoryClick(categoriaCoperti);
                                Timber.d("Forzata apertura categoria coperti");
                            }

                            //If the insertion of covers is mandatory, lock back on covers
                            if (table.isInserimentoCopertiObbligatorio() && !mStatoLocaleTavolo.hasProposedCovers()) {
                                mShouldLockBackOnCovers = true;
                                Timber.d("Back dalla categoria bloccato in attesa dei coperti");
                            }

                            if (!mStatoLocaleTavolo.hasProposedCovers()) {
                                //Mark the covers as proposed so this logic isn't repeated
                                new Handler(Looper.myLooper()).post(new Runnable() {
                                    @Override
                                    public void run() {
                                        getRealm().executeTransactionAsync(new Realm.Transaction() {
                                            @Override
                                            public void execute(Realm realm) {
                                                StatoLocaleTavoloItem statoLocaleTavoloItem = realm.where(StatoLocaleTavoloItem.class)
                                                        .equalTo("idTavolo", mTableId)
                                                        .findFirst();
                                                if (statoLocaleTavoloItem != null)
                                                    statoLocaleTavoloItem.setHasProposedCovers(true);
                                            }
                                        });

                                    }
                                });
                                // Called right after the transaction is posted, without waiting
                                // for it, while the covers category just opened is on screen.
                                tryAutomaticCoversAdd(categoriaCoperti);
                            }

                        }
                    }
                } else {
                    if (mShouldLockBackOnCovers) Timber.d("Coperti inseriti back dalla categoria riabilitato");
                    mShouldLockBackOnCovers = false;
                }
            }
        });
    }

    /**
     * Adds covers only when exactly one active, visible dish sits in the covers category; with
     * zero or several, the user must choose.
     */
    private void tryAutomaticCoversAdd(CategoriePietanzeItem categoriaCoperti) {
        Timber.d("Trying automatic covers add");
        CategoriePietanzeItem managedCategoryBean = getRealm().where(CategoriePietanzeItem.class)
                .equalTo("id", categoriaCoperti.getId())
                .findFirst();

        // The category is looked up again by id because the argument is a detached copy, and
        // querying its dish list needs a managed object.
        List<PietanzeItem> pietanzeCovers = managedCategoryBean.getPietanze().where()
                .equalTo("isAttiva", true)
                .equalTo("isVisibileSuMobile", true)
                .findAllSorted(new String[]{"ordineTastoPc",
                                "descrizioneTastoPc"},
                        new Sort[]{Sort.ASCENDING, Sort.ASCENDING});

        if (pietanzeCovers.size() == 1) {
            PietanzeItem pietanzaCover = pietanzeCovers.get(0);
            Timber.d("Automatic covers add is possibile on %1$s, doing it", pietanzaCover.getDescrizione());
            // Called just before the programmatic click below, which follows closely after the
            // forced category opening.
            DebouncingUtils.disableDebounceFor(100);
            onMealClick(getRealm().copyFromRealm(pietanzaCover));
        } else {
            Timber.d("Automatic covers add not possibile, found %1$d cover meals", pietanzeCovers.size());
        }
    }

    /**
     * Lets the host check whether leaving the covers category is blocked.
     */
    public boolean isShouldLockBackOnCovers() {
        return mShouldLockBackOnCovers;
    }

    /**
     * While a guided menu composition is active, every state change jumps the view to the
     * composition's current category, with the root list as the back target.
     */
    private void checkCompositionMenuChanges() {
        if (mStatoLocaleTavolo.isMenuCompositionOngoing()) {
            CategoriePietanzeItem categoriaCorrente = getRealm()
                    .where(CategoriePietanzeItem.class)
                    .equalTo("id", mStatoLocaleTavolo.getMenuCompositionCurCatId())
                    .findFirst();

            performCategoryNavigation(getRealm().copyFromRealm(categoriaCorrente), mRootBrowserItems);

        }
    }

    public void setListener(CategoriesBrowserListener listener) {
        this.mListener = listener;
    }

    /**
     * Builds a page whose first entry is a back item holding the parent list, followed by the
     * visible subcategories and then the active, visible dishes, each group sorted by order and
     * then description. The category bean may be a detached copy, so it is looked up again by id
     * to query its links.
     */
    public void performCategoryNavigation(CategoriePietanzeItem categoryBean, @NonNull List<BrowserItem> parentItems) {
        List<BrowserItem> categoryItemList = new ArrayList<BrowserItem>();

        // The copy keeps the back target fixed even if the list passed in is later cleared or
        // swapped by the adapter.
        MealCategoryBackItem backItem = new MealCategoryBackItem(categoryBean, new ArrayList<>(parentItems)); // Clones the parentItems array
        categoryItemList.add(backItem);

        CategoriePietanzeItem managedCategoryBean = getRealm().where(CategoriePietanzeItem.class)
                .equalTo("id", categoryBean.getId())
                .findFirst();

        List<CategoriePietanzeItem> sottocategorie = managedCategoryBean.getSottoCategorie().where()
                .equalTo("isVisibileSuMobile", true)
                .findAllSorted(new String[]{"ordineTastoPc", "descrizioneTastoPc"},
                        new Sort[]{Sort.ASCENDING, Sort.ASCENDING});
        for (CategoriePietanzeItem sottocategoriaPietanza : sottocategorie)
            categoryItemList.add(new MealCategoryItem(getRealm().copyFromRealm(sottocategoriaPietanza, 1)));

        RealmResults<PietanzeItem> pietanze = managedCategoryBean.getPietanze().where()
                .equalTo("isAttiva", true)
                .equalTo("isVisibileSuMobile", true)
                .findAllSorted(new String[]{"ordineTastoPc", "descrizioneTastoPc"},
                        new Sort[]{Sort.ASCENDING, Sort.ASCENDING});
        for (PietanzeItem mealBean : pietanze) {
            MealItem mealItem = new MealItem(getRealm().copyFromRealm(mealBean));
            categoryItemList.add(mealItem);
        }

        // The scroll position is pushed before the adapter swap so that navigateBackward can
        // restore where the user was on the parent page.
        navigateForward();
        onBrowserPageChanged(managedCategoryBean);

        // On tablets the parent stays visible in the top grid with the category highlighted and
        // the page goes to the bottom grid; on phones the page replaces the current grid.
        if (UiUtils.isTablet(getContext())) {
            mAdapter.setHighlightedItem(new MealCategoryItem(categoryBean));
            mAdapterBottom.swapItems(categoryItemList);
        } else
            mAdapter.swapItems(categoryItemList);
    }


    @Override
    public void onCategoryClick(CategoriePietanzeItem categoryBean) {
        // While covers are mandatory, a click on any other category reports the lock. A click on
        // the covers category itself does nothing, since that category is already open.
        if (mShouldLockBackOnCovers) {
            Timber.d("Back bloccato, coperti obbligatori");
            if (!categoryBean.isCategoriaCoperti())
                mListener.onBackLockedWaitingCovers();
        } else {

            // On tablets, navigation is locked while a composition is ongoing inside a menu
            if (mHasOngoingComposition && UiUtils.isTablet(getContext()) &&
                    mPendingCompositionsResults != null && mPendingCompositionsResults.isLoaded() && mPendingCompositionsResults.size() > 0) {
                boolean compositionHappeningOnAMenu = mPendingCompositionsResults.get(0).getIdMenuDelGiorno() != null &&
                        !mPendingCompositionsResults.get(0).getIdMenuDelGiorno().equals(-1);
                if (compositionHappeningOnAMenu) {
                    mListener.onBackLockedWithCompositionInMenu();
                    return;
                }
            }
            // The unfiltered item list is the parent, so going back restores the full page rather
            // than a filtered view of it.
            performCategoryNavigation(categoryBean, mAdapter.getUnfilteredForCompositionItems());
        }
    }

    @Override
    public void onMenuCategoryClick(final MenuItem menuBean) {
        if (mShouldLockBackOnCovers) {
            Timber.d("Back bloccato, coperti obbligatori");
            mListener.onBackLockedWaitingCovers();
        } else {
            if (mHasOngoingComposition && UiUtils.isTablet(getContext()) &&
                    mPendingCompositionsResults != null && mPendingCompositionsResults.isLoaded() && mPendingCompositionsResults.size() > 0) {

                boolean compositionHappeningOnAMenu = mPendingCompositionsResults.get(0).getIdMenuDelGiorno() != null &&
                        !mPendingCompositionsResults.get(0).getIdMenuDelGiorno().equals(-1);

                if (compositionHappeningOnAMenu && (mPendingCompositionsResults.get(0).getIdMenuDelGiorno() == menuBean.getId())) {
                    //Do nothing, we are in the correct menu
                } else if (compositionHappeningOnAMenu) {
                    mListener.onBackLockedWithCompositionInMenu();
                    return;
                }
            }

            Timber.d("Starting load of menu %1$s", menuBean.getDescrizione());

            List<BrowserItem> menuItemList = new ArrayList<BrowserItem>();

            MenuCategoryBackItem backItem = new MenuCategoryBackItem(menuBean, new ArrayList<BrowserItem>(mAdapter.getUnfilteredForCompositionItems()));
            menuItemList.add(backItem);

            // Dish ids are collected from the menu's details so that all the dishes load in one
            // in() query instead of one query per detail.
            MenuItem managedMenu = getRealm().where(MenuItem.class)
                    .equalTo("iD", menuBean.getId())
                    .findFirst();

            Integer[] mealsIds = new Integer[managedMenu.getDettagliMenu().size()];
            for (int i = 0; i < mealsIds.length; i++) {
                mealsIds[i] = managedMenu.getDettagliMenu().get(i).getIdPietanza();
            }

            RealmResults<PietanzeItem> pietanzeResults = getRealm().where(PietanzeItem.class).in("id", mealsIds).findAll();

            // The page order comes from the details, sorted by button position and then print
            // description, not from the dishes.
            RealmResults<DettagliMenuItem> pietanzeMenu = managedMenu.getDettagliMenu().where()
                    .findAllSorted(
                            new String[]{"posizionePulsante", "descrizionePerStampaMenu"},
                            new Sort[]{Sort.ASCENDING, Sort.ASCENDING});

            //Clonare le pietanze per collegarle a DettagliMenuItem
            for (DettagliMenuItem dettagliItem : pietanzeMenu) {
                DettagliMenuItem unmanagedDettagli = getRealm().copyFromRealm(dettagliItem, 1);
                PietanzeItem pietanza = pietanzeResults.where().equalTo("id", dettagliItem.getIdPietanza()).findFirst();
                // Details whose dish is not found in the loaded results are left off the page.
                if (pietanza != null) {
                    PietanzeItem pietanzaCopy = getRealm().copyFromRealm(pietanza);
                    // With this setting on, the dish copy shows the detail's print description,
                    // for example a dish named A appears as the menu's text B. Only the detached
                    // copy is changed, so the stored dish keeps its own names.
                    if (ConfigurationsHelper.getInstance(getRealm()).usaDescrizioniPietanzeDeiMenu()) {
                        pietanzaCopy.setDescrizioneTastoPc(unmanagedDettagli.getDescrizionePerStampaMenu());
                        pietanzaCopy.setDescrizione(unmanagedDettagli.getDescrizionePerStampaMenu());
                    }
                    unmanagedDettagli.setPietanza(pietanzaCopy);
                    menuItemList.add(new MenuDetailItem(unmanagedDettagli));
                }
            }

            navigateForward();
            onBrowserPageChangedMenu(managedMenu);

            if (UiUtils.isTablet(getContext())) {
                mAdapter.setHighlightedItem(new MenuCategoryItem(menuBean));
                mAdapterBottom.swapItems(menuItemList);
            } else
                mAdapter.swapItems(menuItemList);


            Timber.d("Menu %1$s loaded", menuBean.getDescrizione());
        }
    }

    /**
     * Refused while covers are mandatory or while a guided menu composition is active, each
     * reported through its own listener callback. Otherwise it pops the scroll position and
     * restores the parent page.
     */
    @Override
    public void onCategoryBackClick(List<BrowserItem> parentItems, CategoriePietanzeItem categoryBean) {
        if (mShouldLockBackOnCovers) {
            Timber.d("Back bloccato, coperti obbligatori");
            mListener.onBackLockedWaitingCovers();
        } else if (mStatoLocaleTavolo.isMenuCompositionOngoing()) {
            Timber.d("Back bloccate, compositore del men\u00f9 attivo");
            mListener.onBackLockedInGuidedMenu();
        } else {
            navigateBackward();

            onBrowserPageChanged(null);
            // On tablets the root list never left the top grid, so going back only clears the
            // highlight and empties the bottom grid; parentItems are used on phones.
            if (UiUtils.isTablet(getContext())) {
                mAdapter.removeHighlightedItem();
                mAdapterBottom.swapItems(new ArrayList<BrowserItem>());
            } else {
                mAdapter.swapItems(parentItems);
            }
        }
    }

    /**
     * Unlike onCategoryBackClick, this does not check the covers lock, and it checks compositions
     * on phones as well. It blocks only when the pending composition belongs to this same menu.
     */
    @Override
    public void onMenuCategoryBackClick(List<BrowserItem> parentItems, MenuItem menuBean) {
        if (mHasOngoingComposition && mPendingCompositionsResults != null && mPendingCompositionsResults.isLoaded() && mPendingCompositionsResults.size() > 0) {
            boolean compositionHappeningOnCurrentMenu = mPendingCompositionsResults.get(0).getIdMenuDelGiorno() != null &&
                    !mPendingCompositionsResults.get(0).getIdMenuDelGiorno().equals(-1) &&
                    mPendingCompositionsResults.get(0).getIdMenuDelGiorno().equals(menuBean.getId());
            if (compositionHappeningOnCurrentMenu) {
                mListener.onBackLockedWithCompositionInMenu();
                return;
            }
        }
        navigateBackward();

        onBrowserPageChanged(null);
        if (UiUtils.isTablet(getContext())) {
            mAdapter.removeHighlightedItem();
            mAdapterBottom.swapItems(new ArrayList<BrowserItem>());
        } else {
            mAdapter.swapItems(parentItems);
        }
    }

    /**
     * The click handlers below, and the page-change and lock reports, call mListener without a
     * null check, so setListener must run before the first click or state change.
     */
    @Override
    public void onMealClick(PietanzeItem mealBean) {
        mListener.onMealClick(mealBean);
    }

    @Override
    public void onMealLongClick(PietanzeItem mealBean) {
        mListener.onMealLongClick(mealBean);
    }

    @Override
    public void onMenuDetailClick(DettagliMenuItem menuDetailBean) {
        mListener.onMenuDetailClick(menuDetailBean);
    }

    private void onBrowserPageChanged(@Nullable CategoriePietanzeItem mealCategoryBean) {
        mListener.onBrowserPageChanged(mealCategoryBean);
    }

    private void onBrowserPageChangedMenu(MenuItem menuItem) {
        mListener.onBrowserPageChangedMenu(menuItem);
    }

    /**
     * Refused while covers are mandatory. Any earlier search listener is detached first so that
     * results of an older query cannot overwrite newer ones.
     */
    @SuppressWarnings("ConstantConditions")
    public void onSearchTextChange(String searchText, final boolean searchGlobally) {
        if (mShouldLockBackOnCovers) {
            Timber.d("Coperti obbligatori");
            mListener.onBackLockedWaitingCovers();
        } else {
            // The text is upper-cased with the Italian locale, but matching below is
            // case-insensitive, so this mainly affects the logged text.
            final String s = searchText.toUpperCase(Locale.ITALIAN);

            Timber.d("Filtering list by: %1$s", s);

            MenuItem currentMenu;
            CategoriePietanzeItem currentCategory = null;

            if (mSearchMealsResults != null) mSearchMealsResults.removeAllChangeListeners();
            // Empty text restores the unfiltered items and shows the bottom grid again; any other
            // text hides the bottom grid and shows results in the main grid.
            if (TextUtils.isEmpty(s)) {
                mAdapter.removeFilter();
                if (mRecyclerViewBottom != null) mRecyclerViewBottom.setVisibility(View.VISIBLE);
            } else {
                if (mRecyclerViewBottom != null) mRecyclerViewBottom.setVisibility(GONE);

                // The page being searched is read from the grid that holds the opened page, which
                // is the bottom one on tablets. That page's back item says whether it is a
                // category or a menu.
                boolean couldPerformBack = UiUtils.isTablet(getContext()) ?
                        mAdapterBottom.couldPerformBack() : mAdapter.couldPerformBack();
                currentMenu = null;
                if (UiUtils.isTablet(getContext())) {
                    if (mAdapterBottom.couldPerformBack()) {
                        if (mAdapterBottom.getBackItem().getItemViewType() == MealsBrowserAdapter.TYPE_CATEGORY_BACK) {
                            MealCategoryBackItem backItem = (MealCategoryBackItem) mAdapterBottom.getBackItem();
                            currentCategory = backItem.getCategoryBean();
                        } else {
                            MenuCategoryBackItem backItem = (MenuCategoryBackItem) mAdapterBottom.getBackItem();
                            currentMenu = backItem.getMenuBean();
                        }
                    }
                } else {
                    if (mAdapter.couldPerformBack()) {
                        if (mAdapter.getBackItem().getItemViewType() == MealsBrowserAdapter.TYPE_CATEGORY_BACK) {
                            MealCategoryBackItem backItem = (MealCategoryBackItem) mAdapter.getBackItem();
                            currentCategory = backItem.getCategoryBean();
                        } else {
                            MenuCategoryBackItem backItem = (MenuCategoryBackItem) mAdapter.getBackItem();
                            currentMenu = backItem.getMenuBean();
                        }
                    }
                }


                // A dish matches when it is active, visible, and its button text or extra
                // description contains the text, or its code equals it. With searchGlobally set or
                // at the root page, every dish is searched.
                if (searchGlobally || !couldPerformBack) {
                    mSearchMealsResults = getRealm().where(PietanzeItem.class)
                            .equalTo("isAttiva", true)
                            .equalTo("isVisibileSuMobile", true)
                            .beginGroup()
                            .contains("descrizioneTastoPc", s, Case.INSENSITIVE)
                            .or()
                            .equalTo("codice", s, Case.INSENSITIVE)
                            .or()
                            .contains("datiExtra.descrizione", s, Case.INSENSITIVE)
                            .endGroup()
                            .findAllSortedAsync(
                                    new String[]{"ordineTastoPc", "descrizioneTastoPc"},
                                    new Sort[]{Sort.ASCENDING, Sort.ASCENDING});
                } else {
                    // Inside a category, only dishes directly in that category match, found
                    // through idCategoriaPietanza; dishes in its subcategories are not included.
                    if (currentCategory != null) {
                        mSearchMealsResults = getRealm().where(PietanzeItem.class)
                                .equalTo("isAttiva", true)
                                .equalTo("isVisibileSuMobile", true)
                                .beginGroup()
                                .contains("descrizioneTastoPc", s, Case.INSENSITIVE)
                                .or()
                                .equalTo("codice", s, Case.INSENSITIVE)
                                .or()
                                .contains("datiExtra.descrizione", s, Case.INSENSITIVE)
                                .endGroup()
                                .equalTo("idCategoriaPietanza", currentCategory.getId())
                                .findAllSortedAsync(
                                        new String[]{"ordineTastoPc", "descrizioneTastoPc"},
                                        new Sort[]{Sort.ASCENDING, Sort.ASCENDING});
                    } else if (currentMenu != null) {
                        // Inside a menu, the search is limited to the dish ids listed in that
                        // menu's details, gathered the same way onMenuCategoryClick gathers them.
                        MenuItem managedMenu = getRealm().where(MenuItem.class).equalTo("iD", currentMenu.getId()).findFirst();

                        Integer[] mealsIds = new Integer[managedMenu.getDettagliMenu().size()];
                        for (int i = 0; i < mealsIds.length; i++) {
                            mealsIds[i] = managedMenu.getDettagliMenu().get(i).getIdPietanza();
                        }

                        mSearchMealsResults = getRealm().where(PietanzeItem.class)
                                .equalTo("isAttiva", true)
                                .equalTo("isVisibileSuMobile", true)
                                .beginGroup()
                                .contains("descrizioneTastoPc", s, Case.INSENSITIVE)
                                .or()
                                .equalTo("codice", s, Case.INSENSITIVE)
                                .or()
                                .contains("datiExtra.descrizione", s, Case.INSENSITIVE)
                                .endGroup()
                                .in("id", mealsIds)
                                .findAllSortedAsync(
                                        new String[]{"ordineTastoPc", "descrizioneTastoPc"},
                                        new Sort[]{Sort.ASCENDING, Sort.ASCENDING});
                    } else
                        throw new RuntimeException("Something bad happened, no menu nor category available but a back in browser should be available");
                }
                // Copied to a final local so the anonymous listener below can read the menu found
                // for this search.
                final MenuItem finalCurrentMenu = currentMenu;
                mSearchMealsResults.addChangeListener(new RealmChangeListener<RealmResults<PietanzeItem>>() {
                    @Override
                    public void onChange(@NonNull RealmResults<PietanzeItem> pietanzeItems) {
                        // Detached on the first result, so a search is a single load and later
                        // writes do not re-filter the grid.
                        mSearchMealsResults.removeAllChangeListeners();
                        List<BrowserItem> browserItems = new ArrayList<>();

                        for (PietanzeItem pietanza : mSearchMealsResults) {
                            // Inside a menu, meals flagged as in a menu are shown as menu detail
                            // items, and their detail row is looked up by meal id, in the open
                            // menu first.
                            if (pietanza.isInMenu() && finalCurrentMenu != null) {
                                DettagliMenuItem dettaglio = getRealm().where(MenuItem.class)
                                        .equalTo("iD", finalCurrentMenu.getId())
                                        .findFirst()
                                        .getDettagliMenu().where()
                                        .equalTo("idPietanza", pietanza.getId())
                                        .findFirst();
                                // The detail row is looked up first in the open menu, then in any
                                // menu, so a dish listed in several menus gets the open menu's row
                                // when it has one.
                                if (dettaglio == null)
                                    dettaglio = getRealm()
                                            .where(DettagliMenuItem.class)
                                            .equalTo("idPietanza", pietanza.getId())
                                            .findFirst();
                                DettagliMenuItem unmanagedDettagli = getRealm().copyFromRealm(dettaglio, 1);
                                unmanagedDettagli.setPietanza(getRealm().copyFromRealm(pietanza));
                                browserItems.add(new MenuDetailItem(unmanagedDettagli));
                            } else {
                                browserItems.add(new MealItem(getRealm().copyFromRealm(pietanza)));
                            }
                        }
                        // Results replace only the filtered view; the adapter's unfiltered items
                        // stay, and removeFilter brings them back.
                        mAdapter.filter(browserItems);
                    }
                });
            }
        }
    }

    /**
     * Returns true whenever the opened page has a back item, even when a lock stops the
     * navigation, so the host does not also handle the press. It returns false only at the root
     * page.
     */
    public boolean onBackPressed() {
        if (UiUtils.isTablet(getContext())) {
            if (mAdapterBottom.couldPerformBack()) {
                if (mAdapterBottom.getBackItem().getItemViewType() == MealsBrowserAdapter.TYPE_CATEGORY_BACK) {
                    MealCategoryBackItem backItem = (MealCategoryBackItem) mAdapterBottom.getBackItem();
                    onCategoryBackClick(backItem.getParentItems(), backItem.getCategoryBean());
                    return true;
                } else {
                    MenuCategoryBackItem backItem = (MenuCategoryBackItem) mAdapterBottom.getBackItem();
                    onMenuCategoryBackClick(backItem.getParentItems(), backItem.getMenuBean());
                    return true;
                }
            }
        } else {
            if (mAdapter.couldPerformBack()) {
                if (mAdapter.getBackItem().getItemViewType() == MealsBrowserAdapter.TYPE_CATEGORY_BACK) {
                    MealCategoryBackItem backItem = (MealCategoryBackItem) mAdapter.getBackItem();
                    onCategoryBackClick(backItem.getParentItems(), backItem.getCategoryBean());
                    return true;
                } else {
                    MenuCategoryBackItem backItem = (MenuCategoryBackItem) mAdapter.getBackItem();
                    onMenuCategoryBackClick(backItem.getParentItems(), backItem.getMenuBean());
                    return true;
                }
            }
        }

        return false;
    }

    /**
     * The push happens before the jump to the top, so the saved value is the position on the page
     * being left.
     */
    private void navigateForward() {
        recyclerViewPositionPush();
        mRecyclerView.scrollToPosition(0);
    }

    @SuppressWarnings("ConstantConditions")
    private void navigateBackward() {
        // Only fully visible items count, so an item that is partly cut off at an edge still
        // triggers a scroll.
        int firstVisibleItem= ((GridLayoutManager)mRecyclerView.getLayoutManager()).findFirstCompletelyVisibleItemPosition();
        int lastVisibleItem = ((GridLayoutManager)mRecyclerView.getLayoutManager()).findLastCompletelyVisibleItemPosition();
        int scrollPosition = recyclerViewPositionPop();

        //Don't scroll if the item is already visible
        if(scrollPosition < firstVisibleItem || scrollPosition > lastVisibleItem) {
            mRecyclerView.scrollToPosition(scrollPosition);
        }
    }

    private void recyclerViewPositionPush() {
        mRecyclerviewPositions.add(((GridLayoutManager) mRecyclerView.getLayoutManager()).findFirstCompletelyVisibleItemPosition());
    }

    private int recyclerViewPositionPop() {
        // Returns and removes the last pushed position, or 0 when the stack is empty, so an
        // unmatched back scrolls toward the top.
        return mRecyclerviewPositions.size() > 0 ? mRecyclerviewPositions.remove(mRecyclerviewPositions.size() - 1) : 0;
    }

    /**
     * Called from init, so the view holds an open Realm from construction until onCloseRealm.
     */
    @Override
    public void onOpenRealm() {
        mRealm = Realm.getDefaultInstance();
    }

    /**
     * The listeners on the composition results and the state record are removed before the Realm
     * closes. Once onCloseRealm has run, this view can no longer query or load.
     */
    @Override
    public void onCloseRealm() {
        if (mPendingCompositionsResults != null) mPendingCompositionsResults.removeAllChangeListeners();
        if (mStatoLocaleTavolo != null) mStatoLocaleTavolo.removeAllChangeListeners();
        mRealm.close();
    }

    @Override
    public Realm getRealm() {
        return mRealm;
    }

    /**
     * Callbacks the host implements: the click callbacks are forwarded item clicks, and the others
     * report page changes and each kind of refused navigation.
     */
    public interface CategoriesBrowserListener {
        void onMealClick(PietanzeItem mealBean);

        void onMealLongClick(PietanzeItem mealBean);

        void onMenuDetailClick(DettagliMenuItem detailsBean);

        void onBrowserPageChanged(@Nullable CategoriePietanzeItem mealCategoryBean);

        void onBrowserPageChangedMenu(MenuItem menuBean);

        void onBackLockedInGuidedMenu();

        void onShouldOpenChairsManagement();

        void onBackLockedWaitingCovers();

        void onBackLockedWithCompositionInMenu();
    }

}

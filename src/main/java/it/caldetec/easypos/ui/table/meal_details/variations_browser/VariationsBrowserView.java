/*
 * Shows the variations that can be applied to one dish, read from a Realm database, as a grid of
 * category and variation tiles. Construction opens a Realm instance, inflates the layout and
 * builds one adapter, or two on tablets, where categories sit in the top grid and variations in
 * the bottom one. setPietanzaId loads the dish, waits asynchronously for its category and fills
 * the root category and variation lists. Category clicks, back navigation and search all reuse
 * those lists. Clicks arrive from the adapters through the Callback methods and are forwarded to
 * the MealsBrowserListener, which must be set before any user action.
 */
package it.caldetec.easypos.ui.table.meal_details.variations_browser;

import android.content.Context;
import android.os.Build;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.tallevio.recyclerview.utils.decorators.GridInsetDecoration;

import io.realm.Realm;
import io.realm.RealmChangeListener;
import io.realm.RealmResults;
import io.realm.Sort;

import it.caldetec.easypos.R;
import it.caldetec.easypos.data.db.beans.CategoriePietanzeItem;
import it.caldetec.easypos.data.db.beans.CategorieVariazioniItem;
import it.caldetec.easypos.data.db.beans.PietanzeItem;
import it.caldetec.easypos.data.db.beans.VariazioniItem;
import it.caldetec.easypos.ui.plugins.RealmPlugin;
import it.caldetec.easypos.ui.table.browser.BrowserItem;
import it.caldetec.easypos.ui.table.meal_details.variations_browser.items.VariationCategoryItem;
import it.caldetec.easypos.ui.table.meal_details.variations_browser.items.VariationItem;
import it.caldetec.easypos.utils.UiUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import timber.log.Timber;

/**
 * Receives click events from its adapters, and owns and exposes its own Realm instance through the
 * plugin interfaces.
 */
public class VariationsBrowserView extends FrameLayout implements VariationsBrowserAdapter.Callback,
        RealmPlugin.RealmLifecycle, RealmPlugin.RealmProvided {
    @BindView(R.id.recyclerview_meals_browser)
    RecyclerView mRecyclerView;
    /**
     * Exists only in the tablet layout, so it is bound optionally and is null on phones.
     */
    @Nullable
    @BindView(R.id.recyclerview_bottom_browser)
    RecyclerView mRecyclerViewBottom;
    @BindView(R.id.empty_variations_browser)
    View mEmptyVariationsList;

    /**
     * Opened in init through onOpenRealm; every query and copy in this view goes through it until
     * onCloseRealm closes it.
     */
    private Realm mRealm;
    private MealsBrowserListener mListener;
    /**
     * Detached copy of the dish, used to check its ingredients when variations are filtered.
     */
    private PietanzeItem mPietanza;
    /**
     * Held in a field so the async query result stays referenced until its listener fires.
     */
    private CategoriePietanzeItem mCategoriaPietanzaResult;
    private VariationsBrowserAdapter mAdapter;
    private VariationsBrowserAdapter mAdapterBottom;
    /**
     * Filled when the category loads; the category list stays empty unless the dish has at least
     * two visible variation categories.
     */
    private List<BrowserItem> mRootCategoriesItems, mRootVariationsItems;

    /**
     * Ensures that the Realm is opened and the layout inflated only once.
     */
    private boolean mBindingDone = false;

    public VariationsBrowserView(Context context) {
        super(context);
        init(context);
    }

    public VariationsBrowserView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public VariationsBrowserView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public VariationsBrowserView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context);
    }

    private void init(Context context) {
        if (!mBindingDone) {
            // The Realm is opened before inflating, so getRealm works for every later call.
            onOpenRealm();

            mBindingDone = true;
            View root = LayoutInflater.from(context)
                    .inflate(R.layout.view_meals_browser, this, true);
            ButterKnife.bind(this, root);

            initUi();
        }
    }

    private void initUi() {
        int columnCount = UiUtils.getColumnCount(getContext());

        mRecyclerView.addItemDecoration(new GridInsetDecoration.Builder(getContext())
                .setHorizontalSpacing(R.dimen.categories_browser_horizontal_padding)
                .setVerticalSpacing(R.dimen.categories_browser_vertical_padding)
                .setHasOuterSpacing(true)
                .build());
        mRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), columnCount));
        mAdapter = new VariationsBrowserAdapter(this);
        mRecyclerView.setAdapter(mAdapter);

        // Tablets split categories and variations into two grids; phones mix both in the single
        // top grid.
        if (UiUtils.isTablet(getContext())) {
            assert mRecyclerViewBottom != null;
            mRecyclerViewBottom.addItemDecoration(new GridInsetDecoration.Builder(getContext())
                    .setHorizontalSpacing(R.dimen.categories_browser_horizontal_padding)
                    .setVerticalSpacing(R.dimen.categories_browser_vertical_padding)
                    .setHasOuterSpacing(true)
                    .build());
            mRecyclerViewBottom.setLayoutManager(new GridLayoutManager(getContext(), columnCount));
            mAdapterBottom = new VariationsBrowserAdapter(this);
            mRecyclerViewBottom.setAdapter(mAdapterBottom);
        }

        // Created empty here so that setPietanzaId, back navigation and search can use them before
        // anything has loaded.
        mRootVariationsItems = new ArrayList<>();
        mRootCategoriesItems = new ArrayList<>();
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);

        if (!UiUtils.isTablet(getContext())) {
            // Phones get bottom padding of a third of the view height; for example, a 900 px tall
            // view gets (int)(900 * 0.33) = 297 px.
            mRecyclerView.setPadding(0, 0, 0, (int) ((bottom - top) * 0.33));
        }
    }

    public void setPietanzaId(int pietanzaId) {
        // Expects a stored dish with this id; the copy is detached from Realm.
        mPietanza = getRealm().copyFromRealm(
                getRealm()
                        .where(PietanzeItem.class)
                        .equalTo("id", pietanzaId)
                        .findFirst());
        // The category is queried asynchronously, so the grids are filled only when the listener
        // below runs.
        mCategoriaPietanzaResult = getRealm()
                .where(CategoriePietanzeItem.class)
                .equalTo("id", mPietanza.getIdCategoriaPietanza())
                .findFirstAsync();
        mCategoriaPietanzaResult.addChangeListener(new RealmChangeListener<CategoriePietanzeItem>() {
            @Override
            public void onChange(CategoriePietanzeItem element) {
                // Removed first, so the lists are filled once even if the category changes again
                // later.
                mCategoriaPietanzaResult.removeAllChangeListeners();

                mEmptyVariationsList.setVisibility(View.GONE);

                // Keeps only categories visible on mobile, ordered by ordineTastoPc and then by
                // descrizioneTastoPc.
                RealmResults<CategorieVariazioniItem> categorieVariazioni = element.getCategorieVariazioni()
                        .where()
                        .equalTo("isVisibileSuMobile", true)
                        .findAllSorted(new String[]{"ordineTastoPc", "descrizioneTastoPc"}, new Sort[]{Sort.ASCENDING, Sort.ASCENDING});

                // With two or more categories, each becomes a tile and all of their variations are
                // also collected as root variations; for example, A with 3 and B with 2 gives 2
                // category tiles and 5 variation tiles.
                if(categorieVariazioni.size() > 1){
                    for (CategorieVariazioniItem categoria : categorieVariazioni) {
                        // Depth 1 copies the category and only its direct references out of Realm.
                        VariationCategoryItem categoryItem = new VariationCategoryItem(getRealm().copyFromRealm(categoria, 1));
                        mRootCategoriesItems.add(categoryItem);

                        for (VariazioniItem variazione : findCategoryVariations(mPietanza, categoria)) {
                            VariationItem mealItem = new VariationItem(variazione);
                            mRootVariationsItems.add(mealItem);
                        }
                    }
                }
                else if(categorieVariazioni.size() == 1){
                    // A single category gets no tile of its own; only its variations are listed.
                    for (VariazioniItem variazione : findCategoryVariations(mPietanza, categorieVariazioni.get(0))) {
                        VariationItem mealItem = new VariationItem(variazione);
                        mRootVariationsItems.add(mealItem);
                    }
                }
                else{
                    mEmptyVariationsList.setVisibility(View.VISIBLE);
                }

                if (UiUtils.isTablet(getContext())) {
                    assert mRecyclerViewBottom != null;
                    // With no category tiles the top grid is hidden and the bottom grid shows the
                    // variations alone.
                    if (mRootCategoriesItems.size() == 0) {
                        mRecyclerView.setVisibility(View.GONE);
                        mAdapterBottom.swapItems(mRootVariationsItems);
                    } else {
                        mRecyclerView.setVisibility(View.VISIBLE);
                        mAdapter.swapItems(mRootCategoriesItems);
                        mAdapterBottom.swapItems(mRootVariationsItems);
                    }
                } else {
                    // On a phone a single list is shown, with the categories first and the
                    // variations after them.
                    List<BrowserItem> items = new ArrayList<>();
                    items.addAll(mRootCategoriesItems);
                    items.addAll(mRootVariationsItems);
                    mAdapter.swapItems(items);
                }
            }
        });
    }

    /**
     * Every click and back callback calls this listener directly, so it has to be set beforehand.
     */
    public void setListener(MealsBrowserListener listener) {
        mListener = listener;
    }

    @Override
    public void onTableDetailsBackClick() {
        mListener.onTableDetailsBackClick();
    }

    @Override
    public void onCategoryClick(CategorieVariazioniItem categoryBean) {
        List<BrowserItem> categoryItemList = new ArrayList<>();

        // Looks the category up again by primary key in this view's Realm, so its variations are
        // read from a managed object.
        List<VariazioniItem> listaVariazioni = findCategoryVariations(mPietanza, getRealm().where(CategorieVariazioniItem.class).equalTo("primaryKey", categoryBean.getPrimaryKey()).findFirst());
        for (VariazioniItem variazione : listaVariazioni) {
            VariationItem mealItem = new VariationItem(variazione);
            categoryItemList.add(mealItem);
        }
        // The listener hears of the page change before the grids are updated.
        onBrowserPageChanged(categoryBean);
        if (UiUtils.isTablet(getContext())) {
            // On a tablet the category is highlighted in the top grid and its variations replace
            // the bottom grid.
            mAdapter.setHighlightedItem(new VariationCategoryItem(categoryBean));
            mAdapterBottom.swapItems(categoryItemList);
        } else {
            // On a phone the root categories stay at the top, followed only by this category's
            // variations.
            List<BrowserItem> items = new ArrayList<>();
            items.addAll(mRootCategoriesItems);
            items.addAll(categoryItemList);
            mAdapter.swapItems(items);
        }
    }

    @Override
    public void onCategoryBackClick() {
        // Returns to the root page; the listener receives null to signal that no category is open.
        onBrowserPageChanged(null);
        if (UiUtils.isTablet(getContext())) {
            mAdapter.removeHighlightedItem();
            // On a tablet the bottom grid is emptied rather than refilled with the root
            // variations.
            mAdapterBottom.swapItems(new ArrayList<BrowserItem>());
        } else {
            List<BrowserItem> items = new ArrayList<>();
            items.addAll(mRootCategoriesItems);
            items.addAll(mRootVariationsItems);
            mAdapter.swapItems(items);
        }
    }

    @Override
    public void onVariationClick(VariazioniItem variationBean) {
        mListener.onBrowserVariationClick(variationBean);
    }

    private void onBrowserPageChanged(@Nullable CategorieVariazioniItem variationCategoryBean) {
        mListener.onBrowserPageChanged(variationCategoryBean);
    }

    public void onSearchTextChange(String searchText) {
        // Upper-cased with the Italian locale; empty text removes the filter instead of matching
        // everything.
        String upperText = searchText.toUpperCase(Locale.ITALIAN);

        Timber.d("Filtering list by: %1$s", upperText);
        if (TextUtils.isEmpty(upperText)) {
            mAdapter.removeFilter();
        } else {
            List<BrowserItem> filteredBrowserItems = new ArrayList<>();
            // Only the root variation list is searched, and only the top adapter is filtered.
            for (BrowserItem browserItem : mRootVariationsItems) {
                switch (browserItem.getItemViewType()) {
                    case VariationsBrowserAdapter.TYPE_VARIATION:
                        VariazioniItem variazioniItem = ((VariationItem) browserItem).getVariationBean();
                        // Keeps variations visible on mobile whose description contains the text,
                        // or whose codice equals it ignoring case; for example, "PAN" matches the
                        // description "PANNA" and only the codice "PAN" exactly.
                        if (variazioniItem.isVisibileSuMobile() &&
                                (variazioniItem.getDescrizioneTastoPc().toUpperCase(Locale.ITALIAN).contains(upperText) || variazioniItem.getCodice().equalsIgnoreCase(upperText))) {
                            filteredBrowserItems.add(new VariationItem(variazioniItem));
                        }
                        break;
                }
            }

            mAdapter.filter(filteredBrowserItems);
        }
    }

    /**
     * Returns detached copies of a category's mobile-visible variations, sorted like the
     * categories. An unrestricted category returns all of them. Otherwise it keeps variations
     * whose ingredient is in the dish, plus active additions when isMostraComunqueAggiunte is set.
     */
    private List<VariazioniItem> findCategoryVariations(PietanzeItem pietanza, CategorieVariazioniItem categoriaVariazioni){
        RealmResults<VariazioniItem> fullVariationsList = categoriaVariazioni.getVariazioni()
                .where()
                .equalTo("isVisibileSuMobile", true)
                .findAllSorted(new String[]{"ordineTastoPc", "descrizioneTastoPc"}, new Sort[]{Sort.ASCENDING, Sort.ASCENDING});
        List<VariazioniItem> finalVariationsList = new ArrayList<>();

        if(!categoriaVariazioni.isMostraSoloVariazioniPietanzaDaVariare()){
            finalVariationsList.addAll(getRealm().copyFromRealm(fullVariationsList));
        }
        else{
            for(VariazioniItem variazione : fullVariationsList){
                if(categoriaVariazioni.isMostraSoloVariazioniPietanzaDaVariare()){
                    if(variazione.getIdIngrediente() != null && pietanza.hasIngrediente(variazione.getIdIngrediente())){
                        finalVariationsList.add(getRealm().copyFromRealm(variazione));
                    }
                    else if(categoriaVariazioni.isMostraComunqueAggiunte() && variazione.isAggiuntaAttiva()){
                        // additions shown anyway must not offer the removal option
                        VariazioniItem variazioneCopy = getRealm().copyFromRealm(variazione);
                        variazioneCopy.setDiminuzioneAttiva(false);
                        finalVariationsList.add(variazioneCopy);
                    }
                }
            }
        }

        return finalVariationsList;
    }

    /**
     * Returns true after going back from an open category page to the root; false lets the caller
     * handle back. Tablets ask the bottom adapter, phones the single adapter.
     */
    public boolean onBackPressed() {
        boolean handled = true;
        if (UiUtils.isTablet(getContext())) {
            if (mAdapterBottom.couldPerformBack()) {
                onCategoryBackClick();
                return handled;
            }
        } else if (mAdapter.couldPerformBack()) {
            onCategoryBackClick();
            return handled;
        }
        return false;
    }

    @Override
    public void onOpenRealm() {
        // Each instance obtained from getDefaultInstance needs a matching close, which
        // onCloseRealm provides.
        mRealm = Realm.getDefaultInstance();
    }

    @Override
    public void onCloseRealm() {
        mRealm.close();
    }

    @Override
    public Realm getRealm() {
        return mRealm;
    }

    /**
     * Callbacks to the host screen; onBrowserPageChanged receives null when the browser is back at
     * the root page.
     */
    public interface MealsBrowserListener {
        void onTableDetailsBackClick();

        void onBrowserPageChanged(@Nullable CategorieVariazioniItem variationCategoryBean);

        void onBrowserVariationClick(VariazioniItem variationBean);
    }
}

/*
 * Drives the meal browser list by turning typed BrowserItem rows (categories, meals, menus, menu
 * details and their back rows) into view holders and routing taps to a Callback. Each full list
 * handed to swapItems is kept in mUnfilteredForCompositionItems. While a composition is ongoing,
 * the superclass is given only a copy holding the rows whose bean allows compositions.
 * setHasOngoingComposition applies or removes that filter on the stored list, and may first fire a
 * back click when the current level cannot be used in a composition. filter runs the same
 * composition filter over the list it receives before passing it on.
 */
package it.caldetec.easypos.ui.table.table_details.categories_browser;

import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.tallevio.recyclerview.utils.ClickableViewHolder;

import it.caldetec.easypos.data.db.beans.CategoriePietanzeItem;
import it.caldetec.easypos.data.db.beans.DettagliMenuItem;
import it.caldetec.easypos.data.db.beans.MenuItem;
import it.caldetec.easypos.data.db.beans.PietanzeItem;
import it.caldetec.easypos.ui.table.browser.BrowserAdapter;
import it.caldetec.easypos.ui.table.browser.BrowserItem;
import it.caldetec.easypos.ui.table.table_details.categories_browser.items.MealCategoryBackItem;
import it.caldetec.easypos.ui.table.table_details.categories_browser.items.MealCategoryItem;
import it.caldetec.easypos.ui.table.table_details.categories_browser.items.MealItem;
import it.caldetec.easypos.ui.table.table_details.categories_browser.items.MenuCategoryBackItem;
import it.caldetec.easypos.ui.table.table_details.categories_browser.items.MenuCategoryItem;
import it.caldetec.easypos.ui.table.table_details.categories_browser.items.MenuDetailItem;

import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

@SuppressWarnings("ALL")
public class MealsBrowserAdapter extends BrowserAdapter implements ClickableViewHolder.ClickViewHolderInterface {

    /**
     * View type codes returned by each item's getItemViewType. They drive the switches in
     * onCreateViewHolder, onItemClick, onItemLongClick and filterForComposition, so a new row type
     * needs a case in each of them or it throws there.
     */
    public static final int TYPE_CATEGORY = 0;
    public static final int TYPE_CATEGORY_BACK = 1;
    public static final int TYPE_MEAL = 2;
    public static final int TYPE_MENU_CATEGORY = 3;
    public static final int TYPE_MENU_CATEGORY_BACK = 4;
    public static final int TYPE_MENU_DETAIL = 5;
    /**
     * Changed only through setHasOngoingComposition, and read on every swapItems and filter call.
     */
    private boolean mHasOngoingComposition = false;

    private Callback mCallback;

    /**
     * Last list passed to swapItems, kept whole so the composition filter can be removed later
     * without reloading the level.
     */
    private List<BrowserItem> mUnfilteredForCompositionItems;

    public MealsBrowserAdapter(Callback callback) {
        mCallback = callback;
        mUnfilteredForCompositionItems = new ArrayList<>();
    }

    /**
     * Returns false and does nothing when the flag already has the requested value, true
     * otherwise. When switching on, it checks the first displayed row: a category or menu back row
     * whose bean disallows compositions makes it ask the callback to go back a level instead of
     * filtering. Otherwise it shows the filtered copy of the stored list. When switching off, it
     * shows the stored list as is.
     */
    public boolean setHasOngoingComposition(boolean hasOngoingComposition) {
        if(mHasOngoingComposition == hasOngoingComposition) {
            return false;
        } else {
            mHasOngoingComposition = hasOngoingComposition;

            if (mHasOngoingComposition) {
                boolean currentVisualizationCouldPerformComposition = true;

                // getItemRaw(0) is read only when at least one row is shown. An empty list skips
                // the check and is simply filtered.
                if (getItemCount() > 0) {
                    if (getItemRaw(0).getItemViewType() == TYPE_CATEGORY_BACK && !((MealCategoryBackItem) getItemRaw(0)).getCategoryBean().isApplicaComposizioni()) {

                        currentVisualizationCouldPerformComposition = false;
                        // The flag is already set at this point, so any swapItems call that
                        // follows filters the list it receives.
                        mCallback.onCategoryBackClick(((MealCategoryBackItem) getItemRaw(0)).getParentItems(), ((MealCategoryBackItem) getItemRaw(0)).getCategoryBean());


                        Timber.d("Current category could not be used in composition, performing a back click");
                    } else if(getItem(0).getItemViewType() == TYPE_MENU_CATEGORY_BACK && !((MenuCategoryBackItem) getItemRaw(0)).getMenuBean().isUtilizzaComposizioni()) {
                        currentVisualizationCouldPerformComposition = false;
                        mCallback.onMenuCategoryBackClick(((MenuCategoryBackItem) getItemRaw(0)).getParentItems(), ((MenuCategoryBackItem) getItemRaw(0)).getMenuBean());

                        Timber.d("Current menu could not be used in composition, performing a back click");
                    }
                }
                // Skipped after a back click, because the stored list is the level being left.
                if(currentVisualizationCouldPerformComposition) {
                    super.swapItems(filterForComposition(mUnfilteredForCompositionItems));
                }
            } else {
                super.swapItems(mUnfilteredForCompositionItems);
            }
            return true;
        }
    }

    @Override
    public void swapItems(List<BrowserItem> newItems) {
        // Stored before filtering, so turning the composition off later can show every row again.
        mUnfilteredForCompositionItems = newItems;

        if(mHasOngoingComposition) {
            super.swapItems(filterForComposition(mUnfilteredForCompositionItems));
        } else {
            super.swapItems(mUnfilteredForCompositionItems);
        }
    }

    /**
     * While a composition is ongoing, drops categories, menus and meals that cannot be used in it.
     */
    private List<BrowserItem> filterForComposition(List<BrowserItem> unfilteredItems) {
        // Builds a new list instead of editing the argument, which keeps the stored unfiltered
        // list intact. Example with a composition ongoing: the rows [back, category A allowing
        // compositions, category B not] give [back, A].
        List<BrowserItem> filteredItems = new ArrayList<>();

        for(BrowserItem browserItem: unfilteredItems) {
            switch (browserItem.getItemViewType()) {
                case TYPE_CATEGORY:
                    if(mHasOngoingComposition) {
                        if(((MealCategoryItem) browserItem).getCategoryBean().isApplicaComposizioni()) {
                            filteredItems.add(browserItem);
                        }
                    } else {
                        filteredItems.add(browserItem);
                    }
                    break;
                // Back rows are always kept, so the user can still move up a level while filtered.
                case TYPE_CATEGORY_BACK:
                    filteredItems.add(browserItem);
                    break;
                case TYPE_MENU_CATEGORY:
                    if(mHasOngoingComposition) {
                        if(((MenuCategoryItem) browserItem).getMenuBean().isUtilizzaComposizioni()) {
                            filteredItems.add(browserItem);
                        }
                    } else {
                        filteredItems.add(browserItem);
                    }
                    break;
                case TYPE_MEAL:
                    if(mHasOngoingComposition) {
                        if(((MealItem) browserItem).getMealBean().isApplicaComposizioni()) {
                            filteredItems.add(browserItem);
                        }
                    } else {
                        filteredItems.add(browserItem);
                    }
                    break;
                case TYPE_MENU_CATEGORY_BACK:
                    filteredItems.add(browserItem);
                    break;
                // Menu detail rows are kept without checking any bean.
                case TYPE_MENU_DETAIL:
                    filteredItems.add(browserItem);
                    break;
                default:
                    // An unknown type fails at once instead of being silently dropped or kept.
                    throw new RuntimeException("You should choose what to do when filtering a view of type: " + browserItem.getItemViewType());
            }
        }
        return filteredItems;
    }

    @Override
    public void filter(List<BrowserItem> filteredItems) {
        if(mHasOngoingComposition) {
            super.filter(filterForComposition(filteredItems));
        } else {
            super.filter(filteredItems);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Each holder gets this adapter as its click interface, which is how taps reach
        // onItemClick and onItemLongClick.
        switch (viewType) {
            case TYPE_CATEGORY:
                return MealCategoryItem.getViewHolder(parent.getContext(), parent, this);
            case TYPE_CATEGORY_BACK:
                return MealCategoryBackItem.getViewHolder(parent.getContext(), parent, this);
            case TYPE_MEAL:
                return MealItem.getViewHolder(parent.getContext(), parent, this);
            case TYPE_MENU_CATEGORY:
                return MenuCategoryItem.getViewHolder(parent.getContext(), parent, this);
            case TYPE_MENU_CATEGORY_BACK:
                return MenuCategoryBackItem.getViewHolder(parent.getContext(), parent, this);
            case TYPE_MENU_DETAIL:
                return MenuDetailItem.getViewHolder(parent.getContext(), parent, this);
            default:
                throw new RuntimeException("You should provide a view holder for view of type: " + viewType);
        }
    }

    @Override
    public void onItemClick(int position) {
        // Positions at or past getItemCount are ignored. With 3 rows, only positions 0 to 2
        // dispatch.
        if(position<=getItemCount()-1) {
            BrowserItem item = getItem(position);
            switch (item.getItemViewType()) {
                case TYPE_CATEGORY:
                    mCallback.onCategoryClick(((MealCategoryItem) item).getCategoryBean());
                    break;
                case TYPE_CATEGORY_BACK:
                    mCallback.onCategoryBackClick(((MealCategoryBackItem) item).getParentItems(), ((MealCategoryBackItem) item).getCategoryBean());
                    break;
                case TYPE_MEAL:
                    mCallback.onMealClick(((MealItem) item).getMealBean());
                    break;
                case TYPE_MENU_CATEGORY:
                    mCallback.onMenuCategoryClick(((MenuCategoryItem) item).getMenuBean());
                    break;
                case TYPE_MENU_CATEGORY_BACK:
                    mCallback.onMenuCategoryBackClick(((MenuCategoryBackItem) item).getParentItems(), ((MenuCategoryBackItem) item).getMenuBean());
                    break;
                case TYPE_MENU_DETAIL:
                    mCallback.onMenuDetailClick(((MenuDetailItem) item).getDettagliBean());
                    break;
                default:
                    throw new RuntimeException("Clicked on an item that has not an onItemClick listener for view type: " + item.getItemViewType());
            }
        }
    }

    @Override
    public boolean onItemLongClick(int position) {
        BrowserItem item = getItem(position);
        // Category and menu rows and their back rows consume the long press without action. Meal
        // rows and menu detail rows both report a meal bean to onMealLongClick. The method always
        // returns true.
        switch (item.getItemViewType()) {
            case TYPE_CATEGORY:
            case TYPE_CATEGORY_BACK:
            case TYPE_MENU_CATEGORY:
            case TYPE_MENU_CATEGORY_BACK:
                break;
            case TYPE_MEAL:
                mCallback.onMealLongClick(((MealItem) item).getMealBean());
                break;
            case TYPE_MENU_DETAIL:
                mCallback.onMealLongClick(((MenuDetailItem) item).getMealBean());
                break;
            default:
                throw new RuntimeException("Clicked on an item that has not an onItemLongClick listener for view type: " + item.getItemViewType());
        }
        return true;
    }

    @Override
    public boolean hasBackItem() {
        // A level counts as having a back row only when its first displayed row is a category or
        // menu back row.
        return getItemRaw(0).getItemViewType() == TYPE_CATEGORY_BACK || getItemRaw(0).getItemViewType() == TYPE_MENU_CATEGORY_BACK;
    }

    @Override
    public boolean hasUnfilteredBackItem() {
        // Same check, but against the first row of the superclass's unfiltered list.
        return getUnfilteredItemRaw(0).getItemViewType() == TYPE_CATEGORY_BACK || getUnfilteredItemRaw(0).getItemViewType() == TYPE_MENU_CATEGORY_BACK;
    }

    @Override
    public BrowserItem getBackItem() {
        // Returns the first unfiltered row when couldPerformBack allows it, and null otherwise. It
        // does not check that this row is a back row.
        return couldPerformBack() ? getUnfilteredItemRaw(0) : null;
    }

    /**
     * Returns the stored list itself, so changes made to it alter what is shown when the
     * composition is switched off.
     */
    public List<BrowserItem> getUnfilteredForCompositionItems() {
        return mUnfilteredForCompositionItems;
    }

    /**
     * Receives the navigation events. Back events carry the parent items stored in the back row
     * together with its bean.
     */
    public interface Callback {
        void onCategoryClick(CategoriePietanzeItem category);
        void onCategoryBackClick(List<BrowserItem> parentItems, CategoriePietanzeItem category);

        void onMealClick(PietanzeItem meal);
        void onMealLongClick(PietanzeItem meal);

        void onMenuCategoryClick(MenuItem menu);
        void onMenuCategoryBackClick(List<BrowserItem> parentItems, MenuItem menu);
        void onMenuDetailClick(DettagliMenuItem detail);
    }
}

/*
 * Toolbar for the table details screen: it inflates one of two layouts chosen by a configuration
 * stored in Realm and shows the table name, the price list of the current order, a total price and
 * an optional left-panel title and colour. It also hosts a search field with a mode checkbox.
 * Construction opens a Realm, which setComandaPk and getLayout read from, and onCloseRealm removes
 * the order listener and closes it. User actions are forwarded to the Callback given to
 * setCallbackListener. Whether search is expanded is saved with Icepick and replayed on restore,
 * and views that some layouts lack are null-checked before use.
 */
package it.caldetec.easypos.ui.table.toolbar;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;
import android.os.Parcelable;
import android.support.annotation.ColorInt;
import android.support.annotation.ColorRes;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.support.annotation.StringRes;
import android.support.v7.widget.SearchView;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.ButterKnife;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;
import butterknife.Optional;

import icepick.Icepick;
import icepick.State;

import io.realm.Realm;
import io.realm.RealmChangeListener;
import io.realm.RealmModel;

import it.caldetec.easypos.R;
import it.caldetec.easypos.data.db.beans.ComandaItem;
import it.caldetec.easypos.data.db.beans.TavoloItem;
import it.caldetec.easypos.ui.plugins.ConfigurationsHelper;
import it.caldetec.easypos.ui.plugins.RealmPlugin;
import it.caldetec.easypos.utils.ButterknifeUtils;
import it.caldetec.easypos.utils.StringFormatUtils;
import it.caldetec.easypos.utils.UiUtils;

import java.util.List;

public class TableDetailsToolbarView extends FrameLayout implements
        SearchView.OnCloseListener, View.OnClickListener, SearchView.OnQueryTextListener, RealmPlugin.RealmLifecycle, RealmPlugin.RealmProvided {
    /**
     * Chooses the fast or the standard toolbar layout, depending on the configuration.
     */
    @LayoutRes
    public int getLayout() {
        // getRealm must already be open here, which init ensures by calling onOpenRealm before
        // inflating.
        return ConfigurationsHelper.getInstance(getRealm()).isFastLayoutEnabled() ? R.layout.view_table_details_toolbar_fast : R.layout.view_table_details_toolbar;
    }

    private Realm mRealm;
    /**
     * Makes init run its work at most once per instance, so the Realm is opened and the layout
     * inflated and bound a single time.
     */
    private boolean mBindingDone = false;

    private TavoloItem mTableBean; //for the name of the table

    @BindView(R.id.layout_details_toolbar_table_number) View mTableNumberLayoutSmall;
    @BindView(R.id.button_search) SearchView mSearchView;
    /**
     * True while the search view is collapsed; saved and restored through Icepick.
     */
    @State boolean mSearchViewIconified = true;
    @BindView(R.id.layout_search_mode) ViewGroup mSearchModeLayout;
    @BindView(R.id.checkbox_search_mode) CheckBox mSearchModeCheckbox;

    /**
     * Nullable bindings may be missing from the chosen layout and then stay null.
     */
    @Nullable @BindView(R.id.button_back) View mBackButton;
    @BindView(R.id.textview_details_toolbar_table_number) TextView mTableNameSmall;
    @BindView(R.id.view_details_toolbar_table_status) View mTableStatusColorSmall;
    /*UI Views*/
    @Nullable @BindView(R.id.button_catalog) Button mCatalogButton;
    @Nullable @BindView(R.id.textview_table_price) TextView mTotalPriceTextView;
    @Nullable @BindView(R.id.button_price) View mTotalPriceButton;

    @Nullable @BindView(R.id.textview_details_toolbar_left_panel_title) TextView mLeftPanelTitle;
    @Nullable @BindView(R.id.view_details_toolbar_left_panel_status) View mLeftPanelStatusColor;
    /**
     * Result of the asynchronous query in setComandaPk; kept so its change listener can be removed
     * when the order changes or the Realm closes.
     */
    private ComandaItem comandaItem;

    /**
     * Hidden while search is expanded and shown again when it collapses; tv_chair is reached only
     * through this list.
     */
    @Nullable @BindViews({R.id.layout_details_toolbar_table_number,
            R.id.tv_chair}) List<View> mViewsToHide;
    private Callback mCallbackListener;

    public interface Callback {
        void onSearchTextChange(String toSearch, boolean searchModeChecked);
        void onToolbarPricePressed();
        void onToolbarCatalogPressed();
        void onToolbarBackPressed();
        void onSearchTextBegin();

        void onChairImgPressed();
    }

    public TableDetailsToolbarView(Context context) {
        super(context);
        init(context);
    }

    public TableDetailsToolbarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public TableDetailsToolbarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public TableDetailsToolbarView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context);
    }

    /**
     * Order matters: the Realm must be open before getLayout reads the configuration, and binding
     * must finish before initUi uses mSearchView.
     */
    private void init(final Context context) {
        if (!mBindingDone) {
            onOpenRealm();
            mBindingDone = true;
            //Init ui
            final View root = LayoutInflater.from(context).inflate(getLayout(), this, true);
            ButterKnife.bind(this, root);
            initUi();
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // On phones the search view may use only what its neighbours leave. For example, width 720
        // minus catalog 120, back 96 and search mode 150 gives 354. Without a catalog button only
        // back and search mode are subtracted, and without a back button no maximum is set.
        if (!UiUtils.isTablet(getContext())) {
            if (mCatalogButton != null && mBackButton != null)
                mSearchView.setMaxWidth(getWidth() - mCatalogButton.getWidth() - mBackButton.getWidth() - mSearchModeLayout.getWidth());
            else if (mBackButton != null)
                mSearchView.setMaxWidth(getWidth() - mBackButton.getWidth() - mSearchModeLayout.getWidth());
        }
    }

    /**
     * Init UI things
     */
    private void initUi() {
        // Expanding search reaches onClick, closing reaches onClose and typing reaches
        // onQueryTextChange.
        mSearchView.setOnSearchClickListener(this);
        mSearchView.setOnCloseListener(this);
        mSearchView.setOnQueryTextListener(this);
    }

    @Override
    protected Parcelable onSaveInstanceState() {
        // Icepick wraps the parent state together with the fields marked @State, here
        // mSearchViewIconified.
        return Icepick.saveInstanceState(this, super.onSaveInstanceState());
    }

    @Override
    protected void onRestoreInstanceState(Parcelable state) {
        super.onRestoreInstanceState(Icepick.restoreInstanceState(this, state));
        // Replays collapse or expand so the mode layout and the hidden views match the restored
        // flag; the expand path also calls onSearchTextBegin on the callback.
        if (mSearchViewIconified) onClose();
        else onClick(mSearchView);
    }

    public void setCallbackListener(Callback callbackListener) {
        this.mCallbackListener = callbackListener;
    }

    /**Private methods****************************************************************************
     * UI Stuff
     *---------------------------------------------------------
     */
    private void updateUi() {
        if (mTableBean != null) {
            mTableNameSmall.setText(mTableBean.getCompleteDescrizione());
        }
    }

    public void setTableBean(TavoloItem tableBean) {
        this.mTableBean = tableBean;
        updateUi();
    }

    /**
     * Has an effect only in layouts with a catalog button. The previous order's listener is
     * removed first, then the order is queried asynchronously by primary key and the button label
     * follows each change.
     */
    public void setComandaPk(String comandaPk) {
        if (mCatalogButton != null) {
            if (this.comandaItem != null)
                this.comandaItem.removeAllChangeListeners();
            this.comandaItem = getRealm().where(ComandaItem.class).equalTo("primaryKey", comandaPk).findFirstAsync();
            this.comandaItem.addChangeListener(new RealmChangeListener<RealmModel>() {
                @SuppressLint("WrongConstant")
                @Override
                public void onChange(RealmModel realmModel) {
                    // The asynchronous result is not valid until the query completes, or after the
                    // object is deleted, so changes are ignored then.
                    if (!comandaItem.isValid())
                        return;
                    // The price list id is 1-based into catalog_name_short, so id 1 reads index 0.
                    // The order's id wins over the table's, and with neither the text is cleared.
                    if (comandaItem.getIdListino() != null)
                        mCatalogButton.setText(getResources().getStringArray(R.array.catalog_name_short)[comandaItem.getIdListino() - 1]);
                    else if (mTableBean != null)
                        mCatalogButton.setText(getResources().getStringArray(R.array.catalog_name_short)[mTableBean.getIdListino() - 1]);
                    else
                        mCatalogButton.setText(null);
                }
            });
        }
    }

    /**
     * Tablets reset the title to the "no category" string, while phones hide the title view.
     */
    public void reinitToolbarLeftPanel() {
        if (UiUtils.isTablet(getContext())) {
            updateLeftPanelTitle(R.string.table_details_sw520dp_left_panel_title_no_category);
        }
        else if (mLeftPanelTitle != null) {
            mLeftPanelTitle.setVisibility(leftPanelVisibilityGone());
        }
    }

    public void updateLeftPanelTitle(String title) {
        if (mLeftPanelTitle != null) {
            mLeftPanelTitle.setVisibility(View.VISIBLE);
            mLeftPanelTitle.setText(title);
        }
    }

    /**
     * Unlike the String overload, visibility is left unchanged, so a title hidden by
     * reinitToolbarLeftPanel stays hidden.
     */
    public void updateLeftPanelTitle(@StringRes int title) {
        if (mLeftPanelTitle != null)
            mLeftPanelTitle.setText(title);
    }

    public void updateLeftPanelColor(@ColorInt int color) {
        if (mLeftPanelStatusColor != null)
            mLeftPanelStatusColor.setBackgroundColor(color);
    }

    public void updateLeftPanelColorRes(@ColorRes int color) {
        if (mLeftPanelStatusColor != null)
            mLeftPanelStatusColor.setBackgroundResource(color);
    }

    public int leftPanelVisibilityGone() {
        return View.GONE;
    }

    @Override
    public boolean onClose() {
        onSearchViewIconified();
        // Returning false lets SearchView carry out its own collapse.
        return false;
    }

    private void onSearchViewIconified() {
        mSearchViewIconified = true;
        mSearchModeLayout.setVisibility(GONE);
        ButterKnife.apply(mViewsToHide, ButterknifeUtils.VISIBLE);
    }

    @Override
    public void onClick(View v) {
        if (v == mSearchView)
            onSearchViewExpanded();
    }

    /**
     * Method called for tablet and mobile when we expand the Search view
     */
    private void onSearchViewExpanded() {
        mSearchViewIconified = false;
        // The callback is not null-checked here, so it must be set before search can be expanded,
        // including by a restore with search expanded.
        mCallbackListener.onSearchTextBegin();
        mSearchModeLayout.setVisibility(VISIBLE);
        ButterKnife.apply(mViewsToHide, ButterknifeUtils.GONE);
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        return false;
    }

    @Override
    public boolean onQueryTextChange(String newText) {
        if (mCallbackListener != null) {
            mCallbackListener.onSearchTextChange(newText, mSearchModeCheckbox.isChecked());
            // Returning true reports the text change as handled; without a callback SearchView
            // keeps its default behaviour.
            return true;
        }
        return false;
    }

    /**
     * Erases searched text (without submitting it)
     */
    public void eraseSearchText() {
        // Passing false skips onQueryTextSubmit, but onQueryTextChange still fires, so the
        // callback receives the empty text.
        mSearchView.setQuery("", false);
    }

    /**
     * These click handlers call the callback without a null check, so setCallbackListener must
     * come first.
     */
    @Optional @OnClick(R.id.button_back)
    void onBackButtonClicked() {
        mCallbackListener.onToolbarBackPressed();
    }

    @Optional @OnClick(R.id.button_catalog)
    void onCatalogButtonClicked() {
        mCallbackListener.onToolbarCatalogPressed();
    }

    @Optional @OnClick(R.id.button_price)
    void onPriceButtonClicked() {
        mCallbackListener.onToolbarPricePressed();
    }

    @Optional @OnClick(R.id.textview_table_price)
    void onPriceTextViewClicked() {
        mCallbackListener.onToolbarPricePressed();
    }

    @Optional @OnClick(R.id.tv_chair)
    void onChairClicked()
    {
        mCallbackListener.onChairImgPressed();
    }

    @OnCheckedChanged(R.id.checkbox_search_mode)
    void onSearchModeCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Toggling the mode reruns the search on the current query with the new mode.
        if (mCallbackListener != null)
            mCallbackListener.onSearchTextChange(mSearchView.getQuery().toString(), isChecked);
    }

    /**
     * Unlike onTotalPriceAvailable there are no null checks, so this works only with layouts that
     * have both price views.
     */
    public void onTotalPriceUnavailable() {
        mTotalPriceButton.setVisibility(VISIBLE);
        mTotalPriceTextView.setVisibility(GONE);
    }

    public void onTotalPriceAvailable(double totalPrice) {
        if (mTotalPriceButton != null && mTotalPriceTextView != null) {
            mTotalPriceButton.setVisibility(GONE);
            mTotalPriceTextView.setVisibility(VISIBLE);
            // The total is formatted by StringFormatUtils and placed into the currency placeholder
            // string.
            mTotalPriceTextView.setText(getContext().getString(R.string.currency_with_symbol_placeholder, StringFormatUtils.formatCurrency(totalPrice)));
        }
    }

    @Override
    public void onOpenRealm() {
        // Takes the default Realm instance, which is bound to the thread that builds the view.
        mRealm = Realm.getDefaultInstance();
    }

    @Override
    public void onCloseRealm() {
        // The order listener is removed before the Realm that feeds it is closed.
        if (comandaItem != null)
            comandaItem.removeAllChangeListeners();
        mRealm.close();
    }

    @Override
    public Realm getRealm() {
        return mRealm;
    }
}

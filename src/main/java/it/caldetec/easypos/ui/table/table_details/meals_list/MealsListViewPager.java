/*
 * Shows a table's meals as pages in a ViewPager, built by a MealsListPagerAdapter for one table,
 * and relays the adapter's row, portion and quantity events to a single outer Callback.
 * Construction inflates the layout and binds mViewPager, but the adapter only exists after
 * setTableId, so getActiveShift reports -1 and setActiveShift does nothing until then. Each page
 * selection reports the shift at the new page through onActiveShiftChanged. Every relayed event
 * throws a RuntimeException when no callback has been set, so setCallback has to come before the
 * pages receive input.
 */
package it.caldetec.easypos.ui.table.table_details.meals_list;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import it.caldetec.easypos.R;
import it.caldetec.easypos.data.db.beans.ComandaDettagliItem;
import it.caldetec.easypos.data.db.beans.ComandaDettaglioPorzioniItem;
import it.caldetec.easypos.ui.plugins.RealmPlugin;

public class MealsListViewPager extends FrameLayout implements MealsListPagerAdapter.Callback, RealmPlugin.RealmLifecycle {

    @BindView(R.id.viewpager)
    public ViewPager mViewPager;

    private Callback mCallback;
    private Context mContext;
    private int mTableId;

    /**
     * Makes init run its body at most once per instance, even though every constructor calls it.
     */
    private boolean mBindingDone = false;

    /**
     * Null until setTableId runs initUi, so getActiveShift, setActiveShift and onCloseRealm check
     * it before use.
     */
    @Nullable
    private MealsListPagerAdapter mPagerAdapter;

    public MealsListViewPager(Context context) {
        super(context);
        init(context);
    }

    public MealsListViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public MealsListViewPager(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    @RequiresApi(api = android.os.Build.VERSION_CODES.LOLLIPOP)
    public MealsListViewPager(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context);
    }

    private void init(Context context) {
        if (!mBindingDone) {
            mBindingDone = true;
            mContext = context;
            onOpenRealm();
            // Inflating with attachToRoot true adds the layout as a child of this FrameLayout, and
            // ButterKnife then fills mViewPager from it, which initUi needs later.
            View rootView = LayoutInflater.from(context).inflate(R.layout.view_meals_list_pager, this, true);
            ButterKnife.bind(this, rootView);
        }
    }

    /**
     * Builds the adapter for mTableId and starts on position 1; the listener is added after
     * setCurrentItem, so that first jump is not reported to the callback.
     */
    private void initUi(Context context) {
        mPagerAdapter = new MealsListPagerAdapter(context, mTableId, this);
        mViewPager.setAdapter(mPagerAdapter);
        mViewPager.setCurrentItem(1);
        mViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Looks up the shift for the newly selected position through the adapter and hands
                // it to the host.
                mCallback.onActiveShiftChanged(getActiveShift());
            }
        });
    }

    /**
     * Must be called after construction, because initUi relies on the context saved in init and
     * the bound mViewPager; the table id must be set before initUi reads it.
     */
    public void setTableId(int tableId) {
        mTableId = tableId;
        initUi(mContext);
    }

    public void setCallback(Callback callback) {
        mCallback = callback;
    }

    @Override
    public void onOrderRowClicked(ComandaDettagliItem orderRowBean) {
        if (mCallback == null) {
            throw new RuntimeException("Callback not set");
        }
        mCallback.onOrderRowClicked(orderRowBean);
    }

    @Override
    public void onOrderRowLongClick(ComandaDettagliItem orderRowBean) {
        if (mCallback == null) {
            throw new RuntimeException("Callback not set");
        }
        mCallback.onOrderRowLongClick(orderRowBean);

    }

    @Override
    public void onOrderRowShiftClick(ComandaDettagliItem orderRowBean, ComandaDettaglioPorzioniItem porzione) {
        if (mCallback == null) {
            throw new RuntimeException("Callback not set");
        }
        mCallback.onOrderRowShiftClick(orderRowBean, porzione);
    }

    @Override
    public void onCompositionShiftClick(ComandaDettagliItem comandaDettaglio) {
        if (mCallback == null) {
            throw new RuntimeException("Callback not set");
        }
        mCallback.onCompositionShiftClick(comandaDettaglio);
    }

    @Override
    public void onCompositionPortionClick(ComandaDettagliItem comandaDettaglio, ComandaDettaglioPorzioniItem porzione) {
        if (mCallback == null) {
            throw new RuntimeException("Callback not set");
        }
        mCallback.onCompositionPortionClick(comandaDettaglio, porzione);
    }

    @Override
    public void onCompositionPortionLongClick(ComandaDettagliItem comandaDettaglio, ComandaDettaglioPorzioniItem porzione) {
        if (mCallback == null) {
            throw new RuntimeException("Callback not set");
        }
        mCallback.onCompositionPortionLongClick(comandaDettaglio, porzione);
    }

    @Override
    public void onOrderRowQuantityModified(ComandaDettagliItem orderRowBean, double newQuantity) {
        if (mCallback == null) {
            throw new RuntimeException("Callback not set");
        }
        mCallback.onOrderRowQuantityModified(orderRowBean, newQuantity);
    }

    @Override
    public void onOrderRowQuantityModifyLocked(ComandaDettagliItem orderRowBean, double newQuantity, int lockType) {
        if (mCallback == null) {
            throw new RuntimeException("Callback not set");
        }
        mCallback.onOrderRowQuantityModifyLocked(orderRowBean, newQuantity, lockType);
    }

    @Override
    public void onOrderRowQuantityModifyWarning(ComandaDettagliItem orderRowBean, double newQuantity, int warningType) {
        if (mCallback == null) {
            throw new RuntimeException("Callback not set");
        }
        mCallback.onOrderRowQuantityModifyWarning(orderRowBean, newQuantity, warningType);
    }

    @Override
    public void onOrderRowQuantityClick(ComandaDettagliItem orderRowBean) {
        if (mCallback == null) {
            throw new RuntimeException("Callback not set");
        }
        // Clicks from the pager always report isAutomatic as false.
        mCallback.onOrderRowQuantityClick(orderRowBean, false);
    }

    @Override
    public void onOpenRealm() {
        // Do nothing
    }

    /**
     * Passes the Realm close on to the adapter when one exists; before setTableId there is nothing
     * to close.
     */
    @Override
    public void onCloseRealm() {
        if (mPagerAdapter != null) {
            mPagerAdapter.onCloseRealm();
        }
    }

    /**
     * Maps the pager's current position to a shift through the adapter, for example getItemAt(1)
     * right after setTableId; returns -1 while no adapter exists.
     */
    public int getActiveShift() {
        return mPagerAdapter != null ? mPagerAdapter.getItemAt(mViewPager.getCurrentItem()) : -1;
    }

    /**
     * Converts the shift to a pager position through the adapter and scrolls there with animation,
     * which then fires onActiveShiftChanged; ignored before setTableId.
     */
    public void setActiveShift(int shift) {
        if (mPagerAdapter != null) {
            mViewPager.setCurrentItem(mPagerAdapter.getShiftPosition(shift), true);
        }
    }

    /**
     * Implemented by the host; it receives every event the adapter raises, plus
     * onActiveShiftChanged whenever a page is selected.
     */
    public interface Callback {
        void onOrderRowClicked(ComandaDettagliItem orderRowBean);
        void onOrderRowLongClick(ComandaDettagliItem orderRowBean);
        void onOrderRowShiftClick(ComandaDettagliItem orderRowBean, ComandaDettaglioPorzioniItem porzione);
        void onOrderRowQuantityModified(ComandaDettagliItem orderRowBean, double newQuantity);
        void onOrderRowQuantityModifyLocked(ComandaDettagliItem orderRowBean, double newQuantity, int lockType);
        void onOrderRowQuantityModifyWarning(ComandaDettagliItem orderRowBean, double newQuantity, int warningType);
        void onOrderRowQuantityClick(ComandaDettagliItem orderRowBean, boolean isAutomatic);
        void onCompositionShiftClick(ComandaDettagliItem comandaDettaglio);
        void onCompositionPortionClick(ComandaDettagliItem comandaDettaglio, ComandaDettaglioPorzioniItem porzione);
        void onCompositionPortionLongClick(ComandaDettagliItem comandaDettaglio, ComandaDettaglioPorzioniItem porzione);
        void onActiveShiftChanged(int activeShift);
    }

}

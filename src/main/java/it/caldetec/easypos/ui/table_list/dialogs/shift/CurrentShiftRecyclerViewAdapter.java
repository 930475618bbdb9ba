/*
 * Drives a RecyclerView of shifts. setStatoGeneraleTavoloItem turns the available and served shift
 * ids into ShiftState entries, sorts them by their SHIFT_NAME_MAP value and finds the served one.
 * onBindViewHolder draws each row from its state. For the active row, when CDP permission is
 * granted, it also expands a list of CdpItemView rows whose selection is kept in a shared map.
 * Shift clicks go through onItemClick, which moves the active position and reports to the
 * Callback. CDP clicks toggle the item and report as well. getItemCount returns zero until
 * setStatoGeneraleTavoloItem has run.
 */
package it.caldetec.easypos.ui.table_list.dialogs.shift;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.support.v7.util.DiffUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.tallevio.recyclerview.utils.ClickableViewHolder;

import it.caldetec.easypos.R;
import it.caldetec.easypos.data.constants.Constants;
import it.caldetec.easypos.data.db.base.RealmInt;
import it.caldetec.easypos.data.db.beans.CdpItem;
import it.caldetec.easypos.data.db.beans.StatoGeneraleTavoloItem;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;

import timber.log.Timber;

class CurrentShiftRecyclerViewAdapter
        extends RecyclerView.Adapter<CurrentShiftRecyclerViewAdapter.ShiftViewHolder>
        implements ClickableViewHolder.SimpleClickViewHolderInterface {

    /**
     * Built by setStatoGeneraleTavoloItem and null until then, which is why getItemCount checks
     * mStatoGeneraleTavoloItem first.
     */
    private List<ShiftState> mShiftsToShow;
    /**
     * Adapter position of the highlighted shift, or -1 while none is chosen. onBindViewHolder
     * compares each position with it to pick the selected icon and to decide which row expands its
     * CDP list.
     */
    private int mActiveGroupPosition = -1;
    private List<CdpItem> mCdpItems = new ArrayList<>();

    /**
     * Selected flag for each CdpItem, handed in by setCdpItems. The click listeners update it in
     * place, and since the reference is stored as given, the caller's map sees the same changes.
     */
    private HashMap<CdpItem, Boolean> mCdpItemsMap = new HashMap<>();

    // Drawable to use as ItemView background
    private Drawable mSelectableItemBackgroundDrawable;
    private Callback mCallback;
    private StatoGeneraleTavoloItem mStatoGeneraleTavoloItem;

    /**
     * When true, the printed-and-current shift stays clickable and the active row may show its CDP
     * items.
     */
    private Boolean hasCdpPermissions;

    /**
     * Reads the theme's selectableItemBackground once so rows can reuse it as their pressable
     * background. The TypedArray is recycled straight after.
     */
    CurrentShiftRecyclerViewAdapter(Context context, Callback callback, Boolean cdpPermission) {
        // Load up selectableItemBackground Drawable
        int[] attrs = new int[] {android.R.attr.selectableItemBackground};
        TypedArray ta = context.obtainStyledAttributes(attrs);
        mSelectableItemBackgroundDrawable = ta.getDrawable(0);
        ta.recycle();
        mCallback = callback;
        mStatoGeneraleTavoloItem = null;
        this.hasCdpPermissions = cdpPermission;
    }

    /**
     * Replaces the shift list. Each id from getTurniDisponibili becomes AVAILABLE. It becomes
     * PRINTED if it is also in getTurniServiti, and PRINTED_AND_CURRENT if it also equals
     * getTurnoServito. Example: available {1,2}, served {1} and current 1 give PRINTED_AND_CURRENT
     * for 1 and AVAILABLE for 2. The RecyclerView is not notified here.
     */
    void setStatoGeneraleTavoloItem(StatoGeneraleTavoloItem statoGeneraleTavoloItem) {
        mStatoGeneraleTavoloItem = statoGeneraleTavoloItem;
        mShiftsToShow = new ArrayList<>();

        // Build the list of shifts to show
        for (RealmInt realmInt : mStatoGeneraleTavoloItem.getTurniDisponibili()) {
            int shiftId = realmInt.getVal();
            int shiftState = ShiftState.AVAILABLE;
            // contains is checked against a freshly built RealmInt, so the match relies on
            // RealmInt's equals.
            if (mStatoGeneraleTavoloItem.getTurniServiti().contains(new RealmInt(shiftId))) {
                if (shiftId == mStatoGeneraleTavoloItem.getTurnoServito()) {
                    shiftState = ShiftState.PRINTED_AND_CURRENT;
                } else {
                    shiftState = ShiftState.PRINTED;
                }
            }
            mShiftsToShow.add(new ShiftState(shiftId, shiftState));
        }

        // Sorts by the value SHIFT_NAME_MAP gives each id, which is also the index into
        // shift_name_long in onBindViewHolder. Every id needs an entry there, because both values
        // are unboxed to int.
        Collections.sort(mShiftsToShow, new Comparator<ShiftState>() {
            @Override
            public int compare(ShiftState o1, ShiftState o2) {
                return Constants.TipoTurno.SHIFT_NAME_MAP.get(o1.getShiftId()) - Constants.TipoTurno.SHIFT_NAME_MAP.get(o2.getShiftId());
            }
        });

        // Set default position
        if (mStatoGeneraleTavoloItem.getTurnoServito() != -1) {
            // When getTurnoServito is -1 this search is skipped and mActiveGroupPosition keeps its
            // previous value. Otherwise the first matching index is taken. Example: sorted ids
            // [2,1] with current shift 1 give position 1.
            for (int i = 0; i < mShiftsToShow.size(); i++) {
                if (mShiftsToShow.get(i).getShiftId() == mStatoGeneraleTavoloItem.getTurnoServito()) {
                    mActiveGroupPosition = i;
                    return;
                }
            }
        }
    }

    /**
     * Stores both references as given and does not refresh any rows. The map needs an entry for
     * every listed item, because onBindViewHolder passes mCdpItemsMap.get(cdp) to CdpItemView as
     * its selected flag.
     */
    public void setCdpItems(List<CdpItem> cdpItems, HashMap<CdpItem, Boolean> cdpItemsMap) {
        mCdpItems = cdpItems;
        mCdpItemsMap = cdpItemsMap;
    }

    @Override
    public ShiftViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.adapter_shift_dialog_item, parent, false);
        // The listener wraps this adapter, whose onItemClick handles row clicks.
        return new ShiftViewHolder(v, new ClickableViewHolder.SimpleClickListener(this));
    }

    @Override
    public void onBindViewHolder(ShiftViewHolder holder, int position) {
        holder.bind(position);
        final ShiftState shiftState = getItemAt(position);

        // Default icon comes from the active position. The state switch below may replace it with
        // a disabled variant.
        holder.mShiftActive.setImageResource(
                mActiveGroupPosition == position
                        ? R.drawable.ic_selected_46dp
                        : R.drawable.ic_not_selected_46dp
        );

        // The SHIFT_NAME_MAP value for the id indexes the shift_name_long string array.
        String shiftName = holder.getContext().getResources().getStringArray(R.array.shift_name_long)[Constants.TipoTurno.SHIFT_NAME_MAP.get(shiftState.getShiftId())];
        holder.mShiftName.setText(shiftName);

        switch(shiftState.getShiftState()) {
            case ShiftState.UNAVAILABLE:
                //Shift is not available
                holder.mShiftState.setVisibility(View.GONE);
                holder.mShiftActive.setImageResource(R.drawable.ic_not_selected_disabled_46dp);
                holder.mBackground.setBackground(null);
                break;
            case ShiftState.AVAILABLE:
                //Shift is available
                holder.mShiftState.setVisibility(View.GONE);
                holder.mBackground.setBackground(mSelectableItemBackgroundDrawable);
                break;
            case ShiftState.PRINTED:
                //Shift is already printed
                holder.mShiftState.setVisibility(View.VISIBLE);
                holder.mShiftState.setText(R.string.label_shift_state_printed);
                holder.mShiftActive.setImageResource(R.drawable.ic_not_selected_disabled_46dp);
                holder.mBackground.setBackground(null);
                break;
            case ShiftState.PRINTED_AND_CURRENT:
                //Shift was printed and it is the active one
                holder.mShiftState.setVisibility(View.VISIBLE);
                holder.mShiftState.setText(R.string.label_shift_state_printed_and_current);
                // With CDP permission, the printed current shift behaves like an available one: it
                // is pressable and keeps its icon. Without it, the icon becomes a disabled
                // selected or unselected one and the row gets no pressed background.
                if (hasCdpPermissions) {
                    holder.mBackground.setBackground(mSelectableItemBackgroundDrawable);
                } else {
                    if (mActiveGroupPosition == position) {
                        holder.mShiftActive.setImageResource(R.drawable.ic_selected_disabled_46dp);
                    } else {
                        holder.mShiftActive.setImageResource(R.drawable.ic_not_selected_disabled_46dp);
                    }
                    holder.mBackground.setBackground(null);
                }
                break;
        }

        // The CDP list is hidden unless the row is AVAILABLE or PRINTED_AND_CURRENT, is the active
        // position, and permission is granted. Example: with active position 0 and permission
        // true, an AVAILABLE row 1 hides its list while row 0 shows it.
        if (
                (shiftState.getShiftState() != ShiftState.AVAILABLE && shiftState.getShiftState() != ShiftState.PRINTED_AND_CURRENT)
                        || (mActiveGroupPosition != position || !hasCdpPermissions)
        ) {
            holder.mLinearLayoutCdpItems.setVisibility(View.GONE);
            holder.mSeparatorView.setVisibility(View.GONE);
        } else if (mCdpItems.size() > 0){
            holder.mLinearLayoutCdpItems.setVisibility(View.VISIBLE);
            holder.mSeparatorView.setVisibility(View.VISIBLE);
            // Children are cleared first because holders are recycled and each bind rebuilds one
            // CdpItemView per item.
            holder.mLinearLayoutCdpItems.removeAllViews();

            for (final CdpItem cdp : mCdpItems) {
                final CdpItemView cdpView = new CdpItemView(holder.getContext(), cdp, mCdpItemsMap.get(cdp));
                holder.mLinearLayoutCdpItems.addView(cdpView);
                // Flips the view's flag and writes it into mCdpItemsMap, so later binds show the
                // same state. Then it reports the CDP id and its new state through the Callback.
                cdpView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (cdpView.getSelected()) {
                            cdpView.setSelected(false);
                            mCdpItemsMap.put(cdp, false);
                            mCallback.onCdpClicked(cdp.getIdCpd(), false);
                            Timber.d("DESELEZIONO IL CDP");
                        } else {
                            cdpView.setSelected(true);
                            mCdpItemsMap.put(cdp, true);
                            mCallback.onCdpClicked(cdp.getIdCpd(), true);
                            Timber.d("SELEZIONO IL CDP");
                        }
                    }
                });
            }
        }
    }

    @Override
    public int getItemCount() {
        // Zero until setStatoGeneraleTavoloItem has run, so mShiftsToShow is never read while
        // null.
        return (mStatoGeneraleTavoloItem == null) ? 0 : mShiftsToShow.size();
    }

    private ShiftState getItemAt(int position) {
        return mShiftsToShow.get(position);
    }

    /**
     * Only AVAILABLE rows, or PRINTED_AND_CURRENT rows when CDP permission is granted, react to a
     * click. The row is made active before onShiftSelected reports its id and position.
     */
    @Override
    public void onItemClick(int i) {
        if (getItemAt(i).getShiftState() == ShiftState.AVAILABLE || (getItemAt(i).getShiftState() == ShiftState.PRINTED_AND_CURRENT && hasCdpPermissions)) {
            Timber.d("ON CLICK NORMALE");
            setSelectedItem(i);
            mCallback.onShiftSelected(getItemAt(i).getShiftId(), i);
        }
    }

    /**
     * Moves the active position and lets DiffUtil send change events only for rows whose selected
     * state changed. Example: going from 0 to 2 updates positions 0 and 2. Going from -1 to 2
     * updates only 2, because no position equals -1.
     */
    private void setSelectedItem(int position) {
        int oldPosition = mActiveGroupPosition;
        mActiveGroupPosition = position;

        CurrentShiftRecyclerViewAdapter.ShiftDiffCallback groupDiffCallback =
                new CurrentShiftRecyclerViewAdapter.ShiftDiffCallback(oldPosition, position);
        DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(groupDiffCallback);
        diffResult.dispatchUpdatesTo(this);
    }

    /**
     * Holder for one shift row. ButterKnife fills the annotated fields from itemView in the
     * constructor, so they are set before any bind.
     */
    class ShiftViewHolder extends ClickableViewHolder {

        @BindView(R.id.background)
        View mBackground;
        @BindView(R.id.imageview_shift_active)
        ImageView mShiftActive;
        @BindView(R.id.textview_shift_name)
        TextView mShiftName;
        @BindView(R.id.textview_shift_status)
        TextView mShiftState;
        @BindView(R.id.cdp_list_layout)
        LinearLayout mLinearLayoutCdpItems;
        @BindView(R.id.separator_view)
        View mSeparatorView;

        public ShiftViewHolder(
                View itemView,
                ClickViewHolderInterface listener) {
            super(itemView, listener);
            ButterKnife.bind(this, itemView);
        }

    }

    /**
     * Pairs a shift id with one of the four int states below. The adapter switches on the state to
     * choose each row's look and whether it responds to clicks.
     */
    private static class ShiftState {

        /**
         * States of the shifts
         */
        @Retention(RetentionPolicy.SOURCE)
        @interface Enum {}
        /**
         * The shift is unusable
         */
        static final int UNAVAILABLE =          0;
        /**
         * The shift is usable
         */
        static final int AVAILABLE =            1;
        /**
         * The shift has been already printed
         */
        static final int PRINTED =              2;
        /**
         * The shift has been already printed and it is the active one
         */
        static final int PRINTED_AND_CURRENT =  3;

        /**
         * The ID of the shift
         */
        private int mShiftId;
        /**
         * The state of the shift
         */
        private int mShiftState;

        /**
         * Constructor
         * @param shiftId The ID of the shift
         * @param shiftState The State of the shift
         */
        ShiftState(int shiftId, int shiftState) {
            mShiftId = shiftId;
            mShiftState = shiftState;
        }

        /**
         * Getter for the shift ID
         * @return The ID of the shift
         */
        int getShiftId() {
            return mShiftId;
        }

        /**
         * Getter for the state of the shift
         * @return The state of the shift
         */
        int getShiftState() {
            return mShiftState;
        }

        /**
         * Setter for the state of the shift
         * @param shiftState The state of the shift
         */
        public void setShiftState(int shiftState) {
            mShiftState = shiftState;
        }
    }

    /**
     * Describes a selection move as a diff between two copies of the same list that differ only in
     * which position is selected.
     */
    static class ShiftDiffCallback extends DiffUtil.Callback {

        private int mOldSelectedItemPosition;
        private int mNewSelectedItemPosition;

        public ShiftDiffCallback(int oldSelectedItemPosition, int newSelectedItemPosition) {
            this.mOldSelectedItemPosition = oldSelectedItemPosition;
            this.mNewSelectedItemPosition = newSelectedItemPosition;
        }

        /**
         * Old and new sizes are always equal, both Constants.TipoTurno.SHOWN_LIST.length, since a
         * selection move adds or removes no rows.
         */
        @Override public int getOldListSize() {
            return getListSize();
        }

        @Override public int getNewListSize() {
            return getListSize();
        }

        private int getListSize(){
            return Constants.TipoTurno.SHOWN_LIST.length;
        }

        /**
         * Every position counts as the same item, so old and new rows are matched index by index
         * and only content changes are reported, never moves.
         */
        @Override public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
            return true;
        }

        /**
         * Contents differ only where exactly one of the two checks hits. Example: old 0 and new 2
         * make pairs (0,0) and (2,2) differ, while (1,1) stays the same.
         */
        @Override public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
            return (oldItemPosition == mOldSelectedItemPosition && newItemPosition == mNewSelectedItemPosition)
                    || (oldItemPosition != mOldSelectedItemPosition && newItemPosition != mNewSelectedItemPosition);
        }
    }

    /**
     * Receives shift selections with their adapter position, and CDP toggles with the CDP id and
     * its new selected state.
     */
    public interface Callback {
        void onShiftSelected(int shiftId, int position);
        void onCdpClicked(int cdpId, boolean selected);
    }

}

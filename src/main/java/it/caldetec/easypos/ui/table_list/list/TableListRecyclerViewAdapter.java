/*
 * Shows the tables of one room as a RecyclerView list, with one of two row layouts: an extended
 * row with status details or a compact row with an icon. setRoomBean builds the full, sorted table
 * list. filter() builds the shown list from it using the search text, the free-tables switch and
 * each table's general state. The general and local state are held in sparse arrays keyed by table
 * id and are looked up on every bind. Every change to the data, the filters or the mode ends in a
 * full notifyDataSetChanged. Row clicks, long clicks, shift buttons and overflow menu items are
 * all passed to the Callback.
 */
package it.caldetec.easypos.ui.table_list.list;

import android.content.Context;
import android.graphics.Color;
import android.support.v4.graphics.ColorUtils;
import android.support.v4.util.SparseArrayCompat;
import android.support.v7.util.DiffUtil;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.PopupMenu;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.tallevio.recyclerview.utils.ClickableViewHolderV2;
import com.tallevio.tintedbitmapdrawable.TintedBitmapDrawable;

import it.caldetec.easypos.R;
import it.caldetec.easypos.data.constants.Constants;
import it.caldetec.easypos.data.db.beans.SaleItem;
import it.caldetec.easypos.data.db.beans.StatoGeneraleTavoloItem;
import it.caldetec.easypos.data.db.beans.StatoLocaleTavoloItem;
import it.caldetec.easypos.data.db.beans.StatoTavoloItem;
import it.caldetec.easypos.data.db.beans.TavoloItem;
import it.caldetec.easypos.ui.helpers.TableSearchHelper;
import it.caldetec.easypos.ui.helpers.TableUiHelper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

import timber.log.Timber;

/**
 * Implements the simple click interface with Integer data, so a click on an extended row reaches
 * onItemClick with that row's table id.
 */
public class TableListRecyclerViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements ClickableViewHolderV2.SimpleClickViewHolderInterface<Integer> {
    /**
     * Holds every table of the current room plus the subtables of tables whose subtables are
     * active, sorted for display; it is rebuilt only by setRoomBean.
     */
    private List<TavoloItem> mFullTablesList;
    private Callback mCallback;
    
    private static final int VIEW_TYPE_EXTENDED = 0;
    private static final int VIEW_TYPE_COMPACT = 1;
    
    /**
     * One flag decides the layout for every row at once; no row is shown in a different mode from
     * the rest.
     */
    private boolean mIsInCompactMode = false;
    /**
     * When true, extended rows of occupied tables show the shift button.
     */
    private boolean mHasGestioneMarciaTurni = false;
    /**
     * Controls whether the QR code print item and the pre-order import item can appear in the
     * overflow menu.
     */
    private boolean mHasPassKeyTavolo = false;
    
    /**
     * Holds the ids of mFilteredTablesList in the same order; updateFilteredTableListIds rebuilds
     * it after every filtering, and filter() returns a copy of its previous content.
     */
    private List<Integer> mFilteredTablesListIds = new ArrayList<>();
    private List<TavoloItem> mFilteredTablesList; // NEVER let this guy be null.
    
    /**
     * Maps a table id to its general state; a table with no entry is drawn with no status colour
     * and no shift button.
     */
    private SparseArrayCompat<StatoGeneraleTavoloItem> mStatoGeneraleTavoloResults;
    /**
     * Maps a table id to its local state, which controls the send and suspend warnings in extended
     * rows.
     */
    private SparseArrayCompat<StatoLocaleTavoloItem> mStatoLocaleTavoloResults;
    
    /**
     * An empty text means no text filter in filter().
     */
    private String mSearchText;
    /**
     * When true, only tables whose general state is known and not occupied pass filter(); a table
     * with no state entry is dropped.
     */
    private boolean mIsFilteredOnFreeTables;
    /**
     * When this room's id is Integer.MIN_VALUE, each extended row also shows the description of
     * the table's own room.
     */
    private SaleItem mRoomBean;
    
    /**
     * setRoomBean must run first because the filtered list is copied from mFullTablesList.
     * filter() is not called here, so the first list shown is the full list. The state arrays are
     * created empty afterwards and are filled later through the swap methods.
     */
    public TableListRecyclerViewAdapter(SaleItem roomBean, boolean hasGestioneMarciaTurni, boolean hasPassKeyTavolo, Callback callback) {
        setRoomBean(roomBean);
        mFilteredTablesList = new ArrayList<TavoloItem>(mFullTablesList);
        updateFilteredTableListIds();
        mStatoGeneraleTavoloResults = new SparseArrayCompat<StatoGeneraleTavoloItem>();
        mStatoLocaleTavoloResults = new SparseArrayCompat<StatoLocaleTavoloItem>();
        mSearchText = "";
        mHasGestioneMarciaTurni = hasGestioneMarciaTurni;
        mHasPassKeyTavolo = hasPassKeyTavolo;
        mCallback = callback;

        // Stable ids come from getItemId, which returns the table id, so each shown table needs
        // its own id.
        setHasStableIds(true);
    }

    @Override
    public long getItemId(int position) {
        return mFilteredTablesList.get(position).getId();
    }

    @Override
    public int getItemCount() {
        return mFilteredTablesList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Every position gets the same type, so switching mode changes the layout of every row
        // together.
        return mIsInCompactMode ? VIEW_TYPE_COMPACT : VIEW_TYPE_EXTENDED;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ClickableViewHolderV2 v;
        // Any view type other than extended falls back to the compact holder.
        switch (viewType) {
            case VIEW_TYPE_EXTENDED:
                v = createExtendedViewHolder(parent);
                break;
            default:
                v = createCompactViewHolder(parent);
                break;
        }
        return v;
    }
    
    private ExtendedViewHolder createExtendedViewHolder(ViewGroup parent) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_table_list_extended_item, parent, false);
        // The simple click listener sends the Integer that the holder was bound with, which is the
        // table id, back to this adapter's onItemClick.
        return new ExtendedViewHolder(v, new ClickableViewHolderV2.SimpleClickListener<>(this));
    }
    
    private CompactViewHolder createCompactViewHolder(ViewGroup parent) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_table_list_compact_item, parent, false);
        // The compact holder is bound with the whole TavoloItem, so its listener pulls the id for
        // a click and passes the whole item to the overflow menu on a long click.
        return new CompactViewHolder(v, new ClickableViewHolderV2.ClickViewHolderInterface<TavoloItem>() {
            @Override
            public void onItemClick(TavoloItem data) {
                TableListRecyclerViewAdapter.this.onItemClick(data.getId());
            }

            @Override
            public boolean onItemLongClick(TavoloItem data) {
                // The menu is anchored on the inflated row view v captured from the enclosing
                // method; returning true consumes the long click.
                TableListRecyclerViewAdapter.this.onShowOverflowMenu(v.getContext(), data, v);
                return true;
            }
        });
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast is valid because onCreateViewHolder built the holder from the same compact-mode
        // flag that getItemViewType reads here.
        switch (getItemViewType(position)) {
            case VIEW_TYPE_EXTENDED:
                onBindExtendedViewHolder((ExtendedViewHolder)holder, position);
                break;
            default:
                onBindCompactViewHolder((CompactViewHolder) holder, position);
                break;
        }
    }
    
    private void onBindExtendedViewHolder(ExtendedViewHolder holder, int position) {

        final TavoloItem tableBean = mFilteredTablesList.get(position);
        holder.bind(tableBean.getId());
        // May be null when no general state has arrived for this table; TableUiHelper receives it
        // as is.
        StatoGeneraleTavoloItem statoGeneraleTavolo = mStatoGeneraleTavoloResults.get(tableBean.getId());
        StatoTavoloItem statoTavolo = null;
        if (statoGeneraleTavolo != null) {
            statoTavolo = statoGeneraleTavolo.getStatoTavolo();
        }

        final TableUiHelper tableUiHelper = new TableUiHelper(tableBean, statoGeneraleTavolo);
        // The service duration is computed once and drives both the age colour and the status text
        // below.
        long serviceDuration = tableUiHelper.getCurrentServiceDuration();


        holder.mTableName.setText(tableBean.getCompleteDescrizione());
        holder.mPersonIcon.setImageResource(tableUiHelper.getPersonDrawable());
        holder.mPersonCount.setText(tableUiHelper.getPersonCount(holder.getContext()));
        
        // The same colour tints the clock icon and colours the status text, so the two always
        // match.
        int serviceAgeColor = tableUiHelper.getServiceAgeColor(holder.getContext(), serviceDuration);
        holder.mStatusIcon.setImageDrawable(new TintedBitmapDrawable.Builder(holder.getContext().getResources())
                .setBitmapRes(R.drawable.ic_table_clock_white_20dp)
                .setTint(serviceAgeColor)
                .build());
        holder.mStatusDescription.setTextColor(serviceAgeColor);
        holder.mStatusDescription.setText(tableUiHelper.getStatusDescription(holder.getContext(), serviceDuration));
        
        StatoLocaleTavoloItem statoLocaleTavoloItem = mStatoLocaleTavoloResults.get(tableBean.getId());
        // Holders are recycled, so both warnings are set on every branch. The suspend warning
        // shows only when the table is not pending sending and is being worked on, so at most one
        // of the two warnings is visible. For example, pending true and working true shows only
        // the send warning.
        if (statoLocaleTavoloItem != null) {
            holder.mSendWarning.setVisibility(statoLocaleTavoloItem.isShouldBeSentToServer() ? View.VISIBLE : View.GONE);
            holder.mSuspendWarning.setVisibility(
                    !statoLocaleTavoloItem.isShouldBeSentToServer()
                            && statoLocaleTavoloItem.isWorkingOn() ? View.VISIBLE : View.GONE);
        } else {
            holder.mSendWarning.setVisibility(View.GONE);
            holder.mSuspendWarning.setVisibility(View.GONE);
        }
        
        if (statoGeneraleTavolo != null && statoTavolo != null) {
            int backgroundColor = statoTavolo.getBackColorRgb();
            int darkTextColor = holder.getContext().getResources().getColor(R.color.textNormal);
            int lightTextColor = holder.getContext().getResources().getColor(R.color.textWhite);
            holder.mTableStatusColor.setBackgroundColor(backgroundColor);
            // The text colour with the higher contrast against the status background wins; on a
            // dark background the white text has more contrast and is chosen.
            holder.mTableName.setTextColor(ColorUtils.calculateContrast(darkTextColor, backgroundColor) > ColorUtils.calculateContrast(lightTextColor, backgroundColor) ? darkTextColor : lightTextColor);
            
            // Reservation name, once the reservation notification time has passed
            if (statoGeneraleTavolo.getPrenotazione() != null && statoGeneraleTavolo.getStatoTavoloId() == Constants.StatoTavolo.STATO_PRENOTATO && (new Date()).after(statoGeneraleTavolo.getPrenotazione().getDataOraNotifica())) {
                // Shown only when a reservation exists, the table is in the reserved state and the
                // current time is past the reservation's notification time.
                holder.mReservationName.setText(holder.getContext().getString(R.string.table_list_reserved_content_placeholder, statoGeneraleTavolo.getPrenotazione().getNominativo()));
                holder.mReservationName.setVisibility(View.VISIBLE);
            } else {
                holder.mReservationName.setVisibility(View.GONE);
            }

            // Gestione Marcia Turni.
            if (mHasGestioneMarciaTurni && TableUiHelper.isOccupato(statoGeneraleTavolo.getStatoTavoloId())) {
                holder.mShiftButton.setVisibility(View.VISIBLE);
                // The short shift label is picked from the string array at the index that
                // SHIFT_NAME_MAP gives for the shift being served.
                holder.mShiftButton.setText(holder.getContext().getResources().getStringArray(R.array.shift_name_short)[Constants.TipoTurno.SHIFT_NAME_MAP.get(statoGeneraleTavolo.getTurnoServito())]);
                // The listener is set again on every bind because the holder may be reused for
                // another table; it captures this bind's tableBean.
                holder.mShiftButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mCallback.onShiftButtonClick(tableBean);
                    }
                });
               
                boolean hasTurniSuccessivi = statoGeneraleTavolo.hasTurniSuccessiviCorrente();
                
                // The button gets the accent style when the table has several shifts and either
                // the served shift is -1 or later shifts remain; otherwise it gets the grey
                // outline. For example, several shifts, served shift 2 and no later shifts gives
                // the grey outline.
                if (statoGeneraleTavolo.hasPiuTurni()) {
                    if (statoGeneraleTavolo.getTurnoServito() == -1) {
                        holder.mShiftButton.setBackgroundResource(R.drawable.all_button_rectangle_rounded_accent_7dp);
                        holder.mShiftButton.setTextColor(holder.getContext().getResources().getColor(R.color.textWhite));
                    } else {
                        if (!hasTurniSuccessivi) {
                            holder.mShiftButton.setBackgroundResource(R.drawable.all_button_rectangle_rounded_stroke_grey_fill_white_7dp);
                            holder.mShiftButton.setTextColor(holder.getContext().getResources().getColorStateList(R.drawable.all_normal_text_selector));
                        } else {
                            holder.mShiftButton.setBackgroundResource(R.drawable.all_button_rectangle_rounded_accent_7dp);
                            holder.mShiftButton.setTextColor(holder.getContext().getResources().getColor(R.color.textWhite));
                        }
                    }
                } else {
                    holder.mShiftButton.setBackgroundResource(R.drawable.all_button_rectangle_rounded_stroke_grey_fill_white_7dp);
                    holder.mShiftButton.setTextColor(holder.getContext().getResources().getColorStateList(R.drawable.all_normal_text_selector));
                }
            } else {
                holder.mShiftButton.setVisibility(View.GONE);
            }
        } else {
            // Resets every status-driven view, because a recycled holder may still show the
            // colours and buttons of another table.
            holder.mTableStatusColor.setBackgroundColor(Color.TRANSPARENT);
            holder.mTableName.setTextColor(holder.getContext().getResources().getColor(R.color.textNormal));
            holder.mReservationName.setVisibility(View.GONE);
            holder.mShiftButton.setVisibility(View.GONE);
        }

        if (Integer.MIN_VALUE == mRoomBean.getId()) {
            holder.mRoomName.setVisibility(View.VISIBLE);
            // Each table's own room description is shown, which tells rows apart when a room with
            // id Integer.MIN_VALUE lists tables from several rooms.
            holder.mRoomName.setText(tableBean.getSalaItem().getDescrizione());
        } else {
            holder.mRoomName.setVisibility(View.GONE);
        }

        // Set on every bind so that the menu opens for the table this holder currently shows,
        // anchored on the overflow button.
        holder.mOverflowButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onShowOverflowMenu(holder.getContext(), tableBean, holder.mOverflowButton);
            }
        });

    }

    private void onBindCompactViewHolder(CompactViewHolder holder, int position) {

        final TavoloItem tableBean = mFilteredTablesList.get(position);

        // Binding the whole item lets the long click hand the full table to the overflow menu.
        holder.bind(tableBean);

        StatoGeneraleTavoloItem statoGeneraleTavolo = mStatoGeneraleTavoloResults.get(tableBean.getId());
        StatoTavoloItem statoTavolo = null;
        if (statoGeneraleTavolo != null) {
            statoTavolo = statoGeneraleTavolo.getStatoTavolo();
        }

        holder.mTableName.setText(tableBean.getCompleteDescrizione());
        // Tables without a status show no status color and no icon.
        if (statoGeneraleTavolo != null && statoTavolo != null) {
            int backgroundColor = statoTavolo.getBackColorRgb();
            int darkTextColor = holder.getContext().getResources().getColor(R.color.textNormal);
            int lightTextColor = holder.getContext().getResources().getColor(R.color.textWhite);
            holder.mTableStatusColor.setBackgroundColor(backgroundColor);
            // The chosen text colour is also used to tint the table icon below, so the name and
            // the icon always match.
            int textColor = ColorUtils.calculateContrast(darkTextColor, backgroundColor) > ColorUtils.calculateContrast(lightTextColor, backgroundColor) ? darkTextColor : lightTextColor;
            holder.mTableName.setTextColor(textColor);
            // Drawable of the icon
            if (TableUiHelper.isOccupato(statoGeneraleTavolo.getStatoTavoloId())) {
                holder.mTableIcon.setImageDrawable(new TintedBitmapDrawable.Builder(holder.getContext().getResources())
                        .setBitmapRes(R.drawable.ic_table_icon_occupied_36dp)
                        .setTint(textColor)
                        .build());
            } else {
                holder.mTableIcon.setImageDrawable(new TintedBitmapDrawable.Builder(holder.getContext().getResources())
                        .setBitmapRes(R.drawable.ic_table_icon_free_36dp)
                        .setTint(textColor)
                        .build());
            }
        } else {
            holder.mTableStatusColor.setBackgroundColor(Color.TRANSPARENT);
            holder.mTableName.setTextColor(holder.getContext().getResources().getColor(R.color.textNormal));
            // Clearing the drawable removes an icon left by a previous table on a recycled holder.
            holder.mTableIcon.setImageDrawable(null);
        }

    }
    
    /**
     * Builds a popup menu from the table overflow menu resource, sets which items are visible, and
     * sends the chosen item to the Callback with the table id.
     */
    private void onShowOverflowMenu(final Context context, final TavoloItem tableBean, View anchor) {
        PopupMenu menu = new PopupMenu(context, anchor);

        menu.inflate(R.menu.table_list_table_overflow);

        // QR code printing is only available with a table pass key
        menu.getMenu().findItem(R.id.print_qrcode).setVisible(mHasPassKeyTavolo);

        // Pre-order import is only available with a table pass key and a table in state -8
        if (mStatoGeneraleTavoloResults != null) {
            // In every path that lacks a general state or its StatoTavoloItem, the pre-order item
            // is hidden.
            StatoGeneraleTavoloItem statoGeneraleTavoloItem = mStatoGeneraleTavoloResults.get(tableBean.getId());
            if (statoGeneraleTavoloItem != null) {
                StatoTavoloItem statoTavoloItem = statoGeneraleTavoloItem.getStatoTavolo();
                if (statoTavoloItem != null) {
                    // The item needs both the pass key and a table state id equal to -8.
                    menu.getMenu().findItem(R.id.import_preorder).setVisible(mHasPassKeyTavolo && statoTavoloItem.getId() == -8);
                } else {
                    menu.getMenu().findItem(R.id.import_preorder).setVisible(false);
                }
            } else {
                menu.getMenu().findItem(R.id.import_preorder).setVisible(false);
            }
        } else {
            menu.getMenu().findItem(R.id.import_preorder).setVisible(false);
        }

        menu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                // Menu ids not listed here are ignored, but the click is still reported as
                // handled.
                switch (item.getItemId()) {
                    case R.id.sposta_comanda:
                        mCallback.onSpostaComandaClick(tableBean.getId());
                        break;
                    case R.id.separa_tavolo:
                        mCallback.onSeparaTavoloClick(tableBean.getId());
                        break;
                    case R.id.unisci_tavolo:
                        mCallback.onUnisciTavoloClick(tableBean.getId());
                        break;
                    case R.id.stampa_preconto:
                        mCallback.onStampaPrecontoClick(tableBean.getId());
                        break;
                    case R.id.richiedi_conto:
                        mCallback.onRichiediContoClick(tableBean.getId());
                        break;
                    case R.id.sospendi_conto:
                        mCallback.onSospendiContoClick(tableBean.getId());
                        break;
                    case R.id.import_preorder:
                        mCallback.onImportaPreorderSuTavolo(tableBean.getId());
                        break;
                    case R.id.chair_setup:
                        mCallback.onChairSetup(tableBean.getId());
                        break;
                    case R.id.abilita_sottotavoli:
                        mCallback.onAbilitaSottotavoliClick(tableBean.getId());
                        break;
                    case R.id.disabilita_sottotavoli:
                        mCallback.onDisabilitaSottotavoliClick(tableBean.getId());
                        break;
                    case R.id.print_qrcode:
                        mCallback.onPrintQrCodeButtonClicked(tableBean.getId());
                        break;
                }
                return true;
            }
        });

        menu.show();
    }

    /**
     * Stores the text and filters again; the free-tables switch and the disabled-state rule still
     * apply on top of the text filter.
     */
    public void onSearchTextChanged(String searchText) {
        Timber.d("Filtering list by: %1$s", searchText);
        mSearchText = searchText;
        notifyDataSetChanged(filter());
    }

    public void onFreeTablesFilterChanged(boolean isFiltered) {
        Timber.d("Filtering list on: %1$s", isFiltered ? "LIBERI" : "TUTTI");
        mIsFilteredOnFreeTables = isFiltered;
        notifyDataSetChanged(filter());
    }
    
    /**
     * Changing the mode does not filter again; only the view type of every row changes.
     */
    public void setInCompactMode(boolean inCompactMode) {
        Timber.d("Setting  list in %1$s mode", inCompactMode ? "COMPACT" : "EXTENDED");
        mIsInCompactMode = inCompactMode;
        notifyDataSetChanged();
    }

    /**
     * This methods filters the current full table list.
     * @return the ids of the tables that were shown before filtering.
     */
    private List<Integer> filter() {
        // The snapshot is taken before any list is replaced, so it holds the ids that were shown
        // before this call.
        List<Integer> oldList = new ArrayList<>(mFilteredTablesListIds);
        if (TextUtils.isEmpty(mSearchText)) {
            mFilteredTablesList = new ArrayList<TavoloItem>(mFullTablesList);
        } else {
             // Any text that is not empty is matched by TableSearchHelper over the full list.
             mFilteredTablesList = TableSearchHelper.findMatchingTables(mFullTablesList, mSearchText);
        }
        // For example, with table 1 free, table 2 occupied and table 3 without any state entry,
        // only table 1 stays.
        if (mIsFilteredOnFreeTables) {
            List<TavoloItem> filteredTableListCopy = new ArrayList<>(mFilteredTablesList);
            mFilteredTablesList.clear();
            for (TavoloItem tableBean : filteredTableListCopy) {
                StatoGeneraleTavoloItem statoGeneraleTavolo = mStatoGeneraleTavoloResults.get(tableBean.getId());
                if (statoGeneraleTavolo != null && !TableUiHelper.isOccupato(statoGeneraleTavolo.getStatoTavoloId())) {
                    mFilteredTablesList.add(tableBean);
                }
            }
        }

        // Remove the tables whose valid status marks them as disabled
        Iterator<TavoloItem> iterator = mFilteredTablesList.iterator();
        // Removing through the iterator deletes entries while the loop runs without a
        // ConcurrentModificationException. A table is removed only when its state exists, is valid
        // and is not enabled; tables without a state or with an invalid state stay.
        while (iterator.hasNext()) {
            final TavoloItem tavolo = iterator.next();
            final StatoGeneraleTavoloItem statoTavolo = mStatoGeneraleTavoloResults.get(tavolo.getId());
            if (statoTavolo != null && statoTavolo.isValid() && !statoTavolo.isEnabled()) {
                iterator.remove();
            }
        }

        // Syncs the id list with the new filtered list last, after every filtering step has run.
        updateFilteredTableListIds();
        return oldList;
    }
    
    /**
     * Keeps the ids in the same order as mFilteredTablesList, one id for each shown table.
     */
    private void updateFilteredTableListIds() {
        mFilteredTablesListIds.clear();
        for (TavoloItem tavolo : mFilteredTablesList) {
            mFilteredTablesListIds.add(tavolo.getId());
        }
    }

    /**
     * Rebuilds the table list for the new room and filters it with the state arrays as they are;
     * the state arrays are not cleared.
     */
    public void swapItems(SaleItem roomBean) {
        setRoomBean(roomBean);
        notifyDataSetChanged(filter());
    }
    
    private void setRoomBean(SaleItem roomBean) {
        mRoomBean = roomBean;
        // Add the active subtables next to their tables.
        mFullTablesList = new ArrayList<TavoloItem>();
        // Subtables are added right after their parent table, but the sort below then reorders the
        // whole list.
        for (TavoloItem tavoloItem : mRoomBean.getTavoli()) {
            mFullTablesList.add(tavoloItem);
            if (tavoloItem.isSottotavoliAttivi()) {
                mFullTablesList.addAll(tavoloItem.getSottoTavoli());
            }
        }
        
        // Sort
        Collections.sort(mFullTablesList, new Comparator<TavoloItem>() {
            @Override
            public int compare(TavoloItem o1, TavoloItem o2) {
                // Sorts in ascending display order and breaks ties by comparing descriptions as
                // strings. For example, orders 3 and 1 give 2, so the order-1 table comes first;
                // with equal orders, "T10" comes before "T2".
                int order =  o1.getOrdineDiVisualizzazioneSuMobile() - o2.getOrdineDiVisualizzazioneSuMobile();
                if (order == 0) {
                    order = o1.getCompleteDescrizione().compareTo(o2.getCompleteDescrizione());
                }
                return order;
            }
        });
    }

    public void swapStatoGeneraleTavoli(List<StatoGeneraleTavoloItem> statoGeneraleTavoli) {
        setStatoGeneraleTavoli(statoGeneraleTavoli);
    }

    /**
     * Snapshots the old states, then rebuilds the map from the new list; when two entries share a
     * table id, the later one replaces the earlier. The list is filtered again because both the
     * free-tables switch and the disabled-state rule read this map.
     */
    private void setStatoGeneraleTavoli(List<StatoGeneraleTavoloItem> statoGeneraleTavoli) {
        SparseArrayCompat<StatoGeneraleTavoloItem> oldStatoTavoli = mStatoGeneraleTavoloResults.clone();
        mStatoGeneraleTavoloResults.clear();
        for (StatoGeneraleTavoloItem statoGeneraleTavolo : statoGeneraleTavoli) {
            mStatoGeneraleTavoloResults.put(statoGeneraleTavolo.getIdTavolo(), statoGeneraleTavolo);
        }
        notifyStatoGeneraleChanged(filter(), oldStatoTavoli);
    }

    public void swapStatoLocaleTavoli(List<StatoLocaleTavoloItem> statoLocaleTavoli) {
        setStatoLocaleTavoli(statoLocaleTavoli);
    }

    /**
     * Local state does not affect filter(), so only the map is rebuilt and the rows are redrawn.
     */
    private void setStatoLocaleTavoli(List<StatoLocaleTavoloItem> statoGeneraleTavoli) {
        SparseArrayCompat<StatoLocaleTavoloItem> oldStatoTavoli = mStatoLocaleTavoloResults.clone();
        mStatoLocaleTavoloResults.clear();
        for (StatoLocaleTavoloItem statoGeneraleTavolo : statoGeneraleTavoli) {
            mStatoLocaleTavoloResults.put(statoGeneraleTavolo.getIdTavolo(), statoGeneraleTavolo);
        }
        notifyStatoLocaleChanged(oldStatoTavoli);
    }

    private void notifyDataSetChanged(List<Integer> oldList) {
        // Ends in a full refresh of every row, whatever arguments were passed.
        notifyDataSetChanged();
    }

    private void notifyStatoGeneraleChanged(List<Integer> oldList, SparseArrayCompat<StatoGeneraleTavoloItem> oldStatoTavoli) {
        notifyDataSetChanged();
    }

    private void notifyStatoLocaleChanged(SparseArrayCompat<StatoLocaleTavoloItem> oldStatoTavoli) {
        notifyDataSetChanged();
    }

    @Override
    public void onItemClick(Integer data) {
        mCallback.onTableClick(data);
    }

    /**
     * Every action passes the table id, except the shift button, which passes the whole table.
     */
    public static interface Callback {
        void onTableClick(int tableId);
        void onSpostaComandaClick(int tableId);
        void onSeparaTavoloClick(int tableId);
        void onUnisciTavoloClick(int tableId);
        void onStampaPrecontoClick(int tableId);
        void onRichiediContoClick(int tableId);
        void onSospendiContoClick(int tableId);
        void onImportaPreorderSuTavolo(int tableId);
        void onShiftButtonClick(TavoloItem tableBean);
        void onChairSetup(int tableId);
        void onAbilitaSottotavoliClick(int tableId);
        void onDisabilitaSottotavoliClick(int tableId);
        void onPrintQrCodeButtonClicked(int tableId);
    }
    
    /**
     * The binding class writes these package-visible fields directly when ButterKnife.bind runs in
     * the constructor.
     */
    public class ExtendedViewHolder extends ClickableViewHolderV2<Integer> {
        @BindView(R.id.textview_tablelist_table_name)
        TextView mTableName;
        @BindView(R.id.framelayout_tablelist_status_color)
        FrameLayout mTableStatusColor;
        @BindView(R.id.imageView_tablelist_person)
        ImageView mPersonIcon;
        @BindView(R.id.textview_tablelist_person_count)
        TextView mPersonCount;
        @BindView(R.id.imageview_tablelist_status)
        ImageView mStatusIcon;
        @BindView(R.id.textview_tablelist_status)
        TextView mStatusDescription;
        @BindView(R.id.textview_tablelist_reservation)
        TextView mReservationName;
        @BindView(R.id.imageview_tablelist_warning_send)
        ImageView mSendWarning;
        @BindView(R.id.imageview_tablelist_warning_suspend)
        ImageView mSuspendWarning;
        @BindView(R.id.button_tablelist_shift)
        Button mShiftButton;
        @BindView(R.id.textview_tablelist_room_name)
        TextView mRoomName;
        @BindView(R.id.button_overflow)
        View mOverflowButton;
        
        public ExtendedViewHolder(View itemView, ClickableViewHolderV2.ClickViewHolderInterface listener) {
            super(itemView, listener);
            // Binding runs after super, once itemView is set, so the holder's fields are filled
            // before any bind call.
            ButterKnife.bind(this, itemView);
        }

        @Override
        public Context getContext() {
            return itemView.getContext();
        }
    }
    
    /**
     * Carries the whole TavoloItem as its click data, unlike the extended holder, which carries
     * only the id.
     */
    public class CompactViewHolder extends ClickableViewHolderV2<TavoloItem> {
        @BindView(R.id.framelayout_tablelist_status_color)
        View mTableStatusColor;
        @BindView(R.id.imageview_tablelist_icon)
        ImageView mTableIcon;
        @BindView(R.id.textview_tablelist_table_name)
        TextView mTableName;

        public CompactViewHolder(View itemView, ClickableViewHolderV2.ClickViewHolderInterface listener) {
            super(itemView, listener);
            ButterKnife.bind(this, itemView);
        }

        @Override
        public Context getContext() {
            return itemView.getContext();
        }
    }
    
    /**
     * A DiffUtil callback over lists of table ids. Two positions count as the same item when their
     * ids match, and their contents are always reported as different, so every matched item counts
     * as changed.
     */
    static class TableBeanDiffCallback extends DiffUtil.Callback {
        private List<Integer> mOldList;
        private List<Integer> mNewList;
        /**
         * The state arrays start empty rather than null; the two lists stay null until setTables
         * is called.
         */
        private SparseArrayCompat<StatoGeneraleTavoloItem> mOldStatoGeneraleTavoli = new SparseArrayCompat<StatoGeneraleTavoloItem>();
        private SparseArrayCompat<StatoGeneraleTavoloItem> mNewStatoGeneraleTavoli = new SparseArrayCompat<StatoGeneraleTavoloItem>();
        private SparseArrayCompat<StatoLocaleTavoloItem> mOldStatoLocaleTavoli = new SparseArrayCompat<StatoLocaleTavoloItem>();
        private SparseArrayCompat<StatoLocaleTavoloItem> mNewStatoLocaleTavoli = new SparseArrayCompat<StatoLocaleTavoloItem>();
        
        /**
         * Each setter changes the single callback made in the constructor, and build() returns
         * that same instance.
         */
        public static class Builder {
            private TableBeanDiffCallback mDiffCallback;
            
            public Builder() {
                mDiffCallback = new TableBeanDiffCallback();
            }
            
            /**
             * Uses one list as both old and new, so both sides have the same size and the same id
             * at each position.
             */
            public Builder setTables(List<Integer> list) {
                mDiffCallback.setNewList(list);
                mDiffCallback.setOldList(list);
                return this;
            }

            public Builder setTables(List<Integer> oldList, List<Integer> newList) {
                mDiffCallback.setNewList(newList);
                mDiffCallback.setOldList(oldList);
                return this;
            }
            
            public Builder setStatoGenerale(SparseArrayCompat<StatoGeneraleTavoloItem> oldStatoGeneraleTavoli, SparseArrayCompat<StatoGeneraleTavoloItem> newStatoGeneraleTavoli) {
                mDiffCallback.setNewStatoGeneraleTavoli(newStatoGeneraleTavoli);
                mDiffCallback.setOldStatoGeneraleTavoli(oldStatoGeneraleTavoli);
                return this;
            }
            
            public Builder setStatoLocale(SparseArrayCompat<StatoLocaleTavoloItem> oldStatoLocaleTavoli, SparseArrayCompat<StatoLocaleTavoloItem> newStatoLocaleTavoli) {
                mDiffCallback.setNewStatoLocaleTavoli(newStatoLocaleTavoli);
                mDiffCallback.setOldStatoLocaleTavoli(oldStatoLocaleTavoli);
                return this;
            }
            
            public TableBeanDiffCallback build() {
                return mDiffCallback;
            }
        }

        public TableBeanDiffCallback() {
            
        }

        public void setOldList(List<Integer> oldList) {
            mOldList = oldList;
        }

        public void setNewList(List<Integer> newList) {
            mNewList = newList;
        }

        public void setOldStatoGeneraleTavoli(SparseArrayCompat<StatoGeneraleTavoloItem> oldStatoGeneraleTavoli) {
            mOldStatoGeneraleTavoli = oldStatoGeneraleTavoli;
        }
        
        public void setNewStatoGeneraleTavoli(SparseArrayCompat<StatoGeneraleTavoloItem> newStatoGeneraleTavoli) {
            mNewStatoGeneraleTavoli = newStatoGeneraleTavoli;
        }

        public void setOldStatoLocaleTavoli(SparseArrayCompat<StatoLocaleTavoloItem> oldStatoLocaleTavoli) {
            mOldStatoLocaleTavoli = oldStatoLocaleTavoli;
        }

        public void setNewStatoLocaleTavoli(SparseArrayCompat<StatoLocaleTavoloItem> newStatoLocaleTavoli) {
            mNewStatoLocaleTavoli = newStatoLocaleTavoli;
        }

        @Override
        public int getOldListSize() {
            // setTables must be called before DiffUtil runs, because both lists start as null.
            return mOldList.size();
        }

        @Override
        public int getNewListSize() {
            return mNewList.size();
        }

        @Override
        public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
            // Compares the int values, because == on two Integer objects would compare references,
            // and that can fail for ids outside the small cached range.
            return mOldList.get(oldItemPosition).intValue() == mNewList.get(newItemPosition).intValue();
        }

        @Override
        public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
            return false;
        }
    }
}

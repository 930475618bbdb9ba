/*
 * Toolbar for the table list that lets the user pick a room, through a Spinner or a RecyclerView
 * depending on which one the inflated layout contains. It also shows badge counts of orders
 * waiting to be sent and orders being worked on. At construction it opens a Realm, inflates and
 * binds the layout, builds the adapters and starts three async queries whose change listeners
 * update the counts and the room list. Room picks from either widget, and logout from the overflow
 * menu, go to every registered Callback. onCloseRealm drops the listeners and closes the Realm
 * opened in init.
 */
package it.caldetec.easypos.ui.table_list.toolbar;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.PopupMenu;
import android.widget.Spinner;
import android.widget.Toast;

import berlin.volders.badger.BadgeShape;
import berlin.volders.badger.Badger;
import berlin.volders.badger.CountBadge;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnItemSelected;
import butterknife.Optional;

import io.realm.Realm;
import io.realm.RealmChangeListener;
import io.realm.RealmList;
import io.realm.RealmResults;

import it.caldetec.easypos.R;
import it.caldetec.easypos.data.db.beans.SaleItem;
import it.caldetec.easypos.data.db.beans.StatoLocaleTavoloItem;
import it.caldetec.easypos.events.OnPollImmediatelyEvent;
import it.caldetec.easypos.ui.plugins.RealmPlugin;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class TableListToolbarView extends FrameLayout implements TableListToolbarRecyclerViewAdapter.OnRoomSelectedListener, RealmPlugin.RealmLifecycle, RealmPlugin.RealmProvided, PopupMenu.OnMenuItemClickListener {
	
	/**
	 * Guards init so the layout is inflated and the Realm opened only once per instance.
	 */
	private boolean mBindingDone = false;
	private int mOrdersToSendCount = 0;
	private int mOrdersSuspendedCount = 0;
	private boolean mIsConnected = true;
	private boolean mIsProcessingOrders = false;
	
	private List<SaleItem> mRoomsList;
	private TableListToolbarSpinnerAdapter mSpinnerAdapter;
	private TableListToolbarRecyclerViewAdapter mRecyclerViewAdapter;
	/**
	 * Pseudo-room standing for all rooms; the rooms listener always puts it first in mRoomsList.
	 * Its id is Integer.MIN_VALUE.
	 */
	private SaleItem ALL;
	
	/**
	 * Created on first use by addCallback; null means nobody is registered, which both notify
	 * loops check.
	 */
	private ArrayList<Callback> mCallbacks;
	private Realm mRealm;

	private RealmResults<StatoLocaleTavoloItem> mTavoliDaInviareResult;
	private RealmResults<StatoLocaleTavoloItem> mTavoliSospesiResult;
	private RealmResults<SaleItem> mSaleResults;
	
	@BindView(R.id.button_messages) ImageButton mButtonMessages;
	@BindView(R.id.button_sending) ImageButton mButtonSending;
	@BindView(R.id.imageview_suspended) ImageView mImageViewSuspended;
	/**
	 * Either widget may be absent from the layout, so every use checks it for null first.
	 */
	@Nullable @BindView(R.id.spinner) Spinner mSpinner;
	@Nullable @BindView(R.id.recyclerview) RecyclerView mRecyclerView;
	
	
	public TableListToolbarView(Context context) {
		super(context);
		init(context);
	}
	
	public TableListToolbarView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(context);
	}
	
	public TableListToolbarView(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		init(context);
	}
	
	@RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
	public TableListToolbarView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
		super(context, attrs, defStyleAttr, defStyleRes);
		init(context);
	}
	
	
	private void init(Context context) {
		if (!mBindingDone) {
			// The Realm must be open before initUi, because loadData runs its queries through
			// getRealm.
			onOpenRealm();
			mBindingDone = true;
			
			View root = LayoutInflater.from(context).inflate(R.layout.view_table_list_toolbar, this, true);
			ButterKnife.bind(this, root);
			
			mRoomsList = new ArrayList<>();
			ALL = new SaleItem();
			ALL.setId(Integer.MIN_VALUE);
			ALL.setTavoli(new RealmList<>());
			ALL.setDescrizione(getResources().getString(R.string.tablelist_spinner_all_rooms));
			initUi();
		}
	}
	
	private void initUi() {
		if (mSpinner != null) {
			mSpinnerAdapter = new TableListToolbarSpinnerAdapter();
			mSpinner.setAdapter(mSpinnerAdapter);
		}
		
		if (mRecyclerView != null) {
			mRecyclerViewAdapter = new TableListToolbarRecyclerViewAdapter(this);
			mRecyclerView.setAdapter(mRecyclerViewAdapter);
			mRecyclerView.addItemDecoration(new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL));
		}
		
		loadData();
	}
	
	private void loadData() {
		// Orders flagged for sending. The listener stores their number and redraws the send button
		// with its badge.
		mTavoliDaInviareResult = getRealm().where(StatoLocaleTavoloItem.class).equalTo("shouldBeSentToServer", true).findAllAsync();
		mTavoliDaInviareResult.addChangeListener(new RealmChangeListener<RealmResults<StatoLocaleTavoloItem>>() {
			@Override
			public void onChange(RealmResults<StatoLocaleTavoloItem> element) {
				mOrdersToSendCount = element.size();
				updateSendingButtonDrawable();
			}
		});
		
		// Orders not flagged for sending but still being worked on. Their count drives the badge
		// on the suspended icon.
		mTavoliSospesiResult = getRealm().where(StatoLocaleTavoloItem.class).equalTo("shouldBeSentToServer", false).equalTo("isWorkingOn", true).findAllAsync();
		mTavoliSospesiResult.addChangeListener(new RealmChangeListener<RealmResults<StatoLocaleTavoloItem>>() {
			@Override
			public void onChange(RealmResults<StatoLocaleTavoloItem> element) {
				mOrdersSuspendedCount = element.size();
				updateWorkingOnButtonDrawable();
			}
		});
		
		mSaleResults = getRealm().where(SaleItem.class).findAllAsync();
		mSaleResults.addChangeListener(new RealmChangeListener<RealmResults<SaleItem>>() {
			@Override
			public void onChange(RealmResults<SaleItem> element) {
				// Rebuilds the shared list in place as ALL followed by the rooms sorted by
				// description, then pushes it to whichever widget exists.
				element = element.sort("descrizione");
				mRoomsList.clear();
				mRoomsList.add(ALL);
				mRoomsList.addAll(element);
				updateRoomsList();
			}
		});
	}
	
	
	@Override
	protected Parcelable onSaveInstanceState() {
		Parcelable superState = super.onSaveInstanceState();
		SavedState savedState = new SavedState(superState);
		
		if (mSpinner != null) {
			// If both widgets exist, the recycler position below overwrites this one.
			savedState.mSelectedItemPosition = mSpinner.getSelectedItemPosition();
		}
		
		if (mRecyclerView != null) {
			savedState.mSelectedItemPosition = mRecyclerViewAdapter.getSelectedItemPosition();
		}

		return savedState;
	}
	
	@Override
	protected void onRestoreInstanceState(Parcelable state) {
		SavedState savedState = (SavedState) state;
		super.onRestoreInstanceState(savedState.getSuperState());
		
		int selectedItemPosition = savedState.mSelectedItemPosition;
		if (mSpinner != null) {
			// Positions outside the current list are skipped; while the room list is still empty
			// the count is 0, so nothing is restored.
			if (selectedItemPosition < mSpinnerAdapter.getCount()) {
				mSpinner.setSelection(selectedItemPosition);
			}
		}
		
		if (mRecyclerView != null) {
			if (selectedItemPosition < mRecyclerViewAdapter.getItemCount()) {
				mRecyclerViewAdapter.setSelectedItem(selectedItemPosition);
			}
		}
	}
	
	
	/**
	 * Optional lets binding succeed when the layout has no spinner.
	 */
	@Optional @OnItemSelected(R.id.spinner)
	public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
		SaleItem roomBean = (SaleItem) mSpinnerAdapter.getItem(position);
		notifyRoomChange(roomBean);
	}
	
	@Override
	public void onRoomSelectedOnRecyclerView(SaleItem roomBean, int position) {
		notifyRoomChange(roomBean);
	}
	
	/**
	 * Sends the room to each registered callback in the order they were added, and does nothing
	 * before the first addCallback.
	 */
	private void notifyRoomChange(SaleItem roomBean) {
		if (mCallbacks != null) {
			for (Callback callback : mCallbacks) {
				callback.onRoomChangedFromToolbar(roomBean);
			}
		}
	}
	
	/**
	 * Only the send button icon depends on the connection state, so only that icon is redrawn.
	 */
	public void notifyConnectivityState(boolean isConnected) {
		mIsConnected = isConnected;
		updateSendingButtonDrawable();
	}
	
	public void notifyOrderProcessingState(boolean isProcessingOrders) {
		mIsProcessingOrders = isProcessingOrders;
		updateSendingButtonDrawable();
	}
	
	private void updateSendingButtonDrawable() {
		Drawable drawable;
		// Processing takes precedence: while orders are being processed the refresh icon is shown
		// whatever the connection state is.
		if (mIsProcessingOrders) {
			drawable = getResources().getDrawable(R.drawable.ic_autorenew_grey600_24dp);
		} else {
			drawable = getResources().getDrawable(mIsConnected ? R.drawable.ic_wifi_grey600_24dp_pad40dp : R.drawable.ic_wifi_off_grey600_24dp_pad40dp);
		}
		
		// With no pending orders the plain icon is shown. Otherwise a circular count badge is
		// drawn at the top end corner, so 3 queued orders show a badge reading 3.
		if (mOrdersToSendCount == 0) {
			mButtonSending.setImageDrawable(drawable);
		} else {
			Badger<CountBadge> countBadge = Badger.sett(drawable, new CountBadge.Factory(getContext(), BadgeShape.circle(0.6f, Gravity.END | Gravity.TOP)));
			countBadge.badge.setCount(mOrdersToSendCount);
			mButtonSending.setImageDrawable(countBadge.drawable);
		}
	}

	private void updateWorkingOnButtonDrawable() {
		Drawable drawable = getResources().getDrawable(R.drawable.ic_alert_outline_24dp_pad40dp);

		// Same badge rule as the send button, based on the suspended-order count.
		if (mOrdersSuspendedCount == 0) {
			mImageViewSuspended.setImageDrawable(drawable);
		} else {
			Badger<CountBadge> countBadge = Badger.sett(drawable, new CountBadge.Factory(getContext(), BadgeShape.circle(0.6f, Gravity.END | Gravity.TOP)));
			countBadge.badge.setCount(mOrdersSuspendedCount);
			mImageViewSuspended.setImageDrawable(countBadge.drawable);
		}
	}
	
	public void updateRoomsList() {
		if (mSpinner != null) {
			// The spinner adapter does not notify by itself, hence the explicit call; the recycler
			// adapter dispatches its own diff.
			mSpinnerAdapter.setRoomsList(mRoomsList);
			mSpinnerAdapter.notifyDataSetChanged();
		}
		
		if (mRecyclerView != null) {
			mRecyclerViewAdapter.setRoomsList(mRoomsList);
		}
	}
	
	public void addCallback(Callback callback) {
		if (mCallbacks == null) {
			mCallbacks = new ArrayList<>();
		}
		
		// Duplicates are not filtered, so a callback added twice is notified twice.
		mCallbacks.add(callback);
	}


	@OnClick(R.id.button_sending)
	void onSendOrdersButtonClick() {
		// All updates run inside one write transaction, which Realm requires before managed
		// objects can be changed.
		getRealm().beginTransaction();
		RealmResults<StatoLocaleTavoloItem> results = getRealm().where(StatoLocaleTavoloItem.class).equalTo("shouldBeSentToServer", true).findAll();

		// Mettere prossimo tentativo di invio in modo che sia nullo per tutti gli ordini da inviare
		for (StatoLocaleTavoloItem item : results) {
			item.setNextSendTimestamp(0L);
		}

		getRealm().commitTransaction();

		// Posted only after the commit, so the reset timestamps are already stored when the event
		// goes out.
		EventBus.getDefault().post(new OnPollImmediatelyEvent());
		Toast.makeText(getContext(), R.string.toast_will_try_to_send_orders, Toast.LENGTH_SHORT).show();
	}
	
	@OnClick(R.id.button_messages)
	void onMessagesButtonClick() {
		// Draws a badge with count 1 on top of the button's current drawable.
		Badger<CountBadge> countBadge = Badger.sett(mButtonMessages.getDrawable(), new CountBadge.Factory(getContext(), BadgeShape.circle(0.5f, Gravity.END | Gravity.TOP)));
		countBadge.badge.setCount(1);
		mButtonMessages.setImageDrawable(countBadge.drawable);
	}

	public void setVisibleRoom(int newRoomId) {
		if (mSpinner != null) {
			// Looks the room up by id in each widget's own list and selects that index.
			mSpinner.setSelection(mSpinnerAdapter.getItemPosition(newRoomId));
		}
		
		if (mRecyclerView != null) {
			mRecyclerViewAdapter.setSelectedItem(mRecyclerViewAdapter.getItemPosition(newRoomId));
		}
	}


	@OnClick(R.id.toolbar_overflow)
	void onOverflowButtonClick(View button) {
		PopupMenu menu = new PopupMenu(getContext(), button);
		menu.inflate(R.menu.table_list_toolbar_overflow);
		menu.setOnMenuItemClickListener(this);
		// Adds an item showing the version text after the items from the menu resource.
		menu.getMenu().add(getResources().getString(R.string.app_version_placeholder, "6.3.3"));
		menu.show();
	}

	@Override
	public boolean onMenuItemClick(MenuItem item) {
		boolean handled = false;
		// Only the logout item is handled; any other item makes this return false.
		switch(item.getItemId()) {
			case R.id.logout:
				if (mCallbacks != null) {
					for (Callback callback : mCallbacks) {
						callback.onUserLogoutClick();
					}
				}
				handled = true;
		}
		return handled;
	}
	
	@Override
	public void onOpenRealm() {
		mRealm = Realm.getDefaultInstance();
	}
	
	@Override
	public void onCloseRealm() {
		// The listeners are removed before the Realm is closed, since these results belong to it.
		mTavoliDaInviareResult.removeAllChangeListeners();
		mTavoliSospesiResult.removeAllChangeListeners();
		mSaleResults.removeAllChangeListeners();
		mRealm.close();
	}
	
	@Override
	public Realm getRealm() {
		return mRealm;
	}

	public interface Callback {
		void onRoomChangedFromToolbar(SaleItem room);
		void onUserLogoutClick();
	}

	/**
	 * Carries the selected room index across saving and restoring the view state.
	 */
	static class SavedState extends BaseSavedState {
		int mSelectedItemPosition;

		public static final Parcelable.Creator<SavedState> CREATOR = new Parcelable.Creator<SavedState>() {
			@Override
			public SavedState createFromParcel(Parcel in) {
				return new SavedState(in);
			}

			@Override
			public SavedState[] newArray(int size) {
				return new SavedState[size];
			}
		};
		
		SavedState(Parcelable superState) {
			super(superState);
		}

		/**
		 * The index is read after the super state, in the same order writeToParcel writes them.
		 */
		private SavedState(Parcel in) {
			super(in);
			this.mSelectedItemPosition = in.readInt();
		}

		@Override
		public void writeToParcel(Parcel out, int flags) {
			super.writeToParcel(out, flags);
			out.writeInt(this.mSelectedItemPosition);
		}
	}
}

/*
 * A dialog screen that asks the server to move a table forward from its current shift to a shift
 * the user picks. When configuration allows CDP selection, the user can also narrow the move to a
 * subset of the CDP items. onCreate reads the extras, builds the adapter and starts an async Realm
 * query for the table's status. The first result fills mCdpItems and mCdpItemsMap, which
 * onShiftSelected and onCdpClicked then change and onConfirmClick reads to build the request.
 * mHasNetworkOperation blocks repeat confirms until the request completes.
 */
package it.caldetec.easypos.ui.table_list.dialogs.shift;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import io.realm.RealmChangeListener;

import it.caldetec.easypos.R;
import it.caldetec.easypos.data.constants.Constants;
import it.caldetec.easypos.data.db.beans.AvanzaomentoMarceItem;
import it.caldetec.easypos.data.db.beans.CdpItem;
import it.caldetec.easypos.data.db.beans.StatoGeneraleTavoloItem;
import it.caldetec.easypos.data.network.NetworkFramework;
import it.caldetec.easypos.data.network.callback.NetworkCallback;
import it.caldetec.easypos.ui.plugins.ConfigurationsHelper;
import it.caldetec.easypos.ui.plugins.OperationPermissionPlugin;
import it.caldetec.easypos.views.SingleChoiceDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class MoveShiftForwardDialog extends SingleChoiceDialog implements CurrentShiftRecyclerViewAdapter.Callback {

	// Extras
	private static final String KEY_TABLE_ID = "KEY_TABLE_ID";
	private static final String KEY_SHIFT_ID = "KEY_SHIFT_ID";

	/**
	 * Both extras must be set, because parseArguments throws when either one is missing.
	 */
	public static Intent getIntent(Context ctx, int tableId, int currentShiftId) {
		Intent i = new Intent(ctx, MoveShiftForwardDialog.class);
		i.putExtra(KEY_TABLE_ID, tableId);
		i.putExtra(KEY_SHIFT_ID, currentShiftId);
		return i;
	}
	/**	UI	**/
	@BindView(R.id.recyclerview)
	RecyclerView mRecyclerView;
	/**	Arguments	**/
	private int mTableId;
	private int mCurrentShiftId;
	/**	Plugins	**/
	private OperationPermissionPlugin mOperationPermissionPlugin;
	/** Realm	**/
	private StatoGeneraleTavoloItem mStatoGeneraleTavoloItem;
	/**	Data **/
	private CurrentShiftRecyclerViewAdapter mAdapter;
	/**	Session data	**/
	private Integer mSelectedShiftId;
	/**
	 * Holds the CDP items of the shift being shown. mCdpItemsMap marks each of them checked or
	 * unchecked and is keyed by these same instances.
	 */
	private List<CdpItem> mCdpItems = new ArrayList<>();
	private HashMap<CdpItem, Boolean> mCdpItemsMap = new HashMap<>();
	/**
	 * Set once in initUi from configuration. When false, CDP ids are never sent and picking a
	 * shift does not reload the CDP list.
	 */
	private boolean hasCdpPermission;
	/**
	 * Stays true while avanzaMarcia is in flight, so further confirm taps are ignored.
	 */
	private boolean mHasNetworkOperation = false;

	public MoveShiftForwardDialog() {
		mOperationPermissionPlugin = new OperationPermissionPlugin();
		addPlugin(mOperationPermissionPlugin);
	}

	/**
	 * Activity Lifecycle
	 */

	@Override
	public void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.dialog_move_shift_forward);
		ButterKnife.bind(this);

		// The order matters: loadData, called from initUi, queries by mTableId and its listener
		// writes into mAdapter, so both must already exist.
		parseArguments();
		init();
		initUi();
	}

	private void parseArguments() {
		// The -1 defaults are never used, because both keys are checked with hasExtra first.
		if (getIntent().hasExtra(KEY_TABLE_ID) &&
				getIntent().hasExtra(KEY_SHIFT_ID)) {
			mTableId = getIntent().getIntExtra(KEY_TABLE_ID, -1);
			mCurrentShiftId = getIntent().getIntExtra(KEY_SHIFT_ID, -1);
		} else {
			throw new RuntimeException("You should provide extras");
		}

	}

	private void init() {

	}

	private void initUi() {
		mRecyclerView.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));

		// This must be set before loadData runs, because the change listener reads it.
		hasCdpPermission = ConfigurationsHelper.getInstance(getRealm()).hasSelezionaCDPAvanzamentoMarce();
		mAdapter = new CurrentShiftRecyclerViewAdapter(this, this, hasCdpPermission);

		mRecyclerView.setAdapter(mAdapter);
		loadData();
	}

	private void loadData() {
		showLoadingDialog();
		// findFirstAsync returns at once. The data arrives through the listener, and the loading
		// dialog stays up until that first callback.
		mStatoGeneraleTavoloItem = getRealm().where(StatoGeneraleTavoloItem.class)
				.equalTo("idTavolo", mTableId)
				.findFirstAsync();
		mStatoGeneraleTavoloItem.addChangeListener(new RealmChangeListener<StatoGeneraleTavoloItem>() {
			@Override
			public void onChange(StatoGeneraleTavoloItem statoGeneraleTavoloItem) {
				dismissLoadingDialog();
				// The listener is removed on its first call, so later Realm updates cannot
				// overwrite the user's picks. The field is then replaced with an unmanaged copy,
				// which later callbacks read as a fixed snapshot.
				mStatoGeneraleTavoloItem.removeAllChangeListeners();
				mStatoGeneraleTavoloItem = getRealm().copyFromRealm(statoGeneraleTavoloItem);
				mAdapter.setStatoGeneraleTavoloItem(mStatoGeneraleTavoloItem);
				// Without CDP permission, mSelectedShiftId stays null until a shift is tapped, so
				// an early confirm shows the missing-shift error.
				if(hasCdpPermission) {
					mSelectedShiftId = mStatoGeneraleTavoloItem.getTurnoServito();
				}
				// Only the first marcia entry for mCurrentShiftId is used, and all its items start
				// checked. For example, CDPs 5 and 7 map to {5: true, 7: true}. If no entry
				// matches, the list stays empty.
				for(AvanzaomentoMarceItem a : mStatoGeneraleTavoloItem.getMarcia()) {
					if(a.getTurno() == mCurrentShiftId) {
						mCdpItems = a.getListaCdp();
						for(CdpItem c : mCdpItems) {
							mCdpItemsMap.put(c, true);
						}
						break;
					}
				}
				mAdapter.setCdpItems(mCdpItems, mCdpItemsMap);
				mAdapter.notifyDataSetChanged();
			}
		});
	}



	/**
	 * Callback
	 */

	@Override
	public void onShiftSelected(int shiftId, int position) {
		// Without CDP permission only the id is stored, and the list loaded at start is left as it
		// was.
		mSelectedShiftId = shiftId;
		if(hasCdpPermission) {
			// The map is cleared and the list replaced so that picks from the previous shift do
			// not carry over. If no entry matches, the list ends up empty, and confirm then
			// reports the missing-CDP error.
			mCdpItemsMap.clear();
			mCdpItems = new ArrayList<>();
			for(AvanzaomentoMarceItem a : mStatoGeneraleTavoloItem.getMarcia()) {
				if(a.getTurno() == mSelectedShiftId) {
					mCdpItems = a.getListaCdp();
					for(CdpItem c : mCdpItems) {
						mCdpItemsMap.put(c, true);
					}
					break;
				}
			}
			mAdapter.setCdpItems(mCdpItems, mCdpItemsMap);
			mAdapter.notifyDataSetChanged();
		}
	}

	@Override
	public void onCdpClicked(int cdpId, boolean selected) {
		// Every item in the current list with a matching id is updated, and the map keys remain
		// the same instances.
		for(CdpItem c : mCdpItems) {
			if(c.getIdCpd() == cdpId) {
				mCdpItemsMap.put(c, selected);
			}
		}

		mAdapter.setCdpItems(mCdpItems, mCdpItemsMap);
		mAdapter.notifyDataSetChanged();
	}

	/**
	 * Android Callback
	 */

	@OnClick(R.id.cardview_base_dialog_positive)
	void onConfirmClick() {
		if(isFinishing() || mHasNetworkOperation) {
			return;
		}
		if(!mOperationPermissionPlugin.hasPermesso(Constants.Operazione.STAMPAMARCIA)) {
			showErrorDialog(R.string.dialog_error_missing_permission_title, R.string.dialog_error_missing_permission_content);
		} else if(mSelectedShiftId == null) {
			showErrorDialog(R.string.dialog_error_missing_turno_title, R.string.dialog_error_missing_turno_content);
		} else {
			// Gathers the ids of the checked items, in list order.
			List<Integer> selectedCdpIds = new ArrayList<>();
			for(CdpItem c : mCdpItems) {
				if(mCdpItemsMap.get(c)) {
					selectedCdpIds.add(c.getIdCpd());
				}
			}
			// An empty pick is only an error when CDP permission is on. Without it the ids are
			// cleared anyway, so [4, 6] becomes [] and the server gets an empty list.
			if(selectedCdpIds.size() == 0 && hasCdpPermission) {
				showErrorDialog(R.string.dialog_error_missing_cdp_title, R.string.dialog_error_missing_cdp_content);
			} else {
				showLoadingDialog();
				if(!hasCdpPermission) {
					selectedCdpIds.clear();
				}
				// Set before the request starts and reset in onFinally. On success the screen
				// closes through finishAfterDelay.
				mHasNetworkOperation = true;
				NetworkFramework.getInstance(this)
						.avanzaMarcia(mTableId, mSelectedShiftId, selectedCdpIds, new NetworkCallback<Void>() {
							@Override
							public void onSuccess(Void o) {
								finishAfterDelay();

							}

							@Override
							public void onError(int error, String message) {
								showErrorDialog(R.string.dialog_error_generic_network_title, R.string.dialog_error_generic_network_content);
							}

							@Override
							public void onFinally() {
								super.onFinally();
								dismissLoadingDialog();
								mHasNetworkOperation = false;
							}
						});
			}
		}
	}

	@OnClick(R.id.cardview_base_dialog_negative)
	void onCancelClick() {
		finish();
	}
}

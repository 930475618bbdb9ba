/*
 * A dialog screen that takes a table from an autocomplete field and runs one of three server
 * operations on it: unlinking it, enabling its subtables or disabling them. Builder makes the
 * launching intent, which may carry a table id that pre-fills the field and an action to run
 * without a tap. TableListPlugin delivers the table list to onDataLoaded. That method fills the
 * adapter, then runs the requested action once. Each handler checks its operation permission,
 * resolves the typed text with checkTable and validates local Realm status before calling
 * NetworkFramework. On success it enriches the returned tables with DbHelper and stores them in
 * one Realm transaction. It then posts OnPollImmediatelyEvent and closes.
 */
package it.caldetec.easypos.ui.table_list.dialogs.unlink;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import io.realm.RealmResults;

import it.caldetec.easypos.R;
import it.caldetec.easypos.data.constants.Constants;
import it.caldetec.easypos.data.db.DbHelper;
import it.caldetec.easypos.data.db.beans.StatoGeneraleTavoloItem;
import it.caldetec.easypos.data.db.beans.TavoloItem;
import it.caldetec.easypos.data.network.NetworkFramework;
import it.caldetec.easypos.data.network.callback.NetworkCallback;
import it.caldetec.easypos.events.OnPollImmediatelyEvent;
import it.caldetec.easypos.ui.BaseActivity;
import it.caldetec.easypos.ui.helpers.TableUiHelper;
import it.caldetec.easypos.ui.plugins.OperationPermissionPlugin;
import it.caldetec.easypos.ui.plugins.TableListPlugin;
import it.caldetec.easypos.ui.table_list.dialogs.AutocompleteTableAdapter;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class UnlinkDialog extends BaseActivity implements TableListPlugin.TableListLoadCallback {

	/**
	 * Both extras are optional. Without a table id the field starts empty, and without an action
	 * nothing runs automatically.
	 */
	public static class Builder {
		static final String KEY_TABLE_ID = "KEY_TABLE_ID";
		static final String KEY_ACTION_ID = "KEY_ACTION_ID";
		Intent mIntent;

		public Builder(Context ctx) {
			mIntent = new Intent(ctx, UnlinkDialog.class);
		}

		public Builder setTableId(int tableId) {
			mIntent.putExtra(KEY_TABLE_ID, tableId);
			return this;
		}

		public Builder setAction(@Action int action) {
			mIntent.putExtra(KEY_ACTION_ID, action);
			return this;
		}

		public Intent build() {
			return mIntent;
		}

		/**
		 * Marks int parameters that should carry one of the ACTION_ constants below, and is kept
		 * only in source.
		 */
		@Retention(RetentionPolicy.SOURCE)
		public @interface Action {}
		public static final int ACTION_UNLINK = 0;
		public static final int ACTION_ENABLE_SUBTABLES = 1;
		public static final int ACTION_DISABLE_SUBTABLES = 2;
		/**
		 * This is the default when no action extra is given, and it matches no case in
		 * onDataLoaded.
		 */
		public static final int ACTION_NONE = -1;
	}

	/**	UI	**/
	@BindView(R.id.textview_unlinkdialog_error)
	TextView mErrorMessage;
	@BindView(R.id.textview_table)
	AutoCompleteTextView mTable;

	/** Plugin	**/
	private OperationPermissionPlugin mOperationPermissionPlugin;

	/**	Data	**/
	private AutocompleteTableAdapter mAdapter;
	/**
	 * Integer.MIN_VALUE means that no table id was passed.
	 */
	private int mTableId;
	/**
	 * Read once in onDataLoaded, then reset to ACTION_NONE.
	 */
	private int mAction;

	public UnlinkDialog() {
		// The plugin gets this activity as its callback, which is how onDataLoaded gets called.
		addPlugin(new TableListPlugin(this));
		mOperationPermissionPlugin = new OperationPermissionPlugin();
		addPlugin(mOperationPermissionPlugin);
	}

	/**
	 * Activity Lifecycle
	 */

	@Override
	public void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.dialog_unlink_tables);
		ButterKnife.bind(this);

		parseArguments();
		init();
		initUi();
	}

	private void parseArguments() {
		mTableId = getIntent().getIntExtra(Builder.KEY_TABLE_ID, Integer.MIN_VALUE);
		mAction = getIntent().getIntExtra(Builder.KEY_ACTION_ID, Builder.ACTION_NONE);
	}

	private void init() {
		// The field is pre-filled only when an id was passed. checkTable later matches this text
		// against the adapter's list.
		if(mTableId != Integer.MIN_VALUE) {
			TavoloItem startTable = getRealm().where(TavoloItem.class)
					.equalTo("id", mTableId)
					.findFirst();
			mTable.setText(AutocompleteTableAdapter.getCompleteTableName(startTable));
		}
	}

	private void initUi() {
		// The adapter starts empty and gets its tables in onDataLoaded.
		mAdapter = new AutocompleteTableAdapter.Builder(this).build();
		mTable.setAdapter(mAdapter);
	}

	/**
	 * TableListLoadCallback
 	 */

	@Override
	public void onDataLoaded(RealmResults<TavoloItem> allTablesResult) {
		// The list must be set before the action runs, because checkTable resolves the typed text
		// through this adapter.
		mAdapter.setTableList(allTablesResult);
		mAdapter.notifyDataSetChanged();

		// Resetting mAction inside the lock makes a requested action run at most once. For
		// example, with ACTION_UNLINK and table 12, the first load calls separaTavoli for table
		// 12, and any later reload sees ACTION_NONE and does nothing.
		synchronized (UnlinkDialog.this) {
			switch(mAction) {
				case Builder.ACTION_UNLINK:
					onUnlinkClick();
					break;
				case Builder.ACTION_ENABLE_SUBTABLES:
					onCreateSubtablesClick();
					break;
				case Builder.ACTION_DISABLE_SUBTABLES:
					onDeleteSubtablesClick();
					break;
			}
			mAction = Builder.ACTION_NONE;
		}
	}

	/**
	 * android callback
	 */

	@OnClick(R.id.cardview_base_dialog_negative)
	void onCancelClick() {
		finish();
	}

	@OnClick(R.id.button_separatavoli)
	void onUnlinkClick() {
		// Permission is checked before the table is looked up, so a missing permission shows only
		// the permission dialog.
		if(!mOperationPermissionPlugin.hasPermesso(Constants.Operazione.SEPARATAVOLI)) {
			showErrorDialog(R.string.dialog_error_missing_permission_title, R.string.dialog_error_missing_permission_content);
		} else {
			mTable.setError(null);
			TavoloItem tavoloItem = checkTable();

			if (tavoloItem == null) {
				mTable.setError(getString(R.string.table_autocomplete_error_table_not_exists));
			} else {
				StatoGeneraleTavoloItem statoStartTable = getRealm().where(StatoGeneraleTavoloItem.class)
						.equalTo("idTavolo", tavoloItem.getId())
						.findFirst();

				// The checks run in order: not linked, then occupied, then disabled. When the
				// table has no status row, all three are skipped and the request is sent.
				if (statoStartTable != null && !TableUiHelper.isUnitoAdAltro(statoStartTable.getStatoTavoloId())) {
					mTable.setError(getString(R.string.unlinkdialog_error_table_not_linked));
				} else if (statoStartTable != null && TableUiHelper.isOccupato(statoStartTable.getStatoTavoloId())) {
					mTable.setError(getString(R.string.linkdialog_error_table_occupied));
				} else if (statoStartTable != null && statoStartTable.getStatoTavoloId() == Constants.StatoTavolo.STATO_DISATTIVATO) {
					mTable.setError(getString(R.string.linkdialog_error_table_disabled));
				} else {
					showLoadingDialog();
					NetworkFramework.getInstance(this)
							.separaTavoli(tavoloItem.getId(), new NetworkCallback<List<TavoloItem>>() {
								@Override
								public void onSuccess(List<TavoloItem> o) {
									Toast.makeText(UnlinkDialog.this, R.string.unlinkdialog_toast_tables_unlinked, Toast.LENGTH_SHORT).show();

									// Update local data
									getRealm().beginTransaction();
									DbHelper dbHelper = new DbHelper(getRealm());
									List<TavoloItem> enrichedTavoli = dbHelper.enrichTavoli(o);
									getRealm().copyToRealmOrUpdate(enrichedTavoli);
									getRealm().commitTransaction();

									EventBus.getDefault().post(new OnPollImmediatelyEvent());
									finish();
								}

								@Override
								public void onError(int error, String message) {
									showErrorDialog(R.string.dialog_error_generic_network_title, R.string.dialog_error_generic_network_content);
								}

								@Override
								public void onFinally() {
									super.onFinally();
									dismissLoadingDialog();
								}
							});
				}
			}
		}
	}

	@OnClick(R.id.button_creasottotavoli)
	void onCreateSubtablesClick() {
		// Uses the same SOTTOTAVOLI permission as disabling subtables.
		if(!mOperationPermissionPlugin.hasPermesso(Constants.Operazione.SOTTOTAVOLI)) {
			showErrorDialog(R.string.dialog_error_missing_permission_title, R.string.dialog_error_missing_permission_content);
		} else {
			mTable.setError(null);
			TavoloItem tavoloItem = checkTable();

			if (tavoloItem == null) {
				mTable.setError(getString(R.string.table_autocomplete_error_table_not_exists));
			} else if(tavoloItem.getSottoTavoli() == null || tavoloItem.getSottoTavoli().size() == 0) {
				mTable.setError(getString(R.string.unlinkdialgo_error_no_subtables_available));
			} else if(tavoloItem.isSottotavolo()){
				mTable.setError(getString(R.string.unlinkdialgo_error_is_subtable));
			} else {
				showLoadingDialog();
				NetworkFramework.getInstance(this)
						.abilitaSottotavoli(tavoloItem.getId(), new NetworkCallback<TavoloItem>() {
							@Override
							public void onSuccess(TavoloItem o) {
								getRealm().beginTransaction();
								DbHelper dbHelper = new DbHelper(getRealm());
								// Only the single returned table is enriched and stored, unlike
								// unlinking, which stores a list.
								TavoloItem enrichedTavolo = dbHelper.enrichTavolo(o);
								getRealm().copyToRealmOrUpdate(enrichedTavolo);
								getRealm().commitTransaction();

								EventBus.getDefault().post(new OnPollImmediatelyEvent());
								finish();
							}

							@Override
							public void onError(int error, String message) {
								showErrorDialog(R.string.dialog_error_generic_network_title, R.string.dialog_error_generic_network_content);
							}

							@Override
							public void onFinally() {
								super.onFinally();
								dismissLoadingDialog();
							}
						});
			}
		}
	}

	@OnClick(R.id.button_eliminasottotavoli)
	void onDeleteSubtablesClick() {
		if(!mOperationPermissionPlugin.hasPermesso(Constants.Operazione.SOTTOTAVOLI)) {
			showErrorDialog(R.string.dialog_error_missing_permission_title, R.string.dialog_error_missing_permission_content);
		} else {
			mTable.setError(null);
			TavoloItem tavoloItem = checkTable();

			if (tavoloItem == null) {
				mTable.setError(getString(R.string.table_autocomplete_error_table_not_exists));
			} else if (tavoloItem.getSottoTavoli() == null || tavoloItem.getSottoTavoli().size() == 0) {
				mTable.setError(getString(R.string.unlinkdialgo_error_no_subtables_available));
			} else {
				// Check if table is occupied
				StatoGeneraleTavoloItem statoTable = getRealm().where(StatoGeneraleTavoloItem.class)
						.equalTo("idTavolo", tavoloItem.getId())
						.findFirst();
				// The main table is checked first, then each subtable. Tables without a status row
				// count as free.
				if (statoTable != null && TableUiHelper.isOccupato(statoTable.getStatoTavoloId())) {
					mTable.setError(getString(R.string.linkdialog_error_table_occupied));
				} else {
					// Check if subtables are occupied
					for (TavoloItem sottotavolo : tavoloItem.getSottoTavoli()) {
						StatoGeneraleTavoloItem statoSottoTable = getRealm().where(StatoGeneraleTavoloItem.class)
								.equalTo("idTavolo", sottotavolo.getId())
								.findFirst();
						if (statoSottoTable != null && TableUiHelper.isOccupato(statoSottoTable.getStatoTavoloId())) {
							mTable.setError(getString(R.string.linkdialog_error_subtable_occupied));
							// The first occupied subtable stops the handler before any request is
							// sent.
							return;
						}
					}
					showLoadingDialog();
					NetworkFramework.getInstance(this)
							.disabilitaSottotavoli(tavoloItem.getId(), new NetworkCallback<TavoloItem>() {
								@Override
								public void onSuccess(TavoloItem o) {
									getRealm().beginTransaction();
									DbHelper dbHelper = new DbHelper(getRealm());
									TavoloItem enrichedTavolo = dbHelper.enrichTavolo(o);
									getRealm().copyToRealmOrUpdate(enrichedTavolo);
									getRealm().commitTransaction();

									EventBus.getDefault().post(new OnPollImmediatelyEvent());
									finish();
								}

								@Override
								public void onError(int error, String message) {
									showErrorDialog(R.string.dialog_error_generic_network_title, R.string.dialog_error_generic_network_content);
								}

								@Override
								public void onFinally() {
									super.onFinally();
									dismissLoadingDialog();
								}
							});
				}
			}
		}
	}

	/**
	 * Data & UI Helper
	 */

	@Nullable
	private TavoloItem checkTable() {
		// Clears earlier errors and hides the error text, then looks up the table by the field's
		// full text. On a miss it returns null and sets the not-exists error.
		mTable.setError(null);
		mErrorMessage.setVisibility(View.GONE);
		TavoloItem tableBean = mAdapter.getTable(mTable.getText().toString());
		if (tableBean == null) {
			mTable.setError(getString(R.string.table_autocomplete_error_table_not_exists));
			tableBean = null;
		}

		return tableBean;
	}

}

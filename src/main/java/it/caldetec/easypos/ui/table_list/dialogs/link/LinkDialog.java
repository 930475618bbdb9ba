/*
 * Lets the user pick two tables in autocomplete fields and asks the server to join them through
 * unisciTavoli. The constructor registers a TableListPlugin, which gets this activity as the
 * callback whose onDataLoaded fills the shared adapter, and an OperationPermissionPlugin that is
 * checked before any request. onCreate must bind views before parseArguments and init, because
 * init writes into mStartTable. onLinkClick runs its checks in order and stops at the first
 * failure. On success it writes the returned tables to Realm in one transaction, posts an
 * OnPollImmediatelyEvent and closes.
 */
package it.caldetec.easypos.ui.table_list.dialogs.link;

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

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class LinkDialog extends BaseActivity implements TableListPlugin.TableListLoadCallback{

    @BindView(R.id.textview_table_start)
    AutoCompleteTextView mStartTable;

    @BindView(R.id.textview_table_end)
    AutoCompleteTextView mEndTable;

    @BindView(R.id.textview_linkdialog_error)
    TextView mErrorMessage;

    /**
     * Holds Integer.MIN_VALUE when no start table was passed in the Intent, which init reads as
     * "leave the start field empty".
     */
    private int mStartTableId;
    /**
     * One adapter serves both fields, so both offer the same table list and resolve typed text the
     * same way.
     */
    private AutocompleteTableAdapter mAdapter;
    /**
     * Also kept in a field, not only registered, so onLinkClick can query it.
     */
    private OperationPermissionPlugin mOperationPermissionPlugin;

    public LinkDialog() {
        addPlugin(new TableListPlugin(this));
        mOperationPermissionPlugin = new OperationPermissionPlugin();
        addPlugin(mOperationPermissionPlugin);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_link_tables);
        ButterKnife.bind(this);
        // parseArguments must run before init, which depends on mStartTableId.
        parseArguments();
        init();
        initUi();
    }

    private void parseArguments(){
        // If Builder.setStartTableId was never called, the default Integer.MIN_VALUE comes back
        // and acts as the "none" marker.
        mStartTableId = getIntent().getIntExtra(Builder.KEY_START_TABLE_ID, Integer.MIN_VALUE);
    }

    private void init(){
        // For example, a launch built with setStartTableId(12) loads table 12 and prefills its
        // full name, while a plain Builder launch skips this block.
        if(mStartTableId!=Integer.MIN_VALUE){
            TavoloItem startTable = getRealm().where(TavoloItem.class).equalTo("id", mStartTableId).findFirst();
            mStartTable.setText(AutocompleteTableAdapter.getCompleteTableName(startTable));
        }
    }

    private void initUi(){
        // The adapter has no tables until onDataLoaded supplies them.
        mAdapter = new AutocompleteTableAdapter.Builder(this).build();
        mStartTable.setAdapter(mAdapter);
        mEndTable.setAdapter(mAdapter);

    }

    @Override
    public void onDataLoaded(RealmResults<TavoloItem> allTablesResult) {
        // Replacing the list and then notifying is what refreshes the suggestions in both fields.
        mAdapter.setTableList(allTablesResult);
        mAdapter.notifyDataSetChanged();
    }

    @OnClick(R.id.button_linkdialog_cancel)
    void onCancelClick(){
        finish();
    }

    @OnClick(R.id.button_linkdialog_link)
    void onLinkClick(){

        // check permessi utente
        if (!mOperationPermissionPlugin.hasPermesso(Constants.Operazione.UNIRETAVOLO)) {
            // Without the UNIRETAVOLO operation permission, nothing is validated or sent.
            showErrorDialog(R.string.dialog_error_missing_permission_title, R.string.dialog_error_missing_permission_content);
            return;
        }

        // Clears any marks left by an earlier attempt, so only the current failure is shown.
        mStartTable.setError(null);
        mEndTable.setError(null);
        mErrorMessage.setVisibility(View.GONE);
        //Check dati
        TavoloItem startTable = mAdapter.getTable(mStartTable.getText().toString());
        // getTable gives null when the typed text matches no entry in the adapter's list, for
        // example a half-typed name or a name typed before onDataLoaded ran.
        if(startTable==null){
            mStartTable.setError(getString(R.string.table_autocomplete_error_table_not_exists));
            return;
        }
        TavoloItem endTable = mAdapter.getTable(mEndTable.getText().toString());
        if(endTable==null){
            mEndTable.setError(getString(R.string.table_autocomplete_error_table_not_exists));
            return;
        }

        // Same id on both sides is reported in the shared message view, because it concerns
        // neither field alone.
        if(startTable.getId()==endTable.getId()){
            mErrorMessage.setText(R.string.linkdialog_error_start_end_same);
            mErrorMessage.setVisibility(View.VISIBLE);
            return;
        }

        // The start table is checked before the end table at each step, so when both fail only the
        // start field shows an error.
        if(startTable.isSottotavoliAttivi()){
            mStartTable.setError(getString(R.string.linkdialog_error_table_has_subtables));
            return;
        }

        if(endTable.isSottotavoliAttivi()){
            mEndTable.setError(getString(R.string.linkdialog_error_table_has_subtables));
            return;
        }

        if(startTable.isSottotavolo()){
            mStartTable.setError(getString(R.string.linkdialog_error_table_is_subtable));
            return;
        }

        if(endTable.isSottotavolo()){
            mEndTable.setError(getString(R.string.linkdialog_error_table_is_subtable));
            return;
        }

        // Only the start table's general state is tested with TableUiHelper.isOccupato; the end
        // table's state is not looked up here.
        StatoGeneraleTavoloItem statoStartTable = getRealm().where(StatoGeneraleTavoloItem.class).equalTo("idTavolo", startTable.getId()).findFirst();
        if(TableUiHelper.isOccupato(statoStartTable.getStatoTavoloId())){
            mStartTable.setError(getString(R.string.linkdialog_error_table_occupied));
            return;
        }

        //LOGICA DI UNIONE
        showLoadingDialog();
        // The loading dialog shown just before is closed in onFinally, which covers both success
        // and error.
        NetworkFramework.getInstance(this).unisciTavoli(startTable.getId(), endTable.getId(), new NetworkCallback<List<TavoloItem>>() {
            @Override
            public void onSuccess(List<TavoloItem> result) {
                Toast.makeText(LinkDialog.this, R.string.linkdialog_toast_tables_linked, Toast.LENGTH_SHORT).show();
                // copyToRealmOrUpdate replaces rows that share a primary key, so the joined tables
                // overwrite their local copies instead of being added twice.
                getRealm().beginTransaction();
                DbHelper dbHelper = new DbHelper(getRealm());
                List<TavoloItem> enrichedTavoli = dbHelper.enrichTavoli(result);
                getRealm().copyToRealmOrUpdate(enrichedTavoli);
                getRealm().commitTransaction();

                //Chiedo immediatamente un servizio di polling al volo
                EventBus.getDefault().post(new OnPollImmediatelyEvent());

                // Closes only after the commit and the poll request, so the table list already
                // holds the new data.
                finish();
            }

            @Override
            public void onError(int errorCode, String errorDescription) {
                // On error the dialog stays open, so the user can retry with the same input.
                showErrorDialog(R.string.dialog_error_generic_network_title, R.string.dialog_error_generic_network_content);
            }

            @Override
            public void onFinally() {
                super.onFinally();
                dismissLoadingDialog();
            }
        });


    }


    /**
     * Builds the Intent that opens this dialog; without setStartTableId, both fields start empty.
     */
    public static class Builder{

        /**
         * Same key that parseArguments reads back.
         */
        static final String KEY_START_TABLE_ID = "KEY_START_TABLE_ID";

        Intent mIntent;

        public Builder(Context context){
            mIntent = new Intent(context, LinkDialog.class);
        }

        public Builder setStartTableId(int startTableId){
            mIntent.putExtra(KEY_START_TABLE_ID, startTableId);
            return this;
        }

        public Intent build(){
            return mIntent;
        }

    }

}

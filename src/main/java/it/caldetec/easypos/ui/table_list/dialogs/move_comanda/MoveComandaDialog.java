/*
 * Lets the user pick a source and a destination table and asks the server, via spostaComanda, to
 * move from the first to the second; the source table id goes back to the caller as the activity
 * result. As in the link dialog, the constructor registers a TableListPlugin that fills the shared
 * autocomplete adapter through onDataLoaded, plus an OperationPermissionPlugin. When the launching
 * Intent carries a start table id, the start field is prefilled and locked; otherwise both fields
 * stay editable. onMoveComandaClick stops at the first failed check, and only a successful network
 * call sets RESULT_OK.
 */
package it.caldetec.easypos.ui.table_list.dialogs.move_comanda;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import io.realm.RealmResults;

import it.caldetec.easypos.R;
import it.caldetec.easypos.data.db.beans.StatoGeneraleTavoloItem;
import it.caldetec.easypos.data.db.beans.TavoloItem;
import it.caldetec.easypos.data.network.NetworkFramework;
import it.caldetec.easypos.data.network.callback.NetworkCallback;
import it.caldetec.easypos.ui.BaseActivity;
import it.caldetec.easypos.ui.plugins.ConfigurationsHelper;
import it.caldetec.easypos.ui.plugins.OperationPermissionPlugin;
import it.caldetec.easypos.ui.plugins.TableListPlugin;
import it.caldetec.easypos.ui.table_list.dialogs.AutocompleteTableAdapter;

public class MoveComandaDialog extends BaseActivity implements TableListPlugin.TableListLoadCallback {


    @BindView(R.id.textview_table_start)
    AutoCompleteTextView mStartTable;

    @BindView(R.id.go_table_start)
    ImageButton goTableStart;

    @BindView(R.id.textview_table_end)
    AutoCompleteTextView mEndTable;

    @BindView(R.id.textview_movecomanda_dialog_error)
    TextView mErrorMessage;

    /**
     * Integer.MIN_VALUE marks "no start table passed", and this value decides whether the start
     * field is locked.
     */
    private int mStartTableId;
    private AutocompleteTableAdapter mAdapter;
    private OperationPermissionPlugin mOperationPermissionPlugin;

    public MoveComandaDialog() {
        addPlugin(new TableListPlugin(this));
        mOperationPermissionPlugin = new OperationPermissionPlugin();
        addPlugin(mOperationPermissionPlugin);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_move_comanda);
        ButterKnife.bind(this);
        parseArguments();
        init();
        initUi();
    }

    @Override
    public boolean shouldFinishOnStop() {
        // Whether the dialog closes when stopped follows the isInvioAutomaticoComandaOnStopEnabled
        // setting, read through Realm on each call.
        return ConfigurationsHelper.getInstance(getRealm()).isInvioAutomaticoComandaOnStopEnabled();
    }

    private void parseArguments(){
        mStartTableId = getIntent().getIntExtra(Builder.KEY_START_TABLE_ID, Integer.MIN_VALUE);
    }

    private void init() {
        // With a start id, say 7, the field shows table 7's full name and cannot be edited;
        // without one, the user picks the source too.
        if (mStartTableId != Integer.MIN_VALUE) {
            TavoloItem startTable = getRealm().where(TavoloItem.class).equalTo("id", mStartTableId).findFirst();

            // setto il nome del tavolo
            mStartTable.setText(AutocompleteTableAdapter.getCompleteTableName(startTable));
            mStartTable.setEnabled(false);
            // The dropdown button is disabled along with the field, so a prefilled source cannot
            // be swapped through the suggestion list either.
            goTableStart.setEnabled(false);
        } else {
            mStartTable.setEnabled(true);
            goTableStart.setEnabled(true);
        }
    }

    private void initUi(){
        mAdapter = new AutocompleteTableAdapter.Builder(this).build();
        mStartTable.setAdapter(mAdapter);
        mEndTable.setAdapter(mAdapter);

    }

    @Override
    public void onDataLoaded(RealmResults<TavoloItem> allTablesResult) {
        mAdapter.setTableList(allTablesResult);
        mAdapter.notifyDataSetChanged();
    }

    @OnClick(R.id.button_movecomanda_dialog_cancel)
    void onCancelClick(){
        // Reporting RESULT_CANCELED lets the caller tell a cancel apart from a move; no result
        // Intent is attached.
        setResult(RESULT_CANCELED);
        finish();
    }

    @OnClick(R.id.button_movecomanda_dialog_link)
    void onMoveComandaClick() {

        // Clears marks left by an earlier attempt before checking again.
        mStartTable.setError(null);
        mEndTable.setError(null);
        mErrorMessage.setVisibility(View.GONE);

        //Check dati
        final TavoloItem startTable = mAdapter.getTable(mStartTable.getText().toString());
        // getTable gives null when the typed text matches no table in the adapter's list.
        if (startTable == null) {
            mStartTable.setError(getString(R.string.table_autocomplete_error_table_not_exists));
            return;
        }

        TavoloItem endTable = mAdapter.getTable(mEndTable.getText().toString());
        if (endTable == null) {
            mEndTable.setError(getString(R.string.table_autocomplete_error_table_not_exists));
            return;
        }

        // Moving a table onto itself is reported in the shared message view, not on a single
        // field.
        if (startTable.getId() == endTable.getId()) {
            mErrorMessage.setText(R.string.linkdialog_error_start_end_same);
            mErrorMessage.setVisibility(View.VISIBLE);
            return;
        }

        // findFirst returns null when no state row exists for this table, which is reported as
        // state unavailable.
        StatoGeneraleTavoloItem statoGeneraleStartTable = getRealm().where(StatoGeneraleTavoloItem.class).equalTo("idTavolo", startTable.getId()).findFirst();

        if (statoGeneraleStartTable == null) {
            showErrorDialog(R.string.dialog_error_table_state_unavailable_title, R.string.dialog_error_table_state_unavailable_content);
            return;
        }

        // A table whose state is not enabled cannot act as the source.
        if (!statoGeneraleStartTable.isEnabled()) {
            showErrorDialog(R.string.dialog_error_table_disabled_title, R.string.dialog_error_table_disabled_content);
            return;
        }

        // The destination gets the same two state checks as the source, in the same order.
        StatoGeneraleTavoloItem statoGeneraleEndTable = getRealm().where(StatoGeneraleTavoloItem.class).equalTo("idTavolo", endTable.getId()).findFirst();

        if (statoGeneraleEndTable == null) {
            showErrorDialog(R.string.dialog_error_table_state_unavailable_title, R.string.dialog_error_table_state_unavailable_content);
            return;
        }

        if (!statoGeneraleEndTable.isEnabled()) {
            showErrorDialog(R.string.dialog_error_table_disabled_title, R.string.dialog_error_table_disabled_content);
            return;
        }

        //LOGICA DI SPOSTAMENTO
        showLoadingDialog();
        // The loading dialog shown just before is closed in onFinally, on success and on error
        // alike.
        NetworkFramework.getInstance(this).spostaComanda(startTable.getId(), endTable.getId(), new NetworkCallback<Void>() {
            @Override
            public void onSuccess(Void results) {
                Toast.makeText(MoveComandaDialog.this, R.string.movecomanda_dialog_toast_tables_linked, Toast.LENGTH_SHORT).show();

                // The source table id goes back through Result, so the caller reads it with
                // Result.getMovedTableId; startTable is final so this callback can use it.
                setResult(RESULT_OK, new Result(startTable.getId()).build());
                finish();
            }

            @Override
            public void onError(int errorCode, String errorDescription) {
                // On failure the dialog stays open and no result is set.
                showErrorDialog(R.string.dialog_error_generic_network_title, R.string.dialog_error_generic_network_content);
            }

            @Override
            public void onFinally() {
                super.onFinally();
                dismissLoadingDialog();
            }
        });
    }

    @OnClick(R.id.go_table_start)
    public void onGoTableStartClicked() {
        // Opens the suggestion list without typing, so a table can be chosen by browsing.
        mStartTable.showDropDown();
    }

    @OnClick(R.id.go_table_end)
    public void onGoTableEndClicked(){
        mEndTable.showDropDown();
    }


    /**
     * Carries the moved table id in the Intent returned with RESULT_OK.
     */
    public static class Result{

        static final String KEY_MOVED_TABLE_ID = "KEY_MOVED_TABLE_ID";

        Intent mIntent;

        public Result(int movedTableId){
            mIntent = new Intent();
            mIntent.putExtra(KEY_MOVED_TABLE_ID, movedTableId);
        }

        public Intent build(){
            return mIntent;
        }

        /**
         * Throws when the key is absent, which holds for any Intent not built by Result; the -1
         * default is never returned, because hasExtra has already passed.
         */
        public static int getMovedTableId(Intent intent){
            if(!intent.hasExtra(KEY_MOVED_TABLE_ID)){
                throw new RuntimeException("Invalid intent");
            }
            return intent.getIntExtra(KEY_MOVED_TABLE_ID, -1);
        }
    }

    /**
     * Builds the Intent that opens this dialog; setting a start table id locks the source field.
     */
    public static class Builder{

        /**
         * Same key that parseArguments reads back.
         */
        static final String KEY_START_TABLE_ID = "KEY_START_TABLE_ID";

        Intent mIntent;

        public Builder(Context context){
            mIntent = new Intent(context, MoveComandaDialog.class);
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

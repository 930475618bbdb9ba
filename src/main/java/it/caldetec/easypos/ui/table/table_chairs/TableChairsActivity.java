/*
 * Lets the user mark which chairs of one table are busy or selected and confirm that layout to the
 * server. onCreate reads the table id from the intent, creates a TableClosingHelper and starts an
 * async query for the table's local state. onStart loads the table from Realm, draws it and
 * fetches the live chair status from the network. Confirming sends the drawn chairs with the
 * fetched chair hash only when they differ from the fetched ones, and a 409 reply shows the
 * server's message and reloads the chair state it returns. On stop with pending work, the table is
 * unlocked, or the order is sent and it is unlocked, before returning to the table list.
 */
package it.caldetec.easypos.ui.table.table_chairs;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import io.realm.Realm;
import io.realm.RealmChangeListener;

import it.caldetec.easypos.R;
import it.caldetec.easypos.data.GsonBuilderFactory;
import it.caldetec.easypos.data.db.beans.StatoLocaleTavoloItem;
import it.caldetec.easypos.data.db.beans.TavoloItem;
import it.caldetec.easypos.data.network.ChairItem;
import it.caldetec.easypos.data.network.ChairStatus;
import it.caldetec.easypos.data.network.NetworkFramework;
import it.caldetec.easypos.data.network.NetworkResponse;
import it.caldetec.easypos.data.network.callback.NetworkCallback;
import it.caldetec.easypos.data.network.response.ConfermaSedieResponse;
import it.caldetec.easypos.services.GeneralStateUpdaterService;
import it.caldetec.easypos.ui.BaseActivity;
import it.caldetec.easypos.ui.helpers.TableClosingHelper;
import it.caldetec.easypos.ui.table_list.TableListActivity;

import java.util.HashMap;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

import timber.log.Timber;

public class TableChairsActivity extends BaseActivity {

    /**
     * Result extra with the number of chairs in SELECTED state; it is 0 when nothing was sent.
     */
    public static final String KEY_SELECTED = "KEY_SELECTED";
    /**
     * Result code used when the chair state could not be fetched from the server.
     */
    public static final int RESULT_OFFLINE = 3;
    private static final String KEY_TABLE_ID = "KEY_TABLE_ID";

    @BindView(R.id.button_back)
    ImageButton mButtonBack;
    @BindView(R.id.button_confirm)
    Button mButtonConfirm;
    @BindView(R.id.tv_table_number)
    TextView mTableName;
    @BindView(R.id.view_table_scheme)
    TableChairsView mTableScheme;
    private int mTableId;
    private TableClosingHelper mTableClosingHelper;
    private StatoLocaleTavoloItem mStatoLocaleItem;
    /**
     * Chair hash from the last server read, sent back unchanged with the confirmation.
     */
    private String mTableHash;
    private TavoloItem mTableBean;
    /**
     * Busy chairs from the last server read, used by statusDiffer as the baseline; null until the
     * first fetch succeeds.
     */
    private List<ChairItem> mTableChairs;

    /**
     * The id must be passed through this intent, since parseArguments throws when the extra is
     * absent.
     */
    public static Intent getIntent(Context context, int tableId) {
        Intent intent = new Intent(context, TableChairsActivity.class);
        intent.putExtra(KEY_TABLE_ID, tableId);
        return intent;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_table_chairs);
        ButterKnife.bind(this);
        // The id is parsed before init and loadData because both depend on mTableId.
        parseArguments();
        init();
        loadData();
    }

    @Override
    public void onStart() {
        super.onStart();
        Realm handler = getRealm();
        TavoloItem managedTable = handler.where(TavoloItem.class)
                .equalTo("id", mTableId)
                .findFirst();

        if (managedTable == null) {
            showErrorDialog(R.string.dialog_error_table_not_found_title, R.string.dialog_error_table_not_found_content);
        } else {
            // A copy with depth 1 detaches the table and its directly referenced objects from
            // Realm before it is handed to the view.
            mTableBean = getRealm().copyFromRealm(managedTable, 1);
            mTableScheme.setTable(mTableBean);

            // Shows "-" when the table has no complete description.
            mTableName.setText(mTableBean.getCompleteDescrizione() == null ? "-" : mTableBean.getCompleteDescrizione());

            // Runs on every onStart, so returning to this screen reloads the chair state from the
            // server.
            refreshChairStatus();
        }
    }

    /**
     * @return true, Le activity che sono associate ad un tavolo
     * sbloccano il tavolo automaticamente in caso di chiusura
     */
    @Override
    public boolean isTableActivity() {
        return true;
    }

    @Override
    public void onStop() {
        super.onStop();
        // Detaches the listener that loadData added to the local state.
        mStatoLocaleItem.removeAllChangeListeners();
    }

    @Override
    public void onBackPressed() {
        // Prevent last operations
        mShouldHandleOnStop = false;

        // Call back all superclasses
        super.onBackPressed();
    }

    @Override
    public boolean isTableActivityHandlingSend() {
        return true;
    }

    @Override
    public void handleOnStopSendComanda() {
        // Every branch ends in handleOnStopComandaDone, either directly or inside the async helper
        // callbacks.
        super.handleOnStopSendComanda();

        Timber.v("handleOnStopSendComanda called");

        // The async local-state query may not have finished or may have found no row; in both
        // cases there is nothing to send or unlock.
        if (mStatoLocaleItem == null || !mStatoLocaleItem.isValid()) {
            Timber.d("No stato locale item availabile, avoid handleOnStopSendComanda operations");
            handleOnStopComandaDone();
        } else {

            // While a composition is running, leaving is refused with an error and a vibration,
            // and the table is not unlocked.
            if (mTableClosingHelper.hasOngoingComposition()) {
                dismissLoadingDialog();
                showErrorDialog(R.string.dialog_composition_running_error_title, R.string.dialog_composition_running_error_content);
                makeVibration();
                handleOnStopComandaDone();
            } else if (mStatoLocaleItem.isMenuCompositionOngoing()) {
                dismissLoadingDialog();
                showErrorDialog(R.string.dialog_menu_composition_running_title, R.string.dialog_menu_composition_running_content);
                makeVibration();
                handleOnStopComandaDone();
            } else {

                // Stoppo la queue dei giacenze update
                dropQueueAndStopGiacenzeLightUpdate();

                // With no rows to send, the table is only unlocked; otherwise the order is sent,
                // the table unlocked and GeneralStateUpdaterService started before returning to
                // the list.
                if (!mTableClosingHelper.hasToBeSentRows(getRealm())) {
                    mTableClosingHelper.sbloccaTavolo(getRealm(), new TableClosingHelper.SbloccaTavoloCallback() {
                        @Override
                        public void callback() {
                            finishUntil(TableListActivity.class);
                            handleOnStopComandaDone();
                        }
                    });
                } else {
                    mTableClosingHelper.inviaComandaESblocca(getRealm(), new TableClosingHelper.InviaComandaESbloccaCallback() {
                        @Override
                        public void onFinally() {
                            finishUntil(TableListActivity.class);
                            startService(GeneralStateUpdaterService.getIntent(TableChairsActivity.this));
                            handleOnStopComandaDone();
                        }
                    });
                }
            }
        }
    }

    ///////////////////////////////////

    private void parseArguments() {
        if (getIntent().hasExtra(KEY_TABLE_ID)) {
            // The hasExtra check means a missing id throws rather than silently becoming -1.
            mTableId = getIntent().getIntExtra(KEY_TABLE_ID, -1);
        } else {
            throw new RuntimeException("You should provide a table id to this activity");
        }
    }

    private void init() {
        mTableClosingHelper = new TableClosingHelper(this);
        mTableClosingHelper.setTableId(mTableId);
    }

    private void loadData() {
        // This listener is never removed after the first change, so the closing helper receives
        // the state on every valid update until onStop.
        mStatoLocaleItem = getRealm().where(StatoLocaleTavoloItem.class)
                .equalTo("idTavolo", mTableId)
                .findFirstAsync();

        mStatoLocaleItem.addChangeListener(new RealmChangeListener<StatoLocaleTavoloItem>() {
            @Override
            public void onChange(StatoLocaleTavoloItem realmModel) {
                if (mStatoLocaleItem.isValid()) {
                    mTableClosingHelper.setStatoLocaleItem(mStatoLocaleItem);
                }
            }
        });
    }

    /**
     * Conta le sedie selezionate
     *
     * @return il numero di sedie in stato selezionato
     */
    private int countSelected(List<ChairItem> chairs) {
        // Counts chairs whose state is SELECTED, e.g. four chairs with two selected give 2.
        int ret = 0;
        for (ChairItem chair : chairs) {
            if (chair.idStato == ChairStatus.SELECTED) {
                ret++;
            }
        }
        return ret;
    }

    private void refreshChairStatus() {
        // The loading dialog is dismissed in both the success and error callbacks.
        showLoadingDialog();

        NetworkFramework.getInstance(this).getTavolo(mTableId, new NetworkCallback<TavoloItem>() {
            @Override
            public void onSuccess(final TavoloItem result) {
                // The result is applied on the UI thread because it updates views.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        resetTableItem(result);
                        dismissLoadingDialog();
                    }
                });
            }

            @Override
            public void onError(final int errorCode, final String errorDescription) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Timber.i("FAILURE: " + errorDescription);
                        dismissLoadingDialog();
                        // Dismissing the dialog closes the screen with RESULT_OFFLINE and zero
                        // selected, skipping stop-time handling.
                        showErrorDialog(R.string.dialog_error_fail_get_chair_setup_title, R.string.dialog_error_fail_get_chair_setup, new DialogInterface.OnDismissListener() {
                            @Override
                            public void onDismiss(DialogInterface dialogInterface) {
                                Intent i = new Intent();
                                i.putExtra(KEY_SELECTED, 0);
                                setResult(RESULT_OFFLINE, i);
                                mShouldHandleOnStop = false;
                                finish();
                            }
                        });
                    }
                });
            }
        });
    }

    /**
     * The server's busy chairs are drawn and also stored as the baseline, and the hash is
     * replaced, so the next confirm compares against and sends the latest server state.
     */
    private void resetTableItem(TavoloItem item){
        mTableScheme.setBusyChairs(item.busyChairs());
        mTableHash = item.getChairHash();
        mTableChairs = item.busyChairs();
    }

    /**
     * Ritorna vero se la lista differisce da quella in memoria.
     * @param updatedItems da confrontare con la lista in memoria
     * @return vero se differiscono
     */
    private boolean statusDiffer(List<ChairItem> updatedItems){
        // Chairs are matched by idKey. With stored A busy and B selected and updated A busy and B
        // busy, B's state differs and the result is true; different sizes also give true. Any
        // exception, such as the baseline still being null, falls through to true as well.
        try {
            if( updatedItems.size() == mTableChairs.size() ){
                HashMap<String, ChairItem> currentMap = new HashMap<>();
                // If two stored chairs share an idKey, the later one wins in the map.
                for( ChairItem item: mTableChairs ) currentMap.put(item.idKey, item);
                for( ChairItem updatedItem: updatedItems ) {
                    ChairItem currentItem = currentMap.get(updatedItem.idKey);
                    if( currentItem == null || currentItem.idStato != updatedItem.idStato ) return true;
                }
                return false;
            }
        }catch (Exception e){}
        return true;
    }

    ///////////////////////////////////
    // Onclick methods

    @OnClick(R.id.button_back)
    void buttonBackPressed() {
        // Back returns RESULT_CANCELED and skips stop-time handling.
        setResult(Activity.RESULT_CANCELED);
        mShouldHandleOnStop = false;
        finish();
    }

    @OnClick(R.id.button_confirm)
    void buttonConfirmPressed() {
        final List<ChairItem> notFree = mTableScheme.computeBusyChairs();

        // Unchanged chairs finish with RESULT_OK and zero selected without calling the network.
        if( !statusDiffer(notFree) ) {
            Intent i = new Intent();
            i.putExtra(KEY_SELECTED, 0);
            setResult(Activity.RESULT_OK, i);
            mShouldHandleOnStop = false;
            finish();
        }else {

            // A fresh table object carries only the id, the drawn chairs and the last fetched
            // hash.
            final TavoloItem table = new TavoloItem();
            table.setId(mTableId);
            table.setBusyChairs(notFree);
            table.setChairHash(mTableHash);

            showLoadingDialog();
            // The lock name must match the removeHandleOnStopLock calls in both callbacks, which
            // release it after the reply.
            putHandleOnStopLock("CONFERMA_SEDIE");
            NetworkFramework.getInstance(getApplicationContext()).confermaSedie(table, new retrofit2.Callback<NetworkResponse<TavoloItem>>() {
                @Override
                public void onResponse(Call<NetworkResponse<TavoloItem>> call, Response<NetworkResponse<TavoloItem>> response) {
                    dismissLoadingDialog();

                    if (response.isSuccessful()) {
                        Intent i = new Intent();
                        // Counted from the list computed before the request, not from the server
                        // reply.
                        i.putExtra(KEY_SELECTED, countSelected(notFree));
                        setResult(Activity.RESULT_OK, i);
                        mShouldHandleOnStop = false;
                        finish();
                    } else {
                        // On 409 the error body is parsed with Gson into ConfermaSedieResponse.
                        // The dialog shows the server's description when it is non-empty,
                        // otherwise a generic message, and dismissing it reloads the chairs from
                        // the returned data.
                        if (response.code() == 409) {

                            try {
                                final ConfermaSedieResponse errorBody = GsonBuilderFactory.getGson().fromJson(response.errorBody().string(), ConfermaSedieResponse.class);
                                String errorDescription = errorBody.getErrorDescription();
                                DialogInterface.OnDismissListener l = new DialogInterface.OnDismissListener() {
                                    @Override
                                    public void onDismiss(DialogInterface dialogInterface) {
                                        resetTableItem(errorBody.getData());
                                    }
                                };
                                if (errorDescription != null && !errorDescription.isEmpty()) {
                                    showErrorDialog(getString(R.string.dialog_error_chair_setup_title), errorDescription, l);
                                } else {
                                    showErrorDialog(getString(R.string.dialog_error_chair_setup_title), getString(R.string.dialog_error_chair_setup), l);
                                }
                            } catch (Exception e) {
                                // When the body cannot be parsed, only a generic error is shown
                                // and the stored chair state is left as it was.
                                Timber.e("Unable to parse response error body");
                                showErrorDialog(getString(R.string.dialog_error_chair_setup_title), getString(R.string.dialog_error_chair_setup));
                            }
                        } else {
                            // Any other failure code shows a generic error and keeps the screen
                            // open.
                            showErrorDialog(getString(R.string.dialog_error_chair_setup_title), getString(R.string.dialog_error_chair_setup));
                        }
                    }
                    removeHandleOnStopLock("CONFERMA_SEDIE");
                }

                @Override
                public void onFailure(Call<NetworkResponse<TavoloItem>> call, Throwable t) {
                    // On a network failure the screen stays open, so the user can confirm again.
                    Timber.e(t);
                    dismissLoadingDialog();
                    showErrorDialog(R.string.dialog_error_chair_setup_title, R.string.dialog_error_chair_setup);
                    removeHandleOnStopLock("CONFERMA_SEDIE");
                }
            });
        }
    }

    @OnClick(R.id.imageview_refresh)
    void buttonSyncPressed(){
        // Reloads the chair state, baseline and hash from the server.
        refreshChairStatus();
    }
}

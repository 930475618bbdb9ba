/*
 * A dialog-style screen that lists the active composition types sorted by numeroSpicchi and adds a
 * new composition detail line to the table's order when one is picked. getIntent packs the table
 * and shift ids, and onCreate reads them back before building the list. The adapter then calls
 * onCompositionTypeSelected with the chosen type. A selection writes to Realm in one transaction
 * and then finishes the screen after a delay.
 */
package it.caldetec.easypos.ui.table.table_details.buttons.dialogs.composition;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import it.caldetec.easypos.R;
import it.caldetec.easypos.data.db.beans.ComandaDettagliItem;
import it.caldetec.easypos.data.db.beans.ComandaGruppiItem;
import it.caldetec.easypos.data.db.beans.ComposizioniPietanzaItem;
import it.caldetec.easypos.data.db.beans.StatoLocaleTavoloItem;
import it.caldetec.easypos.data.db.beans.TavoloItem;
import it.caldetec.easypos.data.db.beans.UtentiItem;
import it.caldetec.easypos.data.preferences.UserDataManager;
import it.caldetec.easypos.ui.plugins.ConfigurationsHelper;
import it.caldetec.easypos.views.SingleChoiceDialog;

import java.util.List;

import timber.log.Timber;

public class CompositionTypeDialog extends SingleChoiceDialog implements CompositionTypeRecyclerViewAdapter.Callback {
    /**
     * Extra keys shared by getIntent and parseArguments, which must use the same constants.
     */
    private static final String KEY_TABLE_ID = "KEY_TABLE_ID";
    private static final String KEY_ACTIVE_SHIFT_ID = "KEY_ACTIVE_SHIFT_ID";

    private int mTableId;
    private int mActiveShiftId;

    @BindView(R.id.recyclerview)
    RecyclerView mRecyclerView;

    private CompositionTypeRecyclerViewAdapter mAdapter;

    /**
     * Callers should launch the dialog with this intent, because parseArguments throws when either
     * extra is missing.
     */
    public static Intent getIntent(Context context,
                                   int tableId,
                                   int activeShiftId) {
        Intent intent = new Intent(context, CompositionTypeDialog.class);
        intent.putExtra(KEY_TABLE_ID, tableId);
        intent.putExtra(KEY_ACTIVE_SHIFT_ID, activeShiftId);
        return intent;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_composition_type);
        ButterKnife.bind(this);

        // The order matters: bind must follow setContentView so mRecyclerView is found, and the
        // ids must be parsed before any selection uses them.
        parseArguments();
        init();
        initUi();
    }

    @Override
    public boolean isTableActivity() {
        return true;
    }

    @Override
    public boolean shouldFinishOnStop() {
        // The screen finishes on stop only when the configuration enables
        // isInvioAutomaticoComandaOnStopEnabled.
        return ConfigurationsHelper.getInstance(getRealm()).isInvioAutomaticoComandaOnStopEnabled();
    }

    private void parseArguments() {
        if (!getIntent().hasExtra(KEY_TABLE_ID) || !getIntent().hasExtra(KEY_ACTIVE_SHIFT_ID)) {
            throw new RuntimeException("You should provide extras");
        }
        // The -1 defaults cannot apply, because the presence of both extras was checked above.
        mTableId = getIntent().getIntExtra(KEY_TABLE_ID, -1);
        mActiveShiftId = getIntent().getIntExtra(KEY_ACTIVE_SHIFT_ID, -1);
    }

    private void init() {

    }

    private void initUi() {
        mRecyclerView.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        // copyFromRealm gives the adapter unmanaged copies, so the list does not change with later
        // Realm writes; only rows with attivo true are included.
        List<ComposizioniPietanzaItem> composizioniList = getRealm().copyFromRealm(getRealm().where(ComposizioniPietanzaItem.class)
                .equalTo("attivo", true).findAllSorted("numeroSpicchi"));
        mAdapter = new CompositionTypeRecyclerViewAdapter(this, composizioniList);
        mRecyclerView.setAdapter(mAdapter);
    }

    @Override
    public void onCompositionTypeSelected(ComposizioniPietanzaItem composition) {
        // Picks that arrive after finishing has begun are ignored, so a second tap during the
        // closing delay adds no extra line.
        if (!isFinishing()) {
            // All of the reads and writes below happen inside one transaction, which is committed
            // after the detail is appended.
            getRealm().beginTransaction();
            String username = UserDataManager.getInstance().getUsername();
            UtentiItem user = getRealm().where(UtentiItem.class)
                    .equalTo("username", username)
                    .findFirst();
            TavoloItem tavolo = getRealm().where(TavoloItem.class)
                    .equalTo("id", mTableId)
                    .findFirst();
            StatoLocaleTavoloItem statoTavolo = getRealm().where(StatoLocaleTavoloItem.class)
                    .equalTo("idTavolo", mTableId)
                    .findFirst();
            ComandaGruppiItem famigliaCorrente = null;
            if (statoTavolo.getFamigliaCorrente() != null) {
                // A ComandaGruppiItem built from the current family is stored with copyToRealm and
                // passed to the new detail; when there is no current family, the detail gets null.
                famigliaCorrente = getRealm().copyToRealm(new ComandaGruppiItem(statoTavolo.getFamigliaCorrente()));
                Timber.d("Famiglia corrente presente, sar\u00e0 usata per la pietanza: %1$d - %2$s",
                        statoTavolo.getFamigliaCorrente().getId(), statoTavolo.getFamigliaCorrente().getDescrizione());
            }

            // The order's own idListino takes priority, and the table's is the fallback; for
            // example, an order with a null idListino on a table with idListino 3 uses 3.
            int idListino;
            if (statoTavolo.getComanda().getIdListino() != null) {
                idListino = statoTavolo.getComanda().getIdListino();
            } else {
                idListino = tavolo.getIdListino();
            }

            ComandaDettagliItem comandaDettagliItem = ComandaDettagliItem.startComposition(true, user.getID(),
                    composition.getId(), -1, mActiveShiftId, famigliaCorrente, idListino);
            // Appending to the order's detail list inside the transaction means the commit stores
            // the new line with the order.
            statoTavolo.getComanda().getDTOComandaDettagli().add(comandaDettagliItem);
            getRealm().commitTransaction();
            finishAfterDelay();
        }
    }

    /**
     * Cancel closes the dialog without writing anything.
     */
    @OnClick(R.id.button_cancel)
    void onCancelClick() {
        finish();
    }
}

/*
 * Fills in CatalogDialog's hooks for a single order detail, so that the user can pick its price
 * list. parseArguments reads the detail key from the intent, and loadData looks up the record,
 * closing when it is absent. getCurrentCatalog reports the listino id that is currently set.
 * onCatalogSelected saves the chosen id in a Realm transaction and flags non-local records as
 * modified, then closes after a delay.
 */
package it.caldetec.easypos.ui.table.meal_details.dialogs.catalog;

import android.content.Context;
import android.content.Intent;

import it.caldetec.easypos.data.db.beans.ComandaDettagliItem;
import it.caldetec.easypos.ui.table.dialogs.catalog.CatalogDialog;

public class MealCatalogDialog extends CatalogDialog {

    private static final String KEY_COMANDA_ID = "KEY_COMANDA_ID";

    private ComandaDettagliItem mComandaDettaglio;

    public static Intent getIntent(Context context, String comandaId) {
        Intent intent = new Intent(context, MealCatalogDialog.class);
        intent.putExtra(KEY_COMANDA_ID, comandaId);
        return intent;
    }

    @Override
    public void parseArguments() {
        // A missing detail key is a caller error and throws at once.
        if (!getIntent().hasExtra(KEY_COMANDA_ID))
            throw new RuntimeException("You should provide a comanda id to this activity");

        mComandaPk = getIntent().getStringExtra(KEY_COMANDA_ID);
    }

    private String mComandaPk;

    @Override
    public void loadData() {
        mComandaDettaglio = getRealm().where(ComandaDettagliItem.class)
                .equalTo("primaryKey", mComandaPk)
                .findFirst();
        if (mComandaDettaglio == null) {
            finish();
        }
    }

    @Override
    public boolean isTableActivity() {
        return true;
    }

    @Override
    public Integer getCurrentCatalog() {
        // Gives null when loadData found no record and only called finish.
        return mComandaDettaglio != null ? mComandaDettaglio.getIdListino() : null;
    }

    @Override
    public void onCatalogSelected(int id) {
        // The listino id and the modified flag are written in one transaction; for local records
        // only the id changes.
        getRealm().beginTransaction();
        mComandaDettaglio.setIdListino(id);
        if (!mComandaDettaglio.isLocal()) {
            mComandaDettaglio.setModificata(true);
        }
        getRealm().commitTransaction();
        finishAfterDelay();
    }
}

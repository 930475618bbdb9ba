/*
 * Catalog-picking screen for one stored ComandaItem. getIntent puts the comanda's primary key in
 * the intent, parseArguments reads it back and loadData fetches the item from Realm. When a
 * catalog is chosen, its id is written into the comanda and every one of its detail rows inside
 * one Realm transaction, and then the screen closes after a delay.
 */
package it.caldetec.easypos.ui.table.table_details.dialog.catalog;

import android.content.Context;
import android.content.Intent;

import it.caldetec.easypos.data.db.beans.ComandaDettagliItem;
import it.caldetec.easypos.data.db.beans.ComandaItem;
import it.caldetec.easypos.ui.plugins.ConfigurationsHelper;
import it.caldetec.easypos.ui.table.dialogs.catalog.CatalogDialog;

public class ComandaCatalogDialog extends CatalogDialog{
	
	private static final String KEY_COMANDA_ID = "KEY_COMANDA_ID";
	
	private String mComandaPk;
	
	private ComandaItem mComanda;

	public static Intent getIntent(Context ctx, String comandaPk) {
		Intent i = new Intent(ctx, ComandaCatalogDialog.class);
		i.putExtra(KEY_COMANDA_ID, comandaPk);
		return i;
	}

	@Override
	public boolean shouldFinishOnStop() {
		// Whether leaving the screen closes it depends on a flag in the configuration read from
		// Realm, not on this class.
		return ConfigurationsHelper.getInstance(getRealm()).isInvioAutomaticoComandaOnStopEnabled();
	}

	@Override
	public void parseArguments() {
		if (!getIntent().hasExtra(KEY_COMANDA_ID)) {
			throw new RuntimeException("You should provide a comanda id to this activity");
		}

		mComandaPk = getIntent().getStringExtra(KEY_COMANDA_ID);
	}

	@Override
	public void loadData() {		
		// findFirst yields null when no comanda has this key, so getCurrentCatalog and
		// onCatalogSelected rely on the key naming a stored comanda.
		mComanda = getRealm().where(ComandaItem.class).equalTo("primaryKey", mComandaPk).findFirst();
	}

	@Override
	public boolean isTableActivity() {
		return true;
	}

	@Override
	public Integer getCurrentCatalog() {
		return mComanda.getIdListino();
	}

	@Override
	public void onCatalogSelected(int catalogId) {
		// Realm objects may only be changed inside a write transaction, so every edit below sits
		// between begin and commit.
		getRealm().beginTransaction();
		mComanda.setIdListino(catalogId);
		for (ComandaDettagliItem comandaDettaglio : mComanda.getDTOComandaDettagli()) {
			comandaDettaglio.setIdListino(catalogId);
			// All rows receive the new id, but only rows not marked local are flagged as modified.
			if (!comandaDettaglio.isLocal()) {
				comandaDettaglio.setModificata(true);
			}
		}
		getRealm().commitTransaction();

		finishAfterDelay();
	}

}

/*
 * Shows one catalogue variation for a portion of an order detail and lets the user apply it as an
 * addition or a removal. onCreate reads three mandatory extras, binds the views and loads the
 * VariazioniItem by id. It then sets the label and decides which buttons show. Each add or remove
 * click writes the variation into the portion's variation list in one Realm transaction and closes
 * the dialog. Cancel closes without writing.
 */
package it.caldetec.easypos.ui.table.meal_details.variations_browser.dialogs.variation;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import it.caldetec.easypos.R;
import it.caldetec.easypos.data.db.beans.ComandaDettaglioPorzioneVariazioniItem;
import it.caldetec.easypos.data.db.beans.ComandaDettaglioPorzioniItem;
import it.caldetec.easypos.data.db.beans.VariazioniItem;
import it.caldetec.easypos.ui.BaseActivity;
import it.caldetec.easypos.ui.plugins.ConfigurationsHelper;

public class VariationsDialog extends BaseActivity {

  private static final String KEY_COMANDA_ID = "KEY_COMANDA_ID";
  private static final String KEY_PORZIONE_ID = "KEY_PORZIONE_ID";
  private static final String KEY_VARIAZIONE_ID = "KEY_VARIAZIONE_ID";

  @BindView(R.id.textview_variation_name) TextView mVariationName;
  @BindView(R.id.button_remove) Button mButtonRemove;
  @BindView(R.id.button_add) Button mButtonAdd;

  private String mComandaPk;
  private String mComandaPorzionePk;
  private int mVariazioneId;

  private VariazioniItem mVariazioniItem;

  /**
   * All three values are required; parseArguments throws if any extra is missing.
   */
  public static Intent getIntent(Context context, String comandaPk,String comandaPorzionePk,
      int variazioneId) {
    Intent intent = new Intent(context, VariationsDialog.class);
    intent.putExtra(KEY_COMANDA_ID,comandaPk);
    intent.putExtra(KEY_PORZIONE_ID,comandaPorzionePk);
    intent.putExtra(KEY_VARIAZIONE_ID,variazioneId);
    return intent;
  }

  @Override public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.dialog_variations_add);

    // parseArguments runs before binding, so a missing extra throws before any view work.
    parseArguments();
    ButterKnife.bind(this);
    init();
    loadData();
    initUi();
  }

  @Override public boolean isTableActivity() {
    return true;
  }

  @Override public boolean shouldFinishOnStop() {
    return ConfigurationsHelper.getInstance(getRealm())
        .isInvioAutomaticoComandaOnStopEnabled();
  }

  private void parseArguments() {
    if (!getIntent().hasExtra(KEY_COMANDA_ID)) {
      throw new RuntimeException("You should provide a comanda id to this activity");
    }
    if (!getIntent().hasExtra(KEY_PORZIONE_ID)) {
      throw new RuntimeException("You should provide a porzione id to this activity");
    }
    if (!getIntent().hasExtra(KEY_VARIAZIONE_ID)) {
      throw new RuntimeException("You should provide a variazione id to this activity");
    }
    mComandaPk = getIntent().getStringExtra(KEY_COMANDA_ID);
    mComandaPorzionePk = getIntent().getStringExtra(KEY_PORZIONE_ID);
    mVariazioneId = getIntent().getIntExtra(KEY_VARIAZIONE_ID,-1);
  }

  private void init() {

  }

  /**
   * Looks the catalogue variation up by its numeric id; initUi reads it straight afterwards.
   */
  private void loadData(){
    mVariazioniItem = getRealm().where(VariazioniItem.class).equalTo("id",mVariazioneId)
        .findFirst();
  }

  /**
   * Each button is visible only when the variation allows that direction, and the layout captions
   * are replaced only when the item asks for its own add and remove texts.
   */
  private void initUi() {
    mVariationName.setText(mVariazioniItem.getDescrizioneTastoPc());
    mButtonAdd.setVisibility(mVariazioniItem.isAggiuntaAttiva() ? View.VISIBLE : View.GONE);
    mButtonRemove.setVisibility(mVariazioniItem.isDiminuzioneAttiva() ? View.VISIBLE : View.GONE);

    if (mVariazioniItem.isUsaTestoAddDimVariazione()) {
      mButtonAdd.setText(mVariazioniItem.getDescrizioneInAggiunta());
      mButtonRemove.setText(mVariazioniItem.getDescrizioneInDiminuzione());
    }
  }

  /**
   * Remove writes type -1 and add writes type 1; each closes the dialog right after the write.
   */
  @OnClick(R.id.button_remove) void onRemoveButtonClick() {
    onNewVariazione(-1);
    finish();
  }
  @OnClick(R.id.button_add) void onAddButtonClick() {
    onNewVariazione(1);
    finish();
  }

  // variationType: 1 = addition, -1 = decrease
  private void onNewVariazione(int variationType){
    // The transaction wraps both lookups and the edit; any RuntimeException cancels it and is
    // rethrown, so Realm is not left inside an open transaction.
    getRealm().beginTransaction();
    try {
    ComandaDettaglioPorzioniItem comandaPorzioneItem = getRealm()
        .where(ComandaDettaglioPorzioniItem.class)
        .equalTo("primaryKey",mComandaPorzionePk)
        .findFirst();
    // Searches only this portion's variation list for a row with the same variation id.
    ComandaDettaglioPorzioneVariazioniItem variazioneDb = comandaPorzioneItem.getComandaDettaglioPorzioneVariazioni()
        .where()
        .equalTo("idVariazione",mVariazioneId)
        .findFirst();

    // An existing row of the opposite type is switched in place: its type is set, its description
    // is rebuilt as the add or remove prefix followed by the variation description, and its
    // deletion flag is cleared. A row of type 1 followed by a remove click becomes type -1 with
    // the removal text in front.
    if (variazioneDb != null && variazioneDb.getTipoVariazione() != variationType) {
      variazioneDb.setTipoVariazione(variationType);
      variazioneDb.setDescrizione((variationType == 1
          ? mVariazioniItem.getDescrizioneInAggiunta()
          : mVariazioniItem.getDescrizioneInDiminuzione()) + mVariazioniItem.getDescrizione());
      variazioneDb.setEliminato(false);

      // Rows already synced are marked modified so the change is treated as an update.
      if (!variazioneDb.isLocal()) variazioneDb.setModificato(true);
    } else {
      // Otherwise, when no row exists or the row already has this type, a new row built from the
      // catalogue item and the chosen type is appended.
      comandaPorzioneItem.getComandaDettaglioPorzioneVariazioni()
          .add(new ComandaDettaglioPorzioneVariazioniItem(true,mVariazioniItem,variationType));
    }

    // The portion itself is also flagged modified unless it is local.
    if (!comandaPorzioneItem.isLocal())comandaPorzioneItem.setModificato(true);

    getRealm().commitTransaction();
    } catch (RuntimeException e) {
      getRealm().cancelTransaction();
      throw e;
    }
  }

  @OnClick(R.id.button_cancel) void onCancelButtonClick() {
    finish();
  }
}

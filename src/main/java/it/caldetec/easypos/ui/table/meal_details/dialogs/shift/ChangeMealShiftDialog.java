/*
 * Lets the user choose a new shift for one order detail row, loaded from Realm by primary key, and
 * optionally one of its portions. onCreate reads the extras, looks up the detail and portion, and
 * finishes at once if the detail is missing. Otherwise it fills the header and the shift list. The
 * list adapter calls back onShiftSelected, which writes the chosen id in a Realm transaction,
 * flags synced rows as modified and returns RESULT_OK. The portion key is required only when the
 * detail has the normal composition type.
 */
package it.caldetec.easypos.ui.table.meal_details.dialogs.shift;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import it.caldetec.easypos.R;
import it.caldetec.easypos.data.constants.Constants;
import it.caldetec.easypos.data.db.beans.ComandaDettagliItem;
import it.caldetec.easypos.data.db.beans.ComandaDettaglioPorzioniItem;
import it.caldetec.easypos.ui.plugins.ConfigurationsHelper;
import it.caldetec.easypos.views.SingleChoiceDialog;

public class ChangeMealShiftDialog extends SingleChoiceDialog implements ChangeMealShiftRecyclerViewAdapter.Callback {

  private static final String KEY_COMANDA_PK = "KEY_COMANDA_PK";
  private static final String KEY_PORZIONE_PK = "KEY_PORZIONE_PK";

  @BindView(R.id.textview_meal_name) TextView mMealName;
  @BindView(R.id.recyclerview) RecyclerView mRecyclerView;

  private ChangeMealShiftRecyclerViewAdapter mAdapter;

  private String mComandaPk;
  private String mComandaPorzionePk;

  private ComandaDettagliItem mComandaDettaglio;

  private ComandaDettaglioPorzioniItem mComandaPorzione;

  /**
   * Builds the launch intent with a portion key; normal-type details need this overload, because
   * initUi throws without the portion key.
   */
  public static Intent getIntent(Context context, String comandaPk, String comandaPorzionePk) {
    Intent intent = new Intent(context, ChangeMealShiftDialog.class);
    intent.putExtra(KEY_COMANDA_PK, comandaPk);
    intent.putExtra(KEY_PORZIONE_PK, comandaPorzionePk);
    return intent;
  }
  /**
   * Overload without a portion key; it only works for details whose composition type is not
   * normal, otherwise initUi throws.
   */
  public static Intent getIntent(Context context, String comandaPk) {
    Intent intent = new Intent(context, ChangeMealShiftDialog.class);
    intent.putExtra(KEY_COMANDA_PK, comandaPk);
    return intent;
  }

  @Override public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.dialog_change_meal_shift);
    ButterKnife.bind(this);

    parseArguments();
    init();
    // init leaves mComandaDettaglio null when no row matches the key, so the dialog closes before
    // initUi, which dereferences it.
    if (mComandaDettaglio == null) {
      finish();
      return;
    }
    initUi();
  }

  @Override public boolean isTableActivity() {
    return true;
  }

  /**
   * Answers with the configuration's on-stop auto-send flag, so when that flag is on the dialog
   * finishes on stop.
   */
  @Override public boolean shouldFinishOnStop() {
    return ConfigurationsHelper.getInstance(getRealm())
        .isInvioAutomaticoComandaOnStopEnabled();
  }

  /**
   * The detail key is mandatory and its absence throws; the portion key may be absent and then
   * stays null.
   */
  private void parseArguments() {
    if (getIntent().hasExtra(KEY_COMANDA_PK)) {
      mComandaPk = getIntent().getStringExtra(KEY_COMANDA_PK);
    } else {
      throw new RuntimeException("You should provide extras");
    }
    if (getIntent().hasExtra(KEY_PORZIONE_PK)) {
      mComandaPorzionePk = getIntent().getStringExtra(KEY_PORZIONE_PK);
    } else {
      // this is an optional extra
      mComandaPorzionePk = null;
    }
  }

  /**
   * Both lookups use the primaryKey field on the activity's Realm; the portion is searched only in
   * this detail's own portion list, so a key belonging to another detail gives null.
   */
  private void init() {
    mComandaDettaglio = getRealm().where(ComandaDettagliItem.class).equalTo("primaryKey", mComandaPk)
        .findFirst();
    if (mComandaDettaglio == null) {
      return;
    }
    if (mComandaPorzionePk != null) {
      mComandaPorzione = mComandaDettaglio.getComandaDettaglioPorzioni().where()
          .equalTo("primaryKey", mComandaPorzionePk)
          .findFirst();
    }
  }

  private void initUi() {
    // -1 marks a normal (non-composed) meal
    if (mComandaDettaglio.getTipoComposizione().intValue() == Constants.TipoComposizione.NORMALE) {
      // A normal meal shows its portion's description; if the key was given but no portion
      // matched, the header text is left as the layout set it.
      if (mComandaPorzionePk != null) {
        if (mComandaPorzione != null) {
          mMealName.setText(mComandaPorzione.getDescrizione());
        }
      } else {
        throw new RuntimeException(
            "You cannot provide a comanda of NORMAL type without his portion");
      }
    } else {

      // A composed meal shows a title filled with the slice count mapped from its composition
      // type; if the map gives 3 for that type, the placeholder receives 3.
      int numSlices = Constants.TipoComposizione.COMPOSITION_SLICES_MAP.get(
          mComandaDettaglio.getTipoComposizione());
      mMealName.setText(getString(R.string.label_compoition_title_placeholder, numSlices));
    }

    mRecyclerView.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration
        .VERTICAL));
    mAdapter = new ChangeMealShiftRecyclerViewAdapter(this);
    mRecyclerView.setAdapter(mAdapter);
    // Preselects the detail's current shift so the list opens on the existing value.
    mAdapter.setSelectedItem(mComandaDettaglio.getTipoTurno());
  }

  @OnClick(R.id.button_cancel) void onCancelClick() {
    finish();
  }

  /**
   * Ignored once the activity is finishing, so a late callback cannot write after close; only the
   * id is stored and position is unused.
   */
  @Override public void onShiftSelected(int id, int position) {
    if (!isFinishing()) {
      showLoadingDialog();
      getRealm().beginTransaction();

      mComandaDettaglio.setTipoTurno(id);
      // Non-local rows are flagged as modified so the change counts as an edit; local rows keep
      // their flag unchanged.
      if (!mComandaDettaglio.isLocal()) {
        mComandaDettaglio.setModificata(true);
      }

      getRealm().commitTransaction();
      dismissLoadingDialog();

      // RESULT_OK tells the caller that the shift changed; finishAfterDelay then closes the
      // dialog.
      setResult(RESULT_OK);
      finishAfterDelay();
    }
  }
}

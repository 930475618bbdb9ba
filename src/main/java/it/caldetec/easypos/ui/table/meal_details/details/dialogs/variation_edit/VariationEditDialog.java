/*
 * Lets the user edit the description of one variation, which belongs to a portion of an order
 * detail stored in Realm, from an activity shown as a dialog. getIntent packs the three ids, and
 * onCreate reads them back. It then walks detail, portion and variation in turn, closing at the
 * first missing record; otherwise it fills the text field and opens the keyboard. Confirm looks
 * the chain up again and writes the new text and the modified flags in one transaction before
 * closing. Every close path goes through finish, which hides the keyboard.
 */
package it.caldetec.easypos.ui.table.meal_details.details.dialogs.variation_edit;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.novoda.notils.meta.AndroidUtils;

import it.caldetec.easypos.R;
import it.caldetec.easypos.data.db.beans.ComandaDettagliItem;
import it.caldetec.easypos.data.db.beans.ComandaDettaglioPorzioneVariazioniItem;
import it.caldetec.easypos.data.db.beans.ComandaDettaglioPorzioniItem;
import it.caldetec.easypos.ui.BaseActivity;
import it.caldetec.easypos.utils.UiUtils;

public class VariationEditDialog extends BaseActivity {

    private static final String KEY_COMANDA_ID = "KEY_COMANDA_ID";
    private static final String KEY_PORZIONE_ID = "KEY_PORZIONE_ID";
    private static final String KEY_VARIAZIONE_ID = "KEY_VARIAZIONE_ID";

    // views
    @BindView(R.id.textview_error)
    TextView mError;
    @BindView(R.id.edittext_variation_name)
    EditText mVariationName;

    private String mComandaPk;
    private String mComandaPorzionePk;
    private String mComandaVariazionePk;
    private ComandaDettagliItem mComandaDettaglio;
    private ComandaDettaglioPorzioniItem mComandaPorzione;
    private ComandaDettaglioPorzioneVariazioniItem mComandaVariazione;

    /**
     * parseArguments throws only when the detail or portion id is missing; the variation id is
     * read without such a check.
     */
    public static Intent getIntent(Context context, String comandaId, String porzioneId, String variazioneId) {
        Intent intent = new Intent(context, VariationEditDialog.class);
        intent.putExtra(KEY_COMANDA_ID, comandaId);
        intent.putExtra(KEY_PORZIONE_ID, porzioneId);
        intent.putExtra(KEY_VARIAZIONE_ID, variazioneId);
        return intent;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_variation_edit);
        // Views are bound before init because init may call finish, which needs mVariationName to
        // hide the keyboard.
        ButterKnife.bind(this);

        // The ids must be read first, since every query in init filters on them.
        parseArguments();
        init();
        // init() closes the dialog when the data is missing
        if (isFinishing()) {
            return;
        }
        initUi();
    }

    @Override
    public boolean isTableActivity() {
        return true;
    }

    private void parseArguments() {
        if (!getIntent().hasExtra(KEY_COMANDA_ID)) {
            throw new RuntimeException("You should provide a comanda id to this activity");
        }
        if (!getIntent().hasExtra(KEY_PORZIONE_ID)) {
            throw new RuntimeException("You should provide a porzione id to this activity");
        }

        mComandaPk = getIntent().getStringExtra(KEY_COMANDA_ID);
        mComandaPorzionePk = getIntent().getStringExtra(KEY_PORZIONE_ID);
        mComandaVariazionePk = getIntent().getStringExtra(KEY_VARIAZIONE_ID);
    }

    /**
     * Each lookup is scoped to the list of the record found before it, so a variation is found
     * only if it sits under the given portion of the given detail. On the first miss it calls
     * finish and returns; callers tell this case apart through isFinishing.
     */
    private void init() {
        mComandaDettaglio = getRealm().where(ComandaDettagliItem.class).equalTo("primaryKey", mComandaPk).findFirst();
        if (mComandaDettaglio == null) {
            finish();
            return;
        }

        mComandaPorzione = mComandaDettaglio.getComandaDettaglioPorzioni().where().equalTo("primaryKey", mComandaPorzionePk).findFirst();
        if (mComandaPorzione == null) {
            finish();
            return;
        }

        mComandaVariazione = mComandaPorzione.getComandaDettaglioPorzioneVariazioni().where().equalTo("primaryKey", mComandaVariazionePk).findFirst();
        if (mComandaVariazione == null) {
            finish();
        }
    }

    private void initUi() {
        mVariationName.setText(mComandaVariazione.getDescriptionWithVariationType());
        // Puts the cursor after the last character, so typing appends to the text; for a
        // 13-character description the cursor goes to 13.
        mVariationName.setSelection(mVariationName.getText().length());

        UiUtils.showKeyboard(this);
    }

    @OnClick(R.id.button_cancel)
    void onCancelClick() {
        finish();
    }

    @OnClick(R.id.button_confirm)
    void onConfirmClick() {
        // The error is hidden first, so a valid retry clears the message left by an earlier empty
        // attempt.
        mError.setVisibility(View.GONE);

        // Empty text only shows the error and leaves the dialog open for correction.
        if (TextUtils.isEmpty(mVariationName.getText())) {
            mError.setVisibility(View.VISIBLE);
        } else {
            // Ricarico i dati dal db
            init();
            // If a record was removed while the dialog was open, init has already called finish,
            // and returning skips the write to it.
            if (isFinishing()) {
                return;
            }

            // Modifico effettivamente la variazione
            getRealm().beginTransaction();
            // The description and both flags are set between beginTransaction and
            // commitTransaction, so they are saved together.
            mComandaVariazione.setDescrizione(mVariationName.getText().toString());
            // Records flagged local are never marked as modified; all others are, together with
            // the new description. The portion is flagged too, as the row is sent when a portion is.
            if (!mComandaVariazione.isLocal()) {
                mComandaVariazione.setModificato(true);
            }
            if (!mComandaPorzione.isLocal()) mComandaPorzione.setModificato(true);
            getRealm().commitTransaction();
            finish();

        }
    }

    @Override
    public void finish() {
        // Hides the soft keyboard that initUi opened, using the text field as the focused view.
        AndroidUtils.requestHideKeyboard(this, mVariationName);
        super.finish();
    }

}

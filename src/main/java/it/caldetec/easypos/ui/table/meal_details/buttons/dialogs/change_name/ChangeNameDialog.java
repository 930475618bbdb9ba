/*
 * Activity shown as a dialog that renames one portion of an order detail line stored in Realm. A
 * caller builds the launch intent with getIntent, passing the detail and portion primary keys.
 * onCreate binds the views, reads those keys, loads the detail and then its portion, and finally
 * fills the text field and opens the keyboard. Confirming writes the new description inside a
 * Realm transaction and closes; cancelling only closes. finish is overridden so the keyboard is
 * hidden on every exit path.
 */
package it.caldetec.easypos.ui.table.meal_details.buttons.dialogs.change_name;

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
import it.caldetec.easypos.data.db.beans.ComandaDettaglioPorzioniItem;
import it.caldetec.easypos.ui.BaseActivity;
import it.caldetec.easypos.utils.UiUtils;

public class ChangeNameDialog extends BaseActivity {

    /**
     * Extra keys shared by getIntent and parseArguments; both sides must use the same strings or
     * parseArguments throws on launch.
     */
    final static private String KEY_COMANDA_ID = "KEY_COMANDA_ID";
    final static private String KEY_PORZIONE_ID = "KEY_PORZIONE_ID";


    @BindView(R.id.edittext_meal_name)
    EditText mMealName;

    @BindView(R.id.textview_error)
    TextView mError;

    //==============================================================================================
    //  CLASS - PUBLIC STATIC
    //==============================================================================================

    public static Intent getIntent(Context context, String comandaId, String porzioneId) {
        Intent intent = new Intent(context, ChangeNameDialog.class);
        intent.putExtra(KEY_COMANDA_ID, comandaId);
        intent.putExtra(KEY_PORZIONE_ID, porzioneId);
        return intent;
    }

    //==============================================================================================
    //  CYCLE
    //==============================================================================================
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setContentView must come before ButterKnife.bind so the bound ids exist in the view
        // tree, and parseArguments must come before init because init queries with the keys it
        // sets.
        setContentView(R.layout.dialog_change_name);
        ButterKnife.bind(this);
        parseArguments();
        init();
        initUi();
    }

    //==============================================================================================
    //  BASE ACTIVITY
    //==============================================================================================
    @Override
    public boolean isTableActivity() {
        return true;
    }

    //==============================================================================================
    //  DATA MEMBERS
    //==============================================================================================
    private String mComandaPk;
    /**
     * The two objects are live Realm results from getRealm, so their setters are only called
     * between beginTransaction and commitTransaction.
     */
    private String mComandaPorzionePk;
    private ComandaDettagliItem mComandaDettaglio;
    private ComandaDettaglioPorzioniItem mComandaPorzione;

    //==============================================================================================
    //  PRIVATE METHODS
    //==============================================================================================

    private void parseArguments() {
        // Only the presence of each extra is checked: an extra stored as null passes and leaves
        // the matching key null.
        if (!getIntent().hasExtra(KEY_COMANDA_ID)) {
            throw new RuntimeException("You should provide a comanda id to this activity");
        } else if (!getIntent().hasExtra(KEY_PORZIONE_ID)) {
            throw new RuntimeException("You should provide a porzione id to this activity");
        } else {
            mComandaPk = getIntent().getStringExtra(KEY_COMANDA_ID);
            mComandaPorzionePk = getIntent().getStringExtra(KEY_PORZIONE_ID);
        }
    }

    private void init() {
        // The portion is searched only inside this detail's own portion list, so a portion key
        // that belongs to another detail yields null.
        mComandaDettaglio = getRealm().where(ComandaDettagliItem.class).equalTo("primaryKey", mComandaPk).findFirst();
        if (mComandaDettaglio == null) {
            // finish only schedules the close; onCreate still goes on to initUi, which is why
            // initUi returns early on a null portion.
            finish();
        } else {
            mComandaPorzione = mComandaDettaglio.getComandaDettaglioPorzioni()
                    .where().equalTo("primaryKey", mComandaPorzionePk).findFirst();
        }
    }

    private void initUi() {
        // the activity is already finishing when the portion could not be loaded
        if (mComandaPorzione == null) {
            return;
        }
        mMealName.setText(mComandaPorzione.getDescrizione());
        // Puts the cursor after the last character, e.g. after "Pasta" the selection is at 5.
        mMealName.setSelection(mMealName.getText().length());
        UiUtils.showKeyboard(this);
    }

    //==============================================================================================
    //  BUTTERKNIFE METHODS
    //==============================================================================================

    @OnClick(R.id.button_cancel)
    void onCancelClick() {
        finish();
    }

    @OnClick(R.id.button_confirm)
    void onConfirmClick() {
        // Hiding the error first clears a message left by an earlier empty submit.
        mError.setVisibility(View.GONE);
        // Empty text shows the error and keeps the dialog open; whitespace-only text passes,
        // because isEmpty checks length only.
        if (TextUtils.isEmpty(mMealName.getText())) {
            mError.setVisibility(View.VISIBLE);
        } else {
            // Retries the lookup when the portion was not found at creation; if it is still
            // missing the dialog closes without writing.
            if (mComandaPorzione == null) {
                init();
                if (mComandaPorzione == null) {
                    finish();
                    return;
                }
            }
            getRealm().beginTransaction();
            mComandaPorzione.setDescrizione(mMealName.getText().toString());
            // Only records not flagged local get the modified flag; local ones just receive the
            // new text.
            if (!mComandaPorzione.isLocal()) {
                mComandaPorzione.setModificato(true);
            }
            getRealm().commitTransaction();
            finish();
        }
    }

    @Override
    public void finish() {
        // Runs on every close, including the early finish from init, so the keyboard opened in
        // initUi never stays on screen.
        AndroidUtils.requestHideKeyboard(this, mMealName);
        super.finish();
    }
}

/*
 * Runs a dialog-styled activity where the user writes a free-text note on one portion of an order
 * line. The note is stored as a variation record in Realm, either created new or edited in place.
 * Callers launch it with one of the two getIntent overloads. onCreate then reads the extras, loads
 * the order line, portion and optional variation, and fills the views. Confirm writes the change
 * in one Realm transaction and closes the screen, and every close hides the soft keyboard first.
 */
package it.caldetec.easypos.ui.table.meal_details.buttons.dialogs.note;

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
import it.caldetec.easypos.data.db.beans.VariazioniItem;
import it.caldetec.easypos.ui.BaseActivity;
import it.caldetec.easypos.utils.UiUtils;

public class MealNoteDialog extends BaseActivity {

    @BindView(R.id.textview_meal_name) TextView mMealName;
    @BindView(R.id.edittext_meal_note) EditText mMealNote;
    @BindView(R.id.textview_error) TextView mError;

    /**
     * Extra keys shared by the intent builders and parseArguments; only the variation key is
     * optional, and its presence selects edit mode.
     */
    private static final String KEY_COMANDA_ID = "KEY_COMANDA_ID";
    private static final String KEY_PORZIONE_ID = "KEY_PORZIONE_ID";
    private static final String KEY_VARIAZIONE_ID = "KEY_VARIAZIONE_ID";

    private String mComandaPk;
    private ComandaDettagliItem mComandaDettaglio;

    private String mComandaPorzionePk;
    private ComandaDettaglioPorzioniItem mComandaPorzione;

    private String mComandaVariazionePk = null;
    /**
     * Stays null in create mode, and also when the given variation key matches no record;
     * onConfirmClick then creates a new note instead of editing.
     */
    @Nullable private ComandaDettaglioPorzioneVariazioniItem mComandaVariazione = null;

    /**
     * Builds the intent to launch this activity
     * to create a new note
     * @return the intent to be launched
     */
    public static Intent getIntent(Context context, String comandaPk, String comandaPorzionePk){
        Intent intent = new Intent(context, MealNoteDialog.class);
        intent.putExtra(KEY_COMANDA_ID, comandaPk);
        intent.putExtra(KEY_PORZIONE_ID, comandaPorzionePk);
        return intent;
    }

    /**
     * Builds the intent to launch this activity
     * to edit an existing note
     * @return the intent to launch this activity
     */
    public static Intent getIntent(Context context, String comandaPk, String comandaPorzionePk, String comandaVariazionePk){
        Intent intent = new Intent(context, MealNoteDialog.class);
        intent.putExtra(KEY_COMANDA_ID, comandaPk);
        intent.putExtra(KEY_PORZIONE_ID, comandaPorzionePk);
        intent.putExtra(KEY_VARIAZIONE_ID, comandaVariazionePk);
        return intent;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Order matters: views must be bound before initUi writes to them, and parseArguments must
        // fill the keys that init queries with.
        setContentView(R.layout.dialog_meal_note);
        ButterKnife.bind(this);
        parseArguments();
        init();
        initUi();
    }

    @Override
    public boolean isTableActivity() {
        return true;
    }

    /**
     * Checks for arguments passed from the previous activity
     */
    private void parseArguments(){
        // A missing required extra crashes the launch; a key present with a null value passes this
        // check and simply finds no record in init.
        if(!(getIntent().hasExtra(KEY_COMANDA_ID)))
            throw new RuntimeException("You should provide a comanda id to this activity");

        if(!(getIntent().hasExtra(KEY_PORZIONE_ID)))
            throw new RuntimeException("You should provide a porzione id to this activity");

        mComandaPk = getIntent().getStringExtra(KEY_COMANDA_ID);
        mComandaPorzionePk = getIntent().getStringExtra(KEY_PORZIONE_ID);

        if(getIntent().hasExtra(KEY_VARIAZIONE_ID))
            mComandaVariazionePk = getIntent().getStringExtra(KEY_VARIAZIONE_ID);
    }

    /**
     * Inits the activity
     */
    private void init(){
        mComandaDettaglio = getRealm().where(ComandaDettagliItem.class)
                .equalTo("primaryKey", mComandaPk)
                .findFirst();
        // finish() does not stop onCreate, so initUi still runs afterwards; mComandaPorzione stays
        // null, which initUi checks for.
        if(mComandaDettaglio == null) finish();
        else {
            mComandaPorzione = mComandaDettaglio.getComandaDettaglioPorzioni().where()
                    .equalTo("primaryKey", mComandaPorzionePk)
                    .findFirst();
            if(mComandaPorzione == null) finish();
            else if(mComandaVariazionePk != null) {
                // The variation is searched only among this portion's variations, so a key
                // belonging to another portion yields null and falls back to create mode.
                mComandaVariazione = mComandaPorzione.getComandaDettaglioPorzioneVariazioni().where()
                        .equalTo("primaryKey", mComandaVariazionePk)
                        .findFirst();
            }
        }
    }

    /**
     * Inits the UI with given information
     */
    private void initUi(){
        if(mComandaPorzione == null) return; //the activity is already finishing
        mMealName.setText(mComandaPorzione.getDescrizione());
        if(mComandaVariazione != null)
            mMealNote.setText(mComandaVariazione.getDescrizione());
        // Puts the cursor after any existing note text; for a new note the text is empty and the
        // position is 0.
        mMealNote.setSelection(mMealNote.getText().length());
        UiUtils.showKeyboard(this);
    }

    /**
     * Dismiss the dialog
     */
    @OnClick(R.id.button_cancel)
    void onCancelClick(){
        finish();
    }

    /**
     * Confirms changes about note on the database
     */
    @OnClick(R.id.button_confirm)
    void onConfirmClick(){
        mError.setVisibility(View.GONE);
        // TextUtils.isEmpty rejects only null or zero-length text, so a note of just spaces is
        // accepted and saved.
        if(TextUtils.isEmpty(mMealNote.getText()))
            mError.setVisibility(View.VISIBLE);
        else {
            // Runs the same lookups as onCreate again; if the portion is still missing, nothing is
            // written.
            if(mComandaPorzione == null){ //it shouldn't verify, unless it was deleted
                init();
                if(mComandaPorzione == null){
                    finish();
                    return;
                }
            }
            // All edits to managed Realm objects below happen inside this single transaction, so
            // both branches commit together or not at all.
            getRealm().beginTransaction();
            if(mComandaVariazione != null){ //update note
                mComandaVariazione.setDescrizione(mMealNote.getText().toString());
                // Records with isLocal true are never flagged as modified; only the others get the
                // flag.
                if (!mComandaVariazione.isLocal()) mComandaVariazione.setModificato(true);
            }
            else { //create new note
                // Uses the first catalogue variation marked for free descriptions as the base of
                // every new note.
                VariazioniItem variazioneNota = getRealm().where(VariazioniItem.class)
                        .equalTo("isVariazionePerDescrizioneLibera", true)
                        .findFirst();
                ComandaDettaglioPorzioneVariazioniItem variazione =
                        new ComandaDettaglioPorzioneVariazioniItem(true, variazioneNota, 1);
                variazione.setDescrizione(mMealNote.getText().toString());
                // Adding to the managed list of the portion is what stores the new variation in
                // Realm on commit.
                mComandaPorzione.getComandaDettaglioPorzioneVariazioni().add(variazione);
            }
            // The parent portion is flagged in both the update and the create branch.
            if(!mComandaPorzione.isLocal()) mComandaPorzione.setModificato(true);
            getRealm().commitTransaction();
            finish();
        }
    }

    @Override
    public void finish() {
        // Hides the keyboard opened in initUi; this also runs when init finishes early, since
        // views are bound before that.
        AndroidUtils.requestHideKeyboard(this, mMealNote);
        super.finish();
    }
}

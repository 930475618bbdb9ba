/*
 * Activity shown as a dialog that overrides the unit price of one order detail line stored in
 * Realm. getIntent packs the detail and portion keys; onCreate reads them, loads the detail and
 * its portion, and closes at once if the detail is missing. The title shows either the portion
 * description or a composition label built from a slice count, and the price field starts with the
 * current unit price fully selected. A text watcher turns typed dots into commas, and confirming
 * either clears the manual price (empty field) or parses and stores it, each inside a Realm
 * transaction.
 */
package it.caldetec.easypos.ui.table.meal_details.buttons.dialogs.change_price;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.novoda.notils.meta.AndroidUtils;

import it.caldetec.easypos.R;
import it.caldetec.easypos.data.constants.Constants;
import it.caldetec.easypos.data.db.beans.ComandaDettagliItem;
import it.caldetec.easypos.data.db.beans.ComandaDettaglioPorzioniItem;
import it.caldetec.easypos.ui.BaseActivity;
import it.caldetec.easypos.utils.StringFormatUtils;
import it.caldetec.easypos.utils.UiUtils;

import java.text.ParseException;

import timber.log.Timber;

public class ChangePriceDialog extends BaseActivity {
    /**
     * Extra keys shared by getIntent and parseArguments; a missing extra makes parseArguments
     * throw.
     */
    final static private String KEY_COMANDA_ID = "KEY_COMANDA_ID";
    final static private String KEY_PORZIONE_ID = "KEY_PORZIONE_ID";

    //==============================================================================================
    //  BUTTERKNIFE
    //==============================================================================================

    @BindView(R.id.textview_meal_name)
    TextView mMealName;

    @BindView(R.id.textview_meal_price)
    EditText mMealPrice;

    @BindView(R.id.textview_changeprice_error)
    TextView mError;

    //==============================================================================================
    //  CLASS - PUBLIC STATIC
    //==============================================================================================

    public static Intent getIntent(Context context, String comandaId, String porzioneId) {
        Intent intent = new Intent(context, ChangePriceDialog.class);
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
        setContentView(R.layout.dialog_change_price);
        ButterKnife.bind(this);
        parseArguments();
        init();
        // Here init does not close the dialog itself, so onCreate checks the detail and returns
        // before initUi, which reads it without a null check.
        if (mComandaDettaglio == null) {
            finish();
            return;
        }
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
    private String mComandaPorzionePk;
    private ComandaDettagliItem mComandaDettaglio;
    private ComandaDettaglioPorzioniItem mComandaPorzione;

    //==============================================================================================
    //  PRIVATE METHODS
    //==============================================================================================

    private void parseArguments() {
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
        mComandaDettaglio = getRealm().where(ComandaDettagliItem.class).equalTo("primaryKey", mComandaPk).findFirst();
        if (mComandaDettaglio == null) {
            return;
        }
        // Searches only this detail's own portions; the portion may stay null while the detail
        // exists.
        mComandaPorzione = mComandaDettaglio.getComandaDettaglioPorzioni().where()
                .equalTo("primaryKey", mComandaPorzionePk).findFirst();
    }

    private void initUi() {
        // For the NORMALE composition type the title is the portion description; if the portion is
        // missing the title keeps whatever the layout shows.
        if (mComandaDettaglio.getTipoComposizione().intValue() == Constants.TipoComposizione.NORMALE) {
            if (mComandaPorzione != null) {
                mMealName.setText(mComandaPorzione.getDescrizione());
            }
        } else {
            // Other types look up a slice count in the map and format it into the title
            // placeholder, e.g. a count of 3 becomes the argument of
            // label_compoition_title_placeholder.
            int slicesCount= Constants.TipoComposizione.COMPOSITION_SLICES_MAP
                    .get(mComandaDettaglio.getTipoComposizione().intValue());
            mMealName.setText(getString(R.string.label_compoition_title_placeholder, slicesCount));
        }
        // The field is prefilled only when a current unit price exists; otherwise it stays as laid
        // out.
        if (mComandaDettaglio.getCurrentUnitPrice() != null){
            mMealPrice.setText(StringFormatUtils.formatCurrency(mComandaDettaglio.getCurrentUnitPrice().doubleValue()));
        }
        // Selecting the whole text lets the first keystroke replace the old price.
        mMealPrice.setSelection(0, mMealPrice.getText().length());
        // Any editor action, such as the keyboard's done key, goes through the same confirm path;
        // returning true consumes the event.
        mMealPrice.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                onConfirmClick();
                return true;
            }
        });
        UiUtils.showKeyboard(this);
    }

    @OnTextChanged(value = R.id.textview_meal_price,
            callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    void afterMealPriceTextChanged(Editable s) {
        // E.g. "12.50" becomes "12,50". setText runs this watcher again, but the new text has no
        // dot, so it stops after one pass; one character is swapped for one, so the saved
        // selection offsets still fit.
        if (s.toString().contains(".")) {
            int start = mMealPrice.getSelectionStart();
            int end = mMealPrice.getSelectionEnd();
            mMealPrice.setText(s.toString().replace(".", ","));
            mMealPrice.setSelection(start, end);
        }
    }

    //==============================================================================================
    //  BUTTERKNIFE METHODS
    //==============================================================================================

    @OnClick(R.id.button_changeprice_cancel)
    void onCancelClick() {
        finish();
    }

    @OnClick(R.id.button_changeprice_confirm)
    void onConfirmClick() {
        mError.setVisibility(View.GONE);
        // An empty field clears the manual unit price by setting it to null rather than showing an
        // error.
        if (TextUtils.isEmpty(mMealPrice.getText().toString())) {
            getRealm().beginTransaction();
            mComandaDettaglio.setPrezzoManualeUnitario(null);
            // Only records not flagged local get the modified flag.
            if (!mComandaDettaglio.isLocal()) {
                mComandaDettaglio.setModificata(true);
            }
            getRealm().commitTransaction();
            finish();
        } else {
            try {
                // The transaction begins only after parsing succeeds, so a ParseException leaves
                // no transaction open.
                double newValue = StringFormatUtils.parseCurrency(mMealPrice.getText().toString());
                getRealm().beginTransaction();
                mComandaDettaglio.setPrezzoManualeUnitario(newValue);
                if (!mComandaDettaglio.isLocal()) {
                    mComandaDettaglio.setModificata(true);
                }
                getRealm().commitTransaction();
                finish();
            } catch (ParseException e) {
                Timber.e(e, "Unable to parse %1$s as a valid currency", mMealPrice.getText());
                // On a parse failure the error is shown and the dialog stays open for another try.
                mError.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void finish() {
        // Runs on every close, including the early return in onCreate, so the keyboard opened in
        // initUi is dismissed.
        AndroidUtils.requestHideKeyboard(this, mMealPrice);
        super.finish();
    }
}

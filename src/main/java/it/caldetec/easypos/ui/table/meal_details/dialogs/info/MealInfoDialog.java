/*
 * Shows the details of one dish, looked up by its int id, in an activity styled as a dialog. It
 * shows the name, an image fetched from the configured server, ingredients and allergens taken
 * from the recipe, and the dish's extra-data entries. onCreate reads the id and binds the views.
 * initUi builds the extra-data list from active types, then starts an async Realm query. A
 * one-shot change listener fills every view once the result arrives, showing a loading dialog
 * until then. The details button opens the dish's HTML text in a WebView dialog.
 */
package it.caldetec.easypos.ui.table.meal_details.dialogs.info;

import android.animation.LayoutTransition;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.afollestad.materialdialogs.MaterialDialog;
import com.novoda.notils.string.StringUtils;
import com.squareup.picasso.Picasso;

import io.realm.RealmChangeListener;
import io.realm.RealmResults;

import it.caldetec.easypos.R;
import it.caldetec.easypos.data.db.beans.IngredienteItem;
import it.caldetec.easypos.data.db.beans.PietanzaTipoDatoExtraItem;
import it.caldetec.easypos.data.db.beans.PietanzeItem;
import it.caldetec.easypos.data.preferences.UserDataManager;
import it.caldetec.easypos.ui.BaseActivity;
import it.caldetec.easypos.ui.plugins.ConfigurationsHelper;

import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

public class MealInfoDialog extends BaseActivity {

    private static final String KEY_PIETANZA_ID = "KEY_PIETANZA_ID";

    @BindView(R.id.main_layout)
    ViewGroup mMainLayout;
    @BindView(R.id.imageview_meal_image)
    ImageView mMealImage;
    @BindView(R.id.textview_meal_name)
    TextView mMealName;
    @BindView(R.id.textview_meal_ingredients)
    TextView mMealIngredients;
    @BindView(R.id.textview_meal_allergens)
    TextView mMealAllergens;

    @BindView(R.id.recyclerview_extra_data)
    RecyclerView mExtraDataRV;

    private ExtraDataAdapter mExtraDataAdapter;

    private int mPietanzaId;
    private PietanzeItem mPietanzeItem;

    public static Intent getIntent(Context context, int idPietanza) {
        Intent intent = new Intent(context, MealInfoDialog.class);
        intent.putExtra(KEY_PIETANZA_ID, idPietanza);
        return intent;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_meal_info);
        parseArguments();
        ButterKnife.bind(this);

        init();
        initUi();
    }

    @Override
    public boolean isTableActivity() {
        return true;
    }

    @Override
    public boolean shouldFinishOnStop() {
        // Whether the dialog closes on stop follows the "send order automatically on stop" setting
        // read through ConfigurationsHelper.
        return ConfigurationsHelper.getInstance(getRealm()).isInvioAutomaticoComandaOnStopEnabled();
    }

    private void parseArguments() {
        if (!getIntent().hasExtra(KEY_PIETANZA_ID))
            throw new RuntimeException("You should provide a pietanza ID");

        mPietanzaId = getIntent().getIntExtra(KEY_PIETANZA_ID, -1);
    }

    private void init() {

    }

    private void initUi() {
        // enable animated layout transitions
        if (Build.VERSION.SDK_INT >= 16) {
            // Animates size changes of the main layout, such as the image switching to GONE; the
            // API 16 check is there because enableTransitionType was added in that level.
            mMainLayout.getLayoutTransition().enableTransitionType(LayoutTransition.CHANGING);
        }

        RealmResults<PietanzaTipoDatoExtraItem> tipoDatiExtra = getRealm().where(PietanzaTipoDatoExtraItem.class).
                equalTo("isAttivo", true).findAll();
        // The adapter starts with every active extra-data type; the dish's own values are passed
        // later, in the change listener.
        mExtraDataAdapter = new ExtraDataAdapter(tipoDatiExtra);
        mExtraDataRV.setAdapter(mExtraDataAdapter);

        mExtraDataRV.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));

        loadData();
    }

    private void loadData() {

        showLoadingDialog();
        // findFirstAsync returns at once with an object that is not loaded yet, so its fields are
        // read only inside the listener.
        mPietanzeItem = getRealm().where(PietanzeItem.class)
                .equalTo("id", mPietanzaId).findFirstAsync();
        // The listener fires when the async query completes. It removes itself at the end, so
        // later database changes do not refill the views.
        mPietanzeItem.addChangeListener(new RealmChangeListener<PietanzeItem>() {
            @Override
            public void onChange(PietanzeItem element) {
                mMealName.setText(element.getDescrizioneTastoPc());

                // The image is shown only when the dish has an image id; the URL is formatted from
                // the configured host, the port and the dish id.
                if (!TextUtils.isEmpty(mPietanzeItem.getImageId())) {
                    mMealImage.setVisibility(View.VISIBLE);
                    String imagePath = getString(R.string.base_pietanza_image_url, UserDataManager.getInstance().getConfigServerHost(),
                            UserDataManager.getInstance().getConfigServerPort(), mPietanzeItem.getId());
                    Picasso.with(MealInfoDialog.this).load(imagePath).into(mMealImage, new com.squareup.picasso.Callback() {
                        @Override
                        public void onSuccess() {

                        }

                        @Override
                        public void onError() {
                            // On a failed download the view is hidden, so no empty frame is left.
                            mMealImage.setVisibility(View.GONE);
                        }
                    });
                    Timber.d("Loading image %1$s", imagePath);
                } else {
                    mMealImage.setVisibility(View.GONE);
                }

                // The recipe flag decides between real lists and the "not available" text, which
                // both labels then show.
                if (mPietanzeItem.isIsRicettaDisponibile()) {
                    List<String> ingredientiList = new ArrayList<>();
                    List<String> allergeniList = new ArrayList<>();
                    // A single pass over the recipe puts every name in the ingredient list and the
                    // allergen ones in a second list as well. For a recipe of pasta and egg, with
                    // egg an allergen, the labels read "pasta, egg" and "egg".
                    for (IngredienteItem ingrediente : mPietanzeItem.getRicetta()) {
                        ingredientiList.add(ingrediente.getDescrizione());
                        if (ingrediente.isAllergene()) {
                            allergeniList.add(ingrediente.getDescrizione());
                        }
                    }

                    if (ingredientiList.size() == 0) {
                        mMealIngredients.setText(R.string.label_ingredients_empty);
                    } else {
                        mMealIngredients.setText(StringUtils.join(ingredientiList, ", "));
                    }

                    if (allergeniList.size() == 0) {
                        mMealAllergens.setText(R.string.label_allergens_empty);
                    } else {
                        mMealAllergens.setText(StringUtils.join(allergeniList, ", "));
                    }
                } else {
                    mMealIngredients.setText(R.string.label_ingredients_not_available);
                    mMealAllergens.setText(R.string.label_ingredients_not_available);
                }

                // Extra-data entries with an empty description are left out.
                mExtraDataAdapter.setExtraItems(mPietanzeItem.getDatiExtra().where().notEqualTo("descrizione", "").findAll());
                mExtraDataAdapter.notifyDataSetChanged();

                dismissLoadingDialog();

                mPietanzeItem.removeAllChangeListeners();
            }
        });
    }

    @OnClick(R.id.button_meal_details)
    void onMealDetailsClick() {
        // The HTML text is read from the loaded dish at click time.
        showHtmlTextDialog(mPietanzeItem.getTestoApp());
    }

    @OnClick(R.id.button_close)
    void onCloseClick() {
        finish();
    }

    /**
     * Mostra una finestra di dialogo con un testo html
     *
     * @param text text
     */
    private void showHtmlTextDialog(String text) {
        // Empty text shows a short toast instead of an empty dialog.
        if (!text.isEmpty()) {
            WebView wv = new WebView(this);
            // The HTML string is loaded straight into the WebView as UTF-8 text.
            wv.loadData(text, "text/html", "utf-8");
            new MaterialDialog.Builder(this)
                    .customView(wv, false)
                    .neutralText("OK")
                    .show();
        } else {
            Toast.makeText(this, "Dettagli non disponibili", Toast.LENGTH_SHORT).show();
        }
    }

}

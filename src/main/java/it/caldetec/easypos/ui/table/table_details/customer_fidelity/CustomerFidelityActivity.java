/*
 * Lets the operator pick a customer and a fidelity card for a table. In one mode the pair is
 * attached to the table's open order in the local Realm store; in the other the pair's primary
 * keys are returned to the caller. The two static getIntent factories choose the mode. onCreate
 * reads the extras, wires the pager and loads the starting pair into currentCustomer and
 * currentFidelity. Choices arrive through the pager adapter callbacks and NFC tags. These may
 * fetch card data over the network and ask for confirmation when customer and card do not belong
 * together, then redraw the summary. Save writes the pair in one Realm transaction and closes the
 * screen only if it commits.
 */
package it.caldetec.easypos.ui.table.table_details.customer_fidelity;

import android.content.Context;
import android.content.Intent;
import android.nfc.Tag;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

import io.realm.Realm;

import it.caldetec.easypos.R;
import it.caldetec.easypos.data.constants.Constants;
import it.caldetec.easypos.data.db.DbHelper;
import it.caldetec.easypos.data.db.beans.ClienteItem;
import it.caldetec.easypos.data.db.beans.FidelityItem;
import it.caldetec.easypos.data.db.beans.StatoLocaleTavoloItem;
import it.caldetec.easypos.data.network.NetworkFramework;
import it.caldetec.easypos.data.network.callback.NetworkCallback;
import it.caldetec.easypos.data.network.response.TesseraBean;
import it.caldetec.easypos.data.network.response.TesseraEstesaBean;
import it.caldetec.easypos.ui.TabletDialogActivity;
import it.caldetec.easypos.ui.helpers.OperationPermissionHelper;
import it.caldetec.easypos.ui.plugins.ConfigurationsHelper;
import it.caldetec.easypos.ui.plugins.NfcPlugin;

import java.text.DateFormat;
import java.util.List;

import timber.log.Timber;

/**
 * Implements the pager adapter's search and selection callbacks and the NFC plugin's callbacks.
 * currentCustomer and currentFidelity are the shared working selection that every handler reads
 * and replaces.
 */
public class CustomerFidelityActivity extends TabletDialogActivity implements CustomerFidelityPagerAdapter.Callback, NfcPlugin.Callback {
    private static final String KEY_COMANDA_ID = "KEY_COMANDA_ID";
    private static final String KEY_CUSTOMER_PK = "KEY_CUSTOMER_PK";
    private static final String KEY_FIDELITY_PK = "KEY_FIDELITY_PK";
    private static final String KEY_MODE = "KEY_MODE";
    private static final String KEY_TABLE_ID = "KEY_TABLE_ID";

    /**
     * In MODE_COMANDA, saving edits the order stored for the table. In MODE_STAMPA, saving only
     * upserts the selection and hands its keys back through the result intent.
     */
    private static final int MODE_COMANDA = 0;
    private static final int MODE_STAMPA = 1;

    /**
     * Keys passed in MODE_STAMPA and used only by loadData to find the starting selection; null
     * when the caller had none.
     */
    private String mCurrentCustomerPk;
    private String mCurrentFidelityPk;
    private int mMode;
    @BindView(R.id.textview_nfc_enabled)
    TextView mNfcEnabledTextView;

    /**
     * Table id from the intent, or -1 if the extra is missing; used to find the table's local
     * state.
     */
    private int mTableId;
    @Nullable
    private String mComandaPk;
    /**
     * Working customer shown in the summary. Null means no customer, and in MODE_COMANDA a save
     * with null unlinks the stored one.
     */
    @Nullable
    private ClienteItem currentCustomer;

    @BindView(R.id.customer_name_textview)
    public TextView mCustomerNameTextView;
    @BindView(R.id.customer_address_textview)
    public TextView mCustomerAddressTextView;

    /**
     * Working card, with the same null rule as currentCustomer.
     */
    @Nullable
    private FidelityItem currentFidelity;
    @BindView(R.id.fidelity_name_textview)
    public TextView mFidelityNameTextView;
    /**
     * Bound to the number view, but updateCurrentItemsUi fills it with the card's active or
     * inactive status line.
     */
    @BindView(R.id.fidelity_number_textview)
    public TextView mFidelityAddressTextView;

    @BindView(R.id.viewpager)
    public ViewPager mViewPager;
    @BindView(R.id.tablayout)
    TabLayout mTabLayout;
    private CustomerFidelityPagerAdapter mPagerAdapter;

    /**
     * Builds the MODE_COMANDA intent; saving then writes straight onto the order of the table with
     * tableId.
     */
    public static Intent getIntent(Context context, int tableId, String comandaPk) {
        Intent intent = new Intent(context, CustomerFidelityActivity.class);
        intent.putExtra(KEY_MODE, MODE_COMANDA);
        intent.putExtra(KEY_TABLE_ID, tableId);
        intent.putExtra(KEY_COMANDA_ID, comandaPk);
        return intent;
    }

    /**
     * Builds the MODE_STAMPA intent; the given keys seed the selection, and either may be null.
     */
    public static Intent getIntent(Context context, int tableId, @Nullable String currentCustomerPk, @Nullable String currentFidelityPk) {
        Intent intent = new Intent(context, CustomerFidelityActivity.class);
        intent.putExtra(KEY_MODE, MODE_STAMPA);
        intent.putExtra(KEY_TABLE_ID, tableId);
        intent.putExtra(KEY_CUSTOMER_PK, currentCustomerPk);
        intent.putExtra(KEY_FIDELITY_PK, currentFidelityPk);
        return intent;
    }

    /**
     * The result reuses the input extra keys, so getResultUpdatedCustomerPk and
     * getResultUpdatedFidelityPk read them back.
     */
    private static Intent getResultIntent(String updatedCustomerPk, String updatedFidelityPk) {
        Intent intent = new Intent();
        intent.putExtra(KEY_CUSTOMER_PK, updatedCustomerPk);
        intent.putExtra(KEY_FIDELITY_PK, updatedFidelityPk);
        return intent;
    }

    /**
     * Null when no customer was selected at save time.
     */
    @Nullable
    public static String getResultUpdatedCustomerPk(Intent intent) {
        return intent.getStringExtra(KEY_CUSTOMER_PK);
    }

    @Nullable
    public static String getResultUpdatedFidelityPk(Intent intent) {
        return intent.getStringExtra(KEY_FIDELITY_PK);
    }


    /**
     * Registering the NFC plugin in the constructor attaches it before onCreate runs.
     */
    public CustomerFidelityActivity() {
        addPlugin(new NfcPlugin(this));
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_customer_fidelity);
        ButterKnife.bind(this);
        parseArguments();
        init();
        initUi();
        loadData();
    }

    @Override
    public boolean isTableActivity() {
        return true;
    }

    /**
     * Fails fast when the intent lacks the mode extra, which only the getIntent factories set;
     * other missing extras default to -1 or null.
     */
    private void parseArguments() {
        if (!getIntent().hasExtra(KEY_MODE)) {
            throw new RuntimeException("You should use getIntent() methods");
        }
        mMode = getIntent().getIntExtra(KEY_MODE, MODE_COMANDA);
        mTableId = getIntent().getIntExtra(KEY_TABLE_ID, -1);
        mComandaPk = getIntent().getStringExtra(KEY_COMANDA_ID);
        mCurrentCustomerPk = getIntent().getStringExtra(KEY_CUSTOMER_PK);
        mCurrentFidelityPk = getIntent().getStringExtra(KEY_FIDELITY_PK);
    }

    private void init() {
    }

    /**
     * The adapter gets this activity as its callback; the tab layout is linked to the pager before
     * the adapter is set.
     */
    private void initUi() {
        mPagerAdapter = new CustomerFidelityPagerAdapter(this);
        mTabLayout.setupWithViewPager(mViewPager);
        mViewPager.setAdapter(mPagerAdapter);
    }

    /**
     * MODE_COMANDA takes the customer and card already on the table's order, leaving each null
     * when absent. MODE_STAMPA looks both up by the passed keys; a key that matches nothing leaves
     * that selection null.
     */
    private void loadData() {
        if (mMode == MODE_COMANDA) {
            StatoLocaleTavoloItem statoLocaleItem = getRealm().where(StatoLocaleTavoloItem.class).equalTo("idTavolo",mTableId).findFirst();
            if(statoLocaleItem != null && statoLocaleItem.getComanda() != null) {
                if(statoLocaleItem.getComanda().getCliente() != null) {
                    currentCustomer = statoLocaleItem.getComanda().getCliente();
                }
                if(statoLocaleItem.getComanda().getFidelityCard() != null) {
                    currentFidelity = statoLocaleItem.getComanda().getFidelityCard();
                }
            }
        } else if (mMode == MODE_STAMPA) {
            currentCustomer = getRealm().where(ClienteItem.class).equalTo("primaryKey", mCurrentCustomerPk).findFirst();
            currentFidelity = getRealm().where(FidelityItem.class).equalTo("primaryKey", mCurrentFidelityPk).findFirst();
        }
        updateCurrentItemsUi();
    }

    @OnClick(R.id.button_back)
    void onBackButtonClicked() {
        finish();
    }

    /**
     * Clearing only resets the working selection. Nothing is stored until save, where MODE_COMANDA
     * then unlinks and deletes the stored pair.
     */
    @OnClick(R.id.button_clear)
    void onClearButtonClicked() {
        currentCustomer = null;
        currentFidelity = null;
        updateCurrentItemsUi();
    }

    @OnClick(R.id.button_cancel)
    void onCancelButtonClicked() {
        finish();
    }

    @OnClick(R.id.button_save)
    void onSaveButtonClicked() {
        if (mMode == MODE_COMANDA) {
            saveInComandaMode();
        } else if (mMode == MODE_STAMPA) {
            saveInStampaMode();
        }
    }

    /**
     * The table state is read before the transaction begins, and all changes go through one
     * transaction, so a failure cancels the whole update.
     */
    private void saveInComandaMode() {
        StatoLocaleTavoloItem statoLocaleItem = getRealm().where(StatoLocaleTavoloItem.class).equalTo("idTavolo",mTableId).findFirst();
        Realm realm = getRealm();
        realm.beginTransaction();
        try {
            // With no table state or no order, the transaction commits with no changes and the
            // screen still closes.
            if(statoLocaleItem != null && statoLocaleItem.getComanda() != null) {

                // Clean old customer - if present
                if(statoLocaleItem.getComanda().getCliente() !=  null && !statoLocaleItem.getComanda().getCliente().equals(currentCustomer)) {
                    // The stored customer is removed with its dependents by deleteCascade, not
                    // just unlinked, and only when equals says it differs from the working
                    // selection.
                    ClienteItem oldCliente = statoLocaleItem.getComanda().getCliente();
                    new DbHelper(realm).deleteCascade(oldCliente);
                }
                // Add updated customer
                if(currentCustomer != null) {
                    // copyToRealmOrUpdate inserts or overwrites by primary key; the returned
                    // managed copy is what gets linked to the order.
                    ClienteItem managedCliente = realm.copyToRealmOrUpdate(currentCustomer);
                    statoLocaleItem.getComanda().setCliente(managedCliente);
                } else {
                    statoLocaleItem.getComanda().setCliente(null);
                }


                // Clean old fidelity - if present
                if(statoLocaleItem.getComanda().getFidelityCard() != null && !statoLocaleItem.getComanda().getFidelityCard().equals(currentFidelity)) {
                    // Same rule as the customer: a replaced or cleared card is deleted by cascade.
                    FidelityItem oldFidelity = statoLocaleItem.getComanda().getFidelityCard();
                    new DbHelper(realm).deleteCascade(oldFidelity);
                }
                // Add updated fidelity
                if(currentFidelity != null) {
                    FidelityItem managedFidelity = realm.copyToRealmOrUpdate(currentFidelity);
                    statoLocaleItem.getComanda().setFidelityCard(managedFidelity);
                } else {
                    statoLocaleItem.getComanda().setFidelityCard(null);
                }
            }
            realm.commitTransaction();
        } catch (Exception e) {
            Timber.e(e,"Error updating customer and fidelity");
            realm.cancelTransaction();
            showSaveFailed();
            return;
        }
        // finish runs only after a commit; a failed save keeps the dialog open and shows a message.
        finish();
    }

    /**
     * No order is touched here: the selected objects are upserted so the caller can find them by
     * key, and the result is set before the commit.
     */
    private void saveInStampaMode() {
        StatoLocaleTavoloItem statoLocaleItem = getRealm().where(StatoLocaleTavoloItem.class).equalTo("idTavolo",mTableId).findFirst();
        Realm realm = getRealm();
        realm.beginTransaction();
        String updatedCustomerPk = null;
        String updatedFidelityPk = null;
        try {
            // Primary keys are collected for whatever is selected. With nothing selected, the
            // caller gets RESULT_OK with both keys null, the same as clearing the selection.
            if(currentCustomer != null || currentFidelity != null) {
                // Add updated customer
                if(currentCustomer != null) {
                    // Each key is read from the working object, so it is the key that
                    // copyToRealmOrUpdate stores under.
                    updatedCustomerPk = currentCustomer.getPrimaryKey();
                    realm.copyToRealmOrUpdate(currentCustomer);
                }
                // Add updated fidelity
                if(currentFidelity != null) {
                    updatedFidelityPk = currentFidelity.getPrimaryKey();
                    realm.copyToRealmOrUpdate(currentFidelity);
                }
            }
            Intent resultIntent = getResultIntent(updatedCustomerPk, updatedFidelityPk);
            setResult(RESULT_OK, resultIntent);
            realm.commitTransaction();
        } catch (Exception e) {
            Timber.e(e,"Error updating customer and fidelity");
            realm.cancelTransaction();
            showSaveFailed();
            return;
        }
        finish();
    }

    /** A failed save keeps the screen open and says so, in either mode. */
    private void showSaveFailed() {
        new MaterialDialog.Builder(this)
                .title("Attenzione")
                .content("Non è stato possibile salvare cliente e fidelity card, riprova")
                .positiveText(R.string.all_ok_action)
                .show();
    }

    /**
     * A missing customer or card shows "-" in both of its fields. For a card, the second field
     * reads "ATTIVA dal" plus the activation date, or "NON ATTIVA dal" plus the deactivation date,
     * in the locale's short date style.
     */
    private void updateCurrentItemsUi() {
        // Customer
        if (currentCustomer == null) {
            mCustomerNameTextView.setText("-");
            mCustomerAddressTextView.setText("-");
        } else {
            mCustomerAddressTextView.setText(currentCustomer.getCompleteAddress());
            mCustomerNameTextView.setText(currentCustomer.getRagioneSociale1());
        }

        // Fidelity
        if (currentFidelity == null) {
            mFidelityNameTextView.setText("-");
            mFidelityAddressTextView.setText("-");
        } else {
            mFidelityNameTextView.setText(currentFidelity.getCodiceTessera());

            StringBuilder numberSb = new StringBuilder();
            if(currentFidelity.isIsAttiva()) {
                numberSb.append("ATTIVA dal ").append(DateFormat.getDateInstance(DateFormat.SHORT).format(currentFidelity.getAttivaDal()));
            } else {
                numberSb.append("NON ATTIVA dal ").append(DateFormat.getDateInstance(DateFormat.SHORT).format(currentFidelity.getDisattivaDal()));
            }
            mFidelityAddressTextView.setText(numberSb.toString());
        }
    }

    /**
     * Show and hide the loading dialog around searches run by the pager pages.
     */
    @Override
    public void onStartSearch() {
        showLoadingDialog();
    }

    @Override
    public void onEndSearch() {
        dismissLoadingDialog();
    }

    @Override
    public void onClienteSelected(ClienteItem clienteItem) {
        loadFidelityForCustomer(clienteItem);
    }

    private void loadFidelityForCustomer(ClienteItem clienteItem) {
        showLoadingDialog();
        // On error the previous selection stays and a message is shown; onFinally dismisses the
        // loading dialog after either outcome.
        NetworkFramework.getInstance(CustomerFidelityActivity.this).getTesserePerCliente(clienteItem.getId(), new NetworkCallback<List<TesseraBean>>() {
            @Override
            public void onSuccess(List<TesseraBean> clienteFidelity) {
                onFidelityForCustomerLoaded(clienteItem, clienteFidelity);
            }

            @Override
            public void onError(int errorCode, String errorDescription) {
                new MaterialDialog.Builder(CustomerFidelityActivity.this)
                        .title("Attenzione")
                        .content("Non è stato possibile verificare le fidelity card per questo cliente, riprova")
                        .positiveText(R.string.all_ok_action)
                        .show();
            }

            @Override
            public void onFinally() {
                super.onFinally();
                dismissLoadingDialog();
            }
        });
    }

    /**
     * With a card already selected, that card is fetched again to check its owner before
     * switching. Otherwise the customer is taken at once, and when
     * hasSelectFidelityOnCustomerChange is on the first listed card becomes the selection.
     * Example: three cards returned gives clienteFidelity.get(0); an empty list leaves no card.
     */
    private void onFidelityForCustomerLoaded(final ClienteItem clienteItem, final List<TesseraBean> clienteFidelity) {
        if (currentFidelity != null) {
            loadCurrentFidelity(clienteItem, clienteFidelity);
        } else {
            currentCustomer = clienteItem;
            currentFidelity = null;
            if (ConfigurationsHelper.getInstance(getRealm()).hasSelectFidelityOnCustomerChange() && clienteFidelity.size() > 0) {
                currentFidelity = FidelityItem.fromTesseraItem(clienteFidelity.get(0));
            }
            updateCurrentItemsUi();
        }
    }

    /**
     * Compares the chosen customer's id with the current card's idCliente. On a mismatch,
     * confirming replaces the customer and drops the old card, and cancelling keeps both. On a
     * match the replacement happens without asking. In both applying paths the old card is dropped
     * even when it belongs to the new customer, and the first card of the new list is picked only
     * when the option is on.
     */
    private void loadCurrentFidelity(final ClienteItem clienteItem, final List<TesseraBean> clienteFidelity) {
        showLoadingDialog();
        NetworkFramework.getInstance(this).getTessera(currentFidelity.getCodiceTessera(), new NetworkCallback<TesseraEstesaBean>() {
            @Override
            public void onSuccess(TesseraEstesaBean result) {
                boolean newCustomerDifferentFromFidelityCustomer = clienteItem.getId() != result.getIdCliente();
                if (newCustomerDifferentFromFidelityCustomer) {
                    new MaterialDialog.Builder(CustomerFidelityActivity.this)
                            .title("Attenzione")
                            .content("La fidelity card attiva non fa parte del cliente selezionato. Proseguire ugualmente? La fidelity card verrà rimossa")
                            .positiveText("Sì")
                            .negativeText(R.string.all_action_cancel_upper)
                            .onPositive(new MaterialDialog.SingleButtonCallback() {
                                @Override
                                public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                                    currentCustomer = clienteItem;
                                    if(ConfigurationsHelper.getInstance(getRealm()).hasSelectFidelityOnCustomerChange()) {
                                        currentFidelity = null;
                                        if (clienteFidelity.size() > 0) {
                                            currentFidelity = FidelityItem.fromTesseraItem(clienteFidelity.get(0));
                                        }
                                    } else{
                                        currentFidelity = null;
                                    }
                                    updateCurrentItemsUi();
                                }
                            })
                            .show();
                } else {
                    currentCustomer = clienteItem;
                    currentFidelity = null;
                    if(ConfigurationsHelper.getInstance(getRealm()).hasSelectFidelityOnCustomerChange() && clienteFidelity.size() > 0) {
                        currentFidelity = FidelityItem.fromTesseraItem(clienteFidelity.get(0));
                    }
                    updateCurrentItemsUi();
                }
            }

            @Override
            public void onError(int errorCode, String errorDescription) {
                new MaterialDialog.Builder(CustomerFidelityActivity.this)
                        .title("Attenzione")
                        .content("Non è stato possibile verificare le fidelity card per questo cliente, riprova")
                        .positiveText(R.string.all_ok_action)
                        .show();
            }

            @Override
            public void onFinally() {
                super.onFinally();
                dismissLoadingDialog();
            }
        });
    }

    /**
     * A card whose idCliente differs from the current customer's id asks before replacing; with no
     * current customer or a matching one, it applies directly. Either way the card becomes the
     * selection. The customer becomes the card's own customer when
     * hasSelectCustomerOnFidelityChange is on, otherwise null, even if it matched.
     */
    @Override
    public void onFidelitySelected(final TesseraEstesaBean tessera) {
        if(currentCustomer != null && tessera.getIdCliente() != currentCustomer.getId()){
            new MaterialDialog.Builder(this)
                    .title("Attenzione")
                    .content("Il cliente attivo non possiede la tessera selezionata. Proseguire ugualmente? Il cliente verrà rimosso")
                    .positiveText("Sì")
                    .negativeText(R.string.all_action_cancel_upper)
                    .onPositive(new MaterialDialog.SingleButtonCallback() {
                        @Override
                        public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                            currentFidelity = FidelityItem.fromTesseraItem(tessera);
                            if(ConfigurationsHelper.getInstance(getRealm()).hasSelectCustomerOnFidelityChange()) {
                                currentCustomer = tessera.getCliente();
                            } else {
                                currentCustomer = null;
                            }
                            updateCurrentItemsUi();
                        }
                    })
                    .show();
        } else {
            currentFidelity = FidelityItem.fromTesseraItem(tessera);
            currentCustomer = null;
            if (ConfigurationsHelper.getInstance(getRealm()).hasSelectCustomerOnFidelityChange()) {
                currentCustomer = tessera.getCliente();
            }
            updateCurrentItemsUi();
        }
    }

    /*
        Nfc
     */
    @Override
    public Class<?> getPendingIntentClass() {
        return CustomerFidelityActivity.class;
    }

    @Override
    public void onTagDiscovered(Tag tag) {
        mPagerAdapter.onTagDiscovered(tag);
        mViewPager.setCurrentItem(mPagerAdapter.getFidelityPagePosition());
    }

    @Override
    public boolean shouldEnableNfcDiscovery() {
        return OperationPermissionHelper.hasPermesso(Constants.Operazione.RICERCA_TESSERA_NFC);
    }

    @Override
    public void nfcEnabled() {
        mNfcEnabledTextView.setVisibility(View.VISIBLE);
    }

    @Override
    public void nfcDisabled() {
        mNfcEnabledTextView.setVisibility(View.GONE);
    }
}

/*
 * Shows and edits one portion of an order row, held in Realm: its name, variations, shift, group,
 * do-not-print flag and format. setData stores two primary keys and starts two async queries.
 * Their change listeners fill the UI, and on the first valid load they decide whether formats
 * apply, which needs both the dish flag and the daily-menu flag to be true, and start further
 * queries for formats and variations. User actions write to Realm in a transaction and then notify
 * the Callback. The Realm opened in init is released by onCloseRealm, which first detaches every
 * listener.
 */
package it.caldetec.easypos.ui.table.meal_details.details;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Build;
import android.support.annotation.NonNull;
import android.support.annotation.RequiresApi;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.tallevio.recyclerview.utils.decorators.LinearInsetDecoration;

import io.realm.Realm;
import io.realm.RealmChangeListener;
import io.realm.RealmResults;

import it.caldetec.easypos.R;
import it.caldetec.easypos.data.constants.Constants;
import it.caldetec.easypos.data.db.DbHelper;
import it.caldetec.easypos.data.db.beans.ComandaDettagliItem;
import it.caldetec.easypos.data.db.beans.ComandaDettaglioPorzioneVariazioniItem;
import it.caldetec.easypos.data.db.beans.ComandaDettaglioPorzioniItem;
import it.caldetec.easypos.data.db.beans.FormatiPietanzeItem;
import it.caldetec.easypos.data.db.beans.MenuItem;
import it.caldetec.easypos.data.db.beans.PietanzeItem;
import it.caldetec.easypos.ui.plugins.RealmPlugin;
import it.caldetec.easypos.utils.BeansUtils;
import it.caldetec.easypos.utils.ButterknifeUtils;

import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

public class MealDetailsView extends FrameLayout implements
        VariationsListAdapter.Callback, FormatsAdapter.Callback,
        RealmPlugin.RealmLifecycle, RealmPlugin.RealmProvided{


    /**
     * Primary key of the order-detail record queried in loadData; set only by setData.
     */
    private String mComandaPk;
    /**
     * Primary key of the portion record; it is also used to fetch the managed portion again when a
     * variation is flagged deleted.
     */
    private String mComandaPorzionePk;
    /**
     * Async single-object query; its listener drives the portion UI and, on the first valid load,
     * starts the format and variation queries.
     */
    private ComandaDettaglioPorzioniItem mPorzioneResult;
    /**
     * Held so onCloseRealm can detach its listener; each change to it calls updatePorzioneUi.
     */
    private RealmResults<ComandaDettaglioPorzioneVariazioniItem> mVariazioniResults;
    /**
     * Active formats except id 8; created only when the dish applies formats, so it stays null
     * otherwise.
     */
    private RealmResults<FormatiPietanzeItem> mFormatiResult;
    /**
     * Detached copies of the formats followed by mFormatoNormale, in adapter order; the same list
     * is passed to BeansUtils when a format is picked.
     */
    private List<FormatiPietanzeItem> mFormatiPietanzeList;
    /**
     * Guards the one-time setup in the portion listener, so later portion changes do not add
     * queries and listeners again.
     */
    private boolean mPorzioneFirstLoad = true;
    private boolean mFormatiAttiviSuPietanza = false;
    private ComandaDettagliItem mComandaResult;
    private boolean mComandaFirstLoad = true;
    /**
     * Starts true, so the menu check does not hide formats when the order has no daily menu.
     */
    private boolean mFormatiAttiviSuMenu = true;
    /**
     * Detached entry with id -1, appended last to the format list; built lazily and reused on
     * every refresh.
     */
    private FormatiPietanzeItem mFormatoNormale;
    /**
     * Makes init run once, although each of the four constructors calls it.
     */
    private boolean mBindingDone = false;
    private Realm mRealm;
    private Callback mCallback;
    @BindView(R.id.scroll_view)
    public NestedScrollView mScrollview;
    @BindView(R.id.textview_meal_name)
    TextView mMealName;
    @BindView(R.id.textview_meal_variations)
    TextView mMealVariations;
    @BindView(R.id.recyclerview_meal_variations)
    RecyclerView mMealVariationsList;
    @BindView(R.id.textview_meal_shift)
    TextView mMealShift;
    @BindView(R.id.recyclerview_meal_formats)
    RecyclerView mMealFormats;
    private VariationsListAdapter mVariationsListAdapter;
    private FormatsAdapter mFormatsAdapter;
    @BindView(R.id.textview_meal_group)
    TextView mMealGroup;
    @BindView(R.id.checkbox_do_not_print_row)
    CheckBox mDoNotPrintRow;
    /**
     * The same RecyclerView as mMealFormats, held as a list so ButterKnife.apply can toggle its
     * visibility.
     */
    @BindViews(R.id.recyclerview_meal_formats)
    List<View> mFormatViews;

    public MealDetailsView(Context context) {
        super(context);
        init(context);
    }

    public MealDetailsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public MealDetailsView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public MealDetailsView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context);
    }

    public void setCallback(Callback callback) {
        mCallback = callback;
    }

    /**
     * Opens the Realm before inflating, so getRealm works for every later query. The layout is
     * attached to this view and bound before initUi touches the child views.
     */
    private void init(Context context) {
        if (!mBindingDone) {
            onOpenRealm();
            mBindingDone = true;
            View root = LayoutInflater.from(context).inflate(R.layout.view_meal_details, this, true);
            ButterKnife.bind(this, root);
            mFormatiPietanzeList = new ArrayList<>();
            initUi();
        }
    }

    private void initUi() {
        // Formats scroll horizontally, with inset spacing between items taken from the dimension
        // resources.
        mMealFormats.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        mVariationsListAdapter = new VariationsListAdapter(this);
        mMealVariationsList.setAdapter(mVariationsListAdapter);
        mFormatsAdapter = new FormatsAdapter(this);
        mMealFormats.addItemDecoration(new LinearInsetDecoration.Builder(getContext())
                .setVerticalSpacing(R.dimen.padding_vertical_meal_details_selectable_item)
                .setHorizontalSpacing(R.dimen.padding_horizontal_meal_details_selectable_item).build());
        mMealFormats.setAdapter(mFormatsAdapter);
        mMealFormats.setHasFixedSize(false);

        // The listener fires on user taps and also on programmatic setChecked calls, such as the
        // one in updateComandaUi. When the new state equals the stored flag, the condition below
        // fails and the box is left as it is.
        mDoNotPrintRow.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, final boolean isChecked) {
                // Writes only when the host grants permission and the loaded order's stored flag
                // differs from the new state. Otherwise the else branch resets the box to the
                // stored value, so a tap without permission is undone.
                if (mCallback.hasDoNotPrintChangePermission() &&
                        mComandaResult != null && mComandaResult.isLoaded() && mComandaResult.isValid() && (mComandaResult.getNonStampareInComanda() == null || mComandaResult.getNonStampareInComanda() != isChecked)) {

                    // Clearing a stored true flag turns printing back on and is committed at once;
                    // only setting the flag asks for confirmation. After the commit the helper
                    // finds the stored flag equal to the box and does nothing.
                    if (mComandaResult.getNonStampareInComanda() != null && mComandaResult.getNonStampareInComanda()) {
                        getRealm().beginTransaction();
                        mComandaResult.setNonStampareInComanda(isChecked);
                        mComandaResult.setModificata(true);
                        getRealm().commitTransaction();
                        mCallback.onDoNotPrintChanged();
                        updateDoNotPrintRowStatusAfterChange(isChecked);
                    } else {
                        // The stored flag changes only on the positive button. Dismissing without
                        // a choice puts the checkbox back to the stored value.
                        new MaterialDialog.Builder(getContext())
                                .content(R.string.meal_details_disable_row_print_content)
                                .positiveText(R.string.meal_details_disable_row_print_positive)
                                .negativeText(R.string.meal_details_disable_row_print_negative)
                                .onPositive(new MaterialDialog.SingleButtonCallback() {
                                    @Override
                                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                                        dialog.dismiss();
                                        getRealm().beginTransaction();
                                        mComandaResult.setNonStampareInComanda(isChecked);
                                        mComandaResult.setModificata(true);
                                        getRealm().commitTransaction();
                                        mCallback.onDoNotPrintChanged();
                                        updateDoNotPrintRowStatusAfterChange(isChecked);
                                    }
                                }).onNegative(new MaterialDialog.SingleButtonCallback() {
                            @Override
                            public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                                dialog.dismiss();
                                // Negative button: nothing is written, so the helper puts the box
                                // back to the stored flag.
                                updateDoNotPrintRowStatusAfterChange(isChecked);
                            }
                        })
                                .cancelListener(new DialogInterface.OnCancelListener() {
                                    @Override
                                    public void onCancel(DialogInterface dialog) {
                                        updateDoNotPrintRowStatusAfterChange(isChecked);
                                    }
                                })
                                .show();
                    }
                } else {
                    updateDoNotPrintRowStatusAfterChange(isChecked);
                }
            }
        });
    }

    /**
     * Resyncs the checkbox with the stored flag, treating a missing, invalid or null flag as
     * false. Example: the stored flag is true, the user unchecks the box and cancels the dialog.
     * Then stampa is true and isChecked is false, so the box is checked again. That setChecked
     * fires the listener once more, which finds the state equal to the stored flag and stops.
     */
    private void updateDoNotPrintRowStatusAfterChange(boolean isChecked) {
        boolean stampa;
        if (mComandaResult != null && mComandaResult.isLoaded() && mComandaResult.isValid() && mComandaResult.getNonStampareInComanda() != null) {
            stampa = mComandaResult.getNonStampareInComanda();
        } else {
            stampa = false;
        }

        if(stampa != isChecked) {
            mDoNotPrintRow.setChecked(stampa);
        }
    }

    /**
     * The two records load independently and may arrive in either order; the listeners in loadData
     * handle both orders.
     */
    public void setData(String comandaPk, String comandaPorzionePk) {
        mComandaPk = comandaPk;
        mComandaPorzionePk = comandaPorzionePk;
        loadData();
    }

    private void loadData() {
        // findFirstAsync returns at once with an unloaded object; the listener runs when the query
        // completes and on every later change.
        mPorzioneResult = getRealm().where(ComandaDettaglioPorzioniItem.class).equalTo("primaryKey", mComandaPorzionePk).findFirstAsync();
        mPorzioneResult.addChangeListener(new RealmChangeListener<ComandaDettaglioPorzioniItem>() {
            @Override
            public void onChange(ComandaDettaglioPorzioniItem element) {
                Timber.d("Porzione changed");
                // An invalid result, such as a deleted or unmatched row, is ignored, so nothing is
                // drawn for it.
                if (element.isValid()) {
                    Timber.d("Porzione valid");
                    if (mPorzioneFirstLoad) {
                        Timber.d("Porzione first load");
                        mPorzioneFirstLoad = false;
                        // Looks up the portion's dish by id to read whether formats apply to it.
                        PietanzeItem pietanza = getRealm().where(PietanzeItem.class).equalTo("id", mPorzioneResult.getIdPietanza()).findFirst();
                        mFormatiAttiviSuPietanza = pietanza.isApplicaFormati();
                        if (mFormatiAttiviSuPietanza) {
                            Timber.d("Formati attivi su pietanza");
                            // This query exists only when the dish allows formats; its listener
                            // rebuilds the format list each time the set of active formats
                            // changes.
                            mFormatiResult = getRealm().where(FormatiPietanzeItem.class).equalTo("isAttivo", true).notEqualTo("id", 8).findAllAsync();
                            mFormatiResult.addChangeListener(new RealmChangeListener<RealmResults<FormatiPietanzeItem>>() {
                                @Override
                                public void onChange(RealmResults<FormatiPietanzeItem> formatiPietanzeItems) {
                                    Timber.d("Formats changed");
                                    updateFormatsUi();
                                }
                            });
                        } else {
                            // With no formats query, updateFormatsUi is still called so the
                            // section can be hidden once the order has loaded too.
                            updateFormatsUi();
                        }

                        // The variations are watched through a query on the portion's own list, so
                        // any add, edit or soft delete redraws the portion.
                        mVariazioniResults = mPorzioneResult.getComandaDettaglioPorzioneVariazioni().where().findAllAsync();
                        mVariazioniResults.addChangeListener(new RealmChangeListener<RealmResults<ComandaDettaglioPorzioneVariazioniItem>>() {
                            @Override
                            public void onChange(RealmResults<ComandaDettaglioPorzioneVariazioniItem> comandaDettaglioPorzioneVariazioniItems) {
                                Timber.d("Variazioni changed");
                                updatePorzioneUi();
                            }
                        });
                    }

                    // Runs on every valid portion change, including the first one.
                    updatePorzioneUi();

                }
            }
        });

        // Runs alongside the portion query. updateFormatsUi needs both records loaded, so
        // whichever listener fires last completes the format setup; until then it only logs.
        mComandaResult = getRealm().where(ComandaDettagliItem.class).equalTo("primaryKey", mComandaPk).findFirstAsync();
        mComandaResult.addChangeListener(new RealmChangeListener<ComandaDettagliItem>() {
            @Override
            public void onChange(ComandaDettagliItem element) {
                Timber.d("Comanda changed");
                if (element.isValid()) {
                    Timber.d("Comanda valid");
                    if (mComandaFirstLoad) {
                        Timber.d("Comanda first load");
                        mComandaFirstLoad = false;
                        // A null or -1 daily-menu id means there is no menu, so the menu does not
                        // restrict formats.
                        if (mComandaResult.getIdMenuDelGiorno() != null && !mComandaResult.getIdMenuDelGiorno().equals(-1)) {
                            MenuItem menuItem = getRealm().where(MenuItem.class).equalTo("iD", mComandaResult.getIdMenuDelGiorno()).findFirst();
                            mFormatiAttiviSuMenu = menuItem.isUtilizzaFormati();
                            Timber.d("Formati attivi su menù %1$s", mFormatiAttiviSuMenu);
                        } else {
                            Timber.d("Menu non presente");
                            mFormatiAttiviSuMenu = true;
                        }
                        // Called only on the first load of the order; later order changes refresh
                        // shift, group and checkbox but not the selected format.
                        updateFormatsUi();
                    }
                    updateComandaUi();
                }
            }
        });
    }

    /**
     * Shows the name and hides the variations text when it is empty. The list gets detached copies
     * of the variations not flagged deleted; onVariationDeleteClick later edits such a copy and
     * writes it back.
     */
    private void updatePorzioneUi() {
        if (mPorzioneResult.isLoaded() && mPorzioneResult.isValid()) {
            mMealName.setText(mPorzioneResult.getDescrizione());
            String variazioniDescription = mPorzioneResult.getVariazioniDescription();
            if (TextUtils.isEmpty(variazioniDescription)) {
                mMealVariations.setVisibility(View.GONE);
            } else {
                mMealVariations.setVisibility(View.VISIBLE);
                mMealVariations.setText(variazioniDescription);
            }
            mVariationsListAdapter.swapItems(getRealm().copyFromRealm(mPorzioneResult.getComandaDettaglioPorzioneVariazioni().where().equalTo("isEliminato", false).findAll()));
        }
    }

    private void updateComandaUi() {
        if (mComandaResult.isLoaded() && mComandaResult.isValid()) {
            // The shift label takes two lookups: the stored shift type is mapped through
            // SHIFT_NAME_MAP to an index into the shift_name_long string array.
            mMealShift.setText(getContext().getResources().getStringArray(R.array.shift_name_long)[Constants.TipoTurno.SHIFT_NAME_MAP.get(mComandaResult.getTipoTurno().intValue())]);
            if (mComandaResult.getGruppoComanda() == null) {
                mMealGroup.setText(R.string.meal_details_no_group_selected);
            } else {
                mMealGroup.setText(mMealGroup.getContext().getString(R.string.meal_details_group_selected_placeholder, mComandaResult.getGruppoComanda().getDescrizione()));
            }
            // A null flag shows as unchecked. This call fires the checkbox listener, which sees no
            // difference from the stored flag and writes nothing.
            mDoNotPrintRow.setChecked(mComandaResult.getNonStampareInComanda() != null && mComandaResult.getNonStampareInComanda());
        }
    }

    /**
     * Shows the formats only when both the dish and the menu allow them and the formats query has
     * loaded; it hides them when either flag is false. While any query is still running it changes
     * nothing. The list is rebuilt on each call: for example, three active formats give four
     * items, the last being mFormatoNormale with id -1. The order's stored format is then marked
     * as selected.
     */
    private void updateFormatsUi() {
        if (mComandaResult.isLoaded() && mComandaResult.isValid() && mPorzioneResult.isLoaded() && mPorzioneResult.isValid()) {
            if (mFormatiAttiviSuPietanza && mFormatiAttiviSuMenu) {
                if (mFormatiResult.isLoaded() && mFormatiResult.isValid()) {
                    ButterKnife.apply(mFormatViews, ButterknifeUtils.VISIBLE);
                    if (mFormatoNormale == null) {
                        mFormatoNormale = new FormatiPietanzeItem();
                        mFormatoNormale.setId(-1);
                        mFormatoNormale.setDescrizione(getContext().getString(R.string.label_format_normal_description));
                        mFormatoNormale.setPrefisso("");
                    }
                    mFormatiPietanzeList.clear();
                    mFormatiPietanzeList.addAll(getRealm().copyFromRealm(mFormatiResult));
                    mFormatiPietanzeList.add(mFormatoNormale);
                    mFormatsAdapter.setFormats(mFormatiPietanzeList);

                    if(mComandaResult.isLoaded() && mComandaResult.isValid()) {
                        mFormatsAdapter.setSelectedItem(mComandaResult.getTipoFormato());
                    }
                }
            } else {
                Timber.d("Formati pietanza %1$s, Formati menu %2$s", mFormatiAttiviSuPietanza, mFormatiAttiviSuMenu);
                ButterKnife.apply(mFormatViews, ButterknifeUtils.GONE);
            }
        } else

        {
            Timber.d("Some query still running");
        }

    }

    @Override
    public void onVariationDeleteClick(ComandaDettaglioPorzioneVariazioniItem variation) {
        getRealm().beginTransaction();
        try {
            if (variation.isLocal()) {
                // The adapter item is a detached copy, so the managed row is fetched by primary
                // key before the cascade delete.
                ComandaDettaglioPorzioneVariazioniItem dbVariation = getRealm().where(ComandaDettaglioPorzioneVariazioniItem.class).equalTo("primaryKey", variation.getPrimaryKey()).findFirst();
                new DbHelper(getRealm()).deleteCascade(dbVariation);
            } else {
                variation.setEliminato(true);
                // Writing the detached copy back replaces the stored row's fields with the copy's
                // values.
                getRealm().copyToRealmOrUpdate(variation);


                ComandaDettaglioPorzioniItem comandaPorzioneItem = getRealm().where(ComandaDettaglioPorzioniItem.class).equalTo("primaryKey", mComandaPorzionePk).findFirst();
                if (!comandaPorzioneItem.isLocal()) {
                    comandaPorzioneItem.setModificato(true);
                }
            }

            getRealm().commitTransaction();
        } catch (Exception exc) {
            Timber.e(exc, "Unable to delete variation %1$s from DB", variation);
            getRealm().cancelTransaction();
        }
    }

    @Override
    public void onVariationEditClick(ComandaDettaglioPorzioneVariazioniItem variation) {
        mCallback.onVariationEditClick(variation);
    }

    @Override
    public void onFormatSelected(FormatiPietanzeItem newFormat, int position) {
        getRealm().beginTransaction();
        BeansUtils.replaceComandaDettagliFormat(newFormat, mFormatiPietanzeList, mComandaResult);
        if(!mComandaResult.isLocal()){
            mComandaResult.setModificata(true);
        }
        getRealm().commitTransaction();
        mCallback.onMealFormatChanged();


    }


    @OnClick(R.id.layout_meal_group)
    void onMealGroupClick() {
        if (mCallback != null) {
            mCallback.onGroupsButtonClicked();
        } else {
            throw new RuntimeException("You should provide a callback");
        }
    }

    @OnClick(R.id.layout_meal_shift)
    void onMealShiftButtonClick() {
        if (mCallback != null) {
            mCallback.onShiftButtonClicked();
        } else {
            throw new RuntimeException("You should provide a callback");
        }
    }

    @Override
    public void onOpenRealm() {
        mRealm = Realm.getDefaultInstance();
    }

    @Override
    public void onCloseRealm() {
        if (mComandaResult != null) {
            mComandaResult.removeAllChangeListeners();
        }

        if (mPorzioneResult != null) {
            mPorzioneResult.removeAllChangeListeners();
        }

        if (mVariazioniResults != null) {
            mVariazioniResults.removeAllChangeListeners();
        }

        if (mFormatiResult != null) {
            mFormatiResult.removeAllChangeListeners();
        }
        mRealm.close();
    }

    @Override
    public Realm getRealm() {
        return mRealm;
    }

    /**
     * Implemented by the host. hasDoNotPrintChangePermission is read on each checkbox change; the
     * format and do-not-print methods are called after a committed write, and the others on
     * clicks.
     */
    public interface Callback {
        void onVariationEditClick(ComandaDettaglioPorzioneVariazioniItem variation);

        void onMealFormatChanged();

        void onDoNotPrintChanged();

        void onGroupsButtonClicked();

        void onShiftButtonClicked();

        boolean hasDoNotPrintChangePermission();
    }
}

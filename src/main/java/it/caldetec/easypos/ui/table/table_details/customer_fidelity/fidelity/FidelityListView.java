/*
 * Lists fidelity cards and lets the user look one up by code, either typed or read from an NFC
 * tag. Both paths end in search, which sends the query to NetworkFramework.getTessera and puts the
 * single result, or nothing, into the adapter. A Callback, if set, hears when a card is tapped and
 * when each search request starts and ends. The search bar is shown only when the operator has the
 * card-code search permission.
 */
package it.caldetec.easypos.ui.table.table_details.customer_fidelity.fidelity;

import android.content.Context;
import android.nfc.Tag;
import android.os.Build;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnEditorAction;

import com.afollestad.materialdialogs.MaterialDialog;

import it.caldetec.easypos.R;
import it.caldetec.easypos.data.constants.Constants;
import it.caldetec.easypos.data.network.NetworkFramework;
import it.caldetec.easypos.data.network.callback.NetworkCallback;
import it.caldetec.easypos.data.network.response.TesseraEstesaBean;
import it.caldetec.easypos.ui.helpers.OperationPermissionHelper;
import it.caldetec.easypos.ui.plugins.NfcPlugin;
import it.caldetec.easypos.utils.DebouncingUtils;

import java.util.Collections;

import timber.log.Timber;

public class FidelityListView extends FrameLayout {

    @BindView(R.id.search_layout)
    View mSearchLayout;
    @BindView(R.id.search_edittext)
    EditText mSearchEdittext;
    @BindView(R.id.search_clear_button)
    ImageButton mSearchClearButton;
    @BindView(R.id.search_imagebutton)
    ImageButton mSearchImagebutton;
    @BindView(R.id.list)
    RecyclerView mList;

    private FidelityListAdapter mAdapter;

    /**
     * Set by init so the layout is inflated and bound only once for this instance.
     */
    private boolean mBindingDone = false;
    /**
     * May stay null, and each use checks it, so events are dropped until setCallback is called.
     */
    @Nullable
    private Callback mCallback;

    public interface Callback {
        void onFidelitySelected(TesseraEstesaBean fidelity);

        void onStartSearch();

        void onEndSearch();
    }

    public FidelityListView(@NonNull Context context) {
        super(context);
        init(context);
    }

    public FidelityListView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public FidelityListView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public FidelityListView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context);
    }

    /**
     * Every constructor funnels here. The view inflates its layout into itself, binds the fields,
     * then configures the list.
     */
    private void init(Context context) {
        if (mBindingDone) {
            return;
        }
        mBindingDone = true;
        View root = LayoutInflater.from(context).inflate(R.layout.view_customer_fidelity_fidelity_list, this, true);
        ButterKnife.bind(this, root);
        initUi();
    }

    private void initUi() {
        // Hides the search bar unless the operator holds the card-code search permission; the list
        // itself stays visible either way.
        if (OperationPermissionHelper.hasPermesso(Constants.Operazione.RICERCA_TESSERA_CODICE)) {
            mSearchLayout.setVisibility(VISIBLE);
        } else {
            mSearchLayout.setVisibility(GONE);
        }
        // Adapter taps are forwarded to the callback only when one is set.
        mAdapter = new FidelityListAdapter(new FidelityListAdapter.OnItemSelectedListener() {
            @Override
            public void onItemSelected(TesseraEstesaBean fidelity) {
                if (mCallback != null) {
                    mCallback.onFidelitySelected(fidelity);
                }
            }
        });
        mList.setLayoutManager(new LinearLayoutManager(getContext()));
        mList.setAdapter(mAdapter);
    }

    public void setCallback(@Nullable Callback mCallback) {
        this.mCallback = mCallback;
    }

    @OnEditorAction(R.id.search_edittext)
    public boolean onSearchDone() {
        search(mSearchEdittext.getText().toString());
        return true;
    }

    @OnClick(R.id.search_clear_button)
    public void onSearchClearButton() {
        mSearchEdittext.setText("");
        mSearchEdittext.requestFocus();

    }

    @OnClick(R.id.search_imagebutton)
    public void onSearchClicked() {
        search(mSearchEdittext.getText().toString());
    }

    /**
     * Queries shorter than three characters are ignored, so "ab" sends nothing while "abc" does.
     * The call also returns early when DebouncingUtils says to debounce, and onStartSearch fires
     * only after both checks pass.
     */
    private void search(String query) {
        if (query.length() < 3) {
            return;
        }
        if (DebouncingUtils.shouldDebounce(DebouncingUtils.DEBOUNCE_LONG)) {
            return;
        }
        if (mCallback != null) {
            mCallback.onStartSearch();
        }
        NetworkFramework.getInstance(getContext()).getTessera(query, new NetworkCallback<TesseraEstesaBean>() {
            @Override
            public void onSuccess(TesseraEstesaBean result) {
                // A null result clears the list rather than keeping old rows, so after a search
                // the list holds at most one card.
                if (result != null) {
                    mAdapter.setFidelityBeanList(Collections.singletonList(result));
                } else {
                    mAdapter.setFidelityBeanList(Collections.<TesseraEstesaBean>emptyList());
                }
            }

            @Override
            public void onError(int errorCode, String errorDescription) {
                // The dialog reports a generic failure; the error code and description are not
                // shown.
                new MaterialDialog.Builder(getContext())
                        .title("Errore")
                        .content("Non è stato possibile eseguire la ricerca")
                        .positiveText(R.string.all_ok_action)
                        .show();
            }

            @Override
            public void onFinally() {
                super.onFinally();
                // onEndSearch is sent from onFinally, so it pairs with the onStartSearch sent
                // before the request.
                if (mCallback != null) {
                    mCallback.onEndSearch();
                }
            }
        });
    }

    /**
     * Turns a scanned tag's id into a number, writes its formatted form into the search box and
     * runs the same search as the button, so the three-character and debounce checks still apply.
     */
    public void onTagDiscovered(Tag tag) {
        Timber.d("Found TAG has id %1$s", NfcPlugin.byteArrayToHexString(tag.getId()));
        try {
            long tagIdAsLong = NfcPlugin.tagIdAsLong(tag.getId());
            mSearchEdittext.setText(NfcPlugin.formatLongId(tagIdAsLong));
            onSearchClicked();
        } catch (NumberFormatException e) {
            Toast.makeText(getContext(), "Il tag non può essere letto", Toast.LENGTH_SHORT).show();
        }
    }
}

/*
 * A FrameLayout that holds a search box and a result list, and runs a remote customer search when
 * the user presses the search button or the keyboard action. Results go into a
 * CustomerListAdapter. Search start, search end and the tapped customer are reported through an
 * optional Callback that can be set after construction. Every constructor goes through init, which
 * inflates the layout once, binds the views with ButterKnife and then wires the adapter. A search
 * runs only for queries of at least three characters and not within the debounce window.
 */
package it.caldetec.easypos.ui.table.table_details.customer_fidelity.customer;

import android.content.Context;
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

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnEditorAction;

import com.afollestad.materialdialogs.MaterialDialog;

import it.caldetec.easypos.R;
import it.caldetec.easypos.data.db.beans.ClienteItem;
import it.caldetec.easypos.data.network.NetworkFramework;
import it.caldetec.easypos.data.network.callback.NetworkCallback;
import it.caldetec.easypos.utils.DebouncingUtils;

import java.util.List;

public class CustomerListView extends FrameLayout {
    /**
     * Guards init so the layout is inflated and bound at most once per instance.
     */
    private boolean mBindingDone = false;

    @BindView(R.id.search_edittext)
    EditText mSearchEdittext;
    @BindView(R.id.search_clear_button)
    ImageButton mSearchClearButton;
    @BindView(R.id.search_imagebutton)
    ImageButton mSearchImagebutton;
    @BindView(R.id.list)
    RecyclerView mList;

    /**
     * Created in initUi and kept for the view's lifetime; the network callback writes each result
     * list into it.
     */
    private CustomerListAdapter mAdapter;

    public CustomerListView(@NonNull Context context) {
        super(context);
        init(context);
    }

    public CustomerListView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public CustomerListView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public CustomerListView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context);
    }

    /**
     * Inflating with attachToRoot true adds the layout to this view. initUi must follow
     * ButterKnife.bind because it uses mList.
     */
    private void init(Context context) {
        if (!mBindingDone) {
            mBindingDone = true;
            View root = LayoutInflater.from(context).inflate(R.layout.view_customer_fidelity_customer_list, this, true);
            ButterKnife.bind(this, root);
            initUi();
        }
    }

    private void initUi() {
        // The row listener reads mCallback when a click happens, so a callback set later through
        // setCallback still receives selections.
        mAdapter = new CustomerListAdapter(new CustomerListAdapter.OnItemSelectedListener() {
            @Override
            public void onItemSelected(ClienteItem cliente) {
                if (mCallback != null) {
                    mCallback.onClienteSelected(cliente);
                }
            }
        });
        mList.setLayoutManager(new LinearLayoutManager(getContext()));
        mList.setAdapter(mAdapter);
    }

    /**
     * Null until setCallback is called; every use is null-checked, so the view works without one.
     */
    private @Nullable Callback mCallback;

    public void setCallback(@Nullable Callback mCallback) {
        this.mCallback = mCallback;
    }

    /**
     * Only the query text is cleared and focus returned to the field; the result list keeps its
     * rows.
     */
    @OnClick(R.id.search_clear_button)
    public void onSearchClearButton() {
        mSearchEdittext.setText("");
        mSearchEdittext.requestFocus();
    }

    @OnClick(R.id.search_imagebutton)
    public void onSearchClicked() {
        search(mSearchEdittext.getText().toString());
    }

    @OnEditorAction(R.id.search_edittext)
    public boolean onSearchDone() {
        search(mSearchEdittext.getText().toString());
        return true;
    }

    private void search(String query) {
        // Example: "ros" has 3 characters and searches, while "ro" is ignored silently; a repeat
        // inside the long debounce window is also ignored.
        if (query.length() >= 3 && !DebouncingUtils.shouldDebounce(DebouncingUtils.DEBOUNCE_LONG)) {
            if (mCallback != null) {
                // Paired with onEndSearch in onFinally, so the host is told when a request starts
                // and when it completes.
                mCallback.onStartSearch();
            }
            NetworkFramework.getInstance(getContext()).searchCliente(query, new NetworkCallback<List<ClienteItem>>() {
                @Override
                public void onSuccess(List<ClienteItem> result) {
                    // The new result replaces whatever list was shown before.
                    mAdapter.setClienteBeanList(result);
                }

                @Override
                public void onError(int errorCode, String errorDescription) {
                    // On error the previous results stay on screen and only this dialog is shown.
                    new MaterialDialog.Builder(getContext())
                            .title("Errore")
                            .content("Non è stato possibile eseguire la ricerca")
                            .positiveText(R.string.all_ok_action)
                            .show();
                }

                @Override
                public void onFinally() {
                    // Sends onEndSearch once the request completes, matching the onStartSearch
                    // sent before it.
                    super.onFinally();
                    if (mCallback != null) {
                        mCallback.onEndSearch();
                    }
                }
            });
        }
    }

    /**
     * Events this view raises; CustomerFidelityPagerAdapter implements them and forwards them
     * outward.
     */
    public interface Callback {
        void onStartSearch();

        void onEndSearch();

        void onClienteSelected(ClienteItem cliente);
    }
}

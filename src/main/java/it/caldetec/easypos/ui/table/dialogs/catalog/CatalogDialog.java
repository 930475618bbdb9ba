/*
 * Abstract dialog that lists catalogs in a divided vertical list and reports the one the user
 * taps. Subclasses supply the arguments, data, current selection and selection handler. After the
 * layout is bound, onCreate calls parseArguments, then loadData, then initUi, which asks
 * getCurrentCatalog, so each step may rely on the one before.
 */
package it.caldetec.easypos.ui.table.dialogs.catalog;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import it.caldetec.easypos.R;
import it.caldetec.easypos.views.SingleChoiceDialog;

/**
 * Layout a dialog displaying a single choice of available catalogs
 *
 */
public abstract class CatalogDialog extends SingleChoiceDialog{

    private CatalogRecyclerViewAdapter mAdapter;
    @BindView(R.id.recyclerview) RecyclerView mRecyclerView;

    private static final String KEY_COMANDA_ID = "KEY_COMANDA_ID";

    public CatalogDialog() {
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_meal_catalog);
        ButterKnife.bind(this);
        parseArguments();
        loadData();
        initUi();
    }

    public abstract void loadData();

    @SuppressLint("WrongConstant")
    private void initUi() {
        mRecyclerView.addItemDecoration(
                new DividerItemDecoration(this,LinearLayoutManager.VERTICAL)
        );
        mAdapter = new CatalogRecyclerViewAdapter(
                new CatalogRecyclerViewAdapter.Callback() {
                    @Override
                    public void onCatalogSelected(int catalogId) {
                        // Taps that arrive while the dialog is closing are dropped, so the
                        // subclass is not told about a choice after finish.
                        if(!isFinishing())
                            CatalogDialog.this.onCatalogSelected(catalogId);
                    }
                }
        );
        mRecyclerView.setAdapter(mAdapter);
        Integer catalogId = getCurrentCatalog();
        mAdapter.setSelectedItem(
                catalogId!= null ? catalogId : -1
        );
    }

    public abstract void parseArguments();

    public abstract Integer getCurrentCatalog();


    public abstract void onCatalogSelected(int catalogId);

    @OnClick(R.id.button_cancel)
    void onCancelClick() {
        // Cancelling closes the dialog without calling onCatalogSelected.
        finish();
    }

}//class

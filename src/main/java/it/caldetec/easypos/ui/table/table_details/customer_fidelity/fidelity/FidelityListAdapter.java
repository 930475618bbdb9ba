/*
 * Shows fidelity cards as rows of a RecyclerView and reports a tapped card to the listener given
 * at construction. The owner replaces the whole list with setFidelityBeanList. onBindViewHolder
 * turns each bean into a name line and a status line, and each holder's click handler forwards a
 * bean to the listener.
 */
package it.caldetec.easypos.ui.table.table_details.customer_fidelity.fidelity;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.tallevio.recyclerview.utils.ClickableViewHolderV2;

import it.caldetec.easypos.R;
import it.caldetec.easypos.data.network.response.TesseraEstesaBean;

import java.text.DateFormat;
import java.util.ArrayList;
import java.util.List;

public class FidelityListAdapter extends RecyclerView.Adapter<FidelityListAdapter.ViewHolder> {

    /**
     * Starts empty, so getItemCount returns 0 before any list is set.
     */
    private List<TesseraEstesaBean> mFidelityBeanList = new ArrayList<>();

    private OnItemSelectedListener mSelectedListener;

    public interface OnItemSelectedListener {
        void onItemSelected(TesseraEstesaBean fidelity);
    }

    public FidelityListAdapter(OnItemSelectedListener selectedListener) {
        mSelectedListener = selectedListener;
    }

    public void setFidelityBeanList(List<TesseraEstesaBean> fidelityBeanList) {
        // The given list is kept by reference, not copied, and notifyDataSetChanged rebinds every
        // visible row.
        mFidelityBeanList = fidelityBeanList;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_customer_fidelity_fidelity_item, parent, false);
        //noinspection unchecked
        return new ViewHolder(view, new ClickableViewHolderV2.SimpleClickListener<>(new ClickableViewHolderV2.SimpleClickViewHolderInterface<TesseraEstesaBean>() {
            @Override
            public void onItemClick(TesseraEstesaBean cliente) {
                mSelectedListener.onItemSelected(cliente);
            }
        }));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        TesseraEstesaBean fidelityBean = mFidelityBeanList.get(position);
        // Gives the base holder this row's bean before the text views are filled.
        holder.bind(fidelityBean);

        holder.mNameTextview.setText(fidelityBean.getCliente().getRagioneSociale1());
        StringBuilder numberSb = new StringBuilder();
        // Builds the status line from the code, the active state with its matching date, and the
        // balance. For code A1, inactive, balance 5 it yields "A1 - NON ATTIVA dal <short date> -
        // saldo: 5", with a double space before saldo, and the date uses the default locale's
        // short format.
        numberSb.append(fidelityBean.getCodiceTessera()).append(" - ");
        if (fidelityBean.isIsAttiva()) {
            numberSb.append("ATTIVA dal ").append(DateFormat.getDateInstance(DateFormat.SHORT).format(fidelityBean.getAttivaDal()));
        } else {
            numberSb.append("NON ATTIVA dal ").append(DateFormat.getDateInstance(DateFormat.SHORT).format(fidelityBean.getDisattivaDal()));
        }
        numberSb.append(" - ").append(" saldo: ").append(fidelityBean.getSaldoTessera());
        holder.mNumberTextview.setText(numberSb.toString());
    }

    @Override
    public int getItemCount() {
        return mFidelityBeanList.size();
    }

    public static class ViewHolder extends ClickableViewHolderV2<TesseraEstesaBean> {

        @BindView(R.id.fidelity_name_textview)
        TextView mNameTextview;
        @BindView(R.id.fidelity_number_textview)
        TextView mNumberTextview;

        public ViewHolder(View itemView, ClickViewHolderInterface<TesseraEstesaBean> listener) {
            super(itemView, listener);
            ButterKnife.bind(this, itemView);
        }
    }
}

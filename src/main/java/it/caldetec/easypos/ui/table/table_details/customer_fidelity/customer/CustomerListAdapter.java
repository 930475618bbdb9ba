/*
 * Shows customer search results as name-and-address rows in a RecyclerView. Each new result list
 * replaces the previous one and triggers a full refresh. A tap on a row passes that row's
 * ClienteItem to the listener given at construction.
 */
package it.caldetec.easypos.ui.table.table_details.customer_fidelity.customer;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.tallevio.recyclerview.utils.ClickableViewHolderV2;

import it.caldetec.easypos.R;
import it.caldetec.easypos.data.db.beans.ClienteItem;

import java.util.ArrayList;
import java.util.List;

public class CustomerListAdapter extends RecyclerView.Adapter<CustomerListAdapter.ViewHolder> {

    public interface OnItemSelectedListener {
        void onItemSelected(ClienteItem clienteItem);
    }

    /**
     * Starts empty so getItemCount returns 0 before any search result arrives.
     */
    private List<ClienteItem> mClienteItemList = new ArrayList<>();
    private OnItemSelectedListener mSelectedListener;

    public CustomerListAdapter(OnItemSelectedListener selectedListener) {
        mSelectedListener = selectedListener;
    }

    /**
     * Stores the caller's list reference as given and redraws every row through
     * notifyDataSetChanged.
     */
    public void setClienteBeanList(List<ClienteItem> clienteItemList) {
        mClienteItemList = clienteItemList;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_customer_fidelity_customer_item, parent, false);
        // Each new holder gets its own click wrapper, which forwards the item the holder reports
        // to mSelectedListener.
        return new ViewHolder(view, new ClickableViewHolderV2.SimpleClickListener<>(new ClickableViewHolderV2.SimpleClickViewHolderInterface<ClienteItem>() {
            @Override
            public void onItemClick(ClienteItem cliente) {
                mSelectedListener.onItemSelected(cliente);
            }
        }));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        ClienteItem clienteItem = mClienteItemList.get(position);
        // bind hands the item to the ClickableViewHolderV2 base before the texts are filled, so a
        // click on a reused holder reports the current row.
        holder.bind(clienteItem);

        holder.mAddressTextview.setText(clienteItem.getCompleteAddress());
        holder.mNameTextview.setText(clienteItem.getRagioneSociale1());
    }

    @Override
    public int getItemCount() {
        return mClienteItemList.size();
    }

    public static class ViewHolder extends ClickableViewHolderV2<ClienteItem> {

        @BindView(R.id.customer_name_textview)
        TextView mNameTextview;
        @BindView(R.id.customer_address_textview)
        TextView mAddressTextview;

        /**
         * ButterKnife.bind fills the annotated TextView fields only after the base constructor has
         * run; before this call they are null.
         */
        public ViewHolder(View itemView, ClickViewHolderInterface<ClienteItem> listener) {
            super(itemView, listener);
            ButterKnife.bind(this, itemView);
        }
    }
}

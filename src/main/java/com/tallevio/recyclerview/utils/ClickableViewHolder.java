/*
 * Makes a whole RecyclerView row clickable and reports the row by its integer position. The
 * constructor registers the holder as both click and long-click listener on its item view, bind
 * records the position, and each tap or long press forwards that recorded position to the
 * ClickViewHolderInterface, if one was given.
 */
package com.tallevio.recyclerview.utils;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;

@Deprecated
/**
 * ClickableViewHolder using an integer for position.
 * See {@link ClickableViewHolderV2} for the variant bound to a data item.
 *
 * @deprecated
 */
public class ClickableViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener, View.OnLongClickListener {

    /**
     * Stays 0 until bind runs, so bind must be called each time the holder shows another row, or
     * taps report a stale position.
     */
    protected int mPosition;
    protected ClickViewHolderInterface mListener;

    public ClickableViewHolder(View itemView, ClickViewHolderInterface listener) {
        super(itemView);
        mListener = listener;
        itemView.setOnClickListener(this);
        itemView.setOnLongClickListener(this);
    }

    public void bind(int position) {
        mPosition = position;
    }

    @Override
    public void onClick(View v) {
        if (mListener != null)
            mListener.onItemClick(mPosition);
    }

    public Context getContext() {
        return itemView.getContext();
    }

    @Override
    public boolean onLongClick(View v) {
        // Returns false when no listener is set, so the long press is not consumed.
        return (mListener != null) && mListener.onItemLongClick(mPosition);
    }

    public interface ClickViewHolderInterface {
        void onItemClick(int position);

        boolean onItemLongClick(int position);
    }

    public static class SimpleClickListener implements ClickViewHolderInterface {

        private SimpleClickViewHolderInterface mListener;

        public SimpleClickListener(SimpleClickViewHolderInterface listener) {
            mListener = listener;
        }

        @Override
        public void onItemClick(int position) {
            mListener.onItemClick(position);
        }

        @Override
        public boolean onItemLongClick(int position) {
            // Long presses are always left unconsumed and never reach the wrapped one-method
            // callback.
            return false;
        }
    }

    public interface SimpleClickViewHolderInterface {
        void onItemClick(int position);
    }
}

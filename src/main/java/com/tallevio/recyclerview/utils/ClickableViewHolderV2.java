/*
 * Makes a whole RecyclerView row clickable and reports the row by the data item bound to it rather
 * than by position. The constructor hooks the holder to its item view's click and long-click
 * events, bind stores the item, and taps forward it to the ClickViewHolderInterface if one was
 * given.
 */
package com.tallevio.recyclerview.utils;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;

public class ClickableViewHolderV2<T> extends RecyclerView.ViewHolder implements View.OnClickListener, View.OnLongClickListener {

    /**
     * Null until bind runs, so a tap before binding hands null to the listener.
     */
    protected T mData;
    protected ClickViewHolderInterface<T> mListener;

    public ClickableViewHolderV2(View itemView, ClickViewHolderInterface<T> listener) {
        super(itemView);
        mListener = listener;
        itemView.setOnClickListener(this);
        itemView.setOnLongClickListener(this);
    }

    public void bind(T data) {
        mData = data;
    }

    @Override
    public void onClick(View v) {
        if (mListener != null)
            mListener.onItemClick(mData);
    }

    public Context getContext() {
        return itemView.getContext();
    }

    @Override
    public boolean onLongClick(View v) {
        return (mListener != null) && mListener.onItemLongClick(mData);
    }

    public interface ClickViewHolderInterface<T> {
        void onItemClick(T data);

        boolean onItemLongClick(T data);
    }

    public static class SimpleClickListener<T> implements ClickViewHolderInterface<T> {

        private SimpleClickViewHolderInterface<T> mListener;

        public SimpleClickListener(SimpleClickViewHolderInterface<T> listener) {
            mListener = listener;
        }

        @Override
        public void onItemClick(T data) {
            mListener.onItemClick(data);
        }

        @Override
        public boolean onItemLongClick(T data) {
            // Long presses are always left unconsumed and never reach the wrapped callback.
            return false;
        }
    }

    public interface SimpleClickViewHolderInterface<T> {
        void onItemClick(T data);
    }
}

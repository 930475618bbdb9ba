/*
 * Adds pixel insets around the items of a RecyclerView laid out by a LinearLayoutManager. The
 * Builder collects dimension resource ids, and build resolves them to pixels. getItemOffsets gives
 * every item insets on both cross-axis sides and on its leading side along the scroll axis. Only
 * the last item also gets the trailing inset, so each gap between neighbours holds one inset.
 */
package com.tallevio.recyclerview.utils.decorators;

import android.content.Context;
import android.graphics.Rect;
import android.support.annotation.DimenRes;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

public class LinearInsetDecoration extends RecyclerView.ItemDecoration {

    private int insetHorizontal;

    private int insetVertical;

    /**
     * Integer.MIN_VALUE marks the orientation as not yet read; it is fetched from the layout
     * manager for the first positioned item and reused after that.
     */
    private int mOrientation = Integer.MIN_VALUE;

    private LinearInsetDecoration(Context context, @DimenRes int horizontalSpacing, @DimenRes int verticalSpacing) {
        insetHorizontal = context.getResources().getDimensionPixelSize(horizontalSpacing);
        insetVertical = context.getResources().getDimensionPixelOffset(verticalSpacing);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        RecyclerView.LayoutParams lm = (RecyclerView.LayoutParams) view.getLayoutParams();
        final int position = lm.getViewLayoutPosition();
        final int count = parent.getAdapter().getItemCount();
        // Items without a layout position get no inset.
        if (position == RecyclerView.NO_POSITION) {
            outRect.set(0, 0, 0, 0);
        } else {
            if (mOrientation == Integer.MIN_VALUE) {
                mOrientation = ((LinearLayoutManager) parent.getLayoutManager()).getOrientation();
            }
            if (mOrientation == LinearLayoutManager.HORIZONTAL) {
                outRect.left = insetHorizontal;
                outRect.top = insetVertical;
                // With count 5, only position 4 gets the right inset that closes the row.
                outRect.right = (position == count - 1) ? insetHorizontal : 0;
                outRect.bottom = insetVertical;
            } else {
                outRect.left = insetHorizontal;
                outRect.top = insetVertical;
                outRect.right = insetHorizontal;
                // Vertical lists close the column with a bottom inset on the last item only.
                outRect.bottom = (position == count - 1) ? insetVertical : 0;
            }
        }
    }

    public static class Builder {

        private Context mContext;
        @DimenRes
        private int horizontalSpacing;
        @DimenRes
        private int verticalSpacing;

        public Builder(Context context) {
            mContext = context;
        }

        /**
         * To apply the same spacing for both horizontal and vertical.
         */
        public Builder setSpacing(@DimenRes int spacing) {
            horizontalSpacing = spacing;
            verticalSpacing = spacing;
            return this;
        }

        /**
         * Horizontal spacing
         */
        public Builder setHorizontalSpacing(@DimenRes int horizontalSpacing) {
            this.horizontalSpacing = horizontalSpacing;
            return this;
        }

        /**
         * Vertical spacing
         */
        public Builder setVerticalSpacing(@DimenRes int verticalSpacing) {
            this.verticalSpacing = verticalSpacing;
            return this;
        }

        /**
         * The Builder keeps resource ids only; pixel sizes are resolved against mContext at this
         * call.
         */
        public LinearInsetDecoration build() {
            return new LinearInsetDecoration(mContext, horizontalSpacing, verticalSpacing);
        }
    }
}

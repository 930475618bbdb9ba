/*
 * Adds pixel insets around the cells of a RecyclerView laid out by a GridLayoutManager. The
 * Builder collects dimension resource ids and an outer-spacing flag, and build resolves them to
 * pixels once. getItemOffsets then picks each cell's four insets from its position, span index,
 * the span count and the adapter's item count. With outer spacing the grid is framed on all sides;
 * without it, insets only separate cells.
 */
package com.tallevio.recyclerview.utils.decorators;

import android.content.Context;
import android.graphics.Rect;
import android.support.annotation.DimenRes;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

public class GridInsetDecoration extends RecyclerView.ItemDecoration {

    private int insetHorizontal;

    private int insetVertical;

    private boolean hasOuterSpacing;

    /**
     * Private so instances come from Builder.build; resource ids become pixel sizes here rather
     * than on each layout pass.
     */
    private GridInsetDecoration(Context context, @DimenRes int horizontalSpacing, @DimenRes int verticalSpacing, boolean hasOuterSpacing) {
        insetHorizontal = context.getResources().getDimensionPixelSize(horizontalSpacing);
        insetVertical = context.getResources().getDimensionPixelOffset(verticalSpacing);
        this.hasOuterSpacing = hasOuterSpacing;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Both casts require the RecyclerView to use a GridLayoutManager.
        GridLayoutManager.LayoutParams lm = (GridLayoutManager.LayoutParams) view.getLayoutParams();
        final int position = lm.getViewLayoutPosition();
        final int count = parent.getAdapter().getItemCount();
        final int columns = ((GridLayoutManager) parent.getLayoutManager()).getSpanCount();
        if (position == RecyclerView.NO_POSITION) {
            outRect.set(0, 0, 0, 0);
        } else {
            final int spanIndex = lm.getSpanIndex();
            if (hasOuterSpacing) {
                // Every cell takes a left and top inset, so neighbouring cells are separated by
                // exactly one inset.
                outRect.left = insetHorizontal;
                outRect.top = insetVertical;
                // The last row starts at ((count - 1) / columns) * columns: with count 10 and 3
                // columns that is 9, so only position 9 gets a bottom inset; with count 9 it is 6,
                // covering positions 6 to 8.
                outRect.right = spanIndex == (columns - 1) ? insetHorizontal : 0;
                // Only the last row gets a bottom spacing
                outRect.bottom = position >= ((count - 1) / columns) * columns ? insetVertical : 0;
            } else {
                //First column = no left spacing, first line = no top spacing
                outRect.left = (spanIndex == 0) ? 0 : insetHorizontal;
                // In the first row a cell's position equals its span index when each item takes
                // one span, e.g. positions 0 to 2 with 3 columns.
                outRect.top = (spanIndex == position) ? 0 : insetVertical;
                //No spacing on the right nor the bottom
                outRect.right = 0;
                outRect.bottom = 0;
            }
        }
    }

    public static class Builder {
        private Context mContext;

        @DimenRes
        private int horizontalSpacing;
        @DimenRes
        private int verticalSpacing;
        private boolean hasOuterSpacing;

        public Builder(Context context) {
            mContext = context;
            hasOuterSpacing = false;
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

        public Builder setHasOuterSpacing(boolean hasOuterSpacing) {
            this.hasOuterSpacing = hasOuterSpacing;
            return this;
        }

        public GridInsetDecoration build() {
            return new GridInsetDecoration(mContext, horizontalSpacing, verticalSpacing, hasOuterSpacing);
        }
    }
}

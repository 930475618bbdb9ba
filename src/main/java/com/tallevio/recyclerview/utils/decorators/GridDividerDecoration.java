/*
 * Puts thin dividers between grid cells in two steps: getItemOffsets reserves a strip of
 * mThickness pixels to the right of and below each cell that needs one, and onDraw paints mPaint
 * into those same strips for each attached child. Both steps decide through hasRight and
 * hasBottom, so the reserved space and the painted rects match. Every cast assumes the
 * RecyclerView uses a GridLayoutManager and has an adapter set; any other layout manager fails
 * with a ClassCastException.
 */
package com.tallevio.recyclerview.utils.decorators;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Draws 1dp dividers between the cells of a grid: right of every cell but the last column, and below
 * every cell but the last row. Requires a GridLayoutManager with single-span items.
 */
public class GridDividerDecoration extends RecyclerView.ItemDecoration {

    private static final int DIVIDER_COLOR = 0x1F000000;

    private final int mThickness;

    private final Paint mPaint = new Paint();

    public GridDividerDecoration(Context context) {
        // Thickness is the screen density rounded to whole pixels and never below one: density
        // 2.625 gives 3 px, and a density of 0.4 would round to 0 and is raised to 1.
        mThickness = Math.max(1, Math.round(context.getResources().getDisplayMetrics().density));
        mPaint.setColor(DIVIDER_COLOR);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        GridLayoutManager.LayoutParams lm = (GridLayoutManager.LayoutParams) view.getLayoutParams();
        // Views without a layout position get no offset, and onDraw skips them the same way.
        if (lm.getViewLayoutPosition() == RecyclerView.NO_POSITION) {
            outRect.set(0, 0, 0, 0);
        } else {
            outRect.set(0, 0, hasRight(lm, parent) ? mThickness : 0, hasBottom(lm, parent) ? mThickness : 0);
        }
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            GridLayoutManager.LayoutParams lm = (GridLayoutManager.LayoutParams) child.getLayoutParams();
            if (lm.getViewLayoutPosition() == RecyclerView.NO_POSITION) {
                continue;
            }
            boolean bottom = hasBottom(lm, parent);
            if (hasRight(lm, parent)) {
                // When the cell also has a bottom divider, the right strip is made longer by
                // mThickness so the square where the two dividers cross is painted too.
                c.drawRect(child.getRight(), child.getTop(), child.getRight() + mThickness,
                        child.getBottom() + (bottom ? mThickness : 0), mPaint);
            }
            if (bottom) {
                c.drawRect(child.getLeft(), child.getBottom(), child.getRight(), child.getBottom() + mThickness, mPaint);
            }
        }
    }

    /**
     * A cell lies in the last column when its span index is spanCount - 1; only cells before that
     * column get a right divider.
     */
    private boolean hasRight(GridLayoutManager.LayoutParams lm, RecyclerView parent) {
        final int columns = ((GridLayoutManager) parent.getLayoutManager()).getSpanCount();
        return lm.getSpanIndex() < columns - 1;
    }

    private boolean hasBottom(GridLayoutManager.LayoutParams lm, RecyclerView parent) {
        final int columns = ((GridLayoutManager) parent.getLayoutManager()).getSpanCount();
        // With 10 items in 3 columns the last row starts at ((10 - 1) / 3) * 3 = 9, so positions 0
        // to 8 get a bottom divider; with 9 items the last row starts at 6.
        final int count = parent.getAdapter().getItemCount();
        // Items from the first position of the last row on have no divider below.
        return lm.getViewLayoutPosition() < ((count - 1) / columns) * columns;
    }
}

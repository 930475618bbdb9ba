/* Stand-in for sliding-panel's SlidingPanel (com.psoffritti.slidingpanel, not served here): a layout of two
   children, the first the content beneath, the second the sliding part. Collapsed, the sliding part shows its top
   panelHeightPx at the bottom and the content fills the rest; expanded, it covers the whole layout. toggle()
   switches between the two. */
package com.psoffritti.slidingpanel;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

public class SlidingPanel extends ViewGroup {

    private PanelState mState = PanelState.COLLAPSED;
    private int mPanelHeightPx;

    public SlidingPanel(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PanelState getState() {
        return mState;
    }

    public void toggle() {
        mState = mState == PanelState.EXPANDED ? PanelState.COLLAPSED : PanelState.EXPANDED;
        requestLayout();
    }

    public int getPanelHeightPx() {
        return mPanelHeightPx;
    }

    public void setPanelHeightPx(int panelHeightPx) {
        mPanelHeightPx = panelHeightPx;
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        setMeasuredDimension(width, height);
        getChildAt(0).measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(Math.max(0, height - mPanelHeightPx), MeasureSpec.EXACTLY));
        getChildAt(1).measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int width = r - l;
        int height = b - t;
        View content = getChildAt(0);
        content.layout(0, 0, width, content.getMeasuredHeight());
        int top = mState == PanelState.EXPANDED ? 0 : height - mPanelHeightPx;
        getChildAt(1).layout(0, top, width, top + height);
    }
}

/* Stand-in for Badger's CountBadge (berlin.volders.badger, not served here): a badge drawing a count in its
   shape, in the theme's accent colour with white text; setCount redraws it. */
package berlin.volders.badger;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

public class CountBadge extends Drawable {

    public static class Factory implements Badger.Factory<CountBadge> {

        private final Context mContext;
        private final BadgeShape mShape;

        public Factory(Context context, BadgeShape shape) {
            mContext = context;
            mShape = shape;
        }

        @Override
        public CountBadge createBadge() {
            TypedArray a = mContext.obtainStyledAttributes(new int[]{android.R.attr.colorAccent});
            int color = a.getColor(0, Color.RED);
            a.recycle();
            return new CountBadge(mShape, color);
        }
    }

    private final BadgeShape mShape;
    private final Paint mBadgePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int mCount;

    private CountBadge(BadgeShape shape, int color) {
        mShape = shape;
        mBadgePaint.setColor(color);
        mTextPaint.setColor(Color.WHITE);
        mTextPaint.setTextAlign(Paint.Align.CENTER);
    }

    public void setCount(int count) {
        mCount = count;
        invalidateSelf();
    }

    @Override
    public void draw(Canvas canvas) {
        Rect region = mShape.place(getBounds());
        mShape.draw(canvas, region, mBadgePaint);
        mTextPaint.setTextSize(region.height() * 0.6f);
        float baseline = region.exactCenterY() - (mTextPaint.descent() + mTextPaint.ascent()) / 2f;
        canvas.drawText(String.valueOf(mCount), region.exactCenterX(), baseline, mTextPaint);
    }

    @Override
    public void setAlpha(int alpha) {
        mBadgePaint.setAlpha(alpha);
        mTextPaint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        mBadgePaint.setColorFilter(colorFilter);
        mTextPaint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}

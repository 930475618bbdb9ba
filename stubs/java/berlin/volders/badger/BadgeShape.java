/* Stand-in for Badger's BadgeShape (berlin.volders.badger, not served here): where a badge sits on the drawable
   it is set on and the shape it is drawn in; circle() gives a circle whose diameter is scale times the smaller
   side of the drawable, placed by gravity. */
package berlin.volders.badger;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.Gravity;
import android.view.View;

public class BadgeShape {

    private final float mScale;
    private final int mGravity;

    private BadgeShape(float scale, int gravity) {
        mScale = scale;
        mGravity = gravity;
    }

    public static BadgeShape circle(float scale, int gravity) {
        return new BadgeShape(scale, gravity);
    }

    /**
     * The square the badge fills inside bounds.
     */
    Rect place(Rect bounds) {
        int size = (int) (Math.min(bounds.width(), bounds.height()) * mScale);
        Rect out = new Rect();
        Gravity.apply(mGravity, size, size, bounds, out, View.LAYOUT_DIRECTION_LTR);
        return out;
    }

    void draw(Canvas canvas, Rect region, Paint paint) {
        canvas.drawCircle(region.exactCenterX(), region.exactCenterY(), region.width() / 2f, paint);
    }
}

/* Stand-in for Badger (berlin.volders.badger, not served here): sets a badge on a drawable by layering the
   badge over it; `drawable` is the badged drawable to show and `badge` the badge to update. */
package berlin.volders.badger;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;

public final class Badger<T extends Drawable> {

    public interface Factory<T extends Drawable> {
        T createBadge();
    }

    public final T badge;
    public final LayerDrawable drawable;

    private Badger(T badge, LayerDrawable drawable) {
        this.badge = badge;
        this.drawable = drawable;
    }

    public static <T extends Drawable> Badger<T> sett(Drawable drawable, Factory<? extends T> factory) {
        T badge = factory.createBadge();
        return new Badger<T>(badge, new LayerDrawable(new Drawable[]{drawable, badge}));
    }
}

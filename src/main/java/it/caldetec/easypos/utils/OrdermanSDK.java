/*
 * Checks once, at class load, whether the com.orderman.rubicon.Handheld class can be loaded and
 * exposes the result as the constant AVAILABLE; a failed lookup is logged and yields false.
 */
package it.caldetec.easypos.utils;

import timber.log.Timber;

public final class OrdermanSDK {
    public static final boolean AVAILABLE;

    static {
        boolean ordermanAvailable;
        try {
            /* Check OrderMan SDK availability */
            OrdermanSDK.class.getClassLoader().loadClass("com.orderman.rubicon.Handheld");
            ordermanAvailable = true;
        } catch (Exception e) {
            Timber.e(e, "Error");
            ordermanAvailable = false;
        }

        AVAILABLE = ordermanAvailable;

    }

    private OrdermanSDK() {
    }
}

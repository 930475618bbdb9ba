/* Stand-in for Crashlytics (com.crashlytics.android, not served here): no report is sent; the exception goes to the device log. */
package com.crashlytics.android;

import android.util.Log;

public class Crashlytics {

    public static void logException(Throwable throwable) {
        Log.e("Crashlytics", "logException", throwable);
    }
}

/* Stand-in for Realm (io.realm.log, realm-java 3.x; its native library runs on Android only): Realm's log, written to logcat. */
package io.realm.log;

import android.util.Log;

public final class RealmLog {
    private static final String TAG = "REALM_JAVA";

    private RealmLog() {
    }

    public static void warn(String message, Object... args) {
        Log.w(TAG, String.format(message, args));
    }
}

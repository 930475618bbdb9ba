package it.caldetec.easypos.utils;

import android.support.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.HashMap;
import java.util.Map;

import timber.log.Timber;

/**
 * DebouncingUtils helper class.
 */
public class DebouncingUtils {

    /* Constants */
    public static final int DEBOUNCE_SHORT = -1;
    /**
     * Any value other than DEBOUNCE_LONG falls back to the short delay.
     */
    public static final int DEBOUNCE_LONG = -2;

    private static final long DEBOUNCE_LONG_DELAY = 400;
    private static final long DEBOUNCE_SHORT_DELAY = 200;
    private static final long MIN_DELAY = 400;
    private static long LAST_CLICK_TIMESTAMP = 0;
    private static long DISABLED_TILL_TIMESTAMP = 0;

    /* Debounce delayMillis */
    @IntDef({DEBOUNCE_LONG, DEBOUNCE_SHORT})
    @Retention(RetentionPolicy.SOURCE)
    public @interface DebounceTime {
    }

    /**
     * Per-operation timestamps with their own lock, independent of the single LAST_CLICK_TIMESTAMP
     * used by shouldDebounce.
     */
    private static final Map<String, Long> TIMESTAMPS_MAP = new HashMap<>();

    /* Debouncing operation name */
    public static final String HANDLE_SEND_COMANDA = "HANDLE_SEND_COMANDA";
    public static final String MEAL_ADD = "MEAL_ADD";
    public static final String MENU_MEAL_ADD = "MENU_MEAL_ADD";
    public static final String PRINT_DOCUMENT = "PRINT_DOCUMENT";

    /**
     * Temporary disables Debounce helper for {@code disableTime}
     *
     * @param disableTime Time in millis to disables debouncing
     */
    public static void disableDebounceFor(int disableTime) {
        // Replaces any earlier window, so a shorter call can end it sooner. Both checks return
        // false until then.
        DISABLED_TILL_TIMESTAMP = System.currentTimeMillis() + disableTime;
    }

    /**
     * Returns true if called less than the delay selected by {@code debounceTime} after the last
     * accepted click, otherwise stores the current time as {@code #LAST_CLICK_TIMESTAMP}.
     *
     * @return If should be debounce
     */
    public static synchronized boolean shouldDebounce(@DebounceTime int debounceTime) {

        long timestamp_current = System.currentTimeMillis();

        // Calls inside the disabled window record nothing, so the next check compares against the
        // last accepted time before it.
        if (timestamp_current < DISABLED_TILL_TIMESTAMP) {
            Timber.d("Debouncing temporary disabled");
            return false;
        }

        // The timestamp moves only on accepted calls, so taps inside the window never extend it.
        // Example with DEBOUNCE_SHORT: after a call accepted at 1000 ms, a tap at 1150 is
        // debounced and one at 1250 is accepted.
        if (timestamp_current - LAST_CLICK_TIMESTAMP < (debounceTime == DEBOUNCE_LONG ? DEBOUNCE_LONG_DELAY : DEBOUNCE_SHORT_DELAY)) {

            Timber.d("Debouncing...");
            return true;
        }
        Timber.d("Elpsed time %1$d", timestamp_current - LAST_CLICK_TIMESTAMP);
        LAST_CLICK_TIMESTAMP = timestamp_current;
        return false;
    }


    /**
     * Timestamp {@code operationName} so that we can debounce long operations
     *
     * @param operationName The operation name to debounce
     */
    public static boolean shouldDebounceLongOperation(String operationName) {

        long currentTimestamp = System.currentTimeMillis();

        if (currentTimestamp < DISABLED_TILL_TIMESTAMP) {
            Timber.d("Debouncing temporary disabled");
            return false;
        }

        synchronized (TIMESTAMPS_MAP) {

            Long lastClickTimestamp = TIMESTAMPS_MAP.get(operationName);

            // The first call for a name is never debounced.
            if (lastClickTimestamp == null) {
                Timber.d("Setting %1$s %2$d", operationName, currentTimestamp);
                TIMESTAMPS_MAP.put(operationName, currentTimestamp);
                return false;
            }

            // Measured with a fixed 400 ms from whichever was stored last: the last accepted start
            // or the endedLongOperation time.
            if (currentTimestamp - lastClickTimestamp < MIN_DELAY) {

                Timber.d("Debouncing...");
                return true;
            }

            Timber.d("Elpsed time %1$d", currentTimestamp - lastClickTimestamp);
            Timber.d("Setting %1$s %2$d", operationName, currentTimestamp);

            TIMESTAMPS_MAP.put(operationName, currentTimestamp);

            return false;
        }
    }

    /**
     * Ended long operation, stores the end time of {@code operationName} so that a following
     * operation with the same name is debounced for {@code MIN_DELAY} milliseconds.
     *
     * @param operationName Operation name
     */
    public static void endedLongOperation(String operationName) {
        synchronized (TIMESTAMPS_MAP) {
            Timber.d("Ended operation setting %1$s %2$d", operationName, System.currentTimeMillis());
            // Restarts the 400 ms window from the end, so a repeat right after a long operation is
            // still debounced even if it ran longer than MIN_DELAY.
            TIMESTAMPS_MAP.put(operationName, System.currentTimeMillis());
        }
    }
}

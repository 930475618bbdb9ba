/*
 * Event carrying the outcome of a sync and an optional error code.
 */
package it.caldetec.easypos.events;

import android.support.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class FirstSyncEvent {

    /**
     * Success and server failure reuse HTTP status values; the negative values mark local network
     * or parse failures.
     */
    public static final int SUCCESS = 200;
    public static final int NETWORK_FAILURE = -1;
    public static final int SERVER_FAILURE = 500;
    public static final int PARSE_FAILURE = -2;

    @Retention(RetentionPolicy.SOURCE)
    @IntDef({SUCCESS, NETWORK_FAILURE, SERVER_FAILURE, PARSE_FAILURE})
    public @interface Status {}

    @Status
    public int status;

    /**
     * Stays 0 when the one-argument constructor is used.
     */
    public int errorCode;

    public FirstSyncEvent(@Status int status) {
        this.status = status;
    }

    public FirstSyncEvent(@Status int status, int errorCode) {
        this.status = status;
        this.errorCode = errorCode;
    }
}

/*
 * Sends Timber log calls to a Logentries AndroidLogger as single text lines. Each log call maps
 * the Android priority to a one-letter severity, builds a line from severity, tag, message and the
 * throwable's message, and hands it to the logger. The nested Builder gathers connection settings
 * and creates that AndroidLogger, which is then passed to the tree's constructor. The tree only
 * writes lines and never configures the logger itself.
 */
package com.tallevio.timber.logentriestree;

import android.content.Context;
import android.support.annotation.IntRange;
import android.support.annotation.NonNull;
import android.support.annotation.StringRes;
import android.text.TextUtils;
import android.util.Log;

import com.logentries.logger.AndroidLogger;

import java.io.IOException;

import timber.log.Timber;

public class LogentriesTree extends Timber.DebugTree {
    public static final String TAG = LogentriesTree.class.getSimpleName();

    /**
     * Static, so every LogentriesTree writes to the logger passed to the most recently constructed
     * instance.
     */
    private static AndroidLogger logentries = null;

    public LogentriesTree(AndroidLogger androidLogger) {
        logentries = androidLogger;
    }

    /* A Timber Tree to log on the LogEntries cloud.
       Use an AndroidLogger created from Android-Logentries library.
    */
    @Override
    protected void log(int priority, String tag, String message, Throwable t) {
        String logeSeverity = convertPriorityInSeverity(priority);
        logOnLogentries(logeSeverity, tag, message, t);
    }

    /***
     * Helper to convert Timber log priority to LogentriesTree severity
     * @param priority Timber.DebugTree priority
     * @return LogentriesTree severity String
     */
    private String convertPriorityInSeverity(int priority) {
        String logeSeverity;
        // For example, Log.WARN becomes W and Log.ASSERT becomes A; any other value falls to the
        // default below.
        switch (priority) {
            case Log.VERBOSE:
                logeSeverity = "V";
                break;
            case Log.ERROR:
                logeSeverity = "E";
                break;
            case Log.DEBUG:
                logeSeverity = "D";
                break;
            case Log.INFO:
                logeSeverity = "I";
                break;
            case Log.WARN:
                logeSeverity = "W";
                break;
            case Log.ASSERT:
                logeSeverity = "A";
                break;
            default:
                // Unknown priorities are reported as debug.
                logeSeverity = "D";
        }
        return logeSeverity;
    }

    private void logOnLogentries(String severity, String tag, String message) {
        logOnLogentries(severity, tag, message, null);
    }

    private void logOnLogentries(String severity, String tag, Throwable throwable) {
        logOnLogentries(severity, tag, null, throwable);
    }

    private void logOnLogentries(String severity, String tag, String message, Throwable throwable) {
        // Builds lines such as W/Net: timeout for severity W, tag Net and message timeout.
        StringBuilder logtext = new StringBuilder(severity);
        logtext.append("/").append(tag).append(": ");
        // An empty or null message leaves just the prefix, which is the form a throwable-only call
        // produces.
        if (!TextUtils.isEmpty(message)) {
            logtext.append(message);
        }
        if (throwable != null) {
            // Only the throwable's message is appended on a new line, not its stack trace; a null
            // message appears as the text null.
            logtext.append("\r\n").append(throwable.getMessage());
        }
        logentries.log(logtext.toString());
    }

    public static class Builder {
        private Context mContext;

        //DEFAULTS
        private boolean useHttpPut = true;
        /**
         * These defaults apply unless overridden: HTTP PUT, SSL and host name logging are on, and
         * no local Data Hub is used.
         */
        private boolean useSsl = true;
        private boolean isUsingDataHub = false;  // Use Local DataHub ?
        private boolean logHostName = true;     // Should the hostname be logged with every log entry?

        // Settings for LogEntries Online Service
        String token = "";
        String dataHubAddr = "";                // Data Hub DNS or IP address, if using local Data Hub
        // Leave blank if NOT using Data Hub
        int dataHubPort = 0;                    // Port number if using local Data Hub


        public Builder(@NonNull Context mContext) {
            this.mContext = mContext;
        }

        public Builder setUseHttpPut(boolean useHttpPut) {
            this.useHttpPut = useHttpPut;
            return this;
        }

        public Builder setUseSsl(boolean useSsl) {
            this.useSsl = useSsl;
            return this;
        }

        public Builder setLogHostName(boolean logHostName) {
            this.logHostName = logHostName;
            return this;
        }

        public Builder setToken(@NonNull String token) {
            this.token = token;
            return this;
        }

        public Builder setTokenRes(@StringRes int resId) {
            this.token = mContext.getString(resId);
            return this;
        }

        /**
         * Keeps any address and port from an earlier usingDataHub call; only the flag is cleared.
         */
        public Builder disableUsingDataHub() {
            this.isUsingDataHub = false;
            return this;
        }

        public Builder usingDataHub(@NonNull String addr, @IntRange(from = 1, to = 65535) int port) {
            this.isUsingDataHub = true;
            this.dataHubAddr = addr;
            this.dataHubPort = port;
            return this;
        }

        /**
         * Settings are read only here, so setters called after build do not affect the returned
         * logger; an IOException from createInstance reaches the caller.
         */
        public AndroidLogger build() throws IOException {
            return AndroidLogger.createInstance(mContext, useHttpPut, useSsl, isUsingDataHub, dataHubAddr, dataHubPort, token, logHostName);
        }
    }
}

/*
 * Routes OkHttp's HTTP logging lines into Timber as verbose entries tagged "Retrofit", cutting
 * each line to at most 10,000 characters; getInstance creates one shared logger lazily and hands
 * it out.
 */
package it.caldetec.easypos.data.network.logs;

import okhttp3.logging.HttpLoggingInterceptor;

import timber.log.Timber;

public class RetrofitTimberLogger implements HttpLoggingInterceptor.Logger {

    public static final String TAG = RetrofitTimberLogger.class.getSimpleName();

    private static RetrofitTimberLogger instance = null;

    public static RetrofitTimberLogger getInstance() {
        if (RetrofitTimberLogger.instance == null) {
            RetrofitTimberLogger.instance = new RetrofitTimberLogger();
        }
        return RetrofitTimberLogger.instance;
    }

    @Override
    public void log(String message) {
        // Timber.tag applies only to the next log call on the current thread, so it must come
        // directly before Timber.v.
        Timber.tag("Retrofit");
        // A 25,000-character body is logged as its first 10,000 characters only; shorter lines
        // pass whole.
        Timber.v(message.substring(0, Math.min(10000, message.length())));
    }
}

/*
 * Gives one app-wide instance that formats dates with patterns bound to the device locale read at
 * init time. init(Context) must run before getInstance(), which otherwise throws. Each call to
 * init replaces the instance and rebuilds the formatters, for example to pick up a changed locale.
 */
package it.caldetec.easypos.utils;

import android.content.Context;
import android.os.Build;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class DateUtils {

    /**
     * Stays null until init() runs.
     */
    private static DateUtils INSTANCE;

    private SimpleDateFormat mDateFormatShort;
    private SimpleDateFormat mDateFormatLong;
    private SimpleDateFormat mDateTimeFormat;
    private Locale mCurrentLocale;
    private SimpleDateFormat mTimeFormat;
    

    public static void init(Context ctx){
        INSTANCE = new DateUtils(ctx);
    }

    public static DateUtils getInstance() {
        if(null == INSTANCE){
            throw new RuntimeException("You should call init() before getInstance()");
        }
        return INSTANCE;
    }

    private DateUtils(Context ctx) {
        createFormatters(ctx);
    }

    private void createFormatters(Context context) {
        Locale currentLocale;
        // From API 24 the configuration holds a list of locales, and the first one is the user's
        // primary locale.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N){
            currentLocale = context.getResources().getConfiguration().getLocales().get(0);
        }else{
            //noinspection deprecation
            currentLocale =context.getResources().getConfiguration().locale;
        }
        // Full weekday name, two-digit day, locale-abbreviated month and four-digit year, so day
        // and month names follow the device language.
        mDateFormatLong = new SimpleDateFormat("EEEE dd MMM yyyy", currentLocale);
        mDateFormatShort = new SimpleDateFormat("dd/MM/yyyy", currentLocale);
        // Short date followed by a 24-hour time, because HH runs 00–23.
        mDateTimeFormat = new SimpleDateFormat("dd/MM/yyyy HH:mm", currentLocale);
    }

    public String formatDate(Date date) {
        return mDateFormatLong.format(date);
    }

    public String formatDateShort(Date date) {
        return mDateFormatShort .format(date);
    }
    public String formatDateTime(Date date) {
        return mDateTimeFormat.format(date);
    }
}

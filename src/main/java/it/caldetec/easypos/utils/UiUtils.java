package it.caldetec.easypos.utils;

import android.content.Context;
import android.content.DialogInterface;
import android.support.annotation.ColorInt;
import android.support.annotation.StringRes;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.inputmethod.InputMethodManager;

import com.afollestad.materialdialogs.MaterialDialog;

import it.caldetec.easypos.R;

public class UiUtils {

    private static long SECONDS_IN_MILLIS = 1000;
    private static long MINUTES_IN_MILLIS = 60 * SECONDS_IN_MILLIS;
    private static long HOURS_IN_MILLIS = 60 * MINUTES_IN_MILLIS;

    private static MaterialDialog mErrorDialog;
    private static Boolean mIsTablet = null;
    private static Boolean mIsBigTablet = null;


    /**
     * Get document name by type, used to show document name e.g. labels in vista cassa
     *
     * @param documentType Document type
     * @return StringRes to final document name string
     */
    @StringRes
    public static int getDocumentNameFromType(int documentType) {
        int documentName;

        // Only types 0 to 4 have a name. Any other value throws rather than returning a fallback.
        switch (documentType) {
            case 0:
                documentName = R.string.all_document_fattura_upper;
                break;
            case 1:
                documentName = R.string.all_document_ricevuta_upper;
                break;
            case 2:
                documentName = R.string.all_document_preconto_definitivo_upper;
                break;
            case 3:
                documentName = R.string.all_document_scontrino_upper;
                break;
            case 4:
                documentName = R.string.all_document_preconto_upper;
                break;
            default:
                throw new RuntimeException("Requesting document name for unknown document type: " + documentType);
        }

        return documentName;
    }

    /**
     * Get color based on table service duration
     *
     * @param serviceDurationMillis Dishes time range
     * @return Color based on dishes time range
     */
    @ColorInt
    public static int getTableServiceDurationColor(Context context, long serviceDurationMillis) {

        // Under 60 minutes is level 1, under 120 minutes level 2, and anything longer level 3. For
        // example, 90 minutes gives level 2.
        if (serviceDurationMillis < (60 * MINUTES_IN_MILLIS)) {
            return context.getResources().getColor(R.color.serviceDurationLevel1);
        } else if (serviceDurationMillis < (2 * HOURS_IN_MILLIS)) {
            return context.getResources().getColor(R.color.serviceDurationLevel2);
        } else {
            return context.getResources().getColor(R.color.serviceDurationLevel3);
        }
    }

    /**
     * Get string representation for service duration
     *
     * @param serviceDurationMillis Dishes time range
     * @return String representation of a time range, hours omitted when zero
     */
    public static String getTableServiceDurationText(Context context, long serviceDurationMillis) {

        StringBuilder stringBuilder = new StringBuilder();

        // Example: 5 400 000 ms gives hours 1 and minutes 30. Under one hour only minutes are
        // shown, and leftover seconds are truncated.
        long hours = serviceDurationMillis / (HOURS_IN_MILLIS);

        if (hours != 0) {
            stringBuilder.append(context.getString(R.string.hours_placeholder, hours)).append(" ");
        }

        long minutes = (serviceDurationMillis % HOURS_IN_MILLIS) / MINUTES_IN_MILLIS;

        stringBuilder.append(context.getString(R.string.minutes_placeholder, minutes));

        return stringBuilder.toString();
    }

    /**
     * Get pixel value from provided density independent pixels value
     *
     * @param context Current context
     * @param valueInDp Dp to get pixels value from
     * @return Pixels value
     */
    public static float dpToPx(Context context, float valueInDp) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, valueInDp, metrics);
    }

    /**
     * Used to check if app instance is running on a tablet,
     * TODO: this should be configuration related the DEV may want so be able to display phone version even on tablet
     *
     * @return True if is tablet
     */
    public static synchronized boolean isTablet(Context context) {
        // Read once and cached for the process, so later configuration changes do not update it.
        if (mIsTablet == null) {
            mIsTablet = context.getResources().getBoolean(R.bool.isTablet);
        }

        return mIsTablet;
    }

    /**
     * Used to check if app instance is running on a big tablet,
     * TODO: this should be configuration related the DEV may want so be able to tell if is big tablet e.g. by using 7"/10"
     *
     * @return True if is tablet
     */
    public static synchronized boolean isBigTablet(Context context) {
        // Same one-time caching as isTablet.
        if (mIsBigTablet == null) {
            mIsBigTablet = context.getResources().getBoolean(R.bool.isBigTablet);
        }

        return mIsBigTablet;
    }

    /**
     * Get column count based on current device
     *
     * @return Column count
     */
    public static int getColumnCount(Context context) {
        return context.getResources().getInteger(R.integer.browser_column_count);
    }

    /**
     * Used to show keyboard when user should start typing even if no EditText has focus
     */
    public static void showKeyboard(Context context) {
        InputMethodManager inputMethodManager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        inputMethodManager.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);
    }

    /**
     * Shows an error dialog
     *
     * @param titleId Error title resource id
     * @param contentId Error content resource id
     */
    public static void showErrorDialog(Context context, @StringRes int titleId, @StringRes int contentId) {
        showErrorDialog(context, context.getResources().getString(titleId), context.getResources().getString(contentId));
    }

    /**
     * Shows an error dialog, dismissing the previous one
     *
     * @param title   Error message title
     * @param content The error content
     */
    public static void showErrorDialog(Context context, String title, String content) {

        // Only one error dialog is kept. A visible earlier one is closed before the new one
        // replaces the reference.
        dismissErrorDialog();

        mErrorDialog = new MaterialDialog.Builder(context)
                .canceledOnTouchOutside(true)
                .title(title)
                .content(content)
                .positiveText(R.string.all_ok_action)
                .build();

        mErrorDialog.show();
    }

    /**
     * Same as above; the listener runs when the dialog is dismissed.
     */
    public static void showErrorDialog(Context context, String title, String content, DialogInterface.OnDismissListener listener) {
        showErrorDialog(context, title, content);
        mErrorDialog.setOnDismissListener(listener);
    }

    public static synchronized void dismissErrorDialog() {
        // A dialog the user has already closed stays referenced until the next showErrorDialog
        // replaces it.
        if (mErrorDialog != null && mErrorDialog.isShowing()) {
            mErrorDialog.dismiss();
            mErrorDialog = null;
        }
    }
}

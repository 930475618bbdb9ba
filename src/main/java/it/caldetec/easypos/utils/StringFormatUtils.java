package it.caldetec.easypos.utils;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.ParseException;
import java.util.regex.Pattern;

/**
 * Helper class to encapsulate currency string formatting and parsing
 */
public class StringFormatUtils {

    private static DecimalFormatSymbols symbols = new DecimalFormatSymbols();
    private static DecimalFormat df = new DecimalFormat("##0.00");
    /**
     * Accepts digits and spaces, then optional commas and digits. "1234,5" passes, while "-3",
     * "12.50" and "" are rejected.
     */
    private static Pattern currencyPattern = Pattern.compile("^[0-9\\s]+,*[0-9]*$");

    static {
        // Fixed separators make formatting and parsing independent of the device locale.
        symbols.setDecimalSeparator(',');
        symbols.setGroupingSeparator(' ');
        df.setDecimalFormatSymbols(symbols);
    }

    /**
     * Returns a double from a {@code currencyString} string
     *
     * @param currencyString A string that matched the pattern "^[0-9\\s]+,*[0-9]*$"
     * @return The parsed double
     * @throws ParseException If the string doesn't match the required pattern
     */
    public static double parseCurrency(String currencyString) throws ParseException {

        if (!currencyPattern.matcher(currencyString).matches()) {
            throw new ParseException("Provided string does not match pattern", -1);
        }

        return df.parse(currencyString).doubleValue();
    }

    /**
     * Format double value using decimalformat with ',' separator
     *
     * @param value The value to format
     * @return Formated currency string
     */
    public static String formatCurrency(double value) {
        // Always two decimals with a comma and no grouping; for example, 1234.5 gives "1234,50".
        return df.format(value);
    }

    /**
     * Left-pads {@code value} with {@code padding} up to {@code length} characters; e.g.
     * pad("", 3, "-") gives "---". A longer value is returned as is.
     */
    public static String pad(String value, int length, String padding) {
        StringBuilder sb = new StringBuilder();
        while (sb.length() + value.length() < length) sb.append(padding);
        return sb.append(value).toString();
    }

    /**
     * Right-pads {@code value} with spaces up to {@code length} characters.
     */
    public static String rightpad(String value, int length) {
        StringBuilder sb = new StringBuilder(value);
        while (sb.length() < length) sb.append(' ');
        return sb.toString();
    }

    /**
     * Cuts {@code value} to at most {@code length} characters.
     */
    public static String truncate(String value, int length) {
        return value.length() > length ? value.substring(0, length) : value;
    }

}

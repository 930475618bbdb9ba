/* Stand-in for notils' StringUtils (com.novoda.notils, not served here): joins strings with a separator. */
package com.novoda.notils.string;

import java.util.Collection;

public class StringUtils {

    public static String join(Collection<String> strings, String separator) {
        StringBuilder builder = new StringBuilder();
        for (String s : strings) {
            if (builder.length() > 0) builder.append(separator);
            builder.append(s);
        }
        return builder.toString();
    }
}

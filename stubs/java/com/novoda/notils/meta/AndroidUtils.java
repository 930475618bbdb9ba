/* Stand-in for notils' AndroidUtils (com.novoda.notils, not served here): hides the soft keyboard shown for a view. */
package com.novoda.notils.meta;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

public class AndroidUtils {

    public static void requestHideKeyboard(Context context, View view) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }
}

/* Stand-in for Paper (io.paperdb, not served here): opens key-value books kept as files under the app's files folder. */
package io.paperdb;

import android.content.Context;

import java.io.File;

public class Paper {

    private static File sRoot;

    public static void init(Context context) {
        sRoot = new File(context.getApplicationContext().getFilesDir(), "io.paperdb");
    }

    public static Book book(String name) {
        return new Book(new File(sRoot, name));
    }
}

/* Stand-in for the Logentries remote log (com.logentries.logger, not served here): nothing is sent; every line
   is appended to logentries.log in the app's files folder. */
package com.logentries.logger;

import android.content.Context;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;

public class AndroidLogger {

    private final File mFile;

    private AndroidLogger(File file) {
        mFile = file;
    }

    public static AndroidLogger createInstance(Context context, boolean useHttpPost, boolean useSsl, boolean isUsingDataHub,
                                               String dataHubAddr, int dataHubPort, String token, boolean logHostName)
            throws IOException {
        return new AndroidLogger(new File(context.getFilesDir(), "logentries.log"));
    }

    public synchronized void log(String message) {
        try (FileWriter writer = new FileWriter(mFile, true)) {
            writer.write(message + "\n");
        } catch (IOException e) {
            // A line that can't be kept is lost, as the remote log loses what it can't send; the app goes on.
        }
    }
}

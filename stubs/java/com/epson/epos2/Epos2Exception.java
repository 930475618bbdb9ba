/* Stand-in for the Epson ePOS2 SDK's Epos2Exception (com.epson.epos2, not served here): a printer call that failed, with its error status. */
package com.epson.epos2;

public class Epos2Exception extends Exception {

    private final int mErrorStatus;

    public Epos2Exception(int errorStatus) {
        super("Epos2Exception " + errorStatus);
        mErrorStatus = errorStatus;
    }

    public int getErrorStatus() {
        return mErrorStatus;
    }
}

/* Stand-in for the Epson ePOS2 SDK's ReceiveListener (com.epson.epos2, not served here): told by the printer the outcome of sendData. */
package com.epson.epos2.printer;

public interface ReceiveListener {
    void onPtrReceive(Printer printer, int code, PrinterStatusInfo status, String printJobId);
}

/* Stand-in for the Epson ePOS2 SDK's PrinterStatusInfo (com.epson.epos2, not served here): the printer's status
   handed to ReceiveListener; the app reads none of it. */
package com.epson.epos2.printer;

public class PrinterStatusInfo {
}

/* Stand-in for the Epson ePOS2 SDK's Epos2CallbackCode (com.epson.epos2, not served here): the result codes a printer answers with. */
package com.epson.epos2;

public class Epos2CallbackCode {

    public static final int CODE_SUCCESS = 0;
}

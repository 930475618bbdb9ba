/* Stand-in for the Epson ePOS2 SDK's Printer (com.epson.epos2, not served here; no device is reached): the add*
   calls build the document in a command buffer as the text it would print; sendData on a connected printer adds
   that text to PRINTED and answers the ReceiveListener with success (code 0) on the main thread. */
package com.epson.epos2.printer;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.epson.epos2.Epos2Exception;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class Printer {

    /** Every document sent to any printer, oldest first. */
    public static final List<String> PRINTED = Collections.synchronizedList(new ArrayList<String>());

    private static final int ERR_ILLEGAL = 5;

    private final StringBuilder mBuffer = new StringBuilder();
    private ReceiveListener mListener;
    private boolean mConnected;

    public Printer(int printerSeries, int lang, Context context) throws Epos2Exception {
    }

    public void setReceiveEventListener(ReceiveListener listener) {
        mListener = listener;
    }

    public synchronized void addTextAlign(int align) throws Epos2Exception {
    }

    public synchronized void addTextSize(int width, int height) throws Epos2Exception {
    }

    public synchronized void addTextStyle(int reverse, int ul, int em, int color) throws Epos2Exception {
    }

    public synchronized void addText(String data) throws Epos2Exception {
        mBuffer.append(data);
    }

    public synchronized void addFeedLine(int line) throws Epos2Exception {
        for (int i = 0; i < line; i++) mBuffer.append('\n');
    }

    public synchronized void addSymbol(String data, int type, int level, int width, int height, int size) throws Epos2Exception {
        mBuffer.append("[QR ").append(data).append("]\n");
    }

    public synchronized void addCut(int type) throws Epos2Exception {
        mBuffer.append("[CUT]\n");
    }

    public synchronized void clearCommandBuffer() {
        mBuffer.setLength(0);
    }

    public synchronized void connect(String target, int timeout) throws Epos2Exception {
        if (mConnected) throw new Epos2Exception(ERR_ILLEGAL);
        mConnected = true;
    }

    public synchronized void disconnect() throws Epos2Exception {
        if (!mConnected) throw new Epos2Exception(ERR_ILLEGAL);
        mConnected = false;
    }

    public synchronized void sendData(int timeout) throws Epos2Exception {
        if (!mConnected) throw new Epos2Exception(ERR_ILLEGAL);
        PRINTED.add(mBuffer.toString());
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                mListener.onPtrReceive(Printer.this, 0, new PrinterStatusInfo(), "");
            }
        });
    }
}

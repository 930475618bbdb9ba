package com.norsarel.orderman.sdk.barcode;

/**
 * Stand-in for the NCR Orderman SDK type of this name (the SDK is not in the sources). Listener for
 * the results of BarcodeScannerAdapter.startReading; only the type is named, so no method is
 * declared here.
 */
public interface BarcodeResultListener {
}

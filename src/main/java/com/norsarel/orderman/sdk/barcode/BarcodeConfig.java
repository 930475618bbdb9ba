package com.norsarel.orderman.sdk.barcode;

/**
 * Stand-in for the NCR Orderman SDK type of this name (the SDK is not in the sources). Barcode
 * reader configuration passed to BarcodeScannerAdapter.startReading; only the type is named, so no
 * member is declared here.
 */
public class BarcodeConfig {
}

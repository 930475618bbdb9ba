package com.norsarel.orderman.sdk;

/**
 * Stand-in for the NCR Orderman SDK type of this name (the SDK is not in the sources). Callback type
 * for the availability of a device resource; BarcodeScannerAdapter only names it, so no method is
 * declared here.
 */
public interface ResourceObserver {
}

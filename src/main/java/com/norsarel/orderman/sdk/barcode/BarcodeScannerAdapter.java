package com.norsarel.orderman.sdk.barcode;

import com.norsarel.orderman.sdk.ResourceObserver;

/**
 * Each method here throws RuntimeException when invoked. The Javadoc gives the contract callers
 * code against: a non-null listener for startReading, and cancelReading must get the same listener
 * instance that started the read.
 */
public class BarcodeScannerAdapter {

	/**
	* This method returns instance of the barcode scanner adapter from the default scanner device.
	*
	* @return Default scanner adapter instance
	*/
	public static BarcodeScannerAdapter getDefaultAdapter() { throw new RuntimeException("stub"); }

	/**
	* This method returns name of the barcode scanner adapter.
	*
	* @return The name of the adapter
	*/
	public String getAdapterName() { throw new RuntimeException("stub"); }

	/**
	* This method can be used to register a callback for the resource availability state changes. Please refer to the @see ResourceObserver for more details.
	*
	* @param observer
	*/
	public void registerResourceObserver(ResourceObserver observer) { throw new RuntimeException("stub"); }

	/**
	* This method deregisters the resource observer.
	*
	* @param observer
	*/
	public void deregisterResourceObserver(ResourceObserver observer) { throw new RuntimeException("stub"); }

	/**
	* This method sends a request to start barcode reading from a barcode reader device.
	*
	* @param timeout The timeout value to wait for reading in milliseconds
	* @param config Barcode reader configuration instance <code>BarcodeConfig<br></code>
	*            The barcode reader configuration contains information about types of needed codes. <code>BarcodeConfig.ANY</code> value means, that the reader will be configured to read any type of code.
	* @param listener Listener for scanning results. Could not be null.
	* @return true - if the task of reading is started,<br>false - if it's impossible to connect to the native Barcode service
	*/
	public boolean startReading(int timeout, BarcodeConfig config, BarcodeResultListener listener) { throw new RuntimeException("stub"); }

	/**
	* This method cancel the previously sent request to start barcode reading.
	*
	* @param listener Barcode reader listener instance. Could not be null and must be from the previous request. 
	*/
	public void cancelReading(BarcodeResultListener listener) { throw new RuntimeException("stub"); }
}

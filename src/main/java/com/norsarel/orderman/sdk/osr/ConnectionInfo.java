package com.norsarel.orderman.sdk.osr;

/**
 * Both methods throw RuntimeException when called. getLinkQuality is documented to range from 0 to
 * 1.
 */
public final class ConnectionInfo {

	/**
	* Use this method to determine if the Wifi is connected or not.
	*
	* @return true - is Wifi is connected to a Counter POS
	*/
	public boolean isConnected() { throw new RuntimeException("stub"); }

	/**
	* Use this method to get Wifi link quality. Values in interval [0..1]
	*
	* @return link quality value
	*/
	public float getLinkQuality() { throw new RuntimeException("stub"); }
}

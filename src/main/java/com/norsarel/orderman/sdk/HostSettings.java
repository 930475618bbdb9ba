package com.norsarel.orderman.sdk;

/**
 * Both getters throw RuntimeException when called, so neither returns a port or address from this
 * class.
 */
public final class HostSettings {

	/**
	* This method returns connection port with the NCR Orderman Host Application.
	*
	* @return Connection port number
	*/
	public static int getHostPort () { throw new RuntimeException("stub"); }

	/**
	* This method returns connection address with the NCR Orderman Host Application.
	*
	* @return Connection address
	*/
	public static String getHostAddress () { throw new RuntimeException("stub"); }
}

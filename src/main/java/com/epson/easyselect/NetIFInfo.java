/*
 * Finds the device's non-loopback IPv4 addresses on network interfaces whose display name starts
 * with "wlan" or "eth", and reports details about them. The methods fit together in sequence.
 * First get a count, then size a NetworkInterface array with it and have it filled. Then read each
 * entry's display name and pass that name back with an info type to get the IP address, broadcast
 * address or prefix length as a string. The scanning methods each call getNetworkInterfaces()
 * afresh and share no state. Exceptions are caught and turned into false or null.
 */
package com.epson.easyselect;

import java.net.Inet4Address;
import java.net.Inet6Address;
import java.net.InetAddress;
import java.net.InterfaceAddress;
import java.net.NetworkInterface;
import java.util.Enumeration;

public class NetIFInfo {
	/**
	 * Matched with a case-sensitive startsWith, so names such as "wlan0" or "eth1" qualify.
	 */
	private static final String	NET_IF_NAME_WLAN	= "wlan";
	private static final String	NET_IF_NAME_ETH		= "eth";						// USB Ethernet Adapter
	/**
	 * These three values are the infoType codes getMyAddress understands; any other value makes it
	 * return null.
	 */
	private static final int	NET_IF_ADDR_TYPE_IP_ADDRESS = 0;
	private static final int	NET_IF_ADDR_TYPE_BROADCAST_ADDRESS = 1;
	private static final int	NET_IF_ADDR_TYPE_SUBNET_MASK = 2;

	//------------------------------------------------------------------------------------------------t
	// 指定されたインターフェースの数を取得
	public static boolean getTargetSmartDeviceNetIfNum(int[] targetCount)
	//------------------------------------------------------------------------------------------------t
	{
		// Counts matching addresses, not interfaces: "wlan0" holding two non-loopback IPv4
		// addresses adds 2. targetCount[0] is written only after the scan finishes. A null array
		// or any exception gives false and leaves targetCount untouched.
		boolean 		ret = false;
		if(targetCount != null){
			int 			tmpTargetCount = 0;
			try {
				Enumeration 	netIFs = NetworkInterface.getNetworkInterfaces();
				// A null enumeration counts as no interfaces, giving 0 and true.
				if(netIFs != null) {
					// インターフェースを取得
					while( netIFs.hasMoreElements() ){
						NetworkInterface	netIF = (NetworkInterface) netIFs.nextElement();
						Enumeration 		ipAddrs = netIF.getInetAddresses();
						// IPを取得
						while( ipAddrs.hasMoreElements() ){
							InetAddress ip = (InetAddress) ipAddrs.nextElement();
							// ループバック以外を取得
							if(!ip.isLoopbackAddress()){
								// IPv4を取得
								if(ip instanceof Inet4Address){
									// IPが取得出来ない場合があるので先でsubnet以降は取得しない
									String	ifName = netIF.getDisplayName();
									// The display name can be null, so it is tested before the
									// prefix match.
									if( (ifName != null) &&
										( ifName.startsWith(NET_IF_NAME_WLAN) ||		// wlan
										  ifName.startsWith(NET_IF_NAME_ETH) ) 			// USB Ethernet Adapter
									) {
										tmpTargetCount++;
									}
								// IPv6を取得
								} else if( !ip.isLinkLocalAddress() && ip instanceof Inet6Address ){
								}
							}
						}
					}
				}
			}catch(Exception e){
				e.printStackTrace();
				return ret;
			}
			targetCount[0] = tmpTargetCount;
			ret = true;
		}
		return( ret );
	}

	//------------------------------------------------------------------------------------------------t
	// createNetworkInterfaceArray : Networkインターフェースの配列を作成
	public static boolean createNetworkInterfaceArray(	NetworkInterface[]	networkIf,
														int					networkIfCount	)
	//------------------------------------------------------------------------------------------------t
	{
		// Stores one entry per qualifying IPv4 address, so an interface with two such addresses
		// fills two slots. Filling stops after networkIfCount entries. If fewer match, the
		// remaining slots keep their old contents and true is still returned. An array shorter
		// than networkIfCount makes the store throw, which the catch turns into false.
		boolean ret = false;

		if(networkIf != null && networkIfCount != 0){
			try {
				int		index		= 0;
				boolean	isComplete	= false;
				Enumeration 	netIFs = NetworkInterface.getNetworkInterfaces();
				if(netIFs != null) {

					while( netIFs.hasMoreElements() ){
						NetworkInterface	netIF = (NetworkInterface) netIFs.nextElement();
						Enumeration			ipAddrs = netIF.getInetAddresses();

						while( ipAddrs.hasMoreElements() ){
							InetAddress ip = (InetAddress) ipAddrs.nextElement();
							// ループバック以外を取得
							if(!ip.isLoopbackAddress()){
								//IPv4を取得
								if(ip instanceof Inet4Address){
									// IPが取得出来ない場合があるので先で IP以外はデフォルト値(becastとかsubnetとか)
									String ifName = netIF.getDisplayName();	// eth0  wlan0
									if(	ifName != null &&											// getDisplayNameがぬるな場合ある
										(	ifName.startsWith( NET_IF_NAME_WLAN ) ||				// wlan
											ifName.startsWith( NET_IF_NAME_ETH )) ) {				// USB Ethernet Adapter
										// 登録
										networkIf[index] = netIF;
										index++;
										if(index == networkIfCount) {
											isComplete = true;
											// Leaves only the address loop; the isComplete check
											// below then stops the interface loop.
											break;
										}
									}
								//IPv6を取得
								} else if( !ip.isLinkLocalAddress() && ip instanceof Inet6Address ){
								}
							}
						}
						if(isComplete){
							break;
						}
					}
				}
			}catch(Exception e){
				e.printStackTrace();
				return ret;
			}
			ret = true;
		}
		return( ret );
	}
	//------------------------------------------------------------------------------------------------t
	// getNetworkInterfaceName : Networkインターフェースの名前を取得
	public static String getNetworkInterfaceName(NetworkInterface	networkIf)
	//------------------------------------------------------------------------------------------------t
	{
		// Returns the display name, the value getMyAddress compares against, or null for a null
		// interface or a failed call.
		String ret = null;
		if(networkIf != null) {
			try {
				ret = networkIf.getDisplayName();
			}catch(Exception e){
				e.printStackTrace();
			}
		}
		return( ret );
	}
	//------------------------------------------------------------------------------------------------t
	// getMyAddress : ネットワークインターフェイスに割り当てられたIPアドレスを取得
	public static String getMyAddress(String interfaceName, int infoType)
	//------------------------------------------------------------------------------------------------t
	{
		// Finds the first non-loopback IPv4 address on an interface whose display name equals
		// interfaceName exactly. It then answers with that address, its broadcast address or its
		// prefix length, chosen by infoType. Null comes back for a null name, no match, an unknown
		// infoType or any exception.
		String 			ret = null;
		if(interfaceName == null) {
			ret = null;
		}else {
			try {
				String 			tmpAddrInet = null;
				Enumeration 	netIFs = NetworkInterface.getNetworkInterfaces();
				if(netIFs != null) {
					boolean	isComplete	= false;
					// インターフェースを取得
					while( netIFs.hasMoreElements() ){
						NetworkInterface	netIF = (NetworkInterface) netIFs.nextElement();
						Enumeration 		ipAddrs = netIF.getInetAddresses();
						// IPを取得
						while( ipAddrs.hasMoreElements() ){
							InetAddress ip = (InetAddress) ipAddrs.nextElement();
							// ループバック以外を取得
							if(!ip.isLoopbackAddress()){
								// IPv4を取得
								if(ip instanceof Inet4Address){

									// IPが取得出来ない場合があるので先でsubnet以降は取得しない
									String	ifName = netIF.getDisplayName();
									if( ifName != null &&
										ifName.equals(interfaceName)) {

										tmpAddrInet = ip.getHostAddress();						// これはgetInterfaceAddressesから得たアドレスと同一
										if(tmpAddrInet != null) {

											// If a case finds nothing, isComplete stays false and
											// the scan goes on to the next address or interface.
											switch ( infoType ) {
												case NET_IF_ADDR_TYPE_IP_ADDRESS :
													// ipAddressはgetHostAddressだけで取得することが出来るが
													// getInterfaceAddressesから得るものでもある
													ret = tmpAddrInet;
													isComplete = true;
													break;

												case NET_IF_ADDR_TYPE_BROADCAST_ADDRESS :
													for(InterfaceAddress interfaceAddress : netIF.getInterfaceAddresses()){
														InetAddress tmpInet = interfaceAddress.getAddress();
														if(tmpInet != null){
															String tmpAddrIFAdder = tmpInet.toString().substring(1);
															// The broadcast can be null, so a matching address
															// alone does not end the search here.
															if( tmpAddrIFAdder 		!= null &&
																tmpAddrInet.equals( tmpAddrIFAdder ) &&						// IPが一致するか
																interfaceAddress.getBroadcast() != null ) {  			// nullの場合もあるらしい
																ret = interfaceAddress.getBroadcast().toString().substring(1);
																isComplete = true;
																// Exits only the for loop; the following break
																// leaves the switch, and the isComplete checks end
																// both while loops.
																break;
															}
														}
													}
													break;

												case NET_IF_ADDR_TYPE_SUBNET_MASK :
													// サブネットはプレフィックス長で返す
													for(InterfaceAddress interfaceAddress : netIF.getInterfaceAddresses()){
														InetAddress tmpInet  = interfaceAddress.getAddress();
														if(tmpInet != null){
															String tmpAddrIFAdder = tmpInet.toString().substring(1);
															if( 	tmpAddrIFAdder != null
																	&& 	tmpAddrInet.equals( tmpAddrIFAdder ) ) {						// IPが一致するか
																ret = String.valueOf( interfaceAddress.getNetworkPrefixLength()  ) ;
																isComplete = true;
																break;
															}
														}
													}
													break;
											}
										}
									}
								// IPv6を取得
								} else if( !ip.isLinkLocalAddress() && ip instanceof Inet6Address ){
								}
							}
							if(isComplete){
								break;
							}
						}
						if(isComplete){
							break;
						}
					}
				}
			}catch(Exception e){
				e.printStackTrace();
				ret = null;
			}
		}
		return( ret );
	}

}

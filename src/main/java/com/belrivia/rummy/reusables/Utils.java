/*
 * Finds a device address as text by walking the network interfaces in order and taking the first
 * address that fits.
 */
package com.belrivia.rummy.reusables;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.Collections;

public class Utils {

	/**
	 * The device's first non-loopback address, IPv4 or IPv6 as asked; "" when it has none.
	 */
	public static String getIPAddress(boolean useIPv4) {
		try {
			for (NetworkInterface networkInterface : Collections.list(NetworkInterface.getNetworkInterfaces())) {
				for (InetAddress address : Collections.list(networkInterface.getInetAddresses())) {
					// When useIPv4 is true this takes only Inet4Address; when it is false it takes
					// any other address, which means IPv6.
					if (!address.isLoopbackAddress() && (address instanceof Inet4Address) == useIPv4) {
						return address.getHostAddress();
					}
				}
			}
		} catch (SocketException e) {
			e.printStackTrace();
		}
		// Reached when nothing matches or when the interface listing fails.
		return "";
	}
}

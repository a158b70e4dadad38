/*
 * Stand-in for the Facebook sign-in service's Session (the service is not rebuilt): no session is
 * ever open.
 */
package com.facebook;

public class Session {

	public static Session getActiveSession() {
		return null;
	}

	public boolean isOpened() {
		return false;
	}

	public void closeAndClearTokenInformation() {
	}
}

/*
 * Callback contract that hands one received message over as a single string.
 */
package com.belrivia.rummy.game;

public interface OnMsgRecieved {
	public void onMessageRecieved(String message);
}

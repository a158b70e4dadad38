/*
 * Callback that receives a picked time as a formatted string.
 */
package com.belrivia.rummy.reusables;

public interface SetTimeInterface {

	public void selectedTime(String s);

}

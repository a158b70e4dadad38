/*
 * Callback that receives a picked date as a formatted string.
 */
package com.belrivia.rummy.reusables;

public interface SetDateInterface {

	public void selectedDate(String s);

}

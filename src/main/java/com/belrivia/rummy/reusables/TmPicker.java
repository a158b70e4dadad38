/*
 * Shows a 24-hour time picker that opens at the current hour and minute, and sends the choice to a
 * SetTimeInterface as "hour:minute" without zero padding.
 */
package com.belrivia.rummy.reusables;

import android.app.TimePickerDialog;
import android.content.Context;
import android.widget.TimePicker;

import java.util.Calendar;

public class TmPicker {

	Context context;
	Calendar calendar;
	int hour;
	int mins;
	int seconds;

	SetTimeInterface setTime;

	public TmPicker(Context con) {
		this.context = con;

	}

	/**
	 * The time is read at each call, so every dialog starts at the current time.
	 */
	public void showTimePicker() {
		calendar = Calendar.getInstance();
		hour = calendar.get(Calendar.HOUR_OF_DAY);
		mins = calendar.get(Calendar.MINUTE);

		TimePickerDialog mTimePicker = new TimePickerDialog(context,
				new TimePickerDialog.OnTimeSetListener() {

					@Override
					public void onTimeSet(TimePicker timePicker,
							int selectedHour, int selectedMinute) {
						// 09:05 arrives as "9:5". setListener must be called first, because
						// setTime is null until then.
						setTime.selectedTime(selectedHour + ":"
								+ selectedMinute);
					}

				}, hour, mins, true);// Yes 24 hour time
		mTimePicker.setTitle("Select Time");
		mTimePicker.show();
	}

	public void setListener(SetTimeInterface callback) {
		this.setTime = callback;
	}

}

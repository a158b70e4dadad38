/*
 * Shows a date picker that opens at today's day and month set yearsBack years earlier, and that
 * will not let the user scroll before that date. The user calls setListener and then
 * showDatePicker. The fragment's onDateSet stores the chosen date, so the next dialog opens at
 * that date, and sends it as dd/MM/yyyy to the SetDateInterface. The outer fields hold the shared
 * state that the inner fragment reads and writes.
 */
package com.belrivia.rummy.reusables;

import android.annotation.SuppressLint;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentManager;
import android.widget.DatePicker;

import java.util.Calendar;

public class DtPcker {

	/**
	 * Read once, when the object is built, so a picker kept open across midnight still uses the
	 * day it was made.
	 */
	Calendar calendar = Calendar.getInstance();
	int mDay = calendar.get(Calendar.DAY_OF_MONTH);
	int mMonth = calendar.get(Calendar.MONTH);
	int mYear;
	// the limit date; a picked date only changes where the picker opens next
	int minYear, minMonth = mMonth, minDay = mDay;
	FragmentManager fragmentManager;

	public DtPcker(Context con,int yearsBack,FragmentManager fragmentManager) {
		// With yearsBack 18, the dialog opens and is limited at today's day and month 18 years
		// ago.
		this.mYear= calendar.get(Calendar.YEAR)-yearsBack;
		this.minYear = this.mYear;
		this.fragmentManager= fragmentManager;
	
	}

	SetDateInterface setDate;

	public void setListener(SetDateInterface callback) {
		this.setDate = callback;
	}

	public void showDatePicker() {
		DialogFragment newFragment = new SelectDateFragment();
		// kept across a rotation: the system cannot make this inner class again
		newFragment.setRetainInstance(true);
		newFragment.show(fragmentManager, "Date Picker");
	}

	@SuppressLint("ValidFragment")
	public class SelectDateFragment extends DialogFragment implements
			DatePickerDialog.OnDateSetListener {

		DatePickerDialog mPicker;

		public SelectDateFragment() {
		};

		@Override
		public Dialog onCreateDialog(Bundle savedInstanceState) {
			// after a rotation the picked date goes to the new screen
			if (getActivity() instanceof SetDateInterface)
				setDate = (SetDateInterface) getActivity();
			// Opens at the last picked date, or at the limit date before any pick; months here
			// count from 0.
			mPicker = new DatePickerDialog(getActivity(), this, mYear, mMonth,
					mDay) {
				@Override
				public void onDateChanged(DatePicker view, int year,int monthOfYear, int dayOfMonth) {
					
					// keep the picker from going before the limit date
					if (minYear > year) { 
						view.updateDate(minYear, minMonth, minDay); 
					} else if (minMonth > monthOfYear && minYear == year) {
						view.updateDate(minYear, minMonth, minDay); 
					} else if (minDay > dayOfMonth && minYear == year	&& minMonth == monthOfYear) 
						{
						view.updateDate(minYear, minMonth, minDay); 
						}
					

				}
			};
			return mPicker;

		}

		@Override
		public void onDestroyView() {
			// Clearing the dismiss message keeps a retained dialog from being dismissed while its
			// view is torn down and rebuilt.
			if (getDialog() != null && getRetainInstance()) {
				getDialog().setDismissMessage(null);
			}
			super.onDestroyView();

		}

		@Override
		public void onDateSet(DatePicker view, int year, int monthOfYear,
				int dayOfMonth) {
			mYear = year;
			mMonth = monthOfYear;
			mDay = dayOfMonth;
			// The picker gives months from 0, so 1 is added: day 5 with month index 2 becomes
			// "05/03/" followed by the year.
			onPopulateSet(year, monthOfYear + 1, dayOfMonth);

		}

		@SuppressLint("UseValueOf")
		private void onPopulateSet(int year, int month, int day) {

			String syear = "" + year;
			String sday = "";
			String month1 = "";
			if (day < 10)
				sday = "0" + day;
			else
				sday = day + "";
			if (month < 10)
				month1 = "0" + month;
			else
				month1 = month + "";
			
			// Needs setListener, or a host activity that implements SetDateInterface; otherwise
			// setDate is null here.
			setDate.selectedDate(sday + "/" + month1 + "/" + syear);
		}

	}

}

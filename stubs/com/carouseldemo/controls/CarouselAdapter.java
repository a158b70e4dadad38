/*
 * Stand-in for the third-party carousel widget's CarouselAdapter (no registry serves it): keeps the
 * selected position and the item-selected listener.
 */
package com.carouseldemo.controls;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Adapter;
import android.widget.LinearLayout;

public abstract class CarouselAdapter<T extends Adapter> extends LinearLayout {

	/** The selected position. */
	public static int position;

	OnItemSelectedListener listener;

	public interface OnItemSelectedListener {
		void onItemSelected(CarouselAdapter<?> parent, View view, int position, long id);

		void onNothingSelected(CarouselAdapter<?> parent);
	}

	public CarouselAdapter(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void setOnItemSelectedListener(OnItemSelectedListener listener) {
		this.listener = listener;
	}
}

/*
 * Stand-in for the third-party carousel widget's Carousel (no registry serves it): the six avatars
 * in a row; the selected one is shown in full, the others dimmed; a tap selects.
 */
package com.carouseldemo.controls;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Adapter;
import android.widget.ImageView;

import com.jalvodor.R;

public class Carousel extends CarouselAdapter<Adapter> {

	private static final int[] AVATARS = { R.drawable.avtar1, R.drawable.avtar2, R.drawable.avtar3,
			R.drawable.avtar4, R.drawable.avtar5, R.drawable.avtar6 };

	public Carousel(Context context, AttributeSet attrs) {
		super(context, attrs);
		setOrientation(HORIZONTAL);
		for (int i = 0; i < AVATARS.length; i++) {
			final int p = i;
			ImageView iv = new ImageView(context);
			iv.setImageResource(AVATARS[i]);
			iv.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					setSelection(p);
				}
			});
			addView(iv, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
		}
		setSelection(0);
	}

	public void setSelection(int p) {
		position = p;
		for (int i = 0; i < getChildCount(); i++) {
			getChildAt(i).setSelected(i == p);
			getChildAt(i).setAlpha(i == p ? 1.0f : 0.4f);
		}
		if (listener != null) {
			listener.onItemSelected(this, getChildAt(p), p, p);
		}
	}
}

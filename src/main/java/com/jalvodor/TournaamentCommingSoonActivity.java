/*
 * Shows the tournament coming-soon layout, where the okfinish image is the only control wired up.
 */
package com.jalvodor;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

public class TournaamentCommingSoonActivity extends Activity{
	
	ImageView okfinish;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		setContentView(R.layout.tournament_comming_soon);
		
		
		okfinish=(ImageView)findViewById(R.id.okfinish);
		okfinish.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Tapping the image simply finishes this activity.
				TournaamentCommingSoonActivity.this.finish();
			
			}
		});
	}

}

/*
 * Shows the soundservice layout, runs the shared ad setup on this activity, and collapses the
 * AdsTV label when no network is reported.
 */
package com.galrelia.cyr;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

public class SoundService extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		setContentView(R.layout.soundservice);	
		AndroidSpinnerExampleActivity.SetupAds(this);
		//hide the ad view when offline
		TextView adstv = (TextView) findViewById(R.id.AdsTV);
	    // GONE also frees the label's space in the layout, unlike INVISIBLE.
	    if(!UG.isNetworkAvailable(this))
	    	adstv.setVisibility(View.GONE);
		
	}
}

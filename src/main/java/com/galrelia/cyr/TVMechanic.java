/*
 * Shows the tvmechanic layout, runs the shared ad setup, and hides the AdsTV label while the
 * network check fails.
 */
package com.galrelia.cyr;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

public class TVMechanic extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		// Setting content first lets findViewById find AdsTV; reversing these steps makes the
		// lookup return null.
		setContentView(R.layout.tvmechanic);	
		AndroidSpinnerExampleActivity.SetupAds(this);
		//hide the ad view when offline
		TextView adstv = (TextView) findViewById(R.id.AdsTV);
	    if(!UG.isNetworkAvailable(this))
	    	adstv.setVisibility(View.GONE);
		
	}
}

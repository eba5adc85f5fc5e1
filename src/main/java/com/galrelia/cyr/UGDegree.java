/*
 * Shows the thiruvathipuram layout, runs the shared ad setup, and hides the AdsTV label while the
 * network check fails.
 */
package com.galrelia.cyr;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

public class UGDegree extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		// Must precede findViewById, which searches only this inflated layout for AdsTV.
		setContentView(R.layout.thiruvathipuram);	
		AndroidSpinnerExampleActivity.SetupAds(this);
		//hide the ad view when offline
		TextView adstv = (TextView) findViewById(R.id.AdsTV);
	    if(!UG.isNetworkAvailable(this))
	    	adstv.setVisibility(View.GONE);
	}
}

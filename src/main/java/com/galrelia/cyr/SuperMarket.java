/*
 * Shows the supermarket layout, runs the shared ad setup, and hides the AdsTV label while the
 * network check fails.
 */
package com.galrelia.cyr;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

public class SuperMarket extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		// The supermarket layout must hold a TextView with id AdsTV, or setVisibility below
		// throws.
		setContentView(R.layout.supermarket);	
		AndroidSpinnerExampleActivity.SetupAds(this);
		//hide the ad view when offline
		TextView adstv = (TextView) findViewById(R.id.AdsTV);
	    if(!UG.isNetworkAvailable(this))
	    	adstv.setVisibility(View.GONE);
		
	}
}

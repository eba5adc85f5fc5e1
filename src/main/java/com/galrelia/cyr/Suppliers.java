/*
 * Shows the suppliers layout, runs the shared ad setup, and hides the AdsTV label while the
 * network check fails.
 */
package com.galrelia.cyr;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

public class Suppliers extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		setContentView(R.layout.suppliers);	
		AndroidSpinnerExampleActivity.SetupAds(this);
		//hide the ad view when offline
		TextView adstv = (TextView) findViewById(R.id.AdsTV);
	    // Checked only in onCreate, so a network that returns later does not bring the label back
	    // here.
	    if(!UG.isNetworkAvailable(this))
	    	adstv.setVisibility(View.GONE);
		
	}
}

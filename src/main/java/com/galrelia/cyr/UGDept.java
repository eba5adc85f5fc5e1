/*
 * Shows the cheyyar layout, runs the shared ad setup, and hides the AdsTV label while the network
 * check fails.
 */
package com.galrelia.cyr;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

public class UGDept extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		setContentView(R.layout.cheyyar);
		AndroidSpinnerExampleActivity.SetupAds(this);
		//hide the ad view when offline
		TextView adstv = (TextView) findViewById(R.id.AdsTV);
	    // A missing AdsTV id in cheyyar would make adstv null and this branch throw.
	    if(!UG.isNetworkAvailable(this))
	    	adstv.setVisibility(View.GONE);
	}
}

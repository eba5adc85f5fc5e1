/*
 * Shows the tataace layout, runs the shared ad setup, and hides the AdsTV label while the network
 * check fails.
 */
package com.galrelia.cyr;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

public class TataAce extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		setContentView(R.layout.tataace);	
		AndroidSpinnerExampleActivity.SetupAds(this);
		//hide the ad view when offline
		TextView adstv = (TextView) findViewById(R.id.AdsTV);
	    // The cast to TextView requires AdsTV in this layout to be a TextView.
	    if(!UG.isNetworkAvailable(this))
	    	adstv.setVisibility(View.GONE);
		
	}
}

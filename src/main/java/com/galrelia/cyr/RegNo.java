/*
 * Shows the lodge layout, passes itself to the shared ad setup, and collapses the AdsTV label when
 * the network check reports false.
 */
package com.galrelia.cyr;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

public class RegNo extends Activity {

	private Button btn_pggpa,btn_pgclg,btn_pgcourse;
	TextView txttitle;
		
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		// Must come before findViewById, which searches only the inflated content and would
		// otherwise return null for AdsTV.
		setContentView(R.layout.lodge);
		AndroidSpinnerExampleActivity.SetupAds(this);
		//hide the ad view when offline
		TextView adstv = (TextView) findViewById(R.id.AdsTV);
	    if(!UG.isNetworkAvailable(this))
	    	adstv.setVisibility(View.GONE);
	}
}

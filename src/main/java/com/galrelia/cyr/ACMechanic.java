/*
 * Shows the acmechanic layout with a banner overlaid by SetupAds, and hides the AdsTV text view
 * whenever UG.isNetworkAvailable returns false for this activity.
 */
package com.galrelia.cyr;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

public class ACMechanic extends Activity{
	public void onCreate(Bundle savedInstanceState) {
		
		super.onCreate(savedInstanceState);
		setContentView(R.layout.acmechanic);
		AndroidSpinnerExampleActivity.SetupAds(this);
		TextView adstv = (TextView) findViewById(R.id.AdsTV);
		
		if (!UG.isNetworkAvailable( this ) ) {			
			adstv.setVisibility(View.GONE);
		}
	}

}

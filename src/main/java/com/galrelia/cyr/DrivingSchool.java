/*
 * Shows the drivingschool layout with a banner overlaid by SetupAds, and hides the AdsTV text view
 * whenever UG.isNetworkAvailable returns false for it.
 */
package com.galrelia.cyr;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

public class DrivingSchool extends Activity {
	public void onCreate(Bundle savedInstanceState) {
		
		super.onCreate(savedInstanceState);
		setContentView(R.layout.drivingschool);
		AndroidSpinnerExampleActivity.SetupAds(this);
		TextView adstv = (TextView) findViewById(R.id.AdsTV);
		
		if (!UG.isNetworkAvailable( this ) ) {
			
			adstv.setVisibility(View.GONE);
			
		}
	}

}

/*
 * Displays the opticals layout and runs the shared ad setup.
 */
package com.galrelia.cyr;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

public class Opticals extends Activity {

	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.opticals);
		AndroidSpinnerExampleActivity.SetupAds(this);
		TextView adstv = (TextView) findViewById(R.id.AdsTV);
		// Offline, the ad text view is set to GONE so it takes no room on screen.
		if (!UG.isNetworkAvailable(this))
			adstv.setVisibility(View.GONE);
	}

}

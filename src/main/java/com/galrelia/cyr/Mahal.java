/*
 * Displays the marriagehall layout and runs the shared ad setup.
 */
package com.galrelia.cyr;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

public class Mahal extends Activity {

	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.marriagehall);
		AndroidSpinnerExampleActivity.SetupAds(this);
		TextView adstv = (TextView) findViewById(R.id.AdsTV);
		// When UG.isNetworkAvailable returns false the ad text view is removed from layout
		// entirely (GONE), not just made invisible.
		if (!UG.isNetworkAvailable(this))
			adstv.setVisibility(View.GONE);
	}

}

/*
 * Displays the bank layout under this activity and runs the shared ad setup.
 */
package com.galrelia.cyr;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

public class PGcourse extends Activity {

	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.bank);
		AndroidSpinnerExampleActivity.SetupAds(this);
		TextView adstv = (TextView) findViewById(R.id.AdsTV);
		// With no network reported, the ad text view is set to GONE and takes no space.
		if (!UG.isNetworkAvailable(this))
			adstv.setVisibility(View.GONE);
	}

}

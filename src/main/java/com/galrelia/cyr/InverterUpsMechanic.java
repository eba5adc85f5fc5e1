/*
 * Displays the inverter layout, runs the shared ad setup, and hides the AdsTV text when the
 * network check fails.
 */
package com.galrelia.cyr;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

public class InverterUpsMechanic extends Activity {

	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.inverter);
		AndroidSpinnerExampleActivity.SetupAds(this);
		// This lookup must follow setContentView, because findViewById searches the inflated
		// layout and would otherwise return null.
		TextView adstv = (TextView) findViewById(R.id.AdsTV);
		if (!UG.isNetworkAvailable(this))
			adstv.setVisibility(View.GONE);
	}

}

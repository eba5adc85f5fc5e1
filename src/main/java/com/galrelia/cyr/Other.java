/*
 * Displays the other layout and runs the shared ad setup.
 */
package com.galrelia.cyr;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

public class Other extends Activity {

	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.other);
		AndroidSpinnerExampleActivity.SetupAds(this);
		TextView adstv = (TextView) findViewById(R.id.AdsTV);
		// The ad text stays visible unless the network check returns false, which sets it to GONE.
		if (!UG.isNetworkAvailable(this))
			adstv.setVisibility(View.GONE);
	}

}

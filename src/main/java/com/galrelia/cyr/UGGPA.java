/*
 * Shows the thiruvathipuram layout, calls AndroidSpinnerExampleActivity.SetupAds on this activity,
 * then hides the AdsTV label whenever UG.isNetworkAvailable returns false.
 */
package com.galrelia.cyr;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

public class UGGPA extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.thiruvathipuram);
		AndroidSpinnerExampleActivity.SetupAds(this);
		TextView adstv = (TextView) findViewById(R.id.AdsTV);
		if (!UG.isNetworkAvailable(this))
			adstv.setVisibility(View.GONE);

	}
}

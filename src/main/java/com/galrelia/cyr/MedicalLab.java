/*
 * Displays the medicallab layout and runs the shared ad setup.
 */
package com.galrelia.cyr;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

public class MedicalLab extends Activity {

	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.medicallab);
		AndroidSpinnerExampleActivity.SetupAds(this);
		TextView adstv = (TextView) findViewById(R.id.AdsTV);
		// GONE frees the ad text's space in the layout when the network check returns false.
		if (!UG.isNetworkAvailable(this))
			adstv.setVisibility(View.GONE);
	}

}

/*
 * Displays the media layout and runs the shared ad setup.
 */
package com.galrelia.cyr;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

public class Media extends Activity {

	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.media);
		AndroidSpinnerExampleActivity.SetupAds(this);
		// Found only after setContentView; the view is hidden below whenever the network check
		// reports no connection.
		TextView adstv = (TextView) findViewById(R.id.AdsTV);
		if (!UG.isNetworkAvailable(this))
			adstv.setVisibility(View.GONE);
	}

}

/*
 * Shows the autobusstand layout with a banner from SetupAds, prints the result of
 * UG.isNetworkAvailable to standard output, then calls it again and hides AdsTV when it returns
 * false.
 */
package com.galrelia.cyr;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

public class AutoBusStand extends Activity{
	public void onCreate(Bundle savedInstanceState) {
		
		super.onCreate(savedInstanceState);
		setContentView(R.layout.autobusstand);
		AndroidSpinnerExampleActivity.SetupAds(this);
		TextView adstv = (TextView) findViewById(R.id.AdsTV);
		System.out.println("Output: "+UG.isNetworkAvailable( this ));
		if ( !UG.isNetworkAvailable( this ) ) {			
			adstv.setVisibility(View.GONE);
		}
		
	}
}

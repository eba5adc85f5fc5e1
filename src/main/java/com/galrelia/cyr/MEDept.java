/*
 * Shows the medeptcode layout with ads, hides the ad text when offline, and displays a bundled
 * image in a zoomable WebView.
 */
package com.galrelia.cyr;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.TextView;

public class MEDept extends Activity {

	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.medeptcode);
		AndroidSpinnerExampleActivity.SetupAds(this);
		TextView adstv = (TextView) findViewById(R.id.AdsTV);
		if (!UG.isNetworkAvailable(this))
			adstv.setVisibility(View.GONE);
		WebView WV = (WebView) findViewById(R.id.webView1);
		WV.loadUrl("file:///android_asset/cheyyar.jpg");
		WV.getSettings().setBuiltInZoomControls(true);
		WV.getSettings().setSupportZoom(true);
		// Together with the wide viewport, overview mode opens the image zoomed out to fit the
		// screen width.
		WV.getSettings().setLoadWithOverviewMode(true);
		WV.getSettings().setUseWideViewPort(true);
		WV.getSettings().setDefaultZoom(WebSettings.ZoomDensity.FAR);
	}

}

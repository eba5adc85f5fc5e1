/*
 * Shows the uggrade layout, calls AndroidSpinnerExampleActivity.SetupAds, hides the AdsTV label
 * when UG.isNetworkAvailable returns false, then loads a bundled asset image into a WebView.
 */
package com.galrelia.cyr;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

public class UGGrade extends Activity 
{
 @Override
    public void onCreate(Bundle savedInstanceState) 
    {
        super.onCreate(savedInstanceState);
		setContentView(R.layout.uggrade);
		AndroidSpinnerExampleActivity.SetupAds(this);		
        TextView adstv = (TextView) findViewById(R.id.AdsTV);
	    if (!UG.isNetworkAvailable(this))
	    	adstv.setVisibility(View.GONE); 		

	    WebView WV = (WebView) findViewById(R.id.webView2);     
	    WV.loadUrl("file:///android_asset/street.jpg"); 
	    // Zoom controls plus wide viewport and overview mode let the image start zoomed out to the
	    // content width and then be pinched larger.
	    WV.getSettings().setBuiltInZoomControls(true);
	    WV.getSettings().setSupportZoom(true);
	    WV.getSettings().setLoadWithOverviewMode(true);
	    WV.getSettings().setUseWideViewPort(true);	    
	}
}

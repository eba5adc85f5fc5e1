/*
 * Runs an interstitial ad for this activity's lifetime and provides SetupAds, the static banner
 * helper the other screens call right after setContentView. onCreate creates the interstitial with
 * this activity as its listener and starts a load. onReceiveAd shows it once it is ready, and
 * onStart and onDestroy also show it if it happens to be ready then. Each show sets the field to
 * null, which ends all later loads and shows. onPause starts a fresh load while the field is still
 * set and resets the retry counter that onFailedToReceiveAd spends.
 */
package com.galrelia.cyr;

import android.app.Activity;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Window;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import com.google.ads.Ad;
import com.google.ads.AdListener;
import com.google.ads.AdRequest;
import com.google.ads.AdSize;
import com.google.ads.AdView;
import com.google.ads.InterstitialAd;

import java.util.Random;

public class AndroidSpinnerExampleActivity extends Activity implements AdListener   {
	String[][] fulldet=new String[8][28];
	int arrsize,i,j;
	float[] sem=new float[]{0,0,0,0,0,0,0,0};
	int tmp;
	float cgpa,gpa;
	TextView txt01,txt39,txt24,txt25,txt49,txt50;
	Button button;
	public final static String PREFS_NAME2 = "MyPrefsFile3" ;
	int[] init=new int[14];
	int[] semsub=new int[8];
public int[] a=new int[14];
 int init11=0;
 int init12=0;
 int spos1=0;
 int spos2=0;
int skey=0;
 int cnt=0;
 static int maxsem=0;
 static String course;
 int[] credit=new int[]{10,9,8,7,6,5,0};
 int subj;
 String tmpname;
 String imgname;
 int key=0;
 int clkd=0;
 int key1=0;
 float x=0,y=0,tot=0,tmptot=0,gpachk=0;
 TextView[] textvw=new TextView[28];
 TextView[] textgd=new TextView[14];
 Button btnpcd,btn4,btn3;
 Spinner[] mspinner=new Spinner[17];
 String bdy;
 /**
  * Becomes null after the first show; every callback and lifecycle hook checks it first, so from
  * then on they do nothing.
  */
 private InterstitialAd interstitialAd;
 /** Failed loads retried since the last request from onCreate or onPause. */
 private int retries = 0;
 /**
  * With 3, retries is 0, 1 and 2 on the allowed reloads; the fourth failure in a row finds 3 and
  * stops, so one request gets at most three retries.
  */
 private static final int MAX_RETRIES = 3;
 @Override
 protected void onStart() {
 	super.onStart();

     // Show the ad.
     if (interstitialAd != null && interstitialAd.isReady()) {
       interstitialAd.show();
       interstitialAd = null;
     }
 }
 
	@Override
	public void onResume()
	{
		super.onResume();
		
		
	}
	
	@Override
	public void onPause()
	{
		super.onPause();
		if (interstitialAd != null) {
		    // Reset here so each load started on pause gets a fresh set of retries.
		    retries = 0;
		    AdRequest adRequest = new AdRequest();
		    interstitialAd.loadAd(adRequest);
		    }
		
	}
	
	@Override
	protected void onStop()
	{
		super.onStop();
		
		
	}
	
	@Override
	protected void onRestart()
	{
		super.onRestart();
		
		
	}
	
	@Override
	public void onDestroy() 
	{
		if (interstitialAd != null && interstitialAd.isReady()) {
		       interstitialAd.show();	       
		       interstitialAd = null;	       
		     }
		super.onDestroy();
	}
	
	@Override
	 public void onDismissScreen(Ad ad) {
	 }

	 @Override
	 public void onFailedToReceiveAd(Ad ad, AdRequest.ErrorCode error) {
		 // Each failed load requests another, up to MAX_RETRIES times in a row.
		 if (interstitialAd != null && retries++ < MAX_RETRIES) {
		    AdRequest adRequest = new AdRequest();
		    interstitialAd.loadAd(adRequest);
		    }
	 }

	 @Override
	 public void onLeaveApplication(Ad ad) {
	 }

	 @Override
	 public void onPresentScreen(Ad ad) {
	 }

	 @Override
	 public void onReceiveAd(Ad ad) {
		 if (interstitialAd != null && interstitialAd.isReady()) {
		       interstitialAd.show();
		       interstitialAd.stopLoading();
		       interstitialAd = null;
		     }
	 }
	
	
	  /**
	   * Overlays a bottom-aligned smart banner on the given activity's window. It builds a
	   * RelativeLayout, creates an AdView with a randomly chosen publisher id, requests an ad with
	   * the Education keyword, and adds the layout on top of the content already set.
	   */
	  public static void SetupAds(Activity mcntxt)
	  {
		  Window window = mcntxt.getWindow();
		  RelativeLayout mAdsLayout = new RelativeLayout(mcntxt);
		  RelativeLayout.LayoutParams mAdsLayoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.MATCH_PARENT);
	  	  mAdsLayout.setGravity(Gravity.BOTTOM);
		  AdSize adSize;
		AdView adView;
		Random rand = new Random();
		// Three out of four banners use the first publisher id
		int  n = rand.nextInt(4);
		if( n==0 || n==1 || n==2 )
		{
		  adSize = AdSize.SMART_BANNER;
		  adView = new AdView(mcntxt, adSize, "YOUR_ADMOB_PUBLISHER_ID_1");
		}
		else
		{
			  adSize = AdSize.SMART_BANNER;
			  adView = new AdView(mcntxt, adSize, "YOUR_ADMOB_PUBLISHER_ID_2");
		}
		mAdsLayout.addView(adView);
		  
		  AdRequest adRequest = new AdRequest();

		    // Set ad request demographics
		    adRequest.addKeyword("Education");
		    adView.loadAd(adRequest);
		  // Width wraps and height matches the parent, and with bottom gravity the banner sits at
		  // the foot of the window above the existing content.
		  window.addContentView(mAdsLayout, mAdsLayoutParams);
	  }
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// Create the interstitial.
		interstitialAd = new InterstitialAd(this, "YOUR_ADMOB_PUBLISHER_ID_2");
		interstitialAd.setAdListener(this);
		 AdRequest adRequest = new AdRequest();
		 interstitialAd.loadAd(adRequest);
		  interstitialAd.isReady();
	}
	
		}

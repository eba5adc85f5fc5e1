/*
 * Shows the main menu from R.layout.menu and wires each of its buttons. Most buttons start another
 * activity by explicit intent; a few show dialogs, open the store page, compose a feedback email,
 * or check connectivity before opening MainActivity. The activity is also the AdListener for one
 * InterstitialAd. onCreate and onPause request an ad, onFailedToReceiveAd retries a bounded number
 * of times, and onReceiveAd, onStart or onDestroy show the ad once it is ready. Showing the ad
 * sets interstitialAd to null, and every later ad path checks for null, so nothing is loaded or
 * shown after the first display.
 */
package com.galrelia.cyr;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.google.ads.Ad;
import com.google.ads.AdListener;
import com.google.ads.AdRequest;
import com.google.ads.InterstitialAd;

/**
 * Implements AdListener so that the ad object set up in onCreate reports load results back to this
 * activity through the callback methods below.
 */
public class UG extends Activity implements AdListener {
	/**
	 * Name of the private SharedPreferences file that the feedback dialog writes its skipMessage
	 * entry into.
	 */
	public static final String PREFS_NAME1 = "MyPrefsFilefb";

	/**
	 * Every button field is looked up in onCreate and given its click listener there, so none of
	 * them is usable before onCreate has run.
	 */
	private Button btn_ugclg;

	private Button btn_ugcourse;

	private Button btn_uggpa;

	private Button btn_ugdept;

	private Button btn_ugreg;

	private Button btn_ugmap;

	private Button btn_ughosp;

	private Button btn_ugbank;

	private Button btn_uglodge;

	private Button btn_ugsipcot;

	private Button btn_ugstreet;

	private Button btn_ugrate;

	private Button btn_ugfb;

	private Button btn_ugexit;

	private Button btn_ugnews;

	private Button btn_ugplum;

	private Button btn_ugele;

	private Button btn_ugauto;

	private Button btn_ugtaxi;

	private Button btn_ugautomech;

	private Button btn_ugacmech;

	private Button btn_ugcarp;

	private Button btn_uginvups;

	private Button btn_ugmahal;

	private Button btn_ugopticals;

	private Button btn_ugdriver;

	private Button btn_ugtvmech;

	private Button btn_ugmedia;

	private Button btn_ugother;

	private Button btn_ugwardmember;

	private Button btn_uggas;

	private Button btn_ugtataace;

	private Button btn_ugdrivingschool;

	private Button btn_ugmedicallab;

	private Button btn_ugsoundservice;

	private Button btn_ugsupplier;

	private Button btn_ugpanchayat;

	private Button btn_ugsupermarket;

	private Button btn_ugaboutus;

	String finString = "";
	
	int i, j;

	
	ImageView imagebus;

	TextView txttitle;

	/**
	 * Shared by onCreate, the lifecycle methods and the ad callbacks. Null means an ad has already
	 * been shown, which stops any further loading, showing or retrying.
	 */
	private InterstitialAd interstitialAd;
	/** Failed loads retried since the last request from onCreate or onPause. */
	private int retries = 0;
	/**
	 * The retry check post-increments retries. Failures seen with retries at 0, 1 and 2 each start
	 * a new load, so there are three retries. The fourth failure in a row finds 3, is not below
	 * the limit, and stops without loading.
	 */
	private static final int MAX_RETRIES = 3;

	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		// setContentView must come before the findViewById calls below, or every lookup would find
		// no view.
		super.onCreate(savedInstanceState);
		setContentView(R.layout.menu);

		// Create an interstitial ad
		interstitialAd = new InterstitialAd(this, "YOUR_AD_UNIT_ID");

		// Set own listener class (which is "this" here). You should
		// have in this class methods like onPresentScreen(), onDismissScreen(),
		// etc.
		// This way you can change the behavior when an action is triggered, like
		// for example when the ad has received. Then you could send an AdRequest
		// at the right moment.
		interstitialAd.setAdListener(this);

		// Make a default AdRequest
		AdRequest adRequest = new AdRequest();

		// You have to call loadAd() to fetch an ad
		interstitialAd.loadAd(adRequest);
		// and call the following to show the ad
		if (interstitialAd.isReady()) {
			// If the ad is not ready yet, showing it is left to onReceiveAd, which fires when the
			// load completes, or to onStart.
			interstitialAd.show();
		}

		// Each cast assumes the id exists in R.layout.menu as a Button. A missing id yields null,
		// and the setOnClickListener call further down would then throw.
		btn_ugclg = (Button) findViewById(R.id.btnugclg);

		btn_ugcourse = (Button) findViewById(R.id.btnugcourse);

		btn_uggpa = (Button) findViewById(R.id.btnuggpa);

		btn_ugdept = (Button) findViewById(R.id.btnugdept);

		btn_ugreg = (Button) findViewById(R.id.btnugreg);

		btn_ugmap = (Button) findViewById(R.id.btnugmap);

		btn_ughosp = (Button) findViewById(R.id.btnughosp);

		btn_ugbank = (Button) findViewById(R.id.btnugbank);

		btn_uglodge = (Button) findViewById(R.id.btnuglodge);

		btn_ugsipcot = (Button) findViewById(R.id.btnugsipcot);

		btn_ugstreet = (Button) findViewById(R.id.btnugstreet);

		btn_ugrate = (Button) findViewById(R.id.btnugrate);

		btn_ugfb = (Button) findViewById(R.id.btnugfb);

		btn_ugexit = (Button) findViewById(R.id.btnugexit);

		btn_ugnews = (Button) findViewById(R.id.btnugnews);

		btn_ugplum = (Button) findViewById(R.id.btnugplum);

		btn_ugele = (Button) findViewById(R.id.btnugele);

		btn_ugauto = (Button) findViewById(R.id.btnugauto);

		btn_ugtaxi = (Button) findViewById(R.id.btnugtaxi);

		btn_ugautomech = (Button) findViewById(R.id.btnugautomech);

		btn_ugacmech = (Button) findViewById(R.id.btnugacm);

		btn_ugcarp = (Button) findViewById(R.id.btnugcarp);

		btn_uginvups = (Button) findViewById(R.id.btnuginvups);

		btn_ugmahal = (Button) findViewById(R.id.btnugmahal);

		btn_ugopticals = (Button) findViewById(R.id.btnugopticals);

		btn_ugdriver = (Button) findViewById(R.id.btnugdriver);

		btn_ugtvmech = (Button) findViewById(R.id.btnugtvm);

		btn_ugmedia = (Button) findViewById(R.id.btnugmedia);

		btn_ugother = (Button) findViewById(R.id.btnugother);
		
		btn_ugwardmember = (Button) findViewById(R.id.btnugwardmemb);
		
		btn_uggas = (Button) findViewById(R.id.btnuggas);
		
		btn_ugtataace = (Button) findViewById(R.id.btnugtataace);
		
		btn_ugdrivingschool  = (Button) findViewById(R.id.btnugdschool);
		
		btn_ugmedicallab  = (Button) findViewById(R.id.btnugmedicallab);
		
		btn_ugsoundservice  = (Button) findViewById(R.id.btnugsoundservice);
		
		btn_ugsupplier  = (Button) findViewById(R.id.btnugsupplier);
		
		btn_ugpanchayat	  = (Button) findViewById(R.id.btnugpanchayat);
		
		btn_ugsupermarket  = (Button) findViewById(R.id.btnugsupermarket);
		
		btn_ugaboutus = (Button) findViewById(R.id.btnugaboutus);


		// Builds an information dialog with a fixed Tamil title and message. It has no other
		// effect.
		btn_ugaboutus.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {

				AlertDialog.Builder adb = new AlertDialog.Builder(UG.this);
				adb.setTitle("எங்களைப்பற்றி");

				adb
					.setMessage("வணக்கம்!\n\t" +
							"நான் கதிரவன். நான் ஆதிபராசக்தி பொறியியல் கல்லூரியில் நான்காம் ஆண்டு படித்து வருகிறேன். " +
							"எனக்கு ஆன்ட்ராய்டு அப்ளிகேஷன் உருவாக்குவது மிகவும் பிடிக்கும். நான் இதற்கு முன் " +
							"'Anna University Encyclopedia' மற்றும் 'GATE Encyclopedia' " +
							"என்ற இரு அப்ளிகேஷன்களை வெற்றிகரமாக உருவாக்கியுள்ளேன். " +
							"நமது செய்யாறு நகருக்கு ஒரு ஆன்ட்ராய்டு அப்ளிகேஷன் உருவாக்கவேண்டும் " +
							"என்ற எனது நீண்ட நாள் கனவு இந்த 'Cheyyaru Encyclopedia' அப்ளிகேஷன் மூலம் நிறைவேறியது. " +
							"இந்த அப்ளிகேஷனும் வெற்றி பெரும் என்ற நம்பிக்கை எனக்கு உள்ளது." +
							"\n\n\tஇந்த அப்ளிகேஷனில் செய்யாறு மக்களுக்கு தேவையான பெரும்பாலான தகவல்கள் கொடுக்கப்பட்டுள்ளது. " +
							"இதில் கொடுக்கப்பட்டுள்ள தகவல்கள் அனைத்தும் மிகவும் சிரமப்பட்டு சேகரித்து அனைவரும் பயன்படுத்தும் வகையில் " +
							"எளிய நடையில் கொடுத்துள்ளேன். இந்த தகவல்களை சேகரிக்க உதவிய அனைத்து தரப்பினருக்கும் மிகுந்த நன்றியை " +
							"தெரிவித்துக்கொள்கிறேன். குறிப்பாக K.P.வேலு (K.P.V.), சிவா பாண்டியன் (Admin of FB page 'Cheyyar is now cheyyaru'), " +
							"ரவி (சக்தி பிரௌசிங் சென்டர்), சேகர் (சக்தி பிரௌசிங் சென்டர்), மணிகண்டன் (Admin of FB page 'CHEYYARU - செய்யாறு (சேயாறு)'), " +
							"சரவணன் மற்றும் கணேஷ் ஆகியோருக்கு மிகுந்த நன்றி தெரிவித்துக்கொள்கிறேன்." +
							"\n\n\tமுதலில் இந்த அப்ளிகேஷனை எந்த விளம்பரமும் இன்றி இலவசமாக விட எண்ணினேன். " +
							"நண்பன் ஒருவன் மூலமாக மாங்கால் கூட்டுரோடு அருகே 'ரூரல் எய்டு' என்ற ஆதரவற்றோர் இல்லம் இருப்பதை அறிந்தேன். அதற்கு என்னால் இயன்ற உதவியை செய்ய எண்ணினேன். " +
							"இந்த அப்ளிகேஷனில் விளம்பரங்களை இணைத்து அதில் கிடைக்கும் வருமானத்தை ஆதரவற்றோர் இல்லத்திற்கு " +
							"கொடுக்கலாம் என்ற எண்ணம் தோன்றியது. இதன் காரணமாகவே இதில் விளம்பரங்களை இணைத்துள்ளேன். இந்த " +
							"அப்ளிகேஷனால் கிடைக்கும் வருமானம் அனைத்தையும் ஆதரவற்றோர் இல்லத்திற்கு கொடுக்க இருக்கிறேன். இதில் " +
							"எந்த வர்த்தக நோக்கமும் இல்லை. தொடர்ந்து உங்கள் நல்லாதரவை தாருங்கள்.\n\t" +
							"- நன்றி.");

				// The positive button's listener is empty, so pressing it only dismisses the
				// dialog, as AlertDialog does after any button click.
				adb.setPositiveButton("சரி", new AlertDialog.OnClickListener() {
					public void onClick(DialogInterface dialog, int which) {

					}});
				adb.show();	

			}});

		// Listeners from here on start an explicit Intent with no extras. Each target class must
		// be declared as an activity in the manifest, or startActivity throws
		// ActivityNotFoundException, which these listeners do not catch.
		btn_ugsupermarket.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {

				Intent addintent = new Intent(UG.this, SuperMarket.class);
				startActivity(addintent); 

			}});

		btn_ugpanchayat.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {

				Intent addintent = new Intent(UG.this, Panchayat.class);
				startActivity(addintent); 

			}});

		btn_ugsupplier.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {

				Intent addintent = new Intent(UG.this, Suppliers.class);
				startActivity(addintent); 

			}});

		btn_ugsoundservice.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {

				Intent addintent = new Intent(UG.this, SoundService.class);
				startActivity(addintent); 

			}});

		btn_ugmedicallab.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {

				Intent addintent = new Intent(UG.this, MedicalLab.class);
				startActivity(addintent); 

			}});

		btn_ugdrivingschool.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {

				Intent addintent = new Intent(UG.this, DrivingSchool.class);
				startActivity(addintent); 

			}});

		btn_ugtataace.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {

				Intent addintent = new Intent(UG.this, TataAce.class);
				startActivity(addintent); 

			}});

		btn_uggas.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {

				Intent addintent = new Intent(UG.this, GasAgency.class);
				startActivity(addintent); 
			}});
		
		btn_ugwardmember.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {

				Intent addintent = new Intent(UG.this, WardMember.class);
				startActivity(addintent); 

			}});
		
		btn_ugother.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {

				Intent addintent = new Intent(UG.this, Other.class);
				startActivity(addintent); 

			}});
		
		btn_ugmedia.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {

				Intent addintent = new Intent(UG.this, Media.class);
				startActivity(addintent); 

			}});
		
		btn_ugdriver.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {

				Intent addintent = new Intent(UG.this, Drivers.class);
				startActivity(addintent); 

			}});
		
		btn_ugtvmech.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {

				Intent addintent = new Intent(UG.this, TVMechanic.class);
				startActivity(addintent); 

			}});
		
		btn_ugautomech.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {

				Intent addintent = new Intent(UG.this, AutoMechanic.class);
				startActivity(addintent); 

			}});
		
		btn_ugacmech.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {

				Intent addintent = new Intent(UG.this, ACMechanic.class);
				startActivity(addintent); 

			}});
		
		btn_ugcarp.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {

				Intent addintent = new Intent(UG.this, Carpenter.class);
				startActivity(addintent); 

			}});
		
		btn_uginvups.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {

				Intent addintent = new Intent(UG.this, InverterUpsMechanic.class);
				startActivity(addintent); 

			}});
		
		btn_ugmahal.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {

				Intent addintent = new Intent(UG.this, Mahal.class);
				startActivity(addintent); 

			}});
		
		btn_ugopticals.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {

				Intent addintent = new Intent(UG.this, Opticals.class);
				startActivity(addintent); 

			}});
		
		btn_ugplum.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {

				Intent addintent = new Intent(UG.this, Plumber.class);
				startActivity(addintent); 

			}});
		
		btn_ugele.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {

				Intent addintent = new Intent(UG.this, Electrician.class);
				startActivity(addintent); 

			}});
		
		btn_ugauto.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {

				Intent addintent = new Intent(UG.this, Auto.class);
				startActivity(addintent); 

			}});
		
		btn_ugtaxi.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {

				Intent addintent = new Intent(UG.this, Taxi.class);
				startActivity(addintent); 

			}});
		
		// This is the only launcher that checks connectivity first. Without an active Wi-Fi or
		// mobile network it shows a long Tamil toast and does not start MainActivity.
		btn_ugnews.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				if (isNetworkAvailable(UG.this)) {
					Intent addintent = new Intent(UG.this, MainActivity.class);
					startActivity(addintent);
				} else {

					// The toast uses the application context rather than the activity. The message
					// does not depend on which screen is showing.
					Toast toast = Toast.makeText(getApplicationContext(),
							"இணையதள இணைப்பை சரி பார்க்கவும்!",
							Toast.LENGTH_LONG);

					toast.show();
				}

			}});

		// Go by the listener, not the field name, when tracing where a button leads. For example,
		// btn_ugclg opens ViewRecord, btn_ughosp opens UGPassMark, btn_ugbank opens PGcourse and
		// btn_uglodge opens RegNo.
		btn_ugclg.setOnClickListener(new View.OnClickListener() {


			@Override
			public void onClick(View v) {

				Intent addintent = new Intent(UG.this, ViewRecord.class);
				startActivity(addintent); 
			}});


		btn_ugcourse.setOnClickListener(new View.OnClickListener() {


			@Override
			public void onClick(View v) {

				Intent addintent = new Intent(UG.this, UGcourse.class);
				startActivity(addintent); 
			}});

		btn_uggpa.setOnClickListener(new View.OnClickListener() {


			@Override
			public void onClick(View v) {

				Intent addintent = new Intent(UG.this, UGGPA.class);
				startActivity(addintent); 
			}});

		btn_ugdept.setOnClickListener(new View.OnClickListener() {


			@Override
			public void onClick(View v) {

				Intent addintent = new Intent(UG.this, UGDept.class);
				startActivity(addintent); 
			}});

		btn_ugreg.setOnClickListener(new View.OnClickListener() {


			@Override
			public void onClick(View v) {

				Intent addintent = new Intent(UG.this, Village.class);
				startActivity(addintent); 
			}});

		btn_ugmap.setOnClickListener(new View.OnClickListener() {


			@Override
			public void onClick(View v) {

				Intent addintent = new Intent(UG.this, MEDept.class);
				startActivity(addintent); 
			}});


		btn_ughosp.setOnClickListener(new View.OnClickListener() {


			@Override
			public void onClick(View v) {

				Intent addintent = new Intent(UG.this, UGPassMark.class);
				startActivity(addintent); 
			}});


		btn_ugbank.setOnClickListener(new View.OnClickListener() {


			@Override
			public void onClick(View v) {

				Intent addintent = new Intent(UG.this, PGcourse.class);
				startActivity(addintent); 
			}});

		btn_uglodge.setOnClickListener(new View.OnClickListener() {


			@Override
			public void onClick(View v) {

				Intent addintent = new Intent(UG.this, RegNo.class);
				startActivity(addintent); 
			}});
		
		btn_ugsipcot.setOnClickListener(new View.OnClickListener() {


			@Override
			public void onClick(View v) {

				Intent addintent = new Intent(UG.this, UGReg.class);
				startActivity(addintent); 
			}});
		
		btn_ugstreet.setOnClickListener(new View.OnClickListener() {


			@Override
			public void onClick(View v) {

				Intent addintent = new Intent(UG.this, UGGrade.class);
				startActivity(addintent); 
			}});
		
		btn_ugfb.setOnClickListener(new View.OnClickListener() {


			@Override
			public void onClick(View v) {
				
				// Feedback is two steps: a note dialog first, and the email only starts if the
				// user presses its positive button.
				AlertDialog.Builder adb = new AlertDialog.Builder(UG.this);
				adb.setTitle("குறிப்பு");

				adb
					.setMessage("இது உங்கள் இடம். இங்கு நீங்கள் இந்த அப்லிகேஷனில் உள்ள நிறை, குறை மற்றும் பிழைகளைச் சுட்டிக்காட்டலாம். " +
							"உங்களுக்குத் தெரிந்த அரிய தகவல்களையும் எங்களுக்கு தெரிவிக்கலாம். மேலும் உங்களுக்குத் தெரிந்த கடை விபரங்கள், " +
							"ஆட்டோ ஓட்டுநர் விபரங்கள், எலக்ட்ரிசியன் விபரங்கள் போன்றவற்றையும் தெரிவிக்கலாம்." +
							" இது மற்றவர்கள் உதவியாக இருக்கும்.");
										
				adb.setPositiveButton("சரி", new AlertDialog.OnClickListener() {
					public void onClick(DialogInterface dialog, int which) {
			            // Every press stores the same fixed string under skipMessage, so repeated
			            // presses leave the preference unchanged.
			            String checkBoxResult = "NOT checked";
        				SharedPreferences settings = getSharedPreferences(PREFS_NAME1, MODE_PRIVATE);
        				SharedPreferences.Editor editor = settings.edit();
        				editor.putString("skipMessage", checkBoxResult);
        				// commit writes synchronously on the UI thread before the email chooser
        				// opens, so the preference is saved even if the user leaves through the
        				// mail app.
        				editor.commit();

                        String to = "feedback@mail.example";
                        String subject = "Cheyyaru encyclopedia";
                        String message = "";

                        Intent email = new Intent(Intent.ACTION_SEND);
                        // EXTRA_EMAIL takes an array of recipients, so the single address is
                        // wrapped in a one-element array.
                        email.putExtra(Intent.EXTRA_EMAIL, new String[]{to});
                        email.putExtra(Intent.EXTRA_SUBJECT, subject);
                        email.putExtra(Intent.EXTRA_TEXT, message);

                        //need this to prompts email client only
                        email.setType("message/rfc822");
                        // The chooser lets the user pick among the apps that accept the
                        // message/rfc822 type set just above. The message body is the empty
                        // string.
                        startActivity(Intent.createChooser(email, "Choose an Email client :"));
					}});
				adb.show();
				
			}});
		
		btn_ugrate.setOnClickListener(new View.OnClickListener() {


			@Override
			public void onClick(View v) {
				
				// Builds a store link from this app's own package name, so the link follows the
				// installed package without hard-coding it.
				Uri uri = Uri.parse("market://details?id=" + getPackageName());
				Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
				// On devices with no app that handles market: links, startActivity throws. The
				// catch turns that into a toast instead of a crash.
				try {
					startActivity(goToMarket);
				} catch (ActivityNotFoundException e) {
					Toast.makeText(UG.this, "Could not launch market!", Toast.LENGTH_LONG).show();
				}
				
			}});
		
		btn_ugexit.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {

				// Same confirmation as onBackPressed. Yes calls finish, and No passes a null
				// listener, so it only closes the dialog and the menu stays open.
				new AlertDialog.Builder(UG.this)
				.setIcon(android.R.drawable.ic_dialog_alert)
				.setTitle("எச்சரிக்கை!")
				.setMessage("நீங்கள் வெளியேற விரும்புகிறீர்களா?")
				.setPositiveButton("ஆம்", new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int which) { 
						finish();
					}}).setNegativeButton("இல்லை", null).show();
			}});
	}

	@Override
	protected void onStart() {
		// Shows the ad at most once: if it finished loading while the activity was not started, it
		// appears here. The null check covers the case where it was already shown.
		super.onStart();

		if (interstitialAd != null) {
			if (interstitialAd.isReady()) {
				interstitialAd.show();
				// Set it back to null, to make sure it doesn't show again
				interstitialAd = null;
			}
		}
	}

	@Override
	public void onResume() {
		super.onResume();
	}

	@Override
	public void onPause() {
		// Runs only while no ad has been shown, since showing nulls the field. Resetting retries
		// gives each new request a fresh budget of MAX_RETRIES failed loads.
		super.onPause();

		// After ad is shown (onStart()), the next ad can be loaded in the background
		if (interstitialAd != null) {
			retries = 0;
			// Make a default AdRequest
			AdRequest adRequest = new AdRequest();

			// Load the next ad
			interstitialAd.loadAd(adRequest);
		}
	}

	/**
	 * The Activity is no longer visible
	 */
	@Override
	protected void onStop() {

		super.onStop();
	}

	@Override
	protected void onRestart() {

		super.onRestart();
	}

	/**
	 * The activity is being destroyed
	 */
	@Override
	public void onDestroy() {
		// A ready ad that was never shown is displayed here before super.onDestroy, so a load that
		// completed late is still used once.
		if (interstitialAd != null) {
			if (interstitialAd.isReady()) {
				interstitialAd.show();
				// Set it back to null, to make sure it doesn't show again
				interstitialAd = null;
			}
		}

		super.onDestroy();
	}

	/**
	 * Dismissal triggers nothing. With the field already null after showing, no further ad is
	 * requested.
	 */
	@Override
	public void onDismissScreen(Ad ad) {
	}

	/**
	 * Each failure starts another load straight away, up to MAX_RETRIES times in a row.
	 */
	@Override
	public void onFailedToReceiveAd(Ad ad, AdRequest.ErrorCode errorCode) {

		// Load the next ad
		if (interstitialAd != null && retries++ < MAX_RETRIES) {
			// Make a default AdRequest
			AdRequest adRequest = new AdRequest();

			// Load the next ad
			interstitialAd.loadAd(adRequest);
		}
	}

	@Override
	public void onLeaveApplication(Ad ad) {
	}

	@Override
	public void onPresentScreen(Ad ad) {
	}

	/**
	 * Displays the ad as soon as the load completes. Nulling the field afterwards makes onStart,
	 * onPause, onDestroy and the retry logic skip all further ad work.
	 */
	@Override
	public void onReceiveAd(Ad ad) {

		// Show the ad when it is received
		if (interstitialAd != null) {
			if (interstitialAd.isReady()) {
				interstitialAd.show();
				// Set it back to null, to make sure it doesn't show again
				interstitialAd = null;
			}
		}
	}

	/**
	 * Static so other classes can call it with any Context. It reports true only when there is an
	 * active network whose type is Wi-Fi or mobile.
	 */
	static boolean isNetworkAvailable(final Context context) {

		final ConnectivityManager cm = (ConnectivityManager) context
				.getSystemService(Context.CONNECTIVITY_SERVICE);

		// getActiveNetworkInfo returns null when no network is active, which is why the result is
		// null-checked before its type is read.
		final NetworkInfo activeNetwork = cm.getActiveNetworkInfo();

		// Network types other than Wi-Fi and mobile give false even when connected. For example,
		// an active Ethernet link returns false.
		return activeNetwork != null
				&& (activeNetwork.getType() == ConnectivityManager.TYPE_WIFI || activeNetwork
						.getType() == ConnectivityManager.TYPE_MOBILE);
	}

	/**
	 * Replaces the default back behaviour, so pressing back never closes the menu directly. It
	 * always asks first.
	 */
	@Override
	public void onBackPressed() {

		// Builds the dialog on this activity. Only the Yes button calls finish. No, with its null
		// listener, just closes the dialog.
		new AlertDialog.Builder(this).setIcon(android.R.drawable.ic_dialog_alert)
				.setTitle("எச்சரிக்கை!")
				.setMessage("நீங்கள் வெளியேற விரும்புகிறீர்களா?")
				.setPositiveButton("ஆம்", new DialogInterface.OnClickListener() {

					public void onClick(DialogInterface dialog, int which) {
						finish();
					}

				}).setNegativeButton("இல்லை", null).show();
	}

}

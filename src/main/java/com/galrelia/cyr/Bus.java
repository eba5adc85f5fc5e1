/*
 * Shows the bus screen with a banner from SetupAds, hides AdsTV when UG.isNetworkAvailable returns
 * false, and offers two buttons that both open ViewRecord. Before starting it, each button writes
 * "from" or "to" into the static ViewRecord.tofrom, so ViewRecord learns the direction through
 * shared static state rather than through Intent extras.
 */
package com.galrelia.cyr;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

public class Bus  extends Activity{

	Button bus_from,bus_to;
	
	/** Called when the activity is first created. */
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.bus);
		AndroidSpinnerExampleActivity.SetupAds(this);	
		
		TextView adstv = (TextView) findViewById(R.id.AdsTV);
		
		if (!UG.isNetworkAvailable( this ) ) {
			
			
			adstv.setVisibility(View.GONE);
			
			
		}
		
		bus_from=(Button)findViewById(R.id.btnugbusfrom);
	    bus_to=(Button)findViewById(R.id.btnugbusto);
		
		bus_from.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// Written before startActivity so the value is already in place when ViewRecord
				// starts.
				ViewRecord.tofrom="from";
				Intent addintent=new Intent(Bus.this,ViewRecord.class);
				
				startActivity(addintent);
				
			}
		});
		
		bus_to.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				ViewRecord.tofrom="to";
				Intent addintent=new Intent(Bus.this,ViewRecord.class);
				
				startActivity(addintent);
				
			}
		});
		
		
		
	}
}

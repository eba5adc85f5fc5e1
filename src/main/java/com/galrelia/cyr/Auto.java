/*
 * Presents two buttons that each open another screen through an explicit Intent started from this
 * activity: btnugautoarni starts AutoArni and btnugautobus starts AutoBusStand. Unlike the detail
 * screens, it adds no banner and makes no network check.
 */
package com.galrelia.cyr;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

public class Auto extends Activity{
	public Button autoarni,autobus;
	/** Called when the activity is first created. */
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.auto);
		
		autoarni=(Button)findViewById(R.id.btnugautoarni);
	    autobus=(Button)findViewById(R.id.btnugautobus);
		
		
		autoarni.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				
				Intent addintent=new Intent(Auto.this,AutoArni.class);
				startActivity(addintent);
				
			}
		});
		
		autobus.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				
				Intent addintent=new Intent(Auto.this,AutoBusStand.class);
				startActivity(addintent);
				
			}
		});
	}
}

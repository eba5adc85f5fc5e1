/*
 * Shows a search screen of spinners, each opened by tapping a text label that then mirrors the
 * chosen item, plus a button that loads records into a list. onCreate first shows a tip dialog
 * unless a stored flag says to skip it. It then runs a one-time database setup when the database
 * file is absent, and binds views and listeners. A button press copies every spinner choice into
 * static fields, fetches records through DataBaseHelper.getProducts, copies them into _productlist
 * and attaches a new ListAdapter. The adapter's getView reads _productlist and the static category
 * and destination, so it relies on a search having set them first.
 */
package com.galrelia.cyr;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemSelectedListener;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;

public class ViewRecord extends Activity 
{
	/**
	 * Each spinner is paired with a label TextView. The label opens the spinner through
	 * performClick, and the spinner's listener copies the chosen item back onto the label.
	 */
	private Spinner categorySpinner, destinationSpinner, yearSpinner, fromTimeSpinner, sortSpinner, sortBySpinner, toTimeSpinner, busNameSpinner;	 
	/**
	 * In the shown code this preferences file holds only the skipMessage flag for the tip dialog.
	 */
	public static final String PREFS_NAME1 = "MyPrefsFile2";
	LinearLayout lvdistdur, framedest, framebusname;
	/**
	 * These are filled from the spinners on each button press. category and destination stay null
	 * until then, and getView reads both.
	 */
	public static String category,destination,stng3,stng4,tofrom;
	public static String sortColumn,sortOrder,stng7, stngcat, stngme="false", bsname;
	/**
	 * Set together with category and destination on every button press. fromTime and toTime come
	 * from the clgcont1 and clgcont2 labels, not straight from the spinners.
	 */
	public static String fromTime,toTime;
	public TextView clgcat, clgdst, clgyr, clgsrt, clgsrtby, busname, clgtitle, showhide; 
	TextView tdist,tdur, totalrecords;
	/**
	 * The adapter reads this list live through getCount and getView and keeps no copy of its own.
	 */
	public ArrayList<ProductModel> _productlist = new ArrayList<ProductModel>();
	private ListView listview;
	public static final int DIALOG_DOWNLOAD_PROGRESS = 0;
	private TextView clgcont1,clgcont2;
	// /data/data/your.application.package/databases/yourfile.db
	private static String DB_PATH = "/data/data/com.androidadvance.screen/databases/";	
	private static String DB_NAME = "androidadvancesqlite";
	DataBaseHelper db;
	/**
	 * Static, so one value is shared by every instance of this activity. Each search resets both
	 * it and lastSearchIndex to 1.
	 */
	static int recordIndex=1;
	int lastSearchIndex;	
	private Button btn;
    private LinearLayout mainLayout; 
    public TextView tview;	
	@Override
	protected void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);
	    setContentView(R.layout.viewrecord);
	    
		TextView adstv = (TextView) findViewById(R.id.AdsTV);
	    if (!UG.isNetworkAvailable(this))
	    	adstv.setVisibility(View.GONE); 		               	    
	    
	    // The tip dialog is built on every onCreate but shown only when the stored flag allows it.
	    // Its custom view holds a single checkbox under the message.
	    AlertDialog.Builder adb = new AlertDialog.Builder(this);	    
	    LinearLayout lila1= new LinearLayout(this);
	    lila1.setOrientation(LinearLayout.VERTICAL);
	    final CheckBox input2 = new CheckBox(this);
	    input2.setText("Don't show this tip again");
	    input2.setVisibility(View.VISIBLE);	    
	    lila1.addView(input2);	    
	    adb.setView(lila1);
	    adb.setTitle("\u0baa\u0bc7\u0bb0\u0bc1\u0ba8\u0bcd\u0ba4\u0bc1 \u0bb5\u0bbf\u0bb5\u0bb0\u0b99\u0bcd\u0b95\u0bb3\u0bcd");
	    adb.setMessage(R.string.clg);	  
        adb.setPositiveButton("சரி", new DialogInterface.OnClickListener() 
        {
          public void onClick(DialogInterface dialog, int which) 
          {
                // Only this positive button writes the flag. Leaving the dialog another way, such
                // as with the back key, keeps the earlier value, so the tip appears again next
                // time.
                String checkBoxResult = "NOT checked";

                if (input2.isChecked())
                    checkBoxResult = "checked";

                // The read below must use the same PREFS_NAME1 file and the "skipMessage" key.
                SharedPreferences settings = getSharedPreferences(PREFS_NAME1, MODE_PRIVATE);
                SharedPreferences.Editor editor = settings.edit();

                // Stored as the string "checked" or "NOT checked", and the read below compares
                // against "checked" exactly.
                editor.putString("skipMessage", checkBoxResult);
                editor.commit();
       
          }
        });        		
        SharedPreferences settings = getSharedPreferences(PREFS_NAME1, MODE_PRIVATE);
        // The default "NOT checked" makes the tip appear on first run, before anything has been
        // stored.
        String skipMessage = settings.getString("skipMessage", "NOT checked");  
              		
        if (!skipMessage.equals("checked")) 
        {
            // show returns at once, so the rest of onCreate carries on binding views while the
            // dialog is open.
            adb.show();
        }  
	    //databasefilecopy
        File dbFile = new File(DB_PATH + DB_NAME);
        // The setup runs only when no file exists at DB_PATH + DB_NAME, so once a file is there
        // later launches skip this block.
        if(!dbFile.exists())
        {
        	DataBaseHelper mDbHelper = new DataBaseHelper(this);
			try {
				mDbHelper.createDataBase();
			} catch (IOException e) {
				// Wrapping the IOException in Error lets it leave onCreate unchecked, so the
				// activity stops instead of going on to bind views.
				throw new Error(e);
			}
	        // The helper is opened and closed straight away. Each search later builds its own
	        // DataBaseHelper.
	        mDbHelper.openDataBase();
			mDbHelper.close();
        }
        totalrecords=(TextView) findViewById(R.id.textView7);	    
		showhide=(TextView) findViewById(R.id.showhide);	        	        
	    listview=(ListView) findViewById(R.id.listview);
	    btn = (Button) findViewById(R.id.btnclick);
	    mainLayout = (LinearLayout) findViewById(R.id.searchtool);
	    categorySpinner = (Spinner) findViewById(R.id.Spinner1);
	    destinationSpinner = (Spinner) findViewById(R.id.Spinner2);
	    yearSpinner = (Spinner) findViewById(R.id.spinner3);
	    fromTimeSpinner = (Spinner) findViewById(R.id.Spinner4);
	    sortSpinner = (Spinner) findViewById(R.id.Spinner5);
	    sortBySpinner = (Spinner) findViewById(R.id.Spinner6);
		toTimeSpinner = (Spinner) findViewById(R.id.Spinner7);
		busNameSpinner = (Spinner) findViewById(R.id.Spinner8);		
		// The index is zero-based, so 48 picks the 49th entry of this spinner's list. It is set
		// before the listener below is attached.
		toTimeSpinner.setSelection(48);
	    clgcat=(TextView)findViewById(R.id.clgcat); 
	    clgdst=(TextView)findViewById(R.id.clgdstct);
	    clgyr=(TextView)findViewById(R.id.clgyr);
	    clgcont1=(TextView)findViewById(R.id.clgcont1);
	    clgcont2=(TextView)findViewById(R.id.clgcont2);        		    
	    clgsrt=(TextView)findViewById(R.id.clgsrt);
	    clgsrtby=(TextView)findViewById(R.id.clgsrtby);
	    busname=(TextView)findViewById(R.id.clgbusname);	        	    
	    lvdistdur=(LinearLayout)findViewById(R.id.distdur);
	    framebusname=(LinearLayout)findViewById(R.id.framebn);
	    framedest=(LinearLayout)findViewById(R.id.framedest);       
	    tdist=(TextView)findViewById(R.id.tvdist);
	    tdur=(TextView)findViewById(R.id.tvdur);	    
	    lvdistdur.setVisibility(LinearLayout.GONE);	        
	    clgcont1=(TextView) findViewById(R.id.clgcont1);
	    clgcont2=(TextView) findViewById(R.id.clgcont2);        		

		categorySpinner.setOnItemSelectedListener(new OnItemSelectedListener() 
		{
			public void onItemSelected(AdapterView<?> parentView,
					View selectedItemView, int position, long id) 
			{
				// The label mirrors the spinner so the choice stays visible after the spinner
				// itself is hidden.
				clgcat.setText(categorySpinner.getSelectedItem().toString());
				// The spinner keeps its space, and performClick from its label is what opens it.
				categorySpinner.setVisibility(View.INVISIBLE);
				// Choosing "Specific" swaps the destination frame for the bus name frame, disables
				// the sort label so it no longer opens the sort spinner, and moves the sort
				// spinner to its first entry. Any other choice restores the destination frame and
				// re-enables the sort label.
				try{
				if(categorySpinner.getSelectedItem().toString().equals("Specific"))
				{   
					framebusname.setVisibility(LinearLayout.VISIBLE);
	 				framedest.setVisibility(LinearLayout.GONE);
					clgsrt.setEnabled(false);
					// This opens the bus name list at once, so a name is picked next.
					busNameSpinner.performClick();
					// If this changes the selection, the sort listener copies entry 0 onto clgsrt
					// and hides the sort spinner.
					sortSpinner.setSelection(0);
				}
				else
				{
					framebusname.setVisibility(LinearLayout.GONE);
	 				framedest.setVisibility(LinearLayout.VISIBLE);					
					clgsrt.setEnabled(true);
				}
	 			}catch(Exception e){}
				
 			}
 			public void onNothingSelected(AdapterView<?> parent) {}
		});
        
		System.out.println("6");		
		destinationSpinner.setOnItemSelectedListener(new OnItemSelectedListener() 
	    {

			public void onItemSelected(AdapterView<?> parentView,
					View selectedItemView, int position, long id) 
			{
				clgdst.setText(destinationSpinner.getSelectedItem().toString());
				destinationSpinner.setVisibility(View.INVISIBLE);
			}

			public void onNothingSelected(AdapterView<?> parent) 
			{

			}
		});
		
		System.out.println("7");		
		yearSpinner.setOnItemSelectedListener(new OnItemSelectedListener() 
	    {

			public void onItemSelected(AdapterView<?> parentView,
					View selectedItemView, int position, long id) 
			{
				clgyr.setText(yearSpinner.getSelectedItem().toString());
				yearSpinner.setVisibility(View.INVISIBLE);				
			}

			public void onNothingSelected(AdapterView<?> parent) 
			{

			}
		});

		System.out.println("8");		
		fromTimeSpinner.setOnItemSelectedListener(new OnItemSelectedListener()
	    {

			public void onItemSelected(AdapterView<?> parentView,
					View selectedItemView, int position, long id) 
			{
				clgcont1.setText(fromTimeSpinner.getSelectedItem().toString());
				fromTimeSpinner.setVisibility(View.INVISIBLE);

			}

			public void onNothingSelected(AdapterView<?> parent) 
			{

			}
		});

		System.out.println("9");		
		sortSpinner.setOnItemSelectedListener(new OnItemSelectedListener()
	    {
			public void onItemSelected(AdapterView<?> parentView,
					View selectedItemView, int position, long id) 
			{
				clgsrt.setText(sortSpinner.getSelectedItem().toString());
				sortSpinner.setVisibility(View.INVISIBLE);			
			}

			public void onNothingSelected(AdapterView<?> parent)
			{

			}
		});
		System.out.println("10");		
		sortBySpinner.setOnItemSelectedListener(new OnItemSelectedListener() 
	    {

			public void onItemSelected(AdapterView<?> parentView,
					View selectedItemView, int position, long id) 
			{
				clgsrtby.setText(sortBySpinner.getSelectedItem().toString());
				sortBySpinner.setVisibility(View.INVISIBLE);				
			}

			public void onNothingSelected(AdapterView<?> parent) 
			{

			}
		});

		toTimeSpinner.setOnItemSelectedListener(new OnItemSelectedListener() 
	    {

			public void onItemSelected(AdapterView<?> parentView,
					View selectedItemView, int position, long id) 
			{
				clgcont2.setText(toTimeSpinner.getSelectedItem().toString());
				toTimeSpinner.setVisibility(View.INVISIBLE);				
			}
			public void onNothingSelected(AdapterView<?> parent) 
			{

			}
		});

		busNameSpinner.setOnItemSelectedListener(new OnItemSelectedListener() 
	    {

			public void onItemSelected(AdapterView<?> parentView,
					View selectedItemView, int position, long id) 
			{
				busname.setText(busNameSpinner.getSelectedItem().toString());
				busNameSpinner.setVisibility(View.INVISIBLE);	
			}
			public void onNothingSelected(AdapterView<?> parent) {}
		});
		
		// Each label below opens only its own spinner, and that spinner's listener then updates
		// the label.
		clgcat.setOnClickListener(new OnClickListener()
	    {
			public void onClick(View v) 
			{
		
 				categorySpinner.performClick();				
			}
		});
		
	    clgdst.setOnClickListener(new OnClickListener()
	    {
			public void onClick(View v) 
			{
 					destinationSpinner.performClick();
	
			}
		});
		
		clgyr.setOnClickListener(new OnClickListener() 
	    {

			public void onClick(View v) 
			{
				yearSpinner.performClick();				
			}
		});

		clgcont1.setOnClickListener(new OnClickListener() 
	    {					
			public void onClick(View v) 
			{
					fromTimeSpinner.performClick();				
			}
		});
		
		clgcont2.setOnClickListener(new OnClickListener() 
 
	    {
			public void onClick(View v) 
			{
 					toTimeSpinner.performClick();				
	
			}
		});
		
		clgsrt.setOnClickListener(new OnClickListener()
	    {

			public void onClick(View v) 
			{
					sortSpinner.performClick();
				
			}
		});
		
		clgsrtby.setOnClickListener(new OnClickListener()
	    {
			public void onClick(View v) 
			{
					sortBySpinner.performClick();			
			}
		});
		busname.setOnClickListener(new OnClickListener()
	    {
			public void onClick(View v) 
			{	
					busNameSpinner.performClick();
			
			}
		});
      
		// Any text other than exactly "Hide search panel" is treated as the hidden state. The
		// first tap therefore shows the panel unless the layout starts with that text.
		showhide.setOnClickListener(new OnClickListener() 
	    {

			@Override
			public void onClick(View v) {
				
				if(showhide.getText().equals("Hide search panel"))
				{
				mainLayout.setVisibility(View.GONE);
				showhide.setText("Show search panel");
				}
				else{
				showhide.setText("Hide search panel");
				mainLayout.setVisibility(View.VISIBLE);				
				}				
			}
		});
		
		btn.setOnClickListener(new OnClickListener() 
		{
			@Override
			public void onClick(View v)
			{
 				// Each press starts a fresh search. Both indices return to 1, and every spinner's
 				// current item is copied into the static fields, where getView reads category and
 				// destination.
 				lastSearchIndex=1;recordIndex=1;
				category = categorySpinner.getSelectedItem().toString();
				destination = destinationSpinner.getSelectedItem().toString();
				stng3 = yearSpinner.getSelectedItem().toString();
				stng4 = fromTimeSpinner.getSelectedItem().toString();
			 	sortColumn = sortSpinner.getSelectedItem().toString();
				sortOrder = sortBySpinner.getSelectedItem().toString();
				stng7 = toTimeSpinner.getSelectedItem().toString();
				bsname = busNameSpinner.getSelectedItem().toString();
				// The labels hold whatever item each time spinner last reported to its listener.
				fromTime = clgcont1.getText().toString();
				toTime = clgcont2.getText().toString();
				System.out.println("after srch");
				// Cleared before refilling, so results from earlier searches never pile up.
				_productlist.clear();
				// A new helper is made on each press and closed at the end of this handler, after
				// the adapter is set.
				db=new DataBaseHelper(getApplicationContext());
				db.getWritableDatabase();
				System.out.println("after db");
				ArrayList<ProductModel> product_list = db.getProducts();
				System.out.println("after model");

				// Each record is copied field by field into a fresh ProductModel. Nothing is
				// filtered here, so the count equals the rows getProducts returned.
				for (int i = 0; i < product_list.size(); i++)
				{					
					String tidno = product_list.get(i).getIdno();
					System.out.println("tidno>>>>>"+tidno);
					String tname = product_list.get(i).getProductname();
					String tdstct = product_list.get(i).getProductdstct();
					String tyear = product_list.get(i).getProductyear();
					String taddr = product_list.get(i).getProductaddr();
					String tphn = product_list.get(i).getProductphn();
					String tweb = product_list.get(i).getProductweb();
					
					ProductModel _ProductModel = new ProductModel();
					_ProductModel.setIdno(tidno);
					_ProductModel.setProductname(tname);
					_ProductModel.setProductdstct(tdstct);
					_ProductModel.setProductyear(tyear);
					_ProductModel.setProductaddr(taddr);
					_ProductModel.setProductphn(tphn);	
					_ProductModel.setProductweb(tweb);	
 						_productlist.add(_ProductModel);
				}		
					// The count is taken from _productlist after the copy, so 12 returned rows end
					// the label with ": 12".
					totalrecords.setText("\u0baa\u0bc7\u0bb0\u0bc1\u0ba8\u0bcd\u0ba4\u0bc1(\u0b95\u0bb3\u0bcd): "+_productlist.size());
					// A new adapter is attached per search. Because its getView reads category and
					// destination, both are assigned above before this line runs.
					listview.setAdapter(new ListAdapter(ViewRecord.this));
				 	db.close();					System.out.println("dB closed");
			}
		});
		System.out.println("after button");		
    	
    }
	public void onItemSelected(AdapterView<?> parent, View view, int position,
			long id) 
	{
	}
	@Override
	protected void onResume() 
	{
		super.onResume();
		
	}
	/**
	 * Serves rows straight from the outer _productlist, so what the list shows follows whatever
	 * that field holds when a row is bound.
	 */
	private class ListAdapter extends BaseAdapter 
	{
	    LayoutInflater inflater;
	    ViewHolder viewHolder;	    

		public ListAdapter(Context context) 
		{
	        inflater = LayoutInflater.from(context); 
		}
	
		@Override
		public int getCount() 
		{
			return _productlist.size();
		}
		@Override
		public Object getItem(int position)
		{
			// Returns the position itself, boxed to an Integer, rather than the ProductModel at
			// that position.
			return position;
		}
		@Override
		public long getItemId(int position) 
		{
			return position;
		}
		@Override
		public View getView(final int position, View convertView, ViewGroup parent) 
		{
			destination.equals("Any");
			
				// A new row is inflated and its child views looked up once, then stored as the
				// row's tag. A recycled row gets those lookups back from getTag instead of calling
				// findViewById again.
				if (convertView == null) 
				{
					convertView = inflater.inflate(R.layout.listview_row, null);
					// Creates a ViewHolder and stores references to the child views
	                viewHolder = new ViewHolder();
	                viewHolder.txt_pcode = (TextView) convertView.findViewById(R.id.txtdisplaypid);
	                viewHolder.txt_pname = (TextView) convertView.findViewById(R.id.txtdisplaypname);
	                viewHolder.txt_pdstct = (TextView) convertView.findViewById(R.id.txtdisplaypdstct);
	                viewHolder.txt_pyear = (TextView) convertView.findViewById(R.id.txtdisplaypyear);
	                viewHolder.txt_paddr = (TextView) convertView.findViewById(R.id.txtdisplaypaddr);
	                viewHolder.txt_pphn = (TextView) convertView.findViewById(R.id.txtdisplaypphn);
	                viewHolder.txt_pweb = (TextView) convertView.findViewById(R.id.txtdisplaypweb);
	                viewHolder.dest = (LinearLayout) convertView.findViewById(R.id.layoutdest);
	                viewHolder.dist = (LinearLayout) convertView.findViewById(R.id.layoutdist);
	                viewHolder.dur = (LinearLayout) convertView.findViewById(R.id.layoutdur);
	                viewHolder.type = (LinearLayout) convertView.findViewById(R.id.layoutbustype);
	                // Sets the ViewHolder to the convertView for reference 
	                convertView.setTag(viewHolder);
				}
				else
				{
	                viewHolder = (ViewHolder) convertView.getTag();
				}
				
				// trim is called on every field, so each getter must return a non-null String or
				// binding throws a NullPointerException.
				viewHolder.txt_pcode.setText(_productlist.get(position).getIdno().trim());
				viewHolder.txt_pname.setText(_productlist.get(position).getProductname().trim());
				// The two trimmed fields are joined with a dash: " X " and "10 " give "X - 10".
				viewHolder.txt_pdstct.setText(_productlist.get(position).getProductdstct().trim()+" - "+_productlist.get(position).getProductyear().trim());
				viewHolder.txt_pyear.setText(_productlist.get(position).getProductyear().trim());
				viewHolder.txt_paddr.setText(_productlist.get(position).getProductaddr().trim());
				viewHolder.txt_pphn.setText(_productlist.get(position).getProductphn().trim());
				// Only a value that trims to exactly "0" reads as "Private", so " 0 " does too.
				// "1", "00" and an empty string all read as "Government".
				if(_productlist.get(position).getProductweb().trim().equals("0"))
				viewHolder.txt_pweb.setText("Private");
				else
				viewHolder.txt_pweb.setText("Government"); 
				// dest is hidden on every bind. type is hidden whenever the searched category is
				// not "Any". category is null before the first search, but this adapter is only
				// attached after a search has set it.
				viewHolder.dest.setVisibility(LinearLayout.GONE);
				if(!category.equals("Any")) viewHolder.type.setVisibility(LinearLayout.GONE);
 				if(!destination.equals("Any"))
				{
				}				
					System.out.println("aind:"+lastSearchIndex);		
 			
					// These listeners are set anew on each bind, replacing the ones a recycled row
					// carried from its previous position.
					convertView.findViewById(R.id.txtdisplaypphn).setOnClickListener(new OnClickListener() 
					{		
						@Override
						public void onClick(View arg0) 
						{
						}
					});
					convertView.findViewById(R.id.txtdisplaypaddr).setOnClickListener(new OnClickListener() 
					{		
						@Override
						public void onClick(View arg0) 
						{
						}
					});
					convertView.findViewById(R.id.txtdisplaypname).setOnClickListener(new OnClickListener() 
					{		
						@Override
						public void onClick(View arg0) 
						{
						}
					});
 			return convertView;
		}
	}
		/**
		 * Holds one row's child views so binding skips repeated lookups. One instance is created
		 * per inflated row and kept as that row's tag.
		 */
		private class ViewHolder 
		{
		    TextView txt_pcode, txt_pname, txt_pdstct, txt_pyear, txt_paddr, txt_pphn, txt_pweb ;
            LinearLayout dest, dist, dur, type ;
		}
}

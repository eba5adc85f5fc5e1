/*
 * Wraps a SQLite database that is copied, on first use, from an asset file of the same name, and
 * reads and writes rows in producttable. createDataBase looks for the file in the app's database
 * directory; if it is missing, it lets getReadableDatabase create the file and then overwrites it
 * with the asset bytes. getProducts builds a single SELECT from the static filter fields of
 * ViewRecord (stngme, category, bsname, destination, the time range and the sort settings). It
 * maps each row to a ProductModel in the shared cartList, which is cleared, refilled and returned
 * on every call. The add, update, empty and remove methods each open the writable database, and
 * all but removeProduct close it again.
 */
package com.galrelia.cyr;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;

public class DataBaseHelper extends SQLiteOpenHelper{
	 
    private static String TAG = "DataBaseHelper";  
 
    /**
     * Static, so each new instance overwrites it; checkDataBase, copyDataBase and openDataBase all
     * build the file path from it.
     */
    private static String DB_PATH = "";
 
    private static String DB_NAME = "androidadvancesqlite";
public static String DATABASENAME="androidadvancesqlite";
//product table
	 public static String PRODUCTTABLE = "products";
	    // Column names for the product table
	    public static String colProductId = "id";
	    /**
	     * Holds the product id number; updateProduct and removeProduct match rows on it, and
	     * getProducts filters on it by bus number.
	     */
	    public static String _colProductid = "productidno";
	    public static String colProductName = "productname";
	    public static String colProductDstct = "productdstct";
	    public static String colProductYear = "productyear";
	    public static String colProductAddr = "productaddr";
	    public static String colProductPhn = "productphn";
	    public static String colProductWeb = "productweb";

 /**
  * Set by getProducts to the file path of the database it has just queried.
  */
 public static String paths;
 
 public final String KEY_ID = "_id";
 public final String KEY_NAME = "name";
 public final String KEY_SURNAME = "surname";
 
    Context c;
    private SQLiteDatabase mDataBase;
    private final Context mContext;
 
    /**
     * Shared result list: getProducts clears and refills this same object and returns it, so a
     * list kept from an earlier call changes on the next call.
     */
    private ArrayList<ProductModel> cartList = new ArrayList<ProductModel>();
 
    /**
     * Constructor
     * Takes and keeps a reference of the passed context in order to access to the application assets and resources.
     * @param context
     */
    public DataBaseHelper(Context context) {
        // Version 1 is passed, and onCreate and onUpgrade are empty, so the schema comes only from
        // the copied asset.
        super(context, DB_NAME, null, 1);
        // getDatabasePath returns the full file path; its parent directory plus a trailing slash
        // becomes DB_PATH.
        DB_PATH = context.getDatabasePath(DB_NAME).getParent() + "/";
        this.mContext = context;
    }   
 
    /**
     * Creates a empty database on the system and rewrites it with your own database.
     * */
    public  void createDataBase() throws IOException {
 
        boolean mDataBaseExist = checkDataBase();
        if(!mDataBaseExist) { 
            // Opening the database makes the helper create the file and its directory, so the
            // FileOutputStream in copyDataBase has somewhere to write; close then releases it
            // before the file is overwritten.
            this.getReadableDatabase();
            this.close();
            try { 
                //Copy the database from assests
                copyDataBase();
                Log.e(TAG, "createDatabase database created");
            } 
            catch (IOException mIOException) {
                // A copy failure is turned into an Error, so callers that catch only IOException
                // will not catch it.
                throw new Error("ErrorCopyingDataBase");
            }
        }
    }
 
    //Check that the database exists here: /data/data/your package/databases/Da Name
    private  boolean checkDataBase() {
        File dbFile = new File(DB_PATH + DB_NAME); 
        return dbFile.exists();
    }
 
    //Copy the database from assets
    public void copyDataBase() throws IOException {
        InputStream mInput = mContext.getAssets().open(DB_NAME);
        String outFileName = DB_PATH + DB_NAME;
        OutputStream mOutput = new FileOutputStream(outFileName); 
        byte[] mBuffer = new byte[1024]; 
        int mLength;
        // read returns -1 at the end of the stream, and the loop also stops on 0; each chunk of up
        // to 1024 bytes is written exactly as it was read.
        while ((mLength = mInput.read(mBuffer))>0) {
            mOutput.write(mBuffer, 0, mLength);
        }
        mOutput.flush();
        mOutput.close();
        mInput.close();
        
    }
 
    //Open the database, so we can query it
    public boolean openDataBase() throws SQLException {
        String mPath = DB_PATH + DB_NAME;
        // CREATE_IF_NECESSARY creates an empty database if the file is missing; the handle is kept
        // in mDataBase until close.
        mDataBase = SQLiteDatabase.openDatabase(mPath, null, SQLiteDatabase.CREATE_IF_NECESSARY);
        return mDataBase != null;
    }
 
    @Override
    public synchronized void close() { 
            // Closes the database opened by openDataBase before the helper closes its own.
            if(mDataBase != null)
                mDataBase.close();
            super.close();
    }
 
    @Override
    public void onCreate(SQLiteDatabase db) {

    }
 
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

    }

    // Quotes are doubled so values cannot break out of SQL string literals
    private static String escapeSql(Object value) {
        // For example, Hill's becomes Hill''s, and a null value becomes the text null.
        return String.valueOf(value).replace("'", "''");
    }
    
    /**
     * Inserts one row into producttable built from the seven ProductModel fields, then closes the
     * connection.
     */
    public void addProduct(ProductModel productitem) {
    	 
        SQLiteDatabase db = this.getWritableDatabase();
       
       

        ContentValues values = new ContentValues();
        values.put(_colProductid, productitem.idno);
        values.put(colProductName, productitem.productname);
        values.put(colProductDstct, productitem.productdstct);
        values.put(colProductYear, productitem.productyear);
        values.put(colProductAddr, productitem.productaddr);
        values.put(colProductPhn, productitem.productphn);
        values.put(colProductWeb, productitem.productweb);
       

        // Inserting Row
        db.insert("producttable", null, values);

        // Closing database connection
        db.close(); 
    }
    /**
     * Rewrites the six display columns of every row whose productidno equals idno; the id column
     * itself stays unchanged.
     */
    public void updateProduct(ProductModel productList)
    {
    	    SQLiteDatabase db = this.getWritableDatabase();

    	    ContentValues values = new ContentValues();
	        values.put(colProductName, productList.productname);
	        values.put(colProductDstct, productList.productdstct);
	        values.put(colProductYear, productList.productyear);
	        values.put(colProductAddr, productList.productaddr);
	        values.put(colProductPhn, productList.productphn);
	        values.put(colProductWeb, productList.productweb);
	        
	        
	    	    db.update("producttable", values, _colProductid + "=?", new String[]{String.valueOf(productList.idno)});
	    	    db.close();
    	    
   	
    }
    
    /**
     * Deletes every row of producttable; any exception is printed and not rethrown.
     */
    public void emptyProduct() {
    	try{
        SQLiteDatabase db = this.getWritableDatabase();
   
        		//Delete all the products
        		db.execSQL("delete from producttable");
        db.close();
    	}
    	catch(Exception e)
    	{
    		e.printStackTrace();
    	}
    }
    /**
     * Only productid takes part in the match; every row whose productidno equals it is deleted.
     */
    public void removeProduct(String productid,String pname,String pprice)
    {
    	
    	try{
    		SQLiteDatabase db = this.getWritableDatabase();
    		String[] vals=new String[1];
    		vals[0]=productid;
    		String recid="productidno"+"=?";
	    	db.delete("producttable",recid,vals);
		}
		catch(Exception e)
		{
			e.printStackTrace();
		}
    }
	/**
	 * Exactly "Ascending" gives ASC; any other text gives DESC.
	 */
	public String srtng(String stng) {

		String sortbytmp = "";

		if (stng.equals("Ascending")) {
			sortbytmp = "ASC";

		} else {
			sortbytmp = "DESC";
		}

		return sortbytmp;

	}

	/**
	 * Maps a sort label to a column name; both "name" and "Destination" map to productyear, and a
	 * label that matches none of them yields an empty string.
	 */
	public String tbl(String stng) {
		String stringcol = "";

		if (stng.equals("Bus name")) {

			stringcol = "productidno";

		} else if (stng.equals("Bus timing")) {

			stringcol = "productname";

		} else if (stng.equals("name")) {

			stringcol = "productyear";

		} else if (stng.equals("Destination")) {

			stringcol = "productyear";

		} else if (stng.equals("Address")) {

			stringcol = "productaddr";

		} else if (stng.equals("Web address")) {

			stringcol = "productweb";

		} else if (stng.equals("Category")) {

			stringcol = "productcat";

		}

		return stringcol;
	}

	public ArrayList<ProductModel> getProducts() {
		System.out.println("Stage 1:");
		// Each filter increments ct before it appends, then uses WHERE when ct is 1 and AND when
		// it is higher, so only the first clause gets WHERE.
		int ct = 0;// counter which holds the number of criterias selected

		String sec = "select * from producttable";
		// When stngme is "true", the first clause requires productme to contain yes.
		if (ViewRecord.stngme.equals("true")) {
			sec = sec + " WHERE "+"productme"+" like '%yes%'";

			ct++;
		}
		cartList.clear();
		SQLiteDatabase db = this.getWritableDatabase();
		String query = "select * from producttable";

		Cursor cursor = db.rawQuery(query, null);
		System.out.println("Stage 2:" + sec);
		// Private keeps rows whose productweb contains a 0, Government keeps those without one,
		// and any other category value filters by bus number through bsname.
		if (!ViewRecord.category.equals("Any")) {
			ct++;

			if (ViewRecord.category.equals("Private")) {

				if (ct > 1) {
					sec = sec + " AND " + "productweb" + " LIKE '%0%'";
				} else {
					sec = sec + " WHERE " + "productweb" + " LIKE '%0%'";
				}
			} 
			
			else if (ViewRecord.category.equals("Government")) {

				if (ct > 1) {
					
					sec = sec + " AND " + "productweb" + " not LIKE '%0%'";
				} else {
					
					sec = sec + " WHERE " + "productweb" + " not LIKE '%0%'";
				}
			}
			else {
				// Each pattern ends with %' to close the '% added below. Some values expand into
				// several OR'ed LIKE tests on productidno, kept in parentheses so later clauses bind
				// them all.
				String p1=escapeSql(ViewRecord.bsname.toString());
				// For example, bsname 10 with no earlier clause appends WHERE (productidno LIKE
				// '%A10A%' OR productidno LIKE '%W10A%' OR productidno LIKE '%T10A%').
				if(p1.equals("10")){
					p1="A10A%' OR "+_colProductid+" LIKE '%W10A%' OR "+_colProductid+" LIKE '%T10A%'";
				}
				else if(p1.equals("5")){
					p1="T10A%' OR "+_colProductid+" LIKE '%W10A%'";
				}
				else if(p1.equals("55")){
					p1="55UA%'";
				}
				else if(p1.equals("76")){
					p1="76CC%'";
				}
				else if(p1.equals("86")){
					p1="86A%'";
				}
				else if(p1.equals("1")|p1.equals("4")|p1.equals("6")){
					p1="W"+p1+"A%'";
				}
				else if(p1.equals("11")|p1.equals("12")|p1.equals("13")|p1.equals("16")|p1.equals("4")|p1.equals("6")|p1.equals("7")|p1.equals("9")|p1.equals("56")|p1.equals("57")|p1.equals("58")|p1.equals("59")|p1.equals("60")){
					p1="T"+p1+"A%'";
				}
				else{
					// Any other value, for example 23, becomes LIKE '%23%' and matches that number
					// anywhere in productidno.
					p1=p1+"%'";
				}
				if (ct > 1) {					
					sec = sec + " AND " + " ("+_colProductid+" LIKE '%"+p1+")";
				} else {
					sec = sec + " WHERE " + " ("+_colProductid+" LIKE '%"+p1+")";
				}
			}
		}

		System.out.println("Stage 3:" + sec);

		// Skipped when category is "Specific". Otherwise destination may match anywhere in
		// productyear, productphn or productcat.
		if (!ViewRecord.destination.equals("Any")
				& !ViewRecord.category.equals("Specific")) {
			ct++;

			// For a destination of Hill's, setting2 is Hill''s and each of the three LIKE tests
			// uses '%Hill''s%'.
			String setting2 = escapeSql(ViewRecord.destination);
			if (ct > 1) {
				sec = sec + " AND (" + colProductYear + " LIKE '%" + setting2 + "%' OR "+colProductPhn+" like '%"+setting2+"%' OR productcat like '%"+setting2+"%')";
			} else {
				sec = sec + " WHERE (" + colProductYear + " LIKE '%" + setting2 + "%' OR "+colProductPhn+" like '%"+setting2+"%' OR productcat like '%"+setting2+"%')";
			}
		}

		System.out.println("Stage 5:" + sec);

		// The time range is appended unconditionally, so every query has at least this one clause;
		// both bounds are quoted string literals compared against productname.
		ct++;
		if (ct > 1) {
			sec = sec + " AND " + colProductName + " between '" + escapeSql(ViewRecord.fromTime) + "'"
					+ " and " + "'" + escapeSql(ViewRecord.toTime) + "'";
		} else {
			sec = sec + " WHERE " + colProductName + " between '" + escapeSql(ViewRecord.fromTime) + "'"
					+ " and " + "'" + escapeSql(ViewRecord.toTime) + "'";
		}

		// For example, "Bus timing" with "Ascending" appends ORDER BY productname ASC.
		sec = sec + " ORDER BY " + tbl(ViewRecord.sortColumn)
				+ " " + srtng(ViewRecord.sortOrder);
		cursor.close();
		cursor = db.rawQuery(sec, null);
		System.out.println(sec);
		paths = db.getPath();
		ProductModel item;
		// Each row becomes a ProductModel with seven columns read by name; an empty result leaves
		// cartList empty.
		if (cursor.getCount() != 0) {
			if (cursor.moveToFirst()) {
				do {
					item = new ProductModel();

					item.idno = cursor.getString(cursor
							.getColumnIndex("productidno"));
					item.productname = cursor.getString(cursor
							.getColumnIndex(colProductName));
					item.productdstct = cursor.getString(cursor
							.getColumnIndex(colProductDstct));
					item.productyear = cursor.getString(cursor
							.getColumnIndex(colProductYear));
					item.productaddr = cursor.getString(cursor
							.getColumnIndex(colProductAddr));
					item.productphn = cursor.getString(cursor
							.getColumnIndex(colProductPhn));
					item.productweb = cursor.getString(cursor
							.getColumnIndex(colProductWeb));
					

					cartList.add(item);
				} while (cursor.moveToNext());
			}
			
		}

		cursor.close();
		// The connection is closed before the list is returned, so the items hold plain strings
		// and no open cursor.
		db.close();
		return cartList;
	}

	        
}

/*
 * Defines a single public string constant, TAG, set to RssApp.
 */
package com.galrelia.cyr;

public class Constants {

    public static final String TAG = "RssApp";
    
}

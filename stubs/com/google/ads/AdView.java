// Stand-in for the ad SDK's banner view: an ad service is not rebuilt here. See README.
package com.google.ads;

import android.app.Activity;
import android.view.View;

/** An empty banner: it takes its place in a layout, and no ad ever loads into it. */
public class AdView extends View implements Ad {
	/**
	 * Ignores the size and unit id, which the SDK's view uses.
	 */
	public AdView(Activity activity, AdSize adSize, String adUnitId) {
		super(activity);
	}

	/** Asks for nothing and calls no listener. */
	public void loadAd(AdRequest adRequest) {
	}
}

// Stand-in for the ad SDK's full-screen ad: an ad service is not rebuilt here. See README.
package com.google.ads;

import android.app.Activity;

/**
 * A full-screen ad that is never ready. loadAd calls no listener, since no ad service is here to
 * answer it.
 */
public class InterstitialAd implements Ad {
	public InterstitialAd(Activity activity, String adUnitId) {
	}

	/** Takes the listener that a real service would call; nothing here ever calls it. */
	public void setAdListener(AdListener adListener) {
	}

	public void loadAd(AdRequest adRequest) {
	}

	public boolean isReady() {
		return false;
	}

	/**
	 * Shows nothing, while the SDK's show displays a loaded ad.
	 */
	public void show() {
	}

	public void stopLoading() {
	}
}

// Stand-in for the ad SDK's AdListener: an ad service is not rebuilt here. See README.
package com.google.ads;

/** The five callbacks of an ad's life. This stand-in never calls them, since no ad loads. */
public interface AdListener {
	void onReceiveAd(Ad ad);

	void onFailedToReceiveAd(Ad ad, AdRequest.ErrorCode errorCode);

	void onPresentScreen(Ad ad);

	void onDismissScreen(Ad ad);

	void onLeaveApplication(Ad ad);
}

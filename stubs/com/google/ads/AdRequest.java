// Stand-in for the ad SDK's AdRequest: an ad service is not rebuilt here. See README.
package com.google.ads;

/** What an ad is asked for with: targeting that no ad service reads here. */
public class AdRequest {
	/** Why a load failed; no load runs here, so none is ever given. */
	public enum ErrorCode {
	}

	/** Targeting words are for an ad service; there is none to send them to. */
	public AdRequest addKeyword(String keyword) {
		// Drops the keyword, which the SDK's request keeps.
		return this;
	}
}

// Stand-in for the ad SDK's AdRequest: an ad service is not rebuilt here. See README.
package com.google.ads;

import android.location.Location;

/** What an ad is asked for with: targeting that no ad service reads here. */
public class AdRequest {
	/** No constant is named by the app, which only carries the request's current value. */
	public enum Gender {
	}

	/** Why a load failed; no load runs here, so none is ever given. */
	public enum ErrorCode {
	}

	private Gender gender;

	private Location location;

	public Gender getGender() {
		return gender;
	}

	public AdRequest setGender(Gender gender) {
		this.gender = gender;
		return this;
	}

	public Location getLocation() {
		return location;
	}

	public AdRequest setLocation(Location location) {
		this.location = location;
		return this;
	}

	/** Targeting words are for an ad service; there is none to send them to. */
	public AdRequest addKeyword(String keyword) {
		return this;
	}
}

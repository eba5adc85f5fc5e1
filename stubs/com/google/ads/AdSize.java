// Stand-in for the ad SDK's AdSize: an ad service is not rebuilt here. See README.
package com.google.ads;

/** A banner's size; only the full-width banner is used. */
public final class AdSize {
	/**
	 * Has no width or height, unlike the SDK's sizes.
	 */
	public static final AdSize SMART_BANNER = new AdSize();

	private AdSize() {
	}
}

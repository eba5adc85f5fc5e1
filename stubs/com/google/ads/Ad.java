// Stand-in for the ad SDK's Ad type: an ad service is not rebuilt here. See README.
package com.google.ads;

/** Something that shows an ad: a banner or an interstitial. */
public interface Ad {
}

// Stand-in for the ad mediation SDK's interstitial manager.
package com.supersonic.mediationsdk.sdk;

public interface InterstitialManagerListener {
}

// Plain stand-in for the ad mediation SDK's interstitial manager, which this adapter never calls.
package com.supersonic.mediationsdk.sdk;

public interface InterstitialManagerListener {
}

// Stand-in for the ad mediation SDK's errors.
package com.supersonic.mediationsdk.utils;

public class ErrorBuilder {
	public static SupersonicError buildNoAdsToShowError(String adUnit) {
		return new SupersonicError(adUnit + ": no ads to show");
	}

	public static SupersonicError buildInvalidKeyValueError(String key, String providerName, String reason) {
		return new SupersonicError(providerName + ": invalid value for " + key + (reason == null ? "" : " (" + reason + ")"));
	}
}

// Stand-in for the ad mediation SDK's network settings, handed in by the host.
package com.supersonic.mediationsdk.model;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

public class ProviderSettings {
	private static final Map<String, JSONObject> sRewardedVideoSettings = new HashMap<>();

	private final String mProviderName;

	public ProviderSettings(String providerName) {
		mProviderName = providerName;
	}

	public static void setRewardedVideoSettings(String providerName, JSONObject settings) {
		sRewardedVideoSettings.put(providerName, settings);
	}

	public JSONObject getRewardedVideoSettings() {
		return sRewardedVideoSettings.get(mProviderName);
	}
}

// Plain stand-in for the ad mediation SDK's rewarded video configuration: the host hands in the
// app's placements, as the mediation server would send them.
package com.supersonic.mediationsdk.model;

import java.util.HashMap;
import java.util.Map;

public class RewardedVideoConfigurations {
	private static final Map<String, Placement> sPlacements = new HashMap<>();

	public static void addRewardedVideoPlacement(Placement placement) {
		sPlacements.put(placement.getPlacementName(), placement);
	}

	public Placement getRewardedVideoPlacement(String placementName) {
		return sPlacements.get(placementName);
	}
}

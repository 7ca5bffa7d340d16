// Stand-in for the ad mediation SDK's placements, handed in by the host.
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

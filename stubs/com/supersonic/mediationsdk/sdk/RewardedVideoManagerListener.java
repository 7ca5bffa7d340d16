// Stand-in for the ad mediation SDK's rewarded video manager.
package com.supersonic.mediationsdk.sdk;

import com.supersonic.mediationsdk.AbstractAdapter;
import com.supersonic.mediationsdk.model.Placement;
import com.supersonic.mediationsdk.utils.SupersonicError;

public interface RewardedVideoManagerListener {
	void onVideoAvailabilityChanged(boolean available, AbstractAdapter adapter);

	void onRewardedVideoAdOpened(AbstractAdapter adapter);

	void onRewardedVideoAdClosed(AbstractAdapter adapter);

	void onRewardedVideoAdRewarded(Placement placement, AbstractAdapter adapter);

	void onRewardedVideoShowFail(SupersonicError error, AbstractAdapter adapter);
}

/*
 * Turns each rewarded-video manager callback into a short string, appended to heard in call order
 * and printed, so a test can check a whole sequence with one equals. The adapter argument is
 * ignored in every callback.
 */
package com.supersonic.adapters.hyprmx;

import com.supersonic.mediationsdk.AbstractAdapter;
import com.supersonic.mediationsdk.model.Placement;
import com.supersonic.mediationsdk.sdk.RewardedVideoManagerListener;
import com.supersonic.mediationsdk.utils.SupersonicError;

import java.util.ArrayList;
import java.util.List;

// The mediation SDK's rewarded video manager for tests and the example: it keeps and prints what it hears.
public class RecordingListener implements RewardedVideoManagerListener {
	/**
	 * Never cleared, so it holds everything one listener heard since it was created.
	 */
	public final List<String> heard = new ArrayList<>();

	private void hear(String event) {
		heard.add(event);
		System.out.println("manager heard: " + event);
	}

	@Override
	public void onVideoAvailabilityChanged(boolean available, AbstractAdapter adapter) {
		hear("available " + available);
	}

	@Override
	public void onRewardedVideoAdOpened(AbstractAdapter adapter) {
		hear("opened");
	}

	@Override
	public void onRewardedVideoAdClosed(AbstractAdapter adapter) {
		hear("closed");
	}

	@Override
	public void onRewardedVideoAdRewarded(Placement placement, AbstractAdapter adapter) {
		// Placement.toString gives, for example, "Home (10 coins)".
		hear("rewarded " + placement);
	}

	@Override
	public void onRewardedVideoShowFail(SupersonicError error, AbstractAdapter adapter) {
		// SupersonicError prints its message, for example "Rewarded Video: no ads to show".
		hear("show failed: " + error);
	}
}

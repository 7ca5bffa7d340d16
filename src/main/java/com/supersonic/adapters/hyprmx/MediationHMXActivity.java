/*
 * Activity launched by HyprMXAdapter.showRewardedVideo that plays the prepared HyprMX presentation
 * and reports the result to the mediation listener. It takes the shared adapter instance, or logs
 * and finishes if there is none. HyprMX activity results go through processActivityResult, which
 * calls this class's listener methods. Each outcome sends the matching listener calls and then
 * finishes the activity.
 */
package com.supersonic.adapters.hyprmx;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.hyprmx.android.sdk.HyprMXHelper;
import com.hyprmx.android.sdk.api.data.Offer;
import com.supersonic.mediationsdk.logger.SupersonicLogger;
import com.supersonic.mediationsdk.logger.SupersonicLoggerManager;
import com.supersonic.mediationsdk.model.Placement;

public class MediationHMXActivity extends Activity implements HyprMXHelper.HyprMXListener {
	private HyprMXAdapter adapter;
	/**
	 * Simple class name used as a prefix in log messages.
	 */
	private final String TAG = getClass().getSimpleName();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		adapter = HyprMXAdapter.getInstance();
		if (adapter == null)
		{
			SupersonicLoggerManager.getLogger().log(SupersonicLogger.SupersonicTag.NATIVE, TAG + ":onCreate():Please initialize HyprMXAdapter first", 3);
			// Closes without showing anything and without any listener callback.
			finish();
		} else {
			// Neither the presentation nor the listener is null-checked here, so the adapter must
			// be initialized and given a listener before this activity starts.
			adapter.getMxPresentation().show(this);
			adapter.getRewardedVideoManager().onRewardedVideoAdOpened(adapter);
		}
		
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Passes the result back to HyprMX with this activity as listener, which triggers one of
		// the offer callbacks below.
		HyprMXHelper.processActivityResult(this, requestCode, resultCode, data, this);
	}

	@Override
	public void onOfferCompleted(final Offer completedOffer) {
		SupersonicLoggerManager.getLogger().log(SupersonicLogger.SupersonicTag.INTERNAL, "onOfferCompleted", 1);
		try
		{
			// Rewarded is reported before closed, using the placement name stored when the show
			// began.
			Placement placement = adapter.getPlacement();
			adapter.getRewardedVideoManager().onRewardedVideoAdRewarded(placement, adapter);
			adapter.getRewardedVideoManager().onRewardedVideoAdClosed(adapter);
		} catch (Exception ex){}
		// Outside the try, so the activity closes even if a listener call throws.
		MediationHMXActivity.this.finish();
	}

	@Override
	public void onOfferCancelled(Offer cancelledOffer) {
		SupersonicLoggerManager.getLogger().log(SupersonicLogger.SupersonicTag.INTERNAL, "onOfferCancelled", 1);
		try
		{
			// A cancelled offer is reported as closed with no reward.
			adapter.getRewardedVideoManager().onRewardedVideoAdClosed(adapter);
		} catch (Exception ex) {}
		MediationHMXActivity.this.finish();
	}

	@Override
	public void onNoContentAvailable() {
		SupersonicLoggerManager.getLogger().log(SupersonicLogger.SupersonicTag.INTERNAL, "onNoContentAvailable", 1);
		boolean videoAvailability = false;
		try
		{
			// Closed is always reported, while the availability change is sent only if the
			// helper's state actually changed.
			videoAvailability = adapter.getRewardedVideoHelper().setVideoAvailability(false);
			adapter.getRewardedVideoManager().onRewardedVideoAdClosed(adapter);
			if (videoAvailability)
			{
				adapter.getRewardedVideoManager().onVideoAvailabilityChanged(false, adapter);
			}
		} catch (Exception ex) {}
		MediationHMXActivity.this.finish();
	}

	@Override
	public void onUserOptedOut() {
		SupersonicLoggerManager.getLogger().log(SupersonicLogger.SupersonicTag.INTERNAL, "onUserOptedOut", 1);
		// Opting out closes the activity without notifying the mediation listener.
		MediationHMXActivity.this.finish();
	}
}

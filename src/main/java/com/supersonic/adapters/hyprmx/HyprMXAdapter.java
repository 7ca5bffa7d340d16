/*
 * Connects the HyprMX SDK to the Supersonic mediation layer as a rewarded-video-only provider with
 * one shared instance. initRewardedVideo validates the config and starts the availability timer.
 * It then sets up HyprMX on the UI thread and prepares a presentation with this adapter as the
 * offer listener. The offer callbacks cancel the timer, update RewardedVideoHelper and tell the
 * manager listener when availability changes. showRewardedVideo launches MediationHMXActivity,
 * which reads the presentation, listener, helper and placement back through the package-private
 * getters. Interstitial methods do nothing.
 */
package com.supersonic.adapters.hyprmx;

import android.app.Activity;
import android.content.Intent;

import com.hyprmx.android.sdk.HyprMXHelper;
import com.hyprmx.android.sdk.HyprMXPresentation;
import com.hyprmx.android.sdk.api.data.OffersAvailableResponse;
import com.hyprmx.android.sdk.utility.OfferHolder;
import com.supersonic.mediationsdk.AbstractAdapter;
import com.supersonic.mediationsdk.config.ConfigValidationResult;
import com.supersonic.mediationsdk.logger.SupersonicLogger;
import com.supersonic.mediationsdk.logger.SupersonicLoggerManager;
import com.supersonic.mediationsdk.model.Placement;
import com.supersonic.mediationsdk.sdk.InterstitialManagerListener;
import com.supersonic.mediationsdk.sdk.RewardedVideoManagerListener;
import com.supersonic.mediationsdk.utils.ErrorBuilder;
import com.supersonic.mediationsdk.utils.RewardedVideoHelper;

import java.util.HashMap;

public class HyprMXAdapter extends AbstractAdapter implements OfferHolder.OnOffersAvailableResponseReceivedListener {

	private static final String VERSION = "2.1.2";
	private static final String CORE_SDK_VERSION = "4.0.1";

	// network instance
	private static HyprMXAdapter mInstance;

	// data
	private RewardedVideoManagerListener mRewardedVideoManager;
	/**
	 * Tracks availability, the per-session video cap and the placement name of the show in
	 * progress.
	 */
	private RewardedVideoHelper mRewardedVideoHelper = new RewardedVideoHelper();
	/**
	 * Stays null until the UI-thread runnable in initRewardedVideo has run, and showRewardedVideo
	 * ignores calls while it is null.
	 */
	private HyprMXPresentation mxPresentation;
	/**
	 * Activity used to start MediationHMXActivity; onResume replaces it with the current one.
	 */
	private Activity mActivity;
	private HyprMXConfig mAdapterConfig = new HyprMXConfig();

	/**
	 * The first call creates the instance, and later calls return it unchanged and ignore their
	 * arguments.
	 */
	public static HyprMXAdapter startAdapter(String providerName, String providerUrl) {
		if (mInstance == null) {
			mInstance = new HyprMXAdapter(providerName, providerUrl);
		}
		return mInstance;
	}


	//PRIVATE  (cannot be initiated from outside )
	private HyprMXAdapter(String providerName, String providerUrl) {
		super(providerName, providerUrl);
	}

	/**
	 * Returns null until startAdapter has run; MediationHMXActivity checks for that before using
	 * it.
	 */
	static HyprMXAdapter getInstance() {
		return mInstance;
	}

	@Override
	public int getMaxRVAdsPerIteration() {
		return mAdapterConfig.getMaxAdsPerIteration();
	}
	@Override
	public int getMaxISAdsPerIteration() {
		return 0;
	}

	RewardedVideoManagerListener getRewardedVideoManager() { return mRewardedVideoManager; }

	HyprMXPresentation getMxPresentation() { return mxPresentation; }

	/**
	 * Looks up the placement whose name showRewardedVideo stored, so a reward is credited to the
	 * placement that was shown.
	 */
	Placement getPlacement() { return mRewardedVideoConfig.getRewardedVideoPlacement(mRewardedVideoHelper.getPlacementName()); }

	RewardedVideoHelper getRewardedVideoHelper() { return mRewardedVideoHelper; }

	/*
     * ABSTRACT METHODS
     */

	@Override
	public String getVersion() { return VERSION; }

	@Override
	public String getCoreSDKVersion() {
		return CORE_SDK_VERSION;
	}

	@Override
	public void setRewardedVideoListener(RewardedVideoManagerListener listener) {
		mRewardedVideoManager = listener;
	}

	// Initializes HyprMX on the UI thread; offer availability is reported through onOffersAvailable / onNoOffersAvailable
	@Override
	public void initRewardedVideo(Activity activity, String appKey, final String userId) {

		// Clears earlier availability and count state, then applies the configured cap, so a
		// repeated init starts fresh.
		mRewardedVideoHelper.reset();
		mRewardedVideoHelper.setMaxVideo(mAdapterConfig.getMaxVideos());
		mActivity = activity;
		// When validation fails, nothing below runs: no timer, no HyprMX setup and no
		// presentation.
		ConfigValidationResult validationResult = validateConfigBeforeInitAndCallAvailabilityChangedForInvalid(mAdapterConfig, mRewardedVideoManager);
		if (validationResult.isValid()) {
			// Started before the asynchronous setup; both offer callbacks cancel it once a result
			// arrives.
			startRVTimer(mRewardedVideoManager);


			// Read here as finals so the runnable below can capture them.
			final String distributorId = mAdapterConfig.getDistributorId();
			final String propertyId = mAdapterConfig.getPropertyId();

			log(SupersonicLogger.SupersonicTag.ADAPTER_API, getProviderName() + ":init(Activity:" + activity.getClass().getSimpleName() + ", distributorId:" + distributorId + ", propertyId:" + propertyId + ")", 1);

			// HyprMX setup and presentation creation run later on the UI thread, so mxPresentation
			// may still be null right after this method returns.
			mActivity.runOnUiThread(new Runnable() {
				@Override
				public void run() {
					HyprMXHelper.getInstance(mActivity.getApplicationContext(), distributorId, propertyId, userId);
					mxPresentation = new HyprMXPresentation();
					// Registers this adapter as listener, so the outcome arrives in
					// onOffersAvailable or onNoOffersAvailable.
					mxPresentation.prepare(HyprMXAdapter.this);
				}
			});
		}
	}

	/**
	 * The no-argument overload does nothing; only the placement overload shows an ad.
	 */
	@Override
	public void showRewardedVideo() {
	}

	@Override
	public void showRewardedVideo(String placementId) {
		if (mxPresentation != null)
		{
			boolean videoAvailable = mRewardedVideoHelper.isVideoAvailable();
			boolean sendCallback = false;
			if (videoAvailable)
			{
				// Its return value becomes the flag that decides whether the listener hears about
				// an availability change after this show.
				sendCallback = mRewardedVideoHelper.increaseCurrentVideo();
				// Stored before the activity starts, so getPlacement can resolve it when the offer
				// completes.
				mRewardedVideoHelper.setPlacementName(placementId);
				Intent intent = new Intent(mActivity, MediationHMXActivity.class);
				mActivity.startActivity(intent);
			} else {
                sendCallback = mRewardedVideoHelper.setVideoAvailability(false);
				mRewardedVideoManager.onRewardedVideoShowFail(ErrorBuilder.buildNoAdsToShowError("Rewarded Video"), HyprMXAdapter.this);
			}
			// The listener is notified after every failed show, but after a successful show only
			// when the helper returned true. For example, if a video was available and
			// increaseCurrentVideo returned false, no availability callback is sent.
			if (!videoAvailable || sendCallback)
			{
				if (mRewardedVideoManager != null)
				{
					mRewardedVideoManager.onVideoAvailabilityChanged(mRewardedVideoHelper.isVideoAvailable(), HyprMXAdapter.this);
				}
			}
		}
	}

	@Override
	public boolean isRewardedVideoAvailable() {
		// Any exception from the helper is reported as no video.
		try
		{
			return mRewardedVideoHelper.isVideoAvailable();
		} catch (Exception e) {
			return false;
		}
	}

	@Override
	public void onResume(Activity activity){
		log(SupersonicLogger.SupersonicTag.ADAPTER_API, getProviderName() + ":onResume(Activity:" + activity.getClass().getSimpleName() + ")", 1);
		// Keeps mActivity on the foreground activity so later shows start from it.
		mActivity = activity;
	}

	@Override
	public void onPause(Activity activity){
		log(SupersonicLogger.SupersonicTag.ADAPTER_API, getProviderName() + ":onPause(Activity:" + activity.getClass().getSimpleName() + ")", 1);
	}

	@Override
	public void setAge(int ageValue) {
		try
		{
			// The age goes to HyprMX as a string in a one-entry map, and any exception is
			// swallowed.
			HashMap<String, String> information = new HashMap<String, String>();
			information.put("age", String.valueOf(ageValue));
			HyprMXHelper.getInstance().setRequiredInformation(information);
		} catch (Exception ex) {}

	}

	@Override
	public void setGender(String gender) {
		try
		{
			HashMap<String, String> information = new HashMap<String, String>();
			// Only exactly "male" or "female" map to "m" or "f"; any other value, including null,
			// leaves the map empty and nothing is sent.
			if ("male".equals(gender)) {
				information.put("gender", "m");
			} else if ("female".equals(gender)) {
				information.put("gender", "f");
			}
			
			if (information.size() > 0)
				HyprMXHelper.getInstance().setRequiredInformation(information);
		} catch (Exception ex) {}
	}

	@Override
	public void setMediationSegment(String str) {}

	// Offers are ready: mark the video as available and notify the manager if the availability changed
	@Override
	public void onOffersAvailable(OffersAvailableResponse newOffersResponse) {
		SupersonicLoggerManager.getLogger().log(SupersonicLogger.SupersonicTag.INTERNAL, "onOffersAvailable", 1);
		boolean sendCallback = false;
		try
		{
			// Stops the timer started in initRewardedVideo now that HyprMX has answered.
			cancelRVTimer();
			// The listener is only called when this returns true, which avoids repeated callbacks
			// for the same state.
			sendCallback = mRewardedVideoHelper.setVideoAvailability(true);
			if (sendCallback && mRewardedVideoManager != null)
			{
				mRewardedVideoManager.onVideoAvailabilityChanged(mRewardedVideoHelper.isVideoAvailable(), HyprMXAdapter.this);
			}
		} catch (Exception ex) {}
	}

	@Override
	public void onNoOffersAvailable(OffersAvailableResponse offersAvailableResponse) {
		SupersonicLoggerManager.getLogger().log(SupersonicLogger.SupersonicTag.INTERNAL, "onNoOffersAvailable", 1);
		boolean sendCallback = false;
		try
		{
			cancelRVTimer();
			sendCallback = mRewardedVideoHelper.setVideoAvailability(false);
			if (sendCallback && mRewardedVideoManager != null)
			{
				mRewardedVideoManager.onVideoAvailabilityChanged(mRewardedVideoHelper.isVideoAvailable(), HyprMXAdapter.this);
			}
		} catch (Exception ex) {}
	}

	@Override
	public void onError(int httpStatusCode) {
		// An HTTP error is handled as "no offers". The null response is safe because
		// onNoOffersAvailable never reads its argument.
		onNoOffersAvailable(null);
		log(SupersonicLogger.SupersonicTag.NATIVE, getProviderName() + ":onError(httpStatusCode:" + httpStatusCode + ")", 2);
	}

	/*
     * The following methods are relevant only for interstitial ad units
     */

	@Override
	public void setInterstitialListener(InterstitialManagerListener listener) {
	}

	/**
	 * Interstitial calls are accepted and ignored, and isInterstitialReady always returns false.
	 */
	@Override
	public void initInterstitial(Activity activity, String appKey, String userId) {

	}

	@Override
	public void loadInterstitial() {

	}

	@Override
	public void showInterstitial() {

	}

	@Override
	public void showInterstitial(String placementId) {
	}

	@Override
	public boolean isInterstitialReady() {
		return false;
	}
}

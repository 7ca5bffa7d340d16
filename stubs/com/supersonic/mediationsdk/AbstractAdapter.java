// Stand-in for the ad mediation SDK's adapter base, with its config check and load timer.
package com.supersonic.mediationsdk;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.supersonic.mediationsdk.config.AbstractAdapterConfig;
import com.supersonic.mediationsdk.config.ConfigValidationResult;
import com.supersonic.mediationsdk.logger.SupersonicLogger;
import com.supersonic.mediationsdk.logger.SupersonicLoggerManager;
import com.supersonic.mediationsdk.model.RewardedVideoConfigurations;
import com.supersonic.mediationsdk.sdk.InterstitialManagerListener;
import com.supersonic.mediationsdk.sdk.RewardedVideoManagerListener;

public abstract class AbstractAdapter {
	private static final long RV_LOAD_TIMEOUT_MILLIS = 60000;

	private final String mProviderName;
	private final Handler mHandler = new Handler(Looper.getMainLooper());
	private Runnable mRVTimer;
	protected RewardedVideoConfigurations mRewardedVideoConfig = new RewardedVideoConfigurations();

	public AbstractAdapter(String providerName, String providerUrl) {
		mProviderName = providerName;
	}

	public String getProviderName() {
		return mProviderName;
	}

	public void log(SupersonicLogger.SupersonicTag tag, String message, int level) {
		SupersonicLoggerManager.getLogger().log(tag, message, level);
	}

	protected ConfigValidationResult validateConfigBeforeInitAndCallAvailabilityChangedForInvalid(AbstractAdapterConfig config, RewardedVideoManagerListener listener) {
		ConfigValidationResult result = config.isRVConfigValid();
		if (!result.isValid()) {
			listener.onVideoAvailabilityChanged(false, this);
		}
		return result;
	}

	protected void startRVTimer(final RewardedVideoManagerListener listener) {
		cancelRVTimer();
		mRVTimer = () -> listener.onVideoAvailabilityChanged(false, this);
		mHandler.postDelayed(mRVTimer, RV_LOAD_TIMEOUT_MILLIS);
	}

	protected void cancelRVTimer() {
		mHandler.removeCallbacks(mRVTimer);
	}

	public abstract int getMaxRVAdsPerIteration();

	public abstract int getMaxISAdsPerIteration();

	public abstract String getVersion();

	public abstract String getCoreSDKVersion();

	public abstract void setRewardedVideoListener(RewardedVideoManagerListener listener);

	public abstract void initRewardedVideo(Activity activity, String appKey, String userId);

	public abstract void showRewardedVideo();

	public abstract void showRewardedVideo(String placementName);

	public abstract boolean isRewardedVideoAvailable();

	public abstract void onResume(Activity activity);

	public abstract void onPause(Activity activity);

	public abstract void setAge(int age);

	public abstract void setGender(String gender);

	public abstract void setMediationSegment(String segment);

	public abstract void setInterstitialListener(InterstitialManagerListener listener);

	public abstract void initInterstitial(Activity activity, String appKey, String userId);

	public abstract void loadInterstitial();

	public abstract void showInterstitial();

	public abstract void showInterstitial(String placementName);

	public abstract boolean isInterstitialReady();
}

// Stand-in for the ad mediation SDK's rewarded video helper.
package com.supersonic.mediationsdk.utils;

public class RewardedVideoHelper {
	private boolean mNetworkAvailable;
	private int mMaxVideo;
	private int mCurrentVideo;
	private String mPlacementName;

	public void reset() {
		mNetworkAvailable = false;
		mCurrentVideo = 0;
		mPlacementName = null;
	}

	public void setMaxVideo(int maxVideo) {
		mMaxVideo = maxVideo;
	}

	public boolean isVideoAvailable() {
		return mNetworkAvailable && mCurrentVideo < mMaxVideo;
	}

	// Each of these returns whether isVideoAvailable() changed.
	public boolean setVideoAvailability(boolean available) {
		boolean before = isVideoAvailable();
		mNetworkAvailable = available;
		return before != isVideoAvailable();
	}

	public boolean increaseCurrentVideo() {
		boolean before = isVideoAvailable();
		mCurrentVideo++;
		return before != isVideoAvailable();
	}

	public void setPlacementName(String placementName) {
		mPlacementName = placementName;
	}

	public String getPlacementName() {
		return mPlacementName;
	}
}

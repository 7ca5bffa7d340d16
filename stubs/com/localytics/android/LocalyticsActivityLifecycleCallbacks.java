// Replacement for Localytics' callbacks: a session per resumed activity, logged.
package com.localytics.android;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;

public class LocalyticsActivityLifecycleCallbacks implements Application.ActivityLifecycleCallbacks {
	private static final String TAG = "Localytics";

	public LocalyticsActivityLifecycleCallbacks(Context context) {}

	@Override
	public void onActivityResumed(Activity activity) {
		Log.i(TAG, "session opened: " + activity.getClass().getName());
	}

	@Override
	public void onActivityPaused(Activity activity) {
		Log.i(TAG, "session closed: " + activity.getClass().getName());
	}

	@Override
	public void onActivityCreated(Activity activity, Bundle savedInstanceState) {}

	@Override
	public void onActivityStarted(Activity activity) {}

	@Override
	public void onActivityStopped(Activity activity) {}

	@Override
	public void onActivitySaveInstanceState(Activity activity, Bundle outState) {}

	@Override
	public void onActivityDestroyed(Activity activity) {}
}

/*
 * Runs the Android-facing pieces once, in the order a game session would use them, and prints what
 * happens instead of asserting. It checks the GCM permission, asks for Play Services, passes typed
 * text to the engine, then loads, shows and completes one rewarded video before pausing. Statics
 * are set before the calls that read them: UnityPlayer.currentActivity, the provider settings and
 * the placement.
 */
package com.unity3d.player;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Looper;

import com.bellavo.unityplugin.GCM.PlayServicesUtils;
import com.norritec.politicats.Manifest;
import com.supersonic.adapters.hyprmx.HyprMXAdapter;
import com.supersonic.adapters.hyprmx.MediationHMXActivity;
import com.supersonic.adapters.hyprmx.RecordingListener;
import com.supersonic.mediationsdk.model.Placement;
import com.supersonic.mediationsdk.model.ProviderSettings;
import com.supersonic.mediationsdk.model.RewardedVideoConfigurations;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

// The example: Robolectric is Android; this plays the Unity engine and the ad mediation SDK.
@RunWith(RobolectricTestRunner.class)
public class HostsExample {
	@Test
	public void run() throws Exception {
		// setup() resumes the activity, so a Localytics session opens for it.
		ActivityController<Activity> game = Robolectric.buildActivity(Activity.class).setup();
		Activity activity = game.get();
		System.out.println("GCM permission granted: "
				+ (activity.getPackageManager().checkPermission(Manifest.permission.C2D_MESSAGE, activity.getPackageName()) == PackageManager.PERMISSION_GRANTED));

		UnityPlayer.currentActivity = activity;
		System.out.println("isPlayServicesAvailable: " + PlayServicesUtils.isPlayServicesAvailable());
		// False, "hello" and 1 make the engine hear the input string and then the input closing,
		// as SoftInputTest checks.
		new UnityPlayer$10(new UnityPlayer(), false, "hello", 1).a();

		// No maxAds keys are given, so AbstractAdapterConfig's optInt falls back to
		// Integer.MAX_VALUE for both caps.
		ProviderSettings.setRewardedVideoSettings("HyprMX", new JSONObject().put("propertyId", "prop").put("distributorId", "dist").put("requestUrl", "http://localhost"));
		RewardedVideoConfigurations.addRewardedVideoPlacement(new Placement("Home", "coins", 10));
		HyprMXAdapter adapter = HyprMXAdapter.startAdapter("HyprMX", "");
		adapter.setRewardedVideoListener(new RecordingListener());
		adapter.initRewardedVideo(activity, "appKey", "player1");
		// Idling lets the posted offers answer arrive before anything is shown.
		shadowOf(Looper.getMainLooper()).idle();
		// The adapter starts its screen from this activity, and the screen's intent is then read
		// back from the activity's shadow.
		adapter.onResume(activity);
		adapter.setAge(25);
		adapter.setGender("female");
		adapter.showRewardedVideo("Home");
		// Android starts the adapter's screen, and HyprMX's offer screen returns completed.
		Activity screen = Robolectric.buildActivity(MediationHMXActivity.class, shadowOf(activity).getNextStartedActivity()).setup().get();
		// RESULT_OK counts as a completed offer, so the listener prints the Home reward before the
		// screen closes.
		shadowOf(screen).receiveResult(shadowOf(screen).getNextStartedActivityForResult().intent, Activity.RESULT_OK, null);
		System.out.println("ad screen finished: " + screen.isFinishing());
		adapter.onPause(activity);
		// Pausing the activity logs its Localytics session as closed.
		game.pause();
	}
}

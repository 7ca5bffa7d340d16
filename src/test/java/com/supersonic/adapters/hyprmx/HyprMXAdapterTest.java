/*
 * Drives HyprMXAdapter through the mediation SDK classes under Robolectric, collecting each
 * manager callback in a RecordingListener and each HyprMXHelper line through ShadowLog, and
 * compares both with exact lists. startAdapter puts HyprMX settings and a Home placement worth 10
 * coins into the static maps, then starts the adapter. load initialises the rewarded video and
 * idles the main looper so the offers answer that HyprMXPresentation posts can arrive. show
 * resumes a throwaway activity, has the adapter show through it and builds MediationHMXActivity
 * from the captured intent; offerScreenReturns then hands that screen an offer result.
 */
package com.supersonic.adapters.hyprmx;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;

import com.hyprmx.android.sdk.HyprMXHelper;
import com.supersonic.mediationsdk.model.Placement;
import com.supersonic.mediationsdk.model.ProviderSettings;
import com.supersonic.mediationsdk.model.RewardedVideoConfigurations;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.lang.reflect.Field;
import java.util.List;
import java.util.stream.Collectors;

@RunWith(RobolectricTestRunner.class)
public class HyprMXAdapterTest {
	private final Activity game = Robolectric.buildActivity(Activity.class).setup().get();
	private final RecordingListener manager = new RecordingListener();
	/**
	 * ProviderSettings keeps this very object in its map, so tests can edit it after startAdapter
	 * and the adapter's config sees the change.
	 */
	private JSONObject settings;
	private HyprMXAdapter adapter;

	@Before
	public void startAdapter() throws Exception {
		settings = new JSONObject().put("propertyId", "prop").put("distributorId", "dist")
				.put("requestUrl", "http://localhost").put("maxAdsPerSession", 2).put("maxAdsPerIteration", 3);
		// Both maps are keyed by name, so each run of this method replaces the entries left by the
		// previous test.
		ProviderSettings.setRewardedVideoSettings("HyprMX", settings);
		RewardedVideoConfigurations.addRewardedVideoPlacement(new Placement("Home", "coins", 10));
		adapter = HyprMXAdapter.startAdapter("HyprMX", "");
		adapter.setRewardedVideoListener(manager);
	}

	private void load() {
		adapter.initRewardedVideo(game, "appKey", "user1");
		shadowOf(Looper.getMainLooper()).idle();
	}

	private static List<String> hyprMXHeard() {
		return ShadowLog.getLogsForTag("HyprMX").stream().map(l -> l.msg).collect(Collectors.toList());
	}

	/**
	 * Keeps the intent instead of launching it, so show can build the screen itself; started stays
	 * null if the adapter starts nothing.
	 */
	public static class Resumed extends Activity {
		Intent started;

		@Override
		public void startActivity(Intent intent) {
			started = intent;
		}
	}

	private MediationHMXActivity show() {
		Resumed resumed = Robolectric.buildActivity(Resumed.class).setup().get();
		adapter.onResume(resumed);
		adapter.showRewardedVideo("Home");
		return resumed.started == null ? null : Robolectric.buildActivity(MediationHMXActivity.class, resumed.started).setup().get();
	}

	private static void offerScreenReturns(MediationHMXActivity screen, int resultCode) {
		// The screen started the offer for a result; receiveResult looks up that request by its
		// intent and passes the result code to the screen's onActivityResult.
		shadowOf(screen).receiveResult(shadowOf(screen).getNextStartedActivityForResult().intent, resultCode, null);
	}

	// Runs as before the SDK's first start, then puts its instance back.
	private static void beforeStart(Class<?> owner, String field, Runnable run) throws Exception {
		// Both get and set take null as the target because the field is static; finally restores
		// it even when run throws an assertion error, so later tests keep the instance.
		Field f = owner.getDeclaredField(field);
		f.setAccessible(true);
		Object kept = f.get(null);
		f.set(null, null);
		try {
			run.run();
		} finally {
			f.set(null, kept);
		}
	}

	@Test
	public void loadInitialisesHyprMXAndAnnouncesAvailabilityOnce() {
		load();
		adapter.onOffersAvailable(null);
		// Two minutes of clock time pass the 60000 ms load timer in AbstractAdapter; if it were
		// still posted, idling would add an "available false".
		SystemClock.sleep(120000);
		shadowOf(Looper.getMainLooper()).idle();

		assertEquals(List.of("initialised: distributorId=dist, propertyId=prop, userId=user1"), hyprMXHeard());
		assertEquals(List.of("available true"), manager.heard);
		// 3 is maxAdsPerIteration from the settings.
		assertEquals(List.of(3, "2.1.2", "4.0.1"), List.of(adapter.getMaxRVAdsPerIteration(), adapter.getVersion(), adapter.getCoreSDKVersion()));
	}

	@Test
	public void noOffersErrorOrLateOffersMakeTheVideoUnavailable() throws Exception {
		load();
		adapter.onNoOffersAvailable(null);
		load();
		// Expected so far: true, false after no offers, true after the reload, false after the
		// error.
		adapter.onError(500);
		// HyprMX is started from another thread and answers after the load timer has run out.
		Thread init = new Thread(() -> adapter.initRewardedVideo(game, "appKey", "user1"));
		init.start();
		init.join();
		// 61000 ms is one second beyond the load timeout, so the timer due for this late start
		// runs on idle; entries after the fifth are not compared.
		SystemClock.sleep(61000);
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(List.of("available true", "available false", "available true", "available false", "available false"),
				manager.heard.subList(0, 5));
	}

	@Test
	public void invalidSettingsAnnounceUnavailableAndInitialiseNothing() throws Exception {
		// The first call lacks requestUrl and the second has it empty, along with an empty
		// propertyId; each is expected to give one "available false" and no HyprMXHelper call.
		settings.remove("requestUrl");
		adapter.initRewardedVideo(game, "appKey", "user1");
		settings.put("requestUrl", "").put("propertyId", "");
		adapter.initRewardedVideo(game, "appKey", "user1");
		shadowOf(Looper.getMainLooper()).idle();

		assertEquals(List.of("available false", "available false"), manager.heard);
		assertEquals(List.of(), hyprMXHeard());
	}

	@Test
	public void completedOfferRewardsThePlacementAndClosesTheScreen() {
		load();
		MediationHMXActivity screen = show();
		// RESULT_OK reaches HyprMXHelper.processActivityResult as onOfferCompleted, and the reward
		// names the placement through Placement.toString.
		offerScreenReturns(screen, Activity.RESULT_OK);

		assertEquals(List.of("available true", "opened", "rewarded Home (10 coins)", "closed"), manager.heard);
		assertTrue(screen.isFinishing());
	}

	@Test
	public void otherOutcomesCloseTheScreen() throws Exception {
		// A cap of 5 keeps the session limit out of the way for three shows.
		settings.put("maxAdsPerSession", 5);
		load();
		MediationHMXActivity cancelled = show();
		offerScreenReturns(cancelled, Activity.RESULT_CANCELED);
		MediationHMXActivity noContent = show();
		noContent.onNoContentAvailable();
		load();
		MediationHMXActivity optedOut = show();
		optedOut.onUserOptedOut();

		assertTrue(cancelled.isFinishing() && noContent.isFinishing() && optedOut.isFinishing());
		// No content is expected to make the video unavailable, hence the reload; opting out
		// finishes the screen but the list expects no "closed" for it.
		assertEquals(List.of("available true", "opened", "closed", "opened", "closed", "available false", "available true", "opened"), manager.heard);
	}

	@Test
	public void sessionCapThenShowingWithoutVideoFails() {
		load();
		show();
		show();
		// The cap of 2 from startAdapter is used up, so the third show starts no screen and
		// returns null.
		assertNull(show());

		assertEquals(List.of("available true", "opened", "available false", "opened",
				"show failed: Rewarded Video: no ads to show", "available false"), manager.heard);
	}

	@Test
	public void screenBeforeTheAdapterStartsFinishes() throws Exception {
		// With mInstance cleared, the screen must finish itself; SupersonicLogger uses the tag's
		// enum name as the Android log tag.
		beforeStart(HyprMXAdapter.class, "mInstance", () -> assertTrue(Robolectric.buildActivity(MediationHMXActivity.class).setup().get().isFinishing()));
		assertEquals("MediationHMXActivity:onCreate():Please initialize HyprMXAdapter first", ShadowLog.getLogsForTag("NATIVE").get(0).msg);
	}

	@Test
	public void userInformationGoesToHyprMX() throws Exception {
		load();
		// Clearing drops the initialise line, so only required-information lines remain.
		ShadowLog.clear();
		adapter.setAge(25);
		adapter.setGender("male");
		adapter.setGender("female");
		adapter.setGender("other");
		// With HyprMXHelper's instance cleared, this age is expected to send nothing, just as
		// "other" as a gender sends nothing.
		beforeStart(HyprMXHelper.class, "sInstance", () -> adapter.setAge(30));

		assertEquals(List.of("required information: {age=25}", "required information: {gender=m}", "required information: {gender=f}"), hyprMXHeard());
	}
}

/*
 * Checks the app as Robolectric builds it from the manifest. Its start is expected to log Fabric
 * first, then one Localytics session open for each resumed activity and one close for each paused
 * one. It also checks that the manifest's C2D_MESSAGE permission is signature-level and granted to
 * the app's own package.
 */
package com.localytics.android.unity;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.content.pm.PermissionInfo;

import com.norritec.politicats.Manifest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import java.util.List;
import java.util.stream.Collectors;

@RunWith(RobolectricTestRunner.class)
public class LocalyticsApplicationTest {
	public static class OtherActivity extends Activity {}

	@Test
	public void appStartsFabricThenOpensASessionPerResumedActivity() {
		// setup() resumes each activity, so the first is still resumed when the second starts and
		// the two sessions overlap; opens follow resume order and closes follow pause order.
		ActivityController<Activity> first = Robolectric.buildActivity(Activity.class).setup();
		ActivityController<OtherActivity> second = Robolectric.buildActivity(OtherActivity.class).setup();
		first.pause();
		second.pause();

		// Only these two tags are kept, because Robolectric and Android log under others.
		List<String> logged = ShadowLog.getLogs().stream()
				.filter(l -> l.tag.equals("Fabric") || l.tag.equals("Localytics"))
				.map(l -> l.msg).collect(Collectors.toList());
		// The comparison is exact, so an extra or reordered session line fails it.
		assertEquals(List.of("Fabric started",
				"session opened: android.app.Activity", "session opened: " + OtherActivity.class.getName(),
				"session closed: android.app.Activity", "session closed: " + OtherActivity.class.getName()), logged);
	}

	@Test
	public void manifestDeclaresAndGrantsTheGcmPermission() throws Exception {
		PackageManager pm = RuntimeEnvironment.getApplication().getPackageManager();
		PermissionInfo info = pm.getPermissionInfo(Manifest.permission.C2D_MESSAGE, 0);
		// getProtection() gives the base protection level without its flags, so a flagged
		// signature permission still compares equal.
		assertEquals(PermissionInfo.PROTECTION_SIGNATURE, info.getProtection());
		assertEquals("com.norritec.politicats", info.packageName);
		assertEquals(PackageManager.PERMISSION_GRANTED, pm.checkPermission(Manifest.permission.C2D_MESSAGE, "com.norritec.politicats"));
	}
}

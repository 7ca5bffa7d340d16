/*
 * Checks, under Robolectric, what PlayServicesUtils.isPlayServicesAvailable returns and shows,
 * depending on UnityPlayer.currentActivity and on whether the package manager knows the Play
 * Services package. The call takes no argument, so each test sets the static activity field first
 * and varies only that field and the installed packages.
 */
package com.bellavo.unityplugin.GCM;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.pm.PackageInstaller;
import android.os.Looper;

import com.unity3d.player.UnityPlayer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class PlayServicesUtilsTest {
	/**
	 * setup() takes the activity through create, start and resume, so it can show dialogs and
	 * record the activities it starts.
	 */
	private final Activity game = Robolectric.buildActivity(Activity.class).setup().get();

	@Test
	public void missingPlayServicesShowsTheirResolutionDialog() {
		UnityPlayer.currentActivity = game;
		// No Play Services package is installed here, so the check is expected to fail and put up
		// a dialog.
		assertFalse(PlayServicesUtils.isPlayServicesAvailable());

		// The cast is needed because the test presses one of the dialog's buttons.
		AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
		assertTrue(dialog.isShowing());
		dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		// Work queued by the click runs only when the main looper idles, so the activity start is
		// recorded before the request code is read.
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(9000, shadowOf(game).getNextStartedActivityForResult().requestCode);
	}

	@Test
	public void unresolvableErrorOrNoActivityGivesFalseWithoutDialog() throws Exception {
		PackageInstaller.SessionParams params = new PackageInstaller.SessionParams(PackageInstaller.SessionParams.MODE_FULL_INSTALL);
		params.setAppPackageName("com.google.android.gms");
		// An install session for the Play Services package sends the check down another error
		// path, which the test expects to log "not supported" and show no dialog.
		game.getPackageManager().getPackageInstaller().createSession(params);
		UnityPlayer.currentActivity = game;
		assertFalse(PlayServicesUtils.isPlayServicesAvailable());
		assertEquals("This device is not supported.", ShadowLog.getLogsForTag("PlayFabUAP").get(0).msg);

		UnityPlayer.currentActivity = null;
		assertFalse(PlayServicesUtils.isPlayServicesAvailable());
		// A null latest dialog proves that neither call in this test showed one.
		assertNull(ShadowAlertDialog.getLatestDialog());
	}
}

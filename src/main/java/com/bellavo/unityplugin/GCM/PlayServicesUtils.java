/*
 * Checks whether Google Play services can be used from the current Unity activity, and returns
 * true only on success. When it is not available, a user-resolvable problem gets the standard
 * error dialog and any other result is just logged. Any exception also yields false.
 */
package com.bellavo.unityplugin.GCM;

import android.app.Activity;
import android.util.Log;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.unity3d.player.UnityPlayer;

public class PlayServicesUtils {
	/**
	 * Request code passed with the error dialog, so the activity result from that dialog carries
	 * this value.
	 */
	private static final int PLAY_SERVICES_RESOLUTION_REQUEST = 9000;

	public static boolean isPlayServicesAvailable() {
		try {
			Activity activity = UnityPlayer.currentActivity;
			GoogleApiAvailability googleAPI = GoogleApiAvailability.getInstance();
			int result = googleAPI.isGooglePlayServicesAvailable(activity);
			if (result != ConnectionResult.SUCCESS) {
				// Both branches still return false, because the dialog only offers the fix and the
				// availability result does not change during this call.
				if (googleAPI.isUserResolvableError(result)) {
					googleAPI.getErrorDialog(activity, result, PLAY_SERVICES_RESOLUTION_REQUEST).show();
				}
				else {
					Log.i("PlayFabUAP", "This device is not supported.");
				}
				return false;
			}

			return true;
		} catch (Exception e) {
			return false;
		}
	}
}

// Stand-in for the Unity engine's player: what the engine is told is logged.
package com.unity3d.player;

import android.app.Activity;
import android.util.Log;

public class UnityPlayer {
	private static final String TAG = "Unity";

	public static Activity currentActivity;

	abstract class c {
		c(byte b) {}

		abstract void a();
	}

	// The engine's call for a cancelled soft input.
	static void access$8600(UnityPlayer player) {
		Log.i(TAG, "soft input cancelled");
	}

	void nativeSetInputString(String s) {
		Log.i(TAG, "input string: " + s);
	}

	void nativeSoftInputClosed() {
		Log.i(TAG, "soft input closed");
	}
}

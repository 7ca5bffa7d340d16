// Stand-in for the ad mediation SDK's logger, to android.util.Log.
package com.supersonic.mediationsdk.logger;

import android.util.Log;

public class SupersonicLogger {
	public enum SupersonicTag { ADAPTER_API, INTERNAL, NATIVE }

	// Levels 1, 2 and 3 are info, warning and error.
	public void log(SupersonicTag tag, String message, int level) {
		Log.println(Log.INFO + level - 1, tag.name(), message);
	}
}

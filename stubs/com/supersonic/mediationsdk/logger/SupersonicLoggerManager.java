// Stand-in for the ad mediation SDK's logger manager.
package com.supersonic.mediationsdk.logger;

public class SupersonicLoggerManager {
	private static final SupersonicLogger sLogger = new SupersonicLogger();

	public static SupersonicLogger getLogger() {
		return sLogger;
	}
}

// Stand-in for the ad mediation SDK's error.
package com.supersonic.mediationsdk.utils;

public class SupersonicError {
	private final String mMessage;

	SupersonicError(String message) {
		mMessage = message;
	}

	@Override
	public String toString() {
		return mMessage;
	}
}

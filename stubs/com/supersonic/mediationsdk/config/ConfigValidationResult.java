// Plain stand-in for the ad mediation SDK's result of a config check.
package com.supersonic.mediationsdk.config;

import com.supersonic.mediationsdk.utils.SupersonicError;

public class ConfigValidationResult {
	private SupersonicError mError;

	public boolean isValid() {
		return mError == null;
	}

	public void setInvalid(SupersonicError error) {
		mError = error;
	}

	public SupersonicError getError() {
		return mError;
	}
}

// Stand-in for the ad mediation SDK's config check result.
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
}

/*
 * Reads the HyprMX distributor and property IDs from the rewarded-video provider settings and
 * defines how those settings are validated. propertyId, distributorId and requestUrl are declared
 * mandatory, and maxAdsPerSession and maxAdsPerIteration are optional. Only the two IDs get a
 * value check. Optional-field validation and post-validation are empty. getMaxVideos and
 * getMaxAdsPerIteration pass the inherited limits to HyprMXAdapter.
 */
package com.supersonic.adapters.hyprmx;

import com.supersonic.mediationsdk.config.AbstractAdapterConfig;
import com.supersonic.mediationsdk.config.ConfigValidationResult;
import com.supersonic.mediationsdk.utils.ErrorBuilder;

import java.util.ArrayList;

import org.json.JSONObject;

public class HyprMXConfig extends AbstractAdapterConfig {
	/** Constants **/
	public static final String PROVIDER_NAME = "HyprMX";
	private final String KEY_PROPERTY_ID = "propertyId";
	private final String KEY_DISTRIBUTOR_ID = "distributorId";

	/**
	 * Package-private; HyprMXAdapter builds one in its field initializer.
	 */
	HyprMXConfig() {
		super(PROVIDER_NAME);
	}

	public String getPropertyId() {
		// optString gives an empty string instead of null when the key is absent.
		return mProviderSettings.getRewardedVideoSettings().optString(KEY_PROPERTY_ID);
	}
	public String getDistributorId() {
		return mProviderSettings.getRewardedVideoSettings().optString(KEY_DISTRIBUTOR_ID);
	}

	int getMaxVideos() {
		return getMaxVideosToPresent();
	}

	int getMaxAdsPerIteration() {
		return getMaxRVAdsPerIterationToPresent();
	}

	@Override
	protected ArrayList<String> initializeMandatoryFields() {
		ArrayList<String> ar = new ArrayList<String>();
		ar.add(KEY_PROPERTY_ID);
		ar.add(KEY_DISTRIBUTOR_ID);
		// Listed as mandatory, but validateMandatoryField has no branch that checks its value.
		ar.add("requestUrl");
		return ar;
	}

	@Override
	protected ArrayList<String> initializeOptionalFields() {
		ArrayList<String> ar = new ArrayList<String>();
		ar.add("maxAdsPerSession");
		ar.add("maxAdsPerIteration");
		return ar;
	}

	@Override
	protected void validateOptionalField(JSONObject innerValues, String key, ConfigValidationResult validationResult) {}

	@Override
	protected void validateMandatoryField(JSONObject innerValues, String key, ConfigValidationResult validationResult) {

		try {
			// optString lets a missing key reach the checks as an empty string instead of
			// throwing.
			String value = innerValues.optString(key);
			if (KEY_DISTRIBUTOR_ID.equals(key)) {
				validateNonEmptyString(KEY_DISTRIBUTOR_ID, value, validationResult);

			} else if (KEY_PROPERTY_ID.equals(key)) {
				validateNonEmptyString(KEY_PROPERTY_ID, value, validationResult);
			}
		} catch (Throwable t) {
			// Any throwable marks just this key invalid, with null as the error detail.
			validationResult.setInvalid(ErrorBuilder.buildInvalidKeyValueError(key, PROVIDER_NAME, null));
		}
	}

	@Override
	protected void adapterPostValidation(JSONObject originalConfig, ConfigValidationResult validationResult) {}
}

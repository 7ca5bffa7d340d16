// Stand-in for the ad mediation SDK's adapter config: checks a network's settings.
package com.supersonic.mediationsdk.config;

import com.supersonic.mediationsdk.model.ProviderSettings;
import com.supersonic.mediationsdk.utils.ErrorBuilder;

import org.json.JSONObject;

import java.util.ArrayList;

public abstract class AbstractAdapterConfig {
	private static final int DEFAULT_MAX_ADS = Integer.MAX_VALUE;

	private final String mProviderName;
	protected ProviderSettings mProviderSettings;

	public AbstractAdapterConfig(String providerName) {
		mProviderName = providerName;
		mProviderSettings = new ProviderSettings(providerName);
	}

	public ConfigValidationResult isRVConfigValid() {
		ConfigValidationResult result = new ConfigValidationResult();
		JSONObject settings = mProviderSettings.getRewardedVideoSettings();
		for (String key : initializeMandatoryFields()) {
			if (settings.has(key)) {
				validateMandatoryField(settings, key, result);
			} else {
				result.setInvalid(ErrorBuilder.buildInvalidKeyValueError(key, mProviderName, "missing"));
			}
		}
		for (String key : initializeOptionalFields()) {
			if (settings.has(key)) {
				validateOptionalField(settings, key, result);
			}
		}
		adapterPostValidation(settings, result);
		return result;
	}

	protected void validateNonEmptyString(String key, String value, ConfigValidationResult result) {
		if (value == null || value.isEmpty()) {
			result.setInvalid(ErrorBuilder.buildInvalidKeyValueError(key, mProviderName, "empty"));
		}
	}

	protected int getMaxVideosToPresent() {
		return mProviderSettings.getRewardedVideoSettings().optInt("maxAdsPerSession", DEFAULT_MAX_ADS);
	}

	protected int getMaxRVAdsPerIterationToPresent() {
		return mProviderSettings.getRewardedVideoSettings().optInt("maxAdsPerIteration", DEFAULT_MAX_ADS);
	}

	protected abstract ArrayList<String> initializeMandatoryFields();

	protected abstract ArrayList<String> initializeOptionalFields();

	protected abstract void validateOptionalField(JSONObject settings, String key, ConfigValidationResult result);

	protected abstract void validateMandatoryField(JSONObject settings, String key, ConfigValidationResult result);

	protected abstract void adapterPostValidation(JSONObject settings, ConfigValidationResult result);
}

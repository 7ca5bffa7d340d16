// Stand-in for the HyprMX SDK's helper: logs what it is told, hands on the offer screen's result.
package com.hyprmx.android.sdk;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.hyprmx.android.sdk.api.data.Offer;

import java.util.Map;

public class HyprMXHelper {
	private static final String TAG = "HyprMX";
	private static HyprMXHelper sInstance;

	public interface HyprMXListener {
		void onOfferCompleted(Offer offer);

		void onOfferCancelled(Offer offer);

		void onNoContentAvailable();

		void onUserOptedOut();
	}

	public static HyprMXHelper getInstance(Context context, String distributorId, String propertyId, String userId) {
		Log.i(TAG, "initialised: distributorId=" + distributorId + ", propertyId=" + propertyId + ", userId=" + userId);
		if (sInstance == null) {
			sInstance = new HyprMXHelper();
		}
		return sInstance;
	}

	public static HyprMXHelper getInstance() {
		return sInstance;
	}

	public void setRequiredInformation(Map<String, String> information) {
		Log.i(TAG, "required information: " + information);
	}

	public static void processActivityResult(Activity activity, int requestCode, int resultCode, Intent data, HyprMXListener listener) {
		if (resultCode == Activity.RESULT_OK) {
			listener.onOfferCompleted(new Offer());
		} else if (resultCode == Activity.RESULT_CANCELED) {
			listener.onOfferCancelled(new Offer());
		}
	}
}

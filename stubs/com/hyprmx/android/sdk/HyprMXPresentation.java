// Stand-in for the HyprMX SDK's presentation: offers are always available.
package com.hyprmx.android.sdk;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.hyprmx.android.sdk.api.data.OffersAvailableResponse;
import com.hyprmx.android.sdk.utility.OfferHolder;

public class HyprMXPresentation {
	public void prepare(final OfferHolder.OnOffersAvailableResponseReceivedListener listener) {
		new Handler(Looper.getMainLooper()).post(() -> listener.onOffersAvailable(new OffersAvailableResponse()));
	}

	public void show(Activity activity) {
		activity.startActivityForResult(new Intent("com.hyprmx.android.sdk.SHOW_OFFER"), 1);
	}
}

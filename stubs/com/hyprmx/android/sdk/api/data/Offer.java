// Stand-in for the HyprMX SDK's offer.
package com.hyprmx.android.sdk.api.data;

public class Offer {
}

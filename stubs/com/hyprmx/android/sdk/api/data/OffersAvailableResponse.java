// Stand-in for the HyprMX SDK's offers answer.
package com.hyprmx.android.sdk.api.data;

public class OffersAvailableResponse {
}

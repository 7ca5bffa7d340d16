// Plain stand-in for the HyprMX SDK's answer to an offers request.
package com.hyprmx.android.sdk.api.data;

public class OffersAvailableResponse {
}

// Stand-in for the Google Mobile Ads SDK's AdSize: only the member the app uses. No ad network is called.
package com.google.android.gms.ads;

public final class AdSize {
	/**
	 * Holds no size; the SDK's SMART_BANNER means full width and automatic height.
	 */
	public static final AdSize SMART_BANNER = new AdSize();
}

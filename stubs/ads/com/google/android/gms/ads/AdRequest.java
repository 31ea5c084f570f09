// Stand-in for the Google Mobile Ads SDK's AdRequest and its Builder. No ad network is called.
package com.google.android.gms.ads;

public final class AdRequest {

	public static final class Builder {
		public AdRequest build() {
			return new AdRequest();
		}
	}
}

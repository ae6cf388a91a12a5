package com.google.android.gms.ads;

/**
 * Stand-in for the ads service's ad request, which this project does not rebuild: it carries nothing.
 */
public class AdRequest {

	public static class Builder {
		public AdRequest build() {
			return new AdRequest();
		}
	}
}

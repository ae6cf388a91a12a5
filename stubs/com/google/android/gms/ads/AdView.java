package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * Stand-in for the ads service's banner view, which this project does not rebuild: it shows no ad.
 */
public class AdView extends View {

	public AdView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	/**
	 * Ignores the request; the real view fetches an ad.
	 */
	public void loadAd(AdRequest request) {
	}
}

package com.torrario.coloringboard.fragments;

import android.view.View;

/**
 * A tap on a swatch: hands the colour kept in its tag to the adapter's listener.
 */
class ColorSwatchClickListener implements View.OnClickListener {

	final ColorSwatchAdapter adapter;

	ColorSwatchClickListener(ColorSwatchAdapter adapter) {
		this.adapter = adapter;
	}

	@Override
	public void onClick(View v) {
		// The tag must be an Integer colour, set when the swatch was bound.
		adapter.listener.colorSelected((Integer) v.getTag());
	}
}

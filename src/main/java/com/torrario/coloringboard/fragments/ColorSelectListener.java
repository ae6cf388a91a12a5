package com.torrario.coloringboard.fragments;

import android.app.Activity;

/**
 * Ends the colour picker with the swatch's colour as its result code.
 */
class ColorSelectListener implements ColorSelectionCallback {

	final SimpleColorPickerFragment fragment;

	ColorSelectListener(SimpleColorPickerFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void colorSelected(int color) {
		Activity activity = fragment.getActivity();
		// The swatch colour goes back as the result code, and finishing returns to the caller.
		activity.setResult(color);
		activity.finish();
	}
}

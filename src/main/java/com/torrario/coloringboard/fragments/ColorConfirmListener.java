package com.torrario.coloringboard.fragments;

import android.app.Activity;
import android.view.View;

import com.larswerkman.holocolorpicker.ColorPicker;

/**
 * OK of the colour wheel: ends the colour picker with the wheel's colour as its result code.
 */
class ColorConfirmListener implements View.OnClickListener {

	final ColorPickerFragment fragment;
	final ColorPicker picker;

	ColorConfirmListener(ColorPickerFragment fragment, ColorPicker picker) {
		this.fragment = fragment;
		this.picker = picker;
	}

	@Override
	public void onClick(View v) {
		Activity activity = fragment.getActivity();
		// The colour itself is the result code, so the caller reads it from resultCode with no
		// data Intent.
		activity.setResult(picker.getColor());
		activity.finish();
	}
}

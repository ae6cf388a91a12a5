/*
 * Shows a wheel color picker preset to a color passed in through the fragment arguments, and hooks
 * its OK button to a ColorConfirmListener that is given this fragment and the picker. Create it
 * through newInstance, because onCreateView reads the "color" key from getArguments().
 */
package com.torrario.coloringboard.fragments;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.torrario.colorkids.cartoons.R;
import com.larswerkman.holocolorpicker.ColorPicker;

public class ColorPickerFragment extends Fragment {

	View rootView;

	/**
	 * Stores the starting color under "color", the same key onCreateView reads back.
	 */
	public static ColorPickerFragment newInstance(int color) {
		ColorPickerFragment f = new ColorPickerFragment();

		Bundle args = new Bundle();
		args.putInt("color", color);
		f.setArguments(args);

		return f;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// A null parent means the layout's root layout params are not resolved against the
		// container.
		rootView = inflater.inflate(R.layout.fragment_advanced_colorpicker, null);
		ColorPicker picker = (ColorPicker) rootView.findViewById(R.id.picker);
		picker.setColor(getArguments().getInt("color"));
		// Only the chosen color is drawn in the center, without the old color beside it.
		picker.setShowOldCenterColor(false);

		rootView.findViewById(R.id.btnOk).setOnClickListener(new ColorConfirmListener(this, picker));
		return rootView;
	}

}

/*
 * Shows a grid of color swatches through ColorSwatchAdapter, which gets this fragment and a
 * ColorSelectListener on it. newInstance stores the given color under "color" in the arguments.
 * rootView is set before the adapter is attached, since the adapter builds its buttons from
 * rootView's context.
 */
package com.torrario.coloringboard.fragments;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;

import com.torrario.colorkids.cartoons.R;

public class SimpleColorPickerFragment extends Fragment {

	View rootView;

	public static SimpleColorPickerFragment newInstance(int selectedColor) {
		SimpleColorPickerFragment f = new SimpleColorPickerFragment();

		Bundle args = new Bundle();
		args.putInt("color", selectedColor);
		f.setArguments(args);

		return f;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		rootView = inflater.inflate(R.layout.fragment_simple_colorpicker, null);
		ColorSwatchAdapter adapter = new ColorSwatchAdapter(this, new ColorSelectListener(this));
		GridView gv = (GridView) rootView.findViewById(R.id.grid);
		gv.setAdapter(adapter);
		return rootView;
	}

}

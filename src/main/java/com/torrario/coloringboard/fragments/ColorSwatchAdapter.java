/*
 * Feeds a grid one round button per color from the androidcolors integer array, which is read once
 * when the adapter is built. Each button carries its color as its tag and gets a
 * ColorSwatchClickListener built on this adapter, so that listener can reach the callback and
 * fragment fields through the adapter. The item id is simply the position.
 */
package com.torrario.coloringboard.fragments;

import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;

import at.markushi.ui.CircleButton;

import com.torrario.colorkids.cartoons.R;

class ColorSwatchAdapter extends BaseAdapter {

	int[] colors;
	/**
	 * Callback for a chosen color, kept so the click listener can reach it through the adapter.
	 */
	ColorSelectionCallback listener;
	final SimpleColorPickerFragment fragment;

	ColorSwatchAdapter(SimpleColorPickerFragment fragment, ColorSelectionCallback listener) {
		this.fragment = fragment;
		this.colors = fragment.getResources().getIntArray(R.array.androidcolors);
		this.listener = listener;
	}

	@Override
	public int getCount() {
		return colors.length;
	}

	@Override
	public Object getItem(int position) {
		return colors[position];
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// A new button is built on every call and convertView is never reused; fragment.rootView
		// must already be set, which SimpleColorPickerFragment does before attaching the adapter.
		CircleButton cb = new CircleButton(fragment.rootView.getContext());
		// Each swatch is a 60dp square
		cb.setLayoutParams(new AbsListView.LayoutParams((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 60, fragment.getResources().getDisplayMetrics()), (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 60, fragment.getResources().getDisplayMetrics())));
		// The 60dp size above becomes 120 px at density 2.0, and the int cast drops any fraction.
		cb.setColor(colors[position]);
		// The tag holds the boxed color so the click handler can read it from the clicked view.
		cb.setTag(colors[position]);
		cb.setOnClickListener(new ColorSwatchClickListener(this));
		return cb;
	}
}

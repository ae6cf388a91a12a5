package com.torrario.coloringboard.fragments;

import android.content.Intent;

import com.torrario.coloringboard.PhotoSelector;
import com.torrario.coloringboard.activities.BoardActivity;

/**
 * Opens the board with the built-in drawing picked, by its resource id and entry name.
 */
class PhotoSelectListener implements PhotoSelector {

	final PhotoPickerFragment fragment;

	PhotoSelectListener(PhotoPickerFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void select(int position) {
		int id = (Integer) fragment.adapter.getItem(position);
		Intent intent = new Intent(fragment.getActivity(), BoardActivity.class);
		intent.putExtra("resource", id);
		// The drawable's entry name, e.g. photo2 for R.drawable.photo2, becomes the board's name
		// and so the name it saves under.
		intent.putExtra("name", fragment.getResources().getResourceEntryName(id));
		fragment.startActivity(intent);
	}
}

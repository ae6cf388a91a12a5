package com.torrario.coloringboard.fragments;

import android.content.Intent;

import com.torrario.coloringboard.PhotoSelector;
import com.torrario.coloringboard.activities.BoardActivity;

import java.io.File;

/**
 * Opens the board with the saved picture picked, by its path and its name less ".png".
 */
class FileSelectListener implements PhotoSelector {

	final SavedPhotosFragment fragment;

	FileSelectListener(SavedPhotosFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void select(int position) {
		File file = (File) fragment.adapter.getItem(position);
		Intent intent = new Intent(fragment.getActivity(), BoardActivity.class);
		// The full path lets the board load this file rather than a resource.
		intent.putExtra("file", file.getPath());
		// Only a trailing ".png" is cut: "a.png" gives "a" and "a.png.png" gives "a.png".
		intent.putExtra("name", file.getName().replaceFirst("\\.png$", ""));
		fragment.startActivity(intent);
	}
}

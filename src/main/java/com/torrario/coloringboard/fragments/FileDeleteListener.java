package com.torrario.coloringboard.fragments;

import com.torrario.coloringboard.PhotoActionListener;

import java.io.File;

/**
 * Deletes the saved picture whose delete icon was tapped and rebuilds the grid.
 */
class FileDeleteListener implements PhotoActionListener {

	final SavedPhotosFragment fragment;

	FileDeleteListener(SavedPhotosFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void delete(int position) {
		((File) fragment.adapter.getItem(position)).delete();
		// Rebuilt after the delete so that positions match the files that remain.
		fragment.updateGrid();
	}
}

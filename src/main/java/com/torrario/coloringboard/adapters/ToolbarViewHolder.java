package com.torrario.coloringboard.adapters;

import android.widget.ImageView;

/**
 * The views of one cell of the saved pictures grid, kept in the cell's tag.
 */
class ToolbarViewHolder {

	final ToolbarPhotoAdapter adapter;
	ImageView imageView;
	ImageView shareView;
	ImageView deleteView;
	/**
	 * position is the cell's index into the adapter's files.
	 */
	int position;

	ToolbarViewHolder(ToolbarPhotoAdapter adapter) {
		this.adapter = adapter;
	}
}

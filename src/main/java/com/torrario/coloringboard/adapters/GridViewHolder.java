package com.torrario.coloringboard.adapters;

import android.widget.ImageView;

/**
 * The views of one cell of the built-in drawings grid, kept in the cell's tag.
 */
class GridViewHolder {

	final PhotoGridAdapter adapter;
	ImageView imageView;
	/**
	 * position is the adapter index the cell shows.
	 */
	int position;

	GridViewHolder(PhotoGridAdapter adapter) {
		this.adapter = adapter;
	}
}

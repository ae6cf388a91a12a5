package com.torrario.coloringboard.adapters;

import android.view.View;

/**
 * A tap on a built-in drawing: hands its position to the adapter's selector.
 */
class PhotoClickListener implements View.OnClickListener {

	final PhotoGridAdapter adapter;
	/**
	 * The position is fixed when the listener is made.
	 */
	final int position;

	PhotoClickListener(PhotoGridAdapter adapter, int position) {
		this.adapter = adapter;
		this.position = position;
	}

	@Override
	public void onClick(View v) {
		adapter.selector.select(position);
	}
}

package com.torrario.coloringboard.adapters;

import android.view.View;

/**
 * A tap on a saved picture: hands its position to the adapter's selector.
 */
class ToolbarItemClickListener implements View.OnClickListener {

	final ToolbarPhotoAdapter adapter;
	final int position;

	ToolbarItemClickListener(ToolbarPhotoAdapter adapter, int position) {
		this.adapter = adapter;
		this.position = position;
	}

	@Override
	public void onClick(View v) {
		// position indexes the adapter's files and is fixed when the listener is made.
		adapter.selector.select(position);
	}
}

package com.torrario.coloringboard.adapters;

import android.view.View;

/**
 * The delete icon of a saved picture: hands its position to the adapter's action listener.
 */
class ToolbarDeleteClickListener implements View.OnClickListener {

	final ToolbarPhotoAdapter adapter;
	final int position;

	ToolbarDeleteClickListener(ToolbarPhotoAdapter adapter, int position) {
		this.adapter = adapter;
		this.position = position;
	}

	@Override
	public void onClick(View v) {
		// Only passes the position on; deleting and refreshing are the listener's job.
		adapter.actionListener.delete(position);
	}
}

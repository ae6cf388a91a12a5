package com.torrario.coloringboard.activities;

import android.view.View;

/**
 * Zoom plus button: enlarges the picture on screen.
 */
class ZoomPlusClickListener implements View.OnClickListener {

	final BoardActivity activity;

	ZoomPlusClickListener(BoardActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		// Each press multiplies zoom by 1.5, up to 8.
		activity.board.zoomIn();
	}
}

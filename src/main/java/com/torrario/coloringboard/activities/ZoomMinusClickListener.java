package com.torrario.coloringboard.activities;

import android.view.View;

/**
 * Zoom minus button: shrinks the picture on screen.
 */
class ZoomMinusClickListener implements View.OnClickListener {

	final BoardActivity activity;

	ZoomMinusClickListener(BoardActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		// Stops at the fitted size; zoom never goes below 1.
		activity.board.zoomOut();
	}
}

package com.torrario.coloringboard.activities;

import android.view.View;

/**
 * Save button: saves the board's picture under its name and tells the gallery.
 */
class SaveClickListener implements View.OnClickListener {

	final BoardActivity activity;

	SaveClickListener(BoardActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		// The board's name is set only on load, so saving again reaches the same file.
		activity.saveBitmap(activity.board.getName(), activity.board.getBitmap(), true);
	}
}

package com.torrario.coloringboard.activities;

import android.view.View;

/**
 * Clear button: puts the board back to the picture as loaded.
 */
class ClearClickListener implements View.OnClickListener {

	final BoardActivity activity;

	ClearClickListener(BoardActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		// Clear is itself one undo step, so undo brings the colouring back.
		activity.board.clear();
	}
}

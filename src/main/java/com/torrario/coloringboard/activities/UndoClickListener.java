package com.torrario.coloringboard.activities;

import android.view.View;

/**
 * Undo button: takes back the board's last step.
 */
class UndoClickListener implements View.OnClickListener {

	final BoardActivity activity;

	UndoClickListener(BoardActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		// Does nothing when no step is kept; at most 20 are.
		activity.board.undo();
	}
}

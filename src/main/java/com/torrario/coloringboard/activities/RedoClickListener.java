package com.torrario.coloringboard.activities;

import android.view.View;

/**
 * Redo button: applies again the step last taken back.
 */
class RedoClickListener implements View.OnClickListener {

	final BoardActivity activity;

	RedoClickListener(BoardActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		// Does nothing when no step has been undone since the last change.
		activity.board.redo();
	}
}

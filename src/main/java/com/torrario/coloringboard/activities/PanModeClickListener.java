package com.torrario.coloringboard.activities;

import android.view.View;

/**
 * Pan button: turns pan mode on, or off when it is on.
 */
class PanModeClickListener implements View.OnClickListener {

	final BoardActivity activity;

	PanModeClickListener(BoardActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		// The board's own flag decides, so the button toggles however pan mode was set.
		if (activity.board.isPanMode()) {
			activity.deselectPanMode();
		} else {
			activity.selectPanMode();
		}
	}
}

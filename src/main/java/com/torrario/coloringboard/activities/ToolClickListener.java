package com.torrario.coloringboard.activities;

import android.view.View;

import com.torrario.coloringboard.DrawingMode;

/**
 * Bucket and pencil buttons: switch the board to the mode in the button's tag, leaving pan mode; the
 * pencil also opens its size popup.
 */
class ToolClickListener implements View.OnClickListener {

	final BoardActivity activity;

	ToolClickListener(BoardActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		// The tag must hold a DrawingMode; any other tag throws ClassCastException.
		activity.board.setDrawingMode((DrawingMode) v.getTag());
		if (activity.board.isPanMode()) {
			activity.deselectPanMode();
		}
		// This runs after leaving pan mode, so the tool button, not pan, shows selected.
		activity.updateToolHighlight();
		// Enum constants are single instances, so == compares correctly.
		if (v.getTag() == DrawingMode.Pencil) {
			activity.showPencilOptions(v);
		}
	}
}

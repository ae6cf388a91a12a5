package com.torrario.coloringboard.activities;

import android.content.Intent;
import android.view.View;

/**
 * Colour button: opens the colour picker at the board's colour; the reply comes to onActivityResult.
 */
class ColorButtonClickListener implements View.OnClickListener {

	final BoardActivity activity;

	ColorButtonClickListener(BoardActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		Intent intent = new Intent(activity, ColorPickActivity.class);
		// The picker starts at the current colour, passed under "color".
		intent.putExtra("color", activity.board.getBucketColor());
		// This request code tells the colour reply apart in onActivityResult.
		activity.startActivityForResult(intent, activity.penColorRequestCode);
	}
}

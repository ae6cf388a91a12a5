package com.torrario.coloringboard.activities;

import android.view.View;

/**
 * Close button of the pencil size popup.
 */
class ColorPopupCloseListener implements View.OnClickListener {

	final BoardActivity activity;

	ColorPopupCloseListener(BoardActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		// Only dismisses; the pencil width stays as last set.
		activity.sizePopup.dismiss();
	}
}

package com.torrario.coloringboard.activities;

import android.view.View;

import com.torrario.colorkids.cartoons.R;

/**
 * Size buttons of the pencil popup: set the pencil width in picture pixels and close the popup.
 */
class PenSizeClickListener implements View.OnClickListener {

	/**
	 * Widths are in picture pixels, since the pen draws on the bitmap itself.
	 */
	static final float SMALL = 4;
	static final float MEDIUM = 10;
	static final float LARGE = 24;

	final BoardActivity activity;

	PenSizeClickListener(BoardActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		int id = v.getId();
		// Any id other than small or medium gets LARGE.
		activity.board.setPenWidth(id == R.id.btnSmall ? SMALL : id == R.id.btnMedium ? MEDIUM : LARGE);
		activity.sizePopup.dismiss();
	}
}

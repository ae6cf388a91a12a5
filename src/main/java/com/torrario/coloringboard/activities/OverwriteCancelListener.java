package com.torrario.coloringboard.activities;

import android.content.DialogInterface;

/**
 * No of the overwrite dialog: closes it and keeps the old file.
 */
class OverwriteCancelListener implements DialogInterface.OnClickListener {

	final BoardActivity activity;

	OverwriteCancelListener(BoardActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		// Nothing is written, so the file on disk keeps its earlier content.
		dialog.dismiss();
	}
}

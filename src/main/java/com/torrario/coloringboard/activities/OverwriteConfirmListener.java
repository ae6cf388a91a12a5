/*
 * Stores the arguments of a save that hit an existing file. When yes is pressed, it deletes that
 * file and calls saveBitmap again with the same name, bitmap and update flag.
 */
package com.torrario.coloringboard.activities;

import android.content.DialogInterface;
import android.graphics.Bitmap;

import java.io.File;

/**
 * Yes of the overwrite dialog: deletes the old file and saves the picture again.
 */
class OverwriteConfirmListener implements DialogInterface.OnClickListener {

	final BoardActivity activity;
	final File file;
	final String name;
	final Bitmap bitmap;
	final boolean update;

	OverwriteConfirmListener(BoardActivity activity, File file, String name, Bitmap bitmap, boolean update) {
		this.activity = activity;
		this.file = file;
		this.name = name;
		this.bitmap = bitmap;
		this.update = update;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		file.delete();
		activity.saveBitmap(name, bitmap, update);
	}
}

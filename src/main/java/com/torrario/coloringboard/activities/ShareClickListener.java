package com.torrario.coloringboard.activities;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.Toast;

import com.torrario.coloringboard.adapters.ToolbarShareClickListener;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Share button: writes the board's picture to the external cache folder, apart from the saved
 * pictures, and shares that file.
 */
class ShareClickListener implements View.OnClickListener {

	final BoardActivity activity;

	ShareClickListener(BoardActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		// The name is the same each time, so a later share replaces the earlier cache file for
		// that picture.
		File file = new File(activity.getExternalCacheDir(), activity.board.getName() + ".png");
		try (FileOutputStream out = new FileOutputStream(file)) {
			// PNG is lossless, so the quality argument 0 is ignored.
			activity.board.getBitmap().compress(Bitmap.CompressFormat.PNG, 0, out);
		} catch (IOException e) {
			// On a write error nothing is shared; the toast is the only sign.
			Toast.makeText(activity, "Share failed", Toast.LENGTH_LONG).show();
			return;
		}
		ToolbarShareClickListener.share(activity, file);
	}
}

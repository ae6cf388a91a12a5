package com.torrario.coloringboard.adapters;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import java.io.File;

/**
 * The share icon of a saved picture: offers the file to the apps that take a PNG.
 */
public class ToolbarShareClickListener implements View.OnClickListener {

	final ToolbarPhotoAdapter adapter;
	final int position;

	ToolbarShareClickListener(ToolbarPhotoAdapter adapter, int position) {
		this.adapter = adapter;
		this.position = position;
	}

	public static void share(Context context, File file) {
		Intent intent = new Intent(Intent.ACTION_SEND);
		intent.setType("image/png");
		intent.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(file));
		// A null title gives the system's default chooser title.
		context.startActivity(Intent.createChooser(intent, null));
	}

	@Override
	public void onClick(View v) {
		// files is indexed by the cell's position.
		share(adapter.context, adapter.files[position]);
	}
}

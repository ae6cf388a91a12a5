package com.torrario.coloringboard.activities;

import android.content.Intent;
import android.view.View;

/**
 * My gallery button: opens the picture chooser on its saved pictures tab.
 */
class MyGalleryClickListener implements View.OnClickListener {

	final BoardActivity activity;

	MyGalleryClickListener(BoardActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		Intent intent = new Intent(activity, ChoosePhotoActivity.class);
		// Tab index 1 selects the second pager page, the saved pictures; 0 is the built-in
		// drawings.
		intent.putExtra("tab", 1);
		activity.startActivity(intent);
	}
}

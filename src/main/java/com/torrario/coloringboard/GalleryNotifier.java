package com.torrario.coloringboard;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import java.io.File;

/**
 * Tells the media scanner of a saved file so that it shows up in the system gallery.
 */
public class GalleryNotifier {

	public static void notifyGallery(Context context, File file) {
		// Sends a file URI built from the path; the file should already be fully written.
		context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file)));
	}
}

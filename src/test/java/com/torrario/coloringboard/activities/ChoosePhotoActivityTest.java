/*
 * Checks ChoosePhotoActivity: its two tabs, the built-in drawings grid, and the saved pictures
 * grid with open, share and delete. Files are written to a folder named after the package under
 * external storage. The tests write them before building the activity so that the saved tab lists
 * them.
 */
package com.torrario.coloringboard.activities;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;

import com.torrario.coloringboard.adapters.TabPagerAdapter;
import com.torrario.colorkids.cartoons.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.FileOutputStream;

@RunWith(RobolectricTestRunner.class)
public class ChoosePhotoActivityTest {

	ChoosePhotoActivity activity;

	/**
	 * Builds a new activity opened on the given tab, replacing the activity field. It takes that
	 * tab's fragment from the pager adapter and returns the fragment's root view.
	 */
	View page(int tab) {
		activity = Robolectric.buildActivity(ChoosePhotoActivity.class, new Intent().putExtra("tab", tab)).setup().get();
		ViewPager pager = (ViewPager) activity.findViewById(R.id.pager);
		return (ViewGroup) ((TabPagerAdapter) pager.getAdapter()).getItem(tab).getView();
	}

	ViewGroup grid(int tab) {
		return (ViewGroup) page(tab).findViewById(R.id.grid);
	}

	File save(String name) throws Exception {
		File dir = new File(Environment.getExternalStorageDirectory(), "com.torrario.colorkids.cartoons");
		dir.mkdirs();
		File file = new File(dir, name + ".png");
		try (FileOutputStream out = new FileOutputStream(file)) {
			// A blank 8x8 PNG is enough, since only the file's name and presence are checked.
			Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 0, out);
		}
		return file;
	}

	Intent started() {
		return shadowOf(activity).getNextStartedActivity();
	}

	@Test
	public void startsWithTwoTabsAndDrawingsAndFinishesOnBack() {
		ViewGroup grid = grid(0);
		ViewGroup tabs = (ViewGroup) ((ViewGroup) activity.findViewById(R.id.tabs)).getChildAt(0);
		assertEquals(2, tabs.getChildCount());
		assertEquals(2, grid.getChildCount());
		activity.onBackPressed();
		assertTrue(activity.isFinishing());
	}

	@Test
	public void pickingADrawingOpensTheBoard() {
		// Cell 1 is the second built-in drawing, photo2.
		grid(0).getChildAt(1).performClick();
		Intent intent = started();
		assertEquals(BoardActivity.class.getName(), intent.getComponent().getClassName());
		assertEquals(R.drawable.photo2, intent.getIntExtra("resource", 0));
		assertEquals("photo2", intent.getStringExtra("name"));
	}

	@Test
	public void savedTabListsTheFilesAndOpensOne() throws Exception {
		File b = save("b");
		save("a");
		ViewGroup grid = grid(1);
		assertEquals(2, grid.getChildCount());
		// The grid order is not assumed, so each cell is clicked until one opens b.png. Its name
		// extra must have ".png" removed.
		for (int i = 0; i < 2; i++) {
			grid.getChildAt(i).performClick();
			Intent intent = started();
			if (b.getPath().equals(intent.getStringExtra("file"))) {
				assertEquals("b", intent.getStringExtra("name"));
				return;
			}
		}
		fail("no cell opened b.png");
	}

	@Test
	public void savedTabWithNoFilesShowsTheEmptyText() {
		View page = page(1);
		// With no saved files, the grid is hidden and the empty text is shown instead.
		assertEquals(View.GONE, page.findViewById(R.id.grid).getVisibility());
		assertEquals(View.VISIBLE, page.findViewById(R.id.txtEmptyGallery).getVisibility());
	}

	@Test
	public void shareOffersTheSavedFile() throws Exception {
		File file = save("a");
		grid(1).findViewById(R.id.imgShare).performClick();
		Intent send = started().getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, send.getAction());
		assertEquals("image/png", send.getType());
		assertEquals(Uri.fromFile(file), send.getParcelableExtra(Intent.EXTRA_STREAM));
	}

	@Test
	public void deleteRemovesTheFileAndShowsTheEmptyTextAfterTheLast() throws Exception {
		File a = save("a");
		File b = save("b");
		View page = page(1);
		// findViewById returns the first cell's delete icon. Which file goes is not assumed, so
		// exactly one of the two must remain.
		page.findViewById(R.id.imgDelete).performClick();
		assertTrue(a.exists() != b.exists());
		// Runs pending main-thread work so that the grid is rebuilt before the second delete
		// click.
		shadowOf(Looper.getMainLooper()).idle();
		page.findViewById(R.id.imgDelete).performClick();
		assertFalse(a.exists() || b.exists());
		// Once the last file is deleted, the page switches to the empty text.
		assertEquals(View.VISIBLE, page.findViewById(R.id.txtEmptyGallery).getVisibility());
	}
}

/*
 * Drives BoardActivity through its toolbar buttons and synthetic touches, then checks the board's
 * pixels, the saved and shared files, and the intents it starts. Each test starts fresh from
 * photo1 with the default red bucket colour. touch assumes the fitted layout with no zoom or pan,
 * so the zoom and pan test relies on that mismatch.
 */
package com.torrario.coloringboard.activities;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.view.Menu;
import android.view.View;
import android.view.MotionEvent;

import com.torrario.coloringboard.CustomBoard;
import com.torrario.coloringboard.DrawingMode;
import com.torrario.colorkids.cartoons.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.IOException;

/**
 * The board with photo1: a white 320 x 320 page with a black circle of radius 110 round its centre.
 */
@RunWith(RobolectricTestRunner.class)
public class BoardActivityTest {

	static final int WHITE = Color.WHITE;
	static final int RED = Color.RED;

	BoardActivity activity;
	CustomBoard board;
	Bitmap loaded;

	@Before
	public void start() {
		activity = Robolectric.buildActivity(BoardActivity.class, new Intent().putExtra("name", "photo1").putExtra("resource", R.drawable.photo1)).setup().get();
		board = activity.board;
		loaded = BitmapFactory.decodeResource(activity.getResources(), R.drawable.photo1);
	}

	/** Touches the screen where picture pixel (x, y) is shown before any zoom or pan. */
	void touch(int action, float x, float y) {
		// Mirrors transform() at zoom 1 for a 320-pixel square: the scale is the shorter side over
		// 320, and pixel (160, 160) lands on the view centre. In a 480x800 view the scale is 1.5,
		// so (40, 20) is touched at (60, 190).
		float scale = Math.min(board.getWidth(), board.getHeight()) / 320f;
		board.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, board.getWidth() / 2f + (x - 160) * scale, board.getHeight() / 2f + (y - 160) * scale, 0));
	}

	void tap(float x, float y) {
		touch(MotionEvent.ACTION_DOWN, x, y);
		touch(MotionEvent.ACTION_UP, x, y);
	}

	int pixel(int x, int y) {
		return board.getBitmap().getPixel(x, y);
	}

	void click(int id) {
		activity.findViewById(id).performClick();
	}

	boolean highlighted(View button) {
		return shadowOf(button.getBackground()).getCreatedFromResId() == R.drawable.toolbar_selected;
	}

	void answer(int button) {
		// Idling the main looper lets work queued by the button run before the file is checked.
		ShadowAlertDialog.getLatestAlertDialog().getButton(button).performClick();
		shadowOf(Looper.getMainLooper()).idle();
	}

	Intent shared() {
		// The board shares through a chooser, and the SEND intent is carried inside it as
		// EXTRA_INTENT.
		Intent chooser = shadowOf(activity).getNextStartedActivity();
		Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, send.getAction());
		assertEquals("image/png", send.getType());
		return send;
	}

	@Test
	public void bucketFillsTheTouchedRegionOnly() {
		// x = -20 is left of the picture, so fill ignores the tap and no pixel or step changes.
		tap(-20, 160);
		assertTrue(board.getBitmap().sameAs(loaded));
		tap(160, 160);
		assertEquals(RED, pixel(160, 160));
		// (160, 50) lies on the circle, 110 pixels from the centre, and the black outline stops
		// the fill. (5, 5) is outside the circle and stays white.
		assertEquals(Color.BLACK, pixel(160, 50));
		assertEquals(WHITE, pixel(5, 5));
		// The region is already red, so fill returns without saving a step, and a single undo
		// brings back white.
		tap(160, 160);
		click(R.id.btnUndo);
		assertEquals(WHITE, pixel(160, 160));
	}

	@Test
	public void pencilDrawsAStrokeOfTheChosenWidth() {
		click(R.id.btnPencil);
		assertEquals(DrawingMode.Pencil, board.getDrawingMode());
		assertTrue(highlighted(activity.pencilButton));
		assertTrue(activity.sizePopup.isShowing());
		activity.sizePopup.getContentView().findViewById(R.id.btnLarge).performClick();
		assertFalse(activity.sizePopup.isShowing());
		touch(MotionEvent.ACTION_DOWN, 40, 20);
		touch(MotionEvent.ACTION_MOVE, 280, 20);
		touch(MotionEvent.ACTION_UP, 280, 20);
		assertEquals(RED, pixel(160, 20));
		// At width 24 the stroke along y = 20 reaches about y = 8 to 32, so y = 28 is red and y =
		// 40 is not.
		assertEquals(RED, pixel(160, 28));
		assertEquals(WHITE, pixel(160, 40));
		assertEquals(WHITE, pixel(160, 160));
	}

	@Test
	public void undoRestoresAndRedoReapplies() {
		// Undo with an empty history changes nothing.
		click(R.id.btnUndo);
		tap(160, 160);
		click(R.id.btnUndo);
		assertEquals(WHITE, pixel(160, 160));
		click(R.id.btnRedo);
		assertEquals(RED, pixel(160, 160));
		click(R.id.btnUndo);
		// A new fill clears redo, so the following redo leaves the centre white.
		tap(5, 5);
		click(R.id.btnRedo);
		assertEquals(WHITE, pixel(160, 160));
	}

	@Test
	public void clearRestoresTheLoadedPictureAsOneStep() {
		tap(160, 160);
		// clear is itself one step, so undo returns the red centre.
		click(R.id.btnClear);
		assertTrue(board.getBitmap().sameAs(loaded));
		click(R.id.btnUndo);
		assertEquals(RED, pixel(160, 160));
	}

	@Test
	public void zoomAndPanMoveThePictureUnderTheSamePoint() {
		// At zoom 1.5 the point meant for (160, 35) maps to about (160, 77), which is inside the
		// circle, so the inner region turns red.
		click(R.id.btnZoomPlus);
		tap(160, 35);
		assertEquals(RED, pixel(160, 160));
		assertEquals(WHITE, pixel(5, 5));
		click(R.id.btnUndo);
		click(R.id.btnZoomMinus);
		click(R.id.btnPanMode);
		assertTrue(board.isPanMode());
		assertTrue(highlighted(activity.panModeButton));
		assertFalse(highlighted(activity.bucketButton));
		touch(MotionEvent.ACTION_DOWN, 160, 100);
		// The drag moves the picture up by 60 picture pixels. After pan mode ends, the tap meant
		// for (160, 35) hits (160, 95), still inside the circle.
		touch(MotionEvent.ACTION_MOVE, 160, 40);
		assertTrue(board.getBitmap().sameAs(loaded));
		click(R.id.btnPanMode);
		assertFalse(board.isPanMode());
		assertFalse(highlighted(activity.panModeButton));
		assertTrue(highlighted(activity.bucketButton));
		tap(160, 35);
		assertEquals(RED, pixel(160, 160));
	}

	@Test
	public void saveWritesThePictureAndAsksBeforeOverwriting() throws IOException {
		File file = new File(Environment.getExternalStorageDirectory(), activity.getPackageName() + "/photo1.png");
		click(R.id.btnSave);
		// No open file descriptor of the process may still point at the saved file, so saving must
		// have closed its stream.
		for (File fd : new File("/proc/self/fd").listFiles()) {
			assertNotEquals(file.getCanonicalFile(), fd.getCanonicalFile());
		}
		assertTrue(BitmapFactory.decodeFile(file.getPath()).sameAs(board.getBitmap()));
		assertEquals("Saved!", ShadowToast.getTextOfLatestToast());
		assertEquals(Uri.fromFile(file), shadowOf(activity.getApplication()).getBroadcastIntents().get(0).getData());
		tap(160, 160);
		click(R.id.btnSave);
		// No keeps the earlier file, whose centre is still white.
		answer(AlertDialog.BUTTON_NEGATIVE);
		assertEquals(WHITE, BitmapFactory.decodeFile(file.getPath()).getPixel(160, 160));
		click(R.id.btnSave);
		answer(AlertDialog.BUTTON_POSITIVE);
		assertEquals(RED, BitmapFactory.decodeFile(file.getPath()).getPixel(160, 160));
	}

	@Test
	public void colourButtonPicksTheColourAndCancelChangesNothing() {
		click(R.id.btnColor);
		IntentForResult pick = shadowOf(activity).getNextStartedActivityForResult();
		assertEquals(ColorPickActivity.class.getName(), pick.intent.getComponent().getClassName());
		assertEquals(board.getBucketColor(), pick.intent.getIntExtra("color", 0));
		// The colour comes back as the result code. RESULT_CANCELED must then leave green in place
		// rather than being taken as a colour.
		shadowOf(activity).receiveResult(pick.intent, Color.GREEN, null);
		assertEquals(Color.GREEN, board.getBucketColor());
		shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_CANCELED, null);
		tap(160, 160);
		assertEquals(Color.GREEN, pixel(160, 160));
	}

	@Test
	public void shareOffersAPngOfTheBoard() {
		tap(160, 160);
		click(R.id.btnShare);
		Uri uri = shared().getParcelableExtra(Intent.EXTRA_STREAM);
		assertTrue(BitmapFactory.decodeFile(uri.getPath()).sameAs(board.getBitmap()));
	}

	@Test
	public void myGalleryOpensTheSavedPicturesTab() {
		click(R.id.btnMyGallery);
		Intent intent = shadowOf(activity).getNextStartedActivity();
		assertEquals(ChoosePhotoActivity.class.getName(), intent.getComponent().getClassName());
		assertEquals(1, intent.getIntExtra("tab", 0));
	}

	@Test
	public void optionsMenuHandlesSettings() {
		Menu menu = new RoboMenu(activity);
		assertTrue(activity.onCreateOptionsMenu(menu));
		assertTrue(activity.onOptionsItemSelected(menu.findItem(R.id.action_settings)));
	}
}

/*
 * Shows an editable copy of a loaded picture scaled to fit the view and changes that copy's pixels
 * when it is touched. Touch points are mapped back through the inverse of transform() into picture
 * pixels. They are then flood-filled or drawn as pencil segments, or in pan mode they move the
 * offsets instead. Each edit first calls saveStep, which pushes a copy onto a bounded undo stack.
 * undo and redo swap whole bitmaps between the two stacks. Drawing and touches do nothing until
 * loadImage supplies a picture.
 */
package com.torrario.coloringboard;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayDeque;
import java.util.Deque;

/**
 * Colouring surface: shows the picture fitted to the view and paints fills and pencil strokes on
 * its pixels, with undo, redo, zoom and pan.
 */
public class CustomBoard extends View {

	/**
	 * saveStep drops the oldest undo step once more than this many are stacked.
	 */
	static final int HISTORY = 20;
	/**
	 * Two zoomIn calls from 1 give 1.5 and then 2.25.
	 */
	static final float ZOOM_STEP = 1.5f;
	static final float MAX_ZOOM = 8;

	String name;
	/**
	 * Kept unedited so that clear can copy it again.
	 */
	Bitmap original;
	/**
	 * The bitmap that is shown and painted on; undo and redo replace this reference rather than
	 * its pixels.
	 */
	Bitmap bitmap;
	int bucketColor = Color.RED;
	DrawingMode drawingMode = DrawingMode.Bucket;
	boolean panMode;
	float zoom = 1;
	/**
	 * lastX and lastY hold the previous touch point: screen coordinates in pan mode, picture
	 * coordinates otherwise.
	 */
	float offsetX, offsetY, lastX, lastY;
	final Paint pen = new Paint(Paint.ANTI_ALIAS_FLAG);
	/**
	 * The newest step is at the head; push and pop both work there.
	 */
	final Deque<Bitmap> undoSteps = new ArrayDeque<>();
	final Deque<Bitmap> redoSteps = new ArrayDeque<>();

	public CustomBoard(Context context, AttributeSet attrs) {
		super(context, attrs);
		pen.setStrokeCap(Paint.Cap.ROUND);
		pen.setStrokeWidth(10);
	}

	public void loadImage(String name, Bitmap picture) {
		this.name = name;
		original = picture;
		// A mutable ARGB_8888 copy lets fills and strokes write pixels while original stays as
		// loaded.
		bitmap = picture == null ? null : picture.copy(Bitmap.Config.ARGB_8888, true);
		undoSteps.clear();
		redoSteps.clear();
		invalidate();
	}

	public String getName() {
		return name;
	}

	public Bitmap getBitmap() {
		return bitmap;
	}

	public int getBucketColor() {
		return bucketColor;
	}

	public void setBucketColor(int color) {
		bucketColor = color;
	}

	public DrawingMode getDrawingMode() {
		return drawingMode;
	}

	public void setDrawingMode(DrawingMode mode) {
		drawingMode = mode;
	}

	public void setPenWidth(float width) {
		pen.setStrokeWidth(width);
	}

	public void startPanMode() {
		panMode = true;
	}

	public void stopPanMode() {
		panMode = false;
	}

	public boolean isPanMode() {
		return panMode;
	}

	public void zoomIn() {
		// Zoom rises 1, 1.5, 2.25 … 5.06, 7.59 and is then capped at 8.
		zoom = Math.min(zoom * ZOOM_STEP, MAX_ZOOM);
		invalidate();
	}

	public void zoomOut() {
		// Zoom never goes below 1, so the picture is never smaller than its fitted size.
		zoom = Math.max(zoom / ZOOM_STEP, 1);
		invalidate();
	}

	public void undo() {
		if (!undoSteps.isEmpty()) {
			// The current bitmap moves to redo as is; no copy is needed because each stacked
			// bitmap is a separate object.
			redoSteps.push(bitmap);
			bitmap = undoSteps.pop();
			invalidate();
		}
	}

	public void redo() {
		if (!redoSteps.isEmpty()) {
			undoSteps.push(bitmap);
			bitmap = redoSteps.pop();
			invalidate();
		}
	}

	public void clear() {
		// The step is saved before the bitmap is replaced, so undo brings back the coloured
		// picture.
		saveStep();
		bitmap = original.copy(Bitmap.Config.ARGB_8888, true);
		invalidate();
	}

	/**
	 * Keeps the picture as it is before a change; a new change empties redo.
	 */
	void saveStep() {
		// A copy is needed because fills and strokes then edit the current bitmap in place.
		undoSteps.push(bitmap.copy(Bitmap.Config.ARGB_8888, true));
		if (undoSteps.size() > HISTORY) {
			undoSteps.removeLast();
		}
		// Any redo states branched from the old history, so a new change discards them.
		redoSteps.clear();
	}

	/**
	 * The picture fitted and centred in the view, then zoomed about the centre and moved by the pan
	 * offset.
	 */
	Matrix transform() {
		// A 320x320 picture in a 1080x1920 view gives min(3.375, 6) = 3.375 at zoom 1.
		float scale = zoom * Math.min((float) getWidth() / bitmap.getWidth(), (float) getHeight() / bitmap.getHeight());
		Matrix m = new Matrix();
		m.setScale(scale, scale);
		// In that example the translation is (1080-1080)/2 = 0 and (1920-1080)/2 = 420. When zoom
		// makes the picture larger than the view, the translation goes negative, so the picture
		// grows about the view centre.
		m.postTranslate((getWidth() - bitmap.getWidth() * scale) / 2 + offsetX, (getHeight() - bitmap.getHeight() * scale) / 2 + offsetY);
		return m;
	}

	/**
	 * Fills the 4-connected region of the colour at (x, y) with the bucket colour, through a queue.
	 */
	void fill(int x, int y) {
		int w = bitmap.getWidth();
		int h = bitmap.getHeight();
		// Without the colour check, a target equal to bucketColor would keep matching pixels that
		// were already painted. Also, no history step is saved for a fill that would change
		// nothing.
		if (x < 0 || y < 0 || x >= w || y >= h || bitmap.getPixel(x, y) == bucketColor) {
			return;
		}
		saveStep();
		int[] px = new int[w * h];
		bitmap.getPixels(px, 0, w, 0, 0, w, h);
		int target = px[y * w + x];
		// Each pixel is recoloured when it is enqueued, so it enters the queue at most once and
		// w*h slots are enough.
		int[] queue = new int[w * h];
		int head = 0;
		int tail = 0;
		px[y * w + x] = bucketColor;
		queue[tail++] = y * w + x;
		while (head < tail) {
			int p = queue[head++];
			// Left and right neighbours are guarded by column, so rows do not wrap. With w=320,
			// p=320 has no left neighbour, rather than 319. Indices above and below the picture
			// are rejected on the next line.
			for (int n : new int[] { p % w > 0 ? p - 1 : -1, p % w < w - 1 ? p + 1 : -1, p - w, p + w }) {
				// Only an exact colour match spreads the fill; any differing pixel, such as the
				// black outline, stops it.
				if (n >= 0 && n < px.length && px[n] == target) {
					px[n] = bucketColor;
					queue[tail++] = n;
				}
			}
		}
		bitmap.setPixels(px, 0, w, 0, 0, w, h);
	}

	@Override
	protected void onDraw(Canvas canvas) {
		if (bitmap != null) {
			canvas.drawBitmap(bitmap, transform(), null);
		}
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		if (bitmap == null) {
			return false;
		}
		float[] point = { event.getX(), event.getY() };
		if (panMode) {
			if (event.getAction() == MotionEvent.ACTION_MOVE) {
				offsetX += point[0] - lastX;
				offsetY += point[1] - lastY;
			}
		} else {
			Matrix inverse = new Matrix();
			// The inverse maps the screen point to picture pixels; the (int) cast below truncates
			// it.
			transform().invert(inverse);
			inverse.mapPoints(point);
			if (drawingMode == DrawingMode.Bucket) {
				if (event.getAction() == MotionEvent.ACTION_DOWN) {
					// The fill happens on down only, so a drag does not fill further regions.
					fill((int) point[0], (int) point[1]);
				}
			} else {
				if (event.getAction() == MotionEvent.ACTION_DOWN) {
					// One undo step is saved per stroke. lastX and lastY are reset here, so the
					// first segment is a single dot.
					saveStep();
					lastX = point[0];
					lastY = point[1];
				}
				pen.setColor(bucketColor);
				// Each event draws a segment from the previous point. The width is in picture
				// pixels because the line is drawn on the bitmap itself.
				new Canvas(bitmap).drawLine(lastX, lastY, point[0], point[1], pen);
			}
		}
		lastX = point[0];
		lastY = point[1];
		invalidate();
		// Returning true keeps the view receiving the rest of the gesture.
		return true;
	}
}
